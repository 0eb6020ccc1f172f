package unnamed;

// Whether the program's screen is shown on the device, and the flags that hold its refreshing back.
public final class Screen {
    // the screen may not be refreshed now
    public static boolean locked;
    // the screen is in use (refreshed more often)
    public static boolean active;

    // (key): whether the program's canvas is the one shown on the device
    public static boolean isShowing(Object[] args) {
        return Config.canvas != null && Config.canvas.isShown();
    }
    // the left edge of the play area
    public static int originX;
}
