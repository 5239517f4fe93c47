/*
 * Serves one fixed string through write, built once at class load by deciphering a character
 * array. The static initializer resets the counters, sets the round keys with initKeys, creates
 * the only instance, runs decode and interns the result into VALUE. decode enciphers two
 * characters at a time over sixteen rounds. Each half-round result comes from a method looked up
 * by reflection and cached in ReflectionCache.methods under a fixed int key. The cursor is passed
 * to a second method whose name decodeName builds from NAME_BYTES. The step and phase counters are
 * shared static state that every call changes without locking.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class PickerDelegate extends StringSource {
    /**
     * Counter pair that decode rewrites on each pass and round; every assignment is a sum modulo
     * 128, so the values stay in 0..127 while the sums stay non-negative.
     */
    private static int decodeStep;
    private static int decodePhase;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 27;
    /**
     * Round keys set only by initKeys; before use, each one is XORed with a long constant and
     * narrowed to char.
     */
    private static char leftRoundTailKey;
    private static char leftRoundKey;
    private static char rightRoundTailKey;
    private static char rightRoundKey;
    /**
     * Counter pair used only by the static initializer and write; their parity decides which
     * branch write takes.
     */
    private static int accessStep;
    private static int accessPhase;
    /**
     * Only instance, since the constructor is private.
     */
    public static final PickerDelegate INSTANCE;
    private static final String VALUE;

    static {
        decodeStep = 0;
        decodePhase = 1;
        accessStep = 0;
        accessPhase = 1;
        initKeys();
        INSTANCE = new PickerDelegate();
        char[] encoded = {};
        Object[] result = new Object[1];
        // 17 is how many characters of the deciphered output the resulting string keeps.
        decode(encoded, 17, result);
        VALUE = ((String) result[0]).intern();
        // Leaves accessPhase at 23, which the parity argument in write starts from.
        int step = accessStep + 23;
        accessPhase = step % 128;
    }

    /* Deciphers the characters pair by pair in 16 rounds each and stores the resulting string in out[0]. */
    private static void decode(char[] input, int length, Object[] out) {
        // The outer catch passes every Throwable, checked ones included, through rethrow so decode
        // needs no throws clause.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < input.length) {
                int step = decodeStep + 71;
                decodePhase = step % 128;
                if (step % 2 == 0) {
                    block[1] = input[cursor.index];
                    block[1] = input[cursor.index >> 0];
                } else {
                    block[0] = input[cursor.index];
                    block[1] = input[cursor.index + 1];
                }
                // sum starts at 58224 and drops by 40503 after each round: 17721 after round one,
                // then -22782, and it is never wrapped to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int phase = decodePhase + 93;
                    decodeStep = phase % 128;
                    char right = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4)
                    // + key), where key keeps only the low 16 bits of rightRoundKey XOR the long
                    // constant.
                    int mixedLeft = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (rightRoundKey ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = block[0] >>> 5;
                    char rightTail = rightRoundTailKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightTail;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The Method is looked up once and cached under a fixed key, so later
                        // rounds skip getMethod.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        // The target must return a boxed Character, which is unboxed into the new
                        // right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is stored before the left half is mixed, because mixedRight
                    // reads the updated block[1].
                    block[1] = newRight;
                    char left = block[0];
                    int mixedRight = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (leftRoundKey ^ 0xbe1ed7534af03308L);
                    int shiftedRight = block[1] >>> 5;
                    char leftTail = leftRoundTailKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftTail;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                // This is the only call in the loop that receives the cursor, so the loop ends
                // only if this call moves cursor.index forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int phase = decodeStep + 93;
                decodePhase = phase % 128;
            }
            // length trims the output; a length greater than output.length makes the String
            // constructor throw.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        leftRoundKey = '\uedde';
        leftRoundTailKey = '\u58b1';
        rightRoundKey = '\u03ba';
        rightRoundTailKey = '\u5121';
    }

    private PickerDelegate() {
    }

    /**
     * accessPhase starts odd, and each call sets it to (accessPhase + 124) % 128, which stays odd,
     * so step is always even and the division is never reached. For example, 23 gives step 118 and
     * then accessPhase 19. Because accessStep is only ever given even values, this holds under any
     * interleaving of calls.
     */
    @Override
    public final String write() {
        int step = accessPhase + 95;
        accessStep = step % 128;
        int parity = step % 2;
        String str = VALUE;
        if (parity != 0) {
            parity = 76 / 0;
        }
        int nextStep = accessStep + 29;
        accessPhase = nextStep % 128;
        return str;
    }

    /**
     * Builds size = sizeSeed * 4 + 1 bytes (sizeSeed 2 gives 9), starting from valueSeed * 3 + 72;
     * each later byte is the previous one minus the next NAME_BYTES entry, read from index offset
     * + 5 onward.
     */
    private static void decodeName(int offset, short valueSeed, short sizeSeed, Object[] out) {
        int size = sizeSeed * 4 + 1;
        int source = offset + 4;
        int value = valueSeed * 3 + 72;
        byte[] encoded = NAME_BYTES;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (encoded == null) {
            position = 0;
            value = last + -source;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            source++;
            // The loop exits right after writing index last, so exactly size bytes are filled.
            // String(bytes, 0) maps each byte to a char in 0..255.
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = encoded[source];
            position++;
            value += -delta;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked throwables escape undeclared. The
     * RuntimeException return type lets callers write throw rethrow(e), though it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
