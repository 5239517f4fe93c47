package app;

import java.lang.reflect.Method;

public interface StringDecoder {

    interface Decoder extends OnDeviceValidationTransformer {
        final class Encoded implements Decoder {
            public static final Encoded INSTANCE = new Encoded();

            private Encoded() {
            }
        }

        final class Plain implements Decoder {
            public static final Plain INSTANCE = new Plain();

            private Plain() {
            }
        }

        final class Reversed implements Decoder {
            public static final Reversed INSTANCE = new Reversed();

            private Reversed() {
            }
        }

        public final class Flagged implements Decoder {
            private static long cipherKey = -1410325147875377118L;
            private final boolean flag;

            public Flagged(boolean z) {
                this.flag = z;
            }

            // Restores an obfuscated string through reflectively resolved helpers and stores it in out[0].
            private static void decode(char[] input, int offset, Object[] out) {
                try {
                    MRTDData state = new MRTDData();
                    char[] chars = MRTDData.unpack(cipherKey ^ 0xc2633718d77256e4L, input, offset);
                    state.position = 4;
                    while (state.position < chars.length) {
                        state.counter = state.position - 4;
                        int index = state.position;
                        long mixed = chars[state.position] ^ chars[state.position % 4];
                        long counter = state.counter;
                        long key = cipherKey;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = counter;
                            args[0] = mixed;
                            Object method = MethodCache.methods.get(-1783642377);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                        .getMethod("", long.class, long.class, long.class);
                                MethodCache.methods.put(-1783642377, method);
                            }
                            chars[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-551961777);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-551961777, method);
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
                    out[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public final boolean getFlag() {
                return this.flag;
            }

            @Override
            public String toString() {
                Object[] prefix = new Object[1];
                decode(new char[]{}, 0, prefix);
                StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(this.flag);
                Object[] suffix = new Object[1];
                decode(new char[]{}, 0, suffix);
                return builder.append(((String) suffix[0]).intern()).toString();
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(this.flag);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Flagged) && this.flag == ((Flagged) obj).flag;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    interface Marker extends StateType {
        final class Unversioned implements Marker {
            public static final Unversioned INSTANCE = new Unversioned();

            private Unversioned() {
            }
        }

        public interface Versioned extends Marker {
            final class Relaxed implements Versioned {
                public static final Relaxed INSTANCE = new Relaxed();

                private Relaxed() {
                }
            }

            final class Strict implements Versioned {
                public static final Strict INSTANCE = new Strict();

                private Strict() {
                }
            }
        }
    }
}
