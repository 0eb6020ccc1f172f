package unnamed;

// The scale of the map drawing: its tile size, and the frame of the flag shown (-1 none).
public final class Scale {
    public static int tileSize;
    public static int flagIndex = -1;
}
