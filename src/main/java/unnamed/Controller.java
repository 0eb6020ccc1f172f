package unnamed;

// The program's controller: starts its work once the first screen is done.
public final class Controller {
    private static Controller instance;

    // (key)
    public static Controller getInstance(Object[] args) {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    // (key): the game is loaded on a thread of its own
    public void start(Object[] args) {
        long key = ((Long) args[0]).longValue();
        new LoaderThread(key, Game.getInstance(new Object[] {args[0]})).start();
    }
    // the frame sheet of the map's actors and the sheet of the arrows drawn beside them
    public static SpriteSheet frameSheet;
    public static SpriteSheet arrowSprites;
    // the goods on offer (SlotEntry), the slot selected, the money total shown and where its label goes
    public static java.util.Vector slotEntries = new java.util.Vector();
    public static short defaultSlot;
    public static int total;
    public static int labelX;
    public static int labelY;
    // drops the cached pictures not used for a while: (key)
    public static void refresh(Object[] args) {
        GameData.evictStaleEntries(args);
    }
    // the recharge time of an actor type, from its skill: (key, type id)
    public static int rechargeTime(Object[] args) {
        Skill skill = GameData.findSkill(new Object[] {args[1], args[0]});
        return skill == null ? 0 : skill.values[1];
    }
    // the entry of the goods with the given id, or null: (key, id)
    public static SlotEntry createPacket(Object[] args) {
        int id = ((Integer) args[1]).intValue();
        for (int i = 0; i < slotEntries.size(); i++) {
            SlotEntry entry = (SlotEntry) slotEntries.elementAt(i);
            if (entry.slotId == id) {
                return entry;
            }
        }
        return null;
    }
    // the items the player wears (Item2, by slotId)
    public static java.util.Vector items = new java.util.Vector();
    // the map's tile image, its boards (Board), its flag, marker and slot sprites, the slot shown (-1 none) and its frame, the farm's channels (Channel)
    public static javax.microedition.lcdui.Image tileImage;
    public static java.util.Vector primaryBoards = new java.util.Vector();
    public static java.util.Vector secondaryBoards = new java.util.Vector();
    public static Display3 flagSprite = new Display3();
    public static Display3 markerSprite = new Display3();
    public static Display3 slotSprite = new Display3();
    public static int slotIndex = -1;
    public static byte slotFrame;
    public static java.util.Vector channels = new java.util.Vector();
    // args: the values of a request of the player, with a key among them. The request is kept as the one awaiting its answer (no first-commit file sends it)
    public void dispatch(Object[] args) {
        Config.pendingRequest = args;
        Config.waiting = true;
    }
    // how many answers are awaited (ByteParamTask)
    public static int waitCount;
    public static void pause(Object[] args) {
        // (key, milliseconds): the calling thread waits that long
        int millis = ((Integer) args[1]).intValue();
        try {
            if (millis > 0) {
                Thread.sleep(millis);
            }
        } catch (InterruptedException e) {
        }
    }
    // the slot and mode of the task run last
    public int taskSlot = -1;
    public int taskMode;
    public static void runTask(Object[] args) {
        // (controller, slot, key, mode): the controller runs the task of the slot in the mode
        Controller controller = (Controller) args[0];
        controller.taskSlot = ((Integer) args[1]).intValue();
        controller.taskMode = ((Integer) args[3]).intValue();
        Config.refresh(new Object[] {args[2]});
    }
    // the sheet of the item cells (CellPaint): a column of frameCount cells per picture column
    public static SpriteSheet cellSheet;
    // args: item (ItemLookup), count, key. That many of the item are asked for and the answer awaited (ScheduledTask)
    public void schedule(Object[] args) {
        ItemLookup item = (ItemLookup) args[0];
        Config.pendingRequest = new int[] {item.slotId, ((Integer) args[1]).intValue()};
        Config.waiting = true;
    }
    // the recipe (by id) whose result is shown (Processor); -1 for none
    public int selectedId = -1;
    // args: key, recipe id: the result of that recipe is shown (Processor)
    public final void select(Object[] args) { this.selectedId = ((Integer) args[1]).intValue(); }
}
