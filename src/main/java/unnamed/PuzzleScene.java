/*
 * Runs one screen of a round-based grid game: a board of cells laid out three to a row, which the
 * local player taps or steers a cursor over, with per-cell counters, sliding number tiles,
 * animated markers and homing movers drawn on top. startGame resets the round and starts the
 * clock, tick reads pointer and key input, noop advances the clock and all animations, and paint
 * calls prepare to draw them. Choices leave through ProtocolWriter, and round state is shared with
 * GameScreen3 statics such as inProgress, loading, levelDone, slots and selectedSlotId. Nearly
 * every method takes a long key in its Object[] argument; callees XOR it with fixed constants to
 * get their own keys, and decodeInt and decodeString use those keys to pick table entries, so
 * changing any key or constant changes the values that come back.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

/**
 * Screen for one round of the board; a single instance is reused through getInstance, so fields
 * survive between rounds and are cleared by resetRound rather than by building a new object.
 */
public final class PuzzleScene extends GameScreen3 {

	/**
	 * Set on the first getInstance call and returned unchanged afterwards.
	 */
	public static PuzzleScene instance;
	/**
	 * CounterView overlays, one per cell, appended by buildEffects, drawn by prepare when their
	 * value is positive, and emptied by sendSlots, resetRound and the exit command.
	 */
	private Vector effects = new Vector();
	/**
	 * SlidingTile entries that noop eases toward their targets and removes once done; prepare
	 * draws each one whose value is positive and not done.
	 */
	private Vector tiles = new Vector();
	/**
	 * Decimal strings of positions in GameScreen3.slots whose id differs from selectedSlotId;
	 * indexOfKey turns a slot position into its rank in this list.
	 */
	Vector indexKeys = new Vector();
	/**
	 * TableConfig markers animated by noop and drawn last by drawMarkers; while any exist, the
	 * countdown and the cursor image are hidden.
	 */
	Vector markers = new Vector();
	/**
	 * One Bounds per board cell, built in the constructor in index order, so cells.elementAt(i) is
	 * cell i with column i % 3 and row i / 3.
	 */
	private Vector cells = new Vector();
	Renderable idleLayer;
	Renderable altLayer;
	/**
	 * Top-left pixel of the board, computed once in the constructor and reused by every hit test
	 * and draw call.
	 */
	private int gridX;
	private int gridY;
	/**
	 * Board index of the first cell chosen while locked, or -1 when nothing is chosen.
	 */
	private byte selectedSlot = -1;
	/**
	 * Board index of the second chosen cell, or -1; once set, further taps are ignored until the
	 * round or the exit command clears it.
	 */
	private byte pendingSlot = -1;
	/**
	 * Cell under the cursor, set by a pointer hit or moved by the arrow keys; buildEffects counts
	 * a visit to this cell.
	 */
	private byte cursorIndex;
	/**
	 * Board index whose tiles noop redirects toward the lastSlot cell while transferPending is
	 * set.
	 */
	byte targetSlot;
	/**
	 * Board index that receives the redirected tiles and where a replacement tile is spawned once
	 * a tile finishes.
	 */
	byte lastSlot;
	/**
	 * Row of grid whose values buildSlots and the replacement tile in noop show.
	 */
	byte activeRow;
	/**
	 * Counts unlocked taps; buildEffects only runs while it is below a decoded limit, but the
	 * counter keeps rising after that.
	 */
	private byte stepCounter;
	public static int iconWidth;
	public static int iconHeight;
	/**
	 * Indexed by GameScreen3.indexOfSlot of the local player; a true entry stops tick and
	 * confirmSelection from doing anything for that player.
	 */
	boolean[] visited;
	/**
	 * Five rows, each as wide as the board has cells; tile values are read from
	 * grid[activeRow][cell].
	 */
	public byte[][] grid;
	/**
	 * Three entries reset to -1 by clearGrids; when forced is set, noop copies entry k into the
	 * limit of marker k.
	 */
	byte[] slotFlags;
	public byte mode;
	byte attempts;
	/**
	 * Round step driven by the timeout in noop: 0 sends the cells and moves to 1, and 2 submits
	 * and moves to a decoded value; command 9 also moves 0 to 1.
	 */
	byte phase;
	boolean locked;
	boolean transferPending;
	boolean suspended;
	boolean forced;
	/**
	 * Set whenever a request goes out so that tick stops reading pointer taps until something
	 * clears it again.
	 */
	public boolean redrawNeeded;
	/**
	 * Slot id whose label blinks in prepare, or -1 for none; cleared whenever a commit is sent.
	 */
	int highlightedSlotId = -1;
	int[] pathIndices;
	private Image background;
	private static int slotWidth;
	private static int slotHeight;
	/**
	 * Five cursor positions per screen size, built by buildMenu and indexed by
	 * GameScreen3.slotOrder in layoutSlots.
	 */
	private static Cursor[] layouts;
	/**
	 * Cell2 items that noop steers toward their targets and removes on arrival; paint prints the
	 * amount of each one whose speed is not negative.
	 */
	Vector movers;
	private Renderable defaultLayer;
	/**
	 * Base key mixed into most derived keys and into both decode tables; it must be initialised
	 * before the static block, which reads it.
	 */
	private static final long seed = HashNode.create(56328313367807458L, 5488358113989162867L, null).getScore(221563661376433L);
	private static final String[] encryptedStrings;
	private static final String[] cachedStrings;
	private static final long[] encryptedInts;
	private static final Integer[] cachedInts;
	/**
	 * Milliseconds per game tick; noop divides System.currentTimeMillis by it to get elapsedTicks.
	 */
	private static final long timeDivisor;

	// Decodes the string table and the long table from their packed blobs.
	static {
		// Any failure while filling the tables is rethrown unchecked through sneakyThrow, so the
		// class fails to load instead of leaving the final fields unset.
		try {
			String[] strings = new String[8];
			int count = 0;
			String blob = "";
			int blobLength = "".length();
			// Length of the first chunk; each later chunk length is read from the character that
			// follows the previous chunk.
			int chunkLength = 8;
			// Starts at -1 so the pre-increment at the top of the loop lands on 0; on later passes
			// it steps over the length character just read.
			int pos = -1;
			// XOR key for the first blob; the second pass switches to another key and to a first
			// chunk length of 2.
			int xorKey = 15;
			boolean lastBlob = false;
			while (true) {
				pos++;
				char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
				int n = 0;
				do {
					int charMask;
					// The per-character mask cycles with period seven over the chunk and is XORed
					// with the blob key before being applied, so the same character decodes
					// differently at different positions.
					switch (n % 7) {
					case 0:
						charMask = 46;
						break;
					case 1:
						charMask = 74;
						break;
					case 2:
						charMask = 76;
						break;
					case 3:
						charMask = 102;
						break;
					case 4:
						charMask = 20;
						break;
					case 5:
						charMask = 64;
						break;
					default:
						charMask = 84;
						break;
					}
					chars[n] = (char) (chars[n] ^ (xorKey ^ charMask));
					n++;
				} while (n < chars.length);
				// Each decoded chunk becomes one string table entry in order; the array holds
				// eight, so more chunks than that would throw.
				strings[count++] = new String(chars);
				// Advances past the chunk; if more data remains, the character at the new position
				// gives the next chunk length, and the pre-increment then skips it.
				if ((pos += chunkLength) < blobLength) {
					chunkLength = blob.charAt(pos);
					continue;
				}
				// Two blobs are read in turn; the flag set after the first one ends the loop after
				// the second.
				if (lastBlob) {
					break;
				}
				blob = "";
				blobLength = "".length();
				chunkLength = 2;
				pos = -1;
				xorKey = 101;
				lastBlob = true;
			}
			encryptedStrings = strings;
			cachedStrings = new String[8];
			// Mask applied to every packed long and to timeDivisor, so both depend on seed.
			long longMask = seed ^ 0x48046039bcafL;
			long[] values = new long[50];
			int index = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			boolean lastData = false;
			while (true) {
				do {
					// Each eight-character slice is turned into bytes and packed big-endian, the
					// first byte becoming the top eight bits, before the mask is applied.
					byte[] bytes = data.substring(offset, offset + 8).getBytes("");
					offset += 8;
					values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
							| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
							| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longMask;
				} while (offset < dataLength);
				if (lastData) {
					break;
				}
				data = "";
				dataLength = "".length();
				offset = 0;
				lastData = true;
			}
			encryptedInts = values;
			cachedInts = new Integer[50];
			// Derived from the same mask, so timeDivisor changes whenever seed changes.
			timeDivisor = 0x3c096286c620L ^ longMask;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the shared screen, creating it on the first call; the key in p[0] does not affect
	 * the result.
	 */
	public static PuzzleScene getInstance(Object[] p) {
		long l = (Long) p[0] ^ seed;
		if (instance == null) {
			return instance = new PuzzleScene();
		}
		return instance;
	}

	/**
	 * Rebuilds the cursor layouts for the current screen size before the superclass handles the
	 * switch, so layoutSlots sees positions for the right size.
	 */
	public final void enterFullScreen(Object[] p) {
		long key = (Long) p[0];
		long menuKey = key ^ 0x6c83127be478L;
		long superKey = key ^ 0L;
		buildMenu(new Object[] {
				new Long(menuKey) });
		super.enterFullScreen(new Object[] {
				new Long(superKey) });
	}

	/**
	 * Puts every slotFlags entry back to -1, every visited entry to false and every grid value to
	 * 0; the key argument plays no part in the result.
	 */
	private void clearGrids(Object[] p) {
		long l = (Long) p[0] ^ seed;
		for (int i = 0; i < slotFlags.length; i++) {
			slotFlags[i] = -1;
		}

		for (int j = 0; j < visited.length; j++) {
			visited[j] = false;
		}

		for (int row = 0; row < grid.length; row++) {
			for (int col = 0; col < grid[row].length; col++) {
				grid[row][col] = 0;
			}

		}

	}

	/**
	 * Builds the fixed board geometry: the same decoded value gives the length of visited, the
	 * width of every grid row and the number of cells, so those three stay in step.
	 */
	public PuzzleScene() {
		super();
		long l = seed ^ 0x79b387e5ada5L;
		long pathKey = l ^ 0x540a10ccfecaL;
		long clearKey = l ^ 0x7f228dbb2cd6L;
		long layerKey = l ^ 0x2400280c3482L;
		visited = new boolean[decodeInt(4899, 0x5177f3d043cb7eb4L ^ l)];
		grid = new byte[5][decodeInt(4899, 0x5177f3d043cb7eb4L ^ l)];
		slotFlags = new byte[3];
		attempts = 0;
		movers = new Vector();
		// A failed image load is only printed, leaving background null for the cursor drawing in
		// prepare.
		try {
			background = Image.createImage(String.valueOf(String.valueOf(Strings.resourcePath(new Object[] {
					new Long(pathKey) })))
					+ decodeString(2057667930 - 7515, -2057667930 - -6196, (int) l));
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		clearGrids(new Object[] {
				new Long(clearKey) });
		pathIndices = null;
		idleLayer = new Renderable(Labels.primaryLabel, decodeInt(22111,
				0x2ac1108263c83be4L ^ l), layerKey);
		altLayer = new Renderable(Labels.secondaryLabel, decodeInt(18400, 0x36f0062d409aa45L ^ l),
				layerKey);
		defaultLayer = new Renderable(Labels.primaryLabel, decodeInt(18244, 0x469d6b79215daaecL
				^ l), layerKey);
		// Wide screens get one pair of icon and slot sizes, with a separate slot size when
		// GameScreen5.scale is 2; narrow screens get another pair.
		if (Config.screenWidth > decodeInt(8657, 0x58f52cfd53404c72L ^ l)) {
			iconWidth = iconHeight = decodeInt(24883, 0x3d30c4733d4d0c80L ^ l);
			slotWidth = slotHeight = decodeInt(6787, 0x5b3a177917f67729L ^ l);
			if (GameScreen5.scale == 2) {
				slotWidth = slotHeight = decodeInt(169, 0x5bcf19c96b89ed3bL ^ l);
			}
		} else {
			iconWidth = iconHeight = decodeInt(27654, 0x704cf712335701b0L ^ l);
			slotWidth = slotHeight = decodeInt(10796, 0x74643941a80b47abL ^ l);
		}
		cells.removeAllElements();
		// Centres three columns horizontally: half the screen width minus one and a half slot
		// widths, less a decoded margin; with screenWidth 240 and slotWidth 40 that is 120 - 40 -
		// 20 = 60 before the margin.
		gridX = Config.screenWidth / 2 - slotWidth - slotWidth / 2
				- decodeInt(19268, 0x347bfee05012a6e5L ^ l);
		// Centres two rows vertically by subtracting one slot height from the middle, again less a
		// decoded margin.
		gridY = Config.screenHeight / 2 - slotHeight
				- decodeInt(30239, 0x1da40a9cb2ba1bb2L ^ l);
		for (int i = 0; i < decodeInt(4899, 0x5177f3d043cb7eb4L ^ l); i++) {
			Bounds cell = new Bounds();
			cell.index = i;
			// Column is i % 3 and row is i / 3, each step being a slot size plus a gap; cell 4
			// sits in column 1, row 1.
			cell.originX = gridX + i % 3
					* (slotWidth + decodeInt(21907, 0x122ec355126b3833L ^ l));
			cell.originY = gridY + i / 3
					* (slotHeight + decodeInt(7500, 0x50e57df3a66670d3L ^ l));
			cells.addElement(cell);
		}

	}

	/**
	 * Handles a command before passing it on unchanged to the superclass: 7 submits, 8 clears the
	 * round, and 9 either sends the cells or cancels a pending choice.
	 */
	public final void updateCell(Object[] p) {
		long key = (Long) p[0];
		int command = ((Integer) p[1]).intValue();
		int arg = ((Integer) p[2]).intValue();
		long submitKey = key ^ 0x61e31219e5ffL;
		long slotKey = key ^ 0x6ce1c371e42L;
		long sendKey = key ^ 0x7b95520672dL;
		long superKey = key ^ 0L;
		long exitKey = key ^ 0x6375e224b8bfL;
		switch (command) {
		case 7:
			submitSelection(new Object[] {
					new Long(submitKey) });
			break;

		case 8:
			// Exit clears the shared round flags and every local animation and choice, so the next
			// prepare draws no board.
			exitRound(new Object[] {
					new Long(exitKey) });
			movers.removeAllElements();
			GameScreen3.levelDone = false;
			GameScreen3.inProgress = false;
			GameScreen3.loading = false;
			highlightedSlotId = -1;
			pathIndices = null;
			effects.removeAllElements();
			tiles.removeAllElements();
			selectedSlot = -1;
			pendingSlot = -1;
			break;

		case 9:
			// Unlocked: send the cells once for a player not yet visited. Locked: undo a first
			// choice and restore the idle panel and its label.
			if (!locked) {
				if (!visited[GameScreen3.indexOfSlot(new Object[] {
						new Integer(GameMidlet.player.id), new Long(slotKey) })]) {
					phase = 1;
					sendSlots(new Object[] {
							new Long(sendKey) });
				}
			} else if (selectedSlot != -1) {
				selectedSlot = -1;
				topPanel.label = decodeString(-1677696000 - -14303, -1677696000 - -19137, (int) key);
				bottomPanel = idleLayer;
			}
			break;
		}
		super.updateCell(new Object[] {
				new Long(superKey), new Integer(command), new Integer(arg) });
	}

	/**
	 * Places the five cursor positions for the current screen: entries 0 and 1 on the left, 2 at
	 * the bottom centre and 3 and 4 on the right, with offsets scaled by GameScreen5.scale on wide
	 * screens and fixed on narrow ones.
	 */
	public final void buildMenu(Object[] p) {
		long l = (Long) p[0];
		long superKey = l ^ 0L;
		long cursorKey = l ^ 0x7720f308ae5dL;
		super.buildMenu(new Object[] {
				new Long(superKey) });
		if (Config.screenWidth > decodeInt(26547, 0x1dca131729a6c9ddL ^ l)) {
			layouts = (new Cursor[] {
					new Cursor(decodeInt(14299, 0x5f520032a1561983L ^ l) * GameScreen5.scale,
							cursorKey, decodeInt(28642, 0x6f3428f1023b4185L ^ l)
									+ decodeInt(31054, 0x699b4894f54b5700L ^ l)
									* GameScreen5.scale,
							decodeInt(4899, 0x5177b406e2e0bd4eL ^ l)),
					new Cursor(decodeInt(6970, 0x7e6189ee6271356bL ^ l)
							* GameScreen5.scale, cursorKey, Config.topMargin
							+ decodeInt(6769, 0x6e94f13cc642b437L ^ l),
							decodeInt(4899, 0x5177b406e2e0bd4eL ^ l)),
					new Cursor(Config.centerX, cursorKey, Config.screenHeight
							- Config.bottomMargin
							- decodeInt(21907, 0x122e8483b340fbc9L ^ l),
							decodeInt(24305, 0x70155f98f5d9f0b1L ^ l)),
					new Cursor(Config.screenWidth
							- decodeInt(10186, 0xbca2f001d70994L ^ l)
							* GameScreen5.scale, cursorKey, Config.topMargin
							+ decodeInt(16596, 0x2e413e7d7f48eeb5L ^ l),
							decodeInt(21907, 0x122e8483b340fbc9L ^ l)),
					new Cursor(Config.screenWidth
							- decodeInt(19575, 0x1e8eb6536bb3621cL ^ l)
							* GameScreen5.scale, cursorKey,
							decodeInt(160, 0x79805fc2008aaedcL ^ l)
									+ decodeInt(5177, 0x1a64c67df7dbba6cL ^ l)
									* GameScreen5.scale,
							decodeInt(21907, 0x122e8483b340fbc9L ^ l)) });
			return;
		} else {
			layouts = (new Cursor[] {
					new Cursor(decodeInt(6970, 0x7e6189ee6271356bL ^ l), cursorKey,
							decodeInt(23522, 0x11bc60b427b5758bL ^ l),
							decodeInt(4899, 0x5177b406e2e0bd4eL ^ l)),
					new Cursor(decodeInt(6970, 0x7e6189ee6271356bL ^ l), cursorKey,
							Config.topMargin - 5, decodeInt(4899, 0x5177b406e2e0bd4eL ^ l)),
					new Cursor(Config.centerX, cursorKey, Config.screenHeight
							- Config.bottomMargin - decodeInt(21907, 0x122e8483b340fbc9L ^ l),
							decodeInt(2165, 0x3a6669ca78f02613L ^ l)),
					new Cursor(Config.screenWidth
							- decodeInt(19575, 0x1e8eb6536bb3621cL ^ l), cursorKey,
							Config.topMargin - 5, decodeInt(21907, 0x122e8483b340fbc9L ^ l)),
					new Cursor(Config.screenWidth
							- decodeInt(19575, 0x1e8eb6536bb3621cL ^ l), cursorKey,
							decodeInt(21753, 0x66ae950e2e22fabaL ^ l),
							decodeInt(21907, 0x122e8483b340fbc9L ^ l)) });
			return;
		}

	}

	/**
	 * Clears every per-round choice, flag, list and counter and every cell count, so a new round
	 * starts from an empty board.
	 */
	private void resetRound(Object[] p) {
		long l = (Long) p[0];
		long clearKey = seed ^ l ^ 0x6b4d1400142fL;
		selectedSlot = -1;
		pendingSlot = -1;
		targetSlot = 0;
		lastSlot = 0;
		activeRow = 0;
		locked = false;
		transferPending = false;
		suspended = false;
		attempts = 0;
		redrawNeeded = false;
		effects.removeAllElements();
		tiles.removeAllElements();
		markers.removeAllElements();
		stepCounter = 0;
		forced = false;
		GameScreen3.inProgress = false;
		highlightedSlotId = -1;
		phase = 0;
		GameScreen3.loading = false;
		clearGrids(new Object[] {
				new Long(clearKey) });
		for (int i = 0; i < cells.size(); i++) {
			((Bounds) cells.elementAt(i)).count = 0;
		}

	}

	/**
	 * Sends the two chosen cells as one pair, unless a transfer is still in progress; it marks the
	 * screen as loading and stops pointer input until a reply clears redrawNeeded.
	 */
	private void commitState(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		long writerKey = base ^ 0x561fe2948507L;
		long tabKey = base ^ 0x5c662d8514f3L;
		// The derived key is split into its top 16 bits, its middle 32 bits and its low 16 bits,
		// the three arguments resetCurrentTab takes.
		int i = (int) (tabKey >>> 48);
		int j = (int) (tabKey << 16 >>> 32);
		int k = (int) (tabKey << 48 >>> 48);
		long sendKey = base ^ 0x7141dcbf801bL;
		if (!transferPending) {
			GameScreen3.resetCurrentTab(new Object[] {
					new Integer((short) i), new Integer(j),
					new Integer((char) k) });
			redrawNeeded = true;
			ProtocolWriter.getInstance(new Object[] {
					new Long(writerKey) })
					.sendPairWithHeader(
							new Object[] { new Integer(selectedSlot),
									new Long(sendKey), new Integer(pendingSlot) });
			GameScreen3.loading = true;
			highlightedSlotId = -1;
		}
	}

	/**
	 * Resets the current tab, marks the screen as loading and sends a ping; it touches no instance
	 * state, so it can be static.
	 */
	private static void submitSelection(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		long writerKey = base ^ 0x373664958d00L;
		long pingKey = base ^ 0x510d4beb7bd2L;
		long tabKey = base ^ 0x3d4fab841cf4L;
		int i = (int) (tabKey >>> 48);
		int j = (int) (tabKey << 16 >>> 32);
		int k = (int) (tabKey << 48 >>> 48);
		GameScreen3.resetCurrentTab(new Object[] {
				new Integer((short) i), new Integer(j),
				new Integer((char) k) });
		GameScreen3.loading = true;
		ProtocolWriter.getInstance(new Object[] {
				new Long(writerKey) }).sendPing(
				new Object[] {
					new Long(pingKey) });
	}

	/**
	 * Counts a visit to the cursor cell, then appends a fresh counter overlay for every cell;
	 * earlier overlays stay in the list until something clears it.
	 */
	private void buildEffects(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		long slotKey = base ^ 0x3b34e5fef13dL;
		long lookupKey = base ^ 0x42e9ba2425efL;
		long counterKey = base ^ 0x4227d1a7bcdaL;
		long directionKey = base ^ 0x50d0b6341bf1L;
		((Bounds) cells.elementAt(cursorIndex)).count++;
		for (int i = 0; i < decodeInt(21066, 0x234939f566f7aca7L ^ base); i++) {
			Bounds cell = (Bounds) cells.elementAt(i);
			// Rank of the local player among the other slots, turned into a direction by
			// rotateDirection; it is the same for every cell in this call.
			int keyIndex = indexOfKey(new Object[] {
					indexKeys,
					new Integer(GameScreen3.indexOfSlot(new Object[] {
							new Integer(GameMidlet.player.id),
							new Long(slotKey) })), new Long(lookupKey) });
			// Overlays are centred on the cell, half a slot size from its origin.
			int centerX = cell.originX + slotWidth / 2;
			int centerY = cell.originY + slotHeight / 2;
			int count = cell.count;
			int direction = rotateDirection(new Object[] { new Long(directionKey),
					new Integer(keyIndex) });
			effects.addElement(new CounterView(centerX, centerY, counterKey, count, direction));
		}

	}

	/**
	 * Adds one tile per cell showing grid[activeRow] at that cell, with start and target equal, so
	 * the tiles appear in place without sliding.
	 */
	void buildSlots(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		long lookupKey = base ^ 0x2026e30f2e18L;
		long directionKey = base ^ 0x321fef1f1006L;
		long tileKey = base ^ 0x54a2cb1e635cL;
		for (int i = 0; i < decodeInt(4899, 0x5177910b058c661eL ^ base); i++) {
			Bounds cell = (Bounds) cells.elementAt(i);
			int keyIndex = indexOfKey(new Object[] {
					indexKeys, new Integer(activeRow), new Long(lookupKey) });
			int x = cell.originX;
			int y = cell.originY;
			int targetX = cell.originX;
			int targetY = cell.originY;
			int value = grid[activeRow][i];
			int direction = rotateDirection(new Object[] { new Long(directionKey),
					new Integer(keyIndex) });
			addTile(new Object[] {
					new Integer(x),
					new Integer(y),
					new Long(tileKey),
					new Integer(targetX),
					new Integer(targetY),
					new Integer(value),
					new Integer(direction),
					new Integer(i),
					new Integer(i)});
		}

	}

	/**
	 * Draws every marker as one frame of a tile strip, the frame row being marker.depth times
	 * TableConfig.defaultCode, and skips the drawing while the tile image is not loaded (state
	 * -1).
	 */
	private void drawMarkers(Object[] p) {
		long l = (Long) p[0];
		Graphics g = (Graphics) p[1];
		long base = seed ^ l;
		long iconKey = base ^ 0x6125efdfa60aL;
		if (markers.size() > 0) {
			for (int i = 0; i < markers.size(); i++) {
				TableConfig marker = (TableConfig) markers.elementAt(i);
				if (GameSaveManager.getTileCached(new Object[] {
						new Integer(decodeInt(23128, 0x51da0bd44ae69669L ^ base)),
						new Long(iconKey) }).state != -1) {
					g.drawRegion(
							GameSaveManager.getTileCached(
									new Object[] {
											new Integer(decodeInt(31889,
													0x436c035752ca30b1L ^ base)), new Long(iconKey) }).image,
							0, marker.depth * TableConfig.defaultCode, TableConfig.fallbackCode, TableConfig.defaultCode, 0,
							marker.rows, marker.stride,
							decodeInt(27259, 0x328182670284a645L ^ base));
				}
			}

		}
	}

	/**
	 * Turns a rank into a direction by stepping back one place around four: 0 gives 3, 1 gives 0,
	 * 2 gives 1 and 3 gives 2; any other value, including -1 from indexOfKey, gives -1.
	 */
	private static int rotateDirection(Object[] p) {
		long l = (Long) p[0];
		int i = ((Integer) p[1]).intValue();
		long base = seed ^ l;
		switch (i) {
		case 0:
			return 3;

		case 1:
			return 0;

		case 2:
			return 1;

		case 3:
			return 2;

		default:
			return -1;
		}

	}

	/**
	 * Appends a marker that starts disabled, so noop animates it until forced fixes its frame.
	 */
	void addMarker(Object[] p) {
		int i = ((Integer) p[0]).intValue();
		long l = ((Long) p[1]).longValue();
		int j = ((Integer) p[2]).intValue();
		int k = ((Integer) p[3]).intValue();
		int n = ((Integer) p[4]).intValue();
		long markerKey = seed ^ l ^ 0x31d0f7c0b701L;
		markers.addElement(new TableConfig(i, j, k, n, false, markerKey));
	}

	/**
	 * Appends a sliding tile that is not yet moving; noop only marks it done after moving is set
	 * and it reaches its target.
	 */
	private void addTile(Object[] p) {
		int x = ((Integer) p[0]).intValue();
		int y = ((Integer) p[1]).intValue();
		long l = ((Long) p[2]).longValue();
		int targetX = ((Integer) p[3]).intValue();
		int targetY = ((Integer) p[4]).intValue();
		int value = ((Integer) p[5]).intValue();
		int direction = ((Integer) p[6]).intValue();
		int cellIndex = ((Integer) p[7]).intValue();
		((Integer) p[8]).intValue();
		long tileKey = seed ^ l ^ 0x252e7e637ee2L;
		tiles.addElement(new SlidingTile(x, y, tileKey, targetX, targetY, value, direction, cellIndex, false));
	}

	/**
	 * Draws the board and its overlays through prepare first, then the amount text of each mover,
	 * then the superclass on top.
	 */
	public final void paint(Object[] p) {
		long l = ((Long) p[0]).longValue();
		Graphics g = (Graphics) p[1];
		long backgroundKey = l ^ 0x7f2a66bbbef1L;
		long superKey = l ^ 0L;
		long textKey = l ^ 0x3ea7baa55dcL;
		long prepareKey = l ^ 0x2d4f38a848fcL;
		prepare(new Object[] {
				g, new Long(prepareKey) });
		Config.drawBackground(new Object[] {
				new Long(backgroundKey), g });
		for (int i = 0; i < movers.size(); i++) {
			Cell2 item = (Cell2) movers.elementAt(i);
			if (item.speed >= 0) {
				Config.textFont.drawText(new Object[] {
						g,
						"".concat(String.valueOf(String.valueOf(item.amount))),
						new Integer(item.x),
						new Long(textKey),
						new Integer(item.y),
						new Integer(2)});
			}
		}

		super.paint(new Object[] {
				new Long(superKey), g });
	}

	/**
	 * Draws the round in layers: choice highlights and cell images, then the slot overlay, then,
	 * only while a round runs or loads, slot labels, the countdown, counters, tiles, the cursor
	 * and finally the markers.
	 */
	@Override
	public final void prepare(Object[] p) {
		Graphics g = (Graphics) p[0];
		long l = ((Long) p[1]).longValue();
		long suffixKey = l ^ 0x604e2c6ea8abL;
		long slotKey = l ^ 0x629dbb81071bL;
		long heightKey = l ^ 0x277c3312ebe1L;
		long lookupKey = l ^ 0x1b40e45bd3c9L;
		long directionKey = l ^ 0x979e84bedd7L;
		long superKey = l ^ 0L;
		long labelKey = l ^ 0x4dc1190d19e3L;
		long counterKey = l ^ 0x433e0335e3c9L;
		long backgroundKey = l ^ 0x52655e13f60dL;
		long markerKey = l ^ 0xd25ff21bd95L;
		long overlayKey = l ^ 0x57277e378403L;
		long textKey = l ^ 0x2ea543021d20L;
		long iconKey = l ^ 0x180d124162f8L;
		super.prepare(new Object[] {
				g, new Long(superKey) });
		// Board cells are drawn only while a round runs or a reply is awaited.
		if (GameScreen3.inProgress || GameScreen3.loading) {
			Config.drawBackground(new Object[] {
					new Long(backgroundKey), g });
			if (cells.size() > 0) {
				if (selectedSlot != -1) {
					g.setColor(decodeInt(25930, 0x4ce0003ba546da1L ^ l));
					// Blinks the highlight: it is filled only while the tick, taken modulo a
					// decoded period, is above a decoded threshold.
					if (Config.tick % decodeInt(6970, 0x7e619785824913eaL ^ l) > decodeInt(21907,
							0x122e9ae85378dd48L ^ l)) {
						g.fillRect(gridX
								+ selectedSlot % 3 * (slotWidth + decodeInt(21907, 0x122e9ae85378dd48L ^ l)),
								gridY
								+ selectedSlot / 3 * (slotHeight + decodeInt(7500, 0x50e5244ee77595a8L ^ l)),
								slotWidth, slotHeight);
					}
				}
				if (pendingSlot != -1) {
					g.setColor(decodeInt(20616, 0x2836e83c3b325842L ^ l));
					if (Config.tick % decodeInt(6970, 0x7e619785824913eaL ^ l) > decodeInt(21907,
							0x122e9ae85378dd48L ^ l)) {
						g.fillRect(gridX
								+ pendingSlot % 3 * (slotWidth + decodeInt(21907, 0x122e9ae85378dd48L ^ l)),
								gridY
								+ pendingSlot / 3 * (slotHeight + decodeInt(7500, 0x50e5244ee77595a8L ^ l)),
								slotWidth, slotHeight);
					}
				}
				for (int i = 0; i < cells.size(); i++) {
					Bounds cell = (Bounds) cells.elementAt(i);
					int frames = Config.screenWidth > decodeInt(7097, 0x3ddb5d10eacd1358L ^ l)
							? decodeInt(2443, 0x211bc31ff0ac0169L ^ l)
							: decodeInt(14496, 0x2c3cedaad123b07dL ^ l);
					// Cell images come from a cached tile chosen by screen width and are skipped
					// while that tile is not loaded; each cell uses the strip row of its own
					// index.
					if (GameSaveManager.getTileCached(
							new Object[] {
									new Integer((short) frames), new Long(iconKey) }).state != -1) {
						int icon = Config.screenWidth > decodeInt(7097, 0x3ddb5d10eacd1358L ^ l)
								? decodeInt(24927, 0x307ffa512c4de99aL ^ l)
								: decodeInt(26908, 0x699f86e02a6fe1f1L ^ l);
						g.drawRegion(
								GameSaveManager.getTileCached(
										new Object[] {
												new Integer((short) icon),
												new Long(iconKey) }).image,
								0,
								cell.index * slotHeight,
								slotWidth,
								slotHeight,
								0,
								gridX
										+ i % 3
										* (slotWidth + decodeInt(21907, 0x122e9ae85378dd48L ^ l)),
								gridY
										+ i / 3
										* (slotHeight + decodeInt(7500, 0x50e5244ee77595a8L ^ l)),
								0);
					}
				}
			}
		}
		paintSlots(new Object[] {
				g, new Long(overlayKey) });
		// Outside a round only the slot overlay is drawn.
		if (!GameScreen3.inProgress && !GameScreen3.loading) {
			return;
		}
		Config.drawBackground(new Object[] {
				new Long(backgroundKey), g });
		for (int i = 0; i < GameScreen3.slots.size(); i++) {
			LevelState actor = (LevelState) GameScreen3.slots.elementAt(i);
			// Skips slots with id -1 unless -1 is also the selected slot id.
			if (actor.id != GameScreen3.selectedSlotId && actor.id == -1) {
				continue;
			}
			// A highlighted slot's label is hidden for part of each tick cycle, which makes it
			// blink; other labels always show.
			if (highlightedSlotId != actor.id
					|| Config.tick % decodeInt(21907, 0x122e9ae85378dd48L ^ l) >= 5) {
				Config.smallFont.drawText(new Object[] {
						g,
						String.valueOf(actor.describe(new Object[] {
								new Long(labelKey) }))
								+ (Labels.getSuffix(new Object[] {
										new Long(suffixKey) })),
						new Integer(actor.x),
						new Long(textKey),
						new Integer(actor.y + 5),
						new Integer(2)});
			}
			int keyIndex = indexOfKey(new Object[] {
					indexKeys,
					new Integer(GameScreen3.indexOfSlot(new Object[] {
							new Integer(actor.id),
							new Long(slotKey) })), new Long(lookupKey) });
			// The direction icon is drawn only for slots listed in indexKeys, and picks its strip
			// row from the rank turned into a direction.
			if (keyIndex != -1
					&& GameSaveManager.getTileCached(
							new Object[] {
									new Integer(decodeInt(22481, 0x792d4823eda1df18L ^ l)),
									new Long(iconKey) }).state != -1) {
				g.drawRegion(
						GameSaveManager.getTileCached(
								new Object[] {
										new Integer(decodeInt(14279, 0x7dd902548922bf01L ^ l)),
										new Long(iconKey) }).image,
						0,
						rotateDirection(new Object[] { new Long(directionKey),
								new Integer(keyIndex) })
								* decodeInt(30239, 0x1da45321f3a9fec9L ^ l),
						decodeInt(30239, 0x1da45321f3a9fec9L ^ l),
						decodeInt(30239, 0x1da45321f3a9fec9L ^ l),
						0,
						actor.x,
						actor.y + 5
								+ Config.offsetY,
						decodeInt(16781, 0x76e2b3859d94958L ^ l));
			}
		}

		if (GameScreen3.inProgress || GameScreen3.loading) {
			// Ticks left before the timeout; the number shows only while positive, the level is
			// not done and no markers are shown.
			int remaining = (int) (GameScreen3.limitTicks - GameScreen3.elapsedTicks);
			if (remaining > 0
					&& !GameScreen3.levelDone
					&& markers.size() <= 0) {
				Config.textFont.drawText(new Object[] {
						g,
						"".concat(String.valueOf(String.valueOf(remaining))),
						new Integer(Config.centerX),
						new Long(textKey),
						new Integer(decodeInt(21907, 0x122e9ae85378dd48L ^ l)),
						new Integer(2)});
			}
			if (suspended) {
				// attempts counts up and wraps while suspended; the label shows for its lower values
				if (attempts >= decodeInt(3170, 0x5d64efdca86c04a6L ^ l)) {
					attempts = (byte) decodeInt(26092, 0x6f8f64e20b716d02L ^ l);
				} else {
					attempts++;
				}
				if (attempts < decodeInt(160, 0x798041a9e0b2885dL ^ l)) {
					Config.labelFont.drawText(new Object[] {
							g,
							decodeString(1001768010 + (char) -16835,
									-1001768010 + -(char) -16114, (int) l),
							new Integer(Config.centerX),
							new Long(textKey),
							new Integer(gridY
									- decodeInt(12211, 0x59cbfd418bca77dL ^ l)),
							new Integer(2)});
				}
			}
		}
		// Counters with a value of zero or less are kept but not drawn.
		if (effects.size() > 0) {
			for (int i = 0; i < effects.size(); i++) {
				CounterView counter = (CounterView) effects
						.elementAt(i);
				if (counter.value > 0) {
					counter.draw(new Object[] {
							new Long(counterKey),
							g });
				}
			}

		}
		if (tiles.size() > 0) {
			for (int i = 0; i < tiles.size(); i++) {
				SlidingTile tile = (SlidingTile) tiles
						.elementAt(i);
				if (tile.value > 0
						&& !tile.done) {
					// Small font on narrow screens, but the bold font takes over whenever
					// Config.textScale is positive.
					Font font = Config.textFont;
					if (Config.screenWidth <= decodeInt(7097, 0x3ddb5d10eacd1358L ^ l)) {
						font = Config.smallFont;
					}
					if (Config.textScale > 0) {
						font = Config.boldFont;
					}
					// Each tile index picks a quarter of its cell: index % 2 picks the column half
					// and index / 2 the row half, both from a quarter-slot offset; with slotWidth
					// 40, index 3 sits 10 + 20 = 30 pixels right of the tile position.
					int x = tile.current
							+ slotWidth
							/ 4
							+ tile.index % 2
							* slotWidth
							/ 2;
					int y = tile.currentY
							+ slotHeight
							/ 4
							+ tile.index / 2
							* slotHeight
							/ 2;
					int frames = Config.screenWidth > decodeInt(7097, 0x3ddb5d10eacd1358L ^ l)
							? decodeInt(25952, 0x4dbf4e0022e76db7L ^ l)
							: decodeInt(14279, 0x7dd902548922bf01L ^ l);
					if (GameSaveManager.getTileCached(
							new Object[] {
									new Integer((short) frames),
									new Long(iconKey) }).state != -1) {
						int icon = Config.screenWidth > decodeInt(7097, 0x3ddb5d10eacd1358L ^ l)
								? decodeInt(29917, 0x91fa0d3ecfbfc3eL ^ l)
								: decodeInt(14279, 0x7dd902548922bf01L ^ l);
						g.drawRegion(
								GameSaveManager
										.getTileCached(
												new Object[] {
														new Integer(
																(short) icon),
														new Long(
																iconKey) })
										.image,
								0,
								tile.index * iconHeight,
								iconWidth,
								iconHeight,
								0,
								x,
								y,
								3);
					}
					// The value is lifted by half the font height so it is centred on the icon.
					font.drawText(new Object[] {
							g,
							"".concat(String
									.valueOf(String
											.valueOf(tile.value))),
							new Integer(x),
							new Long(textKey),
							new Integer(y - font.getHeight(new Object[] {
									new Long(heightKey) }) / 2),
							new Integer(2)});
				}
			}

		}
		// The cursor image is drawn only for a player other than the selected one, during a round
		// with no markers, and bobs by Config.tick % 4 below the cell centre.
		if (GameMidlet.player.id != GameScreen3.selectedSlotId
				&& GameScreen3.inProgress
				&& markers.size() == 0) {
			g.drawImage(
					background,
					gridX
							+ slotWidth
							/ 2
							+ cursorIndex % 3
							* (slotWidth + decodeInt(21907, 0x122e9ae85378dd48L ^ l)),
					gridY
							+ slotHeight
							/ 2
							+ cursorIndex / 3
							* (slotHeight + decodeInt(7500, 0x50e5244ee77595a8L ^ l))
							+ Config.tick % 4 + 5,
					3);
		}
		// Markers are drawn last so they cover everything else.
		drawMarkers(new Object[] {
				new Long(markerKey), g });
	}

	/**
	 * Sends the whole cell list, with its visit counts, clears the counter overlays and stops
	 * pointer input until a reply arrives.
	 */
	private void sendSlots(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		long writerKey = base ^ 0x516c23ac0fd2L;
		long tabKey = base ^ 0x5b15ecbd9e26L;
		int i = (int) (tabKey >>> 48);
		int j = (int) (tabKey << 16 >>> 32);
		int k = (int) (tabKey << 48 >>> 48);
		long sendKey = base ^ 0x6f6624778a55L;
		GameScreen3.resetCurrentTab(new Object[] {
				new Integer((short) i), new Integer(j),
				new Integer((char) k) });
		redrawNeeded = true;
		ProtocolWriter.getInstance(new Object[] {
				new Long(writerKey) }).sendVectorBytes(
				new Object[] {
						new Long(sendKey), cells });
		effects.removeAllElements();
	}

	/**
	 * Runs once per frame after the superclass: it does nothing more for a visited or selected
	 * player, reads at most one pointer tap on the board, then at most one arrow key.
	 */
	public final void tick(Object[] p) {
		long l = (Long) p[0];
		long effectsKey = l ^ 0x63d96ffa1ffL;
		long slotKey = l ^ 0x490471be29a5L;
		long commitKey = l ^ 0x4f00f991da1fL;
		long tabKey = l ^ 0x5217f40317e2L;
		int i = (int) (tabKey >>> 32);
		int j = (int) (tabKey << 32 >>> 48);
		int k = (int) (tabKey << 48 >>> 48);
		long inputKey = l ^ 0x375d7ee469c4L;
		super.tick(new Object[] {
				new Long(l ^ 0L) });
		// A visited or selected local player gets no input handling at all.
		if (visited[GameScreen3.indexOfSlot(new Object[] {
				new Integer(GameMidlet.player.id), new Long(slotKey) })]
				|| GameMidlet.player.id == GameScreen3.selectedSlotId) {
			return;
		}
		// The tap is consumed only when it can be used, so a tap that arrives while input is
		// blocked stays pending.
		if (!redrawNeeded
				&& GameScreen3.inProgress
				&& !GameScreen3.levelDone
				&& cells.size() > 0 && Config.repaintNeeded) {
			Config.repaintNeeded = false;
			for (int n = 0; n < cells.size(); n++) {
				Bounds cell = (Bounds) cells.elementAt(n);
				// Inclusive bounds, so a tap on the shared edge of two cells goes to the lower
				// index, the one tested first.
				if (Config.pointerX >= cell.originX
						&& Config.pointerX <= cell.originX + slotWidth
						&& Config.pointerY >= cell.originY
						&& Config.pointerY <= cell.originY + slotHeight) {
					cursorIndex = (byte) n;
					// Unlocked taps only count visits; locked taps choose a first cell, then a
					// second that is committed at once.
					if (!locked) {
						if (!visited[GameScreen3.indexOfSlot(new Object[] {
								new Integer(GameMidlet.player.id), new Long(slotKey) })]) {
							if (stepCounter < decodeInt(4899, 0x517781f4c8e7b571L ^ l)) {
								buildEffects(new Object[] {
										new Long(effectsKey) });
							}
							stepCounter++;
						}
					} else if (pendingSlot == -1) {
						if (selectedSlot == -1) {
							selectedSlot = cursorIndex;
							topPanel.label = decodeString(-242610570 - 25143, -242610570 - 18504,
									(int) l);
							// The three parts of tabKey are passed in the order
							// applyDefaultCommand reassembles them into one long.
							applyDefaultCommand(new Object[] {
									new Integer(i),
									new Integer((char) j),
									new Integer((short) k) });
						} else {
							pendingSlot = cursorIndex;
							commitState(new Object[] {
									new Long(commitKey) });
						}
					}
					break;
				}
			}

		}
		// Else-if chain: only one arrow key is acted on per frame, the first being a decoded key
		// code.
		if (Config.isKeyPressed(new Object[] {
				new Integer(decodeInt(4899, 0x517781f4c8e7b571L ^ l)),
				new Long(inputKey) })) {
			cursorIndex++;
			// Forward steps wrap from 5 back to 0, so arrow movement assumes six cells.
			if (cursorIndex > 5) {
				cursorIndex = 0;
			}
		} else if (Config.isKeyPressed(new Object[] {
				new Integer(4), new Long(inputKey) })) {
			cursorIndex--;
			if (cursorIndex < 0) {
				cursorIndex = (byte) decodeInt(10339, 0x690881ee1770e01L ^ l);
			}
		} else if (Config.isKeyPressed(new Object[] {
				new Integer(decodeInt(7500, 0x50e50fd72d4abb16L ^ l)),
				new Long(inputKey) })) {
			// Moves down a row only from the top row; from the bottom row the key does nothing.
			if (cursorIndex / 3 <= 0) {
				cursorIndex += 3;
			}
		} else if (Config.isKeyPressed(new Object[] {
				new Integer(2), new Long(inputKey) })
				&& cursorIndex > 2) {
			cursorIndex -= 3;
		}
	}

	/**
	 * Clears the round only when none is running or loading, so returning to the screen mid-round
	 * keeps the board.
	 */
	protected final void onStart(Object[] p) {
		long l = (Long) p[0];
		long superKey = l ^ 0L;
		long resetKey = l ^ 0x6d7542f79d29L;
		super.onStart(new Object[] {
				new Long(superKey) });
		if (GameScreen3.inProgress || GameScreen3.loading) {
			return;
		} else {
			resetRound(new Object[] {
					new Long(resetKey) });
			return;
		}

	}

	/**
	 * Per-frame update: outside a round it defers to updateIdle; otherwise it advances the clock,
	 * handles the timeout, eases tiles, animates markers and steers movers.
	 */
	public final void noop(Object[] p) {
		long l = (Long) p[0];
		long wrapKey = l ^ 0x1a850d8d399L;
		long superKey = l ^ 0L;
		long submitKey = l ^ 0x45514bcae803L;
		long cosKey = l ^ 0x6215c5e26806L;
		long lookupKey = l ^ 0x5ba11a3ec76cL;
		long sendKey = l ^ 0x230b0cf36ad1L;
		long directionKey = l ^ 0x4998162ef972L;
		long idleKey = l ^ 0x21de9aa02ea6L;
		long distanceKey = l ^ 0xad7848b4c8aL;
		long angleKey = l ^ 0x37bb9647710eL;
		long absKey = l ^ 0x48129a1fc0c1L;
		long sinKey = l ^ 0x38d1f9e28467L;
		long tileKey = l ^ 0x2f25322f8a28L;
		super.noop(new Object[] {
				new Long(superKey) });
		if (!GameScreen3.inProgress && !GameScreen3.loading) {
			updateIdle(new Object[] {
					new Long(idleKey) });
			return;
		}
		// Elapsed ticks are measured from frameCounter, which startGame sets from
		// Config.currentTime.
		GameScreen3.elapsedTicks = (int) (System.currentTimeMillis() / timeDivisor - GameScreen3.frameCounter);
		if (GameScreen3.inProgress && !GameScreen3.levelDone
				&& !GameScreen3.loading) {
			// Timeout acts only for a player other than the selected one: phase 0 sends the cells
			// and phase 2 submits, each moving to a later phase so it happens once.
			if (GameScreen3.limitTicks - GameScreen3.elapsedTicks < 0L) {
				redrawNeeded = true;
				if (GameMidlet.player.id != GameScreen3.selectedSlotId) {
					if (phase == 0) {
						phase = 1;
						sendSlots(new Object[] {
								new Long(sendKey) });
					}
					if (phase == 2) {
						phase = (byte) decodeInt(28951, 0x2a0e51b3188bed57L ^ l);
						submitSelection(new Object[] {
								new Long(submitKey) });
					}
				}
			}
		}
		if (tiles.size() > 0 && cells.size() > 0) {
			for (int i = 0; i < tiles.size(); i++) {
				SlidingTile tile = (SlidingTile) tiles.elementAt(i);
				if (tile.current != tile.target) {
					// Each axis moves half the remaining distance per frame and snaps once half
					// rounds to zero: from 0 to 10 it goes 5, 7, 8, 9, 10. Going down, -1 >> 1
					// stays -1, so from 10 to 0 it goes 5, 2, 1, 0.
					if ((tile.target - tile.current) >> 1 == 0) {
						tile.current = tile.target;
					} else {
						tile.current += (tile.target - tile.current) >> 1;
					}
				}
				if (tile.currentY != tile.targetY) {
					if ((tile.targetY - tile.currentY) >> 1 == 0) {
						tile.currentY = tile.targetY;
					} else {
						tile.currentY += (tile.targetY - tile.currentY) >> 1;
					}
				}
				if (tile.moving && tile.current == tile.target
						&& tile.currentY == tile.targetY) {
					tile.done = true;
				}
				// A finished tile is removed; if a transfer is pending, a tile for the lastSlot
				// cell is spawned with the current grid value and the transfer is marked finished.
				if (tile.done) {
					tiles.removeElement(tile);
					if (transferPending) {
						Bounds cell = (Bounds) cells
								.elementAt(lastSlot);
						int keyIndex = indexOfKey(new Object[] {
								indexKeys, new Integer(activeRow),
								new Long(lookupKey) });
						int x = cell.originX;
						int y = cell.originY;
						int targetX = cell.originX;
						int targetY = cell.originY;
						int value = grid[activeRow][lastSlot];
						int direction = rotateDirection(new Object[] { new Long(directionKey),
								new Integer(keyIndex) });
						addTile(new Object[] {
								new Integer(x),
								new Integer(y),
								new Long(tileKey),
								new Integer(targetX),
								new Integer(targetY),
								new Integer(value),
								new Integer(direction),
								new Integer(lastSlot),
								new Integer(lastSlot)});
						transferPending = false;
					}
				}
			}

			// While a transfer is pending, every tile from targetSlot is sent to the lastSlot cell
			// and set moving, so it can finish there.
			Bounds target = (Bounds) cells.elementAt(lastSlot);
			if (transferPending) {
				for (int j = 0; j < tiles.size(); j++) {
					SlidingTile tile = (SlidingTile) tiles.elementAt(j);
					if (tile.cellIndex == targetSlot) {
						tile.target = target.originX;
						tile.targetY = target.originY;
						tile.moving = true;
					}
				}

			}
		}
		if (markers.size() > 0) {
			for (int k = 0; k < markers.size(); k++) {
				TableConfig marker = (TableConfig) markers.elementAt(k);
				// Disabled markers step through their lookup table every other tick, wrapping to
				// the start; enabled markers hold the frame stored in limit.
				if (!marker.enabled) {
					if (Config.tick % 2 == 0) {
						marker.columns++;
						if (marker.columns > TableConfig.lookupTables[marker.offset].length - 1) {
							marker.columns = 0;
						}
					}
					marker.depth = TableConfig.lookupTables[marker.offset][marker.columns];
				} else {
					marker.depth = marker.limit;
				}
				// Marker k reads slotFlags[k], so when forced is set there may be no more markers
				// than slotFlags has entries.
				if (forced) {
					marker.limit = slotFlags[k];
					marker.enabled = true;
				}
			}

		}
		for (int n = 0; n < movers.size(); n++) {
			Cell2 item = (Cell2) movers.elementAt(n);
			int dx = item.targetX - item.x;
			// Screen y grows downward, so dy is negated to give a standard angle.
			int dy = -(item.targetY - item.y);
			int angle = MathUtil.angleTo(new Object[] {
					new Integer(dx), new Long(angleKey),
					new Integer(dy) });
			// While the heading is off by more than a decoded tolerance the mover turns by
			// direction times turnRate, wrapped to a valid angle; once aligned it locks on and
			// speeds up by 2 each frame.
			if (MathUtil.abs(new Object[] {
					new Long(absKey),
					new Integer(angle - item.angle) }) > decodeInt(
					21907, 0x122eda09ad1dc9edL ^ l)) {
				item.angle -= item.direction
						* item.turnRate;
				item.angle = MathUtil
						.toAngleIndex(new Object[] {
								new Long(wrapKey),
								new Integer(item.angle) });
			} else {
				item.angle = angle;
				item.speed += 2;
			}
			// Animation frame cycles through 1 to 4.
			if (item.frame >= 4) {
				item.frame = 0;
			}
			item.frame++;
			// Speed times the fixed-point cosine and sine, shifted right, gives the pixel step; y
			// is negated back to screen direction.
			int stepX = item.speed
					* MathUtil.cos(new Object[] {
							new Long(cosKey), new Integer(item.angle) }) >> decodeInt(
					21907, 0x122eda09ad1dc9edL ^ l);
			int stepY = -(item.speed * MathUtil
					.sin(new Object[] {
							new Long(sinKey),
							new Integer(item.angle) })) >> decodeInt(
					21907, 0x122eda09ad1dc9edL ^ l);
			int distance = MathUtil.distance(new Object[] {
					new Integer(item.x),
					new Integer(item.y),
					new Long(distanceKey),
					new Integer(item.targetX), new Integer(item.targetY) });
			// Once the target is closer than one step, the mover is removed instead of
			// overshooting.
			if (distance >= item.speed) {
				item.x += stepX;
				item.y += stepY;
			} else {
				movers.removeElement(item);
			}
		}

	}

	/**
	 * Key version of a board tap at the cursor: counts a visit while unlocked, otherwise picks the
	 * first cell and then commits the second, doing nothing while a second is already set.
	 */
	public final void confirmSelection(Object[] p) {
		long l = ((Long) p[0]).longValue();
		long effectsKey = l ^ 0x74543ff5faeaL;
		long slotKey = l ^ 0x3b6dd8b472b0L;
		long commitKey = l ^ 0x3d69509b810aL;
		long tabKey = l ^ 0x207e5d094cf7L;
		int i = (int) (tabKey >>> 32);
		int j = (int) (tabKey << 32 >>> 48);
		int k = (int) (tabKey << 48 >>> 48);
		if (!locked) {
			if (visited[GameScreen3.indexOfSlot(new Object[] {
					new Integer(GameMidlet.player.id), new Long(slotKey) })]) {
				return;
			}
			if (stepCounter < decodeInt(4899, 0x5177f39d61edee64L ^ l)) {
				buildEffects(new Object[] {
						new Long(effectsKey) });
			}
			stepCounter++;
			return;
		}
		if (pendingSlot != -1) {
			return;
		}
		if (selectedSlot == -1) {
			selectedSlot = cursorIndex;
			topPanel.label = decodeString(1485023100 + 20397, 1485023100 + 14550, (int) l);
			applyDefaultCommand(new Object[] {
					new Integer(i), new Integer((char) j),
					new Integer((short) k) });
		} else {
			pendingSlot = cursorIndex;
			commitState(new Object[] {
					new Long(commitKey) });
		}
	}

	/**
	 * Puts the home tab on top and the default layer below, each with its own label.
	 */
	public final void setupCommands(Object[] p) {
		long l = (Long) p[0];
		long base = seed ^ l;
		topPanel = GameScreen3.homeTab;
		bottomPanel = defaultLayer;
		topPanel.label = decodeString(-954189600 + -(char) -14015, -954189600 + -(char) -9202, (int) base);
		bottomPanel.label = decodeString(-954189600 + -(char) -14010, -954189600 + -(char) -14267, (int) base);
	}

	/**
	 * Reassembles the three ints into one long, the first in the top 32 bits, the second's low 16
	 * bits in bits 31 to 16 and the third's low 16 bits in bits 15 to 0, the reverse of the split
	 * in tick and confirmSelection, then XORs seed.
	 */
	private void applyDefaultCommand(Object[] p) {
		long l = ((long) ((Integer) p[0]).intValue() << 32
				| (long) ((Integer) p[1]).intValue() << 48 >>> 32
				| (long) ((Integer) p[2]).intValue() << 48 >>> 48) ^ seed;
		bottomPanel = defaultLayer;
		bottomPanel.label = decodeString(120977610 - 13842, 120977610 - 8564, (int) l);
	}

	/**
	 * Linear search for the decimal form of i; returns its position or -1 if absent, so with keys
	 * "0" and "2", i = 2 gives 1.
	 */
	private static int indexOfKey(Object[] p) {
		Vector v = (Vector) p[0];
		int i = ((Integer) p[1]).intValue();
		long l = (Long) p[2];
		long base = seed ^ l;
		for (int j = 0; j < v.size(); j++) {
			if (((String) v.elementAt(j)).equals("".concat(String
					.valueOf(String.valueOf(i))))) {
				return j;
			}
		}

		return -1;
	}

	/**
	 * Rebuilds indexKeys after the superclass refresh: with slot ids 5, 9 and 7 and selected id 9,
	 * the keys become "0" and "2".
	 */
	public final void refreshSlots(Object[] p) {
		long l = (Long) p[0] ^ 0L;
		super.refreshSlots(new Object[] {
				new Long(l) });
		indexKeys.removeAllElements();
		for (int i = 0; i < GameScreen3.slots.size(); i++) {
			if (((LevelState) GameScreen3.slots.elementAt(i)).id != GameScreen3.selectedSlotId) {
				indexKeys.addElement("".concat(String.valueOf(String.valueOf(i))));
			}
		}

	}

	/**
	 * Order matters: the round is cleared and the selection reset before slots are laid out and
	 * indexKeys rebuilt, and the flags and time base are set last so the first frames after the
	 * call see a fresh running round.
	 */
	public final void startGame(Object[] p) {
		int duration = ((Integer) p[0]).intValue();
		long l = (Long) p[1];
		long base = seed ^ l;
		long layoutKey = base ^ 0x4dda49b9864dL;
		long timeKey = base ^ 0x1eb45af5b6fdL;
		long refreshKey = base ^ 0x54853f8e6a75L;
		long commandKey = base ^ 0x6cec6d9624caL;
		long resetKey = base ^ 0x77ee49971452L;
		long selectionKey = base ^ 0x91498b61b73L;
		long timerKey = base ^ 0x3dbd48261eb1L;
		refreshSlots(new Object[] {
				new Long(refreshKey) });
		Config.resetTimer(new Object[] {
				new Long(timerKey) });
		resetRound(new Object[] {
				new Long(resetKey) });
		GameScreen3.clearSelection(new Object[] {
				new Long(selectionKey) });
		indexKeys.removeAllElements();
		layoutSlots(new Object[] {
				new Long(layoutKey) });
		for (int j = 0; j < GameScreen3.slots.size(); j++) {
			if (((LevelState) GameScreen3.slots.elementAt(j)).id != GameScreen3.selectedSlotId) {
				indexKeys.addElement("".concat(String.valueOf(String.valueOf(j))));
			}
		}

		// The selected player gets no command panels.
		if (GameMidlet.player.id != GameScreen3.selectedSlotId) {
			setupCommands(new Object[] {
					new Long(commandKey) });
		} else {
			topPanel = null;
			bottomPanel = null;
		}
		GameScreen3.levelDone = false;
		GameScreen3.inProgress = true;
		GameScreen3.limitTicks = duration;
		// noop measures elapsedTicks against this time base and compares the result with
		// limitTicks.
		GameScreen3.frameCounter = Config.currentTime(new Object[] {
				new Long(timeKey) });
	}

	/**
	 * Resets and places each of the first GameScreen3.count slots with a real id at the cursor
	 * position chosen by slotOrder; every slotOrder value must index the five layouts.
	 */
	public final void layoutSlots(Object[] p) {
		long l = (Long) p[0];
		long spriteKey = l ^ 0x4259a675288dL;
		long modeKey = l ^ 0x61f31f83c92bL;
		for (int i = 0; i < GameScreen3.count; i++) {
			LevelState slot = (LevelState) GameScreen3.slots.elementAt(i);
			if (slot.id != -1) {
				slot.progress = 0;
				slot.state = (byte) 0;
				slot.applyMode(new Object[] {
						new Long(modeKey), new Integer(slot.state) });
				int x = layouts[GameScreen3.slotOrder[i]].posX;
				int y = layouts[GameScreen3.slotOrder[i]].posY;
				slot.setSprite(new Object[] {
						new Integer(x), new Integer(y), new Long(spriteKey) });
				// Positions 2, 3 and 4 (bottom and right side) are mirrored, and the rest are
				// drawn unmirrored.
				if (GameScreen3.slotOrder[i] == 2
						|| GameScreen3.slotOrder[i] == 3
						|| GameScreen3.slotOrder[i] == 4) {
					slot.baseMirror = slot.mirror = javax.microedition.lcdui.game.Sprite.TRANS_MIRROR;
				} else {
					slot.mirror = 0;
					slot.baseMirror = 0;
				}
			}
		}

	}

	// Decodes and caches an entry of the string table.
	private static String decodeString(int id, int salt, int key) {
		// The table index is the low 16 bits of id XOR key XOR a constant; the result is cached,
		// so later calls with the same index skip decoding.
		int index = (id ^ key ^ 0xffffb33d) & 0xffff;
		if (cachedStrings[index] == null) {
			char[] chars = encryptedStrings[index].toCharArray();
			int shift;
			// Picks a shift from the low byte of the first stored character through a fixed table.
			switch (chars[0] & 0xff) {
			case 0: shift = 152; break;
			case 1: shift = 224; break;
			case 2: shift = 85; break;
			case 3: shift = 94; break;
			case 4: shift = 203; break;
			case 5: shift = 27; break;
			case 6: shift = 238; break;
			case 7: shift = 96; break;
			case 8: shift = 113; break;
			case 9: shift = 112; break;
			case 10: shift = 209; break;
			case 11: shift = 200; break;
			case 12: shift = 188; break;
			case 13: shift = 46; break;
			case 14: shift = 246; break;
			case 15: shift = 70; break;
			case 16: shift = 119; break;
			case 17: shift = 117; break;
			case 18: shift = 204; break;
			case 19: shift = 56; break;
			case 20: shift = 216; break;
			case 21: shift = 168; break;
			case 22: shift = 100; break;
			case 23: shift = 227; break;
			case 24: shift = 198; break;
			case 25: shift = 93; break;
			case 26: shift = 218; break;
			case 27: shift = 84; break;
			case 28: shift = 139; break;
			case 29: shift = 177; break;
			case 30: shift = 229; break;
			case 31: shift = 49; break;
			case 32: shift = 211; break;
			case 33: shift = 236; break;
			case 34: shift = 206; break;
			case 35: shift = 95; break;
			case 36: shift = 187; break;
			case 37: shift = 26; break;
			case 38: shift = 183; break;
			case 39: shift = 106; break;
			case 40: shift = 110; break;
			case 41: shift = 54; break;
			case 42: shift = 115; break;
			case 43: shift = 68; break;
			case 44: shift = 207; break;
			case 45: shift = 242; break;
			case 46: shift = 160; break;
			case 47: shift = 40; break;
			case 48: shift = 32; break;
			case 49: shift = 2; break;
			case 50: shift = 232; break;
			case 51: shift = 17; break;
			case 52: shift = 138; break;
			case 53: shift = 254; break;
			case 54: shift = 31; break;
			case 55: shift = 153; break;
			case 56: shift = 77; break;
			case 57: shift = 41; break;
			case 58: shift = 4; break;
			case 59: shift = 15; break;
			case 60: shift = 37; break;
			case 61: shift = 237; break;
			case 62: shift = 72; break;
			case 63: shift = 81; break;
			case 64: shift = 23; break;
			case 65: shift = 244; break;
			case 66: shift = 59; break;
			case 67: shift = 71; break;
			case 68: shift = 202; break;
			case 69: shift = 18; break;
			case 70: shift = 86; break;
			case 71: shift = 136; break;
			case 72: shift = 107; break;
			case 73: shift = 6; break;
			case 74: shift = 44; break;
			case 75: shift = 116; break;
			case 76: shift = 133; break;
			case 77: shift = 64; break;
			case 78: shift = 184; break;
			case 79: shift = 47; break;
			case 80: shift = 34; break;
			case 81: shift = 175; break;
			case 82: shift = 240; break;
			case 83: shift = 213; break;
			case 84: shift = 1; break;
			case 85: shift = 13; break;
			case 86: shift = 66; break;
			case 87: shift = 11; break;
			case 88: shift = 36; break;
			case 89: shift = 87; break;
			case 90: shift = 170; break;
			case 91: shift = 114; break;
			case 92: shift = 253; break;
			case 93: shift = 173; break;
			case 94: shift = 129; break;
			case 95: shift = 226; break;
			case 96: shift = 193; break;
			case 97: shift = 155; break;
			case 98: shift = 39; break;
			case 99: shift = 217; break;
			case 100: shift = 24; break;
			case 101: shift = 221; break;
			case 102: shift = 219; break;
			case 103: shift = 51; break;
			case 104: shift = 123; break;
			case 105: shift = 140; break;
			case 106: shift = 42; break;
			case 107: shift = 182; break;
			case 108: shift = 103; break;
			case 109: shift = 16; break;
			case 110: shift = 156; break;
			case 111: shift = 148; break;
			case 112: shift = 60; break;
			case 113: shift = 137; break;
			case 114: shift = 35; break;
			case 115: shift = 222; break;
			case 116: shift = 7; break;
			case 117: shift = 169; break;
			case 118: shift = 10; break;
			case 119: shift = 29; break;
			case 120: shift = 98; break;
			case 121: shift = 147; break;
			case 122: shift = 179; break;
			case 123: shift = 99; break;
			case 124: shift = 251; break;
			case 125: shift = 3; break;
			case 126: shift = 0; break;
			case 127: shift = 150; break;
			case 128: shift = 101; break;
			case 129: shift = 225; break;
			case 130: shift = 92; break;
			case 131: shift = 196; break;
			case 132: shift = 233; break;
			case 133: shift = 212; break;
			case 134: shift = 22; break;
			case 135: shift = 124; break;
			case 136: shift = 102; break;
			case 137: shift = 189; break;
			case 138: shift = 83; break;
			case 139: shift = 88; break;
			case 140: shift = 223; break;
			case 141: shift = 58; break;
			case 142: shift = 235; break;
			case 143: shift = 82; break;
			case 144: shift = 14; break;
			case 145: shift = 248; break;
			case 146: shift = 178; break;
			case 147: shift = 57; break;
			case 148: shift = 191; break;
			case 149: shift = 190; break;
			case 150: shift = 201; break;
			case 151: shift = 205; break;
			case 152: shift = 195; break;
			case 153: shift = 9; break;
			case 154: shift = 55; break;
			case 155: shift = 208; break;
			case 156: shift = 118; break;
			case 157: shift = 28; break;
			case 158: shift = 30; break;
			case 159: shift = 128; break;
			case 160: shift = 249; break;
			case 161: shift = 45; break;
			case 162: shift = 74; break;
			case 163: shift = 61; break;
			case 164: shift = 50; break;
			case 165: shift = 165; break;
			case 166: shift = 194; break;
			case 167: shift = 250; break;
			case 168: shift = 214; break;
			case 169: shift = 220; break;
			case 170: shift = 239; break;
			case 171: shift = 127; break;
			case 172: shift = 75; break;
			case 173: shift = 104; break;
			case 174: shift = 172; break;
			case 175: shift = 76; break;
			case 176: shift = 130; break;
			case 177: shift = 48; break;
			case 178: shift = 247; break;
			case 179: shift = 63; break;
			case 180: shift = 197; break;
			case 181: shift = 243; break;
			case 182: shift = 90; break;
			case 183: shift = 161; break;
			case 184: shift = 192; break;
			case 185: shift = 142; break;
			case 186: shift = 53; break;
			case 187: shift = 131; break;
			case 188: shift = 135; break;
			case 189: shift = 67; break;
			case 190: shift = 166; break;
			case 191: shift = 8; break;
			case 192: shift = 141; break;
			case 193: shift = 162; break;
			case 194: shift = 65; break;
			case 195: shift = 121; break;
			case 196: shift = 149; break;
			case 197: shift = 163; break;
			case 198: shift = 79; break;
			case 199: shift = 19; break;
			case 200: shift = 255; break;
			case 201: shift = 145; break;
			case 202: shift = 228; break;
			case 203: shift = 241; break;
			case 204: shift = 171; break;
			case 205: shift = 125; break;
			case 206: shift = 176; break;
			case 207: shift = 180; break;
			case 208: shift = 151; break;
			case 209: shift = 164; break;
			case 210: shift = 21; break;
			case 211: shift = 174; break;
			case 212: shift = 230; break;
			case 213: shift = 5; break;
			case 214: shift = 157; break;
			case 215: shift = 132; break;
			case 216: shift = 62; break;
			case 217: shift = 185; break;
			case 218: shift = 158; break;
			case 219: shift = 252; break;
			case 220: shift = 89; break;
			case 221: shift = 109; break;
			case 222: shift = 43; break;
			case 223: shift = 33; break;
			case 224: shift = 199; break;
			case 225: shift = 12; break;
			case 226: shift = 105; break;
			case 227: shift = 154; break;
			case 228: shift = 25; break;
			case 229: shift = 52; break;
			case 230: shift = 134; break;
			case 231: shift = 78; break;
			case 232: shift = 146; break;
			case 233: shift = 97; break;
			case 234: shift = 167; break;
			case 235: shift = 159; break;
			case 236: shift = 80; break;
			case 237: shift = 210; break;
			case 238: shift = 143; break;
			case 239: shift = 126; break;
			case 240: shift = 108; break;
			case 241: shift = 122; break;
			case 242: shift = 120; break;
			case 243: shift = 186; break;
			case 244: shift = 91; break;
			case 245: shift = 181; break;
			case 246: shift = 231; break;
			case 247: shift = 215; break;
			case 248: shift = 20; break;
			case 249: shift = 245; break;
			case 250: shift = 38; break;
			case 251: shift = 73; break;
			case 252: shift = 111; break;
			case 253: shift = 234; break;
			case 254: shift = 144; break;
			default: shift = 69; break;
			}
			// Two running keys start from the low and high bytes of salt XOR key, each reduced by
			// the shift modulo 256: a byte of 10 with a shift of 20 gives 246.
			int mix = salt ^ key;
			int evenKey = (mix & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((mix & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// Even and odd positions use separate keys; after each character is decoded its key is
			// rotated right by three within eight bits and mixed with that decoded character, so
			// each character depends on those before it at the same parity.
			for (int n = 0; n < chars.length; n++) {
				if (n % 2 == 0) {
					chars[n] = (char) (chars[n] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
				} else {
					chars[n] = (char) (chars[n] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
				}
			}

			cachedStrings[index] = new String(chars);
		}
		return cachedStrings[index];
	}

	// Decodes and caches an entry of the integer table.
	private static int decodeInt(int id, long key) {
		// The index is id XOR the low 15 bits of key XOR a constant; the stored long is XORed with
		// the full key and cut to an int, so the same index read with another key would give
		// another value.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x3975;
		if (cachedInts[index] == null) {
			cachedInts[index] = new Integer((int) (encryptedInts[index] ^ key));
		}
		return cachedInts[index].intValue();
	}

	/**
	 * Lets a checked exception pass as unchecked; the RuntimeException return type only lets
	 * callers write throw before the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
