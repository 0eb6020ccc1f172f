package unnamed;

// An entry of the goods on offer: its slot, the id of the goods and its caption.
public final class SlotEntry {
    public int slot;
    public short slotId;
    public String caption;
}
