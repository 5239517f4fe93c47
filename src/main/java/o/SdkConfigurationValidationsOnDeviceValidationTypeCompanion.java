/*
 * Decodes one string once, when the class loads, and returns it from getValue through the shared
 * INSTANCE. The static block calls initCipher to set four char keys, then passes an encoded char
 * array and a target length to decode. decode runs 16 rounds on each pair of chars, with the four
 * keys and a changing delta, and keeps only the first length chars of the output. Each pair's
 * rounds rely on reflective helpers cached in ReflectionCache.methodCache. initCipher has to run
 * before decode, which reads the keys.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDeviceValidationTypeCompanion extends ConfigValue {
    /**
     * Each key is XORed with the same long constant and cast to char before use; the first and
     * second keys feed the right-half update, the third and fourth the left-half update.
     */
    private static char fourthKey;
    private static char firstKey;
    private static char thirdKey;
    private static char secondKey;
    private static final byte[] encodedNames = {};
    private static final int nameBase;
    private static int decodeState;
    private static int decodeCounter;
    private static int accessCounter;
    private static int accessState;
    public static final SdkConfigurationValidationsOnDeviceValidationTypeCompanion INSTANCE;
    /**
     * Set once in the static block to the interned decoded string and returned by getValue.
     */
    private static final String value;

    static {
        nameBase = 72;
        decodeState = 0;
        decodeCounter = 1;
        accessCounter = 0;
        accessState = 1;
        // Has to come before decode, which reads the four keys that this call sets.
        initCipher();
        INSTANCE = new SdkConfigurationValidationsOnDeviceValidationTypeCompanion();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The output is cut to 22 chars, so the input must hold at least 22; it is read in pairs,
        // so it also needs an even length to avoid an index past the end.
        decode(encoded, 22, result);
        value = ((String) result[0]).intern();
        // accessCounter is 0 here, so branch is 53 and accessState becomes 53; 53 is odd, so case
        // 0 does nothing.
        int branch = accessCounter + 53;
        accessState = branch % 128;
        switch (branch % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the input two chars at a time with 16 Feistel-style rounds.
    private static void decode(char[] input, int length, Object[] result) {
        // Any Throwable, including checked reflection exceptions, is rethrown through sneakyThrow
        // without a throws clause.
        try {
            // Its index is the position of the current pair; the outer loop never adds to it
            // directly and passes state to a reflective helper after each pair.
            BlockCipherState state = new BlockCipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            int branch = decodeCounter + 111;
            decodeState = branch % 128;
            if (branch % 2 != 0) {}
            blocks: while (true) {
                switch (state.index < input.length ? 17 : 14) {
                    case 17:
                        {
                            block[0] = input[state.index];
                            block[1] = input[state.index + 1];
                            // Starts at 58224 for each pair and drops by 40503 after every round,
                            // so the second round uses 17721.
                            int delta = 58224;
                            int roundBranch = decodeCounter + 79;
                            decodeState = roundBranch % 128;
                            if (roundBranch % 2 != 0) {}
                            int round = 0;
                            while (true) {
                                Throwable error;
                                // After 16 rounds, the finished pair is written back to the same
                                // two output slots.
                                switch (round < 16 ? 76 : 77) {
                                    case 77:
                                        output[state.index] = block[0];
                                        output[state.index + 1] = block[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1313859182);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) (first - 1);
                                                Object[] name = new Object[1];
                                                decodeName(first, second, (byte) (second + 1), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Goes to the next pair, whose position depends on the
                                            // helper call above.
                                            continue blocks;
                                        } catch (Throwable e1) {
                                            error = e1;
                                            break;
                                        }
                                    default:
                                        {
                                            int stepBranch = decodeCounter + 53;
                                            decodeState = stepBranch % 128;
                                            if (stepBranch % 2 != 0) {}
                                            char right = block[1];
                                            // Addition binds tighter than XOR, so this is
                                            // (block[0] + delta) XOR ((block[0] << 4) + the
                                            // transformed firstKey).
                                            int mixed = block[0] + delta ^ (block[0] << 4)
                                                    + (char) (int) (firstKey ^ 0xbe1ed7534af03308L);
                                            int shifted = block[0] >>> 5;
                                            char key = secondKey;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                // The old right half, both mixed terms and the
                                                // second key go to a four-int helper, and its
                                                // Character result becomes the new right half.
                                                args[0] = (int) right;
                                                Object method = ReflectionCache.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methodCache.put(1430812162, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break;
                                            }
                                            // The left-half update below reads this new right
                                            // half, so the two updates have to run in this order.
                                            block[1] = charValue;
                                            char left = block[0];
                                            int mixedRight = block[1] + delta
                                                    ^ (block[1] << 4) + (char) (int) (thirdKey ^ 0xbe1ed7534af03308L);
                                            int shiftedRight = block[1] >>> 5;
                                            char otherKey = fourthKey;
                                            char charValue1;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) otherKey;
                                                args[2] = shiftedRight;
                                                args[1] = mixedRight;
                                                args[0] = (int) left;
                                                Object method = ReflectionCache.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methodCache.put(1430812162, method);
                                                }
                                                charValue1 = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break;
                                            }
                                            block[0] = charValue1;
                                            // Updated only after both halves change, so both
                                            // halves of a round use the same delta.
                                            delta -= 40503;
                                            round++;
                                            continue;
                                        }
                                }
                                // Reflection failures are unwrapped to their cause before rethrowing.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                    default:
                        // Keeps only the first length chars of the output, dropping any decoded
                        // chars after them.
                        result[0] = new String(output, 0, length);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SdkConfigurationValidationsOnDeviceValidationTypeCompanion() {
    }

    /**
     * Sets the four keys that decode reads; the static block calls it once, just before decoding.
     */
    static void initCipher() {
        thirdKey = '\ub7f4';
        fourthKey = '\u421d';
        firstKey = '\u6e07';
        secondKey = '\uff1b';
    }

    /**
     * On the first call accessState is 53, so next is 64 and accessCounter becomes 64; 64 is even,
     * so case 13 reads value. branch is then 99, which is odd, so case 1 returns the result.
     */
    @Override
    public String getValue() {
        try {
            int counter;
            Exception error;
            try {
                counter = accessState;
            } catch (Exception e1) {
                error = e1;
                throw error;
            }
            int next = counter + 11;
            int state = next % 128;
            try {
                accessCounter = state;
            } catch (Exception e1) {
                throw e1;
            }
            String result;
            switch (next % 2 != 0 ? 18 : 13) {
                case 13:
                    result = value;
                    break;
                default:
                    try {
                        result = value;
                    } catch (Exception e1) {
                        error = e1;
                        throw error;
                    }
                    try {
                        int crash = 98 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            int branch = accessCounter + 35;
            accessState = branch % 128;
            switch (branch % 2 == 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the encoded name table.
    private static void decodeName(byte first, byte second, byte third, Object[] result) {
        // Each later byte subtracts table[position] from the one before it; index starts at -1 so
        // that the pre-increment writes slot 0 first.
        int current = 72 - first * 4;
        // The call in decode passes 0, 0 minus 1 and 0, which gives a starting value of 72, size 1
        // and position 3, so one byte is written and the table is not read.
        int size = third * 2 + 1;
        int index = -1;
        byte[] table = encodedNames;
        int position = second + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // When the table is null, the starting value becomes last minus position.
        if (table == null) {
            current = last + -position;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The hibyte constructor with 0 gives each char the unsigned value of its byte.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable passes through unchanged.
        throw (T) thrown;
    }
}
