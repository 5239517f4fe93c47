/*
 * Supplies one string constant through a singleton whose text is decoded once in the static
 * initializer and interned. initKeyValue sets keyValue first. decodeString then adds delta to each
 * encoded char and replaces it with the result of a reflected two-int method given that char and
 * keyValue. After that it rotates the chars left by rotation and reverses them when asked.
 * Reflected methods are fetched from ReflectionCache by numeric id and cached on first use, one of
 * them under a name built by decodeBytes. value() only returns the stored string.
 */
package constants;

import core.StringConstant;
import java.lang.reflect.Method;
import o.ReflectionCache;
import o.ShiftCursor;

public final class ShiftedStringConstant extends StringConstant {

    /**
     * The constructor is private, so this field is the way outside code reaches the constant.
     */
    public static final ShiftedStringConstant INSTANCE =
        new ShiftedStringConstant();

    private static final String decodedName;
    /**
     * decodeBytes adds these step values; with an output length of 1, it reads none of them.
     */
    private static final byte[] encodedBytes = {
    };
    private static final int encodedLength = 149;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Passed as the second argument of the reflected per-char call in decodeString.
     */
    private static int keyValue;


    static {
        // Must precede decodeString, which reads keyValue; before this call keyValue holds the int
        // default 0.
        initKeyValue();
        char[] encodedChars = {};
        Object[] out = new Object[1];
        // Arguments: no reversal, a left rotation of 12, 23 output chars, and each char raised by
        // 108 before the reflected call.
        decodeString(false, 12, encodedChars, 23, 108, out);
        decodedName = ((String) out[0]).intern();
        writeIndex = ((readIndex + 107) % 128);
        if (((writeIndex % 2) == 0)) {
            ((Object) null).hashCode();
        }
    }

    private ShiftedStringConstant() {
    }

    /**
     * Returns the interned string from the static initializer without decoding again.
     */
    @Override
    public String value() {
        readIndex = ((writeIndex + 21) % 128);
        if (((readIndex % 2) != 0)) {
        }
        final String result = decodedName;
        readIndex = ((writeIndex + 89) % 128);
        if (((readIndex % 2) != 0)) {
        }
        return result;
    }

    static void initKeyValue() {
        keyValue = 661538607;
    }

    /**
     * Produces length 1 - 4*lengthSeed bytes; the first byte is 122 - 4*valueSeed and each later
     * byte adds encodedBytes[position]. With all seeds 0, as the caller passes, length is 1, so
     * the loop stores one byte and returns before reading encodedBytes.
     */
    private static void decodeBytes(int positionSeed, short lengthSeed, int valueSeed, Object[] out) {
        int value = 122 - valueSeed * 4;
        int position = 4 - positionSeed * 4;
        int length = 1 - lengthSeed * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Here the step is read before position advances, so the first read uses 4 -
            // 4*positionSeed.
            byte step = source[position];
            index++;
            value += step;
            position++;
        }
    }

    /**
     * Erasure turns the cast into a no-op, so checked exceptions pass through undeclared.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Needs encoded.length >= length. For each i below length, decoded[i] becomes encoded[i] +
     * delta and is then replaced by the reflected method's result for that char and keyValue.
     * Rotation and reversal run afterwards, in that order.
     */
    static private void decodeString(boolean reverse, int rotation, char[] encoded, int length, int delta, Object[] out) {
        try {
            ShiftCursor cursor = new ShiftCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            // The body never sets cursor.index directly; only the reflected call at its end, which
            // gets cursor as both arguments, can advance it.
            while (cursor.index < length) {
                counterB = ((counterA + 117) % 128);
                if (((counterB % 2) == 0)) {
                }
                cursor.current = encoded[cursor.index];
                // The cast wraps the sum modulo 65536: for example, 65500 + 108 becomes 72.
                decoded[cursor.index] = ((char) (cursor.current + delta));
                int position = cursor.index;
                char c = decoded[position];
                int key = keyValue;
                char shifted;
                // methods are resolved reflectively and cached by id
                try {
                    // On first use this resolves a static (int, int) method whose name comes from
                    // decodeBytes and caches it under this id.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    shifted = (Character) ((Method) method).invoke(null, (int) c, key);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = shifted;
                try {
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left: for length 5 and rotation 2, abcde becomes cdeab. A rotation of 0 or
            // less skips this step. A rotation larger than length gives arraycopy a negative
            // count, which throws IndexOutOfBoundsException.
            if (rotation > 0) {
                counterB = ((counterA + 93) % 128);
                if (((counterB % 2) == 0)) {
                }
                // rotate left by the given amount
                cursor.shift = rotation;
                // Both copies write into decoded, so they must read from an untouched snapshot of
                // the pre-rotation order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            // Reversal runs after rotation, so when both apply, the rotated text is what gets
            // reversed.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decoded = reversed;
            }
            // out[0] receives the decoded chars, and the static initializer interns them.
            out[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
