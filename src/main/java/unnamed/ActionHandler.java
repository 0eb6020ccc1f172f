/*
 * A Task holding a kind, a code and a message; when executed it hands the message to Config.send
 * together with a ForwardTask that wraps this handler, so the forwarded task can refer back to it.
 */
package unnamed;

final class ActionHandler
  implements Task
{
  private String message;
  byte kind;
  short code;
  private static final long keySeed = HashNode.create(5935943515078074228L, 592545691850705968L, null).getScore(190848186925583L);

  public ActionHandler(byte kind, short code, char keyHigh, String message, int keyMiddle, char keyLow)
  {
    long key = ((long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48) ^ keySeed;
    this.kind = kind;
    this.code = code;
    this.message = message;
  }

  public final void execute(Object[] args)
  {
    // args[0] must be a Long; XORing it with two fixed constants gives one key for the ForwardTask
    // and another for the send call.
    long longValue = (long)args[0];
    long taskKey = longValue ^ 0x3dae311b4852L;
    long promptKey = longValue ^ 0x6d4251f8ff6fL;
    String str = this.message;
    ForwardTask forwardTask = new ForwardTask(this, taskKey);
    Config.send(new Object[] { str, forwardTask, new Long(promptKey) });
  }
}
