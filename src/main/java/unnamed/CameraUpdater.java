/*
 * A task that moves the game cursor to the grid cell under a HudPanel and then refreshes the game
 * with the current state and a seed derived from its argument.
 */
package unnamed;

final class CameraUpdater
implements Task {
    private Game owner;
    private final HudPanel source;
    private static final long KEY = HashNode.create(6247686398485422685L, 4345125313109743421L, null).getScore(27716544348445L);

 CameraUpdater(Game game, int keyHigh, byte keyMid, HudPanel panel, int keyLow) {
		long seed = ((long) keyHigh << 32 | (long) keyMid << 56 >>> 32 | (long) keyLow << 40 >>> 40) ^ KEY;
        owner = game;
        this.source = panel;
    }

	public final void execute(Object[] args) {
		long seed = ((Long) args[0]).longValue() ^ 0x7a4aee5aba54L;
        // Dividing by BoardView.cellSize turns a position into a cell index, truncating; tileX 50
        // with cellSize 16 gives 3.
        Game.cursor.posX = source.tileX / BoardView.cellSize;
		Game.cursor.posY = source.tileY / BoardView.cellSize;
        Game.refresh(new Object[]{owner, new Long(seed), new Integer(1), new Integer(Game.currentState)});
    }
}
