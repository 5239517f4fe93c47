/*
 * Supplies one string constant by extending getLegacyConfigannotations. The static initializer
 * sets keySeed, creates INSTANCE and decodes a char array once into decodedString, which value()
 * returns. decodeString expands the input with CipherState.expand, using keySeed XOR a fixed
 * constant, then rewrites every char from index 4 onward through a reflected method. It returns
 * the text after the first four chars. initKeySeed must run before decoding, since both the expand
 * key and the per-char call read keySeed.
 */
package o;

import java.lang.reflect.Method;

public final class InternalToken extends getLegacyConfigannotations {
    private static long keySeed;
    private static int decoderCounter = 0;
    private static int decoderState = 1;
    private static int accessCounter = 0;
    private static int accessState;
    public static final InternalToken INSTANCE;
    private static final String decodedString;

    static {
        accessState = 1;
        initKeySeed();
        INSTANCE = new InternalToken();
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(encoded, 1, result);
        decodedString = ((String) result[0]).intern();
        int check = accessCounter + 81;
        accessState = check % 128;
    }

    private InternalToken() {
    }

    @Override
    public String value() {
        int check = accessCounter + 35;
        accessState = check % 128;
        String value = decodedString;
        if (check % 2 == 0) {
            int trap = 71 / 0;
        }
        return value;
    }

    private static void decodeString(char[] encoded, int count, Object[] result) {
        try {
            CipherState data = new CipherState();
            // The expanded array holds four key chars followed by the payload, and count is passed
            // straight to expand.
            char[] chars = CipherState.expand(keySeed ^ 0xc2633718d77256e4L, encoded, count);
            data.index = 4;
            // The first four chars act as the key for the rest
            while (data.index < chars.length) {
                int check = decoderState + 63;
                decoderCounter = check % 128;
                data.offset = data.index - 4;
                int index = data.index;
                // chars[index % 4] picks the key char cyclically: index 4 uses chars[0], index 7
                // uses chars[3] and index 8 wraps back to chars[0]. offset is index - 4, so
                // payload positions count from zero.
                long value = chars[data.index] ^ chars[data.index % 4];
                long position = data.offset;
                long seed = keySeed;
                try {
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, value, position, seed);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The loop relies on this reflected step to move data.index, since nothing else in
                // the loop changes it.
                try {
                    // Advances the state to the next position
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, data, data);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // The four key chars are dropped, so the result has chars.length - 4 chars. If expand
            // returns fewer than four chars, this constructor throws.
            String decoded = new String(chars, 4, chars.length - 4);
            int step = decoderCounter + 43;
            decoderState = step % 128;
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeySeed() {
        keySeed = 5876690996672147485L;
    }

    /**
     * The unchecked cast rethrows the original throwable without declaring it, and the return type
     * lets callers end the path with throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
