/*
 * Supplies a string value for the key module of SubscriptionsViewModel and declares that view
 * model's binding as a ViewModel. KeyModule.provide hands a fixed character array and key to
 * decode, which fills a one-slot out array, and then interns the result. decode makes two passes
 * over the input: the first turns each character into a long through a reflectively resolved
 * transform and XORs it with a masked key; the second narrows each long to a char. Helpers are
 * looked up in ReflectionCache.methodCache and are resolved and cached on a miss.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.LongCipherState;
import o.ReflectionCache;

public final class SubscriptionsViewModel_HiltModules {
  private SubscriptionsViewModel_HiltModules() {}

  public static final class KeyModule {
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int provideCounter = 0;
    private static int provideCounterMirror = 1;
    /**
     * After being XORed with a fixed 64-bit mask, this key is XORed into every transformed value
     * in decode.
     */
    private static long longKey = 72144847417799142L;

    private KeyModule() {}

    // Decodes each input character through a reflectively resolved transform,
    // then narrows the results back to characters.
    private static void decode(char[] input, int key, Object[] out) {
      try {
        LongCipherState state = new LongCipherState();
        // state carries the key and the running index into every helper call, and each helper
        // receives it as both object arguments.
        state.key = key;
        long[] decoded = new long[input.length];
        state.index = 0;
        try {
          // The loop body never increments state.index itself. Only the reflective advance call
          // moves it, so the loop ends only if that helper steps the index.
          while (state.index < input.length) {
            int index = state.index;
            char current = input[state.index];
            Object transformMethod = ReflectionCache.methodCache.get(1402162071);
            if (transformMethod == null) {
              transformMethod = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1402162071, transformMethod);
            }
            long transformed = (Long) ((Method) transformMethod).invoke(null, (int) current, state, state);
            decoded[index] = transformed ^ (longKey ^ 0xee1ef0123c7519ceL);
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, state, state);
          }
          char[] result = new char[decoded.length];
          // The reset is needed because the first pass left the index at the end. The second pass
          // again relies on the advance helper to move it.
          state.index = 0;
          decodeCounterMirror = (decodeCounter + 11) % 128;
          while (state.index < input.length) {
            // The cast keeps only the low 16 bits of each long, so any higher bits set by the
            // transform or mask are dropped.
            result[state.index] = (char) (int) decoded[state.index];
            Object advanceMethod = ReflectionCache.methodCache.get(-1754542114);
            if (advanceMethod == null) {
              advanceMethod = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1754542114, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, state, state);
            decodeCounter = (decodeCounterMirror + 65) % 128;
          }
          out[0] = new String(result);
        } catch (Throwable e) {
          // Reflective calls wrap failures; rethrow the original one.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 117;
      provideCounterMirror = step % 128;
      char[] input = {};
      Object[] out = new Object[1];
      decode(input, 64123, out);
      String value = ((String) out[0]).intern();
      int nextStep = provideCounterMirror + 103;
      provideCounter = nextStep % 128;
      // Never taken: the counters keep this sum even.
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
      }
      return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SubscriptionsViewModel vm);
  }
}
