package unnamed;

import javax.microedition.lcdui.Graphics;

public final class PaletteSprite extends Entity
  {

  public short  paletteIndex;

  public final void drawAt(final Object[] args)
  {
    final Graphics graphics = (Graphics) args[0];
    final int widthValue = ((Integer) args[1]).intValue();
    final int heightValue = ((Integer) args[2]).intValue();
    final long k = ((Long) args[3]).longValue();
    final int y = ((Integer) args[4]).intValue();

    final long l_440b029b14 = k ^ 0x440b029b14dbL;
    final long l_3db02fd988 = k ^ 0x3db02fd988adL;
    final long l_607c50c750 = k ^ 0x607c50c7508bL;

    final LayoutTable lt = (LayoutTable) IconPainter.getObjectAt(new Object[] {new Long(l_607c50c750), new Integer(width)});

    if (tileIndex == lt.frames[0])
    {
      final Tile tile = IconPainter.tileFrames[lt.frames[0]];
      final int id = paletteIndex;
      final int w = tile.width * Display2.scale;
      final int h = tile.height * Display2.scale;

      graphics.drawRegion(IconPainter.getPalette(new Object[] {new Long(l_440b029b14), new Integer(id)}).recoloredImage,
            tile.x*Display2.scale, tile.y*Display2.scale, w, h, 0, widthValue, heightValue, y);
      return;
    }

    lt.drawSegment(new Object[] {graphics, new Integer(widthValue), new Long(l_3db02fd988), new Integer(heightValue), new Integer(y)});
  }

  public final void prepare(final Object[] args)
  {
    final long l = ((Long) args[0]).longValue();
    final Graphics graphics = (Graphics) args[1];
    final int k = ((Integer) args[2]).intValue();
    final int widthValue = ((Integer) args[3]).intValue();
    final int heightValue = ((Integer) args[4]).intValue();
    final int y = ((Integer) args[5]).intValue();

    final long l_28b4778aab = l ^ 0x28b4778aab0bL;
    final long l_c6793bc48e = l ^ 0xc6793bc48ecL;

    final LayoutTable lt = (LayoutTable) IconPainter.getObjectAt(new Object[] {new Long(l_c6793bc48e), new Integer(width)});
    final Tile tile = IconPainter.tileFrames[lt.frames[k]];

    final int id = paletteIndex;
    final int fx  = widthValue  + lt.offsetsX[k] * Display2.scale;
    // a mirrored part is moved back by twice its offset plus its width
    final int mirrorShift = (y == Controller2.defaultState) ? (lt.offsetsX[k] * Display2.scale << 1) + tile.width * Display2.scale : 0;
    final int fy = heightValue + lt.offsetsY[k] * Display2.scale;

    IconPainter.drawSprite(new Object[] {
          graphics,
          new Integer(id),
          new Integer(tile.x),
          new Long(l_28b4778aab),
          new Integer(tile.y),
          new Integer(tile.width),
          new Integer(tile.height),
          new Integer(fx - mirrorShift),
          new Integer(fy),
          new Integer(y)});
  }
}
