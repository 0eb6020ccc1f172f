package unnamed;

import javax.microedition.lcdui.Graphics;

// The screen that shows an item chosen in a list: its name; its command goes back to the screen it was opened from.
public final class ItemDetails extends BaseScreen {
    private static ItemDetails instance;
    public int itemId;
    public String name;
    public BaseScreen previous;

    public static ItemDetails getInstance(Object[] args) {
        if (instance == null) {
            instance = new ItemDetails();
        }
        return instance;
    }

    // (id, name, key)
    public final void setItem(Object[] args) {
        itemId = ((Integer) args[0]).intValue();
        name = (String) args[1];
    }

    // (key, previous screen): shows the item over the whole screen
    public final void show(Object[] args) {
        long key = ((Long) args[0]).longValue();
        previous = (BaseScreen) args[1];
        bottomPanel = new Renderable(Strings.backText, 0, key);
        enterFullScreen(new Object[] {new Long(key)});
    }

    public final void paint(Object[] args) {
        Graphics g = (Graphics) args[1];
        Config.drawBackground(new Object[] {args[0], g});
        if (name != null && Config.font != null) {
            Config.font.drawString(new Object[] {g, name, new Integer(Config.screenWidth / 2), args[0], new Integer(Config.screenHeight / 3), new Integer(2)});
        }
        super.paint(args);
    }

    // (key, command, value): the back command returns to the screen the item was chosen on
    public final void updateCell(Object[] args) {
        if (previous != null) {
            previous.enterFullScreen(new Object[] {args[0]});
        }
    }
    // the map the player goes to next, -1 for none; the layer (MapLayer) shown, and the layer of each map known
    public int pendingMap = -1;
    public MapLayer layer;
    private java.util.Hashtable layers = new java.util.Hashtable();
    // args: key, map index. The layer of that map, null while it is not known
    public final MapLayer getLayer(Object[] args) {
        return (MapLayer) this.layers.get(args[1]);
    }
    // args: layer, key. The layer is shown (and kept for its map when the next map is known)
    public final void setLayer(Object[] args) {
        this.layer = (MapLayer) args[0];
        if (this.layer != null && this.pendingMap != -1) {
            this.layers.put(new Integer(this.pendingMap), this.layer);
        }
        Config.refresh(new Object[]{args[1]});
    }
    // the margin of the text of a layer, and the height of the picture shown above it
    public static int margin;
    public static int pad;
}
