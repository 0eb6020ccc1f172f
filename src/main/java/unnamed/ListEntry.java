package unnamed;

// An entry of the item list screen: the id of the item it offers (-1 for an empty cell).
public final class ListEntry {
    public byte itemId = -1;
}
