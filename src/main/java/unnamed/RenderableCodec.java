/*
 * Marker interface that extends Codec and adds no methods.
 */
package unnamed;

public interface RenderableCodec extends Codec {
}
