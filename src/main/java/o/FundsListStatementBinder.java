/*
 * Fills positional parameters of a SqlStatement from an AccountSelectionEntity and supplies the
 * statement text through createQuery, which builds that text at runtime with decodeString.
 * decodeString turns each char of encodedChars into a long through reflectively resolved static
 * methods, cached in ReflectionRegistry.methodCache, and then narrows each long to a char.
 * decodeName produces the method names those lookups need. The static counter pairs are shared by
 * all instances and rewritten on every bind and decode, and decoding failures surface unchecked
 * through rethrow.
 */
package o;

import shared.Counter;

import java.lang.reflect.Method;

/**
 * Passes the database to StatementAdapter. bind is the generic entry point, which casts its
 * argument and delegates to bindEntity.
 */
final class FundsListStatementBinder extends StatementAdapter {
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 60;
    // State of the obfuscated control flow.
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    /**
     * The bind pair is updated in turns by adding a constant and taking the remainder by 128, so
     * both stay within 0 to 127. For example, bindCounter 0 entering bind gives step 87 and
     * bindState 87.
     */
    private static int bindCounter = 0;
    private static int bindState = 1;
    /**
     * Source characters for decodeString, read at offset plus position. Each one yields one output
     * char.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged as the third argument of the per-character reflective call, for every
     * position.
     */
    private static long decodeKey = -8501685966894064826L;

    final FundsListDao owner;

    FundsListStatementBinder(FundsListDao owner, AppDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(SqlStatement statement, Object obj) {
        int step = bindCounter + 87;
        bindState = step % 128;
        // Any object other than an AccountSelectionEntity fails this cast with ClassCastException.
        bindEntity(statement, (AccountSelectionEntity) obj);
        step = bindState + 103;
        bindCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public String createQuery() {
        int step = bindCounter + 77;
        bindState = step % 128;
        Object[] out = new Object[1];
        // Reads 219 characters of encodedChars from offset 0, mixed with the given key char. The
        // result arrives in out[0] rather than as a return value.
        decodeString(219, '\u513b', 0, out);
        // Interning makes repeated createQuery calls share one String instance.
        String query = ((String) out[0]).intern();
        step = bindState + 37;
        bindCounter = step % 128;
        return query;
    }

    /**
     * Parameter indexes are 1-based and are filled in order from 1 to 10. Text columns go through
     * bindNull when the getter returns null and through bindString otherwise, so a null field
     * never reaches bindString.
     */
    public void bindEntity(SqlStatement statement, AccountSelectionEntity entity) {
        int step = bindState + 75;
        bindCounter = step % 128;
        statement.bindLong(1, entity.getId());
        if (entity.getColumn2() == null) {
            step = bindState + 125;
            bindCounter = step % 128;
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getColumn2());
        }
        if (entity.getColumn3() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getColumn3());
        }
        if (entity.getColumn4() == null) {
            statement.bindNull(4);
            step = bindCounter + 69;
            bindState = step % 128;
        } else {
            statement.bindString(4, entity.getColumn4());
        }
        if (entity.getColumn5() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getColumn5());
        }
        // Column 6 has no getter here and is read through AccountSelectionEntity.dispatch with the
        // entity and its identity hash. It is called twice, once for the null check and again for
        // the value.
        if ((String) AccountSelectionEntity.dispatch(new Object[]{entity}, 1720146254, -1720146254, System.identityHashCode(entity)) == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, (String) AccountSelectionEntity.dispatch(new Object[]{entity}, 1720146254, -1720146254, System.identityHashCode(entity)));
        }
        if (entity.getColumn7() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getColumn7());
        }
        if (entity.getColumn8() == null) {
            step = bindCounter + 73;
            bindState = step % 128;
            if (step % 2 != 0) {
                statement.bindNull(8);
            } else {
                statement.bindNull(83);
            }
        } else {
            statement.bindString(8, entity.getColumn8());
        }
        if (entity.getColumn9() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getColumn9());
        }
        // The id is bound a second time at index 10, so the statement text needs at least ten
        // placeholders for this binding to take.
        statement.bindLong(10, entity.getId());
    }

    // Decodes a string from encodedChars through reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Every Throwable from the body ends up in rethrow, so callers see it without a
        // checked-exception declaration.
        try {
            // The step call receives counter as both of its arguments. Nothing else in either loop
            // changes counter.value, so each loop ends only because that call advances it.
            Counter counter = new Counter();
            // Holds one long per output character until the second pass narrows them.
            long[] values = new long[length];
            counter.value = 0;
            Throwable failure;
            // A failed reflective call sets failure and breaks out of this labelled block. That
            // skips building the string and leads to the unwrap code after the block.
            decode:
            {
                while (counter.value < length) {
                    int position = counter.value;
                    char encoded = encodedChars[counter.value + offset];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each method is looked up under a fixed int id, so getMethod and name
                        // building run only on the first cache miss and later calls reuse the
                        // stored Method.
                        Object method = ReflectionRegistry.methodCache.get(-1906896943);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolve('\u8dcc', 1202, 60);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            // With size 0, decodeName yields a one-character name; this call
                            // passes seed 1.
                            decodeName(zero, start, (byte) (start + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-1906896943, method);
                        }
                        // invoke with a null receiver targets a static method. The char goes in as
                        // an int, and a Long comes back.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    long index = counter.value;
                    long result;
                    try {
                        // The second call mixes the first call's long, the position, decodeKey and
                        // the key char widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = decodeKey;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionRegistry.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolve('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionRegistry.methodCache.put(-1618389283, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // position was captured before the step call, so the result lands in the slot
                    // for the character just read.
                    values[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionRegistry.methodCache.get(-583565890);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolve('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // The second pass narrows each long to a char, keeping only its low 16 bits. For
                // example, 65601 (0x10041) becomes 65 (0x0041).
                char[] chars = new char[values.length];
                // counter is reset to 0 so that the same cached step call drives the second loop
                // over values.
                counter.value = 0;
                int step = decodeCounter + 123;
                decodeState = step % 128;
                while (counter.value < length) {
                    step = decodeState + 73;
                    decodeCounter = step % 128;
                    chars[counter.value] = (char) (int) values[counter.value];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionRegistry.methodCache.get(-583565890);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolve('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    step = decodeCounter + 107;
                    decodeState = step % 128;
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is thrown when there is one. Otherwise the lookup or cast failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static void decodeName(byte size, short start, short seed, Object[] out) {
        // Builds size*2+1 bytes. Both call sites pass size 0, which gives length 1, so the loop
        // writes value once and returns before source is ever indexed.
        int length = size * 2 + 1;
        int index = 3 - start * 3;
        byte[] source = nameBytes;
        // The first byte is 116 minus four times seed, so seed 0 and seed 1 give different names.
        int value = 116 - seed * 4;
        byte[] result = new byte[length];
        int position;
        // With a null source, the first value comes from index and length instead of seed.
        if (source == null) {
            position = 0;
            value = index + -length;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            if (position == length) {
                // The String(byte[], int) constructor forms each char from the high-byte argument
                // (0 here) and the low 8 bits of each byte.
                out[0] = new String(result, 0);
                return;
            }
            // After the first byte, each later byte subtracts the next source entry from the
            // running value. index starts at 3 - start*3.
            index++;
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * method never returns normally. The RuntimeException return type lets callers write throw
     * rethrow(...) so flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
