package unnamed;

// The panel of details of the world shown (Config.detailPanel): bound to the world (Images) whose details it shows.
public final class DetailPanel {
    public Images source;

    // (key, world)
    public final void bind(Object[] args) {
        this.source = (Images) args[1];
        Config.refresh(new Object[] {args[0]});
    }
}
