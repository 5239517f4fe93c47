/*
 * Groups two nested holders for LoanOriginationAgreementsViewModel. BindsModule declares an
 * abstract binds method that exposes the view model as an androidx ViewModel. KeyModule.provide
 * builds a string by passing a char array through decodeString and then interns it. decodeString
 * shifts each char by an offset and maps it through a reflected method cached in ReflectionCache.
 * It then may rotate the result and reverse it. The counter fields change on every call and do not
 * feed into the chars produced.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * The private constructor blocks instances, so the class serves only as a namespace for its nested
 * types.
 */
public final class LoanOriginationAgreementsViewModel_HiltModules {
  private LoanOriginationAgreementsViewModel_HiltModules() {
  }

  /**
   * The private constructor means no code outside this class can create or subclass BindsModule;
   * binds is a declaration only.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoanOriginationAgreementsViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encodedBytes = {};

    private static final int keyOffset = 82;

    /**
     * counterA, counterB, stateA and stateB are rewritten as (other + constant) % 128. Since they
     * start at zero or one and only grow by positive constants, they stay in 0..127.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Passed as the second int argument to the reflected per-char mapping method, the same value
     * for every character.
     */
    private static int keyValue = 661538621;

    private KeyModule() {
    }

    // Offsets each char, maps it through a reflectively resolved method,
    // then optionally rotates the result by the shift and reverses it.
    private static void decodeString(boolean reverse, int shift, char[] source, int length, int offset,
        Object[] result) {
      try {
        // state carries the loop index, the current char and the shift, and it is handed to the
        // reflected advancing method.
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        int step = counterA + 63;
        counterB = step % 128;
        while (state.index < length) {
          try {
            state.current = source[state.index];
            // The offset is added before mapping. For example, a source char of 65 with offset 127
            // gives 192.
            chars[state.index] = (char) (state.current + offset);
            int position = state.index;
            char original = chars[position];
            int key = keyValue;
            char decoded;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) original;
              // The mapping method is resolved once under a fixed cache key. Its name comes from
              // unpackBytes, and later calls reuse the cached Method.
              Object method = ReflectionCache.cache.get(2055536084);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] nameHolder = new Object[1];
                unpackBytes(zero, zeroCopy, zeroCopy, nameHolder);
                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                ReflectionCache.cache.put(2055536084, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            chars[position] = decoded;
            // The loop body never increments state.index itself, so the loop ends only if this
            // reflected call advances it.
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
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
          } catch (Exception e) {
            throw e;
          }
        }
        // This rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab". A shift
        // larger than length makes System.arraycopy throw IndexOutOfBoundsException.
        if (shift > 0) {
          int rotateStep = counterA + 49;
          counterB = rotateStep % 128;
          state.shift = shift;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        // Reversal runs after rotation, so the two steps do not commute. This loop also depends on
        // the reflected call to move state.index forward.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          int reverseStep = counterB + 119;
          counterA = reverseStep % 128;
          while (state.index < length) {
            int loopStep = counterA + 61;
            counterB = loopStep % 128;
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(-508744446);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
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
          chars = reversed;
        }
        result[0] = new String(chars);
      } catch (Throwable th) {
        throw rethrow(th);
      }
    }

    /**
     * Decodes with reversal on, shift 53, length 58 and offset 127. It interns the result so that
     * repeated calls return the same String instance.
     */
    public static String provide() {
      int step = stateB + 43;
      stateA = step % 128;
      char[] cArr = {};
      Object[] objArr = new Object[1];
      decodeString(true, 53, cArr, 58, 127, objArr);
      String intern = ((String) objArr[0]).intern();
      int nextStep = stateA + 85;
      stateB = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
      }
      return intern;
    }

    /**
     * Builds 3 * count + 1 bytes. The first byte is seed * 2 + 122, and each later byte subtracts
     * the next encodedBytes entry, read from index 4 - 2 * start onward. With count 0, the loop
     * writes one byte and returns before reading encodedBytes.
     */
    private static void unpackBytes(int count, int start, int seed, Object[] objArr) {
      int value = (seed * 2) + 122;
      int index = 3 - (start * 2);
      byte[] bArr = encodedBytes;
      int length = (count * 3) + 1;
      byte[] bArr2 = new byte[length];
      int position = 0;
      if (bArr == null) {
        // When encodedBytes is null, the first byte becomes length minus the seed-derived value
        // instead.
        value = length + -value;
      }
      while (true) {
        bArr2[position] = (byte) value;
        position++;
        index++;
        if (position == length) {
          // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0
          // to 255 with no charset decoding.
          objArr[0] = new String(bArr2, 0);
          return;
        }
        value += -bArr[index];
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails, and checked throwables escape without a throws
      // clause. The RuntimeException return type lets callers write throw rethrow(th).
      throw (T) thrown;
    }
  }
}
