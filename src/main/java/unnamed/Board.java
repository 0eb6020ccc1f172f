package unnamed;

// A board placed on the map: the item on it and its cell.
public final class Board {
    public int itemId;
    public int column;
    public int row;
}
