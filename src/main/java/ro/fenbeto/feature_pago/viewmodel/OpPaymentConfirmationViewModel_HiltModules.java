/*
 * Provides dependency-injection wiring for the payment confirmation view model. One part is an
 * abstract binding to ViewModel; the other is a key module whose provide() rebuilds a string key
 * at run time. provide() hands an encoded char array to decodeString, which runs each pair of
 * chars through 16 mixing rounds. Each half-round is delegated to a reflectively looked-up method,
 * memoized in ReflectionCache.methodCache under an integer id. The name of one of those methods is
 * itself rebuilt by decodeBytes from encodedBytes. The static counters are rewritten modulo 128 as
 * calls run, and their parity picks branches inside decodeString and provide().
 */
package ro.fenbeto.feature_pago.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class OpPaymentConfirmationViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private OpPaymentConfirmationViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares OpPaymentConfirmationViewModel as a ViewModel, and the
   * private constructor allows subclasses only inside this file's outer class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OpPaymentConfirmationViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Byte source read by decodeBytes, which steps forward from a computed position and subtracts
     * each byte from a running value.
     */
    private static final byte[] encodedBytes = {};

    private static final int byteSeed;

    /**
     * branchSeed and branchState are cross-fed counters in decodeString: each is set from the
     * other plus a constant, reduced modulo 128.
     */
    private static int branchSeed;

    private static int branchState;

    /**
     * provideSeed is read by provide(), which writes its derived values into provideState.
     */
    private static int provideSeed;

    private static int provideState;

    /**
     * The two add keys are XORed with a 64-bit constant and cut to 16 bits before being added in
     * each round; the two mix keys are passed unchanged to the reflective round method.
     */
    private static char lowAddKey;

    private static char lowMixKey;

    private static char highAddKey;

    private static char highMixKey;

    static {
      // Counters start at 0 and 1, so the first block step sets branchSeed to 1 + 49 = 50, and 50
      // % 128 = 50.
      byteSeed = 202;
      branchSeed = 0;
      branchState = 1;
      provideSeed = 0;
      provideState = 1;
      lowAddKey = '\u5d66';
      lowMixKey = '\u9802';
      highAddKey = '\ube5d';
      highMixKey = '\ucb84';
    }

    private KeyModule() {
    }

    // Deciphers the chars two at a time in 16 rounds; the first `length` chars become out[0].
    private static void decodeString(char[] encodedChars, int length, Object[] out) {
      // Every throwable from the loop, checked or not, is rethrown through rethrow without being
      // wrapped.
      try {
        BlockCipherState state = new BlockCipherState();
        char[] decoded = new char[encodedChars.length];
        // The loop never advances position itself; the reflective call made after each block is
        // written back receives state, and the loop re-tests position afterwards.
        state.position = 0;
        char[] block = new char[2];
        outer:
        while (true) {
          // While unread chars remain, the default branch deciphers one block; once position
          // reaches the array length, case 12 builds the result.
          switch (state.position < encodedChars.length ? 87 : 12) {
            case 12: {
              // Only the first length chars are kept, so length must not exceed
              // encodedChars.length, or the String constructor throws
              // StringIndexOutOfBoundsException.
              String result = new String(decoded, 0, length);
              int flow = branchSeed + 17;
              branchState = flow % 128;
              switch (flow % 2 == 0 ? 83 : 67) {
                case 83:
                  try {
                    ((Object) null).hashCode();
                    out[0] = result;
                    break;
                  } catch (Throwable e) {
                    throw e;
                  }
                default:
                  out[0] = result;
                  break;
              }
              return;
            }
            default: {
              int flow = branchState + 49;
              branchSeed = flow % 128;
              if (flow % 2 != 0) {
              }
              // Each block reads position and position + 1, so the encoded array must have an even
              // length or this read overruns it.
              block[0] = encodedChars[state.position];
              block[1] = encodedChars[state.position + 1];
              // sum starts at 58224 and drops by 40503 after every round: 58224, then 17721, then
              // -22782, and so on for 16 rounds.
              int sum = 58224;
              int round = 0;
              while (true) {
                Throwable error;
                switch (round < 16 ? 0 : 1) {
                  case 0: {
                    char high = block[1];
                    // Because + binds tighter than ^, this computes (low + sum) XOR ((low << 4) +
                    // key), with the key reduced to its low 16 bits by the char cast.
                    int mixedLow = block[0] + sum
                        ^ (block[0] << 4) + (char) (int) (highAddKey ^ 0xbe1ed7534af03308L);
                    int shiftedLow = block[0] >>> 5;
                    char highKey = highMixKey;
                    char newHigh;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) highKey;
                      args[2] = shiftedLow;
                      args[1] = mixedLow;
                      args[0] = (int) high;
                      // The method is looked up once, cached under its id, and reused by every
                      // later round and call.
                      Object cached = ReflectionCache.methodCache.get(1430812162);
                      if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, cached);
                      }
                      newHigh = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      // Leaving the switch here sends the failure to the cause-unwrapping code
                      // below the loop.
                      break;
                    }
                    // The new high half must be stored before the low half is mixed, because the
                    // low-half step reads block[1].
                    block[1] = newHigh;
                    char low = block[0];
                    int mixedHigh = block[1] + sum
                        ^ (block[1] << 4) + (char) (int) (lowAddKey ^ 0xbe1ed7534af03308L);
                    int shiftedHigh = block[1] >>> 5;
                    char lowKey = lowMixKey;
                    char newLow;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) lowKey;
                      args[2] = shiftedHigh;
                      args[1] = mixedHigh;
                      args[0] = (int) low;
                      Object cached = ReflectionCache.methodCache.get(1430812162);
                      if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, cached);
                      }
                      newLow = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                      error = e;
                      break;
                    }
                    block[0] = newLow;
                    sum -= 40503;
                    round++;
                    continue;
                  }
                  default:
                    // After all 16 rounds, the deciphered pair is written back at the same two
                    // positions it was read from.
                    decoded[state.position] = block[0];
                    decoded[state.position + 1] = block[1];
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      Object cached = ReflectionCache.methodCache.get(-1313859182);
                      if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        Object[] name = new Object[1];
                        // With the arguments -1, 0 and 0, decodeBytes gets length 1 - 0 * 4 = 1
                        // and starting position -1 + 4 = 3.
                        decodeBytes(minusOne, zero, (byte) zero, name);
                        cached = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, cached);
                      }
                      ((Method) cached).invoke(null, args);
                      // Jumps back to the outer loop so that position is tested again before the
                      // next block.
                      continue outer;
                    } catch (Throwable e) {
                      error = e;
                      break;
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // throwing its cause surfaces the target's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
            }
          }
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Map key under which the view model is registered.
    public static String provide() {
      // provideSeed stays 0 in the shown code, so flow is 15 and provideState becomes 15.
      int flow = provideSeed + 15;
      provideState = flow % 128;
      if (flow % 2 == 0) {
      }
      char[] encodedChars = {};
      Object[] out = new Object[1];
      // Asks for 61 deciphered chars, which decodeString places in out[0].
      decodeString(encodedChars, 61, out);
      // Interning makes every call return the same String instance for equal text.
      String key = ((String) out[0]).intern();
      int nextFlow = provideSeed + 61;
      provideState = nextFlow % 128;
      if (nextFlow % 2 == 0) {
      }
      return key;
    }

    // Rebuilds a string from running byte differences in encodedBytes; the result goes to out[0].
    private static void decodeBytes(byte offset, int base, short lengthFactor, Object[] out) {
      byte[] source = encodedBytes;
      // The length grows by 4 for each unit that lengthFactor drops below zero: -1 gives 5 and 0
      // gives 1.
      int length = 1 - lengthFactor * 4;
      int value = 72 - base * 2;
      int position = offset + 4;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
        index = 0;
        // When there is no source, the starting value becomes position minus the last index rather
        // than 72 - 2 * base.
        value = position + -last;
      } else {
        index = 0;
      }
      while (true) {
        decoded[index] = (byte) value;
        // The loop stops after writing the last slot, so a length of 1 never reads encodedBytes.
        if (index == last) {
          out[0] = new String(decoded, 0);
          return;
        }
        position++;
        byte delta = source[position];
        index++;
        // Each following byte is subtracted from the running value, so every output byte is the
        // previous one minus the next source byte.
        value += -delta;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so any Throwable escapes without a throws clause; the
      // RuntimeException return type lets callers write throw rethrow(e).
      throw (T) thrown;
    }
  }
}
