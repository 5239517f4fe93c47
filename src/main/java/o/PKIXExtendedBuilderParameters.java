package o;

import java.lang.reflect.Method;

public interface PKIXExtendedBuilderParameters {
    interface LabeledGroup extends Labeled {
        interface Subgroup extends LabeledGroup {
            final class LongKeyLabel implements Subgroup {
                private static long seedLong;
                private static char[] keyChars;
                private static final byte[] encodedData = {};
                private static final int xorMask;
                private static int cursorA;
                private static int cursorB;
                private static int indexA;
                private static int indexB;
                public static final LongKeyLabel INSTANCE;

                static {
                    xorMask = 182;
                    cursorA = 0;
                    cursorB = 1;
                    indexA = 0;
                    indexB = 1;
                    initKeys();
                    INSTANCE = new LongKeyLabel();
                    int t = indexA + 115;
                    indexB = t % 128;
                    if (t % 2 == 0) {}
                }

                private LongKeyLabel() {}

                // The label is this object's text.
                @Override
                public String getLabel() {
                    return toString();
                }

                static void initKeys() {
                    keyChars = new char[]{};
                    seedLong = -7914549281364312697L;
                }

                @Override
                public String toString() {
                    int t = indexB + 35;
                    indexA = t % 128;
                    if (t % 2 != 0) {}
                    Object[] out = new Object[1];
                    decryptLong(29, '\0', 0, out);
                    String s = ((String) out[0]).intern();
                    int t1 = indexB + 99;
                    indexA = t1 % 128;
                    if (t1 % 2 != 0) {}
                    return s;
                }

                @Override
                public int hashCode() {
                    int t = indexB + 91;
                    indexA = t % 128;
                    if (t % 2 != 0) {}
                    int t1 = indexA + 29;
                    indexB = t1 % 128;
                    if (t1 % 2 == 0) {}
                    return -86590165;
                }

                @Override
                public boolean equals(Object other) {
                    try {
                        boolean same = true;
                        switch (this == other ? 1 : 0) {
                            case 1:
                                {
                                    int t = indexB + 5;
                                    indexA = t % 128;
                                    if (t % 2 != 0) {}
                                    break;
                                }
                            default:
                                switch (!(other instanceof LongKeyLabel) ? 28 : 99) {
                                    case 99:
                                        {
                                            LongKeyLabel otherInstance = (LongKeyLabel) other;
                                            break;
                                        }
                                    default:
                                        {
                                            int counter;
                                            Exception e;
                                            try {
                                                counter = indexA;
                                            } catch (Exception e1) {
                                                e = e1;
                                                throw e;
                                            }
                                            int t = counter + 61;
                                            int t1 = t % 128;
                                            try {
                                                indexB = t1;
                                                int parity = t % 2;
                                                same = false;
                                                break;
                                            } catch (Exception e1) {
                                                e = e1;
                                            }
                                            throw e;
                                        }
                                }
                                break;
                        }
                        return same;
                    } catch (Throwable undeclared) {
                        throw sneakyRethrow(undeclared);
                    }
                }

                // Builds a reflective member name from encodedData into out[0].
                private static void decodeString(int b, int i, short s, Object[] out) {
                    byte[] bytes = encodedData;
                    int count = i * 4 + 1;
                    int t = 116 - b * 4;
                    int pos = 3 - s * 4;
                    byte[] result = new byte[count];
                    int last = count - 1;
                    int idx;
                    if (bytes == null) {
                        idx = 0;
                        t = pos + last;
                    } else {
                        idx = 0;
                    }
                    while (true) {
                        pos++;
                        result[idx] = (byte) t;
                        int next = idx + 1;
                        if (idx == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte step = bytes[pos];
                        idx = next;
                        t += step;
                    }
                }

                private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                // Decodes this label's text into out[0].
                private static void decryptLong(int count, char seed, int offset, Object[] out) {
                    try {
                        LongCursor cursor = new LongCursor();
                        long[] longs = new long[count];
                        cursor.index = 0;
                        while (true) {
                            switch (cursor.index < count ? 1 : 0) {
                                case 0:
                                    {
                                        char[] chars = new char[longs.length];
                                        cursor.index = 0;
                                        while (true) {
                                            switch (cursor.index < count ? 82 : 24) {
                                                case 82:
                                                    try {
                                                        int t = cursorA + 75;
                                                        cursorB = t % 128;
                                                        if (t % 2 == 0) {}
                                                        chars[cursor.index] = (char) (int) longs[cursor.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] names = new Object[1];
                                                                decodeString(first, second, (byte) second, names);
                                                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                                ReflectionCache.methodCache.put(-583565890, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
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
                                                default:
                                                    out[0] = new String(chars);
                                                    return;
                                            }
                                        }
                                    }
                                default:
                                    {
                                        int t = cursorA + 69;
                                        cursorB = t % 128;
                                        if (t % 2 == 0) {}
                                        int index = cursor.index;
                                        char keyChar = keyChars[cursor.index + offset];
                                        Throwable failure;
                                        l3: {
                                            long longValue;
                                            try {
                                                Object[] args = {(int) keyChar};
                                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                                    byte first = (byte) 1;
                                                    byte second = (byte) (first - 1);
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    method = owner.getMethod((String) names[0], int.class);
                                                    ReflectionCache.methodCache.put(-1906896943, method);
                                                }
                                                longValue = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break l3;
                                            }
                                            long position = cursor.index;
                                            long seedCopy = seedLong;
                                            long mixed;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) seed;
                                                args[2] = seedCopy;
                                                args[1] = position;
                                                args[0] = longValue;
                                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                                                    ReflectionCache.methodCache.put(-1618389283, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break l3;
                                            }
                                            longs[index] = mixed;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = ReflectionCache.methodCache.get(-583565890);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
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
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyRethrow(undeclared);
                    }
                }
            }

            final class IndexedCharLabel implements Subgroup {
                private static char[] keyChars;
                private static boolean flagRemote;
                private static boolean flagLocal;
                private static int seedValue;
                private static final byte[] encodedData = {};
                private static final int xorMask;
                private static int cursorA;
                private static int cursorB;
                private static int indexA;
                private static int indexB;
                public static final IndexedCharLabel INSTANCE;

                static {
                    xorMask = 48;
                    cursorA = 0;
                    cursorB = 1;
                    indexA = 0;
                    indexB = 1;
                    initKeys();
                    INSTANCE = new IndexedCharLabel();
                    int t = indexA + 71;
                    indexB = t % 128;
                    switch (t % 2 == 0 ? 50 : 68) {
                        case 68:
                            break;
                        default:
                            try {
                                int unused = 79 / 0;
                                break;
                            } catch (Throwable failure) {
                                throw failure;
                            }
                    }
                }

                private IndexedCharLabel() {}

                // The label is this object's text.
                @Override
                public String getLabel() {
                    return toString();
                }

                static void initKeys() {
                    keyChars = new char[]{};
                    seedValue = -1975575293;
                    flagLocal = true;
                    flagRemote = true;
                }

                @Override
                public String toString() {
                    int t = indexB + 99;
                    indexA = t % 128;
                    String s;
                    switch (t % 2 != 0 ? 0 : 1) {
                        case 0:
                            {
                                byte[] bytes = {};
                                Object[] out = new Object[1];
                                decryptChars(null, 65, null, bytes, out);
                                s = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                byte[] bytes = {};
                                Object[] out = new Object[1];
                                decryptChars(null, 127, null, bytes, out);
                                s = ((String) out[0]).intern();
                                break;
                            }
                    }
                    int t1 = indexB + 3;
                    indexA = t1 % 128;
                    if (t1 % 2 != 0) {}
                    return s;
                }

                @Override
                public int hashCode() {
                    int t = indexA + 55;
                    indexB = t % 128;
                    switch (t % 2 == 0 ? 0 : 1) {
                        case 0:
                            try {
                                int unused = 78 / 0;
                                break;
                            } catch (Throwable failure) {
                                throw failure;
                            }
                        default:
                            break;
                    }
                    return -1512506856;
                }

                @Override
                public boolean equals(Object other) {
                    boolean same = false;
                    int t = indexB + 113;
                    indexA = t % 128;
                    if (t % 2 != 0) {}
                    switch (this == other ? 18 : 53) {
                        case 18:
                            {
                                int t1 = indexB + 103;
                                indexA = t1 % 128;
                                if (t1 % 2 != 0) {}
                                same = true;
                                break;
                            }
                        default:
                            switch (!(other instanceof IndexedCharLabel) ? 0 : 1) {
                                case 1:
                                    {
                                        IndexedCharLabel otherInstance = (IndexedCharLabel) other;
                                        same = true;
                                        return same;
                                    }
                                default:
                                    {
                                        int t1 = indexB + 19;
                                        indexA = t1 % 128;
                                        if (t1 % 2 != 0) {}
                                        return same;
                                    }
                            }
                    }
                    return same;
                }

                // Builds a reflective member name from encodedData into out[0].
                private static void decodeString(byte b, byte b1, int i, Object[] out) {
                    int t = b1 + 97;
                    int pos = b + 4;
                    byte[] bytes = encodedData;
                    int idx = -1;
                    int count = 1 - i * 2;
                    byte[] result = new byte[count];
                    int last = count - 1;
                    if (bytes == null) {
                        t += -pos;
                    }
                    while (true) {
                        idx++;
                        result[idx] = (byte) t;
                        pos++;
                        if (idx == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        t += -bytes[pos];
                    }
                }

                private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                // Decodes this label's text into out[0].
                private static void decryptChars(int[] offsets, int shift, char[] chars, byte[] bytes, Object[] out) {
                    try {
                        CharCursor state = new CharCursor();
                        char[] keys = keyChars;
                        Throwable failure;
                        l1: {
                            char[] decoded;
                            l2: switch (keys != null ? 43 : 64) {
                                case 43:
                                    {
                                        int t = cursorA + 97;
                                        cursorB = t % 128;
                                        if (t % 2 == 0) {}
                                        int length = keys.length;
                                        decoded = new char[length];
                                        int k = 0;
                                        while (true) {
                                            switch (k < length ? 1 : 0) {
                                                case 0:
                                                    break l2;
                                                default:
                                                    {
                                                        char c = keys[k];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = ReflectionCache.methodCache.get(678113782);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                                byte first = (byte) encodedData.length;
                                                                Object[] names = new Object[1];
                                                                decodeString((byte) -1, first, (byte) (first - 4), names);
                                                                method = owner.getMethod((String) names[0], int.class);
                                                                ReflectionCache.methodCache.put(678113782, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            failure = e1;
                                                            break l1;
                                                        }
                                                        decoded[k] = charValue;
                                                        k++;
                                                        continue;
                                                    }
                                            }
                                        }
                                    }
                                default:
                                    decoded = keys;
                                    break;
                            }
                            int writeSeed = seedValue;
                            int intValue;
                            try {
                                Object[] args = {writeSeed};
                                Object method = ReflectionCache.methodCache.get(1899903855);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 4);
                                    Object[] names = new Object[1];
                                    decodeString(first, second, (byte) (second - 3), names);
                                    method = owner.getMethod((String) names[0], int.class);
                                    ReflectionCache.methodCache.put(1899903855, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break l1;
                            }
                            Exception e1;
                            if (flagRemote) {
                                try {
                                    int t = cursorB + 121;
                                    cursorA = t % 128;
                                    int parity = t % 2;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                state.length = bytes.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 1 : 0) {
                                        case 1:
                                            {
                                                int t = cursorB + 13;
                                                cursorA = t % 128;
                                                if (t % 2 != 0) {}
                                                result[state.index] = (char) (decoded[bytes[state.length - 1 - state.index] + shift] - intValue);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                        byte first = (byte) -1;
                                                        byte second = (byte) (first + 1);
                                                        Object[] names = new Object[1];
                                                        decodeString(first, second, (byte) second, names);
                                                        method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(-1584789702, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable e2) {
                                                    failure = e2;
                                                    break l1;
                                                }
                                            }
                                        default:
                                            {
                                                String s = new String(result);
                                                int t = cursorA + 83;
                                                cursorB = t % 128;
                                                if (t % 2 == 0) {}
                                                out[0] = s;
                                                return;
                                            }
                                    }
                                }
                            }
                            l5: switch (flagLocal ? 0 : 1) {
                                case 1:
                                    {
                                        state.length = offsets.length;
                                        char[] result = new char[state.length];
                                        state.index = 0;
                                        while (true) {
                                            switch (state.index < state.length ? 1 : 0) {
                                                case 0:
                                                    out[0] = new String(result);
                                                    return;
                                                default:
                                                    {
                                                        int writeIndex;
                                                        try {
                                                            writeIndex = state.index;
                                                        } catch (Exception e2) {
                                                            e1 = e2;
                                                            throw e1;
                                                        }
                                                        try {
                                                            result[writeIndex] = (char) (decoded[offsets[state.length - 1 - state.index] - shift] - intValue);
                                                            state.index++;
                                                            continue;
                                                        } catch (Exception e2) {
                                                            throw e2;
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                default:
                                    {
                                        state.length = chars.length;
                                        char[] result = new char[state.length];
                                        state.index = 0;
                                        while (state.index < state.length) {
                                            result[state.index] = (char) (decoded[chars[state.length - 1 - state.index] - shift] - intValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                    byte first = (byte) -1;
                                                    byte second = (byte) (first + 1);
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e2) {
                                                failure = e2;
                                                break l5;
                                            }
                                        }
                                        out[0] = new String(result);
                                        return;
                                    }
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable undeclared) {
                        throw sneakyRethrow(undeclared);
                    }
                }
            }
        }
    }

    interface ValidationLabel extends OnDeviceValidationTransformer {
        final class RotatedCharLabel implements ValidationLabel {
            private static char[] keyChars;
            private static final byte[] encodedData = {};
            private static final int xorMask;
            private static int cursorA;
            private static int cursorB;
            private static int indexA;
            private static int indexB;
            public static final RotatedCharLabel INSTANCE;

            static {
                xorMask = 58;
                cursorA = 0;
                cursorB = 1;
                indexA = 0;
                indexB = 1;
                initKeys();
                INSTANCE = new RotatedCharLabel();
                int t = indexA + 17;
                indexB = t % 128;
                if (t % 2 == 0) {}
            }

            private RotatedCharLabel() {}

            static void initKeys() {
                keyChars = new char[]{};
            }

            @Override
            public String toString() {
                int zero = 0;
                int t = indexB + 71;
                indexA = t % 128;
                if (t % 2 != 0) {}
                byte[] flags = {};
                int[] offsets = {};
                Object[] out = new Object[1];
                decryptChars(false, flags, offsets, out);
                String s = ((String) out[0]).intern();
                int t2 = indexA + 95;
                indexB = t2 % 128;
                switch (t2 % 2 != 0 ? 1 : zero) {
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
                return s;
            }

            @Override
            public int hashCode() {
                int t = indexA + 59;
                indexB = t % 128;
                if (t % 2 == 0) {}
                int t1 = indexB + 81;
                indexA = t1 % 128;
                switch (t1 % 2 != 0 ? 92 : 57) {
                    case 92:
                        try {
                            int unused = 8 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return 1364488440;
            }

            @Override
            public boolean equals(Object other) {
                try {
                    int result = 1;
                    int zero = 0;
                    int counter;
                    Exception e;
                    try {
                        counter = indexA;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int t = counter + 31;
                    int t1 = t % 128;
                    try {
                        indexB = t1;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    l1: {
                        if (t % 2 == 0) {
                            try {
                                int unused = 83 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (this == other) {
                                break l1;
                            }
                        } else if (this == other) {
                            break l1;
                        }
                        try {
                            if (other instanceof RotatedCharLabel) {
                                RotatedCharLabel otherInstance = (RotatedCharLabel) other;
                                return result != 0;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int t2 = indexB + 73;
                        indexA = t2 % 128;
                        if (t2 % 2 != 0) {
                            result = 0;
                        }
                        switch (result) {
                            default:
                                return false;
                        }
                    }
                    int t2 = indexA + 3;
                    indexB = t2 % 128;
                    switch (t2 % 2 != 0 ? 1 : zero) {
                        case 0:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        default:
                            break;
                    }
                    return result != 0;
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }

            // Builds a reflective member name from encodedData into out[0].
            private static void decodeString(short s, byte b, short s1, Object[] out) {
                int pos = s * 3 + 4;
                int count = s1 * 3 + 1;
                byte[] bytes = encodedData;
                int t = b + 107;
                byte[] result = new byte[count];
                int last = count - 1;
                int idx;
                if (bytes == null) {
                    t = last + -t;
                    pos++;
                    idx = 0;
                } else {
                    idx = 0;
                }
                while (true) {
                    result[idx] = (byte) t;
                    int next = idx + 1;
                    if (idx == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    t += -bytes[pos];
                    pos++;
                    idx = next;
                }
            }

            private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Decodes this label's text into out[0].
            private static void decryptChars(boolean reverse, byte[] flags, int[] offsets, Object[] out) {
                try {
                    ArrayIndex cursor = new ArrayIndex();
                    int offset = offsets[0];
                    int copyLength = offsets[1];
                    int shift = offsets[2];
                    int rotate = offsets[3];
                    char[] keys = keyChars;
                    Throwable failure;
                    l1: {
                        if (keys != null) {
                            int length = keys.length;
                            char[] decodedKeys = new char[length];
                            for (int k = 0; k < length; k++) {
                                int t = cursorA + 35;
                                cursorB = t % 128;
                                if (t % 2 == 0) {}
                                char c = keys[k];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                        byte first = (byte) encodedData.length;
                                        Object[] names = new Object[1];
                                        decodeString((byte) 0, first, (byte) (first - 4), names);
                                        method = owner.getMethod((String) names[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break l1;
                                }
                                decodedKeys[k] = charValue;
                            }
                            keys = decodedKeys;
                        }
                        char[] slice = new char[copyLength];
                        System.arraycopy(keys, offset, slice, 0, copyLength);
                        char[] decoded;
                        switch (flags != null ? 0 : 1) {
                            case 1:
                                decoded = slice;
                                break;
                            default:
                                {
                                    int t = cursorB + 35;
                                    cursorA = t % 128;
                                    char c;
                                    if (t % 2 != 0) {
                                        decoded = new char[copyLength];
                                        c = '\u0001';
                                        cursor.index = 1;
                                    } else {
                                        decoded = new char[copyLength];
                                        c = '\0';
                                        cursor.index = 0;
                                    }
                                    while (cursor.index < copyLength) {
                                        if (flags[cursor.index] == 1) {
                                            int pos = cursor.index;
                                            char keyChar = slice[cursor.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) c;
                                                args[0] = (int) keyChar;
                                                Object method = ReflectionCache.methodCache.get(1317125068);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 1962, 56);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    method = owner.getMethod((String) names[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(1317125068, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break l1;
                                            }
                                            decoded[pos] = charValue;
                                        } else {
                                            int pos = cursor.index;
                                            char keyChar = slice[cursor.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) c;
                                                args[0] = (int) keyChar;
                                                Object method = ReflectionCache.methodCache.get(253592377);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) (first + 1);
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) (second - 1), names);
                                                    method = owner.getMethod((String) names[0], int.class, int.class);
                                                    ReflectionCache.methodCache.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break l1;
                                            }
                                            decoded[pos] = charValue;
                                            int t2 = cursorB + 69;
                                            cursorA = t2 % 128;
                                            switch (t2 % 2 != 0 ? 1 : 0) {
                                                default:
                                                    break;
                                            }
                                        }
                                        c = decoded[cursor.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methodCache.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            failure = e1;
                                            break l1;
                                        }
                                    }
                                    break;
                                }
                        }
                        if (rotate > 0) {
                            int t = cursorA + 67;
                            cursorB = t % 128;
                            if (t % 2 == 0) {}
                            char[] buffer = new char[copyLength];
                            System.arraycopy(decoded, 0, buffer, 0, copyLength);
                            System.arraycopy(buffer, 0, decoded, copyLength - rotate, rotate);
                            System.arraycopy(buffer, rotate, decoded, 0, copyLength - rotate);
                        }
                        switch (reverse ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                {
                                    int t = cursorB + 93;
                                    cursorA = t % 128;
                                    if (t % 2 != 0) {}
                                    char[] buffer = new char[copyLength];
                                    cursor.index = 0;
                                    while (cursor.index < copyLength) {
                                        int t2 = cursorA + 5;
                                        cursorB = t2 % 128;
                                        if (t2 % 2 == 0) {}
                                        buffer[cursor.index] = decoded[copyLength - cursor.index - 1];
                                        cursor.index++;
                                    }
                                    decoded = buffer;
                                    break;
                                }
                        }
                        l5: switch (shift > 0 ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                cursor.index = 0;
                                while (true) {
                                    int t;
                                    try {
                                        t = cursor.index < copyLength ? 0 : 1;
                                    } catch (Exception e1) {
                                        throw e1;
                                    }
                                    switch (t) {
                                        case 0:
                                            try {
                                                decoded[cursor.index] = (char) (decoded[cursor.index] - offsets[2]);
                                                cursor.index++;
                                                continue;
                                            } catch (Exception e1) {
                                                throw e1;
                                            }
                                        default:
                                            break l5;
                                    }
                                }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }
        }

        final class TableCharLabel implements ValidationLabel {
            private static char[] keyChars;
            private static boolean flagLocal;
            private static int seedValue;
            private static boolean flagRemote;
            private static final byte[] encodedData = {};
            private static final int xorMask;
            private static int cursorA;
            private static int cursorB;
            private static int indexA;
            private static int indexB;
            public static final TableCharLabel INSTANCE;

            static {
                try {
                    xorMask = 119;
                    cursorA = 0;
                    cursorB = 1;
                    indexA = 0;
                    indexB = 1;
                    initKeys();
                    INSTANCE = new TableCharLabel();
                    int t;
                    Exception e;
                    try {
                        t = indexB;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int t1 = t + 91;
                    int t2 = t1 % 128;
                    try {
                        indexA = t2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (t1 % 2 != 0) {}
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }

            private TableCharLabel() {}

            static void initKeys() {
                keyChars = new char[]{};
                seedValue = -1975575488;
                flagLocal = true;
                flagRemote = true;
            }

            @Override
            public String toString() {
                int t = indexB + 63;
                indexA = t % 128;
                if (t % 2 != 0) {}
                byte[] bytes = {};
                Object[] out = new Object[1];
                decryptChars(null, 127, null, bytes, out);
                String s = ((String) out[0]).intern();
                int t1 = indexB + 101;
                indexA = t1 % 128;
                if (t1 % 2 != 0) {}
                return s;
            }

            @Override
            public int hashCode() {
                int one = 1;
                int t = indexB + 35;
                indexA = t % 128;
                switch (t % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                }
                int t2 = indexA + 53;
                indexB = t2 % 128;
                switch (t2 % 2 != 0 ? 0 : one) {
                    case 0:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                }
                return -1809359468;
            }

            @Override
            public boolean equals(Object other) {
                boolean same = false;
                switch (this == other ? 0 : 1) {
                    case 0:
                        {
                            int t = indexA + 35;
                            indexB = t % 128;
                            switch (t % 2 == 0 ? 23 : 83) {
                                case 83:
                                    same = true;
                                    break;
                                default:
                                    same = true;
                                    break;
                            }
                            break;
                        }
                    default:
                        {
                            int t = !(other instanceof TableCharLabel) ? 28 : 75;
                            int counter;
                            l3: {
                                try {
                                    switch (t) {
                                        case 75:
                                            {
                                                TableCharLabel otherInstance = (TableCharLabel) other;
                                                break;
                                            }
                                        default:
                                            counter = indexB;
                                            break l3;
                                    }
                                } catch (Exception e) {
                                    throw e;
                                }
                                int t2 = indexA + 83;
                                indexB = t2 % 128;
                                if (t2 % 2 == 0) {}
                                same = true;
                                break;
                            }
                            int t2 = counter + 43;
                            int t3 = t2 % 128;
                            try {
                                indexA = t3;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (t2 % 2 != 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            break;
                        }
                }
                return same;
            }

            // Builds a reflective member name from encodedData into out[0].
            private static void decodeString(int b, short s, byte b1, Object[] out) {
                int count = b1 * 2 + 1;
                int t = b + 97;
                int pos = 4 - s * 2;
                byte[] bytes = encodedData;
                byte[] result = new byte[count];
                int last = count - 1;
                int idx;
                if (bytes == null) {
                    idx = 0;
                    t = pos + -last;
                    pos++;
                } else {
                    idx = 0;
                }
                while (true) {
                    result[idx] = (byte) t;
                    if (idx == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte step = bytes[pos];
                    idx++;
                    t += -step;
                    pos++;
                }
            }

            private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Decodes this label's text into out[0].
            private static void decryptChars(int[] offsets, int shift, char[] chars, byte[] bytes, Object[] out) {
                try {
                    CharCursor state = new CharCursor();
                    char[] keys = keyChars;
                    Throwable failure;
                    l1: {
                        char[] decoded;
                        if (keys != null) {
                            int length = keys.length;
                            decoded = new char[length];
                            int k = 0;
                            while (true) {
                                switch (k < length ? 1 : 0) {
                                    case 0:
                                        break;
                                    default:
                                        {
                                            int t = cursorB + 23;
                                            cursorA = t % 128;
                                            switch (t % 2 != 0 ? 0 : 1) {
                                                case 0:
                                                    {
                                                        char c = keys[k];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = ReflectionCache.methodCache.get(678113782);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                                byte first = (byte) encodedData.length;
                                                                byte second = (byte) (first - 4);
                                                                Object[] names = new Object[1];
                                                                decodeString(first, second, (byte) second, names);
                                                                method = owner.getMethod((String) names[0], int.class);
                                                                ReflectionCache.methodCache.put(678113782, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            failure = e1;
                                                            break;
                                                        }
                                                        decoded[k] = charValue;
                                                        k %= 0;
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        char c = keys[k];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = ReflectionCache.methodCache.get(678113782);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                                byte first = (byte) encodedData.length;
                                                                byte second = (byte) (first - 4);
                                                                Object[] names = new Object[1];
                                                                decodeString(first, second, (byte) second, names);
                                                                method = owner.getMethod((String) names[0], int.class);
                                                                ReflectionCache.methodCache.put(678113782, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            failure = e1;
                                                            break;
                                                        }
                                                        decoded[k] = charValue;
                                                        k++;
                                                        continue;
                                                    }
                                            }
                                            break l1;
                                        }
                                }
                                break;
                            }
                        } else {
                            decoded = keys;
                        }
                        int seed = seedValue;
                        int intValue;
                        try {
                            Object[] args = {seed};
                            Object method = ReflectionCache.methodCache.get(1899903855);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                                byte first = (byte) (xorMask & 0xb);
                                byte second = (byte) (first - 3);
                                Object[] names = new Object[1];
                                decodeString(first, second, (byte) second, names);
                                method = owner.getMethod((String) names[0], int.class);
                                ReflectionCache.methodCache.put(1899903855, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break l1;
                        }
                        switch (flagRemote ? 0 : 1) {
                            case 0:
                                {
                                    state.length = bytes.length;
                                    char[] result = new char[state.length];
                                    state.index = 0;
                                    while (state.index < state.length) {
                                        result[state.index] = (char) (decoded[bytes[state.length - 1 - state.index] + shift] - intValue);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] names = new Object[1];
                                                decodeString(first, second, (byte) second, names);
                                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            failure = e1;
                                            break l1;
                                        }
                                    }
                                    out[0] = new String(result);
                                    break;
                                }
                            default:
                                {
                                    if (flagLocal) {
                                        state.length = chars.length;
                                        char[] result = new char[state.length];
                                        state.index = 0;
                                        while (true) {
                                            if (state.index >= state.length) {
                                                out[0] = new String(result);
                                                return;
                                            }
                                            int t = cursorA + 81;
                                            cursorB = t % 128;
                                            if (t % 2 == 0) {
                                                try {
                                                    result[state.index] = (char) (decoded[chars[state.length + 0 - state.index] * shift] % intValue);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1584789702);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] names = new Object[1];
                                                            decodeString(first, second, (byte) second, names);
                                                            method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1584789702, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable e1) {
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                } catch (Exception e1) {
                                                    throw e1;
                                                }
                                            }
                                            result[state.index] = (char) (decoded[chars[state.length - 1 - state.index] - shift] - intValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break l1;
                                            }
                                        }
                                    }
                                    state.length = offsets.length;
                                    char[] result = new char[state.length];
                                    state.index = 0;
                                    while (true) {
                                        switch (state.index < state.length ? 1 : 0) {
                                            case 1:
                                                {
                                                    int t = cursorA + 53;
                                                    cursorB = t % 128;
                                                    if (t % 2 == 0) {}
                                                    result[state.index] = (char) (decoded[offsets[state.length - 1 - state.index] - shift] - intValue);
                                                    state.index++;
                                                    continue;
                                                }
                                            default:
                                                out[0] = new String(result);
                                                return;
                                        }
                                    }
                                }
                        }
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }
        }

        final class ByteKeyLabel implements ValidationLabel {
            private static int seedCount;
            private static byte[] keyBytes;
            private static int seedInt;
            private static short[] keyShorts;
            private static int seedWrite;
            private static final byte[] encodedData = {};
            private static final int xorMask;
            private static int cursorA;
            private static int cursorB;
            private static int indexA;
            private static int indexB;
            public static final ByteKeyLabel INSTANCE;

            static {
                xorMask = 39;
                cursorA = 0;
                cursorB = 1;
                indexA = 0;
                indexB = 1;
                initKeys();
                INSTANCE = new ByteKeyLabel();
                int t = indexB + 87;
                indexA = t % 128;
                if (t % 2 != 0) {}
            }

            private ByteKeyLabel() {}

            static void initKeys() {
                seedWrite = -1013237090;
                seedInt = -178376887;
                seedCount = -2090993697;
                keyBytes = new byte[]{};
            }

            @Override
            public String toString() {
                int t = indexA + 103;
                indexB = t % 128;
                String s;
                switch (t % 2 == 0 ? 1 : 0) {
                    case 0:
                        {
                            Object[] out = new Object[1];
                            decryptBytes(-1979963438, (byte) 0, -918885824, (short) -59, -13, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] out = new Object[1];
                            decryptBytes(-1979963438, (byte) 1, -918885824, (short) 45, 55, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                }
                return s;
            }

            @Override
            public int hashCode() {
                int t = indexB + 35;
                indexA = t % 128;
                switch (t % 2 != 0 ? 28 : 90) {
                    case 28:
                        try {
                            int unused = 85 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return -1614472788;
            }

            @Override
            public boolean equals(Object other) {
                boolean same = true;
                int t = indexB + 69;
                indexA = t % 128;
                if (t % 2 != 0) {}
                switch (this == other ? 94 : 79) {
                    case 94:
                        break;
                    default:
                        switch (!(other instanceof ByteKeyLabel) ? 1 : 0) {
                            case 1:
                                {
                                    int t1 = indexB + 33;
                                    indexA = t1 % 128;
                                    if (t1 % 2 != 0) {
                                        return same;
                                    }
                                    same = false;
                                    return same;
                                }
                            default:
                                {
                                    ByteKeyLabel otherInstance = (ByteKeyLabel) other;
                                    return same;
                                }
                        }
                }
                return same;
            }

            // Builds a reflective member name from encodedData into out[0].
            private static void decodeString(byte b, int i, byte b1, Object[] out) {
                int count = 1 - i * 4;
                int t = b * 2 + 102;
                int idx = -1;
                byte[] bytes = encodedData;
                int pos = 3 - b1 * 2;
                byte[] result = new byte[count];
                int last = count - 1;
                if (bytes == null) {
                    t = pos + -last;
                }
                while (true) {
                    idx++;
                    result[idx] = (byte) t;
                    pos++;
                    if (idx == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    t += -bytes[pos];
                }
            }

            private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Decodes this label's text into out[0].
            private static void decryptBytes(int count, byte b, int offset, short s, int seed, Object[] out) {
                try {
                    ShiftCursor state = new ShiftCursor();
                    StringBuilder builder = new StringBuilder();
                    int seedCopy = seedInt;
                    Throwable failure;
                    l1: {
                        int marker;
                        int intValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedCopy;
                            args[0] = seed;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] names = new Object[1];
                                decodeString(first, second, (byte) second, names);
                                method = owner.getMethod((String) names[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                            marker = intValue == -1 ? 9 : 59;
                        } catch (Throwable e1) {
                            failure = e1;
                            break l1;
                        }
                        int useBytes;
                        switch (marker) {
                            case 59:
                                useBytes = 0;
                                break;
                            default:
                                useBytes = 1;
                                break;
                        }
                        if (useBytes != 0) {
                            byte[] bytes = keyBytes;
                            if (bytes != null) {
                                int length = bytes.length;
                                byte[] decodedBytes = new byte[length];
                                for (int k = 0; k < length; k++) {
                                    int t2 = cursorA + 33;
                                    cursorB = t2 % 128;
                                    if (t2 % 2 == 0) {}
                                    byte keyByte = bytes[k];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) keyByte};
                                        Object method = ReflectionCache.methodCache.get(26780931);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte first = (byte) (xorMask & 1);
                                            byte second = (byte) (first - 1);
                                            Object[] names = new Object[1];
                                            decodeString(first, second, (byte) second, names);
                                            method = owner.getMethod((String) names[0], int.class);
                                            ReflectionCache.methodCache.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break l1;
                                    }
                                    decodedBytes[k] = byteValue;
                                }
                                try {
                                    bytes = decodedBytes;
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break l1;
                                }
                            }
                            if (bytes != null) {
                                byte[] table = keyBytes;
                                int writeSeed = seedWrite;
                                int keyIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = writeSeed;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] names = new Object[1];
                                        decodeString(first, second, (byte) second, names);
                                        method = owner.getMethod((String) names[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break l1;
                                }
                                intValue = (byte) ((byte) (int) (table[keyIndex] ^ 0x264559edf55e2f5eL) + (int) (seedInt ^ 0x264559edf55e2f5eL));
                            } else {
                                intValue = (short) ((short) (int) (keyShorts[(int) (seedWrite ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int) (seedInt ^ 0x264559edf55e2f5eL));
                            }
                        }
                        switch (intValue > 0 ? 87 : 56) {
                            case 56:
                                break;
                            default:
                                {
                                    int start = (int) (seedWrite ^ 0x264559edf55e2f5eL) + (offset + intValue - 2);
                                    int extra;
                                    switch (useBytes != 0 ? 1 : 0) {
                                        case 1:
                                            extra = 1;
                                            break;
                                        default:
                                            extra = 0;
                                            break;
                                    }
                                    state.position = extra + start;
                                    int countSeed = seedCount;
                                    Object target;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = builder;
                                        args[2] = countSeed;
                                        args[1] = count;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-225920088);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte first = (byte) encodedData.length;
                                            byte second = (byte) (first - 4);
                                            Object[] names = new Object[1];
                                            decodeString(first, second, (byte) second, names);
                                            method = owner.getMethod((String) names[0], Object.class, int.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(-225920088, method);
                                        }
                                        target = ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break l1;
                                    }
                                    ((StringBuilder) target).append(state.current);
                                    state.previous = state.current;
                                    byte[] bytes = keyBytes;
                                    byte[] xored;
                                    switch (bytes != null ? 58 : 33) {
                                        case 33:
                                            xored = bytes;
                                            break;
                                        default:
                                            {
                                                int t2 = cursorA + 15;
                                                cursorB = t2 % 128;
                                                if (t2 % 2 == 0) {}
                                                int length = bytes.length;
                                                xored = new byte[length];
                                                int j = 0;
                                                while (j < length) {
                                                    int t3 = cursorA + 115;
                                                    cursorB = t3 % 128;
                                                    if (t3 % 2 == 0) {}
                                                    xored[j] = (byte) (int) (bytes[j] ^ 0x264559edf55e2f5eL);
                                                    j++;
                                                    int t4 = cursorA + 115;
                                                    cursorB = t4 % 128;
                                                    if (t4 % 2 == 0) {}
                                                }
                                                break;
                                            }
                                    }
                                    int hasBytes;
                                    if (xored != null) {
                                        int t2 = cursorB + 7;
                                        cursorA = t2 % 128;
                                        hasBytes = t2 % 2 != 0 ? 1 : 1;
                                    } else {
                                        hasBytes = 0;
                                    }
                                    state.count = 1;
                                    while (true) {
                                        switch (state.count < intValue ? 0 : 1) {
                                            case 0:
                                                {
                                                    if (hasBytes != 0) {
                                                        int t2 = cursorB + 77;
                                                        cursorA = t2 % 128;
                                                        if (t2 % 2 != 0) {}
                                                        try {
                                                            state.current = (char) (((byte) ((byte) (int) (keyBytes[state.position--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                                                        } catch (Exception e1) {
                                                            throw e1;
                                                        }
                                                    } else {
                                                        state.current = (char) (((short) ((short) (int) (keyShorts[state.position--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                                                        int t2 = cursorA + 47;
                                                        cursorB = t2 % 128;
                                                        if (t2 % 2 == 0) {}
                                                    }
                                                    builder.append(state.current);
                                                    state.previous = state.current;
                                                    state.count++;
                                                    continue;
                                                }
                                            default:
                                                out[0] = builder.toString();
                                                return;
                                        }
                                    }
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
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }
        }

        final class ShortKeyLabel implements ValidationLabel {
            private static int seedCount;
            private static byte[] keyBytes;
            private static int seedInt;
            private static int seedRead;
            private static short[] keyShorts;
            private static final byte[] encodedData = {};
            private static final int xorMask;
            private static int cursorA;
            private static int cursorB;
            private static int indexA;
            private static int indexB;
            public static final ShortKeyLabel INSTANCE;

            static {
                xorMask = 240;
                cursorA = 0;
                cursorB = 1;
                indexA = 0;
                indexB = 1;
                initKeys();
                INSTANCE = new ShortKeyLabel();
                int t = indexA + 123;
                indexB = t % 128;
                if (t % 2 == 0) {}
            }

            private ShortKeyLabel() {}

            static void initKeys() {
                seedRead = 498750710;
                seedInt = -178376935;
                seedCount = 1338446986;
                keyBytes = new byte[]{};
            }

            @Override
            public String toString() {
                int t = indexB + 93;
                indexA = t % 128;
                if (t % 2 != 0) {}
                Object[] out = new Object[1];
                decryptShorts(1164362879, (byte) 0, 387679320, (short) 0, -57, out);
                String s = ((String) out[0]).intern();
                int t1 = indexA + 57;
                indexB = t1 % 128;
                if (t1 % 2 == 0) {}
                return s;
            }

            @Override
            public int hashCode() {
                int t = indexA + 57;
                indexB = t % 128;
                switch (t % 2 == 0 ? 0 : 1) {
                    case 0:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                int t1 = indexA + 61;
                indexB = t1 % 128;
                if (t1 % 2 == 0) {}
                return -468729613;
            }

            @Override
            public boolean equals(Object other) {
                boolean same = true;
                if (this == other) {
                    int t = indexA + 21;
                    indexB = t % 128;
                    switch (t % 2 == 0 ? 1 : 0) {
                        case 1:
                            same = false;
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (!(other instanceof ShortKeyLabel) ? 83 : 62) {
                        case 83:
                            {
                                int t = indexB + 121;
                                indexA = t % 128;
                                if (t % 2 != 0) {}
                                same = false;
                                break;
                            }
                        default:
                            {
                                ShortKeyLabel otherInstance = (ShortKeyLabel) other;
                                int t = indexB + 53;
                                indexA = t % 128;
                                if (t % 2 != 0) {}
                                break;
                            }
                    }
                }
                return same;
            }

            // Builds a reflective member name from encodedData into out[0].
            private static void decodeString(short s, int i, short s1, Object[] out) {
                int pos = 3 - s * 4;
                int count = 1 - i * 3;
                int t = 110 - s1 * 2;
                byte[] bytes = encodedData;
                byte[] result = new byte[count];
                int idx;
                if (bytes == null) {
                    idx = 0;
                    t = count + -pos;
                } else {
                    idx = 0;
                }
                while (true) {
                    result[idx] = (byte) t;
                    idx++;
                    if (idx == count) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    pos++;
                    t += -bytes[pos];
                }
            }

            private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Decodes this label's text into out[0].
            private static void decryptShorts(int count, byte b, int offset, short s, int seed, Object[] out) {
                try {
                    ShiftCursor state = new ShiftCursor();
                    StringBuilder builder = new StringBuilder();
                    int seedCopy = seedInt;
                    Throwable failure;
                    l1: {
                        int intValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedCopy;
                            args[0] = seed;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                byte first = (byte) 0;
                                byte second = (byte) encodedData.length;
                                Object[] names = new Object[1];
                                decodeString(first, (byte) first, second, names);
                                method = owner.getMethod((String) names[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break l1;
                        }
                        int mode;
                        if (intValue == -1) {
                            int t = cursorB + 117;
                            cursorA = t % 128;
                            if (t % 2 != 0) {}
                            mode = 1;
                        } else {
                            mode = 0;
                        }
                        if (mode != 0) {
                            byte[] bytes = keyBytes;
                            byte[] decodedBytes;
                            if (bytes != null) {
                                int length = bytes.length;
                                decodedBytes = new byte[length];
                                int k = 0;
                                while (true) {
                                    switch (k < length ? 1 : 0) {
                                        case 1:
                                            {
                                                byte keyByte = bytes[k];
                                                byte byteValue;
                                                try {
                                                    Object[] args = {(int) keyByte};
                                                    Object method = ReflectionCache.methodCache.get(26780931);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] names = new Object[1];
                                                        decodeString(first, second, (byte) (second + 3), names);
                                                        method = owner.getMethod((String) names[0], int.class);
                                                        ReflectionCache.methodCache.put(26780931, method);
                                                    }
                                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    break l1;
                                                }
                                                decodedBytes[k] = byteValue;
                                                k++;
                                                continue;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } else {
                                decodedBytes = bytes;
                            }
                            if (decodedBytes != null) {
                                int t = cursorB + 19;
                                cursorA = t % 128;
                                if (t % 2 != 0) {
                                    byte[] table = keyBytes;
                                    int readSeed = seedRead;
                                    int keyIndex;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = readSeed;
                                        args[0] = offset;
                                        Object method = ReflectionCache.methodCache.get(-2013912985);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                            byte first = (byte) 0;
                                            byte second = (byte) encodedData.length;
                                            Object[] names = new Object[1];
                                            decodeString(first, (byte) first, second, names);
                                            method = owner.getMethod((String) names[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-2013912985, method);
                                        }
                                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break l1;
                                    }
                                    intValue = (byte) ((byte) (int) (table[keyIndex] % 2757709225393008478L) + (int) (seedInt & 0x264559edf55e2f5eL));
                                } else {
                                    byte[] table = keyBytes;
                                    int readSeed = seedRead;
                                    int keyIndex;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = readSeed;
                                        args[0] = offset;
                                        Object method = ReflectionCache.methodCache.get(-2013912985);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                            byte first = (byte) 0;
                                            byte second = (byte) encodedData.length;
                                            Object[] names = new Object[1];
                                            decodeString(first, (byte) first, second, names);
                                            method = owner.getMethod((String) names[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-2013912985, method);
                                        }
                                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break l1;
                                    }
                                    intValue = (byte) ((byte) (int) (table[keyIndex] ^ 0x264559edf55e2f5eL) + (int) (seedInt ^ 0x264559edf55e2f5eL));
                                }
                            } else {
                                intValue = (short) ((short) (int) (keyShorts[(int) (seedRead ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int) (seedInt ^ 0x264559edf55e2f5eL));
                            }
                        }
                        Exception e1;
                        if (intValue > 0) {
                            int start = (int) (seedRead ^ 0x264559edf55e2f5eL) + (offset + intValue - 2);
                            int extra;
                            if (mode != 0) {
                                int t = cursorA + 35;
                                cursorB = t % 128;
                                extra = t % 2 == 0 ? 1 : 1;
                            } else {
                                extra = 0;
                            }
                            state.position = extra + start;
                            int countSeed = seedCount;
                            Object target;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = countSeed;
                                args[1] = count;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-225920088);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] names = new Object[1];
                                    decodeString(first, second, (byte) second, names);
                                    method = owner.getMethod((String) names[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-225920088, method);
                                }
                                target = ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break l1;
                            }
                            ((StringBuilder) target).append(state.current);
                            state.previous = state.current;
                            byte[] bytes = keyBytes;
                            if (bytes != null) {
                                int t = cursorA + 33;
                                cursorB = t % 128;
                                if (t % 2 == 0) {}
                                int length = bytes.length;
                                byte[] xored = new byte[length];
                                int j = 0;
                                while (j < length) {
                                    xored[j] = (byte) (int) (bytes[j] ^ 0x264559edf55e2f5eL);
                                    j++;
                                    int t2 = cursorB + 69;
                                    cursorA = t2 % 128;
                                    if (t2 % 2 != 0) {}
                                }
                                bytes = xored;
                            }
                            int hasBytes;
                            if (bytes != null) {
                                int t = cursorB + 1;
                                cursorA = t % 128;
                                switch (t % 2 != 0 ? 1 : 0) {
                                    case 0:
                                        hasBytes = 1;
                                        break;
                                    default:
                                        hasBytes = 1;
                                        break;
                                }
                            } else {
                                hasBytes = 0;
                            }
                            state.count = 1;
                            while (state.count < intValue) {
                                int t = cursorB + 13;
                                cursorA = t % 128;
                                l5: {
                                    l6: {
                                        if (t % 2 != 0) {
                                            try {
                                                int unused = 8 / 0;
                                            } catch (Throwable e3) {
                                                throw e3;
                                            }
                                            if (hasBytes != 0) {
                                                break l6;
                                            }
                                        } else if (hasBytes != 0) {
                                            break l6;
                                        }
                                        try {
                                            state.current = (char) (((short) ((short) (int) (keyShorts[state.position--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                                            break l5;
                                        } catch (Exception e3) {
                                            e1 = e3;
                                            throw e1;
                                        }
                                    }
                                    int t2 = cursorB + 111;
                                    cursorA = t2 % 128;
                                    if (t2 % 2 != 0) {}
                                    state.current = (char) (((byte) ((byte) (int) (keyBytes[state.position--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.previous);
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        String text;
                        try {
                            text = builder.toString();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        out[0] = text;
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyRethrow(undeclared);
                }
            }
        }
    }
}
