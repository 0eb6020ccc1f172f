/*
 * A singleton menu state that shows a vertical list of text fields, each with a label, inside a
 * centred frame with a title. Up and down keys move a selection that wraps at both ends. Key
 * events go to the active field, and paint draws the frame, the labels and the fields. The
 * constructor fixes the frame's width and horizontal position, and layout sets the items, labels,
 * height, top and field positions, so layout must run before tick, onEvent or paint. Integer
 * constants come from a table decoded once in the static initializer and read through decodeInt,
 * which caches each value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MenuScreen extends AbstractState {
    /**
     * Shared menu, created lazily by getInstance and reused on every later call.
     */
    public static MenuScreen instance;

    /**
     * Fields shown in the menu, set by layout; selectedIndex indexes into this array.
     */
    private TextField2[] items;

    /**
     * Frame width, computed once in the constructor and reused by layout and paint.
     */
    private int width2;

    /**
     * Top edge of the frame, centred in the screen area below the header.
     */
    private int top;

    private int left;

    /**
     * Width taken from the caption text plus scaled padding, raised to a minimum, and passed to
     * the renderer along with the frame.
     */
    private int scrollOffset;

    private String title;

    /**
     * Label lines per item: [i][0] is the first line and [i][1] the second, which is empty for a
     * one-line label.
     */
    private String[][] labels;

    private int height2;

    /**
     * Selected item, starting at 0; tick wraps it so it stays within 0 to items.length - 1.
     */
    private int selectedIndex;

    /**
     * Base key, XORed with per-call seeds to form the keys passed to decodeInt and to other calls.
     */
    private static final long KEY = HashNode.create(7923601713887236766L, 443490064658727278L, null).getScore(93267838650457L);

    /**
     * Decoded constants; decodeInt reads a slot here and XORs it with its key.
     */
    private static final long[] VALUES;

    /**
     * Boxed results of decodeInt, filled one slot at a time on first use.
     */
    private static final Integer[] CACHE;

    // Decodes the table of integer constants, read in blocks of 8 bytes.
    static {
        try {
            final long key = KEY ^ 0x12016106db75L;
            final long[] values = new long[10];
            int count = 0;
            final String[] parts = {"", ""};
            for (int part = 0; part < parts.length; ++part) {
                final String data = parts[part];
                final int length = data.length();
                int offset = 0;
                do {
                    // Eight characters become eight bytes, packed big-endian with byte 0 in the
                    // top 8 bits, then XORed with key; count runs on across both parts into one
                    // array of 10 slots.
                    final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                } while (offset < length);
            }
            VALUES = values;
            CACHE = new Integer[10];
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, checked or not, because its generic cast
            // is unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the shared menu and creates it on the first call; args[0] must be a Long.
     */
    public static MenuScreen getInstance(Object[] args)
    {
        long seed = ((Long) args[0]).longValue();
        final long key = KEY ^ seed;
        try {
            if (instance == null) {
                instance = new MenuScreen();
            }
        } catch (RenderException e) {
        	throw e;
        }
        return instance;
    }

    /**
     * Type 0 clears Config.activeState. Any other type is forwarded to Config.currentScreen with
     * the same seed (XOR with 0 leaves it unchanged), type and value.
     */
    public final void updateCell(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final int type = ((Integer) args[1]).intValue();
        final int value = ((Integer) args[2]).intValue();

        final long cellKey = seed ^ 0L;
        try {
            switch (type) {
                case 0:
                    Config.activeState = null;
                    break;
                default:
                    Config.currentScreen.updateCell(new Object[]{new Long(cellKey), new Integer(type), new Integer(value)});
                    break;
            }
        } catch (RenderException e) {
        	throw e;
        }
    }

    /**
     * The frame width is a base constant plus Config.unit times a factor; left centres it, so a
     * screen width of 240 with a width of 200 gives left 20.
     */
    public MenuScreen() {
        final long key = KEY ^ 0x2ee843ab0cbeL;

        this.width2 = decodeInt(22633, 0x88f6bc591af29ddL ^ key) + Config.unit * decodeInt(18953, 0x2718dce3f01fbbbfL ^ key);
        this.left = (Config.screenWidth - this.width2) / 2;
    }

    /**
     * args are the fields, the caption, the labels, the middle panel and a Long seed, in that
     * order; textFields must be non-empty because row sizes are read from textFields[0].
     */
    public final void layout(final Object[] args) {
        final TextField2[] textFields = (TextField2[]) args[0];
        final String caption = (String) args[1];
        final String[][] labels = (String[][]) args[2];
        final Renderable renderable = (Renderable) args[3];
        final long seed = ((Long) args[4]).longValue();
        final long key = KEY ^ seed;
        final long selectionKey = key ^ 0x2fb864c793baL;
        final long commandKey = key ^ 0x6ef11b73e225L;
        final long fontKey = key ^ 0x52d258452724L;

        this.topPanel = new Renderable(Strings.flags, 0, commandKey);

        super.midPanel = renderable;
        this.title = caption;
        this.items = textFields;
        this.labels = labels;

        // Each field takes two field heights, plus header parts and unit-scaled padding; for
        // example, 3 fields with viewHeight 10 add 3 * 20 = 60.
        this.height2 = (BaseScreen.banks + GameScreen5.height + GameScreen5.phase) + (textFields[0].viewHeight << 1) * textFields.length + Config.unit * decodeInt(16546, 0x39e86b0ca9d8a97bL ^ key);

        // With a screen height of 320, a header of 20 and a frame height of 200, top = (320 - 20 -
        // 200) / 2 = 50.
        this.top = (Config.screenHeight - Config.headerHeight - this.height2) / 2;

        for (int index = 0; index < textFields.length; ++index) {
            // Every field gets the same width, because the label width subtracted is always
            // labels[0][0], whatever the row.
            textFields[index].viewWidth = this.width2 - decodeInt(1677, 0x587faa2b06bbef56L ^ key) * (Config.unit + 1) - Config.font.stringWidth(new Object[]{new Long(fontKey), labels[0][0]});
            // Fields are right-aligned, with a margin that scales with Config.unit, so the space
            // on the left is left for the labels.
            textFields[index].startX = this.left + this.width2 - (textFields[index]).viewWidth - decodeInt(7137, 0x46c21a430f94723fL ^ key) * (Config.unit + 1);
            // * binds tighter than <<, so rows sit 2 * viewHeight * index apart; with viewHeight
            // 10, row 2 starts 40 below row 0.
            textFields[index].startY = this.top + Renderer2.titleHeight + GameScreen5.height + GameScreen5.phase + (textFields[0].viewHeight * index << 1);
        }

        // The width grows with the caption; the check that follows raises it to a scaled minimum
        // when the caption is short.
        this.scrollOffset = Config.font.stringWidth(new Object[]{new Long(fontKey), caption}) + GameScreen5.scale * decodeInt(29905, 0x7a0b61fefc699d04L ^ key);
        if (this.scrollOffset < decodeInt(30131, 0x1705cb0fd9ad1c6eL ^ key) + decodeInt(882, 0xa38e80e47dc6aadL ^ key) * GameScreen5.scale) {
            this.scrollOffset = decodeInt(30131, 0x1705cb0fd9ad1c6eL ^ key) + decodeInt(882, 0xa38e80e47dc6aadL ^ key) * GameScreen5.scale;
        }

        // Sets exactly one active field and the bottom panel before the first tick or paint.
        this.updateSelection(new Object[]{new Long(selectionKey)});
    }

    public final void tick(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final long selectionKey = seed ^ 0x176ddc948ed8L;
        final long itemKey = seed ^ 0x2f9da72bda6bL;
        final long superKey = seed ^ 0L;
        final long inputKey = seed ^ 0x375d7ee469c4L;

        // Every field is ticked each frame, not only the selected one.
        for (int index = 0; index < this.items.length; ++index) {
            this.items[index].tick(new Object[]{new Long(itemKey)});
        }

        // Moves the selection up or down, wrapping around at both ends.
        boolean changed = false;
        try {
            // Key code 2 moves up; because of the else-if, up wins when both keys are pressed, so
            // at most one step happens per tick.
            if (Config.isKeyPressed(new Object[]{new Integer(2), new Long(inputKey)})) {
                --this.selectedIndex;
                if (this.selectedIndex < 0) {
                    // Wraps from the first item to the last; with 3 items, pressing up at index 0
                    // gives index 2.
                    this.selectedIndex = this.items.length - 1;
                }
                changed = true;
            }
            else if (Config.isKeyPressed(new Object[]{new Integer(decodeInt(32308, 0x782ed44f1e5e8a8aL ^ seed)), new Long(inputKey)})) {
                ++this.selectedIndex;
                if (this.selectedIndex > this.items.length - 1) {
                    // Wraps from the last item back to 0.
                    this.selectedIndex = 0;
                }
                changed = true;
            }
        } catch (RenderException e) {
        	throw e;
        }

        if (changed) {
            // The selection is refreshed only when the index changed, so an idle frame leaves the
            // active flags alone.
            this.updateSelection(new Object[]{new Long(selectionKey)});
        }

        super.tick(new Object[]{new Long(superKey)});
    }

    /**
     * Clears every active flag, then sets only the selected field's flag, and makes that field's
     * controller the bottom panel.
     */
    private void updateSelection(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final long key = KEY ^ seed;
        final long controllerKey = key ^ 0x210579d4a4e1L;
        final long activeKey = key ^ 0x659fe69fa6dbL;

        for (int index = 0; index < this.items.length; ++index) {
        	this.items[index].setActive(new Object[]{new Long(activeKey), new Boolean(false)});
        }

        this.items[this.selectedIndex].setActive(new Object[]{new Long(activeKey), new Boolean(true)});
        this.bottomPanel = this.items[this.selectedIndex].getController(new Object[]{new Long(controllerKey)});
    }

    /**
     * Unlike the other methods, this one takes the key code in args[0] and the seed in args[1];
     * the code goes to every field whose active flag is set, then to the base state.
     */
    public final void onEvent(final Object[] args) {
        final long seed = ((Long) args[1]).longValue();
        final int code = ((Integer) args[0]).intValue();

        final long itemKey = seed ^ 0x2bd0490feb03L;
        final long superKey = seed ^ 0L;

        for (int index = 0; index < this.items.length; ++index) {
            final TextField2 textField;
            if ((textField = this.items[index]).active) {
            	this.items[index].handleKeyPress(new Object[]{new Integer(code), new Long(itemKey)});
            }
        }

        super.onEvent(new Object[]{new Integer(code), new Long(superKey)});
    }

    public final void paint(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final Graphics graphics = (Graphics) args[1];

        final long styleKey = seed ^ 0x3c3686ea591aL;
        final long itemKey = seed ^ 0x15d30d0f2d23L;
        final long frameKey = seed ^ 0x4b4b0852da8fL;
        final long backgroundKey = seed ^ 0x7f2a66bbbef1L;
        final long widthKey = seed ^ 0x6cd112815c04L;
        final long textKey = seed ^ 0x3ea7baa55dcL;
        final long superKey = seed ^ 0L;
        Config.drawBackground(new Object[]{new Long(backgroundKey), graphics});

        // Fetched from BaseScreen, but this local key is not read by the calls that follow.
        final String key = BaseScreen.getKey();
        // Queues the frame, drawn with its border, fill and shade colours from the Renderer2
        // style, its title and the title-bar height.
        Config.renderer.schedule(new Object[]{graphics, new Integer(this.left), new Long(frameKey), new Integer(this.top), new Integer(this.height2), new Integer(this.width2), new Integer(0), new Integer(0), new Integer(Renderer2.getInstance(new Object[]{new Long(styleKey)}).borderColor), new Integer(this.scrollOffset), new Integer(Renderer2.titleHeight), new Integer(1), new Integer(1), Renderer2.getInstance(new Object[]{new Long(styleKey)}).fillColors, Renderer2.getInstance(new Object[]{new Long(styleKey)}).shadeColors, this.title});

        for (int index = 0; index < this.items.length; ++index) {
            // The clip is reset for each item to the inner frame, 4 * scale in from the left, so
            // long labels are cut off at the frame edge.
            graphics.setClip(this.left + 4 * GameScreen5.scale, this.top, this.width2 - decodeInt(8214, 0xbe37d403a932e2L ^ seed) * GameScreen5.scale, this.height2);

            // Labels sit left of their field, but never past the frame's inner edge.
            int textX;
            // Example: with startX 150 and a label 40 wide, textX is 105; if the inner edge plus 5
            // is 25, then 105 > 25 and textX becomes 25.
            if ((textX = this.items[index].startX - Config.font.stringWidth(new Object[]{new Long(widthKey), this.labels[index][0]}) - 5) > this.left + 4 * GameScreen5.scale + 5) {
                textX = this.left + 4 * GameScreen5.scale + 5;
            }

            // A second line is drawn only when labels[index][1] is not empty, so that entry must
            // not be null.
            final int lineCount = this.labels[index][1].equals("") ? 1 : 2;
            for (int line = 0; line < lineCount; ++line) {
                // Lines are centred on the field: with viewHeight 20, phase 10 and two lines, they
                // start at startY + 0 and startY + 10.
                Config.font.drawString(new Object[]{graphics, this.labels[index][line], new Integer(textX), new Long(textKey), new Integer(this.items[index].startY + this.items[index].viewHeight / 2 - GameScreen5.phase * lineCount / 2 + GameScreen5.phase * line), new Integer(0)});
            }

            this.items[index].paint(new Object[]{graphics, new Long(itemKey)});
        }

        // The base state paints last, so its panels appear over the menu.
        super.paint(new Object[]{new Long(superKey), graphics});
    }

    // Looks up an integer constant in the decoded table.
    private static int decodeInt(final int id, final long key) {
        // The slot is id XOR the low 15 bits of key XOR a fixed mask; the first call fills the
        // cache, and later calls return the cached value without using key again.
        final int index = id ^ (int) (key & 0x7fffL) ^ 0x6bb9;
        if (CACHE[index] == null) {
            CACHE[index] = new Integer((int) (VALUES[index] ^ key));
        }
        return CACHE[index].intValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
