package app;

import java.lang.reflect.Method;
import o.CharDecoderState;
import o.ReflectionCache;

/**
 * Holds one string constant that the static initializer computes once. It sets the seed, offsets
 * each input char and passes it with the seed to a reflectively resolved method, then left-rotates
 * the chars and, if asked, reverses them. The result is interned in VALUE, which getValue returns.
 * Methods are cached in ReflectionCache.methodCache, and one lookup name is built from
 * ENCODED_BYTES by buildKey.
 */
public final class RotatedStringConstant extends StringConstant {
  public static final RotatedStringConstant INSTANCE;
  private static final String VALUE;
  private static int counterA = 0;
  private static int counterB = 1;
  private static int seed;
  private static final byte[] ENCODED_BYTES = {};
  private static final int KEY_SHIFT = 50;
  private static int stateA;
  private static int stateB;

  static {
    stateA = 0;
    stateB = 1;
    // The seed must be set before decodeString copies it into key.
    initSeed();
    INSTANCE = new RotatedStringConstant();
    Object[] result = new Object[1];
    decodeString(false, 4, new char[0], 32, 300, result);
    VALUE = ((String)result[0]).intern();
    // stateA is 0 here, so stateB becomes 63, which getValue reads later.
    int counter = stateA + 63;
    stateB = counter % 128;
    if (counter % 2 == 0) {
    }

  }

  // Shifts each char, maps it through a reflectively resolved method, then optionally rotates and reverses the result.
  private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
    try {
      CharDecoderState state = new CharDecoderState();
      char[] chars = new char[length];
      state.index = 0;

      while (state.index < length) {
        state.current = input[state.index];
        // The sum is an int and the cast keeps its low 16 bits; with offset 300 the char 0xFFFF
        // wraps to 299.
        chars[state.index] = (char)(state.current + offset);
        int position = state.index;
        char encoded = chars[position];
        int key = seed;

        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int)encoded;
          Object method = ReflectionCache.methodCache.get(2055536084);
          if (method == null) {
            Class type = (Class)ReflectionCache.loadClass('\0', 2057, 20);
            byte zero = (byte)0;
            byte zeroCopy = (byte)zero;
            Object[] name = new Object[1];
            // The name is built only on a cache miss; later characters reuse the cached Method.
            buildKey(zero, zeroCopy, (byte)zeroCopy, name);
            method = type.getMethod((String)name[0], int.class, int.class);
            ReflectionCache.methodCache.put(2055536084, method);
          }

          chars[position] = (Character)((Method)method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }

          throw error;
        }

        // The loop has no increment of its own, so it ends only when this call advances
        // state.index.
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-508744446);
          if (method == null) {
            method = ((Class)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-508744446, method);
          }

          ((Method)method).invoke(null, args);
        } catch (Throwable error) {
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }

          throw error;
        }
      }

      // Left-rotates by rotation places: with length 5 and rotation 2, abcde becomes cdeab. A
      // rotation above length gives arraycopy a negative length, and it throws.
      if (rotation > 0) {
        state.shift = rotation;
        char[] copy = new char[length];
        // The copy is needed because both arraycopy calls write into chars while reading the
        // original order.
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        int counter = counterB + 43;
        counterA = counter % 128;
        if (counter % 2 != 0) {
        }
      }

      // Reversal runs after rotation, so cdeab from the example becomes baedc.
      if (reverse) {
        int counter = counterA + 125;
        counterB = counter % 128;
        if (counter % 2 == 0) {
        }

        char[] reversed = new char[length];
        state.index = 0;

        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1];

          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-508744446, method);
            }

            ((Method)method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }

            throw error;
          }
        }

        chars = reversed;
      }

      out[0] = new String(chars);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  private RotatedStringConstant() {
  }

  static void initSeed() {
    seed = 661538784;
  }

  @Override
  public String getValue() {
    // stateB is 63 after class initialization and is not written again, so counter is 66, which is
    // even, and the else branch returns VALUE.
    int counter = stateB + 3;
    stateA = counter % 128;
    String value;
    if (counter % 2 != 0) {
      value = VALUE;
      int length = ((Object[])null).length;
    } else {
      value = VALUE;
    }

    return value;
  }

  // Builds the name used for the reflective lookup from ENCODED_BYTES.
  private static void buildKey(int base, byte offset, short count, Object[] out) {
    // Output byte i is the start value plus the next i bytes of data, read from index 4 -
    // offset*3. The size is count*3+1, so count 2 gives 7 bytes.
    int index = 4 - offset * 3;
    int value = 122 - base * 4;
    byte[] data = ENCODED_BYTES;
    int size = count * 3 + 1;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int position;
    if (data == null) {
      position = 0;
      value = last + index;
      index++;
    } else {
      position = 0;
    }

    while(true) {
      bytes[position] = (byte)value;
      // When count is 0, last is 0, so the loop stores only the start value and returns without
      // indexing data.
      if (position == last) {
        // The hibyte-0 String constructor maps each byte to the char with its unsigned value.
        out[0] = new String(bytes, 0);
        return;
      }

      byte step = data[index];
      position++;
      value += step;
      index++;
    }
  }

  /**
   * This is the same unchecked-cast rethrow: any Throwable propagates unchanged without a throws
   * clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
