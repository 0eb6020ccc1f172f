/*
 * A Task that, when run, calls Config.open with a key derived from the caller's key, the name
 * given at construction and a new ForwardingHandler.
 */
package unnamed;

final class CommandTask implements Task
{

  private String        name;

  private MapScreen2 target;

  private static final long seed = HashNode.create(7291820330018704382L, 1073551722527761658L, null).getScore(74576265861866L);

  public CommandTask(short keyHigh, char keyMid, int keyLow, MapScreen2 target, String name)
  {
    // keyHigh fills the top 16 bits, keyMid the next 16 and keyLow the low 32 bits before the XOR
    // with seed.
    long k = ((long) keyHigh << 48 | (long) keyMid << 48 >>> 16 | (long) keyLow << 32 >>> 32) ^ seed;
    this.target = target;
    this.name = name;
  }

  public final void execute(final Object[] args)
  {
    // The caller's key is XORed with a fixed constant, so Config.open receives a derived key, not
    // the one passed in.
    final long l_5ce0f50949 = ((Long) args[0]).longValue() ^ 0x5ce0f50949e6L;
    final String name = this.name;
    final MapScreen2 target = this.target;

    final ForwardingHandler printer  = new ForwardingHandler();

    Config.open(new Object[] {new Long(l_5ce0f50949), name, printer});
  }
}
