package unnamed;

import java.util.Hashtable;
import java.util.Vector;

// The actors the server puts on the world map (as LevelState), each with the figure that stands for it on the map.
public final class ActorList {
    public static Vector actors = new Vector();
    private static final Hashtable figures = new Hashtable();

    // args: key, actor; the actor joins the list (replacing one of the same id) and its figure is put on the map at its position
    public static void add(Object[] args) {
        LevelState actor = (LevelState) args[1];
        LevelState known = find(new Object[] {new Integer(actor.id), args[0]});
        if (known != null) {
            actors.removeElement(known);
        }
        actors.addElement(actor);
        Integer id = new Integer(actor.id);
        ItemQueueView figure = (ItemQueueView) figures.get(id);
        if (figure == null) {
            figure = new ItemQueueView();
            figures.put(id, figure);
            BoardView.entities.addElement(figure);
        }
        figure.setOrigin(new Object[] {new Integer(actor.x), new Integer(actor.y), args[0]});
    }

    // args: id, key; the actor of that id, or null
    public static LevelState find(Object[] args) {
        int id = ((Integer) args[0]).intValue();
        for (int i = 0; i < actors.size(); i++) {
            LevelState actor = (LevelState) actors.elementAt(i);
            if (actor.id == id) {
                return actor;
            }
        }
        return null;
    }

    // args: key, id; the figure on the map of the actor of that id, or null
    public static ItemQueueView findEntity(Object[] args) {
        return (ItemQueueView) figures.get(args[1]);
    }
}
