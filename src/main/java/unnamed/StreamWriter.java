package unnamed;

// The closing command of an object's view: the view is closed.
public final class StreamWriter implements Task {
    private final Cursor2 source;

    public StreamWriter(Cursor2 source) {
        this.source = source;
    }

    // (key)
    public void execute(Object[] args) {
        Config.dismiss(args);
    }
}
