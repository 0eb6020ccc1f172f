/*
 * Task that logs the current configuration entry. On execute it writes a fixed code and the id of
 * Config2.current through RecordStoreLogger.writeShortInt, then passes that entry's title to
 * Holder.deliver.
 */
package unnamed;

final class NotifyTask2 implements Task {
	private Config2 config;
	private static final long seed;
	private static final long code;

	NotifyTask2(final long offsetKey, final Config2 config) {
		final long k0 = NotifyTask2.seed ^ offsetKey;
		this.config = config;
	}

	@Override
	public final void execute(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ 0x299A3E32D45L;
		final long k2 = base ^ 0x66D0AAA517CFL;
		final long k3 = base ^ 0x634640384C25L;
		final RecordStoreLogger instance = RecordStoreLogger.getInstance(new Object[] { new Long(k2) });
		// The narrowing keeps only the low 32 bits of the value fixed in the static block.
		final int code = (int)NotifyTask2.code;
		// This reads the shared Config2.current at run time rather than the config field set by
		// the constructor, so both calls see whichever entry is current then.
		final int action = Config2.current.id;
		instance.writeShortInt(new Object[] { new Integer(code), new Integer(action), new Long(k1) });
		Holder.deliver(new Object[] { Config2.current.title, new Long(k3) });
	}

	static {
		seed = HashNode.create(2509626276971319484L, 8006623894979678338L, null).getScore(61640222872641L);
		code = (0x6BE69BC15AE16732L ^ (NotifyTask2.seed ^ 0x396C131EBEDAL));
	}
}
