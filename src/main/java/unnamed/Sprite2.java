/*
 * Drives a one-shot sprite that takes control away from the player while it slides across the
 * scene. start loads the image, places the sprite relative to world, disables input, pauses
 * scrolling and sets the static state and flag. Each update then moves posX by speedY and changes
 * speedY by state whenever frameCounter passes a threshold. When speedY reaches zero, control is
 * handed back and progress actions may begin. The sprite deactivates once it scrolls past the left
 * edge. Each public method XORs its incoming key with seedKey, then with fixed masks, to derive
 * the keys it passes on, and its constants come from cachedValue.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class Sprite2 {

    private int posX;
    private int y;
    private int speedY;
    private int baseY;
    private int frameCounter;
    /**
     * Step subtracted from speedY. It is 1 after start and becomes -1 once speedY reaches zero.
     */
    private static byte state;
    /**
     * Copy of start's attr. A value of 1 blocks the player and enables two of the progress
     * branches. A value of -1 sends a one-time message and later continues the game.
     */
    private static byte flag;
    /**
     * Supplies the starting posX and the posY the player is moved to when the slide stops.
     */
    public static Cursor world;
    /**
     * start does nothing while this is true. update clears it once the sprite has scrolled off.
     */
    public static boolean active;
    /**
     * Ensures the flag -1 message in update is sent at most once per start.
     */
    private static boolean paused;
    private Image image;

    /**
     * Computed once. Every method XORs its incoming key with it before deriving further keys.
     */
    private static final long seedKey = HashNode.create(
            5829506538214737426L,
            5293795414531481682L,
            null
    ).getScore(64696860761636L);

    private static final String imagePath;

    /**
     * Table of 14 decoded longs that cachedValue indexes into.
     */
    private static final long[] encodedValues;
    /**
     * Lazily filled ints, so each table entry is converted only once.
     */
    private static final Integer[] valueCache;

    static {
        long key = seedKey ^ 0x3a1a5f0e8d24L;
        // Decode the image name in place
        char[] chars = "".toCharArray();
        int i = 0;
        int xorKey = 0x51;
        do {
            int k;
            switch (i % 7) {
                case 0: k = 0x67; break;
                case 1: k = 0x35; break;
                case 2: k = 0x35; break;
                case 3: k = 0x28; break;
                case 4: k = 0x08; break;
                case 5: k = 0x5e; break;
                default: k = 0x6e; break;
            }
            // Each char is XORed with 0x51 ^ k, where k cycles through seven values by position.
            chars[i] = (char) (chars[i] ^ (xorKey ^ k));
            i++;
        } while (i < chars.length);
        imagePath = new String(chars);

        // Unpack the constant table from two strings, 8 bytes per value
        long[] values = new long[14];
        // slot keeps counting across both strings, so together they must yield at most 14 values.
        int slot = 0;
        try {
            String data = "";
            int off = 0;
            do {
                // Each 8-char chunk's bytes are packed big-endian into one long, then XORed with
                // key.
                byte[] key8 = data.substring(off, off + 8).getBytes("");
                off += 8;
                values[slot++] = ((key8[0] & 0xFFL) << 56 | (key8[1] & 0xFFL) << 48 | (key8[2] & 0xFFL) << 40
                        | (key8[3] & 0xFFL) << 32 | (key8[4] & 0xFFL) << 24 | (key8[5] & 0xFFL) << 16
                        | (key8[6] & 0xFFL) << 8 | key8[7] & 0xFFL) ^ key;
            } while (off < data.length());
            data = "";
            off = 0;
            do {
                byte[] key8 = data.substring(off, off + 8).getBytes("");
                off += 8;
                values[slot++] = ((key8[0] & 0xFFL) << 56 | (key8[1] & 0xFFL) << 48 | (key8[2] & 0xFFL) << 40
                        | (key8[3] & 0xFFL) << 32 | (key8[4] & 0xFFL) << 24 | (key8[5] & 0xFFL) << 16
                        | (key8[6] & 0xFFL) << 8 | key8[7] & 0xFFL) ^ key;
            } while (off < data.length());
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchecked because a static initializer cannot throw a checked exception.
            throw new RuntimeException(e.getMessage());
        }
        encodedValues = values;
        valueCache = new Integer[14];
        active = false;
        paused = false;
    }

    // Looks up a constant from the decoded table, caching the result
    private static int cachedValue(int rawOffset, long key) {
        // The index must land in 0..13 or the array access throws. For instance, rawOffset 0x48AB
        // with key low bits 0 gives 0x48AB ^ 0x48A9 = 2.
        int index = rawOffset ^ (int)(key & 0x7FFF) ^ 0x48A9;
        if (valueCache[index] == null) {
            // Keeps only the low 32 bits of the entry XORed with key.
            int raw = (int)(encodedValues[index] ^ key);
            valueCache[index] = new Integer(raw);
        }
        return valueCache[index].intValue();
    }

    /**
     * args[0] is a Long key and args[1] an Integer attr.
     */
    public final void start(Object[] args) {
        long rawKey = ((Long)args[0]).longValue();
        int attr = ((Integer)args[1]).intValue();
        long key = rawKey ^ seedKey;
        long kRes = key ^ 0x2FB26C3F765AL;
        long kProg = key ^ 0x5F6E9FE31A95L;
        long kCoinId = key ^ 0x21082C6F9688L;
        long kSound = key ^ 0x22D22A97BB55L;
        // Splits kSound into its top 16 bits, bits 16..47 (shift left 16, then unsigned right 32),
        // and its low 16 bits.
        int sId = (int)(kSound >>> 48);
        int sVol = (int)((kSound << 16) >>> 32);
        int sType = (int)((kSound << 48) >>> 48);

        // Because start sets inputMode to -1, a second call before update restores it is ignored.
        if (!active && GameMidlet.player.inputMode != -1) {
            PackedImageBundle.load(new Object[]{new Long(kCoinId), Strings.resourcePath});
            // The bundle is loaded before this image read and released right after it.
            image = PackedImageBundle.loadImage(new Object[]{
                    new Integer((short) sId),
                    new Integer(sVol),
                    new Integer((char) sType),
                    imagePath
            });
            PackedImageBundle.release(new Object[]{new Long(kProg)});

            flag = (byte) attr;
            if (attr == 1) {
                // scrollX and targetX get the same value, so the view starts already aligned on
                // world.posX.
                ScrollView.getInstance(new Object[]{new Long(kRes)}).scrollX = ScrollView.getInstance(new Object[]{new Long(kRes)}).targetX
                        = world.posX * GameScreen5.scale - Config.cameraX - cachedValue(22793, 0x69965dc2fec90153L ^ key);
            }

            // Only extraOffset is divided by scale. The constant term is multiplied by it.
            this.y = BoardView.rowCount * BoardView.rowHeight
                    + (Config.extraMode != 0 ? Config.extraOffset : 0) / GameScreen5.scale
                    + cachedValue(7074, 0x746c6123de0fc3fbL ^ key) * GameScreen5.scale;
            this.posX = world.posX + cachedValue(26420, 0x10e8663414cebf63L ^ key);

            this.baseY = cachedValue(9582, 0x301757a64993fd30L ^ key);
            // speedY starts equal to baseY.
            this.speedY = this.baseY;
            this.frameCounter = 0;

            this.state = 1;
            active = true;

            // Input stays off and scrolling stays paused until update brings speedY to zero.
            GameMidlet.player.inputMode = (byte) -1;
            ScrollView.paused = true;

            paused = false;
            if (flag == 1) {
                GameMidlet.player.blocked = true;
            }
        }
    }

    public final void update(Object[] args) {
        long rawKey = ((Long)args[0]).longValue();
        long key = rawKey ^ seedKey;
        long kProg = key ^ 0x28F0C8F01C75L;
        long kMath = key ^ 0x7B4D0BD6EAF7L;
        long kMsg = key ^ 0x3D25F4800348L;
        long kFrame = key ^ 0x320C13E020E4L;
        long kGroup = key ^ 0xDDFED71E982L;
        long kLog = key ^ 0x764D353D00B7L;
        long kPlat = key ^ 0x2CE850FE0CCFL;
        long kSaver = key ^ 0x714BF286FFA7L;
        long kLabel = key ^ 0x60B6D303CE46L;
        long kTarget = key ^ 0x1077FF6F9CF7L;
        long kFinish = key ^ 0x66FFA2EE9A7AL;

        // Read once. When non-null, the progress chain stops after the first branch that runs.
        // When null, later branches may also run.
        String tag = BaseScreen.getKey();

        if (state == -1 && flag == -1 && !paused) {
            RecordStoreLogger msgr = RecordStoreLogger.getInstance(new Object[]{new Long(kLabel)});
            int code = cachedValue(16284, 0xdeaa46c04327817L ^ key);
            msgr.sendIntValueAlt(new Object[]{new Integer(code), new Long(kLog)});
            GameMidlet.player.blocked = true;
            paused = true;
        }

        posX -= speedY;
        // Adds |baseY - speedY/2| using integer division. For example, baseY 4 and speedY 4 add 2
        // per update.
        frameCounter += MathUtil.abs(new Object[]{new Long(kMath), new Integer(baseY - speedY / 2)});

        if (frameCounter >= cachedValue(29346, 0x56a1c6ed47ad3528L ^ key)) {
            frameCounter = 0;
            speedY -= state;
            // At zero speed the step reverses and player control is restored.
            if (speedY == 0) {
                state = -1;
                baseY = cachedValue(2376, 0x1207cf03689bcec6L ^ key);
                // The player is placed at the sprite's posX on the world's row.
                GameMidlet.player.setPosition(new Object[]{new Integer(posX), new Integer(world.posY), new Long(kFrame)});
                GameMidlet.player.inputMode = 0;
                ScrollView.paused = false;
                GameMidlet.player.blocked = false;

                // Progress actions run only when online with a connected session.
                if (Config.online && SocketSession.getInstance(new Object[]{new Long(kPlat)}).connected) {
                    progress: {
                        if (BoardView.mode == cachedValue(24535, 0x2e616649ba161852L ^ key)) {
                            (Config.progress = new Progress()).begin(new Object[]{new Long(kProg)});
                            if (tag != null) {
                                break progress;
                            }
                        }
                        if (flag == 1 && BoardView.mode == cachedValue(14905, 0x7c3d5c936cacfdb9L ^ key)) {
                            (Config.progress = new Progress()).apply(new Object[]{new Long(kSaver), Config2.current});
                            if (tag != null) {
                                break progress;
                            }
                        }
                        // This uses the same offset and key as the new baseY above, so the limit
                        // equals that value.
                        if (BoardView.mode == cachedValue(3922, 0x6fcc9fb0356a48d1L ^ key) && Progress.count < cachedValue(2376, 0x1207cf03689bcec6L ^ key)) {
                            (Config.progress = new Progress()).record(new Object[]{new Long(kMsg)});
                            if (tag != null) {
                                break progress;
                            }
                        }
                        if (flag == 1 && BoardView.mode == cachedValue(15049, 0x770f6d82a649fd40L ^ key)) {
                            (Config.progress = new Progress()).finish(new Object[]{new Long(kTarget)});
                        }
                    }
                }
            }
        }

        // Compares in scaled units, since scrollX is scaled. This fires once the sprite's offset
        // right edge passes the view's left edge.
        if ((posX + cachedValue(14219, 0x7a682b96084a700cL ^ key)) * GameScreen5.scale < ScrollView.getInstance(new Object[]{new Long(kGroup)}).scrollX) {
            active = false;
            if (flag == -1) {
                Config.continueGame(new Object[]{new Long(kFinish)});
            }
        }
    }

    /**
     * args[0] is the Graphics and args[1] a Long key.
     */
    public final void render(Object[] args) {
        Graphics g = (Graphics) args[0];
        long key = ((Long) args[1]).longValue() ^ seedKey;
        int flicker = 0;
        if (speedY > 1) {
            // The sprite bobs only while speedY exceeds 1. For example, with a period of 6, ticks
            // 0–2 draw one unit lower and ticks 3–5 do not.
            flicker = (Config.tick % cachedValue(20742, 0x172de4f2d4ca960L ^ key)) < 3 ? 1 : 0;
        }
        int xOff = posX * GameScreen5.scale;
        // Places the image's bottom at the scaled y plus flicker.
        int yOff = ((y + flicker) * GameScreen5.scale) - image.getHeight();
        int anchor = cachedValue(17330, 0x6ab12e8d94b3bd8L ^ key);
        g.drawImage(image, xOff, yOff, anchor);
    }

}
