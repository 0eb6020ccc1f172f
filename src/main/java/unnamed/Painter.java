package unnamed;

import javax.microedition.lcdui.Graphics;

// Paints the plain parts of screens.
public final class Painter {
    // (x, y, width, height, colour, key, graphics): fills the rectangle with the colour
    public static void fillBackground(Object[] args) {
        Graphics g = (Graphics) args[6];
        g.setColor(((Integer) args[4]).intValue());
        g.fillRect(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
    }
    // (graphics, x, y, width, height, fill colour, key, border colour, border width): a filled box with its border
    public void drawFrame(Object[] args) {
        Graphics g = (Graphics) args[0];
        int x = ((Integer) args[1]).intValue();
        int y = ((Integer) args[2]).intValue();
        int width = ((Integer) args[3]).intValue();
        int height = ((Integer) args[4]).intValue();
        g.setColor(((Integer) args[5]).intValue());
        g.fillRect(x, y, width, height);
        g.setColor(((Integer) args[7]).intValue());
        for (int i = 0; i < ((Integer) args[8]).intValue(); i++) {
            g.drawRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i);
        }
    }
    // (graphics, selected index, columns, cell size, panel width, key, widest, tab, amount, caption, flash timer, pulse timer): the buying panel under the selected cell: the amount and the cost (caption)
    public void drawShopPanel(Object[] args) {
        Graphics g = (Graphics) args[0];
        int index = ((Integer) args[1]).intValue();
        int columns = ((Integer) args[2]).intValue();
        int cellSize = ((Integer) args[3]).intValue();
        int width = ((Integer) args[4]).intValue();
        int amount = ((Integer) args[8]).intValue();
        String caption = (String) args[9];
        boolean flash = ((Integer) args[10]).intValue() % 2 == 1;
        int x = columns > 0 ? index % columns * cellSize : 0;
        int y = columns > 0 ? (index / columns + 1) * cellSize : cellSize;
        Font font = Config.font;
        int height = font == null ? cellSize : font.height * 2 + 4;
        drawFrame(new Object[] {g, new Integer(x), new Integer(y), new Integer(width), new Integer(height), new Integer(Renderer2.colors[2]), args[5], new Integer(flash ? Renderer2.colors[1] : Renderer2.colors[3]), new Integer(1)});
        if (font != null) {
            font.drawString(new Object[] {g, "x" + amount, new Integer(x + width / 2), args[5], new Integer(y + 2), new Integer(2)});
            font.drawString(new Object[] {g, caption == null ? "" : caption, new Integer(x + width / 2), args[5], new Integer(y + 2 + font.height), new Integer(2)});
        }
    }
}
