/*
 * Runs as a Task that reads two counts from its Session3 target, scales each by a decoded constant
 * and builds a MapSprite from them, from three values unpacked from the call key and from the
 * context id. It hands the sprite to the GameSession2 instance in sprite mode and then sets the
 * stored label as the target's text. Numeric constants come from a table filled once by the static
 * initializer and read through decodeInt.
 */
package unnamed;

final class MessageTask2
  implements Task
{
  private static final long seed = HashNode.create(7694087538946365920L, 7432877956631824470L, null).getScore(143453771567841L);
  private static final long[] constants;
  private static final Integer[] cache;
  private Session3 target;
  private final Context context;
  private final String label;
  
  static
  {
    try
    {
      long mask = seed ^ 0x287f5d09b651L;
      long[] values = new long[2];
      int count = 0;
      String encoded = "";
      int length = "".length();
      int offset = 0;
      do
      {
        byte[] bytes = encoded.substring(offset, offset + 8).getBytes("");
        // Each 8-byte chunk of the encoded string is packed big-endian into a long and xored with
        // the mask derived from seed.
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
        offset += 8;
      } while (offset < length);
      constants = values;
      cache = new Integer[2];
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  MessageTask2(long packedKey, byte keyByte, Session3 target, Context context, String label)
  {
    long callKey = (packedKey << 8 | (long) keyByte << 56 >>> 56) ^ seed;
    this.target = target;
    this.context = context;
    this.label = label;
  }
  
  public final void execute(Object[] os)
  {
    long callKey = (Long) os[0];
    // Sprite arguments are packed into the call key.
    long packed = callKey ^ 0x16fb44390622L;
    // For packed = 0x0000000A05000102, the top 32 bits give highPart 10, the next byte gives
    // middlePart 5 and the low 24 bits give lowPart 0x102 (258).
    int highPart = (int)(packed >>> 32);
    int middlePart = (int)(packed << 32 >>> 56);
    int lowPart = (int)(packed << 40 >>> 40);
    long noKey = callKey ^ 0x683752bf8c5dL;
    long instanceKey = callKey ^ 0x3a0594068d11L;
    long sizeKey = callKey ^ 0x5e9152ed0b85L;
    long sendKey = callKey ^ 0x34c1a6e7816dL;
    long labelKey = callKey ^ 0x1d10834f336aL;
    int spriteX = Session3.countItems(new Object[]{this.target, new Long(noKey)}) * decodeInt(11484, 0x509876fbcbf868d4L ^ callKey);
    MapSprite sprite = new MapSprite(1, spriteX, Session3.itemCount(new Object[]{new Long(sizeKey), this.target}) * decodeInt(1274, 0x5b4cfdf7c0cfc0f3L ^ callKey), 1, highPart, (byte) middlePart, lowPart, this.context.id);
    GameSession2 session = GameSession2.getInstance(new Object[]{new Long(instanceKey)});
    session.sendSpriteMode(new Object[]{new Long(sendKey), sprite});
    Session3.setText(new Object[]{this.target, new Long(labelKey), this.label});
  }
  
  // Decodes a constant from the table, caching the result.
  private static int decodeInt(int index, long mask)
  {
    // The slot comes from the index and the low 15 bits of the mask. The first decoding of a slot
    // is cached, so a later call reaching the same slot gets that value whatever mask it passes.
    int slot = index ^ (int)(mask & 0x7fffL) ^ 0x12aa;
    if (cache[slot] == null) {
      cache[slot] = new Integer((int)(constants[slot] ^ mask));
    }
    return cache[slot].intValue();
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
