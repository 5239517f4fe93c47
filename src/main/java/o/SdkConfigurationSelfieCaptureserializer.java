/*
 * Supplies one fixed string through write(), computed once when the class loads. initKeys sets a
 * key table, a seed and two flags. decodeStrings then maps every key char through a reflectively
 * cached int-to-char method and derives an int key from the seed through another cached method. It
 * builds the output by reading indices back to front from the enabled input, looking them up in
 * the transformed table offset by pad, and subtracting the key. flagA selects the byte array,
 * otherwise flagB selects the char array, otherwise the int array is used. The shared IndexHolder
 * is advanced by a cached method in the first two branches and by a plain increment in the last.
 */
package o;

import core.StringProvider;

import shared.IndexHolder;

import java.lang.reflect.Method;

/**
 * Singleton with a private constructor. INSTANCE is the only instance, and write returns
 * DECODED_VALUE.
 */
public final class SdkConfigurationSelfieCaptureserializer extends StringProvider {
    private static final String DECODED_VALUE;
    public static final SdkConfigurationSelfieCaptureserializer INSTANCE;

    private SdkConfigurationSelfieCaptureserializer() {}

    @Override
    public String write() {
        // Rotates the token counters modulo 128. For example, tokenB 1 gives tokenA 80, then next
        // 111 sets tokenB to 111.
        int counter = tokenB + 79;
        tokenA = counter % 128;
        String value = DECODED_VALUE;
        int next = tokenA + 31;
        tokenB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    private static int indexA = 0;
    private static int indexB = 1;
    private static int tokenA = 0;

    private static int tokenB = 1;
    private static final int dataLength = 97;
    private static final byte[] dataBytes = new byte[]{};
    /**
     * Set by initKeys before the static block calls decodeStrings. The flags choose which input
     * array decodeStrings reads.
     */
    private static char[] keyChars;
    private static int keySeed;
    private static boolean flagB;
    private static boolean flagA;

    // Builds a string from a running byte sum over dataBytes.
    private static void buildString(int length, byte offset, byte pad, Object[] out) {
        // The index starts at -1 and is pre-incremented, so the first byte is written at 0. The
        // output is pad*3+1 bytes, and the running value starts at 101 - length. The data index
        // starts at offset+4 and is incremented before each read, so the first byte read is
        // data[offset+5].
        int index = -1;
        byte[] data = dataBytes;
        int value = 101 - length;
        int count = pad * 3 + 1;
        int temp = offset + 4;

        byte[] arr = new byte[count];
        int last = count - 1;
        if (data == null) {
            value += last;
        }

        while (true) {
            ++index;
            ++temp;
            arr[index] = (byte) value;
            if (index == last) {
                out[0] = new String(arr, 0);
                return;
            }

            value += data[temp];
        }
    }

    // Maps the indices of whichever input is enabled, read back to front, through the transformed key table.
    private static void decodeStrings(int[] input, int pad, char[] preL, byte[] encL, Object[] out) {
        try {
            IndexHolder state = new IndexHolder();
            char[] source = keyChars;
            char[] temp;
            // When keyChars is null, the table is left null rather than transformed.
            if (source != null) {
                int counter = indexA + 75;
                indexB = counter % 128;
                int length = source.length;
                temp = new char[length];
                // Builds a new table the same size as keyChars, passing each char through the
                // cached method.
                for (int i = 0; i < length; i++) {
                    char c = source[i];
                    char shuffled;
                    try {
                        Object[] args = new Object[]{(int) c};
                        Object method = MethodCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 456, 37);
                            byte b = (byte) 0;
                            byte temp4 = (byte) (b - 1);
                            Object[] c1 = new Object[1];
                            // The pad argument here is 0, so the name is one byte and no data byte
                            // is read.
                            buildString(b, temp4, (byte) (temp4 + 1), c1);
                            method = cls.getMethod((String) c1[0], int.class);
                            MethodCache.methodCache.put(678113782, method);
                        }
                        shuffled = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[i] = shuffled;
                }
            } else {
                temp = source;
            }

            // The key is computed once and subtracted from every output char.
            int seed = keySeed;
            int key;
            try {
                Object[] args = new Object[]{seed};
                Object method = MethodCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> cls = (Class<?>) MethodCache.loadClass('\0', 1410, 37);
                    // Here dataLength & 7 is 97 & 7 = 1, and the pad passed is 0, so the name is
                    // again one byte long.
                    byte temp6 = (byte) (dataLength & 7);
                    byte temp7 = (byte) (-temp6);
                    Object[] c2 = new Object[1];
                    buildString(temp6, temp7, (byte) (temp7 + 1), c2);
                    method = cls.getMethod((String) c2[0], int.class);
                    MethodCache.methodCache.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] temp2;
            // flagA wins over flagB. Since initKeys sets both to true, the static initializer
            // takes this byte branch.
            if (flagA) {
                state.length = encL.length;
                temp2 = new char[state.length];
                state.index = 0;
                int counter = indexB + 57;
                indexA = counter % 128;

                while (state.index < state.length) {
                    // Output position i reads encL[len-1-i], which reverses the order. This branch
                    // adds pad while the other two subtract it. With pad 127 and encL {5, -120},
                    // output[0] reads table[7] and output[1] reads table[132].
                    temp2[state.index] = (char) (temp[encL[state.length - 1 - state.index] + pad] - key);
                    try {
                        // There is no ++ in this loop. The cached call receives the holder and
                        // advances state.index.
                        Object[] args2 = new Object[]{state, state};
                        Object method3 = MethodCache.methodCache.get(-1584789702);
                        if (method3 == null) {
                            Class<?> cls2 = (Class<?>) MethodCache.loadClass('\0', 1597, 19);
                            byte temp11 = (byte) dataBytes.length;
                            byte temp12 = (byte) (temp11 - 5);
                            Object[] c4 = new Object[1];
                            buildString(temp11, temp12, (byte) (temp12 + 1), c4);
                            method3 = cls2.getMethod((String) c4[0], Object.class, Object.class);
                            MethodCache.methodCache.put(-1584789702, method3);
                        }
                        ((Method) method3).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                out[0] = new String(temp2);
            } else if (flagB) {
                state.length = preL.length;
                temp2 = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    // Same reversed lookup as the byte branch, but subtracts pad from each index.
                    temp2[state.index] = (char) (temp[preL[state.length - 1 - state.index] - pad] - key);
                    try {
                        Object[] args3 = new Object[]{state, state};
                        Object method5 = MethodCache.methodCache.get(-1584789702);
                        if (method5 == null) {
                            Class<?> cls3 = (Class<?>) MethodCache.loadClass('\0', 1597, 19);
                            byte temp17 = (byte) dataBytes.length;
                            byte temp18 = (byte) (temp17 - 5);
                            Object[] c6 = new Object[1];
                            buildString(temp17, temp18, (byte) (temp18 + 1), c6);
                            method5 = cls3.getMethod((String) c6[0], Object.class, Object.class);
                            MethodCache.methodCache.put(-1584789702, method5);
                        }
                        ((Method) method5).invoke(null, args3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                String result = new String(temp2);
                int counter = indexA + 119;
                indexB = counter % 128;
                if (counter % 2 == 0) {
                    int unused = ((Object[]) null).length;
                }
                out[0] = result;
            } else {
                state.length = input.length;
                temp2 = new char[state.length];
                state.index = 0;

                // The int branch advances the index directly instead of through a reflective call.
                while (state.index < state.length) {
                    temp2[state.index] = (char) (temp[input[state.length - 1 - state.index] - pad] - key);
                    ++state.index;
                }

                out[0] = new String(temp2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        keySeed = -1975575425;
        flagB = true;
        flagA = true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        INSTANCE = new SdkConfigurationSelfieCaptureserializer();
        byte[] encoded = new byte[]{};
        Object[] result = new Object[1];
        // The input and preL arguments are null. Because flagA is true, only encL is read, so
        // neither null array is touched.
        decodeStrings(null, 127, null, encoded, result);
        DECODED_VALUE = ((String) result[0]).intern();
        // Re-seeds tokenB from tokenA modulo 128 after the value is stored.
        tokenB = (tokenA + 19) % 128;
    }
}
