/*
 * Shows a scrollable list of entries, either as one column or as a grid of cells, as chosen by
 * Config.layoutMode. It configures the shared Config.scroller and sends the selected entry's id
 * through ProtocolWriter. Every method takes its arguments packed in an Object[], including a long
 * that it XORs with constants to derive the longs passed to later calls. lookup turns an int and
 * such a long into a cached int from the keys table. getInstance builds the single instance, whose
 * constructor runs layout and then touch; enterFullScreen must run again once items is set, so
 * that the scroller is configured and a selection is made.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

/**
 * A list screen built on BaseScreen, which supplies the topPanel, midPanel, bottomPanel and
 * enabled fields that this class fills in.
 */
public final class ItemListScreen extends BaseScreen {
    /**
     * The single instance; getInstance creates it on first use.
     */
    public static ItemListScreen instance;
    public static SpriteSheet sprites;
    Vector items;
    /**
     * Set by setTheme, and drawn after prefix as the heading in prepare.
     */
    public static String title;
    /**
     * Index into items that is passed to the scroller's seekTo and to the renderer's paintList;
     * enterFullScreen starts it at step.
     */
    int selectedIndex;
    /**
     * Chosen through lookup for each layout mode; in grid modes it is also the divisor for step,
     * and layout stops early while it is zero.
     */
    private int cellHeight;
    private Renderable headerItem;
    private Renderable footerItem;
    /**
     * Row stride for moving the selection: 1 in mode 0, and the number of cells per row otherwise.
     */
    int step;
    /**
     * Set once in the static block; several methods XOR it into the long they receive before
     * deriving further values.
     */
    private static final long seed;
    private static final String prefix;
    /**
     * Table of longs read by lookup, one slot per cached constant.
     */
    private static final long[] keys;
    /**
     * Holds one lazily filled Integer per keys slot, so each slot is derived only once.
     */
    private static final Integer[] cache;

    /**
     * Runs layout before touch. At this point items has not been set, so layout only sets
     * cellHeight and step and then returns.
     */
    public ItemListScreen() {
        this.step = 0;
        long longValue = seed ^ 0x6660c8b47621L;
        long j = longValue ^ 0x6c298ad4d0fL;
        long j2 = longValue ^ 0x667a809417fbL;
        layout(new Object[]{new Long(j2)});
        touch(new Object[]{new Long(j)});
    }

    /**
     * Unpacks its long argument and does nothing else.
     */
    public final void noop(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
    }

    /**
     * Draws in three layers: prepare paints background, heading and list; paintCommands paints the
     * three panels; paintOverlay paints last. Later calls draw over earlier ones, so this order
     * decides what stays visible.
     */
    public final void paint(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
        Graphics graphics = (Graphics) objArr[1];
        long j = longValue ^ 0x7e5b2c5153b8L;
        long j2 = longValue ^ 0x2d4f38a848fcL;
        long j3 = longValue ^ 0x647aba4edbeaL;
        Object[] objArr2 = new Object[2];
        objArr2[1] = new Long(j2);
        objArr2[0] = graphics;
        prepare(objArr2);
        Renderable firstItem = topPanel;
        Renderable selectedItem = this.midPanel;
        Renderable lastItem = bottomPanel;
        Object[] objArr3 = new Object[5];
        objArr3[4] = lastItem;
        objArr3[3] = selectedItem;
        objArr3[2] = firstItem;
        objArr3[1] = new Long(j);
        objArr3[0] = graphics;
        Renderer.paintCommands(objArr3);
        Object[] objArr4 = new Object[2];
        objArr4[1] = graphics;
        objArr4[0] = new Long(j3);
        Config.paintOverlay(objArr4);
    }

    /**
     * Sets cellHeight and step for the current mode, then, once items exists, passes the geometry
     * to Config.scroller and scrolls to the selection.
     */
    public final void layout(Object[] objArr) {
        long longValue = seed ^ ((Long) objArr[0]).longValue();
        long j = longValue ^ 0x8c8f636aea4L;
        long j2 = longValue ^ 0x3abc128691fbL;
        // single column in mode 0, a grid of cells otherwise
        if (Config.layoutMode == 0) {
            this.cellHeight = lookup(4716, longValue ^ 0x53f77f172a778d1dL);
            this.step = 1;
        } else {
            if (Config.layoutMode == 1) {
                this.cellHeight = lookup(21609, longValue ^ 0x68a1f3f6d44e4b14L);
            } else if (Config.layoutMode == 2) {
                this.cellHeight = lookup(2806, longValue ^ 0x559e02af329a958aL);
            }
            // For example, a screen width of 240 and a cell of 40 give 6 cells per row. A mode
            // other than 1 or 2 keeps the previous cellHeight.
            this.step = Config.screenWidth / this.cellHeight;
        }
        // The constructor's call stops here, because no list has been assigned yet.
        if (this.items == null) {
            return;
        }
        if (this.cellHeight == 0) {
            return;
        }
        if (Config.layoutMode == 0) {
            PageScroller pageScroller = Config.scroller;
            // On screens narrower than a looked-up width, half a cell is used as the top margin
            // instead of the fixed looked-up one; the bottom margin follows the same rule.
            int topOffset = Config.screenWidth < lookup(6734, longValue ^ 0x542eaa278315853eL)
                    ? this.cellHeight / 2
                    : lookup(12949, longValue ^ 0x7ebc88cb1e942de7L);
            int bottomOffset = Config.screenWidth < lookup(16792, longValue ^ 0x706b019675855eefL)
                    ? this.cellHeight / 2
                    : lookup(12949, longValue ^ 0x7ebc88cb1e942de7L);
            // configure takes ten values. In mode 0 the x origin is 0, the content height is one
            // cell per entry, and the visible height is the screen height minus the bottom margin
            // minus 4 pixels.
            Object[] objArr2 = new Object[10];
            objArr2[9] = new Integer(items.size());
            objArr2[8] = new Integer(Config.screenHeight - bottomOffset - 4);
            objArr2[7] = new Integer(Config.screenWidth);
            objArr2[6] = new Integer(items.size() * cellHeight);
            objArr2[5] = new Integer(Config.screenWidth);
            objArr2[4] = new Integer(cellHeight);
            objArr2[3] = new Integer(Config.screenWidth);
            objArr2[2] = new Integer(topOffset);
            objArr2[1] = new Long(j2);
            objArr2[0] = new Integer(0);
            pageScroller.configure(objArr2);
        } else {
            PageScroller pageScroller = Config.scroller;
            // Centres the grid horizontally; for example, a width of 240 with 4 cells of 50 leaves
            // (240 - 200) / 2 = 20 on each side.
            int left = (Config.screenWidth - cellHeight * step) / 2;
            int top = lookup(12949, longValue ^ 0x7ebc88cb1e942de7L) * GameScreen5.scale;
            // Counts whole rows from integer division plus two spare rows; for example, 10 entries
            // with step 4 give (2 + 2) * cellHeight.
            int contentHeight = (items.size() / step + 2) * cellHeight;
            // The visible height is the screen height less the scaled top margin and 4 more
            // pixels, matching the top used above.
            int viewHeight = Config.screenHeight - lookup(12949, longValue ^ 0x7ebc88cb1e942de7L) * GameScreen5.scale - 4;
            Object[] objArr2 = new Object[10];
            objArr2[9] = new Integer(items.size());
            objArr2[8] = new Integer(viewHeight);
            objArr2[7] = new Integer(Config.screenWidth);
            objArr2[6] = new Integer(contentHeight);
            objArr2[5] = new Integer(Config.screenWidth);
            objArr2[4] = new Integer(cellHeight);
            objArr2[3] = new Integer(cellHeight);
            objArr2[2] = new Integer(top);
            objArr2[1] = new Long(j2);
            objArr2[0] = new Integer(left);
            pageScroller.configure(objArr2);
        }
        // Runs after either configuration, so that the current selection is scrolled into view
        // with the new geometry.
        PageScroller pageScroller = Config.scroller;
        int r1 = selectedIndex;
        Object[] objArr2 = new Object[2];
        objArr2[1] = new Long(j);
        objArr2[0] = new Integer(r1);
        pageScroller.seekTo(objArr2);
    }

    /**
     * Grid modes only hand the three panels to Config.renderer and skip BaseScreen's tick; mode 0
     * passes the unchanged long (XORed with 0) to the superclass.
     */
    public final void tick(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
        long j = 0 ^ longValue;
        long j2 = longValue ^ 0x2b6e9678edeaL;
        int i = Config.layoutMode;
        if (i != 0) {
            RenderCallback renderer = Config.renderer;
            Renderable firstItem = topPanel;
            Renderable selectedItem = this.midPanel;
            Renderable lastItem = bottomPanel;
            Object[] objArr2 = new Object[4];
            objArr2[3] = lastItem;
            objArr2[2] = new Long(j2);
            objArr2[1] = selectedItem;
            objArr2[0] = firstItem;
            renderer.link(objArr2);
            return;
        }
        super.tick(new Object[]{new Long(j)});
    }

    /**
     * Sends the id of the entry at selectedIndex and then dismisses the screen. selectedIndex must
     * lie within items, or Vector.elementAt throws.
     */
    private void notifyItem(Object[] objArr) {
        long longValue = seed ^ ((Long) objArr[0]).longValue();
        long j = longValue ^ 0x3d9ca6b9e000L;
        long j2 = longValue ^ 0x3732403cc1f1L;
        long j3 = longValue ^ 0x6e56b87e4c28L;
        byte itemId = ((ListEntry) items.elementAt(selectedIndex)).itemId;
        try {
            // An id of -1 marks an empty entry, so nothing is sent and the screen stays open.
            if (itemId == -1) {
                return;
            }
        } catch (RenderException e) {
            throw wrap(e);
        }
        ProtocolWriter writer = ProtocolWriter.getInstance(new Object[]{new Long(j)});
        Object[] objArr2 = new Object[2];
        objArr2[1] = new Integer(itemId);
        objArr2[0] = new Long(j2);
        writer.sendPair(objArr2);
        Config.dismiss(new Object[]{new Long(j3)});
    }

    /**
     * Arguments are a long, a target index and a confirm flag. With confirm set and the target
     * equal to the current selection, the entry is sent first. Grid modes then just store the
     * target, with no bounds check and no scroll.
     */
    public final void setMode(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
        int intValue = ((Integer) objArr[1]).intValue();
        boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
        long j = longValue ^ 0x53f3c8b3fd6aL;
        long j2 = longValue ^ 0x1071a0d0922cL;
        try {
            if (booleanValue && selectedIndex == intValue) {
                notifyItem(new Object[]{new Long(j2)});
            }
            if (Config.layoutMode != 0) {
                selectedIndex = intValue;
                return;
            }
            // In mode 0 nothing moves while the selection is at 0 or below, or when the target is
            // past the last entry.
            if (selectedIndex <= 0) {
                return;
            }
            if (intValue >= items.size()) {
                return;
            }
            ListEntry listEntry = (ListEntry) items.elementAt(intValue);
            // empty entries are skipped by moving one more row in the same direction
            if (listEntry.itemId == -1 || listEntry.itemId == -1) {
                // For example, with step 1 and selection 3, an empty entry at 4 moves the
                // selection to 5. Moving upward from 2 onto an empty 1 gives 0, which wraps
                // further below.
                if (intValue > selectedIndex) {
                    selectedIndex = intValue + step;
                } else {
                    selectedIndex = intValue - step;
                }
            } else if (intValue >= 0 && intValue < items.size()) {
                selectedIndex = intValue;
            }
            PageScroller pageScroller = Config.scroller;
            int r6 = selectedIndex;
            Object[] objArr2 = new Object[2];
            objArr2[1] = new Long(j);
            objArr2[0] = new Integer(r6);
            pageScroller.seekTo(objArr2);
            // When the selection reaches 0 or below, it wraps to the last entry and the scroller
            // is moved there again.
            if (selectedIndex <= 0) {
                selectedIndex = items.size() - 1;
                PageScroller pageScroller2 = Config.scroller;
                int r1 = selectedIndex;
                Object[] objArr3 = new Object[2];
                objArr3[1] = new Long(j);
                objArr3[0] = new Integer(r1);
                pageScroller2.seekTo(objArr3);
            }
        } catch (RenderException e) {
            throw wrap(e);
        }
    }

    /**
     * Arguments are a key code, a long and an ignored int. Codes 1, 2 and 3 each dismiss the
     * screen before sending, and any other code does nothing.
     */
    public final void onKey(Object[] objArr) {
        int intValue = ((Integer) objArr[0]).intValue();
        long longValue = ((Long) objArr[1]).longValue();
        ((Integer) objArr[2]).intValue();
        long j = longValue ^ 0x1d66375cea61L;
        long j2 = longValue ^ 0x688bc6ff216L;
        long j3 = longValue ^ 0x530bd3450a02L;
        long j4 = longValue ^ 0x2a3d50668ea0L;
        long j5 = longValue ^ 0x5542a2a85e3eL;
        long j6 = longValue ^ 0x73b5a09de801L;
        fallback: {
            try {
                switch (intValue) {
                    case 1:
                        Config.dismiss(new Object[]{new Long(j5)});
                        ProtocolWriter.getInstance(new Object[]{new Long(j2)}).sendEmpty(new Object[]{new Long(j)});
                        return;
                    case 2:
                        // Code 2 leaves the labelled block, reaching the flushState call at the
                        // end of the method.
                        break fallback;
                    case 3:
                        // Code 3 leaves only the switch, so it reports the midlet's currentId
                        // through RecordStoreLogger.
                        break;
                    default:
                        return;
                }
                Config.dismiss(new Object[]{new Long(j5)});
                RecordStoreLogger.getInstance(new Object[]{new Long(j3)}).sendIntPair(new Object[]{new Long(j4), new Integer(GameMidlet.instance.currentId)});
                return;
            } catch (RenderException e) {
                throw wrap(e);
            }
        }
        Config.dismiss(new Object[]{new Long(j5)});
        ProtocolWriter.getInstance(new Object[]{new Long(j2)}).flushState(new Object[]{new Long(j6)});
    }

    /**
     * Handles a command number from the second argument; the third is read and ignored.
     */
    public final void updateCell(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
        int intValue = ((Integer) objArr[1]).intValue();
        ((Integer) objArr[2]).intValue();
        long j = longValue ^ 0x19eecea9c8a0L;
        long j2 = longValue ^ 0x32c2591da5aeL;
        long j3 = longValue ^ 0x61a0fd27277dL;
        long j4 = longValue ^ 0x775b1b19e98cL;
        long j5 = longValue ^ 0x71126af4bdb0L;
        long j6 = longValue ^ 0x75804152872dL;
        long j7 = longValue ^ 0x68e64a05c8e9L;
        long j8 = longValue ^ 0x7b00b58a88d8L;
        switch (intValue) {
            case 0:
                // Builds a menu of three labelled entries, with the chat command inserted before
                // the last one only in mode 0, and shows it through MenuDialog starting at
                // position 0.
                Vector vector = new Vector();
                vector.addElement(new Renderable(Strings.selectLabel, 1, j));
                vector.addElement(new Renderable(Strings.optionLabel, 2, j));
                if (Config.layoutMode == 0) {
                    vector.addElement(GameScreen3.getInstance(new Object[]{new Long(j2)}).chatCommand);
                }
                vector.addElement(new Renderable(Strings.moreLabel, 3, j));
                MenuDialog.getInstance(new Object[]{new Long(j7)}).setItems(new Object[]{new Long(j6), vector, new Integer(0)});
                return;
            case 1:
                // Codes 1 and 3 both send the selected entry, which does nothing when it is empty.
                notifyItem(new Object[]{new Long(j8)});
                return;
            case 2:
                // Reports a looked-up value through the logger and then dismisses the screen.
                RecordStoreLogger logger = RecordStoreLogger.getInstance(new Object[]{new Long(j4)});
                int value = lookup(28734, 0x38890713c458a677L ^ longValue);
                logger.sendIntValueAlt(new Object[]{new Integer(value), new Long(j3)});
                Config.dismiss(new Object[]{new Long(j5)});
                return;
            case 3:
                notifyItem(new Object[]{new Long(j8)});
                break;
            default:
                break;
        }
    }

    /**
     * Resets the renderer, sets the footer and a mode-specific middle panel, then runs layout
     * again so the scroller is configured for the current items.
     */
    public final void enterFullScreen(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue();
        long j = longValue ^ 0x42b5192aebdaL;
        long j2 = longValue ^ 0x2e39881c3c3eL;
        long j3 = longValue ^ 0xf559b5c1300L;
        long j4 = longValue ^ 0x7a61ae1d96deL;
        long j5 = longValue ^ 0x4acd37c959aeL;
        long j6 = longValue ^ 0L;
        Config.renderer.reset(new Object[]{new Long(j5)});
        super.enterFullScreen(new Object[]{new Long(j6)});
        bottomPanel = footerItem;
        if (Config.layoutMode == 0) {
            midPanel = new Renderable(Strings.useLabel, 3, j3);
        } else {
            midPanel = new Renderable(Strings.selectLabel, 1, j3);
        }
        enabled = true;
        // Here layout seeks to the old selection; the seekTo at the end replaces it with the new
        // starting one.
        layout(new Object[]{new Long(j)});
        Renderer.refresh(new Object[]{new Long(j4)});
        // Starts the selection at step: index 1 in mode 0, or the first cell of the second row in
        // a grid.
        selectedIndex = step;
        Config.scroller.seekTo(new Object[]{new Integer(selectedIndex), new Long(j2)});
    }

    /**
     * Creates the header and footer panels and places them as the top and bottom panels.
     */
    public final void touch(Object[] objArr) {
        long j = ((Long) objArr[0]).longValue() ^ 0x2d589a4fa22eL;
        headerItem = new Renderable(Strings.menuLabel, 0, j);
        new Renderable(Strings.useLabel, 1, j);
        footerItem = new Renderable(Strings.closeLabel, 2, j);
        topPanel = headerItem;
        bottomPanel = footerItem;
    }

    /**
     * Paints the background first, then the heading made of prefix and title, then the list using
     * the current cell height and selection.
     */
    public final void prepare(Object[] objArr) {
        Graphics graphics = (Graphics) objArr[0];
        long longValue = ((Long) objArr[1]).longValue();
        long j = longValue ^ 0x44a27549286fL;
        long j2 = longValue ^ 0x2ce3c412b32aL;
        long j3 = longValue ^ 0x3904d8d3802aL;
        Config.renderer.paintBackground(new Object[]{graphics, new Long(j2)});
        paintFooter(new Object[]{graphics, new StringBuffer(prefix).append(title).toString(), new Long(j)});
        Config.renderer.paintList(new Object[]{graphics, new Long(j3), this.items, new Integer(this.cellHeight), new Integer(this.selectedIndex)});
    }

    /**
     * Draws a panel and a centred string, but only on screens wider than a looked-up width;
     * narrower screens get just the background.
     */
    public static void paintFooter(Object[] objArr) {
        Graphics graphics = (Graphics) objArr[0];
        String str = (String) objArr[1];
        long longValue = seed ^ ((Long) objArr[2]).longValue();
        long j = longValue ^ 0x79a215bbaceL;
        long j2 = longValue ^ 0x1cdfc6706d1fL;
        long j3 = longValue ^ 0xc05d65be205L;
        long j4 = longValue ^ 0xe43514b4c0fL;
        Config.renderer.paintBackground(new Object[]{graphics, new Long(j3)});
        if (Config.screenWidth > lookup(16792, 0x706b7569eba55fa3L ^ longValue)) {
            // The panel's y position is 5 scaled units minus PageScroller.anchorCursor, so it
            // shifts with the scroller.
            Config.renderer.fillPanel(new Object[]{new Long(j2), graphics, new Integer(Config.centerX - (lookup(21520, 0x32aa7bdd1f884a2aL ^ longValue) * GameScreen5.scale)), new Integer((5 * GameScreen5.scale) - PageScroller.anchorCursor), new Integer(lookup(16792, 0x706b7569eba55fa3L ^ longValue) * GameScreen5.scale), new Integer(lookup(15728, 0x2cf1b81a631a349L ^ longValue) * GameScreen5.scale)});
            Font font = Config.font;
            if (Config.layoutMode == 0) {
                font = Config.compactFont;
            }
            // Centres the text vertically on a point a looked-up, scaled distance below the
            // panel's top, by subtracting half the font height. Mode 0 uses the compact font.
            int y = (5 * GameScreen5.scale) - PageScroller.anchorCursor + (lookup(32102, 0x5e74eee4b7f0e35eL ^ longValue) * GameScreen5.scale) - (font.getHeight(new Object[]{new Long(j)}) / 2);
            font.drawString(new Object[]{graphics, str, new Integer(Config.centerX), new Long(j4), new Integer(y), new Integer(2)});
        }
    }

    /**
     * Chooses the title from one of two tables according to Renderer.useAlternateTitles, then
     * installs the given screen as AppContext.handler. The index must be within the chosen table.
     */
    public static void setTheme(Object[] objArr) {
        int intValue = ((Integer) objArr[0]).intValue();
        BaseScreen screenHandler = (BaseScreen) objArr[1];
        long longValue = seed ^ ((Long) objArr[2]).longValue();
        fallback: {
            try {
                if (!Renderer.useAlternateTitles) {
                    title = Strings.titles[intValue];
                    break fallback;
                }
            } catch (RenderException e) {
                throw wrap(e);
            }
            title = Strings.alternateTitles[intValue];
        }
        AppContext.handler = screenHandler;
    }

    /**
     * Returns the same instance after the first call, which builds it with the constructor.
     */
    public static ItemListScreen getInstance(Object[] objArr) {
        long longValue = ((Long) objArr[0]).longValue() ^ seed;
        try {
            if (instance == null) {
                instance = new ItemListScreen();
            }
        } catch (RenderException e) {
            throw wrap(e);
        }
        return instance;
    }

    /**
     * Returns its argument unchanged, so throw wrap(e) rethrows the same exception.
     */
    private static RenderException wrap(RenderException renderException) {
        return renderException;
    }

    // decodes an encrypted integer constant and caches it
    private static int lookup(int i, long j) {
        // The slot is i XOR the low 15 bits of j XOR a constant. The stored value is the slot's
        // long XOR j, cut to an int. Once a slot is cached, later calls return that value whatever
        // j they pass.
        int i2 = i ^ (((int) j) & 32767) ^ 32431;
        if (cache[i2] == null) {
            cache[i2] = new Integer((int) (keys[i2] ^ j));
        }
        return cache[i2].intValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // Derives seed from a HashNode score; the rest of the static block depends on it.
            seed = HashNode.create(-8498738134022248866L, 8498466738973261228L, null).getScore(67756038554216L);
            char[] charArray = "".toCharArray();
            // Each character is XORed with 'Y' and with a value chosen by its position modulo 7.
            for (int i = 0; i < charArray.length; i++) {
                int b;
                switch (i % 7) {
                    case 1:
                        b = 91;
                        break;
                    case 2:
                        b = 17;
                        break;
                    case 3:
                        b = 94;
                        break;
                    case 4:
                        b = 56;
                        break;
                    case 5:
                        b = 97;
                        break;
                    case 6:
                        b = 117;
                        break;
                    default:
                        b = 71;
                        break;
                }
                charArray[i] = (char) (b ^ ('Y' ^ charArray[i]));
            }
            prefix = new String(charArray);
            // the constant table is stored in two encoded parts of 8-byte blocks
            long key = seed ^ 0xf1bae25b851L;
            long[] values = new long[10];
            int index = 0;
            String str2 = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (true) {
                // Takes 8 characters per pass and packs their bytes big-endian into one long.
                byte[] bytes = str2.substring(offset, offset + 8).getBytes("");
                offset += 8;
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // When the first part is used up, reading switches once to the second part and
                // then stops after it.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    str2 = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            keys = values;
            // Sized to match the ten keys slots that lookup can index.
            cache = new Integer[10];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
