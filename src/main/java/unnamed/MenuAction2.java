/*
 * Confirms a menu choice for a Session3. If the session reports a column other than -1, it writes
 * the column and row back and moves the player to that cell. It also re-targets the ScrollView on
 * the player. Every run then marks repaint and layout and selects menuYes. It opens a confirmation
 * dialog whose Animator receives this task, menuYes and idx, and clears the pending command and
 * input.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class MenuAction2 implements Task {
	final Session3 session;
	private final int menuYes;
	private final String idx;

	MenuAction2(Session3 session, int menuYes, String idx) {
		this.session = session;
		this.menuYes = menuYes;
		this.idx = idx;
	}

	public final void execute(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long refreshKey = key ^ 0x27d61d54400aL;
		long scrollKey = key ^ 0xbb994d7300bL;
		long dialogKey = key ^ 0x4979c085a311L;
		long selectKey = key ^ 0x4f83afdd1d79L;
		long columnKey = key ^ 0x1aee389e6f90L;
		long rowKey = key ^ 0x6fba875c3504L;
		long setColumnKey = key ^ 0x3deca360b9bdL;
		long setRowKey = key ^ 0x11a03a28d8fcL;
		long actionKey = key ^ 0x3fb937be657eL;
		long targetKey = key ^ 0x4113392765b8L;

		Session3.refresh(new Object[]{session, new Long(refreshKey)});
		if (Session3.getColumn(new Object[]{new Long(columnKey), session}) != -1) {
			int column = Session3.getColumn(new Object[]{new Long(columnKey), session});
			Session3.setColumn(new Object[]{session, new Integer(column), new Long(setColumnKey)});
			int row = Session3.getRow(new Object[]{session, new Long(rowKey)});
			Session3.setRow(new Object[]{session, new Integer(row), new Long(setRowKey)});
			// A tile coordinate is the cell index times a looked-up factor, and the scroll target
			// multiplies it again by GameScreen5.scale. For example, column 3 with a factor of 16
			// and scale 2 gives tileX 48 and a target x of 96.
			GameMidlet.player.tileX = Session3.getColumn(new Object[]{new Long(columnKey), session})
					* lookup(16440, key ^ 0x781d854ad298acfL);
			GameMidlet.player.tileY = Session3.getRow(new Object[]{session, new Long(rowKey)})
					* lookup(11737, key ^ 0x31da7ef54d1a672fL);
			ScrollView view = ScrollView.getInstance(new Object[]{new Long(scrollKey)});
			int targetX = GameMidlet.player.tileX * GameScreen5.scale;
			int targetY = GameMidlet.player.tileY * GameScreen5.scale;
			Object[] arguments = new Object[3];
			arguments[2] = new Integer(targetY);
			arguments[1] = new Long(targetKey);
			arguments[0] = new Integer(targetX);
			view.resetTarget(arguments);
		}

		Session3.needsRepaint = true;
		Session3.needsLayout = true;
		Session3.select(new Object[]{session, new Long(selectKey), new Integer(menuYes)});
		session.dialog = new Renderable(dialogKey, Strings.confirmText, new Animator(actionKey, this, menuYes, idx));
		session.pendingCommand = null;
		session.pendingInput = null;
	}

	/**
	 * Mixes key1, the low 15 bits of key2 and 0x1c55 into the index. The first value computed for
	 * an index is kept for all later calls.
	 */
	private static int lookup(int key1, long key2) {
		int index = key1 ^ (int) (key2 & 0x7fffL) ^ 0x1c55;
		if (cache[index] == null)
			cache[index] = new Integer((int) (keys[index] ^ key2));
		return cache[index];
	}

	/**
	 * Lets the static initializer throw checked exceptions from getBytes without declaring them.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable arg0) throws T {
		throw (T) arg0;
	}

	private static final long[] keys;

	private static final Integer[] cache;
	static {
		try {
			long key = 121309285163854L;

			long[] values = new long[2];
			int count = 0;
			String data = "";
			int length = "".length();
			int offset = 0;

			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				// Each entry packs eight bytes big-endian into a long and XORs it with the fixed
				// key.
				values[count++] = ((bytes[0] & 255L) << 56L | (bytes[1] & 255L) << 48L | (bytes[2] & 255L) << 40L |
						(bytes[3] & 255L) << 32L | (bytes[4] & 255L) << 24L | (bytes[5] & 255L) << 16L |
						(bytes[6] & 255L) << 8L | bytes[7] & 255L) ^ key;
				if (offset >= length) {
					break;
				}
			}
			keys = values;
			cache = new Integer[2];
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
}
