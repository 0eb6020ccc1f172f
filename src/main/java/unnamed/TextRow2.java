package unnamed;

// A row of a text list page: its icon, its label and the text under it, with the text's width in pixels.
public final class TextRow2 {
    public short iconId;
    public String label;
    public String text;
    public int textWidth;
}
