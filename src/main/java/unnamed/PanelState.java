package unnamed;

// The state of the player's panel: the panel shown (null when none) and its repaint (Reporter, LongTask, ForwardingHandler).
public final class PanelState {
    public static PanelArea playerPanel;

    // (key): the panel is painted again
    public static void refresh(Object[] args) {
        Config.refresh(args);
    }
}
