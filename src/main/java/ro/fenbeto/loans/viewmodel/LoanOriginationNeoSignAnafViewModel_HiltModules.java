/*
 * Provides a view model binding and a string key for the loan-origination NeoSign ANAF screen.
 * KeyModule.provide obtains its key by passing an int array to decryptString and interning the
 * string it returns. decryptString turns the packed key words into round keys through a method it
 * looks up by reflection. It then runs each two-word block of input through 16 keyed rounds,
 * writing four chars per block. The reflective lookups use the shared
 * ReflectionRegistry.methodCache, so a Method is resolved once and then reused.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionRegistry;

public final class LoanOriginationNeoSignAnafViewModel_HiltModules {
  private LoanOriginationNeoSignAnafViewModel_HiltModules() {
  }

  /**
   * Declares the view model as a ViewModel binding; the private constructor and abstract method
   * mean it only carries a declaration and is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationNeoSignAnafViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // These counter updates only rewrite the static sequence field and do not affect the
      // returned key; with stateBase at 1, sequence becomes 10 here and 24 below.
      int counter = stateBase + 9;
      sequence = counter % 128;
      int[] encrypted = {};
      Object[] result = new Object[1];
      decryptString(encrypted, 59, result);
      // Interning returns the canonical String instance, so every call hands back the same object
      // for an equal key.
      String key = ((String) result[0]).intern();
      int next = stateBase + 23;
      sequence = next % 128;
      return key;
    }

    private static final byte[] encodedBytes = {};

    private static final int keySeed = 228;

    private static int stateIndex = 0;

    private static int stateOffset = 1;

    /**
     * Because T is inferred as an unchecked type at the call site, any Throwable, checked or not,
     * escapes without being declared; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    // Builds a method name from the delta-encoded bytes.
    private static void decodeEncodedBytes(int count, byte offset, byte start, Object[] result) {
      // The output always has an odd length, for example count 2 gives 5 bytes, and the first byte
      // comes from offset, while start is moved forward by 4 to pick the first delta.
      int length = count * 2 + 1;
      int index = start + 4;
      byte[] source = encodedBytes;
      int value = 103 - offset * 3;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index - last;
      } else {
        position = 0;
      }
      // Each later byte is the previous value minus the next delta from source, so a delta of 3
      // after 103 gives 100; bytes become chars with a zero high byte through the String(byte[],
      // int) constructor.
      while (true) {
        decoded[position] = (byte) value;
        index++;
        if (position == last) {
          result[0] = new String(decoded, 0);
          return;
        }
        byte delta = source[index];
        position++;
        value -= delta;
      }
    }

    private static int sequence = 0;

    private static int stateBase = 1;

    private static int[] encodedWords = new int[]{};

    // Decodes packed 32-bit words in two-word blocks through 16 keyed rounds into a string of the given length.
    private static void decryptString(int[] data, int length, Object[] result) {
      // Any failure, including a checked exception from reflection, leaves this method through
      // rethrowUnchecked without being wrapped.
      try {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] decoded = new char[data.length * 2];
        int[] keys = encodedWords;
        if (keys != null) {
          int count = keys.length;
          int[] converted = new int[count];
          for (int index = 0; index < count; index++) {
            int value;
            try {
              Object[] arguments = {keys[index]};
              // The converter Method is cached under a fixed int key, so the class load and name
              // decoding below run only on the first miss.
              Object method = ReflectionRegistry.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeEncodedBytes(zero, zero, (byte) (zero - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionRegistry.methodCache.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable error) {
              // Reflection wraps failures of the invoked method; rethrowing the cause surfaces the
              // original exception instead of the reflective wrapper.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            converted[index] = value;
          }
          keys = converted;
        }
        // The converted encodedWords become the round keys, and at least 18 are needed because
        // entries 16 and 17 are used after the rounds.
        int[] roundKeys = new int[keys.length];
        int[] source = encodedWords;
        if (source != null) {
          int count = source.length;
          int[] converted = new int[count];
          for (int index = 0; index < count; index++) {
            int value;
            try {
              Object[] arguments = {source[index]};
              Object method = ReflectionRegistry.methodCache.get(-1907295932);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeEncodedBytes(zero, zero, (byte) (zero - 1), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionRegistry.methodCache.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            converted[index] = value;
          }
          source = converted;
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        state.position = 0;
        // Nothing in this method sets state.position after the start, so the loop moves on only if
        // a call that receives state changes it.
        while (state.position < data.length) {
          int counter = stateOffset + 117;
          stateIndex = counter % 128;
          // Each input int is split into high and low 16-bit chars, then two ints are rejoined
          // into the 32-bit left and right halves.
          block[0] = (char) (data[state.position] >> 16);
          block[1] = (char) data[state.position];
          block[2] = (char) (data[state.position + 1] >> 16);
          block[3] = (char) data[state.position + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          CipherState.mixKeys(roundKeys);
          int round = 0;
          // Each round XORs a round key into left, mixes it, and swaps the halves; the counter
          // moves by 1 on an odd step and by 75 on an even one, which ends the loop after that
          // round.
          while (round < 16) {
            int step = stateIndex + 13;
            stateOffset = step % 128;
            boolean longStep = step % 2 == 0;
            state.left ^= roundKeys[round];
            int mixed = CipherState.roundFunction(state.left);
            int next;
            try {
              Object[] arguments = new Object[4];
              arguments[3] = state;
              arguments[2] = state;
              arguments[1] = mixed;
              arguments[0] = state;
              Object method = ReflectionRegistry.methodCache.get(-1961624268);
              if (method == null) {
                method = ((Class<?>) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionRegistry.methodCache.put(-1961624268, method);
              }
              next = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            state.left = state.right;
            state.right = next;
            round += longStep ? 75 : 1;
            int after = stateIndex + 35;
            stateOffset = after % 128;
          }
          // The last swap is undone, and keys 16 and 17 are XORed into the halves before they are
          // split back into chars.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.mixKeys(roundKeys);
          // Block n fills chars 2n to 2n+3, so decoded must hold twice as many chars as data has
          // ints.
          decoded[state.position * 2] = block[0];
          decoded[state.position * 2 + 1] = block[1];
          decoded[state.position * 2 + 2] = block[2];
          decoded[state.position * 2 + 3] = block[3];
          try {
            Object[] arguments = new Object[2];
            arguments[1] = state;
            arguments[0] = state;
            Object method = ReflectionRegistry.methodCache.get(1839068945);
            if (method == null) {
              method = ((Class<?>) ReflectionRegistry.loadClass('\0', 3321, 39))
                  .getMethod("", Object.class, Object.class);
              ReflectionRegistry.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Only the first length chars are kept, so length must not exceed twice the input array
        // length.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable error) {
        throw rethrowUnchecked(error);
      }
    }
  }
}
