package unnamed;

// A grid of item cells (the ids in cells) shown over the world; attach() shows it for a world.
public final class GridMenu {
    private static GridMenu instance;
    public int cellSize = 24;
    public int columns = 4;
    public int rows = 3;
    public int[] cells = new int[0];
    public Images world;

    public static GridMenu getInstance(Object[] args) {
        if (instance == null) {
            instance = new GridMenu();
        }
        return instance;
    }

    // args: world, key
    public final void attach(Object[] args) {
        this.world = (Images) args[0];
    }
}
