package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The program's canvas: its game thread repaints it until the MIDlet is destroyed. */
public final class GameCanvas extends Canvas implements Runnable {
    static final int FRAME_MILLIS = 50;
    public volatile boolean running = true;

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public void run() {
        while (running) {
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
