package unnamed;

import javax.microedition.lcdui.Graphics;

// Paints the soft key labels (the left, centre and right commands) along the bottom of the screen.
// As the program's renderer (Config.renderer) it is a plain stand-in: soft keys, panels, frames and lists are drawn as
// plain rectangles and text; the drawing of cards, tracks and layers that no file describes is left out (empty methods).
public final class Renderer implements RenderCallback {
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

    // (graphics, key, left, centre, right): the soft key labels
    public void flush(Object[] args) {
        paintCommands(args);
    }

    public void gather(Object[] args) {
        paintCommands(args);
    }

    // (left, centre, key, right): the command of the soft key pressed (fire for the centre one) runs on the screen in front
    public void link(Object[] args) {
        Object key = args[2];
        Renderable command = null;
        if (Config.isKeyPressed(new Object[] {new Integer(GameCanvas.SOFT_LEFT), key})) {
            command = (Renderable) args[0];
        } else if (Config.isKeyPressed(new Object[] {new Integer(5), key})) {
            command = (Renderable) args[1];
        } else if (Config.isKeyPressed(new Object[] {new Integer(GameCanvas.SOFT_RIGHT), key})) {
            command = (Renderable) args[3];
        }
        GameScreen5 screen = GameCanvas.front();
        if (command != null && screen != null) {
            screen.drawLayer(new Object[] {command, key});
        }
    }

    // (key): the soft key under the pointer (0 left, 1 centre, 2 right)
    public int count(Object[] args) {
        return Math.min(2, Math.max(0, Config.pointerX * 3 / Math.max(1, Config.screenWidth)));
    }

    public void paintBackground(Object[] args) {
        Config.drawBackground(new Object[] {null, MathUtil.arg(args, Graphics.class, 0)});
    }

    public void paintBack(Object[] args) {
        paintBackground(args);
    }

    // (key, graphics, x, y, width, height)
    public void fillPanel(Object[] args) {
        rect(args, 0, 1, 2, 3, true, 0x303060);
    }

    // (graphics, x, key, y, width, height): the bar of the selected row
    public void measureAlt(Object[] args) {
        rect(args, 0, 1, 2, 3, true, 0x6060c0);
    }

    // (graphics, x, [key,] y, [key,] width, height, ...)
    public void drawFrame(Object[] args) {
        rect(args, 0, 1, 2, 3, false, 0xffffff);
    }

    // (graphics, x, key, y, height, width, ...)
    public void drawPanel(Object[] args) {
        rect(args, 0, 1, 3, 2, false, 0xffffff);
    }

    // (graphics, x, key, y, height, width, 0, 0, border colour, ..., title): a window with its title
    public void schedule(Object[] args) {
        rect(args, 0, 1, 3, 2, true, 0);
        rect(args, 0, 1, 3, 2, false, args.length > 8 ? ((Integer) args[8]).intValue() : 0xffffff);
        Graphics g = (Graphics) MathUtil.arg(args, Graphics.class, 0);
        Object title = args[args.length - 1];
        if (title instanceof String && Config.font != null) {
            Config.font.drawString(new Object[] {g, title, new Integer(MathUtil.intArg(args, 0) + MathUtil.intArg(args, 3) / 2), args[2], new Integer(MathUtil.intArg(args, 1) + 1), new Integer(2)});
        }
    }

    // (graphics, key, items, row height, selected): the labels of the items, a row each, the selected one on a bar
    public void paintList(Object[] args) {
        Graphics g = (Graphics) args[0];
        java.util.Vector items = (java.util.Vector) args[2];
        int rowHeight = ((Integer) args[3]).intValue();
        int selected = ((Integer) args[4]).intValue();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (i == selected) {
                g.setColor(0x6060c0);
                g.fillRect(0, i * rowHeight, Config.screenWidth, rowHeight);
            }
            g.setColor(0xffffff);
            Object item = items.elementAt(i);
            String label = item instanceof Renderable ? ((Renderable) item).label : String.valueOf(item);
            if (label != null && Config.font != null) {
                Config.font.drawString(new Object[] {g, label, new Integer(2), args[1], new Integer(i * rowHeight), new Integer(0)});
            }
        }
    }

    // the rectangle of the integer arguments at the given places (the key skipped), filled or outlined in the colour
    private static void rect(Object[] args, int x, int y, int width, int height, boolean fill, int colour) {
        Graphics g = (Graphics) MathUtil.arg(args, Graphics.class, 0);
        if (g == null) {
            return;
        }
        g.setColor(colour);
        if (fill) {
            g.fillRect(MathUtil.intArg(args, x), MathUtil.intArg(args, y), MathUtil.intArg(args, width), MathUtil.intArg(args, height));
        } else {
            g.drawRect(MathUtil.intArg(args, x), MathUtil.intArg(args, y), MathUtil.intArg(args, width) - 1, MathUtil.intArg(args, height) - 1);
        }
    }

    // what no file describes: the cards (journal, validate, commit, yank), the race track (setup, handleInput, update),
    // the board's grid, the layers and the loading screen's drawing; and the members nothing calls
    public void update(Object[] args) {}
    public void dispatch(Object[] args) {}
    public void reset(Object[] args) {}
    public void observe(Object[] args) {}
    public void lookup(Object[] args) {}
    public void journal(Object[] args) {}
    public void validate(Object[] args) {}
    public void commit(Object[] args) {}
    public void release(Object[] args) {}
    public void open(Object[] args) {}
    public void bind(Object[] args) {}
    public void touch(Object[] args) {}
    public void execute(Object[] args) {}
    public void reserve(Object[] args) {}
    public void keep(Object[] args) {}
    public void hold(Object[] args) {}
    public void measure(Object[] args) {}
    public void clip(Object[] args) {}
    public void jump(Object[] args) {}
    public void queue(Object[] args) {}
    public void transfer(Object[] args) {}
    public void wait(Object[] args) {}
    public void stage(Object[] args) {}
    public void grab(Object[] args) {}
    public void emit(Object[] args) {}
    public void init(Object[] args) {}
    public void yank(Object[] args) {}
    public void drain(Object[] args) {}
    public void fade(Object[] args) {}
    public void nudge(Object[] args) {}
    public void mark(Object[] args) {}
    public void drop(Object[] args) {}
    public void zero(Object[] args) {}
    public void wrapUp(Object[] args) {}
    public void kick(Object[] args) {}
    public void pause(Object[] args) {}
    public void index(Object[] args) {}
    public void drawGrid(Object[] args) {}
    public void setup(Object[] args) {}
    public void handleInput(Object[] args) {}
}
