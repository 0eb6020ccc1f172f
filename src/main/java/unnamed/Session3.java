package unnamed;

import java.util.Hashtable;
import java.util.Vector;

// The world map screen: the map the server sent (its type, id and frame), the sprites placed on it, the spawn point, the pages it offers and the data received for it.
public final class Session3 extends BaseScreen {
    private static Session3 instance;
    // tile codes below this one are open ground
    public static int blockLimit;
    public SpriteFrame4 frame;
    public Vector sprites = new Vector();
    public byte mapType;
    public int mapId;
    public MapPoint spawn;
    public byte[] savedTiles;
    public int tick;
    public PageInfo[] pages;
    // the frames received so far, by map type
    private final Hashtable frames = new Hashtable();

    public static Session3 getInstance(Object[] args) {
        if (instance == null) {
            instance = new Session3();
        }
        return instance;
    }

    // args: data, type, key. The data received for the frame being loaded becomes its image
    public final void loadData(Object[] args) {
        byte[] data = (byte[]) args[0];
        if (this.frame == null) {
            return;
        }
        this.frame.data = data;
        this.frame.image = MathUtil.createImage(new Object[] {data, args[2]});
        this.frames.put(new Integer(this.mapType), this.frame);
    }

    // args: key. The frame of this map type, when it was received before
    public final void loadFrame(Object[] args) {
        this.frame = (SpriteFrame4) this.frames.get(new Integer(this.mapType));
    }

    // args: key. The map is ready: it is shown
    public final void finish(Object[] args) {
        enterFullScreen(args);
    }

    // args: key, sprite
    public final void removeSprite(Object[] args) {
        this.sprites.removeElement(args[1]);
    }

    // args: key high part, sprite, key low part
    public final void addSprite(Object[] args) {
        if (!this.sprites.contains(args[1])) {
            this.sprites.addElement(args[1]);
        }
    }

    // args: key. The pages offered are listed
    public final void showPages(Object[] args) {
        long key = ((Long) args[0]).longValue();
        short[] ids = new short[this.pages.length];
        String[] names = new String[this.pages.length];
        for (int i = 0; i < this.pages.length; i++) {
            ids[i] = (short) this.pages[i].rowCount;
            names[i] = this.pages[i].title;
        }
        Config.scrollList = new ScrollList(key, ids, names);
    }

    // args: key, sprite. Whether another sprite of the map stands on the same place
    public static boolean isOccupied(Object[] args) {
        MapSprite sprite = (MapSprite) args[1];
        Vector placed = getInstance(args).sprites;
        for (int i = 0; i < placed.size(); i++) {
            MapSprite other = (MapSprite) placed.elementAt(i);
            if (other != sprite && other.tileX == sprite.tileX && other.tileY == sprite.tileY) {
                return true;
            }
        }
        return false;
    }
    // the cell the map's cursor is on (-1 none), and the option selected on it
    public int cursorColumn = -1;
    public int cursorRow = -1;
    public int selectedOption;
    // the map is to be painted again, and laid out again
    public static boolean needsRepaint;
    public static boolean needsLayout;
    // the command offered over the map, and the command and input waiting to be sent
    public Renderable dialog;
    public Object pendingCommand;
    public Object pendingInput;
    public static void refresh(Object[] args) {
        // (session, key): the map is painted again
        Config.refresh(new Object[] {args[1]});
    }
    public static int getColumn(Object[] args) {
        // (key, session)
        return ((Session3) args[1]).cursorColumn;
    }
    public static void setColumn(Object[] args) {
        // (session, column, key)
        ((Session3) args[0]).cursorColumn = ((Integer) args[1]).intValue();
    }
    public static int getRow(Object[] args) {
        // (session, key)
        return ((Session3) args[0]).cursorRow;
    }
    public static void setRow(Object[] args) {
        // (session, row, key)
        ((Session3) args[0]).cursorRow = ((Integer) args[1]).intValue();
    }
    public static void select(Object[] args) {
        // (session, key, option)
        ((Session3) args[0]).selectedOption = ((Integer) args[2]).intValue();
    }
    // a move asked of the server waits for its answer; the map takes no input
    public static boolean pending;
    public static boolean locked;
    // the sprite selected on the map (-1 none)
    public int selectedIndex = -1;
    // args: key, map, NPC. Whether there is nothing to do for the NPC (no such NPC)
    public static boolean isHandled(Object[] args) {
        return args[2] == null;
    }
    // args: key, map. The map's id (x) and the cell the player stands on (y, z)
    public static MapPoint getPosition(Object[] args) {
        MapPoint position = new MapPoint(((Session3) args[1]).mapId, vn.lapro.GameMidlet.player.tileX, ((Long) args[0]).longValue());
        position.z = vn.lapro.GameMidlet.player.tileY;
        return position;
    }
    // args: map, key. The column of the cell under the map's cursor
    public static int countItems(Object[] args) {
        return ((Session3) args[0]).cursorColumn;
    }
    // args: key, map. The row of the cell under the map's cursor
    public static int itemCount(Object[] args) {
        return ((Session3) args[1]).cursorRow;
    }
    // args: sprite, key. Whether the sprite stands where another sprite of the map stands
    public static boolean checkHit(Object[] args) {
        return isOccupied(new Object[] {args[1], args[0]});
    }
    // (key): what stands on the map moves on by a frame; a screen opened over the map steps it too (it calls noop of the screen behind it)
    public void noop(Object[] args) {
        BoardView.tick(new Object[] {args[0]});
    }
    // (graphics, key): the map is drawn; a screen opened over the map draws it behind itself (it calls prepare of the screen behind it)
    public void prepare(Object[] args) {
        BoardView.paint(new Object[] {args[1], args[0]});
    }
    // (key, graphics): the map, then the commands and soft keys over it
    public void paint(Object[] args) {
        long key = ((Long) args[0]).longValue();
        prepare(new Object[] {args[1], new Long(key ^ 0x2d4f38a848fcL)});
        super.paint(args);
    }
        // (key, map): the command and input waiting to be sent are dropped (SessionCleanupTask)
        public static void flush(Object[] args) {
            Session3 session = (Session3) args[1];
            session.pendingCommand = null;
            session.pendingInput = null;
        }
        // (map, sprite index, key): the sprite selected on the map; -1 for none (SessionCleanupTask)
        public static void expire(Object[] args) {
            ((Session3) args[0]).selectedIndex = ((Integer) args[1]).intValue();
        }
        // (key, map, option): the option selected over the map; -1 for none (SessionCleanupTask)
        public static void remove(Object[] args) {
            ((Session3) args[1]).selectedOption = ((Integer) args[2]).intValue();
        }
    // the text shown over the map for the action sent last (PacketSender, MessageTask2)
        public String text;
    // (map, key, text): the text shown over the map; it is painted again (PacketSender, MessageTask2)
        public static void setText(Object[] args) {
            ((Session3) args[0]).text = (String) args[2];
            Config.refresh(new Object[] {args[1]});
        }
}
