/*
 * Declares four operations on argument arrays: clearing, locating an index, dispatching and
 * counting.
 */
package unnamed;

public interface Stateful {
	void clearAll(Object[] args);

	int indexOf(Object[] args);

	void dispatch(Object[] args);

	int countItems(Object[] args);
}
