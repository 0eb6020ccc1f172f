/*
 * Declares one draw callback whose arguments arrive as an untyped Object array.
 */
package unnamed;

public interface Drawable {
    public void draw(Object[] args);
}
