/*
 * Binds InfoNoteViewModel to the ViewModel type and supplies a key string built at runtime.
 * KeyModule.provide hands an embedded char array to decodeChars, which shifts each char, mixes it
 * with seed through a method looked up by reflection, and then rotates the result. The name of
 * that method comes from decodeBytes. Each looked-up Method is stored in ReflectionCache.methods
 * under an integer key, and later calls reuse it. Every call also steps the static counters modulo
 * 128.
 */
package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class InfoNoteViewModel_HiltModules {
  private InfoNoteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that maps an InfoNoteViewModel to the ViewModel type; it has no body of its
     * own to run.
     */
    public abstract ViewModel binds(InfoNoteViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int mask;

    /**
     * stepA and stepB are rewritten modulo 128 while decodeChars runs, but none of the decoded
     * chars ever read them.
     */
    private static int stepA;

    private static int stepB;

    /**
     * Counters stepped only by provide; the modulo keeps each one in 0..127.
     */
    private static int provideCounterA;

    private static int provideCounterB;

    /**
     * Passed as the second argument to the reflective mixing call, once for every char.
     */
    private static int seed;

    static {
      mask = 127;
      stepA = 0;
      stepB = 1;
      provideCounterA = 0;
      provideCounterB = 1;
      seed = 661538683;
    }

    private KeyModule() {
    }

    // Shifts every char by the offset and mixes it with the seed through a reflectively resolved
    // method, then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
      try {
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[length];
        state.index = 0;
        // Nothing in this loop increments state.index, so the loop ends only if the reflective
        // call that takes state advances it.
        while (state.index < length) {
          state.current = input[state.index];
          // Char addition wraps modulo 65536, so an offset of 192 turns 0xFF40 into 0.
          result[state.index] = (char) (state.current + offset);
          int position = state.index;
          char c = result[position];
          int key = seed;
          char mixed;
          try {
            Object[] args = {(int) c, key};
            // The cached Method is checked first. On a miss, the class is resolved, the method
            // name is built with decodeBytes, and the result is stored for later calls.
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
              byte zero = (byte) 0;
              byte zeroCopy = zero;
              Object[] name = new Object[1];
              // With all-zero arguments, decodeBytes produces a one-char name and never reads
              // encodedBytes.
              decodeBytes(zero, zeroCopy, zeroCopy, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(2055536084, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[position] = mixed;
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-508744446, method);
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
        // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A rotation
        // larger than length makes arraycopy throw.
        if (rotation > 0) {
          int step = stepA + 55;
          stepB = step % 128;
          state.shift = rotation;
          // Both moves read from this copy, so the first write cannot overwrite chars the second
          // move still needs.
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          System.arraycopy(copy, 0, result, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        char[] output;
        // Reversal reads from result into a fresh array, so abc becomes cba.
        if (reverse) {
          int step = stepB + 95;
          stepA = step % 128;
          output = new char[length];
          state.index = 0;
          while (state.index < length) {
            int before = stepA + 5;
            stepB = before % 128;
            output[state.index] = result[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(-508744446);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int after = stepA + 107;
            stepB = after % 128;
          }
        } else {
          output = result;
        }
        // The decoded text is returned through out[0], not as a return value.
        out[0] = new String(output);
      } catch (Throwable thrown) {
        // Any Throwable, checked ones included, is rethrown unchanged without being declared.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Steps provideCounterB from provideCounterA before decoding and provideCounterA from
     * provideCounterB after. The decoded text is interned, so equal results share one String
     * instance.
     */
    public static String provide() {
      int step = provideCounterA + 59;
      provideCounterB = step % 128;
      char[] encoded = {};
      Object[] out = new Object[1];
      decodeChars(false, 17, encoded, 43, 192, out);
      String s = ((String) out[0]).intern();
      int next = provideCounterB + 65;
      provideCounterA = next % 128;
      return s;
    }

    // Builds a string from a running sum over the encoded byte deltas.
    private static void decodeBytes(int count, short start, byte offset, Object[] out) {
      byte[] data = encodedBytes;
      // position is where reading starts in encodedBytes, and length is the output size: count 0
      // gives length 1, and count -1 gives 5.
      int position = offset * 4 + 4;
      int length = 1 - count * 4;
      int value = 122 - start * 2;
      byte[] bytes = new byte[length];
      int index;
      int cursor;
      // When the table is null, the start value also absorbs position, and reading begins one byte
      // later.
      if (data == null) {
        index = 0;
        cursor = position;
        cursor++;
        value = position + value;
      } else {
        index = 0;
        cursor = position;
      }
      // Each pass stores the current running sum and then adds the next delta. It stops right
      // after storing the length-th byte, so length minus one deltas are read.
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          // A hibyte of 0 makes each char equal to its byte read as an unsigned value from 0 to
          // 255.
          out[0] = new String(bytes, 0);
          return;
        }
        byte delta = data[cursor];
        index = next;
        cursor++;
        value += delta;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
