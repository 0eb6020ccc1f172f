/*
 * Draws the image whose id is label4.slotCount in a grid cell. When the selection matches, it
 * lists the caption and a count line for that item. paint and ignore both read the ItemLookup
 * given to the constructor, and every key they pass on is the incoming key XORed with a constant.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelPainter extends Renderable {

    private int rank;
    private int level;
    private ItemLookup label4;
    private static final long key = HashNode.create(7817232521035267631L, 6990516662922301489L, null).getScore(72234686148852L);
    
    public LabelPainter(int parentId, String name, int drawMode, MessageTask5 parent, int rank,
            ItemLookup label, int level) {
        // Packs parentId into the high 32 bits and drawMode, zero-extended by << 32 >>> 32, into
        // the low 32 bits. For parentId 1 and drawMode -1, that gives 0x00000001FFFFFFFF before
        // the XOR.
        super(((long) parentId << 32 | (long) drawMode << 32 >>> 32) ^ key ^ 0x5f058f78b22L, name, parent);
        this.rank = rank;
        this.label4 = label;
        this.level = level;
    }

    public final void ignore(Object[] params) {
        try {
        	long s = (Long) params[0];
        	long idSeed = s ^ 0x02b69de982565L;
        	long drawRect = s ^ 0x1fcddb8d56dbL;
            // Matches when the selection is offset by level. With level 10 and rank 2,
            // selectedIndex 12 matches.
            if (Dispatcher2.visible && Dispatcher2.selectedIndex - level == rank) {
            	Dispatcher2.clearEntries(new Object[]{new Long(drawRect)});
            	Dispatcher2.addEntry(new Object[]{(Strings.titlePrefix) + label4.caption, new Long(idSeed)});
            	// Only label4.counts[0] is shown, followed by stateOn when flag is nonzero and
            	// stateOff when it is zero.
            	Dispatcher2.addEntry(new Object[]{(Strings.locationPrefix) + label4.counts[0] + (label4.flag != 0 ? Strings.stateOn
                        : Strings.stateOff), new Long(idSeed)});
            }
        } catch (RenderException er) {
            throw er;
        }
    }

    public final void paint(Object[] params) {
        long s = (Long) params[2];
        long s2 = s ^ 0x38920867eb19L;
        // params[1] and params[3] are cell coordinates, shifted by half a cell before drawing.
        GameSaveManager.drawImageById(new Object[]{(Graphics) params[0],new Integer(label4.slotCount),new Long(s2),new Integer((Integer)params[1] + Dispatcher2.cellSize / 2),new Integer((Integer)params[3] + Dispatcher2.cellSize / 2),new Integer(0x00003)});
    }
}
