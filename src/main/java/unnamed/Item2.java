package unnamed;

import java.util.Vector;

// An item the player owns: its id and how many of it.
public final class Item2 {
    public short id;
    public int count;

    // args: key, items, id. The item of that id in the list, or null
    public static Item2 findById(Object[] args) {
        Vector items = (Vector) args[1];
        int id = ((Integer) args[2]).intValue();
        for (int i = 0; i < items.size(); i++) {
            Item2 item = (Item2) items.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }
    public byte state;
    // its name, the slot it is worn in, and its prices in gold and in gems (for sale in the shop)
    public String name;
    public short slotId;
    public int price;
    public int gemPrice;
}
