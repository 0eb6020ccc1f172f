/*
 * Shows a prompt whose action wraps the stored item: execute XORs the incoming key with a constant
 * and passes the prompt text, a new ValueAction over the item and that derived key to Config.send.
 */
package unnamed;

final class BindTask implements Task {

    private Config2 config;
    private final ItemLookup item;

    private static final long seed = HashNode.create(878218743987793698L, 5422230677657473845L, null).getScore(79701328663765L);

    BindTask(Config2 config, long seed, ItemLookup item) {
        long key = seed ^ this.seed;
        this.config = config;
        this.item = item;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long inner = xorKey ^ 0x6d4251f8ff6fL;
        Config2 configRef = config;
        ItemLookup itemRef = item;
        String prompt = Strings.prompt;
        Config.send(new Object[]{prompt, new ValueAction(item), new Long(inner)});
    }
}
