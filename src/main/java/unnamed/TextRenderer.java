/*
 * Contract for text sources; each method takes its arguments packed in an Object array.
 */
package unnamed;

import java.util.Vector;

public interface TextRenderer {
	void update(Object[] args);

	int getCount(Object[] args);

	String[] getLines(Object[] args);

	Vector getEntries(Object[] args);

	String getText(Object[] args);

	String[] getLabels(Object[] args);

	int getSelected(Object[] args);
}
