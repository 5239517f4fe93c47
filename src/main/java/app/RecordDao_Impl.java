/*
 * Adapts the untyped BaseDao entry points to RecordEntity by casting each argument and passing it
 * to the typed delete and insert calls of this class. The static counters are updated around each
 * forwarded call, and exceptions from the cast or the call reach the caller unchanged.
 */
package app;

public final class RecordDao_Impl implements BaseDao {
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    private static int auxCounter;
    private static int auxState;
    private static int opaqueCounter;
    private static int opaqueState;
    private static int[] cipherTable;
    /**
     * Database, converters, adapters and the shared statements are all final and set once per
     * instance.
     */
    private final Database database;
    private final FieldConverter fieldConverter;
    private final ColumnConverter columnConverter;
    private final InsertionAdapter<RecordEntity> insertionAdapter;
    private final DeletionOrUpdateAdapter<RecordEntity> deletionAdapter;
    private final DeletionOrUpdateAdapter<RecordEntity> updateAdapter;
    private final SharedStatement firstStatement;
    private final SharedStatement secondStatement;
    private final SharedStatement thirdStatement;
    private final SharedStatement fourthStatement;

    static {
        keySeed = 249;
        auxCounter = 0;
        auxState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        cipherTable = new int[]{};
    }

    // The counter updates and empty branches around the calls are intentional and have no effect on the result.
    @Override
    public void delete(Object o1) {
        int i = opaqueState + 29;
        // From the initial opaqueState of 1, the first call stores 30 here, and the step after the
        // call then sets opaqueState to 73.
        opaqueCounter = i % 128;
        if (i % 2 != 0) {}
        try {
            delete((RecordEntity) o1);
        } catch (Exception e) {
            throw e;
        }
        int i1 = opaqueCounter + 43;
        opaqueState = i1 % 128;
        if (i1 % 2 == 0) {}
    }

    @Override
    public long insert(Object o1) {
        int i = opaqueCounter + 31;
        opaqueState = i % 128;
        if (i % 2 == 0) {}
        RecordEntity record;
        try {
            // A null argument passes this cast, while any other non-RecordEntity type throws
            // ClassCastException.
            record = (RecordEntity) o1;
        } catch (Exception e) {
            throw e;
        }
        long rowId;
        try {
            rowId = insert(record);
        } catch (Exception e) {
            throw e;
        }
        int i1 = opaqueCounter + 71;
        opaqueState = i1 % 128;
        if (i1 % 2 == 0) {}
        // The row id comes straight from the typed insert call.
        return rowId;
    }
}
