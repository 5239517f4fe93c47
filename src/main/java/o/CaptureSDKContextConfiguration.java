/*
 * Builds one string at class initialization by decrypting an int array with a 16-round Feistel
 * structure keyed by cipherKey, and returns it from getValue() on a single shared instance. The
 * static initializer calls initKey() to set cipherKey, creates INSTANCE, then runs decode() and
 * interns the result into VALUE. decode() first passes every key word through an int-to-int method
 * found by reflection, whose name buildName() builds from NAME_DATA, and copies the transformed
 * words into a working subkey array. It then handles the input two ints at a time: it splits them
 * into left and right halves, runs the rounds with a reflective helper that shares a
 * BlockCipherState, writes four chars per block, and calls another helper to advance the index.
 * Method objects are cached in ReflectionCache.methods by integer id, and the output is cut to the
 * requested length.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKContextConfiguration extends BaseWebConfig {
    /**
     * Subkey words set by initKey(). decode() reads entries 0 to 17 of the transformed copy, so
     * after transformation this must hold at least 18 words.
     */
    private static int[] cipherKey;
    /**
     * Byte deltas that buildName() subtracts one by one to produce a method name.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_OFFSET;
    private static int decodeFlowState;
    private static int decodeFlowNext;
    private static int flowNext;
    private static int flowState;
    /**
     * The only instance, because the constructor is private.
     */
    public static final CaptureSDKContextConfiguration INSTANCE;
    /**
     * Decoded once during class initialization and returned by every getValue() call.
     */
    private static final String VALUE;

    static {
        NAME_OFFSET = 235;
        decodeFlowState = 0;
        decodeFlowNext = 1;
        flowNext = 0;
        flowState = 1;
        // Must run before decode(), which reads cipherKey.
        initKey();
        INSTANCE = new CaptureSDKContextConfiguration();
        int[] is = {};
        Object[] os = new Object[1];
        // The middle argument is the number of decrypted chars kept in the result, and the rest
        // are dropped.
        decode(is, 18, os);
        // Interning makes VALUE the canonical pooled instance for its contents.
        VALUE = ((String) os[0]).intern();
        int i = flowState + 113;
        flowNext = i % 128;
        switch (i % 2 != 0 ? 20 : 22) {
            case 22:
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

    /**
     * Decrypts the encoded blocks with the cipher key and stores the first
     * {@code length} characters of the result in {@code os[0]}.
     */
    private static void decode(int[] is, int length, Object[] os) {
        try {
            // Carries index, left and right, which are shared with the reflective round and
            // advance helpers.
            BlockCipherState state = new BlockCipherState();
            // Scratch space for the four 16-bit halves of the current block.
            char[] cs = new char[4];
            // Two output chars per input int, because each 32-bit int yields a high and a low
            // char.
            char[] cs1 = new char[is.length * 2];
            int[] is1 = cipherKey;
            Throwable e;
            // Case 0 has no break, so the default block always runs after it.
            l1: switch (is1 != null ? 0 : 1) {
                case 0:
                    {
                        int i1 = decodeFlowNext + 29;
                        decodeFlowState = i1 % 128;
                        int[] is2;
                        int i2;
                        int keyLength;
                        switch (i1 % 2 != 0 ? 80 : 5) {
                            case 80:
                                keyLength = is1.length;
                                is2 = new int[keyLength];
                                i2 = 0;
                                break;
                            default:
                                keyLength = is1.length;
                                is2 = new int[keyLength];
                                i2 = 0;
                                break;
                        }
                        for (; i2 < keyLength; i2++) {
                            int i3 = is1[i2];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                // This is a cache lookup by a fixed id. On a miss it resolves the
                                // class, builds the method name with buildName(), and looks up a
                                // method taking one int.
                                Object o1 = ReflectionCache.methods.get(-1907295932);
                                if (o1 == null) {
                                    Class c = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    buildName(b, b1, (byte) b1, os2);
                                    o1 = c.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, o1);
                                }
                                // A static call that maps one key word to its transformed value.
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                // Leaves the outer switch on failure and goes to the
                                // unwrap-and-rethrow code at the end.
                                break l1;
                            }
                            is2[i2] = intValue;
                        }
                        is1 = is2;
                    }
                default:
                    {
                        // A fresh working array, so anything reverseSubkeys() does to it never
                        // touches the cipherKey array.
                        int[] is2 = new int[is1.length];
                        int[] is3 = cipherKey;
                        // Transforms every cipherKey word through the same reflective method into
                        // is4, and is3 then points at the transformed words.
                        if (is3 != null) {
                            int keyLength = is3.length;
                            int[] is4 = new int[keyLength];
                            int i1 = 0;
                            l3: while (true) {
                                switch (i1 < keyLength ? 1 : 0) {
                                    case 0:
                                        is3 = is4;
                                        break l3;
                                    default:
                                        {
                                            int i2 = decodeFlowState + 123;
                                            decodeFlowNext = i2 % 128;
                                            if (i2 % 2 == 0) {
                                                int i3 = is3[i1];
                                                int intValue;
                                                try {
                                                    Object[] os1 = {i3};
                                                    Object o1 = ReflectionCache.methods.get(-1907295932);
                                                    if (o1 == null) {
                                                        Class c = (Class) ReflectionCache.resolveClass('\u7705', 867,
                                                                40);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        Object[] os2 = new Object[1];
                                                        buildName(b, b1, (byte) b1, os2);
                                                        o1 = c.getMethod((String) os2[0], int.class);
                                                        ReflectionCache.methods.put(-1907295932, o1);
                                                    }
                                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                is4[i1] = intValue;
                                                i1 /= 1;
                                                continue;
                                            }
                                            int i3 = is3[i1];
                                            int intValue;
                                            try {
                                                Object[] os1 = {i3};
                                                Object o1 = ReflectionCache.methods.get(-1907295932);
                                                if (o1 == null) {
                                                    Class c = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] os2 = new Object[1];
                                                    buildName(b, b1, (byte) b1, os2);
                                                    o1 = c.getMethod((String) os2[0], int.class);
                                                    ReflectionCache.methods.put(-1907295932, o1);
                                                }
                                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break;
                                            }
                                            is4[i1] = intValue;
                                            i1++;
                                            continue;
                                        }
                                }
                                // Reached only after a helper call failed inside the loop, and it
                                // sends control to the rethrow at the end.
                                break l1;
                            }
                        }
                        // Copies the transformed key words into the working subkeys.
                        System.arraycopy(is3, 0, is2, 0, is2.length);
                        state.index = 0;
                        l5: while (true) {
                            // Each block reads is[index] and is[index + 1], so the input length
                            // must be even or the last block reads past the end.
                            if (state.index < is.length) {
                                // Splits the two ints into high and low 16-bit chars, which are
                                // joined back just below. For example, 0x12345678 becomes 0x1234
                                // and 0x5678.
                                cs[0] = (char) (is[state.index] >> 16);
                                cs[1] = (char) is[state.index];
                                cs[2] = (char) (is[state.index + 1] >> 16);
                                cs[3] = (char) is[state.index + 1];
                                // Chars are unsigned and the two halves do not overlap, so this
                                // rebuilds the original int: (0x1234 << 16) + 0x5678 = 0x12345678.
                                state.left = (cs[0] << 16) + cs[1];
                                state.right = (cs[2] << 16) + cs[3];
                                // Paired with the call after the rounds, so is2 gets exactly two
                                // calls per block.
                                BlockCipherState.reverseSubkeys(is2);
                                int i1 = 0;
                                // Sixteen Feistel rounds per block.
                                while (true) {
                                    switch (i1 < 16 ? 60 : 45) {
                                        case 60:
                                            {
                                                // In each round, left is XORed with subkey i and
                                                // passed through feistel(). The helper's int result
                                                // becomes the new right, and the old right becomes
                                                // the new left.
                                                state.left ^= is2[i1];
                                                int mixed = BlockCipherState.feistel(state.left);
                                                int intValue;
                                                try {
                                                    Object[] os1 = new Object[4];
                                                    os1[3] = state;
                                                    os1[2] = state;
                                                    os1[1] = mixed;
                                                    os1[0] = state;
                                                    Object o1 = ReflectionCache.methods.get(-1961624268);
                                                    if (o1 == null) {
                                                        o1 = ((Class) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        ReflectionCache.methods.put(-1961624268, o1);
                                                    }
                                                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                state.left = state.right;
                                                state.right = intValue;
                                                i1++;
                                                continue;
                                            }
                                        default:
                                            {
                                                // After the 16th round the last swap is undone, then
                                                // right and left are XORed with subkeys 16 and 17.
                                                int i2 = state.left;
                                                state.left = state.right;
                                                state.right = i2;
                                                state.right ^= is2[16];
                                                state.left ^= is2[17];
                                                int[] is4 = {state.left, state.right};
                                                // The unsigned shift and the char casts split each
                                                // half back into its high and low 16 bits.
                                                cs[0] = (char) (state.left >>> 16);
                                                cs[1] = (char) state.left;
                                                cs[2] = (char) (state.right >>> 16);
                                                cs[3] = (char) state.right;
                                                BlockCipherState.reverseSubkeys(is2);
                                                // A block that starts at int index k writes chars 2k
                                                // to 2k+3, matching the two-chars-per-int layout of
                                                // cs1.
                                                cs1[state.index * 2] = cs[0];
                                                cs1[state.index * 2 + 1] = cs[1];
                                                cs1[state.index * 2 + 2] = cs[2];
                                                cs1[state.index * 2 + 3] = cs[3];
                                                try {
                                                    Object[] os1 = new Object[2];
                                                    os1[1] = state;
                                                    os1[0] = state;
                                                    // This helper advances state.index, and the continue
                                                    // then starts the next block. The loop ends once the
                                                    // index reaches is.length.
                                                    Object o1 = ReflectionCache.methods.get(1839068945);
                                                    if (o1 == null) {
                                                        o1 = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(1839068945, o1);
                                                    }
                                                    ((Method) o1).invoke(null, os1);
                                                    continue l5;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                            }
                                    }
                                    break;
                                }
                                // Reached only when a round or advance helper fails, and it leaves
                                // the block loop for the rethrow.
                                break;
                            }
                            // Throws IndexOutOfBoundsException if length exceeds cs1.length.
                            os[0] = new String(cs1, 0, length);
                            return;
                        }
                        break;
                    }
            }
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow() lets decode() throw checked exceptions without declaring them.
            throw rethrow(undeclared);
        }
    }

    private CaptureSDKContextConfiguration() {
    }

    /**
     * Called from the static initializer before decode() runs.
     */
    static void initKey() {
        cipherKey = new int[]{};
    }

    /**
     * Returns the string decrypted at class load. Every call returns the same VALUE.
     */
    @Override
    public String getValue() {
        int i = flowState + 75;
        flowNext = i % 128;
        if (i % 2 != 0) {}
        String s = VALUE;
        int i1 = flowNext + 71;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {}
        return s;
    }

    /** Builds a reflective method name from the name data and stores it in {@code os[0]}. */
    private static void buildName(int i, int i1, short s, Object[] os) {
        byte[] bs = NAME_DATA;
        // Start position in NAME_DATA, 4 - 4s. The loop reads one data byte per output byte after
        // the first.
        int i2 = 4 - s * 4;
        // Output byte count, 1 - 3i. It must be at least 1, because the loop writes the first byte
        // before it checks the count.
        int i3 = 1 - i * 3;
        // Start value. Each later byte is the previous one minus the next NAME_DATA byte, so a
        // start of 10 with data 2 then 3 gives bytes 10, 8, 5.
        int i4 = 103 - i1 * 2;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
            i5 = 0;
            i4 += -i2;
            i2++;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            // The byte is written before the count check, so even a one-byte name reads no data
            // byte.
            bs1[i5] = (byte) i4;
            if (i6 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i2];
            i5 = i6;
            // Bytes wrap modulo 256 when narrowed, so a negative data byte raises the next value.
            i4 += -b;
            i2++;
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
