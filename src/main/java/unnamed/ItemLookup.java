/*
 * Describes one item slot with a caption, counts and ids. findById returns the first entry in a
 * Vector whose slotId equals a wanted value.
 */
package unnamed;

import java.util.Vector;

public final class ItemLookup {
	public short slotId;
	public byte flag;
	public short slotCount;
	public String caption;
	public int index;
	public int[] counts;

	public ItemLookup() {
		long key = seed ^ 0x458131e76f7dL;
		counts = new int[2];
		caption = "";
	}

	/**
	 * Searches for an item entry by its ID in the given vector.
	 */
	public static ItemLookup findById(Object[] args) {
		// args hold a long, a Vector whose elements must be ItemLookup, and an Integer id. The
		// match compares slotId, not itemId, and returns null once position reaches the size.
		long key = ((Long) args[0]).longValue();
		Vector v = (Vector) args[1];
		int val = ((Integer) args[2]).intValue();

		key ^= seed;

		String token = BaseScreen.getKey();
		int size = v.size();
		int position = 0;
		boolean checkBounds = token != null;

		while (true) {
			if (checkBounds) {
				if (position >= size) {
					return null;
				}
				checkBounds = false;
				continue;
			}
			ItemLookup obj = (ItemLookup) v.elementAt(position);
			if (obj.slotId == val) {
				return obj;
			}
			position++;
			checkBounds = true;
		}
	}

	private static final long seed = HashNode.create(3275532856185377204L, 7398480891304087705L, null).getScore(
			31913559806275L);
    public int itemId;
    public int quantity;
}
