/*
 * Stores one string that the static initializer decodes and value() returns. The initializer sets
 * the encoded chars and a long mask, then calls decode. decode first makes a long for each char in
 * a window of encodedChars by calling two static methods found by reflection. The first method
 * takes the char. The second takes that result, the char's position, the mask and a key. A second
 * pass narrows each long to a char. Resolved Methods are cached in ReflectCache.methods by fixed
 * int keys, and a shared cursor is moved by a reflected call after each char.
 */
package o;

import internal.EncodedString;

import java.lang.reflect.Method;

// Holds a string constant that is decoded once when the class is loaded.
public final class processCaptureSdkBackNavigation extends EncodedString {
    private static long mask;
    private static char[] encodedChars;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 247;
    private static int decodeSeed = 0;
    private static int decodeCounter = 1;
    private static int accessCounter = 0;
    private static int accessSeed = 1;
    public static final processCaptureSdkBackNavigation INSTANCE;
    private static final String VALUE;

    /**
     * decode reads encodedChars and mask, so this must run before it; otherwise encodedChars is
     * null and the first read throws.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        mask = -322837275091599346L;
    }

    // Builds a method name from NAME_TABLE.
    private static void decodeName(int base, short size, int start, Object[] out) {
        // The first read is at 4 - 3 * start, and count is size * 4 + 1; size 0 stores one byte
        // and never reads the table.
        int tableIndex = 4 - start * 3;
        byte[] table = NAME_TABLE;
        int current = 116 - base * 4;
        int count = size * 4 + 1;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        if (table == null) {
            index = 0;
            current += last;
            tableIndex++;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }

            index++;
            // Each next byte adds the table entry, and the index moves after the read.
            current += table[tableIndex];
            tableIndex++;
        }
    }

    private processCaptureSdkBackNavigation() {
    }

    // Decodes each char through two reflectively loaded methods.
    private static void decode(int length, char key, int offset, Object[] out) {
        // length is the number of chars made, read from encodedChars starting at offset, so offset
        // + length must not exceed the array.
        try {
            CharCursor cursor = new CharCursor();
            long[] values = new long[length];
            cursor.position = 0;

            while (cursor.position < length) {
                int noise = decodeSeed + 49;
                decodeCounter = noise % 128;
                int index = cursor.position;
                char encodedChar = encodedChars[cursor.position + offset];
                long raw;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectCache.methods.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.resolveClass('\u8dcc', 1202, 60);
                        // NAME_SEED is 247, so seed is 247 & 1 = 1 and zero is 0, giving a
                        // one-byte name.
                        byte seed = (byte) (NAME_SEED & 1);
                        byte zero = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectCache.methods.put(-1906896943, method);
                    }
                    raw = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The position is passed as a long, so the second method can transform each char
                // according to its index.
                long position = cursor.position;
                long currentMask = mask;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentMask;
                    args[1] = position;
                    args[0] = raw;
                    Object method = ReflectCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectCache.resolveClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectCache.methods.put(-1618389283, method);
                    }
                    // The returned Long is unboxed, and values[index] keeps the full 64 bits until
                    // the second pass.
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decodedValue;

                // Advances the cursor.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The same key is used in both passes, so the second pass finds the Method
                    // cached whenever the first loop ran at least once.
                    Object method = ReflectCache.methods.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.resolveClass('\0', 456, 37);
                        byte seed = (byte) 0;
                        byte zero = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tail = decodeSeed + 83;
                decodeCounter = tail % 128;
            }

            // The cursor is reset to 0 because the first pass left it at the end, and this pass
            // again depends on the reflected call to move it.
            char[] chars = new char[values.length];
            cursor.position = 0;

            while (cursor.position < length) {
                // (char) (int) keeps only the low 16 bits of each long.
                chars[cursor.position] = (char) (int) values[cursor.position];
                // Advances the cursor.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectCache.methods.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.resolveClass('\0', 456, 37);
                        byte seed = (byte) 0;
                        byte zero = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The whole array is used, so the result has exactly length chars.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String value() {
        // accessCounter is 80 after class init, and this method writes only accessSeed, so check
        // is always 80 + 123 = 203, which is odd, and the throw is skipped.
        int check = accessCounter + 123;
        accessSeed = check % 128;
        String value = VALUE;
        if (check % 2 == 0) {
            // Throws when the counter is even.
            int length = ((Object[]) null).length;
        }
        return value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        INSTANCE = new processCaptureSdkBackNavigation();
        Object[] out = new Object[1];
        // This decodes 24 chars from offset 0 with key '\0'.
        decode(24, '\0', 0, out);
        // Interning shares one pooled instance with equal strings.
        VALUE = ((String) out[0]).intern();
        int noise = accessSeed + 79;
        // accessSeed is 1, so accessCounter becomes 80, the value that value() reads.
        accessCounter = noise % 128;
    }
}
