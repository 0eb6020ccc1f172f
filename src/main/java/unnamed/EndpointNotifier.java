/*
 * Task that, when Config2.test accepts the endpoint fields, writes the texts of the first two
 * fields as a string pair through RecordStoreLogger. It then dismisses the config view, clears a
 * GameScreen2 layer and drops Config.pending. If the test rejects the fields, nothing happens.
 */
package unnamed;

final class EndpointNotifier implements Task {
    private Images network;

    private final TextField2[] endpoints;

    private static final long key = HashNode.create(7115822430185640887L, 4352212375503089720L,
            null).getScore(230815418072427L);

    EndpointNotifier(Images network, char keyHigh, int keyMid, short keyLow, TextField2[] endpoints) {
        long k = key ^ ((long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48);
        this.network = network;
        this.endpoints = endpoints;
    }

    public final void execute(Object[] args) {
        long k = (Long) args[0] ^ 0x5971f691073bL;
        long k2 = (Long) args[0] ^ 0x66d0aaa517cfL;
        long k3 = (Long) args[0] ^ 0x6099db4843f3L;
        long key = (Long) args[0] ^ 0x39a77cd20a8fL;
        long key2 = (Long) args[0] ^ 0xe411abf345bL;
        if (Config2.test(new Object[] { this.endpoints, new Long(key2) })) {
            // endpoints must hold at least two fields, since entries 0 and 1 are read directly.
            RecordStoreLogger.getInstance(new Object[] { new Long(k2) }).writeStringPair(
                    new Object[] { this.endpoints[0].text, new Long(key), this.endpoints[1].text });
            Config.dismiss(new Object[] { new Long(k3) });
            GameScreen2.clearLayer(new Object[] { new Long(k) });
            Config.pending = null;
        }
    }
}
