package unnamed;

// The confirming command of a map menu's option (MenuAction2): the option chosen is sent with its index text.
public final class Animator implements Task {
    private final long key;
    private final MenuAction2 action;
    private final int option;
    private final String index;

    public Animator(long key, MenuAction2 action, int option, String index) {
        this.key = key;
        this.action = action;
        this.option = option;
        this.index = index;
    }

    // (key)
    public void execute(Object[] args) {
        RecordStoreLogger.getInstance(new Object[] {args[0]}).writeIntString(new Object[] {new Integer(option), index, args[0]});
        action.session.dialog = null;
        Config.refresh(new Object[] {args[0]});
    }
}
