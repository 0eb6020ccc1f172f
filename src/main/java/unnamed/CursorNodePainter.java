/*
 * Draws one entity in a grid cell and, while that cell is selected, fills the Dispatcher2 entry
 * list with lines about it. Both paint and ignore first check the held entity's frame; when it is
 * -1 they use the entity that GameSaveManager.getObjectAt returns for the stored index instead.
 * Every long handed to another call is the incoming key XORed with a fixed constant. ignore acts
 * only while Dispatcher2.visible is set and kind equals Dispatcher2.selectedIndex. It clears the
 * list before adding lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

final class CursorNodePainter extends Renderable {

    /**
     * Entity to draw; a frame of -1 makes both methods look up a replacement by index.
     */
    private Entity cursor;
    private short index;
    private int kind;
    /**
     * Tested for -1 in ignore to decide whether a location line is added.
     */
    private int index2;
    private Config2 owner;
    private static final long key = HashNode.create(-7756969836725003205L, 7617039159045195654L, null).getScore(219194568334690L);
    
    public CursorNodePainter(Config2 owner, String name, long idOrigin,
            Task parent, Entity cursor, short index,
            int kind, int index2) {
        // The id given to the base class mixes the class key, the caller's idOrigin and a constant
        // by XOR.
        super(key ^ idOrigin ^ 0x664aa22a15e0L, name, parent);
        this.owner = owner;
        this.cursor = cursor;
        this.index = index;
        this.kind = kind;
        this.index2 = index2;
    }

    /**
     * params[0] must be a Long key; its sign selects which of the blocks below run.
     */
    public final void ignore(Object[] params) {
        try {
        	long s = (Long) params[0];
        	long extraSeed = s ^ 0x001f1fc0e03a61L;
        	long idSeed = s ^ 0x184c74796fc7L;
        	long roughWidth = s ^ 0x02b69de982565L;
        	long processText = s ^ 0x015efeef1a7deL;
        	long value= s ^ 0x052aade9a083eL;
        	long drawRect = s ^ 0x01fcddb8d56dbL;
            if (Dispatcher2.visible && kind == Dispatcher2.selectedIndex) {
                Entity cursor2 = cursor;
                // the sign of the key decides which of the steps below run
                int check = cursor.frame;
                // For positive keys the replacement lookup happens here, and check is reloaded
                // from the entity actually used.
                if (s > 0) {
                    if (check == -1) {
                        cursor2 = GameSaveManager.getObjectAt(new Object[]{new Long(value),new Integer(index)});
                    }
                    check = cursor2.frame;
                }

                if (s >= 0) {
                    if (check == -1) {
                        // Returning here comes before clearEntries, so the entries already listed
                        // stay as they were.
                        return;
                    }
                    Config2.highlight(new Object[]{new Long(processText),cursor2});
                    Dispatcher2.clearEntries(new Object[]{new Long(drawRect)});
                    Dispatcher2.addEntry(new Object[]{cursor2.tag, new Long(roughWidth)});
                    // check is reused. From here it holds index2, so the next block tests index2
                    // rather than the frame.
                    check = index2;
                }
                if (s > 0) {
                    if (check == -1) {
                        Dispatcher2.addEntry(new Object[]{Config.formatLocation(new Object[]{new Integer(cursor2.data[0]),new Integer(cursor2.data[1]),new Long(idSeed),new Boolean(false)}), new Long(roughWidth)});
                    }
                    // The cast throws ClassCastException if the entity is not a Cursor2.
                    check = ((Cursor2) cursor2).subType;
                }
                // Tests whatever check holds last. For s > 0 that is subType. For s == 0 it is
                // index2, since block 48 sets it and block 57 is skipped. For s < 0 it is still
                // cursor.frame.
                if (check == -1) {
                    Dispatcher2.addEntry(new Object[]{(Strings.infoPrefixes[0]) + ((Cursor2) cursor2).detail, new Long(roughWidth)});
                }
                Dispatcher2.addEntry(new Object[]{(Strings.ownerPrefix) + GameMidlet.player.name, new Long(roughWidth)});
                if (s > 0) {
                    // The level line needs both a positive key and Config2.detailMode.
                    if (Config2.detailMode) {
                        Dispatcher2.addEntry(new Object[]{(Strings.extraPrefix) + GameMidlet.player.level + " " + Strings.formatExtra(new Object[]{new Long(extraSeed)}), new Long(roughWidth)});
                    }
                }
            }
        } catch (RenderException er) {
            throw er;
        }
    }

    /**
     * params are read as [0] Graphics, [1] x, [2] key, [3] y.
     */
    public final void paint(Object[] params) {
        int x = (Integer) params[1];
        long s = (Long) params[2];
        int y = (Integer) params[3];
        long s2 = s ^ 0x4168d95367afL;
        long s3 = s ^ 0x01ca4a64dbf89L;
        Entity cursor2 = cursor;
        if (cursor.frame == (byte) -1) {
        	cursor2 = GameSaveManager.getObjectAt(new Object[]{new Long(s3),new Integer(index)});
        }
        if (cursor2.frame != (byte) -1) {
        	// x and y are shifted by half of Dispatcher2.cellSize. With cellSize 16 and x 32, the
        	// point passed is 40.
        	cursor2.drawSegment(new Object[]{
                    (Graphics) params[0],
                    new Integer(x + Dispatcher2.cellSize / 2),
                    new Long(s2),
                    new Integer(y + Dispatcher2.cellSize / 2),
                    new Integer(0x00003)});
            
        }
    }
}
