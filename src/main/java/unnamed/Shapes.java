package unnamed;

import javax.microedition.lcdui.Graphics;

// Plain shapes drawn on the map: bars (progress and health frames).
public final class Shapes {

    // a filled bar: (x, y, width, height, colour, key, graphics)
    public static void drawBar(Object[] args) {
        int x = ((Integer) args[0]).intValue();
        int y = ((Integer) args[1]).intValue();
        int width = ((Integer) args[2]).intValue();
        int height = ((Integer) args[3]).intValue();
        int color = ((Integer) args[4]).intValue();
        Graphics g = (Graphics) args[6];
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }
}
