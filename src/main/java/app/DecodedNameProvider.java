/*
 * Supplies one string value, computed once during class initialization by a table-driven decoder
 * and then interned. The static initializer sets the counter fields, fills the key fields and byte
 * table through initTables, creates the shared instance, and calls decodeString, which writes its
 * result into a one-element array. decodeString resolves helper methods by reflection, caches them
 * in ReflectionCache under numeric keys, and builds their names with decodeName from sourceBytes.
 * The modulo-128 counters stateA and stateB are read and rewritten during decoding, and their
 * parity chooses which start-index formula decodeString uses.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Holds no instance state; value() only reads the static string prepared during class
 * initialization.
 */
public final class DecodedNameProvider extends core.StringSource {
    /**
     * XOR-masked offset, passed to the length helper and added into lengths read from the tables;
     * set by initTables.
     */
    private static int baseOffset;
    private static int keyValue;
    /**
     * XOR-masked index base, used to find table positions and to compute the start index of
     * character decoding.
     */
    private static int indexBase;
    private static short[] shortTable;
    /**
     * Byte key table; when it is non-null, lengths and characters are read from it instead of
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Delta bytes that decodeName adds up; its length is also passed as the start argument when
     * helper names are decoded.
     */
    private static final byte[] sourceBytes = {};
    private static final int seed;
    /**
     * stateA and stateB are counters kept in the range 0 to 127, and decodeString changes them in
     * turn as it runs.
     */
    private static int stateA;
    private static int stateB;
    /**
     * guardState and guardIndex are the counter pair used by the static initializer and by
     * value().
     */
    private static int guardState;
    private static int guardIndex;
    public static final DecodedNameProvider INSTANCE;
    private static final String decodedName;

    static {
        seed = 89;
        stateA = 0;
        stateB = 1;
        guardState = 0;
        guardIndex = 1;
        initTables();
        // The instance is created before decoding, so INSTANCE is already set if decoding throws.
        INSTANCE = new DecodedNameProvider();
        Object[] result = new Object[1];
        // The decoder returns through result[0] rather than a return value. The arguments are the
        // key, mask, offset, delta and length key it needs.
        decodeString(-1226302737, (byte) 0, -1477982259, (short) 0, 1, result);
        // Interning makes every call to value() return the same pooled instance.
        decodedName = ((String) result[0]).intern();
        int next = guardState + 1;
        guardIndex = next % 128;
        if (next % 2 == 0) {}
    }

    /**
     * Writes a decoded string to out[0]. It first gets a length by reflectively calling a two-int
     * helper with lengthKey and baseOffset, where -1 means the length must be read from the
     * tables. It then picks a start index and calls a four-argument helper that supplies the first
     * character. Each further character comes from a table entry, delta, mask and the previous
     * character, reading state.index downward. Reflective failures are unwrapped to their cause
     * and rethrown unchecked.
     */
    private static void decodeString(int key, byte mask, int offset, short delta, int lengthKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = baseOffset;
            Throwable failure;
            decode: {
                int hasLength;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    // Resolved methods are cached by a numeric key.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    // On the first call only, the class is loaded and the method is looked up by a
                    // name decoded from sourceBytes; later calls reuse the cached Method.
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte sourceLength = (byte) sourceBytes.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) zero, sourceLength, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    // The receiver is null, so the resolved method must be static; its Integer
                    // result is the length, or -1 when none can be resolved.
                    length = (Integer) ((Method) method).invoke(null, args);
                    hasLength = length == -1 ? 0 : 1;
                } catch (Throwable thrown) {
                    failure = thrown;
                    // Leaving the labelled block skips the normal return at the end and goes to
                    // the unwrapping code below it.
                    break decode;
                }
                int fromTables;
                switch (hasLength) {
                    case 0:
                        {
                            int next = stateA + 87;
                            stateB = next % 128;
                            if (next % 2 == 0) {}
                            fromTables = 1;
                            break;
                        }
                    default:
                        fromTables = 0;
                        break;
                }
                // Without a resolved length, it is read from the key tables.
                if (fromTables != 0) {
                    byte[] table = byteTable;
                    byte[] copy;
                    // A null byteTable leaves copy null, which routes the length lookup to
                    // shortTable.
                    copyTable: switch (table != null ? 39 : 0) {
                        case 0:
                            copy = table;
                            break;
                        default:
                            {
                                int tableLength = table.length;
                                copy = new byte[tableLength];
                                int i = 0;
                                while (true) {
                                    switch (i < tableLength ? 0 : 1) {
                                        case 0:
                                            {
                                                int next = stateA + 49;
                                                stateB = next % 128;
                                                if (next % 2 == 0) {}
                                                byte value = table[i];
                                                byte converted;
                                                try {
                                                    // Each byte of the table is passed through a one-int
                                                    // helper cached under its own key, and the converted
                                                    // bytes build the copy.
                                                    Object[] args = {(int) value};
                                                    Object method = ReflectionCache.methods.get(26780931);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                        byte zero = (byte) 0;
                                                        byte start = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, start, (byte) (start + 3), name);
                                                        method = type.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methods.put(26780931, method);
                                                    }
                                                    converted = (Byte) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                copy[i] = converted;
                                                i++;
                                                continue;
                                            }
                                        default:
                                            break copyTable;
                                    }
                                }
                            }
                    }
                    // A non-null copy means byte-table mode: a helper maps offset and indexBase to
                    // a position in byteTable, and the length is read there.
                    if (copy != null) {
                        byte[] lengthTable = byteTable;
                        int index = indexBase;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte sourceLength = (byte) sourceBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, sourceLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The long XOR is cast to int and then to byte, so only its low 8 bits are
                        // kept; adding the masked baseOffset gives the length.
                        length = (byte) ((byte) (int) (lengthTable[position] ^ 0x264559edf55e2f5eL)
                                + (int) (baseOffset ^ 0x264559edf55e2f5eL));
                    } else {
                        // The short-table path works the same way but keeps 16 bits and adds the
                        // masked indexBase to offset to form the index.
                        length = (short) ((short) (int) (shortTable[(int) (indexBase
                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                + (int) (baseOffset ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less skips every decoding step, so out[0] becomes an empty
                // string.
                if (length > 0) {
                    // The parity of stateB + 33 picks the start-index formula; for example, stateB
                    // = 0 gives 33, which is odd, so the shift-and-divide formula is used.
                    int parity = stateB + 33;
                    stateA = parity % 128;
                    int startIndex;
                    int adjust;
                    adjusted: {
                        fromTablesSet: {
                            switch (parity % 2 != 0 ? 0 : 1) {
                                case 1:
                                    startIndex = offset + length - 2 + (int) (indexBase
                                            ^ 0x264559edf55e2f5eL);
                                    // In both branches, adjust ends up 1 exactly when the length
                                    // came from the tables, and 0 otherwise.
                                    switch (fromTables != 0 ? 1 : 0) {
                                        case 1:
                                            break fromTablesSet;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    startIndex = (offset >>> length) % 2 / (int) (indexBase
                                            | 0x264559edf55e2f5eL);
                                    switch (fromTables != 0 ? 0 : 1) {
                                        case 1:
                                            break;
                                        default:
                                            break fromTablesSet;
                                    }
                                    break;
                            }
                            adjust = 0;
                            break adjusted;
                        }
                        adjust = 1;
                    }
                    // The start index points at the last table entry to read, because the loop
                    // below moves downward.
                    state.index = startIndex + adjust;
                    int keyIndex = keyValue;
                    Object appended;
                    try {
                        // The helper receives the decode state, the key, keyValue and the builder;
                        // its return value is treated as a StringBuilder, and state.current is
                        // appended to it as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyIndex;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character is chained to the one before it, so the first character seeds
                    // the whole sequence.
                    state.previous = state.current;
                    // This XOR-masked copy only decides useBytes: the loop below reads byteTable
                    // and shortTable directly.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        int i = 0;
                        int step = stateA + 31;
                        stateB = step % 128;
                        if (step % 2 == 0) {}
                        for (; i < tableLength; i++) {
                            copy[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                        table = copy;
                    }
                    int useBytes;
                    switch (table != null ? 38 : 90) {
                        case 38:
                            {
                                int step = stateA + 15;
                                stateB = step % 128;
                                if (step % 2 == 0) {}
                                useBytes = 1;
                                break;
                            }
                        default:
                            useBytes = 0;
                            break;
                    }
                    // Each character is derived from a table entry and the previous character.
                    state.position = 1;
                    while (true) {
                        // Counting starts at 1 because the first character is already appended;
                        // for length 3, positions 1 and 2 add two characters, giving three in
                        // total.
                        switch (state.position < length ? 9 : 17) {
                            case 9:
                                {
                                    switch (useBytes != 0 ? 1 : 0) {
                                        case 1:
                                            // The post-decrement reads entries from high index to
                                            // low; the masked entry plus delta is cut to a byte,
                                            // XORed with mask and added to the previous character.
                                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            break;
                                        default:
                                            try {
                                                // Same step over shortTable with 16-bit truncation,
                                                // used when byteTable is null.
                                                state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                                break;
                                            } catch (Exception thrown) {
                                                throw thrown;
                                            }
                                    }
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.position++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps the helper's exception in InvocationTargetException, so the
            // cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged and without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    private DecodedNameProvider() {}

    /**
     * Must run before decodeString, since decoding reads these key fields and the byte table; the
     * static initializer calls it before decoding.
     */
    static void initTables() {
        indexBase = -1387915411;
        baseOffset = -178376881;
        keyValue = -1136014845;
        byteTable = new byte[]{};
    }

    @Override
    public String value() {
        int branch;
        try {
            int next = guardIndex + 79;
            guardState = next % 128;
            branch = next % 2 != 0 ? 76 : 63;
        } catch (Exception e) {
            throw e;
        }
        String result;
        switch (branch) {
            case 63:
                result = decodedName;
                break;
            default:
                result = decodedName;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    /**
     * Builds a string of 1 - count * 4 bytes; for example, count 0 gives one byte and count -1
     * gives five. The first byte comes from start, and each later byte adds the next source byte,
     * read from index offset * 2 + 4.
     */
    private static void decodeName(short count, int offset, short start, Object[] out) {
        byte[] source = sourceBytes;
        int length = 1 - count * 4;
        int index = offset * 2 + 4;
        int value = 110 - start * 2;
        byte[] bytes = new byte[length];
        int written;
        int position;
        if (source == null) {
            written = 0;
            position = index;
            position++;
            value += index;
        } else {
            written = 0;
            position = index;
        }
        // Each byte is the running sum of the source deltas.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // The length check comes before the source read, so a one-byte result returns without
            // touching source.
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so every char is its
                // byte read as an unsigned value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            written = next;
            position++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here; callers write
        // "throw rethrow(...)" so the statement ends the flow, though this method always throws
        // before returning.
        throw (T) thrown;
    }
}
