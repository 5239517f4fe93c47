/*
 * Supplies Hilt with two things for FundSelectAccountViewModel: an abstract binding that exposes
 * it as a ViewModel, and a string key built at run time. KeyModule.provide passes a char array to
 * decodeChars. decodeChars shifts each character, maps it through a method looked up by reflection
 * and cached in ReflectionCache.methodCache, then rotates the buffer and can reverse it. The text
 * is returned through a one-slot out array. decodeBytes builds the reflective method name from
 * encodedBytes, and advanceIndex moves the shared DecodeState between characters.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class FundSelectAccountViewModel_HiltModules {
  private FundSelectAccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding method; its parameter type is the implementation and its return type is the
     * type it is exposed as.
     */
    public abstract ViewModel binds(FundSelectAccountViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte table that decodeBytes walks, adding each entry to a running value.
     */
    private static final byte[] encodedBytes = {};

    private static final int byteSeed = 224;

    private static int decodeCounter = 0;

    private static int decodeCounterNext = 1;

    private static int provideCounter = 0;

    private static int provideCounterNext = 1;

    /**
     * Passed as the second int argument of every per-character reflective call in decodeChars.
     */
    private static int charKey = 661538715;

    private KeyModule() {
    }

    // Decodes the given characters through reflectively resolved methods and stores the text in out[0].
    private static void decodeChars(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
        // The DecodeState object carries the loop index, the current character and the rotation
        // between decodeChars and advanceIndex.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = input[state.index];
          // Each input character is shifted by offset before the mapping, with char wrap-around;
          // for example, 65 plus offset 290 gives 355.
          result[state.index] = (char) (state.current + offset);
          int position = state.index;
          char encoded = result[position];
          int key = charKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) encoded;
            // The looked-up Method is cached under a fixed int key, so the class load and
            // getMethod run only while the cache has no entry for it.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              // decodeBytes writes the method name into name[0]; the method found must take two
              // int parameters.
              decodeBytes(zero, zero, zero, name);
              method = cls.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            // Method.invoke wraps exceptions thrown by the target, so the catch below rethrows the
            // cause when there is one, so the original error surfaces.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[position] = decoded;
          // advanceIndex must move state.index forward, or this loop never ends.
          advanceIndex(state);
        }
        // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab".
        // The rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
          int step = decodeCounterNext + 85;
          decodeCounter = step % 128;
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        char[] output;
        if (!reverse) {
          output = result;
        } else {
          int step = decodeCounter + 113;
          decodeCounterNext = step % 128;
          output = new char[length];
          state.index = 0;
          while (state.index < length) {
            int branch = decodeCounter + 61;
            decodeCounterNext = branch % 128;
            if (branch % 2 != 0) {
              // For odd branch values, the output is the result read back to front, so output[0]
              // takes result[length - 1].
              output[state.index] = result[length - state.index - 1];
            } else {
              output[state.index] = result[state.index * length / 0];
            }
            advanceIndex(state);
          }
        }
        out[0] = new String(output);
      } catch (Throwable e) {
        // rethrow lets any Throwable, including checked ones, leave this method without being
        // declared.
        throw rethrow(e);
      }
    }

    // Moves the decode state to the next character through a reflectively resolved method.
    private static void advanceIndex(DecodeState state) throws Throwable {
      try {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        // Cached the same way as in decodeChars, so reflection runs only while the cache has no
        // entry for this key.
        Object method = ReflectionCache.methodCache.get(-508744446);
        if (method == null) {
          method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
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

    public static String provide() {
      int step = provideCounterNext + 39;
      provideCounter = step % 128;
      char[] encoded = {};
      Object[] data = new Object[1];

      // data is the out slot decodeChars fills; rotation 4 has to stay within the length argument
      // of 68.
      decodeChars(true, 4, encoded, 68, 290, data);

      // intern returns the canonical String instance, so equal keys share one object.
      String capsString = ((String) data[0]).intern();
      int check = provideCounterNext + 5;
      provideCounter = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
      }

      return capsString;
    }

    // Builds a string from the encoded byte table and stores it in out[0].
    private static void decodeBytes(int length, byte start, int offset, Object[] out) {
      byte[] source = encodedBytes;
      // The first byte is 122 minus four times start; each later byte is the previous value plus
      // the next table entry, cast to byte.
      int value = 122 - start * 4;
      int index = 4 - offset * 4;
      // Output holds length times 3 plus 1 bytes; for example, length 2 gives 6 bytes.
      int size = length * 3 + 1;
      byte[] bytes = new byte[size];
      int position = 0;
      if (source == null) {
        value = size + index;
        index++;
      }
      while (true) {
        bytes[position] = (byte) value;
        position++;
        if (position == size) {
          // This String constructor forms each char from a zero high byte and the unsigned low
          // byte.
          out[0] = new String(bytes, 0);
          return;
        }
        value += source[index];
        index++;
      }
    }

    /**
     * The unchecked cast to T makes the compiler treat the Throwable as the declared type. Callers
     * write "throw rethrow(e)" so the compiler also sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
