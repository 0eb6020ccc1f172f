/*
 * Dispatches the stored byte through the Controller instance: one XOR-derived key fetches the
 * instance, and the other goes to dispatch with the current Controller.waitCount and the byte,
 * sign-extended into an Integer.
 */
package unnamed;

final class ByteParamTask implements Task {

    private final byte value;

    ByteParamTask(byte value) {
        this.value = value;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long key1 = xorKey ^ 0x3aec52f771d7L;
        long key2 = xorKey ^ 0x5614b827be86L;
        Controller dispatcher = Controller.getInstance(new Object[]{new Long(key2)});
        int waitCount = Controller.waitCount;
        dispatcher.dispatch(new Object[]{new Long(key1), new Integer(waitCount), new Integer(value)});
    }
}
