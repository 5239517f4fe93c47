/*
 * Holds the Hilt module classes for the onboarding email view model: an abstract binding that
 * exposes it as a ViewModel, and a key module whose provide() returns a string. provide() picks
 * one of two argument sets from a static counter, then calls decode. decode passes each char
 * through a static method found by reflection, then rotates and possibly reverses the result.
 * Methods that have been looked up are cached in ReflectionHelper.methodCache under fixed integer
 * keys. The static counters are shared across calls and are updated modulo 128 without
 * synchronization.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionHelper;

public final class OnboardingEmailViewModel_HiltModules {
  private OnboardingEmailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    // Binds the view model as a ViewModel
    public abstract ViewModel binds(OnboardingEmailViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeToggle;
    private static int decodeCounter;
    private static int provideToggle;
    private static int provideCounter;
    private static int charKey;

    static {
      NAME_SEED = 154;
      decodeToggle = 0;
      decodeCounter = 1;
      provideToggle = 0;
      provideCounter = 1;
      charKey = 661538738;
    }

    private KeyModule() {}

    // Decodes an encoded char array into a string stored in out[0]: each char is shifted,
    // mapped through a reflectively resolved transform, then rotated and optionally reversed.
    private static void decode(boolean reverse, int rotation, char[] source, int length, int offset, Object[] out) {
      try {
        DecodeState state = new DecodeState();
        char[] buffer = new char[length];
        state.index = 0;
        // With the initial decodeCounter of 1, step is 48, so decodeToggle becomes 48; all
        // counters stay in 0..127.
        int step = decodeCounter + 47;
        decodeToggle = step % 128;
        while (state.index < length) {
          state.currentChar = source[state.index];
          // Adding offset wraps modulo 65536 when the result is cast back to char.
          buffer[state.index] = (char) (state.currentChar + offset);
          int position = state.index;
          char current = buffer[position];
          int key = charKey;
          char transformed;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) current;
            // The method is resolved once: its class comes from loadClass and its name from
            // decodeName, and the cache hit lets later iterations skip both lookups.
            Object transform = ReflectionHelper.methodCache.get(2055536084);
            if (transform == null) {
              Class<?> owner = (Class<?>) ReflectionHelper.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              transform = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionHelper.methodCache.put(2055536084, transform);
            }
            // The transform is called as a static method with the char code and charKey, and its
            // boxed Character result is unboxed into the buffer.
            transformed = (Character) ((Method) transform).invoke(null, args);
          } catch (Throwable failure) {
            // Reflective calls wrap the target's exception, so the cause is rethrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          buffer[position] = transformed;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Nothing else in this loop changes state.index, so this call must advance it or the
            // loop would not end.
            Object advance = ReflectionHelper.methodCache.get(-508744446);
            if (advance == null) {
              advance = ((Class<?>) ReflectionHelper.loadClass('\0', 3762, 51))
                  .getMethod("", Object.class, Object.class);
              ReflectionHelper.methodCache.put(-508744446, advance);
            }
            ((Method) advance).invoke(null, args);
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // This rotates left by rotation: for "abcde" with rotation 2, the result is "cdeab".
        // rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
          int rotationStep = decodeCounter + 27;
          decodeToggle = rotationStep % 128;
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(buffer, 0, copy, 0, length);
          System.arraycopy(copy, 0, buffer, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, buffer, 0, length - state.rotation);
        }
        char[] result;
        if (reverse) {
          result = new char[length];
          state.index = 0;
          while (state.index < length) {
            // This mirrors the buffer, so "cdeab" becomes "baedc".
            result[state.index] = buffer[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object advance = ReflectionHelper.methodCache.get(-508744446);
              if (advance == null) {
                advance = ((Class<?>) ReflectionHelper.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
                ReflectionHelper.methodCache.put(-508744446, advance);
              }
              ((Method) advance).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          int reverseStep = decodeToggle + 65;
          decodeCounter = reverseStep % 128;
        } else {
          result = buffer;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Any throwable, checked ones included, leaves through rethrow without being wrapped.
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      // On the first call provideCounter is 1, so step is 82. That is even, so the second branch
      // runs, and the counter then becomes (82 + 71) % 128 = 25.
      int step = provideCounter + 81;
      provideToggle = step % 128;
      String key;
      if (step % 2 != 0) {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(true, 2, encoded, 97, 23677, out);
        // intern returns one canonical String for equal contents across calls.
        key = ((String) out[0]).intern();
      } else {
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(false, 44, encoded, 53, 247, out);
        key = ((String) out[0]).intern();
      }
      int next = provideToggle + 71;
      provideCounter = next % 128;
      return key;
    }

    // Builds a method name from NAME_BYTES and stores it in out[0]
    private static void decodeName(int seed, short lengthSeed, short offsetSeed, Object[] out) {
      byte[] data = NAME_BYTES;
      // A call with all-zero arguments, as from decode, gives length 1, so one byte is written and
      // the method returns before data is read.
      int value = 122 - seed * 3;
      int length = 1 - lengthSeed * 4;
      int start = offsetSeed * 3 + 4;
      byte[] result = new byte[length];
      int last = length - 1;
      int position = 0;
      int index = start;
      if (data == null) {
        index++;
        // When there is no data, index skips one place and the first value becomes last minus
        // start.
        value = last + -start;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // With a high byte of 0, this constructor maps each byte b to char (b & 0xff).
          out[0] = new String(result, 0);
          return;
        }
        byte next = data[index];
        position++;
        index++;
        // Each later byte is the previous value minus the next data byte: starting at v with data
        // 5 and 2, the bytes are v, v-5, v-7.
        value += -next;
      }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
