/*
 * Produces a string key for the choose-card view model and declares a binding of that view model
 * as a ViewModel. KeyModule.provide passes a fixed flag array and an empty parameter array to
 * decode, then interns the string that decode leaves in out[0]. decode maps encodedChars through a
 * reflectively looked-up method, cuts a slice, transforms it position by position, and may rotate,
 * reverse and shift it. decodeName builds the names of those reflective methods from NAME_BYTES,
 * and MethodCache stores each Method under an integer key. Failures from reflective calls are
 * unwrapped to their cause and rethrown unchecked.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class P2PSettingsChooseCardViewModel_HiltModules {
  private P2PSettingsChooseCardViewModel_HiltModules() {}

  /**
   * Has no body: it only declares that a P2PSettingsChooseCardViewModel is offered as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(P2PSettingsChooseCardViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int SEED = 103;
    /**
     * decodeStep and decodeMark are rewritten mod 128 inside decode, and decodeMark's parity later
     * picks the rotation branch and the start index of the shift pass, so the output can depend on
     * earlier calls.
     */
    private static int decodeStep = 0;
    private static int decodeMark = 1;
    private static int provideMark = 0;
    private static int provideCounter = 1;
    private static char[] encodedChars = {};

    private KeyModule() {}

    // Rebuilds a string from encodedChars; params holds offset, length, shift and rotation.
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
      // Any Throwable raised in the body is passed to rethrow, so callers see it unchecked and
      // without a wrapper.
      try {
        DecodeState state = new DecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        // Each char is replaced by the result of a one-int reflective method; the Method is looked
        // up once and then read back from MethodCache under the same key.
        if (source != null) {
          int count = source.length;
          char[] mapped = new char[count];
          for (int index = 0; index < count; index++) {
            decodeMark = (decodeStep + 89) % 128;
            char value = source[index];
            try {
              Object method = MethodCache.methods.get(26989468);
              if (method == null) {
                Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                // With start and half both 0, decodeName writes a single byte (base + 107) and
                // returns without reading NAME_BYTES.
                decodeName(zero, zero, (byte) NAME_BYTES.length, name);
                method = owner.getMethod((String) name[0], int.class);
                MethodCache.methods.put(26989468, method);
              }
              mapped[index] = (Character) ((Method) method).invoke(null, (int) value);
            } catch (Throwable thrown) {
              throw unwrap(thrown);
            }
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // The slice is length chars starting at offset, so offset + length must not exceed the
        // mapped array's length.
        System.arraycopy(source, offset, chars, 0, length);
        // Each position goes through one of two reflective two-int methods, chosen by whether its
        // flag is 1, and gets the previous output char as its second argument; previous starts at
        // '\0', so each char depends on the chain before it.
        if (flags != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          state.read = 0;
          // state.read is only changed by the reflective call at the end of each pass
          while (state.read < length) {
            if (flags[state.read] == 1) {
              decodeStep = (decodeMark + 81) % 128;
              int position = state.read;
              char current = chars[state.read];
              try {
                Object method = MethodCache.methods.get(1317125068);
                if (method == null) {
                  Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 1962, 56);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, zero, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  MethodCache.methods.put(1317125068, method);
                }
                decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
              } catch (Throwable thrown) {
                throw unwrap(thrown);
              }
              decodeMark = (decodeStep + 69) % 128;
            } else {
              int position = state.read;
              char current = chars[state.read];
              try {
                Object method = MethodCache.methods.get(253592377);
                if (method == null) {
                  Class<?> owner = (Class<?>) MethodCache.loadClass('\ufcc6', 1160, 42);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, (byte) (zero + 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  MethodCache.methods.put(253592377, method);
                }
                decoded[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
              } catch (Throwable thrown) {
                throw unwrap(thrown);
              }
              decodeStep = (decodeMark + 63) % 128;
            }
            // previous is taken before the call that moves state.read on, so it holds the char
            // just written.
            previous = decoded[state.read];
            try {
              Object method = MethodCache.methods.get(-1571968791);
              if (method == null) {
                method = ((Class<?>) MethodCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(-1571968791, method);
              }
              ((Method) method).invoke(null, state, state);
            } catch (Throwable thrown) {
              throw unwrap(thrown);
            }
          }
          chars = decoded;
        }
        // The parity of decodeMark + 57 picks the branch; the even branch rotates left by
        // rotation, for example "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
          int step = decodeMark + 57;
          decodeStep = step % 128;
          if (step % 2 != 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 1, length);
            System.arraycopy(copy, 0, chars, length * rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length + rotation);
          } else {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
          }
        }
        // Reverses the chars, so "abc" becomes "cba".
        if (reverse) {
          decodeStep = (decodeMark + 67) % 128;
          char[] reversed = new char[length];
          state.read = 0;
          while (state.read < length) {
            reversed[state.read] = chars[length - state.read - 1];
            state.read++;
          }
          chars = reversed;
        }
        // Subtracts shift from each char, starting at index 0 or 1 depending on the parity of
        // decodeMark + 3; params[2] is the same value as shift.
        if (shift > 0) {
          int step = decodeMark + 3;
          decodeStep = step % 128;
          state.read = step % 2 != 0 ? 1 : 0;
          while (state.read < length) {
            chars[state.read] = (char) (chars[state.read] - params[2]);
            state.read++;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * provideMark is updated from provideCounter but not read here, and flags has one entry per
     * position of the slice.
     */
    public static String provide() {
      int step = provideCounter + 33;
      provideMark = step % 128;
      byte[] flags = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 0, 1, 1,
          1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1};
      int[] params = {};
      Object[] out = new Object[1];
      decode(false, flags, params, out);
      // Interning gives equal keys one shared String instance.
      return ((String) out[0]).intern();
    }

    // Builds a method name from NAME_BYTES.
    private static void decodeName(int start, short half, int base, Object[] out) {
      int size = 1 - half * 2;
      int value = base + 107;
      int index = 3 - start * 3;
      byte[] source = NAME_BYTES;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
        position = 0;
        value = last + -index;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        index++;
        if (position == last) {
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value += -delta;
      }
    }

    /**
     * Reflective invoke wraps the callee's exception, so its cause is returned when present and
     * the thrown object itself otherwise.
     */
    private static Throwable unwrap(Throwable thrown) {
      Throwable cause = thrown.getCause();
      return cause != null ? cause : thrown;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
