package unnamed;

// The base of the screens drawn in the display's frame (GameScreen2): a screen whose commands reach it through updateCell.
public abstract class Display2 extends BaseScreen {
}
