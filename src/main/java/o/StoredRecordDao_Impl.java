package o;

import common.IndexState;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Implements StoredRecordDao on top of one LocalDatabase instance; the adapter and statement
 * fields below are built once in the constructor and reused for every call on this DAO.
 */
public final class StoredRecordDao_Impl implements StoredRecordDao {
    /**
     * Byte deltas that decodeName walks through, starting from an index derived from its
     * arguments; each step adds or subtracts one entry to the running byte value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters used only inside the decode routines; like the other counter pairs, each one is
     * written as some other counter plus a constant, modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Counter pair for the DAO methods: each method reads one, adds a constant and stores the
     * result modulo 128 in the other. For example, with counterB at its initial 1, update(Object)
     * sets counterA to (1 + 87) % 128 = 88.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source characters for the grid in decodePairs; each one is passed through unpackChar, and
     * the resulting alphabet is indexed as row * gridSize + column.
     */
    private static char[] pairAlphabet;
    /**
     * Unpacked by unpackChar into the grid width that decodePairs uses for every row/column index
     * and for the column wrap.
     */
    private static char pairGridSize;
    /**
     * Shared by every write path for its transaction calls, and reached by the observe Callable
     * through databaseOf.
     */
    private final LocalDatabase database;
    /**
     * Used by insert and insertAll; its return values are the row ids handed back to callers.
     */
    private final InsertAdapter<StoredRecord> insertAdapter;
    /**
     * Binds only the record key at slot 1; deleteAll runs it once per list entry inside one
     * transaction.
     */
    private final DeleteOrUpdateAdapter<StoredRecord> deleteAdapter;
    /**
     * Binds six slots per record, with the key at both slot 1 and slot 6; used by update and
     * updateAll.
     */
    private final DeleteOrUpdateAdapter<StoredRecord> updateAdapter;
    /**
     * Pooled statement that clear acquires and releases around a single executeUpdateDelete.
     */
    private final SharedStatement deleteAllStatement;

    static {
        // Static fields are assigned here in one block; the counter pairs start at 0 and 1, so the
        // first call on each method sees known parities.
        NAME_SEED = 95;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        pairAlphabet = new char[]{};
        pairGridSize = '\u54b2';
    }

    /**
     * Bridge for the interface's Object signature: it casts and forwards to update(StoredRecord),
     * so any non-StoredRecord argument fails with ClassCastException before the database is
     * touched.
     */
    @Override
    public void update(Object entity) {
        int next = counterB + 87;
        counterA = next % 128;
        update((StoredRecord) entity);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Object-typed entry point that casts to StoredRecord and returns the row id from
     * insert(StoredRecord) unchanged.
     */
    @Override
    public long insert(Object entity) {
        int next = counterB + 35;
        counterA = next % 128;
        long id = insert((StoredRecord) entity);
        if (next % 2 != 0) {
            int zero = 87 / 0;
        }
        return id;
    }

    /**
     * Builds the insert, delete and update adapters and the clear statement against the same
     * database; each anonymous subclass carries its own static counters and decode routine, which
     * produce that object's SQL text in createQuery.
     */
    public StoredRecordDao_Impl(LocalDatabase database) {
        this.database = database;
        // The insert adapter receives this DAO as well as the database.
        insertAdapter = new StoredRecordInsertAdapter(this, database);
        // Delete adapter: bind feeds only the record key, and createQuery builds its SQL with the
        // Feistel-style decodeBlocks routine.
        deleteAdapter = new DeleteOrUpdateAdapter(database) {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_SEED = 203;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Packed key words; decodeBlocks unpacks each word through unpackKeyWord, and the
            // round loop reads entries 0 through 17 of the unpacked copy, so the schedule needs at
            // least 18 words.
            private static int[] keySchedule = new int[]{};

            @Override
            public void bind(SqlStatement statement, Object entity) {
                int next = counterB + 65;
                counterA = next % 128;
                bindKey(statement, (StoredRecord) entity);
                int after = counterB + 73;
                counterA = after % 128;
                if (after % 2 != 0) {
                    int zero = 72 / 0;
                }
            }

            // A null key is bound as SQL NULL through bindNull instead of passing null to
            // bindString.
            public void bindKey(SqlStatement statement, StoredRecord record) {
                int next = counterB + 1;
                counterA = next % 128;
                if (record.getKey() == null) {
                    statement.bindNull(1);
                    int after = counterB + 111;
                    counterA = after % 128;
                } else {
                    statement.bindString(1, record.getKey());
                    int after = counterA + 23;
                    counterB = after % 128;
                }
            }

            // Decodes an obfuscated string from pairs of packed int words.
            private static void decodeBlocks(int[] data, int length, Object[] out) {
                // Works on two int words at a time: each word is split into two 16-bit chars, the
                // words form left and right halves, 16 rounds mix them with the round keys, and
                // the four resulting chars are written back at twice the block's index.
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    // Two output chars per input int, since each int word carries two 16-bit
                    // chars.
                    char[] result = new char[data.length * 2];
                    int[] schedule = keySchedule;
                    int[] keys;
                    // The first pass unpacks every schedule word into keys, and keys.length sets
                    // the size of roundKeys.
                    if (schedule != null) {
                        int count = schedule.length;
                        keys = new int[count];
                        int next = decodeCounterA + 125;
                        decodeCounterB = next % 128;
                        for (int index = 0; index < count; index++) {
                            keys[index] = unpackKeyWord(schedule[index]);
                        }
                    } else {
                        keys = schedule;
                    }
                    // The second pass unpacks the schedule again into a fresh array, and that
                    // array, not keys, is copied into roundKeys.
                    int[] roundKeys = new int[keys.length];
                    int[] source = keySchedule;
                    if (source != null) {
                        int next = decodeCounterB + 87;
                        decodeCounterA = next % 128;
                        int count = source.length;
                        int[] unpacked = new int[count];
                        int index = next % 2 != 0 ? 1 : 0;
                        while (index < count) {
                            int step = decodeCounterB + 115;
                            decodeCounterA = step % 128;
                            unpacked[index] = unpackKeyWord(source[index]);
                            if (step % 2 != 0) {
                                index *= 1;
                            } else {
                                index++;
                            }
                        }
                        source = unpacked;
                    }
                    System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                    // state.index is the block cursor; only advanceBlock moves it, so the loop's
                    // progress depends on that helper.
                    state.index = 0;
                    while (state.index < data.length) {
                        int next = decodeCounterA + 49;
                        decodeCounterB = next % 128;
                        // Splits the two words into four 16-bit chars. For example, the word
                        // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, which
                        // recombine to left = 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // roundKeys is passed as the array itself, so any change shuffleKeys makes
                        // applies to the rounds that follow and carries over to the next block.
                        BlockCipherState.shuffleKeys(roundKeys);
                        // Each round XORs the left half with roundKeys[round], feeds it through
                        // roundFunction and the reflective roundValue, then moves left into right
                        // and the new value into left's old slot; this is the classic Feistel
                        // swap.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value = roundValue(state, mixed);
                            state.left = state.right;
                            state.right = value;
                        }
                        // This swap cancels the swap made by the last round, and the halves are
                        // then XORed with keys 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int[] halves = {state.left, state.right};
                        // The casts to char keep the low 16 bits of each shift, so every half
                        // splits back into exactly two chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.shuffleKeys(roundKeys);
                        // The output positions index*2 through index*2+3 come from state.index, so
                        // blocks only land side by side if advanceBlock moves the index by 2 each
                        // time.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        advanceBlock(state);
                    }
                    // Only the first length chars become the string; a length larger than
                    // result.length makes the String constructor throw
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(result, 0, length);
                } catch (Throwable e) {
                    // Checked exceptions from the reflective helpers leave through sneakyThrow
                    // without being wrapped.
                    throw sneakyThrow(e);
                }
            }

            // Resolves the helper once: on a cache miss it loads the class, builds the method name
            // with decodeName, looks up a static method taking one int, and stores it under
            // -1907295932 so later calls skip the lookup.
            private static int unpackKeyWord(int value) throws Throwable {
                try {
                    Object method = ReflectionCache.methods.get(-1907295932);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, method);
                    }
                    return (Integer) ((Method) method).invoke(null, new Object[]{value});
                } catch (Throwable e) {
                    // An InvocationTargetException carries the helper's own exception as its
                    // cause, so the cause is rethrown; a lookup failure has no cause and is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The args array must match the looked-up parameter order (Object, int, Object,
            // Object); the same state object is passed in three slots, with mixed in slot 1.
            private static int roundValue(BlockCipherState state, int mixed) throws Throwable {
                try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1961624268);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1961624268, method);
                    }
                    return (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Invokes a two-Object static helper with state in both slots; this call is what
            // advances state.index for the decodeBlocks loop.
            private static void advanceBlock(BlockCipherState state) throws Throwable {
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            @Override
            public String createQuery() {
                int next = counterA + 93;
                counterB = next % 128;
                Object[] out = new Object[1];
                if (next % 2 != 0) {
                    decodeBlocks(new int[]{}, 50, out);
                } else {
                    decodeBlocks(new int[]{}, 26, out);
                }
                // intern returns the canonical String instance, so repeated createQuery calls with
                // equal text give the same object.
                String query = ((String) out[0]).intern();
                int after = counterB + 63;
                counterA = after % 128;
                if (after % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return query;
            }

            // Builds one byte per output slot. The length is 1 - first*2, so first = 0 gives 1
            // byte and first = -1 gives 3. The position starts at third + 4 and is incremented
            // before each read, so the first delta comes from index third + 5.
            private static void decodeName(byte first, short second, byte third, Object[] out) {
                int position = third + 4;
                byte[] bytes = NAME_BYTES;
                int value = second * 4 + 103;
                int length = 1 - first * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int count = 0;
                // Without a byte table the start value is replaced by position + last.
                if (bytes == null) {
                    value = position + last;
                }
                while (true) {
                    position++;
                    result[count] = (byte) value;
                    // The loop ends right after storing the last byte, so a 1-byte result never
                    // reads the table.
                    if (count == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = bytes[position];
                    count++;
                    value += delta;
                }
            }
        };
        // Update adapter: bindRecord fills six slots per record, and createQuery builds its SQL
        // with the rolling-key decodeChars routine.
        updateAdapter = new DeleteOrUpdateAdapter(database) {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_SEED = 63;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // These three keys only take effect at the final XOR of each char in decodeChars,
            // where each is first XORed with the same 64-bit mask and then narrowed.
            private static long longKey = 4171702555881564801L;
            private static int intKey = 1657103114;
            private static char charKey = '\u630a';

            @Override
            public void bind(SqlStatement statement, Object entity) {
                int next = counterA + 95;
                counterB = next % 128;
                bindRecord(statement, (StoredRecord) entity);
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an obfuscated string with a rolling character key.
            private static void decodeChars(char[] tableSource, int shift, char[] encoded, char seed, char[] keySource,
                    Object[] out) {
                // Copies the key and table into local arrays before changing them, so the caller's
                // arrays are never written. The key needs at least 4 entries because of the index
                // % 4 lookup, and the table at least 3 because of the shift added at index 2.
                try {
                    CharCipherState state = new CharCipherState();
                    char[] key = new char[keySource.length];
                    char[] table = new char[tableSource.length];
                    System.arraycopy(keySource, 0, key, 0, key.length);
                    System.arraycopy(tableSource, 0, table, 0, table.length);
                    key[0] ^= seed;
                    table[2] += (char) shift;
                    int length = encoded.length;
                    char[] result = new char[length];
                    state.index = 0;
                    // Per char: two helpers read state to pick table and key slots, a third
                    // updates state from a scaled key value and a table char, and a fourth returns
                    // a new table char. The output char is then the encoded char XORed with the
                    // refreshed key slot and the three static keys.
                    while (state.index < length) {
                        int next = decodeCounterA + 59;
                        decodeCounterB = next % 128;
                        int first;
                        int second;
                        try {
                            Object firstMethod = ReflectionCache.methods.get(-818761910);
                            if (firstMethod == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeName(low, high, (byte) (high + 1), name);
                                firstMethod = type.getMethod((String) name[0], Object.class);
                                ReflectionCache.methods.put(-818761910, firstMethod);
                            }
                            first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});
                            Object secondMethod = ReflectionCache.methods.get(-1356573093);
                            if (secondMethod == null) {
                                secondMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(-1356573093, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The key slot cycles through 0 to 3 by char position; for example,
                        // position 5 uses key[5 % 4] = key[1], scaled by 32718.
                        int keyValue = key[state.index % 4] * 32718;
                        char tableValue = table[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableValue;
                            args[1] = keyValue;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(1813657188);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methods.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int mixedKey = key[second] * 32718;
                        char firstTableValue = table[first];
                        char mixedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) firstTableValue;
                            args[0] = mixedKey;
                            Object method = ReflectionCache.methods.get(-1139470247);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeName(low, high, (byte) high, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1139470247, method);
                            }
                            mixedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The table entry at second and then key[second] are overwritten, so later
                        // chars see the updated values; the output uses the new key[second].
                        table[second] = mixedValue;
                        key[second] = state.current;
                        // Java's + binds tighter than ^, but here every term is joined by ^, so
                        // the order doesn't matter; the final cast keeps the low 16 bits of the
                        // combined value.
                        result[state.index] = (char) (int) (encoded[state.index]
                                ^ key[second] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                        // Unlike decodeBlocks, this loop advances its own index by one per char.
                        state.index++;
                    }
                    String decoded = new String(result);
                    int next = decodeCounterB + 113;
                    decodeCounterA = next % 128;
                    // Both branches store the same decoded string in out[0].
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        out[0] = decoded;
                    } else {
                        out[0] = decoded;
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Binds slots 1 through 5 in field order and then binds the key again at slot 6, so
            // the key appears twice in each bound statement. Every null field goes through
            // bindNull.
            public void bindRecord(SqlStatement statement, StoredRecord record) {
                int next = counterB + 61;
                counterA = next % 128;
                if (next % 2 != 0) {
                    record.getKey();
                    ((Object) null).hashCode();
                }
                if (record.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.getKey());
                }
                // The second value is read through StoredRecord.dispatch with fixed ids and the
                // record's identity hash; dispatch runs twice per record, once for the null test
                // and once for the value that is bound.
                if ((String) StoredRecord.dispatch(new Object[]{record}, 2031704754, -2031704754,
                        System.identityHashCode(record)) == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) StoredRecord.dispatch(new Object[]{record}, 2031704754,
                            -2031704754, System.identityHashCode(record)));
                }
                if (record.getSecondValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getSecondValue());
                }
                if (record.getThirdValue() == null) {
                    int step = counterB + 77;
                    counterA = step % 128;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getThirdValue());
                }
                if (record.getFourthValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, record.getFourthValue());
                }
                if (record.getKey() == null) {
                    int step = counterB + 61;
                    counterA = step % 128;
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, record.getKey());
                }
            }

            @Override
            public String createQuery() {
                int next = counterA + 89;
                counterB = next % 128;
                Object[] out = new Object[1];
                decodeChars(new char[]{}, 418983083, new char[]{}, '\0', new char[]{}, out);
                String query = ((String) out[0]).intern();
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
                int after = counterA + 53;
                counterB = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return query;
            }

            // The length is size*3 + 1, so size 0 gives a single byte. The position starts at
            // start + 4 and is incremented before each table read; the start value is 121 -
            // seed*7, plus position when there is no byte table.
            private static void decodeName(int start, byte size, byte seed, Object[] out) {
                byte[] bytes = NAME_BYTES;
                int length = size * 3 + 1;
                int position = start + 4;
                int value = 121 - seed * 7;
                byte[] result = new byte[length];
                int last = length - 1;
                int count = 0;
                if (bytes == null) {
                    value += position;
                }
                while (true) {
                    position++;
                    result[count] = (byte) value;
                    int nextCount = count + 1;
                    if (count == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = bytes[position];
                    count = nextCount;
                    value += delta;
                }
            }
        };
        // Statement behind clear: createQuery builds its SQL with the long-key decodeChars
        // routine, and the SharedStatement superclass hands out the compiled statement through
        // acquire and release.
        deleteAllStatement = new SharedStatement(database) {
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            private static long longKey = 7345947133995024059L;

            // Decodes an obfuscated string with a long key.
            private static void decodeChars(char[] encoded, int shift, Object[] out) {
                try {
                    LongCipherState state = new LongCipherState();
                    char[] chars = LongCipherState.expand(longKey ^ 0xc2633718d77256e4L, encoded, shift);
                    // Starting at 4 means positions 0 to 3 are never overwritten, so every step
                    // reads the original prefix.
                    state.index = 4;
                    while (state.index < chars.length) {
                        int next = decodeCounterB + 1;
                        decodeCounterA = next % 128;
                        state.offset = state.index - 4;
                        int position = state.index;
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long offset = state.offset;
                        long key = longKey;
                        char value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = ReflectionCache.methods.get(-1783642377);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(-1783642377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each result is written back in place, and only positions 4 and up
                        // change.
                        chars[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-551961777);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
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
                    }
                    // The returned text drops the 4-char prefix; fewer than 4 expanded chars would
                    // give a negative count, and the String constructor would throw.
                    String decoded = new String(chars, 4, chars.length - 4);
                    int next = decodeCounterA + 13;
                    decodeCounterB = next % 128;
                    out[0] = decoded;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public String createQuery() {
                int next = counterA + 39;
                counterB = next % 128;
                Object[] out = new Object[1];
                decodeChars(new char[]{}, 1, out);
                return ((String) out[0]).intern();
            }
        };
    }

    /**
     * The adapter runs between beginTransaction and setTransactionSuccessful. If insertAndReturnId
     * throws, the success mark is skipped, endTransaction in finally ends the transaction without
     * it, and the exception reaches the caller before the counter update below runs.
     */
    public long insert(StoredRecord record) {
        int next = counterA + 81;
        counterB = next % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int after = counterB + 7;
        counterA = after % 128;
        return id;
    }

    @Override
    public java.util.List<Long> insertAll(java.util.List<? extends StoredRecord> records) {
        int next = counterA + 37;
        counterB = next % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        java.util.List<Long> ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return ids;
    }

    @Override
    public void deleteAll(java.util.List<? extends StoredRecord> records) {
        int next = counterA + 11;
        counterB = next % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string with a character grid of pairs.
    private static void decodePairs(byte offset, int length, char[] input, Object[] out) {
        try {
            PairCipherState state = new PairCipherState();
            // Every alphabet char is unpacked once per call through unpackChar; a null source
            // leaves alphabet null.
            char[] source = pairAlphabet;
            char[] alphabet;
            if (source != null) {
                int count = source.length;
                alphabet = new char[count];
                for (int index = 0; index < count; index++) {
                    alphabet[index] = unpackChar(source[index]);
                }
            } else {
                alphabet = source;
            }
            char gridSize = unpackChar(pairGridSize);
            char[] result = new char[length];
            // An odd length is handled by decoding the last char alone. For example, length 19
            // decodes index 18 by subtracting offset, and the pairs then cover indices 0 to 17.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - offset);
            }
            // A length of 1 drops to 0 above, so the pair loop is skipped and only the single char
            // is decoded.
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Identical chars skip the grid and are only shifted back by offset.
                    if (state.first == state.second) {
                        int next = decodeCounterB + 17;
                        decodeCounterA = next % 128;
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        // The helper receives state and gridSize and returns a column; the
                        // branches below compare it with state.secondColumn and read row and
                        // column fields from state.
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For example, with grid width 8, secondRow 2 and secondColumn 3 give
                            // index 2*8 + 3 = 19.
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int next = decodeCounterA + 49;
                            decodeCounterB = next % 128;
                            // Adding gridSize - 1 before the modulo moves one column left without
                            // going negative; for width 8, column 0 becomes (0 + 7) % 8 = 7.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other's
                            // column. For example, with width 8, (row 1, col 2) and (row 3, col 5)
                            // become indices 1*8+5 = 13 and 3*8+2 = 26.
                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // The XOR covers every slot, including the odd tail and the equal-char pairs.
            for (int index = 0; index < result.length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cached under 592732776 after the first lookup; the helper takes an int and its result is
     * cast to Character, so it must return a char.
     */
    private static char unpackChar(char value) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second | 0x35), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, method);
            }
            return (Character) ((Method) method).invoke(null, new Object[]{(int) value});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Updates one record through updateAdapter.handle inside its own transaction; the bound key at
     * slot 6 selects the row.
     */
    public void update(StoredRecord record) {
        int next = counterB + 75;
        counterA = next % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int after = counterA + 59;
        counterB = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void updateAll(java.util.List<? extends StoredRecord> records) {
        int next = counterB + 33;
        counterA = next % 128;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (next % 2 != 0) {
            int zero = 43 / 0;
        }
        int after = counterB + 59;
        counterA = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void clear() {
        int next = counterA + 93;
        counterB = next % 128;
        database.assertNotSuspendingTransaction();
        SqlStatement statement = this.deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
        int after = counterB + 37;
        counterA = after % 128;
    }

    @Override
    public androidx.lifecycle.LiveData<java.util.List<StoredRecord>> observe(String value) {
        int next = counterB + 89;
        counterA = next % 128;
        Object[] queryOut = new Object[1];
        decodePairs((byte) 126, 58, new char[]{}, queryOut);
        // The second argument to acquire is the number of bind arguments, which matches the single
        // slot bound below.
        SqlQuery query = SqlQuery.acquire(((String) queryOut[0]).intern(), 1);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
            int after = counterA + 63;
            counterB = after % 128;
        }
        ChangeTracker tracker = database.getInvalidationTracker();
        String[] tables = new String[1];
        Object[] tableOut = new Object[1];
        decodePairs((byte) 85, 19, new char[]{}, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        // The Callable captures query and reads it in readRecords, and releases it in finalize, so
        // the query stays held for as long as the Callable is reachable.
        return tracker.createLiveData(tables, false, new Callable() {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_SEED = 45;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Char source for decodeColumn. The five column lookups in readRecords read ranges
            // 0-3, 4-7, 8-11, 12-22 and 23-33, so the table needs at least 34 chars.
            private static char[] table = new char[]{};
            private static long longKey = 2683606979819193861L;

            // Decodes an obfuscated column name from the character table.
            private static void decodeColumn(int count, char seed, int start, Object[] out) {
                try {
                    IndexState state = new IndexState();
                    long[] values = new long[count];
                    state.index = 0;
                    while (state.index < count) {
                        int next = decodeCounterA + 47;
                        decodeCounterB = next % 128;
                        int position = state.index;
                        char source = next % 2 == 0 ? table[start >> state.index] : table[state.index + start];
                        long unpacked = unpackLong(source);
                        long mixed = mixLong(unpacked, state.index, longKey, seed);
                        values[position] = mixed;
                        // advance moves state.index through a reflective helper; the loop depends
                        // on it to reach count.
                        advance(state);
                    }
                    char[] chars = new char[values.length];
                    state.index = 0;
                    while (state.index < count) {
                        int next = decodeCounterA + 45;
                        decodeCounterB = next % 128;
                        // The cast to int and then to char keeps only the low 16 bits of each
                        // mixed long.
                        chars[state.index] = (char) (int) values[state.index];
                        advance(state);
                        if (next % 2 == 0) {
                            int zero = 56 / 0;
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Cached under -1906896943; the helper takes the char widened to int and must return a
            // Long.
            private static long unpackLong(char value) throws Throwable {
                try {
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    return (Long) ((Method) method).invoke(null, new Object[]{(int) value});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The args order (value, index, key, seed as int) must match the looked-up parameter
            // types long, long, long, int.
            private static long mixLong(long value, long index, long key, char seed) throws Throwable {
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    return (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Same lookup-and-cache pattern as the other helpers, with state passed in both slots.
            private static void advance(IndexState state) throws Throwable {
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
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
                int next = counterA + 115;
                counterB = next % 128;
                java.util.List<StoredRecord> records = readRecords();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return records;
            }

            // Runs the captured query, resolves five column indices by decoded name, then reads
            // each row into a StoredRecord. If any lookup fails, the cursor is closed before the
            // throwable is rethrown, and the row loop closes it in its own finally.
            public java.util.List<StoredRecord> readRecords() throws Exception {
                try {
                    // databaseOf is a static accessor, so this inner Callable can reach the DAO's
                    // database field.
                    Cursor cursor = DbUtils.query(StoredRecordDao_Impl.databaseOf(StoredRecordDao_Impl.this), query,
                            false);
                    int keyIndex;
                    int firstValueIndex;
                    int secondValueIndex;
                    int thirdValueIndex;
                    int fourthValueIndex;
                    java.util.List<StoredRecord> records;
                    try {
                        Object[] keyName = new Object[1];
                        // Each column name comes from decodeColumn with its own count, seed and
                        // table start, and is interned before CursorUtils.dispatch turns it into
                        // an index.
                        decodeColumn(4, '\0', 0, keyName);
                        keyIndex = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) keyName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        Object[] firstValueName = new Object[1];
                        decodeColumn(4, '\u9d22', 4, firstValueName);
                        firstValueIndex = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) firstValueName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        Object[] secondValueName = new Object[1];
                        decodeColumn(4, '\u6079', 8, secondValueName);
                        secondValueIndex = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) secondValueName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        Object[] thirdValueName = new Object[1];
                        decodeColumn(11, '\uf218', 12, thirdValueName);
                        thirdValueIndex = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) thirdValueName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        Object[] fourthValueName = new Object[1];
                        decodeColumn(11, '\0', 23, fourthValueName);
                        fourthValueIndex = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) fourthValueName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        // Sized from getCount up front, so adding one record per row doesn't grow
                        // the list.
                        records = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        cursor.close();
                        throw e;
                    }
                    int next = counterA + 73;
                    counterB = next % 128;
                    try {
                        while (cursor.moveToNext()) {
                            // Each column is checked with isNull first, so SQL NULL becomes a Java
                            // null instead of going through getString.
                            String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                            String firstValue;
                            if (cursor.isNull(firstValueIndex)) {
                                firstValue = null;
                            } else {
                                firstValue = cursor.getString(firstValueIndex);
                                int step = counterB + 11;
                                counterA = step % 128;
                            }
                            String secondValue = cursor.isNull(secondValueIndex) ? null
                                    : cursor.getString(secondValueIndex);
                            String thirdValue = cursor.isNull(thirdValueIndex) ? null
                                    : cursor.getString(thirdValueIndex);
                            String fourthValue;
                            if (cursor.isNull(fourthValueIndex)) {
                                int step = counterA + 23;
                                counterB = step % 128;
                                fourthValue = null;
                            } else {
                                fourthValue = cursor.getString(fourthValueIndex);
                            }
                            // The constructor order key, first, second, third, fourth must match
                            // the order in which the indices were resolved above.
                            records.add(new StoredRecord(key, firstValue, secondValue, thirdValue, fourthValue));
                        }
                    } finally {
                        // The cursor is closed even when a read or the StoredRecord constructor
                        // throws.
                        cursor.close();
                    }
                    return records;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            protected void finalize() {
                int next = counterB + 69;
                counterA = next % 128;
                query.release();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // The length is 1 - first*3, so first = 0 gives 1 byte. Reads start at third*4 + 4
            // with no pre-increment, and each delta is subtracted; without a byte table the start
            // index moves up by one and the value becomes position - last.
            private static void decodeName(byte first, short second, byte third, Object[] out) {
                int value = second * 4 + 112;
                int position = third * 4 + 4;
                byte[] bytes = NAME_BYTES;
                int length = 1 - first * 3;
                byte[] result = new byte[length];
                int last = length - 1;
                int count = 0;
                int index;
                if (bytes == null) {
                    index = position;
                    index++;
                    value = position + -last;
                } else {
                    index = position;
                }
                while (true) {
                    result[count] = (byte) value;
                    int nextCount = count + 1;
                    if (count == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = bytes[index];
                    count = nextCount;
                    index++;
                    value += -delta;
                }
            }
        });
    }

    /**
     * Always returns Collections.emptyList(), which is immutable, so callers cannot add to it.
     */
    public static java.util.List<Class<?>> requiredClasses() {
        int next = counterA + 51;
        counterB = next % 128;
        java.util.List<Class<?>> classes = Collections.emptyList();
        if (next % 2 == 0) {
            int zero = 4 / 0;
        }
        int after = counterB + 89;
        counterA = after % 128;
        return classes;
    }

    /**
     * Lets code without direct access to the private field, such as the observe Callable, reach
     * dao.database.
     */
    static LocalDatabase databaseOf(StoredRecordDao_Impl dao) {
        int next = counterA + 81;
        counterB = next % 128;
        LocalDatabase database = dao.database;
        int after = counterB + 119;
        counterA = after % 128;
        if (after % 2 != 0) {
            int zero = 42 / 0;
        }
        return database;
    }

    /**
     * The length is 1 - second*4, so second = 0 gives 1 byte. This variant ends when nextCount
     * reaches length, right after storing; reads start at index 4 - first*2, and each delta is
     * subtracted from the running value.
     */
    private static void decodeName(byte first, short second, short third, Object[] out) {
        int position = 4 - first * 2;
        int value = third + 65;
        int length = 1 - second * 4;
        byte[] bytes = NAME_BYTES;
        byte[] result = new byte[length];
        int count;
        int index;
        // With no byte table the index starts one higher and the value becomes position minus the
        // original start value.
        if (bytes == null) {
            count = 0;
            index = position;
            index++;
            value = position + -value;
        } else {
            count = 0;
            index = position;
        }
        while (true) {
            int nextCount = count + 1;
            result[count] = (byte) value;
            if (nextCount == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[index];
            count = nextCount;
            index++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

   /**
    * Counter pair read and written only by decode; each write is decodeSeed plus a constant,
    * modulo 128.
    */
   private static int decodeSeed;

   private static int decodeState;

   /**
    * Counter pair shared by the apply, execute and observeByKey methods, following the same
    * add-and-modulo pattern as counterA and counterB.
    */
   static int branchState;

   static int branchSeed;

   /**
    * The four key words feed decode's rounds: keyWord0 and keyWord2 are XORed with a 64-bit mask
    * and narrowed to char, while keyWord1 and keyWord3 go to the reflective helper as ints.
    */
   private static char keyWord2;

   private static char keyWord3;

   private static char keyWord0;

   private static char keyWord1;

   final Converters converters = new Converters();

   /**
    * Handles for the apply and execute methods: batchChangeAdapter serves applyBatchChange,
    * changeAdapter serves applyChange and applyChangeAll, and keyStatement serves executeForKey.
    */
   private final InsertionAdapter<StoredRecord> insertionAdapter;

   private final ChangeAdapter<StoredRecord> batchChangeAdapter;

   private final ChangeAdapter<StoredRecord> changeAdapter;

   private final SharedStatement keyStatement;

   // Decodes an obfuscated string: 16 TEA-style rounds over each pair of characters,
   // with part of every round run through a reflectively loaded helper.
   private static void decode(char[] input, int length, Object[] result) {
      // Processes input two chars at a time, runs 16 rounds on each pair and writes the result to
      // the same two output slots. Input of odd length runs past the end at input[state.index + 1]
      // on the last pair.
      try {
         CipherState state = new CipherState();
         char[] output = new char[input.length];
         state.index = 0;
         char[] pair = new char[2];
         int counter = decodeSeed + 59;
         decodeState = counter % 128;
         pairs:
         while (true) {
            if (state.index >= input.length) {
               // Only the first length chars of the output become the string, so trailing padding
               // is dropped.
               result[0] = new String(output, 0, length);
               return;
            }
            int pairCounter = decodeSeed + 33;
            decodeState = pairCounter % 128;
            int sum;
            int round;
            if (pairCounter % 2 == 0) {
               pair[1] = input[state.index];
               pair[1] = input[state.index - 1];
               // sum starts at 58224 and drops by 40503 after each round, and being an int it goes
               // negative: 17721 after one round and -22782 after two.
               sum = 58224;
               round = 1;
            } else {
               pair[0] = input[state.index];
               pair[1] = input[state.index + 1];
               sum = 58224;
               round = 0;
            }
            Throwable failure;
            // A failing helper call breaks out with the throwable in failure; a finished pair
            // continues the labelled outer loop instead, so reaching the code after this loop
            // always means an error.
            while (true) {
               if (round < 16) {
                  int roundCounter = decodeSeed + 43;
                  decodeState = roundCounter % 128;
                  char right = pair[1];
                  // Java's + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) +
                  // masked keyWord0).
                  int mixedRight = pair[0] + sum
                        ^ (pair[0] << 4) + (char) (int) (keyWord0 ^ 0xbe1ed7534af03308L);
                  int shiftedRight = pair[0] >>> 5;
                  char key1 = keyWord1;
                  char newRight;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key1;
                     args[2] = shiftedRight;
                     args[1] = mixedRight;
                     args[0] = (int) right;
                     Object method = ReflectionCache.methodCache.get(1430812162);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                              .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                     }
                     // The helper combines the old right char, both mixed terms and keyWord1 into
                     // the new right char.
                     newRight = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  // pair[1] is replaced before mixedLeft is computed, so the left half mixes with
                  // the new right value.
                  pair[1] = newRight;
                  char left = pair[0];
                  int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                        + (char) (int) (keyWord2 ^ 0xbe1ed7534af03308L);
                  int shiftedLeft = pair[1] >>> 5;
                  char key3 = keyWord3;
                  char newLeft;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key3;
                     args[2] = shiftedLeft;
                     args[1] = mixedLeft;
                     args[0] = (int) left;
                     Object method = ReflectionCache.methodCache.get(1430812162);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                              .getMethod("", int.class, int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1430812162, method);
                     }
                     newLeft = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  pair[0] = newLeft;
                  sum -= 40503;
                  round++;
                  continue;
               }
               // Both chars of the finished pair go to the same positions they were read from.
               output[state.index] = pair[0];
               output[state.index + 1] = pair[1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1313859182);
                  if (method == null) {
                     Class helper = (Class) ReflectionCache.loadClass('\0', 456, 37);
                     byte zero = (byte) 0;
                     Object[] methodName = new Object[1];
                     // All-zero arguments give a 1-byte method name for the helper that advances
                     // state.
                     decodeName(zero, zero, zero, methodName);
                     method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1313859182, method);
                  }
                  // advances the state to the next pair
                  ((Method) method).invoke(null, args);
                  // Moves on to the next pair only after the helper has advanced state.index.
                  continue pairs;
               } catch (Throwable e) {
                  failure = e;
               }
               break;
            }
            // Unwraps the helper's own exception from the reflection wrapper, as in the other
            // helpers.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void applyBatchChange(List<? extends StoredRecord> records) {
      int counter = branchSeed + 69;
      branchState = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.batchChangeAdapter.handleMultiple(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 7;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Applies changeAdapter to one record in its own transaction; a throw skips the success mark
    * and rolls back.
    */
   public void applyChange(StoredRecord record) {
      int counter = branchState + 107;
      branchSeed = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.changeAdapter.handle(record);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 99;
      branchSeed = nextCounter % 128;
   }

   @Override
   public void applyChangeAll(List<? extends StoredRecord> records) {
      int counter = branchState + 9;
      branchSeed = counter % 128;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.changeAdapter.handleMultiple(records);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
      int nextCounter = branchState + 29;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public void executeForKey(String key) {
      int counter = branchSeed + 43;
      branchState = counter % 128;
      this.database.assertNotSuspendingTransaction();
      SqlStatement statement = this.keyStatement.acquire();
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }
      this.database.beginTransaction();
      try {
         statement.execute();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.keyStatement.release(statement);
      }
      int nextCounter = branchState + 21;
      branchSeed = nextCounter % 128;
      if (nextCounter % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public LiveData<List<StoredRecord>> observeByKey(String key) {
      int counter = branchState + 91;
      branchSeed = counter % 128;
      char[] queryChars = {};
      Object[] sql = new Object[1];
      // decode keeps only the first 98 chars of its output as the SQL text.
      decode(queryChars, 98, sql);
      SqlQuery query = SqlQuery.acquire(((String) sql[0]).intern(), 1);
      // Both parity branches bind NULL at slot 1; only the counter update differs.
      if (key == null) {
         int bindCounter = branchSeed + 7;
         branchState = bindCounter % 128;
         if (bindCounter % 2 == 0) {
            query.bindNull(1);
         } else {
            query.bindNull(1);
         }
      } else {
         query.bindString(1, key);
      }
      ChangeTracker tracker = this.database.getInvalidationTracker();
      String[] tables = new String[1];
      char[] tableChars = {};
      Object[] table = new Object[1];
      // The table name is the first 27 decoded chars, interned before it becomes the only entry
      // the tracker watches.
      decode(tableChars, 27, table);
      tables[0] = ((String) table[0]).intern();
      return tracker.createLiveData(tables, false, new ProfileRowReader(this, query));
   }
}
