package unnamed;

// An area that panels of the screen stand on: where its top edge is.
public final class PanelArea {
    public int top;
    public int width;
}
