package o;

import java.lang.reflect.Method;

public final class StringDecryptor implements ViewState {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeStepA;
    private static int decodeStepB;
    private static int stepA;
    private static int stepB;
    private static char[] encodedChars;
    private final boolean isFlag;

    static {
        NAME_SEED = 207;
        decodeStepA = 0;
        decodeStepB = 1;
        stepA = 0;
        stepB = 1;
        encodedChars = new char[]{};
    }

    public StringDecryptor(byte marker) {
        this(false);
    }

    public StringDecryptor(boolean flag) {
        isFlag = flag;
    }

    // Rebuilds an obfuscated string from encodedChars into out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            failed: {
                char[] chars;
                if (source != null) {
                    int sourceLength = source.length;
                    chars = new char[sourceLength];
                    int pos = 0;
                    while (true) {
                        switch (pos < sourceLength ? 1 : 0) {
                            case 1:
                                {
                                    int step = decodeStepA + 91;
                                    decodeStepB = step % 128;
                                    if (step % 2 == 0) {}
                                    char ch = source[pos];
                                    char decoded;
                                    try {
                                        Object[] args = {(int) ch};
                                        Object method = ReflectionCache.methods.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\0', 2057, 20);
                                            byte nameBase = (byte) NAME_DATA.length;
                                            byte nameSize = (byte) (nameBase - 4);
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26989468, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    chars[pos] = decoded;
                                    pos++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    chars = source;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                Exception error;
                switch (flags != null ? 0 : 1) {
                    case 0:
                        {
                            char[] buffer = new char[length];
                            char previous = '\0';
                            cursor.index = 0;
                            while (cursor.index < length) {
                                int step = decodeStepA + 103;
                                decodeStepB = step % 128;
                                if (step % 2 == 0) {}
                                Exception pending;
                                if (flags[cursor.index] == 1) {
                                    int at = cursor.index;
                                    char ch = result[cursor.index];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) ch;
                                        Object method = ReflectionCache.methods.get(1317125068);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\0', 1962, 56);
                                            byte nameBase = (byte) 0;
                                            byte nameSize = (byte) nameBase;
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(1317125068, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    buffer[at] = decoded;
                                } else {
                                    int at;
                                    try {
                                        at = cursor.index;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        throw error;
                                    }
                                    int current;
                                    try {
                                        current = cursor.index;
                                    } catch (Exception thrown) {
                                        pending = thrown;
                                        throw pending;
                                    }
                                    char ch = result[current];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) ch;
                                        Object method = ReflectionCache.methods.get(253592377);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\ufcc6', 1160, 42);
                                            byte nameBase = (byte) (NAME_SEED & 1);
                                            byte nameSize = (byte) (nameBase - 1);
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(253592377, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    buffer[at] = decoded;
                                }
                                try {
                                    previous = buffer[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = ReflectionCache.methods.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolve('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                } catch (Exception thrown) {
                                    pending = thrown;
                                }
                                throw pending;
                            }
                            result = buffer;
                        }
                    default:
                        switch (rotation > 0 ? 1 : 95) {
                            case 95:
                                break;
                            default:
                                {
                                    char[] buffer = new char[length];
                                    System.arraycopy(result, 0, buffer, 0, length);
                                    System.arraycopy(buffer, 0, result, length - rotation, rotation);
                                    System.arraycopy(buffer, rotation, result, 0, length - rotation);
                                    break;
                                }
                        }
                        if (reverse) {
                            char[] buffer = new char[length];
                            cursor.index = 0;
                            while (cursor.index < length) {
                                buffer[cursor.index] = result[length - cursor.index - 1];
                                cursor.index++;
                            }
                            int step = decodeStepB + 123;
                            decodeStepA = step % 128;
                            if (step % 2 != 0) {}
                            result = buffer;
                        }
                        if (shift > 0) {
                            int step = decodeStepA + 71;
                            decodeStepB = step % 128;
                            if (step % 2 == 0) {}
                            try {
                                cursor.index = 0;
                            } catch (Exception thrown) {
                                error = thrown;
                                break;
                            }
                            while (true) {
                                switch (cursor.index < length ? 19 : 1) {
                                    case 1:
                                        break;
                                    default:
                                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                                        cursor.index++;
                                        continue;
                                }
                                break;
                            }
                        }
                        out[0] = new String(result);
                        return;
                }
                throw error;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        boolean flag = isFlag;
        byte[] prefixFlags = {};
        int[] prefixParams = {};
        Object[] prefix = new Object[1];
        decode(true, prefixFlags, prefixParams, prefix);
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(flag);
        byte[] suffixFlags = {1};
        int[] suffixParams = {};
        Object[] suffix = new Object[1];
        decode(false, suffixFlags, suffixParams, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = stepB + 11;
        stepA = step % 128;
        switch (step % 2 != 0 ? 60 : 85) {
            case 60:
                try {
                    int junk = 31 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return text;
    }

    public final boolean isFlag() {
        int branch;
        try {
            int step = stepB + 53;
            stepA = step % 128;
            branch = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        boolean flag;
        switch (branch) {
            case 0:
                flag = isFlag;
                break;
            default:
                flag = isFlag;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int step = stepA + 23;
        stepB = step % 128;
        if (step % 2 == 0) {}
        return flag;
    }

    @Override
    public int hashCode() {
        try {
            int step = StringDecryptor.stepA + 65;
            stepB = step % 128;
            int hashCode;
            switch (step % 2 == 0 ? 67 : 5) {
                case 67:
                    hashCode = Boolean.hashCode(isFlag);
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    hashCode = Boolean.hashCode(isFlag);
                    break;
            }
            int current;
            Exception error;
            try {
                current = StringDecryptor.stepA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = current + 31;
            int nextStep = next % 128;
            try {
                stepB = nextStep;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if (next % 2 == 0) {}
            return hashCode;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        switch (this == other ? 89 : 66) {
            case 66:
                {
                    if (!(other instanceof StringDecryptor)) {
                        int step = stepB + 39;
                        stepA = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            case 1:
                                equal = false;
                                return equal;
                            default:
                                return equal;
                        }
                    }
                    boolean own;
                    boolean others;
                    try {
                        StringDecryptor key = (StringDecryptor) other;
                        own = isFlag;
                        others = key.isFlag;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (own != others) {
                        int step = stepB + 53;
                        stepA = step % 128;
                        if (step % 2 != 0) {}
                        equal = false;
                    }
                    break;
                }
            default:
                break;
        }
        return equal;
    }

    public StringDecryptor() {
        this((byte) 0);
    }

    // Builds a reflective method name from NAME_DATA into out[0].
    private static void decodeName(byte base, int size, byte start, Object[] out) {
        int position = 3 - start * 4;
        int length = 1 - size * 4;
        int value = base + 107;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = length + position;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
