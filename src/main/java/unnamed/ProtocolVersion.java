package unnamed;

// The version of the game protocol that the client speaks (sent by GameSession2.sendVersion).
public final class ProtocolVersion {
    public static int current;
}
