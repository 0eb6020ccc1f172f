package unnamed;

// The pop-up that asks the player for a text (Config.popup): whether one is shown.
public final class Popup {
    public static boolean shown;
}
