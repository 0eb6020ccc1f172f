package unnamed;

// The level kept by the settings screen (PuzzleCanvas), in steps: the shared instance holds the level set last.
public final class Counter {
    public static Counter shared = new Counter();
    public int value;

    // (key, level)
    public void add(Object[] args) {
        long key = ((Long) args[0]).longValue();
        value = ((Integer) args[1]).intValue();
    }
}
