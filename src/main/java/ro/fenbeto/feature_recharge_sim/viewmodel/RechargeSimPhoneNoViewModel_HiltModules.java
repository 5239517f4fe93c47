/*
 * Supplies two Hilt modules for the phone-number recharge screen. BindsModule exposes
 * RechargeSimPhoneNoViewModel under the ViewModel type. KeyModule.provide builds its string
 * through decode, which changes each input char, passes it through a reflectively loaded method
 * and then may rotate and reverse the result. decodeName builds the method name that decode looks
 * up. Two pairs of static counters are rewritten on each call, and the parity of one of them
 * chooses the decode arguments used by provide.
 */
package ro.fenbeto.feature_recharge_sim.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class RechargeSimPhoneNoViewModel_HiltModules {
  /**
   * The private constructor and the nested modules keep this class a holder only, so it is never
   * instantiated.
   */
  private RechargeSimPhoneNoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The abstract method lets Hilt hand out the concrete view model wherever a ViewModel is
     * requested.
     */
    public abstract ViewModel binds(RechargeSimPhoneNoViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads signed deltas from this array, starting at index start * 3 + 4, and adds
     * each one to a running byte value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * Every later write to these four counters stores (other counter + constant) % 128, so each
     * stays in 0..127 once set.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int provideToggle;
    private static int provideCounter;
    /**
     * Passed as the second int argument to the per-char reflective call in decode, so every char
     * is processed with the same key.
     */
    private static int charKey;

    static {
      NAME_BASE = 160;
      decodeCounter = 0;
      decodeToggle = 1;
      provideToggle = 0;
      provideCounter = 1;
      charKey = 661538592;
    }

    private KeyModule() {}

    /** Decodes an obfuscated char array and stores the resulting string in result[0]. */
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
      // Each pass through the outer loop does one of two things: while state.index < length it
      // runs the default branch on one char, and otherwise it runs case 15 to finish. The loop
      // moves to the next char only through the reflective call on state, so that call must
      // advance state.index or the loop never ends.
      try {
        CharDecodeState state = new CharDecodeState();
        char[] output = new char[length];
        state.index = 0;
        while (true) {
          Throwable failure;
          // Label step lets a failed reflective call in the reverse loop jump straight to the
          // unwrap-and-rethrow code below the switch.
          step: switch (state.index < length ? 5 : 15) {
            case 15:
              {
                // A rotation above zero rotates left by rotation places. For length 5 and "abcde",
                // rotation 2 copies "ab" to positions 3–4 and "cde" to 0–2, which gives "cdeab". A
                // rotation greater than length makes arraycopy throw.
                switch (rotation > 0 ? 1 : 0) {
                  case 0:
                    break;
                  default:
                    {
                      int counter = decodeCounter + 117;
                      decodeToggle = counter % 128;
                      if (counter % 2 == 0) {}
                      Exception error;
                      try {
                        state.shift = rotation;
                      } catch (Exception caught) {
                        error = caught;
                        throw error;
                      }
                      char[] copy = new char[length];
                      try {
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                        break;
                      } catch (Exception caught) {
                        error = caught;
                      }
                      throw error;
                    }
                }
                reversal: switch (reverse ? 2 : 83) {
                  case 2:
                    {
                      // Builds a mirror copy with reversed[i] = output[length - i - 1], so "cdeab"
                      // becomes "baedc".
                      char[] reversed = new char[length];
                      state.index = 0;
                      while (true) {
                        switch (state.index < length ? 1 : 0) {
                          case 0:
                            output = reversed;
                            break reversal;
                          default:
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                              Object[] args = new Object[2];
                              args[1] = state;
                              args[0] = state;
                              // Each reflected Method is looked up once by its int key and then
                              // reused from methodCache, which avoids repeated class loading and
                              // getMethod calls.
                              Object method = ReflectionCache.methodCache.get(-508744446);
                              if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                              }
                              ((Method) method).invoke(null, args);
                              continue;
                            } catch (Throwable caught) {
                              failure = caught;
                              break step;
                            }
                        }
                      }
                    }
                  default:
                    break;
                }
                String decoded = new String(output);
                int counter = decodeToggle + 109;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {}
                // The caller gets the string through result[0], so it must pass an array of at
                // least one element.
                result[0] = decoded;
                return;
              }
            default:
              {
                state.currentChar = input[state.index];
                // The offset is added first, and the sum is truncated to char before it goes to
                // the keyed call.
                output[state.index] = (char) (state.currentChar + offset);
                int position = state.index;
                char current = output[position];
                int key = charKey;
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methodCache.get(2055536084);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] nameHolder = new Object[1];
                    decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                    method = owner.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2055536084, method);
                  }
                  // The reflected method returns a boxed Character, which is unboxed here. A
                  // different return type would throw ClassCastException, which is caught below.
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break;
                }
                output[position] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-508744446);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable caught) {
                  failure = caught;
                  break;
                }
              }
          }
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // the cause is thrown when present and the caller sees the original exception.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        // Every throwable, checked or not, leaves decode unchanged through sneakyThrow, with no
        // throws clause needed.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * The parity of provideCounter + 69 chooses between two parameter sets. With provideCounter at
     * its initial 1 the sum is 70, which is even, so case 19 runs and provideToggle becomes 70.
     */
    public static String provide() {
      int counter = provideCounter + 69;
      provideToggle = counter % 128;
      String value;
      switch (counter % 2 != 0 ? 97 : 19) {
        case 19:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(true, 62, encoded, 66, 106, result);
            // intern returns the canonical instance, so repeated calls give the same String
            // object.
            value = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(true, 76, encoded, 33, 51, result);
            value = ((String) result[0]).intern();
            break;
          }
      }
      return value;
    }

    /** Builds a string from the encoded name bytes and stores it in result[0]. */
    private static void decodeName(short length, short start, byte base, Object[] result) {
      // The output holds length * 4 + 1 bytes and starts at base * 4 + 122. Each following byte
      // adds the next delta from NAME_DATA, so length 1 produces five bytes and reads four deltas.
      int position = start * 3 + 4;
      int value = base * 4 + 122;
      int size = length * 4 + 1;
      byte[] data = NAME_DATA;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
        index = 0;
        position++;
        value = last + value;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // The hibyte constructor uses 0 as the high byte, so each byte b becomes the char b &
          // 0xff.
          result[0] = new String(bytes, 0);
          return;
        }
        byte delta = data[position];
        index++;
        position++;
        value += delta;
      }
    }

    /**
     * Because of type erasure the cast to T is unchecked, so the throwable is rethrown as it is.
     * The declared RuntimeException return only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
