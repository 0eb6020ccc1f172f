/*
 * Draws an item cell as either a part sprite or a skill icon, picked by comparing its slotId with
 * a value read from an encoded table. When its mode matches the selection, it lists the caption, a
 * count, a total and a status line. The static initializer fills keyTable, and decryptInt reads
 * that table and caches the results in intCache. Both paint and ignore rely on those tables being
 * set up first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpriteStatePainter extends Renderable {

    private int mode = 0;
    private ItemLookup sprite;
    private static final long key = HashNode.create(680876628739795978L,7263064336796851087L,null).getScore(67857893568595L);
    private static final long[] keyTable;
    private static final Integer[] intCache;

    static {
        try {
            long mask = key ^ 0x7f2dd8d55379L;
            long[] table = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int end = 0;
            while (true) {
                int start = end;
                end += 8;
                byte[] bytes = data.substring(start, end).getBytes("");
                table[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
                if (end >= length) {
                    keyTable = table;
                    // intCache has as many slots as keyTable, so each decoded value can be cached
                    // once.
                    intCache = new Integer[2];
                    break;
                }
            }
        } catch (Throwable t) {
            // rethrow lets checked exceptions, such as one from getBytes, leave the initializer
            // without being declared.
            throw rethrow(t);
        }
    }
    
    public SpriteStatePainter(long idOrigin, String name,
            SlotNotifier parent, int drawMode, ItemLookup sprite) {
        super(key ^ idOrigin ^ 0x7bd1882731b8L, name, parent);
        this.mode = drawMode;
        this.sprite = sprite;
    }

    public final void paint(Object[] params) {
        long s = (Long) params[2];
        long s2 = s ^ 0x005c1ecabd7e3bL;
        long s3 = s ^ 0x7b969103335bL;
        long s4 = s ^ 0x038920867eb19L;
        long s5 = s ^ 0x3cd11a6dbbfaL;
        // Slot ids below the decoded threshold are drawn from GameData.findPart. Any other id is
        // treated as a skill, and its startIndex is used as the icon id.
        if (sprite.slotId < decryptInt(1952, 0x3b0423cfb0f9890cL ^ s)) {
            Sprite3 i = GameData.findPart(new Object[]{new Long(s3),new Integer(sprite.slotId)});
            i.drawSprite(new Object[]{(Graphics) params[0],new Integer(decryptInt(1276, 0x400cb7a554ba0a51L ^ s)),new Integer((Integer)params[1] + Dispatcher2.cellSize / 2),new Integer((Integer)params[3] + Dispatcher2.cellSize / 2),new Long(s5),new Integer(0x0003)});
        } else {
        	short iconId = GameData.findSkill(new Object[]{new Integer(sprite.slotId),new Long(s2)}).startIndex;
        	// In this call, the key sits between the x and y coordinates.
        	GameData.drawSprite(new Object[]{(Graphics) params[0],new Integer(iconId),new Integer((Integer)params[1] + Dispatcher2.cellSize / 2),new Long(s4),new Integer((Integer)params[3] + Dispatcher2.cellSize / 2),new Integer(0x00003)});
        }
    }

    public final void ignore(Object[] params) {
        try {
        	long s = (Long) params[0];
        	long statusSeed = s ^ 0x000575d9661dd1L;
        	long idSeed = s ^ 0x2b69de982565L;
        	long roughWidth = s ^ 0x02b8fc197cfedL;
        	long drawRect = s ^ 0x1fcddb8d56dbL;
            // The mode given as drawMode in the constructor is what gets compared with the
            // selection.
            if (mode == Dispatcher2.selectedIndex) {
                Dispatcher2.clearEntries(new Object[]{new Long(drawRect)});
                short slotId = sprite.slotId;
                Dispatcher2.addEntry(new Object[]{sprite.caption, new Long(idSeed)});
                Dispatcher2.addEntry(new Object[]{(Strings.countPrefix) + sprite.index, new Long(idSeed)});
                // The total is counts[0] times index, computed in int, so counts[0] 50 and index 3
                // give 150. Products above Integer.MAX_VALUE wrap.
                Dispatcher2.addEntry(new Object[]{(Strings.totalPrefix) + Config.formatAmount(new Object[]{new Integer(sprite.counts[0] * sprite.index),new Long(roughWidth)}) + Strings.totalSuffix, new Long(idSeed)});
                Dispatcher2.addEntry(new Object[]{Config2.formatStatus(new Object[]{new Long(statusSeed)}), new Long(idSeed)});
            }

        } catch (RenderException er) {
            throw er;
        }
    }

    /**
     * Builds the slot from offset, the low 15 bits of key and a constant. That slot must fall
     * inside the two-entry tables, or an ArrayIndexOutOfBoundsException is thrown. The first call
     * for a slot XORs the table entry with key and caches the result. Later calls return the
     * cached Integer whatever key they pass.
     */
    private static int decryptInt(int offset, long key) {
        int index = offset ^ (int) (key & 0x7fffL) ^ 0x1a69;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (keyTable[index] ^ key));
        }
        return intCache[index];
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked here. The method
     * never returns normally; its return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
