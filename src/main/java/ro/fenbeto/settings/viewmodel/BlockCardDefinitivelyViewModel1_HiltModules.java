/*
 * Groups two nested holders for BlockCardDefinitivelyViewModel1: an abstract binding that exposes
 * the view model as a ViewModel, and KeyModule, which produces a string through a
 * character-decoding routine. KeyModule.provide feeds fixed arrays into decryptChars, which copies
 * and seeds its inputs and then derives each output character. For every character it resolves
 * helper methods by reflection, caching them in ReflectionCache.methodCache under integer ids, and
 * combines the result with XOR masks. Static counters are updated on each call and are shared by
 * all callers without synchronization.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class BlockCardDefinitivelyViewModel1_HiltModules {
  private BlockCardDefinitivelyViewModel1_HiltModules() {
  }

  /**
   * Only declares the binding; an abstract class with a private constructor is never instantiated
   * here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlockCardDefinitivelyViewModel1 vm);
  }

  /**
   * Holds only static state and methods; the private constructor blocks instances.
   */
  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int seedValue = 184;

    /**
     * These counters advance modulo 128 on each call, so they always stay in 0..127.
     */
    private static int stateIndexA = 0;

    private static int stateIndexB = 1;

    private static int toggleA = 0;

    private static int toggleB = 1;

    private static long keyLong = 9091969481185780490L;

    private static int maskInt = 1657103114;

    private static char maskChar = 990;

    private KeyModule() {
    }

    /**
     * Works on copies of seedChars and keyChars, so the caller's arrays are not modified. Because
     * seedCopy[0] and keyCopy[2] are indexed directly, seedChars needs at least one element and
     * keyChars at least three. The decoded string is returned in result[0], not as a return value.
     */
    private static void decryptChars(char[] keyChars, int offset, char[] data, char mask,
        char[] seedChars, Object[] result) {
      try {
        DecodeState state = new DecodeState();
        char[] seedCopy = new char[seedChars.length];
        char[] keyCopy = new char[keyChars.length];
        System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
        System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
        seedCopy[0] = (char) (seedCopy[0] ^ mask);
        keyCopy[2] = (char) (keyCopy[2] + offset);
        char[] output = new char[data.length];
        state.position = 0;
        // One output character per pass; state.position is both the loop index and the index into
        // data and output.
        while (state.position < output.length) {
          // Counter update only; for example, with stateIndexA at 0, stateIndexB becomes 107.
          stateIndexB = (stateIndexA + 107) % 128;
          try {
            // Helper methods are resolved reflectively once and cached by id.
            Object[] readIndexArgs = {state};
            // A cache hit skips class resolution and name decoding, so the reflective lookup cost
            // is paid once per id.
            Object readIndexMethod = ReflectionCache.methodCache.get(-818761910);
            if (readIndexMethod == null) {
              Class helperClass = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] nameHolder = new Object[1];
              decodeString(zero, one, (byte) (one - 1), nameHolder);
              readIndexMethod = helperClass.getMethod((String) nameHolder[0], Object.class);
              ReflectionCache.methodCache.put(-818761910, readIndexMethod);
            }
            int readIndex = (Integer) ((Method) readIndexMethod).invoke(null, readIndexArgs);

            Object[] writeIndexArgs = {state};
            Object writeIndexMethod = ReflectionCache.methodCache.get(-1356573093);
            if (writeIndexMethod == null) {
              writeIndexMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-1356573093, writeIndexMethod);
            }
            int writeIndex = (Integer) ((Method) writeIndexMethod).invoke(null, writeIndexArgs);

            // The seed slot is chosen by position modulo 4, so seedChars is expected to have at
            // least four elements once data is longer than its length.
            int product = seedCopy[state.position % 4] * 32718;
            char keyChar = keyCopy[readIndex];
            Object[] stepArgs = {state, product, (int) keyChar};
            Object stepMethod = ReflectionCache.methodCache.get(1813657188);
            if (stepMethod == null) {
              stepMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(1813657188, stepMethod);
            }
            ((Method) stepMethod).invoke(null, stepArgs);

            int mixed = seedCopy[writeIndex] * 32718;
            char mixKeyChar = keyCopy[readIndex];
            Object[] mixArgs = {mixed, (int) mixKeyChar};
            Object mixMethod = ReflectionCache.methodCache.get(-1139470247);
            if (mixMethod == null) {
              Class mixClass = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
              byte zero = (byte) 0;
              Object[] nameHolder = new Object[1];
              decodeString(zero, zero, zero, nameHolder);
              mixMethod = mixClass.getMethod((String) nameHolder[0], int.class, int.class);
              ReflectionCache.methodCache.put(-1139470247, mixMethod);
            }
            char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);

            // Updating keyCopy and seedCopy at writeIndex makes each later character depend on the
            // ones before it.
            keyCopy[writeIndex] = mixedChar;
            seedCopy[writeIndex] = (char) state.stepValue;
            // Each output character is data XORed with the updated seed and three constant-derived
            // masks, then cut down to a char.
            output[state.position] = (char) (int) (data[state.position] ^ seedCopy[writeIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL) ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
            state.position++;
          } catch (Throwable failure) {
            // Reflection failures are rethrown as their underlying cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        String decoded = new String(output);
        stateIndexA = (stateIndexB + 107) % 128;
        result[0] = decoded;
      } catch (Throwable throwable) {
        // sneakyThrow lets checked throwables escape a method that declares none, because the
        // generic cast is unchecked at runtime.
        throw sneakyThrow(throwable);
      }
    }

    /**
     * Builds the fixed inputs, runs decryptChars, and returns the interned result so equal strings
     * share one instance.
     */
    public static String provide() {
      // The parity of toggleA + 63 selects which of the two blocks runs.
      toggleB = (toggleA + 63) % 128;
      String result;
      if ((toggleA + 63) % 2 == 0) {
        {
          char[] keyChars = {};
          char[] data = {};
          char[] seedChars = {};
          Object[] resultHolder = new Object[1];
          KeyModule.decryptChars(keyChars, 0, data, '\u2311', seedChars, resultHolder);
          result = ((String) resultHolder[0]).intern();
        }
      } else {
        {
          char[] keyChars = {};
          char[] data = {};
          char[] seedChars = {};
          Object[] resultHolder = new Object[1];
          KeyModule.decryptChars(keyChars, 0, data, '\u2311', seedChars, resultHolder);
          result = ((String) resultHolder[0]).intern();
        }
      }
      toggleA = (toggleB + 83) % 128;
      if ((toggleB + 83) % 2 != 0) {
        try {
          int check = 18 / 0;
        } catch (Throwable throwable) {
          throw throwable;
        }
      }
      return result;
    }

    /**
     * Produces bytes as a running sum: the first byte is the starting key, and each later byte
     * adds the next source entry. With divisor 0 the length is 1, so it returns after writing one
     * byte without reading source. new String(bytes, 0) takes each byte as the low 8 bits of a
     * char with a zero high byte.
     */
    private static void decodeString(int multiplier, byte addend, int divisor, Object[] result) {
      int key = 121 - (addend * 7);
      int length = 1 - (divisor * 2);
      byte[] source = encodedBytes;
      int offset = 4 - (multiplier * 3);
      byte[] output = new byte[length];
      int i = 0;
      if (source == null) {
        key += offset;
        offset++;
      }
      while (true) {
        output[i++] = (byte) key;
        if (i == length) {
          String decoded = new String(output, 0);
          result[0] = decoded;
          return;
        }
        key += source[offset++];
      }
    }

    /**
     * The declared return type lets callers write throw sneakyThrow(t), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(
        Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
