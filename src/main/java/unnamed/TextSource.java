/*
 * Declares one method that builds a description from an argument array.
 */
package unnamed;

public interface TextSource {
	String describe(Object[] args);
}
