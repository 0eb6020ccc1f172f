package unnamed;

// The session with the game host: the texts it sent to show, and the client state it runs in.
public final class Session {
    // the host sent texts that are not shown yet
    public static boolean pending;
    public static String host;
    public ClientState state;
    public static java.util.Vector toggledItems = new java.util.Vector();
    // the servers that the server menu offers (ServerListLoader): one "name-id" entry each, from the splash's answer (Runner4)
    public static String[] entries;
}
