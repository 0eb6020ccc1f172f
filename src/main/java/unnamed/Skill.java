package unnamed;

// A skill read from the stored parts data: its name, values, parameter table and limits.
public final class Skill {
    // width of each row of the parameter table
    public static final int TABLE_WIDTH = 16;

    public byte id;
    public String name;
    public String description;
    public int[] values = new int[2];
    public short startIndex;
    public short endIndex;
    public short[] params = new short[3];
    public byte count;
    public byte[][] table = new byte[3][TABLE_WIDTH];
    public byte kind;
    public short minValue;
    public short maxValue;
    public short delay;
}
