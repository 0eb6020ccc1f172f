/*
 * Task that, when executed with a seed, scans the shared Game.items list for items whose id equals
 * a decoded constant and uses each match through Game.useItem, passing the region Config returns
 * for that id. The constructor keeps the game state and actor that the use call receives. If
 * nothing matched and the seed is positive, it shows a missing-item message and updates a cell on
 * the Game singleton. decodeInt reads keyTable and intCache, which the static initializer sets up
 * from key, so that initializer must complete before execute can decode anything.
 */
package unnamed;

final class PlayerActionTask implements Task {
	private Game state;
	private final Actor3 context;

	PlayerActionTask(int mapIndex, Game state, int itemRef, Actor3 context) {
		// Packs mapIndex into the high 32 bits and itemRef, taken as unsigned, into the low 32
		// bits.
		long l = ((long) mapIndex << 32) | (long) itemRef << 32 >>> 32;
		l ^= key;
		this.state = state;
		this.context = context;
	}

	public final void execute(Object[] args) {
		long seed = ((Long) args[0]).longValue();
		// Each derived seed is the call argument XORed with its own fixed constant, one per
		// downstream call.
		long seedA = seed ^ 0x2f593dd93136L;
		long seedB = seed ^ 0x29300f87e491L;
		long seedC = seed ^ 0x118bb1bcfe43L;
		long seedD = seed ^ 0x6805ad5d4feaL;
		long seedE = seed ^ 0x3a65cd62cfdfL;
		boolean itemsInitialized = BaseScreen.getKey() != null;
		boolean found = false;
		int i = 0;
		// without a guard token the first entry is read before any bounds check
		boolean checkBounds = itemsInitialized;
		while (!checkBounds || i < Game.items.size()) {
			Item2 itemInfo = (Item2) Game.items.elementAt(i);
			if (itemInfo.id == decodeInt(138, seed ^ 0x504929628dc4a005L)) {
				ImageRegion itemEntry = Config.getRegion(new Object[]{new Long(seedE), new Integer(itemInfo.id)});
				Game.useItem(new Object[]{state, itemEntry, new Integer(itemInfo.id), context, new Long(seedB)});
				found = true;
				// The scan stops at the first match when the seed is negative or the guard token
				// exists; otherwise it keeps going and uses every matching item.
				if (seed < 0 || itemsInitialized)
					break;
			}
			i++;
			checkBounds = true;
		}
		// The missing-item report needs a strictly positive seed; a zero or negative seed skips it
		// even when nothing matched.
		if (seed > 0)
			if (!found) {
				Config.showMessage(new Object[]{new Long(seedA), Strings.itemMissing});
				Game pm = Game.getInstance(new Object[]{new Long(seedD)});
				pm.updateCell(new Object[]{new Long(seedC), new Integer(decodeInt(32709, seed ^ 0x6e3acb46809f5f4bL)), new Integer(-1)});
			}
	}

	private static final long key = HashNode.create(5347866713059003042L, 3384403694399767381L, null).getScore(171830769791905L);
	private static final long[] keyTable;
	private static final Integer[] intCache;

	private static Failure unwrap(Failure thrown)
	{
		return thrown;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	private static int decodeInt(int h, long k)
	{
		// The cache slot is h XOR the low 15 bits of k XOR 0x762C; the decoded value is cached
		// there so later calls for the same slot skip the XOR with keyTable.
		int key2 = h ^ ((int) k & 0x7FFF) ^ 0x762C;
		if (intCache[key2] == null)
			intCache[key2] = new Integer((int) (keyTable[key2] ^ k));
		return intCache[key2].intValue();
	}

	static
	{
		try
		{
			long mask = key ^ 0x41A3BCF7114DL;
			long[] keys = new long[2];
			int index = 0;
			String packed = "";
			int length = "".length();
			int end = 0;
			do
			{
				int start = end;
				end += 8;
				byte[] bytes = packed.substring(start, end).getBytes("");
				// Packs the eight bytes of each 8-character slice big-endian into one long, then
				// XORs it with mask.
				keys[index++] = (((long) bytes[0] & 0xFFL) << 56 | ((long) bytes[1] & 0xFFL) << 48 | ((long) bytes[2] & 0xFFL) << 40 | ((long) bytes[3] & 0xFFL) << 32 | ((long) bytes[4] & 0xFFL) << 24 | ((long) bytes[5] & 0xFFL) << 16 | ((long) bytes[6] & 0xFFL) << 8 | (long) bytes[7] & 0xFFL) ^ mask;
			}
			while (end < length);
			keyTable = keys;
			intCache = new Integer[2];
		}
		catch (Throwable throwable) {
			throw PlayerActionTask.<RuntimeException>rethrow(throwable);
		}
	}
}
