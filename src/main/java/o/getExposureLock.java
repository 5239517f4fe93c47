/*
 * A single string constant is computed once in the static initializer. The byte data and the
 * character table are set first, then decodeChars turns 21 table entries into characters, and the
 * interned result becomes value, which write() returns. Each per-character step is a static method
 * found by reflection; decodeString builds its name and a shared map caches it under an integer
 * key. The sequence counters change modulo 128 on each call, but they never change the returned
 * string. Failures inside the helpers escape unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class getExposureLock extends getLegacyConfigannotations {
    private static char[] chars = null;
    private static final byte[] data;
    private static final int description = 160;
    public static final getExposureLock INSTANCE = new getExposureLock();
    /**
     * Set by initTables and passed as the third argument to the key method for every character.
     */
    private static long seed = 0;
    /**
     * These counters only ever receive sums taken modulo 128. For example, sequenceA 0 plus 15
     * gives sequenceB 15.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int sequenceC = 0;
    private static int sequenceD = 1;
    private static final String value;

    // Decodes a run of the character table into a string through reflectively resolved helpers.
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        try {
            // The cursor's ActivityViewModelLazyKt field is the loop position. Inside the loop it
            // changes only through the reflected advance call, so each loop ends only once that
            // call moves it up to length.
            CipherState cursor = new CipherState();
            long[] decoded = new long[length];
            cursor.ActivityViewModelLazyKt = 0;
            int step = sequenceA + 15;
            sequenceB = step % 128;
            while (cursor.ActivityViewModelLazyKt < length) {
                int index = cursor.ActivityViewModelLazyKt;
                // Requires offset plus length to be no more than chars.length, otherwise an
                // ArrayIndexOutOfBoundsException is raised and rethrown through sneakyThrow.
                char encoded = chars[cursor.ActivityViewModelLazyKt + offset];
                try {
                    Object[] mixArgs = {(int) encoded};
                    // Each lookup checks the shared cache first. On a miss it resolves the class
                    // through getDg9, builds the method name with decodeString and stores the
                    // Method, so each key is resolved by reflection only once.
                    Object mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                    if (mixMethod == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeString(one, zero, (byte) zero, name);
                        mixMethod = type.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, mixMethod);
                    }
                    long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                    long position = cursor.ActivityViewModelLazyKt;
                    long currentSeed = seed;
                    // The key method receives the mixed value, the position, the seed and the key,
                    // in that order.
                    Object[] keyArgs = new Object[4];
                    keyArgs[3] = (int) key;
                    keyArgs[2] = currentSeed;
                    keyArgs[1] = position;
                    keyArgs[0] = mixed;
                    Object keyMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                    if (keyMethod == null) {
                        keyMethod = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, keyMethod);
                    }
                    decoded[index] = (Long) ((Method) keyMethod).invoke(null, keyArgs);

                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advanceMethod == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) zero, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps the callee's exception in an InvocationTargetException.
                    // Throwing its cause passes on the real exception, and when there is no cause
                    // the caught throwable itself is rethrown.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // The second pass reuses the cursor, resetting it to 0. The cast to int and then char
            // keeps only the low 16 bits of each long; for example 0x10041 becomes 0x0041.
            char[] text = new char[decoded.length];
            cursor.ActivityViewModelLazyKt = 0;
            while (cursor.ActivityViewModelLazyKt < length) {
                int next = sequenceA + 87;
                sequenceB = next % 128;
                text[cursor.ActivityViewModelLazyKt] = (char) (int) decoded[cursor.ActivityViewModelLazyKt];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                    if (advanceMethod == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) zero, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (next % 2 == 0) {
                    // Always fails with a NullPointerException.
                    int unreachable = ((Object[]) null).length;
                }
            }
            result[0] = new String(text);
        } catch (Throwable failure) {
            // Any failure, checked exceptions included, leaves this method unchecked and
            // unchanged.
            throw sneakyThrow(failure);
        }
    }

    static void initTables() {
        // Both the table and the seed must be set before decodeChars reads them.
        chars = new char[]{};
        seed = -11267429005213611L;
    }

    private getExposureLock() {
    }

    /**
     * Returns the string that was cached at class initialization, and the counter updates do not
     * affect it.
     */
    public String write() {
        int step = sequenceD + 33;
        sequenceC = step % 128;
        String str = value;
        int next = sequenceD + 79;
        sequenceC = next % 128;
        int parity = next % 2;
        return str;
    }

    private static void decodeString(byte base, short start, int size, Object[] result) {
        int position;
        byte[] source = data;
        // Source bytes are read from index start*4+4, and the output is size*4+1 bytes long. The
        // running value starts at 116 - base*4, and each further byte subtracts the next source
        // byte from it. With size 0, exactly one byte is written and no source byte is read.
        int index = (start * 4) + 4;
        int current = 116 - (base * 4);
        int length = (size * 4) + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        // When the source is null, the starting value is lowered by last and the index moves on
        // one place. Otherwise both are left as computed.
        if (source == null) {
            current += -last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                // The String(bytes, hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0, each byte becomes a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -source[index];
            index++;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions are thrown without being declared. This
        // method never returns normally; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // data must be assigned before decodeChars runs, because decodeString reads it while
        // building method names.
        data = new byte[0];
        initTables();
        Object[] result = new Object[1];
        // Decodes 21 characters starting at table offset 0, using key 0.
        decodeChars(21, '\0', 0, result);
        value = ((String) result[0]).intern();
        int next = sequenceC + 95;
        sequenceD = next % 128;
    }
}
