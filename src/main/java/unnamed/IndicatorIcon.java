/*
 * Draws an image through GameSaveManager.drawImageById at the given point, using its Record's
 * count as the image id and a draw key derived from the caller's seed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the image of its record.
 */
final class IndicatorIcon extends Renderable {

    private final Record record;
    private static final long hashKey = HashNode.create(-3643668383895861992L,
        1242901350491095556L, null).getScore(11392449980253L);
    /**
     * Mixed key whose low 32 bits become the superclass constructor's fourth argument.
     */
    private static final long keyPart = 0x8c024ccf34aec4ffL ^ (IndicatorIcon.hashKey ^ 0x328c78e6b67fL);

    IndicatorIcon(String entityName, long key, int index, Record record) {
        // The combined key is split three ways: the high 32 bits, bits 16 to 31 as a short, and
        // the low 16 bits. For example, 0x0000000100020003 yields 1, 2 and 3.
        super((int) ((hashKey ^ key ^ 0x7b676109f3afL) >>> 32), entityName,
              (short) (int) ((hashKey ^ key ^ 0x7b676109f3afL) << 32 >>> 48), (int) keyPart, index,
              (int) ((hashKey ^ key ^ 0x7b676109f3afL) << 48 >>> 48));
        this.record = record;
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long drawKey = seed ^ 0x38920867eb19L;

        // The count is read on every paint, so a change to the record shows on the next draw.
        int imgId = record.count;
        GameSaveManager.drawImageById(new Object[] { graphics,
            new Integer(imgId), new Long(drawKey), new Integer(x),
            new Integer(y),
            new Integer(3) });
    }
}
