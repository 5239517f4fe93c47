/*
 * Groups two nested holders for OnboardingAddressViewModel. BindsModule declares a method that
 * maps the view model to ViewModel, and KeyModule.provide yields a string built at run time.
 * provide picks a numeric key by the parity of a counter and passes it to decode. decode turns
 * each character into a long through a reflectively found method, XORs it with a mask derived from
 * keySeed, narrows it back to a char and stores the text in result[0]. Reflected methods are
 * cached in ReflectionCache.methodCache under fixed integer keys, so each lookup runs once.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class OnboardingAddressViewModel_HiltModules {
  private OnboardingAddressViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; binds has no body and exists
   * only as a declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingAddressViewModel vm);
  }

  public static final class KeyModule {
    private static int loopCounter = 0;
    private static int loopCounterMirror = 1;
    private static int provideCounterMirror = 0;
    private static int provideCounter = 1;
    private static long keySeed = -3066794670158908676L;

    private KeyModule() {
    }

    // Decodes the characters through reflectively resolved transforms and stores the text in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        state.key = key;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        try {
          while (state.index < encoded.length) {
            int position = state.index;
            char c = encoded[state.index];
            Object transform = ReflectionCache.methodCache.get(1402162071);
            if (transform == null) {
              transform = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, transform);
            }
            long value = (Long) ((Method) transform).invoke(null, (int) c, state, state);
            // The mask is the same for every character because keySeed is never reassigned in this
            // class.
            decoded[position] = value ^ (keySeed ^ 0xee1ef0123c7519ceL);
            advance(state);
          }
          char[] chars = new char[decoded.length];
          state.index = 0;
          int step = loopCounter + 65;
          loopCounterMirror = step % 128;
          while (state.index < encoded.length) {
            int next = loopCounterMirror + 51;
            loopCounter = next % 128;
            // The cast keeps only the low 16 bits of each long.
            chars[state.index] = (char) (int) decoded[state.index];
            advance(state);
          }
          result[0] = new String(chars);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Moves the decoding state to the next character.
    private static void advance(DecodeState state) throws Exception {
      Object step = ReflectionCache.methodCache.get(-1754542114);
      if (step == null) {
        step = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
        ReflectionCache.methodCache.put(-1754542114, step);
      }
      ((Method) step).invoke(null, state, state);
    }

    public static String provide() {
      // With provideCounter at its starting value 1, step is 116, which is even, so the branch
      // with key 4547 runs. provideCounter itself is not updated here.
      int step = provideCounter + 115;
      provideCounterMirror = step % 128;
      char[] encoded = {};
      Object[] result = new Object[1];
      if (step % 2 != 0) {
        decode(encoded, 32236, result);
      } else {
        decode(encoded, 4547, result);
      }
      // intern() returns the pooled copy, so equal results from repeated calls share one String
      // object.
      return ((String) result[0]).intern();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves decode without
     * being declared. The RuntimeException return type only lets callers write throw; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
