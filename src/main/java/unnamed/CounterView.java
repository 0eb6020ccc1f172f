package unnamed;

import javax.microedition.lcdui.Graphics;

// A count shown on a cell of PuzzleScene's grid: how many times the cell was chosen, at the cell's centre.
final class CounterView {
    int x;
    int y;
    int value;
    int direction;

    CounterView(int x, int y, long key, int value, int direction) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.direction = direction;
    }

    // (key, graphics)
    public final void draw(Object[] args) {
        long key = ((Long) args[0]).longValue();
        Graphics g = (Graphics) args[1];
        g.setColor(0xffffff);
        g.drawString(String.valueOf(value), x, y, Graphics.HCENTER | Graphics.BASELINE);
    }
}
