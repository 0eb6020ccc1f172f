/*
 * Draws an icon, a plain subtitle and a bold title, each placed relative to the vertical middle of
 * a row. The icon sits at the top, the subtitle beneath it and the title lowest. The row height
 * and the icon anchor come from lookupCached. lookupCached builds Integers from a table the static
 * block unpacks and keeps them in a two-slot cache. The icon id is read from the Context on each
 * paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** Draws an image above two lines of text. */
final class LabeledText extends Renderable {

    private final Context context;
    private final int height;
    private final String title;
    private final String subtitle;

    LabeledText(String entityName, MenuAction2 action, Context context, String title, String subtitle, long key) {
        super(hashKey ^ key ^ 0x9a07f5bcf9L, entityName, action);
        this.context = context;
        // The height is fixed at construction, so every paint lays out against the same row
        // height.
        this.height = lookupCached(2640, 0x70cc3400417fd09L ^ (hashKey ^ key));
        this.title = title;
        this.subtitle = subtitle;
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long textKey = seed ^ 0x1ffad75b385dL;
        long imageKey = seed ^ 0x38920867eb19L;
        short imageId = context.iconId;
        // Worked example with height 40, titleHeight 12, lineHeight 10 and y 0: title at 8,
        // subtitle at -2, image at -7, stacking upward from the row's middle.
        int imageY = y + height / 2 - GameScreen5.titleHeight - GameScreen5.lineHeight - 5;
        int anchor = lookupCached(28440, 0x294c1fe74dbc5cfL ^ seed);
        GameSaveManager.drawImageById(new Object[] { graphics,
            new Integer(imageId), new Long(imageKey), new Integer(x),
            new Integer(imageY),
            new Integer(anchor) });
        Config.boldFont.drawString(new Object[] { graphics, title, new Integer(x),
            new Long(textKey), new Integer(y + height / 2 - GameScreen5.titleHeight),
            new Integer(2) });
        Config.plainFont.drawString(new Object[] { graphics, subtitle, new Integer(x),
            new Long(textKey),
            new Integer(y + height / 2 - GameScreen5.titleHeight - GameScreen5.lineHeight),
            new Integer(2) });
    }

    private static final long hashKey = HashNode.create(5745675772805330085L,
        8037924233826452704L, null).getScore(70998726254083L);
    private static final long[] values;
    private static final Integer[] cache;

    /**
     * The slot comes from salt, the low 15 bits of id and a constant, and it must land in 0 or 1.
     * The first call for a slot stores values[slot] XOR id. Later calls return that stored Integer
     * even if id differs.
     */
    private static int lookupCached(int salt, long id) {
        int slot = salt ^ (int) (id & 0x7fffL) ^ 0x3e13;
        if (cache[slot] == null) {
            cache[slot] = new Integer((int) (values[slot] ^ id));
        }
        return cache[slot];
    }

    static {
        try {
            long mask = hashKey ^ 0x1041d715c141L;
            long[] decoded = new long[2];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            do {
                // Each pass reads eight characters as bytes and packs them big-endian into one
                // long, first byte highest, before XORing with mask.
                byte[] r = packed.substring(offset, offset + 8).getBytes("");
                offset += 8;
                decoded[count++] = mask ^
                    (
                        (r[0] & 255L) << 56 |
                        (r[1] & 255L) << 48 |
                        (r[2] & 255L) << 40 |
                        (r[3] & 255L) << 32 |
                        (r[4] & 255L) << 24 |
                        (r[5] & 255L) << 16 |
                        (r[6] & 255L) << 8 |
                        (r[7] & 255L));
            } while (offset < length);
            values = decoded;
            cache = new Integer[2];
        } catch (Throwable thrown) {
            // Any failure, an unsupported encoding included, is rethrown unchecked through
            // sneakyThrow instead of being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
