package unnamed;

// The task run when the text panel that CommandHandler opened is confirmed: it keeps the text typed and ends the text input.
final class Callback implements Task {
    private final CommandHandler owner;
    private final Context context;
    private final long key;
    // the text typed when the panel was confirmed
    public String text;

    Callback(CommandHandler owner, int keyHigh, int keyMid, Context context, char keyLow) {
        this.owner = owner;
        this.context = context;
        this.key = (long) keyHigh << 32 | (long) keyMid << 16 | keyLow;
    }

    public final void execute(Object[] args) {
        this.text = Config.panel.state3.text;
        Config.panel.state3.setActive(new Object[]{args[0], new Boolean(false)});
    }
}
