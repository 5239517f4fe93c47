package app;

import java.lang.reflect.Method;

/**
 * Holds the DecoderImpl singleton; these nested interfaces declare no members of their own.
 */
public interface StringDecoder {
    interface Decoder extends BaseType {
        public interface DecoderBase extends Decoder {
            /**
             * Singleton whose toString returns decoded text. Equality goes by type only, so any
             * two DecoderImpl objects are equal.
             */
            final class DecoderImpl implements DecoderBase {
                public static final DecoderImpl INSTANCE;
                /**
                 * Set only by initKey during class initialisation. decode reads it, so initKey
                 * must run before any decoding.
                 */
                private static long key;
                /**
                 * stateA to stateD stay in 0..127 after every update because of the % 128; the
                 * code tests only their parity.
                 */
                private static int stateA = 0;
                private static int stateB = 1;
                private static int stateC = 0;
                private static int stateD = 1;

                static {
                    try {
                        // initKey runs before INSTANCE exists, so key is set before any call that
                        // can reach decode through the instance.
                        initKey();
                        INSTANCE = new DecoderImpl();
                    } catch (Exception e) {
                        // Rethrown unchanged. A failure here leaves the class unusable, and later
                        // uses get NoClassDefFoundError.
                        throw e;
                    }
                    int i2 = stateC + 43;
                    stateD = i2 % 128;
                    if (i2 % 2 == 0) {
                    }
                }

                private DecoderImpl() {
                }

                @Override
                public String toString() {
                    int i = stateD + 103;
                    stateC = i % 128;
                    if (i % 2 != 0) {
                    }
                    // These characters and seed 7039 belong together; changing either one changes
                    // the returned text.
                    char[] chars = {'\u044d', '\u1f13', '\u32be', '\u561e', '\u699d', '\u8d12'};
                    Object[] result = new Object[1];
                    decode(chars, 7039, result);
                    // intern() makes repeated calls return one shared String instance for equal
                    // text.
                    String intern = ((String) result[0]).intern();
                    int i2 = stateD + 95;
                    stateC = i2 % 128;
                    if (i2 % 2 != 0) {
                    }
                    return intern;
                }

                @Override
                public int hashCode() {
                    int i = stateC + 97;
                    stateD = i % 128;
                    char c = i % 2 == 0 ? 'N' : '.';
                    // Fixed hash, which is consistent with equals treating every DecoderImpl as
                    // equal.
                    int i2 = -1541155616;
                    if (c != '.') {
                        Object[] objArr = null;
                        i2 = objArr.length;
                    }
                    return i2;
                }

                @Override
                public boolean equals(Object obj) {
                    int i = stateC + 95;
                    stateD = i % 128;
                    if (i % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (this == obj) {
                        return true;
                    }
                    // Only the type is compared, and a null obj also returns false here.
                    if (!(obj instanceof DecoderImpl)) {
                        int i4 = stateC + 117;
                        stateD = i4 % 128;
                        if (i4 % 2 == 0) {
                        }
                        int i6 = stateC + 13;
                        stateD = i6 % 128;
                        return false;
                    }
                    return true;
                }

                static void initKey() {
                    key = -1987936497364230708L;
                }

                /**
                 * Throws any Throwable, checked or not, without declaring it. The cast to T is
                 * erased, so the original object propagates. Callers write "throw
                 * sneakyThrow(...)" so the compiler sees the path end.
                 */
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                    throw (T) th;
                }

                // Decodes the encoded characters with the given seed and stores the text in result[0].
                private static void decode(char[] chars, int seed, Object[] result) {
                    // Two passes share one state. The first turns each char into a long through
                    // reflected method c and steps state with b. The second narrows each long back
                    // to a char.
                    try {
                        DecodeState state = new DecodeState();
                        state.seed = seed;
                        // One slot per input char, so an empty input gives an empty string.
                        long[] values = new long[chars.length];
                        state.index = 0;
                        while (state.index < chars.length) {
                            int index = state.index;
                            char c = chars[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                // The reflected Method is looked up once, then cached under this
                                // int key. The key must not be reused for a different method in
                                // methodCache.
                                Object method = ReflectionCache.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("c", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1402162071, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps InvocationTargetException so the callee's own exception
                                // propagates; other reflection failures are rethrown as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mask is key XORed with a fixed constant; both must stay as they
                            // are for the output to come out right.
                            values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
                            // Nothing else in this loop changes state.index, so this call must
                            // advance it or the loop never ends.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("b", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754542114, method);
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
                        char[] decoded = new char[values.length];
                        // Reset so the second pass walks the same state from the start.
                        state.index = 0;
                        while (state.index < chars.length) {
                            int i = stateA + 107;
                            stateB = i % 128;
                            if (i % 2 == 0) {
                                decoded[state.index] = (char) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("b", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1754542114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ((Object) null).hashCode();
                            } else {
                                // The cast keeps only the low 16 bits of each long.
                                decoded[state.index] = (char) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("b", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1754542114, method);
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
                            int i3 = stateA + 31;
                            stateB = i3 % 128;
                        }
                        result[0] = new String(decoded);
                    } catch (Throwable thrown) {
                        // Any failure, including checked exceptions from reflection, leaves with
                        // its original type.
                        throw sneakyThrow(thrown);
                    }
                }
            }
        }
    }
}
