/*
 * Task that dispatches through Controller the current Config2 id, the source cursor's itemId and
 * the value 1, under keys XORed from the passed Long.
 */
package unnamed;

final class StatusSender implements Task {

	private final Cursor2 source;

	StatusSender(final Cursor2 source) {
		this.source = source;
	}

	public final void execute(final Object[] args) {
		final long key = ((Long) args[0]).longValue();
		final long xorLowBits = key ^ 0x5a55bda5a9c5L;
		final long dispatcherKey = key ^ 0x26d08f017f52L;
		Controller.getInstance(new Object[] { new Long(dispatcherKey) }).dispatch(new Object[] {
				new Long(xorLowBits), new Integer(Config2.current.id), new Integer(source.itemId), new Integer(1) });
	}

}
