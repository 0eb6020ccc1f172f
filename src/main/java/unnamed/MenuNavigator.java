/*
 * Walks GameMidlet.items and logs entries whose typeCode matches a target code or a list of codes.
 * The phase and the sign of the key in args[0] decide which codes are used, and the walk adjusts
 * the PlayScreen lives and bonus counters and LifeReserve.count. At the end of the list it fetches
 * the GameBoardScreen instance. If BaseScreen.getKey() returned a value and the key is
 * non-negative, it sends that screen a decoded key press. The codes come from decodeIntConstant,
 * which is backed by constantTable and filled once by the static initializer.
 */
package unnamed;

import java.util.Vector;

import vn.lapro.GameMidlet;

final class MenuNavigator implements Task {
    /**
     * Phases 0 and 1 share a lookup, phase 2 always builds the code list, and phase 3 sets only a
     * single target code.
     */
    private int phase;

    private static final long key = HashNode.create(4169457489849960580L, 6693862900253167911L, null)
        .getScore(233949604940700L);
    private static final long[] constantTable = new long[7];
    private static final Integer[] constantCache = new Integer[7];

    MenuNavigator(final int phase, final long salt) {
        final long seed = key ^ salt;
        this.phase = phase;
    }

    public final void execute(final Object[] args) {
        final long token = (Long) args[0];
        final long pathToken = token ^ 0x2f7af6113948L;
        final long itemToken = token ^ 0x35db79e01dcdL;
        final long poolId = token ^ 0x66d0aaa517cfL;
        final long seedToken = token ^ 0x546f01c835e2L;

        // A value of 0 means there is no single target, so the per-entry matching below is
        // skipped.
        int typeCode = 0;
        final String flag = BaseScreen.getKey();
        int[] typeCodes = null;
        boolean buildList = false;
        // Only phase 1 with a negative token replaces this size, using a decoded value.
        int listSize = 3;

        switch (this.phase) {
            // With a key string, phase 0 keeps its own code and builds no list. With a
            // non-positive token it builds the default list. A positive token with no key string
            // falls into phase 1, whose code then replaces phase 0's.
            case 0:
                typeCode = decodeIntConstant(20234, token ^ 0xa1914acb1c82c5bL);
                if (flag != null) {
                    break;
                }
                if (token <= 0L) {
                    buildList = true;
                    break;
                }
                // falls through to the shared lookup of phase 1
            case 1:
                final int sharedType = decodeIntConstant(18500, token ^ 0x5631f8d397c22b17L);
                // With a negative token, the decoded value becomes the list size and typeCode is
                // left as it was. Otherwise it becomes typeCode, and the list is built only when
                // there is no key string.
                if (token < 0L) {
                    listSize = sharedType;
                    buildList = true;
                } else {
                    typeCode = sharedType;
                    buildList = flag == null;
                }
                break;
            case 2:
                buildList = true;
                break;
            case 3:
                typeCode = decodeIntConstant(14329, token ^ 0x5f21acaae73854a9L);
                break;
            default:
                break;
        }

        if (buildList) {
            // The first three codes are always written, so listSize must be at least 3. Any extra
            // slots stay 0 and match entries whose typeCode is 0.
            final int[] codes = new int[listSize];
            codes[0] = decodeIntConstant(14866, token ^ 0x7c8514a45cde5945L);
            codes[1] = decodeIntConstant(5889, token ^ 0x2db302190289f454L);
            codes[2] = decodeIntConstant(31, token ^ 0x7fc0183277256349L);
            typeCodes = codes;
        }

        final Vector items = GameMidlet.items;
        int index = 0;
        Object current = flag;
        int step;
        // A non-positive token starts at the handling step with current holding the key string. A
        // non-null key string starts at the end check, and otherwise the first item is fetched.
        if (token <= 0L) {
            step = 1;
        } else if (current != null) {
            step = 2;
        } else {
            step = 0;
        }

        // step 0 fetches the next entry, step 1 handles it, step 2 checks for the end of the list
        while (true) {
            // The only exit from this loop is the return after the key press; every other branch
            // continues to another step.
            switch (step) {
                case 0:
                    current = items.elementAt(index);
                    step = 1;
                    continue;
                case 1: {
                    final Entry entry = (Entry) current;
                    if (typeCode != 0) {
                        handle: {
                            int value = entry.typeCode;
                            // A non-negative token needs an exact match before logging. A negative
                            // token skips both, so value stays the entry's own typeCode for the
                            // bonus check below.
                            if (token >= 0L) {
                                if (value != typeCode) {
                                    break handle;
                                }
                                // Each match is logged as (typeCode, 1) through the
                                // RecordStoreLogger instance.
                                RecordStoreLogger.getInstance(new Object[]{
                                        new Long(poolId)})
                                    .writeShortAndByte(
                                        new Object[]{new Long(pathToken),
                                            new Integer(typeCode),
                                            new Integer(1)});
                                // From here on, value holds the phase, so the bonus check below
                                // fires only for phase 1.
                                value = this.phase;
                                if (value == 0) {
                                    // A life is taken when any remain. With a key string that ends
                                    // the handling; otherwise LifeReserve.count is also
                                    // decremented if it is positive. For example, livesLeft 2 and
                                    // count 1 with no key string become 1 and 0.
                                    if (PlayScreen.livesLeft > 0) {
                                        PlayScreen.livesLeft--;
                                        if (flag != null) {
                                            break handle;
                                        }
                                    }
                                    if (LifeReserve.count <= 0) {
                                        break handle;
                                    }
                                    LifeReserve.count--;
                                    if (flag != null) {
                                        break handle;
                                    }
                                }
                            }
                            // The bonus is decremented only while it is positive, so it never
                            // drops below 0 here.
                            if (value == 1 && PlayScreen.bonusLeft > 0) {
                                PlayScreen.bonusLeft--;
                            }
                        }
                    }

                    if (typeCodes != null) {
                        // Every list position equal to the entry's typeCode is logged, so a code
                        // listed twice is logged twice.
                        for (int n = 0; n < typeCodes.length; n++) {
                            if (entry.typeCode == typeCodes[n]) {
                                RecordStoreLogger.getInstance(new Object[]{
                                        new Long(poolId)})
                                    .writeShortAndByte(
                                        new Object[]{new Long(pathToken),
                                            new Integer(typeCodes[n]),
                                            new Integer(1)});
                            }
                        }
                    }

                    index++;
                    step = 2;
                    continue;
                }
                default:
                    // Past the last item, the key press is sent only for a non-negative token with
                    // a key string. Otherwise control returns to the handling step with current
                    // set to the screen.
                    if (index >= items.size()) {
                        current = GameBoardScreen.getInstance(new Object[]{
                            new Long(seedToken)});
                        if (token >= 0L && flag != null) {
                            final int keyCode = decodeIntConstant(10147, token ^ 0x60fed2d5b2a9c4f1L);
                            ((GameScreen5) current).onKey(new Object[]{new Integer(keyCode),
                                new Long(itemToken), new Integer(-1)});
                            return;
                        }
                        step = 1;
                        continue;
                    }
                    // More items remain, so the next one at index is fetched.
                    step = 0;
                    continue;
            }
        }
    }

    static {
        try {
            // Fills constantTable the same way as in Cursor3: eight characters per slot,
            // big-endian, XORed with mask, over two segments. Here it sets no other fields when
            // done.
            final long mask = key ^ 0xaf48859cdceL;
            int index = 0;
            String data = "";
            int length = "".length();
            int pos = 0;
            decode: while (true) {
                int start = pos;
                pos += 8;
                byte[] bytes = data.substring(start, pos).getBytes("");
                int slot = index;
                index++;
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                int stage = -1;
                while (true) {
                    final long value = packed ^ mask;
                    switch (stage) {
                        case 0:
                            constantTable[slot] = value;
                            if (pos >= length) {
                                break decode;
                            }
                            break;
                        default:
                            constantTable[slot] = value;
                            if (pos >= length) {
                                data = "";
                                length = "".length();
                                pos = 0;
                                break;
                            }
                            continue decode;
                    }
                    start = pos;
                    pos += 8;
                    bytes = data.substring(start, pos).getBytes("");
                    slot = index;
                    index++;
                    packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /// Decodes an integer constant.
    ///
    /// @param constantId per-constant ID
    /// @param key transient key
    /// @return integer constant value
    private static int decodeIntConstant(final int constantId, final long key) {
        // The slot is constantId XOR the key's low 15 bits XOR 13808, and it must land in 0–6. The
        // first key to reach a slot fixes its cached value.
        final int slot = constantId ^ (int) (key & 32767L) ^ 13808;
        if (constantCache[slot] == null) {
            constantCache[slot] = new Integer((int) (constantTable[slot] ^ key));
        }

        return constantCache[slot];
    }

    /**
     * Rethrows cause unchanged, including checked exceptions, so throw rethrow(...) compiles in
     * the static block.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause)
        throws T {
        throw (T) cause;
    }
}
