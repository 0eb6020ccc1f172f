/*
 * Holds a scrolling list of wrapped text lines and keeps its height figures. Text enters through
 * appendLabel or addChildren and is wrapped by Config.font to the width left after margins. Each
 * line is stored in children, and the oldest line is dropped once the count passes a limit. offset
 * is the visible height. updateRemaining turns the child count times the line height space into
 * the shared remaining and total values and reports the range to ScrollIndicator. total, supLen,
 * remaining and space are static, so every instance reads and overwrites the same values.
 */
package unnamed;

import java.util.Vector;

public final class MapLayer
{

  int                 y;
  public Command2     source;
  public Command2     parent;

  /**
   * Used only by reset, which zeroes it and then copies it back into total.
   */
  static int          supLen;

  /**
   * Shared scroll value, set by updateRemaining and overwritten by reset.
   */
  public static int   total;

  public String       name;
  public int          depth;
  public int          offset;

  int                 level;
  int                 index;
  public boolean      ready;
  public boolean      showImage;
  public Vector       children;
  public String       label = "";

  /**
   * Line height in pixels, measured once from Config.font in the static block. Each child line
   * counts this much.
   */
  static int          space;

  static int          scrollStep;

  /**
   * How far the text height exceeds offset. updateRemaining never leaves it below 0.
   */
  public static int   remaining;

  long                scroll;

  static int          popupHeight;

  long                lastUpdateTime;

  boolean             dirty;

  private static final long seed = HashNode.create(7973166982356663475L, 7881071089748164389L, null).getScore(63174904891037L);
  private static final String separatorCache;
  private static final long[] encodedValues;
  private static final Integer[] decodedValues;

  // Decodes the separator text and the table of int constants
  static
  {
    try
    {
      final long stringKey = seed ^ 0x1341c31b41e9L;
      // spaceKey is derived from stringKey, which gives the font height lookup below its own key.
      final long spaceKey = stringKey ^ 0x5aca91dc10a6L;
      final char[] chars = "".toCharArray();
      final int length = chars.length;
      int i = 0;
      do
      {
        int mask;
        // The mask cycles through seven values by character position, and each value is XORed with
        // 119 before it is applied.
        switch (i % 7)
        {
          case 0:
            mask = 8;
            break;
          case 1:
            mask = 79;
            break;
          case 2:
            mask = 110;
            break;
          case 3:
            mask = 10;
            break;
          case 4:
            mask = 113;
            break;
          case 5:
            mask = 66;
            break;
          default:
            mask = 22;
            break;
        }
        chars[i] = (char) (chars[i] ^ (119 ^ mask));
        i++;
      }
      while (i < length);
      separatorCache = new String(chars);

      // Both packing loops share count, so the second loop's longs follow the first loop's in the
      // four slots.
      final long[] values = new long[4];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int pos = 0;
      do
      {
        final int start = pos;
        pos += 8;
        final byte[] bytes = data.substring(start, pos).getBytes("");
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
              | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
              | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ stringKey;
      }
      while (pos < dataLength);

      data = "";
      dataLength = "".length();
      pos = 0;
      do
      {
        final int start = pos;
        pos += 8;
        final byte[] bytes = data.substring(start, pos).getBytes("");
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
              | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
              | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ stringKey;
      }
      while (pos < dataLength);

      encodedValues = values;
      decodedValues = new Integer[4];
      // space is measured once here and shared by all instances.
      space = Config.font.getHeight(new Object[] {new Long(spaceKey)});
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public MapLayer(int keyHigh, String name, int depth, Command2 parent, Command2 source, short keyMid, char keyLow, boolean enabled)
  {
    // keyHigh becomes the high 32 bits, keyMid bits 16 to 31 and keyLow the low 16 bits, all
    // before the XOR with seed.
    final long k = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ seed;
    final long l_4ef979d365 = k ^ 0x4ef979d3652L;
    final long l_2d7d00050d = k ^ 0x2d7d00050d9fL;

    children = new Vector();
    level = 0;
    String token = BaseScreen.getKey();
    dirty = false;

    this.name = name;
    this.depth = depth;
    
    this.parent = parent;
    this.showImage = enabled;
    
    // When no source is given, a token exists and ItemDetails already holds a layer, the new layer
    // takes that layer's source. Otherwise the given source is kept, even if it is null.
    if (source == null && ItemDetails.getInstance(new Object[] {new Long(k)}).layer != null && token != null)
      this.source = ItemDetails.getInstance(new Object[] {new Long(k)}).layer.source;
    else
      this.source = source;

    // reset computes offset again and then resets the shared scroll values through
    // updateRemaining. ready is set only after both calls.
    computeOffset(new Object[] {new Long(l_4ef979d365)});
    reset(new Object[] {new Long(l_2d7d00050d)});
    this.ready = true;
  }

  private void computeOffset(final Object[] args)
  {
    final long k = seed ^ ((Long) args[0]).longValue();
    final long l_269230a96f = k ^ 0x269230a96fa2L;

    // Example: height 320, padding 20, GameScreen5.height 16 and a decoded constant of 8 give sum
    // = 320 - 20 - 32 - 8 = 260.
    int sum = Renderer2.getInstance(new Object[] {new Long(l_269230a96f)}).height - Renderer2.padding - (GameScreen5.height << 1) - constant(23619, 0x1f99c7abcd5ba166L ^ k);

    // When the image is shown, ItemDetails.pad is also subtracted from the visible height.
    if (showImage)
    {
      sum -= ItemDetails.pad;
    }
    this.offset = sum;
  }

  public final void appendLabel(final Object[] args)
  {
    final String part1 = (String) args[0];
    final long key = ((Long) args[1]).longValue();
    final String part2 = (String) args[2];
    final long kl = seed ^ key ^ 0x7b97f9aedf34L;

    this.ready = true;
    // The separator goes between the parts. Because String.valueOf and append turn a null String
    // into the text "null", neither part stops the join.
    final String joined = new StringBuffer(String.valueOf(part1)).append(separatorCache).append(part2).toString();
    addChildren(new Object[] {new Long(kl), joined});
  }

  public final void addChildren(final Object[] args)
  {
    final long key = ((Long) args[0]).longValue();
    final String text = (String) args[1];
    final long k = seed ^ key;
    final long l_5a86d7219b = k ^ 0x5a86d7219ba0L;
    final long l_117b62e099 = k ^ 0x117b62e099d8L;
    final long l_666329708f = k ^ 0x666329708f63L;
    final long l_27392097dd = k ^ 0x27392097dd0cL;

    final String token = BaseScreen.getKey();
    final Font textRenderer = Config.font;
    // Example: capacity 240, margin 6, constants 10 and 4 and scale 2 give 240 - (12 + 10 + 4 * 1)
    // = 214.
    final int wrapLimit = Config.capacity
          - ((ItemDetails.margin << 1)
          + constant(15533, 0x602793e7a039b61eL ^ k)
          + constant(4263, 0x52cbe92e83b79a16L ^ k)
          * (GameScreen5.scale - 1));

    // Each element of the returned Vector is one wrapped line and becomes one child.
    final Vector vector = textRenderer.wrapLines(new Object[] {new Long(l_117b62e099), text, new Integer(wrapLimit)});
    final int n = vector.size();

    // without a token the first line is added before the bound is checked
    boolean checkBound = token != null;
    int line = 0;
    while (true)
    {
      MapLayer target;

      if (checkBound)
      {
        // While lines remain, clearing the flag sends the next pass to the else branch, which
        // appends line number line.
        if (line < n)
        {
          checkBound = false;
          continue;
        }
        // After the last line, the layer that ItemDetails holds for its pending map is looked up.
        // When k is positive and a token exists, updateRemaining runs only if that layer is this
        // one, and then the method returns.
        final ItemDetails screen = ItemDetails.getInstance(new Object[] {new Long(l_27392097dd)});
        final int screenId = ItemDetails.getInstance(new Object[] {new Long(l_27392097dd)}).pendingMap;
        target = screen.getLayer(new Object[] {new Long(l_666329708f), new Integer(screenId)});
        if (k >= 0L && token != null)
        {
          if (k > 0L)
          {
            if (target == this)
            {
              updateRemaining(new Object[] {new Long(l_5a86d7219b)});
            }
            return;
          }
          target.children.removeElementAt(0);
          line++;
          continue;
        }
      }
      else
      {
        children.addElement(vector.elementAt(line));
        target = this;
      }
      // The limit is a decoded constant. Each added line can push out at most the one oldest line,
      // at index 0.
      if (target.children.size() > constant(27134, 0x37aa49df0f5c634eL ^ k))
      {
        children.removeElementAt(0);
      }
      line++;
      checkBound = true;
    }
  }

  public final void updateRemaining(final Object[] args)
  {
    final long k = seed ^ ((Long) args[0]).longValue();
    final long ll1 = k ^ 0x1555a11c1eb5L;
    final long ll2 = k ^ 0x5af688b9cd00L;
    final long ll3 = k ^ 0x17dcf548e51cL;

    final int childCount = children.size();

    // ScrollIndicator receives the full text height, childCount * space, with offset as the
    // visible part.
    ScrollIndicator.getInstance(new Object[] {new Long(ll1)}).setRange(new Object[] {new Integer(childCount * space), new Long(ll3), new Integer(this.offset)});

    // Example: 30 lines of 12 pixels against an offset of 260 give 360 - 260 = 100. If the lines
    // fit inside offset, remaining becomes 0.
    if ((remaining = childCount * space - this.offset) < 0)
    {
      remaining = 0;
    }

    // clamped starts as the distance between the old total and the new remaining.
    int clamped = MathUtil.abs(new Object[] {new Long(ll2), new Integer(total - remaining)});

    // With positive k, total moves to remaining only when it was within one line height of it, and
    // otherwise it stays as it was. With other k, total becomes the distance itself.
    if (k > 0L)
    {
      if (clamped > space)
      {
        return;
      }
      clamped = remaining;
    }

    total = clamped;
  }

  public final void reset(final Object[] args)
  {
    final long k = seed ^ ((Long) args[0]).longValue();
    final long l_7688502cd7 = k ^ 0x7688502cd7faL;

    computeOffset(new Object[] {new Long(k ^ 0x13663204b0daL)});
    // total is then overwritten with supLen, so the value updateRemaining leaves in total does not
    // survive reset.
    total = (supLen = 0);
    updateRemaining(new Object[] {new Long(l_7688502cd7)});
    total = supLen;
  }

  // Decodes and caches an int constant from the key table
  private static int constant(final int id, final long key)
  {
    // The slot is id XOR the low 15 bits of key XOR a fixed mask, and it must fall in 0..3. Each
    // slot is decoded once and cached.
    final int index = id ^ (int) (key & 0x7fffL) ^ 0x32d9;
    if (decodedValues[index] == null)
    {
      decodedValues[index] = new Integer((int) (encodedValues[index] ^ key));
    }
    return decodedValues[index].intValue();
  }

  /**
   * Rethrows any Throwable unchanged through an unchecked cast, so initializer code can throw it
   * without declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
