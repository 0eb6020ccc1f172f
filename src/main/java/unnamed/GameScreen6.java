/*
 * Runs a unit-selection screen and the race that follows it, both on one shared board view.
 * enterLevel loads the sprite images once, builds the Actor2 rows through buildUnitRows, places
 * the units and picks the menu panels. tick turns key and pointer input into row, portrait,
 * popup-cell and close-box targets. cancelSelection later acts on those targets, either straight
 * after a long press or once noop's delayCounter runs out after a short one. noop also runs the
 * countdowns, counts finished units and pays the level reward once, while paint and updateCell
 * draw whatever the flags and indexes currently select. Every numeric and string constant comes
 * from decodeInt14, decodeLong or decodeString10, which read tables filled by the static
 * initializer and cache each entry on first use.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

/**
 * Singleton screen that also serves as the command target of its own menu entries. The command
 * numbers given to each Renderable (0, 1, 2 and 3, plus looked-up ones) are the same numbers that
 * onSlot switches on, so a new menu entry needs a matching case there.
 */
public final class GameScreen6 extends BaseScreen implements Command2 {

    /**
     * Created lazily by getInstance; enterLevel compares it with Config.currentScreen to decide
     * whether the board must be rebuilt.
     */
    public static GameScreen6 instance;
    /**
     * Command 3 entry; in onSlot it moves the scroll view to the next unit in turn. It is the top
     * panel while racing and during the non-demo setup.
     */
    private Renderable mainMenu;
    /**
     * The bottom panel in most states. Its command number comes from decodeInt14 in the
     * constructor, so its behaviour depends on which onSlot case that number matches.
     */
    private Renderable secondaryMenu;
    /**
     * Command 2 entry; onSlot answers it by sending the in-game or the default help text,
     * depending on inGameFlag.
     */
    public Renderable tertiaryMenu;
    /**
     * Command 1 entry, used as the middle panel in selection mode; onSlot opens the value popup
     * with it, but only while activeIndex is 0 or more.
     */
    private Renderable defaultMenu;
    /**
     * Shown as the middle panel while the value popup is open (dragging true); onSlot case 1 and
     * cancelSelection both install it.
     */
    private Renderable pauseMenu;
    /**
     * Top panel while the value popup is open; it replaces whatever top panel was showing before.
     */
    private Renderable errorMenu;
    /**
     * Units taking part, replaced wholesale on each non-game enterLevel. Code that indexes it
     * assumes at least the looked-up unit count of entries, with index 2 used as the initial
     * camera target.
     */
    public Actor[] units;
    /**
     * Remaining time in countdown steps. It starts at the duration passed to enterLevel, drops
     * once per interval in noop, never goes below 0, and is drawn in the detail panel.
     */
    private short mapLevel;
    /**
     * When true and inGameFlag is false, the screen is in selection mode: paint draws the unit
     * panel and popup, tick accepts pointer picks, and noop skips unit progress and NPC actions.
     */
    boolean demoFlag;
    /**
     * True while the race runs. It enables the start countdown through lives, renderer input and
     * the finished-unit check.
     */
    public boolean inGameFlag;
    /**
     * Set in noop once every unit has reached the end of its steps, which also removes the units
     * from the board. It is cleared again when a pending level reward is paid; while it stays set,
     * paint shows mapX.
     */
    private boolean busyFlag;
    /**
     * Timestamp of the last countdown step; enterLevel resets it so the first step comes one full
     * interval after entry.
     */
    private long lastTickTime;
    /**
     * Start-countdown frames. enterLevel sets it when racing, noop decrements it by one per call
     * down to 0, and paint maps it to one of four strip frames while it is above 0.
     */
    public byte lives = 0;
    /**
     * Only ever reset to 1 here, at the start of enterLevel.
     */
    public byte langIndex = 1;
    /**
     * Index of the unit that command 3 makes the camera follow next. It wraps to 0 at the
     * looked-up unit count.
     */
    public byte unitIndex;
    /**
     * Loaded only while this is null, and assigned after the four sprite sheets. A load failure
     * before this point therefore leaves it null, and the whole load is retried on the next
     * enterLevel.
     */
    public static Image imageBackground;
    public static Image imageBorder;
    /**
     * Five tile images named by a prefix, the index 0 to 4 and a suffix.
     */
    public static Image[] imageTiles;
    /**
     * Three icon images built the same way as imageTiles, for indexes 0 to 2.
     */
    public static Image[] imageIcons;
    /**
     * Bottom text panel. execute replaces it whenever it receives non-empty text; noop clears its
     * lines once its scroll reports completion, which makes paint skip it.
     */
    private TextPanel overlay;
    /**
     * Level whose reward noop pays exactly once after all units finish; it is set to null right
     * after payment so it cannot be paid twice.
     */
    public LevelData level;
    /**
     * Static three-row table of tile codes rebuilt by every constructor call. Row 0 marks some
     * positions with 1, row 1 holds 2s and 3s, row 2 holds 4s, and unlisted positions stay 0.
     */
    public static byte[][] mapData;
    /**
     * Size of the framed selection view in pixels. The constructor scales it, and enterLevel may
     * shrink viewHeight on short screens.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Top-left corner of the selection view, chosen in enterLevel so the view is centred on
     * screen. Paint translates by it, and pointer hit tests add it back explicitly.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Detail board rectangle inside the selection view, relative to offsetX and offsetY.
     */
    private int boardX;
    private int boardY;
    private int boardWidth;
    private int boardHeight;
    /**
     * Unit list panel, right-aligned in the view; it shares its top and height with the board.
     */
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    /**
     * Screen position of the value popup, centred from panelSpan and popupHeight.
     */
    private int centerX;
    private int centerY;
    /**
     * Width and height of the value popup; the grid of cells is bottom-aligned inside popupHeight.
     */
    private int panelSpan;
    private int popupHeight;
    /**
     * Sprite sheets scaled by GameScreen5.scale at load time. spriteSelected draws the unit
     * portrait frame, spriteSlot the selection and popup cells, spriteCursor the two detail icons,
     * and spriteNormal the board border.
     */
    private SpriteSheet spriteNormal;
    private SpriteSheet spriteSelected;
    private SpriteSheet spriteCursor;
    private SpriteSheet spriteSlot;
    /**
     * True while the value popup is open. While it is set, direction keys move slotIndex instead
     * of activeIndex and pointer presses hit-test the popup.
     */
    private boolean dragging = false;
    /**
     * Non-zero while the popup's close box is pressed. A drag off the box resets it to 0, and
     * cancelSelection closes the popup when it is still set.
     */
    private byte themeIndex = 0;
    /**
     * Vertical pitch between unit rows in the panel. It is scaled normally but set to an unscaled
     * looked-up value on short screens.
     */
    private byte spriteRow;
    /**
     * Counter that drops by one per interval down to 0 outside selection mode; paint shows it at
     * the top centre while busyFlag is set and no dialog is open.
     */
    public short mapX = 0;
    public long lastShakeTime;
    /**
     * Gets every Actor2 built by buildUnitRows appended to it; nothing here removes them, so
     * repeated setup keeps adding rows.
     */
    public Vector actionList = new Vector();
    /**
     * Last unit level sent through sendIntValueMm2 in noop, kept so the same level is not sent
     * again every second.
     */
    private int selectedIndex;
    private int idleCounter;
    /**
     * Unit row whose portrait was pressed, or -1. cancelSelection sends that unit's level and then
     * clears it.
     */
    private int hoverIndex = -1;
    /**
     * Unit row whose selection box is chosen, or -1. The up and down keys move it, it limits which
     * row the popup values apply to, and it indexes units in onSlot case 6 and cancelSelection.
     */
    private int activeIndex = 0;
    /**
     * Chosen cell of the three-column popup grid, or -1. It indexes slotOrder, so it must lie
     * within that array when a value is sent.
     */
    private int slotIndex = -1;
    /**
     * Frames left before noop calls cancelSelection after a short press. It fires once when it
     * reaches 0, then settles at -1.
     */
    private byte delayCounter;
    /**
     * True from a pointer press on a valid target until the matching release is handled. Only
     * while it is set does tick check for drags and releases.
     */
    private boolean pendingMove = false;
    /**
     * Incremented once per tick call; the difference from pressFrame tells a long press from a
     * short one.
     */
    private long frameCounter;
    private long pressFrame;
    /**
     * Values shown in the popup grid, one per cell in row-major order. The chosen entry is the
     * amount sent with sendIntValueU.
     */
    private int[] slotOrder;
    /**
     * Detail panel contents drawn by paint when showDetails is true. primaryType and secondaryType
     * index Strings.typeNames, so they must be valid indexes into it.
     */
    boolean showDetails;
    short iconId;
    short itemCount;
    String titleText;
    byte rank;
    byte primaryType;
    byte secondaryType;
    /**
     * Mixed into every key derivation in this class. Each method XORs its incoming key with this
     * value, and then with per-call constants, before using decodeInt14 or decodeLong.
     */
    private static final long keyHash = HashNode.create(-1348030984849979528L, 4473313398641250697L, null).getScore(232864977947566L);
    /**
     * Masked string chunks and their decoded cache. decodeString10 fills each cache slot the first
     * time its index is asked for.
     */
    private static final String[] stringTable;
    private static final String[] stringCache;
    /**
     * Masked 64-bit entries behind decodeInt14, with one lazily filled Integer per entry; both
     * arrays hold 70 entries.
     */
    private static final long[] intTable;
    private static final Integer[] integerCache;
    /**
     * Masked entries behind decodeLong, three in all, with a matching lazily filled cache.
     */
    private static final long[] longTable;
    private static final Long[] longCache;

    static {
        // Builds all three tables before any instance exists. Any failure, such as a bad substring
        // range or an unknown charset name, is rethrown unchanged through sneakyThrow, so the
        // class fails to initialise instead of running with partial tables.
        try {
            // Two packed blocks of masked strings, each chunk prefixed by its length
            String[] strings = new String[10];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            char chunkLength = '\u0015';
            int pos = -1;
            int mask = 32;
            boolean secondBlock = false;
            // Each pass reads one chunk, starting one character after the previous end because
            // pos++ skips the length character that prefixes every chunk. When the first block
            // runs out, the loop restarts on the second block with a new mask and first length;
            // when the second runs out, it stops.
            while (true) {
                pos++;
                char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
                int i = 0;
                do {
                    int salt;
                    // The salt cycles with the position in the chunk modulo 7, so positions 0, 7
                    // and 14 share one key, positions 1, 8 and 15 another, and so on.
                    switch (i % 7) {
                        case 0:
                            salt = 38;
                            break;
                        case 1:
                            salt = 127;
                            break;
                        case 2:
                            salt = 21;
                            break;
                        case 3:
                            salt = 86;
                            break;
                        case 4:
                            salt = 18;
                            break;
                        case 5:
                            salt = 21;
                            break;
                        default:
                            salt = 121;
                            break;
                    }
                    // XOR with the same value undoes itself, so this both masks and unmasks. The
                    // key for a position is the block mask combined with that position's salt.
                    chars[i] = (char) (chars[i] ^ (mask ^ salt));
                    i++;
                } while (i < chars.length);
                strings[count++] = new String(chars);
                pos += chunkLength;
                // While text remains in the block, the character at pos gives the next chunk's
                // length.
                if (pos < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue;
                }
                if (secondBlock) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                chunkLength = '\f';
                pos = -1;
                mask = 88;
                secondBlock = true;
            }
            stringTable = strings;
            stringCache = new String[10];

            // Both numeric tables are unmasked with this one derived value. decodeInt14 and
            // decodeLong later XOR in their own per-call key as well.
            long tableMask = keyHash ^ 0x64faa03b936aL;
            long[] ints = new long[70];
            int intCount = 0;
            String packedInts = "";
            int packedIntsLength = "".length();
            int offset = 0;
            boolean secondIntBlock = false;
            while (true) {
                // Eight characters make one entry. The offsets advance by exactly 8, so a block
                // length that is not a multiple of 8 would make substring throw, and that would
                // abort class initialisation.
                int start = offset;
                offset += 8;
                byte[] bytes = packedInts.substring(start, offset).getBytes("");
                // Big-endian assembly: bytes[0] becomes the top eight bits and bytes[7] the
                // lowest. The & 0xffL keeps negative bytes from sign-extending across the other
                // fields.
                ints[intCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableMask;
                // After the first block the loop continues into a second one. It only breaks once
                // the second block has been consumed, so intTable is filled from two blocks.
                if (offset >= packedIntsLength) {
                    if (secondIntBlock) {
                        break;
                    }
                    packedInts = "";
                    packedIntsLength = "".length();
                    offset = 0;
                    secondIntBlock = true;
                }
            }
            intTable = ints;
            integerCache = new Integer[70];

            long[] longs = new long[3];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int longOffset = 0;
            // A do-while, so at least one entry is read even before the length is checked; the
            // longs come from a single block.
            do {
                int start = longOffset;
                longOffset += 8;
                byte[] bytes = packedLongs.substring(start, longOffset).getBytes("");
                longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableMask;
            } while (longOffset < packedLongsLength);
            longTable = longs;
            longCache = new Long[3];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the singleton on first call and returns the same object afterwards; the arguments
     * are ignored.
     */
    public static GameScreen6 getInstance(Object[] args) {
        if (instance == null) {
            return instance = new GameScreen6();
        }
        return instance;
    }

    /**
     * The constructor derives every size from decodeInt14 results multiplied by GameScreen5.scale.
     * It also reads Config.width and Config.screenHeight for the popup position, so those must be
     * set before the first getInstance call.
     */
    public GameScreen6() {
        // Each decodeInt14 call below passes a constant XOR this key. The method then picks the
        // table entry and XORs it again with the same combined key to get the plain value.
        long key = keyHash ^ 0x489d34d32c7fL;
        long commandKey = key ^ 0x2398d0b8131dL;
        // slotOrder's length and some of its indexes are looked up as well, so the popup's cell
        // count follows the table rather than a fixed 3 by 3.
        int[] values = new int[decodeInt14(27208, 0x5cf052a42d9f171L ^ key)];
        values[0] = decodeInt14(14928, 0x181375833a652165L ^ key);
        values[1] = decodeInt14(31103, 0x30cc563d43a16277L ^ key);
        values[2] = decodeInt14(9499, 0xc6eb2311b2a3e1dL ^ key);
        values[3] = decodeInt14(2524, 0x396c8e15dc6892d6L ^ key);
        values[4] = decodeInt14(11744, 0x44f1e39eae17b6f5L ^ key);
        values[5] = decodeInt14(23073, 0x485092bd6c1ac10fL ^ key);
        // The index being written is itself looked up. A result outside the array's length throws
        // ArrayIndexOutOfBoundsException during construction.
        values[decodeInt14(413, 0x4c2fa31ff2341a8fL ^ key)] = decodeInt14(22481, 0x6ea3646ff720cceeL ^ key);
        values[decodeInt14(24357, 0x45469e8bbf8c444fL ^ key)] = decodeInt14(0, 0x59fe7f5d9e8f9b30L ^ key);
        values[decodeInt14(20794, 0xdccd5417ec14a54L ^ key)] = decodeInt14(27365, 0x59f94aa2fbaa71e2L ^ key);
        slotOrder = values;
        showDetails = false;
        // rows and mapData point to the same new array, so writing rows[0] and mapData[1] fills
        // the one static table.
        byte[][] rows = mapData = new byte[3][];
        byte[] firstRow = new byte[decodeInt14(5099, 0x16bfb011a69908c4L ^ key)];
        // Only the listed positions are set; Java zero-fills new byte arrays, so every other
        // position of the row reads as 0.
        firstRow[3] = 1;
        firstRow[4] = 1;
        firstRow[5] = 1;
        firstRow[decodeInt14(9746, 0x5a2b8cff9918bd3aL ^ key)] = 1;
        firstRow[decodeInt14(1267, 0x520ca733a1199febL ^ key)] = 1;
        firstRow[decodeInt14(21962, 0x703442e40d944ee6L ^ key)] = 1;
        rows[0] = firstRow;
        // The second and third rows use the same length lookup, and they set their values at the
        // same looked-up positions.
        byte[] secondRow = new byte[decodeInt14(29999, 0x6a542cfda5a06e38L ^ key)];
        secondRow[0] = 2;
        secondRow[1] = 2;
        secondRow[2] = 2;
        secondRow[3] = 3;
        secondRow[4] = 3;
        secondRow[5] = 3;
        secondRow[decodeInt14(12226, 0xf02cc2bb59db4c0L ^ key)] = 2;
        secondRow[decodeInt14(788, 0xed4345b9c049839L ^ key)] = 2;
        secondRow[decodeInt14(29797, 0x70f89d5e0778ef42L ^ key)] = 2;
        secondRow[decodeInt14(9746, 0x5a2b8cff9918bd3aL ^ key)] = 3;
        secondRow[decodeInt14(4388, 0x710e92a8d3168a1cL ^ key)] = 3;
        secondRow[decodeInt14(11510, 0x2beba774055437dfL ^ key)] = 3;
        mapData[1] = secondRow;
        byte[] thirdRow = new byte[decodeInt14(29999, 0x6a542cfda5a06e38L ^ key)];
        thirdRow[0] = 4;
        thirdRow[1] = 4;
        thirdRow[2] = 4;
        thirdRow[3] = 4;
        thirdRow[4] = 4;
        thirdRow[5] = 4;
        thirdRow[decodeInt14(12226, 0xf02cc2bb59db4c0L ^ key)] = 4;
        thirdRow[decodeInt14(788, 0xed4345b9c049839L ^ key)] = 4;
        thirdRow[decodeInt14(29797, 0x70f89d5e0778ef42L ^ key)] = 4;
        thirdRow[decodeInt14(9746, 0x5a2b8cff9918bd3aL ^ key)] = 4;
        thirdRow[decodeInt14(4388, 0x710e92a8d3168a1cL ^ key)] = 4;
        thirdRow[decodeInt14(11510, 0x2beba774055437dfL ^ key)] = 4;
        mapData[2] = thirdRow;
        // Every entry shares commandKey, which is passed on to the menu code; the third argument
        // is the onSlot case the entry triggers.
        mainMenu = new Renderable(Strings.nextText, commandKey, 3, this);
        defaultMenu = new Renderable(Strings.selectText, commandKey, 1, this);
        secondaryMenu = new Renderable(Strings.menuText, commandKey, decodeInt14(788, 0xed4345b9c049839L ^ key), this);
        pauseMenu = new Renderable(Strings.confirmText, commandKey, decodeInt14(12226, 0xf02cc2bb59db4c0L ^ key), this);
        errorMenu = new Renderable(Strings.closeText, commandKey, decodeInt14(29797, 0x70f89d5e0778ef42L ^ key), this);
        tertiaryMenu = new Renderable(Strings.helpText, commandKey, 2, this);
        // All layout values are stored in scaled pixels. Later code therefore only adds offsets to
        // them, except for the few literal margins that are multiplied by scale where they are
        // used.
        viewWidth = decodeInt14(4313, 0x6831491255c38bffL ^ key) * GameScreen5.scale;
        viewHeight = decodeInt14(7251, 0xd88efe48d3e0757L ^ key) * GameScreen5.scale;
        boardX = decodeInt14(29797, 0x70f89d5e0778ef42L ^ key) * GameScreen5.scale;
        boardY = panelY = decodeInt14(16688, 0x370018966aae5a30L ^ key) * GameScreen5.scale;
        boardWidth = decodeInt14(21665, 0x56d67f54ac1fcf93L ^ key) * GameScreen5.scale;
        boardHeight = panelHeight = decodeInt14(15280, 0x395eae46064d2093L ^ key) * GameScreen5.scale;
        panelWidth = decodeInt14(15824, 0x4912d4d2aad0a6c6L ^ key) * GameScreen5.scale;
        // Right-aligns the panel with a margin. For example, a viewWidth of 200, a panelWidth of
        // 80 and a margin of 4 give a panelX of 116.
        panelX = viewWidth - panelWidth - decodeInt14(29797, 0x70f89d5e0778ef42L ^ key) * GameScreen5.scale;
        // The popup width is one scaled term plus another term counted twice, which makes the
        // popup wider than a single part.
        panelSpan = decodeInt14(16788, 0xef0861c2d50daa7L ^ key) * GameScreen5.scale
                + decodeInt14(4388, 0x710e92a8d3168a1cL ^ key) * GameScreen5.scale
                + decodeInt14(4388, 0x710e92a8d3168a1cL ^ key) * GameScreen5.scale;
        popupHeight = decodeInt14(11254, 0x2434b6fae69a30eaL ^ key) * GameScreen5.scale;
        // Centres the popup. With a Config.width of 240 and a panelSpan of 180, the popup starts
        // at x 30; odd differences round down because of integer division.
        centerX = (Config.width - panelSpan) / 2;
        centerY = (Config.screenHeight - popupHeight) / 2;
    }

    /**
     * Forwards to BaseScreen with the key unchanged, since XOR with 0 leaves it as it is.
     */
    public final void enterFullScreen(Object[] args) {
        long key = (Long) args[0] ^ 0L;
        super.enterFullScreen(new Object[]{new Long(key)});
    }

    /**
     * Argument layout: key, the unit array, the duration in countdown steps, the racing flag and
     * the demo flag. Board setup runs only when not racing, while speeds, flags, timers and panels
     * are set on every call.
     */
    public final void enterLevel(Object[] args) {
        long rawKey = (Long) args[0];
        Actor[] newUnits = (Actor[]) args[1];
        int duration = (Integer) args[2];
        boolean inGame = (Boolean) args[3];
        boolean demo = (Boolean) args[4];
        // Every call key below comes from this one value, so each callee gets the exact constant
        // it expects to unmask with.
        long key = keyHash ^ rawKey;
        long rowsKey = key ^ 0x459dddbe631cL;
        long playerKey = key ^ 0x495ea9a58139L;
        long pathKey = key ^ 0x4668503100f9L;
        long scrollKey = key ^ 0x35be8333cc59L;
        long loggerKey = key ^ 0x58d7bd41eb9dL;
        long setupKey = key ^ 0x773714a0dc6cL;
        long sheetKey = key ^ 0x5e565c323bb8L;
        long instanceKey = key ^ 0x6aadb52e2cd6L;
        long clearKey = key ^ 0x7941f4a9e10cL;
        long scrollToKey = key ^ 0x18e74955815dL;
        long selectKey = key ^ 0x3b5c29b2075eL;
        long screenKey = key ^ 0x3937f3add9b1L;
        long removeKey = key ^ 0x7a0c3617ded3L;
        // Resets the selection state and clears Config's active dialog and last level before any
        // branch runs, so a re-entered screen does not show a stale reward or dialog.
        busyFlag = false;
        langIndex = 1;
        selectedIndex = -1;
        Config.activeDialog = null;
        Config.lastLevel = null;
        dragging = false;
        // imageBackground doubles as the loaded-once marker, and the static images persist across
        // instances.
        if (imageBackground == null) {
            try {
                // The resource path is the common prefix from Strings.resourcePath followed by a
                // file name from decodeString10; the frame width and height are scaled like the
                // rest of the layout.
                spriteNormal = new SpriteSheet(sheetKey,
                        Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13127, 978830760 + (char) -4177, (int) key)).toString()),
                        decodeInt14(17398, 0x49fc6c46c0611722L ^ key) * GameScreen5.scale, decodeInt14(21832, 0x191486857d8981b4L ^ key) * GameScreen5.scale);
                spriteSelected = new SpriteSheet(sheetKey,
                        Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13128, 978830760 + (char) -14095, (int) key)).toString()),
                        decodeInt14(31828, 0x2277d45b39c8a887L ^ key) * GameScreen5.scale, decodeInt14(28866, 0x5cdb451599112430L ^ key) * GameScreen5.scale);
                spriteSlot = new SpriteSheet(sheetKey,
                        Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13129, 978961830 - (char) -10595, (int) key)).toString()),
                        decodeInt14(18523, 0x61866612f3399c95L ^ key) * GameScreen5.scale, decodeInt14(27744, 0x3f8a87b1291fb8e2L ^ key) * GameScreen5.scale);
                spriteCursor = new SpriteSheet(sheetKey,
                        Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13123, 978830760 + (char) -9670, (int) key)).toString()),
                        decodeInt14(9179, 0x3a508fd53d5df738L ^ key) * GameScreen5.scale, decodeInt14(22061, 0x602591ec0e1d02adL ^ key) * GameScreen5.scale);
                imageBackground = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13126, -978830760 + -(char) -14233, (int) key)).toString());
                imageBorder = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                        .append(decodeString10(-978961830 - -(char) -13124, 978961830 - (char) -5693, (int) key)).toString());
                imageTiles = new Image[5];
                // Builds each file name as prefix, index and suffix, so the file for index 3 is
                // the prefix, then 3, then the suffix.
                for (int i = 0; i < 5; i++) {
                    imageTiles[i] = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                            .append(decodeString10(-978961830 - -(char) -13119, -978961830 - -(char) -11404, (int) key))
                            .append(i).append(decodeString10(-978961830 - -(char) -13130, -978830760 + -(char) -427, (int) key))
                            .toString());
                }
                imageIcons = new Image[3];
                for (int i = 0; i < 3; i++) {
                    imageIcons[i] = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(pathKey)})))
                            .append(decodeString10(-978961830 - -(char) -13125, -978961830 - -(char) -14914, (int) key))
                            .append(i)
                            .append(decodeString10(-978961830 - -(char) -13120, -978961830 - -(char) -14735, (int) key))
                            .toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!inGame) {
            // In demo selection, board objects whose flags match a looked-up value are removed
            // before setup.
            if (demo) {
                for (int i = 0; i < BoardView.objects.size(); i++) {
                    ItemQueueView object = (ItemQueueView) BoardView.objects.elementAt(i);
                    if (object.flags == decodeInt14(4388, 0x710ee904a6f0c5f3L ^ key)) {
                        BoardView.remove(new Object[]{object, new Long(removeKey)});
                    }
                }
            }
            // The board is rebuilt only when this screen is not already current, so re-entering
            // from within keeps the existing board.
            if (instance != Config.currentScreen) {
                BoardView.clearObjects(new Object[]{BoardView.objects, new Long(clearKey)});
                // Goes straight to BaseScreen.enterFullScreen through superEnterFullScreen, with
                // the screen key, rather than through this class's override.
                getInstance(new Object[]{new Long(instanceKey)}).superEnterFullScreen(new Object[]{new Long(screenKey)});
                BoardView.focusIndex = -1;
                // Builds rows for team 1 and then team 2. Parts with layer 0 can be drawn by both
                // teams, and all rows go into the shared actionList.
                buildUnitRows(new Object[]{new Integer(1), new Long(rowsKey)});
                buildUnitRows(new Object[]{new Integer(2), new Long(rowsKey)});
                Config.renderer.setup(new Object[]{new Integer(decodeInt14(2133, 0x4b91f922344adcaeL ^ key)), new Long(setupKey)});
                BoardView.addPlayer(new Object[]{new Long(playerKey), GameMidlet.player});
                GameScreen6 screen = getInstance(new Object[]{new Long(instanceKey)});
                // Puts the camera at the board's start row before the units are placed.
                ScrollView.getInstance(new Object[]{new Long(scrollKey)})
                        .updateScroll(new Object[]{new Long(scrollToKey), new Integer(BoardView.startY)});
                // Centres the view; a screen 240 wide with a view 200 wide gives an offsetX of 20.
                screen.offsetX = (Config.width - screen.viewWidth) / 2;
                screen.offsetY = (Config.screenHeight - screen.viewHeight) / 2;
                screen.spriteRow = (byte) (decodeInt14(22378, 0x1a27d2c7beb68395L ^ key) * GameScreen5.scale);
                // Compact layout for short screens
                if (((Displayable) Config.canvas).getHeight() <= decodeInt14(9242, 0x4c5fb00873a7f099L ^ key)) {
                    screen.spriteRow = (byte) decodeInt14(28768, 0x54d16c6e2632a4e4L ^ key);
                    screen.viewHeight = decodeInt14(22821, 0x44c0d7547bc50deaL ^ key);
                    screen.boardHeight = screen.panelHeight = decodeInt14(19084, 0x45c1013bf24b1e6dL ^ key);
                }
                ScrollView.paused = false;
            }
            units = null;
            // The old array is dropped even when newUnits is null, in which case nothing is placed
            // and the camera keeps its previous model.
            units = newUnits;
            if (newUnits != null) {
                // Units stand in one column: they share tileX, and tileY grows by a fixed pitch
                // per index. newUnits needs at least the looked-up count of entries.
                for (int i = 0; i < decodeInt14(12226, 0xf02b787c07bfb2fL ^ key); i++) {
                    units[i].tileX = decodeInt14(21832, 0x191486857d8981b4L ^ key);
                    units[i].tileY = decodeInt14(19652, 0x549098e5c7129816L ^ key) + i * decodeInt14(29999, 0x6a545751d04621d7L ^ key);
                    BoardView.objects.addElement(units[i]);
                }
                // The camera starts on the third unit, and unitIndex is set to a looked-up
                // starting value for command 3.
                ScrollView.getInstance(new Object[]{new Long(scrollKey)}).model = units[2];
                unitIndex = (byte) decodeInt14(22182, 0x740659e036e50273L ^ key);
            }
            // Stops the player before the phase starts, so leftover velocity from earlier play
            // does not move them.
            LevelState player = GameMidlet.player;
            player.velocityX = 0;
            player.velocityY = 0;
        }
        LevelState player = GameMidlet.player;
        // Sets both speed components to the same scaled value on every entry, whether racing or
        // not.
        player.speedX = player.speedY = decodeInt14(24055, 0x655cf8726a1c8933L ^ key) * GameScreen5.scale;
        inGameFlag = inGame;
        demoFlag = demo;
        // The int is cast to short, so a duration above 32767 would wrap to a negative value.
        mapLevel = (short) duration;
        lastTickTime = System.currentTimeMillis();
        // Racing starts the countdown through lives and shows the next-unit entry over the
        // secondary menu.
        if (inGame) {
            lives = (byte) decodeInt14(17030, 0x62d6f71c5bd71670L ^ key);
            midPanel = null;
            topPanel = mainMenu;
            bottomPanel = secondaryMenu;
        } else {
            bottomPanel = secondaryMenu;
            topPanel = null;
            midPanel = null;
            // Non-demo selection shows the results view, with each unit advanced to where it would
            // be at this point of the race.
            if (!demo) {
                topPanel = mainMenu;
                // Advance every unit along its steps up to the elapsed part of the race
                for (int i = 0; i < decodeInt14(12226, 0xf02b787c07bfb2fL ^ key); i++) {
                    // Adds up ammo step by step, moves tileX by weight times ammo and counts the
                    // steps in slot, stopping after the step that reaches the threshold. For
                    // example, with ammo {3,4,5}, a duration of 10 and a factor of 1, the
                    // threshold is 6: step 0 gives 3, step 1 gives 7 and stops, so slot grows by
                    // 2.
                    int total = 0;
                    for (int step = 0; step < units[i].ammo.length; step++) {
                        total += units[i].ammo[step];
                        units[i].tileX += units[i].weights[step] * units[i].ammo[step];
                        units[i].slot++;
                        if (total >= (duration - 4) * decodeInt14(21832, 0x191486857d8981b4L ^ key)) {
                            break;
                        }
                    }
                }
            } else {
                // Demo selection sends the first unit's level and shows the select entry in the
                // middle panel.
                RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)})
                        .sendIntValueMm2(new Object[]{new Long(selectKey), new Integer(units[0].level)});
                midPanel = defaultMenu;
            }
        }
        // Starts each phase with an empty text panel, so a previous message does not carry over.
        overlay = new TextPanel();
    }

    /**
     * Fills actionList with Actor2 rows for one team. Each row gets one random part from each of
     * five categories. Each category bucket must hold at least one part, because elementAt on an
     * empty Vector throws.
     */
    private void buildUnitRows(Object[] args) {
        int team = (Integer) args[0];
        long key = keyHash ^ (Long) args[1];
        long randomKey = key ^ 0x3a60a8843b2aL;
        long partKey = key ^ 0x60d2283a53a7L;
        long buildKey = key ^ 0x7184e36e95d1L;
        Vector firstSlotItems = new Vector();
        Vector secondSlotItems = new Vector();
        Vector thirdSlotItems = new Vector();
        Vector fourthSlotItems = new Vector();
        Vector fifthSlotItems = new Vector();
        // Only parts whose width is -1, whose index is below a looked-up bound and whose data[0]
        // is positive are candidates.
        for (int i = 0; i < GameSaveManager.mapObjects.length; i++) {
            Entity item = GameSaveManager.mapObjects[i];
            if (item == null || item.width != -1) {
                continue;
            }
            if (item.index >= decodeInt14(22010, 0x459c02577eaab5cL ^ key)) {
                continue;
            }
            if (item.data[0] <= 0) {
                continue;
            }
            Cursor2 part = (Cursor2) item;
            // A part qualifies when its layer matches the team or is 0, so layer-0 parts are
            // shared by both teams.
            if (part.layer != team && part.layer != 0) {
                continue;
            }
            // The category comes from the flags value, and each of the five looked-up values
            // selects one bucket; parts matching none of them are ignored.
            if (part.flags == decodeInt14(4388, 0x710e8074ffdcef8eL ^ key)) {
                firstSlotItems.addElement(part);
            } else if (item.flags == decodeInt14(21832, 0x1914eff524a5abc9L ^ key)) {
                secondSlotItems.addElement(part);
            } else if (item.flags == decodeInt14(23386, 0x63e88de75594a5f6L ^ key)) {
                thirdSlotItems.addElement(part);
            } else if (item.flags == decodeInt14(1198, 0x797b7976565fa0dL ^ key)) {
                fourthSlotItems.addElement(part);
            } else if (item.flags == decodeInt14(15983, 0x7eb3fc569e7ac0e7L ^ key)) {
                fifthSlotItems.addElement(part);
            }
        }
        // The row count is looked up, and every row draws its five parts independently, so two
        // rows may get the same part.
        for (int i = 0; i < decodeInt14(4388, 0x710e8074ffdcef8eL ^ key); i++) {
            Actor2 actor;
            (actor = new Actor2()).mode = (byte) team;
            Entry first;
            (first = new Entry()).id = ((Entity) firstSlotItems.elementAt(
                    MathUtil.random(new Object[]{new Integer(firstSlotItems.size()), new Long(randomKey)}))).index;
            // Parts must be added in bucket order, one per category, before refresh is called on
            // the actor.
            actor.addEntry(new Object[]{new Long(partKey), first});
            Entry second;
            (second = new Entry()).id = ((Entity) secondSlotItems.elementAt(
                    MathUtil.random(new Object[]{new Integer(secondSlotItems.size()), new Long(randomKey)}))).index;
            actor.addEntry(new Object[]{new Long(partKey), second});
            Entry third;
            (third = new Entry()).id = ((Entity) thirdSlotItems.elementAt(
                    MathUtil.random(new Object[]{new Integer(thirdSlotItems.size()), new Long(randomKey)}))).index;
            actor.addEntry(new Object[]{new Long(partKey), third});
            Entry fourth;
            (fourth = new Entry()).id = ((Entity) fourthSlotItems.elementAt(
                    MathUtil.random(new Object[]{new Integer(fourthSlotItems.size()), new Long(randomKey)}))).index;
            actor.addEntry(new Object[]{new Long(partKey), fourth});
            Entry fifth;
            (fifth = new Entry()).id = ((Entity) fifthSlotItems.elementAt(
                    MathUtil.random(new Object[]{new Integer(fifthSlotItems.size()), new Long(randomKey)}))).index;
            actor.addEntry(new Object[]{new Long(partKey), fifth});
            // Called after all five entries are added, so it sees the complete set.
            actor.refresh(new Object[]{new Long(buildKey)});
            actionList.addElement(actor);
        }
    }

    /**
     * Handles the menu commands. The loop exists so that case 6 can change command to another
     * value and run that case in the same call; every other case returns.
     */
    public final void onSlot(Object[] args) {
        long key = (Long) args[0];
        int command = (Integer) args[1];
        long sendKey = key ^ 0x2d37aa66a7a2L;
        long scrollKey = key ^ 0x128de424e295L;
        long commandKey = key ^ 0x7f07c249723eL;
        long loggerKey = key ^ 0x7fe4da56c551L;
        long beginKey = key ^ 0x2aaea37fa8d5L;
        long messageKey = key ^ 0x7476210b2df1L;
        long menuKey = key ^ 0x79adabbb916dL;
        long showMenuKey = key ^ 0x7d3f801dabf0L;
        long controllerKey = key ^ 0x60598b4ae434L;
        long betKey = key ^ 0x3b2297314542L;
        while (true) {
            switch (command) {
                // Sends a looked-up code through the logger, closes the connection and returns to
                // the main menu.
                case 0: {
                    RecordStoreLogger writer = RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)});
                    writer.openConnection(new Object[]{new Integer(decodeInt14(29797, 0x70f8c1c115898e61L ^ key)), new Long(beginKey)});
                    writer.close(new Object[]{new Long(sendKey)});
                    Config.returnToMenu(new Object[]{new Long(menuKey)});
                    return;
                }
                // Opens the value popup only when a row's selection box is chosen; the panels
                // switch to the popup's confirm and close entries.
                case 1:
                    if (activeIndex >= 0) {
                        dragging = true;
                        midPanel = pauseMenu;
                        bottomPanel = null;
                        topPanel = errorMenu;
                    }
                    return;
                case 2: {
                    ScheduleTask task = new ScheduleTask();
                    if (inGameFlag) {
                        Config.send(new Object[]{Strings.inGameHelp, task, new Long(messageKey)});
                        return;
                    }
                    Config.send(new Object[]{Strings.defaultHelp, task, new Long(messageKey)});
                    return;
                }
                // Points the camera at the current unit, then advances and wraps the index. With a
                // count of 6 and unitIndex 5, unit 5 is shown and the index resets to 0.
                case 3:
                    ScrollView.getInstance(new Object[]{new Long(scrollKey)}).model = units[unitIndex++];
                    if (unitIndex >= decodeInt14(12226, 0xf0290b4a76cd5e3L ^ key)) {
                        unitIndex = 0;
                    }
                    return;
                // Brings back the next-unit entry at the bottom, except in demo selection, and
                // clears the top panel.
                case 5:
                    if (inGameFlag || !demoFlag) {
                        bottomPanel = mainMenu;
                    }
                    topPanel = null;
                    return;
                // Sends the chosen popup value for the active unit. It needs activeIndex and
                // slotIndex both valid, then runs the looked-up follow-up command.
                case 6:
                    RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)})
                            .sendIntValueU(new Object[]{new Integer(units[activeIndex].level), new Long(betKey), new Integer(slotOrder[slotIndex])});
                    command = decodeInt14(29797, 0x70f8c1c115898e61L ^ key);
                    continue;
                // Builds a two-entry menu, quit (command 0) and help (command 2), and hands it to
                // the shared MenuDialog with its first entry selected.
                case 7: {
                    Vector items;
                    (items = new Vector()).addElement(new Renderable(Strings.quitText, commandKey, 0, this));
                    items.addElement(new Renderable(Strings.helpText, commandKey, 2, this));
                    MenuDialog.getInstance(new Object[]{new Long(controllerKey)})
                            .setItems(new Object[]{new Long(showMenuKey), items, new Integer(0)});
                    return;
                }
                // Closes the popup and returns to the selection panels without sending anything.
                case 8:
                    midPanel = defaultMenu;
                    bottomPanel = secondaryMenu;
                    topPanel = null;
                    dragging = false;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Per-frame update. It runs the delayed commit, the mapX and time countdowns, reward payment,
     * the start countdown, overlay scrolling and the random NPC behaviour outside selection mode.
     */
    public final void noop(Object[] args) {
        long key = (Long) args[0];
        long positionKey = key ^ 0x15382290ad2L;
        long scrollKey = key ^ 0x3e807cb8c3b4L;
        long boardKey = key ^ 0x6d0f6f08b62aL;
        long actionKey = key ^ 0x522362958eb6L;
        long selectionKey = key ^ 0x40eb2621f786L;
        long overlayKey = key ^ 0x41271f3b9811L;
        long randomKey = key ^ 0x582e0e231ebaL;
        long loggerKey = key ^ 0x53e942cae470L;
        long rewardKey = key ^ 0x32576fcafc95L;
        long selectKey = key ^ 0x3062d63908b3L;
        long removeKey = key ^ 0x7132c99cd13eL;
        // Counts frames after a short press. A value of 3 becomes 2, 1 and then 0, and
        // cancelSelection runs on the third call; the next call moves it to -1, which stops the
        // countdown.
        if (delayCounter >= 0) {
            delayCounter--;
            if (delayCounter == 0) {
                cancelSelection(new Object[]{new Long(selectionKey)});
            }
        }
        // Outside selection mode, mapX drops by one per looked-up interval and stops at 0.
        if (inGameFlag || !demoFlag) {
            if (System.currentTimeMillis() - lastShakeTime >= decodeLong(32091, 0x5e404e0c7d3f0f54L ^ key)) {
                lastShakeTime = System.currentTimeMillis();
                mapX--;
                if (mapX < 0) {
                    mapX = 0;
                }
            }
        }
        LevelState player = GameMidlet.player;
        // Keeps the player at the horizontal centre of the visible area, a scaled distance above
        // the bottom of the screen, following the scroll position.
        player.setPosition(new Object[]{
                new Integer(ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX + Config.centerX),
                new Integer(ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollY + Config.screenHeight
                        - decodeInt14(1198, 0x797d5d9c3c2df9dL ^ key) * GameScreen5.scale),
                new Long(positionKey)});
        // Once per second: count the remaining time down
        if (System.currentTimeMillis() - lastTickTime >= decodeLong(6849, 0xce86fe8bceee8ccL ^ key)) {
            lastTickTime = System.currentTimeMillis();
            // Decrementing first and clamping afterwards means the step from 1 to 0 still counts
            // as time passed. Once at 0, further steps leave it at 0 without advancing
            // idleCounter.
            mapLevel--;
            if (mapLevel < 0) {
                mapLevel = 0;
            } else {
                idleCounter++;
                // Because idleCounter is incremented just before this check, the body runs on
                // every step in demo selection.
                if (demoFlag && !inGameFlag && idleCounter > 0) {
                    idleCounter = 0;
                    // Sends the active unit's level at most once per step, and only when it
                    // differs from the last one sent.
                    if (activeIndex >= 0 && units != null
                            && activeIndex < decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key)
                            && units[activeIndex] != null
                            && units[activeIndex].level != selectedIndex) {
                        selectedIndex = units[activeIndex].level;
                        RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)})
                                .sendIntValueMm2(new Object[]{new Long(selectKey), new Integer(selectedIndex)});
                    }
                }
            }
        }
        if (units != null) {
            int finished = 0;
            // The loop bound is checked at the top of each pass, so when i reaches the unit count
            // the finished total is judged before the break.
            for (int i = 0; ; i++) {
                if (i >= decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key)) {
                    // When every unit has used all its steps, the units are removed from the board
                    // once, guarded by busyFlag so later frames do not remove them again.
                    if (!busyFlag && finished == decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key)) {
                        busyFlag = true;
                        for (int j = 0; j < decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key); j++) {
                            BoardView.remove(new Object[]{units[j], new Long(removeKey)});
                        }
                    }
                    // Pays the reward into the player's first amount, shows it as a floating
                    // number near the bottom centre, and then drops level so the payment happens
                    // only once.
                    if (busyFlag && level != null) {
                        busyFlag = false;
                        Config.lastLevel = level;
                        GameMidlet.player.amounts[0] += level.reward;
                        Config.showFloatingNumber(new Object[]{
                                new Integer(level.reward),
                                new Integer(Config.centerX),
                                new Integer(Config.screenHeight - decodeInt14(23386, 0x63e8efa9f3338066L ^ key) * GameScreen5.scale),
                                new Long(rewardKey),
                                new Integer(-1)});
                        level = null;
                    }
                    break;
                }
                // Finished units are counted only outside selection mode, so in demo selection
                // this stays 0 and no removal happens.
                if (inGameFlag || !demoFlag) {
                    // A unit counts as finished once slot has passed its last step, that is, when
                    // slot is at least the length of weights.
                    if (units[i].slot >= units[i].weights.length) {
                        finished++;
                    }
                }
            }
        }
        Config.renderer.update(new Object[]{new Long(boardKey)});
        // Counts the start countdown down by one per call until it reaches 0, which ends its
        // drawing in paint.
        if (inGameFlag && lives > 0) {
            lives--;
        }
        // When the overlay reports its scroll is done, clearing lines hides it while keeping the
        // panel object.
        if (overlay != null && overlay.updateScroll(new Object[]{new Long(overlayKey)})) {
            overlay.lines = null;
        }
        // Selection mode stops here, so NPC actors stay still while the player chooses.
        if (!inGameFlag && demoFlag) {
            return;
        }
        // Board objects with a looked-up flags value are treated as Actor2. Each acts again after
        // a random delay, measured in the same countdown interval units.
        for (int i = 0; i < BoardView.objects.size(); i++) {
            ItemQueueView object;
            if ((object = (ItemQueueView) BoardView.objects.elementAt(i)).flags == decodeInt14(9746, 0x5a2bfc6d1375fd38L ^ key)) {
                Actor2 actor = (Actor2) object;
                // Time is in interval units since the epoch, cut to int for storage. The actor
                // acts when more than actionDelay units have passed since its last action.
                if (System.currentTimeMillis() / decodeLong(6849, 0xce86fe8bceee8ccL ^ key) - actor.lastActionTime > actor.actionDelay) {
                    actor.lastActionTime = (int) (System.currentTimeMillis() / decodeLong(6849, 0xce86fe8bceee8ccL ^ key));
                    // The next delay is a random amount plus a fixed looked-up minimum, so actors
                    // never act on two calls in a row.
                    actor.actionDelay = (short) (MathUtil.random(new Object[]{
                            new Integer(decodeInt14(4388, 0x710ee23a597bca1eL ^ key)), new Long(randomKey)})
                            + decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key));
                    int action = MathUtil.random(new Object[]{
                            new Integer(decodeInt14(12226, 0xf02bcb93ff0f4c2L ^ key)), new Long(randomKey)});
                    // Action 1 resets the state, 3 resets it and plays an action, 2 sets a
                    // looked-up state, and any other value sets state 2.
                    if (action == 1) {
                        actor.state = (byte) 0;
                    } else if (action == 3) {
                        actor.state = (byte) 0;
                        actor.playAction(new Object[]{new Long(actionKey)});
                    } else if (action == 2) {
                        actor.state = (byte) decodeInt14(788, 0xed444c91669d83bL ^ key);
                    } else {
                        actor.state = (byte) 2;
                    }
                }
            }
        }
    }

    /**
     * Passes the event to the navigator layer with this screen as the command target, then lets
     * BaseScreen handle it as well.
     */
    public final void onEvent(Object[] args) {
        int event = (Integer) args[0];
        long key = (Long) args[1];
        long superKey = key ^ 0L;
        long navigatorKey = key ^ 0x68ca3a4035c9L;
        long commandKey = key ^ 0x90ffb038f6fL;
        GameScreen2.clearLayer(new Object[]{new Long(navigatorKey)})
                .open(new Object[]{new Integer(event), new Long(commandKey), this});
        super.onEvent(new Object[]{new Integer(event), new Long(superKey)});
    }

    /**
     * Reads input once per frame. Keys move the row or popup selection, pointer presses choose a
     * target in selection mode, drags and releases settle the pending target, and renderer input
     * runs outside selection mode.
     */
    public final void tick(Object[] args) {
        long key = (Long) args[0];
        long pointerKey = key ^ 0x44dd59767851L;
        long selectionKey = key ^ 0x2b93127bcd9dL;
        long boardKey = key ^ 0x7a95a3f41326L;
        long superKey = key ^ 0L;
        long inputKey = key ^ 0x375d7ee469c4L;
        super.tick(new Object[]{new Long(superKey)});
        // Counts frames for press timing; pressFrame records this value when a target is pressed.
        frameCounter += 1L;
        if (Config.activeScene == null || !Scene.overlay) {
            super.tick(new Object[]{new Long(superKey)});
        }
        // Key navigation: moves inside the value grid while the popup is open, else along the units
        if (Config.isKeyPressed(new Object[]{new Integer(2), new Long(inputKey)})) {
            // In the popup, up moves one row of three unless already in the top row. Slot 4
            // becomes 1, while slot 1 stays put; with slotIndex -1, -1/3 is 0 in Java, so nothing
            // moves.
            if (dragging) {
                if (slotIndex / 3 > 0) {
                    slotIndex -= 3;
                }
            } else {
                // Without the popup, up selects the previous row and stops at 0.
                activeIndex--;
                if (activeIndex < 0) {
                    activeIndex = 0;
                }
            }
        } else if (Config.isKeyPressed(new Object[]{new Integer(decodeInt14(29797, 0x70f886b4b94f955bL ^ key)), new Long(inputKey)})) {
            if (dragging) {
                // Down moves one row unless in the last of three rows. From -1, Java gives -1/3 as
                // 0, so down jumps to cell 2.
                if (slotIndex / 3 < 2) {
                    slotIndex += 3;
                }
            } else {
                // Down selects the next row; past 5 it snaps to a looked-up row instead of
                // wrapping.
                activeIndex++;
                if (activeIndex > 5) {
                    activeIndex = decodeInt14(2778, 0x18e7e75658f9ebd8L ^ key);
                }
            }
        } else if (Config.isKeyPressed(new Object[]{new Integer(4), new Long(inputKey)})) {
            if (dragging) {
                // Left moves within the row and stops at the first column; from -1 it does
                // nothing, since -1 % 3 is -1 in Java.
                if (slotIndex % 3 > 0) {
                    slotIndex--;
                }
            }
        } else if (Config.isKeyPressed(new Object[]{new Integer(decodeInt14(12226, 0xf02d7c10baaced9L ^ key)), new Long(inputKey)})) {
            // Right stops at the third column. From -1 it selects cell 0, because -1 % 3 is -1,
            // which is below 2.
            if (dragging && slotIndex % 3 < 2) {
                slotIndex++;
            }
        }
        // Pointer picks are handled only in selection mode with units present. Each successful hit
        // consumes the press and starts a pending move stamped with the current frame.
        if (Config.pointerPressed && units != null && !inGameFlag && demoFlag) {
            if (dragging) {
                // The popup's close box is a square whose side is the same scaled size, placed at
                // the popup's top-right corner.
                if (Config.isPointerIn(new Object[]{
                        new Integer(centerX + panelSpan - decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale),
                        new Integer(centerY),
                        new Integer(decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale),
                        new Long(pointerKey),
                        new Integer(decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale)})) {
                    Config.pointerPressed = false;
                    themeIndex = (byte) decodeInt14(6187, 0x6b8d7d442df905L ^ key);
                    pendingMove = true;
                    pressFrame = frameCounter;
                } else {
                    // Hit-tests the popup cells in the same layout paint uses. With a scale of 1
                    // and a frameWidth of 30, cell 4 is in column 1 at centerX+5+35, and in row 1,
                    // one row pitch below the grid's top, which is three row pitches above the
                    // popup's bottom.
                    for (int i = 0; i < decodeInt14(9746, 0x5a2b9715272fc723L ^ key); i++) {
                        if (Config.isPointerIn(new Object[]{
                                new Integer(centerX + 5 * GameScreen5.scale + i % 3 * (5 * GameScreen5.scale + spriteSlot.frameWidth)),
                                new Integer(centerY + (popupHeight
                                        - decodeInt14(18389, 0x143dac48c13326ddL ^ key) * GameScreen5.scale * 3)
                                        + i / 3 * decodeInt14(18389, 0x143dac48c13326ddL ^ key)
                                        * GameScreen5.scale - 1 * GameScreen5.scale),
                                new Integer(decodeInt14(29215, 0x1db06fd894f91323L ^ key) * GameScreen5.scale),
                                new Long(pointerKey),
                                new Integer(decodeInt14(8124, 0x505f04533109febaL ^ key) * GameScreen5.scale)})) {
                            slotIndex = i;
                            Config.pointerPressed = false;
                            pendingMove = true;
                            pressFrame = frameCounter;
                            break;
                        }
                    }
                }
            } else {
                // Each unit row has two targets, the portrait area and the selection box at the
                // right edge; the portrait is checked first and wins when both match.
                for (int i = 0; i < decodeInt14(12226, 0xf02d7c10baaced9L ^ key); i++) {
                    // Panel coordinates are relative to the view, so offsetX and offsetY are added
                    // here, matching the translate paint applies before drawing.
                    if (Config.isPointerIn(new Object[]{
                            new Integer(offsetX + panelX + decodeInt14(12486, 0x4c5a4aef1ef5d1f5L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(13612, 0x61470e304191543cL ^ key) * GameScreen5.scale),
                            new Integer(offsetY + panelY + 3 * GameScreen5.scale
                                    + decodeInt14(21115, 0x3885319de94bb340L ^ key) * GameScreen5.scale * i
                                    + decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(29803, 0x64b0a248c2c69579L ^ key) * GameScreen5.scale),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale)})) {
                        hoverIndex = i;
                        pendingMove = true;
                        Config.pointerPressed = false;
                        pressFrame = frameCounter;
                        break;
                    }
                    if (Config.isPointerIn(new Object[]{
                            new Integer(offsetX + panelX + panelWidth - 1 * GameScreen5.scale - spriteSlot.frameWidth),
                            new Integer(offsetY + panelY + 3 * GameScreen5.scale
                                    + decodeInt14(21115, 0x3885319de94bb340L ^ key) * GameScreen5.scale * i
                                    + decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(29803, 0x64b0a248c2c69579L ^ key) * GameScreen5.scale),
                            new Integer(decodeInt14(29215, 0x1db06fd894f91323L ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale)})) {
                        activeIndex = i;
                        pendingMove = true;
                        Config.pointerPressed = false;
                        pressFrame = frameCounter;
                        break;
                    }
                }
            }
        }
        if (pendingMove) {
            // While dragging, a pointer that leaves the pressed area drops that selection
            if (Config.pointerDragged) {
                if (slotIndex != -1) {
                    if (!Config.isPointerIn(new Object[]{
                            new Integer(centerX + 5 * GameScreen5.scale + slotIndex % 3 * (5 * GameScreen5.scale + spriteSlot.frameWidth)),
                            new Integer(centerY
                                    + (popupHeight - decodeInt14(18389, 0x143dac48c13326ddL ^ key) * GameScreen5.scale * 3)
                                    + slotIndex / 3 * decodeInt14(18389, 0x143dac48c13326ddL ^ key) * GameScreen5.scale
                                    - 1 * GameScreen5.scale),
                            new Integer(decodeInt14(29215, 0x1db06fd894f91323L ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(15979, 0x1c8988a8fa8cdf7fL ^ key) * GameScreen5.scale)})) {
                        slotIndex = -1;
                    }
                } else if (themeIndex != 0) {
                    if (!Config.isPointerIn(new Object[]{
                            new Integer(centerX + panelSpan - decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale),
                            new Integer(centerY),
                            new Integer(decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(23386, 0x63e884d1c769ba7dL ^ key) * GameScreen5.scale)})) {
                        themeIndex = 0;
                    }
                } else if (hoverIndex != -1) {
                    if (!Config.isPointerIn(new Object[]{
                            new Integer(offsetX + panelX + decodeInt14(12486, 0x4c5a4aef1ef5d1f5L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(29803, 0x64b0a248c2c69579L ^ key) * GameScreen5.scale),
                            new Integer(offsetY + panelY + 3 * GameScreen5.scale
                                    + decodeInt14(21115, 0x3885319de94bb340L ^ key) * GameScreen5.scale * hoverIndex
                                    + decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(29803, 0x64b0a248c2c69579L ^ key) * GameScreen5.scale),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale)})) {
                        hoverIndex = -1;
                    }
                } else if (activeIndex != -1 && !dragging) {
                    if (!Config.isPointerIn(new Object[]{
                            new Integer(offsetX + panelX + panelWidth - 1 * GameScreen5.scale - spriteSlot.frameWidth),
                            new Integer(offsetY + panelY + 3 * GameScreen5.scale
                                    + decodeInt14(21115, 0x3885319de94bb340L ^ key) * GameScreen5.scale * activeIndex
                                    + decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale / 2
                                    - decodeInt14(29803, 0x64b0a248c2c69579L ^ key) * GameScreen5.scale),
                            new Integer(decodeInt14(29215, 0x1db06fd894f91323L ^ key) * GameScreen5.scale),
                            new Long(pointerKey),
                            new Integer(decodeInt14(28866, 0x5cdb255352c011c6L ^ key) * GameScreen5.scale)})) {
                        activeIndex = -1;
                    }
                }
            }
            if (Config.pointerReleased) {
                // A press held longer than a looked-up number of frames commits at once; a shorter
                // one waits for delayCounter to run out in noop.
                if (frameCounter - pressFrame > decodeLong(19790, 0x3081c04880ad0559L ^ key)) {
                    cancelSelection(new Object[]{new Long(selectionKey)});
                } else {
                    delayCounter = (byte) decodeInt14(6187, 0x6b8d7d442df905L ^ key);
                }
                // Both are cleared so the same release is not handled again on the next frame.
                pendingMove = false;
                Config.pointerReleased = false;
            }
        }
        // The renderer receives input only while racing or outside demo mode.
        if (inGameFlag || !demoFlag) {
            Config.renderer.handleInput(new Object[]{new Long(boardKey)});
        }
    }

    /**
     * Acts on the pending pointer target in priority order. A chosen cell sends its value and
     * closes the popup, the close box closes it, a portrait sends that unit's level, and a chosen
     * row box opens the popup.
     */
    private void cancelSelection(Object[] args) {
        long key = keyHash ^ (Long) args[0];
        long loggerKey = key ^ 0x3fefe0795a97L;
        long slotKey = key ^ 0x400b3a2f9fc6L;
        long selectKey = key ^ 0x5c64748ab654L;
        long betKey = key ^ 0x7b29ad1eda84L;
        // Requires activeIndex to still be valid, since it indexes units. After sending, every
        // selection is reset before the follow-up command is run.
        if (slotIndex != -1) {
            RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)})
                    .sendIntValueU(new Object[]{new Integer(units[activeIndex].level), new Long(betKey), new Integer(slotOrder[slotIndex])});
            slotIndex = -1;
            activeIndex = -1;
            dragging = false;
            onSlot(new Object[]{new Long(slotKey), new Integer(decodeInt14(29797, 0x70f881ca2fa611a7L ^ key))});
            return;
        }
        // The close box only closes the popup and clears the row choice; nothing is sent.
        if (themeIndex > 0) {
            themeIndex = 0;
            dragging = false;
            activeIndex = -1;
            return;
        }
        // Sends the pressed unit's level, the same kind of message noop sends each step for the
        // active row.
        if (hoverIndex != -1) {
            RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)})
                    .sendIntValueMm2(new Object[]{new Long(selectKey), new Integer(units[hoverIndex].level)});
            hoverIndex = -1;
            return;
        }
        // Same as onSlot case 1: opens the popup for the chosen row.
        if (activeIndex != -1) {
            dragging = true;
            midPanel = pauseMenu;
            bottomPanel = null;
            topPanel = errorMenu;
        }
    }

    /**
     * Draws a framed box from a sprite sheet: four corner frames, repeated edge frames and an
     * optional solid fill inside. Arguments: key, graphics, x, y, width, height, sheet and fill
     * colour, where -1 means no fill.
     */
    private static void drawGrid(Object[] args) {
        long rawKey = (Long) args[0];
        Graphics graphics = (Graphics) args[1];
        int x = (Integer) args[2];
        int y = (Integer) args[3];
        int width = (Integer) args[4];
        int height = (Integer) args[5];
        SpriteSheet sheet = (SpriteSheet) args[6];
        int fillColor = (Integer) args[7];
        long key = keyHash ^ rawKey;
        long frameKey = key ^ 0x16a5f97cff1bL;
        // Corners
        sheet.drawStrip(new Object[]{new Integer(0), new Integer(x), new Long(frameKey), new Integer(y), new Integer(0), graphics});
        sheet.drawStrip(new Object[]{new Integer(2), new Integer(x + width - sheet.frameWidth), new Long(frameKey),
                new Integer(y), new Integer(0), graphics});
        sheet.drawStrip(new Object[]{new Integer(5), new Integer(x), new Long(frameKey),
                new Integer(y + height - sheet.frameHeight), new Integer(0), graphics});
        sheet.drawStrip(new Object[]{new Integer(decodeInt14(788, 0xed4602d37483eb4L ^ key)),
                new Integer(x + width - sheet.frameWidth), new Long(frameKey),
                new Integer(y + height - sheet.frameHeight), new Integer(0), graphics});
        // Top and bottom edges
        for (int i = 0; i < (width - (sheet.frameWidth << 1)) / sheet.frameWidth; i++) {
            sheet.drawStrip(new Object[]{new Integer(1), new Integer(x + (i + 1) * sheet.frameWidth), new Long(frameKey),
                    new Integer(y), new Integer(0), graphics});
            sheet.drawStrip(new Object[]{new Integer(decodeInt14(12226, 0xf02985d1ed1124dL ^ key)),
                    new Integer(x + (i + 1) * sheet.frameWidth), new Long(frameKey),
                    new Integer(y + height - sheet.frameHeight), new Integer(0), graphics});
        }
        // Always drawn, even when the loop already reached the corner; at exact multiples it just
        // redraws the last tile.
        sheet.drawStrip(new Object[]{new Integer(1), new Integer(x + width - (sheet.frameWidth << 1)), new Long(frameKey),
                new Integer(y), new Integer(0), graphics});
        sheet.drawStrip(new Object[]{new Integer(decodeInt14(12226, 0xf02985d1ed1124dL ^ key)),
                new Integer(x + width - (sheet.frameWidth << 1)), new Long(frameKey),
                new Integer(y + height - sheet.frameHeight), new Integer(0), graphics});
        // Left and right edges
        for (int i = 0; i < (height - (sheet.frameHeight << 1)) / sheet.frameHeight; i++) {
            sheet.drawStrip(new Object[]{new Integer(3), new Integer(x), new Long(frameKey),
                    new Integer(y + (i + 1) * sheet.frameHeight), new Integer(0), graphics});
            sheet.drawStrip(new Object[]{new Integer(4), new Integer(x + width - sheet.frameWidth), new Long(frameKey),
                    new Integer(y + (i + 1) * sheet.frameHeight), new Integer(0), graphics});
        }
        sheet.drawStrip(new Object[]{new Integer(3), new Integer(x), new Long(frameKey),
                new Integer(y + height - (sheet.frameHeight << 1)), new Integer(0), graphics});
        sheet.drawStrip(new Object[]{new Integer(4), new Integer(x + width - sheet.frameWidth), new Long(frameKey),
                new Integer(y + height - (sheet.frameHeight << 1)), new Integer(0), graphics});
        // A fill colour of -1 leaves the inside transparent; any other value fills the area
        // between the borders.
        if (fillColor == -1) {
            return;
        }
        graphics.setColor(fillColor);
        graphics.fillRect(x + sheet.frameWidth, y + sheet.frameHeight, width - (sheet.frameWidth << 1),
                height - (sheet.frameHeight << 1));
    }

    /**
     * Draws the background and board first. It then draws either the selection view or the start
     * countdown, followed by the text overlay, BaseScreen's panels when no overlay scene is
     * active, mapX while busy, and Config's global overlays.
     */
    public final void paint(Object[] args) {
        long key = (Long) args[0];
        Graphics graphics = (Graphics) args[1];
        long overlaysKey = key ^ 0x2b08573f42c4L;
        long anchoredKey = key ^ 0x6758ae5fc7bfL;
        long slotKey = key ^ 0x5fef1e9045cdL;
        long fontHeightKey = key ^ 0xa330bbaa31dL;
        long panelKey = key ^ 0x56abf9203100L;
        long frameKey = key ^ 0x3585818421f8L;
        long iconKey = key ^ 0x2482a4968698L;
        long clipKey = key ^ 0x7f2a66bbbef1L;
        long gridKey = key ^ 0x65a7637ef3b7L;
        long superKey = key ^ 0L;
        long textKey = key ^ 0x3ea7baa55dcL;
        long backgroundKey = key ^ 0x2d4f38a848fcL;
        long framesKey = key ^ 0x35422ae92a04L;
        // Background and board objects are drawn before anything else so the selection frame
        // appears on top of them.
        updateCell(new Object[]{graphics, new Long(backgroundKey)});
        Config.prepareGraphics(new Object[]{new Long(clipKey), graphics});
        if (demoFlag) {
            Config.painter.drawFrame(new Object[]{graphics, new Integer(offsetX), new Integer(offsetY),
                    new Integer(viewWidth), new Integer(viewHeight), new Integer(Renderer2.colors[2]), new Long(frameKey),
                    new Integer(Renderer2.colors[3]), new Integer(1)});
            // From here on, coordinates are relative to the view's top-left corner, which is why
            // pointer hit tests add offsetX and offsetY themselves.
            graphics.translate(offsetX, offsetY);
            Config.font.drawString(new Object[]{graphics, Strings.selectText, new Integer(viewWidth / 2), new Long(textKey),
                    new Integer(decodeInt14(12226, 0xf02d117f93da89bL ^ key) * GameScreen5.scale), new Integer(2)});
            // The board gets an unfilled border from spriteNormal, while the panel uses the shared
            // Renderer2 sheet and a looked-up fill colour.
            drawGrid(new Object[]{new Long(gridKey), graphics, new Integer(boardX), new Integer(boardY),
                    new Integer(boardWidth), new Integer(boardHeight), spriteNormal, new Integer(-1)});
            drawGrid(new Object[]{new Long(gridKey), graphics, new Integer(panelX), new Integer(panelY),
                    new Integer(panelWidth), new Integer(panelHeight), Renderer2.sheet,
                    new Integer(decodeInt14(17087, 0x691b653186045c0L ^ key))});
            // One row per unit: portrait, icon, name, selection box and bet count
            for (int i = 0; i < decodeInt14(12226, 0xf02d117f93da89bL ^ key); i++) {
                // Row i starts at panelY + 3·scale + spriteRow·i; the portrait frame uses frame 1
                // while its row is pressed.
                spriteSelected.drawRow(new Object[]{
                        new Integer(hoverIndex == i ? 1 : 0),
                        new Integer(panelX + decodeInt14(14780, 0x15bf8ce8bfaf3ed1L ^ key) * GameScreen5.scale / 2),
                        new Integer(panelY + 3 * GameScreen5.scale + spriteRow * i
                                + decodeInt14(28866, 0x5cdb2385a0577784L ^ key) * GameScreen5.scale / 2),
                        new Integer(0), new Long(anchoredKey), new Integer(3), graphics});
                // Each unit's image is looked up by its kind, centred on the portrait frame;
                // anchor 3 is HCENTER|VCENTER.
                GameSaveManager.drawImageById(new Object[]{graphics, new Integer(units[i].kind), new Long(iconKey),
                        new Integer(panelX + decodeInt14(12486, 0x4c5a4c39ec62b7b7L ^ key) * GameScreen5.scale / 2),
                        new Integer(panelY + 3 * GameScreen5.scale + spriteRow * i
                                + decodeInt14(28866, 0x5cdb2385a0577784L ^ key) * GameScreen5.scale / 2),
                        new Integer(3)});
                Config.smallFont.drawString(new Object[]{graphics, new StringBuffer("").append(units[i].label).toString(),
                        new Integer(panelX + decodeInt14(12486, 0x4c5a4c39ec62b7b7L ^ key) * GameScreen5.scale / 2
                                + spriteSelected.frameWidth / 2 - 5 * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(panelY + 3 * GameScreen5.scale + spriteRow * i
                                + decodeInt14(28866, 0x5cdb2385a0577784L ^ key) * GameScreen5.scale / 2
                                + spriteSelected.frameHeight / 2 - GameScreen5.fontHeight),
                        new Integer(2)});
                // The selection box uses frame 1 for the active row. The score or select text is
                // centred on it, with a small upward nudge.
                spriteSlot.drawStrip(new Object[]{
                        new Integer(activeIndex == i ? 1 : 0),
                        new Integer(panelX + panelWidth - 1 * GameScreen5.scale - spriteSlot.frameWidth),
                        new Long(slotKey),
                        new Integer(panelY + decodeInt14(788, 0xed42967d0a48462L ^ key) * GameScreen5.scale + spriteRow * i),
                        new Integer(0), graphics});
                // A positive score shows the unit's count; zero or less shows the select prompt
                // instead.
                if (units[i].score > 0) {
                    Config.font.drawString(new Object[]{graphics, new StringBuffer().append(units[i].score).toString(),
                            new Integer(panelX + panelWidth - 1 * GameScreen5.scale - spriteSlot.frameWidth / 2),
                            new Long(textKey),
                            new Integer(panelY + decodeInt14(788, 0xed42967d0a48462L ^ key) * GameScreen5.scale
                                    + spriteRow * i + spriteSlot.frameHeight / 2 - GameScreen5.lineHeight / 2
                                    - GameScreen5.scale - 1),
                            new Integer(2)});
                } else {
                    Config.font.drawString(new Object[]{graphics, Strings.selectText,
                            new Integer(panelX + panelWidth - 1 * GameScreen5.scale - spriteSlot.frameWidth / 2),
                            new Long(textKey),
                            new Integer(panelY + decodeInt14(788, 0xed42967d0a48462L ^ key) * GameScreen5.scale
                                    + spriteRow * i + spriteSlot.frameHeight / 2 - GameScreen5.lineHeight / 2
                                    - GameScreen5.scale - 1),
                            new Integer(2)});
                }
            }
            // The detail board shows a title, icon, four label and value lines, then the remaining
            // time next to icon frame 0 and the player's first amount next to frame 1.
            if (showDetails && units != null) {
                Config.font.drawString(new Object[]{graphics, titleText, new Integer(boardX + boardWidth / 2), new Long(textKey),
                        new Integer(boardY + decodeInt14(12226, 0xf02d117f93da89bL ^ key) * GameScreen5.scale), new Integer(2)});
                GameSaveManager.drawImageById(new Object[]{graphics, new Integer(iconId), new Long(iconKey),
                        new Integer(boardX + boardWidth / 2),
                        new Integer(boardY + decodeInt14(5305, 0xe36ab237cd093e7L ^ key) * GameScreen5.scale),
                        new Integer(3)});
                // Lines are one lineHeight apart. Each value is vertically centred on its line by
                // half the line height minus half the font height.
                int firstLineY = boardY + decodeInt14(1142, 0x4ae24e752eb2832eL ^ key) * GameScreen5.scale;
                Config.font.drawString(new Object[]{graphics, Strings.countLabel, new Integer(boardX + 5 * GameScreen5.scale),
                        new Long(textKey), new Integer(firstLineY), new Integer(0)});
                Config.numberFont.drawString(new Object[]{graphics, new StringBuffer().append(itemCount).append("").toString(),
                        new Integer(boardX + boardWidth - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(firstLineY + GameScreen5.lineHeight / 2 - GameScreen5.fontHeight / 2),
                        new Integer(1)});
                int secondLineY = firstLineY + GameScreen5.lineHeight;
                Config.font.drawString(new Object[]{graphics, Strings.rankLabel, new Integer(boardX + 5 * GameScreen5.scale),
                        new Long(textKey), new Integer(secondLineY), new Integer(0)});
                Config.numberFont.drawString(new Object[]{graphics, new StringBuffer("").append(rank).toString(),
                        new Integer(boardX + boardWidth - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(secondLineY + GameScreen5.lineHeight / 2 - GameScreen5.fontHeight / 2),
                        new Integer(1)});
                int thirdLineY = secondLineY + GameScreen5.lineHeight;
                Config.font.drawString(new Object[]{graphics, Strings.typeLabel, new Integer(boardX + 5 * GameScreen5.scale),
                        new Long(textKey), new Integer(thirdLineY), new Integer(0)});
                // primaryType and secondaryType index Strings.typeNames directly, so values
                // outside that array throw while painting.
                Config.numberFont.drawString(new Object[]{graphics, new StringBuffer().append(Strings.typeNames[primaryType]).toString(),
                        new Integer(boardX + boardWidth - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(thirdLineY + GameScreen5.lineHeight / 2 - GameScreen5.fontHeight / 2),
                        new Integer(1)});
                int fourthLineY = thirdLineY + GameScreen5.lineHeight;
                Config.font.drawString(new Object[]{graphics, Strings.subtypeLabel, new Integer(boardX + 5 * GameScreen5.scale),
                        new Long(textKey), new Integer(fourthLineY), new Integer(0)});
                Config.numberFont.drawString(new Object[]{graphics, new StringBuffer().append(Strings.typeNames[secondaryType]).toString(),
                        new Integer(boardX + boardWidth - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(fourthLineY + GameScreen5.lineHeight / 2 - GameScreen5.fontHeight / 2),
                        new Integer(1)});
                spriteCursor.drawRow(new Object[]{
                        new Integer(0),
                        new Integer(boardX + spriteCursor.frameWidth / 2
                                + decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Integer(boardY + boardHeight - Config.bottomMargin - spriteCursor.frameHeight
                                - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Integer(0), new Long(anchoredKey), new Integer(3), graphics});
                Config.font.drawString(new Object[]{graphics, new StringBuffer(String.valueOf(mapLevel)).toString(),
                        new Integer(boardX + decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale
                                + spriteCursor.frameWidth + 2 * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(boardY + boardHeight - Config.bottomMargin - spriteCursor.frameHeight
                                - decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale
                                - Config.font.getHeight(new Object[]{new Long(fontHeightKey)}) / 2),
                        new Integer(0)});
                spriteCursor.drawRow(new Object[]{
                        new Integer(1),
                        new Integer(boardX + spriteCursor.frameWidth / 2
                                + decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale),
                        new Integer(boardY + boardHeight - Config.bottomMargin - GameScreen5.scale),
                        new Integer(0), new Long(anchoredKey), new Integer(3), graphics});
                Config.font.drawString(new Object[]{graphics, new StringBuffer(String.valueOf(GameMidlet.player.amounts[0])).toString(),
                        new Integer(boardX + decodeInt14(29797, 0x70f880624bd8f319L ^ key) * GameScreen5.scale
                                + spriteCursor.frameWidth + 2 * GameScreen5.scale),
                        new Long(textKey),
                        new Integer(boardY + boardHeight - Config.bottomMargin - GameScreen5.scale
                                - GameScreen5.lineHeight / 2),
                        new Integer(0)});
            }
            // Popup with the grid of selectable values
            if (dragging) {
                Config.prepareGraphics(new Object[]{new Long(clipKey), graphics});
                Config.painter.drawFrame(new Object[]{graphics, new Integer(centerX), new Integer(centerY),
                        new Integer(panelSpan), new Integer(popupHeight), new Integer(Renderer2.colors[2]), new Long(frameKey),
                        new Integer(Renderer2.colors[3]), new Integer(1)});
                graphics.translate(centerX, centerY);
                Config.font.drawString(new Object[]{graphics, Strings.slotTitle, new Integer(panelSpan / 2), new Long(textKey),
                        new Integer(decodeInt14(4388, 0x710e8f949fb69647L ^ key) * GameScreen5.scale), new Integer(2)});
                // Each cell uses the same position formula as the pointer hit test in tick;
                // changing one without the other makes taps miss the cells.
                for (int i = 0; i < decodeInt14(9746, 0x5a2b91c3d5b8a161L ^ key); i++) {
                    spriteSlot.drawStrip(new Object[]{
                            new Integer(slotIndex == i ? 1 : 0),
                            new Integer(5 * GameScreen5.scale + i % 3 * (5 * GameScreen5.scale + spriteSlot.frameWidth)),
                            new Long(slotKey),
                            new Integer(popupHeight - decodeInt14(22751, 0x1f5cb7dcc885f85L ^ key) * GameScreen5.scale * 3
                                    + i / 3 * decodeInt14(18389, 0x143daa9e33a4409fL ^ key) * GameScreen5.scale),
                            new Integer(0), graphics});
                    // The cell's value from slotOrder is centred in its box, with the digit height
                    // used to centre it vertically.
                    Config.numberFont.drawString(new Object[]{graphics, new StringBuffer(String.valueOf(slotOrder[i])).toString(),
                            new Integer(5 * GameScreen5.scale + i % 3 * (5 * GameScreen5.scale + spriteSlot.frameWidth)
                                    + spriteSlot.frameWidth / 2),
                            new Long(textKey),
                            new Integer(popupHeight - decodeInt14(18389, 0x143daa9e33a4409fL ^ key) * GameScreen5.scale * 3
                                    + i / 3 * decodeInt14(18389, 0x143daa9e33a4409fL ^ key) * GameScreen5.scale
                                    + spriteSlot.frameHeight / 2 - GameScreen5.digitHeight / 2),
                            new Integer(2)});
                }
            }
        } else if (inGameFlag && lives > 0) {
            // Start countdown, one frame of a four-frame strip per step
            SpriteFrame frames;
            // The countdown strip is cut into four equal frames and skipped when the cached tile
            // reports state -1. The frame row is 3 minus lives divided by a looked-up step, so as
            // lives falls, the frame moves toward the last row.
            if ((frames = GameSaveManager.getTileCached(new Object[]{
                    new Integer(decodeInt14(10518, 0x612bc03754c1ae53L ^ key)), new Long(framesKey)})).state != -1) {
                int frameHeight = frames.height / 4;
                // Drawn centred on the screen with anchor 3, which is HCENTER|VCENTER, independent
                // of the view offsets.
                graphics.drawRegion(frames.image, 0,
                        (3 - lives / decodeInt14(29999, 0x6a5431c1e9007263L ^ key)) * frameHeight, frames.width, frameHeight, 0,
                        Config.width / 2, Config.screenHeight / 2, 3);
            }
        }
        // Reset before the overlay and BaseScreen's panels, so earlier translates do not shift
        // them.
        Config.prepareGraphics(new Object[]{new Long(clipKey), graphics});
        if (overlay != null && overlay.lines != null) {
            overlay.draw(new Object[]{graphics, new Long(panelKey)});
        }
        if (Config.activeScene == null || !Scene.overlay) {
            super.paint(new Object[]{new Long(superKey), graphics});
        }
        if (inGameFlag || !demoFlag) {
            // mapX is shown at the top centre only while the units are being cleared and no dialog
            // is open.
            if (Config.activeDialog == null && busyFlag) {
                Config.numberFont.drawString(new Object[]{graphics, new StringBuffer(String.valueOf(mapX)).toString(),
                        new Integer(Config.centerX), new Long(textKey), new Integer(5), new Integer(2)});
            }
        }
        Config.paintOverlay(new Object[]{new Long(overlaysKey), graphics});
    }

    /**
     * Draws the board: the background from the renderer, border tiles at each end of the track
     * when that end is visible, and then the board objects.
     */
    public final void updateCell(Object[] args) {
        Graphics graphics = (Graphics) args[0];
        long key = (Long) args[1];
        long tileKey = key ^ 0x71fa3da48f06L;
        long scrollKey = key ^ 0x7e6182ddd711L;
        long clipKey = key ^ 0x52655e13f60dL;
        long backgroundKey = key ^ 0x6c65207813beL;
        long objectsKey = key ^ 0x5015139fc4cbL;
        Config.prepareGraphics(new Object[]{new Long(clipKey), graphics});
        Config.renderer.paintBack(new Object[]{new Long(backgroundKey), graphics});
        // Border tiles on both ends of the track, only when those ends are in view
        for (int i = 0; i < decodeInt14(12226, 0xf02fc58c195e067L ^ key); i++) {
            // The left border sits at column 3 and is drawn while the camera is within four tiles
            // of the start.
            if (ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX <= 4 * (BoardView.tileSize * GameScreen5.scale)) {
                SpriteSheet border = BoardView.borderSprite;
                border.drawCellFlipped(new Object[]{new Long(tileKey), new Integer(0), new Integer(i % 2 == 0 ? 2 : 3),
                        new Integer(3 * (BoardView.tileSize * GameScreen5.scale)),
                        new Integer((i + decodeInt14(12226, 0xf02fc58c195e067L ^ key)) * BoardView.tileSize * GameScreen5.scale),
                        new Integer(0), graphics});
            }
            // The right border sits three columns before the end and is drawn once the screen's
            // right edge reaches it.
            if (ScrollView.getInstance(new Object[]{new Long(scrollKey)}).scrollX + Config.width
                    >= (BoardView.columns - 3) * (BoardView.tileSize * GameScreen5.scale)) {
                SpriteSheet border = BoardView.borderSprite;
                border.drawCellFlipped(new Object[]{new Long(tileKey), new Integer(0), new Integer(i % 2 == 0 ? 2 : 3),
                        new Integer((BoardView.columns - 3) * (BoardView.tileSize * GameScreen5.scale)),
                        new Integer((i + decodeInt14(12226, 0xf02fc58c195e067L ^ key)) * BoardView.tileSize * GameScreen5.scale),
                        new Integer(0), graphics});
            }
        }
        // Board objects are drawn after the borders, so units and actors appear over them.
        Config.renderer.drop(new Object[]{graphics, new Long(objectsKey)});
        Config.prepareGraphics(new Object[]{new Long(clipKey), graphics});
    }

    /**
     * Shows a message in a bottom text panel and records it through the logger. Empty text is
     * ignored and leaves the current panel in place.
     */
    public final void execute(Object[] args) {
        long key = (Long) args[0];
        String text = (String) args[1];
        long navigatorKey = key ^ 0x48143112cc85L;
        long sendKey = key ^ 0x3dcc50eabe8fL;
        long loggerKey = key ^ 0x6f1f20dadc7cL;
        long beginKey = key ^ 0x3a5559f3b1f8L;
        long writeKey = key ^ 0x1442bf6c0155L;
        long panelKey = key ^ 0x46136e031a6bL;
        if (text.equals("")) {
            return;
        }
        overlay = new TextPanel(panelKey, decodeInt14(29464, 0x1d659599a5091019L ^ key), text, (byte) 0);
        overlay.cellX = Config.centerX;
        // Places the panel above the footer and the navigator form. For example, a screen height
        // of 320, a panel height of 40, a footer of 20 and a form height of 60 put it at y 200.
        overlay.cellY = Config.screenHeight - overlay.height - Config.footerHeight
                - GameScreen2.clearLayer(new Object[]{new Long(navigatorKey)}).form.viewHeight;
        // Opens a connection with a looked-up code, writes the text as UTF and closes again, in
        // that order.
        RecordStoreLogger writer = RecordStoreLogger.getInstance(new Object[]{new Long(loggerKey)});
        writer.openConnection(new Object[]{new Integer(decodeInt14(9746, 0x5a2bc09b7165c534L ^ key)), new Long(beginKey)});
        writer.sendUTF(new Object[]{new Long(writeKey), text});
        writer.close(new Object[]{new Long(sendKey)});
    }

    /**
     * Returns the string at an index built from id and key, decoding it on first use. Later calls
     * with the same index return the cached copy whatever key they pass.
     */
    private static String decodeString10(int id, int salt, int key) {
        int index = (id ^ key ^ 0x2de2) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = stringTable[index].toCharArray();
            int shift;
            // The low byte of the stored first character picks a shift from a fixed 256-entry
            // table; any value not listed falls to the default.
            switch (chars[0] & 0xff) {
                case 0: shift = 77; break;
                case 1: shift = 43; break;
                case 2: shift = 199; break;
                case 3: shift = 107; break;
                case 4: shift = 15; break;
                case 5: shift = 120; break;
                case 6: shift = 235; break;
                case 7: shift = 170; break;
                case 8: shift = 140; break;
                case 9: shift = 195; break;
                case 10: shift = 226; break;
                case 11: shift = 63; break;
                case 12: shift = 104; break;
                case 13: shift = 100; break;
                case 14: shift = 20; break;
                case 15: shift = 224; break;
                case 16: shift = 9; break;
                case 17: shift = 188; break;
                case 18: shift = 139; break;
                case 19: shift = 86; break;
                case 20: shift = 124; break;
                case 21: shift = 61; break;
                case 22: shift = 109; break;
                case 23: shift = 209; break;
                case 24: shift = 119; break;
                case 25: shift = 255; break;
                case 26: shift = 150; break;
                case 27: shift = 221; break;
                case 28: shift = 229; break;
                case 29: shift = 60; break;
                case 30: shift = 10; break;
                case 31: shift = 163; break;
                case 32: shift = 125; break;
                case 33: shift = 251; break;
                case 34: shift = 46; break;
                case 35: shift = 121; break;
                case 36: shift = 183; break;
                case 37: shift = 31; break;
                case 38: shift = 118; break;
                case 39: shift = 103; break;
                case 40: shift = 236; break;
                case 41: shift = 115; break;
                case 42: shift = 246; break;
                case 43: shift = 64; break;
                case 44: shift = 131; break;
                case 45: shift = 80; break;
                case 46: shift = 78; break;
                case 47: shift = 108; break;
                case 48: shift = 112; break;
                case 49: shift = 123; break;
                case 50: shift = 62; break;
                case 51: shift = 232; break;
                case 52: shift = 73; break;
                case 53: shift = 145; break;
                case 54: shift = 171; break;
                case 55: shift = 142; break;
                case 56: shift = 45; break;
                case 57: shift = 65; break;
                case 58: shift = 72; break;
                case 59: shift = 231; break;
                case 60: shift = 176; break;
                case 61: shift = 225; break;
                case 62: shift = 253; break;
                case 63: shift = 137; break;
                case 64: shift = 52; break;
                case 65: shift = 158; break;
                case 66: shift = 194; break;
                case 67: shift = 122; break;
                case 68: shift = 75; break;
                case 69: shift = 13; break;
                case 70: shift = 180; break;
                case 71: shift = 160; break;
                case 72: shift = 247; break;
                case 73: shift = 227; break;
                case 74: shift = 21; break;
                case 75: shift = 48; break;
                case 76: shift = 223; break;
                case 77: shift = 130; break;
                case 78: shift = 230; break;
                case 79: shift = 217; break;
                case 80: shift = 198; break;
                case 81: shift = 179; break;
                case 82: shift = 190; break;
                case 83: shift = 32; break;
                case 84: shift = 138; break;
                case 85: shift = 204; break;
                case 86: shift = 177; break;
                case 87: shift = 6; break;
                case 88: shift = 89; break;
                case 89: shift = 2; break;
                case 90: shift = 76; break;
                case 91: shift = 168; break;
                case 92: shift = 47; break;
                case 93: shift = 228; break;
                case 94: shift = 19; break;
                case 95: shift = 216; break;
                case 96: shift = 50; break;
                case 97: shift = 211; break;
                case 98: shift = 74; break;
                case 99: shift = 12; break;
                case 100: shift = 186; break;
                case 101: shift = 146; break;
                case 102: shift = 200; break;
                case 103: shift = 126; break;
                case 104: shift = 162; break;
                case 105: shift = 189; break;
                case 106: shift = 234; break;
                case 107: shift = 91; break;
                case 108: shift = 85; break;
                case 109: shift = 128; break;
                case 110: shift = 141; break;
                case 111: shift = 37; break;
                case 112: shift = 238; break;
                case 113: shift = 175; break;
                case 114: shift = 96; break;
                case 115: shift = 135; break;
                case 116: shift = 167; break;
                case 117: shift = 27; break;
                case 118: shift = 214; break;
                case 119: shift = 132; break;
                case 120: shift = 35; break;
                case 121: shift = 245; break;
                case 122: shift = 187; break;
                case 123: shift = 68; break;
                case 124: shift = 252; break;
                case 125: shift = 165; break;
                case 126: shift = 51; break;
                case 127: shift = 127; break;
                case 128: shift = 54; break;
                case 129: shift = 203; break;
                case 130: shift = 237; break;
                case 131: shift = 248; break;
                case 132: shift = 81; break;
                case 133: shift = 14; break;
                case 134: shift = 222; break;
                case 135: shift = 67; break;
                case 136: shift = 148; break;
                case 137: shift = 210; break;
                case 138: shift = 25; break;
                case 139: shift = 110; break;
                case 140: shift = 156; break;
                case 141: shift = 242; break;
                case 142: shift = 244; break;
                case 143: shift = 1; break;
                case 144: shift = 151; break;
                case 145: shift = 26; break;
                case 146: shift = 219; break;
                case 147: shift = 82; break;
                case 148: shift = 129; break;
                case 149: shift = 33; break;
                case 150: shift = 220; break;
                case 151: shift = 34; break;
                case 152: shift = 218; break;
                case 153: shift = 22; break;
                case 154: shift = 193; break;
                case 155: shift = 113; break;
                case 156: shift = 95; break;
                case 157: shift = 215; break;
                case 158: shift = 154; break;
                case 159: shift = 28; break;
                case 160: shift = 249; break;
                case 161: shift = 202; break;
                case 162: shift = 111; break;
                case 163: shift = 134; break;
                case 164: shift = 53; break;
                case 165: shift = 144; break;
                case 166: shift = 153; break;
                case 167: shift = 197; break;
                case 168: shift = 184; break;
                case 169: shift = 233; break;
                case 170: shift = 83; break;
                case 171: shift = 182; break;
                case 172: shift = 57; break;
                case 173: shift = 105; break;
                case 174: shift = 98; break;
                case 175: shift = 239; break;
                case 176: shift = 173; break;
                case 177: shift = 178; break;
                case 178: shift = 29; break;
                case 179: shift = 39; break;
                case 180: shift = 164; break;
                case 181: shift = 201; break;
                case 182: shift = 4; break;
                case 183: shift = 143; break;
                case 184: shift = 23; break;
                case 185: shift = 90; break;
                case 186: shift = 106; break;
                case 187: shift = 254; break;
                case 188: shift = 7; break;
                case 189: shift = 30; break;
                case 190: shift = 92; break;
                case 191: shift = 99; break;
                case 192: shift = 102; break;
                case 193: shift = 213; break;
                case 194: shift = 149; break;
                case 195: shift = 17; break;
                case 196: shift = 40; break;
                case 197: shift = 84; break;
                case 198: shift = 8; break;
                case 199: shift = 16; break;
                case 200: shift = 5; break;
                case 201: shift = 181; break;
                case 202: shift = 172; break;
                case 203: shift = 212; break;
                case 204: shift = 185; break;
                case 205: shift = 66; break;
                case 206: shift = 3; break;
                case 207: shift = 11; break;
                case 208: shift = 166; break;
                case 209: shift = 241; break;
                case 210: shift = 133; break;
                case 211: shift = 69; break;
                case 212: shift = 114; break;
                case 213: shift = 174; break;
                case 214: shift = 0; break;
                case 215: shift = 161; break;
                case 216: shift = 55; break;
                case 217: shift = 196; break;
                case 218: shift = 70; break;
                case 219: shift = 191; break;
                case 220: shift = 136; break;
                case 221: shift = 49; break;
                case 222: shift = 42; break;
                case 223: shift = 157; break;
                case 224: shift = 36; break;
                case 225: shift = 116; break;
                case 226: shift = 155; break;
                case 227: shift = 93; break;
                case 228: shift = 147; break;
                case 229: shift = 152; break;
                case 230: shift = 94; break;
                case 231: shift = 206; break;
                case 232: shift = 159; break;
                case 233: shift = 169; break;
                case 234: shift = 41; break;
                case 235: shift = 71; break;
                case 236: shift = 205; break;
                case 237: shift = 250; break;
                case 238: shift = 59; break;
                case 239: shift = 208; break;
                case 240: shift = 243; break;
                case 241: shift = 192; break;
                case 242: shift = 117; break;
                case 243: shift = 58; break;
                case 244: shift = 207; break;
                case 245: shift = 87; break;
                case 246: shift = 79; break;
                case 247: shift = 24; break;
                case 248: shift = 44; break;
                case 249: shift = 38; break;
                case 250: shift = 97; break;
                case 251: shift = 56; break;
                case 252: shift = 101; break;
                case 253: shift = 240; break;
                case 254: shift = 18; break;
                default: shift = 88; break;
            }
            // Two starting keys come from the low byte and the second byte of salt ^ key, each
            // reduced by the shift modulo 256. For example, a low byte of 10 with a shift of 20
            // gives -10, which becomes 246.
            int mixed = salt ^ key;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use separate running keys. After each character, its key is
            // rotated right by 3 within eight bits and XORed with the decoded character; for
            // example, 0x01 rotates to 0x20.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            stringCache[index] = new String(chars);
        }
        return stringCache[index];
    }

    /**
     * Picks intTable's entry from id ^ (low 15 bits of key) ^ a constant. The value is the low 32
     * bits of entry ^ key, cached per index. The index must fall in 0 to 69, or the lookup throws.
     */
    private static int decodeInt14(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x7e30;
        if (integerCache[index] == null) {
            integerCache[index] = new Integer((int) (intTable[index] ^ key));
        }
        return integerCache[index];
    }

    /**
     * Same scheme as decodeInt14 for the three-entry long table, except that the index is masked
     * after the XOR and the full 64-bit result is kept.
     */
    private static long decodeLong(int id, long key) {
        int index = (id ^ (int) key ^ 0x5711) & 0x7fff;
        if (longCache[index] == null) {
            longCache[index] = new Long(longTable[index] ^ key);
        }
        return longCache[index];
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves the method
     * without being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives enterLevel a way to run BaseScreen's enterFullScreen on the instance without going
     * through this class's override.
     */
    private void superEnterFullScreen(Object[] args) {
        super.enterFullScreen(args);
    }
    public int phase5;
}
