/*
 * Produces one fixed string, decoded once in the static initializer, interned into NAME and
 * returned by value(). decode reads the input as pairs of chars and runs each pair through 16
 * rounds that mix its two halves, using keyA to keyD and a running sum. Each half is combined by a
 * static round method found by reflection and cached in ReflectionRegistry.methodCache. Another
 * cached method advances the shared state object between pairs. initKeys must run before decode
 * because the rounds read the four keys.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class StringDecoderTwo extends StringSource {

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final int KEY_SEED = 157;
    private static final byte[] encodedBytes = {};

    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    public static final StringDecoderTwo INSTANCE;

    private static final String NAME;

    static {
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new StringDecoderTwo();
        char[] nameData = {};
        Object[] out = new Object[1];
        decode(nameData, 28, out);
        NAME = ((String) out[0]).intern();
        int next = stateB + 55;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private StringDecoderTwo() {}

    /**
     * The input length must be even, since each pass reads encoded[index] and encoded[index + 1].
     * length then trims the result: a 6-char input with length 5 keeps the first five decoded
     * chars.
     */
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            PairDecodeState st = new PairDecodeState();
            char[] decoded = new char[encoded.length];
            st.index = 0;
            char[] block = new char[2];
            int step = cursorB + 5;
            cursorA = step % 128;
            // Processes the input two chars at a time, 16 rounds per block.
            while (st.index < encoded.length) {
                int blockStep = cursorA + 77;
                cursorB = blockStep % 128;
                block[0] = encoded[st.index];
                block[1] = encoded[st.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, so rounds one to three
                // use 58224, 17721 and -22782.
                int sum = 58224;
                Throwable failure;
                failed: {
                    for (int round = 0; round < 16; round++) {
                        int roundStep = cursorB + 123;
                        cursorA = roundStep % 128;
                        char high = block[1];
                        // Because + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] <<
                        // 4) + k). Here k is keyD XORed with a long constant, and the char cast
                        // keeps only its low 16 bits.
                        int mixed = block[0] + sum
                                ^ (block[0] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
                        int shifted = block[0] >>> 5;
                        char key = keyB;
                        char mixedHigh;
                        try {
                            // The old high half, the mixed value, block[0] >>> 5 and keyB go to
                            // the round method, whose char result replaces block[1].
                            Object[] args = {(int) high, mixed, shifted, (int) key};
                            Object method = ReflectionRegistry.methodCache.get(1430812162);
                            if (method == null) {
                                method = ((Class<?>) ReflectionRegistry.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(1430812162, method);
                            }
                            mixedHigh = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        block[1] = mixedHigh;
                        // The low half is updated second, from the already changed block[1] and
                        // keyC and keyA, so swapping the two steps would change every output.
                        char low = block[0];
                        int mixedAgain = block[1] + sum ^ (block[1] << 4)
                                + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int shiftedAgain = block[1] >>> 5;
                        char otherKey = keyA;
                        char mixedLow;
                        try {
                            Object[] args = {(int) low, mixedAgain, shiftedAgain, (int) otherKey};
                            Object method = ReflectionRegistry.methodCache.get(1430812162);
                            if (method == null) {
                                method = ((Class<?>) ReflectionRegistry.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(1430812162, method);
                            }
                            mixedLow = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        block[0] = mixedLow;
                        sum -= 40503;
                    }
                    // Both halves are written back at the positions they were read from.
                    decoded[st.index] = block[0];
                    decoded[st.index + 1] = block[1];
                    // Advances the state through a reflectively resolved method.
                    try {
                        // The loop relies on this call to move st.index; without it the while loop
                        // would never end.
                        Object[] args = {st, st};
                        Object method = ReflectionRegistry.methodCache.get(-1313859182);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 456, 37);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            // With size 0, buildMethodName returns a single byte and does not read
                            // encodedBytes.
                            buildMethodName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // continue skips the error handling below, which is reached only when a
                    // failure breaks out of the labeled block.
                    continue;
                }
                // Reflective calls wrap the target's exception, so the cause is thrown when
                // present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Trims the decoded chars to length, dropping any trailing padding from the last pair.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four keys the rounds read; it must run before decode.
     */
    static void initKeys() {
        keyC = '\ua499';
        keyA = '\uf7e8';
        keyD = '\ufdb8';
        keyB = '\uab3b';
    }

    /**
     * Returns the cached NAME; the step arithmetic only updates the shared state counters.
     */
    @Override
    public String value() {
        String result;
        int step = stateA + 27;
        stateB = step % 128;
        if (step % 2 == 0) {
            result = NAME;
            int trap = 22 / 0;
        } else {
            result = NAME;
        }

        int after = stateB + 1;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }

        return result;
    }

    /**
     * Builds a string of 1 - 3 * size bytes whose first byte is base * 4 + 72. Each following byte
     * adds the next encodedBytes entry, starting after index offset + 4.
     */
    private static void buildMethodName(int offset, short size, byte base, Object[] out) {
        int count = 1 - size * 3;
        int position = offset + 4;
        byte[] source = encodedBytes;
        int value = base * 4 + 72;
        byte[] result = new byte[count];
        int last = count - 1;
        int written = 0;
        if (source == null) {
            value = last + position;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = source[position];
            written++;
            value += next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
