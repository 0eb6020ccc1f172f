/*
 * Draws one sprite through GameData.drawSprite, with the sprite constant taken from a two-slot
 * table that the static block fills once. The constructor packs a long and a char into one key,
 * and both it and paint XOR their key with fixed numbers before getConst picks and decodes a slot.
 * paint unpacks a Graphics, an int, a long key and another int from the array it gets, and
 * forwards them with a trailing 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconSprite extends Renderable
{
    private static final long seed5 = HashNode.create(-4556191186645810518L, 5149057060257502071L, null).getScore(177559403571591L);
    private static final long[] table;
    private static final Integer[] cache;
    
    IconSprite(final long n, final String s, final char c) {
        super(s, getConst(28698, 0x2282eb49f94c5854L ^ packKey(n, c)), packKey(n, c) ^ 0x6b75ad4fc751L);
    }
    
    /**
     * n fills bits 16 and up, losing its top 16 bits, and c fills the low 16 bits; e.g. n = 1, c =
     * 'A' (65) gives 0x10041 before the XOR with seed5.
     */
    private static long packKey(final long n, final char c) {
        return (n << 16 | (long)c << 48 >>> 48) ^ IconSprite.seed5;
    }
    
    @Override
    public final void paint(final Object[] array) {
        final Graphics graphics = (Graphics)array[0];
        final int intValue = (int)array[1];
        final long longValue = (long)array[2];
        final int intValue2 = (int)array[3];
        final long n = longValue ^ 0x14b34aa978dL;
        final int n2 = getConst(3677, 0x3bce89d62b3615c7L ^ longValue);
        final int n3 = intValue;
        final int n4 = n2;
        final long n5 = n;
        final int n6 = intValue2;
        // The key passed on is the incoming long XORed with 0x14b34aa978d, placed between the two
        // ints from the array.
        GameData.drawSprite(new Object[] { graphics, new Integer(n4), new Integer(n3), new Long(n5), new Integer(n6), new Integer(3) });
    }
    
    /**
     * The unchecked generic cast lets the static block throw any Throwable as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        try {
            // Unpacks the encrypted constant table.
            final long n = IconSprite.seed5 ^ 0x79a5d6033ba7L;
            final long[] decoded = new long[2];
            int index = 0;
            String s = "".toString();
            int n2 = s.length();
            int beginIndex = 0;
            while (true) {
                final int n3 = beginIndex;
                beginIndex += 8;
                final byte[] bytes = s.substring(n3, beginIndex).getBytes("".toString());
                // The eight bytes of each slice are packed big-endian, then XORed with n derived
                // from seed5.
                decoded[index++] = ((long)(bytes[0] & 0xFF) << 56 | (long)(bytes[1] & 0xFF) << 48 | (long)(bytes[2] & 0xFF) << 40 | (long)(bytes[3] & 0xFF) << 32 | (long)(bytes[4] & 0xFF) << 24 | (long)(bytes[5] & 0xFF) << 16 | (long)(bytes[6] & 0xFF) << 8 | (long)(bytes[7] & 0xFF)) ^ n;
                if (beginIndex >= n2) {
                    break;
                }
                continue;
            }
            table = decoded;
            cache = new Integer[2];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static int getConst(final int n, final long n2) {
        // The slot is n ^ (low 15 bits of n2) ^ 0xF5E, and it must be 0 or 1, or the lookup
        // throws.
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0xF5E;
        if (IconSprite.cache[n3] == null) {
            // Decoded once per slot from the low 32 bits of table ^ n2. Later calls reuse the
            // cached Integer whatever n2 they pass.
            IconSprite.cache[n3] = (int)(IconSprite.table[n3] ^ n2);
        }
        return IconSprite.cache[n3];
    }
}
