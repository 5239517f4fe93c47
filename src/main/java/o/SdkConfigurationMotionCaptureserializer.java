/*
 * Supplies a fixed string through one shared StringSource instance. The static initializer fills
 * the table fields through initTables, creates INSTANCE, decodes an encoded character array with
 * decode, and interns the result as configName, which write returns. decode passes each table
 * character and the grid width through a static reflected method from int to Character. It then
 * rewrites the input two characters at a time against a grid of that width, and finally XORs each
 * output character with a fixed mask. Reflected methods are cached in ReflectionCache.methodCache
 * under integer keys, and their names are built by decodeName from NAME_BYTES.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationMotionCaptureserializer extends StringSource {
    /**
     * Source of the substitution table; decode copies it through the reflected mapping method
     * before use, so the stored characters are not the table values themselves.
     */
    private static char[] alphabet;
    /**
     * Raw grid width; decode maps it through the same reflected method as the table, and the
     * mapped value is the width used for all row and column arithmetic.
     */
    private static char gridWidth;
    /**
     * Byte deltas read by decodeName; each name character after the first is the previous one
     * minus the next entry.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decode writes decodeCounter and decodeCounterShadow from each other plus a constant, reduced
     * modulo 128 so both stay between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeCounterShadow;
    /**
     * Set in the static initializer and in write from instanceCounterNext plus a constant, modulo
     * 128.
     */
    private static int instanceCounter;
    private static int instanceCounterNext;
    /**
     * The constructor is private and the static initializer creates this object before configName
     * is decoded.
     */
    public static final SdkConfigurationMotionCaptureserializer INSTANCE;
    /**
     * Interned result of the decode in the static initializer; write returns it.
     */
    private static final String configName;

    static {
        NAME_SEED = 218;
        decodeCounter = 0;
        decodeCounterShadow = 1;
        instanceCounter = 0;
        instanceCounterNext = 1;
        // Must run before decode, which reads alphabet and gridWidth, the two fields initTables
        // assigns.
        initTables();
        INSTANCE = new SdkConfigurationMotionCaptureserializer();
        char[] encoded = {};
        Object[] result = new Object[1];
        // Offset 10 is subtracted from encoded characters and 48 is the output length; the string
        // comes back through the one-slot result array.
        decode((byte) 10, 48, encoded, result);
        // decode either stores a String in result[0] or throws, so the cast only sees a String;
        // intern returns the pooled canonical copy.
        configName = ((String) result[0]).intern();
        // instanceCounterNext is still 1 here, so counter is 10, instanceCounter becomes 10, and
        // the even value makes the switch take case 1 and leave.
        int counter = instanceCounterNext + 9;
        instanceCounter = counter % 128;
        switch (counter % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int unused = 98 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Decodes {@code length} characters of {@code input} in pairs against the substitution grid
     * and stores the resulting string in {@code result[0]}.
     */
    private static void decode(byte offset, int length, char[] input, Object[] result) {
        try {
            // Holds the current pair index, the two characters of the pair and their rows and
            // columns; it is handed to the reflected calls and its row and column fields are read
            // after them.
            DecodeState state = new DecodeState();
            char[] source = alphabet;
            Throwable failure;
            // Every failure breaks out of this block with failure set, while a successful decode
            // returns from inside it, so the code after the block runs only on error.
            decoding: {
                char[] table;
                // Copies alphabet into table one character at a time through the mapping method; a
                // null alphabet is used as it stands.
                if (source != null) {
                    int size = source.length;
                    table = new char[size];
                    int index = 0;
                    while (true) {
                        switch (index < size ? 1 : 0) {
                            case 1:
                                {
                                    int counter = decodeCounterShadow + 59;
                                    decodeCounter = counter % 128;
                                    if (counter % 2 != 0) {}
                                    char current = source[index];
                                    char mapped;
                                    try {
                                        Object[] args = {(int) current};
                                        // The method is looked up once under key 592732776 and
                                        // reused for later characters and calls; invoking it with
                                        // a null receiver means it is static.
                                        Object method = ReflectionCache.methodCache.get(592732776);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(592732776, method);
                                        }
                                        mapped = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Keeps the throwable and leaves the decoding block, whose
                                        // trailing handler unwraps its cause.
                                        failure = e;
                                        break decoding;
                                    }
                                    table[index] = mapped;
                                    index++;
                                    int nextCounter = decodeCounterShadow + 75;
                                    decodeCounter = nextCounter % 128;
                                    if (nextCounter % 2 != 0) {}
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    table = source;
                }
                // The width goes through the same mapping method and cache entry as the table
                // characters, so the grid arithmetic below uses the mapped value.
                char rawWidth = SdkConfigurationMotionCaptureserializer.gridWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // input must hold at least length characters, since both the odd tail and the
                // pairs index it directly.
                char[] output = new char[length];
                // an odd length leaves the last character outside the pairs; it is only shifted
                if (length % 2 != 0) {
                    int counter = decodeCounter + 117;
                    decodeCounterShadow = counter % 128;
                    if (counter % 2 == 0) {}
                    // Example: length 5 writes output[4] as input[4] minus offset and leaves 4, so
                    // the pairs are 0-1 and 2-3.
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                // Fewer than two remaining characters skip the pair pass and go straight to the
                // XOR loop.
                pairs: switch (length > 1 ? 10 : 5) {
                    case 10:
                        {
                            int counter = decodeCounter + 61;
                            decodeCounterShadow = counter % 128;
                            Exception error;
                            // The parity of this counter picks the index the pair pass starts
                            // from, 1 or 0.
                            if (counter % 2 == 0) {
                                try {
                                    state.index = 1;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                            } else {
                                state.index = 0;
                            }
                            while (true) {
                                // 14 continues the pass; 94 ends it once the index reaches length
                                // and moves on to the XOR loop.
                                switch (state.index < length ? 14 : 94) {
                                    case 94:
                                        break pairs;
                                    default:
                                        {
                                            int loopCounter = decodeCounterShadow + 69;
                                            decodeCounter = loopCounter % 128;
                                            if (loopCounter % 2 != 0) {}
                                            state.first = input[state.index];
                                            state.second = input[state.index + 1];
                                            // Two equal characters are not looked up in the grid;
                                            // each is only shifted back by offset.
                                            if (state.first == state.second) {
                                                output[state.index] = (char) (state.first
                                                        - offset);
                                                output[state.index + 1] = (char) (state.second - offset);
                                            } else {
                                                int firstPosition;
                                                try {
                                                    // The thirteen arguments alternate state twice and
                                                    // the mapped width once, an order that must match
                                                    // the parameter types passed to getMethod below.
                                                    Object[] args = new Object[13];
                                                    args[12] = state;
                                                    args[11] = (int) width;
                                                    args[10] = state;
                                                    args[9] = state;
                                                    args[8] = (int) width;
                                                    args[7] = state;
                                                    args[6] = state;
                                                    args[5] = (int) width;
                                                    args[4] = state;
                                                    args[3] = state;
                                                    args[2] = (int) width;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methodCache.get(-40273166);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        ReflectionCache.methodCache.put(-40273166, method);
                                                    }
                                                    // Its integer result is compared with
                                                    // state.secondColumn to choose among the three cases
                                                    // below.
                                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    // This break leaves only the inner switch; the break
                                                    // decoding after that switch then reaches the
                                                    // failure handler.
                                                    break;
                                                }
                                                // When the result equals the second column, a second
                                                // reflected call gives the table position of the
                                                // first output character, and the second character
                                                // comes from its own row and column.
                                                if (firstPosition == state.secondColumn) {
                                                    int sameColumnPosition;
                                                    try {
                                                        // Eleven arguments, ordered to match the parameter
                                                        // types passed to getMethod below.
                                                        Object[] args = new Object[11];
                                                        args[10] = state;
                                                        args[9] = (int) width;
                                                        args[8] = state;
                                                        args[7] = (int) width;
                                                        args[6] = (int) width;
                                                        args[5] = state;
                                                        args[4] = state;
                                                        args[3] = (int) width;
                                                        args[2] = (int) width;
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(2034981593);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 147,
                                                                    14);
                                                            byte start = (byte) -NAME_BYTES[1];
                                                            Object[] name = new Object[1];
                                                            decodeName((byte) 0, start, (byte) (start - 2), name);
                                                            method = type.getMethod((String) name[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            ReflectionCache.methodCache.put(2034981593,
                                                                    method);
                                                        }
                                                        sameColumnPosition = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break;
                                                    }
                                                    // Row-major position: with width 5, row 2 and column
                                                    // 3 give 13.
                                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                                    output[state.index] = table[sameColumnPosition];
                                                    output[state.index + 1] = table[secondPosition];
                                                } else if (state.firstRow == state.secondRow) {
                                                    // same row: step both columns back by one, wrapping around
                                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                                    state.secondColumn = (state.secondColumn + width - 1)
                                                            % width;
                                                    int firstPositionInRow = state.firstRow * width + state.firstColumn;
                                                    int secondPositionInRow = state.secondRow * width + state.secondColumn;
                                                    output[state.index] = table[firstPositionInRow];
                                                    output[state.index + 1] = table[secondPositionInRow];
                                                } else {
                                                    // rectangle: swap the columns of the pair
                                                    try {
                                                        // With width 5, first at row 0 column 1 and second
                                                        // at row 2 column 3, the corners are positions 3 and
                                                        // 11.
                                                        int firstCorner = state.firstRow * width
                                                                + state.secondColumn;
                                                        int secondCorner = state.secondRow * width + state.firstColumn;
                                                        output[state.index] = table[firstCorner];
                                                        output[state.index + 1] = table[secondCorner];
                                                    } catch (Exception e) {
                                                        error = e;
                                                        throw error;
                                                    }
                                                }
                                            }
                                            // Each case writes two output characters, so the index
                                            // advances by two.
                                            state.index += 2;
                                            continue;
                                        }
                                }
                                // Reached only when a reflected call failed and broke the switch;
                                // it sends control to the failure handler.
                                break decoding;
                            }
                        }
                    default:
                        break;
                }
                // Every output character, including an unpaired odd tail, is XORed with the mask
                // after the grid step.
                for (int index = 0; index < output.length; index++) {
                    int counter = decodeCounter + 95;
                    decodeCounterShadow = counter % 128;
                    if (counter % 2 == 0) {}
                    output[index] ^= 0x359a;
                }
                // The result goes into the caller's one-slot array instead of being returned.
                result[0] = new String(output);
                return;
            }
            // Reflection wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so the cause is rethrown when present and the failure
            // itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SdkConfigurationMotionCaptureserializer() {}

    /**
     * Assigns the substitution source and raw width that decode reads; the static initializer
     * calls it before decoding.
     */
    static void initTables() {
        alphabet = new char[]{};
        gridWidth = '\u54b1';
    }

    @Override
    public String write() {
        int parity;
        try {
            // instanceCounterNext is only assigned in the static initializer, so counter is 122,
            // which is even, and parity is 1, selecting case 1.
            int counter = instanceCounterNext + 121;
            instanceCounter = counter % 128;
            parity = counter % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String name;
        switch (parity) {
            case 1:
                name = configName;
                break;
            default:
                try {
                    name = configName;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return name;
    }

    /** Builds a method name from {@link #NAME_BYTES} and stores it in {@code result[0]}. */
    private static void decodeName(byte start, int value, int count, Object[] result) {
        // The first name byte is value plus 65; each following byte subtracts the next NAME_BYTES
        // entry from the previous one.
        int current = value + 65;
        // count pairs of characters plus one: count 2 yields 5 bytes, and count 0 yields a single
        // byte.
        int size = count * 2 + 1;
        byte[] data = NAME_BYTES;
        // Reading starts at index 4 minus twice start, because position is incremented before
        // every write and read.
        int position = 3 - start * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (data == null) {
            written = 0;
            current = position + -current;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                // The loop stops after filling the last slot, so it writes size bytes and reads
                // size minus 1 entries of NAME_BYTES; the high-byte-0 String constructor turns
                // each byte into a character with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            current += -delta;
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the throwable is thrown unchanged; callers write
        // throw rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
