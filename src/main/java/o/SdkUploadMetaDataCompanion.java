/*
 * Supplies one string config value through a singleton whose value() returns a string built once
 * in the static initializer. initKeys loads three int keys and the byte table, then decryptBuffer
 * asks a method loaded by reflection for the output length, and a result of -1 switches to
 * deriving the length from a table entry. If the length is positive, a reflected call sets
 * state.current, which is appended as the first char. Each later char is computed from a table
 * entry read at a falling position, shifted by decodeConfig, XORed with encryptedLength and added
 * to the char before it. Reflected methods are cached in ReflectionCache.methodCache under fixed
 * int keys.
 */
package o;

import java.lang.reflect.Method;

public final class SdkUploadMetaDataCompanion extends ConfigValue {
    private static final int seed = 59;
    private static final byte[] emptyBytes = new byte[0];
    private static int guardA = 0;
    private static int guardB = 1;
    private static int stateB = 1;
    private static int stateA = 0;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static byte[] byteTable;
    private static short[] shortTable;
    public static final SdkUploadMetaDataCompanion INSTANCE = new SdkUploadMetaDataCompanion();
    private static final String decodedName;
    static {
        // This must run before decryptBuffer, which reads keyA, keyB, keyC and byteTable.
        initKeys();
        Object[] decoded = new Object[1];
        decryptBuffer(-1195339751, (byte)-107, 921984315, (short)0, -71, decoded);
        decodedName = ((String)decoded[0]).intern();
        int next = stateA + 59;
        stateB = next % 128;
    }

    /**
     * Builds a byte string of 2 * halfLength + 1 bytes starting from 110 - base * 2. Every call
     * here passes a halfLength of 0, so one byte is written and the loop returns before source is
     * indexed.
     */
    private static void decodeName(short halfLength, byte offset, byte base, Object[] out) {
        int value = 110 - base * 2;
        int index = -1;
        int position = offset + 4;
        int size = halfLength * 2 + 1;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (source == null) {
            value += -position;
        }

        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // Each byte becomes a char with a zero high byte through the hibyte-0 constructor.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
        }
    }

    private static void initKeys() {
        keyA = 1012239771;
        keyB = -178376954;
        keyC = -1302241420;
        byteTable = new byte[]{};
    }

    private static void decryptBuffer(int variantIdx, byte encryptedLength, int keyVariant, short decodeConfig, int lengthSeed, Object[] out) {
        try {
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int keyValue = keyB;
            int length;
            int fromTable;
            try {
                Object[] args = {lengthSeed, keyValue};
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte zero = (byte) 0;
                    byte size = (byte) emptyBytes.length;
                    Object[] name = new Object[1];
                    decodeName(zero, (byte) (zero - 1), size, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                // The reflected call combines lengthSeed with keyB into the number of chars to
                // produce.
                length = (Integer) ((Method) method).invoke(null, args);
                // A length of -1 signals that the real length must be derived from a table
                // instead.
                fromTable = length == -1 ? 1 : 0;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (fromTable != 0) {
                int tableGuard = guardB + 3;
                guardA = tableGuard % 128;

                // This pass runs each byte of byteTable through a reflected one-int method.
                // decodedTable is then only tested for null, so in effect it just chooses between
                // the byte and short tables below.
                byte[] table = byteTable;
                byte[] decodedTable;
                if (table != null) {
                    int copyGuard = guardB + 49;
                    guardA = copyGuard % 128;
                    int tableLength = table.length;
                    decodedTable = new byte[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        byte raw = table[position];
                        byte plain;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 4), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            plain = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[position] = plain;
                        int loopGuard = guardB + 125;
                        guardA = loopGuard % 128;
                    }
                } else {
                    // When byteTable is null, decodedTable stays null and the short table is used.
                    decodedTable = table;
                }

                if (decodedTable != null) {
                    byte[] rawTable = byteTable;
                    int indexKey = keyA;
                    int index;
                    try {
                        Object[] args = {keyVariant, indexKey};
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte zero = (byte) 0;
                            byte size = (byte) emptyBytes.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero - 1), size, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        // The index into byteTable comes from a reflected call on keyVariant and
                        // keyA, and it must fall within rawTable's bounds.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length is the low byte of the table entry XOR the long constant, plus
                    // the low 32 bits of keyB XOR that constant, cut back to a byte, so it lies in
                    // -128..127.
                    length = (byte) ((byte) (int) (rawTable[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyB ^ 0x264559edf55e2f5eL));
                } else {
                    // The same scheme runs on shortTable, with the index computed directly from
                    // keyA and keyVariant and the result cut to a short.
                    length = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + keyVariant]
                            ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                }
            }

            // A zero or negative length skips all decoding and yields an empty string.
            if (length > 0) {
                int startGuard = guardB + 17;
                guardA = startGuard % 128;
                int start;
                int extra;
                // The start position depends on the parity of guardB + 17. In the even branch it
                // is keyVariant + length - 2 plus the low 32 bits of keyA XOR the constant.
                if (startGuard % 2 != 0) {
                    start = (keyVariant << length >> 3) / (int) (keyA % 2757709225393008478L);
                    // extra adds 1 to the start whenever the length came from a table.
                    extra = fromTable != 0 ? 1 : 0;
                } else {
                    start = keyVariant + length - 2 + (int) (keyA ^ 0x264559edf55e2f5eL);
                    extra = fromTable == 0 ? 0 : 1;
                }
                state.position = start + extra;

                int appendKey = keyC;
                Object appended;
                try {
                    // The result is cast to StringBuilder and state.current is appended to it
                    // next, so this call is expected to fill state.current with the first char.
                    Object[] args = {state, variantIdx, appendKey, builder};
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // previous seeds the running sum for the chars decoded in the loop.
                state.previous = state.current;

                // This decodedTable is again used only for its null check, which picks byteTable
                // or shortTable in the loop; the loop reads the raw tables and applies the XOR
                // itself.
                byte[] table = byteTable;
                byte[] decodedTable;
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new byte[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        decodedTable[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decodedTable = table;
                }
                int useBytes = decodedTable != null ? 1 : 0;

                // each char is derived from a table entry and the char before it
                state.count = 1;
                // count starts at 1 because the first char was already appended, so the loop adds
                // length - 1 more.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The position falls by one per char, so the table is read backwards from
                        // start. For example, if the masked entry is 5, decodeConfig is 0,
                        // encryptedLength is -107 and the previous char is 'a' (97), then 5 ^ -107
                        // = -112, and -112 + 97 = -15, which the char cast wraps to 65521.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + decodeConfig) ^ encryptedLength) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + decodeConfig) ^ encryptedLength) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }

            // When the length is at most 0, this is the empty builder's string.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow passes the original Throwable on unchanged and unwrapped, even when it is a
            // checked exception.
            throw rethrow(thrown);
        }
    }

    private SdkUploadMetaDataCompanion() {
        super();
    }

    @Override
    public String value() {
        // Returns the string decoded at class initialization, and the counter updates around it do
        // not affect the result.
        int first = stateA + 77;
        stateB = first % 128;
        String name = decodedName;
        int second = stateB + 13;
        stateA = second % 128;
        return name;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
