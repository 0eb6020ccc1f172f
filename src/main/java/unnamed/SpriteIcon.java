/*
 * A grid icon for one frame of an ImageRegion. paint draws the owner's frame centred in a cell.
 * ignore only acts when the dispatcher is visible and this icon's index matches the selection. It
 * then rebuilds Dispatcher2's entry list with the owner's tag, a row label with the layout index,
 * scaled offset lines and finally a text from Config2.findString. Every callee gets the incoming
 * seed XORed with its own constant.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpriteIcon extends Renderable {

   private final ImageRegion owner;

   private final int index;

   private final ItemLookup layout;

   private static final long KEY = HashNode.create(-2717126135001837495L, 100059816848973610L, null).getScore(250691570962515L);

   private static final long MASK = 0x6d7a7057a82ccf01L ^ (KEY ^ 0x2dc74f4a79d1L);


   SpriteIcon(String label, int position, long seed, ImageRegion owner, int index, ItemLookup layout) {
      // Same split as the other rows: key bits 32–63, bits 16–31 as a short, then bits 0–15.
      super((int)((KEY ^ seed ^ 0x2ea9cd64c962L) >>> 32), label, (short)((int)((KEY ^ seed ^ 0x2ea9cd64c962L) << 32 >>> 48)), (int)MASK, position, (int)((KEY ^ seed ^ 0x2ea9cd64c962L) << 48 >>> 48));
      long key = KEY ^ seed ^ 0x2ea9cd64c962L;
      this.layout = layout;
      this.owner = owner;
      this.index = index;
   }

   public final void paint(Object[] args) {
      Graphics g = (Graphics)args[0];
      int x = ((Integer)args[1]).intValue();
      long seed = ((Long)args[2]).longValue();
      int y = ((Integer)args[3]).intValue();
      long drawSeed = seed ^ 0x300723f6d4e2L;
      ImageRegion region = this.owner;
      byte seedIndex = 3;
      // Half the cell size is added so the frame is drawn about the cell centre; for x 10 and
      // cellSize 16 this gives 18.
      int centerX = x + Dispatcher2.cellSize / 2;
      int centerY = y + Dispatcher2.cellSize / 2;
      Object[] drawArgs = new Object[4];
      drawArgs[seedIndex] = new Long(drawSeed);
      drawArgs[2] = new Integer(centerY);
      drawArgs[1] = new Integer(centerX);
      drawArgs[0] = g;
      region.drawFrame(drawArgs);
   }

   public final void ignore(Object[] args) {
      long seed = ((Long)args[0]).longValue();
      long textSeed = seed ^ 0x575d9661dd1L;
      long entrySeed = seed ^ 0x2b69de982565L;
      long formatSeed = seed ^ 0x2b8fc197cfedL;
      long clearSeed = seed ^ 0x1fcddb8d56dbL;
      String key = BaseScreen.getKey();

      if(!Dispatcher2.visible) {
         return;
      }

      // Selection indices count Game.entries first, so the icon's index is compared with the
      // selection minus that count; with 5 entries, a selection of 7 matches index 2.
      if(this.index != Dispatcher2.selectedIndex - Game.entries.size()) {
         return;
      }

      // The list is cleared before anything is added, so it shows only this icon's details.
      Dispatcher2.clearEntries(new Object[]{new Long(clearSeed)});
      Object[] tagArgs = new Object[]{this.owner.tag, new Long(entrySeed)};
      Dispatcher2.addEntry(tagArgs);
      StringBuffer rowText = (new StringBuffer(String.valueOf(Strings.labelRow))).append(this.layout.index);
      Object[] rowArgs = new Object[]{rowText.toString(), new Long(entrySeed)};
      Dispatcher2.addEntry(rowArgs);
      int offset = this.owner.offsetY;

      lookup: {
         // With a positive seed, a positive offsetY adds a line of layout.index times offsetY; for
         // index 3 and offsetY 4 that formats 12. If BaseScreen.getKey returned a key, offsetX is
         // skipped. Otherwise offsetX is tested and formatted the same way.
         if(seed > 0L) {
            if(offset > 0) {
               StringBuffer valueText = new StringBuffer(String.valueOf(Strings.valueLabel));
               int value = this.layout.index * this.owner.offsetY;
               Object[] formatArgs = new Object[]{new Integer(value), new Long(formatSeed)};
               StringBuffer line = valueText.append(Config.formatValue(formatArgs)).append(Strings.rowSuffix);
               Object[] lineArgs = new Object[]{line.toString(), new Long(entrySeed)};
               Dispatcher2.addEntry(lineArgs);
               // a present key skips the horizontal offset row
               if(key != null) {
                  break lookup;
               }
            }

            offset = this.owner.offsetX;
         }

         if(offset > 0) {
            StringBuffer valueText = new StringBuffer(String.valueOf(Strings.valueLabel));
            int value = this.layout.index * this.owner.offsetX;
            Object[] formatArgs = new Object[]{new Integer(value), new Long(formatSeed)};
            StringBuffer line = valueText.append(Config.formatValue(formatArgs)).append(Strings.rowSuffix);
            Object[] lineArgs = new Object[]{line.toString(), new Long(entrySeed)};
            Dispatcher2.addEntry(lineArgs);
         }
      }

      // The findString text is appended last on every selected call, whether or not any offset
      // line was added.
      String text = Config2.findString(new Object[]{new Long(textSeed)});
      Object[] textArgs = new Object[]{text, new Long(entrySeed)};
      Dispatcher2.addEntry(textArgs);
   }
}
