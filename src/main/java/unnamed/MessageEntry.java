package unnamed;

// A message marker read from the stored parts data: where it is drawn and its text tag.
public final class MessageEntry {
    public boolean flipped;
    public short originX;
    public short frameIndex;
    public byte flagByte1;
    public byte flagByte2;
    public String tag;
    public int offsetX;
    public int offsetY;
}
