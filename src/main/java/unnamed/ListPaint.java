/*
 * Renderable that draws the image whose id is the count held by a Record, read each time paint
 * runs. The constructor packs a masked key into the wider Renderable constructor together with a
 * derived offset value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ListPaint extends Renderable {
    private final Record source;
    private static final long seedKey = HashNode.create(-316106548499046465L, 6223553526783011076L, null).getScore(223321060648204L);
    /**
     * Only the low 32 bits of this value are used, as the int handed to the super constructor.
     */
    private static final long offsetKey = 0x6b8c93062924953eL ^ (seedKey ^ 0x6d8ea34a46fcL);

    ListPaint(String text, int gapY, Record source, long key) {
        // the masked key is split across the int and short parameters of the super constructor
        super((int) ((seedKey ^ key ^ 0x5b8af71429b0L) >>> 32), text,
                (short) (int) ((seedKey ^ key ^ 0x5b8af71429b0L) << 32 >>> 48), (int) offsetKey, gapY,
                (int) ((seedKey ^ key ^ 0x5b8af71429b0L) << 48 >>> 48));
        this.source = source;
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        long combined = key ^ 0x38920867eb19L;
        // The count is read at paint time, so changes to the record show on the next repaint
        // without rebuilding this object.
        GameSaveManager.drawImageById(new Object[]{graphics, new Integer(source.count), new Long(combined), new Integer(x), new Integer(y), new Integer(3)});
    }
}
