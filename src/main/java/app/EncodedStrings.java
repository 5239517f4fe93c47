/*
 * Supplies one constant string whose text is rebuilt at class load from encoded data and returned
 * by value(). The static initializer resets the counters, fills the tables through initTables,
 * then runs decode on an encoded array and interns the result into VALUE. During decoding, helper
 * methods are located by reflection, with their names produced by decodeName, and stored in
 * ReflectionCache under fixed integer keys so each lookup happens once. The counter fields are
 * rewritten modulo 128 as decoding and access proceed.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class EncodedStrings extends core.StringSource {
    /**
     * Selects the byte-array input in decode; it is tested before useChars, so it wins when both
     * are true.
     */
    private static boolean useBytes;
    private static int charOffset;
    /**
     * Source table that decode first converts entry by entry into the lookup table it actually
     * indexes.
     */
    private static char[] alphabet;
    private static boolean useChars;
    /**
     * Table read by decodeName; its length also seeds the name of the first reflected method.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Used as nameSeed & 7, which is 11 & 7 = 3, as the start value for one decodeName call.
     */
    private static final int nameSeed;
    // State counters that are updated alongside decoding and access
    private static int decodeCounter;
    private static int decodeToggle;
    private static int accessCounter;
    private static int accessToggle;
    public static final EncodedStrings INSTANCE;
    private static final String VALUE;

    static {
        nameSeed = 11;
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Must run before decode, which reads alphabet, charOffset, useBytes and useChars.
        initTables();
        INSTANCE = new EncodedStrings();
        byte[] encoded = {};
        Object[] out = new Object[1];
        // initTables sets useBytes, so decode takes the byte branch and never reads the null codes
        // or chars arrays; shift 127 is added to each byte before indexing, so a byte of -100
        // reads mapped[27].
        decode(null, 127, null, encoded, out);
        // Interning makes VALUE the canonical String instance for this text.
        VALUE = ((String) out[0]).intern();
        int step = accessToggle + 111;
        // accessCounter starts at (1 + 111) % 128 = 112.
        accessCounter = step % 128;
    }

    /**
     * Rebuilds a string by reading the encoded input in reverse order and mapping it
     * through the alphabet table; helper methods are resolved by reflection and cached.
     */
    private static void decode(int[] codes, int shift, char[] chars, byte[] bytes, Object[] out) {
        // Every Throwable, including reflective failures, ends in the outer catch and leaves
        // unchecked through rethrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = alphabet;
            Throwable error;
            // Breaking out of this block means a reflective call failed; error then holds that
            // Throwable for the unwrapping below.
            failed:
            {
                char[] mapped;
                // When the alphabet is null the conversion is skipped and mapped is simply the
                // same null reference.
                if (table != null) {
                    int step = decodeCounter + 41;
                    decodeToggle = step % 128;
                    int length = table.length;
                    mapped = new char[length];
                    // Each character goes through a reflected static int-to-Character method and
                    // lands at the same index, so mapped keeps the table's length.
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.methods.get(678113782);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                // first is the table length cast to byte and second is first minus
                                // 5; decodeName turns them into the method name.
                                byte first = (byte) methodNameBytes.length;
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                cached = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, cached);
                            }
                            // invoke with a null receiver works only because the target is a
                            // static method.
                            converted = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mapped[i] = converted;
                    }
                } else {
                    mapped = table;
                }
                int offset;
                try {
                    // charOffset is turned by a second reflected static method into the offset
                    // subtracted from every mapped character.
                    Object[] args = {charOffset};
                    Object cached = ReflectionCache.methods.get(1899903855);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) (nameSeed & 7);
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        cached = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, cached);
                    }
                    offset = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // Branch order: useBytes first, then useChars; codes are read only when both flags
                // are false.
                if (useBytes) {
                    int step = decodeToggle + 109;
                    decodeCounter = step % 128;
                    // In this branch cursor.index is never incremented locally, so the loop
                    // advances only through the reflected call that receives the cursor.
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Output position i reads input position length-1-i, so with length 3,
                        // result[0] comes from bytes[2] and result[2] from bytes[0].
                        result[cursor.index] = (char) (mapped[bytes[cursor.length - 1 - cursor.index] + shift] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            // The same cursor object is passed as both arguments.
                            args[0] = cursor;
                            Object cached = ReflectionCache.methods.get(-1584789702);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int next = decodeToggle + 79;
                        decodeCounter = next % 128;
                    }
                    out[0] = new String(result);
                    return;
                }
                if (!useChars) {
                    // Unlike the byte branch, this loop increments cursor.index itself and
                    // subtracts shift instead of adding it.
                    cursor.length = codes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounter + 87;
                        decodeToggle = step % 128;
                        result[cursor.index] = (char) (mapped[codes[cursor.length - 1 - cursor.index] - shift] - offset);
                        cursor.index++;
                    }
                    out[0] = new String(result);
                } else {
                    int step = decodeCounter + 125;
                    decodeToggle = step % 128;
                    // Like the byte branch, this loop relies on the reflected call on the cursor
                    // to advance the index.
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (mapped[chars[cursor.length - 1 - cursor.index] - shift] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methods.get(-1584789702);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    String decoded = new String(result);
                    int last = decodeCounter + 13;
                    decodeToggle = last % 128;
                    out[0] = decoded;
                }
                return;
            }
            // A reflective invoke wraps the real failure as its cause, so the cause is thrown when
            // present and the original error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Only the static INSTANCE is ever created.
     */
    private EncodedStrings() {
    }

    static void initTables() {
        // With both flags set true, decode always reads from its byte-array input.
        alphabet = new char[]{};
        charOffset = -1975575284;
        useChars = true;
        useBytes = true;
    }

    @Override
    public String value() {
        // Returns VALUE, fixed once in the static initializer, while updating the access counters
        // modulo 128.
        int step = accessCounter + 113;
        accessToggle = step % 128;
        String result = VALUE;
        int check = accessCounter + 21;
        accessToggle = check % 128;
        if (check % 2 == 0) {
            int failure = 3 / 0;
        }
        return result;
    }

    // Decodes a method name from the name table into out[0]
    private static void decodeName(int start, short position, byte count, Object[] out) {
        // The output holds count*4+1 bytes; a count of 0 gives a single byte.
        int size = count * 4 + 1;
        // index is incremented at the top of each pass before it is read, so the first byte
        // consumed is source[position+5].
        int index = position + 4;
        // Each output byte equals the previous one minus the next source byte, starting from
        // start+97.
        int value = start + 97;
        byte[] source = methodNameBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int i = 0;
        // With a null table the starting value is mirrored against last instead.
        if (source == null) {
            value = last + -value;
        }
        while (true) {
            index++;
            result[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable pass unchanged; the RuntimeException return type
     * lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
