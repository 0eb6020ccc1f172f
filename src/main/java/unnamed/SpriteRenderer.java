package unnamed;

import javax.microedition.lcdui.Graphics;

// An animated section: a sequence of frames drawn one per tick.
public final class SpriteRenderer {
    public int sectionId;
    public short[] frameIndex;

    // draws the frame of the given tick: (graphics, x, y, key, tick)
    public final void drawFrame(Object[] args) {
        Graphics g = (Graphics) args[0];
        int x = ((Integer) args[1]).intValue();
        int y = ((Integer) args[2]).intValue();
        long key = ((Long) args[3]).longValue();
        int tick = ((Integer) args[4]).intValue();
        if (tick < 0 || tick >= this.frameIndex.length) {
            return;
        }
        GameData.drawSprite(new Object[] {g, new Integer(this.frameIndex[tick]), new Integer(x), new Long(key),
                new Integer(y), new Integer(Graphics.HCENTER | Graphics.VCENTER)});
    }
}
