/*
 * Wraps a Throwable that marks a failed future; the shared instance skips stack-trace capture.
 */
package o;

final class LanguageData
{
  static final LanguageData ActivityViewModelLazyKt = new LanguageData(new Throwable("Failure occurred while trying to finish a future.")
  {
    @Override
    public final Throwable fillInStackTrace()
    {
      synchronized (this) {}
      return this;
    }
  });
  final Throwable IconCompatParcelizer;
  
  LanguageData(Throwable throwable)
  {
    // getClass() makes a null argument fail here with a NullPointerException.
    throwable.getClass();
    IconCompatParcelizer = throwable;
  }
}
