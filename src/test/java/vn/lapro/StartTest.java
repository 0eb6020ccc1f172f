package vn.lapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

/** The program starts the way its host starts it. */
public class StartTest {

    @Test
    public void hostLoadsTheMidletShowsItsCanvasAndRunsTheGameThread() throws Exception {
        MIDlet midlet = Host.start();
        assertNotNull("the host loaded no GameMidlet", midlet);
        // the MIDlet's own Display is asked for only once startApp has made it (it starts the game thread after)
        Thread gameThread = null;
        for (int i = 0; i < 200 && gameThread == null; i++) {
            gameThread = (Thread) midlet.getClass().getField("gameThread").get(midlet);
            Thread.sleep(50);
        }
        assertNotNull("startApp started no game thread", gameThread);
        Object canvas = midlet.getClass().getClassLoader().loadClass("unnamed.Config").getField("canvas").get(null);
        assertNotNull(canvas);
        Object current = null;
        for (int i = 0; i < 100 && current != canvas; i++) {
            current = Display.getDisplay(midlet).getCurrent();
            Thread.sleep(50);
        }
        assertSame(canvas, current);
        assertTrue(gameThread.isAlive());
    }

    @Test
    public void theGameServerIsTheOneTheApplicationPropertiesName() throws Exception {
        MIDlet midlet = Host.start();
        Class config = midlet.getClass().getClassLoader().loadClass("unnamed.Config");
        // startApp reads them before it makes the canvas
        for (int i = 0; i < 200 && config.getField("canvas").get(null) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(midlet.getAppProperty("Server-Host"), config.getField("serverHost").get(null));
        assertEquals(new Integer(midlet.getAppProperty("Server-Port")), config.getField("serverPort").get(null));
    }
}
