/*
 * A concrete Entity that adds nothing, so it draws exactly as the base class does.
 */
package unnamed;

public final class SpriteImpl extends Entity
{
}
