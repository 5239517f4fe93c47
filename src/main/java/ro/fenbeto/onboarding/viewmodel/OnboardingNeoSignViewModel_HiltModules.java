/*
 * Declares the module pieces for OnboardingNeoSignViewModel. BindsModule exposes the view model as
 * a ViewModel through an abstract binds method, and KeyModule.provide() produces a String key.
 * provide() picks a flag from a counter and calls decode(), which rebuilds a character array in
 * place through two reflectively loaded methods; the resulting string is then interned.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.StringDecoderState;

public final class OnboardingNeoSignViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes keep these holder classes from being
   * instantiated.
   */
  private OnboardingNeoSignViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingNeoSignViewModel vm);
  }

  public static final class KeyModule {
    // Counters that drive opaque branch conditions.
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int provideCounter = 0;
    private static int provideState = 1;
    /**
     * Combined by XOR with a fixed constant before StringDecoderState.prepare, and passed unmixed
     * to the per-character method.
     */
    private static long decodeKey = 5744980318698459136L;

    private KeyModule() {}

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
    private static void decode(char[] encoded, int flag, Object[] result) {
      try {
        StringDecoderState state = new StringDecoderState();
        char[] chars = StringDecoderState.prepare(KeyModule.decodeKey ^ 0xc2633718d77256e4L, encoded, flag);
        // Starting at 4 skips the first four characters of the prepared array; they act as a
        // repeating mask for later positions and are left out of the final string.
        state.position = 4;
        while (true) {
          switch (state.position < chars.length ? 0 : 1) {
            case 0:
              {
                int counter = decodeCounter + 81;
                decodeState = counter % 128;
                if (counter % 2 == 0) {}
                state.offset = state.position - 4;
                int index = state.position;
                // For example, at position 6 the character is XORed with chars[2], and offset is
                // 2.
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = KeyModule.decodeKey;
                Throwable error;
                invocation: {
                  char decoded;
                  try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // The looked-up Method is cached in ReflectionCache.methods under a fixed int
                    // key, so the class load and getMethod lookup happen only on the first miss.
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", long.class, long.class, long.class);
                      ReflectionCache.methods.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break invocation;
                  }
                  // The returned character overwrites the current slot in place, so the array
                  // holds the result from position 4 onward.
                  chars[index] = decoded;
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This call receives state in both arguments. The loop can only end if this
                    // call moves state.position forward, since nothing else here changes it.
                    Object method = ReflectionCache.methods.get(-551961777);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                          .getMethod("", Object.class, Object.class);
                      ReflectionCache.methods.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                  } catch (Throwable thrown) {
                    error = thrown;
                  }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when present;
                // otherwise the reflection error itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
            default:
              {
                // For a nine-character prepared array, positions 4 to 8 were rewritten, and the
                // string has five characters.
                String decodedString = new String(chars, 4, chars.length - 4);
                int counter = decodeCounter + 111;
                decodeState = counter % 128;
                if (counter % 2 == 0) {}
                result[0] = decodedString;
                return;
              }
          }
        }
      } catch (Throwable thrown) {
        // Any failure, checked or not, leaves result[0] unset and propagates through
        // rethrowUnchecked.
        throw rethrowUnchecked(thrown);
      }
    }

    public static String provide() {
      // With provideCounter at 0 this is 45, which is odd, so the switch selects case 0 and decode
      // receives flag 0.
      int counter = provideCounter + 45;
      provideState = counter % 128;
      String key;
      switch (counter % 2 == 0 ? 1 : 0) {
        case 0:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 0, result);
            // intern() returns the pooled copy, so equal keys from separate calls are the same
            // object.
            key = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 1, result);
            key = ((String) result[0]).intern();
            break;
          }
      }
      return key;
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable be thrown without a throws
     * clause. The method never returns; its RuntimeException return type only lets callers write
     * throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
