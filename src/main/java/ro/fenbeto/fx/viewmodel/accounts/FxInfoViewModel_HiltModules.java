/*
 * Holds the modules for FxInfoViewModel. BindsModule declares an abstract binding of the view
 * model to ViewModel. KeyModule.provide() runs a character array through decode(), which sends
 * each character through reflectively loaded static methods cached in DecodeSupport.methodCache.
 * decode() then XORs each result with a mask built from key and assembles the chars into a String.
 * The counters decodeState, decodeSeed, provideState and provideSeed are static, so every call
 * shares them, and nothing synchronizes them.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecodeSupport;

public final class FxInfoViewModel_HiltModules {
  private FxInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FxInfoViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int provideState = 0;
    private static int provideSeed = 1;
    /**
     * Combined with a fixed constant in decode() to form the XOR mask applied to each value
     * returned by the first reflective call.
     */
    private static long key = 8575809593101325174L;

    private KeyModule() {}

    // Decodes the given characters through reflective helpers and stores the text in result[0].
    private static void decode(char[] chars, int seed, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        state.seed = seed;
        // One slot per input character; the first loop fills it and the second narrows each entry
        // to a char.
        long[] values = new long[chars.length];
        state.index = 0;
        // This loop never increments state.index directly; progress depends on the method invoked
        // with state as both arguments.
        while (state.index < chars.length) {
          // Captured before the calls so the value lands at the position just read, even if the
          // calls move state.index.
          int index = state.index;
          char c = chars[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            // The Method is looked up by a fixed integer key and cached, so later characters skip
            // loading the class and resolving the method.
            Object method = DecodeSupport.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class<?>) DecodeSupport.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              DecodeSupport.methodCache.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = DecodeSupport.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) DecodeSupport.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              DecodeSupport.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = decodeSeed + 69;
          decodeState = next % 128;
        }
        char[] decoded = new char[values.length];
        // Reset so the second pass walks the same positions from the start.
        state.index = 0;
        while (state.index < chars.length) {
          // The cast keeps only the low 16 bits of each masked long.
          decoded[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = DecodeSupport.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) DecodeSupport.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              DecodeSupport.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = decodeState + 27;
          decodeSeed = next % 128;
        }
        // result acts as an out parameter, since the method returns void.
        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        // Reflection can throw checked throwables; rethrow lets them escape without a throws
        // clause.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int next = provideSeed + 123;
      provideState = next % 128;
      char[] chars = {};
      Object[] result = new Object[1];
      decode(chars, 32401, result);
      // intern() returns the pooled instance, so repeated calls hand back the same String
      // reference.
      String value = ((String) result[0]).intern();
      int after = provideSeed + 103;
      provideState = after % 128;
      if (after % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw rethrow(e).
      throw (T) thrown;
    }
  }
}
