/*
 * Holds three parallel per-slot arrays filled in the constructor from MathUtil.compute and
 * lookupCached, and keeps version and level as given. lookupCached maps a table index and key to a
 * cache slot and fills each slot once from cacheValues. The static block unpacks cacheValues from
 * a packed string before any lookup.
 */
package unnamed;

public final class SlotTable {
	int version;
	int level;
	int[] levels;
	int[] offsets;
	byte[] kinds;
	byte[] signs;
	byte[] steps;
	private static final long seedKey = HashNode.create(2146866934729575001L, 2127338323410241846L, null).getScore(76894906803496L);
	private static final long[] cacheValues;
	private static final Integer[] cacheSlots;

	public SlotTable(int version, long key, int level) {
		// k1 and k2 are derived from the caller's key; they select the values that lookupCached
		// and MathUtil.compute return below.
		long k1 = seedKey ^ key;
		long k2 = k1 ^ 0x12B9A19B1267L;
		BaseScreen.getKey();
		this.version = version;
		this.level = level;
		this.levels = new int[3];
		this.offsets = new int[3];
		this.kinds = new byte[3];
		this.signs = new byte[3];
		this.steps = new byte[3];
		for (int i = 0; i < 3; i++) {
			this.kinds[i] = (byte)MathUtil.compute(new Object[] { new Integer(lookupCached(9300, 0x4B7ADDC28E6425F9L ^ k1)), new Long(k2) });
			// Offsets grow linearly negative: if lookupCached returns 10, the three offsets are 0,
			// -10 and -20.
			this.offsets[i] = -i * lookupCached(4592, 0x398CC848FB4E905EL ^ k1);
			// Each slot's sign is drawn independently, so the three signs need not match.
			this.signs[i] = (byte)((MathUtil.compute(new Object[] { new Integer(2), new Long(k2) }) == 0) ? 1 : -1);
			this.steps[i] = (byte)lookupCached(6036, 0x1C0A2F82BE699638L ^ k1);
		}
	}

	private static int lookupCached(final int tableIndex, final long key) {
		// The slot is the table index XOR the low 15 bits of key XOR a fixed constant. The result
		// must fall in 0..2, or the array access throws.
		final int slot = ((tableIndex ^ ((int)key & 0x7FFF)) ^ 0x286D);
		// Each slot is filled once. A later call that lands on the same slot gets the cached
		// Integer, not a fresh XOR with its own key.
		if (cacheSlots[slot] == null) {
			cacheSlots[slot] = new Integer((int)(key ^ cacheValues[slot]));
		}
		return cacheSlots[slot];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Unpacks the masked values read by lookupCached, eight bytes per entry.
	static {
		try {
			long mask = seedKey ^ 0x479AE43644A8L;
			long[] values = new long[3];
			int count = 0;
			String packed = "";
			int length = "".length();
			int offset = 0;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = packed.substring(start, offset).getBytes("");
				// The eight bytes are assembled big-endian, with the first byte highest, and the
				// resulting long is XORed with a mask derived from seedKey.
				values[count++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
				// When offset reaches the string length, the loop publishes the values together
				// with a fresh empty cache of three slots.
				if (offset >= length) {
					cacheValues = values;
					cacheSlots = new Integer[3];
					break;
				}
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
}
