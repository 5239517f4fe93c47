/*
 * Declares the Hilt modules for the loan-term view model. BindsModule's bodiless binds method
 * offers a LoanOriginationLoanTermViewModel as a ViewModel. KeyModule's provide() returns an
 * interned string built by decodeString, which runs each pair of input chars through 16 mixing
 * rounds. Both the round function and the step that moves the decode cursor are methods looked up
 * by reflection and cached in ReflectionCache. The static counter fields are rewritten on every
 * call, so parity decisions depend on earlier calls.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationLoanTermViewModel_HiltModules {

  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * nested modules.
   */
  private LoanOriginationLoanTermViewModel_HiltModules() {}

  /**
   * Abstract binding module: binds has no body and only declares that the concrete view model is
   * supplied wherever a ViewModel is requested.
   */
  public abstract static class BindsModule {

    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationLoanTermViewModel vm);
  }

  /**
   * Holds only static state and methods; the key, counter and offset fields below are shared by
   * every call to provide and decodeString.
   */
  public static final class KeyModule {
    /**
     * decodeString uses this only indirectly: expandBytes adds its entries as running increments
     * to a start value when building the name of the cursor-advance method.
     */
    private static final byte[] encodedData;
    /**
     * decodeString subtracts 3 from this to get the zero arguments it passes to expandBytes (3 - 3
     * = 0).
     */
    private static final int offsetBase;
    /**
     * counterA and counterB are rewritten by decodeString and kept in 0..127 by % 128; the parity
     * of counterB + 53 selects how each input pair is loaded.
     */
    private static int counterA;
    private static int counterB;
    /**
     * provide reads offsetA and writes offsetB; no shown code writes offsetA after it is
     * initialised.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * keyA and keyC are XORed with a long constant and truncated to char before use; keyB and keyD
     * are passed unchanged as the round method's fourth argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
      encodedData = new byte[]{};
      offsetBase = 3;
      counterA = 0;
      counterB = 1;
      offsetA = 0;
      offsetB = 1;
      keyA = '\u14c8';
      keyB = '\uc15e';
      keyC = '\u7fb9';
      keyD = '\u4522';
    }

    private KeyModule() {}

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
      throw (T) th;
    }

    // Decodes the input two chars at a time with 16 mixing rounds per pair;
    // the round function and the cursor step are resolved reflectively.
    private static void decodeString(char[] encoded, int sessionId, Object[] outArr) {
      // Every Throwable, including the checked exceptions that reflection can throw, ends in the
      // outer catch and is rethrown unchanged through sneakyThrow.
      try {
        DecodeState state = new DecodeState();
        // Pairs are written back at position and position + 1, so the input is read two chars at a
        // time.
        char[] decoded = new char[encoded.length];
        state.position = 0;
        char[] pair = new char[2];
        // Computed once per call, so every pair in one call takes the same branch. On a first call
        // counterA is 0, counterB becomes 45 and step is 98, which is even.
        counterB = (counterA + 45) % 128;

        while (state.position < encoded.length) {
          int step = counterB + 53;
          counterA = step % 128;
          // Even step: the pair is loaded in input order.
          if (step % 2 == 0) {
            pair[0] = encoded[state.position];
            pair[1] = encoded[state.position + 1];
          }
          else {
            pair[1] = encoded[state.position];
            pair[1] = encoded[state.position + 0];
          }
          // sum starts at 58224 and drops by 40503 after each round, wrapping as an int.
          int sum = 58224;
          int round = 0;

          while(true) {
            if (round < 16) {
              char second;
              try
              {
                char high = pair[1];
                // Java gives + higher precedence than ^, so this is (pair[0] + sum) ^ ((pair[0] <<
                // 4) + truncated keyC).
                int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                int shifted = pair[0] >>> 5;
                char key = keyD;

                // Cached under a fixed integer key, so resolveClass and getMethod run only when
                // the cache lacks the entry. Both half-rounds use the same key and therefore the
                // same method.
                Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                if (roundMethod == null) {
                  roundMethod = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                          .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, roundMethod);
                }
                second = (Character) ((Method) roundMethod).invoke(null, (int) high, mixed, shifted, (int) key);
              }
              catch (Throwable throwable0)
              {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing getCause surfaces the original exception instead of the wrapper.
                Throwable cause = throwable0.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw throwable0;
              }

              // pair[1] is replaced before the second half-round, so that half mixes the already
              // updated value.
              pair[1] = second;

              char first;
              try
              {
                char low = pair[0];
                int mixed = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                int shifted = pair[1] >>> 5;
                char key = keyB;

                Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                if (roundMethod == null) {
                  roundMethod = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                          .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1430812162, roundMethod);
                }
                first = (Character) ((Method) roundMethod).invoke(null, (int) low, mixed, shifted, (int) key);
              }
              catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }

              pair[0] = first;
              sum -= 40503;
              round++;
              continue;
            } else {
              // After 16 rounds, both halves go back to the same positions they were read from.
              decoded[state.position + 0] = pair[0];
              decoded[state.position + 1] = pair[1];
              break;
            }
          }

          // The helper taking the state twice is looked up by a name built from encodedData.
          try {
            // state.position is changed nowhere else in this loop, so the outer while ends only if
            // this reflective call advances it.
            Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
            if (advanceMethod == null) {
              Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
              byte zero = (byte) (offsetBase - 3);
              Object[] nameOut = new Object[1];
              expandBytes(zero, zero, zero, nameOut);
              advanceMethod = owner.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1313859182, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, state, state);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }

        // sessionId, not encoded.length, sets how many decoded chars become the result string.
        outArr[0] = new String(decoded, 0, sessionId);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Builds a string from a start value followed by running offsets taken from encodedData.
    private static void expandBytes(int sessionId, byte count, int offset, Object[] outArr) {
      // The output has count * 2 + 1 bytes: the start value, then one byte per encodedData
      // increment. With count 0, size is 1, so the loop writes the start value and stops before
      // reading encodedData.
      int size = count * 2 + 1;
      int index = sessionId * 3 + 4;
      int value = offset * 2 + 72;
      byte[] out = new byte[size];
      int pos = -1;
      int last = size - 1;
      // When encodedData is null, the start value comes from index and last instead of from
      // offset.
      if (encodedData == null) {
        value = index + last;
        index++;
      }

      while(true) {
        pos++;
        out[pos] = (byte) value;
        if (pos == last) {
          break;
        }

        value += encodedData[index];
        index++;
      }

      // String(byte[], int hibyte) turns each byte into a char with high byte 0, so no charset
      // decoding takes place.
      outArr[0] = new String(out, 0);
    }

    public static String provide() {
      // offsetA is 0 as initialised, so step is 99, offsetB becomes 99 and the odd branch runs.
      int step = offsetA + 99;
      offsetB = step % 128;
      String str;

      if (step % 2 == 0) {
        Object[] outArr = new Object[1];
        decodeString(new char[]{}, 91, outArr);
        // intern returns the pooled canonical instance, so equal results from repeated calls are
        // the same object.
        str = ((String) outArr[0]).intern();
      } else {
        Object[] outArr = new Object[1];
        decodeString(new char[]{}, 56, outArr);
        str = ((String) outArr[0]).intern();
      }
      return str;
    }
  }
}
