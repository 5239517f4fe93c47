/*
 * Builds a LiveData list of StoredItem rows for one category id from a Room database. observeItems
 * turns an encoded text into SQL, binds the id as its single argument, turns a second encoded text
 * into the watched table name, and hands both to Room's InvalidationTracker together with an
 * anonymous Callable. Each time Room runs that Callable, queryRows looks up twenty column indexes
 * by decoded names and then reads the cursor row by row into new StoredItem objects, using
 * StoredItemConverters for two text columns. The Callable keeps the acquired query and releases it
 * in finalize. Static counters, kept below 128 by modulo, are advanced along the way and are
 * shared by all calls.
 */
package app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.WorkSpecDao_Impl13;
import o.resetWorkSpecRunAttemptCount;
import o.setStopReason;
import o.BlockCipherState;
import o.ReflectionCache;
import o.StreamCipherState;

/**
 * Each instance holds one RoomDatabase and one StoredItemConverters. The Callable built in
 * observeItems reads both from every query it runs, so both are fixed for the life of the DAO and
 * shared by all LiveData it returns.
 */
public final class StoredItemDao_Impl implements StoredItemDao {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * These counters are static, so all DAO instances and threads share them. The tail of
     * observeItems advances flowStep and flowPhase here, and the modulo by 128 keeps each stored
     * value between 0 and 127 as long as it starts non-negative.
     */
    private static int cipherStep;
    private static int cipherPhase;
    private static int flowStep;
    private static int flowPhase;

    private final WorkSpecDao_Impl13 countQuery;
    /**
     * observeItems uses this database twice: to get the InvalidationTracker that drives the
     * LiveData, and, inside queryRows, as the target of DBUtil.query.
     */
    private final RoomDatabase database;
    /**
     * One converter instance per DAO. queryRows calls toEntries on column 5 and toDetail on column
     * 19, and passes the raw string straight through even when it is null.
     */
    private final StoredItemConverters converters = new StoredItemConverters();

    private final WorkSpecDao_Impl13 insertQuery;
    private final WorkSpecDao_Impl13 updateQuery;
    private final WorkSpecDao_Impl13 deleteQuery;

    private final setStopReason<StoredItem> deleteHelper;
    private final setStopReason<StoredItem> insertHelper;

    private final resetWorkSpecRunAttemptCount<StoredItem> statement;

    @Override
    public LiveData<List<StoredItem>> observeItems(long settingcategoryId) {
        char[] chars = {};
        Object[] results = new Object[1];
        // decodeString writes its result into results[0], the same out-array style the inner
        // decoders use. The cast and intern below expect that slot to hold a String once the call
        // returns.
        decodeString(chars, 97, results);
        // The argument count of 1 passed to acquire must match the number of placeholders in the
        // decoded SQL. The pooled statement acquired here is released only in the Callable's
        // finalize, not after each run.
        RoomSQLiteQuery queryStatement = RoomSQLiteQuery.acquire(((String) results[0]).intern(), 1);
        // Room binding indexes start at 1, so this fills the first and only placeholder.
        queryStatement.bindLong(1, settingcategoryId);
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        // The tracker watches exactly one table. A change to any table not listed here does not
        // re-run the query, even if the SQL reads from it.
        String[] tableNames = new String[1];
        char[] tableChars = {};
        Object[] tableResults = new Object[1];
        decodeString(tableChars, 12, tableResults);
        tableNames[0] = ((String) tableResults[0]).intern();
        // Re-runs the query whenever the observed table changes.
        LiveData data = invalidationTracker.createLiveData(tableNames, false, new Callable() {
            // These static fields belong to the Callable and have the same names as the outer
            // class's fields. Inside the Callable the simple names refer to these copies, so its
            // decoders and call() never change the outer counters.
            private static final byte[] decodeTable = {};
            private static final int decodeSeed;
            private static int cipherStep;
            private static int cipherPhase;
            private static int flowStep;
            private static int flowPhase;
            private static int[] keyTable;
            private static long longMask;
            private static int intMask;
            private static char charMask;

            static {
                decodeSeed = 146;
                cipherStep = 0;
                cipherPhase = 1;
                flowStep = 0;
                flowPhase = 1;
                keyTable = new int[]{};
                longMask = 415106721701144399L;
                intMask = 1657103114;
                charMask = '\u630a';
            }

            // Decodes an encoded int block into a string of the given length, stored in out[0].
            private static void decodeInts(int[] input, int length, Object[] out) throws Throwable {
                // BlockCipherState carries position plus the left and right halves of the current
                // block between rounds. block holds four 16-bit pieces. output gets two chars for
                // every input int, because each int is split into two chars.
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyTable;
                Throwable failure;
                decode: {
                    // If keyTable is non-null, each key is passed through a cached reflective
                    // static method that takes an int and returns an Integer. Both parity branches
                    // below set up the same array and start index, so the parity of step changes
                    // nothing except the stored cipherPhase.
                    if (keys != null) {
                        int step = cipherStep + 123;
                        cipherPhase = step % 128;
                        int[] decodedKeys;
                        int index;
                        int count;
                        if (step % 2 == 0) {
                            count = keys.length;
                            decodedKeys = new int[count];
                            index = 0;
                        } else {
                            count = keys.length;
                            decodedKeys = new int[count];
                            index = 0;
                        }
                        for (; index < count; index++) {
                            int key = keys[index];
                            int result;
                            try {
                                Object[] args = {key};
                                // ReflectionCache.methods is consulted first under a fixed int id.
                                // Only on a miss is the class loaded, the method name rebuilt with
                                // decodeBytes and the Method stored, so later calls skip the
                                // lookup.
                                Object method = ReflectionCache.methods.get(-1907295932);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte first = (byte) (decodeSeed & 0x7f);
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, method);
                                }
                                // A null receiver means the resolved method is static. If it
                                // throws, the InvocationTargetException is caught below, and
                                // control jumps out of the decode block to the code that unwraps
                                // its cause.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decodedKeys[index] = result;
                        }
                        // From here keys holds the transformed values. Its length alone sizes
                        // roundKeys on the next line.
                        keys = decodedKeys;
                    }
                    int[] roundKeys = new int[keys.length];
                    // The copy is built from keyTable again, running each entry through the same
                    // cached method, not from the transformed keys array. roundKeys therefore
                    // receives freshly transformed keyTable values.
                    int[] source = keyTable;
                    int[] copied;
                    // Selector 1 means keyTable is non-null and its entries are transformed one by
                    // one. Selector 0 passes the null reference through unchanged.
                    copy: switch (source != null ? 1 : 0) {
                        case 0:
                            copied = source;
                            break;
                        default:
                            {
                                int count = source.length;
                                copied = new int[count];
                                int step = cipherPhase + 23;
                                cipherStep = step % 128;
                                if (step % 2 != 0) {}
                                int index = 0;
                                while (true) {
                                    // Index at or past count selects case 1, which leaves the copy
                                    // switch. Any other index transforms one entry and continues
                                    // the loop.
                                    switch (index < count ? 0 : 1) {
                                        case 1:
                                            break copy;
                                        default:
                                            {
                                                int innerStep = cipherStep + 5;
                                                cipherPhase = innerStep % 128;
                                                if (innerStep % 2 == 0) {}
                                                int key = source[index];
                                                int result;
                                                try {
                                                    Object[] args = {key};
                                                    Object method = ReflectionCache.methods.get(-1907295932);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867,
                                                                40);
                                                        byte first = (byte) (decodeSeed & 0x7f);
                                                        byte second = (byte) 0;
                                                        Object[] name = new Object[1];
                                                        decodeBytes(first, second, (byte) (second - 1), name);
                                                        method = type.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methods.put(-1907295932, method);
                                                    }
                                                    result = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break decode;
                                                }
                                                copied[index] = result;
                                                index++;
                                                continue;
                                            }
                                    }
                                }
                            }
                    }
                    // Copies roundKeys.length entries, so copied must have at least as many
                    // entries as keys. Both come from keyTable, so their lengths agree.
                    System.arraycopy(copied, 0, roundKeys, 0, roundKeys.length);
                    state.position = 0;
                    int step = cipherPhase + 45;
                    cipherStep = step % 128;
                    // The switch has only a default label, so the round loop runs whatever the
                    // parity. A failure in the per-block reflective call breaks out to the
                    // cause-unwrapping code after the decode block.
                    rounds: switch (step % 2 != 0 ? 0 : 1) {
                        default:
                            // Reads input[position] and input[position + 1] as one 64-bit block,
                            // so input needs an even length. No shown step advances position
                            // directly: it can change only through the calls that receive state.
                            while (state.position < input.length) {
                                // The high and low 16 bits of each int go into separate chars. For
                                // example, 0x00410042 gives block[0] = 0x0041 and block[1] =
                                // 0x0042. The sum on the next lines rebuilds the same int.
                                block[0] = (char) (input[state.position] >> 16);
                                block[1] = (char) input[state.position];
                                block[2] = (char) (input[state.position + 1] >> 16);
                                block[3] = (char) input[state.position + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // prepareKeys is given roundKeys before and after each block. Any
                                // change it makes to the keys therefore carries over from one
                                // block to the next.
                                BlockCipherState.prepareKeys(roundKeys);
                                int round = 0;
                                // Sixteen Feistel-style rounds. Left is XORed with the round key
                                // and mixed, then combined with state through a cached reflective
                                // call, and the halves are swapped so the old right becomes left
                                // and the result becomes right.
                                while (round < 16) {
                                    int roundStep = cipherPhase + 47;
                                    cipherStep = roundStep % 128;
                                    if (roundStep % 2 != 0) {}
                                    int left;
                                    try {
                                        left = state.left;
                                    } catch (Exception error) {
                                        throw error;
                                    }
                                    int roundKey = roundKeys[round];
                                    try {
                                        state.left = left ^ roundKey;
                                        int mixed = BlockCipherState.mix(state.left);
                                        int result;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectionCache.methods.put(-1961624268, method);
                                            }
                                            result = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable error) {
                                            // Reflection wraps exceptions thrown by the target
                                            // method. The underlying cause is rethrown when there
                                            // is one, so callers see the original exception type.
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                        state.left = state.right;
                                        state.right = result;
                                        round++;
                                    } catch (Exception error) {
                                        throw error;
                                    }
                                }
                                // Undoes the swap from the last round, then XORs the halves with
                                // round keys 16 and 17. roundKeys must therefore hold at least 18
                                // entries, or this step throws ArrayIndexOutOfBoundsException.
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int[] outputBlock = {state.left, state.right};
                                // Unsigned >>> is used here and signed >> at the top of the block,
                                // but casting to char keeps only bits 16 to 31, so both give the
                                // same char. For example, 0x80000000 yields 0x8000 either way.
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                BlockCipherState.prepareKeys(roundKeys);
                                // The output index is position * 2 because each input int became
                                // two chars. A block starting at position 2 fills output[4]
                                // through output[7].
                                output[state.position * 2] = block[0];
                                output[state.position * 2 + 1] = block[1];
                                output[state.position * 2 + 2] = block[2];
                                output[state.position * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1839068945);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break rounds;
                                }
                            }
                            // Keeps only the first length chars and drops any padding from the
                            // last block. For example, two input ints give four chars, and the
                            // call with length 4 keeps all of them. length must not exceed
                            // input.length * 2.
                            out[0] = new String(output, 0, length);
                            return;
                    }
                }
                // Reached only from the failure breaks above. Like the round loop, it rethrows the
                // wrapped cause when reflection supplied one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Decodes an encoded char sequence into a string, stored in out[0].
            private static void decodeChars(int offset, char[] key, char mask, char[] input, char[] table,
                    Object[] out) throws Throwable {
                StreamCipherState state = new StreamCipherState();
                // Key and table are copied so that the in-place updates below never change the
                // caller's arrays. A call with the same arrays therefore always starts from the
                // same values.
                char[] keyCopy = new char[key.length];
                char[] tableCopy = new char[table.length];
                int keyLength = keyCopy.length;
                Exception failure;
                try {
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
                int tableLength = tableCopy.length;
                int outputLength;
                char[] output;
                try {
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    // Before the loop, the mask is XORed into the first key char and offset is
                    // added to the third table char. key needs at least one entry and table at
                    // least three, or this throws ArrayIndexOutOfBoundsException, which is
                    // rethrown unchanged.
                    keyCopy[0] ^= mask;
                    // The cast keeps only the low 16 bits of offset, and the char addition wraps
                    // modulo 65536. An offset of 65537 therefore adds 1.
                    tableCopy[2] += (char) offset;
                    outputLength = input.length;
                    output = new char[outputLength];
                    state.index = 0;
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
                // Produces one output char per input char. The sentinel 42 is chosen once
                // state.index reaches the input length, which ends the loop and stores the string
                // in out[0].
                while (true) {
                    switch (state.index < outputLength ? 0 : 42) {
                        case 42:
                            out[0] = new String(output);
                            return;
                        default:
                            {
                                int phase;
                                try {
                                    phase = cipherPhase;
                                } catch (Exception error) {
                                    throw error;
                                }
                                int step = phase + 3;
                                int stepValue = step % 128;
                                try {
                                    cipherStep = stepValue;
                                } catch (Exception error) {
                                    failure = error;
                                    throw failure;
                                }
                                int parity = step % 2;
                                Throwable reflectionFailure;
                                reflect: {
                                    int first;
                                    int second;
                                    try {
                                        // Two cached reflective calls read state and return the
                                        // ints first and second. first indexes tableCopy and
                                        // second indexes keyCopy below, so both must fall inside
                                        // those arrays' bounds.
                                        Object[] args = {state};
                                        Object method = ReflectionCache.methods.get(-818761910);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeBytes((byte) 7, zero, (byte) (zero - 1), name);
                                            method = type.getMethod((String) name[0], Object.class);
                                            ReflectionCache.methods.put(-818761910, method);
                                        }
                                        first = (Integer) ((Method) method).invoke(null, args);
                                        Object[] secondArgs = {state};
                                        Object secondMethod = ReflectionCache.methods.get(-1356573093);
                                        if (secondMethod == null) {
                                            secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", Object.class);
                                            ReflectionCache.methods.put(-1356573093, secondMethod);
                                        }
                                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                                    } catch (Throwable error) {
                                        reflectionFailure = error;
                                        break reflect;
                                    }
                                    // The key char is taken at index % 4, so the key cycles every
                                    // four chars. Once index reaches 3, keyCopy needs at least
                                    // four entries. The char is multiplied by 32718 in int
                                    // arithmetic.
                                    int product = keyCopy[state.index % 4] * 32718;
                                    char tableChar = tableCopy[first];
                                    try {
                                        // This call receives state, the product and the table
                                        // char, and returns nothing. Any effect it has can reach
                                        // this method only through state, which is read next as
                                        // state.carry.
                                        Object[] args = new Object[3];
                                        args[2] = (int) tableChar;
                                        args[1] = product;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(1813657188);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, int.class, int.class);
                                            ReflectionCache.methods.put(1813657188, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        reflectionFailure = error;
                                        break reflect;
                                    }
                                    // The second product uses keyCopy[second] rather than the
                                    // cycling index. The reflective call returns a Character that
                                    // replaces tableCopy[second] just below.
                                    int secondProduct = keyCopy[second] * 32718;
                                    char secondTableChar = tableCopy[first];
                                    char mixedChar;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) secondTableChar;
                                        args[0] = secondProduct;
                                        Object method = ReflectionCache.methods.get(-1139470247);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                            byte seedByte = (byte) 0;
                                            byte offsetByte = (byte) seedByte;
                                            Object[] name = new Object[1];
                                            decodeBytes(seedByte, offsetByte, (byte) (offsetByte - 1), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1139470247, method);
                                        }
                                        mixedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        reflectionFailure = error;
                                        break reflect;
                                    }
                                    // Writing the mixed char back into the table and the carry
                                    // back into the key makes every later character depend on all
                                    // earlier ones. Decoding must therefore start at index 0 and
                                    // run in order.
                                    tableCopy[second] = mixedChar;
                                    keyCopy[second] = state.carry;
                                    // The whole XOR is computed as a long, because longMask's term
                                    // is a long, then narrowed to int and then to char. Only the
                                    // low 16 bits of the combined key stream land in the output
                                    // char.
                                    output[state.index] = (char) (int) (input[state.index]
                                            ^ keyCopy[second] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                                            ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                                            ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                                    state.index++;
                                    int endStep = cipherPhase + 103;
                                    cipherStep = endStep % 128;
                                    if (endStep % 2 != 0) {}
                                    continue;
                                }
                                // Any failed reflective step ends up here. The call's cause is
                                // rethrown when present, so callers get the target's own exception
                                // instead of the reflection wrapper.
                                Throwable cause = reflectionFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionFailure;
                            }
                    }
                }
            }

            @Override
            public Object call() throws Exception {
                int step = flowPhase + 119;
                flowStep = step % 128;
                if (step % 2 != 0) {}
                List<StoredItem> list = queryRows();
                int current;
                try {
                    current = flowStep;
                } catch (Exception e) {
                    throw e;
                }
                int next = current + 51;
                int remainder = next % 128;
                try {
                    flowPhase = remainder;
                } catch (Exception e) {
                    throw e;
                }
                switch (next % 2 == 0 ? 1 : 0) {
                    case 1:
                        try {
                            int trap = 2 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return list;
            }

            // Runs the bound query and maps every row to a StoredItem. Column indexes are resolved
            // once per run, before any row is read. Any Throwable, checked or not, leaves through
            // sneakyThrow without being wrapped.
            public List<StoredItem> queryRows() throws Exception {
                try {
                    // The false argument asks DBUtil not to copy the cursor into memory first, so
                    // rows are read live. The cursor is closed on every path out of this method.
                    Cursor cursor = DBUtil.query(database, queryStatement, false);
                    int col0;
                    int col1;
                    int col2;
                    int col3;
                    int col4;
                    int col5;
                    int col6;
                    int col7;
                    int col8;
                    int col9;
                    int col10;
                    int col11;
                    int col12;
                    int col13;
                    int col14;
                    int col15;
                    int col16;
                    int col17;
                    int col18;
                    int col19;
                    List<StoredItem> list;
                    Throwable failure;
                    try {
                        int[] encoded0 = {-2028972099, 1566219006};
                        Object[] name0 = new Object[1];
                        decodeInts(encoded0, 4, name0);
                        // ColumnLookup.invoke is given the cursor and the decoded column name, and
                        // its Integer result is used as that column's index. The same two fixed
                        // int arguments and the current time are passed for every column.
                        col0 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name0[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key1 = {};
                        char[] input1 = {};
                        char[] table1 = {};
                        Object[] name1 = new Object[1];
                        decodeChars(0, key1, '\u5588', input1, table1, name1);
                        col1 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key2 = {};
                        char[] input2 = {};
                        char[] table2 = {};
                        Object[] name2 = new Object[1];
                        decodeChars(0, key2, '\u8790', input2, table2, name2);
                        col2 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key3 = {};
                        char[] input3 = {};
                        char[] table3 = {};
                        Object[] name3 = new Object[1];
                        decodeChars(196425850, key3, '\0', input3, table3, name3);
                        col3 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded4 = {};
                        Object[] name4 = new Object[1];
                        decodeInts(encoded4, 8, name4);
                        col4 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded5 = {};
                        Object[] name5 = new Object[1];
                        decodeInts(encoded5, 5, name5);
                        col5 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded6 = {};
                        Object[] name6 = new Object[1];
                        decodeInts(encoded6, 7, name6);
                        col6 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name6[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key7 = {};
                        char[] input7 = {};
                        char[] table7 = {};
                        Object[] name7 = new Object[1];
                        decodeChars(0, key7, '\0', input7, table7, name7);
                        col7 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name7[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded8 = {};
                        Object[] name8 = new Object[1];
                        decodeInts(encoded8, 15, name8);
                        col8 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name8[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key9 = {};
                        char[] input9 = {'\u2d85', '\u97fb'};
                        char[] table9 = {};
                        Object[] name9 = new Object[1];
                        decodeChars(0, key9, '\u856d', input9, table9, name9);
                        col9 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name9[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded10 = {};
                        Object[] name10 = new Object[1];
                        decodeInts(encoded10, 6, name10);
                        col10 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name10[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key11 = {};
                        char[] input11 = {};
                        char[] table11 = {};
                        Object[] name11 = new Object[1];
                        decodeChars(0, key11, '\0', input11, table11, name11);
                        col11 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name11[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded12 = {};
                        Object[] name12 = new Object[1];
                        decodeInts(encoded12, 10, name12);
                        col12 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name12[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded13 = {};
                        Object[] name13 = new Object[1];
                        decodeInts(encoded13, 9, name13);
                        col13 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name13[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded14 = {};
                        Object[] name14 = new Object[1];
                        decodeInts(encoded14, 9, name14);
                        col14 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name14[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded15 = {};
                        Object[] name15 = new Object[1];
                        decodeInts(encoded15, 7, name15);
                        col15 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name15[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key16 = {};
                        char[] input16 = {};
                        char[] table16 = {};
                        Object[] name16 = new Object[1];
                        decodeChars(-1660493904, key16, '\uea81', input16, table16, name16);
                        col16 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name16[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key17 = {};
                        char[] input17 = {};
                        char[] table17 = {};
                        Object[] name17 = new Object[1];
                        decodeChars(0, key17, '\uc954', input17, table17, name17);
                        col17 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name17[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key18 = {};
                        char[] input18 = {};
                        char[] table18 = {};
                        Object[] name18 = new Object[1];
                        decodeChars(-1981652126, key18, '\0', input18, table18, name18);
                        col18 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name18[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        int[] encoded19 = {};
                        Object[] name19 = new Object[1];
                        decodeInts(encoded19, 16, name19);
                        col19 = ((Integer) ColumnLookup.invoke(new Object[]{cursor,
                                ((String) name19[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // The list is sized by cursor.getCount() so that adding one entry per row
                        // does not grow it. If any name decoding or lookup above fails, the cursor
                        // is closed before the error is rethrown.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable error) {
                        failure = error;
                        cursor.close();
                        throw failure;
                    }
                    // Each pass reads one row. When moveToNext returns false, control breaks out
                    // of readRows to the normal close and return. An unlabeled break from a catch
                    // leaves the while loop and goes to the close-and-rethrow path.
                    while (true) {
                        readRows: {
                            String text0;
                            String text1;
                            readSecond: {
                                try {
                                    // Case 61 reads the row. If column 1 is NULL, the unlabeled
                                    // break exits only the switch, and control falls to the code
                                    // after the try, which sets text1 to null.
                                    switch (cursor.moveToNext() ? 61 : 78) {
                                        case 61:
                                            text0 = cursor.isNull(col0) ? null : cursor.getString(col0);
                                            if (cursor.isNull(col1)) {
                                                break;
                                            }
                                            text1 = cursor.getString(col1);
                                            break readSecond;
                                        default:
                                            break readRows;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                int step = flowStep + 107;
                                flowPhase = step % 128;
                                if (step % 2 == 0) {
                                    text1 = null;
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable error) {
                                        throw error;
                                    }
                                } else {
                                    try {
                                        text1 = null;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }
                                }
                            }
                            String text2;
                            String text3;
                            String text4;
                            ArrayList<ItemEntry> entries;
                            String text6;
                            readSeventh: {
                                try {
                                    // Nullable text columns 2, 3 and 4 become null strings for SQL
                                    // NULL and are read with getString otherwise.
                                    switch (cursor.isNull(col2) ? 0 : 1) {
                                        case 1:
                                            text2 = cursor.getString(col2);
                                            break;
                                        default:
                                            text2 = null;
                                            break;
                                    }
                                    text3 = cursor.isNull(col3) ? null : cursor.getString(col3);
                                    switch (cursor.isNull(col4) ? 1 : 0) {
                                        case 0:
                                            text4 = cursor.getString(col4);
                                            break;
                                        default:
                                            text4 = null;
                                            break;
                                    }
                                    String rawEntries;
                                    // The raw text of column 5, or null, goes to
                                    // converters.toEntries. Whatever it returns, including null,
                                    // is passed unchanged as the entries argument of StoredItem.
                                    switch (cursor.isNull(col5) ? 0 : 1) {
                                        case 0:
                                            rawEntries = null;
                                            break;
                                        default:
                                            rawEntries = cursor.getString(col5);
                                            break;
                                    }
                                    entries = converters.toEntries(rawEntries);
                                    // A non-null column 6 is read and skips past the fallback. A
                                    // NULL value falls through to the code below, which sets text6
                                    // to null.
                                    if (!cursor.isNull(col6)) {
                                        text6 = cursor.getString(col6);
                                        break readSeventh;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                int step = flowPhase + 73;
                                flowStep = step % 128;
                                int parity = step % 2;
                                try {
                                    text6 = null;
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                            String text7;
                            readEighth: {
                                try {
                                    // Column 7 follows the same rule: a value is read with
                                    // getString, and NULL falls through to the switch that sets
                                    // text7 to null.
                                    if (!cursor.isNull(col7)) {
                                        text7 = cursor.getString(col7);
                                        break readEighth;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                int step = flowPhase + 109;
                                flowStep = step % 128;
                                switch (step % 2 != 0 ? 0 : 1) {
                                    case 1:
                                        try {
                                            text7 = null;
                                            break;
                                        } catch (Throwable error) {
                                            failure = error;
                                            cursor.close();
                                            throw failure;
                                        }
                                    default:
                                        text7 = null;
                                        try {
                                            int trap = 14 / 0;
                                            break;
                                        } catch (Throwable error) {
                                            throw error;
                                        }
                                }
                            }
                            int number8;
                            boolean flag9;
                            readTenth: {
                                try {
                                    // Columns 8 and 9 are read with getInt without a null check. A
                                    // stored 0 in column 9 gives false, and any other value, such
                                    // as 2 or -1, gives true.
                                    number8 = cursor.getInt(col8);
                                    if (cursor.getInt(col9) == 0) {
                                        flag9 = false;
                                        break readTenth;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                int step = flowStep + 83;
                                flowPhase = step % 128;
                                if (step % 2 == 0) {}
                                flag9 = true;
                                int nextStep = flowPhase + 47;
                                flowStep = nextStep % 128;
                                int parity = nextStep % 2;
                                try {
                                    switch (parity != 0 ? 30 : 53) {
                                        default:
                                            break;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                            boolean flag10;
                            boolean flag11;
                            readTwelfth: {
                                try {
                                    // Column 10 becomes a boolean by comparing with zero in one
                                    // step. Column 11 gets the same result through the branch
                                    // below: 0 gives false and anything else gives true.
                                    flag10 = cursor.getInt(col10) != 0;
                                    if (cursor.getInt(col11) == 0) {
                                        flag11 = false;
                                        break readTwelfth;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                flag11 = true;
                                int step = flowPhase + 81;
                                flowStep = step % 128;
                                int parity = step % 2;
                                try {
                                    switch (parity != 0 ? 1 : 0) {
                                        default:
                                            break;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                            try {
                                // The remaining columns are read without null checks: 12, 13 and
                                // 16 to 18 as booleans tested against zero, 14 and 15 as longs,
                                // and 19 as raw text for converters.toDetail.
                                boolean flag12 = cursor.getInt(col12) != 0;
                                boolean flag13 = cursor.getInt(col13) != 0;
                                long value14 = cursor.getLong(col14);
                                long value15 = cursor.getLong(col15);
                                boolean flag16 = cursor.getInt(col16) != 0;
                                boolean flag17 = cursor.getInt(col17) != 0;
                                boolean flag18 = cursor.getInt(col18) != 0;
                                String rawDetail = cursor.isNull(col19) ? null : cursor.getString(col19);
                                ItemDetail detail = converters.toDetail(rawDetail);
                                // The constructor arguments follow column order 0 to 19, with
                                // columns 5 and 19 replaced by their converted values. Changing
                                // the column order or count requires changing this call and the
                                // index lookups together.
                                list.add(new StoredItem(text0, text1, text2, text3, text4, entries, text6, text7,
                                        number8, flag9, flag10, flag11, flag12, flag13, value14, value15, flag16,
                                        flag17, flag18, detail));
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        // Reached only when moveToNext returns false, so every row has been added.
                        // An empty result closes the cursor and returns an empty list, never null.
                        cursor.close();
                        return list;
                    }
                    // Reached when reading a row failed. The cursor is closed first, and then the
                    // stored failure is thrown, discarding any rows already collected.
                    cursor.close();
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int step = flowStep + 47;
                flowPhase = step % 128;
                if (step % 2 == 0) {}
                queryStatement.release();
                int nextStep = flowStep + 31;
                flowPhase = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }

            // Decodes a byte-encoded name into a string, stored in out[0].
            private static void decodeBytes(int base, int count, short offset, Object[] out) {
                // length is 1 - 3 * count, so count must be 0 or negative, or the array allocation
                // throws NegativeArraySizeException. value starts at 121 - base and is written as
                // the first byte before any table entry is read.
                byte[] table = decodeTable;
                int position = offset + 4;
                int length = 1 - count * 3;
                int value = 121 - base;
                byte[] output = new byte[length];
                int index;
                if (table == null) {
                    index = 0;
                    // When the table is null, value is raised by length before the first byte is
                    // written. Otherwise value starts unchanged at 121 - base.
                    value = length + value;
                } else {
                    index = 0;
                }
                while (true) {
                    // Each later byte is the running value plus the next table entry, starting at
                    // offset + 5, so bytes that follow differ by table steps. The loop ends as
                    // soon as length bytes are written, without reading past them.
                    position++;
                    output[index] = (byte) value;
                    if (++index == length) {
                        // String(byte[], int) with a high byte of 0 maps each byte to the char
                        // with the same unsigned value. For example, byte -1 becomes char 255.
                        out[0] = new String(output, 0);
                        return;
                    }
                    value += table[position];
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so the original throwable leaves unchanged, whatever
                // its type. The RuntimeException return type lets callers write throw
                // sneakyThrow(x) so the compiler sees the path end.
                throw (T) thrown;
            }
        });
        // After the LiveData is built, the outer class's flowStep and flowPhase are advanced, not
        // the Callable's copies. data is returned before any query has run.
        int step = flowStep + 61;
        flowPhase = step % 128;
        switch (step % 2 == 0 ? 14 : 56) {
            case 56:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return data;
    }
}
