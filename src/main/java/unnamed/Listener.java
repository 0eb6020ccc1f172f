package unnamed;

// Is told when an entry is chosen (with its text) and when the choice is let go.
public interface Listener {
    void onSelect(Object[] args);

    void onRelease(Object[] args);
}
