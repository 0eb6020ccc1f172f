/*
 * Draws one tile sprite from a packed image bundle and, in some modes, a caption or a numeric
 * label above it. The constructor rebuilds a 64-bit key from three parts, opens the bundle, loads
 * the image named by the id and releases the bundle, in that order. draw paints the loaded image
 * or, without one, a cached sprite for the current mode. It then either writes Images.caption and
 * stops, or splits Controller.total into up to three parts, stores the label position in
 * Controller.labelX and labelY, and draws a slot icon followed by the label text. Numeric
 * constants come from decodeInt and its table built in the static block.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSprite extends TileRenderer {
	
	// Text shown when the total is zero.
	private static final String label;
	/**
	 * Set once in the constructor; when it is null, draw paints the cached sprite for mode in its
	 * place.
	 */
	private Image image;
	
	/**
	 * keyHigh fills the top byte, keyMid bits 24 to 55 and keyLow the low 24 bits; the XOR with
	 * seedKey gives the working key, and each call below gets its own key by a further XOR.
	 */
	public ImageSprite(int imageId, byte keyHigh, int sheetX, int sheetY, int keyMid, int keyLow) {
		super(
			(((long) keyHigh << 56 | (long) keyMid << 32 >>> 8 | (long) keyLow << 40 >>> 40) ^ seedKey) ^ 0x7c8a3fd55299L,
			imageId, sheetX, sheetY, 0
		);
		// Computed again because the super call has to come first and cannot leave a local behind.
		long key = ((long) keyHigh << 56 | (long) keyMid << 32 >>> 8 | (long) keyLow << 40 >>> 40) ^ seedKey;
		long releaseKey = key ^ 0x3c3b2ed5f760L;
		long loadKey = key ^ 0x425d9d597b7dL;
		long imageKey = key ^ 0x41879ba156a0L;
		// imageKey is cut into 16, 32 and 16 bits; for 0x0001_00000002_0003 the parts are 1, 2 and
		// 3.
		int imageKeyHigh = (int) (imageKey >>> 48);
		int imageKeyMid = (int) (imageKey << 16 >>> 32);
		int imageKeyLow = (int) (imageKey << 48 >>> 48);

		Object[] loadArgs = new Object[2];
		loadArgs[1] = Labels.resourceName;
		loadArgs[0] = loadKey;
		PackedImageBundle.load(loadArgs);

		Object[] imageArgs = new Object[4];
		imageArgs[3] = String.valueOf(imageId);
		// The char cast keeps the low part unsigned and the short cast sign-extends the high part,
		// so both stay 16 bits wide.
		imageArgs[2] = (int) (char) imageKeyLow;
		imageArgs[1] = imageKeyMid;
		imageArgs[0] = (int) (short) imageKeyHigh;
		image = PackedImageBundle.loadImage(imageArgs);
		
		if (image != null) {
			image.getWidth();
		}
		Object[] releaseArgs = new Object[1];
		releaseArgs[0] = releaseKey;
		// Runs after loadImage so the bundle stays open while the image is read.
		PackedImageBundle.release(releaseArgs);
	}
	
	/**
	 * Only unboxes the tick, so a first element that is not a Long throws ClassCastException.
	 */
	public final void update(Object[] data) {
		((Long) data[0]).longValue();
	}
	
	/**
	 * data[0] is the tick as a Long and data[1] the Graphics to draw on.
	 */
	public final void draw(Object[] data) {
		long tick = (Long) data[0];
		Graphics g = (Graphics) data[1];

		// Each callee gets its own key, derived from the same tick by a fixed XOR.
		long drawTick = tick ^ 0xc4944ddbeccL;
		long updateTick = tick ^ 0x2fe5bcda8787L;
		long slotTick = tick ^ 0x4efd24b0b262L;
		long spriteFrameTick = tick ^ 0x40ded5f18e5fL;
		long controllerSlotTick = tick ^ 0x88d63e654c3L;
		long selectedGoodsTick = tick ^ 0x31545f2b2857L;
		long frameTick = tick ^ 0x194ded99f85fL;
	
		String key = BaseScreen.getKey();
		
		try {
			if (image == null) {
				Object[] spriteLookupArgs = new Object[2];
				spriteLookupArgs[0] = frameTick;
				spriteLookupArgs[1] = (int) (short) mode;
				// size is taken from the width of the cache entry for mode before the fallback
				// sprite is drawn.
				size = (short) GameData.getCacheEntry(spriteLookupArgs).width;
				Object[] drawSpriteArgs = new Object[6];
				drawSpriteArgs[5] = decodeInt(6885, 0x23f014f3b805066fL ^ tick);
				// Screen positions are tile coordinates multiplied by GameScreen5.scale.
				drawSpriteArgs[4] = tileY * GameScreen5.scale;
				drawSpriteArgs[3] = controllerSlotTick;
				drawSpriteArgs[2] = tileX * GameScreen5.scale;
				drawSpriteArgs[1] = mode;
				drawSpriteArgs[0] = g;
				GameData.drawSprite(drawSpriteArgs);
			}
			
			// Without an image the bitmap is still drawn unless the key check skips it.
			if (image != null || (tick >= 0L && key == null)) {
				g.drawImage(image, tileX * GameScreen5.scale, tileY * GameScreen5.scale, decodeInt(5678, 0x2bf1520bcc718aacL ^ tick));
			}
		} catch (Failure e) {
			throw passThrough(e);
		}

		try {
			// With a positive tick, a mode equal to the first decoded value draws the caption
			// above the tile and returns. Otherwise mode is compared with a second decoded value,
			// or with the first when the tick is not positive. Only a match together with a
			// nonzero Controller.defaultSlot goes on to the label.
			int current = mode;
			int expected = decodeInt(12471, 0x5c9475c307762c39L ^ tick);
			if (tick > 0L) {
				if (current == expected) {
					Config.largeFont.drawString(new Object[] {g, new StringBuffer(String.valueOf(Images.caption)).toString(), tileX * GameScreen5.scale, updateTick, tileY * GameScreen5.scale - decodeInt(25872, 0x56a26e371fb2799fL ^ tick) * GameScreen5.scale, 2});
					return;
				}
				current = mode;
				expected = decodeInt(22227, 0x727a3b86dd6cca5aL ^ tick);
			}

			if (current != expected) {
				return;
			}

			if (Controller.defaultSlot == 0) {
				return;
			}
		} catch (Failure e) {
			throw passThrough(e);
		}

		short slot = Controller.defaultSlot;
		// The item at the default slot selects the entry whose slot field picks the icon drawn
		// below.
		short i = GameData.findItemAt(new Object[] {drawTick, (int) slot}).first;
		SlotEntry entry = Controller.createPacket(new Object[] {slotTick, (int) i});
		
		String label = "";
		// With decoded values a, b, c and d, first is total / a, second is (total - first*b) / c,
		// and rest is total - first*b - second*d.
		int first = Controller.total / decodeInt(5111, 0x6b19cd96504a8f7aL ^ tick);
		int value = first;
		if (tick > 0L) {
			if (first > 0) {
				// first is written only when positive, second when either part is positive, and
				// rest every time, so leading zero parts are dropped.
				label = new StringBuffer(String.valueOf(first)).append("").toString();
			}
			value = (Controller.total - first * decodeInt(566, 0x2cabea76265d9ebaL ^ tick)) / decodeInt(4564, 0xc345f025590d57L ^ tick);
		}
		int second = value;

		if (tick >= 0L) {
			if (second > 0 || first > 0) {
				label = new StringBuffer(String.valueOf(label)).append(second).append("").toString();
			}
			int rest = Controller.total - first * decodeInt(566, 0x2cabea76265d9ebaL ^ tick) - second * decodeInt(12057, 0x55bbff71cabb3392L ^ tick);
			label = new StringBuffer(String.valueOf(label)).append(rest).toString();
			value = Controller.total;

			if (value == 0) {
				// A total of zero replaces the digits with the static label text.
				label = ImageSprite.label;
			}
			// labelX is in tile units: the tile x minus half the label's pixel width, divided by
			// scale.
			Controller.labelX = tileX - Config.font.stringWidth(new Object[] {spriteFrameTick, label}) / 2 / GameScreen5.scale;
			// labelY is the tile y minus the sprite height in tiles minus a decoded offset.
			value = tileY - GameData.getCacheEntry(new Object[] {frameTick, (int) (short) mode}).height / GameScreen5.scale - decodeInt(20742, 0x3d7767a8b302cd8eL ^ tick);
		}
		Controller.labelY = value;

		// The icon starts at the left edge of the centred label, raised above the sprite by a
		// decoded number of scaled pixels.
		GameData.drawSprite(new Object[] {
			g,
			(int) entry.slot,
			tileX * GameScreen5.scale - Config.font.stringWidth(new Object[] {spriteFrameTick, label}) / 2,
			selectedGoodsTick,
			tileY * GameScreen5.scale - GameData.getCacheEntry(new Object[] {frameTick, (int) (short) mode}).height - decodeInt(23873, 0x788ebd2dd19dc1c0L ^ tick) * GameScreen5.scale,
			3
		});
		// The text is shifted right by that same decoded amount so it follows the icon, and its
		// baseline moves up by half the font height plus 2.
		Config.font.drawText(new Object[] {
			g,
			label,
			tileX * GameScreen5.scale - Config.font.stringWidth(new Object[] {spriteFrameTick, label}) / 2 + decodeInt(23873, 0x788ebd2dd19dc1c0L ^ tick) * GameScreen5.scale,
			updateTick,
			tileY * GameScreen5.scale - GameData.getCacheEntry(new Object[] {frameTick, (int) (short) mode}).height - decodeInt(23873, 0x788ebd2dd19dc1c0L ^ tick) * GameScreen5.scale - Config.font.height / 2 + 2,
			0
		});
	}
	
	/**
	 * Has to stay above the static block, because static initializers run in source order and the
	 * block reads this key.
	 */
	private static final long seedKey = HashNode.create(1168109363622670082L, 7748187422735359229L, null).getScore(101162191077004L);
	/**
	 * Holds 11 longs, each XORed with a key derived from seedKey; decodeInt XORs the entry with
	 * the caller's tick.
	 */
	private static final long[] keyTable;
	/**
	 * Filled lazily, one slot per index, the first time decodeInt reads it.
	 */
	private static final Integer[] cache;

	// Decodes the label text and the constant table.
	static {
		try {
			char[] chars = "".toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 114;
						break;
					case 1:
						mask = 31;
						break;
					case 2:
						mask = 61;
						break;
					case 3:
						mask = 101;
						break;
					case 4:
						mask = 1;
						break;
					case 5:
						mask = 35;
						break;
					default:
						mask = 91;
						break;
				}
				// Each char is XORed with 74 ^ mask, and the masks repeat every seven characters.
				chars[index] = (char) (chars[index] ^ (74 ^ mask));
				index++;
			} while (index < chars.length);
			label = new String(chars);

			long key = seedKey ^ 0x968e35a36b1L;
			long[] table = new long[11];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			boolean lastPart = false;
			while (true) {
				int start = offset;
				offset += 8;
				// Eight characters are packed big-endian into one long, then XORed with the table
				// key.
				byte[] bytes = data.substring(start, offset).getBytes("");
				table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				// At the end of the first string the loop moves on to a second one, and it stops
				// at the end of that one.
				if (offset >= dataLength) {
					if (lastPart) {
						break;
					}
					// The table continues in a second string.
					data = "";
					dataLength = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			keyTable = table;
			cache = new Integer[11];
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	private static int decodeInt(int original, long tick) {
		// Only ticks whose low 15 bits cancel original and 0x3795 give an index inside the
		// 11-entry table.
		int index = original ^ (int) (tick & 0x7fff) ^ 0x3795;
		Integer v = cache[index];
		// The value cached on the first call is returned from then on, whatever tick later calls
		// pass.
		if (v == null) {
			cache[index] = new Integer((int) (keyTable[index] ^ tick));
		}
		return cache[index];
	}
	
	/**
	 * Returns e unchanged so callers can write throw passThrough(e).
	 */
	private static Failure passThrough(Failure e) {
		return e;
	}

	/**
	 * The unchecked cast lets any Throwable escape without a throws clause, and the return type
	 * lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
