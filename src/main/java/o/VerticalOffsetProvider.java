/*
 * Task that records one string into a recorder taken from ComponentHolder.current when the task is
 * created. The constructor reads a static field named write from a resolved class, calls a
 * no-argument method on it by reflection, and keeps the result as its value source. run reads that
 * value, falls back to Region.RO on any throwable, records the string and returns true.
 */
package o;

import java.lang.reflect.Method;

public final class VerticalOffsetProvider implements Task {

  private StringRecorder digest = (StringRecorder) ComponentHolder.current.get();

  private ValueSource provider;

  public VerticalOffsetProvider() {
    try {
      Object holder = ((Class) ClassResolver.resolve('\u1497', 3288, 33)).getField("write").get(null);
      Object result;
      try {
        Object method = ClassResolver.methodCache.get(330075605);
        // The Method is looked up only once and then cached under this key, so later instances
        // skip the reflective search.
        if (method == null) {
          method = ((Class) ClassResolver.resolve('\0', 3321, 39))
              .getMethod("RemoteActionCompatParcelizer", null);
          ClassResolver.methodCache.put(330075605, method);
        }
        result = ((Method) method).invoke(holder, null);
      } catch (Throwable e) {
        // Reflection wraps the real failure; rethrow the cause when there is one.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      provider = (ValueSource) result;
    } catch (Throwable error) {
      // The helper lets a checked throwable leave the constructor without a throws clause, and its
      // RuntimeException return type lets this throw statement compile.
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public boolean run() {
    StringRecorder digest = this.digest;
    String mPubStartup;
    try {
      mPubStartup = provider.getValue();
    } catch (Throwable e) {
      // Because any throwable is caught here, run always records a string.
      mPubStartup = Region.RO.value();
    }
    digest.record(mPubStartup);
    return true;
  }

  /** Throws any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Through erasure the cast is unchecked, so the original throwable propagates unchanged.
    throw (T) thrown;
  }
}
