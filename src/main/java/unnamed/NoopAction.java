/*
 * Task whose execute reads its first argument as a long and does nothing else.
 */
package unnamed;

final class NoopAction implements Task {
	@Override
	public final void execute(final Object[] array) {
		final long longValue = (long)array[0];
	}
}
