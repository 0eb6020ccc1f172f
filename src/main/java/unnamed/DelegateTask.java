/*
 * Forwards a ShortRecord's first, second and third values to a new ApplyConfigTask and runs it
 * with the incoming key unchanged. The fields are read when execute runs, so later changes to the
 * record are picked up.
 */
package unnamed;

final class DelegateTask implements Task {

    private ShortRecord source;

    private static final long seed = HashNode.create(5325950465359841481L, 5916133248927406225L, null).getScore(201924398462466L);

    DelegateTask(ShortRecord source, long seed) {
        long key = seed ^ this.seed;
        this.source = source;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long inner = xorKey ^ 0L;
        new ApplyConfigTask(source.first, source.second, source.third).execute(new Object[]{new Long(inner)});
    }
}
