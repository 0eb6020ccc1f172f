package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

// The game's sounds: play sounds the tone of the given sound id on the device's tone generator, while sound is on.
public final class Sound {
    private static Sound instance;
    public static boolean enabled = true;
    public int current = -1;

    public static Sound getInstance(Object[] args) {
        if (instance == null) {
            instance = new Sound();
        }
        return instance;
    }

    // args: the sound id (the first Integer) and a key, in any order, with other values after it
    public final void play(Object[] args) {
        Object id = MathUtil.arg(args, Integer.class, 0);
        if (id != null) {
            this.current = ((Integer) id).intValue();
        }
        if (!enabled || this.current < 0) {
            return;
        }
        try {
            Manager.playTone(60 + this.current % 24, 150, 80);
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }
    // args: key. The sound playing stops
    public final void stop(Object[] args) {
        this.current = -1;
    }
}
