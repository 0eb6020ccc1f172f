package unnamed;

// The state the client runs in within a session: the controller its tasks go to.
public final class ClientState {
    public Controller controller;
}
