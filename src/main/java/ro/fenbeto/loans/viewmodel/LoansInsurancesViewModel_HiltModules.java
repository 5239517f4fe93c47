/*
 * Supplies two bindings for LoansInsurancesViewModel: an abstract binds method that exposes it as
 * a ViewModel, and a KeyModule whose provide builds a string by running a fixed character array
 * through decode. decode makes two passes over one CharDecodeState: the first turns each character
 * into a masked long through a reflected helper, and the second narrows each long to a char. After
 * every element a second helper moves state.write forward, and both loops depend on that call to
 * end. Reflected Method objects are resolved once per key and then reused from
 * ReflectionCache.methods.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class LoansInsurancesViewModel_HiltModules {
  private LoansInsurancesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoansInsurancesViewModel vm);
  }

  public static final class KeyModule {
    /**
     * The counter and parity fields are only read and rewritten by the branch arithmetic in decode
     * and provide; nothing else in this class reads them.
     */
    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    private static int provideCounter = 0;

    private static int provideParity = 1;

    /**
     * XORed with a fixed constant to form the mask applied to every decoded long, so changing it
     * changes every string decode produces.
     */
    private static long decodeKey = 3983886524619845401L;

    private KeyModule() {
    }

    // Decodes the characters through helpers resolved via the reflection cache and stores the string in out[0].
    private static void decode(char[] encoded, int seed, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        // The seed goes into state.read before the loop, so it is already in place when the first
        // character's helper call receives the state.
        state.read = seed;
        long[] decoded = new long[encoded.length];
        state.write = 0;
        while (state.write < encoded.length) {
          // The index is captured before the helpers run because both receive the state and can
          // move state.write, and the value must land at the position that was read.
          int index = state.write;
          char current = encoded[state.write];
          long value;
          try {
            Object[] args = new Object[]{(int) current, state, state};
            // On a cache miss the Method is resolved through loadClass and getMethod and stored
            // under the same key, so later characters reuse it.
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflective invoke wraps a helper's exception in InvocationTargetException;
            // rethrowing getCause surfaces the helper's own exception, and only a throwable with
            // no cause is rethrown as it is.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
          // Advances the state to the next position
          try {
            Object[] args = new Object[]{state, state};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) 38174, 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        char[] result = new char[decoded.length];
        state.write = 0;
        int counter = decodeCounter + 9;
        decodeParity = counter % 128;
        // In the second pass the cast to char keeps only the low 16 bits of each long, and
        // state.write was reset to 0 so the same helper walks the positions again.
        while (state.write < encoded.length) {
          int branch = decodeCounter + 3;
          decodeParity = branch % 128;
          // Never taken while decodeCounter keeps its initial value
          if (branch % 2 == 0) {
            result[state.write] = (char) decoded[state.write];
            try {
              Object[] args = new Object[]{state, state};
              Object method = ReflectionCache.methods.get(-1754542114);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) 38174, 3067, 54)).getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1754542114, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            int length = ((Object[]) null).length;
            continue;
          }
          result[state.write] = (char) decoded[state.write];
          try {
            Object[] args = new Object[]{state, state};
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) 38174, 3067, 54)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1754542114, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        out[0] = new String(result);
      } catch (Throwable th) {
        // Any failure, checked or not, leaves through sneakyThrow without being wrapped, and
        // out[0] is then never set.
        throw sneakyThrow(th);
      }
    }

    public static String provide() {
      int first = provideCounter + 103;
      provideParity = first % 128;
      char[] encoded = new char[]{};
      Object[] out = new Object[1];
      decode(encoded, 39227, out);
      // Interning makes every call return the canonical String instance for the decoded text,
      // although decode still runs again on each call.
      String intern = ((String) out[0]).intern();
      int second = provideCounter + 15;
      provideParity = second % 128;
      // Never taken while provideCounter keeps its initial value
      if (second % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return intern;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
