/*
 * Sends a run of consecutive values through GameSession2.sendShortAndByte, each paired with 1,
 * from a decoded start up to but not including a decoded bound. Both numbers come from decodeInt,
 * which reads a two-slot long table built by the static block and caches the ints. The table mask
 * depends on key, which is computed from HashNode at class load. The constructor stores the given
 * task as handler.
 */
package unnamed;

final class Task2 implements Task {

    /**
     * Declared before the static block, so it is set when the mask is computed.
     */
    private static final long key = HashNode.create(5695157680968463877l, 260941502114476454l, null).getScore(32918130334840l);
    private static final long[] keys;
    private static final Integer[] cache;

    private Task handler;

    static {
        try {
            final long mask = key ^ 0x6948e1ca9fb5l;
            final long[] values = new long[2];
            int index = 0;
            final String packed = "";
            final int length = "".length();
            int offset = 0;
            while (true) {
                final int start = offset;
                offset += 8;
                final byte[] bytes = packed.substring(start, offset).getBytes("");
                values[index++] = ((bytes[0] & 0xffl) << 56 | (bytes[1] & 0xffl) << 48 | (bytes[2] & 0xffl) << 40 |
                        (bytes[3] & 0xffl) << 32 | (bytes[4] & 0xffl) << 24 | (bytes[5] & 0xffl) << 16 |
                        (bytes[6] & 0xffl) << 8 | bytes[7] & 0xffl) ^ mask;
                if (offset >= length) {
                    keys = values;
                    cache = new Integer[2];
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    Task2(final long keySeed, final Task out) {
        this.handler = out;
    }

    @Override
    public void execute(final Object[] args) {
        final long key = (Long) args[0];
        final long writeKey = key ^ 0x229d8e4375b3l;
        final long sessionKey = key ^ 0x3a0594068d11l;
        // Start value of the run.
        int i = decodeInt(16862, 0x1271555c6eaec70cl ^ key);
        // without a screen key the first write happens before the bound is checked
        for (boolean checkBound = BaseScreen.getKey() != null; ; checkBound = true) {
            // With start 0 and bound 3 this sends 0, 1 and 2; with no screen key one value is sent
            // even when the start already meets the bound.
            if (checkBound && i >= decodeInt(21700, 0x2b0f7d47f9b45217l ^ key)) {
                return;
            }
            try {
                // The session is fetched again on each pass with the same key.
                GameSession2.getInstance(new Object[]{sessionKey}).sendShortAndByte(new Object[]{writeKey, i, 1});
                i++;
            } catch (RenderException e) {
                throw e;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }

    // Decodes an integer constant from the packed table and caches it.
    private static int decodeInt(final int seed, final long key) {
        // Same index scheme as the table lookup in the static block's users, mixing in 0x5071; it
        // must land in slot 0 or 1.
        int index = seed ^ ((int) (key & 0x7fffl)) ^ 0x5071;
        if (cache[index] == null)
            cache[index] = new Integer((int) (keys[index] ^ key));
        return cache[index];
    }

}
