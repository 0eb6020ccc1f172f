package unnamed;

import java.util.Vector;

public final class SharedState {
    public static boolean ready;
    public static Vector pending;
    public static long counter;

    static {
        // The computed hash is never stored; only the three fields below are set, once, at class
        // load.
        long hash = HashNode.create(8305664454351475939L, 6525894425112249289L, null).getScore(132384224216336L);
        hash ^= 0x392AFF031C83L;
        ready = true;
        pending = new Vector();
        counter = 0L;
    }
    // the frame of the marker shown over the map's marker sprite (-1 none)
    public static int markerIndex = -1;
}
