package unnamed;

import javax.microedition.lcdui.Graphics;

final class SlotPaint extends Renderable {
     private ItemLookup slot;
     private final int slotIndex;
     private static final long seedKey = HashNode.create(-9027304462987761035L, 6986643056697494404L, null).getScore(78336549178459L);
     private static final long offsetKey = 0xc24829e11763a9f0L ^ (seedKey ^ 0x28920716467aL);

    SlotPaint(String text, int gapY, int slotIndex, long key) {
        // the masked key is split across the int and short parameters of the super constructor
        super((int) ((seedKey ^ key ^ 0x9148c0aa9ebL) >>> 32), text,
                (short) (int) ((seedKey ^ key ^ 0x9148c0aa9ebL) << 32 >>> 48), (int) offsetKey, gapY,
                (int) ((seedKey ^ key ^ 0x9148c0aa9ebL) << 48 >>> 48));
        this.slotIndex = slotIndex;
        slot = (ItemLookup) Game.slotList.elementAt(slotIndex);
    }

    public final void paint(Object[] p) {
        Graphics g = (Graphics) p[0];
        int x = ((Integer) p[1]).intValue();
        long key = ((Long) p[2]).longValue();
        int y = ((Integer) p[3]).intValue();
        long drawKey = key ^ 0x300723f6d4e2L;
        long lookupKey = key ^ 0x7ee24f310db8L;
        ImageRegion region = Game.findSlotById(new Object[]{new Long(lookupKey), new Integer(slot.slotId)});
        region.drawFrame(new Object[]{g, new Integer(x + MapScreen.cellSize / 2), new Integer(y + MapScreen.cellSize / 2), new Long(drawKey)});
    }

    public final void ignore(Object[] ig) {
         long outerKey = ((Long) ig[0]).longValue();
         long entryKey = outerKey ^ 0x2b69de982565L;
        String keyString = BaseScreen.getKey();
        long lookupKey = outerKey ^ 0x30ec37e6ba0fL;
        long slotsKey = outerKey ^ 0x2516983b2fd3L;
        long clearKey = outerKey ^ 0x1fcddb8d56dbL;

        if (!MapScreen.visible || slotIndex != MapScreen.selectedIndex - Game.findSlots(new Object[]{new Long(slotsKey)}).size()) return;

        MapScreen.clearEntries(new Object[]{new Long(clearKey)});
        String name = Game.findSlotById(new Object[]{new Long(lookupKey), new Integer(slot.slotId)}).title;
        MapScreen.addEntry(new Object[]{name, new Long(entryKey)});
        ImageRegion region = Game.findSlotById(new Object[]{new Long(lookupKey), new Integer(slot.slotId)});
        int remainingDiagonal = slot.index;
        byte currentFlipMode = region.flipMode;
        int expectedMode = 4;
        String label;
        // the shown count is reduced by the list that matches the region's flip mode
        done: {
            shrink: {
                if (outerKey > 0L) {
                    if (currentFlipMode == expectedMode) {
                        remainingDiagonal -= Game.slotList1[1].size();
                        label = keyString;
                        if (outerKey < 0L) break done;
                        if (label != null) break shrink;
                    }
                    currentFlipMode = region.flipMode;
                    expectedMode = 1;
                }
                if (currentFlipMode != expectedMode) break shrink;
                remainingDiagonal -= Game.slotList1[0].size();
            }
            label = new StringBuffer(String.valueOf(Strings.countPrefix)).append(remainingDiagonal).toString();
        }
        MapScreen.addEntry(new Object[]{label, new Long(entryKey)});
    }
}
