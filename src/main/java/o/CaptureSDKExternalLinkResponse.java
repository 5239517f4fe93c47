/*
 * Supplies one configuration string: class initialization decodes an encoded code array into text,
 * and getValue on the shared INSTANCE returns that cached string. Decoding first maps every
 * character of the alphabet table through a static method found by reflection. It then gets a
 * shift from offsetKey through a second reflective method. Finally it walks the chosen input array
 * from its last element to its first, turning each code into mapped[code ± offset] - shift.
 * Resolved Method objects are kept in ReflectionCache.methods under fixed integer keys, so lookups
 * and name building happen only on a cache miss.
 */
package o;

import java.lang.reflect.Method;

/**
 * A ConfigValue whose value is fixed once the class is initialized; the private constructor leaves
 * INSTANCE as the only object.
 */
public final class CaptureSDKExternalLinkResponse extends ConfigValue {
    /**
     * useByteInput takes precedence: when it is true, decode reads the byte array and never
     * consults useCharInput; otherwise useCharInput picks char codes over int codes.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    private static int offsetKey;
    /**
     * Substitution table that decode copies through a reflective mapping on every call, so it must
     * be set before the first decode.
     */
    private static char[] alphabet;
    /**
     * Running deltas that decodeName adds to its start value; they are only read when the
     * requested name is longer than one byte.
     */
    private static final byte[] nameData = {};
    private static final int seed;
    /**
     * counterA/counterB and slotA/slotB are each set to (other + constant) % 128, which keeps them
     * in 0..127 while they stay non-negative; none of them feeds the decoded characters.
     */
    private static int counterA;
    private static int counterB;
    private static int slotA;
    private static int slotB;
    /**
     * Created before text is assigned, so the string is only available once the whole static block
     * has finished.
     */
    public static final CaptureSDKExternalLinkResponse INSTANCE;
    private static final String text;

    static {
        seed = 45;
        counterA = 0;
        counterB = 1;
        slotA = 0;
        slotB = 1;
        // Must run before the decode call below, which reads alphabet, offsetKey and both input
        // flags.
        initTables();
        INSTANCE = new CaptureSDKExternalLinkResponse();
        byte[] encoded = {};
        Object[] out = new Object[1];
        // Only the byte array is passed; because initTables sets useByteInput, the null int and
        // char arrays are not read. Offset 127 is added to each byte code, so a byte of -100
        // selects mapped[27].
        decode(null, 127, null, encoded, out);
        // decode hands its result back through out[0]; interning returns the canonical instance of
        // the decoded string.
        text = ((String) out[0]).intern();
        int step = slotA + 109;
        slotB = step % 128;
        if (step % 2 == 0) {}
    }

    // Maps each code through the substitution table (resolved by reflection) and stores the string in out[0].
    private static void decode(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes, Object[] out) {
        try {
            // Holds the loop position and length; the same object is passed to the reflective
            // advance method, so both see one index.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = CaptureSDKExternalLinkResponse.alphabet;
            Throwable failure;
            l1: {
                char[] mapped;
                // A null alphabet is used as the mapped table unchanged; otherwise each entry is
                // replaced by the reflective method's result for that code.
                if (table != null) {
                    int length = table.length;
                    mapped = new char[length];
                    int index = 0;
                    l2: while (true) {
                        switch (index < length ? 69 : 74) {
                            case 69:
                                {
                                    // The parity of counterA + 31 picks one of two mapping
                                    // branches; both store the mapped character at the current
                                    // index.
                                    int step = counterA + 31;
                                    counterB = step % 128;
                                    if (step % 2 == 0) {
                                        char ch = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) ch};
                                            // On a cache miss the owner class is loaded and the
                                            // method name built, then the Method is stored so
                                            // later calls skip the lookup.
                                            Object method = ReflectionCache.methods.get(678113782);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte nameLength = (byte) nameData.length;
                                                Object[] name = new Object[1];
                                                // nameData is empty, so this passes lengthCode 0;
                                                // decodeName then builds a one-byte name and reads
                                                // no deltas.
                                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(678113782, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable ex) {
                                            // The plain break exits the switch and reaches break
                                            // l1, which sends control to the code after the block
                                            // that rethrows the failure.
                                            failure = ex;
                                            break;
                                        }
                                        mapped[index] = charValue;
                                        index--;
                                    } else {
                                        char ch = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) ch};
                                            Object method = ReflectionCache.methods.get(678113782);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte nameLength = (byte) nameData.length;
                                                Object[] name = new Object[1];
                                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(678113782, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break;
                                        }
                                        mapped[index] = charValue;
                                        index++;
                                    }
                                    int next = counterA + 13;
                                    counterB = next % 128;
                                    if (next % 2 == 0) {}
                                    // Continues mapping; once index reaches length, the default
                                    // case breaks out of l2 to compute the shift.
                                    continue;
                                }
                            default:
                                break l2;
                        }
                        break l1;
                    }
                } else {
                    mapped = table;
                }
                // shift comes from a second reflective method applied to offsetKey and is
                // subtracted from every output character.
                int key = offsetKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        // Called with codes (0, 3, 0): length 1, start value 100 and position 4,
                        // so again no deltas are read.
                        decodeName(first, second, (byte) (second - 3), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break l1;
                }
                Exception rethrown;
                // Switching on 1 falls to the default case, so a true useByteInput selects the
                // byte path.
                l4: switch (useByteInput ? 1 : 0) {
                    case 0:
                        {
                            Exception pending;
                            if (useCharInput) {
                                // The output has exactly as many characters as the input has
                                // codes.
                                cursor.length = charCodes.length;
                                char[] result = new char[cursor.length];
                                cursor.index = 0;
                                while (true) {
                                    switch (cursor.index < cursor.length ? 0 : 1) {
                                        case 0:
                                            {
                                                int current;
                                                try {
                                                    current = counterB;
                                                } catch (Exception ex) {
                                                    pending = ex;
                                                    break;
                                                }
                                                int step = current + 19;
                                                int next = step % 128;
                                                try {
                                                    counterA = next;
                                                } catch (Exception ex) {
                                                    rethrown = ex;
                                                    throw rethrown;
                                                }
                                                // The parity of counterB + 19 picks a branch;
                                                // counterA is updated first, but neither counter
                                                // enters the character value.
                                                switch (step % 2 != 0 ? 90 : 43) {
                                                    case 90:
                                                        result[cursor.index] = (char) (mapped[charCodes[cursor.length * 1
                                                                >> cursor.index] / offset] / shift);
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        1597, 19);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break;
                                                        }
                                                    default:
                                                        // Codes are read from the end: output i uses
                                                        // charCodes[length - 1 - i], so with length 3 output
                                                        // 0 uses charCodes[2]. Subtracting offset turns the
                                                        // code into a mapped index.
                                                        result[cursor.index] = (char) (mapped[charCodes[cursor.length - 1
                                                                - cursor.index] - offset] - shift);
                                                        // cursor is passed as both arguments of a reflective
                                                        // method. This loop never increments cursor.index
                                                        // itself, so its termination depends on that call
                                                        // moving the index.
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        1597, 19);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break;
                                                        }
                                                }
                                                break l4;
                                            }
                                        default:
                                            // Reached once cursor.index is no longer below
                                            // cursor.length; the result goes to out[0] for the
                                            // caller.
                                            out[0] = new String(result);
                                            return;
                                    }
                                    break;
                                }
                            } else {
                                // The int path advances cursor.index directly and calls no
                                // reflective method per character.
                                cursor.length = intCodes.length;
                                char[] result = new char[cursor.length];
                                cursor.index = 0;
                                while (true) {
                                    int position;
                                    int total;
                                    try {
                                        position = cursor.index;
                                        total = cursor.length;
                                    } catch (Exception ex) {
                                        pending = ex;
                                        break;
                                    }
                                    if (position >= total) {
                                        out[0] = new String(result);
                                        return;
                                    }
                                    // With offset 127, an int code of 130 selects mapped[3] before
                                    // the shift is subtracted; reading still runs from the last
                                    // code to the first.
                                    result[cursor.index] = (char) (mapped[intCodes[cursor.length - 1 - cursor.index] - offset]
                                            - shift);
                                    cursor.index++;
                                }
                            }
                            throw pending;
                        }
                    default:
                        {
                            // The path taken by the static initializer. As in the char path, the
                            // output length equals the input length.
                            cursor.length = byteCodes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (true) {
                                if (cursor.index >= cursor.length) {
                                    String decoded = new String(result);
                                    int step = counterB + 111;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {
                                        try {
                                            ((Object) null).hashCode();
                                            out[0] = decoded;
                                            return;
                                        } catch (Throwable ex) {
                                            throw ex;
                                        }
                                    }
                                    // The decoded string is published through out[0], the only way
                                    // decode returns a value.
                                    out[0] = decoded;
                                    return;
                                }
                                int current;
                                try {
                                    current = counterB;
                                } catch (Exception ex) {
                                    rethrown = ex;
                                    throw rethrown;
                                }
                                int step = current + 21;
                                counterA = step % 128;
                                if (step % 2 != 0) {}
                                // Byte codes are signed, so the offset is added rather than
                                // subtracted: with offset 127, byte -127 selects mapped[0].
                                result[cursor.index] = (char) (mapped[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
                                // This loop does not increment cursor.index either; each step
                                // relies on the reflective call receiving cursor to advance it.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    // break leaves the while loop, and the break after it leaves
                                    // switch l4, so control reaches the rethrow code.
                                    failure = ex;
                                    break;
                                }
                            }
                            break;
                        }
                }
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException. Throwing the cause when present surfaces the original
            // error; otherwise the caught throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves decode unchanged, without being wrapped and
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    private CaptureSDKExternalLinkResponse() {}

    /**
     * Sets the state decode reads; with both flags true, decode takes the byte path.
     */
    static void initTables() {
        alphabet = new char[]{};
        offsetKey = -1975575494;
        useCharInput = true;
        useByteInput = true;
    }

    @Override
    public String getValue() {
        // The counter update does not change the result: the value returned is the text decoded
        // once during class initialization.
        int step = slotA + 99;
        slotB = step % 128;
        String value;
        switch (step % 2 == 0 ? 75 : 85) {
            case 75:
                try {
                    value = CaptureSDKExternalLinkResponse.text;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = CaptureSDKExternalLinkResponse.text;
                break;
        }
        return value;
    }

    // Builds a method name from running byte deltas in nameData.
    private static void decodeName(short lengthCode, short startCode, short positionCode, Object[] out) {
        // Length is 1 - 4 × lengthCode, so code 0 gives a one-byte name and code -1 gives five
        // bytes.
        int length = 1 - lengthCode * 4;
        byte[] data = nameData;
        // The start value is startCode + 97 and the first delta is read at positionCode × 3 + 4;
        // for example, codes 3 and 0 give start 100 at position 4.
        int value = startCode + 97;
        int position = positionCode * 3 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With null data, the start value is raised by last and the read position moves one ahead.
        if (data == null) {
            index = 0;
            position++;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is written before the length check, so a name of length n reads exactly n
            // - 1 deltas, one between each pair of bytes.
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as every character's high byte, so
                // each byte b becomes the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Generic throw trick: at the call site T is inferred as RuntimeException, so the compiler
     * requires no throws clause. The return type lets callers write throw rethrow(x), which tells
     * flow analysis that the call never completes.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
