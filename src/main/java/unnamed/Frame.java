package unnamed;

// One part (sprite frame id) of a player's look, as the server sends it.
public final class Frame {
    public short id;

    public Frame(short id, long key) {
        this.id = id;
    }
}
