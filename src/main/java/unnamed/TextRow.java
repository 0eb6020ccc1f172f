/*
 * A grid cell for an ItemLookup entry. paint draws the tile frame at config.index, centred in the
 * cell. When the row's level equals the selected index, or the dispatcher is closing, ignore
 * clears Dispatcher2's entries and adds three lines. They are the caption, the first count and a
 * formatted value taken from GameMidlet's first status value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

final class TextRow extends Renderable {


	private final ItemLookup config;
	private final int level;
	private static final long SEED = HashNode.create(-2381569343349467780L, 131957627531599237L, (HashNode) null).getScore(121885135084291L);

	TextRow(char c, String label, int type, BindTask task, ItemLookup config, int level, int index) {
		// c fills bits 48–63, type's 32 bits land in 16–47 and index's low 16 bits fill 0–15. For
		// example, c 1, type 2 and index 3 give 0x0001000000020003 before mixing with SEED.
		super((((long) c << 48) | ((long) type << 32 >>> 16) | ((long) index << 48 >>> 48)) ^ SEED ^ 0x1e3537375948L, label,
				task);

		this.config = config;
		this.level = level;

	}

	public final void paint(Object[] args) {
		Graphics g = (Graphics) args[0];
		int x = ((Integer) args[1]).intValue();
		long seed = ((Long) args[2]).longValue();
		int y = ((Integer) args[3]).intValue();
		long r = seed ^ 0x4a3fa6dbd48bL;
		// config.index must be a valid index into GameSaveManager.tileFrames.
		SpriteFrame3 frame = GameSaveManager.tileFrames[this.config.index];
		byte centerYIndex = 3;
		int centerX = x + Dispatcher2.cellSize / 2;
		int centerY = y + Dispatcher2.cellSize / 2;
		// render takes a different slot order from the other rows: seed in 1, centre x in 2 and
		// centre y in 3.
		Object[] renderArgs = new Object[5];
		renderArgs[centerYIndex] = new Integer(centerY);
		renderArgs[2] = new Integer(centerX);
		renderArgs[1] = new Long(r);
		renderArgs[0] = g;
		renderArgs[4] = new Integer(3);
		frame.render(renderArgs);

	}

	public final void ignore(Object[] args) {
		long seed = ((Long) args[0]).longValue();
		long entrySeed = seed ^ 0x2b69de982565L;
		long formatSeed = seed ^ 0x2b8fc197cfedL;
		long clearSeed = seed ^ 0x1fcddb8d56dbL;

		// A closing dispatcher forces the details even when another level is selected.
		if (this.level == Dispatcher2.selectedIndex || Dispatcher2.closing) {
			Dispatcher2.clearEntries(new Object[] { new Long(clearSeed) });

			Object[] captionArgs = new Object[] { this.config.caption, new Long(entrySeed) };
			Dispatcher2.addEntry(captionArgs);
			StringBuffer countText = new StringBuffer(String.valueOf(Strings.textLabel));
			countText.append(this.config.counts[0]);
			countText.append(Strings.rowSuffix);
			Object[] countArgs = new Object[] { countText.toString(), new Long(entrySeed) };
			Dispatcher2.addEntry(countArgs);
			StringBuffer levelText = new StringBuffer(String.valueOf(Strings.levelLabel));
			// The shown value comes from GameMidlet's first status value, not from this row's
			// level.
			int shownLevel = GameMidlet.instance.statusValues[0];
			Object[] formatArgs = new Object[] { new Integer(shownLevel), new Long(formatSeed) };
			levelText.append(Config.formatValue(formatArgs)).append(Strings.rowSuffix);
			Object[] levelArgs = new Object[] { levelText.toString(), new Long(entrySeed) };
			Dispatcher2.addEntry(levelArgs);
		}
	}
}
