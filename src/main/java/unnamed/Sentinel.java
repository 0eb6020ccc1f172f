package unnamed;

final class Sentinel {

    private static final long key = HashNode.create(592755757711300385L, 7646811834526366677L, null).getScore(183470249032287L);
    private static final String text;

    private Sentinel() {
    }

    /**
     * The byte parameter is ignored; this constructor only delegates to the private one.
     */
    Sentinel(byte unused) {
        this();
    }

    public final boolean equals(Object other) {
        long localKey = key ^ 0x25f4dec16b4dL;
        // Any other object, including another Sentinel, compares unequal.
        return other == null || other == this;
    }

    public final String toString() {
        long localKey = key ^ 0x702f5b4e467L;
        return text;
    }

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // Each character is xored with 60 and a mask that repeats every seven characters
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 40;
                    break;
                case 1:
                    mask = 62;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 32;
                    break;
                case 4:
                    mask = 61;
                    break;
                case 5:
                    mask = 34;
                    break;
                default:
                    mask = 16;
                    break;
            }
            // At position 8, 8 % 7 is 1, so the mask is 62 and the character is xored with 60 ^ 62
            // = 2.
            chars[index] = (char) (chars[index] ^ (60 ^ mask));
            index++;
        } while (index < length);
        text = new String(chars);
    }
}
