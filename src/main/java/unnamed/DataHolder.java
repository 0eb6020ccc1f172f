package unnamed;

// The kind of a parameter that holds bytes (ByteBlob): no member is called through it.
public interface DataHolder {
}
