package unnamed;

import java.util.Vector;

// The item types known (ItemInfo), looked up by code.
public final class ItemTable {
    public static Vector items = new Vector();

    // (code, key): the item type of that code; one without icons when it is not known
    public static ItemInfo find(Object[] args) {
        int code = ((Integer) args[0]).intValue();
        for (int i = 0; i < items.size(); i++) {
            ItemInfo info = (ItemInfo) items.elementAt(i);
            if (info.code == code) {
                return info;
            }
        }
        ItemInfo unknown = new ItemInfo();
        unknown.code = code;
        return unknown;
    }
}
