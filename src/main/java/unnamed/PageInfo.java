/*
 * Holds a page's title and its row and column counts.
 */
package unnamed;

public final class PageInfo {
    public String title;
    public int rowCount;
    public int colCount;
}
