/*
 * Singleton NamedConstant whose write returns one string, produced once during class
 * initialization by running a character array through decode and interning the result. The static
 * block must set the counters and call initSeed before decode, because decode reads seed both when
 * preparing the buffer and for every character. The four int counters are shared static state,
 * stepped modulo 128 by the static block, decode and write to choose between branches.
 */
package o;

import java.lang.reflect.Method;

public final class InternalEnterpriseFeaturesNotAuthorizedException extends NamedConstant {
    /**
     * Key read by decode; as a long field it stays 0 until initSeed runs.
     */
    private static long seed;
    private static int decodePrimary = 0;
    private static int decodeSecondary = 1;
    private static int primaryState;
    private static int secondaryState;
    public static final InternalEnterpriseFeaturesNotAuthorizedException INSTANCE;
    private static final String value;

    static {
        primaryState = 0;
        secondaryState = 1;
        initSeed();
        INSTANCE = new InternalEnterpriseFeaturesNotAuthorizedException();
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 0, result);
        value = ((String) result[0]).intern();
        // With secondaryState at 1 this gives 110, so primaryState becomes 110 and the even result
        // selects the default arm.
        int step = secondaryState + 109;
        primaryState = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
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

    // Decodes the encoded characters and stores the resulting string in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            CipherState state = new CipherState();
            // CipherState prepares the buffer with a key formed by XOR-ing seed with a fixed
            // constant; decoding starts at position 4, so entries 0 to 3 stay as a prefix that is
            // left out of the result.
            char[] buffer = CipherState.prepareBuffer(seed ^ 0xc2633718d77256e4L, encoded, offset);
            state.position = 4;
            while (true) {
                // Each pass rewrites buffer[position] in place and then passes state to the
                // reflective advance call before looping again.
                switch (state.position < buffer.length ? 92 : 68) {
                    case 68:
                        {
                            // The result is every character from index 4 to the end, so a
                            // 10-character buffer yields 6 characters.
                            String text = new String(buffer, 4, buffer.length - 4);
                            int step = decodePrimary + 99;
                            decodeSecondary = step % 128;
                            switch (step % 2 == 0 ? 68 : 30) {
                                case 30:
                                    result[0] = text;
                                    break;
                                default:
                                    try {
                                        int length = ((Object[]) null).length;
                                        result[0] = text;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            return;
                        }
                    default:
                        {
                            // decodePrimary and decodeSecondary feed each other here and in the
                            // exit branch, and the modulo keeps each in 0..127.
                            int step = decodeSecondary + 53;
                            decodePrimary = step % 128;
                            int parity = step % 2;
                            try {
                                state.relativePosition = state.position - 4;
                                int target = state.position;
                                // Each character is paired with one of the first four entries,
                                // chosen by position % 4. For example, position 6 pairs with
                                // buffer[2] and has relative position 6 - 4 = 2, which goes to the
                                // reflective call together with seed.
                                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                                long relative = state.relativePosition;
                                long key = seed;
                                char decodedChar;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = relative;
                                    args[0] = mixed;
                                    // The Method is resolved once under this integer key and then
                                    // reused from ReflectionCache.methodCache for later characters
                                    // and calls.
                                    Object method = ReflectionCache.methodCache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methodCache.put(-1783642377, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps exceptions from the target in
                                    // InvocationTargetException, so the cause is thrown when
                                    // present and the original failure surfaces.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                buffer[target] = decodedChar;
                                // Advances the decoder state to the next character.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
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
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private InternalEnterpriseFeaturesNotAuthorizedException() {
    }

    static void initSeed() {
        seed = 5726534156756794482L;
    }

    /**
     * The counter updates never change the output: both if bodies are empty, and the cached value
     * is returned on every call.
     */
    @Override // o.NamedConstant
    public String write() {
        int step = primaryState + 29;
        secondaryState = step % 128;
        if (step % 2 == 0) {}
        String str = InternalEnterpriseFeaturesNotAuthorizedException.value;
        int nextStep = secondaryState + 75;
        primaryState = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return str;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
