/*
 * Holds global boolean switches as static fields. The static block turns sound off and vibrate,
 * debug and enabled on, while running, paused and muted keep the default false.
 */
package unnamed;

public final class Flags {
	public static boolean running;
	public static boolean paused;
	public static boolean muted;
	public static boolean sound;
	public static boolean vibrate;
	public static boolean debug;
	public static boolean enabled;

	static {
		final long k = HashNode.create(4488787873391932326L, 4777570198799707822L, null).getScore(30565237852031L) ^ 0x3F07D31BA621L;
		Flags.sound = false;
		Flags.vibrate = true;
		Flags.debug = true;
		Flags.enabled = true;
	}
}
