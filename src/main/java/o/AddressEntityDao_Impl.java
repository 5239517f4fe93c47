/*
 * Writes and reads AddressEntity rows in the AddressEntity table of a LocalDatabase. The
 * constructor builds one insert adapter and two reusable delete statements against that database.
 * The write methods run their statement between beginTransaction, setTransactionSuccessful and
 * endTransaction. The two read methods run a pooled SELECT and map each cursor row to an
 * AddressEntity. Each of the six query methods calls assertNotSuspendingTransaction before it
 * begins a transaction or runs its query.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressEntityDao_Impl implements AddressEntityDao {
    private final LocalDatabase database;
    /**
     * Binds one AddressEntity at a time into the ten-column INSERT defined below.
     */
    private final InsertAdapter<AddressEntity> insertAdapter;
    /**
     * Reusable single-parameter delete by uuid, acquired and released by deleteByUuid.
     */
    private final SharedStatement deleteAdapter;
    /**
     * Reusable parameterless delete of the whole table, used only by deleteAll.
     */
    private final SharedStatement deleteAllAdapter;

    /**
     * All three statement holders are built here on the same LocalDatabase that the query methods
     * later use for transactions and cursors.
     */
    public AddressEntityDao_Impl(LocalDatabase localDatabase) {
        this.database = localDatabase;
        // bind receives an untyped Object and casts it to AddressEntity, so passing any other type
        // fails with a ClassCastException.
        this.insertAdapter = new InsertAdapter(localDatabase) {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bindAddress(statement, (AddressEntity) entity);
            }

            // Fills the ten placeholders in the order of createQuery: 1 uuid, 2 createdAt, 3
            // streetName, 4 streetNumber, 5 building, 6 apartment, 7 addressAliasIconId, 8
            // addressAliasName, 9 countyId, 10 cityId. A column added or moved in the SQL must be
            // moved here too. Nullable text goes through bindNull, and numeric fields are bound
            // with bindLong without a null test.
            public void bindAddress(SqlStatement statement, AddressEntity addressEntity) {
                // uuid (column 1) and apartment (column 6) are read through the entity's dispatcher
                if ((String) AddressEntity.dispatch(new Object[]{addressEntity}, -995899528, 995899529,
                        System.identityHashCode(addressEntity)) == null) {
                    statement.bindNull(1);
                } else {
                    // The dispatcher is called a second time here, so the bound value is whatever
                    // this call returns, not the one tested for null just above.
                    statement.bindString(1, (String) AddressEntity.dispatch(new Object[]{addressEntity}, -995899528,
                            995899529, System.identityHashCode(addressEntity)));
                }
                // createdAt is bound as a long and read back with getLong in getAll and getByUuid.
                statement.bindLong(2, addressEntity.getCreatedAt());
                if(addressEntity.getStreetName() == null){
                    statement.bindNull(3);
                }else{
                    statement.bindString(3, addressEntity.getStreetName());
                }
                if(addressEntity.getStreetNumber() == null){
                    statement.bindNull(4);
                }else{
                    statement.bindString(4, addressEntity.getStreetNumber());
                }
                if(addressEntity.getBuilding() == null){
                    statement.bindNull(5);
                }else{
                    statement.bindString(5, addressEntity.getBuilding());
                }
                if ((String) AddressEntity.dispatch(new Object[]{addressEntity}, -284220489, 284220489,
                        System.identityHashCode(addressEntity)) == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, (String) AddressEntity.dispatch(new Object[]{addressEntity}, -284220489,
                            284220489, System.identityHashCode(addressEntity)));
                }
                statement.bindLong(7, addressEntity.getAddressAliasIconId());
                if(addressEntity.getAddressAliasName() == null){
                    statement.bindNull(8);
                }else{
                    statement.bindString(8, addressEntity.getAddressAliasName());
                }
                statement.bindLong(9, addressEntity.getCountyId());
                statement.bindLong(10, addressEntity.getCityId());
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, SQLite deletes any existing row whose unique or primary
                // key conflicts and inserts this one. Re-inserting an address with such a key
                // therefore overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `AddressEntity` (`uuid`,`createdAt`,`streetName`,`streetNumber`,`building`,`apartment`,`addressAliasIconId`,`addressAliasName`,`countyId`,`cityId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedStatement(localDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM AddressEntity WHERE uuid = ?";
            }
        };
        this.deleteAllAdapter = new SharedStatement(localDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM AddressEntity";
            }
        };
    }

    @Override
    public void insert(AddressEntity addressEntity) {
        // setTransactionSuccessful is reached only when insertAdapter.insert returns normally.
        // endTransaction runs in finally either way, so an exception propagates without the
        // transaction being marked successful.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(addressEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<AddressEntity> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written inside one transaction. If the insert call throws partway
            // through the batch, the transaction is never marked successful.
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByUuid(String uuid) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and handed back with release in
        // finally, after endTransaction, whether or not executeUpdateDelete throws.
        SqlStatement acquire = this.deleteAdapter.acquire();
        // A null uuid is bound as SQL NULL, and because uuid = NULL is never true in SQL, such a
        // call deletes no rows.
        if (uuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, uuid);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAdapter.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Follows the same acquire, transaction and release sequence as deleteByUuid, with nothing
        // to bind; the statement removes every row of the table.
        SqlStatement acquire = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteAllAdapter.release(acquire);
        }
    }

    @Override
    public List<AddressEntity> getAll() {
        PooledQuery query = PooledQuery.acquire("SELECT * FROM AddressEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = CursorQueries.query(this.database, query, false);
        // The cursor is closed and the pooled query released in finally, so an exception while
        // reading rows still frees both.
        try {
            List<AddressEntity> result;
            // column indexes are resolved through the lookup dispatcher
            int uuidIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int streetNameIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "streetName"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int streetNumberIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "streetNumber"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int buildingIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "building"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int apartmentIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "apartment"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressAliasIconIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "addressAliasIconId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressAliasNameIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "addressAliasName"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int countyIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "countyId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int cityIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "cityId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // Column indexes are resolved by name once, before the loop, so the mapping does not
            // depend on the column order that SELECT * returns. The list is presized to the row
            // count, so an empty table yields an empty list, not null.
            ArrayList<AddressEntity> entities = new ArrayList<>(cursor.getCount());
            // The loop ends only when moveToNext reports no further row, and the filled list then
            // becomes the result.
            while (true) {
                if (!cursor.moveToNext()) {
                    result = entities;
                    break;
                }
                // Text columns are checked with isNull first so that SQL NULL becomes Java null;
                // createdAt and the int columns are read directly, without that check.
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String streetName = cursor.isNull(streetNameIndex) ? null : cursor.getString(streetNameIndex);
                String streetNumber = cursor.isNull(streetNumberIndex) ? null : cursor.getString(streetNumberIndex);
                String building = cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex);
                String apartment = cursor.isNull(apartmentIndex) ? null : cursor.getString(apartmentIndex);
                int addressAliasIconId = cursor.getInt(addressAliasIconIdIndex);
                String addressAliasName = cursor.isNull(addressAliasNameIndex) ? null : cursor.getString(addressAliasNameIndex);
                // Arguments follow the same column order as the INSERT in bindAddress, with
                // countyId and cityId read inline.
                entities.add(new AddressEntity(uuid, createdAt, streetName, streetNumber, building, apartment, addressAliasIconId, addressAliasName, cursor.getInt(countyIdIndex), cursor.getInt(cityIdIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public AddressEntity getByUuid(String uuid) {
        // A null uuid is bound as NULL, which matches no row, so the method then returns null.
        PooledQuery query = PooledQuery.acquire("SELECT * FROM AddressEntity where uuid = ?", 1);
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        this.database.assertNotSuspendingTransaction();
        LocalDatabase db = this.database;
        // Stays null unless the cursor has a first row, so a missing address yields null rather
        // than an exception.
        AddressEntity addressEntity = null;
        Cursor cursor = CursorQueries.query(db, query, false);
        try {
            int uuidIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "uuid"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int createdAtIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "createdAt"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int streetNameIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "streetName"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int streetNumberIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "streetNumber"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int buildingIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "building"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int apartmentIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "apartment"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressAliasIconIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "addressAliasIconId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int addressAliasNameIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "addressAliasName"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int countyIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "countyId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int cityIdIndex = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, "cityId"},
                    1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // Only the first row is mapped. If two rows both hold uuid "a", whichever one the
            // cursor returns first becomes the result and the other is ignored.
            if (cursor.moveToFirst()) {
                String entityUuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String streetName = cursor.isNull(streetNameIndex) ? null : cursor.getString(streetNameIndex);
                String streetNumber = cursor.isNull(streetNumberIndex) ? null : cursor.getString(streetNumberIndex);
                String building = cursor.isNull(buildingIndex) ? null : cursor.getString(buildingIndex);
                String apartment = cursor.isNull(apartmentIndex) ? null : cursor.getString(apartmentIndex);
                int addressAliasIconId = cursor.getInt(addressAliasIconIdIndex);
                String addressAliasName = cursor.isNull(addressAliasNameIndex) ? null : cursor.getString(addressAliasNameIndex);
                addressEntity = new AddressEntity(entityUuid, createdAt, streetName, streetNumber, building, apartment, addressAliasIconId, addressAliasName, cursor.getInt(countyIdIndex), cursor.getInt(cityIdIndex));
            }
            return addressEntity;
        } finally {
            // Runs on both the found and not-found paths, and also when reading the row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns Collections.emptyList, which is immutable, so no converter classes are reported and
     * callers cannot add to the result.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
