/*
 * Callable that CoroutinesRoom runs to produce each list emitted by CountyDao_Impl.getCounties.
 * call delegates to queryCountiesList, which runs the held RoomSQLiteQuery against the DAO's
 * database and maps every row to a CountyEntity. Column names come from decryptString, a 16-round
 * block routine over pairs of int words keyed by keyTable, and are resolved to indexes by
 * ReflectiveDispatcher.dispatch. The query belongs to this object for its whole lifetime and is
 * released only in finalize, so the same statement serves every re-query of the flow.
 */
package o;

import domain.CountyEntity;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class CountyQueryCallable implements Callable<List<CountyEntity>> {
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 21;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int stateCounter = 0;
    private static int stateParity = 1;
    /**
     * Round-key source for decryptString. The rounds read entries 0 through 17, so the converted
     * table must hold at least 18 ints.
     */
    private static int[] keyTable = {};

    final CountyDao_Impl dao;
    /**
     * Created by getCounties and reused on every call. The cursor is closed after each run, but
     * the query stays alive.
     */
    final RoomSQLiteQuery query;

    CountyQueryCallable(CountyDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<CountyEntity> call() throws Exception {
        // Only stateParity changes. The list is always produced by queryCountiesList.
        int step = stateCounter + 85;
        stateParity = step % 128;
        List<CountyEntity> queryCountiesList = queryCountiesList();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return queryCountiesList;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int[] input, int length, Object[] out) {
        // Takes input two ints at a time. Each block is split into four 16-bit chars, run through
        // 16 rounds plus a final key XOR, and written back as four chars. Failures are unwrapped
        // and rethrown unchecked, as in the DAO.
        try {
            BlockState block = new BlockState();
            char[] chars = new char[4];
            // Each int carries two chars, so the buffer holds twice as many chars as input ints.
            // length then trims it: 2 ints give 4 chars, and a length of 2 keeps the first two.
            char[] output = new char[input.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int size = keys.length;
                int[] converted = new int[size];
                for (int k = 0; k < size; k++) {
                    Object[] convertArgs = {keys[k]};
                    Object convertMethod = ReflectionCache.methods.get(-1907295932);
                    if (convertMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChunk(zero, zero, (byte) (zero - 1), name);
                        convertMethod = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, convertMethod);
                    }
                    converted[k] = (Integer) ((Method) convertMethod).invoke(null, convertArgs);
                }
                keys = converted;
            }
            // roundKeys is sized from the first converted copy and filled from a second conversion
            // of keyTable.
            int[] roundKeys = new int[keys.length];
            int[] source = keyTable;
            if (source != null) {
                int size = source.length;
                int[] converted = new int[size];
                for (int k = 0; k < size; k++) {
                    Object[] convertArgs = {source[k]};
                    Object convertMethod = ReflectionCache.methods.get(-1907295932);
                    if (convertMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChunk(zero, zero, (byte) (zero - 1), name);
                        convertMethod = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1907295932, convertMethod);
                    }
                    converted[k] = (Integer) ((Method) convertMethod).invoke(null, convertArgs);
                }
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            block.index = 0;
            // Reads input[block.index + 1], so input needs an even number of ints. Both callers
            // pass exactly two.
            while (block.index < input.length) {
                int step = decodeCounter + 67;
                decodeParity = step % 128;
                int parity = step % 2;
                chars[0] = (char) (input[block.index] >> 16);
                chars[1] = (char) input[block.index];
                chars[2] = (char) (input[block.index + 1] >> 16);
                chars[3] = (char) input[block.index + 1];
                // Recombining the four chars gives back the two input words as the left and right
                // halves.
                block.left = (chars[0] << 16) + chars[1];
                block.right = (chars[2] << 16) + chars[3];
                // The key array is permuted before the rounds and again afterwards, and it
                // persists across blocks, so each block sees the key order left by the previous
                // one.
                BlockState.permuteKeys(roundKeys);
                // In each round, left is XOR-ed with the round key and mixed. A reflected method
                // combines the block and the mixed value into a new right half, while the old
                // right half becomes left.
                for (int round = 0; round < 16; round++) {
                    block.left ^= roundKeys[round];
                    int mixed = BlockState.mix(block.left);
                    Object[] roundArgs = {block, mixed, block, block};
                    Object roundMethod = ReflectionCache.methods.get(-1961624268);
                    if (roundMethod == null) {
                        roundMethod = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1961624268, roundMethod);
                    }
                    int value = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                    block.left = block.right;
                    block.right = value;
                }
                // Undoes the last round's swap, then XORs keys 16 and 17 into right and left
                // respectively.
                int swap = block.left;
                block.left = block.right;
                block.right = swap;
                block.right ^= roundKeys[16];
                block.left ^= roundKeys[17];
                int[] halves = {block.left, block.right};
                chars[0] = (char) (block.left >>> 16);
                chars[1] = (char) block.left;
                chars[2] = (char) (block.right >>> 16);
                chars[3] = (char) block.right;
                BlockState.permuteKeys(roundKeys);
                // Four chars go in at block.index * 2. When the index advances by two words, the
                // next block starts at output[4], so the blocks fill the buffer back to back.
                output[block.index * 2] = chars[0];
                output[block.index * 2 + 1] = chars[1];
                output[block.index * 2 + 2] = chars[2];
                output[block.index * 2 + 3] = chars[3];
                // Advances block.index to the next pair of input words.
                Object[] advanceArgs = {block, block};
                Object advanceMethod = ReflectionCache.methods.get(1839068945);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(1839068945, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }
            // Keeps only the first length chars, dropping the tail of the last block.
            String result = new String(output, 0, length);
            int step = decodeParity + 105;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int size = ((Object[]) null).length;
            }
            out[0] = result;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    public List<CountyEntity> queryCountiesList() throws Exception {
        // Goes through getDatabase because the DAO's database field is private.
        Cursor cursor = DBUtil.query(CountyDao_Impl.getDatabase(this.dao), this.query, false);
        List<CountyEntity> list;
        try {
            // Column names are decoded at runtime and resolved through the reflective dispatcher.
            int[] firstInput = {163983759, 484741542};
            Object[] firstName = new Object[1];
            // Two input ints yield four chars, and the length argument of 2 keeps only the first
            // two. The index resolved from this name is read with getInt as the id.
            decryptString(firstInput, 2, firstName);
            int intColumnIndex = ((Integer) ReflectiveDispatcher.dispatch(new Object[]{cursor,
                    ((String) firstName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            int[] secondInput = {6552952, -2142998992};
            Object[] secondName = new Object[1];
            // Four chars are kept here, and the resolved index supplies the nullable name column.
            decryptString(secondInput, 4, secondName);
            int stringColumnIndex = ((Integer) ReflectiveDispatcher.dispatch(new Object[]{cursor,
                    ((String) secondName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                    .intValue();
            // Presized to the row count, so adding rows never grows the list.
            list = new ArrayList<>(cursor.getCount());
            // Visits every row in cursor order. An empty table produces an empty list, never null.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(intColumnIndex);
                String name;
                // A NULL name column maps to a null name.
                if (cursor.isNull(stringColumnIndex)) {
                    int step = stateCounter + 17;
                    stateParity = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    name = null;
                } else {
                    name = cursor.getString(stringColumnIndex);
                }
                list.add(new CountyEntity(id, name));
            }
        } finally {
            // The cursor is closed even when mapping throws. The query is kept so the flow can run
            // it again.
            cursor.close();
        }
        int step = stateCounter + 63;
        stateParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    @Override
    protected void finalize() {
        // The query is released in both parity branches once the callable is garbage-collected.
        int step = stateParity + 105;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            this.query.RemoteActionCompatParcelizer();
            int length = ((Object[]) null).length;
        } else {
            this.query.RemoteActionCompatParcelizer();
        }
    }

    // Builds a method name from nameBytes.
    private static void decodeChunk(short half, short base, byte offset, Object[] out) {
        // Single-byte variant of the DAO's name builder. The only caller passes half 0, base 0 and
        // offset -1, which gives length 1 and value 103 without reading any delta.
        int value = 103 - base * 2;
        byte[] source = nameBytes;
        int length = 1 - half * 2;
        int readPos = offset + 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + readPos;
        } else {
            index = 0;
        }
        while (true) {
            readPos++;
            result[index] = (byte) value;
            index++;
            if (index == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Unlike the DAO's version, deltas are added here, and readPos is advanced before each
            // read.
            value += source[readPos];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erasure trick as the DAO: the cast lets checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
