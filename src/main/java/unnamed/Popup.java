package unnamed;

// The pop-up that asks the player for a text (Config.popup): its prompt, the task run when it is confirmed, and whether one is shown.
public final class Popup {
    public static boolean shown;
    public String text;
    public Task action;
    public int mode;

    // args: prompt, key, task run on confirming, mode
    public final void show(Object[] args) {
        this.text = (String) args[0];
        this.action = (Task) args[2];
        this.mode = ((Integer) args[3]).intValue();
        shown = true;
        Config.refresh(new Object[] {args[1]});
    }
}
