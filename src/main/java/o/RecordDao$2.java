/*
 * Binds one Record's values to the 28 positional parameters of the adapter's statement and
 * supplies that statement's SQL text. bindFields reads most columns through getters, some through
 * Record.dispatch and a few through the outer DAO's converters. createQuery produces the SQL by
 * feeding a char array through decode, which runs mixRound on each pair of chars and calls a
 * reflected method to move a shared cursor. Reflected methods are looked up once and cached in
 * ReflectionCache.methods under fixed integer keys. sneakyThrow lets checked throwables escape
 * methods that do not declare them.
 */
package o;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

final class RecordDao$2 extends UpdateAdapter {
    private static final byte[] NAME_BYTES = {};
    /**
     * Keys passed to mixRound; the two add keys are first XORed with a long constant and cut to a
     * char.
     */
    private static char firstCharAddKey = '\u30c6';
    private static char firstCharMixKey = '\uacd2';
    private static char secondCharAddKey = '\u7a15';
    private static char secondCharMixKey = '\ub493';
    /**
     * Outer DAO that provides the converters for columns 7 and 8 and the access$3800 transform for
     * column 24.
     */
    final RecordDao transformer;

    RecordDao$2(final RecordDao transformer, final SqlDatabase database) {
        this.transformer = transformer;
        super(database);
    }

    @Override
    public void bind(final SqlStatement statement, final Object entity) {
        // A non-Record entity fails here with ClassCastException before any parameter is bound.
        this.bindFields(statement, (Record) entity);
    }

    /**
     * Nullable strings go through bindNull, primitives are always bound, and booleans become 1 or
     * 0; for example, isColumn12() true binds 1 at index 12.
     */
    public void bindFields(final SqlStatement statement, final Record record) {
        statement.bindLong(1, record.getId());
        if (record.getColumn2() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, record.getColumn2());
        }
        if (record.getColumn3() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, record.getColumn3());
        }
        if (record.getColumn4() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, record.getColumn4());
        }
        if (record.getColumn5() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, record.getColumn5());
        }
        // Columns 6, 11, 14, 16 and 17 are read through Record.dispatch with a key pair instead of
        // a getter. For string columns it is called twice, once for the null test and once for the
        // bound value.
        if ((String) Record.dispatch(new Object[] { record }, -1145729422, 1145729425, System.identityHashCode(record)) == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, (String) Record.dispatch(new Object[] { record }, -1145729422, 1145729425, System.identityHashCode(record)));
        }
        // The null test applies to the converted string, so a converter that returns null for a
        // non-null input also binds NULL.
        final String column7Value = RecordDao.converters(this.transformer).encode(record.getColumn7());
        if (column7Value == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, column7Value);
        }
        final String column8Value = RecordDao.converters(this.transformer).serialize(record.getColumn8());
        if (column8Value == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, column8Value);
        }
        if (record.getColumn9() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, record.getColumn9());
        }
        if (record.getColumn10() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, record.getColumn10());
        }
        // A null returned by dispatch throws NullPointerException while unboxing, because there is
        // no null branch.
        statement.bindDouble(11, ((Double) Record.dispatch(new Object[] { record }, -82665505, 82665506, System.identityHashCode(record))).doubleValue());
        statement.bindLong(12, record.isColumn12() ? 1 : 0);
        if (record.getColumn13() == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, record.getColumn13());
        }
        if ((String) Record.dispatch(new Object[] { record }, -164130408, 164130408, System.identityHashCode(record)) == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, (String) Record.dispatch(new Object[] { record }, -164130408, 164130408, System.identityHashCode(record)));
        }
        if (record.getColumn15() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, record.getColumn15());
        }
        // The Integer is widened to long, because bindLong is the only integer binder used.
        statement.bindLong(16, ((Integer) Record.dispatch(new Object[] { record }, 1109083959, -1109083957, System.identityHashCode(record))).intValue());
        statement.bindDouble(17, ((Double) Record.dispatch(new Object[] { record }, -2082614789, 2082614793, System.identityHashCode(record))).doubleValue());
        statement.bindDouble(18, record.getColumn18());
        if (record.getColumn19() == null) {
            statement.bindNull(19);
        }
        else {
            statement.bindString(19, record.getColumn19());
        }
        if (record.getColumn20() == null) {
            statement.bindNull(20);
        }
        else {
            statement.bindString(20, record.getColumn20());
        }
        if (record.getColumn21() == null) {
            statement.bindNull(21);
        }
        else {
            statement.bindString(21, record.getColumn21());
        }
        if (record.getColumn22() == null) {
            statement.bindNull(22);
        }
        else {
            statement.bindString(22, record.getColumn22());
        }
        if (record.getColumn23() == null) {
            statement.bindNull(23);
        }
        else {
            statement.bindString(23, record.getColumn23());
        }
        if (record.getColumn24() == null) {
            statement.bindNull(24);
        }
        else {
            // The null test checks the raw value, but the bound string is the one returned by
            // access$3800.
            statement.bindString(24, RecordDao.access$3800(this.transformer, record.getColumn24()));
        }
        statement.bindLong(25, record.isColumn25() ? 1 : 0);
        statement.bindLong(26, record.isColumn26() ? 1 : 0);
        if (record.getColumn27() == null) {
            statement.bindNull(27);
        }
        else {
            statement.bindString(27, record.getColumn27());
        }
        // The id is bound a second time at the last index, with the same value as index 1.
        statement.bindLong(28, record.getId());
    }

    @Override
    public String createQuery() {
        try {
            // asCharBuffer reads each two bytes as one big-endian char, so 592 chars need 1184
            // bytes.
            final char[] encoded = new char[592];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(encoded, 0, 592);
            final Object[] result = new Object[1];
            // Only 591 of the 592 decoded chars become the string, because decoding has to work on
            // whole pairs.
            decode(encoded, 591, result);
            return ((String) result[0]).intern();
        }
        catch (final Throwable thrown) {
            // sneakyThrow always throws; the throw statement only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the char array in pairs with 16 rounds each, writing the first `length` chars as a string into result[0].
    private static void decode(final char[] input, final int length, final Object[] result) {
        try {
            // The cursor is shared with the reflected method, which advances cursor.index; the
            // while loop depends on that to end.
            final CharCursor cursor = new CharCursor();
            final char[] output = new char[input.length];
            cursor.index = 0;
            final char[] pair = new char[2];
            // Reading index + 1 requires an even input length; an odd length would overrun on the
            // last pair.
            while (cursor.index < input.length) {
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // sum is an int lowered by 40503 in each of the 16 rounds, so it ends at 58224 -
                // 648048 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, the second argument is (pair[0] + sum) ^
                    // ((pair[0] << 4) + key). The second char is updated from the first, then the
                    // first from the new second, so swapping the two steps changes the output.
                    pair[1] = mixRound(pair[1], pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (secondCharAddKey ^ 0xbe1ed7534af03308L),
                            pair[0] >>> 5, secondCharMixKey);
                    pair[0] = mixRound(pair[0], pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (firstCharAddKey ^ 0xbe1ed7534af03308L),
                            pair[1] >>> 5, firstCharMixKey);
                    sum -= 40503;
                }
                output[cursor.index] = pair[0];
                output[cursor.index + 1] = pair[1];
                try {
                    // The method is found once by class and built name, then cached under this key
                    // for later pairs.
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        final Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        buildMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    // advances the cursor to the next pair
                    ((Method) method).invoke(null, cursor, cursor);
                }
                catch (final Throwable thrown) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // unwrapping it lets callers see the original throwable.
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            result[0] = new String(output, 0, length);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs one mixing step by calling a reflected static method with four int arguments and
     * unboxing its Character result; the lookup is cached under its own key.
     */
    private static char mixRound(final char value, final int sum, final int shifted, final char key) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(1430812162);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
            }
            // The char arguments are widened to int and boxed, to match the int parameters of the
            // looked-up method.
            return (Character) ((Method) method).invoke(null, new Object[] { (int) value, sum, shifted, (int) key });
        }
        catch (final Throwable thrown) {
            final Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    /**
     * Builds a string whose first byte is start * 4 + 72, with each following byte lowered by the
     * next data entry, starting at index 4 - offset * 2. With all-zero arguments the size is 1, so
     * the loop writes the single byte 72 and returns without reading data.
     */
    private static void buildMethodName(final short offset, final int length, final int start, final Object[] result) {
        int index = 4 - offset * 2;
        final int size = length * 2 + 1;
        final byte[] data = NAME_BYTES;
        int position = -1;
        int value = start * 4 + 72;
        final byte[] bytes = new byte[size];
        final int last = size - 1;
        // When there is no table, the first byte becomes index - last and reading starts one entry
        // later.
        if (data == null) {
            value = index + -last;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // straight to one char.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
