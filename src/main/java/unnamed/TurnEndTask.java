/*
 * Task run at turn end that looks up the Skill for the view actor's typeId and scans Game.items
 * for items whose region category equals the skill kind. With a non-negative seed an item
 * qualifies when its region kind is 5 and its count is positive; with a negative seed any positive
 * kind qualifies. Each match disables the view, applies the item's effect at the view's tileX and
 * shows a decoded text. Once the list is exhausted, a non-negative seed returns, first reporting a
 * missing skill item and updating a cell when nothing matched.
 */
package unnamed;

final class TurnEndTask implements Task {
	private Game game;
	private final Actor3 view;
	TurnEndTask(long seed, Game game, Actor3 view) {
		this.game = game;
		this.view = view;
		seed ^= key;
	}
	public final void execute(Object[] args) {
		long seed = ((Long) args[0]).longValue();
		long _id = seed ^ 0x35DB79E01DCDL;
		long _startShowIndex = seed ^ 0x2F593DD93136L;
		long _endShowIndex = seed ^ 0x189948EEBC5CL;
		long _length = seed ^ 0x118BB1BCFE43L;
		long _itemInfo = seed ^ 0x6805AD5D4FEAL;
		long _tl = seed ^ 0x3A65CD62CFDFL;
		long _tm = seed ^ 0x37917B581C7AL;
		boolean found = false;
		boolean flg = BaseScreen.getKey() != null;
		Skill skill = GameData.findSkill(new Object[]
		{new Integer(view.typeId), new Long(_endShowIndex)});
		int i = 0;
		// without a guard token the first entry is read before any bounds check
		boolean checkBounds = flg;
		while (true) {
			// The loop has no other exit: the only return is here, after the bounds check fails
			// with a non-negative seed.
			if (checkBounds && i >= Game.items.size()) {
				if (seed >= 0) {
					if (!found) {
						Config.showMessage(new Object[]{new Long(_startShowIndex), Strings.skillItemMissing});
						// The stored Game is used through its GameScreen5 type for the updateCell
						// call.
						GameScreen5 pm = game;
						pm.updateCell(new Object[]{new Long(_length), new Integer(decodeInt(25244, seed ^ 0x402A36EF5F050D8CL)), new Integer(-1)});
					}
					return;
				}
				// a negative seed waits here until the list holds more entries than the found flag counts
				while ((found ? 1 : 0) >= Game.items.size()) {
				}
			}
			Item2 itemInfo = (Item2) Game.items.elementAt(i);
			ImageRegion item = Config.getRegion(new Object[]{new Long(_tl), new Integer(itemInfo.id)});
			// For seed 5, an item with kind 5 and count 0 is skipped; for seed -1 the same item
			// matches, because only kind > 0 is required.
			if (item.category == skill.kind && (seed < 0 ? item.kind > 0 : item.kind == 5 && itemInfo.count > 0))
			{
				found = true;
				view.enabled = false;
				Game.getInstance(new Object[]{new Long(_itemInfo)});
				Game.applyEffect(new Object[]{new Integer(item.effectId), new Long(_tm), new Integer(view.tileX)});
				game.showText(new Object[]{new Integer(decodeInt(9545, seed ^ 0x260E24DA083FCA58L)), new Long(_id), new Integer(-1)});
			}
			i++;
			checkBounds = true;
		}
	}
	private static final long key = HashNode.create(3553253248430411896L, 2564202237531495037L, null).getScore(91618955818990L);
	private static final long[] keyTable;
	private static final Integer[] intCache;
	private static Failure unwrap(Failure failure)
	{
		return failure;
	}
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	private static int decodeInt(int h, long k)
	{
		// The cache slot is h XOR the low 15 bits of k XOR 0x39B3, and the decoded value is cached
		// after the first lookup.
		int key2 = h ^ ((int) k & 0x7FFF) ^ 0x39B3;
		if (intCache[key2] == null)
			intCache[key2] = new Integer((int) (keyTable[key2] ^ k));
		return intCache[key2].intValue();
	}
	static
	{
		try
		{
			long seed = key ^ 0xF3AC559CA4FL;
			long[] buffer = new long[2];
			int index = 0;
			String packed = "";
			int length = "".length();
			int end = 0;
			do
			{
				int start = end;
				end += 8;
				byte[] bytes = packed.substring(start, end).getBytes("");
				// Each 8-character slice is packed big-endian into a long and XORed with seed.
				buffer[index++] = (((long) bytes[0] & 0xFFL) << 56 | ((long) bytes[1] & 0xFFL) << 48 | ((long) bytes[2] & 0xFFL) << 40 | ((long) bytes[3] & 0xFFL) << 32 | ((long) bytes[4] & 0xFFL) << 24 | ((long) bytes[5] & 0xFFL) << 16 | ((long) bytes[6] & 0xFFL) << 8 | (long) bytes[7] & 0xFFL) ^ seed;
			}
			while (end < length);
			keyTable = buffer;
			intCache = new Integer[2];
		}
		catch (Throwable throwable) {
			throw TurnEndTask.<RuntimeException>rethrow(throwable);
		}
	}
}
