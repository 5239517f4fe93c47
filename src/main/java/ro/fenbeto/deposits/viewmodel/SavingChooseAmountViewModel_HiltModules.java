/*
 * Provides the injection binding for SavingChooseAmountViewModel and a String key built at run
 * time. KeyModule.provide picks a parameter set by parity and passes it to decodeString.
 * decodeString shifts each character by an offset and runs it through a static method found by
 * reflection, whose name comes from decodeName. It then optionally rotates and reverses the array.
 * Reflected methods are cached in Reflection.methodCache under fixed integer keys, so each lookup
 * happens once per process. The counter fields are static and shared by every call.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.Reflection;

public final class SavingChooseAmountViewModel_HiltModules {
  private SavingChooseAmountViewModel_HiltModules() {
  }

  /**
   * Declares, through the abstract binds method, that a SavingChooseAmountViewModel is supplied
   * wherever a ViewModel is requested; nothing here implements it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavingChooseAmountViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] ENCODED_BYTES = {};

    private static final int sizeFactor = 9;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int sequenceBase = 0;
    private static int mirrorIndex = 1;
    private static int seedValue = 661538696;

    private KeyModule() {
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
        // The state object carries the index, the current character and the rotation, and is
        // handed to the reflective helper that advances the index.
        CharDecodeState state = new CharDecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        int step = counterA + 69;
        // The modulo keeps counterB within 0 to 127; with counterA at 0, step is 69 and counterB
        // becomes 69.
        counterB = step % 128;
        if (step % 2 == 0) {
        }
        while (state.index < length) {
          state.current = encoded[state.index];
          // The offset is added in char arithmetic, so sums above 65535 wrap within 16 bits before
          // the reflected transform sees the value.
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char value;
          try {
            Object[] args = new Object[]{(int) decoded[position], seedValue};
            // The cache is checked first so the class load and name decoding run only on the first
            // character of the first call; later calls reuse the stored Method.
            Object method = Reflection.methodCache.get(2055536084);
            if (method == null) {
              Class cls = (Class) Reflection.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] nameOut = new Object[1];
              decodeName(zero, zero, (byte) (zero - 1), nameOut);
              method = cls.getMethod((String) nameOut[0], int.class, int.class);
              Reflection.methodCache.put(2055536084, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps failures of the called method in InvocationTargetException, so
            // the cause is rethrown to surface the original error.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          decoded[position] = value;
          // Advances the decode state to the next character
          try {
            Object[] args = new Object[]{state, state};
            Object method = Reflection.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class) Reflection.loadClass('\0', 3762, 51))
                      .getMethod("", Object.class, Object.class);
              Reflection.methodCache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          step = counterA + 9;
          counterB = step % 128;
        }
        // Rotates left by rotation places, so rotation must not exceed length or arraycopy throws;
        // for example "abcde" with rotation 2 becomes "cdeab" as "ab" goes to positions 3 and 4
        // and "cde" to 0 through 2.
        if (rotation > 0) {
          step = counterA + 17;
          counterB = step % 128;
          if (step % 2 == 0) {
          }
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Writes the characters into a new array in reverse order; the loop has no increment of
        // its own and relies on the reflective helper advancing state.index.
        if (reverse) {
          step = counterB + 33;
          counterA = step % 128;
          if (step % 2 != 0) {
          }
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = new Object[]{state, state};
              Object method = Reflection.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class) Reflection.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                Reflection.methodCache.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
          }
          decoded = reversed;
        }
        out[0] = new String(decoded);
      } catch (Throwable th) {
        // Any failure, checked or not, leaves through sneakyThrow, so out[0] stays unset and the
        // method needs no throws clause.
        throw sneakyThrow(th);
      }
    }

    /**
     * Parity of sequenceBase plus 27 selects the decode parameters; interning makes equal results
     * share one String instance.
     */
    public static String provide() {
      int step = sequenceBase + 27;
      mirrorIndex = step % 128;
      String result;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(false, 86, encoded, 127, 20852, out);
        result = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(true, 13, encoded, 54, 274, out);
        result = ((String) out[0]).intern();
      }
      step = sequenceBase + 103;
      mirrorIndex = step % 128;
      if (step % 2 == 0) {
      }
      return result;
    }

    // Builds a method name from ENCODED_BYTES and stores it in out[0].
    private static void decodeName(int count, int base, byte index, Object[] out) {
      byte[] bytes = ENCODED_BYTES;
      int value = 122 - base * 4;
      int position = index + 4;
      int size = count * 2 + 1;
      byte[] result = new byte[size];
      int written = 0;
      // When no table is present, the starting value is shifted by the initial position.
      if (bytes == null) {
        value = position + value;
      }
      while (true) {
        result[written] = (byte) value;
        written++;
        if (written == size) {
          // This String constructor sets each character's high byte to the given value, so with 0
          // each character equals its byte taken as 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        position++;
        value += bytes[position];
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the erased type parameter lets a checked throwable pass unchecked, and the
      // RuntimeException return type lets callers write throw sneakyThrow(th).
      throw (T) thrown;
    }
  }
}
