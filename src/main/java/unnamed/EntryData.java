/*
 * Mutable data record for one entry: index, display texts, icon name and child entries.
 */
package unnamed;

import java.util.Vector;

public final class EntryData {
    public int index;
    public String title;
    public String icon;
    public String description;
    public String label;
    public Vector children;
    public String subtitle;
}
