package unnamed;

/** Unchecked: caught around code that declares nothing. */
public class CheckedStateException extends RuntimeException {
}
