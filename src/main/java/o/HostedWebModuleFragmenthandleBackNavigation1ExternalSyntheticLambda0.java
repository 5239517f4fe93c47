/*
 * Holds one shared instance whose write() returns a string that the static initializer decodes
 * once with decodeChars, using four key characters that initChars sets first. decodeChars works on
 * the input two characters at a time, running each pair through 16 rounds. In each round, one half
 * is replaced by a reflective helper's result computed from the other half, a running sum and a
 * key character. After each pair, a second cached helper is called with the shared DecoderState,
 * and the result is the first length characters of the output buffer.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmenthandleBackNavigation1ExternalSyntheticLambda0 extends getLegacyConfigannotations {

    /**
     * Key characters that are XORed with a long constant and narrowed back to char before use.
     * charC and charA go into the mixing terms, and charD and charB are passed to the helper.
     */
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;

    private static final byte[] EMPTY_BYTES = {};
    private static final int radix = 129;

    private static int rotationA = 0;
    private static int rotationB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static final HostedWebModuleFragmenthandleBackNavigation1ExternalSyntheticLambda0 INSTANCE;
    private static final String VALUE;

    static {
        // Must run before decodeChars, which reads the four key characters.
        initChars();

        INSTANCE = new HostedWebModuleFragmenthandleBackNavigation1ExternalSyntheticLambda0();
        char[] encoded = {};
        Object[] outputArray = new Object[1];
        decodeChars(encoded, 32, outputArray);
        VALUE = ((String) outputArray[0]).intern();
        int adjusted = stateB + 51;
        stateA = adjusted % 128;
        switch (adjusted % 2 != 0 ? 63 : 68) {
            case 68:
                break;
            default:
                int fail = 21 / 0;
                break;
        }
    }

    private static void decodeChars(char[] source, int length, Object[] out) {
        try {
            DecoderState ref = new DecoderState();
            // Output has the same length as the input, and each pair is written back at the
            // positions it was read from.
            char[] buffer = new char[source.length];
            ref.current = 0;
            char[] blockTable = new char[2];
            // Counter updates here only track parity for choosing branches and do not affect the
            // decoded values.
            int start = rotationA + 57;
            rotationB = start % 128;
            while (ref.current < source.length) {
                int next = rotationA + 39;
                rotationB = next % 128;
                int sum;
                int round;
                if (next % 2 == 0) {
                    blockTable[0] = source[ref.current];
                    blockTable[0] = source[ref.current + 0];
                    sum = 58224;
                    round = 1;
                } else {
                    blockTable[0] = source[ref.current];
                    blockTable[1] = source[ref.current + 1];
                    sum = 58224;
                    round = 0;
                }
                Throwable failure;
                rounds: {
                    while (round < 16) {
                        int step = rotationA + 55;
                        rotationB = step % 128;
                        char right = blockTable[1];
                        // Because + binds tighter than ^, this computes (left + sum) ^ ((left <<
                        // 4) + key). For example, with left 1, sum 58224 and a key of 0, the
                        // result is 58225 ^ 16.
                        int mixed = blockTable[0] + sum ^ (blockTable[0] << 4) + (char) (int) (charC ^ 0xbe1ed7534af03308L);
                        int shifted = blockTable[0] >>> 5;
                        char keyChar = charD;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyChar;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The helper is cached under one id and, on a miss, looked up on the
                            // resolved class by name with four int parameters.
                            Object cacheEntry = getDg9.methodCache.get(1430812162);
                            if (cacheEntry == null) {
                                cacheEntry = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                getDg9.methodCache.put(1430812162, cacheEntry);
                            }
                            charValue = (Character) ((Method) cacheEntry).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        // The new right half is stored before the left half is recomputed, so the
                        // second half-step sees it.
                        blockTable[1] = charValue;
                        char left = blockTable[0];
                        int mixed2 = blockTable[1] + sum ^ (blockTable[1] << 4) + (char) (int) (charA ^ 0xbe1ed7534af03308L);
                        int shifted2 = blockTable[1] >>> 5;
                        char keyChar2 = charB;
                        char charValue2;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) keyChar2;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) left;
                            Object cacheEntry = getDg9.methodCache.get(1430812162);
                            if (cacheEntry == null) {
                                cacheEntry = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                getDg9.methodCache.put(1430812162, cacheEntry);
                            }
                            charValue2 = (Character) ((Method) cacheEntry).invoke(null, args2);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        blockTable[0] = charValue2;
                        // The sum drops by 40503 each round, from 58224 to 17721 and then to
                        // -22782. It is an int and may go negative.
                        sum -= 40503;
                        round++;
                    }
                    // Each finished pair fills two adjacent slots, so source is read in steps of
                    // two.
                    buffer[ref.current] = blockTable[0];
                    buffer[ref.current + 1] = blockTable[1];
                    // The resolved method moves ref on to the next block
                    try {
                        Object[] helper = new Object[2];
                        helper[1] = ref;
                        helper[0] = ref;
                        Object cacheEntry = getDg9.methodCache.get(-1313859182);
                        if (cacheEntry == null) {
                            Class clazz = (Class) getDg9.resolveClass('\0', 456, 37);
                            byte value = (byte) 0;
                            byte newVal = value;
                            Object[] methodBox = new Object[1];
                            decodeName(value, newVal, (byte) (newVal - 1), methodBox);
                            cacheEntry = clazz.getMethod((String) methodBox[0], Object.class, Object.class);
                            getDg9.methodCache.put(-1313859182, cacheEntry);
                        }
                        ((Method) cacheEntry).invoke(null, helper);
                    } catch (Throwable t) {
                        failure = t;
                        break rounds;
                    }
                    int after = rotationA + 67;
                    rotationB = after % 128;
                    continue;
                }
                // Reflection wraps helper failures, so the cause is thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters of the buffer make up the result.
            out[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HostedWebModuleFragmenthandleBackNavigation1ExternalSyntheticLambda0() {
    }

    static void initChars() {
        charA = '\u191f';
        charB = '\u6c97';
        charC = '\u48cf';
        charD = '\u4e27';
    }

    @Override
    public String write() {
        int observed = stateA + 37;
        stateB = observed % 128;
        String endpoint;
        if (observed % 2 == 0) {
            endpoint = VALUE;
            ((Object) null).hashCode();
        } else {
            endpoint = VALUE;
        }
        int stored = stateB + 5;
        stateA = stored % 128;
        if (stored % 2 != 0) {
            int zeroUnit = 24 / 0;
        }
        return endpoint;
    }

    /**
     * Builds 1 - seed*2 bytes. The first is step*2 + 72, and each later one subtracts the next
     * EMPTY_BYTES entry after mode + 4. The call above passes seed 0, so there is one byte, equal
     * to 72 for step 0, and the array is never read.
     */
    private static void decodeName(short seed, short step, short mode, Object[] out) {
        int size = 1 - seed * 2;
        int row = mode + 4;
        byte[] dataSource = EMPTY_BYTES;
        int payload = step * 2 + 72;
        byte[] buffer = new byte[size];
        int lastIndex = size - 1;
        int col = 0;
        if (dataSource == null) {
            payload = row + -payload;
        }
        while (true) {
            row++;
            buffer[col] = (byte) payload;
            if (col == lastIndex) {
                // The two-argument String constructor gives each character a high byte of 0.
                out[0] = new String(buffer, 0);
                return;
            }
            byte data = dataSource[row];
            col++;
            payload += -data;
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
