/*
 * Renders one panel on the map each frame: draw first culls it against the scroll view, then
 * layers an optional highlight, a label when the cursor is on the panel's column and row, the part
 * sprite chosen by slot and, when set conditions hold, markers, a timer bar with countdown text, a
 * progress bar and icons, ending with a wave number. Most offsets, sizes and colours come from
 * decodeInt or decodeLong, which read tables the static initializer builds once from the seed. The
 * key handed to draw is XORed into per-callee keys that go with each call to ScrollView, GameData,
 * Font and SpriteSheet. Both caches are static, so all instances share them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public final class HudPanel extends TileRenderer {
    /**
     * Map column and row of the panel, compared with the cursor position and used for the
     * right-hand cull and the owner's bar position, unlike the inherited tileX and tileY used for
     * drawing.
     */
    public int column;
    public int row;
    /**
     * Index passed to GameData.findPart; -1 skips the sprite and everything that depends on it.
     */
    public int slot;
    public short target;
    /**
     * A value of -1 means no owner; only a match with Game.ownerId moves the bar to this panel.
     */
    public short owner = -1;
    public long limit;
    public boolean active;
    public boolean showLeft;
    public boolean showRight;
    public boolean paused = false;
    public byte mode;
    public byte fill;
    public byte kind;
    public byte suffix;
    public int value;
    public int wave;
    /**
     * Decoded once at class load and XORed with a constant in the static initializer to form the
     * key for both tables.
     */
    private static final long seed = HashNode.create(-9192320489116759058L, 6331697545627950042L, null)
            .getScore(117173030535700L);
    private static final String prefix;
    private static final long[] intKeys;
    private static final Integer[] intCache;
    private static final long[] longKeys;
    private static final Long[] longCache;

    static {
        try {
            char[] chars = "".toCharArray();
            int index = 0;
            // each character is XORed with 65 and a key that repeats every seven characters
            do {
                int xor;
                switch (index % 7) {
                    case 0:
                        xor = 28;
                        break;
                    case 1:
                        xor = 21;
                        break;
                    case 2:
                        xor = 77;
                        break;
                    case 3:
                        xor = 75;
                        break;
                    case 4:
                        xor = 76;
                        break;
                    case 5:
                        xor = 122;
                        break;
                    default:
                        xor = 62;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (65 ^ xor));
                index++;
            } while (index < chars.length);
            prefix = new String(chars);

            // Each assembled eight-byte value is XORed with this key before it is stored, and
            // decodeInt and decodeLong XOR the caller's key on top.
            long key = seed ^ 0x52dee0efd6bdL;
            long[] ints = new long[38];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            int offset = 0;
            boolean lastPart = false;
            // the int table is read from two strings, eight bytes to an entry
            while (true) {
                // After the first string runs out, lastPart switches to the second string and
                // resets offset; the loop breaks only when the second one runs out too. The
                // combined entry count must not exceed the 38 slots, or ints[count++] throws
                // ArrayIndexOutOfBoundsException.
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Big-endian assembly: bytes[0] becomes the top eight bits. For example, seven
                // zero bytes followed by 0x01 give 1 before the XOR.
                ints[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                if (offset >= dataLength) {
                    if (lastPart) {
                        break;
                    }
                    lastPart = true;
                    data = "";
                    dataLength = data.length();
                    offset = 0;
                }
            }
            intKeys = ints;
            // Filled lazily by decodeInt, one slot per table entry, so its length matches intKeys.
            intCache = new Integer[38];

            long[] longs = new long[2];
            count = 0;
            data = "";
            dataLength = data.length();
            offset = 0;
            // Same eight-bytes-per-entry decoding as above, but from a single string into a
            // two-slot table that only decodeLong reads.
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                longs[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < dataLength);
            longKeys = longs;
            longCache = new Long[2];
        } catch (Throwable thrown) {
            // Writing throw makes the compiler treat this path as ending, so the final fields need
            // no assignment here. The JVM reports anything that is not an Error as
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public HudPanel() {
    }

    public final void draw(Object[] args) {
        // The caller must put a Long at index 0 and a Graphics at index 1; any other types cause a
        // ClassCastException.
        long key = (Long) args[0];
        Graphics graphics = (Graphics) args[1];
        // Each derived key is passed as a Long to a single kind of callee, so every collaborator
        // receives its own variant of the frame key.
        long scrollKey = key ^ 0x7f217d054db6L;
        long macroKey5 = key ^ 0x73e0d9e09796L;
        long macroKey1 = key ^ 0x4b89fa828c81L;
        long macroKey2 = key ^ 0x30ef4c34f8bfL;
        long macroKey3 = key ^ 0x2fe5bcda8787L;
        long macroKey4 = key ^ 0xcce71ec0420L;

        // skip drawing when outside the visible part of the map
        int drawX = tileX * GameObject.tileSize;
        ScrollView.getInstance(new Object[]{new Long(scrollKey)});
        if (drawX < ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX
                - decodeInt(128, 0x69884087bfeb9fc9L ^ key)) {
            return;
        }
        int columnX = column * GameObject.tileSize;
        ScrollView.getInstance(new Object[]{new Long(scrollKey)});
        if (columnX > ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX + Config.screenWidth
                + decodeInt(30450, 0x676c4acb4bdde9a5L ^ key)) {
            return;
        }

        // The highlight is drawn first so that the label, sprite and bars drawn later sit on top
        // of it.
        if (paused) {
            graphics.drawImage(Game.highlightImage,
                    (tileX - decodeInt(3347, 0x6bc415c7c81246L ^ key)) * GameObject.tileSize,
                    (tileY - decodeInt(15730, 0x22affe3acda2220cL ^ key)) * GameObject.tileSize, 0);
        }
        int cursorColumn = Game.cursor.posX;
        int cursorRow = Game.cursor.posY;

        if (column == cursorColumn && row == cursorRow) {
            Font font = Config.textFont;
            // StringBuffer appends the byte as a decimal number, so a suffix of 3 produces the
            // prefix followed by "3".
            String label = new StringBuffer(prefix).append(suffix).toString();
            int labelX = tileX * GameObject.tileSize;
            int labelY = (tileY - decodeInt(12499, 0x40431855cb08af98L ^ key)) * GameObject.tileSize;
            font.drawString(new Object[]{graphics, label, new Integer(labelX), new Long(macroKey3),
                    new Integer(labelY), new Integer(2)});
        }

        if (slot != -1) {
            Sprite3 part = GameData.findPart(new Object[]{new Long(macroKey1), new Integer(slot)});
            part.drawSprite(new Object[]{graphics, new Integer(value), new Integer(tileX * GameObject.tileSize),
                    new Integer(tileY * GameObject.tileSize), new Long(macroKey4),
                    new Integer(decodeInt(5714, 0x145a62ff92160918L ^ key))});
            // The threshold combines the part's x and spriteId; the markers and bars below appear
            // only while target is at most this value, or for any target when spriteId is -1.
            int threshold = part.x * decodeInt(27772, 0x5d8ea1001aa1f320L ^ key)
                    + part.spriteId * decodeInt(7892, 0x521b2cf2e6050192L ^ key);

            // A negative target hides all markers and bars, as does mode equal to the decoded
            // constant.
            if ((target <= threshold || part.spriteId == -1)
                    && mode != decodeInt(30425, 0x5de6c0e1557be980L ^ key)
                    && target >= 0) {
                if (showRight) {
                    graphics.drawImage(Game.markerImages[1], (tileX + 5) * GameObject.tileSize,
                            (tileY - decodeInt(1389, 0x7ed50098fbbb9a17L ^ key)) * GameObject.tileSize, 3);
                }
                if (showLeft) {
                    graphics.drawImage(Game.markerImages[0],
                            (tileX - decodeInt(9273, 0x55a0ae58f2b0bb63L ^ key)) * GameObject.tileSize,
                            tileY * GameObject.tileSize, 3);
                }

                // the progress bar is shown at the cursor, or at the panel itself for the local owner
                if ((column == cursorColumn && row == cursorRow) || (owner != -1 && owner == Game.ownerId)) {
                    // By default the bar is placed at the scaled cursor position; the owner branch
                    // below overwrites both coordinates with the panel's own column and row.
                    int barX = cursorColumn * decodeInt(14070, 0x5fb5cfb7488b29b8L ^ key) * GameObject.tileSize;
                    int barY = cursorRow * decodeInt(7763, 0x566b98722316812cL ^ key) * GameObject.tileSize;
                    if (owner != -1 && owner == Game.ownerId) {
                        barX = column * decodeInt(7763, 0x566b98722316812cL ^ key) * GameObject.tileSize;
                        barY = row * decodeInt(7763, 0x566b98722316812cL ^ key) * GameObject.tileSize;
                    }

                    part.drawSprite(new Object[]{graphics, new Integer(decodeInt(25434, 0x721e3d20015a7c1dL ^ key)),
                            new Integer(barX - 3),
                            new Integer(barY - decodeInt(8128, 0x3fc35c3223060092L ^ key) * GameObject.tileSize),
                            new Long(macroKey4), new Integer(decodeInt(28089, 0x16612d99b02af2eaL ^ key))});
                    graphics.setColor(1);
                    graphics.fillRect(barX - 4 * GameObject.tileSize,
                            barY - decodeInt(24910, 0x10a30c6e1067fe35L ^ key) * GameObject.tileSize,
                            decodeInt(6674, 0x4c8c01885108054dL ^ key) * GameObject.tileSize, 5 * GameObject.tileSize);
                    graphics.setColor(decodeInt(31858, 0x7e31a17746c7e332L ^ key));
                    graphics.fillRect(barX - 3 * GameObject.tileSize,
                            barY - decodeInt(17104, 0x3973c34654b55d94L ^ key) * GameObject.tileSize,
                            fill * decodeInt(21433, 0x1d19e02bd0224cf6L ^ key)
                                    / decodeInt(11325, 0xc6dc7779e233366L ^ key) * GameObject.tileSize,
                            3 * GameObject.tileSize);
                    graphics.setColor(decodeInt(28531, 0x1721cf916597702eL ^ key));
                    graphics.drawRect(barX - 4 * GameObject.tileSize,
                            barY - decodeInt(30712, 0x19cd32f0709b68a8L ^ key) * GameObject.tileSize,
                            decodeInt(10582, 0x311893b70af53602L ^ key) * GameObject.tileSize, 4 * GameObject.tileSize);

                    // remaining is the countdown source and ticksLeft tells whether the target has
                    // been passed; both depend on part.x.
                    long remaining = part.x * decodeInt(7892, 0x521b2cf2e6050192L ^ key)
                            * decodeInt(7892, 0x521b2cf2e6050192L ^ key) - limit;
                    long ticksLeft = part.x * decodeInt(7892, 0x521b2cf2e6050192L ^ key) - target;
                    String text = "";
                    // Clamping stops negative hours, minutes or seconds from showing. For example,
                    // -5 becomes 0, all three fields become 0, and the check below then swaps in
                    // the idle status text.
                    if (remaining < 0L) {
                        remaining = 0L;
                    }
                    long hours = remaining / decodeLong(31914, 0x3c92a312f277ffb8L ^ key)
                            / decodeLong(22572, 0x5a8d960f5837db3fL ^ key);
                    long minutes = remaining / decodeLong(22572, 0x5a8d960f5837db3fL ^ key)
                            % decodeLong(22572, 0x5a8d960f5837db3fL ^ key);
                    long seconds = remaining % decodeLong(22572, 0x5a8d960f5837db3fL ^ key);
                    String time = new StringBuffer(String.valueOf(text)).append(hours).append("").append(minutes)
                            .append("").append(seconds).toString();
                    // The idle text replaces the time whenever either quantity is zero or
                    // negative, so the countdown shows only while both are positive.
                    if (!(ticksLeft > 0L && remaining > 0L)) {
                        time = Strings.statusIdle;
                    }
                    Font font = Config.textFont;
                    font.drawString(new Object[]{graphics, time, new Integer(barX + 5 * GameObject.tileSize),
                            new Long(macroKey3),
                            new Integer(barY - decodeInt(12596, 0x876143000e2ae76L ^ key) * GameObject.tileSize),
                            new Integer(0)});

                    // Integer arithmetic that scales target against part.x times a constant. That
                    // product must not be zero, or the division throws ArithmeticException.
                    int progress = target * decodeInt(11325, 0xc6dc7779e233366L ^ key)
                            / (part.x * decodeInt(7892, 0x521b2cf2e6050192L ^ key))
                            * decodeInt(18232, 0x319183aa46afd860L ^ key)
                            / decodeInt(11325, 0xc6dc7779e233366L ^ key);
                    // A zero result is raised to 1 so that a started bar still shows a sliver.
                    if (progress == 0) {
                        progress = 1;
                    }
                    if (progress >= decodeInt(18232, 0x319183aa46afd860L ^ key)) {
                        progress = decodeInt(21260, 0x61b62d166f4b4c44L ^ key);
                    }
                    // Checked last, so a target past the part's total forces the full width and
                    // overrides both clamps above.
                    if (part.x * decodeInt(7892, 0x521b2cf2e6050192L ^ key) - target < 0) {
                        progress = decodeInt(18232, 0x319183aa46afd860L ^ key);
                    }
                    graphics.setColor(1);
                    graphics.fillRect(barX - 4 * GameObject.tileSize,
                            barY - decodeInt(28736, 0x19380500b1faef16L ^ key) * GameObject.tileSize,
                            decodeInt(10582, 0x311893b70af53602L ^ key) * GameObject.tileSize, 5 * GameObject.tileSize);
                    graphics.setColor(decodeInt(774, 0x61cd1fafcaff1c58L ^ key),
                            decodeInt(31618, 0x1b2425155d7764cfL ^ key), 0);
                    graphics.fillRect(barX - 3 * GameObject.tileSize,
                            barY - decodeInt(10582, 0x311893b70af53602L ^ key) * GameObject.tileSize,
                            progress * GameObject.tileSize, 3 * GameObject.tileSize);
                    graphics.setColor(decodeInt(32161, 0x6f18678ee283e2e0L ^ key));
                    graphics.drawRect(barX - 4 * GameObject.tileSize,
                            barY - decodeInt(2715, 0x699fdaef0e0495e7L ^ key) * GameObject.tileSize,
                            decodeInt(10582, 0x311893b70af53602L ^ key) * GameObject.tileSize, 4 * GameObject.tileSize);

                    int shift = 0;
                    // When the right icon is drawn, shift becomes 1, which moves the left icon by
                    // a decoded amount. The right icon itself moves further right only when both
                    // icons are shown.
                    if (showRight) {
                        shift = 1;
                        SpriteSheet icons = Game.iconSheet;
                        int offset = showLeft ? decodeInt(28187, 0x105be4a4ceed715eL ^ key) : 0;
                        icons.drawStrip(new Object[]{new Integer(1),
                                new Integer(barX + (5 + offset) * GameObject.tileSize), new Long(macroKey5),
                                new Integer(barY - decodeInt(26638, 0x72e570c5ce177742L ^ key) * GameObject.tileSize),
                                new Integer(0), graphics});
                    }
                    if (showLeft) {
                        SpriteSheet icons = Game.iconSheet;
                        icons.drawStrip(new Object[]{new Integer(0),
                                new Integer(barX + (4 - shift * decodeInt(5407, 0x4ac3010ac3510a4eL ^ key))
                                        * GameObject.tileSize),
                                new Long(macroKey5),
                                new Integer(barY - decodeInt(15776, 0x60ee36b7d8a6a2e3L ^ key) * GameObject.tileSize),
                                new Integer(0), graphics});
                    }
                }
            }
        }

        // The wave number is drawn whenever the setting allows it, even when no part or bar was
        // drawn.
        if (!GameMidlet.settings.hideNumbers) {
            Font font = Config.numberFont;
            // The wave is shown counting from one, so a wave of 0 displays as "1".
            String number = new StringBuffer().append(wave + 1).toString();
            int numberX = tileX * GameObject.tileSize;
            int numberY = (tileY - decodeInt(28476, 0x51d322a0d321f041L ^ key)) * GameObject.tileSize;
            font.drawString(new Object[]{graphics, number, new Integer(numberX), new Long(macroKey3),
                    new Integer(numberY), new Integer(2)});
        }
    }

    private static int decodeInt(int salt, long key) {
        // The index comes from the salt, the low fifteen bits of the key and a constant. It must
        // land in 0 to 37 or the array access throws.
        int index = salt ^ (int) (key & 0x7fffL) ^ 0x3440;
        // The first call for an index fixes its value using that call's key; later calls return
        // the cached Integer whatever key they pass. Each index must therefore always be reached
        // with the same key.
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (intKeys[index] ^ key));
        }
        return intCache[index];
    }

    private static long decodeLong(int salt, long key) {
        // The result is masked to fifteen bits but must be 0 or 1 to fit the two-slot tables. As
        // in decodeInt, the first key used for a slot fixes its cached value.
        int index = (salt ^ (int) key ^ 0x280c) & 0x7fff;
        if (longCache[index] == null) {
            longCache[index] = new Long(longKeys[index] ^ key);
        }
        return longCache[index];
    }

    // lets the static initializer pass on checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged and
        // unwrapped. The declared RuntimeException return only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
