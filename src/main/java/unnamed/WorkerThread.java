/*
 * Runs a repeating job: it sets Dialog.running, registers a ThreadInterrupter for itself through
 * Config.send, then repeatedly has the Job instance process its start and end indices and pauses
 * through Controller.pause. Each call's key comes from seed XORed with fixed numbers, and a
 * Failure leaves run unchanged.
 */
package unnamed;

final class WorkerThread implements Runnable
{
    private int startIndex;
    private int endIndex;
    private Dialog task;
    private static final long seed = HashNode.create(7329782211511091751L, 5346784244639582955L, null).getScore(38765448803072L);
    /**
     * Derived once from seed. Its int value is the pause argument on every pass.
     */
    private static final long mask = (WorkerThread.seed ^ 0x445740d0f316L) ^ 0xf854b01dddf667cbL;
    
    WorkerThread(final Dialog task, final long n, final int endIndex, final int startIndex) {
        this.task = task;
        this.endIndex = endIndex;
        this.startIndex = startIndex;
    }
    
    @Override
    public final void run() {
        final long n = WorkerThread.seed ^ 0x1275991c8dd5L;
        final long n2 = n ^ 0x1c1223708629L;
        final long n3 = n ^ 0x66225978b09dL;
        final long n4 = n ^ 0x1d103337ec7cL;
        final long n5 = n ^ 0x401e38ab18a1L;
        final long n6 = n ^ 0x12961143b7a1L;
        final String key = BaseScreen.getKey();
        try {
            // Set before the loop tests it. Nothing in this loop clears it, so the loop only ends
            // when other code does.
            Dialog.running = true;
            Config.send(new Object[] { Splitter.lines[2], new ThreadInterrupter(n6, this), new Long(n2) });
            // Without a key the first pass runs before the flag is checked.
            for (boolean skipCheck = key == null; skipCheck || Dialog.running; skipCheck = false) {
                final Job job = Job.getInstance(new Object[] { new Long(n3) });
                final int startIndex = this.startIndex;
                final int endIndex = this.endIndex;
                final int n7 = 0;
                final long n8 = n4;
                // The arguments go start index, key, 0, end index, and both indices are read from
                // the fields on each pass.
                job.process(new Object[] { new Integer(startIndex), new Long(n8), new Integer(n7), new Integer(endIndex) });
                final int n9 = (int)WorkerThread.mask;
                final long n10 = n5;
                Controller.pause(new Object[] { new Long(n10), new Integer(n9) });
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
    }
    
    private static Failure unwrap(final Failure f) {
        return f;
    }
}
