/*
 * Groups two nested holders for NfcPaymentViewModel1. KeyModule.provide chooses a seed from a
 * small counter, passes a character array and that seed to the private decode routine, and returns
 * the interned string that decode writes into a one-slot array. decode calls its per-character
 * helpers through reflection and caches each Method in ReflectionCache.methodCache under an int
 * key. BindsModule declares an abstract binds method that takes the view model and returns it
 * typed as ViewModel.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class NfcPaymentViewModel1_HiltModules {
  private NfcPaymentViewModel1_HiltModules() {
  }

  /**
   * All counters here are static and shared by every call of decode and provide. Each update
   * reduces its value modulo 128, so after any update they stay between 0 and 127.
   */
  public static final class KeyModule {
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int provideCounter = 0;
    private static int provideToggle = 1;
    /**
     * decodeKey is combined with a fixed mask for each character. One branch XORs with decodeKey ^
     * mask; the other subtracts decodeKey & mask.
     */
    private static long decodeKey = 7323734445122472204L;

    private KeyModule() {
    }

    // Decodes an obfuscated character array; the decoded string is stored in result[0].
    private static void decode(char[] chars, int seed, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        state.seed = seed;
        long[] values = new long[chars.length];
        state.index = 0;
        Throwable failure;
        // This labelled loop is the first pass. If any reflective call fails, the Throwable is
        // stored in failure and the code breaks out of the label, which skips the second pass and
        // reaches the unwrap code below.
        decoding: while (true) {
          Exception rethrown;
          // Nothing in this method increments state.index. The only calls that receive state are
          // the reflective ones, so moving past each character rests on them.
          if (state.index < chars.length) {
            int branch;
            try {
              // The branch comes from the parity of decodeCounter + 119, and that sum modulo 128
              // becomes decodeToggle. Starting from decodeCounter 0, the sum is 119, which is odd,
              // so decodeToggle is 119 and branch 0, the XOR path, runs.
              int next = decodeCounter + 119;
              decodeToggle = next % 128;
              branch = next % 2 == 0 ? 1 : 0;
            } catch (Exception caught) {
              rethrown = caught;
              throw rethrown;
            }
            switch (branch) {
              case 0: {
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                  Object[] arguments = new Object[3];
                  arguments[2] = state;
                  arguments[1] = state;
                  arguments[0] = (int) current;
                  // The per-character helper is looked up once and cached under key 1402162071. It
                  // receives the character code plus state twice and must return a Long.
                  Object method = ReflectionCache.methodCache.get(1402162071);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, method);
                  }
                  longValue = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
                values[position] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = state;
                  arguments[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1754542114);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, arguments);
                  // This break leaves only the switch, not the loop, so control continues to the
                  // counter update below instead of falling into default.
                  break;
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
              }
              default: {
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                  Object[] arguments = new Object[3];
                  arguments[2] = state;
                  arguments[1] = state;
                  arguments[0] = (int) current;
                  Object method = ReflectionCache.methodCache.get(1402162071);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1402162071, method);
                  }
                  longValue = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
                values[position] = longValue - (decodeKey & 0xee1ef0123c7519ceL);
                try {
                  Object[] arguments = new Object[2];
                  arguments[1] = state;
                  arguments[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1754542114);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1754542114, method);
                  }
                  ((Method) method).invoke(null, arguments);
                  break;
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
              }
            }
            int counter;
            try {
              counter = decodeToggle;
            } catch (Exception caught) {
              throw caught;
            }
            // decodeCounter becomes (decodeToggle + 105) % 128. Continuing the example: 119 + 105
            // = 224, so decodeCounter is 96. The next character then sees 96 + 119 = 215, which is
            // odd again, and decodeToggle becomes 87.
            int stepped = counter + 105;
            int wrapped = stepped % 128;
            try {
              decodeCounter = wrapped;
            } catch (Exception caught) {
              rethrown = caught;
              throw rethrown;
            }
            // Both outcomes of this switch land on default, so the first pass keeps looping until
            // the index check at its top fails.
            switch (stepped % 2 != 0 ? 69 : 81) {
              default:
                continue;
            }
          }
          char[] decoded = new char[values.length];
          try {
            state.index = 0;
          } catch (Exception caught) {
            rethrown = caught;
            throw rethrown;
          }
          // In the second pass, each long is cast to char, which keeps only its low 16 bits. The
          // helper cached under -1754542114 is called again between positions.
          while (state.index < chars.length) {
            decoded[state.index] = (char) (int) values[state.index];
            try {
              Object[] arguments = new Object[2];
              arguments[1] = state;
              arguments[0] = state;
              Object method = ReflectionCache.methodCache.get(-1754542114);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, arguments);
            } catch (Throwable caught) {
              failure = caught;
              break decoding;
            }
            int next = decodeToggle + 23;
            decodeCounter = next % 128;
            if (next % 2 != 0) {}
          }
          result[0] = new String(decoded);
          return;
        }
        // Method.invoke wraps an exception thrown by the target in an InvocationTargetException,
        // so the cause is thrown in place of the wrapper whenever one exists.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * The seed depends on the parity of provideToggle + 115: an odd sum picks 25537 and an even
     * sum picks 12763. provideToggle is private and only read, so it stays at 1. The sum is
     * therefore 116, provideCounter becomes 116, and case 1 with seed 12763 is taken.
     */
    public static String provide() {
      int next = provideToggle + 115;
      provideCounter = next % 128;
      String value;
      switch (next % 2 != 0 ? 0 : 1) {
        case 1: {
          char[] chars = {};
          Object[] result = new Object[1];
          decode(chars, 12763, result);
          value = ((String) result[0]).intern();
          break;
        }
        default: {
          char[] chars = {};
          Object[] result = new Object[1];
          decode(chars, 25537, result);
          value = ((String) result[0]).intern();
          break;
        }
      }
      return value;
    }

    /**
     * The unchecked cast to the generic T lets any Throwable, checked or not, leave decode without
     * a throws clause. The RuntimeException return type only allows callers to write throw
     * rethrow(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NfcPaymentViewModel1 vm);
  }
}
