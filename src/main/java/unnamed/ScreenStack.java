package unnamed;

// The screen on display: current() gives it, refresh() has it painted again.
public final class ScreenStack {
    private static ScreenStack instance;

    public static ScreenStack current(Object[] args) {
        if (instance == null) {
            instance = new ScreenStack();
        }
        return instance;
    }

    public final void refresh(Object[] args) {
        Config.refresh(new Object[]{args[0]});
    }
}
