package unnamed;

// The screen layout: whether it is turned, and its cell table.
public final class Layout {
    private static Layout instance;
    public static boolean flipped;
    public int[] cells = new int[8];

    // (key)
    public static Layout get(Object[] args) {
        if (instance == null) {
            instance = new Layout();
        }
        return instance;
    }
}
