package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

// The panel of the look-making screen (GameScreen7): the player's figure (GameMidlet.queueView) above its two rows of choices, each between two arrows.
public final class LookPanel {
    // how many ticks an arrow stays lit once its key is pressed
    private static final int LIT_TICKS = 3;

    // (key): the keys pressed since the last tick act on the screen: up and down choose the row,
    // left and right change the choice of the row (and light that arrow)
    public final void reset(Object[] args) {
        Long key = (Long) args[0];
        GameScreen7 screen = GameScreen7.getInstance(new Object[] {key});
        if (Config.isKeyPressed(new Object[] {new Integer(2), key})) {
            screen.setFlag(new Object[] {new Integer(screen.flag - 1), key});
        } else if (Config.isKeyPressed(new Object[] {new Integer(8), key})) {
            screen.setFlag(new Object[] {new Integer(screen.flag + 1), key});
        } else if (Config.isKeyPressed(new Object[] {new Integer(4), key})) {
            screen.moveCursor(new Object[] {new Integer(-1), key});
            screen.timer = LIT_TICKS;
        } else if (Config.isKeyPressed(new Object[] {new Integer(6), key})) {
            screen.moveCursor(new Object[] {new Integer(1), key});
            screen.delay = LIT_TICKS;
        }
    }

    // (graphics, row chosen, side, key, ticks the left arrow stays lit, ticks the right arrow stays lit)
    public final void paint(Object[] args) {
        Graphics g = (Graphics) args[0];
        int row = ((Integer) args[1]).intValue();
        int side = ((Integer) args[2]).intValue();
        Long key = (Long) args[3];
        int leftLit = ((Integer) args[4]).intValue();
        int rightLit = ((Integer) args[5]).intValue();
        int scale = GameScreen5.scale;
        Renderer2 window = Renderer2.getInstance(new Object[] {key});
        int width = window.width;
        int height = window.height;
        ItemQueueView figure = GameMidlet.queueView;
        if (figure != null) {
            for (int i = 0; i < figure.looks.length; i++) {
                if (figure.looks[i] != null) {
                    figure.looks[i].draw(new Object[] {g, new Integer(width / 2), key, new Integer(height / 2),
                            new Integer(Graphics.BOTTOM | Graphics.HCENTER)});
                }
            }
        }
        int arrow = 4 * scale;
        for (int r = 0; r < 2; r++) {
            int y = height / 2 + (3 + r * 3) * arrow;
            boolean chosen = r == row;
            g.setColor(chosen ? Renderer2.colors[3] : Renderer2.colors[2]);
            if (chosen) {
                g.drawRect(arrow, y - arrow, width - 2 * arrow, 2 * arrow);
            }
            // the side shown on the first row: a mark on the left for one side, on the right for the other
            if (r == 0) {
                g.fillRect(side == 1 ? width / 2 - 2 * arrow : width / 2 + arrow, y - arrow / 2, arrow, arrow);
            }
            g.setColor(chosen && leftLit > 0 ? Renderer2.colors[1] : Renderer2.colors[3]);
            g.fillTriangle(2 * arrow, y, 3 * arrow, y - arrow, 3 * arrow, y + arrow);
            g.setColor(chosen && rightLit > 0 ? Renderer2.colors[1] : Renderer2.colors[3]);
            g.fillTriangle(width - 2 * arrow, y, width - 3 * arrow, y - arrow, width - 3 * arrow, y + arrow);
        }
    }
}
