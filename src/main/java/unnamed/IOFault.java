/*
 * Checked exception that holds either a message or a wrapped cause, whose message it takes as its
 * own.
 */
package unnamed;

public final class IOFault extends Exception {
	private Throwable cause;

	private static final long seed = HashNode.create(2062990319977280499L, 3317925354505197604L, (Object[]) null).getScore(38057457402857L);

	public IOFault(final String message) {
		super(message);
	}

	public IOFault(final Throwable cause, final long seed2) {
		super(cause.getMessage());
		final long seed3 = IOFault.seed ^ seed2;
		this.cause = cause;
	}
}
