package unnamed;

import java.util.Vector;

// The world the player is in, as the server describes it: the players in it and their actors, the player's position, values and transfers.
public final class Images {
    private static Images instance;
    // the actors shown (Actor), the players known (LevelState)
    public static Vector actors = new Vector();
    public static Vector players = new Vector();
    // whether the world takes part in the current event
    public static boolean enabled;
    public int x;
    public int y;
    public int[] values = new int[8];
    public int lastTransferFrom;
    public int lastTransferTo;
    public int lastTransferAmount;

    public static Images getInstance(Object[] args) {
        if (instance == null) {
            instance = new Images();
        }
        return instance;
    }

    // args: player, key; a player with the same id is replaced
    public static void addPlayer(Object[] args) {
        LevelState player = (LevelState) args[0];
        LevelState known = findPlayer(player.id);
        if (known != null) {
            players.removeElement(known);
        }
        players.addElement(player);
    }

    // args: key, player id
    public static void removePlayer(Object[] args) {
        LevelState known = findPlayer(((Integer) args[1]).intValue());
        if (known != null) {
            players.removeElement(known);
        }
    }

    // args: player id, key, status
    public static void setStatus(Object[] args) {
        LevelState known = findPlayer(((Integer) args[0]).intValue());
        if (known != null) {
            known.state = (byte) ((Integer) args[2]).intValue();
        }
    }

    // args: key, player id; the known player with that id, or null
    public static LevelState findPlayer(Object[] args) {
        return findPlayer(((Integer) args[1]).intValue());
    }

    private static LevelState findPlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            LevelState player = (LevelState) players.elementAt(i);
            if (player.id == id) {
                return player;
            }
        }
        return null;
    }

    // args: x, key, y
    public final void setPosition(Object[] args) {
        this.x = ((Integer) args[0]).intValue();
        this.y = ((Integer) args[2]).intValue();
    }

    // args: key, value type, amount
    public final void setValue(Object[] args) {
        int type = ((Integer) args[1]).intValue();
        if (type >= 0 && type < this.values.length) {
            this.values[type] = ((Integer) args[2]).intValue();
        }
    }

    // args: kind, key, from id, to id, amount, extra amount
    public final void handleTransfer(Object[] args) {
        this.lastTransferFrom = ((Integer) args[2]).intValue();
        this.lastTransferTo = ((Integer) args[3]).intValue();
        this.lastTransferAmount = ((Integer) args[4]).intValue();
        Config.refresh(new Object[]{args[1]});
    }
    // the target chosen before the map was ready, sent once it is, -1 for none
    public static int pendingTarget = -1;
    public int tick;
    public static Images get(Object[] args) {
        return getInstance(args);
    }
    // args: key. The state changed, the view is painted again
    public final void refresh(Object[] args) {
        this.tick++;
        Config.refresh(args);
    }
    // args: key. The players and the pending target are forgotten
    public static void resetAll(Object[] args) {
        players.removeAllElements();
        pendingTarget = -1;
    }
    // the text and the type code that the client reports of itself (RecordStoreLogger)
    public static String infoText;
    public static int typeCode;
    // when the data was last asked for (ms), and the data (null until it comes)
    public static long lastUpdate;
    public static Object data;
    public static int level;
    public static void update(Object[] args) {
        // (key, level): asks for the data again at the given level; it is null until it comes
        level = ((Integer) args[1]).intValue();
        data = null;
    }
    public static String caption;
    public static BaseScreen defaultScreen;
    // the image that marks a place on the map
    public static javax.microedition.lcdui.Image marker;
    public static LevelState selectedEntry;
    public static void openEntry(Object[] args) {
        // (player, key): shows the chosen player over the screen the lists return to
        LevelState entry = (LevelState) args[0];
        if (entry == null) {
            return;
        }
        ItemDetails details = ItemDetails.getInstance(new Object[] {args[1]});
        details.setItem(new Object[] {new Integer(entry.id), entry.name, args[1]});
        details.show(new Object[] {args[1], defaultScreen});
    }
    // the actor who speaks in the shop's bubble, null for none
    public static Actor3 icon;
    // what the server asked for before the world was ready, -1 for none: the world, the item, the request; and the world shown
    public static int pendingId = -1;
    public static int pendingItem = -1;
    public static int pendingRequest = -1;
    public static int currentId = -1;
    // the world changed and is to be painted again
    public boolean dirty;
    // key: the world asked for is forgotten
    public static void clearSelection(Object[] args) {
        pendingId = -1;
    }
    // key: the world data is asked for anew; it is null until it comes
    public final void reload(Object[] args) {
        data = null;
        this.refresh(args);
    }
    // the object opened last (an Entity), null when none
    public static Object current;
    public static void open(Object[] args) {
        // (key, object): the object is opened
        current = args[1];
        Config.refresh(new Object[] {args[0]});
    }
    // the frame id of each picture the world can show over the screen, by index (ImageDrawAction), null until set; and the frame shown, -1 for none
    public static int[] frameIds;
    public static int shownFrame = -1;
    // args: key, frame id. The frame is shown over the world, which is painted again
    public static void draw(Object[] args) {
        shownFrame = ((Integer) args[1]).intValue();
        Config.refresh(new Object[] {args[0]});
    }
}
