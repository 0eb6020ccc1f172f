package vn.lapro;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts MicroEmulator with the program and its application properties (GameMidlet.jad) once for the tests that need the host (display, record stores). */
public final class Host {
    private static MIDlet midlet;

    public static synchronized MIDlet start() throws InterruptedException {
        if (midlet == null) {
            Thread host = new Thread(new Runnable() {
                public void run() {
                    Headless.main(new String[] {"--propertiesjad", "GameMidlet.jad", "vn.lapro.GameMidlet"});
                }
            });
            host.setDaemon(true);
            host.start();
            for (int i = 0; i < 200 && midlet == null; i++) {
                Thread.sleep(50);
                MIDlet current = MIDletBridge.getCurrentMIDlet();
                if (current != null && current.getClass().getName().equals("vn.lapro.GameMidlet")) {
                    midlet = current;
                }
            }
        }
        return midlet;
    }
}
