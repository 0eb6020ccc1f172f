/*
 * Task that XORs its Long argument with a fixed mask and passes the result to PanelState.refresh.
 */
package unnamed;

final class ForwardingHandler implements Task {
    ForwardingHandler() {
    }

    public final void execute(Object[] args) {
        final long n = (Long) args[0] ^ 0x6a3598bcd372L;
        PanelState.refresh(new Object[] { new Long(n) });
    }
}
