package unnamed;

import javax.microedition.lcdui.Graphics;

// Paints the soft key labels (the left, centre and right commands) along the bottom of the screen.
public final class Renderer {
    // the screen draws its own soft key bar
    public static boolean softKeysEnabled;
    // the titles of the list screens are taken from the alternate set
    public static boolean useAlternateTitles;

    // (graphics, key, left, centre, right)
    public static void paintCommands(Object[] args) {
        Graphics g = (Graphics) args[0];
        Object key = args[1];
        Font font = Config.font;
        if (g == null || font == null) {
            return;
        }
        int y = Config.screenHeight - font.getHeight(new Object[] {key}) - 1;
        Renderable[] commands = {(Renderable) args[2], (Renderable) args[3], (Renderable) args[4]};
        int[] xs = {1, Config.screenWidth / 2, Config.screenWidth - 1};
        for (int i = 0; i < 3; i++) {
            if (commands[i] != null && commands[i].label != null) {
                // anchors: 0 left, 2 centre, 1 right
                int anchor = i == 0 ? 0 : i == 1 ? 2 : 1;
                font.drawString(new Object[] {g, commands[i].label, new Integer(xs[i]), key, new Integer(y), new Integer(anchor)});
            }
        }
    }

    // (key): repaints the screen
    public static void refresh(Object[] args) {
        Config.refresh(new Object[] {args[0]});
    }
    // the mode the program was started in (0 plainly; 2 straight into its second screen), whether a renderer runs, whether the loading screen is on
    public static int mode;
    public static boolean running;
    public static boolean enabled;
    public static BaseScreen create(Object[] args) {
        // (key): the main screen (the world map screen, made when first asked), which the loading screen opens when it is done
        if (vn.lapro.GameMidlet.mainScreen == null) {
            vn.lapro.GameMidlet.mainScreen = Session3.getInstance(args);
        }
        return vn.lapro.GameMidlet.mainScreen;
    }
}
