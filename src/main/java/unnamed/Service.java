package unnamed;

// The service the program is connected to; reset when the program starts over.
public final class Service {
    public static Service current = new Service();

    // (key): the connection to the service is closed
    public void reset(Object[] args) {
        SocketSession session = SocketSession.getInstance(new Object[] {args[0]});
        if (session != null) {
            session.close(new Object[] {args[0]});
        }
    }
}
