/*
 * Draws a part sprite for the slot held by source. paint looks up the part by source.slotId, then
 * draws a frame taken from FRAME at the given x and y. The constructor unmasks its key and passes
 * it split into three parts to the packed Renderable constructor, with the kind fixed at 5.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemPainter extends Renderable {
	
	public final void paint(Object[] args) {
		Graphics graphics = (Graphics)args[0];
		int x = ((Integer)args[1]).intValue();
		long key = ((Long)args[2]).longValue();
		int y = ((Integer)args[3]).intValue();
		long partKey = key ^ 0x7B969103335BL;
		long drawKey = key ^ 0x3CD11A6DBBFAL;
		int slotId = this.source.slotId;
		Sprite3 part = GameData.findPart(new Object[]{new Long(partKey), new Integer(slotId)});
		// FRAME is fixed when the class loads, and the cast keeps only its low 32 bits as the
		// frame number.
		int frame = (int)FRAME;
		part.drawSprite(new Object[]{graphics, new Integer(frame), new Integer(x), new Integer(y), new Long(drawKey), new Integer(3)});
	}

	private final ItemLookup source;
	private static final long KEY = HashNode.create(2934643549615709823L, 5558610094264665815L, null).getScore(127722366433800L);
	private static final long FRAME = 0x2F1E2D627976A3C2L ^ (KEY ^ 0x1E8667E71C7CL);

	// Splits the unmasked key into the packed arguments of the parent constructor.
	ItemPainter(long key, String label, int rank, ItemLookup source) {
		// The parts are bits 32 to 63, bits 16 to 31 and bits 0 to 15, the same ranges Renderable
		// rebuilds them from.
		super((int)((key ^ KEY ^ 0x608319FB7BCFL) >>> 32), label, (short)((int)((key ^ KEY ^ 0x608319FB7BCFL) << 32 >>> 48)), 5, rank, (int)((key ^ KEY ^ 0x608319FB7BCFL) << 48 >>> 48));
		this.source = source;
	}

}
