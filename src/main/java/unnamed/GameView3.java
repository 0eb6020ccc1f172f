/*
 * Keeps a list of moving cells that scroll with the view, in one of modes 0 to 3: the constructor
 * fills a Vector of Cell2 objects with random positions, speeds and frames, onTick moves them and
 * onEvent paints them, and each mode has its own motion and its own drawing call (one-pixel
 * rectangles, sprite rows, animation frames or sprite strips). Cells that pass their lower bound
 * go to removeSprite, which either puts them back above the view or, when the inherited active
 * flag is set, drops them and unregisters the task once the list is empty. Positions are stored
 * multiplied by a decoded factor and divided back out for drawing and bounds tests. Numeric and
 * string constants come from static tables unpacked in the static initializer and read through
 * decodeInt, decodeLong and decodeString, so each result depends on a key that every method builds
 * from its long argument. The static level, timer and multiplier are shared by every instance and
 * add a common sideways drift in modes 1 to 3.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GameView3
extends Task3 {

    /**
     * Sheet for mode 1, created at most once per class load by the first mode-1 constructor and
     * then shared by all mode-1 instances; it is never cleared here.
     */
    private static SpriteSheet spriteSheetA;
    /**
     * Sheet for mode 3, replaced by every mode-3 constructor, so all instances draw with the sheet
     * of the most recent one.
     */
    private static SpriteSheet spriteSheetB;
    /**
     * Selects motion in onTick and drawing in onEvent; values outside 0 to 3 fall to the empty
     * default cases, so such an instance neither moves nor draws.
     */
    private byte mode = 0;
    /**
     * Number of cells the loops walk; after construction it is kept equal to items.size() whenever
     * removeSprite or the mode-2 trimming removes a cell.
     */
    private int count = 0;
    /**
     * Mode 2 only: how many timed intervals have been handled since startTime; each tick that
     * finds more elapsed intervals than this raises it by one and trims the list once.
     */
    public int ticks;
    /**
     * Construction time in the coarse units made by dividing currentTimeMillis by a decoded long,
     * compared against ticks in mode 2.
     */
    private int startTime;
    /**
     * Shared drift strength: it rests at 5, is raised above 5 by a random roll in onTick, and then
     * steps back down to 5 once timer has run out.
     */
    private static int level;
    /**
     * Shared countdown that holds level at its raised value; every onTick of every instance lowers
     * it by one, so more live instances make it run out sooner.
     */
    private static int timer;
    /**
     * Sign or scale of the shared drift, picked once at class load by MathUtil.randomBetween with
     * the bounds 1 and -1; modes 1 to 3 add level times this to posX on every tick.
     */
    private static  int multiplier;
    /**
     * The Cell2 objects of this layer; mode 2 keeps them sorted by ascending speed and trims them
     * from the front.
     */
    private Vector items = new Vector();
    /**
     * Class-wide key; the constructor and removeSprite XOR it with their incoming long to get the
     * base key from which all their lookup keys are derived.
     */
    private static final long key27 = HashNode.create(2010598644706476827L, 4824534923269457327L, null).getScore(186755917869360L);
    /**
     * Packed string entries, indexed by the slot that decodeString computes.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final long[] longKeys;
    private static final Integer[] intCache;
    private static final long[] longValues;
    private static final Long[] longCache;

    static {
        // The steps run in a fixed order: encodedStrings, longKeys and longValues, with their
        // caches, must be assigned before decodeInt can compute level on the last lines.
        try {
            // mask removes the per-class mask from every 8-byte block below; multiplierKey is only
            // handed to MathUtil.randomBetween when multiplier is picked.
            long mask = key27 ^ 0x3fffb1cfff79L;
            long multiplierKey = mask ^ 0x43f5230a2064L;
            // Unpacks the length-prefixed string table; every character is xored with a position salt.
            String[] strings = new String[2];
            int index = 0;
            String packed = "";
            int packedLength = "".length();
            // The first part has a fixed length of 5; each later part's length is read from the
            // character right after the part before it.
            int partLength = 5;
            // Starting at -1 lets the increment at the top of the loop land on 0 for the first
            // part and step over the length character for every later one. Trace: offset becomes 0
            // and reads chars 0 to 4, offset then moves to 5, the length L is read from char 5,
            // and the next pass reads chars 6 to 6+L-1.
            int offset = -1;
            while (true) {
                offset++;
                char[] chars = packed.substring(offset, offset + partLength).toCharArray();
                int k = 0;
                do {
                    int salt;
                    // The salt cycles with the character's position modulo 7, so characters 0 and
                    // 7 of a part use the same salt.
                    switch (k % 7) {
                        case 0: {
                            salt = 67;
                            break;
                        }
                        case 1: {
                            salt = 27;
                            break;
                        }
                        case 2: {
                            salt = 110;
                            break;
                        }
                        case 3: {
                            salt = 83;
                            break;
                        }
                        case 4: {
                            salt = 87;
                            break;
                        }
                        case 5: {
                            salt = 85;
                            break;
                        }
                        default: {
                            salt = 6;
                        }
                    }
                    // The actual XOR value is 52 combined with the salt, not the salt alone.
                    chars[k] = (char) (chars[k] ^ (52 ^ salt));
                    k++;
                } while (k < chars.length);
                strings[index++] = new String(chars);
                // The loop ends once the next offset reaches the packed length; otherwise the
                // character at that offset gives the next part's length.
                if ((offset += partLength) >= packedLength) {
                    break;
                }
                partLength = packed.charAt(offset);
            }
            // Only the first stage is done here; decodeString applies the keyed second stage on
            // first use and stores the result in decodedStrings.
            encodedStrings = strings;
            decodedStrings = new String[2];
            // The constant tables are read as big-endian 8-byte blocks.
            long[] keys = new long[19];
            int keyIndex = 0;
            String part = "";
            int partEnd = "".length();
            int pos = 0;
            do {
                int start = pos;
                pos += 8;
                byte[] bytes = part.substring(start, pos).getBytes("");
                // Each byte is masked with 0xff before shifting so a negative byte cannot spread
                // sign bits into the higher bytes; a byte of -128 contributes 128. The assembled
                // value is then XORed with mask.
                keys[keyIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (pos < partEnd);
            // The second segment keeps filling keys from the current keyIndex, so longKeys is the
            // first segment's blocks followed by the second's.
            part = "";
            partEnd = "".length();
            pos = 0;
            do {
                int start = pos;
                pos += 8;
                byte[] bytes = part.substring(start, pos).getBytes("");
                keys[keyIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (pos < partEnd);
            // intCache runs parallel to longKeys: entry n holds the int already derived from
            // longKeys[n].
            longKeys = keys;
            intCache = new Integer[19];
            // The same 8-byte unpacking, this time for the table that decodeLong reads; longCache
            // is its parallel cache.
            long[] values = new long[2];
            int valueIndex = 0;
            String valuePart = "";
            int valueEnd = "".length();
            int valuePos = 0;
            do {
                int start = valuePos;
                valuePos += 8;
                byte[] bytes = valuePart.substring(start, valuePos).getBytes("");
                values[valueIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (valuePos < valueEnd);
            longValues = values;
            longCache = new Long[2];
            // level can only be read once the int table and its cache are in place, which is why
            // this comes after the unpacking.
            level = decodeInt(14309, 0x114840d8654ea2f9L ^ mask);
            multiplier = MathUtil.randomBetween(new Object[]{new Long(multiplierKey), new Integer(1), new Integer(-1)});
        } catch (Throwable thrown) {
            // Any failure while unpacking is rethrown as it is, so the class's initialization
            // fails instead of leaving the tables half built.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the key on to Task3.unregister in a new one-element array; XOR with 0 leaves it
     * unchanged. args[0] must be a Long, otherwise the cast or the unboxing throws.
     */
    @Override
    public final void unregister(Object[] args) {
        long l = (Long)args[0] ^ 0L;
        super.unregister(new Object[]{new Long(l)});
    }

    /**
     * Builds count cells spread over a band above and around the current view. layoutSeedBase is
     * XORed with key27 and then with fixed constants to give one key per helper call. mode picks
     * the count and the sheet; scale sets the count only in modes where the switch below does not
     * replace it.
     */
    public GameView3(long layoutSeedBase, int mode, int scale) {
        long key = key27 ^ layoutSeedBase;
        long screenKey = key ^ 0x3634195f5ee2L;
        long releaseKey = key ^ 0x46e8ea83322dL;
        long loadKey = key ^ 0x388e590fbe30L;
        long randomKey = key ^ 0x509a6bc483ecL;
        long sheetKey = key ^ 0x557175d29c3cL;
        long cellKey = key ^ 0x2f48e41739c3L;
        long stepKey = key ^ 0x1e0e45aa53e4L;
        this.mode = (byte)mode;
        // This count is a starting value: modes 0, 1 and 3 overwrite it in the switch, so it only
        // survives for mode 2 and for unknown modes.
        this.count = scale * decodeInt(957, 0x3e9662aa6bb7e52dL ^ key);
        // When the global GameScreen5.scale is 1 the count becomes the scale argument times 5
        // regardless of the decoded factor; for example, scale 4 gives 20 cells in mode 2.
        if (GameScreen5.scale == 1) {
            this.count = scale * 5;
        }
        // startTime and onTick's elapsed time are measured in the same coarse units, which is what
        // lets mode 2 count whole intervals.
        this.startTime = (int)(System.currentTimeMillis() / decodeLong(15478, 0x32394c66fb06e1b6L ^ key));
        switch (mode) {
            case 0: {
                // Mode 0 sizes its cell count from the screen area: width times height divided by
                // a decoded constant, plus another decoded constant.
                this.count = Config.screenWidth * Config.screenHeight / decodeInt(16981, 0x5548b5179561a4c8L ^ key) + decodeInt(15436, 0x6bb0e78dc75f5ad7L ^ key);
                break;
            }
            case 1: {
                this.count = decodeInt(12289, 0xfb1ac9eff00d69fL ^ key);
                // The null check makes the first mode-1 instance pay the load cost; later
                // instances reuse the same static sheet.
                if (GameView3.spriteSheetA == null) {
                    // Sheet creation sits between load and release of the bundle named by
                    // Labels.resourceName; the two sizes given to create are decoded constants
                    // multiplied by GameScreen5.scale.
                    PackedImageBundle.load(new Object[]{new Long(loadKey), Labels.resourceName});
                    GameView3.spriteSheetA = SpriteSheet.create(new Object[]{GameView3.decodeString(-1607180340 - 7600, -1607180340 - 10343, (int)key), new Long(sheetKey), new Integer(decodeInt(18394, 0x5ba534f718c2a140L ^ key) * GameScreen5.scale), new Integer(decodeInt(957, 0x3e9662aa6bb7e52dL ^ key) * GameScreen5.scale)});
                    PackedImageBundle.release(new Object[]{new Long(releaseKey)});
                }
                break;
            }
            case 3: {
                this.count = Config.screenWidth * Config.screenHeight / decodeInt(18463, 0x36b3aec4e08eae87L ^ key);
                PackedImageBundle.load(new Object[]{new Long(loadKey), Labels.resourceName});
                // Unlike mode 1 there is no null check, so the bundle is loaded and spriteSheetB
                // rebuilt for every mode-3 instance, with both sizes set to 5 times
                // GameScreen5.scale.
                GameView3.spriteSheetB = SpriteSheet.create(new Object[]{GameView3.decodeString(-1607180340 - 7599, 1607180340 + 13622, (int)key), new Long(sheetKey), new Integer(5 * GameScreen5.scale), new Integer(5 * GameScreen5.scale)});
                PackedImageBundle.release(new Object[]{new Long(releaseKey)});
                break;
            }
            default: {
                break;
            }
        }
        int i = 0;
        while (i < this.count) {
            // The vertical band for new cells starts two screen heights above the current scroll
            // position and is two screen heights tall, so the cells start at or above the top of
            // the view.
            int top = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY - (Config.screenHeight << 1);
            int range = Config.screenHeight << 1;
            // The value built from top and range is multiplied by the position factor, putting it
            // in the same scaled units the drawing code divides by.
            Cell2 cell = new Cell2(0, cellKey, (top + MathUtil.random(new Object[]{new Integer(range), new Long(randomKey)})) * decodeInt(957, 0x3e9662aa6bb7e52dL ^ key));
            // Horizontal start is drawn across the board width plus one screen width, beginning
            // half a screen left of zero, so cells also cover the margins beside the board.
            cell.posX = (-Config.screenWidth / 2 + MathUtil.random(new Object[]{new Integer(BoardView.columns * BoardView.tileSize + Config.screenWidth), new Long(randomKey)})) * decodeInt(957, 0x3e9662aa6bb7e52dL ^ key);
            // Modes 2 and 3 take speed from MathUtil.random with a bound of 3 and the others with
            // a bound of 4; mode 3's strip index 2 - speed and mode 0's parallax factor both
            // depend on this speed.
            if (mode == 3 || this.mode == 2) {
                cell.speed = MathUtil.random(new Object[]{new Integer(3), new Long(randomKey)});
            } else {
                cell.speed = MathUtil.random(new Object[]{new Integer(4), new Long(randomKey)});
            }
            // span is a decoded base plus four times a random amount, so every cell's span keeps
            // the same remainder modulo 4 as the base; onTick wraps frame below span, and mode 1
            // divides frame by span / 4 to choose the row.
            cell.span = decodeInt(28848, 0x319feb2c494d1634L ^ key) + (MathUtil.random(new Object[]{new Integer(3), new Long(randomKey)}) << 2);
            // step is the per-cell sideways direction used by mode 1, picked by
            // MathUtil.randomBetween between -1 and 1.
            cell.step = MathUtil.randomBetween(new Object[]{new Long(stepKey), new Integer(-1), new Integer(1)});
            // frame starts at a random point of the cell's own cycle so cells with the same span
            // do not animate in step.
            cell.frame = MathUtil.random(new Object[]{new Integer(cell.span), new Long(randomKey)});
            cell.tick = (byte)MathUtil.random(new Object[]{new Integer(decodeInt(21671, 0x12c1042e1b9f3235L ^ key)), new Long(randomKey)});
            this.items.addElement(cell);
            ++i;
        }
        // Mode 2 sorts the cells by ascending speed: after pass k, position k holds the slowest
        // cell of the rest. Trace for speeds 2, 0, 1: pass 0 swaps to 0, 2, 1 and pass 1 swaps to
        // 0, 1, 2. The front trimming in onTick therefore removes the slowest cells first, and
        // drawing runs from slow to fast.
        if (mode == 2) {
            int k = 0;
            while (k < this.items.size() - 1) {
                Cell2 cell = (Cell2)this.items.elementAt(k);
                int k2 = k + 1;
                while (k2 < this.items.size()) {
                    Cell2 other = (Cell2)this.items.elementAt(k2);
                    if (cell.speed > other.speed) {
                        // After a swap, cell is set to the smaller element now at position k, so
                        // later comparisons in this pass test against the current minimum.
                        this.items.setElementAt(cell, k2);
                        this.items.setElementAt(other, k);
                        cell = other;
                    }
                    ++k2;
                }
                ++k;
            }
        }
    }

    /**
     * Paints every cell of this layer in world coordinates. args[0] is the Graphics and args[1]
     * the key, and each lookup key is that key XORed with a fixed constant. For non-negative keys
     * a cell is drawn only when its scaled x lies strictly inside the view width and its y is
     * below the top edge.
     */
    @Override
    public final void onEvent(Object[] args) {
        Graphics graphics = (Graphics)args[0];
        long event = (Long)args[1];
        long screenKey = event ^ 0x3e0480c6b601L;
        long rowKey = event ^ 0xa7294ecee53L;
        long stripKey = event ^ 0x32c524236c21L;
        long animationKey = event ^ 0x948ed8f4f19L;
        long prepareKey = event ^ 0x12005c08971dL;
        long frameKey = event ^ 0x69a4f37aea46L;
        // prepareGraphics runs before the translation so the translation is applied on top of
        // whatever state it sets.
        Config.prepareGraphics(new Object[]{new Long(prepareKey), graphics});
        // Moving the origin by minus the scroll offset lets every cell be drawn at its world
        // position; this method does not undo the translation.
        graphics.translate(-ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX, -ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY);
        switch (this.mode) {
            case 0: {
                // Mode 0 uses a single decoded colour for all cells and draws with no culling.
                graphics.setColor(decodeInt(14326, 0x3bb1790a8e91b98aL ^ event));
                int k2 = 0;
                // Depending on the key the first pass runs before the bound check.
                boolean skipCheck = event < 0L;
                while (skipCheck || k2 < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k2);
                    // Each cell is a rectangle one pixel wide and speed + 1 tall, so faster cells
                    // draw longer marks. Its x adds scrollX times (2 - speed) scaled by two
                    // decoded constants, a parallax term that vanishes at speed 2 and grows for
                    // slower cells.
                    graphics.fillRect(ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX * ((2 - cell.speed) * decodeInt(30395, 0x159214672ad478c9L ^ event)) / decodeInt(20031, 0x19a11b3ad10e4048L ^ event) + cell.posX / decodeInt(15951, 0x33ad87a44c80303aL ^ event), cell.posY / decodeInt(957, 0x3e966a9af22e0dceL ^ event), 1, cell.speed + 1);
                    ++k2;
                }
                break;
            }
            case 1: {
                int k2 = 0;
                boolean skipCheck = event < 0L;
                while (skipCheck || k2 < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k2);
                    // Leaving the labelled block skips only the drawing; the index still advances
                    // on the line after it.
                    visible: {
                        // Culling compares positions multiplied by GameScreen5.scale and divided
                        // by the position factor against scroll values.
                        int x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                        int edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX;
                        // With a non-negative key the left edge is tested first and edge is then
                        // moved to the right edge; with a negative key edge stays at scrollX and
                        // the left test is not made.
                        if (event >= 0L) {
                            if (x <= edge) {
                                break visible;
                            }
                            x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                            edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX + Config.screenWidth;
                        }
                        if (x >= edge || cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event) <= ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY) {
                            break visible;
                        }
                        // The row index is frame / (span / 4); with a span of 12, frames 0 to 11
                        // map to rows 0 to 3, three frames per row.
                        GameView3.spriteSheetA.drawRow(new Object[]{new Integer(cell.frame / (cell.span / 4)), new Integer(cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Integer(cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Integer(0), new Long(rowKey), new Integer(3), graphics});
                    }
                    ++k2;
                }
                break;
            }
            case 2: {
                // priority is the inherited Task3 field; for a non-negative key a value of -1 ends
                // the draw before any lookup.
                short priority = this.priority;
                if (event >= 0L) {
                    if (priority == -1) {
                        return;
                    }
                    priority = this.priority;
                }
                // The renderer is looked up by priority on every draw and may be null, in which
                // case only the counters below are updated.
                SpriteRenderer animation = GameSaveManager.findSectionById(new Object[]{new Integer(priority), new Long(animationKey)});
                int k2 = 0;
                boolean skipCheck = event < 0L;
                while (skipCheck || k2 < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k2);
                    visible: {
                        // animFrame advances before culling, so cells outside the view keep
                        // counting and are at the right frame when they come back.
                        cell.animFrame++;
                        int x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                        int edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX;
                        if (event > 0L) {
                            if (x <= edge) {
                                break visible;
                            }
                            x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                            edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX + Config.screenWidth;
                        }
                        if (x >= edge || cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event) <= ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY) {
                            break visible;
                        }
                        // Mode 2 is the only mode that also culls cells below the visible height,
                        // using Config.viewHeight.
                        if (cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event) >= ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY + Config.viewHeight) {
                            break visible;
                        }
                        if (event > 0L) {
                            if (animation != null) {
                                // animFrame wraps to 0 as soon as it reaches the renderer's frame
                                // count, so cells keep cycling through the frames of whichever
                                // renderer is current.
                                if (cell.animFrame >= animation.frameIndex.length) {
                                    cell.animFrame = 0;
                                }
                                // The draw position divides by the position factor without
                                // multiplying by GameScreen5.scale, unlike the culling tests
                                // above.
                                animation.drawFrame(new Object[]{graphics, new Integer(cell.posX / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Integer(cell.posY / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Long(frameKey), new Integer(cell.animFrame)});
                            }
                            // tick counts up and wraps at a decoded bound; when the key is not
                            // positive it is held at 0.
                            cell.tick++;
                            if (cell.tick >= decodeInt(21671, 0x12c10c1e8206dad6L ^ event)) {
                                cell.tick = 0;
                            }
                        } else {
                            cell.tick = 0;
                        }
                    }
                    ++k2;
                }
                break;
            }
            case 3: {
                int k2 = 0;
                // This mode's first-pass condition also covers a key of zero, unlike the other
                // modes' strict negative test.
                boolean skipCheck = event <= 0L;
                while (skipCheck || k2 < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k2);
                    visible: {
                        int x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                        int edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX;
                        if (event > 0L) {
                            if (x <= edge) {
                                break visible;
                            }
                            x = cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event);
                            edge = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX + Config.screenWidth;
                        }
                        if (x >= edge || cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event) <= ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY) {
                            break visible;
                        }
                        // The strip index is 2 - speed; mode-3 speeds come from a bound of 3, so
                        // the strips run from 2 for the slowest cell down to 0 for the fastest.
                        GameView3.spriteSheetB.drawStrip(new Object[]{new Integer(2 - cell.speed), new Integer(cell.posX * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Long(stripKey), new Integer(cell.posY * GameScreen5.scale / decodeInt(957, 0x3e966a9af22e0dceL ^ event)), new Integer(0), graphics});
                    }
                    ++k2;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Moves each cell one step for the current mode and updates the shared level and timer first.
     * args[0] is the key from which every lookup key is derived. BaseScreen.getKey() decides
     * whether the first pass of the loops is bound-checked, and in mode 2 whether cells are moved
     * at all.
     */
    @Override
    public final void onTick(Object[] args) {
        long event = (Long)args[0];
        long screenKey = event ^ 0x2003b9721c8fL;
        long unregisterKey = event ^ 0x4c5543c34025L;
        long removeKey = event ^ 0x3e6a519d7c8aL;
        long randomKey = event ^ 0x46adcbe9c181L;
        String keyName = BaseScreen.getKey();
        // roll defaults to 1, which can never start a raise, so a raise is only possible on frames
        // where frameCount modulo a decoded constant equals 3 and the random roll comes out 0.
        int roll = 1;
        if (Config.frameCount % decodeInt(27939, 0x54f94e47dae949cbL ^ event) == 3) {
            roll = MathUtil.random(new Object[]{new Integer(decodeInt(22660, 0x7f3293c6fc127c7aL ^ event)), new Long(randomKey)});
        }
        // A new raise can start only while level sits at its resting value 5; the raise sets level
        // to 5 plus a random amount and timer to a decoded base plus a random amount.
        if (roll == 0 && level == 5) {
            level = 5 + MathUtil.random(new Object[]{new Integer(decodeInt(21671, 0x12c11219bbb27058L ^ event)), new Long(randomKey)});
            int base = decodeInt(8474, 0x65cca52400af85e0L ^ event);
            timer = base + MathUtil.random(new Object[]{new Integer(decodeInt(23510, 0x488a1870cc7f7f22L ^ event)), new Long(randomKey)});
        }
        if (timer > 0) {
            --timer;
        }
        // After timer reaches 0, level falls by one on frames where frameCount % 4 == 2, that is
        // every fourth frame, until it is back at 5; for example, level 8 returns to 5 after three
        // such frames.
        if (timer == 0 && level > 5 && Config.frameCount % 4 == 2) {
            --level;
        }
        switch (this.mode) {
            case 0: {
                int k = 0;
                boolean skipCheck = keyName == null;
                while (skipCheck || k < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k);
                    // Vertical step grows with speed: the (speed + 1) term scales a decoded
                    // constant and (3 - speed) * 3 adds a small extra for slow cells, 9 at speed 0
                    // and 0 at speed 3.
                    cell.posY += (cell.speed + 1) * decodeInt(1723, 0x2199a970c868a243L ^ event) + (3 - cell.speed) * 3;
                    cell.age++;
                    // Shift binds looser than addition, so this adds (speed + 1) * 4, for example
                    // 12 at speed 2.
                    cell.posX += cell.speed + 1 << 2;
                    // A cell leaves once its pixel y passes a line below the top of the view whose
                    // distance from the bottom shrinks as speed rises; removeSprite then respawns
                    // or removes it.
                    if (cell.posY / decodeInt(957, 0x3e96749dcb9aa740L ^ event) > ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY + Config.screenHeight - (4 - cell.speed) * decodeInt(15436, 0x6bb0f1ba677218baL ^ event)) {
                        // If removeSprite takes the cell out of items, the next cell moves into
                        // index k and the increment below steps past it until the next tick.
                        this.removeSprite(new Object[]{new Long(removeKey), cell});
                    }
                    // Horizontal parallax offset of this layer.
                    int parallax = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX * ((2 - cell.speed) * decodeInt(21671, 0x12c11219bbb27058L ^ event)) / decodeInt(6264, 0x5fe4e7f8030cbc93L ^ event);
                    // Wraps cells horizontally: a cell whose drawn x, including the parallax
                    // offset, falls more than a margin left of the view is moved right by the
                    // screen width plus a decoded constant, in scaled units.
                    if (cell.posX / decodeInt(957, 0x3e96749dcb9aa740L ^ event) + parallax < ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX - decodeInt(957, 0x3e96749dcb9aa740L ^ event)) {
                        cell.posX += (Config.screenWidth + decodeInt(21671, 0x12c11219bbb27058L ^ event)) * decodeInt(957, 0x3e96749dcb9aa740L ^ event);
                    }
                    // The mirror test moves a cell past the right margin back by the same amount,
                    // so all cells stay in a horizontal band around the view.
                    if (cell.posX / decodeInt(957, 0x3e96749dcb9aa740L ^ event) + parallax > ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollX + Config.screenWidth + decodeInt(957, 0x3e96749dcb9aa740L ^ event)) {
                        cell.posX -= (Config.screenWidth + decodeInt(21671, 0x12c11219bbb27058L ^ event)) * decodeInt(957, 0x3e96749dcb9aa740L ^ event);
                    }
                    ++k;
                }
                break;
            }
            case 1: {
                int k = 0;
                boolean skipCheck = keyName == null;
                while (skipCheck || k < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k);
                    // Mode 1 falls a fixed amount per tick, one factor's worth of scaled units,
                    // whatever the cell's speed.
                    cell.posY += decodeInt(957, 0x3e96749dcb9aa740L ^ event);
                    // Sideways motion combines the cell's own step direction with the shared level
                    // times multiplier drift.
                    cell.posX += cell.step * decodeInt(957, 0x3e96749dcb9aa740L ^ event) + level * multiplier;
                    cell.frame++;
                    // frame cycles from 0 to span - 1 and feeds the row choice in onEvent.
                    if (cell.frame >= cell.span) {
                        cell.frame = 0;
                    }
                    // Modes 1 to 3 remove cells at the bottom of the board, rows times tileSize,
                    // less a margin that shrinks as speed rises, rather than at the bottom of the
                    // view.
                    if (cell.posY / decodeInt(957, 0x3e96749dcb9aa740L ^ event) > BoardView.rows * BoardView.tileSize - (4 - cell.speed) * decodeInt(21671, 0x12c11219bbb27058L ^ event)) {
                        this.removeSprite(new Object[]{new Long(removeKey), cell});
                    }
                    ++k;
                }
                break;
            }
            case 2: {
                int k = 0;
                int phase;
                // Each elapsed interval drops up to five cells from the front of the list.
                if (System.currentTimeMillis() / decodeLong(15052, 0x31a7990b785b2560L ^ event) - this.startTime > this.ticks) {
                    ++this.ticks;
                    k = 0;
                    // Phase 1 leads to trimming only when the key name is not null; with a null
                    // key name phase 0 starts removing straight away.
                    phase = keyName != null ? 1 : 0;
                } else {
                    phase = 2;
                }
                // A small state machine: phase 0 removes the front cell, phase 1 chooses between
                // another removal and moving, phase 2 moves the cells. Trace with 8 cells and a
                // non-null key name: removals happen at k = 0 to 4, leaving 3 cells, then phase 2
                // moves those 3 and returns.
                while (true) {
                    if (phase == 0) {
                        // Removing element 0 takes the slowest cell, because the constructor
                        // sorted this mode's list by ascending speed.
                        this.items.removeElementAt(0);
                        this.count = this.items.size();
                    } else if (phase == 1) {
                        phase = k >= 5 ? 2 : 0;
                        continue;
                    } else {
                        // k is reset here because the trimming loop used it as its removal
                        // counter.
                        k = 0;
                        if (keyName != null) {
                            while (k < this.count) {
                                Cell2 cell = (Cell2)this.items.elementAt(k);
                                // Mode 2 falls by (speed + 2) * 5 per tick, 10 to 20 for speeds 0
                                // to 2, and drifts like mode 3.
                                cell.posY += (cell.speed + 2) * 5;
                                cell.posX += (cell.speed + 1 << 1) + level * multiplier;
                                if (cell.posY / decodeInt(957, 0x3e96749dcb9aa740L ^ event) > BoardView.rows * BoardView.tileSize - (4 - cell.speed) * decodeInt(21671, 0x12c11219bbb27058L ^ event)) {
                                    this.removeSprite(new Object[]{new Long(removeKey), cell});
                                }
                                ++k;
                            }
                            // Every path out of this loop is a return, so case 2 never reaches
                            // case 3 below.
                            return;
                        }
                    }
                    // Emptying the list during trimming unregisters the task at once and ends the
                    // tick.
                    if (this.count == 0) {
                        super.unregister(new Object[]{new Long(unregisterKey)});
                        return;
                    }
                    ++k;
                    phase = 1;
                }
            }
            case 3: {
                int k = 0;
                boolean skipCheck = keyName == null;
                while (skipCheck || k < this.count) {
                    skipCheck = false;
                    Cell2 cell = (Cell2)this.items.elementAt(k);
                    // Mode 3 falls by (speed + 4) * 3 per tick, 12 to 18 for speeds 0 to 2.
                    cell.posY += (cell.speed + 4) * 3;
                    cell.posX += (cell.speed + 1 << 1) + level * multiplier;
                    if (cell.posY / decodeInt(957, 0x3e96749dcb9aa740L ^ event) > BoardView.rows * BoardView.tileSize - (4 - cell.speed) * decodeInt(21671, 0x12c11219bbb27058L ^ event)) {
                        this.removeSprite(new Object[]{new Long(removeKey), cell});
                    }
                    ++k;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Takes objectArray[0] as a key and objectArray[1] as a cell. While the inherited active flag
     * is set the cell is removed for good; otherwise the same object is moved back to a random
     * spot above the view, so the list keeps its size.
     */
    private void removeSprite(Object[] objectArray) {
        long packedKey = (Long)objectArray[0];
        Cell2 cellRef = (Cell2)objectArray[1];
        // The incoming key is XORed with key27 again, and the lookup keys come from that mask.
        long mask = key27 ^ packedKey;
        long screenKey = mask ^ 0x603b604b54b6L;
        long unregisterKey = mask ^ 0xc6d9afa081cL;
        long randomKey = mask ^ 0x69512d089b8L;
        if (active) {
            this.items.removeElement(cellRef);
            // count is resynchronised with the list so the caller's loop bound shrinks with it.
            count = this.items.size();
            if (this.items.size() != 0) {
                return;
            }
            // The task unregisters itself only when the last cell has gone.
            super.unregister(new Object[]{new Long(unregisterKey)});
            return;
        }
        // Respawn the cell above the visible area.
        int top = ScrollView.getInstance(new Object[]{new Long(screenKey)}).scrollY - Config.spawnMargin;
        int spawnOffset = (Config.screenHeight << 1);
        // The new y lies in a band starting Config.spawnMargin above the scroll position and two
        // screen heights tall, converted to scaled units with the position factor.
        cellRef.posY = (top + MathUtil.random(new Object[]{new Integer(spawnOffset), new Long(randomKey)})) * decodeInt(957, 0x3e9634a512a3ef79L ^ mask);
        int left = -Config.screenWidth / 2;
        int spread = BoardView.columns * BoardView.tileSize + Config.screenWidth;
        // The new x uses the same spread as the constructor: half a screen left of zero, across
        // the board width plus one screen width.
        cellRef.posX = (left + MathUtil.random(new Object[]{new Integer(spread), new Long(randomKey)})) * decodeInt(957, 0x3e9634a512a3ef79L ^ mask);
    }

    // Decodes and caches an entry of the string table.
    private static String decodeString(int id, int seed, int key) {
        // The slot comes from the id and the key, masked to 16 bits; only slots 0 and 1 exist in
        // the tables, and a decoded string is stored there on first use and returned from then on.
        int slot = (id ^ key ^ 0xfffffa56) & 65535;
        if (GameView3.decodedStrings[slot] == null) {
            char[] chars = GameView3.encodedStrings[slot].toCharArray();
            int shift;
            // The low byte of the first packed character picks a value from a fixed table of 256
            // entries; cases cover 0 to 254 and the default covers 255.
            switch (chars[0] & 255) {
                case 0: {
                    shift = 194;
                    break;
                }
                case 1: {
                    shift = 181;
                    break;
                }
                case 2: {
                    shift = 17;
                    break;
                }
                case 3: {
                    shift = 254;
                    break;
                }
                case 4: {
                    shift = 120;
                    break;
                }
                case 5: {
                    shift = 50;
                    break;
                }
                case 6: {
                    shift = 230;
                    break;
                }
                case 7: {
                    shift = 123;
                    break;
                }
                case 8: {
                    shift = 74;
                    break;
                }
                case 9: {
                    shift = 60;
                    break;
                }
                case 10: {
                    shift = 110;
                    break;
                }
                case 11: {
                    shift = 243;
                    break;
                }
                case 12: {
                    shift = 233;
                    break;
                }
                case 13: {
                    shift = 55;
                    break;
                }
                case 14: {
                    shift = 109;
                    break;
                }
                case 15: {
                    shift = 32;
                    break;
                }
                case 16: {
                    shift = 51;
                    break;
                }
                case 17: {
                    shift = 43;
                    break;
                }
                case 18: {
                    shift = 217;
                    break;
                }
                case 19: {
                    shift = 164;
                    break;
                }
                case 20: {
                    shift = 197;
                    break;
                }
                case 21: {
                    shift = 234;
                    break;
                }
                case 22: {
                    shift = 83;
                    break;
                }
                case 23: {
                    shift = 90;
                    break;
                }
                case 24: {
                    shift = 91;
                    break;
                }
                case 25: {
                    shift = 216;
                    break;
                }
                case 26: {
                    shift = 67;
                    break;
                }
                case 27: {
                    shift = 236;
                    break;
                }
                case 28: {
                    shift = 200;
                    break;
                }
                case 29: {
                    shift = 171;
                    break;
                }
                case 30: {
                    shift = 170;
                    break;
                }
                case 31: {
                    shift = 207;
                    break;
                }
                case 32: {
                    shift = 208;
                    break;
                }
                case 33: {
                    shift = 247;
                    break;
                }
                case 34: {
                    shift = 253;
                    break;
                }
                case 35: {
                    shift = 46;
                    break;
                }
                case 36: {
                    shift = 161;
                    break;
                }
                case 37: {
                    shift = 187;
                    break;
                }
                case 38: {
                    shift = 81;
                    break;
                }
                case 39: {
                    shift = 41;
                    break;
                }
                case 40: {
                    shift = 122;
                    break;
                }
                case 41: {
                    shift = 132;
                    break;
                }
                case 42: {
                    shift = 248;
                    break;
                }
                case 43: {
                    shift = 96;
                    break;
                }
                case 44: {
                    shift = 255;
                    break;
                }
                case 45: {
                    shift = 125;
                    break;
                }
                case 46: {
                    shift = 36;
                    break;
                }
                case 47: {
                    shift = 251;
                    break;
                }
                case 48: {
                    shift = 215;
                    break;
                }
                case 49: {
                    shift = 129;
                    break;
                }
                case 50: {
                    shift = 16;
                    break;
                }
                case 51: {
                    shift = 9;
                    break;
                }
                case 52: {
                    shift = 45;
                    break;
                }
                case 53: {
                    shift = 23;
                    break;
                }
                case 54: {
                    shift = 127;
                    break;
                }
                case 55: {
                    shift = 135;
                    break;
                }
                case 56: {
                    shift = 130;
                    break;
                }
                case 57: {
                    shift = 15;
                    break;
                }
                case 58: {
                    shift = 166;
                    break;
                }
                case 59: {
                    shift = 144;
                    break;
                }
                case 60: {
                    shift = 118;
                    break;
                }
                case 61: {
                    shift = 232;
                    break;
                }
                case 62: {
                    shift = 47;
                    break;
                }
                case 63: {
                    shift = 65;
                    break;
                }
                case 64: {
                    shift = 12;
                    break;
                }
                case 65: {
                    shift = 38;
                    break;
                }
                case 66: {
                    shift = 202;
                    break;
                }
                case 67: {
                    shift = 116;
                    break;
                }
                case 68: {
                    shift = 145;
                    break;
                }
                case 69: {
                    shift = 226;
                    break;
                }
                case 70: {
                    shift = 131;
                    break;
                }
                case 71: {
                    shift = 35;
                    break;
                }
                case 72: {
                    shift = 33;
                    break;
                }
                case 73: {
                    shift = 231;
                    break;
                }
                case 74: {
                    shift = 58;
                    break;
                }
                case 75: {
                    shift = 211;
                    break;
                }
                case 76: {
                    shift = 158;
                    break;
                }
                case 77: {
                    shift = 25;
                    break;
                }
                case 78: {
                    shift = 162;
                    break;
                }
                case 79: {
                    shift = 84;
                    break;
                }
                case 80: {
                    shift = 28;
                    break;
                }
                case 81: {
                    shift = 27;
                    break;
                }
                case 82: {
                    shift = 24;
                    break;
                }
                case 83: {
                    shift = 73;
                    break;
                }
                case 84: {
                    shift = 219;
                    break;
                }
                case 85: {
                    shift = 93;
                    break;
                }
                case 86: {
                    shift = 44;
                    break;
                }
                case 87: {
                    shift = 107;
                    break;
                }
                case 88: {
                    shift = 100;
                    break;
                }
                case 89: {
                    shift = 227;
                    break;
                }
                case 90: {
                    shift = 128;
                    break;
                }
                case 91: {
                    shift = 220;
                    break;
                }
                case 92: {
                    shift = 203;
                    break;
                }
                case 93: {
                    shift = 92;
                    break;
                }
                case 94: {
                    shift = 14;
                    break;
                }
                case 95: {
                    shift = 62;
                    break;
                }
                case 96: {
                    shift = 10;
                    break;
                }
                case 97: {
                    shift = 214;
                    break;
                }
                case 98: {
                    shift = 82;
                    break;
                }
                case 99: {
                    shift = 174;
                    break;
                }
                case 100: {
                    shift = 212;
                    break;
                }
                case 101: {
                    shift = 101;
                    break;
                }
                case 102: {
                    shift = 103;
                    break;
                }
                case 103: {
                    shift = 213;
                    break;
                }
                case 104: {
                    shift = 221;
                    break;
                }
                case 105: {
                    shift = 121;
                    break;
                }
                case 106: {
                    shift = 173;
                    break;
                }
                case 107: {
                    shift = 165;
                    break;
                }
                case 108: {
                    shift = 186;
                    break;
                }
                case 109: {
                    shift = 228;
                    break;
                }
                case 110: {
                    shift = 168;
                    break;
                }
                case 111: {
                    shift = 77;
                    break;
                }
                case 112: {
                    shift = 56;
                    break;
                }
                case 113: {
                    shift = 201;
                    break;
                }
                case 114: {
                    shift = 94;
                    break;
                }
                case 115: {
                    shift = 139;
                    break;
                }
                case 116: {
                    shift = 195;
                    break;
                }
                case 117: {
                    shift = 136;
                    break;
                }
                case 118: {
                    shift = 30;
                    break;
                }
                case 119: {
                    shift = 68;
                    break;
                }
                case 120: {
                    shift = 141;
                    break;
                }
                case 121: {
                    shift = 64;
                    break;
                }
                case 122: {
                    shift = 142;
                    break;
                }
                case 123: {
                    shift = 242;
                    break;
                }
                case 124: {
                    shift = 155;
                    break;
                }
                case 125: {
                    shift = 6;
                    break;
                }
                case 126: {
                    shift = 76;
                    break;
                }
                case 127: {
                    shift = 95;
                    break;
                }
                case 128: {
                    shift = 39;
                    break;
                }
                case 129: {
                    shift = 72;
                    break;
                }
                case 130: {
                    shift = 175;
                    break;
                }
                case 131: {
                    shift = 138;
                    break;
                }
                case 132: {
                    shift = 104;
                    break;
                }
                case 133: {
                    shift = 196;
                    break;
                }
                case 134: {
                    shift = 49;
                    break;
                }
                case 135: {
                    shift = 18;
                    break;
                }
                case 136: {
                    shift = 2;
                    break;
                }
                case 137: {
                    shift = 113;
                    break;
                }
                case 138: {
                    shift = 53;
                    break;
                }
                case 139: {
                    shift = 99;
                    break;
                }
                case 140: {
                    shift = 0;
                    break;
                }
                case 141: {
                    shift = 78;
                    break;
                }
                case 142: {
                    shift = 71;
                    break;
                }
                case 143: {
                    shift = 80;
                    break;
                }
                case 144: {
                    shift = 126;
                    break;
                }
                case 145: {
                    shift = 179;
                    break;
                }
                case 146: {
                    shift = 159;
                    break;
                }
                case 147: {
                    shift = 249;
                    break;
                }
                case 148: {
                    shift = 198;
                    break;
                }
                case 149: {
                    shift = 75;
                    break;
                }
                case 150: {
                    shift = 252;
                    break;
                }
                case 151: {
                    shift = 40;
                    break;
                }
                case 152: {
                    shift = 108;
                    break;
                }
                case 153: {
                    shift = 140;
                    break;
                }
                case 154: {
                    shift = 63;
                    break;
                }
                case 155: {
                    shift = 29;
                    break;
                }
                case 156: {
                    shift = 241;
                    break;
                }
                case 157: {
                    shift = 184;
                    break;
                }
                case 158: {
                    shift = 147;
                    break;
                }
                case 159: {
                    shift = 154;
                    break;
                }
                case 160: {
                    shift = 222;
                    break;
                }
                case 161: {
                    shift = 209;
                    break;
                }
                case 162: {
                    shift = 105;
                    break;
                }
                case 163: {
                    shift = 85;
                    break;
                }
                case 164: {
                    shift = 151;
                    break;
                }
                case 165: {
                    shift = 133;
                    break;
                }
                case 166: {
                    shift = 112;
                    break;
                }
                case 167: {
                    shift = 70;
                    break;
                }
                case 168: {
                    shift = 152;
                    break;
                }
                case 169: {
                    shift = 21;
                    break;
                }
                case 170: {
                    shift = 160;
                    break;
                }
                case 171: {
                    shift = 88;
                    break;
                }
                case 172: {
                    shift = 190;
                    break;
                }
                case 173: {
                    shift = 188;
                    break;
                }
                case 174: {
                    shift = 199;
                    break;
                }
                case 175: {
                    shift = 176;
                    break;
                }
                case 176: {
                    shift = 97;
                    break;
                }
                case 177: {
                    shift = 4;
                    break;
                }
                case 178: {
                    shift = 66;
                    break;
                }
                case 179: {
                    shift = 225;
                    break;
                }
                case 180: {
                    shift = 245;
                    break;
                }
                case 181: {
                    shift = 153;
                    break;
                }
                case 182: {
                    shift = 115;
                    break;
                }
                case 183: {
                    shift = 148;
                    break;
                }
                case 184: {
                    shift = 13;
                    break;
                }
                case 185: {
                    shift = 246;
                    break;
                }
                case 186: {
                    shift = 54;
                    break;
                }
                case 187: {
                    shift = 5;
                    break;
                }
                case 188: {
                    shift = 183;
                    break;
                }
                case 189: {
                    shift = 206;
                    break;
                }
                case 190: {
                    shift = 102;
                    break;
                }
                case 191: {
                    shift = 59;
                    break;
                }
                case 192: {
                    shift = 42;
                    break;
                }
                case 193: {
                    shift = 87;
                    break;
                }
                case 194: {
                    shift = 20;
                    break;
                }
                case 195: {
                    shift = 210;
                    break;
                }
                case 196: {
                    shift = 193;
                    break;
                }
                case 197: {
                    shift = 146;
                    break;
                }
                case 198: {
                    shift = 22;
                    break;
                }
                case 199: {
                    shift = 177;
                    break;
                }
                case 200: {
                    shift = 19;
                    break;
                }
                case 201: {
                    shift = 114;
                    break;
                }
                case 202: {
                    shift = 34;
                    break;
                }
                case 203: {
                    shift = 134;
                    break;
                }
                case 204: {
                    shift = 1;
                    break;
                }
                case 205: {
                    shift = 172;
                    break;
                }
                case 206: {
                    shift = 224;
                    break;
                }
                case 207: {
                    shift = 79;
                    break;
                }
                case 208: {
                    shift = 26;
                    break;
                }
                case 209: {
                    shift = 150;
                    break;
                }
                case 210: {
                    shift = 3;
                    break;
                }
                case 211: {
                    shift = 61;
                    break;
                }
                case 212: {
                    shift = 124;
                    break;
                }
                case 213: {
                    shift = 143;
                    break;
                }
                case 214: {
                    shift = 89;
                    break;
                }
                case 215: {
                    shift = 244;
                    break;
                }
                case 216: {
                    shift = 223;
                    break;
                }
                case 217: {
                    shift = 239;
                    break;
                }
                case 218: {
                    shift = 178;
                    break;
                }
                case 219: {
                    shift = 117;
                    break;
                }
                case 220: {
                    shift = 11;
                    break;
                }
                case 221: {
                    shift = 189;
                    break;
                }
                case 222: {
                    shift = 69;
                    break;
                }
                case 223: {
                    shift = 205;
                    break;
                }
                case 224: {
                    shift = 204;
                    break;
                }
                case 225: {
                    shift = 52;
                    break;
                }
                case 226: {
                    shift = 48;
                    break;
                }
                case 227: {
                    shift = 169;
                    break;
                }
                case 228: {
                    shift = 111;
                    break;
                }
                case 229: {
                    shift = 238;
                    break;
                }
                case 230: {
                    shift = 235;
                    break;
                }
                case 231: {
                    shift = 37;
                    break;
                }
                case 232: {
                    shift = 218;
                    break;
                }
                case 233: {
                    shift = 185;
                    break;
                }
                case 234: {
                    shift = 157;
                    break;
                }
                case 235: {
                    shift = 240;
                    break;
                }
                case 236: {
                    shift = 191;
                    break;
                }
                case 237: {
                    shift = 106;
                    break;
                }
                case 238: {
                    shift = 182;
                    break;
                }
                case 239: {
                    shift = 156;
                    break;
                }
                case 240: {
                    shift = 8;
                    break;
                }
                case 241: {
                    shift = 250;
                    break;
                }
                case 242: {
                    shift = 149;
                    break;
                }
                case 243: {
                    shift = 119;
                    break;
                }
                case 244: {
                    shift = 180;
                    break;
                }
                case 245: {
                    shift = 137;
                    break;
                }
                case 246: {
                    shift = 86;
                    break;
                }
                case 247: {
                    shift = 7;
                    break;
                }
                case 248: {
                    shift = 167;
                    break;
                }
                case 249: {
                    shift = 237;
                    break;
                }
                case 250: {
                    shift = 98;
                    break;
                }
                case 251: {
                    shift = 57;
                    break;
                }
                case 252: {
                    shift = 31;
                    break;
                }
                case 253: {
                    shift = 229;
                    break;
                }
                case 254: {
                    shift = 192;
                    break;
                }
                default: {
                    shift = 163;
                }
            }
            // Two 8-bit start keys come from seed XOR key: the low byte minus the table value for
            // even positions and the second byte minus it for odd positions, both taken modulo
            // 256. For mixed 0x1234 and table value 194, the even key is 52 - 194 + 256 = 114 and
            // the odd key is 18 - 194 + 256 = 80.
            int mixed = seed ^ key;
            int evenKey = (mixed & 255) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 65535) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate running keys, so each half of the string is
            // unmasked independently.
            for (int k = 0; k < chars.length; k++) {
                if (k % 2 == 0) {
                    chars[k] = (char)(chars[k] ^ evenKey);
                    // After each character the key is rotated right by 3 within 8 bits and XORed
                    // with the character just produced; 114 rotates to 78 before that XOR.
                    // Changing any character therefore changes every later one in the same half.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 255;
                } else {
                    chars[k] = (char)(chars[k] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 255;
                }
            }
            // Later calls that reach this slot get the stored string back, whatever seed and key
            // they pass.
            GameView3.decodedStrings[slot] = new String(chars);
        }
        return GameView3.decodedStrings[slot];
    }

    // Decodes and caches an int constant.
    private static int decodeInt(int id, long key) {
        // The slot mixes the id with the low 15 bits of the key and a fixed value; it has to fall
        // in 0 to 18, the size of longKeys and intCache.
        int slot = id ^ (int)(key & 32767L) ^ 24286;
        // Only the first call for a slot computes the value; later calls get the stored Integer
        // even if their key differs.
        if (GameView3.intCache[slot] == null) {
            // The result is the low 32 bits of the table entry XORed with the full key.
            GameView3.intCache[slot] = new Integer((int)(GameView3.longKeys[slot] ^ key));
        }
        return GameView3.intCache[slot];
    }

    // Decodes and caches a long constant.
    private static long decodeLong(int id, long key) {
        // Same scheme for longs: the slot is masked to 15 bits and must be 0 or 1, and the full
        // 64-bit entry XORed with the key is stored on the first call.
        int slot = (id ^ (int)key ^ 25995) & 32767;
        if (GameView3.longCache[slot] == null) {
            GameView3.longCache[slot] = new Long(GameView3.longValues[slot] ^ key);
        }
        return GameView3.longCache[slot];
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unwrapped; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler accepts the path.
        throw (T) thrown;
    }
}
