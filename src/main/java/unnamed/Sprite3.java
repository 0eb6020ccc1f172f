/*
 * Sprite record whose drawSprite renders one layer. A visible sprite draws its indexed frame
 * through GameData.drawSprite; otherwise the matching tile's image region is drawn directly with
 * Graphics.drawRegion, scaled by GameScreen5.scale. The constructor starts the sprite hidden, with
 * sprite id -1, two slots and alpha 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Sprite3 {
	public short x;
	public short width;
	public short height;
	public short[] slots;
	public short anchor;
	public byte alpha;
	public String name;
	public String tag;
	public boolean visible;
	public short frameCount;
	public short[] frameIndices;
	public byte[] frameData;
	public short spriteId;
	private static final long seed;

	public Sprite3() {
		super();
		final long k = Sprite3.seed ^ 0x1C679BFB296CL;
		this.spriteId = -1;
		this.slots = new short[2];
		this.visible = false;
		this.alpha = 1;
	}

	public final void drawSprite(final Object[] args) {
		final Graphics g = (Graphics)args[0];
		// layer indexes frameIndices, which must already hold an entry for that layer on both
		// drawing paths.
		final int layer = (int)args[1];
		final int tx = (int)args[2];
		final int ty = (int)args[3];
		final long k = (long)args[4] ^ Sprite3.seed ^ 0x2F79E29973BBL;
		final int yOffset = (int)args[5];
		// A RenderException raised while drawing the visible sprite is rethrown unchanged.
		try {
			if (this.visible) {
				final int frameIndex = this.frameIndices[layer];
				GameData.drawSprite(new Object[] { g, new Integer(frameIndex), new Integer(tx), new Long(k), new Integer(ty), new Integer(yOffset) });
				// Returning here keeps the visible path from also drawing the tile region below.
				return;
			}
		}
		catch (RenderException ex) {
			throw ex;
		}
		// The tile's source rectangle is stored in unscaled units and multiplied by scale. With
		// scale 2, a 16 by 16 tile at 8,0 reads a 32 by 32 region at 16,0.
		final SpriteFrame3 folding = GameData.tiles[this.frameIndices[layer]];
		// Transform 0 draws the region untransformed, and yOffset is passed as drawRegion's anchor
		// argument.
		g.drawRegion(GameData.images[folding.imageId], folding.srcX * GameScreen5.scale, folding.srcY * GameScreen5.scale, folding.width * GameScreen5.scale, folding.height * GameScreen5.scale, 0, tx, ty, yOffset);
	}

	static {
		seed = HashNode.create(8379838605013784673L, 6929497731382348319L, null).getScore(215665403162067L);
	}
}
