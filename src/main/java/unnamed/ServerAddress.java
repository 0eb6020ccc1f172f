package unnamed;

// An entry of the server list menu (ServerListLoader): choosing it connects to the game server at its port.
final class ServerAddress implements Task {
    private final ServerList source;
    private final int port;

    ServerAddress(ServerList source, int port, long key) {
        this.source = source;
        this.port = port;
    }

    public final void execute(Object[] args) {
        Long key = (Long) args[0];
        Config.serverPort = this.port;
        Config.setServerAddress(new Object[] {key, Config.serverHost});
    }
}
