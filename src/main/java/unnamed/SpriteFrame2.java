/*
 * Draws one row of Controller.frameSheet at the given point. The row is fixed per instance at
 * construction, while the sheet is read from the static field on every paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** Displays a single row of the controller's sprite sheet. */
final class SpriteFrame2 extends Renderable {

    private final int frameIndex;
    private static final long hashKey = HashNode.create(7172284292422090222L,
        1877876408840897244L, null).getScore(125256265912922L);

    /**
     * The superclass receives the mixed key, idString and the sink; index becomes the row drawn.
     */
    SpriteFrame2(String idString, long key, ForwardingSink sink, int index) {
        super(hashKey ^ key ^ 0x264b7045247dL, idString, sink);
        this.frameIndex = index;
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long drawKey = seed ^ 0x7b4802aeaa3eL;

        SpriteSheet sheet = Controller.frameSheet;
        int row = frameIndex;
        // Arguments passed are the row, x, y, a zero, the draw key, 3 and the Graphics.
        sheet.drawRow(new Object[] { new Integer(row),
                new Integer(x), new Integer(y),
                new Integer(0), new Long(drawKey),
                new Integer(3), graphics });
    }
}
