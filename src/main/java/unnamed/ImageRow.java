/*
 * Paints one image for a Record. The constructor splits a seed-mixed 64-bit key into the int,
 * short and int parts Renderable takes. paint hands the graphics context, position and a derived
 * seed to GameSaveManager.drawImageById, using the record's count as the image id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ImageRow extends Renderable {

	private final Record source;
	private static final long SEED = HashNode.create(8190050748147735411L, 4811635837205615793L, (HashNode) null).getScore(32531940376823L);
	private static final long MASK = 0xd0828d1f3cbf2334L ^ (SEED ^ 0x546e027e5c12L);

	ImageRow(long seed, String label, int position, Record source) {
		// The top 32 bits become the first int, bits 16–31 the short and bits 0–15 the last int,
		// so a mixed key of 0x0000000100020003 gives 1, 2 and 3.
		super((int) ((SEED ^ seed ^ 0x3fb1a1fe9579L) >>> 32), label, (short) ((int) ((SEED ^ seed ^ 0x3fb1a1fe9579L) << 32 >>> 48)), (int) MASK, position,
				(int) ((SEED ^ seed ^ 0x3fb1a1fe9579L) << 48 >>> 48));
		this.source = source;

	}

	public final void paint(Object[] args) {
		Graphics g = (Graphics) args[0];
		int x = ((Integer) args[1]).intValue();
		long seed = ((Long) args[2]).longValue();
		int y = ((Integer) args[3]).intValue();
		long drawSeed = seed ^ 0x38920867eb19L;
		int imageId = this.source.count;
		byte xIndex = 3;
		Object[] drawArgs = new Object[6];
		drawArgs[4] = new Integer(y);
		drawArgs[xIndex] = new Integer(x);
		drawArgs[2] = new Long(drawSeed);
		drawArgs[1] = new Integer(imageId);
		drawArgs[0] = g;
		drawArgs[5] = new Integer(3);
		// drawImageById reads its arguments by slot: 0 graphics, 1 image id, 2 seed, 3 x, 4 y and
		// 5 the constant 3.
		GameSaveManager.drawImageById(drawArgs);

	}

}
