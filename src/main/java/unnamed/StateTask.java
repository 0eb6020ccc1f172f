package unnamed;

// The option of a state's action: choosing it makes the state the one selected.
public final class StateTask implements Task {
    private final int id;
    private final short flags;
    private final long actionId;

    public StateTask(int id, short flags, long actionId) {
        this.id = id;
        this.flags = flags;
        this.actionId = actionId;
    }

    // (key)
    public void execute(Object[] args) {
        Images.currentId = id;
        Config.refresh(new Object[] {args[0]});
    }
}
