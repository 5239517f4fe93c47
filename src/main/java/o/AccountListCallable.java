/*
 * Loads every row of an account query into a list of AccountEntity objects when the callable runs.
 * call() delegates to loadAccounts(). loadAccounts() runs the query held in impl through
 * QueryUtil.query against what AccountDaoImpl.read returns for the module. It then resolves seven
 * column indices from names rebuilt by decodeChars, and walks the cursor once to build one entity
 * per row. decodeChars resolves helper methods reflectively, caching them in
 * ReflectionCache.methodCache, and gets their names from unpackString. The static counters are
 * shared by every instance and stay in 0..127 because each update is taken modulo 128.
 */
package o;

import shared.IndexHolder;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class AccountListCallable implements Callable<List<AccountEntity>> {
    /**
     * Byte source for unpackString's running sums; decodeChars also reads index 3 to derive the
     * start argument it passes.
     */
    private static final byte[] packedBytes = {};
    private static final int stringSeed;
    // State counters; their parity selects between equivalent branches.
    private static int stateHigh;
    private static int stateLow;
    /**
     * readCount and parcelIndex are updated alternately by call, loadAccounts and finalize;
     * neither value feeds into the rows read.
     */
    private static int readCount;
    private static int parcelIndex;
    /**
     * Char table that decodeChars slices by offset and length; while non-null, each char is first
     * passed through a reflectively resolved one-argument method.
     */
    private static char[] encodedChars;
    /**
     * Supplies both the query target and the converters used for the fifth column.
     */
    final AccountDaoImpl module;
    /**
     * The query run by loadAccounts; finalize calls release on it.
     */
    final SqlQuery impl;

    AccountListCallable(AccountDaoImpl module, SqlQuery impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public List<AccountEntity> call() throws Exception {
        // The counter arithmetic around loadAccounts does not touch the list, so the result is
        // exactly what loadAccounts returns.
        int counter = readCount + 31;
        parcelIndex = counter % 128;
        List<AccountEntity> list = loadAccounts();
        int next = parcelIndex + 39;
        readCount = next % 128;
        return list;
    }

    @Override
    protected void finalize() {
        int counter = parcelIndex + 5;
        readCount = counter % 128;
        if (!(counter % 2 != 0)) {
            this.impl.release();
            return;
        }
        this.impl.release();
        int length = ((Object[]) null).length;
    }

    public List<AccountEntity> loadAccounts() throws Exception {
        // The cursor must be closed on every path, which is done in the catch block for failures
        // and after the loop for success.
        Cursor cursor = QueryUtil.query(AccountDaoImpl.read(this.module), this.impl, false);
        List<AccountEntity> list;
        try {
            // Each column name is rebuilt by decodeChars with its own flag array and reverse
            // choice, interned, and passed with the cursor to ColumnLookup.invoke; the Integer it
            // returns is the column index reused for every row.
            byte[] firstFlags = {1, 1};
            int[] firstParams = {};
            Object[] firstName = new Object[1];
            decodeChars(true, firstFlags, firstParams, firstName);
            int firstColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) firstName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] secondFlags = {};
            int[] secondParams = {};
            Object[] secondName = new Object[1];
            decodeChars(false, secondFlags, secondParams, secondName);
            int secondColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) secondName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] thirdFlags = {};
            int[] thirdParams = {};
            Object[] thirdName = new Object[1];
            decodeChars(true, thirdFlags, thirdParams, thirdName);
            int thirdColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) thirdName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] fourthFlags = {1, 1, 1, 1, 1, 1, 0};
            int[] fourthParams = {};
            Object[] fourthName = new Object[1];
            decodeChars(false, fourthFlags, fourthParams, fourthName);
            int fourthColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) fourthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] fifthFlags = {0, 0, 0};
            int[] fifthParams = {};
            Object[] fifthName = new Object[1];
            decodeChars(false, fifthFlags, fifthParams, fifthName);
            int fifthColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) fifthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] sixthFlags = {1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0};
            int[] sixthParams = {};
            Object[] sixthName = new Object[1];
            decodeChars(true, sixthFlags, sixthParams, sixthName);
            int sixthColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) sixthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] seventhFlags = {1, 1, 1, 1};
            int[] seventhParams = {};
            Object[] seventhName = new Object[1];
            decodeChars(true, seventhFlags, seventhParams, seventhName);
            int seventhColumn = ((Integer) ColumnLookup.invoke(new Object[]{cursor, ((String) seventhName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // Presized to the row count; a cursor with no rows leaves the list empty.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The first and fourth columns are read without an isNull check, unlike the string
                // columns.
                long firstValue = cursor.getLong(firstColumn);
                String secondValue;
                // Each string column is tested with isNull first, so an SQL NULL becomes a Java
                // null instead of going through getString.
                if (cursor.isNull(secondColumn)) {
                    int counter = parcelIndex + 33;
                    readCount = counter % 128;
                    secondValue = null;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                } else {
                    secondValue = cursor.getString(secondColumn);
                }
                String thirdValue;
                if (cursor.isNull(thirdColumn)) {
                    int counter = readCount + 123;
                    parcelIndex = counter % 128;
                    thirdValue = null;
                    if (counter % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    thirdValue = cursor.getString(thirdColumn);
                }
                int fourthValue = cursor.getInt(fourthColumn);
                String fifthValue;
                if (cursor.isNull(fifthColumn)) {
                    int counter = readCount + 111;
                    parcelIndex = counter % 128;
                    fifthValue = null;
                } else {
                    fifthValue = cursor.getString(fifthColumn);
                }
                // The fifth column's text, which may be null, is turned into a BigDecimal by the
                // module's converters; how null is mapped is up to that converter.
                BigDecimal decimal = AccountDaoImpl.converters(this.module).read(fifthValue);
                String sixthValue;
                if (cursor.isNull(sixthColumn)) {
                    int counter = parcelIndex + 37;
                    readCount = counter % 128;
                    sixthValue = null;
                } else {
                    sixthValue = cursor.getString(sixthColumn);
                }
                String seventhValue = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
                // Argument order matters: long, two strings, int, decimal, then two strings.
                list.add(new AccountEntity(firstValue, secondValue, thirdValue, fourthValue, decimal, sixthValue, seventhValue));
            }
        } catch (Throwable th) {
            // On any failure the cursor is closed first, then the throwable is rethrown unchanged,
            // so checked exceptions escape without wrapping.
            cursor.close();
            throw sneakyThrow(th);
        }
        cursor.close();
        int counter = readCount + 47;
        parcelIndex = counter % 128;
        return list;
    }

    // Rebuilds a string from the encoded char table: per-char mapping, slicing, flag-driven transforms,
    // rotation, optional reversal and a final subtraction, all driven by the arguments.
    private static void decodeChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // The params layout is offset, length, shift and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int counter = stateLow + 25;
                stateHigh = counter % 128;
                char[] mapped = new char[source.length];
                int next = stateHigh + 19;
                stateLow = next % 128;
                for (int i = 0; i < source.length; i++) {
                    Object[] args = {(int) source[i]};
                    // The method is resolved on first use from a loaded class and a name built by
                    // unpackString, then cached under a fixed key so later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(26989468);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) -packedBytes[3];
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpackString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26989468, method);
                    }
                    mapped[i] = (Character) ((Method) method).invoke(null, args);
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset, so offset plus length must lie within the
            // source or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            // With flags present, each position picks one of two two-argument methods by whether
            // its flag is 1. Each call also gets the previous output char, starting from '\0', so
            // results chain left to right. flags needs at least length entries.
            if (flags != null) {
                char[] result = new char[length];
                char previous = '\0';
                holder.index = 0;
                while (holder.index < length) {
                    int counter = stateHigh + 105;
                    stateLow = counter % 128;
                    if (flags[holder.index] == 1) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        Object[] args = {(int) current, (int) previous};
                        Object method = ReflectionCache.methodCache.get(1317125068);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                            byte first = (byte) -packedBytes[3];
                            byte last = (byte) packedBytes.length;
                            Object[] name = new Object[1];
                            unpackString(first, (byte) (first + 1), last, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1317125068, method);
                        }
                        result[position] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        int position = holder.index;
                        char current = chars[holder.index];
                        Object[] args = {(int) current, (int) previous};
                        Object method = ReflectionCache.methodCache.get(253592377);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                            byte first = (byte) -packedBytes[3];
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            unpackString(first, second, (byte) (second + 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(253592377, method);
                        }
                        result[position] = (Character) ((Method) method).invoke(null, args);
                    }
                    // The chained value is taken from the transformed result, not from the input
                    // char.
                    previous = result[holder.index];
                    // Advances holder.index.
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methodCache.get(-1571968791);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1571968791, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                chars = result;
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the end and "cde" to the front, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                int counter = stateHigh + 75;
                stateLow = counter % 128;
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, 0, length);
                System.arraycopy(temp, 0, chars, length - rotation, rotation);
                System.arraycopy(temp, rotation, chars, 0, length - rotation);
            }
            char[] output;
            // Reversal fills a new array from the last char backwards, so "cdeab" becomes "baedc".
            if (reverse) {
                output = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    int counter = stateHigh + 61;
                    stateLow = counter % 128;
                    output[holder.index] = chars[length - holder.index - 1];
                    holder.index++;
                }
            } else {
                output = chars;
            }
            // On the subtraction branch each char is lowered by the shift value from params; for
            // example, 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0;
                int counter = stateHigh + 77;
                stateLow = counter % 128;
                while (holder.index < length) {
                    int step = stateLow + 87;
                    stateHigh = step % 128;
                    if (step % 2 != 0) {
                        output[holder.index] = (char) (output[holder.index] << params[3]);
                        holder.index <<= 0;
                        continue;
                    }
                    output[holder.index] = (char) (output[holder.index] - params[2]);
                    holder.index++;
                }
            }
            out[0] = new String(output);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Builds a string from running sums over packedBytes.
    private static void unpackString(int start, short count, int base, Object[] out) {
        // Produces count * 3 + 1 bytes. The first byte is 111 - base, and each later byte adds the
        // next packedBytes entry, starting at index start + 5. For example, count 1 yields 4
        // bytes.
        int position = -1;
        byte[] data = packedBytes;
        int index = start + 4;
        int size = count * 3 + 1;
        int value = 111 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // This String constructor sets each char's high byte to the given 0, so each byte
                // maps to one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Starting values for the shared counters; stateLow and parcelIndex start at 1, the others
        // at 0.
        stringSeed = 143;
        stateHigh = 0;
        stateLow = 1;
        readCount = 0;
        parcelIndex = 1;
        encodedChars = new char[]{};
    }
}
