package unnamed;

// The kind of a digest of bytes (RenderableCodec, BufferedByteSink): no member is called through it.
public interface Codec {
}
