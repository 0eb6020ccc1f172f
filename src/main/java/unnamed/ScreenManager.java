package unnamed;

import java.util.Hashtable;

// The world map's manager: the layer of each map (MapLayer), the layer shown, and the map the player is about to enter.
public final class ScreenManager {
    private static ScreenManager instance;
    // the map the player goes to next, -1 for none
    public int pendingMap = -1;
    public MapLayer layer;
    private Hashtable layers = new Hashtable();

    public static ScreenManager getInstance(Object[] args) {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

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
