/*
 * Exposes one decoded string through write(), producing it once during class initialization. The
 * static block sets the key, creates the shared instance and runs decodeString, which unpacks
 * characters and transforms each one through reflectively loaded methods before the result is
 * interned. The seed and counter fields are updated modulo 128 and steer parity branches, and
 * every branch of write() returns the same token.
 */
package o;

import java.lang.reflect.Method;

public final class DemoToken extends getLegacyConfigannotations {
    /**
     * Set by initKey(), which must run first because decodeString reads it for unpacking and
     * passes it to every per-character call.
     */
    private static long cipherKey;
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int opaqueCounter = 0;
    private static int opaqueSeed;
    public static final DemoToken instance;
    private static final String token;

    @Override // o.getLegacyConfigannotations
    public String write() {
        // After class initialization opaqueSeed is 17 and nothing else assigns it, so next is 118,
        // which is even and takes the default branch; the later step is 132, also even, giving
        // marker 93.
        int next = opaqueSeed + 101;
        opaqueCounter = next % 128;
        String value;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                value = token;
                try {
                    int unused = 30 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = token;
                break;
        }
        int marker;
        try {
            int step = opaqueSeed + 115;
            opaqueCounter = step % 128;
            marker = step % 2 != 0 ? 55 : 93;
        } catch (Exception e) {
            throw e;
        }
        switch (marker) {
            case 55:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    // Decodes the obfuscated characters and stores the resulting string in result[0].
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        // Any throwable from the body, including checked ones from reflection, leaves through
        // sneakyThrow without being wrapped.
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.unpack(cipherKey ^ 0xc2633718d77256e4L, encoded, offset);
            // Decoding starts at index 4: the first four unpacked characters stay out of the
            // result and act as the mask chars[i % 4] for the rest.
            state.IconCompatParcelizer = 4;
            int step = decodeSeed + 67;
            decodeCounter = step % 128;
            if (step % 2 != 0) {}
            // Nothing in this method changes state.IconCompatParcelizer after it is set to 4, so
            // the loop ends only when the second reflective call moves it past the last index.
            while (true) {
                switch (state.IconCompatParcelizer < chars.length ? 0 : 1) {
                    case 1:
                        result[0] = new String(chars, 4, chars.length - 4);
                        return;
                    default:
                        {
                            int next = decodeCounter + 71;
                            decodeSeed = next % 128;
                            if (next % 2 == 0) {}
                            // Position counts from the first decoded character, so index 4 gives 0
                            // and index 7 gives 3.
                            state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4;
                            int index = state.IconCompatParcelizer;
                            // Each character is XORed with one of the four mask characters; for
                            // example, index 6 uses chars[2].
                            long mixed = chars[state.IconCompatParcelizer] ^ chars[state.IconCompatParcelizer % 4];
                            long position = state.RemoteActionCompatParcelizer;
                            long key = cipherKey;
                            Throwable failure;
                            decode: {
                                char decoded;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = position;
                                    args[0] = mixed;
                                    // The Method is looked up once and cached in the shared map
                                    // under this integer key, and later characters reuse it.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                                    }
                                    // The call receives (mixed, position, key) in that order and
                                    // must return a Character, which replaces the character at
                                    // index.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                chars[index] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // Reflection wraps errors raised inside the invoked method, so the
                            // cause is rethrown when present, otherwise the failure itself.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        cipherKey = -5805703242247900775L;
    }

    static {
        opaqueSeed = 1;
        initKey();
        instance = new DemoToken();
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(encoded, 1, result);
        // The decoded string is interned once, and write() returns this same reference on every
        // call.
        token = ((String) result[0]).intern();
        // opaqueCounter is still 0 here, so opaqueSeed becomes 17, the value write() starts from.
        int next = opaqueCounter + 17;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {}
    }

    private DemoToken() {
    }

    /**
     * Lets a checked throwable escape without being declared: the cast to T is erased, so it is
     * rethrown as is, and the RuntimeException return type allows callers to write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
