package unnamed;

// Display settings kept as globals.
public final class Settings3 {
    public static boolean useFullScreen;
}
