package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class PuzzleBoard extends GameScreen3 {
    public static PuzzleBoard instance2;
    int[] cellCounts = new int[4];
    ObfuscatedTable[][] cells = new ObfuscatedTable[4][4];
    Cursor focusSprite;
    Cursor cursor2;
    public static Cursor[] rowCursors;
    public static Cursor[] columnCursors;
    public static Cursor[] extraCursors;
    private Cursor anchor;
    private int[] flagLevels;
    boolean dirty4;
    private ObfuscatedTable heldTable;
    ObfuscatedTable[] frames;
    private ObfuscatedTable[] altSpacings;
    int[][] itemIds;
    private int[][] altIds;
    private int[] altStyles;
    int[] colCounts;
    private int[][] cellOwners;
    private byte[] cellMarks;
    byte[] cellFlags;
    private int baseLevel;
    private int slotLimit;
    private int turnIndex;
    int stepValue;
    int activeTile;
    int activeIndex;
    ObfuscatedTable current;
    int cursor;
    boolean dirty2;
    private int pivotIndex;
    boolean changed;
    boolean loaded;
    private int[] rowOrder;
    private int mergeCount;
    boolean busy;
    boolean dragging;
    private boolean locked;
    private Cursor dragPoint;
    ObfuscatedTable bannerSprite;
    private ObfuscatedTable iconSprite;
    private int animationFrame;
    private int animationTimer;
    private int animationDelay;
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
    private static final long KEY = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);
    private static final String staticField;
    private static final long[] keyTable;
    private static final Integer[] intCache;

    // Decodes the image name suffix and fills the key table.
    static {
        try {
            long key = KEY ^ 0x7428283ceb8aL;
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] buffer = chars;
            int seed = 68;
            int state;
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
                                            cellSize2 = cachedInt(16149, 0x7155544c800b6de2L ^ key);
                                            limitCode = cachedInt(16149, 0x7155544c800b6de2L ^ key);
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
                    targetBuffer[targetPosition] = (char) (original ^ (xorSeed ^ mask));
                    index++;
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
            throw rethrow(thrown);
        }
    }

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
            throw rethrow(thrown);
        }
    }

    public final void resetState(Object[] arrobject) {
        long key = ((Long) arrobject[0]).longValue() ^ 0x6dbb909de194L;
        long key2 = ((Long) arrobject[0]).longValue() ^ 0L;
        this.initState(new Object[]{new Long(key)});
        super.resetState(new Object[]{new Long(key2)});
    }

    private void initState(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = KEY ^ longValue;
            long key2 = key ^ 0x2b3bf2e7334bL;
            long key3 = key2 >>> 8;
            int n = (int) (key2 << 56 >>> 56);
            long key4 = key ^ 0x3b6fb19f7986L;
            for (int n2 = 0; n2 < cachedInt(16593, 0x19bc86031cd077dbL ^ key); n2++) {
                try {
                    frames[n2] = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
                    flagLevels[n2] = -1;
                    if (n2 < 3) {
                        altSpacings[n2] = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
                    }
                } catch (RenderException e) {
                    throw PuzzleBoard.checked(e);
                }
            }
            cells = new ObfuscatedTable[4][4];
            offsetX = 0;
            activeTile = -1;
            cursor2 = new Cursor();
            cursor2.posX = focusSprite.posX;
            cursor2.posY = focusSprite.posY;
            dirty4 = false;
            int n3 = 0;
            while (n3 < 4) {
                for (int n4 = 0; n4 < 4; n4++) {
                    try {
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
                        if (n5 >= cachedInt(16149, 0x71551eb4b95c0805L ^ key)) {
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
                        if (n5 < cachedInt(1187, 0x1c3cc9ab0852b39dL ^ key)) {
                            cellOwners[n3][n5] = -1;
                        }
                    } catch (RenderException e) {
                        throw PuzzleBoard.checked(e);
                    }
                    n5++;
                }
            }
            baseLevel = 0;
            slotLimit = cachedInt(20189, 0x1aee19bc227079c4L ^ key);
            turnIndex = 0;
            current = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
            cursor = -1;
            mergeCount = 1;
            dirty2 = false;
            pivotIndex = -1;
            changed = false;
            loaded = false;
            bonusLimit = cachedInt(28676, 0x6b47995bcfa74717L ^ key);
            busy = false;
            activeIndex = -1;
            dragging = false;
            locked = false;
            dragPoint = new Cursor(Config.screenWidth, key4, Config.screenHeight, 3);
            bannerSprite = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
            iconSprite = new ObfuscatedTable((byte) -1, true, key3, (byte) n);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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
                if (GameScreen3.paused2) {
                    Object[] args = new Object[2];
                    args[1] = new Long(spriteKey);
                    args[0] = new Boolean(false);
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
            throw rethrow(thrown);
        }
    }

    private void layoutElements(Object[] arrobject) {
        try {
            long longValue = (Long) arrobject[0];
            long key = KEY ^ longValue;
            long key2 = key ^ 0x6bcef3af7d30L;
            try {
                focusSprite = new Cursor();
                anchor = new Cursor();
                focusSprite.posX = Config.screenWidth - cachedInt(30180, 0x6a70a2f8b4cb623dL ^ key);
                focusSprite.posY = Config.bottomY - Config.bottomMargin;
                if (Config.canvasHeight < cachedInt(12083, 0x4daa96413a2538f2L ^ key)) {
                    focusSprite.posY += cachedInt(16593, 0x19bcf6419988d716L ^ key);
                }
            } catch (RenderException e) {
                throw PuzzleBoard.checked(e);
            }
            anchor.posX = focusSprite.posX - cachedInt(16574, 0x1391cd03a848577dL ^ key);
            anchor.posY = focusSprite.posY - GameScreen3.layoutY / 2 - 4;
            Config.layout.update(new Object[]{new Long(key2)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
