/*
 * Task that starts the Job instance keyed from its first argument, passing the class seed narrowed
 * to int and a zero.
 */
package unnamed;

final class ScheduleTask implements Task {
	private static final long seed;

	@Override
	public final void execute(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ 0x26D08F017F52L;
		final long k2 = base ^ 0x16C013DF90CL;
		// The int cast keeps only the low 32 bits of seed.
		Job.getInstance(new Object[] { new Long(k1) }).start(new Object[] { new Long(k2), new Integer((int)ScheduleTask.seed), new Integer(0) });
	}

	static {
		seed = (0x781F141FACC31E5CL ^ 0x186AACC31E49L);
	}
}
