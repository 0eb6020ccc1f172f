/*
 * A GameException2 subclass with a no-argument constructor and a message-taking constructor.
 */
package unnamed;

public final class RenderException extends GameException2 {
   public RenderException() {
   }

   public RenderException(String message) {
      super(message);
   }
}
