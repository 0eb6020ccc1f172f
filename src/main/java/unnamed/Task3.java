/*
 * Base for tick- and event-driven tasks. A new task is inactive with priority -1, and register and
 * unregister add it to or remove it from the shared Config.tasks Vector.
 */
package unnamed;

public abstract class Task3 {
	public boolean active;
	public short priority;

	public Task3() {
		active = false;
		priority = -1;
	}

	public abstract void onTick(Object[] argument);

	public abstract void onEvent(Object[] argument);

	public final void register(Object[] argument) {
		long key = ((Long) argument[0]).longValue();
		key ^= Task3.key;
		Config.tasks.addElement(this);
	}

	public void unregister(Object[] argument) {
		long key = ((Long) argument[0]).longValue();
		Config.tasks.removeElement(this);
	}

	private static final long key = HashNode.create(3136552853829125249L, 4852138507954905048L, null).getScore(50882251082560L);
}
