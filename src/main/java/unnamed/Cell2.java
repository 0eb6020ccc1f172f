package unnamed;

// A moving particle drawn over the map (weather, sparks of a scripted event): where it is, how it moves and how long it lives.
public final class Cell2 {
    public int posX;
    public int posY;
    public int x;
    public int y;
    public int speed;
    public int span;
    public int frame;
    public byte tick;
    public int animFrame;
    public int step;
    public int angle;
    public int heading;
    public byte direction;
    public int age;
    public short amount;
    public short targetX;
    public short targetY;
    public short lifetime;

    public Cell2(int posX, long key, int posY) {
        this.posX = posX;
        this.posY = posY;
        this.x = posX;
        this.y = posY;
    }
    public int turnRate;
    public int speedX;
    public int speedY;
}
