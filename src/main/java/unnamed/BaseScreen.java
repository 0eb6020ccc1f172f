/*
 * Holds screen state shared through static fields (images, layout numbers, a stored key) and the
 * base painting that concrete screens build on. The static initializer derives seedKey from
 * HashNode, fills cValues, then reads scale2 and gridSize through decodeInt2, which boxes each
 * table value once in cache. Methods take their arguments packed in an Object array with a long
 * key among them. paint and enterFullScreen XOR that key with fixed constants to form the keys
 * they pass to Config, the renderer, the font, SocketSession and SoftKeyBar. enterFullScreen
 * records the screen in Config.currentScreen, which paint and drawRings test to choose what to
 * draw.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BaseScreen extends GameScreen5 {

    public static Image frameImage;
    public static Image backBuffer;
    public static Image iconImage;
    public static Image dialogImage;
    public static Image cursorImage;
    public int mode3 = 0;
    public boolean enabled;
    public static int frameIndex;
    public static int gridSize;
    public static int columns;
    public static int rows;
    public static boolean ready;
    private static String key;
    public static int scale2;
    /**
     * Computed once from HashNode. drawRings XORs it with its argument to get the key for its
     * table reads, and the initializer and constructor XOR it with constants.
     */
    private static final long seedKey;
    private static final String fontName;
    private static final long[] cValues;
    /**
     * One lazily boxed int per entry of cValues; both hold six entries and share decodeInt2's
     * index.
     */
    private static final Integer[] cache;

    static {
        // Order matters: cValues and cache must exist before the first decodeInt2 call, which
        // reads both.
        seedKey = HashNode.create(-1714714297880473543L, 487911560976350151L, null).getScore(233757469695751L);
        try {
            long k = seedKey ^ 0x28eb1e5b8333L;

            // Afterwards the stored key is no longer null, which decides several branches in paint
            // and drawRings.
            if (getKey() == null) {
                setKey("");
            }

            fontName = decrypt("", 44);
            cValues = decodeLongs("", "", "", k);
            cache = new Integer[6];
            scale2 = decodeInt2(20766, 0x3fad0561f65efb56L ^ k);
            frameIndex = 0;
            gridSize = decodeInt2(12936, 0x2cdaede5cbe018c1L ^ k);
            ready = true;
        } catch (Throwable t) {
            // rethrow lets a checked exception, such as UnsupportedEncodingException from
            // decodeLongs, leave the initializer without being declared.
            throw rethrow(t);
        }
    }

    public BaseScreen() {
        super();
        long __k = seedKey ^ 0x164deb02ef1dL;
    }

    public static void setKey(String s) {
        key = s;
    }

    public static String getKey() {
        return key;
    }

    /**
     * args must hold a Long, an Integer and a Boolean in that order, or a cast throws
     * ClassCastException; the Integer becomes mode3.
     */
    public void setMode(Object[] args) {
        long __k = ((Long)args[0]).longValue();
        int mode = ((Integer)args[1]).intValue();
        boolean flag = ((Boolean)args[2]).booleanValue();
        mode3 = mode;
    }

    public void setEnabled(Object[] args) {
        long __k = ((Long)args[0]).longValue();
        enabled = ((Boolean)args[1]).booleanValue();
    }

    /**
     * Resets Config state with a derived key and then makes this screen current, so paint's checks
     * against MapScreen2 and GameScreen4 and drawRings' checks can match it.
     */
    public void enterFullScreen(Object[] args) {
        long key = ((Long)args[0]).longValue();
        long k1 = key ^ 0x60d77a713f81L;
        Config.resetState(new Object[] { new Long(k1) });
        Config.currentScreen = this;
        ((Canvas)Config.canvas).setFullScreenMode(true);
    }

    /**
     * Paints in layers: an optional background, the status line, then renderer, overlay and soft
     * keys last so they lie on top.
     */
    public void paint(Object[] args) {
        long key = ((Long)args[0]).longValue();
        Graphics g = (Graphics)args[1];

        long k1 = key ^ 0x6170cb0d703bL;
        long k2 = key ^ 0x2b08573f42c4L;
        long k3 = key ^ 0x7f2a66bbbef1L;
        long k5 = key ^ 0x721907fa7aa0L;
        long k6 = key ^ 0x5d26489cc682L;
        long k7 = key ^ 0x3ea7baa55dcL;
        long k8 = key ^ 0L;
        
        String kVal = getKey();

        boolean backdrop = Config.activeState != null || Config.activeDialog != null;
        // Without an active state or dialog and with a positive key, an overlay or
        // GameScreen2.dirty3 still forces the background. Otherwise the superclass paints first,
        // and the background follows only when no key is stored.
        if (!backdrop && key > 0L) {
            if (Config.overlay != null || GameScreen2.dirty3) {
                backdrop = true;
            } else {
                super.paint(new Object[] { new Long(k8), g });
                backdrop = kVal == null;
            }
        }
        if (backdrop) {
            Config.drawBackground(new Object[] { new Long(k3), g });
        }
        
        SocketSession socket = SocketSession.getInstance(new Object[] { new Long(k5) });

        boolean showHost = true;
        // While disconnected, fontName is drawn at statusPosition. A negative key returns here, so
        // the last three layers are skipped.
        if (!socket.connected) {
            Config.font.drawString(new Object[] { g, fontName, new Integer(Config.statusPosition.x), new Long(k7), new Integer(Config.statusPosition.y), new Integer(Config.statusPosition.anchor) });
            if (key < 0L) {
                return;
            }
            showHost = kVal == null;
        }
        // The host name appears only when the current screen is MapScreen2's or GameScreen4's
        // instance. A zero key with any other screen returns before the last layers.
        if (showHost && key >= 0L) {
            boolean hostScreen = Config.currentScreen == (Object) MapScreen2.instance;
            if (!hostScreen) {
                if (key <= 0L) {
                    return;
                }
                hostScreen = Config.currentScreen == GameScreen4.instance;
            }
            if (hostScreen) {
                Config.font.drawString(new Object[] { g, SocketSession.getInstance(new Object[] { new Long(k5) }).host, new Integer(Config.statusPosition.x), new Long(k7), new Integer(Config.statusPosition.y), new Integer(Config.statusPosition.anchor) });
            }
        }

        Config.renderer.open(new Object[] { g, new Long(k1) });
        Config.paintOverlay(new Object[] { new Long(k2), g });
        SoftKeyBar.draw(new Object[] { g, new Long(k6) });
    }

    public void prepare(Object[] args) {
        Graphics g = (Graphics)args[0];
        long key = ((Long)args[1]).longValue();
    }

    public void onEvent(Object[] args) {
        int event = ((Integer)args[0]).intValue();
        long key = ((Long)args[1]).longValue();
    }

    public void reset(Object[] args) {
        long key = ((Long)args[0]).longValue();
    }

    /**
     * Draws into backBuffer, created once at screenWidth by contentHeight plus footerHeight.
     * PlayScreen fills the buffer itself; only Session2's instance and PuzzleBoard's instance2 get
     * rings; any other screen leaves the buffer untouched.
     */
    public static void drawRings(Object[] args) {
        long __k = ((Long)args[0]).longValue();
        long key = seedKey ^ __k;
        long k = key ^ 0xe3315a9348fL;
        int baseVal = Config.contentHeight + Config.footerHeight;
        String kVal = getKey();

        if (backBuffer == null) {
            backBuffer = javax.microedition.lcdui.Image.createImage(Config.screenWidth, baseVal);
        }

        Graphics g = backBuffer.getGraphics();

        if (Config.currentScreen == PlayScreen.instance) {
            PlayScreen.instance.drawBackBuffer(new Object[] { new Long(k), g });
            return;
        }

        if (Config.currentScreen != Session2.instance && Config.currentScreen != PuzzleBoard.instance2) {
            return;
        }

        int step;

        // step divides the height by a table value when the height exceeds the width, and
        // otherwise the width by another. With no stored key the width is always used.
        if (Config.screenWidth < baseVal) {
            step = baseVal / decodeInt2(30227, 0x795edab253da77ffL ^ key);
            if (kVal == null) {
                step = Config.screenWidth / decodeInt2(6819, 0x24bf428b71b11b4bL ^ key);
            }
        } else {
            step = Config.screenWidth / decodeInt2(6819, 0x24bf428b71b11b4bL ^ key);
        }

        // Without a key the first ring is drawn before the bounds check
        boolean firstTurn = kVal == null;
        // Ring i is a square of side 2·i·step around (centerX, baseVal/2), drawn in two colours
        // offset one pixel left and one down. With step 10, i runs 0 to 9, giving sides 0 to 180.
        for (int i = 0; firstTurn || i < step; i++) {
            firstTurn = false;
            g.setColor(decodeInt2(8615, key ^ 0x2bf88e49e007a04eL));
            g.drawRect(Config.centerX - (i * step) - 1, baseVal / 2 - (i * step), (i * step) << 1, (i * step) << 1);
            g.setColor(decodeInt2(27717, key ^ 0xe983143e8526da8L));
            g.drawRect(Config.centerX - (i * step), baseVal / 2 - (i * step) + 1, (i * step) << 1, (i * step) << 1);
        }
    }

    /**
     * XORs each char with key XOR a value that cycles through seven constants by position, so
     * applying it twice with the same key gives back the input.
     */
    private static String decrypt(String text, int key) {
        char[] arr = text.toCharArray();
        int idx = 0;
        // The first character is processed before the length check
        do {
            int mix;
            switch (idx % 7) {
                case 0:
                    mix = 91;
                    break;
                case 1:
                    mix = 16;
                    break;
                case 2:
                    mix = 89;
                    break;
                case 3:
                    mix = 15;
                    break;
                case 4:
                    mix = 4;
                    break;
                case 5:
                    mix = 9;
                    break;
                default:
                    mix = 18;
                    break;
            }
            arr[idx] ^= (key ^ mix);
            idx++;
        } while (idx < arr.length);
        return new String(arr);
    }

    /**
     * Each 8-char slice of first and second is encoded in charset and read big-endian into one
     * long, then XORed with key. The two strings together must give at most six slices.
     */
    private static long[] decodeLongs(String first, String second, String charset, long key) throws UnsupportedEncodingException {
        long[] values = new long[6];
        int count = 0;
        String[] parts = { first, second };
        for (int p = 0; p < parts.length; p++) {
            String part = parts[p];
            int pos = 0;
            do {
                byte[] bytes = part.substring(pos, pos + 8).getBytes(charset);
                pos += 8;
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = value ^ key;
            } while (pos < part.length());
        }
        return values;
    }

    /**
     * The index mixes index, the low 15 bits of key and a constant, and must land in 0..5. The
     * first result is cached, so a later call reaching the same slot with another key returns the
     * first value.
     */
    private static int decodeInt2(int index, long key) {
        int idx2 = index ^ (int)(key & 0x7fffL) ^ 0x73e8;
        if (cache[idx2] == null) {
            cache[idx2] = new Integer((int)(cValues[idx2] ^ key));
        }
        return cache[idx2].intValue();
    }

    /**
     * Casting to the type parameter lets any Throwable pass as unchecked. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // the image shown in place of a screen's own
    public static Image defaultImage;
    // (key): the stored resources have all arrived (GameSaveManager); the screen is painted again with them
    public void onResourcesLoaded(Object[] args) {
        Config.refresh(new Object[] {args[0]});
    }
    // the height of the banner over the menus
    public static int banks;
    public static void clearScreen(Object[] args) {
        // (key): the back buffer is dropped, so that it is drawn anew
        long key = ((Long) args[0]).longValue();
        // drawRings makes a new buffer on its next call, sized from the current Config dimensions.
        backBuffer = null;
    }
    public static int softKeyWidth;
}
