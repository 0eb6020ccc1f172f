package unnamed;

// The dialog that shows the result of a recipe: select() picks the recipe (by id) it shows.
public final class ResultDialog {
    private static ResultDialog instance;
    public int selectedId = -1;

    public static ResultDialog getInstance(Object[] args) {
        if (instance == null) {
            instance = new ResultDialog();
        }
        return instance;
    }

    // args: key, recipe id
    public final void select(Object[] args) {
        this.selectedId = ((Integer) args[1]).intValue();
    }
}
