package unnamed;

// The program's running context: the screen that handles the current table's lists.
public final class AppContext {
    public static BaseScreen handler;
}
