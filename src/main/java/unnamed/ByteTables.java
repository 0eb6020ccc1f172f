/*
 * Sorts and classifies byte arrays in which a byte divided by four (integer division) gives its
 * rank, so 8 and 11 share rank 2. Both public methods take their inputs packed in an Object array.
 * classify mixes a caller seed into keySeed and reads some lengths and codes through lookupCached,
 * which XORs entries of longTable (filled once by the static initializer) with that key and keeps
 * the boxed results in integerCache.
 */
package unnamed;

public final class ByteTables {
	/**
	 * Computed once at class load; classify and the static initializer both XOR it into their
	 * keys.
	 */
	private static final long keySeed = HashNode
			.create(2135922006681374209L, 8925116396519650013L, null)
			.getScore(245271161918707L);
	private static final long[] longTable;
	private static final Integer[] integerCache;

	/**
	 * Sorts args[0] in place, ascending by signed value, by swapping any later smaller byte
	 * forward; {5, -2, 3} becomes {-2, 3, 5}, and arrays shorter than two stay as they are.
	 */
	public static void sortBytes(final Object[] args) {
		final byte[] a = (byte[]) args[0];
		for (int i = 0; i < a.length - 1; i++) {
			for (int j = i + 1; j < a.length; j++) {
				try {
					if (a[i] > a[j]) {
						final byte temp = a[i];
						a[i] = a[j];
						a[j] = temp;
					}
				} catch (RenderException e) {
					throw wrap(e);
				}
			}
		}
	}

	/**
	 * Takes args[0] as the bytes and args[1] as a Long seed. A non-positive combined key gives
	 * only 1 for a single byte or 0 otherwise; a positive one gives 0 for a single byte, 2 for a
	 * same-rank pair, 3 for a triple, 4 or 5 for runs of pairs, a looked-up code for four of a
	 * rank, then 1 or -1 from the straight test, so an empty array ends at -1.
	 */
	public static byte classify(final Object[] args) {
		final byte[] states = (byte[]) args[0];
		final long seed = ((Long) args[1]).longValue();
		final long key = keySeed ^ seed;
		final String s = BaseScreen.getKey();
		try {
			final boolean isSingle = states.length == 1;
			if (key <= 0L)
				return (byte) (isSingle ? 1 : 0);
			if (isSingle)
				return 0;
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		// the key is positive from here on
		try {
			final boolean isPair = states.length == 2
					&& states[0] / 4 == states[1] / 4;
			if (isPair)
				return 2;
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		try {
			final boolean isTriple = states.length == 3
					&& (states[0] / 4 == states[1] / 4)
					&& (states[1] / 4 == states[2] / 4);
			if (isTriple)
				return 3;
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		try {
			boolean isPairRun = false;
			if (states.length == lookupCached(1866, 0x165513d741138bcbL ^ key)) {
				// equal ranks inside each pair, each pair one rank above the one before
				int i = 1;
				boolean checkEnd = s != null;
				while (true) {
					if (checkEnd && i >= states.length) {
						isPairRun = true;
						break;
					}
					checkEnd = true;
					// Odd i needs the same rank as the byte before, even i one rank higher: ranks
					// 3,3,4,4 pass, while 3,3,5,5 stop at i = 2.
					if (i % 2 == 1 ? states[i - 1] / 4 != states[i] / 4
							: states[i - 1] / 4 != states[i] / 4 - 1)
						break;
					i++;
				}
			}
			if (isPairRun)
				return 4;
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		try {
			boolean isLongPairRun = false;
			if (states.length == lookupCached(830, 0x7161f5a92ec10fbcL ^ key)) {
				int i = 1;
				boolean checkEnd = s != null;
				while (true) {
					if (checkEnd && i >= states.length) {
						isLongPairRun = true;
						break;
					}
					checkEnd = true;
					if (i % 2 == 1 ? states[i - 1] / 4 != states[i] / 4
							: states[i - 1] / 4 != states[i] / 4 - 1)
						break;
					i++;
				}
			}
			if (isLongPairRun)
				return 5;
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		try {
			final boolean isQuad = states.length == 4
					&& states[0] / 4 == states[1] / 4
					&& states[1] / 4 == states[2] / 4
					&& states[2] / 4 == states[3] / 4;
			if (isQuad)
				return (byte) lookupCached(4081, 0x7d97926c52248372L ^ key);
		} catch (RenderException e1) {
			throw wrap(e1);
		}
		try {
			boolean isStraight = false;
			// With s non-null each step needs a rank exactly one above the last, as in ranks
			// 4,5,6; once all pass, it counts as a straight only if the last rank differs from the
			// looked-up value.
			if (states.length >= 3) {
				// consecutive ranks; the last rank is then compared with a looked-up value
				int i = 1;
				boolean checkEnd = s != null;
				while (true) {
					int previous;
					int next;
					if (checkEnd) {
						if (i < states.length) {
							checkEnd = false;
							continue;
						}
						previous = states[states.length - 1] / 4;
						next = lookupCached(22082, 0x6161a4521b245ac2L ^ key);
						if (s != null) {
							isStraight = previous != next;
							break;
						}
					} else {
						previous = states[i - 1] / 4;
						next = states[i] / 4 - 1;
					}
					if (previous != next)
						break;
					i++;
					checkEnd = true;
				}
			}
			return (byte) (isStraight ? 1 : -1);
		} catch (RenderException e1) {
			throw wrap(e1);
		}
	}

	/**
	 * Hands back the same exception so each catch block can write throw wrap(e).
	 */
	private static RenderException wrap(RenderException e) {
		return e;
	}

	/**
	 * The index is def XOR the low 15 bits of key XOR 0x5a14 and must fall in the four slots. The
	 * first call for an index caches longTable XOR key cut to int; later calls for that index get
	 * that value whatever key they pass.
	 */
	private static int lookupCached(int def, long key) {
		int baseIndex = def ^ ((int) (key & 0x7fffL)) ^ 0x5a14;
		if (integerCache[baseIndex] == null)
			integerCache[baseIndex] = new Integer((int) (longTable[baseIndex] ^ key));
		return (integerCache[baseIndex]).intValue();
	}

	static {
		try {
			final long key = keySeed ^ 0x5acbd3b0ccbL;
			String words = "";
			int limit = "".length();
			longTable = new long[4];
			int j = 0;
			int i = 0;
			boolean lastPart = false;
			// two packed strings, eight bytes to each value
			while (true) {
				final int c = i;
				i += 8;
				final byte[] value = words.substring(c, i).getBytes("");
				// Bytes combine big-endian, first byte highest, before the XOR with key.
				longTable[j++] = ((value[0] & 0xffL) << 56
						| (value[1] & 0xffL) << 48
						| (value[2] & 0xffL) << 40
						| (value[3] & 0xffL) << 32
						| (value[4] & 0xffL) << 24
						| (value[5] & 0xffL) << 16
						| (value[6] & 0xffL) << 8 | (value[7] & 0xffL)) ^ key;
				if (i >= limit) {
					if (lastPart)
						break;
					words = "";
					limit = "".length();
					i = 0;
					lastPart = true;
				}
			}
		} catch (Throwable ignored) {
			throw rethrow(ignored);
		}
		integerCache = new Integer[4];
	}

	/**
	 * Casting to the type variable throws any Throwable, checked or not, without a throws clause;
	 * it never returns, and the return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
