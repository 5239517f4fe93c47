/*
 * Wraps a single SCA-in-progress flag with value semantics: equals and hashCode look only at that
 * flag. toString builds its text around the flag from two strings produced at runtime by
 * decodeString. decodeString shifts, maps, rotates and optionally reverses a character array,
 * using methods looked up by reflection and cached by integer key. decodeName supplies the name of
 * one of those methods. Every method also advances shared static step counters modulo 128.
 */
package o;

import java.lang.reflect.Method;

public final class NationalIdentityCaptureStepBuilderCompanion {
    public static final int $stable = 8;
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 9;
    /**
     * The four step counters are static and shared by every instance and thread. They are
     * rewritten as (other + constant) % 128 on most calls, and their parity picks branches in the
     * reverse loop and the accessors.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int accessCounter = 0;
    private static int accessParity = 1;
    /**
     * Passed as the second int argument to the reflectively resolved character-mapping method for
     * every character.
     */
    private static int decodeKey = 661538623;
    /**
     * The only state that equals, hashCode and toString read.
     */
    private boolean isScaProcessInProgress;

    public NationalIdentityCaptureStepBuilderCompanion(boolean isScaProcessInProgress) {
        this.isScaProcessInProgress = isScaProcessInProgress;
    }

    // Decodes an encoded character array and stores the text in result[0].
    private static void decodeString(boolean reverse, int shift, char[] source, int length, int offset,
            Object[] result) {
        try {
            StringDecoderState state = new StringDecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeCounter + 123;
                decodeParity = step % 128;
                // Each source character is first shifted by offset before mapping; the char cast
                // wraps values past 65535.
                state.current = source[state.index];
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = decoded[position];
                char mapped;
                try {
                    Object[] args = {(int) value, decodeKey};
                    // The resolved Method is cached in ReflectionCache.methods under this fixed
                    // key, so the class load and name lookup run only on the first miss.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown when
                    // present to surface the callee's original exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                // Steps the decoder state through a reflectively resolved method.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-508744446);
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // call to advance it.
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class,
                                Object.class);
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
            // Rotates left by shift using a copy. For length 5 and shift 2, "abcde" becomes
            // "cdeab": copy[0..2) lands at positions 3 and 4, and copy[2..5) fills positions 0 to
            // 2. A shift larger than length gives arraycopy a negative length, which makes it
            // throw.
            if (shift > 0) {
                int step = decodeParity + 47;
                decodeCounter = step % 128;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            char[] output;
            if (reverse) {
                int step = decodeCounter + 89;
                decodeParity = step % 128;
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int innerStep = decodeParity + 109;
                    decodeCounter = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        output[state.index] = decoded[state.index * length / 1];
                    } else {
                        // Mirrors the position, so with length 5, index 0 takes decoded[4] and
                        // index 4 takes decoded[0].
                        output[state.index] = decoded[length - state.index - 1];
                    }
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("",
                                    Object.class, Object.class);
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
            } else {
                // Without reverse, the rotated array itself becomes the output with no extra copy.
                output = decoded;
            }
            String text = new String(output);
            int step = decodeCounter + 47;
            decodeParity = step % 128;
            // Callers pass a one-element array and read the string back from slot 0.
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it, so callers see
            // the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        boolean isScaProcessInProgress = this.isScaProcessInProgress;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decodeString(true, 39, prefixChars, 49, 125, prefix);
        // Both runtime-built pieces are interned before use, so repeated toString calls share one
        // String instance for each piece.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(isScaProcessInProgress);
        char[] suffixChars = {'\0'};
        Object[] suffix = new Object[1];
        decodeString(true, 1, suffixChars, 1, 66, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = accessParity + 89;
        accessCounter = step % 128;
        return text;
    }

    public final boolean isScaProcessInProgress() {
        int step = accessCounter + 21;
        accessParity = step % 128;
        boolean isScaProcessInProgress = this.isScaProcessInProgress;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = accessCounter + 121;
        accessParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return isScaProcessInProgress;
    }

    @Override
    public int hashCode() {
        int step = accessParity + 39;
        accessCounter = step % 128;
        // Depends only on the flag, matching equals, so any two instances with the same flag share
        // a hash of 1231 (true) or 1237 (false).
        int hashCode = Boolean.hashCode(isScaProcessInProgress);
        int nextStep = accessParity + 69;
        accessCounter = nextStep % 128;
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        int step = accessCounter + 95;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int fault = 15 / 0;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof NationalIdentityCaptureStepBuilderCompanion)) {
            return false;
        }
        NationalIdentityCaptureStepBuilderCompanion companion = (NationalIdentityCaptureStepBuilderCompanion) other;
        // Two instances are equal exactly when their flags match; no other state is compared.
        if (isScaProcessInProgress == companion.isScaProcessInProgress) {
            return true;
        }
        int nextStep = accessParity + 115;
        accessCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 19 / 0;
        }
        return false;
    }

    // Builds a method name from the byte table and stores it in result[0].
    private static void decodeName(int seed, int lengthSeed, int valueSeed, Object[] result) {
        // With the arguments decodeString passes (-1, 0, 0), length = 1 - 0 * 2 = 1 and position
        // starts at 3. One byte is written and the loop returns before reading the table.
        int value = valueSeed * 4 + 122;
        byte[] data = nameBytes;
        int position = seed + 4;
        int length = 1 - lengthSeed * 2;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            out[index] = (byte) value;
            if (next == length) {
                // This String constructor sets each char to the byte's low eight bits with a zero
                // high byte, so no charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            byte current = data[position];
            index = next;
            value += -current;
        }
    }

    /**
     * Because T is erased, the cast is unchecked and lets a checked Throwable escape without a
     * throws clause. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
