/*
 * Deferred send: execute fetches the RecordStoreLogger instance and writes this task's id and
 * code, the session owner's current selected value, and one byte of the data array.
 */
package unnamed;

final class ByteSendTask implements Task
{
	private PageOptionsTask session;
	private final int id;
	private final byte code;
	private final byte[] data;
	private final int index;

	private static final long KEY = HashNode.create(213180669226813385L, 2676861617292137248L, null).getScore(124534527220829L);

	ByteSendTask(long j, PageOptionsTask session, int id, byte code, byte[] data, int index)
	{
		j ^= KEY;
		this.session = session;
		this.id = id;
		this.code = code;
		this.data = data;
		this.index = index;
	}

	public final void execute(Object[] args)
	{
		long key = ((Long) args[0]).longValue();

		RecordStoreLogger sender = RecordStoreLogger.getInstance(new Object[]{new Long(key ^ 0x66d0aaa517cfL)});
		int p = id;
		byte d = code;
		int ownerId = session.owner.selected;
		// The byte is read when execute runs, so any change to data after construction is what
		// gets sent.
		byte m = data[index];
		sender.writeIntByteShortByte(new Object[]{new Integer(p), new Integer(d), new Integer(ownerId), new Integer(m), new Long(key ^ 0x698268f90c25L)});
	}
}
