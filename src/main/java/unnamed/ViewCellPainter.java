/*
 * Draws an ImageRegion frame for a grid cell. The x and y are passed through unchanged, without
 * the half-cell offset the other painters add. Its two constructors differ only in the base
 * constructor they use. One gives a parent Task and a single mixed id. The other splits the mixed
 * id into three parts and adds secondKey and drawMode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ViewCellPainter extends Renderable {

    private ImageRegion view;
    private static final long key = HashNode.create(279029384468449616L, 2127336680272561690L, null).getScore(194406773517196L);
    /**
     * Derived once from key at class load, and passed as an int to the second base constructor.
     */
    private static final long secondKey = 0xc3d9bbf80ad79159L ^ (key ^ 0x654635cad3b9L);

    public ViewCellPainter(String name, Task buffer,
            ImageRegion newView, long idOrigin) {
        super(key ^ idOrigin ^ 0x5b3949cae00cL, name, buffer);
        this.view = newView;
    }

    /**
     * From the mixed value, >>> 32 keeps bits 32–63, << 32 >>> 48 keeps bits 16–31, and << 48 >>>
     * 48 keeps bits 0–15. For 0x0000000A1234CCCC, the arguments are 0xA, the short 0x1234 and
     * 0xCCCC.
     */
    public ViewCellPainter(String name, int drawMode, ImageRegion newView, long idOrigin) {
    	// the packed id is split into the base class's int, short and int arguments
    	super((int) ((key ^ idOrigin ^ 0x269ce916f1bL) >>> 32), name,
    	        (short) (int) ((key ^ idOrigin ^ 0x269ce916f1bL) << 32 >>> 48), (int) secondKey, drawMode,
    	        (int) ((key ^ idOrigin ^ 0x269ce916f1bL) << 48 >>> 48));
    	this.view = newView;
    }
    
    public final void paint(Object[] params) {
        long id = (Long) params[2];
        long s = id ^ 0x00300723f6d4e2L;
        // The frame is drawn at the given x and y, with the key XORed with a constant.
        view.drawFrame(new Object[]{(Graphics) params[0],new Integer((Integer)params[1]),new Integer((Integer)params[3]),new Long(s)});
    }
}
