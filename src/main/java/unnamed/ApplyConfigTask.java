/*
 * Task that holds an option code, value and flags. On execute it sends the code and value to the
 * Controller instance keyed from its first argument, with a constant 2, and then clears
 * Dispatcher2.closing.
 */
package unnamed;

final class ApplyConfigTask implements Task {
	private final int optionCode;
	private final int optionValue;
	private final int optionFlags;

	ApplyConfigTask(final int code, final int value, final int flags) {
		super();
		this.optionCode = code;
		this.optionValue = value;
		this.optionFlags = flags;
	}

	@Override
	public final void execute(final Object[] args) {
		final long base = (long)args[0];
		final long k1 = base ^ 0x5614B827BE86L;
		final long k2 = base ^ 0x25BF5B7AE607L;
		// The casts truncate: a code of 70000 becomes 4464 as a short, and a value of 200 becomes
		// -56 as a byte.
		Controller.getInstance(new Object[] { new Long(k1) }).dispatch(new Object[] { new Integer((short)optionCode), new Integer((byte)optionValue), new Long(k2), new Integer(2) });
		Dispatcher2.closing = false;
	}
}
