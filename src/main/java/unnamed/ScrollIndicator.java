/*
 * Keeps one shared vertical scroll thumb. setRange stores the content and visible sizes and
 * derives the thumb height, updateThumb turns a top and bottom position into offsetY, and paint
 * fills a 4-pixel-wide clipped bar. updateThumb reads total and max from setRange, so setRange
 * must run first; hidden, set by setRange, makes both later calls return early.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollIndicator {

    /**
     * Set by updateThumb; paint divides it by a decoded constant to get the thumb's y.
     */
    private int offsetY;
    private int max;
    /**
     * Last positions given to updateThumb; paint reads their difference.
     */
    private int top, bottom;
    /**
     * At least 1 once setRange has accepted a range.
     */
    private int thumbHeight;
    private int total;
    /**
     * True when the content fits, so no thumb is shown.
     */
    private boolean hidden;

    /**
     * XOR base for the table decoding and for the Long arguments.
     */
    private static final long key = HashNode.create(9096368114545437431L, 7621273879751326173L, null).getScore(132510944772086L);

    private static final long[] keys;
    private static final Integer[] cache;

    // Decodes the packed constant table, which is spread over two encoded strings.
    static {
        try {
            long k = key ^ 0x6e77c8bbb014L;
            long[] values = new long[4];

            String s = "";
            int length = "".length();

            int index = 0;
            int p = 0;
            boolean secondPart = false;

            while (true) {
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
            throw rethrow(t);
        }
    }

    public ScrollIndicator() {
        hidden = false;
    }

    /**
     * Creates the single instance on the first call and returns it on every later call; args[0]
     * must be a Long.
     */
    public static ScrollIndicator getInstance(Object[] args) {
        long rawKey = ((Long)args[0]).longValue() ^ key;
        if (instance == null) {
            instance = new ScrollIndicator();
        }
        return instance;
    }

    /**
     * args holds the total size (Integer), a Long key and the visible size (Integer).
     */
    public final void setRange(Object[] args) {
        int totalWidth = (Integer)args[0];
        long keyFlags = ((Long)args[1]).longValue() ^ key;
        int visibleWidth = (Integer)args[2];

        // Content smaller than the view hides the thumb and leaves the earlier sizes in place.
        if (totalWidth < visibleWidth) {
            hidden = true;
            return;
        }

        hidden = false;
        total = totalWidth;
        max = visibleWidth;
        // Thumb height is the visible size squared over the total: 100 of 300 gives 33, and 10 of
        // 200 gives 0, clamped to 1.
        thumbHeight = visibleWidth*visibleWidth / totalWidth;
        if (thumbHeight <= 0) thumbHeight = 1;
    }

    /**
     * args holds a Long key and the top and bottom Integers; the positions are stored even when
     * the thumb is hidden.
     */
    public final void updateThumb(Object[] args) {
        long metaFlags = ((Long)args[0]).longValue() ^ key;
        int topY = (Integer)args[1];
        int bottomY = (Integer)args[2];
        long rangeKey = metaFlags ^ 0x2480342f355cL;

        top = topY; bottom = bottomY;

        if (hidden) return;

        int range = bottom - top;
        int scrollableRange;
        int scale;

        int distance = MathUtil.abs(new Object[]{new Long(rangeKey), new Integer(range)});

        // With a nonpositive key, scale is distance/5: range 23 gives 4, so topY 10 makes offsetY
        // 40.
        if (metaFlags <= 0L) {
            scale = distance / 5;
        } else {
            // A move of 5 or less, with touch mode 0 and touch off, keeps the old offset.
            if (distance <= 5 && Config.touchMode == 0 && !Config.touchEnabled) {
                return;
            }
            // All four calls share one seed and mask, so they yield one constant c; the steps give
            // topY*c/(total*c/c) and a scale of max*c/c.
            scrollableRange = total * unused_int(26833, 0x6ef3960ed77b8691L ^ metaFlags) / unused_int(26833, 0x6ef3960ed77b8691L ^ metaFlags);
            topY = topY * unused_int(26833, 0x6ef3960ed77b8691L ^ metaFlags) / scrollableRange;
            int scrollDistance = max * unused_int(26833, 0x6ef3960ed77b8691L ^ metaFlags);
            int scrollMax = unused_int(26833, 0x6ef3960ed77b8691L ^ metaFlags);

            scale = scrollDistance / scrollMax;
        }

        offsetY = topY * scale;
    }

    /**
     * args holds the Graphics, the bar x (Integer) and a Long key.
     */
    public final void paint(Object[] args) {
        Graphics g = (Graphics)args[0];
        int screenCenterX = (Integer)args[1];
        long keySeed = ((Long)args[2]).longValue() ^ key;
        long flags = keySeed ^ 0x70527d7e1083L;
        if (hidden) return;

        int range = bottom - top;

        // A range of 5 or less is painted only for a positive key and when touch mode or touch is
        // active.
        if (MathUtil.abs(new Object[]{new Long(flags), new Integer(range)}) <= 5) {
            if (keySeed <= 0L) {
                return;
            }
            if (Config.touchMode == 0 && !Config.touchEnabled) {
                return;
            }
        }

        g.setColor(unused_int(8180, 0x2da78b56234e5469L ^ keySeed));
        int barWidth = unused_int(2978, 0x4c27676c6393c03cL ^ keySeed);
        int barHeight = max + 2;
        // The clip starts one pixel left of and above the bar; it is max+2 high and as wide as a
        // decoded constant.
        g.setClip(screenCenterX - 1, -1, barWidth, barHeight);
        g.fillRect(screenCenterX, 0 + offsetY / unused_int(32582, 0x64d180040de2b4daL ^ keySeed), 4, thumbHeight);
    }

    private static ScrollIndicator instance;

    // Looks up a decoded constant, caching it on first use.
    private static int unused_int(int seed, long key) {
        // Index is the low 15 bits of key XOR seed XOR 0x3ec2 and must fall in 0..3, as with the
        // cache size.
        int index = (int)(key & 0x7FFF);
        index ^= seed;
        index ^= 0x3ec2;

        if (cache[index] == null) {
            cache[index] = new Integer((int)(keys[index] ^ key));
        }
        return cache[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
