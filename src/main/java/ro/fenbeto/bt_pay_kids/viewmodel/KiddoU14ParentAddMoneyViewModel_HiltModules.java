/*
 * Builds the string key for KiddoU14ParentAddMoneyViewModel and declares its ViewModel binding.
 * provide calls decodeString, which prepares a char array with a key derived from cipherKey. Every
 * char after the first four is mixed with one of those four, passed through a reflectively cached
 * method together with its data position and cipherKey, and written back in place. The result
 * leaves out the four prefix chars, and provide interns it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.KeyedDecodeState;
import o.ReflectionCache;

public final class KiddoU14ParentAddMoneyViewModel_HiltModules {
  private KiddoU14ParentAddMoneyViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoU14ParentAddMoneyViewModel vm);
  }

  public static final class KeyModule {
    // Counters that only drive opaque branch conditions.
    private static int decodeCounter = 0;

    private static int decodeState = 1;

    private static int provideCounter = 0;

    private static int provideState = 1;

    /**
     * Used in two ways: XORed with a constant for the prepare call, and passed unchanged to each
     * per-char reflective transform.
     */
    private static long cipherKey = 4337730166634388126L;

    private KeyModule() {}

    // Decodes an encoded string into result[0]; the first four chars act as a key prefix.
    private static void decodeString(char[] input, int offset, Object[] result) {
      try {
        KeyedDecodeState state = new KeyedDecodeState();
        // prepare builds the working char array from the input, the offset and the derived key.
        char[] chars = KeyedDecodeState.prepare(cipherKey ^ 0xc2633718d77256e4L, input, offset);
        // Decoding starts after the four-char prefix, which is only read as mixing material.
        state.index = 4;
        while (true) {
          switch (state.index < chars.length ? 0 : 1) {
            case 0: {
              int step = decodeCounter + 75;
              decodeState = step % 128;
              try {
                state.dataIndex = state.index - 4;
                int position = state.index;
                // Each data char is XORed with a prefix char selected by index modulo 4; for
                // example, index 9 uses chars[1] and has data position 5.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long dataPosition = state.dataIndex;
                long key = cipherKey;
                char charValue;
                try {
                  Object[] args = new Object[3];
                  args[2] = key;
                  args[1] = dataPosition;
                  args[0] = mixed;
                  Object method = ReflectionCache.methods.get(-1783642377);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                    ReflectionCache.methods.put(-1783642377, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }
                chars[position] = charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // This call receives state as both arguments, and the loop relies on it to
                  // advance state.index.
                  Object method = ReflectionCache.methods.get(-551961777);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-551961777, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th;
                }
              } catch (Exception e) {
                throw e;
              }
              int next = decodeState + 29;
              decodeCounter = next % 128;
              continue;
            }
            default:
              // The result drops the four prefix chars; an array of length 4 or less would leave
              // no data chars.
              result[0] = new String(chars, 4, chars.length - 4);
              return;
          }
        }
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * On the first call, i = 37, so provideState becomes 37 and i2 becomes 126. Because 126 is
     * even, the interned string is returned.
     */
    public static String provide() {
      String intern;
      int i = provideCounter + 37;
      provideState = i % 128;
      char[] input = new char[]{};
      Object[] result = new Object[1];
      decodeString(input, 0, result);
      intern = ((String) result[0]).intern();
      int i2 = provideState + 89;
      provideCounter = i2 % 128;
      // When i2 is odd, throw null raises a NullPointerException instead of returning the string.
      if (i2 % 2 != 0) {
        throw null;
      }
      return intern;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets checked throwables escape undeclared; callers write throw
      // rethrow(...) so the compiler treats the path as ending.
      throw (T) thrown;
    }
  }
}
