/*
 * Holds a set of public static boolean flags that other code reads and writes, plus a small store
 * of int constants derived from a key table. The static initializer masks a character array into
 * the decoded string, fills an eight-entry long table and allocates the cache that intConstant
 * fills lazily. clearFlag combines its seed with the class key and then sets
 * Settings3.useFullScreen or clears one flag, depending on the code it receives. intConstant can
 * only run after the initializer, because it reads both keyTable and cache.
 */
package unnamed;

import java.io.PrintStream;

public final class ConfigFlags {
    public static boolean enabled = false;

    public static boolean active = false;

    public static boolean ready = false;

    public static boolean locked = false;

    public static boolean paused = false;

    public static boolean ignoreErrors = false;

    public static boolean trace = false;

    /**
     * Class-wide key fetched once at class load; every other key in this class is this value XORed
     * with a seed or a fixed mask, so changing it changes every derived constant.
     */
    private static final long key = HashNode.create(1677864058976545372L, 433820256138940418L,
            null).getScore(254440810878694L);

    private static final String decoded;

    /**
     * Eight longs, indexed by the slot that intConstant computes.
     */
    private static final long[] keyTable;

    /**
     * Memo parallel to keyTable; a null entry means that slot has not been computed yet.
     */
    private static final Integer[] cache;

    static {
        // Any Throwable, checked or not, is passed on unchanged through rethrow, which would
        // otherwise not compile inside a static initializer; the JVM then marks the class as
        // failed to initialize.
        try {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            do {
                int mask;
                // The mask cycles with period seven; for example index 9 gives 9 % 7 = 2, mask 68,
                // and the character is XORed with 14 ^ 68 = 74.
                switch (index % 7) {
                    case 0:
                        mask = 55;
                        break;
                    case 1:
                        mask = 93;
                        break;
                    case 2:
                        mask = 68;
                        break;
                    case 3:
                        mask = 114;
                        break;
                    case 4:
                        mask = 13;
                        break;
                    case 5:
                        mask = 106;
                        break;
                    default:
                        mask = 59;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (14 ^ mask));
                index++;
            } while (index < length);
            decoded = new String(chars);
            // Mask applied to every table entry built below.
            long k = ConfigFlags.key ^ 0x481731508b96L;
            final long[] table = new long[8];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            int offset = 0;
            boolean secondPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                final byte[] bytes = packed.substring(start, offset).getBytes("");
                // The eight bytes are joined big-endian, byte 0 into the top bits and byte 7 into
                // the lowest. The & 0xff keeps a negative byte from sign-extending ones into the
                // higher bits. The result is then XORed with k.
                table[count++] = (((long) bytes[0] & 0xffL) << 56 | ((long) bytes[1] & 0xffL) << 48
                        | ((long) bytes[2] & 0xffL) << 40 | ((long) bytes[3] & 0xffL) << 32
                        | ((long) bytes[4] & 0xffL) << 24 | ((long) bytes[5] & 0xffL) << 16
                        | ((long) bytes[6] & 0xffL) << 8 | ((long) bytes[7] & 0xffL)) ^ k;
                // When the first packed string runs out, the loop switches once to a second one
                // and stops when that one runs out too; count keeps rising across both, so entries
                // keep filling the same table.
                if (offset >= packedLength) {
                    if (secondPart) {
                        break;
                    }
                    // the table continues in a second packed string
                    secondPart = true;
                    packed = "";
                    packedLength = "".length();
                    offset = 0;
                }
            }
            keyTable = table;
            cache = new Integer[8];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // resets the flag bound to the given key code
    public static void clearFlag(Object[] args) {
        // args[0] must be a Long seed and args[1] an Integer code; any other type throws
        // ClassCastException.
        long seed = (Long) args[0];
        int code = (Integer) args[1];
        long k = key ^ seed;
        // The && chain short-circuits, so when code equals the first constant or k is not
        // positive, the remaining lookups never run.
        if (code != intConstant(829, 0x4f31de6bbbcd25f7L ^ k) && k > 0L
                && code != intConstant(15938, 0x685478bbb0d8188dL ^ k)
                && code != intConstant(11445, 0x405b711259c88a7cL ^ k)
                && code != intConstant(16320, 0x58d1fa1842799908L ^ k)
                && code != intConstant(13999, 0x348274c18c6c1063L ^ k)
                && code != intConstant(22645, 0x7acd4dc43b07ebbL ^ k)
                && code != intConstant(8848, 0x6f7f85a82018045bL ^ k)
                && code != intConstant(13741, 0x29b4384df1ad1360L ^ k)) {
            final PrintStream out = System.out;
            ConfigFlags.decoded.concat(String.valueOf(code));
        }
        // A non-positive combined key skips the switch and copies the code's low bit into
        // useFullScreen: code 5 gives true, code 8 gives false.
        if (k <= 0L) {
            Settings3.useFullScreen = ((code & 0x1) != 0);
            return;
        }
        // Each listed case clears exactly one flag; any other code leaves everything unchanged.
        // Case 8 forces code to 0, so useFullScreen becomes false.
        switch (code) {
            case 8: {
                code = 0;
                Settings3.useFullScreen = ((code & 0x1) != 0);
                return;
            }
            case 62: {
                enabled = false;
                return;
            }
            case 64: {
                ready = false;
                return;
            }
            case 65: {
                trace = false;
                return;
            }
            case 66: {
                active = false;
                return;
            }
            case 71: {
                paused = false;
                return;
            }
            case 73: {
                locked = false;
                return;
            }
            default:
                return;
        }
    }

    /**
     * The slot is index ^ (low 15 bits of k) ^ 0x2c7a, and it must land in 0..7 or the array
     * access throws. The first call for a slot stores the low 32 bits of keyTable[slot] ^ k; later
     * calls return that cached value whatever k they pass.
     */
    private static int intConstant(int index, long k) {
        int slot = index ^ (int) (k & 0x7fffL) ^ 0x2c7a;
        if (cache[slot] == null) {
            cache[slot] = new Integer((int) (keyTable[slot] ^ k));
        }
        return cache[slot];
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
