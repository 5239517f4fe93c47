/*
 * Supplies a string value for injection and declares how PensionClaimViewModel is bound as a
 * ViewModel. KeyModule.provide calls decryptChars with fixed arguments. decryptChars shifts each
 * input char by an offset and passes it, with charKey, to a static method looked up by reflection
 * and cached in ReflectionCache. It then rotates the chars, optionally reverses them, and stores
 * the String in result[0]. decodeEncodedBytes builds the name used for that first lookup. The
 * static counters are mutable state shared by every call and are updated without synchronization.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class PensionClaimViewModel_HiltModules {
  private PensionClaimViewModel_HiltModules() {}

  /**
   * Abstract binding with no body: binds only declares that a PensionClaimViewModel is offered
   * under the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PensionClaimViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] KEY_BYTES = {};

    private static final int SEED = 72;

    private static int decodeCounter = 0;

    private static int decodeParity = 1;

    private static int provideCounter = 0;

    private static int provideParity = 1;

    /**
     * Passed as the second int argument to the reflective decoder for every character, so changing
     * it changes every decoded char.
     */
    private static int charKey = 661538560;

    private KeyModule() {}

    // Builds a string from KEY_BYTES; used to resolve a reflective method name.
    private static void decodeEncodedBytes(int seedA, int seedB, short seedC, Object[] result) {
      // Sizes and starting values come from the seeds; with all seeds zero, as at the call in
      // decryptChars, length is 1, so the loop writes one byte and returns before source is ever
      // indexed.
      int length = 1 - seedA * 4;
      int value = 122 - seedB * 3;
      int index = 4 - seedC * 3;
      int position = -1;
      byte[] source = KEY_BYTES;
      byte[] bytes = new byte[length];
      int last = length - 1;
      if (source == null) {
        value += -index;
        index++;
      }
      while (true) {
        position++;
        bytes[position] = (byte) value;
        if (position == last) {
          // The deprecated hibyte constructor sets each char's high byte to 0 and its low byte to
          // the stored byte.
          result[0] = new String(bytes, 0);
          return;
        }
        // Each following byte is the previous value minus the next source byte.
        value += -source[index];
        index++;
      }
    }

    // Decodes an obfuscated char sequence into result[0]; the counters only feed opaque branches.
    private static void decryptChars(boolean reverse, int shift, char[] input, int length, int offset, Object[] result) {
      try {
        CipherState state = new CipherState();
        char[] chars = new char[length];
        state.index = 0;
        // The counters are kept modulo 128 and only steer empty branches, so they never change the
        // decoded text.
        int start = decodeCounter + 9;
        decodeParity = start % 128;
        if (start % 2 == 0) {}
        while (state.index < length) {
          int step = decodeParity + 61;
          decodeCounter = step % 128;
          if (step % 2 != 0) {}
          state.current = input[state.index];
          // Char arithmetic wraps at 16 bits, so a large offset still gives a valid char.
          chars[state.index] = (char) (state.current + offset);
          int position = state.index;
          char c = chars[position];
          int key = charKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) c;
            // The first call resolves the class and method and caches them under this fixed key;
            // later calls reuse the cached Method.
            Object method = ReflectionCache.cache.get(2055536084);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeEncodedBytes(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(2055536084, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          chars[position] = decoded;
          // The loop never advances state.index itself, so it ends only if this reflective call
          // moves state forward.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-508744446);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }

        // Rotates left by shift, for example abcde with shift 2 becomes cdeab; a shift larger than
        // length makes arraycopy throw IndexOutOfBoundsException.
        if (shift > 0) {
          state.shift = shift;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }

        // Builds a mirrored copy, for example cdeab becomes baedc; the index again depends on the
        // reflective call to advance.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            int next = decodeCounter + 1;
            decodeParity = next % 128;
            if (next % 2 == 0) {}
          }
          chars = reversed;
        }

        String text = new String(chars);
        int end = decodeCounter + 95;
        decodeParity = end % 128;
        switch (end % 2 == 0 ? 17 : 88) {
          case 17: {
            int unused = ((Object[]) null).length;
            result[0] = text;
            break;
          }
          default:
            result[0] = text;
            break;
        }
      } catch (Throwable thrown) {
        // Passes any Throwable, checked or not, to the caller unchanged, without declaring it.
        throw rethrow(thrown);
      }
    }

    /**
     * Uses fixed arguments: reverse on, shift 34, length 48 and offset 138.
     */
    public static String provide() {
      int step = provideCounter + 79;
      provideParity = step % 128;
      if (step % 2 == 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      decryptChars(true, 34, encoded, 48, 138, result);
      // Interning makes equal results share one String instance.
      String key = ((String) result[0]).intern();
      int next = provideParity + 53;
      provideCounter = next % 128;
      if (next % 2 != 0) {}
      return key;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
