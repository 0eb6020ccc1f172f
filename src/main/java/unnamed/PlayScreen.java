package unnamed;

// The play screen: the screen itself while it is made, and the extra lives and bonuses the player has left.
public final class PlayScreen extends BaseScreen {
    public static PlayScreen instance;
    public static int livesLeft;
    public static int bonusLeft;

    // (key, graphics): draws the screen into the back buffer behind the rings
    public void drawBackBuffer(Object[] args) {
        paint(new Object[] {args[0], args[1]});
    }
}
