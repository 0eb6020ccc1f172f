/*
 * Runs as a task that passes the stored level to the shared RecordStoreLogger through
 * sendIntValueU and then calls Config.dismiss. Each call gets its own long, made by XOR from
 * args[0].
 */
package unnamed;

final class ActionTask3 implements Task {

	private final int level;

	ActionTask3(int key) {
		level = key;
	}

	public final void execute(Object[] args) {
		long key = ((Long) args[0]).longValue();
		long postKey = key ^ 0x3d8dab8f7725L;
		long dispatcherKey = key ^ 0x26d08f017f52L;
		long refreshKey = key ^ 0x6099db4843f3L;
		RecordStoreLogger s = RecordStoreLogger.getInstance(new Object[]{new Long(dispatcherKey)});
		int value = level;
		Object[] arguments = new Object[3];
		arguments[2] = new Integer(value);
		arguments[1] = new Long(postKey);
		arguments[0] = new Integer(1);
		s.sendIntValueU(arguments);
		Config.dismiss(new Object[]{new Long(refreshKey)});
	}

}
