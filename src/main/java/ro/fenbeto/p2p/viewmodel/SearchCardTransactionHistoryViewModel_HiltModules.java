/*
 * Binds SearchCardTransactionHistoryViewModel to the ViewModel type and supplies a String that is
 * built at run time. KeyModule.provide passes a char array to decode. decode shifts each char and
 * maps it through a reflectively resolved static helper together with cipherKey. It then rotates
 * the buffer left and, if asked, reverses it. The helper's name comes from decodeName, and its
 * Method, like the one behind advance, is cached in ReflectionCache under an int key.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.ShiftCipherState;

public final class SearchCardTransactionHistoryViewModel_HiltModules {
  private SearchCardTransactionHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchCardTransactionHistoryViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int provideCounter;
    private static int provideState;
    private static int cipherKey;

    static {
      NAME_SEED = 59;
      decodeCounter = 0;
      decodeState = 1;
      provideCounter = 0;
      provideState = 1;
      cipherKey = 661538563;
    }

    private KeyModule() {
    }

    // Shifts, rotates and optionally reverses the encoded characters into result[0].
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int shift, Object[] result) {
      try {
        ShiftCipherState state = new ShiftCipherState();
        // The buffer length comes from the length argument, not from encoded.length, and the loop
        // reads encoded up to that length.
        char[] chars = new char[length];
        state.index = 0;
        int step = decodeState + 47;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
        }
        while (state.index < length) {
          state.current = encoded[state.index];
          // The shift is added before the helper call and the sum is cast to char, so it wraps
          // modulo 65536. For example, 65 plus shift 136 gives 201.
          chars[state.index] = (char) (state.current + shift);
          int position = state.index;
          char value = chars[position];
          int key = cipherKey;
          char decoded;
          try {
            // value is widened to int to match the (int, int) helper signature looked up below.
            Object[] args = {(int) value, key};
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
              // All three decodeName arguments are zero, and with length 0 the name buffer has
              // size 1.
              byte zero = (byte) 0;
              byte sameZero = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, sameZero, (byte) sameZero, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(2055536084, method);
            }
            // The helper returns a boxed Character that is unboxed here, so any other return type
            // would throw ClassCastException.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = decoded;
          // This call must follow the write above, because position was captured from the index
          // before it advances.
          advance(state);
        }
        // A rotation of 0 skips this block, and a rotation larger than length would make arraycopy
        // throw.
        if (rotation > 0) {
          int rotationStep = decodeState + 113;
          decodeCounter = rotationStep % 128;
          if (rotationStep % 2 != 0) {
          }
          state.rotation = rotation;
          char[] copy = new char[length];
          // A copy is needed because both arraycopy calls must read the chars in their order
          // before rotation.
          System.arraycopy(chars, 0, copy, 0, length);
          // The first rotation chars move to the end and the rest move to the front, which is a
          // left rotation. For example, "abcdef" with rotation 2 becomes "cdefab".
          System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        char[] output;
        if (reverse) {
          output = new char[length];
          state.index = 0;
          while (state.index < length) {
            int reverseStep = decodeState + 71;
            decodeCounter = reverseStep % 128;
            if (reverseStep % 2 != 0) {
            }
            // Reading from the end makes output[0] the last char, so "cdef" becomes "fedc".
            output[state.index] = chars[length - state.index - 1];
            advance(state);
          }
        } else {
          // With no reversal, the rotated buffer itself is used and no extra copy is made.
          output = chars;
        }
        result[0] = new String(output);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Advances the index of the state through a reflectively resolved helper.
    private static void advance(ShiftCipherState state) throws Throwable {
      try {
        Object[] args = {state, state};
        Object method = ReflectionCache.methods.get(-508744446);
        if (method == null) {
          method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
              .getMethod("", Object.class, Object.class);
          ReflectionCache.methods.put(-508744446, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        // The cause is unwrapped the same way decode does, so the helper's own exception
        // propagates.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }

    public static String provide() {
      int step = provideState + 21;
      provideCounter = step % 128;
      if (step % 2 != 0) {
      }
      char[] encoded = {};
      Object[] result = new Object[1];
      // The arguments are reverse false, rotation 16, length 59 and shift 136, and the same length
      // bounds both the shift loop and the rotation.
      decode(false, 16, encoded, 59, 136, result);
      // intern() makes calls that produce equal content return the same String instance.
      String key = ((String) result[0]).intern();
      int next = provideState + 101;
      provideCounter = next % 128;
      if (next % 2 != 0) {
      }
      return key;
    }

    // Builds a method name from NAME_BYTES.
    private static void decodeName(byte seed, int offset, short length, Object[] result) {
      // The start index is offset * 4 + 4, the size is 1 - length * 4 and the first byte is 122 -
      // seed * 4. With all-zero arguments the index is 4 and the size is 1, so the loop stores one
      // byte and returns before reading source.
      int index = offset * 4 + 4;
      int size = 1 - length * 4;
      int value = 122 - seed * 4;
      byte[] source = NAME_BYTES;
      byte[] out = new byte[size];
      int written;
      // The null branch changes the first value and advances the index, while the other branch
      // keeps the values computed above.
      if (source == null) {
        written = 0;
        value = index + -value;
        index++;
      } else {
        written = 0;
      }
      // Each later byte is the previous value minus source[index], so successive NAME_BYTES
      // entries act as differences between neighbouring output bytes.
      while (true) {
        out[written] = (byte) value;
        written++;
        if (written == size) {
          // This String constructor takes a high byte, and with 0 each char is the unsigned value
          // of its byte.
          result[0] = new String(out, 0);
          return;
        }
        value += -source[index];
        index++;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets any throwable leave undeclared, and the RuntimeException return type
      // supports throw rethrow(...) at call sites.
      throw (T) thrown;
    }
  }
}
