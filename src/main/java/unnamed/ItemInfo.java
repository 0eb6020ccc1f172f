package unnamed;

// What the program knows of an item type: its code, and its icons (plain and while in use).
public final class ItemInfo {
    public int code;
    public int iconId = -1;
    public int activeIconId = -1;
}
