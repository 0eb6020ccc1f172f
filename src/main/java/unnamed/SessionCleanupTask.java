/*
 * Runs four static calls on one stored session in a fixed order: Session3.flush, Session3.expire
 * with -1, Session3.remove with -1, then Config.dismiss. Each call receives its own key, derived
 * from the incoming one by a distinct XOR constant.
 */
package unnamed;

public final class SessionCleanupTask implements Task {

    private Session3 session;

    private static final long seed = HashNode.create(92148561374965328L, 8136960567696336491L, null).getScore(134950461940804L);

    SessionCleanupTask(long seed, Session3 session) {
        long key = seed ^ this.seed;
        this.session = session;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long timeout = xorKey ^ 0x2c3f754ae145L;
        long id = xorKey ^ 0x61751ddea87bL;
        long flags = xorKey ^ 0x5d7a4a4dfd9dL;
        long handle = xorKey ^ 0x654cdac491cL;
        Session3.flush(new Object[]{new Long(flags), session});
        // Both locals hold the same session object, so expire and remove act on the very session
        // that flush received.
        Session3 session1 = this.session;
        Session3 session2 = this.session;
        Session3.expire(new Object[]{session2, new Integer(-1), new Long(timeout)});
        Session3.remove(new Object[]{new Long(id), session1, new Integer(-1)});
        Config.dismiss(new Object[]{new Long(handle)});
    }
}
