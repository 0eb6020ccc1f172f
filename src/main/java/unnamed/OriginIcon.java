/*
 * Draws an image by id through GameSaveManager.drawImageById at the given point. The id is its
 * Record's count, read at paint time, and the draw key comes from the caller's seed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the image of its record.
 */
final class OriginIcon extends Renderable {

    private final Record record;
    private static final long hashKey = HashNode.create(1293194369472106959L,
        1977580771230562518L, null).getScore(67485253844940L);

    OriginIcon(String idString, Reporter reporter, Record record, long key) {
        // The superclass gets the caller's key mixed with hashKey and a constant, along with
        // idString and the reporter.
        super(hashKey ^ key ^ 0x31e553d65e46L, idString, reporter);
        this.record = record;
    }

    public final void paint(Object[] args) {
        Graphics graphics = ((Graphics) args[0]);
        int x = ((Integer) args[1]);
        long seed = ((Long) args[2]);
        int y = ((Integer) args[3]);
        long drawKey = seed ^ 0x38920867eb19L;

        int imgId = record.count;
        GameSaveManager.drawImageById(new Object[] { graphics,
            new Integer(imgId), new Long(drawKey), new Integer(x),
            new Integer(y),
            new Integer(3) });
    }
}
