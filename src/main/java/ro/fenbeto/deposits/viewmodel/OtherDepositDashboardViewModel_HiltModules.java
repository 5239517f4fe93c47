/*
 * Supplies the dependency-injection bindings for OtherDepositDashboardViewModel and a KeyModule
 * whose provide() builds a String at runtime. provide() passes a char table and the seed 47521 to
 * decryptLongs. A first pass turns each char into a long through a reflected helper and XORs it
 * with a mask derived from longKey. A second pass narrows each long back to a char. The helpers
 * are cached in ReflectionCache by int key, and the static counters are shared by every call.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.LongCipherState;
import o.ReflectionCache;

public final class OtherDepositDashboardViewModel_HiltModules {
  private OtherDepositDashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OtherDepositDashboardViewModel vm);
  }

  public static final class KeyModule {
    private static int tokenIndexA = 0;

    private static int tokenIndexB = 1;

    private static int baseIndex = 0;

    private static int lastIndex = 1;

    /**
     * Before use, longKey is XORed with a constant, and the same mask is applied to every element.
     */
    private static long longKey = 5454942778432933439L;

    private KeyModule() {}

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptLongs(char[] encoded, int seed, Object[] result) {
      try {
        LongCipherState state = new LongCipherState();
        // The seed lives in state so the reflected helpers can read it.
        state.seed = seed;
        long[] values = new long[encoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          // position is captured before any helper runs, so the value lands in this char's slot
          // even if a helper moves state.index.
          int position = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            // The char is boxed as an int because the reflected signature takes int.class.
            args[0] = (int) c;
            Object method = ReflectionCache.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Each long is XORed with the same mask; the high bits are dropped later, when the long
          // is narrowed to a char.
          values[position] = value ^ (longKey ^ 0xee1ef0123c7519ceL);
          // Advances state.index.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int i = tokenIndexB + 25;
          tokenIndexA = i % 128;
        }
        char[] decoded = new char[values.length];
        // The first pass leaves state.index at the end, so it is reset to 0 before the second
        // pass.
        state.index = 0;
        while (state.index < encoded.length) {
          int i = tokenIndexA + 47;
          // This is the only write to tokenIndexB, so the counters depend on each other across
          // loops and calls.
          tokenIndexB = i % 128;
          // The int-then-char casts keep only the low 16 bits, for example 0x10041L becomes
          // 0x0041.
          decoded[state.index] = (char) (int) values[state.index];
          // Advances state.index.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        String s = new String(decoded);
        int i = tokenIndexB + 63;
        tokenIndexA = i % 128;
        if (i % 2 != 0) {
          // Obfuscation filler: this branch always fails here.
          int unused = 26 / 0;
        }
        // The method is void, so the caller receives the string through result[0].
        result[0] = s;
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    public static String provide() {
      // baseIndex is never written, so i is always 113 and lastIndex becomes 113; 113 is odd, so
      // the else branch runs.
      int i = baseIndex + 113;
      lastIndex = i % 128;
      String s;
      if (i % 2 == 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptLongs(encoded, 47521, result);
        s = ((String) result[0]).intern();
        // Obfuscation filler: this branch always fails here.
        int length = ((Object[]) null).length;
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptLongs(encoded, 47521, result);
        // intern() returns the pooled instance, so repeated calls share one String object.
        s = ((String) result[0]).intern();
      }
      return s;
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only exists so
     * callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
