/*
 * Commits the text of the first two fields when Config2.test accepts the field array: the logger
 * writes both strings, then Config.dismiss runs, a GameScreen2 layer is cleared and Config.pending
 * is reset to null. Nothing happens when the test fails.
 */
package unnamed;

final class ConditionalNameTask implements Task {

    private final TextField2[] fields;

    ConditionalNameTask(TextField2[] fields) {
        this.fields = fields;
    }

    public final void execute(Object[] args) {
        // Six keys come from the one incoming key, each by its own XOR constant, and every callee
        // receives a different one.
        long xorKey = (Long) args[0];
        long key1 = xorKey ^ 0x5971f691073bL;
        long key2 = xorKey ^ 0x2349e8a15bedL;
        long key3 = xorKey ^ 0x66d0aaa517cfL;
        long key4 = xorKey ^ 0x1546fcbcb959L;
        long key5 = xorKey ^ 0x6099db4843f3L;
        long key6 = xorKey ^ 0xe411abf345bL;
        Config2.getInstance(new Object[]{new Long(key2)});
        if (Config2.test(new Object[]{fields, new Long(key6)})) {
            RecordStoreLogger logger = RecordStoreLogger.getInstance(new Object[]{new Long(key3)});
            // Only fields[0] and fields[1] are read, so the array needs at least two entries
            // whenever the test passes.
            String text1 = fields[0].text;
            String text2 = fields[1].text;
            logger.writeByteTwoStrings(new Object[]{text1, text2, new Long(key4)});
            Config.dismiss(new Object[]{new Long(key5)});
            GameScreen2.clearLayer(new Object[]{new Long(key1)});
            Config.pending = null;
        }
    }
}
