/*
 * Builds a string key for TransferAliasPayConfirmationViewModel and declares that view model's
 * binding as a ViewModel. KeyModule.provide hands a char array to decode, which runs it through
 * CipherState.prepare, rewrites each payload char through a reflectively loaded method, and hands
 * back the text after the first four chars. Method objects found by reflection are stored in
 * ReflectionCache.methods, so later calls reuse them. The static counters are shared by every
 * call.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class TransferAliasPayConfirmationViewModel_HiltModules {
  private TransferAliasPayConfirmationViewModel_HiltModules() {}

  /**
   * Declares, with no body, that a TransferAliasPayConfirmationViewModel is supplied wherever a
   * ViewModel is asked for; the private constructor allows subclasses only inside the enclosing
   * class.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TransferAliasPayConfirmationViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Each counter is updated modulo 128 on every call, so it stays in 0 to 127.
     */
    private static int decodeMark = 0;
    private static int decodeCount = 1;
    private static int provideMark = 0;
    private static int provideCount = 1;
    private static long cipherKey = -7587908140381647567L;

    private KeyModule() {}

    // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
    private static void decode(char[] chars, int offset, Object[] out) {
      try {
        CipherState state = new CipherState();
        // prepare receives cipherKey mixed with a fixed constant; the first four chars of the
        // returned buffer serve as a repeating mask and are left out of the result.
        char[] buffer = CipherState.prepare(cipherKey ^ 0xc2633718d77256e4L, chars, offset);
        state.position = 4;
        int turn = decodeCount + 11;
        decodeMark = turn % 128;
        // The loop body never assigns state.position, so the loop ends only when the second
        // reflective call moves the position to buffer.length.
        while (state.position < buffer.length) {
          decodeCount = (decodeMark + 95) % 128;
          // The offset counts from the payload start: at position 5 it is 1, and the mask char is
          // buffer[5 % 4], which is buffer[1].
          state.offset = state.position - 4;
          int index = state.position;
          long value = buffer[state.position] ^ buffer[state.position % 4];
          long offsetValue = state.offset;
          long key = cipherKey;
          try {
            // On a cache miss the class and method are loaded once and stored under the same int
            // key.
            Object method = ReflectionCache.methods.get(-1783642377);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1783642377, method);
            }
            buffer[index] = (Character) ((Method) method).invoke(null, new Object[] {value, offsetValue, key});
          } catch (Throwable thrown) {
            // invoke wraps exceptions thrown by the target, so the cause is rethrown to surface
            // the original; a throwable with no cause is rethrown as is.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // Advances the cipher state to the next character.
          try {
            Object method = ReflectionCache.methods.get(-551961777);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-551961777, method);
            }
            ((Method) method).invoke(null, new Object[] {state, state});
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Starting at index 4 drops the mask chars.
        out[0] = new String(buffer, 4, buffer.length - 4);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int turn = provideCount + 21;
      provideMark = turn % 128;
      char[] chars = {};
      Object[] out = new Object[1];
      decode(chars, 1, out);
      // intern makes equal results share one String instance.
      String s = ((String) out[0]).intern();
      int next = provideMark + 123;
      provideCount = next % 128;
      return s;
    }

    /**
     * T is erased, so the compiler treats the rethrow as unchecked; the method never returns, and
     * its return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
