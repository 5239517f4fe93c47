package core;

import o.OnDeviceValidationTransformer;
import java.lang.reflect.Method;
import o.CharCipherState;
import o.PairCipherState;
import o.ReflectionRegistry;
import o.CipherState;

public final class StringDecryptor {
    public abstract static class ByteDecryptorBase implements OnDeviceValidationTransformer {
        public static final class ByteDecryptor extends ByteDecryptorBase {
            private static long key;
            private static int decodeCounter = 0;
            private static int decodeToggle = 1;
            private static int stateCounter;
            private static int stateToggle;
            public static final ByteDecryptor INSTANCE;

            static {
                stateCounter = 0;
                stateToggle = 1;
                initKey();
                INSTANCE = new ByteDecryptor();
                int step = stateToggle + 107;
                stateCounter = step % 128;
                if (step % 2 != 0) {}
            }

            private ByteDecryptor() {
                super((byte) 0);
            }

            @Override
            public String toString() {
                int step = stateToggle + 75;
                stateCounter = step % 128;
                if (step % 2 != 0) {}
                char[] encoded = {};
                Object[] result = new Object[1];
                decryptStrings(encoded, 1, result);
                String text = ((String) result[0]).intern();
                int next = stateToggle + 53;
                stateCounter = next % 128;
                if (next % 2 != 0) {}
                return text;
            }

            @Override
            public int hashCode() {
                int step = stateToggle + 95;
                stateCounter = step % 128;
                switch (step % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int next = stateCounter + 67;
                stateToggle = next % 128;
                if (next % 2 == 0) {}
                return 886117330;
            }

            @Override
            public boolean equals(Object other) {
                boolean equal = true;
                int step = stateToggle + 93;
                stateCounter = step % 128;
                same: {
                    if (step % 2 != 0) {
                        int branch;
                        try {
                            ((Object) null).hashCode();
                            branch = this == other ? 61 : 95;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (branch) {
                            case 95:
                                break;
                            default:
                                break same;
                        }
                    } else if (this == other) {
                        break same;
                    }
                    switch (!(other instanceof ByteDecryptor) ? 1 : 0) {
                        case 0:
                            {
                                ByteDecryptor that = (ByteDecryptor) other;
                                return equal;
                            }
                        default:
                            return false;
                    }
                }
                try {
                    int next = stateToggle + 63;
                    stateCounter = next % 128;
                    int parity = next % 2;
                    return equal;
                } catch (Exception e) {
                    throw e;
                }
            }

            // Decodes the chars after the four-char header; each char goes through a reflectively loaded step.
            private static void decryptStrings(char[] encoded, int offset, Object[] result) {
                try {
                    CharCipherState state = new CharCipherState();
                    char[] chars = CharCipherState.prepare(key ^ 0xc2633718d77256e4L, encoded, offset);
                    state.index = 4;
                    while (true) {
                        switch (state.index < chars.length ? 66 : 21) {
                            case 66:
                                {
                                    int step = decodeCounter + 41;
                                    decodeToggle = step % 128;
                                    if (step % 2 == 0) {}
                                    try {
                                        state.position = state.index - 4;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    int target;
                                    int source;
                                    Exception error;
                                    try {
                                        target = state.index;
                                        source = state.index;
                                    } catch (Exception e1) {
                                        error = e1;
                                        throw error;
                                    }
                                    char current = chars[source];
                                    try {
                                        long mixed = current ^ chars[state.index % 4];
                                        long position = state.position;
                                        long keyValue = key;
                                        char decoded;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = keyValue;
                                            args[1] = position;
                                            args[0] = mixed;
                                            Object method = ReflectionRegistry.methodCache.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionRegistry.methodCache.put(-1783642377, method);
                                            }
                                            decoded = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable invokeError) {
                                            Throwable cause = invokeError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw invokeError;
                                        }
                                        chars[target] = decoded;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionRegistry.methodCache.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionRegistry.methodCache.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable invokeError) {
                                            Throwable cause = invokeError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw invokeError;
                                        }
                                    } catch (Exception e1) {
                                        error = e1;
                                        throw error;
                                    }
                                    int next = decodeToggle + 9;
                                    decodeCounter = next % 128;
                                    if (next % 2 != 0) {}
                                    continue;
                                }
                            default:
                                result[0] = new String(chars, 4, chars.length - 4);
                                return;
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static void initKey() {
                key = 2112076228167514999L;
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        private ByteDecryptorBase() {
        }

        public ByteDecryptorBase(byte b) {
            this();
        }
    }

    public abstract static class DecryptorBase implements EncodedConstant {
        private DecryptorBase() {
        }

        public DecryptorBase(byte b) {
            this();
        }

        public abstract static class CharDecryptorBase extends DecryptorBase {
            private CharDecryptorBase() {
                super((byte) 0);
            }

            public CharDecryptorBase(byte b) {
                this();
            }

            public static final class CharDecryptor extends CharDecryptorBase {
                private static char keyChar;
                private static long keyLong;
                private static int keyInt;
                private static final byte[] byteTable;
                private static final int byteSeed;
                private static int decodeCounter;
                private static int decodeToggle;
                private static int stateCounter;
                private static int stateToggle;
                public static final CharDecryptor INSTANCE;

                static {
                    int fallback = 1;
                    byteTable = new byte[]{};
                    byteSeed = 35;
                    decodeCounter = 0;
                    decodeToggle = 1;
                    stateCounter = 0;
                    stateToggle = 1;
                    try {
                        initConstants();
                    } catch (Exception e) {
                        throw e;
                    }
                    CharDecryptor instance = new CharDecryptor();
                    try {
                        INSTANCE = instance;
                    } catch (Exception e) {
                        throw e;
                    }
                    int step = stateToggle + 51;
                    stateCounter = step % 128;
                    switch (step % 2 == 0 ? 0 : fallback) {
                        case 0:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                }

                private CharDecryptor() {
                    super((byte) 0);
                }

                @Override
                public String toString() {
                    int step = stateCounter + 71;
                    stateToggle = step % 128;
                    if (step % 2 == 0) {}
                    char[] keyBlock = {};
                    char[] input = {};
                    char[] seed = {};
                    Object[] result = new Object[1];
                    decryptChars(keyBlock, 0, input, '\0', seed, result);
                    String text = ((String) result[0]).intern();
                    int next = stateToggle + 105;
                    stateCounter = next % 128;
                    switch (next % 2 != 0 ? 90 : 76) {
                        case 90:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    return text;
                }

                @Override
                public int hashCode() {
                    int step = stateCounter + 59;
                    stateToggle = step % 128;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 0:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    return 643306255;
                }

                @Override
                public boolean equals(Object other) {
                    try {
                        boolean equal = true;
                        int step = stateToggle + 65;
                        stateCounter = step % 128;
                        Exception error;
                        notSame: {
                            switch (step % 2 != 0 ? 1 : 0) {
                                case 0:
                                    switch (this == other ? 33 : 87) {
                                        case 87:
                                            break notSame;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    try {
                                        int quotient = 69 / 0;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                    if (this == other) {
                                        break;
                                    }
                                    break notSame;
                            }
                            try {
                                int next = stateToggle + 1;
                                stateCounter = next % 128;
                                int parity = next % 2;
                                return equal;
                            } catch (Exception e1) {
                                error = e1;
                                throw error;
                            }
                        }
                        if (!(other instanceof CharDecryptor)) {
                            int counter;
                            try {
                                counter = stateCounter;
                            } catch (Exception e1) {
                                throw e1;
                            }
                            int next = counter + 35;
                            int toggle = next % 128;
                            try {
                                stateToggle = toggle;
                            } catch (Exception e1) {
                                error = e1;
                                throw error;
                            }
                            if (next % 2 == 0) {}
                            return false;
                        }
                        CharDecryptor that = (CharDecryptor) other;
                        return equal;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Key material for decryptChars.
                static void initConstants() {
                    keyLong = 5227103156491145518L;
                    keyInt = 1657103114;
                    keyChar = '\u630a';
                }

                // Decodes the input chars; the mixing steps are reflectively loaded methods cached by id.
                private static void decryptChars(char[] keyBlock, int shift, char[] input, char mask, char[] seed, Object[] result) {
                    try {
                        CharCipherState state = new CharCipherState();
                        char[] seedCopy = new char[seed.length];
                        char[] keyCopy = new char[keyBlock.length];
                        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                        System.arraycopy(keyBlock, 0, keyCopy, 0, keyCopy.length);
                        seedCopy[0] ^= mask;
                        keyCopy[2] += (char) shift;
                        int length = input.length;
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            switch (state.index < length ? 16 : 40) {
                                case 40:
                                    result[0] = new String(output);
                                    return;
                                default:
                                    {
                                        int step = decodeToggle + 37;
                                        decodeCounter = step % 128;
                                        int parity = step % 2;
                                        Throwable failure;
                                        failed: {
                                            int keyIndex;
                                            int seedIndex;
                                            try {
                                                Object[] args = {state};
                                                Object method = ReflectionRegistry.methodCache.get(-818761910);
                                                if (method == null) {
                                                    Class target = (Class) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                                    method = target.getMethod((String) name[0], Object.class);
                                                    ReflectionRegistry.methodCache.put(-818761910, method);
                                                }
                                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                                                Object[] indexArgs = {state};
                                                Object indexMethod = ReflectionRegistry.methodCache.get(-1356573093);
                                                if (indexMethod == null) {
                                                    indexMethod = ((Class) ReflectionRegistry.loadClass('\0', 109, 14))
                                                            .getMethod("", Object.class);
                                                    ReflectionRegistry.methodCache.put(-1356573093, indexMethod);
                                                }
                                                seedIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break failed;
                                            }
                                            int mixed = seedCopy[state.index % 4] * 32718;
                                            char keyValue = keyCopy[keyIndex];
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = (int) keyValue;
                                                args[1] = mixed;
                                                args[0] = state;
                                                Object method = ReflectionRegistry.methodCache.get(1813657188);
                                                if (method == null) {
                                                    method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(1813657188, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break failed;
                                            }
                                            int mixedNext = seedCopy[seedIndex] * 32718;
                                            char keyValueNext = keyCopy[keyIndex];
                                            char decoded;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) keyValueNext;
                                                args[0] = mixedNext;
                                                Object method = ReflectionRegistry.methodCache.get(-1139470247);
                                                if (method == null) {
                                                    Class target = (Class) ReflectionRegistry.loadClass('\uf425', 1336,
                                                            16);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                                    method = target.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(-1139470247, method);
                                                }
                                                decoded = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break failed;
                                            }
                                            keyCopy[seedIndex] = decoded;
                                            seedCopy[seedIndex] = state.value;
                                            output[state.index] = (char) (int) (input[state.index]
                                                    ^ seedCopy[seedIndex]
                                                    ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                    ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                                    ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                            state.index++;
                                            int next = decodeCounter + 5;
                                            decodeToggle = next % 128;
                                            if (next % 2 == 0) {}
                                            continue;
                                        }
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private static void decodeBytes(byte sizeFactor, int offset, int base, Object[] result) {
                    int position = offset * 2 + 4;
                    byte[] table = byteTable;
                    int size = sizeFactor * 3 + 1;
                    int value = 121 - base * 7;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int index;
                    if (table == null) {
                        index = 0;
                        position++;
                        value += last;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        bytes[index] = (byte) value;
                        if (index == last) {
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        index++;
                        byte delta = table[position];
                        position++;
                        value += delta;
                    }
                }

                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }

        public static final class PairDecryptor extends DecryptorBase {
            private static char key1;
            private static char key3;
            private static char key0;
            private static char key2;
            private static final byte[] byteTable = {};
            private static final int byteSeed;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int stateCounter;
            private static int stateToggle;
            public static final PairDecryptor INSTANCE;

            static {
                byteSeed = 99;
                decodeCounter = 0;
                decodeToggle = 1;
                stateCounter = 0;
                stateToggle = 1;
                initChars();
                INSTANCE = new PairDecryptor();
                int step = stateCounter + 109;
                stateToggle = step % 128;
                if (step % 2 == 0) {}
            }

            private PairDecryptor() {
                super((byte) 0);
            }

            @Override
            public String toString() {
                int step = stateCounter + 85;
                stateToggle = step % 128;
                String text;
                switch (step % 2 == 0 ? 0 : 1) {
                    case 1:
                        {
                            char[] encoded = {};
                            Object[] result = new Object[1];
                            decryptPairs(encoded, 20, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] encoded = {};
                            Object[] result = new Object[1];
                            decryptPairs(encoded, 115, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                }
                return text;
            }

            @Override
            public int hashCode() {
                int step = stateCounter + 85;
                stateToggle = step % 128;
                switch (step % 2 == 0 ? 28 : 60) {
                    case 28:
                        try {
                            int quotient = 92 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return -620909920;
            }

            @Override
            public boolean equals(Object other) {
                try {
                    boolean equal = true;
                    if (this != other) {
                        Exception error;
                        switch (!(other instanceof PairDecryptor) ? 0 : 1) {
                            case 1:
                                {
                                    PairDecryptor that = (PairDecryptor) other;
                                    try {
                                        int step = stateToggle + 89;
                                        stateCounter = step % 128;
                                        int parity = step % 2;
                                        return equal;
                                    } catch (Exception e1) {
                                        error = e1;
                                        break;
                                    }
                                }
                            default:
                                {
                                    int toggle;
                                    try {
                                        toggle = stateToggle;
                                    } catch (Exception e1) {
                                        error = e1;
                                        break;
                                    }
                                    int step = toggle + 109;
                                    int counter = step % 128;
                                    try {
                                        stateCounter = counter;
                                        switch (step % 2 != 0 ? 5 : 1) {
                                            case 1:
                                                return false;
                                            default:
                                                return equal;
                                        }
                                    } catch (Exception e1) {
                                        error = e1;
                                        break;
                                    }
                                }
                        }
                        throw error;
                    }
                    return equal;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static void initChars() {
                key2 = '\u22e1';
                key3 = '\u30f5';
                key0 = '\u13e6';
                key1 = '\u4acd';
            }

            // Decodes the input two chars at a time in 16 rounds; each round step is a reflectively loaded method.
            private static void decryptPairs(char[] encoded, int length, Object[] result) {
                try {
                    PairCipherState state = new PairCipherState();
                    char[] output = new char[encoded.length];
                    state.index = 0;
                    char[] block = new char[2];
                    int step = decodeCounter + 43;
                    decodeToggle = step % 128;
                    switch (step % 2 == 0 ? 45 : 86) {
                        default:
                            while (state.index < encoded.length) {
                                int next = decodeToggle + 3;
                                decodeCounter = next % 128;
                                int delta;
                                switch (next % 2 != 0 ? 0 : 1) {
                                    case 0:
                                        block[0] = encoded[state.index];
                                        block[1] = encoded[state.index + 1];
                                        delta = 58224;
                                        break;
                                    default:
                                        block[0] = encoded[state.index];
                                        block[1] = encoded[state.index + 1];
                                        delta = 58224;
                                        break;
                                }
                                int round = 0;
                                while (true) {
                                    Throwable failure;
                                    failed: {
                                        if (round < 16) {
                                            char right = block[1];
                                            int leftMix = block[0] + delta ^ (block[0] << 4)
                                                    + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                            int leftShift = block[0] >>> 5;
                                            char roundKey = key1;
                                            char newRight;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKey;
                                                args[2] = leftShift;
                                                args[1] = leftMix;
                                                args[0] = (int) right;
                                                Object method = ReflectionRegistry.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionRegistry.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(1430812162, method);
                                                }
                                                newRight = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break failed;
                                            }
                                            block[1] = newRight;
                                            char left = block[0];
                                            int rightMix = block[1] + delta
                                                    ^ (block[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                            int rightShift = block[1] >>> 5;
                                            char roundKeyNext = key3;
                                            char newLeft;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) roundKeyNext;
                                                args[2] = rightShift;
                                                args[1] = rightMix;
                                                args[0] = (int) left;
                                                Object method = ReflectionRegistry.methodCache.get(1430812162);
                                                if (method == null) {
                                                    method = ((Class) ReflectionRegistry.loadClass('\u0011', 0, 8))
                                                            .getMethod("", int.class, int.class, int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(1430812162, method);
                                                }
                                                newLeft = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break failed;
                                            }
                                            block[0] = newLeft;
                                            delta -= 40503;
                                            round++;
                                            continue;
                                        }
                                        output[state.index] = block[0];
                                        output[state.index + 1] = block[1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionRegistry.methodCache.get(-1313859182);
                                            if (method == null) {
                                                Class target = (Class) ReflectionRegistry.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionRegistry.methodCache.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            break;
                                        } catch (Throwable e1) {
                                            failure = e1;
                                        }
                                    }
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                            }
                            result[0] = new String(output, 0, length);
                            return;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private static void decodeBytes(int base, short sizeFactor, short offset, Object[] result) {
                int value = base * 3 + 72;
                int position = 4 - offset * 2;
                int size = 1 - sizeFactor * 2;
                byte[] table = byteTable;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    index = 0;
                    value = position + last;
                    position++;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    index++;
                    value += delta;
                    position++;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
