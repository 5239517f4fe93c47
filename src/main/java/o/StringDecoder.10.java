package o;

import java.lang.reflect.Method;

/**
 * Holds one obfuscated string constant, decoded once when the class is loaded.
 */
public final class StringDecoder extends StringValue {

    /* Seed kept by the obfuscated class; not read anywhere */
    private static final int KEY_SEED = 180;

    /* Seeds set by initTables() */
    private static int indexSeed;
    private static int xorSeed;
    private static int offsetSeed;

    /* Encoded data arrays */
    private static final byte[] encodedBytes = {};
    private static short[] shortTable;
    private static byte[] byteTable;

    /* Opaque counters of the obfuscated control flow */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int flagA = 0;
    private static int flagB = 1;

    /**
     * Singleton instance of this decoder.
     */
    public static final StringDecoder INSTANCE;

    /**
     * The decoded string value for this decoder's configuration.
     */
    private static final String NAME;

    static {
        initTables();
        INSTANCE = new StringDecoder();
        Object[] out = new Object[1];
        decodeString(-946245371, (byte) 62, 1125197819, (short) 60, -99, out);
        NAME = ((String) out[0]).intern();
        int i = flagA + 55;
        flagB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private StringDecoder() {
    }

    /**
     * Decodes one string from the encoded tables and stores it in {@code out[0]}.
     *
     * <p>Failures of the reflective calls are rethrown as their cause when they have one.
     */
    private static void decodeString(int keyOffset, byte mask, int baseIndex, short salt, int tableIndex, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int xorCopy = xorSeed;
            Throwable failure;
            decoding: {
                // Length of the decoded string; -1 means it is read from the tables
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = xorCopy;
                    args[0] = tableIndex;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameSize = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameSize, (byte) (nameSize - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                boolean useTable;
                if (length == -1) {
                    int counter = cursorA + 89;
                    cursorB = counter % 128;
                    useTable = true;
                } else {
                    useTable = false;
                }
                if (useTable) {
                    byte[] table = byteTable;
                    byte[] decodedTable;
                    if (table != null) {
                        int tableLength = table.length;
                        decodedTable = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int counter = cursorA + 107;
                            cursorB = counter % 128;
                            byte value = table[i];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameStart = (byte) 0;
                                    byte nameSize = (byte) (nameStart + 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameSize, (byte) (nameSize - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decodedTable[i] = converted;
                        }
                        int counter = cursorA + 105;
                        cursorB = counter % 128;
                    } else {
                        decodedTable = table;
                    }
                    if (decodedTable != null) {
                        byte[] source = byteTable;
                        int indexSeed2 = indexSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed2;
                            args[0] = baseIndex;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameSize = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameSize, (byte) (nameSize - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (indexSeed ^ 0x264559edf55e2f5eL) + baseIndex]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (xorSeed ^ 0x264559edf55e2f5eL));
                    }
                }
                if (length > 0) {
                    int start = (int) (indexSeed ^ 0x264559edf55e2f5eL) + (baseIndex + length - 2);
                    int extra;
                    if (useTable) {
                        int counter = cursorB + 27;
                        cursorA = counter % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = extra + start;
                    int offsetSeed2 = offsetSeed;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = offsetSeed2;
                        args[1] = keyOffset;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameStart = (byte) 0;
                            byte nameSize = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSize, (byte) nameSize, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] decodedTable;
                    if (table != null) {
                        int counter = cursorB + 71;
                        cursorA = counter % 128;
                        int i;
                        int tableLength;
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            i = 1;
                        } else {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            i = 0;
                        }
                        for (; i < tableLength; i++) {
                            decodedTable[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decodedTable = table;
                    }
                    boolean fromBytes;
                    if (decodedTable != null) {
                        int counter = cursorB + 95;
                        cursorA = counter % 128;
                        fromBytes = true;
                    } else {
                        fromBytes = false;
                    }
                    for (state.count = 1; state.count < length; state.count++) {
                        int counter = cursorA + 69;
                        cursorB = counter % 128;
                        if (!fromBytes) {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + salt) ^ mask) + state.previous);
                        } else {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + salt) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                    }
                }
                out[0] = builder.toString();
                return;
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

    /**
     * Sets the seeds and the byte table used by decodeString.
     */
    private static void initTables() {
        indexSeed = 1236334427;
        xorSeed = -178376900;
        offsetSeed = -851926942;
        byteTable = new byte[]{};
    }

    /**
     * Returns the decoded string.
     *
     * @return The decoded string value
     */
    @Override
    public String value() {
        int i = flagB + 79;
        flagA = i % 128;
        String name = NAME;
        int j = flagA + 11;
        flagB = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    /**
     * Builds a method name from {@code encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(int sizeKey, short startKey, int indexKey, Object[] out) {
        int index = indexKey * 4 + 4;
        int size = sizeKey * 4 + 1;
        byte[] data = encodedBytes;
        int value = 110 - startKey * 2;
        byte[] chars = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            value += index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == size) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value += delta;
            index++;
        }
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
