/*
 * Draws one row of cells from a ShortRecord and, when this renderer is the selected one, fills
 * Dispatcher2's entry list with the record's detail text. The static block unpacks twelve encoded
 * longs into table. intConstant turns those into ints on demand and caches them. paint draws a
 * header sprite, then steps a small state machine over firstArray, drawing each cell's icon, its
 * count and a separator. ignore writes the label, detail, cost and closing lines. Both methods
 * take a cookie in args and XOR it with fixed values to make the tags passed to every helper call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CellRowRenderer extends Renderable {
    /**
     * Row being rendered: firstArray supplies the cell ids, secondArray the number printed under
     * each cell, second the header sprite id, and label and third the detail text.
     */
    private final ShortRecord model;
    /**
     * Compared with Dispatcher2.selectedIndex: only the matching renderer enters the cell loop in
     * paint and rewrites entries in ignore.
     */
    private final int mode;
    /**
     * Computed once at class initialization; the static block and the constructor both XOR against
     * it.
     */
    private static final long KEY = HashNode.create(3437665302908110926L, 2508132074755732057L, null).getScore(257118131663287L);
    /**
     * Twelve encoded longs filled by the static block; intConstant XORs an entry with its caller's
     * key to recover an int.
     */
    private static final long[] table;
    /**
     * Parallel to table and filled lazily; a null slot means that constant has not been decoded
     * yet.
     */
    private static final Integer[] cache;

    // Unpacks the encoded integer constants into the lookup table.
    static {
        try {
            // Working key for unpacking; every chunk is XORed with this same value.
            long key = KEY ^ 0x5f926c730b0dL;
            long[] values = new long[12];
            int count = 0;
            String data = "";
            int dataLength = ""
                    .length();
            int end = 0;
            decode: while (true) {
                int start = end;
                end += 8;
                // Each step takes the next 8 characters, so the data length is expected to be a
                // multiple of 8; a shorter tail makes substring throw, which the catch below
                // rethrows.
                byte[] bytes = data.substring(start, end).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // Big-endian pack: byte 0 lands in the top 8 bits and byte 7 in the low 8, so 8
                // bytes give one long.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // pass -1 marks chunks from the first string and 0 those from the second; every
                // new decode iteration resets it to -1.
                int pass = -1;
                while (true) {
                    int previousPass = pass;
                    long value = packed ^ key;
                    switch (pass) {
                        case 0:
                            target[slot] = value;
                            // The end of the second string completes the table, allocates the
                            // matching 12-slot cache and leaves both loops.
                            if (end >= dataLength) {
                                table = values;
                                cache = new Integer[12];
                                break decode;
                            }
                            break;
                        default:
                            target[slot] = value;
                            // Running out of the first string switches data to the second string
                            // and restarts its cursor at 0, then falls out of the switch to read
                            // its first chunk.
                            if (end >= dataLength) {
                                data = "";
                                dataLength = ""
                                        .length();
                                end = 0;
                                break;
                            }
                            // More of the first string remains, so the outer loop reads the next
                            // chunk with pass back at -1.
                            continue decode;
                    }
                    int nextStart = end;
                    end += 8;
                    byte[] nextBytes = data.substring(nextStart, end).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    // From here on, case 0 stores each chunk until the second string runs out.
                    pass = 0;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as those from getBytes are rethrown unchanged through
            // sneakyThrow, so class initialization fails with the original cause.
            throw sneakyThrow(thrown);
        }
    }

    CellRowRenderer(String hint, Processor parent, long salt, ShortRecord row, int mode) {
        // The superclass gets KEY mixed with the caller's salt and a fixed constant; row and mode
        // are stored as given.
        super(KEY ^ salt ^ 0x483b4c8b9e88L, hint, parent);
        this.model = row;
        this.mode = mode;
    }

    /**
     * args holds Graphics, x, cookie and y in that order; the cookie is XORed with fixed constants
     * into the per-call tags handed to each helper.
     */
    public final void paint(Object[] args) {
        Graphics g = (Graphics) args[0];
        int x = ((Integer) args[1]).intValue();
        long cookie = ((Long) args[2]).longValue();
        int y = ((Integer) args[3]).intValue();
        long tag2 = cookie ^ 0x5c1ecabd7e3bL;
        long tag3 = cookie ^ 0x7431eaa91e28L;
        long tag4 = cookie ^ 0x7b969103335bL;
        long tag5 = cookie ^ 0x4b90d726f18eL;
        long tag6 = cookie ^ 0x7ee24f310db8L;
        long tag7 = cookie ^ 0x1ffad75b385dL;
        long tag8 = cookie ^ 0x14b34aa978dL;
        long tag9 = cookie ^ 0x38920867eb19L;
        long tag10 = cookie ^ 0x3cd11a6dbbfaL;
        short preview = model.second;
        Object[] pa6 = new Object[2];
        pa6[1] = new Integer(preview);
        pa6[0] = new Long(tag6);
        // The header frame comes from the region looked up by the row's second id.
        ImageRegion sheet = Config.getRegion(pa6);
        String prevFlag = BaseScreen.getKey();
        int offX = sheet.frameIndex;
        // Half a cell in from x and y gives the centre; with cellSize 16 and x 32, sx is 40.
        int sx = x + Dispatcher2.cellSize / 2;
        int sy = y + Dispatcher2.cellSize / 2;
        Object[] pa7 = new Object[6];
        pa7[5] = new Integer(3);
        pa7[4] = new Integer(sy);
        pa7[3] = new Long(tag8);
        pa7[2] = new Integer(sx);
        pa7[1] = new Integer(offX);
        pa7[0] = g;
        GameData.drawSprite(pa7);
        // The cell row is drawn shifted down by the scroller's anchor and clipped to five cells
        // wide; state 3 undoes both before leaving.
        g.translate(0, PageScroller.anchorCursor);
        String owner = prevFlag;
        g.setClip(0, 0, 5 * Dispatcher2.cellSize, Dispatcher2.panelHeight);
        int i = 0;
        RenderException failure;
        // States: 0 picks how to draw the current cell, 1 copies the cell index into i, 2 checks i
        // against the row length, and 3 restores graphics and ends.
        int state;
        // Any renderer other than the selected one goes straight to state 3 and draws no cells.
        if (this.mode == Dispatcher2.selectedIndex) {
            i = 0;
            if (cookie >= 0L) {
                // from here on x holds the index of the current cell
                x = i;
                try {
                    // With a key from BaseScreen the first pass goes through the bounds check via
                    // state 1; without one it starts drawing cell 0 directly.
                    if (owner != null) {
                        state = 1;
                    } else {
                        state = 0;
                    }
                } catch (RenderException e) {
                    failure = e;
                    throw unwrap(failure);
                }
            } else {
                state = 2;
            }
        } else {
            state = 3;
        }
        while (true) {
            Item2 look;
            iconDrawn: {
                partSkipped: {
                    switch (state) {
                        case 0:
                            try {
                                // Ids below this constant fall out of the switch to be drawn as a
                                // part sprite; the rest skip to the fallback block.
                                if (this.model.firstArray[x] < intConstant(5306, 0x31e37064e15b740cL ^ cookie)) {
                                    break;
                                }
                                break partSkipped;
                            } catch (RenderException e) {
                                failure = e;
                                throw unwrap(failure);
                            }
                        case 1:
                            i = x;
                            state = 2;
                            continue;
                        case 2:
                            // Past the last cell the loop moves to state 3; an empty firstArray
                            // goes there on the first check.
                            if (i >= this.model.firstArray.length) {
                                state = 3;
                                continue;
                            }
                            state = 0;
                            continue;
                        default:
                            g.setClip(0, 0, 5 * Dispatcher2.cellSize,
                                    Dispatcher2.minRows * Dispatcher2.cellSize - Dispatcher2.scrollBias);
                            g.translate(0, -PageScroller.anchorCursor);
                            // With a positive cookie and a BaseScreen key, this is the normal
                            // return after the last cell.
                            if (cookie > 0L) {
                                if (owner != null) {
                                    return;
                                }
                                break partSkipped;
                            }
                            break;
                    }
                    short pick = this.model.firstArray[x];
                    Object[] pa2 = new Object[2];
                    pa2[1] = new Integer(pick);
                    pa2[0] = new Long(tag3);
                    // The item found here stays in look for the count label later in the same
                    // iteration.
                    look = Game.findItem(pa2);
                    short token = this.model.firstArray[x];
                    Object[] pa3 = new Object[2];
                    pa3[1] = new Integer(token);
                    pa3[0] = new Long(tag4);
                    Sprite3 imgRef = GameData.findPart(pa3);
                    int w = intConstant(1968, 0x5edf8f2945126702L ^ cookie);
                    // Cell left edge: half the screen width, minus half the row width, plus x
                    // strides, plus an offset for each scale step above 1. Here the row-width term
                    // and the stride use separate constants.
                    int dx = Config.screenWidth / 2 - this.model.firstArray.length *
                            intConstant(24378, 0x3ba4d39fd9943f8bL ^ cookie) * GameScreen5.scale / 2 +
                            x * intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale +
                            intConstant(15758, 0x6915e703d6bb5d39L ^ cookie) * (GameScreen5.scale - 1);
                    // Vertical position: two cell heights, a scaled offset, four pixels per
                    // GameScreen5.mode step and a further offset for each scale step above 1.
                    int dy = (Dispatcher2.cellSize << 1) +
                            intConstant(30248, 0x2696c5a154c2169cL ^ cookie) * GameScreen5.scale +
                            (GameScreen5.mode << 2) +
                            intConstant(3643, 0x419ad462f4876e8eL ^ cookie) * (GameScreen5.scale - 1);
                    Object[] pa4 = new Object[6];
                    pa4[5] = new Integer(3);
                    pa4[4] = new Long(tag10);
                    pa4[3] = new Integer(dy);
                    pa4[2] = new Integer(dx);
                    pa4[1] = new Integer(w);
                    pa4[0] = g;
                    imgRef.drawSprite(pa4);
                    // With a key set, the part sprite ends the icon step and skips the region
                    // frame below; without one, the fallback block runs as well.
                    if (owner != null) {
                        break iconDrawn;
                    }
                }
                fallback: {
                    // Ids below this second constant are drawn as the image whose id is the
                    // skill's startIndex; with a positive cookie and a key, that ends the icon
                    // step.
                    if (this.model.firstArray[x] < intConstant(31696, 0x4d5a623477c9b6fL ^ cookie)) {
                        short pick = this.model.firstArray[x];
                        Object[] pa2 = new Object[2];
                        pa2[1] = new Integer(pick);
                        pa2[0] = new Long(tag3);
                        look = Game.findItem(pa2);
                        short token = this.model.firstArray[x];
                        Object[] pa3 = new Object[2];
                        pa3[1] = new Long(tag2);
                        pa3[0] = new Integer(token);
                        short art = GameData.findSkill(pa3).startIndex;
                        int dx = Config.screenWidth / 2 - this.model.firstArray.length *
                                intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale / 2 +
                                x * intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale +
                                intConstant(19861, 0x5860fb09aac12d26L ^ cookie) * (GameScreen5.scale - 1);
                        int dy = (Dispatcher2.cellSize << 1) +
                                intConstant(21933, 0x64a5a7e5da33b51dL ^ cookie) * GameScreen5.scale +
                                (GameScreen5.mode << 2) +
                                intConstant(22366, 0x19d59d7dad1b7e2L ^ cookie) * (GameScreen5.scale - 1);
                        Object[] pa5 = new Object[6];
                        pa5[5] = new Integer(3);
                        pa5[4] = new Integer(dy);
                        pa5[3] = new Integer(dx);
                        pa5[2] = new Long(tag9);
                        pa5[1] = new Integer(art);
                        pa5[0] = g;
                        GameSaveManager.drawImageById(pa5);
                        if (cookie <= 0L) {
                            break fallback;
                        }
                        if (owner != null) {
                            break iconDrawn;
                        }
                    }
                    // Reached when the id is at or above the constant, or after the skill image
                    // when no key is set; it only looks up the item, and the region frame is drawn
                    // below.
                    short pick = this.model.firstArray[x];
                    Object[] pa2 = new Object[2];
                    pa2[1] = new Long(tag5);
                    pa2[0] = new Integer(pick);
                    look = Game.findItem(pa2);
                }
                // Reached from the fallback block; the region frame uses the same placement
                // formula as the skill image.
                short pick2 = this.model.firstArray[x];
                Object[] pa6b = new Object[2];
                pa6b[1] = new Integer(pick2);
                pa6b[0] = new Long(tag6);
                int frame = Config.getRegion(pa6b).frameIndex;
                // Example: screenWidth 176, three cells and a stride product of 24 give 88 - 36 =
                // 52, so the cells start at 52, 76 and 100 before the scale offset.
                int px = Config.screenWidth / 2 - this.model.firstArray.length *
                        intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale / 2 +
                        x * intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale +
                        intConstant(19861, 0x5860fb09aac12d26L ^ cookie) * (GameScreen5.scale - 1);
                int py = (Dispatcher2.cellSize << 1) +
                        intConstant(21933, 0x64a5a7e5da33b51dL ^ cookie) * GameScreen5.scale +
                        (GameScreen5.mode << 2) +
                        intConstant(22366, 0x19d59d7dad1b7e2L ^ cookie) * (GameScreen5.scale - 1);
                Object[] pa6b2 = new Object[6];
                pa6b2[5] = new Integer(3);
                pa6b2[4] = new Integer(py);
                pa6b2[3] = new Long(tag8);
                pa6b2[2] = new Integer(px);
                pa6b2[1] = new Integer(frame);
                pa6b2[0] = g;
                GameData.drawSprite(pa6b2);
            }
            // The count label uses the normal font unless the check below switches it to the
            // highlight font.
            Font f = Config.font;
            labelDone: {
                int req;
                int have;
                RenderException error;
                checkLast: {
                    drawCount: {
                        missing: {
                            try {
                                Item2 itemRef = look;
                                if (cookie >= 0L) {
                                    // A missing item highlights the count, and so does an item
                                    // whose count is below the number the row shows for the cell.
                                    if (itemRef == null) {
                                        break missing;
                                    }
                                    itemRef = look;
                                }
                                req = itemRef.count;
                                have = this.model.secondArray[x];
                                if (cookie < 0L) {
                                    break checkLast;
                                }
                                // req is the item's count and have the row's figure; req >= have
                                // keeps the normal font.
                                if (req >= have) {
                                    break drawCount;
                                }
                            } catch (RenderException e) {
                                throw unwrap(e);
                            }
                        }
                        f = Config.highlightFont;
                    }
                    try {
                        // The cell's number from secondArray is drawn one pixel left of the icon
                        // column and one scaled step lower.
                        String txt = new StringBuffer(String.valueOf(this.model.secondArray[x])).toString();
                        int dx2 = Config.screenWidth / 2 -
                                this.model.firstArray.length * intConstant(1977, 0x92911cfefe0e707L ^ cookie) *
                                        GameScreen5.scale / 2 +
                                x * intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale - 1 +
                                intConstant(19861, 0x5860fb09aac12d26L ^ cookie) * (GameScreen5.scale - 1);
                        int dy2 = (Dispatcher2.cellSize << 1) +
                                intConstant(21933, 0x64a5a7e5da33b51dL ^ cookie) * GameScreen5.scale +
                                (GameScreen5.mode << 2) +
                                intConstant(14246, 0x5cd28250f52fd71bL ^ cookie) * GameScreen5.scale +
                                intConstant(22366, 0x19d59d7dad1b7e2L ^ cookie) * (GameScreen5.scale - 1);
                        Object[] pa9 = new Object[6];
                        pa9[5] = new Integer(2);
                        pa9[4] = new Integer(dy2);
                        pa9[3] = new Long(tag7);
                        pa9[2] = new Integer(dx2);
                        pa9[1] = txt;
                        pa9[0] = g;
                        f.drawString(pa9);
                        if (cookie <= 0L) {
                            break labelDone;
                        }
                        // req and have are reused for the separator test: the cell index against
                        // the last index.
                        req = x;
                        have = this.model.firstArray.length - 1;
                    } catch (RenderException e) {
                        error = e;
                        throw unwrap(error);
                    }
                }
                try {
                    // separator between cells, skipped after the last one
                    if (req != have) {
                        Font separatorFont = Config.font;
                        // The separator sits one extra scaled offset to the right of the icon
                        // column.
                        int dx2 = Config.screenWidth / 2 -
                                this.model.firstArray.length * intConstant(1977, 0x92911cfefe0e707L ^ cookie) *
                                        GameScreen5.scale / 2 +
                                x * intConstant(1977, 0x92911cfefe0e707L ^ cookie) * GameScreen5.scale +
                                intConstant(19861, 0x5860fb09aac12d26L ^ cookie) * GameScreen5.scale +
                                intConstant(19861, 0x5860fb09aac12d26L ^ cookie) * (GameScreen5.scale - 1);
                        int dy2 = (Dispatcher2.cellSize << 1) +
                                intConstant(21933, 0x64a5a7e5da33b51dL ^ cookie) * GameScreen5.scale +
                                (GameScreen5.mode << 2) +
                                intConstant(22366, 0x19d59d7dad1b7e2L ^ cookie) * (GameScreen5.scale - 1);
                        Object[] pa10 = new Object[6];
                        pa10[5] = new Integer(2);
                        pa10[4] = new Integer(dy2);
                        pa10[3] = new Long(tag7);
                        pa10[2] = new Integer(dx2);
                        pa10[1] = "";
                        pa10[0] = g;
                        separatorFont.drawString(pa10);
                    }
                    break labelDone;
                } catch (RenderException e) {
                    error = e;
                }
                throw unwrap(error);
            }
            // Advance to the next cell; state 1 sends it back through the bounds check.
            x++;
            state = 1;
        }
    }

    /**
     * Clears Dispatcher2's entries, then adds the label, the detail line, an optional cost line
     * and the closing line, in that order.
     */
    public final void ignore(Object[] args) {
        long cookie = ((Long) args[0]).longValue();
        long tag2 = cookie ^ 0x2b69de982565L;
        long tag3 = cookie ^ 0x30ec37e6ba0fL;
        long tag4 = cookie ^ 0x2b8fc197cfedL;
        long tag5 = cookie ^ 0x1fcddb8d56dbL;
        if (this.mode != Dispatcher2.selectedIndex) {
            return;
        }
        Dispatcher2.clearEntries(new Object[]{new Long(tag5)});
        String head = this.model.label;
        Object[] pa = new Object[2];
        pa[1] = new Long(tag2);
        pa[0] = head;
        Dispatcher2.addEntry(pa);
        // The detail line is the detail prefix followed by the row's third value.
        StringBuffer sb = new StringBuffer(String.valueOf(Strings.detailPrefix));
        StringBuffer line = sb.append(this.model.third);
        String odd = line.append("").toString();
        Object[] pa2 = new Object[2];
        pa2[1] = new Long(tag2);
        pa2[0] = odd;
        Dispatcher2.addEntry(pa2);
        short id = this.model.second;
        Object[] pa3 = new Object[2];
        pa3[1] = new Integer(id);
        pa3[0] = new Long(tag3);
        ImageRegion iA = Config.getRegion(pa3);
        // The cost comes from offsetX when it is positive, otherwise from offsetY when that is
        // positive; when neither is, no cost line is added. Example: offsetX 0 and offsetY 50 give
        // a line built from formatAmount of 50.
        if (iA.offsetX > 0) {
            StringBuffer s2 = new StringBuffer(String.valueOf(Strings.costPrefix));
            int pr1 = iA.offsetX;
            Object[] pa4 = new Object[2];
            pa4[1] = new Long(tag4);
            pa4[0] = new Integer(pr1);
            String st1 = Config.formatAmount(pa4);
            StringBuffer s3 = s2.append(st1);
            StringBuffer s4 = s3.append(Strings.costSuffix);
            String out = s4.toString();
            Object[] pa5 = new Object[2];
            pa5[1] = new Long(tag2);
            pa5[0] = out;
            Dispatcher2.addEntry(pa5);
        } else if (iA.offsetY > 0) {
            StringBuffer s2 = new StringBuffer(String.valueOf(Strings.costPrefix));
            int pr2 = iA.offsetY;
            Object[] pa4 = new Object[2];
            pa4[1] = new Long(tag4);
            pa4[0] = new Integer(pr2);
            String st2 = Config.formatAmount(pa4);
            StringBuffer s3b = s2.append(st2);
            StringBuffer s4b = s3b.append(Strings.costSuffix);
            String out = s4b.toString();
            Object[] pa5 = new Object[2];
            pa5[1] = new Long(tag2);
            pa5[0] = out;
            Dispatcher2.addEntry(pa5);
        }
        String last = Strings.closingLine;
        Object[] pa6 = new Object[2];
        pa6[1] = new Long(tag2);
        pa6[0] = last;
        Dispatcher2.addEntry(pa6);
    }

    /**
     * Returns its argument unchanged, so each throw unwrap(e) rethrows the caught exception as is.
     */
    private static RenderException unwrap(RenderException e) {
        return e;
    }

    // Looks up an integer constant, decoding and caching it on first use.
    private static int intConstant(int idx, long key) {
        // The index mixes idx, the key's low 15 bits and a fixed mask, and must fall in 0..11 or
        // the array access throws. The same idx and key give the same slot, so each constant is
        // decoded once.
        int index = idx ^ (int) (key & 0x7fffL) ^ 0x7472;
        if (cache[index] == null) {
            // The stored value is the low 32 bits of the table entry XORed with the key.
            cache[index] = new Integer((int) (table[index] ^ key));
        }
        return cache[index].intValue();
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is
     * without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
