/*
 * Draws one sprite entity in a grid cell and describes it when its cell is the selected one. paint
 * offsets the given coordinates by half of Dispatcher2.cellSize. ignore highlights the sprite,
 * clears the entry list and adds four lines: name, location, a detail from GameSaveManager, and
 * Config2.active's title. Each key passed on is the incoming key XORed with a constant.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpriteCellPainter extends Renderable {

    private Config2 owner;
    private final Entity sprite;
    /**
     * Compared with Dispatcher2.selectedIndex after widening to int, so only selections from -128
     * to 127 can match.
     */
    private final byte index;
    private static final long key = HashNode.create(3744998107827162497L, 4091236391631840446L, null).getScore(266060406908691L);

    SpriteCellPainter(Config2 owner, String name, long idOrigin, Task parent, Entity sprite,
            byte index) {
        super(key ^ idOrigin ^ 0x393d1e5a413L, name, parent);
        this.owner = owner;
        this.sprite = sprite;
        this.index = index;
    }

    public final void paint(Object[] params) {
        int cell = (Integer) params[3];
        long workflowInstanceId = (Long) params[2];
        long s = workflowInstanceId ^ 0x07cd8f68aef02L;
        // drawAt takes both coordinates before the key, unlike the drawSegment and drawFrame calls
        // in the other painters.
        sprite.drawAt(new Object[]{(Graphics) params[0],new Integer((Integer)params[1] + Dispatcher2.cellSize / 2),new Integer(cell + Dispatcher2.cellSize / 2),new Long(s), new Integer(0x0003)});
    }

    public final void ignore(Object[] params) {
        long s = (Long) params[0];
        long idSeed = s ^ 0x184c74796fc7L;
        long textSeed = s ^ 0x32ac775bde2fL;
        long roughWidth = s ^ 0x2b69de982565L;
        long processText = s ^ 0x079f0c26db6d5L;
        long value=  s ^ 0x015efeef1a7deL;
        long drawRect = s ^ 0x01fcddb8d56dbL;
        // Only the index is compared here; Dispatcher2.visible is not checked in this class.
        if (index == Dispatcher2.selectedIndex) {
            Config2.highlight(new Object[]{new Long(value),sprite});
            Dispatcher2.clearEntries(new Object[]{new Long(drawRect)});
            // Concatenating with "" turns whatever getObjectName returns into a String.
            Dispatcher2.addEntry(new Object[]{("") + GameSaveManager.getObjectName(new Object[]{new Long(textSeed),sprite}), new Long(roughWidth)});
            Dispatcher2.addEntry(new Object[]{(Strings.locationPrefix) + Config.formatLocation(new Object[]{new Integer(sprite.data[0]),new Integer(sprite.data[1]),new Long(idSeed),new Boolean(false)}), new Long(roughWidth)});
            Dispatcher2.addEntry(new Object[]{(Strings.detailPrefix) + GameSaveManager.getObjectBlocking(new Object[]{new Long(processText),sprite}), new Long(roughWidth)});
            // This line describes Config2.active, not the sprite held by this painter.
            Dispatcher2.addEntry(new Object[]{(Strings.infoPrefixes[0]) + Config2.active.title, new Long(roughWidth)});
        }
    }
}
