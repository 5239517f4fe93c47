/*
 * Declares the modules for OnboardingForeignCountryAddAddressViewModel. BindsModule exposes the
 * concrete view model as a ViewModel, and KeyModule supplies a String key. KeyModule.provide
 * builds that key by passing a character array through decode, which rewrites every character from
 * index 4 onward using a reflectively resolved method and the static cipherKey. Resolved Method
 * objects are kept in ReflectionCache.methodCache under integer keys, so later lookups reuse them.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OnboardingForeignCountryAddAddressViewModel_HiltModules {
  private OnboardingForeignCountryAddAddressViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares the view-model-to-ViewModel binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingForeignCountryAddAddressViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;

    private static int decodeState = 1;

    private static int provideCounter = 0;

    private static int provideState = 1;

    private static long cipherKey = -5216330842156904648L;

    private KeyModule() {
    }

    public static String provide() {
      int i = provideCounter + 57;
      provideState = i % 128;
      if (i % 2 == 0) {
      }
      char[] encoded = {};
      Object[] output = new Object[1];
      decode(encoded, 0, output);
      // intern() makes repeated calls return the same String instance for equal keys.
      String key = ((String) output[0]).intern();
      int i1 = provideState + 27;
      provideCounter = i1 % 128;
      if (i1 % 2 != 0) {
      }
      return key;
    }

    // Decodes an obfuscated character array through reflectively resolved helper methods;
    // the first four characters are skipped in the result.
    private static void decode(char[] encoded, int offset, Object[] output) {
      try {
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.prepareChars(KeyModule.cipherKey ^ 0xc2633718d77256e4L, encoded, offset);
        // Indices 0 to 3 act as a seed and are never rewritten, because every later character is
        // mixed with chars[position % 4]. For example, position 6 is XORed with chars[2].
        state.position = 4;
        int i1 = decodeCounter + 55;
        decodeState = i1 % 128;
        int i2 = i1 % 2;
        while (state.position < chars.length) {
          int i3 = decodeCounter + 39;
          decodeState = i3 % 128;
          int i4 = i3 % 2;
          // Counts from the first output character, so position 6 gives 2.
          state.relativePosition = state.position - 4;
          int index = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long relative = state.relativePosition;
          long key = KeyModule.cipherKey;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = relative;
            args[0] = mixed;
            Object method = ReflectionCache.methodCache.get(-1783642377);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methodCache.put(-1783642377, method);
            }
            // The cached method receives the XOR value, the relative index and cipherKey, each
            // boxed as a Long, and returns the replacement character, which is written back into
            // the same array.
            char value = (Character) ((Method) method).invoke(null, args);
            chars[index] = value;

            Object[] stateArgs = new Object[2];
            stateArgs[1] = state;
            stateArgs[0] = state;
            // This method body never increments state.position, so the loop only ends if this
            // reflective call advances it.
            Object advance = ReflectionCache.methodCache.get(-551961777);
            if (advance == null) {
              advance = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-551961777, advance);
            }
            ((Method) advance).invoke(null, stateArgs);
          } catch (Throwable e) {
            // Reflective invoke wraps the callee's exception, so the cause is rethrown when there
            // is one.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Drops the four seed characters, so an array of length n yields n - 4 characters.
        output[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, which lets checked throwables escape. The RuntimeException return
      // type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }
}
