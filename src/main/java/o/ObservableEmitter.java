/*
 * Stores and loads BehaviorSubject rows through one database handle, running each insert, delete,
 * upsert and statement execution inside a begin/mark-successful/end transaction. The constructor
 * builds six helpers against that handle: an insert adapter, a one-parameter delete binder, a
 * four-parameter upsert binder and two statement holders, and the public methods differ mainly in
 * which helper they hand the entity, list or string to. IconCompatParcelizer builds a one-argument
 * query and returns a Flow whose Callable reads the first matching row into a BehaviorSubject.
 * Statement and query text is produced at run time by private decode routines. Those routines
 * fetch reflected Methods from a shared int-keyed cache, doing the getMethod lookup only on a
 * miss. Static counters, shared by every method, are stepped mod 128 on each call.
 */
package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The CompletableSource overrides taking Object cast to BehaviorSubject before delegating to the
 * typed overloads, so passing any other type throws ClassCastException before the database is
 * touched.
 */
public final class ObservableEmitter implements CompletableSource {
    private static final byte[] encodedBytes = new byte[]{};
    private static final int seed = 98;
    /**
     * Counters stepped only by the outer decode; each update sets one from the other plus a
     * constant mod 128, so both stay within 0..127.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    // Branch counters; their parity decides which of the guarded paths below runs.
    static int lastIndex = 0;
    /**
     * Each public method sets one of lastIndex and nextIndex from the other plus an odd constant
     * mod 128. For example, read(Object) with nextIndex at 1 computes 1 + 85 = 86, stores 86 in
     * lastIndex and takes the even branch.
     */
    static int nextIndex = 1;
    /**
     * The handle every DAO method uses to assert it is not inside a suspending transaction and to
     * begin, mark and end transactions; the query Callable reaches it through access$3700.
     */
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    /**
     * Helper built with a one-parameter binder and used by the list delete; its createQuery text
     * is decoded from the anonymous class's own tables.
     */
    private final setStopReason<BehaviorSubject> deleteAdapter;
    /**
     * Statement holder used by write(String): acquired, bound at index 1, executed once, then
     * released.
     */
    private final WorkSpecDao_Impl13 queryAdapter;
    /**
     * Insert helper that returns row ids, used by both the single and the list insert.
     */
    private final resetWorkSpecRunAttemptCount<BehaviorSubject> insertAdapter;
    /**
     * Converts the entity's string list to a single column string and back; the upsert binder and
     * the query Callable use this same instance.
     */
    final StringListConverter module = new StringListConverter();
    /**
     * Statement holder used by the no-argument RemoteActionCompatParcelizer(), which binds nothing
     * before executing.
     */
    private final WorkSpecDao_Impl13 clearAdapter;
    /**
     * Four-parameter binder used by both the single and the list upsert.
     */
    private final setStopReason<BehaviorSubject> upsertAdapter;
    /**
     * Key source for the outer decode. Every entry is first passed through a reflected int-to-int
     * method, and each block then reads keys[0] through keys[17], so the mapped table needs at
     * least 18 entries.
     */
    private static int[] keyTable = new int[]{};

    /**
     * Upserts the given object as a BehaviorSubject by delegating to read(BehaviorSubject).
     */
    @Override
    public void read(Object obj) {
        int i = nextIndex + 85;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            read((BehaviorSubject) obj);
            ((Object) null).hashCode();
        } else {
            read((BehaviorSubject) obj);
        }
    }

    /**
     * Inserts the object as a BehaviorSubject and returns the id that the insert helper reports.
     */
    @Override
    public long write(Object obj) {
        int i = lastIndex + 31;
        nextIndex = i % 128;
        if (i % 2 == 0) {
        }
        // The cast happens here, so a wrong argument type fails before any transaction begins.
        long id = ActivityViewModelLazyKt((BehaviorSubject) obj);
        int i2 = lastIndex + 107;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return id;
    }

    /**
     * All six helpers share db with the DAO itself. The module field initializer runs before this
     * body, so the upsert binder can already reach module through access$3800 when it binds.
     */
    public ObservableEmitter(WorkSpecDaoKtdedupinlinedmap121 db) {
        // Assigned first so the helpers built below work against the same handle that the DAO
        // methods open transactions on.
        this.database = db;
        // The insert helper also receives this DAO, which gives it access to the DAO's members.
        this.insertAdapter = new ObservableEmitter$1(this, db);
        // Delete binder: bind fills one parameter from the entity, and createQuery supplies the
        // statement text through the decode routine below.
        this.deleteAdapter = new setStopReason(db) {

            private static final byte[] encodedBytes = {};

            private static final int seed = 243;

            private static int phaseA = 0;

            private static int phaseB = 1;

            private static int deleteIndex = 0;

            private static int upsertIndex = 1;
            private static char keyB = '\ub1e2';
            // Inside this class, database names this char field, which shadows the outer handle;
            // decode uses it as the round key when it updates the first half.
            private static char database = '\u77c9';
            private static char keyA = '\u4c2d';
            private static char queryChar = '\u86d2';

            // Casts the entity and delegates to the typed database(...) binder; the counter
            // updates around the call do not affect what is bound.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object obj) {
                int i = upsertIndex + 61;
                deleteIndex = i % 128;
                if (i % 2 != 0) {
                }
                database(statement, (BehaviorSubject) obj);
                int i2 = upsertIndex + 99;
                deleteIndex = i2 % 128;
                if (i2 % 2 != 0) {
                }
            }

            // Binds parameter 1 to the entity's RemoteActionCompatParcelizer() value. Indices here
            // start at 1, as they do in the four-parameter upsert binder.
            public void database(getWorkSpecIdsWithTag statement, BehaviorSubject behaviorSubject) {
                int i = deleteIndex + 101;
                upsertIndex = i % 128;
                if (i % 2 == 0) {
                }
                statement.ActivityViewModelLazyKt(1, behaviorSubject.RemoteActionCompatParcelizer());
                int i2 = upsertIndex + 49;
                deleteIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            // Decodes the character pairs of input into out[0], keeping the first length characters.
            private static void decode(char[] input, int length, Object[] out) {
                // state.write is the position in input. The loop never increments it directly; the
                // reflected two-argument call at the end of each pass is the only step that moves
                // it, so that call decides how far each pass advances.
                getDg8 state = new getDg8();
                // The output is as long as the input; the String built at the end keeps only its
                // first length characters.
                char[] result = new char[input.length];
                state.write = 0;
                char[] pair = new char[2];
                Throwable error;
                // Any throwable from a reflected call breaks out of this block to the unwrapping
                // code after it, so a failure yields no partial result in out[0].
                decoding: {
                    while (state.write < input.length) {
                        int step = phaseB + 29;
                        phaseA = step % 128;
                        if (step % 2 != 0) {
                        }
                        // Each pass reads input[state.write] and input[state.write + 1], so a pair
                        // that starts on the last element reads past the end of input and throws
                        // ArrayIndexOutOfBoundsException.
                        pair[0] = input[state.write];
                        pair[1] = input[state.write + 1];
                        // sum starts at 58224 and drops by 40503 after every round, so it is 17721
                        // after round 1 and -22782 after round 2, with int arithmetic wrapping
                        // freely.
                        int sum = 58224;
                        int round = 0;
                        int step2 = phaseB + 19;
                        phaseA = step2 % 128;
                        // Sixteen rounds run per pair. Each round first rewrites the second char
                        // from the first, then the first from the new second.
                        while (round < 16) {
                            char second = pair[1];
                            // Because + binds tighter than ^, this is (pair[0] + sum) XOR
                            // ((pair[0] << 4) + k), where k is the low 16 bits of keyA XOR the
                            // long constant, taken by the int-then-char cast.
                            int mixed = pair[0] + sum ^ (pair[0] << 4)
                                    + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            // pair[0] is promoted to a non-negative int, so the unsigned shift
                            // gives 0..2047; the largest char, 65535, shifted right by 5 gives
                            // 2047.
                            int shifted = pair[0] >>> 5;
                            char roundKey = queryChar;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Method cache shared by every decode in this class: it is keyed
                                // by an int, and the class lookup and getMethod run only when the
                                // key is absent.
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    // On a miss, the class comes from
                                    // getDg9.ActivityViewModelLazyKt and the method is looked up
                                    // by four int parameters. The result is then stored under the
                                    // same key so later rounds reuse it.
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                // The method is invoked as static, with a null receiver; its boxed
                                // result is unboxed as a Character, so any other return type
                                // throws ClassCastException, which lands in the catch below.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            // The second half is stored before the first half is computed, because
                            // mixed2 and shifted2 must read the new second value.
                            pair[1] = newSecond;
                            char first = pair[0];
                            // Mirrors the first-half step but reads the freshly updated pair[1]
                            // and takes its key from keyB, with the same + before ^ precedence.
                            int mixed2 = pair[1] + sum ^ (pair[1] << 4)
                                    + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                            int shifted2 = pair[1] >>> 5;
                            char roundKey2 = database;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            pair[0] = newFirst;
                            // Changing sum only after both halves are updated means both updates
                            // in one round see the same sum.
                            sum -= 40503;
                            round++;
                        }
                        // Both finished halves go to the same positions they were read from, so
                        // the output keeps the input's pair layout.
                        result[state.write] = pair[0];
                        result[state.write + 1] = pair[1];
                        // This two-argument call receives state in both slots and is what moves
                        // state.write to the next pair.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                            if (method == null) {
                                // The method name comes from decodeName instead of a literal; it
                                // is computed only on the first cache miss.
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte firstByte = (byte) 0;
                                byte secondByte = (byte) firstByte;
                                Object[] nameOut = new Object[1];
                                decodeName(firstByte, secondByte, (byte) secondByte, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    // new String(char[], offset, count) throws IndexOutOfBoundsException if length
                    // exceeds the result size, so callers must pass a length no larger than
                    // input.length.
                    String decoded = new String(result, 0, length);
                    int step = phaseA + 77;
                    phaseB = step % 128;
                    if (step % 2 == 0) {
                        int trap = 58 / 0;
                        out[0] = decoded;
                    } else {
                        out[0] = decoded;
                    }
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing getCause() surfaces the original
                // throwable, and the raw error is rethrown when there is no cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ObservableEmitter.sneakyThrow(cause);
                }
                throw ObservableEmitter.sneakyThrow(error);
            }


            // Returns this binder's statement text, decoded to 53 characters and interned so
            // repeated calls hand back one shared String instance.
            @Override
            public String createQuery() {
                int i = deleteIndex + 35;
                upsertIndex = i % 128;
                if (i % 2 == 0) {
                }
                char[] input = {};
                Object[] out = new Object[1];
                // The count 53 cuts the decoded buffer to its first 53 characters, so input must
                // hold at least 53 characters.
                decode(input, 53, out);
                String query = ((String) out[0]).intern();
                int i2 = deleteIndex + 25;
                upsertIndex = i2 % 128;
                if (i2 % 2 == 0) {
                }
                return query;
            }

            // Builds a name from encodedBytes into out[0].
            private static void decodeName(short start, short offset, int count, Object[] out) {
                // With the zero arguments passed from decode, value starts at 72, and size 1 -
                // count * 4 is 1, so the name is a single byte and the loop never reads
                // encodedBytes.
                int value = start * 2 + 72;
                // size grows as count goes negative, for example count -2 gives 1 + 8 = 9 bytes. A
                // count of 1 or more gives zero or a negative size, and new byte[] throws
                // NegativeArraySizeException for a negative size.
                int size = 1 - count * 4;
                int index = 4 - offset * 2;
                byte[] source = encodedBytes;
                byte[] bytes = new byte[size];
                int position;
                int next;
                // With a null source, both the starting index and the starting value are shifted
                // before the loop; otherwise reading starts at index with value unchanged.
                if (source == null) {
                    position = 0;
                    next = index;
                    next++;
                    value = index + -size;
                } else {
                    position = 0;
                    next = index;
                }
                // Each pass writes the current value as a byte and stops once size bytes are
                // filled; otherwise it subtracts the next source byte, so each delta changes the
                // byte that follows it.
                while (true) {
                    int after = position + 1;
                    bytes[position] = (byte) value;
                    if (after == size) {
                        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte
                        // to a char 0..255 by its unsigned value, with no charset decoding.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[next];
                    position = after;
                    next++;
                    value += -delta;
                }
            }
        };
        // Upsert binder that fills four parameters per entity; its statement text is decoded from
        // encodedChars by the decode routine below.
        this.upsertAdapter = new setStopReason(db) {

            private static final byte[] encodedBytes = {};

            private static final int seed = 196;

            private static int phaseA = 0;

            private static int phaseB = 1;

            private static int queryIndex = 0;

            private static int clearIndex = 1;

            // Source characters for decode; offset plus length must stay within this array.
            private static char[] encodedChars = {};

            // This long field shadows the outer database handle inside this class and is passed to
            // the mixing method on every character.
            private static long database = -1710936888807999211L;

            // Decodes length characters of encodedChars, starting at offset, into out[0].
            private static void decode(int length, char key, int offset, Object[] out) {
                // state.ActivityViewModelLazyKt is the position. As in the delete binder, only the
                // reflected two-argument call advances it, in both loops.
                getCom state = new getCom();
                long[] values = new long[length];
                state.ActivityViewModelLazyKt = 0;
                Throwable error;
                decoding: {
                    // First pass: each source char is mapped through a reflected int-to-long
                    // method and then combined with its position, the long key and key by a second
                    // reflected method.
                    while (state.ActivityViewModelLazyKt < length) {
                        int step = phaseA + 71;
                        phaseB = step % 128;
                        if (step % 2 == 0) {
                        }
                        int index = state.ActivityViewModelLazyKt;
                        // Reads from offset onward, so with offset 0 and length 113, as
                        // createQuery passes, encodedChars needs at least 113 entries.
                        char encoded = encodedChars[state.ActivityViewModelLazyKt + offset];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                            }
                            // Unboxing as Long means the mapping method must return a long, or the
                            // cast fails inside the try and is rethrown through the unwrap at the
                            // end.
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // The position is widened to long because the mixing method's parameters
                        // are long, long, long and int.
                        long position = state.ActivityViewModelLazyKt;
                        long longKey = database;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = longKey;
                            args[1] = position;
                            args[0] = mapped;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                            }
                            // The char key is passed as an int in the last slot, so '\0' from
                            // createQuery arrives as 0.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // index was captured before the reflected calls ran, so the result lands
                        // at the position the character came from even if state changes during
                        // them.
                        values[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        int step2 = phaseB + 97;
                        phaseA = step2 % 128;
                    }
                    // Second pass: each long keeps only its low 16 bits when narrowed to char; for
                    // example a value of 65601 becomes char 65.
                    char[] chars = new char[values.length];
                    // Reset to zero because the first pass leaves the position at length, which
                    // would otherwise skip the copy loop entirely.
                    state.ActivityViewModelLazyKt = 0;
                    while (state.ActivityViewModelLazyKt < length) {
                        chars[state.ActivityViewModelLazyKt] = (char) (int) values[state.ActivityViewModelLazyKt];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    // A failure in either pass jumps past this line, so out[0] is set only after
                    // both passes finish.
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ObservableEmitter.sneakyThrow(cause);
                }
                throw ObservableEmitter.sneakyThrow(error);
            }

            // Catches every throwable from binding and rethrows it unchecked, which lets bind keep
            // the superclass signature.
            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object obj) {
                try {
                    int i = queryIndex + 91;
                    clearIndex = i % 128;
                    if (i % 2 == 0) {
                        database(statement, (BehaviorSubject) obj);
                        int trap = 46 / 0;
                    } else {
                        database(statement, (BehaviorSubject) obj);
                    }
                    int i2 = clearIndex + 45;
                    queryIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Binds four parameters: 1 and 4 both receive RemoteActionCompatParcelizer(), 2 the
            // entity's nullable string, and 3 the converted list string.
            public void database(getWorkSpecIdsWithTag statement, BehaviorSubject behaviorSubject) {
                statement.ActivityViewModelLazyKt(1, behaviorSubject.RemoteActionCompatParcelizer());
                // read() is called once for the null check and again for the bind, so the bound
                // value comes from the second call.
                String value = behaviorSubject.read();
                // A null string goes to statement.read(2) instead of a string bind, keeping index
                // 2 filled when the value is absent.
                if (value == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, behaviorSubject.read());
                }
                // The list is turned into one column string through the DAO's shared
                // StringListConverter; a null result is handled separately below.
                String converted = ObservableEmitter.access$3800(ObservableEmitter.this)
                        .fromList(behaviorSubject.ActivityViewModelLazyKt());
                if (converted == null) {
                    int i = queryIndex + 99;
                    clearIndex = i % 128;
                    if (i % 2 == 0) {
                        statement.read(2);
                    } else {
                        statement.read(3);
                    }
                } else {
                    // A non-null converted string goes to parameter 3.
                    statement.RemoteActionCompatParcelizer(3, converted);
                    int i = clearIndex + 95;
                    queryIndex = i % 128;
                }
                // Parameter 4 repeats the value bound at 1, so the statement text can reference
                // that value in two places.
                statement.ActivityViewModelLazyKt(4, behaviorSubject.RemoteActionCompatParcelizer());
            }

            // Decodes 113 characters from encodedChars starting at offset 0 with key 0, and
            // interns the result so repeated calls share one instance.
            @Override
            public String createQuery() {
                int i = queryIndex + 93;
                clearIndex = i % 128;
                if (i % 2 == 0) {
                }
                Object[] out = new Object[1];
                decode(113, '\0', 0, out);
                String query = ((String) out[0]).intern();
                int i2 = queryIndex + 125;
                clearIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int trap = 79 / 0;
                }
                return query;
            }

            // Builds a name from encodedBytes into out[0].
            private static void decodeName(int count, int offset, int start, Object[] out) {
                // The value starts at 116 - start * 4, the deltas are subtracted, and position
                // starts at -1 because it is incremented before each write.
                int value = 116 - start * 4;
                int position = -1;
                int index = offset * 3 + 4;
                byte[] source = encodedBytes;
                // size is 1 - count * 2, so count 0 gives a one-byte name and count -3 gives 7
                // bytes.
                int size = 1 - count * 2;
                byte[] bytes = new byte[size];
                // The loop ends when the pre-incremented position reaches last, so exactly size
                // bytes are written.
                int last = size - 1;
                int next;
                if (source == null) {
                    next = index;
                    next++;
                    value += -index;
                } else {
                    next = index;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // hibyte 0 makes each byte an unsigned char 0..255, the same as in the
                        // other name builders.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[next];
                    next++;
                    value += -delta;
                }
            }

            // The generic cast is erased at run time, so the throwable propagates unchanged while
            // the compiler treats it as unchecked; the RuntimeException return type lets callers
            // write throw sneakyThrow(x).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Statement holder whose text comes from a pair-substitution decode driven by alphabet and
        // gridKey; createQuery picks one of two inputs by counter parity.
        this.queryAdapter = new WorkSpecDao_Impl13(db) {

            private static final byte[] encodedBytes = {};

            private static final int seed = 89;

            private static int phaseA = 0;

            private static int phaseB = 1;

            private static int counterA = 0;

            private static int database = 1;

            // Source of the lookup grid: each char is passed through a reflected char mapper
            // before use, and the mapped table is read row by row, width entries per row.
            private static char[] alphabet = {};

            // Passed through the same mapper as alphabet; the mapped value is used as the grid
            // width.
            private static char gridKey = '\u54b2';

            // Decodes the character pairs of input through the alphabet grid into out[0].
            private static void decode(byte shift, int length, char[] input, Object[] out) {
                // The reflected calls fill state: ActivityViewModelLazyKt and write hold the
                // current pair, and IconCompatParcelizer, read, viewModels and viewModelsdefault
                // are read after the reflected call that receives state.
                getDg16 state = new getDg16();
                char[] source = alphabet;
                Throwable error;
                decoding: {
                    char[] table;
                    // A null alphabet is used as the table unmapped; a non-null one is copied
                    // through the mapper so the static array itself is never modified.
                    if (source != null) {
                        int step = phaseB + 49;
                        phaseA = step % 128;
                        if (step % 2 != 0) {
                        }
                        int size = source.length;
                        table = new char[size];
                        for (int i = 0; i < size; i++) {
                            char encoded = source[i];
                            char mapped;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                                    byte first = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, (byte) (first | 0x35), (byte) 0, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            table[i] = mapped;
                        }
                        int step2 = phaseA + 9;
                        phaseB = step2 % 128;
                        if (step2 % 2 == 0) {
                        }
                    } else {
                        table = source;
                    }
                    char width;
                    char key = gridKey;
                    // A failure while fetching the width is unwrapped and rethrown here directly
                    // instead of jumping to the shared handler at the end.
                    try {
                        Object[] args = {(int) key};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            byte first = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(first, (byte) (first | 0x35), (byte) 0, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw ObservableEmitter.sneakyThrow(cause);
                        }
                        throw ObservableEmitter.sneakyThrow(e);
                    }
                    // result has the requested length, and every character, including the odd
                    // tail, is XORed with 0x359a at the end.
                    char[] result = new char[length];
                    // An odd length handles its last char alone by subtracting shift; for example,
                    // length 7 fills result[6] = input[6] - shift and pairs only positions 0, 2
                    // and 4.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    // A length of 0 or 1 skips pairing, so the output is at most the shifted tail
                    // char.
                    if (length > 1) {
                        int step = phaseB + 101;
                        phaseA = step % 128;
                        state.RemoteActionCompatParcelizer = 0;
                        // Unlike the other decode loops, this one advances the position itself by
                        // 2 at the end of each pass.
                        while (state.RemoteActionCompatParcelizer < length) {
                            state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer];
                            state.write = input[state.RemoteActionCompatParcelizer + 1];
                            // A pair of equal chars skips the grid and is shifted down as-is.
                            if (state.ActivityViewModelLazyKt == state.write) {
                                result[state.RemoteActionCompatParcelizer] = (char) (state.ActivityViewModelLazyKt - shift);
                                result[state.RemoteActionCompatParcelizer + 1] = (char) (state.write - shift);
                            } else {
                                int row;
                                try {
                                    // Thirteen arguments interleave state and width, matching the
                                    // Object/Object/int pattern that getMethod looks up below; the
                                    // returned int is compared with viewModelsdefault.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                                    }
                                    // The result is unboxed as Integer; a failure jumps to the
                                    // shared unwrap at the end of decode.
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                // When the returned row equals viewModelsdefault, a second
                                // reflected call supplies the first index, and the second index is
                                // row read, column viewModelsdefault.
                                if (row == state.viewModelsdefault) {
                                    int step2 = phaseA + 105;
                                    phaseB = step2 % 128;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                        if (method == null) {
                                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                            byte first = (byte) 0;
                                            byte second = (byte) (first + 2);
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) (second - 2), nameOut);
                                            method = cls.getMethod((String) nameOut[0], Object.class,
                                                    Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decoding;
                                    }
                                    // Grid indices are row * width + column; for example, with
                                    // width 5, row 2 and column 3 give table[13].
                                    int secondIndex = state.read * width + state.viewModelsdefault;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                } else if (state.IconCompatParcelizer == state.read) {
                                    // When both chars share a row, each column steps back one with
                                    // wrap-around: with width 5, column 0 becomes (0 + 5 - 1) % 5
                                    // = 4.
                                    state.viewModels = (state.viewModels + width - 1) % width;
                                    state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width;
                                    int firstIndex = state.IconCompatParcelizer * width + state.viewModels;
                                    int secondIndex = state.read * width + state.viewModelsdefault;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                } else {
                                    // Otherwise the columns are crossed: the first output takes
                                    // its own row with the other's column viewModelsdefault, and
                                    // the second takes its row with column viewModels.
                                    int firstIndex = state.IconCompatParcelizer * width + state.viewModelsdefault;
                                    int secondIndex = state.read * width + state.viewModels;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                }
                            }
                            state.RemoteActionCompatParcelizer += 2;
                        }
                    }
                    for (int i = 0; i < result.length; i++) {
                        // The mask is applied after substitution, so the table lookups and the
                        // shift work on unmasked values.
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ObservableEmitter.sneakyThrow(cause);
                }
                throw ObservableEmitter.sneakyThrow(error);
            }

            // Picks its input by the parity of database + 83. With database at 1, i is 84 and
            // even, so the 64-character decode with shift 9 runs.
            @Override
            public String createQuery() {
                int i = database + 83;
                counterA = i % 128;
                String query;
                if (i % 2 != 0) {
                    char[] input = {};
                    Object[] out = new Object[1];
                    decode((byte) 52, 100, input, out);
                    query = ((String) out[0]).intern();
                } else {
                    char[] input = {};
                    Object[] out = new Object[1];
                    decode((byte) 9, 64, input, out);
                    query = ((String) out[0]).intern();
                }
                return query;
            }

            // Builds a name from encodedBytes into out[0].
            private static void decodeName(short start, short offset, short count, Object[] out) {
                int index = 4 - start * 3;
                int value = offset + 65;
                // count 0 gives one byte, so the loop returns before reading encodedBytes.
                int size = count * 2 + 1;
                byte[] source = encodedBytes;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (source == null) {
                    index++;
                    value = last + -value;
                    position = 0;
                } else {
                    position = 0;
                }
                // The stop test compares the position just written with last, so bytes[last] is
                // filled before the method returns.
                while (true) {
                    bytes[position] = (byte) value;
                    int after = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[index];
                    index++;
                    value += -delta;
                    position = after;
                }
            }
        };
        // Statement holder for the no-argument RemoteActionCompatParcelizer(); its text comes from
        // the same pair-substitution scheme as queryAdapter, with its own alphabet and gridKey.
        this.clearAdapter = new WorkSpecDao_Impl13(db) {

            private static final byte[] encodedBytes = {};

            private static final int seed = 55;

            private static int phaseA = 0;

            private static int phaseB = 1;

            private static int counterA = 0;

            private static int counterB = 1;

            private static char[] alphabet = {};

            private static char gridKey = '\u54b1';

            // Decodes the character pairs of input through the alphabet grid into out[0].
            private static void decode(byte shift, int length, char[] input, Object[] out) {
                getDg16 state = new getDg16();
                char[] source = alphabet;
                char[] table;
                // The alphabet is mapped before the labeled block, so a failure here is unwrapped
                // and rethrown on the spot instead of through the shared handler.
                if (source != null) {
                    int size = source.length;
                    table = new char[size];
                    for (int i = 0; i < size; i++) {
                        char encoded = source[i];
                        char mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second | 0x35), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw ObservableEmitter.sneakyThrow(cause);
                            }
                            throw ObservableEmitter.sneakyThrow(e);
                        }
                        table[i] = mapped;
                    }
                    int step = phaseA + 19;
                    phaseB = step % 128;
                } else {
                    table = source;
                }
                // The width key differs from queryAdapter's, so the mapper yields the width for
                // this grid.
                char key = gridKey;
                Throwable error;
                decoding: {
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second | 0x35), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    // Same layout as queryAdapter's decode: an odd tail is shifted alone, then
                    // pairs are substituted and every char is masked with 0x359a.
                    char[] result = new char[length];
                    // With length 36, as createQuery passes, this branch is skipped and all 18
                    // pairs go through the grid.
                    if (length % 2 != 0) {
                        int step = phaseB + 17;
                        phaseA = step % 128;
                        if (step % 2 != 0) {
                        }
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    // The pair loop advances the position by 2 itself, so length must be even
                    // here, which the tail step above guarantees.
                    if (length > 1) {
                        state.RemoteActionCompatParcelizer = 0;
                        while (state.RemoteActionCompatParcelizer < length) {
                            state.ActivityViewModelLazyKt = input[state.RemoteActionCompatParcelizer];
                            state.write = input[state.RemoteActionCompatParcelizer + 1];
                            if (state.ActivityViewModelLazyKt == state.write) {
                                int step = phaseB + 107;
                                phaseA = step % 128;
                                if (step % 2 != 0) {
                                }
                                result[state.RemoteActionCompatParcelizer] = (char) (state.ActivityViewModelLazyKt
                                        - shift);
                                result[state.RemoteActionCompatParcelizer + 1] = (char) (state.write - shift);
                                int step2 = phaseA + 91;
                                phaseB = step2 % 128;
                                if (step2 % 2 == 0) {
                                }
                            } else {
                                int row;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                                    }
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                // Same three cases as in queryAdapter: row match through a second
                                // reflected call, same row with columns stepped back, or crossed
                                // columns.
                                if (row == state.viewModelsdefault) {
                                    int step = phaseB + 111;
                                    phaseA = step % 128;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                        if (method == null) {
                                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeName(first, second, (byte) (second + 2), nameOut);
                                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class,
                                                    int.class, int.class, Object.class, int.class,
                                                    Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decoding;
                                    }
                                    int secondIndex = state.read * width + state.viewModelsdefault;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                } else if (state.IconCompatParcelizer == state.read) {
                                    state.viewModels = (state.viewModels + width - 1) % width;
                                    state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width;
                                    int firstIndex = state.IconCompatParcelizer * width + state.viewModels;
                                    int secondIndex = state.read * width + state.viewModelsdefault;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.IconCompatParcelizer * width + state.viewModelsdefault;
                                    int secondIndex = state.read * width + state.viewModels;
                                    result[state.RemoteActionCompatParcelizer] = table[firstIndex];
                                    result[state.RemoteActionCompatParcelizer + 1] = table[secondIndex];
                                    int step = phaseB + 53;
                                    phaseA = step % 128;
                                    if (step % 2 != 0) {
                                    }
                                }
                            }
                            state.RemoteActionCompatParcelizer += 2;
                        }
                    }
                    // Masking covers the whole result, including pairs that were only shifted.
                    for (int i = 0; i < result.length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ObservableEmitter.sneakyThrow(cause);
                }
                throw ObservableEmitter.sneakyThrow(error);
            }

            // Decodes 36 characters with shift 113 and interns the text; the counters do not
            // change which input is used.
            @Override
            public String createQuery() {
                int i = counterA + 31;
                counterB = i % 128;
                if (i % 2 == 0) {
                }
                char[] input = {};
                Object[] out = new Object[1];
                decode((byte) 113, 36, input, out);
                String query = ((String) out[0]).intern();
                int i2 = counterB + 109;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                }
                return query;
            }

            // Builds a name from encodedBytes into out[0].
            private static void decodeName(short count, short start, short offset, Object[] out) {
                // Deltas are read from start * 4 + 4 onward and added, not subtracted as in
                // queryAdapter's builder.
                int index = start * 4 + 4;
                int value = offset + 65;
                byte[] source = encodedBytes;
                // size is count * 2 + 1, so count 0 gives a one-byte name and the loop ends before
                // any delta is read.
                int size = count * 2 + 1;
                byte[] bytes = new byte[size];
                int position;
                int next;
                if (source == null) {
                    position = 0;
                    next = index;
                    next++;
                    value += index;
                } else {
                    position = 0;
                    next = index;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    position++;
                    if (position == size) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[next];
                    next++;
                    value += delta;
                }
            }
        };
    }

    // Decodes the packed int pairs of input into out[0], keeping the first length characters.
    private static void decode(int[] input, int length, Object[] out) {
        // The outer try turns any throwable, including the checked ones rethrown inside, into an
        // unchecked throw through sneakyThrow.
        try {
            // state.RemoteActionCompatParcelizer is the position in input; only the reflected call
            // at the end of each block advances it, while state.ActivityViewModelLazyKt and
            // state.read hold the two halves.
            getDg5 state = new getDg5();
            char[] block = new char[4];
            // Two input ints become four chars, so the output buffer is twice the input length,
            // and out keeps only the first length chars.
            char[] result = new char[input.length * 2];
            int[] table = ObservableEmitter.keyTable;
            // This first mapping pass only determines the size of keys; the keys themselves come
            // from the second pass over keyTable below.
            if (table != null) {
                int step = phaseB + 91;
                phaseA = step % 128;
                int[] mapped;
                int index;
                int size;
                if (step % 2 != 0) {
                    size = table.length;
                    mapped = new int[size];
                    index = 0;
                } else {
                    size = table.length;
                    mapped = new int[size];
                    index = 0;
                }
                while (index < size) {
                    int step2 = phaseA + 55;
                    phaseB = step2 % 128;
                    if (step2 % 2 == 0) {
                    }
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        // The mapper must return an int-compatible value; its cause is rethrown
                        // directly here, and the outer catch makes it unchecked.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index++;
                }
                table = mapped;
            }
            // keys takes its size from the mapped table, so it matches keyTable's length.
            int[] keys = new int[table.length];
            // keyTable is read a second time and mapped again; these mapped values are what gets
            // copied into keys.
            int[] source = ObservableEmitter.keyTable;
            Throwable error;
            decoding: {
                if (source != null) {
                    int size = source.length;
                    int[] mapped = new int[size];
                    int step = phaseA + 101;
                    phaseB = step % 128;
                    int index = 0;
                    while (index < size) {
                        int step2 = phaseA + 65;
                        phaseB = step2 % 128;
                        if (step2 % 2 == 0) {
                            int entry = source[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mapped[index] = value;
                            index >>>= 1;
                            continue;
                        }
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[index] = value;
                        index++;
                    }
                    source = mapped;
                }
                // Copies exactly keys.length entries, which matches the mapped source since both
                // come from keyTable.
                System.arraycopy(source, 0, keys, 0, keys.length);
                state.RemoteActionCompatParcelizer = 0;
                // Each block uses input[p] and input[p + 1], so if the reflected call advances p
                // by 2, the block at p = 2 fills result[4..7].
                while (state.RemoteActionCompatParcelizer < input.length) {
                    // Each int is split into its high and low 16 bits as chars and rebuilt below,
                    // so a block's value round-trips unchanged before the rounds.
                    block[0] = (char) (input[state.RemoteActionCompatParcelizer] >> 16);
                    block[1] = (char) input[state.RemoteActionCompatParcelizer];
                    block[2] = (char) (input[state.RemoteActionCompatParcelizer + 1] >> 16);
                    block[3] = (char) input[state.RemoteActionCompatParcelizer + 1];
                    // Shifting the promoted char left by 16 and adding the low half rebuilds the
                    // original int, including its sign bit.
                    state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                    state.read = (block[2] << 16) + block[3];
                    // Called with the key array before the rounds and again after them, on every
                    // block.
                    getDg5.write(keys);
                    // Sixteen rounds, each XORing the left half with keys[round]; these use
                    // keys[0] through keys[15].
                    for (int round = 0; round < 16; round++) {
                        state.ActivityViewModelLazyKt ^= keys[round];
                        // The left half goes through getDg5.write(int), and that result, together
                        // with state, is fed to the reflected method, whose output becomes the new
                        // right half.
                        int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // Rotating halves: the old right becomes the left, and the round output
                        // becomes the right.
                        state.ActivityViewModelLazyKt = state.read;
                        state.read = value;
                    }
                    // After the last round the halves are swapped back, undoing the final rotation
                    // before the closing keys are applied.
                    int swap = state.ActivityViewModelLazyKt;
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = swap;
                    // keys[16] and keys[17] are applied only here, after the rounds, which is why
                    // keys needs 18 entries.
                    state.read ^= keys[16];
                    state.ActivityViewModelLazyKt ^= keys[17];
                    int[] halves = {state.ActivityViewModelLazyKt, state.read};
                    // The unsigned shift takes the top 16 bits regardless of sign, so the stored
                    // chars are the exact halves of each int.
                    block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                    block[1] = (char) state.ActivityViewModelLazyKt;
                    block[2] = (char) (state.read >>> 16);
                    block[3] = (char) state.read;
                    getDg5.write(keys);
                    // The block at position p fills result[2p] through result[2p + 3].
                    result[state.RemoteActionCompatParcelizer * 2] = block[0];
                    result[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                    result[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                    result[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                    // This reflected call receives state twice and moves the position to the next
                    // block.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                }
                // new String(result, 0, length) throws if length exceeds twice the input length.
                out[0] = new String(result, 0, length);
                return;
            }
            // An error from a reflected call in the block loop is unwrapped here: its cause when
            // present, otherwise the error itself, then rethrown through the outer catch.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inserts one entity and returns its id. setTransactionSuccessful is reached only when the
     * insert returns, so a throwing insert ends the transaction without it being marked
     * successful.
     */
    public long ActivityViewModelLazyKt(BehaviorSubject behaviorSubject) {
        int i = nextIndex + 85;
        lastIndex = i % 128;
        if (i % 2 != 0) {
        }
        // Checked before beginTransaction, so a call from inside a suspending transaction fails
        // without opening a new one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = this.insertAdapter.insertAndReturnId(behaviorSubject);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction is ended whether the insert
            // returned or threw.
            this.database.endTransaction();
        }
        int i2 = nextIndex + 61;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return insertAndReturnId;
    }

    /**
     * Inserts every entity in one transaction and returns the ids the insert helper reports; a
     * failure on any element ends the transaction unmarked.
     */
    @Override
    public java.util.List<Long> read(java.util.List<? extends BehaviorSubject> list) {
        int i = lastIndex + 35;
        nextIndex = i % 128;
        if (i % 2 == 0) {
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        java.util.List<Long> insertAndReturnIdsList;
        try {
            // The insert helper handles the whole list, so all rows share the single transaction
            // begun above.
            insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int i2 = nextIndex + 75;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 64 / 0;
        }
        return insertAndReturnIdsList;
    }

    /**
     * Deletes every listed entity through the one-parameter delete binder inside one transaction;
     * both parity branches perform the same steps.
     */
    @Override
    public void ActivityViewModelLazyKt(java.util.List<? extends BehaviorSubject> list) {
        int i = nextIndex + 79;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                // handleMultiple binds and runs the delete statement once per entity in the list.
                this.deleteAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                // The catch ends the transaction before rethrowing, so a failed delete leaves no
                // transaction open and the transaction is not marked successful.
                this.database.endTransaction();
                throw th;
            }
            this.database.endTransaction();
            ((Object) null).hashCode();
        } else {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.deleteAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                this.database.endTransaction();
                throw th;
            }
            this.database.endTransaction();
        }
    }

    /**
     * Upserts one entity inside a transaction; the catch ends the transaction before rethrowing,
     * and on success it is ended after being marked.
     */
    public void read(BehaviorSubject behaviorSubject) {
        int i = nextIndex + 69;
        lastIndex = i % 128;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the four upsert parameters through the anonymous binder's database(...)
            // and runs the statement.
            this.upsertAdapter.handle(behaviorSubject);
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
        this.database.endTransaction();
        int i2 = nextIndex + 87;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    /**
     * Upserts each listed entity in one transaction through handleMultiple.
     */
    @Override
    public void write(java.util.List<? extends BehaviorSubject> list) {
        int i = nextIndex + 17;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.upsertAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                this.database.endTransaction();
                throw th;
            }
            this.database.endTransaction();
            int trap = ((Object[]) null).length;
        } else {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.upsertAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                this.database.endTransaction();
                throw th;
            }
            this.database.endTransaction();
        }
        int i2 = lastIndex + 13;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
        }
    }

    /**
     * Runs queryAdapter's statement once with str bound at index 1. Binding happens before
     * beginTransaction, and release follows endTransaction in finally, so the statement is
     * returned even when execution throws.
     */
    @Override
    public void write(String str) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the holder's statement, which must be given back through release once
        // the call ends.
        getWorkSpecIdsWithTag statement = this.queryAdapter.acquire();
        // A null argument goes through statement.read(1) instead of a string bind.
        if (str == null) {
            int i = lastIndex + 119;
            nextIndex = i % 128;
            if (i % 2 == 0) {
            }
            statement.read(1);
        } else {
            statement.RemoteActionCompatParcelizer(1, str);
        }
        this.database.beginTransaction();
        try {
            // read() with no arguments executes the bound statement.
            statement.read();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.queryAdapter.release(statement);
        }
        int i2 = nextIndex + 121;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Executes clearAdapter's statement once with no bound parameters, inside a transaction,
     * releasing the statement in finally.
     */
    @Override
    public void RemoteActionCompatParcelizer() {
        int i = nextIndex + 91;
        lastIndex = i % 128;
        if (i % 2 != 0) {
        }
        this.database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = this.clearAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.read();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAdapter.release(statement);
        }
        int i2 = nextIndex + 37;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    /**
     * Builds a one-argument query and returns a Flow from insertWorkSpec.read over db, the decoded
     * table name and a Callable that loads one entity per evaluation.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<BehaviorSubject> IconCompatParcelizer(String str) {
        int i = nextIndex + 83;
        lastIndex = i % 128;
        if (i % 2 != 0) {
        }
        int[] queryInput = {};
        Object[] queryOut = new Object[1];
        // The query text is decoded and then passed to the query factory together with an argument
        // count of 1.
        decode(queryInput, 66, queryOut);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) queryOut[0])
                .intern(), 1);
        // A null argument is routed to query.read; a non-null one is bound as a string at index 1.
        if (str == null) {
            int i2 = lastIndex + 71;
            nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                query.read(1);
            } else {
                query.read(0);
            }
        } else {
            query.RemoteActionCompatParcelizer(1, str);
        }
        WorkSpecDaoKtdedupinlinedmap121 db = this.database;
        String[] tables = new String[1];
        int[] tableInput = {};
        Object[] tableOut = new Object[1];
        // The 24-character decoded name is the only entry in tables passed with the Callable.
        decode(tableInput, 24, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        // The Callable captures query, so the query must stay usable for as long as the Flow can
        // re-run it.
        return insertWorkSpec.read(db, false, tables, new Callable() {

            private static final byte[] encodedBytes = {};

            private static final int seed = 199;

            private static int phaseA = 0;

            private static int phaseB = 1;

            private static int counterA = 0;

            private static int counterB = 1;
            // Mapped char by char through a reflected method into the table that decode indexes.
            private static char[] alphabet = {};
            // Passed through a reflected int method; the result is subtracted from every table
            // char taken.
            private static int offsetKey = -1975575322;
            // useBytes is checked before useChars, and the int array is used only when both are
            // false.
            private static boolean useChars = true;
            private static boolean useBytes = true;

            // Decodes the indices of bytes, chars or ints (in that order of preference) into out[0].
            private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
                // state.IconCompatParcelizer holds the array length and state.write the output
                // position. The bytes and chars loops advance it only through the reflected call,
                // while the ints loop increments it itself.
                getDg7 state = new getDg7();
                char[] source = alphabet;
                Throwable error;
                decoding: {
                    char[] table;
                    // A null alphabet is used directly; otherwise a mapped copy is built so the
                    // static array is left unchanged.
                    if (source != null) {
                        int step = phaseA + 111;
                        phaseB = step % 128;
                        if (step % 2 == 0) {
                        }
                        int size = source.length;
                        table = new char[size];
                        int index = 0;
                        while (index < size) {
                            int step2 = phaseA + 27;
                            phaseB = step2 % 128;
                            if (step2 % 2 == 0) {
                                char encoded = source[index];
                                char mapped;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                table[index] = mapped;
                                index *= 0;
                                continue;
                            }
                            char encoded = source[index];
                            char mapped;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            table[index] = mapped;
                            index++;
                        }
                    } else {
                        table = source;
                    }
                    int key = offsetKey;
                    int delta;
                    try {
                        Object[] args = {key};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                        }
                        // delta is subtracted from every looked-up char, so all three paths share
                        // this shift.
                        delta = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    // The bytes path reads the input back to front and adds offset to each signed
                    // byte; with offset 127, bytes from -127 to 127 index 0 to 254.
                    if (useBytes) {
                        state.IconCompatParcelizer = bytes.length;
                        char[] result = new char[state.IconCompatParcelizer];
                        state.write = 0;
                        while (state.write < state.IconCompatParcelizer) {
                            int step = phaseA + 123;
                            phaseB = step % 128;
                            if (step % 2 == 0) {
                            }
                            // For length 2, output 0 reads bytes[1] and output 1 reads bytes[0],
                            // so the string comes out reversed relative to the array.
                            result[state.write] = (char) (table[bytes[state.IconCompatParcelizer - 1 - state.write]
                                    + offset] - delta);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                    byte first = (byte) 0;
                                    byte lengthByte = (byte) encodedBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, (byte) first, lengthByte, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The chars path also reads back to front but subtracts offset from each
                    // index, unlike the bytes path.
                    if (useChars) {
                        state.IconCompatParcelizer = chars.length;
                        char[] result = new char[state.IconCompatParcelizer];
                        state.write = 0;
                        while (state.write < state.IconCompatParcelizer) {
                            result[state.write] = (char) (table[chars[state.IconCompatParcelizer - 1 - state.write]
                                    - offset] - delta);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                    byte first = (byte) 0;
                                    byte lengthByte = (byte) encodedBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, (byte) first, lengthByte, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The ints path is used when neither flag is set; it subtracts offset like the
                    // chars path.
                    state.IconCompatParcelizer = ints.length;
                    char[] result = new char[state.IconCompatParcelizer];
                    state.write = 0;
                    while (state.write < state.IconCompatParcelizer) {
                        int position = state.write;
                        int last = state.IconCompatParcelizer - 1;
                        int current = state.write;
                        result[position] = (char) (table[ints[last - current] - offset] - delta);
                        // This loop advances the position directly instead of through a reflected
                        // call.
                        state.write++;
                        int step = phaseB + 89;
                        phaseA = step % 128;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw ObservableEmitter.sneakyThrow(cause);
                }
                throw ObservableEmitter.sneakyThrow(error);
            }

            // Returns the entity from loadEntity, or null when the query matched no row.
            @Override
            public Object call() throws Exception {
                int i2 = counterA + 107;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                }
                BehaviorSubject behaviorSubject = loadEntity();
                int i3 = counterB + 65;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                    int trap = 16 / 0;
                }
                return behaviorSubject;
            }

            // Opens a cursor for the captured query, resolves three column indices from decoded
            // names, and builds a BehaviorSubject from the first row. The cursor is closed on
            // every path, including failures during column lookup.
            public BehaviorSubject loadEntity() throws Exception {
                try {
                    int i2 = counterB + 49;
                    counterA = i2 % 128;
                    if (i2 % 2 != 0) {
                    }
                    // The cursor is opened against the DAO's database through access$3700, with
                    // the query captured from the enclosing method.
                    Cursor cursor = WorkSpecDao_Impl23.aqJ_(ObservableEmitter.access$3700(ObservableEmitter.this), query,
                            false);
                    BehaviorSubject behaviorSubject;
                    reading: {
                        int longColumn;
                        int stringColumn;
                        int listColumn;
                        Throwable error;
                        try {
                            // Each column name is decoded from a byte array with offset 127, then
                            // interned before lookup.
                            byte[] longName = {-126, -127};
                            Object[] longOut = new Object[1];
                            decode(null, 127, null, longName, longOut);
                            // The lookup receives the cursor and the interned name and returns an
                            // Integer used as the column index for the reads below.
                            longColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) longOut[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            byte[] stringName = {};
                            Object[] stringOut = new Object[1];
                            decode(null, 127, null, stringName, stringOut);
                            stringColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) stringOut[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            byte[] listName = {};
                            Object[] listOut = new Object[1];
                            decode(null, 127, null, listName, listOut);
                            listColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                    ((String) listOut[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            // An empty result gives a null entity; the cursor is still closed at
                            // the end of the labeled block.
                            if (!cursor.moveToFirst()) {
                                behaviorSubject = null;
                                break reading;
                            }
                        } catch (Throwable th) {
                            cursor.close();
                            throw th;
                        }
                        int i3 = counterA + 21;
                        counterB = i3 % 128;
                        try {
                            long id;
                            String string;
                            if (i3 % 2 == 0) {
                                // The id column is read with getLong, so a null there comes back
                                // as whatever getLong returns for null.
                                id = cursor.getLong(longColumn);
                                boolean isNull = cursor.isNull(stringColumn);
                                ((Object) null).hashCode();
                                string = !isNull ? cursor.getString(stringColumn) : null;
                            } else {
                                id = cursor.getLong(longColumn);
                                // The string column is checked with isNull first, so a SQL NULL
                                // becomes a Java null instead of a string.
                                string = cursor.isNull(stringColumn) ? null : cursor.getString(stringColumn);
                            }
                            // A NULL list column passes null to toList, so how null is handled
                            // depends on StringListConverter.
                            String stored = !cursor.isNull(listColumn) ? cursor.getString(listColumn) : null;
                            java.util.List<String> list = ObservableEmitter.access$3800(ObservableEmitter.this)
                                    .toList(stored);
                            // The entity takes the id, the nullable string and the converted list,
                            // in that order.
                            behaviorSubject = new BehaviorSubject(id, string, list);
                            break reading;
                        } catch (Throwable th) {
                            error = th;
                        }
                        // A failure while reading the row closes the cursor before rethrowing, so
                        // the cursor is not left open.
                        cursor.close();
                        throw error;
                    }
                    // Reached on both the empty-result and the success path, so every normal exit
                    // closes the cursor.
                    cursor.close();
                    return behaviorSubject;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Calls query.RemoteActionCompatParcelizer() when the Callable is finalized, which the
            // garbage collector does at no fixed time, if at all.
            @Override
            protected void finalize() {
                int i2 = counterB + 103;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                }
                query.RemoteActionCompatParcelizer();
                int i3 = counterB + 39;
                counterA = i3 % 128;
            }

            // Builds a name from encodedBytes into out[0].
            private static void decodeName(int start, int count, int offset, Object[] out) {
                // position starts at -1 because it is incremented before each write; the value
                // starts at 101 - offset, and deltas are added.
                int position = -1;
                int value = 101 - offset;
                int index = start * 4 + 4;
                // size is count * 4 + 1, so count 0 gives one byte and count 2 gives 9.
                int size = count * 4 + 1;
                byte[] source = encodedBytes;
                byte[] bytes = new byte[size];
                int last = size - 1;
                if (source == null) {
                    value = last + value;
                    index++;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Each delta is added to the running value before it is written as the next
                    // byte.
                    value += source[index];
                    index++;
                }
            }

            // Erasure makes the cast unchecked, so checked throwables pass through without being
            // declared.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so callers cannot add classes to it.
     */
    public static java.util.List<Class<?>> ActivityViewModelLazyKt() {
        int i = lastIndex + 57;
        nextIndex = i % 128;
        java.util.List<Class<?>> emptyList = Collections.emptyList();
        int i2 = nextIndex + 11;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return emptyList;
    }

    /**
     * Static accessor that lets the query Callable reach the private database handle.
     */
    static WorkSpecDaoKtdedupinlinedmap121 access$3700(ObservableEmitter observableEmitter) {
        int i = nextIndex + 23;
        lastIndex = i % 128;
        WorkSpecDaoKtdedupinlinedmap121 db = observableEmitter.database;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return db;
    }

    /**
     * Static accessor for module, used by the upsert binder and the query Callable to share one
     * converter.
     */
    static StringListConverter access$3800(ObservableEmitter observableEmitter) {
        int i = nextIndex + 45;
        lastIndex = i % 128;
        StringListConverter module = observableEmitter.module;
        int i2 = lastIndex + 123;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return module;
    }

    // Builds a name from encodedBytes into out[0].
    private static void decodeName(int count, byte start, int offset, Object[] out) {
        // index starts at start + 4 but is incremented before each read, so the first delta comes
        // from start + 5.
        int index = start + 4;
        // size is 1 - count * 3; the outer decode passes count 0, giving a one-byte name.
        int size = 1 - count * 3;
        int value = offset * 4 + 103;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The index moves on every pass, even the last one, which returns before any read.
            index++;
            int after = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            position = after;
        }
    }

    /**
     * Same erasure-based rethrow as the nested copies; decode's outer catch relies on it to
     * surface checked throwables without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
