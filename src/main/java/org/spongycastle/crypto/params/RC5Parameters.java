/*
 * Stores a copied key array and an integer round count, and rejects keys longer than 255 bytes
 * with an exception whose message is built at runtime by decode. decode copies charTable, mapping
 * each char through a static method found by reflection, and gets a shift from a second reflective
 * call on seedValue. It then reads one code array from back to front, turning each code into a
 * table char minus that shift. Reflective Method objects are kept in ReflectionCache.methodCache
 * under fixed integer keys, so a lookup runs only when the key is absent. The static counters are
 * shared by all instances, rewritten modulo 128 on each constructor and accessor call, and updated
 * without synchronization.
 */
package org.spongycastle.crypto.params;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

import org.spongycastle.crypto.CipherParameters;

public class RC5Parameters implements CipherParameters {
    /**
     * Read by decodeString as a running-sum source; its length also sets the selector passed at
     * the third reflective lookup.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only its low bit is used: 143 & 1 gives selector 1 and count 0 at the shift lookup.
     */
    private static final int KEY_SEED;
    /**
     * These four counters always stay in 0..127 because every write takes the result modulo 128.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Table that decode maps char by char; a null table is passed through unmapped.
     */
    private static char[] charTable;
    /**
     * Argument to the reflective call whose int result becomes the shift subtracted from every
     * decoded char.
     */
    private static int seedValue;
    /**
     * readMode is tested first, so byteCodes are decoded whenever it is true; writeMode selects
     * charCodes only when readMode is false, and intCodes are used when both are false.
     */
    private static boolean writeMode;
    private static boolean readMode;
    /**
     * Private copy made in the constructor, so later writes to the caller's array do not reach it.
     */
    private byte[] key;
    private int rounds;

    static {
        KEY_SEED = 143;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        seedValue = -1975575502;
        writeMode = true;
        readMode = true;
    }

    /**
     * A null key fails with NullPointerException at key.length; lengths 0 to 255 are accepted, and
     * rounds is stored without any range check.
     */
    public RC5Parameters(byte[] key, int rounds) {
        if (key.length > 255) {
            byte[] messageCodes = {};
            Object[] message = new Object[1];
            // Offset 127 is added to each byte code to index the mapped table.
            decode(null, 127, null, messageCodes, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } else {
            this.key = new byte[key.length];
            this.rounds = rounds;
            System.arraycopy(key, 0, this.key, 0, key.length);

            // Starting from stateA 0, this sets stateB to 69.
            int counter = stateA + 69;
            stateB = counter % 128;
            if (counter % 2 == 0) {}
        }
    }

    // Decodes an obfuscated string from one of the code arrays into result[0].
    private static void decode(int[] intCodes, int offset, char[] charCodes,
            byte[] byteCodes, Object[] result) {
        try {
            // The same cursor is passed twice to the reflective call in the decode loops; those
            // loop bodies never change cursor.index themselves.
            DecodeCursor cursor = new DecodeCursor();
            char[] source = charTable;
            Throwable failure;
            decoding: {
                char[] table;
                if (source != null) {
                    int counter = cursorA + 27;
                    cursorB = counter % 128;
                    int length = source.length;
                    table = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = source[index];
                        char mapped;
                        try {
                            Object[] arguments = {(int) current};
                            // On a cache miss the class is loaded, the method name is built by
                            // decodeString, and a public method taking one int is looked up and
                            // cached.
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte selector = (byte) 0;
                                byte count = (byte) selector;
                                Object[] name = new Object[1];
                                decodeString(selector, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            // A null receiver is passed, so the looked-up method must be static.
                            mapped = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            // Leaving the labeled block jumps straight to the cause-unwrapping
                            // code after it.
                            failure = error;
                            break decoding;
                        }
                        table[index] = mapped;
                    }
                } else {
                    table = source;
                }

                int seed = seedValue;
                int shift;
                try {
                    Object[] arguments = {seed};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        // With KEY_SEED 143 the selector is 1 and count is 0, so decodeString
                        // builds a one-character name.
                        byte selector = (byte) (KEY_SEED & 1);
                        byte count = (byte) (selector - 1);
                        Object[] name = new Object[1];
                        decodeString(selector, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }

                if (readMode) {
                    cursor.length = byteCodes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Index 0 takes the last byte code; for example, code -100 with offset 127
                        // reads table[27], and the shift is subtracted from that char.
                        decoded[cursor.index] = (char) (table[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = cursor;
                            arguments[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                // Here count is encodedBytes.length minus 4, which sets the length
                                // of the name decodeString builds.
                                byte selector = (byte) encodedBytes.length;
                                byte count = (byte) (selector - 4);
                                Object[] name = new Object[1];
                                decodeString(selector, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        int counter = cursorB + 119;
                        cursorA = counter % 128;
                        if (counter % 2 != 0) {}
                    }
                    result[0] = new String(decoded);
                    return;
                }

                if (writeMode) {
                    int counter = cursorB + 33;
                    cursorA = counter % 128;
                    char[] decoded;
                    // When the counter is odd, filling starts at index 1 and decoded[0] keeps its
                    // default char.
                    if (counter % 2 != 0) {
                        cursor.length = charCodes.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = charCodes.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        // Unlike the byte path, this path subtracts offset from each code before
                        // indexing.
                        decoded[cursor.index] = (char) (table[charCodes[cursor.length - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = cursor;
                            arguments[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte selector = (byte) encodedBytes.length;
                                byte count = (byte) (selector - 4);
                                Object[] name = new Object[1];
                                decodeString(selector, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }

                cursor.length = intCodes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                // This loop advances the index itself instead of through a reflective call.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[intCodes[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective failures are reported by their underlying cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // The outer catch also receives the cause thrown above and passes it on through
            // rethrow unchanged.
            throw rethrow(error);
        }
    }

    public int getRounds() {
        // Starting from stateA 0, stateB becomes 87 and then stateA becomes (87 + 33) % 128 = 120.
        int counter = stateA + 87;
        stateB = counter % 128;
        int parity = counter % 2;
        int rounds = this.rounds;
        counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 != 0) {}
        return rounds;
    }

    /**
     * Returns the stored array itself, so a caller's writes change this object's key.
     */
    public byte[] getKey() {
        // Starting from stateA 0, stateB becomes 87 and then stateA becomes (87 + 119) % 128 = 78.
        int counter = stateA + 87;
        stateB = counter % 128;
        if (counter % 2 == 0) {}
        byte[] key = this.key;
        counter = stateB + 119;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 44 / 0;
        }
        return key;
    }

    // Builds a string from the running sum of encodedBytes into result[0].
    private static void decodeString(short base, byte count, int offset,
            Object[] result) {
        // Output length is count * 3 + 1, so count 0 yields one byte.
        int length = count * 3 + 1;
        byte[] source = encodedBytes;
        int value = 101 - base;
        // position starts at 3 - offset * 4 and advances once per byte written.
        int position = 3 - offset * 4;
        int index = -1;
        byte[] out = new byte[length];
        int last = length - 1;
        if (source == null) {
            value += position;
        }

        // Each pass writes the current value and, unless it was the last byte, adds the next
        // source byte, so every output byte is a running sum starting from 101 - base.
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor makes each char from one byte with a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, and the RuntimeException return type lets
        // callers write throw rethrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
