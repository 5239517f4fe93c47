/*
 * KeyedCharString supplies one fixed string through value(), computed once while the class
 * initializes. The static initializer sets cipherKey, creates the singleton, runs decodeChars over
 * an inline char array with length 1, and interns the result into decodedValue. decodeChars has
 * CipherState prepare a working array from the key. It then rewrites every slot from index 4
 * onward through a reflectively resolved, cached helper and advances the cursor through a second
 * cached helper. The string is built from everything past the first four slots.
 */
package core;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.CipherState;

public final class KeyedCharString extends StringConstant {

    public static final KeyedCharString INSTANCE;

    private static final String decodedValue;
    private static long cipherKey;
    private static int flagA;
    private static int flagB;
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    static void initKey() {
        cipherKey = 4078498235820230205L;
    }

    static {
        // initKey has to run before decodeChars, because decodeChars reads cipherKey both for the
        // prepared array and for every per-character call.
        flagA = 0; flagB = 1; initKey();

        INSTANCE = new KeyedCharString();
        char[] inoutChars = {};
        int length = 1;
        Object[] res = new Object[1];

        decodeChars(inoutChars, length, res);
        // The result array serves as an out parameter for decodeChars. Interning makes equal
        // strings from other sources share this one instance.
        decodedValue = ((String) res[0]).intern();
        flagA = (flagB + 49) % 128;

        if (!(flagA % 2 != 0)) {
            // nothing
        } else {
            int unused = 18 / 0;
        }
    }

    // Each character is rebuilt through reflectively loaded helper methods that are cached by id.
    private static void decodeChars(char[] chars, int length, Object[] result) {
        try {
            CipherState cursor = new CipherState();

            // The prepared array depends on cipherKey XORed with a fixed mask, so a change to
            // either value changes every decoded character.
            char[] cs = CipherState.prepareChars(cipherKey ^ 0xC2633718D77256E4L, chars, length);
            cursor.index = 4;
            sequenceB = ((sequenceA + 75) % 128);

            switch ((sequenceB % 2 == 0) ? '7' : 0) {

            }

            do {
                // Nothing in this loop increments cursor.index itself. The loop ends only because
                // the second reflective call advances it.
                if (!(cursor.index < cs.length)) {

                    // With exactly four slots the result is an empty string.
                    String decoded = new String(cs, 4, cs.length - 4);
                    sequenceB = ((sequenceA + 17) % 128);
                    if (!(sequenceB % 2 == 0)) {
                        // nothing
                    }
                    result[0] = decoded;
                    return;
                }
                sequenceB = ((sequenceA + 29) % 128);
                try {

                    cursor.offset = cursor.index - 4;
                    int position = cursor.index;
                    long mixed = cs[cursor.index] ^ cs[cursor.index % 4];
                    long offset = cursor.offset;
                    long key = cipherKey;
                    char next;
                    try {
                        Object[] args = {mixed, offset, key};
                        // The resolved Method is stored under a fixed int id, so the class lookup
                        // happens on the first character only and later iterations reuse it.
                        Object method = ReflectionCache.methodCache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1783642377, method);
                        }
                        next = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs[position] = next;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-551961777);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } catch (Exception ex) {
                    throw ex;
                }
            } while (true);
        } catch (Throwable thrown) {
            // Lets checked throwables escape without a throws clause. Inside the static
            // initializer, a non-Error throwable reaches callers as ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }
    private KeyedCharString() {
    }

    @Override
    public final String value() {
        flagA = ((flagB + 95) % 128);

        if (flagA % 2 != 0) {
            // nothing
        }

        String valueToReturn = decodedValue;
        flagA = ((flagB + 111) % 128);

        if (!(flagA % 2 != 0)) {
            // nothing
        }
        return valueToReturn;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged.
        // The declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
