/*
 * Asks the stored Controller to schedule the stored item, passing the fixed Integer 1 and the
 * incoming key XORed with a constant; only the item and the derived key differ between instances.
 */
package unnamed;

final class ScheduledTask implements Task {

    private Controller controller;
    private final ItemLookup item;

    private static final long seed = HashNode.create(2024014021252798623L, 7443341878523208400L, null).getScore(155458941591300L);

    ScheduledTask(Controller controller, ItemLookup item, long seed) {
        long key = seed ^ this.seed;
        this.controller = controller;
        this.item = item;
    }

    public final void execute(Object[] args) {
        long time = (Long) args[0];
        time ^= 0x625c1bb2608bL;
        controller.schedule(new Object[]{item, new Integer(1), new Long(time)});
    }

}
