/*
 * Ties PickCardViewModel1 into the ViewModel graph. BindsModule maps the concrete class to
 * ViewModel, and KeyModule supplies the String that the matching ProvideFactory hands out.
 * KeyModule.provide builds that String at run time by passing a char array to decode. decode
 * unpacks the array with CipherState and rewrites each character through a static helper that it
 * finds by reflection and caches in ReflectionCache. The counter fields are static, so every call
 * shares them.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PickCardViewModel1_HiltModules {
  private PickCardViewModel1_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract with no body and only links the concrete view model to the ViewModel
     * type.
     */
    public abstract ViewModel binds(PickCardViewModel1 vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int provideCounter = 0;
    private static int provideState = 1;
    /**
     * decode XORs this value with a fixed mask before unpacking, and it passes the unmasked value
     * as the third argument to each per-character helper call.
     */
    private static long cipherKey = 2796070652694840055L;

    private KeyModule() {
    }

    // Decodes the encoded characters into result[0] using reflectively resolved helpers.
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        CipherState state = new CipherState();
        // The unpacked buffer starts with four prefix slots and the payload begins at index 4.
        // That is why the cursor starts at 4 and the result skips four chars.
        char[] chars = CipherState.unpack(cipherKey ^ 0xc2633718d77256e4L, encoded, length);
        state.cursor = 4;
        int step = decodeCounter + 63;
        decodeState = step % 128;
        while (state.cursor < chars.length) {
          state.offset = state.cursor - 4;
          int position = state.cursor;
          // Each payload char is XORed with one of the four prefix chars, chosen by cursor % 4.
          // For example, cursor 9 pairs with chars[1].
          long mixed = chars[state.cursor] ^ chars[state.cursor % 4];
          long offset = state.offset;
          long key = cipherKey;
          char decoded;
          try {
            Object[] args = {mixed, offset, key};
            // The Method is resolved once and cached under this int key, so later characters skip
            // the getMethod lookup.
            Object method = ReflectionCache.methods.get(-1783642377);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1783642377, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps a failure inside the helper in an InvocationTargetException.
            // Rethrowing the cause brings out the helper's own exception instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The decoded char is written back in place at the position saved before the advance
          // call below moves the cursor.
          chars[position] = decoded;
          // Advances the cursor of the state.
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-551961777);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-551961777, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = decodeCounter + 3;
          decodeState = next % 128;
        }
        // The first four prefix chars are dropped, so the String holds only the decoded payload.
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 113;
      provideState = step % 128;
      if (step % 2 == 0) {
      }
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(encoded, 1, result);
      // intern() makes calls that produce equal content return the same String instance.
      String key = ((String) result[0]).intern();
      int next = provideState + 95;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return key;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable escapes unchanged without a throws
      // clause, whether it is checked or not. The RuntimeException return type lets callers write
      // throw rethrow(...).
      throw (T) thrown;
    }
  }
}
