/*
 * Binds InfoScreenWithActionsViewModel to the ViewModel type and supplies a key string decoded at
 * runtime. KeyModule.provide picks one of two integer keys from the parity of a counter and hands
 * an embedded char array to decode. decode runs each char through a reflectively looked-up method
 * with a shared LongDecodeState, folds the long result with xorKey, and narrows it back to a char.
 * Methods are cached in ReflectionCache.methods by integer key.
 */
package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.LongDecodeState;
import o.ReflectionCache;

public final class InfoScreenWithActionsViewModel_HiltModules {
  private InfoScreenWithActionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InfoScreenWithActionsViewModel vm);
  }

  public static final class KeyModule {
    /**
     * stepA and stepB are shared across calls. In decode, the parity of stepA plus 47 chooses how
     * each value is folded with xorKey, so the output can depend on these counters.
     */
    private static int stepA = 0;

    private static int stepB = 1;

    private static int provideCounterB = 0;

    private static int provideCounterA = 1;

    /**
     * Folded into every decoded value and only read by decode.
     */
    private static long xorKey = -834205767176550270L;

    private KeyModule() {
    }

    public static String provide() {
      // With the initial provideCounterA of 1, step is 18, which is even, so the branch with key
      // 20593 runs.
      int step = provideCounterA + 17;
      provideCounterB = step % 128;
      String s;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 20593, out);
        // intern makes equal results share one String instance.
        s = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 32419, out);
        s = ((String) out[0]).intern();
      }
      // provideCounterB is overwritten again, from provideCounterA plus 9, so the value set above
      // does not last past this call.
      int next = provideCounterA + 9;
      provideCounterB = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      return s;
    }

    // Mixes every char with the key through a reflectively resolved method and combines the
    // result with the static key before narrowing it back to a char.
    private static void decode(char[] input, int key, Object[] out) {
      try {
        LongDecodeState state = new LongDecodeState();
        // The key is stored on the shared state object rather than passed to the mixing call
        // directly.
        state.key = key;
        long[] values = new long[input.length];
        state.index = 0;
        int step = stepB + 115;
        stepA = step % 128;
        // Like the second loop, this loop relies on the reflective (state, state) call to advance
        // state.index, because nothing else here increments it.
        while (state.index < input.length) {
          int next = stepA + 47;
          stepB = next % 128;
          int position = state.index;
          char c = input[state.index];
          long mixed;
          try {
            Object[] args = {(int) c, state, state};
            // On a cache miss, the class is resolved and the Method is stored under 1402162071 for
            // later calls.
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the called
            // method's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // An even next ANDs the result with a product of xorKey, and an odd next XORs it with
          // xorKey combined with a fixed constant. Both keep all 64 bits until the narrowing
          // below.
          if (next % 2 == 0) {
            values[position] = mixed & xorKey * -1288328482266998322L;
          } else {
            values[position] = mixed ^ (xorKey ^ 0xee1ef0123c7519ceL);
          }
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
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
        // The output is as long as the input, so an empty input yields an empty string.
        char[] output = new char[values.length];
        state.index = 0;
        while (state.index < input.length) {
          int next = stepA + 77;
          stepB = next % 128;
          int position = state.index;
          // The cast keeps only the low 16 bits, so 0x10041 becomes 'A'.
          output[position] = (char) (int) values[state.index];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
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
        out[0] = new String(output);
      } catch (Throwable thrown) {
        // Lets checked throwables escape from a method that declares none.
        throw sneakyThrow(thrown);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
