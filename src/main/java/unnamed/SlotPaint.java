/*
 * Renderable for one material slot. It draws the slot's region centred in a cell and, when the
 * dispatcher shows this slot as selected, fills the dispatcher with the region's tag and a count
 * line. The material entry is looked up once, in the constructor, by slot index. Region lookups go
 * through Config using the slot id from that entry.
 */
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
        // The entry is fetched once here, so later changes to Game.materials at this index are not
        // seen by this object.
        slot = (ItemLookup) Game.materials.elementAt(slotIndex);
    }

    public final void paint(Object[] p) {
        Graphics g = (Graphics) p[0];
        int x = ((Integer) p[1]).intValue();
        long key = ((Long) p[2]).longValue();
        int y = ((Integer) p[3]).intValue();
        long drawKey = key ^ 0x300723f6d4e2L;
        long lookupKey = key ^ 0x7ee24f310db8L;
        ImageRegion region = Config.getRegion(new Object[]{new Long(lookupKey), new Integer(slot.slotId)});
        // Half the cell size is added to both coordinates, so with a cell size of 16 the region is
        // drawn at x + 8, y + 8.
        region.drawFrame(new Object[]{g, new Integer(x + Dispatcher2.cellSize / 2), new Integer(y + Dispatcher2.cellSize / 2), new Long(drawKey)});
    }

    public final void ignore(Object[] ig) {
         long outerKey = ((Long) ig[0]).longValue();
         long entryKey = outerKey ^ 0x2b69de982565L;
        String keyString = BaseScreen.getKey();
        long lookupKey = outerKey ^ 0x30ec37e6ba0fL;
        long slotsKey = outerKey ^ 0x2516983b2fd3L;
        long clearKey = outerKey ^ 0x1fcddb8d56dbL;

        // Acts only when the dispatcher is visible and its selection, after the found slots are
        // counted off, lands on this slot. With selectedIndex 5 and two found slots, only
        // slotIndex 3 goes on.
        if (!Dispatcher2.visible || slotIndex != Dispatcher2.selectedIndex - Game.findSlots(new Object[]{new Long(slotsKey)}).size()) return;

        // The old entries are cleared first, so the tag and the count line become the only two
        // entries, in that order.
        Dispatcher2.clearEntries(new Object[]{new Long(clearKey)});
        String name = Config.getRegion(new Object[]{new Long(lookupKey), new Integer(slot.slotId)}).tag;
        Dispatcher2.addEntry(new Object[]{name, new Long(entryKey)});
        ImageRegion region = Config.getRegion(new Object[]{new Long(lookupKey), new Integer(slot.slotId)});
        // For a positive key, category 4 subtracts the size of queues[1], category 1 subtracts the
        // size of queues[0], and any other category leaves the index as it is. Index 10, category
        // 4 and three queued items show the prefix followed by 7.
        int remainingDiagonal = slot.index;
        int currentFlipMode = region.category;
        int expectedMode = 4;
        String label;
        // the shown count is reduced by the list that matches the region's flip mode
        done: {
            shrink: {
                if (outerKey > 0L) {
                    if (currentFlipMode == expectedMode) {
                        remainingDiagonal -= Game.queues[1].size();
                        label = keyString;
                        if (outerKey < 0L) break done;
                        // If keyString is null the flow falls through with expectedMode set to 1,
                        // so a category 4 region is not reduced a second time.
                        if (label != null) break shrink;
                    }
                    currentFlipMode = region.category;
                    expectedMode = 1;
                }
                if (currentFlipMode != expectedMode) break shrink;
                remainingDiagonal -= Game.queues[0].size();
            }
            // Every path that reaches this point replaces label with the count text, so keyString
            // is never the entry that gets added.
            label = new StringBuffer(String.valueOf(Strings.countPrefix)).append(remainingDiagonal).toString();
        }
        Dispatcher2.addEntry(new Object[]{label, new Long(entryKey)});
    }
}
