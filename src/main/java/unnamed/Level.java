package unnamed;

// The levels: the code of each (1 and 2 mark the levels listed first and last).
public final class Level {
    public static int[] codes = new int[0];
}
