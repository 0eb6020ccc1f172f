package unnamed;

// One line of text in a box, with its width; startScroll() runs it sideways (offset) when it is wider than the box.
public final class LineItem {
    public String text;
    public int width;
    public int offset = -1;
    private long startTime;

    public LineItem(String text, int width, long key) {
        this.text = text;
        this.width = width;
    }

    // args: key, visible width; offset stays below zero during the pause at each end
    public final void startScroll(Object[] args) {
        int visible = ((Integer) args[1]).intValue();
        long now = System.currentTimeMillis();
        if (this.startTime == 0L) {
            this.startTime = now;
        }
        int range = this.width - visible;
        if (range <= 0) {
            this.offset = -1;
            return;
        }
        int pause = 20;
        int step = (int) ((now - this.startTime) / 50L) % (range + 2 * pause);
        int position = step - pause;
        this.offset = position > range ? range : position;
    }
}
