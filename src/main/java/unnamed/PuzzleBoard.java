/*
 * Runs one player's board screen for a turn-based tile game. It holds the hand in tiles, the held
 * tile in current, three claimed groups in frames, and per-seat rows in cells, itemIds and altIds.
 * Input reaches the board through tick, updateCell and onIdle, per-frame motion and the turn clock
 * through noop, and server events through loadLevel2, initBoard, onTakeResult, applySolution,
 * mergeTiles and the turn methods. Placement runs through advance, canTake, collapse, clearMarks
 * and solve. Each method XORs its Long argument with KEY and constants to make keys for callees
 * and decodeInt, so the static initializer must fill keyTable and intCache first.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

// Game board
public final class PuzzleBoard extends GameScreen3 {
    /**
     * Shared board created on the first getInstance call and returned by every later call.
     */
    public static PuzzleBoard instance2;
    /**
     * Per-seat count, copied from cellFlags in onTakeResult.
     */
    int[] cellCounts = new int[4];
    /**
     * One row of four entries per seat. cellFlags[seat] picks the entry that noop and onTakeResult
     * write. findNullIndex on the focus seat's row decides which panel the local player gets.
     */
    ObfuscatedTable[][] cells = new ObfuscatedTable[4][4];
    /**
     * focusSprite is the reference point of the hand strip, set by layoutElements. cursor2 is the
     * moving position of the tile that travels to a seat while dirty4 is set.
     */
    Cursor focusSprite;
    Cursor cursor2;
    public static Cursor[] rowCursors;
    public static Cursor[] columnCursors;
    public static Cursor[] extraCursors;
    /**
     * Marker position set by layoutElements. prepare moves it up and down by 2 pixels.
     */
    private Cursor anchor;
    /**
     * One mark per hand slot: 0 means the slot is marked and is drawn raised by layoutSprites, and
     * -1 means it is not. updateCell and onIdle collect the slots marked 0.
     */
    private int[] flagLevels;
    /**
     * While set, activeTile is moving toward seat currentSlot in noop, and tick ignores all input.
     */
    boolean dirty4;
    private ObfuscatedTable heldTable;
    /**
     * The three claimed groups. A frame whose padding is 0 is free, and headContains stops
     * scanning at the first free one.
     */
    ObfuscatedTable[] frames;
    private int altSpacings[];
    /**
     * Per-seat lists of tile codes in groups separated by -1. mergeTiles inserts codes into them
     * and noop tests each group against a dropped tile.
     */
    int[][] itemIds;
    /**
     * Per-seat slots, three each, filled with taken tiles by onTakeResult at the first -1.
     */
    private int[][] altIds;
    private int[] altStyles;
    int[] colCounts;
    /**
     * Replaced by the array passed to applySolution. cellMarks keeps the first -1 position of each
     * row.
     */
    private int[][] cellOwners;
    private byte[] cellMarks;
    byte[] cellFlags;
    private int baseLevel;
    /**
     * Last group id handed out. solve resets it to a decoded base and adds one per new group, and
     * clearMarks takes one off per group it dissolves.
     */
    private int slotLimit;
    private int turnIndex;
    int stepValue;
    /**
     * Code of the tile moving to a seat while dirty4 is set. prepare draws it and noop stores it
     * on landing.
     */
    int activeTile;
    int activeIndex;
    /**
     * Tile held by the player. An index of -1 means nothing is held, and cursor is then -1 too;
     * otherwise cursor is the slot the tile was taken from.
     */
    ObfuscatedTable current;
    int cursor;
    /**
     * Set by applySolution. While it is set, prepare hides the focus marker and the splash image,
     * and drawSlotLabels stops blinking.
     */
    boolean dirty2;
    private int pivotIndex;
    boolean changed;
    boolean loaded;
    private int[] rowOrder;
    /**
     * Selection level of the focus slot, 0 to 2, kept between frames. Reaching 2 marks the slot;
     * going down to 0 with nothing held picks the tile up.
     */
    private int mergeCount;
    boolean busy;
    boolean dragging;
    /**
     * Pointer drag mode in tick. It is set by a press on the strip or while holding, and cleared
     * by flush or by a cancel gesture.
     */
    private boolean locked;
    private Cursor dragPoint;
    ObfuscatedTable bannerSprite;
    private ObfuscatedTable iconSprite;
    private int animationFrame;
    private int animationTimer;
    private int animationDelay;
    /**
     * Pixel width of one hand slot. Hit testing, layout and the focus marker all use it, and it is
     * static, so every instance shares it.
     */
    static int cellSize2;
    private static int limitCode;
    private Effect primaryEffect;
    private Effect secondaryEffect;
    private Effect overlayEffect;
    private int effectX;
    private int effectY;
    private boolean effectActive;
    int bonusLimit;
    private int effectTimer;
    private ObfuscatedTable lastTable;
    private int[] effectValues;
    int totalCount;
    ObfuscatedTable tiles[];
    private int boardWidth;
    private int boardHeight;
    private int boardDepth;
    private Renderable defaultAnim;
    private Renderable idleAnim;
    private Renderable doneState;
    /**
     * Drag state in tick: 0 idle, 1 after pressing low on a marked slot, and a decoded value once
     * a drag has begun. flush only acts when it equals 2.
     */
    private int penalty;
    private ObfuscatedTable hintSprite;
    /**
     * Up to five codes of marked tiles, gathered by updateCell. onTakeResult regroups those tiles
     * after a successful take.
     */
    private int hintOrder[];
   /**
    * X of slot 0's target. The strip's left edge is originX minus half layoutX.
    */
   int originX;
    public static Cursor[] baseStyles;
    /**
     * Seat id the dirty4 tile is travelling to.
     */
    int currentSlot;
    private boolean hasSnapshot;
    private static int cellSize;
    /**
     * advance compares this with cursor: dropping a tile back at this slot skips collapse and
     * regrouping.
     */
    int pickedIndex;
    int previousGroup;
    public static Cursor[] tileSprites;
    /**
     * Seat id whose slot gets the splash image in prepare.
     */
    int boardSize;
    /**
     * Frame counter for the marker's up and down motion.
     */
    private int animTick;
	private int[] tileMarks;
	/**
	 * Group id given to tiles gathered after a successful take. It grows by one per take by the
	 * local player.
	 */
	private int groupCounter;
	int sourcePlayer;
	int takenTile;
	int holderPlayer;
	boolean turnStarted;
	private int turnSeat;
	boolean showSource;
	private boolean hasTakenTile;
	private int[] selectedTiles;
    /**
     * Hand slot that has focus. While a tile is held, it is the hole the tile left.
     */
    int offsetX;
    /**
     * Id of the player whose move it is. It is compared with GameMidlet.player.id before any
     * command is sent.
     */
    int zoomLevel;
    int level;
    int pendingFrames;
    boolean suspended;
    int turnPlayerId;
    int playerSlot;
    // Base value that the keys passed to this class's methods are combined with
    private static final long KEY = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);
    /**
     * staticField is the decoded text appended to the resource path of the splash image. keyTable
     * holds 47 decoded words, and intCache keeps the Integer decoded from each of them.
     */
    private static final String staticField;
    private static final long[] keyTable;
    private static final Integer[] intCache;

    // Decodes the image name suffix and fills the key table.
    static {
        try {
            // The unpacking key derives from KEY, so every table word depends on HashNode's
            // result.
            long key = KEY ^ 0x7428283ceb8aL;
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] buffer = chars;
            int seed = 68;
            int state;
            // State 0 decodes the character at index, and state 1 checks whether every character
            // has been decoded.
            if (length <= 1) {
                state = 0;
            } else {
                state = 1;
            }
            decode: while (true) {
                if (state != 0) {
                    int currentLimit = limit;
                    char[] currentBuffer = buffer;
                    int currentSeed = seed;
                    limit = currentLimit;
                    // Once index reaches limit, the buffer becomes staticField and the word table
                    // is unpacked.
                    if (currentLimit <= index) {
                        String decoded = new String(buffer);
                        int decodedLength = limit;
                        staticField = decoded;
                        long[] table = new long[47];
                        int tableIndex = 0;
                        String packed = "";
                        int packedLength = ""
                                .length();
                        int offset = 0;
                        // Each 8-character group is read as one big-endian long, XORed with key
                        // and stored in the next slot of the 47-slot table. After the first packed
                        // text runs out, reading continues with the second; the loop ends when
                        // that one runs out too.
                        unpack: while (true) {
                            int start = offset;
                            offset += 8;
                            byte[] bytes = packed.substring(start, offset).getBytes("");
                            long[] target = table;
                            int slot = tableIndex;
                            tableIndex++;
                            long word = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                            int phase = -1;
                            while (true) {
                                int previousPhase = phase;
                                long value = word ^ key;
                                switch (phase) {
                                    case 0:
                                        target[slot] = value;
                                        if (offset >= packedLength) {
                                            keyTable = table;
                                            intCache = new Integer[47];
                                            // keyTable and intCache are assigned before these
                                            // calls because decodeInt reads both. Both fields are
                                            // made by the same call, so they start equal.
                                            cellSize2 = decodeInt(16149, 0x7155544c800b6de2L ^ key);
                                            limitCode = decodeInt(16149, 0x7155544c800b6de2L ^ key);
                                            break decode;
                                        }
                                        break;
                                    default:
                                        target[slot] = value;
                                        if (offset >= packedLength) {
                                            packed = "";
                                            packedLength = ""
                                                    .length();
                                            offset = 0;
                                            break;
                                        }
                                        continue unpack;
                                }
                                int nextStart = offset;
                                offset += 8;
                                byte[] nextBytes = packed.substring(nextStart, offset).getBytes("");
                                target = table;
                                slot = tableIndex;
                                tableIndex++;
                                word = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                                        | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24
                                        | (nextBytes[5] & 0xffL) << 16 | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                                phase = 0;
                            }
                        }
                    }
                    state = 0;
                    continue;
                }
                int seedCopy = seed;
                char[] bufferCopy = buffer;
                int position = index;
                while (true) {
                    char[] targetBuffer = bufferCopy;
                    int targetPosition = position;
                    int xorSeed = seedCopy;
                    char original = bufferCopy[position];
                    int mask;
                    // The mask cycles through seven values by position, so characters 0 and 7
                    // share a mask.
                    switch (index % 7) {
                        case 0:
                            mask = 60;
                            break;
                        case 1:
                            mask = 26;
                            break;
                        case 2:
                            mask = 95;
                            break;
                        case 3:
                            mask = 68;
                            break;
                        case 4:
                            mask = 85;
                            break;
                        case 5:
                            mask = 89;
                            break;
                        default:
                            mask = 28;
                            break;
                    }
                    // Each character is XORed with seed XOR mask. For example, with seed 68 and
                    // mask 60 the XOR value is 120.
                    targetBuffer[targetPosition] = (char) (original ^ (xorSeed ^ mask));
                    index++;
                    // seed stays 68, so each pass decodes one character and goes back to the
                    // completion check.
                    if (seed != 0) {
                        state = 1;
                        break;
                    }
                    seedCopy = seed;
                    bufferCopy = buffer;
                    position = seed;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The passed key only feeds a local XOR, so every call returns the same instance2.
     */
    public static PuzzleBoard getInstance(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = KEY ^ longValue;
            try {
                if (instance2 == null) {
                    instance2 = new PuzzleBoard();
                }
            } catch (RenderException e) {
                throw PuzzleBoard.checked(e);
            }
            return instance2;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The board's own state is reset first, then the superclass resets its own. The superclass key
     * is the caller's key unchanged, since it is XORed with 0.
     */
    public final void resetState(Object[] arrobject) {
        long key = ((Long) arrobject[0]).longValue() ^ 0x6dbb909de194L;
        long key2 = ((Long) arrobject[0]).longValue() ^ 0L;
        this.initState(new Object[]{new Long(key)});
        super.resetState(new Object[]{new Long(key2)});
    }

    /**
     * Puts the board into its starting state. Every hand slot gets an empty entry, every mark is
     * cleared, the three frames are emptied and the seat rows are refilled with -1. The loop
     * bounds and some starting values come from decodeInt, so they depend on the key passed in.
     */
    private void initState(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = KEY ^ longValue;
            long key2 = key ^ 0x2b3bf2e7334bL;
            long key3 = key2 >>> 8;
            // key3 keeps the upper 56 bits of key2 and n its lowest 8; for example, key2 0x1234
            // gives key3 0x12 and n 0x34. Every new empty entry is built from these two numbers.
            int n = (int) (key2 << 56 >>> 56);
            long key4 = key ^ 0x3b6fb19f7986L;
            for (int n2 = 0; n2 < decodeInt(16593, 0x19bc86031cd077dbL ^ key); n2++) {
                try {
                    tiles[n2] = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
                    flagLevels[n2] = -1;
                    // frames has only three entries, so only the first three passes refill it.
                    if (n2 < 3) {
                        frames[n2] = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
                    }
                } catch (RenderException e) {
                    throw PuzzleBoard.checked(e);
                }
            }
            cells = new ObfuscatedTable[4][4];
            offsetX = 0;
            activeTile = -1;
            // cursor2 starts at focusSprite's current position, where a travelling tile begins.
            cursor2 = new Cursor();
            cursor2.posX = focusSprite.posX;
            cursor2.posY = focusSprite.posY;
            dirty4 = false;
            int n3 = 0;
            while (n3 < 4) {
                for (int n4 = 0; n4 < 4; n4++) {
                    try {
                        // altIds rows hold three entries while this loop counts to four, so the
                        // fourth pass writes nothing.
                        if (n4 < 3) {
                            altIds[n3][n4] = -1;
                        }
                    } catch (RenderException e) {
                        throw PuzzleBoard.checked(e);
                    }
                }
                int n5 = 0;
                while (true) {
                    try {
                        // When n5 reaches the decoded row width, seat n3 is finished: its counters
                        // are cleared and n3 moves on. After four seats the outer loop ends.
                        if (n5 >= decodeInt(16149, 0x71551eb4b95c0805L ^ key)) {
                            rowOrder[n3] = -1;
                            cellCounts[n3] = 0;
                            altStyles[n3] = 0;
                            colCounts[n3] = 0;
                            cellMarks[n3] = 0;
                            cellFlags[n3] = 0;
                            n3++;
                            break;
                        }
                    } catch (RenderException e) {
                        throw PuzzleBoard.checked(e);
                    }
                    try {
                        itemIds[n3][n5] = -1;
                        // cellOwners rows have their own decoded width, so only the leading part
                        // of each itemIds row gets a matching -1 there.
                        if (n5 < decodeInt(1187, 0x1c3cc9ab0852b39dL ^ key)) {
                            cellOwners[n3][n5] = -1;
                        }
                    } catch (RenderException e) {
                        throw PuzzleBoard.checked(e);
                    }
                    n5++;
                }
            }
            baseLevel = 0;
            slotLimit = decodeInt(20189, 0x1aee19bc227079c4L ^ key);
            turnIndex = 0;
            current = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
            cursor = -1;
            // Starting at 1 means one resolve call lifts mergeCount to 2 and marks the focus slot.
            mergeCount = 1;
            dirty2 = false;
            pivotIndex = -1;
            changed = false;
            loaded = false;
            bonusLimit = decodeInt(28676, 0x6b47995bcfa74717L ^ key);
            busy = false;
            activeIndex = -1;
            dragging = false;
            locked = false;
            // dragPoint starts at the screen's width and height.
            dragPoint = new Cursor(Config.screenWidth, key4, Config.screenHeight, 3);
            bannerSprite = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
            iconSprite = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds the screen. The superclass menu comes first, then layoutElements places focusSprite
     * and anchor, and during a game layoutSprites recomputes slot sizes. dragPoint is then reset,
     * and GameScreen3.splashImage is loaded from the resource path followed by staticField. Once
     * the image is loaded, later calls keep it. A load failure only prints the stack trace and
     * leaves splashImage null, so the next call tries again.
     */
    public final void buildMenu(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = longValue ^ 0L;
            long pathKey = longValue ^ 0x13dcb1e73d30L;
            long cursorKey = longValue ^ 0x7720f308ae5dL;
            long layoutKey = longValue ^ 0x4fab0423998L;
            long spriteKey = longValue ^ 0x5572c6761ea4L;
            try {
                if (false) {
                    throw (IOException) null;
                }
                super.buildMenu(new Object[]{new Long(key)});
                this.layoutElements(new Object[]{new Long(layoutKey)});
                if (GameScreen3.inProgress) {
                    Object[] args = new Object[2];
                    args[1] = new Long(spriteKey);
                    args[0] = new Boolean(false);
                    // false lets layoutSprites recompute cellSize2 and originX. The tiles then
                    // glide to their new targets instead of jumping.
                    layoutSprites(args);
                }
            } catch (IOException e) {
                throw PuzzleBoard.checked(e);
            }
            Throwable failure;
            try {
                dragPoint = new Cursor(Config.screenWidth, cursorKey, Config.screenHeight, 3);
                if (GameScreen3.splashImage != null) {
                    return;
                }
                try {
                    GameScreen3.splashImage = Image.createImage(new StringBuffer(String.valueOf(
                            Strings.resourcePath(new Object[]{new Long(pathKey)}))).append(staticField).toString());
                    return;
                } catch (IOException e) {
                    failure = e;
                }
            } catch (RenderException e) {
                throw PuzzleBoard.checked(e);
            }
            failure.printStackTrace();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Places focusSprite a decoded distance left of the right edge and a bottom margin above the
     * bottom, lowering it on short canvases. anchor is then placed left of and above it.
     * Config.refresh runs last.
     */
    private void layoutElements(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = KEY ^ longValue;
            long key2 = key ^ 0x6bcef3af7d30L;
            try {
                focusSprite = new Cursor();
                anchor = new Cursor();
                focusSprite.posX = Config.screenWidth - decodeInt(30180, 0x6a70a2f8b4cb623dL ^ key);
                focusSprite.posY = Config.screenHeight - Config.bottomMargin;
                if (Config.canvasHeight < decodeInt(12083, 0x4daa96413a2538f2L ^ key)) {
                    focusSprite.posY += decodeInt(16593, 0x19bcf6419988d716L ^ key);
                }
            } catch (RenderException e) {
                throw PuzzleBoard.checked(e);
            }
            anchor.posX = focusSprite.posX - decodeInt(16574, 0x1391cd03a848577dL ^ key);
            // For example, focusSprite.posY 280 with layoutY 40 puts anchor at 280 - 20 - 4 = 256.
            anchor.posY = focusSprite.posY - GameScreen3.layoutY / 2 - 4;
            Config.refresh(new Object[]{new Long(key2)});
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Handles commands 30, 31 and 32, then passes every action to the superclass, handled or not.
     * 32 sends the hand when the local player's id equals zoomLevel. 30 checks the marked tiles
     * together with activeTile and sends them with a direction. 31 returns the held tile through
     * resetBoard. A failed check shows a message and leaves the switch, but the superclass call
     * still runs.
     */
    public final void updateCell(Object args[])
    {
        long key = ((Long)args[0]).longValue();
        int action = ((Integer)args[1]).intValue();
        int param = ((Integer)args[2]).intValue();

        long clearKey = key ^ 0x4c6fc61c5dbfL;
        long messageKey = key ^ 0x3ed28c65cf75L;
        long columnKey = key ^ 0x13e55b0ea0abL;
        long addKey = key ^ 0x5eb1a0146006L;
        long selectionKey = key ^ 0x3965aac10e95L;
        long matchKey = key ^ 0x1b8fef2a99e9L;
        long writerKey = key ^ 0x22d874331198L;
        long tabKey = key ^ 0x28a1bb22806cL;
        // The three tab arguments are packed into one long
        int tabHigh = (int)(tabKey >>> 48);
        // tabHigh takes the top 16 bits, tabMiddle bits 16 to 47 and tabLow the bottom 16. For
        // example, 0x0001000000020003 gives 1, 2 and 3.
        int tabMiddle = (int)(tabKey << 16 >>> 32);
        int tabLow = (int)(tabKey << 48 >>> 48);
        long flushKey = key ^ 0x25f5a2bf9ec8L;
        long entriesKey = key ^ 0x77f5e428e9dfL;
        long rowKey = key ^ 0x4998fc8a1050L;
        long superKey = key ^ 0L;
        long resetKey = key ^ 0x4ebf2cec9ddfL;
        selection:
        switch(action)
        {
        case 32:
        {
            // A finished drag is flushed first so a tile still held from it is placed before the
            // hand is read.
            flush(new Object[] {
                new Long(flushKey)
            });
            if(GameMidlet.player.id != zoomLevel)
            {
                Config.showMessage(new Object[] {
                    new Long(messageKey), Strings.notAllowedText
                });
                break;
            }
            // addTile returns any held tile to its slot, so the hand that is sent has no hole.
            addTile(new Object[] {
                new Long(addKey)
            });
            int entries[] = new int[decodeInt(16149, 0x715528c3bc45e006L ^ key)];

            byte group = -1;
            for(int i = 0; i < decodeInt(16593, 0x19bcb07419c99fd8L ^ key); i++)
            {
                if(tiles[i].padding != 0 && (group == -1 || group == tiles[i].padding))
                {
                    group = tiles[i].padding;
                    entries[i] = tiles[i].index;
                } else
                {
                    entries[i] = -1;
                }
            }

            clearAll(new Object[] {
                new Long(clearKey)
            });
            GameScreen3.resetCurrentTab(new Object[] {
                new Integer((short)tabHigh), new Integer(tabMiddle), new Integer((char)tabLow)
            });
            // After the panels are cleared and the tab is reset, the whole tiles array goes to
            // sendEntries.
            ProtocolWriter.getInstance(new Object[] {
                new Long(writerKey)
            }).sendEntries(new Object[] {
                new Long(entriesKey), tiles
            });

            break;
        }

        case 30:
        {
            flush(new Object[] {
                new Long(flushKey)
            });
            addTile(new Object[] {
                new Long(addKey)
            });

            // hintOrder is cleared, then filled in slot order with the codes of marked slots. A
            // sixth marked slot aborts with tooManyTilesText.
            for(int i = 0; i < hintOrder.length; i++)
            {
                hintOrder[i] = -1;
            }
            int count = 0;
            for(int i = 0; i < decodeInt(16593, 0x19bcb07419c99fd8L ^ key); i++)
            {
                if(flagLevels[i] != 0)
                {
                    continue;
                }
                if(count == 5)
                {
                    Config.showMessage(new Object[] {
                        new Long(messageKey), Strings.tooManyTilesText
                    });
                    break selection;
                }
                hintOrder[count] = tiles[i].index;
                count++;
            }

            // At least two marked tiles are needed; with activeTile they make three, the fewest a
            // run accepts.
            if(count < 2)
            {
                Config.showMessage(new Object[] {
                    new Long(messageKey), Strings.tooFewTilesText
                });
                break;
            }
            // selected holds the five marked codes plus activeTile at index 5, so the decoded
            // length must be at least six.
            int selected[] = new int[decodeInt(22683, 0x6a6f31463f25879bL ^ key)];

            for(int i = 0; i < 5; i++)
            {
                if(hintOrder[i] != -1)
                {
                    selected[i] = hintOrder[i];
                } else
                {
                    selected[i] = -1;
                }
            }

            selected[5] = activeTile;
            int direction = -1;
            // Direction 1 means isRowRun held and 0 means isColumnRun held. The column test runs
            // second, so it wins when both hold. Example: marks on 2 and 6 with activeTile 10 step
            // code/4 through 0, 1 and 2 while code%4 stays 2, so direction is 1.
            if(isRowRun(new Object[] {
                selected, new Long(rowKey)
            }))
            {
                direction = 1;
            }
            if(isColumnRun(new Object[] {
                new Long(columnKey), selected
            }))
            {
                direction = 0;
            }
            if(direction == -1)
            {
                Config.showMessage(new Object[] {
                    new Long(messageKey), Strings.invalidSelectionText
                });
                break;
            }
            // Each selected code found in the hand must pass canTake, which may ungroup tiles as a
            // side effect. A code not found in the hand is not checked.
            for(int i = 0; i < selected.length; i++)
            {
                if(selected[i] == -1)
                {
                    continue;
                }
                for(int slot = 0; slot < decodeInt(16593, 0x19bcb07419c99fd8L ^ key); slot++)
                {
                    if(selected[i] == tiles[slot].index)
                    {
                        if(canTake(new Object[] {
                            new Long(matchKey), new Integer(slot)
                        }))
                        {
                            break;
                        }
                        Config.showMessage(new Object[] {
                            new Long(messageKey), Strings.invalidSelectionText
                        });
                        break selection;
                    }
                }
            }

            clearAll(new Object[] {
                new Long(clearKey)
            });
            GameScreen3.resetCurrentTab(new Object[] {
                new Integer((short)tabHigh), new Integer(tabMiddle), new Integer((char)tabLow)
            });
            // hintOrder is sent rather than selected, so activeTile does not travel in the list;
            // the direction is sent with it.
            ProtocolWriter.getInstance(new Object[] {
                new Long(writerKey)
            }).sendBoundedBytes(new Object[] {
                hintOrder, new Integer(direction), new Long(selectionKey)
            });

            break;
        }

        case 31:
            resetBoard(new Object[] {
                new Long(resetKey)
            });
            break;

        default:
            break;
        }
        super.updateCell(new Object[] {
            new Long(superKey), new Integer(action), new Integer(param)
        });
    }

    /**
     * Allocates the per-slot and per-seat arrays, sizing the hand arrays from decoded counts, and
     * reads the three fill colours drawCell uses. It then runs initState, which writes into these
     * arrays and so must follow their allocation. Finally it builds the three Renderable panels
     * and resets Config.
     */
    public PuzzleBoard() {
        long key = KEY ^ 0x348f2fcc707aL;
        long animKey = key ^ 0x25c6f517deb4L;
        long controllerKey = key ^ 0x11d3485023eaL;
        long initKey = key ^ 0x32a8492ab099L;
        flagLevels = new int[decodeInt(16593, 0x19bc8c5c227789ccL ^ key)];
        tiles = new ObfuscatedTable[decodeInt(16593, 0x19bc8c5c227789ccL ^ key)];
        frames = new ObfuscatedTable[3];
        itemIds = new int[4][decodeInt(16149, 0x715514eb87fbf612L ^ key)];
        altIds = new int[4][3];
        altSpacings = new int[4];
        colCounts = new int[4];
        cellOwners = new int[4][decodeInt(1187, 0x1c3cc3f436f54d8aL ^ key)];
        cellMarks = new byte[4];
        cellFlags = new byte[4];
        rowOrder = new int[4];
        // These three values only reach Graphics.setColor in drawCell, as the strip colours for
        // group ids 1 to 6.
        boardWidth = decodeInt(30538, 0x4b79e58739afbe43L ^ key);
        boardHeight = decodeInt(28477, 0x3d1e51b824222618L ^ key);
        boardDepth = decodeInt(32141, 0x5135e4023c37b4a9L ^ key);
        penalty = 0;
        locked = false;
        bonusLimit = decodeInt(30294, 0x63ea78af38573f5cL ^ key);
        hintSprite = null;
        // Fixed at five entries, matching the five-tile cap in updateCell.
        hintOrder = new int[5];
        activeIndex = 0;
        initState(new Object[] { new Long(initKey) });
        defaultAnim = new Renderable(Strings.defaultAnimText, decodeInt(27500, 0x13a3c556758f227aL ^ key), animKey);
        idleAnim = new Renderable(Strings.idleAnimText, decodeInt(20894, 0x4feae8a6607f9880L ^ key), animKey);
        doneState = new Renderable(Strings.doneText, decodeInt(30705, 0x19f2d83346713ee2L ^ key), animKey);
        Config.resetState(new Object[] { new Long(controllerKey) });
    }

    /**
     * Shows defaultAnim above and idleAnim below. noop's timeout treats this exact pair as the
     * sign to call resetBoard.
     */
    void isTileEmpty(Object args[])
    {
        topPanel = defaultAnim;
        bottomPanel = idleAnim;
    }

    void showExitTab(Object args[])
    {
        topPanel = GameScreen3.exitTab;
        bottomPanel = null;
    }

    /**
     * Removes both panels. It runs after a command is sent, and whenever the local player is not
     * the one whose move it is.
     */
    void clearAll(Object args[])
    {
        topPanel = null;
        bottomPanel = null;
    }

    /**
     * Shows doneState alone. When time runs out with this panel up, noop returns the held tile and
     * dispatches doneState.
     */
    private void getFilledTilesCount(Object args[])
    {
        topPanel = doneState;
        bottomPanel = null;
    }

    void SetGameboard(Object args[])
    {
        topPanel = GameScreen3.helpTab;
        bottomPanel = null;
    }

    /**
     * Clears dirty2 first, so the focus marker and splash image show again once the board and the
     * superclass layout are reset.
     */
    public final void refreshLayout(Object args[])
    {
        long key = ((Long)args[0]).longValue();
        dirty2 = false;
        resetState(new Object[] { new Long(key ^ 0x4e002dffa6L) });
        super.refreshLayout(new Object[] { new Long(key ^ 0L) });
    }

    /**
     * Returns the held tile to the slot it came from when one is held. removeTile closes the hole
     * at offsetX and insertTile opens one at cursor, which current fills before being replaced by
     * an empty entry. Both Config.altMode branches run the same steps. Example, on a four-slot
     * hand A B _ C with offsetX 2 and cursor 0 holding X: removeTile gives A B C _, insertTile
     * gives _ A B C, and X fills slot 0.
     */
    void addTile(Object args[])
    {
        long key = KEY ^ ((Long)args[0]).longValue();
        long removeKey = key ^ 0x23d0f183f482L;
        long insertKey = key ^ 0xb3878014e21L;
        long tileKey = key ^ 0x7b0a2067f5c0L;
        // The key splits into upper 56 bits and a low byte, the two values an empty entry is built
        // from, as in initState.
        long tileSeed = tileKey >>> 8;
        int tileTag = (int) (tileKey << 56 >>> 56);

        if(cursor != -1 && current.index != -1)
        {
            if(Config.altMode) {
                int i = offsetX;
                removeTile(new Object[] {
                    new Long(removeKey), new Integer(i)
                });
                int tmpInt = cursor;
                insertTile(new Object[] {
                    new Long(insertKey), new Integer(tmpInt)
                });
                tiles[cursor] = current;
                current = new ObfuscatedTable((byte) -1, true, tileSeed, (byte) tileTag);
            } else {
                int i = offsetX;
                removeTile(new Object[] {
                    new Long(removeKey), new Integer(i)
                });
                int tmpInt = cursor;
                insertTile(new Object[] {
                    new Long(insertKey), new Integer(tmpInt)
                });
                tiles[cursor] = current;
                current = new ObfuscatedTable((byte) -1, true, tileSeed, (byte) tileTag);
            }
        }
    }

    /**
     * Puts a new empty entry (index -1) at the given slot. The old entry object is not changed, so
     * current or a frame that points to it keeps it. The slot comes first in the array, the key
     * second.
     */
    void emptySlot(Object args[])
    {
        int index = ((Integer)args[0]).intValue();
        long key = ((Long)args[1]).longValue();
        long tileKey = KEY ^ key ^ 0x2fbd65e413f0L;
        tiles[index] = new ObfuscatedTable((byte) -1, true, tileKey >>> 8,
                (byte) (int) (tileKey << 56 >>> 56));
    }

    /**
     * Completes a pointer drag. It acts only while locked is set and penalty equals 2; it then
     * clears both, runs advance for a held tile, unmarks the focus slot and clears Config.busy. In
     * any other state it returns at once, which is why commands call it before reading the hand.
     */
    void flush(Object args[])
    {
        long advanceKey = KEY ^ ((Long)args[0]).longValue() ^ 0x294104b59d67L;
        if(!locked || penalty != 2)
        {
            return;
        }
        penalty = 0;
        locked = false;
        if(current.index != -1)
        {
            advance(new Object[] { new Long(advanceKey) });
        }
        flagLevels[offsetX] = -1;
        Config.busy = 0;
    }

    /**
     * Handles the select action on the focus slot. A tile already claimed by a frame is left
     * alone. Otherwise mergeCount rises to at most 2, a held tile is placed with advance, and at 2
     * the focus slot is marked. Example: from initState's mergeCount of 1 with nothing held, one
     * call gives 2 and marks the slot.
     */
    private void resolve(Object args[])
    {
        long advanceKey = KEY ^ ((Long)args[0]).longValue() ^ 0x3f9727883d8bL;
        for(int i = 0; i < 3; i++)
        {
            // Nothing to do when the tile already shows in one of the frames
            if(frames[i].index == tiles[offsetX].index && frames[i].index != -1)
            {
                return;
            }
        }
        if(mergeCount < 2)
        {
            mergeCount++;
        }
        if(mergeCount > 0 && current.index != -1)
        {
            advance(new Object[] { new Long(advanceKey) });
        }
        if(mergeCount == 2)
        {
            flagLevels[offsetX] = 0;
        }
    }


   /**
    * Runs one frame of board input: pointer dragging, pointer swipes and key presses move the
    * focus slot (offsetX) and, while a tile is held in current, carry that tile along. It returns
    * early when busy, suspended, disabled, dirty4 is set or topPanel is defaultTab.
    */
   public final void tick(Object[] args) {
      // Every callee gets its own key derived from the one passed in.
      long key = (Long) args[0];
      long readYKey = key ^ 0x4ba4ce60eab6L;
      long removeTileKey = key ^ 0xa5c4b93ededL;
      long insertTileKey = key ^ 0x22b4c211574eL;
      long resolveKey = key ^ 0x7ce9ec0b09c3L;
      long setTileKey = key ^ 0x45cc881eb1d1L;
      long findEmptyKey = key ^ 0x36fe3ef5ea7dL;
      long canPlaceKey = key ^ 0x533c7d30c736L;
      long keyHeldKey = key ^ 0x375d7ee469c4L;
      long superKey = key ^ 0L;
      long readXKey = key ^ 0x4d5a554c7ca3L;
      long flushKey = key ^ 0x6a3fcf36a92fL;
      long absKey = key ^ 0x236aae45fadaL;
      long layoutKey = key ^ 0x6080ec71169bL;
      // The superclass tick runs before the early returns, so its work happens even on frames the
      // board ignores.
      super.tick(new Object[]{new Long(superKey)});
      if (this.busy || suspended || !enabled || this.topPanel == defaultTab || this.dirty4) {
         return;
      }

      // Counts the filled slots before the first hole; a full hand falls back to a decoded count.
      int slotCount;
      if((slotCount = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
         slotCount = decodeInt(16593, 0x19bcffbe7440a83fL ^ key);
      }

      // A press while holding a tile only switches to drag mode and is consumed, so the hit test
      // below does not see it.
      if(Config.pointerPressed && this.current.index != -1) {
         Config.pointerPressed = false;
         this.locked = true;
      }

      if(Config.pointerPressed) {
         // The hit area starts half a layoutX left of originX, spans slotCount slot widths and is
         // layoutY tall. Its top sits a decoded margin above the strip.
         int left = this.originX - layoutX / 2;
         int top = this.focusSprite.posY - layoutY / 2 - decodeInt(30883, 0x5bb7365875f11056L ^ key);
         Object[] bounds = new Object[]{new Integer(left), new Integer(top), new Integer(slotCount * cellSize2), new Integer(layoutY), new Long(canPlaceKey)};
         if(Config.isPointerIn(bounds)) {
            Config.pointerPressed = false;
            if(this.current.index == -1) {
               int lastSlot;
               if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
                  lastSlot = decodeInt(12421, 0x1ed00000f383d87aL ^ key);
               } else {
                  --lastSlot;
               }

               // Example: originX 80, layoutX 40, cellSize2 20 and pointerX 105 give (105 - 60) /
               // 20 = slot 2.
               int slot = (Config.pointerX - (this.originX - layoutX / 2)) / cellSize2;
               this.locked = true;
               // A tap past the last filled slot leaves the focus where it was.
               if(slot <= lastSlot) {
                  this.offsetX = slot;
               }
            } else {
               // With a tile held, a tap places it through resolve and ends the frame without the
               // final layout.
               this.resolve(new Object[]{new Long(resolveKey)});
               this.locked = false;
               return;
            }
         }
      }

      if(this.locked) {
         int inputX = Config.pointerX;
         int inputY = Config.pointerY;
         if(Config.pointerDown) {
            int slot = (Config.pointerX - (this.originX - layoutX / 2)) / cellSize2;
            // A pointer y past one decoded threshold presses key 2 and, on a marked slot, sets
            // penalty to 1. A y below another threshold with penalty 1 cancels drag mode by
            // pressing the decoded key. Otherwise, a large x starts or continues a drag.
            if(this.penalty != 2 && inputY > decodeInt(16593, 0x19bcffbe7440a83fL ^ key)) {
               Config.keyStates[2] = true;
               if(this.flagLevels[this.offsetX] != -1) {
                  this.penalty = 1;
               }
            } else if(this.penalty != 2 && inputY < decodeInt(4540, 0x1e4d4e0763a6f95dL ^ key)) {
               if(this.penalty == 1) {
                  this.locked = false;
                  this.penalty = 0;
                  Config.keyStates[decodeInt(3335, 0xf4931e51ffe65d2L ^ key)] = true;
               }
            } else if(MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputX)}) > decodeInt(16593, 0x19bcffbe7440a83fL ^ key)) {
               // On the first drag frame, the focus tile is picked up unless a frame claims it.
               // The hole stays at offsetX and cursor remembers it.
               if(this.penalty != 2) {
                  for(int i = 0; i < 3; ++i) {
                     if(this.frames[i].index == this.tiles[this.offsetX].index) {
                        return;
                     }
                  }

                  this.current = this.tiles[this.offsetX];
                  this.emptySlot(new Object[]{new Integer(this.offsetX), new Long(setTileKey)});
                  this.cursor = this.offsetX;
               }

               this.penalty = decodeInt(26857, 0x5dc842b247ec001bL ^ key);
               // The hole follows the pointer: the tile under the pointer moves into the hole, and
               // the hole moves to the pointer's slot. Example: hole 3 and pointer slot 1 put slot
               // 1's tile in 3 and the hole in 1.
               if(this.offsetX - slot > 0) {
                  if(this.current.index != -1 && slot >= 0) {
                     this.tiles[this.offsetX] = this.tiles[slot];
                     this.emptySlot(new Object[]{new Integer(slot), new Long(setTileKey)});
                     this.offsetX = slot;
                  }
               } else {
                  // Rightward moves stay within the filled slots. findEmpty skips the hole while a
                  // tile is held, so lastSlot is the last real tile.
                  int lastSlot;
                  if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
                     lastSlot = decodeInt(12421, 0x1ed00000f383d87aL ^ key);
                  } else {
                     --lastSlot;
                  }

                  if(this.current.index != -1 && slot <= lastSlot) {
                     this.tiles[this.offsetX] = this.tiles[slot];
                     this.emptySlot(new Object[]{new Integer(slot), new Long(setTileKey)});
                     this.offsetX = slot;
                  }
               }
            }

            // true snaps every tile to its target at once, so the strip follows the finger without
            // easing.
            this.layoutSprites(new Object[]{new Boolean(true), new Long(layoutKey)});
         }

         if(Config.pointerReleased) {
            // On release with nothing held, a short tap toggles mergeCount between 1 and a decoded
            // level and updates the slot's mark to match. With a tile held, flush places it.
            if(this.current.index == -1) {
               if(MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputX)}) <= decodeInt(16593, 0x19bcffbe7440a83fL ^ key) && MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputY)}) <= decodeInt(16593, 0x19bcffbe7440a83fL ^ key)) {
                  if(this.mergeCount == 1) {
                     this.mergeCount = decodeInt(18802, 0x528350cbff9da1aeL ^ key);
                     this.flagLevels[this.offsetX] = -1;
                  } else if(this.mergeCount == 2) {
                     this.mergeCount = 1;
                     this.flagLevels[this.offsetX] = 0;
                  }
               }
            } else {
               this.flush(new Object[]{new Long(flushKey)});
            }

            this.layoutSprites(new Object[]{new Boolean(false), new Long(layoutKey)});
         }
      }

      // Key 2 is the select action that resolve handles.
      if(Config.isKeyPressed(new Object[]{new Integer(2), new Long(keyHeldKey)})) {
         this.resolve(new Object[]{new Long(resolveKey)});
      } else {
         int keyCode = decodeInt(3335, 0xf4931e51ffe65d2L ^ key);
         // The decoded key steps mergeCount down and unmarks the slot below 2. At 0 with nothing
         // held, it picks the focus tile up, just as a drag does.
         if(Config.isKeyPressed(new Object[]{new Integer(keyCode), new Long(keyHeldKey)})) {
            if(this.mergeCount > 0) {
               --this.mergeCount;
            }

            if(this.mergeCount < 2) {
               this.flagLevels[this.offsetX] = -1;
            }

            if(this.mergeCount == 0 && this.current.index == -1) {
               for(int i = 0; i < 3; ++i) {
                  if(this.frames[i].index == this.tiles[this.offsetX].index) {
                     return;
                  }
               }

               this.current = this.tiles[this.offsetX];
               this.emptySlot(new Object[]{new Integer(this.offsetX), new Long(setTileKey)});
               this.cursor = this.offsetX;
            }
         } else if(Config.isKeyPressed(new Object[]{new Integer(4), new Long(keyHeldKey)})) {
            int lastSlot;
            if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
               lastSlot = decodeInt(12421, 0x1ed00000f383d87aL ^ key);
            } else {
               --lastSlot;
            }

            if(this.current.index != -1) {
               if(this.offsetX > 0) {
                  this.tiles[this.offsetX] = this.tiles[this.offsetX - 1];
                  this.emptySlot(new Object[]{new Integer(this.offsetX - 1), new Long(setTileKey)});
               } else {
                  this.removeTile(new Object[]{new Long(removeTileKey), new Integer(0)});
               }
            }

            if(this.offsetX > 0) {
               --this.offsetX;
            } else {
               this.offsetX = lastSlot;
            }
         } else {
            // The decoded key moves the focus right, wrapping to slot 0, with the hole following.
            // If no key was pressed, the frame ends without the final layout.
            keyCode = decodeInt(1504, 0x31c38adb12f1ed38L ^ key);
            if(!Config.isKeyPressed(new Object[]{new Integer(keyCode), new Long(keyHeldKey)})) {
               return;
            }

            int lastSlot;
            if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
               lastSlot = decodeInt(12421, 0x1ed00000f383d87aL ^ key);
            } else {
               --lastSlot;
            }

            if(this.current.index != -1) {
               if(this.offsetX < lastSlot) {
                  this.tiles[this.offsetX] = this.tiles[this.offsetX + 1];
                  this.emptySlot(new Object[]{new Integer(this.offsetX + 1), new Long(setTileKey)});
               } else {
                  this.insertTile(new Object[]{new Long(insertTileKey), new Integer(0)});
               }
            }

            if(this.offsetX < lastSlot) {
               ++this.offsetX;
            } else {
               this.offsetX = 0;
            }
         }
      }

      // Every frame that handled input ends with a non-snapping layout, so moved tiles glide to
      // their new targets.
      this.layoutSprites(new Object[]{new Boolean(false), new Long(layoutKey)});
   }

    /**
     * Runs the per-frame update while a game is in progress or loading; otherwise updateIdle runs.
     * It marks tiles whose search fails as not ready. It then moves the tile travelling to a seat
     * (dirty4), finishes a banner drag into the hand (dragging), moves the icon toward its seat
     * (hasSnapshot) and checks the turn clock. Each moving sprite covers half the remaining
     * distance per frame and settles when close.
     */
    public final void noop(Object[] os) {
        try {
            long andThisKey = ((Long)os[0]).longValue();
            long key = andThisKey ^ 0x68dd9fcf5043L;
            long key2 = andThisKey ^ 0x375702ddad57L;
            long key3 = andThisKey ^ 0x227c45e413beL;
            long key4 = andThisKey ^ 0x7a03f9c76dfaL;
            long key5 = andThisKey ^ 0x5d860aafd066L;
            long key6 = andThisKey ^ 0x66a2de01c64L;
            long key7 = andThisKey ^ 0x5b1e7ccfbaacL;
            long key8 = andThisKey ^ 0x6d2aa5591dacL;
            long key9 = andThisKey ^ 0x22764be2f09aL;
            long key10 = andThisKey ^ 0x3021817d6405L;
            long key11 = andThisKey ^ 0x6a0d753f9023L;
            long key12 = andThisKey ^ 0x61247fc9d7f6L;
            long key13 = andThisKey ^ 0L;
            long key14 = andThisKey ^ 0x1edef31ee2fcL;
            long key15 = andThisKey ^ 0x1064371012efL;
            long key16 = andThisKey ^ 0x28b4d746d508L;
            long key17 = andThisKey ^ 0x67b1160e81c3L;
            long key18 = andThisKey ^ 0x21de9aa02ea6L;
            long key19 = andThisKey ^ 0x147fb6c9334L;
            long key20 = andThisKey ^ 0x39feae2dd6b4L;
            long key21 = key20 >>> 8;
            int i = (int)(key20 << 56 >>> 56);
            long key22 = andThisKey ^ 0x199828d1de97L;
            long key23 = andThisKey ^ 0x29aaed559c79L;
            long key24 = andThisKey ^ 0x6b2cddfe18aaL;
            long key25 = andThisKey ^ 0xbf8d82b2c80L;
            long key26 = andThisKey ^ 0x328f82e83900L;

            try {
                super.noop(new Object[]{new Long(key13)});
                if(GameScreen3.inProgress || GameScreen3.loading) {
                    if(GameScreen3.inProgress && GameScreen3.inProgress && tiles != null) {
                        for(int var6 = tiles.length - 1; var6 >= 0; --var6) {
                            if(tiles[var6].search(new Object[]{new Long(key7)}) == -1) {
                                tiles[var6].ready = false;
                            }
                        }
                    }

                    PuzzleBoard var15 = this;
                    if(dirty4) {
                        int var7 = var15.currentSlot;
                        Object[] var8 = new Object[2];
                        var8[1] = new Long(key3);
                        var8[0] = new Integer(var7);
                        int var9 = GameScreen3.indexOfSlot(var8);
                        if(var9 != -1) {
                            int var10 = GameScreen3.slotOrder[var9];
                            int var11 = baseStyles[var10].posX;
                            int var12 = baseStyles[var10].posY;
                            // Halving the gap each frame eases the motion. Example: from 0 toward
                            // 100, x goes 50, 75, 87, 93, 96, 98, 99 and stops once the gap is 1.
                            var15.cursor2.posX += (var11 - var15.cursor2.posX) / 2;
                            var15.cursor2.posY += (var12 - var15.cursor2.posY) / 2;
                            if(Math.abs(var11 - var15.cursor2.posX) <= 1 && Math.abs(var12 - var15.cursor2.posY) <= 1) {
                                int var13 = var15.currentSlot;
                                Object[] var14 = new Object[2];
                                var14[1] = new Long(key3);
                                var14[0] = new Integer(var13);
                                int var15x = GameScreen3.indexOfSlot(var14);
                                // The landed tile goes into the target seat's row at the position
                                // cellFlags gives for that seat.
                                var15.cells[var15x][var15.cellFlags[var15x]] = new ObfuscatedTable((byte)var15.activeTile, true, key21, (byte)i);
                                // When the seat is the local player's, the first hand slot with
                                // activeTile's code is removed. If the focus slot is then empty,
                                // the focus moves to the slot before the first hole.
                                if(var15.currentSlot == GameMidlet.player.id) {
                                    for(int var17 = 0; var17 < decodeInt(16593, 0x19bc94c6401a9224L ^ andThisKey); ++var17) {
                                        if(var15.tiles[var17].index == var15.activeTile) {
                                            Object[] var18 = new Object[2];
                                            var18[1] = new Integer(var17);
                                            var18[0] = new Long(key12);
                                            var15.removeTile(var18);
                                            break;
                                        }
                                    }

                                    if(var15.tiles[var15.offsetX].index == -1) {
                                        var15.offsetX = var15.findEmpty(new Object[]{new Long(key5)}) - 1;
                                    }
                                }

                                var15.dirty4 = false;
                                var15.resetSlots2(new Object[]{new Long(key10)});
                            }

                            Object[] var19 = new Object[2];
                            var19[1] = new Long(key25);
                            var19[0] = new Boolean(false);
                            var15.layoutSprites(var19);
                        }
                    }

                    PuzzleBoard var20 = this;
                    if(dragging) {
                        // The target is activeIndex slot widths right of focusSprite.
                        int var21 = var20.focusSprite.posX + var20.activeIndex * cellSize2;
                        int var22 = var20.focusSprite.posY;
                        var20.dragPoint.posX += (var21 - var20.dragPoint.posX) / 2;
                        var20.dragPoint.posY += (var22 - var20.dragPoint.posY) / 2;
                        // The test uses half the gap, so the banner lands once the gap is at most
                        // 3. Example: a gap of 3 gives 3 / 2 = 1.
                        if(Math.abs((var21 - var20.dragPoint.posX) / 2) <= 1 && Math.abs((var22 - var20.dragPoint.posY) / 2) <= 1) {
                            // The bannerSprite object itself goes into the hand, so the drawn
                            // banner and the hand entry are the same object.
                            var20.tiles[var20.activeIndex] = var20.bannerSprite;
                            ObfuscatedTable[] var23 = var20.cells[GameScreen3.focusIndex];
                            // findNullIndex 3 means the focus seat's first three entries are set
                            // and the fourth is empty. The player whose id is playerSlot then gets
                            // the done panel, and otherwise the default pair.
                            if(findNullIndex(new Object[]{var23}) == 3) {
                                if(GameMidlet.player.id == var20.playerSlot) {
                                    var20.getFilledTilesCount(new Object[]{new Long(key16)});
                                }
                            } else if(GameMidlet.player.id == var20.playerSlot) {
                                var20.isTileEmpty(new Object[]{new Long(key14)});
                            }

                            // Before the level is loaded, the hand is regrouped with clearMarks
                            // then solve. Afterwards, the dropped code is tried against each group
                            // of the focus seat's itemIds.
                            if(!var20.loaded) {
                                var20.clearMarks(new Object[]{new Long(key9)});
                                var20.solve(new Object[]{new Long(key17)});
                            } else {
                                byte var24 = var20.tiles[var20.activeIndex].index;
                                // The dropped code goes into index 5, so this decoded length must
                                // be at least six.
                                int[] var26 = new int[decodeInt(22683, 0x6a6f15f466f68a67L ^ andThisKey)];

                                for(int var27 = 0; var27 < 5; ++var27) {
                                    var26[var27] = -1;
                                }

                                int var28 = 0;

                                // Each group of item ids up to a -1 is checked with the dropped item; the first group that forms a run is sent
                                for(int var29 = 0; var29 < decodeInt(7853, 0xda62127a6944c4aL ^ andThisKey); ++var29) {
                                    if(var20.itemIds[GameScreen3.focusIndex][var29] != -1) {
                                        var26[var28++] = var20.itemIds[GameScreen3.focusIndex][var29];
                                        continue;
                                    }

                                    // At each -1 separator, the codes gathered so far plus the
                                    // dropped code are sorted and tested as a run. The buffer is
                                    // then cleared for the next group.
                                    var28 = 0;
                                    var26[5] = var24;
                                    sortAscending(new Object[]{var26});
                                    Object[] var30 = new Object[2];
                                    var30[1] = new Long(key8);
                                    var30[0] = var26;
                                    boolean var49 = isRowRun(var30);
                                    if(!var49) {
                                        Object[] var31 = new Object[2];
                                        var31[1] = var26;
                                        var31[0] = new Long(key2);
                                        var49 = isColumnRun(var31);
                                    }

                                    // The first group that forms a run is flushed and sent, and
                                    // the search stops.
                                    if(var49) {
                                        var20.flush(new Object[]{new Long(key19)});
                                        ProtocolWriter var25 = ProtocolWriter.getInstance(new Object[]{new Long(key6)});
                                        Object[] var33 = new Object[2];
                                        var33[1] = var26;
                                        var33[0] = new Long(key26);
                                        var25.sendFilteredBytes(var33);
                                        break;
                                    }

                                    for(int var32 = 0; var32 < decodeInt(22683, 0x6a6f15f466f68a67L ^ andThisKey); ++var32) {
                                        var26[var32] = -1;
                                    }
                                }
                            }

                            var20.activeIndex = 0;
                            var20.dragging = false;
                            // The drag ends with dragPoint moved to the pointer, ready for the
                            // next drag.
                            var20.dragPoint = new Cursor(Config.pointerX, key23, Config.pointerY, 3);
                            Object[] var34 = new Object[2];
                            var34[1] = new Long(key25);
                            var34[0] = new Boolean(false);
                            var20.layoutSprites(var34);
                        }
                    }

                    PuzzleBoard var35 = this;
                    if(var35.hasSnapshot) {
                        int var36 = var35.playerSlot;
                        Object[] var37 = new Object[2];
                        var37[1] = new Long(key3);
                        var37[0] = new Integer(var36);
                        int var38 = GameScreen3.indexOfSlot(var37);
                        // The icon moves half the way to its seat's cursor each frame and stops
                        // once a step is at most 1.
                        int var39 = (GameScreen3.slotCursors[GameScreen3.slotOrder[var38]].posX - var35.iconSprite.minX) / 2;
                        int var40 = (GameScreen3.slotCursors[GameScreen3.slotOrder[var38]].posY - var35.iconSprite.minY) / 2;
                        var35.iconSprite.minX += var39;
                        var35.iconSprite.minY += var40;
                        if(Math.abs(var39) <= 1 && Math.abs(var40) <= 1) {
                            var35.hasSnapshot = false;
                        }
                    }

                    PuzzleBoard var41 = this;
                    // The clock counts from frameCounter, which beginTurn, loadLevel2 and
                    // initBoard set.
                    GameScreen3.elapsedTicks = (int)(Config.currentTime(new Object[]{new Long(key15)}) - GameScreen3.frameCounter);
                    // When time is up, what happens depends on which panel is showing.
                    if(GameScreen3.limitTicks - GameScreen3.elapsedTicks < 0L) {
                        if(var41.topPanel == var41.defaultAnim && var41.bottomPanel == var41.idleAnim) {
                            var41.resetBoard(new Object[]{new Long(key11)});
                            var41.clearAll(new Object[]{new Long(key)});
                        } else if(var41.topPanel == GameScreen3.homeTab) {
                            // The candidate starts at slot 0, and any later ungrouped tile with a
                            // higher code replaces it. addTile then returns a held tile, and the
                            // code now at the chosen slot is sent.
                            int var42 = 0;

                            int var43;
                            for(var43 = 1; var43 < decodeInt(16593, 0x19bc94c6401a9224L ^ andThisKey); ++var43) {
                                if(var41.tiles[var43].padding == 0 && var41.tiles[var43].index > var41.tiles[var42].index) {
                                    var42 = var43;
                                }
                            }

                            var41.addTile(new Object[]{new Long(key4)});
                            ProtocolWriter var44 = ProtocolWriter.getInstance(new Object[]{new Long(key6)});
                            byte var45 = var41.tiles[var42].index;
                            Object[] var46 = new Object[2];
                            var46[1] = new Long(key22);
                            var46[0] = new Integer(var45);
                            var44.sendBytePrefixed(var46);
                        } else if(var41.topPanel == var41.doneState) {
                            var41.addTile(new Object[]{new Long(key4)});
                            var41.doneState.dispatch(new Object[]{new Long(key24)});
                        }
                    }

                } else {
                    updateIdle(new Object[]{new Long(key18)});
                }
            } catch(RenderException var47) {
                throw checked(var47);
            }
        } catch(Throwable var48) {
            throw rethrow$(var48);
        }
    }
    /**
     * Gives each hand entry its target position (maxX, maxY). With false it first recomputes
     * cellSize2 in fast mode during a game, and re-centres the strip through originX. With true it
     * keeps the sizes and copies each target into the entry's current position (minX, minY), so
     * nothing eases. Marked slots get a target raised by a decoded amount times Config.gap plus
     * one.
     */
    void layoutSprites(Object[] os) {
        try {
            boolean var2 = ((Boolean)os[0]).booleanValue();
            long var3 = ((Long)os[1]).longValue();
            long var5 = KEY ^ var3;
            long var7 = var5 ^ 0x6e89a509b268L;
            try {
                if(!var2) {
                    int var9;
                    if((var9 = findEmpty(new Object[]{new Long(var7)})) == -1) {
                        var9 = decodeInt(16593, 0x19bca7c9efbcf02aL ^ var5);
                    }

                    if(Config.fastMode && GameScreen3.inProgress && var9 != 0) {
                        // Example: screenWidth 240, layoutX 40 and 5 filled slots give (240 - 20)
                        // / 5 = 44, which the cap below cuts to (40 / 3) << 1 = 26.
                        cellSize2 = (Config.screenWidth - GameScreen3.layoutX / 2) / var9;
                        // ObfuscatedTable width is capped at two thirds of layoutX; for example, a layoutX of
                        // 90 gives a cap of 60.
                        if(cellSize2 > (GameScreen3.layoutX / 3) << 1) {
                            cellSize2 = (GameScreen3.layoutX / 3) << 1;
                        }
                    }

                    cellSize = cellSize2;
                    if(cellSize > GameScreen3.layoutX / 4) {
                        cellSize = GameScreen3.layoutX / 4;
                    }

                    if(Config.screenWidth < decodeInt(11756, 0x4283e97704419d2bL ^ var5)) {
                        cellSize = decodeInt(16593, 0x19bca7c9efbcf02aL ^ var5);
                    }

                    // This centres the strip. Example: width 240, cellSize2 20, 5 slots and
                    // layoutX 40 give (240 - 120) >> 1 = 60, plus 20, so originX is 80. The left
                    // edge is then 60 and the right edge 180.
                    originX = (Config.screenWidth - (cellSize2 * var9 + (GameScreen3.layoutX - cellSize2)) >> 1) + GameScreen3.layoutX / 2;
                    // Clamped so slot 0's left edge is never left of the screen.
                    if(originX < GameScreen3.layoutX / 2) {
                        originX = GameScreen3.layoutX / 2;
                    }
                }

                for(int var10 = 0; var10 < decodeInt(16593, 0x19bca7c9efbcf02aL ^ var5); ++var10) {
                    int var11 = 0;
                    if(flagLevels[var10] == 0) {
                        var11 = decodeInt(16593, 0x19bca7c9efbcf02aL ^ var5) * (Config.gap + 1);
                    }

                    tiles[var10].maxX = originX + cellSize2 * var10;
                    tiles[var10].maxY = focusSprite.posY - var11;
                    if(var2) {
                        tiles[var10].minX = tiles[var10].maxX;
                        tiles[var10].minY = tiles[var10].maxY;
                    }
                }
            } catch(RenderException var13) {
                throw checked(var13);
            }

        } catch(Throwable var12) {
            throw rethrow$(var12);
        }
    }

    /**
     * Places the held tile at cursor and decides which group it joins. A tile whose group a frame
     * claims must pass canTake or go back through resetSelection. A tile next to a neighbour of
     * its own group is just dropped. A grouped tile, or a new tile whose right neighbour's frame
     * group it extends into a run, leads to collapse. Otherwise the tile may only go before the
     * first free or finished slot, and the hand is regrouped.
     */
    private void advance(Object[] args) {
        long key = (Long) args[0];
        long seed = KEY ^ key;
        long tileSeed = seed ^ 0x11f851f4d8e7L;
        long tileKey = tileSeed >>> 8;
        int tileKeyLow = (int) (tileSeed << 56 >>> 56);
        long sameSetKey = seed ^ 0x1f51fd04a304L;
        long setTileKey = seed ^ 0x6b2439d8599L;
        long resetKey = seed ^ 0x5205061e63a9L;
        long placeKey = seed ^ 0x173b49209a46L;
        long sequenceKey = seed ^ 0x452c5a8013ffL;
        long clearKey = seed ^ 0xa70b43bfec9L;
        long collapseKey = seed ^ 0x7cf4ab378897L;
        long bossKey = seed ^ 0x4fb7e9d78f90L;
        long groupKey = seed ^ 0x1384a49e5d30L;

        // Find the frame whose kind matches the held tile.
        byte targetId = -1;
        // There is no break, so if several frames match, the last one sets targetId.
        for (int i = 0; i < 3; i++) {
            if (this.current.padding == this.frames[i].padding) {
                targetId = this.frames[i].index;
            }
        }

        // The tile is put at cursor before canTake because canTake reads tiles[index].
        this.tiles[this.cursor] = this.current;
        if (targetId != -1) {
            if (!this.canTake(new Object[]{new Long(placeKey), new Integer(this.cursor)})) {
                // On refusal the tile is taken back into current and its slot emptied.
                // resetSelection then parks it in the first hole.
                this.current = this.tiles[this.cursor];
                this.emptySlot(new Object[]{new Integer(this.cursor), new Long(setTileKey)});
                this.resetSelection(new Object[]{new Long(resetKey)});
                return;
            }
            this.emptySlot(new Object[]{new Integer(this.cursor), new Long(setTileKey)});
        }

        // A neighbour of the same kind: just drop the tile here.
        if (this.current.padding != 0
                && (this.cursor > 0 && this.tiles[this.cursor - 1].padding == this.current.padding
                || this.cursor < decodeInt(12421, 0x1ed0437e3800ec32L ^ seed)
                && this.tiles[this.cursor + 1].padding == this.current.padding)) {
            this.tiles[this.cursor] = this.current;
            this.current = new ObfuscatedTable((byte) -1, true, tileKey, (byte) tileKeyLow);
            return;
        }

        if (targetId != -1 && this.current.padding != 0) {
            if (targetId == -1) {
                return;
            }
            this.previousGroup = -1;
            // Dropping the tile back where it was picked keeps its group and skips collapse.
            if (this.pickedIndex == this.cursor) {
                return;
            }
            this.collapse(new Object[]{this.current, new Long(collapseKey), new Integer(targetId)});
            return;
        }

        if (this.cursor < decodeInt(12421, 0x1ed0437e3800ec32L ^ seed)) {
            for (int i = 0; i < 3; i++) {
                if (this.frames[i].padding == 0 || this.tiles[this.cursor + 1].padding != this.frames[i].padding) {
                    continue;
                }
                // The frame group's codes plus the held code, placed at the first non-member
                // position, must form a row or column run. Example: members 4 and 5 with held 6
                // give 4, 5, 6, a column run.
                int[] ids = new int[decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed)];
                boolean inserted = false;
                for (int j = 0; j < decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed); j++) {
                    if (this.tiles[j].padding == this.frames[i].padding) {
                        ids[j] = this.tiles[j].index;
                        continue;
                    }
                    ids[j] = -1;
                    if (!inserted) {
                        inserted = true;
                        ids[j] = this.current.index;
                    }
                }
                int[] sorted = sortAscending(new Object[]{ids});
                if (!isColumnRun(new Object[]{new Long(sameSetKey), sorted})
                        && !isRowRun(new Object[]{sorted, new Long(sequenceKey)})) {
                    this.resetSelection(new Object[]{new Long(resetKey)});
                    return;
                }
                // The tile takes the frame's group id; previousGroup keeps the id it had before.
                this.previousGroup = this.current.padding;
                this.current.padding = this.frames[i].padding;
                this.tiles[this.cursor] = this.current;
                if (this.pickedIndex == this.cursor) {
                    return;
                }
                ObfuscatedTable frame = this.frames[i];
                byte frameId = this.frames[i].index;
                this.collapse(new Object[]{frame, new Long(collapseKey), new Integer(frameId)});
                return;
            }
        }

        // First slot that is empty or belongs to a finished group.
        int freeIndex = -1;
        for (int i = 0; i < decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed); i++) {
            if (this.tiles[i].index == -1) {
                freeIndex = i;
                break;
            }
            byte kind = this.tiles[i].padding;
            if (this.isGroupDone(new Object[]{new Long(groupKey), new Integer(kind)})) {
                freeIndex = i;
                break;
            }
        }

        // Example: if the first free or finished slot is 4, a tile dropped at 5 is sent back
        // through resetSelection, and one dropped at 3 stays.
        if (this.cursor >= freeIndex && freeIndex != -1) {
            this.resetSelection(new Object[]{new Long(resetKey)});
            return;
        }

        this.tiles[this.cursor] = this.current;
        this.current = new ObfuscatedTable((byte) -1, true, tileKey, (byte) tileKeyLow);
        // Dropping at pickedIndex keeps its group and skips the regroup; anywhere else the tile
        // starts ungrouped and solve regroups the hand.
        if (this.pickedIndex != this.cursor) {
            this.tiles[this.cursor].padding = 0;
            this.clearMarks(new Object[]{new Long(clearKey)});
            this.solve(new Object[]{new Long(bossKey)});
        }
    }

    /**
     * Settles a group that a frame claims. It lets go of the held tile and sets busy, then gathers
     * the codes of pivot's group. With a sixth member, only the three on targetId's side stay
     * grouped and move to the first hole; the others are ungrouped. The kept codes are sorted and
     * sent with targetId.
     */
    private void collapse(Object[] args) {
        ObfuscatedTable pivot = (ObfuscatedTable) args[0];
        long key = (Long) args[1];
        int targetId = (Integer) args[2];
        long seed = KEY ^ key;
        long removeKey = seed ^ 0xd215caa1fbcL;
        long nextKey = seed ^ 0x318329cc182cL;
        long writerKey = seed ^ 0x6a6f0e83d42eL;
        long sendKey = seed ^ 0x5a1dc74fd467L;
        this.removePart(new Object[]{new Long(seed ^ 0x6d42d80f5b7eL)});
        this.busy = true;

        int[] kept = new int[5];
        for (int i = 0; i < 5; i++) {
            kept[i] = -1;
        }
        int[] groupIds = new int[decodeInt(22683, 0x6a6f79f14595422dL ^ seed)];
        for (int i = 0; i < decodeInt(22683, 0x6a6f79f14595422dL ^ seed); i++) {
            groupIds[i] = -1;
        }

        int count = 0;
        for (int i = 0; i < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); i++) {
            if (this.tiles[i].padding == pivot.padding) {
                groupIds[count] = this.tiles[i].index;
                count++;
            }
        }

        // A sixth entry means the group has at least six members. Example: 1, 2, 3, 5, 6, 7 with
        // targetId 6 at position 4 ungroup 1, 2 and 3 and keep 5, 6 and 7.
        if (groupIds[5] != -1) {
            sortAscending(new Object[]{groupIds});
            int targetPos = 0;
            for (int i = 0; i < groupIds.length; i++) {
                if (groupIds[i] == targetId) {
                    targetPos = i;
                }
            }
            int keptCount = 0;
            if (targetPos < 3) {
                // Keep the first three, clear the rest.
                for (int i = 0; i < groupIds.length; i++) {
                    if (i > 2) {
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].index) {
                                this.tiles[j].padding = 0;
                            }
                        }
                    } else {
                        kept[keptCount] = groupIds[i];
                        keptCount++;
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].index) {
                                ObfuscatedTable moved = this.tiles[j];
                                this.removeTile(new Object[]{new Long(removeKey), new Integer(j)});
                                // removeTile shifts the hand left and empties the last slot, so
                                // findEmpty finds a hole for the moved entry.
                                this.tiles[this.findEmpty(new Object[]{new Long(nextKey)})] = moved;
                            }
                        }
                    }
                }
            } else {
                // Clear the first three, keep the rest.
                for (int i = 0; i < groupIds.length; i++) {
                    if (i < 3) {
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].index) {
                                this.tiles[j].padding = 0;
                            }
                        }
                    } else {
                        kept[keptCount] = groupIds[i];
                        keptCount++;
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].index) {
                                ObfuscatedTable moved = this.tiles[j];
                                this.removeTile(new Object[]{new Long(removeKey), new Integer(j)});
                                this.tiles[this.findEmpty(new Object[]{new Long(nextKey)})] = moved;
                            }
                        }
                    }
                }
            }
        } else {
            int keptCount = 0;
            for (int i = 0; i < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); i++) {
                if (this.tiles[i].padding == pivot.padding) {
                    kept[keptCount] = this.tiles[i].index;
                    keptCount++;
                }
            }
        }

        sortAscending(new Object[]{kept});
        ProtocolWriter writer = ProtocolWriter.getInstance(new Object[]{new Long(writerKey)});
        writer.sendBoundedBytes(new Object[]{kept, new Integer(targetId), new Long(sendKey)});
    }

    /**
     * Opens a hole at index. Entries from index up to the decoded last slot move one place right,
     * the last slot's entry is overwritten, and index gets an empty entry. Example: A B C D with
     * last slot 3 and index 1 becomes A _ B C, and D leaves the hand.
     */
    private void insertTile(Object[] args) {
        long key = (Long) args[0];
        int index = (Integer) args[1];
        long seed = KEY ^ key;
        long setTileKey = seed ^ 0x5f8f3d82a811L;

        for (int i = decodeInt(12421, 0x1ed01a43461fc1baL ^ seed); i > index; i--) {
            this.tiles[i] = this.tiles[i - 1];
        }

        this.emptySlot(new Object[]{new Integer(index), new Long(setTileKey)});
    }

    /**
     * Closes the slot at index: later entries move one place left, the last slot gets an empty
     * entry, and index is unmarked. flagLevels itself is not shifted, so marks on later slots stay
     * at their old positions. Example: A B C D with index 1 becomes A C D _.
     */
    void removeTile(Object[] args) {
        long key = (Long) args[0];
        int index = (Integer) args[1];
        long seed = KEY ^ key;
        long setTileKey = seed ^ 0x7767b40012b2L;

        for (int i = index; i < decodeInt(12421, 0x1ed032abcf9d7b19L ^ seed); i++) {
            this.tiles[i] = this.tiles[i + 1];
        }

        int last = decodeInt(12421, 0x1ed032abcf9d7b19L ^ seed);
        this.emptySlot(new Object[]{new Integer(last), new Long(setTileKey)});
        this.flagLevels[index] = -1;
    }

    /**
     * prepare draws the board and seats before super.paint, so whatever the superclass paints
     * lands on top.
     */
    public final void paint(Object[] args) {
        long key = (Long) args[0];
        Graphics graphics = (Graphics) args[1];
        long superKey = key ^ 0L;
        long energyKey = key ^ 0x2d4f38a848fcL;
        this.prepare(new Object[]{graphics, new Long(energyKey)});
        super.paint(new Object[]{new Long(superKey), graphics});
    }

    /**
     * Draws each seat's actor from GameScreen3.slots, skipping seats whose id is -1. Positions are
     * multiplied by GameScreen5.scale, except during a game or while loading, when scale is 1.
     */
    public final void paintSlots(Object[] args) {
        Graphics graphics = (Graphics) args[0];
        long key = (Long) args[1];
        long frameKey = key ^ 0x732cd1096fccL;
        long drawKey = key ^ 0x17af76701271L;
        long imageKey = key ^ 0x4f19c71404e2L;
        int scale = GameScreen5.scale;
        if (GameScreen3.inProgress || GameScreen3.loading) {
            scale = 1;
        }

        for (int i = 0; i < GameScreen3.count; i++) {
            LevelState actor = (LevelState) GameScreen3.slots.elementAt(i);
            if (actor.id == -1) {
                continue;
            }
            // Only the local player's own frame is skipped, and only during a game.
            if (actor.id != GameMidlet.player.id || !GameScreen3.inProgress) {
                int frameX = actor.x * scale;
                int frameY = actor.y * scale;
                actor.drawFrame(new Object[]{graphics, new Long(frameKey), new Integer(frameX), new Integer(frameY), new Boolean(false)});
            }
            int drawX = actor.x * scale;
            int drawY = actor.y * scale;
            actor.draw(new Object[]{graphics, new Integer(drawX), new Integer(drawY), new Long(drawKey)});
            int imageX = actor.x * scale;
            // Example: at scale 1 the second term is zero, so the image sits a decoded distance
            // above actor.y.
            int imageY = (actor.y - decodeInt(14609, 0x3986129f8cb97b40L ^ key)) * scale
                    - decodeInt(16593, 0x19bc8300c0480282L ^ key) * (scale - 1);
            GameScreen3.paintSlotImage(new Object[]{graphics, new Long(imageKey), new Integer(imageX), new Integer(imageY), actor});
        }
    }

// Paint path of the board screen: the remaining-time text, the slot labels, the banner and icon
// sprites, the tile strip marker and the selection image.
    public final void prepare(Object[] args) {
        final Graphics g = (Graphics) args[0];
        long seed = ((Long) args[1]).longValue();
        // per-call keys derived from the caller's seed
        long tileKey = seed ^ 0x791f5048c211L;
        long tileSeed = tileKey >>> 8;
        int tileSalt = (int) (tileKey << 56 >>> 56);
        long labelsKey = seed ^ 0x31c022a8610eL;
        long slotIndexKey = seed ^ 0x629dbb81071bL;
        long rowKey = seed ^ 0x4a1796f78f43L;
        long drawKey = seed ^ 0x281670486047L;
        long slotsKey = seed ^ 0x57277e378403L;
        long overlayKey = seed ^ 0x22fe3ee3bd0aL;
        long superKey = seed ^ 0L;
        long gridKey = seed ^ 0x171e05c8b5a8L;
        long flaggedKey = seed ^ 0x602b7072de80L;
        long timerKey = seed ^ 0x2ea543021d20L;
        long mapKey = seed ^ 0x2a9dee0ca408L;

        // The superclass layer and seat actors are drawn first, so the board parts below draw over
        // them.
        super.prepare(new Object[]{g, new Long(superKey)});
        this.paintSlots(new Object[]{g, new Long(slotsKey)});

        if (inProgress && !levelDone) {
            // Nothing is drawn once elapsedTicks reaches limitTicks, because only a positive
            // remainder shows text.
            long remaining = limitTicks - elapsedTicks;
            // Example: limitTicks 30 and elapsedTicks 12 draw "18" centred under the first tile
            // sprite.
            if (remaining > 0L && tileSprites != null) {
                if (tileSprites[0] != null) {
                    Font titleFont = Config.titleFont;
                    String timeText = String.valueOf(remaining);
                    int centerX = Config.centerX;
                    int posY = tileSprites[0].posY + GameScreen5.index + decodeInt(16593, 0x19bcd427be7f8681L ^ seed);
                    Object[] drawArgs = new Object[]{g, timeText, new Integer(centerX), new Long(timerKey), new Integer(posY), new Integer(2)};
                    titleFont.drawString(drawArgs);
                }
            }
        }

        if (inProgress) {
            this.drawSlotLabels(new Object[]{g, new Long(labelsKey)});
            this.paintGrid(new Object[]{new Long(gridKey), g});

            if (this.dragging) {
                this.bannerSprite.minX = this.dragPoint.posX;
                this.bannerSprite.minY = this.dragPoint.posY;
                // Config.timeLimit above a decoded threshold selects paintThird; otherwise
                // paintFlagged is used.
                if (Config.timeLimit > decodeInt(7345, 0x6655ed750d755af7L ^ seed)) {
                    this.bannerSprite.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    this.bannerSprite.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            if (this.hasSnapshot) {
                if (Config.timeLimit > decodeInt(29071, 0xd1b4d43b0a637e0L ^ seed)) {
                    this.iconSprite.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    this.iconSprite.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            if (dirty4) {
                // A new entry for activeTile is drawn at cursor2 each frame. noop stores the
                // lasting entry when it lands.
                ObfuscatedTable tile = new ObfuscatedTable((byte) this.activeTile, true, tileSeed, (byte) tileSalt);
                tile.minX = this.cursor2.posX;
                tile.minY = this.cursor2.posY;
                if (Config.timeLimit > decodeInt(29071, 0xd1b4d43b0a637e0L ^ seed)) {
                    tile.paintThird(new Object[]{g, new Long(drawKey)});
                } else {
                    tile.paintFlagged(new Object[]{g, new Long(flaggedKey), new Boolean(false)});
                }
            }

            // The focus marker only shows in stage 0, with a focus slot, when not loading and
            // while dirty2 is clear.
            if (Config.stage == 0) {
                if (offsetX != -1 && !loading) {
                    if (!dirty2) {
                        // bob the anchor marker up and down
                        if (animTick == 4) {
                            anchor.posY += 2;
                        }
                        if (animTick == decodeInt(10204, 0x560a1e69486de1b1L ^ seed)) {
                            anchor.posY -= 2;
                            animTick = 0;
                        }
                        animTick++;
                        int yValue = 0;
                        // The marker rises with a marked slot, and holding a tile sets a decoded
                        // height instead.
                        if (flagLevels[offsetX] == 0) {
                            yValue = decodeInt(16593, 0x19bcd427be7f8681L ^ seed) * (Config.stage + 1);
                        }
                        if (current.index != -1) {
                            yValue = decodeInt(10974, 0x26ebdf582896ec9bL ^ seed);
                        }
                        if (tiles[offsetX] != null) {
                            SpriteSheet mapSystem = MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap;
                            // Example: originX 80, layoutX 40, offsetX 2, cellSize2 20 and
                            // frameWidth 16 put the marker at 60 + 40 + 8 = 108.
                            int xValue = originX - (layoutX / 2)
                                    + (offsetX * cellSize2) + (MapScreen2.getInstance(new Object[]{new Long(mapKey)}).defaultMap.frameWidth / 2);
                            int yPos = focusSprite.posY - (layoutY / 2) - 4 - yValue;
                            int posZValue = decodeInt(31426, 0x45150fb1b45c3c93L ^ seed);
                            mapSystem.drawRow(new Object[]{new Integer(0), new Integer(xValue), new Integer(yPos), new Integer(0), new Long(rowKey), new Integer(posZValue), g});
                        }
                    }
                }
            }
            if (!dirty2) {
                int slot = GameScreen3.indexOfSlot(new Object[]{new Integer(this.boardSize), new Long(slotIndexKey)});
                // Anchor 3 is Graphics.HCENTER | VCENTER, so the image is centred on the seat's
                // sprite, raised by a decoded amount.
                g.drawImage(GameScreen3.splashImage, tileSprites[GameScreen3.slotOrder[slot]].posX,
                        tileSprites[GameScreen3.slotOrder[slot]].posY - decodeInt(3335, 0xf491a7cd5c14b6cL ^ seed), 3);
            }
        }
        // Overlays are drawn last, above everything else on the board.
        GameScreen3.paintOverlays(new Object[]{g, new Long(overlayKey)});
    }

    /**
     * Draws a label at each of the four seats that has a group: the seat's describe text, a space
     * and Strings.label. It is drawn at the seat sprite's posX, posY and posZ.
     */
    private void drawSlotLabels(Object[] args) {
        Graphics g = (Graphics) args[0];
        long seed = ((Long) args[1]).longValue();
        long xorkey = KEY ^ seed;
        long describeKey = xorkey ^ 0x44f64c283663L;
        long labelKey = xorkey ^ 0x6979794b872bL;
        long slotIndexKey = xorkey ^ 0x6baaeea4289bL;
        long fontKey = xorkey ^ 0x2792162732a0L;

        for (int i = 0; i < 4; ++i) {
            LevelState slots = (LevelState) GameScreen3.slots.elementAt(i);
            if (slots.group == -1) {
                continue;
            }
            // before the time limit only the zoomed group is labelled
            if (Config.timeLimit < decodeInt(21832, 0x6a8bc33145e43c87L ^ xorkey)) {
                if (slots.group != this.zoomLevel) {
                    continue;
                }
            }

            int num = GameScreen3.indexOfSlot(new Object[]{new Integer(this.zoomLevel), new Long(slotIndexKey)});
            // the selected slot's label blinks unless dirty2 is set
            boolean shouldDraw = i != num || Config.frameCount % decodeInt(22298, 0x4c387cde13bf3edaL ^ xorkey) > 5 && i == num;
            if (!shouldDraw && !dirty2) {
                continue;
            }

            Font bodyFont = Config.font;
            int posX = tileSprites[GameScreen3.slotOrder[i]].posX;
            int posY = tileSprites[GameScreen3.slotOrder[i]].posY;
            int posZ = tileSprites[GameScreen3.slotOrder[i]].posZ;
            String label = slots.describe(new Object[]{new Long(describeKey)}) + " " + Strings.label(new Object[]{new Long(labelKey)});
            Object[] drawArgs = new Object[]{g, label,
                    new Integer(posX), new Long(fontKey),
                    new Integer(posY), new Integer(posZ)
            };
            bodyFont.drawString(drawArgs);
        }
    }

    /**
     * Draws the 2-pixel colour strip under a grouped tile. Going by paintGrid's call, x carries
     * the group id, y the tile's x and size the tile's y plus cellSize2. Groups 1 and 4 use
     * boardWidth, 2 and 5 boardHeight, and 3 and 6 boardDepth; any other id fills with 0.
     */
    private void drawCell(Object args[])
    {
        int x = ((Integer)args[0]).intValue();
        int y = ((Integer)args[1]).intValue();
        long key = ((Long)args[2]).longValue();
        int size = ((Integer)args[3]).intValue();
        Graphics g = (Graphics)args[4];
        // Every method un-masks its incoming key with KEY before deriving sub-keys; a caller
        // passing an already unmasked key gets wrong decodeInt values rather than an error.
        key ^= KEY;
        int boardWidth;
        switch(x)
        {
        case 1: // '\001'
        case 4: // '\004'
            boardWidth = this.boardWidth;
            break;

        case 2: // '\002'
        case 5: // '\005'
            boardWidth = this.boardHeight;
            break;

        case 3: // '\003'
        case 6: // '\006'
            boardWidth = this.boardDepth;
            break;

        default:
            boardWidth = 0;
            break;
        }
        g.setColor(boardWidth);
        // The strip starts 2 pixels right of the tile's x minus half cellSpacing, has a decoded
        // width and is 2 pixels tall.
        g.fillRect(y - GameScreen3.cellSpacing / 2 + 2, size - GameScreen3.cellMarginY / 2 + decodeInt(18530, 0x1a9d0e5fe88edf0L ^ key), decodeInt(22945, 0x6c1ecfaa3b30fc3eL ^ key), 2);
        return;
    }

    /**
     * Regroups the hand after a change. slotLimit restarts from a decoded base and then tracks the
     * last group id handed out. The first loop turns leading runs of three into new groups. The
     * second lets each remaining ungrouped tile join the neighbouring group it extends best. When
     * baseLevel plus slotLimit minus 3 equals 3, topPanel becomes doneState.
     */
    void solve(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            int i = 0;
            l ^= KEY;
            long cascadeCounterKey = l ^ 0x6811635e621aL;
            long boardKey = l ^ 0x326cc4dad2e1L;
            long fillCellKey = l ^ 0x64c43ac49c2eL;
            slotLimit = decodeInt(32341, 0x3da20e6551e4e3d8L ^ l);
            PuzzleBoard board = this;
            // Give each leading group of three free tiles that forms a run its own group id
            do
            {
                if(i >= decodeInt(3335, 0xf4905db4a279084L ^ l))
                    break;
                byte cellState = board.tiles[i].padding;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(fillCellKey);
                // The first pass stops at the first tile whose group a frame claims.
                if(board.headContains(stateArgs))
                    break;
                int group[] = new int[decodeInt(22683, 0x6a6f4ab20775452aL ^ l)];
                for(int j = 0; j < decodeInt(22683, 0x6a6f4ab20775452aL ^ l); j++)
                    group[j] = -1;

                int k = 0;
                do
                {
                    if(k >= 3)
                        break;
                    if(board.tiles[i + k].padding != 0)
                        break;
                    group[k] = board.tiles[i + k].index;
                    k++;
                } while(true);
                // If any of the next three tiles is grouped, the first pass ends.
                if(k < 3)
                    break;
                Object rowArgs[] = new Object[2];
                rowArgs[1] = new Long(boardKey);
                rowArgs[0] = group;
                boolean isRun = isRowRun(rowArgs);
                if(!isRun)
                {
                    Object columnArgs[] = new Object[2];
                    columnArgs[1] = group;
                    columnArgs[0] = new Long(cascadeCounterKey);
                    isRun = isColumnRun(columnArgs);
                }
                if(isRun)
                {
                    board.slotLimit++;
                    for(int i1 = 0; i1 < 3; i1++)
                        board.tiles[i + i1].padding = (byte)board.slotLimit;

                    // After a run, i skips past its three tiles; otherwise it moves on by one.
                    // Example: codes 1, 2, 3, 9, 10, 11 make two column runs, one from slot 0 and
                    // one from slot 3.
                    i += 2;
                }

                i++;
            } while(true);
            for(int j = 0; j < decodeInt(16593, 0x19bccb8021995d69L ^ l); j++)
            {
                byte cellState = tiles[j].padding;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(fillCellKey);
                if(headContains(stateArgs))
                    continue;
                if(tiles[j].padding != 0)
                    continue;
                if(tiles[j].index == -1)
                    continue;
                int i1 = j;
                if(board.tiles[i1].padding != 0)
                    continue;
                if(board.tiles[i1].index == -1)
                    continue;
                int left = 0;
                int right = 0;
                if(i1 > 0 && board.tiles[i1 - 1].padding != 0 && board.tiles[i1 - 1].index != -1)
                {
                    int leftGroup[] = new int[decodeInt(16593, 0x19bccb8021995d69L ^ l)];
                    for(int i2 = 0; i2 < decodeInt(16593, 0x19bccb8021995d69L ^ l); i2++)
                        if(board.tiles[i2].padding == board.tiles[i1 - 1].padding)
                        {
                            leftGroup[i2] = board.tiles[i2].index;
                            // Each member adds code/4 + 1 to the side's score. Example: group 4,
                            // 5, 6 scores 2 + 2 + 2 = 6.
                            left = left + leftGroup[i2] / 4 + 1;
                        } else
                        {
                            leftGroup[i2] = -1;
                        }

                    int sorted[] = sortAscending(new Object[] {
                        leftGroup
                    });
                    // The tile's code goes into the decoded last position and the list is sorted
                    // again. If the result forms no run, this side scores 0.
                    sorted[decodeInt(12421, 0x1ed0343ea65a2d2cL ^ l)] = board.tiles[i1].index;
                    int candidate[] = sortAscending(new Object[] {
                        sorted
                    });
                    Object rowArgs[] = new Object[2];
                    rowArgs[1] = new Long(boardKey);
                    rowArgs[0] = candidate;
                    if(!isRowRun(rowArgs))
                    {
                        Object columnArgs[] = new Object[2];
                        columnArgs[1] = candidate;
                        columnArgs[0] = new Long(cascadeCounterKey);
                        if(!isColumnRun(columnArgs))
                            left = 0;
                    }
                }
                // The right neighbour's group is scored only if it differs from the left one's, or
                // at slot 0, so one group is never counted twice.
                if(i1 < decodeInt(12421, 0x1ed0343ea65a2d2cL ^ l) && (i1 == 0 || board.tiles[i1 + 1].padding != board.tiles[i1 - 1].padding) && board.tiles[i1 + 1].padding != 0 && board.tiles[i1 + 1].index != -1)
                {
                    int rightGroup[] = new int[decodeInt(16593, 0x19bccb8021995d69L ^ l)];
                    for(int i3 = 0; i3 < decodeInt(16593, 0x19bccb8021995d69L ^ l); i3++)
                        if(board.tiles[i3].padding == board.tiles[i1 + 1].padding)
                        {
                            rightGroup[i3] = board.tiles[i3].index;
                            right = right + rightGroup[i3] / 4 + 1;
                        } else
                        {
                            rightGroup[i3] = -1;
                        }

                    int sorted[] = sortAscending(new Object[] {
                        rightGroup
                    });
                    sorted[decodeInt(12421, 0x1ed0343ea65a2d2cL ^ l)] = board.tiles[i1].index;
                    int candidate[] = sortAscending(new Object[] {
                        sorted
                    });
                    Object rowArgs[] = new Object[2];
                    rowArgs[1] = new Long(boardKey);
                    rowArgs[0] = candidate;
                    if(!isRowRun(rowArgs))
                    {
                        Object columnArgs[] = new Object[2];
                        columnArgs[1] = candidate;
                        columnArgs[0] = new Long(cascadeCounterKey);
                        if(!isColumnRun(columnArgs))
                            right = 0;
                    }
                }
                // The higher score wins, and a positive tie goes left. Example: left 4, 5, 6
                // scores 6 and right 8, 9, 10 scores 9, so the tile joins the right group.
                if(left < right)
                    board.tiles[i1].padding = board.tiles[i1 + 1].padding;
                else
                if(left > 0)
                    board.tiles[i1].padding = board.tiles[i1 - 1].padding;
            }

            if(baseLevel + (board.slotLimit - 3) == 3)
                board.topPanel = board.doneState;
            return;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Ungroups the hand from slot 0 and stops at the first tile whose group a frame claims.
     * slotLimit drops once per run of tiles sharing a group id, and ungrouped tiles in between do
     * not split a run. Example: groups 4 4 4 5 5 5 lower slotLimit by 2, while 4 0 4 lowers it by
     * 1.
     */
    void clearMarks(Object args[])
    {
        try {
            long l = ((Long)args[0]).longValue();
            l ^= KEY;
            long cascadeCounterKey = l ^ 0x21036728ed77L;
            byte lastState = 0;
            for(int i = 0; i < decodeInt(16593, 0x19bc8e477c752c30L ^ l); i++)
            {
                byte cellState = tiles[i].padding;
                Object stateArgs[] = new Object[2];
                stateArgs[1] = new Integer(cellState);
                stateArgs[0] = new Long(cascadeCounterKey);
                if(headContains(stateArgs))
                    return;
                if(tiles[i].padding == 0)
                    continue;
                if(lastState == tiles[i].padding)
                {
                    tiles[i].padding = 0;
                    continue;
                }
                lastState = tiles[i].padding;
                slotLimit--;
                tiles[i].padding = 0;
            }

            return;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Tells whether a frame before the first free one (padding 0) claims group i. The key comes
     * first in the array, the group second. Example: frame groups 3, 0, 5 with i 5 give false,
     * because the scan stops at the 0.
     */
    boolean headContains(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            int i = ((Integer)args[1]).intValue();
            l ^= KEY;
            for(int j = 0; j < 3; j++)
            {
                if(frames[j].padding == 0)
                    break;
                if(frames[j].padding != i)
                    continue;
                return true;
            }

            return false;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Starts a level from server data. The arguments are three key parts, a mode, a Vector of tile
     * entries, the id of the player to move and the seat for the splash image. After the layout
     * and state are reset, the clock starts and the Vector's codes are copied into the hand. The
     * hand is then sorted and grouped, and the panels, marks and layout are refreshed.
     */
    public final void loadLevel2(Object args[])
    {
        try
        {
            int i = ((Integer)args[0]).intValue();
            int j = ((Integer)args[1]).intValue();
            int k = ((Integer)args[2]).intValue();
            int l = ((Integer)args[3]).intValue();
            Vector vector = (Vector)args[4];
            int i1 = ((Integer)args[5]).intValue();
            int j1 = ((Integer)args[6]).intValue();
            // i fills the upper 32 bits, and the low 16 bits of j and of k fill the next two
            // 16-bit fields. Example: 1, 2, 3 give 0x0000000100020003 before the KEY XOR.
            long l1 = (long)i << 32 | (long)j << 48 >>> 32 | (long)k << 48 >>> 48;
            l1 ^= KEY;
            long levelKey = l1 ^ 0x67303df81f19L;
            long l3 = levelKey >>> 8;
            int j2 = (int)(levelKey << 56 >>> 56);
            long populateKey = l1 ^ 0x36130c1a99eeL;
            long addSlotForLoadKey = l1 ^ 0x4eaaa4c5db42L;
            long setLayoutLevelKey = l1 ^ 0x6e18abfebd69L;
            long applyBookmarkKey = l1 ^ 0x1dc4b789ebf2L;
            long recomputeOrderKey = l1 ^ 0x49bc1be07caL;
            long applySolutionKey = l1 ^ 0x397f85db486eL;
            long getLV2Key = l1 ^ 0x4be3dcac211L;
            long assignTilesKey = l1 ^ 0x74fcb89262dcL;
            long setPavedCurrentKey = l1 ^ 0x55364bfee52dL;
            PuzzleBoard puzzleboard = this;
            puzzleboard.refreshSlots(new Object[] {
                new Long(recomputeOrderKey)
            });
            puzzleboard.layoutElements(new Object[] {
                new Long(getLV2Key)
            });
            // This runs after layoutElements, so cursor2 copies the new focusSprite position, and
            // before the copy, so the hand starts empty.
            puzzleboard.initState(new Object[] {
                new Long(assignTilesKey)
            });
            GameScreen3.frameCounter = Config.currentTime(new Object[] {
                new Long(addSlotForLoadKey)
            });
            puzzleboard.zoomLevel = i1;
            puzzleboard.currentSlot = puzzleboard.zoomLevel;
            GameScreen3.currentMode = l;
            puzzleboard.boardSize = j1;
            GameScreen3.inProgress = true;
            int i3 = vector.size();
            int j3 = 0;
            do
            {
                if(j3 >= i3)
                    break;
                ObfuscatedTable gamelevelitem = (ObfuscatedTable)vector.elementAt(j3);
                // New entries start at Config.originX and originY, so the closing layoutSprites
                // call eases them into their slots.
                tiles[j3] = new ObfuscatedTable(((ObfuscatedTable) (gamelevelitem)).index, true, l3, (byte)j2);
                tiles[j3].minX = Config.originX;
                tiles[j3].minY = Config.originY;
                tiles[j3].ready = true;
                j3++;
            } while(true);
            ObfuscatedTable tileArray[] = tiles;
            Object layoutArgs[] = new Object[2];
            layoutArgs[1] = tileArray;
            layoutArgs[0] = new Long(setLayoutLevelKey);
            // checkTransition sorts the hand by code with empties last before solve looks for
            // runs.
            checkTransition(layoutArgs);
            puzzleboard.solve(new Object[] {
                new Long(applySolutionKey)
            });
            // When someone else is to move, both panels are cleared.
            if(puzzleboard.zoomLevel != GameMidlet.player.id)
            {
                puzzleboard.clearAll(new Object[] {
                    new Long(populateKey)
                });
            }
            puzzleboard.resetSlots2(new Object[] {
                new Long(applyBookmarkKey)
            });
            Object spriteArgs[] = new Object[2];
            spriteArgs[1] = new Long(setPavedCurrentKey);
            spriteArgs[0] = new Boolean(false);
            puzzleboard.layoutSprites(spriteArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Finishes a pending drag, runs the superclass step and returns any held tile, then requires
     * exactly one marked slot. Two or more, or none, shows a message and stops. The marked tile is
     * sent with sendBytePrefixed, after the panels are cleared and the tab reset, if it is
     * ungrouped or canTake accepts it. canTake may ungroup tiles along the way.
     */
    public final void onIdle(Object args[])
    {
        try
        {
            long l = ((Long)args[0]).longValue();
            long updateKey = l ^ 0x71cc029f314dL;
            long tickKey = l ^ 0x37148e6a387L;
            long loadLV2ContinueKey = l ^ 0x631264970cf4L;
            long applyBookmarkLV2Key = l ^ 0x89b581bf99L;
            long tryClearMatchKey = l ^ 0x262c2ba9f51bL;
            long setPavedCurrentKey = l ^ 0x1f7bb0b07d6aL;
            long pollKey = l ^ 0L;
            long isHeadGoalKey = l ^ 0x15027fa1ec9eL;
            int b1 = (int)(isHeadGoalKey >>> 48);
            int b2 = (int)(isHeadGoalKey << 16 >>> 32);
            int b3 = (int)(isHeadGoalKey << 48 >>> 48);
            flush(new Object[] {
                new Long(l ^ 0x1856663cf23aL)
            });
            super.onIdle(new Object[] {
                new Long(pollKey)
            });
            addTile(new Object[] {
                new Long(loadLV2ContinueKey)
            });
            int found = 0;
            int found_index = -1;
            // Counts the marked slots and keeps the last one found, which is the only one once
            // found equals 1.
            for(int i = 0; i < decodeInt(16593, 0x19bc8dd7dd4af32aL ^ l); i++)
            {
                if(flagLevels[i] != 0)
                    continue;
                found++;
                found_index = i;
            }

            if(found > 1)
            {
                String mode = Strings.multipleCandidatesMessage;
                Object messageArgs[] = new Object[2];
                messageArgs[1] = mode;
                messageArgs[0] = new Long(tickKey);
                Config.showMessage(messageArgs);
                return;
            }
            if(found_index == -1)
            {
                String mode = Strings.noCandidateMessage;
                Object messageArgs[] = new Object[2];
                messageArgs[1] = mode;
                messageArgs[0] = new Long(tickKey);
                Config.showMessage(messageArgs);
                return;
            }
            int matchedIndex = found_index;
            PuzzleBoard puzzleboard = this;
            int ok = 0;
            {
                byte matchedState = tiles[matchedIndex].padding;
                if(matchedState == 0)
                    ok = 1;
                else
                {
                    Object clearArgs[] = new Object[2];
                    clearArgs[1] = new Integer(matchedIndex);
                    clearArgs[0] = new Long(tryClearMatchKey);
                    if(!puzzleboard.canTake(clearArgs))
                    {
                        String mode = Strings.invalidMoveMessage;
                        Object messageArgs[] = new Object[2];
                        messageArgs[1] = mode;
                        messageArgs[0] = new Long(tickKey);
                        Config.showMessage(messageArgs);
                    } else
                    {
                        ok = 1;
                    }
                }
            }
            if(ok == 0)
                return;
            clearAll(new Object[] {
                new Long(updateKey)
            });
            Object tabArgs[] = new Object[3];
            tabArgs[2] = new Integer((char)b3);
            tabArgs[1] = new Integer(b2);
            tabArgs[0] = new Integer((short)b1);
            GameScreen3.resetCurrentTab(tabArgs);
            ProtocolWriter protocol_writer = ProtocolWriter.getInstance(new Object[] {
                new Long(setPavedCurrentKey)
            });
            byte tileIndex = tiles[found_index].index;
            Object sendArgs[] = new Object[2];
            sendArgs[1] = new Long(applyBookmarkLV2Key);
            sendArgs[0] = new Integer(tileIndex);
            protocol_writer.sendBytePrefixed(sendArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

    /**
     * Unmarks every hand slot; the key is unused beyond the XOR.
     */
    void resetSlots2(Object args[])
    {
        long l = ((Long)args[0]).longValue();
        l ^= KEY;
        for(int i = 0; i < flagLevels.length; i++)
            flagLevels[i] = -1;
    }

    /**
     * Receives round results: a score per seat, a key and per-seat owner rows. The lowest
     * non-negative score below a decoded start selects pivotIndex, and later equal scores do not
     * replace it. It then stores the rows, sets dirty2, shows the default panels, labels each
     * seated player and lays out the hand.
     */
    public final void applySolution(Object args[])
    {
        try
        {
            int scores[] = (int[])args[0];
            long l = ((Long)args[1]).longValue();
            int cellOwners[][] = (int[][])args[2];
            l ^= KEY;
            long cascadeCounterKey = l ^ 0x1cbe14da7dd4L;
            long fillCellKey = l ^ 0x28186018fc52L;
            long boardKey = l ^ 0x3ccaf87fee2fL;
            flush(new Object[] {
                new Long(l ^ 0x3675db38519bL)
            });
            // Example: if the decoded start is above 7, scores 7, -1, 3, 3 make seat 2 the pivot.
            int bestscore = decodeInt(25289, 0x139b00f1be95f2a9L ^ l);
            for(int i = 0; i < 4; i++)
            {
                if(scores[i] >= 0 && scores[i] < bestscore)
                {
                    bestscore = scores[i];
                    pivotIndex = i;
                }
                rowOrder[i] = scores[i];
            }

            this.cellOwners = cellOwners;
            for(int i = 0; i < 4; i++)
            {
                // cellMarks gets the first -1 in each owner row, or -1 when the row has none.
                cellMarks[i] = (byte)findUnsetIndex(new Object[] {
                    cellOwners[i]
                });
            }

            dirty2 = true;
            isTileEmpty(new Object[] {
                new Long(cascadeCounterKey)
            });
            for(int i = 0; i < 4; i++)
            {
                LevelState state = (LevelState)GameScreen3.slots.elementAt(i);
                if(state == null || state.id == -1 || rowOrder[i] == -1)
                    continue;
                // A score equal to a decoded value gets the special label, the pivot seat the best
                // label, and any other seat the normal one.
                if(rowOrder[i] == decodeInt(28676, 0x6b47bcacb3396047L ^ l))
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.id), new Long(fillCellKey), Strings.specialResultLabel
                    });
                else
                if(i == pivotIndex)
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.id), new Long(fillCellKey), Strings.bestResultLabel
                    });
                else
                    GameScreen3.addSlotAt(new Object[] {
                        new Integer(state.id), new Long(fillCellKey), Strings.normalResultLabel
                    });
                state.needsRedraw = false;
            }

            GameMidlet.player.needsRedraw = false;
            Object spriteArgs[] = new Object[2];
            spriteArgs[1] = new Long(boardKey);
            spriteArgs[0] = new Boolean(false);
            layoutSprites(spriteArgs);
            return;
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

	/**
	 * Starts the local player's move: the turn clock restarts and, unless only watching, the focus
	 * seat's player gets the own-turn label. A repaint is requested in either case.
	 */
	public final void startOwnTurn(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^KEY;
		long key1 = large0^0x631f2d0d0bcfL;
		long key3 = large0^0x57b959cf8a49L;
		turnStarted=true;
		beginTurn(new Object[]{new Long(key1)});
		if(!GameScreen3.watching)
		{
			turnSeat=GameScreen3.focusIndex;
			int playerId=((LevelState)GameScreen3.slots.elementAt(turnSeat)).id;
			String text=Strings.ownTurnText;
			GameScreen3.addSlotAt(new Object[]{new Integer(playerId), new Long(key3), text});
		}
		GameScreen3.needsRepaint=true;
	}

	/**
	 * Starts another seat's move: the clock restarts, that seat gets the turn label and
	 * sourcePlayer gets the source label. showSource is set.
	 */
	public final void startTurn(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^KEY;
		int seat = ((Integer)args[1]).intValue();
		long key1 = large0^0x70109769379dL;
		long key3 = large0^0x44b6e3abb61bL;
		turnStarted=true;
		beginTurn(new Object[]{new Long(key1)});
		turnSeat=seat;
		showSource=true;
		String turnText=Strings.turnText;
		GameScreen3.addSlotAt(new Object[]{new Integer(turnSeat), new Long(key3), turnText});
		String sourceText=Strings.sourceText;
		GameScreen3.addSlotAt(new Object[]{new Integer(sourcePlayer), new Long(key3), sourceText});
	}

	// Checks whether the tile at the given index can be used without breaking the runs it belongs to.
	// A tile code holds its row as code/4 and its column as code%4.
	private boolean canTake(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^KEY;
		int index = ((Integer)args[1]).intValue();
		long key1 = large0^0x309dc3a977ccL;
		long key3 = large0^0x6ae0642dc737L;
		// Looks for a frame that claims the tile's group; a frame whose padding is 0 never
		// matches.
		int frameIndex=-1;
		for(int i=0;i<3;i++)
			if(frames[i].padding!=0 && frames[i].padding==tiles[index].padding)
			{
				frameIndex=i;
				break;
			}
		if(frameIndex==-1)
		{
			// An ungrouped tile can always be taken.
			if(tiles[index].padding==0) return true;
			int[] codes = new int[decodeInt(16593, 0x19bc930c816e48bfL^large0)];
			for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
			{
				if(tiles[i].padding==tiles[index].padding && flagLevels[i]==-1 && i!=index)
					codes[i]=tiles[i].index;
				else
					codes[i]=-1;
			}
			int[] sorted = sortAscending(new Object[]{codes});
			// If the other unmarked members still form a run without this tile, the group stays as
			// it is.
			if(isRowRun(new Object[]{sorted, new Long(key3)})) return true;
			if(isColumnRun(new Object[]{new Long(key1), sorted})) return true;
			// Otherwise the whole group is dissolved, and the answer is still true, so this branch
			// never refuses.
			for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
				if(i!=index && tiles[i].padding==tiles[index].padding)
					tiles[i].padding=0;
			tiles[index].padding=0;
			return true;
		}
		int[] codes = new int[decodeInt(16593, 0x19bc930c816e48bfL^large0)];
		for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
		{
			if(tiles[i].padding==frames[frameIndex].padding && flagLevels[i]==-1 && i!=index)
				codes[i]=tiles[i].index;
			else
				codes[i]=-1;
		}
		int[] sorted = sortAscending(new Object[]{codes});
		int framePos=-1;
		int runEnd=0;
		for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
			if(sorted[i]==frames[frameIndex].index) framePos=i;
		int i=0;
		// Measures the leading run of the sorted codes: a step is accepted if the next code has
		// the same code/4, or code/4 one higher with the same code%4. Example: 1, 2, 3, 9 gives
		// runEnd 2, because 9/4 minus 3/4 is 2.
		while(i<decodeInt(14983, 0x31b8569b8da0b2ecL^large0))
		{
			if(sorted[i+1]==-1) break;
			if(sorted[i+1]/4==sorted[i]/4)
			{
				runEnd=i+1;
				i++;
				continue;
			}
			if(sorted[i+1]/4-sorted[i]/4!=1) break;
			if(sorted[i]%4==sorted[i+1]%4)
			{
				runEnd=i+1;
				i++;
				continue;
			}
			break;
		}
		// Refuses when the frame's own code lies past a leading run of three or more. Example: 1,
		// 2, 3, 5 with frame code 5 refuses, since 5%4 differs from 3%4.
		if(framePos>runEnd && runEnd>1) return false;
		// A leading run of three or more keeps its group, and every tile past it is ungrouped.
		if(runEnd>1)
		{
			for(int j=runEnd+1;j<decodeInt(16593, 0x19bc930c816e48bfL^large0);j++)
				for(int k=0;k<decodeInt(16593, 0x19bc930c816e48bfL^large0);k++)
					if(sorted[j]==tiles[k].index)
						tiles[k].padding=0;
			return true;
		}
		// A leading part shorter than three is split off, and the remaining codes must form a run
		// by themselves; if they do, the split-off tiles are ungrouped.
		int[] head = new int[3];
		for(int j=0;j<3;j++)
			head[j]=-1;
		for(int j=0;j<=runEnd;j++)
		{
			head[j]=sorted[j];
			sorted[j]=-1;
		}
		int[] rest = sortAscending(new Object[]{sorted});
		if(!isRowRun(new Object[]{rest, new Long(key3)}) && !isColumnRun(new Object[]{new Long(key1), rest}))
			return false;
		for(int j=0;j<3;j++)
			for(int k=0;k<decodeInt(16593, 0x19bc930c816e48bfL^large0);k++)
				if(head[j]==tiles[k].index)
					tiles[k].padding=0;
		return true;
	}

	/**
	 * Applies the server's answer to a take by turnPlayerId. The arguments are success, key, the
	 * number of hinted tiles, the new holder and its new count. It does nothing if the turn player
	 * has no seat. On success the taken tile moves between seat rows and is recorded in the turn
	 * seat's altIds. For the local player, the hinted tiles and the taken tile also form a new
	 * claimed group in the hand.
	 */
	public final void onTakeResult(final Object[] args)
	{
		boolean success = ((Boolean)args[0]).booleanValue();
		long large0 = ((Long)args[1]).longValue()^KEY;
		int count = ((Integer)args[2]).intValue();
		int newHolder = ((Integer)args[3]).intValue();
		int newCount = ((Integer)args[4]).intValue();
		long key1 = large0^0x6fb5ddd5c205L;
		long key3 = large0^0x14f177aad77aL;
		long key4 = large0^0x2cede7f8064dL;
		long key5 = large0^0x104f5102f70fL;
		long key6 = large0^0x5317a8b3c595L;
		long key7 = large0^0x2625755ac0fbL;
		long key8 = large0^0x6920b4129430L;
		long key9 = large0^0x273d3887bf5cL;
		long key10 = large0^0xfd6597086c7L;
		long key11 = large0^0x376f0c31c347L;
		long cellKey = key11>>>8;
		int cellByte = (int)(key11<<56>>>56);
		long key13b = large0^0x2ce7e9fee569L;
		long key14 = large0^0x3eb0236171f6L;
		long key15 = large0^0x5697a373973L;
		// This local turnIndex is the turn player's seat and hides the field of the same name.
		int turnIndex = GameScreen3.indexOfSlot(new Object[]{new Integer(turnPlayerId), new Long(key4)});
		if(turnIndex==-1) return;
		if(turnPlayerId==GameMidlet.player.id)
			stopTurnTimer(new Object[]{new Long(key10)});
		if(success)
		{
			hasTakenTile=true;
			// iconSprite shows the taken tile, drawn with the skin and colour of the seat that
			// gave it.
			iconSprite=new ObfuscatedTable((byte)takenTile, true, cellKey, (byte)cellByte);
			int sourceIndex = GameScreen3.indexOfSlot(new Object[]{new Integer(sourcePlayer), new Long(key4)});
			if(sourceIndex!=-1)
			{
				iconSprite.ownerSkin=GameScreen3.players[GameScreen3.seatMap[sourceIndex]].skin;
				iconSprite.ownerColor=GameScreen3.players[GameScreen3.seatMap[sourceIndex]].color;
			}
			int fromIndex = GameScreen3.indexOfSlot(new Object[]{new Integer(sourcePlayer), new Long(key4)});
			if(fromIndex!=-1)
			{
				int holderIndex = GameScreen3.indexOfSlot(new Object[]{new Integer(holderPlayer), new Long(key4)});
				// The holder's current entry is moved into the giver's row, unless they are the
				// same seat, and the holder's entry is cleared.
				if(fromIndex!=holderIndex)
					cells[fromIndex][cellFlags[fromIndex]]=cells[holderIndex][cellFlags[holderIndex]];
				cells[holderIndex][cellFlags[holderIndex]]=null;
				holderPlayer=newHolder;
				cellFlags[holderIndex]=(byte)newCount;
				cellCounts[turnIndex]=cellFlags[turnIndex];
				cellCounts[holderIndex]=cellFlags[holderIndex];
			}
			altSpacings[turnIndex]++;
			if(turnPlayerId==GameMidlet.player.id)
			{
				groupCounter++;
				if(findNullIndex(new Object[]{cells[GameScreen3.focusIndex]})==3)
					getFilledTilesCount(new Object[]{new Long(key7)});
				else
					isTileEmpty(new Object[]{new Long(key5)});
				// The hinted tiles, taken from the last hint to the first, get the new group id
				// and move to the first hole. Each one's old slot is then emptied.
				for(int i=count-1;i>=0;i--)
					for(int j=0;j<decodeInt(16593, 0x19bc9a57e20687d7L^large0);j++)
						if(tiles[j].index==hintOrder[i])
						{
							tiles[j].padding=(byte)groupCounter;
							tiles[findEmpty(new Object[]{new Long(key6)})]=tiles[j];
							emptySlot(new Object[]{new Integer(j), new Long(key1)});
						}
				int slot = findEmpty(new Object[]{new Long(key6)});
				// The taken tile joins the hand with the same group id, and the first free frame
				// claims it. The hand is then sorted and laid out.
				tiles[slot]=new ObfuscatedTable((byte)takenTile, true, cellKey, (byte)cellByte);
				tiles[slot].padding=(byte)groupCounter;
				for(int i=0;i<3;i++)
					if(frames[i].index==-1)
					{
						frames[i]=tiles[slot];
						break;
					}
				sortHand(new Object[]{new Long(key13b)});
				layoutHand(new Object[]{new Long(key8)});
			}
			int[] discards = altIds[turnIndex];
			discards[findUnsetIndex(new Object[]{altIds[turnIndex]})]=takenTile;
			refreshDiscards(new Object[]{new Long(key14)});
		}
		else if(turnPlayerId==GameMidlet.player.id)
		{
			String text=Strings.takeFailedText;
			Config.showMessage(new Object[]{new Long(key3), text});
			clearSelection(new Object[]{new Long(key9)});
		}
		// The menu is updated only for the player whose move it is and for the player who gave the
		// tile.
		if(GameMidlet.player.id!=turnPlayerId && GameMidlet.player.id!=sourcePlayer) return;
		updateMenu(new Object[]{new Boolean(false), new Long(key15)});
	}

	/**
	 * Ends a round: the turn timer stops, board and player roles are reset, the tab is reset from
	 * three parts packed in key5 (as in updateCell), and Config refreshes.
	 */
	void resetGame(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^KEY;
		long key1 = large0^0x3a279d7d8eeeL;
		long key3 = large0^0x28f9fb75b357L;
		long key4 = large0^0x54902f52c2c9L;
		long key5 = large0^0x5ee9e043533dL;
		int command = (int)(key5>>>48);
		int param = (int)(key5<<16>>>32);
		int flag = (int)(key5<<48>>>48);
		long key6 = large0^0x346c7fa3102eL;
		stopTurnTimer(new Object[]{new Long(large0^0x53bdf9de4d99L)});
		resetState(new Object[]{new Long(key3)});
		resetPlayers(new Object[]{new Long(key1)});
		GameScreen3.resetCurrentTab(new Object[]{new Integer((short)command), new Integer(param), new Integer((char)flag)});
		Config.refresh(new Object[]{new Long(key6)});
	}

    /**
     * Adds the merged tile's code l to the zoomed seat. For the local player, a false flag does
     * nothing beyond flushing a drag. With a true flag, the code is first removed from the local
     * player's hand. Then each group in the seat's itemIds row that forms a run with l gets l
     * inserted at its separator.
     */
    public final void mergeTiles(Object aobj[])
    {
        try
        {
            int i = ((Integer)aobj[0]).intValue();
            int j = ((Integer)aobj[1]).intValue();
            boolean flag = ((Boolean)aobj[2]).booleanValue();
            // The fifth argument is the tile id being merged; it is matched against tiles[].index and
            // written into itemIds.
            int k = ((Integer)aobj[3]).intValue();
            int l = ((Integer)aobj[4]).intValue();
            long al[] = {     0x21dc5f5ff2b2L, 0x34f718664c5bL, 0x383fe1c6d42fL, 0x7ba1f8db4249L, 0x1d7385a97365L, 0x17cca6eeccd1L };
            // The call key is packed from the first, second and fourth arguments
            long key = ((long)i << 32 | (long)j << 48 >>> 32 | (long)k << 48 >>> 48) ^ KEY;
            // Without a seat for zoomLevel nothing happens, not even the flush.
            int i1 = GameScreen3.indexOfSlot(new Object[] {new Integer(zoomLevel), new Long(key ^ al[1])});
            try
            {
                if(i1 == -1)
                    return;
            }
            catch (RenderException renderexception16)
            {
                throw checked(renderexception16);
            }
            try
            {
                if(zoomLevel == GameMidlet.player.id)
                    flush(new Object[] {new Long(key ^ al[5])});
            }
            catch (RenderException renderexception17)
            {
                throw checked(renderexception17);
            }
            try
            {
                if(!flag)
                {
                    return;
                }
                else
                {
                    if(GameMidlet.player.id == zoomLevel)
                    {
                        // The first matching slot is emptied. The search stops at the first hole,
                        // so codes past a hole are not checked.
                        for(int j1 = 0; j1 < decodeInt(16593, 0x19bc824d1d98cdc1L ^ key); j1++)
                        {
                            try
                            {
                                if(tiles[j1].index == -1)
                                {
                                    break;
                                }
                            }
                            catch (RenderException renderexception18)
                            {
                                throw checked(renderexception18);
                            }
                            try
                            {
                                if(l == tiles[j1].index)
                                {
                                    emptySlot(new Object[] {new Integer(j1), new Long(key ^ al[2])});
                                    break;
                                }
                            }
                            catch (RenderException renderexception19)
                            {
                                throw checked(renderexception19);
                            }
                        }

                        try
                        {
                            layoutSprites(new Object[] {new Boolean(false), new Long(key ^ al[4])});
                        }
                        catch (RenderException renderexception20)
                        {
                            throw checked(renderexception20);
                        }
                    }
                }
            }
            catch (RenderException renderexception18)
            {
                throw checked(renderexception18);
            }
            int k1 = 0;
            int ai[] = new int[decodeInt(22683, 0x6a6f037f3b74d582L ^ key)];
            for(int l1 = 0; l1 < decodeInt(22683, 0x6a6f037f3b74d582L ^ key); l1++)
                ai[l1] = -1;

            // Groups are separated by -1. At each separator the gathered codes plus l, sorted, are
            // tested; on a run, l is written at the separator and later entries move right up to a
            // decoded end. Example: 1, 2, -1 with l 3 becomes 1, 2, 3, -1.
            for(int i2 = 0; i2 < itemIds[i1].length; i2++)
                if(itemIds[i1][i2] == -1)
                {
                    k1 = 0;
                    int j2;
                    try
                    {
                        ai[5] = l;
                        sortAscending(new Object[] {ai});
                    }
                    catch (RenderException renderexception21)
                    {
                        throw checked(renderexception21);
                    }
                    if(isRowRun(new Object[] {ai, new Long(key ^ al[3])}) || isColumnRun(new Object[] {new Long(key ^ al[0]), ai}))
                    {
                        for(j2 = decodeInt(3629, 0xaf9bb2658340331L ^ key); j2 > i2; j2--)
                            try
                            {
                                if(j2 - 1 >= 0)
                                    itemIds[i1][j2] = itemIds[i1][j2 - 1];
                            }
                            catch (RenderException renderexception22)
                            {
                                throw checked(renderexception22);
                            }

                        itemIds[i1][i2] = l;
                    }
                    for(j2 = 0; j2 < decodeInt(22683, 0x6a6f037f3b74d582L ^ key); j2++)
                        ai[j2] = -1;

                } else
                {
                    ai[k1] = itemIds[i1][i2];
                    k1++;
                }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the first slot whose code is -1, or -1 when there is none; callers use the result
     * minus one as the last filled slot. Example: A B _ D gives 2.
     */
    int findEmpty(Object aobj[])
    {
        try
        {
            long l1 = ((Long)aobj[0]).longValue();
            long l2 = KEY ^ l1;
            for(int i = 0; i < decodeInt(16593, 0x19bcf1b73d380cccL ^ l2); i++)
            {
                try
                {
                    // The slot held by the current tile is skipped
                    if(current.index != -1 && i == offsetX)
                        continue;
                    if(tiles[i].index == -1)
                        return i;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }
            }
            return -1;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the position of the first null entry, or -1 when every entry is set. An empty array
     * also gives -1.
     */
    static int findNullIndex(Object aobj[])
    {
        try
        {
            ObfuscatedTable aobfuscatedtable[] = (ObfuscatedTable[])aobj[0];
            int i = 0;
            do
            {
                if(i >= aobfuscatedtable.length)
                    return -1;
                try
                {
                    if(aobfuscatedtable[i] == null)
                        return i;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
            } while(true);
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the position of the first -1, or -1 when there is none. Example: 5, -1, -1 gives 1.
     */
    private static int findUnsetIndex(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            int i = 0;
            do
            {
                if(i >= ai.length)
                    return -1;
                try
                {
                    if(ai[i] == -1)
                        return i;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
            } while(true);
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Runs the superclass level load, then unblocks the local player and clears pendingFrames.
     */
    public final void loadLevel(Object aobj[])
    {
        int i = ((Integer)aobj[0]).intValue();
        long l = ((Long)aobj[1]).longValue();
        int j = ((Integer)aobj[2]).intValue();
        int k = ((Integer)aobj[3]).intValue();
        int i2 = ((Integer)aobj[4]).intValue();
        Vector vector = (Vector)aobj[5];
        long l1 = l ^ 0L;
        super.loadLevel(new Object[] {new Integer(i), new Long(l1), new Integer(j), new Integer(k), new Integer(i2), vector});
        GameMidlet.player.blocked = false;
        pendingFrames = 0;
    }

    // Sorts in place, ascending, with -1 entries moved to the end
    private static int[] sortAscending(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            // Each position takes the smallest non-negative value after it, and a -1 in front of a
            // later real value is swapped back. Example: 5, -1, 2 becomes 2, -1, 5 and then 2, 5,
            // -1. Equal values are not swapped.
            for(int i = 0; i < ai.length - 1; i++)
            {
                for(int j = i + 1; j < ai.length; j++)
                    try
                    {
                        if(ai[j] != -1)
                        {
                            int k;
                            try
                            {
                                if(ai[i] > ai[j] || ai[i] == -1)
                                {
                                    k = ai[i];
                                    ai[i] = ai[j];
                                    ai[j] = k;
                                }
                            }
                            catch (RenderException renderexception)
                            {
                                throw checked(renderexception);
                            }
                        }
                    }
                    catch (RenderException renderexception1)
                    {
                        throw checked(renderexception1);
                    }

            }

            return ai;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Sorts the entries in place by code, ascending, with code -1 entries moved to the end, by the
     * same swap rule as sortAscending. It returns the same array; the key is unused beyond the
     * XOR.
     */
    static ObfuscatedTable[] checkTransition(Object aobj[])
    {
        try
        {
            long l = ((Long)aobj[0]).longValue();
            ObfuscatedTable aobfuscatedtable[] = (ObfuscatedTable[])aobj[1];
            l ^= KEY;
            for(int i = 0; i < aobfuscatedtable.length - 1; i++)
            {
                for(int j = i + 1; j < aobfuscatedtable.length; j++)
                    try
                    {
                        if(aobfuscatedtable[j].index != -1)
                        {
                            ObfuscatedTable tmp;
                            try
                            {
                                if(aobfuscatedtable[i].index > aobfuscatedtable[j].index || aobfuscatedtable[i].index == -1)
                                {
                                    tmp = aobfuscatedtable[i];
                                    aobfuscatedtable[i] = aobfuscatedtable[j];
                                    aobfuscatedtable[j] = tmp;
                                }
                            }
                            catch (RenderException renderexception)
                            {
                                throw checked(renderexception);
                            }
                        }
                    }
                    catch (RenderException renderexception1)
                    {
                        throw checked(renderexception1);
                    }

            }

            return aobfuscatedtable;
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * True when the sorted real codes number at least three and each step raises code/4 by exactly
     * one while code%4 stays the same. A duplicate code fails. Example: 2, 6, 10 passes, and 2, 6,
     * 11 fails. The caller's array is sorted in place as a side effect.
     */
    private static boolean isRowRun(Object aobj[])
    {
        try
        {
            int ai[] = (int[])aobj[0];
            long l = ((Long)aobj[1]).longValue();
            l ^= KEY;
            ai = sortAscending(new Object[] {ai});
            int i = 0;
            int j = 0;
            do
            {
                try
                {
                    if(j >= ai.length - 1)
                        break;
                    if(ai[j + 1] == -1)
                        break;
                    if(ai[j] - ai[j + 1] == 0)
                        return false;
                    try
                    {
                        if(ai[j + 1] / 4 - ai[j] / 4 != 1)
                            return false;
                        if(ai[j] % 4 - ai[j + 1] % 4 != 0)
                            return false;
                    }
                    catch (RenderException renderexception)
                    {
                        throw checked(renderexception);
                    }
                    i++;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }
                j++;
            } while(true);
            try
            {
                return i > 1;
            }
            catch (RenderException renderexception2)
            {
                throw checked(renderexception2);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * True when the sorted real codes number at least three, all share code/4 and none repeat.
     * Gaps are allowed, so 4, 5, 7 passes, while 4, 8, 9 fails. The caller's array is sorted in
     * place.
     */
    private static boolean isColumnRun(Object aobj[])
    {
        try
        {
            long l = ((Long)aobj[0]).longValue();
            int ai[] = (int[])aobj[1];
            l ^= KEY;
            ai = sortAscending(new Object[] {ai});
            int i = 0;
            int j = 0;
            do
            {
                try
                {
                    if(j >= ai.length - 1)
                        break;
                    if(ai[j + 1] == -1)
                        break;
                    if(ai[j] / 4 - ai[j + 1] / 4 != 0)
                        return false;
                    if(ai[j] - ai[j + 1] == 0)
                        return false;
                }
                catch (RenderException renderexception)
                {
                    throw checked(renderexception);
                }
                i++;
                j++;
            } while(true);
            try
            {
                return i > 1;
            }
            catch (RenderException renderexception1)
            {
                throw checked(renderexception1);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Sets up a level joined from server data. The arguments are level, id of the player to move,
     * travel target seat, per-seat codes for cells, key, per-seat altIds and splash seat. It
     * resets the board, starts the clock and fills cells from the codes, skipping -1. The focus
     * seat's rows are then cleared, since the local hand starts over.
     */
    public final void initBoard(Object aobj[])
    {
        try
        {
            int i = ((Integer)aobj[0]).intValue();
            int j = ((Integer)aobj[1]).intValue();
            int k = ((Integer)aobj[2]).intValue();
            int ai[][] = (int[][])aobj[3];
            long l = ((Long)aobj[4]).longValue();
            int ai1[][] = (int[][])aobj[5];
            int i2 = ((Integer)aobj[6]).intValue();
            l ^= KEY;
            long l1 = (l ^ 0x7758c489641L) >>> 8;
            int j1 = (int)((l ^ 0x7758c489641L) << 56 >>> 56);
            long l2 = l ^ 0x2eef1575521aL;
            long l3 = l ^ 0x7d81063962aaL;
            long l4 = l ^ 0x14b90922eb84L;
            long l5 = l ^ 0x251fcb9e4d79L;
            resetState(new Object[] {new Long(l4)});
            loading = true;
            frameCounter = Config.currentTime(new Object[] {new Long(l2)});
            for(int k1 = 0; k1 < ai.length; k1++)
            {
                for(int col = 0; col < ai1[k1].length; col++)
                    try
                    {
                        if(ai[k1][col] != -1)
                            cells[k1][col] = new ObfuscatedTable((byte)ai[k1][col], true, l1, (byte)j1);
                    }
                    catch (RenderException renderexception)
                    {
                        throw checked(renderexception);
                    }

            }

            altIds = ai1;
            level = i;
            zoomLevel = j;
            currentSlot = k;
            boardSize = i2;
            inProgress = true;
            for(int j2 = 0; j2 < 4; j2++)
                cells[focusIndex][j2] = null;

            for(int k2 = 0; k2 < 3; k2++)
                altIds[focusIndex][k2] = -1;

            for(int idx = 0; idx < itemIds.length; idx++)
                itemIds[focusIndex][idx] = -1;

            for(int i3 = 0; ; i3++)
                try
                {
                    if(i3 >= cellOwners.length)
                        break;
                    cellOwners[focusIndex][i3] = -1;
                }
                catch (RenderException renderexception1)
                {
                    throw checked(renderexception1);
                }

            try
            {
                resetSlots2(new Object[] {new Long(l3)});
                BaseScreen.drawRings(new Object[] {new Long(l5)});
                if(Config.wideScreen)
                {
                    // On wide screens the slot width is recomputed with a cap at twice a third of
                    // layoutX. Example: layoutX 60 caps it at 40.
                    cellSize2 = (Config.screenWidth - layoutX/2)/decodeInt(12748, 0x66b2a74b7abaa3fcL ^ l);
                    if(cellSize2 > 2*(layoutX/3))
                        cellSize2 = 2*(layoutX/3);
                }

            }
            catch (RenderException renderexception2)
            {
                throw checked(renderexception2);
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns its argument unchanged so a caught exception can be thrown again with throw.
     */
    private static Exception checked(Exception exception)
    {
        return exception;
    }

    // Decodes a constant from the encoded table once and caches it
    private static int decodeInt(int i, long l)
    {
        // The table position mixes i with the key's low 15 bits and a constant, and it must land
        // within the 47 entries. The cached value is the table word XOR the whole key, so a wrong
        // key reads another position or decodes another number.
        int i1 = i ^ (int)(l & 0x7fffL) ^ 0x77f5;
        if(intCache[i1] == null)
            intCache[i1] = new Integer((int)(keyTable[i1] ^ l));
        return intCache[i1];
    }

    /**
     * Throws the given Throwable unchanged. The generic cast lets a checked exception leave a
     * method that does not declare it, and it never returns. The RuntimeException return type only
     * lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    // Puts the held tile back in the first free slot of the hand and ends the selection.
    void resetSelection(Object[] args) {
        long key = KEY ^ ((Long) args[0]).longValue();
        long tileKey = key ^ 0x3c61d2e90a47L;
        long emptyKey = key ^ 0x51f08a3b62d4L;
        if (current.index != -1) {
            int slot = findEmpty(new Object[]{new Long(emptyKey)});
            // With no hole in the hand, the held tile is not put back, yet current is still
            // cleared below.
            if (slot != -1) {
                tiles[slot] = current;
            }
        }
        current = new ObfuscatedTable((byte) -1, true, tileKey >>> 8, (byte) (int) (tileKey << 56 >>> 56));
        cursor = -1;
    }

    // A group is finished once one of the three frames records it.
    private boolean isGroupDone(Object[] args) {
        long key = ((Long) args[0]).longValue();
        int kind = ((Integer) args[1]).intValue();
        // Group 0 means ungrouped, so it is never finished.
        if (kind == 0) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            if (frames[i].padding == kind) {
                return true;
            }
        }
        return false;
    }

    // The held tile is let go: nothing is held and no slot is chosen.
    private void removePart(Object[] args) {
        long key = KEY ^ ((Long) args[0]).longValue();
        long tileKey = key ^ 0x2a95c7e1b083L;
        current = new ObfuscatedTable((byte) -1, true, tileKey >>> 8, (byte) (int) (tileKey << 56 >>> 56));
        cursor = -1;
    }

    // Paints the tiles of the hand, each with the strip of its group's colour under it.
    private void paintGrid(Object[] args) {
        long key = ((Long) args[0]).longValue();
        Graphics g = (Graphics) args[1];
        for (int i = 0; i < tiles.length; i++) {
            ObfuscatedTable tile = tiles[i];
            if (tile == null || tile.index == -1) {
                continue;
            }
            tile.paintThird(new Object[]{g, new Long(key ^ 0x1b2e4c77d905L)});
            // Only grouped tiles get a strip, drawn cellSize2 below the tile's y in the group's
            // colour.
            if (tile.padding != 0) {
                drawCell(new Object[]{new Integer(tile.padding), new Integer(tile.minX), new Long(key), new Integer(tile.minY + cellSize2), g});
            }
        }
    }

    // A turn starts: its clock starts from now and nothing is taken yet.
    void beginTurn(Object[] args) {
        long key = KEY ^ ((Long) args[0]).longValue();
        GameScreen3.frameCounter = Config.currentTime(new Object[]{new Long(key ^ 0x4e3d19a6c2f1L)});
        GameScreen3.elapsedTicks = 0;
        hasTakenTile = false;
    }

    /**
     * Only clears turnStarted; the key is unused.
     */
    void stopTurnTimer(Object[] args) {
        long key = ((Long) args[0]).longValue();
        turnStarted = false;
    }

    // Nobody has the turn, gives or holds a tile any more.
    void resetPlayers(Object[] args) {
        long key = ((Long) args[0]).longValue();
        turnPlayerId = -1;
        sourcePlayer = -1;
        holderPlayer = -1;
        turnStarted = false;
        showSource = false;
    }

    // The tiles of the hand in ascending order, empty slots last.
    void sortHand(Object[] args) {
        long key = ((Long) args[0]).longValue();
        for (int i = 0; i < tiles.length - 1; i++) {
            for (int j = i + 1; j < tiles.length; j++) {
                // Example: codes 7, -1, 3 become 3, 7, -1.
                if (tiles[j].index != -1 && (tiles[i].index == -1 || tiles[j].index < tiles[i].index)) {
                    ObfuscatedTable tile = tiles[i];
                    tiles[i] = tiles[j];
                    tiles[j] = tile;
                }
            }
        }
    }

    /**
     * Lays the hand out without snapping, so the regrouped tiles glide into place.
     */
    private void layoutHand(Object[] args) {
        long key = ((Long) args[0]).longValue();
        layoutSprites(new Object[]{new Boolean(false), new Long(key)});
    }

    /**
     * Only requests a repaint; the seat rows are already updated by the caller.
     */
    void refreshDiscards(Object[] args) {
        long key = ((Long) args[0]).longValue();
        GameScreen3.needsRepaint = true;
    }

    // The player whose turn it is gets the take commands; the others get none.
    private void updateMenu(Object[] args) {
        boolean forced = ((Boolean) args[0]).booleanValue();
        long key = ((Long) args[1]).longValue();
        if (turnPlayerId == GameMidlet.player.id) {
            isTileEmpty(new Object[]{new Long(key)});
        } else {
            clearAll(new Object[]{new Long(key)});
        }
    }

    // The held tile goes back to the hand and the hand is laid out again.
    private void resetBoard(Object[] args) {
        long key = KEY ^ ((Long) args[0]).longValue();
        // key ^ KEY undoes the unmasking above, so both callees receive the same key resetBoard
        // got.
        resetSelection(new Object[]{new Long(key ^ KEY)});
        layoutSprites(new Object[]{new Boolean(false), new Long(key ^ KEY)});
    }
    // what the server said of the round (GameStateLoader): the slot of the turn, the round ends after this move and was shown ended, the tile handed in and where it goes, the hand was shown
    int pendingSlot;
    boolean finishPending;
    boolean finishShown;
    boolean hasInsert;
    int insertIndex;
    ObfuscatedTable insertedTile;
    boolean revealed;
}
