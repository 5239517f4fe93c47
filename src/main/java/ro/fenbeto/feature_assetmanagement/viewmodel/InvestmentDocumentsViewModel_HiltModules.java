/*
 * Holds the dependency modules for InvestmentDocumentsViewModel. KeyModule produces a String by
 * running a char array through decode, and BindsModule declares that an
 * InvestmentDocumentsViewModel is bound as a ViewModel. decode builds a CipherState and passes
 * each char through a reflectively loaded method to get a long. It XORs that long with a mask
 * derived from cipherKey, advances the state through a second reflective method, and finally
 * narrows each long to a char. Reflective Method objects are cached in ReflectionCache.methods
 * under fixed integer keys, so later calls reuse them instead of loading the class again.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class InvestmentDocumentsViewModel_HiltModules {
  public static final class KeyModule {
    private static int loopCounter = 0;

    private static int stepCounter = 1;

    private static int provideCounter = 0;

    private static int provideStep = 1;

    /**
     * This is only ever used XORed with a fixed constant, so the same mask applies to every
     * element for a given value of this field.
     */
    private static long cipherKey = 7430779959521993766L;

    private KeyModule() {}

    // Decodes an encoded char sequence through reflectively resolved cipher steps; the result is stored in out[0].
    private static void decode(char[] encoded, int seed, Object[] out) {
      try {
        CipherState state = new CipherState();
        state.key = seed;
        // Holds one long per input char; the first pass fills it and the second narrows it.
        long[] mixed = new long[encoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          int step = loopCounter + 51;
          stepCounter = step % 128;
          int position = state.index;
          char current = encoded[state.index];
          long value;
          try {
            // Looks up the cached per-char transform. On a miss it loads the method and stores it,
            // so later chars skip the class load.
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            // Passes the char as an int together with the shared state; the long that comes back
            // is the value before masking.
            value = (Long) ((Method) method).invoke(null, new Object[] {(int) current, state, state});
          } catch (Throwable e) {
            // Reflective invoke wraps failures in InvocationTargetException. Unwrapping rethrows
            // the invoked method's own exception, and a throwable without a cause is rethrown as
            // it is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mixed[position] = value ^ (cipherKey ^ 0xee1ef0123c7519ceL);
          try {
            // The loop condition reads state.index, and within the loop only the reflective calls
            // receive the state, so only they can move the loop forward.
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[] {state, state});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = stepCounter + 11;
          loopCounter = next % 128;
        }

        // The second pass resets the index and keeps the low 16 bits of each long as a char.
        char[] chars = new char[mixed.length];
        state.index = 0;
        int start = stepCounter + 69;
        loopCounter = start % 128;
        while (state.index < encoded.length) {
          int step = loopCounter + 43;
          stepCounter = step % 128;
          chars[state.index] = (char) (int) mixed[state.index];
          try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, new Object[] {state, state});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (step % 2 == 0) {
            // This path deliberately raises an ArithmeticException.
            int trap = 5 / 0;
          }
        }
        // The decoded String is handed back through out[0] rather than as a return value.
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // rethrowUnchecked lets checked exceptions from the reflective calls leave decode without
        // a throws clause.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Decodes with seed 43201 and interns the result, so equal strings from repeated calls are the
     * same String object.
     */
    public static String provide() {
      int step = provideStep + 125;
      provideCounter = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(encoded, 43201, out);
      String key = ((String) out[0]).intern();
      int next = provideCounter + 11;
      provideStep = next % 128;
      return key;
    }

    /**
     * The cast to T is erased, so any Throwable escapes without being wrapped; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares that InvestmentDocumentsViewModel is to be exposed as a ViewModel; it has no body.
     */
    public abstract ViewModel binds(InvestmentDocumentsViewModel vm);
  }

  private InvestmentDocumentsViewModel_HiltModules() {}
}
