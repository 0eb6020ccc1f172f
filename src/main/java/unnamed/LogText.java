package unnamed;

import javax.microedition.lcdui.Graphics;

// The profile screen, where the player logs in: the saved profile that the splash reads from its record (mode, id, name, label and, when kept, the two field texts), and the text logged so far.
public final class LogText extends BaseScreen {
    private static LogText instance;
    // the profile record was read and is valid; its value and flag
    public static boolean initialized;
    public static int savedValue;
    public static boolean savedFlag;
    // a state was restored into the screen
    public static boolean restored;
    // the text logged so far
    public static String text = "";
    public byte savedMode;
    public String savedId;
    public String savedName;
    public String savedLabel;
    // the profile keeps the texts of its two fields
    public boolean hasExtraFields = true;
    public TextField2 firstField = new TextField2();
    public TextField2 secondField = new TextField2();

    private LogText() {
        // the left soft key logs in, the right one opens the menu of the game's servers
        topPanel = new Renderable(Strings.loginLabel, 0L, 0, this);
        bottomPanel = new Renderable(0L, Strings.serverLabel, new ServerListLoader(0L, this));
    }

    // (key, kind): the log-in form is opened over the screen on the profile's two fields; its command sends them (CommandInvoker) and closes it
    public void onSlot(Object[] args) {
        TextField2[] fields = {firstField, secondField};
        MenuScreen form = MenuScreen.getInstance(new Object[] {args[0]});
        form.layout(new Object[] {fields, Strings.loginLabel, Strings.loginFields,
                new Renderable(0L, Strings.confirmLabel, new CommandInvoker(0, form, Strings.loginLabel, (short) 0, fields, (short) 0)), args[0]});
        form.register(new Object[] {args[0], new Integer(0)});
    }

    // (key)
    public static LogText getInstance(Object[] args) {
        if (instance == null) {
            instance = new LogText();
        }
        return instance;
    }

    // (key): the screen is painted again with the profile's values
    public void refresh(Object[] args) {
        Config.refresh(args);
    }

    public void paint(Object[] args) {
        Graphics g = (Graphics) args[1];
        super.paint(args);
        if (hasExtraFields) {
            firstField.paint(new Object[] {g, args[0]});
            secondField.paint(new Object[] {g, args[0]});
        }
    }
    // the state shown and the one saved before it, with their offsets (StateCopier restores the saved one)
    public Object current;
    public Object previous;
    public int currentOffset;
    public int previousOffset;
    // when the page chosen in the help reader was asked for (PageReader)
    public long openedAt;
    // (key): the screen is opened for the page chosen in the help reader: it becomes the screen shown and is painted again
    public void open(Object[] args) {
        Config.currentScreen = this;
        Config.refresh(new Object[] {args[0]});
    }
}
