package unnamed;

// The receiver of the connection's incoming messages and of its end (SocketSession.session).
public interface EventSink {
    void dispatch(Object[] args);

    void onTimeout(Object[] args);

    void onClose(Object[] args);
    void connectionFailed(Object[] args);
}
