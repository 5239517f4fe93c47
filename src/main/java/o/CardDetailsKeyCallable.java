/*
 * Runs one database query and turns its first row into a CardDetailsRecord, or null when the query
 * yields no rows. call() delegates to loadRecord(), which gets a Cursor from
 * WorkSpecDao_Impl23.aqJ_ using the DAO's database and the stored statement, resolves fourteen
 * column indexes and reads each value with its own null handling. Every column name is built at
 * run time by decodeKeyed or decodeShifted, which call helper methods found by reflection and kept
 * in ReflectionCache.methodCache under fixed int keys. The static counters are updated as values
 * modulo 128 throughout, and their parity picks between branches. finalize() calls the statement's
 * RemoteActionCompatParcelizer when the object is collected.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Returns the record built by loadRecord, or null. The two instance fields hold the query inputs,
 * and the static fields hold key material and counters that the decoders share across all
 * instances.
 */
final class CardDetailsKeyCallable implements Callable {
    /**
     * Byte deltas that decodeBytes reads from index start * 4 + 4 onward. Callers here pass count
     * 0, so no entry is read.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Masked before use as a decodeBytes base: 63 & 8 gives 8 in decodeShifted and 63 & 7 gives 7
     * in decodeKeyed.
     */
    private static final int NAME_SEED;
    /**
     * Each counter is written as (the other counter + a constant) % 128, so it stays in 0..127.
     * Only its parity picks a branch. For example, with flowStateB at 1, 1 + 123 = 124 stores 124
     * into flowStateA.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Same scheme as the flow counters, but updated by call, loadRecord and finalize rather than
     * by the decoders.
     */
    private static int callStateA;
    private static int callStateB;
    /**
     * Each of the three key values is XORed with the same 64-bit constant in decodeKeyed and
     * narrowed differently (long, int, char) before being mixed into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Passed as the second int argument to the per-char helper in decodeShifted, together with the
     * offset-shifted char.
     */
    private static int shiftKey;
    /**
     * Supplies the database through CardDetailsDao.databaseOf when the query runs.
     */
    final CardDetailsDao dao;
    /**
     * Query passed to aqJ_ with the database. finalize also calls its RemoteActionCompatParcelizer
     * method.
     */
    final lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement;

    static {
        // flowStateB and callStateB start at 1 and their partners at 0, so the first counter sums
        // are 1 + constant.
        NAME_SEED = 63;
        flowStateA = 0;
        flowStateB = 1;
        callStateA = 0;
        callStateB = 1;
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\uff00';
        shiftKey = 661538679;
    }

    // Shifts each char, optionally rotates and reverses the result, and stores it as a string in out[0].
    private static void decodeShifted(int rotation, int offset, int length, char[] source, boolean reverse, Object[] out) {
        try {
            // Holds the loop index, the current source char and the rotation shift. The reflective
            // helper receives this object to advance the loop.
            ShiftDecodeState state = new ShiftDecodeState();
            // Sized by length rather than source.length, so source must hold at least length
            // chars; source[state.index] is read for every index below length.
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Runs once every char has been shifted. It rotates first, then reverses, then
                    // publishes the string.
                    if (state.index >= length) {
                        // A positive rotation moves the first shift chars to the end. With length
                        // 4 and shift 1, "abcd" becomes "bcda". A shift larger than length makes
                        // length - shift negative, and arraycopy then throws.
                        switch (rotation > 0 ? 93 : 26) {
                            case 26:
                                break;
                            default:
                                {
                                    int counter = flowStateB + 123;
                                    flowStateA = counter % 128;
                                    if (counter % 2 != 0) {}
                                    state.shift = rotation;
                                    // The rotation works from a snapshot because decoded is both
                                    // source and target of the two copies.
                                    char[] copy = new char[length];
                                    System.arraycopy(decoded, 0, copy, 0, length);
                                    // Copies the leading shift chars to the tail, then the rest to
                                    // the front.
                                    System.arraycopy(copy, 0, decoded, length - state.shift,
                                            state.shift);
                                    System.arraycopy(copy, state.shift, decoded, 0,
                                            length - state.shift);
                                    break;
                                }
                        }
                        char[] result;
                        // Without reversal, result is the rotated array itself, with no copy.
                        reversed: switch (reverse ? 1 : 0) {
                            case 0:
                                result = decoded;
                                break;
                            default:
                                {
                                    int counter = flowStateB + 115;
                                    flowStateA = counter % 128;
                                    if (counter % 2 != 0) {}
                                    // Reversal writes into a fresh array so that decoded stays
                                    // intact while it is read backwards.
                                    result = new char[length];
                                    state.index = 0;
                                    while (true) {
                                        // This loop, like the outer one, never increments
                                        // state.index itself. The reflective call given state is
                                        // what must move it forward before each continue.
                                        switch (state.index < length ? 14 : 12) {
                                            case 14:
                                                {
                                                    int parity;
                                                    try {
                                                        // The sum goes into flowStateB modulo 128, and its
                                                        // parity selects which of the two assignments fills
                                                        // result[state.index].
                                                        int next = flowStateA + 79;
                                                        flowStateB = next % 128;
                                                        parity = next % 2;
                                                    } catch (Exception e) {
                                                        throw e;
                                                    }
                                                    if (parity == 0) {
                                                        try {
                                                            result[state.index] = decoded[length
                                                                    % state.index * 1];
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = state;
                                                                args[0] = state;
                                                                // Looked up once under key -508744446. On a miss,
                                                                // the owner class comes from
                                                                // ReflectionCache.loadClass and the method is
                                                                // fetched by getMethod and cached, so later
                                                                // iterations and calls skip the lookup.
                                                                Object method = ReflectionCache.methodCache.get(-508744446);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.loadClass('\0',
                                                                            3762, 51))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methodCache.put(-508744446,
                                                                            method);
                                                                }
                                                                ((Method) method).invoke(null, args);
                                                                continue;
                                                            } catch (Throwable e) {
                                                                // Method.invoke wraps the target's exception in
                                                                // InvocationTargetException. Rethrowing the cause
                                                                // keeps the original exception type for callers.
                                                                Throwable cause = e.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e;
                                                            }
                                                        } catch (Exception e) {
                                                            throw e;
                                                        }
                                                    }
                                                    // Mirror index: with length 3, result[0] takes
                                                    // decoded[2] and result[2] takes decoded[0].
                                                    result[state.index] = decoded[length
                                                            - state.index - 1];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-508744446);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-508744446,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable e) {
                                                        // Leaves the labeled block so the shared unwrap code
                                                        // after it rethrows the cause.
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                            default:
                                                break reversed;
                                        }
                                    }
                                }
                        }
                        // The string is returned through out[0]. Callers pass a one-element array
                        // and read it back.
                        out[0] = new String(result);
                        return;
                    }
                    // The offset is added in int and narrowed to char, so sums above 65535 wrap
                    // around.
                    state.current = source[state.index];
                    decoded[state.index] = (char) (state.current + offset);
                    int position = state.index;
                    char shifted = decoded[position];
                    // The shifted char and shiftKey go to a static (int, int) helper whose
                    // Character result replaces the char in place.
                    int key = shiftKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object method = ReflectionCache.methodCache.get(2055536084);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            // Count 0 makes decodeBytes build a one-character method name from the
                            // base alone, without reading NAME_DATA.
                            byte base = (byte) (NAME_SEED & 8);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(base, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class);
                            // Cached under 2055536084, so the name is built and getMethod runs
                            // only on the first char of the first call.
                            ReflectionCache.methodCache.put(2055536084, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Each shifted char ends with this call on state, which is what advances
                        // the index the loop tests.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Every failure path in the loop reaches here. A wrapped cause is thrown in
                // preference to the reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, unchanged, so the method can keep a
            // signature without throws.
            throw sneakyThrow(thrown);
        }
    }

    // XOR-decodes input with a rolling key table and stores the string in out[0].
    private static void decodeKeyed(char[] table, int tableShift, char[] input, char seed, char[] keys, Object[] out) {
        try {
            // Carries the loop index and a carry value. The reflective helpers read or update
            // both.
            KeyedDecodeState state = new KeyedDecodeState();
            // Keys and table are copied because both are rewritten while decoding, which leaves
            // the caller's arrays untouched between calls.
            char[] keyCopy = new char[keys.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // The seed alters only the first key and tableShift only the third table entry, so
            // keys needs at least one element and table at least three.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) tableShift;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            while (true) {
                // The loop ends when the index reaches input.length. With an empty input, out[0]
                // gets an empty string right after the setup.
                switch (state.index < length ? 44 : 50) {
                    case 50:
                        out[0] = new String(output);
                        return;
                    default:
                        {
                            // Counter update only. Its parity is computed but does not change the
                            // steps below.
                            int counter = flowStateB + 43;
                            flowStateA = counter % 128;
                            int parity = counter % 2;
                            Throwable failure;
                            failed: {
                                int tableIndex;
                                int keyIndex;
                                try {
                                    // Two static helpers take state and return the table index and
                                    // key index used for this char. The first helper's name comes
                                    // from decodeBytes with base 0.
                                    Object[] args = {state};
                                    Object method = ReflectionCache.methodCache.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                        byte base = (byte) 0;
                                        byte zero = (byte) base;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(base, zero, (byte) zero, methodName);
                                        method = owner.getMethod((String) methodName[0], Object.class);
                                        ReflectionCache.methodCache.put(-818761910, method);
                                    }
                                    // Cached under -818761910. A failure in either lookup or
                                    // invocation jumps to the shared unwrap code.
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] args2 = {state};
                                    Object method2 = ReflectionCache.methodCache.get(-1356573093);
                                    if (method2 == null) {
                                        method2 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.methodCache.put(-1356573093, method2);
                                    }
                                    keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Keys are read cyclically by index % 4, so index 5 reads
                                // keyCopy[1]. The key is scaled by 32718 before mixing.
                                int mixed = keyCopy[state.index % 4] * 32718;
                                char entry = tableCopy[tableIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) entry;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // This helper's return value is ignored, so its effect can
                                    // only reach the rest of the loop through state, whose carry
                                    // is read a few steps later.
                                    Object method = ReflectionCache.methodCache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // The second mix uses the key at keyIndex with the same table
                                // entry. The helper's char result is written back into the table
                                // below, so later chars see an updated table.
                                int mixedKey = keyCopy[keyIndex] * 32718;
                                char entry2 = tableCopy[tableIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) entry2;
                                    args[0] = mixedKey;
                                    Object method = ReflectionCache.methodCache.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                        // 63 & 7 gives base 7 for the one-character method name,
                                        // which is cached under -1139470247 after the first use.
                                        byte base = (byte) (NAME_SEED & 7);
                                        byte zero = (byte) 0;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(base, zero, (byte) zero, methodName);
                                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1139470247, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Both tables are rolled on each step: the table gets the mixed
                                // char and the key slot gets state.carry.
                                tableCopy[keyIndex] = charValue;
                                keyCopy[keyIndex] = state.carry;
                                // Each output char is the input char XORed with the just-updated
                                // key and the three static key values, with the full expression
                                // narrowed to char.
                                output[state.index] = (char) (int) (input[state.index]
                                        ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                // Unlike decodeShifted, the index is advanced directly here.
                                state.index++;
                                int next;
                                try {
                                    // Counter update. Both parity outcomes continue the loop.
                                    int counter2 = flowStateB + 41;
                                    flowStateA = counter2 % 128;
                                    next = counter2 % 2 != 0 ? 0 : 1;
                                } catch (Exception e) {
                                    throw e;
                                }
                                switch (next) {
                                    default:
                                        continue;
                                }
                            }
                            // Unwraps an InvocationTargetException cause when there is one,
                            // otherwise rethrows the failure itself.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores both collaborators for later use by loadRecord and finalize, with no null checks.
     */
    CardDetailsKeyCallable(CardDetailsDao dao,
            lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        // Counter bookkeeping. callStateA takes the sum modulo 128.
        int counter = callStateB + 43;
        callStateA = counter % 128;
        if (counter % 2 != 0) {}
        // The record, which may be null when the query had no row, is the value returned by call.
        CardDetailsRecord record = loadRecord();
        int next = callStateB + 95;
        callStateA = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return record;
    }

    // Runs the query and maps the first row, or returns null when there is none.
    public CardDetailsRecord loadRecord() throws Exception {
        try {
            // Writes callStateB. The empty parity test has no effect.
            int counter = callStateA + 113;
            callStateB = counter % 128;
            if (counter % 2 == 0) {}
            // The cursor must be closed on every exit. Both the success and failure paths below
            // close it.
            Cursor cursor = WorkSpecDao_Impl23.aqJ_(CardDetailsDao.databaseOf(dao),
                    statement, false);
            CardDetailsRecord record;
            // Leaving done means record is set. Leaving failed means failure is set and the cursor
            // is closed before the rethrow.
            done: {
                Throwable failure;
                failed: {
                    int column8;
                    int column9;
                    int column10;
                    int column11;
                    int column12;
                    int column13;
                    int column14;
                    String value1;
                    long value2;
                    String value3;
                    String value4;
                    String value5;
                    String value6;
                    String value7;
                    readText7: {
                        try {
                            // Each column index comes from a decoded name, interned and passed
                            // with the cursor to WorkSpecDao_Impl2.RemoteActionCompatParcelizer,
                            // along with two fixed ints and the current time truncated to int. The
                            // Integer it returns is the index.
                            char[] table1 = {};
                            char[] input1 = {};
                            char[] keys1 = {};
                            Object[] name1 = new Object[1];
                            decodeKeyed(table1, 0, input1, '\udf09', keys1, name1);
                            // A failed lookup throws, which routes through failed and closes the
                            // cursor.
                            int column1 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name1[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] table2 = {};
                            char[] input2 = {};
                            char[] keys2 = {};
                            Object[] name2 = new Object[1];
                            decodeKeyed(table2, -1967312373, input2, '\0', keys2, name2);
                            int column2 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name2[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            // Names 3 and 8 to 14 come from decodeShifted. The first argument is
                            // the rotation, the second the offset added to each char, the third
                            // the length, and the boolean whether to reverse.
                            char[] chars3 = {};
                            Object[] name3 = new Object[1];
                            decodeShifted(3, 193, 4, chars3, false, name3);
                            int column3 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name3[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] table4 = {};
                            char[] input4 = {};
                            char[] keys4 = {};
                            Object[] name4 = new Object[1];
                            decodeKeyed(table4, -1718065550, input4, '\0', keys4, name4);
                            int column4 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name4[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] table5 = {};
                            char[] input5 = {};
                            char[] keys5 = {};
                            Object[] name5 = new Object[1];
                            decodeKeyed(table5, 1243499086, input5, '\0', keys5, name5);
                            int column5 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name5[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] table6 = {};
                            char[] input6 = {};
                            char[] keys6 = {};
                            Object[] name6 = new Object[1];
                            decodeKeyed(table6, 0, input6, '\0', keys6, name6);
                            int column6 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name6[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] table7 = {};
                            char[] input7 = {};
                            char[] keys7 = {};
                            Object[] name7 = new Object[1];
                            decodeKeyed(table7, 1424850540, input7, '\0', keys7, name7);
                            int column7 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name7[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars8 = {};
                            Object[] name8 = new Object[1];
                            decodeShifted(1, 184, 4, chars8, true, name8);
                            column8 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name8[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars9 = {};
                            Object[] name9 = new Object[1];
                            decodeShifted(5, 187, 7, chars9, false, name9);
                            column9 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name9[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars10 = {};
                            Object[] name10 = new Object[1];
                            decodeShifted(2, 194, 3, chars10, true, name10);
                            column10 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name10[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars11 = {};
                            Object[] name11 = new Object[1];
                            decodeShifted(3, 185, 13, chars11, true, name11);
                            column11 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name11[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars12 = {};
                            Object[] name12 = new Object[1];
                            decodeShifted(13, 185, 14, chars12, false, name12);
                            column12 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name12[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars13 = {};
                            Object[] name13 = new Object[1];
                            decodeShifted(5, 187, 10, chars13, true, name13);
                            column13 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name13[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            char[] chars14 = {};
                            Object[] name14 = new Object[1];
                            decodeShifted(4, 184, 4, chars14, false, name14);
                            column14 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) name14[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            // All fourteen indexes are resolved before moving the cursor, so a bad
                            // column name fails even when the result is empty. With no row, record
                            // stays null and done closes the cursor.
                            if (!cursor.moveToFirst()) {
                                record = null;
                                break done;
                            }
                            // Text columns are checked with isNull before getString, so a SQL NULL
                            // becomes a Java null.
                            value1 = cursor.isNull(column1) ? null : cursor.getString(column1);
                            // Read as a primitive long with no null check, unlike the text
                            // columns.
                            value2 = cursor.getLong(column2);
                            value3 = cursor.isNull(column3) ? null : cursor.getString(column3);
                            value4 = cursor.isNull(column4) ? null : cursor.getString(column4);
                            // Same null-to-null rule as the text columns, written as a switch.
                            switch (cursor.isNull(column5) ? 0 : 1) {
                                case 1:
                                    value5 = cursor.getString(column5);
                                    break;
                                default:
                                    value5 = null;
                                    break;
                            }
                            switch (cursor.isNull(column6) ? 1 : 0) {
                                case 0:
                                    value6 = cursor.getString(column6);
                                    break;
                                default:
                                    value6 = null;
                                    break;
                            }
                            // A non-null value jumps straight past the null assignment that
                            // follows.
                            if (!cursor.isNull(column7)) {
                                value7 = cursor.getString(column7);
                                break readText7;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Reached only when column 7 is NULL. The counter update runs before
                        // value7 is set to null.
                        int next = callStateB + 95;
                        callStateA = next % 128;
                        if (next % 2 != 0) {
                            value7 = null;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            try {
                                value7 = null;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    boolean value8;
                    boolean value9;
                    readFlags: {
                        try {
                            // Any non-zero int is true. A stored 2 gives true and 0 gives false.
                            switch (cursor.getInt(column8) != 0 ? 20 : 80) {
                                case 80:
                                    value8 = false;
                                    break;
                                default:
                                    value8 = true;
                                    break;
                            }
                            // Zero gives false at once. Any other value reaches the assignment
                            // below, where both parity outcomes give true.
                            if (cursor.getInt(column9) == 0) {
                                value9 = false;
                                break readFlags;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = callStateB + 99;
                        callStateA = next % 128;
                        int parity = next % 2;
                        try {
                            value9 = parity != 0 ? true : true;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    String value10;
                    readText10: {
                        try {
                            // Non-null text leaves through readText10. A NULL falls through to the
                            // counter update and the null assignment.
                            switch (cursor.isNull(column10) ? 61 : 27) {
                                case 27:
                                    value10 = cursor.getString(column10);
                                    break readText10;
                                default:
                                    break;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = callStateA + 89;
                        callStateB = next % 128;
                        int parity = next % 2;
                        try {
                            value10 = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    String value11;
                    readText11: {
                        try {
                            // Same pattern for column 11: a present value exits the block, a NULL
                            // falls through to the assignment of null.
                            if (!cursor.isNull(column11)) {
                                value11 = cursor.getString(column11);
                                break readText11;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = callStateA + 31;
                        callStateB = next % 128;
                        switch (next % 2 == 0 ? 32 : 23) {
                            case 32:
                                value11 = null;
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                try {
                                    value11 = null;
                                    break;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                        }
                    }
                    String value12;
                    readText12: {
                        try {
                            // The case labels are inverted here (1 means NULL), but the result
                            // matches the other text columns.
                            switch (cursor.isNull(column12) ? 1 : 0) {
                                case 0:
                                    value12 = cursor.getString(column12);
                                    break readText12;
                                default:
                                    break;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = callStateA + 55;
                        callStateB = next % 128;
                        int parity = next % 2;
                        try {
                            value12 = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Number flagNumber;
                    try {
                        // Read through a nullable Number so that SQL NULL can stay null instead of
                        // collapsing to false.
                        if (cursor.isNull(column13)) {
                            flagNumber = null;
                        } else {
                            flagNumber = cursor.getInt(column13);
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    Boolean value13;
                    readFlag13: {
                        flagNull: {
                            boolean flag;
                            try {
                                // A null number skips flag conversion and leads to a null Boolean,
                                // giving three states: true, false or null.
                                if (flagNumber == null) {
                                    break flagNull;
                                }
                                // Non-zero maps to true and zero to false, as with column 8.
                                switch (flagNumber.intValue() != 0 ? 0 : 1) {
                                    case 1:
                                        flag = false;
                                        break;
                                    default:
                                        flag = true;
                                        break;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            try {
                                value13 = flag;
                                break readFlag13;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        int next = callStateA + 39;
                        callStateB = next % 128;
                        int parity = next % 2;
                        try {
                            value13 = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // Column 14 is a primitive int read with no null check. The constructor
                        // receives the fourteen values in column order.
                        int value14 = cursor.getInt(column14);
                        record = new CardDetailsRecord(value1, value2, value3, value4, value5, value6, value7,
                                value8, value9, value10, value11, value12, value13, value14);
                        break done;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Closes the cursor before rethrowing, so a failed read does not leave it open.
                cursor.close();
                throw failure;
            }
            // Success path, including the no-row case: close, then return the record or null.
            cursor.close();
            return record;
        } catch (Throwable thrown) {
            // Throws checked exceptions on unchanged, matching the throws Exception signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void finalize() {
        // Runs only when the garbage collector finalizes the object, so when this happens is not
        // fixed. Apart from counter updates, its only effect is calling
        // RemoteActionCompatParcelizer on the statement.
        int counter = callStateA + 115;
        callStateB = counter % 128;
        if (counter % 2 == 0) {}
        statement.RemoteActionCompatParcelizer();
        int next = callStateA + 123;
        callStateB = next % 128;
        if (next % 2 == 0) {}
    }

    // Builds a string from byte deltas in NAME_DATA and stores it in out[0].
    private static void decodeBytes(int base, int count, short start, Object[] out) {
        // Start 0 gives position 4, so the first delta is read from index 4.
        int position = start * 4 + 4;
        byte[] data = NAME_DATA;
        // The first byte is base + 114, and each later byte subtracts the next delta from the
        // running value.
        int value = base + 114;
        int index = -1;
        // Yields count * 2 + 1 bytes. Count 0 gives one byte and reads no data, and count 2 gives
        // five.
        int size = count * 2 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        if (data == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            index++;
            // Narrowing to byte keeps only the low 8 bits of the running value.
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Deltas are consumed in order from position, so NAME_DATA needs last more entries
            // from there.
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
