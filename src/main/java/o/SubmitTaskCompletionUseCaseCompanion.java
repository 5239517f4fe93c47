/*
 * Wraps a single int with value-based equality and hashing, and builds its text form from int
 * arrays run through a private block decoder. decode turns each pair of ints into four chars by
 * running sixteen rounds that mix two 32-bit halves with round keys derived from cipherKeys. It
 * finds the key-mapping and mixing methods reflectively and caches them in ReflectionCache.methods
 * under fixed int keys. decodeName rebuilds a reflective method name from NAME_TABLE when a cache
 * entry is missing. The static counters are shared by all instances and methods and are advanced
 * modulo 128 on most calls.
 */
package o;

import java.lang.reflect.Method;

/**
 * Value object wrapping a single int.
 */
public final class SubmitTaskCompletionUseCaseCompanion {
    // Byte table used to rebuild reflective method names.
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Opaque counters updated while decoding and by the accessors below.
    private static int cipherRoundA;
    private static int cipherRoundB;
    private static int callCounter;
    private static int callStep;
    /**
     * Source keys for decode. Each entry goes through the reflectively found int-to-int method
     * before use, and the rounds read indices 0 through 17, so at least 18 keys are needed after
     * mapping.
     */
    private static int[] cipherKeys;

    /**
     * The only per-instance state: set once by the constructor, compared by equals, hashed by
     * hashCode, and placed by toString between the decoded prefix and suffix.
     */
    private int value;

    static {
        NAME_SEED = 153;
        cipherRoundA = 0;
        cipherRoundB = 1;
        callCounter = 0;
        callStep = 1;
        cipherKeys = new int[]{};
    }

    public SubmitTaskCompletionUseCaseCompanion(int value) {
        this.value = value;
    }

    /**
     * Decodes an encoded string, two ints per four chars, and stores the first
     * {@code length} chars in {@code out[0]}.
     */
    private static void decode(int[] input, int length, Object[] out) {
        try {
            // Any throwable raised in the body reaches the outer catch and leaves through rethrow,
            // so checked exceptions from reflection propagate without being declared.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so a two-int input produces four chars, of
            // which only the first length are kept at the end.
            char[] chars = new char[input.length * 2];
            int[] keys = SubmitTaskCompletionUseCaseCompanion.cipherKeys;
            Throwable failure;
            decoding: {
                // The first pass maps every cipherKeys entry through the cached int-to-int method,
                // but its result is used only for its length, which sizes roundKeys.
                if (keys != null) {
                    int step = cipherRoundB + 23;
                    cipherRoundA = step % 128;
                    if (step % 2 != 0) {}
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int roundStep = cipherRoundB + 1;
                        cipherRoundA = roundStep % 128;
                        if (roundStep % 2 != 0) {}
                        int key = keys[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The lookup is cached under a fixed int key, so loading the class and
                            // rebuilding the name happen only on the first miss.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // With all three seeds zero, decodeName builds a one-char name
                                // whose only byte is 103 and returns before reading NAME_TABLE.
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failing call saves its throwable and leaves the whole labeled
                            // block, skipping the decode so that the failure is rethrown after it.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedKey;
                    }
                    keys = mapped;
                }
                int[] roundKeys = new int[keys.length];
                int[] sourceKeys = SubmitTaskCompletionUseCaseCompanion.cipherKeys;
                int[] converted;
                // The second pass repeats the same mapping on cipherKeys and this time keeps the
                // mapped values.
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    converted = new int[count];
                    int index = 0;
                    while (true) {
                        // The switch selects 9 while entries remain and 35 once index reaches
                        // count. Case 35 falls to default, which breaks the switch, and the
                        // following break then ends the loop.
                        switch (index < count ? 9 : 35) {
                            case 9:
                                {
                                    int step = cipherRoundA + 113;
                                    cipherRoundB = step % 128;
                                    if (step % 2 == 0) {}
                                    int key = sourceKeys[index];
                                    int mappedKey;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                            method = type.getMethod((String) nameOut[0], int.class);
                                            ReflectionCache.methods.put(-1907295932, method);
                                        }
                                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    converted[index] = mappedKey;
                                    index++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    converted = sourceKeys;
                }
                // roundKeys has the length found by the first pass, so exactly that many converted
                // entries are copied.
                System.arraycopy(converted, 0, roundKeys, 0, roundKeys.length);
                state.position = 0;
                blocks: while (true) {
                    // Decoding continues while position is inside input. Once position reaches
                    // input.length, the default branch builds the result.
                    switch (state.position < input.length ? 1 : 0) {
                        case 1:
                            {
                                int step = cipherRoundA + 89;
                                cipherRoundB = step % 128;
                                if (step % 2 == 0) {}
                                // Splits the two ints at position into four chars, the high and
                                // low 16 bits of each. The char cast keeps only the low 16 bits
                                // after the shift.
                                block[0] = (char) (input[state.position] >> 16);
                                block[1] = (char) input[state.position];
                                block[2] = (char) (input[state.position + 1] >> 16);
                                block[3] = (char) input[state.position + 1];
                                // Rebuilds the 32-bit halves from those chars. For example, the
                                // chars 1 and 2 give (1 << 16) + 2 = 65538, the original int,
                                // because chars are unsigned.
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                CipherState.write(roundKeys);
                                // In each of the sixteen rounds, left is XORed with that round's
                                // key and mixed, and the reflective call combines the result with
                                // the state into a new value. The halves then shift so the old
                                // right becomes left and the new value becomes right.
                                for (int round = 0; round < 16; round++) {
                                    state.left ^= roundKeys[round];
                                    int mixed = CipherState.write(state.left);
                                    int next;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionCache.methods.put(-1961624268, method);
                                        }
                                        next = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = next;
                                }
                                // After the rounds, swapping the halves undoes the last shift.
                                // Keys 16 and 17 are then applied, which is why roundKeys must
                                // hold at least 18 entries.
                                try {
                                    int swap = state.left;
                                    state.left = state.right;
                                    state.right = swap;
                                    state.right ^= roundKeys[16];
                                    state.left ^= roundKeys[17];
                                    int[] halves = {state.left, state.right};
                                    block[0] = (char) (state.left >>> 16);
                                    block[1] = (char) state.left;
                                    block[2] = (char) (state.right >>> 16);
                                    block[3] = (char) state.right;
                                    CipherState.write(roundKeys);
                                    // The reads at position and position+1 and these four writes
                                    // at position*2 line up with the next block only when position
                                    // advances by two per block.
                                    chars[state.position * 2] = block[0];
                                    chars[state.position * 2 + 1] = block[1];
                                    chars[state.position * 2 + 2] = block[2];
                                    chars[state.position * 2 + 3] = block[3];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // Nothing in this method changes position after it is set
                                        // to 0, so the loop moves forward only through this
                                        // reflective call on the state. If the call fails, its
                                        // cause is rethrown when present.
                                        Object method = ReflectionCache.methods.get(1839068945);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(1839068945, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                } catch (Exception error) {
                                    throw error;
                                }
                            }
                        default:
                            // Keeps only the first length chars. For example, a two-int input
                            // decodes to four chars, and a length of 1 keeps just the first.
                            out[0] = new String(chars, 0, length);
                            return;
                    }
                }
            }
            // Reflective failures usually wrap the real error, so the cause is rethrown when there
            // is one and the saved throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final int getValue() {
        // Advances the shared counters modulo 128. The parity of step picks the switch branch, and
        // odd steps take case 18, which returns value.
        int step = callCounter + 79;
        callStep = step % 128;
        int result;
        switch (step % 2 == 0 ? 90 : 18) {
            case 18:
                result = value;
                break;
            default:
                result = value;
                int unused = ((Object[]) null).length;
                break;
        }
        return result;
    }

    @Override
    public String toString() {
        int current = this.value;
        int[] prefixData = {};
        Object[] prefixOut = new Object[1];
        // The prefix comes from decoding prefixData with a requested length of 50. The suffix
        // comes from two ints, which give four chars of which one is kept. Both strings are
        // interned before use.
        decode(prefixData, 50, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(current);
        int[] suffixData = {1877824580, -1199518131};
        Object[] suffixOut = new Object[1];
        decode(suffixData, 1, suffixOut);
        String result = builder.append(((String) suffixOut[0]).intern()).toString();
        int step = callStep + 121;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        return result;
    }

    @Override
    public int hashCode() {
        int step = callCounter + 113;
        callStep = step % 128;
        if (step % 2 == 0) {}
        // Integer.hashCode returns the int itself, so equal values always hash equally, as equals
        // requires.
        int hash = (Integer.hashCode(value));
        int nextStep = callCounter + 111;
        callStep = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another instance of this class with
        // the same value is equal, and the counter updates on these paths do not change the
        // answer.
        if (this != obj) {
            if ((obj instanceof SubmitTaskCompletionUseCaseCompanion)) {
                if ((value == ((SubmitTaskCompletionUseCaseCompanion) obj).value)) {
                    return (true);
                } else {
                    return (false);
                }
            } else {
                int step = callCounter + 101;
                callStep = step % 128;
                if (step % 2 == 0) {}
                return (false);
            }
        } else {
            int step = callStep + 27;
            callCounter = step % 128;
            if (step % 2 != 0) {}
            return (true);
        }
    }

    /**
     * Rebuilds a reflective method name from {@link #NAME_TABLE} into {@code out[0]}.
     */
    private static void decodeName(int offsetSeed, int valueSeed, byte lengthSeed, Object[] out) {
        byte[] table = NAME_TABLE;
        // With the zero seeds passed from decode, current starts at 103, length is 1 and start is
        // 4, so the loop stores 103 and returns on its first pass without indexing NAME_TABLE.
        int current = valueSeed * 2 + 103;
        int length = lengthSeed * 2 + 1;
        int start = 4 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int written;
        int position;
        // A null table shifts both the position and the first value by start. With start 4 and
        // current 103, the first byte becomes 107.
        if (table == null) {
            written = 0;
            position = start;
            position++;
            current = start + current;
        } else {
            written = 0;
            position = start;
        }
        // Each pass stores the current byte and stops once length bytes are written. Otherwise it
        // adds the next table byte as a signed delta to get the following value.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == length) {
                // This String constructor puts the given high byte above each byte, so with 0 each
                // char equals the byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            written = next;
            position++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, while callers
        // can write throw rethrow(...) to end a path that has no return value.
        throw (T) thrown;
    }
}
