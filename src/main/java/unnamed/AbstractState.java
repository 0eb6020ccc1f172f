/*
 * An abstract GameScreen5 whose register call makes the instance the globally active state,
 * Config.activeState.
 */
package unnamed;

public abstract class AbstractState extends GameScreen5
{
  private static final long keySeed = HashNode.create(5066919665212526705L, 3371110044066398979L, null).getScore(249668068093437L);

  public final void register(Object[] args)
  {
    long l = 0L;
    l |= ((Long)args[0]).longValue() << 16;
    l |= ((Integer)args[1]).longValue() << 48 >>> 48;
    l ^= keySeed;
    Config.activeState = this;
  }
}
