package unnamed;

// The hub of incoming messages: holds the handler of the current mode and the command handler, and hands each message to them.
public final class Engine implements EventSink {
    private static Engine instance;
    public Drawable handler;
    public Drawable commandHandler;

    public static Engine get(Object[] args) {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    // args: the message (ByteStream) and a key. The command handler sees it first; a message it reads nothing of
    // (a type it does not handle) goes on to the handler of the current mode
    public final void dispatch(Object[] args) {
        ByteStream stream = (ByteStream) args[0];
        Long key = (Long) args[1];
        int unread = unread(stream);
        if (this.commandHandler != null) {
            this.commandHandler.draw(new Object[]{key, stream});
            if (unread(stream) != unread) {
                return;
            }
        }
        if (this.handler != null) {
            this.handler.draw(new Object[]{key, stream});
        }
    }

    // the bytes of the message not read yet, -1 when that cannot be told
    private static int unread(ByteStream stream) {
        try {
            return stream.dataIn.available();
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    public final void onTimeout(Object[] args) {
        this.handler = null;
    }

    public final void onClose(Object[] args) {
        this.handler = null;
    }
    // the connection could not be opened (SocketWorker, DisconnectTask): as at its close, no mode handler is left
    public final void connectionFailed(Object[] args) {
        this.handler = null;
    }
    // args: key, message; the actors a message lists: a count (short), then each actor as GameStateHandler.readSprite reads it
    public static java.util.Vector readActors(Object[] args) {
        ByteStream message = (ByteStream) MathUtil.arg(args, ByteStream.class, 0);
        java.util.Vector actors = new java.util.Vector();
        try {
            int count = message.dataIn.readShort();
            for (int i = 0; i < count; i++) {
                actors.addElement(GameStateHandler.readSprite(new Object[] {message, args[0]}));
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return actors;
    }
    // args: message, key. One actor whose description changed, it replaces the known one on the map
    public static void readInfo(Object[] args) {
        ByteStream message = (ByteStream) MathUtil.arg(args, ByteStream.class, 0);
        try {
            LevelState actor = GameStateHandler.readSprite(new Object[] {message, args[1]});
            ActorList.add(new Object[] {args[1], actor});
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
    // args: key, message. A list of actors (as readActors reads it), each put on the map
    public static void readList(Object[] args) {
        java.util.Vector actors = readActors(args);
        for (int i = 0; i < actors.size(); i++) {
            ActorList.add(new Object[] {args[0], actors.elementAt(i)});
        }
    }
}
