/*
 * Supplies one constant string that is computed once, during class initialization, by running an
 * int array through a 16-round Feistel-style block routine keyed by a static table. The static
 * block fills the key table, creates the singleton, decodes, and interns the result, so value()
 * only hands back the cached string. Keys are mapped through an int-to-int method found by
 * reflection and cached in ReflectionCache; each round's combining step and the block advance are
 * also reflective calls. Any throwable from these steps leaves unchecked through sneakyThrow.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class StringDecoder3 extends StringConstant {
    /**
     * Filled by initTable; decode reads it both for the first key mapping and as the source of
     * round keys, so initTable must run before decode.
     */
    private static int[] table;
    /**
     * Byte deltas that decodeName adds up one after another to build a method name.
     */
    private static final byte[] encoded = {};
    private static final int blockSize;
    /**
     * counterA, counterB, index and offset are rewritten modulo 128 as side steps; in decode the
     * parity of these sums picks between branches, but no decoded data is stored in them.
     */
    private static int counterA;
    private static int counterB;
    private static int index;
    private static int offset;
    public static final StringDecoder3 INSTANCE;
    private static final String decoded;

    static {
        blockSize = 8;
        counterA = 0;
        counterB = 1;
        index = 0;
        offset = 1;
        // Order matters here: table must be set before decode reads it, and decode writes its
        // result into out[0], which is interned so equal strings share one instance.
        initTable();
        INSTANCE = new StringDecoder3();
        int[] data = {};
        Object[] out = new Object[1];
        decode(data, 15, out);
        decoded = ((String) out[0]).intern();
        int step = index + 51;
        offset = step % 128;
        if (step % 2 == 0) {}
    }

    private StringDecoder3() {
    }

    /**
     * decode only copies and maps these values into local arrays, so the table itself keeps what
     * is set here.
     */
    static void initTable() {
        table = new int[]{};
    }

    // Decrypts the packed blocks of data with the round keys and stores a string of the given length in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        try {
            // Holds the left and right 32-bit halves and the block position, shared with the
            // reflective helpers that receive state as arguments.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int: each block of two ints yields four chars, so 8 ints give 16
            // chars, and the final string keeps only the first length of them, 15 in the static
            // block.
            char[] chars = new char[data.length * 2];
            int[] keys = table;
            // The 79 branch runs only when a table exists; it maps every key through the cached
            // reflective method and then points keys at the mapped copy.
            prepare: switch (keys != null ? 79 : 78) {
                case 79:
                    {
                        int step = counterA + 33;
                        counterB = step % 128;
                        int[] mapped;
                        int pos;
                        int count;
                        // The parity of counterA + 33 picks a start index of 0 or 1; starting at 1
                        // leaves mapped[0] at its default of zero.
                        switch (step % 2 == 0 ? 0 : 1) {
                            case 0:
                                count = keys.length;
                                mapped = new int[count];
                                pos = 1;
                                break;
                            default:
                                count = keys.length;
                                mapped = new int[count];
                                pos = 0;
                                break;
                        }
                        while (true) {
                            switch (pos < count ? 24 : 8) {
                                case 24:
                                    {
                                        int key = keys[pos];
                                        int value;
                                        Exception rethrown;
                                        try {
                                            Object[] args = {key};
                                            // The Method is looked up under a fixed cache key; on
                                            // a miss the class is loaded, the name is built by
                                            // decodeName and the result is stored, so later keys
                                            // skip the reflective lookup.
                                            Object method = ReflectionCache.cache.get(-1907295932);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] nameOut = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.cache.put(-1907295932, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Exception inner) {
                                                rethrown = inner;
                                                throw rethrown;
                                            }
                                        }
                                        mapped[pos] = value;
                                        pos++;
                                        try {
                                            int next = counterB + 115;
                                            counterA = next % 128;
                                            if (next % 2 != 0) {}
                                            continue;
                                        } catch (Exception inner) {
                                            rethrown = inner;
                                        }
                                        throw rethrown;
                                    }
                                default:
                                    keys = mapped;
                                    break prepare;
                            }
                        }
                    }
                default:
                    break;
            }
            // The round-key array is sized from the mapped keys but is filled from a second
            // mapping of table done below.
            int[] roundKeys = new int[keys.length];
            int[] source = table;
            Throwable failure;
            fail: {
                int[] converted;
                Exception error;
                // Second pass: table is mapped again into converted; with no table, converted
                // simply aliases it.
                if (source != null) {
                    int count = source.length;
                    converted = new int[count];
                    int pos = 0;
                    while (true) {
                        switch (pos < count ? 1 : 0) {
                            case 1:
                                {
                                    int step = counterA + 53;
                                    counterB = step % 128;
                                    if (step % 2 == 0) {
                                        int key = source[pos];
                                        int value;
                                        try {
                                            Object[] args = {key};
                                            Object method = ReflectionCache.cache.get(-1907295932);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] nameOut = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.cache.put(-1907295932, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break fail;
                                        }
                                        converted[pos] = value;
                                        pos--;
                                        continue;
                                    }
                                    // The odd-parity path maps the key through the same cached
                                    // method, stores it and moves pos forward.
                                    int key = source[pos];
                                    int value;
                                    try {
                                        Object[] args = {key};
                                        Object method = ReflectionCache.cache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                                            method = type.getMethod((String) nameOut[0], int.class);
                                            ReflectionCache.cache.put(-1907295932, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception inner) {
                                            error = inner;
                                            throw error;
                                        }
                                    }
                                    try {
                                        converted[pos] = value;
                                        pos++;
                                        continue;
                                    } catch (Exception inner) {
                                        error = inner;
                                        throw error;
                                    }
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    converted = source;
                }
                // Only roundKeys.length entries are copied, so converted must be at least as long
                // as the mapped keys.
                System.arraycopy(converted, 0, roundKeys, 0, roundKeys.length);
                // position counts ints in data, and each block consumes two of them.
                state.position = 0;
                while (true) {
                    int current;
                    int total;
                    try {
                        current = state.position;
                        total = data.length;
                    } catch (Exception inner) {
                        error = inner;
                        break;
                    }
                    // When every block has been processed, the result is the first length chars;
                    // length must not exceed 2 * data.length, or the String constructor throws.
                    if (current >= total) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Each int is split into its high and low 16-bit chars, which are then
                    // rejoined into the two halves; for example 0x00410042 gives chars 0x0041 and
                    // 0x0042, and left becomes 0x00410042 again.
                    block[0] = (char) (data[state.position] >> 16);
                    block[1] = (char) data[state.position];
                    block[2] = (char) (data[state.position + 1] >> 16);
                    block[3] = (char) data[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.prepareKeys(roundKeys);
                    // Each round XORs left with roundKeys[round], passes it through feistel and
                    // the reflective combiner, then rotates the halves so left takes the old right
                    // and right takes the combined value; the 16 rounds plus entries 16 and 17
                    // below need at least 18 round keys.
                    for (int round = 0; round < 16; round++) {
                        int step = counterA + 73;
                        counterB = step % 128;
                        if (step % 2 == 0) {}
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.feistel(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            // The combiner Method is cached under its own fixed key and receives
                            // state three times along with the feistel output.
                            Object method = ReflectionCache.cache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // Swapping once more undoes the rotation from the last round, and the final
                    // XORs use round keys 16 and 17.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] halves = {state.left, state.right};
                    // The unsigned shift splits each half back into two chars; the block at
                    // position p fills chars 2p through 2p + 3, which keeps consecutive two-int
                    // blocks contiguous in the output.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.prepareKeys(roundKeys);
                    chars[state.position * 2] = block[0];
                    chars[(state.position * 2) + 1] = block[1];
                    chars[(state.position * 2) + 2] = block[2];
                    chars[(state.position * 2) + 3] = block[3];
                    // advances state.position to the next block
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                }
                throw error;
            }
            // Failures that left through break fail are unwrapped the same way: the cause is
            // thrown if present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave decode without a throws clause; its
            // RuntimeException return type only lets the throw statement compile, since it never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.StringConstant
    public String value() {
        try {
            int step = offset + 55;
            index = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        String result = StringDecoder3.decoded;
        int step = offset + 49;
        index = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a method name from the encoded byte deltas and stores it in out[0].
    private static void decodeName(short base, byte lengthKey, byte offsetKey, Object[] out) {
        // size is 1 - 4 * lengthKey, so a lengthKey of -1 gives 5 bytes; pos starts at offsetKey +
        // 4 and rises before each byte, so the first delta read is encoded[offsetKey + 5].
        int size = 1 - lengthKey * 4;
        int pos = offsetKey + 4;
        byte[] source = encoded;
        // The first byte is 103 - 3 * base, and each later byte adds the next delta to the one
        // before it.
        int value = 103 - base * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int at;
        if (source == null) {
            at = 0;
            value = last + value;
        } else {
            at = 0;
        }
        while (true) {
            pos++;
            bytes[at] = (byte) value;
            if (at == last) {
                // This String constructor uses 0 as the high byte, so each char is the byte value
                // zero-extended into 16 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            at++;
            value += source[pos];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
