package unnamed;

final class Reporter implements Task {
    Reporter(Record tileRenderer) {
        this.record = tileRenderer;
    }

    public final void execute(Object[] args) {
        long longValue = (Long) args[0];
        long key1 = longValue ^ 0x299a3e32d45L;
        long key2 = longValue ^ 0x66d0aaa517cfL;
        // Both branches fetch the same logger and differ only in the second value written.
        if (PanelState.playerPanel != null) {
            RecordStoreLogger manager = RecordStoreLogger.getInstance(new Object[]{new Long(key2)});
            manager.writeShortInt(new Object[]{new Integer(this.record.level),
                    new Integer(PanelState.playerPanel.width), new Long(key1)});
        } else {
            RecordStoreLogger manager = RecordStoreLogger.getInstance(new Object[]{new Long(key2)});
            manager.writeShortInt(new Object[]{new Integer(this.record.level),
                    new Integer(-1), new Long(key1)});
        }
    }

    private final Record record;
}
