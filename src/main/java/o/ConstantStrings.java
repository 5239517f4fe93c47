/*
 * Holds one string that is decoded once during class initialization and returned by getValue on
 * the INSTANCE singleton. The static block sets the seed, runs decode, and interns the result into
 * value. decode builds a working array through DecodeState, then rewrites every character after a
 * four-character prefix using two methods found by reflection and cached in ReflectionCache. The
 * modulo-128 counter fields do not feed into the returned string.
 */
package o;

import app.StringConstant;

import java.lang.reflect.Method;

public final class ConstantStrings extends StringConstant {
    private static long seed;
    private static int decodeLoopCount = 0;
    private static int decodeExitCount = 1;
    private static int flag = 0;
    private static int index;
    public static final ConstantStrings INSTANCE;
    private static final String value;

    static {
        index = 1;
        // Must run before decode, which reads seed both when preparing the array and for every
        // character.
        initSeed();
        INSTANCE = new ConstantStrings();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(cArr, 0, objArr);
        value = ((String) objArr[0]).intern();
        // flag is still 0 here, so i is 103, which is odd, and case 1 is taken.
        int i = flag + 103;
        index = i % 128;
        switch (i % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int i1 = 47 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the encoded characters into objArr[0], skipping the first four.
    private static void decode(char[] cArr, int i, Object[] objArr) {
        try {
            DecodeState state = new DecodeState();
            // The working array comes from DecodeState.prepare rather than directly from cArr, so
            // its length, not the input's, bounds the loop.
            char[] chars = DecodeState.prepare(seed ^ 0xc2633718d77256e4L, cArr, i);
            // Indexes 0 to 3 hold a prefix that acts as a repeating key and is left out of the
            // result.
            state.position = 4;
            while (true) {
                switch (state.position < chars.length ? 0 : 1) {
                    case 1:
                        {
                            String s = new String(chars, 4, chars.length - 4);
                            int i1 = decodeLoopCount + 57;
                            decodeExitCount = i1 % 128;
                            if (i1 % 2 == 0) {}
                            objArr[0] = s;
                            return;
                        }
                    default:
                        {
                            int i1 = decodeExitCount + 13;
                            decodeLoopCount = i1 % 128;
                            int i2 = i1 % 2;
                            try {
                                state.offset = state.position - 4;
                                int i3 = state.position;
                                // Each character is XORed with a prefix character chosen by
                                // position modulo 4; at position 6 that is chars[2], with offset
                                // 2.
                                long j = chars[state.position] ^ chars[state.position % 4];
                                long j2 = state.offset;
                                long j3 = seed;
                                char charValue;
                                try {
                                    Object[] objArr2 = new Object[3];
                                    objArr2[2] = j3;
                                    objArr2[1] = j2;
                                    objArr2[0] = j;
                                    // The reflected method is looked up once and cached under a
                                    // fixed integer key, and later characters reuse it from
                                    // ReflectionCache.methods.
                                    Object obj = ReflectionCache.methods.get(-1783642377);
                                    if (obj == null) {
                                        obj = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methods.put(-1783642377, obj);
                                    }
                                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                                } catch (Throwable e) {
                                    // Method.invoke wraps exceptions that the target throws, so
                                    // the cause is rethrown when present to surface the original
                                    // error.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                chars[i3] = charValue;
                                try {
                                    Object[] objArr3 = new Object[2];
                                    objArr3[1] = state;
                                    objArr3[0] = state;
                                    // The second reflected call receives state as both arguments;
                                    // this loop never increments state.position itself, so it ends
                                    // only once that call has moved position to chars.length.
                                    Object obj2 = ReflectionCache.methods.get(-551961777);
                                    if (obj2 == null) {
                                        obj2 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-551961777, obj2);
                                    }
                                    ((Method) obj2).invoke(null, objArr3);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ConstantStrings() {
    }

    static void initSeed() {
        seed = -4019463871458943454L;
    }

    @Override
    public String getValue() {
        // The counter updates here leave str untouched.
        int i = index + 27;
        flag = i % 128;
        if (i % 2 != 0) {}
        String str = value;
        int i1 = flag + 7;
        index = i1 % 128;
        if (i1 % 2 == 0) {}
        return str;
    }

    /**
     * Casting to the type variable is unchecked, so any Throwable is thrown unchanged while the
     * compiler treats it as T. The declared RuntimeException return is never reached, which lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
