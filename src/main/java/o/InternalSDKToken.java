/*
 * Singleton NamedConstant whose write returns one interned string, built during class
 * initialization by decode. decode works in two passes. In the first, each of length source
 * characters becomes a long through two reflectively resolved static methods, fed with the
 * character, its index, seed and a char key. In the second, those longs are narrowed to chars and
 * joined into the string. Some method names come from buildName, and every resolved Method is
 * cached in ReflectionCache.methodCache.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class InternalSDKToken extends NamedConstant {
    private static long seed;
    private static char[] encoded;
    /**
     * Byte table that buildName walks; each byte it reads is subtracted from the running value.
     */
    private static final byte[] nameTable = {};
    private static final int nameTableSeed;
    private static int decodePrimary;
    private static int decodeSecondary;
    private static int primaryState;
    private static int secondaryState;
    public static final InternalSDKToken INSTANCE;
    private static final String value;

    static {
        nameTableSeed = 101;
        decodePrimary = 0;
        decodeSecondary = 1;
        primaryState = 0;
        secondaryState = 1;
        // initTables must run before decode, which reads both encoded and seed.
        initTables();
        INSTANCE = new InternalSDKToken();
        Object[] result = new Object[1];
        // Requests 34 characters from offset 0 with a fixed char key, which decode widens to int
        // for the mixing call.
        decode(34, '\u09cd', 0, result);
        value = ((String) result[0]).intern();
        // primaryState is 0 here, so step is 53 and secondaryState becomes 53; the if body is
        // empty, so parity has no effect.
        int step = primaryState + 53;
        secondaryState = step % 128;
        if (step % 2 == 0) {}
    }

    // Decodes length characters of the encoded table starting at offset and stores the string in result[0].
    private static void decode(int length, char key, int offset, Object[] result) {
        try {
            IndexHolder state = new IndexHolder();
            // Holds one intermediate long per output character, so values.length equals length.
            long[] values = new long[length];
            try {
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                Throwable error;
                // Failures in either pass end in the shared handler after this switch, with error
                // set; the fail label lets the second pass leave both nested switches at once.
                fail: switch (state.index < length ? 0 : 1) {
                    case 0:
                        {
                            int target = state.index;
                            // Source characters are read from encoded[offset] through
                            // encoded[offset + length - 1].
                            char source = encoded[state.index + offset];
                            long first;
                            try {
                                // The character is widened to its int code before the first
                                // reflective call, which returns a long.
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1906896943, method);
                                }
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A plain break exits the fail switch, because it is the innermost
                                // one, and reaches the error handler.
                                error = e;
                                break;
                            }
                            long index = state.index;
                            long seedValue = seed;
                            long mixed;
                            try {
                                // Arguments are the first long, the index, seed and the key
                                // widened to int, in the order the looked-up signature declares.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = index;
                                args[0] = first;
                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1618389283, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // target was captured before the advance call, so a change to
                            // state.index inside that call does not move where this value is
                            // stored.
                            values[target] = mixed;
                            // Advances the index holder to the next position.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Both passes use the same cache key and name arguments for the
                                // advance call, so they share one cached Method.
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    buildName(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    default:
                        {
                            // Second pass: state.index is reset to 0 and walks the same length
                            // entries again.
                            char[] chars = new char[values.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < length ? 48 : 0) {
                                    case 0:
                                        {
                                            String text = new String(chars);
                                            // decodePrimary and decodeSecondary step each other
                                            // modulo 128, so both stay in 0..127.
                                            int step = decodeSecondary + 109;
                                            decodePrimary = step % 128;
                                            switch (step % 2 != 0 ? 0 : 1) {
                                                case 1:
                                                    result[0] = text;
                                                    break;
                                                default:
                                                    try {
                                                        int quotient = 74 / 0;
                                                        result[0] = text;
                                                        break;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                            }
                                            return;
                                        }
                                    default:
                                        {
                                            int step = decodePrimary + 5;
                                            decodeSecondary = step % 128;
                                            if (step % 2 == 0) {}
                                            // Narrowing keeps only the low 16 bits of each long;
                                            // for example, 0x10041 becomes int 65601 and then char
                                            // 0x0041.
                                            chars[state.index] = (char) (int) values[state.index];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-583565890);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte zero = (byte) 0;
                                                    byte one = (byte) (zero + 1);
                                                    Object[] name = new Object[1];
                                                    buildName(zero, one, (byte) (one - 1), name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                error = e;
                                                // A plain break would only leave the inner switch
                                                // and re-enter the while loop, so the labeled break
                                                // is needed to reach the error handler.
                                                break fail;
                                            }
                                        }
                                }
                            }
                        }
                }
                // Failures from Method.invoke arrive wrapped in InvocationTargetException; the
                // cause is thrown when present so callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave decode even though decode declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private InternalSDKToken() {
    }

    /**
     * Sets the source characters and the seed that decode reads; both must be in place before
     * decode runs.
     */
    static void initTables() {
        encoded = new char[]{};
        seed = 998950714907652134L;
    }

    @Override // o.NamedConstant
    public String write() {
        // primaryState is never reassigned after the static block sets it to 0, so step is always
        // 113, which is odd, and the switch always takes the default arm that returns value.
        int step = primaryState + 113;
        secondaryState = step % 128;
        String str;
        switch (step % 2 == 0 ? 89 : 70) {
            case 89:
                str = InternalSDKToken.value;
                try {
                    int quotient = 10 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                try {
                    str = InternalSDKToken.value;
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
        return str;
    }

    // Builds a reflective member name from the name table.
    private static void buildName(byte count, int base, byte start, Object[] result) {
        // Output length is count * 2 + 1 bytes; count 0, as in both calls here, gives a single
        // byte.
        int size = count * 2 + 1;
        byte[] table = nameTable;
        // The first byte is base * 4 + 112, so base 3 would give 124; each later byte is the
        // previous one minus table[index], with index starting at start * 2 + 4.
        int current = base * 4 + 112;
        int position = -1;
        int index = start * 2 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            current = index + -current;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            // The check follows the write, so with a single byte the method returns before it
            // reads any table entry.
            if (position == last) {
                // With hibyte 0, this String constructor maps each byte b to the char b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -table[index];
            index++;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is; the return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
