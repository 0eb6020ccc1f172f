/*
 * Thread that, when run, passes the controller of its session's client state, its slot and mode,
 * and a key derived from the class key to Controller.runTask. The constructor only stores the
 * session, slot and mode for that later call.
 */
package unnamed;

final class TaskThread extends Thread {
    private Session session;

    private final int slot;

    private final int mode;

    private static final long key = HashNode.create(6149599329094683898L, 2812685120149415339L,
            null).getScore(244010482137536L);

    TaskThread(int keyHigh, Session session, short keyMid, int slot, char keyLow, int mode) {
        long k = key ^ ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
        this.session = session;
        this.slot = slot;
        this.mode = mode;
    }

    public final void run() {
        long k = TaskThread.key ^ 0x755221ad7ac4L ^ 0x61683bc9e47eL;
        ClientState state;
        // session and its state must be non-null by the time run is called, or this line throws
        // NullPointerException.
        Controller controller = (state = this.session.state).controller;
        int slot = this.slot;
        int mode = this.mode;
        Controller.runTask(new Object[] { controller, new Integer(slot), new Long(k), new Integer(mode) });
    }
}
