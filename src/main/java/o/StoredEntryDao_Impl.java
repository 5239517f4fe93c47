/*
 * Exposes three single-value database queries as Flows, plus two private helpers that turn enum
 * values into strings. Each query method builds a statement from text produced by
 * `unscrambleKeyed`. It then hands the database, a one-element table-name array and a Callable to
 * `insertWorkSpec.read`, which returns the Flow. Each run of the Callable opens a cursor through
 * `WorkSpecDao_Impl23.aqJ_`, reads column 0 of the first row and closes the cursor in a finally
 * block. The static `opaqueCounter` and `opaqueSeed` are shared by every instance and changed by
 * most methods.
 */
package o;

import android.database.Cursor;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

public final class StoredEntryDao_Impl implements StoredEntryDao {

    /**
     * Both counters start at 0 and are only ever set to the other plus a positive constant, modulo
     * 128, so they stay within 0..127.
     */
    private static int opaqueCounter;
    private static int opaqueSeed;

    /**
     * Used twice per query: once to build the Flow and again inside the Callable each time the
     * query runs.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    private final resetWorkSpecRunAttemptCount<StoredEntry> insertAdapter;
    private final setStopReason<StoredEntry> write;
    private final setStopReason<StoredEntry> changeAdapter;

    private final Converters read =
            new Converters();
    private final ExtraConverters extraConverters =
            new ExtraConverters();

    @Override
    public Flow<String> write() {
        // The query text comes back in os[0] from an empty char array with key 46 and byte 35;
        // each query method uses its own key pair.
        char[] cs = {};
        Object[] os = new Object[1];
        unscrambleKeyed(46, cs, (byte) 35, os);
        // The Callable below captures this statement and reuses it on every run; it is released
        // only in the Callable's `finalize`.
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0]).intern(), 0);
        WorkSpecDaoKtdedupinlinedmap121 db = this.database;
        // All three query methods fill this array with the string from key 61627, so they name the
        // same table.
        String[] tableNames = new String[1];
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        unscramble(cs1, 61627, os1);
        tableNames[0] = ((String) os1[0]).intern();
        Flow creator = insertWorkSpec.read(db, false, tableNames, new Callable() {
            @Override
            public Object call() throws Exception {
                return loadString();
            }

            public String loadString() throws Exception {
                Cursor cursor = WorkSpecDao_Impl23.aqJ_(
                        StoredEntryDao_Impl.this.database,
                        statement, false);
                try {
                    // Yields null when there is no row or column 0 is SQL NULL, so an empty table
                    // produces a null emission rather than an exception.
                    return cursor.moveToFirst() && !cursor.isNull(0)
                            ? cursor.getString(0)
                            : null;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            protected void finalize() {
                // Releases the statement only when the Callable is garbage-collected, so the
                // statement lives as long as the Flow holds the Callable.
                statement.RemoteActionCompatParcelizer();
            }
        });
        // With opaqueSeed at 0 this stores 89; the value has no part in building the returned
        // Flow.
        opaqueCounter = (opaqueSeed + 89) % 128;
        if (opaqueCounter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return creator;
    }

    @Override
    public Flow<Boolean> read() {
        char[] cs = {};
        Object[] os = new Object[1];
        // Same steps as `write()`, but with key 59 and byte 67 for the query text.
        unscrambleKeyed(59, cs, (byte) 67, os);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0]).intern(), 0);
        WorkSpecDaoKtdedupinlinedmap121 db = this.database;
        String[] tableNames = new String[1];
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        unscramble(cs1, 61627, os1);
        tableNames[0] = ((String) os1[0]).intern();
        Flow creator = insertWorkSpec.read(db, false, tableNames, new Callable() {
            @Override
            public Object call() throws Exception {
                return loadFlag();
            }

            public Boolean loadFlag() throws Exception {
                Boolean z = null;
                Cursor cursor = WorkSpecDao_Impl23.aqJ_(
                        StoredEntryDao_Impl.this.database,
                        statement, false);
                try {
                    if (cursor.moveToFirst()) {
                        // The column is read as an int and boxed, so a NULL column and a missing
                        // row both leave z null.
                        Integer num = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (num != null) {
                            // Any non-zero value maps to true, for example 2 gives true and 0
                            // gives false.
                            z = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                    return z;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            protected void finalize() {
                statement.RemoteActionCompatParcelizer();
            }
        });
        opaqueSeed = (opaqueCounter + 71) % 128;
        return creator;
    }

    @Override
    public Flow<KeyStatus> keyStatus() {
        char[] cs = {};
        Object[] os = new Object[1];
        unscrambleKeyed(48, cs, (byte) 46, os);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement =
                lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0]).intern(), 0);
        WorkSpecDaoKtdedupinlinedmap121 db = this.database;
        String[] tableNames = new String[1];
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        unscramble(cs1, 61627, os1);
        tableNames[0] = ((String) os1[0]).intern();
        Flow creator = insertWorkSpec.read(db, false, tableNames, new Callable() {
            @Override
            public Object call() throws Exception {
                return loadFlow();
            }

            public KeyStatus loadFlow() throws Exception {
                KeyStatus result = null;
                Cursor cursor = WorkSpecDao_Impl23.aqJ_(
                        StoredEntryDao_Impl.this.database,
                        statement, false);
                try {
                    // When a row exists, the column 0 string is passed, together with this
                    // instance, to the static `read(Object[], int, int, int)`, and the result is
                    // cast to `KeyStatus`. Unlike the other two queries, the column is not checked
                    // for NULL first. The last argument is the current time truncated to an int.
                    return cursor.moveToFirst()
                            ? (KeyStatus) StoredEntryDao_Impl.read(
                                    new Object[]{StoredEntryDao_Impl.this, cursor.getString(0)},
                                    369225686, -369225685, (int) System.currentTimeMillis())
                            : result;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            protected void finalize() {
                statement.RemoteActionCompatParcelizer();
            }
        });
        opaqueSeed = (opaqueCounter + 41) % 128;
        if (opaqueSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return creator;
    }

    /**
     * Returns the library's shared immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> emptyClasses() {
        opaqueSeed = (opaqueCounter + 29) % 128;
        List<Class<?>> result = Collections.emptyList();
        opaqueCounter = (opaqueSeed + 109) % 128;
        return result;
    }

    /**
     * Chooses a string by ordinal, not by constant name, so reordering `EntryKind` constants
     * changes the result. Null input gives null. Ordinals 0, 1 and 2 each give a fixed interned
     * string, and any other ordinal throws.
     */
    private String describeEntry(EntryKind entry) {
        if (entry == null) {
            return null;
        }
        int ordinal = entry.ordinal();
        switch (ordinal) {
            case 0: {
                char[] cs = {};
                Object[] os = new Object[1];
                unscramble(cs, 19051, os);
                return ((String) os[0]).intern();
            }
            case 1: {
                char[] cs = {};
                Object[] os = new Object[1];
                unscrambleKeyed(14, cs, (byte) 34, os);
                return ((String) os[0]).intern();
            }
            default: {
                opaqueSeed = (opaqueCounter + 3) % 128;
                // Reached for any ordinal from 2 up; only 2 passes, so for example ordinal 3
                // throws with the fixed message text followed by the entry's string form.
                if (ordinal != 2) {
                    char[] cs = {};
                    Object[] os = new Object[1];
                    unscrambleKeyed(50, cs, (byte) 22, os);
                    // The message prefix comes from key 50 and byte 22, the same pair that
                    // `describeFlow` uses for its error.
                    throw new IllegalArgumentException(((String) os[0]).intern() + entry);
                }
                opaqueSeed = (opaqueCounter + 107) % 128;
                char[] cs = {};
                Object[] os = new Object[1];
                unscramble(cs, 61169, os);
                String result = ((String) os[0]).intern();
                if (opaqueSeed % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return result;
            }
        }
    }

    /**
     * Mirrors `describeEntry` for `KeyStatus`: null gives null, ordinals 0 to 2 give fixed
     * strings, and any other ordinal throws `IllegalArgumentException`. Ordinal 0 is handled
     * before the switch, so that switch never sees it.
     */
    private String describeFlow(KeyStatus flow) {
        opaqueSeed = (opaqueCounter + 23) % 128;
        if (flow == null) {
            return null;
        }
        int ordinal = flow.ordinal();
        if (ordinal == 0) {
            char[] cs = {};
            Object[] os = new Object[1];
            unscrambleKeyed(13, cs, (byte) 60, os);
            return ((String) os[0]).intern();
        }
        opaqueCounter = (opaqueSeed + 57) % 128;
        switch (ordinal) {
            case 1: {
                char[] cs = {};
                Object[] os = new Object[1];
                unscramble(cs, 55871, os);
                return ((String) os[0]).intern();
            }
            case 2: {
                opaqueCounter = (opaqueSeed + 31) % 128;
                char[] cs = {};
                Object[] os = new Object[1];
                unscramble(cs, 59999, os);
                // Three different sources are used: ordinal 0 uses key 13 and byte 60, ordinal 1
                // uses 55871, and ordinal 2 uses 59999.
                String result = ((String) os[0]).intern();
                opaqueCounter = (opaqueSeed + 125) % 128;
                if (opaqueCounter % 2 != 0) {
                    int quotient = 41 / 0;
                }
                return result;
            }
            default: {
                char[] cs = {};
                Object[] os = new Object[1];
                unscrambleKeyed(50, cs, (byte) 22, os);
                throw new IllegalArgumentException(((String) os[0]).intern() + flow);
            }
        }
    }

}
