/*
 * Implements CountyDao on top of a Room database. Inserts and the bulk delete run inside a
 * blocking transaction on the calling thread, and getCountyById reads at most one row through a
 * cursor. getCounties hands a CountyQueryCallable to CoroutinesRoom.createFlow, so the list is
 * read again whenever the countyEntity table is invalidated; that callable reaches the database
 * through the static getDatabase accessor. The column names that both read paths use are built at
 * runtime by decryptString and turned into cursor indexes by ReflectiveDispatcher.dispatch. Static
 * counters shared by every instance are advanced on most calls, and their parity chooses between
 * branches.
 */
package o;

import domain.CountyEntity;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class CountyDao_Impl implements CountyDao {
    /**
     * The single database every operation runs against. CountyQueryCallable reads it through
     * getDatabase because the field is private.
     */
    private final RoomDatabase database;
    /**
     * Binds id to slot 1 and name to slot 2 of an INSERT OR REPLACE, so inserting an existing id
     * overwrites that row instead of failing on the key.
     */
    private final EntityInsertionAdapter<CountyEntity> insertionAdapter;
    /**
     * A cached DELETE statement. Each acquire must be matched by a release so the adapter can hand
     * the statement out again.
     */
    private final SharedSQLiteStatement deleteAdapter;

    /**
     * Delta table walked by decodeChunk. Its length is also passed to decodeChunk as the base when
     * the two-int lookup method is resolved.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 34;
    /**
     * decodeCounter and decodeParity are advanced only by decryptString. Each update is (other +
     * constant) % 128, which keeps both values in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * stateCounter and stateParity are advanced by the DAO methods. Like the decode pair, each
     * update takes the other counter plus a constant modulo 128.
     */
    private static int stateCounter = 0;
    private static int stateParity = 1;
    /**
     * Static keys that decryptString mixes into its lookups, start index and per-character deltas,
     * usually after XOR with one 64-bit constant.
     */
    private static int keyOffset = 711909964;
    private static int keyBase = -178376868;
    private static int keySeed = -436686589;
    /**
     * Short table that decryptString reads instead of cipherBytes when the byte array is null.
     */
    private static short[] fallbackTable = null;
    private static byte[] cipherBytes = {};

    public CountyDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CountyEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, CountyEntity entity) {
                // Slots are 1-based and follow the column order in createQuery. The id goes to
                // slot 1 through the statement's ActivityViewModelLazyKt call.
                statement.ActivityViewModelLazyKt(1, entity.getId());
                // A null name is bound as SQL NULL instead of being handed to bindString.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CountyEntity` (`id`,`name`) VALUES (?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every county row is removed.
                return "DELETE FROM countyEntity";
            }
        };
    }

    @Override
    public void insertCounties(final List<CountyEntity> counties) {
        // Only stateParity changes here, to (stateCounter + 25) % 128; parity is computed and left
        // unused.
        int step = stateCounter + 25;
        stateParity = step % 128;
        int parity = step % 2;
        // Fails fast when called from inside a suspending transaction, before this method opens a
        // blocking one.
        this.database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If insert throws, endTransaction runs
        // without setTransactionSuccessful and the entire batch rolls back. An empty list commits
        // an empty transaction.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(counties);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int nextStep = stateParity + 121;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void deleteAllCounties() {
        int step = stateParity + 33;
        stateCounter = step % 128;
        int parity = step % 2;
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in the finally block
        // after endTransaction, so it goes back to the adapter even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Runs the acquired DELETE through the statement's read call. The delete commits only
            // if this returns normally.
            statement.read();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
        int nextStep = stateParity + 15;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public Flow<List<CountyEntity>> getCounties() {
        String sql = "SELECT * FROM countyEntity";
        // The query has no parameters, so zero bind arguments are requested.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // inTransaction is false and the only observed table is countyEntity. The callable takes
        // ownership of the statement and re-runs it on each emission, which is why the statement
        // is not released here.
        Flow<List<CountyEntity>> flow = CoroutinesRoom.createFlow(this.database, false, new String[]{"countyEntity"}, new CountyQueryCallable(this, statement));
        int step = stateCounter + 57;
        stateParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return flow;
    }

    @Override
    public CountyEntity getCountyById(int countyId) {
        int step = stateParity + 83;
        stateCounter = step % 128;
        int parity = step % 2;
        String sql = "SELECT * FROM countyEntity WHERE id = ?";
        // One bind argument is reserved, and countyId fills slot 1 on the next line.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.ActivityViewModelLazyKt(1, countyId);
        // The assertion comes before the blocking cursor query, as in the write paths.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Column names are decoded at runtime and resolved through the reflective dispatcher.
            Object[] firstName = new Object[1];
            // The decoded name is written into firstName[0]. The index resolved from it is later
            // read with getInt as the entity id.
            decryptString(-279354868, (byte) 0, 550449902, (short) 0, -3, firstName);
            // The interned name and the cursor go to ReflectiveDispatcher.dispatch together with
            // two fixed constants and the current time narrowed to int. The Integer that comes
            // back is used directly as a column index.
            int intColumnIndex = ((Integer) ReflectiveDispatcher.dispatch(new Object[]{cursor,
                    ((String) firstName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] secondName = new Object[1];
            // The index resolved from this second name is read with isNull and getString to fill
            // the entity name.
            decryptString(-279354863, (byte) 0, 550449904, (short) 0, -3, secondName);
            int stringColumnIndex = ((Integer) ReflectiveDispatcher.dispatch(new Object[]{cursor,
                    ((String) secondName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            CountyEntity entity;
            // Only the first row is read. An empty result returns null instead of throwing.
            if (cursor.moveToFirst()) {
                int rowStep = stateCounter + 97;
                stateParity = rowStep % 128;
                int rowParity = rowStep % 2;
                int id = cursor.getInt(intColumnIndex);
                String name;
                // A NULL column gives a null name, matching the nullable binding on insert.
                if (cursor.isNull(stringColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(stringColumnIndex);
                    int nameStep = stateParity + 87;
                    stateCounter = nameStep % 128;
                    int nameParity = nameStep % 2;
                }
                entity = new CountyEntity(id, name);
            } else {
                entity = null;
            }
            return entity;
        } finally {
            // Runs on both success and exception. The cursor is closed, and the statement's
            // RemoteActionCompatParcelizer call hands the one-argument query back.
            cursor.close();
            statement.RemoteActionCompatParcelizer();
        }
    }

    /**
     * Always returns an empty list, so no type converters are reported for this DAO. Both branches
     * of the parity test assign the same value.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = stateParity + 115;
        stateCounter = step % 128;
        List<Class<?>> emptyClassList;
        if (step % 2 != 0) {
            emptyClassList = Collections.emptyList();
            ((Object) null).hashCode();
        } else {
            emptyClassList = Collections.emptyList();
        }
        int nextStep = stateCounter + 9;
        stateParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return emptyClassList;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int seed, byte mask, int offset, short shift, int lookup, Object[] out) {
        // Builds the string one char at a time. A reflected method returns the char count and the
        // first char, and each later char is the previous char plus a delta read backwards from
        // cipherBytes or fallbackTable. A count of zero or less produces an empty string. Any
        // Throwable is unwrapped to its cause when there is one and rethrown unchecked.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Object[] lookupArgs = {lookup, base};
            // Reflected methods are cached under fixed int keys in ReflectionCache.methods. Only
            // the first call loads the class and resolves the name through decodeChunk.
            Object lookupMethod = ReflectionCache.methods.get(-2013912985);
            if (lookupMethod == null) {
                Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte zero = (byte) 0;
                byte nameLength = (byte) nameBytes.length;
                Object[] name = new Object[1];
                decodeChunk(zero, zero, nameLength, name);
                lookupMethod = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-2013912985, lookupMethod);
            }
            // The char count comes from invoking the lookup method with lookup and keyBase. A
            // result of -1 switches to the table path below, which recomputes count.
            int count = (Integer) ((Method) lookupMethod).invoke(null, lookupArgs);
            boolean useTable;
            if (count != -1) {
                int step = decodeCounter + 111;
                decodeParity = step % 128;
                int parity = step % 2;
                useTable = false;
            } else {
                int step = decodeParity + 105;
                decodeCounter = step % 128;
                int parity = step % 2;
                useTable = true;
            }
            // On the table path, each cipher byte is run through a reflected single-int method
            // into a copy. Count is then taken from one table entry chosen by a reflected index
            // lookup.
            if (useTable) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] converted = new byte[size];
                    for (int k = 0; k < size; k++) {
                        Object[] convertArgs = {(int) bytes[k]};
                        Object convertMethod = ReflectionCache.methods.get(26780931);
                        if (convertMethod == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeChunk(zero, zero, (byte) (zero + 3), name);
                            convertMethod = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26780931, convertMethod);
                        }
                        converted[k] = (Byte) ((Method) convertMethod).invoke(null, convertArgs);
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    int step = decodeParity + 103;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    byte[] table = cipherBytes;
                    int offsetKey = keyOffset;
                    Object[] indexArgs = {offset, offsetKey};
                    Object indexMethod = ReflectionCache.methods.get(-2013912985);
                    if (indexMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeChunk(zero, zero, nameLength, name);
                        indexMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    // The entry is XOR-ed with the 64-bit constant, narrowed to a byte and offset
                    // by the masked keyBase, so the recomputed count falls in -128..127.
                    count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyBase ^ 0x264559edf55e2f5eL));
                } else {
                    // Same derivation from fallbackTable when cipherBytes is null, indexed by the
                    // masked keyOffset plus offset and narrowed to short.
                    count = (short) ((short) (int) (fallbackTable[(int) (keyOffset ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (keyBase ^ 0x264559edf55e2f5eL));
                }
            }
            // Non-positive counts skip all decoding, and out[0] receives an empty string.
            if (count > 0) {
                int startStep = decodeParity + 69;
                decodeCounter = startStep % 128;
                int start;
                // The parity of decodeParity + 69 picks one of two formulas for the start index.
                // The table path then adds 1.
                if (startStep % 2 != 0) {
                    start = offset * count + 4 >> (int) (keyOffset | 0x264559edf55e2f5eL);
                } else {
                    start = offset + count - 2 + (int) (keyOffset ^ 0x264559edf55e2f5eL);
                }
                int adjust;
                if (useTable) {
                    adjust = 1;
                    int adjustStep = decodeParity + 105;
                    decodeCounter = adjustStep % 128;
                    int adjustParity = adjustStep % 2;
                } else {
                    adjust = 0;
                }
                state.index = start + adjust;
                int seedKey = keySeed;
                Object[] seedArgs = {state, seed, seedKey, builder};
                Object seedMethod = ReflectionCache.methods.get(-225920088);
                if (seedMethod == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeChunk(zero, zero, (byte) zero, name);
                    seedMethod = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methods.put(-225920088, seedMethod);
                }
                // The reflected method receives the state, seed, keySeed and builder, sets
                // state.current to the first char and returns the builder, which that char is
                // appended to.
                Object result = ((Method) seedMethod).invoke(null, seedArgs);
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // Only whether the transformed copy is null is used below. The loop reads
                // cipherBytes itself.
                byte[] bytes = cipherBytes;
                byte[] transformed;
                if (bytes != null) {
                    int size = bytes.length;
                    transformed = new byte[size];
                    int k = 0;
                    while (k < size) {
                        int byteStep = decodeParity + 7;
                        decodeCounter = byteStep % 128;
                        if (byteStep % 2 != 0) {
                            transformed[k] = (byte) (int) (bytes[k] & 0x264559edf55e2f5eL);
                            k /= 0;
                            continue;
                        }
                        transformed[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                        k++;
                    }
                } else {
                    transformed = bytes;
                }
                boolean hasBytes = transformed != null;
                // Starts at 1 because the first char has already been appended.
                state.count = 1;
                int loopStart = decodeCounter + 125;
                decodeParity = loopStart % 128;
                int loopStartParity = loopStart % 2;
                // Each pass reads the entry at state.index and then moves the index down by one.
                // It XORs the entry with the constant, adds shift, XORs with mask and adds the
                // previous char. For example, a previous char of 65 and a resulting delta of 1
                // give 66.
                while (state.count < count) {
                    int loopStep = decodeParity + 45;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        int size = ((Object[]) null).length;
                    }
                    if (hasBytes) {
                        state.current = (char) (((byte) ((byte) (int) (cipherBytes[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (fallbackTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The result goes into out[0] because the method returns void.
            out[0] = builder.toString();
        } catch (Throwable e) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // preferred over the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Package-level accessor that lets CountyQueryCallable run its query against the private
     * database.
     */
    static RoomDatabase getDatabase(CountyDao_Impl dao) {
        int step = stateParity + 125;
        stateCounter = step % 128;
        RoomDatabase database = dao.database;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = stateParity + 35;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return database;
    }

    // Builds a method name from nameBytes.
    private static void decodeChunk(short offset, byte half, short base, Object[] out) {
        // Builds a byte name of length half*2+1, starting at 110 - base*2. With half 0, as every
        // caller passes, the name is one byte. Base 3 gives 104, base 0 gives 110, and no delta is
        // read.
        int length = half * 2 + 1;
        int value = 110 - base * 2;
        byte[] source = nameBytes;
        int position = 4 - offset * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        int readPos;
        // When nameBytes is null, the start value becomes last minus position and readPos moves
        // one ahead.
        if (source == null) {
            index = 0;
            readPos = position;
            readPos++;
            value = last + -position;
        } else {
            index = 0;
            readPos = position;
        }
        // Writes the current value, then stops once the last slot is filled. Otherwise each
        // further byte is the previous byte minus the next delta from nameBytes.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[readPos];
            index++;
            readPos++;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so checked exceptions escape without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
