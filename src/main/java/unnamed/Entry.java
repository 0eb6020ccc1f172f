package unnamed;

// A reference to a map object by its id.
public final class Entry {
    public short id;

    public Entry() {
    }

    public Entry(short id, long key) {
        this.id = id;
    }
    // the type code of the item
    public int typeCode;
}
