package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import vn.lapro.Host;

/** The canvas hands keys and the pointer to the screens through Config, where they read them. */
public class CanvasInputTest {

    @BeforeClass
    public static void startHost() throws Exception {
        Host.start();
    }

    private static boolean pressed(int position) {
        return Config.isKeyPressed(new Object[] {new Integer(position), new Long(0L)});
    }

    @Test
    public void aKeyPressIsReadOnceAndItsReleaseIsKept() {
        GameCanvas canvas = new GameCanvas();
        Config.resetState(new Object[] {new Long(0L)});

        canvas.keyPressed(Canvas.KEY_NUM7);
        canvas.keyPressed(Canvas.KEY_POUND);
        assertTrue(Config.keyHeld[7]);
        assertTrue(pressed(7));
        assertFalse("a press is used up once read", pressed(7));
        assertTrue(pressed(GameCanvas.POUND));

        canvas.keyReleased(Canvas.KEY_NUM7);
        assertFalse(Config.keyHeld[7]);
        assertTrue(Config.keyReleased[7]);
    }

    @Test
    public void aMessageOrMenuShownTakesTheKeysBeforeTheScreen() {
        GameCanvas canvas = new GameCanvas();
        Config.resetState(new Object[] {new Long(0L)});
        // the option of GameSession's dialog shows its message; fire closes it
        new MessageTask("The table is full").execute(new Object[] {new Long(1L)});
        assertEquals("The table is full", Config.messageText);
        canvas.keyPressed(Canvas.KEY_NUM5);
        assertNull(Config.messageText);
        assertFalse("the key that answered is not the screen's", pressed(5));

        // Scene's command asks before starting over: the right soft key closes its menu without running the option
        new Notifier().execute(new Object[] {new Long(1L)});
        MenuDialog menu = MenuDialog.getInstance(new Object[] {new Long(0L)});
        assertTrue(menu.visible);
        canvas.keyPressed(-7);
        assertFalse(menu.visible);
        canvas.keyPressed(Canvas.KEY_NUM5);
        assertTrue("with nothing shown the screen gets the key", pressed(5));
    }

    @Test
    public void thePointerIsInARectangleOnlyWithinItsBounds() {
        GameCanvas canvas = new GameCanvas();
        canvas.pointerPressed(10, 20);
        assertTrue(Config.pointerDown);
        assertTrue(Config.isPointerIn(new Object[] {new Integer(10), new Integer(20), new Long(0L), new Integer(5), new Integer(5)}));
        canvas.pointerReleased(15, 20);
        assertFalse(Config.pointerDown);
        assertEquals(15, Config.pointerX);
        assertFalse(Config.isPointerIn(new Object[] {new Integer(10), new Integer(20), new Long(0L), new Integer(5), new Integer(5)}));
    }
}
