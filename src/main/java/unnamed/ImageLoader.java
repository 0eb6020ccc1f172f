package unnamed;

import javax.microedition.lcdui.Image;

// Makes images from bytes.
public final class ImageLoader {

    // args: key, bytes of a PNG image; null when they are no image
    public static Image decode(Object[] args) {
        byte[] bytes = (byte[]) args[1];
        try {
            return Image.createImage(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
