/*
 * Builds the string key for KiddoSelectCountyViewModel and declares its ViewModel binding.
 * KeyModule.provide uses the parity of a rolling counter to choose one of two parameter sets,
 * calls decodeString to rebuild the string from a char array, and interns the result. decodeString
 * shifts each char by an offset and passes it through a method that is looked up by reflection and
 * cached in ReflectionCache.methods under an integer key. A second reflective call advances the
 * shared CharDecodeState, and the finished array may then be rotated and reversed. decodeName
 * builds the reflective method name from nameBytes, and the static counters persist between calls.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

/**
 * Holds the two nested modules and cannot be instantiated.
 */
public final class KiddoSelectCountyViewModel_HiltModules {
  private KiddoSelectCountyViewModel_HiltModules() {}

  /**
   * Only declares a mapping: binds takes the concrete view model and exposes it as a plain
   * ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoSelectCountyViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName reads these bytes as deltas, starting at start * 4 + 4 and subtracting each byte
     * from a running value.
     */
    private static final byte[] nameBytes = {};

    private static final int nameSeed = 0x14;

    // Counters that only drive opaque branch conditions.
    private static int decodeCounter = 0;

    private static int decodeState = 1;

    private static int provideCounter = 0;

    private static int provideState = 1;

    /**
     * Passed as the second int argument to the reflective per-char transform in decodeString.
     */
    private static int charKey = 661538602;

    private KeyModule() {}

    // Decodes an encoded string into result[0], optionally rotated and reversed.
    private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
      // The outer try sends every throwable, checked ones included, through rethrow, so this
      // method needs no throws clause.
      try {
        // state carries the index, the current char and the rotation, and it is also handed to the
        // reflective step call.
        CharDecodeState state = new CharDecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
          int branch;
          try {
            // Once index reaches length, branch 77 falls into default, which finishes the string.
            branch = state.index < length ? 1 : 77;
          } catch (Exception e) {
            throw e;
          }
          Throwable failure;
          decoding:
          switch (branch) {
            case 1: {
              int step = decodeCounter + 53;
              decodeState = step % 128;
              state.current = input[state.index];
              // The offset is added before the keyed transform; for example, input char 65 with
              // offset 95 becomes char 160.
              chars[state.index] = (char) (state.current + offset);
              int position = state.index;
              char encoded = chars[position];
              int key = charKey;
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = (int) encoded;
                // The method is resolved through loadClass and getMethod only on the first use of
                // this key; later calls reuse the cached Method.
                Object method = ReflectionCache.methods.get(2055536084);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                  byte b = (byte) 0;
                  byte b2 = b;
                  Object[] name = new Object[1];
                  // With count 0, decodeName produces a single byte and never reads nameBytes.
                  decodeName(b, b2, b2, name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(2055536084, method);
                }
                // The Character returned by the reflective call replaces the offset char at the
                // same position.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                // break leaves the switch and reaches the cause-unwrapping code below, which
                // rethrows.
                failure = th;
                break;
              }
              chars[position] = charValue;
              try {
                Object[] args = new Object[2];
                // state.index is not incremented anywhere else in this loop, so the loop relies on
                // this call, which receives state as both arguments, to advance it.
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-508744446);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-508744446, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable th) {
                failure = th;
                break;
              }
            }
            default:
              // Rotation applies only when rotation is positive; zero or a negative value leaves
              // the order unchanged.
              switch (rotation > 0 ? 1 : 0) {
                default:
                  break;
                case 1:
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  // A copy is needed because the two following copies read from and write to
                  // overlapping ranges of the same array.
                  System.arraycopy(
                      chars,
                      0,
                      copy,
                      0,
                      length
                  );
                  // This rotates left by rotation: for length 5 and rotation 2, "abcde" becomes
                  // "cdeab". A rotation larger than length makes arraycopy throw.
                  System.arraycopy(
                      copy,
                      0,
                      chars,
                      length - state.rotation,
                      state.rotation
                  );
                  System.arraycopy(
                      copy,
                      state.rotation,
                      chars,
                      0,
                      length - state.rotation
                  );
                  break;
              }
              if (reverse) {
                int step = decodeCounter + 43;
                decodeState = step % 128;
                char[] reversed;
                // The parity of step decides whether the reverse loop starts at index 0 or 1.
                if (!(step % 2 == 0)) {
                  reversed = new char[length];
                  state.index = 0;
                } else {
                  reversed = new char[length];
                  state.index = 1;
                }
                while (state.index < length) {
                  try {
                    int loopStep = decodeCounter + 57;
                    decodeState = loopStep % 128;
                  } catch (Exception e) {
                    throw e;
                  }
                  // This mirrors the array, so reversed[i] takes chars[length - 1 - i].
                  reversed[state.index] = chars[length - state.index - 1];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable th) {
                    failure = th;
                    break decoding;
                  }
                }
                chars = reversed;
              }
              result[0] = new String(chars);
              return;
          }
          // Reflection wraps the target's exception, so the cause is thrown when one is present so
          // that callers see the original error.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        // The unchecked cast in rethrow lets checked throwables escape without being declared.
        throw rethrow(undeclared);
      }
    }

    /**
     * The parity of provideCounter + 59 picks the parameter set. On the first call, i = 59 is odd,
     * so case 32 runs with reverse true, rotation 6, length 56 and offset 112.
     */
    public static String provide() {
      int i = provideCounter + 59;
      provideState = i % 128;
      String intern;
      switch (i % 2 == 0 ? 0x18 : 0x20) {
        default: {
          char[] input = new char[]{};
          Object[] result = new Object[1];
          decodeString(false, 42, input, 80, 95, result);
          // Interning makes every equal result share one String instance.
          intern = ((String) result[0]).intern();
          break;
        }
        case 32: {
          char[] input = new char[]{};
          Object[] result = new Object[1];
          decodeString(true, 6, input, 56, 112, result);
          intern = ((String) result[0]).intern();
          break;
        }
      }
      int i2 = provideState + 35;
      provideCounter = i2 % 128;
      // Both branches return the same value; this step only moves the counters.
      if (!(i2 % 2 == 0)) {
        return intern;
      }
      return intern;
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeName(int count, int start, short seed, Object[] result) {
      // For seed 0 the starting value is 122, and each seed step lowers it by 4.
      int value = 122 - seed * 4;
      int length = count * 3 + 1;
      byte[] source = nameBytes;
      int position = start * 4 + 4;
      byte[] bytes = new byte[length];
      int index;
      if (source == null) {
        position++;
        value = length + -value;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        // The current value is written before this check, so a length of n reads only n - 1 bytes
        // from nameBytes.
        if (next == length) {
          // This String constructor maps each byte to one char with the given high byte, 0 here.
          result[0] = new String(bytes, 0);
          return;
        }
        byte b = source[position];
        position++;
        value += -b;
        index = next;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable leave without being declared, and the
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
