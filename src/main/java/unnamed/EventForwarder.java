/*
 * Task that takes the seed in the first directive element, derives two keys from it, and passes
 * its fixed target context to the Controller instance's dispatch with the integer 2.
 */
package unnamed;

final class EventForwarder implements Task {
    private final Context target;

    EventForwarder(Context target) {
        this.target = target;
    }

    public final void execute(Object[] directive) {
        long seed = ((Long) directive[0]).longValue();
        long forwardSeed = seed ^ 0x5614b827be86L;
        long payloadSeed = seed ^ 0x2e4b9fac94e4L;
        Controller disp = Controller.getInstance(new Object[] {new Long(forwardSeed)});
        disp.dispatch(new Object[] { this.target, (Object)new Long(payloadSeed), (Object)new Integer(2) });
    }
}
