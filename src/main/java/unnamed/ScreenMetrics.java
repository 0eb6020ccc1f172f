package unnamed;

// The measures the drawing is scaled by.
public final class ScreenMetrics {
    // the size of a map tile, in pixels
    public static int scale = 16;
}
