/*
 * Sends the label given at construction to Config.send together with a new LongTask and the
 * incoming key XORed with the constant that BindTask and LoadResourceTask also use.
 */
package unnamed;

final class NamedTask implements Task {

    private String label;
    private MapScreen2 screen;

    private static final long seed = HashNode.create(5337786340305447722L, 4005163375246793276L, null).getScore(53481711530689L);

    public NamedTask(MapScreen2 screen, long seed, String label) {
        long key = seed ^ this.seed;
        this.screen = screen;
        this.label = label;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        xorKey ^= 0x6d4251f8ff6fL;
        String label = this.label;
        long inner = xorKey;
        MapScreen2 mapScreen = this.screen;
        Config.send(new Object[]{label, new LongTask(), new Long(inner)});
    }
}
