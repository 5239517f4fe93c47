/*
 * Produces the query text for a SqlStatement by rebuilding a 36-character string at call time.
 * decodeString walks a character table and passes each entry through two static methods found by
 * reflection. Each Method is cached in MethodRegistry.methodCache under a fixed int key, and a
 * third reflective method advances the shared loop counter. decodeChars builds the short names
 * used for those lookups from a byte table. Static cursor fields are rewritten modulo 128 during
 * decoding and choose between branches, so every call shares and overwrites them.
 */
package o;

import shared.MethodRegistry;

import shared.LoopCounter;

import java.lang.reflect.Method;

final class QueryDecoder extends SqlStatement {
    /**
     * Byte table from which decodeChars reads its running differences.
     */
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 131;
    /**
     * Branch selectors shared by every decodeString call; both are rewritten modulo 128 from
     * non-negative values, so they stay within 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Updated around each createQuery call; they do not affect the returned text.
     */
    private static int writeIndex = 0;
    private static int readIndex = 1;
    /**
     * Character table read from index seedIdx onward; each entry read is passed to the first
     * reflective method.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument of the mixing method for every character.
     */
    private static long seed = -7060591323637377719L;
    /**
     * Owner passed in at construction; createQuery does not read it.
     */
    final HasTypeface owner;

    /**
     * Decodes length characters into result[0]. Phase one fills one long per position from
     * charTable, the position, seed and perm, and phase two narrows each long to a char and builds
     * the String. Any failure, including unwrapped reflective exceptions, leaves result untouched
     * and is rethrown unchecked.
     */
    private static void decodeString(int length, char perm, int seedIdx, Object[] result) {
        try {
            LoopCounter driver = new LoopCounter();
            long[] dst = new long[length];
            // driver.index is the loop index for both phases and is never incremented locally, so
            // each phase ends only once the reflective advance call has raised it to length.
            driver.index = 0;
            while (true) {
                if (driver.index < length) {
                    // The parity of cursorA + 17 picks how the table index is formed; cursorA is
                    // always even, so step is odd and the else branch runs.
                    int step = cursorA + 17;
                    cursorB = step % 128;
                    try {
                        if (step % 2 == 0) {
                            int target = driver.index;
                            // The table index is seedIdx shifted right by the position; with
                            // seedIdx 0 it is 0 at every position.
                            char encoded = charTable[seedIdx >> driver.index];
                            // look up and cache the character mapping method
                            Object[] charArgs = {(int) encoded};
                            // Looked up once per key and then cached; the class comes from
                            // MethodRegistry.loadClass and the method name from decodeChars.
                            Object charMethod = MethodRegistry.methodCache.get(-1906896943);
                            if (charMethod == null) {
                                Class type = (Class) MethodRegistry.loadClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeChars(zero, start, (byte) (start + 1), name);
                                // Resolved as a method taking one int, and it must be static
                                // because invoke below passes a null receiver.
                                charMethod = type.getMethod((String) name[0], int.class);
                                MethodRegistry.methodCache.put(-1906896943, charMethod);
                            }
                            // Method.invoke boxes the result, so the cast to Long unboxes the
                            // mapped value.
                            long mapped = (Long) ((Method) charMethod).invoke(null, charArgs);
                            long position = driver.index;
                            long key = seed;
                            // The arguments, in order, are the mapped character, the position, the
                            // seed and perm.
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) perm;
                            mixArgs[2] = key;
                            mixArgs[1] = position;
                            mixArgs[0] = mapped;
                            Object mixMethod = MethodRegistry.methodCache.get(-1618389283);
                            if (mixMethod == null) {
                                mixMethod = ((Class) MethodRegistry.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodRegistry.methodCache.put(-1618389283, mixMethod);
                            }
                            // The mixed long is stored at the position captured before the counter
                            // moves.
                            long decoded = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            dst[target] = decoded;
                            // advance the loop counter
                            Object[] counterArgs = new Object[2];
                            // The same driver object is passed as both arguments to the advance
                            // method.
                            counterArgs[1] = driver;
                            counterArgs[0] = driver;
                            Object advanceMethod = MethodRegistry.methodCache.get(-583565890);
                            if (advanceMethod == null) {
                                Class type = (Class) MethodRegistry.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeChars(zero, start, (byte) start, name);
                                advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                                MethodRegistry.methodCache.put(-583565890, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, counterArgs);
                        } else {
                            // Same steps as the branch above, except the table index is the
                            // position plus seedIdx, so createQuery, which passes seedIdx 0, reads
                            // charTable[0], charTable[1] and so on.
                            int target = driver.index;
                            char encoded = charTable[driver.index + seedIdx];
                            // look up and cache the character mapping method
                            Object[] charArgs = {(int) encoded};
                            Object charMethod = MethodRegistry.methodCache.get(-1906896943);
                            if (charMethod == null) {
                                Class type = (Class) MethodRegistry.loadClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeChars(zero, start, (byte) (start + 1), name);
                                charMethod = type.getMethod((String) name[0], int.class);
                                MethodRegistry.methodCache.put(-1906896943, charMethod);
                            }
                            long mapped = (Long) ((Method) charMethod).invoke(null, charArgs);
                            long position = driver.index;
                            long key = seed;
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) perm;
                            mixArgs[2] = key;
                            mixArgs[1] = position;
                            mixArgs[0] = mapped;
                            Object mixMethod = MethodRegistry.methodCache.get(-1618389283);
                            if (mixMethod == null) {
                                mixMethod = ((Class) MethodRegistry.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodRegistry.methodCache.put(-1618389283, mixMethod);
                            }
                            long decoded = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            dst[target] = decoded;
                            // advance the loop counter
                            Object[] counterArgs = new Object[2];
                            counterArgs[1] = driver;
                            counterArgs[0] = driver;
                            Object advanceMethod = MethodRegistry.methodCache.get(-583565890);
                            if (advanceMethod == null) {
                                Class type = (Class) MethodRegistry.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeChars(zero, start, (byte) start, name);
                                advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                                MethodRegistry.methodCache.put(-583565890, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, counterArgs);
                        }
                    } catch (Throwable t) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error, and a throwable
                        // without a cause is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                } else {
                    // Phase two starts once every position holds a decoded long, converting each
                    // one to a char.
                    char[] values = new char[dst.length];
                    driver.index = 0;
                    while (true) {
                        if (driver.index < length) {
                            // Adding 39 flips parity modulo 128, so with cursorA even, cursorB is
                            // odd and the first branch runs.
                            cursorB = (cursorA + 39) % 128;
                            try {
                                if (cursorB % 2 != 0) {
                                    // Casting the long to char keeps only its low 16 bits.
                                    values[driver.index] = (char) dst[driver.index];
                                    try {
                                        Object[] counterArgs = new Object[2];
                                        counterArgs[1] = driver;
                                        counterArgs[0] = driver;
                                        Object advanceMethod = MethodRegistry.methodCache.get(-583565890);
                                        if (advanceMethod == null) {
                                            Class type = (Class) MethodRegistry.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte start = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeChars(zero, start, (byte) start, name);
                                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                                            MethodRegistry.methodCache.put(-583565890, advanceMethod);
                                        }
                                        ((Method) advanceMethod).invoke(null, counterArgs);
                                    } catch (Throwable t2) {
                                        Throwable cause2 = t2.getCause();
                                        if (cause2 == null) {
                                            throw t2;
                                        }
                                        throw cause2;
                                    }
                                } else {
                                    values[driver.index] = (char) dst[driver.index];
                                    try {
                                        Object[] counterArgs = new Object[2];
                                        counterArgs[1] = driver;
                                        counterArgs[0] = driver;
                                        Object advanceMethod = MethodRegistry.methodCache.get(-583565890);
                                        if (advanceMethod == null) {
                                            Class type = (Class) MethodRegistry.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte start = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeChars(zero, start, (byte) start, name);
                                            advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                                            MethodRegistry.methodCache.put(-583565890, advanceMethod);
                                        }
                                        ((Method) advanceMethod).invoke(null, counterArgs);
                                    } catch (Throwable t2) {
                                        Throwable cause2 = t2.getCause();
                                        if (cause2 == null) {
                                            throw t2;
                                        }
                                        throw cause2;
                                    }
                                    // always throws ArithmeticException
                                    int trap = 68 / 0;
                                }
                                // Only the odd-cursorB branch reaches this line, so (cursorB + 23)
                                // % 128 is even and cursorA, which starts at 0, stays even for
                                // every later call; for example, cursorA 0 gives cursorB 39 and
                                // then cursorA 62.
                                cursorA = (cursorB + 23) % 128;
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            // Reached only after every position has been converted; the String is
                            // handed back through result[0].
                            result[0] = new String(values);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable t3) {
            // Rethrows any throwable, checked or not, without wrapping it; rethrow never returns,
            // and the throw only satisfies the compiler.
            throw rethrow(t3);
        }
    }

    /**
     * Hands the database to SqlStatement and keeps the owner.
     */
    QueryDecoder(HasTypeface owner, Database database) {
        super(database);
        try {
            this.owner = owner;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String createQuery() {
        // These cursor updates surround the decoding and the empty branches leave the result
        // unaffected; from readIndex 1, step is 80 and writeIndex becomes 80, then next is 189 and
        // readIndex becomes 61.
        int step = readIndex + 79;
        writeIndex = step % 128;
        if (step % 2 != 0) {}
        Object[] text = new Object[1];
        // Decodes 36 characters with perm 0, starting at table index 0.
        decodeString(36, '\0', 0, text);
        // Interning makes repeated calls return the same String instance for equal text, though
        // each call still decodes the text afresh.
        String s = ((String) text[0]).intern();
        int next = writeIndex + 109;
        readIndex = next % 128;
        if (next % 2 == 0) {}
        return s;
    }

    /**
     * Builds a String of 4*type + 1 bytes: the first byte is 116 - 4*cursor, and each following
     * byte is the previous one minus the next source byte. Every call in this class passes 0 for
     * length and type, so it returns a single byte set by cursor alone and never reads the table.
     */
    private static void decodeChars(int length, byte type, byte cursor, Object[] prim) {
        // Because srcIdx is incremented at the top of the loop, the first source read is at index
        // 4 - 2*length.
        int srcIdx = 3 - length * 2;
        byte[] src = encodedBytes;
        int value = 116 - cursor * 4;
        int size = type * 4 + 1;
        byte[] dst = new byte[size];
        int dstLen = size - 1;
        int dstIdx;
        if (src == null) {
            dstIdx = 0;
            value = srcIdx + -value;
        } else {
            dstIdx = 0;
        }
        while (true) {
            srcIdx++;
            dst[dstIdx] = (byte) value;
            int nextIdx = dstIdx + 1;
            // Checks the index just written, so exactly dstLen + 1 bytes are filled before
            // returning.
            if (dstIdx == dstLen) {
                // The String(byte[], int) constructor uses 0 as the high byte here, so each char
                // is the byte's unsigned value in 0..255.
                prim[0] = new String(dst, 0);
                return;
            }
            byte delta = src[srcIdx];
            dstIdx = nextIdx;
            // The arithmetic runs in int, and the cast on the next write wraps the value into a
            // byte.
            value += -delta;
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable is thrown as is and callers need
        // no throws clause.
        throw (T) thrown;
    }
}
