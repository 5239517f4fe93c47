/*
 * Provides a StringSource singleton whose write() returns one string, decoded in the static
 * initializer from lookup tables set up by initTables. decode first gets a length from a
 * reflective two-int helper; when that gives -1, the length is read from byteTable or shortTable
 * instead. For a positive length, a four-argument reflective helper starts the output from the
 * shared ByteDecodeState and cipherKey. A loop then walks the table backwards and adds each
 * masked, keyed entry to the previous output char. decodeName builds the names that getMethod
 * looks up, and the resolved methods are cached in ReflectionCache. Four static counters are
 * stepped by constants modulo 128, and their parity picks between switch branches.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

// Holds a string constant that is decoded once when the class is loaded.
public final class ValidationResultCompanion extends StringSource {
    /**
     * Byte lookup table. When it is non-null, both the length and the characters are read from it
     * rather than from shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Stored masked. decode uses it only as (int)(tableOffset ^ mask), which keeps the low 32
     * bits, to get a base index.
     */
    private static int tableOffset;
    private static int cipherKey;
    /**
     * Stored masked like tableOffset. It is added after unmasking to a length taken from a table,
     * and it is passed as the second argument of the length helper.
     */
    private static int read;
    /**
     * Source bytes that decodeName adds up, one per position, to build method names.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeStep;
    private static int decodeStepMod;
    private static int flowState;
    private static int flowStateMod;
    /**
     * The only instance, since the constructor is private.
     */
    public static final ValidationResultCompanion write;
    private static final String text;

    static {
        // i is 0 and serves as the switch value when the step below is odd.
        int i = 0;
        nameBytes = new byte[]{};
        nameSeed = 185;
        decodeStep = 0;
        decodeStepMod = 1;
        flowState = 0;
        flowStateMod = 1;
        // Must run before decode, because decode reads the tables, tableOffset, read and
        // cipherKey.
        initTables();
        write = new ValidationResultCompanion();
        Object[] out = new Object[1];
        // Fixed arguments: the seed for the cipher helper, the XOR and add keys for each table
        // entry, the table offset, and the length key. The result comes back through out[0].
        decode(-913250831, (byte) 0, 185000124, (short) 0, -60, out);
        text = ((String) out[0]).intern();
        // flowStateMod is 1 here, so i1 is 66 and flowState becomes 66. 66 is even, so the switch
        // value is 1, and 1 goes to default.
        int i1 = flowStateMod + 65;
        flowState = i1 % 128;
        switch (i1 % 2 == 0 ? 1 : i) {
            case 0:
                try {
                    int i2 = 7 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    private ValidationResultCompanion() {}

    // Decodes a string from the lookup tables and stores it in out[0].
    private static void decode(int cipherSeed, byte xorKey, int offset, short addKey, int lengthKey, Object[] out) {
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            // This copies the static read; the copy is the second argument of the length helper.
            int read = ValidationResultCompanion.read;
            Throwable e;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = read;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // The helper combines lengthKey with read. A result of -1 means the real
                    // length must be taken from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decoding;
                }
                int fromTable;
                // The flag also decides, further on, whether the start index may be shifted by
                // one.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int step = decodeStep + 65;
                        decodeStepMod = step % 128;
                        if (step % 2 == 0) {}
                        // Each byte of byteTable goes through a one-int reflective helper that
                        // returns a Byte. The converted copy replaces bs, and bs is then only
                        // tested for null.
                        int count = bs.length;
                        byte[] converted = new byte[count];
                        for (int k = 0; k < count; k++) {
                            byte b1 = bs[k];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    Object[] name = new Object[1];
                                    decodeName(b2, b3, (byte) (b3 + 1), name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                            converted[k] = byteValue;
                        }
                        try {
                            bs = converted;
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decoding;
                        }
                    }
                    // A non-null bs sends the lookup to byteTable. Otherwise shortTable is read at
                    // the unmasked tableOffset plus offset.
                    switch (bs != null ? 0 : 1) {
                        case 1:
                            // The short casts keep the length within 16 bits, after the masked
                            // entry and the unmasked read are added together.
                            length = (short) ((short) (int) (shortTable[(int) (tableOffset
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (ValidationResultCompanion.read ^ 0x264559edf55e2f5eL));
                            break;
                        default:
                            {
                                byte[] table = byteTable;
                                int offsetKey = tableOffset;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offsetKey;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class c = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) b2, name);
                                        method = c.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    // The index into byteTable comes from the same two-int helper
                                    // used for the length, applied to offset and tableOffset.
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decoding;
                                }
                                // The byte cast limits this length to -128..127, so a negative
                                // result skips the output block below.
                                length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (ValidationResultCompanion.read ^ 0x264559edf55e2f5eL));
                                break;
                            }
                    }
                }
                Exception failure;
                // Only a positive length appends anything. With zero or below, the builder stays
                // empty and out[0] receives an empty string.
                output: switch (length > 0 ? 1 : 0) {
                    case 1:
                        {
                            // Points at the last entry of the range. The loop below walks it
                            // downwards through state.index, one entry per remaining character.
                            int start = (int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                            int shift;
                            // The index is shifted by one only on the table path when the step
                            // comes out even; on the direct path the shift stays 0.
                            if (fromTable != 0) {
                                int step = decodeStepMod + 47;
                                decodeStep = step % 128;
                                switch (step % 2 != 0 ? 7 : 36) {
                                    case 7:
                                        shift = 0;
                                        break;
                                    default:
                                        shift = 1;
                                        break;
                                }
                            } else {
                                shift = 0;
                            }
                            int index = shift + start;
                            Exception error;
                            try {
                                state.index = index;
                            } catch (Exception thrown) {
                                error = thrown;
                                throw error;
                            }
                            int key;
                            try {
                                key = cipherKey;
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                            Object result;
                            try {
                                // The four-argument helper receives the state, the seed, cipherKey
                                // and the builder. Its result is treated as a StringBuilder, and
                                // state.write, the character it sets up, is appended to it.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = key;
                                args[1] = cipherSeed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-225920088);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(b1, (byte) b1, b2, name);
                                    method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-225920088, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception rethrown) {
                                    error = rethrown;
                                    throw error;
                                }
                            }
                            byte[] bs;
                            try {
                                ((StringBuilder) result).append(state.write);
                                // state.read keeps the previous character, because each following
                                // character is formed as an offset from it.
                                state.read = state.write;
                                bs = byteTable;
                            } catch (Exception thrown) {
                                error = thrown;
                                throw error;
                            }
                            // Here the table copy is unmasked directly, without the reflective
                            // helper, and it is only used to choose between the byte and short
                            // tables.
                            if (bs != null) {
                                int count = bs.length;
                                byte[] converted = new byte[count];
                                for (int k = 0; k < count; k++) {
                                    converted[k] = (byte) (int) (bs[k] ^ 0x264559edf55e2f5eL);
                                }
                                bs = converted;
                            }
                            int useBytes;
                            switch (bs != null ? 8 : 92) {
                                case 8:
                                    useBytes = 1;
                                    break;
                                default:
                                    useBytes = 0;
                                    break;
                            }
                            // Starts at 1 because one character is already out, so the loop adds
                            // length minus 1 more.
                            state.count = 1;
                            while (true) {
                                switch (state.count < length ? 1 : 0) {
                                    case 1:
                                        {
                                            if (useBytes != 0) {
                                                int step = decodeStep + 41;
                                                decodeStepMod = step % 128;
                                                if (step % 2 == 0) {}
                                                // Each entry is unmasked, has addKey added and is
                                                // narrowed to a byte, then XOR-ed with xorKey and
                                                // added to the previous character. For example, if
                                                // the previous character is 65 and the keyed entry
                                                // comes out as 3, the new character is 68. The
                                                // post-decrement moves state.index towards the start
                                                // of the table.
                                                state.write = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.read);
                                                int nextStep = decodeStep + 65;
                                                decodeStepMod = nextStep % 128;
                                                if (nextStep % 2 == 0) {}
                                            } else {
                                                // The same chaining applied to shortTable, narrowed
                                                // to a short instead of a byte.
                                                state.write = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.read);
                                            }
                                            builder.append(state.write);
                                            // Stored as the base for the next character.
                                            state.read = state.write;
                                            state.count++;
                                            continue;
                                        }
                                    default:
                                        break output;
                                }
                            }
                        }
                    default:
                        break;
                }
                String decoded;
                try {
                    decoded = builder.toString();
                } catch (Exception thrown) {
                    failure = thrown;
                    throw failure;
                }
                // Both branches store the decoded string in out[0]; the step only updates the
                // counters.
                int step = decodeStep + 89;
                decodeStepMod = step % 128;
                switch (step % 2 == 0 ? 0 : 1) {
                    case 0:
                        try {
                            ((Object) null).hashCode();
                            out[0] = decoded;
                            break;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    default:
                        out[0] = decoded;
                        break;
                }
                return;
            }
            // Unwrap reflective invocation failures.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // The outer catch sends every failure, checked or not, through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decode. The static initializer calls it first to set up the masked offsets,
     * the key and the byte table.
     */
    static void initTables() {
        tableOffset = 27734042;
        read = -178376859;
        cipherKey = -1020185332;
        byteTable = new byte[]{};
    }

    @Override
    public String write() {
        // After the static initializer, flowState is 66. Each call adds 206 modulo 128, which is
        // 78, so it stays even. That makes flowStateMod odd and i1 even, so every call takes case
        // 1 and returns text.
        int i = flowState + 117;
        flowStateMod = i % 128;
        if (i % 2 == 0) {}
        String s;
        try {
            s = text;
        } catch (Exception e) {
            throw e;
        }
        int i1 = flowStateMod + 89;
        flowState = i1 % 128;
        switch (i1 % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return s;
    }

    // Builds a method name from the name bytes and stores it in out[0].
    private static void decodeName(int i, int i1, short s, Object[] out) {
        // Three arguments set the read position in nameBytes, the result length (1 minus 4 times
        // i) and the starting value. For example, with all three arguments 0, the position is 4,
        // the length is 1 and the value is 102, so one byte is written and the method returns
        // without reading nameBytes.
        int position = i1 * 4 + 4;
        int length = 1 - i * 4;
        int value = s * 2 + 102;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no source array, the starting value absorbs the position, and the position moves
        // forward by one.
        if (source == null) {
            index = 0;
            value += position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte written is the running sum of the start value and the source bytes read so
            // far, narrowed to a byte.
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte b = source[position];
            index = next;
            value += b;
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws any throwable as T without declaring it, so the method never
        // returns normally.
        throw (T) thrown;
    }
}
