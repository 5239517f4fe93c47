/*
 * Saves, updates and deletes StoredItem records. Every public method first calls
 * assertNotSuspendingTransaction and then opens a transaction on its database. It hands the item
 * or list to an adapter, or to a pooled statement, and marks the transaction successful only after
 * that work returns. It then ends the transaction in a finally block. Two separate sets of members
 * work this way: one uses database with inserter, batchHandler, singleHandler and tagPool, and the
 * other uses database2 with insertAdapter, updateAdapter and deleteAdapter. Static counters are
 * advanced modulo 128 on each call, and their parity picks a branch. Three private helpers rebuild
 * strings from char tables and index arrays, calling helper methods resolved by reflection and
 * cached in ReflectionCache under integer keys.
 */
package app;

import java.lang.reflect.Method;
import java.util.List;
import o.DecodeCursor;
import o.ReflectionCache;
import o.ShiftCursor;
import o.TableCursor;

/**
 * Data access implementation for {@link StoredItem} records backed by {@link AppDatabase}.
 */
public final class StoredItemDaoImpl implements StoredItemDao {

    /**
     * Counter pair written only by decodeFromTable. Each write is (other counter + constant) %
     * 128, so from their initial zero both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterShadow;
    /**
     * Counter pair shared by insert, insertAll, handleAll, handle, handleEach and runStatement,
     * updated by the same modulo-128 scheme.
     */
    private static int callCounter;
    private static int callCounterShadow;
    /**
     * Source table for decodeFromTable. When non-null, each entry is remapped through a reflected
     * method into a new array, so this array itself is never modified.
     */
    private static char[] decodeTable;
    /**
     * Passed through a reflected int method. The returned value, not this raw one, is subtracted
     * from every looked-up table entry.
     */
    private static int decodeKey;
    /**
     * Input selectors for decodeFromTable. useByteInput takes precedence, useCharInput is checked
     * next, and with neither set the int array is read.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    /**
     * Database whose transactions wrap the first set of operations. Each call opens one
     * transaction and ends it in a finally block.
     */
    private final AppDatabase database;
    private final InsertionAdapter<StoredItem> inserter;
    private final ChangeAdapter<StoredItem> batchHandler;
    private final ChangeAdapter<StoredItem> singleHandler;
    /**
     * Pooled statement used by runStatement. Each acquire is paired with a release in a finally
     * block.
     */
    private final SharedStatement tagPool;

    /**
     * Decodes a string from the mapped decode table into {@code out[0]}, reading indices from
     * {@code bytes}, {@code ints} or {@code chars} depending on the static input flags.
     */
    private static void decodeFromTable(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        // The outer try sends every Throwable, including the one rethrown after the labelled
        // block, through rethrow before it leaves the method.
        try {
            // Holds length and index for the chosen branch. The byte and char loops rely on a
            // reflected call to move index forward, while the int loop increments it directly.
            DecodeCursor cursor = new DecodeCursor();
            Throwable failure;
            // A failure inside this labelled block is stored in failure and breaks out. Each
            // successful branch instead returns from inside the block, so code after the block
            // runs only on failure.
            decoding: {
                char[] table = decodeTable;
                // A null table skips remapping.
                if (table != null) {
                    // Each table entry is mapped through a method resolved by reflection.
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        try {
                            Object[] args = {(int) table[index]};
                            // The Method is looked up by a fixed key. Only on a cache miss is the
                            // owner class loaded and the name rebuilt, and the result is stored so
                            // later entries and later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                Object[] name = new Object[1];
                                decodeString(zero, two, (byte) (two - 2), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            // The method is static (null receiver). Its boxed result is unboxed to
                            // a char for this table slot.
                            mapped[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    table = mapped;
                }

                int key;
                try {
                    // The key is resolved once per call, before any input branch, and the same
                    // value is subtracted for every output char.
                    Object[] args = {decodeKey};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] name = new Object[1];
                        decodeString(zero, three, (byte) (three - 3), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }

                // Reads bytes back to front: with 3 bytes, output position 0 takes bytes[2] and
                // position 2 takes bytes[0]. Each byte plus offset indexes the table. Bytes are
                // signed, so offset has to lift negative values into the table's range.
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    decodeCounterShadow = (decodeCounter + 95) % 128;
                    while (cursor.index < cursor.length) {
                        decodeCounter = (decodeCounterShadow + 63) % 128;
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                        // The cursor is advanced by a reflectively resolved method.
                        try {
                            // Both arguments are the same cursor. This loop has no increment of
                            // its own and ends only because the invoked method moves cursor.index
                            // forward.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) (zero | 6), (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }

                // Int branch, used when neither input flag is set.
                if (!useCharInput) {
                    cursor.length = ints.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decodeCounter = (decodeCounterShadow + 103) % 128;
                        // Unlike the byte branch, offset is subtracted here. With ints {12, 10}
                        // and offset 10, position 0 reads 10 and yields table[0] - key, and
                        // position 1 reads 12 and yields table[2] - key.
                        result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - key);
                        cursor.index++;
                    }
                    out[0] = new String(result);
                    return;
                }

                // Char branch, reached only when useCharInput is set and useByteInput is not.
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // The parity of step chooses between two formulas. The even case reads back to
                    // front with offset subtracted, the same as the int branch.
                    int step = decodeCounterShadow + 49;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.index] = (char) (table[chars[cursor.length % 1 * cursor.index] << offset] / key);
                    } else {
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1584789702);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 6), (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                }
                String text = new String(result);
                decodeCounter = (decodeCounterShadow + 85) % 128;
                out[0] = text;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause when present lets callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Inserts one item and returns its row id. */
    public long insert(StoredItem item) {
        // The counter pair is updated before the transaction opens and again after it ends.
        callCounterShadow = (callCounter + 29) % 128;
        // Checked before beginTransaction, so a rejected call never opens a transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            // If the insert throws, setTransactionSuccessful is skipped but the finally block
            // still ends the transaction, leaving it unmarked as successful.
            id = inserter.insertAndReturnId(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int step = callCounterShadow + 79;
        callCounter = step % 128;
        // Fails with a NullPointerException when the counter step is odd.
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The id is returned only after the transaction has ended.
        return id;
    }

    /** Inserts a batch of items and returns the generated row ids. */
    @Override
    public List<Long> insertAll(List<? extends StoredItem> list) {
        // step is kept as a local because its parity is tested after the transaction ends.
        int step = callCounter + 105;
        callCounterShadow = step % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<Long> ids;
        try {
            // The id list from the adapter is returned as is.
            ids = inserter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Fails with an ArithmeticException when the counter step is even.
        if (step % 2 == 0) {
            int failed = 87 / 0;
        }
        return ids;
    }

    /** Passes a batch of items to the batch handler. */
    @Override
    public void handleAll(List<? extends StoredItem> list) {
        callCounterShadow = (callCounter + 49) % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes to batchHandler in one call inside a single transaction, so
            // every item shares one success mark.
            batchHandler.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int step = callCounterShadow + 75;
        callCounter = step % 128;
        // Fails with an ArithmeticException when the counter step is odd.
        if (step % 2 != 0) {
            int failed = 93 / 0;
        }
    }

    /** Passes a single item to the single-item handler. */
    public void handle(StoredItem item) {
        // The outer try routes any Throwable, including one thrown by endTransaction, through
        // rethrow.
        try {
            int step = callCounter + 41;
            callCounterShadow = step % 128;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                singleHandler.handle(item);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Fails with a NullPointerException when the counter step is even.
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Passes each item of the list to the single-item handler. */
    @Override
    public void handleEach(List<? extends StoredItem> list) {
        // Unlike the other methods, both counter writes here target callCounter, and
        // callCounterShadow is only read.
        callCounter = (callCounterShadow + 21) % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction shape as handleAll, but the list goes to singleHandler's
            // handleMultiple. Which handler is used decides which adapter processes the items.
            singleHandler.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        callCounter = (callCounterShadow + 83) % 128;
    }

    /** Runs the shared statement with the given value bound to its first argument. */
    @Override
    public void runStatement(String id) {
        callCounter = (callCounterShadow + 123) % 128;
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins.
        BoundStatement acquire = tagPool.acquire();
        // A null id takes the bindNull path, so the first parameter becomes SQL NULL instead of
        // being passed to bindString. Parameter indices start at 1.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release follows endTransaction in the same finally block, so the statement goes back
            // to the pool even when execute throws.
            tagPool.release(acquire);
        }
        callCounter = (callCounterShadow + 63) % 128;
    }

    private static final byte[] encodedBytes = {};

    /**
     * Counter pair advanced by decodeReversed and decodeStringTable, kept in 0..127 by the same
     * modulo-128 scheme.
     */
    private static int counter;

    private static int counterStep;

    /**
     * Counter pair for the second set of operations. Both fields are package-private, so other
     * classes in app can read and change them.
     */
    static int stepIndex;

    static int stepIndexAlt;

    /**
     * Source table for decodeStringTable. When non-null, each entry is remapped into a new array
     * before lookup.
     */
    private static char[] cachedTable;

    /**
     * Raw key passed through a reflected int method inside decodeStringTable. The returned value
     * is subtracted from every looked-up table entry.
     */
    private static int keyOffset;

    /**
     * Input selectors for decodeStringTable. useByteIndex takes precedence over useCharIndex, and
     * with neither set the int array is read.
     */
    private static boolean useCharIndex;

    private static boolean useByteIndex;

    /**
     * Second argument passed with each char to the reflected mapper in decodeReversed.
     */
    private static int keyBase;

    /**
     * Database for the second set of operations (insertAndReturnId, updateAll, delete, deleteAll).
     */
    private final LocalDatabase database2;

    private final InsertionAdapter<StoredItem> insertAdapter;

    private final DeleteOrUpdateAdapter<StoredItem> updateAdapter;

    private final DeleteOrUpdateAdapter<StoredItem> deleteAdapter;

    // Shifts every char, maps it through a reflected helper, then optionally rotates and reverses the result.
    private static void decodeReversed(int rotation, int shift, int length, char[] source, boolean reverse, Object[] result) {
        try {
            // The cursor carries the current index, the current char and, later, the rotation
            // amount.
            ShiftCursor cursor = new ShiftCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = source[cursor.index];
                // The shift is added before mapping and the sum is truncated to a char. For
                // example, 'a' (97) with shift 3 becomes 100 before it reaches the mapper.
                decoded[cursor.index] = (char) (cursor.current + shift);
                int position = cursor.index;
                char c = decoded[position];
                int base = keyBase;
                char mapped;
                try {
                    // The shifted char and keyBase are passed together. The mapped char overwrites
                    // the shifted one in the same slot.
                    Object[] args = {(int) c, base};
                    Method method = (Method) ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        unpackString((byte) 25, b, (byte) b, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    mapped = (Character) method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = mapped;
                // reflected step that moves the cursor forward
                try {
                    // As in the other decoders, the loop only advances through this reflected
                    // call, which receives the cursor as both arguments.
                    Object[] args = {cursor, cursor};
                    Method method = (Method) ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws. For
            // "abcde" with rotation 2, copy[2..4] moves to the front and copy[0..1] to the end,
            // giving "cdeab".
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
            }
            // Reversal runs after rotation, so the "cdeab" from the rotation example would become
            // "baedc".
            if (reverse) {
                int i = counter + 59;
                counterStep = i % 128;
                int i2 = i % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    // Position i takes the char at length - i - 1, filling a fresh array so reads
                    // never see already-moved chars.
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int i3 = counter + 29;
                counterStep = i3 % 128;
                int i4 = i3 % 2;
                decoded = reversed;
            }
            // The result is returned through result[0], not as a return value.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Builds a string by looking up a mapped char table through one of three index sources.
    private static void decodeStringTable(int[] intSource, int offset, char[] indexSource, byte[] byteSource, Object[] result) {
        try {
            TableCursor cursor = new TableCursor();
            // A null cachedTable is left null. Otherwise every entry is remapped into a new array
            // of the same length.
            char[] cArr = cachedTable;
            char[] table;
            if (cArr == null) {
                table = cArr;
            } else {
                int i = counterStep + 49;
                counter = i % 128;
                int i2 = i % 2;
                int length = cArr.length;
                table = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    char c = cArr[i3];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // Uses the same cache key and owner-class arguments as the table mapper in
                        // decodeFromTable, but through ReflectionCache.methods.
                        Method method = (Method) ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte b = (byte) encodedBytes.length;
                            byte b1 = (byte) (b - 4);
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        mapped = (Character) method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    table[i3] = mapped;
                }
                int i4 = counterStep + 45;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
            // keyOffset is converted once per call. The converted value is subtracted from every
            // output char in all three branches.
            int key = keyOffset;
            int intValue;
            try {
                Object[] args = {key};
                Method method = (Method) ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte b = (byte) 3;
                    byte b1 = (byte) (b - 3);
                    Object[] name = new Object[1];
                    unpackString(b, b1, (byte) b1, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                intValue = (Integer) method.invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Byte branch, which takes precedence over the char and int branches. It reads
            // byteSource back to front and adds offset before the table lookup.
            if (useByteIndex) {
                cursor.length = byteSource.length;
                char[] out = new char[cursor.length];
                cursor.position = 0;
                int i = counterStep + 59;
                counter = i % 128;
                int i2 = i % 2;
                while (cursor.position < cursor.length) {
                    int i3 = counterStep + 107;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    out[cursor.position] = (char) (table[byteSource[cursor.length - 1 - cursor.position] + offset] - intValue);
                    // reflected step that moves the cursor forward
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(out);
                return;
            }
            // Char branch, used only when useByteIndex is false. It reads back to front with
            // offset subtracted.
            if (useCharIndex) {
                cursor.length = indexSource.length;
                char[] out = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    out[cursor.position] = (char) (table[indexSource[cursor.length - 1 - cursor.position] - offset] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(out);
                return;
            }
            // Int fallback, used when neither index flag is set.
            cursor.length = intSource.length;
            char[] out = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                int i = counterStep + 87;
                counter = i % 128;
                if (i % 2 != 0) {
                    out[cursor.position] = (char) (table[intSource[cursor.length + 0 + cursor.position] * offset] / intValue);
                    cursor.position /= 0;
                    continue;
                }
                // Even step: reads intSource back to front with offset subtracted, then increments
                // the position directly instead of through a reflected call.
                out[cursor.position] = (char) (table[intSource[cursor.length - 1 - cursor.position] - offset] - intValue);
                cursor.position++;
            }
            result[0] = new String(out);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public long insertAndReturnId(StoredItem item) {
        try {
            // The parity of the step is computed before the transaction and checked once the
            // insert has succeeded.
            int i = stepIndex + 69;
            stepIndexAlt = i % 128;
            boolean z = i % 2 == 0;
            this.database2.assertNotSuspendingTransaction();
            this.database2.beginTransaction();
            try {
                // Works on database2 with insertAdapter, independent of the inserter used by
                // insert.
                long insertAndReturnId = this.insertAdapter.insertAndReturnId(item);
                this.database2.setTransactionSuccessful();
                if (z) {
                    int i2 = ((Object[]) null).length;
                }
                // The finally block ends the transaction after the return value is computed but
                // before the method returns.
                return insertAndReturnId;
            } finally {
                this.database2.endTransaction();
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged, so the catch does not alter what callers
            // receive.
            throw e;
        }
    }

    @Override
    public void updateAll(java.util.List<? extends StoredItem> list) {
        try {
            int i = stepIndexAlt + 25;
            stepIndex = i % 128;
            boolean z = i % 2 != 0;
            this.database2.assertNotSuspendingTransaction();
            this.database2.beginTransaction();
            try {
                // All items go to updateAdapter in one call inside one transaction.
                this.updateAdapter.handleMultiple(list);
                this.database2.setTransactionSuccessful();
                if (z) {
                    int i2 = 79 / 0;
                }
            } finally {
                this.database2.endTransaction();
            }
            // Counter pair advanced after the transaction has ended.
            int i3 = stepIndex + 125;
            stepIndexAlt = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public void delete(StoredItem item) {
        try {
            int i = stepIndexAlt + 7;
            stepIndex = i % 128;
            int i1 = i % 2;
            this.database2.assertNotSuspendingTransaction();
            this.database2.beginTransaction();
            try {
                // Only this single-item path and deleteAll use deleteAdapter.
                this.deleteAdapter.handle(item);
                this.database2.setTransactionSuccessful();
            } finally {
                this.database2.endTransaction();
            }
            // This parity test runs after the transaction has ended, unlike updateAll and
            // deleteAll, which test inside the try.
            int i2 = stepIndex + 97;
            stepIndexAlt = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void deleteAll(java.util.List<? extends StoredItem> list) {
        try {
            int i = stepIndex + 117;
            stepIndexAlt = i % 128;
            boolean z = i % 2 == 0;
            this.database2.assertNotSuspendingTransaction();
            this.database2.beginTransaction();
            try {
                // The list goes to deleteAdapter's handleMultiple in one transaction, which is
                // marked successful only if that call returns.
                this.deleteAdapter.handleMultiple(list);
                this.database2.setTransactionSuccessful();
                if (z) {
                    int length = ((Object[]) null).length;
                }
            } finally {
                this.database2.endTransaction();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
