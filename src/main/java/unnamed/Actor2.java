package unnamed;

import javax.microedition.lcdui.Graphics;

// A figure of the crowd beside GameScreen6's race track: drawn from the parts of its look (ItemQueueView.looks), it now and then plays an action.
public final class Actor2 extends ItemQueueView {
    // how many ticks an action lasts
    private static final int ACTION_TICKS = 8;
    // when the figure last chose what to do (in the screen's time units), and how long until it chooses again
    public int lastActionTime;
    public short actionDelay;
    // the ticks left of the action being played
    private int actionTicks;

    // (key): the figure plays its action
    public final void playAction(Object[] args) {
        this.actionTicks = ACTION_TICKS;
    }

    // (key)
    public void update(Object[] args) {
        super.update(args);
        if (this.actionTicks > 0) {
            this.actionTicks--;
        }
    }

    // (key, graphics): every part of the look at the figure's place, lifted while the action plays
    public void draw(Object[] args) {
        Graphics g = (Graphics) args[1];
        int x = this.tileX * GameScreen5.scale;
        int y = this.tileY * GameScreen5.scale;
        if (this.actionTicks > 0) {
            y -= (this.actionTicks & 1) * 2 * GameScreen5.scale;
        }
        for (int i = 0; i < this.looks.length; i++) {
            if (this.looks[i] != null) {
                this.looks[i].draw(new Object[] {g, new Integer(x), args[0], new Integer(y), new Integer(Graphics.BOTTOM | Graphics.HCENTER)});
            }
        }
        super.draw(args);
    }
}
