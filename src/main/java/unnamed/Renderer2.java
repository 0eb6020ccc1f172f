package unnamed;

import javax.microedition.lcdui.Graphics;

// The window panel of a screen: a title laid out in lines, centred on the screen at the size it is given; paints the title.
public final class Renderer2 {
    private static Renderer2 instance;
    // space around the panel's content, space above the first line, space between frame and text
    public static int padding;
    public static int marginTop;
    public static byte spacing;
    // the height of the title bar of a window
    public static int titleHeight;
    // the small sprites drawn in panels (bullets, arrows)
    public static SpriteSheet sheet;
    public int headerHeight;
    public int x;
    public int y;
    public int width;
    public int height;
    public String[] lines = new String[0];

    public static Renderer2 getInstance(Object[] args) {
        if (instance == null) {
            instance = new Renderer2();
        }
        return instance;
    }

    // (key, text, width, height, mode): lays the text out in lines no wider than width; the panel is centred on the screen
    public void setText(Object[] args) {
        String text = (String) args[1];
        width = ((Integer) args[2]).intValue();
        height = ((Integer) args[3]).intValue();
        x = (Config.screenWidth - width) / 2;
        y = (Config.screenHeight - height) / 2;
        if (text == null || Config.font == null) {
            lines = new String[0];
            return;
        }
        lines = Config.font.wrapText(new Object[] {args[0], text, new Integer(width - 2 * padding)});
    }

    // (graphics, key): paints the lines from the top of the panel, centred
    public void paint(Object[] args) {
        Graphics g = (Graphics) args[0];
        Font font = Config.font;
        if (font == null) {
            return;
        }
        int lineHeight = font.getHeight(new Object[] {args[1]});
        int lineY = y + marginTop + padding;
        for (int i = 0; i < lines.length; i++) {
            font.drawString(new Object[] {g, lines[i], new Integer(x + width / 2), args[1], new Integer(lineY), new Integer(2)});
            lineY += lineHeight;
        }
    }

    // the name the settings are stored under
    public static String settingName;
    // the label of the current frame
    public static String label;
    // starts a new frame: its label is empty
    public static void beginFrame(Object[] args) {
        label = "";
    }
    public int[] settings = new int[8];
    public void load(Object[] args) {
        // (key): reads the settings from their record store (settingName); they stay as they are when there is none
        byte[] data = MathUtil.loadRecord(new Object[] {settingName});
        if (data == null) {
            return;
        }
        try {
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
            for (int i = 0; i < settings.length; i++) {
                settings[i] = in.readInt();
            }
        } catch (Exception e) {
        }
    }
    public void apply(Object[] args) {
        // (key, 0): keeps the settings in their record store (settingName)
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        try {
            for (int i = 0; i < settings.length; i++) {
                out.writeInt(settings[i]);
            }
        } catch (Exception e) {
            return;
        }
        MathUtil.saveRecord(new Object[] {settingName, bytes.toByteArray()});
    }
    // the colours of panels: background, text, fill, border
    public static int[] colors = new int[] {0x000000, 0xffffff, 0x303060, 0xc0c0ff};
    // the image of the program's title, drawn in the title bar
    public static javax.microedition.lcdui.Image textImage;
    // the title shown in the title bar, the tab shown and the state of each tab (0 plain, 4 dimmed)
    public String title;
    public int tab;
    public int[] tabStates = new int[8];
    // (title, key, tab): the title bar shows the title of that tab
    public void setTitle(Object[] args) {
        title = (String) args[0];
        tab = ((Integer) args[2]).intValue();
    }
    // (state, tab, key)
    public void setTabState(Object[] args) {
        int index = ((Integer) args[1]).intValue();
        if (index >= 0 && index < tabStates.length) {
            tabStates[index] = ((Integer) args[0]).intValue();
        }
    }
    // (key): -1 when the pointer was released on the left end of the title bar, 1 on its right end, 0 elsewhere
    public int pollTab(Object[] args) {
        if (Config.pointerY < y || Config.pointerY >= y + titleHeight) {
            return 0;
        }
        if (Config.pointerX >= x && Config.pointerX < x + titleHeight) {
            return -1;
        }
        if (Config.pointerX >= x + width - titleHeight && Config.pointerX < x + width) {
            return 1;
        }
        return 0;
    }
    // (graphics, x, y, width, height, key): draws the frame of a cell
    public static void drawCell(Object[] args) {
        Graphics g = (Graphics) args[0];
        g.setColor(colors[3]);
        g.drawRect(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue() - 1, ((Integer) args[4]).intValue() - 1);
    }
    // the look of the frame drawn around a panel: the size of its corner cells, the offsets and widths of its edge cells, and its colours
    public int glyphWidth;
    public int glyphHeight;
    public int[] offsets = new int[0];
    public int[] advances = new int[0];
    public int borderColor;
    public int[] fillColors = new int[0];
    public int[] shadeColors = new int[0];
}
