package unnamed;

// The screen that opens over the map (the player's board); while it is shown the map's actors draw nothing of their own.
public final class GameBoardScreen extends BaseScreen {

    private static GameBoardScreen instance;

    // whether the screen is open over the map
    public boolean open;

    public static GameBoardScreen getInstance(Object[] args) {
        if (instance == null) {
            instance = new GameBoardScreen();
        }
        return instance;
    }

    // closes the screen: the map is shown again
    public static void dismiss(Object[] args) {
        if (instance != null) {
            instance.open = false;
        }
    }
}
