/*
 * Produces one fixed string through a singleton. The static block sets the counters, fills the
 * tables through initKey, builds INSTANCE, decodes a byte array once and interns the result for
 * value(). decode builds a lookup table by passing each alphabet character through a reflectively
 * found method, and gets a shift from keyInput the same way. It then maps each input element, read
 * from last to first, to a table entry minus that shift. useBytes and useChars choose the input
 * array, and decodeName rebuilds the reflective method names from nameBytes.
 */
package o;

import java.lang.reflect.Method;

public final class SdkSourceAnnotations extends getLegacyConfigannotations {
    /**
     * Argument of the reflective call that yields the shift subtracted from every output
     * character.
     */
    private static int keyInput;
    /**
     * Tested before useChars: when true, the bytes array is decoded and useChars is never read.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Source characters for the lookup table; decode transforms them only when the field is
     * non-null, and otherwise takes the field as the table as it stands.
     */
    private static char[] alphabet;
    /**
     * Difference table read by decodeName; its length and its second entry also feed the name
     * arguments built in decode.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that drive the opaque branch conditions.
    private static int branchState;
    private static int branchSeed;
    private static int flowCounter;
    private static int flowState;
    public static final SdkSourceAnnotations INSTANCE;
    private static final String value;

    static {
        nameSeed = 202;
        branchState = 0;
        branchSeed = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decode, which reads alphabet, keyInput and both mode flags.
        initKey();
        INSTANCE = new SdkSourceAnnotations();
        byte[] data = {};
        Object[] out = new Object[1];
        // ints and chars are null here, which works because initKey sets useBytes, and the byte
        // path reads only bytes and the bias of 127.
        decode(null, 127, null, data, out);
        // Interning returns the pooled instance, so value() hands out one canonical String.
        value = ((String) out[0]).intern();
        int next = flowCounter + 13;
        flowState = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes one of the int, char or byte index arrays into out[0] through the alphabet table.
    private static void decode(int[] ints, int bias, char[] chars, byte[] bytes, Object[] out) {
        try {
            CipherState cursor = new CipherState();
            char[] source = alphabet;
            Throwable error;
            decoding: {
                char[] table;
                // A non-null alphabet is transformed into a fresh table of the same length, and a
                // null one is passed through unchanged.
                switch (source != null ? 36 : 37) {
                    case 36:
                        {
                            int next = branchState + 63;
                            branchSeed = next % 128;
                            int start;
                            int length;
                            // Counter parity sets the start index: with start 1, table[0] keeps
                            // the default char zero and only entries from index 1 onward are
                            // transformed.
                            switch (next % 2 == 0 ? 20 : 4) {
                                case 20:
                                    length = source.length;
                                    table = new char[length];
                                    start = 1;
                                    break;
                                default:
                                    length = source.length;
                                    table = new char[length];
                                    start = 0;
                                    break;
                            }
                            for (; start < length; start++) {
                                char c = source[start];
                                char charValue;
                                try {
                                    // Each character is widened to int for the call, and the
                                    // Character result becomes the table entry at the same index.
                                    Object[] args = {(int) c};
                                    // Caching under a fixed id means the class lookup, the name
                                    // rebuild and getMethod run only when the entry is missing.
                                    Object method = getDg9.methodCache.get(678113782);
                                    if (method == null) {
                                        Class type = (Class) getDg9.resolveClass('\0', 456, 37);
                                        // The name arguments come from the length of nameBytes
                                        // truncated to a byte, and offset and count are both four
                                        // less than that base.
                                        byte base = (byte) nameBytes.length;
                                        byte offset = (byte) (base - 4);
                                        Object[] name = new Object[1];
                                        decodeName(base, offset, (byte) offset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        getDg9.methodCache.put(678113782, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decoding;
                                }
                                table[start] = charValue;
                            }
                            break;
                        }
                    default:
                        table = source;
                        break;
                }
                int input = keyInput;
                int shift;
                try {
                    Object[] args = {input};
                    Object method = getDg9.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) getDg9.resolveClass('\0', 1410, 37);
                        // Here base is the second nameBytes entry minus 1, and offset and count
                        // are three less than base.
                        byte base = (byte) (nameBytes[1] - 1);
                        byte offset = (byte) (base - 3);
                        Object[] name = new Object[1];
                        decodeName(base, offset, (byte) offset, name);
                        method = type.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(1899903855, method);
                    }
                    // The shift is computed once per decode call and then applied to every output
                    // character.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decoding;
                }
                Exception failure;
                // Mode order: useBytes wins first, then useChars selects the chars array, and
                // otherwise the ints array is used.
                switch (useBytes ? 68 : 45) {
                    case 45:
                        {
                            boolean charMode;
                            try {
                                charMode = useChars;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            if (charMode) {
                                int next = branchSeed + 47;
                                branchState = next % 128;
                                char[] result;
                                switch (next % 2 != 0 ? 46 : 13) {
                                    case 13:
                                        // Both parity branches set up the same way: the output
                                        // length equals the input length and the cursor starts at
                                        // 0.
                                        cursor.length = chars.length;
                                        result = new char[cursor.length];
                                        cursor.index = 0;
                                        break;
                                    default:
                                        cursor.length = chars.length;
                                        result = new char[cursor.length];
                                        cursor.index = 0;
                                        break;
                                }
                                while (true) {
                                    switch (cursor.index < cursor.length ? 0 : 1) {
                                        case 1:
                                            out[0] = new String(result);
                                            return;
                                        default:
                                            // Input is read back to front and bias is subtracted
                                            // before indexing; for length 3, index 0 reads
                                            // chars[2] and index 2 reads chars[0].
                                            result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - bias]
                                                    - shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                // The cursor is passed as both arguments, and
                                                // nothing else in this loop changes cursor.index, so
                                                // the loop's exit depends on this call.
                                                Object method = getDg9.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) getDg9.resolveClass('\0', 1597, 19);
                                                    byte base = (byte) 0;
                                                    byte offset = (byte) base;
                                                    Object[] name = new Object[1];
                                                    decodeName(base, offset, (byte) offset, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    getDg9.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break decoding;
                                            }
                                    }
                                }
                            }
                            // Reached only when neither flag is set; unlike the other modes, the
                            // cursor here moves forward with a plain increment.
                            cursor.length = ints.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                int next = branchSeed + 87;
                                branchState = next % 128;
                                if (next % 2 != 0) {}
                                // Same reverse read with bias subtracted, using the int values as
                                // table offsets.
                                result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - bias] - shift);
                                cursor.index++;
                            }
                            out[0] = new String(result);
                            return;
                        }
                    default:
                        {
                            // Byte mode adds bias instead of subtracting it, which moves a signed
                            // byte upward; a byte of -120 with a bias of 127 reads table[7].
                            cursor.length = bytes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (true) {
                                int position;
                                int limit;
                                try {
                                    position = cursor.index;
                                    limit = cursor.length;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                if (position >= limit) {
                                    String s = new String(result);
                                    int next = branchState + 67;
                                    branchSeed = next % 128;
                                    switch (next % 2 == 0 ? 98 : 17) {
                                        case 98:
                                            try {
                                                ((Object) null).hashCode();
                                                out[0] = s;
                                                return;
                                            } catch (Throwable caught) {
                                                throw caught;
                                            }
                                        default:
                                            out[0] = s;
                                            return;
                                    }
                                }
                                // For length 4, index 1 reads bytes[2]; the table entry minus the
                                // shift is cast to char, which wraps modulo 65536.
                                result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + bias] - shift);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Same cursor call as in char mode, sharing id -1584789702, so
                                    // whichever mode runs first fills the cache entry.
                                    Object method = getDg9.methodCache.get(-1584789702);
                                    if (method == null) {
                                        Class type = (Class) getDg9.resolveClass('\0', 1597, 19);
                                        byte base = (byte) 0;
                                        byte offset = (byte) base;
                                        Object[] name = new Object[1];
                                        decodeName(base, offset, (byte) offset, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        getDg9.methodCache.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decoding;
                                }
                            }
                        }
                }
                // Reached only when reading useChars raised an exception, which is rethrown here.
                throw failure;
            }
            // Reflective failures arrive here: the cause of an InvocationTargetException is
            // rethrown, and any other failure is rethrown itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private SdkSourceAnnotations() {}

    static void initKey() {
        alphabet = new char[]{};
        // Fixed input for the shift computation done in decode.
        keyInput = -1975575329;
        useChars = true;
        // With both flags true the byte path is taken, since decode tests useBytes first.
        useBytes = true;
    }

    @Override
    public String value() {
        int state;
        try {
            state = flowState;
        } catch (Exception e) {
            throw e;
        }
        int next = state + 109;
        int counter = next % 128;
        int branch;
        try {
            flowCounter = counter;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String result;
        // Both branches assign the same interned string; the counter update only decides which
        // branch runs.
        switch (branch) {
            case 0:
                result = SdkSourceAnnotations.value;
                try {
                    int unused = 20 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = SdkSourceAnnotations.value;
                break;
        }
        return result;
    }

    // Builds a method name from the nameBytes table.
    private static void decodeName(byte base, byte offset, byte count, Object[] out) {
        // The output holds count * 4 + 1 bytes, so a count of 1 gives 5 bytes.
        int size = count * 4 + 1;
        byte[] source = nameBytes;
        // position is incremented before each read, so the first subtraction uses nameBytes[4 -
        // offset * 4]: offset 1 starts at index 0 and offset 0 starts at index 4.
        int position = 3 - offset * 4;
        // The first output byte is base + 97, and each later byte is the previous value minus the
        // next table entry, truncated to a byte.
        int current = base + 97;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            current += -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            // The check comes after the write and before the next read, so exactly size bytes are
            // written and size - 1 table entries are read.
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte becomes
                // the char of its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
