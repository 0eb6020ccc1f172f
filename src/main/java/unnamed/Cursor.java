package unnamed;

// A point on the map.
public final class Cursor {
    public int posX;
    public int posY;

    public Cursor() {
    }

    public Cursor(int posX, int posY, long key) {
        this.posX = posX;
        this.posY = posY;
    }
    public int posZ;
    public Cursor(int posX, long key, int posY, int posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
}
