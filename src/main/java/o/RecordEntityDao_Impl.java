/*
 * Implements the RecordEntity data-access interface by handing each write to a helper adapter or
 * prepared statement object inside a database transaction, and each observe call to the database's
 * invalidation tracker, which returns LiveData. Writes share one shape:
 * assertNotSuspendingTransaction, beginTransaction, the helper call, setTransactionSuccessful,
 * then endTransaction on every exit path. Statement-based clears also acquire a statement first
 * and release it last. Query text and watched names for the observe methods are built at run time
 * by decode, which looks up helper methods by reflection and caches them in ReflectionCache. Each
 * data method also advances the shared static counters flowEven and flowOdd, whose parity picks
 * the branch of each switch.
 */
package o;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class RecordEntityDao_Impl implements RecordEntityDao {
    /**
     * Byte table read by decodeName: each byte after the first is formed by subtracting the next
     * entry of this table from the running value.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Set to 3 in the static block; decode passes NAME_BASE - 3, which is 0, as all three
     * arguments of decodeName, so changing it changes the looked-up method name.
     */
    private static final int NAME_BASE;
    /**
     * Receives decodeFlowSeed plus an odd constant, modulo 128, at several points in decode.
     */
    private static int decodeFlow;
    /**
     * Starts at 1 and nothing here writes it. So in decode the reversal branch computes 1 + 79 =
     * 80, which is even, selects case 74 and restarts the index at 0.
     */
    private static int decodeFlowSeed;
    // Control-flow counters: flowEven always holds an even value and flowOdd an odd one,
    // so the branches that throw on purpose are never taken.
    private static int flowEven;
    /**
     * Every assignment to flowOdd stores flowEven plus an odd constant modulo 128, and every
     * assignment to flowEven stores flowOdd plus an odd constant, so each keeps its parity. The
     * modulo keeps both below 128, so the sums cannot overflow.
     */
    private static int flowOdd;
    /**
     * Passed as the second int argument of the reflectively looked-up char transform in decode;
     * the shifted character is the first.
     */
    private static int decodeKey;
    /**
     * Database handle shared by every operation here and by the helper objects made in the
     * constructor; databaseOf also reads it.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * Adapter used by insert and insertAll, the two operations that return generated row ids.
     */
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertionAdapterOfRecordEntity;
    /**
     * Second insertion adapter, used only by save, whose insert call returns no id.
     */
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertionAdapterOfRecordEntity_1;
    /**
     * Used by delete for a whole list through handleMultiple.
     */
    private final setStopReason<RecordEntity> deletionAdapterOfRecordEntity;
    /**
     * Used by both update overloads: handle for one entity, handleMultiple for a list.
     */
    private final setStopReason<RecordEntity> updateAdapterOfRecordEntity;
    /**
     * Acquired before and released after each clear call; clearByIdStatement and
     * clearByKeyStatement follow the same acquire, run, release cycle in their methods.
     */
    private final WorkSpecDao_Impl13 clearStatement;
    private final WorkSpecDao_Impl13 clearByIdStatement;
    private final WorkSpecDao_Impl13 clearByKeyStatement;
    private final WorkSpecDao_Impl13 extraStatement;

    static {
        // flowEven = 0 and flowOdd = 1 set up the even/odd parity that every later counter update
        // keeps.
        NAME_BASE = 3;
        decodeFlow = 0;
        decodeFlowSeed = 1;
        flowEven = 0;
        flowOdd = 1;
        decodeKey = 661538710;
    }

    /**
     * Bridge overload. flow is flowOdd + 57, odd plus odd gives an even number, so the ternary
     * yields 1 and the default branch casts item and calls update(RecordEntity). A
     * non-RecordEntity argument fails with ClassCastException before any transaction starts.
     */
    @Override
    public void update(Object item) {
        int flow = flowOdd + 57;
        flowEven = flow % 128;
        switch (flow % 2 != 0 ? 0 : 1) {
            case 0:
                update((RecordEntity) item);
                try {
                    int unused = 91 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                try {
                    update((RecordEntity) item);
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
    }

    /**
     * Bridge overload that casts item and returns the row id from insert(RecordEntity). flowEven +
     * 33 is odd and flowOdd + 13 is even, so both counters keep their parity.
     */
    @Override
    public long insert(Object item) {
        int flow = flowEven + 33;
        flowOdd = flow % 128;
        if (flow % 2 == 0) {}
        long id = insert((RecordEntity) item);
        int next = flowOdd + 13;
        flowEven = next % 128;
        if (next % 2 != 0) {}
        return id;
    }

    /**
     * All helpers are created eagerly with this DAO and the same database handle, so every field
     * is set once the constructor returns and the methods never check them for null.
     */
    public RecordEntityDao_Impl(WorkSpecDaoKtdedupinlinedmap121 database) {
        this.database = database;
        this.insertionAdapterOfRecordEntity = new RecordEntityDao_Impl$1(this, database);
        this.insertionAdapterOfRecordEntity_1 = new RecordEntityDao_Impl$4(this, database);
        this.deletionAdapterOfRecordEntity = new RecordEntityDao_Impl$7(this, database);
        this.updateAdapterOfRecordEntity = new RecordEntityDao_Impl$8(this, database);
        this.clearStatement = new RecordEntityDao_Impl$10(this, database);
        this.clearByIdStatement = new RecordEntityDao_Impl$6(this, database);
        this.clearByKeyStatement = new RecordEntityDao_Impl$9(this, database);
        this.extraStatement = new RecordEntityDao_Impl$15(this, database);
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(boolean reverse, int rotation, char[] source, int length, int offset, Object[] out) {
        // Works in three passes over a buffer of length chars: a per-character transform, an
        // optional left rotation by rotation places, and an optional reversal. The result goes to
        // out[0] instead of being returned. Any failure inside a reflective call ends the work and
        // is rethrown.
        try {
            // state holds the loop index, the current source char and the rotation shift. It is
            // handed to the reflected step method, which is why the index lives there and not in a
            // local.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                Exception rethrown;
                // Pass one. Nothing in this branch changes state.index except the reflected step
                // call below, so the loop depends on that call to move the index toward length.
                if (state.index < length) {
                    int seed;
                    try {
                        seed = decodeFlowSeed;
                    } catch (Exception e) {
                        throw e;
                    }
                    // seed stays 1, so flow is 10, decodeFlow becomes 10 and the empty if changes
                    // nothing.
                    int flow = seed + 9;
                    int flowMod = flow % 128;
                    try {
                        decodeFlow = flowMod;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    if (flow % 2 != 0) {}
                    state.current = source[state.index];
                    // The raw source char is shifted by offset before the transform; the cast back
                    // to char wraps the sum modulo 65536.
                    chars[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char shifted = chars[position];
                    int key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The transform method is resolved once, by name, on a class returned from
                        // ReflectionCache.resolveClass, and cached under a fixed integer key;
                        // later characters reuse the cached Method.
                        Object method = ReflectionCache.methods.get(2055536084);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            // NAME_BASE - 3 is 0, so decodeName receives 0 for position, first and
                            // size, and its length formula 1 - size * 4 gives a one-byte name.
                            byte base = (byte) (NAME_BASE - 3);
                            byte baseCopy = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, baseCopy, (byte) baseCopy, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2055536084, method);
                        }
                        // Invoked as a static method with a null receiver. If the result is not a
                        // Character, the ClassCastException is caught like any other failure and
                        // ends the loop.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Overwrites the shifted char with the transformed one at the same position.
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The step method, which takes state as both arguments, is cached the same
                        // way; after it returns, continue re-tests state.index < length.
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Pass two rotates left by rotation: copy[0..shift) moves to the end and
                // copy[shift..length) moves to the front. With length 5 and shift 2, abcde becomes
                // cdeab. A rotation above length makes arraycopy throw IndexOutOfBoundsException.
                if (rotation > 0) {
                    try {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                    int flow = decodeFlowSeed + 51;
                    decodeFlow = flow % 128;
                    if (flow % 2 != 0) {}
                }
                // Pass three builds a reversed copy when reverse is true. With the counter seed
                // fixed, case 74 runs, so reversal starts from index 0.
                if (reverse) {
                    int flow = decodeFlowSeed + 79;
                    decodeFlow = flow % 128;
                    char[] reversed;
                    switch (flow % 2 != 0 ? 92 : 74) {
                        case 74:
                            reversed = new char[length];
                            try {
                                state.index = 0;
                                break;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                        default:
                            reversed = new char[length];
                            try {
                                state.index = 1;
                                break;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                    }
                    // Case 0 is reached when state.index reaches length; chars then becomes the
                    // reversed array. Like pass one, the loop depends on the reflected step call
                    // to advance the index.
                    while (true) {
                        switch (state.index < length ? 1 : 0) {
                            case 0:
                                chars = reversed;
                                break;
                            default:
                                // Reads from the mirror position: with length 4, index 0 takes
                                // chars[3] and index 3 takes chars[0].
                                reversed[state.index] = chars[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    // Leaves the labeled outer loop entirely, so out[0] is never
                                    // assigned on this path.
                                    break decoding;
                                }
                        }
                        break;
                    }
                }
                // Only a run with no failure reaches this line; after any failure out[0] keeps its
                // earlier value.
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when present to surface the real
            // error; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Turns any throwable, checked ones included, into an undeclared throw, so decode
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Inserts one entity in a transaction and returns the id from insertAndReturnId. flowEven + 57
     * is odd, so case 1 runs and ends the transaction inside that case on success. A failure from
     * the adapter or from setTransactionSuccessful breaks out to the shared exit, which ends the
     * transaction and rethrows.
     */
    public long insert(RecordEntity item) {
        try {
            int flow = flowEven + 57;
            flowOdd = flow % 128;
            long id;
            inserted: {
                Throwable failure;
                switch (flow % 2 == 0 ? 0 : 1) {
                    case 1:
                        {
                            Exception rethrown;
                            try {
                                database.assertNotSuspendingTransaction();
                                database.beginTransaction();
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            try {
                                // setTransactionSuccessful runs only after the id is obtained, so
                                // a failed insert never marks the transaction successful.
                                id = insertionAdapterOfRecordEntity.insertAndReturnId(item);
                                database.setTransactionSuccessful();
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            try {
                                database.endTransaction();
                                break inserted;
                            } catch (Exception e) {
                                rethrown = e;
                            }
                            throw rethrown;
                        }
                    default:
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            id = insertionAdapterOfRecordEntity.insertAndReturnId(item);
                            database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        database.endTransaction();
                        try {
                            int unused = ((Object[]) null).length;
                            break inserted;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // Shared failure exit for both cases: end the transaction first, then rethrow the
                // captured failure.
                database.endTransaction();
                throw failure;
            }
            // flowEven + 5 is odd, which gives 63 and the plain default break before the id is
            // returned.
            int next = flowEven + 5;
            flowOdd = next % 128;
            switch (next % 2 == 0 ? 47 : 63) {
                case 47:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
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
     * Inserts the whole list in one transaction and returns the ids from insertAndReturnIdsList.
     * The finally ends the transaction whether or not the adapter throws, and ids is returned only
     * after that.
     */
    @Override
    public List<Long> insertAll(List<? extends RecordEntity> items) {
        int flow = flowOdd + 61;
        flowEven = flow % 128;
        if (flow % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            ids = insertionAdapterOfRecordEntity.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        try {
            int next = flowEven + 107;
            flowOdd = next % 128;
            int parity = next % 2;
            return ids;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Inserts one entity through the second adapter and returns no id. On failure the catch ends
     * the transaction before rethrowing; on success it is ended afterwards, so endTransaction runs
     * once on either path.
     */
    @Override
    public void save(RecordEntity item) {
        try {
            int flow = flowOdd + 83;
            flowEven = flow % 128;
            if (flow % 2 != 0) {}
            Exception rethrown;
            try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            try {
                insertionAdapterOfRecordEntity_1.insert(item);
                database.setTransactionSuccessful();
            } catch (Throwable e) {
                database.endTransaction();
                throw e;
            }
            try {
                database.endTransaction();
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            // flowOdd + 67 is even, so the ternary gives 52 and the default break is taken.
            int next = flowOdd + 67;
            flowEven = next % 128;
            switch (next % 2 != 0 ? 94 : 52) {
                case 94:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Deletes every item of the list in one transaction through handleMultiple; the finally ends
     * the transaction even when the adapter throws.
     */
    @Override
    public void delete(List<? extends RecordEntity> items) {
        int flow = flowOdd + 103;
        flowEven = flow % 128;
        if (flow % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapterOfRecordEntity.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int branch;
        try {
            // flowEven + 85 is odd, so branch is 88 and the switch simply breaks.
            int next = flowEven + 85;
            flowOdd = next % 128;
            branch = next % 2 == 0 ? 2 : 88;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 88:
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

    /**
     * flowOdd + 31 is even, which selects case 5: begin, handle, mark successful, end and return.
     * If handle or setTransactionSuccessful throws, the break leaves the switch for the shared
     * exit that ends the transaction and rethrows.
     */
    public void update(RecordEntity item) {
        try {
            int current;
            Exception rethrown;
            try {
                current = flowOdd;
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            int flow = current + 31;
            int flowMod = flow % 128;
            try {
                flowEven = flowMod;
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            Throwable failure;
            switch (flow % 2 != 0 ? 90 : 5) {
                case 5:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        updateAdapterOfRecordEntity.handle(item);
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    database.endTransaction();
                    return;
                default:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        updateAdapterOfRecordEntity.handle(item);
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    database.endTransaction();
                    try {
                        int unused = 47 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            database.endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Updates all items in one transaction through handleMultiple. flowOdd + 29 is even, so the
     * default case runs and exits through the updated label. A failure breaks to the shared
     * endTransaction followed by the rethrow.
     */
    @Override
    public void update(List<? extends RecordEntity> items) {
        try {
            int flow = flowOdd + 29;
            flowEven = flow % 128;
            updated: {
                Throwable failure;
                switch (flow % 2 != 0 ? 1 : 0) {
                    case 1:
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            updateAdapterOfRecordEntity.handleMultiple(items);
                            database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        database.endTransaction();
                        try {
                            int unused = 15 / 0;
                            break updated;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            updateAdapterOfRecordEntity.handleMultiple(items);
                            database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        database.endTransaction();
                        break updated;
                }
                database.endTransaction();
                throw failure;
            }
            try {
                // flowEven + 91 is odd, so flowOdd stays odd; the parity value itself is not used.
                int next = flowEven + 91;
                flowOdd = next % 128;
                int parity = next % 2;
                return;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the interface's default replace inside one transaction, so all of its steps share it.
     * Unlike the other writes, it makes no assertNotSuspendingTransaction call first. The finally
     * ends the transaction even if the default method throws.
     */
    @Override
    public void replace(int id, List<RecordEntity> items) {
        int flow = flowOdd + 75;
        flowEven = flow % 128;
        if (flow % 2 != 0) {}
        database.beginTransaction();
        try {
            RecordEntityDao.super.replace(id, items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // flowOdd + 63 is even, so the ternary gives 1 and the default break is taken.
        int next = flowOdd + 63;
        flowEven = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Runs the clear statement in a transaction. The statement is acquired before beginTransaction
     * and released only after endTransaction: inside the catch on failure, afterwards on success.
     * Each acquire therefore gets exactly one release.
     */
    @Override
    public void clear() {
        try {
            int flow = flowOdd + 79;
            flowEven = flow % 128;
            if (flow % 2 != 0) {}
            WorkSpecDaoKtdedupinlinedmap121 db;
            try {
                // db refers to the same object as database; both names are used below.
                db = database;
            } catch (Exception e) {
                throw e;
            }
            getWorkSpecIdsWithTag statement;
            Exception rethrown;
            try {
                db.assertNotSuspendingTransaction();
                statement = clearStatement.acquire();
                database.beginTransaction();
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            try {
                statement.read();
                database.setTransactionSuccessful();
            } catch (Throwable e) {
                database.endTransaction();
                clearStatement.release(statement);
                throw e;
            }
            try {
                database.endTransaction();
                clearStatement.release(statement);
            } catch (Exception e) {
                rethrown = e;
                throw rethrown;
            }
            int next = flowEven + 63;
            flowOdd = next % 128;
            if (next % 2 == 0) {}
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds id at index 1 before the transaction starts, then runs the statement. The finally ends
     * the transaction first and then releases the statement, the same order clear uses.
     */
    @Override
    public void clearById(int id) {
        int flow = flowOdd + 13;
        flowEven = flow % 128;
        if (flow % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.clearByIdStatement.acquire();
        statement.ActivityViewModelLazyKt(1, id);
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.clearByIdStatement.release(statement);
        }
        int next = flowEven + 89;
        flowOdd = next % 128;
        if (next % 2 == 0) {}
    }

    @Override
    public void clearByKey(String key) {
        getWorkSpecIdsWithTag statement;
        bound: {
            bindKey: {
                try {
                    database.assertNotSuspendingTransaction();
                    statement = clearByKeyStatement.acquire();
                    // A null key takes case 79 and falls out to statement.read(1). A non-null key
                    // breaks out of bindKey to RemoteActionCompatParcelizer(1, key). Either way
                    // index 1 is bound before the transaction begins.
                    switch (key == null ? 79 : 92) {
                        case 79:
                            {
                                int flow = flowEven + 87;
                                flowOdd = flow % 128;
                                int parity = flow % 2;
                                break;
                            }
                        default:
                            break bindKey;
                    }
                } catch (Exception e) {
                    throw e;
                }
                statement.read(1);
                break bound;
            }
            statement.RemoteActionCompatParcelizer(1, key);
        }
        // Runs and releases the statement as clearById does, with release after endTransaction
        // inside the finally.
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearByKeyStatement.release(statement);
        }
        int flow = flowEven + 49;
        flowOdd = flow % 128;
        if (flow % 2 == 0) {}
    }

    /**
     * Builds a query from decoded text, binds id at index 1, and asks the invalidation tracker for
     * LiveData driven by a RecordEntityDao_Impl$11 callback holding this DAO and the query. The
     * second IconCompatParcelizer argument matches how many values are bound afterwards: 1 here.
     */
    @Override
    public LiveData<List<RecordEntity>> observeById(int id) {
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // The decoded text lands in decoded[0] and is interned before it is passed to
        // IconCompatParcelizer.
        decode(false, 70, encoded, 75, 259, decoded);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) decoded[0])
                .intern(), 1);
        query.ActivityViewModelLazyKt(1, id);
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = database.getInvalidationTracker();
        String[] names = new String[1];
        char[] encodedName = {};
        Object[] decodedName = new Object[1];
        // All four observe methods decode the watched name with the same arguments, so each passes
        // an equal one-element names array to the tracker.
        decode(false, 15, encodedName, 20, 254, decodedName);
        names[0] = ((String) decodedName[0]).intern();
        LiveData data = invalidationTracker.read(names, false,
                new RecordEntityDao_Impl$11(this, query));
        // flowOdd + 1 is even, so 78 and the default break are selected before data is returned.
        int next = flowOdd + 1;
        flowEven = next % 128;
        switch (next % 2 != 0 ? 4 : 78) {
            case 4:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return data;
    }

    /**
     * Same shape as observeById with no bound values: the query is created with 0 and nothing is
     * bound. Its decode call also reverses the buffer after rotating it by 41.
     */
    @Override
    public LiveData<List<RecordEntity>> observeAll() {
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(true, 41, encoded, 60, 260, decoded);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) decoded[0])
                .intern(), 0);
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = database.getInvalidationTracker();
        String[] names = new String[1];
        char[] encodedName = {};
        Object[] decodedName = new Object[1];
        decode(false, 15, encodedName, 20, 254, decodedName);
        names[0] = ((String) decodedName[0]).intern();
        LiveData data = invalidationTracker.read(names, false,
                new RecordEntityDao_Impl$3(this, query));
        int flow = flowEven + 103;
        flowOdd = flow % 128;
        if (flow % 2 == 0) {}
        return data;
    }

    /**
     * A null key is bound through query.read(1), a non-null one through
     * RemoteActionCompatParcelizer(1, key), the same split clearByKey uses. flowEven + 119 is odd,
     * so case 1 runs; it makes the same read(1) call as the default.
     */
    @Override
    public LiveData<RecordEntity> observeByKey(String key) {
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(true, 4, encoded, 49, 257, decoded);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) decoded[0])
                .intern(), 1);
        switch (key == null ? 1 : 0) {
            case 1:
                {
                    int flow = flowEven + 119;
                    flowOdd = flow % 128;
                    switch (flow % 2 == 0 ? 0 : 1) {
                        case 1:
                            query.read(1);
                            break;
                        default:
                            query.read(1);
                            break;
                    }
                    break;
                }
            default:
                query.RemoteActionCompatParcelizer(1, key);
                break;
        }
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = database.getInvalidationTracker();
        String[] names = new String[1];
        char[] encodedName = {};
        Object[] decodedName = new Object[1];
        decode(false, 15, encodedName, 20, 254, decodedName);
        names[0] = ((String) decodedName[0]).intern();
        LiveData data = invalidationTracker.read(names, false,
                new RecordEntityDao_Impl$5(this, query));
        // flowEven + 15 is odd, which gives 33 and the default break.
        int flow = flowEven + 15;
        flowOdd = flow % 128;
        switch (flow % 2 == 0 ? 45 : 33) {
            case 45:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return data;
    }

    /**
     * flowEven + 101 is odd, so the default case (4) runs. It decodes with reverse set to true,
     * builds a query expecting one value, then binds key at index 1, or calls read(1) when key is
     * null.
     */
    @Override
    public LiveData<Boolean> observeExists(String key) {
        int defaultBranch = 1;
        int flow = flowEven + 101;
        flowOdd = flow % 128;
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query;
        bound: {
            // break bindNull jumps to query.read(1). A normal break from the switch reaches
            // RemoteActionCompatParcelizer, and break bound then skips read(1).
            bindNull: {
                switch (flow % 2 == 0 ? 7 : 4) {
                    case 7:
                        {
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decode(false, 7, encoded, 22, 15040, decoded);
                            query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) decoded[0])
                                    .intern(), 0);
                            switch (key == null ? 27 : 89) {
                                case 27:
                                    break bindNull;
                                default:
                                    break;
                            }
                            break;
                        }
                    default:
                        {
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decode(true, 40, encoded, 52, 260, decoded);
                            query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) decoded[0])
                                    .intern(), 1);
                            if (key == null) {
                                break bindNull;
                            }
                            break;
                        }
                }
                query.RemoteActionCompatParcelizer(1, key);
                break bound;
            }
            query.read(1);
        }
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = database.getInvalidationTracker();
        String[] names = new String[1];
        char[] encodedName = {};
        Object[] decodedName = new Object[1];
        decode(false, 15, encodedName, 20, 254, decodedName);
        names[0] = ((String) decodedName[0]).intern();
        LiveData data = invalidationTracker.read(names, false,
                new RecordEntityDao_Impl$2(this, query));
        // flowOdd + 25 is even, so the ternary takes defaultBranch, which is 1, and the default
        // break runs.
        int next = flowOdd + 25;
        flowEven = next % 128;
        switch (next % 2 != 0 ? 0 : defaultBranch) {
            case 0:
                try {
                    int unused = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return data;
    }

    /**
     * Returns the immutable empty list from Collections.emptyList. flowEven + 45 is odd, so case
     * 30 returns it directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        int flow = flowEven + 45;
        flowOdd = flow % 128;
        List list;
        switch (flow % 2 == 0 ? 36 : 30) {
            case 36:
                list = Collections.emptyList();
                try {
                    int unused = 30 / 0;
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

    // Accessor for the database of the given DAO.
    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(RecordEntityDao_Impl dao) {
        // flowEven + 123 is odd, so the default case reads dao.database; a null dao throws
        // NullPointerException there.
        int flow = flowEven + 123;
        flowOdd = flow % 128;
        WorkSpecDaoKtdedupinlinedmap121 db;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    db = dao.database;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int unused = ((Object[]) null).length;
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

    // Builds the name of a reflectively looked-up method into out[0].
    private static void decodeName(short position, byte first, short size, Object[] out) {
        // Builds length = 1 - size * 4 bytes. The first byte is 122 - first * 2, and each later
        // one is the previous value minus the next data entry, starting at data[4 - position * 2].
        // With size 0 the length is 1, so the loop returns after the first write without reading
        // data.
        int index = 3 - position * 2;
        byte[] data = NAME_DATA;
        int written = -1;
        int value = 122 - first * 2;
        // A positive size makes length negative, and new byte[length] then throws
        // NegativeArraySizeException.
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (data == null) {
            // When data is null, the first byte is lowered by last before the loop starts.
            value += -last;
        }
        while (true) {
            written++;
            index++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so every char of
                // the name comes from one byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
