/*
 * Stores, changes and watches addCustomStyle rows in one database. Each write method opens a
 * transaction on the shared database and passes the entity or list to one of four statement
 * adapters. It marks the transaction successful and ends it in a finally block. The adapters bind
 * each entity's fields to numbered statement arguments; the BigDecimal and span-list fields become
 * strings through the two converter fields. observeAll maps rows back into addCustomStyle objects
 * through the same converters in reverse. Statement text, table and column names and reflected
 * method names are all built at run time by local decode routines that cache reflected methods in
 * ReflectionCache by integer id.
 */
package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements invokeMethod, whose read(Object) and write(Object) receive untyped entities. Those
 * overrides cast to addCustomStyle and forward to the typed overloads, so any other type fails
 * there with ClassCastException.
 */
public final class HasTypeface implements invokeMethod {
    private static final byte[] encodedBytes = {};
    /**
     * Set to 0 in the static block. The outer decodeString passes it, alone or combined with small
     * constants, as the arguments of decodeHelper when it has to resolve a reflected method name.
     */
    private static final int KEY_SEED;
    /**
     * Advanced modulo 128 inside the outer decodeString, so both stay within 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Advanced by the outer class's methods. Each anonymous adapter and the Callable declare
     * private counters with the same names, which shadow these inside their bodies.
     */
    static int stateA;
    static int stateB;
    /**
     * Source of the translation table in decodeString. Each char goes through a reflected
     * int-to-char method, and pair indexes then point into the resulting table.
     */
    private static char[] encodedChars;
    /**
     * Turned by the same reflected method into the grid width that decodeString uses for its row *
     * width + column table indexes.
     */
    private static char keyChar;
    /**
     * Turns the entity's BigDecimal field into the string bound at argument 12, and turns column
     * 12 back into a BigDecimal when rows are read. The anonymous classes reach it through the
     * static write(HasTypeface) accessor.
     */
    private final BigDecimalConverter bindsModule = new BigDecimalConverter();
    /**
     * Turns the span list into the string bound at argument 16 and back from column 16. The
     * anonymous classes reach it through access$3700.
     */
    final setFontMapper viewModels = new setFontMapper();
    /**
     * The single database wrapper shared by every adapter and by the query in observeAll. Every
     * transaction in this class begins and ends on it.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * Built from HasTypeface$5. Used only by the two methods that return generated row ids:
     * write(addCustomStyle) and read(List).
     */
    private final resetWorkSpecRunAttemptCount<addCustomStyle> insertionAdapter;
    /**
     * Binds all 18 entity fields to arguments 1 to 18. Used by insertItem, which returns nothing.
     */
    private final resetWorkSpecRunAttemptCount<addCustomStyle> insertAdapter;
    /**
     * Binds only the key, at argument 1. deleteItems hands it whole lists.
     */
    private final setStopReason<addCustomStyle> upsertAdapter;
    /**
     * Binds the 18 fields to arguments 1 to 18 and the key again at 19. read(addCustomStyle) uses
     * it for one entity and write(List) uses it for lists.
     */
    private final setStopReason<addCustomStyle> deleteAdapter;
    private final WorkSpecDao_Impl13 sharedStatement;

    static {
        KEY_SEED = 0;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
        keyChar = '\u54b2';
    }

    /**
     * Bridge for the untyped interface method. A null passes the cast, but any non-addCustomStyle
     * object throws ClassCastException. The work happens in read(addCustomStyle), which runs
     * deleteAdapter's statement in its own transaction.
     */
    @Override
    public void read(Object obj) {
        // Adds a constant and keeps the remainder modulo 128, so stateB stays within 0..127
        // whatever stateA held. For example, stateA 60 gives 159 and stateB 31.
        int i = stateA + 99;
        stateB = i % 128;
        if (i % 2 == 0) {
            read((addCustomStyle) obj);
            int length = ((Object[]) null).length;
        } else {
            read((addCustomStyle) obj);
        }
        int i2 = stateB + 81;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    /**
     * Bridge that casts the entity and returns the row id produced by write(addCustomStyle), the
     * single-entity insert through insertionAdapter.
     */
    @Override
    public long write(Object obj) {
        int i = stateB + 105;
        stateA = i % 128;
        long write = write((addCustomStyle) obj);
        int i2 = stateA + 55;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return write;
    }

    /**
     * Builds every adapter against the same database before any DAO method can run. The anonymous
     * adapters capture this instance, so their binders can reach the converter fields through the
     * static accessors.
     */
    public HasTypeface(WorkSpecDaoKtdedupinlinedmap121 database) {
        this.database = database;
        // HasTypeface$5 receives both this instance and the database; its adapter backs the two
        // id-returning inserts.
        this.insertionAdapter = new HasTypeface$5(this, database);
        // Anonymous adapter whose bind writes 18 fields into arguments 1 to 18 and whose
        // createQuery builds its statement text at run time. Its counters and tables are its own,
        // separate from the outer class's fields of the same names.
        this.insertAdapter = new resetWorkSpecRunAttemptCount(database) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED;
            private static int cursorA;
            private static int cursorB;
            private static int stateA;
            private static int stateB;
            private static char[] encodedChars;
            private static int encodedKey;
            private static boolean useReverse;
            private static boolean useSimple;

            static {
                KEY_SEED = 118;
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                encodedChars = new char[]{};
                // Passed through a reflected int-to-int method to get the key that decodeString
                // subtracts from every table character.
                encodedKey = -1975575430;
                // Neither flag is reassigned in the code shown, so decodeString always takes its
                // byte-array path. The char-array and int-array paths run only when useSimple is
                // false.
                useReverse = true;
                useSimple = true;
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
                // state.length is the loop bound and state.write is the output position. The
                // reflected step call receives this state object twice.
                ArrayDecodeState state = new ArrayDecodeState();
                char[] source = encodedChars;
                try {
                    char[] table;
                    // A null encodedChars leaves table null, so the first table lookup throws
                    // NullPointerException, which the catch block then rethrows.
                    if (source != null) {
                        int length = source.length;
                        table = new char[length];
                        int index = 0;
                        // Builds a table the same size as encodedChars by passing each char
                        // through a reflected int-to-char method. The method is resolved once and
                        // cached under a fixed id, so later iterations and later calls skip the
                        // class load and name lookup.
                        while (index < length) {
                            int i2 = cursorA + 71;
                            cursorB = i2 % 128;
                            char c = source[index];
                            Object[] args = {(int) c};
                            // On a cache miss, decodeHelper builds the method name from
                            // encodedBytes, and the method is looked up on the class that
                            // loadClass returns, then stored under the id.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte b = (byte) (encodedBytes[1] - 1);
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeHelper(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            // The receiver is null, so the resolved method must be static. An
                            // exception thrown inside it arrives wrapped in
                            // InvocationTargetException, which the catch block below unwraps.
                            table[index] = (Character) ((Method) method).invoke(null, args);
                            index++;
                        }
                    } else {
                        table = source;
                    }
                    // The subtraction key comes from a second reflected method, cached under its
                    // own id and applied to encodedKey.
                    Object[] keyArgs = {encodedKey};
                    Object keyMethod = ReflectionCache.methods.get(1899903855);
                    if (keyMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte b = (byte) (encodedBytes[1] - 1);
                        byte b1 = (byte) encodedBytes[1];
                        Object[] name = new Object[1];
                        decodeHelper(b, (byte) b, b1, name);
                        keyMethod = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, keyMethod);
                    }
                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    // Byte-array path. It reads bytes from the end: result[0] uses bytes[last],
                    // plus offset, as the table index, minus key. For bytes {2, 5} and offset 1,
                    // result[0] is table[6] - key and result[1] is table[3] - key.
                    if (useSimple) {
                        int i1 = cursorB + 43;
                        cursorA = i1 % 128;
                        state.length = bytes.length;
                        char[] result = new char[state.length];
                        state.write = 0;
                        int i2 = cursorA + 71;
                        cursorB = i2 % 128;
                        // Nothing in this loop body changes state.write, so the loop ends only if
                        // the reflected step call advances it.
                        while (state.write < state.length) {
                            result[state.write] = (char) (table[bytes[state.length - 1 - state.write] + offset] - key);
                            Object[] stepArgs = {state, state};
                            Object step = ReflectionCache.methods.get(-1584789702);
                            if (step == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte b = (byte) (encodedBytes[1] - 1);
                                byte b1 = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeHelper(b, (byte) b, b1, name);
                                step = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, step);
                            }
                            ((Method) step).invoke(null, stepArgs);
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Char-array path. It makes the same reverse walk over chars, but subtracts
                    // offset from each code before the table lookup instead of adding it.
                    if (useReverse) {
                        state.length = chars.length;
                        char[] result = new char[state.length];
                        state.write = 0;
                        int i2 = cursorA + 73;
                        cursorB = i2 % 128;
                        while (state.write < state.length) {
                            int i4 = cursorA + 33;
                            cursorB = i4 % 128;
                            result[state.write] = (char) (table[chars[state.length - 1 - state.write] - offset] - key);
                            Object[] stepArgs = {state, state};
                            Object step = ReflectionCache.methods.get(-1584789702);
                            if (step == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte b = (byte) (encodedBytes[1] - 1);
                                byte b1 = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeHelper(b, (byte) b, b1, name);
                                step = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, step);
                            }
                            ((Method) step).invoke(null, stepArgs);
                            int i5 = cursorB + 5;
                            cursorA = i5 % 128;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Int-array path. It walks ints in reverse, subtracts offset, and advances
                    // state.write itself rather than through a reflected call. For ints {3, 4} and
                    // offset 1, the result is table[3] - key followed by table[2] - key.
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    state.write = 0;
                    while (state.write < state.length) {
                        result[state.write] = (char) (table[ints[state.length - 1 - state.write] - offset] - key);
                        state.write++;
                    }
                    out[0] = new String(result);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // Adapter entry point, called once per entity. It casts the entity and delegates to
            // read(statement, style), which fills every argument.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateA + 37;
                stateB = i % 128;
                if (i % 2 != 0) {
                    read(statement, (addCustomStyle) entity);
                } else {
                    read(statement, (addCustomStyle) entity);
                    int length = ((Object[]) null).length;
                }
                int i2 = stateA + 109;
                stateB = i2 % 128;
            }

            // Fills arguments in a fixed order that the statement text must match. 1 is the key; 2
            // is Cancellable(); 3 is the value from the second constant pair; 4 is
            // RemoteActionCompatParcelizer(); 5 and 6 are flags; 7 is access001(); 8 is
            // BackEventCompat(); 9 is ActivityViewModelLazyKtviewModels4(); 10 is a flag; 11 is
            // access100(); 12 is the decimal; 13 is ActivityViewModelLazyKtviewModels3(); 14 is
            // the third pair's value; 15 is viewModels(); 16 is the spans; 17 is a flag; 18 is
            // ActivityViewModelLazyKtviewModelsfactoryPromise2().
            public void read(getWorkSpecIdsWithTag statement, addCustomStyle style) {
                try {
                    // addCustomStyle.write is a static dispatcher that takes the entity in an
                    // array, a constant pair and the entity's identity hash. This method uses
                    // three different pairs, each bound to its own argument, and calls the
                    // dispatcher twice per pair: once for the null test and once for the value.
                    if ((String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)) == null) {
                        int i = stateB + 55;
                        stateA = i % 128;
                        // statement.read(n) is called wherever the value for argument n is null.
                        // Non-null strings go through RemoteActionCompatParcelizer with the same
                        // index.
                        statement.read(1);
                    } else {
                        statement.RemoteActionCompatParcelizer(1, (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)));
                    }
                    if (style.Cancellable() == null) {
                        int i = stateB + 83;
                        stateA = i % 128;
                        statement.read(2);
                    } else {
                        statement.RemoteActionCompatParcelizer(2, style.Cancellable());
                    }
                    if ((String) addCustomStyle.write(new Object[]{style}, 1324343645, -1324343643, System.identityHashCode(style)) == null) {
                        int i = stateB + 65;
                        stateA = i % 128;
                        if (i % 2 != 0) {
                            statement.read(2);
                        } else {
                            statement.read(3);
                        }
                    } else {
                        statement.RemoteActionCompatParcelizer(3, (String) addCustomStyle.write(new Object[]{style}, 1324343645, -1324343643, System.identityHashCode(style)));
                    }
                    if (style.RemoteActionCompatParcelizer() == null) {
                        statement.read(4);
                    } else {
                        statement.RemoteActionCompatParcelizer(4, style.RemoteActionCompatParcelizer());
                    }
                    // Booleans are bound as longs through ActivityViewModelLazyKt, true as 1 and
                    // false as 0. observeAll reads them back with getInt != 0, so any nonzero
                    // stored value reads as true.
                    statement.ActivityViewModelLazyKt(5, style.invoke() ? 1L : 0L);
                    statement.ActivityViewModelLazyKt(6, style.IconCompatParcelizer() ? 1L : 0L);
                    if (style.access001() == null) {
                        int i = stateB + 19;
                        stateA = i % 128;
                        statement.read(7);
                    } else {
                        statement.RemoteActionCompatParcelizer(7, style.access001());
                    }
                    if (style.BackEventCompat() == null) {
                        statement.read(8);
                    } else {
                        statement.RemoteActionCompatParcelizer(8, style.BackEventCompat());
                        int i = stateA + 15;
                        stateB = i % 128;
                    }
                    if (style.ActivityViewModelLazyKtviewModels4() != null) {
                        statement.RemoteActionCompatParcelizer(9, style.ActivityViewModelLazyKtviewModels4());
                    } else {
                        int i = stateA + 11;
                        stateB = i % 128;
                        if (i % 2 == 0) {
                            statement.read(110);
                        } else {
                            statement.read(9);
                        }
                    }
                    statement.ActivityViewModelLazyKt(10, style.ActivityViewModelLazyKtviewModels1() ? 1L : 0L);
                    if (style.access100() == null) {
                        statement.read(11);
                    } else {
                        statement.RemoteActionCompatParcelizer(11, style.access100());
                    }
                    // The BigDecimal goes through the converter reached by the static
                    // write(HasTypeface) accessor. A null string from the converter binds SQL null
                    // at argument 12.
                    String amount = HasTypeface.write(HasTypeface.this).fromBigDecimal(style.ActivityViewModelLazyKt());
                    if (amount != null) {
                        statement.RemoteActionCompatParcelizer(12, amount);
                    } else {
                        statement.read(12);
                    }
                    if (style.ActivityViewModelLazyKtviewModels3() == null) {
                        statement.read(13);
                    } else {
                        statement.RemoteActionCompatParcelizer(13, style.ActivityViewModelLazyKtviewModels3());
                    }
                    if ((String) addCustomStyle.write(new Object[]{style}, 290149242, -290149241, System.identityHashCode(style)) != null) {
                        statement.RemoteActionCompatParcelizer(14, (String) addCustomStyle.write(new Object[]{style}, 290149242, -290149241, System.identityHashCode(style)));
                    } else {
                        statement.read(14);
                    }
                    // viewModels() is bound directly as a long with no null branch; observeAll
                    // reads column 15 back with getInt.
                    statement.ActivityViewModelLazyKt(15, style.viewModels());
                    // setFontMapper.write turns the span list into a string. A null result binds
                    // SQL null at argument 16.
                    String spans = HasTypeface.access$3700(HasTypeface.this).write(style.ActivityViewModelLazyKtviewModels2());
                    if (spans == null) {
                        statement.read(16);
                    } else {
                        statement.RemoteActionCompatParcelizer(16, spans);
                    }
                    statement.ActivityViewModelLazyKt(17, style.ActivityViewModelLazyKtviewModelsfactoryPromise1() ? 1L : 0L);
                    if (style.ActivityViewModelLazyKtviewModelsfactoryPromise2() == null) {
                        statement.read(18);
                    } else {
                        statement.RemoteActionCompatParcelizer(18, style.ActivityViewModelLazyKtviewModelsfactoryPromise2());
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds the statement text on every call with the byte-array path of decodeString and
            // offset 127. Interning means equal results from repeated calls are the same String
            // instance.
            @Override
            public String createQuery() {
                int i = stateB + 67;
                stateA = i % 128;
                byte[] bytes = {};
                Object[] out = new Object[1];
                decodeString(null, 127, null, bytes, out);
                String query = ((String) out[0]).intern();
                int i2 = stateB + 37;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return query;
            }

            // Builds a reflected method name into out[0].
            private static void decodeHelper(byte b, short s, byte b1, Object[] out) {
                // Builds a byte string where each byte adds the next delta from encodedBytes to
                // the previous one. For a first value of 100 and deltas 1 and 2, the bytes are
                // 100, 101 and 103. The length is 1 - 3 * b, so b = 0 yields one byte and b = -1
                // yields four.
                int index = 3 - s * 4;
                int value = 101 - b1;
                int length = 1 - b * 3;
                byte[] source = encodedBytes;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                // With a null encodedBytes the first value is shifted by index. The loop can then
                // produce only one byte before reading source throws.
                if (source == null) {
                    position = 0;
                    value += index;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        // String(byte[], int) puts 0 in each char's high byte, so every byte
                        // becomes the char whose code is the byte & 0xff.
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = source[index];
                    position = next;
                    value += delta;
                }
            }
        };
        // Anonymous adapter whose bind writes only the key, at argument 1. deleteItems applies it
        // to whole lists through handleMultiple.
        this.upsertAdapter = new setStopReason(database) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED;
            private static int cursorA;
            private static int cursorB;
            private static int stateA;
            private static int stateB;
            private static int encodedKey;

            static {
                KEY_SEED = 219;
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                // Second argument to the reflected per-char transform in decodeString; it is the
                // same for every char.
                encodedKey = 661538699;
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(boolean reverse, int shift, char[] chars, int length, int add, Object[] out) {
                // Works in three stages: shift and transform each char, rotate the whole array
                // left by shift, then optionally reverse it. length must not exceed chars.length,
                // because stage one reads chars[0] to chars[length - 1].
                ShiftDecodeState state = new ShiftDecodeState();
                char[] result = new char[length];
                state.position = 0;
                int i3 = cursorA + 19;
                cursorB = i3 % 128;
                try {
                    // Stage one. Each char becomes the input char plus add, then is replaced by
                    // the reflected method's output for that char and encodedKey. The loop only
                    // advances through the reflected step call.
                    while (state.position < length) {
                        int i5 = cursorB + 11;
                        cursorA = i5 % 128;
                        state.current = chars[state.position];
                        result[state.position] = (char) (state.current + add);
                        int index = state.position;
                        char c = result[index];
                        Object[] args = {(int) c, encodedKey};
                        Object method = ReflectionCache.methods.get(2055536084);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeHelper(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2055536084, method);
                        }
                        result[index] = (Character) ((Method) method).invoke(null, args);
                        Object[] stepArgs = {state, state};
                        Object step = ReflectionCache.methods.get(-508744446);
                        if (step == null) {
                            step = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                        int i8 = cursorB + 27;
                        cursorA = i8 % 128;
                    }
                    // Stage two rotates left by shift through a copy, so the first shift chars
                    // move to the end. For "abcde" and shift 2, "ab" lands at positions 3 and 4
                    // and "cde" at 0 to 2, giving "cdeab". A shift larger than length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    char[] output;
                    // Stage three reads the rotated chars back to front when reverse is set, so
                    // "cdeab" becomes "baedc". Otherwise the rotated array is used as it is.
                    if (reverse) {
                        int i5 = cursorB + 29;
                        cursorA = i5 % 128;
                        output = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            output[state.position] = result[length - state.position - 1];
                            Object[] stepArgs = {state, state};
                            Object step = ReflectionCache.methods.get(-508744446);
                            if (step == null) {
                                step = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, step);
                            }
                            ((Method) step).invoke(null, stepArgs);
                        }
                    } else {
                        output = result;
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

            // Casts each entity and delegates to bindKey, which fills the only argument.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateA + 113;
                stateB = i % 128;
                bindKey(statement, (addCustomStyle) entity);
                int i2 = stateB + 17;
                stateA = i2 % 128;
            }

            // Binds only argument 1, from the key pair, so it matches a statement with a single
            // argument. A null key binds SQL null.
            public void bindKey(getWorkSpecIdsWithTag statement, addCustomStyle style) {
                try {
                    int i = stateA + 51;
                    stateB = i % 128;
                    boolean isNull;
                    if (i % 2 == 0) {
                        String key = (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style));
                        int i2 = 44 / 0;
                        isNull = key == null;
                    } else {
                        isNull = (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)) == null;
                    }
                    if (!isNull) {
                        statement.RemoteActionCompatParcelizer(1, (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)));
                        int i2 = stateA + 41;
                        stateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        return;
                    }
                    int i3 = stateB + 15;
                    stateA = i3 % 128;
                    statement.read(1);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds the statement text with reverse on, a rotation of 45 and a length of 62, then
            // interns it so equal results share one instance.
            @Override
            public String createQuery() {
                int i = stateB + 93;
                stateA = i % 128;
                char[] chars = {};
                Object[] out = new Object[1];
                decodeString(true, 45, chars, 62, 263, out);
                String query = ((String) out[0]).intern();
                int i2 = stateB + 11;
                stateA = i2 % 128;
                return query;
            }

            // Builds a reflected method name into out[0].
            private static void decodeHelper(byte b, int i, short s, Object[] out) {
                // Uses the same running-delta scheme as the other helpers. The length is 2 * i + 1
                // and the first byte is 122 - 2 * s, so i = 1 gives three bytes, each adding the
                // next encodedBytes delta starting at index b * 4 + 4.
                int start = b * 4 + 4;
                int value = 122 - s * 2;
                byte[] source = encodedBytes;
                int length = i * 2 + 1;
                byte[] result = new byte[length];
                int position;
                int index;
                if (source == null) {
                    position = 0;
                    index = start;
                    index++;
                    value += start;
                } else {
                    position = 0;
                    index = start;
                }
                while (true) {
                    int next = position + 1;
                    result[position] = (byte) value;
                    if (next == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    position = next;
                    index++;
                    value += delta;
                }
            }
        };
        // Anonymous adapter with 19 arguments per entity. Its createQuery picks one of two decode
        // calls by the parity of its own counter.
        this.deleteAdapter = new setStopReason(database) {
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED;
            private static int cursorA;
            private static int cursorB;
            private static int stateA;
            private static int stateB;
            private static char[] encodedChars;
            private static char keyChar;

            static {
                KEY_SEED = 229;
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                encodedChars = new char[]{};
                keyChar = '\u54b3';
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(byte shift, int length, char[] chars, Object[] out) {
                // Uses the same pair scheme as the outer class's decodeString, but with this
                // adapter's own encodedChars and keyChar.
                PairDecodeState state = new PairDecodeState();
                try {
                    char[] source = encodedChars;
                    char[] table;
                    if (source != null) {
                        int i2 = cursorB + 67;
                        cursorA = i2 % 128;
                        int size = source.length;
                        table = new char[size];
                        for (int index = 0; index < size; index++) {
                            int i4 = cursorB + 107;
                            cursorA = i4 % 128;
                            char c = source[index];
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                decodeHelper(b1, b2, (byte) (b2 + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            table[index] = (Character) ((Method) method).invoke(null, args);
                        }
                    } else {
                        table = source;
                    }
                    // The grid width is a char made from keyChar by the same reflected method that
                    // builds the table, cached under the same id.
                    Object[] keyArgs = {(int) keyChar};
                    Object keyMethod = ReflectionCache.methods.get(592732776);
                    if (keyMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeHelper(b1, b2, (byte) (b2 + 1), name);
                        keyMethod = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, keyMethod);
                    }
                    char key = (Character) ((Method) keyMethod).invoke(null, keyArgs);
                    char[] result = new char[length];
                    // An odd length first reduces the last char by shift on its own and leaves an
                    // even prefix for the pair loop. For length 1 only this step runs.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (chars[length] - shift);
                    }
                    if (length > 1) {
                        state.position = 0;
                        while (state.position < length) {
                            int i2 = cursorB + 1;
                            cursorA = i2 % 128;
                            state.first = chars[state.position];
                            if (i2 % 2 != 0) {
                                state.write = chars[state.position * 0];
                            } else {
                                state.write = chars[state.position + 1];
                            }
                            // Equal chars in a pair skip the lookup, and both are just reduced by
                            // shift.
                            if (state.first == state.write) {
                                result[state.position] = (char) (state.first - shift);
                                result[state.position + 1] = (char) (state.write - shift);
                            } else {
                                Object[] findArgs = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                                Object find = ReflectionCache.methods.get(-40273166);
                                if (find == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] name = new Object[1];
                                    decodeHelper(b1, b2, (byte) (b2 & 0x35), name);
                                    find = cls.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, find);
                                }
                                int found = (Integer) ((Method) find).invoke(null, findArgs);
                                if (found == state.col2) {
                                    Object[] pairArgs = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                    Object pair = ReflectionCache.methods.get(2034981593);
                                    if (pair == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] name = new Object[1];
                                        decodeHelper(b1, b2, (byte) (b2 & 0x33), name);
                                        pair = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, pair);
                                    }
                                    int firstIndex = (Integer) ((Method) pair).invoke(null, pairArgs);
                                    int secondIndex = state.read * key + state.col2;
                                    result[state.position] = table[firstIndex];
                                    result[state.position + 1] = table[secondIndex];
                                } else if (state.row1 == state.read) {
                                    state.col1 = (state.col1 + key - 1) % key;
                                    state.col2 = (state.col2 + key - 1) % key;
                                    int firstIndex = state.row1 * key + state.col1;
                                    int secondIndex = state.read * key + state.col2;
                                    result[state.position] = table[firstIndex];
                                    result[state.position + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.row1 * key + state.col2;
                                    int secondIndex = state.read * key + state.col1;
                                    result[state.position] = table[firstIndex];
                                    result[state.position + 1] = table[secondIndex];
                                }
                            }
                            state.position += 2;
                        }
                    }
                    // Every char, including an odd trailing one, is XORed with the fixed mask
                    // 0x359a as the last step.
                    for (int i = 0; i < result.length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateA + 63;
                stateB = i % 128;
                if (i % 2 == 0) {
                    bindUpdate(statement, (addCustomStyle) entity);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    bindUpdate(statement, (addCustomStyle) entity);
                }
                int i2 = stateB + 51;
                stateA = i2 % 128;
            }

            // Binds arguments 1 to 18 in the same order as the insert adapter's binder, so
            // positions line up between the two statements. It then binds the key again as
            // argument 19.
            public void bindUpdate(getWorkSpecIdsWithTag statement, addCustomStyle style) {
                try {
                    if ((String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)) == null) {
                        statement.read(1);
                    } else {
                        statement.RemoteActionCompatParcelizer(1, (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)));
                    }
                    if (style.Cancellable() == null) {
                        statement.read(2);
                    } else {
                        statement.RemoteActionCompatParcelizer(2, style.Cancellable());
                    }
                    if ((String) addCustomStyle.write(new Object[]{style}, 1324343645, -1324343643, System.identityHashCode(style)) != null) {
                        statement.RemoteActionCompatParcelizer(3, (String) addCustomStyle.write(new Object[]{style}, 1324343645, -1324343643, System.identityHashCode(style)));
                    } else {
                        statement.read(3);
                    }
                    if (style.RemoteActionCompatParcelizer() == null) {
                        statement.read(4);
                    } else {
                        statement.RemoteActionCompatParcelizer(4, style.RemoteActionCompatParcelizer());
                    }
                    statement.ActivityViewModelLazyKt(5, style.invoke() ? 1L : 0L);
                    statement.ActivityViewModelLazyKt(6, style.IconCompatParcelizer() ? 1L : 0L);
                    if (style.access001() != null) {
                        statement.RemoteActionCompatParcelizer(7, style.access001());
                    } else {
                        statement.read(7);
                    }
                    if (style.BackEventCompat() == null) {
                        int i1 = stateA + 101;
                        stateB = i1 % 128;
                        if (i1 % 2 == 0) {
                            statement.read(52);
                        } else {
                            statement.read(8);
                        }
                    } else {
                        String value = style.BackEventCompat();
                        statement.RemoteActionCompatParcelizer(8, value);
                    }
                    if (style.ActivityViewModelLazyKtviewModels4() == null) {
                        int i1 = stateB + 69;
                        stateA = i1 % 128;
                        if (i1 % 2 != 0) {
                            statement.read(20);
                        } else {
                            statement.read(9);
                        }
                    } else {
                        statement.RemoteActionCompatParcelizer(9, style.ActivityViewModelLazyKtviewModels4());
                    }
                    statement.ActivityViewModelLazyKt(10, style.ActivityViewModelLazyKtviewModels1() ? 1L : 0L);
                    if (style.access100() == null) {
                        statement.read(11);
                    } else {
                        statement.RemoteActionCompatParcelizer(11, style.access100());
                    }
                    String amount = HasTypeface.write(HasTypeface.this).fromBigDecimal(style.ActivityViewModelLazyKt());
                    if (amount == null) {
                        statement.read(12);
                    } else {
                        statement.RemoteActionCompatParcelizer(12, amount);
                        int i1 = stateB + 75;
                        stateA = i1 % 128;
                    }
                    if (style.ActivityViewModelLazyKtviewModels3() == null) {
                        int i1 = stateA + 89;
                        stateB = i1 % 128;
                        if (i1 % 2 == 0) {
                            statement.read(57);
                        } else {
                            statement.read(13);
                        }
                    } else {
                        statement.RemoteActionCompatParcelizer(13, style.ActivityViewModelLazyKtviewModels3());
                    }
                    if ((String) addCustomStyle.write(new Object[]{style}, 290149242, -290149241, System.identityHashCode(style)) == null) {
                        statement.read(14);
                    } else {
                        statement.RemoteActionCompatParcelizer(14, (String) addCustomStyle.write(new Object[]{style}, 290149242, -290149241, System.identityHashCode(style)));
                    }
                    statement.ActivityViewModelLazyKt(15, style.viewModels());
                    String spans = HasTypeface.access$3700(HasTypeface.this).write(style.ActivityViewModelLazyKtviewModels2());
                    if (spans != null) {
                        statement.RemoteActionCompatParcelizer(16, spans);
                    } else {
                        int i1 = stateA + 41;
                        stateB = i1 % 128;
                        statement.read(16);
                    }
                    statement.ActivityViewModelLazyKt(17, style.ActivityViewModelLazyKtviewModelsfactoryPromise1() ? 1L : 0L);
                    if (style.ActivityViewModelLazyKtviewModelsfactoryPromise2() != null) {
                        statement.RemoteActionCompatParcelizer(18, style.ActivityViewModelLazyKtviewModelsfactoryPromise2());
                    } else {
                        statement.read(18);
                    }
                    // The key is bound again as the WHERE argument.
                    if ((String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)) == null) {
                        statement.read(19);
                    } else {
                        statement.RemoteActionCompatParcelizer(19, (String) addCustomStyle.write(new Object[]{style}, -163338731, 163338731, System.identityHashCode(style)));
                        int i1 = stateA + 5;
                        stateB = i1 % 128;
                        if (i1 % 2 == 0) {
                            int i2 = 86 / 0;
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds its statement text with a shift and length chosen by the parity of this
            // adapter's counter, and interns the result.
            @Override
            public String createQuery() {
                int i = stateA + 55;
                stateB = i % 128;
                String query;
                if (i % 2 != 0) {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeString((byte) 82, 410, chars, out);
                    query = ((String) out[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeString((byte) 60, 29414, chars, out);
                    query = ((String) out[0]).intern();
                }
                int i2 = stateB + 109;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 14 / 0;
                }
                return query;
            }

            // Builds a reflected method name into out[0].
            private static void decodeHelper(byte b, short s, int i, Object[] out) {
                // The length is 2 * b + 1 and the first byte is 118 - i. Each later byte adds the
                // delta read after index s + 4.
                int index = s + 4;
                int length = b * 2 + 1;
                byte[] source = encodedBytes;
                int value = 118 - i;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                if (source == null) {
                    position = 0;
                    value = index + last;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    index++;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    position++;
                    value += delta;
                }
            }
        };
        this.sharedStatement = new HasTypeface$2(this, database);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(byte shift, int length, char[] chars, Object[] out) {
        // Fills state.position, first, write, row1, col1, read and col2 while decoding chars two
        // at a time over a grid of width key taken from a table. An even length of 0 gives an
        // empty string.
        PairDecodeState state = new PairDecodeState();
        char[] source = HasTypeface.encodedChars;
        try {
            char[] table;
            // Each table entry is an encodedChars char passed through a reflected int-to-char
            // method. The same method, cached under 592732776, later turns keyChar into the grid
            // width.
            if (source != null) {
                int size = source.length;
                table = new char[size];
                int index = 0;
                while (index < size) {
                    char c = source[index];
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte b1 = (byte) KEY_SEED;
                        byte b2 = (byte) KEY_SEED;
                        Object[] name = new Object[1];
                        decodeHelper(b1, (byte) (b1 - 1), b2, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    table[index] = (Character) ((Method) method).invoke(null, args);
                    index++;
                    int i2 = cursorA + 81;
                    cursorB = i2 % 128;
                }
            } else {
                table = source;
            }
            Object[] keyArgs = {(int) keyChar};
            Object keyMethod = ReflectionCache.methods.get(592732776);
            if (keyMethod == null) {
                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                byte b1 = (byte) KEY_SEED;
                byte b2 = (byte) KEY_SEED;
                Object[] name = new Object[1];
                decodeHelper(b1, (byte) (b1 - 1), b2, name);
                keyMethod = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, keyMethod);
            }
            char key = (Character) ((Method) keyMethod).invoke(null, keyArgs);
            char[] result = new char[length];
            // Odd lengths are handled first. For length 5, result[4] is chars[4] - shift, and
            // pairs (0,1) and (2,3) follow.
            if (length % 2 != 0) {
                int i1 = cursorA + 91;
                cursorB = i1 % 128;
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            // Table indexes are row * key + column, so key acts as the grid's row width.
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    int i1 = cursorB + 113;
                    cursorA = i1 % 128;
                    state.first = chars[state.position];
                    if (i1 % 2 != 0) {
                        state.write = chars[state.position * 1];
                    } else {
                        state.write = chars[state.position + 1];
                    }
                    // Two equal chars are not looked up; each is simply reduced by shift.
                    if (state.first == state.write) {
                        result[state.position] = (char) (state.first - shift);
                        result[state.position + 1] = (char) (state.write - shift);
                    } else {
                        // For differing chars, a reflected finder receives the state and the key.
                        // The three rules below then read state.row1, state.col1, state.read and
                        // state.col2, and the finder's return value decides which rule applies.
                        Object[] findArgs = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                        Object find = ReflectionCache.methods.get(-40273166);
                        if (find == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            byte b1 = (byte) (KEY_SEED | 0x35);
                            byte b2 = (byte) (KEY_SEED - 1);
                            byte b3 = (byte) KEY_SEED;
                            Object[] name = new Object[1];
                            decodeHelper(b1, b2, b3, name);
                            find = cls.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(-40273166, find);
                        }
                        int found = (Integer) ((Method) find).invoke(null, findArgs);
                        // When the finder's result equals col2, a second reflected call gives the
                        // first index, and the second index is read * key + col2.
                        if (found == state.col2) {
                            int i2 = cursorA + 35;
                            cursorB = i2 % 128;
                            Object[] pairArgs = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                            Object pair = ReflectionCache.methods.get(2034981593);
                            if (pair == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                byte b1 = (byte) (KEY_SEED | 0x33);
                                byte b2 = (byte) (KEY_SEED - 1);
                                byte b3 = (byte) KEY_SEED;
                                Object[] name = new Object[1];
                                decodeHelper(b1, b2, b3, name);
                                pair = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(2034981593, pair);
                            }
                            int firstIndex = (Integer) ((Method) pair).invoke(null, pairArgs);
                            int secondIndex = state.read * key + state.col2;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                            int i5 = cursorB + 83;
                            cursorA = i5 % 128;
                        } else if (state.row1 != state.read) {
                            int firstIndex = state.row1 * key + state.col2;
                            int secondIndex = state.read * key + state.col1;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            state.col1 = (state.col1 + key - 1) % key;
                            state.col2 = (state.col2 + key - 1) % key;
                            int firstIndex = state.row1 * key + state.col1;
                            int secondIndex = state.read * key + state.col2;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    // Stepping by two keeps position on pair starts. The length was made even
                    // above, so the loop never touches the separately handled odd char.
                    state.position += 2;
                }
            }
            // The mask 0x359a is applied to every position alike, including the odd trailing char.
            for (int i = 0; i < result.length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Inserts one entity through insertionAdapter inside a transaction and returns the id the
     * adapter reports. setTransactionSuccessful runs only if the insert returns normally, so on an
     * exception the finally block ends the transaction without committing.
     */
    public long write(addCustomStyle style) {
        // Adding 31 and keeping the remainder modulo 128 keeps stateB within 0..127. From stateA
        // 100 it gives 3.
        int i = stateA + 31;
        stateB = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.insertionAdapter.insertAndReturnId(style);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i2 = stateA + 51;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
        return insertAndReturnId;
    }

    /**
     * List form of write. All entities go through insertionAdapter in one transaction, so a
     * throwing insert leaves none of them committed. The generated ids come back as a list from
     * insertAndReturnIdsList.
     */
    @Override
    public List<Long> read(List<? extends addCustomStyle> list) {
        int i = stateB + 95;
        stateA = i % 128;
        List<Long> insertAndReturnIdsList;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        if (i % 2 != 0) {
            int i1 = 49 / 0;
        }
        int i2 = stateA + 39;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
        return insertAndReturnIdsList;
    }

    /**
     * Same transaction pattern with insertAdapter, which binds 18 arguments per entity and yields
     * no id.
     */
    @Override
    public void insertItem(addCustomStyle style) {
        int i = stateB + 1;
        stateA = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(style);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i2 = stateA + 15;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Runs the one-argument key statement over the whole list in a single transaction through
     * handleMultiple. If any entity fails, setTransactionSuccessful is skipped for all of them.
     */
    @Override
    public void deleteItems(List<? extends addCustomStyle> list) {
        int i = stateA + 121;
        stateB = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.upsertAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        if (i % 2 == 0) {
            int i1 = 94 / 0;
        }
        int i2 = stateB + 3;
        stateA = i2 % 128;
    }

    /**
     * Runs deleteAdapter's 19-argument statement for one entity in its own transaction.
     */
    public void read(addCustomStyle style) {
        int i = stateA + 25;
        stateB = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(style);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i2 = stateA + 49;
        stateB = i2 % 128;
    }

    /**
     * List form of the previous method: every entity goes through deleteAdapter's statement within
     * one transaction.
     */
    @Override
    public void write(List<? extends addCustomStyle> list) {
        int i = stateA + 117;
        stateB = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i2 = stateB + 77;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Builds a query object from text produced at run time, with 0 as its second argument. It
     * registers a Callable with the database's invalidation tracker for one table name; the
     * returned LiveData gets its rows from that Callable's call().
     */
    @Override
    public LiveData<List<addCustomStyle>> observeAll() {
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString((byte) 112, 80, chars, out);
        // The Callable below captures this query object, uses it for every load, and calls its
        // RemoteActionCompatParcelizer method from finalize.
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) out[0]).intern(), 0);
        WorkSpecDaoKtdedupinlinedmap1 invalidationTracker = this.database.getInvalidationTracker();
        String[] tables = new String[1];
        char[] tableChars = {};
        Object[] tableOut = new Object[1];
        decodeString((byte) 85, 24, tableChars, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        // The false argument goes straight to the tracker's read. The Callable does the work of
        // each load.
        LiveData data = invalidationTracker.read(tables, false, new Callable() {
            private static short[] encodedShorts;
            private static final byte[] encodedBytes = {};
            private static final int KEY_SEED;
            private static int cursorA;
            private static int cursorB;
            private static int stateA;
            private static int stateB;
            private static int keyA;
            private static int keyB;
            private static int keyC;
            private static byte[] encodedByteArray;
            private static long keyLong;

            static {
                KEY_SEED = 168;
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                keyA = 429515861;
                keyB = -178376863;
                keyC = -388232724;
                encodedByteArray = new byte[]{};
                // XORed with a fixed long, and the result is then XORed with each value that
                // decodeChars gets from its per-char method.
                keyLong = 8611380482850355009L;
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeChars(char[] chars, int seed, Object[] out) {
                // Works in two passes. First, each char goes through a reflected (int, state,
                // state) method that returns a long, and the long is masked. Second, each long is
                // narrowed to a char. state.read starts at seed, and both loops advance only
                // through the reflected step call.
                LongDecodeState state = new LongDecodeState();
                state.read = seed;
                long[] values = new long[chars.length];
                state.write = 0;
                try {
                    while (state.write < chars.length) {
                        int i1 = cursorA + 55;
                        cursorB = i1 % 128;
                        int index = state.write;
                        char c = chars[state.write];
                        Object[] args = {(int) c, state, state};
                        Object method = ReflectionCache.methods.get(1402162071);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1402162071, method);
                        }
                        long value = (Long) ((Method) method).invoke(null, args);
                        // The mask keyLong ^ constant is the same for every char, so each output
                        // depends only on the reflected method's result.
                        values[index] = value ^ (keyLong ^ 0xee1ef0123c7519ceL);
                        Object[] stepArgs = {state, state};
                        Object step = ReflectionCache.methods.get(-1754542114);
                        if (step == null) {
                            step = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1754542114, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    }
                    char[] result = new char[values.length];
                    state.write = 0;
                    while (state.write < chars.length) {
                        // (char)(int) keeps the low 16 bits and drops any higher bits left by the
                        // XOR.
                        result[state.write] = (char) (int) values[state.write];
                        Object[] stepArgs = {state, state};
                        Object step = ReflectionCache.methods.get(-1754542114);
                        if (step == null) {
                            step = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1754542114, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    }
                    String decoded = new String(result);
                    int i = cursorB + 5;
                    cursorA = i % 128;
                    out[0] = decoded;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeBytes(int i, byte b, int i1, short s, int i2, Object[] out) {
                // Starts from a count returned by a reflected (int, int) method given i2 and keyB.
                // A count of -1 means the count must be read from a table: from encodedByteArray
                // when it is non-null, otherwise from encodedShorts. Both are unmasked with the
                // same fixed long.
                StreamDecodeState state = new StreamDecodeState();
                StringBuilder builder = new StringBuilder();
                int seed = keyB;
                try {
                    Object[] countArgs = {i2, seed};
                    Object countMethod = ReflectionCache.methods.get(-2013912985);
                    if (countMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeIndex(b1, b2, (byte) b2, name);
                        countMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, countMethod);
                    }
                    int count = (Integer) ((Method) countMethod).invoke(null, countArgs);
                    // fromTable records whether the count came from a table; it later adds 1 to
                    // the starting offset.
                    int fromTable = count == -1 ? 1 : 0;
                    if (fromTable != 0) {
                        byte[] source = encodedByteArray;
                        byte[] bytes;
                        if (source == null) {
                            bytes = source;
                        } else {
                            int length = source.length;
                            bytes = new byte[length];
                            for (int index = 0; index < length; index++) {
                                byte value = source[index];
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte b2 = (byte) 1;
                                    byte b3 = (byte) (b2 - 1);
                                    Object[] name = new Object[1];
                                    decodeIndex(b2, b3, (byte) b3, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                bytes[index] = (Byte) ((Method) method).invoke(null, args);
                            }
                        }
                        if (bytes != null) {
                            byte[] table = encodedByteArray;
                            Object[] indexArgs = {i1, keyA};
                            Object indexMethod = ReflectionCache.methods.get(-2013912985);
                            if (indexMethod == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeIndex(b1, b2, (byte) b2, name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            count = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                        } else {
                            count = (short) ((short) (int) (encodedShorts[(int) (keyA ^ 0x264559edf55e2f5eL) + i1] ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                        }
                    }
                    // A nonpositive count yields an empty string. Otherwise a reflected call
                    // receiving the state, i, keyC and the builder appends the first char, and the
                    // loop below builds each later char from the previous one.
                    if (count > 0) {
                        int i5 = cursorA + 33;
                        cursorB = i5 % 128;
                        int start;
                        if (i5 % 2 == 0) {
                            start = i1 % count << 3 << (int) (keyA | 0x264559edf55e2f5eL);
                        } else {
                            start = i1 + count - 2 + (int) (keyA ^ 0x264559edf55e2f5eL);
                        }
                        // state.offset is the first table index read in the loop below; the loop
                        // then moves backwards through state.offset--.
                        state.offset = start + (fromTable != 0 ? 1 : 0);
                        int step = keyC;
                        Object[] appendArgs = {state, i, step, builder};
                        Object appendMethod = ReflectionCache.methods.get(-225920088);
                        if (appendMethod == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b1 = (byte) encodedBytes.length;
                            byte b2 = (byte) (b1 - 4);
                            Object[] name = new Object[1];
                            decodeIndex(b1, b2, (byte) b2, name);
                            appendMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, appendMethod);
                        }
                        Object appended = ((Method) appendMethod).invoke(null, appendArgs);
                        ((StringBuilder) appended).append(state.write);
                        // state.read holds the previous char. Each later char is ((unmasked table
                        // value + s) ^ b) added to it, so the string is a running sum. With a
                        // previous char of 100, s 0, b 0 and an unmasked value of 3, the next char
                        // is 103.
                        state.read = state.write;
                        byte[] source = encodedByteArray;
                        byte[] bytes;
                        if (source != null) {
                            int i8 = cursorA + 59;
                            cursorB = i8 % 128;
                            int length = source.length;
                            bytes = new byte[length];
                            int index = i8 % 2 == 0 ? 1 : 0;
                            for (; index < length; index++) {
                                int i10 = cursorA + 9;
                                cursorB = i10 % 128;
                                bytes[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                            }
                        } else {
                            bytes = source;
                        }
                        int hasBytes = bytes != null ? 1 : 0;
                        // position starts at 1 because one char is already appended, so the loop
                        // adds count - 1 more.
                        state.position = 1;
                        while (state.position < count) {
                            int i9 = cursorA + 79;
                            cursorB = i9 % 128;
                            if (i9 % 2 == 0) {
                                Object obj = null;
                                obj.hashCode();
                            }
                            if (hasBytes != 0) {
                                state.write = (char) (((byte) ((byte) (int) (encodedByteArray[state.offset--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.read);
                            } else {
                                state.write = (char) (((short) ((short) (int) (encodedShorts[state.offset--] ^ 0x264559edf55e2f5eL) + s) ^ b) + state.read);
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.position++;
                        }
                    }
                    out[0] = builder.toString();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // The Callable handed to the invalidation tracker; each call delegates to read() and
            // returns its list.
            @Override
            public Object call() throws Exception {
                int i = stateB + 37;
                stateA = i % 128;
                List<addCustomStyle> list;
                if (i % 2 == 0) {
                    list = read();
                } else {
                    list = read();
                    int i1 = 36 / 0;
                }
                return list;
            }

            // Runs query on this instance's database through WorkSpecDao_Impl23.aqJ_ and maps
            // every row to an addCustomStyle. It resolves the 18 column indexes by name once per
            // call, before the row loop, so each row only does index lookups. The cursor is closed
            // in finally even if mapping throws.
            public List<addCustomStyle> read() throws Exception {
                try {
                    Cursor cursor = WorkSpecDao_Impl23.aqJ_(HasTypeface.databaseOf(HasTypeface.this), query, false);
                    try {
                        Object[] out1 = new Object[1];
                        decodeBytes(-495068738, (byte) -82, 322450677, (short) 0, -52, out1);
                        // A static dispatcher looks up each column, given the cursor and a name
                        // built at run time. The last argument is the current time in milliseconds
                        // narrowed to an int.
                        int column1 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars2 = {};
                        Object[] out2 = new Object[1];
                        decodeChars(chars2, 54037, out2);
                        int column2 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out3 = new Object[1];
                        decodeBytes(-495068740, (byte) -9, 322450687, (short) 0, -59, out3);
                        int column3 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out4 = new Object[1];
                        decodeBytes(-495068745, (byte) 88, 322450690, (short) 0, -55, out4);
                        int column4 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars5 = {};
                        Object[] out5 = new Object[1];
                        decodeChars(chars5, 57557, out5);
                        int column5 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars6 = {};
                        Object[] out6 = new Object[1];
                        decodeChars(chars6, 55897, out6);
                        int column6 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out6[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out7 = new Object[1];
                        decodeBytes(-495068733, (byte) 33, 322450697, (short) 0, -50, out7);
                        int column7 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out7[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars8 = {};
                        Object[] out8 = new Object[1];
                        decodeChars(chars8, 51659, out8);
                        int column8 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out8[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out9 = new Object[1];
                        decodeBytes(-495068733, (byte) -92, 322450709, (short) 0, -48, out9);
                        int column9 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out9[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out10 = new Object[1];
                        decodeBytes(-495068738, (byte) -90, 322450723, (short) 0, -56, out10);
                        int column10 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out10[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars11 = {};
                        Object[] out11 = new Object[1];
                        decodeChars(chars11, 41719, out11);
                        int column11 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out11[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars12 = {};
                        Object[] out12 = new Object[1];
                        decodeChars(chars12, 43271, out12);
                        int column12 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out12[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars13 = {};
                        Object[] out13 = new Object[1];
                        decodeChars(chars13, 9587, out13);
                        int column13 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out13[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out14 = new Object[1];
                        decodeBytes(-495068753, (byte) 37, 322450729, (short) 0, -45, out14);
                        int column14 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out14[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars15 = {};
                        Object[] out15 = new Object[1];
                        decodeChars(chars15, 61927, out15);
                        int column15 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out15[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out16 = new Object[1];
                        decodeBytes(-495068738, (byte) 74, 322450746, (short) 0, -47, out16);
                        int column16 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out16[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        Object[] out17 = new Object[1];
                        decodeBytes(-495068735, (byte) -19, 322450761, (short) 0, -54, out17);
                        int column17 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out17[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        char[] chars18 = {};
                        Object[] out18 = new Object[1];
                        decodeChars(chars18, 839, out18);
                        int column18 = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor, ((String) out18[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                        // The list is presized to the cursor's row count. A query with no rows
                        // returns an empty list, never null.
                        List<addCustomStyle> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Text columns are checked with isNull before getString, so SQL null
                            // becomes Java null. The 18 values reach the constructor in the same
                            // order the adapters bind arguments 1 to 18.
                            String s = cursor.isNull(column1) ? null : cursor.getString(column1);
                            String s1 = cursor.isNull(column2) ? null : cursor.getString(column2);
                            String s2 = cursor.isNull(column3) ? null : cursor.getString(column3);
                            String s3 = cursor.isNull(column4) ? null : cursor.getString(column4);
                            boolean z;
                            // Integer flag columns become booleans by comparison with 0. Unlike
                            // the text columns, they have no null check.
                            if (cursor.getInt(column5) != 0) {
                                int i1 = stateA + 109;
                                stateB = i1 % 128;
                                z = true;
                            } else {
                                z = false;
                            }
                            boolean z1 = cursor.getInt(column6) != 0;
                            String s4 = cursor.isNull(column7) ? null : cursor.getString(column7);
                            String s5 = cursor.isNull(column8) ? null : cursor.getString(column8);
                            String string;
                            if (!cursor.isNull(column9)) {
                                string = cursor.getString(column9);
                            } else {
                                string = null;
                                int i1 = stateA + 19;
                                stateB = i1 % 128;
                            }
                            boolean z2 = cursor.getInt(column10) != 0;
                            String string1 = cursor.isNull(column11) ? null : cursor.getString(column11);
                            String string2 = cursor.isNull(column12) ? null : cursor.getString(column12);
                            // Column 12's text goes back through the BigDecimal converter,
                            // reversing the conversion the binders store at argument 12.
                            BigDecimal decimal = HasTypeface.write(HasTypeface.this).read(string2);
                            String s6 = cursor.isNull(column13) ? null : cursor.getString(column13);
                            String s7 = cursor.isNull(column14) ? null : cursor.getString(column14);
                            // Column 15 is read as an int, although the binders store viewModels()
                            // through the long binder.
                            int i1 = cursor.getInt(column15);
                            String s8 = cursor.isNull(column16) ? null : cursor.getString(column16);
                            // Column 16's text becomes a span list through the same setFontMapper
                            // the binders use.
                            List<CustomTypefaceSpan> spans = HasTypeface.access$3700(HasTypeface.this).write(s8);
                            boolean z3 = cursor.getInt(column17) != 0;
                            String string3 = cursor.isNull(column18) ? null : cursor.getString(column18);
                            list.add(new addCustomStyle(s, s1, s2, s3, z, z1, s4, s5, string, z2, string1, decimal, s6, s7, i1, spans, z3, string3));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Runs when the garbage collector finalizes this Callable, at a time the JVM chooses.
            // It calls RemoteActionCompatParcelizer on the captured query object.
            @Override
            protected void finalize() {
                int i1 = stateB + 119;
                stateA = i1 % 128;
                query.RemoteActionCompatParcelizer();
                int i2 = stateB + 15;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 63 / 0;
                }
            }

            // Builds a reflected method name into out[0].
            private static void decodeIndex(int i, short s, short s1, Object[] out) {
                // Subtracting variant of the name helpers. The length is 1 - 3 * s1 and the first
                // byte is 102 + 2 * i; each later byte subtracts the next delta. A first byte of
                // 104 with deltas 1 and 2 gives 104, 103 and 101.
                byte[] source = encodedBytes;
                int value = i * 2 + 102;
                int length = 1 - s1 * 3;
                int start = s * 2 + 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                int index;
                // A null encodedBytes lowers the first value by start and allows only a single
                // byte before the read of source throws.
                if (source == null) {
                    position = 0;
                    index = start;
                    index++;
                    value += -start;
                } else {
                    position = 0;
                    index = start;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    position++;
                    index++;
                    value += -delta;
                }
            }
        });
        // Advances the outer counters after registration; the LiveData is returned whether or not
        // any load has run yet.
        int i = stateA + 13;
        stateB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return data;
    }

    /**
     * Returns Collections.emptyList(), which is immutable and shared, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> write() {
        int i = stateA + 91;
        stateB = i % 128;
        List list = Collections.emptyList();
        int i2 = stateA + 19;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 39 / 0;
        }
        return list;
    }

    /**
     * Static accessor that gives the anonymous adapters and the Callable the span converter of a
     * given instance.
     */
    static setFontMapper access$3700(HasTypeface hasTypeface) {
        int i = stateA + 9;
        stateB = i % 128;
        if (i % 2 != 0) {
            return hasTypeface.viewModels;
        }
        setFontMapper mapper = hasTypeface.viewModels;
        Object obj = null;
        obj.hashCode();
        return mapper;
    }

    /**
     * Static accessor the Callable uses to run its query on the database of the HasTypeface that
     * created it.
     */
    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(HasTypeface hasTypeface) {
        int i = stateB + 97;
        stateA = i % 128;
        WorkSpecDaoKtdedupinlinedmap121 database;
        if (i % 2 != 0) {
            database = hasTypeface.database;
            int length = ((Object[]) null).length;
        } else {
            database = hasTypeface.database;
        }
        return database;
    }

    /**
     * Static accessor for the BigDecimal converter, used by both 18-field binders and by the row
     * mapper.
     */
    static BigDecimalConverter write(HasTypeface hasTypeface) {
        int i = stateB + 17;
        stateA = i % 128;
        BigDecimalConverter converter;
        if (i % 2 != 0) {
            converter = hasTypeface.bindsModule;
            int length = ((Object[]) null).length;
        } else {
            converter = hasTypeface.bindsModule;
        }
        return converter;
    }

    // Builds a reflected method name into out[0].
    private static void decodeHelper(short s, short s1, short s2, Object[] out) {
        // Outer name helper. The first byte is 118 - s and the length is 1 - 4 * s2, so s2 = 0
        // gives one byte and s2 = -1 gives five. Each later byte subtracts the delta read from
        // index s1 + 5 onward.
        int value = 118 - s;
        int position = -1;
        int length = 1 - s2 * 4;
        byte[] source = encodedBytes;
        int index = s1 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        // A null encodedBytes replaces the first value with index - last, and any byte after the
        // first then fails on the read of source.
        if (source == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged whether
        // it is checked or unchecked. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
