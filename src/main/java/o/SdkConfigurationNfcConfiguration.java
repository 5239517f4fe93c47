/*
 * Holds a single string constant and returns it from write(). The static initializer builds that
 * value once: initBytes fills the lookup tables and keys, then decode rebuilds the text from them
 * and the result is interned. decode looks up its helper methods by reflection through
 * ReflectCache and caches each under an integer key, so the class is only loaded and the name
 * built on a cache miss. initBytes must run before decode because decode reads seed, tableOffset,
 * mixKey and byteTable. The four counter fields are stepped modulo 128 on each pass, and most
 * parity checks on them guard empty blocks.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationNfcConfiguration extends StringSource {

    /**
     * Read by decode only when byteTable is null. It is indexed from the masked tableOffset plus
     * the start argument.
     */
    private static short[] shortTable;

    /**
     * Passed as the second argument to the reflective call cached under -2013912985. It is also
     * XORed with the long mask and added when the length is read from a table.
     */
    private static int seed;

    /**
     * Stored raw. Before use it is XORed with the long mask and added to start, giving a table
     * index.
     */
    private static int tableOffset;

    /**
     * Primary table. When non-null, decode reads characters from it, walking positions downward.
     */
    private static byte[] byteTable;

    /**
     * Passed as the third argument to the reflective mixer cached under -225920088, which produces
     * the first character.
     */
    private static int mixKey;

    /**
     * Delta stream for decodeName. Each byte read is subtracted from the running value.
     */
    private static final byte[] nameBytes = {};

    private static final int nameKey;

    /**
     * Updated only by decode as a sum taken modulo 128, so it stays within 0..127.
     */
    private static int stepCounter;

    private static int stepToggle;

    /**
     * Updated by the static initializer and by write. Each update is a sum taken modulo 128.
     */
    private static int accessCount;

    private static int accessToggle;

    /**
     * Created before CONFIG_VALUE is decoded. The private constructor keeps outside code from
     * making other instances.
     */
    public static final SdkConfigurationNfcConfiguration INSTANCE;

    /**
     * Interned result of decode, and the value that write returns.
     */
    private static final String CONFIG_VALUE;

    static {
        nameKey = 194;
        stepCounter = 0;
        stepToggle = 1;
        accessCount = 0;
        accessToggle = 1;
        // Must precede decode, which reads the tables and keys that this call assigns.
        initBytes();
        INSTANCE = new SdkConfigurationNfcConfiguration();
        // A one-slot array serves as the out-parameter, because decode returns void.
        Object[] out = new Object[1];
        decode(-2088369226, (byte) 0, 1730096407, (short) -64, -79, out);
        CONFIG_VALUE = ((String) out[0]).intern();
        // Only advances the counters; the empty branch does nothing.
        int step = accessCount + 103;
        accessToggle = step % 128;
        if (step % 2 == 0) {
        }
    }

    private SdkConfigurationNfcConfiguration() {
    }

    // Decodes a string from the lookup tables and stores it in out[0].
    private static void decode(int mixSeed, byte xorKey, int start, short shift, int lengthSeed, Object[] out) {
        // Any Throwable from the body is passed through rethrow, which throws it unchanged without
        // a checked-exception declaration.
        try {
            // Carries position, current, previous and index between this method and the reflective
            // mixer, which reads and writes them.
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int seedValue = seed;
            Throwable failure;
            // Each reflective failure stores its throwable and breaks out of this block to the
            // unwrapping code after it.
            decoding: {
                int emptyFlag;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = lengthSeed;
                    // Cache lookup. On a miss the class is loaded and the name decoded once, then
                    // the Method is stored for later calls.
                    Object method = ReflectCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 sets the flag that makes the length be re-read from a table
                    // below.
                    emptyFlag = length == -1 ? 1 : 0;
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int lengthFromTable;
                // Maps emptyFlag to lengthFromTable: 0 stays 0, and any other value becomes 1.
                switch (emptyFlag) {
                    case 0:
                        {
                            int step = stepToggle + 97;
                            stepCounter = step % 128;
                            if (step % 2 != 0) {
                            }
                            lengthFromTable = 0;
                            break;
                        }
                    default:
                        lengthFromTable = 1;
                        break;
                }
                // 56 and 49 are only labels. Only case 56 recomputes the length; otherwise the
                // reflectively computed length is kept.
                switch (lengthFromTable != 0 ? 56 : 49) {
                    case 56:
                        {
                            // Each table byte is mapped through the method cached under 26780931.
                            // The converted copy replaces only the local bytes; the static
                            // byteTable is not changed.
                            byte[] bytes = SdkConfigurationNfcConfiguration.byteTable;
                            if (bytes != null) {
                                int count = bytes.length;
                                byte[] converted = new byte[count];
                                for (int k = 0; k < count; k++) {
                                    byte item = bytes[k];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) item};
                                        Object method = ReflectCache.methods.get(26780931);
                                        if (method == null) {
                                            Class type = (Class) ReflectCache.loadClass('\0', 2057, 20);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second + 1), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectCache.methods.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    converted[k] = byteValue;
                                }
                                try {
                                    bytes = converted;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            // With a byte table, the index comes from a reflective call on (start,
                            // tableOffset). Without one, shortTable is indexed directly at the
                            // masked offset plus start.
                            if (bytes != null) {
                                byte[] table = SdkConfigurationNfcConfiguration.byteTable;
                                int offset = SdkConfigurationNfcConfiguration.tableOffset;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = start;
                                    Object method = ReflectCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectCache.methods.put(-2013912985, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // The (byte) casts keep only the low 8 bits of each XOR. The sum
                                // is then truncated back to a byte, so the length lies in
                                // -128..127.
                                length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (seed ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            length = (short) ((short) (int) (shortTable[(int) (SdkConfigurationNfcConfiguration.tableOffset
                                    ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                    + (int) (seed ^ 0x264559edf55e2f5eL));
                            break;
                        }
                    default:
                        break;
                }
                // A length of zero or less skips decoding entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int step = stepToggle + 85;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                    }
                    // Example: with start 10 and length 5, end is 13. The position becomes the
                    // masked tableOffset plus 13, plus 1 more when the length came from a table.
                    int end = start + length - 2;
                    int position = (int) (SdkConfigurationNfcConfiguration.tableOffset ^ 0x264559edf55e2f5eL) + end;
                    int adjust;
                    if (lengthFromTable != 0) {
                        int branchStep = stepCounter + 87;
                        stepToggle = branchStep % 128;
                        if (branchStep % 2 == 0) {
                        }
                        adjust = 1;
                        int adjustStep = stepCounter + 23;
                        stepToggle = adjustStep % 128;
                        if (adjustStep % 2 == 0) {
                        }
                    } else {
                        adjust = 0;
                    }
                    // The cursor starts at the last table element and is decremented for each
                    // following character.
                    cursor.position = adjust + position;
                    int key = SdkConfigurationNfcConfiguration.mixKey;
                    Object result;
                    // The reflective mixer receives the cursor, mixSeed, mixKey and builder. It
                    // returns the builder and leaves the first character in cursor.current.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = mixSeed;
                        args[0] = cursor;
                        Object method = ReflectCache.methods.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) nameBytes.length;
                            Object[] name = new Object[1];
                            decodeName(first, (byte) first, second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(cursor.current);
                    // Each later character adds the previous one, so the characters form a running
                    // chain.
                    cursor.previous = cursor.current;
                    byte[] bytes = SdkConfigurationNfcConfiguration.byteTable;
                    byte[] plain;
                    if (bytes != null) {
                        // Both switch cases build the same XOR copy. Its only use below is whether
                        // it is null.
                        int byteStep = stepToggle + 51;
                        stepCounter = byteStep % 128;
                        int count;
                        int k;
                        switch (byteStep % 2 != 0 ? 1 : 0) {
                            case 0:
                                count = bytes.length;
                                plain = new byte[count];
                                k = 0;
                                break;
                            default:
                                count = bytes.length;
                                plain = new byte[count];
                                k = 0;
                                break;
                        }
                        for (; k < count; k++) {
                            plain[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        plain = bytes;
                    }
                    int hasBytes = plain != null ? 1 : 0;
                    cursor.index = 1;
                    // Produces the remaining length-1 characters. Example: a masked table value 3,
                    // shift 2, xorKey 0 and previous 97 gives (5 ^ 0) + 97 = 102.
                    while (cursor.index < length) {
                        if (hasBytes != 0) {
                            // This reads byteTable directly, not plain, and consumes the position
                            // downward.
                            cursor.current = (char) (((byte) ((byte) (int) (SdkConfigurationNfcConfiguration.byteTable[cursor.position--]
                                    ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + cursor.previous);
                        } else {
                            short[] shorts;
                            try {
                                shorts = shortTable;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                cursor.current = (char) (((short) ((short) (int) (shorts[cursor.position--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + cursor.previous);
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.index++;
                    }
                }
                // Reached on success. The builder holds the first character plus length-1 more.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap thrown exceptions, so a non-null cause is rethrown in place of
            // the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before decode. Calling it again resets all four fields.
     */
    static void initBytes() {
        tableOffset = 1841233335;
        seed = -178376898;
        mixKey = -1993878571;
        byteTable = new byte[]{};
    }

    @Override
    public String write() {
        // Only steps the counters. The value returned is always CONFIG_VALUE as fixed at class
        // load.
        int step = accessToggle + 69;
        accessCount = step % 128;
        if (step % 2 != 0) {
        }
        String configValue = CONFIG_VALUE;
        int next = accessCount + 121;
        accessToggle = next % 128;
        switch (next % 2 == 0 ? 44 : 98) {
            case 98:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return configValue;
    }

    // Builds a reflective member name from nameBytes and stores it in out[0].
    private static void decodeName(int offset, byte lengthKey, byte startKey, Object[] out) {
        // Starting index = offset*4+4, output length = 1-lengthKey*3, first byte = startKey*2+102.
        // Each later byte subtracts the next delta. With lengthKey 0 the length is 1, so the loop
        // stores one byte and returns before reading data.
        int source = offset * 4 + 4;
        byte[] data = nameBytes;
        int length = 1 - lengthKey * 3;
        int value = startKey * 2 + 102;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        // With no data, the first value becomes last minus source, and source moves on by one.
        if (data == null) {
            pos = 0;
            value = last + -source;
            source++;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // The high-byte constructor gives each char the value of its byte masked to
                // 0..255, with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[source];
            pos++;
            value += -delta;
            source++;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
