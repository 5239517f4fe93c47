/*
 * Runs a stored SqlQuery against the database reached through the outer RecordDaoImpl and turns
 * every cursor row into a RecordEntity. Before reading rows, fourteen column names are built at
 * runtime by two character decoders, interned, and resolved to column indices through
 * CursorDispatcher. The decoders get their steps as static methods found by reflection and cached
 * in ReflectionCache under integer keys, so only the first use of each key pays for the lookup.
 * Two text columns are turned into BigDecimal values by a converter taken from the outer DAO. The
 * cursor is closed on every exit path, and the query is released only when this object is
 * finalized.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs the records query and maps every row of the cursor to a RecordEntity.
final class SettingsGeneralQueryCallable implements Callable {

    /**
     * Outer DAO; it supplies both the database handle and the BigDecimal converter used while
     * reading rows.
     */
    final RecordDaoImpl outer;
    /**
     * Query run on every call; it is released only in finalize, so the same instance can run it
     * again until then.
     */
    final SqlQuery dao;
    /**
     * Key bytes read by decodeMethodName, and element 0 is also read by decodeStringData as a
     * method-name argument.
     */
    private static final byte[] methodNameKey = {};
    /**
     * This key and the two below are each XORed with the same 64-bit constant and folded into
     * every output char of decodeChars.
     */
    private static long xorKey = 9091969481185780490L;
    private static int readKey = 1657103114;
    private static char writeKey = '\ueda5';
    /**
     * Source table for decodeStringData; each char is passed through a reflective int-to-char step
     * to build the lookup grid.
     */
    private static char[] invokeChars = {};
    /**
     * Passed through the same reflective step as the table to give the grid width used in every
     * row*width+col index.
     */
    private static char viewModelChar = '\u54b1';

    // Decodes a column name with a keyed stream cipher whose steps are looked up by reflection.
    private static void decodeChars(char[] charData, int encodeKeyA, char[] xorKeys,
                                     char encodeKeyB, char[] encodeKeyC, Object[] output) {
        try {
            // The state object carries the loop index and the carry value, and it is passed to
            // every reflective step, so those steps read and update the same values the loop uses.
            StreamCipherState state = new StreamCipherState();
            // Both key arrays are copied, so the seeding and in-loop writes below never touch the
            // caller's arrays.
            char[] chars = new char[encodeKeyC.length];
            char[] keyA = new char[charData.length];
            System.arraycopy(encodeKeyC, 0, chars, 0, chars.length);
            System.arraycopy(charData, 0, keyA, 0, keyA.length);
            // Seeding: the first key char is XORed with encodeKeyB and the third table char is
            // shifted by encodeKeyA, so the same arrays give different output for different seeds.
            chars[0] ^= encodeKeyB;
            keyA[2] += (char) encodeKeyA;
            int length = xorKeys.length;
            // One output char is produced per char of xorKeys, so the decoded string has exactly
            // xorKeys.length chars.
            char[] xores = new char[length];
            state.index = 0;
            while (state.index < length) {
                // The lookup is cached under a fixed key, so after the first iteration the loop
                // calls the stored Method without resolving it again.
                Object firstMethod = ReflectionCache.methods.get(-818761910);
                if (firstMethod == null) {
                    Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, (byte) (zero | 0x31), (byte) 0, name);
                    firstMethod = type.getMethod((String) name[0], Object.class);
                    ReflectionCache.methods.put(-818761910, firstMethod);
                }
                // i1 is derived from the current state and is used below as an index into the
                // table copy.
                int i1 = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});

                Object secondMethod = ReflectionCache.methods.get(-1356573093);
                if (secondMethod == null) {
                    secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                            .getMethod("", Object.class);
                    ReflectionCache.methods.put(-1356573093, secondMethod);
                }
                int i2 = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});

                // Only the first four key chars are cycled here, for example index 5 gives 5 % 4 =
                // 1 and uses chars[1].
                int scaledKey = chars[state.index % 4] * 32718;
                char tableChar = keyA[i1];
                Object carryMethod = ReflectionCache.methods.get(1813657188);
                if (carryMethod == null) {
                    carryMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                            .getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1813657188, carryMethod);
                }
                ((Method) carryMethod).invoke(null, new Object[]{state, scaledKey, (int) tableChar});

                int scaledSecond = chars[i2] * 32718;
                char tableSecond = keyA[i1];
                Object mixMethod = ReflectionCache.methods.get(-1139470247);
                if (mixMethod == null) {
                    Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, (byte) (zero | 0x38), (byte) 0, name);
                    mixMethod = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1139470247, mixMethod);
                }
                // The mixed char is written back into the table below, so later iterations see the
                // updated table rather than the seeded one.
                char tmpCarry = (Character) ((Method) mixMethod).invoke(null,
                        new Object[]{scaledSecond, (int) tableSecond});

                keyA[i2] = tmpCarry;
                // The key char is replaced before the XOR that follows, so the output uses the
                // freshly updated value at i2.
                chars[i2] = state.carry;
                // Each output char is the input char XOR the current key char XOR three folded
                // constants; the constants are the same at every position, so only the key char
                // varies, and the cast keeps the low 16 bits.
                xores[state.index] = (char) (int) (xorKeys[state.index] ^ chars[i2]
                        ^ (xorKey ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (readKey ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (writeKey ^ 0x7e2d2a1262c5630aL));
                state.index++;
            }
            output[0] = new String(xores);
        } catch (Throwable e) {
            // Reflective calls wrap the real failure; rethrow the original one.
            Throwable cause = e.getCause();
            // Reflective invoke wraps a thrown exception, so the cause is unwrapped and thrown
            // unchanged; callers see the original exception type, checked or not.
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Decodes a column name with a two-character substitution over a reflectively transformed table.
    private static void decodeStringData(int dataLength, char[] stringData, byte count, Object[] output) {
        try {
            // The state holds the pair position, the two chars of the pair and their row and
            // column, and the reflective steps below read and fill these fields.
            PairCipherState state = new PairCipherState();
            char[] source = invokeChars;
            char[] invokedChars;
            // Builds the lookup grid by transforming each source char through one cached
            // reflective method; a null source leaves the grid null.
            if (source != null) {
                int length = source.length;
                invokedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = source[i];
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte keyByte = (byte) methodNameKey[0];
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, keyByte, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    invokedChars[i] = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                }
            } else {
                invokedChars = source;
            }

            // Uses the same cache key as the loop above, so this is usually a cache hit and the
            // same transform is applied to the width char.
            Object sizeMethod = ReflectionCache.methods.get(592732776);
            if (sizeMethod == null) {
                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte keyByte = (byte) methodNameKey[0];
                Object[] name = new Object[1];
                decodeMethodName((byte) 0, keyByte, (byte) 0, name);
                sizeMethod = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, sizeMethod);
            }
            // charValue is the grid width; a cell at row r and column c sits at index r *
            // charValue + c.
            char charValue = (Character) ((Method) sizeMethod).invoke(null, new Object[]{(int) viewModelChar});

            char[] result = new char[dataLength];
            // An odd length decodes its last char alone by subtracting count and shortens
            // dataLength, so the pair loop covers only the even prefix; for example, 11 decodes
            // index 10 here and pairs 0..9 below.
            if (dataLength % 2 != 0) {
                dataLength--;
                result[dataLength] = (char) (stringData[dataLength] - count);
            }
            // The pair loop runs only when at least one full pair is left.
            if (dataLength > 1) {
                state.position = 0;
                while (state.position < dataLength) {
                    state.first = stringData[state.position];
                    state.second = stringData[state.position + 1];
                    // A pair of identical chars bypasses the grid and is only shifted down by
                    // count.
                    if (state.first == state.second) {
                        result[state.position] = (char) (state.first - count);
                        result[state.position + 1] = (char) (state.second - count);
                    } else {
                        Object pairMethod = ReflectionCache.methods.get(-40273166);
                        if (pairMethod == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            pairMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(-40273166, pairMethod);
                        }
                        // The pair step fills the row and column fields of the state for both
                        // chars and returns a column that decides which of the three cases below
                        // applies.
                        int column = (Integer) ((Method) pairMethod).invoke(null, new Object[]{
                                state, state, (int) charValue, state, state, (int) charValue,
                                state, state, (int) charValue, state, state, (int) charValue, state});

                        // Same-column case: the first index comes from a further reflective step
                        // and the second from the second char's row and column.
                        if (column == state.secondCol) {
                            Object columnMethod = ReflectionCache.methods.get(2034981593);
                            if (columnMethod == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 2, (byte) 0, name);
                                columnMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(2034981593, columnMethod);
                            }
                            int firstIndex = (Integer) ((Method) columnMethod).invoke(null, new Object[]{
                                    state, state, (int) charValue, (int) charValue, state, state,
                                    (int) charValue, (int) charValue, state, (int) charValue, state});
                            int secondIndex = state.secondRow * charValue + state.secondCol;
                            result[state.position] = invokedChars[firstIndex];
                            result[state.position + 1] = invokedChars[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one cell left with wrap-around;
                            // adding charValue before subtracting 1 keeps the value non-negative,
                            // so with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstCol = (state.firstCol + charValue - 1) % charValue;
                            state.secondCol = (state.secondCol + charValue - 1) % charValue;
                            int firstIndex = state.firstRow * charValue + state.firstCol;
                            int secondIndex = state.secondRow * charValue + state.secondCol;
                            result[state.position] = invokedChars[firstIndex];
                            result[state.position + 1] = invokedChars[secondIndex];
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows, taking
                            // the opposite corners of their rectangle.
                            int firstIndex = state.firstRow * charValue + state.secondCol;
                            int secondIndex = state.secondRow * charValue + state.firstCol;
                            result[state.position] = invokedChars[firstIndex];
                            result[state.position + 1] = invokedChars[secondIndex];
                        }
                    }
                    // Advances past the pair just decoded.
                    state.position += 2;
                }
            }
            // Every char, including the odd tail and identical pairs, gets the same final XOR.
            for (int i = 0; i < result.length; i++) {
                result[i] ^= 0x359a;
            }
            output[0] = new String(result);
        } catch (Throwable e) {
            // Reflective calls wrap the real failure; rethrow the original one.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Only stores the DAO and the query; nothing runs until call.
     */
    SettingsGeneralQueryCallable(RecordDaoImpl this$0, SqlQuery dao) {
        this.outer = this$0;
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        // Does all its work on whichever thread runs this Callable.
        return queryRecords();
    }

    public java.util.List<RecordEntity> queryRecords() throws Exception {
        // The cursor comes from the outer DAO's database, and the try below closes it even if name
        // decoding or row reading throws.
        Cursor cursor = QueryUtils.query(RecordDaoImpl.accessDatabase(outer), dao, false);
        try {
            Object[] name0 = new Object[1];
            // Each column name is decoded into a one-slot array, interned, and given with the
            // cursor to CursorDispatcher.dispatch, which returns the column index as an Integer;
            // all fourteen indices are resolved once, before any row is read.
            decodeChars(new char[]{}, 0, new char[]{'\uefd7', '\u1741'}, '\u4729', new char[]{}, name0);
            int idColumn = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name0[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name1 = new Object[1];
            decodeChars(new char[]{}, -801824784, new char[]{}, '\udbd3', new char[]{}, name1);
            int charGetMapValue = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name2 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\ue9ca', new char[]{}, name2);
            int charArr2Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name3 = new Object[1];
            decodeChars(new char[]{}, 1671599336, new char[]{}, '\u3766', new char[]{}, name3);
            int charArr3Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name4 = new Object[1];
            // This column name uses the pair decoder instead: 20 is the length of the result and
            // 46 the shift applied to chars that bypass the grid.
            decodeStringData(20, new char[]{}, (byte) 46, name4);
            int charArr4Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name5 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\ud207', new char[]{}, name5);
            int charArr5Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name6 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\0', new char[]{}, name6);
            int charArr6Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name6[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name7 = new Object[1];
            decodeStringData(11, new char[]{}, (byte) 62, name7);
            int charArr7Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name7[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name8 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\uc460', new char[]{}, name8);
            int charArr8Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name8[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name9 = new Object[1];
            decodeStringData(19, new char[]{}, (byte) 13, name9);
            int charArr9Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name9[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name10 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\0', new char[]{}, name10);
            int charArr10Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name10[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name11 = new Object[1];
            decodeStringData(16, new char[]{}, (byte) 78, name11);
            int charArr11Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name11[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name12 = new Object[1];
            decodeChars(new char[]{}, 0, new char[]{}, '\ub7cd', new char[]{}, name12);
            int charArr12Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name12[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            Object[] name13 = new Object[1];
            decodeStringData(11, new char[]{}, (byte) 11, name13);
            int charArr13Get = ((Integer) CursorDispatcher.dispatch(new Object[]{cursor,
                    ((String) name13[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            // The list is pre-sized to the row count, so adding rows does not grow it.
            java.util.List<RecordEntity> resultList = new ArrayList<RecordEntity>(cursor.getCount());
            // The cursor starts before the first row, so an empty result leaves the loop unentered
            // and returns an empty list.
            while (cursor.moveToNext()) {
                // The id is read without a null check, unlike the text columns.
                long id = cursor.getLong(idColumn);
                String eQGet = null;
                // Nullable text columns are read only when not SQL NULL, so the entity receives
                // null for them.
                if (!cursor.isNull(charGetMapValue)) {
                    eQGet = cursor.getString(charGetMapValue);
                }
                String expensiveGet = null;
                if (!cursor.isNull(charArr2Get)) {
                    expensiveGet = cursor.getString(charArr2Get);
                }
                String urlEncodingValueSearchableItemIdExpensive = null;
                if (!cursor.isNull(charArr3Get)) {
                    urlEncodingValueSearchableItemIdExpensive = cursor.getString(charArr3Get);
                }
                // The text value, possibly null, is handed to the outer DAO's converter to get the
                // BigDecimal field.
                BigDecimal expensiveAfterGet = RecordDaoImpl.access$3700(outer).read(urlEncodingValueSearchableItemIdExpensive);
                String expensiveResultExpensive = null;
                // This int column is read without a null check, and its place in the read order
                // has no effect because each read uses its own resolved index.
                int eQExpensive = cursor.getInt(charArr4Get);
                if (!cursor.isNull(charArr5Get)) {
                    expensiveResultExpensive = cursor.getString(charArr5Get);
                }
                BigDecimal resultExpensive = RecordDaoImpl.access$3700(outer).read(expensiveResultExpensive);
                String eQExpensiveExpensive = null;
                if (!cursor.isNull(charArr6Get)) {
                    eQExpensiveExpensive = cursor.getString(charArr6Get);
                }
                // These numeric columns are read directly with no null checks.
                long expensiveExpensiveExpensive = cursor.getLong(charArr7Get);
                int expensiveResultAfterEQExpensive = cursor.getInt(charArr8Get);
                int resultAfterEQExpensiveExpensive = cursor.getInt(charArr9Get);
                String expensiveResultAfterEQExpensiveExpensive = null;
                if (!cursor.isNull(charArr10Get)) {
                    expensiveResultAfterEQExpensiveExpensive = cursor.getString(charArr10Get);
                }
                String eQExpensiveExpensiveExpensive = null;
                if (!cursor.isNull(charArr11Get)) {
                    eQExpensiveExpensiveExpensive = cursor.getString(charArr11Get);
                }
                String expensiveAfterEQExpensiveExpensive = null;
                if (!cursor.isNull(charArr12Get)) {
                    expensiveAfterEQExpensiveExpensive = cursor.getString(charArr12Get);
                }
                String eQExpensiveResultExpensive = null;
                if (!cursor.isNull(charArr13Get)) {
                    eQExpensiveResultExpensive = cursor.getString(charArr13Get);
                }
                // The fourteen values are passed in the positional order of the RecordEntity
                // constructor, so reordering them here would silently swap fields.
                resultList.add(new RecordEntity(id, eQGet, expensiveGet, expensiveAfterGet, eQExpensive, resultExpensive, eQExpensiveExpensive, expensiveExpensiveExpensive, expensiveResultAfterEQExpensive, resultAfterEQExpensiveExpensive, expensiveResultAfterEQExpensiveExpensive, eQExpensiveExpensiveExpensive, expensiveAfterEQExpensiveExpensive, eQExpensiveResultExpensive));
            }
            // The list is returned only after the finally block has closed the cursor.
            return resultList;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Releasing the query is tied to garbage collection, so it happens only when this object
        // is collected.
        dao.release();
    }

    // Builds a method name from the key bytes as a running sum starting at compileDatabase + 65.
    private static void decodeMethodName(int byteForecast, short compileDatabase, byte byteRequireWithAnnotation, Object[] out) {
        // The output length is three times the third argument plus one; with 0, the name is one
        // byte long and the loop stops after its first write without reading any key byte.
        byte[] annotationKey = methodNameKey;
        int index = 0;
        int finalLength = byteRequireWithAnnotation * 3 + 1;
        byte[] annotation = new byte[finalLength];
        int createSettingValue = annotation.length - 1;
        // byteForecast2 is the start offset into the key bytes; for example, a first argument of 0
        // starts reading at offset 4.
        int byteForecast2 = 4 - (byteForecast * 2);
        // The first output byte is compileDatabase plus 65, and each later byte adds the next key
        // byte to the running sum.
        int getValueByString = compileDatabase + 65;
        // With no key array, the start value is raised by the offset and the offset moves one step
        // on.
        if (annotationKey == null) {
            index = 0;
            getValueByString += byteForecast2;
            byteForecast2 += 1;
        }
        while (true) {
            annotation[index] = (byte) getValueByString;
            if (index == createSettingValue) {
                break;
            }
            index++;
            getValueByString += annotationKey[byteForecast2];
            byteForecast2++;
        }
        // This String constructor takes a high byte, here 0, so each char is the unsigned value of
        // one byte.
        out[0] = new String(annotation, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...), though the method
        // never returns.
        throw (T) thrown;
    }
}
