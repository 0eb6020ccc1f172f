/*
 * Task that draws one frame, taken from Images.frameIds at the index given at construction, unless
 * GameMidlet.settings.mode is 2. The first argument is XORed with a constant and passed to
 * Images.draw as the leading Long.
 */
package unnamed;

import vn.lapro.GameMidlet;

final class ImageDrawAction implements Task {
	private Images images;

	private final int index;

	private static final long seed = HashNode.create(8626317124217452586L, 661279241285915362L, (Object[]) null).getScore(67679497775714L);

	ImageDrawAction(final long seed2, final Images images, final int index) {
		final long seed3 = ImageDrawAction.seed ^ seed2;
		this.images = images;
		this.index = index;
	}

	@Override
	public final void execute(final Object[] args) {
		final long n = 0x2b6d0c82fa8L ^ (long)args[0];
		try {
			if (GameMidlet.settings.mode != 2) {
				Images.draw(new Object[] { new Long(n), new Integer(Images.frameIds[this.index]) });
			}
		} catch (Failure f) {
			throw rethrow(f);
		}
	}

	private static Failure rethrow(final Failure failure) {
		return failure;
	}
}
