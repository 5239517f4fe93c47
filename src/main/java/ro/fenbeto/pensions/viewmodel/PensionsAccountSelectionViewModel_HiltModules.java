/*
 * Produces a String key by decoding chars through reflectively resolved static methods, and
 * declares how PensionsAccountSelectionViewModel is bound as a ViewModel. KeyModule.provide picks
 * one of two parameter sets from a counter's parity. decode then shifts each char, replaces it
 * with a Character from a cached method, and optionally rotates and reverses the array. decodeName
 * supplies the method name on a cache miss. The static counters persist between calls, so earlier
 * calls decide later branches.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class PensionsAccountSelectionViewModel_HiltModules {
  private PensionsAccountSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the given view model typed as ViewModel.
     */
    public abstract ViewModel binds(PensionsAccountSelectionViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = { };
    private static final int seed = 146;
    /**
     * Counters kept mod 128 and shared across calls; each method reads one of a pair and writes
     * the other.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int provideCounter = 0;
    private static int provideCounterNext = 1;
    /**
     * Passed as the second int argument to the per-char transform in decode.
     */
    private static int charKey = 661538689;

    private KeyModule() {
    }

    // Decodes the encoded chars into result[0]: shift by offset, transform each char,
    // optionally rotate and reverse.
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] result) {
      // Any Throwable raised inside, including checked ones unwrapped from reflection, leaves
      // unchanged through sneakyThrow.
      try {
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        // The loop body never increments state.index itself; state goes to the second reflective
        // call at the end of each pass.
        state.index = 0;
        while (state.index < length) {
          int step = decodeCounter + 25;
          decodeCounterNext = step % 128;
          if (step % 2 == 0) {
          }
          state.current = encoded[state.index];
          // Shift by offset, truncated to 16 bits: a char of 10 with offset 268 becomes 278.
          decoded[state.index] = (char) (state.current + offset);
          int position = state.index;
          char value = decoded[position];
          int key = charKey;
          char transformed;
          try {
            Object[] arguments = new Object[2];
            arguments[1] = key;
            arguments[0] = (int) value;
            // The method is cached under a fixed id, so loadClass, decodeName and getMethod run
            // only when the cache lacks it. It is invoked with a null receiver, so it must be
            // static.
            Object method = ReflectionCache.methodCache.get(2055536084);
            if (method == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              Object[] name = new Object[1];
              decodeName((byte) 0, (byte) 0, (short) 0, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, method);
            }
            transformed = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the original; a throwable without a cause is rethrown as is.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          decoded[position] = transformed;
          // After each char, state is passed as both arguments to a second cached static method.
          try {
            Object[] arguments = new Object[2];
            arguments[1] = state;
            arguments[0] = state;
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-508744446, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Rotates left through a copy: with length 5 and rotation 2, abcde becomes cdeab; rotation
        // must not exceed length.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          int step = decodeCounter + 79;
          decodeCounterNext = step % 128;
          if (step % 2 == 0) {
          }
        }
        char[] output;
        if (reverse) {
          // decodeCounter is set once here, so innerStep has the same parity on every pass of the
          // loop below.
          int step = decodeCounterNext + 37;
          decodeCounter = step % 128;
          output = new char[length];
          state.index = 0;
          while (state.index < length) {
            int innerStep = decodeCounter + 73;
            decodeCounterNext = innerStep % 128;
            if (innerStep % 2 == 0) {
              output[state.index] = decoded[(state.index + length) >>> 0];
            } else {
              // Mirrors the array: with length 4, output[0] reads decoded[3].
              output[state.index] = decoded[length - state.index - 1];
            }
            try {
              Object[] arguments = new Object[2];
              arguments[1] = state;
              arguments[0] = state;
              Object method = ReflectionCache.methodCache.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, method);
              }
              ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
        } else {
          output = decoded;
        }
        result[0] = new String(output);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Returns the interned decoded key. With provideCounter at 0, step is 107, which is odd, so
     * the unreversed set with length 60 and offset 268 is used.
     */
    public static String provide() {
      int step = provideCounter + 107;
      provideCounterNext = step % 128;
      String key;
      if (step % 2 == 0) {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(true, 40, encoded, 126, 18621, result);
        key = ((String) result[0]).intern();
      } else {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(false, 40, encoded, 60, 268, result);
        key = ((String) result[0]).intern();
      }
      // Each call adds 118 mod 128 to provideCounter, an even amount, so from 0 it stays even: it
      // becomes 118 after the first call, and the next step is 225, odd again.
      int nextStep = provideCounterNext + 11;
      provideCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        Object[] missing = null;
        int length = missing.length;
      }
      return key;
    }

    // Builds a string from encodedBytes into result[0].
    private static void decodeName(byte first, byte second, short size, Object[] result) {
      // With the all-zero arguments decode passes, value is 122, length 1 and sourceIndex 3, so
      // one byte is written and the method returns before reading source.
      byte[] source = encodedBytes;
      int value = first * 3 + 122;
      int length = 1 - size * 4;
      int sourceIndex = 3 - second * 2;
      byte[] bytes = new byte[length];
      int index;
      if (source == null) {
        index = 0;
        value = sourceIndex + -length;
      } else {
        index = 0;
      }
      while (true) {
        sourceIndex++;
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          result[0] = new String(bytes, 0);
          return;
        }
        // Each further byte is the previous value minus the next source byte.
        byte delta = source[sourceIndex];
        index = next;
        value += -delta;
      }
    }

    /**
     * Casts to an inferred unchecked type so checked throwables escape undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
