package unnamed;

/** The key source: each class keeps the long that create(...).getScore(...) gives as its key. */
public final class HashNode {
    private final long high;
    private final long low;

    private HashNode(long high, long low) {
        this.high = high;
        this.low = low;
    }

    public static HashNode create(long high, long low, Object context) {
        return new HashNode(high, low);
    }

    public long getScore(long salt) {
        return high ^ low ^ salt;
    }
}
