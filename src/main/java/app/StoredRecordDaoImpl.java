/*
 * Looks up the stored record for one card id and exposes it as LiveData that is recomputed
 * whenever its table is reported changed. observe decodes the query text and the table name at
 * call time, binds the card id (or SQL NULL) into a one-argument BoundQuery, and hands the
 * database's ChangeTracker an anonymous Callable as the compute step. Each run of that Callable
 * goes through loadRecord, which executes the bound query, resolves twenty column indexes from
 * decoded column names through Dispatcher, copies the first row into a StoredRecord using
 * RecordConverters for the status and label text, and closes the cursor. The text decoders find
 * their helper methods by reflection and keep them in MethodCache, and several methods update
 * static step counters whose parity picks some branches. The one bound query is shared by every
 * run and is released only when the Callable is finalized.
 */
package app;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import o.ByteDecodeState;
import o.CharDecodeState;
import o.MethodCache;

/**
 * Room-style DAO over LocalDatabase. Only observe is implemented here; it reads the database and
 * converters fields and none of the adapter or statement fields.
 */
public final class StoredRecordDaoImpl implements StoredRecordDao {
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int branchSeed;
    private static int branchState;
    /**
     * Written by observe from queryCounter before binding a null card id; observe's final step
     * writes queryCounter back from queryState, so the two hand a value back and forth across
     * calls.
     */
    private static int queryState;
    private static int queryCounter;
    private static char decodeKey;
    /**
     * One converter instance per DAO. The Callable captures it into a local on every run, so
     * converting status and label text never creates a new converter.
     */
    private final RecordConverters converters = new RecordConverters();
    /**
     * Supplies the invalidation tracker in observe and is the connection every query in loadRecord
     * runs against.
     */
    private final LocalDatabase database;
    private final InsertAdapter<StoredRecord> insertionAdapter;
    private final ChangeAdapter<StoredRecord> deletionAdapter;
    private final ChangeAdapter<StoredRecord> updateAdapter;
    private final SharedStatement primaryStatement;
    private final SharedStatement secondaryStatement;
    private final SharedStatement tertiaryStatement;
    private final SharedStatement quaternaryStatement;

    /**
     * The returned LiveData does not hold a result yet. Its value comes from the Callable passed
     * to createLiveData, so the query runs once for each recompute, not once per observe call.
     */
    @Override
    public androidx.lifecycle.LiveData<StoredRecord> observe(java.lang.String cardId) {
        // The query text is written into slot 0 of a one-element out-array rather than returned,
        // and then cast back to String.
        char[] _sqlChars = {};
        Object[] _sqlResult = new Object[1];
        decodeChars(_sqlChars, 41, _sqlResult);
        // intern makes every observe call share one canonical String for the same query text
        // instead of keeping a fresh copy per call.
        final java.lang.String _sql = ((String) _sqlResult[0]).intern();
        // The second argument reserves one argument slot, matching the single card id bound below.
        // This object is captured by the Callable and reused by every recompute until finalize
        // releases it.
        final BoundQuery _statement = BoundQuery.obtain(_sql, 1);
        // Bind positions are 1-based, so the only placeholder is position 1.
        int _argIndex = 1;
        // A null card id is bound as SQL NULL with bindNull, so bindString only ever receives a
        // non-null value.
        if (cardId == null) {
            // Counter step only. With queryCounter at its default 0, step is 107 and queryState
            // becomes 107 % 128 = 107. The bound value does not depend on it.
            int step = queryCounter + 107;
            queryState = step % 128;
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardId);
        }
        // The tracker ties the LiveData's recompute to change notifications for the tables named
        // below.
        ChangeTracker invalidationTracker = database.getInvalidationTracker();
        // Exactly one table is watched. A change to any other table does not cause the record to
        // be reloaded, even if the query reads it.
        java.lang.String[] _tables = new java.lang.String[1];
        char[] _tableChars = {};
        Object[] _tableResult = new Object[1];
        decodeChars(_tableChars, 12, _tableResult);
        // Interned for the same reason as the query text, so repeated observe calls pass the same
        // String instance as the table name.
        _tables[0] = ((String) _tableResult[0]).intern();
        // The anonymous Callable carries its own static decoding state and helpers. It captures
        // _statement and, through the outer instance, database and converters.
        androidx.lifecycle.LiveData data = invalidationTracker.createLiveData(_tables, false, new Callable() {
            // Read by decodeInt when the byte table is absent and as the short-based alternative
            // in its character loop. Nothing in this class assigns it.
            private static short[] shortTable;
            private static final byte[] methodNameTable = {};
            private static final int methodNameSeed;
            private static int decodeSeed;
            private static int decodeState;
            private static int callState;
            private static int callCounter;
            // indexKey, lengthKey and stepKey are passed as second arguments to the reflectively
            // resolved helpers in decodeInt and are mixed with the fixed long mask there.
            private static int indexKey;
            private static int lengthKey;
            private static int stepKey;
            private static byte[] byteTable;
            // Passed with every shifted character to the per-character helper in decodeChunk.
            private static int charKey;

            static {
                // Fixed starting values. The counters start at 0 and 1, so their first parity
                // checks are predictable: callCounter 1 + 27 = 28 makes the first step in call
                // even.
                methodNameSeed = 142;
                decodeSeed = 0;
                decodeState = 1;
                callState = 0;
                callCounter = 1;
                indexKey = 1233982207;
                lengthKey = -178376854;
                stepKey = 114851018;
                byteTable = new byte[]{};
                charKey = 661538655;
            }

            // Decodes length characters into a String stored in result[0]. Each character is
            // shifted by offset and passed through a reflective helper. The array is then rotated
            // left by decodedLength when that is positive, and reversed when normalizeResult is
            // true. Helper failures come back as the original exception, not the reflection
            // wrapper.
            private static void decodeChunk(int decodedLength, int offset,
                    final int length, char[] encodedChunk, boolean normalizeResult,
                    Object[] result) throws Throwable {
                // Holds the loop index and current character. The step helper also receives it, so
                // it is the only place where progress through the loop is kept.
                CharDecodeState state = new CharDecodeState();
                char[] decodedChunk = new char[length];
                state.index = 0;
                try {
                    // state.index is changed only by the step helper below. The loop ends only if
                    // that helper advances it.
                    while (state.index < length) {
                        state.current = encodedChunk[state.index];
                        // The shift is applied before the helper sees the value. The char cast
                        // keeps it within 16 bits, so for example 0xFFF7 + 228 wraps to 0x00DB.
                        decodedChunk[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        Object[] charArgs = new Object[2];
                        charArgs[1] = charKey;
                        charArgs[0] = (int) decodedChunk[position];
                        // Helper methods are resolved reflectively once and cached.
                        Object charMethod = MethodCache.methods.get(2055536084);
                        // On a cache miss the class is loaded and the method name decoded, then
                        // the Method is stored under the same key so later characters skip this
                        // lookup.
                        if (charMethod == null) {
                            Class charClass = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(seed, seed, seed, methodName);
                            charMethod = charClass.getMethod((String) methodName[0], int.class, int.class);
                            MethodCache.methods.put(2055536084, charMethod);
                        }
                        // The helper's boxed Character replaces the shifted value at the same
                        // position. A helper that returned another type would fail here with
                        // ClassCastException.
                        decodedChunk[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object stepMethod = MethodCache.methods.get(-508744446);
                        if (stepMethod == null) {
                            stepMethod = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-508744446, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    }
                    // Rotates left by decodedLength using a copy. For "abcd" with rotation 1,
                    // temp[0] goes to position 3 and temp[1..3] to 0..2, giving "bcda".
                    // decodedLength must not exceed length, or arraycopy throws. When it equals
                    // length, as in the calls with 8,8 and 2,2, the array comes out unchanged.
                    if (decodedLength > 0) {
                        int step = decodeSeed + 77;
                        decodeState = step % 128;
                        state.rotation = decodedLength;
                        char[] temp = new char[length];
                        System.arraycopy(decodedChunk, 0, temp, 0, length);
                        System.arraycopy(temp, 0, decodedChunk, length - state.rotation, state.rotation);
                        System.arraycopy(temp, state.rotation, decodedChunk, 0, length - state.rotation);
                    }
                    // Reverses the decoded characters, so "abc" becomes "cba". This happens after
                    // the rotation, so the two steps do not commute.
                    if (normalizeResult) {
                        char[] mirrored = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = decodeState + 3;
                            decodeSeed = step % 128;
                            mirrored[state.index] = decodedChunk[length - state.index - 1];
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Object stepMethod = MethodCache.methods.get(-508744446);
                            if (stepMethod == null) {
                                stepMethod = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-508744446, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        }
                        decodedChunk = mirrored;
                    }
                    String decoded = new String(decodedChunk);
                    int finalStep = decodeState + 75;
                    decodeSeed = finalStep % 128;
                    if (finalStep % 2 != 0) {
                        int ignored = ((Object[]) null).length;
                    }
                    result[0] = decoded;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Builds a String into result[0] from the static tables. It first gets a character
            // count from a helper, or from the tables when the helper answers -1. It then appends
            // a first character produced by a helper, and each further character is derived from a
            // table entry plus the previous character. A count of zero or less leaves the builder
            // empty, so result[0] becomes "".
            private static void decodeInt(int cipherKey, byte indexOffset,
                    final int length, final short lengthOffset,
                    final int lengthMask, Object[] result) throws Throwable {
                // Tracks the read position in the tables, the current and previous characters, and
                // how many characters have been produced.
                ByteDecodeState state = new ByteDecodeState();
                StringBuilder builder = new StringBuilder();
                try {
                    Object[] maskArgs = new Object[2];
                    maskArgs[1] = lengthKey;
                    maskArgs[0] = lengthMask;
                    Object maskMethod = MethodCache.methods.get(-2013912985);
                    if (maskMethod == null) {
                        Class maskClass = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                        // Name seed derived from methodNameSeed: 142 & 0x3b = 10.
                        byte seed = (byte) (methodNameSeed & 0x3b);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeName(seed, zero, zero, methodName);
                        maskMethod = maskClass.getMethod((String) methodName[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, maskMethod);
                    }
                    // The helper is given the caller's lengthMask together with lengthKey. Its
                    // boxed Integer becomes the character count unless it is -1.
                    int count = (Integer) ((Method) maskMethod).invoke(null, maskArgs);
                    boolean fromTables;
                    if (count == -1) {
                        fromTables = true;
                    } else {
                        int step = decodeSeed + 107;
                        decodeState = step % 128;
                        fromTables = false;
                    }
                    // A mask of -1 means the length is read from the lookup tables.
                    if (fromTables) {
                        // Each byte of byteTable is passed through a helper into a new local
                        // array. byteTable itself is not modified, and the later reads below still
                        // index byteTable.
                        byte[] table = byteTable;
                        if (table != null) {
                            byte[] converted = new byte[table.length];
                            for (int i = 0; i < table.length; i++) {
                                Object[] byteArgs = {(int) table[i]};
                                Object byteMethod = MethodCache.methods.get(26780931);
                                if (byteMethod == null) {
                                    Class byteClass = (Class) MethodCache.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeName((byte) 9, zero, zero, methodName);
                                    byteMethod = byteClass.getMethod((String) methodName[0], int.class);
                                    MethodCache.methods.put(26780931, byteMethod);
                                }
                                converted[i] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            }
                            table = converted;
                        }
                        // With a byte table, the count comes from one byteTable entry chosen by a
                        // helper-computed index, and the parity of step picks the formula. With
                        // decodeSeed 0, step is 77, which is odd, so the XOR-and-add form is used.
                        // Without a byte table, the count comes from shortTable.
                        if (table != null) {
                            int step = decodeSeed + 77;
                            decodeState = step % 128;
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexKey;
                            indexArgs[0] = length;
                            Object indexMethod = MethodCache.methods.get(-2013912985);
                            if (indexMethod == null) {
                                Class indexClass = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                byte seed = (byte) (methodNameSeed & 0x3b);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(seed, zero, zero, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                MethodCache.methods.put(-2013912985, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            if (step % 2 == 0) {
                                // Both byte formulas narrow to byte, so a count from this path
                                // lies between -128 and 127. Negative results leave the string
                                // empty.
                                count = (byte) ((byte) (int) (byteTable[index] * 2757709225393008478L)
                                        % (int) (lengthKey | 0x264559edf55e2f5eL));
                            } else {
                                count = (byte) ((byte) (int) (byteTable[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            }
                        } else {
                            // The short path narrows to short, so the count can reach 32767 here.
                            count = (short) ((short) (int) (shortTable[(int) (indexKey
                                    ^ 0x264559edf55e2f5eL) + length] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        }
                    }
                    if (count > 0) {
                        // Start of the backward walk through the table. The table path starts one
                        // entry further along, via extra.
                        int start = (int) (indexKey ^ 0x264559edf55e2f5eL) + (length + count - 2);
                        int extra;
                        if (!fromTables) {
                            extra = 0;
                        } else {
                            int step = decodeSeed + 93;
                            decodeState = step % 128;
                            extra = 1;
                        }
                        state.position = extra + start;
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = stepKey;
                        firstArgs[1] = cipherKey;
                        firstArgs[0] = state;
                        Object firstMethod = MethodCache.methods.get(-225920088);
                        if (firstMethod == null) {
                            Class firstClass = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) -methodNameTable[1];
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(seed, zero, zero, methodName);
                            firstMethod = firstClass.getMethod((String) methodName[0], Object.class, int.class,
                                    int.class, Object.class);
                            MethodCache.methods.put(-225920088, firstMethod);
                        }
                        // The helper returns the builder it was given. Its first character lands
                        // in state.current and is appended here, then kept as previous for the
                        // chained differences below.
                        Object appended = ((Method) firstMethod).invoke(null, firstArgs);
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        byte[] decodedTable;
                        // The converted copy is used only to decide, through its null check,
                        // whether the byte path can be chosen. The loop reads byteTable or
                        // shortTable directly.
                        if (table != null) {
                            int step = decodeState + 17;
                            decodeSeed = step % 128;
                            decodedTable = new byte[table.length];
                            // The parity of step decides whether copying starts at entry 0 or 1.
                            int i = step % 2 != 0 ? 1 : 0;
                            while (i < table.length) {
                                int innerStep = decodeSeed + 33;
                                decodeState = innerStep % 128;
                                decodedTable[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                                i++;
                            }
                        } else {
                            decodedTable = table;
                        }
                        boolean useBytes;
                        if (decodedTable != null) {
                            int step = decodeState + 9;
                            decodeSeed = step % 128;
                            // With a byte table, the byte path is used only when step is even.
                            // Otherwise characters come from shortTable.
                            useBytes = step % 2 == 0;
                        } else {
                            useBytes = false;
                        }
                        // Counting starts at 1 because the first character is already appended. A
                        // count of 3 runs the loop twice, for three characters in total.
                        state.count = 1;
                        while (state.count < count) {
                            if (useBytes) {
                                // Each character is the transformed table entry added to the
                                // previous character, and position moves down one entry per
                                // character. For example, previous 97 plus a transformed entry of
                                // 2 gives 99.
                                state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                                        ^ 0x264559edf55e2f5eL) + lengthOffset) ^ indexOffset) + state.previous);
                            } else {
                                state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                        ^ 0x264559edf55e2f5eL) + lengthOffset) ^ indexOffset) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    result[0] = builder.toString();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            @Override
            public Object call() throws Exception {
                // Counter step only. Whichever branch runs, the record comes from loadRecord.
                int step = callCounter + 27;
                callState = step % 128;
                StoredRecord record;
                if (step % 2 == 0) {
                    record = loadRecord();
                } else {
                    record = loadRecord();
                    int ignored = 24 / 0;
                }
                int nextStep = callCounter + 59;
                callState = nextStep % 128;
                if (nextStep % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return record;
            }

            // Runs the bound query once and maps at most one row. Column indexes are looked up by
            // name on every run rather than cached. A cursor with no rows gives null. Any
            // Throwable, checked or not, leaves through rethrow unchanged.
            public StoredRecord loadRecord() throws Exception {
                try {
                    int step = callState + 81;
                    callCounter = step % 128;
                    StoredRecord _result = null;
                    // Captured once per run so every conversion below uses the same converter
                    // instance.
                    final RecordConverters adapter = converters;
                    // Runs the shared _statement. The card id bound in observe therefore applies
                    // to every recompute of this LiveData.
                    final Cursor _cursor = CursorQueries.query(database, _statement, false);
                    try {
                        // One out-slot is reused for all twenty column names. Each decode
                        // overwrites slot 0 just before its dispatch, so a decode and its lookup
                        // must stay adjacent and in this order.
                        Object[] columnName = new Object[1];
                        decodeInt(209300705, (byte) 0, 1127006815, (short) 0, -48, columnName);
                        // Dispatcher gets the cursor and the interned column name and returns the
                        // boxed column index. The last argument is the current millisecond clock
                        // cast to int, which keeps only its low 32 bits.
                        final int _cursorIndexOfId = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(2, 223, 4, new char[]{}, false, columnName);
                        final int _cursorIndexOfBlockId = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300698, (byte) 0, 1127006818, (short) 0, -48, columnName);
                        final int _cursorIndexOfCardId = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(4, 229, 11, new char[]{}, true, columnName);
                        final int _cursorIndexOfSubId = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(8, 227, 8, new char[]{}, false, columnName);
                        final int _cursorIndexOfStartDt = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(1, 232, 5, new char[]{}, false, columnName);
                        final int _cursorIndexOfStatus = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300706, (byte) 0, 1127006821, (short) 0, -45, columnName);
                        final int _cursorIndexOfOtaCounter = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(6, 220, 8, new char[]{}, false, columnName);
                        final int _cursorIndexOfDeactReason = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300685, (byte) 0, 1127006827, (short) 0, -37, columnName);
                        final int _cursorIndexOfBlockType = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        // This is the only column name decoded from non-empty input: two
                        // characters, shifted by 228, then rotated by 2, which leaves them in
                        // place.
                        decodeChunk(2, 228, 2, new char[]{'\ufff7', '\t'}, false, columnName);
                        final int _cursorIndexOfBlockAll = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(5, 228, 6, new char[]{}, false, columnName);
                        final int _cursorIndexOfRemoveBlocking = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300698, (byte) 0, 1127006841, (short) 0, -44, columnName);
                        final int _cursorIndexOfDecline = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300685, (byte) 0, 1127006848, (short) 0, -42, columnName);
                        final int _cursorIndexOfAddToBlackList = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(3, 225, 9, new char[]{}, true, columnName);
                        final int _cursorIndexOfRemoveFromBlackList = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeChunk(4, 225, 9, new char[]{}, true, columnName);
                        final int _cursorIndexOfIsAllowed = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300689, (byte) 0, 1127006857, (short) 0, -45, columnName);
                        final int _cursorIndexOfIsBlocked = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300690, (byte) 0, 1127006863, (short) 0, -37, columnName);
                        final int _cursorIndexOfIsBlockAllAllowed = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300690, (byte) 0, 1127006877, (short) 0, -38, columnName);
                        final int _cursorIndexOfIsBlockAllBlocked = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300690, (byte) 0, 1127006890, (short) 0, -29, columnName);
                        final int _cursorIndexOfIsRemoveAllowed = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        decodeInt(209300690, (byte) 0, 1127006912, (short) 0, -36, columnName);
                        final int _cursorIndexOfNotificationButtonsLabel = ((Integer) Dispatcher.dispatch(new Object[]{_cursor,
                                ((String) columnName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        // moveToFirst is false for an empty result, so _result stays null. Only
                        // the first row is read, even if the query returns more.
                        if (_cursor.moveToFirst()) {
                            final java.lang.String _tmpId;
                            // Text columns are checked with isNull first, so a NULL column gives a
                            // null field rather than whatever getString would return.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final java.lang.String _tmpBlockId;
                            if (_cursor.isNull(_cursorIndexOfBlockId)) {
                                _tmpBlockId = null;
                            } else {
                                _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
                            }
                            final java.lang.String _tmpCardId;
                            if (_cursor.isNull(_cursorIndexOfCardId)) {
                                _tmpCardId = null;
                                int nullStep = callCounter + 55;
                                callState = nullStep % 128;
                            } else {
                                _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                            }
                            final java.lang.String _tmpSubId;
                            if (_cursor.isNull(_cursorIndexOfSubId)) {
                                _tmpSubId = null;
                            } else {
                                _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
                            }
                            final java.lang.String _tmpStartDt;
                            if (_cursor.isNull(_cursorIndexOfStartDt)) {
                                _tmpStartDt = null;
                            } else {
                                _tmpStartDt = _cursor.getString(_cursorIndexOfStartDt);
                                int valueStep = callState + 99;
                                callCounter = valueStep % 128;
                            }
                            final ArrayList<RecordEntry> _tmpStatus;
                            final java.lang.String _tmp;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfStatus);
                            }
                            // The status text is passed to the converter even when it is null. How
                            // a null or empty value becomes an entry list is left to
                            // RecordConverters.
                            _tmpStatus = adapter.toEntryList(_tmp);
                            final java.lang.String _tmpOtaCounter;
                            if (_cursor.isNull(_cursorIndexOfOtaCounter)) {
                                int nullStep = callCounter + 49;
                                callState = nullStep % 128;
                                _tmpOtaCounter = null;
                                if (nullStep % 2 != 0) {
                                    int ignored = ((Object[]) null).length;
                                }
                            } else {
                                _tmpOtaCounter = _cursor.getString(_cursorIndexOfOtaCounter);
                            }
                            final java.lang.String _tmpDeactReason;
                            if (_cursor.isNull(_cursorIndexOfDeactReason)) {
                                int nullStep = callCounter + 71;
                                callState = nullStep % 128;
                                _tmpDeactReason = null;
                            } else {
                                _tmpDeactReason = _cursor.getString(_cursorIndexOfDeactReason);
                            }
                            final int _tmpBlockType;
                            // Read without a null check, unlike the text columns.
                            _tmpBlockType = _cursor.getInt(_cursorIndexOfBlockType);
                            final boolean _tmpBlockAll;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockAll);
                            // Integer flags map 0 to false and any other value, including
                            // negatives, to true.
                            if (_tmp_1 == 0) {
                                _tmpBlockAll = false;
                            } else {
                                int flagStep = callCounter + 35;
                                callState = flagStep % 128;
                                _tmpBlockAll = true;
                            }
                            final boolean _tmpRemoveBlocking;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBlocking);
                            _tmpRemoveBlocking = _tmp_2 != 0;
                            final boolean _tmpDecline;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfDecline);
                            _tmpDecline = _tmp_3 != 0;
                            final boolean _tmpAddToBlackList;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfAddToBlackList);
                            _tmpAddToBlackList = _tmp_4 != 0;
                            final boolean _tmpRemoveFromBlackList;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfRemoveFromBlackList);
                            if (_tmp_5 == 0) {
                                _tmpRemoveFromBlackList = false;
                            } else {
                                int flagStep = callState + 55;
                                callCounter = flagStep % 128;
                                _tmpRemoveFromBlackList = flagStep % 2 != 0;
                            }
                            final long _tmpIsAllowed;
                            // Read as 64-bit integers, not converted to flags, so the full stored
                            // value reaches StoredRecord.
                            _tmpIsAllowed = _cursor.getLong(_cursorIndexOfIsAllowed);
                            final long _tmpIsBlocked;
                            _tmpIsBlocked = _cursor.getLong(_cursorIndexOfIsBlocked);
                            final boolean _tmpIsBlockAllAllowed;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBlockAllAllowed);
                            _tmpIsBlockAllAllowed = _tmp_6 != 0;
                            final boolean _tmpIsBlockAllBlocked;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsBlockAllBlocked);
                            _tmpIsBlockAllBlocked = _tmp_7 != 0;
                            final boolean _tmpIsRemoveAllowed;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRemoveAllowed);
                            if (_tmp_8 != 0) {
                                int flagStep = callState + 67;
                                callCounter = flagStep % 128;
                                _tmpIsRemoveAllowed = true;
                            } else {
                                _tmpIsRemoveAllowed = false;
                            }
                            final LabelRequest _tmpNotificationButtonsLabelRequest;
                            final java.lang.String _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfNotificationButtonsLabel)) {
                                int nullStep = callState + 41;
                                callCounter = nullStep % 128;
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getString(_cursorIndexOfNotificationButtonsLabel);
                            }
                            // Like the status column, the label text goes through the converter
                            // whether or not it is null.
                            _tmpNotificationButtonsLabelRequest = adapter.toLabelRequest(_tmp_14);
                            // The arguments are positional. Their order must match StoredRecord's
                            // constructor exactly, and a swap between two same-typed String or
                            // boolean values would compile without complaint.
                            _result = new StoredRecord(_tmpId, _tmpBlockId, _tmpCardId, _tmpSubId, _tmpStartDt, _tmpStatus, _tmpOtaCounter, _tmpDeactReason, _tmpBlockType, _tmpBlockAll, _tmpRemoveBlocking, _tmpDecline, _tmpAddToBlackList, _tmpRemoveFromBlackList, _tmpIsAllowed, _tmpIsBlocked, _tmpIsBlockAllAllowed, _tmpIsBlockAllBlocked, _tmpIsRemoveAllowed, _tmpNotificationButtonsLabelRequest);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Runs on normal return and on any exception, so the cursor is always
                        // closed before a result or error leaves this method.
                        _cursor.close();
                    }
                } catch (Throwable undeclared) {
                    // rethrow never returns. Writing it after throw satisfies the compiler that
                    // this path ends here.
                    throw rethrow(undeclared);
                }
            }

            // Ties the release of the shared query to garbage collection of the Callable. It
            // therefore stays usable for as long as the LiveData holds the Callable. The JVM gives
            // no guarantee of when, or whether, finalize runs.
            @Override
            protected void finalize() {
                int step = callState + 31;
                callCounter = step % 128;
                _statement.release();
                int nextStep = callState + 3;
                callCounter = nextStep % 128;
            }

            // Builds a name of size * 4 + 1 bytes. The first byte is 122 - 2 * seed, and each next
            // byte subtracts the next methodNameTable entry, starting at index 4 - 3 * offset.
            // With size 0 the result has one byte and the table is never read. With size 1 it has
            // five bytes and reads four entries.
            private static void decodeName(short seed, int offset, byte size, Object[] result) {
                int tableIndex = 4 - offset * 3;
                int length = size * 4 + 1;
                byte[] table = methodNameTable;
                int current = 122 - seed * 2;
                byte[] decoded = new byte[length];
                int last = length - 1;
                int position;
                if (table == null) {
                    position = 0;
                    current = tableIndex + -last;
                    tableIndex++;
                } else {
                    position = 0;
                }
                while (true) {
                    decoded[position] = (byte) current;
                    if (position == last) {
                        // String(byte[], int) with high byte 0 turns each byte into the char with
                        // the same unsigned value, 0 to 255, without using a charset.
                        result[0] = new String(decoded, 0);
                        return;
                    }
                    byte delta = table[tableIndex];
                    position++;
                    current += -delta;
                    tableIndex++;
                }
            }

            // Lets checked exceptions pass through without being declared.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original Throwable is thrown as
                // is, even a checked one. The RuntimeException return type only lets callers write
                // throw rethrow(x).
                throw (T) thrown;
            }
        });
        // Counter step after the LiveData is built. The returned object is the one createLiveData
        // produced.
        int step = queryState + 119;
        queryCounter = step % 128;
        return data;
    }
}
