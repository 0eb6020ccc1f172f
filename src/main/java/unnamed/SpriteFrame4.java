package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteFrame4 {
    public Image image;
    public byte[] pixelData;
    public short frameX, frameY, frameDelay;
}
