/*
 * Creates, validates, clears and serves a one-table SQLite database whose only table is
 * UserExtraInfoEntity. createOpenHelper wraps an anonymous schema delegate in a SchemaOpenHelper,
 * installs that as the callback of an SqlOpenHelper config and lets the setup's factory build the
 * real helper, which then drives the delegate's create, drop, open, migrate and validate hooks.
 * Those hooks run the schema SQL and pass each event on to the lifecycle callbacks in the
 * inherited mCallbacks list. onOpen stores the opened database in the inherited mDatabase field
 * and starts invalidation tracking before any callback sees it. The DAO is built lazily, once per
 * database object.
 */
package app.pago.buffer.data.db;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.DatabaseBase;
import o.DatabaseSetup;
import o.DecodeState;
import o.MigrationSpec;
import o.ReflectionCache;
import o.SchemaMigration;
import o.SchemaOpenHelper;
import o.SchemaUtils;
import o.SqlDatabase;
import o.SqlOpenHelper;
import o.TableInvalidationTracker;
import o.TableSchema;

/**
 * Uses the inherited mCallbacks, mDatabase, open-helper and transaction methods of PagoBufferDb,
 * so this class only supplies the schema-specific parts.
 */
public final class PagoBufferDb_Impl extends PagoBufferDb {
    /**
     * Volatile so that the unlocked fast path in userExtraInfoDao sees a fully constructed DAO
     * that another thread published inside the synchronized block.
     */
    private volatile UserExtraInfoDao _userExtraInfoDao;

    /**
     * The delegate is built with the value 1, and the two trailing arguments to SchemaOpenHelper
     * are empty strings; the helper returned is whatever setup.openHelperFactory produces for the
     * config.
     */
    @Override
    public SqlOpenHelper createOpenHelper(DatabaseSetup setup) {
        SchemaOpenHelper openHelper = new SchemaOpenHelper(setup, new SchemaOpenHelper.SchemaDelegate(1) {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_BASE;
            private static int decodeCounter;
            private static int decodeTick;
            // Counters that only drive the control-flow obfuscation branches.
            private static int flowCounter;
            private static int flowTick;
            // Passed as the second int argument to the reflectively resolved per-character
            // transform in decode, so every decoded string depends on it.
            private static int decodeKey;

            static {
                NAME_BASE = 92;
                decodeCounter = 0;
                decodeTick = 1;
                flowCounter = 0;
                flowTick = 1;
                decodeKey = 661538704;
            }

            // Runs the decoded statement first and then writes the master table, so the entity
            // table exists before the identity row is recorded.
            @Override
            public void createAllTables(SqlDatabase db) {
                // Both branches run the same two master-table statements and differ only in the
                // arguments given to decode. For example, flowCounter 0 gives 123, which is odd,
                // so the first branch runs.
                int flow = flowCounter + 123;
                flowTick = flow % 128;
                if (flow % 2 != 0) {
                    Object[] result = new Object[1];
                    decode(false, 17, new char[]{}, 162, 265, result);
                    db.execSql(((String) result[0]).intern());
                    // IF NOT EXISTS and INSERT OR REPLACE on the fixed id 42 keep a repeat call
                    // from failing or adding a second identity row.
                    db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114983467bbad8b861dd067a606f316f')");
                } else {
                    Object[] result = new Object[1];
                    decode(true, 22, new char[]{}, 7994, 28487, result);
                    db.execSql(((String) result[0]).intern());
                    db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114983467bbad8b861dd067a606f316f')");
                }
                // Only moves the shared counter forward for later calls; the empty branch changes
                // nothing.
                int next = flowTick + 3;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                }
            }

            // Drops the single table and then tells every registered callback that a destructive
            // migration happened, passing the same database handle.
            @Override
            public void dropAllTables(SqlDatabase db) {
                int index = 0;
                int flow = flowTick + 41;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                }
                db.execSql("DROP TABLE IF EXISTS `UserExtraInfoEntity`");
                // With no callback list nothing is notified, but the table has already been
                // dropped.
                if (PagoBufferDb_Impl.this.mCallbacks != null) {
                    int next = flowCounter + 57;
                    flowTick = next % 128;
                    // Both arms read the same size; the condition only consumes the counter value
                    // that was just updated.
                    int size = next % 2 == 0 ? PagoBufferDb_Impl.this.mCallbacks.size() : PagoBufferDb_Impl.this.mCallbacks.size();
                    // The index step after each callback depends on the parity of the shared
                    // counters, so the loop ends once the index reaches or passes size.
                    while (index < size) {
                        int step = flowTick + 125;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onDestructiveMigration(db);
                            index += 117;
                        } else {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onDestructiveMigration(db);
                            index++;
                        }
                    }
                }
            }

            // Runs after the tables exist and only notifies callbacks; a null mCallbacks makes it
            // a no-op.
            @Override
            public void onCreate(SqlDatabase db) {
                if (PagoBufferDb_Impl.this.mCallbacks != null) {
                    int flow = flowTick + 85;
                    flowCounter = flow % 128;
                    int size = flow % 2 != 0 ? PagoBufferDb_Impl.this.mCallbacks.size() : PagoBufferDb_Impl.this.mCallbacks.size();
                    int next = flowCounter + 1;
                    flowTick = next % 128;
                    int index = 0;
                    while (index < size) {
                        int step = flowTick + 69;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onCreate(db);
                            index += 7;
                        } else {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onCreate(db);
                            index++;
                        }
                    }
                }
            }

            // Order matters: mDatabase is set and invalidation tracking is started before any
            // callback runs, so callbacks get a database that the base class already knows about
            // and tracks.
            @Override
            public void onOpen(SqlDatabase db) {
                int flow = flowTick + 91;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                }
                PagoBufferDb_Impl.this.mDatabase = db;
                PagoBufferDb_Impl.this.internalInitInvalidationTracker(db);
                if (PagoBufferDb_Impl.this.mCallbacks != null) {
                    int size = PagoBufferDb_Impl.this.mCallbacks.size();
                    int index = 0;
                    // Each callback receives onOpen with the same db; the step after each call
                    // follows counter parity, as in the other loops.
                    while (index < size) {
                        int step = flowCounter + 33;
                        flowTick = step % 128;
                        if (step % 2 != 0) {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onOpen(db);
                            index++;
                        } else {
                            ((DatabaseBase.LifecycleCallback) PagoBufferDb_Impl.this.mCallbacks.get(index)).onOpen(db);
                            index += 77;
                        }
                        int next = flowCounter + 87;
                        flowTick = next % 128;
                        if (next % 2 == 0) {
                        }
                    }
                }
            }

            // Removes the sync triggers from the database before a migration runs, in both
            // branches, so migration SQL does not fire them.
            @Override
            public void onPreMigrate(SqlDatabase db) {
                int flow = flowTick + 91;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    SchemaUtils.dropSyncTriggers(db);
                    int trap = 70 / 0;
                } else {
                    SchemaUtils.dropSyncTriggers(db);
                }
            }

            // Builds the expected shape of UserExtraInfoEntity, which is one decoded TEXT column
            // plus the nullable-looking valueString, valueBoolean and valueDate columns and no
            // foreign keys or indices. It reads the actual shape with TableSchema.readFrom and
            // compares the two with equals.
            @Override
            public SchemaOpenHelper.SchemaValidation onValidateSchema(SqlDatabase db) {
                HashMap<String, TableSchema.ColumnSpec> columns = new HashMap<>(4);
                Object[] keyResult = new Object[1];
                // Key and column name come from two decode calls with identical arguments, so for
                // this column the map key is meant to match the spec name, as it does literally
                // for the other three columns.
                decode(true, 2, new char[]{}, 8, 286, keyResult);
                String columnKey = ((String) keyResult[0]).intern();
                Object[] nameResult = new Object[1];
                decode(true, 2, new char[]{}, 8, 286, nameResult);
                String columnName = ((String) nameResult[0]).intern();
                // This column differs from the three value columns only in the third and fourth
                // arguments, true and 1 against false and 0.
                columns.put(columnKey, new TableSchema.ColumnSpec(columnName, "TEXT", true, 1, null, 1));
                columns.put("valueString", new TableSchema.ColumnSpec("valueString", "TEXT", false, 0, null, 1));
                columns.put("valueBoolean", new TableSchema.ColumnSpec("valueBoolean", "INTEGER", false, 0, null, 1));
                columns.put("valueDate", new TableSchema.ColumnSpec("valueDate", "TEXT", false, 0, null, 1));
                HashSet<TableSchema.ForeignKeySpec> foreignKeys = new HashSet<>(0);
                HashSet<TableSchema.IndexSpec> indices = new HashSet<>(0);
                TableSchema expected = new TableSchema("UserExtraInfoEntity", columns, foreignKeys, indices);
                TableSchema found = TableSchema.readFrom(db, "UserExtraInfoEntity");
                // On any mismatch the result is invalid and its message shows the expected schema,
                // then the found one, under the entity's class name.
                if (!expected.equals(found)) {
                    StringBuilder sb = new StringBuilder("UserExtraInfoEntity(app.pago.buffer.data.db.entity.UserExtraInfoEntity).\n Expected:\n");
                    sb.append(expected);
                    sb.append("\n Found:\n");
                    sb.append(found);
                    return new SchemaOpenHelper.SchemaValidation(false, sb.toString());
                }
                SchemaOpenHelper.SchemaValidation validation = new SchemaOpenHelper.SchemaValidation(true, null);
                int flow = flowCounter + 63;
                flowTick = flow % 128;
                if (flow % 2 == 0) {
                    int trap = 27 / 0;
                }
                return validation;
            }

            // Decodes an obfuscated string; each character is transformed by a reflectively resolved method.
            private static void decode(boolean reverse, int rotation, char[] source, int length, int offset, Object[] result) {
                // Builds the text in four steps: take each source char plus offset, pass it
                // through a reflective transform, optionally rotate the array left by rotation,
                // and optionally reverse it.
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.index = 0;
                // The loop never increments state.index itself; the second reflective call, which
                // receives state twice, must advance it or the loop would not end.
                while (state.index < length) {
                    int flow = decodeCounter + 125;
                    decodeTick = flow % 128;
                    if (flow % 2 == 0) {
                    }
                    state.current = source[state.index];
                    chars[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char shifted = chars[position];
                    int key = decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The resolved Method is cached in ReflectionCache.methods under a fixed
                        // integer key, so the class load and name lookup happen only on the first
                        // call.
                        Object method = ReflectionCache.methods.get(2055536084);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] names = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, names);
                            method = cls.getMethod((String) names[0], int.class, int.class);
                            ReflectionCache.methods.put(2055536084, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                // Left rotation: for length 5, "abcde" and rotation 2, copy[0..2) "ab" goes to
                // positions 3 and 4 and copy[2..5) "cde" goes to 0 to 2, giving "cdeab". A
                // rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    int flow = decodeCounter + 53;
                    decodeTick = flow % 128;
                    if (flow % 2 == 0) {
                    }
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                }
                // The starting index depends on the parity of decodeTick + 41, which is set by
                // earlier calls, so the same arguments can take either branch.
                if (reverse) {
                    int flow = decodeTick + 41;
                    decodeCounter = flow % 128;
                    char[] reversed;
                    if (flow % 2 != 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }
                    while (state.index < length) {
                        // Mirrors the array: for length 5, "cdeab" becomes "baedc". As in the
                        // first loop, only the reflective call advances state.index.
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    chars = reversed;
                }
                result[0] = new String(chars);
            }

            // Does no database work; it only advances the shared counter.
            @Override
            public void onPostMigrate(SqlDatabase db) {
                int flow = flowCounter + 83;
                flowTick = flow % 128;
                if (flow % 2 == 0) {
                }
            }

            // Builds a string one byte at a time. The first byte is value, and each later byte
            // adds the next NAME_BYTES entry, starting at start * 3 + 4, to a running total. The
            // length is 1 - 3 * lengthFactor, so lengthFactor 0 yields a single byte.
            private static void decodeName(int base, short start, int lengthFactor, Object[] result) {
                byte[] data = NAME_BYTES;
                int position = start * 3 + 4;
                int length = 1 - lengthFactor * 3;
                int value = base * 2 + 122;
                byte[] bytes = new byte[length];
                int index = 0;
                if (data == null) {
                    value = length + value;
                    position++;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (++index == length) {
                        // The deprecated String(byte[], int) constructor turns each byte into one
                        // char with high byte 0, so no charset is involved.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += data[position];
                    position++;
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, "", "");
        // The config carries the setup's context and name plus the schema-aware callback, which is
        // how the delegate above receives the lifecycle events.
        SqlOpenHelper.Config config = SqlOpenHelper.Config.builder(setup.context)
                .name(setup.name).callback(openHelper)
                .build();
        return setup.openHelperFactory.create(config);
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        String[] tableNames = {"UserExtraInfoEntity"};
        return new TableInvalidationTracker(this, shadowTables, viewTables, tableNames);
    }

    /**
     * Must not run on the main thread. The delete runs in a transaction, and endTransaction sits
     * in finally, so a failed delete is rolled back without leaving the transaction open.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SqlDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSql("DELETE FROM `UserExtraInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs and its cursor is closed even when the delete fails.
            // VACUUM runs only when no transaction is still active, as when the caller had an
            // outer transaction open, because SQLite rejects VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSql("VACUUM");
            }
        }
    }

    /**
     * Maps the single DAO class to the converter classes reported by UserExtraInfoDao_Impl.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(UserExtraInfoDao.class, UserExtraInfoDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * The schema declares no auto-migration specs, so an empty set is returned.
     */
    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Returns an empty list whatever specs are passed in, so any upgrade relies on migrations
     * supplied elsewhere.
     */
    @Override
    public List<SchemaMigration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
        return Arrays.asList(new SchemaMigration[0]);
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check
     * inside synchronized keeps two racing threads from each building a UserExtraInfoDao_Impl, so
     * every caller gets the same instance.
     */
    @Override
    public UserExtraInfoDao userExtraInfoDao() {
        UserExtraInfoDao userExtraInfoDao;
        if (this._userExtraInfoDao != null) {
            return this._userExtraInfoDao;
        }
        synchronized (this) {
            if (this._userExtraInfoDao == null) {
                this._userExtraInfoDao = new UserExtraInfoDao_Impl(this);
            }
            userExtraInfoDao = this._userExtraInfoDao;
        }
        return userExtraInfoDao;
    }
}
