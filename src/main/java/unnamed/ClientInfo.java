package unnamed;

// What the client tells of itself (GameMidlet.clientInfo): its version, and the stage its start has reached.
public final class ClientInfo {
    public int version;
    public int stage;
}
