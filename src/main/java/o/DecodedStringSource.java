/*
 * Supplies one string that is decoded once, during class initialisation, by running a 16-round
 * Feistel loop over packed int data. The loop uses a key schedule, and value() returns the decoded
 * string after it is interned. The static block fills the key schedule before decoding, because
 * decodeString reads keySchedule directly instead of taking it as a parameter. Helper methods are
 * looked up by reflection and cached in ReflectionCache.methodCache under fixed int ids, so each
 * lookup runs once per id. fillBuffer builds the name used for one lookup, and sneakyThrow lets
 * reflection failures leave decodeString unchecked.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class DecodedStringSource extends StringSource {
    /**
     * Round keys in their stored form, set by initKeySchedule. decodeString reads them twice: once
     * to size roundKeys and once to fill them.
     */
    private static int[] keySchedule;
    private static final byte[] dataBytes = {};
    private static final int dataLength = 19;
    private static int mixState = 1;
    /**
     * Assigned once in the static block from decodeString's out-parameter, and value() returns
     * this same instance.
     */
    private static final String decodedValue;
    private static int mixCounter = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Created before the static block runs, but value() reads decodedValue at call time, and
     * outside callers wait for class initialisation to finish.
     */
    public static final DecodedStringSource INSTANCE = new DecodedStringSource();

    static {
        // The key schedule must exist before decodeString runs, since decodeString reads the
        // static field rather than an argument.
        initKeySchedule();
        // One-slot array used as an out-parameter for the decoded string.
        Object[] decoded = new Object[1];
        decodeString(new int[]{}, 21, decoded);
        // intern() makes the value share the JVM string pool entry, so an equal literal elsewhere
        // is the same object.
        decodedValue = ((String) decoded[0]).intern();
        int i = mixCounter + 53;
        mixState = i % 128;
        if ((i % 2 == 0 ? '`' : '!') != '!') {
            throw null;
        }
    }

    // Deciphers the packed blocks in encoded and stores the first length chars in result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            // CipherState carries index, left and right between the round loop and the reflected
            // helpers, which receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so 4 ints give 8 chars, and only the first length
            // of them are kept at the end.
            char[] output = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            decode: {
                // Each stored key is mapped through a reflected int-to-int method, and the mapped
                // array here is used only for its length when sizing roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] unpacked = new int[count];
                    counterA = (counterB + 119) % 128;
                    for (int k = 0; k < count; k++) {
                        int unpackedKey;
                        try {
                            Object[] args = {keys[k]};
                            // The Method is cached under a fixed id, so getMethod runs only for
                            // the first key and later keys reuse it.
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                fillBuffer(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            unpackedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any reflective failure, including an exception thrown by the target,
                            // jumps out of the decode block to the unwrapping code after it.
                            failure = t;
                            break decode;
                        }
                        unpacked[k] = unpackedKey;
                    }
                    keys = unpacked;
                }
                // The rounds read indices 0 to 15 and then 16 and 17, so the schedule needs at
                // least 18 entries.
                int[] roundKeys = new int[keys.length];
                int[] source = keySchedule;
                int[] copy;
                // The schedule is mapped a second time, and this copy supplies the actual
                // round-key values.
                if (source != null) {
                    int count = source.length;
                    copy = new int[count];
                    int k = 0;
                    while (k < count) {
                        int unpackedKey;
                        try {
                            Object[] args = {source[k]};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                fillBuffer(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            unpackedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        copy[k] = unpackedKey;
                        k++;
                    }
                } else {
                    copy = source;
                }
                System.arraycopy(copy, 0, roundKeys, 0, roundKeys.length);
                // index counts ints consumed from encoded, and the block loop ends once it reaches
                // encoded.length.
                state.index = 0;
                while (true) {
                    if (!(state.index < encoded.length)) {
                        // Chars past length are dropped, so output may be longer than the returned
                        // string.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    counterA = (counterB + 123) % 128;
                    // Two ints form one block: each int splits into high and low 16-bit chars,
                    // which are rejoined into the 32-bit halves left and right.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Called here before the rounds and again after each block is written, both
                    // times on the same roundKeys array carried across blocks.
                    CipherState.permuteKeys(roundKeys);
                    int round = 0;
                    // Each round XORs left with its round key, feeds the result through
                    // roundFunction and a reflected helper, and then swaps the halves.
                    while (round < 16) {
                        int left = state.left;
                        int roundKey = roundKeys[round];
                        try {
                            state.left = left ^ roundKey;
                            int mixed = CipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1961624268, method);
                                }
                                // The helper's int result becomes the new right half, while the
                                // old right becomes left.
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // The cause is rethrown so the helper's own exception surfaces
                                // instead of the reflection wrapper.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // Undoes the final round's swap, then XORs in keys 16 and 17.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] outputPair = {state.left, state.right};
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.permuteKeys(roundKeys);
                    // The four chars go to output[index*2] onward, so with index 2 they fill
                    // output[4] to output[7].
                    output[state.index * 2] = block[0];
                    output[(state.index * 2) + 1] = block[1];
                    output[(state.index * 2) + 2] = block[2];
                    output[(state.index * 2) + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // No line in this method advances state.index, so the block loop depends
                        // on this helper, which receives the state after each block, to move it
                        // forward.
                        Object method = ReflectionCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
            }
            // Reached only after a break out of the decode block, and the underlying cause is
            // preferred over the wrapping throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    private DecodedStringSource() {
    }

    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    @Override
    public final String value() {
        mixCounter = (mixState + 121) % 128;
        String str = decodedValue;
        int i = mixState + 125;
        mixCounter = i % 128;
        if (!(i % 2 != 0)) {
            return str;
        }
        int trap = 43 / 0;
        return str;
    }

    // Builds a string from dataBytes, each byte derived from the previous one.
    private static void fillBuffer(short s, byte b, int i, Object[] result) {
        int index = s + 4;
        int value = b * 2 + 103;
        // size is 2*i+1, so i=2 gives a 5-byte buffer, and the loop writes one byte per pass,
        // stopping after output[size-1].
        int size = i * 2 + 1;
        byte[] source = dataBytes;
        byte[] output = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            output[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor turns each byte into a char with high
                // byte 0.
                result[0] = new String(output, 0);
                return;
            }
            // Each following byte is the previous value minus the next source byte, read from
            // index onward.
            byte next = source[index];
            pos++;
            value += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
