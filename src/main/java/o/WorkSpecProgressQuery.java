/*
 * Exposes a single integer count from the database, once as a coroutine Flow and once as LiveData,
 * each re-running its query whenever the watched table is invalidated. Each method builds a
 * statement from a decoded string, hands a Callable to the database's change-notification
 * machinery, and lets that Callable read the database through the static databaseOf accessor. The
 * statement lives as long as its Callable and is released in finalize. The static counters indexA
 * and indexB are rewritten by nearly every method and shared across all instances.
 */
package o;

import android.database.Cursor;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecProgressQuery implements ProgressSource {
    /**
     * Table walked by decodeString; after the first output byte, each entry read is added as a
     * delta to the running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Both counters are assigned only values taken mod 128 of a sum of non-negative terms, so
     * starting from zero they stay within 0..127.
     */
    private static int indexA;
    private static int indexB;

    private final QueryRunner runner;
    private final ModuleProvider module;
    private final AppDatabase database;
    private final ProgressFactory<ProgressRecord> firstFactory;
    private final ProgressMapper<ProgressRecord> secondFactory;

    @Override
    public kotlinx.coroutines.flow.Flow<Integer> flowCount() {
        // The query text comes back in os[0] and is interned; acquire is given zero bound
        // arguments, so the statement takes no parameters.
        int[] is = {};
        Object[] os = new Object[1];
        decode(is, 69, os);
        final QueryStatement statement = QueryStatement.acquire(((String) os[0]).intern(), 0);
        AppDatabase database = this.database;
        // A one-entry table list; changes to that table trigger a re-run of the Callable.
        String[] tables = new String[1];
        int[] is1 = {};
        Object[] os1 = new Object[1];
        decode(is1, 15, os1);
        tables[0] = ((String) os1[0]).intern();
        // The same prepared statement is reused for every re-run of this Callable.
        kotlinx.coroutines.flow.Flow flow = RoomFlows.createFlow(database, false, tables, new Callable() {
            @Override
            public Object call() throws Exception {
                return queryCount();
            }

            public Integer queryCount() throws Exception {
                Integer count = null;
                // The database is reached through the static accessor rather than a direct field
                // read from the inner class.
                Cursor cursor = CursorQueries.query(WorkSpecProgressQuery.databaseOf(WorkSpecProgressQuery.this), statement, false);
                try {
                    // With no row, or a null first column, count stays null, so the emitted value
                    // can be null rather than zero.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = cursor.getInt(0);
                    }
                } finally {
                    // Closing in finally releases the cursor even if getInt throws.
                    cursor.close();
                }
                return count;
            }

            @Override
            protected void finalize() {
                // Release is tied to garbage collection of the Callable, so the statement outlives
                // every query it serves.
                statement.release();
            }
        });
        // For example, indexB at 0 gives i1 = 19 and indexA = 19.
        int i1 = indexB + 19;
        indexA = i1 % 128;
        if (i1 % 2 != 0) {
            // deliberately fails on odd counter values
            int length = ((Object[]) null).length;
        }
        return flow;
    }

    @Override
    public androidx.lifecycle.LiveData<Integer> liveCount() {
        int[] is = {};
        Object[] os = new Object[1];
        decode(is, 36, os);
        final QueryStatement statement = QueryStatement.acquire(((String) os[0]).intern(), 0);
        // Unlike flowCount, the LiveData is created by the invalidation tracker, with a
        // differently decoded statement but the same watched table.
        InvalidationRegistry invalidationTracker = this.database.getInvalidationTracker();
        String[] tables = new String[1];
        int[] is1 = {};
        Object[] os1 = new Object[1];
        decode(is1, 15, os1);
        tables[0] = ((String) os1[0]).intern();
        androidx.lifecycle.LiveData data = invalidationTracker.createLiveData(tables, false, new Callable() {
            @Override
            public Object call() throws Exception {
                return queryCount();
            }

            public Integer queryCount() throws Exception {
                Integer count = null;
                Cursor cursor = CursorQueries.query(WorkSpecProgressQuery.databaseOf(WorkSpecProgressQuery.this), statement, false);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                }
                return count;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
        int i = indexB + 37;
        indexA = i % 128;
        if (i % 2 != 0) {
            int i1 = 90 / 0;
        }
        return data;
    }

    /**
     * Returns an empty list on both branches.
     */
    public static List<Class<?>> emptyClasses() {
        int i = indexB + 81;
        indexA = i % 128;
        List list;
        if (i % 2 != 0) {
            list = Collections.emptyList();
            ((Object) null).hashCode();
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Static accessors such as this one take the instance explicitly, and each one also advances
     * the shared counters.
     */
    static QueryRunner runnerOf(WorkSpecProgressQuery source) {
        int i = indexA + 115;
        indexB = i % 128;
        QueryRunner result;
        if (i % 2 == 0) {
            result = source.runner;
            int length = ((Object[]) null).length;
        } else {
            result = source.runner;
        }
        int i2 = indexB + 125;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 36 / 0;
        }
        return result;
    }

    static AppDatabase databaseOf(WorkSpecProgressQuery source) {
        int i = indexA + 1;
        indexB = i % 128;
        // databaseOf is the accessor both counting Callables use on every query.
        AppDatabase result = source.database;
        int i1 = indexA + 87;
        indexB = i1 % 128;
        return result;
    }

    static ModuleProvider moduleOf(WorkSpecProgressQuery source) {
        int i = indexA + 55;
        indexB = i % 128;
        ModuleProvider moduleProvider;
        if (i % 2 != 0) {
            moduleProvider = source.module;
        } else {
            moduleProvider = source.module;
            int i1 = 97 / 0;
        }
        int i2 = indexA + 95;
        indexB = i2 % 128;
        int i4 = i2 % 2;
        return moduleProvider;
    }

    // Builds a string from encodedBytes by accumulating byte deltas.
    private static void decodeString(byte offset, byte base, int count, Object[] out) {
        // For example, count 2 gives a 5-byte result, and offset 1 starts index at 0.
        int value = base * 2 + 103;
        int length = count * 2 + 1;
        int index = 3 - offset * 3;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        // Each pass stores the current value, then stops after the last position is written;
        // otherwise it adds the delta at the next index, so the first delta is read one past the
        // starting index.
        while (true) {
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                // With high byte 0, each char equals the unsigned value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += delta;
        }
    }
}
