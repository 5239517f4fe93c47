/*
 * Holds two modules for OtpConfirmationViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule produces the string that the matching provide factory passes to
 * StringDecryptor.decrypt. KeyModule.provide chooses a set of decode parameters by counter parity
 * and calls decode. decode maps each input character through an offset and a reflectively located
 * per-character function that also takes charKey, then optionally rotates and mirrors the buffer.
 * Reflected methods are cached in ReflectionCache.methods under fixed integer keys, so class
 * loading, getMethod and decodeMethodName run only on a cache miss.
 */
package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OtpConfirmationViewModel_HiltModules {
  private OtpConfirmationViewModel_HiltModules() {}

  /**
   * binds has no body and acts only as a declaration that OtpConfirmationViewModel is supplied
   * where a ViewModel is requested.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OtpConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * The toggle and counter pairs are rewritten as (other + constant) % 128, which keeps updated
     * values in 0..127; their parity selects branches in decode and provide.
     */
    private static int decodeToggle;
    private static int decodeCounter;
    private static int provideToggle;
    private static int provideCounter;
    /**
     * Passed unchanged as the second int argument of the per-character function in decode.
     */
    private static int charKey;

    static {
      methodNameSeed = 171;
      decodeToggle = 0;
      decodeCounter = 1;
      provideToggle = 0;
      provideCounter = 1;
      charKey = 661538607;
    }

    private KeyModule() {}

    // Decodes an obfuscated character array; the decoded string is stored in result[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
      // Any Throwable that escapes the body is rethrown through sneakyThrow, so checked exceptions
      // from reflection leave the method without being declared.
      try {
        DecodeState state = new DecodeState();
        char[] output = new char[length];
        state.index = 0;
        // Each pass either transforms the character at state.index, while the index is below
        // length, or runs the final rotate and mirror steps and returns once it reaches length.
        // The transform branch never advances state.index itself, so progress depends on the
        // reflective call that receives state.
        while (true) {
          int branch;
          try {
            branch = state.index < length ? 44 : 10;
          } catch (Exception e) {
            throw e;
          }
          Throwable failure;
          step: switch (branch) {
            case 10:
              switch (rotation > 0 ? 41 : 43) {
                case 41:
                  {
                    int counter;
                    Exception error;
                    try {
                      counter = decodeCounter;
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    int next = counter + 105;
                    int toggle = next % 128;
                    try {
                      decodeToggle = toggle;
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    if (next % 2 != 0) {}
                    try {
                      // Left rotation by rotation places: for length 5, rotation 2 and buffer
                      // abcde, the first copy puts ab at positions 3 and 4 and the second puts cde
                      // at 0 to 2, giving cdeab. rotation must not exceed length, or length -
                      // rotation goes negative and System.arraycopy throws.
                      state.rotation = rotation;
                      char[] copy = new char[length];
                      System.arraycopy(output, 0, copy, 0, length);
                      System.arraycopy(copy, 0, output, length - state.rotation,
                          state.rotation);
                      System.arraycopy(copy, state.rotation, output, 0,
                          length - state.rotation);
                    } catch (Exception caught) {
                      error = caught;
                      throw error;
                    }
                    int after = decodeToggle + 5;
                    decodeCounter = after % 128;
                    if (after % 2 == 0) {}
                    break;
                  }
                default:
                  break;
              }
              // The mirrored array replaces output only after the loop ends, so every read comes
              // from the rotated buffer.
              switch (reverse ? 0 : 1) {
                case 0:
                  {
                    int counter = decodeToggle + 31;
                    decodeCounter = counter % 128;
                    char[] reversed;
                    switch (counter % 2 == 0 ? 1 : 0) {
                      case 0:
                        reversed = new char[length];
                        state.index = 0;
                        break;
                      default:
                        reversed = new char[length];
                        state.index = 0;
                        break;
                    }
                    while (state.index < length) {
                      int next = decodeCounter + 61;
                      decodeToggle = next % 128;
                      if (next % 2 != 0) {
                        reversed[state.index] = output[(length
                            - state.index) * 0];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = ReflectionCache.methods.get(-508744446);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                          failure = caught;
                          break step;
                        }
                      } else {
                        // Mirror copy: for length 5, index 0 reads output[4] and index 4 reads
                        // output[0], so cdeab becomes baedc.
                        reversed[state.index] = output[length
                            - state.index - 1];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = ReflectionCache.methods.get(-508744446);
                          if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                          failure = caught;
                          break step;
                        }
                      }
                    }
                    try {
                      output = reversed;
                      break;
                    } catch (Throwable caught) {
                      failure = caught;
                      break step;
                    }
                  }
                default:
                  break;
              }
              result[0] = new String(output);
              return;
            default:
              {
                // Each character is the input value plus offset, then replaced by the reflective
                // function applied to that sum and charKey.
                state.current = input[state.index];
                output[state.index] = (char) (state.current + offset);
                int position = state.index;
                char encoded = output[position];
                int key = KeyModule.charKey;
                char decoded;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) encoded;
                  // Resolved once and then cached; invoke gets a null target, so the method must
                  // be a static (int, int) method, and its result must be a non-null Character
                  // because it is cast and unboxed.
                  Object method = ReflectionCache.methods.get(2055536084);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2055536084, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  // A plain break here leaves the labelled switch just as break step does, and
                  // reaches the unwrap-and-rethrow code below.
                  failure = caught;
                  break;
                }
                output[position] = decoded;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-508744446);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable caught) {
                  failure = caught;
                  break;
                }
              }
          }
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown when present to surface the underlying error.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // With the initial provideCounter of 1, counter is 1 + 3 = 4, which is even, so the default
      // branch runs: no reverse, rotation 32, length 50, offset 110.
      int counter = provideCounter + 3;
      provideToggle = counter % 128;
      String value;
      switch (counter % 2 != 0 ? 1 : 0) {
        case 1:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(true, 86, encoded, 86, 61, result);
            // intern returns the pooled canonical copy, so equal results from repeated calls are
            // the same String instance.
            value = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(false, 32, encoded, 50, 110, result);
            value = ((String) result[0]).intern();
            break;
          }
      }
      int next = provideCounter + 107;
      provideToggle = next % 128;
      if (next % 2 != 0) {}
      return value;
    }

    // Builds the name of a reflectively looked-up method into result[0].
    private static void decodeMethodName(short lengthSeed, int position, byte valueSeed, Object[] result) {
      // length is lengthSeed * 3 + 1 and the first byte is valueSeed * 4 + 122; each later byte
      // adds source[index] to the previous one, with index starting at position + 5. With the
      // arguments 0, -1 and 0 passed from decode, length is 1, so the first byte is stored and the
      // method returns before any read from methodNameBytes.
      int length = lengthSeed * 3 + 1;
      int value = valueSeed * 4 + 122;
      byte[] source = methodNameBytes;
      int index = position + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int count;
      if (source == null) {
        count = 0;
        value += last;
      } else {
        count = 0;
      }
      while (true) {
        bytes[count] = (byte) value;
        if (count == last) {
          // The String(byte[], int) constructor with high byte 0 makes each char from one byte's
          // low eight bits, so negative bytes become chars 128 to 255.
          result[0] = new String(bytes, 0);
          return;
        }
        index++;
        count++;
        value += source[index];
      }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged without a checked-exception
     * declaration. The RuntimeException return type only lets callers write throw sneakyThrow(x);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
