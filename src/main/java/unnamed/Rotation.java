package unnamed;

// The rotating notice line: every interval the next of its texts is shown.
public final class Rotation {
    public static boolean enabled;
    // the index of the text shown next
    public static int cursor;
    // when the last text was shown (ms), and the interval between texts (s)
    public static long lastTime;
    public static int interval;
    // the texts to show when no host sent any
    public static String fallback;
}
