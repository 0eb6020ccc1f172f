/*
 * A singleton text-entry screen: clearLayer lazily builds the one GameScreen2, whose constructor
 * creates a TextField2 form, two softkey Renderables and the form's controller as its three
 * panels. open feeds key presses into the form and, once the form holds text, records the Command2
 * to notify and sets dirty3. updateCell then either clears the form (case 0) or, at most once per
 * interval milliseconds, hands the form text to that Command2 and clears it (case 1). tick and
 * paint go to the form and, on touch devices, to the renderer for the panels, otherwise to
 * GameScreen5. Every method takes its arguments packed in an Object array, and most XOR a long
 * from it with fixed constants before passing it on.
 */
package unnamed;

import java.io.PrintStream;

import javax.microedition.lcdui.Graphics;

public final class GameScreen2
extends GameScreen5 {

    /**
     * Shared instance handed out by clearLayer; null until its first call.
     */
    public static GameScreen2 instance;
    public TextField2 form;
    /**
     * Set by open when the form holds text and a callback was stored; both updateCell cases reset
     * it to false.
     */
    public static boolean dirty3;
    public Command2 callback;
    /**
     * Time in milliseconds of the last submission; it starts at 0, so the first submission is
     * never throttled.
     */
    private long lastTime;
    /**
     * Minimum gap in milliseconds between two submissions, read through decode in the static
     * initializer.
     */
    public static int interval;
    private static final long key12;
    private static final String tag;
    private static final long[] keys5;
    /**
     * Lazily filled results of decode, one slot per keys5 entry.
     */
    private static final Integer[] cache;

    /**
     * Case 0 resets the form without notifying anyone; case 1 submits and then resets; any other
     * code is ignored. Both reset paths also set Config.inputState to 0.
     */
    public final void updateCell(Object[] objectArray) {
        long l = (Long)objectArray[0];
        int n = (Integer)objectArray[1];
        ((Integer)objectArray[2]).intValue();
        long l1 = l ^ 0x1f5b143a8953L;
        long l2 = l ^ 0x18443bc335f0L;
        long l3 = l ^ 0x2d417a42a545L;
        switch (n) {
            case 0: {
                this.form.setText(new Object[]{"", new Long(l3)});
                dirty3 = false;
                this.form.setActive(new Object[]{new Long(l1), new Boolean(true)});
                Config.inputState = 0;
                return;
            }
            case 1: {
                break;
            }
            default: {
                return;
            }
        }
        long l4 = System.currentTimeMillis();
        // Example: with interval 500, lastTime 1000 and now 1300, 300 is below 500, so the call
        // returns and the text stays in the form.
        if (l4 - this.lastTime < (long)interval) {
            return;
        }
        Command2 command = this.callback;
        if (l > 0L) {
            if (command == null) {
                return;
            }
            command = this.callback;
        }
        // The callback runs before setText clears the form, so it still receives the entered text.
        command.execute(new Object[]{new Long(l2), this.form.text});
        this.form.setText(new Object[]{"", new Long(l3)});
        dirty3 = false;
        this.form.setActive(new Object[]{new Long(l1), new Boolean(true)});
        // lastTime moves only after a real submission, so throttled calls do not extend the wait.
        this.lastTime = l4;
        Config.inputState = 0;
    }

    protected GameScreen2() {
        super();
        long l = key12 ^ 0xfb779d60a79L;
        long l2 = l ^ 0x723ab23489d3L;
        long l3 = l ^ 0x3015f7ecca1aL;
        long l4 = l ^ 0x748f68a7c820L;
        long l5 = l ^ 0x5c3aabe14b4eL;
        GameScreen2 gameScreen2 = this;
        this.topPanel = new Renderable(Labels.leftSoftkey, 0, l2);
        gameScreen2.midPanel = new Renderable(Labels.rightSoftkey, 1, l2);
        this.form = new TextField2();
        this.form.fillBackground = false;
        this.form.setActive(new Object[]{new Long(l4), new Boolean(true)});
        // layoutMenu sets viewWidth, so it must run before startX is centred on the next line.
        this.layoutMenu(new Object[]{new Long(l5)});
        // Example: screenWidth 240 and viewWidth 200 give startX (240 - 200) / 2 = 20.
        gameScreen2.form.startX = (Config.screenWidth - this.form.viewWidth) / 2;
        gameScreen2.form.maxLength = GameScreen2.decode(2808, 0x7b51c28d0d0a84d9L ^ l);
        this.bottomPanel = gameScreen2.form.getController(new Object[]{new Long(l3)});
    }

    /**
     * Places the form at the bottom of the screen and sets its width; the constructor and open
     * both call it.
     */
    public final void layoutMenu(Object[] objectArray) {
        long l = (Long)objectArray[0];
        GameScreen2 gameScreen2 = this;
        long l2 = key12;
        long l3 = l ^ l2;
        // Example: screenHeight 320, bottomMargin 20 and viewHeight 30 give startY 265; with touch
        // and scale 2 it becomes 261.
        gameScreen2.form.startY = Config.screenHeight - Config.bottomMargin - gameScreen2.form.viewHeight - 5;
        if (Config.touchEnabled) {
            gameScreen2.form.startY -= 2 * GameScreen5.scale;
        }
        gameScreen2.form.viewWidth = Config.screenWidth - decode(15768, 0x2ed8c1dfc1579b1eL ^ l3);
    }

    public static GameScreen2 clearLayer(Object[] objectArray) {
        GameScreen2 gameScreen2;
        long l = (Long)objectArray[0];
        long l2 = l ^ key12;
        if (instance == null) {
            gameScreen2 = new GameScreen2();
            instance = gameScreen2;
            return gameScreen2;
        }
        gameScreen2 = instance;
        return gameScreen2;
    }

    public final void open(Object[] objectArray) {
        int n = (Integer)objectArray[0];
        long l = (Long)objectArray[1];
        Command2 watcher = (Command2)objectArray[2];
        long l2 = l ^ key12;
        long l3 = l2 ^ 0x76ecd4b80786L;
        long l4 = l2 ^ 0x52487a5a2a04L;
        // While Config.overlay is set, key presses are dropped and the callback is left as it was.
        if (Config.overlay != null) {
            return;
        }
        if (l2 > 0L) {
            // In mode 1 one key code is swapped for another before the form sees it.
            if (Config.mode == 1 && n == decode(1075, 0x603dab8f4511eb5aL ^ l2)) {
                n = decode(27752, 0x1602c95caa498305L ^ l2);
            }
            this.form.handleKeyPress(new Object[]{new Integer(n), new Long(l3)});
        }
        String text = this.form.text;
        String suffix = "";
        if (l2 > 0L) {
            // The watcher is stored only when the form holds text after the key press, so a key on
            // an empty form does not arm a submission.
            if (!text.equals(suffix)) {
                this.callback = watcher;
                dirty3 = true;
            }
            this.layoutMenu(new Object[]{new Long(l4)});
            PrintStream printStream = System.out;
            text = tag;
            suffix = String.valueOf(n);
        }
        text.concat(suffix);
    }

    public final void tick(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l3 = l ^ 0x2f9da72bda6bL;
        long l2 = l ^ 0L;
        long l4 = l ^ 0x2b6e9678edeaL;
        this.form.tick(new Object[]{new Long(l3)});
        // In touch mode the panels are linked to the renderer, and the superclass tick is skipped.
        if (Config.touchEnabled && Config.inputMode != 0) {
            GameScreen2 gameScreen2 = this;
            Config.renderer.link(new Object[]{gameScreen2.topPanel, gameScreen2.midPanel, new Long(l4), gameScreen2.bottomPanel});
            return;
        }
        super.tick(new Object[]{new Long(l2)});
    }

    public final void paint(Object[] objectArray) {
        long l = (Long)objectArray[0];
        Graphics graphics = (Graphics)objectArray[1];
        long l5 = l ^ 0x15d30d0f2d23L;
        long l4 = l ^ 0x7e5b2c5153b8L;
        long l2 = l ^ 0L;
        String string = BaseScreen.getKey();
        boolean commandsPainted = false;
        if (Config.touchEnabled) {
            GameScreen2 gameScreen2 = this;
            Renderer.paintCommands(new Object[]{graphics, new Long(l4), gameScreen2.topPanel, gameScreen2.midPanel, gameScreen2.bottomPanel});
            // When BaseScreen.getKey returns non-null after the touch commands are drawn, the
            // superclass paint is skipped; the form is still painted last, on top.
            commandsPainted = string != null;
        }
        if (!commandsPainted) {
            super.paint(new Object[]{new Long(l2), graphics});
        }
        this.form.paint(new Object[]{graphics, new Long(l5)});
    }

    /**
     * The index is n ^ (l & 0x7fff) ^ 0x67b0 and must fall in 0 to 4; the first call per index
     * stores keys5[index] ^ l, and later calls reuse it whatever l they pass.
     */
    private static int decode(int n, long l) {
        int n2;
        long l2 = l & 0x7fffL;
        int n3 = (int)(n2 = n ^ (int)l2 ^ 0x67b0);
        if (cache[n3] == null) {
            GameScreen2.cache[n3] = new Integer((int)(keys5[n3] ^ l));
        }
        return (Integer)GameScreen2.cache[n3];
    }

    static {
        key12 = HashNode.create(-8838737355106466740L, 4019077741857451274L, null).getScore(109464789722715L);
        try {
            long l = key12 ^ 0xd86c9a74519L;
            char[] cArray = "".toCharArray();
            int n2 = 0;
            // each character is xor-ed with 22 and a key that repeats every 7 positions
            do {
                char c;
                switch (n2 % 7) {
                    case 0: {
                        c = '/';
                        break;
                    }
                    case 1: {
                        c = 'x';
                        break;
                    }
                    case 2: {
                        c = '!';
                        break;
                    }
                    case 3: {
                        c = 'g';
                        break;
                    }
                    case 4: {
                        c = 'd';
                        break;
                    }
                    case 5: {
                        c = 'o';
                        break;
                    }
                    default: {
                        c = '8';
                    }
                }
                cArray[n2] = (char)(cArray[n2] ^ (22 ^ c));
                n2++;
            } while (n2 < cArray.length);
            tag = new String(cArray);
            long[] lArray = new long[5];
            int n3 = 0;
            String data = "";
            int n = data.length();
            int offset = 0;
            boolean secondPart = false;
            // the keys come from two strings, read in blocks of 8 bytes
            while (true) {
                byte[] byArray = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Bytes are joined big-endian, and & 0xFF stops negative bytes from
                // sign-extending; bytes 01 to 08 give 0x0102030405060708 before the XOR with l.
                lArray[n3++] = ((byArray[0] & 0xFFL) << 56 | (byArray[1] & 0xFFL) << 48 | (byArray[2] & 0xFFL) << 40
                        | (byArray[3] & 0xFFL) << 32 | (byArray[4] & 0xFFL) << 24 | (byArray[5] & 0xFFL) << 16
                        | (byArray[6] & 0xFFL) << 8 | byArray[7] & 0xFFL) ^ l;
                // After the first string is used up the loop moves to the second, and it stops
                // when that one ends.
                if (offset >= n) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    n = data.length();
                    offset = 0;
                    secondPart = true;
                }
            }
            keys5 = lArray;
            cache = new Integer[5];
            dirty3 = false;
            // This must come after keys5 and cache are assigned, because decode reads both.
            interval = decode(25031, 0x33d6ac57e2fc2087L ^ l);
        }
        catch (Throwable throwable) {
            // Checked exceptions such as one from getBytes leave here undeclared, so any failure
            // stops class initialization.
            throw GameScreen2.rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The return type only lets callers write throw rethrow(...), so the compiler sees that
        // the block cannot complete normally.
        throw (T) throwable;
    }
    // the world shown in the panel while the layout is turned
    public Images source;
}
