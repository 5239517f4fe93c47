/*
 * Groups the module classes for KiddoAuthorizationRefusedViewModel: BindsModule declares the view
 * model as a ViewModel binding, and KeyModule produces a String key. KeyModule.provide picks a
 * flag from a static counter and calls decode, which unpacks a char array with CipherState and
 * rewrites it one char at a time through helper methods found by reflection. The counters are
 * plain static fields shared by every caller.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectiveLoader;

public final class KiddoAuthorizationRefusedViewModel_HiltModules {
  private KiddoAuthorizationRefusedViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(KiddoAuthorizationRefusedViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeParity = 0;
    private static int decodeCounter = 1;
    private static int provideCounter = 0;
    private static int provideParity = 1;
    private static long cipherKey = -3276222718765050271L;

    private KeyModule() {}

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(char[] encoded, int flag, Object[] out) {
      try {
        CipherState state = new CipherState();
        // unpack yields the working array; its first four chars are a prefix that each later char
        // is XORed with, and the prefix is dropped from the result.
        char[] chars = CipherState.unpack(KeyModule.cipherKey ^ 0xc2633718d77256e4L, encoded, flag);
        state.index = 4;
        while (state.index < chars.length) {
          int step = decodeCounter + 111;
          decodeParity = step % 128;
          state.offset = state.index - 4;
          int position = state.index;
          // Each char from index 4 on is XORed with the prefix char at index % 4 and passed on
          // with its offset past the prefix; for example index 6 uses chars[2] and offset 2.
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long offset = state.offset;
          long key = KeyModule.cipherKey;
          char decoded;
          try {
            // The resolved Method is stored under a fixed int key, so reflection looks it up only
            // on the first call that misses the cache; a wrapped error from the target is
            // unwrapped to its cause before being rethrown.
            Object method = ReflectiveLoader.methodCache.get(-1783642377);
            if (method == null) {
              method = ((Class<?>) ReflectiveLoader.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectiveLoader.methodCache.put(-1783642377, method);
            }
            decoded = (Character) ((Method) method).invoke(null, mixed, offset, key);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          chars[position] = decoded;
          try {
            // The loop body never changes state.index itself, so this helper, called with state as
            // both arguments, is what must move it forward for the loop to end.
            Object method = ReflectiveLoader.methodCache.get(-551961777);
            if (method == null) {
              method = ((Class<?>) ReflectiveLoader.loadClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectiveLoader.methodCache.put(-551961777, method);
            }
            ((Method) method).invoke(null, state, state);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int next = decodeParity + 37;
          decodeCounter = next % 128;
        }
        // The four prefix chars are skipped, so the string has chars.length - 4 characters.
        out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        // Checked exceptions from reflection leave unchecked through sneakyThrow, so decode
        // declares none.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 49;
      provideParity = step % 128;
      String value;
      // The parity of step selects the flag given to unpack; on the first call provideCounter is
      // 0, so step is 49, which is odd, and flag 1 is used.
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 1, out);
        value = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 0, out);
        value = ((String) out[0]).intern();
      }
      int next = provideParity + 71;
      provideCounter = next % 128;
      return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
    }
  }
}
