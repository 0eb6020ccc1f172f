/*
 * Renderable that draws a tile over a base frame. Both frames come from GameSaveManager objects
 * and are placed using per-frame offsets scaled by the screen scale. A static table of five masked
 * longs backs decodeValue. decodeValue turns fixed indexes into ints used as a constructor
 * argument and as vertical offsets. The table must be built in the static initializer before any
 * constructor or paint call reaches decodeValue.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class TilePaint extends Renderable {
    private final byte[] tiles;
    private final int tileIndex;
    private static final long seedKey = HashNode.create(-834435433269499896L, 2099275734103007464L, null).getScore(237994798251082L);
    private static final long[] valueTable;
    private static final Integer[] valueCache;

    static {
        try {
            long mask = seedKey ^ 0x616c74a6923aL;
            long[] table = new long[5];
            int count = 0;
            // each packed string holds big-endian 8-byte values, masked with the key
            String[] packed = {"", ""};
            for (int part = 0; part < packed.length; part++) {
                String data = packed[part];
                int length = data.length();
                int offset = 0;
                do {
                    int start = offset;
                    offset += 8;
                    byte[] bytes = data.substring(start, offset).getBytes("");
                    // The eight bytes are joined big-endian, with byte 0 as the top byte, and the
                    // result is XORed with the mask taken from the seed.
                    table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
                } while (offset < length);
            }
            valueTable = table;
            valueCache = new Integer[5];
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw only tells the compiler that the initializer
            // ends here. The original Throwable, checked or not, escapes unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    TilePaint(String text, int gapY, long key, byte[] tiles, int tileIndex) {
        // the masked key is split across the int and short parameters of the super constructor
        super((int) ((seedKey ^ key ^ 0x635677238383L) >>> 32), text,
                (short) (int) ((seedKey ^ key ^ 0x635677238383L) << 32 >>> 48),
                decodeValue(12400, 0x67d05d395f94bdffL ^ (seedKey ^ key)), gapY,
                (int) ((seedKey ^ key ^ 0x635677238383L) << 48 >>> 48));
        this.tiles = tiles;
        this.tileIndex = tileIndex;
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        long combined = key ^ 0x4168d95367afL;
        long frameKey = key ^ 0x1ca4a64dbf89L;
        Cursor2 frame = (Cursor2) GameSaveManager.getObjectAt(new Object[]{new Long(frameKey), new Integer(0)});
        // The base frame, object 0, is drawn first so the tile frame lands on top of it. At scale
        // 1 the (scale - 1) term is zero and only the first decoded offset shifts y.
        frame.drawSegment(new Object[]{graphics, new Integer(x + 2 + frame.offsetsX[0] * GameScreen5.scale), new Long(combined),
                new Integer(y + decodeValue(13848, 0x24f19e73f21be93aL ^ key)
                        + decodeValue(24481, 0x2c289267a3610087L ^ key) * (GameScreen5.scale - 1) + frame.offsetsY[0] * GameScreen5.scale),
                new Integer(0)
        });
        // Tile bytes are signed, so a stored 200 reaches getObjectAt as -56.
        int value = tiles[tileIndex];
        Cursor2 slot = (Cursor2) GameSaveManager.getObjectAt(new Object[]{new Long(frameKey), new Integer(value)});
        slot.drawSegment(new Object[]{graphics, new Integer(x + 2 + slot.offsetsX[0] * GameScreen5.scale),
                new Long(combined), new Integer(y + decodeValue(15173, 0xfee03f296166462L ^ key)
                        + decodeValue(11352, 0x16429d4f011f37cL ^ key) * (GameScreen5.scale - 1) + slot.offsetsY[0] * GameScreen5.scale), new Integer(0)});
    }

    private static int decodeValue(int index, long seed) {
        // The index, the low 15 bits of the seed and a fixed constant are XORed together. The
        // result must fall in 0–4 to address the table.
        int slot = index ^ (int) (seed & 0x7fff) ^ 0x4be2;
        // The cache is keyed only by slot, so the int decoded with the first seed for a slot is
        // returned on every later call, whatever seed is given.
        if (valueCache[slot] == null) {
            valueCache[slot] = new Integer((int) (valueTable[slot] ^ seed));
        }
        return valueCache[slot].intValue();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared. The
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
