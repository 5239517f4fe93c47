/*
 * Stores and reads Disposable records through a database object that is passed to the constructor,
 * and exposes them as an ObservableSource. Single and list inserts, list deletes, single and list
 * upserts, a keyed update and a parameterless clear each run inside a transaction. observe returns
 * a Flow that re-runs a one-row lookup and builds a Disposable from the cursor. SQL text, table
 * and column names are produced at run time by several decode routines, which call methods found
 * by reflection and cached in ReflectionCache. queryHelper converts list fields to and from
 * strings on both the write and read paths. Most methods also step a pair of static counters,
 * which only choose between branches that perform the same database work.
 */
package o;

import shared.CallDispatcher;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The ObservableSource overrides route generic entry points onto the typed methods: read(Object)
 * goes to update, write(Object) to insert, read(List) to bulk insert, write(List) to bulk upsert,
 * delete(List) to bulk delete, runUpdate and write() to the two prepared statements, and observe
 * to the Flow query.
 */
public final class ObservableTransformer implements ObservableSource {
    /**
     * Byte deltas consumed by decodeMethodName: each output byte is a running value, and the next
     * table byte is subtracted from it before the following byte is written.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Counter written by decodeBlocks; like decodeSeed it holds a value in 0..127 after each
     * update.
     */
    private static int decodeMark;
    /**
     * Partner of decodeMark: decodeBlocks adds a constant to this value and stores the sum modulo
     * 128 in decodeMark.
     */
    private static int decodeSeed;
    /**
     * Package-visible, so databaseOf and outer methods read it directly; the anonymous adapter
     * classes declare their own fields with the same name, which shadow this one inside their
     * bodies.
     */
    static int predicateSeed;
    /**
     * Partner of predicateSeed: most instance methods add a constant to one of the pair and store
     * the sum modulo 128 in the other, then test its parity to pick a branch.
     */
    static int predicateValue;
    /**
     * Raw key words for decodeBlocks; every entry is passed through a reflected int-to-int call
     * before use, and the rounds read index 16 and 17, so the decoded key must hold at least 18
     * entries.
     */
    private static int[] blockKey;
    /**
     * Converter for the list-valued columns; the insert binder turns emitters and exceptions into
     * strings with it, and the observe reader turns stored strings back into lists.
     */
    final QueryHelper queryHelper = new QueryHelper();
    /**
     * Database handle shared by every operation here, for transaction control, by the adapters
     * built in the constructor and, through databaseOf, by the observe query.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * Binds all four columns of a Disposable into the insert statement; used by insert for one row
     * and by read(List) for many.
     */
    private final resetWorkSpecRunAttemptCount<Disposable> insertionAdapter;
    /**
     * Binds only the row key, through bindKey, into its statement; used by delete(List).
     */
    private final setStopReason<Disposable> deletionAdapter;
    /**
     * Built as ObservableTransformer$3 and driven through handle and handleMultiple by update and
     * write(List).
     */
    private final setStopReason<Disposable> upsertAdapter;
    /**
     * Prepared statement that takes one string parameter at index 1; runUpdate acquires it and
     * must release it after each use.
     */
    private final WorkSpecDao_Impl13 updateStatement;
    /**
     * Prepared statement with no parameters; write() acquires, executes and releases it.
     */
    private final WorkSpecDao_Impl13 clearStatement;

    static {
        // Counters start at 0 and 1, so the first parity checks have fixed inputs: for example,
        // the first write(Object) call computes 1 + 1 = 2, stores 2 in predicateSeed and takes the
        // even-parity arm.
        nameSeed = 16;
        decodeMark = 0;
        decodeSeed = 1;
        predicateSeed = 0;
        predicateValue = 1;
        blockKey = new int[]{};
    }

    /**
     * Casts the entity to Disposable, so any other type fails with ClassCastException, and hands
     * it to update, which upserts it in its own transaction.
     */
    @Override
    public void read(Object entity) {
        // The counter steps before and after the update call only change static counter values;
        // the single update call is the method's whole database effect.
        int i = predicateSeed + 93;
        predicateValue = i % 128;
        if (i % 2 == 0) {}
        update((Disposable) entity);
        int i1 = predicateSeed + 57;
        predicateValue = i1 % 128;
        if (i1 % 2 == 0) {}
    }

    /**
     * Casts the entity and returns the row id produced by insert; the surrounding counter logic
     * selects between two arms that both call insert.
     */
    @Override
    public long write(Object entity) {
        int i = predicateValue + 1;
        predicateSeed = i % 128;
        long l;
        // Worked case: with predicateValue at its initial 1, i is 2, i % 2 is 0, so the selector
        // is 1 and the default arm inserts and returns the id.
        switch (i % 2 != 0 ? 0 : 1) {
            case 0:
                l = insert((Disposable) entity);
                try {
                    int i1 = 35 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                l = insert((Disposable) entity);
                break;
        }
        return l;
    }

    /**
     * Creates the five statement helpers, each bound to db, before any DAO method can run; every
     * helper supplies its SQL through createQuery.
     */
    public ObservableTransformer(WorkSpecDaoKtdedupinlinedmap121 db) {
        database = db;
        // Anonymous insert adapter: bind forwards to read(statement, Disposable), which fills
        // parameters 1 to 4, and createQuery decodes the insert text with the MRTDData routine.
        insertionAdapter = new resetWorkSpecRunAttemptCount(db) {
            private static int decodeMark = 0;
            private static int decodeSeed = 1;
            private static int predicateSeed = 0;
            private static int predicateValue = 1;
            // Key for this adapter's decodeQuery; it is XORed with a fixed constant before
            // MRTDData.prepare and passed unchanged to the per-character reflected call.
            private static long queryKey = 5203765310755313554L;

            // Adapter callback for one entity: casts to Disposable and binds its columns; anything
            // thrown, checked or not, leaves through sneakyThrow without being wrapped.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                try {
                    int i;
                    Exception e;
                    try {
                        i = predicateSeed;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i1 = i + 11;
                    int i2 = i1 % 128;
                    try {
                        predicateValue = i2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    // Both selector values lead to read(statement, entity); the counter parity
                    // does not change which parameters are bound.
                    switch (i1 % 2 == 0 ? 80 : 86) {
                        case 80:
                            read(statement, (Disposable) entity);
                            try {
                                int i3 = 21 / 0;
                                break;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        default:
                            read(statement, (Disposable) entity);
                            break;
                    }
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked exceptions from binding pass through a method that
                    // declares none.
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(char[] encoded, int offset, Object[] out) {
                // MRTDData.prepare turns the key and encoded input into a working array whose
                // first four chars serve as mixing chars; positions from 4 onward are rewritten in
                // place, and only they become the result.
                try {
                    MRTDData data = new MRTDData();
                    // The encoded chars and offset go to prepare together with the XORed key; this
                    // method reads the prepared array, not the encoded input.
                    char[] chars = MRTDData.prepare(queryKey ^ 0xc2633718d77256e4L, encoded, offset);
                    // Starting at 4 keeps the four leading chars unchanged, because every later
                    // step XORs with one of them via index % 4.
                    data.index = 4;
                    while (true) {
                        // The loop ends once data.index reaches chars.length; nothing in this
                        // method moves data.index except the second reflected call, so that call
                        // is what advances the loop.
                        switch (data.index < chars.length ? 50 : 36) {
                            case 36:
                                {
                                    // Output skips the four leading chars: for example a prepared
                                    // array of length 10 yields a 6-char string from positions 4
                                    // to 9.
                                    String s = new String(chars, 4, chars.length - 4);
                                    int i1 = decodeSeed + 73;
                                    decodeMark = i1 % 128;
                                    if (i1 % 2 != 0) {}
                                    out[0] = s;
                                    return;
                                }
                            default:
                                {
                                    int i1;
                                    Exception e;
                                    try {
                                        i1 = decodeSeed;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i2 = i1 + 21;
                                    int i3 = i2 % 128;
                                    Exception e1;
                                    try {
                                        decodeMark = i3;
                                        int i4 = i2 % 2;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int i4;
                                    try {
                                        i4 = data.index - 4;
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                    try {
                                        data.offset = i4;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    try {
                                        int i5 = data.index;
                                        // Each char is XORed with one of the four leading chars,
                                        // chosen cyclically: index 6 pairs with chars[2], index 9
                                        // with chars[1].
                                        long l = chars[data.index] ^ chars[data.index % 4];
                                        long l1 = data.offset;
                                        long key = queryKey;
                                        char charValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = key;
                                            args[1] = l1;
                                            args[0] = l;
                                            // ReflectionCache.methods is keyed by an int; on a
                                            // miss the class is loaded and the method looked up,
                                            // then stored so later chars reuse the Method object.
                                            // updateStatement's decodeQuery uses the same key and
                                            // therefore the same cached entry.
                                            Object method = ReflectionCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methods.put(-1783642377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            // Method.invoke wraps an exception thrown by the
                                            // target in InvocationTargetException; rethrowing
                                            // getCause surfaces the original, and a reflective
                                            // failure with no cause is rethrown as is.
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        // The reflected result replaces the char at the position
                                        // captured before the call, since data.index may change
                                        // afterwards.
                                        chars[i5] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            Object method = ReflectionCache.methods.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Reaching this continue means both reflected calls
                                            // succeeded; the loop then re-tests data.index against
                                            // the array length.
                                            continue;
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw ObservableTransformer.sneakyThrow(undeclared);
                }
            }

            // Fills the insert parameters in a fixed order: 1 is the key from disposable.read(), 2
            // the emitters as a string, 3 the exceptions as a string, 4 disposable.write(); this
            // order has to match the placeholders in the decoded insert text.
            public void read(getWorkSpecIdsWithTag statement, Disposable disposable) {
                int i = 0;
                int i1;
                try {
                    i1 = predicateSeed;
                } catch (Exception e) {
                    throw e;
                }
                int i2 = i1 + 121;
                predicateValue = i2 % 128;
                l1: {
                    l2: {
                        String s;
                        // Both arms bind parameter 1 and convert emitters, differing only in how
                        // the null test is written: a non-null string reaches the
                        // RemoteActionCompatParcelizer call at index 2, and a null one breaks out
                        // of l2 to statement.read(2).
                        switch (i2 % 2 == 0 ? 1 : 0) {
                            case 0:
                                statement.ActivityViewModelLazyKt(1, disposable.read());
                                s = ObservableTransformer.access$3700(ObservableTransformer.this)
                                        .read(disposable.getEmitters());
                                switch (s != null ? 1 : i) {
                                    case 0:
                                        break l2;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                statement.ActivityViewModelLazyKt(1, disposable.read());
                                s = ObservableTransformer.access$3700(ObservableTransformer.this)
                                        .read(disposable.getEmitters());
                                switch (s == null ? 58 : 91) {
                                    case 91:
                                        break;
                                    default:
                                        break l2;
                                }
                                break;
                        }
                        // Binds the non-null emitters string; break l1 then skips the null path
                        // for index 2.
                        statement.RemoteActionCompatParcelizer(2, s);
                        break l1;
                    }
                    // Reached only when the emitters string is null; the statement is given
                    // read(2) in place of a string value.
                    statement.read(2);
                }
                String s;
                int i3;
                try {
                    // Exceptions take the same convert-then-null-check path as emitters, ending on
                    // parameter 3.
                    s = ObservableTransformer.access$3700(ObservableTransformer.this)
                            .fromExceptionList(disposable.getExceptions());
                    i3 = s == null ? 97 : 26;
                } catch (Exception e) {
                    throw e;
                }
                // Selector 97 means the converted exceptions string is null, so index 3 is passed
                // to read; otherwise the string is bound at index 3.
                switch (i3) {
                    case 97:
                        {
                            int i4 = predicateSeed + 43;
                            predicateValue = i4 % 128;
                            if (i4 % 2 == 0) {}
                            statement.read(3);
                            break;
                        }
                    default:
                        statement.RemoteActionCompatParcelizer(3, s);
                        break;
                }
                // Parameter 4 takes disposable.write() when it is non-null; when it is null one of
                // the read(int) calls runs instead, chosen by the counter parity.
                if (disposable.write() == null) {
                    int i4 = predicateSeed + 83;
                    predicateValue = i4 % 128;
                    if (i4 % 2 == 0) {
                        statement.read(2);
                    } else {
                        statement.read(4);
                    }
                } else {
                    statement.RemoteActionCompatParcelizer(4, disposable.write());
                }
            }

            // Decodes the insert text at offset 0 and returns it interned, so equal query strings
            // from repeated calls are the same String instance.
            @Override
            public String createQuery() {
                int i = predicateSeed + 91;
                predicateValue = i % 128;
                if (i % 2 == 0) {}
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeQuery(encoded, 0, out);
                // out[0] is filled by decodeQuery before it returns; it is cast to String before
                // intern.
                String s = ((String) out[0]).intern();
                int i1 = predicateValue + 3;
                predicateSeed = i1 % 128;
                switch (i1 % 2 != 0 ? 86 : 35) {
                    case 35:
                        break;
                    default:
                        try {
                            int i2 = 29 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return s;
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to the type parameter T is erased, so the throwable leaves unchecked;
                // the RuntimeException return type lets callers write throw sneakyThrow(e) and
                // have the compiler treat the path as ended.
                throw (T) thrown;
            }
        };
        // Anonymous delete adapter: bind writes only the key at index 1, and createQuery decodes
        // the delete text with a table-and-seed routine that differs from the insert adapter's.
        deletionAdapter = new setStopReason(db) {
            private static final byte[] nameTable = {};
            private static final int nameSeed;
            private static int decodeMark;
            private static int decodeSeed;
            private static int predicateSeed;
            private static int predicateValue;
            // keyLong, keyInt and keyChar are each XORed with the same constant and folded into
            // every decoded char; after the cast to char, only their low 16 bits affect the
            // output.
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                // Static state for this adapter only; these fields shadow the outer class's fields
                // of the same names.
                nameSeed = 125;
                decodeMark = 0;
                decodeSeed = 1;
                predicateSeed = 0;
                predicateValue = 1;
                keyLong = 9091969481185780490L;
                keyInt = 1657103114;
                keyChar = '\u08ce';
            }

            // Casts the entity and binds its key; the counter updates around the call do not
            // affect what gets bound.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                try {
                    int i = predicateSeed + 99;
                    predicateValue = i % 128;
                    if (i % 2 == 0) {}
                    // A key alone identifies the row to delete, so no other column is bound here.
                    bindKey(statement, (Disposable) entity);
                    int value;
                    Exception e;
                    try {
                        value = predicateValue;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i1 = value + 41;
                    int i2 = i1 % 128;
                    try {
                        predicateSeed = i2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (i1 % 2 != 0) {}
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Binds disposable.read() at index 1, the same key value the insert adapter binds at
            // index 1.
            public void bindKey(getWorkSpecIdsWithTag statement, Disposable disposable) {
                int i = predicateSeed + 89;
                predicateValue = i % 128;
                if (i % 2 == 0) {}
                // The delete text decoded by createQuery has to have its key placeholder at index
                // 1 to match this bind.
                statement.ActivityViewModelLazyKt(1, disposable.read());
                int i1 = predicateSeed + 25;
                predicateValue = i1 % 128;
                // The selector only chooses between arms after binding is done; parameter 1 is
                // already set on both paths.
                switch (i1 % 2 == 0 ? 71 : 59) {
                    case 59:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(char[] table, int i, char[] encoded, char c, char[] seed, Object[] out) {
                // Working copies of seed and table are made first, so the caller's arrays are not
                // changed by the in-place updates below.
                try {
                    CharCipherState state = new CharCipherState();
                    // The routine reads seedCopy[index % 4] and tableCopy[2], so seed must hold at
                    // least 4 chars and table at least 3.
                    char[] seedCopy = new char[seed.length];
                    char[] tableCopy = new char[table.length];
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                    System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                    // The char argument is XORed into the first seed slot and the int argument
                    // added to the third table slot, so the same arrays with different c or i give
                    // a different output.
                    seedCopy[0] ^= c;
                    // Adding (char) i wraps modulo 65536 because the slot is a char.
                    tableCopy[2] += (char) i;
                    int length = encoded.length;
                    char[] decoded = new char[length];
                    state.index = 0;
                    int i1 = decodeSeed + 113;
                    decodeMark = i1 % 128;
                    if (i1 % 2 != 0) {}
                    while (true) {
                        // One output char is produced per pass; state.index is advanced only at
                        // the end of a successful pass, and the string is built once it reaches
                        // the encoded length.
                        switch (state.index < length ? 72 : 92) {
                            case 72:
                                {
                                    int i2 = decodeMark + 83;
                                    decodeSeed = i2 % 128;
                                    int i3 = i2 % 2;
                                    Throwable e;
                                    l2: {
                                        int intValue;
                                        int intValue1;
                                        try {
                                            // The first two reflected calls read the cipher state
                                            // and return two indices: intValue selects the table
                                            // slot, and intValue1 selects which table and seed
                                            // slots are rewritten in this pass.
                                            Object[] args = {state};
                                            // On a cache miss the method name is built by
                                            // decodeMethodName, so that routine runs only the
                                            // first time this key is resolved.
                                            Object method = ReflectionCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class c1 = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(b, b1, (byte) b1, nameOut);
                                                method = c1.getMethod((String) nameOut[0], Object.class);
                                                ReflectionCache.methods.put(-818761910, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = {state};
                                            Object method2 = ReflectionCache.methods.get(-1356573093);
                                            if (method2 == null) {
                                                method2 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                ReflectionCache.methods.put(-1356573093, method2);
                                            }
                                            intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        // The seed char picked by index % 4 is multiplied by 32718
                                        // and passed with tableCopy[intValue] to a reflected call
                                        // that updates state.current.
                                        int i4 = seedCopy[state.index % 4] * 32718;
                                        // tableCopy[intValue] is read here and again below;
                                        // nothing changes that slot between the two reads, so both
                                        // calls receive the same table char.
                                        char c1 = tableCopy[intValue];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) c1;
                                            args[1] = i4;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                ReflectionCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        // The second product uses seedCopy[intValue1], and the
                                        // reflected result is a new char for tableCopy[intValue1].
                                        int i5 = seedCopy[intValue1] * 32718;
                                        char c2 = tableCopy[intValue];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) c2;
                                            args[0] = i5;
                                            Object method = ReflectionCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class c3 = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b + 1);
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(b, b1, (byte) (b1 - 1), nameOut);
                                                method = c3.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methods.put(-1139470247, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        // The table and seed are rewritten during decoding, so
                                        // each output char depends on every earlier step; the loop
                                        // cannot be restarted midway.
                                        tableCopy[intValue1] = charValue;
                                        // state.current holds the value the third reflected call
                                        // left in the state; it becomes the seed char used in the
                                        // XOR just below.
                                        seedCopy[intValue1] = state.current;
                                        // The long XOR result is narrowed to char, keeping its low
                                        // 16 bits, which become the output char.
                                        decoded[state.index] = (char) (int) (encoded[state.index]
                                                ^ seedCopy[intValue1] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                        // Incrementing here moves both the encoded position and
                                        // the output position forward together.
                                        state.index++;
                                        continue;
                                    }
                                    // Any reflective failure in the pass lands here; the original
                                    // exception from the invoked method is rethrown when present.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            default:
                                {
                                    // decoded has exactly encoded.length chars, so the whole array
                                    // becomes the result.
                                    String s = new String(decoded);
                                    int i2 = decodeMark + 53;
                                    decodeSeed = i2 % 128;
                                    if (i2 % 2 == 0) {}
                                    out[0] = s;
                                    return;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw ObservableTransformer.sneakyThrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = predicateSeed + 41;
                predicateValue = i % 128;
                String s;
                switch (i % 2 == 0 ? 1 : 0) {
                    case 1:
                        {
                            char[] table = {};
                            char[] encoded = {};
                            char[] seed = {};
                            Object[] out = new Object[1];
                            // The literal arrays are built fresh on each call and copied again
                            // inside decodeQuery, so repeated calls decode the same input.
                            decodeQuery(table, 0, encoded, '\u6563', seed, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] table = {};
                            char[] encoded = {};
                            char[] seed = {};
                            Object[] out = new Object[1];
                            decodeQuery(table, 0, encoded, '\u6563', seed, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                }
                return s;
            }

            // Builds a reflected method name from nameTable into out[0].
            private static void decodeMethodName(byte b, short s, short s1, Object[] out) {
                // Length, start value and table index are all linear in the three arguments; for
                // example b = 1 gives a 3-byte name, and s1 = 1 starts reading the table at index
                // 7.
                int i = s * 7 + 114;
                int i1 = b * 2 + 1;
                byte[] table = nameTable;
                int i2 = s1 * 3 + 4;
                // The byte array is sized once from b; the loop stops when it has written the last
                // slot.
                byte[] bytes = new byte[i1];
                int i3;
                if (table == null) {
                    i2++;
                    i += -i1;
                    i3 = 0;
                } else {
                    i3 = 0;
                }
                // Each pass stores the running value as the next byte, then subtracts the next
                // table byte from it; with a length of 1 the table is not read at all.
                while (true) {
                    int i4 = i3 + 1;
                    bytes[i3] = (byte) i;
                    if (i4 == i1) {
                        // String(byte[], int) with high byte 0 maps each byte to the char with the
                        // same low 8 bits, so each name char is in the range 0 to 255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte b1 = table[i2];
                    i2++;
                    i += -b1;
                    i3 = i4;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The generic cast is erased, so checked exceptions from bind escape this adapter
                // undeclared.
                throw (T) thrown;
            }
        };
        // The upsert adapter is built from this instance and db, unlike the other anonymous
        // helpers, which receive db alone.
        upsertAdapter = new ObservableTransformer$3(this, db);
        // Statement helper whose createQuery decodes its SQL with the same MRTDData routine as the
        // insert adapter but its own queryKey; runUpdate binds one string to it.
        updateStatement = new WorkSpecDao_Impl13(db) {
            private static int decodeMark = 0;
            private static int decodeSeed = 1;
            private static int predicateSeed = 0;
            private static int predicateValue = 1;
            // Only this key differs from the insert adapter's decode input; it is XORed with the
            // same constant before prepare.
            private static long queryKey = -8400174291358457604L;

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(char[] encoded, int offset, Object[] out) {
                // Same algorithm as the insert adapter's decodeQuery, skipping the four leading
                // chars and rewriting the rest in place; only the counter fields it updates are
                // its own.
                try {
                    MRTDData data = new MRTDData();
                    // prepare receives this class's queryKey, so the same encoded chars would
                    // decode differently here than in the insert adapter.
                    char[] chars = MRTDData.prepare(queryKey ^ 0xc2633718d77256e4L, encoded, offset);
                    data.index = 4;
                    while (true) {
                        // Selector 68 ends the loop once data.index reaches the prepared length
                        // and returns the chars after the first four.
                        switch (data.index < chars.length ? 33 : 68) {
                            case 68:
                                out[0] = new String(chars, 4, chars.length - 4);
                                return;
                            default:
                                {
                                    int i1 = decodeMark + 41;
                                    decodeSeed = i1 % 128;
                                    int i2 = i1 % 2;
                                    try {
                                        // data.offset is the output position, four behind
                                        // data.index; it is the second argument of the per-char
                                        // reflected call.
                                        data.offset = data.index - 4;
                                        int i3 = data.index;
                                        long l = chars[data.index] ^ chars[data.index % 4];
                                        long l1 = data.offset;
                                        long l2 = queryKey;
                                        char charValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = l2;
                                            args[1] = l1;
                                            args[0] = l;
                                            Object method = ReflectionCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methods.put(-1783642377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The result is written at the index captured before the
                                        // advancing call, because that call may change data.index.
                                        chars[i3] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            Object method = ReflectionCache.methods.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    // After both reflected calls succeed, the counters are stepped
                                    // and the loop re-tests data.index.
                                    int i3 = decodeMark + 55;
                                    decodeSeed = i3 % 128;
                                    if (i3 % 2 == 0) {}
                                    continue;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw ObservableTransformer.sneakyThrow(undeclared);
                }
            }

            // Both arms decode the same literal with offset 0 and return the interned SQL; the
            // parity check only updates counters.
            @Override
            public String createQuery() {
                int i = predicateValue + 109;
                predicateSeed = i % 128;
                String s;
                switch (i % 2 != 0 ? 23 : 89) {
                    case 23:
                        {
                            char[] encoded = {};
                            Object[] out = new Object[1];
                            // The result is taken from out[0] after the call returns.
                            decodeQuery(encoded, 0, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] encoded = {};
                            Object[] out = new Object[1];
                            decodeQuery(encoded, 0, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                }
                int i1 = predicateSeed + 63;
                predicateValue = i1 % 128;
                if (i1 % 2 == 0) {}
                return s;
            }
        };
        // Statement helper for the parameterless clear used by write(); its createQuery decodes
        // with the table-and-seed routine and passes a large negative shift.
        clearStatement = new WorkSpecDao_Impl13(db) {
            private static final byte[] nameTable = {};
            private static final int nameSeed;
            private static int decodeMark;
            private static int decodeSeed;
            private static int predicateSeed;
            private static int predicateValue;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                nameSeed = 85;
                decodeMark = 0;
                decodeSeed = 1;
                predicateSeed = 0;
                predicateValue = 1;
                // keyLong and keyChar differ from the delete adapter's while keyInt is the same,
                // so the XOR mask folded into each char differs between the two decoders.
                keyLong = 828324710634434680L;
                keyInt = 1657103114;
                keyChar = '\u630a';
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeQuery(char[] table, int i, char[] encoded, char c, char[] seed, Object[] out) {
                // Same cipher steps as the delete adapter's decodeQuery, with copies of seed and
                // table, two index calls, a state update, and a table and seed rewrite per char.
                try {
                    CharCipherState state = new CharCipherState();
                    char[] seedCopy = new char[seed.length];
                    char[] tableCopy = new char[table.length];
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                    System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                    // As in the delete adapter, seed needs at least 4 entries and table at least 3
                    // for the indexed reads in this routine.
                    seedCopy[0] ^= c;
                    tableCopy[2] += (char) i;
                    int length = encoded.length;
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        switch (state.index < length ? 1 : 0) {
                            case 0:
                                out[0] = new String(decoded);
                                return;
                            default:
                                {
                                    int i1;
                                    try {
                                        // Per-char counter stepping happens inside the loop here,
                                        // not once before it; it does not affect the decoded
                                        // chars.
                                        i1 = decodeSeed;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    int i2 = i1 + 123;
                                    int i3 = i2 % 128;
                                    try {
                                        decodeMark = i3;
                                        int i4 = i2 % 2;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    Throwable e;
                                    l2: {
                                        int intValue;
                                        int intValue1;
                                        try {
                                            Object[] args = {state};
                                            Object method = ReflectionCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class c1 = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] nameOut = new Object[1];
                                                // The third argument is b1 + 1 here but b1 in the
                                                // delete adapter, which gives a different table
                                                // offset; because the cache key is shared, whichever
                                                // class resolves it first stores the Method the
                                                // other then reuses.
                                                decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                                method = c1.getMethod((String) nameOut[0], Object.class);
                                                ReflectionCache.methods.put(-818761910, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = {state};
                                            Object method2 = ReflectionCache.methods.get(-1356573093);
                                            if (method2 == null) {
                                                method2 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                ReflectionCache.methods.put(-1356573093, method2);
                                            }
                                            intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int i4 = seedCopy[state.index % 4] * 32718;
                                        char c1 = tableCopy[intValue];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) c1;
                                            args[1] = i4;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                ReflectionCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int i5 = seedCopy[intValue1] * 32718;
                                        char c2 = tableCopy[intValue];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) c2;
                                            args[0] = i5;
                                            // This cache key is also shared with the delete
                                            // adapter's decoder, so one resolved Method serves
                                            // both classes.
                                            Object method = ReflectionCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class c3 = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(b, b1, (byte) b1, nameOut);
                                                method = c3.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methods.put(-1139470247, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        tableCopy[intValue1] = charValue;
                                        seedCopy[intValue1] = state.current;
                                        // The output char is encoded ^ rewritten seed char ^ key
                                        // masks, truncated to 16 bits.
                                        decoded[state.index] = (char) (int) (encoded[state.index]
                                                ^ seedCopy[intValue1] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                        state.index++;
                                        int i6 = decodeMark + 65;
                                        decodeSeed = i6 % 128;
                                        if (i6 % 2 == 0) {}
                                        continue;
                                    }
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw ObservableTransformer.sneakyThrow(undeclared);
                }
            }

            // Both arms decode the same arrays with the shift -340108020 and the char '\0', then
            // intern; XOR with '\0' leaves seedCopy[0] unchanged.
            @Override
            public String createQuery() {
                int i = predicateSeed + 61;
                predicateValue = i % 128;
                String s;
                switch (i % 2 == 0 ? 0 : 1) {
                    case 0:
                        {
                            char[] table = {};
                            char[] encoded = {};
                            char[] seed = {};
                            Object[] out = new Object[1];
                            // The shift is cast to char inside decodeQuery, so only its low 16
                            // bits are added to tableCopy[2].
                            decodeQuery(table, -340108020, encoded, '\0', seed, out);
                            s = ((String) out[0]).intern();
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    default:
                        {
                            char[] table = {};
                            char[] encoded = {};
                            char[] seed = {};
                            Object[] out = new Object[1];
                            decodeQuery(table, -340108020, encoded, '\0', seed, out);
                            s = ((String) out[0]).intern();
                            break;
                        }
                }
                return s;
            }

            // Builds a reflected method name from nameTable into out[0].
            private static void decodeMethodName(int i, short s, byte b, Object[] out) {
                // Length is 1 - i * 3, start value 121 - b * 7 and table index s * 4 + 4; for
                // example i = -1 gives a 4-byte name read from table index 4 onward.
                byte[] table = nameTable;
                int i1 = s * 4 + 4;
                int i2 = 121 - b * 7;
                int i3 = 1 - i * 3;
                // A negative size here throws NegativeArraySizeException, so i must be 0 or below.
                byte[] bytes = new byte[i3];
                int i4;
                int i5;
                if (table == null) {
                    i4 = 0;
                    i5 = i1;
                    i5++;
                    i2 = i1 + -i2;
                } else {
                    i4 = 0;
                    i5 = i1;
                }
                // Each step stores the current value, then subtracts the next table byte; no table
                // byte is read after the last slot is written.
                while (true) {
                    int i6 = i4 + 1;
                    bytes[i4] = (byte) i2;
                    if (i6 == i3) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte b1 = table[i5];
                    i4 = i6;
                    i5++;
                    i2 += -b1;
                }
            }
        };
    }

    // Decodes a block-encrypted string of the given length into out[0].
    private static void decodeBlocks(int[] encoded, int length, Object[] out) {
        // Runs a 16-round Feistel network over pairs of 32-bit words: each pair yields four chars,
        // and the output is trimmed to the requested length.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars come from each int, so length must not exceed 2 * encoded.length; for
            // example 55 chars needs at least 28 words, rounded up to 28 for whole pairs.
            char[] decoded = new char[encoded.length * 2];
            // When blockKey is non-null, control enters case 22 and, with no break there, falls
            // through into default.
            int[] key = ObservableTransformer.blockKey;
            Throwable e;
            // The arm for a non-null key decodes blockKey into decodedKey, but that array only
            // sets the length of roundKey; the default arm decodes blockKey again into the words
            // actually copied.
            l1: switch (key != null ? 22 : 99) {
                case 22:
                    {
                        int keyLength = key.length;
                        int[] decodedKey = new int[keyLength];
                        for (int i1 = 0; i1 < keyLength; i1++) {
                            int i2 = key[i1];
                            int intValue;
                            try {
                                Object[] args = {i2};
                                Object method = ReflectionCache.methods.get(-1907295932);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    method = c.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            decodedKey[i1] = intValue;
                        }
                        key = decodedKey;
                    }
                default:
                    {
                        // roundKey has one slot per key word, and the rounds read slots 0 to 17.
                        int[] roundKey = new int[key.length];
                        // keyCopy is read again from the static field, so the words used for the
                        // rounds come from this second decode.
                        int[] keyCopy = ObservableTransformer.blockKey;
                        if (keyCopy != null) {
                            int i1 = decodeSeed + 35;
                            decodeMark = i1 % 128;
                            if (i1 % 2 != 0) {}
                            int keyLength = keyCopy.length;
                            int[] decodedCopy = new int[keyLength];
                            int i2 = 0;
                            // Each key word goes through the same reflected int-to-int call (cache
                            // key -1907295932); when all are done, keyCopy points to the decoded
                            // array.
                            l2: while (true) {
                                switch (i2 < keyLength ? 3 : 94) {
                                    case 94:
                                        try {
                                            keyCopy = decodedCopy;
                                            break l2;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                    default:
                                        {
                                            int i3 = keyCopy[i2];
                                            int intValue;
                                            try {
                                                Object[] args = {i3};
                                                Object method = ReflectionCache.methods.get(-1907295932);
                                                if (method == null) {
                                                    Class c = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] nameOut = new Object[1];
                                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                                    method = c.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methods.put(-1907295932, method);
                                                }
                                                intValue = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break;
                                            }
                                            decodedCopy[i2] = intValue;
                                            i2++;
                                            continue;
                                        }
                                }
                                break l1;
                            }
                        }
                        // Copies exactly roundKey.length words, the same length as blockKey, from
                        // the decoded key.
                        System.arraycopy(keyCopy, 0, roundKey, 0, roundKey.length);
                        state.index = 0;
                        l4: while (true) {
                            // state.index counts input words; the block loop ends once it reaches
                            // encoded.length, and the string is then built from the first length
                            // chars.
                            switch (state.index < encoded.length ? 33 : 59) {
                                case 59:
                                    // decoded may hold more chars than requested; for example 7
                                    // words decode into 14 chars, and a length of 13 drops the
                                    // last one.
                                    out[0] = new String(decoded, 0, length);
                                    return;
                                default:
                                    {
                                        // Each int is split into a high and low 16-bit char; since
                                        // chars are unsigned, (high << 16) + low rebuilds the same
                                        // 32 bits.
                                        block[0] = (char) (encoded[state.index] >> 16);
                                        block[1] = (char) encoded[state.index];
                                        block[2] = (char) (encoded[state.index + 1] >> 16);
                                        block[3] = (char) encoded[state.index + 1];
                                        // Worked example: a word 0x00010002 splits into chars 1
                                        // and 2, and left becomes (1 << 16) + 2 = 65538.
                                        state.left = (block[0] << 16) + block[1];
                                        state.right = (block[2] << 16) + block[3];
                                        BlockCipherState.write(roundKey);
                                        int i1 = 0;
                                        while (true) {
                                            // Sixteen rounds run, each XORing left with
                                            // roundKey[i1], mixing it into the new right half, and
                                            // moving the old right into left.
                                            switch (i1 < 16 ? 69 : 48) {
                                                case 48:
                                                    {
                                                        int i2;
                                                        Exception e1;
                                                        try {
                                                            i2 = state.left;
                                                        } catch (Exception e2) {
                                                            e1 = e2;
                                                            throw e1;
                                                        }
                                                        int right;
                                                        try {
                                                            right = state.right;
                                                        } catch (Exception e2) {
                                                            throw e2;
                                                        }
                                                        // After round 16 the halves are swapped back and
                                                        // whitened with roundKey[16] and roundKey[17], in
                                                        // that order.
                                                        try {
                                                            state.left = right;
                                                            state.right = i2;
                                                            // right is XORed with slot 16 and left with slot 17,
                                                            // matching the swapped halves.
                                                            state.right ^= roundKey[16];
                                                            state.left ^= roundKey[17];
                                                            int[] halves = {state.left, state.right};
                                                            block[0] = (char) (state.left >>> 16);
                                                            block[1] = (char) state.left;
                                                            block[2] = (char) (state.right >>> 16);
                                                            block[3] = (char) state.right;
                                                            BlockCipherState.write(roundKey);
                                                            // The four output chars land at state.index * 2 to
                                                            // state.index * 2 + 3, which is two words times two
                                                            // chars each.
                                                            decoded[state.index * 2] = block[0];
                                                            decoded[state.index * 2 + 1] = block[1];
                                                            decoded[state.index * 2 + 2] = block[2];
                                                            decoded[state.index * 2 + 3] = block[3];
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = state;
                                                                args[0] = state;
                                                                // This reflected call gets state twice, and the
                                                                // block loop has no other update to state.index, so
                                                                // it is what moves the loop to the next word pair.
                                                                Object method = ReflectionCache.methods.get(1839068945);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.loadClass('\0',
                                                                            3321, 39))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methods.put(1839068945,
                                                                            method);
                                                                }
                                                                ((Method) method).invoke(null, args);
                                                            } catch (Throwable e2) {
                                                                Throwable cause = e2.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e2;
                                                            }
                                                        } catch (Exception e2) {
                                                            e1 = e2;
                                                            throw e1;
                                                        }
                                                        int i3 = decodeMark + 125;
                                                        decodeSeed = i3 % 128;
                                                        if (i3 % 2 == 0) {}
                                                        // continue l4 restarts the block loop; a new round
                                                        // counter i1 is declared at the top of the next
                                                        // pass.
                                                        continue l4;
                                                    }
                                                default:
                                                    {
                                                        // The round key for round i1 is mixed into left
                                                        // before the mixing step.
                                                        state.left ^= roundKey[i1];
                                                        int mixed = BlockCipherState.write(state.left);
                                                        int intValue;
                                                        try {
                                                            Object[] args = new Object[4];
                                                            args[3] = state;
                                                            args[2] = state;
                                                            args[1] = mixed;
                                                            args[0] = state;
                                                            // The round function result comes from this
                                                            // reflected call, which receives state and the value
                                                            // from BlockCipherState.write; its Integer result
                                                            // becomes the new right half.
                                                            Object method = ReflectionCache.methods.get(-1961624268);
                                                            if (method == null) {
                                                                method = ((Class) ReflectionCache.loadClass('\u4bbe',
                                                                        65, 17))
                                                                        .getMethod("", Object.class, int.class,
                                                                        Object.class, Object.class);
                                                                ReflectionCache.methods.put(-1961624268,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break l4;
                                                        }
                                                        // Classic Feistel step: the old right becomes left,
                                                        // and the mixed value becomes right.
                                                        state.left = state.right;
                                                        state.right = intValue;
                                                        i1++;
                                                        continue;
                                                    }
                                            }
                                        }
                                    }
                            }
                        }
                        break;
                    }
            }
            // Failures in key decoding or in a round break out to here; the wrapped cause is
            // rethrown in place of the InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Wraps the whole decode so checked throwables leave this method undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inserts one row and returns its generated id; the transaction is marked successful only
     * after insertAndReturnId returns, and is ended in finally on every path.
     */
    public long insert(Disposable disposable) {
        int i = predicateSeed + 59;
        predicateValue = i % 128;
        if (i % 2 == 0) {}
        // The assertion runs before beginTransaction, so a call from a disallowed context fails
        // before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertAndReturnId;
        try {
            // The insert adapter binds the four columns through its read(statement, Disposable)
            // routine.
            insertAndReturnId = insertionAdapter.insertAndReturnId(disposable);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally closes the transaction even when the insert throws; the
            // exception then propagates after it.
            database.endTransaction();
        }
        int i1 = predicateSeed + 65;
        predicateValue = i1 % 128;
        switch (i1 % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int i2 = 84 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return insertAndReturnId;
    }

    /**
     * Bulk insert: all rows go through the insert adapter in one transaction, and the returned
     * list holds one id per input row, in order.
     */
    @Override
    public java.util.List<Long> read(java.util.List<? extends Disposable> list) {
        int i = predicateSeed + 53;
        predicateValue = i % 128;
        if (i % 2 == 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        java.util.List<Long> ids;
        try {
            // The transaction is marked successful only if every row in the list was inserted
            // without throwing.
            ids = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i1 = predicateValue + 89;
        predicateSeed = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int i2 = 93 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return ids;
    }

    /**
     * Deletes the given rows by key in one transaction; both counter arms run the same begin,
     * handleMultiple, mark-success and end sequence.
     */
    @Override
    public void delete(java.util.List<? extends Disposable> list) {
        try {
            int i = predicateValue + 101;
            predicateSeed = i % 128;
            Throwable e;
            // Either arm opens the transaction; a failure inside handleMultiple leaves the switch
            // with e set, so it is handled below.
            switch (i % 2 != 0 ? 0 : 1) {
                case 1:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        deletionAdapter.handleMultiple(list);
                        // Success is marked only after handleMultiple returns for the whole list.
                        database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // On success the transaction is ended here and the method returns without
                    // reaching the rethrow path.
                    database.endTransaction();
                    return;
                default:
                    {
                        Exception e1;
                        try {
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            deletionAdapter.handleMultiple(list);
                            database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            e = e2;
                            break;
                        }
                        try {
                            database.endTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            ((Object) null).hashCode();
                            return;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
            }
            // Failure path: the transaction is ended before the captured throwable is rethrown, so
            // a failed delete does not leave it open.
            database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Upserts one Disposable in its own transaction through the upsert adapter.
     */
    public void update(Disposable disposable) {
        try {
            int i = predicateValue + 109;
            predicateSeed = i % 128;
            if (i % 2 != 0) {}
            Exception e;
            try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                // handle applies the upsert for one entity; its outcome decides whether success is
                // marked.
                upsertAdapter.handle(disposable);
                database.setTransactionSuccessful();
            } catch (Throwable e1) {
                // On failure the transaction is ended before rethrowing, doing the job a finally
                // block does in insert.
                database.endTransaction();
                throw e1;
            }
            try {
                // On success the transaction is ended here; if endTransaction itself throws, the
                // exception is rethrown after the catch.
                database.endTransaction();
                int i1 = predicateSeed + 81;
                predicateValue = i1 % 128;
                int i2 = i1 % 2;
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Bulk upsert of the list in one transaction; a failure in handleMultiple skips
     * setTransactionSuccessful and goes to the shared end-and-rethrow path.
     */
    @Override
    public void write(java.util.List<? extends Disposable> list) {
        try {
            int i = predicateSeed + 73;
            predicateValue = i % 128;
            l1: {
                Throwable e;
                // Both arms open a transaction, call handleMultiple and end the transaction on
                // success; they differ only in how their exceptions are wrapped.
                switch (i % 2 == 0 ? 20 : 19) {
                    case 20:
                        {
                            Exception e1;
                            try {
                                database.assertNotSuspendingTransaction();
                                database.beginTransaction();
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                upsertAdapter.handleMultiple(list);
                                database.setTransactionSuccessful();
                            } catch (Throwable e2) {
                                e = e2;
                                break;
                            }
                            try {
                                database.endTransaction();
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                int i1 = 10 / 0;
                                break l1;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                    default:
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            upsertAdapter.handleMultiple(list);
                            database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        database.endTransaction();
                        break l1;
                }
                // Reached only after a failure in handleMultiple: the transaction is closed, then
                // the original throwable is rethrown.
                database.endTransaction();
                throw e;
            }
            int i1 = predicateSeed + 57;
            predicateValue = i1 % 128;
            switch (i1 % 2 == 0 ? 50 : 77) {
                case 77:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the single-parameter update statement with s at index 1, passing null to read(1) when s
     * is null.
     */
    @Override
    public void runUpdate(String s) {
        try {
            getWorkSpecIdsWithTag statement;
            int i;
            Exception e;
            try {
                database.assertNotSuspendingTransaction();
                // The statement is acquired before the transaction starts and released in the
                // finally below, so it returns to updateStatement whether or not execution fails.
                statement = updateStatement.acquire();
                // Selector 1 means s is null, so index 1 is passed to read instead of being bound
                // to a string.
                i = s == null ? 1 : 0;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The null arm runs its read(1) call and breaks, skipping the string bind in default.
            switch (i) {
                case 1:
                    {
                        int i1 = predicateSeed + 15;
                        predicateValue = i1 % 128;
                        switch (i1 % 2 == 0 ? 65 : 59) {
                            case 59:
                                statement.read(1);
                                break;
                            default:
                                statement.read(1);
                                break;
                        }
                        try {
                            int i2 = predicateSeed + 51;
                            predicateValue = i2 % 128;
                            int i3 = i2 % 2;
                            break;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                    }
                default:
                    // Non-null s is bound as a string at index 1.
                    statement.RemoteActionCompatParcelizer(1, s);
                    break;
            }
            // The transaction wraps only the execution; binding has already happened outside it.
            database.beginTransaction();
            try {
                // read() on the statement executes it; success is marked only if it returns
                // normally.
                statement.read();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction runs before release, so the transaction is closed before the
                // statement is handed back.
                database.endTransaction();
                // Releasing returns the statement to updateStatement for later runUpdate calls.
                updateStatement.release(statement);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Executes the parameterless clear statement inside a transaction, acquiring it from
     * clearStatement and releasing it afterwards.
     */
    @Override
    public void write() {
        int i;
        try {
            i = predicateValue;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 3;
        int i2 = i1 % 128;
        try {
            predicateSeed = i2;
            int i3 = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        // The assertion precedes acquire, so a rejected call does not hold the statement.
        database.assertNotSuspendingTransaction();
        // No parameters are bound; the statement is executed as built from its decoded SQL.
        getWorkSpecIdsWithTag statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release runs in finally after endTransaction, on both the success and failure paths.
            clearStatement.release(statement);
        }
        int i3 = predicateSeed + 31;
        predicateValue = i3 % 128;
        if (i3 % 2 == 0) {}
    }

    /**
     * Builds the lookup query once, binds s to its single parameter, and returns a Flow whose
     * callable re-reads the first matching row on each run.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<Disposable> observe(String s) {
        int[] encodedQuery = {};
        Object[] queryOut = new Object[1];
        // Decodes the SQL text; 55 is the char count kept from the decoded blocks.
        decodeBlocks(encodedQuery, 55, queryOut);
        // The query object is created with the interned SQL and one parameter slot, matching the
        // single bind below.
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) queryOut[0])
                .intern(), 1);
        // Selector 36 means s is non-null and is bound as a string; otherwise index 1 is passed to
        // read.
        switch (s == null ? 74 : 36) {
            case 36:
                query.RemoteActionCompatParcelizer(1, s);
                break;
            default:
                {
                    int i = predicateSeed + 71;
                    predicateValue = i % 128;
                    switch (i % 2 == 0 ? 72 : 55) {
                        case 72:
                            // Both parity arms pass index 1 to read; a null key reaches the query
                            // through this path.
                            query.read(1);
                            break;
                        default:
                            query.read(1);
                            break;
                    }
                    int i1 = predicateSeed + 101;
                    predicateValue = i1 % 128;
                    if (i1 % 2 == 0) {}
                    break;
                }
        }
        // The table list is handed to insertWorkSpec.read together with db; it holds one name.
        WorkSpecDaoKtdedupinlinedmap121 db = database;
        String[] tables = new String[1];
        int[] encodedTable = {};
        Object[] tableOut = new Object[1];
        // Decodes the table name, keeping 13 chars.
        decodeBlocks(encodedTable, 13, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        // The anonymous Callable reads a row through query and db; false is the second argument to
        // insertWorkSpec.read.
        return insertWorkSpec.read(db, false, tables, new Callable() {
            // Deltas for this callable's decodeMethodName, which serves only the cache lookups
            // inside this class.
            private static final byte[] nameTable = {};
            private static final int nameSeed;
            private static int decodeMark;
            private static int decodeSeed;
            private static int predicateSeed;
            private static int predicateValue;
            // Source chars for decodeColumn: each column name reads a consecutive slice of this
            // array starting at its start offset.
            private static char[] keyChars;
            // Passed unchanged as the third argument of the per-char reflected call that produces
            // each column char.
            private static long keySeed;

            static {
                nameSeed = 209;
                decodeMark = 0;
                decodeSeed = 1;
                predicateSeed = 0;
                predicateValue = 1;
                keyChars = new char[]{};
                // This class's counters and keys shadow the outer class's fields of the same
                // names.
                keySeed = -7477582197021633071L;
            }

            // Decodes an obfuscated column name of the given length into out[0].
            private static void decodeColumn(int length, char c, int start, Object[] out) {
                // Two passes: the first turns keyChars[start..start+length) into longs through two
                // reflected calls per char; the second narrows each long to a char and builds the
                // name.
                try {
                    CounterState counter = new CounterState();
                    // One long per output char; for example length 21 gives 21 values and a
                    // 21-char name.
                    long[] values = new long[length];
                    counter.index = 0;
                    while (true) {
                        Throwable e;
                        l2: {
                            // The first pass ends when counter.index reaches length; the counter
                            // is reset to 0 before the second pass.
                            if (counter.index >= length) {
                                // chars is sized from values, which was allocated with length, so
                                // both passes cover the same positions.
                                char[] chars = new char[values.length];
                                counter.index = 0;
                                while (true) {
                                    switch (counter.index < length ? 0 : 1) {
                                        case 1:
                                            {
                                                String s = new String(chars);
                                                int i2 = decodeSeed + 13;
                                                decodeMark = i2 % 128;
                                                switch (i2 % 2 != 0 ? 0 : 1) {
                                                    case 1:
                                                        out[0] = s;
                                                        break;
                                                    default:
                                                        try {
                                                            int size = ((Object[]) null).length;
                                                            out[0] = s;
                                                            break;
                                                        } catch (Throwable e1) {
                                                            throw e1;
                                                        }
                                                }
                                                return;
                                            }
                                        default:
                                            {
                                                // Narrowing keeps the low 16 bits of each computed
                                                // long.
                                                chars[counter.index] = (char) (int) values[counter.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class c1 = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                        // nameSeed is 209 and 209 & 7 is 1, so b is 1 and b1
                                                        // is 0 when this method name is built.
                                                        byte b = (byte) (nameSeed & 7);
                                                        byte b1 = (byte) (b - 1);
                                                        Object[] nameOut = new Object[1];
                                                        decodeMethodName(b, b1, (byte) b1, nameOut);
                                                        method = c1.getMethod((String) nameOut[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                int i2;
                                                Exception e1;
                                                try {
                                                    i2 = decodeSeed;
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                    throw e1;
                                                }
                                                int i3 = i2 + 87;
                                                int i4 = i3 % 128;
                                                try {
                                                    decodeMark = i4;
                                                    switch (i3 % 2 != 0 ? 76 : 83) {
                                                        default:
                                                            continue;
                                                    }
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                }
                                                throw e1;
                                            }
                                    }
                                    break;
                                }
                            } else {
                                int i2 = counter.index;
                                // Reads keyChars at index + start, so keyChars must hold at least
                                // start + length chars; the four column lookups in read use
                                // offsets 0, 2, 23 and 40, with lengths 2, 21, 17 and 17.
                                char c1 = keyChars[counter.index + start];
                                long longValue;
                                try {
                                    Object[] args = {(int) c1};
                                    Object method = ReflectionCache.methods.get(-1906896943);
                                    if (method == null) {
                                        Class c2 = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, nameOut);
                                        method = c2.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(-1906896943, method);
                                    }
                                    // The key char is passed as an int to a reflected method that
                                    // returns a long, which feeds the next call.
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                long l = counter.index;
                                long l1 = keySeed;
                                long longValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) c;
                                    args[2] = l1;
                                    args[1] = l;
                                    args[0] = longValue;
                                    Object method = ReflectionCache.methods.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-1618389283, method);
                                    }
                                    // The per-char value depends on the transformed key char, its
                                    // position, keySeed and the c argument, so the same slice
                                    // decodes differently with a different c.
                                    longValue1 = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                // The value is stored at the position captured before the
                                // advancing call below.
                                values[i2] = longValue1;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class c2 = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte b = (byte) (nameSeed & 7);
                                        byte b1 = (byte) (b - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, nameOut);
                                        method = c2.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // The reflected call on counter is the only update to
                                    // counter.index in this pass, so it is what ends the first
                                    // loop.
                                    continue;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                        }
                        // Reflective failures in either pass arrive here; the wrapped cause is
                        // rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw ObservableTransformer.sneakyThrow(undeclared);
                }
            }

            // Runs one lookup through read() and returns its Disposable, which is null when the
            // query matched no row.
            @Override
            public Object call() throws Exception {
                int i = predicateSeed + 119;
                predicateValue = i % 128;
                Disposable disposable;
                switch (i % 2 == 0 ? 21 : 5) {
                    case 21:
                        // Both parity arms call read(); the counter logic afterwards does not
                        // change the returned value.
                        disposable = read();
                        try {
                            int i1 = 16 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        disposable = read();
                        break;
                }
                int seed;
                Exception e;
                try {
                    seed = predicateSeed;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i1 = seed + 87;
                int i2 = i1 % 128;
                int i3;
                try {
                    predicateValue = i2;
                    i3 = i1 % 2 == 0 ? 1 : 0;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                switch (i3) {
                    case 1:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    default:
                        break;
                }
                // The result of the lookup is returned unchanged, null included.
                return disposable;
            }

            // Opens a cursor for the bound query, resolves four column indices by decoded name,
            // and builds a Disposable from the first row; the cursor is closed on the success,
            // empty and failure paths.
            public Disposable read() throws Exception {
                try {
                    int i2 = predicateSeed + 1;
                    predicateValue = i2 % 128;
                    if (i2 % 2 == 0) {}
                    // Reaches the outer database through a static accessor, since the callable is
                    // a separate anonymous class.
                    WorkSpecDaoKtdedupinlinedmap121 queryDb = ObservableTransformer.databaseOf(ObservableTransformer.this);
                    lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl boundQuery = query;
                    Disposable disposable = null;
                    // aqJ_ is given the database, the bound query and false, and its Cursor result
                    // is read below.
                    Cursor cursor = WorkSpecDao_Impl23.aqJ_(queryDb, boundQuery, false);
                    l1: {
                        int valueColumn;
                        long l;
                        java.util.List<SingleEmitter> emitters;
                        String exceptionsText;
                        Throwable e;
                        l2: {
                            try {
                                Object[] idName = new Object[1];
                                // The four column names come from consecutive slices of keyChars:
                                // 2 chars at 0, 21 at 2, 17 at 23 and 17 at 40, so each slice
                                // starts where the previous one ends.
                                decodeColumn(2, '\ucd1f', 0, idName);
                                // CallDispatcher.dispatch receives the cursor, the interned column
                                // name and fixed int arguments, and its Integer result is used as
                                // the column index for later getters.
                                int idColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor,
                                        ((String) idName[0]).intern()}, 1383488203, -1383488203,
                                        (int) System.currentTimeMillis())).intValue();
                                Object[] emittersName = new Object[1];
                                // The emitters column index is resolved here and used below for
                                // both isNull and getString.
                                decodeColumn(21, '\u4e43', 2, emittersName);
                                int emittersColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor,
                                        ((String) emittersName[0]).intern()}, 1383488203, -1383488203,
                                        (int) System.currentTimeMillis())).intValue();
                                Object[] exceptionsName = new Object[1];
                                // The exceptions column index follows, read from keyChars
                                // positions 23 to 39.
                                decodeColumn(17, '\u32fb', 23, exceptionsName);
                                int exceptionsColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor,
                                        ((String) exceptionsName[0]).intern()}, 1383488203, -1383488203,
                                        (int) System.currentTimeMillis())).intValue();
                                Object[] valueName = new Object[1];
                                // valueColumn is declared outside the try because the constructor
                                // call after the l2 block still needs it.
                                decodeColumn(17, '\u1417', 40, valueName);
                                valueColumn = ((Integer) CallDispatcher.dispatch(new Object[]{cursor,
                                        ((String) valueName[0]).intern()}, 1383488203, -1383488203,
                                        (int) System.currentTimeMillis())).intValue();
                                // Only the first row is read; if moveToFirst fails the code breaks
                                // to l1, closes the cursor and returns null.
                                switch (cursor.moveToFirst() ? 48 : 72) {
                                    case 48:
                                        {
                                            // The id column is read as a long and becomes the
                                            // first constructor argument.
                                            l = cursor.getLong(idColumn);
                                            // SQL NULL in the emitters column becomes a null
                                            // string before conversion, so queryHelper.write sees
                                            // null, not an empty string.
                                            String emittersText = cursor.isNull(emittersColumn) ? null : cursor.getString(emittersColumn);
                                            emitters = ObservableTransformer.access$3700(ObservableTransformer.this)
                                                    .write(emittersText);
                                            // Selector 42 means the exceptions column is NULL:
                                            // exceptionsText is set to null and the code jumps
                                            // past the counter step; both paths then build the
                                            // Disposable.
                                            switch (cursor.isNull(exceptionsColumn) ? 42 : 67) {
                                                case 67:
                                                    exceptionsText = cursor.getString(exceptionsColumn);
                                                    break;
                                                default:
                                                    exceptionsText = null;
                                                    break l2;
                                            }
                                            break;
                                        }
                                    default:
                                        // No first row: the code jumps past object construction,
                                        // so the method returns its initial null.
                                        break l1;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                // A failure while resolving columns or reading the first fields
                                // closes the cursor before rethrowing.
                                cursor.close();
                                throw e;
                            }
                            int i3 = predicateValue + 119;
                            predicateSeed = i3 % 128;
                            int i4 = i3 % 2;
                        }
                        try {
                            // The stored exceptions text is turned back into a list, the reverse
                            // of the fromExceptionList call in the insert binder.
                            java.util.List<NoWhenBranchMatchedException> exceptions = ObservableTransformer.access$3700(ObservableTransformer.this)
                                    .toExceptionList(exceptionsText);
                            String value = cursor.isNull(valueColumn) ? null : cursor.getString(valueColumn);
                            // Arguments follow the column order: id, emitters list, exceptions
                            // list, nullable value string.
                            disposable = new Disposable(l, emitters, exceptions, value);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        cursor.close();
                        throw e;
                    }
                    // Normal exit for both the found and empty cases; the cursor is closed before
                    // the result is returned.
                    cursor.close();
                    return disposable;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // When the callable is finalized, the bound query's RemoteActionCompatParcelizer() is
            // called; both parity arms reach that call.
            @Override
            protected void finalize() {
                try {
                    Exception e;
                    l1: {
                        l2: {
                            lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl boundQuery;
                            try {
                                int i2 = predicateSeed + 27;
                                predicateValue = i2 % 128;
                                switch (i2 % 2 == 0 ? 82 : 60) {
                                    case 60:
                                        break l2;
                                    default:
                                        boundQuery = query;
                                        break;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                // Even parity reaches this call; odd parity breaks out of l2 and
                                // makes the same call on query directly.
                                boundQuery.RemoteActionCompatParcelizer();
                            } catch (Exception e1) {
                                throw e1;
                            }
                            try {
                                int length = ((Object[]) null).length;
                                break l1;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        query.RemoteActionCompatParcelizer();
                    }
                    int value;
                    try {
                        value = predicateValue;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i2 = value + 69;
                    predicateSeed = i2 % 128;
                    switch (i2 % 2 != 0 ? 0 : 1) {
                        case 1:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds a reflected method name from nameTable into out[0].
            private static void decodeMethodName(byte b, byte b1, short s, Object[] out) {
                // Start value is b * 4 + 112, length s * 4 + 1 and table index 4 - b1 * 3;
                // decodeColumn passes b = 1 and b1 = s = 0, giving a one-byte name.
                int i = b * 4 + 112;
                byte[] table = nameTable;
                // With s = 0 the array holds one byte, so the loop writes it and returns without
                // reading the table.
                int i1 = s * 4 + 1;
                int i2 = -1;
                // b1 moves the table start backwards in steps of 3; b1 = 0 starts at index 4.
                int i3 = 4 - b1 * 3;
                byte[] bytes = new byte[i1];
                int i4 = i1 - 1;
                if (table == null) {
                    i = i3 + -i4;
                    i3++;
                }
                while (true) {
                    i2++;
                    // i2 starts at -1 and is incremented first, so the first byte goes to slot 0
                    // and the loop stops after slot i4.
                    bytes[i2] = (byte) i;
                    if (i2 == i4) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    i += -table[i3];
                    i3++;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Returns an empty list, so no extra converter classes are reported for this source.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        int i = predicateSeed + 119;
        predicateValue = i % 128;
        if (i % 2 == 0) {}
        // Collections.emptyList returns an immutable list, so callers cannot add to the result.
        java.util.List list = Collections.emptyList();
        int i1 = predicateValue + 33;
        predicateSeed = i1 % 128;
        switch (i1 % 2 != 0 ? 0 : 1) {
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
        return list;
    }

    /**
     * Static accessor that gives the anonymous adapters and the callable access to queryHelper;
     * every path returns transformer.queryHelper.
     */
    static QueryHelper access$3700(ObservableTransformer transformer) {
        int i = predicateValue + 89;
        predicateSeed = i % 128;
        QueryHelper helper;
        switch (i % 2 != 0 ? 0 : 1) {
            case 1:
                // The even-parity arm returns the helper directly; the other arm reads the same
                // field.
                helper = transformer.queryHelper;
                break;
            default:
                try {
                    helper = transformer.queryHelper;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return helper;
    }

    /**
     * Static accessor used by the observe callable to reach database; it steps the outer counters
     * and returns the field unchanged.
     */
    static WorkSpecDaoKtdedupinlinedmap121 databaseOf(ObservableTransformer transformer) {
        int i = ObservableTransformer.predicateSeed + 123;
        predicateValue = i % 128;
        if (i % 2 == 0) {}
        WorkSpecDaoKtdedupinlinedmap121 db = transformer.database;
        int seed;
        try {
            seed = ObservableTransformer.predicateSeed;
        } catch (Exception e) {
            throw e;
        }
        int i1 = seed + 69;
        int i2 = i1 % 128;
        try {
            predicateValue = i2;
            int i3 = i1 % 2;
            return db;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a reflected method name from nameTable into out[0].
    private static void decodeMethodName(int i, short s, int i1, Object[] out) {
        // Table index is 4 - s * 4, start value 103 - i * 3, length i1 * 3 + 1; decodeBlocks
        // passes all zeros, so the name is one byte and the table is not read.
        int i2 = 4 - s * 4;
        byte[] table = nameTable;
        int i3 = 103 - i * 3;
        int i4 = i1 * 3 + 1;
        // i1 must be 0 or more; a larger i1 gives a longer name built from more table deltas.
        byte[] bytes = new byte[i4];
        int i5 = i4 - 1;
        int i6;
        if (table == null) {
            i6 = 0;
            i3 = i5 + -i2;
            i2++;
        } else {
            i6 = 0;
        }
        while (true) {
            // Stores the running value, then stops on the last slot; otherwise it subtracts the
            // next table byte and moves on.
            bytes[i6] = (byte) i3;
            if (i6 == i5) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[i2];
            i6++;
            i3 += -b;
            i2++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked throwables from reflection or the
        // database leave methods that declare none.
        throw (T) thrown;
    }
}
