/*
 * An Entity drawn through a Cursor2, which is looked up from GameSaveManager.getObjectAt using the
 * inherited width as its index. drawAt draws the cursor's first frame straight from the palette
 * image paletteIndex when tileIndex matches that frame. Otherwise drawAt hands the drawing to the
 * cursor's drawSegment. prepare draws the single part k of the cursor. It scales the part's
 * offsets by GameScreen5.scale and shifts it when the anchor equals ItemQueueView.defaultState.
 */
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

    // The inherited width field serves here as the index of the Cursor2, not as a pixel size.
    final Cursor2 lt = (Cursor2) GameSaveManager.getObjectAt(new Object[] {new Long(l_607c50c750), new Integer(width)});

    if (tileIndex == lt.frameIds[0])
    {
      final SpriteFrame3 tile = GameSaveManager.tileFrames[lt.frameIds[0]];
      final int id = paletteIndex;
      // Example: a 16x8 tile at scale 2 copies a 32x16 region that starts at (srcX*2, srcY*2).
      final int w = tile.width * GameScreen5.scale;
      final int h = tile.height * GameScreen5.scale;

      graphics.drawRegion(GameSaveManager.getItemFromCache(new Object[] {new Long(l_440b029b14), new Integer(id)}).image,
            tile.srcX*GameScreen5.scale, tile.srcY*GameScreen5.scale, w, h, 0, widthValue, heightValue, y);
      return;
    }

    // Any other tile goes through the cursor's own drawSegment, with the key transformed the same
    // way Entity.drawAt does it.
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

    final Cursor2 lt = (Cursor2) GameSaveManager.getObjectAt(new Object[] {new Long(l_c6793bc48e), new Integer(width)});
    // k indexes frameIds, offsetsX and offsetsY together, so each of those arrays needs more than
    // k entries.
    final SpriteFrame3 tile = GameSaveManager.tileFrames[lt.frameIds[k]];

    final int id = paletteIndex;
    // Offsets are multiplied by scale before they are added to the base position.
    final int fx  = widthValue  + lt.offsetsX[k] * GameScreen5.scale;
    // a mirrored part is moved back by twice its offset plus its width
    final int mirrorShift = (y == ItemQueueView.defaultState) ? (lt.offsetsX[k] * GameScreen5.scale << 1) + tile.width * GameScreen5.scale : 0;
    final int fy = heightValue + lt.offsetsY[k] * GameScreen5.scale;

    // drawSprite receives the unscaled source rectangle, the shifted position and y as the anchor.
    GameSaveManager.drawSprite(new Object[] {
          graphics,
          new Integer(id),
          new Integer(tile.srcX),
          new Long(l_28b4778aab),
          new Integer(tile.srcY),
          new Integer(tile.width),
          new Integer(tile.height),
          new Integer(fx - mirrorShift),
          new Integer(fy),
          new Integer(y)});
  }
}
