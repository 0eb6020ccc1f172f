/*
 * Draws an information panel of six text rows stacked down the middle of the screen, using a
 * FrameData2's count and five byte fields. Row spacing and the horizontal offset are int constants
 * that decodeCached recovers from the KEYS table. Class initialization fills that table before
 * paint can run. Each row goes through Config2.drawText with a label from Strings.barLabels. The
 * data byte for the row travels in the last slot.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class InfoPanel extends Renderable {

   private final FrameData2 data;
   private static final long SEED = HashNode.create(4355082180611361100L, 4491800724070380646L, (HashNode) null).getScore(119551396302588L);
   private static final long[] KEYS;
   private static final Integer[] intCache;

   // Decodes the key table read by decodeCached.
   static {
      // Each 8-byte chunk is packed big-endian into a long and XORed with keyMask. The loop ends
      // once offset reaches the string length, and the cache is sized like the table so one slot
      // index serves both.
      try {
         long keyMask = SEED ^ 0x4cf82ec86117L;
         long[] keys = new long[2];
         int count = 0;
         String chunks = "";
         int length = "".length();
         int offset = 0;
         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = chunks.substring(start, offset).getBytes("");
            keys[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ keyMask;
            if(offset >= length) {
               KEYS = keys;
               intCache = new Integer[2];
               break;
            }
         }
      } catch (Throwable thrown) {
         // Throws whatever the decoding raised unchanged, through the unchecked rethrow helper.
         throw rethrow(thrown);
      }
   }


   InfoPanel(long seed, FrameData2 data) {
      super(SEED ^ seed ^ 0x5fea7b4b8dd7L, (String)null, (BindTask)null);
      this.data = data;
   }

   public final void paint(Object[] args) {
      Graphics g = (Graphics)args[0];
      ((Integer)args[1]).intValue();
      long seed = ((Long)args[2]).longValue();
      ((Integer)args[3]).intValue();
      long drawSeed = seed ^ 0x7e529006d067L;
      // The x position is the panel's horizontal centre plus a decoded offset, and it is shared by
      // all six rows.
      int x = Dispatcher2.panelWidth / 2 + decodeCached(11305, 0x398255075ca27a4bL ^ seed);
      int rowHeight;
      // rowHeight is the panel height, less the grid size and twice GameScreen5.height, divided by
      // a decoded row count. The first row sits half a row down and is raised by half the image
      // height so the image centres on that row.
      int y = (rowHeight = (Dispatcher2.panelHeight - BaseScreen.gridSize - (GameScreen5.height << 1)) / decodeCached(4205, 0x7461268d4d5b460eL ^ seed)) / 2
            - Config2.image.getHeight() / 2;
      // The first row's text is the first label followed by data.count, while its last slot
      // carries data.kind rather than the count.
      String countText = (new StringBuffer(String.valueOf(Strings.barLabels[0]))).append(this.data.count).toString();
      byte kind = this.data.kind;
      Object[] countArgs = new Object[]{g, countText, new Integer(x), new Long(drawSeed), new Integer(y), new Integer(kind)};
      Config2.drawText(countArgs);
      String redLabel = Strings.barLabels[1];
      y += rowHeight;
      byte red = this.data.red;
      Object[] redArgs = new Object[]{g, redLabel, new Integer(x), new Long(drawSeed), new Integer(y), new Integer(red)};
      Config2.drawText(redArgs);
      String greenLabel = Strings.barLabels[2];
      y += rowHeight;
      byte green = this.data.green;
      Object[] greenArgs = new Object[]{g, greenLabel, new Integer(x), new Long(drawSeed), new Integer(y), new Integer(green)};
      Config2.drawText(greenArgs);
      String padLabel = Strings.barLabels[3];
      y += rowHeight;
      byte pad = this.data.pad;
      Object[] padArgs = new Object[]{g, padLabel, new Integer(x), new Long(drawSeed), new Integer(y), new Integer(pad)};
      Config2.drawText(padArgs);
      String blueLabel = Strings.barLabels[4];
      y += rowHeight;
      byte blue = this.data.blue;
      Object[] blueArgs = new Object[]{g, blueLabel, new Integer(x), new Long(drawSeed), new Integer(y), new Integer(blue)};
      Config2.drawText(blueArgs);
      String alphaLabel = Strings.barLabels[5];
      byte alpha = this.data.alpha;
      // The sixth row is placed one row below the fifth without advancing y, since nothing is
      // drawn after it.
      Object[] alphaArgs = new Object[]{g, alphaLabel, new Integer(x), new Long(drawSeed), new Integer(y + rowHeight), new Integer(alpha)};
      Config2.drawText(alphaArgs);
   }

   // Lazily decodes an int constant from the key table and caches it.
   private static int decodeCached(int id, long key) {
      // The call's id, the low 15 bits of its key and a fixed constant are XORed to pick the slot.
      // Each call site therefore always reads the same entry, which is decoded with the key on
      // first use and served from intCache afterwards.
      int slot = id ^ (int)(key & 32767L) ^ 17063;
      if(intCache[slot] == null) {
         intCache[slot] = new Integer((int)(KEYS[slot] ^ key));
      }

      return intCache[slot].intValue();
   }

   /**
    * The unchecked cast lets any Throwable, checked or not, be thrown without a throws clause. The
    * RuntimeException return type only lets callers write throw rethrow(...), and the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
