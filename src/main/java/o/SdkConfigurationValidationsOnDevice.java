/*
 * Holds one string, decoded once when the class loads and returned by write() through the INSTANCE
 * singleton. The static block sets seedValue first, then decodeChars builds the text and the
 * result is interned into decodedName. Each character is shifted by offset and replaced by the
 * result of a static method found by reflection, which takes the shifted char and seedValue. After
 * that loop the text may be rotated and reversed. Reflected Method objects are cached in
 * ReflectionCache.methodCache under fixed int keys, so each lookup runs only on the first miss.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDevice extends StringSource {
    private static final byte[] encodedBytes;
    private static final int encodedKey;
    private static final String decodedName;
    /**
     * toggle, indexBase, counterA and counterB are only ever set to a sum taken modulo 128, so
     * they stay in 0..127; no decoded character depends on them.
     */
    private static int toggle = 0;
    private static int indexBase = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Passed as the second int to the per-character mapping call; initSeedValue replaces this zero
     * before the static block decodes anything.
     */
    private static int seedValue = 0;
    /**
     * Constructed before the static block runs, because static initializers execute in textual
     * order; the constructor only calls super(), so it never reads decodedName.
     */
    public static final SdkConfigurationValidationsOnDevice INSTANCE = new SdkConfigurationValidationsOnDevice();
    static {
        // Must come before decodeChars, which reads seedValue for every character.
        initSeedValue();
        encodedBytes = new byte[]{};
        encodedKey = 242;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // Arguments are reverse, rotation, encoded, length, offset and out; the string comes back
        // through decoded[0].
        decodeChars(false, 27, encoded, 51, 254, decoded);
        // Interning stores the pooled canonical instance, so equal strings are the same object.
        decodedName = ((String) decoded[0]).intern();
        int step = toggle + 11;
        indexBase = step % 128;
    }

    private SdkConfigurationValidationsOnDevice() {
        super();
    }

    // Offsets each character and maps it through a looked-up method, then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
        try {
            // state carries the loop index and the current char and is handed to a reflective
            // call; that call is the only thing in the loop that can move state.index, so the loop
            // ends only once it brings the index to length.
            CharDecodeState state = new CharDecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = counterB + 35;
                counterA = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                // The cast to char wraps in 16 bits, e.g. 0xFFF0 plus 0x20 becomes 0x0010.
                result[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = result[position];
                int key = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The class load and name lookup run only when the cache has no entry for this
                    // key; later characters reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps whatever the invoked method throws in an
                    // InvocationTargetException; unwrapping rethrows the method's own exception,
                    // and a throwable with no cause is rethrown as it is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                result[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or the arraycopy bounds fail.
            if (rotation > 0) {
                int step = counterA + 83;
                counterB = step % 128;
                state.shift = rotation;
                // The copy is needed because both arraycopy calls write into result while they
                // read the order from before the rotation.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Reversal writes into a fresh array, so a rotated cdeab becomes baedc; the loop again
            // depends on the reflective call to advance state.index.
            if (reverse) {
                int step = counterA + 109;
                counterB = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure inside, including the unwrapped reflective exceptions, leaves out[0]
            // unset and propagates unchecked.
            throw rethrow(thrown);
        }
    }

    static void initSeedValue() {
        seedValue = 661538750;
    }

    @Override
    public String write() {
        // Each call updates indexBase and toggle from each other modulo 128, and the string
        // returned is the one decoded at class load.
        int step = toggle + 67;
        indexBase = step % 128;
        int parity = step % 2;
        String str = decodedName;
        int nextStep = indexBase + 23;
        toggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            return str;
        }
        int failure = 15 / 0;
        return str;
    }

    /**
     * Produces count*2+1 bytes. The first is base*3+122 truncated to a byte, and each later one is
     * the previous value minus source[index], with index starting at start*3+4. The only call
     * passes count 0, so one byte is written and source is never read.
     */
    private static void decodeBytes(byte count, int start, int base, Object[] out) {
        byte[] source = encodedBytes;
        int value = base * 3 + 122;
        int length = count * 2 + 1;
        int index = start * 3 + 4;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            value = length + -index;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            if (position == length) {
                // String(byte[], int) builds each char as the hibyte shifted left by 8, ORed with
                // the byte's low 8 bits, so with hibyte 0 every char falls in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t) and the
        // compiler treats that path as ending; the unchecked cast to T lets checked throwables
        // pass without being wrapped.
        throw (T) thrown;
    }
}
