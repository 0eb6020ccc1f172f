/*
 * Plain mutable holder of option values, read and written directly through public fields, with no
 * logic.
 */
package unnamed;

public final class Options {

    public byte mode;
    public byte level;
    public byte flags;
    public boolean verbose;
    public boolean strict;
    public int retries;
    public String name;
    public boolean optionEnabled;
    public short iconStyle;
    public boolean hideNumbers;
}
