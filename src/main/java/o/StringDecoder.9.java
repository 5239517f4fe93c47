package o;

import java.lang.reflect.Method;

public final class StringDecoder {
    public abstract static class DecoderBase implements DecoderKind {
        private DecoderBase() {
        }

        public DecoderBase(byte b) {
            this();
        }

        public abstract static class DecoderLevel extends DecoderBase {
            private DecoderLevel() {
                super((byte) 0);
            }

            public DecoderLevel(byte b) {
                this();
            }

            public static final class CharDecoder extends DecoderLevel {
                private static char[] chars;
                private static final byte[] keyBytes;
                private static final int keyMask;
                private static int seedA;
                private static int seedB;
                private static int stateA;
                private static int stateB;
                public static final CharDecoder INSTANCE;

                static {
                    keyBytes = new byte[]{};
                    keyMask = 212;
                    seedA = 0;
                    seedB = 1;
                    stateA = 0;
                    stateB = 1;
                    init();
                    INSTANCE = new CharDecoder();
                    int i = stateB + 89;
                    stateA = i % 128;
                    if (i % 2 != 0) {
                        int i2 = 22 / 0;
                    }
                }

                private CharDecoder() {
                    super((byte) 0);
                }

                // Maps every char through reflectively resolved helpers, then rotates, reverses and shifts the result.
                private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
                    try {
                        CharCursor cursor = new CharCursor();
                        int offset = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = chars;
                        if (source != null) {
                            int sourceLength = source.length;
                            char[] converted = new char[sourceLength];
                            int i = seedA + 99;
                            seedB = i % 128;
                            for (int j = 0; j < sourceLength; j++) {
                                char charValue;
                                try {
                                    Object[] args = {(int) source[j]};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        buildName(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                converted[j] = charValue;
                            }
                            source = converted;
                        }
                        char[] work = new char[length];
                        System.arraycopy(source, offset, work, 0, length);
                        if (mask != null) {
                            int i = seedA + 47;
                            seedB = i % 128;
                            char[] result = new char[length];
                            char previous = '\0';
                            cursor.position = i % 2 == 0 ? 1 : 0;
                            while (cursor.position < length) {
                                if (mask[cursor.position] == 1) {
                                    int i1 = seedA + 73;
                                    seedB = i1 % 128;
                                    int index = cursor.position;
                                    char current = work[cursor.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(1317125068);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte b = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            buildName((byte) 0, b, (byte) (b - 4), name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    result[index] = charValue;
                                    if (i1 % 2 == 0) {
                                        int unused = ((Object[]) null).length;
                                    }
                                } else {
                                    int index = cursor.position;
                                    char current = work[cursor.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(253592377);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 3);
                                            Object[] name = new Object[1];
                                            buildName(b, b1, (byte) (b1 - 3), name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(253592377, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    result[index] = charValue;
                                }
                                previous = result[cursor.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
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
                            work = result;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(work, 0, copy, 0, length);
                            System.arraycopy(copy, 0, work, length - rotation, rotation);
                            System.arraycopy(copy, rotation, work, 0, length - rotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.position = 0;
                            while (cursor.position < length) {
                                reversed[cursor.position] = work[length - cursor.position - 1];
                                cursor.position++;
                            }
                            work = reversed;
                        }
                        if (shift > 0) {
                            cursor.position = 0;
                            while (cursor.position < length) {
                                work[cursor.position] = (char) (work[cursor.position] - params[2]);
                                cursor.position++;
                            }
                        }
                        out[0] = new String(work);
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                static void init() {
                    chars = new char[]{};
                }

                @Override
                public String toString() {
                    int i = stateB + 111;
                    stateA = i % 128;
                    byte[] mask = {};
                    int[] params = {};
                    Object[] out = new Object[1];
                    decode(false, mask, params, out);
                    String s = ((String) out[0]).intern();
                    int i1 = stateA + 125;
                    stateB = i1 % 128;
                    return s;
                }

                @Override
                public int hashCode() {
                    int i = stateA + 83;
                    stateB = i % 128;
                    int i1 = stateA + 105;
                    stateB = i1 % 128;
                    return -2129431073;
                }

                @Override
                public boolean equals(Object obj) {
                    int i = stateB + 67;
                    stateA = i % 128;
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof CharDecoder)) {
                        int i1 = stateB + 47;
                        stateA = i1 % 128;
                        return false;
                    }
                    int i2 = stateA + 51;
                    stateB = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 73 / 0;
                    }
                    return true;
                }

                private static void buildName(byte offset, int value, int size, Object[] out) {
                    int current = 111 - value;
                    int length = 1 - size * 3;
                    int start = offset * 2 + 4;
                    byte[] key = keyBytes;
                    byte[] result = new byte[length];
                    int last = length - 1;
                    int i;
                    int index;
                    if (key == null) {
                        i = 0;
                        index = start;
                        index++;
                        current = last + start;
                    } else {
                        i = 0;
                        index = start;
                    }
                    while (true) {
                        result[i] = (byte) current;
                        int next = i + 1;
                        if (i == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte step = key[index];
                        i = next;
                        index++;
                        current += step;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    public abstract static class Decoder implements OnDeviceValidationTransformer {
        private Decoder() {
        }

        public Decoder(byte b) {
            this();
        }

        public static final class LongDecoder extends Decoder {
            private static long seedLong;
            private static char[] chars;
            private static final byte[] keyBytes = {};
            private static final int keyMask;
            private static int seedA;
            private static int seedB;
            private static int stateC;
            private static int stateA;
            public static final LongDecoder INSTANCE;

            static {
                keyMask = 255;
                seedA = 0;
                seedB = 1;
                stateC = 0;
                stateA = 1;
                init();
                INSTANCE = new LongDecoder();
                int i = stateC + 95;
                stateA = i % 128;
            }

            private LongDecoder() {
                super((byte) 0);
            }

            // Turns every char into a long through reflectively resolved helpers and narrows the results back to chars.
            private static void decode(int count, char key, int offset, Object[] out) {
                try {
                    LongCursor cursor = new LongCursor();
                    long[] values = new long[count];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int i = seedA + 43;
                        seedB = i % 128;
                        int index = cursor.position;
                        char current = i % 2 == 0 ? chars[cursor.position * offset] : chars[cursor.position + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                byte b = (byte) (keyMask & 1);
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = cursor.position;
                        long seed = seedLong;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i1 = seedB + 83;
                        seedA = i1 % 128;
                    }
                    char[] result = new char[values.length];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        result[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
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
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            static void init() {
                chars = new char[]{};
                seedLong = -894242845761179870L;
            }

            @Override
            public String toString() {
                int i = stateA + 71;
                stateC = i % 128;
                String s;
                if (i % 2 == 0) {
                    Object[] out = new Object[1];
                    decode(8, '\0', 0, out);
                    s = ((String) out[0]).intern();
                } else {
                    Object[] out = new Object[1];
                    decode(60, '\0', 0, out);
                    s = ((String) out[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                int i = stateC + 3;
                stateA = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return -1512251218;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    int i = stateC + 111;
                    stateA = i % 128;
                    int i1 = stateA + 57;
                    stateC = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 46 / 0;
                    }
                    return true;
                }
                if (!(obj instanceof LongDecoder)) {
                    int i = stateA + 101;
                    stateC = i % 128;
                    return false;
                }
                return true;
            }

            private static void buildName(int value, short offset, int size, Object[] out) {
                int length = size * 2 + 1;
                byte[] key = keyBytes;
                int index = 4 - offset * 2;
                int current = 116 - value * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int i;
                if (key == null) {
                    i = 0;
                    current = last + -current;
                    index++;
                } else {
                    i = 0;
                }
                while (true) {
                    result[i] = (byte) current;
                    if (i == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    i++;
                    current += -key[index];
                    index++;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
