/*
 * Background thread that runs a fixed sequence of record writes. If the first player stat is at or
 * below a decoded threshold, it shows a notice and stops. Otherwise it clears status, writes level
 * and then eleven short values through RecordStoreLogger, each followed by a delay. It then polls
 * status until it becomes nonzero, logs that value and ends, or gives up after a decoded number of
 * rounds. The static initializer must finish building token, keys and cache before decodeInt or
 * run can be used.
 */
package unnamed;

import vn.lapro.GameMidlet;

public final class Worker2 extends Thread
{
    static int status;
    static int level;
    private static int stage;
    private static final long KEY = HashNode.create(6869728375991517772L, 8969919412920427685L, null).getScore(105787614067638L);
    private static final String token;
    private static final long[] keys;
    private static final Integer[] cache;

    static {
        // A checked exception raised here, such as from getBytes, is rethrown unchecked through
        // sneakyThrow, so the class fails to initialize.
        try {
            final long n = Worker2.KEY ^ 0x7b438c5e6ad7L;
            // decode the message suffix with a rotating 7-entry mask
            final char[] chars = "".toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 92;
                        break;
                    case 1:
                        mask = 34;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 52;
                        break;
                    case 4:
                        mask = 12;
                        break;
                    case 5:
                        mask = 72;
                        break;
                    default:
                        mask = 119;
                        break;
                }
                // Each char is XORed with 95 ^ mask, where mask cycles through the seven cases by
                // position.
                chars[i] = (char) (chars[i] ^ (95 ^ mask));
                i++;
            } while (i < chars.length);
            token = new String(chars);

            // unpack the value table from two strings of 8-byte big-endian blocks
            final long[] table = new long[16];
            int index = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean secondPart = false;
            // Reads consecutive 8-character slices and packs each one big-endian into a long XORed
            // with n. When the first string is used up, the loop switches to the second and stops
            // after it. Both strings together must hold at most 16 blocks to fit the table.
            while (true) {
                final byte[] bytes = data.substring(offset, offset += 8).getBytes("");
                // The & 0xffL mask keeps each byte at 0 to 255 before shifting, so a negative byte
                // such as -1 adds 0xFF and not a run of sign-extended ones.
                final long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                table[index++] = value ^ n;
                if (offset >= dataLength) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            keys = table;
            // Same length as keys, because decodeInt uses one index into both arrays.
            cache = new Integer[16];
            // Decoded once here, then reused as the pause after every write in run.
            stage = decodeInt(15153, n ^ 0x1DE8E369392624F2L);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final void run() {
        final long n = Worker2.KEY ^ 0x315859a116cbL;
        final long n2 = n ^ 0x7e0e2feb74d5L;
        final long n3 = n ^ 0x77879d333ab1L;
        final long n4 = n ^ 0x503b130fbcefL;
        final long n5 = n ^ 0xcb5f77c6650L;
        final long n6 = n ^ 0x51bbfce0928dL;
        final long n7 = n ^ 0x35054d46f5f9L;
        final long n8 = n ^ 0x3787b897522cL;
        final String key = BaseScreen.getKey();
        if (GameMidlet.player.stats[0] <= decodeInt(75, n ^ 0x15AAE40E15FBE390L)) {
            Config.showMessage(new Object[] { new Long(n2), String.valueOf(Strings.notice) + Strings.noticeDetail + Worker2.token });
            return;
        }
        // Cleared before writing, so the later poll reacts only to a status set after this point
        // and not to one left from an earlier run.
        Worker2.status = 0;
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeIntByteByte(new Object[] { new Integer(Worker2.level), new Long(n5), new Integer(0), new Integer(0) });
        // This first pause has its own decoded length. Every later pause in the write sequence
        // uses stage.
        Game.delay(new Object[] { new Long(n6), new Integer(decodeInt(25016, n ^ 0x4D065B87D6BD8264L)) });
        // Each of these writes passes a decoded short and -1, always in this fixed order, with a
        // pause between writes.
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(1232, n ^ 0x3CC2CC2F68A8E705L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(5241, n ^ 0x3560AE7654FCF7A1L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(15151, n ^ 0x6C40A2BCEEA4D8F8L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(16183, n ^ 0x7C63F95EA356DCEDL)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(30445, n ^ 0x7B8EF99750AE153EL)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(13635, n ^ 0x1C334B3FEA29569DL)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(23944, n ^ 0x2395B0D4F648BE59L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(17286, n ^ 0x4116A69F4CE2A056L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(4441, n ^ 0x4CBEEC1AA21C728BL)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(29621, n ^ 0x654D12BBDF0C1068L)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        RecordStoreLogger.getInstance(new Object[] { new Long(n3) }).writeShortAndByte(new Object[] { new Long(n4), new Integer(decodeInt(16007, n ^ 0x677C48E48BE95D5EL)), new Integer(-1) });
        Game.delay(new Object[] { new Long(n6), new Integer(Worker2.stage) });
        // poll for a status; without a key the first round skips the limit check
        boolean checkLimit = key != null;
        int j = 0;
        while (true) {
            if (checkLimit && j >= decodeInt(3056, n ^ 0x7A4912EB0894E826L)) {
                return;
            }
            // A nonzero status is written out through writeConcatIntP and ends the thread at once,
            // ahead of the round limit.
            if (Worker2.status != 0) {
                RecordStoreLogger.getInstance(new Object[] { new Long(n8) }).writeConcatIntP(new Object[] { new Long(n7), new Integer(Worker2.status) });
                return;
            }
            Game.delay(new Object[] { new Long(n6), new Integer(decodeInt(10277, n ^ 0x4DD33433927B4BF1L)) });
            ++j;
            // After the first round the round limit always applies, whether or not a key was
            // found.
            checkLimit = true;
        }
    }
    
    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without a
     * throws clause. The RuntimeException return type lets callers write throw, which ends the
     * catch block for the compiler's final-field checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * The index is n XOR the low 15 bits of n2 XOR 0x7096, and it must fall in 0 to 15 or the
     * array access throws. The value is keys[index] XOR n2, cut to an int and cached as an
     * Integer. Later calls that reach the same index reuse the cached value whatever n2 they pass.
     */
    private static int decodeInt(final int n, final long n2) {
        final int index = n ^ (int)(n2 & 0x7FFFL) ^ 0x7096;
        if (Worker2.cache[index] == null) {
            Worker2.cache[index] = new Integer((int)(Worker2.keys[index] ^ n2));
        }
        return Worker2.cache[index];
    }
}
