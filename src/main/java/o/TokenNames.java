/*
 * Turns integer token codes into token names. One of those names is built at run time from stored
 * character data, not taken from a literal. The builder shifts each character by an offset and
 * passes it, with the stored key, through a method found by reflection. It can then rotate the
 * result and reverse it. Reflected methods are cached in ReflectionCache under integer ids, so
 * each lookup runs once and later calls reuse it. A second helper builds a short string from seeds
 * and a byte table, and that string serves as a reflected method's name.
 */
package o;

import java.lang.reflect.Method;

public final class TokenNames {
    private static final int ENCODED_SIZE = 250;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Passed with every character to the per-character reflected method.
     */
    private static int key = 661538686;
    private static final byte[] ENCODED_BYTES = {};
    private static int stateA = 0;
    private static int stateB = 1;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a string of length characters from chars and stores it in out[0]. Offset is added to
     * each char, rotation moves characters from the front to the back, and reverse flips the
     * order.
     */
    private static void decode(boolean reverse, int rotation, char[] chars, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                // 81 and 79 are only branch labels: the default branch handles one character while
                // index is below length, and 79 finishes the string.
                switch (state.index < length ? 81 : 79) {
                    case 79: {
                        if (rotation > 0) {
                            try {
                                int counter = stateA + 63;
                                stateB = counter % 128;
                                int parity = counter % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            // This is a left rotation by the given amount: length 4 with rotation
                            // 1 turns positions abcd into bcda.
                            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                        }
                        char[] result;
                        if (reverse) {
                            int counter = stateB + 121;
                            stateA = counter % 128;
                            if (counter % 2 != 0) {
                            }
                            result = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int step = stateB + 3;
                                stateA = step % 128;
                                int stepParity = step % 2;
                                try {
                                    // Fills the result from the end: bcda becomes adcb.
                                    result[state.index] = decoded[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // The method is cached under an integer id, so the class
                                        // load and getMethod run only on the first call.
                                        Object method = ReflectionCache.methods.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Reflective calls wrap what they throw, so the cause is
                                        // rethrown when one exists, letting callers see the
                                        // original exception.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                        } else {
                            result = decoded;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    default: {
                        // Nothing in this branch increments state.index; only the reflected call
                        // that receives the state can move it forward.
                        state.current = chars[state.index];
                        // The offset is added before the reflected call, and the key is applied to
                        // the shifted value.
                        decoded[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        char current = decoded[position];
                        int decodeKey = key;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeKey;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(2055536084);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] methodName = new Object[1];
                                // The reflected method's name is built by decodeBytes instead of
                                // being a literal.
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(2055536084, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The reflected result replaces the shifted character in place.
                        decoded[position] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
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
            }
        } catch (Throwable th) {
            // Routing through rethrow lets checked exceptions from reflection leave a method that
            // declares none.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes. The first byte is valueSeed * 3 + 122, and each
     * later byte is the running value minus the next byte of ENCODED_BYTES, read from index
     * indexSeed + 5 onward.
     */
    private static void decodeBytes(int lengthSeed, int indexSeed, byte valueSeed, Object[] out) {
        int length = 1 - lengthSeed * 4;
        byte[] source = ENCODED_BYTES;
        int value = valueSeed * 3 + 122;
        int sourceIndex = indexSeed + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = sourceIndex + -length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The cast keeps only the low 8 bits of the running value.
            bytes[index] = (byte) value;
            sourceIndex++;
            if (next == length) {
                // This String constructor uses 0 as the high byte of every char, so each char
                // equals its byte read as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index = next;
            value += -delta;
        }
    }

    /**
     * Codes 1 to 9 each map to one name, and any other value, zero and negatives included, maps to
     * END_DOCUMENT.
     */
    public static String tokenName(int token) {
        int one = 1;
        String str;
        switch (token) {
            case 1:
                str = "BEGIN_ARRAY";
                break;
            case 2:
                str = "END_ARRAY";
                break;
            case 3:
                str = "BEGIN_OBJECT";
                break;
            case 4:
                str = "END_OBJECT";
                break;
            case 5: {
                char[] encoded = {};
                Object[] decoded = new Object[1];
                // This name is built with decode: 4 characters, offset 160, rotation 1, then
                // reversed. It is interned, so repeat calls return the same String instance.
                decode(true, 1, encoded, 4, 160, decoded);
                str = ((String) decoded[0]).intern();
                int counter = indexA + 55;
                indexB = counter % 128;
                switch (counter % 2 == 0 ? 64 : 79) {
                    case 79:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                break;
            }
            case 6: {
                str = "STRING";
                int counter = indexA + 93;
                indexB = counter % 128;
                switch (counter % 2 == 0 ? 31 : 48) {
                    case 31:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                break;
            }
            case 7: {
                int counter = indexA + 45;
                indexB = counter % 128;
                switch (counter % 2 == 0 ? 0 : one) {
                    case 0:
                        try {
                            ((Object) null).hashCode();
                            str = "NUMBER";
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        str = "NUMBER";
                        break;
                }
                break;
            }
            case 8:
                str = "BOOLEAN";
                break;
            case 9:
                str = "NULL";
                break;
            default:
                str = "END_DOCUMENT";
                break;
        }
        return str;
    }
}
