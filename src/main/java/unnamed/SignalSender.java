/*
 * A Task that, when run with a Long key in slot 0, gets the RecordStoreLogger instance and passes
 * it the int fixed at construction through writeConcatIntP. Both the key used to get the instance
 * and the key passed along are derived from the same argument by xor.
 */
package unnamed;

final class SignalSender implements Task
{
    private int value;
    private Config2 config;
    private static final long KEY = HashNode.create(1230580032703812985L, 1153665607465285785L, null).getScore(10180388037072L);
    
    SignalSender(final long n, final Config2 config, final int value) {
        super();
        final long n2 = SignalSender.KEY ^ n;
        this.config = config;
        this.value = value;
    }
    
    @Override
    public final void execute(final Object[] array) {
        // array[0] must hold a Long; any other type throws ClassCastException.
        final long longValue = (Long)array[0];
        final long n = longValue ^ 0x64525F74B01AL;
        final RecordStoreLogger instance = RecordStoreLogger.getInstance(new Object[] { new Long(longValue ^ 0x66D0AAA517CFL) });
        final int value = this.value;
        final Object[] array2 = new Object[2];
        array2[1] = new Integer(value);
        array2[0] = new Long(n);
        instance.writeConcatIntP(array2);
    }
}
