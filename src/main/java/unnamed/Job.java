package unnamed;

// A job a menu hands on (MenuHandler, for a context): run when its dialog is confirmed, it keeps the text typed and starts its thread; its rows are processed in ranges by a worker.
public final class Job implements Task {
    private static Job instance;
    private MenuHandler owner;
    private Context context;
    // the text typed when the dialog was confirmed
    public String text;
    // the last range of rows processed
    public int first;
    public int last;

    public Job(MenuHandler owner, long key, Context context) {
        this.owner = owner;
        this.context = context;
    }

    // (key)
    public static Job getInstance(Object[] args) {
        if (instance == null) {
            instance = new Job(null, ((Long) args[0]).longValue(), null);
        }
        return instance;
    }

    // (key): the dialog was confirmed; the number typed is how many rounds the job's thread (PollingThread) forwards to the context
    public void execute(Object[] args) {
        if (Config.panel != null && Config.panel.state3 != null) {
            text = Config.panel.state3.text;
            try {
                new PollingThread(this, Integer.parseInt(text.trim()), context, ((Long) args[0]).longValue()).start();
            } catch (NumberFormatException notANumber) {
            }
        }
    }

    // (first row, key, step, last row)
    public void process(Object[] args) {
        first = ((Integer) args[0]).intValue();
        last = ((Integer) args[3]).intValue();
    }
    // the mode the job was last started in, and its value
    public int mode;
    public int value;
    // (key, mode, value): the job is started in a mode with a value (ConfigInitAction, SettingsApplier, ScheduleTask, GameSession)
    public void start(Object[] args) {
        mode = ((Integer) args[1]).intValue();
        value = ((Integer) args[2]).intValue();
    }
}
