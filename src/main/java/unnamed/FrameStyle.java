package unnamed;

// The look of a frame drawn around a panel: the size of its corner cells, the offsets and widths of its edge cells, and its colours.
public final class FrameStyle {
    public int glyphWidth;
    public int glyphHeight;
    public int[] offsets = new int[0];
    public int[] advances = new int[0];
    public int borderColor;
    public int[] fillColors = new int[0];
    public int[] shadeColors = new int[0];
}
