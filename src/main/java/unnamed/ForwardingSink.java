/*
 * Passes execute straight to the wrapped task with the cookie unchanged, since XOR with zero
 * leaves it as is.
 */
package unnamed;

final class ForwardingSink implements Task {
    private final Task delegate;

    ForwardingSink(Task delegateTask) {
        this.delegate = delegateTask;
    }

    public final void execute(Object[] args) {
        long cookie = ((Long) args[0]).longValue();
        long tag0 = 0 ^ cookie;
        delegate.execute(new Object[]{new Long(tag0)});
    }
}
