package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The program's canvas: its game thread ticks and repaints the current screen until the MIDlet is destroyed; keys and the pointer go to Config. */
public final class GameCanvas extends Canvas implements Runnable {
    static final int FRAME_MILLIS = 50;
    // keypad positions of the keys without a digit ('*', '#', the left and right soft keys); the arrows and fire take 2, 4, 6, 8 and 5
    static final int STAR = 10;
    static final int POUND = 11;
    static final int SOFT_LEFT = 12;
    static final int SOFT_RIGHT = 13;
    private static final long KEY = HashNode.create(5293761420956917581L, 1730118823411306743L, null).getScore(190846367102315L);
    public volatile boolean running = true;

    public GameCanvas() {
        sizeChanged(getWidth(), getHeight());
        // the fonts the screens draw with: the device's fonts stand in for the program's own, which the first commit does not hold
        javax.microedition.lcdui.Font plain = javax.microedition.lcdui.Font.getDefaultFont();
        Config.font = Config.defaultFont = Config.textFont = Config.plainFont = Config.labelFont = Config.compactFont = new Font(plain);
        Config.numberFont = Config.specialFont = Config.highlightFont = Config.font;
        Config.boldFont = Config.titleFont = new Font(javax.microedition.lcdui.Font.getFont(plain.getFace(), javax.microedition.lcdui.Font.STYLE_BOLD, plain.getSize()));
        Config.smallFont = new Font(javax.microedition.lcdui.Font.getFont(plain.getFace(), plain.getStyle(), javax.microedition.lcdui.Font.SIZE_SMALL));
        Config.largeFont = new Font(javax.microedition.lcdui.Font.getFont(plain.getFace(), plain.getStyle(), javax.microedition.lcdui.Font.SIZE_LARGE));
    }

    // the screen shown: the state shown over the current screen, else the current screen (a screen paints the open dialog over itself)
    static GameScreen5 shown() {
        if (Config.activeState != null) {
            return Config.activeState;
        }
        return Config.currentScreen;
    }

    // the screen in front, which takes the keys and the ticks: the open dialog, else the screen shown
    static GameScreen5 front() {
        if (Config.activeDialog != null) {
            return Config.activeDialog;
        }
        return shown();
    }

    protected void paint(Graphics g) {
        GameScreen5 screen = shown();
        if (screen != null) {
            screen.paint(new Object[] {new Long(KEY), g});
            return;
        }
        Config.drawBackground(new Object[] {new Long(KEY), g});
        Config.paintOverlay(new Object[] {new Long(KEY), g});
    }

    public void sizeChanged(int w, int h) {
        Config.screenWidth = Config.width = getWidth();
        Config.screenHeight = Config.canvasHeight = getHeight();
        Config.centerX = Config.screenWidth / 2;
        Config.centerY = Config.screenHeight / 2;
    }

    // (key): lays the screen out again after its layout changed
    public void refreshCells(Object[] args) {
        sizeChanged(getWidth(), getHeight());
    }

    private int position(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        switch (keyCode) {
            case KEY_STAR:
                return STAR;
            case KEY_POUND:
                return POUND;
            case -6:
                return SOFT_LEFT;
            case -7:
                return SOFT_RIGHT;
        }
        switch (getGameAction(keyCode)) {
            case UP:
                return 2;
            case LEFT:
                return 4;
            case FIRE:
                return 5;
            case RIGHT:
                return 6;
            case DOWN:
                return 8;
        }
        return -1;
    }

    protected void keyPressed(int keyCode) {
        int position = position(keyCode);
        // the message, question or menu shown over the screen takes the key first
        if (Config.answer(new Object[] {new Integer(position), new Long(KEY)})) {
            return;
        }
        if (position >= 0) {
            Config.keyStates[position] = true;
            Config.keyHeld[position] = true;
        }
        if (position == SOFT_LEFT) {
            Config.softLeftPressed = true;
        } else if (position == 5) {
            Config.firePressed = true;
        } else if (position == SOFT_RIGHT) {
            Config.softRightPressed = true;
        }
        GameScreen5 screen = front();
        if (screen != null) {
            screen.onEvent(new Object[] {new Integer(keyCode), new Long(KEY)});
        }
    }

    protected void keyReleased(int keyCode) {
        int position = position(keyCode);
        if (position >= 0) {
            Config.keyHeld[position] = false;
            Config.keyReleased[position] = true;
        }
    }

    protected void pointerPressed(int x, int y) {
        Config.pointerX = x;
        Config.pointerY = y;
        Config.pointerPressed = true;
        Config.pointerDown = true;
    }

    protected void pointerDragged(int x, int y) {
        Config.pointerX = x;
        Config.pointerY = y;
        Config.pointerDragged = true;
    }

    protected void pointerReleased(int x, int y) {
        Config.pointerX = x;
        Config.pointerY = y;
        Config.pointerReleased = true;
        Config.pointerDown = false;
    }

    // shows the first screen, the splash (it loads the saved profile and starts the program's worker), on a thread of its own
    public static void showFirstScreen() {
        new Thread(new Runnable() {
            public void run() {
                SplashScreen.getInstance(new Object[] {new Long(KEY)}).enterFullScreen(new Object[] {new Long(KEY)});
            }
        }).start();
    }

    public void run() {
        while (running) {
            Config.frameCount++;
            GameScreen5 screen = front();
            if (screen != null) {
                screen.tick(new Object[] {new Long(KEY)});
            }
            if (Config.currentScreen != null) {
                Config.currentScreen.noop(new Object[] {new Long(KEY)});
            }
            for (int i = Config.tasks.size() - 1; i >= 0; i--) {
                ((Task3) Config.tasks.elementAt(i)).onTick(new Object[] {new Long(KEY)});
            }
            repaint();
            serviceRepaints();
            try {
                Thread.sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
