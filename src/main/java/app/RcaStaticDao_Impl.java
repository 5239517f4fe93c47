/*
 * Stores and reads four-field records (an int id plus name, type and logo strings) in one SQLite
 * table through Room-style helpers held by a RoomDatabaseHolder. Writes run inside explicit
 * transactions: insertAll hands the list to an INSERT OR REPLACE adapter, and deleteAll executes a
 * shared unconditional DELETE. Each blocking read acquires a SqlQuery, binds its arguments, opens
 * a cursor, looks up four column indexes, maps rows to RcaStaticEntity, then closes the cursor and
 * releases the query in finally blocks. observeAll wraps the same row mapping in a Callable passed
 * to RoomLoader.createFlow, and that callable releases its query only from finalize. Two column
 * names come from runtime decode helpers, while "type" and "logo" are literals. Static int
 * counters shared across all methods are rewritten on most calls.
 */
package app;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import o.DecodeCursor;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Implements RcaStaticDao over a single RoomDatabaseHolder supplied at construction. Every query,
 * transaction and prepared statement in this class runs against that holder, so one instance is
 * tied to one database.
 */
public final class RcaStaticDao_Impl implements RcaStaticDao {
    /**
     * opSeedA and opSeedB are touched only inside decodeColumnName, always reduced % 128; their
     * parity feeds empty branches, so they never change a decoded name.
     */
    private static int opSeedA = 0;
    private static int opSeedB = 1;
    /**
     * Byte table walked by decodeMethodName: after the first output byte, each next byte is the
     * previous value plus the next entry here.
     */
    private static final byte[] decodeBytes = new byte[0];
    /**
     * Prepared with a DELETE keyed on both id and type, so removing a row needs both values to
     * match.
     */
    private final DeletionAdapter<RcaStaticEntity> deletionAdapter;
    private static final int decodeBase = 181;

    /**
     * The one database handle used for transactions, statements and cursors; accessDatabase
     * exposes it to the observeAll callable, which cannot reach the private field directly.
     */
    private final RoomDatabaseHolder database;
    /**
     * Source characters for decodeColumnName, read at index position + offset, so callers choose
     * separate slices by offset.
     */
    private static char[] bytesToHex = new char[]{};
    /**
     * Writes whole RcaStaticEntity objects via the INSERT OR REPLACE query built in the
     * constructor.
     */
    private final InsertionAdapter<RcaStaticEntity> insertionAdapter;
    /**
     * opaqueState and opaqueStateNext are shared by nearly every DAO method; since they start at 0
     * and 1 and each update adds a positive constant and then takes % 128, both stay in 0..127.
     */
    private static int opaqueState = 0;
    private static int opaqueStateNext = 1;
    /**
     * Passed unchanged as the third argument to the mixing helper for every character
     * decodeColumnName produces.
     */
    private static long decodeKey = 4276306859032367388L;
    /**
     * Reused unconditional DELETE; deleteAll acquires it and must release it afterwards so the
     * shared statement can be handed out again.
     */
    private final SharedStatement deleteAllStatement;

    /**
     * Only builds the three statement helpers against the given database; no SQL runs until a DAO
     * method is called.
     */
    public RcaStaticDao_Impl(RoomDatabaseHolder roomDatabase) {
        this.database = roomDatabase;
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the
        // stored row instead of failing the whole batch.
        this.insertionAdapter = new InsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RcaStaticEntity` (`id`,`name`,`type`,`logo`) VALUES (?,?,?,?)";
            }

            // Parameter positions 1 to 4 follow the column order in the INSERT text; id is always
            // bound as a long, and each string is checked so a Java null is written as SQL NULL
            // through bindNull.
            public void bind(SupportStatement supportStatement, RcaStaticEntity rcaStaticEntity) {
                supportStatement.bindLong(1, rcaStaticEntity.getId());
                if (rcaStaticEntity.getName() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, rcaStaticEntity.getName());
                }
                if (rcaStaticEntity.getType() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, rcaStaticEntity.getType());
                }
                if (rcaStaticEntity.getLogo() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, rcaStaticEntity.getLogo());
                }
            }

            // Bridge for the untyped bind the adapter calls; an object that is not an
            // RcaStaticEntity fails here with ClassCastException before anything is bound.
            @Override
            public void bind(SupportStatement supportStatement, Object obj) {
                bind(supportStatement, (RcaStaticEntity) obj);
            }
        };
        // Matches on id and type together; when type is null it is bound as NULL, and because
        // `type = NULL` is never true in SQL, such an entity deletes no row.
        this.deletionAdapter = new DeletionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RcaStaticEntity` WHERE `id` = ? AND `type` = ?";
            }

            public void bind(SupportStatement supportStatement, RcaStaticEntity rcaStaticEntity) {
                supportStatement.bindLong(1, rcaStaticEntity.getId());
                if (rcaStaticEntity.getType() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, rcaStaticEntity.getType());
                }
            }

            // Same cast bridge as in the insertion adapter, routing untyped calls to the typed
            // bind above.
            @Override
            public void bind(SupportStatement supportStatement, Object obj) {
                bind(supportStatement, (RcaStaticEntity) obj);
            }
        };
        // Statement with no parameters, so nothing is bound between acquire and execute.
        this.deleteAllStatement = new SharedStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row goes; the lowercase table name reaches the same
                // table as `RcaStaticEntity` because SQLite matches table names
                // case-insensitively.
                return "DELETE FROM rcaStaticEntity";
            }
        };
    }

    // Decodes a column name from the character table through reflectively resolved helpers.
    private static void decodeColumnName(int length, char key, int offset, Object[] out) {
        // Everything sits in one try so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            // cursor.position is the loop index for both passes; it is handed to the advance
            // helper, and within the loop body only that helper can change it, so the loop ends
            // only if the helper moves position forward.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character, sized by the requested length.
            long[] decoded = new long[length];
            cursor.position = 0;
            // Counter update only; the parity test below has an empty body and does not touch the
            // decoding.
            int i = opSeedB + 33;
            opSeedA = i % 128;
            if (i % 2 != 0) {
            }
            // First pass: each source character is turned into a long by one helper, then mixed
            // with its position, decodeKey and the caller's key by a second helper.
            while (cursor.position < length) {
                try {
                    int index = cursor.position;
                    // Reads a slice of the table starting at offset: with length 4 and offset 2 it
                    // reads indices 2, 3, 4 and 5, and with length 2 and offset 0 it reads 0 and
                    // 1, so the two call patterns in this class use adjacent slices.
                    char c = bytesToHex[cursor.position + offset];
                    // Reflective methods are cached in ReflectionCache.methods under fixed int
                    // keys; the class load and name building below happen only on the first miss,
                    // and later calls reuse the stored Method.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // Static call with a null receiver; the char is widened to int for the
                    // parameter and the boxed Long result is unboxed.
                    long value = (Long) ((Method) method).invoke(null, new Object[]{(int) c});
                    long position = cursor.position;
                    long keyValue = decodeKey;
                    // Mixing helper, looked up and cached the same way as the helper above under
                    // its own key.
                    Object mix = ReflectionCache.methods.get(-1618389283);
                    if (mix == null) {
                        mix = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, mix);
                    }
                    // Stores the mixed value at the index captured before the advance call, so
                    // advancing cannot shift where this character lands.
                    decoded[index] = (Long) ((Method) mix).invoke(null, new Object[]{value, position, keyValue,
                            (int) key});
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so throwing the cause rethrows what the helper actually threw; any other
                    // failure is rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass narrows each long to a char, which keeps only the low 16 bits: a value
            // of 0x10041 becomes the char 0x0041.
            char[] chars = new char[decoded.length];
            // Reset to 0 so the second pass covers the same positions as the first, again relying
            // on the advance helper to step through them.
            cursor.position = 0;
            while (cursor.position < length) {
                // Counter update only; parity is computed but not read.
                int i1 = opSeedB + 77;
                opSeedA = i1 % 128;
                int parity = i1 % 2;
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Result goes back through the one-slot array; callers read out[0] and cast it to
            // String.
            out[0] = new String(chars);
        } catch (Throwable th) {
            // Rethrow the Throwable as-is; the throw keyword only satisfies the compiler, since
            // rethrow never returns normally.
            throw rethrow(th);
        }
    }

    /**
     * Inserts the whole list in one transaction: if insert throws, setTransactionSuccessful is
     * skipped, so endTransaction in finally rolls the batch back and no entity from this call
     * stays written.
     */
    @Override
    public void insertAll(java.util.List<RcaStaticEntity> entities) {
        // Counter update only; the following empty branch has no effect.
        int seed = opaqueStateNext + 27;
        opaqueState = seed % 128;
        if (seed % 2 != 0) {
        }
        // Checked before the transaction opens, so a blocking call from inside a suspending
        // transaction fails before anything is written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is bound through the insertion adapter's bind and executed with INSERT
            // OR REPLACE.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, committing only if the success flag was set above.
            this.database.endTransaction();
        }
        int i = opaqueState + 105;
        opaqueStateNext = i % 128;
        if (i % 2 == 0) {
        }
    }

    /**
     * Clears the table inside its own transaction using the shared statement.
     */
    @Override
    public void deleteAll() {
        int seed = opaqueState + 73;
        opaqueStateNext = seed % 128;
        if (seed % 2 == 0) {
        }
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally, so the statement goes
        // back even when execution throws.
        SupportStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // UPDATE/DELETE execution; the affected row count it returns is not used.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction so the statement stays valid until the transaction
            // closes.
            this.deleteAllStatement.release(statement);
        }
        int i = opaqueState + 15;
        opaqueStateNext = i % 128;
        switch (i % 2 == 0 ? 'a' : 21) {
            case 21:
                break;
            default:
                try {
                    Object obj = null;
                    obj.hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    @Override
    public Flow<java.util.List<RcaStaticEntity>> observeAll() {
        // Zero-argument query; it is final because the anonymous callable below captures it,
        // reruns it on each call, and releases it only in finalize.
        final SqlQuery acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity", 0);
        // Builds the Flow around a Callable, passing false for the transaction flag and the single
        // table name "rcaStaticEntity" the flow is tied to; each call of the callable produces one
        // list.
        Flow flow = RoomLoader.createFlow(this.database, false, new String[]{"rcaStaticEntity"}, new Callable<java.util.List<RcaStaticEntity>>() {
            private static final byte[] flowDecodeBytes = {};
            private static final int flowDecodeBase = 199;
            // flowSeedA and flowSeedB are rewritten only inside decodeFlowColumnName, always
            // reduced % 128.
            private static int flowSeedA = 0;
            private static int flowSeedB = 1;
            // flowState and flowStateNext are rewritten by call, finalize and queryRows, always
            // reduced % 128.
            private static int flowState = 0;
            private static int flowStateNext = 1;
            // flowKeyLong, flowKeyInt and flowKeyChar are each XORed with the same long constant
            // inside decodeFlowColumnName and folded into every output character.
            private static long flowKeyLong = 9091969481185780490L;
            private static int flowKeyInt = 1657103114;
            private static char flowKeyChar = '\ud2cd';

            // Decodes a column name by mixing the input with key material through reflectively resolved helpers.
            private static void decodeFlowColumnName(char[] seed, int shift, char[] input, char mask, char[] keys,
                    Object[] out) throws Throwable {
                // DecodeState carries the loop index and a carry value shared between this loop
                // and the reflective helpers it passes state to.
                DecodeState state = new DecodeState();
                // Working copies, so the mask and shift applied below never alter the caller's
                // arrays and repeated calls with the same arrays start from the same inputs.
                char[] keyCopy = new char[keys.length];
                char[] seedCopy = new char[seed.length];
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) shift;
                // Output has exactly one character per input character.
                int length = input.length;
                char[] decoded = new char[length];
                state.index = 0;
                // state.index is advanced only by the increment near the end of the body, so each
                // iteration produces one character.
                while (state.index < length) {
                    try {
                        Object first = ReflectionCache.methods.get(-818761910);
                        if (first == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeFlowMethodName(b, b1, (byte) (b1 + 1), name);
                            first = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, first);
                        }
                        // Helper reads state to choose which seedCopy slot this step uses.
                        int seedIndex = (Integer) ((Method) first).invoke(null, new Object[]{state});
                        Object second = ReflectionCache.methods.get(-1356573093);
                        if (second == null) {
                            second = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, second);
                        }
                        // Second helper also reads state, this time choosing the key slot that is
                        // rewritten and then used for the XOR.
                        int keyIndex = (Integer) ((Method) second).invoke(null, new Object[]{state});
                        // Key slots cycle by index modulo 4: index 5 uses slot 1, index 6 uses
                        // slot 2.
                        int scaledKey = keyCopy[state.index % 4] * 32718;
                        char seedChar = seedCopy[seedIndex];
                        Object third = ReflectionCache.methods.get(1813657188);
                        if (third == null) {
                            third = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, third);
                        }
                        ((Method) third).invoke(null, new Object[]{state, scaledKey, (int) seedChar});
                        int scaledKey2 = keyCopy[keyIndex] * 32718;
                        char seedChar2 = seedCopy[seedIndex];
                        Object fourth = ReflectionCache.methods.get(-1139470247);
                        if (fourth == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeFlowMethodName(b, b1, (byte) b1, name);
                            fourth = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, fourth);
                        }
                        // Fourth helper returns a char that replaces seedCopy[keyIndex], so later
                        // characters see an updated seed.
                        char mixed = (Character) ((Method) fourth).invoke(null, new Object[]{scaledKey2,
                                (int) seedChar2});
                        seedCopy[keyIndex] = mixed;
                        // The key slot takes state.carry, and that new value is what the XOR below
                        // uses for this character.
                        keyCopy[keyIndex] = state.carry;
                        // Combines the input character, the updated key slot and three fixed
                        // constants by XOR; the result is cast to int and then char, keeping the
                        // low 16 bits.
                        decoded[state.index] = (char) (int) (input[state.index]
                                ^ keyCopy[keyIndex] ^ (flowKeyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (flowKeyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (flowKeyChar ^ 0x7e2d2a1262c5630aL));
                        // The only advance of the loop index.
                        state.index++;
                        int i3 = flowSeedA + 43;
                        flowSeedB = i3 % 128;
                        if (i3 % 2 == 0) {
                        }
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException from reflective calls exactly as
                        // decodeColumnName does.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Built from the whole decoded array, one character per input character.
                String s = new String(decoded);
                int i1 = flowSeedB + 37;
                flowSeedA = i1 % 128;
                switch (i1 % 2 != 0 ? 1 : 0) {
                    case 1:
                        Object obj = null;
                        obj.hashCode();
                        out[0] = s;
                        break;
                    default:
                        out[0] = s;
                        break;
                }
            }

            // Releases the captured SqlQuery when the callable is garbage collected, because call
            // may run many times and needs the query alive between runs.
            @Override
            protected void finalize() {
                int i = flowState + 73;
                flowStateNext = i % 128;
                switch (i % 2 == 0 ? '0' : 'b') {
                    case 'b':
                        acquire.release();
                        break;
                    default:
                        acquire.release();
                        Object[] objArr = null;
                        int length = objArr.length;
                        break;
                }
                int i2 = flowStateNext + 43;
                flowState = i2 % 128;
                switch (i2 % 2 != 0 ? 0 : 1) {
                    case 0:
                        Object[] objArr2 = null;
                        int length2 = objArr2.length;
                        break;
                    default:
                        break;
                }
            }

            // Each emission reruns queryRows, which opens a new cursor over the same captured
            // query and returns a fresh list.
            @Override
            public java.util.List<RcaStaticEntity> call() throws Exception {
                int i = flowState + 3;
                flowStateNext = i % 128;
                if (i % 2 == 0) {
                }
                // The rows come from queryRows; the counter updates around it do not feed into the
                // list.
                java.util.List<RcaStaticEntity> rows = queryRows();
                int i1 = flowState + 17;
                flowStateNext = i1 % 128;
                switch (i1 % 2 == 0 ? 'W' : 0) {
                    case 0:
                        break;
                    default:
                        int[] iArr = null;
                        int length = iArr.length;
                        break;
                }
                return rows;
            }

            // Same unchecked rethrow as the outer class's helper, kept here so queryRows can throw
            // any Throwable.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            // Reaches the outer database through accessDatabase; unlike the blocking reads it does
            // not assert against suspending transactions and does not release the query, which
            // finalize handles.
            public java.util.List<RcaStaticEntity> queryRows() throws Exception {
                try {
                    // Cursor closed in the finally below whatever happens while mapping rows.
                    Cursor query = CursorUtil.query(RcaStaticDao_Impl.accessDatabase(RcaStaticDao_Impl.this), acquire, false);
                    try {
                        char[] cs = {};
                        char[] cs1 = {'\uf72e', '\ua945'};
                        char[] cs2 = {};
                        Object[] os = new Object[1];
                        // First column name is decoded at runtime and interned before lookup; its
                        // index supplies the id read with getInt.
                        decodeFlowColumnName(cs, 0, cs1, '\u25ac', cs2, os);
                        // ColumnIndexLookup.find returns the column's index boxed as an Integer.
                        int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                                ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] cs3 = {};
                        char[] cs4 = {};
                        char[] cs5 = {};
                        Object[] os1 = new Object[1];
                        // Second decoded column name; its index supplies the entity's name.
                        decodeFlowColumnName(cs3, 0, cs4, '\uce88', cs5, os1);
                        int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                                ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // type and logo columns are looked up by their literal names.
                        int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                                "type"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                                "logo"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        // Capacity from getCount avoids regrowth; an empty cursor gives an empty
                        // list because moveToNext is false at once.
                        java.util.List<RcaStaticEntity> newArrayList = new ArrayList<>(query.getCount());
                        // The cursor starts before the first row, so moveToNext both advances and
                        // ends the loop after the last row.
                        while (query.moveToNext()) {
                            int i = flowStateNext + 115;
                            flowState = i % 128;
                            int id;
                            boolean nameIsNull;
                            switch (i % 2 != 0 ? '<' : 7) {
                                case '<':
                                    id = query.getInt(columnIndexOrThrow);
                                    nameIsNull = query.isNull(columnIndexOrThrow2);
                                    int quotient = 48 / 0;
                                    break;
                                default:
                                    id = query.getInt(columnIndexOrThrow);
                                    nameIsNull = query.isNull(columnIndexOrThrow2);
                                    break;
                            }
                            String str2;
                            // isNull is checked before getString so a SQL NULL name becomes a Java
                            // null.
                            if (!nameIsNull) {
                                str2 = query.getString(columnIndexOrThrow2);
                                int i3 = flowState + 101;
                                flowStateNext = i3 % 128;
                                switch (i3 % 2 == 0 ? 1 : 0) {
                                    case 0:
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                int i3 = flowState + 39;
                                flowStateNext = i3 % 128;
                                if (i3 % 2 == 0) {
                                    Object obj = null;
                                    obj.hashCode();
                                }
                                str2 = null;
                            }
                            String str3;
                            // Switch on isNull: the quote case reads the string, the other case
                            // sets type to null.
                            switch (query.isNull(columnIndexOrThrow3) ? ']' : '\'') {
                                case '\'':
                                    str3 = query.getString(columnIndexOrThrow3);
                                    break;
                                default:
                                    int i4 = flowStateNext + 35;
                                    flowState = i4 % 128;
                                    switch (i4 % 2 != 0 ? 0 : 1) {
                                        case 1:
                                            break;
                                        default:
                                            int quotient2 = 85 / 0;
                                            break;
                                    }
                                    str3 = null;
                                    break;
                            }
                            // logo is mapped the same way: null for SQL NULL, else the stored
                            // string.
                            String str = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            // Constructor arguments follow the id, name, type, logo order that the
                            // insertion adapter binds.
                            newArrayList.add(new RcaStaticEntity(id, str2, str3, str));
                        }
                        return newArrayList;
                    } finally {
                        query.close();
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            // Builds a reflective method name from the byte table.
            private static void decodeFlowMethodName(short start, int count, byte base, Object[] out) {
                // Starting byte value depends only on base, and each later byte subtracts the next
                // table entry from the previous one.
                int value = 121 - base * 7;
                // Output length is count * 4 + 1, so count 0 gives a one-byte name and count 1
                // gives five bytes.
                int length = count * 4 + 1;
                byte[] source = flowDecodeBytes;
                int index = 3 - start * 4;
                byte[] bytes = new byte[length];
                int pos;
                if (source == null) {
                    pos = 0;
                    value = length + -index;
                } else {
                    pos = 0;
                }
                // Writes the current value first and returns once length bytes are filled, so a
                // one-byte name never reads the table.
                while (true) {
                    index++;
                    int next = pos + 1;
                    bytes[pos] = (byte) value;
                    if (next == length) {
                        // The (byte[], int) String constructor uses the int as the high byte of
                        // every char, so with 0 each byte maps to a char from 0 to 255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[index];
                    pos = next;
                    value += -delta;
                }
            }
        });
        int i = opaqueState + 113;
        opaqueStateNext = i % 128;
        switch (i % 2 == 0 ? 'O' : 'N') {
            case 'O':
                int quotient = 58 / 0;
                break;
            default:
                break;
        }
        // The flow is returned unstarted; no query runs until it is collected.
        return flow;
    }

    /**
     * count(*) always yields one row, so moveToFirst normally succeeds; i2 stays 0 only if it does
     * not.
     */
    @Override
    public int count() {
        try {
            int i2 = 0;
            int i = opaqueState + 111;
            opaqueStateNext = i % 128;
            SqlQuery acquire;
            Cursor query;
            // Both branches acquire the same query, check for a suspending transaction and open
            // the cursor identically; the parity only picks between equal paths.
            switch (i % 2 == 0 ? 1 : 0) {
                case 1:
                    acquire = SqlQuery.acquire("SELECT count(*) FROM rcaStaticEntity", 0);
                    this.database.assertNotSuspendingTransaction();
                    query = CursorUtil.query(this.database, acquire, false);
                    break;
                default:
                    acquire = SqlQuery.acquire("SELECT count(*) FROM rcaStaticEntity", 0);
                    this.database.assertNotSuspendingTransaction();
                    query = CursorUtil.query(this.database, acquire, false);
                    break;
            }
            try {
                if (query.moveToFirst()) {
                    // Column 0 is the only column of a count(*) result.
                    i2 = query.getInt(0);
                    int i3 = opaqueStateNext + 73;
                    opaqueState = i3 % 128;
                    if (i3 % 2 != 0) {
                    }
                }
            } finally {
                // Cursor closed and query released together, even if reading the count throws.
                query.close();
                acquire.release();
            }
            return i2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Looks up one row by id and type; LIMIT 1 caps the result, and no match yields null.
     */
    @Override
    public RcaStaticEntity getByIdAndType(int i, String str) {
        try {
            // Fallback for a NULL logo column, used at the logo read below.
            String noLogo = null;
            int i2 = opaqueStateNext + 75;
            opaqueState = i2 % 128;
            SqlQuery acquire;
            if (i2 % 2 != 0) {
                // The second argument is the argument count; both 4 and 2 cover the two positions
                // bound in this method.
                acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE id == ? and type == ? LIMIT 1", 4);
                acquire.bindLong(1, i);
            } else {
                acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE id == ? and type == ? LIMIT 1", 2);
                acquire.bindLong(1, i);
            }
            // A null type is bound as NULL, and `type == NULL` never matches in SQL, so a null str
            // always returns null.
            if (str == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, str);
                int i3 = opaqueState + 103;
                opaqueStateNext = i3 % 128;
                if (i3 % 2 == 0) {
                }
            }
            // Blocking read, so it must not run inside a suspending transaction.
            this.database.assertNotSuspendingTransaction();
            Cursor query = CursorUtil.query(this.database, acquire, false);
            RcaStaticEntity rcaStaticEntity;
            try {
                Object[] os = new Object[1];
                // Length 2 from offset 0 of the character table gives the column whose index
                // supplies the id.
                decodeColumnName(2, '\uf0ff', 0, os);
                int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] os1 = new Object[1];
                // Length 4 from offset 2 gives the column whose index supplies the name.
                decodeColumnName(4, '\uca56', 2, os1);
                int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "type"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "logo"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // Only the first row is read; an empty cursor leaves the result null.
                if (query.moveToFirst()) {
                    int id = query.getInt(columnIndexOrThrow);
                    String string;
                    // A SQL NULL name becomes a Java null; otherwise the stored string is read.
                    if (query.isNull(columnIndexOrThrow2)) {
                        int i3 = opaqueStateNext + 121;
                        opaqueState = i3 % 128;
                        if (i3 % 2 != 0) {
                            int quotient = 91 / 0;
                        }
                        string = null;
                    } else {
                        string = query.getString(columnIndexOrThrow2);
                    }
                    // type follows the same null mapping.
                    String type = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    // logo takes noLogo, which is null, when the column is SQL NULL.
                    String logo = !query.isNull(columnIndexOrThrow4) ? query.getString(columnIndexOrThrow4) : noLogo;
                    rcaStaticEntity = new RcaStaticEntity(id, string, type, logo);
                } else {
                    rcaStaticEntity = null;
                }
            } finally {
                // Runs whether the row was mapped or mapping threw, so neither cursor nor query is
                // leaked.
                query.close();
                acquire.release();
            }
            i2 = opaqueState + 61;
            opaqueStateNext = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return rcaStaticEntity;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns every row with the given type; str is bound with bindString and no null branch,
     * unlike getAllByType, which binds NULL for a null argument.
     */
    @Override
    public java.util.List<RcaStaticEntity> getByType(String str) {
        try {
            // `=` and `==` compare the same way in SQLite, so this query matches rows exactly like
            // the one in getAllByType.
            SqlQuery acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE type = ?", 1);
            acquire.bindString(1, str);
            this.database.assertNotSuspendingTransaction();
            Cursor query = CursorUtil.query(this.database, acquire, false);
            try {
                Object[] os = new Object[1];
                decodeColumnName(2, '\uf0ff', 0, os);
                int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] os1 = new Object[1];
                decodeColumnName(4, '\uca56', 2, os1);
                int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "type"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "logo"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // Presized from getCount; no match gives an empty list.
                java.util.List<RcaStaticEntity> newArrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    int id = query.getInt(columnIndexOrThrow);
                    // Same null-to-null mapping for name as the other reads.
                    String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    String type;
                    // Switch on isNull: 0 reads the stored type, 1 leaves it null.
                    switch (query.isNull(columnIndexOrThrow3) ? 1 : 0) {
                        case 0:
                            type = query.getString(columnIndexOrThrow3);
                            break;
                        default:
                            int i2 = opaqueStateNext + 5;
                            opaqueState = i2 % 128;
                            if (i2 % 2 != 0) {
                                Object[] objArr = null;
                                int length = objArr.length;
                            }
                            type = null;
                            break;
                    }
                    String logo;
                    if (query.isNull(columnIndexOrThrow4)) {
                        int i3 = opaqueState + 5;
                        opaqueStateNext = i3 % 128;
                        int parity = i3 % 2;
                        logo = null;
                    } else {
                        logo = query.getString(columnIndexOrThrow4);
                    }
                    // Argument order matches the id, name, type, logo binding order of the
                    // insertion adapter.
                    newArrayList.add(new RcaStaticEntity(id, name, type, logo));
                    int i4 = opaqueStateNext + 1;
                    opaqueState = i4 % 128;
                    int parity2 = i4 % 2;
                }
                return newArrayList;
            } finally {
                // Cleanup mirrors the other list reads: close the cursor, then release the query.
                query.close();
                acquire.release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs the same unlimited query as getByType but maps only the first row from moveToFirst; any
     * further rows are ignored, and none yields null.
     */
    @Override
    public RcaStaticEntity getFirstByType(String str) {
        try {
            int i = opaqueState + 95;
            opaqueStateNext = i % 128;
            if (i % 2 == 0) {
            }
            // No LIMIT, so the database may produce every matching row even though only one is
            // read.
            SqlQuery acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE type = ?", 1);
            acquire.bindString(1, str);
            RcaStaticEntity rcaStaticEntity;
            this.database.assertNotSuspendingTransaction();
            Cursor query = CursorUtil.query(this.database, acquire, false);
            try {
                Object[] os = new Object[1];
                decodeColumnName(2, '\uf0ff', 0, os);
                int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] os1 = new Object[1];
                decodeColumnName(4, '\uca56', 2, os1);
                int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "type"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "logo"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // moveToFirst chooses 28 when a row exists and 36 when the cursor is empty; 36
                // returns null.
                switch (query.moveToFirst() ? 28 : 36) {
                    case 36:
                        rcaStaticEntity = null;
                        break;
                    default:
                        int id = query.getInt(columnIndexOrThrow);
                        String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String type;
                        if (query.isNull(columnIndexOrThrow3)) {
                            int i2 = opaqueStateNext + 101;
                            opaqueState = i2 % 128;
                            int i3 = i2 % 2;
                            // Both arms give null, so a SQL NULL type always maps to null.
                            type = i3 != 0 ? null : null;
                        } else {
                            type = query.getString(columnIndexOrThrow3);
                        }
                        // logo mapped to null for SQL NULL, else read as a string.
                        String logo = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        rcaStaticEntity = new RcaStaticEntity(id, name, type, logo);
                        int i4 = opaqueStateNext + 75;
                        opaqueState = i4 % 128;
                        switch (i4 % 2 != 0 ? 77 : 94) {
                            default:
                                break;
                        }
                        break;
                }
            } finally {
                // Cursor closed and query released on both the empty and the mapped path.
                query.close();
                acquire.release();
            }
            return rcaStaticEntity;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same as getByType except a null str is bound as NULL; since `type == NULL` never matches, a
     * null argument returns an empty list.
     */
    @Override
    public java.util.List<RcaStaticEntity> getAllByType(String str) {
        try {
            int i = opaqueStateNext + 23;
            opaqueState = i % 128;
            if (i % 2 != 0) {
            }
            // One parameter, bound in one of the two branches below.
            SqlQuery acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE type == ?", 1);
            if (str == null) {
                int i1 = opaqueState + 27;
                opaqueStateNext = i1 % 128;
                if (i1 % 2 == 0) {
                }
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            this.database.assertNotSuspendingTransaction();
            Cursor query = CursorUtil.query(this.database, acquire, false);
            try {
                Object[] os = new Object[1];
                decodeColumnName(2, '\uf0ff', 0, os);
                int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] os1 = new Object[1];
                decodeColumnName(4, '\uca56', 2, os1);
                int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "type"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "logo"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // Presized from getCount, filled by the loop that follows.
                java.util.List<RcaStaticEntity> newArrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    int id = query.getInt(columnIndexOrThrow);
                    String name;
                    // A SQL NULL name maps to null; both switch arms below assign the same null.
                    if (query.isNull(columnIndexOrThrow2)) {
                        int i2 = opaqueStateNext + 93;
                        opaqueState = i2 % 128;
                        if (i2 % 2 != 0) {
                            int quotient = 36 / 0;
                        }
                        int i3 = opaqueStateNext + 47;
                        opaqueState = i3 % 128;
                        switch (i3 % 2 != 0 ? 38 : 15) {
                            case 38:
                                name = null;
                                break;
                            default:
                                name = null;
                                break;
                        }
                    } else {
                        name = query.getString(columnIndexOrThrow2);
                    }
                    String type;
                    // Switch on isNull: 14 reads the stored type, 55 leaves it null.
                    switch (query.isNull(columnIndexOrThrow3) ? 55 : 14) {
                        case 14:
                            type = query.getString(columnIndexOrThrow3);
                            break;
                        default:
                            int i4 = opaqueStateNext + 41;
                            opaqueState = i4 % 128;
                            int parity = i4 % 2;
                            type = null;
                            break;
                    }
                    String logo;
                    // A SQL NULL logo maps to null; otherwise the string is read.
                    if (query.isNull(columnIndexOrThrow4)) {
                        int i5 = opaqueStateNext + 47;
                        opaqueState = i5 % 128;
                        int parity2 = i5 % 2;
                        logo = null;
                    } else {
                        logo = query.getString(columnIndexOrThrow4);
                    }
                    // One entity per cursor row, in cursor order.
                    newArrayList.add(new RcaStaticEntity(id, name, type, logo));
                }
                return newArrayList;
            } finally {
                // Same cleanup order as the other list reads.
                query.close();
                acquire.release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Finds at most one row matching both name and type; a null name is bound as NULL, which never
     * matches, so it returns null.
     */
    @Override
    public RcaStaticEntity getByNameAndType(String str, String str2) {
        try {
            // Stays null unless the logo column holds a value.
            String logo = null;
            int i = 1;
            int i1 = opaqueStateNext + 101;
            opaqueState = i1 % 128;
            SqlQuery acquire;
            if (i1 % 2 != 0) {
                // The argument count is 5 or 2; either covers the two positions bound below.
                acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE name == ? and type == ? LIMIT 1", 5);
            } else {
                acquire = SqlQuery.acquire("SELECT * FROM rcaStaticEntity WHERE name == ? and type == ? LIMIT 1", 2);
            }
            if (str == null) {
                acquire.bindNull(1);
                int i2 = opaqueStateNext + 21;
                opaqueState = i2 % 128;
                if (i2 % 2 != 0) {
                }
            } else {
                acquire.bindString(1, str);
            }
            // type is bound with bindString and has no null branch, unlike name.
            acquire.bindString(2, str2);
            // Blocking read, so it must not run inside a suspending transaction.
            this.database.assertNotSuspendingTransaction();
            Cursor query = CursorUtil.query(this.database, acquire, false);
            RcaStaticEntity rcaStaticEntity;
            try {
                Object[] os = new Object[1];
                decodeColumnName(2, '\uf0ff', 0, os);
                int columnIndexOrThrow = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] os1 = new Object[1];
                decodeColumnName(4, '\uca56', 2, os1);
                int columnIndexOrThrow2 = ((Integer) ColumnIndexLookup.find(new Object[]{query,
                        ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                int columnIndexOrThrow3 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "type"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                int columnIndexOrThrow4 = ((Integer) ColumnIndexLookup.find(new Object[]{query, "logo"},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // An empty cursor yields null; otherwise only the first row is mapped.
                if (!query.moveToFirst()) {
                    rcaStaticEntity = null;
                } else {
                    int id = query.getInt(columnIndexOrThrow);
                    String name;
                    if (!query.isNull(columnIndexOrThrow2)) {
                        name = query.getString(columnIndexOrThrow2);
                    } else {
                        int i3 = opaqueStateNext + 125;
                        opaqueState = i3 % 128;
                        if (i3 % 2 != 0) {
                            int quotient = 56 / 0;
                        }
                        name = null;
                    }
                    String type;
                    // Switch on isNull: 0 reads the stored type, 1 leaves it null.
                    switch (query.isNull(columnIndexOrThrow3) ? 1 : 0) {
                        case 0:
                            type = query.getString(columnIndexOrThrow3);
                            break;
                        default:
                            int i4 = opaqueState + 31;
                            opaqueStateNext = i4 % 128;
                            if (i4 % 2 == 0) {
                            }
                            type = null;
                            break;
                    }
                    // logo is assigned only for a non-null column, so a SQL NULL keeps the initial
                    // null.
                    if (!query.isNull(columnIndexOrThrow4)) {
                        logo = query.getString(columnIndexOrThrow4);
                        int i5 = opaqueState + 59;
                        opaqueStateNext = i5 % 128;
                        if (i5 % 2 == 0) {
                        }
                    }
                    rcaStaticEntity = new RcaStaticEntity(id, name, type, logo);
                }
            } finally {
                // Runs on every path out of the try, so cursor and query are always cleaned up.
                query.close();
                acquire.release();
            }
            int i2 = opaqueState + 123;
            opaqueStateNext = i2 % 128;
            switch (i2 % 2 != 0 ? 0 : i) {
                case 0:
                    break;
                default:
                    Object obj = null;
                    obj.hashCode();
                    break;
            }
            return rcaStaticEntity;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns Collections.emptyList, a shared immutable list: adding to it throws
     * UnsupportedOperationException.
     */
    public static java.util.List<Class<?>> emptyClassList() {
        int i = opaqueStateNext + 81;
        opaqueState = i % 128;
        if (i % 2 != 0) {
        }
        try {
            java.util.List<Class<?>> list = Collections.emptyList();
            int i1 = opaqueStateNext + 35;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static accessor that lets the observeAll callable read the private database field of its
     * enclosing instance; it only returns the field.
     */
    static RoomDatabaseHolder accessDatabase(RcaStaticDao_Impl dao) {
        try {
            int i = opaqueStateNext + 89;
            opaqueState = i % 128;
            if (i % 2 != 0) {
            }
            RoomDatabaseHolder holder = dao.database;
            int i2 = opaqueStateNext + 93;
            opaqueState = i2 % 128;
            if (i2 % 2 != 0) {
            }
            return holder;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(byte count, short base, short start, Object[] out) {
        // Output length is count * 2 + 1, so count 0 builds a one-byte name.
        int length = count * 2 + 1;
        byte[] source = decodeBytes;
        int index = 3 - start * 3;
        // Starting byte value depends only on base; each later byte adds the next table entry,
        // while decodeFlowMethodName subtracts instead.
        int value = base * 4 + 112;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            // The current value is written before the length check, so the last byte is stored
            // before returning.
            bytes[pos] = (byte) value;
            if (pos == last) {
                // Each byte becomes one char from 0 to 255, because the high byte passed to this
                // String constructor is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // The index moves before the read, so the first table entry read is at 3 - start * 3 +
            // 1.
            index++;
            byte delta = source[index];
            pos++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so this throws the original Throwable, even a checked
     * one, without wrapping it; the RuntimeException return type lets callers write `throw
     * rethrow(th)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
