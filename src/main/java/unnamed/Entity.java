/*
 * Base class for a drawable map item that draws either a per-tile SpriteFrame3 or a cached
 * SpriteFrame, chosen by comparing frame with a threshold. Arguments arrive boxed in Object
 * arrays, together with a long key. Each method derives further keys by XORing that key with fixed
 * constants before it calls GameSaveManager. drawAt only rearranges its arguments for drawSegment.
 * prepare unboxes its arguments and draws nothing here, and PaletteSprite overrides both methods.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Entity
{

  public  short  frame;
  public  String tag;
  public  byte   layer;

  public  byte   flags;
  public  int[]  data;
  public  short  width;
  public  short  tileIndex;

  private static final long seed = HashNode.create(6544770987388417615L, 1013739627186276923L, null).getScore(75837769664417L);
  /**
   * Computed once from seed. Its low 32 bits, taken as an int, are the frame threshold used in
   * drawSegment.
   */
  private static final long derivedKey = (seed ^ 0x70316537d390L) ^ 0x7dd27179531fc4e0L;

  public Entity()
  {
    final long k = seed ^ 0x5346867d5cebL;
    // The two-int data array is allocated for every entity, even though the drawing code here
    // never reads it.
    data = new int[2];
  }

  public final void drawSegment(final Object[] args)
  {
    final Graphics graphics = (Graphics) args[0];
    final int x = ((Integer) args[1]).intValue();
    final long key = ((Long) args[2]).longValue();
    final int y = ((Integer) args[3]).intValue();
    final int anchor = ((Integer) args[4]).intValue();

    final long k = seed ^ key;
    final long l_2a2d49a0a3 = k ^ 0x2a2d49a0a384L;
    final long l_1619d56d62 = k ^ 0x1619d56d62deL;

    // A frame of -1 marks the entity as not drawable, so no lookup or drawing happens.
    if (frame == -1)
    {
      return;
    }

    // Frames below the threshold are drawn by the SpriteFrame3 at tileIndex through its render
    // method. Every other frame falls through to the cached frame below.
    if (frame < (int) derivedKey)
    {
      final SpriteFrame3 tile = GameSaveManager.tileFrames[tileIndex];
      tile.render(new Object[] {graphics, new Long(l_2a2d49a0a3), new Integer(x), new Integer(y), new Integer(anchor)});
      return;
    }

    final SpriteFrame cached = GameSaveManager.getTileCached(new Object[] {new Integer(tileIndex), new Long(l_1619d56d62)});

    // the sign of the derived key selects which cache state gets drawn
    if (k >= 0L ? cached.state != -1 : cached.state == -1)
    {
      // The cached image is copied whole, from its top-left corner with no transform, at x and y
      // with the caller's anchor.
      graphics.drawRegion(
            cached.image,
            0,
            0,
            cached.width,
            cached.height,
            0,
            x,
            y,
            anchor);
    }
  }

  /**
   * Only reorders the arguments and transforms the key for drawSegment. PaletteSprite replaces
   * this with palette drawing.
   */
  public void drawAt(final Object[] args)
  {
    final Graphics graphics = (Graphics) args[0];
    final int x = ((Integer) args[1]).intValue();
    final int y = ((Integer) args[2]).intValue();
    final long k = ((Long) args[3]).longValue();
    final int anchor = ((Integer) args[4]).intValue();

    final long l_3db02fd988 = k ^ 0x3db02fd988adL;

    drawSegment(new Object[] {graphics, new Integer(x), new Long(l_3db02fd988), new Integer(y), new Integer(anchor)});
  }

  /**
   * Unboxing still runs, so an argument of the wrong type raises ClassCastException even though
   * nothing is drawn.
   */
  public void prepare(final Object[] args)
  {
    ((Long) args[0]).longValue();
    final Graphics graphics = (Graphics) args[1];
    ((Integer) args[2]).intValue();
    ((Integer) args[3]).intValue();
    ((Integer) args[4]).intValue();
    ((Integer) args[5]).intValue();
  }
    // the index of the entity in its table (-1 while it is not loaded)
    public short index = -1;
}
