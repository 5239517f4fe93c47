/*
 * Persists record entities through the database's transaction API. Each write opens a transaction,
 * binds entity fields to numbered statement parameters through adapter objects, and marks the
 * transaction successful only after the adapter call returns. observeMatching and observeAll wrap
 * a query whose cursor rows are mapped into RecordEntity lists. Statement, table and column text
 * is not held as literals but rebuilt at run time by static decode routines, which walk encoded
 * arrays, call helper methods found by reflection, and keep those methods in caches keyed by fixed
 * integers. Many methods also step shared static counters modulo 128 and branch on their parity.
 */
package data;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import o.WorkSpecDaoKtdedupinlinedmap121;
import o.WorkSpecDao_Impl10;
import o.WorkSpecDao_Impl13;
import o.getWorkSpecIdsWithTag;
import o.lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl;
import o.limitRect;
import o.resetWorkSpecRunAttemptCount;
import o.setStopReason;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import o.BlockCipherState;
import o.BlockState;
import o.ByteCipherState;
import o.CharCipherState;
import o.KeyedDecodeState;
import o.PairCipherState;
import o.PairDecodeState;
import o.ReflectionCache;
import o.ReflectionRegistry;

/**
 * Each constructor assigns its own group of final fields. The one taking
 * WorkSpecDaoKtdedupinlinedmap121 sets database5 and the five adapters used by insertAndGetId,
 * save, deleteAll, handleSelf, updateAll and executeForId. The one taking AppDatabase sets
 * fontMapper, bindsModule7, dedupMap and the StoredRecord binders and statement providers. Field
 * initialisers such as bindsModule and helper run before either constructor body, so the adapters
 * created there can already rely on them.
 */
public
final class RecordDaoImpl
        implements RecordDao {

    /**
     * These are counters shared by decodeTable and decodeKeyed. Each step adds a fixed odd amount
     * to one counter and stores the sum modulo 128 in the other, so both stay within 0 to 127. The
     * parity of the sum is what the branch that follows tests.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static int callStateNext;
    private static int callState;
    /**
     * decodeKeyed XORs this field with a fixed 64-bit constant. It does not change during a call,
     * so every character of one call is combined with the same mask.
     */
    private static long keyMask;
    /**
     * This is the character grid read by decodeTable, laid out row by row so that cell (row,
     * column) sits at row * width + column. Each entry passes through a reflected mapping before
     * use. When the field is null the mapping loop is skipped and the local table is null too.
     */
    private static char[] table;
    /**
     * This is the raw grid width. decodeTable passes it through the same reflected char mapping as
     * the table entries and uses the result as the grid's row length and wrap-around modulus.
     */
    private static char tableWidth;

    // Decodes character pairs against the substitution table and stores the resulting string in result[0].
    private static void decodeTable(int length, char[] encoded, byte offset, Object[] result) {
        try {
            // One state object is handed to every reflected helper in this method, often several
            // times in one argument list. The helpers and this loop therefore share the pair
            // cursor, the current two characters, and their rows and columns through its fields.
            PairDecodeState state = new PairDecodeState();
            char[] source;
            try {
                // The static table is read once into a local, so the mapping below works on a
                // single array for the whole call. The catch only rethrows the same exception
                // unchanged.
                source = table;
            } catch (Exception exception) {
                throw exception;
            }
            Throwable failure;
            failed: {
                char[] decodedTable;
                if (source != null) {
                    // Steps the counter by 25 into decodeState. Both branches allocate an array of
                    // the table's length and start at index 0, so the mapped table is the same
                    // whichever branch runs. Example: a decodeStateNext of 3 gives 28, which is
                    // even.
                    int next = decodeStateNext + 25;
                    decodeState = next % 128;
                    int index;
                    int tableLength;
                    if (next % 2 != 0) {
                        tableLength = source.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    } else {
                        tableLength = source.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    while (true) {
                        // The 0/1 switch stands in for the loop test. 1 maps the entry at index
                        // and continues. 0 steps the counter and leaves the loop through the break
                        // that follows the switch.
                        switch (index < tableLength ? 1 : 0) {
                            case 0:
                                {
                                    int step = decodeStateNext + 87;
                                    decodeState = step % 128;
                                    if (step % 2 != 0) {}
                                    break;
                                }
                            default:
                                {
                                    char ch = source[index];
                                    char mapped;
                                    try {
                                        Object[] args = {(int) ch};
                                        // The Method is looked up in a cache under a fixed integer
                                        // key. On the first miss it is resolved from the class
                                        // returned by ReflectionCache.resolveClass and the name
                                        // built by decodeMethodName, then stored under that key.
                                        // Later characters and later calls reuse it without
                                        // another getMethod.
                                        Object method = ReflectionCache.methods.get(592732776);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(592732776, method);
                                        }
                                        // The target is static, so the receiver is null. The char
                                        // goes in boxed as an Integer and comes back as a
                                        // Character, which is unboxed into the mapped table. Any
                                        // failure, including an exception thrown inside the
                                        // helper, jumps to the end of the failed block with
                                        // failure set.
                                        mapped = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable invokeError) {
                                        failure = invokeError;
                                        break failed;
                                    }
                                    // Each mapped char is stored at the index it was read from, so
                                    // the mapped table keeps the source grid's layout cell for
                                    // cell.
                                    decodedTable[index] = mapped;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                } else {
                    decodedTable = source;
                }
                // The width goes through the same cached mapping as the table entries. The
                // resulting side is both the row length in every row * side + column index below
                // and the modulus for column wrap-around.
                char width = RecordDaoImpl.tableWidth;
                char side;
                try {
                    Object[] args = {(int) width};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    side = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break failed;
                }
                // The output keeps the full requested length. An odd length first peels off the
                // last character, decoding it by the plain offset subtraction, and then shrinks
                // length to even, so the pair loop never reads encoded[length]. Example: length 5
                // with offset 3 sets output[4] = encoded[4] - 3, then decodes pairs 0-1 and 2-3.
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (encoded[length] - offset);
                }
                // With fewer than two characters there is no pair, so the grid work is skipped
                // entirely. A one-character input is fully handled by the odd-length step above.
                if (length > 1) {
                    int step = decodeState + 73;
                    decodeStateNext = step % 128;
                    if (step % 2 == 0) {}
                    // The pair cursor lives in state rather than in a local, because the reflected
                    // helpers read the current pair through that same object.
                    state.position = 0;
                    while (true) {
                        // 0 decodes the pair at position. 1 ends the pair loop once position has
                        // reached the even length.
                        switch (state.position < length ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                state.first = encoded[state.position];
                                state.second = encoded[state.position + 1];
                                // Two equal characters cannot be looked up as two distinct grid
                                // cells, so each is decoded by subtracting offset alone. Example:
                                // two chars of value 100 with offset 3 both become 97.
                                if (state.first == state.second) {
                                    try {
                                        output[state.position] = (char) (state.first - offset);
                                        output[state.position + 1] = (char) (state.second - offset);
                                    } catch (Exception exception) {
                                        throw exception;
                                    }
                                } else {
                                    int column;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) side;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) side;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) side;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) side;
                                        args[1] = state;
                                        args[0] = state;
                                        // The thirteen-argument helper receives state and the
                                        // width in a fixed interleaved order and returns a column.
                                        // The row and column fields of state used below are not
                                        // assigned anywhere in this method, so their values reach
                                        // this code only through state.
                                        Object method = ReflectionCache.methods.get(-40273166);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-40273166, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable invokeError) {
                                        failure = invokeError;
                                        break failed;
                                    }
                                    // Three cases choose the output cells. A column equal to
                                    // state.secondColumn takes the default branch, which has its
                                    // own helper. Equal rows take case 66. Any other pair takes
                                    // case 30, which reads the opposite corners of the rectangle
                                    // the two cells span.
                                    switch (column == state.secondColumn ? 0 : 1) {
                                        case 1:
                                            switch (state.firstRow == state.secondRow ? 66 : 30) {
                                                case 66:
                                                    {
                                                        // Same row: shift both columns back by one.
                                                        state.firstColumn = (state.firstColumn + side - 1) % side;
                                                        state.secondColumn = (state.secondColumn + side - 1) % side;
                                                        // Indices are row * side + column. Example: with
                                                        // side 5, both cells in row 2, and columns 0 and 3,
                                                        // the columns become (0 + 4) % 5 = 4 and (3 + 4) % 5
                                                        // = 2, giving cells 14 and 12. Adding side - 1
                                                        // instead of subtracting 1 keeps column 0 from going
                                                        // negative.
                                                        int firstIndex = state.firstRow * side + state.firstColumn;
                                                        int secondIndex = state.secondRow * side + state.secondColumn;
                                                        output[state.position] = decodedTable[firstIndex];
                                                        output[state.position + 1] = decodedTable[secondIndex];
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        // Different rows and columns: swap the columns.
                                                        int firstIndex = state.firstRow * side + state.secondColumn;
                                                        // Each output character takes its own row and the
                                                        // other character's column. Example: with side 5,
                                                        // rows 1 and 3, and columns 2 and 4, the cells are 1
                                                        // * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                                        int secondIndex = state.secondRow * side + state.firstColumn;
                                                        output[state.position] = decodedTable[firstIndex];
                                                        output[state.position + 1] = decodedTable[secondIndex];
                                                        break;
                                                    }
                                            }
                                            break;
                                        default:
                                            {
                                                // This is the same-column case. The first cell's
                                                // index comes from an eleven-argument helper given
                                                // state and the width, while the second is computed
                                                // directly from state. The parity value computed
                                                // here is not read afterwards.
                                                int next = decodeState + 41;
                                                decodeStateNext = next % 128;
                                                int parity = next % 2;
                                                int firstIndex;
                                                try {
                                                    Object[] args = new Object[11];
                                                    args[10] = state;
                                                    args[9] = (int) side;
                                                    args[8] = state;
                                                    args[7] = (int) side;
                                                    args[6] = (int) side;
                                                    args[5] = state;
                                                    args[4] = state;
                                                    args[3] = (int) side;
                                                    args[2] = (int) side;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(2034981593);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                                        byte zero = (byte) 0;
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, int.class, Object.class, Object.class,
                                                                int.class, int.class, Object.class, int.class,
                                                                Object.class);
                                                        ReflectionCache.methods.put(2034981593, method);
                                                    }
                                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable invokeError) {
                                                    failure = invokeError;
                                                    break failed;
                                                }
                                                // The second cell uses the row and column held in
                                                // state as they stand after the helper call above.
                                                int secondIndex = state.secondRow * side + state.secondColumn;
                                                output[state.position] = decodedTable[firstIndex];
                                                output[state.position + 1] = decodedTable[secondIndex];
                                                break;
                                            }
                                    }
                                }
                                // Both characters of the pair are written on every path, so the
                                // cursor moves by two. The pair loop exits when position reaches
                                // the even length.
                                state.position += 2;
                                continue;
                        }
                        break;
                    }
                }
                // This is the final pass over the whole output, including a character peeled off
                // for an odd length. Each character is XORed with a 16-bit mask, and the parity of
                // the stepped counter chooses both the mask and how far the cursor moves. The loop
                // exits through the default case once cursor is at or past the end.
                int cursor = 0;
                while (true) {
                    switch (cursor < output.length ? 67 : 16) {
                        case 67:
                            {
                                int next = decodeStateNext + 91;
                                decodeState = next % 128;
                                if (next % 2 != 0) {
                                    output[cursor] ^= 0x5aa2;
                                    cursor += 96;
                                    continue;
                                }
                                output[cursor] ^= 0x359a;
                                cursor++;
                                continue;
                            }
                        default:
                            // The decoded text leaves through result[0] and the method itself
                            // returns nothing, so callers pass a one-element array and read slot 0
                            // afterwards.
                            result[0] = new String(output);
                            return;
                    }
                }
            }
            // Failures from reflected calls arrive wrapped. The cause is rethrown when present, so
            // callers see the helper's own exception rather than the reflection wrapper; any other
            // throwable is rethrown as it came.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions leave this method, which declares none, without
            // wrapping them in a runtime exception.
            throw sneakyThrow(error);
        }
    }

    // Unmasks each character with the keyed transform and stores the resulting string in result[0].
    private static void decodeKeyed(char[] encoded, int key, Object[] result) {
        try {
            int one = 1;
            // The key is stored in the state so the reflected helpers can read it. state.index is
            // the only cursor for both passes below.
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            // Phase one fills one long per input character and phase two narrows them to chars.
            // Both arrays have exactly the input's length, so no index ever points past the input.
            long[] values = new long[encoded.length];
            state.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Phase two starts once state.index has reached the input length. It resets
                    // the index to 0 and walks the stored values again from the start.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[values.length];
                        state.index = 0;
                        copyLoop: while (true) {
                            Exception exception;
                            switch (state.index < encoded.length ? 94 : 49) {
                                case 94:
                                    {
                                        // Phase two steps the counter: decodeState + 7, wrapped
                                        // into decodeStateNext. Both branches of the parity switch
                                        // begin by copying values[state.index] into chars.
                                        int next = decodeState + 7;
                                        decodeStateNext = next % 128;
                                        switch (next % 2 == 0 ? 0 : 1) {
                                            case 0:
                                                try {
                                                    chars[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.resolveClass('\u951e', 3067,
                                                                    54)).getMethod("b", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-1754542114,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable invokeError) {
                                                        Throwable cause = invokeError.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw invokeError;
                                                    }
                                                } catch (Exception caught) {
                                                    exception = caught;
                                                    throw exception;
                                                }
                                                try {
                                                    int trap = 12 / 0;
                                                    continue;
                                                } catch (Throwable trapError) {
                                                    throw trapError;
                                                }
                                            default:
                                                // The (char) (int) cast keeps only the low 16 bits
                                                // of the long. Example: a value of 0x10041 becomes
                                                // 0x0041.
                                                chars[state.index] = (char) (int) values[state.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(-1754542114);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                                .getMethod("b", Object.class, Object.class);
                                                        ReflectionCache.methods.put(-1754542114, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // This loop has no local increment of state.index.
                                                    // The preceding call, which receives state, is the
                                                    // only step that can move it, and continue then
                                                    // re-tests it against the input length.
                                                    continue;
                                                } catch (Throwable invokeError) {
                                                    failure = invokeError;
                                                    break copyLoop;
                                                }
                                        }
                                    }
                                default:
                                    {
                                        // Once every value is copied, the chars become the result
                                        // string. The counter step that follows only selects which
                                        // branch stores it.
                                        String decoded = new String(chars);
                                        int branch;
                                        try {
                                            int step = decodeStateNext + 11;
                                            decodeState = step % 128;
                                            branch = step % 2 == 0 ? 0 : one;
                                        } catch (Exception caught) {
                                            exception = caught;
                                            break;
                                        }
                                        switch (branch) {
                                            case 1:
                                                try {
                                                    int trap = 93 / 0;
                                                    result[0] = decoded;
                                                    break;
                                                } catch (Throwable trapError) {
                                                    throw trapError;
                                                }
                                            default:
                                                // The decoded string is returned through result[0],
                                                // the same out-parameter convention that decodeTable
                                                // uses.
                                                result[0] = decoded;
                                                break;
                                        }
                                        return;
                                    }
                            }
                            throw exception;
                        }
                    } else {
                        // Phase one works one character at a time. The counter is stepped, then a
                        // reflected helper turns the char and the state into a long. That long is
                        // XORed with the key-derived mask and stored at the index the iteration
                        // started from.
                        int step = decodeStateNext + 63;
                        decodeState = step % 128;
                        if (step % 2 != 0) {}
                        // The index is saved before the reflected calls because both of them
                        // receive state and may change state.index. target keeps the write at the
                        // original slot.
                        int target = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.methods.get(1402162071);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                        .getMethod("c", int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(1402162071, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break failed;
                        }
                        // keyMask and the constant are fixed for the whole call, so every
                        // character is XORed with the same 64-bit value. The upper bits are
                        // discarded later, when the value is narrowed to a char.
                        values[target] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1754542114);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                        .getMethod("b", Object.class, Object.class);
                                ReflectionCache.methods.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue re-tests state.index, which this branch never increments
                            // itself. The call just made with state is the only step that can move
                            // it forward.
                            continue;
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                        }
                    }
                }
                // This is the shared failure exit for the reflected calls. The cause is unwrapped
                // when present, so the helper's own exception propagates through sneakyThrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private final QueryHelper queryHelper;

    private final EntityInserter<RecordEntity> dao;

    private final RecordCache<RecordEntity> cache;

    private final ValueConverter valueConverter = new ValueConverter();

    private final ExtraValueConverter extraValueConverter = new ExtraValueConverter();

    /**
     * This database's transaction calls bracket insert and insertAll.
     */
    private final AppDatabase database;

    public long insert(RecordEntity entity) {
        try {
            // Steps the counter before the insert: callState plus 15, wrapped into callStateNext.
            // The parity is computed but never tested.
            int next = callState + 15;
            callStateNext = next % 128;
            int parity = next % 2;
        } catch (Exception exception) {
            throw exception;
        }
        // The assertion runs before beginTransaction. If it throws, no transaction has been opened
        // and none needs ending.
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only after the adapter returns, and endTransaction runs in
        // finally. If the insert throws, the transaction ends without the success mark, so its
        // changes are not committed, and the exception still propagates.
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.dao.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // Both branches end by returning the id produced inside the transaction. The step only
        // advances callState from callStateNext.
        int step = callStateNext + 79;
        callState = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = new Object[0].length;
                    break;
                } catch (Throwable trapError) {
                    throw trapError;
                }
            default:
                break;
        }
        return insertAndReturnId;
    }

    @Override
    public java.util.List<Long> insertAll(java.util.List<? extends RecordEntity> list) {
        try {
            // The counter parity picks one of two branches that repeat the same transaction
            // sequence. Each branch captures a failure from the insert into failure and leaves the
            // switch through break.
            int next = callState + 21;
            callStateNext = next % 128;
            java.util.List<Long> ids;
            Throwable failure;
            switch (next % 2 != 0 ? 1 : 0) {
                case 1:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        ids = this.dao.insertAndReturnIdsList(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable insertError) {
                        failure = insertError;
                        break;
                    }
                    this.database.endTransaction();
                    try {
                        int length = ((Object[]) null).length;
                        return ids;
                    } catch (Throwable trapError) {
                        throw trapError;
                    }
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        ids = this.dao.insertAndReturnIdsList(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable insertError) {
                        failure = insertError;
                        break;
                    }
                    // On success the transaction is ended right after it is marked successful,
                    // then the adapter's list of ids is returned.
                    this.database.endTransaction();
                    return ids;
            }
            // This point is reached only after an insert failure. The transaction is ended without
            // the success mark, and the captured throwable is rethrown; the outer catch passes it
            // through sneakyThrow whether it is checked or not.
            this.database.endTransaction();
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Opaque branch counters, updated on every call
    static int branchSeed;

    static int branchState;

    private final DatabaseHandle database2;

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
            // The parity of the sum picks a branch by char code. Example: a branchSeed of 0 gives
            // 67, which is odd, so the 'C' branch runs. Both branches cast the argument to Record,
            // so null passes through to insertRecord, while any other type throws
            // ClassCastException before anything is written.
            int i = branchSeed + 67;
            branchState = i % 128;
            switch (i % 2 == 0 ? 'U' : 'C') {
                case 'U': {
                    long insertedId = insertRecord((Record) record);
                    Object[] objArr = null;
                    int length = objArr.length;
                    return insertedId;
                }
                default: {
                    long rowId = insertRecord((Record) record);
                    // A second step from branchSeed updates branchState again after the row id is
                    // known. The id itself is returned unchanged.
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
            // The two counters chain: branchState is set from branchSeed before the delete, and
            // branchSeed from branchState after it. Example: a branchSeed of 0 gives a branchState
            // of 57, then a branchSeed of (57 + 23) % 128 = 80.
            int i = branchSeed + 57;
            branchState = i % 128;
            int i2 = i % 2;
            // The cast selects the Record overload. A non-Record argument fails here with
            // ClassCastException before deleteRecord is entered.
            deleteRecord((Record) record);
            try {
                int i3 = branchState + 23;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    private static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * This converter instance is returned by getAddMoneyAccountModule. It is created by its field
     * initialiser, so it exists before any constructor body runs.
     */
    private final RecordConverters addMoneyAccountLoginModule =
            new RecordConverters();

    private final RecordDatabase read;

    private final RecordWriteHelper write;

    private final EntityAdapter<RecordEntity> resetRunAttemptCount;

    static int stateOne;

    static int stateTwo;

    // Returns the write helper of the instance passed in objArr[0].
    private static Object read(final Object[] objArr) {
        try {
            try {
                // Slot 0 must hold a RecordDaoImpl. Any other content fails the cast with
                // ClassCastException and an empty array throws ArrayIndexOutOfBoundsException;
                // both are passed on through rethrowUnchecked.
                RecordDaoImpl daoImpl = (RecordDaoImpl) objArr[0];
                // stateOne is written twice from stateTwo, first as (stateTwo + 35) % 128 and then
                // as (stateTwo + 65) % 128, so only the second value survives. stateTwo itself is
                // not changed here.
                stateOne = (stateTwo + 35) % 128;
                RecordWriteHelper writeHelper = daoImpl.write;
                stateOne = (stateTwo + 65) % 128;
                return writeHelper;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static RecordKind getKindFromString(final RecordDaoImpl daoImpl, final String value) {
        // stateTwo is set from stateOne before the conversion, and stateOne from the new stateTwo
        // after it. Example: a stateOne of 0 gives a stateTwo of 119, then i = 242 and a stateOne
        // of 114, which is even.
        stateTwo = (stateOne + 119) % 128;
        RecordKind kind = daoImpl.kindFromString(value);
        int i = stateTwo + 123;
        stateOne = i % 128;
        // Throws a NullPointerException when the counter is odd.
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return kind;
    }

    static String getKindString(final RecordDaoImpl daoImpl, final RecordKind kind) {
        // Follows the same counter pattern as getKindFromString with different step sizes. The
        // conversion itself is the read overload that takes a RecordKind, which the argument's
        // static type selects.
        stateOne = (stateTwo + 45) % 128;
        String value = daoImpl.read(kind);
        int i = stateTwo + 35;
        stateOne = i % 128;
        // Throws a NullPointerException when the counter is odd.
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    static RecordWriteHelper getWriteHelper(final RecordDaoImpl daoImpl) {
        // Wraps the instance in a one-element array because read(Object[]) takes its argument that
        // way and returns Object, which is cast back here.
        return (RecordWriteHelper) read(new Object[]{daoImpl});
    }

    static RecordConverters getAddMoneyAccountModule(final RecordDaoImpl bindsModule) {
        // This is a plain accessor for the private converter field. The counter writes around it
        // do not affect the value returned.
        stateOne = (stateTwo + 13) % 128;
        RecordConverters bindsModule2 = bindsModule.addMoneyAccountLoginModule;
        stateTwo = (stateOne + 29) % 128;
        return bindsModule2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a string from EMPTY_BYTES and stores it in objArr[0].
    private static void decodeStringTable(final byte b, final byte b2, final byte b3, final Object[] objArr) {
        // All three seeds enter linearly. The table cursor starts at 3 - 3 * b3, the first byte
        // value is 116 - 4 * b, and the output length is 1 - 3 * b2, so b2 = 0 asks for one byte
        // and b2 = -1 for four.
        int i = 3 - (b3 * 3);
        int i2 = 116 - (b * 4);
        final byte[] bArr = EMPTY_BYTES;
        final byte[] bArr2 = new byte[(1 - (b2 * 3))];
        int i3 = 0;
        int i4 = i;
        int i5 = i2;
        // EMPTY_BYTES is a non-null constant, so this branch is not taken and i5 keeps its initial
        // value.
        if (bArr == null) {
            i5 = i2 - i4;
        }
        while (true) {
            // Each pass writes the current value. If more bytes are needed, it then subtracts the
            // table byte just after the cursor from the value. With a one-byte request the method
            // returns before any table read.
            bArr2[i3] = (byte) i5;
            i3++;
            int i7 = i4 + 1;
            if (i3 == bArr2.length) {
                // String(byte[], int) is the constructor that takes a high byte. Each char is (0
                // << 8) | (byte & 0xff), so each byte becomes one char in 0 to 255 with no charset
                // decoding.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i5 += -bArr[i7];
                i4 = i7;
            }
        }
    }

    private static final int KEY_SEED = 0xE3;

    private static final byte[] encodedBytes = {};

    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int lastIndex = 0;

    private static int nextIndex = 1;

    private static char maskA = (char) 50650;

    private static char maskB = (char) 24570;

    private static char maskC = (char) 53451;

    private static char maskD = (char) 25190;

    private final RecordConverters bindsModule = new RecordConverters();

    private final InsertAdapter<Record> calligraphyHandler;

    private final ChangeAdapter<Record> calligraphyReader;

    private final ChangeAdapter<Record> calligraphyWriter;

    private final AppDatabase workSpecDao;

    private final SqlStatement dao1;

    private final SqlStatement dao2;

    private final SqlStatement dao3;

    private final SqlStatement dao4;

    @Override
    public void read(Object item) {
        // Parity counters are stepped before and after the delegated call.
        int current;
        try {
            // lastIndex feeds nextIndex before the delegated call, and nextIndex feeds lastIndex
            // after it. Example: a lastIndex of 0 gives a nextIndex of 79, and after the call (79
            // + 99) % 128 = 50; that sum, 178, is even, so the default branch runs.
            current = lastIndex;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 79;
        int wrapped = step % 128;
        try {
            nextIndex = wrapped;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // The cast makes the compiler choose the read overload with a Record parameter, so this
        // call does not recurse into read(Object). A non-Record argument throws ClassCastException
        // first.
        read((Record) item);
        int after = nextIndex + 99;
        lastIndex = after % 128;
        switch (after % 2 != 0 ? 6 : 71) {
            case 6:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    @Override
    public long write(Object item) {
        try {
            // Steps the counter before the write: nextIndex + 61, wrapped into lastIndex. The
            // empty if does nothing with the parity.
            int step = nextIndex + 61;
            lastIndex = step % 128;
            if (step % 2 != 0) {}
            // The same cast rule as in read applies: only a Record, or null, reaches writeRecord.
            // Its id is what this method returns once the counter work is done.
            long id = writeRecord((Record) item);
            int current;
            Exception failure;
            try {
                current = nextIndex;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // After the write, lastIndex is set from nextIndex + 57. The parity only selects a
            // branch of the switch below, and the default branch leaves id unchanged.
            int next = current + 57;
            int wrapped = next % 128;
            int parity;
            try {
                lastIndex = wrapped;
                parity = next % 2 != 0 ? 1 : 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            switch (parity) {
                case 1:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                default:
                    break;
            }
            return id;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * unmaskString XORs this mask with a fixed constant, so every value it produces is combined
     * with the same 64-bit word.
     */
    private static long maskKey = 235442093970070134L;

    @Override
    public void update(Object entity) {
        // update opens no transaction of its own; handleSelf does. The cast rejects anything other
        // than a RecordEntity.
        handleSelf((RecordEntity) entity);
    }

    public long insertAndGetId(RecordEntity entity) {
        // Follows the same bracket as insert, but on database5 with insertSetter. The return value
        // is computed inside the try, and finally then ends the transaction before the method
        // actually hands the value back.
        database5.assertNotSuspendingTransaction();
        database5.beginTransaction();
        try {
            long insertAndReturnId = insertSetter.insertAndReturnId(entity);
            database5.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database5.endTransaction();
        }
    }

    @Override
    public void save(RecordEntity entity) {
        database5.assertNotSuspendingTransaction();
        database5.beginTransaction();
        try {
            // The adapter here is deleteSetter, whose statement text comes from decodeShifted and
            // whose binder writes the same fourteen parameters as insertSetter. insert is called
            // rather than insertAndReturnId, so no row id comes back.
            deleteSetter.insert(entity);
            database5.setTransactionSuccessful();
        } finally {
            database5.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<? extends RecordEntity> list) {
        database5.assertNotSuspendingTransaction();
        database5.beginTransaction();
        try {
            // handleSetter's binder sets only parameter 1, to the entity id, so each list element
            // contributes only its id. The whole list runs in one transaction, so a failure part
            // way through leaves none of it committed.
            handleSetter.handleMultiple(list);
            database5.setTransactionSuccessful();
        } finally {
            database5.endTransaction();
        }
    }

    public void handleSelf(RecordEntity entity) {
        database5.assertNotSuspendingTransaction();
        database5.beginTransaction();
        try {
            // handleMultipleSetter binds all fourteen columns and then the id again as parameter
            // 15. handle runs it for this one entity inside its own transaction.
            handleMultipleSetter.handle(entity);
            database5.setTransactionSuccessful();
        } finally {
            database5.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends RecordEntity> list) {
        database5.assertNotSuspendingTransaction();
        database5.beginTransaction();
        try {
            // Uses the same adapter as handleSelf, applied to every element of the list within a
            // single transaction.
            handleMultipleSetter.handleMultiple(list);
            database5.setTransactionSuccessful();
        } finally {
            database5.endTransaction();
        }
    }

    @Override
    public void executeForId(long id) {
        database5.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens, and the id is bound to parameter
        // 1 through ActivityViewModelLazyKt. The release sits in the finally after endTransaction,
        // so the statement goes back to queryStatement whether or not execution throws.
        getWorkSpecIdsWithTag statement = queryStatement.acquire();
        statement.ActivityViewModelLazyKt(1, id);
        database5.beginTransaction();
        try {
            // The statement is executed through its read method. The transaction is marked
            // successful only if that call returns.
            statement.read();
            database5.setTransactionSuccessful();
        } finally {
            database5.endTransaction();
            queryStatement.release(statement);
        }
    }

    @Override
    public limitRect<List<RecordEntity>> observeAll() {
        char[] cs = {};
        Object[] os = new Object[1];
        // The query text is decoded with seed 32159 into os[0] and interned, then used to build a
        // query with no arguments. RecordQueryCallable, bound to this instance and that query, is
        // passed to WorkSpecDao_Impl10.RemoteActionCompatParcelizer, whose result is returned
        // unchanged.
        unmaskString(cs, 32159, os);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0]).intern(), 0);
        limitRect rect = WorkSpecDao_Impl10.RemoteActionCompatParcelizer(new RecordQueryCallable(this, query));
        return rect;
    }

    public static List<Class<?>> getRequiredClasses() {
        // Collections.emptyList is immutable, so any caller that tries to add to the returned list
        // gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * This is the database for the first constructor's group. Every method that uses the five
     * adapters below opens and ends its transaction on this object.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database5;

    /**
     * insertSetter and deleteSetter are separate instances of the same adapter type. They bind
     * identical parameter lists but build their statement text with different decode routines.
     */
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertSetter;

    private final resetWorkSpecRunAttemptCount<RecordEntity> deleteSetter;

    /**
     * handleSetter binds only the id. handleMultipleSetter binds fourteen columns plus the id
     * again as parameter 15.
     */
    private final setStopReason<RecordEntity> handleSetter;

    private final setStopReason<RecordEntity> handleMultipleSetter;

    /**
     * executeForId acquires and releases its pooled statement from here. The statement text is
     * built by decodeGrid.
     */
    private final WorkSpecDao_Impl13 queryStatement;

    static WorkSpecDaoKtdedupinlinedmap121 getDatabase(RecordDaoImpl dao) {
        // These package-visible accessors expose private fields to classes that hold a
        // RecordDaoImpl reference.
        return dao.database;
    }

    static ValueConverters getConverters(RecordDaoImpl dao) {
        return dao.bindsModule;
    }

    // Decodes the masked characters of input into out[0].
    private static void unmaskString(char[] input, int seed, Object[] out) {
        // state holds the seed and the index. Neither loop increments state.index itself; both
        // leave that to the reflected call that receives state.
        MaskState state = new MaskState();
        state.seed = seed;
        long[] masked = new long[input.length];
        state.index = 0;
        try {
            // First pass: each char goes to the reflected helper together with the state. The long
            // it returns is XORed with the masked key and stored at the index captured before the
            // calls.
            while (state.index < input.length) {
                int position = state.index;
                Object[] args = {(int) input[state.index], state, state};
                Object method = ReflectionRegistry.cache.get(1402162071);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.classFor('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionRegistry.cache.put(1402162071, method);
                }
                long value = (Long) ((Method) method).invoke(null, args);
                // maskKey XOR the constant is the same for every character, so only the helper's
                // output varies from one position to the next.
                masked[position] = value ^ (maskKey ^ 0xee1ef0123c7519ceL);
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionRegistry.cache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.cache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // Second pass: the index is reset and each long is narrowed to its low 16 bits.
            // Example: 0x20061 becomes 0x0061.
            char[] result = new char[masked.length];
            state.index = 0;
            while (state.index < input.length) {
                int position = state.index;
                result[position] = (char) (int) masked[state.index];
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionRegistry.cache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.cache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // The text leaves through out[0], following the out-parameter convention of the other
            // decode routines.
            out[0] = new String(result);
        } catch (Throwable e) {
            // Reflection wraps a helper's exception. The cause is rethrown when there is one,
            // otherwise the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased and cannot fail. The RuntimeException return type lets
        // callers write throw sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

    public RecordDaoImpl(final WorkSpecDaoKtdedupinlinedmap121 writeConnPool) {
        // database5 is assigned first, and the five adapters are each built on the same
        // writeConnPool. Their bind methods reach bindsModule through the enclosing instance, and
        // the field initialiser has already set it by the time this body runs.
        database5 = writeConnPool;
        // In this adapter, createQuery takes its text from decodeKeystream, and bind casts the
        // Object to RecordEntity and delegates to bindForInsert.
        insertSetter = new resetWorkSpecRunAttemptCount(writeConnPool) {
            private static final byte[] KEYSTREAM_NAME_BYTES = {};
            private static long keystreamLongKey = 9091969481185780490L;
            private static int keystreamIntKey = 1657103114;
            private static char keystreamCharKey = '\ud094';

            @Override
            public String createQuery() {
                char[] cs = {};
                char[] cs1 = {};
                char[] cs2 = {};
                Object[] os = new Object[1];
                // The tweak, the mask and the three arrays are fixed arguments. The interned
                // result is this adapter's statement text, so equal strings share one instance.
                decodeKeystream(cs, -776025070, cs1, '\u2ec8', cs2, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForInsert(statement, (RecordEntity) entity);
            }

            public void bindForInsert(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                // Parameters are numbered from 1 in a fixed order that has to match the
                // placeholders of the statement text. For nullable values, null goes to
                // statement.read with the index and a value goes to RemoteActionCompatParcelizer.
                // The id and columns 5, 8, 9 and 10 always go to ActivityViewModelLazyKt. Every
                // index from 1 to 14 receives exactly one call.
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                // The converter runs before the null test, so a null returned by
                // fourthColumnToString, not only a null field, sends parameter 4 down the read
                // path.
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                // Column 6 is fetched through RecordEntity.dispatch with fixed selector integers
                // and the entity's identity hash. The result is cast to BigDecimal and turned into
                // text by bigDecimalToString before binding.
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                // dispatch is called twice with the same arguments, once for the null test and
                // once for the value, so the value is fetched again rather than reused.
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
            }

            // Decodes input with a keystream derived from table and keys into out[0].
            private static void decodeKeystream(char[] table, int tweak, char[] input, char mask, char[] keys, Object[] out) {
                // The key and table arrays are copied before being changed, so the arrays passed
                // in keep their contents. keys must hold at least one element and table at least
                // three for the two adjustments below.
                KeystreamState state = new KeystreamState();
                char[] keyCopy = new char[keys.length];
                char[] tableCopy = new char[table.length];
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                // Only key[0] is XORed with the mask, and only table[2] is shifted by the tweak.
                // All other entries start as they were passed in.
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) tweak;
                int length = input.length;
                char[] result = new char[length];
                state.index = 0;
                try {
                    while (state.index < length) {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionRegistry.cache.get(-818761910);
                        if (firstMethod == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\uc39f', 589, 59);
                            Object[] name = new Object[1];
                            keystreamMethodName(1, (short) 0, (byte) 0, name);
                            firstMethod = type.getMethod((String) name[0], Object.class);
                            ReflectionRegistry.cache.put(-818761910, firstMethod);
                        }
                        // first indexes the table copy and second indexes the key copy. Both come
                        // from reflected helpers that read the shared state.
                        int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionRegistry.cache.get(-1356573093);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.cache.put(-1356573093, secondMethod);
                        }
                        int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        // The key is read cyclically over its first four entries. Example: index 5
                        // uses keyCopy[1]. The product with 32718 and the table entry at first go
                        // with state to the reflected step call.
                        int scaled = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        Object[] stepArgs = {state, scaled, (int) tableChar};
                        Object stepMethod = ReflectionRegistry.cache.get(1813657188);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionRegistry.cache.put(1813657188, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        int scaledSecond = keyCopy[second] * 32718;
                        char tableCharSecond = tableCopy[first];
                        Object[] mixArgs = {scaledSecond, (int) tableCharSecond};
                        Object mixMethod = ReflectionRegistry.cache.get(-1139470247);
                        if (mixMethod == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\uf425', 1336, 16);
                            Object[] name = new Object[1];
                            keystreamMethodName(0, (short) 0, (byte) 0, name);
                            mixMethod = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.cache.put(-1139470247, mixMethod);
                        }
                        char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        // These two writes feed results back: the table entry at second becomes
                        // the mixed char and the key entry at second becomes state.carry. Later
                        // characters therefore depend on earlier ones, and decoding must run in
                        // order from index 0.
                        tableCopy[second] = mixed;
                        keyCopy[second] = state.carry;
                        // The input char is XORed with the updated key entry and with three values
                        // derived from the static keys and one 64-bit constant. The expression is
                        // computed as a long and cut to its low 16 bits by (char) (int).
                        result[state.index] = (char) (int) (input[state.index]
                                ^ keyCopy[second] ^ (keystreamLongKey ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keystreamIntKey ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keystreamCharKey ^ 0x7e2d2a1262c5630aL));
                        // Unlike most decode loops here, this one moves state.index itself, one
                        // character per pass.
                        state.index++;
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void keystreamMethodName(int valueSeed, short indexSeed, byte sizeSeed, Object[] out) {
                // The seeds enter linearly: index = 4 - 2 * indexSeed, size = 1 - 4 * sizeSeed and
                // value = 121 - 7 * valueSeed. With sizeSeed 0 the buffer holds one byte and the
                // loop returns before reading the table.
                int index = 4 - indexSeed * 2;
                int size = 1 - sizeSeed * 4;
                int value = 121 - valueSeed * 7;
                byte[] table = KEYSTREAM_NAME_BYTES;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    position = 0;
                    value = last + index;
                    index++;
                } else {
                    position = 0;
                }
                while (true) {
                    // Each byte written is the running value. Between bytes the table entry at
                    // index is added and index advances, so the table holds the differences
                    // between successive bytes.
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // String(bytes, 0) uses 0 as the high byte, so each byte maps to one char
                        // in 0 to 255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = table[index];
                    position++;
                    value += step;
                    index++;
                }
            }
        };
        deleteSetter = new resetWorkSpecRunAttemptCount(writeConnPool) {
            private static final byte[] SHIFT_NAME_BYTES = {};
            private static int shiftKey = 661538692;

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                // The arguments are fixed: no reversal, rotation 297, output length 304 and offset
                // 253. The interned result is this adapter's statement text.
                decodeShifted(false, 297, cs, 304, 253, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForSave(statement, (RecordEntity) entity);
            }

            public void bindForSave(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                // Binds the same fourteen parameters in the same order, with the same null
                // handling, as bindForInsert, so both statements need the same placeholder layout.
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
            }

            // Decodes input by offsetting, rotating and optionally reversing it into out[0].
            private static void decodeShifted(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
                ShiftState state = new ShiftState();
                // The result has the requested length, not the input's, so input must hold at
                // least length characters. Each character is offset, then replaced by the
                // reflected helper applied to it and shiftKey.
                char[] result = new char[length];
                state.index = 0;
                try {
                    while (state.index < length) {
                        state.current = input[state.index];
                        // The offset is added before the helper call, and the helper's output
                        // overwrites the same slot.
                        result[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        Object[] args = {(int) result[position], shiftKey};
                        Object method = ReflectionRegistry.cache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\0', 2057, 20);
                            Object[] name = new Object[1];
                            shiftMethodName((byte) -1, (byte) 0, (short) 0, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.cache.put(2055536084, method);
                        }
                        result[position] = (Character) ((Method) method).invoke(null, args);
                        // This loop never increments state.index itself, so it relies on this
                        // call, which receives state, to move it.
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-508744446);
                        if (advance == null) {
                            advance = ((Class) ReflectionRegistry.classFor('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    // The rotation is to the left by rotation places: copy[rotation..length) goes
                    // to the front and copy[0..rotation) to the back. Example: with length 5 and
                    // rotation 2, abcde becomes cdeab. rotation must not exceed length, or the
                    // arraycopy calls throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // The optional reversal runs after the rotation: reversed[i] takes
                    // result[length - 1 - i]. Here too the index moves only through the reflected
                    // call.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionRegistry.cache.get(-508744446);
                            if (advance == null) {
                                advance = ((Class) ReflectionRegistry.classFor('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.cache.put(-508744446, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        }
                        result = reversed;
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void shiftMethodName(byte indexSeed, byte sizeSeed, short valueSeed, Object[] out) {
                byte[] table = SHIFT_NAME_BYTES;
                // The seeds enter linearly: index = indexSeed + 4, size = 3 * sizeSeed + 1 and
                // value = 122 - 3 * valueSeed. index is incremented before every byte, so the
                // first table read is at indexSeed + 5.
                int index = indexSeed + 4;
                int size = sizeSeed * 3 + 1;
                int value = 122 - valueSeed * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    value = last + value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[index];
                    position = next;
                }
            }
        };
        handleSetter = new setStopReason(writeConnPool) {
            private static long xorKey = -3484570253863528388L;

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                // Mode 0 is passed through to XorState.prepare, which builds the working buffer.
                // The interned text is this adapter's statement.
                decodeXor(cs, 0, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForDelete(statement, (RecordEntity) entity);
            }

            public void bindForDelete(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                // Only the id is bound, as parameter 1, so the statement text must have exactly
                // that one placeholder.
                statement.ActivityViewModelLazyKt(1, entity.getId());
            }

            // Decodes input after its four-character header into out[0].
            private static void decodeXor(char[] input, int mode, Object[] out) {
                XorState state = new XorState();
                // prepare combines xorKey with a constant and returns a buffer whose first four
                // chars form a header. That header serves as a repeating key and is not part of
                // the output.
                char[] buffer = XorState.prepare(xorKey ^ 0xc2633718d77256e4L, input, mode);
                // Decoding starts after the header, and offset counts from 0 at the first payload
                // char. Example: index 6 mixes buffer[6] with buffer[2] and passes offset 2.
                state.index = 4;
                try {
                    while (state.index < buffer.length) {
                        state.offset = state.index - 4;
                        int position = state.index;
                        // buffer[index % 4] always falls in the header. This loop starts at index
                        // 4 and never rewrites the header, so the header stays the same for the
                        // whole pass.
                        long mixed = buffer[state.index] ^ buffer[state.index % 4];
                        long offset = state.offset;
                        Object[] args = {mixed, offset, xorKey};
                        Object method = ReflectionRegistry.cache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionRegistry.cache.put(-1783642377, method);
                        }
                        // The reflected helper takes the mixed value, the offset and the raw
                        // xorKey, and returns the decoded char, which is written back in place.
                        buffer[position] = (Character) ((Method) method).invoke(null, args);
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-551961777);
                        if (advance == null) {
                            advance = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-551961777, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The header is dropped: the string covers buffer[4] through to the end.
                out[0] = new String(buffer, 4, buffer.length - 4);
            }
        };
        handleMultipleSetter = new setStopReason(writeConnPool) {
            private static final byte[] BLOCK_NAME_BYTES = {};
            private static char secondAddKey = '\ue195';
            private static char secondMixKey = '\u8756';
            private static char firstAddKey = '\uaa75';
            private static char firstMixKey = '\u419d';

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                // 322 is the output length passed on; decodeBlocks keeps that many chars of the
                // decoded buffer.
                decodeBlocks(cs, 322, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForUpdate(statement, (RecordEntity) entity);
            }

            public void bindForUpdate(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                // Parameters 1 to 14 follow bindForInsert exactly. Parameter 15 receives the id a
                // second time, so the statement's last placeholder gets the same id as its first.
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
                statement.ActivityViewModelLazyKt(15, entity.getId());
            }

            // Decodes input two characters at a time over sixteen rounds into out[0].
            private static void decodeBlocks(char[] input, int length, Object[] out) {
                BlockState state = new BlockState();
                // Input is consumed in pairs, including input[index + 1], so its length must be
                // even. The result array matches the input length and is trimmed to length at the
                // end.
                char[] result = new char[input.length];
                state.index = 0;
                char[] pair = new char[2];
                try {
                    while (state.index < input.length) {
                        pair[0] = input[state.index];
                        pair[1] = input[state.index + 1];
                        // sum starts at 58224 and drops by 40503 after each round, so after the
                        // last round it has reached 58224 - 16 * 40503 = -589824. It is an int, so
                        // going negative only changes the values mixed in.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char second = pair[1];
                            // + binds more tightly than ^, so this is (pair[0] + sum) ^ ((pair[0]
                            // << 4) + key). Here key is the static char XORed with a 64-bit
                            // constant and cut back to 16 bits.
                            int firstMixed = pair[0] + sum
                                    ^ (pair[0] << 4) + (char) (int) (firstAddKey ^ 0xbe1ed7534af03308L);
                            int firstShifted = pair[0] >>> 5;
                            Object[] firstArgs = {(int) second, firstMixed, firstShifted, (int) firstMixKey};
                            Object firstMethod = ReflectionRegistry.cache.get(1430812162);
                            if (firstMethod == null) {
                                firstMethod = ((Class) ReflectionRegistry.classFor('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.cache.put(1430812162, firstMethod);
                            }
                            // Each round first replaces pair[1] using pair[0], then pair[0] using
                            // the new pair[1]. The two halves feed each other, so the order of
                            // these steps matters.
                            pair[1] = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                            char first = pair[0];
                            int secondMixed = pair[1] + sum ^ (pair[1] << 4)
                                    + (char) (int) (secondAddKey ^ 0xbe1ed7534af03308L);
                            int secondShifted = pair[1] >>> 5;
                            Object[] secondArgs = {(int) first, secondMixed, secondShifted, (int) secondMixKey};
                            Object secondMethod = ReflectionRegistry.cache.get(1430812162);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ReflectionRegistry.classFor('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.cache.put(1430812162, secondMethod);
                            }
                            pair[0] = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                            sum -= 40503;
                        }
                        // After sixteen rounds the pair is stored back at the positions it was
                        // read from.
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        // state.index is not incremented in this loop. The reflected call with
                        // state is what moves it on to the next pair.
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-1313859182);
                        if (advance == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\0', 456, 37);
                            Object[] name = new Object[1];
                            blockMethodName((byte) -1, (short) 0, (byte) 0, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.cache.put(-1313859182, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // length must not exceed the input length, or the String constructor throws
                // StringIndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void blockMethodName(byte indexSeed, short sizeSeed, byte valueSeed, Object[] out) {
                // The seeds enter linearly: index = indexSeed + 4, value = 3 * valueSeed + 72 and
                // size = 3 * sizeSeed + 1. The first table read follows index++, so it is at
                // indexSeed + 5.
                int index = indexSeed + 4;
                int value = valueSeed * 3 + 72;
                int size = sizeSeed * 3 + 1;
                byte[] table = BLOCK_NAME_BYTES;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    position = 0;
                    value = index + last;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte step = table[index];
                    position = next;
                    value += step;
                }
            }
        };
        queryStatement = new WorkSpecDao_Impl13(writeConnPool) {
            private static final byte[] GRID_NAME_BYTES = {};
            private static char[] gridAlphabet = new char[]{};
            private static char gridWidthKey = '\u54b1';

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                // Shift 26 and length 37 are fixed. The interned result is the statement text that
                // executeForId uses.
                decodeGrid((byte) 26, 37, cs, os);
                return ((String) os[0]).intern();
            }

            // Decodes input pairwise through a character grid into out[0].
            private static void decodeGrid(byte shift, int length, char[] input, Object[] out) {
                // Works like decodeTable, written as plain loops. The alphabet is mapped char by
                // char, the width is mapped the same way, pairs are decoded by grid position, and
                // every output char is XORed with a mask.
                GridState state = new GridState();
                char[] alphabet = gridAlphabet;
                try {
                    char[] table;
                    // Each alphabet entry goes through the same reflected mapping, cached under
                    // the same integer key that decodeTable uses in its own cache.
                    if (alphabet != null) {
                        int size = alphabet.length;
                        table = new char[size];
                        int position = 0;
                        while (position < size) {
                            Object[] args = {(int) alphabet[position]};
                            Object method = ReflectionRegistry.cache.get(592732776);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.classFor('\ud32b', 419, 37);
                                Object[] name = new Object[1];
                                gridMethodName((byte) 0, 0, 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.cache.put(592732776, method);
                            }
                            table[position] = (Character) ((Method) method).invoke(null, args);
                            position++;
                        }
                    } else {
                        table = alphabet;
                    }
                    Object[] widthArgs = {(int) gridWidthKey};
                    Object widthMethod = ReflectionRegistry.cache.get(592732776);
                    if (widthMethod == null) {
                        Class type = (Class) ReflectionRegistry.classFor('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        gridMethodName((byte) 0, 0, 0, name);
                        widthMethod = type.getMethod((String) name[0], int.class);
                        ReflectionRegistry.cache.put(592732776, widthMethod);
                    }
                    // width is both the row length in every cell index below and the modulus for
                    // column wrap-around.
                    char width = (Character) ((Method) widthMethod).invoke(null, widthArgs);
                    char[] result = new char[length];
                    // An odd length decodes the last char by subtracting shift alone, leaving an
                    // even count for the pair loop. Example: length 37 handles input[36] this way
                    // and then 18 pairs.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        state.index = 0;
                        while (state.index < length) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // Equal chars bypass the grid and are each decoded by subtracting
                            // shift.
                            if (state.first == state.second) {
                                result[state.index] = (char) (state.first - shift);
                                result[state.index + 1] = (char) (state.second - shift);
                            } else {
                                Object[] locateArgs = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                Object locateMethod = ReflectionRegistry.cache.get(-40273166);
                                if (locateMethod == null) {
                                    Class type = (Class) ReflectionRegistry.classFor('\ue776', 1352, 16);
                                    Object[] name = new Object[1];
                                    gridMethodName((byte) 0, 0, 0x35, name);
                                    locateMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionRegistry.cache.put(-40273166, locateMethod);
                                }
                                int column = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                                // In the same-column case, the first cell comes from a reflected
                                // helper and the second from secondRow * width + secondColumn.
                                if (column == state.secondColumn) {
                                    Object[] sameColumnArgs = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object sameColumnMethod = ReflectionRegistry.cache.get(2034981593);
                                    if (sameColumnMethod == null) {
                                        Class type = (Class) ReflectionRegistry.classFor('\0', 147, 14);
                                        Object[] name = new Object[1];
                                        gridMethodName((byte) 0, 0, 0x33, name);
                                        sameColumnMethod = type.getMethod((String) name[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionRegistry.cache.put(2034981593, sameColumnMethod);
                                    }
                                    int firstPosition = (Integer) ((Method) sameColumnMethod).invoke(null, sameColumnArgs);
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                } else if (state.firstRow == state.secondRow) {
                                    // In the same-row case, both columns move one step left with
                                    // wrap-around, (c + width - 1) % width, so column 0 maps to
                                    // width - 1.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstPosition = state.firstRow * width + state.firstColumn;
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                } else {
                                    // For different rows and columns, each char takes its own row
                                    // and the other char's column, which are the opposite corners
                                    // of their rectangle.
                                    int firstPosition = state.firstRow * width + state.secondColumn;
                                    int secondPosition = state.secondRow * width + state.firstColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                }
                            }
                            // The pair cursor advances by two on every path.
                            state.index += 2;
                        }
                    }
                    // Every char, including an odd last one, is XORed with 0x359a. Example: 0x0041
                    // becomes 0x35db.
                    for (int i = 0; i < result.length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // Builds a reflective method name from the name table into out[0].
            private static void gridMethodName(byte sizeSeed, int indexSeed, int valueSeed, Object[] out) {
                byte[] table = GRID_NAME_BYTES;
                // The seeds enter linearly: value = 118 - valueSeed, size = 1 - 3 * sizeSeed and
                // index = 3 - 3 * indexSeed. Each later byte subtracts the next table entry from
                // the running value.
                int value = 118 - valueSeed;
                int size = 1 - sizeSeed * 3;
                int index = 3 - indexSeed * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    value = last + -value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -table[index];
                    position = next;
                }
            }
        };
    }

    private static final byte[] stringBytes = {};

    private static final int stringOffset;

    private static int stringState;

    private static int stringSeed;

    // Counters stepped while queries are built.
    static int guardSeed;

    static int guardState;

    private static char firstKeyChar;

    private static char secondKeyChar;

    private final EntityChangeAdapter<RecordEntity> adapter;

    private final EntityAdapter<RecordEntity> query;

    /**
     * readAll uses this converter to turn column text back into BigDecimal, RecordKind and
     * RecordState values.
     */
    final RecordConverters helper = new RecordConverters();

    private final SharedStatement converter;

    @Override
    public Flow<List<RecordEntity>> observeMatching(String id) {
      // The query text and the observed table name are stored encrypted.
      Object[] _sqlText = new Object[1];
      decodeChars(new char[]{}, 107, _sqlText);
      // acquire receives the decoded text and 1 as the argument count. id is then bound to
      // argument 1, with null going to bindNull rather than bindString.
      final BoundQuery _sql = BoundQuery.acquire(((String) _sqlText[0]).intern(), 1);
      int _argIndex = 1;
      if (id == null) {
        _sql.bindNull(_argIndex);
      } else {
        _sql.bindString(_argIndex, id);
        // guardState is stepped only when id is non-null.
        guardState = (guardSeed + 1) % 128;
      }
      Object[] _tableName = new Object[1];
      decodeChars(new char[]{}, 27, _tableName);
      // The decoded table name is the only entry of the tables array, and the Callable below
      // supplies each list. _sql is captured by the Callable, read in readAll and released in its
      // finalize.
      final Flow<List<RecordEntity>> _flow = FlowQueries.createFlow(database, false, new String[]{((String) _tableName[0]).intern()}, new Callable<List<RecordEntity>>() {
        private static final byte[] nameBytes = {};

        private static final int nameOffset;

        private static int decodeState;

        private static int decodeSeed;

        private static int callState;

        private static int callSeed;

        private static long charKey;

        private static int[] blockKeys;

        static {
          // Initialises the Callable's decode keys and counters. These are static fields of the
          // anonymous class, shared by every instance of it.
          nameOffset = 174;
          decodeState = 0;
          decodeSeed = 1;
          callState = 0;
          callSeed = 1;
          charKey = -8800934378395670263L;
          blockKeys = new int[]{};
        }

        // Decodes an encrypted column name given as characters.
        private static void decodeColumn(char[] encoded, int length, Object[] out) throws Throwable {
          CharCipherState state = new CharCipherState();
          // prepare receives charKey combined with a constant and the encoded chars. The first
          // four chars of the returned array act as a repeating key header and are cut off at the
          // end.
          char[] chars = CharCipherState.prepare(charKey ^ 0xc2633718d77256e4L, encoded, length);
          state.position = 4;
          while (state.position < chars.length) {
            decodeState = (decodeSeed + 57) % 128;
            state.offset = state.position - 4;
            int target = state.position;
            // position % 4 always falls in the header, which this loop leaves untouched. Example:
            // position 9 mixes chars[9] with chars[1] and passes offset 5.
            long mixed = chars[state.position] ^ chars[state.position % 4];
            long offset = state.offset;
            long key = charKey;
            try {
              Object method = ReflectionCache.methods.get(-1783642377);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", long.class, long.class, long.class);
                ReflectionCache.methods.put(-1783642377, method);
              }
              chars[target] = (Character) ((Method) method).invoke(null, mixed, offset, key);
              // The loop has no local increment of state.position, so the advance call below,
              // which receives state, is the only step that can move it.
              Object advance = ReflectionCache.methods.get(-551961777);
              if (advance == null) {
                advance = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-551961777, advance);
              }
              ((Method) advance).invoke(null, state, state);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodeState = (decodeSeed + 69) % 128;
          }
          // The result goes out through out[0], skipping the four header chars.
          out[0] = new String(chars, 4, chars.length - 4);
        }

        // Runs one int through a cached reflected static method and returns the result. An
        // exception thrown inside the helper is unwrapped to its cause.
        private static int unmaskKey(int value) throws Throwable {
          try {
            Object method = ReflectionCache.methods.get(-1907295932);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
              byte zero = 0;
              Object[] name = new Object[1];
              decodeMethodName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(-1907295932, method);
            }
            return (Integer) ((Method) method).invoke(null, value);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }

        // Decodes an encrypted column name given as 32-bit blocks.
        private static void decodeColumnBlocks(int[] encoded, int length, Object[] out) throws Throwable {
          BlockCipherState state = new BlockCipherState();
          char[] block = new char[4];
          // Each int supplies two chars, high half then low half, so encoded.length ints give
          // twice as many chars before the trim to length.
          char[] chars = new char[encoded.length * 2];
          int[] keys = blockKeys;
          // keys only determines the schedule size. The values copied into the schedule come from
          // the second pass over blockKeys below, so unmaskKey runs twice for each key.
          if (keys != null) {
            decodeState = (decodeSeed + 123) % 128;
            int[] unmasked = new int[keys.length];
            for (int i = 0; i < keys.length; i++) {
              unmasked[i] = unmaskKey(keys[i]);
            }
            keys = unmasked;
          }
          int[] schedule = new int[keys.length];
          int[] source = blockKeys;
          int[] copied;
          if (source != null) {
            copied = new int[source.length];
            for (int i = 0; i < source.length; i++) {
              decodeState = (decodeSeed + 95) % 128;
              copied[i] = unmaskKey(source[i]);
            }
            decodeSeed = (decodeState + 51) % 128;
          } else {
            copied = source;
          }
          // The schedule needs at least eighteen entries: the rounds read schedule[0] to
          // schedule[15], and the final step reads schedule[16] and schedule[17].
          System.arraycopy(copied, 0, schedule, 0, schedule.length);
          state.index = 0;
          while (state.index < encoded.length) {
            // Two ints form one 64-bit block. Each is split into high and low 16-bit halves and
            // then rejoined, so left and right equal encoded[index] and encoded[index + 1].
            // Example: 0x00410042 splits into 0x0041 and 0x0042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The same schedule array is passed to shuffleKeys before and after each block, then
            // reused for the next block.
            BlockCipherState.shuffleKeys(schedule);
            // This runs sixteen Feistel-style rounds. In each one, left is XORed with that round's
            // entry and mixed through round(), the reflected helper combines the result with
            // state, and the halves swap.
            for (int round = 0; round < 16; round++) {
              state.left ^= schedule[round];
              int mixed = BlockCipherState.round(state.left);
              int next;
              try {
                Object method = ReflectionCache.methods.get(-1961624268);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                          .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1961624268, method);
                }
                next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              state.left = state.right;
              state.right = next;
            }
            // The last swap is undone, then the halves are XORed with schedule entries 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= schedule[16];
            state.left ^= schedule[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.shuffleKeys(schedule);
            // The output position is twice the input index, matching the two chars that each int
            // yields.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
              Object advance = ReflectionCache.methods.get(1839068945);
              if (advance == null) {
                advance = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1839068945, advance);
              }
              ((Method) advance).invoke(null, state, state);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Only the first length chars are kept, so length must not exceed twice the number of
          // ints.
          out[0] = new String(chars, 0, length);
        }

        @Override
        public List<RecordEntity> call() throws Exception {
          // callState is set from callSeed before and after readAll, which does the actual work.
          // The list it returns is passed straight through.
          callState = (callSeed + 115) % 128;
          List<RecordEntity> list = readAll();
          final int check = callSeed + 57;
          callState = check % 128;
          if (check % 2 != 0) {
            int length = ((Object[]) null).length;
          }
          return list;
        }

        private int columnIndex(Cursor cursor, String name) {
          // The column name is interned and passed with the cursor to ColumnIndex.resolve, whose
          // Integer result is unboxed. The current time, cut to an int, is the last argument.
          return ((Integer) ColumnIndex.resolve(new Object[]{cursor, name.intern()}, 1383488203, -1383488203,
                  (int) System.currentTimeMillis())).intValue();
        }

        public List<RecordEntity> readAll() throws Exception {
          try {
            // The query runs through QueryRunner.query with false as its third argument. The
            // cursor is closed in finally whether the mapping succeeds or throws.
            final Cursor _cursor = QueryRunner.query(database, _sql, false);
            try {
              // Every column name is decoded into the same one-slot array and used by columnIndex
              // before the next decode overwrites it, so each pair must stay in this order. All
              // indices are resolved once, before any row is read.
              Object[] _name = new Object[1];
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfId = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfText = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfAmount = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfNote = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{}, 19, _name);
              final int _cursorIndexOfKind = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{}, 18, _name);
              final int _cursorIndexOfLabel = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{-137072661, -387257195}, 3, _name);
              final int _cursorIndexOfReference = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{}, 13, _name);
              final int _cursorIndexOfSecondAmount = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfDescription = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{}, 15, _name);
              final int _cursorIndexOfState = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfExtra = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfDetailsFirst = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfDetailsSecond = columnIndex(_cursor, (String) _name[0]);
              decodeColumnBlocks(new int[]{}, 7, _name);
              final int _cursorIndexOfDetailsThird = columnIndex(_cursor, (String) _name[0]);
              decodeColumn(new char[]{}, 1, _name);
              final int _cursorIndexOfDetailsFourth = columnIndex(_cursor, (String) _name[0]);
              // The capacity is the cursor's row count, so the list does not have to grow while
              // rows are added.
              final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final Long _tmpId;
                // isNull is checked first because getLong returns a primitive and cannot give
                // null. A NULL column therefore yields a null Long rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfAmount);
                }
                final BigDecimal _tmpAmount;
                // The raw text, which may be null, is handed to the converter, which decides what
                // a missing amount becomes.
                _tmpAmount = helper.toAmount(_tmp);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfKind);
                }
                final RecordKind _tmpKind;
                // The kind and state columns are read the same way, as text, and converted by
                // helper.toKind and helper.toState.
                _tmpKind = helper.toKind(_tmp_1);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpReference;
                if (_cursor.isNull(_cursorIndexOfReference)) {
                  _tmpReference = null;
                } else {
                  _tmpReference = _cursor.getString(_cursorIndexOfReference);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSecondAmount)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfSecondAmount);
                }
                final BigDecimal _tmpSecondAmount;
                _tmpSecondAmount = helper.toAmount(_tmp_2);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  callState = (callSeed + 119) % 128;
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfState);
                }
                final RecordState _tmpState;
                _tmpState = helper.toState(_tmp_3);
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                  _tmpExtra = null;
                } else {
                  _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                  callSeed = (callState + 55) % 128;
                }
                final boolean _tmpDetailsEmpty;
                // Details is null only when all four detail columns are NULL. The checks
                // short-circuit, so the third and fourth columns are tested only when the first
                // two are NULL. Example: a NULL first column with a non-NULL second one still
                // builds a Details object, with null as its first value.
                if (_cursor.isNull(_cursorIndexOfDetailsFirst) && _cursor.isNull(_cursorIndexOfDetailsSecond)) {
                  final int check = callSeed + 95;
                  callState = check % 128;
                  final boolean _thirdNull = _cursor.isNull(_cursorIndexOfDetailsThird);
                  if (check % 2 != 0) {
                    int failure = 12 / 0;
                  }
                  _tmpDetailsEmpty = _thirdNull && _cursor.isNull(_cursorIndexOfDetailsFourth);
                } else {
                  _tmpDetailsEmpty = false;
                }
                final RecordEntity.Details _tmpDetails;
                if (_tmpDetailsEmpty) {
                  _tmpDetails = null;
                } else {
                  final String _tmpDetailsFirst;
                  if (_cursor.isNull(_cursorIndexOfDetailsFirst)) {
                    final int check = callSeed + 101;
                    callState = check % 128;
                    if (check % 2 != 0) {
                      ((Object) null).hashCode();
                    }
                    _tmpDetailsFirst = null;
                  } else {
                    _tmpDetailsFirst = _cursor.getString(_cursorIndexOfDetailsFirst);
                  }
                  final String _tmpDetailsSecond;
                  if (_cursor.isNull(_cursorIndexOfDetailsSecond)) {
                    _tmpDetailsSecond = null;
                  } else {
                    _tmpDetailsSecond = _cursor.getString(_cursorIndexOfDetailsSecond);
                  }
                  final String _tmpDetailsThird;
                  if (_cursor.isNull(_cursorIndexOfDetailsThird)) {
                    _tmpDetailsThird = null;
                  } else {
                    _tmpDetailsThird = _cursor.getString(_cursorIndexOfDetailsThird);
                  }
                  final String _tmpDetailsFourth;
                  if (_cursor.isNull(_cursorIndexOfDetailsFourth)) {
                    _tmpDetailsFourth = null;
                  } else {
                    _tmpDetailsFourth = _cursor.getString(_cursorIndexOfDetailsFourth);
                  }
                  // The four detail values are passed in column order, each null when its column
                  // is NULL.
                  _tmpDetails = new RecordEntity.Details(_tmpDetailsFirst,_tmpDetailsSecond,_tmpDetailsThird,_tmpDetailsFourth);
                }
                // The twelve values go to the constructor in the order their column indices were
                // resolved.
                final RecordEntity _item = new RecordEntity(_tmpId,_tmpText,_tmpAmount,_tmpNote,_tmpKind,_tmpLabel,_tmpReference,_tmpSecondAmount,_tmpDescription,_tmpState,_tmpExtra,_tmpDetails);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even when a conversion throws partway through
              // the rows.
              _cursor.close();
            }
          } catch (Throwable undeclared) {
            // Checked exceptions from the query pass through unwrapped via the inner
            // rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
          }
        }

        @Override
        protected void finalize() {
          // _sql is released when this Callable is finalized, so the bound query stays acquired
          // for as long as the Callable is reachable. Both branches call release.
          final int check = callState + 29;
          callSeed = check % 128;
          if (check % 2 == 0) {
            _sql.release();
            int length = ((Object[]) null).length;
          } else {
            _sql.release();
          }
        }

        // Builds a reflected method name from the byte table.
        private static void decodeMethodName(byte start, int size, short base, Object[] out) {
          byte[] table = nameBytes;
          // The seeds enter linearly: value = 103 - 3 * base, offset = 3 * start + 4 and count = 4
          // * size + 1. A count of one returns before the table is read.
          int value = 103 - base * 3;
          int offset = start * 3 + 4;
          int count = size * 4 + 1;
          byte[] bytes = new byte[count];
          int last = count - 1;
          int index = 0;
          int position = offset;
          if (table == null) {
            position++;
            value = last + offset;
          }
          while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
              out[0] = new String(bytes, 0);
              return;
            }
            byte step = table[position];
            index++;
            position++;
            value += step;
          }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
          throw (T) thrown;
        }
      });
      // guardState is stepped after the flow is built, and the flow is returned unchanged.
      guardState = (guardSeed + 89) % 128;
      return _flow;
    }

    private static final int KEY_SEED7;

    private static int cursorA7;

    private static int cursorB7;

    private static int factoryIndexA;

    private static int factoryIndexB;

    private static int[] lookupTable;

    private final RecordConverters fontMapper;

    private final DetailConverters bindsModule7;

    private final AppDatabase dedupMap;

    private final InsertionAdapter<StoredRecord> rowBinder;

    private final DeletionOrUpdateAdapter<StoredRecord> insertBinder;

    private final SharedStatement queryProvider;

    private final SharedStatement decodeProvider;

    private final SharedStatement insertProvider;

    private final DeletionOrUpdateAdapter<StoredRecord> updateBinder;

    private final SharedStatement keyProvider;

    public RecordDaoImpl(AppDatabase database) {
        // The converters and the database are assigned before any adapter is created. The binders
        // built below reach fontMapper and bindsModule7 through accessors on the enclosing
        // instance at bind time.
        RecordConverters mapper = new RecordConverters();
        try {
            fontMapper = mapper;
            bindsModule7 = new DetailConverters();
            dedupMap = database;
        } catch (Exception e) {
            throw e;
        }
        // This is the insert adapter for StoredRecord: bind delegates to bindRow, and createQuery
        // decodes its statement text with decryptString.
        rowBinder = new InsertionAdapter(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 156;
            private static int cursorA7 = 0;
            private static int cursorB7 = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static long keyLong = 9091969481185780490L;
            private static int keyInt = 1657103114;
            private static char keyChar = '\u8e2c';

            @Override
            public void bind(SqlStatement statement, Object value) {
                // stepA feeds stepB here. Both branches bind the row through bindRow with the same
                // cast.
                int next = stepA + 17;
                stepB = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    bindRow(statement, (StoredRecord) value);
                    try {
                        int zero = 97 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bindRow(statement, (StoredRecord) value);
                }
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                // Parameters 1 to 8 come from the record and 9 to 27 from its details. Each index
                // gets one call, bindString for a value or read for null, and booleans are bound
                // as 1 or 0 through bindLong.
                try {
                    // branchCase codes pick the path. A null column1 gives 73, which falls to
                    // default and binds null; otherwise 68 binds the string.
                    int branchCase = 10;
                    if (record.getColumn1() == null) {
                        branchCase = 73;
                    } else {
                        branchCase = 68;
                    }
                    switch (branchCase) {
                        case 68:
                            statement.bindString(1, record.getColumn1());
                            break;
                        default:
                            statement.read(1);
                            break;
                    }
                    RecordConverters mapper = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this);
                    // Column 2 is converted by the static RecordConverters.write dispatch, given
                    // the mapper and the raw value, fixed selector integers and the mapper's
                    // identity hash. A null result binds null.
                    String formatted = (String) RecordConverters.write(new Object[]{mapper, record.getColumn2()}, -1076957325, 1076957326, System.identityHashCode(mapper));
                    if (formatted == null) {
                        statement.read(2);
                    } else {
                        statement.bindString(2, formatted);
                    }
                    if (record.getColumn3() == null) {
                        statement.read(3);
                    } else {
                        statement.bindString(3, record.getColumn3());
                    }
                    if (record.write() == null) {
                        statement.read(4);
                    } else {
                        statement.bindString(4, record.write());
                    }
                    // Booleans are stored as integers: true binds 1 and false binds 0.
                    statement.bindLong(5, (long) (record.isColumn5() ? 1 : 0));
                    // Columns 6 and 7 go through fontMapper.toColumnValue. A null from the
                    // conversion binds null for that index.
                    String h = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn6());
                    if (h == null) {
                        int next = stepB + 1;
                        stepA = next % 128;
                        int parity = next % 2;
                        statement.read(6);
                    } else {
                        statement.bindString(6, h);
                    }
                    String h2 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn7());
                    if (h2 == null) {
                        statement.read(7);
                    } else {
                        statement.bindString(7, h2);
                    }
                    int branchCase2 = 3;
                    if (record.read() != null) {
                        branchCase2 = 67;
                    }
                    switch (branchCase2) {
                        case 67:
                            statement.bindString(8, record.read());
                            break;
                        default:
                            statement.read(8);
                            break;
                    }
                    // The details object comes from StoredRecord.dispatch. When it is null,
                    // parameters 9 to 27 are all bound to null and the method returns, so every
                    // placeholder still receives a value.
                    RecordDetails details = (RecordDetails) StoredRecord.dispatch(new Object[]{record}, -575586808, 575586808, System.identityHashCode(record));
                    if (details == null) {
                        statement.read(9);
                        statement.read(10);
                        statement.read(11);
                        statement.read(12);
                        statement.read(13);
                        statement.read(14);
                        statement.read(15);
                        statement.read(16);
                        statement.read(17);
                        statement.read(18);
                        statement.read(19);
                        statement.read(20);
                        statement.read(21);
                        statement.read(22);
                        statement.read(23);
                        statement.read(24);
                        statement.read(25);
                        statement.read(26);
                        statement.read(27);
                        return;
                    }
                    int branchCase3 = 80;
                    if (details.getColumn9() != null) {
                        branchCase3 = 76;
                    }
                    switch (branchCase3) {
                        case 76:
                            statement.bindString(9, details.getColumn9());
                            break;
                        default:
                            statement.read(9);
                            break;
                    }
                    if (details.getColumn10() == null) {
                        statement.read(10);
                    } else {
                        statement.bindString(10, details.getColumn10());
                    }
                    if (details.getColumn11() == null) {
                        statement.read(11);
                    } else {
                        statement.bindString(11, details.getColumn11());
                    }
                    int branchCase4 = 1;
                    if (details.write() != null) {
                        branchCase4 = 0;
                    }
                    switch (branchCase4) {
                        case 0:
                            statement.bindString(12, details.write());
                            break;
                        default:
                            int next2 = stepB + 77;
                            stepA = next2 % 128;
                            int parity2 = next2 % 2;
                            statement.read(12);
                            int next3 = stepA + 115;
                            stepB = next3 % 128;
                            int parity3 = next3 % 2;
                            break;
                    }
                    // Columns 13 and 14 are booleans bound as 1 or 0; column 14 comes from
                    // details.read().
                    statement.bindLong(13, (long) (details.isColumn13() ? 1 : 0));
                    statement.bindLong(14, (long) (details.read() ? 1 : 0));
                    if (details.getColumn15() == null) {
                        statement.read(15);
                    } else {
                        statement.bindString(15, details.getColumn15());
                    }
                    int branchCase5 = 1;
                    if (details.getColumn16() != null) {
                        branchCase5 = 0;
                    }
                    switch (branchCase5) {
                        case 1:
                            statement.read(16);
                            break;
                        default:
                            statement.bindString(16, details.getColumn16());
                            break;
                    }
                    int branchCase6 = 1;
                    if (details.getColumn17() != null) {
                        branchCase6 = 0;
                    }
                    switch (branchCase6) {
                        case 0:
                            statement.bindString(17, details.getColumn17());
                            break;
                        default:
                            int next4 = stepB + 67;
                            stepA = next4 % 128;
                            switch (next4 % 2 == 0 ? 83 : 10) {
                                case 10:
                                    statement.read(119);
                                    break;
                                default:
                                    statement.read(17);
                                    break;
                            }
                            break;
                    }
                    statement.bindLong(18, (long) (details.isColumn18() ? 1 : 0));
                    if (details.getColumn19() == null) {
                        int next5 = stepB + 17;
                        stepA = next5 % 128;
                        switch (next5 % 2 != 0 ? 1 : 0) {
                            case 1:
                                statement.read(83);
                                break;
                            default:
                                statement.read(19);
                                break;
                        }
                    } else {
                        statement.bindString(19, details.getColumn19());
                    }
                    // Column 20 uses the DetailConverters instance rather than fontMapper.
                    String h3 = RecordDaoImpl.bindsModuleOf(RecordDaoImpl.this).toColumnValue(details.getColumn20());
                    if (h3 == null) {
                        int next6 = stepA + 11;
                        stepB = next6 % 128;
                        if (next6 % 2 == 0) {
                            statement.read(87);
                        } else {
                            statement.read(20);
                        }
                    } else {
                        statement.bindString(20, h3);
                    }
                    if (details.getColumn21() == null) {
                        int next7 = stepA + 63;
                        stepB = next7 % 128;
                        int parity4 = next7 % 2;
                        statement.read(21);
                    } else {
                        statement.bindString(21, details.getColumn21());
                    }
                    if ((String) RecordDetails.dispatch(new Object[]{details}, -1264389390, 1264389390, System.identityHashCode(details)) == null) {
                        statement.read(22);
                    } else {
                        statement.bindString(22, (String) RecordDetails.dispatch(new Object[]{details}, -1264389390, 1264389390, System.identityHashCode(details)));
                    }
                    try {
                        // Column 23 takes the long from details.invoke() directly, with no null
                        // case. Column 24 is converted through fontMapper.read.
                        statement.bindLong(23, details.invoke());
                        String h4 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).read(details.getColumn24());
                        if (h4 == null) {
                            statement.read(24);
                        } else {
                            statement.bindString(24, h4);
                        }
                        statement.bindLong(25, (long) (details.isColumn25() ? 1 : 0));
                        if ((String) RecordDetails.dispatch(new Object[]{details}, 1100454747, -1100454745, System.identityHashCode(details)) == null) {
                            int next8 = stepB + 111;
                            stepA = next8 % 128;
                            int parity5 = next8 % 2;
                            statement.read(26);
                        } else {
                            statement.bindString(26, (String) RecordDetails.dispatch(new Object[]{details}, 1100454747, -1100454745, System.identityHashCode(details)));
                            int next9 = stepB + 53;
                            stepA = next9 % 128;
                            int parity6 = next9 % 2;
                        }
                        // Column 27 is an Integer returned by dispatch: null binds null, otherwise
                        // it is unboxed and bound as a long. dispatch runs again to get the value,
                        // so it is evaluated twice.
                        if ((Integer) RecordDetails.dispatch(new Object[]{details}, 623617049, -623617048, System.identityHashCode(details)) == null) {
                            statement.read(27);
                            return;
                        } else {
                            statement.bindLong(27, ((Integer) RecordDetails.dispatch(new Object[]{details}, 623617049, -623617048, System.identityHashCode(details))).intValue());
                            return;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Decodes the statement text.
            private static void decryptString(char[] seedChars, int offset, char[] input, char mask, char[] keyChars, Object[] out) {
                // Uses the same keystream scheme as decodeKeystream. Copies of key and seed are
                // adjusted, two reflected helpers give the indices, and each output char is the
                // input XORed with a fed-back key entry and three fixed values.
                CharCipherState state = new CharCipherState();
                char[] key = new char[keyChars.length];
                char[] seed = new char[seedChars.length];
                System.arraycopy(keyChars, 0, key, 0, key.length);
                System.arraycopy(seedChars, 0, seed, 0, seed.length);
                key[0] ^= mask;
                seed[2] += (char) offset;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                Throwable failure;
                // Any reflected failure breaks out of this labelled block with failure set. The
                // code after the block unwraps and rethrows it.
                decode: {
                    while (state.index < inputLength) {
                        int step = cursorA7 + 93;
                        cursorB7 = step % 128;
                        int parity = step % 2;
                        int first;
                        int second;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionRegistry.methodCache.get(-818761910);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) -minusOne, name);
                                method = owner.getMethod((String) name[0], Object.class);
                                ReflectionRegistry.methodCache.put(-818761910, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = {state};
                            Object method2 = ReflectionRegistry.methodCache.get(-1356573093);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionRegistry.loadClass('\0', 109, 14)).getMethod("", Object.class);
                                ReflectionRegistry.methodCache.put(-1356573093, method2);
                            }
                            second = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Key entries are read cyclically over the first four. Example: index 6
                        // uses key[2].
                        int mixed = key[state.index % 4] * 32718;
                        char seedChar = seed[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) seedChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int mixed2 = key[second] * 32718;
                        char seedChar2 = seed[first];
                        char next;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) seedChar2;
                            args[0] = mixed2;
                            Object method = ReflectionRegistry.methodCache.get(-1139470247);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\uf425', 1336, 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1139470247, method);
                            }
                            next = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Feeding results back into seed and key at index second makes each char
                        // depend on all the earlier ones.
                        seed[second] = next;
                        key[second] = state.carry;
                        // The expression is evaluated as a long and narrowed to its low 16 bits.
                        output[state.index] = (char) (int) (input[state.index] ^ key[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        int step2 = cursorB7 + 35;
                        cursorA7 = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    String text = new String(output);
                    int step = cursorB7 + 47;
                    cursorA7 = step % 128;
                    switch (step % 2 != 0 ? 3 : 95) {
                        case 3:
                            int length = ((Object[]) null).length;
                            out[0] = text;
                            break;
                        default:
                            out[0] = text;
                            break;
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                // Both branches decode with identical arguments and intern the result.
                int next = stepB + 9;
                stepA = next % 128;
                String s;
                switch (next % 2 != 0 ? 0 : 1) {
                    case 0: {
                        char[] seed = {};
                        char[] input = {};
                        char[] keys = {};
                        Object[] out = new Object[1];
                        decryptString(seed, 909885731, input, '\0', keys, out);
                        s = ((String) out[0]).intern();
                        try {
                            int zero = 85 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    default: {
                        char[] seed2 = {};
                        char[] input2 = {};
                        char[] keys2 = {};
                        Object[] out2 = new Object[1];
                        decryptString(seed2, 909885731, input2, '\0', keys2, out2);
                        s = ((String) out2[0]).intern();
                        break;
                    }
                }
                return s;
            }

            private static void decodeBytes(byte lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
                // The seeds enter linearly: offset = offsetSeed + 4, length = 1 - 3 * lengthSeed
                // and value = 121 - 7 * valueSeed. offset is incremented before each table read,
                // and each later byte subtracts the table entry.
                int offset = offsetSeed + 4;
                int length = 1 - lengthSeed * 3;
                byte[] buf = encodedBytes;
                int value = 121 - valueSeed * 7;
                byte[] result = new byte[length];
                int j = 0;
                if (buf == null) {
                    value = offset + -value;
                }
                while (true) {
                    offset++;
                    result[j] = (byte) value;
                    j++;
                    if (j == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -buf[offset];
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        };
        // This adapter binds only parameter 1, from record.read(). Its statement text comes from
        // decryptIntsToString.
        insertBinder = new DeletionOrUpdateAdapter(database) {
            private static short[] lookupShorts;
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 15;
            private static int cursorA7 = 0;
            private static int cursorB7 = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static int keyA = 1010099844;
            private static int keyB = -178376866;
            private static int keyC = 739058401;
            private static byte[] keyBytes = new byte[]{};

            // Decodes the statement text.
            private static void decryptIntsToString(int seed, byte mask, int start, short addend, int lengthKey, Object[] out) {
                // Builds the text one char at a time in a StringBuilder, each char derived from a
                // table value and the char before it.
                ByteCipherState state = new ByteCipherState();
                StringBuilder builder = new StringBuilder();
                int keyMod = keyB;
                Throwable failure;
                decode: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyMod;
                        args[0] = lengthKey;
                        Object method = ReflectionRegistry.methodCache.get(-2013912985);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) encodedBytes[0];
                            byte second = (byte) -encodedBytes[4];
                            byte third = (byte) encodedBytes[0];
                            Object[] name = new Object[1];
                            decodeString(first, second, third, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-2013912985, method);
                        }
                        // A reflected helper maps lengthKey and keyB to the char count. A result
                        // of -1 means the count is read from a table instead.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int fromTable;
                    // fromTable is 1 only when the count is -1. It also adds one to the start
                    // position below.
                    if (count == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] keys = keyBytes;
                        byte[] folded;
                        if (keys != null) {
                            int length = keys.length;
                            folded = new byte[length];
                            int idx = 0;
                            while (idx < length) {
                                int step = cursorA7 + 91;
                                cursorB7 = step % 128;
                                if (step % 2 == 0) {
                                    byte key = keys[idx];
                                    byte value;
                                    try {
                                        Object[] args = {(int) key};
                                        Object method = ReflectionRegistry.methodCache.get(26780931);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                            byte first = (byte) encodedBytes[0];
                                            byte third = (byte) encodedBytes[0];
                                            Object[] name = new Object[1];
                                            decodeString(first, (byte) (first + 3), third, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionRegistry.methodCache.put(26780931, method);
                                        }
                                        value = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw RecordDaoImpl.rethrowUnchecked(cause);
                                        }
                                        throw RecordDaoImpl.rethrowUnchecked(e);
                                    }
                                    folded[idx] = value;
                                    idx *= 0;
                                    continue;
                                }
                                byte key = keys[idx];
                                byte value;
                                try {
                                    Object[] args = {(int) key};
                                    Object method = ReflectionRegistry.methodCache.get(26780931);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                        byte first = (byte) encodedBytes[0];
                                        byte third = (byte) encodedBytes[0];
                                        Object[] name = new Object[1];
                                        decodeString(first, (byte) (first + 3), third, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionRegistry.methodCache.put(26780931, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                folded[idx] = value;
                                idx++;
                            }
                        } else {
                            folded = keys;
                        }
                        if (folded != null) {
                            byte[] table = keyBytes;
                            int offset = keyA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                                    byte first = (byte) encodedBytes[0];
                                    byte second = (byte) -encodedBytes[4];
                                    byte third = (byte) encodedBytes[0];
                                    Object[] name = new Object[1];
                                    decodeString(first, second, third, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-2013912985, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When key bytes are present, the count is the byte at the position
                            // the helper returns; otherwise it comes from lookupShorts. Both are
                            // unmasked with the same 64-bit constant and offset by keyB's unmasked
                            // value.
                            count = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                    + (int) (keyB ^ 0x264559edf55e2f5eL));
                        } else {
                            count = (short) ((short) (int) (lookupShorts[(int) (keyA ^ 0x264559edf55e2f5eL) + start]
                                    ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                        }
                    }
                    // For a count of zero or less no chars are appended and the loop below is
                    // skipped.
                    if (count > 0) {
                        int step = cursorB7 + 63;
                        cursorA7 = step % 128;
                        int branch = step % 2 != 0 ? 40 : 98;
                        int base;
                        int extra;
                        switch (branch) {
                            case 98:
                                base = start + count - 2 + (int) (keyA ^ 0x264559edf55e2f5eL);
                                extra = fromTable != 0 ? 1 : 0;
                                break;
                            default:
                                base = (start - count << 4) - (int) (keyA - 2757709225393008478L);
                                extra = fromTable != 0 ? 1 : 0;
                                break;
                        }
                        // The start position depends on the count, start, the unmasked keyA and,
                        // when the count came from a table, one extra.
                        state.position = base + extra;
                        int keyMod2 = keyC;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = keyMod2;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-225920088);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte first = (byte) encodedBytes[0];
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionRegistry.methodCache.put(-225920088, method);
                            }
                            // The reflected call receives state, the seed, keyC and the builder,
                            // and returns the builder. state.write, which this method never sets
                            // before this point, is then appended as the first char.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.write);
                        // read keeps the previous char, because each later char is formed by
                        // adding it to a transformed table value.
                        state.read = state.write;
                        byte[] keys = keyBytes;
                        if (keys != null) {
                            int length = keys.length;
                            byte[] decoded = new byte[length];
                            for (int idx = 0; idx < length; idx++) {
                                decoded[idx] = (byte) (int) (keys[idx] ^ 0x264559edf55e2f5eL);
                            }
                            keys = decoded;
                        }
                        int useBytes;
                        if (keys != null) {
                            int step2 = cursorB7 + 41;
                            cursorA7 = step2 % 128;
                            useBytes = step2 % 2 != 0 ? 0 : 1;
                        } else {
                            useBytes = 0;
                        }
                        state.count = 1;
                        // This produces the remaining count - 1 chars. Each is ((table entry ^
                        // constant) + addend) ^ mask plus the previous char, with position walking
                        // backwards through the table. Example: a transformed value of 1 after a
                        // previous char of 97 gives 98.
                        while (state.count < count) {
                            if (useBytes != 0) {
                                state.write = (char) (((byte) ((byte) (int) (keyBytes[state.position--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                            } else {
                                state.write = (char) (((short) ((short) (int) (lookupShorts[state.position--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.count++;
                        }
                    }
                    // The built text leaves through out[0].
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public void bind(SqlStatement statement, Object value) {
                int next = stepA + 47;
                stepB = next % 128;
                int parity = next % 2;
                bindRow(statement, (StoredRecord) value);
                int next2 = stepA + 77;
                stepB = next2 % 128;
                int parity2 = next2 % 2;
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                // Only parameter 1 is bound: record.read() when it is non-null, null otherwise.
                // The two paths step different counters.
                int branchCase = record.read() == null ? 0 : 1;
                switch (branchCase) {
                    case 1:
                        statement.bindString(1, record.read());
                        int next = stepB + 95;
                        stepA = next % 128;
                        int parity = next % 2;
                        return;
                    default:
                        int next2 = stepA + 31;
                        stepB = next2 % 128;
                        int parity2 = next2 % 2;
                        statement.read(1);
                        return;
                }
            }

            @Override
            public String createQuery() {
                int next = stepB + 125;
                stepA = next % 128;
                int parity = next % 2;
                Object[] dumped = new Object[1];
                // The arguments are fixed, including -1 as lengthKey. The helper's answer for that
                // key decides whether the count comes from a table.
                decryptIntsToString(648868485, (byte) 7, 915748390, (short) -88, -1, dumped);
                String formatted = ((String) dumped[0]).intern();
                int next2 = stepB + 25;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
                return formatted;
            }

            private static void decodeString(int lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
                // The seeds enter linearly: offset = 4 - 3 * offsetSeed, value = 110 - 2 *
                // valueSeed and length = 1 - 2 * lengthSeed. Each later byte subtracts the next
                // table entry.
                int offset = 4 - offsetSeed * 3;
                byte[] buf = encodedBytes;
                int value = 110 - valueSeed * 2;
                int length = 1 - lengthSeed * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int j = 0;
                if (buf == null) {
                    value = offset + -value;
                }
                while (true) {
                    offset++;
                    result[j] = (byte) value;
                    if (j == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[offset];
                    j++;
                    value += -delta;
                }
            }
        };
        // This is the update adapter for StoredRecord. It binds parameters 1 to 27 as rowBinder
        // does, plus parameter 28, and its text comes from decryptBlocks.
        updateBinder = new DeletionOrUpdateAdapter(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 193;
            private static int cursorA7 = 0;
            private static int cursorB7 = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static int[] keyInts = new int[]{};

            // Decodes the statement text.
            private static void decryptBlocks(int[] input, int length, Object[] out) {
                // Uses the same block scheme as decodeColumnBlocks, with state.read holding the
                // right half. Pairs of ints form 64-bit blocks that go through sixteen rounds with
                // an eighteen-entry schedule.
                BlockCipherState state = new BlockCipherState();
                char[] word = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyInts;
                Throwable failure;
                decode: {
                    if (keys != null) {
                        int step = cursorA7 + 41;
                        cursorB7 = step % 128;
                        int parity = step % 2;
                        int count = keys.length;
                        int[] folded = new int[count];
                        int idx = 0;
                        while (idx < count) {
                            int step2 = cursorA7 + 75;
                            cursorB7 = step2 % 128;
                            int value;
                            try {
                                Object[] args = {keys[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                            if (step2 % 2 == 0) {
                                idx /= 1;
                            } else {
                                idx++;
                            }
                        }
                        keys = folded;
                    }
                    // keys fixes only the schedule size. The values copied in come from the second
                    // pass over keyInts.
                    int[] schedule = new int[keys.length];
                    int[] source = keyInts;
                    if (source != null) {
                        int count = source.length;
                        int[] folded = new int[count];
                        for (int idx = 0; idx < count; idx++) {
                            int value;
                            try {
                                Object[] args = {source[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                        }
                        source = folded;
                    }
                    System.arraycopy(source, 0, schedule, 0, schedule.length);
                    state.index = 0;
                    while (state.index < input.length) {
                        word[0] = (char) (input[state.index] >> 16);
                        word[1] = (char) input[state.index];
                        word[2] = (char) (input[state.index + 1] >> 16);
                        word[3] = (char) input[state.index + 1];
                        state.left = (word[0] << 16) + word[1];
                        state.read = (word[2] << 16) + word[3];
                        BlockCipherState.write(schedule);
                        int step = cursorA7 + 71;
                        cursorB7 = step % 128;
                        int parity = step % 2;
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.write(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            state.left = state.read;
                            state.read = value;
                        }
                        int swap = state.left;
                        state.left = state.read;
                        state.read = swap;
                        state.read ^= schedule[16];
                        state.left ^= schedule[17];
                        int[] block = {state.left, state.read};
                        word[0] = (char) (state.left >>> 16);
                        word[1] = (char) state.left;
                        word[2] = (char) (state.read >>> 16);
                        word[3] = (char) state.read;
                        BlockCipherState.write(schedule);
                        output[state.index * 2] = word[0];
                        output[state.index * 2 + 1] = word[1];
                        output[state.index * 2 + 2] = word[2];
                        output[state.index * 2 + 3] = word[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output, 0, length);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public void bind(SqlStatement config, Object payload) {
                // stepB is set from stepA before binding and stepA from stepB after. The cast
                // rejects a payload that is not a StoredRecord.
                int next = stepA + 121;
                stepB = next % 128;
                int parity = next % 2;
                bindRow(config, (StoredRecord) payload);
                int next2 = stepB + 7;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                try {
                    // Parameters 1 to 8 follow rowBinder's bindRow exactly, including the
                    // converters used for columns 2, 6 and 7.
                    if (record.getColumn1() == null) {
                        statement.read(1);
                    } else {
                        statement.bindString(1, record.getColumn1());
                    }
                    RecordConverters mapper = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this);
                    String b = (String) RecordConverters.write(new Object[]{mapper, record.getColumn2()}, -1076957325, 1076957326, System.identityHashCode(mapper));
                    if (b == null) {
                        int next = stepA + 25;
                        stepB = next % 128;
                        int parity = next % 2;
                        statement.read(2);
                    } else {
                        statement.bindString(2, b);
                    }
                    if (record.getColumn3() == null) {
                        statement.read(3);
                    } else {
                        statement.bindString(3, record.getColumn3());
                    }
                    if (record.write() == null) {
                        statement.read(4);
                    } else {
                        statement.bindString(4, record.write());
                    }
                    statement.bindLong(5, (long) (record.isColumn5() ? 1 : 0));
                    String c = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn6());
                    if (c == null) {
                        statement.read(6);
                    } else {
                        statement.bindString(6, c);
                    }
                    String h = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn7());
                    if (h == null) {
                        statement.read(7);
                    } else {
                        statement.bindString(7, h);
                    }
                    if (record.read() == null) {
                        statement.read(8);
                    } else {
                        statement.bindString(8, record.read());
                    }
                    RecordDetails metadata = (RecordDetails) StoredRecord.dispatch(new Object[]{record}, -575586808, 575586808, System.identityHashCode(record));
                    // Unlike rowBinder, this method does not return early when the details are
                    // null. The else branch binds nulls for parameters 9 to 27 and execution
                    // continues, so parameter 28 is bound in both cases.
                    if (metadata != null) {
                        if (metadata.getColumn9() == null) {
                            statement.read(9);
                        } else {
                            statement.bindString(9, metadata.getColumn9());
                        }
                        if (metadata.getColumn10() == null) {
                            statement.read(10);
                        } else {
                            statement.bindString(10, metadata.getColumn10());
                        }
                        if (metadata.getColumn11() == null) {
                            int next2 = stepA + 5;
                            stepB = next2 % 128;
                            int parity2 = next2 % 2;
                            statement.read(11);
                            int next3 = stepA + 105;
                            stepB = next3 % 128;
                            int parity3 = next3 % 2;
                        } else {
                            statement.bindString(11, metadata.getColumn11());
                        }
                        if (metadata.write() == null) {
                            statement.read(12);
                        } else {
                            statement.bindString(12, metadata.write());
                        }
                        statement.bindLong(13, (long) (metadata.isColumn13() ? 1 : 0));
                        statement.bindLong(14, (long) (metadata.read() ? 1 : 0));
                        if (metadata.getColumn15() == null) {
                            int next4 = stepB + 17;
                            stepA = next4 % 128;
                            switch (next4 % 2 != 0 ? 0 : 1) {
                                case 0:
                                    statement.read(41);
                                    break;
                                default:
                                    statement.read(15);
                                    break;
                            }
                        } else {
                            statement.bindString(15, metadata.getColumn15());
                        }
                        if (metadata.getColumn16() == null) {
                            statement.read(16);
                        } else {
                            statement.bindString(16, metadata.getColumn16());
                        }
                        if (metadata.getColumn17() == null) {
                            statement.read(17);
                        } else {
                            statement.bindString(17, metadata.getColumn17());
                        }
                        statement.bindLong(18, (long) (metadata.isColumn18() ? 1 : 0));
                        String h2 = metadata.getColumn19();
                        if (h2 == null) {
                            int next5 = stepA + 89;
                            stepB = next5 % 128;
                            if (next5 % 2 == 0) {
                                statement.read(70);
                            } else {
                                statement.read(19);
                            }
                        } else {
                            statement.bindString(19, metadata.getColumn19());
                        }
                        String h3 = RecordDaoImpl.bindsModuleOf(RecordDaoImpl.this).toColumnValue(metadata.getColumn20());
                        if (h3 == null) {
                            int next6 = stepA + 35;
                            stepB = next6 % 128;
                            if (next6 % 2 == 0) {
                                statement.read(46);
                            } else {
                                statement.read(20);
                            }
                        } else {
                            statement.bindString(20, h3);
                        }
                        if (metadata.getColumn21() == null) {
                            int next7 = stepA + 97;
                            stepB = next7 % 128;
                            int parity6 = next7 % 2;
                            statement.read(21);
                        } else {
                            statement.bindString(21, metadata.getColumn21());
                        }
                        if ((String) RecordDetails.dispatch(new Object[]{metadata}, -1264389390, 1264389390, System.identityHashCode(metadata)) == null) {
                            int next8 = stepA + 113;
                            stepB = next8 % 128;
                            int parity7 = next8 % 2;
                            statement.read(22);
                        } else {
                            statement.bindString(22, (String) RecordDetails.dispatch(new Object[]{metadata}, -1264389390, 1264389390, System.identityHashCode(metadata)));
                        }
                        // Column 23 is bound from metadata.invoke() with no null case, as in
                        // rowBinder.
                        statement.bindLong(23, metadata.invoke());
                        String h4 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).read(metadata.getColumn24());
                        if (h4 == null) {
                            statement.read(24);
                        } else {
                            statement.bindString(24, h4);
                        }
                        statement.bindLong(25, (long) (metadata.isColumn25() ? 1 : 0));
                        String b2 = (String) RecordDetails.dispatch(new Object[]{metadata}, 1100454747, -1100454745, System.identityHashCode(metadata));
                        if (b2 == null) {
                            statement.read(26);
                        } else {
                            statement.bindString(26, (String) RecordDetails.dispatch(new Object[]{metadata}, 1100454747, -1100454745, System.identityHashCode(metadata)));
                        }
                        if ((Integer) RecordDetails.dispatch(new Object[]{metadata}, 623617049, -623617048, System.identityHashCode(metadata)) == null) {
                            statement.read(27);
                        } else {
                            statement.bindLong(27, ((Integer) RecordDetails.dispatch(new Object[]{metadata}, 623617049, -623617048, System.identityHashCode(metadata))).intValue());
                        }
                    } else {
                        statement.read(9);
                        statement.read(10);
                        statement.read(11);
                        statement.read(12);
                        statement.read(13);
                        statement.read(14);
                        statement.read(15);
                        statement.read(16);
                        statement.read(17);
                        statement.read(18);
                        statement.read(19);
                        statement.read(20);
                        statement.read(21);
                        statement.read(22);
                        statement.read(23);
                        statement.read(24);
                        statement.read(25);
                        statement.read(26);
                        statement.read(27);
                    }
                    if (record.read() == null) {
                        int next9 = stepA + 23;
                        stepB = next9 % 128;
                        if (next9 % 2 == 0) {
                            statement.read(22);
                        } else {
                            statement.read(28);
                        }
                    } else {
                        // Parameter 28 receives record.read(), the same value bound as parameter
                        // 8, so the statement's final placeholder gets it a second time.
                        statement.bindString(28, record.read());
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public String createQuery() {
                int next = stepA + 93;
                stepB = next % 128;
                int parity = next % 2;
                int[] lookupInts = {};
                Object[] dumped = new Object[1];
                // 538 is the number of chars kept from the decoded blocks.
                decryptBlocks(lookupInts, 538, dumped);
                String s = ((String) dumped[0]).intern();
                int next2 = stepB + 25;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
                return s;
            }

            private static void decodeString(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
                // The seeds enter linearly: value = 2 * valueSeed + 103, offset = 4 - 3 *
                // offsetSeed and length = 1 - 4 * lengthSeed. Each later byte adds the next table
                // entry.
                int value = valueSeed * 2 + 103;
                int offset = 4 - offsetSeed * 3;
                int length = 1 - lengthSeed * 4;
                byte[] buf = encodedBytes;
                byte[] result = new byte[length];
                int j;
                int cursor;
                if (buf == null) {
                    j = 0;
                    cursor = offset;
                    cursor++;
                    value = length + offset;
                } else {
                    j = 0;
                    cursor = offset;
                }
                while (true) {
                    int nextJ = j + 1;
                    result[j] = (byte) value;
                    if (nextJ == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[cursor];
                    j = nextJ;
                    cursor++;
                    value += delta;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        };
        // WorkSpecQueryProvider receives this instance and the database. Like the other providers,
        // it is created once per DAO instance.
        queryProvider = new WorkSpecQueryProvider(this, database);
        // This statement provider's text is built by decryptChars from a square key grid.
        decodeProvider = new SharedStatement(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 89;
            private static int cursorA7 = 0;
            private static int cursorB7 = 1;
            private static int keyA = 0;
            private static int keyB = 1;
            private static char[] keyChars = new char[]{};
            private static char keyChar = '\u54b1';

            // Decodes the statement text from character pairs laid out in a square key table.
            private static void decryptChars(byte shift, int length, char[] input, Object[] out) {
                // PairCipherState's fields divide the roles this way: first holds the first char
                // of a pair, write the second char, and read the second char's row; firstRow,
                // firstColumn and secondColumn complete the grid coordinates.
                PairCipherState state = new PairCipherState();
                char[] keysOrig = keyChars;
                Throwable failure;
                decode: {
                    char[] keys;
                    // Each key char passes through the reflected mapping. When keyChars is null,
                    // keys stays null.
                    if (keysOrig != null) {
                        int step = cursorB7 + 101;
                        cursorA7 = step % 128;
                        int count = keysOrig.length;
                        keys = new char[count];
                        for (int idx = 0; idx < count; idx++) {
                            int step2 = cursorA7 + 39;
                            cursorB7 = step2 % 128;
                            int parity = step2 % 2;
                            char key = keysOrig[idx];
                            char value;
                            try {
                                Object[] args = {(int) key};
                                Object method = ReflectionRegistry.methodCache.get(592732776);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(592732776, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            keys[idx] = value;
                        }
                    } else {
                        keys = keysOrig;
                    }
                    char mask = keyChar;
                    char width;
                    try {
                        Object[] args = {(int) mask};
                        Object method = ReflectionRegistry.methodCache.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // An odd length decodes the last char by subtracting shift, and length becomes
                    // even for the pair loop. Example: length 59 handles input[58] and then 29
                    // pairs.
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        state.index = 0;
                        while (state.index < length) {
                            state.first = input[state.index];
                            state.write = input[state.index + 1];
                            // Equal chars bypass the grid and are decoded by subtracting shift.
                            if (state.first == state.write) {
                                result[state.index] = (char) (state.first - shift);
                                result[state.index + 1] = (char) (state.write - shift);
                            } else {
                                int column;
                                try {
                                    Object[] args = {state, state, (int) width, state, state, (int) width, state,
                                            state, (int) width, state, state, (int) width, state};
                                    Object method = ReflectionRegistry.methodCache.get(-40273166);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionRegistry.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, minusOne, (byte) (minusOne & 0x35), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionRegistry.methodCache.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The three cases match decodeGrid. The same column uses a helper
                                // for the first cell, different rows take the rectangle's opposite
                                // corners, and the same row shifts both columns left with
                                // wrap-around.
                                if (column == state.secondColumn) {
                                    int cell;
                                    try {
                                        Object[] args = {state, state, (int) width, (int) width, state, state,
                                                (int) width, (int) width, state, (int) width, state};
                                        Object method = ReflectionRegistry.methodCache.get(2034981593);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionRegistry.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, minusOne, (byte) (minusOne & 0x33), name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionRegistry.methodCache.put(2034981593, method);
                                        }
                                        cell = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    int other = state.read * width + state.secondColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                } else if (state.firstRow != state.read) {
                                    int cell = state.firstRow * width + state.secondColumn;
                                    int other = state.read * width + state.firstColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                } else {
                                    int step = cursorB7 + 91;
                                    cursorA7 = step % 128;
                                    int parity = step % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int cell = state.firstRow * width + state.firstColumn;
                                    int other = state.read * width + state.secondColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // Each char, including an odd last one, is XORed with 0x359a before the string
                    // is built.
                    for (int idx = 0; idx < result.length; idx++) {
                        int step = cursorB7 + 121;
                        cursorA7 = step % 128;
                        int parity = step % 2;
                        result[idx] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                // keyA feeds keyB before decoding and keyB feeds keyA after it. Shift 14 and
                // length 59 are fixed.
                int next = keyA + 23;
                keyB = next % 128;
                int parity = next % 2;
                char[] input = {};
                Object[] out = new Object[1];
                decryptChars((byte) 14, 59, input, out);
                String s = ((String) out[0]).intern();
                int next2 = keyB + 21;
                keyA = next2 % 128;
                int parity2 = next2 % 2;
                return s;
            }

            private static void decodeBytes(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
                // The seeds enter linearly: length = 3 * lengthSeed + 1, offset = offsetSeed + 4
                // and value = 118 - valueSeed. Each later byte adds the next table entry.
                int length = lengthSeed * 3 + 1;
                int offset = offsetSeed + 4;
                int value = 118 - valueSeed;
                byte[] buf = encodedBytes;
                byte[] result = new byte[length];
                int j = 0;
                if (buf == null) {
                    value += offset;
                }
                while (true) {
                    int nextJ = j + 1;
                    offset++;
                    result[j] = (byte) value;
                    if (nextJ == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[offset];
                    j = nextJ;
                    value += delta;
                }
            }
        };
        // WorkSpecInsertQueryProvider receives this instance and the database.
        insertProvider = new WorkSpecInsertQueryProvider(this, database);
        keyProvider = new SharedStatement(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 214;
            private static int cursorA7 = 0;
            private static int cursorB7 = 1;
            private static int keyA = 0;
            private static int keyB = 1;
            private static int[] keyInts = new int[]{};

            // Decodes the statement text.
            private static void decryptBlocks(int[] input, int length, Object[] out) {
                // Uses the same block scheme as updateBinder's decryptBlocks, with its own keyInts
                // and output length.
                BlockCipherState state = new BlockCipherState();
                char[] words = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyInts;
                Throwable failure;
                decode: {
                    int[] folded;
                    if (keys == null) {
                        folded = keys;
                    } else {
                        int count = keys.length;
                        folded = new int[count];
                        int step = cursorA7 + 3;
                        cursorB7 = step % 128;
                        int parity = step % 2;
                        int idx = 0;
                        while (idx < count) {
                            int step2 = cursorA7 + 25;
                            cursorB7 = step2 % 128;
                            int value;
                            try {
                                Object[] args = {keys[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                            if (step2 % 2 == 0) {
                                idx >>= 1;
                            } else {
                                idx++;
                            }
                        }
                    }
                    // folded only sets the schedule size. The schedule values come from a fresh
                    // pass over keyInts.
                    int[] schedule = new int[folded.length];
                    int[] source = keyInts;
                    if (source != null) {
                        int count = source.length;
                        int[] decoded = new int[count];
                        int idx = 0;
                        while (idx < count) {
                            int value;
                            try {
                                Object[] args = {source[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[idx] = value;
                            idx++;
                            int step = cursorB7 + 37;
                            cursorA7 = step % 128;
                            int parity = step % 2;
                        }
                        source = decoded;
                    }
                    System.arraycopy(source, 0, schedule, 0, schedule.length);
                    state.index = 0;
                    // The block loop matches updateBinder's: split the ints, run sixteen rounds,
                    // undo the final swap, XOR with entries 16 and 17, then write four chars at
                    // index * 2.
                    while (state.index < input.length) {
                        words[0] = (char) (input[state.index] >> 16);
                        words[1] = (char) input[state.index];
                        words[2] = (char) (input[state.index + 1] >> 16);
                        words[3] = (char) input[state.index + 1];
                        state.left = (words[0] << 16) + words[1];
                        state.read = (words[2] << 16) + words[3];
                        BlockCipherState.write(schedule);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.write(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            state.left = state.read;
                            state.read = value;
                        }
                        int swap = state.left;
                        state.left = state.read;
                        state.read = swap;
                        state.read ^= schedule[16];
                        state.left ^= schedule[17];
                        int[] block = {state.left, state.read};
                        words[0] = (char) (state.left >>> 16);
                        words[1] = (char) state.left;
                        words[2] = (char) (state.read >>> 16);
                        words[3] = (char) state.read;
                        BlockCipherState.write(schedule);
                        output[state.index * 2] = words[0];
                        output[state.index * 2 + 1] = words[1];
                        output[state.index * 2 + 2] = words[2];
                        output[state.index * 2 + 3] = words[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output, 0, length);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                // The counter parity chooses between two decode calls that differ only in the
                // output length passed, 62 or 74. keyA is then updated from keyB.
                int opcode = keyA + 89;
                keyB = opcode % 128;
                String s;
                switch (opcode % 2 == 0 ? 95 : 26) {
                    case 26: {
                        int[] ivs = {};
                        Object[] out = new Object[1];
                        decryptBlocks(ivs, 62, out);
                        s = ((String) out[0]).intern();
                        break;
                    }
                    default: {
                        int[] ivs2 = {};
                        Object[] out2 = new Object[1];
                        decryptBlocks(ivs2, 74, out2);
                        s = ((String) out2[0]).intern();
                        break;
                    }
                }
                int next = keyB + 37;
                keyA = next % 128;
                int parity = next % 2;
                return s;
            }

            private static void decodeString(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
                // j starts at -1 and is pre-incremented. The seeds enter linearly: length = 2 *
                // lengthSeed + 1, offset = 3 - 4 * offsetSeed and value = 4 * valueSeed + 103.
                // Each later byte adds the table entry after offset.
                int j = -1;
                int length = lengthSeed * 2 + 1;
                int offset = 3 - offsetSeed * 4;
                byte[] buf = encodedBytes;
                int value = valueSeed * 4 + 103;
                byte[] result = new byte[length];
                int last = length - 1;
                if (buf == null) {
                    value += offset;
                }
                while (true) {
                    j++;
                    result[j] = (byte) value;
                    if (j == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    offset++;
                    value += buf[offset];
                }
            }
        };
    }

    // Counters that drive the opaque branches below.
    static int flowIndex;

    static int flowSeed;

    private static char[] charTable;

    private final InsertAdapter<Record> readSource;

    private final ChangeAdapter<Record> iconSource;

    private final ChangeAdapter<Record> writeSink;

    // Decodes a string from encodedBytes into out[0].
    private static void unpackString(short start, short offset, byte count, Object[] out) {
        // The arguments enter linearly: value = start + 97, index = 2 * offset + 4 and size = 2 *
        // count + 1. position starts at -1 and is pre-incremented, and each later byte subtracts
        // the next table entry. With count 0 one byte is written and the table is not read.
        byte[] b = encodedBytes;
        int value = start + 97;
        int index = offset * 2 + 4;
        int size = count * 2 + 1;
        int length;
        byte[] array = new byte[size];
        int position = -1;
        int last = size - 1;
        // encodedBytes is a non-null constant, so this branch is not taken.
        if (b == null) {
            length = last;
            value += -last;
            ++index;
        } else {
            length = last;
        }
        while (true) {
            array[++position] = (byte)value;
            int next;
            if (position == length) {
                // String(array, 0) maps each byte to a char with high byte 0.
                out[0] = new String(array, 0);
                return;
            }
            next = value + -b[index];
            ++index;
            value = next;
        }
    }

    private static Object readString(Object[] args) {
        RecordKind kind;
        String result;
        final RecordDaoImpl dao;
        // The arguments arrive packed, with the DAO in slot 0 and the kind in slot 1. kindToString
        // does the conversion, and flowIndex is set from flowSeed before and after it.
        dao = (RecordDaoImpl)args[0];
        kind = (RecordKind)args[1];
        int i = flowSeed + 55;
        flowIndex = i % 128;
        result = dao.kindToString(kind);
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int i1 = flowSeed + 7;
        flowIndex = i1 % 128;

        return result;
    }

    private static Object parseRecordKind(Object[] args) {
        RecordKind kind;
        String text;
        final RecordDaoImpl dao;
        dao = (RecordDaoImpl)args[0];
        // Slot 0 holds the DAO and slot 1 the text. stringToKind does the conversion, and flowSeed
        // is then set from flowIndex + 3.
        text = (String)args[1];
        int i = flowSeed + 29;
        flowIndex = i % 128;
        kind = dao.stringToKind(text);
        int i1 = flowIndex + 3;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }

        return kind;
    }

    static RecordOrigin accessStringToOrigin(RecordDaoImpl dao, String text) {
        // flowSeed is set from flowIndex before stringToOrigin, and flowIndex from flowSeed after
        // it.
        int i = flowIndex + 93;
        flowSeed = i % 128;
        RecordOrigin origin = dao.stringToOrigin(text);
        if (i % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        int i1 = flowSeed + 3;
        flowIndex = i1 % 128;
        return origin;
    }

    static String accessOriginToString(RecordDaoImpl dao, RecordOrigin origin) {
        // Both counter writes go to flowIndex, the second overwriting the first. originToString
        // does the conversion.
        int i = flowSeed + 109;
        flowIndex = i % 128;
        String result = dao.originToString(origin);
        int i1 = flowSeed + 15;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    static RecordStatus accessStringToStatus(RecordDaoImpl dao, String text) {
        // Follows the same pattern around stringToStatus: flowSeed from flowIndex + 55, then
        // flowIndex from flowSeed + 97.
        int i = flowIndex + 55;
        flowSeed = i % 128;
        RecordStatus status = dao.stringToStatus(text);
        if (i % 2 == 0) {
            int unused = 50 / 0;
        }
        int i1 = flowSeed + 97;
        flowIndex = i1 % 128;
        return status;
    }

    static String accessStatusToString(RecordDaoImpl dao, RecordStatus status) {
        // statusToString does the conversion. flowIndex is set from flowSeed, then flowSeed from
        // flowIndex + 99.
        int i = flowSeed + 89;
        flowIndex = i % 128;
        String result = dao.statusToString(status);
        int i1 = flowIndex + 99;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    static RecordKind accessStringToKind(RecordDaoImpl dao, String text) {
        // Packs the two arguments into the array layout that parseRecordKind unpacks, and casts
        // its Object result back.
        return (RecordKind) parseRecordKind(new Object[]{dao, text});
    }

    static String accessKindToString(RecordDaoImpl dao, RecordKind kind) {
        // Packs the arguments in the slot order readString expects, and casts its Object result
        // back to String.
        return (String) readString(new Object[]{dao, kind});
    }

    private static RecordConverters fontMapperOf(RecordDaoImpl dao) {
        // These accessors let the anonymous binders reach the private converters through the
        // enclosing instance.
        return dao.fontMapper;
    }

    private static DetailConverters bindsModuleOf(RecordDaoImpl dao) {
        return dao.bindsModule7;
    }

    static AppDatabase accessDedupMap(RecordDaoImpl dao) {
        // Returns the AppDatabase held in dedupMap. flowSeed is written twice from flowIndex, and
        // the second write is the one kept.
        int i = flowIndex + 55;
        flowSeed = i % 128;
        AppDatabase database = dao.dedupMap;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i1 = flowIndex + 13;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 35 / 0;
        }
        return database;
    }
}
