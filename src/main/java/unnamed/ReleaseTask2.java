/*
 * Deferred task that releases the Scene given at construction, passing Scene.release a seed
 * derived from the execution argument.
 */
package unnamed;

final class ReleaseTask2 implements Task {
	private Scene target;
	private static final long key = HashNode.create(67143871081055847L, 1229647851773404306L, null).getScore(7381551513667L);

	ReleaseTask2(Scene target, long seed) {
		seed ^= key;
		this.target = target;
	}

	public final void execute(Object[] args) {
		long seed = ((Long) args[0]).longValue() ^ 0x3A0AADB048F1L;
		Scene.release(new Object[]{target, new Long(seed)});
	}
}
