package unnamed;

import java.util.Vector;

// The pop-up menu of commands (Renderable) that a screen opens: it holds the commands offered and where the menu stands.
public final class MenuDialog {
    private static MenuDialog instance;
    public Vector items;
    public int position;
    public int selected;
    public boolean visible;

    public static MenuDialog getInstance(Object[] args) {
        if (instance == null) {
            instance = new MenuDialog();
        }
        return instance;
    }

    // (key, commands, position): opens the menu on these commands, the first one selected
    public final void setItems(Object[] args) {
        this.items = (Vector) args[1];
        this.position = ((Integer) args[2]).intValue();
        this.selected = 0;
        this.visible = true;
        Config.refresh(new Object[] {args[0]});
    }
    // cleared when the menu is shown again in place, its selection kept (OptionTask)
    public boolean active;
    public final void refresh(Object[] args) {
        // (key): the menu is painted again as it stands
        Config.refresh(new Object[] {args[0]});
    }
}
