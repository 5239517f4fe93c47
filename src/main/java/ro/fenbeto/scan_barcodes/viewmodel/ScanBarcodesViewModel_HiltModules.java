/*
 * Holds two module types for ScanBarcodesViewModel. KeyModule produces a String key, and
 * BindsModule declares ScanBarcodesViewModel under the ViewModel type. KeyModule.provide hands a
 * mode array and a parameter array to decodeString. decodeString rebuilds the string from
 * encodedChars in stages: a per-character conversion, a per-position transform chained on the
 * previous output char, rotation, optional reversal and a subtraction shift. Each helper it calls
 * is found by reflection and cached in ReflectionCache.methodCache under a fixed integer key.
 * decodeName builds the helper method names from NAME_DATA, and the static counters are advanced
 * as side effects along the way.
 */
package ro.fenbeto.scan_barcodes.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class ScanBarcodesViewModel_HiltModules {
  private ScanBarcodesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Counters kept modulo 128 that decodeString rewrites from each other as it runs. For example,
     * controlState 0 gives step 91, so controlStep becomes 91.
     */
    private static int controlState;
    private static int controlStep;
    private static int provideState;
    private static int provideSeed;
    /**
     * Character table that decodeString reads from; params select the window of it that becomes
     * the result.
     */
    private static char[] encodedChars;

    static {
      NAME_SEED = 21;
      controlState = 0;
      controlStep = 1;
      provideState = 0;
      provideSeed = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {
    }

    /**
     * step % 2 picks a switch branch. With the initial provideSeed of 1, step is 44, provideState
     * becomes 44 and the case-36 branch runs. Both branches call decodeString the same way.
     */
    public static String provide() {
      int step = provideSeed + 43;
      provideState = step % 128;
      String key;
      switch (step % 2 != 0 ? 10 : 36) {
        case 36: {
          byte[] modes = {};
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(false, modes, params, out);
          // intern returns the pooled canonical instance, so repeated calls yield the identical
          // String object.
          key = ((String) out[0]).intern();
          break;
        }
        default: {
          byte[] modes = {};
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(false, modes, params, out);
          key = ((String) out[0]).intern();
          break;
        }
      }
      return key;
    }

    // Rebuilds a string from the encoded character table; the helper methods it needs are resolved reflectively and cached.
    private static void decodeString(boolean reverse, byte[] modes, int[] params, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        // params is read positionally as offset, count, shift and rotation, so it needs at least
        // four entries. The window from offset spanning count chars must fit inside the converted
        // table, or arraycopy throws IndexOutOfBoundsException.
        int offset = params[0];
        int count = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        failed: {
          char[] chars;
          // A null table is used as is. Otherwise every character is first mapped through a
          // reflectively invoked one-int method, and later stages read that mapped copy.
          copied: switch (source != null ? 13 : 88) {
            case 88:
              chars = source;
              break;
            default: {
              int sourceLength = source.length;
              chars = new char[sourceLength];
              int position = 0;
              while (true) {
                switch (position < sourceLength ? 62 : 2) {
                  case 2:
                    break copied;
                  default: {
                    char current = source[position];
                    char charValue;
                    try {
                      Object[] args = {(int) current};
                      // The Method is resolved once and stored in the shared cache under a fixed
                      // key, so later characters and later calls skip resolveClass and decodeName.
                      Object method = ReflectionCache.methodCache.get(26989468);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte nameLength = (byte) NAME_DATA.length;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(26989468, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      // Leaving the labelled block skips all remaining stages. The code after the
                      // block rethrows the wrapped cause if reflection supplied one, otherwise the
                      // throwable itself.
                      failure = thrown;
                      break failed;
                    }
                    chars[position] = charValue;
                    position++;
                    continue;
                  }
                }
              }
            }
          }
          // Only count chars starting at offset are kept. For example, offset 2 and count 3 on a
          // six-char table keep positions 2, 3 and 4.
          char[] result = new char[count];
          System.arraycopy(chars, offset, result, 0, count);
          Exception error;
          // Each position goes through one of two reflective two-int methods, chosen by whether
          // modes at that index is 1. Each method receives the current char and the previously
          // decoded char, starting from '\0', so every output char depends on the one before it.
          // modes needs at least count entries.
          if (modes != null) {
            char[] decoded = new char[count];
            char previous = '\0';
            state.index = 0;
            while (true) {
              if (state.index >= count) {
                result = decoded;
                break;
              }
              if (modes[state.index] == 1) {
                int step = controlState + 91;
                controlStep = step % 128;
                int parity = step % 2;
                try {
                  int position = state.index;
                  char current = result[state.index];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(1317125068);
                    if (method == null) {
                      Class type = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                      byte sizeSeed = (byte) 0;
                      byte valueSeed = (byte) sizeSeed;
                      Object[] nameOut = new Object[1];
                      decodeName(sizeSeed, valueSeed, (byte) valueSeed, nameOut);
                      method = type.getMethod((String) nameOut[0], int.class, int.class);
                      ReflectionCache.methodCache.put(1317125068, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    // In the mode-1 branch the unwrapped cause is thrown directly instead of going
                    // through the failed label. The outer catch still passes it on unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw thrown;
                  }
                  decoded[position] = charValue;
                } catch (Exception caught) {
                  error = caught;
                  throw error;
                }
              } else {
                int position = state.index;
                char current = result[state.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methodCache.get(253592377);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                    byte sizeSeed = (byte) 0;
                    byte valueSeed = (byte) (sizeSeed + 1);
                    Object[] nameOut = new Object[1];
                    decodeName(sizeSeed, valueSeed, (byte) (valueSeed - 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methodCache.put(253592377, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                decoded[position] = charValue;
              }
              // After each position a third reflective method receives the DecodeState twice.
              // Nothing else in this loop changes state.index, so the loop depends on that call to
              // advance it and reach count.
              previous = decoded[state.index];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1571968791);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1571968791, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
            }
          }
          // Rotates left by rotation places, moving the first rotation chars to the end. For
          // example, count 5 and rotation 2 turn abcde into cdeab. rotation must not exceed count.
          if (rotation > 0) {
            try {
              int step = controlStep + 53;
              controlState = step % 128;
              int parity = step % 2;
            } catch (Exception caught) {
              error = caught;
              throw error;
            }
            char[] rotated = new char[count];
            System.arraycopy(result, 0, rotated, 0, count);
            System.arraycopy(rotated, 0, result, count - rotation, rotation);
            System.arraycopy(rotated, rotation, result, 0, count - rotation);
          }
          char[] output;
          // Reversal fills a new array from the end of result, so cdeab becomes baedc.
          if (reverse) {
            int step = controlState + 1;
            controlStep = step % 128;
            if (step % 2 == 0) {
            }
            output = new char[count];
            state.index = 0;
            while (state.index < count) {
              output[state.index] = result[count - state.index - 1];
              state.index++;
            }
          } else {
            output = result;
          }
          // Subtracts params[2], the same value as shift, from every char code in place. For
          // example, shift 3 turns d into a.
          if (shift > 0) {
            int step = controlState + 27;
            controlStep = step % 128;
            if (step % 2 == 0) {
            }
            state.index = 0;
            while (state.index < count) {
              output[state.index] = (char) (output[state.index] - params[2]);
              state.index++;
            }
          }
          out[0] = new String(output);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    // Builds the name of a reflectively resolved helper method from NAME_DATA.
    private static void decodeName(byte sizeSeed, short valueSeed, int indexSeed, Object[] out) {
      // Output length is sizeSeed * 2 + 1 bytes. The first byte is valueSeed + 107, and each later
      // byte adds the next NAME_DATA entry, starting at index 4 - indexSeed * 4, to a running sum
      // truncated to a byte. With sizeSeed 0 the size is 1, so the loop returns after the starting
      // byte and reads no NAME_DATA.
      int size = sizeSeed * 2 + 1;
      int index = 4 - indexSeed * 4;
      int value = valueSeed + 107;
      byte[] data = NAME_DATA;
      byte[] bytes = new byte[size];
      int position;
      // For a null table, the start value is raised by index and index moves one further before
      // the loop.
      if (data == null) {
        position = 0;
        value = index + value;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        position++;
        if (position == size) {
          // The String(byte[], int hibyte) constructor maps each byte to a char in the range 0 to
          // 255 with high byte 0, so no charset is involved.
          out[0] = new String(bytes, 0);
          return;
        }
        value += data[index];
        index++;
      }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown untouched while the compiler
     * treats it as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Abstract holder whose only method pairs ScanBarcodesViewModel with the ViewModel type. Its
   * private constructor allows subclasses only inside the enclosing class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScanBarcodesViewModel vm);
  }
}
