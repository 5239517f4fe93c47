/*
 * Subclass of LegacyConfigAnnotations whose getValue returns one string that the static
 * initializer decodes once and interns. Setup order matters: the counters are set, initKeyTable
 * fills keyTable, and only then does decode run, since decode reads keyTable for its round keys.
 * decode turns packed ints into characters with a 16-round cipher. Its helper methods are found by
 * reflection and kept in MethodCache.methods, and decodeName builds one of those method names from
 * nameDeltas. A failure anywhere in decode reaches the caller unwrapped through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class ChromeClient extends LegacyConfigAnnotations {
    /**
     * Key material read by decode; initKeyTable must fill it before decode runs.
     */
    private static int[] keyTable;
    /**
     * Byte deltas that decodeName adds one at a time while building a name.
     */
    private static final byte[] nameDeltas = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowStep;
    /**
     * The only instance, since the constructor is private.
     */
    public static final ChromeClient INSTANCE;
    /**
     * Decoded once in the static initializer and interned, so getValue returns the same String
     * object every time.
     */
    private static final String configValue;

    static {
        nameSeed = 41;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        // Must come before decode, which reads keyTable.
        initKeyTable();
        INSTANCE = new ChromeClient();
        int[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 30, result);
        configValue = ((String) result[0]).intern();
        int i = flowCounter + 47;
        // The % 128 keeps these counters in the range 0 to 127.
        flowStep = i % 128;
        if (i % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    // Decodes a string from packed int pairs with a 16-round block cipher whose helpers are resolved reflectively.
    private static void decode(int[] iArr, int count, Object[] result) {
        // Any throwable, including the causes unwrapped below, leaves through the outer catch and
        // sneakyThrow without being wrapped again.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[iArr.length * 2];
            int[] keyData = keyTable;
            if (keyData != null) {
                int length = keyData.length;
                int[] transformed = new int[length];
                // Each key entry passes through a static int-to-int method found by reflection.
                // The lookup is cached under a fixed key in MethodCache.methods, so reflection
                // runs only on the first miss.
                for (int i = 0; i < length; i++) {
                    decodeCounter = (decodeStep + 43) % 128;
                    int value;
                    try {
                        Object[] args = {keyData[i]};
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass('\u7705', 867, 40);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                keyData = transformed;
            }
            // The working key array takes its length from the first transformed copy. Its contents
            // come from a second transformation of keyTable, copied in below.
            int[] intArray = new int[keyData.length];
            int[] source = keyTable;
            if (source != null) {
                decodeStep = (decodeCounter + 99) % 128;
                int length = source.length;
                int[] transformed = new int[length];
                decodeStep = (decodeCounter + 9) % 128;
                for (int i = 0; i < length; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass('\u7705', 867, 40);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                source = transformed;
            }
            System.arraycopy(source, 0, intArray, 0, intArray.length);
            state.index = 0;
            // Each pass reads iArr[index] and iArr[index + 1], so iArr needs an even length for
            // the last block to be complete.
            while (state.index < iArr.length) {
                block[0] = (char) (iArr[state.index] >> 16);
                block[1] = (char) iArr[state.index];
                block[2] = (char) (iArr[state.index + 1] >> 16);
                block[3] = (char) iArr[state.index + 1];
                // The four 16-bit halves are rejoined into two 32-bit words, v0 and v1, which the
                // rounds work on.
                state.v0 = (block[0] << 16) + block[1];
                state.v1 = (block[2] << 16) + block[3];
                CipherState.expandKeys(intArray);
                // Feistel-style rounds: v0 is mixed with round key i6 and passed through
                // substitute and the reflected round function, then the two words swap places.
                for (int i6 = 0; i6 < 16; i6++) {
                    state.v0 ^= intArray[i6];
                    int substituted = CipherState.substitute(state.v0);
                    int roundResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = substituted;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1961624268, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.v0 = state.v1;
                    state.v1 = roundResult;
                }
                // Undoing the last round's swap and then mixing in entries 16 and 17 means
                // intArray must hold at least 18 keys.
                int swap = state.v0;
                state.v0 = state.v1;
                state.v1 = swap;
                state.v1 ^= intArray[16];
                state.v0 ^= intArray[17];
                int[] pair = {state.v0, state.v1};
                block[0] = (char) (state.v0 >>> 16);
                block[1] = (char) state.v0;
                block[2] = (char) (state.v1 >>> 16);
                block[3] = (char) state.v1;
                CipherState.expandKeys(intArray);
                // The block index counts ints and each int yields two chars, so the output
                // position is index * 2.
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                // Advances the block index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(1839068945, method);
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
            // Only the first count chars are kept, which drops the tail of the last block; for
            // example, 16 ints give 32 chars and a count of 30 keeps 30.
            result[0] = new String(chars, 0, count);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ChromeClient() {
    }

    /**
     * Fills keyTable; the static initializer calls it before decode.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Returns the string decoded at class setup; the counter update does not change the returned
     * value.
     */
    @Override // o.LegacyConfigAnnotations
    public String getValue() {
        int i = flowStep + 27;
        flowCounter = i % 128;
        String s = configValue;
        if (i % 2 != 0) {
            int unused = 11 / 0;
        }
        return s;
    }

    /**
     * Builds a string of b2 * 3 + 1 bytes. The first byte comes from b3, and each later byte adds
     * the next entry of nameDeltas, read from index min + 5 onward; for example, b2 = 2 gives
     * seven bytes.
     */
    private static void decodeName(byte b2, int min, byte b3, Object[] objArr) {
        int length = (b2 * 3) + 1;
        int index = min + 4;
        byte[] deltas = nameDeltas;
        int pos = -1;
        int value = (b3 * 4) + 103;
        byte[] bArr = new byte[length];
        int last = length - 1;
        if (deltas == null) {
            value += last;
        }
        while (true) {
            pos++;
            index++;
            bArr[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same unsigned value, 0 to 255.
                objArr[0] = new String(bArr, 0);
                return;
            }
            value += deltas[index];
        }
    }

    /**
     * The generic cast is erased at run time, so a checked throwable is rethrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
     * compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
