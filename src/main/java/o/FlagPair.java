/*
 * Immutable pair of booleans with value equality and a text form whose fixed pieces are decoded at
 * run time. toString calls decode three times, and decode sends each char through transform and
 * its loop state through advance. Both helpers resolve a static method once through
 * ReflectionCache and reuse it by integer key, and transform gets its method name from decodeName
 * over NAME_DATA.
 */
package o;

import java.lang.reflect.Method;

public final class FlagPair {
    // Encoded bytes for decodeName
    private static final byte[] NAME_DATA = {};
    private static final int CHAR_KEY = 661538607;

    private final boolean flagA;
    private final boolean flagB;

    public FlagPair() {
        // Both the no-argument and the byte constructor end with both flags false.
        this((byte) 0);
    }

    public FlagPair(byte ignored) {
        this(false, false);
    }

    public FlagPair(boolean flagA, boolean flagB) {
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public final boolean isFirstFlag() {
        return this.flagA;
    }

    public final boolean isSecondFlag() {
        return this.flagB;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlagPair) {
            FlagPair that = (FlagPair) other;
            if (this.flagA != that.flagA) {
                return false;
            }
            return this.flagB == that.flagB;
        }
        return false;
    }

    public int hashCode() {
        // Equal pairs hash alike; for (true, false) this gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.flagA) * 31 + Boolean.hashCode(this.flagB);
    }

    public String toString() {
        boolean first = this.flagA;
        boolean second = this.flagB;
        char[] prefix = {};
        Object[] prefixResult = new Object[1];
        decode(true, 15, prefix, 51, 106, prefixResult);
        char[] separator = {};
        Object[] separatorResult = new Object[1];
        decode(false, 22, separator, 28, 104, separatorResult);
        char[] suffix = {'\0'};
        Object[] suffixResult = new Object[1];
        decode(false, 1, suffix, 1, 50, suffixResult);
        // Result is prefix, flagA, separator, flagB and suffix joined in that order, with each
        // decoded piece interned first.
        return ((String) prefixResult[0]).intern() + first
                + ((String) separatorResult[0]).intern() + second
                + ((String) suffixResult[0]).intern();
    }

    // Decodes an encoded string into result[0]: each char is shifted by offset and
    // passed through a reflectively resolved transform, then the result is
    // optionally rotated and reversed.
    private static void decode(boolean reverse, int rotation, char[] encoded, int length, int offset,
            Object[] result) {
        // Any failure is rethrown through sneakyThrow, so checked throwables from transform or
        // advance pass out unchanged without a throws clause.
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // The char plus offset is cast back to char, so the sum wraps modulo 65536 before
                // the reflective transform runs.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                chars[position] = transform(chars[position]);
                advance(state);
            }
            // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab, the
            // first two chars moved to the end. A zero or negative rotation leaves the chars in
            // place.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            char[] output;
            // With reverse set, the rotated chars are copied back to front, so cdeab would come
            // out as baedc.
            if (reverse) {
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    output[state.index] = chars[length - state.index - 1];
                    advance(state);
                }
            } else {
                output = chars;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Applies the cached reflective char transform; unwraps the cause of a failed call.
    private static char transform(char value) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = CHAR_KEY;
            args[0] = (int) value;
            // The resolved Method is cached under a fixed integer key, so the class load and name
            // decoding happen only on the first call.
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, zero, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(2055536084, method);
            }
            // Invoked as a static method with the char widened to int and CHAR_KEY, and its boxed
            // Character result is unboxed.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Any throwable with a cause, such as the InvocationTargetException from invoke, is
            // replaced by that cause, so callers see the target method's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Moves the decode state on through the cached reflective step method.
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // Same one-time resolve-and-cache pattern as transform under its own key, with the
            // state object passed as both arguments.
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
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

    // Builds a method name from NAME_DATA into result[0].
    private static void decodeName(short seed, byte start, short count, Object[] result) {
        byte[] data = NAME_DATA;
        // The running value starts at seed * 2 + 122, and count * 3 + 1 bytes are written; each
        // byte after the first adds the next NAME_DATA entry to the value.
        int value = seed * 2 + 122;
        int position = 3 - start * 2;
        int length = count * 3 + 1;
        byte[] bytes = new byte[length];
        int written = 0;
        if (data == null) {
            // With null data the starting value becomes length + position instead.
            value = length + position;
        }
        while (true) {
            bytes[written++] = (byte) value;
            if (written == length) {
                // The hibyte String constructor with 0 makes each char the byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
