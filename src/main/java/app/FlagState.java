package app;

import java.lang.reflect.Method;

public final class FlagState {
    private static final byte[] nameKey = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int accessState;
    private static int accessStep;
    private static char[] encodedChars;
    private final boolean values;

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
}
