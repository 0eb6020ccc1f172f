/*
 * Renderable that draws one piece of the board border through the shared border sprite. The
 * constructor mixes the caller's key with a per-class seed before passing it to Renderable. paint
 * unpacks graphics, x, key and y from the scratch array.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class BorderPaint extends Renderable {
    private static final long seedKey = HashNode.create(5428986022122373291L, 3438833411121711312L, null).getScore(89358423508996L);

    BorderPaint(String text, long key, OwnerTargetTask task) {
        super(seedKey ^ key ^ 0x6e77f94beadfL, text, task);
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        // The caller's key is masked again with a fixed constant before drawRow receives it,
        // alongside the fixed arguments 1, 0 and 3.
        long combined = key ^ 0x7b4802aeaa3eL;
        BoardView.borderSprite.drawRow(new Object[]{new Integer(1), new Integer(x), new Integer(y), new Integer(0), new Long(combined), new Integer(3), graphics});
    }
}
