/*
 * Thread whose run looks up the Game instance and passes it to Game.startLoading, so the loading
 * work runs on this thread once started.
 */
package unnamed;

final class LoaderThread extends Thread
{
	private Game loader;

	private static final long KEY = HashNode.create(1352707076003319867L, 2994570551532051815L, null).getScore(72652643563332L);

	LoaderThread(long j, Game loader)
	{
		super();
		j ^= KEY;
		this.loader = loader;
	}

	public final void run()
	{
		long key = KEY ^ 0x51ef2bf0ce74L;
		long startKey = key ^ 0x326a77f1cb0L;
		Game game = Game.getInstance(new Object[]{new Long(key ^ 0x7c1c674f1328L)});
		Game.startLoading(new Object[]{new Long(startKey), game});
	}
}
