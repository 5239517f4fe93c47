/*
 * Registers the beneficiary-editing view model with Hilt and builds a key string at run time.
 * BindsModule exposes the view model as a ViewModel, while KeyModule.provide hands decodeWithKey
 * an empty char array and a length of 60. decodeWithKey walks its array two chars at a time
 * through 16 mixing rounds, calling methods that are looked up by reflection and cached in
 * ReflectionCache.methods under fixed integer keys. The static counters only feed one another and
 * never reach the returned string.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairDecodeState;
import o.ReflectionCache;

public final class AccountEditBeneficiaryViewModel_HiltModules {
  private AccountEditBeneficiaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountEditBeneficiaryViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Set once in the static block: charC and charD key the first half of each round, and charA
     * and charB key the second half.
     */
    private static char charA;

    private static char charB;

    private static char charC;

    private static char charD;

    /**
     * Every write stores a sum of non-negative values modulo 128, so these counters stay within 0
     * to 127.
     */
    private static int spinNext;

    private static int spinState;

    private static int stepA;

    private static int stepB;

    private static final int keyOffset = 234;

    private static final byte[] encodedBytes = {};

    static {
      spinState = 0;
      spinNext = 1;
      stepA = 0;
      stepB = 1;
      charA = '\uccf9';
      charB = '\u8a3d';
      charC = '\udd80';
      charD = '\u931c';
    }

    private KeyModule() {
    }

    public static String provide() {
      int counter = stepA + 15;
      stepB = counter % 128;
      // intern() returns the pooled instance, so repeated calls to provide give back the same
      // String object.
      String key = decodeWithKey(new char[0], 60).intern();
      counter = stepA + 37;
      stepB = counter % 128;
      return key;
    }

    /**
     * Writes size = lengthCode * 4 + 1 bytes, starting from 72 - seed * 4. With all arguments at
     * zero, size is 1 and last is 0, so the loop stores one byte and returns before it reads
     * source.
     */
    private static String decodeBytes(byte seed, short lengthCode, short offsetCode) {
      byte[] source = encodedBytes;
      int position = -1;
      int value = 72 - seed * 4;
      int offset = offsetCode * 2 + 4;
      int size = lengthCode * 4 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      if (source == null) {
        value += -last;
        offset++;
      }

      while (true) {
        position++;
        bytes[position] = (byte) value;
        // This check runs before source is read, so a result of n bytes reads only n - 1 source
        // bytes, starting at offset.
        if (position == last) {
          return new String(bytes, 0);
        }

        // Each byte is the previous byte minus the next source byte, so the output depends on the
        // order of encodedBytes.
        value += -source[offset];
        offset++;
      }
    }

    private static String decodeWithKey(char[] data, int length) {
      try {
        // Nothing in this loop increments state.index. Only the reflected call after each pair
        // moves the cursor, so the loop ends only when that call advances it.
        PairDecodeState state = new PairDecodeState();
        char[] result = new char[data.length];
        state.index = 0;
        char[] pair = new char[2];
        int counter = spinState + 79;
        spinNext = counter % 128;

        // Each pair of chars runs through 16 mixing rounds before it is stored.
        while (state.index < data.length) {
          counter = spinNext + 17;
          spinState = counter % 128;
          pair[0] = data[state.index];
          // Reads index + 1 on every pass, so data must have an even length.
          pair[1] = data[state.index + 1];
          // Drops by 40503 after each round, for example 58224, then 17721, then -22782. Because
          // it is an int, it goes negative without wrapping to a char.
          int delta = 58224;

          for (int round = 0; round < 16; round++) {
            counter = spinNext + 41;
            spinState = counter % 128;
            char second = pair[1];
            // Addition binds tighter than ^, so this computes (pair[0] + delta) ^ ((pair[0] << 4)
            // + the low 16 bits of charC XOR the long constant).
            int mixed = pair[0] + delta ^ (pair[0] << 4) + (char) (int) (charC ^ 0xbe1ed7534af03308L);
            int shifted = pair[0] >>> 5;
            char roundKey = charD;
            try {
              // The first call resolves the method and caches it, and later rounds reuse the
              // cached Method.
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              // The reflected result is unboxed as a Character, so the target must return
              // char-typed values.
              pair[1] = (Character) ((Method) method).invoke(null, (int) second, mixed, shifted, (int) roundKey);
            } catch (Throwable e) {
              // Method.invoke wraps the target's own exception in InvocationTargetException.
              // Rethrowing the cause surfaces that exception, while reflective lookup failures,
              // which have no cause, pass through unchanged.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            // The new pair[1] feeds this half, so the two halves must be updated in this order.
            char first = pair[0];
            mixed = pair[1] + delta ^ (pair[1] << 4) + (char) (int) (charA ^ 0xbe1ed7534af03308L);
            shifted = pair[1] >>> 5;
            roundKey = charB;
            try {
              Object method = ReflectionCache.methods.get(1430812162);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
              }
              pair[0] = (Character) ((Method) method).invoke(null, (int) first, mixed, shifted, (int) roundKey);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            delta -= 40503;
          }

          result[state.index] = pair[0];
          result[state.index + 1] = pair[1];
          try {
            Object method = ReflectionCache.methods.get(-1313859182);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
              method = type.getMethod(decodeBytes((byte) 0, (short) 0, (short) 0), Object.class, Object.class);
              ReflectionCache.methods.put(-1313859182, method);
            }
            ((Method) method).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        // Copies only the first length chars of result into the string.
        return new String(result, 0, length);
      } catch (Throwable thrown) {
        // rethrow lets checked exceptions from reflection leave a method that declares none.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
}
