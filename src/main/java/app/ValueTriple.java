package app;

import java.lang.reflect.Method;

import o.getTransactionExecutor;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ValueTriple {
    public static final int ZERO;
    private static final byte[] encodedBytes;
    private static final int encodedKey;
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    private static char[] chars;
    private static int seed;
    private static boolean flagA;
    private static boolean flagB;
    private final float x;
    private final float y;
    private final float z;

    static {
        ZERO = 0;
        encodedBytes = new byte[]{};
        encodedKey = 66;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        chars = new char[]{};
        seed = -1975575549;
        flagA = true;
        flagB = true;
    }

    // Decodes an obfuscated string literal into results[0]; helper methods are resolved reflectively and cached.
    private static void decryptString(int[] ints, int shift, char[] chars1, byte[] bytes, Object[] results) {
        try {
            DecodeCursor dg = new DecodeCursor();
            char[] stored = chars;
            Throwable failure;
            l1: {
                char[] decoded;
                Exception exc;
                if (stored != null) {
                    int length = stored.length;
                    decoded = new char[length];
                    int idx = 0;
                    while (idx < length) {
                        char ch = stored[idx];
                        char decodedChar;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameHolder = new Object[1];
                                decodeLiteral(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            failure = err;
                            break l1;
                        }
                        decoded[idx] = decodedChar;
                        idx++;
                        int next = counterB + 11;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                        }
                    }
                } else {
                    try {
                        decoded = stored;
                    } catch (Exception err) {
                        exc = err;
                        throw exc;
                    }
                }
                int key;
                int mode;
                try {
                    int localSeed = ValueTriple.seed;
                    try {
                        Object[] args = {localSeed};
                        Object method = ReflectionCache.methods.get(1899903855);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\u0000', 1410, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameHolder = new Object[1];
                            decodeLiteral(zero, minusOne, (byte) -minusOne, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(1899903855, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    mode = flagB ? 0 : 1;
                } catch (Exception err) {
                    exc = err;
                    throw exc;
                }
                l2: switch (mode) {
                    case 0: {
                        dg.count = bytes.length;
                        char[] out = new char[dg.count];
                        dg.position = 0;
                        while (true) {
                            switch (dg.position < dg.count ? 84 : 68) {
                                case 68:
                                    results[0] = new String(out);
                                    return;
                                default: {
                                    int next = counterA + 23;
                                    counterB = next % 128;
                                    if (next % 2 == 0) {
                                        out[dg.position] = (char) (decoded[bytes[(dg.count >>> 0)
                                            % dg.position] >>> shift] >> key);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = dg;
                                            args[0] = dg;
                                            Object method = ReflectionCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\u0000', 1597, 19);
                                                byte zero = (byte) 0;
                                                byte length = (byte) encodedBytes.length;
                                                Object[] nameHolder = new Object[1];
                                                decodeLiteral(zero, (byte) (zero - 1), length, nameHolder);
                                                method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable err) {
                                            failure = err;
                                            break;
                                        }
                                    }
                                    out[dg.position] = (char) (decoded[bytes[dg.count - 1 - dg.position] + shift]
                                            - key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = dg;
                                        args[0] = dg;
                                        Object method = ReflectionCache.methods.get(-1584789702);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\u0000', 1597, 19);
                                            byte zero = (byte) 0;
                                            byte length = (byte) encodedBytes.length;
                                            Object[] nameHolder = new Object[1];
                                            decodeLiteral(zero, (byte) (zero - 1), length, nameHolder);
                                            method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable err) {
                                        failure = err;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    }
                    default:
                        switch (flagA ? 20 : 58) {
                            case 20: {
                                dg.count = chars1.length;
                                char[] out = new char[dg.count];
                                dg.position = 0;
                                while (true) {
                                    int position;
                                    try {
                                        position = dg.position;
                                    } catch (Exception err) {
                                        throw err;
                                    }
                                    int limit;
                                    try {
                                        limit = dg.count;
                                    } catch (Exception err) {
                                        exc = err;
                                        throw exc;
                                    }
                                    if (position >= limit) {
                                        results[0] = new String(out);
                                        return;
                                    }
                                    out[dg.position] = (char) (decoded[chars1[dg.count - 1 - dg.position] - shift]
                                            - key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = dg;
                                        args[0] = dg;
                                        Object method = ReflectionCache.methods.get(-1584789702);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\u0000', 1597, 19);
                                            byte zero = (byte) 0;
                                            byte length = (byte) encodedBytes.length;
                                            Object[] nameHolder = new Object[1];
                                            decodeLiteral(zero, (byte) (zero - 1), length, nameHolder);
                                            method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable err) {
                                        failure = err;
                                        break l2;
                                    }
                                }
                            }
                            default: {
                                dg.count = ints.length;
                                char[] out = new char[dg.count];
                                dg.position = 0;
                                while (dg.position < dg.count) {
                                    int next = counterA + 119;
                                    counterB = next % 128;
                                    switch (next % 2 == 0 ? 68 : 94) {
                                        case 68:
                                            out[dg.position] = (char) (decoded[ints[dg.count + 0 >> dg.position]
                                                    >>> shift] >> key);
                                            dg.position += 0;
                                            continue;
                                        default:
                                            out[dg.position] = (char) (decoded[ints[dg.count - 1 - dg.position]
                                                    - shift] - key);
                                            dg.position++;
                                            continue;
                                    }
                                }
                                results[0] = new String(out);
                                return;
                            }
                        }
                }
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

    private ValueTriple(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        String text = getTransactionExecutor.IconCompatParcelizer(x);
        String text1 = getTransactionExecutor.IconCompatParcelizer(y);
        String text2 = getTransactionExecutor.IconCompatParcelizer(z);
        byte[] empty = {};
        Object[] out = new Object[1];
        decryptString(null, 127, null, empty, out);
        String label = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(label).append(text);
        byte[] empty1 = {};
        Object[] out1 = new Object[1];
        decryptString(null, 127, null, empty1, out1);
        StringBuilder builder1 = builder.append(((String) out1[0]).intern()).append(text1);
        byte[] empty2 = {};
        Object[] out2 = new Object[1];
        decryptString(null, 127, null, empty2, out2);
        StringBuilder builder2 = builder1.append(((String) out2[0]).intern()).append(text2);
        byte[] bytes3 = {-104};
        Object[] out3 = new Object[1];
        decryptString(null, 127, null, bytes3, out3);
        String result = builder2.append(((String) out3[0]).intern()).toString();
        int n = indexA + 47;
        indexB = n % 128;
        if (n % 2 == 0) {
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            int n = indexB + 5;
            indexA = n % 128;
            int hash;
            switch (n % 2 != 0 ? 32 : 71) {
                case 71: {
                    float fx;
                    Exception exc;
                    try {
                        fx = this.x;
                    } catch (Exception exc1) {
                        exc = exc1;
                        throw exc;
                    }
                    int partial;
                    try {
                        partial = getTransactionExecutor.RemoteActionCompatParcelizer(fx) * 31;
                    } catch (Exception exc1) {
                        throw exc1;
                    }
                    try {
                        hash = (partial + getTransactionExecutor.RemoteActionCompatParcelizer(y)) * 31
                                + getTransactionExecutor.RemoteActionCompatParcelizer(z);
                        break;
                    } catch (Exception exc1) {
                        exc = exc1;
                    }
                    throw exc;
                }
                default:
                    hash = ((getTransactionExecutor.RemoteActionCompatParcelizer(this.x) >>> 18)
                            - getTransactionExecutor.RemoteActionCompatParcelizer(y) >> 53)
                            - getTransactionExecutor.RemoteActionCompatParcelizer(z);
                    break;
            }
            int n2 = indexB + 103;
            indexA = n2 % 128;
            switch (n2 % 2 != 0 ? 55 : 3) {
                case 3:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable err) {
                        throw err;
                    }
            }
            return hash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final float getX() {
        int n = indexB + 87;
        indexA = n % 128;
        if (n % 2 != 0) {
        }
        float fx = this.x;
        int n1 = indexB + 47;
        indexA = n1 % 128;
        switch (n1 % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable err) {
                    throw err;
                }
            default:
                break;
        }
        return fx;
    }

    public final float getZ() {
        int n = indexA + 67;
        indexB = n % 128;
        float fz;
        switch (n % 2 == 0 ? 64 : 46) {
            case 64:
                fz = this.z;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable err) {
                    throw err;
                }
            default:
                fz = this.z;
                break;
        }
        return fz;
    }

    public final float getY() {
        float fy;
        try {
            int n = indexA + 63;
            indexB = n % 128;
            if (n % 2 == 0) {
            }
            fy = y;
        } catch (Exception err) {
            throw err;
        }
        int n = indexB + 105;
        indexA = n % 128;
        if (n % 2 != 0) {
        }
        return fy;
    }

    @Override
    public boolean equals(Object other) {
        try {
            boolean result = true;
            int index;
            Exception exc;
            try {
                index = ValueTriple.indexB;
            } catch (Exception exc1) {
                exc = exc1;
                throw exc;
            }
            int n = index + 29;
            int n1 = n % 128;
            int branch;
            try {
                indexA = n1;
                int n3 = n % 2;
                branch = this == other ? 69 : 87;
            } catch (Exception exc1) {
                throw exc1;
            }
            switch (branch) {
                case 87: {
                    if (!(other instanceof ValueTriple)) {
                        int n3 = indexA + 87;
                        ValueTriple.indexB = n3 % 128;
                        if (n3 % 2 == 0) {
                        }
                        result = false;
                        break;
                    }
                    ValueTriple start = (ValueTriple) other;
                    switch (!getTransactionExecutor.RemoteActionCompatParcelizer(x, start.x) ? 66 : 9) {
                        case 66:
                            result = false;
                            break;
                        default:
                            if (!getTransactionExecutor.RemoteActionCompatParcelizer(y,
                                    start.y)) {
                                result = false;
                                break;
                            }
                            try {
                                if (!getTransactionExecutor.RemoteActionCompatParcelizer(z, start.z)) {
                                    result = false;
                                }
                                break;
                            } catch (Exception exc1) {
                                exc = exc1;
                                throw exc;
                            }
                    }
                    break;
                }
                default:
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ValueTriple(float x, float y, float z, byte marker) {
        this(x, y, z);
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeLiteral(int count, short start, short offset, Object[] out) {
        int pos = start + 4;
        int len = count * 2 + 1;
        byte[] bytes = encodedBytes;
        int value = 101 - offset;
        byte[] buffer = new byte[len];
        int last = len - 1;
        int index;
        if (bytes == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            pos++;
            value += bytes[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
