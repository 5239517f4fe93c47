/*
 * TableDecodedString holds one fixed string, decoded once in the static initializer and returned
 * by value(). decode first passes encodedLength and lengthKey to a reflective helper to get a
 * length. A result of -1 switches to reading the length from byteTable or, if that is null,
 * shortTable. For a positive length, another helper sets the first character in state and returns
 * the builder. The remaining characters are read backwards through the chosen table, each adjusted
 * by delta, XORed with mask and added to the previous character. decodeName builds the helper
 * method names, and methodCache keeps each resolved Method so reflection runs once per id.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class TableDecodedString extends StringConstant {
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int stepKey;
    private static int offsetKey;
    private static int lengthKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int sequenceA;
    private static int sequenceB;
    private static int flagA;
    private static int flagB;
    public static final TableDecodedString INSTANCE;
    private static final String decodedValue;

    static {
        nameSeed = 26;
        sequenceA = 0;
        sequenceB = 1;
        flagA = 0;
        flagB = 1;
        // decode reads stepKey, offsetKey, lengthKey and byteTable, so initKeys must come first.
        initKeys();
        INSTANCE = new TableDecodedString();
        Object[] res = new Object[1];
        decode(2147474022, (byte) -102, -370513616, (short) -2, -107, res);
        decodedValue = ((String) res[0]).intern();
        flagA = (flagB + 45) % 128;
    }

    // Rebuilds a string from the key fields and the tables, with help from reflectively loaded methods.
    private static void decode(int seed, byte mask, int offset, short delta, int encodedLength, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = {encodedLength, lengthKey};
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                sequenceB = (sequenceA + 29) % 128;
                fromTable = 1;
            } else {
                sequenceB = (sequenceA + 41) % 128;
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                byte[] decodedTable;
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        sequenceB = (sequenceA + 117) % 128;
                        byte value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) -second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each entry goes through the reflective helper one at a time. An empty
                        // byteTable skips the loop but still yields a non-null array, so it still
                        // counts as present.
                        decodedTable[index] = value;
                    }
                } else {
                    decodedTable = table;
                }
                // decodedTable decides only which table is used. The length byte is read from
                // byteTable itself and XORed with the fixed constant.
                if (decodedTable != null) {
                    byte[] bytes = byteTable;
                    int tableIndex;
                    try {
                        Object[] args = {offset, offsetKey};
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte casts keep only the low 8 bits, sign-extended, so a low byte of
                    // 0xF0 contributes -16 before the lengthKey term is added.
                    length = (byte) ((byte) (int) (bytes[tableIndex] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
            }
            // A zero or negative length skips decoding, and an empty string is returned.
            if (length > 0) {
                // Reading starts at the highest index and moves down. With offset 10 and length 5,
                // start is 13; the position then adds the offsetKey term and, on the table path, 1
                // more.
                int start = offset + length - 2;
                state.position = (fromTable != 0 ? 1 : 0) + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + start);
                Object target;
                try {
                    Object[] args = {state, seed, stepKey, builder};
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte nameLength = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 5), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                // Each later character is chained to this one. If the table entry, after delta and
                // mask, gives 3 and previous is 97, the next character is 100.
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] decodedTable;
                if (table != null) {
                    int step = sequenceB + 53;
                    sequenceA = step % 128;
                    int tableLength = table.length;
                    decodedTable = new byte[tableLength];
                    int index = step % 2 != 0 ? 1 : 0;
                    sequenceA = (sequenceB + 75) % 128;
                    for (; index < tableLength; index++) {
                        decodedTable[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decodedTable = table;
                }
                int fromBytes = decodedTable != null ? 1 : 0;
                state.count = 1;
                // count starts at 1 because the helper produced the first character, so the loop
                // adds length minus 1 more for a total of length.
                while (state.count < length) {
                    sequenceA = (sequenceB + 115) % 128;
                    if (fromBytes != 0) {
                        // position-- reads the current index before decrementing, so table entries
                        // are consumed from high to low.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private TableDecodedString() {
    }

    static void initKeys() {
        offsetKey = -481576562;
        lengthKey = -178376908;
        stepKey = 1969097347;
        // byteTable is set to an empty, non-null array, so decode treats the byte table as
        // present.
        byteTable = new byte[]{};
    }

    @Override
    public String value() {
        flagA = (flagB + 113) % 128;
        // decodedValue is assigned once in the static initializer, so every call returns the same
        // interned instance.
        String valueToReturn = decodedValue;
        int step = flagB + 19;
        flagA = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return valueToReturn;
    }

    // Builds a method name from the name bytes.
    private static void decodeName(short count, byte start, short offset, Object[] result) {
        int value = start * 2 + 102;
        int size = count * 3 + 1;
        int index = -1;
        // position begins at offset + 4 and is incremented before each read, so the first entry
        // read is at offset + 5.
        int position = offset + 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (source == null) {
            value += position;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor with hibyte 0 maps each byte to a char in 0 to
                // 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Relies on erasure: the cast is unchecked, so checked throwables pass through decode
        // undeclared.
        throw (T) thrown;
    }
}
