package unnamed;

// The list of game servers that the server menu offers (ServerListLoader): one "name-port" entry each.
public final class ServerList {
    public static String[] entries;
}
