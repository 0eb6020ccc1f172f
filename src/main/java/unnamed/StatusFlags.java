package unnamed;

public final class StatusFlags {
    public boolean paused;
    public boolean stopped;
    private boolean running;
    public boolean closed;
    private static final long seedKey = HashNode.create(1166094227906976598L, 7330555625971628424L, null).getScore(72637508114893L);

    public StatusFlags() {
        // The keyed value is discarded; every new instance starts with all four flags false,
        // whatever seedKey holds.
        long scrambled = StatusFlags.seedKey;
        long mask = 0x261CE021D3A1L;
        long keyed = scrambled ^ mask;
        this.paused = false;
        this.stopped = false;
        this.running = false;
        this.closed = false;
    }
}
