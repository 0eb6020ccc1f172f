package unnamed;

final class LongTask implements Task {
    public final void execute(Object[] args) {
        long key = (Long) args[0] ^ 0x6a3598bcd372L;
        PanelState.refresh(new Object[]{new Long(key)});
    }
}
