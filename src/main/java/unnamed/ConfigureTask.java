/*
 * Clears Holder.current and then runs a new TimedRunnable built from the stored start index, end
 * index and count, passing the incoming key on unchanged because XOR with zero leaves it as is.
 */
package unnamed;

final class ConfigureTask implements Task {

    private Config2 owner;
    private final Config2 other;
    private final int startIndex;
    private final int endIndex;
    private final int count;

    private static final long seed = HashNode.create(2403118444193833686L, 2221704503810010420L, null).getScore(170059051725511L);

    ConfigureTask(Config2 owner, Config2 other, int startIndex, int idx1, int idx2, char idx3, int endIndex, int count) {
        // The key is packed from three of the arguments
        long key = ((long) idx1 << 32 | (long) idx2 << 48 >>> 32 | (long) idx3 << 48 >>> 48) ^ this.seed;
        this.owner = owner;
        this.other = other;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long localKey = xorKey ^ 0L;
        Holder.current = null;
        Config2 target = other;
        new TimedRunnable(startIndex, endIndex, count).execute(new Object[]{new Long(localKey)});
    }
}
