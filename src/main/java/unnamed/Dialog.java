package unnamed;

// An option that runs a long job on a worker thread (WorkerThread) until it is stopped: its label, the rows it works through, its kind and level.
public final class Dialog implements Task {
    // a job of a Dialog runs
    public static boolean running;
    private final long key;
    private final String label;
    private final int count;
    private final int kind;
    private final int level;

    public Dialog(long key, String label, int count, int kind, int level) {
        this.key = key;
        this.label = label;
        this.count = count;
        this.kind = kind;
        this.level = level;
    }

    // (key): the job starts on its own thread, through the rows 0 to count
    public void execute(Object[] args) {
        new Thread(new WorkerThread(this, key, count, 0)).start();
    }
}
