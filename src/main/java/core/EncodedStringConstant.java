/*
 * Holds one string constant that the static initializer builds once and value() returns. The
 * initializer runs an empty char array through a 16-round transform on two-character blocks, then
 * interns the result. The inner step of each round is a static method looked up by reflection and
 * cached in ReflectionCache.methods. unpackBytes builds the name of a second reflective method,
 * which is called once per block. The indexA/indexB and tokenA/tokenB pairs are counters kept
 * modulo 128.
 */
package core;

import java.lang.reflect.Method;
import o.CharCursor;
import o.ReflectionCache;

public final class EncodedStringConstant extends StringConstant {
    /**
     * Sets the four key characters. The static initializer calls this before decode, because each
     * round reads all four and they would otherwise still be '\0'.
     */
    static void initChars() {
        keyA = '\u7c2e';
        keyD = '\u9a7f';
        keyC = '\u5a5c';
        keyB = '\ufef1';
    }

    private static int indexA;
    private static char keyA;

    @Override
    public String value() {
        int indexA2 = indexA + 111;
        indexB = indexA2 % 128;
        String str = decodedValue;
        if (indexA2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int stringLength = 12;

    /**
     * Builds a string of count*2+1 bytes. The first byte is 72 - seed*2, and each later byte adds
     * source[sourceIndex] to the running value, starting at index 4 - offset*2. decode passes all
     * zeros, so length is 1 and the method returns before reading any table entry.
     */
    private static void unpackBytes(short count, int offset, int seed, Object[] unpacked) {
        byte[] source = encodedBytes;
        int value = 72 - (seed * 2);
        int length = (count * 2) + 1;
        int position = -1;
        int sourceIndex = 4 - (offset * 2);
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            sourceIndex++;
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with high byte 0 turns each byte into a char in the range
                // 0..255.
                unpacked[0] = new String(bytes, 0);
                return;
            }
            value += source[sourceIndex];
            sourceIndex++;
        }
    }

    private static int indexB = 1;
    private static char keyC;
    private static final String decodedValue;

    // Decodes the input two characters at a time, mixing each pair through 16 reflective rounds.
    private static void decode(char[] encoded, int length, Object[] decoded) {
        // Any Throwable, checked ones included, leaves through rethrow, so decode needs no throws
        // clause.
        try {
            CharCursor cursor = new CharCursor();
            char[] result = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                // Each block advances tokenA by 7 and stores the result modulo 128 in tokenB; with
                // tokenA 0 the counter is 7, which is odd, so the block is encoded[i] and
                // encoded[i+1].
                int firstCounter = tokenA + 7;
                tokenB = firstCounter % 128;
                if (firstCounter % 2 == 0) {
                    block[0] = encoded[cursor.index];
                    block[1] = encoded[cursor.index + 0];
                } else {
                    block[0] = encoded[cursor.index];
                    // Reading index+1 requires an even-length input; an odd length overruns the
                    // array on the last block.
                    block[1] = encoded[cursor.index + 1];
                }
                // delta starts at 58224 and drops by 40503 per round: 58224, 17721, then -22782 in
                // round 2, and it stays an int throughout.
                int delta = 58224;
                int secondCounter = tokenB + 117;
                tokenA = secondCounter % 128;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    // The char cast keeps only the low 16 bits of the 64-bit XOR, so only the low
                    // 16 bits of the constant affect mixed.
                    int mixed = (block[0] + delta) ^ ((block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L));
                    int shifted = block[0] >>> 5;
                    char roundKey = keyB;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The Method is loaded and cached on the first miss, so later rounds and
                        // blocks reuse it. It is invoked statically with a null target, and its
                        // result must be a boxed Character.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A throwable with a cause is replaced by that cause, which unwraps the
                        // InvocationTargetException thrown by invoke so the target's own exception
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // block[1] is written before block[0]'s inputs are computed, so the second
                    // half-round uses the new second char; swapping the order changes the output.
                    block[1] = secondValue;
                    char first = block[0];
                    int nextMixed = (block[1] + delta) ^ ((block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L));
                    int nextShifted = block[1] >>> 5;
                    char nextKey = keyD;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) nextKey;
                        args[2] = nextShifted;
                        args[1] = nextMixed;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = firstValue;
                    delta -= 40503;
                }
                // After 16 rounds the pair goes back to the same two positions in result.
                result[cursor.index] = block[0];
                result[cursor.index + 1] = block[1];
                // The loop condition reads cursor.index, and this call, which receives cursor
                // twice, is the only step in the loop that can change it.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] names = new Object[1];
                        // With all-zero arguments, unpackBytes yields a one-byte method name.
                        unpackBytes(zero, zero, zero, names);
                        method = owner.getMethod((String) names[0], Object.class, Object.class);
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
            }
            // Only the first length characters of result become the string, so length must not
            // exceed encoded.length.
            decoded[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final EncodedStringConstant INSTANCE;
    private static int tokenA;
    private static int tokenB = 1;
    private static char keyB;

    private EncodedStringConstant() {
    }

    static {
        // initChars must run before decode so that the rounds see the real keys.
        initChars();
        INSTANCE = new EncodedStringConstant();
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(encoded, 37, decoded);
        // Interning makes this constant share one instance with equal strings in the pool.
        decodedValue = ((String) decoded[0]).intern();
        // indexB starts at 1, so indexA becomes 42.
        int next = indexB + 41;
        indexA = next % 128;
    }

    /**
     * Throws any Throwable without checking it: T erases to Throwable, and the RuntimeException
     * return type lets callers write "throw rethrow(...)", although the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
