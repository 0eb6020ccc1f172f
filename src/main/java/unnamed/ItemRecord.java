package unnamed;

// A reward that GameView2's wheel gives out: where it shows, its kind (1 an item, 2 an amount, 3 a bonus, 4 a count), the item id and the numbers.
public final class ItemRecord {
    public int posX;
    public int posY;
    public byte kind;
    public short id;
    public int left;
    public int top;
    public int count;
    public String label;
}
