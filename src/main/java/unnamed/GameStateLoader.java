/*
 * Reads game packets from a ByteStream and applies them to the shared PuzzleBoard singleton.
 * startGame sets the loader up: it derives keys from its argument, sets screen and theme state,
 * and installs the single instance as the Engine's handler. draw checks two leading code bytes,
 * then branches on the stream's type byte. Each case reads its fields in a fixed order and calls
 * board methods; type 20 instead reads a second type byte and goes on to level loading. Every
 * callee gets the incoming key XOR-ed with a fixed constant, and small int constants come from
 * decodeConstant2, which reads a table built once in the static initializer.
 */
package unnamed;

import java.util.Vector;

import vn.lapro.GameMidlet;

public final class GameStateLoader extends PacketWriter implements Drawable {
    /**
     * Sole instance, created at the end of the static initializer and handed to the Engine by
     * startGame.
     */
    private static GameStateLoader instance;
    /**
     * Lazily filled results of decodeConstant2, one slot per keyTable entry; a null slot means
     * that entry has not been decoded yet.
     */
    private static final Integer[] cache3;
    /**
     * Static initializers run in textual order, so this value is ready before the static block
     * below uses it to build its mask.
     */
    private static final long seedKey = HashNode.create(4345112965638686589L, 3960866585344997805L, null).getScore(261179580524786L);
    /**
     * Eleven longs built by the static initializer; decodeConstant2 XORs an entry with its key
     * argument to produce an int.
     */
    private static final long[] keyTable;

    /**
     * Expects args[0] to be a Long. Every key below is that value XOR-ed with seedKey and then
     * with a fixed per-callee constant. The board is fetched before the theme call because the
     * theme arguments include it.
     */
    public static void startGame(Object[] args) {
        long key = (Long) args[0];
        long baseKey = seedKey ^ key;
        long boardKey = baseKey ^ 0x1ba462ceeed8L;
        long showKey = baseKey ^ 0x2cd2425b9c5L;

        // The low 32 bits of the XOR between the table entry and this key become the new array
        // length.
        GameScreen3.arrayLength = decodeConstant2(10797, 0xc0f3aa3500babdeL ^ baseKey);
        ItemQueueView.defaultState = ItemQueueView.idleState;

        PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});

        // Theme arguments are packed by position: slot 0 is the Integer 1, slot 1 the board, slot
        // 2 the show key.
        Object[] la = new Object[3];
        la[2] = new Long(showKey);
        la[1] = board;
        la[0] = new Integer(1);
        ItemListScreen.setTheme(la);
        // Registers the singleton as the handler of the Engine returned for baseKey.
        Engine.get(new Object[]{new Long(baseKey)}).handler = instance;
    }

    /**
     * args[0] is the Long key and args[1] the ByteStream. All reads go through stream.getDataIn
     * with the same streamKey, so the fields of each packet are taken in the order the cases below
     * read them. Any exception, such as reading past the end, is printed and ends handling of that
     * packet. Board changes made before the failure stay in place.
     */
    public final void draw(final Object[] args) {
        final long key = (Long) args[0];
        final ByteStream stream = (ByteStream) args[1];
        // every callee gets its own key derived from the caller's key
        final long prepareMoveKey = key ^ 0xf24c931e71dL;
        final long messageKey = key ^ 0x7d99834875d7L;
        final long playerIndexKey = key ^ 0x4585131aa4e0L;
        final long initBoardKey = key ^ 0x61850316b925L;
        final long codesKey = key ^ 0x29f0b0e71d65L;
        final long tileKey = key ^ 0x30dc8131331fL;
        final long applyBonusKey = key ^ 0x1dfaaf39daa4L;
        final long outcomeKey = key ^ 0x519f836fec23L;
        final long tileCountKey = key ^ 0x3a7f5c516738L;
        final long startKey = key ^ 0x179d38f04d64L;
        final long streamKey = key ^ 0x5691b8ee167dL;
        final long defaultAnimKey = key ^ 0x458f1d1c47c4L;
        final long beginRoundKey = key ^ 0x57d8d783d35bL;
        final long popupKey = key ^ 0x5494733d0dfdL;
        final long resetSelectionKey = key ^ 0x7927a5e055a2L;
        final long removeTileKey = key ^ 0x494deaba3c94L;
        final long selectionKey = key ^ 0x779d61eea5b1L;
        final long finishKey = key ^ 0x4c7562700825L;
        final long solveKey = key ^ 0x4840f0369dL;
        final long clearSelectionKey = key ^ 0x603da3ad083fL;
        final long boardKey = key ^ 0x4f86bb3708c3L;
        final long clearMarksKey = key ^ 0x4e55cc651df1L;
        final long playableKey = key ^ 0x5c7b0db9e43dL;
        final long endTurnKey = key ^ 0x66bead92246aL;
        final long resultsKey = key ^ 0x683c01273b7fL;
        final long emptyTileKey = key ^ 0x5e07f8d361eaL;
        // Splits one key into two values: the upper 56 bits as a long and the low byte as an int.
        // For example, a key ending in 0xAB12 gives 0x12 as the byte, and the long keeps
        // everything above it.
        final long emptyTileLong = emptyTileKey >>> 8;
        final int emptyTileByte = (int) (emptyTileKey << 56 >>> 56);
        final long rankingKey = key ^ 0x49282947136L;
        final long transitionKey = key ^ 0x572f6ed5c39aL;
        final long levelKey = key ^ 0x1c0b2a6307dL;
        // The three slices are bits 63..32, bits 31..16 and bits 15..0. For 0x0000123456789ABC
        // they are 0x1234, 0x5678 and 0x9ABC.
        final int levelKey1 = (int) (levelKey >>> 32);
        final int levelKey2 = (int) (levelKey << 32 >>> 48);
        final int levelKey3 = (int) (levelKey << 48 >>> 48);
        final long bonusKey = key ^ 0x49857cf1a635L;
        final int bonusKey1 = (int) (bonusKey >>> 32);
        final int bonusKey2 = (int) (bonusKey << 32 >>> 48);
        final int bonusKey3 = (int) (bonusKey << 48 >>> 48);
        final long refreshKey = key ^ 0x6c018ed59bdeL;

        try {
            // Both code bytes are read before the type check, so they come first in every packet,
            // whatever its type.
            final int firstCode = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
            final int secondCode = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();

            Object[] la = new Object[3];
            la[2] = new Integer(secondCode);
            la[1] = new Long(codesKey);
            la[0] = new Integer(firstCode);
            // A packet whose two codes do not pass matchesCodes is dropped before any board state
            // changes.
            if (!GameScreen3.matchesCodes(la)) {
                return;
            }
            byte type = stream.type;
            switch (type) {
                // Only this case leaves the switch without returning. The byte read here replaces
                // the type and is passed to loadLevel2 after the switch.
                case 20: {
                    type = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    break;
                }
                case 21: {
                    // Move packet: mover id, target id, tile byte, then a flag byte that is
                    // present only when the tile is not -1.
                    final int moverId = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int targetId = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final byte tile = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    byte flag = 0;
                    if (tile != -1) {
                        flag = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    }
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    // A tile of -1 marks a rejected move. The selection is reset and a message is
                    // shown, and no flag byte is read.
                    if (tile == -1) {
                        board.resetSelection(new Object[]{new Long(resetSelectionKey)});
                        Object[] messageArgs = new Object[2];
                        messageArgs[1] = Messages.moveRejected;
                        messageArgs[0] = new Long(messageKey);
                        Config.showMessage(messageArgs);
                        return;
                    }
                    // The timer stop and the player reset run before the slot lookup below, so
                    // they still take effect when that lookup returns -1.
                    if (moverId == GameMidlet.player.id) {
                        board.stopTurnTimer(new Object[]{new Long(endTurnKey)});
                    }
                    board.resetPlayers(new Object[]{new Long(prepareMoveKey)});
                    GameScreen3.frameCounter = Config.currentTime(new Object[]{new Long(selectionKey)});
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = new Long(playerIndexKey);
                    indexArgs[0] = new Integer(targetId);
                    final int index = GameScreen3.indexOfSlot(indexArgs);
                    if (index == -1) {
                        return;
                    }
                    board.cursor2.posX = GameScreen3.slotCursors[GameScreen3.slotOrder[index]].posX;
                    if (targetId == GameMidlet.player.id) {
                        // When the target is the local player, the cursor X is taken from the
                        // player's own row instead of the slot cursor. For example, originX 10,
                        // activeIndex 3 and cellSize2 20 give 70.
                        board.cursor2.posX = board.originX + board.activeIndex * PuzzleBoard.cellSize2;
                    }
                    if (moverId == GameMidlet.player.id) {
                        ObfuscatedTable[] cells = board.cells[GameScreen3.focusIndex];
                        // Marks are cleared only when the focus row has a null entry and the first
                        // one is at index 0 through 3.
                        if (PuzzleBoard.findNullIndex(new Object[]{cells}) != -1) {
                            ObfuscatedTable[] focusCells = board.cells[GameScreen3.focusIndex];
                            if (PuzzleBoard.findNullIndex(new Object[]{focusCells}) <= 3) {
                                board.clearMarks(new Object[]{new Long(clearMarksKey)});
                            }
                        }
                        board.sortHand(new Object[]{new Long(defaultAnimKey)});
                        board.solve(new Object[]{new Long(solveKey)});
                    }
                    board.cursor2.posY = GameScreen3.slotCursors[GameScreen3.slotOrder[index]].posY;
                    board.activeTile = tile;
                    board.turnPlayerId = moverId;
                    board.currentSlot = targetId;
                    // The flag, counter and dirty bit are set only after every earlier check
                    // passed; index is the target's slot position.
                    board.cellFlags[index] = flag;
                    board.dirty4 = true;
                    board.cellCounts[index]++;
                    return;
                }
                case 49: {
                    // Turn-change packet: player id, then the slot stored as pendingSlot. The
                    // packet is ignored when the player has no slot.
                    final int playerId = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int slot = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = new Long(playerIndexKey);
                    indexArgs[0] = new Integer(playerId);
                    if (GameScreen3.indexOfSlot(indexArgs) == -1) {
                        return;
                    }
                    board.pendingSlot = slot;
                    if (playerId == GameMidlet.player.id) {
                        // The local view is refreshed only when the turn moves to the local player
                        // from someone else. A repeated packet for the same player leaves the
                        // marks alone.
                        if (board.turnPlayerId != playerId) {
                            board.clearMarks(new Object[]{new Long(clearMarksKey)});
                            Object[] refreshArgs = new Object[2];
                            refreshArgs[1] = new Long(refreshKey);
                            refreshArgs[0] = new Boolean(false);
                            board.layoutSprites(refreshArgs);
                        }
                    }
                    board.turnPlayerId = playerId;
                    GameScreen3.frameCounter = Config.currentTime(new Object[]{new Long(selectionKey)});
                    return;
                }
                case 51: {
                    // The four header ints are consumed so that the four scores that follow start
                    // at the right offset.
                    final int[] header = new int[4];
                    for (int i = 0; i < 4; i++) {
                        header[i] = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    }
                    final int[] scores = new int[4];
                    for (int i = 0; i < 4; i++) {
                        scores[i] = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    }
                    final int[][] grid = new int[4][decodeConstant2(8129, 0xf0702f18eaf782aL ^ key)];
                    for (int row = 0; row < 4; row++) {
                        for (int col = 0; col < decodeConstant2(28162, 0x69fc62c2bcee09edL ^ key); col++) {
                            grid[row][col] = -1;
                        }
                    }
                    // -1 in the stream starts the next row
                    int row = 0;
                    int col = 0;
                    // Bytes are read until the stream is empty. For 3, 5, -1, 7 the grid becomes
                    // row 0 = {3, 5, -1, ...} and row 1 = {7, -1, ...}.
                    while (stream.getDataIn(new Object[]{new Long(streamKey)}).available() > 0) {
                        byte value = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                        if (value == -1) {
                            // The row stops at 3, so further -1 bytes only reset the column. The
                            // column stops at the decoded limit, so extra values keep overwriting
                            // that last column.
                            if (row < 3) {
                                row++;
                            }
                            col = 0;
                        } else {
                            grid[row][col] = value;
                            if (col < decodeConstant2(3091, 0x457089d3dd656bfaL ^ key)) {
                                col++;
                            }
                        }
                    }
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] resultArgs = new Object[3];
                    resultArgs[2] = grid;
                    resultArgs[1] = new Long(resultsKey);
                    resultArgs[0] = scores;
                    // The solution gets the scores and the grid; unfilled grid cells stay -1.
                    board.applySolution(resultArgs);
                    return;
                }
                case 62: {
                    // Board-setup packet: mode byte, three ints, up to three mark bytes per row
                    // for four rows, then the cell bytes until the stream ends.
                    final byte mode = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    final int first = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int second = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int third = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int[][] cells = new int[4][4];
                    final int[][] marks = new int[4][3];
                    for (int row = 0; row < 4; row++) {
                        for (int col = 0; col < 4; col++) {
                            cells[row][col] = -1;
                            if (col < 3) {
                                marks[row][col] = -1;
                            }
                        }
                    }
                    for (int row = 0; row < 4; row++) {
                        for (int col = 0; col < 3; col++) {
                            byte value = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                            // A mark row ends at the first byte equal to either -1 or the decoded
                            // constant. That byte is consumed and not stored, and the next row
                            // starts with the next byte.
                            if (value != decodeConstant2(20052, 0x63fde9c93f09a9b6L ^ key) && value != -1) {
                                marks[row][col] = value;
                            } else {
                                break;
                            }
                        }
                    }
                    // -1 in the stream starts the next row
                    int row = 0;
                    int col = 0;
                    while (stream.getDataIn(new Object[]{new Long(streamKey)}).available() > 0) {
                        int value = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                        // Unlike the results grid, a -1 in the last row does not start a row. It
                        // is stored as a cell value and the column advances.
                        if (row < 3 && value == -1) {
                            row++;
                            col = 0;
                        } else {
                            cells[row][col] = value;
                            if (col < 3) {
                                col++;
                            }
                        }
                    }
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] initArgs = new Object[7];
                    initArgs[6] = new Integer(third);
                    initArgs[5] = marks;
                    initArgs[4] = new Long(initBoardKey);
                    initArgs[3] = cells;
                    initArgs[2] = new Integer(second);
                    initArgs[1] = new Integer(first);
                    initArgs[0] = new Integer(mode);
                    // initBoard takes its arguments by position: mode, the three ints, the cells,
                    // the key and the marks.
                    board.initBoard(initArgs);
                    return;
                }
                case 63: {
                    // Insert packet: a single tile byte that is placed into the hand at the
                    // position found below.
                    final byte tile = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    board.stopTurnTimer(new Object[]{new Long(endTurnKey)});
                    int insertAt = -1;
                    // The scan stops at the first slot that is empty (index -1) or whose mark
                    // passes headContains. If no slot qualifies, insertAt stays -1 and is stored
                    // that way.
                    for (int slot = 0; slot < decodeConstant2(23823, 0x39d30ede12efbae2L ^ key); slot++) {
                        if (board.tiles[slot].index == -1) {
                            insertAt = slot;
                            break;
                        }
                        byte mark = board.tiles[slot].padding;
                        Object[] playableArgs = new Object[2];
                        playableArgs[1] = new Integer(mark);
                        playableArgs[0] = new Long(playableKey);
                        if (board.headContains(playableArgs)) {
                            // make room for the new tile
                            for (int i = decodeConstant2(30875, 0x763849779a011f71L ^ key); i > slot; i--) {
                                ObfuscatedTable[] tiles = board.tiles;
                                tiles[i] = tiles[i - 1];
                            }
                            insertAt = slot;
                            break;
                        }
                    }
                    board.insertIndex = insertAt;
                    board.hasInsert = true;
                    // The new tile is kept apart in insertedTile with hasInsert set, rather than
                    // being written into tiles at insertAt.
                    board.insertedTile = new ObfuscatedTable((byte) tile, true, emptyTileLong, (byte) emptyTileByte);
                    return;
                }
                case 64: {
                    // Take-result packet: player id, won flag, bonus byte only when won (0
                    // otherwise), then a result byte.
                    final int playerId = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final boolean won = stream.getDataIn(new Object[]{new Long(streamKey)}).readBoolean();
                    byte bonus = 0;
                    if (won) {
                        bonus = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    }
                    final int result = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] outcomeArgs = new Object[5];
                    outcomeArgs[4] = new Integer(result);
                    outcomeArgs[3] = new Integer(playerId);
                    outcomeArgs[2] = new Integer(bonus);
                    outcomeArgs[1] = new Long(outcomeKey);
                    outcomeArgs[0] = new Boolean(won);
                    board.onTakeResult(outcomeArgs);
                    return;
                }
                case 65: {
                    // Action-result packet: player id, accepted and finished flags, then four ints
                    // and the item bytes only when accepted.
                    final int playerId = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final boolean accepted = stream.getDataIn(new Object[]{new Long(streamKey)}).readBoolean();
                    final boolean finished = stream.getDataIn(new Object[]{new Long(streamKey)}).readBoolean();
                    final int[] values = new int[4];
                    // Array lengths and loop bounds here come from decodeConstant2. Items not
                    // filled from the stream stay -1, and reading stops at items.length even when
                    // bytes remain.
                    final int[] items = new int[decodeConstant2(3351, 0x4e82893c897e6af9L ^ key)];
                    if (accepted) {
                        for (int i = 0; i < 4; i++) {
                            values[i] = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                        }
                        for (int i = 0; i < decodeConstant2(24618, 0x10443325a23f87caL ^ key); i++) {
                            items[i] = -1;
                        }
                        int count = 0;
                        while (count < items.length && stream.getDataIn(new Object[]{new Long(streamKey)}).available() > 0) {
                            items[count] = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                            count++;
                        }
                    }
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = new Long(playerIndexKey);
                    indexArgs[0] = new Integer(playerId);
                    final int row = GameScreen3.indexOfSlot(indexArgs);
                    // Rejection is handled before the slot check, so the message is shown even for
                    // a player with no slot.
                    if (!accepted) {
                        Object[] messageArgs = new Object[2];
                        messageArgs[1] = Messages.actionRejected;
                        messageArgs[0] = new Long(messageKey);
                        Config.showMessage(messageArgs);
                        return;
                    }
                    if (row == -1) {
                        return;
                    }
                    if (playerId == GameMidlet.player.id) {
                        board.stopTurnTimer(new Object[]{new Long(endTurnKey)});
                    }
                    board.beginTurn(new Object[]{new Long(beginRoundKey)});
                    board.finishPending = finished;
                    // first free position: index 0 if empty, otherwise the second of two empty entries in a row
                    int start = 1;
                    for (int pos = 0; pos < board.itemIds[row].length; pos++) {
                        if (board.itemIds[row][pos] != -1) {
                            start = 0;
                        } else if (start == 1) {
                            start = pos;
                            break;
                        } else {
                            start = 1;
                        }
                    }
                    // Item k lands at position start + k, and -1 items leave the existing entry
                    // alone. With start 2, items[0] goes to position 2.
                    for (int pos = start; pos < items.length && pos < board.itemIds[row].length; pos++) {
                        if (items[pos - start] != -1) {
                            board.itemIds[row][pos] = items[pos - start];
                        }
                    }
                    if (GameMidlet.player.id == playerId) {
                        board.revealed = true;
                        // Each hand slot whose tile index equals any item is removed once, since
                        // the inner loop stops at the first match.
                        for (int slot = 0; slot < decodeConstant2(3091, 0x457089d3dd656bfaL ^ key); slot++) {
                            for (int i = 0; i < items.length; i++) {
                                if (board.tiles[slot].index == items[i]) {
                                    Object[] removeArgs = new Object[2];
                                    removeArgs[1] = new Long(removeTileKey);
                                    removeArgs[0] = new Integer(slot);
                                    board.removeTile(removeArgs);
                                    break;
                                }
                            }
                        }
                        board.resetSelection(new Object[]{new Long(resetSelectionKey)});
                        ObfuscatedTable[] tiles = board.tiles;
                        Object[] transitionArgs = new Object[2];
                        transitionArgs[1] = tiles;
                        transitionArgs[0] = new Long(transitionKey);
                        // checkTransition returns the array that replaces board.tiles. If the
                        // active slot is then empty, activeIndex moves to one before the position
                        // findEmpty reports.
                        board.tiles = PuzzleBoard.checkTransition(transitionArgs);
                        if (board.tiles[board.activeIndex].index == -1) {
                            board.activeIndex = board.findEmpty(new Object[]{new Long(tileCountKey)}) - 1;
                        }
                        Object[] refreshArgs = new Object[2];
                        refreshArgs[1] = new Long(refreshKey);
                        refreshArgs[0] = new Boolean(false);
                        board.layoutSprites(refreshArgs);
                    }
                    // This runs after the local-player refresh, so the reset sees the updated
                    // hand.
                    if (board.finishPending) {
                        board.finishShown = true;
                        board.resetGame(new Object[]{new Long(finishKey)});
                    }
                    // The count is rebuilt from scratch as the number of non -1 entries in the
                    // row, so it stays right after the merge above.
                    board.colCounts[row] = 0;
                    for (int pos = 0; pos < board.itemIds[row].length; pos++) {
                        if (board.itemIds[row][pos] != -1) {
                            board.colCounts[row]++;
                        }
                    }
                    return;
                }
                case 67: {
                    // Merge packet: a flag, then a bonus byte only when the flag is set. bonus
                    // stays -1 without it.
                    final boolean hasBonus = stream.getDataIn(new Object[]{new Long(streamKey)}).readBoolean();
                    byte bonus = -1;
                    if (hasBonus) {
                        bonus = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    }
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] bonusArgs = new Object[5];
                    bonusArgs[4] = new Integer(bonus);
                    bonusArgs[3] = new Integer(bonusKey3);
                    bonusArgs[2] = new Boolean(hasBonus);
                    // The char cast keeps the low 16 bits unsigned. The slice is already 0..65535,
                    // so its value does not change.
                    bonusArgs[1] = new Integer((char) bonusKey2);
                    bonusArgs[0] = new Integer(bonusKey1);
                    board.mergeTiles(bonusArgs);
                    return;
                }
                case 68: {
                    // Decision packet: a single choice byte. Zero takes the first branch, and any
                    // other value removes the active tile.
                    final byte choice = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                    Config.dismiss(new Object[]{new Long(popupKey)});
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    board.stopTurnTimer(new Object[]{new Long(endTurnKey)});
                    board.busy = false;
                    if (choice == 0) {
                        // A bonusLimit of -1 moves current into the active slot and empties
                        // current. A bonusLimit of 0 or more only empties current. Values below -1
                        // match neither branch.
                        if (board.bonusLimit == -1) {
                            board.tiles[board.activeIndex] = board.current;
                            board.tiles[board.activeIndex].padding = 0;
                            board.current = new ObfuscatedTable((byte) -1, true, emptyTileLong, (byte) emptyTileByte);
                            if (board.cursor != board.activeIndex) {
                                board.sortHand(new Object[]{new Long(defaultAnimKey)});
                                board.solve(new Object[]{new Long(solveKey)});
                            }
                            board.cursor = -1;
                        } else if (board.bonusLimit >= 0) {
                            board.current = new ObfuscatedTable((byte) -1, true, emptyTileLong, (byte) emptyTileByte);
                            if (board.cursor != board.activeIndex) {
                                board.tiles[board.activeIndex].padding = 0;
                                board.sortHand(new Object[]{new Long(defaultAnimKey)});
                                board.solve(new Object[]{new Long(solveKey)});
                            }
                        }
                    } else {
                        if (board.bonusLimit == -1) {
                            int tileIndex = board.activeIndex;
                            Object[] removeArgs = new Object[2];
                            removeArgs[1] = new Long(removeTileKey);
                            removeArgs[0] = new Integer(tileIndex);
                            board.removeTile(removeArgs);
                            board.refreshDiscards(new Object[]{new Long(applyBonusKey)});
                        } else if (board.bonusLimit >= 0) {
                            int tileIndex = board.activeIndex;
                            Object[] removeArgs = new Object[2];
                            removeArgs[1] = new Long(removeTileKey);
                            removeArgs[0] = new Integer(tileIndex);
                            board.removeTile(removeArgs);
                            board.refreshDiscards(new Object[]{new Long(applyBonusKey)});
                            // This uses bonusLimit before it is reset below and writes to
                            // tiles[cursor], so cursor must be a valid index here.
                            board.tiles[board.cursor].padding = (byte) board.bonusLimit;
                        }
                    }
                    // The limit is reset to a decoded constant after either choice, before the
                    // sprites are laid out again.
                    board.bonusLimit = decodeConstant2(31527, 0x4cd1ef2b4f499ccbL ^ key);
                    Object[] refreshArgs = new Object[2];
                    refreshArgs[1] = new Long(refreshKey);
                    refreshArgs[0] = new Boolean(false);
                    board.layoutSprites(refreshArgs);
                    return;
                }
                case 69: {
                    // Ranking packet: rank, then four ints that are consumed but not passed on.
                    // Only the rank goes to startTurn.
                    final int rank = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    final int[] values = new int[4];
                    for (int i = 0; i < 4; i++) {
                        values[i] = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    }
                    final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
                    Object[] rankingArgs = new Object[2];
                    rankingArgs[1] = new Integer(rank);
                    rankingArgs[0] = new Long(rankingKey);
                    board.startTurn(rankingArgs);
                    return;
                }
                case 70: {
                    // The int is read only to consume it before the local turn starts.
                    stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
                    PuzzleBoard.getInstance(new Object[]{new Long(boardKey)}).startOwnTurn(new Object[]{new Long(startKey)});
                    return;
                }
                default: {
                    return;
                }
            }

            // level data: tiles, then two ints
            final Vector tiles = new Vector<>();
            // Reached only from type 20. The number of tile bytes comes from decodeConstant2, and
            // each byte becomes one tile entry built with tileKey.
            for (int i = 0; i < decodeConstant2(12669, 0xa7d9d54e5ccd69cL ^ key); i++) {
                byte value = stream.getDataIn(new Object[]{new Long(streamKey)}).readByte();
                tiles.addElement(new ObfuscatedTable(tileKey, value));
            }
            final int first = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
            final int second = stream.getDataIn(new Object[]{new Long(streamKey)}).readInt();
            Config.dismiss(new Object[]{new Long(popupKey)});
            // The popup and selection are cleared before the board loads the new level.
            GameScreen3.clearSelection(new Object[]{new Long(clearSelectionKey)});
            final PuzzleBoard board = PuzzleBoard.getInstance(new Object[]{new Long(boardKey)});
            Object[] levelArgs = new Object[7];
            levelArgs[6] = new Integer(second);
            levelArgs[5] = new Integer(first);
            levelArgs[4] = tiles;
            levelArgs[3] = new Integer(type);
            // loadLevel2 gets the three key slices, the second type byte, the tile vector and the
            // two trailing ints, in that order.
            levelArgs[2] = new Integer((char) levelKey3);
            levelArgs[1] = new Integer(levelKey2);
            levelArgs[0] = new Integer(levelKey1);
            board.loadLevel2(levelArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GameStateLoader() {
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without
     * declaring it. Returning RuntimeException lets callers write "throw rethrow(t)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The index is id XOR the low 15 bits of key XOR a fixed constant, and it must land in 0..10
     * or the array access throws. The value is cached per index at the first call, so later calls
     * that reach the same index get that first value, whatever key they pass.
     */
    private static int decodeConstant2(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x75aa;
        if (cache3[index] == null) {
            cache3[index] = new Integer((int) (keyTable[index] ^ key));
        }

        return cache3[index];
    }

    static {
        try {
            // Every eight-byte chunk read below is XOR-ed with this mask, which comes from
            // seedKey.
            long mask = seedKey ^ 0x682377feb2daL;
            long[] magicState = new long[11];
            int count = 0;
            String data = "";
            int length = "".length();
            int pos = 0;
            boolean lastPart = false;
            // the table is read from two strings, eight bytes per entry
            while (true) {
                int begin = pos;
                pos += 8;
                byte[] bytes = data.substring(begin, pos).getBytes("");
                // The eight bytes are joined big-endian, so bytes 01 02 03 04 05 06 07 08 give
                // 0x0102030405060708.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                magicState[count] = value ^ mask;
                count++;
                // Once the first source is used up, reading switches to the second source. The
                // loop ends after the second one is used up, so the two sources together must give
                // no more than eleven entries.
                if (pos >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    pos = 0;
                    lastPart = true;
                }
            }
            // The table and the cache are assigned before the instance is created, because
            // decodeConstant2 needs both.
            keyTable = magicState;
            cache3 = new Integer[11];
            instance = new GameStateLoader();
        } catch (Throwable t) {
            // Any failure goes out unchanged, so class initialization fails with it.
            throw rethrow(t);
        }
    }
}
