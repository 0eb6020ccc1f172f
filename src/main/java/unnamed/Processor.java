package unnamed;

final class Processor implements Task {

    /**
     * Filled once in the static block; each entry is an eight-byte big-endian chunk xored with the
     * mask.
     */
    private static final long[] encodedInts;
    private static final Integer[] intCache;

    static {
        try {
            long mask = 73090452834771L;
            long[] values = new long[2];
            int index = 0;
            String encoded = "";
            int length = "".length();
            int offset = 0;
            // Every eight bytes of the encoded string form one long
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = encoded.substring(start, offset).getBytes("");
                // Each byte is masked with 0xff before shifting, so sign extension of a negative
                // byte cannot set higher bits.
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
                if (offset >= length) {
                    encodedInts = values;
                    intCache = new Integer[2];
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Processor(ShortRecord record) {
        this.record = record;
    }

    public final void execute(Object[] args) {
        long longValue = (Long) args[0];
        long key1 = longValue ^ 0x5edf50c3cff3L;
        long key2 = longValue ^ 0x2f593dd93136L;
        long key3 = longValue ^ 0x5614b827be86L;
        long key4 = longValue ^ 0x189948eebc5cL;
        long key5 = longValue ^ 0x30b668fadc4fL;
        long key6 = longValue ^ 0x3f111350f13cL;
        long key7 = longValue ^ 0xf17557533e9L;
        long key8 = longValue ^ 0x111da143899eL;
        long key9 = longValue ^ 0x3f668eedbf39L;
        long key10 = longValue ^ 0x3a65cd62cfdfL;
        // firstArray and secondArray are parallel: secondArray[i] is the minimum index needed for
        // the id in firstArray[i].
        for (int i = 0; i < record.firstArray.length; i++) {
            String message = "";
            ItemLookup item;
            // Ids below the first threshold use Game.itemAt and take their name from a part or a
            // skill; all other ids use Game.itemFor and a region tag.
            if (record.firstArray[i] < decodeInt(5263, 0x78fc998bfc181cd9L ^ longValue)) {
                item = Game.itemAt(new Object[]{new Long(key5), new Integer(record.firstArray[i])});
                if (record.firstArray[i] < decodeInt(13224, 0x31bbd92a14cfbbffL ^ longValue)) {
                    message = GameData.findPart(new Object[]{new Long(key6), new Integer(record.firstArray[i])}).name;
                } else if (GameData.findSkill(new Object[]{new Integer(record.firstArray[i]), new Long(key4)}).kind == 1) {
                    message = new StringBuffer(String.valueOf(Strings.prefixSlot)).append(" ")
                            .append(GameData.findSkill(new Object[]{new Integer(record.firstArray[i]), new Long(key4)}).name).toString();
                } else if (GameData.findSkill(new Object[]{new Integer(record.firstArray[i]), new Long(key4)}).kind == 2) {
                    message = new StringBuffer(String.valueOf(Strings.prefixOther)).append(" ")
                            .append(GameData.findSkill(new Object[]{new Integer(record.firstArray[i]), new Long(key4)}).name).toString();
                }
            } else {
                item = Game.itemFor(new Object[]{new Integer(record.firstArray[i]), new Long(key7)});
                message = Config.getRegion(new Object[]{new Long(key10), new Integer(record.firstArray[i])}).tag;
            }

            // A missing item counts as a shortfall, as does an index below the required value;
            // equal values pass.
            if (item == null || item.index < record.secondArray[i]) {
                String v12 = new StringBuffer(String.valueOf(Strings.errorPrefix)).append(message).toString();
                Config.showMessage(new Object[]{new Long(key2), v12});
                return;
            }
        }
        // Reached only when every entry passed, which includes the case of an empty firstArray.
        Controller dialog = Controller.getInstance(new Object[]{new Long(key3)});
        dialog.select(new Object[]{new Long(key1), new Integer(record.first)});
        Dispatcher2.getInstance(new Object[]{new Long(key9)}).reset(new Object[]{new Long(key8)});
    }

    // Decodes a cached int constant; the index is derived from both arguments
    private static int decodeInt(int id, long key) {
        // The slot is the id xored with the low fifteen bits of the key and a fixed constant, so
        // only matching id and key pairs land inside the two-slot table.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x5ef5;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (encodedInts[index] ^ key));
        }
        return intCache[index];
    }

    /**
     * Rethrows any throwable unchecked, so the static block can propagate checked exceptions
     * without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final ShortRecord record;

}
