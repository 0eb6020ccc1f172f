package unnamed;

// Runs when the player confirms the prompt of an action: the action (its code and kind) is sent to the server.
final class ForwardTask implements Task {
    private final ActionHandler action;

    ForwardTask(ActionHandler action, long key) {
        this.action = action;
    }

    // (key)
    public final void execute(Object[] args) {
        long key = ((Long) args[0]).longValue();
        RecordStoreLogger.getInstance(new Object[] {new Long(key)}).writeShortAndByte(
                new Object[] {new Long(key), new Integer(this.action.code), new Integer(this.action.kind)});
    }
}
