/*
 * Looks up integer codes for keyed results in one static map shared by all instances, and returns
 * -1 when a key has no entry; the two public lookups differ only in which key of the result they
 * read. A private static helper builds a string from a slice of a static char array. Each char
 * passes through a reflectively loaded one-argument transform and then a four-argument step that
 * also takes its position, a static seed and a key char, and the long results are narrowed to
 * chars. Reflected methods are cached in ReflectionCache under fixed integer keys so later calls
 * reuse them. Failures are unwrapped to their cause and rethrown.
 */
package o;

import shared.IndexHolder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class TokenErrorLookup implements ErrorCodeMapper {
    /**
     * Source chars read at offset plus the cursor index; the array must hold at least offset +
     * length entries or the read throws.
     */
    private static char[] encoded;
    private static final Map<String, Integer> codes = new HashMap<>();
    /**
     * Passed unchanged as the third argument of each per-char decode step, so the same slice can
     * decode differently under another seed.
     */
    private static long seed;

    // Returns the code stored for the result's primary key, or -1 when there is none.
    @Override
    public int readPrimary(KeyedResult result) throws IOException {
        String key = result.primaryKey();
        // A missing key and a key mapped to null both give -1; the cast to Number only needs
        // intValue on the stored value.
        Number found = (Number) codes.get(key);
        return found == null ? -1 : found.intValue();
    }

    // Returns the code stored for the result's secondary key, or -1 when there is none.
    @Override
    public int read(KeyedResult result) throws IOException {
        String key = result.secondaryKey();
        Number found = (Number) codes.get(key);
        return found == null ? -1 : found.intValue();
    }

    // Decodes `length` chars of `encoded` starting at `offset` through reflectively loaded
    // transforms and stores the resulting string in out[0].
    private static void decodeToString(char key, int offset, int length, Object[] out) {
        try {
            // Neither loop increments the index itself; both depend on the reflected advance call,
            // which gets this cursor as both arguments, to move it forward.
            IndexHolder cursor = new IndexHolder();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // After every char is decoded, the second pass resets the index and narrows each
                // long to a char.
                if (cursor.index >= length) {
                    char[] chars = new char[values.length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing keeps only the low 16 bits, so a decoded 0x10041 becomes 0x41.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Cache miss path: the class is loaded, the method name comes from
                            // decodeString, and the method is stored so later calls skip the
                            // lookup.
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves both loops and reaches the shared unwrapping at
                            // the end.
                            error = e;
                            break;
                        }
                    }
                    // Reached only after the inner loop broke with an error set.
                    break;
                }
                // The slot is read once here and reused for the store below.
                int position = cursor.index;
                char encodedChar = encoded[cursor.index + offset];
                long transformed;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The result is unboxed as Long, and any other return type fails with a
                    // ClassCastException that this catch handles like other failures.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = cursor.index;
                long currentSeed = TokenErrorLookup.seed;
                long decoded;
                try {
                    // Argument order is transformed value, index, seed, key as int, matching the
                    // long, long, long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = transformed;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        // This method is found by a fixed name instead of a decoded one.
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("q", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance moves on to the next char, and any failure falls
                    // through to the break.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method, so the underlying cause is
            // thrown when there is one, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable ends here, including the cause thrown just above, and is passed to
            // rethrow, whose result is thrown.
            throw rethrow(undeclared);
        }
    }
}
