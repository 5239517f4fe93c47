package app;

import common.UiState;
import java.lang.reflect.Method;
import o.DecodeCursor;
import o.DecodeState;
import o.MethodCache;
import o.ReflectionCache;

public final class FlagState implements UiState {
    private static final byte[] nameKey = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int accessState;
    private static int accessStep;
    private static char[] encodedChars;
    private boolean values;

    static {
        nameSeed = 33;
        decodeState = 0;
        decodeStep = 1;
        accessState = 0;
        accessStep = 1;
        encodedChars = new char[]{};
    }

    public FlagState(boolean permission) {
        this.values = permission;
    }

    // Rebuilds a protected string from the packed character table and stores it in out[0]
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = FlagState.encodedChars;
            Exception e;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                int index = 0;
                while (true) {
                    switch (index < sourceLength ? 0 : 1) {
                        case 1:
                            {
                                int state = decodeStep + 9;
                                decodeState = state % 128;
                                if (state % 2 != 0) {}
                                source = decoded;
                                break;
                            }
                        default:
                            {
                                char current = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) current};
                                    Object method = MethodCache.cache.get(26989468);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                        byte base = (byte) 0;
                                        byte size = (byte) base;
                                        Object[] nameOut = new Object[1];
                                        decodeName(base, size, (byte) size, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class);
                                        MethodCache.cache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    try {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                }
                                try {
                                    decoded[index] = charValue;
                                    index++;
                                    continue;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                            }
                    }
                    break;
                }
            }
            char[] chars = new char[length];
            try {
                System.arraycopy(source, offset, chars, 0, length);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            char[] masked;
            if (mask != null) {
                masked = new char[length];
                char previous = '\0';
                cursor.index = 0;
                while (true) {
                    switch (cursor.index < length ? 1 : 0) {
                        case 1:
                            {
                                Throwable failure;
                                step: {
                                    if (mask[cursor.index] == 1) {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = MethodCache.cache.get(1317125068);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                                                byte base = (byte) nameKey.length;
                                                byte size = (byte) (base - 4);
                                                Object[] nameOut = new Object[1];
                                                decodeName(base, size, (byte) size, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                MethodCache.cache.put(1317125068, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            failure = e2;
                                            break step;
                                        }
                                        masked[position] = charValue;
                                    } else {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = MethodCache.cache.get(253592377);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\ufcc6', 1160, 42);
                                                byte base = (byte) 3;
                                                byte size = (byte) (base - 3);
                                                Object[] nameOut = new Object[1];
                                                decodeName(base, size, (byte) size, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                MethodCache.cache.put(253592377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            failure = e2;
                                            break step;
                                        }
                                        masked[position] = charValue;
                                    }
                                    previous = masked[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.cache.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            MethodCache.cache.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break step;
                                    }
                                    int state = decodeState + 31;
                                    decodeStep = state % 128;
                                    if (state % 2 == 0) {}
                                    continue;
                                }
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        default:
                            break;
                    }
                    break;
                }
            } else {
                masked = chars;
            }
            if (rotation > 0) {
                int state = decodeState + 21;
                decodeStep = state % 128;
                if (state % 2 == 0) {}
                char[] copy = new char[length];
                System.arraycopy(masked, 0, copy, 0, length);
                System.arraycopy(copy, 0, masked, length - rotation, rotation);
                System.arraycopy(copy, rotation, masked, 0, length - rotation);
            }
            char[] result;
            Exception e1;
            if (reverse) {
                result = new char[length];
                try {
                    cursor.index = 0;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                while (cursor.index < length) {
                    try {
                        result[cursor.index] = masked[length - cursor.index - 1];
                        cursor.index++;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
            } else {
                result = masked;
            }
            if (shift > 0) {
                try {
                    cursor.index = 0;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                while (cursor.index < length) {
                    int state = decodeStep + 61;
                    decodeState = state % 128;
                    if (state % 2 != 0) {}
                    result[cursor.index] = (char) (result[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        boolean value = values;
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        decode(false, mask, params, out);
        String prefix = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(value);
        byte[] suffixMask = {1};
        int[] suffixParams = {};
        Object[] suffixOut = new Object[1];
        decode(false, suffixMask, suffixParams, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        int state = accessState + 17;
        accessStep = state % 128;
        if (state % 2 == 0) {}
        return text;
    }

    @Override
    public int hashCode() {
        int state;
        try {
            state = accessState;
        } catch (Exception e) {
            throw e;
        }
        int next = state + 23;
        int step = next % 128;
        try {
            accessStep = step;
        } catch (Exception e) {
            throw e;
        }
        if (next % 2 == 0) {}
        int hashCode = Boolean.hashCode(values);
        int after = accessState + 29;
        accessStep = after % 128;
        if (after % 2 == 0) {}
        return hashCode;
    }

    public final boolean getValues() {
        int state = accessStep + 63;
        accessState = state % 128;
        boolean value;
        switch (state % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    value = values;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = values;
                break;
        }
        int next = accessStep + 49;
        accessState = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        switch (this == other ? 1 : 0) {
            case 1:
                {
                    int state = accessStep + 73;
                    accessState = state % 128;
                    if (state % 2 != 0) {}
                    result = true;
                    break;
                }
            default:
                switch (!(other instanceof FlagState) ? 1 : 0) {
                    case 1:
                        return result;
                    default:
                        {
                            FlagState that = (FlagState) other;
                            if (values != that.values) {
                                int state;
                                try {
                                    state = accessState;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int next = state + 75;
                                int step = next % 128;
                                try {
                                    accessStep = step;
                                } catch (Exception e) {
                                    throw e;
                                }
                                if (next % 2 == 0) {}
                                return result;
                            }
                            result = true;
                            return result;
                        }
                }
        }
        return result;
    }

    // Builds a method name from nameKey, starting at the given base value
    private static void decodeName(int base, short halfLength, byte start, Object[] out) {
        int keyIndex = 3 - start * 2;
        int length = halfLength * 2 + 1;
        int value = 111 - base;
        byte[] key = nameKey;
        int index = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (key == null) {
            value += -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            value += -key[keyIndex];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static short[] shortTable;

    private static final byte[] nameBytes = {};

    private static final int nameBase;

    private static int decodeStepA;

    private static int decodeStepB;

    private static int callStepA;

    private static int callStepB;

    private static int tableOffset;

    private static int lengthKey;

    private static int charKey;

    private static byte[] byteTable;

    private boolean value;

    static {
        nameBase = 70;
        decodeStepA = 0;
        decodeStepB = 1;
        callStepA = 0;
        callStepB = 1;
        tableOffset = 899310889;
        lengthKey = -178376875;
        charKey = 734602814;
        byteTable = new byte[]{};
    }

    public FlagState() {
        value = true;
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded helper methods.
    private static void decode(int key, byte xorMask, int start, short delta, int encodedLength, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = {encodedLength, lengthKeyValue};
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class<?> c = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameBytes.length;
                        byte nameOffset = (byte) (nameLength - 4);
                        Object[] name = new Object[1];
                        decodeName2(nameLength, nameOffset, (byte) nameOffset, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                int lengthEncoded;
                if (length == -1) {
                    int step = decodeStepB + 79;
                    decodeStepA = step % 128;
                    lengthEncoded = 1;
                } else {
                    int step = decodeStepB + 45;
                    decodeStepA = step % 128;
                    lengthEncoded = 0;
                }
                if (lengthEncoded != 0) {
                    int step = decodeStepA + 11;
                    decodeStepB = step % 128;
                    byte[] table = byteTable;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (table != null) {
                        byte[] mapped = new byte[table.length];
                        for (int i = 0; i < table.length; i++) {
                            byte b = table[i];
                            byte mappedByte;
                            try {
                                Object[] args = {(int) b};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class<?> c = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameLength = (byte) 3;
                                    byte nameOffset = (byte) (nameLength - 3);
                                    Object[] name = new Object[1];
                                    decodeName2(nameLength, nameOffset, (byte) nameOffset, name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                mappedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[i] = mappedByte;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        int step2 = decodeStepA + 83;
                        decodeStepB = step2 % 128;
                        byte[] source = byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object[] args = {start, offset};
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class<?> c = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameLength = (byte) nameBytes.length;
                                byte nameOffset = (byte) (nameLength - 4);
                                Object[] name = new Object[1];
                                decodeName2(nameLength, nameOffset, (byte) nameOffset, name);
                                method = c.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        if (step2 % 2 == 0) {
                            length = (byte) ((byte) (int) (source[index] % 2757709225393008478L)
                                    - (int) (lengthKey / 2757709225393008478L));
                        } else {
                            length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        }
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (tableOffset
                                ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                    }
                }
                if (length > 0) {
                    int step = decodeStepA + 119;
                    decodeStepB = step % 128;
                    int end = start + length - 2;
                    int index = (int) (tableOffset ^ 0x264559edf55e2f5eL) + end;
                    int adjust;
                    if (lengthEncoded != 0) {
                        int step2 = decodeStepB + 57;
                        decodeStepA = step2 % 128;
                        adjust = step2 % 2 != 0 ? 0 : 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = adjust + index;
                    int charKeyValue = charKey;
                    Object result;
                    try {
                        Object[] args = {state, key, charKeyValue, builder};
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class<?> c = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeName2(nameLength, nameOffset, (byte) nameOffset, name);
                            method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] unmasked;
                    if (table != null) {
                        unmasked = new byte[table.length];
                        for (int i = 0; i < table.length; ) {
                            unmasked[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                            i++;
                            int step3 = decodeStepA + 107;
                            decodeStepB = step3 % 128;
                        }
                    } else {
                        unmasked = table;
                    }
                    int fromBytes;
                    if (unmasked != null) {
                        int step3 = decodeStepB + 121;
                        decodeStepA = step3 % 128;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    state.position = 1;
                    while (state.position < length) {
                        if (fromBytes != 0) {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow2(t);
        }
    }

    public final boolean getValue() {
        int step = callStepB + 107;
        callStepA = step % 128;
        boolean value = this.value;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    // Builds a method name from nameBytes into out[0].
    private static void decodeName2(short base, byte offset, int count, Object[] out) {
        int current = 110 - base * 2;
        int index = offset * 2 + 4;
        byte[] data = nameBytes;
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            current = last + -current;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            position++;
            current += -step;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow2(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final byte[] keyBytes = {};

    private static final int seed = 55;

    private static int counterA = 0;

    private static int counterB = 1;

    private static int sequenceA = 0;

    private static int sequenceB = 1;

    private static char[] chars = new char[] {};

    private boolean flag;

    private static void decode3(boolean reverse, byte[] flags, int[] params, Object[] result) {
        try {

            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];

            // расшифруем исходный массив
            char[] buf = chars;
            if (buf != null) {

                int bufLen = buf.length;
                char[] decoded = new char[bufLen];
                int idx = 0;

                while (idx < bufLen) {

                    char ch = buf[idx];

                    try {
                        Object[] args = new Object[]{
                                (int) ch
                        };
                        Object m = ReflectionCache.methods.get(26989468);
                        if (m == null) {

                            Class targetClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);

                            byte obfMethodName = 0;
                            byte obfLen = (byte) 0;
                            byte obfOffset = (byte) obfLen;

                            Object[] tmp = new Object[1];
                            buildKey(obfMethodName, obfOffset, (byte) obfOffset, tmp);
                            String realMethodName = (String) tmp[0];

                            m = targetClass.getMethod(realMethodName, int.class);

                            ReflectionCache.methods.put(26989468, m);
                        }
                        ch = (Character) ((Method) m).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    decoded[idx] = (char) ch;
                    idx++;

                }

                buf = decoded;
            }

            char[] sub = new char[length];
            System.arraycopy(buf, offset, sub, 0, length);
            char[] work;

            Object eps = flags != null ? '\"' : 'T';

            switch ((char) eps) {

                case '\"': {

                    // посимвольно преобразуем фрагмент в зависимости от флагов
                    int seq = counterA + 111;
                    counterB = seq % 128;
                    char fill;

                    Object lp = seq % 2 == 0 ? 'A' : 'M';

                    switch ((char) lp) {
                        case 'M':
                            work = new char[length];
                            fill = '\0';
                            cursor.read = 0;
                            break;
                        default:
                            work = new char[length];
                            fill = '\u0001';
                            cursor.read = 0;
                            break;
                    }

                    while (cursor.read < length) {

                        int loopSeq = counterA + 69;
                        counterB = loopSeq % 128;

                        switch ((char) (flags[cursor.read] == 1 ? 21 : 29)) {

                            case 21: {


                                int pos = cursor.read;
                                char value = sub[cursor.read];

                                char res;
                                try {
                                    Object[] args = new Object[]{
                                            (int) value, (int) fill
                                    };
                                    Object m = ReflectionCache.methods.get(1317125068);
                                    if (m == null) {

                                        Class targetClass = (Class) ReflectionCache.loadClass('\0', 1962, 56);

                                        byte obfMethodName = 0;
                                        byte obfLen = (byte) keyBytes.length;
                                        byte obfOffset = (byte) obfMethodName;

                                        Object[] tmp = new Object[1];
                                        buildKey(obfMethodName, obfOffset, obfLen, tmp);
                                        String realMethodName = (String) tmp[0];

                                        m = targetClass.getMethod(realMethodName, int.class, int.class);

                                        ReflectionCache.methods.put(1317125068, m);
                                    }
                                    res = (Character) ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                work[pos] = res;

                                break;
                            }

                            default: {

                                int pos = cursor.read;

                                char value = sub[cursor.read];
                                char res;

                                try {
                                    Object[] args = new Object[]{
                                            (int) value, (int) fill
                                    };
                                    Object m = ReflectionCache.methods.get(253592377);
                                    if (m == null) {

                                        Class targetClass = (Class) ReflectionCache.loadClass('\uFCC6', 1160, 42);

                                        byte obfMethodName = 0;
                                        byte obfLen = (byte) obfMethodName;
                                        byte obfOffset = (byte) (obfLen + 3);

                                        Object[] tmp = new Object[1];
                                        buildKey(obfMethodName, obfLen, obfOffset, tmp);
                                        String realMethodName = (String) tmp[0];

                                        m = targetClass.getMethod(realMethodName, int.class, int.class);

                                        ReflectionCache.methods.put(253592377, m);
                                    }
                                    res = (Character) ((Method) m).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                work[pos] = res;

                                int tailSeq = counterA + 7;
                                counterB = tailSeq % 128;


                                break;
                            }
                        }

                        fill = (char) work[cursor.read];

                        try {
                            Object[] args = new Object[]{
                                    (Object) cursor, (Object) cursor
                            };
                            Object m = ReflectionCache.methods.get(-1571968791);

                            if (m == null) {

                                Class targetClass = (Class) ReflectionCache.loadClass('\u951E', 3067, 54);

                                m = targetClass.getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                    }

                    break;
                }

                default:
                    work = sub;
                    break;

            }

            // при необходимости произведем циклический сдвиг символов
            if (rotate > 0) {

                char[] tmp = new char[length];
                System.arraycopy(work, 0, tmp, 0, length);

                System.arraycopy(tmp, 0, work, length - rotate, rotate);
                System.arraycopy(tmp, rotate, work, 0, length - rotate);

            }

            // при необходимости изменим последовательность символов
            reversal:
            switch (reverse ? 1 : 0) {

                case 1: {


                    char[] tmp = new char[length];
                    cursor.read = 0;

                    while (true) {

                        switch (cursor.read < length
                                ? 1 : 0) {

                            case 1: {


                                tmp[cursor.read] = work[(length - cursor.read - 1)];
                                cursor.read++;

                                int revSeq = counterB + 45;
                                counterA = revSeq % 128;


                                break;
                            }

                            default:
                                work = tmp;



                                break reversal;
                        }

                    }
                }
            }

            // при необходимости произведем смещение символов
            if (shift > 0) {

                int shiftSeq = counterA + 17;
                counterB = shiftSeq % 128;

                cursor.read = 0;
                while (cursor.read < length) {
                    try {
                        work[cursor.read] = (char) (work[cursor.read] - params[2]);
                        cursor.read++;
                    } catch (Exception e) {

                        throw e;
                    }
                }
            }

            result[0] = new String(work);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final boolean write() {
        int sideCh = sequenceB + 85;
        sequenceA = sideCh % 128;

        boolean rBoolean = this.flag;

        int tailCh = sequenceA + 87;
        sequenceB = tailCh % 128;
        return rBoolean;
    }

    private static void buildKey(short keyIdx, byte keyLen, byte method, Object[] out) {

        int k = 3 - keyIdx * 4;
        final int keyRawLen = keyLen * 4 + 1;
        byte[] source = keyBytes;
        int m = 111 - method;
        byte[] keyRaw = new byte[keyRawLen];
        final int keyRawLenReversed = keyRawLen - 1;
        int i = 0;
        if (source == null) {
            m = keyRawLenReversed + -m;
        }
        while (true) {
            keyRaw[i] = (byte) m;
            if (i == keyRawLenReversed) {
                String s = new String(keyRaw, 0);
                out[0] = s;
                return;
            }
            i++;
            k++;
            m += -source[k];
        }
    }

    // пробрасывает любое исключение без объявления его в throws
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private StateValue<Boolean> state;

    public FlagState(StateValue<Boolean> state) {
        this.state = state;
    }

    public FlagState(byte marker) {
        this(new StateValue<Boolean>(false));
    }

    public final StateValue<Boolean> getState() {
        return this.state;
    }

    public final FlagState copy(StateValue<Boolean> state) {
        return new FlagState(state);
    }
}
