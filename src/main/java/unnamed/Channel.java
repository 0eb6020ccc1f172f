package unnamed;

// A channel of the farm: the item it works on and how many it holds.
public final class Channel {
    public int itemId;
    public int count;
}
