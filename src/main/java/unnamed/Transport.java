package unnamed;

// The connection to the game server as the program uses it (SocketSession): its state, its send queue, its opening and its end.
public interface Transport {
    boolean isConnected(Object[] args);

    void connect(Object[] args);

    void enqueue(Object[] args);

    void close(Object[] args);
}
