/*
 * A grid cell for an Entity. paint draws the entity's sprite centred in the cell. When the cell's
 * slot equals the dispatcher's selected index, ignore rebuilds Dispatcher2's entry list. The list
 * holds a status line, a location line, a blocking line and a title line. The status word is
 * chosen by comparing model.flags with int constants that decodeCached reads from the KEYS table
 * built at class initialization. Labeled blocks route control on the seed's sign and on whether
 * BaseScreen.getKey returned a key.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class StatusRow extends Renderable {

   private Config2 host;

   private final Entity model;
   private final byte slot;
   private static final long SEED = HashNode.create(5334813308760029719L, 1463785896321860322L, (HashNode) null).getScore(47207893812174L);
   private static final long[] KEYS;
   private static final Integer[] intCache;

   // Decodes the key table read by decodeCached, in two parts.
   static {
      // The table is read in two parts. When the first string is used up, the loop swaps in the
      // second string, resets offset and sets lastPart. KEYS and the four-slot cache are published
      // only after both parts are read.
      try {
         long keyMask = SEED ^ 0x25ad8777ff78L;
         long[] keys = new long[4];
         int count = 0;
         String chunks = "";
         int length = "".length();
         int offset = 0;
         boolean lastPart = false;
         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = chunks.substring(start, offset).getBytes("");
            keys[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ keyMask;
            if(offset >= length) {
               if(lastPart) {
                  KEYS = keys;
                  intCache = new Integer[4];
                  break;
               }

               chunks = "";
               length = "".length();
               offset = 0;
               lastPart = true;
            }
         }
      } catch (Throwable thrown) {
         // Throws whatever the decoding raised unchanged, through the unchecked rethrow helper.
         throw rethrow(thrown);
      }
   }


   StatusRow(Config2 host, int keyHigh, String label, short keyMid, ShortFieldTask task, Entity model, int keyLow, byte slot) {
      // keyHigh fills bits 32–63, keyMid's low 16 bits fill bits 16–31 and keyLow's low 16 bits
      // fill bits 0–15. The shifts strip sign extension, so a negative short sets only its own 16
      // bits. For example, 1, 2 and 3 give 0x0000000100020003 before mixing with SEED.
      super(((long)keyHigh << 32 | (long)keyMid << 48 >>> 32 | (long)keyLow << 48 >>> 48) ^ SEED ^ 0x16bc1b9ad8d7L, label, task);
      this.host = host;
      this.model = model;
      this.slot = slot;
   }

   public final void paint(Object[] args) {
      Graphics g = (Graphics)args[0];
      int x = ((Integer)args[1]).intValue();
      long seed = ((Long)args[2]).longValue();
      int y = ((Integer)args[3]).intValue();
      long drawSeed = seed ^ 0x7cd8f68aef02L;
      Entity sprite = this.model;
      byte seedIndex = 3;
      // Centring adds half a cell: for y 20 and cellSize 16, the sprite is drawn about 28.
      int centerX = x + Dispatcher2.cellSize / 2;
      int centerY = y + Dispatcher2.cellSize / 2;
      Object[] drawArgs = new Object[5];
      drawArgs[seedIndex] = new Long(drawSeed);
      drawArgs[2] = new Integer(centerY);
      drawArgs[1] = new Integer(centerX);
      drawArgs[0] = g;
      drawArgs[4] = new Integer(3);
      // drawAt reads graphics, centre x, centre y and seed from slots 0–3, and the constant 3 from
      // slot 4.
      sprite.drawAt(drawArgs);
   }

   public final void ignore(Object[] args) {
      long seed = ((Long)args[0]).longValue();
      long stateSeed = seed ^ 0x184c74796fc7L;
      long nameSeed = seed ^ 0x32ac775bde2fL;
      long entrySeed = seed ^ 0x2b69de982565L;
      long blockingSeed = seed ^ 0x79f0c26db6d5L;
      long initSeed = seed ^ 0x15efeef1a7deL;
      long clearSeed = seed ^ 0x1fcddb8d56dbL;
      String key = BaseScreen.getKey();
      if(this.slot == Dispatcher2.selectedIndex) {
         // Only the selected slot rewrites the list, and clearing first keeps another cell's lines
         // out of it.
         Dispatcher2.clearEntries(new Object[]{new Long(clearSeed)});
         Object[] initArgs = new Object[]{new Long(initSeed), this.model};
         // The model is highlighted through Config2 before any line is added.
         Config2.highlight(initArgs);
         String status = "";
         int first = this.model.flags;
         int second = decodeCached(22427, 0x2f69c3c1e38d68c6L ^ seed);
         String line;

         done: {
            format: {
               describe: {
                  // For a positive seed, flags is tested in turn against four decoded constants. A
                  // match sets statusOn, statusBusy, statusIdle or statusOff. If a key is present,
                  // the first match jumps straight to the status line. With no key, the later
                  // tests still run, and only another match can change the word.
                  if(seed > 0L) {
                     if(first == second) {
                        status = Strings.statusOn;
                        line = key;
                        if(seed <= 0L) {
                           break done;
                        }

                        if(line != null) {
                           break describe;
                        }
                     }

                     first = this.model.flags;
                     second = decodeCached(6673, 0x623aaac0f3c5a54fL ^ seed);
                  }

                  busy: {
                     busyMiss: {
                        if(seed < 0L) {
                           break busy;
                        }

                        if(first != second) {
                           break busyMiss;
                        }

                        status = Strings.statusBusy;
                        line = key;
                        if(seed < 0L) {
                           break done;
                        }

                        if(line != null) {
                           break describe;
                        }
                     }

                     first = this.model.flags;
                     second = decodeCached(6633, 0x174ebb3e23cf26b6L ^ seed);
                  }

                  idle: {
                     idleMiss: {
                        if(seed < 0L) {
                           break idle;
                        }

                        if(first != second) {
                           break idleMiss;
                        }

                        status = Strings.statusIdle;
                        line = key;
                        if(seed <= 0L) {
                           break done;
                        }

                        if(line != null) {
                           break describe;
                        }
                     }

                     first = this.model.flags;
                     second = decodeCached(15764, 0x58b399b89be82c8L ^ seed);
                  }

                  if(seed < 0L) {
                     break format;
                  }

                  // If the last test fails too, control goes to the status line with status as it
                  // stands, keeping its initial value when nothing matched.
                  if(first != second) {
                     break describe;
                  }

                  status = Strings.statusOff;
               }

               // The status line is the chosen word followed by the entity's name from
               // GameSaveManager.getObjectName.
               StringBuffer statusText = new StringBuffer(String.valueOf(status));
               Object[] nameArgs = new Object[]{new Long(nameSeed), this.model};
               statusText = statusText.append(GameSaveManager.getObjectName(nameArgs));
               Object[] statusArgs = new Object[]{statusText.toString(), new Long(entrySeed)};
               Dispatcher2.addEntry(statusArgs);
               // On this path, first and second are replaced by the model's first two data values,
               // which formatLocation turns into the location line; data of {4, 7} passes 4 and 7.
               first = this.model.data[0];
               second = this.model.data[1];
            }

            Object[] stateArgs = new Object[]{new Integer(first), new Integer(second), new Long(stateSeed), new Boolean(true)};
            String state = Config.formatLocation(stateArgs);
            Object[] stateEntry = new Object[]{state, new Long(entrySeed)};
            Dispatcher2.addEntry(stateEntry);
            StringBuffer nameText = new StringBuffer(String.valueOf(Strings.nameLabel));
            Object[] blockingArgs = new Object[]{new Long(blockingSeed), this.model};
            nameText = nameText.append(GameSaveManager.getObjectBlocking(blockingArgs));
            Object[] nameEntry = new Object[]{nameText.toString(), new Long(entrySeed)};
            Dispatcher2.addEntry(nameEntry);
            // line is overwritten here with the first info prefix and the active title, so after
            // the status path the closing entry is the title line.
            line = (new StringBuffer(String.valueOf(Strings.infoPrefixes[0]))).append(Config2.active.title).toString();
         }

         Object[] lineArgs = new Object[]{line, new Long(entrySeed)};
         Dispatcher2.addEntry(lineArgs);
      }
   }

   // Lazily decodes an int constant from the key table and caches it.
   private static int decodeCached(int id, long key) {
      // The call's id, the low 15 bits of its key and a fixed constant are XORed into a slot in
      // the four-entry table. The value is decoded on first use and then served from intCache.
      int slot = id ^ (int)(key & 32767L) ^ 7215;
      if(intCache[slot] == null) {
         intCache[slot] = new Integer((int)(KEYS[slot] ^ key));
      }

      return intCache[slot].intValue();
   }

   /**
    * Throws any Throwable unchecked; the return type exists only so callers can write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
