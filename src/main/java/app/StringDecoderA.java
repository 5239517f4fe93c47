/*
 * Supplies one name string, decoded once in the static initializer, interned, and returned by
 * getName through the shared INSTANCE. The decode routine reads the input as char pairs and mixes
 * each pair over sixteen rounds. Each round uses the four char keys set by initConstants and a
 * reflectively resolved four-int helper. After each pair, a two-object helper receives the shared
 * PairCursor. Reflected Method objects are cached in ReflectionCache.methods under fixed integer
 * ids, so each is resolved only on a cache miss. The static counters are rewritten modulo 128 as
 * the code runs and only steer which branch is taken.
 */
package app;

import java.lang.reflect.Method;
import o.PairCursor;
import o.ReflectionCache;

public final class StringDecoderA extends NameHolder {
    private static char keyA;
    private static char keyD;
    private static char keyB;
    private static char keyC;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 14;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    public static final StringDecoderA INSTANCE;
    private static final String DECODED_NAME;

    static void initConstants() {
        keyA = '\u4eab';
        keyB = '\u08aa';
        keyC = '\u069e';
        keyD = '\u249e';
    }

    static {
        // The keys have to be assigned before decode runs, because every mixing round reads them.
        initConstants();
        INSTANCE = new StringDecoderA();
        char[] decodedChars = {};
        Object[] resultHolder = new Object[1];
        decode(decodedChars, 24, resultHolder);
        // intern returns the pooled canonical instance, so every caller of getName gets the same
        // String object.
        DECODED_NAME = ((String) resultHolder[0]).intern();
        int step = stateSeed + 117;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 94 / 0;
        }
    }

    private StringDecoderA() {
    }

    @Override
    public String getName() {
        String name;
        int stateIndexLocal = stateSeed + 69;
        stateIndex = stateIndexLocal % 128;
        if (stateIndexLocal % 2 != 0) {

            name = DECODED_NAME;
            int trap = 32 / 0;

        } else {
            name = DECODED_NAME;

        }
        int temp = stateSeed + 55;
        stateIndex = temp % 128;
        if (temp % 2 != 0) {
        }
        return name;
    }

    // Decodes the input two chars at a time, running each pair through 16 mixing rounds.
    private static void decode(char[] input, int len, Object[] output) {
        try {
            PairCursor ctx = new PairCursor();
            // Chars are read and written in pairs at index and index + 1, so the input length must
            // be even.
            char[] result = new char[input.length];
            ctx.index = 0;
            char[] buffer = new char[2];

            // Nothing in this loop body changes ctx.index directly. Only the reflected helper that
            // receives ctx at the end of each pass can move the cursor, and the loop relies on it
            // to end.
            while (ctx.index < input.length) {
                int step = cursorB + 23;
                cursorA = step % 128;
                if (step % 2 != 0) {
                }
                buffer[0] = input[ctx.index];
                buffer[1] = input[ctx.index + 1];

                // sum starts at 58224 and drops by 40503 each round as a plain int: 17721 after
                // round one, -22782 after round two.
                int sum = 58224;
                step = cursorB + 31;
                cursorA = step % 128;
                if (step % 2 != 0) {
                }
                int round = 0;
                while (round < 16) {
                    int ind = cursorB + 93;
                    cursorA = ind % 128;
                    if (ind % 2 != 0) {
                    }

                    char high = buffer[1];
                    // Because + binds tighter than ^, this is (buffer[0] + sum) ^ ((buffer[0] <<
                    // 4) + k). Here k is keyC XORed with the long constant and narrowed to a char,
                    // which keeps its low 16 bits.
                    int mixed = buffer[0] + sum ^ (buffer[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shifted = buffer[0] >>> 5;
                    char key = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The helper is looked up by id and resolved by reflection only when the
                        // cache has no entry, then stored so that later rounds and pairs reuse it.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[1] = value;

                    // The second half-step mirrors the first with keyA and keyB. It updates the
                    // first char from the just-updated second char, so the two half-steps must
                    // stay in this order.
                    char low = buffer[0];
                    int mixedLow = buffer[1] + sum ^ (buffer[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shiftedLow = buffer[1] >>> 5;
                    char temporary = keyB;
                    char valueLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) temporary;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) low;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        valueLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[0] = valueLow;
                    sum -= 40503;
                    ++round;
                }
                // The finished pair is written back at the same two positions it was read from.
                result[ctx.index] = buffer[0];
                result[ctx.index + 1] = buffer[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        // On a cache miss, the helper's method name is built by decodeBytes before
                        // the reflective lookup.
                        Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(start, count, (byte) count, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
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
            // Only the first len decoded chars become the string, so len must not exceed the input
            // length or the String constructor throws.
            String finalResult = new String(result, 0, len);
            int idx = cursorB + 69;
            cursorA = idx % 128;
            switch (idx % 2 != 0 ? 42 : 5) {
                case 5:
                    output[0] = finalResult;
                    break;
                default:
                    Object[] nullArray = null;
                    int lenCheck = nullArray.length;
                    output[0] = finalResult;
                    break;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or the helpers leave through rethrow without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of outputLength * 3 + 1 bytes. Each byte is the low eight bits of a
     * running value that starts at offset * 3 + 72 and then drops by successive encodedBytes
     * entries. With outputLength 0, as in decode's call, the array holds one byte and the method
     * returns before reading encodedBytes.
     */
    private static void decodeBytes(short compressedLen, int outputLength, short offset, Object[] output) {
        int length = outputLength;
        int i = 3;
        int j = 0;
        i -= compressedLen * 3;
        j += offset * 3;
        byte[] buffer = encodedBytes;
        j += 72;
        byte[] decodedBytes = new byte[length * 3 + 1];
        int maxIndex = decodedBytes.length - 1;

        if (buffer == null) {
            j += -maxIndex;
            length = 0;
        } else {
            length = 0;
        }

        while (true) {
            decodedBytes[length] = (byte) j;
            i++;
            if (length == maxIndex) {
                // The String(byte[], int) constructor puts each byte in a char's low eight bits,
                // with a high byte of 0.
                output[0] = new String(decodedBytes, 0);
                return;
            } else {
                // i is incremented before this read, so the first entry consumed is at index 4 - 3
                // * compressedLen.
                j += -buffer[i];
                length++;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
