/*
 * Stores and reads RecordEntity rows through statement adapters that the constructors build over
 * one shared database handle. Each write method first asserts it is not inside a suspending
 * transaction, then opens a transaction and hands the entity or list to its adapter. The
 * transaction is marked successful only after the adapter returns, and it is ended on every path.
 * Adapters bind entity fields to numbered placeholders and get their SQL from createQuery, which
 * rebuilds the text at call time through private decoding routines; these resolve helper methods
 * by reflection and cache them under integer keys. The two read methods wrap the cursor walk in a
 * Callable and close the cursor on both success and failure, while static counters advanced on
 * each call pick between paired branches by parity.
 */
package o;

import shared.IndexHolder;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Implements RecordDao. Apart from the adapters and the database handle, every field here is
 * static, so the counters are shared by all instances of the class rather than kept per object.
 */
public final class RecordDao_Impl implements RecordDao {
    /**
     * Delta bytes read by the class-level decodeMethodName. Reading starts at index offset + 5,
     * because the index begins at offset + 4 and is incremented before each read.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    // Counters that steer the generated control flow; odd paths may deliberately throw.
    private static int stateCounter;
    /**
     * stateCounter and stateStep are the pair that the class-level decryptString advances. It adds
     * an odd constant to one of them and stores the sum modulo 128 in the other.
     */
    private static int stateStep;
    /**
     * guardIndex and guardStep are the pair that the first group of DAO methods advances. Each
     * step adds an odd constant to one counter, stores the sum modulo 128 in the other, and uses
     * the sum's parity to pick a branch. Because callees step the same pair, the branch a method
     * takes depends on every call made before it.
     */
    private static int guardIndex;
    private static int guardStep;
    /**
     * Round-key source for the class-level decryptString. It is read twice, each time after every
     * element has been mapped through a reflectively resolved int-to-int helper: once to size the
     * round-key array and once to fill it.
     */
    private static int[] keyInts;
    /**
     * Handle that the first group of write methods uses for transaction control and that each
     * adapter is built on. getDatabase exposes it to the query callable so the callable can open
     * its cursor.
     */
    private WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * Adapter used by insertEntity for a single row id and by insertAndReturnIds for a list of
     * ids.
     */
    private resetWorkSpecRunAttemptCount<RecordEntity> insertAdapter;
    /**
     * Adapter used only by insertAll, which needs no ids back.
     */
    private resetWorkSpecRunAttemptCount<RecordEntity> insertAllAdapter;
    /**
     * Adapter used by deleteAll; it binds only the id of each entity.
     */
    private setStopReason<RecordEntity> deleteAdapter;
    /**
     * Adapter used by updateEntity, updateAll and updateRecords. The first constructor installs
     * one that binds six positions, with the id at 1 and 6. The second constructor installs one
     * that binds five positions, with the id at 1 and 5.
     */
    private setStopReason<RecordEntity> updateAdapter;
    /**
     * Reusable statement for clearAll. It is acquired before the transaction begins and released
     * after the transaction ends.
     */
    private WorkSpecDao_Impl13 sharedStatement;

    static {
        keyLength = 238;
        // The start values fix the first parity decisions. For example, the first update computes
        // 1 + 15 = 16, which is even, so it takes the branch that only calls updateEntity.
        stateCounter = 0;
        stateStep = 1;
        guardIndex = 0;
        guardStep = 1;
        keyInts = new int[]{};
    }

    @Override
    public void update(Object entity) {
        // Guard step: guardStep + 15, taken modulo 128, becomes guardIndex, and the parity of the
        // sum chooses the branch below.
        int i = guardStep + 15;
        guardIndex = i % 128;
        // Both branches make the same updateEntity call; they differ only in what follows it.
        switch (i % 2 != 0 ? 69 : 38) {
            case 69:
                updateEntity((RecordEntity) entity);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                updateEntity((RecordEntity) entity);
                break;
        }
        int i1;
        try {
            // This step runs after updateEntity has moved guardIndex. From the start values,
            // updateEntity leaves guardIndex at 122, so this computes 145 and stores 145 % 128 =
            // 17 in guardStep. The odd sum gives i1 = 1, which falls into the default branch.
            int i2 = guardIndex + 23;
            guardStep = i2 % 128;
            i1 = i2 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (i1) {
            case 0:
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
    public long insert(Object entity) {
        // From the start values this is 1 + 81 = 82, so guardIndex becomes 82 and the even sum
        // takes the default branch.
        int i = guardStep + 81;
        guardIndex = i % 128;
        long id;
        switch (i % 2 != 0 ? 1 : 0) {
            case 1:
                id = insertEntity((RecordEntity) entity);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                id = insertEntity((RecordEntity) entity);
                break;
        }
        // id is assigned on both branches, so the value returned is whatever insertEntity
        // produced.
        return id;
    }

    /**
     * Stores db and builds the four adapters and the shared statement once per DAO. Each anonymous
     * subclass declares its own static counters and decoding routine, which shadow the outer ones.
     * Binding and query building therefore do not move the guard pair of the outer class.
     */
    public RecordDao_Impl(WorkSpecDaoKtdedupinlinedmap121 db) {
        database = db;
        // Insert adapter: binds five entity values at placeholders 1 to 5 and supplies its
        // statement text from createQuery.
        insertAdapter = new resetWorkSpecRunAttemptCount(db) {
            // Delta bytes consumed by this adapter's decodeMethodName, read from index offset + 5
            // onward.
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            // Source table for decryptString. Each element is mapped through a reflective char
            // helper, and grid positions index into the mapped copy, not into this array.
            private static char[] keyChars;
            // Mapped through the same helper to give the grid width used for all row and column
            // arithmetic in decryptString.
            private static char keyChar;

            static {
                keyLength = 202;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
                keyChar = '\u54b3';
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                // Counter step for this adapter. From the start values, stateIndex 0 plus 3 gives
                // 3, which is stored in stateGuard.
                int i = stateIndex + 3;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                int i1;
                try {
                    bindEntity(statement, (RecordEntity) entity);
                    // This step runs after bindEntity has rewritten stateIndex. From the start
                    // values: bind sets stateGuard to 3, bindEntity sets stateIndex to 3 + 35 =
                    // 38, and here 38 + 97 = 135 stores 7 in stateGuard. The odd sum gives i1 = 0,
                    // which takes the default branch.
                    int i2 = stateIndex + 97;
                    stateGuard = i2 % 128;
                    i1 = i2 % 2 == 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (i1) {
                    case 1:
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

            // Binds one entity. id, longValue and intValue go through ActivityViewModelLazyKt, and
            // floatValue goes through write. Position 4 takes the unboxed result of
            // RecordEntity.dispatch, so a null from dispatch would fail the unboxing with
            // NullPointerException.
            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                try {
                    int i;
                    Exception e;
                    try {
                        i = stateGuard;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    // With stateGuard at 3 this gives 38, so stateIndex becomes 38 before any
                    // value is bound.
                    int i1 = i + 35;
                    int i2 = i1 % 128;
                    try {
                        stateIndex = i2;
                        int i3 = i1 % 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    // The numbers are placeholder positions in the statement built from
                    // createQuery's text, so they must stay in step with that text.
                    statement.ActivityViewModelLazyKt(1, entity.getId());
                    statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                    statement.write(3, entity.getFloatValue());
                    // Column 4 is not read from a getter. The entity is wrapped in a one-element
                    // array, passed to RecordEntity.dispatch with fixed selector values and its
                    // identity hash, and the boxed Integer result is unboxed.
                    statement.ActivityViewModelLazyKt(4,
                            ((Integer) RecordEntity.dispatch(new Object[]{entity},
                            551835169, -551835169, System.identityHashCode(entity))).intValue());
                    statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                    int i3 = stateIndex + 71;
                    stateGuard = i3 % 128;
                    switch (i3 % 2 == 0 ? 65 : 98) {
                        case 98:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                    }
                } catch (Throwable undeclared) {
                    // Any throwable, checked or not, leaves unchanged through rethrow, whose
                    // generic cast lets it escape a method that declares no checked exceptions.
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(byte shift, int count, char[] input, Object[] result) {
                try {
                    // state carries the pair index, the two input chars of the current pair, and
                    // the row and column of each char in the grid.
                    DigraphState state = new DigraphState();
                    // keyChars is mapped element by element into decodedTable. When keyChars is
                    // null, the table is used as it is.
                    char[] table = keyChars;
                    Throwable e;
                    l1: {
                        char[] decodedTable;
                        if (table != null) {
                            int length = table.length;
                            decodedTable = new char[length];
                            int i1 = 0;
                            while (true) {
                                switch (i1 < length ? 0 : 1) {
                                    case 0:
                                        {
                                            // Both parity branches map table[i1] through the same
                                            // cached helper.
                                            int i2 = stateStep + 103;
                                            stateCounter = i2 % 128;
                                            switch (i2 % 2 != 0 ? 90 : 99) {
                                                case 99:
                                                    {
                                                        char c = table[i1];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            // Cached lookup: the Method is fetched from
                                                            // MethodCache.methods by its integer key. Only on a
                                                            // miss is the class loaded, the name built with
                                                            // decodeMethodName and the Method stored, so later
                                                            // calls skip the reflective lookup.
                                                            Object method = MethodCache.methods.get(592732776);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\ud32b',
                                                                        419, 37);
                                                                byte b1 = (byte) -1;
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(592732776, method);
                                                            }
                                                            // invoke is called with a null receiver, which works
                                                            // only for a static method. The boxed Character it
                                                            // returns is unboxed here.
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            // A failure is kept in e and breaks out of this
                                                            // loop. Once outside block l1, the wrapped cause is
                                                            // thrown in preference to the reflective wrapper.
                                                            e = e1;
                                                            break;
                                                        }
                                                        decodedTable[i1] = charValue;
                                                        i1++;
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        char c = table[i1];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = MethodCache.methods.get(592732776);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\ud32b',
                                                                        419, 37);
                                                                byte b1 = (byte) -1;
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(592732776, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break;
                                                        }
                                                        decodedTable[i1] = charValue;
                                                        i1 %= 0;
                                                        continue;
                                                    }
                                            }
                                            break l1;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        } else {
                            decodedTable = table;
                        }
                        // width comes from keyChar through the same helper and is the grid row
                        // length: a table position is row * width + column.
                        char key = keyChar;
                        char width;
                        try {
                            Object[] args = {(int) key};
                            Object method = MethodCache.methods.get(592732776);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                                byte b1 = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(592732776, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // output holds exactly count chars. An odd count peels off the last char
                        // first, taken as its input value minus shift, which leaves an even count
                        // for the pair loop. For count 7, index 6 becomes input[6] - shift, and
                        // the pairs (0,1), (2,3) and (4,5) remain.
                        char[] output = new char[count];
                        if (count % 2 != 0) {
                            count--;
                            output[count] = (char) (input[count] - shift);
                        }
                        if (count > 1) {
                            int i1 = stateCounter + 35;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {
                                state.index = 1;
                            } else {
                                state.index = 0;
                            }
                            // Pairs are processed two chars at a time until index reaches the even
                            // count.
                            while (state.index < count) {
                                int i2 = stateCounter + 123;
                                stateStep = i2 % 128;
                                l5: {
                                    if (i2 % 2 == 0) {
                                        char first;
                                        char second;
                                        try {
                                            state.first = input[state.index];
                                            state.second = input[state.index >> 0];
                                            first = state.first;
                                            second = state.second;
                                        } catch (Exception e1) {
                                            throw e1;
                                        }
                                        // A pair of equal chars is not looked up in the grid; each
                                        // char is simply reduced by shift.
                                        if (first == second) {
                                            output[state.index] = (char) (state.first - shift);
                                            output[state.index + 1] = (char) (state.second - shift);
                                            break l5;
                                        }
                                    } else {
                                        state.first = input[state.index];
                                        state.second = input[state.index + 1];
                                        // Same rule on the other parity path: a doubled char is
                                        // shifted back rather than looked up.
                                        if (state.first == state.second) {
                                            output[state.index] = (char) (state.first - shift);
                                            output[state.index + 1] = (char) (state.second - shift);
                                            break l5;
                                        }
                                    }
                                    int intValue;
                                    try {
                                        // The helper receives the state and the width. The code
                                        // after it reads both rows and both columns from state, so
                                        // this call must leave them set for the current pair. Its
                                        // return value is compared with secondColumn to choose the
                                        // case.
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = MethodCache.methods.get(-40273166);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\ue776', 1352, 16);
                                            byte b1 = (byte) -1;
                                            byte b2 = (byte) (b1 + 1);
                                            Object[] name = new Object[1];
                                            decodeMethodName(b1, b2, (byte) b2, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            MethodCache.methods.put(-40273166, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    // Three cases follow: the helper result equals secondColumn,
                                    // both chars share a row, or neither.
                                    switch (intValue == state.secondColumn ? 0 : 1) {
                                        case 0:
                                            {
                                                // First case: a second helper gives the table
                                                // position of the first output char, and the second
                                                // output char sits at secondRow * width +
                                                // secondColumn.
                                                int intValue1;
                                                try {
                                                    Object[] args = new Object[11];
                                                    args[10] = state;
                                                    args[9] = (int) width;
                                                    args[8] = state;
                                                    args[7] = (int) width;
                                                    args[6] = (int) width;
                                                    args[5] = state;
                                                    args[4] = state;
                                                    args[3] = (int) width;
                                                    args[2] = (int) width;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(2034981593);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\0', 147, 14);
                                                        byte b1 = (byte) -1;
                                                        byte b2 = (byte) (b1 + 3);
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b1, b2, (byte) (b2 - 2), name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, int.class, Object.class, Object.class, int.class,
                                                                int.class, Object.class, int.class, Object.class);
                                                        MethodCache.methods.put(2034981593, method);
                                                    }
                                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l1;
                                                }
                                                // For width 5, row 2 and column 3 give position 2 *
                                                // 5 + 3 = 13.
                                                int i3 = state.secondRow * width + state.secondColumn;
                                                output[state.index] = decodedTable[intValue1];
                                                output[state.index + 1] = decodedTable[i3];
                                                break;
                                            }
                                        default:
                                            {
                                                int firstRow;
                                                int secondRow;
                                                try {
                                                    firstRow = state.firstRow;
                                                    secondRow = state.secondRow;
                                                } catch (Exception e1) {
                                                    throw e1;
                                                }
                                                // Same row: each column moves one step left with
                                                // wrap-around. Adding width - 1 before the modulo
                                                // keeps the value non-negative; with width 5, column
                                                // 0 becomes (0 + 4) % 5 = 4.
                                                if (firstRow == secondRow) {
                                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                                    state.secondColumn = (state.secondColumn + width - 1)
                                                            % width;
                                                    int i4 = state.firstRow * width + state.firstColumn;
                                                    int i5 = state.secondRow * width + state.secondColumn;
                                                    output[state.index] = decodedTable[i4];
                                                    output[state.index + 1] = decodedTable[i5];
                                                    break;
                                                }
                                                // Different rows: the columns are swapped, pairing
                                                // the first row with the second column and the
                                                // second row with the first column. With width 5,
                                                // (row 1, column 3) and (row 2, column 0) give
                                                // positions 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                                                int i4 = state.firstRow * width + state.secondColumn;
                                                int i5 = state.secondRow * width + state.firstColumn;
                                                output[state.index] = decodedTable[i4];
                                                output[state.index + 1] = decodedTable[i5];
                                                break;
                                            }
                                    }
                                }
                                // index moves by two, so the next pair starts right after this
                                // one.
                                state.index += 2;
                            }
                        }
                        // Final pass: output chars are XORed with one of two fixed masks, chosen
                        // per char by counter parity, before the string is built.
                        int i1 = 0;
                        while (true) {
                            switch (i1 < output.length ? 39 : 29) {
                                case 29:
                                    // result[0] is set once the index has passed the end of
                                    // output; this is the routine's normal exit.
                                    result[0] = new String(output);
                                    return;
                                default:
                                    {
                                        int i2 = stateCounter + 81;
                                        stateStep = i2 % 128;
                                        switch (i2 % 2 == 0 ? 23 : 34) {
                                            case 23:
                                                output[i1] ^= 0x675d;
                                                i1 += 58;
                                                continue;
                                            default:
                                                output[i1] ^= 0x359a;
                                                i1++;
                                                continue;
                                        }
                                    }
                            }
                        }
                    }
                    // Reached only through break l1 after a reflective call failed. The cause, if
                    // any, is thrown instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    // rethrow lets checked throwables pass through this routine, which declares
                    // none.
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 13;
                stateGuard = i % 128;
                String query;
                switch (i % 2 == 0 ? 26 : 7) {
                    case 26:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString((byte) 98, 82, input, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString((byte) 66, 120, input, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, short value, int size, Object[] result) {
                byte[] bytes = keyBytes;
                int i1 = 1 - size * 3;
                int i2 = value + 65;
                int i3 = offset + 4;
                byte[] out = new byte[i1];
                int i4 = i1 - 1;
                int i5;
                if (bytes == null) {
                    i2 = i4 + -i2;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    out[i5] = (byte) i2;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3++;
                    i2 += -bytes[i3];
                    i5 = i6;
                }
            }

            // Throws the given throwable unchanged. The cast to T is erased at run time, so a
            // checked exception escapes without a throws clause. The RuntimeException return type
            // only lets callers write throw rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Second insert adapter, used by insertAll. It binds the same five positions as the first
        // one and builds its text with a routine driven by a four-entry parameter array.
        insertAllAdapter = new resetWorkSpecRunAttemptCount(db) {
            // Delta bytes for this adapter's decodeMethodName, read from index 4 - offset * 2
            // onward.
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            // Source table for decryptString, mapped through a reflective helper before count
            // chars are copied out of it from position start.
            private static char[] keyChars;

            static {
                keyLength = 152;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i;
                try {
                    int i1 = stateIndex + 111;
                    stateGuard = i1 % 128;
                    i = i1 % 2 == 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                switch (i) {
                    case 1:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                    default:
                        bindEntity(statement, (RecordEntity) entity);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // bindEntity writes only stateIndex, so stateGuard still holds 111 here. 111 + 5 =
                // 116 goes to stateIndex.
                int i1 = stateGuard + 5;
                stateIndex = i1 % 128;
                if (i1 % 2 != 0) {}
            }

            // Same layout as the first insert adapter's bindEntity: id, longValue, floatValue, the
            // dispatched int at 4 and intValue at 5. The two adapters must stay in step if the
            // table's columns change.
            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                // From stateGuard 111 this gives 198, stored as 198 % 128 = 70 in stateIndex.
                int i = stateGuard + 87;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                statement.ActivityViewModelLazyKt(1, entity.getId());
                statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                statement.write(3, entity.getFloatValue());
                statement.ActivityViewModelLazyKt(4,
                        ((Integer) RecordEntity.dispatch(new Object[]{entity},
                        551835169, -551835169, System.identityHashCode(entity))).intValue());
                statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                int i1 = stateGuard + 13;
                stateIndex = i1 % 128;
                switch (i1 % 2 != 0 ? 14 : 44) {
                    case 44:
                        break;
                    default:
                        try {
                            int i2 = 56 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(boolean reverse, byte[] mask, int[] params, Object[] result) {
                try {
                    // cursor.position is the loop index shared by the mask and reverse passes and
                    // by the reflective advance helper.
                    CharCursor cursor = new CharCursor();
                    // params must hold at least four entries: the start offset into the table, the
                    // char count, the amount to subtract, and the rotation length. A shorter array
                    // fails with ArrayIndexOutOfBoundsException before any work is done.
                    int start = params[0];
                    int count = params[1];
                    int delta = params[2];
                    int rotation = params[3];
                    char[] table = keyChars;
                    Throwable e;
                    l1: {
                        if (table != null) {
                            int length = table.length;
                            char[] decoded = new char[length];
                            int i4 = 0;
                            // Each table element is replaced by the helper's mapped char, and the
                            // mapped copy replaces table for the copy step below.
                            while (i4 < length) {
                                int i5 = stateStep + 13;
                                stateCounter = i5 % 128;
                                if (i5 % 2 != 0) {
                                    char c = table[i4];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = MethodCache.methods.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                            byte b = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            decodeMethodName((byte) 0, b, (byte) (b - 4), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(26989468, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    decoded[i4] = charValue;
                                    i4 /= 1;
                                    continue;
                                }
                                char c = table[i4];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = MethodCache.methods.get(26989468);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                        byte b = (byte) keyBytes.length;
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) 0, b, (byte) (b - 4), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                decoded[i4] = charValue;
                                i4++;
                            }
                            table = decoded;
                        }
                        // Copies count chars starting at start. If start + count goes past the
                        // mapped table's length, System.arraycopy throws
                        // IndexOutOfBoundsException. A count of zero yields an empty string.
                        char[] chars = new char[count];
                        System.arraycopy(table, start, chars, 0, count);
                        char[] output;
                        Exception e1;
                        l3: {
                            // With a mask, each char is transformed by one of two reflective
                            // helpers, chosen by its mask entry; each helper also receives the
                            // previously decoded char, which starts at zero. Without a mask, the
                            // copied chars pass through unchanged.
                            if (mask != null) {
                                int i4;
                                try {
                                    i4 = stateStep;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                int i5 = i4 + 11;
                                int i6 = i5 % 128;
                                Exception e2;
                                try {
                                    stateCounter = i6;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    throw e2;
                                }
                                char c;
                                if (i5 % 2 != 0) {
                                    output = new char[count];
                                    c = '\0';
                                    cursor.position = 0;
                                } else {
                                    output = new char[count];
                                    c = '\0';
                                    cursor.position = 0;
                                }
                                while (true) {
                                    if (cursor.position >= count) {
                                        break l3;
                                    }
                                    // A mask entry of 1 selects one helper; any other value
                                    // selects the other. The mask needs at least count entries.
                                    switch (mask[cursor.position] == 1 ? 1 : 0) {
                                        case 0:
                                            {
                                                int index = cursor.position;
                                                char c1 = chars[cursor.position];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) c1;
                                                    Object method = MethodCache.methods.get(253592377);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\ufcc6', 1160,
                                                                42);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) (b + 1);
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(253592377, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l1;
                                                }
                                                output[index] = charValue;
                                                break;
                                            }
                                        default:
                                            {
                                                int index = cursor.position;
                                                char c1 = chars[cursor.position];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) c1;
                                                    Object method = MethodCache.methods.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b, b1, (byte) b1, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l1;
                                                }
                                                output[index] = charValue;
                                                break;
                                            }
                                    }
                                    int index;
                                    try {
                                        index = cursor.position;
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break;
                                    }
                                    // The char just produced becomes the second argument for the
                                    // next position, which chains each result into the next.
                                    c = output[index];
                                    try {
                                        Object[] args = new Object[2];
                                        // The position is advanced by a reflective helper rather
                                        // than ++, so this loop ends only when that helper moves
                                        // position up to count.
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.methods.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            MethodCache.methods.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e3) {
                                        // A failure of the advance helper is unwrapped to its
                                        // cause and parked in e2, which is thrown once the loop is
                                        // left.
                                        try {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break;
                                        }
                                    }
                                }
                                throw e2;
                            }
                            // No mask: the copied chars are used directly.
                            output = chars;
                        }
                        // Rotation moves the first rotation chars to the end. For count 5 and
                        // rotation 2, abcde is copied aside, then a and b land at positions 3 and
                        // 4, and c, d and e at 0 to 2, giving cdeab.
                        if (rotation > 0) {
                            char[] copy = new char[count];
                            System.arraycopy(output, 0, copy, 0, count);
                            System.arraycopy(copy, 0, output, count - rotation, rotation);
                            System.arraycopy(copy, rotation, output, 0, count - rotation);
                        }
                        // Reversal writes output back to front into a new array, so cdeab becomes
                        // baedc.
                        if (reverse) {
                            int i4 = stateCounter + 95;
                            stateStep = i4 % 128;
                            char[] reversed;
                            if (i4 % 2 == 0) {
                                reversed = new char[count];
                                cursor.position = 0;
                            } else {
                                reversed = new char[count];
                                cursor.position = 0;
                            }
                            while (true) {
                                switch (cursor.position < count ? 85 : 57) {
                                    case 57:
                                        output = reversed;
                                        break;
                                    default:
                                        reversed[cursor.position] = output[count - cursor.position - 1];
                                        cursor.position++;
                                        continue;
                                }
                                break;
                            }
                        }
                        // A positive delta is subtracted from every char; params[2] and delta hold
                        // the same value. With delta 3, the char d becomes a.
                        switch (delta > 0 ? 1 : 0) {
                            case 1:
                                cursor.position = 0;
                                while (true) {
                                    int index;
                                    try {
                                        index = cursor.position;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    if (index >= count) {
                                        break;
                                    }
                                    output[cursor.position] = (char) (output[cursor.position] - params[2]);
                                    cursor.position++;
                                    int i4 = stateStep + 111;
                                    stateCounter = i4 % 128;
                                    switch (i4 % 2 != 0 ? 1 : 0) {
                                        default:
                                            continue;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        // Builds the result from whatever the rotation, reversal and subtraction
                        // steps left in output.
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateGuard + 31;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                int[] params = {};
                Object[] result = new Object[1];
                decryptString(true, null, params, result);
                String query = ((String) result[0]).intern();
                int i1 = stateIndex + 121;
                stateGuard = i1 % 128;
                if (i1 % 2 == 0) {}
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, int value, byte size, Object[] result) {
                int i1 = -1;
                byte[] bytes = keyBytes;
                int i2 = size * 3 + 1;
                int i3 = value + 107;
                int i4 = 3 - offset * 2;
                byte[] out = new byte[i2];
                int i5 = i2 - 1;
                if (bytes == null) {
                    i3 = i5 + -i4;
                }
                while (true) {
                    i1++;
                    i4++;
                    out[i1] = (byte) i3;
                    if (i1 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3 += -bytes[i4];
                }
            }
        };
        // Delete adapter used by deleteAll; its statement needs only the entity id.
        deleteAdapter = new setStopReason(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            // Round-key source for this adapter's block decryptString, mapped twice like the outer
            // keyInts.
            private static int[] keyInts;

            static {
                keyLength = 73;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyInts = new int[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateGuard + 115;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                bindKey(statement, (RecordEntity) entity);
                int i1 = stateIndex + 71;
                stateGuard = i1 % 128;
                switch (i1 % 2 == 0 ? 90 : 51) {
                    case 51:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Counter parity decides the branch. From the start values 1 + 15 = 16 is even, so the
            // default branch binds the id at position 1.
            public void bindKey(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                int i;
                try {
                    int i1 = stateGuard + 15;
                    stateIndex = i1 % 128;
                    i = i1 % 2 != 0 ? 4 : 96;
                } catch (Exception e) {
                    throw e;
                }
                switch (i) {
                    case 4:
                        statement.ActivityViewModelLazyKt(0, entity.getId());
                        break;
                    default:
                        statement.ActivityViewModelLazyKt(1, entity.getId());
                        break;
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(int[] input, int length, Object[] result) {
                try {
                    BlockState state = new BlockState();
                    // Each pair of input ints yields four chars, so the output buffer is twice the
                    // input length, and the input is read two ints at a time.
                    char[] block = new char[4];
                    char[] output = new char[input.length * 2];
                    int[] keys = keyInts;
                    Throwable e;
                    l1: {
                        // Key mapping pass: each element goes through a cached reflective int
                        // helper. The result only sets the size of roundKeys.
                        if (keys != null) {
                            int i1 = stateCounter + 117;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {}
                            int count = keys.length;
                            int[] decoded = new int[count];
                            int i2 = 0;
                            while (i2 < count) {
                                int i3 = stateStep + 113;
                                stateCounter = i3 % 128;
                                if (i3 % 2 != 0) {
                                    int i4 = keys[i2];
                                    int intValue;
                                    try {
                                        Object[] args = {i4};
                                        Object method = MethodCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) b1, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    decoded[i2] = intValue;
                                    i2 *= 1;
                                    continue;
                                }
                                int i4 = keys[i2];
                                int intValue;
                                try {
                                    Object[] args = {i4};
                                    Object method = MethodCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                decoded[i2] = intValue;
                                i2++;
                            }
                            keys = decoded;
                        }
                        // roundKeys takes its size from the mapped keys, and its contents come
                        // from a second mapping of keyInts.
                        int[] roundKeys = new int[keys.length];
                        int[] source = keyInts;
                        if (source != null) {
                            int count = source.length;
                            int[] decoded = new int[count];
                            int i1 = 0;
                            while (true) {
                                switch (i1 < count ? 20 : 47) {
                                    case 47:
                                        source = decoded;
                                        break;
                                    default:
                                        {
                                            int i2 = stateCounter + 7;
                                            stateStep = i2 % 128;
                                            if (i2 % 2 == 0) {}
                                            int i3 = source[i1];
                                            int intValue;
                                            try {
                                                Object[] args = {i3};
                                                Object method = MethodCache.methods.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decodeMethodName(b, b1, (byte) b1, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    MethodCache.methods.put(-1907295932, method);
                                                }
                                                intValue = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break l1;
                                            }
                                            decoded[i1] = intValue;
                                            i1++;
                                            continue;
                                        }
                                }
                                break;
                            }
                        }
                        // Copies exactly roundKeys.length entries. The rounds read indices 0 to
                        // 17, so fewer than 18 keys fail with ArrayIndexOutOfBoundsException.
                        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                        state.index = 0;
                        l5: while (true) {
                            switch (state.index < input.length ? 0 : 1) {
                                case 0:
                                    {
                                        // Splits two ints into four 16-bit chars and rejoins them
                                        // as left and right. For the input 0x00012345 the chars
                                        // are 0x0001 and 0x2345, and left is 0x00012345 again.
                                        block[0] = (char) (input[state.index] >> 16);
                                        block[1] = (char) input[state.index];
                                        block[2] = (char) (input[state.index + 1] >> 16);
                                        block[3] = (char) input[state.index + 1];
                                        state.left = (block[0] << 16) + block[1];
                                        state.right = (block[2] << 16) + block[3];
                                        // mixKeys is applied to roundKeys before the rounds and
                                        // again after the block is written.
                                        BlockState.mixKeys(roundKeys);
                                        int i1 = 0;
                                        while (true) {
                                            // After 16 rounds the halves are swapped back and
                                            // whitened: right with roundKeys[16] and left with
                                            // roundKeys[17].
                                            if (i1 >= 16) {
                                                int i2 = state.left;
                                                state.left = state.right;
                                                state.right = i2;
                                                state.right ^= roundKeys[16];
                                                state.left ^= roundKeys[17];
                                                int[] pair = {state.left, state.right};
                                                // The result halves are split into four chars and
                                                // written at index * 2 through index * 2 + 3. These
                                                // writes fill the buffer without overlap only if
                                                // index grows by two per block, and that step is
                                                // left to the reflective helper called next.
                                                block[0] = (char) (state.left >>> 16);
                                                block[1] = (char) state.left;
                                                block[2] = (char) (state.right >>> 16);
                                                block[3] = (char) state.right;
                                                BlockState.mixKeys(roundKeys);
                                                output[state.index * 2] = block[0];
                                                output[state.index * 2 + 1] = block[1];
                                                output[state.index * 2 + 2] = block[2];
                                                output[state.index * 2 + 3] = block[3];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(1839068945);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                                                .getMethod("", Object.class, Object.class);
                                                        MethodCache.methods.put(1839068945, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // Success continues the outer block loop; a failure
                                                    // leaves through e.
                                                    continue l5;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                            }
                                            try {
                                                // One round: left is XORed with the round key and
                                                // passed through BlockState.round. A helper combines
                                                // that result with the state into the new right,
                                                // while the old right becomes the new left.
                                                state.left ^= roundKeys[i1];
                                                int mixed = BlockState.round(state.left);
                                                int intValue;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        MethodCache.methods.put(-1961624268, method);
                                                    }
                                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                state.left = state.right;
                                                state.right = intValue;
                                            } catch (Exception e1) {
                                                throw e1;
                                            }
                                            i1++;
                                            int i2 = stateStep + 77;
                                            stateCounter = i2 % 128;
                                            if (i2 % 2 != 0) {
                                                continue;
                                            }
                                            try {} catch (Throwable e1) {
                                                e = e1;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                default:
                                    // The string keeps only the first length chars. With 6 input
                                    // ints the buffer has 12 chars, and a length of 11 drops the
                                    // last one.
                                    result[0] = new String(output, 0, length);
                                    return;
                            }
                            break;
                        }
                    }
                    // Failure exit: the reflective wrapper's cause, if any, is thrown in its
                    // place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                // The counter steps bracket the decode; the decoded text is interned before it is
                // returned.
                int i = stateIndex + 37;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                int[] input = {};
                Object[] result = new Object[1];
                decryptString(input, 44, result);
                String query = ((String) result[0]).intern();
                int i1 = stateGuard + 75;
                stateIndex = i1 % 128;
                if (i1 % 2 != 0) {}
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(byte size, int value, int offset, Object[] result) {
                int i2 = size * 2 + 1;
                int i3 = 3 - offset * 3;
                byte[] bytes = keyBytes;
                int i4 = -1;
                int i5 = value * 3 + 103;
                byte[] out = new byte[i2];
                int i6 = i2 - 1;
                if (bytes == null) {
                    i5 = i3 + i6;
                }
                while (true) {
                    i4++;
                    out[i4] = (byte) i5;
                    if (i4 == i6) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3++;
                    i5 += bytes[i3];
                }
            }
        };
        // Update adapter used by updateEntity and updateAll. It binds the same five entity values
        // as the insert adapters, then binds the id again at position 6.
        updateAdapter = new setStopReason(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static char[] keyChars;
            // Seed passed, together with the position and the key char, to the per-char combining
            // helper in decryptString.
            private static long keyLong;

            static {
                keyLength = 15;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
                keyLong = 2965408695285883522L;
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(int count, char key, int offset, Object[] result) {
                try {
                    // Two passes over count positions: the first turns each source char into a
                    // long, and the second narrows each long to a char.
                    LongCursor cursor = new LongCursor();
                    long[] values = new long[count];
                    cursor.position = 0;
                    Exception e;
                    while (true) {
                        int i2;
                        try {
                            i2 = cursor.position < count ? 0 : 1;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        Throwable e1;
                        l2: switch (i2) {
                            case 0:
                                {
                                    int i3 = cursor.position;
                                    // Source chars are read from keyChars at offset + position, so
                                    // offset + count must not exceed its length.
                                    char c1 = keyChars[cursor.position + offset];
                                    long longValue;
                                    try {
                                        Object[] args = {(int) c1};
                                        Object method = MethodCache.methods.get(-1906896943);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\u8dcc', 1202, 60);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) b1, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(-1906896943, method);
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    // The helper receives the mapped value, the position, keyLong
                                    // and the key char; its long result is stored at the current
                                    // position.
                                    long position = cursor.position;
                                    long seed = keyLong;
                                    long longValue1;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = seed;
                                        args[1] = position;
                                        args[0] = longValue;
                                        Object method = MethodCache.methods.get(-1618389283);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\ue40a', 123, 24))
                                                    .getMethod("", long.class, long.class, long.class, int.class);
                                            MethodCache.methods.put(-1618389283, method);
                                        }
                                        longValue1 = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    values[i3] = longValue1;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // position is advanced by a reflective helper, and the
                                        // loop relies on it reaching count.
                                        Object method = MethodCache.methods.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 1);
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            MethodCache.methods.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                }
                            default:
                                {
                                    char[] chars = new char[values.length];
                                    cursor.position = 0;
                                    int i3;
                                    try {
                                        i3 = stateCounter;
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                    int i4 = i3 + 23;
                                    int i5 = i4 % 128;
                                    try {
                                        stateStep = i5;
                                        int i6 = i4 % 2;
                                    } catch (Exception e2) {
                                        throw e2;
                                    }
                                    while (true) {
                                        switch (cursor.position < count ? 16 : 38) {
                                            case 38:
                                                result[0] = new String(chars);
                                                return;
                                            default:
                                                {
                                                    int i6 = stateStep + 57;
                                                    stateCounter = i6 % 128;
                                                    if (i6 % 2 != 0) {}
                                                    // (char) (int) keeps the low 16 bits of each long.
                                                    chars[cursor.position] = (char) (int) values[cursor.position];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = MethodCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                                                            byte b = (byte) 0;
                                                            byte b1 = (byte) (b + 1);
                                                            Object[] name = new Object[1];
                                                            decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                                            MethodCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break l2;
                                                    }
                                                }
                                        }
                                    }
                                }
                        }
                        // Failure exit of either pass: the cause of the reflective wrapper, if
                        // present, is thrown in its place.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // e is set only when reading cursor.position itself failed.
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateGuard + 99;
                stateIndex = i % 128;
                switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                        bindEntity(statement, (RecordEntity) entity);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                }
            }

            // Binds six positions: the five entity values in the insert order, then the id once
            // more.
            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                int i = stateIndex + 119;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                try {
                    statement.ActivityViewModelLazyKt(1, entity.getId());
                    statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                    statement.write(3, entity.getFloatValue());
                    statement.ActivityViewModelLazyKt(4,
                            ((Integer) RecordEntity.dispatch(new Object[]{entity},
                            551835169, -551835169, System.identityHashCode(entity))).intValue());
                    statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                    // Position 6 repeats the id bound at position 1.
                    statement.ActivityViewModelLazyKt(6, entity.getId());
                } catch (Exception e) {
                    throw e;
                }
                int i1 = stateGuard + 67;
                stateIndex = i1 % 128;
                switch (i1 % 2 != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 39;
                stateGuard = i % 128;
                String query;
                switch (i % 2 == 0 ? 1 : 0) {
                    case 0:
                        {
                            Object[] result = new Object[1];
                            decryptString(121, '\u76c8', 0, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] result = new Object[1];
                            decryptString(52, '\u76c8', 1, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, short value, int size, Object[] result) {
                int i1 = size * 3 + 1;
                int i2 = 3 - offset * 4;
                byte[] bytes = keyBytes;
                int i3 = -1;
                int i4 = value * 4 + 112;
                byte[] out = new byte[i1];
                int i5 = i1 - 1;
                if (bytes == null) {
                    i4 += i5;
                }
                while (true) {
                    i3++;
                    out[i3] = (byte) i4;
                    if (i3 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i2++;
                    i4 += bytes[i2];
                }
            }
        };
        // Shared statement used by clearAll. It binds nothing and only supplies its text.
        sharedStatement = new WorkSpecDao_Impl13(db) {
            private static int stateCounter = 0;
            private static int stateStep = 1;
            private static int stateIndex = 0;
            private static int stateGuard = 1;
            // Key for decryptString. It is passed to MRTDData.prepare after XOR with a fixed mask,
            // and passed unmasked to the per-char helper.
            private static long keyLong = -287392492316427525L;

            // Decodes an obfuscated string into result[0].
            private static void decryptString(char[] input, int offset, Object[] result) {
                try {
                    MRTDData data = new MRTDData();
                    // MRTDData.prepare receives the masked key, the input and the offset, and
                    // returns the working buffer, whose first four chars act as a header.
                    char[] chars = MRTDData.prepare(keyLong ^ 0xc2633718d77256e4L, input, offset);
                    // Decoding starts after the header, and the returned string excludes the
                    // header, so a buffer of 10 chars yields 6.
                    data.position = 4;
                    int i1;
                    try {
                        i1 = stateCounter;
                    } catch (Exception e) {
                        throw e;
                    }
                    int i2 = i1 + 7;
                    int i3 = i2 % 128;
                    try {
                        stateStep = i3;
                        int i4 = i2 % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    while (true) {
                        switch (data.position < chars.length ? 0 : 1) {
                            case 0:
                                {
                                    int i4 = stateCounter + 35;
                                    stateStep = i4 % 128;
                                    if (i4 % 2 == 0) {}
                                    // offset is the index counted from the end of the header; at
                                    // position 6 it is 2.
                                    data.offset = data.position - 4;
                                    int i5 = data.position;
                                    // Each char is first XORed with a header char picked by
                                    // position % 4, a value from 0 to 3, so position 6 uses
                                    // chars[6] ^ chars[2]. Writes go only to the current position,
                                    // which starts at 4, so the header stays intact while the
                                    // advance helper moves forward.
                                    long l = chars[data.position] ^ chars[data.position % 4];
                                    long l1 = data.offset;
                                    long seed = keyLong;
                                    Throwable e;
                                    l2: {
                                        char charValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = seed;
                                            args[1] = l1;
                                            args[0] = l;
                                            Object method = MethodCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                MethodCache.methods.put(-1783642377, method);
                                            }
                                            // The helper turns the mixed value, the relative
                                            // offset and keyLong into the decoded char, which
                                            // overwrites the buffer slot in place.
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        chars[i5] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            // The same reflective class supplies the helper that
                                            // advances data.position; the loop ends when it
                                            // reaches the buffer length.
                                            Object method = MethodCache.methods.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                MethodCache.methods.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e1) {
                                            e = e1;
                                        }
                                    }
                                    // Failure exit: the cause is thrown in place of the reflective
                                    // wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            default:
                                {
                                    // Drops the four header chars from the result.
                                    String s = new String(chars, 4, chars.length - 4);
                                    int i4 = stateStep + 33;
                                    stateCounter = i4 % 128;
                                    if (i4 % 2 != 0) {}
                                    result[0] = s;
                                    return;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                // Parity selects offset 0 or 1 for prepare; the same input array is used either
                // way.
                int i = stateGuard + 51;
                stateIndex = i % 128;
                String query;
                switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString(input, 0, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString(input, 1, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }
        };
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(int[] input, int length, Object[] result) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Output holds two chars per input int. The method reads the input in pairs and writes
            // four chars per pair.
            char[] output = new char[input.length * 2];
            int[] keys = RecordDao_Impl.keyInts;
            Throwable e;
            l1: {
                int[] decoded;
                Exception e1;
                // Mapping pass over keyInts into decoded; decoded then only sets the size of
                // roundKeys.
                l2: switch (keys != null ? 1 : 0) {
                    case 0:
                        decoded = keys;
                        break;
                    default:
                        {
                            int i1 = stateCounter + 61;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {}
                            int count = keys.length;
                            decoded = new int[count];
                            int i2 = 0;
                            while (true) {
                                switch (i2 < count ? 0 : 1) {
                                    case 0:
                                        {
                                            int i3 = stateCounter + 85;
                                            stateStep = i3 % 128;
                                            switch (i3 % 2 == 0 ? 1 : 0) {
                                                case 0:
                                                    {
                                                        int i4 = keys[i2];
                                                        int intValue;
                                                        try {
                                                            Object[] args = {i4};
                                                            Object method = MethodCache.methods.get(-1907295932);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\u7705',
                                                                        867, 40);
                                                                byte b = (byte) 0;
                                                                byte b1 = (byte) (b - 1);
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(-1907295932,
                                                                        method);
                                                            }
                                                            // Each key int goes through the cached reflective
                                                            // helper; its Integer result is unboxed.
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e2) {
                                                            try {
                                                                Throwable cause = e2.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e2;
                                                            } catch (Exception e3) {
                                                                e1 = e3;
                                                                throw e1;
                                                            }
                                                        }
                                                        decoded[i2] = intValue;
                                                        i2++;
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        int i4 = keys[i2];
                                                        int intValue;
                                                        try {
                                                            Object[] args = {i4};
                                                            Object method = MethodCache.methods.get(-1907295932);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\u7705',
                                                                        867, 40);
                                                                byte b = (byte) 0;
                                                                byte b1 = (byte) (b - 1);
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(-1907295932,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l1;
                                                        }
                                                        decoded[i2] = intValue;
                                                        i2 >>>= 1;
                                                        continue;
                                                    }
                                            }
                                        }
                                    default:
                                        break l2;
                                }
                            }
                        }
                }
                int[] roundKeys = new int[decoded.length];
                // The round keys themselves come from a second, separate mapping pass over
                // keyInts.
                int[] source = RecordDao_Impl.keyInts;
                if (source != null) {
                    int count = source.length;
                    int[] copy = new int[count];
                    for (int i1 = 0; i1 < count; i1++) {
                        int i2 = source[i1];
                        int intValue;
                        try {
                            Object[] args = {i2};
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        copy[i1] = intValue;
                    }
                    source = copy;
                }
                // Copies roundKeys.length mapped keys; the rounds read up to index 17.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                l4: while (true) {
                    // Once index passes the end of the input, the first length chars become the
                    // result.
                    if (state.index >= input.length) {
                        String s = new String(output, 0, length);
                        int i1 = stateStep + 65;
                        stateCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            try {
                                ((Object) null).hashCode();
                                result[0] = s;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        } else {
                            result[0] = s;
                        }
                        return;
                    }
                    // Splits the two ints of the current block into four 16-bit chars and rebuilds
                    // the left and right halves from them.
                    block[0] = (char) (input[state.index] >> 16);
                    block[1] = (char) input[state.index];
                    block[2] = (char) (input[state.index + 1] >> 16);
                    block[3] = (char) input[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    BlockState.mixKeys(roundKeys);
                    int i1 = 0;
                    // Sixteen rounds as in the adapter's version: left is XORed with the key,
                    // passed through round, a helper forms the new right, and the halves rotate.
                    while (i1 < 16) {
                        int i2 = stateCounter + 23;
                        stateStep = i2 % 128;
                        switch (i2 % 2 == 0 ? 84 : 63) {
                            case 63:
                                {
                                    state.left ^= roundKeys[i1];
                                    int mixed = BlockState.round(state.left);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = MethodCache.methods.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            MethodCache.methods.put(-1961624268, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l4;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                    i1++;
                                    continue;
                                }
                            default:
                                {
                                    int left;
                                    try {
                                        left = state.left;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int key = roundKeys[i1];
                                    try {
                                        state.left = left ^ key;
                                        int mixed = BlockState.round(state.left);
                                        int intValue;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                MethodCache.methods.put(-1961624268, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        state.left = state.right;
                                        state.right = intValue;
                                        i1 += 102;
                                        continue;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                }
                        }
                    }
                    // The halves are swapped back, then right is XORed with roundKeys[16] and left
                    // with roundKeys[17].
                    int i2 = state.left;
                    state.left = state.right;
                    state.right = i2;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] pair = {state.left, state.right};
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockState.mixKeys(roundKeys);
                    // Writes the four result chars at index * 2 through index * 2 + 3.
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    // Reflective helper that moves state.index on to the next block.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        e = e2;
                        break;
                    }
                }
            }
            // Failure exit: the unwrapped cause is preferred over the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inserts one row inside its own transaction and returns the id from insertAndReturnId.
     */
    public long insertEntity(RecordEntity entity) {
        try {
            int i = guardIndex + 15;
            guardStep = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Whatever the assertion rejects is rejected before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertAndReturnId;
        try {
            // setTransactionSuccessful is reached only when the adapter returned, so a throwing
            // insert ends the transaction without that mark.
            insertAndReturnId = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            // finally ends the transaction on both the success and the failure path.
            database.endTransaction();
        }
        // From the start values, insert leaves guardIndex at 82 and the first step here makes
        // guardStep 97. Then 97 + 15 = 112 gives guardIndex 112, and the even sum picks case 1, a
        // plain exit.
        int i = guardStep + 15;
        guardIndex = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return insertAndReturnId;
    }

    @Override
    public java.util.List<Long> insertAndReturnIds(java.util.List<? extends RecordEntity> list) {
        int i = guardIndex + 79;
        guardStep = i % 128;
        if (i % 2 == 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        java.util.List<Long> ids;
        try {
            // The same adapter as insertEntity, so single and batch inserts bind rows identically.
            ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i1 = guardStep + 105;
        guardIndex = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int i2 = 49 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return ids;
    }

    @Override
    public void insertAll(java.util.List<RecordEntity> list) {
        try {
            int i = guardIndex + 73;
            guardStep = i % 128;
            if (i % 2 == 0) {}
            Exception e;
            try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                insertAllAdapter.insert(list);
                database.setTransactionSuccessful();
            } catch (Throwable e1) {
                database.endTransaction();
                throw e1;
            }
            int i1;
            try {
                // Success path: the transaction is ended only after it was marked successful.
                database.endTransaction();
                i1 = guardStep;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i1 + 73;
            int i3 = i2 % 128;
            try {
                guardIndex = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            switch (i2 % 2 != 0 ? 65 : 42) {
                case 42:
                    break;
                default:
                    try {
                        int i4 = 21 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void deleteAll(java.util.List<? extends RecordEntity> list) {
        try {
            int i = guardStep + 97;
            guardIndex = i % 128;
            Throwable e;
            switch (i % 2 != 0 ? 1 : 0) {
                case 0:
                    {
                        WorkSpecDaoKtdedupinlinedmap121 db;
                        try {
                            db = database;
                        } catch (Exception e1) {
                            throw e1;
                        }
                        Exception e1;
                        try {
                            db.assertNotSuspendingTransaction();
                            database.beginTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            deleteAdapter.handleMultiple(list);
                            database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            // A failure is parked in e so that the shared tail can end the
                            // transaction before rethrowing it.
                            e = e2;
                            break;
                        }
                        try {
                            database.endTransaction();
                            return;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                default:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        deleteAdapter.handleMultiple(list);
                        database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    database.endTransaction();
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            // Shared failure tail: ends the transaction, then throws the adapter's throwable.
            database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Updates one entity through updateAdapter.handle inside its own transaction. The failure path
     * ends the transaction and rethrows, as in deleteAll.
     */
    public void updateEntity(RecordEntity entity) {
        try {
            // From the start values, guardStep 1 + 121 = 122 is even, so case 0 runs and returns
            // once the transaction has ended.
            int i = guardStep + 121;
            guardIndex = i % 128;
            Throwable e;
            switch (i % 2 != 0 ? 1 : 0) {
                case 0:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        updateAdapter.handle(entity);
                        database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    database.endTransaction();
                    return;
                default:
                    {
                        Exception e1;
                        try {
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            updateAdapter.handle(entity);
                            database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            e = e2;
                            break;
                        }
                        try {
                            database.endTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
            }
            // Failure tail shared by both branches: end the transaction, then rethrow the
            // adapter's throwable.
            database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void updateAll(java.util.List<? extends RecordEntity> list) {
        int i = guardStep + 31;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i1 = guardStep + 73;
        guardIndex = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
            case 1:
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
    public void clearAll() {
        int i = guardStep + 3;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            // read() runs the acquired statement; nothing is bound to it first.
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
        int i1 = guardIndex + 57;
        guardStep = i1 % 128;
        switch (i1 % 2 == 0 ? 16 : 35) {
            case 16:
                try {
                    int i2 = 52 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    @Override
    public limitRect<java.util.List<RecordEntity>> queryAll() {
        int[] input = {};
        Object[] result = new Object[1];
        decryptString(input, 29, result);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) result[0])
                .intern(), 0);
        // Reads all rows for queryAll. It captures the query built above and releases it in
        // finalize.
        limitRect rows = WorkSpecDao_Impl10.RemoteActionCompatParcelizer(new Callable() {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            // keyLong, keySeed and keyChar enter the output XOR only after each is XORed with the
            // same fixed mask.
            private static long keyLong;
            private static int keySeed;
            private static char keyChar;

            static {
                keyLength = 30;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyLong = 9091969481185780490L;
                keySeed = 655826695;
                keyChar = '\u630a';
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(char[] key, int shift, char[] input, char mask, char[] init, Object[] result) {
                try {
                    StreamState state = new StreamState();
                    // registers and keyCopy are copies, so updates made while decoding never reach
                    // the caller's init and key arrays.
                    char[] registers = new char[init.length];
                    char[] keyCopy = new char[key.length];
                    System.arraycopy(init, 0, registers, 0, registers.length);
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                    // Before the loop, mask is XORed into registers[0] and shift is added to
                    // keyCopy[2]. key must therefore hold at least three chars and init at least
                    // one.
                    registers[0] ^= mask;
                    keyCopy[2] += (char) shift;
                    int length = input.length;
                    char[] output = new char[length];
                    state.position = 0;
                    while (true) {
                        switch (state.position < length ? 21 : 40) {
                            case 40:
                                {
                                    String s = new String(output);
                                    int i1 = stateCounter + 21;
                                    stateStep = i1 % 128;
                                    switch (i1 % 2 == 0 ? 1 : 0) {
                                        case 1:
                                            try {
                                                int i2 = 81 / 0;
                                                result[0] = s;
                                                break;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        default:
                                            result[0] = s;
                                            break;
                                    }
                                    return;
                                }
                            default:
                                {
                                    int i1 = stateStep + 7;
                                    stateCounter = i1 % 128;
                                    int i2 = i1 % 2;
                                    Throwable e;
                                    l3: {
                                        int intValue;
                                        int intValue1;
                                        try {
                                            // Two helpers read the state and return indices:
                                            // intValue selects the key char, and intValue1 selects
                                            // the register and key slot to update.
                                            Object[] args = {state};
                                            Object method = MethodCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b - 1);
                                                Object[] name = new Object[1];
                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                method = type.getMethod((String) name[0], Object.class);
                                                MethodCache.methods.put(-818761910, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = {state};
                                            Object method2 = MethodCache.methods.get(-1356573093);
                                            if (method2 == null) {
                                                method2 = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                MethodCache.methods.put(-1356573093, method2);
                                            }
                                            intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        // registers[position % 4] is read, so registers needs four
                                        // entries unless the input is shorter. The register value
                                        // is scaled by 32718 and passed, with the key char, to a
                                        // helper that updates the state.
                                        int i3 = registers[state.position % 4] * 32718;
                                        char c1 = keyCopy[intValue];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) c1;
                                            args[1] = i3;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                MethodCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        int i4 = registers[intValue1] * 32718;
                                        char c2 = keyCopy[intValue];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) c2;
                                            args[0] = i4;
                                            Object method = MethodCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b - 1);
                                                Object[] name = new Object[1];
                                                decodeMethodName(b, b1, (byte) -b1, name);
                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                MethodCache.methods.put(-1139470247, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        // The key slot receives the helper's new char, and the
                                        // register takes state.current, which the helper calls
                                        // above must have set.
                                        keyCopy[intValue1] = charValue;
                                        registers[intValue1] = state.current;
                                        // The output char is the input char XORed with the updated
                                        // register and with the three masked static values; the
                                        // cast keeps the low 16 bits.
                                        output[state.position] = (char) (int) (input[state.position]
                                                ^ registers[intValue1] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (keySeed ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                        state.position++;
                                        int i5 = stateStep + 63;
                                        stateCounter = i5 % 128;
                                        if (i5 % 2 != 0) {}
                                        continue;
                                    }
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                Exception e;
                try {
                    int i = stateIndex + 9;
                    stateGuard = i % 128;
                    int i1 = i % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                java.util.List<RecordEntity> list = queryRows();
                int index;
                try {
                    index = stateIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = index + 29;
                int i1 = i % 128;
                int i2;
                try {
                    stateGuard = i1;
                    i2 = i % 2 == 0 ? 98 : 6;
                } catch (Exception e1) {
                    throw e1;
                }
                switch (i2) {
                    case 98:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    default:
                        break;
                }
                return list;
            }

            public java.util.List<RecordEntity> queryRows() throws Exception {
                try {
                    // Opens the cursor on the outer DAO's database, reached through getDatabase,
                    // using the captured query and false as the last argument.
                    Cursor cursor = WorkSpecDao_Impl23.aqJ_(RecordDao_Impl.getDatabase(RecordDao_Impl.this),
                            query, false);
                    int idColumn;
                    int longValueColumn;
                    int floatValueColumn;
                    int fourthColumn;
                    int intValueColumn;
                    java.util.List<RecordEntity> list;
                    Throwable e;
                    try {
                        char[] key = {};
                        char[] input = {'\ua1cb', '\u275a'};
                        char[] init = {};
                        Object[] name1 = new Object[1];
                        // Each column index is found by name: the name is decoded, interned and
                        // passed with the cursor to
                        // WorkSpecDao_Impl2.RemoteActionCompatParcelizer, whose boxed result is
                        // unboxed.
                        decryptString(key, 0, input, '\u2499', init, name1);
                        idColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key2 = {};
                        char[] input2 = {};
                        char[] init2 = {};
                        Object[] name2 = new Object[1];
                        decryptString(key2, 0, input2, '\0', init2, name2);
                        longValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key3 = {};
                        char[] input3 = {};
                        char[] init3 = {};
                        Object[] name3 = new Object[1];
                        decryptString(key3, 0, input3, '\0', init3, name3);
                        floatValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key4 = {};
                        char[] input4 = {};
                        char[] init4 = {};
                        Object[] name4 = new Object[1];
                        decryptString(key4, -1414880974, input4, '\u55c2', init4, name4);
                        fourthColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key5 = {};
                        char[] input5 = {};
                        char[] init5 = {};
                        Object[] name5 = new Object[1];
                        decryptString(key5, 387214879, input5, '\0', init5, name5);
                        intValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // The list is pre-sized to the cursor's row count.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        // If any lookup fails, the cursor is closed before the throwable leaves.
                        cursor.close();
                        throw e;
                    }
                    int i1 = stateIndex + 103;
                    stateGuard = i1 % 128;
                    switch (i1 % 2 == 0 ? 25 : 43) {
                        default:
                            // Each row becomes one RecordEntity built from the five columns in
                            // constructor order: id, the long, the float, the fourth int and the
                            // last int.
                            while (true) {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                    int id = cursor.getInt(idColumn);
                                    long longValue = cursor.getLong(longValueColumn);
                                    float floatValue = cursor.getFloat(floatValueColumn);
                                    int fourth = cursor.getInt(fourthColumn);
                                    int intValue = cursor.getInt(intValueColumn);
                                    list.add(new RecordEntity(id, longValue, floatValue, fourth,
                                            intValue));
                                } catch (Throwable e1) {
                                    e = e1;
                                    // A failure while reading a row also closes the cursor before
                                    // the throwable leaves.
                                    cursor.close();
                                    throw e;
                                }
                                int i2 = stateIndex + 53;
                                stateGuard = i2 % 128;
                                switch (i2 % 2 == 0 ? 1 : 0) {
                                    default:
                                        continue;
                                }
                            }
                            // Normal end: the cursor is closed once moveToNext reports no more
                            // rows, and the filled list is returned.
                            cursor.close();
                            return list;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int i1 = stateIndex + 21;
                stateGuard = i1 % 128;
                switch (i1 % 2 == 0 ? 36 : 32) {
                    case 32:
                        query.RemoteActionCompatParcelizer();
                        break;
                    default:
                        query.RemoteActionCompatParcelizer();
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(byte size, int offset, short value, Object[] result) {
                int i1 = value * 7 + 114;
                int i2 = offset + 4;
                int i3 = -1;
                int i4 = size * 3 + 1;
                byte[] bytes = keyBytes;
                byte[] out = new byte[i4];
                int i5 = i4 - 1;
                if (bytes == null) {
                    i1 += -i2;
                }
                while (true) {
                    i3++;
                    i2++;
                    out[i3] = (byte) i1;
                    if (i3 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i1 += -bytes[i2];
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Final counter step: from whatever guardStep holds, the sum plus 13, modulo 128, goes to
        // guardIndex.
        int i = guardStep + 13;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        return rows;
    }

    /**
     * Returns Collections.emptyList(), an immutable shared empty list, so callers cannot add to
     * it.
     */
    public static java.util.List<Class<?>> emptyClassList() {
        try {
            int index;
            Exception e;
            try {
                index = RecordDao_Impl.guardIndex;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = index + 13;
            int i1 = i % 128;
            int i2;
            try {
                guardStep = i1;
                i2 = i % 2 == 0 ? 78 : 22;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            java.util.List list;
            switch (i2) {
                case 22:
                    list = Collections.emptyList();
                    break;
                default:
                    list = Collections.emptyList();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static accessor for the database field, used by the query callable to open its cursor.
     */
    static WorkSpecDaoKtdedupinlinedmap121 getDatabase(RecordDao_Impl dao) {
        try {
            int i = guardStep + 31;
            guardIndex = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        WorkSpecDaoKtdedupinlinedmap121 db;
        try {
            // Reads the field directly, so a null dao fails here with NullPointerException.
            db = dao.database;
        } catch (Exception e) {
            throw e;
        }
        int i = guardIndex + 5;
        guardStep = i % 128;
        if (i % 2 == 0) {}
        return db;
    }

    // Builds a reflective method name from keyBytes.
    private static void decodeMethodName(byte size, short offset, byte value, Object[] result) {
        int i = -1;
        int i1 = offset + 4;
        byte[] bytes = keyBytes;
        int i2 = value * 2 + 103;
        int i3 = 1 - size * 3;
        byte[] out = new byte[i3];
        int i4 = i3 - 1;
        if (bytes == null) {
            i2 = i1 + -i4;
        }
        while (true) {
            i++;
            out[i] = (byte) i2;
            i1++;
            if (i == i4) {
                result[0] = new String(out, 0);
                return;
            }
            i2 += -bytes[i1];
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates as is, whatever
     * its type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Branch counters; their parity selects which of the duplicated branches runs.
    private static int flipA = 0;

    private static int flipB = 1;

    /**
     * counterA and counterB are the pair advanced by insertRecord, save, updateRecord, execute,
     * observeAll, getRequiredConverters and accessDatabase. flipA and flipB are advanced by
     * decodeString.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * Key for decodeString. It is passed to DecodeState.prepare after XOR with a fixed mask, and
     * passed unmasked to the per-char helper.
     */
    private static long decodeKey = 3288272791523936406L;

    /**
     * Adapter used by insertRecord to insert one row and return its id.
     */
    private InsertAdapter<RecordEntity> insertionAdapter;

    /**
     * Adapter used by save, through its insert method.
     */
    private InsertAdapter<RecordEntity> deletionAdapter;

    /**
     * Adapter whose statement binds only the id.
     */
    private DeleteOrUpdateAdapter<RecordEntity> queryAdapter;

    /**
     * Statement source for execute, acquired before binding and released after the transaction
     * ends.
     */
    private SharedStatement tokenPool;

    /**
     * Second constructor. It sets the same database field and builds the adapters from
     * RecordInsertAdapter, RecordSaveAdapter and three anonymous classes; updateAdapter here
     * becomes the DeleteOrUpdateAdapter declared below.
     */
    public RecordDao_Impl(LocalDatabase db) {
        database = db;
        insertionAdapter = new RecordInsertAdapter(this, db);
        deletionAdapter = new RecordSaveAdapter(this, db);
        // Adapter binding only the id, with its own counters and decoder.
        queryAdapter = new DeleteOrUpdateAdapter(db) {
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            // Source table for decode. It is mapped through a reflective helper, and the source
            // values index into the mapped copy.
            private static char[] charTable;
            // Mapped through a reflective int helper into keyValue, which is subtracted from every
            // looked-up char.
            private static int charKey;
            // Select the source that decode reads: bytes when useByteSource is set, otherwise
            // chars when useCharSource is set, otherwise codes.
            private static boolean useCharSource;
            private static boolean useByteSource;

            static {
                SEED = 29;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
                charKey = -1975575294;
                useCharSource = true;
                useByteSource = true;
            }

            @Override
            public void bind(BoundStatement statement, Object entity) {
                int step = counterA + 31;
                counterB = step % 128;
                if (step % 2 == 0) {}
                bindRecord(statement, (RecordEntity) entity);
                int parity;
                try {
                    int next = counterB + 51;
                    counterA = next % 128;
                    parity = next % 2 != 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (parity) {
                    case 0:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Binds the id at position 1, the only placeholder this adapter fills.
            public void bindRecord(BoundStatement statement, RecordEntity entity) {
                try {
                    // With counterB at 31 this gives 56, which is stored in counterA.
                    int step = counterB + 25;
                    counterA = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                statement.bindLong(1, entity.getId());
                // With counterA at 56 this gives 181, so counterB becomes 181 % 128 = 53, and the
                // odd sum takes the default branch.
                int step = counterA + 125;
                counterB = step % 128;
                switch (step % 2 == 0 ? 62 : 15) {
                    case 62:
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

            // Decodes an obfuscated string into out[0].
            private static void decode(int[] codes, int shift, char[] chars, byte[] bytes, Object[] out) {
                try {
                    // state carries the position and the length of the chosen source; both are
                    // read by the loops and by the advance helper.
                    ArrayCursor state = new ArrayCursor();
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        char[] mapped;
                        switch (table != null ? 0 : 1) {
                            case 0:
                                {
                                    int step = flipA + 29;
                                    flipB = step % 128;
                                    int index;
                                    int length;
                                    switch (step % 2 == 0 ? 0 : 1) {
                                        case 1:
                                            length = table.length;
                                            mapped = new char[length];
                                            index = 0;
                                            break;
                                        default:
                                            length = table.length;
                                            mapped = new char[length];
                                            index = 0;
                                            break;
                                    }
                                    int next = flipA + 17;
                                    flipB = next % 128;
                                    if (next % 2 == 0) {}
                                    // Each table char is mapped through a cached reflective helper
                                    // into mapped.
                                    for (; index < length; index++) {
                                        char ch = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) ch};
                                            Object method = ReflectionCache.methods.get(678113782);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte lengthSeed = (byte) 0;
                                                byte offsetSeed = (byte) lengthSeed;
                                                Object[] nameOut = new Object[1];
                                                decodeName(lengthSeed, offsetSeed, (byte) offsetSeed, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.methods.put(678113782, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break l1;
                                        }
                                        mapped[index] = charValue;
                                    }
                                    int last = flipB + 71;
                                    flipA = last % 128;
                                    if (last % 2 != 0) {}
                                    break;
                                }
                            default:
                                mapped = table;
                                break;
                        }
                        // keyValue is derived from charKey through a reflective helper and is
                        // subtracted from every looked-up char.
                        int key = charKey;
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1899903855);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                Object[] nameOut = new Object[1];
                                decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1899903855, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break l1;
                        }
                        // Source choice: bytes first, then chars, then codes. Each path reads its
                        // source back to front and uses the value as an index into mapped.
                        switch (useByteSource ? 0 : 1) {
                            case 0:
                                {
                                    int step = flipA + 47;
                                    flipB = step % 128;
                                    char[] result;
                                    switch (step % 2 == 0 ? 1 : 0) {
                                        case 1:
                                            state.length = bytes.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                            break;
                                        default:
                                            state.length = bytes.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                            break;
                                    }
                                    while (true) {
                                        int position;
                                        int limit;
                                        try {
                                            position = state.position;
                                            limit = state.length;
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        if (position >= limit) {
                                            out[0] = new String(result);
                                            return;
                                        }
                                        int next = flipA + 83;
                                        flipB = next % 128;
                                        if (next % 2 == 0) {}
                                        // Byte path: result[p] is mapped[bytes[length - 1 - p] +
                                        // shift] - keyValue, so for three bytes result[0] uses
                                        // bytes[2]. Here the shift is added, while the char and
                                        // code paths subtract it.
                                        result[state.position] = (char) (mapped[bytes[state.length - 1 - state.position] + shift]
                                                - keyValue);
                                        // position advances through a reflective helper; the loop
                                        // ends when it reaches state.length.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte lengthSeed = (byte) 0;
                                                byte valueSeed = (byte) nameBytes.length;
                                                Object[] nameOut = new Object[1];
                                                decodeName(lengthSeed, (byte) lengthSeed, valueSeed, nameOut);
                                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break l1;
                                        }
                                    }
                                }
                            default:
                                {
                                    if (useCharSource) {
                                        int step = flipA + 79;
                                        flipB = step % 128;
                                        char[] result;
                                        if (step % 2 == 0) {
                                            state.length = chars.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                        } else {
                                            state.length = chars.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                        }
                                        while (true) {
                                            switch (state.position < state.length ? 15 : 89) {
                                                case 15:
                                                    {
                                                        int next = flipA + 97;
                                                        flipB = next % 128;
                                                        if (next % 2 == 0) {}
                                                        // Char path: result[p] is mapped[chars[length - 1 -
                                                        // p] - shift] - keyValue.
                                                        result[state.position] = (char) (mapped[chars[state.length - 1
                                                                - state.position] - shift] - keyValue);
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                        19);
                                                                byte lengthSeed = (byte) 0;
                                                                byte valueSeed = (byte) nameBytes.length;
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(lengthSeed, (byte) lengthSeed, valueSeed, nameOut);
                                                                method = type.getMethod((String) nameOut[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable caught) {
                                                            e = caught;
                                                            break l1;
                                                        }
                                                    }
                                                default:
                                                    out[0] = new String(result);
                                                    return;
                                            }
                                        }
                                    }
                                    int length = codes.length;
                                    char[] result;
                                    try {
                                        state.length = length;
                                        result = new char[state.length];
                                        state.position = 0;
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    while (state.position < state.length) {
                                        // Code path: the same back-to-front lookup over codes,
                                        // with a plain ++ for the position.
                                        result[state.position] = (char) (mapped[codes[state.length - 1 - state.position] - shift]
                                                - keyValue);
                                        state.position++;
                                    }
                                    out[0] = new String(result);
                                    break;
                                }
                        }
                        return;
                    }
                    // Failure exit for any reflective call: the cause is thrown instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int step = counterB + 93;
                counterA = step % 128;
                String query;
                switch (step % 2 != 0 ? 47 : 43) {
                    case 43:
                        {
                            byte[] bytes = {};
                            Object[] out = new Object[1];
                            decode(null, 127, null, bytes, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] bytes = {};
                            Object[] out = new Object[1];
                            decode(null, 101, null, bytes, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = counterB + 97;
                counterA = next % 128;
                switch (next % 2 != 0 ? 45 : 21) {
                    case 21:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return query;
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(byte lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
                int value = 101 - valueSeed;
                int length = lengthSeed * 3 + 1;
                byte[] source = nameBytes;
                int offset = 4 - offsetSeed * 4;
                byte[] bytes = new byte[length];
                int index;
                int position;
                if (source == null) {
                    index = 0;
                    position = offset;
                    position++;
                    value = offset + -length;
                } else {
                    index = 0;
                    position = offset;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    position++;
                    value += -delta;
                }
            }
        };
        // Update adapter for updateRecord and updateRecords. It binds the id at 1, three nullable
        // strings at 2 to 4, and the id again at 5.
        updateAdapter = new DeleteOrUpdateAdapter(db) {
            private static int flipA = 0;
            private static int flipB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Key combined with each helper result in decode before narrowing.
            private static long decodeKey = 7195618252440900846L;

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] chars, int key, Object[] out) {
                try {
                    // state carries the key and the position shared with the reflective helpers.
                    KeyedCursor state = new KeyedCursor();
                    state.key = key;
                    // One long per input char; the second pass narrows each long to a char.
                    long[] values = new long[chars.length];
                    state.position = 0;
                    int step = flipA + 65;
                    flipB = step % 128;
                    if (step % 2 == 0) {}
                    while (true) {
                        Throwable e;
                        l2: switch (state.position < chars.length ? 8 : 66) {
                            case 8:
                                {
                                    int next = flipB + 99;
                                    flipA = next % 128;
                                    if (next % 2 != 0) {
                                        int position = state.position;
                                        char ch = chars[state.position];
                                        long longValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = state;
                                            args[1] = state;
                                            // The helper gets the char code and the state twice,
                                            // and returns a long for this position.
                                            args[0] = (int) ch;
                                            Object method = ReflectionCache.methods.get(1402162071);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                        .getMethod("", int.class, Object.class, Object.class);
                                                ReflectionCache.methods.put(1402162071, method);
                                            }
                                            longValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                        // Each parity branch combines the helper's long with a
                                        // value derived from decodeKey before storing it at the
                                        // position read before the call.
                                        values[position] = longValue + decodeKey % -1288328482266998322L;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                    }
                                    try {
                                        int position = state.position;
                                        char ch = chars[state.position];
                                        long longValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = state;
                                            args[1] = state;
                                            args[0] = (int) ch;
                                            Object method = ReflectionCache.methods.get(1402162071);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                        .getMethod("", int.class, Object.class, Object.class);
                                                ReflectionCache.methods.put(1402162071, method);
                                            }
                                            longValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        values[position] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                }
                            default:
                                {
                                    char[] result = new char[values.length];
                                    state.position = 0;
                                    while (true) {
                                        switch (state.position < chars.length ? 0 : 1) {
                                            case 0:
                                                {
                                                    int next = flipB + 77;
                                                    flipA = next % 128;
                                                    if (next % 2 != 0) {}
                                                    // (char) (int) keeps the low 16 bits of each stored
                                                    // long.
                                                    result[state.position] = (char) (int) values[state.position];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-1754542114, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        e = caught;
                                                        break l2;
                                                    }
                                                }
                                            default:
                                                out[0] = new String(result);
                                                return;
                                        }
                                    }
                                }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public void bind(BoundStatement statement, Object entity) {
                int step = counterA + 103;
                counterB = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 1:
                        bindRecord(statement, (RecordEntity) entity);
                        try {
                            int quotient = 88 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        try {
                            bindRecord(statement, (RecordEntity) entity);
                            break;
                        } catch (Exception e) {
                            throw e;
                        }
                }
            }

            // Binds the id at 1, the three text fields at 2, 3 and 4, and the id again at 5; a
            // null text is bound with bindNull rather than bindString. Both parity branches bind
            // the same values in the same order.
            public void bindRecord(BoundStatement statement, RecordEntity entity) {
                int nullCase = 1;
                int step = counterA + 27;
                counterB = step % 128;
                if (step % 2 == 0) {
                    statement.bindLong(1, entity.getId());
                    switch (entity.getFirstText() == null ? 1 : 0) {
                        case 0:
                            statement.bindString(2, entity.getFirstText());
                            break;
                        default:
                            statement.bindNull(2);
                            break;
                    }
                } else {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFirstText() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getFirstText());
                    }
                }
                if (entity.getSecondText() == null) {
                    try {
                        statement.bindNull(3);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    statement.bindString(3, entity.getSecondText());
                    int next = counterA + 103;
                    counterB = next % 128;
                    if (next % 2 == 0) {}
                }
                // nullCase is 1, so a null third text takes case 1 and binds null at position 4.
                switch (entity.getThirdText() != null ? 0 : nullCase) {
                    case 1:
                        {
                            int next = counterB + 79;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                statement.bindNull(4);
                                break;
                            }
                            statement.bindNull(4);
                            break;
                        }
                    default:
                        statement.bindString(4, entity.getThirdText());
                        break;
                }
                // The id is bound a second time at the last position.
                statement.bindLong(5, entity.getId());
            }

            @Override
            public String createQuery() {
                int step = counterA + 41;
                counterB = step % 128;
                if (step % 2 == 0) {}
                char[] chars = {};
                Object[] out = new Object[1];
                decode(chars, 10223, out);
                String query = ((String) out[0]).intern();
                int next = counterA + 43;
                counterB = next % 128;
                if (next % 2 == 0) {}
                return query;
            }
        };
        // Shared statement for execute. It only supplies text, and execute binds the three string
        // parameters.
        tokenPool = new SharedStatement(db) {
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            private static char[] charTable;

            static {
                SEED = 170;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(boolean reverse, byte[] flags, int[] codes, Object[] out) {
                try {
                    IndexHolder state = new IndexHolder();
                    // codes must hold at least four entries: start, count, subtract amount and
                    // rotation length.
                    int start = codes[0];
                    int count = codes[1];
                    int subtract = codes[2];
                    int rotation = codes[3];
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        l2: switch (table != null ? 0 : 1) {
                            case 0:
                                {
                                    int length = table.length;
                                    char[] mapped = new char[length];
                                    int index = 0;
                                    while (true) {
                                        switch (index < length ? 74 : 68) {
                                            case 68:
                                                table = mapped;
                                                break l2;
                                            default:
                                                {
                                                    char ch = table[index];
                                                    char charValue;
                                                    try {
                                                        Object[] args = {(int) ch};
                                                        Object method = ReflectionCache.methods.get(26989468);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057,
                                                                    20);
                                                            byte valueSeed = (byte) nameBytes.length;
                                                            // The name seeds read nameBytes[3], so nameBytes
                                                            // needs at least four entries when a helper is first
                                                            // resolved.
                                                            byte offsetSeed = (byte) -nameBytes[3];
                                                            Object[] nameOut = new Object[1];
                                                            decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                            method = type.getMethod((String) nameOut[0], int.class);
                                                            ReflectionCache.methods.put(26989468, method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        e = caught;
                                                        break l1;
                                                    }
                                                    mapped[index] = charValue;
                                                    index++;
                                                    continue;
                                                }
                                        }
                                    }
                                }
                            default:
                                break;
                        }
                        char[] copied = new char[count];
                        // Copies count chars from the mapped table at start; going past its end
                        // throws IndexOutOfBoundsException.
                        System.arraycopy(table, start, copied, 0, count);
                        char[] decoded;
                        // With flags, each char passes through one of two helpers chosen by its
                        // flag, and each helper also receives the previously decoded char, which
                        // starts at zero.
                        if (flags != null) {
                            int step = flipA + 75;
                            flipB = step % 128;
                            if (step % 2 == 0) {}
                            decoded = new char[count];
                            char previous = '\0';
                            state.index = 0;
                            while (true) {
                                switch (state.index < count ? 1 : 0) {
                                    case 1:
                                        {
                                            int next = flipB + 7;
                                            flipA = next % 128;
                                            if (next % 2 != 0) {}
                                            Exception failure;
                                            switch (flags[state.index] == 1 ? 39 : 34) {
                                                case 34:
                                                    try {
                                                        int position = state.index;
                                                        char current = copied[state.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) current;
                                                            Object method = ReflectionCache.methods.get(253592377);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\ufcc6',
                                                                        1160, 42);
                                                                byte valueSeed = (byte) nameBytes[3];
                                                                byte offsetSeed = (byte) -valueSeed;
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                                ReflectionCache.methods.put(253592377, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            Throwable cause = caught.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw caught;
                                                        }
                                                        decoded[position] = charValue;
                                                        break;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        throw failure;
                                                    }
                                                default:
                                                    {
                                                        int position = state.index;
                                                        char current = copied[state.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) current;
                                                            Object method = ReflectionCache.methods.get(1317125068);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\0',
                                                                        1962, 56);
                                                                byte valueSeed = (byte) (nameBytes[3] - 1);
                                                                byte offsetSeed = (byte) -nameBytes[3];
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                                ReflectionCache.methods.put(1317125068, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            e = caught;
                                                            break l1;
                                                        }
                                                        decoded[position] = charValue;
                                                        break;
                                                    }
                                            }
                                            int position;
                                            try {
                                                position = state.index;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                throw failure;
                                            }
                                            // The char just decoded is chained into the next
                                            // position's helper call.
                                            previous = decoded[position];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable caught) {
                                                try {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Exception rethrown) {
                                                    throw rethrown;
                                                }
                                            }
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        } else {
                            decoded = copied;
                        }
                        if (rotation > 0) {
                            int step = flipA + 97;
                            flipB = step % 128;
                            if (step % 2 == 0) {
                                char[] rotated = new char[count];
                                System.arraycopy(decoded, 1, rotated, 1, count);
                                System.arraycopy(rotated, 0, decoded, count / rotation, rotation);
                                System.arraycopy(rotated, rotation, decoded, 1, count + rotation);
                            } else {
                                // Moves the first rotation chars to the end: count 4 with rotation
                                // 1 turns abcd into bcda.
                                char[] rotated = new char[count];
                                System.arraycopy(decoded, 0, rotated, 0, count);
                                System.arraycopy(rotated, 0, decoded, count - rotation, rotation);
                                System.arraycopy(rotated, rotation, decoded, 0, count - rotation);
                            }
                        }
                        char[] result;
                        // Reversal copies decoded back to front into result.
                        if (reverse) {
                            int step = flipA + 35;
                            flipB = step % 128;
                            if (step % 2 == 0) {}
                            result = new char[count];
                            state.index = 0;
                            int next = flipB + 67;
                            flipA = next % 128;
                            switch (next % 2 != 0 ? 1 : 0) {
                                default:
                                    while (state.index < count) {
                                        result[state.index] = decoded[count - state.index - 1];
                                        state.index++;
                                    }
                                    break;
                            }
                        } else {
                            result = decoded;
                        }
                        // A positive subtract amount is taken off every char; codes[2] holds that
                        // amount.
                        switch (subtract > 0 ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                state.index = 0;
                                while (state.index < count) {
                                    result[state.index] = (char) (result[state.index] - codes[2]);
                                    state.index++;
                                }
                                break;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int step = counterB + 97;
                counterA = step % 128;
                if (step % 2 != 0) {}
                byte[] flags = {1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                        1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1,
                        1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1,
                        1, 1};
                int[] codes = {};
                Object[] out = new Object[1];
                decode(true, flags, codes, out);
                String query = ((String) out[0]).intern();
                int next = counterB + 55;
                counterA = next % 128;
                switch (next % 2 != 0 ? 98 : 16) {
                    case 16:
                        break;
                    default:
                        try {
                            int quotient = 93 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return query;
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(short valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
                byte[] source = nameBytes;
                int position = offsetSeed + 4;
                int value = valueSeed + 107;
                int length = 1 - lengthSeed * 2;
                byte[] bytes = new byte[length];
                int index;
                if (source == null) {
                    index = 0;
                    value += position;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    position++;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    value += delta;
                }
            }
        };
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] chars, int seed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // DecodeState.prepare receives decodeKey XORed with a fixed mask, the input and the
            // seed; the first four chars of the buffer act as a header.
            char[] buffer = DecodeState.prepare(RecordDao_Impl.decodeKey ^ 0xc2633718d77256e4L, chars, seed);
            // Decoding starts after the four-char header, and the result excludes it.
            state.position = 4;
            while (true) {
                switch (state.position < buffer.length ? 71 : 79) {
                    case 71:
                        {
                            int step = flipA + 91;
                            flipB = step % 128;
                            int parity = step % 2;
                            try {
                                state.offset = state.position - 4;
                                int position = state.position;
                                // Each char is XORed with the header char at position % 4; at
                                // position 5 that is buffer[5] ^ buffer[1].
                                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                                long offset = state.offset;
                                long key = RecordDao_Impl.decodeKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    Object method = ReflectionCache.methods.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methods.put(-1783642377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The helper's char overwrites the buffer slot in place.
                                buffer[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = flipA + 21;
                            flipB = next % 128;
                            if (next % 2 == 0) {}
                            continue;
                        }
                    default:
                        // A buffer of 10 chars yields a 6-char string.
                        out[0] = new String(buffer, 4, buffer.length - 4);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inserts one row through insertionAdapter inside a transaction and returns its id. The
     * failure path ends the transaction before rethrowing.
     */
    public long insertRecord(RecordEntity entity) {
        try {
            // From the start values 1 + 119 = 120 goes to counterA. After the insert, 120 + 73 =
            // 193 stores 193 % 128 = 65 in counterB.
            int step = counterB + 119;
            counterA = step % 128;
            if (step % 2 != 0) {}
            Exception e;
            try {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            long insertAndReturnId;
            try {
                // The transaction is marked successful only after the id has come back.
                insertAndReturnId = this.insertionAdapter.insertAndReturnId(entity);
                this.database.setTransactionSuccessful();
            } catch (Throwable caught) {
                // A failed insert ends the transaction without the success mark, and the throwable
                // is rethrown.
                this.database.endTransaction();
                throw caught;
            }
            try {
                this.database.endTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = counterA + 73;
            counterB = next % 128;
            if (next % 2 == 0) {}
            return insertAndReturnId;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void save(RecordEntity entity) {
        // From the start values 1 + 13 = 14 goes to counterA; afterwards 14 + 61 = 75 goes to
        // counterB.
        int step = counterB + 13;
        counterA = step % 128;
        if (step % 2 != 0) {}
        LocalDatabase db;
        try {
            this.database.assertNotSuspendingTransaction();
            db = this.database;
        } catch (Exception e) {
            throw e;
        }
        db.beginTransaction();
        try {
            this.deletionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        try {
            int next = counterA + 61;
            counterB = next % 128;
            int parity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Updates one entity through updateAdapter.handle inside a transaction. A failure is parked in
     * e, and the shared tail ends the transaction and rethrows it.
     */
    public void updateRecord(RecordEntity entity) {
        try {
            int step = counterB + 29;
            counterA = step % 128;
            Throwable e;
            switch (step % 2 != 0 ? 86 : 26) {
                case 86:
                    {
                        Exception failure;
                        try {
                            this.database.assertNotSuspendingTransaction();
                            this.database.beginTransaction();
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            this.updateAdapter.handle(entity);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                        try {
                            this.database.endTransaction();
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(entity);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    this.database.endTransaction();
                    return;
            }
            // Failure tail: end the transaction, then rethrow the adapter's throwable.
            this.database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void execute(String first, String second, String third) {
        try {
            int step = counterB + 51;
            counterA = step % 128;
            BoundStatement statement;
            l1: {
                l2: {
                    switch (step % 2 != 0 ? 87 : 58) {
                        case 87:
                            {
                                this.database.assertNotSuspendingTransaction();
                                statement = this.tokenPool.acquire();
                                int nullCase;
                                try {
                                    ((Object) null).hashCode();
                                    nullCase = first == null ? 66 : 15;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (nullCase) {
                                    case 66:
                                        break l2;
                                    default:
                                        break;
                                }
                                break;
                            }
                        default:
                            this.database.assertNotSuspendingTransaction();
                            statement = this.tokenPool.acquire();
                            if (first == null) {
                                break l2;
                            }
                            break;
                    }
                    // Non-null first string goes to position 1.
                    statement.bindString(1, first);
                    break l1;
                }
                // Reached when first is null: position 1 gets a SQL null instead of a string.
                statement.bindNull(1);
                int next = counterA + 21;
                counterB = next % 128;
                if (next % 2 == 0) {}
            }
            // The second parameter follows the same rule: null values use bindNull.
            switch (second == null ? 47 : 56) {
                case 47:
                    statement.bindNull(2);
                    break;
                default:
                    try {
                        statement.bindString(2, second);
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
            }
            Exception e;
            if (third == null) {
                statement.bindNull(3);
            } else {
                try {
                    statement.bindString(3, third);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            try {
                this.database.beginTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                // The number of changed rows returned by executeUpdateDelete is not used.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } catch (Throwable caught) {
                // The failure path ends the transaction and returns the statement before
                // rethrowing.
                this.database.endTransaction();
                this.tokenPool.release(statement);
                throw caught;
            }
            try {
                this.database.endTransaction();
                // Success path: end the transaction, then release the statement, in that order.
                this.tokenPool.release(statement);
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public LiveData<List<RecordEntity>> observeAll() {
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(chars, 0, out);
        // The query is acquired with the decoded text and 0 as the second argument, and it is
        // released in the callable's finalize.
        final PooledQuery query = PooledQuery.acquire(((String) out[0]).intern(), 0);
        ChangeTracker invalidationTracker = this.database.getInvalidationTracker();
        // tables holds exactly one name, the only one passed to createLiveData.
        String[] tables = new String[1];
        char[] tableChars = {};
        Object[] tableOut = new Object[1];
        decodeString(tableChars, 0, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        LiveData liveData = invalidationTracker.createLiveData(tables, false, new Callable() {
            // Loads all rows for observeAll through loadRecords.
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            private static char[] charTable;

            static {
                SEED = 137;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(boolean reverse, byte[] flags, int[] codes, Object[] out) {
                try {
                    IndexHolder state = new IndexHolder();
                    // codes must hold at least four entries: start, count, subtract amount and
                    // rotation length.
                    int start = codes[0];
                    int count = codes[1];
                    int subtract = codes[2];
                    int rotation = codes[3];
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        if (table != null) {
                            int length = table.length;
                            char[] mapped = new char[length];
                            int index = 0;
                            while (index < length) {
                                int step = flipB + 117;
                                flipA = step % 128;
                                switch (step % 2 != 0 ? 1 : 0) {
                                    case 1:
                                        {
                                            char ch = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) ch};
                                                Object method = ReflectionCache.methods.get(26989468);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                    byte valueSeed = (byte) 0;
                                                    byte lengthSeed = (byte) valueSeed;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methods.put(26989468, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            mapped[index] = charValue;
                                            index += 0;
                                            continue;
                                        }
                                    default:
                                        {
                                            char ch = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) ch};
                                                Object method = ReflectionCache.methods.get(26989468);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                    byte valueSeed = (byte) 0;
                                                    byte lengthSeed = (byte) valueSeed;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methods.put(26989468, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            mapped[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                                break l1;
                            }
                            table = mapped;
                        }
                        // Copies count chars starting at start from the mapped table.
                        char[] copied = new char[count];
                        System.arraycopy(table, start, copied, 0, count);
                        Exception failure;
                        char[] decoded;
                        l4: switch (flags != null ? 62 : 14) {
                            case 14:
                                decoded = copied;
                                break;
                            default:
                                {
                                    decoded = new char[count];
                                    char previous = '\0';
                                    state.index = 0;
                                    while (true) {
                                        if (state.index >= count) {
                                            break l4;
                                        }
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                        // A flag of 1 selects one helper, and any other value
                                        // selects the other; both also receive the previous
                                        // decoded char.
                                        if (flags[position] == 1) {
                                            int target;
                                            try {
                                                target = state.index;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                            try {
                                                char current = copied[state.index];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.methods.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                                        byte valueSeed = (byte) nameBytes.length;
                                                        byte lengthSeed = (byte) (valueSeed - 4);
                                                        Object[] nameOut = new Object[1];
                                                        decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                        ReflectionCache.methods.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                }
                                                decoded[target] = charValue;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                throw failure;
                                            }
                                        } else {
                                            int target = state.index;
                                            char current = copied[state.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                    byte valueSeed = (byte) 3;
                                                    byte lengthSeed = (byte) (valueSeed - 3);
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                    ReflectionCache.methods.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            decoded[target] = charValue;
                                            int step = flipB + 79;
                                            flipA = step % 128;
                                            if (step % 2 != 0) {}
                                        }
                                        // The char just decoded becomes the chained input for the
                                        // next position.
                                        previous = decoded[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                    }
                                    break l1;
                                }
                        }
                        switch (rotation > 0 ? 1 : 0) {
                            case 1:
                                {
                                    int step = flipA + 121;
                                    flipB = step % 128;
                                    switch (step % 2 == 0 ? 62 : 64) {
                                        case 64:
                                            {
                                                // Moves the first rotation chars to the end of
                                                // decoded: count 5 with rotation 2 turns abcde into
                                                // cdeab.
                                                char[] rotated = new char[count];
                                                System.arraycopy(decoded, 0, rotated, 0, count);
                                                System.arraycopy(rotated, 0, decoded, count - rotation, rotation);
                                                System.arraycopy(rotated, rotation, decoded, 0, count - rotation);
                                                break;
                                            }
                                        default:
                                            {
                                                char[] rotated = new char[count];
                                                System.arraycopy(decoded, 1, rotated, 0, count);
                                                System.arraycopy(rotated, 0, decoded, count / rotation, rotation);
                                                System.arraycopy(rotated, rotation, decoded, 0, count / rotation);
                                                break;
                                            }
                                    }
                                    int next = flipA + 57;
                                    flipB = next % 128;
                                    if (next % 2 == 0) {}
                                    break;
                                }
                            default:
                                break;
                        }
                        // Reversal writes decoded back to front into result, which then replaces
                        // decoded.
                        switch (reverse ? 10 : 17) {
                            case 10:
                                {
                                    int step = flipB + 119;
                                    flipA = step % 128;
                                    char[] result;
                                    if (step % 2 != 0) {
                                        result = new char[count];
                                        state.index = 0;
                                    } else {
                                        result = new char[count];
                                        state.index = 0;
                                    }
                                    while (true) {
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                        if (position >= count) {
                                            break;
                                        }
                                        result[state.index] = decoded[count - state.index - 1];
                                        state.index++;
                                    }
                                    decoded = result;
                                    break;
                                }
                            default:
                                break;
                        }
                        // A positive subtract amount, taken from codes[2], is removed from each
                        // char from the start index onward.
                        if (subtract > 0) {
                            int step = flipB + 121;
                            flipA = step % 128;
                            if (step % 2 != 0) {
                                state.index = 1;
                            } else {
                                state.index = 0;
                            }
                            while (true) {
                                switch (state.index < count ? 46 : 99) {
                                    case 99:
                                        break;
                                    default:
                                        decoded[state.index] = (char) (decoded[state.index] - codes[2]);
                                        state.index++;
                                        continue;
                                }
                                break;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                int step = counterA + 17;
                counterB = step % 128;
                if (step % 2 == 0) {}
                List<RecordEntity> list;
                try {
                    list = loadRecords();
                } catch (Exception e) {
                    throw e;
                }
                int next = counterA + 25;
                counterB = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
                    case 1:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return list;
            }

            public List<RecordEntity> loadRecords() throws Exception {
                try {
                    // Opens the cursor on the DAO's database, reached through accessDatabase, with
                    // the captured query.
                    Cursor cursor = QueryUtil.query(RecordDao_Impl.accessDatabase(RecordDao_Impl.this), query, false);
                    int idColumn;
                    int firstColumn;
                    int secondColumn;
                    int thirdColumn;
                    List<RecordEntity> list;
                    Throwable e;
                    try {
                        // Each column index is looked up by its decoded, interned name through
                        // CursorUtil.dispatch, whose boxed result is unboxed.
                        byte[] idFlags = {0, 1};
                        int[] idCodes = {};
                        Object[] idOut = new Object[1];
                        decode(true, idFlags, idCodes, idOut);
                        idColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) idOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] firstFlags = {};
                        int[] firstCodes = {};
                        Object[] firstOut = new Object[1];
                        decode(false, firstFlags, firstCodes, firstOut);
                        firstColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) firstOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] secondFlags = {0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                        int[] secondCodes = {};
                        Object[] secondOut = new Object[1];
                        decode(true, secondFlags, secondCodes, secondOut);
                        secondColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) secondOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] thirdFlags = {};
                        int[] thirdCodes = {};
                        Object[] thirdOut = new Object[1];
                        decode(true, thirdFlags, thirdCodes, thirdOut);
                        thirdColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) thirdOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // The list is pre-sized to the row count; a failure during lookup closes
                        // the cursor first.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable caught) {
                        e = caught;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        l2: {
                            long id;
                            String firstText;
                            l3: {
                                try {
                                    switch (cursor.moveToNext() ? 1 : 0) {
                                        case 0:
                                            break l2;
                                        default:
                                            // id is read as a long. Each text column maps SQL null
                                            // to a null String by checking isNull before calling
                                            // getString.
                                            id = cursor.getLong(idColumn);
                                            if (cursor.isNull(firstColumn)) {
                                                firstText = null;
                                                break l3;
                                            }
                                            firstText = cursor.getString(firstColumn);
                                            break;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                int step = counterA + 81;
                                counterB = step % 128;
                                int parity = step % 2;
                            }
                            String secondText;
                            l5: {
                                try {
                                    if (!cursor.isNull(secondColumn)) {
                                        secondText = cursor.getString(secondColumn);
                                        break l5;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                secondText = null;
                                int step = counterB + 69;
                                counterA = step % 128;
                                int parity = step % 2;
                                try {
                                    switch (parity != 0 ? 0 : 1) {
                                        default:
                                            break;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                            }
                            String thirdText;
                            l7: {
                                try {
                                    if (!cursor.isNull(thirdColumn)) {
                                        thirdText = cursor.getString(thirdColumn);
                                        break l7;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                int step = counterA + 105;
                                counterB = step % 128;
                                int parity = step % 2;
                                try {
                                    thirdText = null;
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                            }
                            try {
                                // Each row becomes a RecordEntity of the id and the three texts,
                                // in column order.
                                list.add(new RecordEntity(id, firstText, secondText, thirdText));
                            } catch (Throwable caught) {
                                e = caught;
                                break;
                            }
                            int step = counterA + 55;
                            counterB = step % 128;
                            int parity = step % 2;
                            try {
                                switch (parity == 0 ? 34 : 12) {
                                    default:
                                        continue;
                                }
                            } catch (Throwable caught) {
                                e = caught;
                                break;
                            }
                        }
                        // Normal end: the cursor is closed when moveToNext returns false.
                        cursor.close();
                        return list;
                    }
                    // A failure inside the row loop also closes the cursor before rethrowing.
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int step = counterB + 77;
                counterA = step % 128;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 1:
                        query.release();
                        break;
                    default:
                        query.release();
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(short valueSeed, short lengthSeed, int offsetSeed, Object[] out) {
                int value = 111 - valueSeed;
                byte[] source = nameBytes;
                int offset = 4 - offsetSeed * 4;
                int length = lengthSeed * 4 + 1;
                byte[] bytes = new byte[length];
                int lastIndex = length - 1;
                int index;
                int position;
                if (source == null) {
                    index = 0;
                    position = offset;
                    position++;
                    value = offset + lastIndex;
                } else {
                    index = 0;
                    position = offset;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    position++;
                    value += delta;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased, so checked throwables leave the caller without a throws
                // clause.
                throw (T) thrown;
            }
        });
        int step = counterB + 63;
        counterA = step % 128;
        if (step % 2 != 0) {}
        return liveData;
    }

    /**
     * Returns Collections.emptyList(), an immutable shared empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = counterB + 105;
        counterA = step % 128;
        List list;
        switch (step % 2 != 0 ? 84 : 11) {
            case 84:
                try {
                    list = Collections.emptyList();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                list = Collections.emptyList();
                break;
        }
        return list;
    }

    /**
     * Static accessor for the database field, used by loadRecords to open its cursor.
     */
    static LocalDatabase accessDatabase(RecordDao_Impl dao) {
        int parity;
        try {
            int step = counterA + 31;
            counterB = step % 128;
            parity = step % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        LocalDatabase db;
        switch (parity) {
            case 1:
                db = dao.database;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                db = dao.database;
                break;
        }
        return db;
    }

    /**
     * Delta bytes for the class-level decodeName, read from index 4 - start * 2 onward.
     */
    private static final byte[] nameKey = {};

    private static final int nameSeed;

    /**
     * decodeParity and decodeCounter are the pair that decodeString advances on each char.
     */
    private static int decodeParity;

    private static int decodeCounter;

    // Flow counters that drive the opaque branches below.
    private static int flowParity;

    private static int flowCounter;

    /**
     * Source chars for decodeString, read at positions derived from offset and the current
     * position.
     */
    private static char[] encodedChars;

    /**
     * Passed unmasked to the per-char combining helper in decodeString.
     */
    private static long charKey;

    /**
     * Adapter whose handleMultiple deleteRecords runs over the whole list.
     */
    private setStopReason<RecordEntity> upsertAdapter;

    /**
     * Statement source for clear; the statement is acquired before the transaction and released
     * after it ends.
     */
    private WorkSpecDao_Impl13 queryStatements;

    static {
        nameSeed = 196;
        decodeParity = 0;
        decodeCounter = 1;
        flowParity = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
        charKey = -8719162982243470782L;
    }

    // Builds an obfuscated string through reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        // One long per output char; the second pass narrows them to chars.
        long[] decoded = new long[length];
        cursor.position = 0;
        int i3 = decodeParity + 33;
        decodeCounter = i3 % 128;
        Throwable failure;
        decode: {
            while (cursor.position < length) {
                int i5 = decodeCounter + 21;
                decodeParity = i5 % 128;
                int i6 = cursor.position;
                char c1 = i5 % 2 != 0
                        ? encodedChars[offset % cursor.position]
                        : encodedChars[cursor.position + offset];
                long longValue;
                try {
                    Object[] args = {(int) c1};
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // Maps the source char to a long through a cached reflective helper.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                long l = cursor.position;
                long keyValue = RecordDao_Impl.charKey;
                long longValue1;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = l;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    // Combines the mapped value with the position, charKey and the key char into
                    // the long stored for this position.
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                decoded[i6] = longValue1;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
            }
            char[] chars = new char[decoded.length];
            cursor.position = 0;
            while (cursor.position < length) {
                int i6 = decodeCounter + 105;
                decodeParity = i6 % 128;
                if (i6 % 2 != 0) {}
                // (char) (int) keeps the low 16 bits of each long.
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
            }
            out[0] = new String(chars);
            return;
        }
        // The wrapped cause is preferred, and sneakyThrow lets a checked throwable leave
        // undeclared.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    @Override
    public void deleteRecords(List<? extends RecordEntity> entities2) {
        // From the start values, 1 + 95 = 96 is stored in flowParity before the transaction.
        int i = flowCounter + 95;
        flowParity = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.handleMultiple(entities2);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        if (i % 2 != 0) {
            int i1 = 32 / 0;
        }
    }

    @Override
    public void updateRecords(List<? extends RecordEntity> entities2) {
        // From the start values, 1 + 35 = 36 is stored in flowParity.
        int i = flowCounter + 35;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities2);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        int i1 = flowCounter + 35;
        flowParity = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void clear() {
        int i = flowCounter + 113;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.queryStatements.acquire();
        this.database.beginTransaction();
        try {
            statement.read();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.queryStatements.release(statement);
        }
        int i1 = flowParity + 39;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static accessor for the database field, reading it directly from dao.
     */
    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(RecordDao_Impl dao) {
        int i = flowCounter + 33;
        flowParity = i % 128;
        WorkSpecDaoKtdedupinlinedmap121 database = dao.database;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = flowParity + 25;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
        return database;
    }

    /**
     * Produces 1 - size * 2 bytes. The first is seed * 4 + 112, and each next byte subtracts a
     * nameKey delta read from index 4 - start * 2 onward; size -1 gives three bytes.
     */
    private static void decodeName(int seed, byte start, int size, Object[] out) {
        byte[] key = nameKey;
        int value = seed * 4 + 112;
        int length = 1 - size * 2;
        int index = 3 - start * 2;
        byte[] bytes = new byte[length];
        int i5 = 0;
        if (key == null) {
            value += -index;
        }
        while (true) {
            int next = i5 + 1;
            bytes[i5] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte b1 = key[index];
            i5 = next;
            value += -b1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
