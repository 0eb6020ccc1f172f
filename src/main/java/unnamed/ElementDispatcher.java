/*
 * Task that walks Game.items looking for items whose slotId equals a table-derived constant, and
 * passes each match, its ImageRegion, the stored controller and the channel to Game.useItem. If
 * nothing matched and the seed is positive, it shows Labels.missingText and updates a cell on
 * Config.currentScreen. The static initializer builds the two-entry key table and cache that
 * intConstant reads.
 */
package unnamed;

final class ElementDispatcher implements Task {
    private Game controller;

    private final Actor3 channel;

    private static final long key = HashNode.create(8573268236277473808L, 8312355859830110227L,
            null).getScore(113568504030581L);

    private static final long[] keyTable;

    private static final Integer[] cache;

    static {
        try {
            final long mask = ElementDispatcher.key ^ 0x43841c63a150L;
            final long[] table = new long[2];
            int count = 0;
            String packed = "";
            int length = "".length();
            int i = 0;
            while (true) {
                int start = i;
                i += 8;
                final byte[] bytes = packed.substring(start, i).getBytes("");
                table[count++] = (((long) bytes[0] & 0xffL) << 56 | ((long) bytes[1] & 0xffL) << 48
                        | ((long) bytes[2] & 0xffL) << 40 | ((long) bytes[3] & 0xffL) << 32
                        | ((long) bytes[4] & 0xffL) << 24 | ((long) bytes[5] & 0xffL) << 16
                        | ((long) bytes[6] & 0xffL) << 8 | ((long) bytes[7] & 0xffL)) ^ mask;
                if (i >= length) {
                    break;
                }
            }
            keyTable = table;
            cache = new Integer[2];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    ElementDispatcher(Game controller, Actor3 channel, long seed) {
        long k = key ^ seed;
        this.controller = controller;
        this.channel = channel;
    }

    public final void execute(Object[] args) {
        // Five keys are derived from the one seed by XOR with fixed masks, and each goes to a
        // different callee.
        long seed = (Long) args[0];
        long k = seed ^ 0x2f593dd93136L;
        long k2 = seed ^ 0x29300f87e491L;
        long k3 = seed ^ 0x118bb1bcfe43L;
        long key = seed ^ 0x6805ad5d4feaL;
        long key2 = seed ^ 0x3a65cd62cfdfL;
        boolean found = false;
        String marker = BaseScreen.getKey();
        int n = 0;
        // with a marker the bounds are checked before the first item
        boolean checkNext = marker != null;
        while (true) {
            // Without a marker the first pass reads element 0 before any bounds check, so
            // Game.items must hold at least one item in that case.
            if (checkNext && n >= Game.items.size()) {
                break;
            }
            final Item2 item2 = (Item2) Game.items.elementAt(n);
            final short slotId = item2.slotId;
            // The region is looked up for every item, whether or not it matches.
            final ImageRegion region = Config.getRegion(new Object[] { new Long(key2),
                    new Integer(slotId) });
            if (item2.slotId == intConstant(16437, 0x7b2ec0ab17d8140bL ^ seed)) {
                Game.useItem(new Object[] { this.controller, region, new Integer(item2.slotId),
                        this.channel, new Long(k2) });
                found = true;
                // The loop stops at the first match only when the seed is negative or a marker is
                // present; otherwise it keeps going and can use several matching items.
                if (seed < 0L || marker != null) {
                    break;
                }
            }
            ++n;
            checkNext = true;
        }
        // A non-positive seed returns here, before the missing-item message.
        if (seed <= 0L) {
            return;
        }
        if (!found) {
            Config.showMessage(new Object[] { new Long(k), Labels.missingText });
            Config.currentScreen.updateCell(
                    new Object[] { new Long(k3), new Integer(intConstant(28739, 0x2bd8661914f4247cL ^ seed)),
                            new Integer(-1) });
        }
    }

    private static int intConstant(int index, long k) {
        // Same scheme as elsewhere, but with mask 0x29c; the resulting slot must be 0 or 1.
        int slot = index ^ (int) (k & 0x7fffL) ^ 0x29c;
        if (cache[slot] == null) {
            cache[slot] = new Integer((int) (keyTable[slot] ^ k));
        }
        return cache[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
