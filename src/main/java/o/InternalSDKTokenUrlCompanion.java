/*
 * Supplies a single string constant through the StringConstant contract. The static initializer
 * sets the seed, creates the shared INSTANCE and decodes a char array once into decodedString,
 * which value() then returns. decodeString shifts each char by an offset and passes it with the
 * seed to a method that is looked up by reflection and cached in ReflectionCache.methodCache. It
 * can then rotate the array left and reverse it. decodeBytes builds the reflected method's name
 * from encodedBytes.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class InternalSDKTokenUrlCompanion extends StringConstant {
    private static int seedValue;
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesSeed;
    private static int decoderCounter;
    private static int decoderState;
    private static int accessCounter;
    private static int accessState;
    public static final InternalSDKTokenUrlCompanion INSTANCE;
    private static final String decodedString;

    static {
        encodedBytesSeed = 80;
        decoderCounter = 0;
        decoderState = 1;
        accessCounter = 0;
        accessState = 1;
        // initSeed has to run before decodeString, because the decode loop reads seedValue for
        // every char and would otherwise see the default zero.
        initSeed();
        INSTANCE = new InternalSDKTokenUrlCompanion();
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(false, 43, encoded, 44, 114, result);
        // The decoded text is interned, so value() hands out the canonical String instance for
        // that text.
        decodedString = ((String) result[0]).intern();
        int check = accessCounter + 11;
        accessState = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private InternalSDKTokenUrlCompanion() {
    }

    /**
     * Returns the string decoded once at class load, so no decoding happens per call.
     */
    @Override
    public String value() {
        int check = accessCounter + 25;
        accessState = check % 128;
        String value = decodedString;
        if (check % 2 == 0) {
            int trap = 56 / 0;
        }
        return value;
    }

    /**
     * The result goes out through result[0] because the method returns void. length sets both the
     * output size and how many chars are read from encoded, so encoded must hold at least length
     * chars or an ArrayIndexOutOfBoundsException results. Any Throwable, checked ones from
     * reflection included, is rethrown unchanged through sneakyThrow.
     */
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] result) {
        try {
            ShiftDecoderState state = new ShiftDecoderState();
            char[] chars = new char[length];
            state.index = 0;
            int check = decoderCounter + 105;
            decoderState = check % 128;
            while (state.index < length) {
                int step = decoderState + 105;
                decoderCounter = step % 128;
                state.current = encoded[state.index];
                // Each char is first shifted by offset before the reflected transform. For
                // example, offset 114 turns char 10 into 124, and sums past 65535 wrap in the char
                // cast.
                chars[state.index] = (char) (state.current + offset);
                int index = state.index;
                char current = chars[index];
                int seed = seedValue;
                try {
                    // Transforms the shifted char with the seed through a reflectively loaded method
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    // The method is looked up only on first use and cached under a fixed int key,
                    // so later iterations and later calls skip class loading and name building.
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, (int) current, seed);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // unwrapped to rethrow the original error, falling back to the caught
                    // throwable when there is no cause.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                try {
                    // Advances the state to the next position
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                int next = decoderCounter + 125;
                decoderState = next % 128;
            }
            // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation of zero or less keeps the order, and a rotation larger than length would
            // make arraycopy throw.
            if (rotation > 0) {
                int step = decoderCounter + 99;
                decoderState = step % 128;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            char[] output;
            // output[i] takes chars[length - 1 - i]. The loop depends on the reflected step to
            // move state.index, since nothing else in the loop changes it.
            if (reverse) {
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    output[state.index] = chars[length - state.index - 1];
                    try {
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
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
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initSeed() {
        seedValue = 661538605;
    }

    /**
     * Builds a name of b2 * 2 + 1 bytes. It starts from b * 2 + 122 and subtracts each following
     * byte of encodedBytes, reading from position 4 - s * 3. With all arguments zero the length is
     * 1, so the loop writes one byte and returns before reading encodedBytes.
     */
    private static void decodeBytes(byte b, byte b2, short s, Object[] result) {
        int value = b * 2 + 122;
        int length = b2 * 2 + 1;
        int position = 4 - s * 3;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = position + -value;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor forms each char from the byte's low eight
                // bits with a high byte of 0.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * The cast to T is unchecked, so the throwable is rethrown as-is without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
