/*
 * A single shared panel that paints a list of text lines and closes on slot 0. getInstance creates
 * it on first use. activate makes it Config's active dialog only when lines holds at least one
 * entry. onSlot 0 dismisses it and clears the singleton, so the next getInstance builds a fresh
 * one. Lines starting with "0" are drawn in the bold font with that prefix removed; the others are
 * drawn whole in the regular font.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class MessageScreen extends PanelBase {

    private static MessageScreen instance = null;
    public Vector lines;
    public int offsetY = 0;
    public int startX;
    public int rowY;
    public int rowHeight;
    public int columnCount;
    private boolean pending = false;
    public String title = "";
    private static final long seedKey;
    private static final long mask;

    static {
        seedKey = HashNode.create(2849444812593962861L, 8163602678848312442L, null).getScore(193678661995528L);
        // paint adds the low 32 bits of mask to rowY as the x position of regular lines.
        mask = 0x3d7ccb3195117676L ^ (seedKey ^ 0x15e31db25341L);
    }

    public static MessageScreen getInstance(Object[] args) {
        long __k = seedKey ^ ((Long)args[0]).longValue();
        if (instance == null) {
            instance = new MessageScreen();
        }
        return instance;
    }

    public MessageScreen() {
        super();
        long __k = seedKey ^ 0xf5529ab00b8L ^ 0x7d010c5ec5c0L;
        // The bottom panel carries the close label; onSlot treats slot 0 as closing.
        this.bottomPanel = new Renderable(Strings.closeLabel, 0, __k);
        return;
    }

    public final void noop(Object[] args) {
        long p0 = ((Long)args[0]).longValue();
        return;
    }

    public final void paint(Object[] args) {
        long key = ((Long)args[0]).longValue();
        Graphics g = (Graphics)args[1];

        long k1 = key ^ 0x549f5c50abcfL;
        long k2 = key ^ 0x3ea7baa55dcL;
        long k3 = key ^ 0L;

        Config.renderer.drawPanel(new Object[] { (Object)g, new Integer(rowY), new Long(k1), new Integer(offsetY), new Integer(rowHeight), new Integer(startX), new Integer(0) });

        String k = BaseScreen.getKey();
        // Text starts below offsetY, the top margin and 5 + height − lineHeight/2, and each drawn
        // line moves yPos down by lineHeight. With lineHeight 12, the lines are 12 pixels apart.
        int yPos = offsetY + Renderer2.marginTop + (5 + GameScreen5.height - GameScreen5.lineHeight / 2);
        // Without a key the first line is drawn before the bounds check
        boolean first = k == null;

        for (int i = 0; first || i < lines.size(); ++i) {
            first = false;
            String line = (String)lines.elementAt(i);
            // Every entry must be a String of at least one char, or the cast or substring throws.
            boolean header = line.substring(0, 1).equals("0");
            if (header) {
                Config.boldFont.drawString(new Object[] { (Object)g, line.substring(1), new Integer(rowY + (rowHeight / 2)), new Long(k2), new Integer(yPos + 3 + GameScreen5.lineHeight / 2 - GameScreen5.textHeight / 2), new Integer(2) });
                // With a non-positive key a header skips the yPos step, so the next line is drawn
                // at the same height.
                if (key <= 0L) {
                    continue;
                }
            }
            if (!header || k == null) {
                Config.font.drawString(new Object[] { (Object)g, line, new Integer(rowY + ((int)mask)), new Long(k2), new Integer(yPos + 3), new Integer(0) });
            }
            yPos += GameScreen5.lineHeight;
        }

        // The superclass paint runs last only with a positive key and a stored key; otherwise
        // paint ends by throwing ClassCastException.
        if (key > 0L && k != null) {
            super.paint(new Object[] { new Long(k3), g });
            return;
        }
        throw new ClassCastException();
    }

    public final void onSlot(Object[] args) {
        long __k = ((Long)args[0]).longValue();
        int slot = ((Integer)args[1]).intValue();
        long k3 = __k ^ 0x1f60bd5f9b82L;
        switch (slot) {
            case 0:
                Config.dismiss(new Object[] { new Long(k3) });
                instance = null;
                return;
            default:
                return;
        }
    }

    public final void activate(Object[] args) {
        long __k = ((Long)args[0]).longValue();
        if (lines == null || lines.size() <= 0) {
            return;
        }
        Config.activeDialog = this;
    }
}
