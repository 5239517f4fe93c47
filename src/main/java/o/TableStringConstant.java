/*
 * Holds one string that is decoded once when the class loads and exposed through INSTANCE's
 * value(). initKeys fills the keys and encodedBytes before decode runs, since decode reads all of
 * them. decode first gets the output length from a cached reflective helper, and when the helper
 * returns -1 it reads the length from encodedBytes or encodedShorts instead. A second helper
 * supplies the first char. Each further char is rebuilt from a keyed table entry, the shift, the
 * mask and the previous char, walking the table backwards. decodeName builds the helper names, and
 * the Method objects are kept in ReflectionRegistry.methodCache.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class TableStringConstant extends StringConstant {
    /**
     * Passed to the helper that supplies the first char.
     */
    private static int decodeKey;
    /**
     * encodedBytes and encodedShorts are the two possible char tables, and decode uses
     * encodedBytes whenever it is non-null.
     */
    private static byte[] encodedBytes;
    /**
     * lengthKey and offsetKey are combined with the fixed 64-bit constant to form the length and
     * the table's base index.
     */
    private static int lengthKey;
    private static int offsetKey;
    private static short[] encodedShorts;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE;
    /**
     * The decode and access counters and their mirrors are stepped and reduced mod 128, so they
     * stay within 0 to 127.
     */
    private static int decodeCount;
    private static int decodeCountMirror;
    private static int accessCount;
    private static int accessCountMirror;
    public static final TableStringConstant INSTANCE;
    private static final String VALUE;

    static {
        NAME_BASE = 106;
        decodeCount = 0;
        decodeCountMirror = 1;
        accessCount = 0;
        accessCountMirror = 1;
        initKeys();
        INSTANCE = new TableStringConstant();
        Object[] result = new Object[1];
        // Passes key, mask 120, start, shift 0 and length seed -113. result receives the string
        // because decode returns void.
        decode(184462807, (byte) 120, 1612409299, (short) 0, -113, result);
        VALUE = ((String) result[0]).intern();
        int counter = accessCount + 117;
        accessCountMirror = counter % 128;
    }

    // Decodes the string stored in the key tables into result[0].
    private static void decode(int key, byte mask, int start, short shift, int lengthSeed, Object[] result) {
        // state holds the moving table index, the current and previous chars and the count, and it
        // is shared with the reflective helper.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int lengthMask = lengthKey;
        int length;
        try {
            // lengthSeed and lengthKey go through a cached (int, int) helper, and its integer
            // result is the candidate length.
            Object[] args = {lengthSeed, lengthMask};
            Object method = ReflectionRegistry.methodCache.get(-2013912985);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
                byte nameSeed = (byte) 0;
                byte nameOffset = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionRegistry.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the helper's exception, so the cause is unwrapped and rethrown as
            // it was.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // A result of -1 means the length must be read from the tables instead; fromTable also
        // moves the starting index up by one further down.
        boolean fromTable = length == -1;
        if (fromTable) {
            int counter = decodeCount + 119;
            decodeCountMirror = counter % 128;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                counter = decodeCountMirror + 27;
                decodeCount = counter % 128;
                int byteCount = bytes.length;
                byte[] converted = new byte[byteCount];
                counter = decodeCount + 89;
                decodeCountMirror = counter % 128;
                // Each byte of encodedBytes passes through a cached one-argument helper into a new
                // array, and encodedBytes itself is left unchanged.
                for (int index = 0; index < byteCount; index++) {
                    byte value;
                    try {
                        Object[] args = {(int) bytes[index]};
                        Object method = ReflectionRegistry.methodCache.get(26780931);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(26780931, method);
                        }
                        value = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    converted[index] = value;
                }
                bytes = converted;
            }
            if (bytes != null) {
                byte[] table = encodedBytes;
                int offsetMask = offsetKey;
                int offset;
                try {
                    // start is keyed with offsetKey through the same helper to pick the table
                    // entry that holds the length.
                    Object[] args = {start, offsetMask};
                    Object method = ReflectionRegistry.methodCache.get(-2013912985);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\u3a43', 1518, 41);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-2013912985, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Casting each XOR with the long constant to int keeps only its low 32 bits, so
                // each key and entry is XORed with one fixed 32-bit value. The sum is then cut to
                // a byte, so this length is at most 127.
                length = (byte) ((byte) (int) (table[offset] ^ 0x264559edf55e2f5eL)
                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            } else {
                // Without encodedBytes, the length entry is read from encodedShorts at the keyed
                // offsetKey plus start, and the sum is cut to a short.
                length = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x264559edf55e2f5eL) + start]
                        ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
        }
        // A length of zero or below skips decoding, and the result is an empty string.
        if (length > 0) {
            // Reading starts at the entry for start + length - 2 and walks down. For start 10 and
            // length 4, that is 12 before the base index and the fromTable adjustment are added.
            int last = start + length - 2;
            int tableIndex = (int) (offsetKey ^ 0x264559edf55e2f5eL) + last;
            state.index = (fromTable ? 1 : 0) + tableIndex;
            int stateKey = decodeKey;
            Object first;
            try {
                // The helper receives state, key, decodeKey and the builder, and returns the
                // object that state.current is appended to as the first char.
                Object[] args = {state, key, stateKey, builder};
                Object method = ReflectionRegistry.methodCache.get(-225920088);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                    byte nameSeed = (byte) NAME_TABLE.length;
                    byte nameOffset = (byte) (nameSeed - 4);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionRegistry.methodCache.put(-225920088, method);
                }
                first = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            ((StringBuilder) first).append(state.current);
            // previous seeds the running sum for the next char.
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int byteCount = bytes.length;
                byte[] decoded = new byte[byteCount];
                for (int index = 0; index < byteCount; index++) {
                    int counter = decodeCount + 15;
                    decodeCountMirror = counter % 128;
                    decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                }
                bytes = decoded;
            }
            // useBytes is true exactly when encodedBytes is non-null, and it picks which table the
            // loop reads.
            boolean useBytes = bytes != null;
            // count starts at 1 because the first char is already in the builder, so the loop adds
            // length - 1 more.
            state.count = 1;
            while (state.count < length) {
                if (useBytes) {
                    // Each char is the keyed entry plus shift, cut to a byte, XORed with mask and
                    // added to the previous char. A keyed entry of 3 with shift 0 and mask 1 gives
                    // 2, so a previous char of 100 yields 102. Because each char depends on the
                    // one before, the entries must be decoded in this order.
                    state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                } else {
                    // The same rule applied to encodedShorts, with the sum cut to a short instead
                    // of a byte.
                    state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    int counter = decodeCount + 7;
                    decodeCountMirror = counter % 128;
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = builder.toString();
    }

    private TableStringConstant() {
    }

    static void initKeys() {
        offsetKey = 1790622067;
        lengthKey = -178376914;
        decodeKey = 6257969;
        // initKeys must run before decode, which reads every value set here.
        encodedBytes = new byte[]{};
    }

    @Override
    public String value() {
        // Returns VALUE, which the static initializer fixed, while stepping the access counter mod
        // 128.
        int counter = accessCountMirror + 31;
        accessCount = counter % 128;
        String value = VALUE;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // Builds a reflective member name from NAME_TABLE into result[0].
    private static void decodeName(short seed, byte offset, int size, Object[] result) {
        // The first name byte is seed*2+102, the length is 1-size*2 and the index starts at
        // 3-offset*2. Each later byte adds the next table entry. With size 0 the name is a single
        // byte and the table is never read, so seeds 0 and 1 give a first byte of 102 or 104.
        int current = seed * 2 + 102;
        int length = 1 - size * 2;
        byte[] table = NAME_TABLE;
        int index = 3 - offset * 2;
        byte[] name = new byte[length];
        int written = 0;
        if (table == null) {
            current = index + length;
        }
        while (true) {
            index++;
            int next = written + 1;
            name[written] = (byte) current;
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned value.
                result[0] = new String(name, 0);
                return;
            }
            byte step = table[index];
            written = next;
            current += step;
        }
    }

    /**
     * The unchecked cast lets checked exceptions escape undeclared, and the return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
