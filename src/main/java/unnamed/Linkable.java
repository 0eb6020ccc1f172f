/*
 * Declares a chainable node with coordinates, a score and a compatibility test.
 */
package unnamed;

public interface Linkable {
	void attach(Linkable next);

	int[] getCoords();

	void setScore(long score);

	long getScore(long key);

	boolean accepts(Linkable other);
}
