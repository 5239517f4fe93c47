/*
 * Declares the binding and key modules for CreditInsuranceAnalysisNeedsViewModel. BindsModule maps
 * the view model to the ViewModel type. KeyModule.provide builds a String key at run time by
 * handing a fixed mask and a parameter array to decode. decode maps each character of encodedChars
 * through a method found by reflection, takes a slice, maps the slice again per position under the
 * mask, then rotates, reverses and shifts it, and returns the string through a one-slot array.
 * decodeName rebuilds the reflective method names from NAME_BYTES.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class CreditInsuranceAnalysisNeedsViewModel_HiltModules {
  private CreditInsuranceAnalysisNeedsViewModel_HiltModules() {
  }

  /**
   * Abstract binding only: the signature maps CreditInsuranceAnalysisNeedsViewModel to ViewModel,
   * and the private constructor blocks instantiation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreditInsuranceAnalysisNeedsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Supplies the byte deltas that decodeName adds up into method names.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int KEY_CONSTANT;
    /**
     * decodeState, decodeSeed, provideSeed and provideState are static counters rewritten by many
     * steps below. Only the rotation step lets their parity change the output.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int provideSeed;
    private static int provideState;
    /**
     * Character table that decode reads; every character passes through a reflective mapping call
     * before a slice is taken.
     */
    private static char[] encodedChars;

    static {
      KEY_CONSTANT = 197;
      decodeState = 0;
      decodeSeed = 1;
      provideSeed = 0;
      provideState = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    // Rebuilds an encoded string from the character table; the per-character transforms
    // are looked up by reflection and cached in ReflectionCache.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // params must hold at least four ints: offset and length pick the slice, shift is
        // subtracted from every character at the end, and rotation rotates the slice.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        decoding: {
          prepare: switch (source != null ? 0 : 1) {
            case 0: {
              int sourceLength = source.length;
              char[] converted = new char[sourceLength];
              // Both parity branches start index at 0, so this counter update does not change the
              // mapping.
              int step = decodeSeed + 123;
              decodeState = step % 128;
              int index;
              if (step % 2 != 0) {
                index = 0;
              } else {
                index = 0;
              }
              while (true) {
                switch (index < sourceLength ? 1 : 0) {
                  case 0:
                    source = converted;
                    break prepare;
                  default: {
                    int loopStep = decodeSeed + 47;
                    decodeState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                    }
                    char current = source[index];
                    char mapped;
                    try {
                      Object[] args = {(int) current};
                      // Methods are cached in ReflectionCache.methods under a fixed int key; a
                      // cache miss resolves the class and name, and later calls reuse the stored
                      // Method.
                      Object method = ReflectionCache.methods.get(26989468);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(26989468, method);
                      }
                      // Static call with a null receiver and the current character as its one int
                      // argument; the returned Character replaces it in converted.
                      mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      // A failure leaves the decoding block. The code after that block rethrows
                      // the cause when there is one, so an InvocationTargetException gives way to
                      // the exception thrown inside the invoked method.
                      failure = thrown;
                      break decoding;
                    }
                    converted[index] = mapped;
                    index++;
                    continue;
                  }
                }
              }
            }
            default:
              break;
          }
          char[] chars = new char[length];
          // Copies length chars starting at offset; if offset plus length exceeds the array,
          // arraycopy throws IndexOutOfBoundsException.
          System.arraycopy(source, offset, chars, 0, length);
          // With a mask, each position is mapped from its own character and the previous output
          // character. A mask value of 1 selects one cached method and any other value selects the
          // other. Without a mask the slice passes through unchanged.
          if (mask != null) {
            char[] result = new char[length];
            char previous = '\0';
            state.index = 0;
            while (true) {
              int position;
              Exception error;
              try {
                position = state.index;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
              if (position < length) {
                int step = decodeState + 95;
                decodeSeed = step % 128;
                done: {
                  maskSet: {
                    // Both parity branches test mask[state.index], so the mask must be at least
                    // length long.
                    if (step % 2 == 0) {
                      if (mask[state.index] == 1) {
                        break maskSet;
                      }
                    } else {
                      int maskIndex;
                      try {
                        maskIndex = state.index;
                      } catch (Exception caught) {
                        error = caught;
                        throw error;
                      }
                      if (mask[maskIndex] == 1) {
                        break maskSet;
                      }
                    }
                    int target = state.index;
                    char currentChar = chars[state.index];
                    char mappedChar;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) currentChar;
                      Object method = ReflectionCache.methods.get(253592377);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 3), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(253592377, method);
                      }
                      mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decoding;
                    }
                    result[target] = mappedChar;
                    break done;
                  }
                  try {
                    int target = state.index;
                    char currentChar = chars[state.index];
                    char mappedChar;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) currentChar;
                      Object method = ReflectionCache.methods.get(1317125068);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                        byte count = (byte) NAME_BYTES.length;
                        Object[] name = new Object[1];
                        decodeName((byte) -1, count, (byte) (count - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1317125068, method);
                      }
                      mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      Throwable cause = thrown.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw thrown;
                    }
                    result[target] = mappedChar;
                  } catch (Exception caught) {
                    throw caught;
                  }
                }
                // The mapped character becomes previous for the next position, which chains each
                // output character to the one before it.
                previous = result[state.index];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // No statement in this loop increments state.index, so each advance depends on
                  // this reflective call, which receives the state object in both argument slots.
                  Object method = ReflectionCache.methods.get(-1571968791);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-1571968791, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
              }
              chars = result;
              break;
            }
          }
          // For a positive rotation the counter's parity picks a branch. The second branch rotates
          // left: with length 5 and rotation 2, abcde becomes cdeab.
          switch (rotation > 0 ? 0 : 1) {
            case 0: {
              int step = decodeState + 41;
              decodeSeed = step % 128;
              if (step % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 1, chars, length + rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length + rotation);
                break;
              }
              char[] copy = new char[length];
              System.arraycopy(chars, 0, copy, 0, length);
              System.arraycopy(copy, 0, chars, length - rotation, rotation);
              System.arraycopy(copy, rotation, chars, 0, length - rotation);
              break;
            }
            default:
              break;
          }
          char[] output;
          switch (reverse ? 1 : 0) {
            case 1: {
              int step = decodeSeed + 109;
              decodeState = step % 128;
              if (step % 2 != 0) {
              }
              output = new char[length];
              state.index = 0;
              while (state.index < length) {
                int loopStep = decodeState + 85;
                decodeSeed = loopStep % 128;
                if (loopStep % 2 == 0) {
                }
                // Writes the slice back to front, so abc becomes cba.
                output[state.index] = chars[length - state.index - 1];
                state.index++;
              }
              break;
            }
            default:
              output = chars;
              break;
          }
          if (shift > 0) {
            state.index = 0;
            while (state.index < length) {
              int step = decodeSeed + 49;
              decodeState = step % 128;
              if (step % 2 != 0) {
              }
              // Subtracts params[2], which equals shift, from each char; with a shift of 3, d
              // becomes a.
              output[state.index] = (char) (output[state.index] - params[2]);
              state.index++;
            }
          }
          out[0] = new String(output);
          return;
        }
        // Reached only through break decoding after a reflective call fails.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked and unchecked throwables leave unchanged even though decode
        // declares none.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideSeed + 59;
      provideState = step % 128;
      if (step % 2 == 0) {
      }
      byte[] mask = {0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0,
          0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1};
      int[] params = {};
      Object[] out = new Object[1];
      // decode fills out[0], and passing true turns on the reversal step.
      decode(true, mask, params, out);
      // intern returns the pooled instance, so equal keys from repeated calls are the same String
      // object.
      String key = ((String) out[0]).intern();
      int nextStep = provideSeed + 113;
      provideState = nextStep % 128;
      if (nextStep % 2 == 0) {
      }
      return key;
    }

    // Builds a reflective member name from NAME_BYTES.
    private static void decodeName(int start, byte base, int count, Object[] out) {
      // Each output byte is a running sum that starts at 111 - base and adds deltas read from
      // NAME_BYTES, beginning at index start + 5. For start 0, base 10 and count 1, size is 5, the
      // first byte is 101, and the deltas come from NAME_BYTES[5] through [8].
      int cursor = start + 4;
      int size = count * 4 + 1;
      int value = 111 - base;
      byte[] source = NAME_BYTES;
      byte[] bytes = new byte[size];
      int index;
      if (source == null) {
        index = 0;
        value += cursor;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        cursor++;
        if (next == size) {
          // The high-byte constructor with 0 turns each byte into a char from 0 to 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[cursor];
        index = next;
        value += delta;
      }
    }

    /**
     * The unchecked cast to T is erased, so the compiler accepts throwing any Throwable; callers
     * write throw rethrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
