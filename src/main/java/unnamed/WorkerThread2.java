/*
 * Thread that, when run, makes one Game.performAction call on the Game singleton with the row,
 * column and count captured at construction. run derives its seeds from the static key, so every
 * thread of this class passes the same seeds. The constructor combines its three seed parts with
 * key.
 */
package unnamed;

final class WorkerThread2 extends Thread {
    private final int row;
    private ItemSlot listener;
    private final int column;
    private final int count;

    WorkerThread2(ItemSlot listener, short seedHigh, int row, short seedMid, int column, int count, int seedLow) {
        long seed = (((long) seedHigh << 48) | (((long) seedMid) << 48 >>> 16) | ((long) seedLow << 32 >>> 32)) ^ key;
        this.listener = listener;
        this.row = row;
        this.column = column;
        this.count = count;
    }

    public final void run() {
        long seed = key ^ 0x7D49A7730D14L;
        long id = seed ^ 0x5356E7D7E89DL;
        Game gm = Game.getInstance(new Object[]{new Long(seed ^ 0x4C4242FE5C7L)});
        Game.performAction(new Object[]{new Long(id), gm, new Integer(row), new Integer(column), new Integer(count)});
    }

    private static final long key = HashNode.create(8073439767590656316L, 2439598228111222987L, null).getScore(258258510147147L);
}
