/*
 * Implements RecordDao for RecordEntity, holding a RecordStore alongside a DatabaseHandle and an
 * insert adapter. Static helpers let other classes reach this DAO's status conversions and its
 * database handle. The single-entity write and read delegate to their no-argument overloads. The
 * static branchSeed and branchState counters are updated modulo 128 by the helpers without
 * changing what they return. decodeString rebuilds text from DECODE_TABLE by running sums, and
 * rethrow passes any throwable through unchanged.
 */
package o;

import java.util.Collections;

public final class RecordDaoImpl implements RecordDao {
    private RecordStore store;

    @Override
    public java.util.List<Long> read(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    @Override
    public long write(RecordEntity entity) {
        return write();
    }

    @Override
    public void read(RecordEntity entity) {
        read();
    }

    @Override
    public void handleAll(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    @Override
    public void write(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    public long write() {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    public void read() {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    /**
     * Returns an immutable empty list, so callers receive no classes.
     */
    public static java.util.List<java.lang.Class<?>> dependencyClasses() {
        return Collections.emptyList();
    }

    private static final byte[] DECODE_TABLE = {};

    // Counters driving the opaque branches below.
    private static int branchSeed;

    private static int branchState;

    private final DatabaseHandle database;

    private final InsertAdapter<RecordEntity> insertAdapter;

    /**
     * Forwards to the instance statusFromString; the counter updates on either side do not alter
     * the returned status.
     */
    static StatusValue accessStatusFromString(RecordDaoImpl dao, String s) {
        int i = branchSeed + 125;
        branchState = i % 128;
        if (i % 2 == 0) {}
        StatusValue status = dao.statusFromString(s);
        int i1 = branchSeed + 27;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {}
        return status;
    }

    /**
     * Goes through dispatch with the dao and status packed into an array, a fixed key pair and the
     * current time truncated to int, then casts the result to String.
     */
    static String accessStatusToString(RecordDaoImpl dao, StatusValue status) {
        return (String) dispatch(new Object[]{dao, status}, 1322328643, -1322328643,
                (int) System.currentTimeMillis());
    }

    /**
     * The value returned is read straight from dao.database; the surrounding counter arithmetic
     * does not change it.
     */
    static DatabaseHandle accessDatabase(RecordDaoImpl dao) {
        try {
            int i = branchSeed + 55;
            branchState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        DatabaseHandle database = dao.database;
        int i = branchSeed + 25;
        branchState = i % 128;
        switch (i % 2 == 0 ? 69 : 30) {
            case 30:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return database;
    }

    // Builds a string by summing table bytes onto a start value; the result goes into out[0].
    private static void decodeString(int indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
        byte[] table = DECODE_TABLE;
        // The table index starts at 4 - indexSeed * 2, and the start byte is 103 - valueSeed.
        int index = 4 - indexSeed * 2;
        int value = 103 - valueSeed;
        // lengthSeed must be zero or negative to give a positive size; for example, -2 yields 1 +
        // 6 = 7 bytes.
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value;
            index++;
        } else {
            pos = 0;
        }
        // The first byte is the start value; each later byte adds table[index] to the running
        // value before being stored.
        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value += delta;
            index++;
        }
    }

    /**
     * The unchecked cast is erased, so the throwable propagates unchanged even when it is a
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
