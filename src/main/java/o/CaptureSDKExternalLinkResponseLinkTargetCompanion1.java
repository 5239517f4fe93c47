/*
 * Holds one configuration string, decoded once when the class loads and returned by getValue. The
 * static initializer runs initKey to set shiftKey, then decode, whose result is interned into
 * VALUE. decode adds offset to each input char and replaces it with the result of a reflective
 * method that takes the char and shiftKey. After each char, it makes a second reflective call with
 * the shared state. It then rotates the result left by rotation places and, if asked, reverses it.
 * Reflected methods are cached in ReflectionCache by id.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKExternalLinkResponseLinkTargetCompanion1 extends ConfigValue {
    /**
     * Passed with every shifted char to the reflective mapping method; set only in initKey.
     */
    private static int shiftKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 126;
    /**
     * Counters kept modulo 128; decode writes them, but they do not change the decoded characters.
     */
    private static int cipherCounter = 0;
    private static int cipherStep = 1;
    private static int valueCounter = 0;
    private static int valueStep = 1;
    public static final CaptureSDKExternalLinkResponseLinkTargetCompanion1 INSTANCE;
    private static final String VALUE;

    static {
        // Must run before decode, which reads shiftKey.
        initKey();
        INSTANCE = new CaptureSDKExternalLinkResponseLinkTargetCompanion1();
        char[] encoded = {};
        Object[] out = new Object[1];
        // Arguments are reverse, rotation, input, length and offset in that order, so a 35-char
        // result is requested, shifted by 124, rotated by 16 and reversed.
        decode(true, 16, encoded, 35, 124, out);
        VALUE = ((String) out[0]).intern();
        int step = valueStep + 9;
        valueCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the value by shifting each char, mapping it through a keyed step, rotating and optionally reversing.
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        // Any Throwable from the steps below is passed to rethrow and leaves unchanged but
        // unchecked.
        try {
            ShiftCipherState state = new ShiftCipherState();
            char[] result = new char[length];
            state.index = 0;
            // The loop ends only when state.index reaches length, and state is the object handed
            // to the reflective call at the end of each pass.
            while (state.index < length) {
                int step = cipherStep + 39;
                cipherCounter = step % 128;
                char c = input[state.index];
                state.current = c;
                // The first step adds offset to the input char; for example, char 10 with offset
                // 124 becomes 134 before the mapping.
                result[state.index] = (char) (state.current + offset);
                int pos = state.index;
                char shifted = result[pos];
                int key = shiftKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Methods are resolved reflectively and cached by id.
                    Object method = ReflectionCache.methods.get(2055536084);
                    // On a cache miss, the class is resolved, the name is decoded, and the two-int
                    // method is stored under its id.
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    // The mapped char replaces the shifted one at the same position.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Wrapped invocation failures are unwrapped so callers see the cause the
                    // method raised.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[pos] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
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
                int next = cipherStep + 15;
                cipherCounter = next % 128;
            }
            // A left rotation by rotation places: the first rotation chars move to the end.
            // "abcde" rotated by 2 becomes "cdeab". rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                int step = cipherStep + 53;
                cipherCounter = step % 128;
                state.rotation = rotation;
                // Works from a copy, because source and target are the same array and the second
                // copy would read chars the first had overwritten.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            char[] output;
            // Without reverse, the rotated array is returned as is.
            if (!reverse) {
                output = result;
            } else {
                int step = cipherCounter + 67;
                cipherStep = step % 128;
                output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = cipherCounter + 9;
                    cipherStep = next % 128;
                    if (next % 2 == 0) {
                        output[state.index] = result[(length << state.index) - 1];
                    } else {
                        // Takes chars from the end, so position 0 receives the last char of the
                        // rotated result.
                        output[state.index] = result[length - state.index - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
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
            }
            // The final string goes back to the caller through out[0].
            out[0] = new String(output);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called from the static initializer before decode.
     */
    static void initKey() {
        shiftKey = 661538611;
    }

    private CaptureSDKExternalLinkResponseLinkTargetCompanion1() {
    }

    @Override
    public String getValue() {
        int step = valueStep + 49;
        valueCounter = step % 128;
        String value = VALUE;
        int next = valueCounter + 57;
        valueStep = next % 128;
        return value;
    }

    /**
     * Builds size * 4 + 1 bytes: the first is 122 - start * 2, and each later byte subtracts the
     * next NAME_BYTES entry, starting at index 4 - offset * 2. With size 0, one byte is stored and
     * the key is never read.
     */
    private static void decodeName(int size, int start, short offset, Object[] out) {
        int keyIndex = 4 - offset * 2;
        int value = 122 - start * 2;
        int length = size * 4 + 1;
        byte[] key = NAME_BYTES;
        byte[] bytes = new byte[length];
        int pos;
        if (key == null) {
            pos = 0;
            value = length + -keyIndex;
            keyIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The high-byte String constructor with 0 makes each char the unsigned value of
                // its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = key[keyIndex];
            pos = next;
            value += -b;
            keyIndex++;
        }
    }

    /**
     * Casts to the generic T so any Throwable, checked or not, leaves unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
