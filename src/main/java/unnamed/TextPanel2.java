/*
 * A text-entry dialog. init wraps a prompt to fit a box sized from the screen and the font,
 * creates a fresh TextField2, positions it and installs the panel as Config.activeDialog. show and
 * showWith call init and then attach a middle soft-key Renderable, built from an action id or from
 * a pending Task. paint draws the frame, the wrapped lines, an optional image and the field; tick
 * and onEvent feed the field. Integer layout constants come from lookupInt, which reads a table
 * that is filled once at class load.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextPanel2 extends PanelBase {
    public TextField2 state3;
    /**
     * Seed XORed into the keys derived by the constructor and by several methods.
     */
    private static final long keySeed = HashNode.create(5982707392703743358L, 7305690014512557321L, null).getScore(205370675208767L);
    /**
     * Eight decoded longs; lookupInt XORs an entry with its seed to produce an int constant.
     */
    private static final long[] keyTable;
    /**
     * Filled lazily in parallel with keyTable, so each constant is decoded at most once.
     */
    private static final Integer[] valueCache;
    /**
     * The prompt as wrapped by init; paint draws one entry per line.
     */
    private String[] lines;
    /**
     * Task set by showWith and bound into the middle panel.
     */
    private Task pending;
    /**
     * Optional image drawn above the field; init clears it and setImage sets it.
     */
    private Image image;
    /**
     * Dialog width in pixels: computed in init, then used as the frame width, to centre the frame
     * and to derive the wrap and field widths.
     */
    private int scrollTop;
    /**
     * Dialog height in pixels: init sets it to a scaled constant and setImage adds the image
     * height.
     */
    private int contentHeight;

    // Unpacks the encoded constant table, eight bytes per entry.
    static {
        try {
            long key = keySeed ^ 0x21f73aa38160L;
            final long[]longs = new long[8];
            int longIndex = 0;
            String text = "";
            int textLength = "".length();
            int offset = 0;
            outerLoop:
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = text.substring(start, offset).getBytes("");
                long[] longs1 = longs;
                int index = longIndex;
                longIndex++;
                // The eight bytes are packed big-endian, so bytes[0] fills the top eight bits of
                // the long.
                long packed = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                int state = -1;
                while (true) {
                    int state1 = state;
                    // Every packed value is XORed with the same key before it is stored.
                    long decoded = packed ^ key;
                    switch (state) {
                        case 0:
                            longs1[index] = decoded;
                            // State 0 finishes once the second source is used up, and only then
                            // are keyTable and valueCache published.
                            if (offset >= textLength) {
                                keyTable = longs;
                                valueCache = new Integer[8];
                                break outerLoop;
                            }
                            break;
                        default:
                            longs1[index] = decoded;
                            // In the first state (-1), running out of the first source switches to
                            // the second source and resets the offset; decoding then continues in
                            // state 0.
                            if (offset >= textLength) {
                                text = "";
                                textLength = "".length();
                                offset = 0;
                                break;
                            }
                            continue outerLoop;

                    }
                    int start1 = offset;
                    offset += 8;
                    byte[] bytes1 = text.substring(start1, offset).getBytes("");
                    longs1 = longs;
                    index = longIndex;
                    longIndex++;
                    packed = (bytes1[0] & 0xFFL) << 56 | (bytes1[1] & 0xFFL) << 48 | (bytes1[2] & 0xFFL) << 40 | (bytes1[3] & 0xFFL) << 32 | (bytes1[4] & 0xFFL) << 24 | (bytes1[5] & 0xFFL) << 16 | (bytes1[6] & 0xFFL) << 8 | bytes1[7] & 0xFFL;
                    state = 0;
                }
            }
        } catch (Throwable $t) {
            // rethrow lets any failure escape unchanged, checked exceptions included, so a
            // decoding error aborts class initialisation.
            throw rethrow($t);
        }
    }

    public TextPanel2() {
        // Creating a field here means state3 is not null before init runs; init later replaces it
        // with a new one.
        this.state3 = new TextField2();
        final long key = keySeed ^ 0x1d7065f0eb2fL;
        this.state3.enabled = false;
    }

    public final void updateCell(final Object[] args) {
        final long longValue = (long) args[0];
        final int code = (int) args[1];
        final int value = (int) args[2];
        final long key = longValue ^ 0L;
        try {
            // Code 120 closes the dialog by clearing Config.activeDialog and is not passed on;
            // every other code goes to Config.currentScreen with the same key and value.
            switch (code) {
                case 120: {
                    Config.activeDialog = null;
                    return;
                }
                default:
                    break;
            }
        } catch (RenderException $ex) {
            throw wrap($ex);
        }
        Config.currentScreen.updateCell(new Object[]{new Long(key), new Integer(code), new Integer(value)});
    }

    public final void setImage(final Object[] args) {
        final Image image = (Image) args[0];
        final long longValue = (long) args[1];
        final long key = keySeed ^ longValue ^ 0x49a6f5145206L;
        this.image = image;
        // The dialog grows by the full image height. A later init drops the image and resets the
        // height.
        this.contentHeight += image.getHeight();
        // Re-running layout repositions the field against the current screen globals.
        this.layout(new Object[]{new Long(key)});
    }

    public final String getTitle(final Object[] args) {
        final long longValue = (long) args[0];
        final long key = keySeed ^ longValue;
        final TextField2 state;
        return (state = this.state3).text;
    }

    public final void layout(final Object[] args) {
        final long longValue = (long) args[0];
        final long key = keySeed ^ longValue;
        // Centres the field horizontally on Config.centerX.
        this.state3.startX = Config.centerX - this.state3.viewWidth / 2;
        final TextField2 state = this.state3;
        final int height = Config.screenHeight;
        // height - (height - top + 5) reduces to Config.panels[0].top - 5, so the field's lower
        // edge lands the table constant plus 5 px above that panel's top; for example top 280,
        // viewHeight 20 and constant 10 give startY 245.
        state.startY = height - (height - Config.panels[0].top + 5) - this.state3.viewHeight - lookupInt(24191, 0x5b62b368825be7bfL ^ key);
    }

    public final void show(final Object[] args) {
        final String text = (String) args[0];
        final int actionId = (int) args[1];
        final int inputMode = (int) args[2];
        final long longValue = (long) args[3];
        final long key = keySeed ^ longValue;
        final long panelKey = key ^ 0x4187a3b322e0L;
        final long activeKey = key ^ 0x473279206313L;
        final long initKey = key ^ 0x685df62b9df4L;
        // init runs first because it replaces state3 and sets topPanel, so the middle panel and
        // the activation below apply to the new field.
        this.init(new Object[]{text, new Integer(inputMode), new Long(initKey)});
        // midPanel here carries the plain action id, whereas showWith binds a Task instead.
        midPanel = new Renderable(Strings.midLabel, actionId, panelKey);
        Config.activeDialog = this;
        final TextField2 state3 = this.state3;
        Object[] array = new Object[2];
        array[1] = new Boolean(true);
        array[0] = new Long(activeKey);
        // The field is activated with true only after the dialog has been installed.
        state3.setActive(array);
    }

    private void init(final Object[] args) {
        final String text = (String) args[0];
        final int inputMode = (int) args[1];
        final long longValue = (long) args[2];
        final long key = keySeed ^ longValue;
        final long wrapKey = key ^ 0x7ea31d05330L;
        final long layoutKey = key ^ 0x4bd9e405fca4L;
        final long panelKey = key ^ 0x1461904b22ffL;
        final long widthKey = key ^ 0x2842d37de7feL;
        final long textKey = key ^ 0x20ce24a04f1aL;
        try {
            // Clears any earlier image, so a reused panel starts without one.
            this.image = null;
            // Width starts as the screen width minus a margin. If the text width plus one constant
            // is smaller, the width shrinks to the text width plus another constant. It is then
            // clamped to at least half the screen. For example, with screen 240, margin 20, text
            // 100 and both constants 16: 220, then 116, then raised to 120.
            this.scrollTop = Config.screenWidth - lookupInt(28428, 0x14067ccea75b3781L ^ key);
            // The starting height is a table constant multiplied by GameScreen5.scale.
            this.contentHeight = lookupInt(9036, 0x7c5297ab41307bc0L ^ key) * GameScreen5.scale;
            final Font font = Config.font;
            Object[] array = new Object[2];
            array[1] = text;
            array[0] = new Long(widthKey);
            if (font.stringWidth(array) + lookupInt(9156, 0x19f0ab1783e37b4eL ^ key) < this.scrollTop) {
                final Font font2 = Config.font;
                Object[] array2 = new Object[2];
                array2[1] = text;
                array2[0] = new Long(widthKey);
                this.scrollTop = font2.stringWidth(array2) + lookupInt(16189, 0x2f9027bf273a67b3L ^ key);
            }
        } catch (RenderException $ex) {
            throw wrap($ex);
        }
        try {
            if (this.scrollTop < Config.screenWidth / 2) {
                this.scrollTop = Config.screenWidth / 2;
            }
        } catch (RenderException $ex) {
            throw wrap($ex);
        }
        final Font font3 = Config.font;
        // This subtracts the same constant that was added at the shrink step, so when the width
        // came from the text, the wrap width equals the text's measured width.
        final int wrapWidth = this.scrollTop - lookupInt(16189, 0x2f9027bf273a67b3L ^ key);
        Object[] array3 = new Object[3];
        array3[2] = new Integer(wrapWidth);
        array3[1] = text;
        array3[0] = new Long(wrapKey);
        this.lines = font3.wrapText(array3);
        (this.state3 = new TextField2()).enabled = false;
        // The field's width is the dialog width less a margin constant.
        this.state3.viewWidth = this.scrollTop - lookupInt(23464, 0x3c256337789c8323L ^ key);
        this.layout(new Object[]{new Long(layoutKey)});
        final TextField2 state3 = this.state3;
        Object[] array4 = new Object[2];
        array4[1] = new Long(textKey);
        array4[0] = "";
        // Resets the field to the empty string; here setText takes the text first and the key
        // second.
        state3.setText(array4);
        this.state3.inputMode = inputMode;
        // The top soft-key panel gets its action value from a table constant.
        this.topPanel = new Renderable(Strings.topLabel, lookupInt(1931, 0x4a291ab9851ddf03L ^ key), panelKey);
        Config.activeDialog = this;
    }

    public final void showWith(final Object[] args) {
        final String text = (String) args[0];
        final long longValue = (long) args[1];
        final Task pending = (Task) args[2];
        final int inputMode = (int) args[3];
        final long key = keySeed ^ longValue;
        final long panelKey = key ^ 0x67b843446545L;
        final long initKey = key ^ 0xf7ea94c4fa3L;
        this.init(new Object[]{text, new Integer(inputMode), new Long(initKey)});
        // pending is stored before midPanel is built, because that constructor reads this.pending.
        this.pending = pending;
        this.midPanel = new Renderable(panelKey, Strings.midLabel, this.pending);
        Config.activeDialog = this;
    }

    public final void paint(final Object[] args) {
        final long longValue = (long) args[0];
        final Graphics graphics = (Graphics) args[1];
        final long key = longValue ^ 0x15d30d0f2d23L;
        final long dropKey = longValue ^ 0x170c8f2d3c72L;
        final long gatherKey = longValue ^ 0x36f6ad47a596L;
        final long backgroundKey = longValue ^ 0x7f2a66bbbef1L;
        final long frameKey = longValue ^ 0x549f5c50abcfL;
        final long lineKey = longValue ^ 0x3ea7baa55dcL;
        final long superKey = longValue ^ 0L;
        // The background is painted before the frame so that everything else draws on top of it.
        Config.drawBackground(new Object[]{new Long(backgroundKey), graphics});
        final String screenKey = BaseScreen.getKey();
        // The frame is centred on centerX, and its top is panels[0].top - 5 - contentHeight; for
        // example top 280 and height 100 give y 175.
        Config.renderer.drawFrame(new Object[]{graphics, new Integer(Config.centerX - this.scrollTop / 2), new Long(frameKey), new Integer(Config.screenHeight - this.contentHeight - (Config.screenHeight - Config.panels[0].top + 5)), new Integer(this.scrollTop), new Integer(this.contentHeight), new Integer(0)});
        // The first line starts halfway into the space above the field and is then raised by half
        // the text block, with phase as the line height. For example, frame top 175, height 100,
        // viewHeight 20 and constant 10 give 210; three lines with phase 12 give 210 - 12 - 6 =
        // 192.
        int lineY = Config.screenHeight - this.contentHeight - (Config.screenHeight - Config.panels[0].top + 5) + (this.contentHeight - this.state3.viewHeight - lookupInt(27085, 0x3550d6fa5530abeL ^ longValue)) / 2 - (this.lines.length >> 1) * GameScreen5.phase - GameScreen5.phase / 2;
        if (this.image != null) {
            // Anchor 3 is HCENTER|VCENTER, so the image is centred on centerX just above the
            // field; the text then moves up by half the image height.
            graphics.drawImage(this.image, Config.centerX, this.state3.startY - this.image.getHeight() / 2 - 5 * GameScreen5.scale, 3);
            lineY -= this.image.getHeight() / 2;
        }
        int i = 0;
        int state;
        try {
            if (longValue <= 0L) {
                state = 1;
            } else if (screenKey != null) {
                state = 2;
            } else {
                state = 0;
            }
        } catch (RenderException $ex) {
            throw wrap($ex);
        }
        // State 0 draws a line, state 1 advances to the next line, state 2 checks for the end.
        while (true) {
            int next;
            stateSwitch:
            switch (state) {
                case 0: {
                    try {
                        Config.font.drawString(new Object[]{graphics, this.lines[i], new Integer(Config.centerX), new Long(lineKey), new Integer(lineY), new Integer(2)});
                        ++i;
                    } catch (RenderException $ex) {
                        throw wrap($ex);
                    }
                    state = 1;
                    continue;
                }
                case 1: {
                    try {
                        next = lineY + GameScreen5.phase;
                        break;
                    } catch (RenderException $ex) {
                        throw wrap($ex);
                    }
                }
                default: {
                    next = i;
                    // This is reached once every line has been drawn, and the field is painted
                    // over the text.
                    while (next >= this.lines.length) {
                        this.state3.paint(new Object[]{graphics, new Long(key)});
                        next = Renderer.softKeysEnabled ? 1 : 0;
                        if (longValue < 0L || screenKey == null) {
                            break stateSwitch;
                        }
                        try {
                            if (longValue < 0L) {
                                continue;
                            }
                            // With soft keys enabled, the background is redrawn and the renderer
                            // drops and gathers the three panels; the method then returns without
                            // calling super.paint.
                            if (next != 0) {
                                Config.drawBackground(new Object[]{new Long(backgroundKey), graphics});
                                Config.renderer.drop(new Object[]{graphics, new Long(dropKey)});
                                Config.renderer.gather(new Object[]{graphics, new Long(gatherKey), this.topPanel, this.midPanel, this.bottomPanel});
                                return;
                            }
                        } catch (RenderException $ex) {
                            throw wrap($ex);
                        }
                        super.paint(new Object[]{new Long(superKey), graphics});
                        return;
                    }
                    state = 0;
                    continue;
                }
            }
            lineY = next;
            state = 2;
        }
    }

    public final void onEvent(final Object[] array) {
        // The key code is passed to the field unchanged, together with a key derived from
        // array[1].
        this.state3.handleKeyPress(new Object[]{new Integer((int) array[0]), new Long(((long) array[1] ^ 0x2bd0490feb03L))});
    }

    public final void tick(final Object[] array) {
        final long longValue = (long) array[0];
        final long key = longValue ^ 0x2f9da72bda6bL;
        final long key2 = longValue ^ 0x140be6f8bc8eL;
        final long key3 = longValue ^ 0L;
        final long key4 = longValue ^ 0x2b6e9678edeaL;
        // The field ticks before bottomPanel is refreshed, so the controller reflects its new
        // state.
        this.state3.tick(new Object[]{new Long(key)});
        Label_0204:
        {
            TextField2 state3;
            try {
                // bottomPanel is taken from the field only while the field is active; otherwise it
                // keeps its previous value.
                if (!(state3 = this.state3).active) {
                    break Label_0204;
                }
                state3 = this.state3;
            } catch (RenderException $ex) {
                throw wrap($ex);
            }
            this.bottomPanel = state3.getController(new Object[]{new Long(key2)});
        }
        try {
            // With soft keys enabled and a non-zero input mode, the renderer links the three
            // panels and super.tick is skipped.
            if (Renderer.softKeysEnabled && Config.inputMode != 0) {
                Config.renderer.link(new Object[]{this.topPanel, this.midPanel, new Long(key4), this.bottomPanel});
                return;
            }
        } catch (RenderException $ex) {
            throw wrap($ex);
        }
        super.tick(new Object[]{new Long(key3)});
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a declaration; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable $t) throws T {
        throw (T) $t;
    }

    /**
     * Returns its argument unchanged, so throw wrap(ex) rethrows the same exception.
     */
    private static RenderException wrap(final RenderException $t) {
        return $t;
    }

    // Decodes an integer constant from the table and caches it.
    private static int lookupInt(int key, long seed) {
        // The index is the key XOR the low 15 bits of the seed XOR 6706; it must land in 0..7, the
        // length of both arrays, or the array access throws.
        key ^= (int)(seed & 32767L) ^ 6706;
        if (TextPanel2.valueCache[key] == null) {
            // The stored value is the table entry XOR the full seed, truncated to its low 32 bits.
            TextPanel2.valueCache[key] = new Integer((int)(TextPanel2.keyTable[key] ^ seed));
        }
        return TextPanel2.valueCache[key];
    }
}
