/*
 * Keeps per-instance int settings and an enabled flag, plus static lookup tables and two static
 * byte codes shared by all instances. The static initializer first fills the nine-entry keys array
 * from encoded data and creates the Integer cache, then builds lookupTables from constants
 * obtained through decodeInt, which needs both arrays in place. Each constructor call overwrites
 * the shared byte codes, so the most recently built instance sets their values.
 */
package unnamed;

public final class TableConfig {

    int rows;
    int columns;
    int depth;
    int stride;
    int offset;
    int limit;
    static int[][] lookupTables;
    boolean enabled;
    static byte defaultCode;
    static byte fallbackCode;

    private static final long seed = HashNode.create(480575510181015583L, 6541404544139936095L, null).getScore(202563773439178L);
    private static final long[] keys;
    private static final Integer[] intCache;

    // Unpacks the encoded constant table, eight bytes per entry, then builds the lookup tables
    static {
        try {
            // The key mixed into every stored word and every decodeInt argument comes from seed,
            // which is declared above this block and so is initialized before it runs.
            long key = seed ^ 0x137c6cc7db9fL;
            long[] packed = new long[9];
            int index = 0;
            String data = "";
            int length = ""
                    .length();
            int pos = 0;
            outer: while (true) {
                // Each pass takes the next eight characters as bytes and packs them big-endian
                // into one long, first byte in the top bits.
                int start = pos;
                pos += 8;
                byte[] chunk = data
                        .substring(start, pos).getBytes("");
                long[] packedCopy = packed;
                int slot = index;
                index++;
                long word = (chunk[0] & 255L) << 56 | (chunk[1] & 255L) << 48 | (chunk[2] & 255L) << 40 | (chunk[3] & 255L) << 32 | (chunk[4] & 255L) << 24 | (chunk[5] & 255L) << 16 | (chunk[6] & 255L) << 8 | (chunk[7] & 255L);
                // State -1 marks words of the first data segment, read by the outer loop; state 0
                // marks words of the second segment, read by this inner loop.
                int state = -1;
                while (true) {
                    int prevState = state;
                    long mixed = word ^ key;
                    switch (prevState) {
                        case 0:
                            packedCopy[slot] = mixed;
                            if (pos >= length) {
                                // keys and intCache are assigned before the first decodeInt call
                                // below, because decodeInt reads both.
                                keys = packed;
                                intCache = new Integer[9];
                                // Each table's length and several entries come from decodeInt and
                                // the rest are literals; some entries are indexed by decoded
                                // values, which must lie inside the array or the store throws.
                                int[][] lookup = new int[3][];
                                int[] lookup1 = new int[decodeInt(26549, 0x25f32bf13cbf0accL ^ key)];
                                lookup1[0] = decodeInt(28516, 0xbd267a0f9948219L ^ key);
                                lookup1[2] = decodeInt(10534, 0x1c95ea583dce445cL ^ key);
                                lookup1[3] = 1;
                                lookup1[4] = decodeInt(14958, 0x3c4546a251395716L ^ key);
                                lookup1[5] = 2;
                                lookup1[decodeInt(14958, 0x3c4546a251395716L ^ key)] = decodeInt(8852, 0x8892d43fc8a4feaL ^ key);
                                lookup1[decodeInt(8852, 0x8892d43fc8a4feaL ^ key)] = 3;
                                lookup[0] = lookup1;
                                int[] lookup2 = new int[decodeInt(15900, 0x4dd4337c4fd5d367L ^ key)];
                                lookup2[0] = decodeInt(14958, 0x3c4546a251395716L ^ key);
                                lookup2[1] = 5;
                                lookup2[2] = decodeInt(8852, 0x8892d43fc8a4feaL ^ key);
                                lookup2[3] = 4;
                                lookup2[4] = decodeInt(14958, 0x3c4546a251395716L ^ key);
                                lookup2[5] = 3;
                                lookup2[decodeInt(14958, 0x3c4546a251395716L ^ key)] = decodeInt(8852, 0x8892d43fc8a4feaL ^ key);
                                lookup2[decodeInt(8852, 0x8892d43fc8a4feaL ^ key)] = 2;
                                lookup[1] = lookup2;
                                int[] lookup3 = new int[decodeInt(15900, 0x4dd4337c4fd5d367L ^ key)];
                                lookup3[0] = decodeInt(8852, 0x8892d43fc8a4feaL ^ key);
                                lookup3[1] = 4;
                                lookup3[2] = decodeInt(14958, 0x3c4546a251395716L ^ key);
                                lookup3[3] = 1;
                                lookup3[4] = decodeInt(8852, 0x8892d43fc8a4feaL ^ key);
                                lookup3[5] = 3;
                                lookup3[decodeInt(14958, 0x3c4546a251395716L ^ key)] = decodeInt(14958, 0x3c4546a251395716L ^ key);
                                lookup3[decodeInt(8852, 0x8892d43fc8a4feaL ^ key)] = 5;
                                lookup[2] = lookup3;
                                lookupTables = lookup;
                                break outer;
                            }
                            break;
                        default:
                            packedCopy[slot] = mixed;
                            // When the first segment runs out, data, length and pos switch to the
                            // second segment and the inner loop reads on with state 0; otherwise
                            // control returns to the outer loop.
                            if (pos >= length) {
                                data = "";
                                length = ""
                                        .length();
                                pos = 0;
                                break;
                            }
                            continue outer;
                    }
                    int start2 = pos;
                    pos += 8;
                    byte[] chunk2 = data
                            .substring(start2, pos).getBytes("");
                    packedCopy = packed;
                    slot = index;
                    index++;
                    word = (chunk2[0] & 255L) << 56 | (chunk2[1] & 255L) << 48 | (chunk2[2] & 255L) << 40 | (chunk2[3] & 255L) << 32 | (chunk2[4] & 255L) << 24 | (chunk2[5] & 255L) << 16 | (chunk2[6] & 255L) << 8 | (chunk2[7] & 255L);
                    state = 0;
                }
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked ones included, leave the initializer unwrapped.
            throw rethrow(t);
        }
    }

    public TableConfig(int rows, int stride, int offset, int limit, boolean enabled, long seed) {
        long key = seed ^ this.seed;
        this.rows = rows;
        this.stride = stride;
        this.offset = offset;
        this.limit = limit;
        this.enabled = false;
        this.fallbackCode = (byte) decodeInt(10421, 0x126831c59bc4c773L ^ key);
        this.defaultCode = (byte) decodeInt(17484, 0x4f02fa65e3f0ab81L ^ key);
        // When GameScreen5.scale is 2, both shared byte codes get one common decoded value in
        // place of the two separate ones set above.
        if (GameScreen5.scale == 2) {
            int value = decodeInt(27959, 0x426bc587f5c982f9L ^ key);
            this.fallbackCode = (byte) value;
            this.defaultCode = (byte) value;
        }
    }

    // Decodes an int constant from the packed table and caches it
    @SuppressWarnings("cast")
    private static int decodeInt(int i, long l) {
        // The low 15 bits of l, XORed with i and a fixed mask, select the slot, which must fall in
        // 0 to 8 or the array access throws; XORing the stored word with l and truncating to 32
        // bits gives the value.
        int index = i ^ (int) (l & 32767L) ^ 9663;
        // Only the first call for a slot computes the value, so a later call that reaches the same
        // slot with a different l still gets the first cached result.
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (keys[index] ^ l));
        }
        return (int) intCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
