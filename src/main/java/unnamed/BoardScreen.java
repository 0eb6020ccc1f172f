/*
 * Shows a grid centered over an owning screen and passes input and painting on to that owner and
 * to a shared renderer. getInstance lazily creates one shared instance, and attach must run before
 * updateCell, noop or paint, because they use the owner it stores. Every method takes its
 * arguments in an Object array carrying a long key, and derives its callees' keys from that key by
 * XOR. The constructor sizes the grid from constants read through decodeInt, which needs the
 * static initializer to have filled ENCODED and CACHE.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BoardScreen extends BaseScreen {
    /**
     * Shared instance reused by getInstance, so fields such as mode3 and cells keep their values
     * between uses.
     */
    public static BoardScreen instance;
    private BaseScreen owner;
    /**
     * Pixel side of one cell; the constructor may override it by scale or by screen width.
     */
    int cellSize;
    int columns2;
    /**
     * The constructor may reduce this so the grid fits above the soft keys.
     */
    int rows2;
    int[] cells;
    int highlighted;
    /**
     * Base value mixed into the static initializer's mask and into the keys built in attach and
     * the constructor.
     */
    private static final long SEED = HashNode.create(-2789303580838926592L, 7002955178037972075L, null).getScore(90789203106457L);
    private static final long[] ENCODED;
    private static final Integer[] CACHE;

    // Unpacks the encoded constant table used by decodeInt.
    static {
        try {
            // Each 8-byte chunk is XORed with this mask after packing.
            long mask = SEED ^ 0x113231faeacfL;
            long[] values = new long[8];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            // The outer loop consumes the first string's chunks. When it runs out, data switches
            // to a second string, whose chunks the inner loop consumes in stage 0. Reaching that
            // string's end publishes values as ENCODED and allocates the matching CACHE.
            outer: while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // Packs the chunk big-endian: bytes 01 through 08 give 0x0102030405060708.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                int stage = -1;
                while (true) {
                    long decoded = packed ^ mask;
                    switch (stage) {
                        case 0:
                            target[slot] = decoded;
                            if (offset >= length) {
                                ENCODED = values;
                                CACHE = new Integer[8];
                                break outer;
                            }
                            break;
                        default:
                            target[slot] = decoded;
                            if (offset >= length) {
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }
                    int next = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(next, offset).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            // Any failure escapes unchecked, so loading the class fails.
            throw sneakyThrow(thrown);
        }
    }
    
    public static BoardScreen getInstance(Object[] args) {
        final long key = (long)args[0];
        if (BoardScreen.instance == null) {
            BoardScreen.instance = new BoardScreen();
        }
        return BoardScreen.instance;
    }
    
    /**
     * Enters full screen through the base class, then records the owner and restarts selection at
     * index 0.
     */
    public final void attach(Object[] args) {
        final Config2 newOwner = (Config2)args[0];
        final long key = (long)args[1];
        super.enterFullScreen(new Object[] { SEED ^ key ^ 0x21bf243e97cbL });
        this.owner = newOwner;
        this.mode3 = 0;
    }
    
    /**
     * Command 0 hands the screen back to the owner. Command 1 does the same and then dispatches
     * Config2.TYPE_ID with the current mode3. Any other command does nothing.
     */
    public final void updateCell(Object[] args) {
        final long key = (long)args[0];
        final int command = (int)args[1];
        final int param = (int)args[2];
        try {
            switch (command) {
                case 0: {
                    // The scroller is switched off before the owner takes the screen back.
                    Config.scroller.enabled = false;
                    this.owner.enterFullScreen(new Object[] { key ^ 0x16bb55f5dba0L });
                    return;
                }
                case 1: {
                    break;
                }
                default: {
                    return;
                }
            }
        }
        catch (RenderException error) {
            throw wrapError(error);
        }
        final BoardScreen boardScreen = this;
        Config.scroller.enabled = false;
        boardScreen.owner.enterFullScreen(new Object[] { key ^ 0x16bb55f5dba0L });
        // This runs only after the owner has the screen again, so whatever the dispatch does acts
        // on the owner's state.
        Dispatcher.get(new Object[] { key ^ 0x375b3ebd8111L })
                .dispatch(new Object[] { key ^ 0x10e7b081074fL, (int) Config2.TYPE_ID, boardScreen.mode3 });
    }
    
    public BoardScreen() {
        super();
        final long key = SEED ^ 0x31deb2a0b729L;
        final long buttonKey = key ^ 0x6ad44bbb07cdL;
        this.columns2 = decodeInt(24337, 0x282a96d8805e95e6L ^ key);
        this.rows2 = decodeInt(3904, 0x55d8fb7ad2b245b3L ^ key);
        this.topPanel = new Renderable(Strings.firstLabel, 0, buttonKey);
        this.bottomPanel = new Renderable(Strings.secondLabel, 1, buttonKey);
        this.cellSize = decodeInt(31015, 0x75b8b02bbc133d2L ^ key);
        // Any positive scale replaces the default cell size with a scaled one.
        if (GameScreen5.scale > 0) {
            this.cellSize = GameScreen5.scale * decodeInt(14407, 0x438b659a15f6f2b5L ^ key);
        }
        try {
            // This check runs after the scale, so on narrow screens it takes precedence.
            if (Config.width < decodeInt(27900, 0x357fe8c575d5a608L ^ key)) {
                this.cellSize = decodeInt(27828, 0x238b2f9d88462644L ^ key);
            }
        }
        catch (RenderException error) {
            throw wrapError(error);
        }
        try {
            // Integer division floors: with height 320, soft keys 20 and cell 16, rows become
            // 300/16 = 18.
            if (this.rows2 * this.cellSize > Config.screenHeight - Config.softKeyHeight) {
                this.rows2 = (Config.screenHeight - Config.softKeyHeight) / this.cellSize;
            }
        }
        catch (RenderException error) {
            throw wrapError(error);
        }
    }
    
    public final void setMode(Object[] args) {
        final long key = (long)args[0];
        final int index = (int)args[1];
        final boolean selected = (boolean)args[2];
        try {
            // The bottom panel fires only when the already-current index is selected with a
            // positive key. The base setMode runs in every case.
            if (selected && key > 0L && this.mode3 == index && this.bottomPanel != null) {
                this.bottomPanel.dispatch(new Object[] { key ^ 0x24ef91770fa2L });
            }
        }
        catch (RenderException error) {
            throw wrapError(error);
        }
        super.setMode(new Object[] { key, index, selected });
    }
    
    public final void tick(Object[] args) {
        final long key = (long)args[0];
        super.tick(new Object[] { key });
    }
    
    /**
     * Forwards to the owner, so attach must have run first.
     */
    public final void noop(Object[] args) {
        final long key = (long)args[0];
        this.owner.noop(new Object[] { key });
    }
    
    public final void paint(Object[] args) {
        final long key = (long)args[0];
        final Graphics graphics = (Graphics)args[1];
        // Resets the offset and clip to the whole screen so the owner can draw everywhere.
        graphics.translate(0, 0);
        graphics.setClip(0, 0, Config.width, Config.screenHeight);
        // The owner is drawn first so the frame and grid appear over it.
        this.owner.prepare(new Object[] { graphics, key ^ 0x2d4f38a848fcL });
        final RenderCallback frameRenderer = Config.renderer;
        // Centers the grid width plus a decoded margin: with centerX 120, cells of 16 and 10
        // columns, x = 120 - (160 + margin)/2.
        final int x = Config.centerX - (this.cellSize * this.columns2 + decodeInt(2424, 0x3bcd67921228dd46L ^ key)) / 2;
        final int y = Config.centerY - this.cellSize * this.rows2 / 2;
        final int width = this.cellSize * this.columns2 + decodeInt(27265, 0x3e0e0b9babcfbeb8L ^ key);
        final int height = this.cellSize * this.rows2;
        frameRenderer.drawFrame(new Object[] { graphics, x, y, key ^ 0x276521c13695L, width, height });
        final RenderCallback gridRenderer = Config.renderer;
        gridRenderer.drawGrid(new Object[] { graphics, key ^ 0x77dda3fb91d3L, this.cellSize, this.columns2, this.rows2,
                this.highlighted, this.mode3, this.cells });
        // The base paint comes last, so its panels draw on top of the grid.
        super.paint(new Object[] { key, graphics });
    }

    /**
     * Returns the error unchanged so that callers can write throw with it.
     */
    private static RenderException wrapError(RenderException error) {
        return error;
    }

    // Returns the cached constant for the given id, decoding it from ENCODED on first use.
    private static int decodeInt(int id, long key) {
        // The index comes from XORing the id, the key's low 15 bits and a constant, and it must
        // land in 0 to 7. The first decoded value is cached, and later calls for that index return
        // it whatever key they pass.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x2d7a;
        if (CACHE[index] == null) {
            CACHE[index] = new Integer((int) (ENCODED[index] ^ key));
        }
        return CACHE[index];
    }

    /**
     * The erased generic cast lets a checked Throwable leave without being declared. The return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
