/*
 * Draws one sprite through GameData.drawSprite, with the sprite constant taken from a two-slot
 * table that the static block fills once. The constructor and paint both get a value from
 * getConst, and both pass it a long key XORed with fixed numbers, so the key decides which slot is
 * read and what it yields. paint unpacks a Graphics, an int, a long key and a second int from its
 * argument array, and forwards them with a trailing 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class BadgeSprite extends Renderable
{
    /**
     * Declared before the static block, so it is already set when the table is unpacked, and
     * packKey can use it.
     */
    private static final long seed6 = HashNode.create(3827422335092388035L, 809012577507346015L, null).getScore(185619410533694L);
    private static final long[] table;
    private static final Integer[] cache;
    
    BadgeSprite(final long n, final String s) {
        super(s, getConst(28053, 0x3fd9946132122ce5L ^ packKey(n)), packKey(n) ^ 0x74fa2ad92126L);
    }
    
    /**
     * XORing with seed6 makes the constructor's key depend on the seed as well as on n.
     */
    private static long packKey(final long n) {
        return BadgeSprite.seed6 ^ n;
    }
    
    @Override
    public final void paint(final Object[] array) {
        final Graphics graphics = (Graphics)array[0];
        final int intValue = (int)array[1];
        final long longValue = (long)array[2];
        final int intValue2 = (int)array[3];
        final long n = longValue ^ 0x14b34aa978dL;
        final int n2 = getConst(7569, 0x2d036ed4154e0942L ^ longValue);
        final int n3 = intValue;
        final int n4 = n2;
        final long n5 = n;
        final int n6 = intValue2;
        // Argument order is graphics, table constant, array[1], the key XORed with 0x14b34aa978d,
        // array[3], then 3.
        GameData.drawSprite(new Object[] { graphics, new Integer(n4), new Integer(n3), new Long(n5), new Integer(n6), new Integer(3) });
    }
    
    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave the static block
     * unchanged, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        try {
            // Unpacks the encrypted constant table.
            final long n = BadgeSprite.seed6 ^ 0x2715a1d902a0L;
            final long[] decoded = new long[2];
            int index = 0;
            String s = "".toString();
            int n2 = s.length();
            int beginIndex = 0;
            while (true) {
                final int n3 = beginIndex;
                beginIndex += 8;
                // Each pass takes the next eight characters, and their bytes become one table
                // entry.
                final byte[] bytes = s.substring(n3, beginIndex).getBytes("".toString());
                // The eight bytes are packed big-endian into a long, with bytes[0] as the top
                // byte, then XORed with n.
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
        // The slot is n ^ (low 15 bits of n2) ^ 22, and it must come out as 0 or 1, or the array
        // access throws; e.g. n = 22 with low bits 0 gives slot 0.
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x16;
        if (BadgeSprite.cache[n3] == null) {
            // Only the first call for a slot decodes it, using the low 32 bits of table ^ n2.
            // Later calls return that cached value even when their n2 differs.
            BadgeSprite.cache[n3] = (int)(BadgeSprite.table[n3] ^ n2);
        }
        return BadgeSprite.cache[n3];
    }
}
