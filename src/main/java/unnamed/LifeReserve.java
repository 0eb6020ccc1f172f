package unnamed;

// The lives the player keeps in reserve, used when the play screen's own run out.
public final class LifeReserve {
    public static int count;
}
