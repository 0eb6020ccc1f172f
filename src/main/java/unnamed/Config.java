package unnamed;

/** The program's globals. */
public final class Config {
    public static GameCanvas canvas;
}
