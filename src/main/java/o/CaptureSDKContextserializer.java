/*
 * Provides one shared instance whose write() returns a string decoded and interned at class load.
 * decode first maps every character of the table obj through a reflectively resolved int-to-char
 * method. It then turns shiftSeed into a shift through a second reflective call. Finally it reads
 * one of three input arrays backwards, using each element plus or minus offset as a table index
 * and subtracting the shift. The decodeBytes and decodeChars flags choose the input, and
 * decodeName builds the member names passed to getMethod.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKContextserializer extends getLegacyConfigannotations {
    /**
     * Lookup table indexed by the adjusted input values; decode works on a transformed copy and
     * leaves this array as it is.
     */
    private static char[] obj;
    /**
     * Argument of the reflective call that yields the shift subtracted from every looked-up table
     * entry.
     */
    private static int shiftSeed;
    /**
     * When true, decode reads byteData and ignores the other inputs; it is checked before
     * decodeChars.
     */
    private static boolean decodeBytes;
    /**
     * Consulted only when decodeBytes is false: true selects charData, false selects intData.
     */
    private static boolean decodeChars;
    /**
     * Source bytes for decodeName; each byte after the first read is subtracted from a running
     * value.
     */
    private static final byte[] nameData = {};
    private static final int nameDataSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;

    public static final CaptureSDKContextserializer INSTANCE;

    private static final String decodedValue;

    static {
        nameDataSeed = 157;
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        // Must run before decode, which reads obj, shiftSeed and both flags.
        initTable();
        INSTANCE = new CaptureSDKContextserializer();
        byte[] encoded = {};
        Object[] result = new Object[1];
        // Only byteData is passed because initTable sets decodeBytes, routing decode to the byte
        // path, where the null int and char arrays are never read; offset 127 is added to each
        // byte, so a byte of 0 reads table entry 127 and a byte of -5 reads entry 122.
        decode(null, 127, null, encoded, result);
        decodedValue = ((String) result[0]).intern();
        int branch = callCounterNext + 117;
        callCounter = branch % 128;
        if (branch % 2 != 0) {
        }
    }

    // Decodes the int, char or byte data (chosen by the flags) through the lookup table into result[0].
    private static void decode(int[] intData, int offset, char[] charData, byte[] byteData, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            char[] table = obj;
            Throwable failure;
            decoding:
            {
                char[] decodedTable;
                // A null table is passed on unchanged; otherwise every entry is converted into a
                // fresh array, leaving obj untouched.
                switch (table != null ? 64 : 7) {
                    case 7:
                        decodedTable = table;
                        break;
                    default: {
                        int tableLength = table.length;
                        decodedTable = new char[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            char encodedChar = table[position];
                            char decodedChar;
                            try {
                                Object[] args = {(int) encodedChar};
                                // The resolved Method is cached under a fixed key, so decodeName,
                                // loadClass and getMethod run only on the first lookup.
                                Object method = getDg9.methodCache.get(678113782);
                                if (method == null) {
                                    Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                                    // The method name depends on the length of nameData, so
                                    // changing nameData changes which method is resolved.
                                    byte start = (byte) nameData.length;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, start, (byte) (start - 5), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    getDg9.methodCache.put(678113782, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decodedTable[position] = decodedChar;
                        }
                        break;
                    }
                }
                // The shift is computed once per decode call and applied to every output
                // character.
                int seed = CaptureSDKContextserializer.shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = getDg9.methodCache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) getDg9.loadClass('\0', 1410, 37);
                        byte lengthKey = (byte) 0;
                        byte start = (byte) (lengthKey + 3);
                        Object[] name = new Object[1];
                        decodeName(lengthKey, start, (byte) (start - 4), name);
                        method = owner.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // Path order: decodeBytes wins, then decodeChars, then the int path; each path
                // sizes its output from its own array, which must be non-null.
                switch (decodeBytes ? 29 : 94) {
                    case 94:
                        switch (CaptureSDKContextserializer.decodeChars ? 84 : 33) {
                            case 84: {
                                int branch = decodeCounterNext + 41;
                                decodeCounter = branch % 128;
                                if (branch % 2 != 0) {
                                }
                                state.length = charData.length;
                                char[] output = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 1 : 0) {
                                        case 0:
                                            result[0] = new String(output);
                                            return;
                                        default: {
                                            int counter;
                                            Exception error;
                                            try {
                                                counter = decodeCounter;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                            int branchNext = counter + 97;
                                            decodeCounterNext = branchNext % 128;
                                            if (branchNext % 2 == 0) {
                                                output[state.index] = (char) (decodedTable[charData[(state.length << 1)
                                                        + state.index] - offset] >> shift);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = getDg9.methodCache.get(-1584789702);
                                                    if (method == null) {
                                                        Class owner = (Class) getDg9.loadClass('\0', 1597, 19);
                                                        byte lengthKey = (byte) 0;
                                                        byte start = (byte) lengthKey;
                                                        Object[] name = new Object[1];
                                                        decodeName(lengthKey, start, (byte) (start - 1), name);
                                                        method = owner.getMethod((String) name[0], Object.class,
                                                                Object.class);
                                                        getDg9.methodCache.put(-1584789702, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break decoding;
                                                }
                                            }
                                            int target;
                                            try {
                                                target = state.index;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                            int dataLength;
                                            try {
                                                dataLength = state.length;
                                            } catch (Exception ex) {
                                                throw ex;
                                            }
                                            int last;
                                            int current;
                                            try {
                                                last = dataLength - 1;
                                                current = state.index;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                            // Reads charData from the end, so with length 3, index
                                            // 0 reads charData[2] and index 2 reads charData[0];
                                            // offset is subtracted before the table lookup.
                                            output[target] = (char) (decodedTable[charData[last - current] - offset] - shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = getDg9.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) getDg9.loadClass('\0', 1597, 19);
                                                    byte lengthKey = (byte) 0;
                                                    byte start = (byte) lengthKey;
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthKey, start, (byte) (start - 1), name);
                                                    method = owner.getMethod((String) name[0], Object.class,
                                                            Object.class);
                                                    getDg9.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // The loop ends only once this call has moved
                                                // state.index to state.length, because this branch
                                                // never increments it itself.
                                                continue;
                                            } catch (Throwable t) {
                                                // The unwrapped cause is kept only if it is an
                                                // Exception; an Error escapes this inner catch and
                                                // reaches the outer handler directly.
                                                try {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                } catch (Exception inner) {
                                                    error = inner;
                                                }
                                            }
                                            throw error;
                                        }
                                    }
                                }
                            }
                            default: {
                                // Unlike the other two paths, the int path advances state.index
                                // itself instead of through the reflective call.
                                state.length = intData.length;
                                char[] output = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 1 : 0) {
                                        case 0:
                                            result[0] = new String(output);
                                            return;
                                        default:
                                            // Each element minus offset is the table index: with
                                            // offset 127, an element of 130 reads entry 3, and
                                            // that entry minus shift becomes the output character.
                                            output[state.index] = (char) (decodedTable[intData[state.length - 1 - state.index]
                                                    - offset] - shift);
                                            state.index++;
                                            continue;
                                    }
                                }
                            }
                        }
                    default: {
                        // One output character per input byte, filled in from the last byte
                        // backwards.
                        state.length = byteData.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        int branch = decodeCounterNext + 111;
                        decodeCounter = branch % 128;
                        if (branch % 2 != 0) {
                        }
                        while (state.index < state.length) {
                            int branchNext = decodeCounter + 119;
                            decodeCounterNext = branchNext % 128;
                            if (branchNext % 2 == 0) {
                            }
                            // The byte path adds offset where the int and char paths subtract it.
                            output[state.index] = (char) (decodedTable[byteData[state.length - 1 - state.index] + offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.methodCache.get(-1584789702);
                                if (method == null) {
                                    Class owner = (Class) getDg9.loadClass('\0', 1597, 19);
                                    byte lengthKey = (byte) 0;
                                    byte start = (byte) lengthKey;
                                    Object[] name = new Object[1];
                                    decodeName(lengthKey, start, (byte) (start - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    getDg9.methodCache.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                        }
                        result[0] = new String(output);
                        // Leaves the switch for the return below, skipping the failure handling
                        // that only break decoding reaches.
                        break;
                    }
                }
                return;
            }
            // Every break decoding lands here with failure set; a wrapped exception is replaced by
            // its cause when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave decode, which declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    private CaptureSDKContextserializer() {
    }

    /**
     * Runs from the static initializer before decode; with both flags set, decodeBytes decides, so
     * the byte path is used.
     */
    static void initTable() {
        obj = new char[]{};
        shiftSeed = -1975575487;
        decodeChars = true;
        decodeBytes = true;
    }

    /**
     * Returns the value decoded at class load; each call only moves callCounter and
     * callCounterNext, both kept in 0..127 by the modulo.
     */
    @Override
    public String write() {
        int branch = callCounterNext + 105;
        callCounter = branch % 128;
        if (branch % 2 != 0) {
        }
        String value;
        int counter;
        try {
            value = decodedValue;
            counter = callCounter;
        } catch (Exception ex) {
            throw ex;
        }
        int branchNext = counter + 65;
        int next = branchNext % 128;
        try {
            callCounterNext = next;
        } catch (Exception ex) {
            throw ex;
        }
        if (branchNext % 2 == 0) {
        }
        return value;
    }

    // Builds a reflective member name from nameData into result[0].
    private static void decodeName(byte lengthKey, short start, int position, Object[] result) {
        byte[] data = nameData;
        // Output length is 1 - 2 * lengthKey; every caller in this class passes 0, so exactly one
        // byte is produced.
        int length = 1 - lengthKey * 2;
        // The first byte is start + 97, truncated to a byte when stored.
        int value = start + 97;
        // dataIndex is incremented before each read, so reads start at data[position + 5].
        int dataIndex = position + 4;
        byte[] bytes = new byte[length];
        int written;
        // A null nameData lowers the starting value by dataIndex; a non-null array keeps start +
        // 97.
        if (data == null) {
            written = 0;
            value += -dataIndex;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            written++;
            if (written == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a
                // character in 0..255 without any charset.
                result[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            // Each later byte is the previous value minus the next nameData byte.
            value += -data[dataIndex];
        }
    }

    /**
     * With T erased, the cast is unchecked and the Throwable is thrown unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
