/*
 * Draws an ImageRegion frame offset into the cell's centre, and lists its tag and location when
 * mode equals the selection. The constructor packs three inputs into one long, mixes it with key,
 * and splits it again for the base constructor. Dispatcher2.visible is not checked before the list
 * is changed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ViewCellPainterWithMode extends Renderable {

    private final ImageRegion view;
    private final int mode;
    private static final long key = HashNode.create(-7040534258176732600L, 8663757279291557144L, null).getScore(202264887604257L);
    private static final long secondKey = 0x56ae03401269560fL ^ (key ^ 0x20dfc32a062fL);

    /**
     * drawMode fills bits 32–63, mode fills bits 16–31 through << 48 >>> 32, and drawOrder fills
     * bits 0–15. For example, drawMode 1, mode 2 and drawOrder 3 pack to 0x0000000100020003 before
     * the XOR.
     */
    ViewCellPainterWithMode(String name, int drawMode, char mode,
            int parentId, char drawOrder, ImageRegion newView,
            int newMode) {
        // the packed id is split into the base class's int, short and int arguments
        super((int) ((((long) drawMode << 32 | (long) mode << 48 >>> 32 | (long) drawOrder << 48 >>> 48) ^ key ^ 0x128bcd1c5c66L) >>> 32), name,
                (short) (int) ((((long) drawMode << 32 | (long) mode << 48 >>> 32 | (long) drawOrder << 48 >>> 48) ^ key ^ 0x128bcd1c5c66L) << 32 >>> 48),
                (int) secondKey, parentId,
                (int) ((((long) drawMode << 32 | (long) mode << 48 >>> 32 | (long) drawOrder << 48 >>> 48) ^ key ^ 0x128bcd1c5c66L) << 48 >>> 48));
        this.view = newView;
        // newMode, not the char parameter mode, is what ignore compares with the selection.
        this.mode = newMode;
    }

    public final void paint(Object[] params) {
        long s = (Long) params[2] ^ 0x00300723f6d4e2L;
        view.drawFrame(new Object[]{(Graphics) params[0],new Integer((Integer)params[1] + Dispatcher2.cellSize / 2),new Integer((Integer)params[3] + Dispatcher2.cellSize / 2),new Long(s)});
    }

    public final void ignore(Object[] params) {
        try {
            long s = (Long) params[0];
            long idSeed = s ^ 0x184c74796fc7L;
            long roughWidth = s ^ 0x2b69de982565L;
            long drawRect = s ^ 0x1fcddb8d56dbL;
            if (mode == Dispatcher2.selectedIndex) {
                Dispatcher2.clearEntries(new Object[]{new Long(drawRect)});
                Dispatcher2.addEntry(new Object[]{view.tag, new Long(roughWidth)});
                // The location comes from the view's offsetX and offsetY, formatted by
                // Config.formatLocation with false as its last argument.
                Dispatcher2.addEntry(new Object[]{(Strings.locationPrefix) + Config.formatLocation(new Object[]{new Integer(view.offsetX),new Integer(view.offsetY),new Long(idSeed),new Boolean(false)}), new Long(roughWidth)});
            }

        } catch (RenderException er) {
            throw er;
        }
    }
}
