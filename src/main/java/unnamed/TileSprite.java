/*
 * Draws row rowIndex of BoardView.tileSheet with the point shifted one pixel right and one pixel
 * down. The constructor splits a mixed key into three parts for Renderable, the same way
 * IndicatorIcon does.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws one row of the board's sprite sheet, one pixel right of and below the given point.
 */
final class TileSprite extends Renderable {

    private final int rowIndex;
    private static final long hashKey = HashNode.create(1839605243267633422L,
        3670896889238093496L, null).getScore(30568343001736L);
    private static final long keyPart = 0x5e9655e7c5670b92L ^ (TileSprite.hashKey ^ 0x18836fe29f01L);

    /**
     * index is passed to the superclass, while row is what paint draws.
     */
    TileSprite(String entityName, int index, int row, long key) {
        // Worked example: a combined key of 0x00000005000A0007 gives 5 from the high 32 bits, 10
        // from bits 16 to 31 and 7 from the low 16 bits.
        super((int) ((hashKey ^ key ^ 0xdf08269b0cfL) >>> 32), entityName,
              (short) (int) ((hashKey ^ key ^ 0xdf08269b0cfL) << 32 >>> 48), (int) keyPart, index,
              (int) ((hashKey ^ key ^ 0xdf08269b0cfL) << 48 >>> 48));
        this.rowIndex = row;
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long drawKey = seed ^ 0x7b4802aeaa3eL;

        SpriteSheet sheet = BoardView.tileSheet;
        int row = rowIndex;
        // The offset applies to both axes, so the point (10, 20) draws at (11, 21).
        sheet.drawRow(new Object[] { new Integer(row), new Integer(x + 1), new Integer(y + 1),
            new Integer(0), new Long(drawKey),
            new Integer(3), graphics });
    }
}
