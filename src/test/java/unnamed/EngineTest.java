package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Vector;

import org.junit.Test;

/** The hub of incoming messages hands each message to the command handler, then to the mode handler. */
public class EngineTest {

    /** Records the messages it gets; reads the first byte of those whose type it handles. */
    static final class Handler implements Drawable {
        final int handledType;
        final Vector seen = new Vector();

        Handler(int handledType) {
            this.handledType = handledType;
        }

        public void draw(Object[] args) {
            ByteStream message = (ByteStream) args[1];
            seen.addElement(message);
            if (message.type == handledType) {
                try {
                    message.dataIn.readByte();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Test
    public void aMessageTheCommandHandlerReadsStopsThereOthersGoOnToTheModeHandler() {
        Engine engine = Engine.get(new Object[] {new Long(0L)});
        Handler commands = new Handler(7);
        Handler mode = new Handler(-1);
        engine.commandHandler = commands;
        engine.handler = mode;
        ByteStream command = new ByteStream((byte) 7, new byte[] {1, 2}, 0L, (char) 0);
        ByteStream state = new ByteStream((byte) 9, new byte[] {1, 2}, 0L, (char) 0);

        engine.dispatch(new Object[] {command, new Long(0L)});
        engine.dispatch(new Object[] {state, new Long(0L)});

        assertEquals(2, commands.seen.size());
        assertEquals(1, mode.seen.size());
        assertSame(state, mode.seen.elementAt(0));

        engine.onClose(new Object[] {new Long(0L)});
        engine.dispatch(new Object[] {new ByteStream((byte) 9, new byte[] {1}, 0L, (char) 0), new Long(0L)});
        assertEquals("no mode handler is left after the connection closes", 1, mode.seen.size());
    }
}
