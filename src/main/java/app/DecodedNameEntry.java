/*
 * A singleton NamedEntry whose getName returns a string computed once in the static initializer.
 * The initializer sets the key, creates INSTANCE, runs decodeChars over a char array and interns
 * the result into componentName. decodeChars shifts each char by an offset and passes it, with the
 * key, to a static method found by reflection and cached in ReflectionHelper.methodCache. It then
 * optionally rotates and reverses the array. decodeBytes builds the name of that reflected method
 * from encodedBytes. indexA and indexB only update each other and never change the returned name.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionHelper;

public final class DecodedNameEntry extends NamedEntry {
    /**
     * Passed as the second int argument to the reflected transform for every char; initKey must
     * set it before decodeChars runs.
     */
    private static int key;

    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 184;

    /**
     * counterA and counterB step each other modulo 128 inside decodeChars; in the reverse loop the
     * parity of counterB plus 1 selects which branch fills each position.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA = 0;
    private static int indexB = 1;

    public static final DecodedNameEntry INSTANCE;
    private static final String componentName;

    private DecodedNameEntry() {
    }

    static void initKey() {
        key = 661538672;
    }

    static {
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;

        // Must precede decodeChars, since the transform reads key; with key still 0 every char
        // would be transformed differently.
        initKey();
        INSTANCE = new DecodedNameEntry();

        char[] encodedChars = {};
        Object[] output = new Object[1];
        // Arguments: reverse true, rotate by 15, length 36, add 189 to each char; for example a
        // char of value 10 becomes 199 before the transform is applied.
        decodeChars(true, 15, encodedChars, 36, 189, output);
        // The cast relies on decodeChars storing a String in output[0]; intern returns the
        // canonical instance for equal strings.
        componentName = ((String) output[0]).intern();

        indexB = (indexA + 33) % 128;
        if ((indexA + 33) % 2 == 0) {
        }
    }

    // Offsets, transforms, rotates and optionally reverses the encoded chars;
    // the per-char transform and the index step are methods looked up by reflection.
    private static void decodeChars(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] outputObjectArray) {
        try {
            // The loop below never increments state.index itself, so progress depends on the
            // reflected advance method, which receives state as both arguments.
            DecodeState state = new DecodeState();
            char[] charArray = new char[length];
            state.index = 0;
            try {
                while (state.index < length) {
                    counterB = (counterA + 27) % 128;
                    if ((counterA + 27) % 2 == 0) {
                    }
                    state.current = chars[state.index];
                    // Char arithmetic wraps at 65536 through the cast, so a large offset cannot
                    // overflow into an exception.
                    charArray[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char current = charArray[position];
                    int keyValue = key;
                    Object[] charArgs = new Object[2];
                    charArgs[1] = keyValue;
                    charArgs[0] = (int) current;
                    // Lookups are cached by an int key, so reflection runs only on the first char
                    // and later chars reuse the Method.
                    Object transform = ReflectionHelper.methodCache.get(2055536084);
                    if (transform == null) {
                        Class<?> transformClass = (Class<?>) ReflectionHelper.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOutput = new Object[1];
                        // With all three seeds 0, decodeBytes produces a length of 1 and a single
                        // byte of 122, returning before it reads encodedBytes at all.
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOutput);
                        transform = transformClass.getMethod((String) nameOutput[0], int.class, int.class);
                        ReflectionHelper.methodCache.put(2055536084, transform);
                    }
                    // Reflection wraps any exception thrown by the transform in
                    // InvocationTargetException, which the catch below unwraps.
                    charArray[position] = (Character) ((Method) transform).invoke(null, charArgs);
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    Object advance = ReflectionHelper.methodCache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionHelper.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                    counterA = (counterB + 55) % 128;
                    if ((counterB + 55) % 2 != 0) {
                    }
                }
                // Left rotation via a copy: with length 36 and rotation 15, chars 15 to 35 move to
                // 0 to 20 and chars 0 to 14 move to 21 to 35; rotation must not exceed length or
                // arraycopy throws.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] charArray2 = new char[length];
                    System.arraycopy(charArray, 0, charArray2, 0, length);
                    System.arraycopy(charArray2, 0, charArray, length - state.rotation, state.rotation);
                    System.arraycopy(charArray2, state.rotation, charArray, 0, length - state.rotation);
                }
                if (reverse) {
                    char[] charArray3 = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index < length) {
                            counterA = (counterB + 1) % 128;
                            if ((counterB + 1) % 2 != 0) {
                                charArray3[state.index] = charArray[(length << state.index) + 0];
                                Object[] stateArgs = new Object[2];
                                stateArgs[1] = state;
                                stateArgs[0] = state;
                                Object advance = ReflectionHelper.methodCache.get(-508744446);
                                if (advance == null) {
                                    advance = ((Class<?>) ReflectionHelper.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-508744446, advance);
                                }
                                ((Method) advance).invoke(null, stateArgs);
                            } else {
                                // Mirror index: position 0 takes char 35 and position 35 takes
                                // char 0 when length is 36.
                                charArray3[state.index] = charArray[length - state.index - 1];
                                Object[] stateArgs = new Object[2];
                                stateArgs[1] = state;
                                stateArgs[0] = state;
                                Object advance = ReflectionHelper.methodCache.get(-508744446);
                                if (advance == null) {
                                    advance = ((Class<?>) ReflectionHelper.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-508744446, advance);
                                }
                                ((Method) advance).invoke(null, stateArgs);
                            }
                        } else {
                            // The reversed copy replaces the working array only once every
                            // position is filled.
                            charArray = charArray3;
                            break;
                        }
                    }
                }
                outputObjectArray[0] = new String(charArray);
            } catch (Throwable failure) {
                // Surfaces the underlying exception from a reflective call rather than the
                // InvocationTargetException wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its declared RuntimeException type only lets this line be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getName() {
        // Only the index fields change here; the returned value is always the componentName fixed
        // in the static initializer.
        indexA = (indexB + 87) % 128;
        if ((indexB + 87) % 2 != 0) {
        }
        String componentName2 = componentName;
        indexB = (indexA + 63) % 128;
        if ((indexA + 63) % 2 == 0) {
        }
        return componentName2;
    }

    // Builds the name of the reflected char transform from encodedBytes.
    private static void decodeBytes(byte lengthSeed, byte valueSeed, int offsetSeed, Object[] outputObjectArray) {
        // Output length is lengthSeed*4+1 and the first byte is valueSeed*2+122; position starts
        // at 3-2*offsetSeed and is incremented before each table read, so with offsetSeed 0 the
        // first read is encodedBytes[4].
        int position = 3 - (offsetSeed * 2);
        byte[] table = encodedBytes;
        int length = (lengthSeed * 4) + 1;
        int value = (valueSeed * 2) + 122;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        // With a null table the start value becomes position minus last instead of the seeded
        // value.
        if (table == null) {
            i = 0;
            value = position + -last;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            position++;
            if (i == last) {
                // The hibyte constructor with 0 maps each byte to a char in 0 to 255 with no
                // charset decoding.
                outputObjectArray[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            i++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so no runtime check happens and checked exceptions pass through
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
