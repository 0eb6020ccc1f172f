package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import vn.lapro.GameMidlet;

// The farm screen that the farm messages update: its owner, plots (HudPanel), objects (Actor3), phase and turn, selection, items, item types and countdown.
public final class Game extends BaseScreen {
    private static Game instance;
    // the farm screen, the receiver of the options of the menus the messages open
    public static Game active;
    public static Vector panels = new Vector();
    public static Vector channels = new Vector();
    // the player's items (Item2) and the inventory of the farm (Item2)
    public static Vector items = new Vector();
    public static Vector inventory = new Vector();
    public static int ownerId = -1;
    public static byte phase;
    public static byte turn;
    public static short selectedItem;
    public static int selectedTime;
    public static boolean dirty;
    public static Sprite countdown;
    public static int anchorX;
    public static int anchorY;
    public static int upgradeCount;
    public static SpriteSheet panelSheet;
    public static SpriteSheet channelSheet;
    // the player's stats as last sent, the texts shown on the plots, the trade offered last
    public static int[] stats = new int[3];
    public static Hashtable slotTexts = new Hashtable();
    public static int[] trade = new int[5];

    public static Game getInstance(Object[] args) {
        if (instance == null) {
            instance = new Game();
            active = instance;
        }
        return instance;
    }

    // args: owner id, plots, key, objects, phase, turn, item selected, its time
    public final void setupBoard(Object[] args) {
        ownerId = ((Integer) args[0]).intValue();
        panels = (Vector) args[1];
        channels = (Vector) args[3];
        phase = (byte) ((Integer) args[4]).intValue();
        turn = (byte) ((Integer) args[5]).intValue();
        selectedItem = (short) ((Integer) args[6]).intValue();
        selectedTime = ((Integer) args[7]).intValue();
        changed(args[2]);
    }

    // args: player id, key, whether the values changed. The farm is painted again when it is the player's
    public final void refreshPlayer(Object[] args) {
        if (((Integer) args[0]).intValue() == GameMidlet.player.id) {
            changed(args[1]);
        }
    }

    // args: first, second, third stat, key
    public final void updateStats(Object[] args) {
        for (int i = 0; i < stats.length; i++) {
            stats[i] = ((Integer) args[i]).intValue();
        }
        changed(args[3]);
    }

    // args: plot, value, key
    public final void updateSlot(Object[] args) {
        HudPanel panel = panelAt(((Integer) args[0]).intValue());
        if (panel != null) {
            panel.value = ((Integer) args[1]).intValue();
        }
        changed(args[2]);
    }

    // args: key, plot, text
    public final void setSlotText(Object[] args) {
        slotTexts.put(args[1], args[2]);
        changed(args[0]);
    }

    // args: plot, key
    public final void refreshPanel(Object[] args) {
        changed(args[1]);
    }

    // args: items, materials, rewards, prizes, count, key, whether shown. The items and materials won join the player's items
    public static void showRewards(Object[] args) {
        addItems((Vector) args[0]);
        addItems((Vector) args[1]);
        changed(args[5]);
    }

    // args: the key parts. The selection is cleared
    public static void setSelection(Object[] args) {
        selectedItem = 0;
        selectedTime = 0;
        dirty = true;
    }

    // args: item, first value, second value, key, third value. The item won joins the player's items
    public static void showItemReward(Object[] args) {
        addItem((Item2) args[0]);
        changed(args[3]);
    }

    // args: state, key, item id
    public static void setItemState(Object[] args) {
        Item2 item = Item2.findById(new Object[] {args[1], items, args[2]});
        if (item != null) {
            item.state = (byte) ((Integer) args[0]).intValue();
        }
        changed(args[1]);
    }

    // args: key
    public static void clearSelection(Object[] args) {
        selectedItem = 0;
        selectedTime = 0;
        changed(args[0]);
    }

    // args: key, text
    public static void showNotice(Object[] args) {
        Config.showMessage(new Object[] {args[0], args[1]});
    }

    // args: first value, key high, middle and low parts, second value, kind, text, third, fourth and fifth value
    public static void showTrade(Object[] args) {
        trade[0] = ((Integer) args[0]).intValue();
        trade[1] = ((Integer) args[4]).intValue();
        trade[2] = ((Integer) args[7]).intValue();
        trade[3] = ((Integer) args[8]).intValue();
        trade[4] = ((Integer) args[9]).intValue();
        Config.showMessage(new Object[] {new Long(0L), args[6]});
    }

    // args: currency, key, amount
    public static void updateCurrency(Object[] args) {
        int currency = ((Integer) args[0]).intValue();
        int[] resources = GameMidlet.player.resources;
        if (currency >= 0 && currency < resources.length) {
            resources[currency] = ((Integer) args[2]).intValue();
        }
        changed(args[1]);
    }

    // args: plot, level, key
    public static void setItemLevel(Object[] args) {
        HudPanel panel = panelAt(((Integer) args[0]).intValue());
        if (panel != null) {
            panel.target = (short) ((Integer) args[1]).intValue();
        }
        changed(args[2]);
    }

    // args: index, key. The object of the farm at that index, or null
    public static Actor3 getChannel(Object[] args) {
        int index = ((Integer) args[0]).intValue();
        if (index < 0 || index >= channels.size()) {
            return null;
        }
        return (Actor3) channels.elementAt(index);
    }

    // args: key
    public static void refreshChannels(Object[] args) {
        changed(args[0]);
    }

    // args: from slot, key, to slot. The two items of the player change places
    public static void moveItem(Object[] args) {
        int from = ((Integer) args[0]).intValue();
        int to = ((Integer) args[2]).intValue();
        if (from >= 0 && to >= 0 && from < items.size() && to < items.size()) {
            Object moved = items.elementAt(from);
            items.setElementAt(items.elementAt(to), from);
            items.setElementAt(moved, to);
        }
        changed(args[1]);
    }

    // args: item id, key. The item of that id in the inventory, or null
    public static Item2 findItem(Object[] args) {
        return Item2.findById(new Object[] {args[1], inventory, args[0]});
    }

    // args: old value, new value, plot or null, key, object or null. A rise floats over the plot or the object
    public static void showChange(Object[] args) {
        int change = ((Integer) args[1]).intValue() - ((Integer) args[0]).intValue();
        dirty = true;
        if (change <= 0) {
            return;
        }
        int x;
        int y;
        if (args[2] != null) {
            HudPanel panel = (HudPanel) args[2];
            x = panel.column * BoardView.cellSize;
            y = panel.row * BoardView.cellSize;
        } else {
            Actor3 object = (Actor3) args[4];
            x = object.tileX;
            y = object.tileY;
        }
        Config.addTextEffect(new Object[] {"+" + change, args[3], new Integer(x), new Integer(y), new Integer(0), new Integer(-1)});
    }

    private static HudPanel panelAt(int slot) {
        if (slot < 0 || slot >= panels.size()) {
            return null;
        }
        return (HudPanel) panels.elementAt(slot);
    }

    private static void addItems(Vector won) {
        if (won == null) {
            return;
        }
        for (int i = 0; i < won.size(); i++) {
            if (won.elementAt(i) instanceof Item2) {
                addItem((Item2) won.elementAt(i));
            }
        }
    }

    // the item joins the player's items, adding to the count of one of the same id
    private static void addItem(Item2 item) {
        Item2 owned = Item2.findById(new Object[] {null, items, new Integer(item.id)});
        if (owned != null) {
            owned.count += item.count;
        } else {
            items.addElement(item);
        }
    }

    private static void changed(Object key) {
        dirty = true;
        Config.refresh(new Object[] {key});
    }
    public static void delay(Object[] args) {
        // (key, milliseconds): the calling thread waits that long
        try {
            Thread.sleep(((Integer) args[1]).intValue());
        } catch (InterruptedException e) {
        }
    }
    public static void startLoading(Object[] args) {
        // (key, game): the loading screen is shown; it loads the map and then opens the main screen
        Loader.start(args);
    }
    public static void applyValue(Object[] args) {
        // (key, value): the value the server set
        appliedValue = ((Integer) args[1]).intValue();
        Config.refresh(new Object[] {args[0]});
    }
    public static void update(Object[] args) {
        // (key): the screen is painted again with the game's state
        Config.refresh(new Object[] {args[0]});
    }
    public static int appliedValue;
    // the suffix of the stored setting name (GameSaveManager.save)
    public static String settingSuffix;
    // the plot the cursor is on (column, row), the point the animals gather at, the start and the goal of a walk
    public static Cursor cursor = new Cursor();
    public static Cursor focus = new Cursor();
    public static Cursor goal = new Cursor();
    public static Cursor exit = new Cursor();
    // the food laid out for the animals, one queue per kind (ItemSlot), and the entries of the menu
    public static Vector[] queues = new Vector[] {new Vector(), new Vector()};
    public static Vector entries = new Vector();
    // the pictures of the farm: the cursor, the markers of a plot, the icons of the plots
    public static javax.microedition.lcdui.Image highlightImage;
    public static javax.microedition.lcdui.Image[] markerImages = new javax.microedition.lcdui.Image[2];
    public static SpriteSheet iconSheet;
    // the farm's layout: its width, margins, tile size, offset and target, the state and level shown
    public static int worldWidth;
    public static int topMargin;
    public static int bottomMargin;
    public static int tileSize;
    public static int offsetY;
    public static int targetX;
    public static int currentState;
    public static int level;
    public static BaseScreen screen;
    // the catch recorded last: its stage and slot
    public static int caughtStage;
    public static int caughtSlot;
    // (screen, key, mode, state): the farm is painted again
    public static void refresh(Object[] args) {
        changed(args[1]);
    }
    // (screen, plot, key): the cursor goes to the plot and the farm is painted again
    public static void selectPanel(Object[] args) {
        HudPanel panel = (HudPanel) args[1];
        cursor.posX = panel.column;
        cursor.posY = panel.row;
        changed(args[2]);
    }
    // (screen, item type, item id, object, key): one of the player's items of that id is used up
    public static void useItem(Object[] args) {
        useUp(items, args[2], args[4]);
    }
    // (item id, key, owner): the food of that id was eaten, one of it is gone from the inventory
    public static void onItemRemoved(Object[] args) {
        useUp(inventory, args[0], args[1]);
    }
    // one of the items of that id in the list is used up, the last one leaves the list
    private static void useUp(Vector list, Object id, Object key) {
        Item2 item = Item2.findById(new Object[] {key, list, id});
        if (item != null) {
            item.count--;
            if (item.count <= 0) {
                list.removeElement(item);
            }
        }
        changed(key);
    }
    // (key): an animal was caught
    public static void notifyCatch(Object[] args) {
        changed(args[0]);
    }
    // (stage, key, slot): the catch is recorded
    public static void recordCatch(Object[] args) {
        caughtStage = ((Integer) args[0]).intValue();
        caughtSlot = ((Integer) args[2]).intValue();
        changed(args[1]);
    }
    // (key): the state of the farm changed
    public static void applyState(Object[] args) {
        changed(args[0]);
    }
    // (state, key, step): an animal reached its place
    public static void notifyChange(Object[] args) {
        currentState = ((Integer) args[0]).intValue();
        changed(args[1]);
    }
    // (key, type, -1): the text of that type floats over the farm
    public final void showText(Object[] args) {
        changed(args[1]);
    }
    // (effect id, key, position): an effect was put on a farm animal, the farm is painted again
    public static void applyEffect(Object[] args) {
        changed(args[1]);
    }
    // the player's materials (ItemLookup: slotId the id, index how many)
    public static Vector materials = new Vector();
    // args: key, item id. The player's item of that id (ItemLookup, among Config.items), or null
    public static ItemLookup itemAt(Object[] args) {
        return ItemLookup.findById(new Object[] {args[0], Config.items, args[1]});
    }
    // args: material id, key. The player's material of that id, or null
    public static ItemLookup itemFor(Object[] args) {
        return ItemLookup.findById(new Object[] {args[1], materials, args[0]});
    }
    // the cell and count of the last action done on the board
    public static int actionRow;
    public static int actionColumn;
    public static int actionCount;
    public static void performAction(Object[] args) {
        // (key, game, row, column, count): the action is done on the cell (row, column), count times
        actionRow = ((Integer) args[2]).intValue();
        actionColumn = ((Integer) args[3]).intValue();
        actionCount = ((Integer) args[4]).intValue();
        Config.refresh(new Object[] {args[0]});
    }
    // the actor chosen on the board
    public Actor3 selectedActor;
    // the mode of the game played
    public static int gameMode;
    // (key): the player's items (Item2), listed before the materials (SlotPaint counts its row after them)
    public static Vector findSlots(Object[] args) {
        return items;
    }
    // the items the shop sells for gold and for gems
    public static java.util.Vector normalItems = new java.util.Vector();
    public static java.util.Vector specialItems = new java.util.Vector();
    // args: key, pack id. The pack of that id for sale in the shop, or null
    public static Item2 findPacket(Object[] args) {
        return Item2.findById(new Object[] {args[0], GameData.packets, args[1]});
    }
    // args: index, kind, key. The request is kept as the one awaiting its answer (no first-commit file sends it)
    public void request(Object[] args) {
        Config.pendingRequest = new int[] {((Integer) args[1]).intValue(), ((Integer) args[0]).intValue()};
        Config.waiting = true;
    }
    // args: key, item id, item name. The item is asked for and its answer awaited
    public void buy(Object[] args) {
        Config.pendingRequest = args[1];
        Config.waiting = true;
        Config.showMessage(new Object[] {args[0], args[2]});
    }
}
