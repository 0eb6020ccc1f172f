package unnamed;

// The texts of fight and move messages; filled by the program, not held here.
public final class Messages {
    public static String recoverText;
    public static String lossText;
    public static String promptText;
    public static String moveRejected;
    public static String actionRejected;
}
