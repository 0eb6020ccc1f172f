/*
 * Filters a vector of entries by the flags of the Entity that GameSaveManager returns for each
 * entry's id, then acts on the surviving entry at Dispatcher2.selectedIndex. Entries whose lookup
 * gives null, or whose flags equal a decoded constant, are dropped. For the selected survivor, a
 * blocked flag ends the call unless mode is 1; otherwise a SelectionTask carrying the owner, both
 * lists, the mode and the limit is sent with Strings.selectText through Config.send. The static
 * block builds a small table of longs that decodeInt turns into cached int constants.
 */
package unnamed;

import java.util.Vector;

final class PageLoader implements Task {
    /**
     * One long per 8-character slice of the packed table, filled by the static block.
     */
    private static final long[] keys;
    /**
     * Boxed results of decodeInt, indexed like keys and filled on first use.
     */
    private static final Integer[] cache;

    static {
        try {
            final long mask = 140250862066590l;
            final long[] values = new long[2];
            int index = 0;
            final String packed = "";
            final int length = "".length();
            int offset = 0;
            // Each pass packs the bytes of the next 8-character slice big-endian, with byte 0
            // highest, and XORs the result with mask; the arrays are assigned once offset reaches
            // the length.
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
            // Throws the original Throwable, checked or not, without wrapping it; the JVM then
            // reports any non-Error as an initializer failure.
            throw rethrow(t);
        }
    }

    // Decodes an integer constant from the packed table and caches it.
    private static int decodeInt(final int seed, final long key) {
        // The index mixes the seed, the key's low 15 bits and 0x5c46, and must land inside the
        // two-slot table; the result is the table long XORed with the key, cut to int.
        int index = seed ^ ((int) (key & 0x7fffl)) ^ 0x5c46;
        if (cache[index] == null)
            cache[index] = new Integer((int) (keys[index] ^ key));
        return cache[index];
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t); it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }

    /**
     * Passed on to each SelectionTask built here.
     */
    final Config2 owner;
    /**
     * The unfiltered source list, scanned by index and also handed on to the task.
     */
    private final Vector items;
    /**
     * Mode 1 lets a blocked item through to the task.
     */
    private final int mode;
    private final int limit;

    PageLoader(final Config2 config, final Vector parent, final int mode, final int limit) {
        this.owner = config;
        this.items = parent;
        this.mode = mode;
        this.limit = limit;
    }

    public void execute(final Object[] args) {
        final long keySeed = (Long) args[0];
        final long tileKey = keySeed ^ 0x16fa0b81916al;
        final long spriteKey = keySeed ^ 0x6d4251f8ff6fl;
        final long parseKey = keySeed ^ 0x5823241e7deel;
        final long parentKey = keySeed ^ 0x5ec562766560l;
        final String key = BaseScreen.getKey();
        final Vector parent = new Vector();
        // i walks items, while parent gathers the entries that survive the filter.
        int i = 0;
        // without a screen key the first item is filtered before the bound is checked
        boolean checkBound = key != null;
        while (true) {
            if (checkBound) {
                int index = i;
                int size = items.size();
                // every item has been filtered: handle the selected candidate
                while (index >= size) {
                    try {
                        // Selection is measured against the filtered list: with 3 items of which
                        // one is dropped, index 1 names the second survivor.
                        index = Dispatcher2.selectedIndex;
                        size = parent.size();
                        if (keySeed < 0l) {
                            continue;
                        }
                        // With a non-negative key, a selection outside the filtered list ends the
                        // call with nothing sent.
                        if (index >= size) {
                            return;
                        }
                    } catch (RenderException e) {
                        throw e;
                    }
                    final Entry selected = (Entry) parent.elementAt(Dispatcher2.selectedIndex);
                    final Entity item = GameSaveManager.getObjectAt(new Object[]{parseKey, (int) selected.id});
                    // The default request carries the tile key and the item's flags.
                    Object[] request = new Object[]{tileKey, (int) item.flags};
                    try {
                        if (keySeed >= 0l) {
                            if (GameSaveManager.isBlockedId(request) && mode != 1) {
                                return;
                            }
                            SelectionTask task = new SelectionTask(this, item, mode, parent, parentKey, items, selected, limit);
                            // The request is replaced so Config.send receives the select text, the
                            // task and the sprite key.
                            request = new Object[]{Strings.selectText, task, spriteKey};
                        }
                        Config.send(request);
                        return;
                    } catch (RenderException e) {
                        throw e;
                    }
                }
                checkBound = false;
                continue;
            }
            try {
                final Entry entry = (Entry) items.elementAt(i);
                final Entity sprite = GameSaveManager.getObjectAt(new Object[]{parseKey, (int) entry.id});
                if (sprite != null) {
                    // The second constant is tested only for a positive key, so a zero or negative
                    // key filters on the first alone.
                    boolean skip = sprite.flags == decodeInt(17835, 0x324a94e82e2d4f4el ^ keySeed);
                    if (!skip && keySeed > 0l) {
                        skip = sprite.flags == decodeInt(3332, 0x7386fb1ceb5487e0l ^ keySeed);
                    }
                    if (!skip) {
                        parent.addElement(entry);
                    }
                }
            } catch (RenderException e) {
                throw e;
            }
            i++;
            // The bound is checked again before the next item is read.
            checkBound = true;
        }
    }

}
