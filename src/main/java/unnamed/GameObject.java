/*
 * Base type for board objects, holding tile coordinates, flags and speed, plus a shared tileSize
 * read from ScreenMetrics.scale when the class loads. update and draw are empty hooks whose args
 * carry a Long seed first and, for draw, a Graphics second.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class GameObject {
    public int tileX;
    public int tileY;
    public static int tileSize;
    public byte flags;
    public short speed;
    private static final long KEY = HashNode.create(3522199874819472052L, 955187064726414836L, null).getScore(174765608812751L);

    static {
		long seed = KEY ^ 0x433e307bdcabL;
		// This is assigned once at class initialization, so later changes to ScreenMetrics.scale
		// are not picked up.
		tileSize = ScreenMetrics.scale;
	}

    public GameObject() {
        long seed = KEY ^ 0x682c505bd1a5L;
		flags = (byte) 0;
        this.speed = 0;
    }

	public void update(Object[] args) { long seed = (Long) args[0]; }
	
    public void draw(Object[] args) { long seed = (Long) args[0]; Graphics g = (Graphics) args[1]; }

}
