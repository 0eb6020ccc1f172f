package unnamed;

// A tile of PuzzleScene that slides from where it is (current, currentY) to its target, showing a value.
final class SlidingTile {
    int current;
    int currentY;
    int target;
    int targetY;
    int value;
    int index;
    int cellIndex;
    boolean moving;
    boolean done;

    SlidingTile(int x, int y, long key, int targetX, int targetY, int value, int index, int cellIndex, boolean moving) {
        this.current = x;
        this.currentY = y;
        this.target = targetX;
        this.targetY = targetY;
        this.value = value;
        this.index = index;
        this.cellIndex = cellIndex;
        this.moving = moving;
    }
}
