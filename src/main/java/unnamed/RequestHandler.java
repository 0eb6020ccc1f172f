/*
 * Dispatches the actor's index through Controller while keeping the ItemDetails screen on the same
 * map layer. It reads the layer for the pending map before the dispatch and sets that same layer
 * back afterwards. All helper calls receive values made by XORing the seed in params[0] with fixed
 * constants.
 */
package unnamed;

final class RequestHandler implements Task {
    private final Actor3 actor;

    RequestHandler(Actor3 actor) {
        this.actor = actor;
    }

    public final void execute(Object[] params) {
        long seed = (Long)params[0];
        long seed1 = seed ^ 0x26d08f017f52L;
        long seed2 = seed ^ 0x6dc4e82b0327L;
        long seed3 = seed ^ 0x3713b0dd781cL;
        long seed4 = seed ^ 0x21cca10461aaL;
        long seed5 = seed ^ 0x6096a8e333c5L;

        ItemDetails playingScreen = ItemDetails.getInstance(new Object[]{new Long(seed5)});
        int pendingMap = ItemDetails.getInstance(new Object[]{new Long(seed5)}).pendingMap;
        // Captured before the dispatch so it can be put back at the end, whatever the dispatch
        // does to the screen.
        MapLayer mapLayer = playingScreen.getLayer(new Object[]{new Long(seed4), new Integer(pendingMap)});
        Controller dispatcher = Controller.getInstance(new Object[]{new Long(seed1)});
        int castleIndex = this.actor.index;
        // The index goes out with a false flag and its own derived seed.
        dispatcher.dispatch(new Object[]{new Integer(castleIndex), new Boolean(false), new Long(seed2)});
        ItemDetails screen = ItemDetails.getInstance(new Object[]{new Long(seed5)});
        // Puts the layer captured before the dispatch back on the screen.
        screen.setLayer(new Object[]{mapLayer, new Long(seed3)});
    }
}
