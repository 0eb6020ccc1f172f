/*
 * Calls save on the PuzzleCanvas instance before running the wrapped task: save gets an
 * XOR-derived key plus the low 32 bits of the static seed, and the wrapped task gets the incoming
 * key unchanged.
 */
package unnamed;

final class WrappingTask implements Task {

    private final Task task;

    private static final long seed;

    static {
        seed = 0xced389d9110a02daL ^ 0x4aaa110a02ceL;
    }

    WrappingTask(Task handler) {
        task = handler;
    }

    public final void execute(Object[] args) {
        long xorKey = (Long) args[0];
        long inner = xorKey ^ 0x391b0f50ea0dL;
        xorKey ^= 0L;
        PuzzleCanvas canvas = PuzzleCanvas.getInstance(new Object[]{new Long(xorKey ^ 0xfbe099b4d73L)});
        int mode = (int) seed;
        canvas.save(new Object[]{new Long(inner), new Integer(mode)});
        task.execute(new Object[]{new Long(xorKey)});
    }
}
