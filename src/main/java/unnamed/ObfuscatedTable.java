/*
 * Holds an index split into grid column and row, an integer table filled from a static key array
 * decoded once at class load, and bounds that search walks toward a target. Every constructor and
 * method takes a long state that is XORed with the class key before use, and lookup turns that
 * state plus a small code into a cached int. The paint methods only re-mask the state and hand
 * this object to the matching Config.renderer call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ObfuscatedTable {

    /**
     * Class-wide mask computed once at load; incoming states are XORed with it before any lookup
     * or forwarding.
     */
    private static final long key = HashNode.create(8864067679817366950l, 6263226119406366591l, null).getScore(10763491730340l);
    private static final long[] keys;
    private static final Integer[] boxCache;

    static {
        try {
            long k = key ^ 0x48d947932565l;
            long[] decoded = new long[16];
            int count = 0;
            String data = "";
            int length = "".length();
            int i = 0;
            // the table is stored as two consecutive strings of eight-byte blocks
            boolean lastChunk = false;
            // Each eight-character block becomes a big-endian 64-bit value XORed with k; once the
            // first string is used up the second is loaded, and the loop ends when that one is
            // also used up.
            while (true) {
                byte[] b = data.substring(i, i += 8).getBytes("");
                decoded[count++] = (((b[0] & 0xffl) << 56) | ((b[1] & 0xffl) << 48) |
                                    ((b[2] & 0xffl) << 40) | ((b[3] & 0xffl) << 32) |
                                    ((b[4] & 0xffl) << 24) | ((b[5] & 0xffl) << 16) |
                                    ((b[6] & 0xffl) << 8) | (b[7] & 0xffl)) ^ k;
                if (i >= length) {
                    if (lastChunk) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    i = 0;
                    lastChunk = true;
                }
            }
            // keys and boxCache both have 16 slots, so every lookup index has to land in 0..15.
            keys = decoded;
            boxCache = new Integer[16];
        } catch (Throwable t) {
            // Any failure while decoding is rethrown as-is through sneakyThrow rather than
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The index is data XOR the low 15 bits of state XOR 0x1484; the result is keys[index] XOR
     * state cut to an int, boxed once and reused, so a later call reaching the same index gets the
     * first cached value whatever state it passes.
     */
    private static int lookup(int data, long state) {
        int index = data ^ ((int) (state & 0x7fffl)) ^ 0x1484;
        if (boxCache[index] == null) {
            boxCache[index] = new Integer((int) (keys[index] ^ state));
        }
        return boxCache[index].intValue();
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable propagates without
     * a throws clause; the return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public byte padding, index;
    public int minX, minY, budget;
    public boolean active;
    public boolean ready;
    public int[] table;
    public int column, row, half, maxY, maxX;

    public ObfuscatedTable(byte b, boolean flag, long state, byte id) {
        // Packs id's low byte under state shifted left eight bits: (long) id << 56 >>> 56 equals
        // id & 0xff, so id -1 gives 0xff; the other constructor XORs key back out and sees the
        // packed value XORed with 0x33b8b4d764af.
        this(((state << 8 | (long) id << 56 >>> 56) ^ key) ^ 0x33b8b4d764afl, b);
        if (flag) {
            state = (state << 8 | (long) id << 56 >>> 56) ^ key;
            // With flag set, the table from the other constructor is replaced by a new array sized
            // by lookup, and slots 3 to 5 get 1 to 3 here instead of 3 to 5.
            table = new int[lookup(4377, 0x6181948f1f91406cl ^ state)];
            table[0] = lookup(30061, 0x3399c7a0f7e1a411l ^ state);
            table[1] = lookup(31804, 0x7a96b4a7da21ad45l ^ state);
            table[3] = 1;
            table[4] = 2;
            table[5] = 3;
            table[lookup(21455, 0x4273e9aa12df82b0l ^ state)] = 4;
            table[lookup(11545, 0x2bf09ed8b647c62l ^ state)] = 5;
            table[lookup(23955, 0x62d6850ed9af0ce7l ^ state)] = lookup(21455, 0x4273e9aa12df82b0l ^ state);
            table[lookup(9649,  0x11804bfdf49674c9l ^ state)] = lookup(11545, 0x2bf09ed8b647c62l ^ state);
            table[lookup(28247,  0x772cb4443a5abf2al ^ state)] = lookup(23955, 0x62d6850ed9af0ce7l ^ state);
            table[lookup(30061, 0x3399c7a0f7e1a411l ^ state)] = lookup(9649, 0x11804bfdf49674c9l ^ state);
            table[lookup(31804, 0x7a96b4a7da21ad45l ^ state)] = lookup(28247, 0x772cb4443a5abf2al ^ state);
        }
    }

    public ObfuscatedTable(long state, byte b) {
        state ^= key;

        index = b;
        padding = 0;

        // Splits index over a four-wide grid: index 6 gives column 2, row 1, half 1, while columns
        // 0 and 1 give half 0; a negative index gives a negative column and so half 0.
        column = index % 4;
        row = index / 4;
        half = column < 2 ? 0 : 1;

        // Slots 1 to 5 hold their own index; the length and every later entry come from lookup
        // with state-derived codes.
        table = new int[lookup(640, 0x18e88a7ba3258104l ^ state)];
        table[1] = 1;
        table[2] = 2;
        table[3] = 3;
        table[4] = 4;
        table[5] = 5;
        table[lookup(14665,  0x33b3041b484a3acal ^ state)] = lookup(21455, 0x427387716b3dd045l ^ state);
        table[lookup(661,    0x2fb8841093790110l ^ state)] = lookup(11545, 0x2bf6736f2862e97l ^ state);
        table[lookup(20552,  0x14ec0c2d076d3cal ^ state)] = lookup(23955, 0x62d6ebd5a04d5e12l ^ state);
        table[lookup(20749,  0x2c31d3d0ef87d28bl ^ state)] = lookup(9649, 0x118025268d74263cl ^ state);
        table[lookup(6190,   0x5840114ec3c01ba1l ^ state)] = lookup(28247, 0x772cda9f43b8eddfl ^ state);
        table[lookup(16920,  0x560c62ba040bc193l ^ state)] = lookup(30061, 0x3399a97b8e03f6e4l ^ state);
        table[lookup(16291,  0x4174198e7f1ebc24l ^ state)] = lookup(31804, 0x7a96da7ca3c3ffb0l ^ state);
    }

    public final void paintFirst(Object[] o) {
        // paintFirst and paintSecond read the state from slot 0 and Graphics from slot 1, while
        // paintThird and paintFlagged use the reverse order.
        long state = ((Long) o[0]).longValue();
        Graphics g = (Graphics) o[1];

        state ^= key;
        state ^= 0x1ef2d048d1d9l;

        Config.renderer.journal(new Object[] { g, this, new Long(state) });
    }

    public final void paintSecond(Object[] o) {
        long state = ((Long) o[0]).longValue();
        Graphics g = (Graphics) o[1];

        state ^= key;
        state ^= 0x7e49a7217163l;

        Config.renderer.validate(new Object[] { new Long(state), g, this });
    }

    public final void paintThird(Object[] o) {
        Graphics g = (Graphics) o[0];
        long state = ((Long) o[1]).longValue();

        state ^= key;
        state ^= 0x39dcbf0e5ab0l;

        Config.renderer.commit(new Object[] { new Long(state), g, this });
    }

    public final void paintFlagged(Object[] o) {
        Graphics g = (Graphics) o[0];
        long state = ((Long) o[1]).longValue();
        boolean flag = ((Boolean) o[2]).booleanValue();

        state ^= key;
        state ^= 0xce5abb2d1f1l;

        Config.renderer.yank(new Object[] { g, this, new Boolean(flag), new Long(state) });
    }

    /**
     * Returns -1 when x and y already match and the masked state is not negative, 0 after snapping
     * onto the target, otherwise 2 or 1.
     */
    public final int search(Object[] o) {
        int score;
        long state = ((Long) o[0]).longValue();

        state ^= key;

        long code = state ^ 0xcaa3571c07cl;

        int left, right;
        if (minX == maxX) {
            // With x aligned and a negative state, the y bounds become the compared pair, so the
            // sign check below returns 2 when minY <= maxY, else 1.
            if (state < 0) {
                left = minY;
                right = maxY;
            } else if (minY == maxY) {
                return -1;
            } else {
                left = Math.abs((maxX - minX) / 2);
                right = 1;
            }
        } else {
            // Half the x gap is compared with 1: minX 0 and maxX 3 give left 1, which counts as
            // within one step.
            left = Math.abs((maxX - minX) / 2);
            right = 1;
        }

        if (state > 0) {
            // both axes within one step of the target: snap to it
            if (left <= right && Math.abs((maxY - minY) / 2) <= 1) {
                minX = maxX;
                minY = maxY;
                return 0;
            }
            // With no snap, the raw x bounds are compared, so the halving below runs whenever minX
            // differs from maxX.
            left = minX;
            right = maxX;
        }

        if (state < 0) {
            if (left <= right) {
                return 2;
            }
            return 1;
        }

        // move halfway towards the target on each axis
        if (left != right) {
            // Integer halving: minX 0 to maxX 10 and minY 0 to maxY 4 become 5 and 2, while a gap
            // of 1 gives a step of 0.
            minX += (maxX - minX) / 2;
        }

        if (minY != maxY) {
            minY += (maxY - minY) / 2;
        }

        score = MathUtil.distance(new Object[] { new Integer(minX), new Integer(minY), new Long(code), new Integer(maxX), new Integer(maxY) });

        // budget / 5 truncates, so budget 12 gives a threshold of 2.
        if (score <= (budget / 5)) {
            return 2;
        }

        return 1;
    }
    public int ownerSkin;
    public int ownerColor;
}
