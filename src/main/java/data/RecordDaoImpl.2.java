package data;

public final class RecordDaoImpl implements RecordDao {
    // Opaque branch counters, updated on every call
    static int branchSeed;
    static int branchState;
    private final DatabaseHandle database;
    private final EntityAdapter<Record> entityAdapter;
    private final EntityStatement entityStatement;

    // The integer arguments only feed an unused value; the call always decodes the given array
    public static Object dispatchDecode(Object[] objArr, int i, int i1, int i2) {
        int i3 = i * 51 + i1 * -49 + (i | i2) * -50 + (~(~i | ~i1 | i2) | ~(~i1 | ~i2 | i)) * 50
                + (~(~i1 | ~i2) | ~(~i1 | i) | ~(~i2 | i)) * 50;
        return decode(objArr);
    }

    @Override // data.RecordDao
    public long insert(Object record) {
        try {
            int i = branchSeed + 67;
            branchState = i % 128;
            // The parity of the seed plus 67 picks the branch, and both branches insert the record
            // once through insertRecord. For example, seed 70 gives 137, which is odd, so the
            // default branch runs and state becomes 9.
            switch (i % 2 == 0 ? 'U' : 'C') {
                case 'U': {
                    long insertedId = insertRecord((Record) record);
                    Object[] objArr = null;
                    int length = objArr.length;
                    return insertedId;
                }
                default: {
                    long rowId = insertRecord((Record) record);
                    int i2 = branchSeed + 23;
                    branchState = i2 % 128;
                    if (i2 % 2 == 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    return rowId;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // data.RecordDao
    public void delete(Object record) {
        try {
            int i = branchSeed + 57;
            branchState = i % 128;
            int i2 = i % 2;
            // An argument that isn't a Record fails this cast after branchState has already
            // changed.
            deleteRecord((Record) record);
            try {
                int i3 = branchState + 23;
                // Only delete writes branchSeed, and it always stores a value from 0 to 127.
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
