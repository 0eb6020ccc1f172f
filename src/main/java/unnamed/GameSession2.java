/*
 * Builds and sends the game client's outgoing request packets, with one public method per kind of
 * request. Each sender unpacks its arguments from an Object array and XORs the caller's long with
 * the shared seed. From that it derives separate open, payload and close keys by XOR with fixed
 * constants, and it resolves its command code through decodeValue. Senders then call the inherited
 * openConnection, write any payload through sendByte, sendShort, sendInt or straight to
 * connection.dataOut, and finish with close. The static initializer fills the key table that
 * decodeValue reads and caches, and getInstance hands out one shared instance.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintStream;

import vn.lapro.GameMidlet;

/**
 * Inherits openConnection, sendByte, sendShort, sendInt, close and the connection field from
 * PacketWriter; the public senders take one Object array whose element types and order must match
 * their casts exactly.
 */
public final class GameSession2 extends PacketWriter {
  /**
   * Static initializers run in textual order, so seed is set before the static block, which
   * derives its mask from it; every public sender also XORs its incoming key with this value.
   */
  private static final long seed = HashNode.create(-7429461619532857151L, 7029676838429346139L, null)
  .getScore(143999910173474L);

  /**
   * Set once by the static block; only sendSpriteMode reads it, as the start of a StringBuffer.
   */
  private static final String debugPrefix;

  /**
   * 25 encoded longs filled by the static block; decodeValue XORs one entry with its key to
   * produce a command code or constant.
   */
  private static final long[] keys;

  /**
   * Parallel to keys, one slot per entry, filled lazily by decodeValue so each slot is decoded at
   * most once.
   */
  private static final Integer[] cache;

  private static GameSession2 instance;

  static {
    // Any failure here, including the checked UnsupportedEncodingException that getBytes can
    // throw, goes through rethrow and surfaces unchanged, which fails class initialization.
    try {
      char[] chars = "".toCharArray();
      int index = 0;
      // Each character is XORed with 69 and a key that cycles through seven values.
      do {
        int mask;
        switch(index % 7) {
          case 0:
            mask = 118;
            break;
          case 1:
            mask = 69;
            break;
          case 2:
            mask = 88;
            break;
          case 3:
            mask = 38;
            break;
          case 4:
            mask = 92;
            break;
          case 5:
            mask = 83;
            break;
          default:
            mask = 106;
        }

        // The applied mask is 69 ^ mask; at index 1 the mask is 69, so 69 ^ 69 = 0 and that
        // character stays as it is.
        chars[index] = (char)(chars[index] ^ (69 ^ mask));
        index++;
      } while(index < chars.length);

      debugPrefix = new String(chars);
      // Every 8-byte chunk read below is XORed with this value, tying the key table to seed.
      long mask = seed ^ 0x4c355147198eL;
      long[] values = new long[25];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      int offset = 0;
      // lastPart stays false while the first segment is read; when offset reaches its end the
      // second segment is loaded, offset reset and the flag set, and the loop stops once that
      // second segment is also used up.
      boolean lastPart = false;

      // Both packed strings are read in 8-byte big-endian chunks into the key table.
      while(true) {
        int start = offset;
        offset += 8;
        byte[] bytes = packed.substring(start, offset).getBytes("");
        // Byte 0 lands in the top eight bits; masking each byte with 0xff stops a negative byte
        // from sign-extending, so byte -1 contributes 0xff rather than all ones.
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
        if(offset >= packedLength) {
          if(lastPart) {
            break;
          }

          packed = "";
          packedLength = "".length();
          offset = 0;
          lastPart = true;
        }
      }

      keys = values;
      // Sized to match keys so decodeValue can use one slot index for both arrays.
      cache = new Integer[25];
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static GameSession2 getInstance(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    try {
      // The first call creates the shared object and every later call returns that same object; a
      // Failure from the constructor passes out through wrap unchanged.
      if(instance == null) {
        instance = new GameSession2();
      }
    } catch (Failure failure) {
      throw wrap(failure);
    }

    return instance;
  }

  public final void sendVersion(Object[] args) {
    // The caller's long arrives split in two ints: args[0] becomes the high 32 bits and args[1]
    // the low 32; the <<32 >>>32 pair zero-extends the low word, so args 1 and -1 give
    // 0x00000001FFFFFFFF, where plain sign extension of -1 would set every high bit and erase
    // args[0].
    long key = ((long)((Integer)args[0]).intValue() << 32 | (long)((Integer)args[1]).intValue() << 32 >>> 32) ^ seed;
    // These three XOR constants are the same ones requestResource and requestOne use, so those
    // helpers build packets with this method's key layout.
    long closeKey = key ^ 0x6d2391a457a5L;
    long payloadKey = key ^ 0x594c6285c1cbL;
    long openKey = key ^ 0x6aba98bd58d2L;
    int command = decodeValue(11512, 0x39a0bbdd5897cee7L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    // The payload is ProtocolVersion.current, written as an int only after the command has been
    // opened.
    int version = ProtocolVersion.current;
    this.sendInt(new Object[]{Integer.valueOf(version), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are value then key; the short is sent and the packet closed before
   * GameSession.dispatchNotice receives Labels.ip with a fourth derived key.
   */
  public final void sendShortThenReconnect(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x112181b8ad75L;
    long openKey = key ^ 0x16b888a1a202L;
    long payloadKey = key ^ 0x3f3d1e3d55d9L;
    long addressKey = key ^ 0x50a39c9101fbL;
    int command = decodeValue(14112, 0x38a5f65c6dcd2fe3L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendShort(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
    String ip = Labels.ip;
    GameSession.dispatchNotice(new Object[]{Long.valueOf(addressKey), ip});
  }

  /**
   * Command-only packet; after it is closed, Labels.ip is passed to GameSession.dispatchNotice
   * just as in sendShortThenReconnect.
   */
  public final void requestServerChange(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    long closeKey = key ^ 0xa74d7b746f3L;
    long openKey = key ^ 0xdeddeae4984L;
    long addressKey = key ^ 0x4bf6ca9eea7dL;
    int command = decodeValue(22891, 0xebeb550392aaa24L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
    String ip = Labels.ip;
    GameSession.dispatchNotice(new Object[]{Long.valueOf(addressKey), ip});
  }

  /**
   * Same shape as requestServerChange; only the decoded command and the XOR constants differ.
   */
  public final void requestServerReturn(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    long closeKey = key ^ 0x40846a10c69fL;
    long openKey = key ^ 0x471d6309c9e8L;
    long addressKey = key ^ 0x10677396a11L;
    int command = decodeValue(18414, 0x2c4b6c04d07634c5L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
    String ip = Labels.ip;
    GameSession.dispatchNotice(new Object[]{Long.valueOf(addressKey), ip});
  }

  /**
   * Same shape as requestServerChange with its own command and constants.
   */
  public final void requestServerRetry(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    long closeKey = key ^ 0x65dbca7fba3eL;
    long openKey = key ^ 0x6242c366b549L;
    long addressKey = key ^ 0x2459d75616b0L;
    int command = decodeValue(21379, 0x123c4060b352dc0dL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
    String ip = Labels.ip;
    GameSession.dispatchNotice(new Object[]{Long.valueOf(addressKey), ip});
  }

  /**
   * Opened and closed with nothing written between, so the command code alone is the request.
   */
  public final void sendSimpleRequest(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    long closeKey = key ^ 0x46bd45e60b29L;
    long openKey = key ^ 0x41244cff045eL;
    int command = decodeValue(27720, 0x61f372711ddc52deL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Same command-only form as sendSimpleRequest, with its own decoded command.
   */
  public final void sendStatusRequest(Object[] args) {
    long key = ((Long)args[0]).longValue() ^ seed;
    long closeKey = key ^ 0x6888b3cc7e03L;
    long openKey = key ^ 0x6f11bad57174L;
    int command = decodeValue(28144, 0x4dfdf593c8c4264eL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void sendByteWhenAllowed(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x3e884e8cd791L;
    long openKey = key ^ 0x39114795d8e6L;
    long payloadKey = key ^ 0x730ba8873163L;

    // Only sent while the game is in one of two states.
    try {
      // When GameMidlet.state matches neither decoded state, the method returns before
      // openConnection, so no packet is started and nothing needs closing.
      if(GameMidlet.state != decodeValue(18250, 0x405a7585fb4c2571L ^ key)
              && GameMidlet.state != decodeValue(22169, 0x2faf2bce8efcb4bbL ^ key)) {
        return;
      }
    } catch (Failure failure) {
      throw wrap(failure);
    }

    int command = decodeValue(6475, 0x6de3964d629afb78L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendByte(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are key, short, byte; the key is XORed with seed after all three are read, which
   * yields the same value as doing it first.
   */
  public final void sendShortAndByte(Object[] args) {
    long key = ((Long)args[0]).longValue();
    int shortValue = ((Integer)args[1]).intValue();
    int byteValue = ((Integer)args[2]).intValue();
    key ^= seed;
    long closeKey = key ^ 0x5aaf324c611L;
    long openKey = key ^ 0x233fa3dc966L;
    int command = decodeValue(22102, 0x25f2c7890d27a5e8L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    try {
      // Written straight to connection.dataOut, so these bytes must come after openConnection and
      // before close; a write exception is swallowed so close still runs.
      connection.dataOut.writeShort(shortValue);
      connection.dataOut.writeByte(byteValue);
    } catch (Exception ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are the short array, then key, then id.
   */
  public final void sendValueList(Object[] args) {
    short[] values = (short[])args[0];
    long key = ((Long)args[1]).longValue();
    int id = ((Integer)args[2]).intValue();
    key ^= seed;
    long closeKey = key ^ 0x6586fb288d9dL;
    long openKey = key ^ 0x621ff23182eaL;
    String marker = BaseScreen.getKey();
    int command = decodeValue(18688, 0x33909278a87bf12cL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    // Writes each value as a byte, followed by a zero short.
    try {
      // Example with values {3, 7}, id 9, a non-null marker and a non-negative key: the stream
      // gets short 9, short 2, byte 3, byte 7, then short 0 before the break.
      connection.dataOut.writeShort(id);
      connection.dataOut.writeShort(values.length);
      int index = 0;
      // checkBounds alternates: true means the next pass compares index with the length, false
      // means it writes values[index] and advances, so each element takes two passes.
      boolean checkBounds = marker != null;
      while(true) {
        if(!checkBounds) {
          connection.dataOut.writeByte(values[index]);
        } else if(index >= values.length) {
          connection.dataOut.writeShort(0);
          if(key < 0L) {
            continue;
          }

          if(marker != null) {
            break;
          }
        } else {
          checkBounds = false;
          continue;
        }

        index++;
        checkBounds = true;
      }
    } catch (Exception ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are key then sprite.
   */
  public final void sendSpriteMode(Object[] args) {
    long key = ((Long)args[0]).longValue();
    MapSprite sprite = (MapSprite)args[1];
    key ^= seed;
    long closeKey = key ^ 0x13f6db8032cfL;
    long openKey = key ^ 0x146fd2993db8L;
    PrintStream out = System.out;
    new StringBuffer(debugPrefix).append(sprite.spriteIndex);
    int command = decodeValue(18749, 0x4f9b5c3b4613ce5aL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    try {
      // Layout is a short sprite index, byte tile X, byte tile Y, then byte mode; only IOException
      // is caught in this block.
      connection.dataOut.writeShort(sprite.spriteIndex);
      // Both coordinates are divided by the same decodeValue call, so the Y division is served
      // from the cache filled here.
      connection.dataOut.writeByte(sprite.tileX / decodeValue(8815, 0x1275df262dcb250eL ^ key));
      connection.dataOut.writeByte(sprite.tileY / decodeValue(8815, 0x1275df262dcb250eL ^ key));
      connection.dataOut.writeByte(sprite.mode);
    } catch (IOException ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void resetAndSendInt(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x23e9d01bcf51L;
    long payloadKey = key ^ 0x1786233a593fL;
    long openKey = key ^ 0x2470d902c026L;
    // Config.dismiss runs with its own derived key before the packet is opened, so it completes
    // before any byte of this request is written.
    Config.dismiss(new Object[]{Long.valueOf(key ^ 0x7773d1c6f99eL)});
    int command = decodeValue(1103, 0xd27ad469fdbfeacL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendInt(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void sendSpriteTransform(Object[] args) {
    MapSprite sprite = (MapSprite)args[0];
    long key = ((Long)args[1]).longValue();
    key ^= seed;
    long closeKey = key ^ 0x1476815ac366L;
    long openKey = key ^ 0x13ef8843cc11L;
    int command = decodeValue(26093, 0xb6911a827349320L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    try {
      connection.dataOut.writeShort(sprite.spriteIndex);
      // X and Y divisors come from two different decodeValue calls, so they need not be equal; any
      // Exception here is swallowed and close still runs.
      connection.dataOut.writeByte(sprite.tileX / decodeValue(5203, 0x75757e2fa59628eL ^ key));
      connection.dataOut.writeByte(sprite.tileY / decodeValue(8815, 0x1275d8a67711d4a7L ^ key));
      connection.dataOut.writeByte(sprite.transform);
    } catch (Exception ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are key then value, the reverse of sendByteOption and sendShortCommand; swapping
   * them at a call site throws ClassCastException.
   */
  public final void sendByteCommand(Object[] args) {
    long key = seed ^ ((Long)args[0]).longValue();
    int value = ((Integer)args[1]).intValue();
    long closeKey = key ^ 0x7e61085f24L;
    long openKey = key ^ 0x7e768115053L;
    long payloadKey = key ^ 0x4dfd8703b9d6L;
    int command = decodeValue(15367, 0x4dab16c49d39d69dL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendByte(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Key first, value second; sendIntCommand and sendIntSelection differ only in their decoded
   * command and XOR constants.
   */
  public final void sendIntCommand(Object[] args) {
    long key = seed ^ ((Long)args[0]).longValue();
    int value = ((Integer)args[1]).intValue();
    long closeKey = key ^ 0xab0a4e84029L;
    long payloadKey = key ^ 0x3edf57c9d647L;
    long openKey = key ^ 0xd29adf14f5eL;
    int command = decodeValue(28395, 0x34fad3ee2c2b9b6fL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendInt(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void sendIntSelection(Object[] args) {
    long key = seed ^ ((Long)args[0]).longValue();
    int value = ((Integer)args[1]).intValue();
    long closeKey = key ^ 0x4a4ec7306c8cL;
    long payloadKey = key ^ 0x7e213411fae2L;
    long openKey = key ^ 0x4dd7ce2963fbL;
    int command = decodeValue(12979, 0x782a3d05e7bd6b86L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendInt(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Seven arguments: key, a short id, then five bytes written in argument order.
   */
  public final void sendShortAndFiveBytes(Object[] args) {
    long key = ((Long)args[0]).longValue();
    int id = ((Integer)args[1]).intValue();
    int part1 = ((Integer)args[2]).intValue();
    int part2 = ((Integer)args[3]).intValue();
    int part3 = ((Integer)args[4]).intValue();
    int part4 = ((Integer)args[5]).intValue();
    int part5 = ((Integer)args[6]).intValue();
    key ^= seed;
    long closeKey = key ^ 0x4fe9917935d2L;
    long openKey = key ^ 0x487098603aa5L;
    int command = decodeValue(619, 0x6f1b2a5b1f6a020cL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    try {
      connection.dataOut.writeShort(id);
      connection.dataOut.writeByte(part1);
      connection.dataOut.writeByte(part2);
      connection.dataOut.writeByte(part3);
      connection.dataOut.writeByte(part4);
      connection.dataOut.writeByte(part5);
    } catch (IOException ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Arguments are text, key, value, type.
   */
  public final void sendText(Object[] args) {
    String text = (String)args[0];
    long key = ((Long)args[1]).longValue();
    int value = ((Integer)args[2]).intValue();
    int type = ((Integer)args[3]).intValue();
    key ^= seed;
    long closeKey = key ^ 0x683922c98587L;
    long openKey = key ^ 0x6fa02bd08af0L;
    int command = decodeValue(19727, 0x4916400adbfdfd24L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});

    try {
      // The type byte comes first so the receiver knows whether an int follows: type 1 gives byte,
      // text, int; any other type gives byte and text, and value is not sent.
      connection.dataOut.writeByte(type);
      connection.dataOut.writeUTF(text);
      if(type == 1) {
        connection.dataOut.writeInt(value);
      }
    } catch (IOException ignored) {
    }

    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Value then key, the same order as sendByteOption and sendIntOption.
   */
  public final void sendShortCommand(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x21477eb0d602L;
    long openKey = key ^ 0x26de77a9d975L;
    long payloadKey = key ^ 0xf5be1352eaeL;
    int command = decodeValue(25644, 0x60c08d473ca0796L ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendShort(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void sendByteOption(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x757090b4e89eL;
    long openKey = key ^ 0x72e999ade7e9L;
    long payloadKey = key ^ 0x38f376bf0e6cL;
    int command = decodeValue(18418, 0x75e72dbee82f1adbL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendByte(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  public final void sendIntOption(Object[] args) {
    int value = ((Integer)args[0]).intValue();
    long key = seed ^ ((Long)args[1]).longValue();
    long closeKey = key ^ 0x390e450a46d5L;
    long payloadKey = key ^ 0xd61b62bd0bbL;
    long openKey = key ^ 0x3e974c1349a2L;
    int command = decodeValue(11094, 0x1f4fb00f4b13582aL ^ key);
    this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(openKey)});
    this.sendInt(new Object[]{Integer.valueOf(value), Long.valueOf(payloadKey)});
    this.close(new Object[]{Long.valueOf(closeKey)});
  }

  /**
   * Returns its argument unchanged; the catch blocks use it to throw the same Failure onward.
   */
  private static Failure wrap(Failure failure) {
    return failure;
  }

  // Resolves an encoded constant from the key table, caching the result.
  private static int decodeValue(int index, long key) {
    // Slot index is index XOR the low 15 bits of key XOR 0x1625; index 5 with key low bits 0x1620
    // gives 5 ^ 0x1620 ^ 0x1625 = 0. The result must lie in 0..24 or the array access throws.
    index ^= (int)(key & 0x7fffL) ^ 0x1625;
    // The first call for a slot stores the low 32 bits of keys[slot] ^ key; later calls return
    // that stored value and ignore their own key, so every caller reaching a slot must pass a key
    // that decodes it identically.
    if(cache[index] == null) {
      cache[index] = Integer.valueOf((int)(keys[index] ^ key));
    }

    return cache[index].intValue();
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave undeclared; it never returns normally,
   * and the RuntimeException return type lets callers write throw rethrow(...) so the compiler
   * sees the block end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
    // asks for a stored resource list; the code is the one its reply carries (CommandHandler2)
    private void requestResource(int command, long key) {
      // The command code is passed in directly instead of through decodeValue; key must already be
      // XORed with seed.
      this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(key ^ 0x6aba98bd58d2L)});
      this.close(new Object[]{Long.valueOf(key ^ 0x6d2391a457a5L)});
    }
    // asks for one resource of a list by its id (a short after the code)
    private void requestOne(int command, int id, long key) {
      this.openConnection(new Object[]{Integer.valueOf(command), Long.valueOf(key ^ 0x6aba98bd58d2L)});
      // The id goes as a short between open and close, using the payload constant sendVersion
      // uses.
      this.sendShort(new Object[]{Integer.valueOf(id), Long.valueOf(key ^ 0x594c6285c1cbL)});
      this.close(new Object[]{Long.valueOf(key ^ 0x6d2391a457a5L)});
    }
    // asks for one item image (reply -14)
    public final void sendServerAddress(Object[] args) {
      // Arguments are id then key.
      this.requestOne(-14, ((Integer)args[0]).intValue(), seed ^ ((Long)args[1]).longValue());
    }
    // asks for the map objects (reply -16)
    public final void requestMapObjects(Object[] args) {
      this.requestResource(-16, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the tile frames (reply -15)
    public final void requestTileFrames(Object[] args) {
      this.requestResource(-15, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the map labels (reply -37)
    public final void requestLabels(Object[] args) {
      this.requestResource(-37, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the npcs (reply -40)
    public final void requestNpcs(Object[] args) {
      this.requestResource(-40, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the triggers (reply -41)
    public final void requestTriggers(Object[] args) {
      this.requestResource(-41, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the image of one sprite (reply 54)
    public final void loadFrame(Object[] args) {
      this.requestOne(54, ((Integer)args[0]).intValue(), seed ^ ((Long)args[1]).longValue());
    }
    // asks for the frame table (reply 55)
    public final void setDirty(Object[] args) {
      this.requestResource(55, seed ^ ((Long)args[0]).longValue());
    }
    // asks for the parts data (reply 56)
    public final void prepareSlot(Object[] args) {
      this.requestResource(56, seed ^ ((Long)args[0]).longValue());
    }
    // asks for one cached entry image (reply 82)
    public final void requestEntry(Object[] args) {
      // Here args[0] is the key and args[1] the id, the reverse of loadFrame and
      // sendServerAddress.
      this.requestOne(82, ((Integer)args[1]).intValue(), seed ^ ((Long)args[0]).longValue());
    }
}
