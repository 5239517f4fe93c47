/*
 * Holds one string constant, decoded once during class initialization by a 16-round decoder over
 * pairs of chars, then interned and returned by value() through the INSTANCE singleton. The static
 * initializer sets the counters and calls initKeys before decode, because decode reads the four
 * keys and the cipher counters. In each round, decode rewrites the second char of a pair from the
 * first and then the first from the new second, through a helper method found by reflection. After
 * each pair it passes the shared BlockCipherState to another reflected method and loops back.
 * Reflected methods are cached in ReflectionCache.methods under fixed int keys, and any failure is
 * rethrown unchecked through sneakyThrow.
 */
package core;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

public final class BlockStringConstant extends StringConstant {
    /**
     * Four char keys set by initKeys. decode XORs key0 and key2 with a long mask for the mix
     * value, and passes key1 and key3 unmasked as the last argument of the reflected round helper.
     */
    private static char key1;
    private static char key3;
    private static char key0;
    private static char key2;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters shared by decode and value(). Each update adds a constant and keeps the remainder
     * modulo 128, so the stored values stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherStep;
    private static int accessCounter;
    private static int accessStep;
    /**
     * Built once in the static initializer. Because the constructor is private, this is the only
     * instance.
     */
    public static final BlockStringConstant INSTANCE;
    private static final String VALUE;

    static {
        // The counters and keys are assigned before decode runs, since decode reads cipherStep,
        // cipherCounter and all four keys.
        NAME_SEED = 157;
        cipherCounter = 0;
        cipherStep = 1;
        accessCounter = 0;
        accessStep = 1;
        initKeys();
        INSTANCE = new BlockStringConstant();
        char[] encoded = {};
        Object[] out = new Object[1];
        // The 3 is how many decoded chars are kept. decode writes the string into out[0] instead
        // of returning it.
        decode(encoded, 3, out);
        // Interning means value() returns the pooled canonical instance of the string.
        VALUE = ((String) out[0]).intern();
        // accessStep is still 1 here, so i is 96 and accessCounter becomes 96. Since 96 is even,
        // the selector is 37 and the default branch just breaks.
        int i = accessStep + 95;
        accessCounter = i % 128;
        switch (i % 2 != 0 ? 22 : 37) {
            case 22:
                try {
                    int trap = 84 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes the input two chars at a time over 16 rounds, then keeps the first length chars.
    private static void decode(char[] input, int length, Object[] out) {
        // Everything runs inside one try, so any Throwable, checked ones from reflection included,
        // leaves through sneakyThrow.
        try {
            BlockCipherState state = new BlockCipherState();
            // result is as long as the input. input.length must be even, because each pass reads
            // both input[index] and input[index + 1].
            char[] result = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                // Selector 29 processes the pair at state.index. Once the index reaches
                // input.length, the default branch builds the string.
                switch (state.index < input.length ? 29 : 87) {
                    case 29:
                        {
                            int step = cipherStep + 47;
                            cipherCounter = step % 128;
                            if (step % 2 != 0) {}
                            block[0] = input[state.index];
                            block[1] = input[state.index + 1];
                            // sum starts at 58224 and drops by 40503 after each round: 58224 in
                            // round 0, 17721 in round 1, -22782 in round 2. It is an int and may
                            // go negative.
                            int sum = 58224;
                            int round = 0;
                            while (true) {
                                Throwable error;
                                // Rounds 0 to 15 take the default branch. When round reaches 16,
                                // case 37 stores the finished pair into result.
                                switch (round < 16 ? 22 : 37) {
                                    case 37:
                                        result[state.index] = block[0];
                                        result[state.index + 1] = block[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            // The Method is looked up once and cached under a
                                            // fixed key, so later pairs skip the lookup. Its name
                                            // is built by decodeName.
                                            Object method = ReflectionCache.methods.get(-1313859182);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Restarts the outer loop, which reads state.index
                                            // again to choose between another pair and the final
                                            // string.
                                            continue blocks;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                    default:
                                        {
                                            int parity = cipherCounter + 19;
                                            cipherStep = parity % 128;
                                            if (parity % 2 == 0) {}
                                            char second = block[1];
                                            // By operator precedence this is (block[0] + sum) XOR
                                            // ((block[0] << 4) + k). Here k is key0 XORed with a
                                            // long mask and cut to its low 16 bits by the int and
                                            // char casts.
                                            int mix = block[0] + sum ^ (block[0] << 4)
                                                    + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            int shift = block[0] >>> 5;
                                            char roundKey = key1;
                                            char newSecond;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKey;
                                                args[2] = shift;
                                                args[1] = mix;
                                                args[0] = (int) second;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                // The helper returns a boxed Character, which
                                                // becomes the new second char. The same cached
                                                // Method serves both halves of every round.
                                                newSecond = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            // The second char must be stored before the first half
                                            // is computed, because mixFirst is derived from the
                                            // new block[1].
                                            block[1] = newSecond;
                                            char first = block[0];
                                            // Same shape as the first half, with the new second
                                            // char as input and key2 as the masked key. key3 goes
                                            // to the helper.
                                            int mixFirst = block[1] + sum
                                                    ^ (block[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int shiftFirst = block[1] >>> 5;
                                            char roundKeyFirst = key3;
                                            char newFirst;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKeyFirst;
                                                args[2] = shiftFirst;
                                                args[1] = mixFirst;
                                                args[0] = (int) first;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                newFirst = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break;
                                            }
                                            block[0] = newFirst;
                                            // Both halves of a round use the same sum. It changes
                                            // only after the first char has been rewritten.
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                }
                                // Method.invoke wraps an exception thrown by its target in
                                // InvocationTargetException. The underlying cause is rethrown when
                                // present; otherwise the reflection error itself is thrown.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                    default:
                        // Only the first length chars are kept, so length must not exceed
                        // input.length or the String constructor throws.
                        out[0] = new String(result, 0, length);
                        return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private BlockStringConstant() {}

    /**
     * Must run before decode, which reads all four keys. The static initializer calls it right
     * after resetting the counters.
     */
    static void initKeys() {
        key2 = '\ufa23';
        key3 = '\u9f75';
        key0 = '\u92d8';
        key1 = '\ua078';
    }

    @Override
    public String value() {
        // Moves the access counters modulo 128 before and after reading VALUE. The string returned
        // does not depend on them.
        int i = accessCounter + 89;
        accessStep = i % 128;
        if (i % 2 == 0) {}
        String value = VALUE;
        int next = accessStep + 5;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    /**
     * Builds a name one byte at a time: each later byte is the previous one minus
     * NAME_BYTES[offset]. length is 1 minus three times second, so the all-zero call in decode
     * yields a one-byte name and never reads the source array.
     */
    private static void decodeName(int first, int second, byte third, Object[] out) {
        byte[] source = NAME_BYTES;
        int length = 1 - second * 3;
        int current = 72 - first * 3;
        int offset = third * 4 + 4;
        byte[] bytes = new byte[length];
        int pos;
        if (source == null) {
            current = length + -current;
            offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char and
                // the stored byte as the low byte, giving chars in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -source[offset];
            offset++;
            pos = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...) and the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
