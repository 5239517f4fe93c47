/*
 * Holds Hilt modules for the confirmation view model. BindsModule declares the binding of
 * TransferIbanConfirmationViewModel as a ViewModel, and KeyModule supplies a String computed at
 * runtime. provide() picks one of two argument sets from a static counter, calls decodeChars to
 * build the string, and interns it. decodeChars looks up two helper methods by reflection and
 * keeps them in ReflectionCache.methodCache, using decodeBytes to produce one of the method names.
 * The static counters are shared mutable state that each call advances, so which branches run
 * depends on how many calls came before.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class TransferIbanConfirmationViewModel_HiltModules {
  private TransferIbanConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only a declaration with no body; the binding itself is not implemented in this class.
     */
    public abstract ViewModel binds(TransferIbanConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] encryptedData = new byte[]{};

    private static final int keySeed = 0xe7;

    /**
     * decodeChars advances sequenceOffsetA and sequenceOffsetB, each set from the other plus a
     * constant modulo 128, so both stay in 0..127 and their parity chooses branches.
     */
    private static int sequenceOffsetA = 0;

    private static int sequenceOffsetB = 1;

    /**
     * provide() sets stateIndex = (stateCounter + 37) % 128 and then stateCounter = (stateIndex +
     * 119) % 128. Starting from 1, the first call gives 38 (even branch) and then 157, which is
     * odd, leaving stateCounter at 29.
     */
    private static int stateIndex = 0;

    private static int stateCounter = 1;

    /**
     * Passed unchanged as the second int argument to the reflected per-char transform.
     */
    private static int seedValue = 661538733;

    private KeyModule() {
    }

    /**
     * Shifts and transforms each input char, optionally rotates and reverses the result,
     * and stores the resulting string in {@code decodedOut[0]}.
     */
    private static void decodeChars(boolean reverse, int rotation, char[] input, int length, int offset,
        Object[] decodedOut) {
      try {
        DecodeState state = new DecodeState();
        char[] buffer = new char[length];
        state.index = 0;
        while (state.index < length) {
          int nextWrite = sequenceOffsetB + 11;
          sequenceOffsetA = nextWrite % 128;
          state.current = input[state.index];
          buffer[state.index] = (char) (state.current + offset);
          int pos = state.index;
          char value = buffer[pos];
          int seed = seedValue;
          char transformed;
          // per-char transform, looked up reflectively and cached
          try {
            Object[] args = {(int) value, seed};
            // The Method is looked up once and cached under a fixed int key, so later chars skip
            // loadClass and getMethod.
            Object transform = ReflectionCache.methodCache.get(2055536084);
            if (transform == null) {
              Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
              byte zero = (byte) 0;
              Object[] methodName = new Object[1];
              decodeBytes(zero, zero, zero, methodName);
              transform = owner.getMethod((String) methodName[0], int.class, int.class);
              ReflectionCache.methodCache.put(2055536084, transform);
            }
            transformed = (Character) ((Method) transform).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps the helper's failure in InvocationTargetException; rethrowing its
            // cause makes callers see the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          buffer[pos] = transformed;
          // step the decoder state through the cached reflective helper
          try {
            // The same state object is passed twice. The while loop never increments state.index
            // itself, so it relies on this call to advance it.
            Object[] args = {state, state};
            Object step = ReflectionCache.methodCache.get(-508744446);
            if (step == null) {
              step = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-508744446, step);
            }
            ((Method) step).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Rotates left by rotation positions: with length 5 and rotation 2, "abcde" becomes
        // "cdeab". The first two chars move to the end and the rest shift to the front. A rotation
        // larger than length makes arraycopy throw.
        if (rotation > 0) {
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(buffer, 0, copy, 0, length);
          System.arraycopy(copy, 0, buffer, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, buffer, 0, length - state.shift);
        }
        char[] output;
        if (reverse) {
          output = new char[length];
          int nextWrite = sequenceOffsetA + 31;
          sequenceOffsetB = nextWrite % 128;
          // The output starts at index 0 or 1, depending on the parity of the advanced counter.
          state.index = nextWrite % 2 == 0 ? 0 : 1;
          while (state.index < length) {
            int nextRead = sequenceOffsetB + 99;
            sequenceOffsetA = nextRead % 128;
            // An odd counter reads index (length - i) >>> 1. An even counter reads the mirror
            // position length - i - 1, which on its own would give a plain reversal.
            if (nextRead % 2 != 0) {
              output[state.index] = buffer[(length - state.index) >>> 1];
            } else {
              output[state.index] = buffer[length - state.index - 1];
            }
            // step the decoder state through the cached reflective helper
            try {
              Object[] args = {state, state};
              Object step = ReflectionCache.methodCache.get(-508744446);
              if (step == null) {
                step = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, step);
              }
              ((Method) step).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        } else {
          output = buffer;
        }
        decodedOut[0] = new String(output);
      } catch (Throwable thrown) {
        // sneakyThrow lets checked Throwables leave this method without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    /** Decodes the key string provided for this view model. */
    public static String provide() {
      Object[] decodedOut = new Object[1];
      String result;
      int localNext = 0;
      int nextWrite = stateCounter + 37;
      stateIndex = nextWrite % 128;
      if (nextWrite % 2 == 0) {
        char[] input = new char[]{};
        decodeChars(true, 41, input, 55, 238, decodedOut);
        // Interning makes equal results from repeated calls share one String instance.
        result = ((String) decodedOut[0]).intern();
      } else {
        char[] input = new char[]{};
        decodeChars(true, 123, input, 117, 5271, decodedOut);
        result = ((String) decodedOut[0]).intern();
      }
      int nextState = stateIndex + 119;
      stateCounter = nextState % 128;
      if (nextState % 2 == 0) {
        try {
          // deliberately throws ArithmeticException on this branch
          int unused = 11 / localNext;
        } catch (Throwable localThrowable) {
          throw localThrowable;
        }
      }
      return result;
    }

    /**
     * Fills count*4+1 bytes with a running sum. The first byte is (byte)(start*2+122), and each
     * later byte adds the next data[i] starting at index 4 - skip*4. For example, count 2 yields 9
     * bytes.
     */
    private static void decodeBytes(short count, short start, short skip, Object[] decodedOut) {
      int len = count * 4;
      len++;
      int sum = start * 2;
      sum += 122;
      int i = 4 - skip * 4;
      byte[] data = encryptedData;
      byte[] chars = new byte[len];
      int j = 0;
      if (data == null) {
        i++;
        sum += len;
      } else {
        j = 0;
      }
      do {
        byte b = (byte) sum;
        chars[j] = b;
        j++;
        if (j == len) {
          // This String constructor uses 0 as the high byte, so each stored byte becomes one char
          // in the range 0..255.
          decodedOut[0] = new String(chars, 0);
          return;
        }
        sum += data[i];
        i++;
      } while (true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
