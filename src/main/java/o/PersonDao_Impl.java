/*
 * Maps person records to and from one SQLite table through Room. The constructor builds reusable
 * statement helpers tied to the database, the write methods run them inside transactions, and the
 * read methods turn cursor rows into PersonEntity objects. Inserts bind twelve fields in the
 * insert query's column order and replace any row they conflict with, while the public delete
 * methods remove rows by uuid or clear the table. The three readers share the same column-name
 * resolution and row-to-object conversion, including two column names produced by decodeChars.
 * getByUuidFlow keeps its bound query alive for as long as the returned Flow can re-run it.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PersonDao against AppDatabase. The blocking methods call
 * assertNotSuspendingTransaction before touching the database, and each releases what it acquired
 * in a finally block, so a failing statement still hands pooled resources back.
 */
public final class PersonDao_Impl implements PersonDao {
    // Mask applied to every value produced while decoding strings
    private static long decodeMask = -3120928573250553828L;
    /**
     * The database that every helper is built on; the Flow's callable reaches it through
     * getDatabase.
     */
    private final AppDatabase database;
    /**
     * Binds an entity's id into a delete-by-id query, taking that value the same way bindPerson
     * does.
     */
    private final DeleteAdapter<PersonEntity> deleteAdapter;
    /**
     * Writes a whole PersonEntity; shared by insert and insertAll.
     */
    private final InsertAdapter<PersonEntity> insertAdapter;
    /**
     * Reused statement with no placeholders; deleteAll acquires and releases it on each call.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Reused statement with one placeholder for the uuid, acquired and released on each
     * delete(String) call.
     */
    private final SharedSQLiteStatement deleteByUuidStatement;

    /**
     * Only builds the four helpers against the given database; no SQL runs until a DAO method is
     * called.
     */
    public PersonDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertAdapter(appDatabase) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE replaces a row on a constraint conflict instead of failing.
                // The twelve placeholders are numbered 1 to 12 in this column order, which
                // bindPerson must follow exactly.
                return "INSERT OR REPLACE INTO `PagoPersonEntity` (`uuid`,`id`,`createdAt`,`firstName`,`lastName`,`cnp`,`ci`,`directInsurancePolicy`,`driverLicenseStartDate`,`phoneNumber`,`isCompany`,`hasDriverLicense`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // The cast holds because insert and insertAll only pass PersonEntity values to
                // this adapter.
                bindPerson(supportSQLiteStatement, (PersonEntity) obj);
            }

            // Each nullable field takes the bindNull branch when absent, because the typed bind
            // calls need a real value. Positions must stay in step with the column list in
            // createQuery.
            public final void bindPerson(SupportSQLiteStatement supportSQLiteStatement, PersonEntity person) {
                if (person.getUuid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, person.getUuid());
                }
                // The id value comes from PersonEntity.lookup with fixed arguments. It is fetched
                // once for the null test and again for binding, so both calls must yield the same
                // value.
                if (((String) PersonEntity.lookup(new Object[]{person}, -909998190, 909998190, System.identityHashCode(person))) == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, (String) PersonEntity.lookup(new Object[]{person}, -909998190, 909998190, System.identityHashCode(person)));
                }
                // createdAt is a primitive long, so it has no null case and is always bound as a
                // number.
                supportSQLiteStatement.bindLong(3, person.getCreatedAt());
                if (person.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, person.getFirstName());
                }
                if (person.getLastName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, person.getLastName());
                }
                if (person.getCnp() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, person.getCnp());
                }
                if (person.getCi() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, person.getCi());
                }
                if (person.getDirectInsurancePolicy() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, person.getDirectInsurancePolicy());
                }
                // Position 9 takes a Long from the same lookup with different fixed arguments;
                // when present, the unboxed value is bound as an integer.
                if (((Long) PersonEntity.lookup(new Object[]{person}, 1354630860, -1354630859, System.identityHashCode(person))) == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, ((Long) PersonEntity.lookup(new Object[]{person}, 1354630860, -1354630859, System.identityHashCode(person))).longValue());
                }
                if (person.getPhoneNumber() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, person.getPhoneNumber());
                }
                // isCompany keeps three states: null binds NULL, true binds 1 and false binds 0.
                // For example, Boolean.FALSE becomes Integer 0 and then bindLong(11, 0).
                Boolean isCompany = person.getIsCompany();
                Integer valueOf = isCompany == null ? null : Integer.valueOf(isCompany.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, valueOf.intValue());
                }
                // hasDriverLicense is primitive, so it is always stored as 1 or 0 and never as
                // NULL.
                supportSQLiteStatement.bindLong(12, person.hasDriverLicense() ? 1L : 0L);
            }
        };
        this.deleteAdapter = new DeleteAdapter(appDatabase) {
            @Override
            public final String createQuery() {
                // Matches rows by the id column, using the same value bindPerson writes at
                // position 2.
                return "DELETE FROM `PagoPersonEntity` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                bindId(supportSQLiteStatement, (PersonEntity) obj);
            }

            public final void bindId(SupportSQLiteStatement supportSQLiteStatement, PersonEntity person) {
                if (((String) PersonEntity.lookup(new Object[]{person}, -909998190, 909998190, System.identityHashCode(person))) == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, (String) PersonEntity.lookup(new Object[]{person}, -909998190, 909998190, System.identityHashCode(person)));
                }
            }
        };
        this.deleteByUuidStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public final String createQuery() {
                // The table name differs only in case from the quoted name in the insert query.
                // SQLite matches table names without regard to case, so both refer to the same
                // table.
                return "DELETE FROM pagoPersonEntity WHERE uuid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public final String createQuery() {
                // Has no WHERE clause, so it removes every row.
                return "DELETE FROM pagoPersonEntity";
            }
        };
    }

    @Override // o.PersonDao
    public final void insert(PersonEntity person) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(person);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // o.PersonDao
    public final void insertAll(List<PersonEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // o.PersonDao
    public final void delete(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByUuidStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            acquire.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs in finally after endTransaction, so the shared statement is handed back even
            // when execute throws.
            this.deleteByUuidStatement.release(acquire);
        }
    }

    @Override // o.PersonDao
    public final PersonEntity getByUuid(String str) {
        PersonEntity person;
        // The second argument is the number of bind arguments the pooled query holds, here one.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pagoPersonEntity WHERE uuid == ? LIMIT 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // The integer obtained here for each column name is used below as the cursor index
            // when reading that field. All twelve are resolved before the cursor is moved.
            int intValue = ((Integer) CursorColumns.columnIndex(new Object[]{query, "uuid"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] cArr = {'\ua1bb', '\u1adf'};
            Object[] objArr = new Object[1];
            // Two of the twelve column names are not literals. decodeChars puts the name into
            // objArr[0], and the name is interned before use.
            decodeChars(cArr, 47977, objArr);
            int intValue2 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue3 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "createdAt"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue4 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "firstName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue5 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "lastName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] cArr2 = {'\ua1b1', '\u5f9b', '\u5dec'};
            Object[] objArr2 = new Object[1];
            decodeChars(cArr2, 65063, objArr2);
            int intValue6 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue7 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "ci"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue8 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "directInsurancePolicy"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue9 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "driverLicenseStartDate"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue10 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "phoneNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue11 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "isCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue12 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "hasDriverLicense"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // moveToFirst returns false on an empty result, and that case yields null.
            if (query.moveToFirst()) {
                String string = query.isNull(intValue) ? null : query.getString(intValue);
                String string2 = query.isNull(intValue2) ? null : query.getString(intValue2);
                // createdAt is read with getLong and no null check, matching its primitive binding
                // on insert.
                long j = query.getLong(intValue3);
                String string3 = query.isNull(intValue4) ? null : query.getString(intValue4);
                String string4 = query.isNull(intValue5) ? null : query.getString(intValue5);
                String string5 = query.isNull(intValue6) ? null : query.getString(intValue6);
                String string6 = query.isNull(intValue7) ? null : query.getString(intValue7);
                String string7 = query.isNull(intValue8) ? null : query.getString(intValue8);
                Long valueOf = query.isNull(intValue9) ? null : Long.valueOf(query.getLong(intValue9));
                String string8 = query.isNull(intValue10) ? null : query.getString(intValue10);
                // isCompany is read as a nullable Integer and then mapped back: NULL stays null, 0
                // becomes false, and any other number becomes true (for example, 2 becomes true).
                Integer valueOf2 = query.isNull(intValue11) ? null : Integer.valueOf(query.getInt(intValue11));
                // Arguments follow PersonEntity's constructor order, which differs from the cursor
                // index order only in the boolean conversions.
                person = new PersonEntity(string, string2, j, string3, string4, string5, string6, string7, valueOf, string8, valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0), query.getInt(intValue12) != 0);
            } else {
                person = null;
            }
            return person;
        } finally {
            // Closes the cursor and then releases the pooled query, whether or not reading threw.
            query.close();
            acquire.release();
        }
    }

    @Override // o.PersonDao
    public final Flow<PersonEntity> getByUuidFlow(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pagoPersonEntity WHERE uuid == ? LIMIT 1", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Re-runs the query whenever the table changes
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"pagoPersonEntity"}, new Callable<PersonEntity>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public final PersonEntity call() {
                PersonEntity person;
                // Reaches the outer instance's database through the static accessor getDatabase.
                Cursor query = DBUtil.query(PersonDao_Impl.getDatabase(PersonDao_Impl.this), acquire, false);
                try {
                    int intValue = ((Integer) CursorColumns.columnIndex(new Object[]{query, "uuid"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    char[] cArr = {'\ua1bb', '\u1adf'};
                    Object[] objArr = new Object[1];
                    PersonDao_Impl.decodeChars(cArr, 47977, objArr);
                    int intValue2 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue3 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "createdAt"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue4 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "firstName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue5 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "lastName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    char[] cArr2 = {'\ua1b1', '\u5f9b', '\u5dec'};
                    Object[] objArr2 = new Object[1];
                    PersonDao_Impl.decodeChars(cArr2, 65063, objArr2);
                    int intValue6 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue7 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "ci"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue8 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "directInsurancePolicy"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue9 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "driverLicenseStartDate"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue10 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "phoneNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue11 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "isCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    int intValue12 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "hasDriverLicense"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                    if (query.moveToFirst()) {
                        String string = query.isNull(intValue) ? null : query.getString(intValue);
                        String string2 = query.isNull(intValue2) ? null : query.getString(intValue2);
                        long j = query.getLong(intValue3);
                        String string3 = query.isNull(intValue4) ? null : query.getString(intValue4);
                        String string4 = query.isNull(intValue5) ? null : query.getString(intValue5);
                        String string5 = query.isNull(intValue6) ? null : query.getString(intValue6);
                        String string6 = query.isNull(intValue7) ? null : query.getString(intValue7);
                        String string7 = query.isNull(intValue8) ? null : query.getString(intValue8);
                        Long valueOf = query.isNull(intValue9) ? null : Long.valueOf(query.getLong(intValue9));
                        String string8 = query.isNull(intValue10) ? null : query.getString(intValue10);
                        Integer valueOf2 = query.isNull(intValue11) ? null : Integer.valueOf(query.getInt(intValue11));
                        person = new PersonEntity(string, string2, j, string3, string4, string5, string6, string7, valueOf, string8, valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0), query.getInt(intValue12) != 0);
                    } else {
                        person = null;
                    }
                    return person;
                } finally {
                    // Only the cursor is closed here; the query stays bound for the next time the
                    // table changes.
                    query.close();
                }
            }
        });
    }

    @Override // o.PersonDao
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override // o.PersonDao
    public final List<PersonEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pagoPersonEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int intValue = ((Integer) CursorColumns.columnIndex(new Object[]{query, "uuid"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] cArr = {'\ua1bb', '\u1adf'};
            Object[] objArr = new Object[1];
            decodeChars(cArr, 47977, objArr);
            int intValue2 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue3 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "createdAt"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue4 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "firstName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue5 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "lastName"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] cArr2 = {'\ua1b1', '\u5f9b', '\u5dec'};
            Object[] objArr2 = new Object[1];
            decodeChars(cArr2, 65063, objArr2);
            int intValue6 = ((Integer) CursorColumns.columnIndex(new Object[]{query, ((String) objArr2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue7 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "ci"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue8 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "directInsurancePolicy"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue9 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "driverLicenseStartDate"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue10 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "phoneNumber"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue11 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "isCompany"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int intValue12 = ((Integer) CursorColumns.columnIndex(new Object[]{query, "hasDriverLicense"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            ArrayList<PersonEntity> arrayList = new ArrayList<>(query.getCount());
            // Each row goes through the same conversion as in getByUuid, including the three-state
            // isCompany mapping.
            while (query.moveToNext()) {
                String string = query.isNull(intValue) ? null : query.getString(intValue);
                String string2 = query.isNull(intValue2) ? null : query.getString(intValue2);
                long j = query.getLong(intValue3);
                String string3 = query.isNull(intValue4) ? null : query.getString(intValue4);
                String string4 = query.isNull(intValue5) ? null : query.getString(intValue5);
                String string5 = query.isNull(intValue6) ? null : query.getString(intValue6);
                String string6 = query.isNull(intValue7) ? null : query.getString(intValue7);
                String string7 = query.isNull(intValue8) ? null : query.getString(intValue8);
                Long valueOf = query.isNull(intValue9) ? null : Long.valueOf(query.getLong(intValue9));
                String string8 = query.isNull(intValue10) ? null : query.getString(intValue10);
                Integer valueOf2 = query.isNull(intValue11) ? null : Integer.valueOf(query.getInt(intValue11));
                arrayList.add(new PersonEntity(string, string2, j, string3, string4, string5, string6, string7, valueOf, string8, valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0), query.getInt(intValue12) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns an empty list because this DAO declares no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Static accessor the Flow's anonymous callable uses to reach the private database field.
     */
    static AppDatabase getDatabase(PersonDao_Impl personDao_Impl) {
        return personDao_Impl.database;
    }

    // Decodes an encoded string with the given seed and stores it in result[0]
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        // Works in two passes over a DecodeState seeded with the given number. The first pass
        // turns each encoded char into a long through a reflected method, and the second narrows
        // those longs back to chars. Any failure, including one thrown inside the reflected
        // methods, escapes unchecked through rethrow.
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            long[] decoded = new long[encoded.length];
            decodeState.index = 0;
            // The loop never increments decodeState.index itself. It moves on only through the
            // reflected method "b", which is invoked at the end of each turn and receives the
            // state object.
            while (decodeState.index < encoded.length) {
                // The index is captured before the calls, so the result is stored at the position
                // whose char was read, even if the state changes during the call.
                int index = decodeState.index;
                char c = encoded[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    // Looks the reflected Method up by an integer key in MethodCache.methods. On a
                    // miss, it loads the class, fetches the method by name and parameter types,
                    // and stores it, so later turns skip the lookup.
                    Object method = MethodCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        MethodCache.methods.put(1402162071, method);
                    }
                    // Invoked as a static method with a null receiver. The Long result is unboxed
                    // into value, so a null return would throw NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // When the reflected call fails, the exception raised inside it is rethrown
                    // rather than the reflection wrapper; a throwable with no cause is rethrown as
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is the static mask XORed with a fixed constant, recomputed on every
                // turn, so a change to decodeMask affects the very next character.
                decoded[index] = value ^ (decodeMask ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Uses the same cached method and key as the advance step in the second pass.
                    Object method = MethodCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        MethodCache.methods.put(-1754542114, method);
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
            // The output holds exactly one char per encoded input char.
            char[] chars = new char[decoded.length];
            // Resets the index because the first pass leaves it at the end of the array.
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                // Narrowing to char keeps only the low 16 bits of each long; for example, 65537
                // becomes char code 1.
                chars[decodeState.index] = (char) (int) decoded[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = MethodCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        MethodCache.methods.put(-1754542114, method);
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
            // Delivers the string through result[0] instead of a return value; callers read it
            // from there and intern it.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so this can be written as a
            // throw statement; it never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates without being wrapped.
        throw (T) thrown;
    }
}
