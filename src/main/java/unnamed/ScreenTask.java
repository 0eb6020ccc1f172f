/*
 * A Task that acts on one screen entry, chosen by comparing kind with constants decoded from a
 * four-slot table. One kind sends a StateTask. Another dismisses the current view, sizes a new
 * view from a Cursor2 loaded by flags, and resets the Dispatcher2 instance. Otherwise the entity
 * is opened through Images.open, or a Dialog built from the stored label, count, kind and level is
 * sent. Every outgoing call gets its own key, from the caller's long XORed with a fixed number.
 */
package unnamed;

final class ScreenTask implements Task
{
    private Entity frame;
    private final short flags;
    private int count;
    private String label;
    private int kind;
    private int level;
    private Images owner;
    private static final long seed = HashNode.create(411292836093782138L, 8679284550174732147L, null).getScore(111393913609643L);
    private static final long[] table;
    private static final Integer[] boxCache;
    
    public ScreenTask(final Images owner, final long n, final Entity frame, final short flags, final int kind, final String label, final int count, final int level) {
        this.owner = owner;
        this.frame = frame;
        this.flags = flags;
        this.kind = kind;
        this.label = label;
        this.count = count;
        this.level = level;
    }
    
    @Override
    public final void execute(final Object[] array) {
        final long longValue = (long)array[0];
        final long n = longValue ^ 0x13ba56c766a2L;
        // The upper 32 bits give id and the lower 32 give a non-negative actionId; e.g. n =
        // 0x0000000500000007 gives id 5, actionId 7.
        final int id = (int)(n >>> 32);
        final long actionId = n << 32 >>> 32;
        final long n2 = longValue ^ 0x4d2ef9cdde61L;
        final long n3 = longValue ^ 0x7102bafa166cL;
        final long n4 = longValue ^ 0x2349e8a15bedL;
        final long n5 = longValue ^ 0x6d4251f8ff6fL;
        final long n6 = longValue ^ 0x111da143899eL;
        final long n7 = longValue ^ 0x5823241e7deeL;
        final long n8 = longValue ^ 0x654cdac491cL;
        final long n9 = longValue ^ 0x3f668eedbf39L;
        final long n10 = longValue ^ 0x7a48e884fd7bL;
        try {
            // Each lookup slot must land in 0..3. The kinds are tested in this order and the first
            // match returns.
            if (this.kind == lookup(17021, 0x4cc894ab687c00deL ^ longValue)) {
                Config.send(new Object[] { Labels.stateTitle, new StateTask(id, this.flags, actionId), new Long(n5) });
                return;
            }
            // Only a positive key can reach this branch.
            if (longValue > 0L && this.kind == lookup(31977, 0x5004236b6002be48L ^ longValue)) {
                Config.dismiss(new Object[] { new Long(n8) });
                Images.getInstance(new Object[] { new Long(n4) });
                if (longValue >= 0L) {
                    if (Images.current != null) {
                        // The object found by flags is cast to Cursor2. Its size[0] and size[1]
                        // become the first two openView arguments, and a StatusSender and a
                        // StreamWriter wrap the same object.
                        final Cursor2 layoutTable = (Cursor2)GameSaveManager.getObjectAt(new Object[] { new Long(n7), new Integer(this.flags) });
                        final int n11 = layoutTable.size[0];
                        final int n12 = layoutTable.size[1];
                        final StatusSender statusSender = new StatusSender(layoutTable);
                        final StreamWriter streamWriter = new StreamWriter(layoutTable);
                        final Object extra = null;
                        Config.openView(new Object[] { new Integer(n11), new Integer(n12), new Long(n10), statusSender, streamWriter, extra });
                    }
                    // The reset runs whether or not a view was opened.
                    Dispatcher2.getInstance(new Object[] { new Long(n9) }).reset(new Object[] { new Long(n6) });
                }
                return;
            }
            Entity frame = this.frame;
            // this.frame must be non-null, since its index is read before any branch.
            int index = this.frame.index;
            if (longValue >= 0L) {
                // An entity without an index is loaded again by its flags.
                if (index == -1) {
                    frame = GameSaveManager.getObjectAt(new Object[] { new Long(n7), new Integer(this.flags) });
                }
                // For a non-negative key the stored count replaces the frame's index, so the -1
                // test below checks count.
                index = this.count;
            }
            // Images.open is used for an index of -1 or for either of two kinds; every other case
            // falls through to the Dialog.
            if (index == -1 || this.kind == lookup(22655, 0x5dbbba288fba9addL ^ longValue) || (longValue > 0L && this.kind == lookup(32429, 0x52106e6cede3bc0dL ^ longValue))) {
                Images.open(new Object[] { new Long(n3), frame });
                return;
            }
            // The label is both the send target and a Dialog field.
            Config.send(new Object[] { this.label, new Dialog(n2, this.label, this.count, this.kind, this.level), new Long(n5) });
        }
        catch (Failure failure) {
            // A Failure from any call above leaves unchanged.
            throw unwrap(failure);
        }
    }
    
    private static Failure unwrap(final Failure f) {
        return f;
    }
    
    static {
        try {
            // Unpacks the encrypted constant table.
            final long n = ScreenTask.seed ^ 0x5b7b9ab2ce21L;
            // Four slots are filled from two encoded strings, and index carries on across both
            // loops, so the second string fills the slots after the first.
            final long[] decoded = new long[4];
            int index = 0;
            String s = "".toString();
            int n2 = s.length();
            int beginIndex = 0;
            while (true) {
                final int n3 = beginIndex;
                beginIndex += 8;
                final byte[] bytes = s.substring(n3, beginIndex).getBytes("".toString());
                decoded[index++] = ((long)(bytes[0] & 0xFF) << 56 | (long)(bytes[1] & 0xFF) << 48 | (long)(bytes[2] & 0xFF) << 40 | (long)(bytes[3] & 0xFF) << 32 | (long)(bytes[4] & 0xFF) << 24 | (long)(bytes[5] & 0xFF) << 16 | (long)(bytes[6] & 0xFF) << 8 | (long)(bytes[7] & 0xFF)) ^ n;
                if (beginIndex >= n2) {
                    break;
                }
                continue;
            }
            s = "".toString();
            n2 = s.length();
            beginIndex = 0;
            while (true) {
                final int n4 = beginIndex;
                beginIndex += 8;
                final byte[] bytes2 = s.substring(n4, beginIndex).getBytes("".toString());
                decoded[index++] = ((long)(bytes2[0] & 0xFF) << 56 | (long)(bytes2[1] & 0xFF) << 48 | (long)(bytes2[2] & 0xFF) << 40 | (long)(bytes2[3] & 0xFF) << 32 | (long)(bytes2[4] & 0xFF) << 24 | (long)(bytes2[5] & 0xFF) << 16 | (long)(bytes2[6] & 0xFF) << 8 | (long)(bytes2[7] & 0xFF)) ^ n;
                if (beginIndex >= n2) {
                    break;
                }
                continue;
            }
            table = decoded;
            boxCache = new Integer[4];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static int lookup(final int n, final long n2) {
        // The slot is n ^ (low 15 bits of n2) ^ 0x1403, and it must land in 0..3. The first
        // decoded value per slot is cached and reused.
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x1403;
        if (ScreenTask.boxCache[n3] == null) {
            ScreenTask.boxCache[n3] = (int)(ScreenTask.table[n3] ^ n2);
        }
        return ScreenTask.boxCache[n3];
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
