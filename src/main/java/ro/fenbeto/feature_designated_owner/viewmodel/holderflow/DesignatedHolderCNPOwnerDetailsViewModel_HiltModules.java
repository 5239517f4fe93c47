/*
 * Declares the Hilt modules for the CNP owner details view model: BindsModule maps that view model
 * to the ViewModel type, and KeyModule supplies a string through provide(). provide() hands a
 * fixed char array to decode, which shifts every char, maps it through a reflected method cached
 * in MethodCache, then rotates and optionally reverses the buffer. The name of that reflected
 * method is itself built by decodeName. The static counters are read and rewritten on every call,
 * so they are shared by all callers of provide() and decode.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

/**
 * A set of Hilt modules for hilt_DesignatedHolderCNPOwnerDetailsViewModel.
 */
public final class DesignatedHolderCNPOwnerDetailsViewModel_HiltModules {
  private DesignatedHolderCNPOwnerDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the view model instance is exposed under the ViewModel type, so no body is
     * written here.
     */
    public abstract ViewModel binds(DesignatedHolderCNPOwnerDetailsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedData = {};

    private static final int seedKey = 151;

    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int nextRead = 0;

    private static int writeIndex = 1;

    private static int mixKey = 661538665;

    private KeyModule() {
    }

    // Builds a string from encodedData into output[0].
    private static void decodeName(int halfLength, int charOffset, byte keyOffset, Object[] output) {
      // Reads the static table directly; bytes are only fetched after the first output byte, so
      // the table length limits how long a string can be built.
      byte[] key = encodedData;

      // Output length is always odd, e.g. halfLength 3 gives 7 bytes.
      int length = 1 + halfLength * 2;

      // Start position in the table, e.g. charOffset 2 starts reading at index 10.
      int charCount = 4 + charOffset * 3;

      // Seed for the first output byte, shrinking by 2 for each step of keyOffset.
      int keyValue = 122 - keyOffset * 2;

      byte[] decoded = new byte[length];

      // Index of the last byte; the loop breaks once it has been written.
      int offset = length - 1;

      int inputIndex = 0;

      if (key == null){
        charCount++;

        keyValue += -offset;

      }
      while (true) {
        // Each output byte is the running value, so every byte after the first equals the previous
        // one minus the next table byte.
        decoded[inputIndex] = (byte) (keyValue);

        if (inputIndex == offset) {

          // The hibyte constructor with 0 turns every byte into a char whose high byte is zero.
          String decodedString = new String(decoded, 0);

          output[0] = decodedString;

          break;
        }
        inputIndex++;

        byte keyByte = key[charCount];

        charCount++;

        keyValue += -keyByte;

      }
    }

    // Decodes input into output[0]: each char is shifted by offset and mapped together with mixKey
    // through a reflected method, then the result is optionally rotated and reversed.
    private static void decode(boolean isReverse, int radix, char[] encodedInput, int inputLength, int offset, Object[] output) {
      try {
        DecodeState state = new DecodeState();

        // Holds one transformed char per input position, sized by inputLength rather than by the
        // array's actual length.
        char[] buffer = new char[inputLength];

        state.index = 0;

        int i = cursorB + 73;
        cursorA = i % 128;

        while (state.index < inputLength) {
          i = cursorB + 57;
          cursorA = i % 128;

          char raw = encodedInput[state.index];
          state.current = raw;
          buffer[state.index] = (char) (state.current + offset);

          int p = state.index;
          char v1 = buffer[p];
          int v2 = mixKey;
          char transformed;
          // Method.invoke wraps anything the target throws, so the catch unwraps the cause to
          // rethrow the original exception.
          try {
            Object[] args = new Object[]{(int) v1, v2};
            // The looked-up Method is stored under a fixed key, so the class load and name build
            // happen only on the first call.
            Object key = MethodCache.cache.get(2055536084);
            if (key == null) {
              Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] mName = new Object[1];
              decodeName(zero, zero, zero, mName);
              key = cls.getMethod((String) mName[0], int.class, int.class);
              MethodCache.cache.put(2055536084, key);
            }
            // The reflected method takes the shifted char and mixKey and returns the final char
            // for this position.
            transformed = (Character) ((Method) key).invoke(null, args);
          } catch (Throwable ex) {
            Throwable ex2 = ex.getCause();
            if (ex2 != null) {
              throw ex2;
            }
            throw ex;
          }
          buffer[p] = transformed;

          // Steps the decode state to the next character.
          try {
            Object[] argPair = new Object[]{state, state};
            Object cached = MethodCache.cache.get(-508744446);
            if (cached == null) {
              cached = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              MethodCache.cache.put(-508744446, cached);
            }
            ((Method) cached).invoke(null, argPair);
          } catch (Throwable ex) {
            Throwable ex2 = ex.getCause();
            if (ex2 != null) {
              throw ex2;
            }
            throw ex;
          }
        }

        // Left rotation by radix: the first radix chars move to the end, e.g. "abcdef" with radix
        // 2 becomes "cdefab".
        if (radix > 0) {
          i = cursorA + 103;
          cursorB = i % 128;

          state.hashPrefix = radix;
          char[] processed = new char[inputLength];
          System.arraycopy(buffer, 0, processed, 0, inputLength);
          System.arraycopy(processed, 0, buffer, inputLength - state.hashPrefix, state.hashPrefix);
          System.arraycopy(processed, state.hashPrefix, buffer, 0, inputLength - state.hashPrefix);
        }

        if (isReverse) {
          char[] processed = new char[inputLength];
          state.index = 0;
          // The loop relies on the reflected step call to advance state.index; the reverse copy
          // puts buffer[n-1-i] at position i.
          while (state.index < inputLength) {
            processed[state.index] = buffer[inputLength - state.index - 1];
            try {
              Object[] argPair2 = new Object[]{state, state};
              Object cached2 = MethodCache.cache.get(-508744446);
              if (cached2 == null) {
                cached2 = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                MethodCache.cache.put(-508744446, cached2);
              }
              ((Method) cached2).invoke(null, argPair2);
            } catch (Throwable ex3) {
              Throwable cause = ex3.getCause();
              if (cause != null) {
                throw cause;
              }
              throw ex3;
            }
          }
          buffer = processed;
        }

        String result = new String(buffer);
        i = cursorB + 35;
        cursorA = i % 128;
        if (i % 2 != 0) {
          int trap = ((Object[]) null).length;
          output[0] = result;
        } else {
          output[0] = result;
        }
      } catch (Throwable thrown) {
        // Any failure, checked or not, leaves decode unchanged in type so callers need no throws
        // clause.
        throw sneakyThrow(thrown);
      }
    }

    public static String provide() {
      int i = nextRead + 97;
      writeIndex = i % 128;

      char[] encodedInput = new char[]{};

      Object[] output = new Object[1];
      decode(false, 15, encodedInput, 94, 179, output);
      // intern() returns the canonical instance, so every call yields the same String object for
      // equal contents.
      String res = ((String) output[0]).intern();

      int j = writeIndex + 107;
      nextRead = j % 128;
      if (j % 2 != 0) {
        ((Object) null).hashCode();
      }
      return res;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
