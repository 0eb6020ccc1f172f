/*
 * Shows a scrollable page of wrapped text rows and images inside a centered panel. loadPage parses
 * the page string into Record rows (through addTextLines, addEntries and addEntry) and Bounds2
 * image blocks while a running y cursor grows, then fits the panel to the content and sets the
 * scroll limit. tick runs each frame and turns pointer drags, releases and two scroll keys into a
 * target scroll, easing the static scroll position toward it with fling and overscroll. paint
 * draws the frame, clips and translates by the scroll position, and draws only rows and images in
 * view. getInstance hands out one shared screen, updateCell command 0 tears it down, and
 * reloadPage rebuilds the layout from the stored page data.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PageReaderScreen extends AbstractState {
	/**
	 * Shared screen, built lazily by getInstance and set back to null by updateCell command 0, so
	 * the next getInstance builds a fresh one.
	 */
	public static PageReaderScreen instance;

	/**
	 * Top-left of the panel on screen, set at the end of loadPage by centering the panel in the
	 * area above the soft keys.
	 */
	private int originX;
	/**
	 * Horizontal content offset applied in paint; paint also subtracts it twice from viewWidth to
	 * get the width used to place image columns.
	 */
	private int margin;
	private int originY;
	/**
	 * Panel size, first the full screen less a border (computeBounds), then possibly shrunk by
	 * loadPage to fit the content.
	 */
	private int viewWidth;
	private int viewHeight;
	/**
	 * One Record per wrapped text line; its tileY is the row's y in content coordinates.
	 */
	private Vector entries;
	/**
	 * Bounds2 image placements; here a block's startX is the image number used as the lookup key,
	 * width serves as its top y and depth as its height.
	 */
	private Vector blocks;
	/**
	 * The caller's table of images, keyed by the decimal string of the image number; it is held by
	 * reference, not copied.
	 */
	private Hashtable images;
	/**
	 * Page title from loadPage; drawn in the frame's title bar, measured for labelWidth and kept
	 * with content and mode7 so reloadPage can rebuild the page.
	 */
	private String pageKey;
	private String content;
	/**
	 * x for new rows and the running y cursor; addEntry adds spacing before placing each row, so
	 * after loading cursorY2 is the y of the last row or image bottom.
	 */
	private int startX;
	private int cursorY2;
	private int labelWidth;
	/**
	 * Mode byte from loadPage's last argument; -1 means no second panel is made, and updateCell
	 * command 1 sends this value to the logger.
	 */
	private byte mode7;
	/**
	 * Scroll state is static and so shared by every instance; paint uses scrollPos, and tick eases
	 * scrollPos toward targetScroll through scrollVelocity.
	 */
	private static int targetScroll;
	private static int scrollPos;
	private static int scrollVelocity;
	private static int scrollDelta;
	/**
	 * Content height beyond the visible area, never below 0; drags and keys are limited to
	 * 0..maxScroll.
	 */
	private static int maxScroll;
	private static int keyScroll;
	/**
	 * Vertical step between rows; first read from the constant table in the static block, then
	 * replaced by GameScreen5.fontHeight in the constructor.
	 */
	private static int spacing;
	private long lastTime;
	/**
	 * Widest wrapped line in pixels for the current page; loadPage uses it to narrow the panel.
	 */
	private int maxLineWidth;
	/**
	 * scrollPos captured when a press begins; each drag frame sets the target to this plus the
	 * drag distance.
	 */
	private int scrollBase;
	private boolean pressed;
	/**
	 * Momentum left after a quick release; tick moves by a fraction of it each frame and decays it
	 * until it reaches 0.
	 */
	private int flingSpeed;
	/**
	 * tickCount counts frames since loadPage; markTick and markValue sample the tick and pointer y
	 * every third drag frame so a release can estimate speed.
	 */
	private int tickCount;
	private int markTick;
	private int markValue;
	/**
	 * Base value that each method XORs with its own constant to form the keys for decodeInt18 and
	 * the long arguments it passes to other calls.
	 */
	private static final long seedKey = HashNode.create(-9035919793993313136L, 8212257719667979668L, null)
			.getScore(105741534526487L);
	private static final String marker;
	/**
	 * The 28 encoded table entries, with decodedCache holding each one after its first decode.
	 */
	private static final long[] encodedValues;
	private static final Integer[] decodedCache;
	/**
	 * Millisecond threshold after which tick refreshes lastTime.
	 */
	private static final long frameInterval;

	static {
		// Builds marker, the encoded table and frameInterval from seedKey; any failure is rethrown
		// unchecked through sneakyThrow, so class initialization fails rather than leaving the
		// fields unset.
		try {
			long key = seedKey ^ 0x4054c3bf6f5eL;

			// XOR-decrypt the marker characters
			char[] chars = "".toCharArray();
			int pos = 0;
			do {
				int mask;
				// Each character is XORed with 105 combined with a mask picked by its position
				// modulo 7, so the mask sequence repeats every seven characters.
				switch (pos % 7) {
					case 0:
						mask = 69;
						break;
					case 1:
						mask = 58;
						break;
					case 2:
						mask = 64;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 119;
						break;
					case 5:
						mask = 11;
						break;
					default:
						mask = 27;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (105 ^ mask));
				pos++;
			} while (pos < chars.length);
			marker = new String(chars);

			// Each 8-byte chunk of the two data strings is one encoded value
			long[] values = new long[28];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			do {
				byte[] bytes = data.substring(offset, offset + 8).getBytes("");
				offset += 8;
				// Packs the eight bytes big-endian, byte 0 in the top eight bits, before XOR with
				// key.
				values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
			} while (offset < dataLength);

			data = "";
			dataLength = "".length();
			offset = 0;
			do {
				byte[] bytes = data.substring(offset, offset + 8).getBytes("");
				offset += 8;
				values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
			} while (offset < dataLength);

			encodedValues = values;
			decodedCache = new Integer[28];
			frameInterval = 0x7506d43219c6L ^ key;
			// spacing needs the table, so it is decoded only after encodedValues and decodedCache
			// are assigned.
			spacing = decodeInt18(13508, 0x35cf7dd46bb852f8L ^ key);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the shared screen, constructing it on the first call or after command 0 cleared it.
	 */
	public static PageReaderScreen getInstance(Object[] args) {
		long key = (Long) args[0];

		if (instance == null) {
			instance = new PageReaderScreen();
		}
		return instance;
	}

	/**
	 * Command 0 tears the screen down: it empties the rows, the blocks and the image table (which
	 * is the caller's Hashtable, so the caller's copy is emptied as well), dismisses the active
	 * screen and drops the shared instance. Command 1 sends mode7 to the logger; any other command
	 * does nothing. images is only assigned by loadPage, so command 0 needs a page to have been
	 * loaded first.
	 */
	public final void updateCell(Object[] args) {
		long key = (Long) args[0];
		int cmd = (Integer) args[1];
		((Integer) args[2]).intValue();

		long key1 = key ^ 0x71b1035f532aL;
		long key2 = key ^ 0x775b1b19e98cL;
		long key3 = key ^ 0x17df7c10b75fL;

		switch (cmd) {
			case 0:
				entries.removeAllElements();
				blocks.removeAllElements();
				images.clear();
				Config.activeScreen = null;
				Config.dismiss(new Object[] { new Long(key3) });
				instance = null;
				break;
			case 1:
				RecordStoreLogger.getInstance(new Object[] { new Long(key2) }).sendIntValueZ(
						new Object[] { new Long(key1), new Integer(mode7) });
		}
	}

	/**
	 * Starts with no rows or blocks and empty title and content; images stays unset until loadPage
	 * runs.
	 */
	public PageReaderScreen() {
		long key = seedKey ^ 0x7fe85dca137cL;

		long key1 = key ^ 0x6bacaf6d76f3L;
		long key2 = key ^ 0x6304e711864cL;

		this.entries = new Vector();
		this.blocks = new Vector();
		this.pageKey = "";
		this.content = "";

		this.startX = decodeInt18(11070, 0x429976a771cf313aL ^ key);
		this.cursorY2 = decodeInt18(5260, 0x2a13f360f39c8e93L ^ key);
		this.labelWidth = decodeInt18(5532, 0x6327dc1c579b8f85L ^ key);

		this.maxLineWidth = 0;
		this.scrollBase = 0;
		this.pressed = false;

		// Bounds must exist before any page is loaded, because addEntry wraps text to viewWidth.
		this.computeBounds(new Object[] { new Long(key1) });

		this.topPanel = new Renderable(Strings.primaryLabel, 0, key2);
		// Row spacing follows the current font height, replacing the value set in the static
		// block.
		spacing = GameScreen5.fontHeight;
	}

	/**
	 * Sets the panel to the screen size less the same table border on each axis; the height also
	 * loses the soft key bar.
	 */
	private void computeBounds(Object[] args) {
		long key = seedKey ^ (Long) args[0];

		this.viewWidth = Config.screenWidth - decodeInt18(28275, 0x18347f8134abf7f9L ^ key);
		this.viewHeight = Config.screenHeight - Config.softKeyHeight
				- decodeInt18(28275, 0x18347f8134abf7f9L ^ key);
	}

	/**
	 * Recomputes the full-size bounds and reruns loadPage with the saved images, title, content
	 * and mode, so narrowing and centering start over from the current screen size.
	 */
	public final void reloadPage(Object[] args) {
		long key = seedKey ^ (Long) args[0];

		long key1 = key ^ 0x6ba110a7fad1L;
		long key2 = key ^ 0x6b863bbad87eL;

		this.computeBounds(new Object[] { new Long(key1) });

		Hashtable ht = this.images;
		String prevKey = this.pageKey;
		String prevContent = this.content;
		byte prevMode = this.mode7;

		Object[] args2 = new Object[] { ht, prevKey, new Long(key2), prevContent, new Integer(prevMode) };
		this.loadPage(args2);
	}

	/**
	 * Splits text at each separator: the part before it and the part after it up to the next
	 * newline each go to addEntries, and the loop then goes on with what follows. With no
	 * separator left, the whole remainder is added.
	 */
	private void addTextLines(Object[] args) {
		long key = seedKey ^ (Long) args[0] ^ 0x5b9daab57982L;
		String text = (String) args[1];

		int idx;
		while ((idx = text.indexOf("")) != -1) {
			String portion = text.substring(0, idx);
			this.addEntries(new Object[] { new Long(key), portion, "" });

			text = text.substring(idx + 1);
			int rm = text.indexOf("\n");
			if (rm != -1) {
				portion = text.substring(0, rm);
				this.addEntries(new Object[] { new Long(key), portion, "" });

				text = text.substring(rm + 1);
				continue;
			}

			this.addEntries(new Object[] { new Long(key), text, "" });
			return;
		}

		this.addEntries(new Object[] { new Long(key), text, "" });
	}

	/**
	 * Splits text at the level marker: text before it becomes a level-0 entry, the single
	 * character after the marker is parsed as the level, and the text up to the next newline is
	 * added at that level. For example marker, '2', "Title\nmore" gives "Title" at level 2 and
	 * then loops on "more". A non-digit after the marker throws NumberFormatException.
	 */
	private void addEntries(Object[] args) {
		long key = seedKey ^ (Long) args[0] ^ 0x4a06cda8bf17L;
		String text = (String) args[1];
		String prefix = (String) args[2];

		while (!text.equals("")) {
			int idx = text.indexOf("");
			if (idx == -1) {
				this.addEntry(new Object[] { text, prefix, new Long(key), new Integer(0) });
				return;
			}

			String pre = text.substring(0, idx);
			if (!pre.equals("")) {
				this.addEntry(new Object[] { pre, prefix, new Long(key), new Integer(0) });
			}

			int level = Integer.parseInt(text.substring(idx + 1, idx + 2));

			text = text.substring(idx + 2, text.length());
			idx = text.indexOf("\n");
			if (idx != -1) {
				pre = text.substring(0, idx);
				this.addEntry(new Object[] { pre, prefix, new Long(key), new Integer(level) });

				text = text.substring(idx + 1);
				continue;
			}

			this.addEntry(new Object[] { text, prefix, new Long(key), new Integer(level) });
			return;
		}
	}

	/**
	 * Text containing marker is wrapped in the special font and the rest in the text font, each to
	 * viewWidth less its own table inset and a scaled margin. Each wrapped line may raise
	 * maxLineWidth, moves cursorY2 down by spacing and becomes a Record at startX with the prefix
	 * and level.
	 */
	private void addEntry(Object[] args) {
		String text = (String) args[0];
		String prefix = (String) args[1];
		long key = seedKey ^ (Long) args[2];
		int level = (Integer) args[3];

		long wrapKey = key ^ 0x2eb325189d7eL;
		long recordKey = key ^ 0x3c788b413151L;
		long widthKey = key ^ 0x11bc7b529b0L;

		boolean isTemplate = false;

		String[] lines;
		if (text.indexOf(marker) != -1) {
			isTemplate = true;
			Font f = Config.specialFont;
			int lineWidth = this.viewWidth
					- decodeInt18(10163, 0x32ee2fb4f92fd744L ^ key)
					- decodeInt18(32188, 0x310d32d020d60d59L ^ key) * GameScreen5.scale;
			lines = f.wrapText(new Object[] { new Long(wrapKey), text, new Integer(lineWidth) });
		} else {
			Font f = Config.textFont;
			int lineWidth = this.viewWidth
					- decodeInt18(5532, 0x632782203409e578L ^ key)
					- decodeInt18(21060, 0x74851d48be02a2a8L ^ key) * GameScreen5.scale;
			lines = f.wrapText(new Object[] { new Long(wrapKey), text, new Integer(lineWidth) });
		}

		for (int i = 0; i < lines.length; i++) {
			int w;
			if (isTemplate) {
				Font f = Config.specialFont;
				w = f.stringWidth(new Object[] { new Long(widthKey), lines[i] });
			} else {
				Font f = Config.textFont;
				w = f.stringWidth(new Object[] { new Long(widthKey), lines[i] });
			}

			if (w > this.maxLineWidth) {
				this.maxLineWidth = w;
			}

			// cursorY2 is advanced before the Record is built, so the first row lands one spacing
			// below the starting cursor.
			Record rec = new Record(this.startX, this.cursorY2 += spacing, prefix + lines[i], recordKey);
			rec.level = level;
			this.entries.addElement(rec);
		}
	}

	public final void loadPage(Object[] args) {
		Hashtable pageImages = (Hashtable) args[0];
		String prefix = (String) args[1];
		long key = seedKey ^ (Long) args[2];
		String content = (String) args[3];
		int char1 = (Integer) args[4];

		long key1 = key ^ 0x242c80fff834L;
		long key2 = key ^ 0x3ddd74eca760L;
		long key3 = key ^ 0x1fe37da6261L;
		long key4 = key ^ 0x273362837890L;

		// Resets the frame counter so fling sampling for this page starts fresh.
		this.tickCount = 0;
		// Whether templateStr is null decides several branches of the parsing below.
		String templateStr = BaseScreen.getKey();
		this.midPanel = null;

		if (char1 != -1) {
			this.midPanel = new Renderable(Strings.secondaryLabel, 1, key2);
		}

		this.mode7 = (byte) char1;

		this.maxLineWidth = 0;
		// labelWidth is the title's width plus scaled padding, raised to a table minimum when the
		// title is short.
		Font f = Config.textFont;
		this.labelWidth = f.stringWidth(new Object[] { new Long(key3), prefix })
				+ decodeInt18(28275, 0x18347fa61fb6d556L ^ key) * GameScreen5.scale;

		if (this.labelWidth < decodeInt18(24279, 0x1d8a402de8f865f3L ^ key)
				+ decodeInt18(28275, 0x18347fa61fb6d556L ^ key) * GameScreen5.scale) {
			this.labelWidth = decodeInt18(27372, 0x1ef125be3b0751c7L ^ key)
					+ decodeInt18(28275, 0x18347fa61fb6d556L ^ key) * GameScreen5.scale;
		}

		this.images = pageImages;
		this.pageKey = prefix;
		this.content = content;
		// The old page's rows and blocks are removed; maxLineWidth was reset above so narrowing
		// uses only this page.
		this.entries.removeAllElements();
		this.blocks.removeAllElements();

		// sections alternate between text and image descriptions
		boolean imageSection = false;
		this.startX = 0;
		this.cursorY2 = decodeInt18(15301, 0x436d2c8d983280f3L ^ key);

		int idx;
		pages: while ((idx = content.indexOf("")) != -1) {
			String portion = content.substring(0, idx);
			content = content.substring(idx + 1, content.length());

			sections: while (true) {
				if (imageSection) {
					int keyIdx = portion.indexOf("");
					String imageKey = portion.substring(0, keyIdx);
					String rest = portion.substring(keyIdx + 1, portion.length());

					int restIdx = rest.indexOf("");
					int num1 = Integer.parseInt(rest.substring(0, restIdx));
					boolean flag = Integer.parseInt(rest.substring(restIdx + 1, rest.length())) != 0;

					// The image must be in the table under its number; a missing one fails when
					// its height is read.
					Image img = (Image) this.images.get(new StringBuffer(String.valueOf(imageKey)).toString());
					int column = 0;

					// column stays 0 unless num1 matches one of two table values, giving 1 or 2.
					resolved: {
						if (num1 == decodeInt18(1844, 0x71415c398c643c17L ^ key)) {
							column = 1;
							if (templateStr != null) {
								break resolved;
							}
						}
						if (num1 == decodeInt18(29693, 0x61ed1da09a7548daL ^ key)) {
							column = 2;
						}
					}

					Bounds2 block = new Bounds2(Integer.parseInt(imageKey), column,
							this.cursorY2 + spacing + 5, key4, num1);
					img.getWidth();
					block.depth = img.getHeight();

					// A set flag places this image beside the previous block with their bottoms
					// lined up. Example: previous top 100 and height 40, new height 60: the
					// previous block moves to 120 and the new one starts at 120+40-60=100, both
					// ending at 160. With a new height of 30 the previous stays at 100 and the new
					// one starts at 110. A flag on the first image fails because no previous block
					// exists.
					if (flag) {
						Vector vec = this.blocks;
						Bounds2 prev = (Bounds2) vec.elementAt(vec.size() - 1);
						int prevH = ((Image) this.images
								.get(new StringBuffer(String.valueOf(prev.startX)).toString())).getHeight();

						if (img.getHeight() > prevH) {
							prev.width += img.getHeight() - prevH;
						}

						block.width = prev.width + prevH - img.getHeight();
					}

					// Text after the image continues from the image's bottom, less a table value.
					this.cursorY2 = block.width + img.getHeight()
							- decodeInt18(2180, 0x126d2ee8bf0533bdL ^ key);
					this.blocks.addElement(block);
					portion = "";
				}

				imageSection = !imageSection;

				// Splits a text section into tokens. A token that parses as a number in the
				// table's radix is added and the cursor moves up half a spacing; any other token
				// is added as text.
				while (true) {
					textDone: {
						tokensDone: {
							int subIdx;
							if ((subIdx = portion.indexOf("")) != -1) {
								String sub = portion.substring(0, subIdx);
								portion = portion.substring(subIdx + 1, portion.length());

								try {
									Integer.parseInt(sub, decodeInt18(27948, 0x5f6534e4b03e5605L ^ key));
									this.addTextLines(new Object[] { new Long(key1), "".concat(String.valueOf(sub)) });
									this.cursorY2 -= spacing / 2;
								} catch (Exception e) {
									this.addTextLines(new Object[] { new Long(key1), sub });
									if (templateStr == null) {
										break tokensDone;
									}
									continue;
								}
								if (templateStr != null) {
									continue;
								}
								break textDone;
							}
						}

						// A leftover part of the section is added without its last character.
						if (!portion.equals("")) {
							String trimmed = portion.substring(0, portion.length() - 1);
							this.addTextLines(new Object[] { new Long(key1), trimmed });
						}
					}

					// Moves on to the next piece while content still holds a separator; otherwise
					// the loop takes the rest of content.
					if (content.indexOf("") != -1 || content.indexOf("") == -1) {
						continue pages;
					}

					portion = content;
					content = "";
					if (templateStr == null) {
						break;
					}
					if (templateStr == null) {
						break sections;
					}
				}
			}
			break;
		}

		// Whatever remains of content after the loop becomes the last text.
		this.addTextLines(new Object[] { new Long(key1), content });

		// Sets the default margin and gives maxLineWidth a scaled table minimum.
		this.margin = decodeInt18(12063, 0x3c03524a92221428L ^ key) * GameScreen5.scale;
		if (this.maxLineWidth < decodeInt18(15188, 0x62564e42903b006eL ^ key) * GameScreen5.scale) {
			this.maxLineWidth = decodeInt18(206, 0x76c60ab59903bbe4L ^ key) * GameScreen5.scale;
		}

		// When the widest line is between a table minimum and the panel width less an inset, the
		// panel narrows to that line plus scaled padding and the margin changes to match.
		if (this.maxLineWidth >= decodeInt18(4974, 0x30beb1a23e31a851L ^ key)
				&& this.maxLineWidth < this.viewWidth
						- decodeInt18(5532, 0x632782c5c466aea9L ^ key)) {
			this.viewWidth = this.maxLineWidth
					+ decodeInt18(28275, 0x18347fa61fb6d556L ^ key) * GameScreen5.scale;
			this.margin = decodeInt18(2180, 0x126d2ee8bf0533bdL ^ key) * GameScreen5.scale;
		}

		// When the content ends well above the panel bottom, the panel height is cut to the
		// content plus two spacings and table padding, and then raised again to a scaled minimum.
		if (this.cursorY2 + decodeInt18(2180, 0x126d2ee8bf0533bdL ^ key)
				+ (spacing << 1) < this.viewHeight
						- decodeInt18(5532, 0x632782c5c466aea9L ^ key)) {
			this.viewHeight = this.cursorY2
					+ decodeInt18(2180, 0x126d2ee8bf0533bdL ^ key)
					+ (spacing << 1)
					+ decodeInt18(28275, 0x18347fa61fb6d556L ^ key);
		}

		if (this.viewHeight < decodeInt18(9922, 0x54157391a84d1df2L ^ key) * GameScreen5.scale
				+ GameScreen5.bottomInset) {
			this.viewHeight = decodeInt18(7181, 0x3d4e7f1653572735L ^ key) * GameScreen5.scale
					+ GameScreen5.bottomInset;
		}

		// Scroll range is content height minus the visible content height. Example: cursorY2 500,
		// viewHeight 300, title 20, padding 5, spacing 12: visible is 300-20-10-24=246, so
		// maxScroll is 254.
		maxScroll = this.cursorY2
				- (this.viewHeight - Renderer2.titleHeight - 2 * GameScreen5.padding - (spacing << 1));
		if (maxScroll < 0) {
			maxScroll = 0;
		}

		targetScroll = 0;
		scrollPos = 0;

		// Centers the final panel in the screen area above the soft keys.
		this.originX = (Config.screenWidth - this.viewWidth) / 2;
		this.originY = (Config.screenHeight - Config.softKeyHeight - this.viewHeight) / 2;
		this.lastTime = System.currentTimeMillis();
	}

	public final void tick(Object[] args) {
		long key = (Long) args[0];
		long key1 = key ^ 0x4ba4ce60eab6L;
		long key2 = key ^ 0x236aae45fadaL;
		long key3 = key ^ 0x533c7d30c736L;
		long key4 = key ^ 0L;

		if (System.currentTimeMillis() - this.lastTime >= frameInterval) {
			this.lastTime = System.currentTimeMillis();
		}

		this.tickCount++;
		int keysPressed = 0;

		// keyScroll moves halfway to 0 each tick; with an arithmetic shift, -1 would stay at -1,
		// so it is set to 0 directly, while 1 becomes 0 on its own.
		if (keyScroll != 0) {
			keyScroll += (-keyScroll >> 1);
		}

		if (keyScroll == -1) {
			keyScroll = 0;
		}

		// A press inside the panel starts a drag: it remembers the current position and cancels
		// any fling.
		if (Config.pointerDown && Config.isPointerIn(new Object[] { new Integer(this.originX),
				new Integer(this.originY), new Integer(this.viewWidth), new Integer(this.viewHeight),
				new Long(key3) })) {
			if (!this.pressed) {
				this.scrollBase = scrollPos;
				this.pressed = true;
				this.flingSpeed = 0;
			}
		}

		if (this.pressed) {
			int dragDelta = Config.getDragDistance(new Object[] { new Long(key1) });

			// Every third frame of a drag samples the pointer for the fling estimate. The target
			// follows the drag, but past either end only half the drag is applied: base 0 with
			// drag -40 gives -20. scrollPos snaps to the target so the drag tracks the finger.
			if (Config.pointerDragged) {
				if (Config.frameCount % 3 == 0) {
					markValue = Config.pointerY;
					markTick = this.tickCount;
				}

				targetScroll = this.scrollBase + dragDelta;
				this.flingSpeed = 0;

				if (targetScroll < 0 || targetScroll > maxScroll) {
					targetScroll = this.scrollBase + dragDelta / 2;
				}

				scrollPos = targetScroll;
			}

			// On release, a move larger than the threshold within a limited number of ticks,
			// ending inside the range, starts a fling of (distance / ticks) times a table factor.
			// A drag shorter than that factor snaps the target to the drag position.
			if (Config.pointerReleased) {
				this.pressed = false;

				int dt = this.tickCount - markTick;
				int dv = markValue - Config.pointerY;
				int threshold = decodeInt18(3721, 0x7209dc9862206d8cL ^ key);

				if (MathUtil.abs(new Object[] { new Long(key2), new Integer(dv) }) > threshold
						&& dt < decodeInt18(19126, 0x6416ce7e305b29adL ^ key)
						&& targetScroll > 0 && targetScroll < maxScroll) {
					this.flingSpeed = dv / dt * decodeInt18(2180, 0x126d451168c96b9aL ^ key);
				}

				markTick = -1;
				if (Math.abs(dragDelta) < decodeInt18(2180, 0x126d451168c96b9aL ^ key)) {
					targetScroll = this.scrollBase + dragDelta;
				}
			}
		}

		// Key index 2 moves the target up by a table step and the other key moves it down; the
		// target is limited to 0..maxScroll only on frames where a key is held.
		if (Config.keyStates[2]) {
			targetScroll -= decodeInt18(22135, 0xbb0ab2465ee356eL ^ key);
			keysPressed = 1;
		} else if (Config.keyStates[decodeInt18(21060, 0x7485765499a1b15eL ^ key)]) {
			keysPressed = 1;
			targetScroll += decodeInt18(13508, 0x35cf7748b1fc57d1L ^ key);
		}

		if (keysPressed != 0) {
			if (targetScroll < 0) {
				targetScroll = 0;
			}
			if (targetScroll > maxScroll) {
				targetScroll = maxScroll;
			}
		}

		// Outside the range the fling loses a quarter each tick and stops once speed/factor is 1
		// or less. Overscroll is limited to half the panel height, which also ends the fling and
		// sets the target back to the nearest edge. Inside the range the position moves by
		// speed/factor.
		if (this.flingSpeed != 0) {
			if (scrollPos < 0 || scrollPos > maxScroll) {
				this.flingSpeed -= this.flingSpeed / 4;
				scrollPos += this.flingSpeed / decodeInt18(21061, 0x5c82918816993153L ^ key);

				if (this.flingSpeed / decodeInt18(2180, 0x126d451168c96b9aL ^ key) <= 1) {
					this.flingSpeed = 0;
				}
			}

			// overscroll is limited to half the view height
			clamped: {
				if (scrollPos < 0) {
					if (scrollPos >= -this.viewHeight / 2) {
						break clamped;
					}
					scrollPos = -this.viewHeight / 2;
					targetScroll = 0;
					this.flingSpeed = 0;
					break clamped;
				}
				if (scrollPos > maxScroll) {
					if (scrollPos <= maxScroll + this.viewHeight / 2) {
						break clamped;
					}
					scrollPos = maxScroll + this.viewHeight / 2;
					targetScroll = maxScroll;
					this.flingSpeed = 0;
					break clamped;
				}
				scrollPos += this.flingSpeed / decodeInt18(2180, 0x126d451168c96b9aL ^ key);
			}

			targetScroll = scrollPos;
			// The fling loses 1/factor of itself each tick and ends when speed/factor rounds to 0.
			this.flingSpeed -= this.flingSpeed / decodeInt18(2180, 0x126d451168c96b9aL ^ key);

			if (this.flingSpeed / decodeInt18(2180, 0x126d451168c96b9aL ^ key) == 0) {
				this.flingSpeed = 0;
			}
		} else if (scrollPos < 0) {
			targetScroll = 0;
		} else if (scrollPos > maxScroll) {
			targetScroll = maxScroll;
		}

		// Spring easing: the velocity gains four times the gap and the position moves by
		// velocity/16. Example: gap 16 from rest gives velocity 64 and a step of 4. The velocity
		// is then masked with a table value.
		if (scrollPos != targetScroll) {
			scrollDelta = targetScroll - scrollPos << 2;
			scrollVelocity += scrollDelta;
			scrollPos += scrollVelocity >> 4;
			scrollVelocity &= decodeInt18(23479, 0xe485ac4cb2f38b0L ^ key);
		}

		// The base class tick runs after this screen's scroll has been updated.
		super.tick(new Object[] { new Long(key4) });
	}

	public final void paint(Object[] args) {
		long key = (Long) args[0];
		Graphics g = (Graphics) args[1];

		long key1 = key ^ 0x3c3686ea591aL;
		long key2 = key ^ 0x79a44b6465f2L;
		long key3 = key ^ 0xa330bbaa31dL;
		long key4 = key ^ 0x4b4b0852da8fL;
		long key5 = key ^ 0x7f2a66bbbef1L;
		long key6 = key ^ 0x3ea7baa55dcL;
		long key7 = key ^ 0x6cd112815c04L;
		long key8 = key ^ 0L;

		// Draws the background, then the frame with its title bar, border and fill colors,
		// labelWidth and the title text.
		Config.drawBackground(new Object[] { new Long(key5), g });

		Config.renderer.schedule(new Object[] { g, new Integer(this.originX), new Long(key4),
				new Integer(this.originY), new Integer(this.viewHeight), new Integer(this.viewWidth),
				new Integer(0), new Integer(0),
				new Integer(Renderer2.getInstance(new Object[] { new Long(key1) }).borderColor),
				new Integer(this.labelWidth), new Integer(Renderer2.titleHeight),
				new Integer(1), new Integer(1),
				Renderer2.getInstance(new Object[] { new Long(key1) }).fillColors,
				Renderer2.getInstance(new Object[] { new Long(key1) }).shadeColors, this.pageKey });

		// Clips to the inside of the frame below the title and translates to content coordinates
		// shifted by scrollPos, so rows and images draw at their stored y.
		g.setClip(this.originX + 4, this.originY + Renderer2.titleHeight + 4 * GameScreen5.scale,
				this.viewWidth - decodeInt18(21060, 0x748570826b36d71cL ^ key),
				this.viewHeight - Renderer2.titleHeight
						- decodeInt18(21060, 0x748570826b36d71cL ^ key) * GameScreen5.scale);
		g.translate(this.originX + this.margin, this.originY + Renderer2.titleHeight);
		g.translate(0, -scrollPos);
		g.setColor(0);

		for (int i = 0; i < this.entries.size(); i++) {
			Record rec = (Record) this.entries.elementAt(i);

			// rows outside the visible area are skipped
			int value = rec.tileY;
			int bound = scrollPos - decodeInt18(2180, 0x126d43c79a5e0dd8L ^ key);
			if (key >= 0L) {
				if (value <= bound) {
					continue;
				}
				value = rec.tileY;
				bound = scrollPos + this.viewHeight;
			}
			if (value >= bound) {
				continue;
			}

			int left;
			positioned: {
				atRecordX: {
					// A row longer than two characters that starts with the rule marker is parsed
					// as a color in the table's radix and drawn as a one-pixel line across the
					// screen width less twice its x; no text is drawn for it.
					left = rec.text.length();
					if (key < 0L) {
						break positioned;
					}
					if (left <= 2) {
						break atRecordX;
					}
					left = rec.text.substring(0, 1).equals("") ? 1 : 0;
					if (key <= 0L) {
						break positioned;
					}
					if (left == 0) {
						break atRecordX;
					}

					int color = Integer.parseInt(rec.text.substring(1, rec.text.length()),
							decodeInt18(8433, 0x35f281c4f565a5afL ^ key));
					Painter.fillBackground(new Object[] { new Integer(rec.tileX), new Integer(rec.tileY),
							new Integer(Config.screenWidth - (rec.tileX << 1)), new Integer(1), new Integer(color),
							new Long(key2), g });
					if (key >= 0L) {
						continue;
					}
				}
				left = rec.tileX;
			}

			// With a positive key, level 2 rows move right by half the inner width plus 4, and
			// level 1 rows move right by the inner width plus a table offset.
			value = rec.level;
			int limit = 2;
			aligned: {
				measured: {
					if (key >= 0L) {
						if (value == limit) {
							left += (this.viewWidth - decodeInt18(5532, 0x6327efeae13d90ccL ^ key)) / 2 + 4;
							if (key > 0L) {
								break measured;
							}
						}
						value = rec.level;
						limit = 1;
					}
					if (key < 0L) {
						break aligned;
					}
					if (value == limit) {
						left += this.viewWidth - decodeInt18(5532, 0x6327efeae13d90ccL ^ key)
								+ decodeInt18(2180, 0x126d43c79a5e0dd8L ^ key);
					}
				}
				value = rec.text.length();
				limit = 2;
			}

			// With a positive key, a row starting with the special marker is drawn in the special
			// font without that marker, and a row starting with the label marker is drawn as a
			// label; other rows use the text font.
			plainText: {
				labelChecked: {
					lengthChecked: {
						specialChecked: {
							specialSkipped: {
								if (key <= 0L) {
									break lengthChecked;
								}
								if (value <= limit) {
									break specialSkipped;
								}
								value = rec.text.substring(0, 1).equals("") ? 1 : 0;
								if (key < 0L) {
									break specialChecked;
								}
								if (value == 0) {
									break specialSkipped;
								}

								Config.specialFont.drawString(new Object[] { g,
										rec.text.substring(1, rec.text.length()), new Integer(left),
										new Long(key6), new Integer(rec.tileY), new Integer(rec.level) });
								continue;
							}
							value = rec.text.length();
						}
						if (key <= 0L) {
							break labelChecked;
						}
						limit = 1;
					}
					if (value <= limit) {
						break plainText;
					}
					value = rec.text.substring(0, 1).equals("") ? 1 : 0;
				}
				if (value == 0) {
					break plainText;
				}

				g.setColor(decodeInt18(1102, 0x399ab227efd3010aL ^ key));
				String text = new StringBuffer(String.valueOf(rec.text.substring(1))).toString();
				int boxWidth = Config.labelFont.stringWidth(new Object[] { new Long(key7), text })
						+ decodeInt18(28275, 0x183412893aedeb33L ^ key);
				// The label box is the label width plus table padding, centered on the row's x and
				// vertically centered on the row height.
				g.fillRect(left - boxWidth / 2,
						rec.tileY + GameScreen5.rowHeight / 2 - GameScreen5.highlightHeight / 2 - 1,
						boxWidth,
						Config.labelFont.getHeight(new Object[] { new Long(key3) }));

				text = new StringBuffer(String.valueOf(rec.text.substring(1))).toString();
				int textY = rec.tileY + GameScreen5.rowHeight / 2 - GameScreen5.fontHeight / 2;

				Config.labelFont.drawString(new Object[] { g, text, new Integer(left), new Long(key6),
						new Integer(textY), new Integer(rec.level) });

				if (key > 0L) {
					continue;
				}
			}

			Config.textFont.drawString(new Object[] { g, rec.text, new Integer(left), new Long(key6),
					new Integer(rec.tileY), new Integer(rec.level) });
		}

		// Draws each block whose span from width to width+depth overlaps
		// scrollPos..scrollPos+viewHeight, at x equal to startY times half the inner width. After
		// the last block the base class paint runs.
		int i2 = 0;
		boolean checkIndex = key >= 0L;

		while (true) {
			Object current;
			if (checkIndex) {
				if (i2 < this.blocks.size()) {
					checkIndex = false;
					continue;
				}
				current = this;
				if (key >= 0L) {
					super.paint(new Object[] { new Long(key8), g });
					return;
				}
			} else {
				current = this.blocks.elementAt(i2);
			}

			Bounds2 block = (Bounds2) current;

			int top = block.width + block.depth;
			int visibleBottom = scrollPos;

			drawn: {
				if (key > 0L) {
					if (top <= visibleBottom) {
						break drawn;
					}
					top = block.width;
					visibleBottom = scrollPos + this.viewHeight;
				}
				if (top >= visibleBottom) {
					break drawn;
				}

				g.drawImage((Image) this.images.get(new StringBuffer(String.valueOf(block.startX)).toString()),
						block.startY * ((this.viewWidth - (this.margin << 1)) / 2),
						block.width,
						block.height);
			}

			i2++;
			checkIndex = true;
		}
	}

	// Decodes and caches one of the encoded integer constants
	private static int decodeInt18(int id, long key) {
		// The index mixes id with the low 15 bits of key and must fall in 0..27; any other value
		// throws ArrayIndexOutOfBoundsException. Each entry is decoded once, and later calls
		// return the cached Integer.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x7c13;
		if (decodedCache[index] == null) {
			decodedCache[index] = new Integer((int) (encodedValues[index] ^ key));
		}
		return decodedCache[index].intValue();
	}

	/**
	 * Throws any Throwable without declaring it, since the cast to T is unchecked. The
	 * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
	 * treats the path as ending.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
