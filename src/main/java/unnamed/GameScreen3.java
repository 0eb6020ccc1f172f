package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

// The base of the table screens (PuzzleBoard, PuzzleScene): the players seated at the table, the turn clock and the table's tabs.
public abstract class GameScreen3 extends BaseScreen {

    // the table screen made last
    public static GameScreen3 instance;

    // the players at the table (LevelState), and how many seats the table has
    public static Vector slots = new Vector();
    public static int count;
    // seat position of each player, the cursors of the seats, the seat each player's colours come from
    public static int[] slotOrder = new int[4];
    public static Cursor[] slotCursors = new Cursor[4];
    public static int[] seatMap = new int[4];
    public static LevelState[] players = new LevelState[4];
    // the seat whose turn it is, the id of the player who owns the table, the codes of the table's game
    public static int focusIndex;
    public static int selectedSlotId = -1;
    public static byte typeCode;
    public static byte variantCode;
    public static int arrayLength;
    public static Object selection;

    // a round is being played, a round is being loaded, the round has ended, a move is on its way
    public static boolean inProgress;
    public static boolean loading;
    public static boolean levelDone;
    public static boolean busy;
    public static boolean watching;
    public static boolean checkLevel;
    public static boolean needsRepaint;
    public static byte lastMode;
    public static int currentMode;

    // the turn clock: when the turn started, how long it has run, how long it may run
    public static long frameCounter;
    public static int elapsedTicks;
    public static int limitTicks;

    // sizes of the seats and cells
    public static int layoutX;
    public static int layoutY;
    public static int cellSpacing;
    public static int cellMarginY;
    public static Image splashImage;

    // the table's tabs, put in the screen's command places
    public static Renderable homeTab;
    public static Renderable helpTab;
    public static Renderable exitTab;
    public static Renderable defaultTab;

    // the text each player last said (player id -> text), and the notice posted to the table
    private static Hashtable messages = new Hashtable();
    public String notice;
    public Renderable chatCommand;

    private static final long key = HashNode.create(4620693418251799621L, 6122530127520218211L, null).getScore(86210577430141L);

    protected GameScreen3() {
        super();
        long k = key ^ 0x2c5e6a1d3b47L;
        chatCommand = new Renderable(Strings.chatLabel, 0, k);
        instance = this;
    }

    public static GameScreen3 getInstance(Object[] args) {
        long k = ((Long) args[0]).longValue() ^ key;
        return instance;
    }

    // index in slots of the player with the given id, -1 when that player is not at the table
    public static int indexOfSlot(Object[] args) {
        int id = ((Integer) args[0]).intValue();
        long k = ((Long) args[1]).longValue();
        for (int i = 0; i < slots.size(); i++) {
            LevelState player = (LevelState) slots.elementAt(i);
            if (player != null && player.id == id) {
                return i;
            }
        }
        return -1;
    }

    // shows a text over the seat of the player with the given id
    public static void addSlotAt(Object[] args) {
        int id = ((Integer) args[0]).intValue();
        long k = ((Long) args[1]).longValue();
        String text = (String) args[2];
        if (text == null) {
            messages.remove(new Integer(id));
        } else {
            messages.put(new Integer(id), text);
        }
        needsRepaint = true;
    }

    // whether the table plays the game of the given type and variant codes
    public static boolean matchesCodes(Object[] args) {
        int type = ((Integer) args[0]).intValue();
        long k = ((Long) args[1]).longValue();
        int variant = ((Integer) args[2]).intValue();
        return typeCode == type && variantCode == variant;
    }

    public static void clearSelection(Object[] args) {
        long k = ((Long) args[0]).longValue();
        selection = null;
        messages.clear();
    }

    // puts the table screen's command back on the default tab
    public static void resetCurrentTab(Object[] args) {
        long k = (long) ((Integer) args[0]).intValue() << 32 | (long) ((Integer) args[1]).intValue() << 48 >>> 32
                | (long) ((Integer) args[2]).intValue() << 48 >>> 48;
        if (instance != null) {
            instance.topPanel = defaultTab;
        }
        needsRepaint = true;
    }

    // draws the text the player said over the player, at x, y
    public static void paintSlotImage(Object[] args) {
        Graphics g = (Graphics) args[0];
        long k = ((Long) args[1]).longValue();
        int x = ((Integer) args[2]).intValue();
        int y = ((Integer) args[3]).intValue();
        LevelState player = (LevelState) args[4];
        String text = (String) messages.get(new Integer(player.id));
        if (text != null) {
            g.setColor(0xffffff);
            g.drawString(text, x, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    // draws the texts of the seated players at their seats, and the table's notice
    public static void paintOverlays(Object[] args) {
        Graphics g = (Graphics) args[0];
        long k = ((Long) args[1]).longValue();
        g.setColor(0xffffff);
        for (int i = 0; i < slots.size() && i < slotOrder.length; i++) {
            LevelState player = (LevelState) slots.elementAt(i);
            Cursor seat = slotCursors[slotOrder[i]];
            if (player == null || seat == null) {
                continue;
            }
            String text = (String) messages.get(new Integer(player.id));
            if (text != null) {
                g.drawString(text, seat.posX, seat.posY, Graphics.HCENTER | Graphics.BOTTOM);
            }
        }
        if (instance != null && instance.notice != null) {
            g.drawString(instance.notice, Config.screenWidth / 2, 0, Graphics.HCENTER | Graphics.TOP);
        }
    }

    // a text posted to the table
    public void execute(Object[] args) {
        long k = ((Long) args[0]).longValue();
        notice = (String) args[1];
        needsRepaint = true;
    }

    // makes the table's tabs and puts them in the command places
    public void buildMenu(Object[] args) {
        long k = ((Long) args[0]).longValue() ^ key;
        if (homeTab == null) {
            homeTab = new Renderable(Strings.menuLabel, 0, k);
            helpTab = new Renderable(Strings.helpLabel, 1, k);
            exitTab = new Renderable(Strings.backText, 2, k);
            defaultTab = new Renderable(Strings.selectLabel, 3, k);
        }
        topPanel = homeTab;
        midPanel = null;
        bottomPanel = exitTab;
    }

    // the seat and cell sizes follow the screen size
    public void refreshLayout(Object[] args) {
        long k = ((Long) args[0]).longValue();
        layoutX = Config.screenWidth / 8;
        layoutY = layoutX * 4 / 3;
        cellSpacing = layoutX;
        cellMarginY = layoutY;
    }

    // a new round: nothing is played, loaded or finished yet
    public void resetState(Object[] args) {
        long k = ((Long) args[0]).longValue();
        inProgress = false;
        loading = false;
        levelDone = false;
        busy = false;
        elapsedTicks = 0;
    }

    protected void onStart(Object[] args) {
        long k = ((Long) args[0]).longValue();
        refreshLayout(new Object[] {new Long(k ^ 0x1d4b0f6a2c93L)});
    }

    // runs the turn clock while a round is played
    public void onIdle(Object[] args) {
        long k = ((Long) args[0]).longValue();
        if (inProgress && !levelDone) {
            elapsedTicks = (int) (System.currentTimeMillis() - frameCounter);
        }
    }

    // the seats are filled again from the players at the table; the local player sits at seat 0
    public void refreshSlots(Object[] args) {
        long k = ((Long) args[0]).longValue();
        count = slots.size();
        int own = GameMidlet.player == null ? -1 : indexOfSlot(new Object[] {new Integer(GameMidlet.player.id), new Long(k)});
        focusIndex = own == -1 ? 0 : own;
        for (int i = 0; i < slotOrder.length; i++) {
            slotOrder[i] = (i - focusIndex + slotOrder.length) % slotOrder.length;
            seatMap[i] = i;
            players[i] = i < count ? (LevelState) slots.elementAt(i) : null;
        }
    }

    // a level of the table's game starts: the turn clock starts again
    public void loadLevel(Object[] args) {
        int mode = ((Integer) args[0]).intValue();
        long k = ((Long) args[1]).longValue();
        int seat = ((Integer) args[2]).intValue();
        int limit = ((Integer) args[3]).intValue();
        int owner = ((Integer) args[4]).intValue();
        Vector players = (Vector) args[5];
        currentMode = mode;
        frameCounter = System.currentTimeMillis();
        levelDone = false;
    }
    // the time a turn may last (in seconds) and when the running turn ends
    public static int turnTime;
    public static long turnDeadline;
    // the panel of commands shown to the player whose turn it is
    public static Renderable sharedPanel;
    // args: text, kind, player id, key. The text is posted to the table as its notice
    public static void showNotice(Object[] args) {
        if (instance != null) {
            instance.notice = (String) args[0];
        }
        needsRepaint = true;
    }
    // args: key, player id. The actor of that player, or null
    public static ItemQueueView findView(Object[] args) {
        return BattleScreen.findActor(new Object[] {args[1], args[0]});
    }
    // the layout of the table screens, set when a table game starts
    public static int layoutMode;

    // while no round runs, the turn clock stands at its start
    public void updateIdle(Object[] args) {
        long k = ((Long) args[0]).longValue();
        frameCounter = System.currentTimeMillis();
        elapsedTicks = 0;
    }

    // the round is left: the table's own commands come back
    public void exitRound(Object[] args) {
        long k = ((Long) args[0]).longValue();
        buildMenu(new Object[] {new Long(k ^ 0x6a3f51d2c08eL)});
    }

    // draws the players seated at the table, each with the text it last said
    public void paintSlots(Object[] args) {
        Graphics g = (Graphics) args[0];
        long k = ((Long) args[1]).longValue();
        for (int i = 0; i < slots.size(); i++) {
            LevelState player = (LevelState) slots.elementAt(i);
            if (player == null || player.id == -1) {
                continue;
            }
            player.draw(new Object[] {g, new Integer(player.x), new Integer(player.y), new Long(k)});
            paintSlotImage(new Object[] {g, new Long(k), new Integer(player.x), new Integer(player.y), player});
        }
    }
}
