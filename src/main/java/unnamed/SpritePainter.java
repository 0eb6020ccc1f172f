/*
 * Draws one sprite frame at x and y through GameData.drawSprite. The frame depends on whether
 * Game.level is above zero. The frame numbers, and the kind passed to Renderable, all come from
 * decode. decode reads the three-entry VALUES table that the static initializer fills, and it
 * caches each result in CACHE, so class initialisation must finish before any decode call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpritePainter extends Renderable {

    public final void paint(Object[] args) {
        Graphics graphics = (Graphics)args[0];
        int x = ((Integer)args[1]).intValue();
        long seed = ((Long)args[2]).longValue();
        int y = ((Integer)args[3]).intValue();
        long drawKey = seed ^ 0x14B34AA978DL;

        int frame;
        try {
            // A level of zero or below selects one table entry, and any positive level selects
            // another.
            if (Game.level <= 0) {
                frame = decode(23239, 0x6463C29B8A2BBC08L ^ seed);
            } else {
                frame = decode(18629, 0x7800DBCA28982E0BL ^ seed);
            }
        } catch (RenderException e) {
            throw wrap(e);
        }

        Object[] drawArgs = new Object[6];
        drawArgs[5] = new Integer(3);
        drawArgs[4] = new Integer(y);
        drawArgs[3] = new Long(drawKey);
        drawArgs[2] = new Integer(x);
        drawArgs[1] = new Integer(frame);
        drawArgs[0] = graphics;
        GameData.drawSprite(drawArgs);
    }

    private static RenderException wrap(RenderException e) {
        return e;
    }

    SpritePainter(String label, long key) {
        // The key handed up is XORed with KEY here, and Renderable XORs it with its own KEY again.
        super(label, decode(3174, 0x54676B4F9D4BA01DL ^ (KEY ^ key)), KEY ^ key ^ 0x55247DEC3E33L);
    }

    private static final Integer[] CACHE;
    private static final long[] VALUES;
    private static final long KEY = HashNode.create(5595786159513811785L, 7292364341843156589L, null).getScore(270530485157694L);

    // Unpacks the encoded table, eight bytes per value.
    static {
        try {
            long mask = KEY ^ 0x436F0E589D10L;
            long[] values = new long[3];
            int count = 0;
            String encoded = "";
            int length = encoded.length();
            int offset = 0;

            while (true) {
                // Each pass takes the next eight characters, turns them into bytes and joins them
                // big-endian into one long, XORed with mask.
                byte[] bytes = encoded.substring(offset, offset += 8).getBytes("");
                values[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ mask;
                if (offset >= length) {
                    VALUES = values;
                    CACHE = new Integer[3];
                    break;
                }
            }
        } catch (Throwable t) {
            // The caught throwable is rethrown as it is, so class loading fails with that same
            // cause.
            throw sneakyThrow(t);
        }
    }

    private static int decode(int index, long key) {
        // The slot must fall in 0 to 2 for the three-entry tables, or the array access below
        // throws.
        int slot = index ^ (int)(key & 32767L) ^ 0x720A;
        // Results are cached by slot alone. Every call that reaches a slot must use the same key,
        // or it gets the value worked out for the first key.
        if (CACHE[slot] == null) {
            CACHE[slot] = new Integer((int)(VALUES[slot] ^ key));
        }

        return CACHE[slot].intValue();
    }

   /**
    * Through the unchecked cast this throws any Throwable, checked ones included, without
    * declaring it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
