package vn.lapro;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Config;
import unnamed.GameCanvas;

/** The MIDlet that the host loads: it shows the program's canvas and runs its game thread. */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public Thread gameThread;

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        if (gameThread == null) {
            Config.canvas = new GameCanvas();
            Display.getDisplay(this).setCurrent(Config.canvas);
            gameThread = new Thread(Config.canvas);
            gameThread.start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Config.canvas.running = false;
    }
}
