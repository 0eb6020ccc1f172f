/*
 * Mutable record pairing an Image with its raw bytes and three short identifiers.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteFrame4 {
    public Image image;
    public byte[] data;
    public short id, baseId, version;
}
