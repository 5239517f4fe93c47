package app;

import java.lang.reflect.Method;

public final class EncodedStringConstant extends StringConstant {
    // Sets the keys used by decodeString.
    static void initKeys() {
        offsetKey = -1830916787;
        lengthKey = -178376834;
        charKey = 177093750;
        byteTable = new byte[]{};
    }

    private static short[] shortTable;
    private static int lengthKey;
    private static int charKey;
    private static int offsetKey;
    private static byte[] byteTable;
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int accessCounter;
    private static int accessCounterAlt;
    public static final EncodedStringConstant instance;

    private static final String tag;

    private EncodedStringConstant() {
    }

    @Override
    public String value() {
        int step = accessCounterAlt + 109;
        accessCounter = step % 128;
        String result = tag;
        step = accessCounter + 75;
        accessCounterAlt = step % 128;
        return result;
    }

    static {
        nameBytes = new byte[]{};
        nameSeed = 156;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        accessCounter = 0;
        accessCounterAlt = 1;
        initKeys();
        instance = new EncodedStringConstant();
        Object[] result = new Object[1];
        decodeString(3140908, (byte) 0, -1736458771, (short) 18, 19, result);
        tag = ((String) result[0]).intern();
        int i = accessCounter + 85;
        accessCounterAlt = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes the string selected by the arguments into out[0], resolving helper methods by reflection.
    private static void decodeString(int seed, byte xorKey, int offset, short addend, int lengthSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = lengthKey;
            int length;
            try {
                Object[] args = new Object[]{lengthSeed, key};
                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                if (method == null) {
                    Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeText(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionRegistry.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            boolean byteMode;
            if (length == -1) {
                int step = decodeCounterAlt + 101;
                decodeCounter = step % 128;
                byteMode = true;
            } else {
                byteMode = false;
            }
            if (byteMode) {
                int step = decodeCounterAlt + 111;
                decodeCounter = step % 128;
                byte[] table = byteTable;
                byte[] copy;
                if (table != null) {
                    step = decodeCounter + 29;
                    decodeCounterAlt = step % 128;
                    int size = table.length;
                    copy = new byte[size];
                    int n = 0;
                    while (n < size) {
                        byte value = table[n];
                        try {
                            Object[] args = new Object[]{(int) value};
                            Object method = ReflectionRegistry.methodCache.get(26780931);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(26780931, method);
                            }
                            copy[n] = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        n++;
                    }
                } else {
                    copy = table;
                }
                if (copy != null) {
                    step = decodeCounter + 3;
                    decodeCounterAlt = step % 128;
                    byte[] source = byteTable;
                    int offsetValue = offsetKey;
                    int index;
                    try {
                        Object[] args = new Object[]{offset, offsetValue};
                        Object method = ReflectionRegistry.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeText(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
            }

            if (length > 0) {
                int step = decodeCounter + 105;
                decodeCounterAlt = step % 128;
                int start = offset + length - 2;
                int position = (int) (offsetKey ^ 0x264559edf55e2f5eL) + start;
                int extra;
                if (byteMode) {
                    extra = 1;
                    step = decodeCounter + 95;
                    decodeCounterAlt = step % 128;
                } else {
                    extra = 0;
                }
                state.index = extra + position;
                int charValue = charKey;
                Object appended;
                try {
                    Object[] args = new Object[]{state, seed, charValue, sb};
                    Object method = ReflectionRegistry.methodCache.get(-225920088);
                    if (method == null) {
                        Class type = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                        byte first = (byte) nameBytes.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionRegistry.methodCache.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] copy;
                if (table != null) {
                    int size = table.length;
                    copy = new byte[size];
                    int n = 0;
                    while (n < size) {
                        copy[n] = (byte) (int) (table[n] ^ 0x264559edf55e2f5eL);
                        n++;
                        step = decodeCounter + 5;
                        decodeCounterAlt = step % 128;
                    }
                } else {
                    copy = table;
                }
                boolean useBytes;
                if (copy != null) {
                    step = decodeCounter + 49;
                    decodeCounterAlt = step % 128;
                    useBytes = step % 2 != 0;
                } else {
                    useBytes = false;
                }
                state.position = 1;
                while (state.position < length) {
                    if (useBytes) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from nameBytes into out[0].
    private static void decodeText(short seed, int units, int start, Object[] out) {
        int size = units * 4 + 1;
        int index = 3 - start * 2;
        byte[] source = nameBytes;
        int value = seed * 2 + 102;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (source == null) {
            value = last + -value;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
