/*
 * Supplies the dependency bindings for the forgot-PIN info view model: BindsModule exposes the
 * view model under the ViewModel type, and KeyModule.provide() builds a String at run time.
 * provide() passes a fixed mask and a params array to decode, which maps every character of the
 * shared encodedChars table through static methods looked up by reflection and cached in
 * ReflectionCache under integer ids. decode then slices, unmasks, rotates, reverses and shifts
 * that text. decodeName builds the reflective method names from KEY_BYTES. The static counters are
 * shared by all calls and are rewritten as decode and provide run.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class PinSetupForgotPinInfoViewModel_HiltModules {
  private PinSetupForgotPinInfoViewModel_HiltModules() {}

  /**
   * Has no body and a private constructor, so it only declares that PinSetupForgotPinInfoViewModel
   * is bound as a ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PinSetupForgotPinInfoViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Supplies the per-byte deltas that decodeName adds up; its length also seeds the first
     * reflective name lookup in decode.
     */
    private static final byte[] KEY_BYTES = {};

    private static final int KEY_BASE = 249;

    /**
     * Each counter is written as a value modulo 128, so it stays in 0..127; the parity of
     * decodeStep + 109 picks where reversal starts in decode.
     */
    private static int decodeSeed = 0;

    private static int decodeStep = 1;

    private static int provideSeed = 0;

    private static int provideStep = 1;

    /**
     * The shared character table; decode maps all of it before taking the slice given by params.
     */
    private static char[] encodedChars = new char[]{};

    private KeyModule() {}

    // Decodes a string from the shared character table using the given mask and parameters.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
      // params are read as offset, length, shift and rotation in that order, and the decoded text
      // goes to out[0]; any Throwable, checked or not, leaves through rethrow unchanged.
      try {
        DecodeState state = new DecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        if (source != null) {
          // Each character goes through a one-int static method that is resolved once and then
          // reused from the cache under id 26989468.
          int count = source.length;
          char[] mapped = new char[count];
          for (int i = 0; i < count; i++) {
            int step = decodeSeed + 41;
            decodeStep = step % 128;
            char current = source[i];
            char mappedChar;
            try {
              Object[] args = {(int) current};
              Object method = ReflectionCache.methodCache.get(26989468);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte nameSeed = (byte) KEY_BYTES.length;
                Object[] name = new Object[1];
                decodeName(zero, (byte) zero, nameSeed, name);
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(26989468, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[i] = mappedChar;
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // offset + length must fit within the mapped table; with 10 chars, offset 3 and length 4
        // copy indices 3 to 6.
        System.arraycopy(source, offset, chars, 0, length);
        // Without a mask the slice is kept as is; with one, each position uses one of two cached
        // two-argument methods, chosen by whether its mask byte is 1, and mask must hold at least
        // length entries.
        if (mask != null) {
          char[] unmasked = new char[length];
          char previous = '\0';
          state.index = 0;
          while (state.index < length) {
            if (mask[state.index] == 1) {
              int step = decodeSeed + 61;
              decodeStep = step % 128;
              int position = state.index;
              char current = chars[state.index];
              char mappedChar;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1317125068);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                  byte zero = (byte) 0;
                  byte nameSeed = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, nameSeed, (byte) nameSeed, name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(1317125068, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              unmasked[position] = mappedChar;
            } else {
              int position = state.index;
              char current = chars[state.index];
              char mappedChar;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(253592377);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  byte zero = (byte) 0;
                  byte nameSeed = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, nameSeed, (byte) (nameSeed + 1), name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(253592377, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              unmasked[position] = mappedChar;
            }
            // The chain feeds each decoded char into the next call, starting from '\0', so
            // positions must be processed in order.
            previous = unmasked[state.index];
            // Advances the decode state through the cached reflective call.
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-1571968791);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1571968791, method);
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
          chars = unmasked;
        }
        // Rotates left by rotation, which must not exceed length; "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        // Writes result[i] = chars[length - 1 - i], so "abc" becomes "cba"; when step is odd the
        // loop starts at 1 and result[0] keeps the array's default '\0'.
        if (reverse) {
          int step = decodeStep + 109;
          decodeSeed = step % 128;
          result = new char[length];
          if (step % 2 != 0) {
            state.index = 1;
          } else {
            state.index = 0;
          }
          while (state.index < length) {
            result[state.index] = chars[length - state.index - 1];
            state.index++;
          }
          int next = decodeSeed + 123;
          decodeStep = next % 128;
        } else {
          result = chars;
        }
        // Subtracts params[2], the same value as shift, from every char; 'd' with shift 3 becomes
        // 'a'.
        if (shift > 0) {
          state.index = 0;
          while (state.index < length) {
            result[state.index] = (char) (result[state.index] - params[2]);
            state.index++;
          }
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // The generic trick lets a checked Throwable escape while the throw keeps the compiler
        // satisfied.
        throw rethrow(thrown);
      }
    }

    /**
     * Both branches pass the same mask and params, so the parity only changes provideStep;
     * interning makes equal results share one String instance.
     */
    public static String provide() {
      int step = provideSeed + 87;
      provideStep = step % 128;
      String s;
      if (step % 2 == 0) {
        byte[] mask = {1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1,
            1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0,
            1, 0, 0, 0, 0, 0, 0, 1, 1};
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        s = ((String) out[0]).intern();
      } else {
        byte[] mask = {1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1,
            1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0,
            1, 0, 0, 0, 0, 0, 0, 1, 1};
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        s = ((String) out[0]).intern();
      }
      return s;
    }

    // Builds a reflective method name from the key bytes.
    private static void decodeName(byte lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
      // The name has 1 - 4 * lengthSeed bytes, reading starts at index offsetSeed * 3 + 4, and
      // each byte adds the next delta to the previous value; with lengthSeed 0 the loop writes one
      // byte, valueSeed + 107, and returns before reading source.
      int value = valueSeed + 107;
      byte[] source = KEY_BYTES;
      int size = 1 - lengthSeed * 4;
      int start = offsetSeed * 3 + 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      int position;
      if (source == null) {
        index = 0;
        position = start;
        position++;
        value = last + start;
      } else {
        index = 0;
        position = start;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // This constructor uses 0 as the high byte, so each byte becomes the char with the same
          // low 8 bits.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = source[position];
        index++;
        position++;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
