/*
 * Draws one map object at its tile position, with mode choosing between a tile image, marker or
 * flag sprite frames, a slot sprite, board icons or an item icon. Each call reads its key from
 * args[0] and derives a separate key for each callee by XOR before passing it on. Integer
 * constants come from decodeInt, which fills a six-entry cache lazily from the keys table built in
 * the static block. Objects with a negative mode are first culled against the horizontal scroll
 * window.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public class TileRenderer extends GameObject {
   /**
    * Selects the branch in draw; negative values also turn on horizontal culling, and values not
    * in the switch draw nothing.
    */
   public int mode;
   /**
    * Pixel width used for culling, centred on the tile's left pixel edge; the constructor narrows
    * it to short, so ints beyond that range are truncated.
    */
   public short size;
   /**
    * XORed with a constant to form the static-block mask, and with the caller's key in drawTiles.
    */
   private static final long seed = HashNode.create(-6577996311928512719L, 1248923173668022447L, null).getScore(202339449404802L);
   private static final long[] keys;
   /**
    * Boxed results of decodeInt, one per keys slot; it has the same length as keys, so any slot
    * that is valid for one is valid for the other.
    */
   private static final Integer[] cache;

   static {
      try {
         long mask = seed ^ 0xe6c6a97055L;
         long[] decoded = new long[6];
         int count = 0;
         String data = "";
         int length = "".length();
         int pos = 0;
         boolean second = false;
         // two packed strings, eight bytes per value, each masked with the same key
         while (true) {
            int start = pos;
            pos += 8;
            byte[] bytes = data.substring(start, pos).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            // count is not reset between the two strings, so their values fill one array in order.
            decoded[count++] = value ^ mask;
            // The first time the data runs out, the loop switches to the second string; the second
            // time, it stops.
            if (pos >= length) {
               if (second) {
                  break;
               }
               second = true;
               data = "";
               length = "".length();
               pos = 0;
            }
         }
         keys = decoded;
         cache = new Integer[6];
      } catch (Throwable thrown) {
         // Checked exceptions, such as the one getBytes declares, leave the initializer unwrapped
         // through rethrow$.
         throw rethrow$(thrown);
      }
   }

   /**
    * Sets flags to 1 as the no-argument constructor does, then stores mode, tile position and
    * size.
    */
   public TileRenderer(long key, int mode, int tileX, int tileY, int size) {
      this.flags = 1;
      this.mode = mode;
      this.tileX = tileX;
      this.tileY = tileY;
      this.size = (short)size;
   }

   public TileRenderer() {
      this.flags = 1;
   }

   /**
    * args[0] is the key and args[1] the Graphics; the culling check runs before the key is tested.
    */
   @Override
   public void draw(Object[] args) {
      long key = (Long)args[0];
      Graphics g = (Graphics)args[1];
      long cameraKey = key ^ 0x7f217d054db6L;
      long spriteKey = key ^ 0x4b57692f15e4L;
      long tilesKey = key ^ 0xe18a9df755aL;
      long iconKey = key ^ 0x88d63e654c3L;
      if (this.mode < 0) {
         // skip objects lying completely outside the visible strip
         if (this.tileX * tileSize + this.size / 2 < ScrollView.getInstance(new Object[]{new Long(cameraKey)}).scrollX) {
            return;
         }
         // With the same numbers the left edge is 48 - 10 = 38, and the object is skipped if that
         // lies past scrollX + viewWidth.
         int left = this.tileX * tileSize - this.size / 2;
         int right = ScrollView.getInstance(new Object[]{new Long(cameraKey)}).scrollX + Config.viewWidth;
         if (left > right) {
            return;
         }
      }
      int pixelX = this.tileX * tileSize;
      int pixelY = this.tileY * tileSize;
      // Only non-negative keys reach the switch, so the later key >= 0 tests always hold.
      if (key < 0L) {
         return;
      }
      switch (this.mode) {
         case -10:
         case -3:
            g.drawImage(Controller.tileImage, pixelX, pixelY, decodeInt(24684, 0x3ffceb27222701fL ^ key));
            return;
         case -9:
            // A zero key or a missing font draws nothing for this mode.
            if (key > 0L && Config.font != null) {
               g.drawImage(Images.marker, pixelX, pixelY, 3);
               int icon = decodeInt(13474, 0x3bfd05642494a4d2L ^ key);
               // The icon is placed below pixelY by the font height minus a decoded offset.
               int iconY = pixelY + Config.font.height - decodeInt(22662, 0x79f377350e9a48f0L ^ key);
               int anchor = decodeInt(15672, 0x7361f8ebbe3bad4aL ^ key);
               GameSaveManager.drawImageById(new Object[]{g, new Integer(icon), new Long(iconKey), new Integer(pixelX), new Integer(iconY), new Integer(anchor)});
            }
            return;
         case -8:
            drawTiles(new Object[]{new Long(tilesKey), g, new Integer(pixelX), new Integer(pixelY), Controller.secondaryBoards});
            return;
         case -7:
            drawTiles(new Object[]{new Long(tilesKey), g, new Integer(pixelX), new Integer(pixelY), Controller.primaryBoards});
            return;
         case -6:
            Controller.flagSprite.drawFrame(new Object[]{new Integer(0), new Integer(pixelX), new Integer(pixelY), new Integer(0), new Long(spriteKey), new Integer(3), g});
            // Frame 1 is drawn over frame 0 only while Scale.flagIndex is not -1.
            if (key >= 0L && Scale.flagIndex != -1) {
               Controller.flagSprite.drawFrame(new Object[]{new Integer(1), new Integer(pixelX), new Integer(pixelY), new Integer(0), new Long(spriteKey), new Integer(3), g});
            }
            return;
         case -5:
            Controller.markerSprite.drawFrame(new Object[]{new Integer(0), new Integer(pixelX), new Integer(pixelY), new Integer(0), new Long(spriteKey), new Integer(3), g});
            if (key >= 0L && SharedState.markerIndex != -1) {
               Controller.markerSprite.drawFrame(new Object[]{new Integer(2), new Integer(pixelX), new Integer(pixelY), new Integer(0), new Long(spriteKey), new Integer(3), g});
            }
            return;
         case -2:
            // Nothing is drawn while Controller.slotIndex is -1.
            if (Controller.slotIndex == -1) {
               return;
            }
            Display3 sprite = Controller.slotSprite;
            byte frame = Controller.slotFrame;
            // Transform 2 is used on the main screen and 0 elsewhere.
            int transform = Config.currentScreen == GameMidlet.mainScreen ? 2 : 0;
            sprite.drawFrame(new Object[]{new Integer(frame), new Integer(pixelX), new Integer(pixelY), new Integer(transform), new Long(spriteKey), new Integer(3), g});
            return;
         case 0:
            int icon = decodeInt(31566, 0xfacfbcb4c11eb3fL ^ key);
            int anchor = decodeInt(11897, 0x3ccb74a33ad43e0eL ^ key);
            GameSaveManager.drawImageById(new Object[]{g, new Integer(icon), new Long(iconKey), new Integer(pixelX), new Integer(pixelY), new Integer(anchor)});
            return;
         default:
            return;
      }
   }

   /**
    * Scans the boards for one whose column and row match the pixel position, draws its item icon
    * if it has one, then draws the active icon if a channel for the same item has a positive
    * count, which ends the scan; a matching board without such a channel lets the scan go on.
    */
   private static void drawTiles(Object[] args) {
      long key = (Long)args[0];
      Graphics g = (Graphics)args[1];
      int x = (Integer)args[2];
      int y = (Integer)args[3];
      Vector boards = (Vector)args[4];
      // The caller's key is mixed with seed before the keys for the item lookup and the icon draws
      // are derived.
      long mixed = seed ^ key;
      long itemKey = mixed ^ 0x1f2552cced45L;
      long iconKey = mixed ^ 0x7ba990167867L;
      String current = BaseScreen.getKey();
      int i = 0;
      // with no current string the first bounds check is skipped
      boolean checkBounds = current != null;
      while (true) {
         if (checkBounds && i >= boards.size()) {
            return;
         }
         Board board = (Board)boards.elementAt(i);
         // The match is by exact pixel equality: with tileSize 16, column 3 matches only x = 48.
         if (board.column * tileSize == x && board.row * tileSize == y) {
            ItemInfo info = ItemTable.find(new Object[]{new Integer(board.itemId), new Long(itemKey)});
            if (info.iconId != -1) {
               GameSaveManager.drawImageById(new Object[]{g, new Integer(info.iconId), new Long(iconKey), new Integer(x), new Integer(y), new Integer(3)});
            }
            int c = 0;
            boolean checkChannels = current != null;
            // Like the board loop, this loop skips its first bounds check when the current string
            // is null.
            while (!checkChannels || c < Controller.channels.size()) {
               Channel channel = (Channel)Controller.channels.elementAt(c);
               if (channel.itemId == board.itemId && channel.count > 0) {
                  GameSaveManager.drawImageById(new Object[]{g, new Integer(info.activeIconId), new Long(iconKey), new Integer(x), new Integer(y), new Integer(3)});
                  return;
               }
               c++;
               checkChannels = true;
            }
         }
         i++;
         checkBounds = true;
      }
   }

   /**
    * The slot is index XOR the low 15 bits of key XOR a constant, so index and key together must
    * select 0..5; the first call for a slot stores keys[slot] XOR key, cut to int, and later calls
    * return that cached value even if they pass a different key.
    */
   private static int decodeInt(int index, long key) {
      int slot = index ^ (int)(key & 0x7fffL) ^ 0x3b6c;
      if (TileRenderer.cache[slot] == null) {
         TileRenderer.cache[slot] = new Integer((int)(keys[slot] ^ key));
      }

      return TileRenderer.cache[slot];
   }

   /**
    * Throws any Throwable unchanged, checked or not, by casting it to an inferred type parameter;
    * the RuntimeException return type lets callers write throw rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
