/*
 * Supplies one string constant through StringConstant. The static initializer fills encodedChars,
 * creates INSTANCE and decodes once into decodedString, which value() returns. decodeString reads
 * offset, length, shift and rotation from params, maps every char of encodedChars through a
 * reflected one-argument method and copies out a window. When a mask is given, it chains each char
 * with the previous output through one of two reflected methods chosen by the mask; it then
 * rotates, reverses and subtracts the shift. Reflected methods are cached in
 * ReflectionCache.methodCache, and decodeBytes builds their names.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class InternalSDKTokenUrlserializer extends StringConstant {
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesSeed;
    private static int decoderCounter;
    private static int decoderState;
    private static int accessCounter;
    private static int accessState;
    public static final InternalSDKTokenUrlserializer INSTANCE;
    private static final String decodedString;

    static {
        encodedBytesSeed = 133;
        decoderCounter = 0;
        decoderState = 1;
        accessCounter = 0;
        accessState = 1;
        // initChars must run first, because decodeString reads encodedChars as its source.
        initChars();
        INSTANCE = new InternalSDKTokenUrlserializer();
        int[] params = {};
        Object[] result = new Object[1];
        // Passing null as the mask skips the chaining stage, so only mapping, the window copy,
        // rotation, reversal and shift apply.
        decodeString(true, null, params, result);
        decodedString = ((String) result[0]).intern();
        int check = accessCounter + 39;
        accessState = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private InternalSDKTokenUrlserializer() {
    }

    /**
     * Returns the string decoded at class load, with no work per call beyond the field read.
     */
    @Override
    public String value() {
        int check = accessState + 33;
        accessCounter = check % 128;
        String value = decodedString;
        int next = accessState + 95;
        accessCounter = next % 128;
        return value;
    }

    /**
     * params must hold at least four ints in the order offset, length, shift, rotation, or an
     * ArrayIndexOutOfBoundsException results. The decoded text goes out through result[0], and
     * throwables are rethrown unchanged through sneakyThrow.
     */
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] result) {
        try {
            MaskDecoderState state = new MaskDecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Every source char is replaced through the reflected method into a new array. The
            // mapped copy becomes the local source, so encodedChars keeps its contents across
            // calls.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char c = source[i];
                    try {
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // The window is source[offset .. offset + length). For example, offset 3 with length 4
            // takes indices 3 to 6, and a window past the array end throws.
            System.arraycopy(source, offset, chars, 0, length);
            char[] output;
            if (mask != null) {
                int check = decoderState + 75;
                decoderCounter = check % 128;
                output = new char[length];
                // previous starts at zero, so the first char is combined with zero. Each output
                // char then becomes previous for the next position, so the output is built
                // strictly left to right.
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    // The mask is indexed by position, so it must be at least length long.
                    int index = state.index;
                    char current = chars[state.index];
                    // The mask selects which reflectively loaded method combines the char with the previous one
                    if (mask[state.index] == 1) {
                        try {
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                // This branch uses its own cache key, so the two mask methods are
                                // cached separately.
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte b = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, b, (byte) (b - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            output[index] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    } else {
                        try {
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            output[index] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                    previous = output[state.index];
                    try {
                        // Advances the state to the next position
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            } else {
                output = chars;
            }
            // Same left rotation as a plain rotate: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". Zero or a negative value keeps the order.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - rotation, rotation);
                System.arraycopy(copy, rotation, output, 0, length - rotation);
            }
            if (reverse) {
                int check = decoderCounter + 75;
                decoderState = check % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decoderCounter + 85;
                    decoderState = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.index] = output[length - state.index - 1];
                        state.index <<= 0;
                        continue;
                    }
                    // Fills reversed from the end of output, so reversed[i] takes output[length -
                    // 1 - i].
                    reversed[state.index] = output[length - state.index - 1];
                    state.index++;
                }
                output = reversed;
            }
            // Each char is lowered by params[2]. For example, shift 3 turns char 500 into 497, and
            // results below zero wrap around in the char cast. No shift is applied when the value
            // is zero or negative.
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int step = decoderState + 77;
                    decoderCounter = step % 128;
                    output[state.index] = (char) (output[state.index] - params[2]);
                    state.index++;
                }
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name of 1 - b * 2 bytes. It starts at 111 - i and adds bytes of encodedBytes from
     * position 4 - i2 * 3 onward, because position is incremented before the first read. Each call
     * in this file passes zero for b, so one byte is written and the method returns before reading
     * encodedBytes.
     */
    private static void decodeBytes(byte b, int i, int i2, Object[] result) {
        int value = 111 - i;
        int position = 3 - i2 * 3;
        byte[] source = encodedBytes;
        int length = 1 - b * 2;
        int index = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = position + value;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
        }
    }

    /**
     * Sets the array that decodeString maps. decodeString reads it on each call, so it must be
     * assigned before the first decode.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * The unchecked cast rethrows the original throwable without declaring it. The return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
