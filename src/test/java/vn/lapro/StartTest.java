package vn.lapro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The program starts the way its host starts it. */
public class StartTest {

    @Test
    public void hostLoadsTheMidletShowsItsCanvasAndRunsTheGameThread() throws Exception {
        Thread host = new Thread(new Runnable() {
            public void run() {
                Headless.main(new String[] {"vn.lapro.GameMidlet"});
            }
        });
        host.setDaemon(true);
        host.start();

        MIDlet midlet = null;
        Object canvas = null;
        Object current = null;
        for (int i = 0; i < 200 && (canvas == null || current == null); i++) {
            Thread.sleep(50);
            midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet != null && midlet.getClass().getName().equals("vn.lapro.GameMidlet")) {
                ClassLoader loader = midlet.getClass().getClassLoader();
                canvas = loader.loadClass("unnamed.Config").getField("canvas").get(null);
                current = Display.getDisplay(midlet).getCurrent();
            }
        }
        assertNotNull("the host loaded no GameMidlet with a canvas", canvas);
        assertSame(canvas, current);
        Thread gameThread = (Thread) midlet.getClass().getField("gameThread").get(midlet);
        Thread.sleep(200);
        assertTrue(gameThread.isAlive());
    }
}
