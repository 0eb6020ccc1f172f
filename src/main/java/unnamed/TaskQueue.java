package unnamed;

import java.util.Vector;

// The send queue of a SocketSession: its thread writes the queued messages (ByteStream) in order while the session is connected.
public final class TaskQueue implements Runnable {
    public final Vector items = new Vector();
    private final SocketSession session;
    private final long key;

    public TaskQueue(long key, SocketSession session) {
        this.key = key;
        this.session = session;
    }

    public final void run() {
        while (this.session.connected) {
            // messages wait until the key message has come (SocketSession.encrypted)
            if (this.session.encrypted) {
                while (this.items.size() > 0) {
                    ByteStream message = (ByteStream) this.items.elementAt(0);
                    this.items.removeElementAt(0);
                    SocketSession.sendMessage(new Object[]{this.session, message, new Long(this.key)});
                }
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException ex) {
            }
        }
    }
}
