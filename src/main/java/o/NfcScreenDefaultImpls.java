/*
 * Holds a float and a long, with accessors, equals, hashCode and a toString that places both
 * values between three pieces of text. Each piece comes from decodeWideString, which reads a run
 * of keyChars, passes every char through two reflected methods that are cached in
 * getDg9.methodCache and stores a long for each char. It then narrows those longs to chars, and it
 * moves its DecodeCursor through advance rather than by incrementing the index itself. The static
 * counters cursorA2, cursorB2, stateA and stateB change on many calls, are shared by all
 * instances, and never affect a returned value.
 */
package o;

import java.lang.reflect.Method;

public final class NfcScreenDefaultImpls {

    public static final int $stable = 0;
    private static final byte[] encodedData2;
    private static final int seedValue2 = 207;
    private static int cursorA2 = 0;
    private static int cursorB2 = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * The annotation's value string repeats the field name; dataUf carries the same pattern.
     */
    @DocumentProcessingUseCaseResult(value = "valUf")
    private float valUf;

    @DocumentProcessingUseCaseResult(value = "dataUf")
    private long dataUf;

    /**
     * decodeWideString reads indices offset through offset + length - 1 of this array, and
     * toString's three calls cover 0–40, 41–48 and 49, which is one run of 50 chars.
     */
    private static char[] keyChars;

    private static long keyLong;

    static {
        encodedData2 = new byte[]{};
        keyChars = new char[]{};
        keyLong = 7133173501878807442L;
    }

    // Decodes an obfuscated string from keyChars and stores it in outputHolder[0].
    private static void decodeWideString(int length, char seed, int offset, Object[] outputHolder) {
        // There are two passes: the first fills a long per char, and the second narrows each long
        // to a char once every value is known.
        try {
            DecodeCursor decoder = new DecodeCursor();
            long[] target = new long[length];

            decoder.index = 0;
            while (decoder.index < length) {
                int slot = decoder.index;
                char currentChar = keyChars[decoder.index + offset];

                long rawLong;
                try {
                    Object[] args = {(int) currentChar};
                    Object method = getDg9.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) getDg9.loadClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        buildDecodedBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class);
                        getDg9.methodCache.put(-1906896943, method);
                    }
                    // The first reflected call maps the char's code, as an int, to a long.
                    rawLong = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long position = decoder.index;
                long key = keyLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The arguments are the raw long, the cursor position, keyLong and the seed,
                    // so the result can depend on where the char sits as well as on its value.
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = position;
                    args[0] = rawLong;
                    Object method = getDg9.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) getDg9.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                target[slot] = mixed;

                // The loop ends only if the reflected advance method raises decoder.index, because
                // nothing else in this loop changes it.
                advance(decoder);

                int step = cursorB2 + 99;
                cursorA2 = step % 128;
            }

            char[] chars = new char[target.length];
            decoder.index = 0;
            while (decoder.index < length) {
                int acc = cursorA2 + 43;
                cursorB2 = acc % 128;
                // The (char) cast keeps only the low 16 bits of each computed long.
                chars[decoder.index] = (char) (int) target[decoder.index];
                advance(decoder);
            }

            outputHolder[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Moves the decoder on to its next position.
    private static void advance(DecodeCursor decoder) throws Throwable {
        // The same decoder object is passed as both arguments.
        try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            Object method = getDg9.methodCache.get(-583565890);
            if (method == null) {
                Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameHolder = new Object[1];
                buildDecodedBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                getDg9.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Throws the exception raised inside the invoked method rather than its reflection
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Builds the first text piece, then dataUf, the second piece, valUf and the one-char third
     * piece.
     */
    @Override
    public final String toString() {
        long dataValue = this.dataUf;
        float floatValue = this.valUf;

        Object[] holder = new Object[1];
        decodeWideString(41, '\ud672', 0, holder);
        String part1 = ((String) holder[0]).intern();

        StringBuilder sb = new StringBuilder(part1);
        sb.append(dataValue);

        holder = new Object[1];
        decodeWideString(8, '\uffbc', 41, holder);
        String part2 = ((String) holder[0]).intern();

        sb.append(part2);
        sb.append(floatValue);

        holder = new Object[1];
        decodeWideString(1, '\0', 49, holder);
        String part3 = ((String) holder[0]).intern();

        sb.append(part3);
        String result = sb.toString();

        int temp = stateA + 41;
        stateB = temp % 128;
        return result;
    }

    @Override
    public final int hashCode() {
        int token = stateB + 123;
        stateA = token % 128;

        int result;
        if (token % 2 != 0) {
            int shifted = Long.hashCode(this.dataUf) - 65;
            int divisor = Float.hashCode(this.valUf);
            result = shifted / divisor;
        } else {
            // Uses the usual 31-times combination: Long.hashCode(v) is (int)(v ^ (v >>> 32)), so
            // dataUf 1 and valUf 0.0f give 31 * 1 + 0 = 31.
            int top = Long.hashCode(this.dataUf);
            int bottom = Float.hashCode(this.valUf);
            result = (top * 31) + bottom;
        }

        int temp = stateB + 87;
        stateA = temp % 128;
        return result;
    }

    /**
     * Returns valUf; the counter updates around the read do not change it.
     */
    public final float getValUf() {
        int temp = stateA + 101;
        stateB = temp % 128;
        float v = this.valUf;
        int next = stateA + 51;
        stateB = next % 128;
        return v;
    }

    public final long getDataUf() {
        int t = stateB + 13;
        stateA = t % 128;
        boolean cond = t % 2 != 0;

        long value = this.dataUf;
        if (cond) {
            Object[] nothing = null;
            int size = nothing.length;
        }

        int next = stateB + 105;
        stateA = next % 128;
        return value;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches how
     * Float.hashCode hashes the float.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        boolean isSame = (this == other);

        if (!isSame) {
            if (!(other instanceof NfcScreenDefaultImpls)) {
                int next = stateB + 119;
                stateA = next % 128;
                return false;
            }

            NfcScreenDefaultImpls that = (NfcScreenDefaultImpls) other;
            if (this.dataUf == that.dataUf) {
                if (Float.compare(this.valUf, that.valUf) != 0) {
                    int next = stateB + 73;
                    stateA = next % 128;
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            int next = stateB + 13;
            stateA = next % 128;
        }
        return result;
    }

    // Builds a string from encodedData2 and stores it in output[0].
    private static void buildDecodedBytes(short value, byte scale, byte startOffset, Object[] output) {
        byte[] source = encodedData2;
        // With all arguments zero, current starts at 116, pos at 3 and the length at 1; a
        // startOffset of 1 lowers the start by 4, and a value of 1 or more makes the length
        // negative, so the allocation throws.
        int current = 116 - (startOffset * 4);
        int pos = 3 - (scale * 3);
        int outputLength = 1 - (value * 2);

        byte[] result = new byte[outputLength];
        int lastIndex = outputLength - 1;
        int index;

        if (source == null) {
            index = 0;
            current = pos + -lastIndex;
        } else {
            index = 0;
        }

        while (true) {
            // pos is increased before the next read, so with scale 0 the first delta comes from
            // index 4.
            pos++;
            result[index] = (byte) current;
            if (index == lastIndex) {
                // A high byte of 0 maps each byte to a char in the range 0..255.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[pos];
            index++;
            current += -delta;
        }
    }

    /**
     * Throws any throwable unchecked, and its RuntimeException return type lets a call be written
     * as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
