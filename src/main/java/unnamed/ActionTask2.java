/*
 * Task that logs a selection change. On execute it gets the RecordStoreLogger instance keyed from
 * its first argument and writes the stored slot, the kind, the owner's current selection and -1
 * through writeIntByteShortByte.
 */
package unnamed;

final class ActionTask2 implements Task {
	private ItemListScreen2 owner;
	private final int slot;
	private final byte kind;
	private static final long seed;

	ActionTask2(final ItemListScreen2 owner, final int slot, final byte kind, final long offset) {
		final long k0 = offset ^ ActionTask2.seed;
		this.owner = owner;
		this.slot = slot;
		this.kind = kind;
	}

	@Override
	public final void execute(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ 0x66D0AAA517CFL;
		final long k2 = base ^ 0x698268F90C25L;
		// The owner's selection is read when the task runs, not when it is built, so the logged
		// value is the one current at run time.
		RecordStoreLogger.getInstance(new Object[] { new Long(k1) }).writeIntByteShortByte(new Object[] { new Integer(slot), new Integer(kind), new Integer(owner.selected), new Integer(-1), new Long(k2) });
	}

	static {
		seed = HashNode.create(3123786012866462802L, 599764448944906123L, null).getScore(235578515175883L);
	}
}
