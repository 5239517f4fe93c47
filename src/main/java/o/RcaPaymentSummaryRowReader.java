/*
 * Reads the result rows of one database query into a list of RecordEntity objects. read runs the
 * query held in dao against the database obtained from module and looks up 39 column indexes by
 * names that the two decoders build at runtime. It then converts every cursor row field by field,
 * using RecordDaoImpl helpers for list and object columns, and closes the cursor whether the
 * conversion succeeds or fails. The decoders resolve their helper methods by reflection through
 * ReflectCache and keep them cached under integer keys. The static counters they and read update
 * are shared by every instance, and finalize hands dao back through release.
 */
package o;

import app.RecordEntry;
import core.RecordItem;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object; the value it returns is always the List built by read.
 */
final class RcaPaymentSummaryRowReader implements Callable {
    /**
     * Source of the per-step deltas that decodeMethodName adds to its running byte value; it is
     * read only when the requested length is above one.
     */
    private static final byte[] methodNameBytes;
    /**
     * Assigned once in the static block; nothing shown reads it.
     */
    private static final int methodNameSeed;
    /**
     * Counter that decodeString and decodeStringAlt advance as they run; it is static and
     * unsynchronized, so concurrent decodes interleave their updates.
     */
    private static int cursorA;
    /**
     * Paired with cursorA; each update stores a sum taken modulo 128, so both stay within 0..127
     * while their sums stay non-negative.
     */
    private static int cursorB;
    /**
     * Counter that call, read and finalize advance modulo 128, kept in 0..127 and shared by all
     * instances.
     */
    private static int guardIndex;
    private static int guardStep;
    /**
     * Four key characters; decodeString uses A and C through a long XOR and passes B and D as
     * plain arguments to the reflected round helper.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Read directly as the key argument for each character in decodeStringAlt, and XORed with a
     * constant before MRTDData.prepare.
     */
    private static long longKey;
    /**
     * Supplies the database and the converters and mapping helpers used by read, and is passed
     * into every RecordDaoImpl call.
     */
    final RecordDaoImpl module;
    /**
     * The query that QueryRunner.query runs; finalize calls release on it.
     */
    final RecordQuery dao;

    static {
        methodNameBytes = new byte[]{};
        methodNameSeed = 104;
        cursorA = 0;
        cursorB = 1;
        guardIndex = 0;
        guardStep = 1;
        keyCharA = '\u18b2';
        keyCharB = '\ufa1f';
        keyCharC = '\ue2a2';
        keyCharD = '\uf2ed';
        longKey = 1776017761234245709L;
    }

    // Decodes a string block by block, two characters per block, through reflectively resolved helpers.
    private static void decodeString(char[] c, int nchars, Object[] dest) {
        try {
            BlockCursor block = new BlockCursor();
            // Same length as the input, and decoded blocks are written back at the positions they
            // were read from; the tail beyond nchars is dropped at the end.
            char[] result = new char[c.length];
            block.position = 0;
            char[] data = new char[2];
            while (block.position < c.length) {
                int step = cursorB + 121;
                cursorA = step % 128;
                // An even step loads a normal pair; in that case data[0] comes from position and
                // data[1] from position + 1.
                if (step % 2 != 0) {
                    data[0] = c[block.position];
                    data[0] = c[block.position >> 1];
                } else {
                    data[0] = c[block.position];
                    data[1] = c[block.position + 1];
                }
                // The round value starts at 58224 and drops by 40503 after each round, so it is
                // 17721 in the second round and -22782 in the third, going negative and never
                // wrapping back up.
                int kc = 58224;
                for (int i = 0; i < 16; i++) {
                    int round = cursorA + 73;
                    cursorB = round % 128;
                    char right = data[1];
                    // Since + binds tighter than ^, this is (data[0] + kc) XOR ((data[0] << 4) +
                    // key), where the long XOR is narrowed to its low 16 bits by the (int) and
                    // then (char) casts.
                    int mixed = data[0] + kc ^ (data[0] << 4) + (char) (int) (keyCharC ^ 0xBE1ED7534AF03308L);
                    int shifted = data[0] >>> 5;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) keyCharD};
                        // Lazy lookup: the Method is resolved and cached under this key on first
                        // use and taken from the cache afterwards; the same key serves both halves
                        // of the round.
                        Object method = ReflectCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, method);
                        }
                        // The new right half depends on the current left half, so this line has to
                        // run before the left half is updated below.
                        data[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception, so the cause is rethrown
                        // when present to surface the real error; otherwise the throwable itself
                        // is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char left = data[0];
                    // Mirror of the first half: it uses the right half just produced and key A in
                    // place of key C.
                    int mixedRight = data[1] + kc ^ (data[1] << 4) + (char) (int) (keyCharA ^ 0xBE1ED7534AF03308L);
                    int shiftedRight = data[1] >>> 5;
                    try {
                        Object[] args = {(int) left, mixedRight, shiftedRight, (int) keyCharB};
                        Object method = ReflectCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, method);
                        }
                        // The left half is replaced only after the right half changed, giving each
                        // round its two-step order.
                        data[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Updated once per round, after both halves, so the two halves of a round see
                    // the same value.
                    kc -= 40503;
                }
                // Stores the finished block; the next block is decoded only after the reflected
                // call below moves the position.
                result[block.position] = data[0];
                result[block.position + 1] = data[1];
                // Advances the block position
                try {
                    Object[] args = {block, block};
                    // This helper takes the BlockCursor twice and returns nothing used, so its
                    // only effect here is on the block's state.
                    Object method = ReflectCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.resolveClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        // The method name for this lookup is built by decodeMethodName; that
                        // happens only when the cache has no entry yet.
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1313859182, method);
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
            // Keeps the first nchars characters. If nchars is larger than the decoded array, the
            // String constructor throws and the exception leaves through sneakyThrow.
            dest[0] = new String(result, 0, nchars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string whose first four characters form the key.
    private static void decodeStringAlt(char[] encoded, int count, Object[] dest) {
        try {
            MRTDData mrtdData = new MRTDData();
            char[] result = MRTDData.prepare(longKey ^ 0xC2633718D77256E4L, encoded, count);
            // Output starts after the four key characters.
            mrtdData.index = 4;
            // Nothing in this loop body changes mrtdData.index except the second reflected call,
            // so the loop ends only if that call moves it forward.
            while (mrtdData.index < result.length) {
                int step = cursorA + 17;
                cursorB = step % 128;
                // The offset counts from the first real character: at index 4 it is 0, and at
                // index 9 it is 5.
                mrtdData.offset = mrtdData.index - 4;
                int target = mrtdData.index;
                // The modulo repeats the four leading characters as a key; for example index 9 is
                // XORed with result[1] and index 12 with result[0].
                long mixed = result[mrtdData.index] ^ result[mrtdData.index % 4];
                long offset = mrtdData.offset;
                long key = longKey;
                try {
                    Object[] args = {mixed, offset, key};
                    Object method = ReflectCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectCache.methodCache.put(-1783642377, method);
                    }
                    // The char the helper returns replaces the character in place, and target is
                    // captured before the advancing call so the write lands at the current index.
                    result[target] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {mrtdData, mrtdData};
                    // This second helper receives the MRTDData object twice; its effect seen here
                    // is the index moving on for the next turn of the loop.
                    Object method = ReflectCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectCache.methodCache.put(-551961777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = cursorA + 109;
                cursorB = step % 128;
            }
            // Drops the four key characters; a 10-character working array yields a 6-character
            // string.
            dest[0] = new String(result, 4, result.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string as a running sum and puts it into dest[0]: it starts from a value made
     * from valueSeed and adds one delta from methodNameBytes per later byte. Each byte wraps
     * through the (byte) cast. The String(byte[], int) constructor with hibyte 0 gives one
     * character per byte in 0..255.
     */
    private static void decodeMethodName(int indexSeed, int valueSeed, short lengthSeed, Object[] dest) {
        byte[] ptr = methodNameBytes;
        // Worked numbers: lengthSeed 2 gives length 7, indexSeed 1 gives a starting delta index of
        // 8, and valueSeed 3 gives a first value of 60.
        int length = lengthSeed * 3 + 1;
        int index = indexSeed * 4 + 4;
        int value = 72 - valueSeed * 4;
        byte[] data = new byte[length];
        int last = length - 1;
        int position;
        // methodNameBytes is set in the static block, so this branch would run only if that array
        // were null. The branch skips one delta and moves the first value up by last.
        if (ptr == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // The byte for the current position is written before the end check, so a length of 1
            // returns after storing only the first value and never reads methodNameBytes.
            data[position] = (byte) value;
            if (position == last) {
                dest[0] = new String(data, 0);
                return;
            }
            position++;
            // The delta for the next byte is read only after the end check, so the last delta read
            // is the one for position last.
            byte delta = ptr[index];
            index++;
            value += delta;
        }
    }

    /**
     * Holds both references for later calls to read and finalize; nothing here checks them for
     * null.
     */
    RcaPaymentSummaryRowReader(RecordDaoImpl module, RecordQuery dao) {
        this.module = module;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        int step = guardStep + 105;
        guardIndex = step % 128;
        // read does all the work; call returns that same list.
        List<RecordEntity> records = read();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return records;
    }

    public List<RecordEntity> read() throws Exception {
        try {
            // The database comes from a RecordDaoImpl.read dispatch on module and is cast to
            // RecordDatabase; QueryRunner.query then runs dao on it, and the resulting cursor must
            // be closed by this method on every path.
            Cursor cursor = QueryRunner.query((RecordDatabase) RecordDaoImpl.read(new Object[]{module},
                    -472411675, 472411678, (int) System.currentTimeMillis()), dao, false);
            List<RecordEntity> records;
            try {
                Object[] name0 = new Object[1];
                // First of 39 lookups with the same shape: a name is decoded into a one-element
                // array, interned, and turned into a column index by ColumnLookup.dispatch. The
                // indexes are resolved once per query and reused for every row, and each columnN
                // feeds fieldN below, so this order must match the loop.
                decodeString(new char[]{}, 8, name0);
                int column0 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name0[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name1 = new Object[1];
                decodeString(new char[]{}, 16, name1);
                int column1 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name1[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name2 = new Object[1];
                decodeString(new char[]{}, 14, name2);
                int column2 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name2[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name3 = new Object[1];
                // Same lookup, but this name comes from the key-prefixed decoder.
                decodeStringAlt(new char[]{}, 1, name3);
                int column3 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name3[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name4 = new Object[1];
                decodeString(new char[]{}, 14, name4);
                int column4 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name4[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name5 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name5);
                int column5 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name5[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name6 = new Object[1];
                decodeString(new char[]{}, 15, name6);
                int column6 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name6[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name7 = new Object[1];
                decodeString(new char[]{}, 19, name7);
                int column7 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name7[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name8 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name8);
                int column8 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name8[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name9 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name9);
                int column9 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name9[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name10 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name10);
                int column10 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name10[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name11 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name11);
                int column11 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name11[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name12 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name12);
                int column12 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name12[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name13 = new Object[1];
                decodeString(new char[]{}, 23, name13);
                int column13 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name13[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name14 = new Object[1];
                decodeString(new char[]{}, 16, name14);
                int column14 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name14[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name15 = new Object[1];
                decodeString(new char[]{}, 6, name15);
                int column15 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name15[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name16 = new Object[1];
                decodeString(new char[]{}, 3, name16);
                int column16 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name16[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name17 = new Object[1];
                decodeString(new char[]{}, 4, name17);
                int column17 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name17[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name18 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name18);
                int column18 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name18[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name19 = new Object[1];
                decodeString(new char[]{}, 29, name19);
                int column19 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name19[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name20 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name20);
                int column20 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name20[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name21 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name21);
                int column21 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name21[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name22 = new Object[1];
                decodeString(new char[]{}, 7, name22);
                int column22 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name22[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name23 = new Object[1];
                decodeString(new char[]{}, 10, name23);
                int column23 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name23[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name24 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name24);
                int column24 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name24[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name25 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name25);
                int column25 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name25[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name26 = new Object[1];
                decodeString(new char[]{}, 9, name26);
                int column26 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name26[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name27 = new Object[1];
                decodeString(new char[]{}, 8, name27);
                int column27 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name27[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name28 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name28);
                int column28 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name28[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name29 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name29);
                int column29 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name29[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name30 = new Object[1];
                decodeString(new char[]{}, 16, name30);
                int column30 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name30[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name31 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name31);
                int column31 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name31[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name32 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name32);
                int column32 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name32[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name33 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name33);
                int column33 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name33[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name34 = new Object[1];
                decodeString(new char[]{}, 9, name34);
                int column34 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name34[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name35 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name35);
                int column35 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name35[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name36 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name36);
                int column36 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name36[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name37 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name37);
                int column37 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name37[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                Object[] name38 = new Object[1];
                decodeStringAlt(new char[]{}, 1, name38);
                int column38 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor, ((String) name38[0]).intern()},
                        1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                // Sized from the row count so the list does not have to grow while rows are added;
                // a query with no rows returns an empty list rather than null.
                records = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row; moveToNext returns false once it has
                // moved past the last one, which ends the loop.
                while (cursor.moveToNext()) {
                    // Nullable text columns follow one pattern: isNull is checked first, so a SQL
                    // NULL becomes a Java null instead of going through getString.
                    String field0 = cursor.isNull(column0) ? null : cursor.getString(column0);
                    String field1 = cursor.isNull(column1) ? null : cursor.getString(column1);
                    String field2;
                    // Same nullable-text rule, written out so the shared counter can be advanced
                    // on the NULL path.
                    if (cursor.isNull(column2)) {
                        int step = guardIndex + 5;
                        guardStep = step % 128;
                        field2 = null;
                    } else {
                        field2 = cursor.getString(column2);
                    }
                    String field3 = cursor.isNull(column3) ? null : cursor.getString(column3);
                    // Read with no null check, so this column is handled as a plain non-null long.
                    long field4 = cursor.getLong(column4);
                    String field5 = cursor.isNull(column5) ? null : cursor.getString(column5);
                    String field6 = cursor.isNull(column6) ? null : cursor.getString(column6);
                    String raw7 = cursor.isNull(column7) ? null : cursor.getString(column7);
                    // The raw text, possibly null, goes to a converter from module, which decides
                    // what a null column becomes in the list.
                    List<RecordItem> field7 = RecordDaoImpl.itemConverters(module).write(raw7);
                    // Not checked with isNull; whatever getString returns goes straight to the
                    // RecordDaoImpl helper, which builds the object.
                    RecordHeader field8 = RecordDaoImpl.access$3800(module, cursor.getString(column8));
                    RecordSource field9 = RecordDaoImpl.access$3700(module, cursor.getString(column9));
                    String field10 = cursor.isNull(column10) ? null : cursor.getString(column10);
                    String field11;
                    if (cursor.isNull(column11)) {
                        int step = guardStep + 87;
                        guardIndex = step % 128;
                        field11 = null;
                    } else {
                        field11 = cursor.getString(column11);
                    }
                    RecordTarget field12 = RecordDaoImpl.access$4000(module, cursor.getString(column12));
                    String raw13 = cursor.isNull(column13) ? null : cursor.getString(column13);
                    // Text columns holding lists of strings all go through the same
                    // stringListConverter of module.
                    List<String> field13 = RecordDaoImpl.stringListConverter(module).toStrings(raw13);
                    String field14;
                    if (cursor.isNull(column14)) {
                        int step = guardIndex + 51;
                        guardStep = step % 128;
                        field14 = null;
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        field14 = cursor.getString(column14);
                    }
                    SydeVioStepBuilder field15 = RecordDaoImpl.access$4200(module, cursor.getString(column15));
                    String field16 = cursor.isNull(column16) ? null : cursor.getString(column16);
                    String field17;
                    if (cursor.isNull(column17)) {
                        int step = guardIndex + 35;
                        guardStep = step % 128;
                        field17 = null;
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                    } else {
                        field17 = cursor.getString(column17);
                    }
                    String raw18 = cursor.isNull(column18) ? null : cursor.getString(column18);
                    // Entries use a different converter of module, chosen by RecordDaoImpl.write;
                    // the raw text may be null.
                    List<RecordEntry> field18 = RecordDaoImpl.write(module).toEntries(raw18);
                    String raw19 = cursor.isNull(column19) ? null : cursor.getString(column19);
                    // The detail converter is fetched through a RecordDaoImpl.read dispatch inside
                    // the loop, so that lookup repeats for every row.
                    List<RecordDetail> field19 = ((DetailConverter) RecordDaoImpl.read(new Object[]{module},
                            -1477905731, 1477905732, (int) System.currentTimeMillis())).write(raw19);
                    String raw20 = cursor.isNull(column20) ? null : cursor.getString(column20);
                    List<RecordValue> field20 = RecordDaoImpl.read(module).toValues(raw20);
                    // Three-state flag: a NULL column gives null, 0 gives false, and any other
                    // value gives true, so 2 yields true.
                    Integer number21 = cursor.isNull(column21) ? null : cursor.getInt(column21);
                    Boolean field21 = number21 == null ? null : number21.intValue() != 0;
                    Integer number22 = cursor.isNull(column22) ? null : cursor.getInt(column22);
                    Boolean field22;
                    // Same three-state mapping, written as an if so the NULL path can advance the
                    // shared counter.
                    if (number22 != null) {
                        field22 = number22.intValue() != 0;
                    } else {
                        int step = guardIndex + 25;
                        guardStep = step % 128;
                        field22 = null;
                        if (step % 2 == 0) {
                            int quotient = 68 / 0;
                        }
                    }
                    Integer number23 = cursor.isNull(column23) ? null : cursor.getInt(column23);
                    Boolean field23 = number23 == null ? null : Boolean.valueOf(number23.intValue() != 0);
                    Integer number24 = cursor.isNull(column24) ? null : cursor.getInt(column24);
                    Boolean field24;
                    // Three-state flag again, split into branches; only the true path touches the
                    // counter.
                    if (number24 == null) {
                        field24 = null;
                    } else if (number24.intValue() == 0) {
                        field24 = false;
                    } else {
                        int step = guardIndex + 113;
                        guardStep = step % 128;
                        field24 = true;
                    }
                    String raw25 = cursor.isNull(column25) ? null : cursor.getString(column25);
                    List<String> field25 = RecordDaoImpl.stringListConverter(module).toStrings(raw25);
                    // Non-null flags come from getInt with no isNull check, and any non-zero value
                    // counts as true.
                    boolean field26 = cursor.getInt(column26) != 0;
                    boolean field27 = cursor.getInt(column27) != 0;
                    Integer number28 = cursor.isNull(column28) ? null : cursor.getInt(column28);
                    Boolean field28 = number28 == null ? null : Boolean.valueOf(number28.intValue() != 0);
                    boolean field29 = cursor.getInt(column29) != 0;
                    boolean field30 = cursor.getInt(column30) != 0;
                    String raw31;
                    if (cursor.isNull(column31)) {
                        raw31 = null;
                        int step = guardIndex + 95;
                        guardStep = step % 128;
                    } else {
                        raw31 = cursor.getString(column31);
                    }
                    // The nullable raw text of column 31 becomes a list of parts through the same
                    // item converters used for field7.
                    List<RecordPart> field31 = RecordDaoImpl.itemConverters(module).toParts(raw31);
                    boolean field32 = cursor.getInt(column32) != 0;
                    String raw33 = cursor.isNull(column33) ? null : cursor.getString(column33);
                    List<String> field33 = RecordDaoImpl.stringListConverter(module).toStrings(raw33);
                    boolean field34;
                    // Non-null flag split into branches; 0 gives false and anything else gives
                    // true.
                    if (cursor.getInt(column34) == 0) {
                        field34 = false;
                    } else {
                        int step = guardIndex + 17;
                        guardStep = step % 128;
                        field34 = true;
                    }
                    String field35;
                    if (cursor.isNull(column35)) {
                        int step = guardStep + 77;
                        guardIndex = step % 128;
                        field35 = null;
                        if (step % 2 != 0) {
                            int quotient = 82 / 0;
                        }
                    } else {
                        field35 = cursor.getString(column35);
                    }
                    String field36;
                    // Nullable text; the NULL path advances the shared counter.
                    if (cursor.isNull(column36)) {
                        int step = guardIndex + 33;
                        guardStep = step % 128;
                        field36 = null;
                    } else {
                        field36 = cursor.getString(column36);
                    }
                    String field37 = cursor.isNull(column37) ? null : cursor.getString(column37);
                    String field38 = cursor.isNull(column38) ? null : cursor.getString(column38);
                    // RecordEntity takes 39 arguments, passed in column order field0 through
                    // field38; adding or moving a column means changing the lookup, the row read
                    // and this call together.
                    records.add(new RecordEntity(field0, field1, field2, field3, field4, field5, field6, field7,
                            field8, field9, field10, field11, field12, field13, field14, field15, field16, field17,
                            field18, field19, field20, field21, field22, field23, field24, field25, field26, field27,
                            field28, field29, field30, field31, field32, field33, field34, field35, field36, field37,
                            field38));
                }
            } catch (Throwable e) {
                // Closes the cursor before the failure moves on, so a bad row or a failing
                // converter does not leave the cursor open; the list built so far is discarded.
                cursor.close();
                throw e;
            }
            // Normal path: the cursor is closed only after the last row has been read.
            cursor.close();
            return records;
        } catch (Throwable thrown) {
            // Passes every failure, checked or not, to the caller as it was thrown, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void finalize() {
        int step = guardStep + 117;
        guardIndex = step % 128;
        this.dao.release();
        step = guardIndex + 3;
        guardStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
