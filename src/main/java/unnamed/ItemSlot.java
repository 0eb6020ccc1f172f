package unnamed;

// An item lying on the map (food put down for the animals, an item falling): where it is and how it moves.
public class ItemSlot extends GameObject {
    public int itemId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int speedX;
    public int speedY;
    public int floorY;
    // the slot changed since it was last sent (ProtocolWriter.sendGrid)
    public boolean changed;
}
