/*
 * Renderable that draws one cell of the controller's cell sheet, flipped. The sheet position comes
 * from the cell index, and a key built from two parts is combined with the class seed. paint reads
 * graphics, x, key and y from the scratch array.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CellPaint extends Renderable {
    private final int cellIndex;
    private static final long seedKey = HashNode.create(-1522247713852821333L, 8702341036050937541L, null).getScore(139771220919029L);

    CellPaint(String text, int gapY, int cellIndex, long key, int keyLow) {
        // keyLow << 32 >>> 32 zero-extends the int, so keyLow = -1 fills the low 32 bits with ones
        // instead of sign-extending over the high half taken from key.
        super(text, gapY, seedKey ^ ((key << 32 | (long) keyLow << 32 >>> 32)) ^ 0x8f86f5b0d62L);
        this.cellIndex = cellIndex;
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        long combined = key ^ 0x40a5a9fdaa7bL;
        // The flat index splits into row and column by frameCount; with frameCount 4, cellIndex 9
        // gives row 2, column 1.
        Controller.cellSheet.drawCellFlipped(new Object[]{new Long(combined), new Integer(cellIndex / Controller.cellSheet.frameCount),
                new Integer(cellIndex % Controller.cellSheet.frameCount), new Integer(x), new Integer(y), new Integer(3), graphics});
    }
}
