package unnamed;

final class PollingThread extends Thread {
    private Job target;
    private final int limit;
    private final Context sink;
    private static final long seedKey = HashNode.create(8734661472680986242L, 5402038724423993185L, null).getScore(140984294892421L);
    /**
     * Fixed at class load from seedKey, so every PollingThread sleeps for the same interval.
     */
    private static final long sleepMillis = 0x70DC1AA1C286L ^ (PollingThread.seedKey ^ 0x499A0860EFA2L);

    PollingThread(Job target, int limit, Context sink, long salt) {
        long mixed = PollingThread.seedKey ^ salt;
        this.target = target;
        this.limit = limit;
        this.sink = sink;
    }

    public final void run() {
        long s0 = PollingThread.seedKey ^ 0x282C6FC53793L;
        long gameClaim = s0 ^ 0x58B4021A86EAL;
        long eventClaim = s0 ^ 0x30B1AF47C900L;
        // The key is read once, so a key set after the thread starts is never seen by this loop.
        String key = BaseScreen.getKey();
        try {
            int i = 0;
            boolean keyCheck = key != null;
            // One poll-and-forward step per round; after limit steps it only returns when a key is set
            while (true) {
                if (!keyCheck) {
                    Game.update(new Object[] { new Long(gameClaim) });
                    new EventForwarder(this.sink).execute(new Object[] { new Long(eventClaim) });
                    // An interrupt during this sleep ends run() silently through the empty catch.
                    Thread.sleep(PollingThread.sleepMillis);
                } else if (i >= this.limit) {
                    if (key != null) {
                        return;
                    }
                } else {
                    keyCheck = false;
                    continue;
                }
                ++i;
                keyCheck = true;
            }
        } catch (InterruptedException e) {
        }
    }
}
