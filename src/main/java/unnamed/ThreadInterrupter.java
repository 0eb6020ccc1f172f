/*
 * Task whose execute interrupts the game thread held by GameMidlet.instance; args[0] must still be
 * a Long, since it is cast before the interrupt.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class ThreadInterrupter implements Task {

	private WorkerThread task;
	private static final long keySeed = HashNode.create(7861513906640687430L,
			647867590801192179L, null).getScore(71780039250920L);

	ThreadInterrupter(final long seed, final WorkerThread task) {
		final long key = keySeed ^ seed;
		this.task = task;
	}

	public final void execute(final Object[] args) {
		final long key = ((Long) args[0]).longValue();
		GameMidlet.instance.gameThread.interrupt();
	}

}
