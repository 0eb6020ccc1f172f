package unnamed;

// The session: the screen shown while it runs (BaseScreen draws its rings behind that screen).
public final class Session2 {
    public static BaseScreen instance;
}
