/*
 * Task that reverts its LogText to the previous text and offset, and raises the static
 * LogText.restored flag.
 */
package unnamed;

final class StateCopier implements Task {
    private LogText owner;
    private static final long seed = HashNode.create(523266050938291864L, 7910510954695069815L, null).getScore(277928019817836L);

    StateCopier(LogText owner, long seed1) {
        long seed2 = seed ^ seed1;
        this.owner = owner;
    }

    public final void execute(Object[] params) {
        long seed1 = (Long)params[0];
        // The flag is static, so setting it here is visible for every LogText, not only the owner.
        LogText.restored = true;
        this.owner.current = this.owner.previous;
        this.owner.currentOffset = this.owner.previousOffset;
    }
}
