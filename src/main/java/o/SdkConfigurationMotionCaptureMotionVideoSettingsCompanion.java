/*
 * A configuration value whose getValue returns a string built once, while the class is loaded. The
 * static block sets the counters and name seed, calls initTables to fill the remaining seeds and
 * the byte table, creates INSTANCE, then runs decodeString and interns the result into cachedName.
 * decodeString finds its helper methods by reflection through ReflectionCache, keyed by integer,
 * and builds their names with decodeMethodName from methodNameBytes. All of these methods share
 * the static fields, so initTables must run before decodeString reads them.
 */
package o;

import java.lang.reflect.Method;

/**
 * Setting whose value is a string decoded once, when the class is loaded.
 */
public final class SdkConfigurationMotionCaptureMotionVideoSettingsCompanion extends ConfigValue {
    /**
     * The only instance created here, since the constructor is private; it is created in the
     * static block before cachedName is assigned.
     */
    public static final SdkConfigurationMotionCaptureMotionVideoSettingsCompanion INSTANCE;
    /**
     * Step table read by decodeMethodName; its length also serves as the name seed for the two-int
     * helper.
     */
    private static final byte[] methodNameBytes;
    /**
     * Masked with 0xb to give the name seed for the one-int byte conversion helper.
     */
    private static final int nameSeed;
    /**
     * Set by initTables; when non-null, decodeString reads lengths and characters from it,
     * otherwise from shortTable.
     */
    private static byte[] byteTable;
    private static final String cachedName;
    /**
     * counterA and counterB are each reassigned as a small sum modulo 128, so they stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Passed to the length helper and also added, after the XOR with the long constant, to a
     * length read from the tables.
     */
    private static int keySalt;
    /**
     * XORed with the long constant to give the base index into byteTable or shortTable.
     */
    private static int offsetSeed;
    private static short[] shortTable;
    /**
     * stateA and stateB are updated modulo 128 by getValue and the static block.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Passed as the third argument to the helper that produces the first character.
     */
    private static int writeOffset;

    private SdkConfigurationMotionCaptureMotionVideoSettingsCompanion() {
    }

    @Override
    public String getValue() {
        int parity = stateA + 121;
        stateB = parity % 128;
        // cachedName is fixed in the static initializer, so every call returns the same interned
        // string without decoding again.
        String value = cachedName;
        int check = stateA + 121;
        stateB = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Decodes a string from the tables, resolving the helper methods it needs by reflection,
     * and stores it in {@code result[0]}.
     */
    private static void decodeString(int key, byte xorMask, int offset, short addend, int lengthKey, Object[] result) {
        try {
            // Carries index, current, previous and position, and is passed to the reflected
            // first-character helper, so it and the loop below work on the same cursor.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int salt = keySalt;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = salt;
                args[0] = lengthKey;
                // On a cache miss the owner class is loaded, the method name is built and the
                // Method is cached, so later calls skip the lookup.
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    // The seed comes from the table length; start is seed - 5 and the count passed
                    // on is start + 1.
                    byte seed = (byte) methodNameBytes.length;
                    byte start = (byte) (seed - 5);
                    Object[] name = new Object[1];
                    decodeMethodName(seed, start, (byte) (start + 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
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
            // A length of -1 means the length is read from the tables instead
            boolean fromTables = length == -1;
            if (fromTables) {
                byte[] table = byteTable;
                byte[] converted;
                if (table != null) {
                    int parity = counterA + 123;
                    counterB = parity % 128;
                    int tableLength = table.length;
                    converted = new byte[tableLength];
                    // The copy starts at 0 or 1 depending on parity; from the starting counterA of
                    // 0, parity is 123, which is odd, so i starts at 0.
                    int i = parity % 2 == 0 ? 1 : 0;
                    while (i < tableLength) {
                        byte value;
                        try {
                            Object[] args = {(int) table[i]};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte seed = (byte) (nameSeed & 0xb);
                                byte start = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(seed, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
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
                        converted[i] = value;
                        i++;
                    }
                } else {
                    converted = table;
                }
                // converted is null only when byteTable is null, in which case the length comes
                // from shortTable instead.
                if (converted != null) {
                    int parity = counterB + 21;
                    counterA = parity % 128;
                    byte[] bytes = byteTable;
                    int seedOffset = offsetSeed;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedOffset;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte seed = (byte) methodNameBytes.length;
                            byte start = (byte) (seed - 5);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is cast back to byte, so a length read this way lies in -128..127;
                    // the shortTable branch casts to short instead.
                    length = (byte) ((byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keySalt ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (shortTable[(int) (offsetSeed ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL)
                            + (int) (keySalt ^ 0x264559edf55e2f5eL));
                }
            }
            // A length of zero or less skips the loop and leaves the builder empty, so result[0]
            // becomes an empty string.
            if (length > 0) {
                // The start index is base + offset + length - 2, plus 1 on the table path; e.g.
                // offset 10, length 4, base B gives end 12 and index B + 13 when fromTables is
                // set.
                int end = offset + length - 2;
                int start = (int) (offsetSeed ^ 0x264559edf55e2f5eL) + end;
                state.index = (fromTables ? 1 : 0) + start;
                int shift = writeOffset;
                Object first;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = shift;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) 0;
                        byte nameStart = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(seed, nameStart, (byte) (nameStart + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] converted;
                if (table != null) {
                    int parity = counterA + 21;
                    counterB = parity % 128;
                    int tableLength = table.length;
                    converted = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        converted[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                    }
                    counterA = (counterB + 31) % 128;
                } else {
                    converted = table;
                }
                // Chooses which table the loop reads for every remaining character.
                boolean useBytes = converted != null;
                // Position starts at 1 because the first character is already appended, so a
                // length of 4 runs the loop three times.
                state.position = 1;
                // Each further character is derived from the previous one, walking the table backwards
                while (state.position < length) {
                    counterA = (counterB + 27) % 128;
                    if (useBytes) {
                        // Each character is the table entry XORed with the long constant, plus
                        // addend, XORed with xorMask, plus the previous character; index moves
                        // down by one each time.
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The result goes through the array because the method returns void.
            result[0] = builder.toString();
        } catch (Throwable t) {
            // Any failure, including an unwrapped helper exception, propagates unchanged and
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a method name from the name table and stores it in {@code result[0]}.
     */
    private static void decodeMethodName(int seed, int start, int count, Object[] result) {
        // The table is read from index start + 5 onward, since index is incremented before each
        // read.
        int index = start + 4;
        byte[] table = methodNameBytes;
        // The first byte is 110 - 2 * seed; each further byte adds the next table step to the
        // running value.
        int value = 110 - seed * 2;
        // Yields count * 4 + 1 bytes; the call with seed 0 gives start -1 and count 0, so it
        // builds a one-byte name and reads no table entry.
        int size = count * 4 + 1;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        // Both branches start at position 0; only a null table also shifts the starting value by
        // index.
        if (table == null) {
            position = 0;
            value += index;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The high-byte String constructor with 0 maps each byte to a character in 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            byte step = table[index];
            position++;
            value += step;
        }
    }

    static {
        methodNameBytes = new byte[]{};
        nameSeed = 71;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // initTables must come before decodeString, which reads offsetSeed, keySalt, writeOffset
        // and byteTable.
        initTables();
        INSTANCE = new SdkConfigurationMotionCaptureMotionVideoSettingsCompanion();
        Object[] result = new Object[1];
        decodeString(-1626668574, (byte) 0, -1732066412, (short) 5, -80, result);
        // Interning lets every caller of getValue share the pooled instance of the string.
        cachedName = ((String) result[0]).intern();
        int parity = stateB + 21;
        stateA = parity % 128;
        if (parity % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Sets the seeds and the byte table that decodeString reads; the static block calls it before
     * decoding.
     */
    static void initTables() {
        offsetSeed = -1839000782;
        keySalt = -178376943;
        writeOffset = -1783967487;
        byteTable = new byte[]{};
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves as it is, and the RuntimeException
        // return type lets callers write throw sneakyThrow(t) to satisfy definite-return rules.
        throw (T) thrown;
    }
}
