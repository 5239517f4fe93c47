/*
 * Holds two Hilt module shapes for the withdrawal view model: BindsModule maps
 * SavingsToAccountWithdrawalViewModel to a ViewModel, and KeyModule.provide returns an interned
 * string built by decodeChars. decodeChars walks its char input two chars at a time and runs
 * sixteen mixing rounds on each pair. Each half-round calls a method found by reflection and
 * cached in MethodCache.methods under a fixed int key, and one method name comes from decodeBytes.
 * The static counters in KeyModule are shared by every call and rewritten on each one.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.MethodCache;

public final class SavingsToAccountWithdrawalViewModel_HiltModules {
  private SavingsToAccountWithdrawalViewModel_HiltModules() {}

  /**
   * Abstract with a private constructor, so it is never instantiated; only its binds signature
   * matters, which maps the concrete view model to the ViewModel type.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavingsToAccountWithdrawalViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Read by decodeBytes as the source of the running sums, starting at index offset plus one.
     */
    private static final byte[] encodedBytes = {};

    private static final int keySeed = 109;

    /**
     * stepIndex and nextStepIndex are rewritten only inside decodeChars as counter plus a
     * constant, modulo 128; the branches they pick do nothing, so they never change a decoded
     * string.
     */
    private static int stepIndex = 0;

    private static int nextStepIndex = 1;

    /**
     * tokenA is written and tokenB is read only in provide; tokenB is never written in this class,
     * so each call computes the same step.
     */
    private static int tokenA = 0;

    private static int tokenB = 1;

    /**
     * keyCharA and keyCharC are XORed with a long constant and narrowed to char, so only the low
     * 16 bits of that constant matter; keyCharB and keyCharD are passed unchanged as the round-key
     * argument.
     */
    private static char keyCharA = '\uc4cd';

    private static char keyCharB = '\u7a60';

    private static char keyCharC = '\udb9a';

    private static char keyCharD = '\u012d';

    private KeyModule() {}

    /**
     * With tokenB at 1, step is 78, which is even, so the default branch runs and asks decodeChars
     * for 62 chars; tokenA becomes 78.
     */
    public static String provide() {
      int step = tokenB + 77;
      tokenA = step % 128;
      String result;
      switch (step % 2 != 0 ? 59 : 42) {
        case 59:
          char[] chars = {};
          Object[] out = new Object[1];
          decodeChars(chars, 90, out);
          // intern returns the pooled instance, so repeated calls hand out the same String object.
          String decoded = ((String) out[0]).intern();
          result = decoded;
          break;
        default:
          char[] chars2 = {};
          Object[] out2 = new Object[1];
          decodeChars(chars2, 62, out2);
          result = ((String) out2[0]).intern();
          break;
      }
      // Recomputes the same step into tokenA; the result is already fixed here.
      int nextStep = tokenB + 77;
      tokenA = nextStep % 128;
      if (nextStep % 2 != 0) { }
      return result;
    }

    // Builds a string from the seeds and the running sums over encodedBytes.
    private static void decodeBytes(byte valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
      int value = 72 - (valueSeed * 4);
      int offset = 3 - (offsetSeed * 3);
      byte[] source = encodedBytes;
      byte[] result = new byte[1 - (lengthSeed * 4)];
      int last = result.length - 1;
      if (source == null) {
        value += offset;
      }
      int index = 0;
      int current = value;
      while (true) {
        int next = offset + 1;
        result[index] = (byte) current;
        if (index == last) {
          out[0] = new String(result, 0);
          return;
        } else {
          index++;
          offset = next;
          current += source[next];
        }
      }
    }

    // Decodes the input two chars at a time, sixteen rounds per pair.
    private static void decodeChars(char[] input, int length, Object[] out) {
      // The output has the input's length, but only its first length chars become the string, so
      // length must not exceed the input length.
      try {
        BlockCipherState state = new BlockCipherState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        outer:
        while (true) {
          // 'F' while chars remain and 'K' once state.index reaches the input length, which ends
          // the loop and builds the string.
          switch (state.index < input.length ? 'F' : 'K') {
            case 'K':
              out[0] = new String(output, 0, length);
              return;
            default:
              int step = stepIndex + 57;
              nextStepIndex = step % 128;
              if (step % 2 == 0) { }
              // Reads index and index plus one, so the input length must be even or the second
              // read runs past the end.
              block[0] = input[state.index];
              block[1] = input[state.index + 1];
              // sum starts at 58224 and drops by 40503 each round in int arithmetic: 17721 after
              // round one, then -22782, and -589824 after all sixteen.
              int sum = 58224;
              int round = 0;
              while (true) {
                Throwable failure;
                // 'H' for rounds 0 to 15; 'P' after the sixteenth round stores the mixed pair back
                // at the same two positions.
                switch (round < 16 ? 'H' : 'P') {
                  case 'P':
                    output[state.index] = block[0];
                    output[state.index + 1] = block[1];
                    try {
                      // This reflective call gets the state object twice, and it is the only step
                      // in the loop that can move state.index forward; the outer loop ends only
                      // when that index reaches the input length.
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      // The Method is looked up once and kept in MethodCache.methods under this
                      // key, so later pairs skip the reflective lookup.
                      Object method = MethodCache.methods.get(-1313859182);
                      if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // Zero seeds make decodeBytes build the one-char method name traced above.
                        decodeBytes(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue outer;
                    } catch (Throwable th) {
                      failure = th;
                      break;
                    }
                  default:
                    int roundStep = stepIndex + 51;
                    nextStepIndex = roundStep % 128;
                    if (roundStep % 2 == 0) { }
                    char high = block[1];
                    // The first half-round mixes block[0] with sum and the key, shifts block[0]
                    // right by five, and hands these, block[1] and keyCharD to the cached method;
                    // its char result replaces block[1].
                    int mixed = (block[0] + sum) ^ ((block[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L));
                    int shifted = block[0] >>> 5;
                    char roundKey = keyCharD;
                    char first;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) roundKey;
                      args[2] = shifted;
                      args[1] = mixed;
                      args[0] = (int) high;
                      Object method = MethodCache.methods.get(1430812162);
                      if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        MethodCache.methods.put(1430812162, method);
                      }
                      first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                      failure = th;
                      break;
                    }
                    block[1] = first;
                    char low = block[0];
                    // The second half-round mirrors the first, using the new block[1] with
                    // keyCharA and keyCharB, and its result replaces block[0], so each round
                    // updates both halves in turn.
                    int mixed2 = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L));
                    int shifted2 = block[1] >>> 5;
                    char roundKey2 = keyCharB;
                    char second;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) roundKey2;
                      args[2] = shifted2;
                      args[1] = mixed2;
                      args[0] = (int) low;
                      Object method = MethodCache.methods.get(1430812162);
                      if (method == null) {
                        method = ((Class) MethodCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                        MethodCache.methods.put(1430812162, method);
                      }
                      second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                      failure = th;
                      break;
                    }
                    block[0] = second;
                    sum -= 40503;
                    round++;
                    continue;
                }
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so the cause is thrown when present; lookup failures have no cause and are
                // thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
      } catch (Throwable thrown) {
        // Routes every throwable, checked or not, out of a method with no throws clause.
        throw rethrow(thrown);
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Through erasure the cast to T is unchecked, so no ClassCastException occurs; the
      // RuntimeException return type only lets callers write throw, and the method never returns.
      throw (T) thrown;
    }
  }
}
