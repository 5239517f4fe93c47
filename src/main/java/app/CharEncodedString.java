/*
 * Builds one fixed string once, during class initialization, and hands it out through a single
 * shared instance. The static block sets the char key, runs decode over an inline char array and
 * interns the result into VALUE. decode shifts each char by an offset and passes it through a
 * static method that is looked up by reflection and cached in ReflectionCache.methods. It can then
 * rotate and reverse the array. value() only returns VALUE while stepping two counters, and
 * decodeName rebuilds a reflected method's name from a byte-delta table.
 */
package app;

import core.StringSource;
import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

public final class CharEncodedString extends StringSource {
    /**
     * Set by initKey and passed as the second argument of every reflected transform call in
     * decode, so initKey has to run before decode.
     */
    private static int charKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 91;
    // Control-flow counters; their parity selects branches
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static int accessCounter = 0;
    private static int accessParity = 1;
    public static final CharEncodedString INSTANCE;
    private static final String VALUE;

    static {
        // decode reads charKey, so this call comes first; reversing the two would feed the
        // transform the default key 0.
        initKey();
        INSTANCE = new CharEncodedString();
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(false, 1, encoded, 34, 169, result);
        VALUE = ((String) result[0]).intern();
        // accessCounter is still 0 here, so step is 19, which is odd; the division below is
        // skipped and accessParity becomes 19.
        int step = accessCounter + 19;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int trap = 11 / 0;
        }
    }

    // Offsets each char, maps it through a reflected keyed transform,
    // then rotates the result by shift and optionally reverses it
    private static void decode(boolean reverse, int shift, char[] encoded, int length, int offset, Object[] result) {
        try {
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop body changes state.index except the reflected call at its end,
            // so the loop's progress depends on that call.
            while (state.index < length) {
                state.current = encoded[state.index];
                // The cast wraps modulo 65536: an encoded char 100 with offset 169 becomes 269,
                // while 65500 + 169 wraps to 133.
                chars[state.index] = (char) (state.current + offset);
                int index = state.index;
                char shifted = chars[index];
                int key = charKey;
                char mapped;
                try {
                    // The Method is resolved once under this int key and stored back, so later
                    // chars and later calls reuse it without another lookup.
                    Object transform = ReflectionCache.methods.get(2055536084);
                    if (transform == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        // With all three arguments 0, decodeName computes length 1 and a starting
                        // value of 122, so it writes one byte and returns without reading
                        // nameBytes.
                        decodeName(zero, zero, zero, name);
                        transform = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, transform);
                    }
                    // invoke with a null receiver requires the resolved method to be static; the
                    // boxed result is cast to Character, so any other return type throws
                    // ClassCastException.
                    mapped = (Character) ((Method) transform).invoke(null, (int) shifted, key);
                } catch (Throwable thrown) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; throwing the cause surfaces the original failure,
                    // and the outer catch passes it on unchecked through rethrow.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                chars[index] = mapped;
                // Steps the state to the next index
                try {
                    Object advance = ReflectionCache.methods.get(-508744446);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, advance);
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
            // Rotates left by shift, moving the first shift chars to the end: for length 5 and
            // shift 2, "abcde" becomes "cdeab". shift must not exceed length, or the arraycopy
            // lengths go negative and throw.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal runs after the rotation, so with both options on, "abcde" shifted by 2 and
            // then reversed gives "baedc".
            if (reverse) {
                int step = branchSeed + 35;
                branchCounter = step % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    step = branchCounter + 83;
                    branchSeed = step % 128;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object advance = ReflectionCache.methods.get(-508744446);
                        if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, state, state);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    step = branchCounter + 61;
                    branchSeed = step % 128;
                }
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private CharEncodedString() {
    }

    static void initKey() {
        charKey = 661538661;
    }

    @Override
    public String value() {
        // The counter arithmetic has no effect on the result; every call returns the same interned
        // VALUE.
        int step = accessParity + 73;
        accessCounter = step % 128;
        String value = VALUE;
        step = accessCounter + 101;
        accessParity = step % 128;
        return value;
    }

    private static void decodeName(short first, short second, byte third, Object[] result) {
        byte[] source = nameBytes;
        // The first output byte is value itself, and each later byte subtracts the next nameBytes
        // entry, read from start onward, so a name of length n consumes n - 1 deltas.
        int length = third * 2 + 1;
        int start = 4 - second * 4;
        int value = first * 3 + 122;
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
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so every char lies in 0 to 255.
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
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The RuntimeException return type exists only so callers can write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
