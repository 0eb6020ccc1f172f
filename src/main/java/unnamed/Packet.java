/*
 * A plain record of a frame reference. drawFrame fetches the SpriteFrame for frameIndex from
 * GameData's cache and draws the whole image centred on a point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Packet
{

  public short category;
  public short frameIndex;
  public String tag;
  public int    offsetY;
  public int    offsetX;
  public byte   alpha;
  public byte   flipMode;
  public boolean flipped;

  private static final long seed = HashNode.create(4093992168160918868L, 2718403664033478656L, null).getScore(268526815177270L);

  public Packet()
{

}

public final void drawFrame(final Object[] args)
  {
    final Graphics graphics = (Graphics) args[0];
    final int anchor = ((Integer) args[1]).intValue();
    final int heightValue = ((Integer) args[2]).intValue();
    final long k = ((Long) args[3]).longValue();

    final long l_302c6141496e = seed ^ k ^ 0x302c6141496eL;

    final short index = frameIndex;
    final SpriteFrame entry = GameData.getCacheEntry(new Object[] {new Long(l_302c6141496e), new Integer(index)});

    // A state of -1 marks an entry that cannot be drawn, so nothing is drawn for it.
    if (entry.state != -1)
    {
      final int w = entry.width;
      final int h = entry.height;

      // Here anchor and heightValue serve as the x and y positions. The drawRegion anchor is fixed
      // at 3, which is HCENTER | VCENTER.
      graphics.drawRegion(entry.image, 0, 0, w, h, 0, anchor, heightValue, 3);
    }
  }
}
