/*
 * Registers the external-payment-error view model with Hilt and builds a key string at run time.
 * BindsModule exposes the view model as a ViewModel, while KeyModule.provide calls decodeWithKey
 * with an empty array and the key 21269. decodeWithKey makes two passes over its chars. The first
 * turns each char into a long through a reflected call that also receives the shared
 * XorDecodeState, then XORs it with a mask built from keyMask. The second narrows each long back
 * to a char. In both passes, a second reflected method advances state.index.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.XorDecodeState;

public final class AccountExternalPaymentErrorViewModel_HiltModules {
  private AccountExternalPaymentErrorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountExternalPaymentErrorViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Every write stores a sum of non-negative values modulo 128, so these stay within 0 to 127.
     */
    private static int spinNext;

    private static int spinState;

    private static int stepA;

    private static int stepB;

    /**
     * Set only in the static block and only read afterwards, as the base of the XOR mask.
     */
    private static long keyMask;

    static {
      spinState = 0;
      spinNext = 1;
      stepA = 0;
      stepB = 1;
      keyMask = -1035918331646351779L;
    }

    private KeyModule() {
    }

    public static String provide() {
      int counter = stepB + 67;
      stepA = counter % 128;
      // intern() makes repeated calls return the same pooled String object.
      String key = decodeWithKey(new char[0], 21269).intern();
      counter = stepA + 13;
      stepB = counter % 128;
      // The counters keep this value odd, so the division never runs.
      if (counter % 2 == 0) {
        int trap = 81 / 0;
      }

      return key;
    }

    private static String decodeWithKey(char[] data, int key) {
      try {
        XorDecodeState state = new XorDecodeState();
        // The key is stored in the state object so the reflected per-char call can read it.
        state.key = key;
        long[] values = new long[data.length];
        state.index = 0;

        while (state.index < data.length) {
          int counter = spinState + 31;
          spinNext = counter % 128;
          // The index is captured before the calls, because the advancing call changes
          // state.index, and the value must land in the slot of the char it came from.
          int index = state.index;
          char current = data[state.index];
          long value;
          try {
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, (int) current, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }

          // Subtraction binds tighter than ^, so the first branch XORs with keyMask +
          // 1288328482266998322L and the second with keyMask ^ the other constant. The choice
          // follows the parity of spinState + 31.
          if (counter % 2 == 0) {
            values[index] = value ^ keyMask - -1288328482266998322L;
          } else {
            values[index] = value ^ (keyMask ^ 0xee1ef0123c7519ceL);
          }

          try {
            // This loop has no increment of its own, so this reflected call must advance
            // state.index or the loop never ends.
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        char[] chars = new char[values.length];
        // The first pass leaves the cursor at the end, so it is reset before the second pass.
        state.index = 0;
        int counter = spinNext + 123;
        spinState = counter % 128;

        while (state.index < data.length) {
          // The narrowing cast keeps only the low 16 bits of each long.
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        String text = new String(chars);
        counter = spinState + 95;
        spinNext = counter % 128;
        return text;
      } catch (Throwable thrown) {
        // Reflective lookup and invocation failures also reach this catch and are rethrown
        // unchecked.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
