/*
 * Has the same shape as the terms-and-conditions module. BindsModule states the ViewModel binding,
 * and KeyModule decodes a String key from an encoded char array and a seed through reflectively
 * resolved helpers and an XOR mask. The helper methods are cached in the shared ReflectionCache.
 * Unlike that module, provide chooses between two seeds from the parity of a static counter.
 */
package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TransactionConfirmationViewModel_HiltModules {
  private TransactionConfirmationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeCount = 0;
    private static int decodeParity = 1;
    private static int provideCount = 0;
    private static int provideParity = 1;
    /**
     * Differs from the other module's decodeKey, so the XOR mask applied to each char differs too,
     * even with equal input.
     */
    private static long decodeKey = -761080743222353948L;

    private KeyModule() {
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the result in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        state.key = key;
        long[] decoded = new long[encoded.length];
        state.index = 0;
        // advance, not this loop, moves state.index forward. The index is read before decodeChar
        // runs because that helper receives the state as well.
        while (state.index < encoded.length) {
          int index = state.index;
          long value = decodeChar(encoded[state.index], state);
          // Only the low 16 bits of each masked long survive the char cast in the second loop.
          decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
          advance(state);
          int step = decodeCount + 13;
          decodeParity = step % 128;
        }
        char[] chars = new char[decoded.length];
        state.index = 0;
        while (state.index < encoded.length) {
          int step = decodeParity + 81;
          decodeCount = step % 128;
          chars[state.index] = (char) (int) decoded[state.index];
          advance(state);
          if (step % 2 != 0) {
            ((Object) null).hashCode();
          }
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    private static long decodeChar(char c, DecodeState state) throws Throwable {
      try {
        // The Method is resolved once and stored under a fixed int key in ReflectionCache.methods.
        // The other module uses the same key, so either module may fill the cache for both.
        Object method = ReflectionCache.methods.get(1402162071);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\ue275', 3643, 40))
              .getMethod("", int.class, Object.class, Object.class);
          ReflectionCache.methods.put(1402162071, method);
        }
        return (Long) ((Method) method).invoke(null, new Object[] {(int) c, state, state});
      } catch (Throwable thrown) {
        // Unwrapping the cause rethrows the helper's own exception instead of the
        // InvocationTargetException from invoke.
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    private static void advance(DecodeState state) throws Throwable {
      try {
        Object method = ReflectionCache.methods.get(-1754542114);
        if (method == null) {
          method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(-1754542114, method);
        }
        ((Method) method).invoke(null, new Object[] {state, state});
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
    }

    public static String provide() {
      // Worked case: with provideCount at its start value 0, step is 87, which is odd, so seed
      // 12119 is used. next is then 87 + 41 = 128, which puts provideCount back to 0, so a later
      // call starting there picks 12119 again.
      int step = provideCount + 87;
      provideParity = step % 128;
      String key;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 5997, out);
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 12119, out);
        key = ((String) out[0]).intern();
      }
      int next = provideParity + 41;
      provideCount = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      return key;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
