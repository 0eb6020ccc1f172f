package unnamed;

// The store: the item open in it (null when none).
public final class Store {
    private static Store instance;
    public Object current;

    // (key)
    public static Store instance(Object[] args) {
        if (instance == null) {
            instance = new Store();
        }
        return instance;
    }
}
