/*
 * Supplies dependency injection with two things for the P2P settings ViewModel: a binding of it to
 * the ViewModel base type, and a String key. KeyModule.provide picks one of two argument sets from
 * the parity of a static counter and passes it to decode, which builds the string at runtime.
 * Decode shifts each input char by an offset, maps it through a static method found by reflection,
 * and may then rotate and reverse the array. Reflected methods are cached in ReflectionCache under
 * fixed int keys, and decodeBytes builds a method name from encodedBytes.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Holder for the nested modules; the private constructor blocks instances.
 */
public final class P2PSettingsViewModel_HiltModules {
  private P2PSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes a P2PSettingsViewModel and returns ViewModel, mapping the concrete class to its base
     * type.
     */
    public abstract ViewModel binds(P2PSettingsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {
    };

    private static final int byteSeed = 25;

    private static int decodeSeed = 0;

    private static int decodeState = 1;

    private static int provideState = 0;

    /**
     * Nothing in this class writes provideSeed, so provide always computes counter 1 + 27 = 28.
     */
    private static int provideSeed = 1;

    private static int keyValue = 661538746;

    private KeyModule() {
    }

    public static String provide() {
      int counter = provideSeed + 27;
      provideState = counter % 128;
      String s;
      // 28 is even, so this branch runs: reverse true, rotation 37, length 42, offset 252.
      if (counter % 2 == 0) {
        Object[] out = new Object[1];
        decode(true, 37, new char[]{}, 42, 252, out);
        // intern returns the pooled instance, so every call hands back the same String object.
        s = ((String) out[0]).intern();
      } else {
        Object[] out = new Object[1];
        decode(false, 102, new char[]{}, 77, 16668, out);
        s = ((String) out[0]).intern();
      }
      return s;
    }

    /**
     * Builds a byte array of length * 4 + 1 entries; the first is 122 - value * 2 and each later
     * byte subtracts the next source byte. With length 0 the array has one byte and the loop
     * returns before reading source.
     */
    private static void decodeBytes(byte length, byte value, int index, Object[] out) {
      int size = length * 4 + 1;
      int position = 3 - index * 4;
      byte[] source = encodedBytes;
      int current = 122 - value * 2;
      byte[] result = new byte[size];
      int last = size - 1;
      int i = 0;
      if (source == null) {
        current = last + -position;
      }
      while (true) {
        position++;
        result[i] = (byte) current;
        if (i == last) {
          // This String constructor sets each char's high byte to 0, so each byte becomes a char
          // from 0 to 255.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[position];
        i++;
        current += -delta;
      }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    // Shifts, optionally rotates and reverses the given chars and stores the resulting string in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
        DecoderState state = new DecoderState();
        // Input must hold at least length chars, or reading it throws and the outer catch rethrows
        // it.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          decodeState = (decodeSeed + 17) % 128;
          state.current = input[state.index];
          // The cast keeps only 16 bits, so a char plus offset wraps past 65535.
          chars[state.index] = (char) (state.current + offset);
          int position = state.index;
          char c = chars[position];
          int key = keyValue;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) c;
            // A cache hit skips class resolution and getMethod on later iterations and calls.
            Object method = ReflectionCache.cache.get(2055536084);
            if (method == null) {
              Class<?> cls = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
              byte first = (byte) 0;
              byte second = first;
              Object[] name = new Object[1];
              decodeBytes(first, second, second, name);
              method = cls.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.cache.put(2055536084, method);
            }
            // Static call with a null receiver, passing the char as an int plus keyValue; the
            // result is unboxed to char.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Unwraps the reflection wrapper so the caller sees the exception the target method
            // threw.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = decoded;
          try {
            Object[] args = new Object[2];
            // The loop never increments state.index itself, so it ends only if this call advances
            // the index.
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(-508744446, method);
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
        // Rotates left: with length 5, rotation 2 and "abcde", copy[0..2) goes to 3..5 and
        // copy[2..5) to 0..3, giving "cdeab". Rotation above length makes arraycopy throw.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        char[] result;
        if (reverse) {
          decodeState = (decodeSeed + 69) % 128;
          result = new char[length];
          state.index = 0;
          while (state.index < length) {
            // Fills result back to front; like the first loop, it depends on the reflected call to
            // move state.index.
            result[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(-508744446, method);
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
          result = chars;
        }
        out[0] = new String(result);
      } catch (Throwable thrown) {
        // Any failure, including lookup and invocation errors, leaves as an unchecked throw.
        throw sneakyThrow(thrown);
      }
    }
  }
}
