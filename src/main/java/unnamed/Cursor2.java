package unnamed;

// A map object that carries its own frame table (the parent of the other objects).
public final class Cursor2 extends Entity {
    public byte subType;
    public byte blocking;
    public short[] frameIds;
    public byte[] offsetsX;
    public byte[] offsetsY;
    public byte speed;
    // (graphics, x, key, y, anchor): draws every part of the object at its offset from (x, y)
    public final void draw(Object[] args) {
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[0];
        int x = ((Integer) args[1]).intValue();
        Long key = (Long) args[2];
        int y = ((Integer) args[3]).intValue();
        Integer anchor = (Integer) args[4];
        for (int k = 0; k < frameIds.length; k++) {
            SpriteFrame3 part = GameSaveManager.tileFrames[frameIds[k]];
            if (part != null) {
                part.render(new Object[] {g, key, new Integer(x + offsetsX[k] * GameScreen5.scale),
                        new Integer(y + offsetsY[k] * GameScreen5.scale), anchor});
            }
        }
    }
    // the id of the item the sprite stands for
    public int itemId;
    // the width and height of the object's layout
    public int[] size = new int[2];
    public String detail;
}
