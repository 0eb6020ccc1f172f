/*
 * Task that, when BoardView.menuMessage is set, dispatches that Actor3's index and this item's id
 * through Controller. If the packet's alpha is 4, it first refreshes the game with the item id and
 * makes that actor the highlighted selection with a newly fetched opacity. Each Long it passes is
 * an XOR variant of execute's first argument.
 */
package unnamed;

final class SessionAttachAction implements Task {
	private Game controller;

	private final Packet packet;

	private final Item2 item;

	private static final long seed = HashNode.create(3272587537468124671L, 4275160444482309507L, (Object[]) null).getScore(259007264979209L);

	SessionAttachAction(final Game controller, final Packet packet, final long seed2, final Item2 item) {
		final long seed3 = SessionAttachAction.seed ^ seed2;
		this.controller = controller;
		this.packet = packet;
		this.item = item;
	}

	@Override
	public final void execute(final Object[] args) {
		final long seed = (long) args[0];
		final long seed2 = 0x5614b827be86L ^ seed;
		final long seed3 = 0x255ddf7fe150L ^ seed;
		final long seed4 = 0x7a4aee5aba54L ^ seed;
		final long seed5 = 0x758075ef74aL ^ seed;
		try {
			// Returning here keeps the later read of menuMessage's index from failing on null.
			if (BoardView.menuMessage == null) {
				return;
			}
			if (this.packet.alpha == 4) {
				Game.refresh(
					new Object[] { 
						this.controller, new Long(seed4), new Integer(4),
						new Integer(this.item.id)
					});
				this.controller.selectedActor = (Actor3) BoardView.menuMessage;
				this.controller.selectedActor.highlighted = true;
				this.controller.selectedActor.opacity = Config.getOpacity(new Object[] { new Long(seed3) });
			}
		} catch (Failure ex) {
			throw rethrow(ex);
		}
		// This dispatch runs whether or not alpha was 4.
		Controller.getInstance(
			new Object[] { new Long(seed2) }).dispatch(new Object[] { 
				new Integer(Game.gameMode), new Integer
				(((Actor3) BoardView.menuMessage).index),
				new Long(seed5), new Integer(this.item.id)
			});
	}

	private static Failure rethrow(final Failure failure) {
		return failure;
	}
}
