package unnamed;

// Loads the map while the loading screen (GameScreen4) shows; what it loads goes to Config.entries, counted in Config.count.
public final class Loader {
    private static Loader instance;
    // the map is being loaded
    public boolean loading;

    // (key)
    public static Loader getInstance(Object[] args) {
        if (instance == null) {
            instance = new Loader();
        }
        return instance;
    }

    // (key): loading starts over: the loading screen is shown
    public static void start(Object[] args) {
        GameScreen4.getInstance(new Object[] {args[0]}).enterFullScreen(new Object[] {args[0]});
    }

    // (key): the map is loaded anew
    public void load(Object[] args) {
        loading = true;
        Config.count = Config.entries.size();
    }
}
