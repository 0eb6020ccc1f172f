/*
 * Effect that draws an ItemSlot as a bar at its position scaled by GameScreen5.scale, and moves it
 * in a falling arc until it reaches floorY.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpriteDrawer extends Effect  {
	SpriteDrawer(ItemSlot sprite) {
		this.sprite = sprite;
	}
	public final void draw(Object[] args)
	{
		long seed = ((Long) args[0]).longValue() ^ 0x6064D5781986L;
		Graphics g = (Graphics) args[1];
		int x = sprite.x * GameScreen5.scale;
		int y = sprite.y * GameScreen5.scale;
		Shapes.drawBar(new Object[]{new Integer(x), new Integer(y), new Integer(sprite.width), new Integer(sprite.height), new Integer((int) key), new Long(seed), g});
	}
	public final void advance(Object[] args)
	{
		long seed = ((Long) args[0]).longValue();
		if (seed >= 0)
		{
			if (sprite.y < sprite.floorY)
			{
				sprite.x += sprite.speedX;
				sprite.y += sprite.speedY;
				// Gravity: vertical speed grows by one each step, so speedY 2 moves y by 2 and
				// then becomes 3.
				sprite.speedY++;
				return;
			}
			sprite.speedX = 0;
		}
		// Once the slot reaches floorY, or the seed is negative, it stops falling.
		sprite.speedY = 0;
	}
	private final ItemSlot sprite;
	private static final long key = 0xb1c1dd7c336a8ed0L ^ 0x42353330d5d6L;
}
