/*
 * Holds one string constant that the static initializer decodes once and getValue returns. decode
 * first asks a reflective helper for the length, given lengthKey and seed; a result of -1 makes it
 * read the length from byteTable or, when that is null, from shortTable. A second helper, given
 * state, key, streamKey and the builder, supplies the first character. Each later character comes
 * from a table entry, read downward from state.index, combined with the previous character.
 * Helpers are named by decodeName and cached in ReflectionCache under fixed integer keys, and
 * failures leave through rethrow with any wrapped cause unwrapped.
 */
package internal;

import app.StringConstant;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.XorDecoderState;

public final class XorDecodedConstant extends StringConstant {
    /**
     * 16-bit entries used for the length and the characters when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Mixed into the table index for both the length lookup and the start position of the
     * character walk.
     */
    private static int indexKey;
    /**
     * Third argument of the helper that supplies the first character.
     */
    private static int streamKey;
    /**
     * Byte entries for the length and the characters; when non-null, decode uses it in place of
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Second argument to the length helper, and added to a length read from a table.
     */
    private static int seed;
    /**
     * Deltas that decodeName subtracts for name bytes after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int accessCounter;
    private static int accessSeed;
    public static final XorDecodedConstant INSTANCE;
    private static final String value;

    static {
        nameSeed = 161;
        flowCounter = 0;
        flowSeed = 1;
        accessCounter = 0;
        accessSeed = 1;
        // Must come first, since decode reads seed, indexKey, streamKey and byteTable.
        initKeys();
        INSTANCE = new XorDecodedConstant();
        Object[] result = new Object[1];
        // mask 0 and delta 0 leave each table entry as its long-masked value, so each later char
        // is that value plus the previous char.
        decode(-630293347, (byte) 0, -582140238, (short) 0, -112, result);
        value = ((String) result[0]).intern();
        // accessCounter becomes (1 + 29) % 128 = 30, which getValue reads later.
        int step = accessSeed + 29;
        accessCounter = step % 128;
        if (step % 2 != 0) {}
    }

    // Decodes an encoded string constant into out[0]; helper methods are resolved reflectively and cached.
    private static void decode(int key, byte mask, int offset, short delta, int lengthKey, Object[] out) {
        // Every throwable, checked ones from the helpers included, reaches the outer catch and
        // goes to rethrow.
        try {
            XorDecoderState state = new XorDecoderState();
            StringBuilder builder = new StringBuilder();
            int seedValue = XorDecodedConstant.seed;
            Throwable failure;
            // Helper failures are stored in failure and break out of this block, so a single
            // unwrapping step after it handles all of them.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = lengthKey;
                    // The length helper takes lengthKey and seed as ints and returns an Integer;
                    // it is cached under a fixed key after the first lookup.
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useTable;
                // -1 selects the table path; any other value is used directly as the length.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // A length of -1 means the real length is read from the tables.
                if (useTable != 0) {
                    byte[] table = XorDecodedConstant.byteTable;
                    byte[] copy;
                    if (table != null) {
                        int step = flowSeed + 11;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {}
                        // Each byte goes through a reflective int-to-Byte helper into copy. Below,
                        // copy is tested only for null, which holds exactly when byteTable is
                        // null.
                        int tableLength = table.length;
                        copy = new byte[tableLength];
                        int index = 0;
                        while (true) {
                            switch (index < tableLength ? 1 : 0) {
                                case 1:
                                    {
                                        byte current = table[index];
                                        byte converted;
                                        try {
                                            Object[] args = {(int) current};
                                            Object method = ReflectionCache.methods.get(26780931);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                // Passing 1 where the length helper's name gets 0
                                                // gives this name a different first byte.
                                                decodeName(first, second, (byte) (second + 1), name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(26780931, method);
                                            }
                                            converted = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decoding;
                                        }
                                        copy[index] = converted;
                                        index++;
                                        continue;
                                    }
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        copy = table;
                    }
                    // A non-null byteTable (case 3) supplies the length; otherwise 93 matches no
                    // case and default reads shortTable.
                    switch (copy != null ? 3 : 93) {
                        case 3:
                            {
                                byte[] source = XorDecodedConstant.byteTable;
                                int indexValue = indexKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexValue;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    // The same helper as the length lookup, now given offset and
                                    // indexKey, yields the byteTable position that holds the
                                    // length.
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // Narrowing to byte keeps only the low 8 bits of the long XOR, so
                                // only 0x5e of the mask affects the entry. The seed term keeps the
                                // low 32 bits, and the final cast limits the length to -128
                                // through 127.
                                length = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (XorDecodedConstant.seed ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            // The index is indexKey XOR-ed with the low 32 bits of the mask, plus
                            // offset. The sum is narrowed to short, so the length lies in -32768
                            // through 32767.
                            length = (short) ((short) (int) (shortTable[(int) (indexKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (XorDecodedConstant.seed ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A length of zero or less skips the walk, and the empty builder is returned as an
                // empty string.
                if (length > 0) {
                    int flowValue;
                    Exception error;
                    try {
                        flowValue = flowSeed;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int step = flowValue + 27;
                    int next = step % 128;
                    Exception rethrown;
                    try {
                        flowCounter = next;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    if (step % 2 != 0) {}
                    // The start position is the masked indexKey + offset + length - 2, plus 1 on
                    // the table path. Example: offset 0, masked indexKey 10 and length 5 give 13
                    // without the table and 14 with it.
                    int end = offset + length - 2;
                    int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + end;
                    int extra;
                    if (useTable != 0) {
                        int branch = flowCounter + 63;
                        flowSeed = branch % 128;
                        if (branch % 2 == 0) {}
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    int startIndex = extra + start;
                    try {
                        state.index = startIndex;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    byte[] table;
                    try {
                        int streamValue = streamKey;
                        Object result;
                        try {
                            // This helper gets state, key, streamKey and builder and returns an
                            // object used as a StringBuilder. state.current is appended to that
                            // object after the call.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = streamValue;
                            args[1] = key;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(first, (byte) first, second, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-225920088, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) result).append(state.current);
                        // previous must hold the first character before the loop, since each later
                        // character is built on it.
                        state.previous = state.current;
                        table = XorDecodedConstant.byteTable;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    byte[] copy;
                    // This masked copy is tested only for null, so hasTable is 1 exactly when
                    // byteTable is non-null.
                    if (table != null) {
                        int tableLength = table.length;
                        copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            copy[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        copy = table;
                    }
                    int hasTable;
                    switch (copy != null ? 1 : 0) {
                        case 0:
                            hasTable = 0;
                            break;
                        default:
                            hasTable = 1;
                            break;
                    }
                    // count starts at 1 because the first character came from the helper; the loop
                    // adds characters until count reaches length.
                    state.count = 1;
                    int loopStep = flowSeed + 53;
                    flowCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {}
                    // Each character is the masked table entry added to the previous character.
                    while (true) {
                        switch (state.count < length ? 1 : 0) {
                            case 1:
                                {
                                    switch (hasTable != 0 ? 44 : 59) {
                                        case 44:
                                            // state.index is decremented after each read, so
                                            // entries are taken from the start position toward
                                            // lower indices. Example with mask 0 and delta 0:
                                            // previous 'a' (97) and an entry whose low byte XOR
                                            // 0x5e is 2 give 'c' (99).
                                            state.current = (char) (((byte) ((byte) (int) (XorDecodedConstant.byteTable[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            break;
                                        default:
                                            // On the shortTable path the entry keeps 16 bits
                                            // before delta and mask are applied, and the char cast
                                            // keeps the low 16 bits of the sum.
                                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            break;
                                    }
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.count++;
                                    continue;
                                }
                            default:
                                // When count reaches length, the built string goes back through
                                // out[0].
                                out[0] = builder.toString();
                                return;
                        }
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke reports a helper's own exception as the cause of an
            // InvocationTargetException; throwing the cause keeps the original type for the
            // caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private XorDecodedConstant() {}

    /**
     * Sets the keys and byteTable that decode reads; the static block calls it before decode.
     */
    static void initKeys() {
        indexKey = -672338416;
        seed = -178376911;
        streamKey = -791696152;
        byteTable = new byte[]{};
    }

    @Override
    public String getValue() {
        // accessCounter is written only by the static block, where it becomes 30. So step is 123,
        // accessSeed becomes 123, and the odd step gives 49, which matches no case, so default
        // returns the value.
        int step = accessCounter + 93;
        accessSeed = step % 128;
        String result;
        switch (step % 2 == 0 ? 76 : 49) {
            case 76:
                result = value;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = value;
                break;
        }
        return result;
    }

    // Builds the name of a reflectively called method from nameBytes.
    private static void decodeName(int count, byte start, short base, Object[] out) {
        // index starts at 4 - 3*start and rises after each read; current starts at base*2 + 102.
        int index = 4 - start * 3;
        int current = base * 2 + 102;
        // size is 3*count + 1. Every call in this class passes count 0, which yields a one-byte
        // name, so the method returns before it reads nameBytes.
        int size = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            current += -last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            int next = position + 1;
            // The check comes after the store, so the byte at position last is written before the
            // string is built.
            if (position == last) {
                // With 0 as the high byte, each char equals the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous one minus the next delta from nameBytes.
            current += -source[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, pass out unchanged; callers write
        // throw rethrow(e) so that the compiler sees the path end.
        throw (T) thrown;
    }
}
