package app;

import java.lang.reflect.Method;

public final class EncodedStringConstant extends StringConstant {
    private static final byte[] encodedBytes;
    private static final String decodedValue;
    private static int readIndex;
    private static int writeIndex;
    private static char[] charTable;
    private static int seedA;
    private static int seedB;
    private static final int key;
    public static final EncodedStringConstant INSTANCE;

    // Decodes a string from the character table; single characters and the
    // chaining step are handled by reflectively resolved methods.
    private static void decode(boolean flag, byte[] acData, int[] aiParam, Object[] aoResult) {
        try {
            IndexHolder er = new IndexHolder();
            int i = aiParam[0];
            int j = aiParam[1];
            int k = aiParam[2];
            int l = aiParam[3];
            char[] acChar = charTable;
            Throwable failure;
            failed:
            {
                if (acChar != null) {
                    int i1 = acChar.length;
                    char[] ac1 = new char[i1];
                    int j1 = 0;
                    while (j1 < i1) {
                        int counter = readIndex + 61;
                        writeIndex = counter % 128;
                        char mapped;
                        try {
                            Object[] args = {(int) acChar[j1]};
                            Object obj = ReflectionLoader.methodCache.get(26989468);
                            if (obj == null) {
                                Class cls = (Class) ReflectionLoader.resolveClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, zero, zero, nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionLoader.methodCache.put(26989468, obj);
                            }
                            mapped = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        ac1[j1] = mapped;
                        if (counter % 2 == 0) {
                            j1 /= 0;
                        } else {
                            j1++;
                        }
                    }
                    acChar = ac1;
                }
                char[] ac2 = new char[j];
                System.arraycopy(acChar, i, ac2, 0, j);
                char[] ac3;
                if (acData != null) {
                    ac3 = new char[j];
                    char c0 = '\0';
                    er.index = 0;
                    while (er.index < j) {
                        int counter = writeIndex + 61;
                        readIndex = counter % 128;
                        if (acData[er.index] == 1) {
                            int pos = er.index;
                            char c1 = ac2[er.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c0;
                                args[0] = (int) c1;
                                Object obj = ReflectionLoader.methodCache.get(1317125068);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionLoader.resolveClass('\0', 1962, 56);
                                    byte length = (byte) encodedBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes((byte) 0, length, (byte) (length - 4), nameOut);
                                    obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(1317125068, obj);
                                }
                                mapped = (Character) ((Method) obj).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            ac3[pos] = mapped;
                        } else {
                            int pos = er.index;
                            char c1 = ac2[er.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c0;
                                args[0] = (int) c1;
                                Object obj = ReflectionLoader.methodCache.get(253592377);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionLoader.resolveClass('\ufcc6', 1160, 42);
                                    byte base = (byte) 0;
                                    byte shifted = (byte) (base + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(base, shifted, (byte) (shifted - 3), nameOut);
                                    obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(253592377, obj);
                                }
                                mapped = (Character) ((Method) obj).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            ac3[pos] = mapped;
                        }
                        c0 = ac3[er.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = er;
                            args[0] = er;
                            Object obj = ReflectionLoader.methodCache.get(-1571968791);
                            if (obj == null) {
                                obj = ((Class) ReflectionLoader.resolveClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1571968791, obj);
                            }
                            ((Method) obj).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                } else {
                    ac3 = ac2;
                }
                if (l > 0) {
                    int counter = writeIndex + 45;
                    readIndex = counter % 128;
                    char[] copy = new char[j];
                    System.arraycopy(ac3, 0, copy, 0, j);
                    if (counter % 2 != 0) {
                        System.arraycopy(copy, 1, ac3, j >>> l, l);
                        System.arraycopy(copy, l, ac3, 1, j % l);
                    } else {
                        System.arraycopy(copy, 0, ac3, j - l, l);
                        System.arraycopy(copy, l, ac3, 0, j - l);
                    }
                }
                char[] ac4;
                if (flag) {
                    ac4 = new char[j];
                    er.index = 0;
                    while (er.index < j) {
                        int counter = readIndex + 23;
                        writeIndex = counter % 128;
                        if (counter % 2 == 0) {
                            ac4[er.index] = ac3[(j >>> er.index) * 1];
                            er.index /= 1;
                        } else {
                            ac4[er.index] = ac3[j - er.index - 1];
                            er.index++;
                        }
                    }
                } else {
                    ac4 = ac3;
                }
                if (k > 0) {
                    er.index = 0;
                    while (er.index < j) {
                        ac4[er.index] = (char) (ac4[er.index] - aiParam[2]);
                        er.index++;
                    }
                }
                aoResult[0] = new String(ac4);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private EncodedStringConstant() {
    }

    @Override
    public String getValue() {
        seedA = (seedB + 15) % 128;
        String value = decodedValue;
        seedB = (seedA + 109) % 128;
        return value;
    }

    // Builds the name of a reflected method from the encoded bytes.
    private static void decodeBytes(int size, byte seed, short offset, Object[] out) {
        int value = 111 - seed;
        int pos = 3 - offset * 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[size * 3 + 1];
        int index = 0;
        if (table == null) {
            value += bytes.length;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (next == bytes.length) {
                out[0] = new String(bytes, 0);
                return;
            }
            index = next;
            pos += 1;
            value = value + table[pos];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedBytes = new byte[]{};
        key = 116;
        readIndex = 0;
        writeIndex = 1;
        seedA = 0;
        seedB = 1;
        initTable();
        INSTANCE = new EncodedStringConstant();
        byte[] acData = new byte[]{};
        int[] aiParam = {};
        Object[] out = new Object[1];
        decode(true, acData, aiParam, out);
        String result = (String) out[0];
        decodedValue = result.intern();
        int counter = seedB + 71;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 48 / 0;
        }
    }

    static void initTable() {
        char[] acValue = new char[]{
        };
        charTable = acValue;
    }
}
