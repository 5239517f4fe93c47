package o;

import java.lang.reflect.Method;

public final class StringDecryptor extends StringSource {
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedKey = 198;
    public static final StringDecryptor INSTANCE;
    private static int[] keyTable;
    private static int offsetA;
    private static int offsetB;
    private static final String decodedName;
    private static int cursor;
    private static int step;

    static {
        offsetA = 0;
        offsetB = 1;
        cursor = 0;
        step = 1;
        initKeys();
        INSTANCE = new StringDecryptor();

        int[] encoded = {};
        Object[] out = new Object[1];
        decryptString(encoded, 30, out);
        decodedName = ((String) out[0]).intern();
        int n4 = step;
        int n5 = n4 + 105;
        cursor = n5 % 128;
        if (n5 % 2 != 0) ;
    }

    private StringDecryptor() {
    }

    static void initKeys() {
        keyTable = new int[]{};
    }

    @Override
    public String getValue() {
        int n = step;
        int n4 = n + 11;
        cursor = n4 % 128;
        int n6 = (n4 % 2 == 0) ? 30 : 70;
        switch (n6) {
            default: {
                return decodedName;
            }
            case 70: {
                String string = decodedName;
                ((Object) null).hashCode();
                return string;
            }
        }
    }

    private static void decodeBytes(byte b, short s, int n, Object[] out) {
        int len = 1 - (n * 2);
        int val = 103 - (b * 2);
        int offset = 3 - (s * 2);
        final byte[] src = encodedBytes;
        final byte[] result = new byte[len];

        int i = 0;
        int lastIdx = len - 1;

        if (src == null) {
            val = offset + -val;
        }

        while (true) {
            result[i] = (byte) val;
            int next = i + 1;
            offset++;
            if (i == lastIdx) {
                out[0] = new String(result, 0);
                return;
            }
            val += -src[offset];
            i = next;
        }
    }

    private static void decryptString(int[] encodedInput, int outputLength, Object[] outputResult) {
        try {
            CipherState ctx = new CipherState();
            char[] temp = new char[4];
            char[] resultBuffer = new char[2 * encodedInput.length];

            int[] reflectiveArray = keyTable;
            if (reflectiveArray != null) {
                int offsetHelper = offsetB + 11;
                offsetA = offsetHelper % 128;
                int length = reflectiveArray.length;
                int[] converted = new int[length];
                offsetHelper = offsetB + 111;
                offsetA = offsetHelper % 128;
                for (int i = 0; i < length; i++) {
                    int value;
                    try {
                        Object[] args = {reflectiveArray[i]};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                reflectiveArray = converted;
            }

            int[] content = new int[reflectiveArray.length];
            int[] keys = keyTable;
            if (keys != null) {
                int offsetHelper = offsetB + 125;
                offsetA = offsetHelper % 128;
                int length = keys.length;
                int[] converted = new int[length];
                for (int i = 0; i < length; i++) {
                    int value;
                    try {
                        Object[] args = {keys[i]};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                keys = converted;
            }
            System.arraycopy(keys, 0, content, 0, content.length);

            ctx.blockIndex = 0;
            while (ctx.blockIndex < encodedInput.length) {
                int offsetHelper = offsetB + 15;
                offsetA = offsetHelper % 128;
                temp[0] = (char) (encodedInput[ctx.blockIndex] >> 16);
                temp[1] = (char) (encodedInput[ctx.blockIndex]);
                temp[2] = (char) (encodedInput[ctx.blockIndex + 1] >> 16);
                temp[3] = (char) (encodedInput[ctx.blockIndex + 1]);
                ctx.left = (temp[0] << 16) + temp[1];
                ctx.right = (temp[2] << 16) + temp[3];
                CipherState.processKeys(content);
                int n = 0;
                // Sixteen rounds, each mixing one key word into the left half and swapping halves
                while (n < 16) {
                    int n7 = offsetA + 117;
                    offsetB = n7 % 128;
                    ctx.left ^= content[n];
                    int scrambled = CipherState.roundValue(ctx.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = ctx;
                        args[2] = ctx;
                        args[1] = scrambled;
                        args[0] = ctx;
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ctx.left = ctx.right;
                    ctx.right = value;
                    if (n7 % 2 == 0) {
                        n += 106;
                    } else {
                        n++;
                    }
                }
                int n8 = ctx.left;
                ctx.left = ctx.right;
                ctx.right = n8;
                ctx.right ^= content[16];
                ctx.left ^= content[17];
                final int[] nArray2 = new int[]{ctx.left, ctx.right};
                temp[0] = (char) (ctx.left >>> 16);
                temp[1] = (char) (ctx.left);
                temp[2] = (char) (ctx.right >>> 16);
                temp[3] = (char) (ctx.right);
                CipherState.processKeys(content);
                resultBuffer[2 * ctx.blockIndex] = temp[0];
                resultBuffer[1 + 2 * ctx.blockIndex] = temp[1];
                resultBuffer[2 + 2 * ctx.blockIndex] = temp[2];
                resultBuffer[3 + 2 * ctx.blockIndex] = temp[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    // Advances the block index
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            outputResult[0] = new String(resultBuffer, 0, outputLength);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
