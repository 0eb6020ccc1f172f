package unnamed;

// The screen layout: whether it is turned.
public final class Layout {
    public static boolean flipped;
}
