package unnamed;

public final class KeyMixer {
    private static final long seedKey = HashNode.create(1439538578431199789L, 1077578190764897420L, null).getScore(149822104630266L);

    public static ScrollView mixKey(Object[] args) {
        // args[0] must be a Long; any other type or an empty array throws before anything is
        // mixed.
        long base = ((Long) args[0]).longValue();
        long xor = KeyMixer.seedKey ^ base;
        long mask = 0x6D3F0485359DL;
        long result = xor ^ mask;
        return ScrollView.getInstance(new Object[] { new Long(result) });
    }
}
