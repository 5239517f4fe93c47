/*
 * Supplies one constant string. The class initializer decodes a character array once into VALUE,
 * and write() returns that interned string on every call. Decoding goes character by character,
 * and each step calls two methods that are looked up by reflection and cached in a shared map
 * under fixed integer keys. The static counters readState, writeState, decodeSeed and decodeState
 * are updated by modular arithmetic on each call, alongside the real work. initKey must run before
 * decode, because decode reads decodeKey.
 */
package o;

import java.lang.reflect.Method;

public final class DecodedStringEntry extends getLegacyConfigannotations {
    /**
     * Set only by initKey. decode reads it to derive the unpack seed and passes it as the third
     * argument of each per-character call.
     */
    private static long decodeKey;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int readState = 0;
    private static int writeState;
    public static final DecodedStringEntry INSTANCE;
    /**
     * Interned decoded text, fixed during class initialization and returned by write().
     */
    private static final String VALUE;

    static {
        writeState = 1;
        // Must run before decode, which reads decodeKey.
        initKey();
        // The instance is created before the string is decoded. write() on it reads VALUE, which
        // is final and is assigned a few lines later in this same initializer.
        INSTANCE = new DecodedStringEntry();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Offset 1 is passed straight to CipherState.unpack. The one-slot result array serves as
        // an out-parameter.
        decode(encoded, 1, result);
        // The cast holds because decode stores a String in result[0] on both branches before it
        // returns normally.
        VALUE = ((String) result[0]).intern();
        // With readState at its initial 0, state is 33, so writeState becomes 33 and the parity
        // test sees an odd value.
        int state = readState + 33;
        writeState = state % 128;
        // Opaque branch; the null dereference is not reached with the initial counter values.
        switch (state % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        // Any throwable from the steps below, checked or not, goes through sneakyThrow and reaches
        // the caller unwrapped.
        try {
            CipherState cursor = new CipherState();
            long seed;
            try {
                // The seed is decodeKey XORed with a fixed 64-bit constant, so the seed follows
                // decodeKey.
                seed = decodeKey ^ 0xc2633718d77256e4L;
            } catch (Exception e) {
                throw e;
            }
            char[] chars;
            Exception failure;
            try {
                chars = CipherState.unpack(seed, encoded, offset);
                // Decoding starts at index 4. Indices 0 to 3 are never rewritten, and they act as
                // the rolling mask in the loop.
                cursor.IconCompatParcelizer = 4;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            while (true) {
                // 41 and 61 are only switch labels. While the cursor is inside the array, the
                // default branch decodes one character, and once the cursor reaches the end, case
                // 61 builds the string.
                switch (cursor.IconCompatParcelizer < chars.length ? 41 : 61) {
                    case 61:
                        {
                            // The first four characters are a header and are skipped.
                            String decoded = new String(chars, 4, chars.length - 4);
                            int state = decodeSeed + 1;
                            decodeState = state % 128;
                            switch (state % 2 == 0 ? 0 : 1) {
                                case 0:
                                    try {
                                        int length = ((Object[]) null).length;
                                        result[0] = decoded;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    result[0] = decoded;
                                    break;
                            }
                            return;
                        }
                    default:
                        {
                            // The position is counted from the first decoded index, so cursor 7
                            // gives position 3.
                            cursor.RemoteActionCompatParcelizer = cursor.IconCompatParcelizer - 4;
                            int index = cursor.IconCompatParcelizer;
                            // Each character is XORed with the header character chosen by its
                            // index modulo 4; for example, index 6 pairs with chars[2].
                            long mixed = chars[cursor.IconCompatParcelizer] ^ chars[cursor.IconCompatParcelizer % 4];
                            long position = cursor.RemoteActionCompatParcelizer;
                            long key = decodeKey;
                            Throwable invokeFailure;
                            invocation: {
                                char decodedChar;
                                try {
                                    // Computes the decoded character through a reflectively cached method.
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = position;
                                    args[0] = mixed;
                                    // The Method is cached under a fixed key, so getMethod runs
                                    // only when no entry is stored yet.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                                    }
                                    // The receiver is null, so the method must be static. It must
                                    // return a Character, or the unboxing cast fails.
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    invokeFailure = e;
                                    break invocation;
                                }
                                // The decoded character is written back in place, so after the
                                // loop chars holds the decoded text from index 4 on.
                                chars[index] = decodedChar;
                                try {
                                    // Advances the cursor through a reflectively cached method.
                                    Object[] args = new Object[2];
                                    // The cursor is passed as both arguments. Nothing else in the
                                    // loop changes IconCompatParcelizer, so the loop ends only if
                                    // this call moves it forward.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    invokeFailure = e;
                                    break invocation;
                                }
                                try {
                                    int state = decodeSeed + 15;
                                    decodeState = state % 128;
                                    int parity = state % 2;
                                    continue;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                            }
                            // Method.invoke wraps a failure inside the called method, so its cause
                            // is rethrown when present. Any other failure is rethrown as it is.
                            Throwable cause = invokeFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeFailure;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private DecodedStringEntry() {}

    static void initKey() {
        // Sets the key that decode combines with its fixed constant and passes to each
        // per-character call.
        decodeKey = 9008340902049941833L;
    }

    @Override
    public String write() {
        // The counters wrap modulo 128 and both parity checks have empty bodies, so write()
        // returns VALUE whatever the counters hold.
        int state = writeState + 47;
        readState = state % 128;
        if (state % 2 != 0) {}
        String value = VALUE;
        int next = readState + 113;
        writeState = next % 128;
        if (next % 2 == 0) {}
        return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
