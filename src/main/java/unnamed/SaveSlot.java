/*
 * Names a save slot as "index-kind-level" and asks ItemListScreen2 to load it from its cache. On a
 * miss, it records the slot's index, kind and level through RecordStoreLogger. A RenderException
 * raised in the body is rethrown unchanged.
 */
package unnamed;

import java.io.PrintStream;

final class SaveSlot implements Task {
    private int slotIndex;
    private byte slotKind;
    private int slotLevel;

    private static final long key = HashNode.create(7914957088133289961L, 8189189779442788621L, null)
        .getScore(181136757447415L);

    public SaveSlot(final long salt, final int slotLevel, final int slotIndex, final byte slotKind) {
        final long seed = key ^ salt;
        this.slotLevel = slotLevel;
        this.slotIndex = slotIndex;
        this.slotKind = slotKind;
    }

    public final void execute(final Object[] args) {
        final long token = (Long) args[0];

        final long writeKey = token ^ 0x11272de3cfe9L;
        final long screenKey = token ^ 0x293789621476L;
        final long loggerKey = token ^ 0x66d0aaa517cfL;
        final long cacheKey = token ^ 0x4d8024abc86cL;
        try {
            final ItemListScreen2 screen = ItemListScreen2.getInstance(new Object[] {
                new Long(screenKey)});
            // For example, slotIndex 2, slotKind 1 and slotLevel 5 give "2-1-5". The byte slotKind
            // is appended as a number.
            final String slotName = new StringBuffer(String.valueOf(this.slotIndex)).append("-")
                .append(this.slotKind).append("-").append(this.slotLevel).toString();
            // The logger writes only when loadCached returns false, passing index, kind and level
            // as separate values along with writeKey.
            if (!screen.loadCached(new Object[] {new Long(cacheKey),
                slotName})) {
                RecordStoreLogger.getInstance(new Object[] {
                        new Long(loggerKey)})
                    .writeIntByteByte(
                        new Object[] {new Integer(this.slotIndex),
                            new Long(writeKey),
                            new Integer(this.slotKind),
                            new Integer(this.slotLevel)});
                PrintStream out = System.out;
                new StringBuffer(String.valueOf(this.slotIndex)).append("-").append(this.slotKind).append("-")
                    .append(this.slotLevel);
            }
        } catch (RenderException e) {
            throw wrapException4(e);
        }
    }

    /**
     * Returns its argument unchanged, so throw wrapException4(e) throws the original exception
     * object.
     */
    private static RenderException wrapException4(RenderException exception) {
        return exception;
    }
}
