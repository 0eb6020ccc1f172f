/*
 * Plain holder of two public short values, low and high, without logic.
 */
package unnamed;

public final class ShortPair {

    public short low;
    public short high;
}
