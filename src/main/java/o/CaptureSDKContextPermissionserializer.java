/*
 * Provides one shared instance whose write() returns a string that the static initializer decodes
 * once and interns. The static block sets key through initKey before calling decode, because
 * decode reads key. decode treats the first four characters of its input as a repeating mask. It
 * turns each later character into plain text through a reflectively resolved static method and
 * steps its CipherState through a second reflective call. The result is the text after the mask.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKContextPermissionserializer extends getLegacyConfigannotations {
    /**
     * Read by decode twice: mixed with a constant for prepareChars, and passed as the third
     * argument of the per-character call.
     */
    private static long key;
    /**
     * decodeCounter and decodeCounterNext are each set to the other plus a constant, reduced
     * modulo 128, so both stay in 0..127; the callCounter pair below works the same way for the
     * static block and write().
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int callCounter = 0;
    private static int callCounterNext;

    public static final CaptureSDKContextPermissionserializer INSTANCE;

    private static final String decodedValue;

    static {
        callCounterNext = 1;
        // Must precede the decode call below, since decode reads key.
        initKey();
        INSTANCE = new CaptureSDKContextPermissionserializer();
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 0, result);
        decodedValue = ((String) result[0]).intern();
        int branch = callCounter + 49;
        callCounterNext = branch % 128;
        if (branch % 2 == 0) {
        }
    }

    // Decodes the encoded characters into result[0], resolving the per-character step by reflection.
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] chars;
            try {
                // prepareChars gets the key mixed with a fixed constant, and its result is changed
                // in place; decoding starts at index 4 because the first four entries serve only
                // as the mask.
                chars = CipherState.prepareChars(key ^ 0xC2633718D77256E4L, encoded, offset);
                state.index = 4;
            } catch (Exception ex) {
                throw ex;
            }
            while (true) {
                switch (state.index < chars.length ? 1 : 0) {
                    case 1: {
                        int branch = decodeCounterNext + 65;
                        decodeCounter = branch % 128;
                        if (branch % 2 != 0) {
                        }
                        // keyIndex counts decoded characters from zero: index 4 gives keyIndex 0,
                        // index 5 gives 1.
                        state.keyIndex = state.index - 4;
                        int target = state.index;
                        // Each character is XORed with one of the four mask entries, cycling by
                        // index modulo 4: index 6 uses entry 2, index 9 uses entry 1.
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long keyIndex = state.keyIndex;
                        long seed = key;
                        Throwable failure;
                        invocation:
                        {
                            char decodedChar;
                            try {
                                Object[] args = new Object[3];
                                args[2] = seed;
                                args[1] = keyIndex;
                                args[0] = mixed;
                                // Resolved Method objects are cached under an integer key, so
                                // loadClass and getMethod run only on the first pass.
                                Object method = getDg9.methodCache.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) getDg9.loadClass('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    getDg9.methodCache.put(-1783642377, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invocation;
                            }
                            // The decoded character overwrites its own source slot.
                            chars[target] = decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.methodCache.get(-551961777);
                                if (method == null) {
                                    method = ((Class) getDg9.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    getDg9.methodCache.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Nothing in this method increments state.index, so the loop ends
                                // only because this reflective call advances the state.
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        // Reflective failures arrive wrapped; the cause raised inside the invoked
                        // method is thrown, or the wrapper itself when it has no cause.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    default: {
                        // Skips the four mask characters: a 10-character array yields a
                        // 6-character string.
                        String decoded = new String(chars, 4, chars.length - 4);
                        try {
                            int branch = decodeCounter + 49;
                            decodeCounterNext = branch % 128;
                            int parity = branch % 2;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        result[0] = decoded;
                        return;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    private CaptureSDKContextPermissionserializer() {
    }

    static void initKey() {
        key = 8137111788343193468L;
    }

    /**
     * Returns the value decoded at class load without decoding again; each call only advances the
     * callCounter pair modulo 128.
     */
    @Override
    public String write() {
        int branch = callCounter + 115;
        callCounterNext = branch % 128;
        String value;
        switch (branch % 2 == 0 ? 97 : 92) {
            case 92:
                try {
                    value = decodedValue;
                    break;
                } catch (Exception ex) {
                    throw ex;
                }
            default:
                value = decodedValue;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
        }
        int branchNext = callCounterNext + 39;
        callCounter = branchNext % 128;
        switch (branchNext % 2 != 0 ? 59 : 0) {
            case 59:
                try {
                    int quotient = 72 / 0;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                break;
        }
        return value;
    }

    /**
     * With T erased, the cast is unchecked and the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
