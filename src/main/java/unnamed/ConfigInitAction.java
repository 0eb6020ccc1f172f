/*
 * Sets Config2.primaryValue and Config2.secondaryValue, then starts a Job, reading every integer
 * through decodeInt. The static block builds a three-entry long table by packing bytes big-endian
 * and XORing each result with a key derived from the class seed. decodeInt turns a table entry
 * into an Integer once and caches it. execute XORs its first argument with constants to make each
 * long it passes on.
 */
package unnamed;

final class ConfigInitAction implements Task {
	private Images images;

	private static final long seed = HashNode.create(6665948382088939176L, 7703497200612857011L, (Object[]) null).getScore(190602696716750L);

	private static final long[] keys;

	private static final Integer[] cache;

	static {
		try {
			final long key = ConfigInitAction.seed ^ 0x1cf4800a58b4L;
			final long[] values = new long[3];
			int index = 0;
			final String data = "";
			final int length = "".length();
			int offset = 0;
			// Unpacks the key table, eight bytes per entry
			do {
				final int start = offset;
				offset += 8;
				final byte[] bytes = data.substring(start, offset).getBytes("");
				// bytes[0] fills the top eight bits and bytes[7] the lowest eight, so each
				// eight-byte chunk yields one long.
				values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ key;
			} while (offset < length);
			keys = values;
			cache = new Integer[3];
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	ConfigInitAction(final int n, final short n2, final int n3, final Images images) {
		final long seed = ((long) n << 32 | (long) n2 << 48 >>> 32 | (long) n3 << 48 >>> 48) ^ ConfigInitAction.seed;
		this.images = images;
	}

	@Override
	public final void execute(final Object[] args) {
		final long seed = (long) args[0];
		final long seed2 = 0x26d08f017f52L ^ seed;
		final long seed3 = 0x16c013df90cL ^ seed;
		Config2.primaryValue = decodeInt(29446, 0x3b4b975b5bff3470L ^ seed);
		Config2.secondaryValue = decodeInt(6834, 0x3fe6ecab25ddddc5L ^ seed);
		final Job job = Job.getInstance(new Object[] { new Long(seed2) });
		job.start(new Object[] { new Long(seed3), new Integer(3), new Integer(decodeInt(2634, 0x6f1379288bd3cd3fL ^ seed)) });
	}

	private static int decodeInt(final int n, final long l) {
		int n2;
		// The slot is the low 15 bits of l XORed with n and 0x11D4, and it must land in 0 to 2.
		// After the first call, a slot returns its cached Integer whatever l is.
		if (ConfigInitAction.cache[n2 = ((int)(long) l & 0x7FFF) ^ n ^ 0x11D4] == null) {
			ConfigInitAction.cache[n2] = new Integer((int)(l ^ ConfigInitAction.keys[n2]));
		}
		return ConfigInitAction.cache[n2];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
