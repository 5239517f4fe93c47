/*
 * Declares the binding pieces for RoundUpSavingsDashboardViewModel. BindsModule exposes it as an
 * androidx ViewModel, and KeyModule.provide returns a String key. provide picks one of two char
 * inputs and output lengths by the parity of a static counter, decodes the input with decodeChars
 * and interns the result. decodeChars works through the chars two at a time in 16 rounds. Each
 * round updates both halves through a method that is looked up by reflection and cached in
 * ReflectionCache.methods. All counters are static fields that every call reads and rewrites.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class RoundUpSavingsDashboardViewModel_HiltModules {
  private RoundUpSavingsDashboardViewModel_HiltModules() {
  }

  /**
   * The constructor is private and the class is abstract, so it is never instantiated. binds only
   * declares that the view model can be used as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RoundUpSavingsDashboardViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Holds the per-byte differences that decodeBytes subtracts. It is read only after the first
     * output byte has been written.
     */
    private static final byte[] encodedBytes = { };

    private static final int mask = 94;

    /**
     * Read by decodeChars as the base of each step. Each result, taken modulo 128, goes into
     * mutationCounter.
     */
    private static int mutationIndex = 0;

    private static int mutationCounter = 1;

    /**
     * provide chains these two counters. With provideStep 1, step is 84, so provideCursor becomes
     * 84. The even step picks the default branch with output length 59, and provideStep becomes
     * 197 % 128 = 69.
     */
    private static int provideCursor = 0;

    private static int provideStep = 1;

    /**
     * keyMaskA and keyMaskC are XORed with a long constant and cut to char before they join the
     * mixing term. keyMaskB and keyMaskD are passed straight to the round function.
     */
    private static char keyMaskA = '\u2ade';

    private static char keyMaskB = '\ucafa';

    private static char keyMaskC = '\u38fa';

    private static char keyMaskD = '\u7bbe';

    private KeyModule() {
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased, and
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
    }

    // Deciphers keyChars pair by pair with a reflectively loaded round function and stores the result in out[0].
    private static void decodeChars(char[] keyChars, int outputLength, Object[] out) {
      try {
        // The shown loop never advances helper.position itself. helper is handed to the
        // two-argument reflected method after each pair is written, so progress through keyChars
        // depends on that call.
        DecodeState helper = new DecodeState();
        char[] output = new char[keyChars.length];
        helper.position = 0;
        // keyChars must have even length, because keyChars[position + 1] is read for every pair.
        char[] pair = new char[2];
        pairs:
        while (helper.position < keyChars.length) {
          pair[0] = keyChars[helper.position];
          pair[1] = keyChars[helper.position + 1];
          // sum restarts at 58224 for each pair and drops by 40503 after each round. Rounds 0, 1
          // and 2 therefore use 58224, 17721 and -22782.
          int sum = 58224;
          int round = 0;
          int step = mutationIndex + 1;
          mutationCounter = step % 128;
          switch (step % 2 == 0 ? 31 : 92) {
            default:
              while (true) {
                Throwable failure;
                // Rounds 0 to 15 take the default branch. When round reaches 16, case 1 writes the
                // finished pair into output.
                switch (round < 16 ? 0 : 1) {
                  case 1: {
                    output[helper.position] = pair[0];
                    output[helper.position + 1] = pair[1];
                    try {
                      Object[] args = new Object[2];
                      args[1] = helper;
                      args[0] = helper;
                      // The method is cached under an int key, so the class load and name lookup
                      // happen only on the first miss.
                      Object method = ReflectionCache.methods.get(-1313859182);
                      if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // All three seeds are zero, so decodeBytes returns after writing its first
                        // byte and never reads encodedBytes.
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                      }
                      ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      // Breaking out of the switch leads to the cause-unwrapping code below. An
                      // InvocationTargetException therefore surfaces as the exception the invoked
                      // method threw.
                      break;
                    }
                    int next = mutationIndex + 59;
                    mutationCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                    // Starts the next outer iteration, which loads pair again from keyChars at
                    // helper.position.
                    continue pairs;
                  }
                  default: {
                    int next = mutationIndex + 27;
                    mutationCounter = next % 128;
                    if (next % 2 == 0) {
                    }
                    char high = pair[1];
                    // Addition binds tighter than XOR, so this is (pair[0] + sum) ^ ((pair[0] <<
                    // 4) + maskTerm). The casts keep only the low 16 bits of the mask XOR.
                    int mixedHigh = pair[0] + sum ^ (pair[0] << 4)
                        + (char) (int) (keyMaskC ^ 0xbe1ed7534af03308L);
                    int shiftedHigh = pair[0] >>> 5;
                    char keyD = keyMaskD;
                    char newHigh;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) keyD;
                      args[2] = shiftedHigh;
                      args[1] = mixedHigh;
                      args[0] = (int) high;
                      Object method = ReflectionCache.methods.get(1430812162);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methods.put(1430812162, method);
                      }
                      newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      break;
                    }
                    // The high half is replaced before the low half is mixed, so the low-half step
                    // already sees the new pair[1]. Reordering the two steps changes every output.
                    pair[1] = newHigh;
                    char low = pair[0];
                    int mixedLow = pair[1] + sum ^ (pair[1] << 4)
                        + (char) (int) (keyMaskA ^ 0xbe1ed7534af03308L);
                    int shiftedLow = pair[1] >>> 5;
                    char keyB = keyMaskB;
                    char newLow;
                    try {
                      Object[] args = new Object[4];
                      args[3] = (int) keyB;
                      args[2] = shiftedLow;
                      args[1] = mixedLow;
                      args[0] = (int) low;
                      Object method = ReflectionCache.methods.get(1430812162);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methods.put(1430812162, method);
                      }
                      newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                      failure = caught;
                      break;
                    }
                    pair[0] = newLow;
                    // Moves on to the next round with a new sum. The loop's continue sends it back
                    // to the round test.
                    sum -= 40503;
                    round++;
                    continue;
                  }
                }
                // Reflection wraps the invoked method's exception, so its cause is preferred when
                // one is present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
          }
        }
        // Only the first outputLength chars are kept, so outputLength must not exceed
        // keyChars.length.
        String result = new String(output, 0, outputLength);
        int next = mutationIndex + 75;
        mutationCounter = next % 128;
        if (next % 2 == 0) {
        }
        // The method returns void, so the decoded string goes back through the single-slot out
        // array.
        out[0] = result;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    // Builds a string from encodedBytes by running differences and stores it in out[0].
    private static void decodeBytes(int start, int lengthSeed, int offsetSeed, Object[] out) {
      // With lengthSeed 0 the length is 1 and -1 gives 3. A positive seed makes the length
      // negative, and the array allocation then throws NegativeArraySizeException.
      int length = 1 - lengthSeed * 2;
      byte[] source = encodedBytes;
      int index = offsetSeed * 2 + 4;
      int value = start * 2 + 72;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
        position = 0;
        value = index + -last;
        index++;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        int next = position + 1;
        if (position == last) {
          // The String(byte[], int) constructor builds each char from high byte 0 and the unsigned
          // byte value.
          out[0] = new String(result, 0);
          return;
        }
        byte delta = source[index];
        position = next;
        // Each following byte is the previous value minus the next stored delta, wrapped by the
        // byte cast.
        value += -delta;
        index++;
      }
    }

    public static String provide() {
      int step = provideStep + 83;
      provideCursor = step % 128;
      String result;
      switch (step % 2 != 0 ? 93 : 98) {
        case 93: {
          char[] keyChars = {};
          Object[] out = new Object[1];
          decodeChars(keyChars, 7, out);
          // intern returns the canonical String, so repeated calls with the same text give the
          // same reference.
          result = ((String) out[0]).intern();
          break;
        }
        default: {
          char[] keyChars = {};
          Object[] out = new Object[1];
          decodeChars(keyChars, 59, out);
          result = ((String) out[0]).intern();
          break;
        }
      }
      // Updates provideStep from provideCursor, which decides the branch taken on the next call.
      int next = provideCursor + 113;
      provideStep = next % 128;
      if (next % 2 == 0) {
      }
      return result;
    }
  }
}
