/*
 * A Task that builds a two-entry menu and hands it to the MenuDialog singleton. execute wraps
 * Labels.firstLabel and Labels.secondLabel in Renderable objects, each with an int fetched through
 * constant and the same derived key. It then calls setItems with the vector and a starting index
 * of 0. The static block must fill encodedValues before any lookup, and constant decodes its
 * entries lazily into decodedValues.
 */
package unnamed;

import java.util.Vector;

final class EntryBuilder implements Task
{

  private static final long[] encodedValues;
  private static final Integer[] decodedValues;

  // Decodes the table of int constants
  static
  {
    try
    {
      final long key = 44405368724506L;
      final long[] values = new long[2];
      int count = 0;
      final String data = "";
      final int length = "".length();
      int pos = 0;
      // Each pass takes eight characters, packs their bytes big-endian into one long and XORs it
      // with key. The do-while runs its body at least once.
      do
      {
        final int start = pos;
        pos += 8;
        final byte[] bytes = data.substring(start, pos).getBytes("");
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
              | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
              | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
      }
      while (pos < length);
      encodedValues = values;
      decodedValues = new Integer[2];
    }
    catch (Throwable thrown)
    {
      // A failure here is rethrown as it is from the static initializer, so class initialization
      // fails instead of leaving the tables unset.
      throw sneakyThrow(thrown);
    }
  }

  public final void execute(final Object[] args)
  {
    final long k = ((Long) args[0]).longValue();
    final long l_8657f1536e = k ^ 0x8657f1536e3L;
    final long l_640bf0ee79 = k ^ 0x640bf0ee796eL;
    final long l_796dfbb936 = k ^ 0x796dfbb936aaL;

    final Vector options = new Vector();

    options.addElement(
          new Renderable(
                Labels.firstLabel,
                constant(8259, 0x7f43f15540328ed6L ^ k),
                l_8657f1536e)
    );
    options.addElement(
          new Renderable(
                Labels.secondLabel,
                constant(1547, 0x4c1caeeb4e1f289fL ^ k),
                l_8657f1536e)
    );

    // Both menu entries share one key, while the dialog lookup and setItems each get their own key
    // derived from k.
    final MenuDialog instance = MenuDialog.getInstance(new Object[] {new Long(l_796dfbb936)});
    instance.setItems(new Object[] {new Long(l_640bf0ee79), options, new Integer(0)});
  }

  // Decodes and caches an int constant from the key table
  private static int constant(final int id, final long key)
  {
    // The slot is id XOR the low 15 bits of key XOR a fixed mask, and it must land in 0..1 to fit
    // the two-slot tables. Once a slot is decoded, it is cached.
    final int index = id ^ (int) (key & 0x7fffL) ^ 0x7837;
    if (decodedValues[index] == null)
    {
      decodedValues[index] = new Integer((int) (encodedValues[index] ^ key));
    }
    return decodedValues[index].intValue();
  }

  /**
   * The unchecked cast to T lets any Throwable escape without a throws clause. The
   * RuntimeException return type lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
