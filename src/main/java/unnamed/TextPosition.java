package unnamed;

// Where a line of text is drawn: its point and its anchor (0 left, 1 right, 2 centre).
public final class TextPosition {
    public int x;
    public int y;
    public int anchor;
}
