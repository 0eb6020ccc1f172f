/*
 * Applies one incoming message to the puzzle scene. draw takes a long and a ByteStream, checks two
 * leading bytes with GameScreen3.matchesCodes, then branches on the stream's type to change
 * PuzzleScene.instance and the GameScreen3 statics, or to start a game in a new mode. Each helper
 * call gets a long key, made by XOR-ing the passed long with a fixed constant and packed into an
 * Object array with its arguments. Numeric constants come from decodeInt, which reads the keys
 * table built in the static initializer and caches each result in valueCache.
 */
package unnamed;

import java.util.Vector;

import vn.lapro.GameMidlet;

public final class ScriptInterpreter implements Drawable {

    public static ScriptInterpreter instance;

    /**
     * Built in the static block; type 100 sets it as the exit tab's label when the handled slot
     * belongs to the local player.
     */
    private static final String label;

    /**
     * Twelve longs; decodeInt XORs one of them with its key argument to produce an int constant.
     */
    private static final long[] keys;

    /**
     * One lazily filled entry per keys slot, so each constant is worked out at most once.
     */
    private static final Integer[] valueCache;

    // Decodes the label and the table of encoded constants.
    static {
        try {
            char[] chars = "".toCharArray();
            int i = 0;
            do {
                int key;
                // The key cycles through seven values by position: indices 0, 7, 14 use 124, and
                // index 6 uses 82.
                switch (i % 7) {
                    case 0:
                        key = 124;
                        break;
                    case 1:
                        key = 125;
                        break;
                    case 2:
                        key = 72;
                        break;
                    case 3:
                        key = 124;
                        break;
                    case 4:
                        key = 26;
                        break;
                    case 5:
                        key = 31;
                        break;
                    default:
                        key = 82;
                        break;
                }
                // Each char is XORed with 76 ^ key; for i = 0 that mask is 76 ^ 124 = 48.
                chars[i] = (char) (chars[i] ^ (76 ^ key));
                i++;
            } while (i < chars.length);
            label = new String(chars);

            // XORed into every packed 64-bit group below.
            long mask = 3939910300634L;
            long[] values = new long[12];
            int count = 0;
            String data = "";
            int end = data.length();
            int pos = 0;
            do {
                // Each 8-character chunk becomes 8 bytes, packed big-endian into one long:
                // bytes[0] gives the top 8 bits.
                byte[] bytes = data.substring(pos, pos + 8).getBytes("");
                pos += 8;
                // The & 0xffL on each byte stops sign extension, so a byte of -1 adds 0xff rather
                // than all ones.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (pos < end);
            // The second segment keeps appending at count, after the values of the first.
            data = "";
            end = data.length();
            pos = 0;
            do {
                byte[] bytes = data.substring(pos, pos + 8).getBytes("");
                pos += 8;
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (pos < end);
            keys = values;
            // Sized to match keys, because decodeInt uses the same index in both arrays.
            valueCache = new Integer[12];
        } catch (Throwable thrown) {
            // Sends the throwable on unchanged as an unchecked throw, so class loading fails with
            // the original error.
            throw rethrow(thrown);
        }
    }

    /**
     * args[0] must be a Long and args[1] a ByteStream; any other types throw ClassCastException
     * before the try block.
     */
    public final void draw(Object[] args) {
        long n = (Long) args[0];
        ByteStream r = (ByteStream) args[1];
        // Every helper key is n XORed with its own constant, so each helper receives a value tied
        // to the caller's n.
        long normalizeKey = n ^ 0x6651062664c7L;
        long indexKey = n ^ 0x4585131aa4e0L;
        long cosKey = n ^ 0x5ec931cdf58L;
        long matchKey = n ^ 0x29f0b0e71d65L;
        long nowKey = n ^ 0x779d61eea5b1L;
        long createKey = n ^ 0x61937b1eab3aL;
        long resetKey = n ^ 0x5c5568d3786L;
        long randomKey = n ^ 0x3fd758dda9e4L;
        long markerKey = n ^ 0x4576f3b5850aL;
        long cellKey = n ^ 0x4005d70e13cbL;
        long tabKey = n ^ 0x6beab40f3aceL;
        // tabKey is split into three fields: the top 16 bits, the middle 32 bits and the low 16
        // bits; for 0x0001_00000002_0003 they are 1, 2 and 3.
        int tabIndex = (int) (tabKey >>> 48);
        int tabArg = (int) ((tabKey << 16) >>> 32);
        int tabFlag = (int) ((tabKey << 48) >>> 48);
        long layoutKey = n ^ 0x5f997cc52ebdL;
        long modeKey = n ^ 0x1d2439a46a2bL;
        long randomBetweenKey = n ^ 0x714376b379ecL;
        long setValueKey = n ^ 0x2c13ce026921L;
        long angleKey = n ^ 0x5042c0b9c650L;
        long getValueKey = n ^ 0x6ad9b196ba18L;
        long resetSlotsKey = n ^ 0x24f372a29501L;
        long sinKey = n ^ 0x5f28af1c3339L;
        long addSlotKey = n ^ 0x78d316b289a3L;
        long buildKey = n ^ 0x6873ad70274dL;
        // Several loops below change their bounds when this is null.
        String flag = BaseScreen.getKey();
        try {
            {
                // Reading the two bytes first leaves the stream at the payload; on a mismatch the
                // method returns with no state changed.
                int cmdA = (int) r.dataIn.readByte();
                int cmdB = (int) r.dataIn.readByte();
                if (!GameScreen3.matchesCodes(new Object[]{new Integer(cmdA), new Long(matchKey), new Integer(cmdB)})) {
                    return;
                }
            }
            // The type comes from the ByteStream's type field, not from the data stream.
            byte b2 = r.type;
            // When n is not positive the switch is skipped and the type is passed straight to
            // startGame at the end.
            if (n > 0L) {
                switch (b2) {
                    default:
                        return;
                    case 20:
                        // The mode to start is the next byte; the break then falls through to
                        // startGame.
                        b2 = r.dataIn.readByte();
                        break;
                    case 100: {
                        byte slot = r.dataIn.readByte();
                        PuzzleScene puzzle = PuzzleScene.instance;
                        // Index of the local player's slot, compared below with the slot byte sent
                        // in the message.
                        int currentGoODepth = GameScreen3.indexOfSlot(new Object[]{new Integer(GameMidlet.player.id), new Long(indexKey)});
                        LevelState levelStateEntryByIndex = (LevelState) GameScreen3.slots.elementAt((int) slot);
                        // Only when the message names the local player's own slot is its visited
                        // flag cleared and the scene locked with a new phase.
                        if (currentGoODepth == slot) {
                            puzzle.visited[currentGoODepth] = false;
                            puzzle.locked = true;
                            puzzle.bottomPanel = null;
                            puzzle.phase = (byte) decodeInt(9722, 0x3b6028bdafb388f7L ^ n);
                            puzzle.redrawNeeded = false;
                        }
                        puzzle.highlightedSlotId = levelStateEntryByIndex.id;
                        GameScreen3.lastMode = puzzle.mode;
                        // The scene's mode and the current time are recorded for every slot, not
                        // just the player's own.
                        GameScreen3.frameCounter = Config.currentTime(new Object[]{new Long(nowKey)});
                        if (!puzzle.suspended) {
                            puzzle.suspended = true;
                        }
                        // The exit tab is shown only when the player is not the selected slot and
                        // the named slot is the player's own.
                        if (GameMidlet.player.id == GameScreen3.selectedSlotId) {
                            return;
                        }
                        if (currentGoODepth != slot) {
                            return;
                        }
                        puzzle.topPanel = GameScreen3.exitTab;
                        puzzle.topPanel.label = ScriptInterpreter.label;
                        puzzle.bottomPanel = puzzle.idleLayer;
                        return;
                    }
                    case 21: {
                        int row = r.dataIn.readByte();
                        // A row of -1 carries no grid data and resets the whole scene instead.
                        if (row == -1) {
                            PuzzleScene.instance.reset(new Object[]{new Long(resetKey)});
                            PuzzleScene.instance.redrawNeeded = false;
                            return;
                        }
                        // Without the flag the row is read on past its end.
                        for (int gridIndex = 0; ; gridIndex++) {
                            // One byte is read for each column up to the decoded count; then the
                            // row becomes active, is marked visited and the slots are rebuilt.
                            if (gridIndex >= decodeInt(11180, 0x42d3cf0f82d486aeL ^ n) && flag != null) {
                                PuzzleScene puzzle = PuzzleScene.instance;
                                puzzle.activeRow = (byte) row;
                                puzzle.visited[puzzle.activeRow] = true;
                                puzzle.buildSlots(new Object[]{new Long(buildKey)});
                                return;
                            }
                            PuzzleScene.instance.grid[row][gridIndex] = r.dataIn.readByte();
                        }
                    }
                    case 37: {
                        // Exactly three flag bytes always follow the type.
                        byte[] slotFlags = new byte[3];
                        for (int index = 0; index < 3; index++) {
                            slotFlags[index] = r.dataIn.readByte();
                        }
                        PuzzleScene puzzle = PuzzleScene.instance;
                        puzzle.slotFlags = slotFlags;
                        Vector formationBounds = new Vector();
                        // Without the flag at least one entry is added.
                        for (int offset = 0; offset < decodeInt(26572, 0x1ee33ea3424fcac0L ^ n) || (offset == 0 && flag == null); offset++) {
                            Bounds bounds = new Bounds();
                            // Only the entry at the position given by the first flag byte gets its
                            // originY set; the others keep their defaults.
                            if (offset == puzzle.slotFlags[0]) {
                                bounds.originY = decodeInt(26572, 0x1ee33ea3424fcac0L ^ n);
                            }
                            formationBounds.addElement(bounds);
                        }
                        // The whole Bounds list is sent back through ProtocolWriter before markers
                        // are laid out.
                        ProtocolWriter.getInstance(new Object[]{new Long(createKey)}).sendVectorBytes(new Object[]{new Long(layoutKey), formationBounds});
                        // Markers are created only while the list is empty, so later messages of
                        // this type keep the first layout.
                        if (puzzle.markers.size() <= 0) {
                            if (Config.screenWidth > decodeInt(19626, 0x7b38dd1e7bb6e1aaL ^ n)) {
                                // Wide screens space the three markers by a shift times
                                // Config.unit: with shift s, slot 2 sits (2 << s) * unit to the
                                // right of left.
                                int left = Config.screenWidth / 2 - decodeInt(27675, 0x3a29a2094b4411fL ^ n) * Config.unit;
                                for (int slot = 0; slot < 3; slot++) {
                                    int x = left + (slot << decodeInt(26572, 0x1ee33ea3424fcac0L ^ n)) * Config.unit;
                                    int y = decodeInt(253, 0x49751629939aadf8L ^ n);
                                    puzzle.addMarker(new Object[]{new Integer(x), new Long(markerKey), new Integer(y), new Integer(slot), new Integer(slot)});
                                }
                            } else {
                                // Narrow screens use fixed pixel spacing and put every marker at y
                                // 0.
                                int left = Config.screenWidth / 2 - decodeInt(13730, 0x649a746102ac98a5L ^ n);
                                for (int slot = 0; slot < 3; slot++) {
                                    int x = left + slot * decodeInt(1168, 0x779d992389fa2993L ^ n);
                                    puzzle.addMarker(new Object[]{new Integer(x), new Long(markerKey), new Integer(0), new Integer(slot), new Integer(slot)});
                                }
                            }
                        }
                        // The three fields split from tabKey are passed here as short, int and
                        // char.
                        GameScreen3.resetCurrentTab(new Object[]{new Integer((short) tabIndex), new Integer(tabArg), new Integer((char) tabFlag)});
                        return;
                    }
                    case 49:
                        return;
                    case 51: {
                        // One int per entry in GameScreen3.slots, read in slot order.
                        int[] formationPlan = new int[GameScreen3.slots.size()];
                        // Without the flag at least one value is read.
                        for (int index = 0; index < formationPlan.length || (index == 0 && flag == null); index++) {
                            formationPlan[index] = r.dataIn.readInt();
                        }
                        PuzzleScene puzzle = PuzzleScene.instance;
                        puzzle.pathIndices = formationPlan;
                        puzzle.forced = true;
                        GameScreen3.levelDone = true;
                        puzzle.bottomPanel = null;
                        puzzle.suspended = false;
                        puzzle.attempts = 0;
                        puzzle.topPanel = puzzle.altLayer;
                        // The loop expects at least five slots and five path values; slots with id
                        // -1 are skipped.
                        for (byte slotIndex = 0; slotIndex < 5; slotIndex++) {
                            LevelState specialSlot = (LevelState) GameScreen3.slots.elementAt((int) slotIndex);
                            if (specialSlot.id != -1) {
                                // The path value is shown as text at the slot and also added to
                                // it; a value of 10 with a path value of 3 becomes 13.
                                String text = new StringBuffer(String.valueOf(puzzle.pathIndices[slotIndex])).toString();
                                GameScreen3.addSlotAt(new Object[]{new Integer(specialSlot.id), new Long(addSlotKey), text});
                                int value = specialSlot.getValue(new Object[]{new Long(getValueKey)}) + puzzle.pathIndices[slotIndex];
                                specialSlot.setValue(new Object[]{new Long(setValueKey), new Integer(value)});
                            }
                        }
                        return;
                    }
                    case 60: {
                        byte fromSlot = r.dataIn.readByte();
                        byte toSlot = r.dataIn.readByte();
                        int amount = r.dataIn.readInt();
                        PuzzleScene puzzle = PuzzleScene.instance;
                        // A zero amount creates no mover.
                        if (amount != 0) {
                            LevelState levelAtColumn = (LevelState) GameScreen3.slots.elementAt((int) fromSlot);
                            LevelState nextLevelAtColumn = (LevelState) GameScreen3.slots.elementAt((int) toSlot);
                            // The mover starts at the source slot's position and gets the target
                            // slot's position as its target.
                            Cell2 swapCell = new Cell2(levelAtColumn.x, cellKey, levelAtColumn.y);
                            swapCell.amount = (short) amount;
                            swapCell.frame = MathUtil.random(new Object[]{new Integer(3), new Long(randomKey)});
                            // angleTo gets the x difference and the negated y difference from
                            // source to target.
                            swapCell.angle = MathUtil.angleTo(new Object[]{new Integer(nextLevelAtColumn.x - levelAtColumn.x), new Long(angleKey), new Integer(-(nextLevelAtColumn.y - levelAtColumn.y))});
                            swapCell.direction = (byte) MathUtil.randomBetween(new Object[]{new Long(randomBetweenKey), new Integer(-1), new Integer(1)});
                            // The heading is the direct angle turned by direction times a decoded
                            // step, then passed through toAngleIndex.
                            swapCell.heading = MathUtil.toAngleIndex(new Object[]{new Integer(swapCell.angle + swapCell.direction * decodeInt(22215, 0x28d766cb579f7bc1L ^ n)), new Long(normalizeKey)});
                            // The decoded multiplier and the shift are the same value, so the
                            // offset is that value times cos, scaled down by 2 to that power.
                            int halfStepX = (decodeInt(20482, 0x15482b477cb6fd03L ^ n) * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(swapCell.heading)})) >> decodeInt(20482, 0x15482b477cb6fd03L ^ n);
                            // The minus applies before the shift; an arithmetic right shift of a
                            // negative product rounds toward negative infinity.
                            int halfStepY = -(decodeInt(20482, 0x15482b477cb6fd03L ^ n) * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(swapCell.heading)})) >> decodeInt(20482, 0x15482b477cb6fd03L ^ n);
                            swapCell.targetX = (short) nextLevelAtColumn.x;
                            swapCell.targetY = (short) nextLevelAtColumn.y;
                            swapCell.x += halfStepX;
                            swapCell.y += halfStepY;
                            swapCell.frame = 0;
                            // Speed is at least 2 plus whatever random returns for 4.
                            swapCell.speed = (byte) (MathUtil.random(new Object[]{new Integer(4), new Long(randomKey)}) + 2);
                            int lifetimeBase = decodeInt(23584, 0x15e42fea75b3f12eL ^ n);
                            swapCell.lifetime = (short) (lifetimeBase + MathUtil.random(new Object[]{new Integer(5), new Long(randomKey)}));
                            // The mover is handed to the scene through its movers list.
                            puzzle.movers.addElement(swapCell);
                        }
                        return;
                    }
                    case 62: {
                        byte mode = r.dataIn.readByte();
                        PuzzleScene.instance.mode = mode;
                        int column = 0;
                        for (int row = 0; ; row++) {
                            // Without the flag the first row is read unchecked and rows past the end keep reading on.
                            boolean pastEnd = (row > 0 || flag != null) && row >= GameScreen3.slots.size();
                            if (pastEnd && flag != null) {
                                PuzzleScene puzzle = PuzzleScene.instance;
                                GameScreen3.busy = false;
                                GameScreen3.loading = true;
                                // indexKeys is rebuilt as the string indices of every slot except
                                // the selected one: with three slots and the selected one at index
                                // 1 it holds "0" and "2".
                                puzzle.indexKeys.removeAllElements();
                                puzzle.refreshSlots(new Object[]{new Long(resetSlotsKey)});
                                for (int index = 0; index < GameScreen3.slots.size(); index++) {
                                    if (((LevelState) GameScreen3.slots.elementAt(index)).id != GameScreen3.selectedSlotId) {
                                        puzzle.indexKeys.addElement(new StringBuffer(String.valueOf(index)).toString());
                                    }
                                }
                                puzzle.buildSlots(new Object[]{new Long(buildKey)});
                                ((GameScreen5) puzzle).topPanel = GameScreen3.defaultTab;
                                return;
                            }
                            if (!pastEnd) {
                                // The column restarts at 0 for each new row.
                                column = 0;
                            }
                            boolean readFirst = pastEnd || flag == null;
                            while (readFirst || column < decodeInt(26572, 0x1ee33ea3424fcac0L ^ n)) {
                                readFirst = false;
                                PuzzleScene.instance.grid[row][column] = r.dataIn.readByte();
                                column++;
                            }
                        }
                    }
                    case 65: {
                        byte gridRow = r.dataIn.readByte();
                        byte fromSlot = r.dataIn.readByte();
                        byte toSlot = r.dataIn.readByte();
                        byte value = r.dataIn.readByte();
                        // A transfer to the same slot, or a value of zero or less, is ignored.
                        if (fromSlot == toSlot) {
                            return;
                        }
                        if (value <= 0) {
                            return;
                        }
                        // The value goes into the target column of the row, and the scene is
                        // marked as having a transfer pending in a new phase.
                        PuzzleScene.instance.grid[gridRow][toSlot] = value;
                        PuzzleScene puzzle = PuzzleScene.instance;
                        puzzle.activeRow = gridRow;
                        puzzle.targetSlot = fromSlot;
                        puzzle.lastSlot = toSlot;
                        puzzle.transferPending = true;
                        puzzle.phase = (byte) decodeInt(15103, 0xc34bd0cfad397f0L ^ n);
                        return;
                    }
                }
            }
            // Reached only from type 20 or when n is not positive.
            PuzzleScene.instance.mode = b2;
            PuzzleScene.instance.startGame(new Object[]{new Integer(b2), new Long(modeKey)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the constant at the slot picked by the encoded index and key, caching it.
    private static int decodeInt(int encoded, long key) {
        // The index is the encoded value XOR the low 15 bits of the key XOR 16198, and it must
        // land in 0..11 or the array access throws.
        int idx = encoded ^ (int) (key & 32767L) ^ 16198;
        // The cache is keyed only by index, so after the first call a different key for the same
        // index returns the cached value.
        if (valueCache[idx] == null) {
            // The constant is the low 32 bits of the key XORed with the stored long.
            int baseVal = (int) (key ^ keys[idx]);
            valueCache[idx] = new Integer(baseVal);
        }
        return valueCache[idx].intValue();
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause; the return type
     * lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
