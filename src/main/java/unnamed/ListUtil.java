/*
 * Static helpers over the midlet's item lists. postMessage enqueues a text on
 * GameMidlet.itemQueue. Two checks look up a code with GameSaveManager.findPortalById, one in the
 * queue's open items and one in the pending items. collectIndices orders the indices of
 * Level.codes. Each helper takes a key as its first argument and mixes it with the class seed
 * before use.
 */
package unnamed;

import java.util.Vector;

import vn.lapro.GameMidlet;

public final class ListUtil {
	private static final long seed;
	private static final long key;

	public static void postMessage(final Object[] args) {
		final long base = (long)args[0];
		final String message = (String)args[1];
		final long k = base ^ ListUtil.seed ^ 0x754399A3D12EL;
		// The stored key is narrowed to int, so only its low 32 bits reach the queue.
		GameMidlet.itemQueue.enqueue(new Object[] { new Integer((int)ListUtil.key), message, new Long(k), new Integer(1) });
	}

	public static boolean hasOpenItem(final Object[] args) {
		final long k = (long)args[0] ^ ListUtil.seed ^ 0x7C7AE30D12CAL;
		final int code = (int)args[1];
		try {
			// Any match returns true; a RenderException from the lookup is rethrown unchanged.
			if (GameSaveManager.findPortalById(new Object[] { GameMidlet.itemQueue.openItems, new Long(k), new Integer(code) }) != null) {
				return true;
			}
			return false;
		}
		catch (RenderException ex) {
			throw ex;
		}
	}

	public static boolean hasItemInList(final Object[] args) {
		final long base = (long)args[0];
		final int code = (int)args[1];
		final long k1 = base ^ ListUtil.seed ^ 0x74C1DBB33701L;
		try {
			// Same lookup as hasOpenItem, but it searches GameMidlet.pendingItems instead of the
			// queue's open items.
			if (GameSaveManager.findPortalById(new Object[] { GameMidlet.pendingItems, new Long(k1), new Integer(code) }) != null) {
				return true;
			}
			return false;
		}
		catch (RenderException ex) {
			throw ex;
		}
	}

	// Indices whose code is 2 go to the front, those whose code is 1 to the back.
	public static Vector collectIndices(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ ListUtil.seed;
		final String message = BaseScreen.getKey();
		final Vector result = new Vector();
		// next marks that the bounds check for the current index is still due. It is set after
		// each index and cleared once the index is known to be in range, so that same index is
		// then classified.
		boolean next = message != null;
		int index = 0;
		while (true) {
			skip: {
				append: {
					notFront: {
						if (next) {
							if (index < Level.codes.length) {
								next = false;
								continue;
							}
							// The finished list is returned here, once index reaches the end of
							// Level.codes, when k1 is positive and BaseScreen.getKey gave a
							// non-null string.
							if (k1 > 0L) {
								if (message != null) {
									return result;
								}
								break append;
							}
						}
						else if (Level.codes[index] != 2) {
							break notFront;
						}
						// Inserting at position 0 puts later code-2 indices ahead of earlier ones.
						// For example, codes {1,2,0,2} give [0], then [1,0], index 2 is skipped,
						// then [3,1,0].
						result.insertElementAt(index, 0);
						if (k1 >= 0L && message != null) {
							break skip;
						}
					}
					if (Level.codes[index] != 1) {
						break skip;
					}
				}
				result.addElement(index);
			}
			++index;
			next = true;
		}
	}

	static {
		seed = HashNode.create(9185030099319338299L, 2652467057843065080L, null).getScore(254793584563400L);
		key = (0x26A43F5ACB785B5FL ^ (ListUtil.seed ^ 0x17C648F9E536L));
	}
}
