/*
 * A thread that, when run, applies a value derived from a static key to the game and then posts a
 * fixed tag as a message, each call with its own XOR-derived key.
 */
package unnamed;

final class PollThread extends Thread
{
    private Owner owner;

    private final static long key = HashNode.create(5481233682102383151L, 1534185093137134107L, null).getScore(233442613273573L);
    private final static String tag = "".toString();
    private final static long baseValue = 0xa71b2cb05c7a74b1L ^ (key ^ 0x9b067609598L);

    PollThread(final long seed, final Owner owner)
    {
        super();
        long seedKey = PollThread.key ^ seed;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        long base = PollThread.key ^ 0x597e659b3aedL;
        long configKey = base ^ 0xc71b11b33f1L;
        long gameKey = base ^ 0x23c46210d5a9L;
        // Only the low 32 bits of baseValue reach Game.applyValue.
        final int value = (int) PollThread.baseValue;
        Game.applyValue(new Object[] { new Long(gameKey), new Integer(value) });
        ListUtil.postMessage(new Object[] { new Long(configKey), tag });
    }
}
