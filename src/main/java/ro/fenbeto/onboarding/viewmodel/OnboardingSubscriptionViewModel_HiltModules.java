/*
 * Binds OnboardingSubscriptionViewModel as a ViewModel and builds a string from encoded char data.
 * KeyModule.provide picks one of two encoded arrays and lengths by counter parity and passes them
 * to decode. decode runs each two-char block through 16 mixing rounds, with each half-step
 * computed by a static method found by reflection and cached in ReflectionCache.methodCache, then
 * interns the result. The static counters change on every provide call and every decode step, and
 * their parity picks branches.
 */
package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Holds the nested modules and is not instantiable, because its constructor is private.
 */
public final class OnboardingSubscriptionViewModel_HiltModules {
  private OnboardingSubscriptionViewModel_HiltModules() {
  }

  /**
   * Never instantiated; binds only declares that an OnboardingSubscriptionViewModel is handed out
   * as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingSubscriptionViewModel vm);
  }

  public static final class KeyModule {
    /**
     * decodeName adds these entries one by one to build each output byte after the first.
     */
    private static final byte[] KEY_BYTES = {};

    private static final int KEY_SEED = 253;

    /**
     * These counters are kept modulo 128 when stored, and only the parity of the sums computed
     * from them chooses branches.
     */
    private static int decodeCounterA = 0;

    private static int decodeCounterB = 1;

    private static int provideCounterA = 0;

    private static int provideCounterB = 1;

    /**
     * The shift keys are XORed with a 64-bit constant and cut to char before being added to a
     * shifted half. The arg keys go straight to the reflected round method.
     */
    private static char secondShiftKey = '\uc30e';

    private static char secondArgKey = '\uf9bc';

    private static char firstShiftKey = '\ud86b';

    private static char firstArgKey = '\u1ed5';

    // Decodes the input in two-char blocks, running 16 rounds per block.
    private static void decode(char[] input, int length, Object[] result) {
        // The result comes back in result[0], and length sets how many decoded chars form it. Any
        // throwable is rethrown unchecked through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.decodedChars = 0;
            char[] block = new char[2];
            outer: while (true) {
                // This method never increments decodedChars itself. It passes state to a reflected
                // method after each block, and the string is built once decodedChars reaches
                // input.length.
                switch (state.decodedChars < input.length ? 43 : 10) {
                    case 10:
                        result[0] = new String(output, 0, length);
                        return;
                    default:
                        {
                            // Counter parity picks how block is loaded, and both branches start
                            // sum at 58224.
                            int counter = decodeCounterB + 37;
                            decodeCounterA = counter % 128;
                            int sum;
                            switch (counter % 2 != 0 ? 3 : 13) {
                                case 13:
                                    // block holds the pair at decodedChars and decodedChars + 1.
                                    block[0] = input[state.decodedChars];
                                    block[1] = input[state.decodedChars + 1];
                                    sum = 58224;
                                    break;
                                default:
                                    block[1] = input[state.decodedChars];
                                    block[1] = input[state.decodedChars << 0];
                                    sum = 58224;
                                    break;
                            }
                            // Each round updates block[1] from block[0], then block[0] from the
                            // new block[1]. sum then drops by 40503, going 58224, 17721, -22782,
                            // and ending at 58224 - 16*40503 = -589824.
                            int round = 0;
                            Throwable failure;
                            while (true) {
                                if (round < 16) {
                                    int roundCounter = decodeCounterA + 89;
                                    decodeCounterB = roundCounter % 128;
                                    if (roundCounter % 2 == 0) {}
                                    char right = block[1];
                                    // In Java, + binds tighter than ^, so this is (block[0] + sum)
                                    // XOR ((block[0] << 4) + key).
                                    int mixedLeft = block[0] + sum
                                            ^ (block[0] << 4) + (char) (int) (firstShiftKey ^ 0xbe1ed7534af03308L);
                                    int shiftedLeft = block[0] >>> 5;
                                    char leftArgKey = firstArgKey;
                                    char newRight;
                                    try {
                                        // The slots hold the old right half, the mixed value, the
                                        // shifted value and the arg key, all boxed as ints. The
                                        // method returns the new half as a Character.
                                        Object[] args = new Object[4];
                                        args[3] = (int) leftArgKey;
                                        args[2] = shiftedLeft;
                                        args[1] = mixedLeft;
                                        args[0] = (int) right;
                                        // Reflection resolves the method only on a cache miss, and
                                        // both half-steps share this cache key.
                                        Object method = ReflectionCache.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1430812162, method);
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Leaving the loop with failure set leads to the rethrow
                                        // below.
                                        failure = thrown;
                                        break;
                                    }
                                    block[1] = newRight;
                                    char left = block[0];
                                    int mixedRight = block[1] + sum ^ (block[1] << 4)
                                            + (char) (int) (secondShiftKey ^ 0xbe1ed7534af03308L);
                                    int shiftedRight = block[1] >>> 5;
                                    char rightArgKey = secondArgKey;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) rightArgKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) left;
                                        Object method = ReflectionCache.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1430812162, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    block[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                // After 16 rounds the block is written back to the position it was
                                // read from.
                                output[state.decodedChars] = block[0];
                                output[state.decodedChars + 1] = block[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // This second reflected method gets state in both slots. Its
                                    // name comes from decodeName, and it has its own cache key. On
                                    // success the outer loop moves on to the next block.
                                    Object method = ReflectionCache.methodCache.get(-1313859182);
                                    if (method == null) {
                                        Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte seed = (byte) 0;
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, seedCopy, (byte) seedCopy, name);
                                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue outer;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                                break;
                            }
                            // Rethrows the wrapped cause if there is one, otherwise the throwable
                            // itself.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable error) {
            // The declared RuntimeException return type only lets the call be written after throw.
            throw sneakyThrow(error);
        }
    }

    public static String provide() {
        // Counter parity selects which encoded array and length are decoded. Interning makes equal
        // results share one String instance.
        int counter = provideCounterB + 111;
        provideCounterA = counter % 128;
        String value;
        switch (counter % 2 != 0 ? 92 : 28) {
            case 28:
                {
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decode(encoded, 60, result);
                    value = ((String) result[0]).intern();
                    break;
                }
            default:
                {
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decode(encoded, 87, result);
                    value = ((String) result[0]).intern();
                    break;
                }
        }
        return value;
    }

    // Builds a name string byte by byte from the key bytes.
    private static void decodeName(byte lengthSeed, short valueSeed, byte offsetSeed, Object[] result) {
        // The result has lengthSeed*2+1 bytes, and the first is valueSeed*2+72. keyIndex starts at
        // 3 - offsetSeed*4 and is incremented before each read. With lengthSeed 1 and offsetSeed 0
        // this gives 3 bytes, reading key[4] and key[5].
        byte[] key = KEY_BYTES;
        int value = valueSeed * 2 + 72;
        int size = lengthSeed * 2 + 1;
        int keyIndex = 3 - offsetSeed * 4;
        int index = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (key == null) {
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            keyIndex++;
            if (index == last) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            value += key[keyIndex];
        }
    }

    /**
     * The cast to T is unchecked and erased, so even a checked throwable is thrown as-is, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private KeyModule() {
    }
  }
}
