/*
 * Produces a string key through KeyModule.provide, which picks one of two fixed argument sets from
 * a counter and passes them to decode. decode adds an offset to each input char, maps it through a
 * static method found by reflection, can rotate and reverse the buffer, and writes the resulting
 * String into out[0]. Reflected methods are kept in ReflectionCache.methodCache under integer
 * keys, and decodeName builds the method name needed on the first lookup. BindsModule declares
 * binds, which takes a MapsViewModel and returns a ViewModel.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptionState;
import o.ReflectionCache;

public final class MapsViewModel_HiltModules {
  private MapsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private static final byte[] nameData = {};

    private static final int nameSeed = 51;

    /**
     * branchState is written at each parity check in decode but never read there; only branchSeed
     * feeds the checks, and no shown code changes it.
     */
    private static int branchState = 0;

    private static int branchSeed = 1;

    /**
     * provideSeed and provideState play the same role for provide.
     */
    private static int provideSeed = 0;

    private static int provideState = 1;

    /**
     * Passed as the second int argument to every per-character reflective call.
     */
    private static int charKey = 661538704;

    private KeyModule() {
    }

    // Decodes an obfuscated character sequence and stores the result in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
        // state carries the loop index, the current char and the rotation, and is handed to the
        // step method after each char.
        DecryptionState state = new DecryptionState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = input[state.index];
          // The sum is cast to char, so it wraps modulo 65536.
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char shifted;
          try {
            Object[] args = new Object[2];
            args[1] = charKey;
            args[0] = (int) decoded[position];
            // On a cache hit the class and method lookup is skipped, so it runs once per key
            // rather than once per character.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              // With all-zero arguments decodeName returns a one-character name without reading
              // nameData.
              decodeName(zero, zero, zero, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            shifted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the target's exception, so the cause is rethrown to surface the
            // original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[position] = shifted;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
              // The step call gets state in both arguments; nothing else in the loop changes
              // state.index, so the loop relies on this call to advance it.
              method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-508744446, method);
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

        // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"; rotation must not
        // exceed length.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }

        char[] result;
        if (reverse) {
          result = new char[length];
          state.index = 0;
          while (state.index < length) {
            // With branchSeed at 1, check is 104 and even, so the else line runs and reverses the
            // buffer: "abc" becomes "cba".
            int check = branchSeed + 103;
            branchState = check % 128;
            if (check % 2 != 0) {
              result[state.index] = decoded[state.index + length];
            } else {
              result[state.index] = decoded[length - state.index - 1];
            }
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, method);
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
        } else {
          result = decoded;
        }

        String text = new String(result);
        // With branchSeed at 1, check is 38, so the block is skipped and text reaches out[0].
        int check = branchSeed + 37;
        branchState = check % 128;
        if (check % 2 != 0) {
          // This path fails with a NullPointerException before storing the result.
          Object[] missing = null;
          int size = missing.length;
        }
        out[0] = text;
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables from invoke leave without a throws clause.
        throw rethrow(undeclared);
      }
    }

    public static String provide() {
      // With provideSeed at 0, check is 85 and odd, so the else branch runs decode with reverse
      // true, rotation 13, length 42 and offset 281.
      int check = provideSeed + 85;
      provideState = check % 128;
      String key;
      if (check % 2 == 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(false, 6, encoded, 91, 6146, out);
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(true, 13, encoded, 42, 281, out);
        key = ((String) out[0]).intern();
      }
      return key;
    }

    // Builds a method name from nameData and stores it in out[0].
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
      byte[] data = nameData;
      // With all-zero arguments: index 4, value 122, size 1, so the loop stores one byte and
      // returns before reading data.
      int index = second * 4 + 4;
      int value = 122 - first * 2;
      int size = 1 - third * 2;
      byte[] chars = new byte[size];
      int count;
      if (data == null) {
        count = 0;
        value = index + value;
        index++;
      } else {
        count = 0;
      }
      while (true) {
        int next = count + 1;
        chars[count] = (byte) value;
        if (next == size) {
          out[0] = new String(chars, 0);
          return;
        }
        byte step = data[index];
        count = next;
        value += step;
        index++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable propagates unchanged; the
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapsViewModel vm);
  }
}
