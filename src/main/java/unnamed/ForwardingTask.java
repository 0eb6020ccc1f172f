/*
 * A Task wrapper whose execute first calls save on the PuzzleCanvas singleton, with a derived key
 * and the int form of mask. Only after that does it run the wrapped task.
 */
package unnamed;

final class ForwardingTask implements Task
{

  ForwardingTask(final Task param)
  {
    this.delegate = param;
  }
  private final Task delegate;
  private final static long mask=0x966aa68e411835d5L ^ 0x45d9411835e7L;

  public final void execute(final Object[] args)
  {
    final long k = ((Long) args[0]).longValue();
    final long l_391b0f50ea = k ^ 0x391b0f50ea0dL;
    // XOR with 0 leaves k unchanged, so the delegate receives exactly the caller's key.
    final long l_delegate = k ^ 0L;

    PuzzleCanvas.getInstance(new Object[] {new Long(k ^ 0xfbe099b4d73L)}).save(new Object[] {new Long(l_391b0f50ea), new Integer((int) mask)});
    delegate.execute(new Object[] {new Long(l_delegate)});
  }
}
