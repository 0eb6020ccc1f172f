package unnamed;

// A point of the map (x, y), e.g. where a player appears or a step of an actor's path.
public final class MapPoint {
    public int x;
    public int y;

    public MapPoint(int x, int y, long key) {
        this.x = x;
        this.y = y;
    }
    // a third coordinate, where a point has one (e.g. the row of a cell, x being the map)
    public int z;
}
