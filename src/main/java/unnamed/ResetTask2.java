/*
 * Clears the waiting, pending-request and popup flags, moves the map screen's position to its
 * target, then resets the Config2 instance and the game, in that order.
 */
package unnamed;

import java.io.PrintStream;

final class ResetTask2 implements Task
{
	ResetTask2(){}

	public final void execute(Object[] o)
	{
		long key = ((Long) o[0]).longValue();
		PrintStream out = System.out;
		Config.waiting = false;
		Config.pendingRequest = null;
		Popup.shown = false;
		MapScreen2.getInstance(new Object[]{new Long(key ^ 0x5f45f8064312L)}).position = MapScreen2.getInstance(new Object[]{new Long(key ^ 0x5f45f8064312L)}).target;
		// Both resets receive the same derived key.
		Config2.load(new Object[]{new Long(key ^ 0x2349e8a15bedL)}).reset(new Object[]{new Long(key ^ 0x253de55a94cdL)});
		Game.getInstance(new Object[]{new Long(key ^ 0x6805ad5d4feaL)}).reset(new Object[]{new Long(key ^ 0x253de55a94cdL)});
	}
}
