package unnamed;

// A selection among numbered values: the values, and the index chosen.
public final class Selection {
    public int[] values = new int[0];
    public int index;

    // (key, selection)
    public static int[] indices(Object[] args) {
        return ((Selection) args[1]).values;
    }

    // (selection, key)
    public static int lookupIndex(Object[] args) {
        return ((Selection) args[0]).index;
    }
    // the action of the menu item that toggles an option, and whether that option is on (GameSession.buildMenu)
    public static Task action;
    public static boolean enabled;
}
