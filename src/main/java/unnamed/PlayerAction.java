/*
 * A Task that sends 0 through the RecordStoreLogger singleton's sendIntW2 and then calls
 * Config.dismiss. Each call gets its own key derived from the caller's key.
 */
package unnamed;

final class PlayerAction implements Task
{

  public final void execute(final Object[] args)
  {
    final long key = ((Long) args[0]).longValue();

    final long l_51aa75626c = key^0x51aa75626ce0L;
    final long l_66d0aaa517 = key^0x66d0aaa517cfL;
    final long l_6099db4843 = key^0x6099db4843f3L;

    RecordStoreLogger.getInstance(new Object[] {new Long(l_66d0aaa517)}).sendIntW2(new Object[] {new Long(l_51aa75626c), new Integer(0)});
    Config.dismiss(new Object[] {new Long(l_6099db4843)});
  }
}
