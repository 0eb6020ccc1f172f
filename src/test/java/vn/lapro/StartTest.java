package vn.lapro;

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
        Object canvas = null;
        Object current = null;
        for (int i = 0; i < 200 && (canvas == null || current != canvas); i++) {
            canvas = midlet.getClass().getClassLoader().loadClass("unnamed.Config").getField("canvas").get(null);
            current = Display.getDisplay(midlet).getCurrent();
            Thread.sleep(50);
        }
        assertNotNull(canvas);
        assertSame(canvas, current);
        Thread gameThread = (Thread) midlet.getClass().getField("gameThread").get(midlet);
        Thread.sleep(200);
        assertTrue(gameThread.isAlive());
    }
}
