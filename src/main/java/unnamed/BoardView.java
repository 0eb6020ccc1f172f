package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

// The world map's shared state: its size and tiles, the lists of what stands on it (drawn by the map screen), and the scripted phase.
public final class BoardView {

    // the actors on the map, the objects, the markers the scripted scenes put down, the items lying on it
    public static Vector entities = new Vector();
    public static Vector objects = new Vector();
    public static Vector markers = new Vector();
    public static Vector items = new Vector();
    public static Vector queue = new Vector();

    // figures kept in four drawing layers
    public static Vector attachedFigures = new Vector();
    public static Vector groundFigures = new Vector();
    public static Vector overlayFigures = new Vector();
    public static Vector topFigures = new Vector();

    // map size in tiles, tile size in world units, cell size in pixels
    public static int columns;
    public static int rows;
    public static int tileSize = 1;
    public static int cellSize = 1;
    public static int height;
    public static int boardSize;
    public static int rowCount;
    public static int rowHeight;
    public static int startY;

    // the tile codes, row by row (columns * rows)
    public static byte[] tiles;

    // the scripted phase, the map's mode and state
    public static int phase;
    public static int mode;
    public static int state;

    public static int focusIndex = -1;
    public static int selectedSlot = -1;
    public static int selectedId = -1;
    public static int displayMode;
    public static int cursor = -1;
    public static int[] cells = new int[0];
    public static Object selected;
    public static Object menuMessage;

    public static Image highlightImage;
    public static Image boardImage;
    public static SpriteSheet tileSheet;
    public static SpriteSheet borderSprite;

    // tile code that blocks a move
    public static final int BLOCKED = 1;

    // the tile code at (column, row); outside the map it is BLOCKED
    public static int tileAt(Object[] args) {
        int column = MathUtil.intArg(args, 0);
        int row = MathUtil.intArg(args, 1);
        if (tiles == null || column < 0 || row < 0 || column >= columns || row >= rows
                || row * columns + column >= tiles.length) {
            return BLOCKED;
        }
        return tiles[row * columns + column];
    }

    // whether a move may enter (column, row): (key, column, row)
    public static boolean canEnter(Object[] args) {
        return tileAt(args) != BLOCKED;
    }

    // whether (column, row) is taken by a blocking tile or an actor standing there: (key, column, row)
    public static boolean isBlocked(Object[] args) {
        int column = MathUtil.intArg(args, 0);
        int row = MathUtil.intArg(args, 1);
        if (!canEnter(args)) {
            return true;
        }
        for (int i = 0; i < entities.size(); i++) {
            GameObject o = (GameObject) entities.elementAt(i);
            if (o.tileX == column && o.tileY == row) {
                return true;
            }
        }
        return false;
    }

    // whether the tile at (column, row) is free: (key, column, row)
    public static boolean checkTile(Object[] args) {
        return !isBlocked(args);
    }

    // an actor moved: the lists are put back in drawing order and the camera follows
    public static void notifyMove(Object[] args) {
        refresh(new Object[] {entities, new Long(0L)});
    }

    // sorts a list (by default the actors) by row, so that what stands lower is drawn later
    public static void refresh(Object[] args) {
        Vector list = entities;
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Vector) {
                list = (Vector) args[i];
            }
        }
        for (int i = 1; i < list.size(); i++) {
            Object o = list.elementAt(i);
            if (!(o instanceof GameObject)) {
                continue;
            }
            int j = i - 1;
            while (j >= 0 && list.elementAt(j) instanceof GameObject
                    && ((GameObject) list.elementAt(j)).tileY > ((GameObject) o).tileY) {
                list.setElementAt(list.elementAt(j), j + 1);
                j--;
            }
            list.setElementAt(o, j + 1);
        }
    }

    // the object of the map at the given index of its list, or null: (key, index)
    public static GameObject findObject(Object[] args) {
        int index = MathUtil.intArg(args, 0);
        if (index < 0 || index >= objects.size()) {
            return null;
        }
        return (GameObject) objects.elementAt(index);
    }
    // the kind of each tile of the map (open, blocked, edge), row by row
    public static short[] tileTypes;

    // draws what stands on the map, in world coordinates moved by the camera: the ground figures, the items lying on it,
    // the actors (lower ones later), the figures attached to them, the overlays, the markers and the top figures: (key, graphics)
    public static void paint(Object[] args) {
        long key = ((Long) args[0]).longValue();
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[1];
        ScrollView camera = ScrollView.getInstance(new Object[] {new Long(key)});
        g.translate(-camera.scrollX, -camera.scrollY);
        Vector[] layers = {groundFigures, items, entities, attachedFigures, overlayFigures, markers, topFigures};
        for (int layer = 0; layer < layers.length; layer++) {
            Vector list = layers[layer];
            for (int i = 0; i < list.size(); i++) {
                Object o = list.elementAt(i);
                if (o instanceof GameObject) {
                    ((GameObject) o).draw(new Object[] {new Long(key), g});
                }
            }
        }
        g.translate(camera.scrollX, camera.scrollY);
    }

    // moves what stands on the map by one tick: the actors and the figures, then the actors are put back in drawing order: (key)
    public static void tick(Object[] args) {
        Vector[] layers = {groundFigures, entities, attachedFigures, overlayFigures, topFigures};
        for (int layer = 0; layer < layers.length; layer++) {
            Vector list = layers[layer];
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i < list.size() && list.elementAt(i) instanceof GameObject) {
                    ((GameObject) list.elementAt(i)).update(new Object[] {args[0]});
                }
            }
        }
        refresh(new Object[] {entities, args[0]});
    }

    // takes an object off the map, from whichever list holds it: (object, key)
    public static void remove(Object[] args) {
        Object o = args[0];
        Vector[] lists = {entities, objects, markers, items, queue, attachedFigures, groundFigures, overlayFigures, topFigures};
        for (int i = 0; i < lists.length; i++) {
            lists[i].removeElement(o);
        }
    }

    // empties a list of the map: (list, key)
    public static void clearObjects(Object[] args) {
        ((Vector) args[0]).removeAllElements();
    }

    // puts a player on the map: the figure that stands for the player joins the actors: (key, player)
    public static PlayerSprite addPlayer(Object[] args) {
        long key = ((Long) args[0]).longValue();
        PlayerSprite figure = new PlayerSprite((LevelState) args[1], key);
        entities.addElement(figure);
        refresh(new Object[] {entities, args[0]});
        return figure;
    }

    // the objects waiting in a list join the actors on the map, and the list is emptied: (list, key)
    public static void process(Object[] args) {
        Vector list = (Vector) args[0];
        for (int i = 0; i < list.size(); i++) {
            if (!entities.contains(list.elementAt(i))) {
                entities.addElement(list.elementAt(i));
            }
        }
        list.removeAllElements();
        refresh(new Object[] {entities, args[1]});
    }
}
