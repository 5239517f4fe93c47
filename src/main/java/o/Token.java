/*
 * Provides one shared Token whose write method returns a string that decodeString builds once,
 * when the class loads, and that is then interned. Loading runs initTables first, so the character
 * table, table key and mode flags exist before decoding starts, and then creates INSTANCE and
 * decodes into a one-slot array. decodeString remaps the table through a method found by
 * reflection and gets a key through a second reflective call. It then builds the result from codes
 * read in reverse order. The private static counters are scratch state that the methods rewrite as
 * they run.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class Token extends StringSource {
    private static boolean decodeFromChars;
    private static int tableKey;
    private static boolean decodeFromBytes;
    private static char[] table;
    private static final byte[] NAME_BYTES = {};
    private static final int BYTE_SEED = 75;
    private static int innerState = 0;
    private static int innerSeed = 1;
    private static int outerState = 0;
    private static int outerSeed = 1;
    public static final Token INSTANCE;
    private static final String tokenValue;

    private Token() {
    }

    @Override // o.getLegacyConfigannotations
    public String write() {
        // The counter updates don't change the result: every call returns the same interned
        // tokenValue.
        int state = outerSeed + 45;
        outerState = state % 128;
        String str = tokenValue;
        int nextState = outerSeed + 67;
        outerState = nextState % 128;
        return str;
    }

    /**
     * This must run before decodeString, which reads table, tableKey and both flags, so the static
     * block calls it first.
     */
    static void initTables() {
        table = new char[0];
        tableKey = -1975575482;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Builds a one-or-more character name from NAME_BYTES, used for reflective method lookups.
    private static void decryptBytes(short start, int lengthFactor, short base, Object[] out) {
        // The first output byte is base + 97, and each later byte subtracts the next NAME_BYTES
        // entry, starting at index 4 - start * 3. With lengthFactor 0 the length is 1 - 0 * 3 = 1,
        // so the loop stores one byte and returns without reading NAME_BYTES. Every call in this
        // class passes 0 for both start and lengthFactor.
        int value = base + 97;
        byte[] key = NAME_BYTES;
        int position = 4 - start * 3;
        int length = 1 - lengthFactor * 3;
        byte[] result = new byte[length];
        int count = 0;
        if (key == null) {
            value = length + (-value);
            position++;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                // This constructor takes a high byte, and with high byte 0 each char becomes (byte
                // & 0xff), so each byte maps to a char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -key[position];
            position++;
        }
    }

    static {
        initTables();
        INSTANCE = new Token();
        Object[] result = new Object[1];
        // Because initTables set decodeFromBytes, the byte path runs here, adding the offset 127
        // to each byte code; the decoded string comes back through result[0].
        decodeString(null, 127, null, new byte[]{}, result);
        tokenValue = ((String) result[0]).intern();
        int state = outerSeed + 41;
        outerState = state % 128;
        if (state % 2 != 0) {
            Object obj3 = null;
            obj3.hashCode();
        }
    }

    // Decodes a string through the character table from the given codes (bytes, chars or ints,
    // depending on the flags) and stores it in out[0].
    private static void decodeString(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] source = table;
            char[] mapped;
            // When a table exists, each entry is replaced by the Character that a reflective
            // static method returns for it as an int; a null table is used as it is.
            if (source != null) {
                int length = source.length;
                mapped = new char[length];
                int index = 0;
                while (index < length) {
                    int branch = innerSeed + 29;
                    innerState = branch % 128;
                    char current = source[index];
                    char mappedChar;
                    try {
                        // The Method is cached under 678113782 after the first lookup, so
                        // getMethod and building the name happen only on a cache miss.
                        Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptBytes(zero, zero, (byte) NAME_BYTES.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(678113782, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, new Object[]{(int) current});
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, and the outer catch passes it on unchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                    if (branch % 2 != 0) {
                        index >>>= 1;
                    } else {
                        index++;
                    }
                }
            } else {
                mapped = source;
            }

            int key;
            try {
                Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\0', 1410, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decryptBytes(zero, zero, (byte) (zero + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1899903855, method);
                }
                // The key subtracted from every mapped char is the Integer that this second
                // reflective method returns for tableKey.
                key = (Integer) ((Method) method).invoke(null, new Object[]{tableKey});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only one path runs. Bytes take precedence over chars, and the int path is used only
            // when both flags are false. Each path writes chars[i] from the code at position
            // length - 1 - i, so the output reverses the code order.
            if (decodeFromBytes) {
                int branch = innerState + 97;
                innerSeed = branch % 128;
                cursor.IconCompatParcelizer = byteCodes.length;
                char[] chars = new char[cursor.IconCompatParcelizer];
                cursor.write = 0;
                while (cursor.write < cursor.IconCompatParcelizer) {
                    // Byte codes index the mapped table after adding offset: a code 3 with offset
                    // 127 reads slot 130, and the key is then subtracted from that entry.
                    chars[cursor.write] = (char) (mapped[byteCodes[cursor.IconCompatParcelizer - 1 - cursor.write] + offset] - key);
                    // Advances the cursor through a reflectively resolved method.
                    try {
                        Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptBytes(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextBranch = innerSeed + 21;
                    innerState = nextBranch % 128;
                }
                out[0] = new String(chars);
                return;
            }

            if (decodeFromChars) {
                int branch = innerSeed + 119;
                innerState = branch % 128;
                cursor.IconCompatParcelizer = charCodes.length;
                char[] chars = new char[cursor.IconCompatParcelizer];
                cursor.write = 0;
                while (cursor.write < cursor.IconCompatParcelizer) {
                    int nextBranch = innerSeed + 25;
                    innerState = nextBranch % 128;
                    // Char codes subtract offset instead of adding it, so code 130 with offset 127
                    // reads slot 3.
                    chars[cursor.write] = (char) (mapped[charCodes[cursor.IconCompatParcelizer - 1 - cursor.write] - offset] - key);
                    // Advances the cursor through a reflectively resolved method.
                    try {
                        Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.ActivityViewModelLazyKt('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptBytes(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(chars);
                return;
            }

            cursor.IconCompatParcelizer = intCodes.length;
            char[] chars = new char[cursor.IconCompatParcelizer];
            cursor.write = 0;
            while (cursor.write < cursor.IconCompatParcelizer) {
                chars[cursor.write] = (char) (mapped[intCodes[cursor.IconCompatParcelizer - 1 - cursor.write] - offset] - key);
                // Unlike the other two paths, this one advances the cursor directly instead of
                // through the reflective call.
                cursor.write++;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones rethrown from the reflective calls, leaves
            // unchanged and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast isn't checked at run time and the throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
