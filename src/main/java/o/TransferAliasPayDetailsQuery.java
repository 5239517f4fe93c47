/*
 * Supplies the query text for QueryBase by rebuilding it at runtime from character data instead of
 * a literal. createQuery picks one of two decode parameter sets by the parity of a static counter
 * and interns the result. decode shifts each char by an offset, maps it through a reflectively
 * resolved method given the static seed, then rotates and optionally reverses the buffer. The
 * counters are static, so they are shared by all instances and calls.
 */
package o;

import java.lang.reflect.Method;

final class TransferAliasPayDetailsQuery extends QueryBase {
    /**
     * Delta bytes read by decodeBytes, starting at index startSeed*2+4.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int MASK;
    /**
     * readIndex, writeIndex, sequenceA and sequenceB are step counters kept below 128; their
     * parity picks branches.
     */
    private static int readIndex;
    /**
     * Second argument to the reflective char-mapping method in decode.
     */
    private static int seed;
    private static int sequenceA;
    private static int sequenceB;
    private static int writeIndex;
    private final TransferAliasPayDetailsDao owner;

    static {
        MASK = 166;
        sequenceA = 0;
        sequenceB = 1;
        readIndex = 0;
        writeIndex = 1;
        seed = 661538666;
    }

    TransferAliasPayDetailsQuery(TransferAliasPayDetailsDao dao, QueryCallback queryCallback) {
        super(queryCallback);
        this.owner = dao;
    }

    @Override
    public String createQuery() {
        // Traced from readIndex 0: next is 77, which is odd, so the second parameter set (length
        // 43, offset 178) is used; writeIndex becomes 77, after becomes 100 and readIndex becomes
        // 100.
        int next = readIndex + 77;
        writeIndex = next % 128;
        String query;
        if (next % 2 == 0) {
            Object[] result = new Object[1];
            decode(false, 2, new char[]{}, 81, 19805, result);
            // intern returns the pooled instance, so repeated calls give the same String object.
            query = ((String) result[0]).intern();
        } else {
            Object[] result = new Object[1];
            decode(false, 2, new char[]{}, 43, 178, result);
            query = ((String) result[0]).intern();
        }
        int after = writeIndex + 23;
        readIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
        return query;
    }

    // Restores an obfuscated string and stores it in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            // The loop exits only when state.index reaches length, and only advance changes the
            // index inside the loop.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                if (state.index >= length) {
                    // Left rotation by rotation places: with shift 2, "abcde" becomes "cdeab".
                    // rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        int counter = sequenceB + 39;
                        sequenceA = counter % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        int counter = sequenceB + 17;
                        sequenceA = counter % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                chars = reversed;
                                break;
                            }
                            int step = sequenceB + 79;
                            sequenceA = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = chars[length >> state.index >> 1];
                            } else {
                                // Mirrors index i to length-1-i; for length 5, index 0 reads
                                // position 4.
                                reversed[state.index] = chars[length - state.index - 1];
                            }
                            try {
                                advance(state);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            int following = sequenceA + 41;
                            sequenceB = following % 128;
                        }
                    }
                    // The method returns void, so the result is passed back through out[0].
                    out[0] = new String(chars);
                    return;
                }
                state.charCode = input[state.index];
                // The char cast wraps at 16 bits; with offset 178, a code of 10 becomes 188.
                chars[state.index] = (char) (state.charCode + offset);
                int position = state.index;
                char current = chars[position];
                int key = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The resolved Method is cached under a fixed key so later calls can skip
                    // loading the class and building its name.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // A null receiver means a static call; the boxed Character result is unboxed.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Any failure breaks the loop and is rethrown below.
                    failure = t;
                    break;
                }
                chars[position] = decoded;
                try {
                    advance(state);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
            }
            // Method.invoke wraps callee exceptions in InvocationTargetException, so the cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Updates the decoding state through a reflectively resolved method, cached by key.
    private static void advance(DecodeState state) throws Throwable {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        Object method = ReflectionCache.methods.get(-508744446);
        if (method == null) {
            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-508744446, method);
        }
        ((Method) method).invoke(null, args);
    }

    /**
     * Builds a string of lengthSeed*3+1 bytes: the first is 122-valueSeed*2, and each next
     * subtracts the next source delta. For lengthSeed 1 and startSeed 0 it writes 4 bytes, reading
     * source[4], [5] and [6].
     */
    private static void decodeBytes(byte valueSeed, short lengthSeed, byte startSeed, Object[] out) {
        int start = startSeed * 2 + 4;
        byte[] source = ENCODED_BYTES;
        int length = lengthSeed * 3 + 1;
        int value = 122 - valueSeed * 2;
        byte[] bytes = new byte[length];
        int written;
        int position;
        if (source == null) {
            written = 0;
            position = start;
            position++;
            value = length + -start;
        } else {
            written = 0;
            position = start;
        }
        while (true) {
            int count = written + 1;
            bytes[written] = (byte) value;
            if (count == length) {
                // The hibyte constructor maps each byte to a char from 0 to 255 without a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = count;
            position++;
            value += -delta;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked throwable passes through; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
