/*
 * Holds one string that is rebuilt from encoded key fields and lookup tables during class
 * initialization and handed out through the singleton INSTANCE. The static initializer resets the
 * counters, loads keys and tables with initKeys, creates INSTANCE, then runs decode and interns
 * its output as VALUE; decode must run after initKeys because it reads those fields. decode gets
 * its helper methods by reflection, builds their names with decodeName and caches each Method in
 * ReflectionHelper.methods under an integer id, so each lookup happens once per id. Exceptions
 * from reflective calls are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionHelper;

public final class EncodedStringValue extends StringProvider {
    /**
     * Character table read when encodedBytes is null, indexed from indexKey XOR the 64-bit mask
     * plus offset.
     */
    private static short[] encodedShorts;
    /**
     * Start key for table positions: XORed with the 64-bit mask before use, and also passed raw to
     * the reflective position resolver.
     */
    private static int indexKey;
    /**
     * Passed to the reflective length resolver, and XORed with the mask, then added to a stored
     * length entry when the length comes from the tables.
     */
    private static int lengthKey;
    /**
     * When non-null, characters are read from this table instead of encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * Passed with charSeed to the reflective helper that produces the first character.
     */
    private static int charKey;
    /**
     * Supplies the deltas that decodeName subtracts from its running character value; its length
     * also seeds some decodeName arguments.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Each of the four counters is updated as (other + constant) % 128, so from non-negative
     * starts they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int accessCounter;
    private static int accessToggle;
    public static final EncodedStringValue INSTANCE;
    private static final String VALUE;

    static {
        NAME_SEED = 146;
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Keys and tables must be loaded before decode reads them below.
        initKeys();
        INSTANCE = new EncodedStringValue();
        Object[] result = new Object[1];
        // decode returns void, so its string comes back in result[0].
        decode(2044581636, (byte) 0, -1851108645, (short) 57, -107, result);
        VALUE = ((String) result[0]).intern();
        int step = accessCounter + 97;
        accessToggle = step % 128;
        if (step % 2 == 0) {}
    }

    /**
     * Private constructor plus the public INSTANCE field keep this class to one instance.
     */
    private EncodedStringValue() {}

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int charSeed, byte xorKey, int offset, short shift, int lengthSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Local copy of the field; later reads of the field name the class explicitly to get
            // past this shadowing.
            int lengthKey = EncodedStringValue.lengthKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Cached lookup: on a miss the class is loaded, the method name is built by
                    // decodeName, and the found Method is stored under the same id for later
                    // calls.
                    Object method = ReflectionHelper.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionHelper.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) NAME_BYTES.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionHelper.methods.put(-2013912985, method);
                    }
                    // The static method takes (lengthSeed, lengthKey) and returns the string
                    // length, or -1 when the length must be read from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int lengthMissing;
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    int step = decodeCounter + 125;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {}
                    lengthMissing = 0;
                }
                // The length is read from the encoded tables when it could not be resolved directly.
                if (lengthMissing != 0) {
                    byte[] source = EncodedStringValue.encodedBytes;
                    byte[] decoded;
                    // Each byte of encodedBytes goes through a one-argument reflective converter,
                    // starting at index 1 or 0 depending on the parity of the counter step;
                    // decoded stays null when encodedBytes is null.
                    if (source != null) {
                        int step = decodeToggle + 25;
                        decodeCounter = step % 128;
                        int size;
                        int index;
                        if (step % 2 != 0) {
                            size = source.length;
                            decoded = new byte[size];
                            index = 1;
                        } else {
                            size = source.length;
                            decoded = new byte[size];
                            index = 0;
                        }
                        while (index < size) {
                            int loopStep = decodeCounter + 107;
                            decodeToggle = loopStep % 128;
                            if (loopStep % 2 == 0) {}
                            byte value = source[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionHelper.methods.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionHelper.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionHelper.methods.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = converted;
                            index++;
                            int nextStep = decodeToggle + 105;
                            decodeCounter = nextStep % 128;
                            if (nextStep % 2 != 0) {}
                        }
                    } else {
                        decoded = source;
                    }
                    if (decoded != null) {
                        byte[] table = EncodedStringValue.encodedBytes;
                        int key = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Object method = ReflectionHelper.methods.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.loadClass('\u3a43', 1518, 41);
                                byte nameLength = (byte) NAME_BYTES.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionHelper.methods.put(-2013912985, method);
                            }
                            // The position in encodedBytes that holds the stored length is
                            // resolved reflectively from offset and indexKey.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // After the casts only the low bits of the long mask matter; the sum is
                        // truncated to a byte, so a stored length above 127 comes out negative.
                        length = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                + (int) (EncodedStringValue.lengthKey
                                ^ 0x264559edf55e2f5eL));
                    } else {
                        // Without a byte table the length is read from encodedShorts at the masked
                        // indexKey plus offset and truncated to a short.
                        length = (short) ((short) (int) (encodedShorts[(int) (indexKey
                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                + (int) (EncodedStringValue.lengthKey
                                ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less skips all character work, so out[0] becomes the empty
                // string.
                switch (length > 0 ? 0 : 1) {
                    case 0:
                        {
                            // Characters are read backwards from this start; one is added when the
                            // length came from the tables.
                            int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                            int extra = lengthMissing != 0 ? 1 : 0;
                            byte[] source;
                            int missing;
                            try {
                                state.position = extra + start;
                                int charKey = EncodedStringValue.charKey;
                                Object target;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = builder;
                                    args[2] = charKey;
                                    args[1] = charSeed;
                                    args[0] = state;
                                    Object method = ReflectionHelper.methods.get(-225920088);
                                    if (method == null) {
                                        Class type = (Class) ReflectionHelper.loadClass('\0', 2057, 20);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                                Object.class);
                                        ReflectionHelper.methods.put(-225920088, method);
                                    }
                                    // The helper takes (state, charSeed, charKey, builder) and
                                    // returns the builder; state.current is then appended as the
                                    // first character.
                                    target = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Reflective calls wrap exceptions thrown by the target, so
                                    // the underlying cause is rethrown instead when present.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                ((StringBuilder) target).append(state.current);
                                state.previous = state.current;
                                source = EncodedStringValue.encodedBytes;
                                missing = source != null ? 0 : 1;
                            } catch (Exception thrown) {
                                throw thrown;
                            }
                            byte[] table;
                            switch (missing) {
                                case 1:
                                    table = source;
                                    break;
                                default:
                                    {
                                        int size = source.length;
                                        table = new byte[size];
                                        for (int index = 0; index < size; index++) {
                                            table[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                                        }
                                        break;
                                    }
                            }
                            int hasBytes;
                            // hasBytes selects which table the loop below reads from: encodedBytes
                            // when present, otherwise encodedShorts.
                            switch (table != null ? 1 : 87) {
                                case 87:
                                    hasBytes = 0;
                                    break;
                                default:
                                    hasBytes = 1;
                                    break;
                            }
                            // Count starts at 1 because the first character was already appended
                            // above.
                            state.count = 1;
                            while (state.count < length) {
                                if (hasBytes != 0) {
                                    // Each character is the masked table entry plus shift, XORed
                                    // with xorKey, added to the previous character; for example,
                                    // if the masked entry plus shift is 5, xorKey is 0 and the
                                    // previous character is 97, the new one is 102. position moves
                                    // down by one per character.
                                    state.current = (char) (((byte) ((byte) (int) (EncodedStringValue.encodedBytes[state.position--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                } else {
                                    state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ xorKey) + state.previous);
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // With length 1 only the first character is produced, since the loop condition
                // fails at once.
                out[0] = builder.toString();
                return;
            }
            // Reached only through a break from a failed reflective call; the cause is preferred
            // over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            // Rethrows any Throwable, checked ones included, without declaring them.
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Package-visible so the keys and byte table can be reset; the static initializer calls it
     * before decode.
     */
    static void initKeys() {
        indexKey = -1693744517;
        lengthKey = -178376908;
        charKey = 1937507939;
        encodedBytes = new byte[]{};
    }

    @Override
    public String value() {
        int step = accessCounter + 71;
        accessToggle = step % 128;
        if (step % 2 == 0) {}
        // VALUE was fixed at class initialization, so every call returns the same interned string.
        String result = VALUE;
        int nextStep = accessToggle + 33;
        accessCounter = nextStep % 128;
        switch (nextStep % 2 != 0 ? 94 : 45) {
            case 94:
                try {
                    int trap = 28 / 0;
                    break;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            default:
                break;
        }
        return result;
    }

    // Builds the name of a reflectively looked-up method from NAME_BYTES.
    private static void decodeName(byte positionSeed, short valueSeed, int lengthSeed, Object[] out) {
        byte[] source = NAME_BYTES;
        int length = 1 - lengthSeed * 3;
        int current = 110 - valueSeed * 2;
        // position is incremented before each read, so the first entry read is at 4 - 3 *
        // positionSeed.
        int position = 3 - positionSeed * 3;
        byte[] chars = new byte[length];
        int index;
        if (source == null) {
            // With no source table the start value is lowered by the length.
            current += -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) current;
            position++;
            if (next == length) {
                // This String constructor uses 0 as the high byte of every char, so each byte b
                // becomes the char (b & 0xff).
                out[0] = new String(chars, 0);
                return;
            }
            current += -source[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
