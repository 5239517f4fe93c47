package data;

import java.lang.reflect.Method;

/**
 * Record writes go through the inserter inside a database transaction, so each call commits fully
 * or not at all.
 */
public
final class RecordDaoImpl
        implements RecordDao {

    /**
     * These counters are shared by every call. Each update takes % 128, so they stay within 0..127
     * and the small additions cannot overflow.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static int callStateNext;
    private static int callState;
    private static long keyMask;
    private static char[] table;
    private static char tableWidth;

    // Decodes character pairs against the substitution table and stores the resulting string in result[0].
    private static void decodeTable(int length, char[] encoded, byte offset, Object[] result) {
        // encoded must hold at least length characters. offset is subtracted from characters that
        // are copied rather than looked up in the table.
        try {
            PairDecodeState state = new PairDecodeState();
            char[] source;
            try {
                source = table;
            } catch (Exception exception) {
                throw exception;
            }
            Throwable failure;
            failed: {
                char[] decodedTable;
                // Each table character is mapped into a new array. The table field itself is never
                // written here.
                if (source != null) {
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
                                        // The reflected method is cached under an int key, so the
                                        // class lookup and name decoding run only on first use.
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
                                        mapped = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable invokeError) {
                                        failure = invokeError;
                                        break failed;
                                    }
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
                // tableWidth goes through the same per-character mapping as the table, and the
                // result is the square's width.
                char width = RecordDaoImpl.tableWidth;
                char side;
                try {
                    Object[] args = {(int) width};
                    // This is the same method and cache key as the table mapping above, so a
                    // lookup made there is reused here.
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
                char[] output = new char[length];
                // An odd length leaves the last character without a partner, so it is shifted by
                // offset alone and dropped from the pair loop. With length 5, output[4] is
                // encoded[4] - offset and pairs start at 0 and 2.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (encoded[length] - offset);
                }
                if (length > 1) {
                    int step = decodeState + 73;
                    decodeStateNext = step % 128;
                    if (step % 2 == 0) {}
                    // Pairs are read at positions 0, 2, 4 and so on, and each pair fills two
                    // output slots.
                    state.position = 0;
                    while (true) {
                        switch (state.position < length ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                state.first = encoded[state.position];
                                state.second = encoded[state.position + 1];
                                // An identical pair is not looked up in the table; both characters
                                // are only shifted by offset.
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
                                        // The slot order must match the parameter types passed to
                                        // getMethod below: int slots hold side, every other slot
                                        // holds state.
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
                                    // The row and column fields compared here are the ones in
                                    // state after the reflected call above. A matching column
                                    // selects the case that computes firstIndex reflectively.
                                    switch (column == state.secondColumn ? 0 : 1) {
                                        case 1:
                                            switch (state.firstRow == state.secondRow ? 66 : 30) {
                                                case 66:
                                                    {
                                                        // Same row: shift both columns back by one.
                                                        state.firstColumn = (state.firstColumn + side - 1) % side;
                                                        state.secondColumn = (state.secondColumn + side - 1) % side;
                                                        // The table is a square read row by row with width
                                                        // side. With side 5, row 2 column 3 is index 13.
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
                                                        int secondIndex = state.secondRow * side + state.firstColumn;
                                                        output[state.position] = decodedTable[firstIndex];
                                                        output[state.position + 1] = decodedTable[secondIndex];
                                                        break;
                                                    }
                                            }
                                            break;
                                        default:
                                            {
                                                int next = decodeState + 41;
                                                decodeStateNext = next % 128;
                                                int parity = next % 2;
                                                int firstIndex;
                                                try {
                                                    // The slot order must match the parameter types
                                                    // passed to getMethod below: int slots hold side,
                                                    // every other slot holds state.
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
                                                // In the same-column case the second character's
                                                // index uses its row and column as they stand.
                                                int secondIndex = state.secondRow * side + state.secondColumn;
                                                output[state.position] = decodedTable[firstIndex];
                                                output[state.position + 1] = decodedTable[secondIndex];
                                                break;
                                            }
                                    }
                                }
                                state.position += 2;
                                continue;
                        }
                        break;
                    }
                }
                // Every output character is XORed with a constant picked by the counter's parity
                // before the string is built.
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
                            // The method returns nothing, so the string is handed back through
                            // result[0].
                            result[0] = new String(output);
                            return;
                    }
                }
            }
            // A failed reflective call usually wraps the real exception, so its cause is rethrown
            // when there is one. Otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Every failure, checked or not, leaves through sneakyThrow, so the method declares no
            // checked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Unmasks each character with the keyed transform and stores the resulting string in result[0].
    private static void decodeKeyed(char[] encoded, int key, Object[] result) {
        try {
            int one = 1;
            KeyedDecodeState state = new KeyedDecodeState();
            // The key lives in state because the reflected calls receive state rather than the
            // key.
            state.key = key;
            // One long is kept per input character. The results are only narrowed to chars after
            // every character has been transformed.
            long[] values = new long[encoded.length];
            state.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    if (state.index >= encoded.length) {
                        char[] chars = new char[values.length];
                        state.index = 0;
                        copyLoop: while (true) {
                            Exception exception;
                            switch (state.index < encoded.length ? 94 : 49) {
                                case 94:
                                    {
                                        int next = decodeState + 7;
                                        decodeStateNext = next % 128;
                                        switch (next % 2 == 0 ? 0 : 1) {
                                            case 0:
                                                try {
                                                    // Only the low 16 bits of each long survive the cast
                                                    // to char.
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
                                                    continue;
                                                } catch (Throwable invokeError) {
                                                    failure = invokeError;
                                                    break copyLoop;
                                                }
                                        }
                                    }
                                default:
                                    {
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
                                                result[0] = decoded;
                                                break;
                                        }
                                        return;
                                    }
                            }
                            throw exception;
                        }
                    } else {
                        int step = decodeStateNext + 63;
                        decodeState = step % 128;
                        if (step % 2 != 0) {}
                        // This loop never advances state.index itself, so it ends only if the
                        // reflected "b" call moves state.index forward.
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
                        // Each value is XORed with keyMask combined with a fixed constant, so any
                        // change to keyMask changes every string decoded here.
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
                            continue;
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                        }
                    }
                }
                // A failed reflective call usually wraps the real exception, so its cause is
                // rethrown when there is one.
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

    private final AppDatabase database;

    public long insert(RecordEntity entity) {
        try {
            int next = callState + 15;
            callStateNext = next % 128;
            int parity = next % 2;
        } catch (Exception exception) {
            throw exception;
        }
        // The database refuses to start a blocking transaction from a suspending one, so this
        // check must come before beginTransaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.dao.insertAndReturnId(entity);
            // The transaction is marked successful only after the insert returns, so a throwing
            // insert rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is closed on both success and
            // failure, and any exception still propagates.
            this.database.endTransaction();
        }
        int step = callStateNext + 79;
        callState = step % 128;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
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
                    this.database.endTransaction();
                    return ids;
            }
            // This is reached only after an insert failure, so endTransaction runs exactly once on
            // each path.
            this.database.endTransaction();
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
}
