/*
 * Holds one immutable boolean and bases equality, hashing and its text form on it. toString builds
 * its text around that value from char arrays run through decode, which maps pairs of chars
 * through a key table and then XORs every char. decode finds its helper methods by reflection;
 * their names come from decodeBytes, and the methods are cached in ReflectionCache.methodCache so
 * each lookup runs once per key. toString, hashCode, equals and getCheckedBalance also update the
 * static counters on their paths, and those counters never affect the stored value.
 */
package o;

import java.lang.reflect.Method;

public final class CheckedBalanceState {
    public static final int $stable = 0;
    private static final byte[] encodedBytes;
    private static final int seed;
    // Opaque counters advanced while decoding strings
    private static int decodeCount;
    private static int decodeCountNext;
    // Opaque counters advanced on each call of the public members
    private static int callCount;
    private static int callCountNext;
    private static char[] keyChars;
    private static char keyChar;

    /**
     * The only instance state: it is final, set once by the boolean constructor, and read by
     * equals, hashCode and toString.
     */
    private final boolean checkedBalance;

    static {
        encodedBytes = new byte[]{};
        seed = 219;
        decodeCount = 0;
        decodeCountNext = 1;
        callCount = 0;
        callCountNext = 1;
        keyChars = new char[]{};
        keyChar = '\u54b0';
    }

    /**
     * The byte argument is ignored, so this constructor always stores false.
     */
    public CheckedBalanceState(byte b) {
        this(false);
    }

    public CheckedBalanceState(boolean checkedBalance) {
        this.checkedBalance = checkedBalance;
    }

    /**
     * Delegates through the byte constructor, so it also stores false.
     */
    public CheckedBalanceState() {
        this((byte) 0);
    }

    /**
     * Decodes {@code length} chars of {@code input} with a key table and stores the resulting string in
     * {@code output[0]}.
     */
    private static void decode(byte shift, int length, char[] input, Object[] output) {
        // The whole body sits in one try so that any Throwable, checked ones included, leaves
        // through rethrow unchanged.
        try {
            CipherState state = new CipherState();
            // Builds the lookup table by passing each key char through a static int-to-Character
            // method found by reflection; a null key array leaves the table null.
            char[] keyChars = CheckedBalanceState.keyChars;
            char[] table;
            if (keyChars != null) {
                int size = keyChars.length;
                table = new char[size];
                for (int i = 0; i < size; i++) {
                    char c = keyChars[i];
                    char converted;
                    try {
                        // The method is looked up only when the cache has no entry for this key,
                        // so getMethod and the name decoding run once, not once per char.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) (zero | 0x35), (byte) -1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                    } catch (Throwable thrown) {
                        // Reflection wraps failures of the invoked method, so rethrowing the cause
                        // surfaces that method's own exception instead of the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    table[i] = converted;
                }
            } else {
                table = keyChars;
            }

            // The table width comes from keyChar passed through the same cached method, and row r,
            // column c sits at index r * width + c.
            char width;
            try {
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, (byte) (zero | 0x35), (byte) -1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, new Object[]{(int) keyChar});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // Example: a length of 5 stores input[4] - shift at index 4 and decodes the pairs
            // (0,1) and (2,3); the pair loop needs an even count because it reads index + 1.
            char[] result = new char[length];
            // An odd trailing char is only shifted
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = decodeCount + 121;
                decodeCountNext = step % 128;
                state.index = 0;
                while (state.index < length) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    if (state.firstChar == state.secondChar) {
                        int next = decodeCountNext + 123;
                        decodeCount = next % 128;
                        if (next % 2 != 0) {
                            result[state.index] = (char) (state.firstChar - shift);
                            result[state.index * 0] = (char) (state.secondChar % shift);
                        } else {
                            // On this path both chars of an equal pair are just shifted down by
                            // shift and skip the table.
                            result[state.index] = (char) (state.firstChar - shift);
                            result[state.index + 1] = (char) (state.secondChar - shift);
                        }
                    } else {
                        // The helper receives state and width and returns a column that is
                        // compared with state.secondColumn; the branches below then read the row
                        // and column fields of state.
                        int column;
                        try {
                            Object[] arguments = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, base, (byte) (base - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the returned column equals secondColumn, the first output char
                        // comes from an index computed by a second reflective call, and the second
                        // comes from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            int next = decodeCount + 115;
                            decodeCountNext = next % 128;
                            int firstIndex;
                            try {
                                Object[] arguments = {state, state, (int) width, (int) width, state, state,
                                        (int) width, (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    byte base = (byte) (zero + 2);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, base, (byte) (base - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int next = decodeCount + 41;
                            decodeCountNext = next % 128;
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the pair trades columns. With width 5,
                            // rows 1 and 3 and columns 0 and 2 read table[1*5+2] = table[7] and
                            // table[3*5+0] = table[15].
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair, so the loop ends exactly at the even length computed
                    // above.
                    state.index += 2;
                }
            }
            // Every char, the odd trailing one included, is XORed with the same fixed mask before
            // the string is built.
            for (int i = 0; i < result.length; i++) {
                result[i] ^= 0x359a;
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The text is the decoded prefix, then the field value, then the decoded one-char suffix,
        // and both decoded parts are interned.
        boolean checkedBalance = this.checkedBalance;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        decode((byte) 69, 33, prefixChars, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(checkedBalance);
        char[] suffixChars = {'\u35f2'};
        Object[] suffix = new Object[1];
        decode((byte) 63, 1, suffixChars, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int next = callCount + 59;
        callCountNext = next % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int step = callCount + 39;
        callCountNext = step % 128;
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
        // because equals compares only this field.
        int hashCode = Boolean.hashCode(checkedBalance);
        int next = callCountNext + 23;
        callCount = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    public final boolean getCheckedBalance() {
        int next = callCount + 59;
        callCountNext = next % 128;
        if (next % 2 == 0) {
            boolean checkedBalance = this.checkedBalance;
            int quotient = 19 / 0;
            return checkedBalance;
        }
        return this.checkedBalance;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, without the type check or field read.
        if (this == other) {
            int next = callCountNext + 15;
            callCount = next % 128;
            return true;
        }
        // null and objects of any other type fail instanceof, so they are never equal.
        if (!(other instanceof CheckedBalanceState)) {
            int step = callCount + 19;
            callCountNext = step % 128;
            int next = callCountNext + 125;
            callCount = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            return false;
        }
        CheckedBalanceState state = (CheckedBalanceState) other;
        // Two instances are equal exactly when their stored flags match.
        return checkedBalance == state.checkedBalance;
    }

    /**
     * Builds a string from {@link #encodedBytes} and stores it in {@code output[0]}.
     */
    private static void decodeBytes(int count, int base, short offset, Object[] output) {
        // Produces count * 4 + 1 chars: the first is base + 65, and each next one subtracts the
        // following byte of encodedBytes, read from offset + 5 onward. With count 0 the result has
        // one char and encodedBytes is never read.
        byte[] bytes = encodedBytes;
        int value = base + 65;
        int size = count * 4 + 1;
        int position = offset + 4;
        int index = -1;
        byte[] result = new byte[size];
        int last = size - 1;
        // A null byte array changes only the starting value, which is then taken from position and
        // last.
        if (bytes == null) {
            value = position + -last;
        }
        while (true) {
            position++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This constructor sets each char's high byte to zero, so a negative byte maps to
                // a char from 128 to 255.
                output[0] = new String(result, 0);
                return;
            }
            value += -bytes[position];
        }
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable, checked ones included, be thrown
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
