/*
 * Renderable that draws the first frame of one fixed ImageRegion at the paint position. The
 * constructor mixes the caller's key with a class seed and keeps the region. paint reads graphics,
 * x, key and y from the scratch array and passes them on.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ForwardPaint extends Renderable {
    private final ImageRegion target;
    private static final long seedKey = HashNode.create(8684613381368903081L, 866822418302943844L, null).getScore(251019232050701L);

    ForwardPaint(long key, String text, Task parent, ImageRegion target) {
        super(seedKey ^ key ^ 0x6f3874f28ffL, text, parent);
        this.target = target;
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        long combined = key ^ 0x300723f6d4e2L;
        target.drawFrame(new Object[]{graphics, new Integer(x), new Integer(y), new Long(combined)});
    }
}
