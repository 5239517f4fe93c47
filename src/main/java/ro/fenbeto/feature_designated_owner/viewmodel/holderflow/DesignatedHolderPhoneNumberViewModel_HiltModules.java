/*
 * Declares the bindings for DesignatedHolderPhoneNumberViewModel. BindsModule maps the view model
 * to ViewModel, and KeyModule.provide returns a string key rebuilt at runtime from a char array.
 * provide hands that array to decrypt, which first transforms it with DecodeState.decode. It then
 * rewrites each character from index 4 onward through two methods found by reflection and cached
 * in MethodCache. The result is the text after the first four characters.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class DesignatedHolderPhoneNumberViewModel_HiltModules {
  private DesignatedHolderPhoneNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DesignatedHolderPhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    private static int decryptState = 0;
    private static int decryptBase = 1;
    private static int provideBase = 0;
    private static int provideState = 1;
    /**
     * Combined with a constant to seed DecodeState.decode, and passed unchanged as the third
     * argument of every per-character call.
     */
    private static long cipherKey = -6662434201143921625L;

    private KeyModule() {
    }

    // Decodes the obfuscated characters and stores the resulting string in result[0].
    private static void decrypt(char[] encoded, int length, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.decode(cipherKey ^ 0xc2633718d77256e4L, encoded, length);
        // The first four characters act only as mixing values: they are never rewritten and are
        // dropped from the returned string.
        state.position = 4;
        int next = decryptBase + 115;
        decryptState = next % 128;
        while (state.position < chars.length) {
          int step = decryptBase + 13;
          decryptState = step % 128;
          state.offset = state.position - 4;
          int index = state.position;
          // Each payload character is XORed with one of the first four, chosen by position % 4;
          // for example position 9 mixes with chars[1], and its offset is 9 - 4 = 5.
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = cipherKey;
          try {
            Object[] charArgs = new Object[3];
            charArgs[2] = key;
            charArgs[1] = offset;
            charArgs[0] = mixed;
            // Each Method is looked up once per cache key and then reused from MethodCache; both
            // lookups resolve their class through MethodCache.loadClass with the same arguments.
            Object charMethod = MethodCache.methods.get(-1783642377);
            if (charMethod == null) {
              charMethod = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              MethodCache.methods.put(-1783642377, charMethod);
            }
            char value = (Character) ((Method) charMethod).invoke(null, charArgs);
            chars[index] = value;

            Object[] advanceArgs = new Object[2];
            // The loop only ends if this call moves state.position forward, since nothing else in
            // the loop body changes it.
            advanceArgs[1] = state;
            advanceArgs[0] = state;
            Object advanceMethod = MethodCache.methods.get(-551961777);
            if (advanceMethod == null) {
              advanceMethod = ((Class<?>) MethodCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              MethodCache.methods.put(-551961777, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException; rethrowing the cause
            // surfaces the underlying error instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // If the decoded array has fewer than four characters, the offset passes the array's end
        // and this constructor throws.
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        // Any failure, checked or not, leaves decrypt through sneakyThrow, so callers of provide
        // receive it without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int next = provideBase + 111;
      provideState = next % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      decrypt(encoded, 1, result);
      // intern() returns the canonical String, so repeated calls to provide yield the same
      // instance for the same content.
      String key = ((String) result[0]).intern();
      int after = provideBase + 77;
      provideState = after % 128;
      return key;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
