/*
 * Binds the fields of a SpanRecord to an insert statement and supplies that statement's SQL text.
 * bindSpan fills placeholders 1 to 4 with the id, default value, value and type, binding SQL NULL
 * for any missing string. createQuery gets its text by running a char array through decode, which
 * works on pairs of chars and calls its helper methods by reflection, caching the Method objects
 * in ReflectionCache.methods. Any failure in decoding is rethrown unchecked.
 */
package o;

import core.SpanRecord;

import java.lang.reflect.Method;

final class SpanStatementBinder extends InsertAdapter {

    // Bytes from which the name of the cursor-advancing method is built.
    private static final byte[] NAME_BYTES = {};

    // Key words of the block cipher used by decode.
    private static final char k0 = '\u3221';
    private static final char k1 = '\u7fde';
    private static final char k2 = '\ua5af';
    private static final char k3 = '\uf790';

    final RecordStore owner;

    SpanStatementBinder(
            RecordStore utils,
            final LocalDatabase database) {
        super(database);
        owner = utils;
    }

    @Override
    public void bind(SqlStatement statement, Object obj) {
        // An argument that is not a SpanRecord throws ClassCastException here.
        bindSpan(statement, (SpanRecord) obj);
    }

    public void bindSpan(
            SqlStatement statement,
            SpanRecord span) {
        // Placeholder indexes are 1-based, and their order must match the columns in the text from
        // createQuery.
        statement.bindLong(1, span.getId());

        // Each string getter is called twice, once for the null check and once for the bind.
        final String insertionDefVal = span.getDefaultValue();
        if (insertionDefVal != null) {
            statement.bindString(2, span.getDefaultValue());
        } else {
            statement.bindNull(2);
        }

        final String insertionValue = span.getValue();
        if (insertionValue != null) {
            statement.bindString(3, span.getValue());
        } else {
            statement.bindNull(3);
        }

        final String insertionType = span.getType();
        if (insertionType != null) {
            statement.bindString(4, span.getType());
        } else {
            statement.bindNull(4);
        }
    }

    /**
     * Decrypts the encoded pairs of chars in 16 rounds each and stores the
     * first {@code length} chars as a string in {@code out[0]}.
     */
    private static void decode(char[] encoded, int length, Object[] out) {
        // Any throwable from the loop, including one rethrown from a reflective call, reaches the
        // outer catch and leaves through sneakyThrow.
        try {
            CipherCursor cursor = new CipherCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each pass reads the chars at index and index + 1, so it relies on the advance step
            // keeping index + 1 inside the array.
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum is an int that drops by 40503 each round: 58224, then 17721, then -22782,
                // ending at -549321 in the last of the 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    // Because + binds tighter than ^, this is (first + sum) XOR ((first << 4) + a
                    // key); the key is k2 XORed with a long and cut to its low 16 bits by the int
                    // and char casts.
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (k2 ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    char secondKey = k3;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The four-int method is looked up once and kept in the shared cache, and
                        // both half-rounds reuse the same entry.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the target's exception, so its cause is rethrown
                        // to surface the real error; if there is no cause, the throwable itself is
                        // rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second char is replaced before the first is mixed, so the first
                    // half-round works from the new second char.
                    block[1] = secondResult;

                    char first = block[0];
                    // Same mix as for the second char, with roles swapped and the key taken from
                    // k0.
                    int mixedFirst = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (k0 ^ 0xbe1ed7534af03308L);
                    int shiftedFirst = block[1] >>> 5;
                    char firstKey = k1;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedFirst;
                        args[1] = mixedFirst;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = firstResult;
                    sum -= 40503;
                }
                // The pair is written back at the same positions it was read from, so decoded
                // lines up with encoded.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                // Moves the cursor on to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, zero, zero, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the array length, or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String createQuery() {
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 124, result);
        // intern returns one shared instance, so repeated calls give the same String object.
        return ((String) result[0]).intern();
    }

    // Builds a string from NAME_BYTES and stores it in out[0].
    private static void buildName(int valueSeed, int lengthSeed, int offsetSeed, Object[] out) {
        // value, position and size come from the seeds; with the three zeros that decode passes,
        // size is 1, so the loop writes one byte and returns before reading the table.
        byte[] source = NAME_BYTES;
        int value = 72 - valueSeed * 4;
        int position = 3 - offsetSeed * 4;
        int size = lengthSeed * 3 + 1;
        byte[] name = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            // With no table, value is lowered by the start position so that the first char still
            // differs from the table case.
            value += -position;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            name[written] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) forms each char from one byte with a zero high byte.
                out[0] = new String(name, 0);
                return;
            }
            position++;
            // Each later char is the previous value minus the next table byte, starting after the
            // initial position.
            byte delta = source[position];
            written = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass through
        // undeclared; the return type lets the caller write throw, which never completes.
        throw (T) thrown;
    }
}
