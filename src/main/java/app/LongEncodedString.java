/*
 * Decodes two fixed strings at class initialization and exposes them through value() and get().
 * The first static block loads encodedChars and decodeKey, then decode widens each char to a long
 * through one reflected static method, transforms it with its index and keys through a second, and
 * narrows the results back to chars for VALUE. The second static block loads four char keys and
 * runs decodeString. That method works on the input two chars at a time over 16 rounds, with a
 * running sum and reflected per-half steps, to build value. Reflected Methods are cached in
 * ReflectionCache.methods under fixed int keys, and decodeName and decodeBytes rebuild method
 * names from byte-delta tables.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.LongDecodeState;
import o.ReflectionCache;

public final class LongEncodedString extends StringSource {
    /**
     * Filled by initData; decode reads indices offset through offset + length - 1, so the array
     * must hold at least that many chars.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the seed argument of every transform call in decode.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 134;
    // Control-flow counters; their parity selects branches
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static int accessCounter = 0;
    private static int accessParity = 1;
    public static final LongEncodedString INSTANCE;
    private static final String VALUE;

    static {
        // decode reads both encodedChars and decodeKey, so initData must run first.
        initData();
        INSTANCE = new LongEncodedString();
        Object[] result = new Object[1];
        decode(29, '\u8cef', 0, result);
        VALUE = ((String) result[0]).intern();
        // accessCounter is still 0 here, so step is 123, which is odd, and the division below is
        // not reached.
        int step = accessCounter + 123;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    // Maps each encoded char through reflected transforms keyed by its position,
    // decodeKey and key, then narrows the results back to chars
    private static void decode(int length, char key, int offset, Object[] result) {
        try {
            LongDecodeState state = new LongDecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                // Since branchCounter stays 0, step is always 107, so the odd branch reads chars
                // forward from offset; with the call's offset of 0 that is
                // encodedChars[state.index].
                int step = branchCounter + 107;
                branchSeed = step % 128;
                int index = state.index;
                char source = step % 2 == 0
                        ? encodedChars[offset - state.index]
                        : encodedChars[state.index + offset];
                long widened;
                try {
                    Object toLong = ReflectionCache.methods.get(-1906896943);
                    if (toLong == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        // A third argument of 1 makes value 116 - 4 = 112 with length 1, so a
                        // one-byte name is produced without reading nameBytes.
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        toLong = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, toLong);
                    }
                    // The char is passed as its unsigned int value, 0 to 65535, and the boxed
                    // result is unboxed, so the method must return a Long.
                    widened = (Long) ((Method) toLong).invoke(null, (int) source);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    // Method.invoke wraps the target's own exception as the cause of an
                    // InvocationTargetException; that cause is thrown instead, so callers see the
                    // original failure.
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long position = state.index;
                long seed = decodeKey;
                long decoded;
                try {
                    Object transform = ReflectionCache.methods.get(-1618389283);
                    if (transform == null) {
                        transform = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, transform);
                    }
                    // The index goes in as a long and key as its unsigned int value; the Long
                    // result is stored at the same index in values.
                    decoded = (Long) ((Method) transform).invoke(null, widened, position, seed, (int) key);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                values[index] = decoded;
                // Steps the state to the next index
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        // This lookup uses the same cache key and owner as the one in the
                        // narrowing loop below, so whichever loop runs first resolves the Method
                        // and the other reuses it.
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // values has exactly length entries, so chars does too.
            char[] chars = new char[values.length];
            state.index = 0;
            // With branchCounter at 0, step is 23 here and 65 inside the loop; both are odd, so
            // the division at the end of each pass is never reached.
            int step = branchCounter + 23;
            branchSeed = step % 128;
            while (state.index < length) {
                step = branchCounter + 65;
                branchSeed = step % 128;
                // Narrowing keeps only the low 16 bits: a decoded value of 65601 (0x10041) becomes
                // char 65 (0x41).
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (step % 2 == 0) {
                    int trap = 51 / 0;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private LongEncodedString() {
    }

    static void initData() {
        encodedChars = new char[]{};
        decodeKey = -5867326910506878293L;
    }

    @Override
    public String value() {
        int step = accessParity + 33;
        accessCounter = step % 128;
        String value = VALUE;
        step = accessCounter + 5;
        accessParity = step % 128;
        return value;
    }

    /**
     * With first, second and third all 0, start is 4, length is 1 and value is 116, so one byte is
     * written; a negative second gives a longer name, with deltas read from nameBytes starting at
     * start.
     */
    private static void decodeName(byte first, byte second, byte third, Object[] result) {
        int start = first * 2 + 4;
        int length = 1 - second * 3;
        int value = 116 - third * 4;
        byte[] source = nameBytes;
        byte[] out = new byte[length];
        int count = 0;
        int position = start;
        if (source == null) {
            position++;
            value = start - value;
        }
        while (true) {
            int next = count + 1;
            out[count] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            position++;
            value -= delta;
        }
    }

    /**
     * The generic cast lets checked throwables escape undeclared; callers write throw rethrow(...)
     * so the compiler treats the call as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * key0 through key3 are set by initKeys. key0 and key2 enter the mixing terms, while key1 and
     * key3 are the fourth argument of the reflected round step.
     */
    private static char key0;

    private static char key1;

    private static char key2;

    private static char key3;

    /**
     * Read by decodeBytes only when a name longer than one byte is requested.
     */
    private static final byte[] encodedNameBytes = {};

    private static final int nameSeed2;

    /**
     * decodeCounter is only ever set to 0, so the per-pair and per-round steps in decodeString are
     * 33 and 25, both odd.
     */
    private static int decodeCounter;

    private static int decodeParity;

    private static int accessCounter2;

    private static int accessParity2;

    /**
     * Separate from VALUE: this field is built by decodeString in the second static block and
     * returned by get().
     */
    private static final String value;

    static {
        // This block runs after the first in textual order, so VALUE is already built;
        // decodeString only needs the keys, which initKeys sets just before it is called.
        nameSeed2 = 184;
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter2 = 0;
        accessParity2 = 1;
        initKeys();
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(encoded, 25, out);
        value = ((String) out[0]).intern();
        // accessParity2 is 1 here, so i is 86, which is even; that selects 92 and the default
        // branch, and accessCounter2 becomes 86.
        int i = accessParity2 + 85;
        accessCounter2 = i % 128;
        switch (i % 2 != 0 ? 98 : 92) {
            case 98:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes the chars pairwise over 16 rounds; each round step is called reflectively.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        // Preconditions: encoded has an even number of chars, since each pass reads index and
        // index + 1, and length is at most encoded.length for the final String.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            nextPair: while (true) {
                // The pair loop ends only when cursor.index reaches encoded.length, and
                // cursor.index changes only through the reflected call made after each pair's 16
                // rounds.
                switch (cursor.index < encoded.length ? 68 : 56) {
                    case 56:
                        out[0] = new String(decoded, 0, length);
                        return;
                    default:
                        {
                            int step = decodeCounter + 33;
                            decodeParity = step % 128;
                            if (step % 2 == 0) {}
                            pair[0] = encoded[cursor.index];
                            pair[1] = encoded[cursor.index + 1];
                            // sum starts at 58224 and drops by 40503 each round, so after round 16
                            // it is 58224 - 16 × 40503 = -589824; it is a local and is reset for
                            // every pair.
                            int sum = 58224;
                            int round = 0;
                            while (true) {
                                Throwable e;
                                // Once round reaches 16, the value 31 stores the finished pair and
                                // advances the cursor; every earlier round takes the default
                                // branch.
                                switch (round < 16 ? 0 : 31) {
                                    case 31:
                                        decoded[cursor.index] = pair[0];
                                        decoded[cursor.index + 1] = pair[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methods.get(-1313859182);
                                            if (method == null) {
                                                Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte b = (byte) 0;
                                                byte copy = (byte) b;
                                                Object[] name = new Object[1];
                                                decodeBytes(b, copy, (byte) copy, name);
                                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Restarts the outer loop, which tests cursor.index
                                            // again before reading the next pair.
                                            continue nextPair;
                                        } catch (Throwable failure) {
                                            e = failure;
                                            break;
                                        }
                                    default:
                                        {
                                            char c = pair[1];
                                            // In Java, + binds tighter than ^, so this is (pair[0]
                                            // + sum) XOR ((pair[0] << 4) + keyTerm). key0 ^ the
                                            // long constant is cast to int and then char, so only
                                            // its low 16 bits remain.
                                            int mixed = pair[0] + sum
                                                    ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            // pair[0] is a char promoted to a non-negative int, so
                                            // the zero-filling shift gives 0 to 2047.
                                            int shifted = pair[0] >>> 5;
                                            char roundKey = key1;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKey;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                args[0] = (int) c;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable failure) {
                                                e = failure;
                                                break;
                                            }
                                            // The second half is updated first and then feeds the
                                            // computation for the first half in the same round, so
                                            // these two steps cannot be swapped.
                                            pair[1] = charValue;
                                            char first = pair[0];
                                            int mixedSecond = pair[1] + sum
                                                    ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int shiftedSecond = pair[1] >>> 5;
                                            char secondKey = key3;
                                            char secondValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) secondKey;
                                                args[2] = shiftedSecond;
                                                args[1] = mixedSecond;
                                                args[0] = (int) first;
                                                Object method = ReflectionCache.methods.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(1430812162, method);
                                                }
                                                secondValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable failure) {
                                                e = failure;
                                                break;
                                            }
                                            pair[0] = secondValue;
                                            sum -= 40503;
                                            round++;
                                            int endStep = decodeCounter + 25;
                                            decodeParity = endStep % 128;
                                            if (endStep % 2 == 0) {}
                                            continue;
                                        }
                                }
                                // Reached only through a break from a catch, with e holding the
                                // failure of a reflected call; its cause, when present, is thrown
                                // in place of the InvocationTargetException wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the four keys read by decodeString; it must be called before decodeString in the static
     * block.
     */
    static void initKeys() {
        key2 = '\u0174';
        key3 = '\u07e6';
        key0 = '\u1594';
        key1 = '\uf701';
    }

    @Override // app.StringSource
    public String get() {
        // accessParity2 is assigned only once, to 1, so i is always 78 and next is always 54. Both
        // are even, so get() always takes the default branch, returns value and leaves
        // accessCounter2 at 54.
        int i = accessParity2 + 77;
        accessCounter2 = i % 128;
        if (i % 2 != 0) {}
        String str;
        int parity;
        try {
            str = value;
            parity = accessParity2;
        } catch (Exception e) {
            throw e;
        }
        int next = parity + 53;
        int counter = next % 128;
        int branch;
        try {
            accessCounter2 = counter;
            branch = next % 2 != 0 ? 37 : 2;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 37:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return str;
    }

    /**
     * As called with all zeros, count is 1 and current is 72, so one byte is written. position is
     * incremented before each write, so a longer name would read encodedNameBytes from index 4
     * onward.
     */
    private static void decodeBytes(byte size, short seed, byte offset, Object[] out) {
        byte[] source = encodedNameBytes;
        int count = 1 - size * 3;
        int position = 3 - offset * 3;
        int current = 72 - seed * 2;
        byte[] bytes = new byte[count];
        int index;
        if (source == null) {
            index = 0;
            current = count + -position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            current += -delta;
        }
    }
}
