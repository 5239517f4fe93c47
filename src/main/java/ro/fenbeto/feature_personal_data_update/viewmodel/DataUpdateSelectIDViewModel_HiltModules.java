/*
 * Holds two nested modules for DataUpdateSelectIDViewModel. KeyModule.provide returns a string
 * that decode builds from a char array and a seed. The abstract BindsModule declares a mapping of
 * the view model to the ViewModel type. decode makes two passes over the input using helper
 * methods that it looks up by reflection and caches in ReflectionCache.methodCache under integer
 * keys. It also updates static counters shared across calls.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class DataUpdateSelectIDViewModel_HiltModules {
  private DataUpdateSelectIDViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * These counters are kept modulo 128 and persist across calls; inside decode they only feed
     * one another.
     */
    private static int decodeStep = 0;
    private static int decodeBase = 1;
    private static int provideBase = 0;
    private static int provideStep = 1;
    /**
     * XORed with a fixed constant, and the result is XORed with each transformed character in the
     * first pass.
     */
    private static long decodeKey = 1691685431929201511L;

    private KeyModule() {
    }

    // Decodes the encoded characters through reflectively loaded helpers and stores the result in out[0].
    private static void decode(char[] input, int seed, Object[] out) {
      try {
        // state carries the running value seeded from seed, plus the write index. Nothing here
        // advances state.write, so the loop ends only if the advance helper moves it forward.
        DecodeState state = new DecodeState();
        state.read = seed;
        long[] mixed = new long[input.length];
        state.write = 0;
        decodeStep = (decodeBase + 55) % 128;
        while (state.write < input.length) {
          decodeStep = (decodeBase + 59) % 128;
          int index = state.write;
          char c = input[state.write];
          try {
            // The helper is looked up once; later characters and calls reuse it from methodCache.
            Object transform = ReflectionCache.methodCache.get(1402162071);
            if (transform == null) {
              transform = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, transform);
            }
            // Invoked as a static method with the character code and state passed twice; the boxed
            // result is unboxed to long.
            long value = (Long) ((Method) transform).invoke(null, (int) c, state, state);
            mixed[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            Object advance = ReflectionCache.methodCache.get(-1754542114);
            if (advance == null) {
              advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException. The cause is
            // rethrown so callers see the original exception.
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
          }
        }
        // The second pass narrows each long to char, keeping the low 16 bits; for example 0x10041
        // becomes 0x0041.
        char[] output = new char[mixed.length];
        state.write = 0;
        while (state.write < input.length) {
          decodeBase = (decodeStep + 31) % 128;
          output[state.write] = (char) (int) mixed[state.write];
          try {
            Object advance = ReflectionCache.methodCache.get(-1754542114);
            if (advance == null) {
              advance = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
          }
        }
        // The result goes back through the one-element array rather than a return value.
        out[0] = new String(output);
      } catch (Throwable e) {
        // Passes the throwable on unchanged, checked ones included, with no wrapping.
        throw rethrow(e);
      }
    }

    public static String provide() {
      int step = provideBase + 65;
      provideStep = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(encoded, 46853, out);
      // intern returns the canonical pooled String with the same contents.
      String key = ((String) out[0]).intern();
      // provideBase is never assigned in this class, so step is 0 + 65 = 65. That is odd, so this
      // branch is skipped.
      if (step % 2 == 0) {
        // Deliberately throws ArithmeticException on this branch.
        int unused = 57 / 0;
      }
      // Sets provideStep to 3; this has no effect on the returned key.
      step = provideBase + 3;
      provideStep = step % 128;
      return key;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared without a body; it maps a DataUpdateSelectIDViewModel parameter to the ViewModel
     * type.
     */
    public abstract ViewModel binds(DataUpdateSelectIDViewModel vm);
  }
}
