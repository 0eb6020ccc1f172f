package unnamed;

/**
 * Single-method command contract whose arguments travel as an untyped Object array.
 */
public interface Command2 {
	void execute(final Object[] args);
}
