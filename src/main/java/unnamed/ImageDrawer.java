/*
 * Draws the shared Config.centerImage centred on the given point, with HCENTER and VCENTER; it
 * keeps no state beyond the key given to Renderable.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** An object that draws an image. */
final class ImageDrawer extends Renderable {

    private static final long hashKey = HashNode.create(-4807107413060609659L,
        77638281251798685L, null).getScore(74047658354542L);

    ImageDrawer(long key, String idString)
    {
        super(idString, 2, hashKey ^ key ^ 0x2cd035d05e7aL);
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        ((Long) args[2]).longValue();
        int y = ((Integer) args[3]);

        graphics.drawImage(Config.centerImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
}
