package unnamed;

// A channel that events are forwarded to: its kind and category.
public final class Channel2 {
    public int kind;
    public int category;
}
