/*
 * Provides a query string by decoding it at run time, not by holding it as a literal. createQuery
 * passes character arrays and a seed to decryptChars. decryptChars steps through the data one
 * character at a time, calling helper methods looked up by reflection that share a DecodeState
 * object. decodeBytes builds the names of some of those helper methods. Each reflected method is
 * kept in MethodCache after its first lookup.
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeState;
import o.MethodCache;

final class QueryStatementOwner$2 extends QueryStatement {
    private static final byte[] encodedBytes = new byte[0];
    private static final int encodedLength = 207;
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    private static int queryCounter = 0;
    private static int queryStep = 1;
    private static long keyMask = 9091969481185780490L;
    private static int keyPart = 1657103114;
    private static char keyChar = 17575;
    /**
     * Holds the enclosing QueryStatementOwner that was passed to the constructor.
     */
    final QueryStatementOwner outer;

    QueryStatementOwner$2(
            QueryStatementOwner module,
            QueryDatabase database) {
        // Gives the database to QueryStatement before the owner reference is stored.
        super(database);
        this.outer = module;
    }

    @Override
    public String createQuery() {
        char[] table = new char[0];
        char[] data = new char[0];
        char[] key = new char[0];
        Object[] result = new Object[1];
        // Both branches below do the same work, so the parity of steps does not change the
        // returned string; only queryStep is updated as a side effect.
        int steps = queryCounter + 65;
        queryStep = steps % 128;
        Object value;
        if (steps % 2 == 0) {
            decryptChars(table, 0, data, '\u796d', key, result);
            // interning the result means repeated calls return the same String instance for equal
            // text.
            value = ((String) result[0]).intern();
        } else {
            decryptChars(table, 0, data, '\u796d', key, result);
            value = ((String) result[0]).intern();
        }
        return (String) value;
    }

    // Builds a reflected method name from encodedBytes.
    private static void decodeBytes(short src, int pad, short keyShift, Object[] result) {
        byte[] input = encodedBytes;
        int value = keyShift * 7 + 114;
        int j = src * 4 + 4;
        int inputLen = 1 - pad * 3;
        byte[] output = new byte[inputLen];
        int last = inputLen - 1;
        int i;
        if (input == null) {
            i = 0;
            value = last + -j;
            j++;
        } else {
            i = 0;
        }
        while (true) {
            output[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor puts the given high byte, here zero, above
                // each byte to form each char.
                result[0] = new String(output, 0);
                return;
            }
            byte b = input[j];
            i++;
            value += -b;
            j++;
        }
    }

    // Decodes data char by char, mixing the key and table through reflectively looked-up helpers.
    private static void decryptChars(char[] table, int tableShift, char[] data, char seed, char[] key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] keyCopy = new char[key.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) tableShift;
            char[] out = new char[data.length];
            // DecodeState carries the current index and nextKey between the reflective helpers, so
            // it must be created once and passed to every call in the loop.
            state.index = 0;
            while (true) {
                if (state.index < out.length) {
                    stepCounterA = (stepCounterB + 59) % 128;
                    int first;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up at most once per cache key; later iterations
                        // reuse the stored Method and skip findClass and getMethod.
                        Object method = MethodCache.cache.get(-818761910);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodCache.findClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            MethodCache.cache.put(-818761910, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps what the target throws, so the cause is rethrown
                        // when there is one, and the reflection error itself when there is none.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.cache.get(-1356573093);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.findClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            MethodCache.cache.put(-1356573093, method);
                        }
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixed = keyCopy[state.index % 4] * 32718;
                    // first and second come back from the helpers and are used as indexes into
                    // tableCopy and keyCopy; an out-of-range value would throw
                    // ArrayIndexOutOfBoundsException, which rethrow passes up.
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = {state, mixed, (int) tableChar};
                        Object method = MethodCache.cache.get(1813657188);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.findClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.cache.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixedKey = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char mixedChar;
                    try {
                        Object[] args = {mixedKey, (int) tableChar2};
                        Object method = MethodCache.cache.get(-1139470247);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodCache.findClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            MethodCache.cache.put(-1139470247, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Writing the mixed char and the state's nextKey back into the copies makes
                    // each later character depend on all the earlier steps.
                    tableCopy[second] = mixedChar;
                    keyCopy[second] = state.nextKey;
                    // Each of the three static key fields is XORed with the same 64-bit constant
                    // before it is folded into the output character, together with data and the
                    // current key character.
                    out[state.index] = (char) (int) (data[state.index]
                            ^ keyCopy[second] ^ (keyMask ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyPart ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    stepCounterB = (stepCounterA + 19) % 128;
                } else {
                    result[0] = new String(out);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
     * and the RuntimeException return type serves only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
