/*
 * Implements StoredEntityDao on an AppDatabase through four statement adapters that the
 * constructor builds: an insert adapter and two delete-or-update adapters that bind StoredEntity
 * fields to positional statement parameters, plus a shared query that only supplies SQL. Each
 * adapter produces its SQL text at run time in createQuery. It runs a private decoder over
 * embedded tables and keys and calls static helpers found by reflection, caching each Method in
 * ReflectionCache.methods under an integer key. Field values reach the statement either directly
 * or through the accessCardTag converters, and a null value or a null converter result is bound as
 * NULL. Each class keeps its own static counters, recomputed modulo 128 on most calls, and the
 * parity of the new value picks which branch of the next switch or if runs.
 */
package o;

import java.lang.reflect.Method;

public final class StoredEntityDao_Impl implements StoredEntityDao {
    private static final byte[] nameTable = {};
    private static final int nameOffset;
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Step counter shared by bind and insert of this class and visible across the package. Each
     * update stores the other counter plus a constant, modulo 128, so values stay in 0 to 127. For
     * example, a flowCounter of 0 in bind gives a step of 79, so flowToggle becomes 79.
     */
    static int flowCounter;
    /**
     * Partner of flowCounter. Each of the two is written from the other, so they advance
     * alternately rather than independently.
     */
    static int flowToggle;
    private static char cipherKeyFirst;
    private static char cipherKeySecond;
    private static char cipherKeyThird;
    private static char cipherKeyFourth;
    /**
     * Converters the adapters reach through StoredEntityDao_Impl.this. valueToString turns the
     * first, second and third value objects into strings, and itemsToString turns the item
     * collection into one string. The adapters test these results, not the raw fields, for null
     * before binding. The field initializer creates the instance before the constructor body
     * builds the adapters that use it.
     */
    final ValueConverters accessCardTag = new ValueConverters();
    /**
     * The database given to the constructor; the same instance is passed to the constructor of
     * every adapter.
     */
    final AppDatabase dependency;
    /**
     * Insert adapter whose bind writes the fifteen entity columns to parameters 1 through 15.
     */
    private final InsertAdapter<StoredEntity> reader;
    /**
     * Delete-or-update adapter whose bind writes only the entity id, at parameter 1.
     */
    private final DeleteOrUpdateAdapter<StoredEntity> secondReader;
    /**
     * Delete-or-update adapter whose bind writes the same fifteen columns as reader and then the
     * id again at parameter 16.
     */
    private final DeleteOrUpdateAdapter<StoredEntity> thirdReader;
    /**
     * Query holder whose only behavior here is to return SQL text from createQuery; it binds
     * nothing.
     */
    private final SharedQuery fourthReader;

    static {
        nameOffset = 135;
        decodeCounter = 0;
        decodeToggle = 1;
        // Both outer counters start at 0 and 1. After the first call, every stored value is a
        // remainder modulo 128.
        flowCounter = 0;
        flowToggle = 1;
        cipherKeyFirst = '\u2e19';
        cipherKeySecond = '\ueb3c';
        cipherKeyThird = '\ub507';
        cipherKeyFourth = '\ue518';
    }

    /**
     * The parity of flowCounter + 79 picks one of two cases, and each one passes the entity, cast
     * to StoredEntity, to bindEntity. A value of another type fails with ClassCastException before
     * anything is bound. From the initial flowCounter of 0 the step is 79, which is odd, so the
     * switch takes its default case.
     */
    @Override
    public void bind(Object entity) {
        int step = flowCounter + 79;
        flowToggle = step % 128;
        // The labels 62 and 90 only name the even and odd outcomes of the parity test.
        switch (step % 2 == 0 ? 62 : 90) {
            case 62:
                bindEntity((StoredEntity) entity);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                bindEntity((StoredEntity) entity);
                break;
        }
    }

    /**
     * Casts the argument to StoredEntity and returns the typed insert overload's result unchanged;
     * the counter updates before and after only move flowCounter and flowToggle. From a flowToggle
     * of 1 the first step is 70, stored in flowCounter. The second step is 70 + 67 = 137, stored
     * in flowToggle as 9.
     */
    @Override
    public long insert(Object entity) {
        int step = flowToggle + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        long result = insert((StoredEntity) entity);
        int nextStep = flowCounter + 67;
        flowToggle = nextStep % 128;
        if (nextStep % 2 == 0) {}
        return result;
    }

    /**
     * Stores the database and builds all four adapters eagerly with it. The anonymous adapters
     * read accessCardTag through StoredEntityDao_Impl.this when they bind. This works because
     * field initializers have already run when the constructor body starts.
     */
    public StoredEntityDao_Impl(AppDatabase database) {
        dependency = database;
        // Anonymous InsertAdapter. Its static flowCounter and flowToggle shadow the outer fields
        // of the same names, so updates inside this class leave the outer counters untouched.
        reader = new InsertAdapter(database) {
            private static final byte[] nameTable = {};
            private static final int nameOffset;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Character table that decodeQuery lays out as a grid with width characters per row.
            // When it is null, decodeQuery skips the per-character conversion and keeps null as
            // its table.
            private static char[] cipherTable;
            // Source of the grid width; decodeQuery converts it through the same reflective helper
            // it uses for table characters.
            private static char cipherKey;

            static {
                nameOffset = 135;
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                cipherTable = new char[]{};
                cipherKey = '\u54b3';
            }

            // Casts the entity and hands it to bindValues. An exception from binding is rethrown
            // as it is, before the trailing counter update runs.
            @Override
            public void bind(BindableStatement statement, Object entity) {
                int step = flowToggle + 85;
                flowCounter = step % 128;
                if (step % 2 != 0) {}
                try {
                    bindValues(statement, (StoredEntity) entity);
                } catch (Exception e) {
                    throw e;
                }
                int nextStep = flowToggle + 45;
                flowCounter = nextStep % 128;
                switch (nextStep % 2 != 0 ? 13 : 54) {
                    case 13:
                        try {
                            int trap = 26 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
            }

            // Fills the statement's positional parameters from one entity in column order: id,
            // key, first value, label, items, the string from dispatch, description, second value,
            // note, third value, extra, then the four parts of the Details object. Each column is
            // tested for null first, and the null side calls bindNull, so bindString and bindLong
            // receive only present values. The whole body sits in one try, so any checked
            // throwable raised along the way leaves through rethrowUnchecked.
            public void bindValues(BindableStatement statement, StoredEntity entity) {
                try {
                    // Value of the null outcome in the third-part switch below: a null third part
                    // maps to 1 and so reaches the bindNull case.
                    int fallback = 1;
                    // The id is a boxed Long, so the null test comes first and longValue is called
                    // only on a present id. An id of 42 binds 42 at parameter 1.
                    if (entity.getId() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, entity.getId().longValue());
                    }
                    Exception failure;
                    // The labels 81 and 89 stand for a null key and a present key; only the null
                    // case binds NULL at parameter 2.
                    switch (entity.getKey() == null ? 81 : 89) {
                        case 81:
                            try {
                                statement.bindNull(2);
                                break;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                        default:
                            statement.bindString(2, entity.getKey());
                            break;
                    }
                    // The converter result decides the binding, so a first value that converts to
                    // null is stored as NULL, just like a missing one.
                    String firstValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getFirstValue());
                    if (firstValue == null) {
                        int branchStep = flowToggle + 67;
                        flowCounter = branchStep % 128;
                        if (branchStep % 2 != 0) {}
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, firstValue);
                    }
                    if (entity.getLabel() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, entity.getLabel());
                    }
                    // The item collection is stored as a single string column; a null string from
                    // itemsToString becomes NULL at parameter 5.
                    String items = StoredEntityDao_Impl.this.accessCardTag.itemsToString(entity.getItems());
                    if (items == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, items);
                    }
                    // StoredEntity.dispatch receives the entity in a one-element array, two fixed
                    // selector integers and the entity's identity hash code, and its result is
                    // cast to String. It is called once for the null test and again for the value
                    // actually bound, so parameter 6 receives the second result.
                    switch ((String) StoredEntity.dispatch(new Object[]{entity}, 793855491,
                            -793855491, System.identityHashCode(entity)) == null ? 89 : 94) {
                        case 89:
                            statement.bindNull(6);
                            break;
                        default:
                            statement.bindString(6,
                                    (String) StoredEntity.dispatch(new Object[]{entity}, 793855491,
                                    -793855491, System.identityHashCode(entity)));
                            break;
                    }
                    // The description goes to parameter 7 as a string, or as NULL when it is
                    // absent.
                    if (entity.getDescription() == null) {
                        int branchStep = flowCounter + 5;
                        flowToggle = branchStep % 128;
                        switch (branchStep % 2 == 0 ? 73 : 81) {
                            case 81:
                                statement.bindNull(7);
                                break;
                            default:
                                statement.bindNull(98);
                                break;
                        }
                    } else {
                        statement.bindString(7, entity.getDescription());
                    }
                    // The second value uses the same valueToString conversion as the first and
                    // lands at parameter 8.
                    String secondValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getSecondValue());
                    if (secondValue == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, secondValue);
                    }
                    // The note goes to parameter 9 as a string, or as NULL when it is absent.
                    if (entity.getNote() == null) {
                        int branchStep = flowToggle + 115;
                        flowCounter = branchStep % 128;
                        switch (branchStep % 2 != 0 ? 16 : 30) {
                            case 30:
                                statement.bindNull(9);
                                break;
                            default:
                                try {
                                    statement.bindNull(118);
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                        }
                    } else {
                        statement.bindString(9, entity.getNote());
                    }
                    // The third value is converted like the first two and bound at parameter 10.
                    String thirdValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getThirdValue());
                    Exception bindFailure;
                    if (thirdValue == null) {
                        try {
                            statement.bindNull(10);
                        } catch (Exception e) {
                            bindFailure = e;
                            throw bindFailure;
                        }
                    } else {
                        statement.bindString(10, thirdValue);
                    }
                    // The extra field goes to parameter 11 as a string, or as NULL when it is
                    // absent.
                    if (entity.getExtra() == null) {
                        int branchStep = flowToggle + 83;
                        flowCounter = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            statement.bindNull(107);
                        } else {
                            statement.bindNull(11);
                        }
                    } else {
                        statement.bindString(11, entity.getExtra());
                    }
                    // A second dispatch call, with other selectors, yields the Details object that
                    // holds the values for parameters 12 to 15. When it is null, the default case
                    // binds NULL to all four.
                    StoredEntity.Details details = (StoredEntity.Details) StoredEntity.dispatch(new Object[]{entity},
                            -1585667888, 1585667889, System.identityHashCode(entity));
                    // Case 34 means Details is present. Its block ends in a return on each path
                    // that completes, which keeps it from falling into the default case; that case
                    // would overwrite parameters 12 to 15 with NULL.
                    switch (details != null ? 34 : 1) {
                        case 34:
                            {
                                int branchStep = flowToggle + 109;
                                flowCounter = branchStep % 128;
                                if (branchStep % 2 != 0) {
                                    String firstPart = details.getFirstPart();
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (firstPart != null) {
                                        statement.bindString(12, details.getFirstPart());
                                    } else {
                                        statement.bindNull(12);
                                    }
                                } else if (details.getFirstPart() != null) {
                                    statement.bindString(12, details.getFirstPart());
                                } else {
                                    statement.bindNull(12);
                                }
                                // The second part maps to parameter 13.
                                if (details.getSecondPart() == null) {
                                    statement.bindNull(13);
                                } else {
                                    statement.bindString(13, details.getSecondPart());
                                }
                                // A present third part selects case 0 and is bound at 14. A null
                                // one selects fallback, which is 1, and reaches the default NULL
                                // case.
                                switch (details.getThirdPart() != null ? 0 : fallback) {
                                    case 0:
                                        statement.bindString(14, details.getThirdPart());
                                        break;
                                    default:
                                        statement.bindNull(14);
                                        break;
                                }
                                // Both outcomes for parameter 15 return at once, ending bindValues
                                // after the last Details column.
                                if (details.getFourthPart() == null) {
                                    statement.bindNull(15);
                                    return;
                                }
                                try {
                                    statement.bindString(15, details.getFourthPart());
                                    return;
                                } catch (Exception e) {
                                    // A failure from the final bindString is kept in bindFailure,
                                    // and the break leads to the throw after the switch.
                                    bindFailure = e;
                                    break;
                                }
                            }
                        default:
                            statement.bindNull(12);
                            statement.bindNull(13);
                            statement.bindNull(14);
                            statement.bindNull(15);
                            return;
                    }
                    throw bindFailure;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Decodes the SQL text returned by createQuery().
            private static void decodeQuery(byte shift, int length, char[] encoded, Object[] result) throws Throwable {
                // PairCipherState carries the loop index, the current pair of characters and their
                // rows and columns between this method and the reflective helpers that receive it.
                PairCipherState state = new PairCipherState();
                char[] table;
                Exception failure;
                try {
                    // A null cipherTable leaves decodedTable null. Otherwise each table character
                    // is converted by a cached static helper into a fresh array, and cipherTable
                    // itself is not changed.
                    table = cipherTable;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                Throwable error;
                decode: {
                    char[] decodedTable;
                    if (table != null) {
                        int step = decodeCounter + 75;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {}
                        int tableLength = table.length;
                        decodedTable = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char tableChar = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) tableChar};
                                // ReflectionCache.methods maps an integer key to a resolved
                                // Method. On a miss, the class comes from
                                // ReflectionCache.loadClass and the method name from decodeName;
                                // the Method found with getMethod is stored under the same key, so
                                // later calls skip the lookup. The null receiver passed to invoke
                                // means the helper must be static.
                                Object method = ReflectionCache.methods.get(592732776);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(592732776, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decodedChar;
                        }
                    } else {
                        decodedTable = table;
                    }
                    // The key is converted by the same helper as the table characters, and the
                    // result serves as the grid width: the cell at row r and column c sits at
                    // index r * width + c.
                    char key = cipherKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    // An odd length leaves one character without a partner. The last character is
                    // decoded alone by subtracting shift, and length is reduced to cover only full
                    // pairs. For a length of 5, decoded[4] becomes encoded[4] - shift, and the
                    // pair loop handles indexes 0 and 1, then 2 and 3.
                    char[] decoded = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        decoded[length] = (char) (encoded[length] - shift);
                    }
                    // With fewer than two characters left there is no pair, so the pair loop is
                    // skipped entirely.
                    switch (length > 1 ? 9 : 20) {
                        case 9:
                            state.index = 0;
                            // Each pass consumes two characters and advances state.index by 2,
                            // whichever rule below applies.
                            while (state.index < length) {
                                int counter;
                                try {
                                    counter = decodeToggle;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                                int next = counter + 45;
                                int nextCounter = next % 128;
                                int parity;
                                Exception stepFailure;
                                try {
                                    decodeCounter = nextCounter;
                                    parity = next % 2;
                                } catch (Exception e) {
                                    stepFailure = e;
                                    throw stepFailure;
                                }
                                pair: {
                                    if (parity != 0) {
                                        state.first = encoded[state.index];
                                        state.second = encoded[state.index / 0];
                                        switch (state.first == state.second ? 0 : 1) {
                                            case 0:
                                                break;
                                            default:
                                                break pair;
                                        }
                                    } else {
                                        // The pair is two adjacent encoded characters, stored in
                                        // state so the helpers can read them.
                                        state.first = encoded[state.index];
                                        state.second = encoded[state.index + 1];
                                        switch (state.first == state.second ? 0 : 1) {
                                            case 1:
                                                break pair;
                                            default:
                                                break;
                                        }
                                    }
                                    // Equal characters bypass the table: both are shifted down by
                                    // shift. With a shift of 84, a pair of 100 and 100 becomes 16
                                    // and 16 before the final XOR.
                                    int equalStep = decodeCounter + 21;
                                    decodeToggle = equalStep % 128;
                                    if (equalStep % 2 == 0) {}
                                    decoded[state.index] = (char) (state.first - shift);
                                    decoded[state.index + 1] = (char) (state.second - shift);
                                    state.index += 2;
                                    continue;
                                }
                                int lookup;
                                try {
                                    // This helper receives state and width in a fixed
                                    // thirteen-slot order and returns an int that is compared with
                                    // state.secondColumn. The cases below then read the row and
                                    // column fields of state, so this call has to come before
                                    // them.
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
                                    Object method = ReflectionCache.methods.get(-40273166);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-40273166, method);
                                    }
                                    lookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // When the lookup matches the second column, a further helper
                                // supplies the first cell index. The second cell is computed
                                // directly from the second row and column.
                                if (lookup == state.secondColumn) {
                                    int cellIndex;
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
                                        Object method = ReflectionCache.methods.get(2034981593);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x33), name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(2034981593, method);
                                        }
                                        cellIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    int secondCell = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = decodedTable[cellIndex];
                                    decoded[state.index + 1] = decodedTable[secondCell];
                                    state.index += 2;
                                    continue;
                                }
                                // For two characters in the same row, each column moves one place
                                // left and wraps at the start of the row: (column + width - 1) %
                                // width. With a width of 5, column 3 becomes 2 and column 0
                                // becomes 4. Adding width before subtracting keeps the value
                                // non-negative for the remainder.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstCell = state.firstRow * width + state.firstColumn;
                                    int secondCell = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = decodedTable[firstCell];
                                    decoded[state.index + 1] = decodedTable[secondCell];
                                    int current;
                                    try {
                                        current = decodeCounter;
                                    } catch (Exception e) {
                                        failure = e;
                                        throw failure;
                                    }
                                    int advanced = current + 39;
                                    int advancedCounter = advanced % 128;
                                    try {
                                        decodeToggle = advancedCounter;
                                    } catch (Exception e) {
                                        stepFailure = e;
                                        throw stepFailure;
                                    }
                                    switch (advanced % 2 == 0 ? 98 : 23) {
                                        default:
                                            break;
                                    }
                                    state.index += 2;
                                    continue;
                                }
                                // Otherwise the two characters swap columns: the first output
                                // comes from the first row at the second column, and the second
                                // from the second row at the first column. With a width of 5, rows
                                // 1 and 2 and columns 3 and 0 give cells 5 and 13.
                                int firstCell = state.firstRow * width + state.secondColumn;
                                int secondCell = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = decodedTable[firstCell];
                                decoded[state.index + 1] = decodedTable[secondCell];
                                state.index += 2;
                            }
                            break;
                        default:
                            break;
                    }
                    // Every output character, including an odd leftover, is XORed with the same
                    // fixed value; applying this step twice undoes it.
                    for (int index = 0; index < decoded.length; index++) {
                        decoded[index] ^= 0x359a;
                    }
                    // The string is passed out through result[0], since the method returns
                    // nothing.
                    result[0] = new String(decoded);
                    return;
                }
                // Every failure inside the labeled block arrives here through break decode.
                // Method.invoke wraps an exception thrown by a helper in
                // InvocationTargetException, so the cause is thrown when there is one, and the
                // throwable itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Decodes with a shift of 84 and a length of 338 and interns the result, so repeated
            // calls return the same String instance for equal text.
            @Override
            public String createQuery() {
                try {
                    int step = flowCounter + 71;
                    flowToggle = step % 128;
                    if (step % 2 == 0) {}
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeQuery((byte) 84, 338, encoded, result);
                    String query = ((String) result[0]).intern();
                    int nextStep = flowToggle + 121;
                    flowCounter = nextStep % 128;
                    switch (nextStep % 2 != 0 ? 46 : 4) {
                        case 4:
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
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Builds the name of the reflective method used by a decoding step.
            private static void decodeName(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] result) {
                // Builds size = lengthSeed * 2 + 1 bytes. With nameTable present, the first byte
                // is 118 - valueSeed, and each later byte subtracts the next nameTable entry, read
                // from index offsetSeed * 2 + 4 onward. A lengthSeed of 0 gives a one-byte name
                // and reads no table entry. The bytes become chars through the String constructor
                // with a high byte of 0, so each char takes the byte's unsigned value.
                byte[] table = nameTable;
                int index = -1;
                int position = offsetSeed * 2 + 4;
                int value = 118 - valueSeed;
                int size = lengthSeed * 2 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int cursor;
                if (table == null) {
                    cursor = position;
                    cursor++;
                    value = position + -value;
                } else {
                    cursor = position;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[cursor];
                    cursor++;
                    value += -delta;
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the original throwable is thrown without
                // wrapping. The RuntimeException return type is never produced; it lets callers
                // write throw rethrowUnchecked(e), which tells the compiler that the path ends
                // there.
                throw (T) thrown;
            }
        };
        // Anonymous DeleteOrUpdateAdapter that binds only the entity id; its static counters and
        // decoder fields are separate from reader's.
        secondReader = new DeleteOrUpdateAdapter(database) {
            private static final byte[] nameTable = {};
            private static final int nameOffset;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Source characters for decodeQuery, read at index state.index + offset in its default
            // branch.
            private static char[] cipherTable;
            // Long key passed to the mixing helper for every character, together with that
            // character's position and the call's char key.
            private static long cipherKey;

            static {
                nameOffset = 167;
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                cipherTable = new char[]{};
                cipherKey = 6822367773255405725L;
            }

            // Decodes the SQL text returned by createQuery().
            private static void decodeQuery(int length, char key, int offset, Object[] result) throws Throwable {
                // Works in two passes over length positions. First each source character is
                // expanded to a long and mixed with its position, cipherKey and key into values;
                // then each long is narrowed to a char. Apart from being reset to 0, state.index
                // changes only through the helper cached under -583565890, called once per
                // position with state. Both loops depend on that call to move forward.
                LongCipherState state = new LongCipherState();
                long[] values = new long[length];
                state.index = 0;
                int step = decodeToggle + 17;
                decodeCounter = step % 128;
                switch (step % 2 != 0 ? 26 : 5) {
                    default:
                        while (true) {
                            Throwable error;
                            if (state.index >= length) {
                                // The output holds exactly length characters, since values was
                                // sized by length.
                                char[] chars = new char[values.length];
                                state.index = 0;
                                while (true) {
                                    if (state.index >= length) {
                                        result[0] = new String(chars);
                                        return;
                                    }
                                    int copyStep = decodeToggle + 5;
                                    decodeCounter = copyStep % 128;
                                    if (copyStep % 2 != 0) {
                                        chars[state.index] = (char) (int) values[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-583565890);
                                            if (method == null) {
                                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte lengthSeed = (byte) (nameTable[3] - 1);
                                                byte valueSeed = (byte) nameTable[3];
                                                Object[] name = new Object[1];
                                                decodeName(lengthSeed, (byte) lengthSeed, valueSeed, name);
                                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break;
                                        }
                                        try {
                                            int trap = ((Object[]) null).length;
                                            continue;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    // Narrowing through int to char keeps the low 16 bits of the
                                    // mixed long; a value of 0x10041 becomes 0x41.
                                    chars[state.index] = (char) (int) values[state.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-583565890);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte lengthSeed = (byte) (nameTable[3] - 1);
                                            byte valueSeed = (byte) nameTable[3];
                                            Object[] name = new Object[1];
                                            decodeName(lengthSeed, (byte) lengthSeed, valueSeed, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                }
                            } else {
                                int fillStep = decodeToggle + 81;
                                decodeCounter = fillStep % 128;
                                switch (fillStep % 2 != 0 ? 1 : 0) {
                                    case 1:
                                        try {
                                            int slot = state.index;
                                            char encodedChar = cipherTable[offset << state.index];
                                            long expanded;
                                            try {
                                                Object[] args = {(int) encodedChar};
                                                Object method = ReflectionCache.methods.get(-1906896943);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                                                            60);
                                                    byte lengthSeed = (byte) (nameTable[3] - 1);
                                                    byte valueSeed = (byte) lengthSeed;
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthSeed, valueSeed, (byte) valueSeed, name);
                                                    method = cls.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(-1906896943, method);
                                                }
                                                expanded = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // In this branch, exceptions are unwrapped and
                                                // thrown directly. The default branch below instead
                                                // routes them through error to the same unwrapping
                                                // at the end.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            long position = state.index;
                                            long keyValue = cipherKey;
                                            long mixed;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = keyValue;
                                                args[1] = position;
                                                args[0] = expanded;
                                                Object method = ReflectionCache.methods.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                            .getMethod("", long.class, long.class, long.class,
                                                            int.class);
                                                    ReflectionCache.methods.put(-1618389283, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The mixed result is stored at the slot captured
                                            // before the helper calls, so a helper that moves
                                            // state.index cannot redirect the write.
                                            values[slot] = mixed;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-583565890);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte lengthSeed = (byte) (nameTable[3] - 1);
                                                    byte valueSeed = (byte) nameTable[3];
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthSeed, (byte) lengthSeed, valueSeed, name);
                                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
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
                                    default:
                                        {
                                            int slot = state.index;
                                            // Here the source index is state.index + offset, so an
                                            // offset of 1 reads the table starting one entry later
                                            // than an offset of 0.
                                            char encodedChar = cipherTable[state.index + offset];
                                            long expanded;
                                            try {
                                                Object[] args = {(int) encodedChar};
                                                Object method = ReflectionCache.methods.get(-1906896943);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202,
                                                            60);
                                                    byte lengthSeed = (byte) (nameTable[3] - 1);
                                                    byte valueSeed = (byte) lengthSeed;
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthSeed, valueSeed, (byte) valueSeed, name);
                                                    method = cls.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(-1906896943, method);
                                                }
                                                expanded = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                            long position = state.index;
                                            long keyValue = cipherKey;
                                            long mixed;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = keyValue;
                                                args[1] = position;
                                                args[0] = expanded;
                                                Object method = ReflectionCache.methods.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                            .getMethod("", long.class, long.class, long.class,
                                                            int.class);
                                                    ReflectionCache.methods.put(-1618389283, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                            values[slot] = mixed;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-583565890);
                                                if (method == null) {
                                                    Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte lengthSeed = (byte) (nameTable[3] - 1);
                                                    byte valueSeed = (byte) nameTable[3];
                                                    Object[] name = new Object[1];
                                                    decodeName(lengthSeed, (byte) lengthSeed, valueSeed, name);
                                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                error = e;
                                                break;
                                            }
                                        }
                                }
                            }
                            // Failures from the fill or copy loops arrive here through break; the
                            // wrapped cause is thrown when there is one.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                }
            }

            // Binds through bindId, then advances the counters. The try around the counter update
            // only catches and rethrows.
            @Override
            public void bind(BindableStatement statement, Object entity) {
                try {
                    int step = flowToggle + 75;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {}
                    bindId(statement, (StoredEntity) entity);
                    int counter;
                    Exception failure;
                    try {
                        counter = flowCounter;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    int next = counter + 3;
                    int nextToggle = next % 128;
                    try {
                        flowToggle = nextToggle;
                        int parity = next % 2;
                        return;
                    } catch (Exception e) {
                        failure = e;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Binds the id at parameter 1 as a long when it is present. When it is absent, no case
            // returns, and execution reaches the bindNull at the end. For an id of 7, the case 0
            // path calls bindLong(1, 7) and returns.
            public void bindId(BindableStatement statement, StoredEntity entity) {
                int presentBranch = 0;
                int step = flowCounter + 85;
                flowToggle = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 0:
                        {
                            int branch;
                            try {
                                // presentBranch is 0, so a present id maps to case 0 and a null id
                                // maps to 1, the default.
                                branch = entity.getId() == null ? 1 : presentBranch;
                            } catch (Exception e) {
                                throw e;
                            }
                            switch (branch) {
                                case 0:
                                    statement.bindLong(1, entity.getId().longValue());
                                    return;
                                default:
                                    break;
                            }
                            break;
                        }
                    default:
                        {
                            Long id = entity.getId();
                            int branch;
                            try {
                                int trap = 78 / 0;
                                branch = id == null ? 41 : 62;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (branch) {
                                case 62:
                                    statement.bindLong(1, entity.getId().longValue());
                                    return;
                                default:
                                    break;
                            }
                            break;
                        }
                }
                // Reached only when no case returned; on the case 0 path, that means the id was
                // null.
                int nextStep = flowCounter + 39;
                flowToggle = nextStep % 128;
                if (nextStep % 2 == 0) {}
                statement.bindNull(1);
            }

            // The parity of flowCounter + 27 chooses between decoding 72 characters with offset 1
            // and 69 characters with offset 0. From the initial flowCounter of 0 the step is 27,
            // which is odd, so the default case decodes 69 characters from offset 0.
            @Override
            public String createQuery() {
                try {
                    int step = flowCounter + 27;
                    flowToggle = step % 128;
                    String query;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 0:
                            {
                                Object[] result = new Object[1];
                                decodeQuery(72, '\0', 1, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                Object[] result = new Object[1];
                                decodeQuery(69, '\0', 0, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                    }
                    int nextStep = flowCounter + 23;
                    flowToggle = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                    return query;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Builds the name of the reflective method used by a decoding step.
            private static void decodeName(int offsetSeed, short lengthSeed, short valueSeed, Object[] result) {
                // Builds size = 1 - lengthSeed * 2 bytes. A lengthSeed of 0 gives one byte and -2
                // gives five, while a positive lengthSeed makes size negative and the array
                // allocation throws. The first byte is valueSeed * 4 + 112, and each later byte
                // adds the next nameTable entry, starting at index 4 - offsetSeed * 3.
                int cursor = 4 - offsetSeed * 3;
                byte[] table = nameTable;
                int value = valueSeed * 4 + 112;
                int size = 1 - lengthSeed * 2;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    value += last;
                    cursor++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int nextIndex = index + 1;
                    // Testing the old index before advancing writes exactly size bytes and stops
                    // before reading a table entry for a byte that does not exist.
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[cursor];
                    cursor++;
                    index = nextIndex;
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Anonymous DeleteOrUpdateAdapter that binds all fifteen columns and then the id. Its
        // static fields get their values in their declarations rather than in a static block.
        thirdReader = new DeleteOrUpdateAdapter(database) {
            private static int decodeCounter = 0;
            private static int decodeToggle = 1;
            private static int flowCounter = 0;
            private static int flowToggle = 1;
            // Used twice in decodeQuery: XORed with a fixed value to prepare the working array,
            // and passed unchanged to the per-character helper.
            private static long cipherKey = 8434092023523889150L;

            // Decodes the SQL text returned by createQuery().
            private static void decodeQuery(char[] encoded, int offset, Object[] result) throws Throwable {
                // MRTDData.prepare turns the adjusted key, the encoded characters and offset into
                // a working array whose first four characters act as a repeating key. Each
                // character from index 4 on is XORed with the key character at index % 4. It is
                // then passed, with its distance past the header and cipherKey, to a helper whose
                // char replaces it in place. Writes go to state.index, which starts at 4, so the
                // header read through index % 4 stays as prepare returned it while the index stays
                // at 4 or above.
                int fallbackCase = 14;
                MRTDData state = new MRTDData();
                char[] decoded;
                try {
                    decoded = MRTDData.prepare(cipherKey ^ 0xc2633718d77256e4L, encoded, offset);
                    state.index = 4;
                } catch (Exception e) {
                    throw e;
                }
                int counter;
                Exception failure;
                try {
                    counter = decodeCounter;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int next = counter + 23;
                int nextToggle = next % 128;
                try {
                    decodeToggle = nextToggle;
                    switch (next % 2 == 0 ? 55 : fallbackCase) {
                        default:
                            break;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                while (true) {
                    switch (state.index < decoded.length ? 0 : 1) {
                        case 1:
                            // The returned text drops the four header characters, so a working
                            // array of 20 characters yields a 16-character string.
                            result[0] = new String(decoded, 4, decoded.length - 4);
                            return;
                        default:
                            {
                                int step = decodeCounter + 63;
                                decodeToggle = step % 128;
                                if (step % 2 == 0) {}
                                // For example, at index 6 the offset is 2, and the character is
                                // XORed with decoded[2] before the helper call.
                                state.offset = state.index - 4;
                                int position = state.index;
                                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                                long offsetValue = state.offset;
                                long key = cipherKey;
                                Throwable error;
                                decode: {
                                    char decodedChar;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = key;
                                        args[1] = offsetValue;
                                        args[0] = mixed;
                                        Object method = ReflectionCache.methods.get(-1783642377);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", long.class, long.class, long.class);
                                            ReflectionCache.methods.put(-1783642377, method);
                                        }
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    decoded[position] = decodedChar;
                                    // state.index advances only through the helper cached under
                                    // -551961777, which receives state twice; continue then tests
                                    // the bound again.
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
                                        continue;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                    }
                }
            }

            // Casts the entity and passes it to bindValues. A failure from bindValues is kept and
            // rethrown after the switch, and the outer catch passes any throwable through
            // rethrowUnchecked.
            @Override
            public void bind(BindableStatement statement, Object entity) {
                try {
                    int step = flowToggle + 65;
                    flowCounter = step % 128;
                    Exception failure;
                    switch (step % 2 != 0 ? 91 : 35) {
                        case 91:
                            {
                                StoredEntity typed;
                                try {
                                    typed = (StoredEntity) entity;
                                } catch (Exception e) {
                                    throw e;
                                }
                                try {
                                    bindValues(statement, typed);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        default:
                            try {
                                bindValues(statement, (StoredEntity) entity);
                                return;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Binds the same fifteen columns as the insert adapter's bindValues, in the same
            // order, then repeats the id at parameter 16 after the Details columns. For an entity
            // with id 42, both parameter 1 and parameter 16 receive 42.
            public void bindValues(BindableStatement statement, StoredEntity entity) {
                try {
                    int fallback = 1;
                    int step = flowCounter + 91;
                    flowToggle = step % 128;
                    if (step % 2 == 0) {}
                    // The first of the two id bindings; a null id becomes NULL here and again at
                    // 16.
                    if (entity.getId() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, entity.getId().longValue());
                    }
                    // The key goes to parameter 2 as a string, or as NULL when it is absent.
                    if (entity.getKey() == null) {
                        statement.bindNull(2);
                        int branchStep = flowCounter + 5;
                        flowToggle = branchStep % 128;
                        if (branchStep % 2 == 0) {}
                    } else {
                        statement.bindString(2, entity.getKey());
                    }
                    String firstValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getFirstValue());
                    // Label 0 stands for a present converted first value and 1 for a null one.
                    switch (firstValue == null ? 1 : 0) {
                        case 0:
                            statement.bindString(3, firstValue);
                            break;
                        default:
                            {
                                statement.bindNull(3);
                                int branchStep = flowCounter + 75;
                                flowToggle = branchStep % 128;
                                if (branchStep % 2 == 0) {}
                                break;
                            }
                    }
                    if (entity.getLabel() == null) {
                        int branchStep = flowCounter + 107;
                        flowToggle = branchStep % 128;
                        if (branchStep % 2 == 0) {
                            statement.bindNull(3);
                        } else {
                            statement.bindNull(4);
                        }
                    } else {
                        statement.bindString(4, entity.getLabel());
                    }
                    // Items are converted as in the insert adapter and bound at parameter 5.
                    String items = StoredEntityDao_Impl.this.accessCardTag.itemsToString(entity.getItems());
                    if (items == null) {
                        int branchStep = flowCounter + 7;
                        flowToggle = branchStep % 128;
                        if (branchStep % 2 == 0) {
                            statement.bindNull(5);
                        } else {
                            statement.bindNull(5);
                        }
                    } else {
                        statement.bindString(5, items);
                    }
                    Exception failure;
                    // As in the insert adapter, dispatch is called once for the null test and
                    // again for the string bound at parameter 6.
                    if ((String) StoredEntity.dispatch(new Object[]{entity}, 793855491, -793855491,
                            System.identityHashCode(entity)) == null) {
                        try {
                            statement.bindNull(6);
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                    } else {
                        statement.bindString(6,
                                (String) StoredEntity.dispatch(new Object[]{entity}, 793855491,
                                -793855491, System.identityHashCode(entity)));
                    }
                    // The description goes to parameter 7, or NULL when it is absent.
                    if (entity.getDescription() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, entity.getDescription());
                    }
                    String secondValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getSecondValue());
                    // The labels 56 and 0 name the null and present outcomes of the converted
                    // second value, which belongs at parameter 8.
                    switch (secondValue == null ? 56 : 0) {
                        case 56:
                            {
                                int branchStep = flowCounter + 19;
                                flowToggle = branchStep % 128;
                                if (branchStep % 2 == 0) {
                                    statement.bindNull(96);
                                    break;
                                }
                                statement.bindNull(8);
                                break;
                            }
                        default:
                            statement.bindString(8, secondValue);
                            break;
                    }
                    // The note goes to parameter 9; the labels 19 and 55 only separate null from
                    // present.
                    switch (entity.getNote() == null ? 19 : 55) {
                        case 55:
                            statement.bindString(9, entity.getNote());
                            break;
                        default:
                            statement.bindNull(9);
                            break;
                    }
                    // The converted third value goes to parameter 10.
                    String thirdValue = StoredEntityDao_Impl.this.accessCardTag.valueToString(entity.getThirdValue());
                    if (thirdValue == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, thirdValue);
                    }
                    // The extra field is read once into a local for the null test and read again
                    // through getExtra for the value that is bound.
                    String extra;
                    try {
                        extra = entity.getExtra();
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    if (extra == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, entity.getExtra());
                    }
                    // The same dispatch selectors as in the insert adapter yield the Details
                    // object for parameters 12 to 15.
                    StoredEntity.Details details = (StoredEntity.Details) StoredEntity.dispatch(new Object[]{entity},
                            -1585667888, 1585667889, System.identityHashCode(entity));
                    // Case 0 handles a null Details by binding NULL to all four of its columns.
                    switch (details != null ? 1 : 0) {
                        case 0:
                            try {
                                statement.bindNull(12);
                                statement.bindNull(13);
                                statement.bindNull(14);
                                statement.bindNull(15);
                                break;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                        default:
                            if (details.getFirstPart() == null) {
                                int branchStep = flowCounter + 103;
                                flowToggle = branchStep % 128;
                                if (branchStep % 2 == 0) {}
                                statement.bindNull(12);
                            } else {
                                statement.bindString(12, details.getFirstPart());
                            }
                            if (details.getSecondPart() == null) {
                                int branchStep = flowToggle + 13;
                                flowCounter = branchStep % 128;
                                if (branchStep % 2 != 0) {
                                    statement.bindNull(10);
                                } else {
                                    statement.bindNull(13);
                                }
                            } else {
                                statement.bindString(13, details.getSecondPart());
                            }
                            // A present third part maps to 0 and reaches the default bindString. A
                            // null one maps to fallback, 1, and binds NULL at 14.
                            switch (details.getThirdPart() != null ? 0 : fallback) {
                                case 1:
                                    statement.bindNull(14);
                                    break;
                                default:
                                    statement.bindString(14, details.getThirdPart());
                                    break;
                            }
                            // The break after the NULL binding skips the bindString. Both outcomes
                            // continue to the id binding below.
                            if (details.getFourthPart() == null) {
                                int branchStep = flowToggle + 93;
                                flowCounter = branchStep % 128;
                                if (branchStep % 2 != 0) {}
                                statement.bindNull(15);
                                break;
                            }
                            statement.bindString(15, details.getFourthPart());
                            break;
                    }
                    // The trailing id is bound whether or not Details was present, since both
                    // cases of the switch break to this point.
                    if (entity.getId() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindLong(16, entity.getId().longValue());
                    }
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // The parity of flowCounter + 37 chooses offset 1 or 0 for decodeQuery. From the
            // initial flowCounter of 0 the step is 37, which is odd, so the default case uses
            // offset 0.
            @Override
            public String createQuery() {
                try {
                    int step = flowCounter + 37;
                    flowToggle = step % 128;
                    String query;
                    switch (step % 2 == 0 ? 1 : 0) {
                        case 1:
                            {
                                char[] encoded = {};
                                Object[] result = new Object[1];
                                decodeQuery(encoded, 1, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] encoded = {};
                                Object[] result = new Object[1];
                                decodeQuery(encoded, 0, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                    }
                    return query;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Anonymous SharedQuery whose only behavior here is createQuery, with its own counters and
        // decoder fields.
        fourthReader = new SharedQuery(database) {
            private static final byte[] nameTable = {};
            private static final int nameOffset;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Three masks of different widths. decodeQuery XORs each with the same long constant
            // and folds them into every output character.
            private static long longMask;
            private static int intMask;
            private static char charMask;

            static {
                nameOffset = 145;
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                longMask = 431098724338612277L;
                intMask = 1657103114;
                charMask = '\u630a';
            }

            // Decodes the SQL text returned by createQuery().
            private static void decodeQuery(char[] rotation, int shift, char[] encoded, char seedMask, char[] seed,
                    Object[] result) throws Throwable {
                // StreamCipherState holds the running index and the feedback value that
                // decodeQuery reads back after the helpers run.
                StreamCipherState state = new StreamCipherState();
                // The seed and rotation are copied because both change as decoding proceeds, so
                // the caller's arrays stay as given. The seed needs at least one entry and the
                // rotation at least three for the two adjustments below.
                char[] seedCopy = new char[seed.length];
                char[] rotationCopy = new char[rotation.length];
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                System.arraycopy(rotation, 0, rotationCopy, 0, rotationCopy.length);
                // seedMask alters the first seed entry and shift alters the third rotation entry,
                // so the same arrays with a different shift produce different output.
                seedCopy[0] ^= seedMask;
                rotationCopy[2] += (char) shift;
                // The output has one character per encoded character, and the loop ends once
                // state.index reaches that length.
                int length = encoded.length;
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    switch (state.index < length ? 0 : 1) {
                        case 0:
                            {
                                int step = decodeCounter + 111;
                                decodeToggle = step % 128;
                                int parity = step % 2;
                                Throwable error;
                                decode: {
                                    int rotationIndex;
                                    int seedIndex;
                                    try {
                                        // Two helpers derive the rotation index and the seed index
                                        // for this character from state.
                                        Object[] args = {state};
                                        Object method = ReflectionCache.methods.get(-818761910);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = cls.getMethod((String) name[0], Object.class);
                                            ReflectionCache.methods.put(-818761910, method);
                                        }
                                        rotationIndex = (Integer) ((Method) method).invoke(null, args);
                                        Object[] seedArgs = {state};
                                        Object seedMethod = ReflectionCache.methods.get(-1356573093);
                                        if (seedMethod == null) {
                                            seedMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", Object.class);
                                            ReflectionCache.methods.put(-1356573093, seedMethod);
                                        }
                                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    // Seed entries cycle every four characters: index 5 uses
                                    // seedCopy[1].
                                    int product = seedCopy[state.index % 4] * 32718;
                                    char rotated = rotationCopy[rotationIndex];
                                    try {
                                        // This helper's return value is discarded, so any effect
                                        // it has on later steps has to come through the state
                                        // object it receives.
                                        Object[] args = new Object[3];
                                        args[2] = (int) rotated;
                                        args[1] = product;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(1813657188);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, int.class, int.class);
                                            ReflectionCache.methods.put(1813657188, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    int seedProduct = seedCopy[seedIndex] * 32718;
                                    char rotatedAgain = rotationCopy[rotationIndex];
                                    char nextRotation;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) rotatedAgain;
                                        args[0] = seedProduct;
                                        Object method = ReflectionCache.methods.get(-1139470247);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                            method = cls.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-1139470247, method);
                                        }
                                        nextRotation = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    // Both copies are updated at seedIndex, so each character's
                                    // result depends on the ones before it, and characters cannot
                                    // be decoded out of order.
                                    rotationCopy[seedIndex] = nextRotation;
                                    seedCopy[seedIndex] = state.feedback;
                                    // The output keeps the low 16 bits of the encoded char XORed
                                    // with the updated seed entry and the three unmasked values.
                                    decoded[state.index] = (char) (int) (encoded[state.index]
                                            ^ seedCopy[seedIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                                            ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                                            ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                                    // Advances by one character per pass.
                                    state.index++;
                                    int nextStep = decodeToggle + 125;
                                    decodeCounter = nextStep % 128;
                                    switch (nextStep % 2 != 0 ? 3 : 66) {
                                        default:
                                            continue;
                                    }
                                }
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        default:
                            result[0] = new String(decoded);
                            return;
                    }
                }
            }

            // The parity of flowToggle + 41 picks shift 0 or 1 for the rotation adjustment, with
            // the same seed mask either way. From the initial flowToggle of 1 the step is 42,
            // which is even, so case 9 runs with shift 0.
            @Override
            public String createQuery() {
                try {
                    int step = flowToggle + 41;
                    flowCounter = step % 128;
                    String query;
                    switch (step % 2 != 0 ? 82 : 9) {
                        case 9:
                            {
                                char[] rotation = {};
                                char[] encoded = {};
                                char[] seed = {};
                                Object[] result = new Object[1];
                                decodeQuery(rotation, 0, encoded, '\uc652', seed, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] rotation = {};
                                char[] encoded = {};
                                char[] seed = {};
                                Object[] result = new Object[1];
                                decodeQuery(rotation, 1, encoded, '\uc652', seed, result);
                                query = ((String) result[0]).intern();
                                break;
                            }
                    }
                    int nextStep = flowCounter + 63;
                    flowToggle = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                    return query;
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }

            // Builds the name of the reflective method used by a decoding step.
            private static void decodeName(byte offsetSeed, short lengthSeed, byte valueSeed, Object[] result) {
                // Builds size = 1 - lengthSeed * 2 bytes, starting from valueSeed * 7 + 114 and
                // subtracting each next nameTable entry, read from index 4 - offsetSeed * 4. The
                // loop checks the index after incrementing, so it writes exactly size bytes; a
                // size of 1 stores only the first value and reads no table entry.
                int value = valueSeed * 7 + 114;
                int size = 1 - lengthSeed * 2;
                byte[] table = nameTable;
                int position = 4 - offsetSeed * 4;
                byte[] bytes = new byte[size];
                int index;
                int cursor;
                if (table == null) {
                    index = 0;
                    cursor = position;
                    cursor++;
                    value = position + -size;
                } else {
                    index = 0;
                    cursor = position;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    index++;
                    if (index == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[cursor];
                    cursor++;
                    value += -delta;
                }
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
