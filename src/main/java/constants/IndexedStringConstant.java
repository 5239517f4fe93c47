/*
 * Supplies one string constant through a singleton whose text is computed once in the static
 * initializer and interned. The initializer first calls initKeys to set the key state, then
 * decodeString does three things in order: it builds a lookup table by mapping each char of
 * keyChars, it derives an offset from keyInt, and it fills the result from an index array read
 * back to front. The useDirect and reverseFlag fields choose which index array is read.
 * decodeString resolves helper methods by numeric id through ReflectionCache, loading and caching
 * each one on first use, and decodeBytes builds their names. value() returns the stored string
 * without decoding again.
 */
package constants;

import core.StringConstant;
import java.lang.reflect.Method;
import app.IndexCursor;
import o.ReflectionCache;

public final class IndexedStringConstant extends StringConstant {

    /**
     * The constructor is private, so outside code reaches the constant only through this shared
     * instance.
     */
    public static final IndexedStringConstant INSTANCE =
        new IndexedStringConstant();

    private static int counterA = 0;
    private static int counterB = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * decodeBytes reads its step values from here; when its computed output length is 1, it
     * returns before reading any of them.
     */
    private static final byte[] encodedBytes = {
    };
    private static final int encodedLength = 85;
    /**
     * value() returns this string; interning makes equal strings share one instance.
     */
    private static final String decodedName;
    /**
     * initKeys sets this; each char passes through a reflected one-int method to form the lookup
     * table in decodeString.
     */
    private static char[] keyChars;
    /**
     * A second reflected method receives this value, and the offset it returns is subtracted from
     * every looked-up char.
     */
    private static int keyInt;
    /**
     * decodeString checks useDirect first and returns from that path, so reverseFlag only matters
     * when useDirect is false.
     */
    private static boolean reverseFlag;
    private static boolean useDirect;


    static {
        // initKeys must run first, because decodeString reads keyChars, keyInt, useDirect and
        // reverseFlag, which keep their default values until it runs.
        initKeys();
        byte[] encodedIndices = {};
        Object[] out = new Object[1];
        // Only byteIndices is non-null here; initKeys sets useDirect, so decodeString takes the
        // byteIndices path and adds 127 to each index before the table lookup.
        decodeString(null, 127, null, encodedIndices, out);
        decodedName = ((String) out[0]).intern();
        readIndex = ((writeIndex + 65) % 128);
        if (((readIndex % 2) != 0)) {
        }
    }

    private IndexedStringConstant() {
    }

    /**
     * Returns the string decoded by the static initializer, so a call does no decoding of its own.
     */
    @Override
    public String value() {
        final String result;
        readIndex = ((writeIndex + 25) % 128);
        if (((readIndex % 2) != 0)) {
            result = decodedName;
            int trap = (77 / 0);
        }
        else {
            result = decodedName;
        }
        readIndex = ((writeIndex + 11) % 128);
        if (((readIndex % 2) != 0)) {
        }
        return result;
    }

    /**
     * Builds a byte string of length 1 - 3*lengthSeed. The first byte is valueSeed + 97, and each
     * later byte subtracts the next encodedBytes entry, starting at positionSeed + 5, because
     * position is advanced before each read. E.g. positionSeed -1 and lengthSeed 0 give length 1,
     * so one byte is stored and the method returns without reading encodedBytes.
     */
    private static void decodeBytes(byte positionSeed, int lengthSeed, int valueSeed, Object[] out) {
        int value = valueSeed + 97;
        // A positive lengthSeed makes length negative, and the allocation below then throws
        // NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        int position = positionSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This is the hibyte constructor with hibyte 0, so each char equals the unsigned
                // value of its byte, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += -source[position];
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, escapes without being
     * declared; the return type lets callers write throw rethrow(th).
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Writes its result to out[0]. Output slot i reads the index array at length-1-i and adjusts
     * it by offset; the byteIndices path adds offset, while the charIndices and intIndices paths
     * subtract it. The char at that table position, minus keyOffset, becomes result[i].
     */
    static private void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
        try {
            IndexCursor cursor = new IndexCursor();
            char[] source = keyChars;
            char[] table;
            // If keyChars were null, table would stay null and any index lookup below would throw
            // NullPointerException; initKeys sets it non-null.
            if (source != null) {
                counterA = ((counterB + 95) % 128);
                if (((counterA % 2) != 0)) {
                }
                int length = source.length;
                table = new char[length];
                int i = 0;
                while (i < length) {
                    char c = source[i];
                    char mapped;
                    // methods are resolved reflectively and cached by id
                    try {
                        // On first use this loads the class, resolves a static one-int method
                        // whose name comes from decodeBytes, and caches it under this id, so later
                        // chars skip the lookup.
                        Object method = ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte b = (byte) -1;
                            byte b1 = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes(b, (byte) (b + 1), b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        // The char is widened to int for the call, and the boxed Character result
                        // is unboxed into mapped.
                        mapped = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable th) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing getCause surfaces the original, and a Throwable with no cause
                        // is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    table[i] = mapped;
                    i++;
                    counterA = ((counterB + 115) % 128);
                    if (((counterA % 2) != 0)) {
                    }
                }
            } else {
                table = source;
            }
            int key = keyInt;
            int keyOffset;
            try {
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 + 3), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                // The reflected method returns a boxed Integer for keyInt; subtracting it from
                // every table char shifts the whole output.
                keyOffset = (Integer) ((Method) method).invoke(null, key);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (useDirect) {
                cursor.length = byteIndices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    counterB = ((counterA + 57) % 128);
                    if (((counterB % 2) == 0)) {
                    }
                    // Indices are read back to front: with length 3, slot 0 uses the last byte
                    // index and slot 2 the first. An index plus offset outside table throws
                    // ArrayIndexOutOfBoundsException, which leaves through rethrow.
                    result[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + offset] - keyOffset);
                    try {
                        // The loop body never changes cursor.index itself; only this reflected
                        // call, which gets cursor as both arguments, can move it toward
                        // cursor.length.
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (reverseFlag) {
                counterB = ((counterA + 115) % 128);
                char[] result;
                // When counterB is even, the loop starts at index 1, so result[0] keeps the
                // default char value 0.
                if (((counterB % 2) == 0)) {
                    cursor.length = charIndices.length;
                    result = new char[cursor.length];
                    cursor.index = 1;
                } else {
                    cursor.length = charIndices.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                }
                while (cursor.index < cursor.length) {
                    counterA = ((counterB + 93) % 128);
                    if (((counterA % 2) != 0)) {
                    }
                    // Unlike the byteIndices path, this path subtracts offset from each index.
                    result[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - offset]
                            - keyOffset);
                    try {
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Used only when both flags are false; intIndices must then be non-null. The loop
            // advances cursor.index directly, with no reflected call.
            cursor.length = intIndices.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - offset] - keyOffset);
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // An exception that escapes here during class initialization is wrapped by the JVM in
            // ExceptionInInitializerError.
            throw rethrow(th);
        }
    }

    /**
     * Sets the key state read by decodeString; because both flags are true, the byteIndices path
     * is the one taken.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyInt = -1975575470;
        reverseFlag = true;
        useDirect = true;
    }
}
