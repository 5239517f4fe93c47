/*
 * Holds one string value, produced once during class initialization and returned by getValue
 * through a single shared instance. The static block sets counters and tables through initKeys,
 * creates INSTANCE, then calls decode, which gets a length and a start position from helper
 * methods found by reflection and cached in MethodCache.methods. It then builds the text one
 * character at a time from a data table, each character chained to the one before it. The result
 * is interned into VALUE, so initKeys must run before decode, and getValue only reads the stored
 * field.
 */
package o;

import java.lang.reflect.Method;

/**
 * Singleton link target whose value is fixed when the class is initialized; there is no
 * per-instance state.
 */
public final class CaptureSDKExternalLinkResponseLinkTarget extends ExternalLinkTarget {
    /**
     * Passed with the offset to the position helper, and XORed with the shared long constant to
     * shift the start index of the character walk.
     */
    private static int offsetKey;
    /**
     * Byte table that decode reads characters from when it is not null; initKeys sets it to an
     * empty array.
     */
    private static byte[] dataBytes;
    /**
     * Passed unchanged as the third argument of the reflective call that starts the builder.
     */
    private static int builderSeed;
    /**
     * Short table read instead of dataBytes whenever the byte table is null, both for the length
     * and for each character.
     */
    private static short[] dataShorts;
    /**
     * Passed with the length index to the length helper, and XORed with the constant when deriving
     * a length from a table entry.
     */
    private static int lengthSalt;
    /**
     * Table of byte steps subtracted by decodeName after its first output byte; the shown callers
     * request names short enough that it is never indexed.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeToggle are updated from each other with a modulo of 128 at many
     * points in decode. They start at 0 and 1 and only ever gain positive amounts, so they stay
     * within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Same kind of counter pair, updated only by the static block and getValue.
     */
    private static int accessCounter;
    private static int accessToggle;
    /**
     * Only instance, since the constructor is private.
     */
    public static final CaptureSDKExternalLinkResponseLinkTarget INSTANCE;
    private static final String VALUE;

    static {
        nameSeed = 214;
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Must come before decode, because decode reads offsetKey, lengthSalt, builderSeed and
        // dataBytes, all of which initKeys assigns.
        initKeys();
        INSTANCE = new CaptureSDKExternalLinkResponseLinkTarget();
        Object[] result = new Object[1];
        // The result array is the out-parameter: decode writes the finished string into slot 0 or
        // throws.
        decode(-888600810, (byte) -40, 378800392, (short) -40, 12, result);
        // Interning means every reader of VALUE shares the pooled copy of equal text.
        VALUE = ((String) result[0]).intern();
        int counter = accessToggle + 81;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {}
    }

    /**
     * Private so INSTANCE stays the only object.
     */
    private CaptureSDKExternalLinkResponseLinkTarget() {}

    // Decodes an obfuscated string and stores it in out[0]; helper methods are resolved by reflection and cached.
    private static void decode(int builderKey, byte xorKey, int offset, short addKey, int lengthIndex, Object[] out) {
        // All failures inside end up in the outer catch and are rethrown unchecked through
        // sneakyThrow, so callers see the original exception type without a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int salt = lengthSalt;
            Throwable failure;
            // Every step that can fail in a reflective call jumps out of this labelled block with
            // the exception in failure, and the code after the block unwraps its cause.
            decoding: {
                int branch;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = lengthIndex;
                    // Each helper is looked up once per integer key and stored in
                    // MethodCache.methods. Later calls skip the class load and name building and
                    // reuse the cached Method.
                    Object method = MethodCache.methods.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameData.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, method);
                    }
                    // The helper is static, so invoke gets a null receiver. Its boxed Integer
                    // result is the character count, unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 means the count is not final yet and must be derived from a
                    // table entry (useBytes = 1). Any other value is used as the length directly
                    // and the table steps are skipped.
                    branch = length == -1 ? 68 : 22;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int useBytes;
                switch (branch) {
                    case 22:
                        useBytes = 0;
                        break;
                    default:
                        useBytes = 1;
                        break;
                }
                Exception error;
                if (useBytes != 0) {
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        // A fresh array receives the converted bytes, so the dataBytes field
                        // itself is left unchanged by this pass.
                        byte[] decoded = new byte[size];
                        int counter = decodeToggle + 119;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {}
                        int index = 0;
                        while (index < size) {
                            int parity;
                            try {
                                int next = decodeCounter + 101;
                                decodeToggle = next % 128;
                                parity = next % 2;
                            } catch (Exception thrown) {
                                error = thrown;
                                throw error;
                            }
                            if (parity == 0) {
                                byte value = bytes[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = MethodCache.methods.get(26780931);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) (nameStart + 3);
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) (nameLength - 3), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(26780931, method);
                                    }
                                    // Each byte goes through the helper under key 26780931,
                                    // widened to int on the way in and unboxed from Byte on the
                                    // way out.
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    try {
                                        // Reflection wraps exceptions thrown by the called method,
                                        // so the cause is rethrown when there is one, letting the
                                        // caller see the helper's own exception.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Exception wrapped) {
                                        error = wrapped;
                                        throw error;
                                    }
                                }
                                decoded[index] = converted;
                                index %= 1;
                                continue;
                            }
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.methods.get(26780931);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) (nameStart + 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) (nameLength - 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    MethodCache.methods.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = converted;
                            // Only this branch advances the index; for an empty table the loop
                            // body never runs and decoded stays empty.
                            index++;
                        }
                        try {
                            bytes = decoded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // With a byte table the length comes from one entry at a position given by the
                    // helper; with no table, from dataShorts at the key-shifted offset.
                    if (bytes != null) {
                        int counter = decodeToggle + 3;
                        decodeCounter = counter % 128;
                        switch (counter % 2 != 0 ? 16 : 47) {
                            case 16:
                                {
                                    byte[] source = dataBytes;
                                    int key = offsetKey;
                                    int position;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = key;
                                        args[0] = offset;
                                        Object method = MethodCache.methods.get(-2013912985);
                                        if (method == null) {
                                            Class owner = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                            byte nameLength = (byte) nameData.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            MethodCache.methods.put(-2013912985, method);
                                        }
                                        // The helper maps (offset, offsetKey) to the index of the
                                        // table entry that holds the encoded length.
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    length = (byte) ((byte) (int) (source[position] / 2757709225393008478L)
                                            % (int) (lengthSalt
                                            ^ 0x264559edf55e2f5eL));
                                    break;
                                }
                            default:
                                {
                                    byte[] source = dataBytes;
                                    int key = offsetKey;
                                    int position;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = key;
                                        args[0] = offset;
                                        Object method = MethodCache.methods.get(-2013912985);
                                        if (method == null) {
                                            Class owner = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                            byte nameLength = (byte) nameData.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            MethodCache.methods.put(-2013912985, method);
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                            + (int) (lengthSalt
                                            ^ 0x264559edf55e2f5eL));
                                    break;
                                }
                        }
                    } else {
                        length = (short) ((short) (int) (dataShorts[(int) (offsetKey
                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                + (int) (lengthSalt ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less yields whatever the builder holds, which is the empty
                // string at this point.
                switch (length > 0 ? 80 : 25) {
                    case 25:
                        out[0] = builder.toString();
                        return;
                    default:
                        {
                            int counter = decodeCounter + 79;
                            decodeToggle = counter % 128;
                            if (counter % 2 == 0) {}
                            // The walk starts near the end of the character run and moves
                            // backwards. For example, offset 5 and length 3 give end = 5 + 3 - 2 =
                            // 6, before the key shift is added.
                            int end = offset + length - 2;
                            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
                            int extra;
                            // With the byte table the start moves one further; with the short
                            // table it does not.
                            if (useBytes != 0) {
                                int current;
                                try {
                                    current = decodeCounter;
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break;
                                }
                                int next = current + 111;
                                int nextMod = next % 128;
                                try {
                                    decodeToggle = nextMod;
                                } catch (Exception thrown) {
                                    throw thrown;
                                }
                                if (next % 2 == 0) {}
                                extra = 1;
                            } else {
                                extra = 0;
                            }
                            // The position is stored in the shared DecodeState, because the
                            // reflective starter call below receives that same state object.
                            state.position = extra + start;
                            int seed = builderSeed;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = seed;
                                args[1] = builderKey;
                                args[0] = state;
                                // The helper under key -225920088 takes the state, builderKey,
                                // builderSeed and the builder, and returns an object used as a
                                // StringBuilder. Appending state.current to it records the first
                                // character.
                                Object method = MethodCache.methods.get(-225920088);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) nameStart;
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) nameLength, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    MethodCache.methods.put(-225920088, method);
                                }
                                appended = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            ((StringBuilder) appended).append(state.current);
                            // Each later character is computed relative to the one before it, so
                            // previous must be seeded with the first character before the loop.
                            state.previous = state.current;
                            byte[] bytes = dataBytes;
                            if (bytes != null) {
                                int size = bytes.length;
                                byte[] decoded = new byte[size];
                                int index = 0;
                                while (index < size) {
                                    int next = decodeToggle + 79;
                                    decodeCounter = next % 128;
                                    switch (next % 2 != 0 ? 1 : 0) {
                                        case 1:
                                            decoded[index] = (byte) (int) (bytes[index] | 0x264559edf55e2f5eL);
                                            index += 0;
                                            continue;
                                        default:
                                            decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                            index++;
                                            continue;
                                    }
                                }
                                bytes = decoded;
                            }
                            int fromBytes;
                            // Only the byte table's presence decides the source; either parity in
                            // the default branch gives fromBytes = 1.
                            switch (bytes != null ? 1 : 0) {
                                case 0:
                                    fromBytes = 0;
                                    break;
                                default:
                                    {
                                        int next = decodeToggle + 7;
                                        decodeCounter = next % 128;
                                        fromBytes = next % 2 != 0 ? 1 : 1;
                                        break;
                                    }
                            }
                            // Counting starts at 1 because the first character is already
                            // appended, so the loop adds length - 1 more. For a length of 3 it
                            // runs with count 1 and 2, reading two entries while the position
                            // drops by 2.
                            state.count = 1;
                            while (state.count < length) {
                                if (fromBytes != 0) {
                                    // Per character, the entry is XORed with the long constant and
                                    // narrowed to a byte, then addKey is added and the sum
                                    // narrowed again. That value is XORed with xorKey, the
                                    // previous character is added, and the result is cast to a
                                    // char.
                                    state.current = (char) (((byte) ((byte) (int) (dataBytes[state.position--]
                                            ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                                } else {
                                    // Same chaining as the byte branch, but narrowed to short, so
                                    // entries keep 16 bits before the keys are applied.
                                    state.current = (char) (((short) ((short) (int) (dataShorts[state.position--]
                                            ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                            out[0] = builder.toString();
                            return;
                        }
                }
                // Reached only when reading decodeCounter failed inside the switch, whose break
                // leaves the switch with error set.
                throw error;
            }
            // Unwraps one level of cause, such as the wrapper reflection puts around a helper's
            // exception, before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the keys and the byte table that decode reads; package-private, and called from the
     * static block before decode runs.
     */
    static void initKeys() {
        offsetKey = 473291174;
        lengthSalt = -178376869;
        builderSeed = -1045899680;
        dataBytes = new byte[]{};
    }

    @Override
    public String getValue() {
        // The counter updates run on every call; the empty parity branches have no effect on the
        // returned value.
        int counter = accessToggle + 75;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {}
        String value;
        try {
            // Returns the interned string fixed at class initialization, so repeated calls return
            // the same reference.
            value = VALUE;
        } catch (Exception e) {
            throw e;
        }
        int next = accessToggle + 99;
        accessCounter = next % 128;
        if (next % 2 != 0) {}
        return value;
    }

    // Builds a reflective method name from nameData and stores it in out[0].
    private static void decodeName(byte start, short seed, byte offset, Object[] out) {
        // Output length is 1 - 3*start and the first byte is 110 - 2*seed. Each later byte
        // subtracts the next nameData entry from the one before, starting at index 4 - 3*offset.
        // With start 0, as in every shown call, the length is 1 and the method returns before
        // reading nameData.
        byte[] data = nameData;
        int length = 1 - start * 3;
        int value = 110 - seed * 2;
        int index = 4 - offset * 3;
        byte[] chars = new byte[length];
        int written;
        // With no table the first byte and the start index are shifted, but written still starts
        // at 0.
        if (data == null) {
            value += -length;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            chars[written] = (byte) value;
            // The exit check comes after the store, so at least one byte is always written, even
            // when length would be 1 or less.
            if (next == length) {
                // The two-argument byte constructor sets each char's high byte to 0, so each
                // stored byte maps directly to one char.
                out[0] = new String(chars, 0);
                return;
            }
            value += -data[index];
            index++;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, including checked ones, leave a method that
        // declares none; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
