/*
 * Shows an animated sprite on the board and removes it once the animation ends. update advances
 * animTick and detaches the figure when the sprite is missing or animTick reaches the frame count.
 * draw renders the current tick, and in mode 0 first moves the figure onto a board object. detach
 * removes the figure from the BoardView list that its mode names.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Figure extends ItemQueueView {

	public short spriteId;
	public short offsetX;
	public short offsetY2 = 0;
	private byte animTick;
	public byte mode;
	public int frame;
	public Figure() {
		long key = seed ^ 0x7ae4f3d8793L;
		offsetX = 0;
		state = (byte) initialState;
		animTick = 0;
	}

	public final void update(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long findKey = key ^ 0x28feff66471L;
		long detachKey = key ^ 0x73783f20be7fL;
		SpriteRenderer sprite;
		// With four entries in frameIndex, the pre-increment gives 1, 2 and 3 and returns each
		// time. The fourth update reaches 4 and detaches, so ticks 0 to 3 are drawn.
		if ((sprite = GameSaveManager.findSectionById(new Object[]{new Integer(spriteId), new Long(findKey)})) != null
				&& (++animTick) < sprite.frameIndex.length)
			return;

		detach(new Object[]{new Long(detachKey)});
	}

	public final void draw(Object[] args) {
		long key = ((Long) args[0]).longValue();
		Graphics g = (Graphics) args[1];
		long findKey = key ^ 0x486d104cb4aeL;
		long objectKey = key ^ 0x41aa38b6f678L;
		long drawKey = key ^ 0x28810eb911f1L;
		long screenKey = key ^ 0x20f7e81a485fL;
		long detachKey = key ^ 0x399ac09a6ea0L;
		String token = BaseScreen.getKey();
		// Nothing is drawn while a dialog is open over the game board screen.
		if (Config.dialogCount > 0 && Config.currentScreen == GameBoardScreen.getInstance(new Object[]{new Long(screenKey)}))
			return;

		SpriteRenderer sprite = GameSaveManager.findSectionById(new Object[]{new Integer(spriteId), new Long(findKey)});
		if (sprite == null)
			return;

		if (mode == 0) {
			// The figure follows the object found by frame, shifted by offsetX and offsetY2. It is
			// removed when that object is gone or BaseScreen.getKey returns null.
			GameObject target = BoardView.findObject(new Object[]{new Long(objectKey), new Integer(frame)});
			if (target != null) {
				tileX = target.tileX + offsetX;
				tileY = target.tileY + offsetY2;
			}
			if (target == null || token == null) {
				detach(new Object[]{new Long(detachKey)});
				return;
			}
		}

		sprite.drawFrame(new Object[]{g, new Integer(tileX), new Integer(tileY), new Long(drawKey), new Integer(animTick)});
	}

	private void detach(Object[] args) {
		long key = seed ^ ((Long) args[0]).longValue();
		// Modes outside 0 to 3 match no list, so such figures are not removed here.
		switch (mode) {
		default:
			break;
		case 0:
			BoardView.attachedFigures.removeElement(this);
			return;
		case 1:
			BoardView.groundFigures.removeElement(this);
			return;
		case 2:
			BoardView.overlayFigures.removeElement(this);
			return;
		case 3:
			BoardView.topFigures.removeElement(this);
			return;
		}

	}

	private static final long seed = HashNode.create(6532047080827730348L, 2138188717013428710L, null).getScore(
			147437505992087L);
	private static final long initialState = 0x802c54007d24503aL ^ (seed ^ 0x57f496347f78L);
}
