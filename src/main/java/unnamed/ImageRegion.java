package unnamed;

// The definition of an item type: its id, category and kind, the effect it has when used, and the region of its picture.
public final class ImageRegion {
    public int id;
    public int category;
    public int kind;
    public int effectId;
    public int frameIndex;
    public int offsetX;
    public int offsetY;
    public String tag;
    // (graphics, x, y, key): draws the picture of the item type centred at x, y
    public void drawFrame(Object[] args) {
        GameData.drawSprite(new Object[] {args[0], new Integer(frameIndex), new Integer(((Integer) args[1]).intValue() + offsetX), args[3], new Integer(((Integer) args[2]).intValue() + offsetY), new Integer(3)});
    }
    // the state of the region's drawing (4: its actor is chosen)
    public int alpha;
}
