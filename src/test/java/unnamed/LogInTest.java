package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The log-in: the splash's answer becomes the server list, and the log-in command asks for the field left empty. */
public class LogInTest {

    @Test
    public void theSplashsAnswerIsTheServerListAndAFailedRequestKeepsIt() {
        Runner4 callback = new Runner4(null, 1L, new Key("", 1L));
        callback.execute(new Object[] {new Long(1L), "North-1\nSouth-2\n"});
        assertArrayEquals(new String[] {"North-1", "South-2"}, Session.entries);
        callback.execute(new Object[] {new Long(1L), null});
        assertArrayEquals(new String[] {"North-1", "South-2"}, Session.entries);
    }

    @Test
    public void theLogInCommandShowsTheMessageOfTheFirstEmptyFieldAndSendsNothing() {
        Strings.messages = new String[] {"Enter your name", "Enter your password"};
        TextField2 name = new TextField2();
        TextField2 password = new TextField2();
        // an attempt to send would stop in RecordStoreLogger's static initialiser (its table is empty)
        CommandInvoker login = new CommandInvoker(0, null, "login", (short) 0, new TextField2[] {name, password}, (short) 0);
        login.execute(new Object[] {new Long(1L)});
        assertEquals("Enter your name", Config.messageText);
        name.setText(new Object[] {"ann", new Long(1L)});
        login.execute(new Object[] {new Long(1L)});
        assertEquals("Enter your password", Config.messageText);
    }
}
