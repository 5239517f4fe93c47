package o;

/**
 * Shared runnable that does nothing; the private constructor leaves INSTANCE as the only instance.
 */
public final class NoOpRunnable
  implements Runnable
{
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();
  
  @Override
  public final void run() {}
  
  private NoOpRunnable() {}
}
