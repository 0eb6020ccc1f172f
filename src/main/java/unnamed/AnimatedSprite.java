/*
 * A map tile entity that draws a sprite row with a text label above its tile and bobs them by
 * cycling a phase counter. The constructor sets position and label and picks a random starting
 * phase. update advances the phase and wraps it, and draw culls against the scroll view before
 * drawing the highlight, sprite row and label offset by phase / 2 tiles. Integer constants come
 * from decodeConstant, which reads the keys table built once in the static initializer and
 * memoizes results in cache, so callers must pass keys derived from the same seed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimatedSprite
extends TileRenderer {
    private String label;
    private byte phase;
    private byte frame = 0;
    private static final long KEY = HashNode.create(-3069114572960080338L, 6682051614044562223L, null).getScore(129477683925781L);
    /**
     * keys holds the unpacked 64-bit values that decodeConstant indexes, and cache memoizes each
     * decoded int by index; both have six slots.
     */
    private static final long[] keys;
    private static final Integer[] cache;

    static {
        try {
            // unpack the masked constants, 8 bytes per value
            long keyMask = KEY ^ 0x2b0cc7a3f488L;
            long[] values = new long[6];
            int count = 0;
            String[] blocks = {"", ""};
            for (int part = 0; part < blocks.length; part++) {
                String data = blocks[part];
                int offset = 0;
                do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Bytes are packed big-endian, bytes[0] into the top eight bits, and the &
                    // 0xff masks stop negative bytes from sign-extending over the higher bits.
                    values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ keyMask;
                } while (offset < data.length());
            }
            keys = values;
            cache = new Integer[6];
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions unwrapped, and the throw keyword lets the
            // compiler accept that the final fields need no value on this path.
            throw sneakyThrow(thrown);
        }
    }

    public AnimatedSprite(long seed, String text, int tx, int ty) {
        super();
		// The caller's seed combined with KEY gives the key that every decodeConstant call in this
		// constructor needs.
		long key = KEY ^ seed;
		long randomKey = key ^ 0x6ce4c6af0780L;
		flags = (byte) decodeConstant(12342, 0x4b7d71d304f29265L ^ key);
        tileX = tx;
        tileY = ty;
        label = text;
		int phaseCount = decodeConstant(28559, 0x25fa1c8ed43ccddeL ^ key);
		// The starting phase comes from MathUtil.random given the decoded phase count, so sprites
		// placed together need not bob in step.
		phase = (byte) MathUtil.random(new Object[]{new Integer(phaseCount), new Long(randomKey)});
    }

    public final void update(Object[] args) {
		long seed = ((Long) args[0]).longValue();
        // The phase counts up and resets once it reaches the decoded count; with a count of 4 it
        // runs 0, 1, 2, 3, 0.
        ++phase;
        if (phase >= decodeConstant(28559, 0x25fa2307e2b78a39L ^ seed)) {
            phase = 0;
        }
    }

    public final void draw(Object[] args) {
		long seed = ((Long) args[0]).longValue();
		Graphics g = (Graphics) args[1];
		long scrollKey = seed ^ 0x7f217d054db6L;
		long sheetKey = seed ^ 0x4b57692f15e4L;
		long screenKey = seed ^ 0x20f7e81a485fL;
		long textKey = seed ^ 0x2fe5bcda8787L;
		long canvasKey = seed ^ 0x7b26e04930ceL;
		long mapKey = seed ^ 0x2bdd11d43eafL;
        // Nothing is drawn while PuzzleCanvas cell 1 equals 1 or an overlay is set.
        if (PuzzleCanvas.getInstance(new Object[]{new Long(canvasKey)}).cells[1] == 1 || Config.overlay != null) {
            return;
        }
        // skip tiles outside the visible area
        int left = tileX * GameObject.tileSize;
        int limit = ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX;
        if (seed >= 0L) {
            if (left < limit) {
                return;
            }
            left = tileX * GameObject.tileSize;
            limit = ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX + Config.viewWidth;
        }
        if (left > limit || tileY * GameObject.tileSize < ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollY) {
            return;
        }
        // The decoded margin extends the bottom edge, so tiles just below the view are still
        // drawn.
        if (tileY * GameObject.tileSize > ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollY + Config.viewHeight
                + decodeConstant(14750, 0x5f2f5b344f6e0cf4L ^ seed)) {
            return;
        }
        if (seed >= 0L) {
            if (Config.currentScreen == GameBoardScreen.getInstance(new Object[]{new Long(screenKey)})) {
                return;
            }
            // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, which centers the highlight on the
            // tile's pixel position.
            g.drawImage(BoardView.highlightImage, tileX * GameObject.tileSize, tileY * GameObject.tileSize, 3);
        }
        if (seed < 0L) {
			return;
        }
        if (MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap != null) {
            SpriteSheet sheet = MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap;
            int sheetX = tileX * GameObject.tileSize;
            // The row sits a decoded number of tiles above the tile and moves down one tile per
            // two phase steps; phase 3 adds 3 / 2 = 1 tile.
            int sheetY = (tileY - decodeConstant(23064, 0x1603573650976f76L ^ seed) + phase / 2) * GameObject.tileSize;
            int row = decodeConstant(4593, 0x152da7244ed7249eL ^ seed);
            sheet.drawRow(new Object[]{new Integer(0), new Integer(sheetX), new Integer(sheetY), new Integer(0), new Long(sheetKey), new Integer(row), g});
        }
        Font renderer = Config.font;
        String text = label;
        int textX = tileX * GameObject.tileSize;
        int textY = (tileY - decodeConstant(6210, 0x41df6fd0efad2aL ^ seed) + phase / 2) * GameObject.tileSize;
        
		renderer.drawString(new Object[]{g, text, new Integer(textX), new Long(textKey), new Integer(textY), new Integer(2)});
    }

	/**
	 * The index is id XOR the low 15 bits of key XOR a fixed mask and must fall in 0..5. The first
	 * call per index stores keys[index] XOR key, truncated to int. Later calls return that cached
	 * value whatever key they pass.
	 */
	private static int decodeConstant(int id, long key) {
		int index = id ^ (int) (key & 0x7fffL) ^ 0x1e74;
		if (cache[index] == null) {
			cache[index] = new Integer((int) (keys[index] ^ key));
		}
		return cache[index];
	}

	/**
	 * The cast to T is erased at runtime, so any Throwable leaves undeclared; the RuntimeException
	 * return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
