/*
 * Wraps an image as a sheet of frames of frameWidth by frameHeight pixels and draws single frames
 * to a MIDP Graphics with drawRegion. create loads the image through PackedImageBundle, passing
 * three fields unpacked from one long together with the name. drawRow and drawStrip take frames
 * stacked vertically at x 0. drawCell and drawCellFlipped address a grid by column and row. Each
 * caller passes a packed Object[] whose slot order differs per method.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;
    private static final long KEY;

    public SpriteSheet(final long n, final Image image, final int frameWidth, final int frameHeight) {
        super();
        final long n2 = n ^ SpriteSheet.KEY;
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division drops any partial strip at the bottom. For example, height 100 with
        // frameHeight 32 gives 3 frames. A frameHeight of 0 throws ArithmeticException here.
        this.frameCount = image.getHeight() / this.frameHeight;
    }
    
    public static SpriteSheet create(final Object[] array) {
        final String s = (String)array[0];
        final long ln = (long)array[1];
        final int int1 = (int)array[2];
        final int int2 = (int)array[3];
        final long n = ln ^ SpriteSheet.KEY;
        final long n2 = n ^ 0x4fbdc32de323L;
        final long n3 = n ^ 0x29355a84d9cdL;
        // Splits n3 into three fields. The top 16 bits are read as a signed short, bits 16 to 47
        // become an int, and the low 16 bits are read unsigned through char. For example,
        // 0xFFFF_00000001_0002 yields -1, 1 and 2.
        final int value = (short)(n3 >>> 48);
        final int value2 = (int)(n3 << 16 >>> 32);
        final int value3 = (int)(char)(n3 << 48 >>> 48);
        final Object[] array2 = new Object[4];
        array2[0] = new Integer(value);
        array2[1] = new Integer(value2);
        array2[2] = new Integer(value3);
        array2[3] = s;
        return new SpriteSheet(n2, PackedImageBundle.loadImage(array2), int1, int2);
    }
    
    public final void drawRow(final Object[] array) {
        final int int1 = (int)array[0];
        final int int2 = (int)array[1];
        final int int3 = (int)array[2];
        final int int4 = (int)array[3];
        final long ln = (long)array[4];
        final int int5 = (int)array[5];
        final Graphics graphics = (Graphics)array[6];
        final long n = ln ^ SpriteSheet.KEY;
        // Frame indices outside 0 to frameCount-1 are ignored silently, not passed on to
        // drawRegion.
        if (int1 < 0) {
            return;
        }
        if (int1 >= this.frameCount) {
            return;
        }
        // Frame int1 starts at y = int1 * frameHeight. In the drawRegion call, int4 is the
        // transform, int2 and int3 are the destination, and int5 is the anchor.
        graphics.drawRegion(this.image, 0, int1 * this.frameHeight, this.frameWidth, this.frameHeight, int4, int2, int3, int5);
    }
    
    public final void drawStrip(final Object[] array) {
        final int int1 = (int)array[0];
        final int int2 = (int)array[1];
        final long ln = (long)array[2];
        final int int3 = (int)array[3];
        final int int4 = (int)array[4];
        final Graphics graphics = (Graphics)array[5];
        final long n = ln ^ SpriteSheet.KEY;
        // Unlike drawRow there is no range check, so a frame index past the image makes drawRegion
        // throw IllegalArgumentException. Anchor 0 is treated by MIDP as TOP|LEFT, and int4 is the
        // transform.
        graphics.drawRegion(this.image, 0, int1 * this.frameHeight, this.frameWidth, this.frameHeight, int4, int2, int3, 0);
    }
    
    public final void drawCell(final Object[] array) {
        final int int1 = (int)array[0];
        final int int2 = (int)array[1];
        final int int3 = (int)array[2];
        final long ln = (long)array[3];
        final int int4 = (int)array[4];
        final Graphics graphics = (Graphics)array[5];
        final long n = ln ^ SpriteSheet.KEY;
        // Only int1 is range-checked, against frameCount. The row index int2 is passed to
        // drawRegion unchecked.
        if (int1 < 0) {
            return;
        }
        if (int1 >= this.frameCount) {
            return;
        }
        // The cell's source is at column int1 and row int2 of the grid. It is drawn untransformed
        // at int3 and int4, with the default TOP|LEFT anchor.
        graphics.drawRegion(this.image, int1 * this.frameWidth, int2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, int3, int4, 0);
    }
    
    public final void drawCellFlipped(final Object[] array) {
        final long ln = (long)array[0];
        final int int1 = (int)array[1];
        final int int2 = (int)array[2];
        final int int3 = (int)array[3];
        final int int4 = (int)array[4];
        final int int5 = (int)array[5];
        final Graphics graphics = (Graphics)array[6];
        final long n = ln ^ SpriteSheet.KEY;
        if (int1 < 0) {
            return;
        }
        if (int1 >= this.frameCount) {
            return;
        }
        // Same cell lookup and check as drawCell. The anchor is taken from int5, while the
        // transform stays 0, so the region is not mirrored.
        graphics.drawRegion(this.image, int1 * this.frameWidth, int2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, int3, int4, int5);
    }
    
    static {
        KEY = HashNode.create(946841406927334743L, 3077433331653295551L, null).getScore(242464502516621L);
    }
}
