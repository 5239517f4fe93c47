/*
 * Declares the view-model binding and a string key for PendingP2PTransactionViewModel.
 * KeyModule.provide chooses one of two numeric keys and calls decode, which works through a
 * LongDecodeState shared by two helper methods that it looks up by reflection. A first pass turns
 * each char into a long and mixes it with cipherMask. A second pass narrows each long back to a
 * char and builds the String. The result is interned and returned.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.LongDecodeState;
import o.ReflectionCache;

public final class PendingP2PTransactionViewModel_HiltModules {
  private PendingP2PTransactionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only records that a PendingP2PTransactionViewModel is supplied wherever a
     * ViewModel is asked for.
     */
    public abstract ViewModel binds(PendingP2PTransactionViewModel vm);
  }

  public static final class KeyModule {
    private static int decodeSeed = 0;

    private static int decodeState = 1;

    private static int provideState = 0;

    private static int provideSeed = 1;

    private static long cipherMask = -7772745047372654620L;

    private KeyModule() {
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(char[] encoded, int key, Object[] result) {
      try {
        LongDecodeState state = new LongDecodeState();
        // The key is stored on the state object rather than passed to the helpers, so the helpers
        // can read it only through the state.
        state.key = key;
        long[] values = new long[encoded.length];
        state.index = 0;
        // Only the advance helper is handed the state, and nothing else in the loop changes
        // state.index, so that call must step it forward or the loop never ends.
        while (state.index < encoded.length) {
          int index = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            Object method = ReflectionCache.methods.get(1402162071);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                  .getMethod("", int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1402162071, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Each long from the helper is XORed with a mask derived from cipherMask, so a change to
          // cipherMask changes every decoded char.
          values[index] = value ^ (cipherMask ^ 0xee1ef0123c7519ceL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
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
          int seed = decodeSeed + 89;
          decodeState = seed % 128;
        }
        // Each long is narrowed to an int and then to a char, so only its low 16 bits reach the
        // result.
        char[] chars = new char[values.length];
        state.index = 0;
        int seed = decodeSeed + 97;
        decodeState = seed % 128;
        while (state.index < encoded.length) {
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1754542114);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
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
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      // provideSeed is never assigned, so seed is 1 + 11 = 12; 12 is even, so decode gets key
      // 7219.
      int seed = provideSeed + 11;
      provideState = seed % 128;
      String decoded;
      if (seed % 2 == 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 7219, result);
        decoded = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 15802, result);
        decoded = ((String) result[0]).intern();
      }
      int check = provideSeed + 109;
      provideState = check % 128;
      if (check % 2 != 0) {
        // Deliberately throws a NullPointerException on this branch.
        int length = ((Object[]) null).length;
      }
      return decoded;
    }

    /**
     * The unchecked cast lets decode rethrow any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
