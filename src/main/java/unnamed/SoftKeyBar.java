package unnamed;

import javax.microedition.lcdui.Graphics;

// The soft-key bar: the commands of the screen in front, along the bottom of the screen.
public final class SoftKeyBar {
    // (graphics, key)
    public static void draw(Object[] args) {
        Graphics g = (Graphics) args[0];
        Long key = (Long) args[1];
        GameScreen5 screen = GameCanvas.shown();
        if (screen != null) {
            Renderer.paintCommands(new Object[] {g, key, screen.topPanel, screen.midPanel, screen.bottomPanel});
        }
    }
    public int state;
    public void setState(Object[] args) {
        long key = ((Long) args[0]).longValue();
        state = ((Integer) args[1]).intValue();
    }
}
