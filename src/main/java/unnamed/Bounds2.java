/*
 * Holds a rectangle's start point and size, all set by the constructor. The constructor never
 * assigns depth, so it stays zero until set elsewhere.
 */
package unnamed;

public final class Bounds2 {

	public int startX;
	public int startY;
	public int width;
	public int height;
	public int depth;
	public Bounds2(int startX, int startY, int width, long key, int height) {
		key ^= seed;
		this.startX = startX;
		this.startY = startY;
		this.width = width;
		this.height = height;
	}

	private static final long seed = HashNode.create(8481080142671344374L, 6512626578198418799L, null).getScore(
			260835836515103L);
}
