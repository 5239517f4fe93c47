package app;

import java.lang.reflect.Method;

public final class EncodedString extends StringProvider {
    public static final EncodedString INSTANCE;
    private static final String value;
    private static final int salt = 34;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static short[] shortData;
    private static byte[] data;
    private static final byte[] noBytes = new byte[]{};
    private static int stateB = 1;
    private static int stateA = 0;
    private static int counterB = 1;
    private static int counterA = 0;

    static {
        initKeys();
        INSTANCE = new EncodedString();
        String[] out = new String[1];
        decrypt(-1662267123, (byte) 0, -366361139, (short) 103, -84, out);
        value = out[0].intern();
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
    }

    /**
     * Decodes a string from the stored tables and writes it to {@code out[0]}.
     */
    private static void decrypt(int seed, byte mask, int offset, short shift, int lengthKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder storeBlock = new StringBuilder();
            final int key = keyA;

            Object lengthMethod = MethodCache.methods.get(-2013912985);
            if (lengthMethod == null) {
                Class cls = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeString(first, second, (byte) second, name);
                lengthMethod = cls.getMethod((String) name[0], int.class, int.class);
                MethodCache.methods.put(-2013912985, lengthMethod);
            }
            int count = (Integer) ((Method) lengthMethod).invoke(null, lengthKey, key);

            // A result of -1 means the length is computed from the tables instead
            boolean recompute = count == -1;
            if (recompute) {
                byte[] data = EncodedString.data;
                if (data != null) {
                    int length = data.length;
                    byte[] bytes = new byte[length];
                    int iterator = 0;
                    while (iterator < length) {
                        int next = counterA + 43;
                        counterB = next % 128;
                        byte source = data[iterator];
                        Object byteMethod = MethodCache.methods.get(26780931);
                        if (byteMethod == null) {
                            Class cls = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            byteMethod = cls.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(26780931, byteMethod);
                        }
                        bytes[iterator] = (Byte) ((Method) byteMethod).invoke(null, (int) source);
                        if (next % 2 == 0) {
                            iterator >>= 1;
                        } else {
                            iterator++;
                        }
                    }
                    data = bytes;
                }
                if (data != null) {
                    int next = counterB + 1;
                    counterA = next % 128;
                    if (next % 2 != 0) {
                    }
                    byte[] stored = EncodedString.data;
                    int storedKey = keyB;
                    Object indexMethod = MethodCache.methods.get(-2013912985);
                    if (indexMethod == null) {
                        Class cls = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, offset, storedKey);
                    count = (byte) ((byte) (int) (stored[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyA ^ 0x264559edf55e2f5eL));
                } else {
                    count = (short) ((short) (int) (shortData[(int) (keyB ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (keyA ^ 0x264559edf55e2f5eL));
                }
            }

            if (count > 0) {
                int start = (int) (keyB ^ 0x264559edf55e2f5eL) + (offset + count - 2);
                state.index = (recompute ? 1 : 0) + start;

                int storedKey = keyC;
                Object appendMethod = MethodCache.methods.get(-225920088);
                if (appendMethod == null) {
                    Class cls = (Class) MethodCache.loadClass('\0', 2057, 20);
                    byte end = (byte) noBytes.length;
                    byte second = (byte) (end - 4);
                    Object[] name = new Object[1];
                    decodeString(end, second, (byte) second, name);
                    appendMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    MethodCache.methods.put(-225920088, appendMethod);
                }
                Object result = ((Method) appendMethod).invoke(null, state, seed, storedKey, storeBlock);
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;

                byte[] storeBlock2 = EncodedString.data;
                byte[] bytes;
                if (storeBlock2 != null) {
                    int next = counterB + 5;
                    counterA = next % 128;
                    int length = storeBlock2.length;
                    bytes = new byte[length];
                    for (int iterator = next % 2 != 0 ? 1 : 0; iterator < length; iterator++) {
                        bytes[iterator] = (byte) (int) (storeBlock2[iterator] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    bytes = storeBlock2;
                }

                boolean useBytes;
                if (bytes != null) {
                    int next = counterB + 83;
                    counterA = next % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }

                state.position = 1;
                while (state.position < count) {
                    int step = counterA + 83;
                    counterB = step % 128;
                    if (useBytes) {
                        int next = counterA + 123;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            byte[] stored = EncodedString.data;
                            int index = state.index;
                            state.index = index << 0;
                            byte decodedByte = (byte) (int) (stored[index] ^ 0x264559edf55e2f5eL);
                            state.current = (char) (state.previous / ((byte) (decodedByte * shift) ^ mask));
                        } else {
                            state.current = (char) (((byte) ((byte) (int) (EncodedString.data[state.index--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                        }
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortData[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    storeBlock.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }

            out[0] = storeBlock.toString();
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            } else {
                throw rethrow(th);
            }
        }
    }

    private EncodedString() {
    }

    static void initKeys() {
        keyB = -527952531;
        keyA = -178376947;
        keyC = -1773535208;
        data = new byte[]{};
    }

    @Override
    public String getValue() {
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 == 0) {
        }
        String value = EncodedString.value;
        int after = stateB + 5;
        stateA = after % 128;
        if (after % 2 != 0) {
            // Throws a NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return value;
    }

    private static void decodeString(short base, short offset, short half, Object[] out) {
        int index = -1;
        int position = 4 - offset * 2;
        int current = base * 2 + 102;
        int length = half * 2 + 1;
        byte[] table = noBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            current += -last;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -table[position];
            position++;
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
