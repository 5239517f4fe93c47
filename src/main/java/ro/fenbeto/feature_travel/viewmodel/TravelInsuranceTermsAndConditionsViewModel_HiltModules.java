/*
 * Holds two nested declarations: an abstract BindsModule, whose binds maps
 * TravelInsuranceTermsAndConditionsViewModel to ViewModel, and KeyModule, whose provide() yields a
 * String. provide() runs decode on a char array with a fixed seed, reads the text from a one-slot
 * output array and interns it. decode turns each char into a long through a reflectively looked-up
 * method, XORs it with a key, and advances a shared DecoderState through a second looked-up
 * method. It then narrows the longs back to chars.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderMethods;
import o.DecoderState;

public final class TravelInsuranceTermsAndConditionsViewModel_HiltModules {
  private TravelInsuranceTermsAndConditionsViewModel_HiltModules() {
  }

  /**
   * binds is abstract, so it carries only a signature. The private constructor keeps the class
   * from being subclassed outside this file.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TravelInsuranceTermsAndConditionsViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeExitCounter = 0;
    private static int decodeLoopCounter = 1;
    private static int provideExitCounter = 0;
    private static int provideEntryCounter = 1;
    /**
     * This value is XORed with a second constant in decode and feeds every decoded character, so
     * changing either constant alters all output of provide().
     */
    private static long decodeKey = -5602489145827913713L;

    private KeyModule() {
    }

    // Decodes the characters with the given seed and stores the resulting string in out[0].
    private static void decode(char[] chars, int seed, Object[] out) {
      try {
        // Neither loop increments state.index itself, so each loop ends only if the second
        // reflected call moves that index forward.
        DecoderState state = new DecoderState();
        state.seed = seed;
        long[] values = new long[chars.length];
        state.index = 0;
        while (state.index < chars.length) {
          int index = state.index;
          char c = chars[state.index];
          long longValue;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            // Method objects are cached in DecoderMethods.methodCache under a fixed integer key,
            // so resolveClass and getMethod run only on the first lookup for that key.
            Object method = DecoderMethods.methodCache.get(1402162071);
            if (method == null) {
              method = ((Class) DecoderMethods.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              DecoderMethods.methodCache.put(1402162071, method);
            }
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            // Reflective failures arrive wrapped, so the underlying cause is rethrown when
            // present, and the outer catch passes it on through sneakyThrow.
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // The slot uses the index captured before the reflected calls, so advancing state.index
          // in this iteration does not shift where the value is written.
          values[index] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = DecoderMethods.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) DecoderMethods.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              DecoderMethods.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          int i = decodeExitCounter + 11;
          decodeLoopCounter = i % 128;
          int i1 = i % 2;
        }
        char[] result = new char[values.length];
        state.index = 0;
        while (state.index < chars.length) {
          int index = state.index;
          // Narrowing to char keeps only the low 16 bits of each long.
          result[index] = (char) (int) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = DecoderMethods.methodCache.get(-1754542114);
            if (method == null) {
              method = ((Class) DecoderMethods.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              DecoderMethods.methodCache.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
        }
        String s = new String(result);
        int i = decodeLoopCounter + 75;
        decodeExitCounter = i % 128;
        if (i % 2 != 0) {
        }
        // decode is void, so the result travels back through out[0], and the caller must pass an
        // array of length at least one.
        out[0] = s;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int i = 0;
      int i1 = provideExitCounter + 121;
      provideEntryCounter = i1 % 128;
      if (i1 % 2 == 0) {
      }
      char[] cs = {};
      Object[] os = new Object[1];
      decode(cs, 33809, os);
      // intern() makes equal results share one String instance across calls.
      String s = ((String) os[0]).intern();
      int i2 = provideEntryCounter + 41;
      provideExitCounter = i2 % 128;
      switch (i2 % 2 == 0 ? 1 : i) {
        case 0:
          try {
            int i3 = 56 / 0;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return s;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type is never produced; it lets callers write throw
      // sneakyThrow(...) so the compiler treats that branch as ending.
      throw (T) thrown;
    }
  }
}
