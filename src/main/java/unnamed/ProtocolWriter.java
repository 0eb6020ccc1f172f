/*
 * Builds outgoing messages and writes them over the connection inherited from PacketWriter. Each
 * public method receives its arguments packed in an Object array, XORs the caller's seed with key7
 * and fixed constants to get per-step keys, and asks lookupKey for a message type. It then opens
 * the message (through openConnection, or through writeHeader, which adds two GameScreen3 bytes),
 * writes its payload to connection.dataOut and ends with close. One shared object is kept in a
 * static field and created on the first getInstance call. The static initializer must fill
 * keyTable and intCache before lookupKey can serve any method.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class ProtocolWriter extends PacketWriter {
   /**
    * Shared object handed out by getInstance; null until the first call creates it.
    */
   private static ProtocolWriter instance;
   /**
    * Computed once when the class loads; each method XORs the caller's seed with it to form its
    * working key, and the static initializer derives its mask from it.
    */
   private static final long key7 = HashNode.create(
         -3467654899752799324L,
         7031738178068062458L,
         null
      )
      .getScore(118216024241443L);
   /**
    * Filled with 27 entries by the static initializer; lookupKey XORs one entry with the caller's
    * key to recover an int.
    */
   private static final long[] keyTable;
   /**
    * Parallel to keyTable by index; a slot stays null until lookupKey first decodes that entry.
    */
   private static final Integer[] intCache;

   static {
      // Any failure here goes through rethrow, so the class fails to initialize with the original
      // exception rather than a wrapped one.
      try {
         // Applied by XOR to every packed 8-byte chunk before it is stored.
         long mask = key7 ^ 0x28cd889085aaL;
         // Sized to match intCache; index is the next free slot and advances once per chunk.
         long[] table = new long[27];
         int index = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         // False while the first segment is read; set when the second segment is loaded, and the
         // loop only exits when a segment ends with it already set.
         boolean lastPart = false;

         // Every 8-byte chunk of the encoded data becomes one table entry
         while (true) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            // Packs the chunk big-endian, bytes[0] into the top 8 bits: bytes 01 02 03 04 05 06 07
            // 08 give 0x0102030405060708 before the mask. The & 0xffL stops sign extension, which
            // would otherwise turn a byte of -1 into 0xffffffffffffffff and overwrite every higher
            // byte.
            table[index++] = (
                       (bytes[0] & 0xffL) << 56
                     | (bytes[1] & 0xffL) << 48
                     | (bytes[2] & 0xffL) << 40
                     | (bytes[3] & 0xffL) << 32
                     | (bytes[4] & 0xffL) << 24
                     | (bytes[5] & 0xffL) << 16
                     | (bytes[6] & 0xffL) << 8
                     | bytes[7] & 0xffL
                  )
                  ^ mask;
            // Reached when the current segment has no full chunk left; the first time this loads
            // the second segment, the second time it publishes the table.
            if (offset >= length) {
               if (lastPart) {
                  // The table and the cache are assigned together only after both segments are
                  // read, so lookupKey sees a complete table.
                  keyTable = table;
                  intCache = new Integer[27];
                  break;
               }

               // Starts the second segment from offset 0 while index keeps counting, so its chunks
               // fill the slots after the first segment's.
               data = "";
               length = "".length();
               offset = 0;
               lastPart = true;
            }
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Reads a Long seed from args[0] and returns the shared object, creating it on the first call.
    * A RenderException from the constructor passes through unwrap2 and is rethrown; any other
    * Throwable, including a ClassCastException from a wrong argument, leaves unchecked through
    * rethrow.
    */
   public static ProtocolWriter getInstance(java.lang.Object[] args) {
      try {
         long seed = (Long) args[0];
         long key = key7 ^ seed;
         try {
            if (instance == null) {
               instance = new ProtocolWriter();
            }
         } catch (RenderException e) {
            throw unwrap2(e);
         }

         return instance;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Opens a message of the looked-up type and closes it at once, so it carries no payload.
    * openKey and closeKey come from the same working key with different constants, so each
    * PacketWriter step gets its own value.
    */
   public final void flushState(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x6a6ac878269eL;
      long openKey = key ^ 0x6df3c16129e9L;
      int type = lookupKey(16496, 0x3d714db22b665063L ^ key);
      // Must come before close: the type is handed over at open, and close finishes whatever was
      // opened.
      this.openConnection(new java.lang.Object[]{new Integer(type), new Long(openKey)});
      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are seed then value; the value goes out through the inherited sendByte, with its own
    * derived key, between open and close.
    */
   public final void sendPair(java.lang.Object[] args) {
      long seed = (Long) args[0];
      int value = (Integer) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x15f9320f1d78L;
      long openKey = key ^ 0x12603b16120fL;
      long byteKey = key ^ 0x587ad404fb8aL;
      int type = lookupKey(27682, 0xc429907cea0c7ceL ^ key);
      this.openConnection(new java.lang.Object[]{new Integer(type), new Long(openKey)});
      this.sendByte(new java.lang.Object[]{new Integer(value), new Long(byteKey)});
      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Uses writeHeader instead of openConnection, so the two GameScreen3 bytes come before the
    * value. An exception skips the remaining writes, but close still runs.
    */
   public final void sendByte2(java.lang.Object[] args) {
      long seed = (Long) args[0];
      int value = (Integer) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x2134e03c4d0bL;
      long headerKey = key ^ 0x54d6cba74b4aL;
      try {
         int type = lookupKey(5139, 0x6b37283689446f82L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeByte(value);
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are first byte, seed, second byte, text. The bytes go out in that order, then writeUTF,
    * which by the DataOutput contract writes a two-byte length before the encoded characters.
    */
   public final void sendByteBytesAndString(java.lang.Object[] args) {
      int first = (Integer) args[0];
      long seed = (Long) args[1];
      int second = (Integer) args[2];
      String text = (String) args[3];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x61c8bf9ef82dL;
      long openKey = key ^ 0x6651b687f75aL;
      int type = lookupKey(23250, 0x5ca349704519473L ^ key);
      this.openConnection(new java.lang.Object[]{new Integer(type), new Long(openKey)});
      try {
         this.connection.dataOut.writeByte(first);
         this.connection.dataOut.writeByte(second);
         this.connection.dataOut.writeUTF(text);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Same shape as flushState with other constants: an empty message of its own type.
    */
   public final void sendEmpty(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x4b95fb924feL;
      long openKey = key ^ 0x32056a02b89L;
      int type = lookupKey(11039, 0x58ec409426043963L ^ key);
      this.openConnection(new java.lang.Object[]{new Integer(type), new Long(openKey)});
      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Another open-then-close message with no payload, differing from sendEmpty only in its id and
    * constants.
    */
   public final void sendNoop(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x324d10181ab6L;
      long openKey = key ^ 0x35d4190115c1L;
      int type = lookupKey(9453, 0x3aefe765361a08cbL ^ key);
      this.openConnection(
         new java.lang.Object[]{new Integer(type), new Long(openKey)}
      );
      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Writes a one-byte count and then the bytes: {9, 8, 7} goes out as 3, 9, 8, 7 after the
    * header. writeByte keeps only the low 8 bits of the count.
    */
   public final void sendByteArray(java.lang.Object[] args) {
      byte[] bytes = (byte[]) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x4c9117949ed7L;
      long headerKey = key ^ 0x39733c0f9896L;
      try {
         int type = lookupKey(8855, 0x23af1e05a5f8addL ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeByte(bytes.length);
         for (int i = 0; i < bytes.length; i++) {
            // write(int) emits the low 8 bits, so each element goes out unchanged as one byte.
            this.connection.dataOut.write(bytes[i]);
         }
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message: the type and two GameScreen3 bytes, then close.
    */
   public final void sendReset(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x355cbaacd0f5L;
      long headerKey = key ^ 0x40be9137d6b4L;
      try {
         int type = lookupKey(31213, 0x536180a947f09f83L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Shared opening step for most methods: args are the caller's header key, then the type. It
    * XORs that key with key7 and its own constant to get the open key and calls
    * super.openConnection explicitly. IOException propagates, so each caller's catch decides what
    * happens next.
    */
   public final void writeHeader(java.lang.Object[] args) throws IOException {
      long seed = (Long) args[0];
      int type = (Integer) args[1];
      long openKey = key7 ^ seed ^ 0x6a7ce912af58L;
      super.openConnection(new java.lang.Object[]{new Integer(type), new Long(openKey)});
      // These two bytes follow the type in every message that opens through here.
      this.connection.dataOut.writeByte(GameScreen3.typeCode);
      this.connection.dataOut.writeByte(GameScreen3.variantCode);
   }

   /**
    * Shares id 8855 with sendByteArray and sendVectorBytes but XORs it with a different constant,
    * and lookupKey's slot depends on both, so the type can differ.
    */
   public final void sendBytePrefixed(java.lang.Object[] args) {
      int value = (Integer) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0xa5d1bbfe7aL;
      long headerKey = key ^ 0x7547fa20f83bL;
      try {
         int type = lookupKey(8855, 0x23abdd49c70ea70L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeByte(value);
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message with its own id and constants.
    */
   public final void sendClear(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x7fab847bee6eL;
      long headerKey = key ^ 0xa49afe0e82fL;
      try {
         int type = lookupKey(6071, 0x31ace3443bf34f57L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are values, last, seed. Every element is written as one byte, then last: {1, 2} with 9
    * gives 1, 2, 9 after the header.
    */
   public final void sendBytesThenByte(java.lang.Object[] args) {
      int[] values = (int[]) args[0];
      int last = (Integer) args[1];
      long seed = (Long) args[2];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x4ea0a782384L;
      long headerKey = key ^ 0x710821e325c5L;
      try {
         int type = lookupKey(1428, 0x20082c558f23108eL ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         for (int i = 0; i < values.length; i++) {
            this.connection.dataOut.writeByte(values[i]);
         }

         this.connection.dataOut.writeByte(last);
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Writes the index byte of each entry whose padding is non-zero, grouped by padding value. When
    * flag is non-null and the working key is non-negative, the loop stops when index reaches the
    * limit from lookupKey(30167, …).
    */
   public final void sendEntries(java.lang.Object[] args) {
      long seed = (Long) args[0];
      ObfuscatedTable[] entries = (ObfuscatedTable[]) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x4a7a4491c4ceL;
      long headerKey = key ^ 0x3f986f0ac28fL;
      // Read once per call; whether it is null changes both when the loop stops and where run
      // separators go.
      String flag = BaseScreen.getKey();
      try {
         int type = lookupKey(7169, 0x4c581d6695af6e40L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         // -1 means no run is open; otherwise it holds the padding value of the run being written.
         byte lastGroup = -1;
         int index = 0;
         // On the first pass with a null flag the bound is not checked; from the second pass on it
         // always is.
         boolean checkBounds = flag != null;

         while (true) {
            boolean isEntry;
            if (checkBounds && index >= lookupKey(30167, 0x4912f4a578528781L ^ key)) {
               if (key >= 0L) {
                  if (flag != null) {
                     break;
                  }

                  isEntry = false;
               } else {
                  isEntry = true;
               }
            } else {
               // Zero padding marks a slot that is not sent and closes any open run.
               isEntry = entries[index].padding != 0;
            }

            // Example with key > 0 and non-null flag, paddings 1, 1, 2, 0 and indexes 5, 6, 7, 8,
            // limit 4: writes 5, 6, then -1 for the group change, then 7, then -1 when padding 0
            // closes the run.
            if (isEntry) {
               byte group = entries[index].padding;
               // -1 separates runs of different groups
               if (key > 0L && group != lastGroup && lastGroup != -1) {
                  this.connection.dataOut.writeByte(-1);
               }

               lastGroup = group;
               this.connection.dataOut.writeByte(entries[index].index);
            }

            // With a null flag this fires after every entry, so each written index is followed
            // straight away by -1.
            if (!isEntry || flag == null) {
               if (lastGroup != -1) {
                  this.connection.dataOut.writeByte(-1);
                  lastGroup = -1;
               }
            }

            index++;
            checkBounds = true;
         }
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Writes each element except -1 values, keeping order: {4, -1, 6} gives 4, 6 after the header.
    */
   public final void sendFilteredBytes(java.lang.Object[] args) {
      long seed = (Long) args[0];
      int[] values = (int[]) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x2bb27b8219edL;
      long headerKey = key ^ 0x5e5050191facL;
      try {
         int type = lookupKey(4626, 0x680f55521a323d74L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         for (int i = 0; i < values.length; i++) {
            if (values[i] != -1) {
               this.connection.dataOut.writeByte(values[i]);
            }
         }
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are values, first, seed. Writes first, then up to five values, stopping at the first -1:
    * {3, -1, 7} sends first and 3 only.
    */
   public final void sendBoundedBytes(java.lang.Object[] args) {
      int[] values = (int[]) args[0];
      int first = (Integer) args[1];
      long seed = (Long) args[2];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x2f251d463cc0L;
      long headerKey = key ^ 0x5ac736dd3a81L;
      try {
         int type = lookupKey(21963, 0x52526acc198b5f98L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeByte(first);
         for (int i = 0;
            i < 5 && values[i] != -1;
            i++
         ) {
            this.connection.dataOut.writeByte(values[i]);
         }
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header then one writeUTF string; sendStringUtf has the same shape with a different id.
    */
   public final void sendUTF2(java.lang.Object[] args) {
      String text = (String) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x36fe9ea2a6c8L;
      long headerKey = key ^ 0x431cb539a089L;
      try {
         int type = lookupKey(16902, 0x1f7a8c99b28ad251L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeUTF(text);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message; only IOException is caught before close runs.
    */
   public final void sendStop(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x71b284000567L;
      long headerKey = key ^ 0x450af9b0326L;
      try {
         int type = lookupKey(32390, 0x51b7fafb5ac94d74L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * writeBoolean emits one byte, 1 for true and 0 for false.
    */
   public final void sendBoolean(java.lang.Object[] args) {
      boolean value = (Boolean) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x6a0743ffe933L;
      long headerKey = key ^ 0x1fe56864ef72L;
      try {
         int type = lookupKey(21704, 0x224a7cdfe8b98b62L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeBoolean(value);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are seed then value; writeInt emits four bytes, high byte first.
    */
   public final void sendInt2(java.lang.Object[] args) {
      long seed = (Long) args[0];
      int value = (Integer) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x523cddcb90a3L;
      long headerKey = key ^ 0x27def65096e2L;
      try {
         int type = lookupKey(25714, 0x3e629e524b004258L ^ key);
         this.writeHeader(
            new java.lang.Object[]{new Long(headerKey), new Integer(type)}
         );
         this.connection.dataOut.writeInt(value);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are text then seed; writes the header and one writeUTF string.
    */
   public final void sendStringUtf(java.lang.Object[] args) {
      String text = (String) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x76ef356e46e3L;
      long headerKey = key ^ 0x30d1ef540a2L;
      try {
         int type = lookupKey(25236, 0x295cdf92671812e5L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeUTF(text);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Same payload as sendInt2 but with value first and seed second in args.
    */
   public final void sendIntValue(java.lang.Object[] args) {
      int value = (Integer) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x1fad46198cc1L;
      long headerKey = key ^ 0x6a4f6d828a80L;
      try {
         int type = lookupKey(22005, 0x2a5025482285efa2L ^ key);
         this.writeHeader(
            new java.lang.Object[]{new Long(headerKey), new Integer(type)}
         );
         this.connection.dataOut.writeInt(value);
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message, then close.
    */
   public final void sendEnd(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x5c32d49397d4L;
      long headerKey = key ^ 0x29d0ff089195L;
      try {
         int type = lookupKey(30877, 0x6b0b0a5d0fab59d5L ^ key);
         this.writeHeader(
            new java.lang.Object[]{new Long(headerKey), new Integer(type)}
         );
      } catch (IOException e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Sends the packed position of each slot marked changed. Rows and columns share one bound from
    * lookupKey(25338, …), evaluated on each loop test, so only a square region is scanned.
    * Failures print a stack trace and close still runs.
    */
   public final void sendGrid(java.lang.Object[] args) {
      ItemSlot[][] slots = (ItemSlot[][]) args[0];
      long seed = (Long) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x7852b1b9c548L;
      long headerKey = key ^ 0xdb09a22c309L;
      try {
         int type = lookupKey(26018, 0x996523177ee967dL ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         for (int row = 0; row < lookupKey(25338, 0x43dde1482fc49123L ^ key); row++) {
            for (int column = 0; column < lookupKey(25338, 0x43dde1482fc49123L ^ key); column++) {
               if (slots[row][column].changed) {
                  // Clearing the flag marks the slot as sent, so a later call skips it until it
                  // changes again.
                  slots[row][column].changed = false;
                  // Slot position packed as row * 8 + column
                  this.connection.dataOut.writeByte((row << 3) + column);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Two bytes after the header; unlike sendPairWithHeader it prints the stack trace of an
    * IOException.
    */
   public final void sendBytePair(java.lang.Object[] args) {
      int first = (Integer) args[0];
      int second = (Integer) args[1];
      long seed = (Long) args[2];
      long key = key7 ^ seed;
      long closeKey = key ^ 0xdeb0611b70fL;
      long headerKey = key ^ 0x78092d8ab14eL;
      try {
         int type = lookupKey(14434, 0x5f050d13ebf3b9edL ^ key);
         this.writeHeader(
            new java.lang.Object[]{new Long(headerKey), new Integer(type)}
         );
         this.connection.dataOut.writeByte(first);
         this.connection.dataOut.writeByte(second);
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message that prints the stack trace of an IOException.
    */
   public final void sendFlag(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x44b8cbb3c164L;
      long headerKey = key ^ 0x315ae028c725L;
      try {
         int type = lookupKey(13055, 0x4a184e5d0656c513L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Each Vector element is cast to Bounds; its originY goes out as one byte and is then reset to
    * 0, so a second call sends zeros unless the value is set again.
    */
   public final void sendVectorBytes(java.lang.Object[] args) {
      long seed = (Long) args[0];
      Vector items = (Vector) args[1];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x215dd351b90eL;
      long headerKey = key ^ 0x54bff8cabf4fL;
      try {
         int type = lookupKey(8855, 0x23a9c2c9e9aad04L ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
               Bounds bounds = (Bounds) items.elementAt(i);
               this.connection.dataOut.writeByte(bounds.originY);
               bounds.originY = 0;
            }
         }
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Args are first, seed, second; the bytes go out in that order after the header, and any
    * exception is swallowed before close.
    */
   public final void sendPairWithHeader(java.lang.Object[] args) {
      int first = (Integer) args[0];
      long seed = (Long) args[1];
      int second = (Integer) args[2];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x3809eaa13995L;
      long headerKey = key ^ 0x4debc13a3fd4L;
      try {
         int type = lookupKey(21636, 0x4a0a437dedf15b9bL ^ key);
         this.writeHeader(new java.lang.Object[]{new Long(headerKey), new Integer(type)});
         this.connection.dataOut.writeByte(first);
         this.connection.dataOut.writeByte(second);
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Header-only message; any exception is swallowed before close.
    */
   public final void sendPing(java.lang.Object[] args) {
      long seed = (Long) args[0];
      long key = key7 ^ seed;
      long closeKey = key ^ 0x796cfbf4ca5bL;
      long headerKey = key ^ 0xc8ed06fcc1aL;
      try {
         int type = lookupKey(8893, 0xf5f3461bfe35e67L ^ key);
         this.writeHeader(
            new java.lang.Object[]{new Long(headerKey), new Integer(type)}
         );
      } catch (Exception e) {
      }

      this.close(new java.lang.Object[]{new Long(closeKey)});
   }

   /**
    * Returns the exception unchanged so getInstance can throw it directly.
    */
   private static Exception unwrap2(Exception e) {
      return e;
   }

   // Decodes a table constant once and caches it
   private static int lookupKey(int id, long key) {
      // The slot comes from the id, the low 15 bits of the key and a fixed constant; it must land
      // in 0..26 to address the table.
      int index = id ^ (int)(key & 0x7fffL) ^ 0x1507;
      // The cache is keyed by slot alone, so the first key used for a slot fixes the value later
      // calls get.
      if (intCache[index] == null) {
         intCache[index] = new Integer((int)(keyTable[index] ^ key));
      }

      return intCache[index];
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave without being declared; the
    * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
    * path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
