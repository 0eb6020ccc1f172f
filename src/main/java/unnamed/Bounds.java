/*
 * Plain holder for an origin, an extent, an index and a count.
 */
package unnamed;

public final class Bounds
{
    public int originX;
    public int originY;
    public int extentX;
	public int extentY;
    public int index;
    public int count;
}
