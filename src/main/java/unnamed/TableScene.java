package unnamed;

import java.util.Vector;

// The card table: the cards in the player's hand (placedTables), the cards being played (movingTables, playedCodes) and whose turn it is (zoomLevel).
public final class TableScene extends GameScreen3 {
    private static TableScene instance;
    // the panel of commands shown to the player whose turn it is, and the one shown when nothing can be played
    public Renderable currentPanel;
    public Renderable emptyPanel;
    // the player's cards (ObfuscatedTable), and the cards on their way to the middle of the table
    public Vector placedTables = new Vector();
    public Vector movingTables = new Vector();
    // the codes of the cards played last and their kind (ByteTables.classify), -1 for none
    public byte[] playedCodes = new byte[0];
    public int playedKind = -1;
    // the id of the player whose turn it is
    public int zoomLevel;
    public boolean active;
    public boolean animating;
    public boolean waiting;
    public boolean visible = true;
    public int cellWidth = 12;
    public int counter;
    public int tableCount;
    public int tableKind;
    // the last update of a player's values: player id, kind, value, other value
    public static int[] lastUpdate = new int[4];

    public static TableScene getInstance(Object[] args) {
        if (instance == null) {
            instance = new TableScene();
        }
        return instance;
    }

    // args: key; a new round: no card is played or moving
    public static void resetTable(Object[] args) {
        TableScene scene = getInstance(new Object[]{args[0]});
        scene.movingTables = new Vector();
        scene.playedCodes = new byte[0];
        scene.playedKind = -1;
        scene.animating = false;
    }

    // args: key, player id, kind, value, other value
    public static void handleUpdate(Object[] args) {
        for (int i = 0; i < 4; i++) {
            lastUpdate[i] = ((Integer) args[i + 1]).intValue();
        }
        needsRepaint = true;
    }

    // args: count, key, kind, the player's cards; a new deal
    public final void setTables(Object[] args) {
        this.tableCount = ((Integer) args[0]).intValue();
        this.tableKind = ((Integer) args[2]).intValue();
        this.placedTables = (Vector) args[3];
        this.movingTables = new Vector();
        this.playedCodes = new byte[0];
        this.playedKind = -1;
        this.counter = 0;
        this.active = true;
    }

    // args: key, player id, codes; the cards that player played lie in the middle of the table
    public final void applyCodes(Object[] args) {
        byte[] codes = (byte[]) args[2];
        this.playedCodes = codes;
        this.playedKind = ByteTables.classify(new Object[]{codes, args[0]});
        this.movingTables = new Vector();
        long key = ((Long) args[0]).longValue();
        for (int i = 0; i < codes.length; i++) {
            ObfuscatedTable card = new ObfuscatedTable(key, codes[i]);
            card.minX = i * this.cellWidth;
            this.movingTables.addElement(card);
        }
        needsRepaint = true;
    }

    // args: key; the player's cards chosen to be played
    public final ObfuscatedTable[] getEntries(Object[] args) {
        Vector chosen = new Vector();
        for (int i = 0; i < this.placedTables.size(); i++) {
            ObfuscatedTable card = (ObfuscatedTable) this.placedTables.elementAt(i);
            if (card.active) {
                chosen.addElement(card);
            }
        }
        ObfuscatedTable[] entries = new ObfuscatedTable[chosen.size()];
        chosen.copyInto(entries);
        return entries;
    }

    // args: visible, key
    public final void setVisible(Object[] args) {
        this.visible = ((Boolean) args[0]).booleanValue();
    }
}
