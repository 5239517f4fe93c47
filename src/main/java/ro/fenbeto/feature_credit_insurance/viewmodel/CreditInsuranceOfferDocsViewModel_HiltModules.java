/*
 * Groups two holders for the CreditInsuranceOfferDocsViewModel bindings: BindsModule declares the
 * view model as a ViewModel, and KeyModule supplies a String. KeyModule.provide chooses a branch
 * from its counter and calls decode. decode builds the string one character at a time: it adds a
 * shift, maps the char through a reflectively found static method together with charKey, then
 * optionally rotates and reverses the array. decodeName yields the name used for that method
 * lookup, and each found Method is cached in ReflectionHelper.methodCache under a fixed integer
 * key. All KeyModule state is static, so every call shares it.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionHelper;

public final class CreditInsuranceOfferDocsViewModel_HiltModules {
  private CreditInsuranceOfferDocsViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares that a CreditInsuranceOfferDocsViewModel is exposed as a
   * ViewModel. The private constructor keeps this class from being subclassed outside its
   * enclosing class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsuranceOfferDocsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] BYTE_TABLE = {};
    private static final int BYTE_SEED;
    /**
     * All counter updates use % 128, so the stored values stay in 0..127. decode writes each of
     * its two counters from the other.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int provideCounterNext;
    private static int provideCounter;
    /**
     * Passed as the second int argument to the per-character mapping method, so changing it
     * changes every decoded char.
     */
    private static int charKey;

    static {
      BYTE_SEED = 129;
      decodeCounter = 0;
      decodeCounterNext = 1;
      provideCounterNext = 0;
      provideCounter = 1;
      charKey = 661538742;
    }

    private KeyModule() {
    }

    // Rebuilds a string from encoded characters: shifts each one, maps it through a
    // reflectively resolved method, then optionally rotates and reverses the result.
    private static void decode(boolean reverse, int rotation, char[] input, int length, int shift, Object[] out) {
      try {
        DecryptState state = new DecryptState();
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
          // Once the index reaches length, every char has been mapped and the finishing steps run.
          // Otherwise chars[state.index] is processed.
          switch (state.index < length ? 1 : 0) {
            case 0: {
              // Rotation is applied only when rotation is greater than 0.
              switch (rotation > 0 ? 0 : 1) {
                case 0: {
                  int next = decodeCounter + 85;
                  decodeCounterNext = next % 128;
                  if (next % 2 == 0) {
                  }
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(chars, 0, copy, 0, length);
                  // Left rotation by state.rotation: the first rotation chars of copy move to the
                  // end and the rest move to the front. For example, length 5 and rotation 2 turn
                  // abcde into cdeab. rotation must not exceed length, or arraycopy throws.
                  System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                  System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                  break;
                }
                default:
                  break;
              }
              // Reversal runs after rotation, so abcde with rotation 2 and reverse set becomes
              // cdeab, then baedc.
              if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // This loop body never changes state.index itself; state is only handed to the
                // reflective call.
                while (state.index < length) {
                  reversed[state.index] = chars[length - state.index - 1];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionHelper.methodCache.get(-508744446);
                    if (method == null) {
                      method = ((Class) ReflectionHelper.findClass('\0', 3762, 51))
                          .getMethod("", Object.class, Object.class);
                      ReflectionHelper.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause passes on the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  int next = decodeCounterNext + 19;
                  decodeCounter = next % 128;
                  if (next % 2 != 0) {
                  }
                }
                chars = reversed;
              }
              String result = new String(chars);
              int next = decodeCounterNext + 79;
              decodeCounter = next % 128;
              if (next % 2 != 0) {
              }
              out[0] = result;
              return;
            }
            default:
              try {
                int next = decodeCounter + 113;
                decodeCounterNext = next % 128;
                if (next % 2 == 0) {
                }
                state.current = input[state.index];
                // The shift is added first. The cast to char keeps only the low 16 bits, so sums
                // wrap modulo 65536.
                chars[state.index] = (char) (state.current + shift);
                int index = state.index;
                char current = chars[index];
                int key = charKey;
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) current;
                  // A cache hit skips both findClass and decodeName; on a miss the Method is
                  // resolved and stored under this key.
                  Object method = ReflectionHelper.methodCache.get(2055536084);
                  if (method == null) {
                    Class targetClass = (Class) ReflectionHelper.findClass('\0', 2057, 20);
                    byte seedByte = (byte) -1;
                    byte baseByte = (byte) (seedByte + 1);
                    Object[] nameOut = new Object[1];
                    decodeName(seedByte, baseByte, (byte) baseByte, nameOut);
                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionHelper.methodCache.put(2055536084, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                chars[index] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionHelper.methodCache.get(-508744446);
                  if (method == null) {
                    method = ((Class) ReflectionHelper.findClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                    ReflectionHelper.methodCache.put(-508744446, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              } catch (Exception e) {
                throw e;
              }
          }
        }
      } catch (Throwable thrown) {
        // sneakyThrow passes any throwable on unchanged, so decode needs no throws clause.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * provideCounter is not reassigned anywhere in KeyModule. With its initial value 1, next is
     * 100, which is even, so the default branch runs.
     */
    public static String provide() {
      int next = provideCounter + 99;
      provideCounterNext = next % 128;
      String result;
      switch (next % 2 != 0 ? 56 : 83) {
        case 56: {
          char[] input = {};
          Object[] out = new Object[1];
          decode(true, 0, input, 35, 18318, out);
          // intern returns the pooled copy, so equal results from repeated calls are the same
          // String object.
          result = ((String) out[0]).intern();
          break;
        }
        default: {
          char[] input = {};
          Object[] out = new Object[1];
          decode(true, 73, input, 76, 245, out);
          result = ((String) out[0]).intern();
          break;
        }
      }
      return result;
    }

    // Builds a string from the byte table by walking it with running differences.
    private static void decodeName(int offset, short base, int count, Object[] out) {
      byte[] table = BYTE_TABLE;
      // The output length is 1 - count*3, so count must be 0 or less. For example, count -1 gives
      // 4 bytes.
      int size = 1 - count * 3;
      int position = offset + 4;
      int value = base * 3 + 122;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (table == null) {
        index = 0;
        value = position + -value;
      } else {
        index = 0;
      }
      // Each pass stores the running value and stops after the last slot; otherwise it subtracts
      // the next table byte, reading from index offset+5 onward. For example, a start of 100 with
      // table bytes 3 and -2 gives 100, 97, 99.
      while (true) {
        position++;
        bytes[index] = (byte) value;
        if (index == last) {
          // With a high byte of 0, each char takes the byte's unsigned value, from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte step = table[position];
        index++;
        value += -step;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape. The RuntimeException return type
      // only lets callers write throw, and no value is ever returned.
      throw (T) thrown;
    }
  }
}
