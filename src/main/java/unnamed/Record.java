package unnamed;

public final class Record extends TileRenderer {

    private static final long classKey = HashNode.create(-5310712512382092435L, 8855587004337467605L, null).getScore(127747317099506L);
    private static final long[] encodedInts;
    private static final Integer[] intCache;

    static {
        try {
            long mask = classKey ^ 0x50e99830cb1aL;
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

    /**
     * The key only feeds an unused local; count starts at 0 and step at 1 from the field
     * initializers.
     */
    public Record(String text, int limit, long key) {
        long localKey = classKey ^ key;
        this.text = text;
        this.limit = limit;
    }

    /**
     * Sets the tile coordinates inherited from TileRenderer; limit stays 0.
     */
    public Record(int alpha, int posY, String text, long key) {
        long localKey = classKey ^ key;
        this.tileX = alpha;
        tileY = posY;
        this.text = text;
    }

    public final void advance(Object[] args) {
        long longValue = (Long) args[0];
        int offset = (Integer) args[1];
        long localKey = classKey ^ longValue;
        try {
            // With step 1, limit 12 and offset 2, count 9 becomes 10, which is not above 10, so it
            // stays; the next call gives 11 and resets it.
            count = count + step;
            if (count > limit - offset) {
                count = decodeInt(2758, 0x1912d3d788730215L ^ localKey);
            }
            return;
        }
        catch (RenderException base) {
            throw base;
        }
    }

    /**
     * The same value for every instance, so objects that are equal always share a hash.
     */
    public final int hashCode() {
        return decodeInt(18555, 0x712723ee57bcedadL ^ (classKey ^ 0x4be963d2827aL));
    }

    public final boolean equals(Object other) {
        try {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }
            if (getClass() != other.getClass()) {
                return false;
            }
            Record tileRenderer = (Record) other;
            // When this text is non-null, the other object's text is not compared at all.
            if (text == null) {
                if (tileRenderer.text != null) {
                    return false;
                }
            }
            return level == tileRenderer.level;
        }
        catch (RenderException base) {
            throw base;
        }
    }

    public Record() {
        long localKey = classKey ^ 0x2dcec588b1d6L;
    }

    // Decodes a cached int constant; the index is derived from both arguments
    private static int decodeInt(int id, long key) {
        // Same slot scheme as the other decodeInt, but with its own fixed constant.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x7cd2;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (encodedInts[index] ^ key));
        }
        return intCache[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Amount added to count on each advance call.
     */
    private int step = 1;
    public int level = 0;
    public int count = 0;
    public String description;
    public String text;
    public int limit;
}
