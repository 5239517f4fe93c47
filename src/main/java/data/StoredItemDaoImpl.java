/*
 * Two queries expose stored items for a long id as LiveData. Each builds its SQL text with
 * decodeString, acquires a one-argument QueryStatement, binds the id, and registers it with the
 * database's ChangeTracker under one table name, so the LiveData re-runs when that table changes.
 * Both also update the static sequence from previousSequence.
 */
package data;

import androidx.lifecycle.LiveData;
import java.util.List;

public final class StoredItemDaoImpl implements StoredItemDao {
    private static int sequence;
    private static int previousSequence;
    private final AppDatabase database;
    private final DaoAdapter workSpecDao;

    @Override
    public LiveData<List<StoredItem>> read(long l) {
        char[] chars = {};
        Object[] args = new Object[1];
        // decodeString writes its result into args[0], which is read back and interned.
        decodeString(chars, 64, args);
        QueryStatement impl = QueryStatement.acquire(((String) args[0])
            .intern(), 1);
        // Binds the id to placeholder 1, matching the argument count of 1 passed to acquire.
        impl.bindLong(1, l);
        ChangeTracker invalidationTracker = database.getInvalidationTracker();
        String[] ss = new String[1];
        char[] chars1 = {};
        Object[] args1 = new Object[1];
        decodeString(chars1, 12, args1);
        ss[0] = ((String) args1[0]).intern();
        // ReadQuery gets this DAO and the bound statement, which it runs on each refresh.
        LiveData data = invalidationTracker.read(ss, false, new ReadQuery(this, impl));
        int i = previousSequence + 125;
        // For example, previousSequence 10 gives 135 % 128 = 7.
        sequence = i % 128;
        if (i % 2 != 0) {}
        return data;
    }

    @Override
    public LiveData<List<StoredItem>> observe(long l) {
        int i = 1;
        char[] chars = {};
        Object[] args = new Object[1];
        decodeString(chars, 55, args);
        QueryStatement impl = QueryStatement.acquire(((String) args[0])
            .intern(), 1);
        impl.bindLong(1, l);
        ChangeTracker invalidationTracker = database.getInvalidationTracker();
        String[] ss = new String[1];
        char[] chars1 = {};
        Object[] args1 = new Object[1];
        decodeString(chars1, 12, args1);
        ss[0] = ((String) args1[0]).intern();
        LiveData data = invalidationTracker.read(ss, false, new ObserveQuery(this, impl));
        int i1 = previousSequence + 67;
        // For example, previousSequence 10 gives 77, which is below 128.
        sequence = i1 % 128;
        // throws ArithmeticException on odd counter values
        switch (i1 % 2 == 0 ? 0 : i) {
            case 0:
                break;
            default:
                try {
                    int i2 = 25 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return data;
    }
}
