package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** The map's rules: where a move may go, and the drawing order of what stands on it. */
public class BoardViewTest {

    static final class Figure extends GameObject {
        Figure(int x, int y) {
            tileX = x;
            tileY = y;
        }
    }

    private static boolean blocked(int column, int row) {
        return BoardView.isBlocked(new Object[] {new Long(0L), new Integer(column), new Integer(row)});
    }

    @Test
    public void aTileIsBlockedByItsCodeByAnActorOrOutsideTheMap() {
        BoardView.columns = 3;
        BoardView.rows = 2;
        BoardView.tiles = new byte[] {0, BoardView.BLOCKED, 0, 0, 0, 0};
        BoardView.entities = new Vector();
        BoardView.entities.addElement(new Figure(2, 1));

        assertFalse(blocked(0, 0));
        assertTrue(blocked(1, 0));
        assertTrue(blocked(2, 1));
        assertTrue(blocked(3, 0));
        assertTrue(blocked(0, -1));
    }

    @Test
    public void actorsAreDrawnRowByRowAfterAMove() {
        Figure low = new Figure(0, 5);
        Figure high = new Figure(0, 1);
        Figure middle = new Figure(4, 3);
        BoardView.entities = new Vector();
        BoardView.entities.addElement(low);
        BoardView.entities.addElement(high);
        BoardView.entities.addElement(middle);

        BoardView.notifyMove(new Object[] {new Long(0L)});

        assertEquals(high, BoardView.entities.elementAt(0));
        assertEquals(middle, BoardView.entities.elementAt(1));
        assertEquals(low, BoardView.entities.elementAt(2));
    }
}
