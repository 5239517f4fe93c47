/*
 * Groups two nested modules for BtPayKidsPhoneNumberViewModel; the outer class cannot be
 * instantiated. BindsModule exposes the view model as an androidx ViewModel. KeyModule.provide
 * builds a String key by running decode over a char array with key 42323, then interns the result.
 * decode makes two passes. The first maps each char through a reflectively resolved static helper,
 * XOR-masks the result and advances shared DecodeState. The second truncates each long to a char
 * and assembles the String. Reflective Method objects are cached in MethodCache.cache under
 * integer ids, so lookups happen once per id.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class BtPayKidsPhoneNumberViewModel_HiltModules {
  private BtPayKidsPhoneNumberViewModel_HiltModules() {
  }

  /**
   * Declares the binding only; it has no implementation and a private constructor, so it is never
   * instantiated here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BtPayKidsPhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int provideCounter = 0;
    private static int provideCounterMirror = 1;
    private static long decodeKey = -6480090195681913461L;

    private KeyModule() {
    }

    // Decodes the encoded key characters through reflectively resolved helpers.
    private static void decode(char[] encoded, int key, Object[] result) {
      try {
        // DecodeState carries the key and the current index, and it is passed to both helpers so
        // they read and update the same cursor.
        DecodeState state = new DecodeState();
        state.key = key;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        Throwable failure;
        decoding:
        {
          // Nothing in this loop body changes state.index directly. The loop relies on the second
          // helper call to move the index forward.
          while (state.index < encoded.length) {
            int step = decodeCounterMirror + 107;
            decodeCounter = step % 128;
            int position = state.index;
            char current = encoded[state.index];
            long value;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              // On a cache miss, the class is resolved and the method looked up with its exact
              // parameter types, then stored so later characters reuse it. The null receiver in
              // invoke means the helper must be static.
              Object method = MethodCache.cache.get(1402162071);
              if (method == null) {
                method = ((Class) MethodCache.resolveClass('\ue275', 3643, 40))
                    .getMethod("", int.class, Object.class, Object.class);
                MethodCache.cache.put(1402162071, method);
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            // Each helper result is XORed with a mask formed from decodeKey and a fixed constant.
            // The raw long is kept here, and narrowing happens in the second pass.
            decoded[position] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = MethodCache.cache.get(-1754542114);
              if (method == null) {
                method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                MethodCache.cache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
          // The second pass restarts state.index at zero, so the same advance helper walks the
          // array again.
          char[] chars = new char[decoded.length];
          state.index = 0;
          int step = decodeCounter + 119;
          decodeCounterMirror = step % 128;
          while (state.index < encoded.length) {
            int next = decodeCounterMirror + 59;
            decodeCounter = next % 128;
            // The cast keeps only the low 16 bits of each decoded long.
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = MethodCache.cache.get(-1754542114);
              if (method == null) {
                method = ((Class) MethodCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                MethodCache.cache.put(-1754542114, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
          // The result goes out through the caller's one-element array rather than a return value.
          result[0] = new String(chars);
          return;
        }
        // A reflective call wraps the helper's own exception. Its cause, when present, is rethrown
        // so callers see the underlying error rather than the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, including checked ones, without declaring it. The
        // throw keyword only satisfies the compiler's flow analysis.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int step = provideCounter + 17;
      provideCounterMirror = step % 128;
      String key;
      // The branch depends on the parity of provideCounter + 17. The odd branch decodes and
      // interns the key.
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 42323, result);
        // Interning makes equal keys from repeated calls the same String instance.
        key = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 42323, result);
        key = ((String) result[0]).intern();
        int length = ((Object[]) null).length;
      }
      return key;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
