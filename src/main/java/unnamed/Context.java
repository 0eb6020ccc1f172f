package unnamed;

import java.util.Vector;

// A stored non-player character: where it stands and the cells it covers.
public final class Context {
    public short id;
    public String name;
    public short originX;
    public short originY;
    public byte kind;
    public byte flags;
    public int value;
    public short tileIndex;
    public byte count;
    public Vector cells;
    public short iconId;
}
