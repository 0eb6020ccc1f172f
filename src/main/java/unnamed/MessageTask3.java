/*
 * Builds a notice about the current map-screen selection and hands it to the game session, first
 * logging one to three unmasked integers depending on that selection. The static initializer
 * unpacks masked longs once, and decodeValue turns them into cached ints. execute takes a long key
 * as its first argument and XORs it with fixed constants to get a separate key for each call.
 */
package unnamed;

final class MessageTask3 implements Task
{
    private static final String suffix = "".toString();
    private static final long[] masks;
    private static final Integer[] cache = new Integer[3];

    static
    {
        try
        {
            final long key = 88138862606430L;
            final String source = "";
            // Three entries, one per cache slot that decodeValue can index.
            final long[] array = new long[3];
            int writeIndex = 0;
            final int length = source.length();
            int offset = 0;
            // every 8-byte block of the source holds one masked value
            do
            {
                final byte[] bytes = source.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Bytes are packed big-endian, and the 0xFF masks stop negative bytes from
                // sign-extending before the XOR.
                array[writeIndex++] = (((bytes[0] & 0xFFL) << 56) | ((bytes[1] & 0xFFL) << 48)
                        | ((bytes[2] & 0xFFL) << 40) | ((bytes[3] & 0xFFL) << 32) | ((bytes[4] & 0xFFL) << 24)
                        | ((bytes[5] & 0xFFL) << 16) | ((bytes[6] & 0xFFL) << 8) | (bytes[7] & 0xFFL)) ^ key;
            }
            while (offset < length);
            masks = array;
        }
        catch (final Throwable ex)
        {
            // Lets any Throwable, checked or not, leave the initializer unwrapped.
            throw rethrow(ex);
        }
    }

    MessageTask3()
    {
        super();
    }

    @Override
    public final void execute(final Object[] array)
    {
        // The first element must be a Long; null or another type fails here before anything is
        // sent.
        final long key = (long) array[0];
        long sendKey = key ^ 0x702b4c9bd93eL;
        long loggerKey = key ^ 0x66d0aaa517cfL;
        long configKey = key ^ 0x7581c7bcd9b2L;
        long screenKey = key ^ 0x5f45f8064312L;
        String message;
        // message keeps the key name only when append ends false.
        final String keyName = message = BaseScreen.getKey();
        final String prefix = Strings.messagePrefix;
        boolean append = true;
        try
        {
            // Cases chain by fall-through: selection 0 logs up to three values, 1 to 6 up to two,
            // and 7 one. A chain stops early when a key name exists, or when key is not positive,
            // which also drops the selection text.
            switch (MapScreen2.getInstance(new Object[] { new Long(screenKey) }).selected)
            {
                case 0:
                {
                    RecordStoreLogger.getInstance(new Object[] { new Long(loggerKey) })
                            .sendIntValueAlt(new Object[] { new Integer(decodeValue(317, 0x595f696feef6f967L ^ key)), new Long(sendKey) });
                    if (key <= 0L)
                    {
                        append = false;
                        break;
                    }
                    if (keyName != null)
                    {
                        break;
                    }
                    // without a key the following cases run as well
                }
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                {
                    RecordStoreLogger.getInstance(new Object[] { new Long(loggerKey) }).sendIntValueAlt(
                            new Object[] { new Integer(decodeValue(10172, 0x1a0c4d949b0a5fe4L ^ key)), new Long(sendKey) });
                    if (key <= 0L)
                    {
                        append = false;
                        break;
                    }
                    if (keyName != null)
                    {
                        break;
                    }
                }
                case 7:
                {
                    RecordStoreLogger.getInstance(new Object[] { new Long(loggerKey) }).sendIntValueAlt(
                            new Object[] { new Integer(decodeValue(21401, 0xbd24d5b0118abc2L ^ key)), new Long(sendKey) });
                    break;
                }
                // Logs nothing but still builds the message.
                default:
                    break;
            }
        }
        catch (final RenderException ex)
        {
            throw wrapException(ex);
        }
        if (append)
        {
            // The screen instance is fetched again, so the selection it holds now picks the name.
            message = new StringBuffer(String.valueOf(prefix)).append(Strings.selectionNames[MapScreen2.getInstance(new Object[] { new Long(screenKey) }).selected]).append(MessageTask3.suffix)
                    .toString();
        }
        GameSession.dispatchNotice(new Object[] { new Long(configKey), message });
    }

    /**
     * Returns the exception unchanged, so execute rethrows the original.
     */
    private static RenderException wrapException(final RenderException ex)
    {
        return ex;
    }

    // unmasks the value for the given id once and caches it
    private static int decodeValue(final int id, final long seed)
    {
        // The slot comes from id, the low 15 bits of seed and a constant, and must fall in 0 to 2.
        // The first call for a slot caches the low 32 bits of masks[i] ^ seed, and later calls
        // return that cached value whatever seed they pass.
        final int i = id ^ (int) (seed & 0x7FFFL) ^ 0x2EF9;
        if (MessageTask3.cache[i] == null)
        {
            MessageTask3.cache[i] = new Integer((int) (MessageTask3.masks[i] ^ seed));
        }
        return MessageTask3.cache[i];
    }

    /**
     * Casting to the type variable lets checked exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
