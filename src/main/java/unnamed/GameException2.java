package unnamed;

/** Unchecked base of RenderException, which is thrown and caught as a Throwable and an Exception. */
public class GameException2 extends RuntimeException {
    public GameException2() {
    }

    public GameException2(String message) {
        super(message);
    }
}
