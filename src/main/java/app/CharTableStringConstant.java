/*
 * Produces one interned string during class initialization and returns it from value(). The static
 * initializer fills charTable, creates the singleton and calls decrypt, which writes its result
 * into a one-slot array. decrypt remaps every table character through a reflected method, cuts a
 * slice, optionally chains each slice character through one of two reflected two-argument methods,
 * then rotates, reverses and shifts. Reflected methods are looked up once and then reused from
 * ReflectionCache.methodCache; their names come from decodeName. The tick and tock counters are
 * shared by all methods, and in the mask loop their parity decides which reflected method a mask
 * byte selects.
 */
package app;

import core.StringConstant;
import java.lang.reflect.Method;
import o.CharCursor;
import o.ReflectionCache;

public final class CharTableStringConstant extends StringConstant {

    private static char[] charTable;
    /**
     * Read only by decodeName, which subtracts each byte after the first from a running value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Kept in the range 0..127 because every update takes a value mod 128; decryptTock also
     * decides the mask comparison in decrypt.
     */
    private static int decryptTick;
    private static int decryptTock;
    private static int flowTick;
    private static int flowTock;
    /**
     * Created before VALUE is computed, so the singleton exists even while decrypt is still
     * running.
     */
    public static final CharTableStringConstant instance;
    private static final String VALUE;

    static {
        NAME_SEED = 188;
        decryptTick = 0;
        decryptTock = 1;
        flowTick = 0;
        flowTock = 1;
        // Must run before decrypt, which reads charTable at entry.
        initCharTable();
        instance = new CharTableStringConstant();
        int[] params = {};
        Object[] result = new Object[1];
        // With reverse set and no mask, the masked mapping step is skipped.
        decrypt(true, null, params, result);
        // Interning means every value() call returns the same canonical String instance.
        VALUE = ((String) result[0]).intern();
        // From flowTick 0, step is 101, so flowTock becomes 101.
        int step = flowTick + 101;
        flowTock = step % 128;
        if (step % 2 == 0) {
        }
    }

    private CharTableStringConstant() {
    }

    /**
     * Replaces the table array; decrypt maps a copy, so the array assigned here is not modified.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Cuts a slice out of the mapped char table, then optionally masks, rotates, reverses and shifts it.
    private static void decrypt(boolean reverse, byte[] mask, int[] params, Object[] result) {
        // Every failure, including reflective ones, reaches the outer catch and is rethrown
        // unchecked through sneakyThrow.
        try {
            CharCursor cursor = new CharCursor();
            // params layout: slice offset, slice length, subtracted shift, left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            // The normal path returns from inside this block, and a break sets failure first, so
            // the code after the block only runs on error.
            decode:
            {
                if (table != null) {
                    int step = decryptTick + 43;
                    decryptTock = step % 128;
                    if (step % 2 == 0) {
                    }
                    int count = table.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        int tick = decryptTick + 93;
                        decryptTock = tick % 128;
                        if (tick % 2 == 0) {
                        }
                        try {
                            Object[] args = {(int) table[index]};
                            // On a cache miss the class is loaded, its method name decoded and the
                            // Method stored, so later characters skip the lookup.
                            Object cached = ReflectionCache.methodCache.get(26989468);
                            if (cached == null) {
                                Class target = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26989468, cached);
                            }
                            // The reflected result is unboxed as a Character, so any other return
                            // type ends in a ClassCastException that the catch records.
                            mapped[index] = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    table = mapped;
                }

                // Takes length characters from offset in the mapped table; System.arraycopy throws
                // if offset plus length exceeds the table.
                char[] slice = new char[length];
                System.arraycopy(table, offset, slice, 0, length);
                char[] chars;
                if (mask == null) {
                    chars = slice;
                } else {
                    chars = new char[length];
                    // previous starts as '\0' and then holds each decoded character, so each
                    // output feeds the call for the next position.
                    char previous = '\0';
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Example: with decryptTock 1, step is 40, which is even, so a mask byte
                        // of 1 selects the first mapping and decryptTick becomes 40.
                        int step = decryptTock + 39;
                        decryptTick = step % 128;
                        boolean firstMapping = step % 2 != 0
                                ? mask[cursor.index] == 0
                                : mask[cursor.index] == 1;
                        int position = cursor.index;
                        char current = slice[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            // The current character goes in the first argument and the previous
                            // output in the second.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            if (firstMapping) {
                                Object cached = ReflectionCache.methodCache.get(1317125068);
                                if (cached == null) {
                                    Class target = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                    // The method-name arguments come from the table length; second
                                    // is that length minus 4.
                                    byte first = (byte) NAME_BYTES.length;
                                    byte second = (byte) (first - 4);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    cached = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1317125068, cached);
                                }
                                chars[position] = (Character) ((Method) cached).invoke(null, args);
                            } else {
                                Object cached = ReflectionCache.methodCache.get(253592377);
                                if (cached == null) {
                                    Class target = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    cached = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(253592377, cached);
                                }
                                chars[position] = (Character) ((Method) cached).invoke(null, args);
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Chaining uses the decoded output, not the encoded slice character.
                        previous = chars[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            // The loop body never increments cursor.index, so the loop can only
                            // progress through this reflected call on the shared cursor.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methodCache.get(-1571968791);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }

                // Left rotation. For example, "abcde" with rotation 2 copies "ab" to positions
                // 3..4 and "cde" to 0..2, giving "cdeab". A rotation larger than length makes
                // arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }

                if (shift > 0) {
                    int step = decryptTick + 93;
                    decryptTock = step % 128;
                    if (step % 2 == 0) {
                    }
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // The char cast wraps below zero, e.g. 97 minus 100 becomes 65533.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }

                result[0] = new String(chars);
                return;
            }
            // Reflection wraps exceptions from invoked methods, so the cause is rethrown when
            // present, otherwise the caught exception itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String value() {
        // The counter updates do not affect the result; every call returns the same VALUE.
        int step = flowTock + 125;
        flowTick = step % 128;
        if (step % 2 != 0) {
        }
        String value = VALUE;
        int next = flowTick + 33;
        flowTock = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    // Rebuilds a reflected method name from the name byte table.
    private static void decodeName(int seed, byte offset, byte sizeSeed, Object[] result) {
        // With sizeSeed 0, as in the first mapping lookup, size is 1, so the loop writes one byte
        // and returns before reading source.
        int size = 1 - sizeSeed * 4;
        int position = offset * 2 + 4;
        int value = 111 - seed;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        // A null table shifts the start position and lowers the start value by last, for a table
        // that is never indexed before the first return.
        if (source == null) {
            position++;
            value += -last;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor sets each char's high byte to 0 and its low byte to the stored
                // byte, so bytes map to chars 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Generic inference lets a checked Throwable escape without a throws clause; callers write
     * "throw sneakyThrow(x)" so the compiler sees a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
