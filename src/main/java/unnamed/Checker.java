package unnamed;

// A check the player turns on and off from a menu; while it is on, an actor on the map may pass the tiles that block.
public final class Checker {
    private static Checker instance;

    // whether the check is on
    public static boolean enabled;

    // (key)
    public static Checker getInstance(Object[] args) {
        if (instance == null) {
            instance = new Checker();
        }
        return instance;
    }

    // (actor's label, key): whether the actor may pass a tile that blocks
    public static boolean canPass(Object[] args) {
        return enabled;
    }
    // items of this kind are left out of the menus
    public boolean hidden;
}
