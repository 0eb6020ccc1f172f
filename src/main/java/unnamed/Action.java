package unnamed;

// Something done when a menu entry or a key is chosen.
public interface Action {
    void execute(Object[] args);
}
