/*
 * A Task that parses the text in Config.panel.state3 as a number, caps it when the seed is
 * positive, and stores it in Settings.value. It then records the value through MathUtil.record
 * under Labels.names[3] and shows the message decoded in the static initializer. Empty text, text
 * that does not parse and any other exception end execute quietly. The static initializer decodes
 * the message and a table of two integer constants, which decodeInt reads.
 */
package unnamed;

final class SettingsSaver implements Task {
    private Settings settings;

    private static final long KEY = HashNode.create(2659510686390691244L, 6245313184344068422L, null).getScore(209073081869943L);

    /**
     * Only the settings reference is kept; the derived key is not stored.
     */
    SettingsSaver(final long seed, final Settings settings) {
        final long key = KEY ^ seed;

        this.settings = settings;
    }

    public final void execute(final Object[] args) {
        final long seed = ((Long) args[0]).longValue();
        final long messageKey = seed ^ 0x2f593dd93136L;
        final long recordKey = seed ^ 0x1db07b582adeL;
        // The record key is split in two: the high 32 bits as a long and the low 32 bits as an
        // int, so 0x100000002 gives 1 and 2.
        final long recordHigh = recordKey >>> 32;
        final int recordLow = (int) (recordKey << 32 >>> 32);

        try {
            // Empty text saves nothing and shows no message.
            if (Config.panel.state3.text.equals("")) {
                return;
            }
            // parseInt throws NumberFormatException on input that is not numeric, and the outer
            // catch then returns before Settings.value changes.
            final int parsed = Math.abs(Integer.parseInt(Config.panel.state3.text));
            int value = parsed;
            try {
                // The cap applies only for a positive seed; any value above the decoded limit is
                // replaced by a second decoded constant.
                if (seed > 0L && value > decodeInt(6727, 0x31f2acc76f98ca51L ^ seed)) {
                    value = decodeInt(26961, 0x315fa4438c313946L ^ seed);
                }
            } catch (Exception e) {
            	throw e;
            }

            // The value is stored first, then recorded, then the message is shown; a failure in
            // record or showMessage leaves Settings.value already updated.
            Settings.value = value;
            MathUtil.record(new Object[]{new Long(recordHigh), new Integer(recordLow), Labels.names[3], String.valueOf(value)});
            Config.showMessage(new Object[]{new Long(messageKey), text});
        } catch (Exception e) {
            return;
        }

    }

    // Looks up an integer constant in the decoded table.
    private static int decodeInt(final int id, final long key) {
        // Same slot and cache rule as in the menu, with a different fixed mask and a table of two
        // slots.
        final int index = id ^ (int) (key & 0x7fffL) ^ 0x6b5;
        if (CACHE[index] == null) {
            CACHE[index] = new Integer((int) (VALUES[index] ^ key));
        }
        return CACHE[index].intValue();
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Message shown after a save, decoded once in the static initializer.
     */
    final static String text;

    private static final long[] VALUES;

    private static final Integer[] CACHE;

    // Decodes the message text, then the table of integer constants.
    static {
        try {
            final char[] chars = "".toCharArray();
            final int length = chars.length;
            int index = 0;
            // A text of at most one character is still decoded once.
            boolean first = length <= 1;
            while (first || index < length) {
                first = false;
                int mask;
                // The mask repeats every 7 characters; at index 8, 8 % 7 = 1 gives mask 52, and
                // each character is XORed with 20 ^ 52 = 32.
                switch (index % 7) {
                    case 0:
                        mask = 59;
                        break;
                    case 1:
                        mask = 52;
                        break;
                    case 2:
                        mask = 29;
                        break;
                    case 3:
                        mask = 44;
                        break;
                    case 4:
                        mask = 116;
                        break;
                    case 5:
                        mask = 68;
                        break;
                    default:
                        mask = 63;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (20 ^ mask));
                index++;
            }
            text = new String(chars);

            final long key = KEY ^ 0x4644df0871e5L;
            final long[] values = new long[2];
            int count = 0;
            final String data = "";
            final int dataLength = data.length();
            int offset = 0;
            do {
                final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                // Same big-endian packing of 8 bytes XORed with key, here filling a table of two
                // slots.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < dataLength);
            VALUES = values;
            CACHE = new Integer[2];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
	
}
