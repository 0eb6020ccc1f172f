/*
 * Records a slot number, fixed at construction, through the shared record-store logger when run.
 */
package unnamed;

final class SlotUpdater
    implements Task
{

    SlotUpdater(LogText session, int slot, long k)
    {
        k ^= SlotUpdater.key;

        this.target = session;
        this.slot = slot;
    }

    public final void execute(Object args[])
    {
        // args[0] must be a Long. The logger lookup and the write each receive a value XORed from
        // it with a different constant.
        long k = ((Long)args[0]).longValue();

        long kp1 = k ^ 0x64525f74b01aL;
        long kp3 = k ^ 0x66d0aaa517cfL;

        RecordStoreLogger rl = RecordStoreLogger.getInstance(new Object[] {new Long(kp3)});
        int slot = this.slot;
        rl.writeConcatIntP(new Object[] {new Long(kp1), new Integer(slot)});
    }

    private int slot;
    private LogText target;

    // class key, mixed with the caller's key
    private static final long key = HashNode.create(2207786609107819378L, 2218841803634464677L, null).getScore(264080951969782L);
}
