/*
 * Plain record of three shorts, a label and two short arrays, whose equality looks only at the
 * first value.
 */
package unnamed;

public final class ShortRecord {

    public short first;
    public short second;
    public short third;
    public String label;
    public short[] firstArray;
    public short[] secondArray;

    private static final long seed = HashNode.create(7177746508790600535L, 5987988237105293345L, null).getScore(197824020555608L);

    // Records are equal when their first value matches
    public final boolean equals(Object o) {
        long xorKey = seed ^ 0x2f2b8c88ecdfL;
        try {
            // A null argument also fails the instanceof check, so equals(null) returns false.
            if (!(o instanceof ShortRecord)) {
                return false;
            }

            ShortRecord other = (ShortRecord) o;
            if (this.first != other.first) {
                return false;
            }

            return true;
        } catch (RenderException e) {
            // wrapException returns its argument unchanged, so the caught exception is rethrown as
            // is.
            throw wrapException(e);
        }
    }

    private static RenderException wrapException(RenderException e) {
        return e;
    }
}
