/*
 * Supplies the dependency-injection bindings for NegotiatedDepositsWaitingViewModel: an abstract
 * method that exposes it as a ViewModel, and KeyModule, whose provide() returns a String built at
 * runtime. provide() passes fixed tables and an offset to decryptChars. decryptChars copies those
 * tables and walks the encoded chars with a CharCipherState, calling helper methods found by
 * reflection. Each Method is cached in ReflectionCache under an int key, so it is looked up only
 * once per process. decodeBytes builds the names for two of those lookups. The static int fields
 * are counters kept modulo 128 and shared by every call.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharCipherState;
import o.ReflectionCache;

public final class NegotiatedDepositsWaitingViewModel_HiltModules {
  private NegotiatedDepositsWaitingViewModel_HiltModules() {
  }

  /**
   * Declares the binding only as an abstract signature; the private constructor keeps it from
   * being instantiated or subclassed outside the enclosing class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NegotiatedDepositsWaitingViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeBytes adds entries of this array to its running byte value, starting at index + 5.
     */
    private static final byte[] encodedBytes = {};

    private static final int seedByte = 211;

    /**
     * tokenIndexA and tokenIndexB are modulo-128 counters; in this class tokenIndexB is only read,
     * never written.
     */
    private static int tokenIndexA = 0;

    private static int tokenIndexB = 1;

    private static int baseIndex = 0;

    private static int lastIndex = 1;

    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit constant and folded into
     * every decoded char.
     */
    private static long longKey = 9091969481185780490L;

    private static int intKey = 1657103114;

    private static char charKey = '\u229c';

    private KeyModule() {}

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptChars(char[] keyTable, int offset, char[] encoded, char mask, char[] seedTable, Object[] result) {
      // Any failure, including checked exceptions from reflection, is rethrown unchanged through
      // rethrow, so the method declares no exceptions.
      try {
        CharCipherState state = new CharCipherState();
        // Works on copies because seeds and keys are changed during the loop, and the caller's
        // arrays must stay as they were.
        char[] seeds = new char[seedTable.length];
        char[] keys = new char[keyTable.length];
        System.arraycopy(seedTable, 0, seeds, 0, seeds.length);
        System.arraycopy(keyTable, 0, keys, 0, keys.length);
        // With a mask of '\0', as provide() passes, the XOR leaves seeds[0] unchanged; the char
        // cast keeps only the low 16 bits of offset, and the addition wraps within char.
        seeds[0] ^= mask;
        keys[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        // state.index drives the loop and is also handed to the reflected helpers through state.
        state.index = 0;
        while (state.index < length) {
          int keyIndex;
          int seedIndex;
          try {
            Object[] args = {state};
            // Uses the cached Method if there is one; otherwise it resolves the class, builds the
            // name and caches it. decodeBytes(-1, 1, 0) gives size 1 and a single byte 121 - 1*7 =
            // 114, with no read from encodedBytes.
            Object method = ReflectionCache.methodCache.get(-818761910);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
              byte b = (byte) -1;
              byte b1 = (byte) -b;
              Object[] name = new Object[1];
              decodeBytes(b, b1, (byte) (b1 - 1), name);
              method = type.getMethod((String) name[0], Object.class);
              ReflectionCache.methodCache.put(-818761910, method);
            }
            // The returned int is used below as an index into keys.
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object method2 = ReflectionCache.methodCache.get(-1356573093);
            if (method2 == null) {
              method2 = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(-1356573093, method2);
            }
            seedIndex = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable e) {
            // Reflection wraps a helper's exception in InvocationTargetException; this rethrows
            // the helper's own exception, or the original one if there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Indexing with state.index % 4 means seedTable needs at least four entries once the
          // string has four or more chars.
          int product = seeds[state.index % 4] * 32718;
          char key = keys[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) key;
            args[1] = product;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1813657188);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(1813657188, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seedProduct = seeds[seedIndex] * 32718;
          char nextKey = keys[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextKey;
            args[0] = seedProduct;
            Object method = ReflectionCache.methodCache.get(-1139470247);
            if (method == null) {
              Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
              byte b = (byte) -1;
              byte b1 = (byte) (b + 1);
              Object[] name = new Object[1];
              // Here step is 0 and count is 0, so decodeBytes returns one byte of value 121.
              decodeBytes(b, b1, (byte) b1, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(-1139470247, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writing the mixed char back into keys means later iterations read a changed key table.
          keys[seedIndex] = mixed;
          // state.carry replaces the seed before it enters the XOR for the current char.
          seeds[seedIndex] = state.carry;
          // The XOR is computed as a long; the cast keeps its low 16 bits as the output char.
          decoded[state.index] = (char) (int) (encoded[state.index]
              ^ seeds[seedIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
              ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
              ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
          state.index++;
          int i = tokenIndexB + 3;
          tokenIndexA = i % 128;
        }
        String s = new String(decoded);
        int i = tokenIndexB + 117;
        tokenIndexA = i % 128;
        // The method is void, so the caller receives the string through result[0].
        result[0] = s;
      } catch (Throwable e) {
        throw rethrow(e);
      }
    }

    public static String provide() {
      // baseIndex is never written, so i is always 57 and lastIndex becomes 57; 57 % 2 is 1, so
      // the else branch runs.
      int i = baseIndex + 57;
      lastIndex = i % 128;
      String s;
      if (i % 2 == 0) {
        char[] keyTable = {};
        char[] encoded = {};
        char[] seedTable = {};
        Object[] result = new Object[1];
        decryptChars(keyTable, 1904406319, encoded, '\0', seedTable, result);
        s = ((String) result[0]).intern();
        // Obfuscation filler: this branch always fails here.
        int unused = 31 / 0;
      } else {
        char[] keyTable = {};
        char[] encoded = {};
        char[] seedTable = {};
        Object[] result = new Object[1];
        decryptChars(keyTable, 1904406319, encoded, '\0', seedTable, result);
        // intern() returns the pooled instance, so repeated calls yield the same String object.
        s = ((String) result[0]).intern();
      }
      return s;
    }

    // Builds a reflective method name from encodedBytes and stores it in result[0].
    private static void decodeBytes(short index, short step, int count, Object[] result) {
      // position starts at index + 4 and is incremented before each read; value starts at 121 -
      // 7*step; the output holds count*3 + 1 bytes.
      int position = index + 4;
      int value = 121 - step * 7;
      int out = -1;
      int size = count * 3 + 1;
      byte[] source = encodedBytes;
      byte[] bytes = new byte[size];
      int last = size - 1;
      // When there is no source array, the starting value becomes last + position.
      if (source == null) {
        value = last + position;
      }
      // Each pass emits the current value and then adds the next source byte. The loop stops as
      // soon as the final slot is filled, so the last byte read from the source is never emitted.
      while (true) {
        position++;
        out++;
        bytes[out] = (byte) value;
        if (out == last) {
          // The hibyte constructor sets each char to the byte's value & 0xff, with a high byte of
          // 0.
          result[0] = new String(bytes, 0);
          return;
        }
        value += source[position];
      }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
