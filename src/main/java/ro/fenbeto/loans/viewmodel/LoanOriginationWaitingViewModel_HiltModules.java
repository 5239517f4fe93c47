/*
 * Supplies the bindings and the string key for LoanOriginationWaitingViewModel. BindsModule
 * declares that the view model is handed out where a ViewModel is asked for. KeyModule.provide()
 * uses the parity of a static counter to pick an encoded char array and a length, passes them to
 * decodeString, and interns the result. decodeString runs each pair of chars through 16 rounds of
 * a reflectively resolved round function. It resolves one method name through decodeBytes and
 * caches each Method in DecodeState.methodCache. The counters are static mutable state that every
 * call reads and rewrites.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCache;
import o.DecodeState;

public final class LoanOriginationWaitingViewModel_HiltModules {
  private LoanOriginationWaitingViewModel_HiltModules() {}

  /**
   * Never instantiated. Its abstract binds method only declares that a
   * LoanOriginationWaitingViewModel fills a request for ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoanOriginationWaitingViewModel vm);
  }

  public static final class KeyModule {
    private static final byte[] decodeTable = {};
    private static final int tableBase;
    /**
     * decodeCounter and decodeCounterShadow feed each other: a call reads one, adds a constant and
     * stores the sum modulo 128 in the other, so both stay within 0..127; provideCounter and
     * provideCounterShadow do the same for provide().
     */
    private static int decodeCounter;
    private static int decodeCounterShadow;
    private static int provideCounterShadow;
    private static int provideCounter;
    private static char secondRoundKey;
    private static char secondRoundShiftKey;
    /**
     * Each round key is XORed with a 64-bit constant and narrowed to char before it is added into
     * a round; the shift keys become the fourth argument of the round function.
     */
    private static char firstRoundKey;
    private static char firstRoundShiftKey;

    static {
      tableBase = 74;
      decodeCounter = 0;
      decodeCounterShadow = 1;
      provideCounterShadow = 0;
      provideCounter = 1;
      secondRoundKey = '\u99e1';
      secondRoundShiftKey = '\u40a3';
      firstRoundKey = '\u7809';
      firstRoundShiftKey = '\u74a7';
    }

    private KeyModule() {}

    // Decodes the chars pair by pair over 16 rounds; the round function is looked up by reflection.
    private static void decodeString(char[] encoded, int length, Object[] result) {
      try {
        // Nothing in this method advances state.index, so progress through encoded depends on the
        // reflected call made after each pair.
        DecodeCache state = new DecodeCache();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        outer: while (true) {
          // A selector of 29 handles the next pair while index is below encoded.length; anything
          // else builds the result, so an empty encoded array goes straight to that step.
          switch (state.index < encoded.length ? 29 : 21) {
            case 29:
              {
                int counter = decodeCounter + 21;
                decodeCounterShadow = counter % 128;
                int sum;
                if (counter % 2 == 0) {
                  pair[1] = encoded[state.index];
                  pair[1] = encoded[state.index << 0];
                  // Both branches start the round sum at 58224.
                  sum = 58224;
                } else {
                  pair[0] = encoded[state.index];
                  pair[1] = encoded[state.index + 1];
                  sum = 58224;
                }
                int round = 0;
                while (true) {
                  Throwable error;
                  // No case matches 49, so the switch falls to default for each of the 16 rounds
                  // and reaches case 14 only once round hits 16.
                  switch (round < 16 ? 49 : 14) {
                    case 14:
                      // The finished pair goes back into decoded at the same two positions it was
                      // read from.
                      decoded[state.index] = pair[0];
                      decoded[state.index + 1] = pair[1];
                      try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The Method is resolved once: its class and name come from resolveClass
                        // and decodeBytes, and it is cached under a fixed integer key so later
                        // pairs skip the lookup.
                        Object method = DecodeState.methodCache.get(-1313859182);
                        if (method == null) {
                          Class type = (Class) DecodeState.resolveClass('\0', 456, 37);
                          byte zero = (byte) 0;
                          byte zeroCopy = (byte) zero;
                          Object[] name = new Object[1];
                          decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                          method = type.getMethod((String) name[0], Object.class, Object.class);
                          DecodeState.methodCache.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue outer;
                      } catch (Throwable thrown) {
                        error = thrown;
                        break;
                      }
                    default:
                      {
                        int step = decodeCounterShadow + 95;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {}
                        char second = pair[1];
                        // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] <<
                        // 4) + key), and the cast keeps only the low 16 bits of the XORed key.
                        int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char shiftKey = firstRoundShiftKey;
                        char secondValue;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) shiftKey;
                          args[2] = shifted;
                          args[1] = mixed;
                          args[0] = (int) second;
                          Object method = DecodeState.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) DecodeState.resolveClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            DecodeState.methodCache.put(1430812162, method);
                          }
                          secondValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break;
                        }
                        // The second half repeats the step with the roles swapped and uses the
                        // pair[1] value that was just updated.
                        pair[1] = secondValue;
                        char first = pair[0];
                        int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (secondRoundKey ^ 0xbe1ed7534af03308L);
                        int shiftedSecond = pair[1] >>> 5;
                        char secondShiftKey = secondRoundShiftKey;
                        char firstValue;
                        try {
                          Object[] args = new Object[4];
                          args[3] = (int) secondShiftKey;
                          args[2] = shiftedSecond;
                          args[1] = mixedSecond;
                          args[0] = (int) first;
                          Object method = DecodeState.methodCache.get(1430812162);
                          if (method == null) {
                            method = ((Class) DecodeState.resolveClass('\u0011', 0, 8))
                                .getMethod("", int.class, int.class, int.class, int.class);
                            DecodeState.methodCache.put(1430812162, method);
                          }
                          firstValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break;
                        }
                        pair[0] = firstValue;
                        // The sum drops by 40503 after each round, e.g. 58224 in round 0 and 17721
                        // in round 1; it goes negative from round 2 on.
                        sum -= 40503;
                        round++;
                        continue;
                      }
                  }
                  // Method.invoke wraps the callee's exception in an InvocationTargetException, so
                  // the cause is rethrown when there is one.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw error;
                }
              }
            default:
              {
                // Only the first length chars are kept, and length must not exceed encoded.length
                // or the String constructor throws.
                String s = new String(decoded, 0, length);
                int counter = decodeCounter + 15;
                decodeCounterShadow = counter % 128;
                switch (counter % 2 == 0 ? 0 : 1) {
                  case 0:
                    try {
                      ((Object) null).hashCode();
                      result[0] = s;
                      break;
                    } catch (Throwable e) {
                      throw e;
                    }
                  default:
                    result[0] = s;
                    break;
                }
                return;
              }
          }
        }
      } catch (Throwable thrown) {
        // Lets checked exceptions leave a method that declares none; the throw keyword only
        // satisfies the compiler, because sneakyThrow never returns.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Worked call from the initial state: 1 + 109 = 110, which is even, so case 0 decodes with
     * length 55; the next step computes 110 + 67 = 177, stores 49 and takes case 48 because 177 is
     * odd.
     */
    public static String provide() {
      int counter = provideCounter + 109;
      provideCounterShadow = counter % 128;
      String s;
      switch (counter % 2 != 0 ? 1 : 0) {
        case 0:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(encoded, 55, result);
            // Interning makes equal keys share one String instance.
            s = ((String) result[0]).intern();
            break;
          }
        default:
          {
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(encoded, 99, result);
            s = ((String) result[0]).intern();
            break;
          }
      }
      int nextCounter = provideCounterShadow + 67;
      provideCounter = nextCounter % 128;
      switch (nextCounter % 2 == 0 ? 87 : 48) {
        case 48:
          break;
        default:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
      }
      return s;
    }

    // Builds a string from running sums over the decode table.
    private static void decodeBytes(short seed, int offset, short count, Object[] result) {
      // Example with all arguments 0: value 72, position 3, size 1, so one byte is written and the
      // loop stops. count must be 0 or negative, because a size of 0 or less makes the first write
      // or the allocation throw.
      int value = seed * 2 + 72;
      byte[] table = decodeTable;
      int position = 3 - offset * 4;
      int size = 1 - count * 4;
      byte[] bytes = new byte[size];
      int written;
      // Only when the table is null is position added into the first value. In every other case,
      // each later byte is the previous value plus table[position], and position is incremented
      // before each read.
      if (table == null) {
        written = 0;
        value = position + value;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == size) {
          // The deprecated String(byte[], int) constructor builds each char as (0 << 8) | (b &
          // 0xff).
          result[0] = new String(bytes, 0);
          return;
        }
        position++;
        byte delta = table[position];
        written = next;
        value += delta;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
