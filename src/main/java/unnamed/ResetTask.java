/*
 * Task whose execute empties the shared Config.entries vector in place, for every holder of that
 * list.
 */
package unnamed;

final class ResetTask implements Task {
	private Owner host;
	private static final long seed;

	ResetTask(final int value, final Owner host, final byte b, final int width) {
		super();
		final long k0 = ((long)value << 32 | (long)b << 56 >>> 32 | (long)width << 40 >>> 40) ^ ResetTask.seed;
		this.host = host;
	}

	@Override
	public final void execute(final Object[] args) {
		((Long)args[0]).longValue();
		// Clearing works in place, so code already holding Config.entries sees it empty at once;
		// an already empty list simply stays empty.
		Config.entries.removeAllElements();
	}

	static {
		seed = HashNode.create(67775548569235971L, 2891617137494998486L, null).getScore(110392924244835L);
	}
}
