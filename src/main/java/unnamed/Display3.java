package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// A sprite sheet: an image cut in frames of equal size, in rows.
public final class Display3 {
    public Image image;
    public int frameWidth;
    public int frameHeight;

    // (frame, x, y, transform, key, anchor, graphics)
    public void drawFrame(Object[] args) {
        int frame = ((Integer) args[0]).intValue();
        Graphics g = (Graphics) args[6];
        if (image == null || frameWidth <= 0 || frameHeight <= 0) {
            return;
        }
        int columns = image.getWidth() / frameWidth;
        if (columns <= 0) {
            return;
        }
        g.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight, frameWidth, frameHeight,
                ((Integer) args[3]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[5]).intValue());
    }
}
