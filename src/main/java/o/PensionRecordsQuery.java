/*
 * Runs a prepared SQL query against the owner's database and turns each cursor row into a
 * RecordEntity holding one long and seven nullable strings, returned as a list, including when run
 * as a Callable. Column names are not literals: each one is rebuilt at run time from a character
 * table, a seed and a per-column key, through methods that are looked up by reflection and cached
 * in DynamicLoader.methodCache. The static counters are shared by every instance and are updated
 * on most paths. Failures inside reflective calls are rethrown as their underlying cause, without
 * wrapping.
 */
package o;

import shared.Counter;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PensionRecordsQuery implements Callable<List<RecordEntity>> {
    private static final byte[] encodedBytes;
    private static final int KEY_SEED;
    /**
     * Like cursorB, stateA and stateB, this is stored as a sum mod 128, so after each update it
     * holds a value from 0 to 127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static char[] encodedChars;
    /**
     * Passed unchanged to mixValue for every decoded character.
     */
    private static long seed;

    /**
     * Supplies the database that the query runs against.
     */
    final RecordStore owner;
    /**
     * The query to run; finalize releases it, so its release is tied to this object being
     * finalized.
     */
    final SqlQuery impl;

    PensionRecordsQuery(RecordStore owner, SqlQuery impl) {
        this.owner = owner;
        this.impl = impl;
    }

    @Override
    protected void finalize() {
        // Both branches call impl.release(), so the query is released whichever way the parity
        // test goes.
        int i = stateA + 113;
        stateB = i % 128;
        if (i % 2 == 0) {
            impl.release();
            // throws NullPointerException when this branch is taken
            int length = ((Object[]) null).length;
        } else {
            impl.release();
        }
        int i1 = stateB + 93;
        stateA = i1 % 128;
    }

    public List<RecordEntity> queryRecords() throws Exception {
        // The returned cursor must be closed; the finally block closes it even when a column
        // lookup or a row read throws.
        Cursor cursor = QueryRunner.query(RecordStore.databaseOf(owner), impl, false);
        try {
            // Each lookup decodes a slice of encodedChars that starts at the given offset, and
            // each offset is the previous one plus the previous length (0+2=2, 2+5=7, 7+7=14,
            // 14+11=25, 25+9=34, 34+14=48, 48+11=59), so the eight names lie end to end.
            int longColumn = findColumn(cursor, 2, '\u4a1d', 0);
            int firstTextColumn = findColumn(cursor, 5, '\u4a65', 2);
            int secondTextColumn = findColumn(cursor, 7, '\u2df2', 7);
            int thirdTextColumn = findColumn(cursor, 11, '\u7c2a', 14);
            int fourthTextColumn = findColumn(cursor, 9, '\0', 25);
            int fifthTextColumn = findColumn(cursor, 14, '\u37d5', 34);
            int sixthTextColumn = findColumn(cursor, 11, '\0', 48);
            int seventhTextColumn = findColumn(cursor, 11, '\u5a18', 59);
            // Presizes the list to the row count, since exactly one entity is added per row.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (cursor.moveToNext()) {
                long number = cursor.getLong(longColumn);
                String firstText;
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null rather than being read with getString.
                if (cursor.isNull(firstTextColumn)) {
                    firstText = null;
                } else {
                    firstText = cursor.getString(firstTextColumn);
                    int i = stateA + 57;
                    stateB = i % 128;
                }
                String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
                String thirdText = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
                String fourthText;
                if (!cursor.isNull(fourthTextColumn)) {
                    fourthText = cursor.getString(fourthTextColumn);
                } else {
                    int i = stateA + 61;
                    stateB = i % 128;
                    fourthText = null;
                    if (i % 2 == 0) {
                        // throws NullPointerException when this branch is taken
                        ((Object) null).hashCode();
                    }
                }
                String fifthText;
                if (cursor.isNull(fifthTextColumn)) {
                    int i = stateA + 33;
                    stateB = i % 128;
                    fifthText = null;
                } else {
                    fifthText = cursor.getString(fifthTextColumn);
                    int i = stateA + 123;
                    stateB = i % 128;
                }
                String sixthText = cursor.isNull(sixthTextColumn) ? null : cursor.getString(sixthTextColumn);
                String seventhText = cursor.isNull(seventhTextColumn) ? null : cursor.getString(seventhTextColumn);
                // Constructor arguments follow the order in which the columns were looked up.
                arrayList.add(new RecordEntity(number, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // Decodes a column name and looks up its index in the cursor
    private static int findColumn(Cursor cursor, int length, char key, int offset) {
        // Single-slot array that receives decryptString's output.
        Object[] decoded = new Object[1];
        decryptString(length, key, offset, decoded);
        // Interns the decoded name before the lookup, and casts the result to Integer, so any
        // other result type throws ClassCastException.
        return ((Integer) CursorColumns.columnIndex(new Object[]{cursor, ((String) decoded[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
    }

    @Override
    public List<RecordEntity> call() throws Exception {
        // Delegates to queryRecords; the counter updates around it do not change the returned
        // list.
        int i = stateB + 31;
        stateA = i % 128;
        List<RecordEntity> list = queryRecords();
        if (i % 2 != 0) {
            // throws ArithmeticException when this branch is taken
            int quotient = 61 / 0;
        }
        int i1 = stateB + 57;
        stateA = i1 % 128;
        return list;
    }

    /**
     * Builds 1 - 2*half bytes, so half 0 gives one byte; the first byte is base*4+112, and each
     * later byte is the previous value plus the next source byte, read from start+5 onward.
     */
    private static void decryptBytes(int start, short base, byte half, Object[] result) {
        int position = start + 4;
        int length = 1 - half * 2;
        int current = base * 4 + 112;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int index = 0;
        // With no source table, the starting value is raised by the length.
        if (source == null) {
            current = length + current;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so every byte becomes
                // one char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            current += source[position];
            index = next;
        }
    }

    /**
     * The first pass reads count encoded chars, forward from offset or backward from it depending
     * on cursor parity, and turns each into a long through mapChar and mixValue; the second pass
     * narrows each long to a char.
     */
    private static void decryptString(int count, char key, int offset, Object[] result) {
        Counter counter = new Counter();
        long[] values = new long[count];
        counter.index = 0;
        int i0 = cursorB + 39;
        cursorA = i0 % 128;
        // counter.index moves only through advance, so this loop ends only once advance has
        // brought the index to count.
        while (counter.index < count) {
            int i1 = cursorB + 19;
            cursorA = i1 % 128;
            // The index is saved before advance runs, so the value is stored at the slot for the
            // char that was just read.
            int position = counter.index;
            char encoded;
            if (i1 % 2 == 0) {
                encoded = encodedChars[counter.index + offset];
            } else {
                encoded = encodedChars[offset - counter.index];
            }
            long mapped = mapChar(encoded);
            values[position] = mixValue(mapped, counter.index, seed, key);
            advance(counter);
        }
        char[] chars = new char[values.length];
        counter.index = 0;
        while (counter.index < count) {
            int i2 = cursorB + 57;
            cursorA = i2 % 128;
            // The narrowing cast keeps only the low 16 bits of each mixed value.
            chars[counter.index] = (char) (int) values[counter.index];
            advance(counter);
            if (i2 % 2 != 0) {
                // throws NullPointerException when this branch is taken
                int length = ((Object[]) null).length;
            }
        }
        result[0] = new String(chars);
    }

    private static long mapChar(char encoded) {
        try {
            // The Method is cached under a fixed key, so its class lookup and name decoding run
            // only when the cache has no entry.
            Object method = DynamicLoader.methodCache.get(-1906896943);
            if (method == null) {
                Class type = (Class) DynamicLoader.classFor('\u8dcc', 1202, 60);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decryptBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                DynamicLoader.methodCache.put(-1906896943, method);
            }
            // Called as a static method with the char widened to int; the boxed result is unboxed
            // to a long.
            return (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
        } catch (Throwable thrown) {
            throw unwrap(thrown);
        }
    }

    private static long mixValue(long mapped, long position, long seedValue, char key) {
        try {
            Object[] arguments = new Object[4];
            // Arguments are stored in the order the looked-up method expects: mapped value,
            // position, seed, key.
            arguments[3] = (int) key;
            arguments[2] = seedValue;
            arguments[1] = position;
            arguments[0] = mapped;
            Object method = DynamicLoader.methodCache.get(-1618389283);
            if (method == null) {
                method = ((Class) DynamicLoader.classFor('\ue40a', 123, 24))
                        .getMethod("", long.class, long.class, long.class, int.class);
                DynamicLoader.methodCache.put(-1618389283, method);
            }
            return (Long) ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
            throw unwrap(thrown);
        }
    }

    private static void advance(Counter counter) {
        try {
            // The counter is passed in both argument slots.
            Object[] arguments = new Object[2];
            arguments[1] = counter;
            arguments[0] = counter;
            Object method = DynamicLoader.methodCache.get(-583565890);
            if (method == null) {
                Class type = (Class) DynamicLoader.classFor('\0', 456, 37);
                byte first = (byte) -1;
                byte second = (byte) -first;
                Object[] name = new Object[1];
                decryptBytes(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                DynamicLoader.methodCache.put(-583565890, method);
            }
            ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
            throw unwrap(thrown);
        }
    }

    // Rethrows the cause of a reflective failure, or the failure itself
    private static RuntimeException unwrap(Throwable thrown) {
        // Reflective invocation wraps a thrown exception in InvocationTargetException, so
        // rethrowing its cause surfaces the original exception; the RuntimeException return type
        // only lets callers write throw unwrap(...), and the method never returns.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is thrown without
        // being declared.
        throw (T) thrown;
    }

    static {
        // Sets the starting values of the shared counters and the tables that the decoders read.
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        KEY_SEED = 169;
        encodedBytes = new byte[]{};
        encodedChars = new char[]{};
        seed = 8619051676400205253L;
    }
}
