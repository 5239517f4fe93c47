/*
 * Supplies one fixed string through write(), computed once when the class loads. The static block
 * runs initKeys to set four key chars, creates the singleton, then runs decodeChars over an
 * embedded char array and interns the result into DECODED_VALUE. decodeChars works on the input in
 * pairs. Each pair goes through 16 rounds that update the second char and then the first, using a
 * static method that is looked up by reflection and cached in MethodCache under an integer id. A
 * second cached method advances the shared BlockCursor between pairs. initKeys must run before
 * decodeChars, because every round reads the key chars.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

/**
 * Singleton holding one string. The private constructor leaves INSTANCE as the only instance.
 */
public final class SdkConfigurationSelfieCaptureCompanion extends StringSource {
    /**
     * Assigned once in the static block, after decodeChars fills the result slot. Interned there,
     * and returned unchanged by every write call.
     */
    private static final String DECODED_VALUE;
    public static final SdkConfigurationSelfieCaptureCompanion INSTANCE;

    private SdkConfigurationSelfieCaptureCompanion() {}

    @Override
    public String write() {
        // Rotates tokenA and tokenB, each kept in 0..127 by the % 128. For example, tokenB 1 gives
        // counter 118 and tokenA 118, then next 153 and tokenB 25.
        int counter = tokenB + 117;
        tokenA = counter % 128;
        String value = DECODED_VALUE;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = tokenA + 35;
        tokenB = next % 128;
        return value;
    }
    private static int indexA = 0;
    private static int indexB = 1;
    private static int tokenA = 0;

    private static int tokenB = 1;
    private static final int dataLength = 21;
    private static final byte[] dataBytes = new byte[]{};
    /**
     * The four key chars are filled by initKeys. Each mixing round reads keyA and keyB for the
     * second char, and keyD and keyC for the first.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // Builds a string from a running byte sum over dataBytes.
    private static void buildString(byte offset, int length, short pad, Object[] out) {
        // Starts the running value at length*4+72 and makes the output count = offset*3+1 bytes
        // long. The caller below passes 0 for all three arguments, so the array has one byte and
        // the loop returns before it reads dataBytes.
        int value = length * 4 + 72;
        byte[] data = dataBytes;
        int i = 3 - pad * 3;
        int count = offset * 3 + 1;
        byte[] arr = new byte[count];
        int last = count - 1;
        int index = 0;
        // The last index is added to the start value only when dataBytes is null.
        if (data == null) {
            value = last + value;
        }
        // Each pass stores the current value as a byte, then adds the next data byte. Because i is
        // incremented first, the first byte read is data[4 - pad*3].
        while (true) {
            i++;
            arr[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low 8 bits of a char, with 0 as
                // the high byte.
                out[0] = new String(arr, 0);
                return;
            }
            value += data[i];
            index++;
        }
    }

    /**
     * Must run before decodeChars. The static block calls it first for that reason.
     */
    static void initKeys() {
        keyD = '\ub921';
        keyC = '\ueadc';
        keyA = '\ua12e';
        keyB = '\u81ae';
    }

    // Decodes the input two chars at a time, 16 rounds per pair, through a reflectively looked-up mixing function.
    private static void decodeChars(char[] input, int length, Object[] output) {
        try {
            // There is no index increment in the outer loop. The cached method3 call at the end of
            // each pair receives this cursor and is what moves state.index forward.
            BlockCursor state = new BlockCursor();
            char[] decoded = new char[input.length];
            state.index = 0;
            while (state.index < input.length) {
                char[] bucket = new char[2];
                bucket[0] = input[state.index];
                // Reads index+1, so an odd-length input runs past the end on its last pair.
                bucket[1] = input[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, as an int.
                int sum = 58224;
                int counter = indexB + 71;
                indexA = counter % 128;
                int round = 0;
                while (round < 16) {
                    char val1 = bucket[1];
                    // Since + binds tighter than ^, this is (bucket[0]+sum) ^ ((bucket[0]<<4) +
                    // key term). The key term is keyA XORed with the long, keeping the low 16 bits
                    // after the int and char casts.
                    int temp1 = bucket[0] + sum
                            ^ (bucket[0] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int temp2 = bucket[0] >>> 5;
                    char temp3 = keyB;
                    char shuffled;
                    try {
                        Object[] args1 = new Object[]{(int) val1, temp1, temp2, (int) temp3};
                        // Looked up by reflection only on the first cache miss for this id. Both
                        // half-rounds share the same id, so they call one method.
                        Object method1 = MethodCache.methodCache.get(1430812162);
                        if (method1 == null) {
                            method1 = ((Class<?>) MethodCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methodCache.put(1430812162, method1);
                        }
                        shuffled = (Character) ((Method) method1).invoke(null, args1);
                    } catch (Throwable e) {
                        // Unwraps the cause that Method.invoke attaches to its wrapper exception,
                        // so the underlying exception propagates instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bucket[1] = shuffled;
                    // The first char is mixed using the already-updated second char, so the two
                    // half-rounds must stay in this order.
                    char left = bucket[0];
                    int tempA = bucket[1] + sum
                            ^ (bucket[1] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
                    int tempB = bucket[1] >>> 5;
                    char tempC = keyC;
                    char outChar;
                    try {
                        Object[] args2 = new Object[]{(int) left, tempA, tempB, (int) tempC};
                        Object method2 = MethodCache.methodCache.get(1430812162);
                        if (method2 == null) {
                            method2 = ((Class<?>) MethodCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methodCache.put(1430812162, method2);
                        }
                        outChar = (Character) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bucket[0] = outChar;
                    sum -= 40503;
                    ++round;
                }

                decoded[state.index] = bucket[0];
                decoded[state.index + 1] = bucket[1];
                try {
                    Object[] args3 = new Object[]{state, state};
                    Object method3 = MethodCache.methodCache.get(-1313859182);
                    if (method3 == null) {
                        Class<?> cls3 = (Class<?>) MethodCache.loadClass('\0', 456, 37);
                        byte cls4 = (byte) 0;
                        byte temp5 = (byte) cls4;
                        Object[] c = new Object[1];
                        // Builds the method name for the cursor-advance call. With all three
                        // arguments 0, this yields a one-byte name.
                        buildString(cls4, temp5, (byte) temp5, c);
                        method3 = cls3.getMethod((String) c[0], Object.class, Object.class);
                        MethodCache.methodCache.put(-1313859182, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Keeps only the first length chars of the decoded buffer. The static block passes 26.
            String result = new String(decoded, 0, length);
            int counter = indexA + 95;
            indexB = counter % 128;
            if (counter % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones, without declaring it. Erasure makes the cast
     * to T a no-op at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        INSTANCE = new SdkConfigurationSelfieCaptureCompanion();
        char[] chars = new char[]{};

        Object[] result = new Object[1];
        decodeChars(chars, 26, result);
        // Interned so the stored string is the canonical instance for equal strings.
        DECODED_VALUE = ((String) result[0]).intern();
        tokenA = (tokenB + 121) % 128;
    }
}
