package unnamed;

import javax.microedition.lcdui.Image;

// A cached image fetched on demand; state is -1 until the image arrives, then the time it was last used.
public final class SpriteFrame {
    public int state;
    public Image image;
    public int width;
    public int height;

    public SpriteFrame() {
        this.state = -1;
    }

    public SpriteFrame(long key, Image image) {
        this.image = image;
        if (image != null) {
            this.width = image.getWidth();
            this.height = image.getHeight();
            this.state = 0;
        } else {
            this.state = -1;
        }
    }
}
