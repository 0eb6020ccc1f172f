/*
 * Holds one deferred action: on execute it may push the stored channel into Config2, and it then
 * resets the Dispatcher2 instance. The one long in array[0] is turned into a different argument
 * for each call by XOR with a fixed constant.
 */
package unnamed;

final class MessageTask5 implements Task
{
    private int mode;
    private short channel;
    private Config2 target;
    private static final long KEY;
    
    public MessageTask5(final Config2 target, final int mode, final long n, final short channel) {
        super();
        final long n2 = n ^ MessageTask5.KEY;
        this.target = target;
        this.mode = mode;
        this.channel = channel;
    }
    
    public final void execute(final Object[] array) {
        final long ln = (long)array[0];
        final long n = ln ^ 0x6dd174c26abcL;
        final long n2 = ln ^ 0x111da143899eL;
        final long n3 = ln ^ 0x3f668eedbf39L;
        // The channel is applied when mode is nonzero, or when mode is zero and
        // BoardView.selectedId is -1. In every case the dispatcher reset below still runs.
        if (this.mode != 0 || BoardView.selectedId == -1) {
            Config2.applyChannel(new Object[] { new Long(n), new Integer(this.channel) });
        }
        Dispatcher2.getInstance(new Object[] { new Long(n3) }).reset(new Object[] { new Long(n2) });
    }
    
    static {
        KEY = HashNode.create(6640333980937882759L, 360196266408765318L, null).getScore(275522251565045L);
    }
}
