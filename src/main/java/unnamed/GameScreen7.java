/*
 * Runs a two-option screen that fills the shared GameMidlet.queueView with map objects. buildLists
 * takes each Cursor2 in GameSaveManager.mapObjects that is on the current layer (or layer 0) and
 * has blocking 0, and sorts it into three lists by its flags value. assignEntries then swaps each
 * queue entry for the list member at cursor. enterFullScreen seeds the queue with random picks
 * before the base screen takes over, moveCursor either reselects entries or switches mode6 and
 * rebuilds the lists, noop advances counters and the queue each frame, and paint draws the layers.
 * Most methods take their arguments in an Object array and derive the longs they pass on by XOR
 * with their incoming long.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public final class GameScreen7
extends BaseScreen {
    /**
     * Created lazily by getInstance and reused on every later call.
     */
    private static GameScreen7 instance;
    /**
     * Layer the lists are filtered by; it starts at 1 and moveCursor swaps it between 1 and a
     * decoded value. buildLists copies it into queueView.mode, and paint passes it to the HUD.
     */
    private byte mode6 = 1;
    /**
     * Kept at 0 or 1 by setFlag; when nonzero, moveCursor only reselects entries, and when zero it
     * switches mode6 instead.
     */
    public int flag = 0;
    /**
     * Position 0 or 1 used as the index into each category list; buildLists resets it to 0.
     */
    private int cursor;
    /**
     * timer and delay are both passed to the HUD in paint, and noop counts each of them down.
     */
    public int timer;
    public int delay;
    /**
     * The three category lists built by buildLists; each holds the Cursor2 objects whose flags
     * equal one decoded constant.
     */
    private Vector activeItems;
    private Vector pendingItems;
    private Vector doneItems;
    /**
     * Frame counter for noop, reset to 0 once it passes a decoded threshold.
     */
    private int tick = 0;
    /**
     * Class-wide long computed once at load; many methods XOR their incoming long with it to
     * derive the values they pass on.
     */
    private static final long key20 = HashNode.create(-6996327163018405508L, 1593665253241327672L, null).getScore(133070858031718L);
    private static final String suffix;
    /**
     * keys10 holds the eleven raw longs read by decodeInt17, and cache10 holds the Integers
     * already computed from them, one slot per key.
     */
    private static final long[] keys10;
    private static final Integer[] cache10;

    static {
        // Any failure while building the tables, including a checked one from getBytes, is
        // rethrown unchecked, so class loading fails instead of leaving partial tables.
        try {
            char[] cArray = "".toCharArray();
            int n = cArray.length;
            int n2 = 0;
            // XOR each character with 62 and a mask that repeats every 7 characters
            do {
                int n3;
                switch (n2 % 7) {
                    case 0: {
                        n3 = 93;
                        break;
                    }
                    case 1: {
                        n3 = 4;
                        break;
                    }
                    case 2: {
                        n3 = 11;
                        break;
                    }
                    case 3: {
                        n3 = 115;
                        break;
                    }
                    case 4: {
                        n3 = 32;
                        break;
                    }
                    case 5: {
                        n3 = 4;
                        break;
                    }
                    default: {
                        n3 = 116;
                        break;
                    }
                }
                cArray[n2] = (char)(cArray[n2] ^ (62 ^ n3));
                ++n2;
            } while (n2 < n);
            suffix = new String(cArray);
            // Mask applied to every key; it depends on key20, which static initialisation sets
            // first because its declaration comes earlier in the class.
            long l = key20 ^ 0x49D3FAD33DC0L;
            long[] lArray = new long[11];
            int n4 = 0;
            // every 8 bytes of the two data strings give one key
            String string = "";
            int n5 = string.length();
            int n6 = 0;
            do {
                byte[] byArray = string.substring(n6, n6 + 8).getBytes("");
                n6 += 8;
                // Bytes are joined big-endian, each masked with 0xFF so a negative byte does not
                // sign-extend over the higher bytes; byte -1 contributes 0xFF, not sixty-four set
                // bits.
                lArray[n4++] = (((long)byArray[0] & 0xFFL) << 56 | ((long)byArray[1] & 0xFFL) << 48 | ((long)byArray[2] & 0xFFL) << 40 | ((long)byArray[3] & 0xFFL) << 32 | ((long)byArray[4] & 0xFFL) << 24 | ((long)byArray[5] & 0xFFL) << 16 | ((long)byArray[6] & 0xFFL) << 8 | (long)byArray[7] & 0xFFL) ^ l;
            } while (n6 < n5);
            // The second string keeps filling lArray where the first stopped, since n4 is not
            // reset, so both together may give at most eleven 8-byte groups before the index
            // overflows.
            string = "";
            n5 = string.length();
            n6 = 0;
            do {
                byte[] byArray = string.substring(n6, n6 + 8).getBytes("");
                n6 += 8;
                lArray[n4++] = (((long)byArray[0] & 0xFFL) << 56 | ((long)byArray[1] & 0xFFL) << 48 | ((long)byArray[2] & 0xFFL) << 40 | ((long)byArray[3] & 0xFFL) << 32 | ((long)byArray[4] & 0xFFL) << 24 | ((long)byArray[5] & 0xFFL) << 16 | ((long)byArray[6] & 0xFFL) << 8 | (long)byArray[7] & 0xFFL) ^ l;
            } while (n6 < n5);
            keys10 = lArray;
            // One cache slot per key, each empty until decodeInt17 first asks for that index.
            cache10 = new Integer[11];
        }
        catch (Throwable throwable) {
            throw GameScreen7.rethrowUnchecked(throwable);
        }
    }

    public GameScreen7() {
        super();
        long l = key20;
        long l2 = 0x49BB6AF40288L ^ l;
    }

    /**
     * Returns the one shared screen, creating it on the first call; the long argument does not
     * affect which instance comes back.
     */
    public static GameScreen7 getInstance(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = key20;
        long l3 = l2 ^ l;
        try {
            if (instance == null) {
                instance = new GameScreen7();
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        return instance;
    }

    /**
     * For n equal to 0, opens a dialog titled Strings.menuTitle with two Renderable options at
     * indices 0 and 1, each given this screen; any other n does nothing.
     */
    public final void updateCell(Object[] objectArray) {
        long l = (Long)objectArray[0];
        int n = (Integer)objectArray[1];
        int n2 = (Integer)objectArray[2];
        long l2 = l ^ 0x6F7E4F5BBEEDL;
        long l3 = l ^ 0x77B803065EE3L;
        switch (n) {
            case 0: {
                Vector vector = new Vector();
                vector.addElement(new Renderable(Strings.firstOption, l3, 0, this));
                vector.addElement(new Renderable(Strings.secondOption, l3, 1, this));
                Config.showDialog(new Object[]{Strings.menuTitle, new Long(l2), vector});
                break;
            }
        }
    }

    /**
     * Options 0 and 1 both end in showSaveError, option 1 only after leaving the switch; any other
     * value returns with no effect.
     */
    public final void onSlot(Object[] objectArray) {
        long l = (Long)objectArray[0];
        int n = (Integer)objectArray[1];
        long l2 = l ^ 0x63312617A371L;
        try {
            switch (n) {
                default: {
                    return;
                }
                case 0: {
                    GameScreen7.showSaveError(new Object[]{new Long(l2)});
                    return;
                }
                case 1: {
                    break;
                }
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        GameScreen7.showSaveError(new Object[]{new Long(l2)});
    }

    /**
     * Resets the shared queue, rebuilds the lists, then seeds the queue in a fixed order: a random
     * done item, a random pending item, a fixed decoded id, a random active item and an entry with
     * id 0. After that it sets the title text and hands over to the base screen.
     */
    public final void enterFullScreen(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = l ^ 0x29AA0B4F4D62L;
        long l3 = l ^ 0x63914C01D31FL;
        long l4 = l ^ 0x4784B66A90F1L;
        long l5 = l ^ 0xF559B5C1300L;
        long l6 = l ^ 0x246C8C524689L;
        long l7 = l ^ 0L;
        long l8 = l ^ 0x309582BBA06BL;
        long l9 = l ^ 0x21C349EF661DL;
        // Clearing position and entries first makes the seeded entries start at the front of an
        // empty queue.
        GameMidlet.queueView.position = 0;
        GameMidlet.queueView.entries = new Vector();
        this.buildLists(new Object[]{new Long(l2)});
        this.topPanel = new Renderable(Strings.softKeyLabel, 0, l5);
        Entry entry = new Entry();
        // The pick is bounded by the list size, so each of the three lists must hold at least one
        // object, or no element can be taken from it.
        int n = MathUtil.random.nextInt(this.doneItems.size());
        entry.id = ((Cursor2)this.doneItems.elementAt(n)).index;
        GameMidlet.queueView.addEntry(new Object[]{new Long(l8), entry});
        entry = new Entry();
        n = MathUtil.random.nextInt(this.pendingItems.size());
        entry.id = ((Cursor2)this.pendingItems.elementAt(n)).index;
        GameMidlet.queueView.addEntry(new Object[]{new Long(l8), entry});
        entry = new Entry();
        entry.id = (short)GameScreen7.decodeInt17(22084, 0x4CBF7719B6B0820EL ^ l);
        GameMidlet.queueView.addEntry(new Object[]{new Long(l8), entry});
        entry = new Entry();
        n = MathUtil.random.nextInt(this.activeItems.size());
        Renderer2 renderer2;
        String string;
        int n2;
        int n3;
        int n4;
        try {
            entry.id = ((Cursor2)this.activeItems.elementAt(n)).index;
            GameMidlet.queueView.addEntry(new Object[]{new Long(l8), entry});
            GameMidlet.queueView.addEntry(new Object[]{new Long(l8), new Entry((short)0, l4)});
            GameMidlet.queueView.refresh(new Object[]{new Long(l9)});
            renderer2 = Renderer2.getInstance(new Object[]{new Long(l3)});
            string = Strings.screenTitle;
            // The horizontal position grows with GameScreen5.scale, and the vertical one adds a
            // second decoded offset only when scale is 2. For example, scale 1 gives x = base and
            // y = n3, while scale 2 gives x = 2 * base and y = n3 + offset.
            n2 = GameScreen7.decodeInt17(22086, 0x7CD9E6F1EB1F020EL ^ l) * GameScreen5.scale;
            n3 = GameScreen7.decodeInt17(14679, 0x15E7AE123088ED10L ^ l);
            n4 = GameScreen5.scale == 2 ? GameScreen7.decodeInt17(21001, 0xB50977ECC828644L ^ l) : 0;
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        renderer2.setText(new Object[]{new Long(l6), string, new Integer(n2), new Integer(n3 + n4), new Integer(1)});
        // The base class runs last, after the queue and the title text are ready.
        super.enterFullScreen(new Object[]{new Long(l7)});
    }

    /**
     * Rebuilds the three lists for the current mode6, resets cursor, reselects the queue entries
     * and may adjust the queue phase.
     */
    private void buildLists(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = key20 ^ l;
        long l3 = l2 ^ 0x15B757FE3204L;
        long l4 = l2 ^ 0x330C73AB6CD9L;
        String string = BaseScreen.getKey();
        try {
            // The queue view's mode is kept in step with mode6 before the lists are refilled.
            GameMidlet.queueView.mode = this.mode6;
            if (this.activeItems != null) {
                this.activeItems.removeAllElements();
                this.pendingItems.removeAllElements();
                this.doneItems.removeAllElements();
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        this.activeItems = new Vector();
        this.pendingItems = new Vector();
        this.doneItems = new Vector();
        for (int n2 = 0; n2 < GameSaveManager.mapObjects.length; ++n2) {
            try {
                if (!(GameSaveManager.mapObjects[n2] instanceof Cursor2)) continue;
                Cursor2 cursor2 = (Cursor2)GameSaveManager.mapObjects[n2];
                if (cursor2 == null) continue;
                // only objects of the current mode (or of mode 0) whose state is 0
                if (cursor2.layer != this.mode6 && cursor2.layer != 0 || cursor2.blocking != 0) continue;
                // An object whose flags match none of the three decoded values goes into no list;
                // the else-if chain puts each object into at most one list.
                if (cursor2.flags == GameScreen7.decodeInt17(18693, 0x4C55C1A0FE84978FL ^ l2)) {
                    this.activeItems.addElement(cursor2);
                } else if (cursor2.flags == GameScreen7.decodeInt17(30875, 0x680A6A987776A61BL ^ l2)) {
                    this.pendingItems.addElement(cursor2);
                } else if (cursor2.flags == GameScreen7.decodeInt17(26185, 0x4014BF7F4EB7B8C2L ^ l2)) {
                    this.doneItems.addElement(cursor2);
                }
            }
            catch (RenderException renderException) {
                throw GameScreen7.passThrough(renderException);
            }
        }
        // cursor restarts at 0, so assignEntries picks each list's first element.
        this.cursor = 0;
        this.assignEntries(new Object[]{new Long(l3)});
        // Runs only when the derived long is positive and BaseScreen.getKey returned a value. The
        // phase is then forced to 1 unless it already equals the decoded constant, and the queue
        // view is refreshed.
        if (l2 > 0L && string != null) {
            boolean bl = GameMidlet.queueView.phase == GameScreen7.decodeInt17(26185, 0x4014BF7F4EB7B8C2L ^ l2);
            if (l2 >= 0L) {
                if (!bl) {
                    ItemQueueView itemQueueView = GameMidlet.queueView;
                    int n = 1;
                    itemQueueView.phase = (byte)n;
                }
                GameMidlet.queueView.refresh(new Object[]{new Long(l4)});
                return;
            }
        }
    }

    /**
     * Sets Config.alertShown, sends Strings.screenTitle joined with suffix to
     * GameSession.dispatchNotice, then has RecordStoreLogger write its menu items.
     */
    private static void showSaveError(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = key20;
        long l3 = l2 ^ l;
        long l4 = l3 ^ 0x27B0CD4A2186L;
        long l5 = l3 ^ 0x34E1A053EFFBL;
        long l6 = l3 ^ 0x3BA38639A39L;
        Config.alertShown = true;
        // String.valueOf turns a null title into the text "null" instead of failing.
        String string2 = new StringBuffer(String.valueOf(Strings.screenTitle)).append(suffix).toString();
        GameSession.dispatchNotice(new Object[]{new Long(l5), string2});
        RecordStoreLogger.getInstance(new Object[]{new Long(l4)}).writeMenuItems(new Object[]{new Long(l6)});
    }

    public final void noop(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = l ^ 0x3CEFD2B4C72CL;
        try {
            // timer and delay drop by one per call and then stay at 0, so a value of 5 reaches 0
            // after five calls.
            if (this.timer > 0) {
                this.timer = this.timer - 1;
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        try {
            if (this.delay > 0) {
                this.delay = this.delay - 1;
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        ++this.tick;
        // Once tick exceeds the decoded threshold it restarts. Unless the phase already equals the
        // decoded constant, the phase becomes 1 when nextInt(3) returns 0 and becomes 0 when it
        // returns 1 or 2.
        if (this.tick > GameScreen7.decodeInt17(18693, 0x4C55E166C8E64B17L ^ l)) {
            this.tick = 0;
            int n = MathUtil.random.nextInt(3);
            try {
                if (GameMidlet.queueView.phase != GameScreen7.decodeInt17(26185, 0x40149FB978D5645AL ^ l)) {
                    if (n == 0) {
                        ItemQueueView itemQueueView = GameMidlet.queueView;
                        int n2 = 1;
                        itemQueueView.phase = (byte)n2;
                    } else {
                        GameMidlet.queueView.phase = 0;
                    }
                }
            }
            catch (RenderException renderException) {
                throw GameScreen7.passThrough(renderException);
            }
        }
        // The queue view is updated on every call, whether or not the phase changed.
        GameMidlet.queueView.update(new Object[]{new Long(l2)});
    }

    /**
     * Stores n as flag and wraps it into 0 or 1: any negative value gives 1 and anything above 1
     * gives 0, so -1 becomes 1 and 2 becomes 0.
     */
    public final void setFlag(Object[] objectArray) {
        int n = (Integer)objectArray[0];
        long l = (Long)objectArray[1];
        long l2 = key20;
        long l3 = l2 ^ l;
        try {
            this.flag = n;
            if (this.flag < 0) {
                this.flag = 1;
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        try {
            if (this.flag > 1) {
                this.flag = 0;
            }
            return;
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
    }

    /**
     * Moves cursor by n and wraps it like setFlag: from 1, a step of +1 gives 2, which wraps to 0,
     * and from 0, a step of -1 gives 1.
     */
    public final void moveCursor(Object[] objectArray) {
        int n = (Integer)objectArray[0];
        long l = (Long)objectArray[1];
        long l2 = key20 ^ l;
        long l3 = l2 ^ 0x70B52D6D72C1L;
        long l4 = l2 ^ 0x5E674B980763L;
        try {
            this.cursor += n;
            if (this.cursor < 0) {
                this.cursor = 1;
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        try {
            if (this.cursor > 1) {
                this.cursor = 0;
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
        try {
            // With flag set, only the entries are reselected at the new cursor. With flag clear,
            // mode6 alternates between 1 and a decoded value and buildLists runs again; that
            // resets cursor to 0, so the move itself is lost.
            if (this.flag != 0) {
                this.assignEntries(new Object[]{new Long(l4)});
            } else {
                if (this.mode6 == 1) {
                    this.mode6 = (byte)GameScreen7.decodeInt17(11852, 0x570C3F56C739C5AAL ^ l2);
                } else {
                    this.mode6 = 1;
                }
                this.buildLists(new Object[]{new Long(l3)});
            }
        }
        catch (RenderException renderException) {
            throw GameScreen7.passThrough(renderException);
        }
    }

    /**
     * Resets the HUD before the base class tick runs.
     */
    public final void tick(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = l ^ 0L;
        Config.hud.reset(new Object[]{new Long(l ^ 0x3943412DB674L)});
        super.tick(new Object[]{new Long(l2)});
    }

    /**
     * Walks every queue entry and, where its object's flags name a category, points the entry at
     * that category's element at cursor; the queue view is refreshed once, after all entries are
     * done.
     */
    private void assignEntries(Object[] objectArray) {
        long l = (Long)objectArray[0];
        long l2 = key20 ^ l;
        long l3 = l2 ^ 0x630E9CE6276BL;
        long l4 = l2 ^ 0x1DDE155E197BL;
        for (int n = 0; n < GameMidlet.queueView.entries.size(); ++n) {
            Entry entry = (Entry)GameMidlet.queueView.entries.elementAt(n);
            // The lookup result is cast to Cursor2 and read without a check, so every entry id
            // must resolve to a Cursor2.
            Cursor2 cursor2 = (Cursor2)GameSaveManager.getObjectAt(new Object[]{new Long(l3), new Integer(entry.id)});
            try {
                // replace the entry with the selected object of the list of its category
                if (cursor2.flags == GameScreen7.decodeInt17(1409, 0x2AE6E0037CD02EAEL ^ l2) && this.activeItems.size() != 0 && this.cursor < this.activeItems.size()) {
                    entry.id = ((Cursor2)this.activeItems.elementAt(this.cursor)).index;
                }
                if (cursor2.flags == GameScreen7.decodeInt17(27782, 0x1FDCE5FF598547ABL ^ l2) && this.pendingItems.size() != 0 && this.cursor < this.pendingItems.size()) {
                    entry.id = ((Cursor2)this.pendingItems.elementAt(this.cursor)).index;
                }
                if (cursor2.flags == GameScreen7.decodeInt17(29793, 0x58D573A6D78EDF4BL ^ l2) && this.doneItems.size() != 0 && this.cursor < this.doneItems.size()) {
                    entry.id = ((Cursor2)this.doneItems.elementAt(this.cursor)).index;
                }
            }
            catch (RenderException renderException) {
                throw GameScreen7.passThrough(renderException);
            }
        }
        GameMidlet.queueView.refresh(new Object[]{new Long(l4)});
    }

    /**
     * Draws the background, drop layer and frame, then the Renderer2 text. The graphics origin is
     * then moved to the renderer's x and y, so the HUD and the base class painting draw relative
     * to that point.
     */
    public final void paint(Object[] objectArray) {
        long l = (Long)objectArray[0];
        Graphics graphics = (Graphics)objectArray[1];
        long l2 = l ^ 0x6C93B31F99B1L;
        long l3 = l ^ 0x3C3686EA591AL;
        long l4 = l ^ 0x2A0922AB304L;
        long l5 = l ^ 0x7F2A66BBBEF1L;
        long l6 = l ^ 0L;
        long l7 = l ^ 0x412A18D05B42L;
        long l8 = l ^ 0x7D5A2B378C37L;
        Config.renderer.paintBack(new Object[]{new Long(l7), graphics});
        Config.renderer.drop(new Object[]{graphics, new Long(l8)});
        Config.paintFrame(new Object[]{new Long(l5), graphics});
        Renderer2.getInstance(new Object[]{new Long(l3)}).paint(new Object[]{graphics, new Long(l2)});
        graphics.translate(Renderer2.getInstance(new Object[]{new Long(l3)}).x, Renderer2.getInstance(new Object[]{new Long(l3)}).y);
        Config.hud.paint(new Object[]{graphics, new Integer(this.flag), new Integer(this.mode6), new Long(l4), new Integer(this.timer), new Integer(this.delay)});
        super.paint(new Object[]{new Long(l6), graphics});
    }

    /**
     * Calls Config.dismiss first. With true it opens the Config2 screen full screen; otherwise it
     * shows Strings.noticeText as a message.
     */
    public static void openPanel(Object[] objectArray) {
        long l = (Long)objectArray[0];
        boolean bl = (Boolean)objectArray[1];
        long l2 = key20;
        long l3 = l2 ^ l;
        long l4 = l3 ^ 0x3D79236B16FL;
        long l5 = l3 ^ 0x6CDA65540263L;
        long l6 = l3 ^ 0x60CAB02C68B8L;
        long l7 = l3 ^ 0x45D795217A49L;
        Config.dismiss(new Object[]{new Long(l7)});
        if (bl) {
            Config2.getInstance(new Object[]{new Long(l6)}).enterFullScreen(new Object[]{new Long(l4)});
        } else {
            Config.showMessage(new Object[]{new Long(l5), Strings.noticeText});
        }
    }

    /**
     * Returns its argument unchanged, so call sites can put throw in front of the call.
     */
    private static RenderException passThrough(RenderException renderException) {
        return renderException;
    }

    /**
     * Computes n ^ (low 15 bits of l) ^ 0x270D as an index, which must fall in 0 to 10 to match
     * keys10, or an index error follows. The first call for an index stores keys10[index] ^ l, cut
     * to int; later calls for that index return the stored value whatever l they pass.
     */
    private static int decodeInt17(int n, long l) {
        int n2 = n ^ (int)(l & 0x7FFFL) ^ 0x270D;
        if (cache10[n2] == null) {
            cache10[n2] = new Integer((int)(keys10[n2] ^ l));
        }
        return cache10[n2];
    }

    /**
     * Throws the given Throwable unchanged, checked or not, because the cast to T is erased at run
     * time. The RuntimeException return type lets callers write throw before the call, though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
