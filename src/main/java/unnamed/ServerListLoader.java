/*
 * Task that turns each string in Session.entries into a menu entry and hands the collected Vector,
 * with the count 2, to MenuDialog.setItems. Each entry goes through Splitter.split with "-". Part
 * 0 becomes the Renderable's label, and part 1, parsed as an int, goes to a SlotUpdater bound to
 * source.
 */
package unnamed;

import java.util.Vector;

final class ServerListLoader implements Task {
    private LogText source;

    private static final long key = HashNode.create(2425046473950562030L, 1321338723475392698L,
            null).getScore(129902034101267L);

    ServerListLoader(long seed, LogText source) {
        long k = key ^ seed;
        this.source = source;
    }

    public final void execute(Object[] args) {
        long seed = (Long) args[0];
        long k = seed ^ 0x5b51596331fcL;
        long k2 = seed ^ 0x4979c085a311L;
        long k3 = seed ^ 0x5d433833d35fL;
        long key = seed ^ 0x640bf0ee796eL;
        long key2 = seed ^ 0x796dfbb936aaL;
        String marker = BaseScreen.getKey();
        final Vector vector = new Vector();
        int i = 0;
        // with a marker the bounds are checked before the first entry
        boolean checkNext = marker != null;
        Object[] instanceArgs;
        while (true) {
            if (checkNext) {
                instanceArgs = Session.entries;
                if (seed < 0L) {
                    break;
                }
                // A null entries array skips the loop and leaves the Vector empty.
                if (instanceArgs != null) {
                    if (i < Session.entries.length) {
                        checkNext = false;
                        continue;
                    }
                    if (seed <= 0L) {
                        continue;
                    }
                }
                instanceArgs = new Object[] { new Long(key2) };
                break;
            }
            final String s = Session.entries[i];
            // Integer.parseInt throws NumberFormatException when part 1 is not a decimal integer,
            // and that aborts the whole list.
            final String[] u = Splitter.split(new Object[] { s, new Long(k3), "-" });
            final SlotUpdater address = new SlotUpdater(this.source, Integer.parseInt(u[1]), k);
            vector.addElement(new Renderable(k2, u[0], address));
            ++i;
            checkNext = true;
        }
        MenuDialog.getInstance(instanceArgs).setItems(
                new Object[] { new Long(key), vector, new Integer(2) });
    }
}
