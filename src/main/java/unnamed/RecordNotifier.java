/*
 * Task that logs its id paired with -1 through RecordStoreLogger.writeShortInt and then dispatches
 * the midPanel of the Dispatcher2 instance; each callee gets its own key XORed from args[0].
 */
package unnamed;

final class RecordNotifier implements Task {
    private final short id;

    RecordNotifier(short id) {
        this.id = id;
    }

    public final void execute(Object[] args) {
        long k = (Long) args[0] ^ 0x299a3e32d45L;
        long k2 = (Long) args[0] ^ 0x66d0aaa517cfL;
        long k3 = (Long) args[0] ^ 0x5e153591eb15L;
        long key = (Long) args[0] ^ 0x3f668eedbf39L;
        RecordStoreLogger.getInstance(new Object[] { new Long(k2) }).writeShortInt(
                new Object[] { new Integer(this.id), new Integer(-1), new Long(k) });
        Dispatcher2.getInstance(new Object[] { new Long(key) }).midPanel
                .dispatch(new Object[] { new Long(k3) });
    }
}
