/*
 * A task that forwards its stored Context to the Controller instance, deriving both the lookup key
 * and the dispatch key from the Long seed in args[0].
 */
package unnamed;

final class ForwardingHandler2
implements Task {
    private final Context target;

    ForwardingHandler2(Context target) {
        this.target = target;
    }

	public final void execute(Object[] args) {
		long seed = ((Long) args[0]).longValue();
		long dispatcherKey = seed ^ 0x5614b827be86L;
		long dispatchKey = seed ^ 0x2e4b9fac94e4L;
		Controller.getInstance(new Object[]{new Long(dispatcherKey)}).dispatch(new Object[]{target, new Long(dispatchKey), new Integer(1)});
	}
}
