package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LanguageInfo
{
  // Retries the compare-and-set until it succeeds or the field no longer holds the expected value.
  public static boolean ActivityViewModelLazyKt(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update)
  {
    for (;;)
    {
      boolean bool = updater.compareAndSet(target, expected, update);
      if (bool)
      {
        return true;
      }
      if (updater.get(target) != expected)
      {
        return false;
      }
    }
  }
}
