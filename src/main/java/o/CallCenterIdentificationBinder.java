/*
 * Binds an identifier entity into a prepared statement and supplies the statement's query text,
 * which is decoded at run time from a character array. bind casts the entity and hands it to
 * bindIdentifier, which writes the identifier into parameter slot 1. createQuery calls decodeChars
 * and interns the decoded text. Each public method first updates the static counters callStep and
 * callState modulo 128, and bind and createQuery use the parity of that step to pick a branch.
 * decodeChars calls helpers found through DynamicLoader.methodCache, and rethrow passes their
 * failures on unwrapped.
 */
package o;

import java.lang.reflect.Method;

final class CallCenterIdentificationBinder extends BaseBinder {
    /**
     * DAO received at construction; only the database goes to the base class.
     */
    final CallCenterIdentificationDao module;

    CallCenterIdentificationBinder(CallCenterIdentificationDao moduleArg, final QueryDatabase dbArg) {
        super(dbArg);
        module = moduleArg;
    }

    @Override
    public void bind(final SqlStatement stmt, final Object entity) {
        // The parity of the step picks the branch: with callStep at its initial 1, step is 48,
        // which is even, so the else branch runs and callState becomes 48.
        int step = callStep + 47;
        callState = step % 128;
        if (step % 2 != 0) {
            // The cast throws ClassCastException if the entity is not an IdentifierEntity.
            bindIdentifier(stmt, (IdentifierEntity) entity);
            // always throws an ArithmeticException
            int failure = 6 / 0;
        } else {
            bindIdentifier(stmt, (IdentifierEntity) entity);
        }
    }

    @Override
    public String createQuery() {
        // With callStep at 1 the step is 88, which is even, so decoding keeps 49 characters; an
        // odd step keeps 50.
        int step = callStep + 87;
        callState = step % 128;
        String ret;
        if (step % 2 != 0) {
            char[] encoded = new char[]{};
            Object[] result = new Object[1];
            decodeChars(encoded, 50, result);
            ret = ((String) result[0]).intern();
        } else {
            char[] encoded = new char[]{};
            Object[] result = new Object[1];
            decodeChars(encoded, 49, result);
            ret = ((String) result[0]).intern();
        }
        return ret;
    }

    public void bindIdentifier(final SqlStatement stmt, final IdentifierEntity entity) {
        int step = callStep + 63;
        callState = step % 128;
        // Positional index 1 is the statement's first placeholder.
        stmt.bindValue(1, entity.getIdentifier());
        // The next step is read from callState but stored into callStep, so the two counters feed
        // each other across calls.
        int nextStep = callState + 113;
        callStep = nextStep % 128;
    }

    // Decrypts the text two characters at a time in 16 rounds.
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            // cursor.index is the shared position that the reflective advance helper moves forward
            // after each pair.
            PairCursor cursor = new PairCursor();
            char[] temp = new char[encoded.length];
            cursor.index = 0;
            char[] chunks = new char[2];
            // Input is read two characters at a time, so an odd-length array makes
            // encoded[cursor.index + 1] throw ArrayIndexOutOfBoundsException.
            while (cursor.index < encoded.length) {
                int step = decodeStep + 107;
                decodeState = step % 128;
                chunks[0] = encoded[cursor.index];
                chunks[1] = encoded[cursor.index + 1];
                // The round constant starts at 58224 and drops by 40503 after every round, so the
                // second round uses 17721; the two halves update each other in turn.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = chunks[1];
                    // Java's + binds tighter than ^, so this is (chunks[0] + sum) XOR ((chunks[0]
                    // << 4) + key), where the key is keyC XORed with the 64-bit constant and cut
                    // to its low 16 bits by the char cast.
                    int mixed = chunks[0] + sum ^ (chunks[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shifted = chunks[0] >>> 5;
                    char key = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The four-int helper is looked up by its integer key, loaded and cached
                        // on the first miss, and its Character result replaces chunks[1].
                        Object method = DynamicLoader.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamicLoader.methodCache.put(1430812162, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chunks[1] = value;
                    char first = chunks[0];
                    // The mirror step uses the freshly updated chunks[1] with keyA and keyB to
                    // produce the new chunks[0].
                    int mixedNext = chunks[1] + sum ^ (chunks[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shiftedNext = chunks[1] >>> 5;
                    char keyNext = keyB;
                    char valueNext;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) first;
                        Object method = DynamicLoader.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamicLoader.methodCache.put(1430812162, method);
                        }
                        valueNext = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chunks[0] = valueNext;
                    sum -= 40503;
                }
                // The decoded pair goes back into the same two positions it was read from.
                temp[cursor.index] = chunks[0];
                temp[cursor.index + 1] = chunks[1];
                // advances cursor.index
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = DynamicLoader.methodCache.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) DynamicLoader.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeString(0, (short) 0, 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeStep + 97;
                decodeState = nextStep % 128;
            }
            // Only the first length characters are kept, so the length argument must not exceed
            // the array size.
            out[0] = new String(temp, 0, length);
        } catch (Throwable thrown) {
            // Rethrowing through rethrow lets checked throwables leave without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeString(int indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        // With all seeds 0 this gives index 3, count 1 and value 72; count 1 means one byte is
        // stored and the method returns before reading the source.
        int index = 3 - indexSeed * 2;
        int count = 1 - lengthSeed * 4;
        int value = 72 - valueSeed * 3;
        byte[] source = nameBytes;
        byte[] buf1 = new byte[count];
        int k = 0;
        if (source == null) {
            // When the table is null the start value is offset by the negated index.
            value += -index;
        }
        while (true) {
            int next = k + 1;
            buf1[k] = (byte) value;
            index++;
            if (next == count) {
                out[0] = new String(buf1, 0);
                return;
            }
            byte b = source[index];
            k = next;
            // Each further byte is subtracted from the running value to give the next output byte.
            value += -b;
        }
    }

    /**
     * The unchecked cast to T lets any throwable escape; the declared return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final int KEY_SEED = 234;
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int callState = 0;
    private static int callStep = 1;

    /**
     * keyA and keyC are XORed with a 64-bit constant inside the round; keyB and keyD go to the
     * helper as they are.
     */
    private static char keyA = '\ud816';
    private static char keyB = '\ude1d';
    private static char keyC = '\ud242';
    private static char keyD = '\u6ed6';
    private static final byte[] nameBytes = new byte[]{};
}
