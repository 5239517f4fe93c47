package o;

import java.lang.reflect.Method;

public final class StringDecryptor extends ValueSource {
    public static final StringDecryptor INSTANCE;
    private static long key;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int slot = 0;
    private static int seed = 1;
    private static final String value;

    static {
        initKey();
        INSTANCE = new StringDecryptor();

        char[] encoded = {};
        Object[] result = new Object[1];
        decrypt(encoded, 0, result);
        value = ((String) result[0]).intern();
        int i3 = seed + 51;
        slot = i3 % 128;
        switch (i3 % 2 != 0 ? 87 : 11) {
            case 11:
                break;
            default:
                int i4 = 32 / 0;
                break;
        }
    }

    // Chars before index 4 form a header that is mixed into each decoded char and left out of the result.
    private static void decrypt(char[] encoded, int offset, Object[] result) {
        try {
            MRTDData state = new MRTDData();
            char[] chars = MRTDData.prepare(key ^ 0xc2633718d77256e4L, encoded, offset);
            state.position = 4;
            int i = cursorA + 9;
            cursorB = i % 128;
            while (state.position < chars.length) {
                int i1 = cursorA + 79;
                cursorB = i1 % 128;
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long charOffset = state.offset;
                long currentKey = key;
                try {
                    Object decode = MethodCache.methods.get(-1783642377);
                    if (decode == null) {
                        decode = ((Class<?>) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, decode);
                    }
                    chars[index] = (Character) ((Method) decode).invoke(null, mixed, charOffset, currentKey);
                    Object advance = MethodCache.methods.get(-551961777);
                    if (advance == null) {
                        advance = ((Class<?>) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private StringDecryptor() {
    }

    static void initKey() {
        key = 834280922610843790L;
    }

    @Override
    public String getValue() {
        int i = seed + 27;
        slot = i % 128;
        int i2 = i % 2;
        String str = value;
        int i3 = seed + 67;
        slot = i3 % 128;
        switch (i3 % 2 != 0 ? '\'' : '`') {
            case '\'':
                Object obj = null;
                obj.hashCode();
            default:
                return str;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
