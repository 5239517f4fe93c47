package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ClassResolver;
import o.DecodeState;

public final class VariantTypes {

    public abstract static class Category implements CategoryContract {
        private Category() {
        }

        public Category(byte ignored) {
            this();
        }

        public abstract static class Subcategory extends Category {
            private Subcategory() {
                super((byte) 0);
            }
        }
    }

    public abstract static class Option implements OptionContract {
        private Option() {
        }

        public Option(byte ignored) {
            this();
        }

        public static final class Default extends Option {
            private static char[] charTable;
            private static final byte[] byteTable;
            private static final int byteMask;
            private static int seqA;
            private static int seqB;
            private static int stateA;
            private static int stateB;
            public static final Option.Default INSTANCE;

            static {
                int one = 1;
                byteTable = new byte[]{};
                byteMask = 172;
                seqA = 0;
                seqB = 1;
                stateA = 0;
                stateB = 1;
                initCharTable();
                INSTANCE = new Option.Default();
                int branch;
                try {
                    int step = stateB + 115;
                    stateA = step % 128;
                    branch = step % 2 == 0 ? 0 : one;
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
                    case 1:
                        try {
                            int trap = 42 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
            }

            private Default() {
                super((byte) 0);
            }

            // Decodes a string from the char table into out[0].
            private static void decodeChars(boolean reverse, byte[] mask, int[] params, Object[] out) {
                try {
                    IndexHolder cursor = new IndexHolder();
                    int _offset = params[0];
                    int _length = params[1];
                    int _delta = params[2];
                    int rot = params[3];
                    char[] src = charTable;
                    Throwable failure;
                    decode: {
                        Exception error;
                        if (src != null) {
                            int tableLength = src.length;
                            char[] dst = new char[tableLength];
                            int pos = 0;
                            while (pos < tableLength) {
                                int before = seqA + 87;
                                seqB = before % 128;
                                switch (before % 2 == 0 ? 0 : 1) {
                                    case 0:
                                        {
                                            char c = src[pos];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object cached = ClassResolver.methodCache.get(26989468);
                                                if (cached == null) {
                                                    Class cls = (Class) ClassResolver.resolveClass('\0', 2057, 20);
                                                    byte zero = (byte) 0;
                                                    byte tableSize = (byte) byteTable.length;
                                                    Object[] nameOut = new Object[1];
                                                    decodeText(zero, (byte) zero, tableSize, nameOut);
                                                    cached = cls.getMethod((String) nameOut[0], int.class);
                                                    ClassResolver.methodCache.put(26989468, cached);
                                                }
                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break decode;
                                            }
                                            dst[pos] = charValue;
                                            pos >>>= 1;
                                            break;
                                        }
                                    default:
                                        {
                                            char c = src[pos];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object cached = ClassResolver.methodCache.get(26989468);
                                                if (cached == null) {
                                                    Class cls = (Class) ClassResolver.resolveClass('\0', 2057, 20);
                                                    byte zero = (byte) 0;
                                                    byte tableSize = (byte) byteTable.length;
                                                    Object[] nameOut = new Object[1];
                                                    decodeText(zero, (byte) zero, tableSize, nameOut);
                                                    cached = cls.getMethod((String) nameOut[0], int.class);
                                                    ClassResolver.methodCache.put(26989468, cached);
                                                }
                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                try {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    throw error;
                                                }
                                            }
                                            try {
                                                dst[pos] = charValue;
                                                pos++;
                                                break;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                        }
                                }
                                int after = seqB + 109;
                                seqA = after % 128;
                                if (after % 2 != 0) {}
                            }
                            src = dst;
                        }
                        char[] buffer = new char[_length];
                        System.arraycopy(src, _offset, buffer, 0, _length);
                        masking: switch (mask != null ? 1 : 0) {
                            case 1:
                                {
                                    int step = seqB + 11;
                                    seqA = step % 128;
                                    char last;
                                    char[] masked;
                                    Exception maskError;
                                    if (step % 2 != 0) {
                                        masked = new char[_length];
                                        last = '\u0001';
                                        try {
                                            cursor.index = 0;
                                        } catch (Exception ex) {
                                            maskError = ex;
                                            throw maskError;
                                        }
                                    } else {
                                        masked = new char[_length];
                                        last = '\0';
                                        cursor.index = 0;
                                    }
                                    while (true) {
                                        int done;
                                        try {
                                            done = cursor.index < _length ? 0 : 1;
                                        } catch (Exception ex) {
                                            maskError = ex;
                                            break;
                                        }
                                        switch (done) {
                                            case 0:
                                                {
                                                    int branch;
                                                    try {
                                                        int branchStep = seqA + 25;
                                                        seqB = branchStep % 128;
                                                        branch = branchStep % 2 == 0 ? 90 : 83;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        throw error;
                                                    }
                                                    stored: {
                                                        unmasked: {
                                                            switch (branch) {
                                                                case 83:
                                                                    if (mask[cursor.index] == 1) {
                                                                        break;
                                                                    }
                                                                    break unmasked;
                                                                default:
                                                                    if (mask[cursor.index] == 1) {
                                                                        break;
                                                                    }
                                                                    break unmasked;
                                                            }
                                                            int slot = cursor.index;
                                                            char source = buffer[cursor.index];
                                                            char charValue;
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = (int) last;
                                                                args[0] = (int) source;
                                                                Object cached = ClassResolver.methodCache.get(1317125068);
                                                                if (cached == null) {
                                                                    Class cls = (Class) ClassResolver.resolveClass('\0',
                                                                            1962, 56);
                                                                    byte zero = (byte) 0;
                                                                    byte copy = (byte) zero;
                                                                    Object[] nameOut = new Object[1];
                                                                    decodeText(zero, copy, (byte) copy, nameOut);
                                                                    cached = cls.getMethod((String) nameOut[0], int.class,
                                                                            int.class);
                                                                    ClassResolver.methodCache.put(1317125068,
                                                                            cached);
                                                                }
                                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                break;
                                                            }
                                                            masked[slot] = charValue;
                                                            int tailStep = seqA + 125;
                                                            seqB = tailStep % 128;
                                                            if (tailStep % 2 == 0) {}
                                                            break stored;
                                                        }
                                                        int slot = cursor.index;
                                                        char source = buffer[cursor.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) last;
                                                            args[0] = (int) source;
                                                            Object cached = ClassResolver.methodCache.get(253592377);
                                                            if (cached == null) {
                                                                Class cls = (Class) ClassResolver.resolveClass('\ufcc6',
                                                                        1160, 42);
                                                                byte zero = (byte) 0;
                                                                byte copy = (byte) zero;
                                                                Object[] nameOut = new Object[1];
                                                                decodeText(zero, copy, (byte) (copy + 1), nameOut);
                                                                cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                                                ClassResolver.methodCache.put(253592377,
                                                                        cached);
                                                            }
                                                            charValue = (Character) ((Method) cached).invoke(null, args);
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break;
                                                        }
                                                        masked[slot] = charValue;
                                                    }
                                                    last = masked[cursor.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object cached = ClassResolver.methodCache.get(-1571968791);
                                                        if (cached == null) {
                                                            cached = ((Class) ClassResolver.resolveClass('\u951e', 3067,
                                                                    54)).getMethod("", Object.class, Object.class);
                                                            ClassResolver.methodCache.put(-1571968791,
                                                                    cached);
                                                        }
                                                        ((Method) cached).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                }
                                            default:
                                                buffer = masked;
                                                break masking;
                                        }
                                        break decode;
                                    }
                                    throw maskError;
                                }
                            default:
                                break;
                        }
                        switch (rot > 0 ? 1 : 0) {
                            case 1:
                                {
                                    char[] rotated = new char[_length];
                                    System.arraycopy(buffer, 0, rotated, 0, _length);
                                    System.arraycopy(rotated, 0, buffer, _length - rot, rot);
                                    System.arraycopy(rotated, rot, buffer, 0, _length - rot);
                                    int step = seqB + 63;
                                    seqA = step % 128;
                                    if (step % 2 != 0) {}
                                    break;
                                }
                            default:
                                break;
                        }
                        char[] result;
                        if (reverse) {
                            int step = seqB + 117;
                            seqA = step % 128;
                            if (step % 2 != 0) {
                                result = new char[_length];
                                cursor.index = 1;
                            } else {
                                result = new char[_length];
                                cursor.index = 0;
                            }
                            int next = seqB + 17;
                            seqA = next % 128;
                            if (next % 2 != 0) {}
                            while (cursor.index < _length) {
                                result[cursor.index] = buffer[_length - cursor.index - 1];
                                cursor.index++;
                            }
                        } else {
                            result = buffer;
                        }
                        if (_delta > 0) {
                            cursor.index = 0;
                            while (cursor.index < _length) {
                                result[cursor.index] = (char) (result[cursor.index] - params[2]);
                                cursor.index++;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initCharTable() {
                charTable = new char[]{};
            }

            @Override
            public String toString() {
                int zero = 0;
                int step = stateB + 101;
                stateA = step % 128;
                String text;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            byte[] mask = {};
                            int[] params = {};
                            Object[] out = new Object[1];
                            decodeChars(true, mask, params, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] mask = {};
                            int[] params = {};
                            Object[] out = new Object[1];
                            decodeChars(false, mask, params, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = stateB + 97;
                stateA = next % 128;
                switch (next % 2 == 0 ? 1 : zero) {
                    case 1:
                        break;
                    default:
                        try {
                            int trap = 50 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return text;
            }

            @Override
            public int hashCode() {
                int step = stateA + 81;
                stateB = step % 128;
                switch (step % 2 == 0 ? 13 : 44) {
                    case 13:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                int next = stateB + 83;
                stateA = next % 128;
                if (next % 2 != 0) {}
                return 1675500769;
            }

            @Override
            public boolean equals(Object other) {
                try {
                    int result = 1;
                    check: switch (this == other ? 90 : 85) {
                        case 85:
                            {
                                Exception failure;
                                switch (!(other instanceof Option.Default) ? 5 : 1) {
                                    case 1:
                                        try {
                                            Option.Default that = (Option.Default) other;
                                            break check;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break;
                                        }
                                    default:
                                        {
                                            int step = stateA + 5;
                                            stateB = step % 128;
                                            if (step % 2 == 0) {
                                                result = 0;
                                            }
                                            switch (result) {
                                                default:
                                                    {
                                                        int current;
                                                        try {
                                                            current = stateB;
                                                        } catch (Exception ex) {
                                                            failure = ex;
                                                            throw failure;
                                                        }
                                                        int next = current + 47;
                                                        int wrapped = next % 128;
                                                        try {
                                                            stateA = wrapped;
                                                            int parity = next % 2;
                                                            result = 0;
                                                            break check;
                                                        } catch (Exception ex) {
                                                            throw ex;
                                                        }
                                                    }
                                            }
                                        }
                                }
                                throw failure;
                            }
                        default:
                            {
                                int step = stateA + 53;
                                stateB = step % 128;
                                if (step % 2 == 0) {}
                                int next = stateA + 19;
                                stateB = next % 128;
                                if (next % 2 == 0) {}
                                break;
                            }
                    }
                    return result != 0;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from the byte table into out[0].
            private static void decodeText(int start, byte count, int base, Object[] out) {
                byte[] table = byteTable;
                int size = count * 3 + 1;
                int value = base + 107;
                int index = 4 - start * 2;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int pos;
                if (table == null) {
                    pos = 0;
                    value += last;
                    index++;
                } else {
                    pos = 0;
                }
                while (true) {
                    bytes[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[index];
                    pos++;
                    value += delta;
                    index++;
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class Flag extends Option {
            private static short[] shortTable;
            private static final byte[] byteTable = {};
            private static final int byteMask;
            private static int seqA;
            private static int seqB;
            private static int stateA;
            private static int stateB;
            private static int keyA;
            private static int keyB;
            private static int keyC;
            private static byte[] byteData;
            private final boolean flag;

            static {
                byteMask = 79;
                seqA = 0;
                seqB = 1;
                stateA = 0;
                stateB = 1;
                keyA = -356963839;
                keyB = -178376837;
                keyC = 1341852735;
                byteData = new byte[]{};
            }

            public Flag() {
                super((byte) 0);
                flag = true;
            }

            // Decodes a string from the short or byte table into out[0].
            private static void decodeWide(int key, byte mask, int start, short shift, int encodedLength, Object[] out) {
                try {
                    DecodeState state = new DecodeState();
                    StringBuilder builder = new StringBuilder();
                    int lengthKey = keyB;
                    Throwable failure;
                    decode: {
                        int count;
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthKey;
                            args[0] = encodedLength;
                            Object cached = ClassResolver.methodCache.get(-2013912985);
                            if (cached == null) {
                                Class cls = (Class) ClassResolver.resolveClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeText(zero, copy, (byte) copy, nameOut);
                                cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2013912985, cached);
                            }
                            count = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int lookup;
                        if (count == -1) {
                            lookup = 1;
                        } else {
                            lookup = 0;
                        }
                        if (lookup != 0) {
                            int step = seqA + 123;
                            seqB = step % 128;
                            byte[] table;
                            decoded: {
                                if (step % 2 == 0) {
                                    table = byteData;
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                    if (table == null) {
                                        break decoded;
                                    }
                                } else {
                                    table = byteData;
                                    switch (table != null ? 0 : 1) {
                                        case 0:
                                            break;
                                        default:
                                            break decoded;
                                    }
                                }
                                int next = seqA + 35;
                                seqB = next % 128;
                                byte[] copyTable;
                                int pos;
                                int length;
                                switch (next % 2 == 0 ? 24 : 95) {
                                    case 24:
                                        length = table.length;
                                        copyTable = new byte[length];
                                        pos = 0;
                                        break;
                                    default:
                                        length = table.length;
                                        copyTable = new byte[length];
                                        pos = 0;
                                        break;
                                }
                                for (; pos < length; pos++) {
                                    int loopStep = seqA + 67;
                                    seqB = loopStep % 128;
                                    if (loopStep % 2 == 0) {}
                                    byte raw = table[pos];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) raw};
                                        Object cached = ClassResolver.methodCache.get(26780931);
                                        if (cached == null) {
                                            Class cls = (Class) ClassResolver.resolveClass('\0', 2057, 20);
                                            byte low = (byte) (byteMask & 1);
                                            byte lower = (byte) (low - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeText(low, lower, (byte) lower, nameOut);
                                            cached = cls.getMethod((String) nameOut[0], int.class);
                                            ClassResolver.methodCache.put(26780931, cached);
                                        }
                                        byteValue = (Byte) ((Method) cached).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    copyTable[pos] = byteValue;
                                }
                                table = copyTable;
                            }
                            switch (table != null ? 0 : 1) {
                                case 0:
                                    {
                                        int branchStep = seqB + 27;
                                        seqA = branchStep % 128;
                                        if (branchStep % 2 != 0) {
                                            byte[] data = byteData;
                                            int indexKey = keyA;
                                            int index;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = indexKey;
                                                args[0] = start;
                                                Object cached = ClassResolver.methodCache.get(-2013912985);
                                                if (cached == null) {
                                                    Class cls = (Class) ClassResolver.resolveClass('\u3a43', 1518, 41);
                                                    byte zero = (byte) 0;
                                                    byte copy = (byte) zero;
                                                    Object[] nameOut = new Object[1];
                                                    decodeText(zero, copy, (byte) copy, nameOut);
                                                    cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                                    ClassResolver.methodCache.put(-2013912985, cached);
                                                }
                                                index = (Integer) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break decode;
                                            }
                                            count = (byte) ((byte) (int) (data[index] * 2757709225393008478L)
                                                    % (int) (keyB % 2757709225393008478L));
                                            break;
                                        }
                                        byte[] data = byteData;
                                        int indexKey = keyA;
                                        int index;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = indexKey;
                                            args[0] = start;
                                            Object cached = ClassResolver.methodCache.get(-2013912985);
                                            if (cached == null) {
                                                Class cls = (Class) ClassResolver.resolveClass('\u3a43', 1518, 41);
                                                byte zero = (byte) 0;
                                                byte copy = (byte) zero;
                                                Object[] nameOut = new Object[1];
                                                decodeText(zero, copy, (byte) copy, nameOut);
                                                cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                                ClassResolver.methodCache.put(-2013912985, cached);
                                            }
                                            index = (Integer) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break decode;
                                        }
                                        count = (byte) ((byte) (int) (data[index] ^ 0x264559edf55e2f5eL)
                                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                                        break;
                                    }
                                default:
                                    count = (short) ((short) (int) (shortTable[(int) (keyA
                                            ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                            + (int) (keyB ^ 0x264559edf55e2f5eL));
                                    break;
                            }
                        }
                        if (count > 0) {
                            int position = start + count - 2 + (int) (keyA ^ 0x264559edf55e2f5eL);
                            int adjust;
                            if (lookup != 0) {
                                adjust = 1;
                                int step = seqA + 89;
                                seqB = step % 128;
                                switch (step % 2 == 0 ? 20 : 83) {
                                    default:
                                        break;
                                }
                            } else {
                                try {
                                    adjust = 0;
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                            state.position = adjust + position;
                            int appendKey = keyC;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = appendKey;
                                args[1] = key;
                                args[0] = state;
                                Object cached = ClassResolver.methodCache.get(-225920088);
                                if (cached == null) {
                                    Class cls = (Class) ClassResolver.resolveClass('\0', 2057, 20);
                                    byte size = (byte) byteTable.length;
                                    byte shifted = (byte) (size - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeText(size, shifted, (byte) shifted, nameOut);
                                    cached = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-225920088, cached);
                                }
                                appended = ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            ((StringBuilder) appended).append(state.current);
                            state.previous = state.current;
                            byte[] data = byteData;
                            byte[] decodedData;
                            switch (data != null ? 64 : 50) {
                                case 50:
                                    decodedData = data;
                                    break;
                                default:
                                    {
                                        int step = seqA + 83;
                                        seqB = step % 128;
                                        if (step % 2 == 0) {}
                                        int length = data.length;
                                        decodedData = new byte[length];
                                        for (int pos = 0; pos < length; pos++) {
                                            int loopStep = seqA + 69;
                                            seqB = loopStep % 128;
                                            if (loopStep % 2 == 0) {}
                                            decodedData[pos] = (byte) (int) (data[pos] ^ 0x264559edf55e2f5eL);
                                        }
                                        break;
                                    }
                            }
                            int useBytes;
                            if (decodedData != null) {
                                int step = seqB + 85;
                                seqA = step % 128;
                                if (step % 2 != 0) {}
                                useBytes = 1;
                            } else {
                                useBytes = 0;
                            }
                            state.counter = 1;
                            while (state.counter < count) {
                                int step = seqB + 117;
                                seqA = step % 128;
                                if (step % 2 != 0) {}
                                if (useBytes != 0) {
                                    try {
                                        state.current = (char) (((byte) ((byte) (int) (byteData[state.position--]
                                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                    } catch (Exception ex) {
                                        throw ex;
                                    }
                                } else {
                                    state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.counter++;
                            }
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String toString() {
                boolean value = flag;
                Object[] out = new Object[1];
                decodeWide(1163582706, (byte) -37, -535233887, (short) 0, -38, out);
                String prefix = ((String) out[0]).intern();
                StringBuilder builder = new StringBuilder(prefix).append(value);
                Object[] suffixOut = new Object[1];
                decodeWide(1163582664, (byte) 38, -535233831, (short) 0, -38, suffixOut);
                String text = builder.append(((String) suffixOut[0]).intern()).toString();
                int step = stateB + 49;
                stateA = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 1:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return text;
            }

            @Override
            public int hashCode() {
                int step = stateA + 53;
                stateB = step % 128;
                if (step % 2 == 0) {}
                int hashCode = Boolean.hashCode(flag);
                int next = stateA + 107;
                stateB = next % 128;
                if (next % 2 == 0) {}
                return hashCode;
            }

            public final boolean isRead() {
                int step = stateB + 65;
                stateA = step % 128;
                if (step % 2 != 0) {}
                boolean value;
                try {
                    value = flag;
                } catch (Exception e) {
                    throw e;
                }
                int next = stateA + 55;
                stateB = next % 128;
                if (next % 2 == 0) {}
                return value;
            }

            @Override
            public boolean equals(Object other) {
                try {
                    int result = 1;
                    int parity;
                    Exception failure;
                    try {
                        int step = stateB + 33;
                        stateA = step % 128;
                        parity = step % 2;
                    } catch (Exception ex) {
                        failure = ex;
                        throw failure;
                    }
                    if (parity != 0) {
                        int same;
                        try {
                            int trap = 42 / 0;
                            same = this == other ? 0 : 1;
                        } catch (Throwable t) {
                            throw t;
                        }
                        switch (same) {
                            case 0:
                                return result != 0;
                            default:
                                break;
                        }
                    } else {
                        switch (this == other ? 53 : 17) {
                            case 53:
                                return result != 0;
                            default:
                                break;
                        }
                    }
                    if (!(other instanceof Option.Flag)) {
                        result = 0;
                    } else {
                        Option.Flag that;
                        boolean value;
                        try {
                            that = (Option.Flag) other;
                            value = flag;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        int compare;
                        try {
                            compare = value != that.flag ? 74 : 44;
                        } catch (Exception ex) {
                            failure = ex;
                            throw failure;
                        }
                        switch (compare) {
                            case 44:
                                {
                                    int step = stateA + 67;
                                    stateB = step % 128;
                                    if (step % 2 == 0) {}
                                    break;
                                }
                            default:
                                {
                                    int step = stateA + 21;
                                    stateB = step % 128;
                                    if (step % 2 == 0) {}
                                    int next = stateA + 35;
                                    stateB = next % 128;
                                    if (next % 2 == 0) {
                                        result = 0;
                                    }
                                    switch (result) {
                                        case 0:
                                            try {
                                                ((Object) null).hashCode();
                                                result = 0;
                                                break;
                                            } catch (Throwable t) {
                                                throw t;
                                            }
                                        default:
                                            result = 0;
                                            break;
                                    }
                                    break;
                                }
                        }
                    }
                    return result != 0;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from the byte table into out[0].
            private static void decodeText(short base, byte offset, byte count, Object[] out) {
                int value = base * 2 + 102;
                byte[] table = byteTable;
                int index = offset * 2 + 4;
                int size = count * 2 + 1;
                int pos = -1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                if (table == null) {
                    index++;
                    value = last + value;
                }
                while (true) {
                    pos++;
                    bytes[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[index];
                    index++;
                    value += delta;
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
