/*
 * Runnable whose loop sleeps, calls GameView2.resetHeading on its engine, and clears
 * GameView2.ready3 when the Checker instance is disabled. On passes where ready3 is set, it first
 * logs modeCode and offsetValue and sleeps for sharedCounter ms. Otherwise it sleeps 1 ms if
 * paused3 is set, or 0 ms if not.
 */
package unnamed;

import java.io.PrintStream;

final class PollingRunnable implements Runnable {
    private GameView2 engine;

    private static final long key = HashNode.create(1493435542299569959L, 5026606303082767561L,
            null).getScore(146004540790943L);

    PollingRunnable(GameView2 engine, int keyHigh, char keyMid, char keyLow) {
        long k = key ^ ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
        this.engine = engine;
    }

    public final void run() {
        long k = PollingRunnable.key ^ 0x5897e2c4ee85L;
        long k2 = k ^ 0x45709233bdc2L;
        long k3 = k ^ 0x41a74a9ab932L;
        long key = k ^ 0x234272c03133L;
        long key2 = k ^ 0x9cc5b98e475L;
        long key3 = k ^ 0x4592d86526fcL;
        String marker = BaseScreen.getKey();
        final PrintStream out = System.out;
        boolean check;
        // When not paused, sharedSettings runs once up front. Without a marker, the first pass
        // then logs without checking ready3.
        if (GameView2.paused3) {
            check = true;
        } else {
            GameView2.sharedSettings.execute(new Object[] { new Long(key) });
            check = marker != null;
        }
        while (true) {
            int delay;
            if (check) {
                if (GameView2.ready3) {
                    check = false;
                    continue;
                }
                delay = GameView2.paused3 ? 1 : 0;
                // With a marker, the first check pass that finds ready3 false ends the thread,
                // running sharedSettings first unless paused. Without one, the loop never returns.
                if (marker != null) {
                    if (delay == 0) {
                        GameView2.sharedSettings.execute(new Object[] { new Long(key) });
                    }
                    return;
                }
            } else {
                final RecordStoreLogger instance = RecordStoreLogger.getInstance(new Object[] { new Long(key3) });
                final short modeCode = GameView2.modeCode;
                final int offsetValue = GameView2.offsetValue;
                instance.writeShortPair(new Object[] { new Integer(modeCode), new Integer(offsetValue),
                        new Long(k2) });
                delay = GameView2.sharedCounter;
            }
            try {
                Thread.sleep(delay);
                final GameView2 engine = this.engine;
                GameView2.resetHeading(new Object[] { new Long(k3), engine });
                if (!Checker.getInstance(new Object[] { new Long(key2) }).enabled) {
                    GameView2.ready3 = false;
                }
            } catch (InterruptedException ex) {
                // an interrupted wait just starts the next round
            }
            // Every pass after the first goes through the ready3 check again.
            check = true;
        }
    }
}
