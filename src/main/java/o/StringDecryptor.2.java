package o;

import java.lang.reflect.Method;

/**
 * Singleton states whose {@code toString} decodes their name at runtime.
 */
public interface StringDecryptor {

    /**
     * Base interface for the decoders below.
     */
    interface DecryptorBase extends DecryptorRoot {

        /**
         * Secondary decoder implementations.
         */
        interface DecryptorLevel2 extends DecryptorBase {

            /**
             * Digraph substitution over a reflectively transformed key table.
             */
            final class ReflectiveDecoderA implements DecryptorLevel2 {
                private static char[] keys;
                private static char keyChar;
                private static final byte[] data = {};
                private static final int dataLength;
                private static int counterA;
                private static int counterB;
                private static int index;
                private static int step;
                public static final ReflectiveDecoderA INSTANCE;

                static {
                    dataLength = 81;
                    counterA = 0;
                    counterB = 1;
                    index = 0;
                    step = 1;
                    initKeys();
                    INSTANCE = new ReflectiveDecoderA();
                    int i = step + 5;
                    index = i % 128;
                    if (i % 2 != 0) {}
                }

                private ReflectiveDecoderA() {}

                private static void decode(byte offset, int length, char[] chars, Object[] result) {
                    try {
                        PairCipherState state = new PairCipherState();
                        char[] table = keys;
                        if (table != null) {
                            int i = counterB + 109;
                            counterA = i % 128;
                            int size = table.length;
                            char[] converted = new char[size];
                            for (int j = 0; j < size; j++) {
                                char value;
                                try {
                                    Object[] args = {(int) table[j]};
                                    Object method = ReflectionCache.methodCache.get(592732776);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                        byte base = (byte) (data[0] + 1);
                                        byte start = (byte) -1;
                                        Object[] name = new Object[1];
                                        buildString(base, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(592732776, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                converted[j] = value;
                            }
                            table = converted;
                        }
                        // width of the key table
                        char width;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte base = (byte) (data[0] + 1);
                                byte start = (byte) -1;
                                Object[] name = new Object[1];
                                buildString(base, start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        char[] output = new char[length];
                        if (length % 2 != 0) {
                            length--;
                            output[length] = (char) (chars[length] - offset);
                        }
                        if (length > 1) {
                            state.index = 0;
                            while (state.index < length) {
                                int i = counterB + 43;
                                counterA = i % 128;
                                if (i % 2 != 0) {}
                                state.first = chars[state.index];
                                state.second = chars[state.index + 1];
                                if (state.first == state.second) {
                                    int j = counterB + 47;
                                    counterA = j % 128;
                                    if (j % 2 != 0) {}
                                    output[state.index] = (char) (state.first - offset);
                                    output[state.index + 1] = (char) (state.second - offset);
                                } else {
                                    int column;
                                    try {
                                        Object[] args = {state, state, (int) width, state, state, (int) width,
                                                state, state, (int) width, state, state, (int) width, state};
                                        Object method = ReflectionCache.methodCache.get(-40273166);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte base = (byte) 0;
                                            byte start = (byte) (base - 1);
                                            Object[] name = new Object[1];
                                            buildString(base, start, (byte) (start + 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(-40273166, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    if (column == state.column2) {
                                        int j = counterA + 23;
                                        counterB = j % 128;
                                        int first;
                                        try {
                                            Object[] args = {state, state, (int) width, (int) width, state, state,
                                                    (int) width, (int) width, state, (int) width, state};
                                            Object method = ReflectionCache.methodCache.get(2034981593);
                                            if (method == null) {
                                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                                byte base = (byte) 2;
                                                byte start = (byte) (base - 3);
                                                Object[] name = new Object[1];
                                                buildString(base, start, (byte) (start + 1), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class,
                                                        int.class, int.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(2034981593, method);
                                            }
                                            first = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        int second = state.row2 * width + state.column2;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    } else if (state.row1 == state.row2) {
                                        state.column1 = (state.column1 + width - 1) % width;
                                        state.column2 = (state.column2 + width - 1) % width;
                                        int first = state.row1 * width + state.column1;
                                        int second = state.row2 * width + state.column2;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    } else {
                                        int first = state.row1 * width + state.column2;
                                        int second = state.row2 * width + state.column1;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    }
                                }
                                state.index += 2;
                                int k = counterA + 77;
                                counterB = k % 128;
                                if (k % 2 == 0) {}
                            }
                        }
                        for (int i = 0; i < output.length; i++) {
                            int j = counterA + 5;
                            counterB = j % 128;
                            output[i] ^= 0x359a;
                        }
                        result[0] = new String(output);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                static void initKeys() {
                    keys = new char[] {};
                    keyChar = '\u54b0';
                }

                @Override
                public String toString() {
                    int i = step + 69;
                    index = i % 128;
                    if (i % 2 != 0) {}
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode((byte) 22, 11, chars, result);
                    String s = ((String) result[0]).intern();
                    int j = step + 91;
                    index = j % 128;
                    if (j % 2 != 0) {}
                    return s;
                }

                @Override
                public int hashCode() {
                    int i = step + 77;
                    index = i % 128;
                    if (i % 2 != 0) {}
                    int j = step + 57;
                    index = j % 128;
                    if (j % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return -1732512518;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        int j = step + 51;
                        index = j % 128;
                        return true;
                    }
                    if (!(o instanceof ReflectiveDecoderA)) {
                        return false;
                    }
                    int j = index + 121;
                    step = j % 128;
                    if (j % 2 == 0) {}
                    return true;
                }

                private static void buildString(int base, byte start, byte count, Object[] result) {
                    int size = 1 - count * 4;
                    int value = base + 65;
                    int position = start + 4;
                    byte[] source = data;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int i = 0;
                    if (source == null) {
                        value = last + -position;
                    }
                    while (true) {
                        bytes[i] = (byte) value;
                        position++;
                        if (i == last) {
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        byte next = source[position];
                        i++;
                        value += -next;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Substitution, rotation, reversal and shift over a slice of the key table.
             */
            final class ReflectiveDecoderB implements DecryptorLevel2 {
                private static char[] keys;
                private static final byte[] data = {};
                private static final int dataLength = 0;
                private static int counterA;
                private static int counterB;
                private static int index;
                private static int step;
                public static final ReflectiveDecoderB INSTANCE;

                static {
                    counterA = 0;
                    counterB = 1;
                    index = 0;
                    step = 1;
                    initKeys();
                    INSTANCE = new ReflectiveDecoderB();
                    int i = step + 91;
                    index = i % 128;
                    if (i % 2 != 0) {}
                }

                private ReflectiveDecoderB() {}

                private static void decode(boolean reverse, byte[] flags, int[] params, Object[] result) {
                    try {
                        ArrayCipherState state = new ArrayCipherState();
                        int offset = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = keys;
                        if (source != null) {
                            int i = counterB + 113;
                            counterA = i % 128;
                            int size = source.length;
                            char[] converted = new char[size];
                            int j = i % 2 != 0 ? 1 : 0;
                            while (j < size) {
                                int k = counterB + 79;
                                counterA = k % 128;
                                char value;
                                try {
                                    Object[] args = {(int) source[j]};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte base = (byte) dataLength;
                                        byte count = (byte) dataLength;
                                        Object[] name = new Object[1];
                                        buildString(base, (byte) (base - 1), count, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                converted[j] = value;
                                if (k % 2 != 0) {
                                    j /= 1;
                                } else {
                                    j++;
                                }
                            }
                            source = converted;
                        }
                        char[] slice = new char[length];
                        System.arraycopy(source, offset, slice, 0, length);
                        char[] mapped;
                        if (flags != null) {
                            mapped = new char[length];
                            char previous = '\0';
                            state.index = 0;
                            while (state.index < length) {
                                int at = state.index;
                                char current = slice[state.index];
                                char value;
                                if (flags[state.index] == 1) {
                                    try {
                                        Object[] args = {(int) current, (int) previous};
                                        Object method = ReflectionCache.methodCache.get(1317125068);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte base = (byte) dataLength;
                                            byte count = (byte) data.length;
                                            Object[] name = new Object[1];
                                            buildString(base, (byte) (base - 1), count, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                } else {
                                    try {
                                        Object[] args = {(int) current, (int) previous};
                                        Object method = ReflectionCache.methodCache.get(253592377);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                            byte base = (byte) dataLength;
                                            byte start = (byte) (base - 1);
                                            Object[] name = new Object[1];
                                            buildString(base, start, (byte) (start + 4), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(253592377, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                                mapped[at] = value;
                                previous = mapped[state.index];
                                // advances state.index
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                        } else {
                            mapped = slice;
                        }
                        if (rotation > 0) {
                            int i = counterB + 69;
                            counterA = i % 128;
                            if (i % 2 == 0) {
                                char[] copy = new char[length];
                                System.arraycopy(mapped, 0, copy, 0, length);
                                System.arraycopy(copy, 0, mapped, length - rotation, rotation);
                                System.arraycopy(copy, rotation, mapped, 0, length - rotation);
                            } else {
                                char[] copy = new char[length];
                                System.arraycopy(mapped, 1, copy, 1, length);
                                System.arraycopy(copy, 1, mapped, length % rotation, rotation);
                                System.arraycopy(copy, rotation, mapped, 1, length % rotation);
                            }
                        }
                        char[] output;
                        if (reverse) {
                            output = new char[length];
                            state.index = 0;
                            int i = counterA + 89;
                            counterB = i % 128;
                            if (i % 2 == 0) {}
                            while (state.index < length) {
                                int j = counterB + 87;
                                counterA = j % 128;
                                output[state.index] = mapped[length - state.index - 1];
                                state.index++;
                            }
                        } else {
                            output = mapped;
                        }
                        if (shift > 0) {
                            state.index = 0;
                            while (state.index < length) {
                                output[state.index] = (char) (output[state.index] - params[2]);
                                state.index++;
                            }
                        }
                        result[0] = new String(output);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                static void initKeys() {
                    keys = new char[] {};
                }

                @Override
                public String toString() {
                    int i = index + 15;
                    step = i % 128;
                    if (i % 2 == 0) {}
                    byte[] bytes = {0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0};
                    int[] ints = {};
                    Object[] result = new Object[1];
                    decode(true, bytes, ints, result);
                    String s = ((String) result[0]).intern();
                    int j = index + 99;
                    step = j % 128;
                    if (j % 2 == 0) {}
                    return s;
                }

                @Override
                public int hashCode() {
                    int i = step + 51;
                    index = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return 96347240;
                }

                @Override
                public boolean equals(Object o) {
                    boolean z = true;
                    if (this == o) {
                        int i = step + 35;
                        index = i % 128;
                        if (i % 2 != 0) {}
                    } else if (!(o instanceof ReflectiveDecoderB)) {
                        int i = step + 23;
                        index = i % 128;
                        z = false;
                    } else {
                        int i = index + 55;
                        step = i % 128;
                        if (i % 2 == 0) {
                            int quotient = 32 / 0;
                        }
                    }
                    return z;
                }

                private static void buildString(short count, short start, byte base, Object[] result) {
                    byte[] source = data;
                    int position = start + 4;
                    int value = 111 - base;
                    int size = count * 2 + 1;
                    byte[] bytes = new byte[size];
                    int i = 0;
                    if (source == null) {
                        value += size;
                    }
                    while (true) {
                        position++;
                        int next = i + 1;
                        bytes[i] = (byte) value;
                        if (next == size) {
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        value += source[position];
                        i = next;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Alternative decoder implementations.
     */
    interface DecryptorAlt extends OnDeviceValidationTransformer {

        /**
         * TEA-style 16-round block decoder over pairs of chars.
         */
        final class AltDecoderA implements DecryptorAlt {
            private static char keyA;
            private static char keyB;
            private static char keyC;
            private static char keyD;
            private static final byte[] data = {};
            private static final int dataLength = 195;
            private static int counterA;
            private static int counterB;
            private static int indexA;
            private static int indexB;
            public static final AltDecoderA INSTANCE;

            static {
                counterA = 0;
                counterB = 1;
                indexA = 0;
                indexB = 1;
                initKeys();
                INSTANCE = new AltDecoderA();
                int i = indexB + 91;
                indexA = i % 128;
                if (i % 2 != 0) {}
            }

            private AltDecoderA() {}

            private static void decode(char[] chars, int length, Object[] result) {
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] output = new char[chars.length];
                    state.index = 0;
                    char[] block = new char[2];
                    while (state.index < chars.length) {
                        block[0] = chars[state.index];
                        block[1] = chars[state.index + 1];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            int i = counterA + 71;
                            counterB = i % 128;
                            if (i % 2 == 0) {}
                            char right = block[1];
                            int mixed = block[0] + sum ^ (block[0] << 4)
                                    + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shifted = block[0] >>> 5;
                            char subKey = keyB;
                            char value;
                            try {
                                Object[] args = {(int) right, mixed, shifted, (int) subKey};
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            block[1] = value;
                            char left = block[0];
                            int mixed2 = block[1] + sum ^ (block[1] << 4)
                                    + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            int shifted2 = block[1] >>> 5;
                            char subKey2 = keyD;
                            char value2;
                            try {
                                Object[] args = {(int) left, mixed2, shifted2, (int) subKey2};
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                value2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            block[0] = value2;
                            sum -= 40503;
                            int k = counterA + 77;
                            counterB = k % 128;
                            if (k % 2 == 0) {}
                        }
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1313859182);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte base = (byte) 0;
                                byte start = base;
                                Object[] name = new Object[1];
                                buildString(base, start, start, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1313859182, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    result[0] = new String(output, 0, length);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            static void initKeys() {
                keyC = '\u956e';
                keyD = '\u7fe9';
                keyA = '\uc362';
                keyB = '\u3e18';
            }

            @Override
            public String toString() {
                int i = indexA + 3;
                indexB = i % 128;
                String s;
                if (i % 2 != 0) {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(chars, 16, result);
                    s = ((String) result[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(chars, 117, result);
                    s = ((String) result[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                int i = indexA + 55;
                indexB = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int j = indexA + 117;
                indexB = j % 128;
                if (j % 2 == 0) {}
                return -114963814;
            }

            @Override
            public boolean equals(Object o) {
                int i = indexA + 107;
                indexB = i % 128;
                if (i % 2 == 0) {}
                if (this == o) {
                    int j = indexB + 3;
                    indexA = j % 128;
                    return true;
                }
                if (!(o instanceof AltDecoderA)) {
                    int k = indexA + 17;
                    indexB = k % 128;
                    return false;
                }
                return true;
            }

            private static void buildString(int base, byte start, int count, Object[] result) {
                byte[] source = data;
                int size = count * 4 + 1;
                int first = 4 - start * 4;
                int value = base * 2 + 72;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int i = 0;
                int position = first;
                if (source == null) {
                    position++;
                    value += -first;
                }
                while (true) {
                    bytes[i] = (byte) value;
                    int next = i + 1;
                    if (i == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = source[position];
                    i = next;
                    position++;
                    value += -step;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * XOR decoder with a long key.
         */
        final class AltDecoderB implements DecryptorAlt {
            private static long key;
            private static int counterA = 0;
            private static int counterB = 1;
            private static int position = 0;
            private static int index;
            public static final AltDecoderB INSTANCE;

            static {
                index = 1;
                initKey();
                INSTANCE = new AltDecoderB();
                int i = position + 5;
                index = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private AltDecoderB() {}

            private static void decode(char[] chars, int seed, Object[] result) {
                try {
                    LongCipherState state = new LongCipherState();
                    state.seed = seed;
                    long[] values = new long[chars.length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i = counterA + 1;
                        counterB = i % 128;
                        if (i % 2 == 0) {}
                        int at = state.index;
                        char c = chars[state.index];
                        long value;
                        try {
                            Object[] args = {(int) c, state, state};
                            Object method = ReflectionCache.methodCache.get(1402162071);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1402162071, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        values[at] = value ^ (key ^ 0xee1ef0123c7519ceL);
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1754542114);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    char[] output = new char[values.length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i = counterA + 55;
                        counterB = i % 128;
                        output[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1754542114);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int j = counterA + 39;
                        counterB = j % 128;
                        if (j % 2 == 0) {}
                    }
                    result[0] = new String(output);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            static void initKey() {
                key = -4764936693507490883L;
            }

            @Override
            public String toString() {
                int i = position + 119;
                index = i % 128;
                char[] chars = {};
                Object[] result = new Object[1];
                decode(chars, 56659, result);
                String s = ((String) result[0]).intern();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            @Override
            public int hashCode() {
                int i = position + 29;
                index = i % 128;
                if (i % 2 == 0) {}
                int j = position + 71;
                index = j % 128;
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return 488853640;
            }

            @Override
            public boolean equals(Object o) {
                boolean z = true;
                int i = index + 107;
                position = i % 128;
                if (i % 2 != 0) {}
                if (this != o && !(o instanceof AltDecoderB)) {
                    int j = position + 9;
                    index = j % 128;
                    z = false;
                }
                return z;
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Shift, rotation and reversal decoder.
         */
        final class AltDecoderC implements DecryptorAlt {
            private static int key;
            private static final byte[] data = {};
            private static final int dataLength = 74;
            private static int counterA;
            private static int counterB;
            private static int indexA;
            private static int indexB;
            public static final AltDecoderC INSTANCE;

            static {
                counterA = 0;
                counterB = 1;
                indexA = 0;
                indexB = 1;
                initKey();
                INSTANCE = new AltDecoderC();
                int i = indexB + 11;
                indexA = i % 128;
                if (i % 2 != 0) {}
            }

            private AltDecoderC() {}

            private static void decode(boolean reverse, int rotation, char[] chars, int length, int shift,
                    Object[] result) {
                try {
                    ShiftCipherState state = new ShiftCipherState();
                    char[] output = new char[length];
                    state.index = 0;
                    int i = counterA + 57;
                    counterB = i % 128;
                    if (i % 2 == 0) {}
                    while (state.index < length) {
                        int j = counterB + 11;
                        counterA = j % 128;
                        if (j % 2 != 0) {}
                        state.current = chars[state.index];
                        output[state.index] = (char) (state.current + shift);
                        int at = state.index;
                        char c = output[at];
                        int currentKey = key;
                        char value;
                        try {
                            Object[] args = {(int) c, currentKey};
                            Object method = ReflectionCache.methodCache.get(2055536084);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte base = (byte) 0;
                                byte count = base;
                                Object[] name = new Object[1];
                                buildString(base, count, count, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2055536084, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        output[at] = value;
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    if (rotation > 0) {
                        int k = counterA + 61;
                        counterB = k % 128;
                        if (k % 2 == 0) {}
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                    }
                    char[] reversed;
                    if (reverse) {
                        int k = counterA + 43;
                        counterB = k % 128;
                        if (k % 2 == 0) {}
                        reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int m = counterB + 67;
                            counterA = m % 128;
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-508744446);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                    } else {
                        reversed = output;
                    }
                    result[0] = new String(reversed);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            static void initKey() {
                key = 661538634;
            }

            @Override
            public String toString() {
                int i = indexB + 75;
                indexA = i % 128;
                String s;
                if (i % 2 == 0) {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(true, 1, chars, 14, 209, result);
                    s = ((String) result[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(false, 1, chars, 110, 18273, result);
                    s = ((String) result[0]).intern();
                }
                return s;
            }

            @Override
            public int hashCode() {
                int i = indexB + 37;
                indexA = i % 128;
                if (i % 2 != 0) {}
                int j = indexA + 113;
                indexB = j % 128;
                if (j % 2 == 0) {}
                return -1344364413;
            }

            @Override
            public boolean equals(Object o) {
                boolean z = true;
                if (this == o) {
                    int i = indexB + 3;
                    indexA = i % 128;
                    if (i % 2 != 0) {
                        z = false;
                    }
                } else if (o instanceof AltDecoderC) {
                    int i = indexA + 107;
                    indexB = i % 128;
                } else {
                    int i = indexA + 69;
                    indexB = i % 128;
                    if (i % 2 == 0) {}
                    z = false;
                }
                return z;
            }

            private static void buildString(byte start, int count, byte base, Object[] result) {
                int size = count * 4 + 1;
                byte[] source = data;
                int value = base * 2 + 122;
                int position = 4 - start * 2;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int i = 0;
                if (source == null) {
                    value = position + last;
                    position++;
                }
                while (true) {
                    bytes[i] = (byte) value;
                    if (i == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = source[position];
                    i++;
                    value += step;
                    position++;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
