package unnamed;

import javax.microedition.lcdui.Graphics;

// One entry of a tile frame table: a region of a stored sprite image.
public final class SpriteFrame3 {
    public short id;
    public short imageId;
    public short srcX;
    public short srcY;
    public short width;
    public short height;

    // draws the region: (graphics, key, x, y, anchor)
    public final void render(Object[] args) {
        Graphics g = (Graphics) args[0];
        long key = ((Long) args[1]).longValue();
        int x = ((Integer) args[2]).intValue();
        int y = ((Integer) args[3]).intValue();
        int anchor = ((Integer) args[4]).intValue();
        SpriteFrame4 item = GameSaveManager.getItemFromCache(new Object[] {new Long(key), new Integer(this.imageId)});
        if (item == null || item.image == null) {
            return;
        }
        g.drawRegion(item.image, this.srcX * GameScreen5.scale, this.srcY * GameScreen5.scale,
                this.width * GameScreen5.scale, this.height * GameScreen5.scale, 0, x, y, anchor);
    }
}
