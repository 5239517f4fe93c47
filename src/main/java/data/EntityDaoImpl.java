/*
 * Data-access object holding a database handle, a converter set and a write adapter, with static
 * accessors returning an instance's database or converters. Each static method advances one shared
 * counter from the other and branches on the parity of the sum. Every normal branch yields the
 * same field or list.
 */
package data;

import java.util.Collections;
import java.util.List;

public final class EntityDaoImpl implements EntityDao {
    // Table read by decodeString.
    private static final byte[] decodeTable = {};
    // Counters that only steer the branch choices below.
    static int controlFlowIndex;
    static int controlFlowSeed;
    final ValueConverters converters = new ValueConverters();
    final AppDatabase database;
    private final EntityWriteAdapter<StoredEntity> entityAdapter;

    /**
     * Sets controlFlowIndex to (controlFlowSeed + 7) mod 128 and returns an empty list. For seed
     * 1, i is 8, the index becomes 8 and the even case 0 is taken.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = controlFlowSeed + 7;
        controlFlowIndex = i % 128;
        List<Class<?>> list;
        switch (i % 2 != 0 ? 1 : 0) {
            case 0:
                list = Collections.emptyList();
                break;
            default:
                list = Collections.emptyList();
                Object[] objArr = null;
                int length = objArr.length;
                break;
        }
        return list;
    }

    /**
     * Sets controlFlowSeed to (controlFlowIndex + 101) mod 128. For index 8 that gives 109, which
     * is odd, so the default branch returns dao.database.
     */
    static AppDatabase databaseOf(EntityDaoImpl dao) {
        int i = controlFlowIndex + 101;
        controlFlowSeed = i % 128;
        AppDatabase database;
        switch (i % 2 == 0 ? 0 : 1) {
            case 0:
                database = dao.database;
                Object obj = null;
                obj.hashCode();
                break;
            default:
                database = dao.database;
                break;
        }
        return database;
    }

    /**
     * Both updates start from the same controlFlowIndex, so the seed ends as (index + 69) mod 128.
     * With index 8 the sums are 89 and 77, both odd, so the plain default branches run.
     */
    static ValueConverters convertersOf(EntityDaoImpl dao) {
        int i = controlFlowIndex + 81;
        controlFlowSeed = i % 128;
        ValueConverters converters;
        switch (i % 2 == 0 ? 1 : 0) {
            case 1:
                converters = dao.converters;
                Object obj = null;
                obj.hashCode();
                break;
            default:
                converters = dao.converters;
                break;
        }
        int i2 = controlFlowIndex + 69;
        controlFlowSeed = i2 % 128;
        switch (i2 % 2 == 0 ? 50 : 84) {
            case 50:
                Object[] objArr = null;
                int length = objArr.length;
                break;
            default:
                break;
        }
        return converters;
    }

    // Builds a string from running sums over decodeTable; the result goes to out[0].
    private static void decodeString(int index, byte start, short count, Object[] out) {
        int position = -1;
        int value = 72 + (start * 4);
        int size = (count * 4) + 1;
        byte[] table = decodeTable;
        int tableIndex = 4 + (index * 2);
        byte[] result = new byte[size];
        // The loop stores before it tests, so exactly size bytes are written and size minus one
        // table entries are read.
        int last = size - 1;
        if (table == null) {
            value += last;
            tableIndex++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte String constructor puts zero in each char's high byte, so every char
                // is one byte read as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
            tableIndex++;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
