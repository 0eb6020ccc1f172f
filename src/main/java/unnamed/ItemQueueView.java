/*
 * Moves a board object by tile steps and shows a queue of text panels above it, one at a time.
 * tick sets a per-step drawing offset from a requested direction, and moveIfClear probes
 * neighbouring tiles through BoardView.tileAt to find a way around an obstacle, then calls
 * BoardView.notifyMove and refresh. enqueue appends TextPanels to pending, and advanceQueue moves
 * the head into current whenever current is empty. update places current above the tile and drops
 * it when its scroll finishes, which brings in the next panel. Most constants come from decodeInt,
 * which reads the static keyTable built in the static initializer.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ItemQueueView extends GameObject {
    public byte direction;
    public int originX;
    public int originY;
    public int offsetX;
    public int offsetY;
    public TextPanel current;  // 当前活跃面板，null 表示空闲

    // 等待显示的面板队列
    public Vector pending;
    /**
     * Passed to Checker.canPass in tick, which can let a move go ahead even when
     * BoardView.canEnter refuses the target.
     */
    public String label;
    public boolean paused;

    public short delay;
    /**
     * tick treats 0 and 1 as the movable states and sets 1 while moving; -1, 2, 4 and one decoded
     * value stop movement, and any other value is reset to 0; moveIfClear only probes tiles in
     * state 0 or 1.
     */
    public byte state;

    public int height;
    public int stepSize;  // 偏移步长
    public byte phase;

    public byte speed2;
    public boolean busy;

    /**
     * Set once in the static initializer from a decoded constant, and copied into baseState by
     * every constructor call.
     */
    public static byte defaultState;
    public byte baseState;

    /**
     * XORed into the key argument of most methods before their own per-call constants are applied,
     * and is the base of the static initializer's key.
     */
    private static final long keySeed = HashNode.create(-2693012018437911323L, 4558484243445073149L, null).getScore(89154975658344L);
    /**
     * Thirteen longs; decodeInt XORs one entry with a caller's key to produce a constant.
     */
    private static final long[] keyTable;
    /**
     * Parallel to keyTable: memoizes the decoded Integer per index, so the key used on the first
     * call for an index fixes the value returned from then on.
     */
    private static final Integer[] intCache;

    public int scrollX;

    static {
        try {
            long key = keySeed ^ 0x19e2ce200597L;
            long[] result = new long[13];
            int slot = 0;
            String encoded = "";
            int encodedLen = encoded.length();
            int pos = 0;
            // 常量表分两段编码，读完第一段后切换到第二段
            boolean secondPart = false;
            while (true) {
                String chunk = encoded.substring(pos, pos += 8);
                byte[] bytes = chunk.getBytes("");
                // Packs the chunk's eight bytes big-endian into one long, first byte in the top 8
                // bits, before the XOR with the key.
                long val = ((long)bytes[0] & 0xFFL) << 56
                         | ((long)bytes[1] & 0xFFL) << 48
                         | ((long)bytes[2] & 0xFFL) << 40
                         | ((long)bytes[3] & 0xFFL) << 32
                         | ((long)bytes[4] & 0xFFL) << 24
                         | ((long)bytes[5] & 0xFFL) << 16
                         | ((long)bytes[6] & 0xFFL) << 8
                         | ((long)bytes[7] & 0xFFL);
                long decoded = val ^ key;

                result[slot++] = decoded;
                // When a segment is used up, the first time reading switches to the second segment
                // and the second time it stops; together the segments fill result, whose 13 slots
                // match intCache.
                if (pos >= encodedLen) {
                    if (secondPart) {
                        break;
                    }
                    encoded = "";
                    encodedLen = encoded.length();
                    pos = 0;
                    secondPart = true;
                }
            }

            keyTable = result;
            intCache = new Integer[13];
            defaultState = (byte)decodeInt(24377, 0x693a0b845d84d3e1L ^ key);
        } catch (Throwable ex) {
            // rethrow passes the throwable on unwrapped, so the class fails to initialize and no
            // later decodeInt call can run.
            throw rethrow(ex);
        }
    }

    /**
     * The view starts idle: current is null and pending is empty; direction and stepSize are read
     * from the constant table.
     */
    public ItemQueueView() {
        long key = keySeed ^ 0xf028c25aca1L;
        this.label = "";
        this.paused = false;
        this.direction = (byte)decodeInt(4118, 0x598afcc9ca5ab5f6L ^ key);
        this.state = 0;
        this.delay = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.stepSize = decodeInt(32665, 0x11aa65f3b20c5a7fL ^ key);
        this.baseState = defaultState;
        this.busy = false;
        this.pending = new Vector();
    }

    /**
     * Args are (dx, dy, Long key); the sign of the key, after the XOR with keySeed, chooses
     * branches throughout. tileKey is split for tileAt into its top 16, middle 32 and low 16 bits:
     * 0x0001000000020003 gives keyHigh 1, keyMid 2, keyLow 3.
     */
    public final boolean moveIfClear(Object[] args) {
        int dx = ((Integer)args[0]).intValue();
        int dy = ((Integer)args[1]).intValue();
        long key = ((Long)args[2]).longValue() ^ keySeed;
        long moveKey = key ^ 0x4b5e558fc298L;
        long tileKey = key ^ 0x14cd0ebdadbbL;
        int keyHigh = (int)(tileKey >>> 48);
        int keyMid = (int)((tileKey << 16) >>> 32);
        int keyLow = (int)((tileKey << 48) >>> 48);
        long refreshKey = key ^ 0x5a1e7d9a0554L;

        int x;
        // In state 0, or state 1 with a positive key, the target tile at (tileX+dx, tileY+dy) is
        // read first; with a positive key, a match with the decoded value ends the move at once.
        if (this.state == 0 || (key > 0L && this.state == 1)) {
            int target = BoardView.tileAt(new Object[]{new Integer(this.tileX + dx), new Integer(this.tileY + dy), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            if (key <= 0L) {
                x = target;
            } else {
                if (target == decodeInt(13128, 0x3d6771484b1985c1L ^ key)) {
                    return false;
                }
                x = this.tileX;
            }
        } else {
            // Any other state fails here with a positive key, as does state 1 with any key.
            if (key > 0L || this.state == 1) {
                return false;
            }
            x = this.tileX;
        }

        int result;
        if (key < 0L) {
            result = this.flags;
        } else {
            // With flags 0 and a positive key, x is shifted by a constant whose choice depends on
            // the sign of dx.
            if (this.flags == 0) {
                int shift;
                if (key <= 0L) {
                    shift = decodeInt(dx, 0x71e9a0c674366966L ^ key);
                } else if (dx >= 0) {
                    shift = decodeInt(24553, 0x71e9a0c674366966L ^ key);
                } else {
                    shift = decodeInt(27828, 0x6211d6191a185a31L ^ key);
                }
                x += shift;
            }
            result = dx;
        }

        // Non-positive keys end here, returning the low bit of result (flags or dx).
        if (key <= 0L) {
            return (result & 1) != 0;
        }

        if (dx != 0) {
            // 横向移动：检查上方或下方能否绕行，并设置纵向偏移
            int upper = BoardView.tileAt(new Object[]{new Integer(x + dx), new Integer(this.tileY - decodeInt(21446, 0xbb5345751f7e54bL ^ key)), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            int upperBeside = BoardView.tileAt(new Object[]{new Integer(x), new Integer(this.tileY - decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            // Both the column ahead (x+dx) and column x must match in the row above; on success
            // originX takes x and offsetY leans up by one stepSize.
            if (upper == decodeInt(20886, 0x3f15239d3a6d6710L ^ key) && upperBeside == decodeInt(6257, 0x1fdd85321473aeffL ^ key)) {
                this.offsetY = -this.stepSize;
                this.originX = x;
                BoardView.notifyMove(new Object[]{new Long(moveKey)});
                BoardView.refresh(new Object[]{new Long(refreshKey)});
                return true;
            }
            // The row below is tried only after the row above fails, so when both are open the
            // upward slide wins.
            int lower = BoardView.tileAt(new Object[]{new Integer(x + dx), new Integer(this.tileY + decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            int lowerBeside = BoardView.tileAt(new Object[]{new Integer(x), new Integer(this.tileY + decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            if (lower == decodeInt(6257, 0x1fdd85321473aeffL ^ key) && lowerBeside == decodeInt(6257, 0x1fdd85321473aeffL ^ key)) {
                this.offsetY = this.stepSize;
                this.originX = x;
                BoardView.notifyMove(new Object[]{new Long(moveKey)});
                BoardView.refresh(new Object[]{new Long(refreshKey)});
                return true;
            }
            return false;
        }

        // Vertical counterpart: the column to the left is tried before the right; only originY is
        // set and originX keeps its earlier value.
        if (dy != 0) {
            // 纵向移动：检查左侧或右侧能否绕行，并设置横向偏移
            int left = BoardView.tileAt(new Object[]{new Integer(x - decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer(this.tileY + dy), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            int leftBeside = BoardView.tileAt(new Object[]{new Integer(x - decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer(this.tileY), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            if (left == decodeInt(6257, 0x1fdd85321473aeffL ^ key) && leftBeside == decodeInt(6257, 0x1fdd85321473aeffL ^ key)) {
                this.offsetX = -this.stepSize;
                this.originY = this.tileY;
                BoardView.notifyMove(new Object[]{new Long(moveKey)});
                BoardView.refresh(new Object[]{new Long(refreshKey)});
                return true;
            }
            int right = BoardView.tileAt(new Object[]{new Integer(x + decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer(this.tileY + dy), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            int rightBeside = BoardView.tileAt(new Object[]{new Integer(x + decodeInt(28976, 0x137bc66f7a64c7bbL ^ key)), new Integer(this.tileY), new Integer((short)keyHigh), new Integer(keyMid), new Integer((char)keyLow)});
            if (right == decodeInt(6257, 0x1fdd85321473aeffL ^ key) && rightBeside == decodeInt(6257, 0x1fdd85321473aeffL ^ key)) {
                this.offsetX = this.stepSize;
                this.originY = this.tileY;
                BoardView.notifyMove(new Object[]{new Long(moveKey)});
                BoardView.refresh(new Object[]{new Long(refreshKey)});
                return true;
            }
        }
        // Reached when dx and dy are both zero, or when neither side of a vertical move is open.
        return false;
    }

    private static RenderException wrapException(RenderException ex) {
        return ex;
    }

    /**
     * idx is salt XOR the low 15 bits of key XOR 0x795b and must land in 0..12, or the array
     * access throws. Example: salt 5 with low bits 0x795f gives 5 ^ 4 = 1. The cached value is the
     * low 32 bits of keyTable[idx] XOR key.
     */
    private static int decodeInt(int salt, long key) {
        int idx = salt ^ (int)(key & 32767L) ^ 0x795b;
        if (intCache[idx] == null) {
            intCache[idx] = new Integer((int)(keyTable[idx] ^ key));
        }
        return intCache[idx];
    }

    /**
     * The cast to the type parameter T is erased, so any Throwable, checked or not, leaves
     * unwrapped; callers write throw rethrow(ex) only to satisfy the compiler, since no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }

    /**
     * Args are (worldX, Long timestamp, worldY). Returns true when it stops movement with zero
     * offsets, and false when it has set offsets for a step.
     */
    public boolean tick(Object[] args) {
        int worldX = ((Integer)args[0]).intValue();
        long timestamp = ((Long)args[1]).longValue();
        int worldY = ((Integer)args[2]).intValue();
        long scrollKey = timestamp ^ 0x4eb7a8729039L;
        long renderKey = timestamp ^ 0x6b394ff19d30L;
        String key = BaseScreen.getKey();

        if (state == -1 || state == decodeInt(22352, 0x5a1d6ffdc51a6315L ^ timestamp)) {
            offsetX = 0;
            offsetY = 0;
            return true;
        }

        // 其他未识别的状态重置为 0
        if (state != decodeInt(11442, 0x3d2d8042de3d98f8L ^ timestamp) && state != 2 && state != 4) {
            state = 0;
        }

        if (state != 0 && state != 1) {
            offsetX = 0;
            offsetY = 0;
            return true;
        }

        state = 1;
        int drawX = tileX;
        int drawY = tileY;

        // With flags 2 the probe starts from the origin that moveIfClear set, not from the tile
        // position.
        if (flags == 2) {
            drawX = originX;
            drawY = originY;
        }

        // 目标位置不可进入时停止移动
        if (!BoardView.canEnter(new Object[]{new Long(renderKey), new Integer(drawX + worldX), new Integer(drawY + worldY)}) && !Checker.canPass(new Object[]{label, new Long(scrollKey)})) {
            offsetX = 0;
            offsetY = 0;
            return true;
        }

        // The offset sign follows worldX, but while BaseScreen.getKey returns null a positive
        // direction is flipped: worldX 3 gives offsetX = -stepSize. With worldX 0 the old offsetX
        // is kept.
        if (worldX != 0) {
            if (worldX > 0) {
                offsetX = stepSize;
                if (key == null) {
                    offsetX = -stepSize;
                }
            } else {
                offsetX = -stepSize;
            }
        }

        // A purely horizontal request returns here, leaving offsetY at its previous value.
        if (worldY == 0) {
            return false;
        }

        if (worldY > 0) {
            offsetY = stepSize;
            if (key == null) {
                offsetY = -stepSize;
            }
        } else {
            offsetY = -stepSize;
        }
        return false;
    }

    public void handleEvent(Object[] args) {
        Graphics g = (Graphics) args[0];
        long key = ((Long) args[1]).longValue();
        int objScrX = ((Integer) args[2]).intValue();
        int objScrY = ((Integer) args[3]).intValue();
        boolean multiLevel = ((Boolean) args[4]).booleanValue();
    }


    /**
     * Sets the origin and the tile position to the same cell, so flag-2 probes in tick start from
     * the tile until moveIfClear moves the origin.
     */
    public final void setOrigin(Object[] args) {
        int mapOriginX = ((Integer)args[0]).intValue();
        int mapOriginY = ((Integer)args[1]).intValue();
        long key = ((Long)args[2]).longValue() ^ keySeed;
        this.originX = mapOriginX;
        this.tileX = mapOriginX;
        this.originY = mapOriginY;
        this.tileY = mapOriginY;
    }


    private void advanceQueue(Object[] args) {
        long key = ((Long)args[0]).longValue() ^ keySeed;
        // Promotes at most one panel per call, and only when nothing is showing; a panel enqueued
        // while another shows waits in pending.
        if (this.current == null && this.pending.size() > 0) {
            this.current = (TextPanel)this.pending.elementAt(0);
            this.pending.removeElementAt(0);
        }
    }


    public final void enqueue(Object[] args) {
        int panelType = ((Integer)args[0]).intValue();
        String panelLabel = (String)args[1];
        long key = ((Long)args[2]).longValue() ^ keySeed;
        int speed = ((Integer)args[3]).intValue();
        long queueKey = key ^ 0x62e64414977cL;

        // speed is cut to a byte, so 300 becomes 44.
        TextPanel panel = new TextPanel(key ^ 0x5a07e10ed329L, panelType, panelLabel, (byte)speed);
        this.pending.addElement(panel);
        advanceQueue(new Object[]{new Long(queueKey)});
    }


    public void draw(Object[] args) {
        long key = ((Long)args[0]).longValue();
        Graphics g = (Graphics)args[1];
        long queueKey = key ^ 0x20f7e81a485fL;
        long renderKey = key ^ 0x7aa43e50e35bL;
        // Nothing is drawn while no panel is showing or while the current screen is the
        // GameBoardScreen instance, compared by reference.
        if (this.current == null || Config.currentScreen == GameBoardScreen.getInstance(new Object[]{new Long(queueKey)}))
            return;
        this.current.draw(new Object[]{g, new Long(renderKey)});
    }


    public void update(Object[] args) {
        long key = ((Long)args[0]).longValue();
        long positionKey = key ^ 0x1e73145ee5d2L;
        long queueKey = key ^ 0x4947570e38efL;
        long scrollKey = key ^ 0x4a64e13cc6ccL;
        if (this.current == null)
            return;
        int finalX = this.tileX;
        // The panel sits at the object's column, raised above its row by the inherited speed plus
        // a decoded constant.
        int finalY = this.tileY - this.speed - decodeInt(32437, 0x1f0ea4a6052fc23L ^ key);
        this.current.setPosition(new Object[]{new Long(positionKey), new Integer(finalX), new Integer(finalY)});
        // When updateScroll reports true the panel is finished; it is dropped and the next one is
        // promoted in the same update.
        if (this.current.updateScroll(new Object[]{new Long(scrollKey)})) {
            this.current = null;
            advanceQueue(new Object[]{new Long(queueKey)});
        }
    }
    // the drawing transform of a table screen, which PacketHandler3.start makes the default
    public static byte idleState;
    // the items whose notices are open (Entry)
    public java.util.Vector openItems = new java.util.Vector();
    // the parts of the figure's look (Entry: the id of the map object drawn), its side (0 for both) and the part chosen (GameScreen7, Actor2)
    public java.util.Vector entries = new java.util.Vector();
    public byte mode;
    public int position;
    // the map objects (Cursor2) the parts stand for, as refresh last looked them up
    public Cursor2[] looks = new Cursor2[0];
    // (key, part): the part joins the figure's look
    public final void addEntry(Object[] args) {
        // Only args[1] is stored; refresh later casts each element to Entry, so anything else
        // added here fails there with a ClassCastException.
        this.entries.addElement(args[1]);
    }
    // (key): the map objects of the parts are looked up again
    public final void refresh(Object[] args) {
        // found has one slot per entry and keeps the entries' order; a slot stays null when the
        // looked-up object is not a Cursor2.
        Cursor2[] found = new Cursor2[this.entries.size()];
        for (int i = 0; i < found.length; i++) {
            Entity object = GameSaveManager.getObjectAt(new Object[] {args[0], new Integer(((Entry) this.entries.elementAt(i)).id)});
            if (object instanceof Cursor2) {
                found[i] = (Cursor2) object;
            }
        }
        // The whole array is replaced, so looks reflects only this lookup.
        this.looks = found;
    }
}
