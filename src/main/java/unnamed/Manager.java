package unnamed;

import java.util.Vector;

// The registry of entries (Application) with the current entry and the screen that shows them.
public final class Manager {
    public static Vector entries = new Vector();
    public static int currentId;
    public int selected = -1;

    // args: key, entry id; the entry with that id, or null
    public static Application lookup(Object[] args) {
        int id = ((Integer) args[1]).intValue();
        for (int i = 0; i < entries.size(); i++) {
            Application entry = (Application) entries.elementAt(i);
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    public static GameScreen5 getWidget(Object[] args) {
        return Config.currentScreen;
    }

    // args: cell index, key, extra
    public final void selectCell(Object[] args) {
        this.selected = ((Integer) args[0]).intValue();
    }
}
