/*
 * Hilt module classes for AddAccountViewModel: BindsModule exposes the view model as a plain
 * ViewModel, and KeyModule produces a string from a char array. KeyModule.provide passes an array
 * and the key 62171 to decrypt, which turns each char into a long through a method found by
 * reflection, mixes it with decryptKey, then narrows every long back to a char. The static
 * counters are shared by both methods and are rewritten on every loop pass, so the branch taken
 * depends on earlier calls.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptState;
import o.ReflectionCache;

public final class AddAccountViewModel_HiltModules {

  private AddAccountViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddAccountViewModel vm);
  }

  public static final class KeyModule {
    // Counters that pick the branches taken in decrypt() and provide().
    private static int decryptParity = 0;
    private static int decryptCounter = 1;
    private static int provideParity = 0;
    private static int provideCounter = 1;
    /**
     * Mixed into every per-character value in the first loop of decrypt, by XOR or by modulo
     * depending on the counter's parity.
     */
    private static long decryptKey = -536876909834395018L;

    private KeyModule() {
    }

    // Decodes an obfuscated character array and stores the resulting string in out[0].
    private static void decrypt(char[] encoded, int key, Object[] out) {
      try {
        // The state object carries the key and the running index into every reflective call, so
        // those calls can both read and move the position.
        DecryptState state = new DecryptState();
        state.key = key;
        long[] values = new long[encoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          int counter = decryptParity + 53;
          decryptCounter = counter % 128;
          int position = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            // Methods are cached by integer id in ReflectionCache.methods, so resolveClass and
            // getMethod run only on the first lookup of each id.
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException;
            // rethrowing the cause surfaces the real exception instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // With decryptParity at its initial 0, counter is 53, which is odd, so the first
          // character takes the XOR branch.
          if (counter % 2 != 0) {
            values[position] = value ^ (decryptKey ^ 0xee1ef0123c7519ceL);
          } else {
            values[position] = value % (decryptKey + -1288328482266998322L);
          }
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // This call receives the state but nothing here increments state.index, so the loop
            // ends only if the invoked method moves it forward.
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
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
        char[] chars = new char[values.length];
        state.index = 0;
        // The cast to char keeps only the low 16 bits of each long.
        while (state.index < encoded.length) {
          int counter = decryptCounter + 113;
          decryptParity = counter % 128;
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, Object.class);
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
        out[0] = new String(chars);
      } catch (Throwable t) {
        // Rethrows any failure, checked or not, without wrapping it or declaring it.
        throw sneakyThrow(t);
      }
    }

    /**
     * With provideCounter at its initial 1, counter is 40, so the even branch runs. intern returns
     * the pooled copy of the string, so equal results share one instance.
     */
    public static String provide() {
      int counter = provideCounter + 39;
      provideParity = counter % 128;
      String s;
      if (counter % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decrypt(encoded, 62171, out);
        s = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decrypt(encoded, 62171, out);
        s = ((String) out[0]).intern();
        int unused = 34 / 0;
      }
      int next = provideCounter + 69;
      provideParity = next % 128;
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
