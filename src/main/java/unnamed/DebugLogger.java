/*
 * A Task that writes its id, its level and the text currently held in Config.panel.state3 through
 * the RecordStoreLogger instance, and then calls Config.dismiss.
 */
package unnamed;

import java.io.PrintStream;

final class DebugLogger
  implements Task
{
  private final int id;
  private final byte level;

  DebugLogger(int id, byte level)
  {
    this.id = id;
    this.level = level;
  }

  public final void execute(Object[] args)
  {
    long longValue = (long)args[0];
    long writeKey = longValue ^ 0xab5607e4643L;
    long loggerKey = longValue ^ 0x66d0aaa517cfL;
    long refreshKey = longValue ^ 0x654cdac491cL;
    PrintStream out = System.out;
    new StringBuffer(String.valueOf(this.id)).append("-").append(this.level).append("-").append(Config.panel.state3.text);
    // The arguments go in the order id, key, level, text, so here the key is second rather than
    // first as in the other calls.
    RecordStoreLogger.getInstance(new Object[] { new Long(loggerKey) }).writeIntByteString(new Object[] { new Integer(this.id), new Long(writeKey), new Integer(this.level), Config.panel.state3.text });
    Config.dismiss(new Object[] { new Long(refreshKey) });
  }
}
