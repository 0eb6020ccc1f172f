/*
 * Draws one map sprite, either as a scaled frame cut from a shared tile image or as a whole cached
 * image, and skips it when it lies outside the visible scroll window. draw looks up a Context by
 * spriteIndex through GameSaveManager, picks one of two paths from the Long key, altLayout and
 * BoardView.state, culls against ScrollView and the Config margins, and then calls drawRegion with
 * transform. The static block fills keys once, and unused_int reads keys through the lazily filled
 * cache.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MapSprite extends TileRenderer {

    /**
     * XOR base for the table decoding.
     */
    private static final long key24 = HashNode.create(5103113947421345004L, 1510348147099851320L, null).getScore(147462990344433L);

    /**
     * Four decoded longs; unused_int XORs an entry with the caller's mask to get an int.
     */
    private static final long[] keys;
    /**
     * One lazily filled slot per keys entry, so each constant is derived at most once.
     */
    private static final Integer[] cache;

    // Decodes the packed constant table, which is spread over two encoded strings.
    static {
        try {
            long k = key24 ^ 0x3e4c9f851214L;
            long[] values = new long[4];

            String s = "";
            int length = "".length();

            int index = 0;
            int p = 0;
            boolean secondPart = false;

            while (true) {
                // Packs the next 8 bytes big-endian into one long, so bytes 01..08 give
                // 0x0102030405060708.
                byte[] seg = s.substring(p, p + 8).getBytes("");
                p += 8;
                long num = 0;
                num |= (seg[0] & 0xFFL) << 56;
                num |= (seg[1] & 0xFFL) << 48;
                num |= (seg[2] & 0xFFL) << 40;
                num |= (seg[3] & 0xFFL) << 32;
                num |= (seg[4] & 0xFFL) << 24;
                num |= (seg[5] & 0xFFL) << 16;
                num |= (seg[6] & 0xFFL) << 8;
                num |= (seg[7] & 0xFFL);

                values[index++] = num ^ k;

                // When the first string is used up, the loop switches to the second and resets p;
                // the end of the second string ends the loop.
                if (p >= length) {
                    if (secondPart) {
                        break;
                    }
                    s = "";
                    length = "".length();
                    p = 0;
                    secondPart = true;
                }
            }
            keys = values;
            cache = new Integer[4];
        } catch (Throwable t) {
            // rethrow throws t itself, unwrapped; the outer throw only lets the compiler treat the
            // final fields as assigned.
            throw rethrow(t);
        }
    }


    /**
     * Passed as the drawRegion transform on both drawing paths.
     */
    public byte transform;
    public short spriteWidth;
    /**
     * Id used to look up this sprite's Context in draw.
     */
    public short spriteIndex;

    /**
     * When true, draw uses boardKey for the lookup and always takes the whole-image path.
     */
    public boolean altLayout = false;

    public MapSprite() {}

    /**
     * Narrows modeValue to byte and width to short.
     */
    public MapSprite(int modeValue, int tileX, int tileY, int width, int keyHigh, byte keyMid, int keyLow, short id) {
        long meta = (((long) keyHigh << 32) | ((long) keyMid << 56 >>> 32) | ((long) keyLow << 40 >>> 40)) ^ key24;

        this.mode = (byte) modeValue;
        this.tileX = tileX;
        this.tileY = tileY;
        this.spriteWidth = (short) width;
        this.spriteIndex = id;
    }

    /**
     * args[0] must be a Long key and args[1] a Graphics; the key is XORed with fixed constants to
     * make the keys passed to each lookup.
     */
    public final void draw(Object[] args) {
        long keyVal = ((Long)args[0]).longValue();
        long stackSeed = keyVal ^ 0x7f217d054db6L;

        Graphics g = (Graphics)args[1];

        long k = keyVal ^ 0xb329877fec4L;
        long k3 = keyVal ^ 0x8cc9f904403L;
        long boardKey = keyVal ^ 0x8bde87ac44aL;
        long k1 = keyVal ^ 0x194ded99f85fL;

        String s = BaseScreen.getKey();

        Context ctx;
        if (altLayout) {
            ctx = GameSaveManager.findNpcById(new Object[]{new Integer(spriteIndex), new Long(boardKey)});
            // With a positive key and no BaseScreen key, the first result is replaced by a lookup
            // with k.
            if (keyVal > 0L && s == null) {
                ctx = GameSaveManager.findNpcById(new Object[]{new Integer(spriteIndex), new Long(k)});
            }
        } else {
            ctx = GameSaveManager.findNpcById(new Object[]{new Integer(spriteIndex), new Long(k)});
        }

        // The frame path needs a nonnegative key, altLayout off, and a BoardView.state that
        // differs from four decoded constants; every other case takes the whole-image path.
        if (keyVal >= 0 && !altLayout && BoardView.state != unused_int(439, 0x1663f1602b0d91f7L ^ keyVal) &&
                BoardView.state != unused_int(23235, 0x74729fbf0e02ca80L ^ keyVal) &&
                BoardView.state != unused_int(2826, 0x2a9e5327524a1b4bL ^ keyVal) &&
                BoardView.state != unused_int(8060, 0x9079d1769208f3eL ^ keyVal)) {

            SpriteFrame3 sf = GameSaveManager.tileFrames[ctx.tileIndex];

            // Right edge in pixels: with tileX 10, originX 2, width 4 and scale 2 it is 32, so a
            // scrollX of 40 returns early when the key is positive.
            int worldX = (tileX + ctx.originX + sf.width) * GameScreen5.scale;
            int maxX = ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollX;
            if (keyVal > 0) {
                if (worldX < maxX) {
                    return;
                }
                // For a positive key the test moves to the left edge against scrollX plus marginX;
                // a zero key keeps the right edge against scrollX.
                worldX = (tileX + ctx.originX - sf.width) * GameScreen5.scale;
                maxX = ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollX + Config.marginX;
            }
            // Also returns when the frame lies entirely above scrollY or starts below scrollY plus
            // marginY.
            if (worldX > maxX
                    || (tileY + sf.height) * GameScreen5.scale < ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollY
                    || (tileY + ctx.originY - sf.height) * GameScreen5.scale > ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollY + Config.marginY) {
                return;
            }

            // Source rectangle and destination are both multiplied by scale; anchor 0 is passed.
            int dy = (tileY + ctx.originY) * GameScreen5.scale;
            int dx = (tileX + ctx.originX) * GameScreen5.scale;
            g.drawRegion(GameSaveManager.getItemFromCache(new Object[]{new Long(k3), new Integer(sf.imageId)}).image,
                    sf.srcX * GameScreen5.scale, sf.srcY * GameScreen5.scale, sf.width * GameScreen5.scale, sf.height * GameScreen5.scale, transform, dx, dy, 0);

        } else {

            // The whole-image entry's width and height are used unscaled, unlike the frame path.
            SpriteFrame bs = GameData.getCacheEntry(new Object[]{new Long(k1), new Integer(ctx.tileIndex)});

            int worldX = (tileX + ctx.originX) * GameScreen5.scale;
            int worldY = (tileY + ctx.originY) * GameScreen5.scale;

            // Right edge first against scrollX, then, for a nonnegative key, left edge against
            // scrollX plus marginX.
            int edgeX = worldX + bs.width;
            int limitX = ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollX;
            if (keyVal >= 0) {
                if (edgeX < limitX) {
                    return;
                }
                edgeX = worldX;
                limitX = ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollX + Config.marginX;
            }
            if (edgeX > limitX || worldY + bs.height < ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollY) {
                return;
            }

            int screenBottom = ScrollView.getInstance(new Object[]{new Long(stackSeed)}).scrollY + Config.marginY;

            boolean visible;

            // With a positive key a sprite starting below the window returns and state -1
            // suppresses drawing; otherwise it draws unless worldY equals screenBottom exactly, so
            // 120 against 120 is skipped.
            if (keyVal > 0) {
                if (worldY > screenBottom) {
                    return;
                }
                visible = bs.state != -1;
            } else {
                visible = worldY != screenBottom;
            }

            if (visible) {
                g.drawRegion(bs.image, 0, 0, bs.width, bs.height, transform, worldX, worldY, 0);
            }
        }
    }


    /**
     * Only unboxes args[0]; a non-Long argument throws ClassCastException.
     */
    public final void update(Object[] args) {
        ((Long)args[0]).longValue();
    }

    // Looks up a decoded constant, caching it on first use.
    private static int unused_int(int seed, long mask) {
        // Index is the low 15 bits of mask XOR seed XOR 0x3b5c and must fall in 0..3; low bits
        // 0x3b5e with seed 1 give 3.
        int index = (int)(mask & 0x7FFF);
        index ^= seed;
        index ^= 0x3b5c;

        if (cache[index] == null) {
            cache[index] = new Integer((int)(keys[index] ^ mask));
        }
        return cache[index];
    }

    /**
     * The unchecked cast to T lets any Throwable pass undeclared; it never returns normally, and
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // how many times the sprite was hit (StateUpdater2)
    public short hitCount;
}
