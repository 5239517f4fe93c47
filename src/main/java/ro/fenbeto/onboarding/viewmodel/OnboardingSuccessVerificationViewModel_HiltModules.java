/*
 * Groups two nested holders for the success-verification view model: BindsModule declares an
 * abstract binds method from OnboardingSuccessVerificationViewModel to ViewModel, and KeyModule
 * produces a String at run time. KeyModule.provide picks a mode, lets decode rebuild a string from
 * a character array, and interns it. decode calls two reflectively resolved helpers for each
 * character past the first four.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptionState;
import o.ReflectionCache;

public final class OnboardingSuccessVerificationViewModel_HiltModules {
  private OnboardingSuccessVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingSuccessVerificationViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;

    private static int decodeState = 1;

    private static int provideCounter = 0;

    private static int provideState = 1;

    /**
     * Passed to each per-character helper call, and XORed with a fixed constant before
     * DecryptionState.initialize.
     */
    private static long decodeKey = 4252776218521143616L;

    private KeyModule() {
    }

    // Decodes the encoded characters in place through reflectively resolved helpers;
    // the result skips the first four characters.
    private static void decode(char[] encoded, int mode, Object[] result) {
      try {
        DecryptionState state = new DecryptionState();
        char[] chars = DecryptionState.initialize(KeyModule.decodeKey ^ 0xc2633718d77256e4L, encoded, mode);
        // The first four characters are not output; they act as a repeating mask, so index 4 mixes
        // with chars[0], index 5 with chars[1] and index 8 with chars[0] again.
        state.index = 4;
        int seed = decodeCounter + 53;
        decodeState = seed % 128;
        while (state.index < chars.length) {
          int step = decodeState + 11;
          decodeCounter = step % 128;
          state.offset = state.index - 4;
          int current = state.index;
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long offset = state.offset;
          long key = KeyModule.decodeKey;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Looked up once under a fixed key and cached, so later characters and later calls
            // reuse the same Method.
            Object method = ReflectionCache.cache.get(-1783642377);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.cache.put(-1783642377, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective calls wrap the helper's exception, so its cause is rethrown to surface
            // the original one.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Only positions from 4 on are overwritten, so the mask in chars[0..3] stays the same
          // for the whole loop.
          chars[current] = decoded;
          try {
            // The loop body never changes state.index itself, so the loop ends only if this call
            // moves it forward.
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-551961777);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(-551961777, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int seed = provideCounter + 87;
      provideState = seed % 128;
      String value;
      // With provideCounter at its initial 0, seed is 87, which is odd, so mode 0 is passed;
      // interning makes equal results share one String instance.
      if (seed % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 0, result);
        value = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 1, result);
        value = ((String) result[0]).intern();
      }
      return value;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, is rethrown unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
