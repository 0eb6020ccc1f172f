package unnamed;

// The user's settings kept as globals: the device code and the value typed in the settings screen.
public final class Settings {
    public static String code;
    public static int value;
}
