package o;

import java.lang.reflect.Method;

public final class CaptureSDKStudioserializer extends getLegacyConfigannotations {
    public static final CaptureSDKStudioserializer INSTANCE;
    private static final byte[] keyBytes;
    private static final int keyLength;
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static byte[] dataBytes;
    private static short[] dataShorts;
    private static final String value;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    static {
        keyBytes = new byte[]{};
        keyLength = 189;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initData();
        INSTANCE = new CaptureSDKStudioserializer();

        Object[] out = new Object[1];
        decodeString(-1614406309, (byte) -68, 1484136805, (short) 0, -34, out);
        value = ((String) out[0]).intern();

        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    private CaptureSDKStudioserializer() {
    }


    static void initData() {
        seedB = 1389883845;
        seedA = -178376833;
        seedC = -1788359259;

        dataBytes = new byte[]{};
    }

    @Override
    public java.lang.String write() {
        int next = stateB + 79;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        java.lang.String str = value;
        int after = stateA + 61;
        stateB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    // Builds a reflective method name from the key table into out[0].
    private static void decodeKeyBytes(short sizeSeed, int valueSeed, short offsetSeed, Object[] out) {
        int current = valueSeed * 2 + 102;
        byte[] key = keyBytes;
        int position = offsetSeed * 4 + 4;
        int index = -1;
        int size = 1 - sizeSeed * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        if (key == null) {
            current = last + -current;
            ++position;
        }

        while (true) {
            ++index;
            result[index] = (byte) current;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }

            current += -key[position];
            ++position;
        }
    }

    // Decodes an obfuscated string from the data tables into out[0].
    private static void decodeString(
        int salt,
        byte mask,
        int offset,
        short delta,
        int encodedLength,
        Object[] out
    ) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;

            int length;
            try {
                Object[] args = new Object[]{encodedLength, seed};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                if (method == null) {
                    Class type = (Class) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeKeyBytes(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method);
                }

                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw e;
            }

            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] source = dataBytes;
                byte[] copy;
                if (source != null) {
                    int count = source.length;
                    copy = new byte[count];
                    int index = 0;

                    while (index < count) {
                        byte current = source[index];
                        byte converted;
                        try {
                            Object[] args = new Object[]{(int) current};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(26780931);
                            if (method == null) {
                                Class type = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeKeyBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(26780931, method);
                            }

                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e;
                        }

                        copy[index] = converted;
                        ++index;
                        int next = cursorB + 29;
                        cursorA = next % 128;
                        if (next % 2 != 0) {
                        }
                    }
                } else {
                    copy = source;
                }

                if (copy != null) {
                    byte[] table = dataBytes;
                    int position;
                    try {
                        Object[] args = new Object[]{offset, seedB};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeKeyBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method);
                        }

                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    length = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                            + (int) (seedA ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (dataShorts[(int) (seedB ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (seedA ^ 0x264559edf55e2f5eL));
                }
            }

            if (length > 0) {
                int start = (int) (seedB ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int extra;
                if (fromTable) {
                    extra = 1;
                } else {
                    extra = 0;
                    int next = cursorA + 47;
                    cursorB = next % 128;
                    if (next % 2 == 0) {
                    }
                }

                state.IconCompatParcelizer = extra + start;
                int mix = seedC;
                Object result;
                try {
                    Object[] args = new Object[]{state, salt, mix, builder};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088);
                    if (method == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20);
                        byte size = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeKeyBytes((byte) 0, size, (byte) (size - 4), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method);
                    }

                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                ((StringBuilder) result).append(state.write);
                state.read = state.write;
                byte[] source = dataBytes;
                byte[] decoded;
                if (source != null) {
                    int count = source.length;
                    decoded = new byte[count];
                    int index = 0;

                    while (index < count) {
                        int next = cursorA + 65;
                        cursorB = next % 128;
                        if (next % 2 == 0) {
                        }

                        decoded[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                        ++index;
                    }
                } else {
                    decoded = source;
                }

                boolean useBytes;
                if (decoded != null) {
                    int next = cursorA + 29;
                    cursorB = next % 128;
                    useBytes = next % 2 == 0 ? true : true;
                } else {
                    useBytes = false;
                }

                state.RemoteActionCompatParcelizer = 1;

                while (state.RemoteActionCompatParcelizer < length) {
                    if (!useBytes) {
                        state.write = (char) (((short) ((short) (int) (dataShorts[state.IconCompatParcelizer--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
                    } else {
                        state.write = (char) (((byte) ((byte) (int) (dataBytes[state.IconCompatParcelizer--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.read);
                    }

                    builder.append(state.write);
                    state.read = state.write;
                    ++state.RemoteActionCompatParcelizer;
                }
            }

            out[0] = builder.toString();
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
