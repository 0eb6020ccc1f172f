/*
 * Holds a single public static long that any code can read or overwrite.
 */
package unnamed;

public final class StateHolder {
    public static long value;
}
