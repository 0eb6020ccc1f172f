/*
 * A Task that reads the index list from its Selection, picks the entry at Selection.lookupIndex,
 * and sends that value through the shared RecordStoreLogger with sendIntPair. It then calls
 * Config.dismiss.
 */
package unnamed;

final class TaskRunner implements Task {
    /**
     * Selection given at construction and read on every execute.
     */
    private Selection source;

    private static final long KEY = HashNode.create(3344508671278207460L, 5899223935350505333L, null).getScore(16735001252125L);

    TaskRunner(final long seed, final Selection selection) {
        final long key = KEY ^ seed;

        this.source = selection;
    }

    public final void execute(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final long valueKey = seed ^ 0x36912ec1e2c0L;
        final long indicesKey = seed ^ 0x26896983f007L;
        final long loggerKey = seed ^ 0x66d0aaa517cfL;
        final long indexKey = seed ^ 0x4bf2b3aad67eL;
        final long refreshKey = seed ^ 0x6099db4843f3L;
        final RecordStoreLogger logger = RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)});

        final int[] indices = Selection.indices(new Object[]{new Long(indicesKey), this.source});
        // lookupIndex must return a position inside the array returned by indices.
        final int value = indices[Selection.lookupIndex(new Object[]{this.source, new Long(indexKey)})];

        logger.sendIntPair(new Object[]{new Long(valueKey), new Integer(value)});
        // Dismissal comes after the value has been sent.
        Config.dismiss(new Object[]{new Long(refreshKey)});
    }

}
