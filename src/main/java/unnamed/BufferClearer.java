/*
 * Zeroes a byte array in place, walking it from index 0 to its end. It takes the array from
 * params[0] and a caller value from params[2]. That value is XORed with a class-level value, and
 * the result decides when the loop may return once the array is exhausted.
 */
package unnamed;

public final class BufferClearer {
    /**
     * Derived once at class load from HashNode; clearBytes combines it with the caller's value by
     * XOR.
     */
    private static final long seed = HashNode.create(4065571671837464103L, 7199708427176699077L, null).getScore(250905728850393L);

    /**
     * Clears the specified byte array to zero.
     *
     * @param params Object[] { byte[] array, int flag, long seed }
     */
    public static void clearBytes(Object[] params) {
        byte[] array = (byte[])params[0];
        int unused = ((Integer)params[1]).intValue();
        long seed1 = (Long)params[2];
        long seed2 = seed ^ seed1;
        String localRef = BaseScreen.getKey();
        int i = 0;

        while (true) {
            boolean done;
            // Each pass clears one element. Once i reaches array.length, the method returns only
            // if seed2 is positive; an empty array reaches that test on the first pass.
            if (i < array.length) {
                array[i] = 0;
                i++;
                done = false;
            } else {
                done = true;
            }

            while (true) {
                if (done) {
                    if (seed2 > 0L) {
                        return;
                    }
                    done = false;
                    continue;
                }
                if (localRef != null) {
                    break;
                }
                done = true;
            }
        }
    }
}
