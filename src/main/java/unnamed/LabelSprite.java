/*
 * Draws one sprite through GameData.drawSprite, with the sprite constant taken from a two-slot
 * table that the static block unpacks. The constructor packs two shorts and an int into a single
 * long key, and both it and paint XOR their key with fixed numbers before getConst picks a slot
 * and decodes it. paint reads a Graphics, an int, a long key and an int from its array, and
 * forwards them with a trailing 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelSprite extends Renderable
{
    private static final long seed4 = HashNode.create(-4485555705681677177L, 30482922431097483L, null).getScore(91314542415305L);
    private static final long[] table;
    private static final Integer[] cache;
    
    LabelSprite(final String s, final short n, final short n2, final int n3) {
        super(s, getConst(11095, 0x3eed1c274469eb39L ^ packKey(n, n2, n3)), packKey(n, n2, n3) ^ 0x63d1379ec4dbL);
    }
    
    private static long packKey(final short n, final short n2, final int n3) {
        // n takes bits 48-63, n2 takes bits 32-47, since the shift left then logical shift right
        // drops its sign extension, and n3 takes bits 0-31; e.g. 1, 2, 3 gives 0x0001000200000003
        // before the seed4 XOR.
        return ((long)n << 48 | (long)n2 << 48 >>> 16 | (long)n3 << 32 >>> 32) ^ LabelSprite.seed4;
    }
    
    @Override
    public final void paint(final Object[] array) {
        final Graphics graphics = (Graphics)array[0];
        final int intValue = (int)array[1];
        final long longValue = (long)array[2];
        final int intValue2 = (int)array[3];
        final long n = longValue ^ 0x14b34aa978dL;
        final int n2 = getConst(17721, 0x1bfc908ce27db509L ^ longValue);
        final int n3 = intValue;
        final int n4 = n2;
        final long n5 = n;
        final int n6 = intValue2;
        // The forwarded key is longValue XORed with 0x14b34aa978d, and the constant comes from
        // getConst.
        GameData.drawSprite(new Object[] { graphics, new Integer(n4), new Integer(n3), new Long(n5), new Integer(n6), new Integer(3) });
    }
    
    /**
     * The generic cast lets the static block rethrow any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        try {
            // Unpacks the encrypted constant table.
            final long n = LabelSprite.seed4 ^ 0x59a974fff517L;
            final long[] decoded = new long[2];
            int index = 0;
            String s = "".toString();
            int n2 = s.length();
            int beginIndex = 0;
            while (true) {
                final int n3 = beginIndex;
                beginIndex += 8;
                final byte[] bytes = s.substring(n3, beginIndex).getBytes("".toString());
                // Packs eight bytes big-endian into one long and XORs it with n from seed4.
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
        // The slot is n ^ (low 15 bits of n2) ^ 0x64F5, which must land on 0 or 1.
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x64F5;
        if (LabelSprite.cache[n3] == null) {
            // The first decode for a slot is cached, so later calls ignore their n2 for that slot.
            LabelSprite.cache[n3] = (int)(LabelSprite.table[n3] ^ n2);
        }
        return LabelSprite.cache[n3];
    }
}
