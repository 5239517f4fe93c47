/*
 * Stores, changes, removes and reads RecordEntity rows through a Database, with each write run
 * inside a begin/success/end transaction and handed to one of three adapter objects built in the
 * constructor. The adapters bind entity fields to numbered statement parameters and supply their
 * SQL text from createQuery. The two read methods build a query from a SQL string decoded at
 * runtime and hand a Callable to a LiveData or deferred-result factory; that Callable turns the
 * first cursor row into a RecordEntity and releases the query when finalized. SQL text, column
 * names and reflective method names come from private decode and buildName routines. Those
 * routines call helpers that are looked up by reflection and cached in MethodCache.methods under
 * integer keys. Most methods also add a constant to one static counter and store the result modulo
 * 128 in the other, and branch on its parity.
 */
package app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import o.CipherState;
import o.GridDecodeState;
import o.MethodCache;
import o.PairDecodeState;
import o.ShortDecodeState;
import o.XorDecodeState;

/**
 * Implementation of RecordEntityDao that owns one Database and three adapters; every write method
 * funnels through those adapters, and the read methods share the query decoded by the static
 * decode routine below.
 */
public final class RecordEntityDao_Impl implements RecordEntityDao {
    /**
     * Fallback source table for the static decode routine: read only when keyBytes is null,
     * starting at (keyOffset ^ constant) + start and walking downward one entry per decoded
     * character.
     */
    private static short[] keyShorts;
    /**
     * Byte deltas read by the top-level buildName after the first character; a name longer than
     * one character needs as many entries as it has extra characters.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that drive the opaque branches of the string decoder
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters that drive the opaque branches of the DAO methods
    private static int counterA;
    private static int counterB;
    /**
     * Passed with start to the length helper when decode takes the key path, and mixed into the
     * starting read index of the character loop.
     */
    private static int keyOffset;
    /**
     * Passed to the reflected length helper together with lengthKey, and added to the key-table
     * value when decode derives the length from keyBytes or keyShorts.
     */
    private static int keyMask;
    /**
     * Passed unchanged to the helper that writes the first decoded character into the
     * StringBuilder.
     */
    private static int keySeed;
    /**
     * Preferred key table for decode; when non-null, its bytes (XORed with the low byte of the
     * shared constant) drive the character loop instead of keyShorts.
     */
    private static byte[] keyBytes;
    /**
     * The single Database used for every transaction here; getDb exposes it to the anonymous
     * Callables, which cannot read this private field directly.
     */
    private final Database db;
    /**
     * Binds five parameters (id, two texts, two flags); used by insert and insertAll to return
     * generated row ids.
     */
    private final InsertionAdapter<RecordEntity> insertionAdapter;
    /**
     * Binds six parameters, the id twice; used only by updateAll through handleMultiple.
     */
    private final DeletionOrUpdateAdapter<RecordEntity> updateAdapter;
    /**
     * Binds only the id; used by delete and deleteAll.
     */
    private final DeletionOrUpdateAdapter<RecordEntity> deleteAdapter;

    static {
        nameSeed = 202;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keyOffset = 769784521;
        keyMask = -178376854;
        keySeed = -1992894538;
        keyBytes = new byte[]{};
    }

    /**
     * Wires the three adapters to the same Database; each anonymous adapter has its own static
     * counters and its own decoder, so their states never mix with the outer class's counters.
     */
    public RecordEntityDao_Impl(Database database) {
        this.db = database;
        // Insertion adapter: bind casts the raw entity and forwards to bindEntity, and createQuery
        // returns the decoded, interned SQL that insertAndReturnId and insertAndReturnIdsList
        // execute.
        this.insertionAdapter = new InsertionAdapter(database) {
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Used twice in decode: XORed with a fixed long before prepare builds the working
            // array, and passed raw to the per-character helper.
            private static long decodeKey = -3747826337503663415L;

            @Override
            public void bind(SqlStatement statement, Object entity) {
                int i1 = counterA + 1;
                counterB = i1 % 128;
                switch (i1 % 2 == 0 ? 0 : 1) {
                    case 1:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                    default: {
                        bindEntity(statement, (RecordEntity) entity);
                        int i3 = 96 / 0;
                        break;
                    }
                }
                int i3 = counterA + 35;
                counterB = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }

            // Parameter order is fixed: 1 id, 2 first text, 3 second text, 4 the flag obtained
            // from RecordEntity.dispatch, 5 the second flag. A null value binds SQL NULL instead
            // of a string or number, and booleans are stored as 1 or 0, so true becomes 1L.
            public void bindEntity(SqlStatement statement, RecordEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFirstText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstText());
                }
                if (entity.getSecondText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSecondText());
                }
                Number number;
                // dispatch is invoked twice with the same arguments, first to test for null and
                // then to read the value; its result is the Boolean that readEntity later restores
                // as the fourth constructor argument.
                if ((Boolean) RecordEntity.dispatch(new Object[]{entity}, 789931244, -789931244,
                        System.identityHashCode(entity)) != null) {
                    Boolean flag = (Boolean) RecordEntity.dispatch(new Object[]{entity}, 789931244, -789931244,
                            System.identityHashCode(entity));
                    // Boxes 1 or 0 as an Integer held in a Number so the null check below can
                    // treat both flags the same way.
                    number = flag.booleanValue() ? 1 : 0;
                } else {
                    int i1 = counterB + 81;
                    counterA = i1 % 128;
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    number = null;
                }
                // Widens the Integer to long because bindLong is the only numeric binder used; a
                // null Number leaves the column as NULL.
                if (number == null) {
                    statement.bindNull(4);
                } else {
                    long value = number.intValue();
                    statement.bindLong(4, value);
                }
                Number number1;
                // Null stays null, true maps to 1 and false to 0 before binding parameter 5.
                if (entity.getSecondFlag() == null) {
                    number1 = null;
                } else {
                    number1 = entity.getSecondFlag().booleanValue() ? 1 : 0;
                }
                if (number1 == null) {
                    statement.bindNull(5);
                    int i1 = counterA + 65;
                    counterB = i1 % 128;
                    if (i1 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    statement.bindLong(5, number1.intValue());
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] encoded, int offset, Object[] out) {
                // Per-call scratch state; the loop below reads state.index and the second
                // reflected helper receives the state twice.
                XorDecodeState state = new XorDecodeState();
                // prepare returns the working array; its first four characters serve as a rotating
                // XOR key and are dropped from the result.
                char[] chars = XorDecodeState.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
                // Starts after the four key characters, so position 4 is the first decoded
                // character.
                state.index = 4;
                // state.index is only changed by the second reflected helper, so the loop ends
                // only when that helper moves it forward.
                while (state.index < chars.length) {
                    int i1 = decodeCounterB + 87;
                    decodeCounterA = i1 % 128;
                    // Offset within the output string, for example 0 when state.index is 4, passed
                    // to the character helper.
                    state.offset = state.index - 4;
                    int target = state.index;
                    // XORs the current character with one of the four key characters chosen by
                    // index modulo 4, so index 5 uses chars[1] and index 8 uses chars[0].
                    long l = chars[state.index] ^ chars[state.index % 4];
                    long l1 = state.offset;
                    long l2 = decodeKey;
                    char value;
                    try {
                        Object[] args = {l, l1, l2};
                        // Looks the Method up in the shared cache first; on a miss it loads the
                        // class, resolves the method and stores it, so every later character
                        // reuses the cached Method.
                        Object method = MethodCache.methods.get(-1783642377);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            MethodCache.methods.put(-1783642377, method);
                        }
                        // The helper is static, hence the null receiver; its Character result
                        // replaces the encoded character in place.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps helper exceptions in InvocationTargetException;
                        // throwing the cause instead lets the helper's own exception reach the
                        // caller, with the wrapper used only when there is no cause.
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    chars[target] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.methods.get(-551961777);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }
                // Skips the four key characters; a working array of length 4 yields an empty
                // string.
                String s = new String(chars, 4, chars.length - 4);
                int i2 = decodeCounterB + 21;
                decodeCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                out[0] = s;
            }

            @Override
            public String createQuery() {
                int i = counterB + 51;
                counterA = i % 128;
                String sql;
                switch (i % 2 != 0 ? 36 : 41) {
                    case 41: {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 1, out);
                        sql = ((String) out[0]).intern();
                        break;
                    }
                    default: {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 1, out);
                        sql = ((String) out[0]).intern();
                        break;
                    }
                }
                return sql;
            }
        };
        // Deletion adapter: bind forwards to bindEntity, which fills only parameter 1, and
        // createQuery supplies the delete SQL.
        this.deleteAdapter = new DeletionOrUpdateAdapter(database) {
            private static final byte[] nameBytes = {};
            private static final int nameSeed = 254;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Four 16-bit key words for the pair cipher in decode; key0 and key2 are folded into
            // the shifted sums, key1 and key3 go to the reflected round helper.
            private static char key2 = '\uc866';
            private static char key3 = '\u3c49';
            private static char key0 = '\u2168';
            private static char key1 = '\u7fee';

            @Override
            public void bind(SqlStatement statement, Object entity) {
                int i1 = counterB + 5;
                counterA = i1 % 128;
                switch (i1 % 2 != 0 ? 1 : 0) {
                    case 0:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                    default: {
                        bindEntity(statement, (RecordEntity) entity);
                        int length = ((Object[]) null).length;
                        break;
                    }
                }
                int i4 = counterA + 75;
                counterB = i4 % 128;
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] encoded, int length, Object[] out) {
                PairDecodeState state = new PairDecodeState();
                // Same size as the input so each decoded pair lands at its original index.
                char[] result = new char[encoded.length];
                state.index = 0;
                // Two-character working block; the rounds rewrite pair[1] from pair[0] and then
                // pair[0] from the new pair[1].
                char[] pair = new char[2];
                int i1 = decodeCounterA + 47;
                decodeCounterB = i1 % 128;
                while (state.index < encoded.length) {
                    int i2 = decodeCounterA + 9;
                    decodeCounterB = i2 % 128;
                    int sum;
                    if (i2 % 2 == 0) {
                        pair[1] = encoded[state.index];
                        pair[0] = encoded[state.index - 1];
                        // Initial round constant; after 16 subtractions of 40503 it ends at 58224
                        // - 648048 = -589824, and it is reset for every pair.
                        sum = 58224;
                    } else {
                        pair[0] = encoded[state.index];
                        pair[1] = encoded[state.index + 1];
                        sum = 58224;
                    }
                    int i4 = decodeCounterB + 11;
                    decodeCounterA = i4 % 128;
                    // Exactly 16 rounds per pair, each making two calls to the same cached helper.
                    for (int round = 0; round < 16; round++) {
                        char c = pair[1];
                        // Java gives + higher precedence than ^, so this is (pair[0] + sum) ^
                        // ((pair[0] << 4) + k), where k is key0 XOR the long constant cut down to
                        // its low 16 bits.
                        int i6 = pair[0] + sum ^ (pair[0] << 4)
                                + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        // Unsigned right shift of the 16-bit value; for pair[0] of 64 this gives
                        // 2.
                        int i7 = pair[0] >>> 5;
                        char k1 = key1;
                        char value;
                        try {
                            // The old pair[1], both mixed terms and key1 go to the helper as ints,
                            // and the returned Character becomes the new pair[1].
                            Object[] args = {(int) c, i6, i7, (int) k1};
                            Object method = MethodCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                MethodCache.methods.put(1430812162, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        pair[1] = value;
                        char c1 = pair[0];
                        // Mirrors the first half of the round with roles swapped: it mixes the
                        // freshly computed pair[1] with key2 and passes key3, and the helper's
                        // result becomes the new pair[0].
                        int i8 = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int i9 = pair[1] >>> 5;
                        char k3 = key3;
                        char value1;
                        try {
                            Object[] args = {(int) c1, i8, i9, (int) k3};
                            Object method = MethodCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                MethodCache.methods.put(1430812162, method);
                            }
                            value1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        pair[0] = value1;
                        // Stepping the constant downward is what makes each round differ; int
                        // arithmetic wraps without affecting the low bits the helper uses.
                        sum -= 40503;
                    }
                    // Stores the finished pair before the helper advances state.index, so the
                    // writes use the pre-advance position.
                    result[state.index] = pair[0];
                    result[state.index + 1] = pair[1];
                    try {
                        Object[] args = {state, state};
                        // This helper receives the state twice and is the only code that moves
                        // state.index, so the while loop depends on it to finish.
                        Object method = MethodCache.methods.get(-1313859182);
                        if (method == null) {
                            Class c = (Class) MethodCache.loadClass('\0', 456, 37);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            // With all-zero arguments buildName returns a one-character method
                            // name, resolved once and then cached under the same key as the other
                            // decoder uses.
                            buildName(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }
                // Truncates to the requested length; a length larger than encoded.length makes the
                // String constructor throw StringIndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            }

            // Binds only the primary key, so two entities with equal ids delete the same row
            // whatever their other fields hold.
            public void bindEntity(SqlStatement statement, RecordEntity entity) {
                int i = counterA + 7;
                counterB = i % 128;
                // A null id binds NULL at parameter 1; otherwise the id string is bound.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                    int i1 = counterA + 97;
                    counterB = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 60 / 0;
                    }
                } else {
                    statement.bindString(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                // Decodes the fixed delete statement and keeps 41 characters; intern lets repeated
                // calls share one String instance.
                int i = counterB + 15;
                counterA = i % 128;
                char[] encoded = {};
                Object[] out = new Object[1];
                decode(encoded, 41, out);
                String sql = ((String) out[0]).intern();
                int i1 = counterA + 79;
                counterB = i1 % 128;
                return sql;
            }

            // Builds a reflected method name into out[0].
            private static void buildName(short s, short s1, byte b, Object[] out) {
                int index = s1 * 4 + 4;
                byte[] source = nameBytes;
                int size = b * 3 + 1;
                int value = 72 - s * 4;
                byte[] result = new byte[size];
                int last = size - 1;
                int pos;
                if (source == null) {
                    pos = 0;
                    index++;
                    value = last + value;
                } else {
                    pos = 0;
                }
                while (true) {
                    // Writes before testing for the end, so the last byte written is the one at
                    // index last and a size of 1 never reads source.
                    result[pos] = (byte) value;
                    if (pos == last) {
                        // The deprecated String(byte[], int hibyte) constructor puts hibyte 0 in
                        // the high 8 bits, so each byte becomes a character from 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    pos++;
                    byte next = source[index];
                    index++;
                    value += next;
                }
            }
        };
        // Update adapter: bindEntity fills the five data columns and repeats the id at parameter
        // 6; handleMultiple runs it once per list element.
        this.updateAdapter = new DeletionOrUpdateAdapter(database) {
            private static final byte[] nameBytes = {};
            private static final int nameSeed = 213;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Three keys XORed with the same long constant in decode; only their low 16 bits
            // affect each output character because the final value is cut to char.
            private static long longKey = 9091969481185780490L;
            private static int intKey = 1657103114;
            private static char charKey = '\uc045';

            @Override
            public void bind(SqlStatement statement, Object entity) {
                int i = counterB + 65;
                counterA = i % 128;
                switch (i % 2 != 0 ? 8 : 24) {
                    case 8: {
                        bindEntity(statement, (RecordEntity) entity);
                        int i1 = 59 / 0;
                        break;
                    }
                    default:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] tableSource, int offset, char[] encoded, char keyXor, char[] keySource,
                    Object[] out) {
                CipherState state = new CipherState();
                char[] keys = new char[keySource.length];
                char[] table = new char[tableSource.length];
                System.arraycopy(keySource, 0, keys, 0, keys.length);
                System.arraycopy(tableSource, 0, table, 0, table.length);
                keys[0] ^= keyXor;
                table[2] += (char) offset;
                int length = encoded.length;
                char[] result = new char[length];
                state.index = 0;
                // Unlike the other decoders, this loop advances state.index itself at the bottom,
                // one character per iteration.
                while (state.index < length) {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.methods.get(-818761910);
                        if (method == null) {
                            Class c1 = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) b1, name);
                            method = c1.getMethod((String) name[0], Object.class);
                            MethodCache.methods.put(-818761910, method);
                        }
                        // Two reflected helpers derive the table indices first and second from the
                        // state; both must fall inside table and keys for the lookups below.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.methods.get(-1356573093);
                        if (method2 == null) {
                            method2 = ((Class) MethodCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            MethodCache.methods.put(-1356573093, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    // The key chosen by position modulo 4 times 32718 feeds the helper that
                    // updates the state, before state.value is read back into keys.
                    int product = keys[state.index % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = {state, product, (int) tableChar};
                        Object method = MethodCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    // Second mixing step: the key at second times 32718 is combined with
                    // table[first], and the result overwrites table[second], so later characters
                    // see an evolving table.
                    int product2 = keys[second] * 32718;
                    char tableChar2 = table[first];
                    char mixed;
                    try {
                        Object[] args = {product2, (int) tableChar2};
                        Object method = MethodCache.methods.get(-1139470247);
                        if (method == null) {
                            Class c3 = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) (b1 + 1), name);
                            method = c3.getMethod((String) name[0], int.class, int.class);
                            MethodCache.methods.put(-1139470247, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    table[second] = mixed;
                    // The state value produced by the earlier helper becomes the new key at second
                    // and is also the key used for this character's XOR.
                    keys[second] = state.value;
                    // Combines the encoded character with the updated key and three fixed values
                    // derived from longKey, intKey and charKey; the expression is evaluated in
                    // long, cast to int and then to char, so only the low 16 bits reach the
                    // output.
                    result[state.index] = (char) (int) (encoded[state.index]
                            ^ keys[second] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    int i3 = decodeCounterB + 11;
                    decodeCounterA = i3 % 128;
                }
                // The result has exactly encoded.length characters; no truncation happens here.
                String s = new String(result);
                int i2 = decodeCounterA + 121;
                decodeCounterB = i2 % 128;
                out[0] = s;
            }

            // Parameters 1 to 5 match the insert binding order, and parameter 6 carries the id a
            // second time, so the statement receives the key in two places.
            public void bindEntity(SqlStatement statement, RecordEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFirstText() != null) {
                    statement.bindString(2, entity.getFirstText());
                } else {
                    int i = counterB + 119;
                    counterA = i % 128;
                    if (i % 2 != 0) {
                        statement.bindNull(4);
                    } else {
                        statement.bindNull(2);
                    }
                }
                if (entity.getSecondText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSecondText());
                }
                Number number;
                // Same dispatch call as in the insertion adapter, read once for null and once for
                // its value; true binds 1 and false binds 0 at parameter 4.
                if ((Boolean) RecordEntity.dispatch(new Object[]{entity}, 789931244, -789931244,
                        System.identityHashCode(entity)) == null) {
                    number = null;
                } else {
                    number = ((Boolean) RecordEntity.dispatch(new Object[]{entity}, 789931244, -789931244,
                            System.identityHashCode(entity))).booleanValue() ? 1 : 0;
                }
                if (number != null) {
                    statement.bindLong(4, number.intValue());
                    int i = counterA + 51;
                    counterB = i % 128;
                } else {
                    int i = counterA + 21;
                    counterB = i % 128;
                    statement.bindNull(4);
                }
                // The second flag is read through getSecondFlag; null binds NULL at parameter 5,
                // true 1 and false 0.
                Boolean flag = entity.getSecondFlag();
                Number number1;
                if (flag == null) {
                    int i = counterA + 25;
                    counterB = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 70 / 0;
                    }
                    number1 = null;
                } else {
                    number1 = entity.getSecondFlag().booleanValue() ? 1 : 0;
                }
                if (number1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, number1.intValue());
                }
                // Re-reads the id for the last parameter with the same null rule as parameter 1.
                String id = entity.getId();
                if (id == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                int i = counterB + 57;
                counterA = i % 128;
                String sql;
                switch (i % 2 != 0 ? 53 : 13) {
                    case 13: {
                        char[] table = {};
                        char[] encoded = {};
                        char[] keys = {};
                        Object[] out = new Object[1];
                        decode(table, -696219839, encoded, '\0', keys, out);
                        sql = ((String) out[0]).intern();
                        break;
                    }
                    default: {
                        char[] table = {};
                        char[] encoded = {};
                        char[] keys = {};
                        Object[] out = new Object[1];
                        decode(table, -696219839, encoded, '\0', keys, out);
                        sql = ((String) out[0]).intern();
                        ((Object) null).hashCode();
                        break;
                    }
                }
                int i1 = counterB + 57;
                counterA = i1 % 128;
                return sql;
            }

            // Builds a reflected method name into out[0].
            private static void buildName(byte b, byte b1, byte b2, Object[] out) {
                byte[] source = nameBytes;
                int index = 3 - b * 3;
                int pos = -1;
                int value = b2 * 7 + 114;
                int size = b1 * 4 + 1;
                byte[] result = new byte[size];
                int last = size - 1;
                if (source == null) {
                    value = index + -value;
                }
                while (true) {
                    // pos and index both advance before the write, so the first byte sits at
                    // result[0] and the first source byte read is source[4 - b*3].
                    pos++;
                    index++;
                    result[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -source[index];
                }
            }
        };
    }

    /**
     * Untyped override that casts and forwards to the typed delete; passing another type throws
     * ClassCastException before any transaction starts.
     */
    @Override
    public void delete(Object entity) {
        int i = counterB + 97;
        counterA = i % 128;
        delete((RecordEntity) entity);
        int i1 = counterA + 79;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Untyped override that forwards to the typed insert and returns its row id.
     */
    @Override
    public long insert(Object entity) {
        int i1 = counterB + 83;
        counterA = i1 % 128;
        long id = insert((RecordEntity) entity);
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return id;
    }

    /**
     * Inserts one entity in its own transaction and returns the id produced by insertAndReturnId.
     */
    public long insert(RecordEntity entity) {
        int i = counterA + 29;
        counterB = i % 128;
        long id;
        // Checked before beginTransaction so a misuse fails before the transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped while the finally block
            // still calls endTransaction, so the transaction is never left open.
            id = this.insertionAdapter.insertAndReturnId(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = counterB + 47;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return id;
    }

    /**
     * Inserts the whole list in one transaction, so either every row is marked successful together
     * or none is; the ids come back in the order returned by insertAndReturnIdsList.
     */
    @Override
    public List<Long> insertAll(List<? extends RecordEntity> list) {
        int i = counterB + 43;
        counterA = i % 128;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        List<Long> ids;
        try {
            ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        int i1 = counterB + 7;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return ids;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int seed, byte mask, int start, short shift, int lengthKey, Object[] out) {
        ShortDecodeState state = new ShortDecodeState();
        StringBuilder builder = new StringBuilder();
        // Captures keyMask once so both the length helper call and later arithmetic use the same
        // value.
        int maskValue = keyMask;
        int length;
        try {
            Object[] args = {lengthKey, maskValue};
            Object method = MethodCache.methods.get(-2013912985);
            if (method == null) {
                Class c = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] name = new Object[1];
                buildName(b1, b2, (byte) b2, name);
                method = c.getMethod((String) name[0], int.class, int.class);
                MethodCache.methods.put(-2013912985, method);
            }
            // The helper combines lengthKey and keyMask; a result of -1 means the length must be
            // read from the key tables instead.
            length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        int fromKey;
        // fromKey records whether the length came from the key tables; it later adds 1 to the
        // starting index.
        if (length == -1) {
            int i5 = decodeCounterA + 41;
            decodeCounterB = i5 % 128;
            fromKey = 1;
        } else {
            fromKey = 0;
        }
        if (fromKey != 0) {
            byte[] bytes;
            // Maps every keyBytes entry through a reflected helper into a fresh array; this copy
            // only decides whether the byte path below runs, and keyBytes itself is not modified.
            if (keyBytes != null) {
                int size = keyBytes.length;
                bytes = new byte[size];
                for (int k = 0; k < size; k++) {
                    byte value = keyBytes[k];
                    byte mapped;
                    try {
                        Object[] args = {(int) value};
                        Object method = MethodCache.methods.get(26780931);
                        if (method == null) {
                            Class c = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] name = new Object[1];
                            buildName(b2, b3, (byte) (b3 + 1), name);
                            method = c.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(26780931, method);
                        }
                        mapped = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    bytes[k] = mapped;
                }
            } else {
                bytes = keyBytes;
            }
            // With key bytes present, another call to the length helper turns start and keyOffset
            // into an index into keyBytes, and the byte there plus keyMask becomes the length.
            if (bytes != null) {
                int i5 = decodeCounterA + 55;
                decodeCounterB = i5 % 128;
                int index;
                try {
                    Object[] args = {start, keyOffset};
                    Object method = MethodCache.methods.get(-2013912985);
                    if (method == null) {
                        Class c = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        buildName(b1, b2, (byte) b2, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, method);
                    }
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                if (i5 % 2 != 0) {
                    length = (byte) ((byte) (int) (keyBytes[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keyMask ^ 0x264559edf55e2f5eL));
                } else {
                    length = (byte) ((byte) (int) (keyBytes[index] | 0x264559edf55e2f5eL)
                            % (int) (keyMask * 2757709225393008478L));
                }
            } else {
                // Without key bytes, the length comes from keyShorts at (keyOffset ^ constant) +
                // start, with the value and keyMask both XORed with the same constant and then
                // added.
                short value = (short) (int) (keyShorts[(int) (keyOffset ^ 0x264559edf55e2f5eL) + start]
                        ^ 0x264559edf55e2f5eL);
                length = (short) (value + (int) (keyMask ^ 0x264559edf55e2f5eL));
            }
        }
        // Zero or negative lengths skip all character work, leaving the builder empty.
        if (length > 0) {
            int i5 = decodeCounterA + 55;
            decodeCounterB = i5 % 128;
            int base;
            if (i5 % 2 == 0) {
                base = (start + length) % 5 >> (int) (keyOffset / 2757709225393008478L);
            } else {
                base = start + length - 2 + (int) (keyOffset ^ 0x264559edf55e2f5eL);
            }
            // The starting read index, one higher when the length came from the key tables; the
            // loop below reads downward from here.
            state.index = base + (fromKey == 0 ? 0 : 1);
            Object appended;
            try {
                // The helper receives the state, seed, keySeed and builder, sets state.current and
                // returns the builder, which then receives that first character.
                Object[] args = {state, seed, keySeed, builder};
                Object method = MethodCache.methods.get(-225920088);
                if (method == null) {
                    Class c = (Class) MethodCache.loadClass('\0', 2057, 20);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) nameBytes.length;
                    Object[] name = new Object[1];
                    buildName(b1, (byte) b1, b2, name);
                    method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    MethodCache.methods.put(-225920088, method);
                }
                appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            ((StringBuilder) appended).append(state.current);
            // Each later character is computed relative to the one before, so previous must hold
            // the first character before the loop starts.
            state.previous = state.current;
            byte[] bytes;
            // Only whether this copy is null matters: a non-null keyBytes selects the byte path
            // and a null one selects keyShorts.
            if (keyBytes != null) {
                int size = keyBytes.length;
                bytes = new byte[size];
                for (int k = 0; k < size; k++) {
                    bytes[k] = (byte) (int) (keyBytes[k] ^ 0x264559edf55e2f5eL);
                }
            } else {
                bytes = keyBytes;
            }
            int useBytes;
            if (bytes != null) {
                int i10 = decodeCounterA + 47;
                decodeCounterB = i10 % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            // The first character is already written, so the loop produces length - 1 more; a
            // length of 3 runs it twice.
            state.position = 1;
            int i10 = decodeCounterB + 89;
            decodeCounterA = i10 % 128;
            while (state.position < length) {
                if (useBytes == 0) {
                    // Short path: takes keyShorts[index] XOR the low 16 bits of the constant, adds
                    // shift, XORs with mask, adds the previous character, and then moves index
                    // down by one.
                    state.current = (char) (((short) ((short) (int) (keyShorts[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                } else {
                    // Byte path: the same formula on keyBytes, where the XOR uses only the
                    // constant's low byte and the sum is cut to a byte before the mask.
                    state.current = (char) (((byte) ((byte) (int) (keyBytes[state.index--]
                            ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    int i11 = decodeCounterB + 37;
                    decodeCounterA = i11 % 128;
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
                int i11 = decodeCounterB + 69;
                decodeCounterA = i11 % 128;
            }
        }
        // Returns through out[0] rather than a return value, matching the other decoders' calling
        // pattern.
        out[0] = builder.toString();
    }

    /**
     * Updates every entity in the list inside one transaction through the update adapter; an
     * exception skips setTransactionSuccessful while endTransaction still runs.
     */
    @Override
    public void updateAll(List<? extends RecordEntity> list) {
        int i1 = counterA + 85;
        counterB = i1 % 128;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        if (i1 % 2 == 0) {
            int i2 = 55 / 0;
        }
        int i3 = counterA + 115;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Deletes one entity by id in its own transaction; the untyped delete forwards here.
     */
    public void delete(RecordEntity entity) {
        int i = counterA + 75;
        counterB = i % 128;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deleteAdapter.handle(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counterA + 13;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
    }

    /**
     * Deletes the whole list in one transaction through handleMultiple on the delete adapter.
     */
    @Override
    public void deleteAll(List<? extends RecordEntity> list) {
        int i = counterA + 47;
        counterB = i % 128;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        int i1 = counterB + 83;
        counterA = i1 % 128;
    }

    /**
     * Builds the read query, registers one table name with the change tracker and returns LiveData
     * whose value comes from the Callable below, which maps the first row to a RecordEntity.
     */
    @Override
    public LiveData<RecordEntity> observeEntity() {
        Object[] os = new Object[1];
        // Uses the same decode arguments as getEntity, so both read paths run identical SQL text.
        decode(-2087254133, (byte) -107, 658516585, (short) 0, -28, os);
        // acquire is passed 0 as the argument count, so the query binds no parameters.
        QueryStatement query = QueryStatement.acquire(((String) os[0]).intern(), 0);
        ChangeTracker tracker = this.db.getInvalidationTracker();
        String[] tables = new String[1];
        Object[] os1 = new Object[1];
        // Decodes a single table name; createLiveData receives this one-element array, false and
        // the Callable.
        decode(-2087254132, (byte) -28, 658516608, (short) 0, -42, os1);
        tables[0] = ((String) os1[0]).intern();
        LiveData data = tracker.createLiveData(tables, false, new Callable() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed = 251;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Character table that decode maps through a reflected helper before use; decoded
            // pairs are looked up in it by row * columns + column.
            private static char[] grid = new char[]{};
            // Mapped through the same helper as the grid characters to give the column count used
            // in every index calculation.
            private static char gridKey = '\u54b0';

            // Decodes an obfuscated column name into out[0].
            private static void decode(byte shift, int length, char[] encoded, Object[] out) {
                GridDecodeState state = new GridDecodeState();
                char[] source = grid;
                char[] table;
                if (source != null) {
                    int size = source.length;
                    table = new char[size];
                    int k = 0;
                    while (k < size) {
                        int i2 = decodeCounterB + 125;
                        decodeCounterA = i2 % 128;
                        char value;
                        try {
                            Object[] args = {(int) source[k]};
                            Object method = MethodCache.methods.get(592732776);
                            if (method == null) {
                                Class c1 = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                buildName(b1, b2, (byte) (b2 | 0x35), name);
                                method = c1.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(592732776, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        table[k] = value;
                        if (i2 % 2 != 0) {
                            k += 0;
                        } else {
                            k++;
                        }
                    }
                } else {
                    table = source;
                }
                char columns;
                try {
                    Object[] args = {(int) gridKey};
                    Object method = MethodCache.methods.get(592732776);
                    if (method == null) {
                        Class c1 = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        buildName(b1, b2, (byte) (b2 | 0x35), name);
                        method = c1.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(592732776, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // An odd length decodes its last character alone by subtracting shift and then
                // shrinks length by one, so the pair loop below always sees an even count; for
                // length 5 the pairs cover positions 0 to 3.
                char[] result = new char[length];
                if (length % 2 != 0) {
                    int i1 = decodeCounterA + 11;
                    decodeCounterB = i1 % 128;
                    length--;
                    result[length] = (char) (encoded[length] - shift);
                }
                // A length of 0 or 1 skips the pair loop; only the final XOR pass then touches the
                // result.
                if (length > 1) {
                    state.position = 0;
                    while (state.position < length) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Identical characters carry no position information, so each is decoded
                        // by subtracting shift.
                        if (state.first == state.second) {
                            int i1 = decodeCounterA + 119;
                            decodeCounterB = i1 % 128;
                            if (i1 % 2 != 0) {
                                result[state.position] = (char) (state.first - shift);
                                result[state.position + 1] = (char) (state.second - shift);
                            } else {
                                result[state.position] = (char) (state.first - shift);
                                result[state.position >> 0] = (char) (state.second << shift);
                            }
                        } else {
                            int column;
                            try {
                                // This helper receives the state and column count repeatedly and
                                // returns a column; it also sets the row and column fields used
                                // below.
                                Object[] args = {state, state, (int) columns, state, state, (int) columns, state,
                                        state, (int) columns, state, state, (int) columns, state};
                                Object method = MethodCache.methods.get(-40273166);
                                if (method == null) {
                                    Class c1 = (Class) MethodCache.loadClass('\ue776', 1352, 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    buildName(b1, b2, (byte) b2, name);
                                    method = c1.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    MethodCache.methods.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw sneakyThrow(cause != null ? cause : e);
                            }
                            // Same column: a second helper returns the index for the first
                            // character, and the second uses secondRow * columns + secondColumn.
                            if (column == state.secondColumn) {
                                int index;
                                try {
                                    Object[] args = {state, state, (int) columns, (int) columns, state, state,
                                            (int) columns, (int) columns, state, (int) columns, state};
                                    Object method = MethodCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class c1 = (Class) MethodCache.loadClass('\0', 147, 14);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        buildName(b1, b2, (byte) (b2 + 2), name);
                                        method = c1.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        MethodCache.methods.put(2034981593, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    throw sneakyThrow(cause != null ? cause : e);
                                }
                                int i1 = state.secondRow * columns + state.secondColumn;
                                result[state.position] = table[index];
                                result[state.position + 1] = table[i1];
                            } else if (state.firstRow != state.secondRow) {
                                int i1 = state.firstRow * columns + state.secondColumn;
                                int i2 = state.secondRow * columns + state.firstColumn;
                                result[state.position] = table[i1];
                                result[state.position + 1] = table[i2];
                            } else {
                                // Same row: each column moves one step left with wrap-around, so
                                // with 5 columns column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int i1 = state.firstRow * columns + state.firstColumn;
                                int i2 = state.secondRow * columns + state.secondColumn;
                                result[state.position] = table[i1];
                                result[state.position + 1] = table[i2];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Final pass over the whole array, including an odd trailing character, XORing
                // each value with 0x359a.
                for (int k = 0; k < result.length; k++) {
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
            }

            @Override
            public Object call() throws Exception {
                int i = counterB + 109;
                counterA = i % 128;
                RecordEntity entity = readEntity();
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return entity;
            }

            // Runs the outer query, finds five column indices by decoded name through
            // CursorHelper.dispatch and builds an entity from the first row. It returns null when
            // there is no row, and it closes the cursor in finally even if a lookup throws.
            public RecordEntity readEntity() throws Exception {
                int i1 = counterB + 97;
                counterA = i1 % 128;
                // getDb is used because this anonymous class cannot reach the outer private db
                // field by name.
                Cursor cursor = DbUtil.query(RecordEntityDao_Impl.getDb(RecordEntityDao_Impl.this), query, false);
                RecordEntity entity;
                try {
                    char[] cs = {};
                    Object[] os2 = new Object[1];
                    decode((byte) 79, 4, cs, os2);
                    // The cursor and the interned column name go to dispatch, along with the
                    // current time truncated to int as the last argument; the returned Integer is
                    // the index used for this column.
                    int idIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os2[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs1 = {};
                    Object[] os3 = new Object[1];
                    decode((byte) 32, 5, cs1, os3);
                    int firstTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os3[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs2 = {};
                    Object[] os4 = new Object[1];
                    decode((byte) 123, 7, cs2, os4);
                    int secondTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os4[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs3 = {};
                    Object[] os5 = new Object[1];
                    decode((byte) 110, 8, cs3, os5);
                    int firstFlagIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os5[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs4 = {};
                    Object[] os6 = new Object[1];
                    decode((byte) 120, 7, cs4, os6);
                    int secondFlagIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os6[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    // Only the first row is read; any further rows are ignored.
                    if (!cursor.moveToFirst()) {
                        entity = null;
                    } else {
                        String id;
                        if (cursor.isNull(idIndex)) {
                            int i2 = counterB + 103;
                            counterA = i2 % 128;
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                        String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                        // getInt is boxed so NULL can be kept apart from 0; any non-zero value,
                        // for example 2, becomes true.
                        Number firstNumber = cursor.isNull(firstFlagIndex) ? null : cursor.getInt(firstFlagIndex);
                        Boolean firstFlag = firstNumber == null ? null : Boolean.valueOf(firstNumber.intValue() != 0);
                        Number secondNumber = cursor.isNull(secondFlagIndex) ? null : cursor.getInt(secondFlagIndex);
                        Boolean secondFlag = secondNumber != null ? Boolean.valueOf(secondNumber.intValue() != 0) : null;
                        // Constructor order is id, first text, second text, first flag, second
                        // flag, matching the parameter order the adapters bind.
                        entity = new RecordEntity(id, firstText, secondText, firstFlag, secondFlag);
                    }
                } finally {
                    // Closing here covers the null-entity path as well as exceptions from the
                    // index lookups.
                    cursor.close();
                }
                int i2 = counterA + 33;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return entity;
            }

            @Override
            protected void finalize() {
                int i2 = counterA + 123;
                counterB = i2 % 128;
                query.release();
                if (i2 % 2 == 0) {
                    int i4 = 79 / 0;
                }
            }

            // Builds a reflected method name into out[0].
            private static void buildName(short s, short s1, short s2, Object[] out) {
                byte[] source = nameBytes;
                int value = s2 + 65;
                int size = s * 3 + 1;
                int pos = -1;
                int index = 4 - s1 * 4;
                byte[] result = new byte[size];
                int last = size - 1;
                if (source == null) {
                    index++;
                    value = last + -value;
                }
                while (true) {
                    pos++;
                    result[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte next = source[index];
                    index++;
                    value += -next;
                }
            }
        });
        int i = counterB + 51;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return data;
    }

    /**
     * Builds the same query as observeEntity and wraps the reading Callable with
     * ResultFactory.create; this path reports a missing row as EmptyResultSetException instead of
     * null.
     */
    @Override
    public DeferredResult<RecordEntity> getEntity() {
        Object[] os = new Object[1];
        decode(-2087254133, (byte) -107, 658516585, (short) 0, -28, os);
        QueryStatement query = QueryStatement.acquire(((String) os[0]).intern(), 0);
        // The Callable keeps query in scope so readEntity can run it and finalize can release it.
        DeferredResult result = ResultFactory.create(new Callable() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed = 175;
            private static int decodeCounterA = 0;
            private static int decodeCounterB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            // Key words for this class's pair decoder, which uses the same round structure as the
            // delete adapter's decoder but different keys.
            private static char key2 = '\u1f46';
            private static char key3 = '\u1189';
            private static char key0 = '\u0330';
            private static char key1 = '\u936f';

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] encoded, int length, Object[] out) {
                PairDecodeState state = new PairDecodeState();
                char[] result = new char[encoded.length];
                state.index = 0;
                char[] pair = new char[2];
                while (state.index < encoded.length) {
                    int i1 = decodeCounterB + 97;
                    decodeCounterA = i1 % 128;
                    int sum;
                    int round;
                    if (i1 % 2 != 0) {
                        pair[1] = encoded[state.index];
                        pair[0] = encoded[state.index + 0];
                        sum = 58224;
                        round = 1;
                    } else {
                        pair[0] = encoded[state.index];
                        pair[1] = encoded[state.index + 1];
                        sum = 58224;
                        round = 0;
                    }
                    // round is a while-loop counter, so the even branch runs 16 rounds and the odd
                    // branch, which starts at 1, runs 15.
                    while (round < 16) {
                        int i4 = decodeCounterB + 91;
                        decodeCounterA = i4 % 128;
                        char c = pair[1];
                        int i5 = pair[0] + sum ^ (pair[0] << 4)
                                + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        int i6 = pair[0] >>> 5;
                        char k1 = key1;
                        char value;
                        try {
                            Object[] args = {(int) c, i5, i6, (int) k1};
                            Object method = MethodCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                MethodCache.methods.put(1430812162, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        pair[1] = value;
                        char c2 = pair[0];
                        int i7 = pair[1] + sum
                                ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int i8 = pair[1] >>> 5;
                        char k3 = key3;
                        char value1;
                        try {
                            Object[] args = {(int) c2, i7, i8, (int) k3};
                            Object method = MethodCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                MethodCache.methods.put(1430812162, method);
                            }
                            value1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        pair[0] = value1;
                        // Same step as the other pair decoder; the round counter is advanced by
                        // hand because this loop is a while.
                        sum -= 40503;
                        round++;
                    }
                    result[state.index] = pair[0];
                    result[state.index + 1] = pair[1];
                    // The cached helper under this key is the only code that moves state.index, so
                    // the outer loop relies on it to end.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.methods.get(-1313859182);
                        if (method == null) {
                            Class c = (Class) MethodCache.loadClass('\0', 456, 37);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    int i4 = decodeCounterA + 61;
                    decodeCounterB = i4 % 128;
                }
                // Keeps the first length characters, such as 4 for the id column name or 33 for
                // the error prefix.
                out[0] = new String(result, 0, length);
            }

            @Override
            public Object call() throws Exception {
                int i = counterA + 15;
                counterB = i % 128;
                RecordEntity entity = readEntity();
                int i1 = counterB + 11;
                counterA = i1 % 128;
                if (i1 % 2 != 0) {
                    int i4 = 96 / 0;
                }
                return entity;
            }

            // Reads the same five columns as the LiveData path, but throws EmptyResultSetException
            // when moveToFirst finds no row.
            public RecordEntity readEntity() throws Exception {
                Cursor cursor = DbUtil.query(RecordEntityDao_Impl.getDb(RecordEntityDao_Impl.this), query, false);
                try {
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    // Each name is decoded on every call; intern means the String passed to
                    // dispatch is the pooled instance.
                    decode(cs, 4, os1);
                    int idIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os1[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decode(cs1, 5, os2);
                    int firstTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os2[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs2 = {};
                    Object[] os3 = new Object[1];
                    decode(cs2, 7, os3);
                    int secondTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os3[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs3 = {};
                    Object[] os4 = new Object[1];
                    decode(cs3, 8, os4);
                    int firstFlagIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os4[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    char[] cs4 = {};
                    Object[] os5 = new Object[1];
                    decode(cs4, 7, os5);
                    int secondFlagIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor,
                            ((String) os5[0]).intern()}, 1383488203, -1383488203,
                            (int) System.currentTimeMillis())).intValue();
                    RecordEntity entity;
                    if (!cursor.moveToFirst()) {
                        entity = null;
                    } else {
                        String id;
                        // A NULL id column becomes a null id; otherwise getString reads the value.
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getString(idIndex);
                        } else {
                            int i2 = counterA + 9;
                            counterB = i2 % 128;
                            id = null;
                        }
                        String firstText;
                        if (!cursor.isNull(firstTextIndex)) {
                            firstText = cursor.getString(firstTextIndex);
                        } else {
                            int i2 = counterA + 97;
                            counterB = i2 % 128;
                            firstText = null;
                        }
                        String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                        Number firstNumber;
                        if (!cursor.isNull(firstFlagIndex)) {
                            firstNumber = cursor.getInt(firstFlagIndex);
                        } else {
                            int i2 = counterB + 73;
                            counterA = i2 % 128;
                            firstNumber = null;
                        }
                        Boolean firstFlag;
                        if (firstNumber == null) {
                            firstFlag = null;
                        } else if (firstNumber.intValue() != 0) {
                            int i2 = counterB + 119;
                            counterA = i2 % 128;
                            firstFlag = true;
                        } else {
                            firstFlag = false;
                        }
                        Number secondNumber = cursor.isNull(secondFlagIndex) ? null : cursor.getInt(secondFlagIndex);
                        Boolean secondFlag = null;
                        if (secondNumber != null) {
                            if (secondNumber.intValue() == 0) {
                                secondFlag = false;
                            } else {
                                int i2 = counterA + 115;
                                counterB = i2 % 128;
                                secondFlag = true;
                            }
                        }
                        entity = new RecordEntity(id, firstText, secondText, firstFlag, secondFlag);
                    }
                    // The error message is the decoded 33-character prefix followed by the SQL
                    // from query.getSql(). It is thrown inside try, so the finally block still
                    // closes the cursor.
                    if (entity == null) {
                        char[] cs5 = {};
                        Object[] os6 = new Object[1];
                        decode(cs5, 33, os6);
                        String prefix = ((String) os6[0]).intern();
                        String message = new StringBuilder(prefix).append(query.getSql()).toString();
                        throw new EmptyResultSetException(message);
                    }
                    return entity;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                int i1 = counterB + 53;
                counterA = i1 % 128;
                query.release();
                if (i1 % 2 != 0) {
                    int i2 = 5 / 0;
                }
            }

            // Builds a reflected method name into out[0].
            private static void buildName(short s, int i, short s1, Object[] out) {
                int value = s * 3 + 72;
                int size = i * 3 + 1;
                int pos = -1;
                byte[] source = nameBytes;
                int index = 3 - s1 * 3;
                byte[] result = new byte[size];
                int last = size - 1;
                if (source == null) {
                    value = index + -value;
                }
                while (true) {
                    pos++;
                    result[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    value += -source[index];
                }
            }
        });
        int i = counterB + 111;
        counterA = i % 128;
        return result;
    }

    /**
     * Returns the empty list from Collections.emptyList, so no converter classes are required by
     * this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i1 = counterA + 43;
        counterB = i1 % 128;
        List<Class<?>> list = Collections.emptyList();
        int i = counterA + 59;
        counterB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    /**
     * Package-level static accessor through which the anonymous Callables reach the private db
     * field of their outer instance.
     */
    static Database getDb(RecordEntityDao_Impl dao) {
        int i = counterB + 69;
        counterA = i % 128;
        Database database = dao.db;
        int i1 = counterA + 57;
        counterB = i1 % 128;
        return database;
    }

    // Builds a reflected method name into out[0].
    private static void buildName(int i, short s, byte b, Object[] out) {
        int index = 3 - i * 4;
        byte[] source = nameBytes;
        int value = b * 2 + 102;
        int size = 1 - s * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (source == null) {
            value += -last;
        }
        while (true) {
            // index advances before the write and the next read happens after pos moves, so the
            // first byte read is source[4 - i*4].
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
