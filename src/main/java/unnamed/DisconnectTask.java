/*
 * Runnable that tears down a session after a delay. It sleeps for a fixed time and then, if the
 * worker's owner is still authenticated, closes the owner's socket connection and empties its
 * queue. It then resets the shared and per-owner connection flags and reports the failure to the
 * owner's session.
 */
package unnamed;

import java.io.PrintStream;

import javax.microedition.io.Connection;

final class DisconnectTask implements Runnable {
	private SocketWorker worker;
	private static final long seed;
	private static final long delayMs;

	DisconnectTask(final long offsetKey, final SocketWorker worker, final char c) {
		final long k0 = (offsetKey << 16 | (long)c << 48 >>> 48) ^ DisconnectTask.seed;
		this.worker = worker;
	}

	@Override
	public final void run() {
		final long base = DisconnectTask.seed ^ 0x8C414B31F18L;
		final long k1 = base ^ 0x120197E0731DL;
		final long k2 = base ^ 0xF7A45C1ECBAL;
		final long k3 = base ^ 0x1B4B76E8E37EL;
		try {
			// The sleep length is delayMs, fixed once in the static block; an interrupt only cuts
			// the wait short, and the authentication check below still runs.
			Thread.sleep(DisconnectTask.delayMs);
		}
		catch (InterruptedException ex) {
			PrintStream out = System.out;
		}
		// Only an authenticated owner is torn down, so a run after the owner has already been
		// disconnected does nothing.
		if (worker.owner.authenticated) {
			// Any exception from closing the socket or clearing the queue is swallowed, so the
			// flags below are still reset and connectionFailed is still called.
			try {
				((Connection)SocketSession.getSocket(new Object[] { worker.owner, new Long(k1) })).close();
				SocketSession.getQueue(new Object[] { worker.owner, new Long(k3) }).items.removeAllElements();
			}
			catch (Exception ex2) {}
			// The flags are cleared before connectionFailed is called, so that handler already
			// sees the owner as disconnected.
			SocketSession.ready = true;
			worker.owner.authenticated = false;
			worker.owner.connected = false;
			worker.owner.session.connectionFailed(new Object[] { new Long(k2) });
		}
	}

	static {
		seed = HashNode.create(8940128280457420909L, 3291989024000121882L, null).getScore(113948070875404L);
		delayMs = (0x1BAEF6A5312BL ^ (DisconnectTask.seed ^ 0x671D878BB112L));
	}
}
