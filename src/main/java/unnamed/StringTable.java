/*
 * Loads a two-column string table from a resource when the class loads, and writes log records
 * through RecordStoreLogger. The static initializer builds a charset name by XOR-unmasking a char
 * array and reads the whole resource named by Labels.texts[2]. It decodes the bytes with that
 * charset, splits the text into records on Labels.separators[0], and splits each record on
 * Labels.separators[1] into the parallel arrays values and names. logMessage acts only once ready
 * is set and only for messages containing Labels.texts[1].
 */
package unnamed;

import java.io.InputStream;

public final class StringTable {
    static boolean ready = false;
    private static final long key = HashNode.create(8042601971167611864L, 3777834175358126437L, null).getScore(93299943214633L);
    static String[] names;
    static String[] values;
    static int count;

    static void logMessage(Object[] args) {
        String msg = (String) args[0];
        long seed = key ^ ((Long) args[1]).longValue();
        long _loadCNF = seed ^ 0x33090040b780L;
        long _showMessage = seed ^ 0x13D27CD1828EL;
        // without a guard token the first slot is written before the limit is checked
        boolean checkFirst = BaseScreen.getKey() != null;

        // Returns unless msg contains Labels.texts[1] and the table has been marked ready.
        if (msg.indexOf(Labels.texts[1]) == -1 || !ready)
            return;
        short s = 4;
        // A non-positive seed starts the written value at 5 instead of 4 and enables the limit
        // check at once.
        if (seed <= 0) {
            s++;
            checkFirst = true;
        }
        // Writes each short from the start value up to, but not including, limit cast to int, with
        // one writeConstByteShort call per value.
        while (!checkFirst || s < (int) limit) {
            RecordStoreLogger rsl = RecordStoreLogger.getInstance(new Object[]{new Long(_loadCNF)});
            rsl.writeConstByteShort(new Object[]{new Integer(s), new Long(_showMessage)});
            s++;
            checkFirst = true;
        }
    }

    private static final long limit = 0x562C1D50A516BFFEL ^ (key ^ 0x5DE36298E6DEL);

    private static Failure unwrap(Failure failure) {
        return failure;
    }

    static {
        // unmask the charset name
        char[] chars = "".toCharArray();
        int pos = 0;
        do {
            int mask;
            switch (pos % 7) {
                case 0:
                    mask = 75;
                    break;
                case 1:
                    mask = 71;
                    break;
                case 2:
                    mask = 120;
                    break;
                case 3:
                    mask = 8;
                    break;
                case 4:
                    mask = 4;
                    break;
                case 5:
                    mask = 121;
                    break;
                default:
                    mask = 44;
                    break;
            }
            // Each char is XORed with 89 XOR a mask chosen by its position modulo 7, so position 0
            // uses 89 ^ 75 = 18 and position 7 repeats it.
            chars[pos] = (char) (chars[pos] ^ (89 ^ mask));
            pos++;
        } while (pos < chars.length);
        String charset = new String(chars);
        try {
            // ready is set before the read, so it stays true even when loading throws.
            ready = true;
            InputStream loader = "".getClass().getResourceAsStream(Labels.texts[2]);
            // The value returned by available() is used as the full resource length, and a single
            // read is expected to fill the buffer.
            byte[] bytes = new byte[loader.available()];
            loader.read(bytes);
            loader.close();
            String til0 = new String(bytes, charset);
            String til1[] = Labels.split(new Object[]{til0, new Long(key ^ 0x5DE36298E6DEL ^ 0x2BD34F66BA08L), Labels.separators[0]});
            names = new String[til1.length];
            values = new String[til1.length];
            for (int i = 0; i < til1.length; i++) {
                String til2[] = Labels.split(new Object[]{til1[i], new Long(key ^ 0x5DE36298E6DEL ^ 0x2BD34F66BA08L), Labels.separators[1]});
                // The first field of each record goes to values and the second to names, so index
                // i pairs one value with its name.
                values[i] = til2[0];
                names[i] = til2[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
