package unnamed;

// Posts the notice texts to be shown on the current screen.
public final class Dispatcher {
    private static Dispatcher instance;
    // the text posted last, shown until the next one
    public String text;

    // (key)
    public static Dispatcher get(Object[] args) {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    // (text, key)
    public void post(Object[] args) {
        text = (String) args[0];
        Config.refresh(new Object[] {args[1]});
    }
    public static void clear(Object[] args) {
        get(args).text = null;
    }
    public static Dispatcher getInstance(Object[] args) {
        // (key)
        return get(args);
    }
    public static Dispatcher create(Object[] args) {
        // (key)
        return get(args);
    }
    // the slot, row and time (ms) of the timed run asked last
    public int runSlot;
    public int runRow;
    public long runAt;
    public void run(Object[] args) {
        // (slot, key, row, delay): the slot's row is to run after the delay (ms)
        runSlot = ((Integer) args[0]).intValue();
        runRow = ((Integer) args[2]).intValue();
        runAt = System.currentTimeMillis() + ((Integer) args[3]).intValue();
    }
    public void dispatch(Object[] args) {
        // (key, type, value): the choice of that type is kept as the pending request
        long key = ((Long) args[0]).longValue();
        Config.pendingRequest = new int[] {((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()};
        Config.refresh(new Object[] {args[0]});
    }
}
