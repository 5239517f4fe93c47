/*
 * Loads one details record from a database on demand. call() runs loadDetails(), which runs the
 * held query against the owning DAO's database. It then resolves each column index from a name
 * built at runtime by decodeString or decodeChars and passed through CallDispatcher, and reads the
 * first row into a DetailsEntity, or returns null when there is no row. Nullable text columns,
 * boolean columns, converter-backed list columns and DAO-parsed type and state columns each follow
 * their own read pattern. The decoding helpers share static counters and a reflective method cache
 * in ReflectionCache, and finalize releases the held query.
 */
package o;

import app.DetailsState;

import shared.CallDispatcher;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() opens and closes its own cursor, so no cursor state carries over from one call to
 * the next; only the static counters and the method cache persist.
 */
final class TransferAliasPayDetailsLoader implements Callable {
    // Rebuilds a string from the shared char table, optionally mixing, rotating, reversing and shifting it.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // The whole body sits in one try so that any checked throwable from the reflective calls
        // leaves through sneakyThrow as an undeclared exception.
        try {
            StringDecodeState state = new StringDecodeState();
            // params must hold at least four entries: offset, length, shift and rotation, read by
            // position. A shorter array throws ArrayIndexOutOfBoundsException, which is rethrown
            // unchecked.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // When the table is present, every char is first mapped on its own through a static
            // int-to-char method. That method is found by reflection once and then cached in
            // ReflectionCache.methods under a fixed int key, so later chars and later calls skip
            // the lookup.
            if (source != null) {
                char[] mapped = new char[source.length];
                for (int i = 0; i < source.length; i++) {
                    int counter = decodeCounterA + 63;
                    decodeCounterB = counter % 128;
                    try {
                        Object[] args = {(int) source[i]};
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) ZERO_OFFSET;
                            Object[] name = new Object[1];
                            buildLookupName(seed, seed, (byte) (seed | 0x27), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                source = mapped;
            }
            char[] slice = new char[length];
            // Requires offset + length <= source.length; otherwise arraycopy throws and the
            // failure propagates through sneakyThrow.
            System.arraycopy(source, offset, slice, 0, length);
            char[] decoded;
            // A null flags array skips mixing and uses the slice as is. Otherwise each position is
            // mixed with the previously decoded char by one of two methods, chosen by whether the
            // flag at that position is 1, so flags needs at least length entries.
            if (flags == null) {
                decoded = slice;
            } else {
                decoded = new char[length];
                // The chain starts from '\0', so the first char is mixed with zero.
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    if (flags[state.index] == 1) {
                        int counter = decodeCounterA + 25;
                        decodeCounterB = counter % 128;
                        int position = state.index;
                        char current = slice[state.index];
                        char mixed;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            // This lookup uses a different cache key and owner class from the
                            // flag-0 branch, so the two branches never share a cached Method.
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte seed = (byte) ZERO_OFFSET;
                                Object[] name = new Object[1];
                                buildLookupName(seed, seed, (byte) (seed | 0x23), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[position] = mixed;
                        if (counter % 2 == 0) {
                            int trap = 57 / 0;
                        }
                    } else {
                        int position = state.index;
                        char current = slice[state.index];
                        char mixed;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte seed = (byte) ZERO_OFFSET;
                                Object[] name = new Object[1];
                                buildLookupName(seed, seed, (byte) (seed | 0x24), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[position] = mixed;
                    }
                    // The decoded char, not the input char, feeds the next position, so each
                    // output depends on all the positions before it; reordering this step would
                    // change every later char.
                    previous = decoded[state.index];
                    // Advances the decode position.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Rotates left by rotation places. For length 5, rotation 2 and "abcde", copy[0..2)
            // "ab" lands at decoded[3..5) and copy[2..5) "cde" at decoded[0..3), giving "cdeab".
            // Requires rotation <= length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            // Reversal writes position i from position length - i - 1, so "cdeab" becomes "baedc";
            // without reversal the decoded array is reused rather than copied.
            if (reverse) {
                int counter = decodeCounterA + 81;
                decodeCounterB = counter % 128;
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1];
                    state.index++;
                }
                int endCounter = decodeCounterA + 111;
                decodeCounterB = endCounter % 128;
            } else {
                result = decoded;
            }
            // Subtracts the shift from each char, for example 'd' (100) minus 3 gives 'a' (97).
            // The start index is 1 or 0 depending on the counter's parity, so the first char is
            // not always shifted.
            if (shift > 0) {
                int counter = decodeCounterA + 93;
                decodeCounterB = counter % 128;
                if (counter % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (state.index < length) {
                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                }
            }
            // Results travel back through the one-slot out array, which callers read right after
            // the call.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes the input two chars at a time, running 16 mixing rounds per pair.
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            PairCipherState state = new PairCipherState();
            // The loop reads input[index] and input[index + 1] together, so the input length must
            // be even; an odd length throws on the last pair.
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            int counter = decodeCounterA + 17;
            decodeCounterB = counter % 128;
            while (state.index < input.length) {
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824; the arithmetic is int, so it goes negative without
                // any special handling.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int roundCounter = decodeCounterA + 85;
                    decodeCounterB = roundCounter % 128;
                    char right = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] << 4) +
                    // key), where key is keyCharC XORed with the long constant and narrowed to its
                    // low 16 bits by the char cast.
                    int mixedLeft = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = pair[0] >>> 5;
                    char rightKey = keyCharD;
                    char newRight;
                    try {
                        // The right half is replaced first from the current left half, and the new
                        // right half then drives the left update below. Swapping these two steps
                        // would change every output pair.
                        Object[] args = {(int) right, mixedLeft, shiftedLeft, (int) rightKey};
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The reflective result is stored back into the pair immediately, since the
                    // next expression reads pair[1].
                    pair[1] = newRight;
                    char left = pair[0];
                    // Same shape as the left-side mix, using the new right half and keyCharA;
                    // keyCharB is then passed unmixed, just as keyCharD was for the right half.
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
                    int shiftedRight = pair[1] >>> 5;
                    char leftKey = keyCharB;
                    char newLeft;
                    try {
                        Object[] args = {(int) left, mixedRight, shiftedRight, (int) leftKey};
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = newLeft;
                    // sum changes only after both halves are updated, so both updates in a round
                    // see the same sum.
                    sum -= 40503;
                    round++;
                    int endCounter = decodeCounterB + 89;
                    decodeCounterA = endCounter % 128;
                }
                // The finished pair is written at the same two positions it was read from, so
                // output keeps the input's layout.
                output[state.index] = pair[0];
                output[state.index + 1] = pair[1];
                // Advances the decode position.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte seed = (byte) ZERO_OFFSET;
                        Object[] name = new Object[1];
                        buildLookupName(seed, seed, seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars form the string, so any trailing padding from the
            // even-length pairing is dropped. For example, 16 decoded chars with length 15 yield
            // 15 chars. Requires length <= input.length.
            out[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a name byte by byte. It starts at valueSeed + 72, writes lengthSeed * 3 + 1 bytes,
     * and adds the next table delta from index indexSeed * 2 + 4 before each byte after the first.
     * With lengthSeed 0, as every caller here passes, length is 1, and the loop returns after
     * writing one byte without reading the table.
     */
    private static void buildLookupName(short indexSeed, byte lengthSeed, byte valueSeed, Object[] out) {
        int index = indexSeed * 2 + 4;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 72;
        byte[] table = ENCODED_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value += index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor builds each char as (hibyte << 8) | (b &
                // 0xff); with hibyte 0 every byte maps to a char in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value += delta;
            index++;
        }
    }

    /**
     * Delta table read by buildLookupName after the first byte of each name.
     */
    private static final byte[] ENCODED_BYTES = new byte[0];
    /**
     * Seed passed to buildLookupName at every lookup site; its value 0 makes each built name one
     * byte long.
     */
    private static final int ZERO_OFFSET = 0;
    /**
     * These counters are shared, unsynchronized statics that every helper and loader method
     * rewrites modulo 128.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int lazyIndexA = 0;
    private static int lazyIndexB = 1;
    /**
     * Char table that decodeString maps, slices by offset and length, and transforms.
     */
    private static char[] encodedChars = new char[0];
    /**
     * Key chars used by decodeChars: A and C are XORed with a long constant before mixing, while B
     * and D are passed to the reflective method as they are.
     */
    private static char keyCharA = 39418;
    private static char keyCharB = 8492;
    private static char keyCharC = 28337;
    private static char keyCharD = 13858;
    /**
     * Query run on each loadDetails call and released in finalize.
     */
    final DetailsQuery impl;
    /**
     * DAO that supplies the database, the type and state parsers, and the four list converters.
     */
    final DetailsDaoImpl outer;

    /**
     * Stores both references; the catch only rethrows, so construction fails exactly as a plain
     * assignment would.
     */
    TransferAliasPayDetailsLoader(DetailsDaoImpl outer, DetailsQuery impl) {
        try {
            this.outer = outer;
            this.impl = impl;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        int i = lazyIndexA + 105;
        lazyIndexB = i % 128;
        // The entity returned here is the same object loadDetails returned, including null when
        // there is no row.
        DetailsEntity entity = loadDetails();
        int i2 = lazyIndexB + 93;
        lazyIndexA = i2 % 128;
        return entity;
    }

    public DetailsEntity loadDetails() throws Exception {
        int i = lazyIndexA + 89;
        lazyIndexB = i % 128;
        // The cursor is obtained before the try, so if the query itself throws there is no cursor
        // to close; once it exists, the finally block closes it.
        Cursor cursor = QueryRunner.run(DetailsDaoImpl.getDatabase(this.outer), this.impl, false);
        try {
            // Column indices are resolved from encoded column names.
            byte[] idFlags = {0, 1};
            int[] idParams = {};
            Object[] idName = new Object[1];
            decodeString(true, idFlags, idParams, idName);
            // The cursor and the interned decoded name go to CallDispatcher.dispatch along with
            // two fixed ints and the current time truncated to int. The boxed Integer it returns
            // is unboxed as the column index.
            int idColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) idName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] firstTextChars = {};
            Object[] firstTextName = new Object[1];
            // The length argument decides how many decoded chars form the name, so it must match
            // the encoded data passed with it.
            decodeChars(firstTextChars, 15, firstTextName);
            int firstTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) firstTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] secondTextFlags = {0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1};
            int[] secondTextParams = {};
            Object[] secondTextName = new Object[1];
            decodeString(false, secondTextFlags, secondTextParams, secondTextName);
            int secondTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) secondTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] typeChars = {};
            Object[] typeName = new Object[1];
            decodeChars(typeChars, 10, typeName);
            int typeColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) typeName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] firstFlagChars = {};
            Object[] firstFlagName = new Object[1];
            decodeChars(firstFlagChars, 18, firstFlagName);
            int firstFlagColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) firstFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] thirdTextChars = {};
            Object[] thirdTextName = new Object[1];
            decodeChars(thirdTextChars, 8, thirdTextName);
            int thirdTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) thirdTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] fourthTextChars = {};
            Object[] fourthTextName = new Object[1];
            decodeChars(fourthTextChars, 9, fourthTextName);
            int fourthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) fourthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] fifthTextChars = {};
            Object[] fifthTextName = new Object[1];
            decodeChars(fifthTextChars, 10, fifthTextName);
            int fifthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) fifthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] sixthTextChars = {};
            Object[] sixthTextName = new Object[1];
            decodeChars(sixthTextChars, 8, sixthTextName);
            int sixthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) sixthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] primaryItemsFlags = {};
            int[] primaryItemsParams = {};
            Object[] primaryItemsName = new Object[1];
            decodeString(false, primaryItemsFlags, primaryItemsParams, primaryItemsName);
            int primaryItemsColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) primaryItemsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] secondaryItemsFlags = {};
            int[] secondaryItemsParams = {};
            Object[] secondaryItemsName = new Object[1];
            decodeString(false, secondaryItemsFlags, secondaryItemsParams, secondaryItemsName);
            int secondaryItemsColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) secondaryItemsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] extraItemsFlags = {};
            int[] extraItemsParams = {};
            Object[] extraItemsName = new Object[1];
            decodeString(false, extraItemsFlags, extraItemsParams, extraItemsName);
            int extraItemsColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) extraItemsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] trailingItemsFlags = {};
            int[] trailingItemsParams = {};
            Object[] trailingItemsName = new Object[1];
            decodeString(false, trailingItemsFlags, trailingItemsParams, trailingItemsName);
            int trailingItemsColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) trailingItemsName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] seventhTextChars = {};
            Object[] seventhTextName = new Object[1];
            decodeChars(seventhTextChars, 8, seventhTextName);
            int seventhTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) seventhTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] eighthTextFlags = {};
            int[] eighthTextParams = {};
            Object[] eighthTextName = new Object[1];
            decodeString(false, eighthTextFlags, eighthTextParams, eighthTextName);
            int eighthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) eighthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] ninthTextChars = {};
            Object[] ninthTextName = new Object[1];
            decodeChars(ninthTextChars, 12, ninthTextName);
            int ninthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) ninthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] tenthTextFlags = {1, 1, 1, 1};
            int[] tenthTextParams = {};
            Object[] tenthTextName = new Object[1];
            decodeString(true, tenthTextFlags, tenthTextParams, tenthTextName);
            int tenthTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) tenthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            byte[] stateFlags = {};
            int[] stateParams = {};
            Object[] stateName = new Object[1];
            decodeString(true, stateFlags, stateParams, stateName);
            int stateColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) stateName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            int[] eleventhTextParams = {};
            Object[] eleventhTextName = new Object[1];
            decodeString(true, null, eleventhTextParams, eleventhTextName);
            int eleventhTextColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) eleventhTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] secondFlagChars = {};
            Object[] secondFlagName = new Object[1];
            decodeChars(secondFlagChars, 10, secondFlagName);
            int secondFlagColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) secondFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] thirdFlagChars = {};
            Object[] thirdFlagName = new Object[1];
            decodeChars(thirdFlagChars, 9, thirdFlagName);
            int thirdFlagColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor, ((String) thirdFlagName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            // All column names are resolved before this check, so even an empty result runs every
            // decode and dispatch; a cursor with no row yields null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The id column is read as a long with no null check, unlike the text columns that
            // follow.
            long id = cursor.getLong(idColumn);
            // Nullable text columns follow one rule: an SQL NULL becomes Java null and any other
            // value is read as a string.
            String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
            String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
            // The type string is read without an isNull check and handed to the DAO's parser,
            // which decides how to treat the raw value.
            DetailsType type = DetailsDaoImpl.parseDetailsType(this.outer, cursor.getString(typeColumn));
            // Integer columns become booleans by testing for nonzero, so 0 gives false and 1 or 2
            // give true.
            boolean firstFlag = cursor.getInt(firstFlagColumn) != 0;
            String thirdText = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
            String fourthText;
            if (!cursor.isNull(fourthTextColumn)) {
                fourthText = cursor.getString(fourthTextColumn);
            } else {
                int counter = lazyIndexB + 23;
                lazyIndexA = counter % 128;
                fourthText = null;
            }
            String fifthText;
            if (!cursor.isNull(fifthTextColumn)) {
                fifthText = cursor.getString(fifthTextColumn);
            } else {
                int counter = lazyIndexA + 49;
                lazyIndexB = counter % 128;
                fifthText = null;
                if (counter % 2 == 0) {
                    int trap = 99 / 0;
                }
            }
            String sixthText = cursor.isNull(sixthTextColumn) ? null : cursor.getString(sixthTextColumn);
            String primaryItemsValue;
            if (!cursor.isNull(primaryItemsColumn)) {
                primaryItemsValue = cursor.getString(primaryItemsColumn);
            } else {
                int counter = lazyIndexB + 115;
                lazyIndexA = counter % 128;
                primaryItemsValue = null;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            // The raw column text, null when the column is NULL, goes to a converter obtained from
            // the DAO; how null or malformed text is handled is up to that converter.
            List<PrimaryItem> primaryItems = DetailsDaoImpl.primaryItemsConverter(this.outer).toPrimaryItems(primaryItemsValue);
            String secondaryItemsValue = cursor.isNull(secondaryItemsColumn) ? null : cursor.getString(secondaryItemsColumn);
            List<SecondaryItem> secondaryItems = DetailsDaoImpl.secondaryItemsConverter(this.outer).toSecondaryItems(secondaryItemsValue);
            String extraItemsValue = cursor.isNull(extraItemsColumn) ? null : cursor.getString(extraItemsColumn);
            List<ExtraItem> extraItems = DetailsDaoImpl.extraItemsConverter(this.outer).toExtraItems(extraItemsValue);
            String trailingItemsValue;
            if (!cursor.isNull(trailingItemsColumn)) {
                trailingItemsValue = cursor.getString(trailingItemsColumn);
            } else {
                int counter = lazyIndexA + 7;
                lazyIndexB = counter % 128;
                trailingItemsValue = null;
            }
            List<TrailingItem> trailingItems = DetailsDaoImpl.trailingItemsConverter(this.outer).toTrailingItems(trailingItemsValue);
            String seventhText = cursor.isNull(seventhTextColumn) ? null : cursor.getString(seventhTextColumn);
            String eighthText = cursor.isNull(eighthTextColumn) ? null : cursor.getString(eighthTextColumn);
            String ninthText = cursor.isNull(ninthTextColumn) ? null : cursor.getString(ninthTextColumn);
            String tenthText;
            if (!cursor.isNull(tenthTextColumn)) {
                tenthText = cursor.getString(tenthTextColumn);
            } else {
                int counter = lazyIndexA + 35;
                lazyIndexB = counter % 128;
                tenthText = null;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }
            // State, like type, goes to a DAO parser with no null check on the column.
            DetailsState state = DetailsDaoImpl.parseDetailsState(this.outer, cursor.getString(stateColumn));
            String eleventhText;
            if (!cursor.isNull(eleventhTextColumn)) {
                eleventhText = cursor.getString(eleventhTextColumn);
            } else {
                int counter = lazyIndexA + 5;
                lazyIndexB = counter % 128;
                eleventhText = null;
                if (counter % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            boolean secondFlag;
            // Same nonzero rule as firstFlag; the counter updates in each branch do not affect the
            // flag's value.
            if (cursor.getInt(secondFlagColumn) != 0) {
                int counter = lazyIndexA + 75;
                lazyIndexB = counter % 128;
                secondFlag = true;
            } else {
                secondFlag = false;
                int counter = lazyIndexB + 97;
                lazyIndexA = counter % 128;
            }
            boolean thirdFlag;
            if (cursor.getInt(thirdFlagColumn) != 0) {
                int counter = lazyIndexB + 43;
                lazyIndexA = counter % 128;
                thirdFlag = true;
            } else {
                thirdFlag = false;
            }
            // Arguments follow DetailsEntity's parameter order, which mirrors the order the
            // columns were resolved; adding a column means keeping both sequences in step.
            return new DetailsEntity(id, firstText, secondText, type, firstFlag, thirdText, fourthText, fifthText, sixthText, primaryItems, secondaryItems, extraItems, trailingItems, seventhText, eighthText, ninthText, tenthText, state, eleventhText, secondFlag, thirdFlag);
        } finally {
            // Closing here runs on every exit from the try, including the early null return and
            // any exception from decoding, dispatch or conversion.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int i = lazyIndexA + 19;
        lazyIndexB = i % 128;
        // Runs when the garbage collector finalizes this loader, on its thread and at an
        // unspecified time, releasing the query held in impl.
        this.impl.release();
        int i2 = lazyIndexA + 113;
        lazyIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t), which
        // satisfies the compiler's definite-exit checks.
        throw (T) thrown;
    }
}
