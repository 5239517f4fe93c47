/*
 * Holds a hash specification whose name is produced when the class loads. decode turns an encoded
 * char array into that name through methods found by reflection and cached in ReflectionCache
 * under fixed integer keys. The static block first sets the counters and calls initKey, because
 * decode passes charKey with every character. It then decodes and interns the name and builds
 * HASH_FUNCTION from it. Any throwable from a reflective call is unwrapped to its cause and
 * rethrown unchecked.
 */
package o;

import java.lang.reflect.Method;

final class ReflectionStringDecoder {
    /**
     * Key passed as the second argument of each per-character reflective call. initKey sets it.
     */
    private static int charKey;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * flowSeed is only assigned in the static block. Each update stores flowSeed plus a constant,
     * modulo 128, into flowState.
     */
    private static int flowSeed;
    private static int flowState;
    private static int initSeed;
    private static int initState;
    /**
     * Built in the static block from the decoded, interned name and a fixed description string.
     */
    static final HashSpec HASH_FUNCTION;

    static {
        NAME_SEED = 81;
        flowSeed = 0;
        flowState = 1;
        initSeed = 0;
        initState = 1;
        initKey();
        char[] encoded = {};
        Object[] out = new Object[1];
        // The arguments ask decode to reverse the result, rotate left by 3, produce 7 characters,
        // and add 230 to each input char before it is decoded.
        decode(true, 3, encoded, 7, 230, out);
        String name = ((String) out[0]).intern();
        HASH_FUNCTION = new NamedHashSpec(name, "Hashing.sha256()");
        // With initSeed at 0, step is 47, so initState becomes 47.
        int step = initSeed + 47;
        initState = step % 128;
        if (step % 2 == 0) {}
    }

    // Builds a string from the given chars through reflectively loaded helpers,
    // then rotates it and optionally reverses it; the result is stored in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // chars is the working output. state.index is never incremented in this method; each
            // pass relies on the reflective call on state to move it forward.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (state.index >= length) {
                    // A positive rotation selects the rotate branch. A rotation of zero or less
                    // skips it.
                    switch (rotation > 0 ? 67 : 36) {
                        case 36:
                            break;
                        default:
                            {
                                try {
                                    state.shift = rotation;
                                } catch (Exception e) {
                                    throw e;
                                }
                                char[] copy = new char[length];
                                try {
                                    System.arraycopy(chars, 0, copy, 0, length);
                                    // These two copies rotate left by shift. With length 7 and
                                    // shift 3, abcdefg becomes defgabc.
                                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                    }
                    switch (reverse ? 49 : 70) {
                        case 49:
                            {
                                int step = flowSeed + 21;
                                flowState = step % 128;
                                char[] reversed;
                                // Since flowSeed stays 0, step is 21, which is odd, so the else
                                // branch runs and reversal starts at index 0.
                                if (step % 2 == 0) {
                                    reversed = new char[length];
                                    state.index = 1;
                                } else {
                                    reversed = new char[length];
                                    state.index = 0;
                                }
                                while (state.index < length) {
                                    // Each slot takes its mirror from the end, so defgabc becomes
                                    // cbagfed.
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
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
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                }
                                int nextStep = flowSeed + 101;
                                flowState = nextStep % 128;
                                // Both arms pick reversed, so the reversed array always replaces
                                // chars here.
                                chars = nextStep % 2 == 0 ? reversed : reversed;
                                break;
                            }
                        default:
                            break;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = flowSeed + 115;
                flowState = step % 128;
                if (step % 2 == 0) {}
                state.current = input[state.index];
                // The input char plus offset is narrowed to char. For example, 10 plus 230 gives
                // 240.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = chars[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        // This is looked up only on a cache miss. Afterwards the method stored
                        // under 2055536084 is reused.
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) 0;
                        byte start = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        // The arguments are seed 0, start -1 and lengthFactor 0. buildName's
                        // length is then 1 - 0 * 3 = 1, so it writes one byte and returns without
                        // reading NAME_DATA.
                        buildName(seed, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // The reflective method takes the shifted char and charKey as ints. Its
                    // Character result replaces the shifted char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = decoded;
                try {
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
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invocation wraps the target's throwable, so its cause, when present, is
            // rethrown to expose the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow itself always throws. The throw here only lets the catch block end in a
            // throw statement.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        charKey = 661538700;
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void buildName(byte seed, int start, int lengthFactor, Object[] out) {
        // The first byte is seed * 4 + 122. Each later byte is the previous one plus the next
        // NAME_DATA entry, read from index start + 5 onward.
        int value = seed * 4 + 122;
        byte[] data = NAME_DATA;
        // The byte count is 1 - 3 * lengthFactor.
        int length = 1 - lengthFactor * 3;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor makes each char the byte's low 8 bits with a zero high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass through without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
