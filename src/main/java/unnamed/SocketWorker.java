/*
 * Runs on its own thread to connect a SocketSession to url. It starts a DisconnectTask thread
 * before connecting. It then opens the SocketConnection, stores it and its output stream in the
 * session, sets the input stream, and starts the session's queue thread and a PacketReaderTask
 * thread. Last, it sends an initial message. On any exception it sleeps retryDelay milliseconds
 * and, unless SocketSession.ready has been set or the session object is null, closes the owner and
 * reports the failure.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.PrintStream;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

/** Opens the socket connection and starts the session's threads. */
public final class SocketWorker implements Runnable {

    final SocketSession owner;
    private final String url;

    private static final long hashKey = HashNode.create(2654994865016094445L,
        8120545307152309105L, null).getScore(200544613139527L);

    /**
     * Both values are derived once from hashKey in the static block. retryDelay is the sleep, in
     * milliseconds, before a failure is reported.
     */
    private static final long messageType;
    private static final long retryDelay;

    static {
        long mask = hashKey ^ 0x75a275273226L;
        messageType = 0x355d32d69b584a9L ^ mask;
        retryDelay = 0x493d964a7ab8L ^ mask;
    }

    public SocketWorker(SocketSession session, String url) {
        this.owner = session;
        this.url = url;
    }

    public final void run() {
        PrintStream out;

        long base = SocketWorker.hashKey ^ 0x447464e41c61L;
        long socketKey = base ^ 0x1e9d75f4f717L;

        long disconnectPacked = base ^ 0x56b6ec3b83eaL;
        // One packed long gives two values: everything above the low 16 bits, and the low 16 bits
        // as a char. For example, 0x123456789ABC gives 0x12345678 and 0x9ABC.
        long disconnectArg = disconnectPacked >>> 16;
        int disconnectChar = (int) (disconnectPacked << 48 >>> 48);

        long connectionKey = base ^ 0x7f7ed96aca8eL;
        long sendKey = base ^ 0x3475fb919876L;
        long failKey = base ^ 0x3e6a7d568b0L;
        long closeKey = base ^ 0x54fbd0909a27L;

        long readerPacked = base ^ 0x51ef7498fb65L;
        // Bits 48 to 63 become the char, bits 16 to 47 the first int, and bits 0 to 15 the second.
        int readerChar = (int) (readerPacked >>> 48);
        int readerFirst = (int) (readerPacked << 16 >>> 32);
        int readerSecond = (int) (readerPacked << 48 >>> 48);

        long outputKey = base ^ 0x7f358b24bbd2L;

        long messagePacked = base ^ 0x6e06dbe8961aL;
        // The top 16 bits are the message id and the low 48 bits its argument.
        int messageId = (int) (messagePacked >>> 48);
        long messageArg = messagePacked << 16 >>> 16;

        long queueKey = base ^ 0x17d794fc6774L;

        // ready is cleared before any thread starts, so the failure branch can tell whether
        // something set it during the wait.
        SocketSession.ready = false;
        new Thread(new DisconnectTask(disconnectArg, this, (char) disconnectChar)).start();
        // authenticated stays true until the initial message has gone out; on an exception it is
        // left true.
        owner.authenticated = true;
        owner.connected = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open(
                url);
            SocketSession.setSocket(new Object[] { owner, socket,
                new Long(connectionKey) });
            // This must follow setSocket, since the connection is read back through getSocket.
            DataOutputStream stream = ((OutputConnection) SocketSession.getSocket(
                new Object[] { owner, new Long(socketKey) })).openDataOutputStream();
            SocketSession.setOutputStream(new Object[] { new Long(outputKey),
                owner, stream });
            owner.inputStream =
                ((InputConnection) SocketSession.getSocket(new Object[] { owner,
                    new Long(socketKey) })).openDataInputStream();
            // The queue and reader threads start only after both streams are stored on the
            // session.
            new Thread(SocketSession.getQueue(new Object[] { owner,
                new Long(queueKey)
                })).start();
            owner.writerThread = new Thread(new PacketReaderTask((char) readerChar,
                readerFirst,
                readerSecond,
                owner));
            owner.writerThread.start();
            // lastActivity is stamped just before the first send.
            owner.lastActivity = System.currentTimeMillis();
            SocketSession.sendMessage(new Object[] { owner, new ByteStream((short) messageId,
                (byte) (int) messageType, messageArg), new Long(sendKey) });
            owner.authenticated = false;
        }
        catch (Exception e) {
            out = System.out;
            try {
                Thread.sleep(retryDelay);
            }
            catch (InterruptedException interrupted) {
            }
            // The owner is closed and the failure reported only when ready is still false and
            // owner.session exists.
            if (!SocketSession.ready && owner.session != null) {
                owner.close(new Object[] {
                            new Long(closeKey)});
                owner.session.connectionFailed(new Object[] {
                    new Long(failKey)});
            }
        }
    }
}
