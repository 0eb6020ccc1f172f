/*
 * Task that holds slot, row and delay and, on each execute, passes them to run on the Dispatcher
 * from Dispatcher.create.
 */
package unnamed;

final class TimedRunnable implements Task {
    private final int slot;
    private final int row;
    private final int delay;

    TimedRunnable(final int slot, final int row, final int delay) {
        this.slot  = slot;
        this.row   = row;
        this.delay = delay;
    }

    public final void execute(final Object[] array) {
        // args[0] must be a Long, and two XOR masks give separate keys for create and run.
        final long n = (Long)array[0];
        Dispatcher.create(new Object[] { new Long(n ^ 0x26d08f017f52L) })
                  .run(new Object[] { new Integer(this.slot), new Long(n ^ 0x74681a3329b1L), new Integer(this.row), new Integer(this.delay) });
    }
}
