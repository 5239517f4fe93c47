/*
 * Supplies one string constant, which decode builds once in the static initializer and which is
 * then interned and returned by getValue. decode first builds a key array by passing each keyChars
 * element through a static method found by reflection. A second reflective call on keyOffset gives
 * a shift. Each input element, read from last to first, then selects a key character, and the
 * shift is subtracted from it. Looked-up Method objects are cached in ReflectionCache.methods
 * under fixed integer keys, and their names come from buildKey reading nameTable.
 */
package o;

import app.StringConstant;

import java.lang.reflect.Method;

public final class EncodedStringConstant extends StringConstant {
    /**
     * keyChars, keyOffset, useCharInput and useByteInput are set only by initKeys and read only by
     * decode.
     */
    private static char[] keyChars;
    private static boolean useCharInput;
    private static int keyOffset;
    private static boolean useByteInput;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Rewritten inside decode, each as the other plus a constant, reduced modulo 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessParity;
    private static int accessCounter;
    public static final EncodedStringConstant INSTANCE;
    private static final String value;

    static {
        nameSeed = 44;
        decodeCounter = 0;
        decodeParity = 1;
        accessParity = 0;
        accessCounter = 1;
        // initKeys must run before decode, which reads the key fields it sets; with both flags set
        // to true, decode takes the byte-input branch.
        initKeys();
        INSTANCE = new EncodedStringConstant();
        byte[] bytes = {};
        Object[] out = new Object[1];
        // decode writes its result into out[0] instead of returning it; codes and chars can be
        // null here only because the byte branch is taken.
        decode(null, 127, null, bytes, out);
        value = ((String) out[0]).intern();
        int i = accessCounter + 123;
        accessParity = i % 128;
        if (i % 2 != 0) {
        }
    }

    // Builds the key table through cached reflective lookups, then maps every input index
    // (taken from the last element backwards) to a shifted key character.
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] source = keyChars;
            char[] key;
            // When keyChars is null, key stays null and no per-element mapping runs.
            switch (source != null ? 1 : 0) {
                case 0:
                    key = source;
                    break;
                default: {
                    int counter = decodeCounter + 23;
                    decodeParity = counter % 128;
                    if (counter % 2 == 0) {
                    }
                    int length = source.length;
                    key = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once by class and built name and stored
                            // under this key; later calls reuse the cached one.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte tableLength = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                buildKey(zero, (byte) zero, tableLength, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        key[index] = charValue;
                        index++;
                    }
                    break;
                }
            }
            int rawOffset = keyOffset;
            int shift;
            try {
                Object[] args = {rawOffset};
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    byte start = (byte) zero;
                    Object[] name = new Object[1];
                    buildKey(zero, start, (byte) (start + 3), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                // The returned shift is subtracted from every output character in each branch
                // below.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (useByteInput) {
                int counter = decodeCounter + 17;
                decodeParity = counter % 128;
                if (counter % 2 == 0) {
                }
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = decodeParity + 51;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                    }
                    // Output position i uses input element length - 1 - i, so the input is
                    // reversed; a byte b selects key[b + offset], for example b = -120 with offset
                    // 127 reads key[7].
                    result[cursor.index] = (char) (key[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                    // The loop never changes cursor.index itself, so it advances only through this
                    // reflective call, which gets the cursor in both argument slots.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            buildKey(zero, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Char input subtracts offset before indexing key, where the byte branch adds
                    // it.
                    result[cursor.index] = (char) (key[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            buildKey(zero, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // With neither flag set, the int codes array is used, read in reverse like the other
            // inputs.
            cursor.length = codes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                int counter = decodeCounter + 85;
                decodeParity = counter % 128;
                if (counter % 2 == 0) {
                    result[cursor.index] = (char) (key[codes[cursor.length / 1 >> cursor.index] << offset] << shift);
                    cursor.index *= 1;
                    continue;
                }
                // Same mapping as the char branch: reversed element, minus offset as index, minus
                // shift.
                result[cursor.index] = (char) (key[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions leave decode, which declares none.
            throw sneakyThrow(t);
        }
    }

    private EncodedStringConstant() {
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyOffset = -1975575348;
        useCharInput = true;
        useByteInput = true;
    }

    // Builds the name of a reflectively called method from the name table.
    private static void buildKey(short count, short start, short seed, Object[] out) {
        // The output has count * 4 + 1 bytes: the first is seed + 97, and each later byte is the
        // previous one minus the next table byte, reading from index start * 3 + 4. With count 0,
        // only the first byte is written and the table is never read.
        int length = count * 4 + 1;
        int current = seed + 97;
        byte[] table = nameTable;
        int index = start * 3 + 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            current = length + -index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                // The hibyte constructor with 0 turns each byte into a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte b = table[index];
            position = next;
            current += -b;
            index++;
        }
    }

    @Override
    public String getValue() {
        // accessParity is recomputed from accessCounter on each call, and accessCounter itself is
        // left unchanged.
        int i = accessCounter + 61;
        accessParity = i % 128;
        String result;
        switch (i % 2 != 0 ? 0 : 1) {
            case 1:
                result = value;
                break;
            default:
                result = value;
                int length = ((Object[]) null).length;
                break;
        }
        return result;
    }

    /**
     * The cast to the unchecked type variable lets any Throwable, checked or not, be thrown
     * without wrapping, and the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
