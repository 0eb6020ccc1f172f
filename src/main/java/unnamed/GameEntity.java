/*
 * Works as an Actor3 that wanders to random points and is caught when it comes near the shared
 * cursor. idleUpdate and initBounds pick points as a base plus four times a random step. When flag
 * is set, initBounds reuses sharedState instead. reset measures the distance to sharedState. On a
 * catch it clears flag and finished, sets waitTicks, and reports the static stage and this
 * entity's slot to Game. stage is shared by every instance and starts at -1.
 */
package unnamed;

public final class GameEntity extends Actor3 {

	public static Cursor sharedState;
	public static byte instanceCount;
	public static short stage;
	public int slot;

	public GameEntity() {
	}

	public GameEntity(int width, long key, byte soundId) {
		// The derived 64-bit value is split three ways: its top 16 bits become a char, its middle
		// 32 bits an int, and its low 16 bits a short.
		super(0, 0, width, soundId, (char) ((seed ^ key ^ 0x76f08bf8da71L) >>> 48L), (int) (((seed ^ key ^ 0x76f08bf8da71L) << 16L) >>> 32L), (short) (((seed ^ key ^ 0x76f08bf8da71L) << 48L) >>> 48L));
		instanceCount++;
	}

	public final void idleUpdate(Object[] args) {
		long key = Long.valueOf(((Long) args[0]).longValue());
		long moveKey = key ^ 0x3735f9a6ddaaL;
		long randomKey = key ^ 0x6e4875acc9c2L;
		int baseX = (Game.topMargin + 3) * lookup(25524, key ^ 0x5801494b3591ff62L);
		int rangeX = (BoardView.height - Game.bottomMargin - Game.topMargin - 5) * lookup(13419, key ^ 0x5051fa2cf55a28b5L);
		Object[] arguments3 = new Object[2];
		arguments3[1] = new Long(randomKey);
		arguments3[0] = new Integer(rangeX);
		// Shifting left by two multiplies the random step by four, so targets sit on a four-unit
		// grid from baseX.
		int targetX = baseX + (MathUtil.random(arguments3) << 2);
		int baseY = lookup(29016, key ^ 0x215d21cc97b76d85L);
		int rangeY = lookup(13921, key ^ 0x5f14b90e0318aab5L);
		Object[] arguments2 = new Object[2];
		arguments2[1] = new Long(randomKey);
		arguments2[0] = new Integer(rangeY);
		int targetY = baseY + (MathUtil.random(arguments2) << 2);
		Object[] arguments1 = new Object[3];
		arguments1[2] = new Long(moveKey);
		arguments1[1] = new Integer(targetY);
		arguments1[0] = new Integer(targetX);
		setOrigin(arguments1);
	}

	public final void idleCheck(Object[] args) {
		long key = ((Long) args[0]).longValue();
		int state = stage;
		// With a positive key, stage -1 clears flag, and otherwise flag is set only once finished
		// is true. With a non-positive key, flag is set only when stage is 0.
		if (key > 0) {
			if (state == -1) {
				flag = false;
				return;
			}
			if (!finished || flag) {
				return;
			}
			flag = true;
			return;
		}

		if (state != 0) {
			return;
		}

		flag = true;
	}

	public final void idleWait(Object[] args) {
		long key = ((Long) args[0]).longValue() ^ 0x2e52cbbd88ccL;
		bounds = new Cursor();
		initBounds(new Object[]{new Long(key)});
	}

	public final void initBounds(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long cursorKey = key ^ 0x1ef9061989fdL;
		long randomKey = key ^ 0x47c8d0075975L;
		if (flag) {
			speed = (short) lookup(15067, key ^ 0x46182e7778e636beL);
			Cursor pt = sharedState;
			// This assigns the shared cursor object itself, so a change to sharedState also
			// changes this entity's bounds.
			bounds = pt;
			return;
		}

		int startX = lookup(12721, key ^ 0x32e352f12d533dd1L);
		int rangeX = lookup(23906, key ^ 0x25ffd23138ba5100L);
		Object[] arguments3 = new Object[2];
		arguments3[1] = new Long(randomKey);
		arguments3[0] = new Integer(rangeX);
		startX += (MathUtil.random(arguments3) << 2);
		int startY = lookup(7510, key ^ 0x673f15bd04261132L);
		int rangeY = lookup(27039, key ^ 0x1da044e51ce765f7L);
		Object[] arguments2 = new Object[2];
		arguments2[1] = new Long(randomKey);
		arguments2[0] = new Integer(rangeY);
		startY += (MathUtil.random(arguments2) << 2);
		Cursor pt2 = new Cursor(startX, startY, cursorKey);
		bounds = pt2;
	}

	public final void reset(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long randomKey = key ^ 0x33097c86bf76L;
		long notifyKey = key ^ 0x14142126460eL;
		long superKey = key ^ 0L;
		long distanceKey = key ^ 0x43ffe09fb6d1L;
		long recordKey = key ^ 0x4b80f723159eL;
		boolean checkReach;
		// Flag clear with a non-positive key: a random flag decides whether to test distance. Flag
		// clear with a positive key: a random zero also sets waitTicks. A negative key reaches the
		// early return only when flag is set, and it skips the test.
		if (!flag && key <= 0) {
			checkReach = MathUtil.randomFlag(new Object[]{new Long(randomKey)}) != 0;
		} else {
			if (!flag && MathUtil.randomFlag(new Object[]{new Long(randomKey)}) == 0) {
				waitTicks = lookup(2841, key ^ 0xb1e5f1d2b78baeaL);
			}
			if (key < 0) {
				super.reset(new Object[]{new Long(superKey)});
				return;
			}
			checkReach = flag;
		}

		if (checkReach) {
			int cursorX = sharedState.posX;
			int cursorY = sharedState.posY;
			int entityX = tileX;
			int entityY = tileY;
			Object[] arguments1 = new Object[5];
			arguments1[4] = new Integer(entityY);
			arguments1[3] = new Integer(entityX);
			arguments1[2] = new Long(distanceKey);
			arguments1[1] = new Integer(cursorY);
			arguments1[0] = new Integer(cursorX);
			// A catch happens when the distance from the shared cursor to this entity's tile is
			// below the looked-up limit.
			if (MathUtil.distance(arguments1) < lookup(28782, key ^ 0x9c97431ac82419cL)) {
				flag = false;
				finished = false;
				waitTicks = lookup(24231, key ^ 0x2266828ea0d9ef58L);
				Game.notifyCatch(new Object[]{new Long(notifyKey)});
				short currentStage = stage;
				int currentSlot = slot;
				Object[] arguments = new Object[3];
				arguments[2] = new Integer(currentSlot);
				arguments[1] = new Long(recordKey);
				arguments[0] = new Integer(currentStage);
				Game.recordCatch(arguments);
			}
		}

		super.reset(new Object[]{new Long(superKey)});
	}

	/**
	 * Builds the index from key1, the low 15 bits of key2 and 0x6eb1, then caches keys[index] XOR
	 * key2. A later call that lands on the same index gets that first value, whatever its key2.
	 */
	private static int lookup(int key1, long key2) {
		int index = key1 ^ (int) (key2 & 0x7fffL) ^ 0x6eb1;
		if (cache[index] == null)
			cache[index] = new Integer((int) (keys[index] ^ key2));
		return cache[index];
	}

	/**
	 * Throws any Throwable without declaring it, so checked exceptions from getBytes leave the
	 * static initializer unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable arg0) throws T {
		throw (T) arg0;
	}

	private static final long seed = HashNode.create(4194630387028487208L, 1187086007065470435L, null).getScore(
			11254809783194L);

	private static final long[] keys;

	private static final Integer[] cache;
	static {
		try {
			long key = seed ^ 0x6bdf99c31f79L;

			long[] values = new long[12];
			int count = 0;
			String data = "";
			int length = "".length();
			int offset = 0;
			// the key table is read from two consecutive strings
			boolean secondPart = false;

			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				int slotIndex = count;
				count++;
				// Packs eight bytes big-endian into one long, which is XORed with the derived key
				// to give one table entry.
				long packed = (bytes[0] & 255L) << 56L | (bytes[1] & 255L) << 48L | (bytes[2] & 255L) << 40L |
						(bytes[3] & 255L) << 32L | (bytes[4] & 255L) << 24L | (bytes[5] & 255L) << 16L |
						(bytes[6] & 255L) << 8L | bytes[7] & 255L;
				values[slotIndex] = packed ^ key;
				if (offset >= length) {
					if (secondPart) {
						break;
					}
					data = "";
					length = "".length();
					offset = 0;
					secondPart = true;
				}
			}
			keys = values;
			cache = new Integer[12];

			instanceCount = 0;
			stage = -1;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
}
