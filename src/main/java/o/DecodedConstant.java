/*
 * Holds one string constant that is rebuilt when the class loads and is returned by the singleton
 * INSTANCE through getDecoded. The static initializer sets the key and then calls decode. Decode
 * shifts each input char by an offset, passes it with decodeKey to a method found by reflection,
 * optionally rotates and reverses the array, and hands the result back through a one-element
 * array. Reflective Method objects are cached in MethodRegistry.methodCache by integer key, so
 * each lookup is made once and reused.
 */
package o;

import shared.MethodRegistry;

import java.lang.reflect.Method;

public final class DecodedConstant extends DecodedValue {
    /**
     * Set only by initKey; decode reads it for every char, so initKey must run before decode.
     */
    private static int decodeKey;
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_BASE;
    private static int decodeParity;
    private static int decodeRound;
    /**
     * Assigned only in the static initializer, where it becomes 48, and read by getDecoded.
     */
    private static int accessParity;
    private static int accessRound;
    public static final DecodedConstant INSTANCE;
    private static final String VALUE;

    static {
        NAME_BASE = 150;
        decodeParity = 0;
        decodeRound = 1;
        accessParity = 0;
        accessRound = 1;
        // Must precede the decode call below, which passes decodeKey to the per-char helper.
        initKey();
        INSTANCE = new DecodedConstant();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Arguments mean no reversal, a left rotation by 24, 31 output chars and an offset of 169
        // added to each input char.
        decode(false, 24, encoded, 31, 169, result);
        // Interning makes VALUE share the JVM's canonical instance of the decoded string.
        VALUE = ((String) result[0]).intern();
        // accessRound is still 1 here, so step is 48, which is even and selects case 85, which
        // just breaks.
        int step = accessRound + 47;
        accessParity = step % 128;
        switch (step % 2 != 0 ? 70 : 85) {
            case 85:
                break;
            default:
                try {
                    int unused = 49 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the encoded characters and stores the resulting string in out[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            // DecodeState carries the loop index, the rotation amount and the current input char
            // between this method and the reflective helpers.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            int tick = decodeParity + 5;
            decodeRound = tick % 128;
            if (tick % 2 == 0) {}
            while (true) {
                Throwable failure;
                // Case 1 handles one char per pass; case 0 runs once index reaches length and
                // finishes the string.
                decodeLoop: switch (state.index < length ? 1 : 0) {
                    case 0:
                        {
                            switch (rotation > 0 ? 0 : 1) {
                                case 1:
                                    break;
                                default:
                                    {
                                        state.shift = rotation;
                                        char[] copy = new char[length];
                                        System.arraycopy(chars, 0, copy, 0, length);
                                        // Left rotation: with length 31 and rotation 24,
                                        // chars[7..31) take copy[0..24) and chars[0..7) take
                                        // copy[24..31); a rotation above length would make a copy
                                        // length negative and throw.
                                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                                        break;
                                    }
                            }
                            // Builds reversed[i] = chars[length - 1 - i]; the only caller passes
                            // false, so this branch is skipped at class load.
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < length ? 95 : 68) {
                                        case 68:
                                            chars = reversed;
                                            break;
                                        default:
                                            reversed[state.index] = chars[length - state.index - 1];
                                            try {
                                                // Nothing in this method increments state.index, so
                                                // each loop advances only through this cached
                                                // reflective call that receives state, after which
                                                // continue re-tests the index.
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = MethodRegistry.methodCache.get(-508744446);
                                                if (method == null) {
                                                    method = ((Class) MethodRegistry.loadClass('\0', 3762, 51))
                                                            .getMethod("", Object.class, Object.class);
                                                    MethodRegistry.methodCache.put(-508744446, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break decodeLoop;
                                            }
                                    }
                                    break;
                                }
                            }
                            // After rotation and optional reversal the char array becomes the
                            // result, stored in out[0] because the method returns nothing.
                            String decoded = new String(chars);
                            int round = decodeRound + 87;
                            decodeParity = round % 128;
                            if (round % 2 != 0) {}
                            out[0] = decoded;
                            return;
                        }
                    default:
                        {
                            int round = decodeRound + 17;
                            decodeParity = round % 128;
                            if (round % 2 != 0) {}
                            state.current = input[state.index];
                            // Each encoded char is first shifted by offset, and the cast back to
                            // char wraps the sum modulo 65536.
                            chars[state.index] = (char) (state.current + offset);
                            int position = state.index;
                            char encodedChar = chars[position];
                            int key = decodeKey;
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) encodedChar;
                                // The helper takes the shifted char and decodeKey as two ints and
                                // returns a Character; its Method is looked up once and cached
                                // under this key.
                                Object method = MethodRegistry.methodCache.get(2055536084);
                                if (method == null) {
                                    Class helperClass = (Class) MethodRegistry.loadClass('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // decodeName fills name[0] with the method name used for the
                                    // lookup.
                                    decodeName(first, second, (byte) second, name);
                                    method = helperClass.getMethod((String) name[0], int.class, int.class);
                                    MethodRegistry.methodCache.put(2055536084, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            // The decoded char replaces the shifted one in place before the
                            // index-advancing call below.
                            chars[position] = decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodRegistry.methodCache.get(-508744446);
                                if (method == null) {
                                    method = ((Class) MethodRegistry.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    MethodRegistry.methodCache.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown when present to surface the helper's own error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    private DecodedConstant() {}

    static void initKey() {
        // Called once from the static initializer, before decode needs the key.
        decodeKey = 661538661;
    }

    @Override
    public String getDecoded() {
        // accessParity is 48 after class loading and nothing else assigns it, so step is always
        // 155, odd, and the default branch returns VALUE.
        int step = accessParity + 107;
        accessRound = step % 128;
        String value;
        switch (step % 2 == 0 ? 57 : 70) {
            case 57:
                value = VALUE;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                try {
                    value = VALUE;
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a method name from ENCODED_NAME and stores it in out[0].
    private static void decodeName(int start, byte sizeSeed, byte valueSeed, Object[] out) {
        // Output length is 1 - 2*sizeSeed and the first byte is 122 - 2*valueSeed; position,
        // starting at start + 4, is the read cursor into source.
        int size = 1 - sizeSeed * 2;
        int current = 122 - valueSeed * 2;
        int position = start + 4;
        byte[] source = ENCODED_NAME;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            // Without a source the first value is mirrored around position instead.
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte String constructor with 0 gives each char a zero high byte, so every
                // byte maps to a char in 0–255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index++;
            // Each following byte is the previous value minus the next source byte, and the cast
            // to byte keeps only the low 8 bits.
            current += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the declared
        // RuntimeException return lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
