/*
 * A scripted sequence of text boxes drawn over a game screen, where each advance method moves to
 * the next entry of one string table. For each entry it loads wrapped lines through loadLines,
 * often adds a TileRenderer marker to BoardView.markers, and points ScrollView at a target
 * position. Progress counters, targets and flags are static, so they carry over when handleInput
 * or advanceScreen swaps in a new Scene as Config.activeScene. tick and paint act only while
 * Config.currentScreen is the scene's bound screen. handleInput steps through the rows and, on the
 * last row, picks the next step by BoardView.phase; reset zeroes the counters before a new run.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Each instance holds the wrapped rows of one entry. Anything that must outlive a new Scene
 * replacing Config.activeScene is held in static fields.
 */
public final class Scene extends GameScreen5 {

	/**
	 * One wrapped String[] per source line, filled by loadLines; selectedRow picks the row
	 * currently drawn.
	 */
	private String[][] rows;
	/**
	 * margin is the horizontal inset on each side of the box, baseY the box top, and listHeight
	 * the box height computed by layoutRows.
	 */
	private int margin, baseY, listHeight, selectedRow;

	/**
	 * Counts completed draw passes in paint and wraps back to 0 at a bound taken from the constant
	 * table.
	 */
	public byte frame = 0;
	/**
	 * The screen this scene belongs to; tick and paint return early unless Config.currentScreen is
	 * this same object.
	 */
	private static Object currentScreen;

	/**
	 * Number of stageRows entries consumed by advanceStage; it is one past the entry on screen,
	 * and reset clears it.
	 */
	public static int stage = 0;
	private String[][] stageRows;

	/**
	 * Progress counter for advanceTier, read as tierIndex - 1 by matchesKey.
	 */
	private static int tierIndex = 0;
	private String[][] tierRows;

	/**
	 * While false, tick skips everything and paint draws only the blinking frame, without
	 * super.paint or the skip label.
	 */
	public static boolean active = false;

	/**
	 * Index into lines for advance; once it reaches pattern.length + 1, advance ends the script
	 * instead of loading text.
	 */
	private static int lineIndex = 0;
	private String[][] lines;

	/**
	 * Progress counter for advancePage; handleInput also reads it to chain the second page
	 * automatically.
	 */
	public static int pageIndex = 0;
	/**
	 * Target x positions per step, mostly multiplied by GameScreen5.scale before reaching
	 * ScrollView; each advance method rebuilds them, so the last one that ran owns them.
	 */
	private static short[] widths;
	/**
	 * Target y positions, indexed in step with widths.
	 */
	private static short[] heights;
	/**
	 * Page lines, fetched lazily on the first advancePage call.
	 */
	private String[][] kRows;

	/**
	 * Hint lines, fetched lazily by advanceHint; xIndex is its progress counter.
	 */
	private String[][] hRows;
	private static int xIndex = 0;

	/**
	 * Progress counter for advanceArea; handleInput ends the scene when it reaches aRows.length -
	 * 1.
	 */
	public static int mIndex = 0;
	static int fIndex = 0;
	private String[][] aRows;
	String[][] rRows;
	/**
	 * Per-step values that matchesKey compares against; rebuilt by the advance methods together
	 * with widths.
	 */
	private static byte[] flags;
	/**
	 * Progress counter for loadLevel; advanceScreen and handleInput map it onto an index into
	 * widths.
	 */
	private static int step = 0;
	private String[][] gRows;
	/**
	 * Set by showMessage once the closing lines are loaded; while true, matchesKey accepts any
	 * flag, and handleInput neither advances the stage nor repeats the message.
	 */
	public static boolean paused4 = false;
	/**
	 * One entry is copied to MapScreen2's selection per advance call; its length also bounds
	 * lineIndex.
	 */
	private static byte[] pattern = {
	};

	/**
	 * Base key derived once at class load; each method XORs it with its own key argument before
	 * asking intConstant for values.
	 */
	private static final long KEY = HashNode.create(-7383291413691707541L, 4918325742500299224L, null)
			.getScore(157809239036713L);
	/**
	 * Filled by the static initializer; intConstant XORs an entry with the caller's key to get an
	 * int.
	 */
	private static long[] encodedConstants;
	/**
	 * Memo of decoded values, one slot per entry of encodedConstants.
	 */
	private static Integer[] constantCache;

	// unpacks the table of encoded constants read by intConstant
	static {
		try {
			// Mask XORed into every packed 8-byte chunk before it is stored.
			long mask = KEY ^ 0x59259a98c8c2L;
			// The table has 66 slots, matching the size of constantCache allocated at the end.
			long[] values = new long[66];
			int count = 0;
			String data = "";
			int length = "".length();
			int offset = 0;
			// Each pass takes the next 8 characters, packs their bytes big-endian into a long and
			// stores it XOR the mask in the next slot.
			decode: while (true) {
				int start = offset;
				offset += 8;
				// Any exception from the charset lookup ends up in the catch below.
				byte[] bytes = data.substring(start, offset).getBytes("");
				long[] target = values;
				int slot = count;
				count++;
				// bytes[0] becomes the most significant byte; masking each byte with 0xff keeps a
				// negative byte from sign-extending over the higher bytes.
				long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				// -1 routes the first segment through the default branch; after the switch sets
				// state to 0, later chunks take case 0.
				int state = -1;
				while (true) {
					long value = packed ^ mask;
					switch (state) {
						case 0:
							target[slot] = value;
							// The table and cache are published only here, when the second segment
							// is exhausted, so intConstant can run only after both segments are
							// read.
							if (offset >= length) {
								encodedConstants = values;
								constantCache = new Integer[66];
								break decode;
							}
							break;
						default:
							target[slot] = value;
							// When the first segment runs out, data, length and offset are
							// replaced so that reading goes on from offset 0 of the next segment.
							if (offset >= length) {
								data = "";
								length = "".length();
								offset = 0;
								break;
							}
							continue decode;
					}
					int next = offset;
					offset += 8;
					byte[] nextBytes = data.substring(next, offset).getBytes("");
					target = values;
					slot = count;
					count++;
					packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
							| (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
							| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
					state = 0;
				}
			}
		} catch (Throwable thrown) {
			// Rethrows whatever failed without wrapping it, so a decoding failure stops class
			// initialization.
			throw sneakyThrow(thrown);
		}
	}

	public Scene() {
		// Per-instance key for the two panels and the margin constant.
		long key = KEY ^ 0x6f7f93cef6ffL;
		// A fresh scene starts visible and not paused; rows stays null until loadLines runs.
		paused4 = false;
		active = true;
		margin = intConstant(11135, 0x748c83d27ed6113dL ^ key);
		selectedRow = 0;
		// midPanel's task receives this scene; topPanel shows Strings.continueLabel and uses a
		// Notifier.
		midPanel = new Renderable(key ^ 0x71fb8cd1c796L,
				"", new ReleaseTask2(this, key ^ 0xba944962b1cL));
		topPanel = new Renderable(key ^ 0x71fb8cd1c796L,
				Strings.continueLabel, new Notifier());
	}

	/**
	 * Unboxes the key and does nothing else; a non-Long first argument throws ClassCastException.
	 */
	public final void noop(Object[] ptIO) {
		((Long) ptIO[0]).longValue();
	}

	public final void tick(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		if (Scene.active) {
			// The key is passed on unchanged, since ptIR - 0L equals ptIR.
			super.tick(new Object[] { new Long(ptIR - 0L) });
		}
		if (!Scene.active)
			return;
		// The guards below keep the scene idle when another screen, a dialog or an overlay is on
		// top.
		if (Scene.currentScreen != Config.currentScreen)
			return;
		if (Config.activeDialog != null)
			return;
		if (Config.overlay != null)
			return;
		// Four key-state slots are cleared on every tick while rows are loaded: two chosen by
		// constant index, plus 4 and 2.
		if (rows != null) {
			int index = intConstant(4304, 0xcf65dcc88f387aeL ^ ptIR);
			Config.keyStates[intConstant(5993, 0x3dffcf5f2eb28006L ^ ptIR)] = false;
			Config.keyStates[index] = false;
			Config.keyStates[4] = false;
			Config.keyStates[2] = false;
		}
		if (rows == null)
			return;
		// Soft-key and fire flags survive only while the last row is shown; on earlier rows they
		// are cleared unless the Dispatcher2 screen is current.
		if (selectedRow >= rows.length - 1) {
			return;
		}
		if (Config.currentScreen == Dispatcher2.getInstance(new Object[] { new Long(ptIR ^ 0x612752d8769dL) }))
			return;
		Config.softLeftPressed = false;
		Config.firePressed = false;
		Config.softRightPressed = false;
	}

	/**
	 * Requires rows and selectedRow to be set. Height is lines × lineHeight + 2 × padding, but
	 * never below two lines: with lineHeight 10 and padding 4, one line gives 18, which is raised
	 * to 28.
	 */
	private void layoutRows(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		this.listHeight = (rows[selectedRow].length
				* GameScreen5.lineHeight)
				+ (GameScreen5.padding << 1);
		if (this.listHeight < (GameScreen5.lineHeight << 1)
				+ (GameScreen5.padding << 1)) {
			this.listHeight = (GameScreen5.lineHeight << 1)
					+ (GameScreen5.padding << 1);
		}
		this.baseY = intConstant(29500, 0x2a1c70cd8ed7e784L ^ key);
	}

	public final void paint(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		Graphics g = (Graphics) ptIO[1];
		// A non-null key name also ends the row-drawing loop below.
		String keyName = BaseScreen.getKey();
		if (Scene.currentScreen != Config.currentScreen) {
			return;
		}
		if (Config.activeDialog != null) {
			return;
		}
		if (Config.overlay != null) {
			return;
		}
		// The background is drawn untranslated, and then everything after it is shifted down by
		// Config.screenOffsetY.
		Config.drawBackground(new Object[] { new Long(ptIR ^ 0x7f2a66bbbef1L), g });
		g.translate(0, Config.screenOffsetY);
		// When active, the frame is always drawn; when inactive it blinks, shown only while
		// Config.frameCount modulo the constant is above 2.
		if (Scene.active || (Config.frameCount
				% intConstant(26277, 0x464108fd135917a9L ^ ptIR)) > 2) {
			// The frame spans from margin to screenWidth - margin at height listHeight, starting
			// at baseY.
			TextPanel.drawFrame(new Object[] { g, new Integer(this.margin), new Long(ptIR ^ 0x33160d6f45daL),
					new Integer(this.baseY),
					new Integer((Config.screenWidth
							- (this.margin << 1))),
					new Integer(this.listHeight),
					new Integer(intConstant(28687, 0x44a87f6fdd600136L ^ ptIR)), new Integer(1), new Integer(0) });
			if (rows != null && rows[selectedRow] != null) {
				int extraLines = 0;

				// A single-line row is drawn 2 pixels higher.
				if (rows[selectedRow].length == 1) {
					extraLines = 2;
				}

				int i = 0;
				// without a key name the first line is drawn before the length is checked
				boolean checkLength = keyName != null;
				while (true) {
					if (checkLength) {
						if (i < rows[selectedRow].length) {
							checkLength = false;
							continue;
						}
						// Counts one finished pass over the selected row's lines.
						this.frame++;

						if (keyName != null) {
							if (this.frame >= intConstant(15997, 0x92327961644cf60L ^ ptIR)) {
								this.frame = 0;
							}
							// Moves the graphics origin back by the active camera: the MapScreen2
							// camera minus its offset when that screen is current, otherwise the
							// ScrollView scroll.
							if (Config.currentScreen == (Object) MapScreen2.instance) {
								g.translate(-MapScreen2.cameraX + MapScreen2.getInstance(new Object[] { new Long(ptIR ^ 0x7d2d6a4ecf4L) }).offsetX,
										-MapScreen2.cameraY + MapScreen2.getInstance(new Object[] { new Long(ptIR ^ 0x7d2d6a4ecf4L) }).offsetY);
							} else {
								g.translate(-ScrollView.getInstance(new Object[] { new Long(ptIR ^ 0x532eba759fedL) }).scrollX,
										-ScrollView.getInstance(new Object[] { new Long(ptIR ^ 0x532eba759fedL) }).scrollY);
							}
							break;
						}
					} else {
						Config.font.drawString(new Object[] { g, rows[selectedRow][i],
								new Integer(this.margin
										+ ((Config.screenWidth
												- (this.margin << 1)) / 2)),
								new Long(ptIR ^ 0x3ea7baa55dcL),
								new Integer(this.baseY
										+ ((this.listHeight / 2)
												- ((rows[selectedRow].length
														* GameScreen5.lineHeight) / 2)
												+ (i * GameScreen5.lineHeight))
										- extraLines),
								new Integer(2) });
					}
					i++;
					checkLength = true;
				}
			}
		}
		if (!Scene.active)
			return;
		// The base screen content and the skip label are drawn only while the scene is active.
		super.paint(new Object[] { new Long(ptIR ^ 0L), g });
		// The skip label blinks, drawn when frameCount modulo the constant exceeds 5, and is shown
		// steadily in highlightFont while highlightTimer is positive.
		if (Config.frameCount % intConstant(26628, 0xa79fe3e145e1930L ^ ptIR) > 5 || Config.highlightTimer > 0) {
			Font t = Config.defaultFont;
			if (Config.highlightTimer > 0) {
				t = Config.highlightFont;
			}

			// Centred on soft key 1: half a soft-key width from its originX, and half the key
			// height minus half the text height from its originY.
			t.drawString(new Object[] { g, Strings.skipLabel,
					new Integer(Config.softKeys[1].originX
							+ (BaseScreen.softKeyWidth / 2)),
					new Long(ptIR ^ 0x3ea7baa55dcL),
					new Integer(Config.softKeys[1].originY
							+ (Config.softKeyHeight / 2) - (GameScreen5.textHeight / 2)),
					new Integer(2) });
		}
	}

	public final void advance(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		// One call past the last pattern entry clears Config.activeScene and scriptRunning, which
		// ends the map script.
		if (lineIndex == (pattern.length + 1)) {
			Config.activeScene = null;
			Config.scriptRunning = false;
			return;
		}
		if (lines == null) {
			lines = Strings.mapLines(new Object[] { new Long(key ^ 0x103cebdf7cd6L) });
		}
		// Binds the scene to the map screen, so tick and paint act only there.
		currentScreen = MapScreen2.instance;
		Scene.active = true;
		// The final line, at index pattern.length, changes no map selection.
		if (lineIndex < pattern.length) {
			MapScreen2.getInstance(new Object[] { new Long(key ^ 0x17874ae31269L) }).selected = pattern[lineIndex];
		}
		// Text goes to Config.activeScene, which need not be this instance; the counter advances
		// only after the load.
		Config.activeScene.loadLines(new Object[] { lines[lineIndex], new Long(key ^ 0x7a887ec524b6L) });
		lineIndex++;
	}

	void loadLines(Object[] ptIO) {
		String[] lines = (String[]) ptIO[0];
		long ptIR = (Long) ptIO[1];
		long key = KEY ^ ptIR;
		// One wrapped row per input line; selectedRow is not reset here, so the caller must keep
		// it within the new rows.
		rows = new String[lines.length][];
		for (int i = 0; i < rows.length; i++) {
			// Wrap width is the box interior, screenWidth - 2·margin, minus a scaled constant.
			rows[i] = Config.font.wrapText(
					new Object[] { new Long(key ^ 0x5f821f77763aL),
							lines[i],
							new Integer(Config.screenWidth - (this.margin << 1)
									- intConstant(24778, 0x395eca1df4e28f21L ^ key) * GameScreen5.scale) });
		}
		layoutRows(new Object[] { new Long(key ^ 0x6458968e3fb4L) });
		Scene.active = true;
	}

	public final void advancePage(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		if (kRows == null) {
			kRows = Strings.pageLines(new Object[] { new Long(key ^ 0x4ecafd0c8b30L) });
		}

		// widths and flags are rebuilt on every call, replacing whatever another advance method
		// left.
		currentScreen = Images.defaultScreen;
		widths = new short[3];
		widths[0] = (short) intConstant(27583, 0x7c3fced9c98a3478L ^ key);
		widths[1] = (short) intConstant(17217, 0x2b49f25e46a21c8bL ^ key);
		widths[2] = (short) intConstant(30333, 0x4c8b663efce2a98eL ^ key);

		flags = new byte[] {
				(byte) intConstant(21415, 0x761e10608abf8c75L ^ key), (byte) intConstant(13673, 0x738e954d8dffea9bL ^ key),
				(byte) intConstant(22804, 0x5787f14c970606faL ^ key)
		};

		// The first page (pageIndex 0) only shows text, with no scroll target and no marker.
		if (pageIndex != 0) {
			// After three pages, the closing message is shown and pageIndex is not incremented, so
			// later calls show it again.
			if (pageIndex == widths.length) {
				showMessage(new Object[] { new Integer(intConstant(9994, 0x44daf6104c81f8d9L ^ key)), new Long(key ^ 0x6b92778f4cb4L),
						new Integer(intConstant(13620, 0x10cb7313a4be6af7L ^ key)) });
				return;
			}

			ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x53092858b12cL) });
			// Scroll target x is widths[pageIndex] × scale, and y is a constant × scale.
			sv.resetTarget(new Object[] { new Integer(widths[pageIndex] * GameScreen5.scale),
					new Long(key ^ 0x19a385a8e49fL),
					new Integer(intConstant(26277, 0x464108da81743968L ^ key) * GameScreen5.scale) });
			ScrollView.busy = true;
		}

		if (pageIndex != 0) {
			// The marker is placed at the same x as the scroll target, then BoardView is refreshed
			// with the new marker list.
			TileRenderer zo = new TileRenderer(
					key ^ 0x6364ca84781aL,
					intConstant(6694, 0x1d7e88732a545c2L ^ key), widths[pageIndex],
					intConstant(2213, 0x3e0be8a33ba5720L ^ key), intConstant(26277, 0x464108da81743968L ^ key));
			BoardView.markers.addElement(zo);
			BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x1ff65fc29c79L) });
		}

		// Text loads for pageIndex 0 to 2, so kRows needs at least three entries.
		Config.activeScene.loadLines(new Object[] { kRows[pageIndex],
				new Long(key ^ 0x6afa70aff4eaL) });
		pageIndex++;
	}

	public final void advanceHint(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		if (hRows == null) {
			hRows = Strings.hintLines(new Object[] { new Long(key ^ 0x361ebf5acdf4L) });
		}

		currentScreen = Images.defaultScreen;
		// Same flow as advancePage, driven by xIndex and hRows; flags holds five values while
		// widths holds three.
		widths = new short[3];
		widths[0] = (short) intConstant(32052, 0x50bb9d502b722260L ^ key);
		widths[1] = (short) intConstant(4820, 0x46bf959d75304d89L ^ key);
		widths[2] = (short) intConstant(31593, 0x58cf128731432403L ^ key);

		flags = new byte[] {
				(byte) intConstant(11571, 0xe633c741f45724eL ^ key), (byte) intConstant(7033, 0x731b157ed1cc4411L ^ key),
				(byte) intConstant(25008, 0x618b75d0b0a7bec4L ^ key), (byte) intConstant(13673, 0x738eadcaba606a19L ^ key),
				(byte) intConstant(17078, 0x25b388f4e60c9defL ^ key)
		};

		if (xIndex != 0) {
			// At xIndex 3 the closing message replaces further hint text, and xIndex stays at 3.
			if (xIndex == widths.length) {
				showMessage(new Object[] { new Integer(intConstant(17013, 0x65b6c28b3e2d1d00L ^ key)), new Long(key ^ 0x53154010cc36L),
						new Integer(intConstant(13620, 0x10cb4b949321ea75L ^ key)) });
				return;
			}

			ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x6b8e1fc731aeL) });
			sv.resetTarget(new Object[] { new Integer(widths[xIndex] * GameScreen5.scale),
					new Long(key ^ 0x2124b237641dL),
					new Integer(intConstant(26277, 0x4641305db6ebb9eaL ^ key) * GameScreen5.scale) });
			ScrollView.busy = true;
		}

		if (xIndex != 0) {
			TileRenderer zo = new TileRenderer(
					key ^ 0x5be3fd1bf898L,
					intConstant(6694, 0x1d7d000053ac540L ^ key), widths[xIndex], intConstant(2213, 0x3e0860d0425d7a2L ^ key),
					intConstant(26277, 0x4641305db6ebb9eaL ^ key));
			BoardView.markers.addElement(zo);
			BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x2771685d1cfbL) });
		}

		Config.activeScene.loadLines(new Object[] { hRows[xIndex],
				new Long(key ^ 0x527d47307468L) });
		xIndex++;
	}

	/**
	 * Tests a flag against the value for the step currently on screen; the counters run one ahead,
	 * so counter - 1 is used. After two advancePage calls, pageIndex is 2 and flags[1] is
	 * compared.
	 */
	public static boolean matchesKey(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		int flag = (Integer) ptIO[1];
		// Once the closing message is up, every flag matches.
		if (Scene.paused4) {
			return true;
		}

		switch (BoardView.phase) {
			case 23:
				if (xIndex - 1 >= flags.length)
					return false;
				if (flag == flags[xIndex - 1])
					return true;
				break;
			case 9:
				if (pageIndex - 1 >= flags.length)
					return false;
				if (flag == flags[pageIndex - 1])
					return true;
				break;
			case 25:
				if (mIndex > flags.length)
					return false;
				if (flag == flags[mIndex - 1])
					return true;
				break;
			case 57:
				if (tierIndex > flags.length)
					return false;
				if (flag == flags[tierIndex - 1])
					return true;
				break;
		}

		// Phases not listed never match.
		return false;
	}

	public final void advanceArea(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		BaseScreen s = (BaseScreen) ptIO[1];
		long key = KEY ^ ptIR;
		if (aRows == null) {
			aRows = Strings.areaLines(new Object[] { new Long(key ^ 0x60818b7bb603L) });
		}

		// Unlike the other advance methods, the bound screen comes from the caller.
		currentScreen = s;

		// Targets are built once, at the first step; entries 1 and 2 hold -1 in all three arrays,
		// and indices run 0 to 3.
		if (mIndex == 0) {
			widths = new short[] {
					(short) intConstant(6253, 0x59e3afa37295245cL ^ key), (short) -1, (short) -1,
					(short) intConstant(4798, 0x45b0af54a98c2e87L ^ key)
			};
			heights = new short[] {
					(short) intConstant(29809, 0x335592b8e9a0c84eL ^ key), (short) -1, (short) -1,
					(short) intConstant(22811, 0x137321cdde02e535L ^ key)
			};
			flags = new byte[] {
					(byte) intConstant(988, 0x55cd959271ed3fc8L ^ key), (byte) -1, (byte) -1,
					(byte) intConstant(19058, 0x5581679685df665L ^ key)
			};
		} else if (mIndex == aRows.length) {
			showMessage(new Object[] { new Integer(intConstant(24639, 0x39043fca48745c0dL ^ key)), new Long(key ^ 0x32294df9af66L),
					new Integer(intConstant(4869, 0x2b701cb2ae022f13L ^ key)) });
			return;
		}

		// On the second step, the earlier overlays are removed before the new marker is added.
		if (mIndex == 1) {
			removeOverlays(new Object[] { new Long(key ^ 0x5bb308cccc9bL) });
		}

		// Every area step adds a marker at widths[mIndex], heights[mIndex], unlike the page and
		// hint flows.
		TileRenderer zo = new TileRenderer(
				key ^ 0x3adff0f29bc8L, intConstant(24256, 0x4dc27295a18862d9L ^ key),
				widths[mIndex], heights[mIndex], intConstant(3188, 0x5778e0ba3d563047L ^ key));
		BoardView.markers.addElement(zo);
		BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x464d65b47fabL) });

		ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0xab2122e52feL) });
		sv.resetTarget(new Object[] { new Integer(widths[mIndex] * GameScreen5.scale),
				new Long(key ^ 0x4018bfde074dL),
				new Integer(intConstant(26277, 0x46415161bb02dabaL ^ key) * GameScreen5.scale) });
		ScrollView.busy = true;

		Config.activeScene.loadLines(new Object[] { aRows[mIndex],
				new Long(key ^ 0x33414ad91738L) });
		mIndex++;
	}

	private void loadLevel(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		if (gRows == null) {
			gRows = Strings.levelLines(new Object[] {});
		}

		currentScreen = Game.screen;

		// The five targets are read from live game objects at step 0 only, and later steps reuse
		// those arrays: the first panel's tile column × tileSize plus a constant, the cursor, the
		// target, the goal, and the exit.
		if (step == 0) {
			widths = new short[] {
					(short) (((HudPanel) Game.panels.elementAt(0)).tileX
							* BoardView.tileSize
							+ intConstant(26713, 0x1f0d3fb0f61ff1c7L ^ key)),
					(short) (Game.cursor.posX + intConstant(26713, 0x1f0d3fb0f61ff1c7L ^ key)),
					(short) Game.targetX,
					(short) Game.goal.posX,
					(short) (Game.exit.posX + intConstant(26713, 0x1f0d3fb0f61ff1c7L ^ key))
			};

			heights = new short[] {
					(short) intConstant(401, 0xb97260bd5501816L ^ key), (short) intConstant(10844, 0x7fed028c2c35b3fdL ^ key),
					(short) (Game.offsetY + intConstant(15873, 0x12eb60b7f50ba7b1L ^ key)),
					(short) intConstant(10844, 0x7fed028c2c35b3fdL ^ key), (short) intConstant(10844, 0x7fed028c2c35b3fdL ^ key)
			};
		}

		// Maps step to a target: 0–2 → 0, 3 → 1, 4 → 2, 5 → 3, one constant step → 4, and
		// otherwise the step itself.
		int width = step;

		if (step < 3) {
			width = 0;
		} else if (step == 3) {
			width = 1;
		} else if (step == 4) {
			width = 2;
		} else if (step == 5) {
			width = 3;
		} else if (step == intConstant(4304, 0xcf6053713b28954L ^ key)) {
			width = 4;
		}

		// A marker is added only for steps 0–2, 4 and 5; other steps only move the scroll.
		if (step >= 3 && step != 4 && step != 5)
			;
		else {
			TileRenderer zo = new TileRenderer(
					key ^ 0x3d6e317f3e63L,
					intConstant(6694, 0x1d7b68dc95e03bbL ^ key), widths[width],
					heights[width], intConstant(26277, 0x464156d07a8f7f11L ^ key));
			BoardView.markers.addElement(zo);

			BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x41fca439da00L) });
		}

		ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0xd03d3a3f755L) });
		sv.resetTarget(new Object[] { new Integer(widths[width] * GameScreen5.scale),
				new Long(key ^ 0x47a97e53a2e6L),
				new Integer(intConstant(10844, 0x7fed028c2c35b3fdL ^ key)
						* GameScreen5.scale) });
		ScrollView.busy = true;

		// The current selection is cleared after the text is loaded and step is incremented.
		Config.activeScene.loadLines(new Object[] { gRows[step], new Long(key ^ 0x34f08b54b293L) });
		step++;
		Game.clearSelection(new Object[] { new Long(key ^ 0x6ebfea2988b4L) });
	}

	public final void advanceTier(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		BaseScreen s = (BaseScreen) ptIO[1];
		long key = KEY ^ ptIR;
		if (tierRows == null) {
			tierRows = Strings.tierLines(new Object[] { new Long(key ^ 0x56517039a225L) });
		}

		currentScreen = s;

		// Only the first step adds a marker and sets a scroll target, whose x is not scaled, and
		// it leaves ScrollView.busy untouched.
		if (tierIndex == 0) {
			widths = new short[] {
					(short) intConstant(10757, 0x623b812ebd88df7eL ^ key)
			};
			flags = new byte[] {
					(byte) intConstant(4822, 0x49118288edc4e7b0L ^ key)
			};

			TileRenderer zo = new TileRenderer(
					key ^ 0x7a62b7db52b4L,
					intConstant(6694, 0x1d7f1814ffa6f6cL ^ key), (widths[tierIndex] + intConstant(21142, 0x6d51fdebdf9f27c1L ^ key)),
					intConstant(14827, 0x571d893eda2bcc94L ^ key), intConstant(26277, 0x464111dcfc2b13c6L ^ key));
			BoardView.markers.addElement(zo);

			BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x6f0229db6d7L) });
			ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x4a0f55079b82L) });
			sv.resetTarget(new Object[] { new Integer(
					(widths[tierIndex]) + intConstant(26713, 0x1f0d78bc70bb9d10L ^ key)),
					new Long(key ^ 0xa5f8f7ce31L), new Integer(intConstant(24505, 0x29c1915082d22ae7L ^ key) * GameScreen5.scale) });
		} else if (tierIndex == tierRows.length) {
			showMessage(new Object[] { new Integer(intConstant(7901, 0x57b09776c1366b87L ^ key)), new Long(key ^ 0x72940ad0661aL),
					new Integer(intConstant(20652, 0x59de0e22f8b1a5dfL ^ key)) });
			return;
		} else {
			// Middle steps show text only, with ScrollView marked busy.
			ScrollView.busy = true;
		}

		Config.activeScene.loadLines(new Object[] { tierRows[tierIndex],
				new Long(key ^ 0x73fc0df0de44L) });
		tierIndex++;
	}

	public final void advanceStage(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		if (stageRows == null) {
			stageRows = Strings.stageLines(new Object[] { new Long(key ^ 0x227c386a662aL) });
		}

		currentScreen = Images.defaultScreen;

		// Stage 0 only sets its single flag and shows text.
		if (stage == 0) {
			flags = new byte[] {
					(byte) intConstant(28198, 0x48fc9300950baed4L ^ key)
			};
		} else {
			if (stage == stageRows.length) {
				showMessage(new Object[] { new Integer(intConstant(17651, 0x6e106c7ae65a840fL ^ key)), new Long(key ^ 0x7e474bff5389L),
						new Integer(intConstant(17651, 0x6e106c7ae65a840fL ^ key)) });
				return;
			}

			// Stages 1 to 3 move to target stage - 1 and add a marker there; from stage 4 on,
			// scrolling is released instead.
			if (stage < 4) {
				widths = new short[] {
						(short) intConstant(26713, 0x1f0d746f3194a883L ^ key),
						(short) intConstant(18344, 0x33971f47e62876eL ^ key),
						(short) intConstant(16586, 0x37a7e992e579003bL ^ key)
				};

				heights = new short[] {
						(short) intConstant(9873, 0x591ceab77a53e643L ^ key),
						(short) intConstant(11855, 0x13e0266c78896eacL ^ key),
						(short) intConstant(26713, 0x1f0d746f3194a883L ^ key)
				};

				ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x46dc1428ae11L) });
				sv.resetTarget(new Object[] { new Integer(
						widths[stage - 1]
								* GameScreen5.scale),
						new Long(key ^ 0xc76b9d8fba2L),
						new Integer(
								heights[stage - 1]
										* GameScreen5.scale) });
				ScrollView.busy = true;

				TileRenderer zo = new TileRenderer(
						key ^ 0x76b1f6f46727L,
						intConstant(6694, 0x1d7fd520ed55affL ^ key), widths[stage - 1],
						heights[stage - 1], intConstant(26277, 0x46411d0fbd042655L ^ key));

				BoardView.markers.addElement(zo);

				BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0xa2363b28344L) });
			} else {
				ScrollView.busy = false;
			}
		}

		// stageRows is indexed before the increment, so stage 0 shows entry 0.
		Config.activeScene.loadLines(new Object[] { stageRows[stage], new Long(key ^ 0x7f2f4cdfebd7L) });
		stage++;
	}

	private static void removeOverlays(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR;
		// Only markers whose flags equal 1 and whose mode matches the constant are removed; any
		// marker with flags 1 must be a TileRenderer or the cast fails.
		for (int i = 0; i < BoardView.markers.size(); i++) {
			GameObject o = (GameObject) BoardView.markers.elementAt(i);
			if (o.flags != 1) {
				continue;
			}
			if (((TileRenderer) o).mode != intConstant(6694, 0x1d79ca90dc62e50L ^ key)) {
				continue;
			}
			BoardView.markers.removeElement(o);
			// removeElement shifts later elements down, so the same index is checked again.
			i--;
		}
	}

	/**
	 * Takes (x, key, y). It resets to the first row, sets paused4, replaces the overlays with a
	 * single marker at (x, y), scrolls there at scale, and loads the closing lines. No progress
	 * counter changes, so callers return without incrementing.
	 */
	private void showMessage(Object[] ptIO) {
		int width = (Integer) ptIO[0];
		long ptIR = (Long) ptIO[1];
		int height = (Integer) ptIO[2];
		long key = KEY ^ ptIR;
		selectedRow = 0;
		Scene.paused4 = true;
		removeOverlays(new Object[] { new Long(key ^ 0x1fbc48ec2726L) });

		TileRenderer zo = new TileRenderer(
				key ^ 0x7ed0b0d27075L,
				intConstant(6694, 0x1d7f53348f34dadL ^ key), width, height, intConstant(26277, 0x4641156efb223107L ^ key));
		BoardView.markers.addElement(zo);

		BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x24225949416L) });

		ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x4ebd520eb943L) });
		sv.resetTarget(new Object[] { new Integer(width * GameScreen5.scale),
				new Long(key ^ 0x417fffeecf0L),
				new Integer(height * GameScreen5.scale) });
		ScrollView.busy = true;

		String[] closing = Strings.closingLines(new Object[] { new Long(key ^ 0x6bd430c445d5L) });
		Config.activeScene.loadLines(new Object[] { closing, new Long(key ^ 0x774e0af9fc85L) });
	}

	public static void advanceScreen(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		long key = KEY ^ ptIR ^ 0x29ac7f4e9385L;
		// Uses the same step-to-target mapping as loadLevel for steps up to 4.
		int width = step;

		if (step < 3) {
			width = 0;
		} else if (step == 3) {
			width = 1;
		} else if (step == 4) {
			width = 2;
		}

		// A fresh Scene replaces the active one only while the mapped index is inside widths.
		if (width < widths.length) {
			Config.activeScene = new Scene();
			Config.activeScene.loadLevel(new Object[] { new Long(key) });
		}
	}

	/**
	 * Call before a run so that each advance method starts at its first entry; xIndex is left
	 * unchanged.
	 */
	public static void reset(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		Config.scriptRunning = true;
		step = 0;
		mIndex = 0;
		stage = 0;
		pageIndex = 0;
		lineIndex = 0;
		tierIndex = 0;
		Scene.paused4 = false;
		Scene.active = false;
	}

	static void handleInput(Object[] ptIO) {
		long ptIR = (Long) ptIO[0];
		Scene scene = (Scene) ptIO[1];
		long key = KEY ^ ptIR;
		// Before the last row, input only moves to the next row and recomputes the box height.
		if (scene.selectedRow < scene.rows.length - 1) {
			scene.selectedRow++;
			Scene.active = true;
			scene.layoutRows(new Object[] { new Long(key ^ 0xf5e65461386L) });
			// In this phase, reaching the last row of the first hint adds the scroll target and
			// marker for hint 0.
			if (BoardView.phase == intConstant(21772, 0x46ad14afee2116dfL ^ key)) {
				if (xIndex != 1) {
					return;
				}
				if (scene.selectedRow != scene.rows.length - 1) {
					return;
				}

				ScrollView sv = ScrollView.getInstance(new Object[] { new Long(key ^ 0x24d3a6e62d2fL) });
				sv.resetTarget(new Object[] { new Integer(widths[0]),
						new Long(key ^ 0x6e790b16789cL),
						new Integer(intConstant(26277, 0x46417f000fcaa56bL ^ key)) });
				ScrollView.busy = true;

				TileRenderer zo = new TileRenderer(
						key ^ 0x14be443ae419L,
						intConstant(6694, 0x1d79f5dbc1bd9c1L ^ key), widths[xIndex - 1],
						intConstant(579, 0x16122da7949441baL ^ key), intConstant(26277, 0x46417f000fcaa56bL ^ key));
				BoardView.markers.addElement(zo);

				BoardView.refresh(new Object[] { BoardView.markers, new Long(key ^ 0x682cd17c007aL) });
				return;
			}
			if (BoardView.phase != intConstant(28595, 0xb40842896f2ac64L ^ key)) {
				return;
			}
			// In the page phase, finishing the first page's rows starts the second page
			// automatically.
			if (pageIndex != 1 || scene.selectedRow != scene.rows.length - 1) {
				return;
			}
			scene.advancePage(new Object[] { new Long(key ^ 0x1fc8367d8d8L) });
			return;
		}

		// When selectedRow lies beyond the last row, for example with empty rows, nothing happens.
		if (scene.selectedRow != scene.rows.length - 1) {
			return;
		}
		ScrollView.busy = false;
		// On the last row, scrolling is released first, and then one phase simply closes the
		// scene.
		if (intConstant(3430, 0x1ba9a2a3655f4e80L ^ key) == BoardView.phase) {
			Config.activeScene = null;
			return;
		}

		// On the map screen, once every map line has been loaded, input goes to advance, which
		// ends the script.
		if (Config.currentScreen == (Object) MapScreen2.instance && scene.lines != null
				&& Scene.lineIndex == scene.lines.length) {
			scene.advance(new Object[] { new Long(key ^ 0x118e8d0d0884L) });
			return;
		}

		if (BoardView.phase == intConstant(26042, 0x39207112ebd72677L ^ key)) {
			// In the level phase, the listed steps load the next level step into a new Scene after
			// clearing old overlays.
			if (step == 3 || step == 4 || step == 5 || step == intConstant(14473, 0x44be8b988bb87b5dL ^ key)) {
				removeOverlays(new Object[] { new Long(key ^ 0x75d2bc04b34aL) });
				Config.activeScene = new Scene();
				Config.activeScene.loadLevel(new Object[] { new Long(key ^ 0x5ff6789c9ea1L) });
				Scene.active = true;
				return;
			}
			// At this step the closing message is shown once; paused4 keeps it from being shown
			// again.
			if (step == intConstant(3714, 0x7999eb8d6508cd05L ^ key) && active && !paused4) {
				scene.showMessage(new Object[] { new Integer(intConstant(19420, 0x66ef60e5b4e881fL ^ key)), new Long(key ^ 0x1c48f931d0b7L),
						new Integer(intConstant(3507, 0x1ed6c4e255624e59L ^ key)) });
				return;
			}
		} else if (BoardView.phase == intConstant(22811, 0x13730fac6aca9ae4L ^ key)) {
			// In the area phase, the scene is closed when mIndex reaches aRows.length - 1, but the
			// code still goes on to hide the box below.
			if (mIndex == scene.aRows.length - 1) {
				Config.activeScene = null;
			}
		} else if (BoardView.phase == intConstant(1517, 0x25c4ef64248461fL ^ key)) {
			// In the stage phase, the next stage starts from its first row unless the closing
			// message is up.
			scene.selectedRow = 0;
			if (!paused4) {
				scene.advanceStage(new Object[] { new Long(key ^ 0x1429bf17c7e5L) });
				return;
			}
		}
		// Otherwise the box is moved to a constant y and made inactive, which stops tick and
		// leaves only the blinking frame in paint.
		scene.baseY = intConstant(7457, 0x3080dd15262e5ee0L ^ key);
		Scene.active = false;
	}

	private static int intConstant(int id, long key) {
		// The slot comes from id XOR the low 15 bits of key XOR 0x840, and must fall within 0..65.
		// With id 5 and key bits 0x840, the slot is 5.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x840;
		if (constantCache[index] == null) {
			// Each slot is decoded once, as the low 32 bits of entry XOR key, so the first key
			// used for a slot fixes its cached value.
			constantCache[index] = new Integer((int) (encodedConstants[index] ^ key));
		}
		return constantCache[index];
	}

	/**
	 * Generic erasure lets a checked Throwable pass as unchecked; the RuntimeException return type
	 * lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
    // the tutorial is over, and it is drawn over the screen it was shown on
    public static boolean finished;
    /**
     * Set by show; nothing in this class sets it back to false.
     */
    public static boolean overlay;
    // args: key, the screen the tutorial is shown over. The tutorial goes on from its stage
    public final void show(Object[] args) {
        // Loads no rows; text appears only after one of the advance methods runs.
        currentScreen = (BaseScreen) args[1];
        active = true;
        overlay = true;
        finished = false;
    }
    // args: key, the screen the tutorial is shown over. The tutorial starts from its first stage
    public final void showFirst(Object[] args) {
        // Only the stage and page counters are zeroed; the other progress counters keep their
        // values.
        stage = 0;
        pageIndex = 0;
        show(args);
    }
    /**
     * handleInput takes the key first and the scene second, so the two arguments are swapped here.
     */
    static void release(Object[] args) {
        // (scene, key): the command of the scene is let go: the scene moves on (handleInput)
        handleInput(new Object[] {args[1], args[0]});
    }
}
