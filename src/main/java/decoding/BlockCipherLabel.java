/*
 * Supplies a fixed label string that the static initializer builds once by running decryptChars
 * over a char array and then interns. decryptChars walks the input two chars at a time. Each pair
 * gets sixteen rounds, and in each round both halves are replaced by the result of a reflected
 * four-int helper. Reflected Method objects are looked up once and kept in MethodCache.cache under
 * integer keys. The static counters move modulo 128 as calls proceed, and initKeys must run before
 * decryptChars because the rounds read keyA to keyD.
 */
package decoding;

import java.lang.reflect.Method;
import o.MethodCache;
import shared.IndexCounter;

public final class BlockCipherLabel extends LabelProvider {
    /**
     * Assigned once in the static block from decryptChars output, then interned; getLabel returns
     * it unchanged.
     */
    private static final String label;
    /**
     * Round keys set in initKeys: keyC and keyB are XORed with a long constant and cut to 16 bits
     * before mixing, while keyD and keyA go to the helper as plain ints.
     */
    private static char keyC;
    private static char keyD;
    private static char keyB;
    /**
     * stateA and stateB are only ever written as some value % 128, so after the static block they
     * stay in 0..127.
     */
    private static int stateA;
    private static char keyA;
    public static final BlockCipherLabel INSTANCE;
    /**
     * buildString reads this only after writing its first byte, so a one-byte result never indexes
     * into it.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only the static block assigns stepCounter, so every step in decryptChars starts from 1.
     */
    private static int stepCounter;
    private static int stepIndex;
    private static int stateB;
    private static final int KEY_SEED;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private BlockCipherLabel() {}

    /**
     * Decodes input pairwise into decoded and stores a String of its first length chars in out[0],
     * which serves as a one-slot return holder; any throwable leaves unchecked through rethrow.
     */
    private static void decryptChars(char[] input, int length, Object[] out) {
        try {
            // The index lives in an IndexCounter so the reflected helper below can move it; the
            // loop body never changes state.index itself.
            IndexCounter state = new IndexCounter();
            char[] decoded = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                // With stepCounter fixed at 1, step is 114, which is even, so the else branch
                // reads the chars at index and index + 1.
                int step = stepCounter + 113;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    block[0] = input[state.index];
                    block[0] = input[state.index * 0];
                } else {
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                }
                // sum starts at 58224 and drops by 40503 per round, e.g. 58224, 17721, -22782, so
                // later rounds add a negative int.
                int sum = 58224;
                // Sixteen Feistel-style rounds over the character pair
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4) +
                    // key).
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    char roundKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looked up once and cached; the left-half step below reuses the same
                        // cache entry and signature.
                        Object method = MethodCache.cache.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.decodeClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left-half step, so mixedLeft is
                    // computed from the new block[1].
                    block[1] = newRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = block[1] >>> 5;
                    char leftKey = keyA;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = MethodCache.cache.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.decodeClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(1430812162, method);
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
                // The processed pair is written back at the same two positions it was read from.
                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                // Advances the state index through a reflected helper
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.cache.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) MethodCache.decodeClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // With arguments 0, -1 and 0, buildString gets length 1 and first value
                        // 72, so it returns a one-byte name without reading encodedBytes.
                        buildString(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.cache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = stepCounter + 33;
                stepIndex = next % 128;
            }
            // Only the first length chars of decoded become the result.
            String result = new String(decoded, 0, length);
            int step = stepCounter + 77;
            stepIndex = step % 128;
            out[0] = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getLabel() {
        // stateB takes stateA + 47 and stateA takes stateB + 107, both mod 128. Example: after the
        // static block stateA is 54, so stateB becomes 101 and next is 208, which is even.
        int step = stateA + 47;
        stateB = step % 128;
        String v0 = label;
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 != 0) {
            // Unreachable while the counters keep their even/odd pattern
            int unused = 54 / 0;
        }
        return v0;
    }

    /**
     * Must run before decryptChars, since every round reads these four chars.
     */
    static void initKeys() {
        BlockCipherLabel.keyB = 48216;
        BlockCipherLabel.keyA = 16496;
        BlockCipherLabel.keyC = 22708;
        BlockCipherLabel.keyD = 31532;
    }

    static {
        KEY_SEED = 111;
        BlockCipherLabel.stepIndex = 0;
        BlockCipherLabel.stepCounter = 1;
        BlockCipherLabel.stateA = 0;
        BlockCipherLabel.stateB = 1;
        BlockCipherLabel.initKeys();
        INSTANCE = new BlockCipherLabel();
        char[] v0 = new char[0];
        Object[] v1 = new Object[1];
        // v1 receives the decoded string, and 17 caps how many decoded chars it keeps.
        BlockCipherLabel.decryptChars(v0, 17, v1);
        label = ((String) v1[0]).intern();
        // With stateB still 1, stateA becomes (1 + 53) % 128 = 54.
        stateA = (stateB + 53) % 128;
    }

    /**
     * Result length is 1 - lengthKey * 3, and the first byte is valueKey * 2 + 72. Each later byte
     * adds the next encodedBytes entry, starting at indexKey + 5.
     */
    private static void buildString(int lengthKey, int indexKey, int valueKey, Object[] out) {
        int index = indexKey + 4;
        int value = valueKey * 2 + 72;
        byte[] source = encodedBytes;
        int length = 1 - lengthKey * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte-0 String constructor turns each byte into a char whose high 8 bits
                // are zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            pos = next;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
