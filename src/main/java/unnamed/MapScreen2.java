package unnamed;

// The map screen's shared state: the text it has waiting to be sent (RecordStoreLogger).
public final class MapScreen2 {
    public static String pendingText;
    // the text collected so far
    public static String text;
    // starts the collected text anew
    public static void resetText(Object[] args) {
        text = "";
    }
    // the map screen while it is shown (Scene and BaseScreen compare the current screen with it)
    public static MapScreen2 instance;
    public SpriteSheet defaultMap;
    public static MapScreen2 getInstance(Object[] args) {
        long key = ((Long) args[0]).longValue();
        if (instance == null) {
            instance = new MapScreen2();
        }
        return instance;
    }
    // where the map's camera is, and the offset of the map on the screen
    public static int cameraX;
    public static int cameraY;
    public int offsetX;
    public int offsetY;
    // the place of the map the scripted scene points at
    public byte selected;
    // where the map is, and where it is moving to (ResetTask2 puts it there at once)
    public int position;
    public int target;
    public static int mode;
    public static boolean changed;
}
