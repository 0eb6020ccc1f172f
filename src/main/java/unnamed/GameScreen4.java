/*
 * A single shared screen that loads configuration and a backdrop image, counts ticks in stage, and
 * hands off to a Renderer once stage passes a fixed limit. Each method reads a long from args[0]
 * and XORs it with constants to derive the key it passes to each callee. enterFullScreen resets
 * Config entries, runs the loader, enables Renderer and loads the backdrop before calling the base
 * class. noop advances stage each tick, initialises Config.renderer on the first tick and, past
 * the limit, sizes Viewport to the main screen and enters the renderer's full screen. paint waits
 * on Config.renderer, draws the centred backdrop from stage 2 on, then the overlay.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class GameScreen4 extends BaseScreen {

    /**
     * Starting at 0 makes the first noop call the one that initialises Config.renderer.
     */
    public GameScreen4() {
        this.stage = 0;
    }

    /**
     * Creates the shared instance on the first call and returns it afterwards; args[0] must hold a
     * Long, since the unboxing cast runs before anything else.
     */
    public static GameScreen4 getInstance(final Object[] args) {
        final long key = (Long) args[0];
        try {
            if (GameScreen4.instance == null) {
                return (GameScreen4.instance = new GameScreen4());
            } else {
                return GameScreen4.instance;
            }
        } catch (RenderException e) {
            throw e;
        }
    }

    @Override
    public void enterFullScreen(final Object[] args) {
        final long keySeed = (Long) args[0];
        final long stringKey = keySeed ^ 0x7f5fa39cd948l;
        final long mapKey = keySeed ^ 0x3c44d0aec557l;
        final long screenKey = keySeed ^ 0l;
        // Entries and count are cleared together so the loader fills an empty list.
        Config.entries.removeAllElements();
        Config.count = 0;
        Config.loader.load(new Object[]{mapKey});
        Renderer.enabled = true;
        try {
            // The image name is the resource path followed by imageExtension; on IOException the
            // trace is printed and backdrop keeps its previous value.
            GameScreen4.backdrop = Image.createImage(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{stringKey}))).append(imageExtension).toString());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The base screen setup runs only after config and backdrop are in place.
        super.enterFullScreen(new Object[]{screenKey});
    }

    @Override
    public void noop(final Object[] args) {
        final long callKey = (Long) args[0];
        final long intermediateCallKey = callKey ^ 0x49ed2ed1d63cl;
        final long rendererKey = callKey ^ 0x6728a323df3fl;
        final long screenKey = callKey ^ 0x32090c26d65cl;
        // Whether a key exists decides if a handoff tick also counts toward stage.
        final String key = BaseScreen.getKey();
        try {
            // limit is a long cut to int for this test; once stage exceeds it every later tick
            // repeats the handoff.
            if (stage > (int) limit) {
                Viewport.width = GameMidlet.mainScreen.width;
                Viewport.height = GameMidlet.mainScreen.height;
                Renderer.create(new Object[]{rendererKey}).enterFullScreen(new Object[]{screenKey});
                // A non-positive key returns without counting the tick, so stage stays above the
                // limit.
                if (callKey <= 0l) return;
                if (key != null) {
                    stage++;
                    return;
                }
            }
            // Initialisation runs only on the tick where stage is still 0 and the key is not
            // negative.
            if (callKey >= 0l && stage == 0) {
                Config.renderer.init(new Object[]{intermediateCallKey});
            }
            stage++;
        } catch (RenderException e) {
            throw e;
        }
    }

    @Override
    public void paint(final Object[] args) {
        final long keySeed = (Long) args[0];
        final Graphics g = (Graphics) args[1];
        final long delegateKey = keySeed ^ 0x2b08573f42c4l;
        final long resultKey = keySeed ^ 0x1acfcbafbd6l;
        try {
            // The renderer wait happens every frame, before any drawing.
            Config.renderer.wait(new Object[]{g, resultKey});
            // The backdrop appears from the third tick on, centred at half the config size: a
            // 240x320 screen places it at (120,160).
            if (stage > 1) {
                g.drawImage(GameScreen4.backdrop, Config.screenWidth / 2, Config.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
            }
        } catch (RenderException e) {
            throw e;
        }
        // The overlay is painted last, so it lies over the backdrop.
        Config.paintOverlay(new Object[]{delegateKey, g});
    }

    public int stage;

    /**
     * Computed once at class load; limit is derived from it.
     */
    private static final long classKey = HashNode.create(-7623519167312560298l, 7525152925953367442l, null).getScore(12878257754736l);
    private final static long limit = (classKey ^ 0x59fbdc038e5l) ^ 0xd106cbfafd465bbel;
    public static Image backdrop;
    public static boolean active;
    public static GameScreen4 instance;
    /**
     * Built at class initialisation and appended to the resource path when the backdrop is loaded.
     */
    private final static String imageExtension = decodeString("");

    /**
     * Each char is XORed with 23 XOR one of seven values picked by position mod 7; position 0 uses
     * 23^41 = 62, and so does position 7. Applying it twice returns the input.
     */
    private static String decodeString(final String text) {
        final char[] result = text.toCharArray();
        int i = 0;
        for (final char ch : result) {
            final int obfuscatedValue = (i % 7) == 0 ? 41 :
                    ((i % 7) == 1 ? 14 :
                            ((i % 7) == 2 ? 72 :
                                    ((i % 7) == 3 ? 114 :
                                            ((i % 7) == 4 ? 69 :
                                                    ((i % 7) == 5 ? 67 : 116)))));
            result[i] = (char) (ch ^ (23 ^ obfuscatedValue));
            i++;
        }
        return new String(result);
    }
}
