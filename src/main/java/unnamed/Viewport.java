package unnamed;

// The size of the view the main screen draws into.
public final class Viewport {
    public static int width;
    public static int height;
}
