/*
 * Supplies one fixed string through the StringSource value() method, built once when the class
 * loads. The static block fills the encoded data, creates the single INSTANCE and runs
 * decodeString, whose result is interned and kept in decoded; value() then only returns that
 * field. decodeString turns each encoded char into a long through two helpers looked up by
 * reflection, casts the longs back to chars and builds the string, and decodeBytes builds the
 * method names for those lookups. The state and seed counters are stepped along the way but never
 * change the returned string.
 */
package o;

import core.StringSource;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class UrlSuccess extends StringSource {
    /**
     * Source characters, read by decodeString at offset plus the cursor index; assigned only in
     * initEncodedData.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character transform helper.
     */
    private static long keyMask;
    private static final byte[] encodedBytes = {};
    private static final int keyBase;
    /**
     * Counters stepped modulo 128; only their parity picks branches, and nothing returned depends
     * on them.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    public static final UrlSuccess INSTANCE;
    private static final String decoded;

    static {
        keyBase = 37;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        // Must run before decodeString, which reads encodedChars and keyMask.
        initEncodedData();
        INSTANCE = new UrlSuccess();
        Object[] result = new Object[1];
        decodeString(20, '\0', 0, result);
        // intern() returns the pooled copy, so decoded is the same object as any equal string
        // constant.
        decoded = ((String) result[0]).intern();
        // flowSeed is 1 here, so step is 62 and flowState becomes 62; 62 is even, so the branch
        // body does not run.
        int step = flowSeed + 61;
        flowState = step % 128;
        if (step % 2 != 0) {
            int crash = 93 / 0;
        }
    }

    static void initEncodedData() {
        encodedChars = new char[]{};
        keyMask = -5884765745354584669L;
    }

    // Decodes the encoded characters through reflected helpers; the helper methods are cached in ReflectionCache.methodCache.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            // cursor.index is the only loop counter and nothing in this method increments it, so
            // both loops depend on the reflected call that receives the cursor to move forward.
            IndexHolder cursor = new IndexHolder();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure = null;
            while (cursor.index < length) {
                int step = decodeSeed + 51;
                decodeState = step % 128;
                if (step % 2 != 0) {
                }
                // Captured before the helper calls so the result lands in this character's slot
                // even after cursor.index moves.
                int current = cursor.index;
                char encoded = encodedChars[cursor.index + offset];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss the owner class and method name are decoded and the Method
                    // is stored, so later characters skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.decodeClass('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // Seeds 0, 1, 0 give decodeBytes a length of 1 - 0*2 = 1, so the name has
                        // one character and no encodedBytes entry is read.
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    // The helper is static, so invoke gets null as receiver; its Long result is
                    // unboxed into charValue.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = cursor.index;
                long mask = keyMask;
                long transformed;
                try {
                    // Slots follow the looked-up signature (long, long, long, int): char value,
                    // position, keyMask, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decodeClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[current] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.decodeClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // failure stays null only when every character passed all three calls, so the second
            // pass runs only on a complete result.
            if (failure == null) {
                char[] chars = new char[values.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        String text = new String(chars);
                        int step = decodeSeed + 13;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int size = ((Object[]) null).length;
                        }
                        out[0] = text;
                        return;
                    }
                    int step = decodeSeed + 83;
                    decodeState = step % 128;
                    // The narrowing cast keeps the low 16 bits of each long as the char.
                    chars[cursor.index] = (char) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.decodeClass('\0', 456, 37);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }
            }
            // Unwrap the target exception of a failed reflective call.
            Throwable cause = failure.getCause();
            // Method.invoke wraps a helper's exception, so that cause is thrown instead; a failure
            // without a cause is thrown as is.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private UrlSuccess() {
    }

    @Override
    public String value() {
        // First call trace: flowSeed 1 gives step 102 and flowState 102, then next is 115, so
        // flowSeed becomes 115; the returned string is the same on every call.
        int step = flowSeed + 101;
        flowState = step % 128;
        int parity = step % 2;
        String value = decoded;
        int next = flowState + 13;
        flowSeed = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    /**
     * Each output byte is a running sum: it starts at 116 - 4*valueSeed, and each later byte adds
     * the next encodedBytes entry. The index starts at 3 - 3*indexSeed and is incremented before
     * each read, so the first entry read is one past that start. Length is 1 - 2*lengthSeed.
     */
    private static void decodeBytes(int lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        int value = 116 - valueSeed * 4;
        byte[] data = encodedBytes;
        int index = 3 - indexSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position;
        // encodedBytes is a final, non-null array, so the else branch is the one taken.
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            position++;
            if (position == length) {
                // With hibyte 0 each byte becomes a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
        }
    }

    /**
     * The cast to T erases to Throwable, so any throwable, checked or not, is thrown without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
