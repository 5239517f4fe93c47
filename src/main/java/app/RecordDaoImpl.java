/*
 * Builds a deferred load of every stored Record from one SQL query. loadAll decodes the query
 * text, acquires a SqlQuery and wraps a Callable with DeferredResults.fromCallable, so the
 * database is not touched until that callable runs. When it runs, call delegates to queryRows,
 * which opens a cursor on the Database returned by workSpecDaoOf. queryRows resolves four column
 * indexes from decoded names and turns each row into a Record, using the converters instance for
 * the kind and list columns. The callable's finalize releases the acquired query, tying the
 * query's lifetime to the callable.
 */
package app;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import o.CipherState;
import o.ReflectionCache;

public final class RecordDaoImpl implements RecordDao {
    private static int counterA;
    private static int counterB;
    /**
     * Package-visible counters that loadAll steps with modulo-128 arithmetic just before
     * returning.
     */
    static int indexA;
    static int indexB;
    private static char[] charBuffer;
    private static long counter;

    /**
     * Converter reached through addMoneyModuleOf in queryRows, where it turns the last column's
     * nullable text into the List<String> stored in each Record.
     */
    private final RecordConverters addMoneyModule = new RecordConverters();
    /**
     * Database handle; queryRows reaches it through workSpecDaoOf rather than reading this field
     * directly.
     */
    private final Database workSpecDao;
    private final InsertionAdapter<Record> queryHelper;
    private final UpdateAdapter<Record> keyProvider;
    private final SharedStatement readDao;

    /**
     * Returns at once without running the query; all cursor work happens later inside the
     * callable's call method.
     */
    @Override
    public DeferredResult<java.util.List<Record>> loadAll() {
        Object[] os = new Object[1];
        // decodeString writes the SQL text into os[0]; the one-element array serves as an
        // out-parameter.
        decodeString(38, '\u3646', 1842, os);
        // The query object is captured by the anonymous callable below and released only in that
        // callable's finalize, so it must stay valid until the callable is collected.
        SqlQuery query = SqlQuery.acquire(((String) os[0]).intern(), 0);
        DeferredResult rect = DeferredResults.fromCallable(new Callable() {
            // Static state shared by every instance of this callable; the counters move modulo 128
            // on each call, and keySeed feeds both the unscramble key and every per-char
            // transform.
            private static int charCounter = 0;
            private static int charParity = 1;
            private static int callParity = 0;
            private static int callCounter = 1;
            private static long keySeed = 9141535412660211866L;

            // Decodes an obfuscated string and stores it in os[0]
            private static void decodeChars(char[] cs, int i, Object[] os) throws Throwable {
                CipherState data = new CipherState();
                char[] cs1;
                Exception e;
                try {
                    // The first four decoded chars act as a header; position starts at 4 so the
                    // loop below rewrites only the chars after that header.
                    cs1 = CipherState.unscramble(keySeed ^ 0xc2633718d77256e4L, cs, i);
                    data.position = 4;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                while (true) {
                    int i1;
                    try {
                        i1 = data.position;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    // Loops until position passes the last char, then keeps only the payload after
                    // the header; for example, a 10-char array yields a 6-char string taken from
                    // indexes 4 to 9.
                    switch (i1 < cs1.length ? 93 : 85) {
                        case 85:
                            {
                                String s = new String(cs1, 4, cs1.length - 4);
                                // Moves charParity to (charCounter + 11) mod 128; for example, a
                                // charCounter of 120 gives 131 mod 128 = 3.
                                int i2 = charCounter + 11;
                                charParity = i2 % 128;
                                switch (i2 % 2 == 0 ? 15 : 85) {
                                    case 15:
                                        try {
                                            int i3 = 46 / 0;
                                            os[0] = s;
                                            break;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    default:
                                        os[0] = s;
                                        break;
                                }
                                return;
                            }
                        default:
                            {
                                int i2 = charParity + 95;
                                charCounter = i2 % 128;
                                if (i2 % 2 != 0) {}
                                // offset is the payload-relative index; for example, position 6
                                // gives offset 2.
                                data.offset = data.position - 4;
                                int i3 = data.position;
                                // XORs the current char with one of the four header chars chosen
                                // by position mod 4; for example, position 6 uses header char 2.
                                long l = cs1[data.position] ^ cs1[data.position % 4];
                                long l1 = data.offset;
                                long seed = keySeed;
                                Throwable e1;
                                l3: {
                                    char charValue;
                                    try {
                                        // Arguments are packed in the order (masked char, offset,
                                        // seed) to match the reflected method's three long
                                        // parameters; its Character result replaces the char in
                                        // place.
                                        Object[] os1 = new Object[3];
                                        os1[2] = seed;
                                        os1[1] = l1;
                                        os1[0] = l;
                                        // Cached reflective lookup of the char transform
                                        Object o1 = ReflectionCache.methods.get(-1783642377);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", long.class, long.class, long.class);
                                            ReflectionCache.methods.put(-1783642377, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    // Writes the transformed char back into cs1, so the array is
                                    // decoded in place before the final String is built from it.
                                    cs1[i3] = charValue;
                                    try {
                                        // The same CipherState is passed as both arguments; in the
                                        // shown code, this reflected call is the only thing that
                                        // can advance data.position, so the loop depends on it to
                                        // move forward and end.
                                        Object[] os1 = new Object[2];
                                        os1[1] = data;
                                        os1[0] = data;
                                        // Cached reflective lookup of the state step
                                        Object o1 = ReflectionCache.methods.get(-551961777);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-551961777, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                    }
                                }
                                // Method.invoke wraps failures in InvocationTargetException, so
                                // the cause is unwrapped to rethrow the target's own exception.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                    }
                }
                throw e;
            }

            @Override
            public Object call() throws Exception {
                int i;
                Exception e;
                try {
                    i = callCounter;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i1 = i + 7;
                int i2 = i1 % 128;
                try {
                    callParity = i2;
                    int i3 = i1 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                java.util.List<Record> list = queryRows();
                int i3;
                try {
                    i3 = callCounter;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4 = i3 + 41;
                int i5 = i4 % 128;
                try {
                    callParity = i5;
                    int i6 = i4 % 2;
                    return list;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            }

            // Runs the query and maps every row to a record
            public java.util.List<Record> queryRows()
                    throws Exception {
                try {
                    // Opens the cursor on the Database that workSpecDaoOf returns for this DAO,
                    // using the query acquired in loadAll.
                    Cursor cursor = QueryRunner.query((Database) RecordDaoImpl.workSpecDaoOf(new Object[]{RecordDaoImpl.this},
                            -231241213, 231241213, (int) System.currentTimeMillis()), query, false);
                    int intValue;
                    int intValue1;
                    int intValue2;
                    int intValue3;
                    java.util.List<Record> list;
                    Throwable e;
                    try {
                        // Each of the four blocks decodes one column name and resolves its cursor
                        // index through ColumnLookup.indexOf, in the order id, nullable text,
                        // kind, and nullable list text, as the row loop below uses them.
                        char[] cs = {};
                        Object[] os1 = new Object[1];
                        decodeChars(cs, 0, os1);
                        intValue = ((Integer) ColumnLookup.indexOf(new Object[]{cursor,
                                ((String) os1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] cs1 = {};
                        Object[] os2 = new Object[1];
                        decodeChars(cs1, 0, os2);
                        intValue1 = ((Integer) ColumnLookup.indexOf(new Object[]{cursor,
                                ((String) os2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] cs2 = {};
                        Object[] os3 = new Object[1];
                        decodeChars(cs2, 0, os3);
                        intValue2 = ((Integer) ColumnLookup.indexOf(new Object[]{cursor,
                                ((String) os3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] cs3 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(cs3, 0, os4);
                        intValue3 = ((Integer) ColumnLookup.indexOf(new Object[]{cursor,
                                ((String) os4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // Presizes the list to the cursor's row count, so a query with no rows
                        // gives an empty list with zero capacity.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    // Label l2 is left when rows run out, which leads to the normal close and
                    // return; an unlabeled break from a catch leaves the whole loop and reaches
                    // the close-and-rethrow path instead.
                    while (true) {
                        l2: {
                            long l;
                            String string;
                            l3: {
                                try {
                                    // moveToNext returning false ends the loop, and the list built
                                    // so far is returned.
                                    switch (cursor.moveToNext() ? 2 : 12) {
                                        case 2:
                                            l = cursor.getLong(intValue);
                                            // A null text column breaks out of the switch to the
                                            // assignment that sets string to null; a non-null
                                            // value jumps past it through label l3.
                                            if (cursor.isNull(intValue1)) {
                                                break;
                                            }
                                            string = cursor.getString(intValue1);
                                            break l3;
                                        default:
                                            break l2;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                string = null;
                                int i1 = callCounter + 21;
                                callParity = i1 % 128;
                                int i2 = i1 % 2;
                            }
                            RecordKind kind;
                            String string1;
                            l5: {
                                try {
                                    // Converts the kind column's text into a RecordKind through
                                    // the outer instance; this column is read without a null
                                    // check.
                                    kind = RecordDaoImpl.access$3700(RecordDaoImpl.this,
                                            cursor.getString(intValue2));
                                    // A null list column falls through to the branches below that
                                    // set string1 to null; otherwise the text is read and l5 is
                                    // left directly.
                                    switch (cursor.isNull(intValue3) ? 37 : 90) {
                                        case 37:
                                            break;
                                        default:
                                            string1 = cursor.getString(intValue3);
                                            break l5;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i1 = callParity + 99;
                                callCounter = i1 % 128;
                                switch (i1 % 2 == 0 ? 6 : 75) {
                                    case 6:
                                        string1 = null;
                                        try {
                                            int length = ((Object[]) null).length;
                                            break;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    // The error path here closes the cursor itself, because this
                                    // throw is outside the try blocks that route to the shared
                                    // close.
                                    default:
                                        try {
                                            string1 = null;
                                            break;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            cursor.close();
                                            throw e;
                                        }
                                }
                            }
                            try {
                                // The possibly null list text goes to toStringList, and the Record
                                // takes the id, nullable text, kind and converted list in that
                                // order.
                                java.util.List<String> list1 = RecordDaoImpl.addMoneyModuleOf(RecordDaoImpl.this)
                                        .toStringList(string1);
                                list.add(new Record(l,
                                        string, kind, list1));
                                // Moves on to the next cursor row; any failure while building the
                                // record breaks out to the close-and-rethrow path.
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal completion: the cursor is closed before the filled list is
                        // returned.
                        cursor.close();
                        return list;
                    }
                    // Error path: the cursor is closed first, and the throwable caught in the loop
                    // is then rethrown.
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    // Lets any Throwable, checked or not, leave queryRows unchanged, so call
                    // passes the real failure on to the deferred result.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int i1 = callCounter + 5;
                callParity = i1 % 128;
                if (i1 % 2 != 0) {}
                try {
                    query.release();
                } catch (Exception e) {
                    throw e;
                }
                int i2 = callParity + 23;
                callCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }

            // Rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original throwable is thrown
                // unchanged, and the declared return value is never produced.
                throw (T) thrown;
            }
        });
        // Steps indexB from indexA modulo 128, then returns the deferred result built above
        // without running it.
        int i = indexA + 81;
        indexB = i % 128;
        if (i % 2 == 0) {}
        return rect;
    }
}
