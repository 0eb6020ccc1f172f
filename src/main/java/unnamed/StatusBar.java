package unnamed;

// The status line (Config.status): the text it shows, its mode, the target and selection it reports, and its timer.
public final class StatusBar {
    public static int mode = -1;
    public static int target = -1;
    public static int selection = -1;
    public static int timer;
    public static int step;
    public int text = -1;

    // (text id, key): the status line shows this text
    public final void show(Object[] args) {
        this.text = ((Integer) args[0]).intValue();
        Config.refresh(new Object[] {args[1]});
    }
}
