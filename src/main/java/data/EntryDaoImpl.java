/*
 * Provides the EntryDao query that watches entries of one type and returns them as a list.
 * observeByType builds a two-argument SqlQuery, binds the type (turned into text) and the string
 * s, or NULL for either, and hands QueryObserver a Callable that holds that statement. Each call()
 * runs loadAll, which queries the database returned by dispatch, looks up four column indices
 * once, and turns every cursor row into an Entry. The SQL text, column names and reflective method
 * names are built at runtime by decodeText, decodeString and decodeName from static tables. The
 * statement stays acquired until the Callable's finalize releases it, and static counters are
 * advanced modulo 128 as a side effect of each method.
 */
package data;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Holds the database, the store and write adapters and a per-instance EntryConverters; the
 * anonymous Callable below reaches the database and converters through static accessors instead of
 * reading the fields directly.
 */
public final class EntryDaoImpl
        implements EntryDao {
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int counterHigh;
    private static int counterLow;
    /**
     * branchCounter and branchState are static, so every instance and every thread shares them;
     * methods read one and write the other as (value + constant) % 128.
     */
    static int branchCounter;
    static int branchState;
    private static char[] charTable;
    private static long charKey;
    /**
     * One converter per DAO instance; the Callable reaches it through accessConverters to turn a
     * stored text column into a list of strings.
     */
    private final EntryConverters converters = new EntryConverters();
    private final EntryDatabase database;
    private final EntityStoreAdapter<Entry> entryStoreAdapter;
    private final EntityWriteAdapter<Entry> entryWriteAdapter;
    private final EntityWriteAdapter<Entry> entryChangeAdapter;
    private final DatabaseAccess databaseAccess;

    /**
     * Returns a query whose rows are re-read through the Callable below, so no SQL runs in this
     * method itself; it only prepares and binds the statement.
     */
    @Override
    public ObservableQuery<java.util.List<Entry>> observeByType(EntryType type,
            String s) {
        // With branchCounter at 0, branchState becomes 75; the parity test has an empty body, so
        // only this update has an effect.
        int i = branchCounter + 75;
        branchState = i % 128;
        if (i % 2 == 0) {}
        Object[] os = new Object[1];
        // decodeText writes the SQL text into os[0]; it is interned and acquired with an argument
        // count of 2, matching the two bind slots filled below.
        decodeText(83, '\0', 1880, os);
        SqlQuery statement = SqlQuery.acquire(((String) os[0])
                .intern(), 2);
        // The switch picks 9 for a non-null type, so typeToString supplies the text for slot 1; a
        // null type binds SQL NULL so the slot is never left unbound.
        switch (type == null ? 93 : 9) {
            case 9:
                statement.bindString(1, typeToString(type));
                break;
            default:
                statement.bindNull(1);
                break;
        }
        // A non-null s goes into slot 2 as text; a null s takes the branch below that binds NULL.
        switch (s == null ? 0 : 1) {
            case 1:
                statement.bindString(2, s);
                break;
            default:
                {
                    int i1 = branchCounter + 89;
                    branchState = i1 % 128;
                    switch (i1 % 2 == 0 ? 0 : 1) {
                        case 0:
                            statement.bindNull(3);
                            break;
                        default:
                            statement.bindNull(2);
                            break;
                    }
                    break;
                }
        }
        // The bound statement is captured by this Callable and not released here; its lifetime is
        // tied to the Callable, which releases it in finalize.
        return QueryObserver.observe(new Callable() {
            private static final byte[] nameTable = {};
            private static final int nameSeed;
            private static int counterHigh;
            private static int counterLow;
            // These statics shadow the outer class's fields of the same names, so counter updates
            // inside the Callable never change EntryDaoImpl's counters.
            private static int branchCounter;
            private static int branchState;
            private static char[] charTable;
            private static int charKey;
            private static boolean useCharIndices;
            private static boolean useByteIndices;

            static {
                // Both flags start true and nothing shown assigns them again, so decodeString
                // always takes its byte-index path and returns from inside it.
                nameSeed = 61;
                counterHigh = 0;
                counterLow = 1;
                branchCounter = 0;
                branchState = 1;
                charTable = new char[]{};
                charKey = -1975575299;
                useCharIndices = true;
                useByteIndices = true;
            }

            // Builds a string from the character table using the given indices; the result goes to os[0].
            private static void decodeString(int[] is, int i, char[] cs, byte[] bs, Object[] os) throws Throwable {
                // First each character of charTable is passed through a cached reflective
                // int-to-Character method, then charKey through an int-to-Integer method, and only
                // then are output characters produced as transformed table entry minus that
                // integer.
                DecodeState dg = new DecodeState();
                char[] table = charTable;
                Throwable e;
                l1: {
                    char[] cs1;
                    // Every table entry is converted on its own; a failure in any invocation
                    // stores the exception and leaves the labelled block, where its cause is
                    // rethrown.
                    if (table != null) {
                        int length = table.length;
                        cs1 = new char[length];
                        for (int i1 = 0; i1 < length; i1++) {
                            char c = table[i1];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // ReflectionCache.methods is keyed by an int; the Method is found
                                // once through loadClass plus a name from decodeName, stored, and
                                // reused on later calls.
                                Object o1 = ReflectionCache.methods.get(678113782);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte b = (byte) nameTable.length;
                                    Object[] os2 = new Object[1];
                                    decodeName((byte) 0, b, (byte) (b - 4), os2);
                                    o1 = c1.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(678113782, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i1] = charValue;
                        }
                    } else {
                        cs1 = table;
                    }
                    // The key goes through a second cached reflective method; its Integer result
                    // is subtracted from every output character.
                    int i1 = charKey;
                    int intValue;
                    try {
                        Object[] os1 = {i1};
                        Object o1 = ReflectionCache.methods.get(1899903855);
                        if (o1 == null) {
                            Class c = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 3), os2);
                            o1 = c.getMethod((String) os2[0], int.class);
                            ReflectionCache.methods.put(1899903855, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Output length equals bs.length, and the indices are read back to front: for
                    // bs of length 2, position 0 uses bs[1] and position 1 uses bs[0], each plus
                    // the offset i.
                    if (useByteIndices) {
                        dg.length = bs.length;
                        char[] cs2 = new char[dg.length];
                        dg.position = 0;
                        while (true) {
                            switch (dg.position < dg.length ? 92 : 1) {
                                case 92:
                                    // The index is bs[len - 1 - position] + i, so with offset 127
                                    // an index byte b selects table entry b + 127; the result is
                                    // then shifted down by the transformed key.
                                    cs2[dg.position] = (char) (cs1[bs[dg.length - 1 - dg.position] + i]
                                            - intValue);
                                    // The position is advanced through the reflectively loaded method.
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = dg;
                                        os1[0] = dg;
                                        Object o1 = ReflectionCache.methods.get(-1584789702);
                                        if (o1 == null) {
                                            Class c = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                default:
                                    os[0] = new String(cs2);
                                    return;
                            }
                        }
                    }
                    // Reached only when useByteIndices is false; then useCharIndices selects the
                    // cs array, while false selects the int array is, and both paths subtract the
                    // offset instead of adding it.
                    switch (useCharIndices ? 0 : 60) {
                        case 60:
                            {
                                dg.length = is.length;
                                char[] cs2 = new char[dg.length];
                                dg.position = 0;
                                while (true) {
                                    switch (dg.position < dg.length ? 0 : 1) {
                                        case 0:
                                            // Same back-to-front order as the byte path, but this
                                            // path advances with a plain position++ rather than
                                            // the reflective call.
                                            cs2[dg.position] = (char) (cs1[is[dg.length - 1 - dg.position] - i]
                                                    - intValue);
                                            dg.position++;
                                            continue;
                                        default:
                                            os[0] = new String(cs2);
                                            return;
                                    }
                                }
                            }
                        default:
                            {
                                int i2 = counterLow + 115;
                                counterHigh = i2 % 128;
                                char[] cs2;
                                if (i2 % 2 != 0) {
                                    dg.length = cs.length;
                                    cs2 = new char[dg.length];
                                    dg.position = 1;
                                } else {
                                    int length = cs.length;
                                    try {
                                        dg.length = length;
                                        cs2 = new char[dg.length];
                                        dg.position = 0;
                                    } catch (Exception e1) {
                                        throw e1;
                                    }
                                }
                                while (dg.position < dg.length) {
                                    int i3 = counterHigh + 11;
                                    counterLow = i3 % 128;
                                    if (i3 % 2 == 0) {}
                                    cs2[dg.position] = (char) (cs1[cs[dg.length - 1 - dg.position] - i]
                                            - intValue);
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = dg;
                                        os1[0] = dg;
                                        Object o1 = ReflectionCache.methods.get(-1584789702);
                                        if (o1 == null) {
                                            Class c = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                os[0] = new String(cs2);
                                break;
                            }
                    }
                    return;
                }
                // Reflective invoke wraps the failure of the called method, so the cause is thrown
                // when present and the caller sees the underlying exception rather than the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Delegates to loadAll and returns its list as the Callable's result, updating the
            // Callable's own static counters along the way.
            @Override
            public Object call() throws Exception {
                int i = 1;
                int i1 = branchCounter + 73;
                branchState = i1 % 128;
                java.util.List<Entry> list;
                switch (i1 % 2 == 0 ? 0 : 1) {
                    case 1:
                        list = loadAll();
                        break;
                    default:
                        list = loadAll();
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int i2;
                try {
                    int i3 = branchState + 103;
                    branchCounter = i3 % 128;
                    i2 = i3 % 2 == 0 ? 0 : i;
                } catch (Exception e) {
                    throw e;
                }
                switch (i2) {
                    case 1:
                        try {
                            int i3 = 85 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return list;
            }

            // Runs the query and maps every row of the cursor to an entry.
            public java.util.List<Entry> loadAll()
                    throws Exception {
                // Every Throwable from this body, checked or not, is passed to sneakyThrow and
                // rethrown unchanged, so nothing is wrapped on the way out.
                try {
                    // dispatch is given this DAO, two keys and the current time cut to an int; its
                    // result is used as the database, and the captured statement runs against it.
                    Cursor cursor = QueryUtil.query((EntryDatabase) EntryDaoImpl.dispatch(new Object[]{EntryDaoImpl.this},
                            -231241213, 231241213, (int) System.currentTimeMillis()), statement,
                            false);
                    int intValue;
                    int intValue1;
                    int intValue2;
                    int intValue3;
                    java.util.List<Entry> list;
                    Throwable e;
                    try {
                        // Each column index is resolved once, before any row is read, by passing a
                        // decoded column name to CursorUtil.dispatch; the per-row reads below then
                        // use only these ints.
                        byte[] bs = {-126, -127};
                        Object[] os1 = new Object[1];
                        decodeString(null, 127, null, bs, os1);
                        intValue = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] bs1 = {};
                        Object[] os2 = new Object[1];
                        decodeString(null, 127, null, bs1, os2);
                        intValue1 = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) os2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] bs2 = {};
                        Object[] os3 = new Object[1];
                        decodeString(null, 127, null, bs2, os3);
                        intValue2 = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) os3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] bs3 = {};
                        Object[] os4 = new Object[1];
                        decodeString(null, 127, null, bs3, os4);
                        intValue3 = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) os4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // The list is sized to the cursor's row count, so a cursor with no rows
                        // yields an empty list, not null.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    int i2 = branchState + 9;
                    branchCounter = i2 % 128;
                    if (i2 % 2 != 0) {}
                    // Each pass reads one row; any read failure stores the exception and leaves
                    // the loop, and the code after the loop closes the cursor and rethrows.
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // When moveToNext reports no more rows, the cursor is closed before the
                        // finished list is returned.
                        if (!moveToNext) {
                            cursor.close();
                            int i3 = branchState + 3;
                            branchCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            return list;
                        }
                        int i3 = branchState + 63;
                        branchCounter = i3 % 128;
                        if (i3 % 2 != 0) {}
                        long l;
                        String string;
                        l2: {
                            try {
                                // The first index is read as a long without a null check; the
                                // second column may be NULL, and isNull decides between its text
                                // and null.
                                l = cursor.getLong(intValue);
                                switch (cursor.isNull(intValue1) ? 46 : 5) {
                                    case 5:
                                        string = cursor.getString(intValue1);
                                        break l2;
                                    default:
                                        break;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i4 = branchState + 43;
                            branchCounter = i4 % 128;
                            if (i4 % 2 != 0) {
                                try {
                                    ((Object) null).hashCode();
                                    string = null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            } else {
                                string = null;
                            }
                        }
                        EntryType entryType;
                        String string1;
                        l4: {
                            try {
                                // The type column's text is mapped back to an EntryType through
                                // access$3700; unlike the second and fourth columns, it has no
                                // isNull check.
                                entryType = EntryDaoImpl.access$3700(EntryDaoImpl.this,
                                        cursor.getString(intValue2));
                                // A NULL fourth column leaves string1 as null, and that null is
                                // still handed to toStringList below.
                                switch (cursor.isNull(intValue3) ? 61 : 6) {
                                    case 61:
                                        break;
                                    default:
                                        string1 = cursor.getString(intValue3);
                                        break l4;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i4 = branchState + 115;
                            branchCounter = i4 % 128;
                            if (i4 % 2 != 0) {}
                            string1 = null;
                        }
                        try {
                            // The four values are passed to Entry in the order of the resolved
                            // indices: id, optional text, type, converted list.
                            java.util.List<String> list1 = EntryDaoImpl.accessConverters(EntryDaoImpl.this)
                                    .toStringList(string1);
                            list.add(new Entry(l,
                                    string, entryType, list1));
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Reached only after a break out of the row loop; the cursor is closed here as
                    // well, so it is closed on every way out of the method.
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Releases the captured statement when the Callable is collected, so the statement
            // acquired in observeByType stays held until then.
            @Override
            protected void finalize() {
                int i2 = branchState + 31;
                branchCounter = i2 % 128;
                if (i2 % 2 != 0) {}
                int state;
                try {
                    statement.release();
                    state = branchState;
                } catch (Exception e) {
                    throw e;
                }
                int i3 = state + 117;
                int i4 = i3 % 128;
                try {
                    branchCounter = i4;
                } catch (Exception e) {
                    throw e;
                }
                switch (i3 % 2 != 0 ? 66 : 64) {
                    case 64:
                        break;
                    default:
                        try {
                            int i5 = 57 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Builds a short name from the name table; the result goes to os[0].
            private static void decodeName(short s, byte b, byte b1, Object[] os) {
                // Output length is 1 - b1 * 4, the first byte is b + 97, and each later byte adds
                // nameTable[i5] to the previous one, starting at i5 = 4 - s * 2.
                byte[] bs = nameTable;
                // With s, b and b1 all 0 the length is 1, so the loop writes one byte and returns
                // before reading the table at all.
                int i = 1 - b1 * 4;
                int i1 = -1;
                int i2 = 4 - s * 2;
                int i3 = b + 97;
                byte[] bs1 = new byte[i];
                int i4 = i - 1;
                int i5;
                // When the table is null, the start index moves one further and i2 is added to the
                // first byte; the non-null path uses i2 unchanged.
                if (bs == null) {
                    i5 = i2;
                    i5++;
                    i3 = i2 + i3;
                } else {
                    i5 = i2;
                }
                while (true) {
                    i1++;
                    bs1[i1] = (byte) i3;
                    if (i1 == i4) {
                        // new String(bytes, 0) uses each byte as the low half of a char with a
                        // zero high byte.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i5];
                    i5++;
                    i3 += b2;
                }
            }

            // The unchecked cast to the type parameter T lets a checked Throwable leave a method
            // without being wrapped; it never returns normally, and the RuntimeException return
            // type lets callers write throw sneakyThrow(thrown).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
