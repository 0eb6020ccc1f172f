/*
 * Models a timed, framed text box drawn on an MIDP Graphics. layoutText wraps the text into lines
 * and sizes the box. updateScroll counts the box's lifetime down and keeps it on screen, returning
 * true once it has expired. draw paints the bordered frame through drawFrame, then the type's
 * image, then the centred lines. Sizes and colours come from decodeInt, which reads a 13-entry
 * long table built in the static block. The static block also loads the two frame sprite sheets
 * and images that type selects.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextPanel {
    /**
     * Remaining updateScroll calls before the panel expires; set from the duration given to
     * layoutText.
     */
    private int ticks;
    /**
     * cellX is the horizontal centre and cellY the bottom edge of the panel, both in unscaled
     * units.
     */
    public int cellX;
    public int cellY;
    /**
     * Panel height in pixels: 8 pixels of padding plus one line step per text line, never below
     * two borders.
     */
    public int height;
    private int width;
    /**
     * Side length of the square corner sprites, shared by every panel.
     */
    private static short border;
    public String[] lines;
    /**
     * Indexed by type, so type must be 0 or 1 for draw to find a sheet and an image.
     */
    private static SpriteSheet[] frames;
    private static Image[] images;
    private byte type;
    private static final long seed = HashNode.create(5624191135244047816L, 1590486052667468296L, null).getScore(231763758811168L);

    /**
     * Built in the static block; holds 13 entries.
     */
    private static final long[] keyTable;

    public TextPanel() {
        long seed1 = seed ^ 0x71137e4b1539L;
        this.type = 0;
    }

    /**
     * Sets the type first, then lays out the text so that width, lines, height and ticks are ready
     * for draw.
     */
    public TextPanel(long seed1, int duration, String text, byte type) {
        long seed2 = seed ^ seed1 ^ 0x75d1a37ffbc7L;
        this.type = 0;
        this.type = type;
        this.layoutText(new Object[]{new Integer(duration), new Long(seed2), text});
    }

    /**
     * Expects params as {seed, cellX, cellY}.
     */
    public final void setPosition(Object[] params) {
        long seed1 = (Long)params[0];
        int cellX = (Integer)params[1];
        int cellY = (Integer)params[2];
        long seed2 = seed ^ seed1;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    /**
     * Returns true once the panel has expired. A panel whose ticks are already 0 returns true
     * without decrementing.
     */
    public final boolean updateScroll(Object[] args) {
        long key = (Long) args[0];
        long seed = TextPanel.seed ^ key;
        try {
            if (this.ticks > 0) {
                this.ticks--;
            }

            if (this.ticks == 0) {
                return true;
            } else if (Config.currentScreen != GameScreen3.instance) {
                return false;
            } else {
                // A negative top edge (cellY minus height) means the box would start above the
                // screen, so cellY is pushed down.
                if (this.cellY - this.height < 0) {
                    this.cellY = this.height + decodeInt(17893, 0x7f20137e06a943b9L ^ seed);
                }

                // The left and right checks clamp cellX so that a fixed half-span around the
                // centre stays between 0 and Config.screenWidth.
                if (this.cellX - decodeInt(3033, 0x60b009c2247c8d8bL ^ seed) < 0) {
                    this.cellX = decodeInt(25979, 0x27affad7ff506325L ^ seed);
                }

                if (this.cellX + decodeInt(3033, 0x60b009c2247c8d8bL ^ seed) > Config.screenWidth) {
                    this.cellX = Config.screenWidth - decodeInt(2455, 0x729097f22bc58fc4L ^ seed);
                }

                return false;
            }
        } catch (RenderException e) {
            throw unwrap(e);
        }
    }


    /**
     * Expects params as {duration, seed, text}. It must run before draw, because draw reads width,
     * height and lines set here.
     */
    public final void layoutText(Object[] params) {
        int duration = (Integer)params[0];
        long seed1 = (Long)params[1];
        String text = (String)params[2];
        long seed2 = seed ^ seed1;
        long seed3 = seed2 ^ 0x21e3998d6d33L;
        long seed4 = seed2 ^ 0xe4b7b20d9fdL;

        try {
            // Starting width is a table value times GameScreen5.scale. Text is wrapped to that
            // width minus a table margin.
            this.width = decodeInt(12134, 0x79e009fc04b64ac6L ^ seed2) * GameScreen5.scale;
            this.lines = Config.font.wrapText(new Object[]{new Long(seed3), text, new Integer(this.width - decodeInt(22997, 0x7f118ab2c6353c74L ^ seed2))});
            // Example: 3 wrapped lines with GameScreen5.mode = 12 gives 8 + 36 = 44. That value is
            // kept unless twice the border is larger.
            this.height = 4 + 4 + this.lines.length * GameScreen5.mode;
            if (this.height < (border << 1)) {
                this.height = border << 1;
            }

            // A single line shrinks the box to the measured string width plus a table padding,
            // instead of the full wrap width.
            if (this.lines.length == 1) {
                this.width = Config.font.stringWidth(new Object[]{new Long(seed4), this.lines[0]}) + decodeInt(1869, 0x72ee9d4187dd62efL ^ seed2);
            }

            // A minimum width is applied last, so a narrow single-line box is widened back to a
            // fixed table size times scale.
            if (this.width < (decodeInt(10612, 0x5f39b7aae4d44cd7L ^ seed2) * GameScreen5.scale)) {
                this.width = decodeInt(3033, 0x60b0413aedfcee71L ^ seed2) * GameScreen5.scale;
            }

            // Restarts the lifetime each time the text is laid out.
            this.ticks = duration;
        } catch (RenderException e) {
            throw unwrap(e);
        }
    }

    /**
     * Main rendering method for the text panel.
     * <p>
     * Renders the panel background using drawFrame, then the panel image,
     * then each line of text.
     *
     * @param params Object array: [0] = Graphics, [1] = long seed
     */
    public final void draw(Object[] params) {
        Graphics g = (Graphics)params[0];
        long seed2 = (Long)params[1];
        long seed3 = seed ^ seed2;
        long seed5 = seed3 ^ 0x63568d985691L;
        long seed6 = seed3 ^ 0x53aafb5d4697L;
        String localRef = BaseScreen.getKey();

        // Drawing on the GameScreen3 screen uses unscaled coordinates; other screens multiply by
        // GameScreen5.scale.
        int scale = GameScreen5.scale;

        if (Config.currentScreen == GameScreen3.instance) {
            scale = 1;
        }

        try {
            // cellX is the centre, so the left edge is half the width to its left. The top is
            // height above cellY, making cellY the bottom edge.
            int scaledCellX = this.cellX * scale - (this.width / 2);

            // Draw border frame (background panel rectangle).
            int drawTop = this.cellY * scale - this.height;
            int drawLeft = scaledCellX;
            int drawWidth = this.width;
            int drawHeight = this.height;

            // The frame colours depend on the panel type.
            int fillColor;
            // The fill and edge colours depend on whether the type is 1 and on the sign of seed3.
            if (seed3 >= 0L && this.type == 1) {
                fillColor = decodeInt(29263, 0xb9b5bebc2fb0156L ^ seed3);
            } else {
                fillColor = decodeInt(seed3 >= 0L ? 27800 : this.type, 0x2f4e15ad5f0d1f84L ^ seed3);
            }

            int edgeColor = this.type;
            if (seed3 > 0L) {
                edgeColor = this.type == 1 ? decodeInt(14966, 0x3ad6ebbdd75bc963L ^ seed3) : 1;
            }

            drawFrame(new Object[]{
                g, new Integer(drawLeft), new Long(seed5),
                new Integer(drawTop), new Integer(drawWidth), new Integer(drawHeight),
                new Integer(fillColor), new Integer(edgeColor),
                new Integer(this.type)
            });

            // Draw the panel image at (cellX * scale, cellY * scale - 1)
            g.drawImage(images[this.type], this.cellX * scale, this.cellY * scale - 1,
                         decodeInt(19535, 0x47d975091fb33f58L ^ seed3));

            // Draw each line of text, centred vertically around the middle of the panel.
            int lineSpacing = GameScreen5.mode;
            // Example: cellY * scale = 100 and height 44 give a middle of 78. With 3 lines spaced
            // 12, the half-block offset is 18, so the baselines fall at 60, 72 and 84.
            int linesStartY = this.cellY * scale - this.height / 2;
            int lineIdx = 0;

            // The do-while below runs its body once even when lines is empty; this check is what
            // stops it there.
            if ((seed3 <= 0L || localRef != null) && lineIdx >= this.lines.length) {
                return;
            }

            do {
                // The -width/2 + width/2 terms cancel, so x is simply cellX * scale; anchor 2 is
                // passed with it.
                Config.font.drawString(new Object[]{
                    g, this.lines[lineIdx],
                    new Integer(this.cellX * scale - this.width / 2 + this.width / 2),
                    new Long(seed6),
                    new Integer(linesStartY + lineIdx * lineSpacing - this.lines.length * lineSpacing / 2),
                    new Integer(2)
                });
                lineIdx++;
            } while (lineIdx < this.lines.length);
        } catch (RenderException e) {
            throw unwrap(e);
        }
    }

    /**
     * Static drawing method for the bordered panel frame.
     * <p>
     * The four corners are drawn from the frame sprites, the inside and the
     * edges are filled with the fill colour, and a one pixel outline is drawn
     * in the edge colour.
     *
     * @param params Object array: [0]=Graphics, [1]=left, [2]=long seed, [3]=top,
     *               [4]=width, [5]=height, [6]=fill colour, [7]=edge colour, [8]=frame index
     */
    public static void drawFrame(Object[] params) {
        // Expects params as {g, left, seed, top, width, height, fill colour, edge colour, frame
        // index}. Width and height should be at least twice the border, or the side rectangles get
        // negative sizes.
        Graphics g = (Graphics)params[0];
        int left = (Integer)params[1];
        long seed1 = (Long)params[2];
        int top = (Integer)params[3];
        int width = (Integer)params[4];
        int height = (Integer)params[5];
        int fillType = (Integer)params[6];
        int colorType = (Integer)params[7];
        int frameIndex = (Integer)params[8];
        long seed2 = seed ^ seed1 ^ 0x6a126a28225cL;

        // Strips 0, 1, 3 and 2 go to the top-left, top-right, bottom-left and bottom-right
        // corners. Each is border pixels square, placed flush with the box's edges.
        SpriteSheet sheet = frames[frameIndex];
        sheet.drawStrip(new Object[]{new Integer(0), new Integer(left), new Long(seed2), new Integer(top), new Integer(0), g});

        sheet = frames[frameIndex];
        sheet.drawStrip(new Object[]{new Integer(1), new Integer(left + width - border), new Long(seed2), new Integer(top), new Integer(0), g});

        sheet = frames[frameIndex];
        sheet.drawStrip(new Object[]{new Integer(3), new Integer(left), new Long(seed2), new Integer(top + height - border), new Integer(0), g});

        sheet = frames[frameIndex];
        sheet.drawStrip(new Object[]{new Integer(2), new Integer(left + width - border), new Long(seed2), new Integer(top + height - border), new Integer(0), g});

        // Fills the top band between the corners, a bottom band one pixel shorter than the border,
        // and the full-width middle between the corner rows.
        g.setColor(fillType);
        g.fillRect(left + border, top, width - (border << 1), border);
        g.fillRect(left + border, top + height - border, width - (border << 1), border - 1);
        g.fillRect(left, top + border, width, height - (border << 1));

        // Draws one-pixel lines in the edge colour along the top and bottom between the corners,
        // and down the left and right sides between them.
        g.setColor(colorType);
        g.fillRect(left + border, top, width - (border << 1), 1);
        g.fillRect(left + border, top + height - 1, width - (border << 1), 1);
        g.fillRect(left, top + border, 1, height - (border << 1));
        g.fillRect(left + width - 1, top + border, 1, height - (border << 1));
    }

    /**
     * Returns the exception unchanged; callers throw it as is.
     */
    private static RenderException unwrap(RenderException e) {
        return e;
    }


    /**
     * Lazily boxed results of decodeInt, one slot per keyTable entry.
     */
    private static final Integer[] valueCache;

    /**
     * Turns an index and a seed into a table slot and returns keyTable[slot] XOR seed, truncated
     * to int. The result is cached per slot.
     */
    private static int decodeInt(int index, long seed) {
        // The slot mixes the index with the low 15 bits of the seed and a constant. It must land
        // in 0..12 to stay inside the 13-entry tables.
        int idx = index ^ (int)(seed & 0x7fff) ^ 0x191e;
        // The cache is keyed only by slot, so the first seed used for a slot fixes the value
        // returned for it afterwards.
        if (valueCache[idx] == null) {
            valueCache[idx] = new Integer((int)(keyTable[idx] ^ seed));
        }
        return valueCache[idx];
    }

    // Decodes the string and key tables, then loads the frame sprites and images.
    static {
        // Every key below derives from the class seed by XOR. k4 is also split into three packed
        // parts that are passed to loadImage.
        try {
            long k0 = seed ^ 0x52914b680a39L;
            long k1 = k0 ^ 0xec487f7a215L;
            long k2 = k0 ^ 0x70a2347b2e08L;
            long k3 = k0 ^ 0x1d5d18a60c04L;
            long k4 = k0 ^ 0x7378328303d5L;
            int descY = (int)(k4 >>> 48);
            int descX = (int)(k4 << 16 >>> 32);
            int fontW = (int)(k4 << 48 >>> 48);
            String[] arr = new String[3];
            int count = 0;
            String enc = "";
            int len = enc.length();
            char splitPoint = 2;
            int splitIdx = -1;
            // Reads length-prefixed chunks. Each chunk's characters are XORed with 43 combined
            // with a 7-step repeating key, and the loop ends when the next prefix would start past
            // the end; the results fill arr.
            while (true) {
                splitIdx++;
                char[] chars = enc.substring(splitIdx, splitIdx + splitPoint).toCharArray();
                int chLen = chars.length;
                int xorMask = 43;
                int i7 = 0;

                do {
                    int cc;
                    switch (i7 % 7) {
                        case 0: cc = 20; break;
                        case 1: cc = 95; break;
                        case 2: cc = 96; break;
                        case 3: cc = 62; break;
                        case 4: cc = 52; break;
                        case 5: cc = 71; break;
                        default: cc = 48; break;
                    }
                    chars[i7] = (char)(chars[i7] ^ (xorMask ^ cc));
                    i7++;
                } while (i7 < chLen);

                arr[count++] = new String(chars);
                if ((splitIdx += splitPoint) >= len) {
                    break;
                }
                splitPoint = enc.charAt(splitIdx);
            }

            // Packs each 8 bytes big-endian into one long and XORs it with k0. Two encoded parts
            // are processed in turn, the second after the first is used up, filling the 13 table
            // entries.
            long[] lt = new long[13];
            int ltIdx = 0;
            enc = "";
            len = enc.length();
            int pos = 0;
            boolean lastPart = false;
            while (true) {
                int start = pos;
                pos += 8;
                byte[] bytes = enc.substring(start, pos).getBytes("");
                long raw = ((long)bytes[0] & 255L) << 56
                        | ((long)bytes[1] & 255L) << 48
                        | ((long)bytes[2] & 255L) << 40
                        | ((long)bytes[3] & 255L) << 32
                        | ((long)bytes[4] & 255L) << 24
                        | ((long)bytes[5] & 255L) << 16
                        | ((long)bytes[6] & 255L) << 8
                        | (long)bytes[7] & 255L;
                lt[ltIdx++] = raw ^ k0;
                if (pos >= len) {
                    if (lastPart) {
                        break;
                    }
                    enc = "";
                    len = enc.length();
                    pos = 0;
                    lastPart = true;
                }
            }

            // The key table must be in place before the first decodeInt call, which sets border.
            keyTable = lt;
            valueCache = new Integer[13];
            frames = new SpriteSheet[2];
            images = new Image[2];
            PackedImageBundle.load(new Object[]{new Long(k2), Labels.imagePack});
            // border must be known before the sheets are created, since it is their cell size.
            border = (short)decodeInt(14960, 0x7f4868b74d700b14L ^ k0);

            // Frame sheet 0 serves type 0 and sheet 1 serves type 1, each cut into
            // border-by-border cells.
            frames[0] = SpriteSheet.create(new Object[]{"", new Long(k3), new Integer(border), new Integer(border)});
            frames[1] = SpriteSheet.create(new Object[]{arr[2], new Long(k3), new Integer(border), new Integer(border)});

            // Both images come from the bundle loaded above, which is released only after both
            // have been read.
            images[0] = PackedImageBundle.loadImage(new Object[]{new Integer((short)descY), new Integer(descX), new Integer((char)fontW), arr[0]});
            images[1] = PackedImageBundle.loadImage(new Object[]{new Integer((short)descY), new Integer(descX), new Integer((char)fontW), arr[1]});
            PackedImageBundle.release(new Object[]{new Long(k1)});
        } catch (Throwable t) {
            // Any failure is rethrown as the same throwable, so class loading fails with the
            // original error.
            throw rethrow(t);
        }
    }

    /**
     * The generic cast lets a checked throwable pass out of a method that declares only a type
     * variable, thrown unchanged and not wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
