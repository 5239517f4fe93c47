/*
 * Supplies one fixed string through value(). The static initializer decodes a packed int array
 * once, interns the result into VALUE, and value() only returns it. Decoding runs in decrypt: each
 * key word is converted through a method found by reflection and cached in ReflectionCache, then
 * every pair of data ints goes through a sixteen-round cipher built on CipherState. Member names
 * for the reflective lookups come from decodeName over NAME_TABLE. The flow counters are rewritten
 * mod 128 around these steps, and outside the key loop their values do not reach the output.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class EncryptedStringProvider extends core.StringSource {
    /**
     * Key words set by initKey; decrypt reads this array twice, first for the converted copy and
     * then for the round keys.
     */
    private static int[] key;
    /**
     * Step table for decodeName: each byte read is added to the running value that forms the next
     * name byte.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int SEED;
    /**
     * These four counters are always stored as a non-negative sum mod 128, so they stay within
     * 0..127.
     */
    private static int decryptFlowState;
    private static int decryptFlowSeed;
    private static int accessFlowState;
    private static int accessFlowSeed;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final EncryptedStringProvider INSTANCE;
    /**
     * Decoded once in the static block and interned, so every value() call returns the same
     * canonical String.
     */
    private static final String VALUE;

    static {
        SEED = 189;
        decryptFlowState = 0;
        decryptFlowSeed = 1;
        accessFlowState = 0;
        accessFlowSeed = 1;
        // initKey has to run before decrypt, because decrypt reads key.
        initKey();
        INSTANCE = new EncryptedStringProvider();
        int[] encoded = {};
        // decrypt hands its result back through out[0] rather than as a return value.
        Object[] out = new Object[1];
        // 27 is how many decoded chars VALUE keeps.
        decrypt(encoded, 27, out);
        VALUE = ((String) out[0]).intern();
        int flow = accessFlowSeed + 19;
        accessFlowState = flow % 128;
    }

    // Decodes pairs of packed words with the key schedule and stores the first length chars in out[0].
    // Failures of the reflective steps are rethrown as their cause when one is present.
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] source = key;
            Throwable failure;
            // Any reflective failure leaves this block with failure set and drops to the unwrap
            // below; normal completion returns from inside it.
            decode:
            {
                int[] converted;
                if (source == null) {
                    converted = source;
                } else {
                    converted = new int[source.length];
                    for (int index = 0; index < source.length; index++) {
                        int word;
                        try {
                            // Checks ReflectionCache first; on a miss it resolves the class,
                            // builds the method name with decodeName and caches the Method, so the
                            // lookup is built once per id.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte shift = (byte) (NAME_TABLE[2] + 1);
                                Object[] name = new Object[1];
                                decodeName(shift, shift, shift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            // The null receiver means the target must be static; the int argument
                            // is boxed and the Integer result unboxed.
                            word = (Integer) ((Method) method).invoke(null, source[index]);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = word;
                    }
                    int flow = decryptFlowSeed + 61;
                    decryptFlowState = flow % 128;
                }
                int[] roundKeys = new int[converted.length];
                int[] keyWords = key;
                if (keyWords != null) {
                    int flow = decryptFlowSeed + 47;
                    decryptFlowState = flow % 128;
                    int[] reloaded = new int[keyWords.length];
                    flow = decryptFlowSeed + 105;
                    decryptFlowState = flow % 128;
                    int index = 0;
                    // The index moves by step parity: odd steps advance it, even steps halve it,
                    // so the number of passes depends on decryptFlowState.
                    while (index < keyWords.length) {
                        int step = decryptFlowState + 39;
                        decryptFlowSeed = step % 128;
                        int word;
                        try {
                            // Same cached reflective lookup as in the first key loop.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                                byte shift = (byte) (NAME_TABLE[2] + 1);
                                Object[] name = new Object[1];
                                decodeName(shift, shift, shift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            word = (Integer) ((Method) method).invoke(null, keyWords[index]);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        reloaded[index] = word;
                        if (step % 2 == 0) {
                            index >>= 1;
                        } else {
                            index++;
                        }
                    }
                    keyWords = reloaded;
                }
                // roundKeys takes its length from converted and its words from the reloaded key.
                System.arraycopy(keyWords, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                // Each pass reads data[index] and data[index + 1], so data must hold an even
                // number of ints; the loop body never assigns state.index itself.
                while (state.index < data.length) {
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // Rejoins the 16-bit chars into 32-bit halves, e.g. chars 0x0001 and 0x0002
                    // give 0x00010002.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reverseKey runs on roundKeys both before and after each block.
                    CipherState.reverseKey(roundKeys);
                    // Each round XORs left with its round key and mixes it; the reflective call
                    // yields the new right half while the old right becomes left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int next;
                        try {
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // Undoes the last round's swap, then XORs in the two key words after the
                    // sixteen round keys, so roundKeys needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.reverseKey(roundKeys);
                    // Four chars per pass go to slots index*2 to index*2+3, so chars holds twice
                    // as many entries as data has ints.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // Only the first length chars are kept, so length must not exceed twice
                // data.length.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Method.invoke wraps errors from the target in InvocationTargetException, whose cause
            // is the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(e);
        }
    }

    private EncryptedStringProvider() {
    }

    /**
     * Resets key to its fixed word list; the static block calls it once before any decrypt.
     */
    static void initKey() {
        key = new int[]{};
    }

    @Override
    public String value() {
        int flow = accessFlowSeed + 35;
        accessFlowState = flow % 128;
        // No decoding happens here; the cached VALUE is returned and the counter updates do not
        // change it.
        String result = VALUE;
        int next = accessFlowState + 103;
        accessFlowSeed = next % 128;
        return result;
    }

    // Rebuilds a member name from running sums over NAME_TABLE.
    private static void decodeName(byte offset, int base, int count, Object[] out) {
        // Start value, size and position are linear in the arguments: with all three equal to -1,
        // value starts at 107, size is 5 and position is 5.
        int value = 103 - base * 4;
        int size = 1 - count * 4;
        int position = 3 - offset * 2;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written = 0;
        if (table == null) {
            value = last + position;
        }
        // Writes the current value, then adds the next table byte, so the first byte is the start
        // value and each later one is a running sum, stopping after size bytes.
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor makes each byte a char whose high byte is
                // the given 0.
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value += table[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
