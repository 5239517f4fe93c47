package app;

import java.lang.reflect.Method;

public final class States {

    public static abstract class Mode implements ModeType {
        private Mode() {
        }

        public Mode(byte b) {
            this();
        }

        public static final class Default extends Mode {
            public static final Default instance = new Default();

            private Default() {
                super((byte) 0);
            }
        }

        public static final class Alternate extends Mode {
            public static final Alternate instance = new Alternate();

            private Alternate() {
                super((byte) 0);
            }
        }
    }

    public static abstract class Phase implements PhaseType {
        private Phase() {
        }

        public Phase(byte b) {
            this();
        }

        public static abstract class Group extends Phase {
            private Group() {
                super((byte) 0);
            }

            public Group(byte b) {
                this();
            }

            public static final class Flag extends Group {
                private static final byte[] keyBytes = {};
                private static final int keyOffset;
                private static int decodeRemainder;
                private static int decodeCounter;
                private static int counterMod;
                private static int counter;
                private static int charKey;
                private final boolean enabled;

                static {
                    keyOffset = 83;
                    decodeRemainder = 0;
                    decodeCounter = 1;
                    counterMod = 0;
                    counter = 1;
                    charKey = 661538589;
                }

                public Flag(boolean enabled) {
                    super((byte) 0);
                    this.enabled = enabled;
                }

                // Decodes the given characters: shifts each one, maps it through a reflectively
                // resolved method, optionally rotates and reverses the result.
                private static void decode(boolean reverse, int rotation, char[] source, int length, int offset, Object[] out) {
                    try {
                        DecodeState state = new DecodeState();
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            state.current = source[state.index];
                            chars[state.index] = (char) (state.current + offset);
                            int position = state.index;
                            char value = chars[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = charKey;
                                args[0] = (int) value;
                                Object method = MethodCache.methods.get(2055536084);
                                if (method == null) {
                                    Class<?> type = (Class<?>) MethodCache.resolveClass('\0', 2057, 20);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    MethodCache.methods.put(2055536084, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            chars[position] = mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(-508744446, method);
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
                        if (rotation > 0) {
                            int step = decodeCounter + 109;
                            decodeRemainder = step % 128;
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        }
                        if (reverse) {
                            int step = decodeRemainder + 3;
                            decodeCounter = step % 128;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int next = decodeRemainder + 33;
                                decodeCounter = next % 128;
                                if (next % 2 == 0) {
                                    reversed[state.index] = chars[length % state.index % 0];
                                } else {
                                    reversed[state.index] = chars[length - state.index - 1];
                                }
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.methods.get(-508744446);
                                    if (method == null) {
                                        method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.methods.put(-508744446, method);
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
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override // java.lang.Object
                public String toString() {
                    boolean enabled = this.enabled;
                    char[] prefixChars = {};
                    Object[] prefix = new Object[1];
                    decode(true, 17, prefixChars, 44, 157, prefix);
                    String str = ((String) prefix[0]).intern();
                    StringBuilder sb = new StringBuilder(str).append(enabled);
                    char[] suffixChars = {'\0'};
                    Object[] suffix = new Object[1];
                    decode(false, 1, suffixChars, 1, 100, suffix);
                    String obj = sb.append(((String) suffix[0]).intern()).toString();
                    int step = counter + 35;
                    counterMod = step % 128;
                    if (step % 2 != 0) {
                        int unused = 52 / 0;
                    }
                    return obj;
                }

                public final boolean isEnabled() {
                    int step = counter + 73;
                    counterMod = step % 128;
                    boolean z = this.enabled;
                    int next = counterMod + 79;
                    counter = next % 128;
                    return z;
                }

                @Override // java.lang.Object
                public int hashCode() {
                    int step = counter + 119;
                    counterMod = step % 128;
                    int hashCode = Boolean.hashCode(this.enabled);
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int next = counterMod + 9;
                    counter = next % 128;
                    return hashCode;
                }

                @Override // java.lang.Object
                public boolean equals(Object obj) {
                    int result = 1;
                    int step = counterMod + 85;
                    counter = step % 128;
                    if (this != obj) {
                        if (obj instanceof Flag) {
                            Flag flag = (Flag) obj;
                            if (this.enabled != flag.enabled) {
                                int first = counter + 19;
                                counterMod = first % 128;
                                int second = counter + 51;
                                counterMod = second % 128;
                                result = 0;
                            }
                        } else {
                            int other = counter + 119;
                            counterMod = other % 128;
                            result = 0;
                        }
                    }
                    return result != 0;
                }

                private static void decodeName(byte base, int index, int count, Object[] out) {
                    int length = count * 2 + 1;
                    int position = base + 4;
                    byte[] data = keyBytes;
                    int value = 122 - index * 3;
                    byte[] result = new byte[length];
                    int written;
                    if (data == null) {
                        written = 0;
                        value = position + length;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        int next = written + 1;
                        position++;
                        result[written] = (byte) value;
                        if (next == length) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte delta = data[position];
                        written = next;
                        value += delta;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            public static final class Empty extends Group {
                public static final Empty instance = new Empty();

                private Empty() {
                    super((byte) 0);
                }
            }
        }

        public static final class Default extends Group {
            public static final Default instance = new Default();

            private Default() {
                super((byte) 0);
            }
        }
    }
}
