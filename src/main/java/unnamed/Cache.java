package unnamed;

// The drawing order of the actors: invalidate() after the actors change has it made again; prepare() frees memory before a large image is made.
public final class Cache {
    public static boolean valid;

    public static void invalidate(Object[] args) {
        valid = false;
    }

    public static void prepare(Object[] args) {
        System.gc();
    }
}
