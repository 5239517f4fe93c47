/*
 * Produces the compiled pattern EMAIL_WITH_SPECIAL_CHARS_ADDRESS once, in the static initializer,
 * which resets the counters, sets key through initKey, has decode turn encoded character data into
 * the pattern text, then interns and compiles it. decode maps each character through a static
 * two-int method found by reflection and cached in ReflectionCache.methodCache under a fixed
 * integer id, so each lookup happens once. decodeName derives a method name from byte seeds and
 * nameData, and sneakyThrow rethrows any failure unchecked.
 */
package o;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class EmailPatternHolder {
    public static final Pattern EMAIL_WITH_SPECIAL_CHARS_ADDRESS;
    private static int key;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeBase;
    private static int initBase;
    private static int initCounter;

    static {
        nameSeed = 88;
        decodeCounter = 0;
        decodeBase = 1;
        initBase = 0;
        initCounter = 1;
        // Must precede decode, whose per-character call passes key.
        initKey();
        Object[] objArr = new Object[1];
        decode(false, 191, new char[0], 239, 261, objArr);
        // decode leaves its result in objArr[0]; a failure in decode escapes the static
        // initializer, so the class fails to load.
        EMAIL_WITH_SPECIAL_CHARS_ADDRESS = Pattern.compile(((String) objArr[0]).intern());
        int i = initBase + 9;
        initCounter = i % 128;
        if (i % 2 == 0) {
        }
    }

    static void initKey() {
        key = 661538718;
    }

    // Decodes an obfuscated string into out[0]: shifts and maps each char, then rotates and optionally reverses.
    private static void decode(boolean reverse, int shift, char[] data, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeBase + 5;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {
                }
                state.current = data[state.index];
                // Each input char is first shifted by offset, then replaced by the reflective
                // mapping below.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = chars[position];
                int currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) c;
                    // On a cache miss the class is loaded, the method resolved and stored, so
                    // later characters reuse it; invoking with a null receiver means the method is
                    // static.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the cause is rethrown to surface
                    // the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The loop never increments state.index itself, so it relies on this call to
                    // move the index forward.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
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
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab; a shift above
            // length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift;
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chars, length - state.shift, state.shift);
                System.arraycopy(rotated, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                int counter = decodeBase + 71;
                decodeCounter = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                    state.index = 0;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    // Copies chars back to front, again relying on the reflective call to step
                    // state.index.
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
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
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves decode through sneakyThrow, so decode needs no
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a byte string: the first byte is 122 minus three times valueSeed, the length is 1
     * minus twice lengthSeed, and each later byte subtracts the next nameData byte, read starting
     * one past 3 minus four times indexSeed.
     */
    private static void decodeName(byte indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
        int value = 122 - valueSeed * 3;
        int index = 3 - indexSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = nameData;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hi-byte String constructor turns each byte into one char whose upper eight
                // bits are zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
