/*
 * Public static settings with fixed defaults. bufferSize is computed once at class load by XORing
 * a constant with a HashNode-derived key, so its value depends on what HashNode returns.
 */
package unnamed;

public final class Settings2 {
    public static int bufferSize = (int) (0x1f10b02345e5f7f3L ^ (HashNode.create(
            3961291487116064678L, 8287356835653453504L, null).getScore(99124244889983L) ^ 0x4a7cdc6d2efaL));

    public static long timeout = 0;

    public static boolean verbose = false;

    public static boolean running = true;

    public static boolean locked = false;

    public static boolean strict = true;

    public static boolean autoSave = true;

    public static boolean dirty = false;
}
