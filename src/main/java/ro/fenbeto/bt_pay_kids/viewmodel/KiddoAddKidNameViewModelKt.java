/*
 * Supplies constants for the kid-name screen: a name length limit of 24, a counter threshold of 1,
 * and ONLY_LETTERS_LINE_REGEX, which is built at class load. The static block resets the counters
 * and calls initDecoder to fill the shared table, key and mode flags. It then runs decode on an
 * embedded array and interns the text left in out[0]. decode passes every table character and the
 * key through methods found by reflection, then walks the input from last element to first,
 * turning each into a character. buildMethodName supplies the lookup names, and the Method objects
 * are kept in ReflectionCache.methods under fixed integer keys.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

public final class KiddoAddKidNameViewModelKt {
    /**
     * Key set by initDecoder and passed through a reflected int method once per decode call,
     * before any character is produced.
     */
    private static int decodeKey;
    /**
     * Table that decode maps element by element; input values, shifted by the offset, index into
     * the mapped copy, so each shifted value must fall inside it.
     */
    private static char[] charTable;
    public static final int MAX_NAME_LENGTH = 24;
    public static final int THRESHOLD_NAME_COUNTER = 1;
    /**
     * Mode flags set by initDecoder; decode checks decodeBytes first, so decodeChars only matters
     * when decodeBytes is false.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Turn counters updated by parity steps in decode and the static block; they steer branch
     * choices but are never written into the decoded text.
     */
    private static int decodeCounter;
    private static int decodeTurn;
    private static int initCounter;
    private static int initTurn;
    /**
     * Assigned once in the static block from decode's output and interned, so equal strings share
     * one instance.
     */
    public static final String ONLY_LETTERS_LINE_REGEX;

    static {
        nameSeed = 108;
        decodeCounter = 0;
        decodeTurn = 1;
        initCounter = 0;
        initTurn = 1;
        // initDecoder must run before decode, because decode reads charTable, decodeKey and both
        // flags; in the reverse order it would see a null table and false flags.
        initDecoder();
        byte[] encoded = {};
        Object[] out = new Object[1];
        // Offset 127 is added to each byte before the table lookup on the byte path that
        // initDecoder selects; codes and chars may be null because that path reads only the byte
        // array.
        decode(null, 127, null, encoded, out);
        ONLY_LETTERS_LINE_REGEX = ((String) out[0]).intern();
        // initCounter is only ever set to 0, so step is 5, odd, and the default branch is taken.
        int step = initCounter + 5;
        initTurn = step % 128;
        switch (step % 2 == 0 ? 57 : 10) {
            case 57:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes an obfuscated string into out[0], reading the byte, int or char input as the decoder flags select.
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        // The state object holds the length and index of the chosen loop and is handed to the
        // reflected two-argument method on the byte and char paths.
        try {
            CharDecodeState state = new CharDecodeState();
            char[] table = charTable;
            Throwable error;
            decoding: {
                char[] mapped;
                // A non-null table is copied into mapped one character at a time through a
                // reflected int-to-char method; a null table is passed on unchanged as mapped.
                switch (table != null ? 0 : 1) {
                    case 1:
                        mapped = table;
                        break;
                    default:
                        {
                            // Only decodeTurn changes here; the empty parity branch leaves the
                            // mapping alone.
                            int step = decodeCounter + 29;
                            decodeTurn = step % 128;
                            if (step % 2 == 0) {}
                            int length = table.length;
                            mapped = new char[length];
                            for (int index = 0; index < length; index++) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Cache keyed by a fixed integer: on a miss the class is
                                    // loaded through ReflectionCache.loadClass, the name comes
                                    // from buildMethodName, and the Method is stored for later
                                    // calls.
                                    Object method = ReflectionCache.methods.get(678113782);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte start = (byte) nameData.length;
                                        Object[] name = new Object[1];
                                        buildMethodName((byte) 0, start, (byte) (start - 5), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(678113782, method);
                                    }
                                    // The method is static, so invoke gets a null receiver; the
                                    // boxed Character result is unboxed into the mapped table.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Any failure, including the wrapper that invoke throws,
                                    // leaves the labelled block and reaches the cause-unwrapping
                                    // code at its end.
                                    error = e;
                                    break decoding;
                                }
                                mapped[index] = charValue;
                            }
                            break;
                        }
                }
                // The key is converted once, before the loop, so every output character subtracts
                // the same keyValue.
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte seed = (byte) 0;
                        byte start = (byte) (seed + 3);
                        Object[] name = new Object[1];
                        buildMethodName(seed, start, (byte) (start - 4), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                Exception failure;
                // Taken whenever decodeBytes is true, as initDecoder leaves it; the int and char
                // arrays are not read on this path.
                if (decodeBytes) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        int index;
                        try {
                            index = state.index;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        if (index >= state.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The input is read back to front: for length 3, index 0 reads bytes[2]
                        // and index 2 reads bytes[0]; the byte plus offset picks the mapped
                        // character, and keyValue is subtracted from it.
                        result[state.index] = (char) (mapped[bytes[state.length - 1 - state.index] + offset] - keyValue);
                        try {
                            // Nothing in this loop increments state.index; the only step after
                            // each write is this reflected call, which receives state as both
                            // arguments, so it must move the index for the loop to reach
                            // state.length.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] name = new Object[1];
                                buildMethodName(seed, start, (byte) (start - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                } else {
                    // With decodeBytes false, decodeChars chooses between the int codes path
                    // (false) and the char path (true).
                    int mode;
                    try {
                        mode = decodeChars ? 1 : 0;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    switch (mode) {
                        case 0:
                            {
                                int length = codes.length;
                                try {
                                    state.length = length;
                                } catch (Exception e) {
                                    throw e;
                                }
                                char[] result;
                                try {
                                    result = new char[state.length];
                                    state.index = 0;
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                while (true) {
                                    // The int path advances state.index itself and, unlike the
                                    // byte path, subtracts offset from each code before the table
                                    // lookup.
                                    switch (state.index < state.length ? 7 : 91) {
                                        case 91:
                                            {
                                                String text = new String(result);
                                                int step = decodeTurn + 85;
                                                decodeCounter = step % 128;
                                                if (step % 2 != 0) {
                                                    try {
                                                        int trap = 58 / 0;
                                                        out[0] = text;
                                                        return;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                }
                                                out[0] = text;
                                                return;
                                            }
                                        default:
                                            result[state.index] = (char) (mapped[codes[state.length - 1 - state.index] - offset]
                                                    - keyValue);
                                            state.index++;
                                            continue;
                                    }
                                }
                            }
                        default:
                            {
                                // The char path reads chars back to front like the byte path,
                                // subtracts offset like the int path, and relies on the same
                                // reflected call to advance state.index.
                                state.length = chars.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (state.index < state.length) {
                                    result[state.index] = (char) (mapped[chars[state.length - 1 - state.index] - offset]
                                            - keyValue);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1584789702);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                            byte seed = (byte) 0;
                                            byte start = (byte) seed;
                                            Object[] name = new Object[1];
                                            buildMethodName(seed, start, (byte) (start - 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decoding;
                                    }
                                }
                                out[0] = new String(result);
                                return;
                            }
                    }
                }
                // Reached only when reading or setting a state field threw and the loop broke out
                // with failure set.
                throw failure;
            }
            // Reflection wraps an exception thrown by the invoked method; its cause is rethrown
            // when present, so callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode even though decode declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the shared decoder state read by decode; both flags are true, so decode takes the byte
     * path.
     */
    static void initDecoder() {
        charTable = new char[]{};
        decodeKey = -1975575482;
        decodeChars = true;
        decodeBytes = true;
    }

    // Rebuilds a reflective method name from nameData into out[0].
    private static void buildMethodName(short lengthSeed, int start, int offset, Object[] out) {
        byte[] data = nameData;
        // Every caller passes 0 as lengthSeed, giving length 1, so one byte equal to start + 97 is
        // written and the loop returns before any data element is read; a longer name would add
        // data elements from offset + 5 onward to the running value.
        int length = 1 - lengthSeed * 2;
        int value = start + 97;
        int index = offset + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses the second argument, here 0, as each
                // character's high byte and the array element as its low byte.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            position = next;
        }
    }

    /**
     * T is erased, so the cast never fails at run time and the throwable propagates unchecked; the
     * RuntimeException return type lets callers write throw rethrow(...) to satisfy
     * definite-return rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
