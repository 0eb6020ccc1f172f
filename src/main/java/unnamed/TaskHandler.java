/*
 * A Task bound to a Game, an image region, a slot index and an actor. When it runs and the
 * region's alpha is 4, it updates that slot in the game, stores the actor as BoardView.menuMessage
 * and as the game's selected actor, and highlights it with the current opacity. Whatever the
 * alpha, it then dispatches the game mode, the actor's status and the index through the Controller
 * instance.
 */
package unnamed;

final class TaskHandler
  implements Task
{
  private Game owner;
  private final ImageRegion region;
  private final short index;
  private final Actor3 data;
  private static final long keySeed = HashNode.create(3129685146588503268L, 5511230822561684087L, null).getScore(39206910063757L);

  TaskHandler(long seed, Game owner, ImageRegion region, short index, Actor3 data)
  {
    long key = keySeed ^ seed;
    this.owner = owner;
    this.region = region;
    this.index = index;
    this.data = data;
  }

  public final void execute(Object[] args)
  {
    long longValue = (long)args[0];
    long dispatcherKey = longValue ^ 0x5614b827be86L;
    long opacityKey = longValue ^ 0x255ddf7fe150L;
    long slotKey = longValue ^ 0x7a4aee5aba54L;
    long dispatchKey = longValue ^ 0x758075ef74aL;
    try {
      // Only alpha 4 triggers selection; any other value goes straight to the dispatch below.
      if (this.region.alpha == 4) {
        this.owner.updateSlot(new Object[] { new Integer(this.index), new Integer(4), new Long(slotKey) });
        BoardView.menuMessage = this.data;
        this.owner.selectedActor = ((Actor3)BoardView.menuMessage);
        this.owner.selectedActor.highlighted = true;
        this.owner.selectedActor.opacity = Config.getOpacity(new Object[] { new Long(opacityKey) });
      }
    } catch (RenderException $ex) {
      // wrap returns its argument unchanged, so the original RenderException is the one that
      // propagates.
      throw wrap($ex);
    }
    // The dispatch runs after selection, so on the alpha-4 path the actor is already highlighted
    // when the controller sees it.
    Controller.getInstance(new Object[] { new Long(dispatcherKey) }).dispatch(new Object[] { new Integer(Game.gameMode), new Integer(this.data.status), new Long(dispatchKey), new Integer(this.index) });
  }

  private static RenderException wrap(RenderException exception)
  {
    return exception;
  }
}
