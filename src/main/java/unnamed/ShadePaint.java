package unnamed;

import javax.microedition.lcdui.Graphics;

final class ShadePaint extends Renderable {
    private final ImageRegion target;
    private static final long seedKey = HashNode.create(8356369161911014595L, 6308733347066667941L, null).getScore(214643168109222L);

    ShadePaint(String text, Task task, ImageRegion target, long key) {
        super(seedKey ^ key ^ 0x9c36714c6fdL, text, task);
        this.target = target;
    }

    public final void paint(Object[] scratch) {
        Graphics graphics = (Graphics) scratch[0];
        int x = ((Integer) scratch[1]).intValue();
        long key = ((Long) scratch[2]).longValue();
        int y = ((Integer) scratch[3]).intValue();
        long combined = key ^ 0x300723f6d4e2L;
        target.drawFrame(new Object[]{graphics, new Integer(x), new Integer(y), new Long(combined)});
    }
}
