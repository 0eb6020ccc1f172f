package unnamed;

// The player's progress through the map's stages, reported when the player lands: begun, applied to an entry, recorded, finished.
public final class Progress {
    // how many stages were recorded
    public static int count;

    public int stage;
    public Config2 entry;
    public boolean done;

    // (key)
    public void begin(Object[] args) {
        this.stage = 0;
        this.done = false;
    }

    // (key, entry)
    public void apply(Object[] args) {
        this.entry = (Config2) args[1];
        this.stage = 1;
    }

    // (key)
    public void record(Object[] args) {
        count++;
        this.stage = 2;
    }

    // (key)
    public void finish(Object[] args) {
        this.stage = 3;
        this.done = true;
    }
}
