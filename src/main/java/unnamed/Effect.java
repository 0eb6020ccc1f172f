package unnamed;

// Something shown over a screen for a while (a falling item, a flash): moved on each tick and drawn on each frame.
public abstract class Effect {

    // (key, graphics)
    public abstract void draw(Object[] args);

    // (key)
    public abstract void advance(Object[] args);
}
