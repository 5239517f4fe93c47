/*
 * Supplies the view model's dependency-injection modules. BindsModule declares an abstract binding
 * of the view model as a ViewModel. KeyModule.provide builds a string by passing a char array and
 * a seed to decryptString, which walks a shared CipherState: nextValue turns each char into a
 * long, and advance steps the state. Each long is then mixed with keyMask and narrowed back to a
 * char. Both helpers look up a static method by reflection once and cache it in
 * MethodCache.methods under a fixed integer key. The static counters only choose between branches,
 * and no shown code writes nextRotation or seedOffset.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.MethodCache;

public final class OnboardingForeignCountrySydeVioViewModel_HiltModules {
  private OnboardingForeignCountrySydeVioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingForeignCountrySydeVioViewModel vm);
  }

  public static final class KeyModule {
    private static long keyMask = 8837825050519449777L;

    private static int seedOffset = 0;

    private static int rotationIndex = 1;

    private static int baseIndex = 1;

    private static int nextRotation = 0;

    private KeyModule() {
    }

    public static String provide() {
      // With nextRotation at its initial 0, branch is 111, which is odd, so the call with seed
      // 3049 runs and baseIndex becomes 111.
      int branch = nextRotation + 111;
      baseIndex = branch % 128;
      char[] encoded = new char[] {
      };
      Object[] result = new Object[1];
      if (branch % 2 == 0) {
        decryptString(encoded, 26298, result);
      } else {
        decryptString(encoded, 3049, result);
      }
      return ((String) result[0]).intern();
    }

    /** Decodes the given characters with the given seed and stores the resulting string in result[0]. */
    private static void decryptString(char[] encoded, int seed, Object[] result) {
      try {
        CipherState state = new CipherState();
        state.inputIndex = seed;
        // Each input char gets one long slot, so an empty input yields an empty string.
        long[] decoded = new long[encoded.length];
        state.outputIndex = 0;
        while (state.outputIndex < encoded.length) {
          // seedOffset stays 0, so branch is 85, which is odd, and the XOR path below is the one
          // taken.
          int branch = seedOffset + 85;
          rotationIndex = branch % 128;
          int index = state.outputIndex;
          char ch = encoded[state.outputIndex];
          long value = nextValue(ch, state);
          if (branch % 2 == 0) {
            decoded[index] = value / (keyMask - -1288328482266998322L);
          } else {
            decoded[index] = value ^ (keyMask ^ 0xee1ef0123c7519ceL);
          }
          advance(state);
        }
        char[] chars = new char[decoded.length];
        state.outputIndex = 0;
        // Here branch is 27, which is odd, so the guarded block after advance is skipped.
        while (state.outputIndex < encoded.length) {
          int branch = seedOffset + 27;
          rotationIndex = branch % 128;
          // The narrowing cast keeps only the low 16 bits of each decoded long.
          chars[state.outputIndex] = (char) (int) decoded[state.outputIndex];
          advance(state);
          if (branch % 2 == 0) {
            // Deliberately faults on this branch.
            int trap = 1 / 0;
          }
        }
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    /** Looks up (and caches) the reflective transform and applies it to one character. */
    private static long nextValue(char ch, CipherState state) throws Throwable {
      try {
        Object[] args = new Object[3];
        args[2] = state;
        args[1] = state;
        // The char goes first as an int, and the same state object fills both remaining slots,
        // matching the (int, Object, Object) signature looked up below.
        args[0] = (int) ch;
        Object method = MethodCache.methods.get(1402162071);
        if (method == null) {
          method = ((Class<?>) MethodCache.resolveClass('\ue275', 3643, 40))
              .getMethod("", int.class, Object.class, Object.class);
          MethodCache.methods.put(1402162071, method);
        }
        return (Long) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        // Unwrapping the cause surfaces the exception the invoked method threw, rather than the
        // reflective wrapper around it.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    /** Looks up (and caches) the reflective step that moves the cipher state forward. */
    private static void advance(CipherState state) throws Throwable {
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = MethodCache.methods.get(-1754542114);
        if (method == null) {
          method = ((Class<?>) MethodCache.resolveClass('\u951e', 3067, 54))
              .getMethod("", Object.class, Object.class);
          MethodCache.methods.put(-1754542114, method);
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

    /**
     * The cast to T is erased, so the original throwable is rethrown as-is, and callers can still
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
