/*
 * Stores, updates, deletes and looks up Completable records in a SqlDatabase, wrapping each write
 * in a transaction that is ended on both success and failure, and returning lookups by name as
 * LiveData. The public methods hand entities to helpers built in the constructor: an insertion
 * adapter that binds six fields, a deletion adapter that binds only the id, a
 * CompletableUpdateAdapter, and a shared statement for deleting by name. SQL text, table names and
 * column names are rebuilt at run time by several local decodeString routines, which reach helper
 * methods through Method objects cached in ReflectionCache.methods. getByName acquires a SqlQuery
 * and gives the database's tracker a Callable that maps cursor rows back into Completable objects
 * through the shared Converters, and that Callable releases the query when finalized. Most methods
 * also step a pair of static counters modulo 128 and pick a branch from the parity of the sum.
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
 * Instance state is the database, one Converters object and four statement helpers made in the
 * constructor. The static counters and decode tables below belong to the class and are shared by
 * every instance. Each anonymous helper class declares its own statics with the same names, which
 * hide these inside that helper's body.
 */
public final class CompletableEmitter implements OnErrorNotImplementedException {
    /**
     * Key bytes that decodeBytes walks when it rebuilds the name of a method to look up
     * reflectively; each later output byte is the previous one minus the next key entry.
     */
    private static final byte[] DECODE_KEY = {};
    private static final int DECODE_SEED = 159;
    /**
     * Step counters for decodeString: each use reads one, adds a constant and stores the sum
     * modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int decodeStep = 0;
    private static int decodeRound = 1;
    /**
     * Flow counters stepped by most methods. A method reads one, adds a fixed constant, stores the
     * sum modulo 128 in the other and branches on whether the unreduced sum is odd. From the
     * starting values 0 and 1, the first call of each method takes a path set by its constant.
     * Later calls depend on which methods ran before, on any instance, because the counters are
     * static.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Source characters for decodeString's lookup grid. Each one is mapped through a cached
     * reflective char method before use, and only the mapped copy is indexed.
     */
    private static char[] decodeTable = {};
    /**
     * Mapped through the same reflective method as the table characters; the mapped value is the
     * grid width that turns a row and a column into an array index.
     */
    private static char tableWidth = '\u54b2';
    /**
     * Converts amounts between BigDecimal and stored text. The insert adapter and the row reader
     * both reach it through getConverters, so writes and reads use the same conversion object.
     */
    private final Converters converters = new Converters();
    /**
     * Target of every transaction and statement in this class; it is also passed to each helper
     * built in the constructor.
     */
    private final SqlDatabase database;
    /**
     * Insert helper. Its insertAndReturnId methods run the inserts, and its bindValues fills
     * statement positions 1 to 6 from a Completable.
     */
    private final InsertionAdapter<Completable> insertAdapter;
    /**
     * Delete helper whose bindValues binds only the id at position 1, so delete matches rows by id
     * alone.
     */
    private final DeletionOrUpdateAdapter<Completable> deleteAdapter;
    /**
     * Update helper built from this instance and the database; update and updateAll pass
     * Completables to its handle and handleMultiple methods.
     */
    private final DeletionOrUpdateAdapter<Completable> updateAdapter;
    /**
     * Reusable statement for deleteByName, acquired before each delete and released in a finally
     * block after it.
     */
    private final SharedStatement deleteStatement;

    /**
     * Takes an Object but casts it to Completable, so a value of any other type fails with
     * ClassCastException before any database work starts. Worked from fresh counters: flowCounter
     * 0 plus 3 gives 3, which is stored in flowState. 3 is odd, so the selector is 27 and the
     * default branch calls update, which runs the write in its own transaction.
     */
    @Override
    public void updateEntity(Object entity) {
        int step = flowCounter + 3;
        flowState = step % 128;
        switch (step % 2 == 0 ? 92 : 27) {
            case 92:
                try {
                    update((Completable) entity);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                update((Completable) entity);
                break;
        }
    }

    /**
     * Uses the same cast rule as updateEntity and returns the row id that insertAndReturnId gets
     * from the insert adapter. With flowState still at its initial 1, the step is 60. 60 is stored
     * in flowCounter and is even, so the selector is 41 and the default branch casts and inserts
     * in one expression.
     */
    @Override
    public long insertEntity(Object entity) {
        int step = flowState + 59;
        flowCounter = step % 128;
        long id;
        switch (step % 2 != 0 ? 46 : 41) {
            case 46:
                {
                    Completable completable;
                    try {
                        completable = (Completable) entity;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        id = insertAndReturnId(completable);
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int quotient = 54 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                id = insertAndReturnId((Completable) entity);
                break;
        }
        // After the insert, flowCounter plus 73 is reduced modulo 128 into flowState: from 60 that
        // is 133, stored as 5. The id returned does not depend on this step.
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {}
        return id;
    }

    /**
     * Builds all four helpers against the same database. Each anonymous helper supplies its SQL
     * through createQuery and, where it binds entities, casts the incoming Object to Completable
     * in bind before calling its own bindValues.
     */
    public CompletableEmitter(SqlDatabase database) {
        this.database = database;
        // Insertion helper: bind forwards to bindValues, createQuery rebuilds the insert text with
        // its own decodeString, and its private statics are separate from the outer class's
        // statics of the same names.
        this.insertAdapter = new InsertionAdapter(database) {
            private static final byte[] DECODE_KEY = {};
            private static final int DECODE_SEED = 109;
            private static int decodeStep = 0;
            private static int decodeRound = 1;
            private static int flowCounter = 0;
            private static int flowState = 1;
            private static char[] decodeTable = {};
            // Passed to a cached reflective int method in decodeString; the integer returned is
            // the key subtracted from every output character.
            private static int decodeOffset = -1975575364;
            // Pick the index array decodeString reads. Byte indices are used while useByteIndices
            // is true, otherwise char indices while useCharIndices is true, and int indices only
            // when both are false.
            private static boolean useCharIndices = true;
            private static boolean useByteIndices = true;

            // Casts the entity and delegates to bindValues. A throwable raised while binding,
            // checked or not, is passed through sneakyThrow as the same object. From flowState 1
            // the step is 36, which becomes flowCounter and is even.
            @Override
            public void bind(SqlStatement statement, Object entity) {
                try {
                    int state;
                    Exception failure;
                    try {
                        state = flowState;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int step = state + 35;
                    int counter = step % 128;
                    try {
                        flowCounter = counter;
                        int parity = step % 2;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    try {
                        bindValues(statement, (Completable) entity);
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int next = flowState + 1;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {}
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Maps a Completable to positions 1 to 6: id, optional long, amount text, description,
            // the string from Completable.resolveString, and reference. Nullable fields are tested
            // first and bound with bindNull instead of a value call.
            public void bindValues(SqlStatement statement, Completable completable) {
                try {
                    statement.bindLong(1, completable.getId());
                    // The optional Long must be tested for null before longValue is read, because
                    // unboxing a null Long throws NullPointerException; a present value is bound
                    // as a long at position 2.
                    switch (completable.getOptionalLong() == null ? 83 : 10) {
                        case 83:
                            statement.bindNull(2);
                            break;
                        default:
                            statement.bindLong(2, completable.getOptionalLong().longValue());
                            break;
                    }
                    // Amounts are stored as text produced by Converters.fromBigDecimal, the same
                    // converter object the row reader uses with toBigDecimal, so the stored form
                    // must round-trip through that pair.
                    String amount = CompletableEmitter.getConverters(CompletableEmitter.this)
                            .fromBigDecimal(completable.getAmount());
                    Exception failure;
                    // A non-null amount string goes to position 3 as text; the null result takes
                    // the other case and binds NULL.
                    switch (amount == null ? 1 : 0) {
                        case 0:
                            statement.bindString(3, amount);
                            break;
                        default:
                            {
                                int step = flowState + 93;
                                flowCounter = step % 128;
                                if (step % 2 != 0) {
                                    statement.bindNull(2);
                                } else {
                                    try {
                                        statement.bindNull(3);
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw failure;
                                    }
                                }
                                int next = flowCounter + 115;
                                flowState = next % 128;
                                if (next % 2 == 0) {}
                                break;
                            }
                    }
                    Exception error;
                    // The description, when present, is bound as text at position 4.
                    if (completable.getDescription() == null) {
                        int parity;
                        try {
                            int step = flowState + 21;
                            flowCounter = step % 128;
                            parity = step % 2;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        if (parity != 0) {
                            statement.bindNull(5);
                        } else {
                            statement.bindNull(4);
                        }
                    } else {
                        statement.bindString(4, completable.getDescription());
                    }
                    String extra;
                    try {
                        // resolveString is called once here only to test for null and called again
                        // with the same arguments for the value bound at position 5, so it must
                        // return the same result for the same Completable and identity hash.
                        extra = (String) Completable.resolveString(new Object[]{completable}, -2047750138, 2047750138,
                                System.identityHashCode(completable));
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    if (extra == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5,
                                (String) Completable.resolveString(new Object[]{completable}, -2047750138, 2047750138,
                                System.identityHashCode(completable)));
                    }
                    // Reference is the last column bound; both of its branches return, so a
                    // successful bind ends here and only a caught exception reaches the throw
                    // below.
                    if (completable.getReference() == null) {
                        statement.bindNull(6);
                        return;
                    }
                    try {
                        statement.bindString(6, completable.getReference());
                        return;
                    } catch (Exception caught) {
                        error = caught;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int[] intIndices, int shift, char[] charIndices, byte[] byteIndices,
                    Object[] out) {
                // Works in three stages. It copies decodeTable through a cached reflective char
                // method, fetches an integer key by passing decodeOffset to a second cached
                // method, then fills the result by walking the chosen index array from its last
                // entry to its first, so output position i reads entry length-1-i. A reflective
                // failure leaves the labelled block and is rethrown as its cause when it has one.
                try {
                    CharDecodeState state = new CharDecodeState();
                    char[] table = decodeTable;
                    Throwable failure;
                    decode: {
                        char[] decoded;
                        switch (table != null ? 0 : 1) {
                            case 0:
                                {
                                    // The mapped copy has the same length as decodeTable, so every
                                    // later index into it must stay below that length.
                                    int length = table.length;
                                    decoded = new char[length];
                                    int index = 0;
                                    while (index < length) {
                                        int step = decodeRound + 67;
                                        decodeStep = step % 128;
                                        if (step % 2 != 0) {
                                            char raw = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) raw};
                                                // ReflectionCache.methods memoizes Method objects by
                                                // an integer key. Only on a miss does the code load
                                                // the owner class, rebuild the method name with
                                                // decodeBytes and call getMethod, then store the
                                                // result, so later calls skip the lookup. The method
                                                // is static, which is why invoke gets null as its
                                                // receiver.
                                                Object method = ReflectionCache.methods.get(678113782);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte keyLength = (byte) DECODE_KEY.length;
                                                    Object[] name = new Object[1];
                                                    decodeBytes((byte) 0, keyLength, (byte) (keyLength - 5), name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break decode;
                                            }
                                            decoded[index] = charValue;
                                            index >>>= 1;
                                            continue;
                                        }
                                        char raw = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) raw};
                                            Object method = ReflectionCache.methods.get(678113782);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte keyLength = (byte) DECODE_KEY.length;
                                                Object[] name = new Object[1];
                                                decodeBytes((byte) 0, keyLength, (byte) (keyLength - 5), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(678113782, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break decode;
                                        }
                                        decoded[index] = charValue;
                                        index++;
                                    }
                                    break;
                                }
                            default:
                                decoded = table;
                                break;
                        }
                        // The key is computed once per call and subtracted from every output
                        // character, so all characters of one string share it.
                        int offset = decodeOffset;
                        int key;
                        try {
                            Object[] args = {offset};
                            Object method = ReflectionCache.methods.get(1899903855);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1899903855, method);
                            }
                            key = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        Exception error;
                        // Byte-index path. Its result array is sized from byteIndices, so the
                        // output length equals that array's length whatever the table size.
                        switch (useByteIndices ? 84 : 82) {
                            case 84:
                                {
                                    // The state object carries the loop bounds so that the
                                    // reflective step method, which receives it, can move
                                    // state.index forward.
                                    state.length = byteIndices.length;
                                    char[] result = new char[state.length];
                                    state.index = 0;
                                    while (true) {
                                        if (state.index >= state.length) {
                                            out[0] = new String(result);
                                            return;
                                        }
                                        int step = decodeStep + 1;
                                        decodeRound = step % 128;
                                        if (step % 2 == 0) {}
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        try {
                                            // Byte indices are shifted by adding shift before
                                            // indexing the mapped table. For byte indices {4, 7}
                                            // with shift 1, position 0 reads entry 7 and takes
                                            // decoded[8] minus the key, and position 1 takes
                                            // decoded[5] minus the key.
                                            result[position] = (char) (decoded[byteIndices[state.length - 1 - state.index]
                                                    + shift] - key);
                                            try {
                                                // The cached two-argument method gets the same state
                                                // object twice. This loop never increments
                                                // state.index itself, so it relies on that call to
                                                // advance the index and reach the exit test.
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) (second - 1), name);
                                                    method = owner.getMethod((String) name[0], Object.class,
                                                            Object.class);
                                                    ReflectionCache.methods.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                // Method.invoke wraps an exception thrown by the
                                                // called method in InvocationTargetException, so the
                                                // cause is rethrown to let the original exception
                                                // reach the caller.
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            throw error;
                                        }
                                    }
                                }
                            default:
                                {
                                    // Char-index path, used only when byte indices are disabled;
                                    // like the byte path, it leaves the index advance to the
                                    // reflective step.
                                    if (useCharIndices) {
                                        state.length = charIndices.length;
                                        char[] result = new char[state.length];
                                        state.index = 0;
                                        int step = decodeStep + 87;
                                        decodeRound = step % 128;
                                        switch (step % 2 == 0 ? 78 : 17) {
                                            default:
                                                while (true) {
                                                    if (state.index >= state.length) {
                                                        out[0] = new String(result);
                                                        return;
                                                    }
                                                    try {
                                                        // Char indices are lowered by shift, where the byte
                                                        // path adds it: with char indices {9, 3} and shift
                                                        // 2, position 0 reads decoded[1] and position 1
                                                        // reads decoded[7], each minus the key.
                                                        result[state.index] = (char) (decoded[charIndices[state.length
                                                                - 1 - state.index] - shift] - key);
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        1597, 19);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeBytes(first, second, (byte) (second - 1), name);
                                                                method = owner.getMethod((String) name[0],
                                                                        Object.class, Object.class);
                                                                ReflectionCache.methods.put(-1584789702, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            Throwable cause = caught.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw caught;
                                                        }
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        throw error;
                                                    }
                                                }
                                        }
                                    }
                                    // Int-index path, reached only when both flags are false; it
                                    // subtracts shift like the char path but increments
                                    // state.index itself instead of calling the reflective step.
                                    state.length = intIndices.length;
                                    char[] result = new char[state.length];
                                    state.index = 0;
                                    while (true) {
                                        switch (state.index < state.length ? 28 : 24) {
                                            case 24:
                                                out[0] = new String(result);
                                                return;
                                            default:
                                                result[state.index] = (char) (decoded[intIndices[state.length - 1
                                                        - state.index] - shift] - key);
                                                state.index++;
                                                continue;
                                        }
                                    }
                                }
                        }
                    }
                    // Reached only when a reflective stage failed: the original exception carried
                    // as the cause is thrown in place of its wrapper, and the outer catch passes
                    // it through sneakyThrow.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw CompletableEmitter.sneakyThrow(undeclared);
                }
            }

            // Returns the insert SQL. The shift handed to decodeString depends on counter parity:
            // from flowCounter 0 the step is 95, odd, so selector 79 uses 127, while an even step
            // uses 119. The text is interned, so repeated calls yield one shared String instance.
            @Override
            public String createQuery() {
                int zero = 0;
                int step = flowCounter + 95;
                flowState = step % 128;
                String query;
                switch (step % 2 == 0 ? 71 : 79) {
                    case 79:
                        {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            decodeString(null, 127, null, indices, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            decodeString(null, 119, null, indices, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = flowCounter + 1;
                flowState = next % 128;
                switch (next % 2 != 0 ? 1 : zero) {
                    case 1:
                        break;
                    default:
                        try {
                            int quotient = 89 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return query;
            }

            // Builds a string of count*4+1 bytes. The first byte is base plus 97, and each later
            // byte subtracts the next DECODE_KEY entry, starting at index start+5 because position
            // is advanced before the first read. The legacy new String(bytes, 0) constructor uses
            // each byte as the low half of a char with a zero high half, so every character lies
            // between 0 and 255.
            private static void decodeBytes(byte count, byte base, short start, Object[] out) {
                byte[] key = DECODE_KEY;
                int length = count * 4 + 1;
                int value = base + 97;
                int position = start + 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                if (key == null) {
                    index = 0;
                    value += -last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -key[position];
                }
            }

            // Unchecked cast to T, which is erased at run time, so the same throwable object is
            // thrown and no RuntimeException is ever returned. Callers write throw sneakyThrow(x)
            // only to satisfy the compiler's flow checks.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Deletion helper: it binds only the id, its createQuery rebuilds the delete text, and it
        // has its own copies of the decoding statics and helpers.
        this.deleteAdapter = new DeletionOrUpdateAdapter(database) {
            private static final byte[] DECODE_KEY = {};
            private static final int DECODE_SEED = 78;
            private static int decodeStep = 0;
            private static int decodeRound = 1;
            private static int flowCounter = 0;
            private static int flowState = 1;
            private static char[] decodeTable = {};
            private static int decodeOffset = -1975575364;
            private static boolean useCharIndices = true;
            private static boolean useByteIndices = true;

            // Casts the entity and delegates to bindValues in both branches. From flowState 1 the
            // step is 8, stored in flowCounter; 8 is even, so selector 0 picks case 0.
            @Override
            public void bind(SqlStatement statement, Object entity) {
                int step = flowState + 7;
                flowCounter = step % 128;
                switch (step % 2 != 0 ? 6 : 0) {
                    case 0:
                        bindValues(statement, (Completable) entity);
                        break;
                    default:
                        bindValues(statement, (Completable) entity);
                        try {
                            int quotient = 38 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Binds only the id at position 1, so rows are matched by id and every other field of
            // the Completable is ignored. From flowCounter 0 the step is 85, stored in flowState.
            public void bindValues(SqlStatement statement, Completable completable) {
                try {
                    int counter;
                    Exception failure;
                    try {
                        counter = flowCounter;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int step = counter + 85;
                    int next = step % 128;
                    int parity;
                    try {
                        flowState = next;
                        parity = step % 2 == 0 ? 1 : 0;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    // Both cases bind the same id and return; a throwable from the second case is
                    // held and rethrown after the switch, then passed through sneakyThrow.
                    switch (parity) {
                        case 0:
                            statement.bindLong(1, completable.getId());
                            return;
                        default:
                            try {
                                statement.bindLong(1, completable.getId());
                                return;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int[] intIndices, int shift, char[] charIndices, byte[] byteIndices,
                    Object[] out) {
                // Follows the same three stages as the insert helper's decoder: map decodeTable
                // through a cached reflective char method, fetch an integer key from decodeOffset,
                // then read an index array from its end to its start. It shares the same cache
                // keys, so whichever helper first fills a cache entry supplies the Method that the
                // others reuse.
                try {
                    CharDecodeState state = new CharDecodeState();
                    char[] table = decodeTable;
                    Throwable failure;
                    decode: {
                        char[] decoded;
                        if (table != null) {
                            int step = decodeRound + 17;
                            decodeStep = step % 128;
                            int index;
                            int length;
                            if (step % 2 != 0) {
                                length = table.length;
                                decoded = new char[length];
                                index = 1;
                            } else {
                                length = table.length;
                                decoded = new char[length];
                                index = 0;
                            }
                            // Copies decodeTable through the cached char method into a new array
                            // of the same length; a failed reflective call exits through the
                            // labelled block and is rethrown below.
                            while (index < length) {
                                int turn = decodeRound + 7;
                                decodeStep = turn % 128;
                                switch (turn % 2 != 0 ? 0 : 1) {
                                    case 0:
                                        {
                                            char raw = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) raw};
                                                Object method = ReflectionCache.methods.get(678113782);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break;
                                            }
                                            decoded[index] = charValue;
                                            index += 0;
                                            continue;
                                        }
                                    default:
                                        {
                                            char raw = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) raw};
                                                Object method = ReflectionCache.methods.get(678113782);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break;
                                            }
                                            decoded[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                                break decode;
                            }
                        } else {
                            decoded = table;
                        }
                        // The key comes from the cached int method given decodeOffset. Because
                        // that cache entry is shared, the method found first, by any helper, is
                        // used here too.
                        int offset = decodeOffset;
                        int key;
                        try {
                            Object[] args = {offset};
                            Object method = ReflectionCache.methods.get(1899903855);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1899903855, method);
                            }
                            key = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        Exception error;
                        // Selects the index array the same way as the insert helper: byte indices
                        // first, then char indices, then int indices.
                        select: switch (useByteIndices ? 1 : 0) {
                            case 1:
                                {
                                    int step = decodeStep + 109;
                                    decodeRound = step % 128;
                                    if (step % 2 == 0) {}
                                    // The result length equals byteIndices.length, and the loop
                                    // exits only once state.index reaches it.
                                    state.length = byteIndices.length;
                                    char[] result = new char[state.length];
                                    state.index = 0;
                                    while (true) {
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            error = caught;
                                            throw error;
                                        }
                                        if (position >= state.length) {
                                            out[0] = new String(result);
                                            return;
                                        }
                                        int turn = decodeRound + 9;
                                        decodeStep = turn % 128;
                                        if (turn % 2 != 0) {}
                                        // Byte indices are read from the end and raised by shift:
                                        // for byte indices {2, 5} with shift 3, the first output
                                        // character is decoded[8] minus the key, and the second is
                                        // decoded[5] minus the key.
                                        result[state.index] = (char) (decoded[byteIndices[state.length - 1 - state.index]
                                                + shift] - key);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte keyLength = (byte) DECODE_KEY.length;
                                                Object[] name = new Object[1];
                                                decodeBytes((byte) 0, keyLength, (byte) (keyLength - 4), name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            default:
                                switch (useCharIndices ? 0 : 1) {
                                    case 0:
                                        {
                                            // Char-index path, with output length taken from
                                            // charIndices; it returns as soon as state.index
                                            // reaches that length.
                                            state.length = charIndices.length;
                                            char[] result = new char[state.length];
                                            state.index = 0;
                                            while (true) {
                                                switch (state.index < state.length ? 96 : 88) {
                                                    case 88:
                                                        out[0] = new String(result);
                                                        return;
                                                    default:
                                                        {
                                                            int step = decodeRound + 103;
                                                            decodeStep = step % 128;
                                                            if (step % 2 != 0) {
                                                                result[state.index] = (char) (decoded[charIndices[(state.length
                                                                        >>> 1) / state.index] << shift] << key);
                                                                try {
                                                                    Object[] args = new Object[2];
                                                                    args[1] = state;
                                                                    args[0] = state;
                                                                    Object method = ReflectionCache.methods.get(-1584789702);
                                                                    if (method == null) {
                                                                        Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                                1597, 19);
                                                                        byte keyLength = (byte) DECODE_KEY.length;
                                                                        Object[] name = new Object[1];
                                                                        decodeBytes((byte) 0, keyLength,
                                                                                (byte) (keyLength - 4), name);
                                                                        method = owner.getMethod((String) name[0],
                                                                                Object.class, Object.class);
                                                                        ReflectionCache.methods.put(-1584789702, method);
                                                                    }
                                                                    ((Method) method).invoke(null, args);
                                                                } catch (Throwable caught) {
                                                                    failure = caught;
                                                                    break select;
                                                                }
                                                            } else {
                                                                try {
                                                                    result[state.index] = (char) (decoded[charIndices[state.length
                                                                            - 1 - state.index] - shift] - key);
                                                                    try {
                                                                        Object[] args = new Object[2];
                                                                        args[1] = state;
                                                                        args[0] = state;
                                                                        Object method = ReflectionCache.methods.get(-1584789702);
                                                                        if (method == null) {
                                                                            Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                                    1597, 19);
                                                                            byte keyLength = (byte) DECODE_KEY.length;
                                                                            Object[] name = new Object[1];
                                                                            decodeBytes((byte) 0, keyLength,
                                                                                    (byte) (keyLength - 4), name);
                                                                            method = owner.getMethod((String) name[0],
                                                                                    Object.class, Object.class);
                                                                            ReflectionCache.methods.put(-1584789702,
                                                                                    method);
                                                                        }
                                                                        ((Method) method).invoke(null, args);
                                                                    } catch (Throwable caught) {
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                } catch (Exception caught) {
                                                                    error = caught;
                                                                    throw error;
                                                                }
                                                            }
                                                            int next = decodeRound + 45;
                                                            decodeStep = next % 128;
                                                            if (next % 2 != 0) {}
                                                            continue;
                                                        }
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            state.length = intIndices.length;
                                            char[] result = new char[state.length];
                                            state.index = 0;
                                            // Int-index path: the loop increments state.index
                                            // itself and subtracts shift from each index read from
                                            // the end, so int indices {6, 4} with shift 1 give
                                            // decoded[3] and decoded[5], each minus the key.
                                            while (state.index < state.length) {
                                                result[state.index] = (char) (decoded[intIndices[state.length - 1
                                                        - state.index] - shift] - key);
                                                state.index++;
                                            }
                                            out[0] = new String(result);
                                            return;
                                        }
                                }
                        }
                    }
                    // Only a reflective failure gets here; its cause is preferred over the wrapper
                    // when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw CompletableEmitter.sneakyThrow(undeclared);
                }
            }

            // Returns the delete SQL, interned. From flowState 1 the step is 124, stored in
            // flowCounter and even, so the default branch passes shift 127; an odd step passes 19.
            @Override
            public String createQuery() {
                int step = flowState + 123;
                flowCounter = step % 128;
                String query;
                switch (step % 2 != 0 ? 3 : 37) {
                    case 3:
                        {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            decodeString(null, 19, null, indices, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] indices = {};
                            Object[] out = new Object[1];
                            decodeString(null, 127, null, indices, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = flowCounter + 21;
                flowState = next % 128;
                if (next % 2 == 0) {}
                return query;
            }

            // Builds count*2+1 bytes. The first byte is 101 minus base, and each later byte adds
            // DECODE_KEY at index start*4+4 onward, read before position advances. It adds key
            // entries where the insert helper's version subtracts them, so the two helpers cannot
            // share key tables.
            private static void decodeBytes(byte start, short base, short count, Object[] out) {
                byte[] key = DECODE_KEY;
                int length = count * 2 + 1;
                int index = -1;
                int position = start * 4 + 4;
                int value = 101 - base;
                byte[] bytes = new byte[length];
                int last = length - 1;
                if (key == null) {
                    value += position;
                    position++;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += key[position];
                    position++;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.updateAdapter = new CompletableUpdateAdapter(this, database);
        // Shared delete statement used only by deleteByName. That method acquires it, binds the
        // name at position 1, executes it inside a transaction and releases it in a finally block.
        this.deleteStatement = new SharedStatement(database) {
            // Fallback character source used when the byte table is missing; its entries are
            // unmasked with the same long constant as byteTable.
            private static short[] shortTable;
            private static final byte[] DECODE_KEY = {};
            private static final int DECODE_SEED = 250;
            private static int decodeStep = 0;
            private static int decodeRound = 1;
            private static int flowCounter = 0;
            private static int flowState = 1;
            // XORed with the long constant and truncated to int to get the base index of the span
            // read from the tables; the raw value is also passed to the reflective position
            // method.
            private static int tableOffset = 1220401262;
            // Passed to the reflective length method, and, once unmasked, added to a table entry
            // when the length is taken from the tables.
            private static int lengthKey = -178376838;
            // Passed to the reflective builder method that produces the first character of each
            // string.
            private static int charKey = 342444025;
            // Masked source bytes. Characters are formed by unmasking an entry, adding addend,
            // XORing with the mask argument and adding the previous character.
            private static byte[] byteTable = {};

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int charSeed, byte mask, int start, short addend, int lengthSeed,
                    Object[] out) {
                // Builds the string in a StringBuilder. The length comes from a reflective call or
                // from the tables, the first character from a reflective builder call, and each
                // later character from one table entry plus the character before it. The table
                // cursor starts at the end of the span and moves downward.
                try {
                    ByteDecodeState state = new ByteDecodeState();
                    StringBuilder builder = new StringBuilder();
                    int lengthMask = lengthKey;
                    Throwable failure;
                    decode: {
                        int length;
                        // The length comes from a cached two-int method given lengthSeed and
                        // lengthKey; a result of -1 is the signal to read the length from the
                        // tables instead.
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthMask;
                            args[0] = lengthSeed;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte keyLength = (byte) DECODE_KEY.length;
                                byte count = (byte) (keyLength - 4);
                                Object[] name = new Object[1];
                                decodeBytes(keyLength, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            length = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        int fromTable;
                        // fromTable records that signal and also adds one to the starting cursor
                        // further down, so table-derived lengths start one entry later.
                        if (length == -1) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                        switch (fromTable != 0 ? 19 : 22) {
                            case 22:
                                break;
                            default:
                                {
                                    // Copies byteTable through a cached reflective byte method;
                                    // the copy's only effect here is whether it is null, which
                                    // chooses between the byte and short tables for the length.
                                    byte[] table = byteTable;
                                    byte[] bytes;
                                    if (table != null) {
                                        int step = decodeStep + 5;
                                        decodeRound = step % 128;
                                        if (step % 2 == 0) {}
                                        int tableLength = table.length;
                                        bytes = new byte[tableLength];
                                        int index = 0;
                                        while (true) {
                                            switch (index < tableLength ? 88 : 30) {
                                                case 88:
                                                    {
                                                        int turn = decodeStep + 3;
                                                        decodeRound = turn % 128;
                                                        if (turn % 2 == 0) {}
                                                        byte raw = table[index];
                                                        byte byteValue;
                                                        try {
                                                            Object[] args = {(int) raw};
                                                            Object method = ReflectionCache.methods.get(26780931);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        2057, 20);
                                                                byte first = (byte) 3;
                                                                byte second = (byte) (first - 3);
                                                                Object[] name = new Object[1];
                                                                decodeBytes(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], int.class);
                                                                ReflectionCache.methods.put(26780931, method);
                                                            }
                                                            byteValue = (Byte) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            try {
                                                                Throwable cause = caught.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw caught;
                                                            } catch (Exception rethrown) {
                                                                throw rethrown;
                                                            }
                                                        }
                                                        bytes[index] = byteValue;
                                                        index++;
                                                        continue;
                                                    }
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                    } else {
                                        bytes = table;
                                    }
                                    // With a byte table present, the length is the original
                                    // byteTable entry at a reflectively computed position,
                                    // unmasked and added to the unmasked lengthKey. The sum is
                                    // cast to byte, so a length found this way lies between -128
                                    // and 127.
                                    if (bytes != null) {
                                        byte[] source = byteTable;
                                        int offsetMask = tableOffset;
                                        int position;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = offsetMask;
                                            args[0] = start;
                                            Object method = ReflectionCache.methods.get(-2013912985);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                                byte keyLength = (byte) DECODE_KEY.length;
                                                byte count = (byte) (keyLength - 4);
                                                Object[] name = new Object[1];
                                                decodeBytes(keyLength, count, (byte) count, name);
                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methods.put(-2013912985, method);
                                            }
                                            position = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break decode;
                                        }
                                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                        break;
                                    }
                                    // Without a byte table, the length comes from shortTable at
                                    // the unmasked tableOffset plus start, adjusted the same way
                                    // and cast to short, giving a range of -32768 to 32767.
                                    length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0x264559edf55e2f5eL)
                                            + start] ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    break;
                                }
                        }
                        // Only a positive length produces characters; zero or a negative length
                        // skips this block and returns the still-empty builder as an empty string.
                        if (length > 0) {
                            // The cursor starts at the last entry of the span and later moves
                            // down. If the unmasked offset were 10, with start 2 and length 5, the
                            // cursor would start at 15, or at 16 when the length came from the
                            // tables.
                            int end = (int) (tableOffset ^ 0x264559edf55e2f5eL) + (start + length - 2);
                            int extra;
                            if (fromTable != 0) {
                                int step = decodeRound + 35;
                                decodeStep = step % 128;
                                if (step % 2 != 0) {}
                                extra = 1;
                            } else {
                                extra = 0;
                            }
                            state.cursor = extra + end;
                            int builderKey = charKey;
                            Object appended;
                            try {
                                // The cached four-argument method gets the state, charSeed,
                                // charKey and the builder and returns the builder. The first
                                // character is read from state.value afterwards, so that call must
                                // set it.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = builderKey;
                                args[1] = charSeed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-225920088);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-225920088, method);
                                }
                                appended = ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            ((StringBuilder) appended).append(state.value);
                            state.previous = state.value;
                            byte[] table = byteTable;
                            byte[] bytes;
                            Exception error;
                            if (table != null) {
                                int tableLength = table.length;
                                bytes = new byte[tableLength];
                                int index = 0;
                                while (true) {
                                    switch (index < tableLength ? 0 : 1) {
                                        case 0:
                                            {
                                                try {
                                                    int step = decodeStep + 71;
                                                    decodeRound = step % 128;
                                                    int parity = step % 2;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    throw error;
                                                }
                                                // This second copy holds unmasked bytes, but only
                                                // its existence is used: it sets useBytes, and the
                                                // loop below reads byteTable or shortTable directly.
                                                byte unmasked = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                                                try {
                                                    bytes[index] = unmasked;
                                                    index++;
                                                    continue;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    throw error;
                                                }
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } else {
                                bytes = table;
                            }
                            int useBytes;
                            switch (bytes != null ? 17 : 96) {
                                case 17:
                                    useBytes = 1;
                                    break;
                                default:
                                    useBytes = 0;
                                    break;
                            }
                            // Position starts at 1 because the first character is already in the
                            // builder, so a length of 4 gives that character plus three from the
                            // loop.
                            state.position = 1;
                            while (true) {
                                if (state.position >= length) {
                                    out[0] = builder.toString();
                                    return;
                                }
                                int step = decodeStep + 81;
                                decodeRound = step % 128;
                                next: {
                                    fromBytes: {
                                        switch (step % 2 == 0 ? 0 : 1) {
                                            case 1:
                                                if (useBytes == 0) {
                                                    break;
                                                }
                                                break fromBytes;
                                            default:
                                                try {
                                                    int size = ((Object[]) null).length;
                                                } catch (Throwable caught) {
                                                    throw caught;
                                                }
                                                if (useBytes != 0) {
                                                    break fromBytes;
                                                }
                                                break;
                                        }
                                        // Short-table case, used when no byte table exists. Each
                                        // step reads one entry and moves the cursor down, so
                                        // characters come from the end of the span toward its
                                        // start.
                                        state.value = (char) (((short) ((short) (int) (shortTable[state.cursor--]
                                                ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                                        break next;
                                    }
                                    // Byte-table case. The value is the unmasked byte plus addend,
                                    // XORed with mask, then added to the previous character: if
                                    // the previous character is 97 and the masked step gives 2,
                                    // the new character is 99.
                                    state.value = (char) (((byte) ((byte) (int) (byteTable[state.cursor--]
                                            ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                                }
                                char value;
                                try {
                                    value = state.value;
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                                // The new character is appended and becomes the previous value for
                                // the next step, so an early mistake shifts every later character.
                                builder.append(value);
                                state.previous = state.value;
                                state.position++;
                            }
                            throw error;
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw CompletableEmitter.sneakyThrow(undeclared);
                }
            }

            // Returns the name-delete SQL, interned. From flowState 1 the step is 2, stored in
            // flowCounter and even, so the default branch passes the second set of mask, addend
            // and length seed arguments.
            @Override
            public String createQuery() {
                int step = flowState + 1;
                flowCounter = step % 128;
                String query;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            Object[] out = new Object[1];
                            decodeString(516462493, (byte) 95, 1109133520, (short) 79, 27, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] out = new Object[1];
                            decodeString(516462493, (byte) -14, 1109133520, (short) -15, -37, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = flowCounter + 109;
                flowState = next % 128;
                if (next % 2 == 0) {}
                return query;
            }

            // Builds count*4+1 bytes. The first byte is 110 minus twice base, and each later byte
            // subtracts the DECODE_KEY entry at cursor, which starts at 4 minus twice start and
            // rises by one per byte.
            private static void decodeBytes(int base, byte count, int start, Object[] out) {
                int position = 4 - start * 2;
                byte[] key = DECODE_KEY;
                int value = 110 - base * 2;
                int length = count * 4 + 1;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                int cursor;
                if (key == null) {
                    index = 0;
                    cursor = position;
                    cursor++;
                    value = last + -position;
                } else {
                    index = 0;
                    cursor = position;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = key[cursor];
                    index++;
                    cursor++;
                    value += -delta;
                }
            }
        };
    }

    /**
     * Inserts one Completable in its own transaction and returns the id from the insert adapter.
     * From flowCounter 0 the step is 39, stored in flowState and odd, so the default branch runs.
     */
    public long insertAndReturnId(Completable completable) {
        try {
            int step = flowCounter + 39;
            flowState = step % 128;
            long insertAndReturnId;
            insert: {
                Throwable failure;
                switch (step % 2 == 0 ? 0 : 1) {
                    case 0:
                        {
                            Exception error;
                            try {
                                // The suspending-transaction check runs before beginTransaction,
                                // so it is made before this call opens its own transaction.
                                this.database.assertNotSuspendingTransaction();
                                this.database.beginTransaction();
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            // setTransactionSuccessful is reached only after the adapter returns;
                            // if the insert throws, the transaction ends without being marked
                            // successful.
                            try {
                                insertAndReturnId = this.insertAdapter.insertAndReturnId(completable);
                                this.database.setTransactionSuccessful();
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            try {
                                this.database.endTransaction();
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            try {
                                int length = ((Object[]) null).length;
                                break insert;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                    default:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            insertAndReturnId = this.insertAdapter.insertAndReturnId(completable);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        this.database.endTransaction();
                        break insert;
                }
                // Failure path: endTransaction runs before the held throwable is rethrown, so a
                // failed insert does not leave the transaction open.
                this.database.endTransaction();
                throw failure;
            }
            int next = flowCounter + 115;
            flowState = next % 128;
            switch (next % 2 == 0 ? 63 : 55) {
                case 55:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return insertAndReturnId;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inserts the whole list in one transaction and returns the ids that the adapter's
     * insertAndReturnIdsList produces, so a failure part-way ends the transaction without marking
     * it successful.
     */
    @Override
    public List<Long> insertAndReturnIdsList(List<? extends Completable> list) {
        try {
            int step = flowState + 9;
            flowCounter = step % 128;
            if (step % 2 != 0) {}
            Exception error;
            try {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            List<Long> ids;
            try {
                ids = this.insertAdapter.insertAndReturnIdsList(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable caught) {
                // Ends the transaction before rethrowing, matching the single-insert failure path.
                this.database.endTransaction();
                throw caught;
            }
            try {
                this.database.endTransaction();
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = flowState + 83;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
            return ids;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deletes every listed Completable by id in one transaction through the deletion helper; the
     * finally block ends the transaction whether or not handleMultiple throws.
     */
    @Override
    public void delete(List<? extends Completable> list) {
        int step = flowState + 87;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int next = flowCounter + 23;
        flowState = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(byte offset, int length, char[] chars, Object[] out) {
        // Rebuilds a string from pairs of input characters using a grid. decodeTable is mapped
        // character by character through a cached reflective method, and tableWidth through the
        // same method gives the row width. Each pair is replaced by grid cells chosen from the
        // positions the pair's characters occupy. Finally every output character is XORed with one
        // constant.
        try {
            GridDecodeState state = new GridDecodeState();
            char[] table;
            int missing;
            Exception error;
            try {
                table = CompletableEmitter.decodeTable;
                missing = table != null ? 0 : 1;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Throwable failure;
            decode: {
                char[] grid;
                copy: switch (missing) {
                    case 1:
                        grid = table;
                        break;
                    default:
                        {
                            // The grid keeps decodeTable's length, and cell (row, column) is at
                            // row * width + column.
                            int tableLength = table.length;
                            grid = new char[tableLength];
                            int index = 0;
                            while (true) {
                                switch (index < tableLength ? 0 : 1) {
                                    case 1:
                                        break copy;
                                    default:
                                        {
                                            char raw = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) raw};
                                                Object method = ReflectionCache.methods.get(592732776);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeBytes(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(592732776, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break decode;
                                            }
                                            grid[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                            }
                        }
                }
                // The width is the mapped tableWidth, and the same value goes to both reflective
                // position methods below.
                char width = CompletableEmitter.tableWidth;
                char widthValue;
                try {
                    Object[] args = {(int) width};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    widthValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // For an odd length, the last character is set on its own as its input minus
                // offset and excluded from the pairs: with length 5, index 4 is handled here and
                // the pair loop covers 0 to 3.
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - offset);
                }
                // With an adjusted length of 1 or less there are no pairs, so only the odd
                // trailing character, if any, is filled in before the XOR step.
                switch (length > 1 ? 1 : 0) {
                    case 1:
                        state.index = 0;
                        while (state.index < length) {
                            int step = decodeRound + 35;
                            decodeStep = step % 128;
                            if (step % 2 != 0) {}
                            // Pairs are read two characters at a time, so state.index rises by 2
                            // each round and the loop needs an even length, which the odd-length
                            // step above guarantees.
                            state.first = chars[state.index];
                            state.second = chars[state.index + 1];
                            // A pair of equal characters is not looked up in the grid; each is
                            // lowered by offset instead.
                            if (state.first == state.second) {
                                int turn = decodeRound + 119;
                                decodeStep = turn % 128;
                                if (turn % 2 != 0) {}
                                int position;
                                try {
                                    position = state.index;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                try {
                                    result[position] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            } else {
                                int column;
                                try {
                                    // The thirteen-argument cached method gets the state and the
                                    // width several times and returns a column value. This method
                                    // does not set the row fields before the call, so the row and
                                    // column values read below come from the state the call fills
                                    // in.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) widthValue;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) widthValue;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) widthValue;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) widthValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-40273166);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte first = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, (byte) (first | 0x35), (byte) 0, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                // When the returned column equals state.column2, a second cached
                                // method supplies the first grid index, and the second index is
                                // computed directly: with width 5, row2 3 and column2 2, it is 3 *
                                // 5 + 2 = 17.
                                if (column == state.column2) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) widthValue;
                                        args[8] = state;
                                        args[7] = (int) widthValue;
                                        args[6] = (int) widthValue;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) widthValue;
                                        args[2] = (int) widthValue;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(2034981593);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte first = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeBytes(first, (byte) (first | 0x33), (byte) 0, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                    int secondIndex = state.row2 * widthValue + state.column2;
                                    result[state.index] = grid[firstIndex];
                                    result[state.index + 1] = grid[secondIndex];
                                } else if (state.row1 == state.row2) {
                                    // Same-row case: each column moves one place left, wrapping
                                    // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                                    // and column 3 becomes 2.
                                    state.column1 = (state.column1 + widthValue - 1) % widthValue;
                                    state.column2 = (state.column2 + widthValue - 1) % widthValue;
                                    int firstIndex = state.row1 * widthValue + state.column1;
                                    int secondIndex = state.row2 * widthValue + state.column2;
                                    result[state.index] = grid[firstIndex];
                                    result[state.index + 1] = grid[secondIndex];
                                    int round = decodeStep + 19;
                                    decodeRound = round % 128;
                                    switch (round % 2 == 0 ? 0 : 1) {
                                        default:
                                            break;
                                    }
                                } else {
                                    // Otherwise the columns are swapped across the two rows: with
                                    // width 5, (row 1, column 0) and (row 3, column 4) give
                                    // indices 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                    int firstIndex = state.row1 * widthValue + state.column2;
                                    int secondIndex = state.row2 * widthValue + state.column1;
                                    result[state.index] = grid[firstIndex];
                                    result[state.index + 1] = grid[secondIndex];
                                }
                            }
                            state.index += 2;
                        }
                        break;
                    default:
                        break;
                }
                // The XOR covers every output character, including the equal-pair and odd-trailing
                // characters, so they all go through the same final transform.
                for (int i = 0; i < result.length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Updates one Completable in its own transaction through the update helper. From flowCounter 0
     * the step is 45, stored in flowState and odd, so case 11 runs.
     */
    public void update(Completable completable) {
        try {
            int step = flowCounter + 45;
            flowState = step % 128;
            Throwable failure;
            switch (step % 2 == 0 ? 36 : 11) {
                case 11:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(completable);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // On success endTransaction runs after setTransactionSuccessful and the method
                    // returns; on failure control goes to the shared endTransaction-then-throw
                    // path after the switch.
                    this.database.endTransaction();
                    return;
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(completable);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    this.database.endTransaction();
                    try {
                        int quotient = 60 / 0;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            // Ends the unsuccessful transaction before rethrowing the helper's throwable through
            // sneakyThrow.
            this.database.endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Updates all listed Completables in one transaction with handleMultiple, so a failure
     * part-way leaves the transaction unmarked. From flowCounter 0 the step is 77, stored in
     * flowState and odd, so the default case runs.
     */
    @Override
    public void updateAll(List<? extends Completable> list) {
        try {
            int step = flowCounter + 77;
            flowState = step % 128;
            Throwable failure;
            switch (step % 2 == 0 ? 24 : 42) {
                case 24:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handleMultiple(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    this.database.endTransaction();
                    try {
                        int quotient = 30 / 0;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handleMultiple(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    this.database.endTransaction();
                    return;
            }
            this.database.endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deletes rows whose name matches the given value through the shared statement. From flowState
     * 1 the step is 124, stored in flowCounter, so the parity is 0 and case 0 runs.
     */
    @Override
    public void deleteByName(String name) {
        int zero = 0;
        int state;
        try {
            state = CompletableEmitter.flowState;
        } catch (Exception e) {
            throw e;
        }
        int step = state + 123;
        int counter = step % 128;
        int parity;
        try {
            flowCounter = counter;
            parity = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        SqlStatement statement;
        bind: {
            bindNull: {
                switch (parity) {
                    case 0:
                        this.database.assertNotSuspendingTransaction();
                        // The statement is acquired after the suspending-transaction check and
                        // before the transaction starts; every path from here reaches the finally
                        // block that releases it.
                        statement = this.deleteStatement.acquire();
                        // A non-null name is bound as text at position 1 and a null name as NULL,
                        // so the same acquired statement serves both.
                        if (name != null) {
                            break;
                        }
                        break bindNull;
                    default:
                        {
                            this.database.assertNotSuspendingTransaction();
                            statement = this.deleteStatement.acquire();
                            int isNull;
                            try {
                                int quotient = 12 / 0;
                                isNull = name == null ? 1 : zero;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (isNull) {
                                case 0:
                                    break;
                                default:
                                    break bindNull;
                            }
                            break;
                        }
                }
                statement.bindString(1, name);
                break bind;
            }
            int next = CompletableEmitter.flowState + 49;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                statement.bindNull(1);
            } else {
                statement.bindNull(1);
            }
        }
        // The delete runs inside its own transaction. The finally block ends the transaction first
        // and then releases the statement, so the statement returns even when execute throws.
        this.database.beginTransaction();
        try {
            statement.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
        int last = CompletableEmitter.flowState + 33;
        flowCounter = last % 128;
        if (last % 2 != 0) {}
    }

    /**
     * Returns LiveData for all Completables whose name matches. The SQL is rebuilt and bound once
     * here, and the Callable below re-runs that bound query whenever the tracker asks for fresh
     * data.
     */
    @Override
    public LiveData<List<Completable>> getByName(String name) {
        int step = flowState + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        char[] chars = {};
        Object[] out = new Object[1];
        // Rebuilds the select text with the outer grid decoder and interns it before it is given
        // to SqlQuery.acquire.
        decodeString((byte) 50, 99, chars, out);
        // Acquired with 1 as its second argument; exactly one position, 1, is bound below.
        SqlQuery query = SqlQuery.acquire(((String) out[0]).intern(), 1);
        // A null name is bound as NULL instead of calling bindString with null.
        switch (name == null ? 37 : 64) {
            case 64:
                query.bindString(1, name);
                break;
            default:
                {
                    int next = flowState + 63;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {}
                    query.bindNull(1);
                    break;
                }
        }
        // The tracker gets the table names to watch and the Callable that reads rows; the one
        // table name is rebuilt by the same grid decoder.
        TableTracker invalidationTracker = this.database.getInvalidationTracker();
        String[] tables = new String[1];
        char[] tableChars = {};
        Object[] tableOut = new Object[1];
        decodeString((byte) 34, 28, tableChars, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        // The anonymous Callable captures the bound query and this instance's database and
        // converters through the enclosing instance.
        return invalidationTracker.createLiveData(tables, false, new Callable<List<Completable>>() {
            private static int decodeStep = 0;
            private static int decodeRound = 1;
            private static int flowCounter = 0;
            private static int flowState = 1;
            // Mask that, after an XOR with a second long constant, is applied to every value
            // decodeString produces before that value is cut to a char.
            private static long decodeMask = -3782082115491742625L;

            // Decodes an obfuscated string into out[0].
            private static void decodeString(char[] chars, int seed, Object[] out) {
                // Rebuilds a column name in two passes. The first pass maps each input character
                // through a cached three-argument reflective method into a long and unmasks it;
                // the second pass casts each long to a char. In both passes a second cached method
                // advances state.index.
                try {
                    LongDecodeState state = new LongDecodeState();
                    long[] values;
                    Exception error;
                    try {
                        state.seed = seed;
                        // The values array matches the input length, so the output string has
                        // exactly as many characters as the input array.
                        values = new long[chars.length];
                        state.index = 0;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    int step = decodeStep + 67;
                    decodeRound = step % 128;
                    if (step % 2 == 0) {}
                    while (true) {
                        Throwable failure;
                        switch (state.index < chars.length ? 1 : 0) {
                            case 1:
                                {
                                    int position = state.index;
                                    char raw = chars[state.index];
                                    long longValue;
                                    try {
                                        // The character, as an int, goes in with the state twice;
                                        // the state also carries the seed set above, so the result
                                        // can depend on both the seed and the position.
                                        Object[] args = new Object[3];
                                        args[2] = state;
                                        args[1] = state;
                                        args[0] = (int) raw;
                                        Object method = ReflectionCache.methods.get(1402162071);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                    .getMethod("", int.class, Object.class, Object.class);
                                            ReflectionCache.methods.put(1402162071, method);
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                    // Values are stored unmasked; the XOR constant is the same for
                                    // every character of every call.
                                    values[position] = longValue ^ (decodeMask ^ 0xee1ef0123c7519ceL);
                                    try {
                                        // The loop increments nothing itself, so this cached call
                                        // is what moves state.index toward the end of the input.
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1754542114);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1754542114, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                }
                            default:
                                {
                                    // Second pass: the index is reset to 0, and each stored long
                                    // is narrowed to a char, keeping only its low 16 bits.
                                    char[] result = new char[values.length];
                                    state.index = 0;
                                    while (true) {
                                        int done;
                                        try {
                                            done = state.index < chars.length ? 0 : 1;
                                        } catch (Exception caught) {
                                            error = caught;
                                            throw error;
                                        }
                                        switch (done) {
                                            case 0:
                                                {
                                                    int parity;
                                                    try {
                                                        int turn = decodeRound + 99;
                                                        decodeStep = turn % 128;
                                                        parity = turn % 2;
                                                    } catch (Exception caught) {
                                                        throw caught;
                                                    }
                                                    if (parity != 0) {
                                                        // The (char) (int) cast keeps the low 16 bits of the
                                                        // long, so any higher bits left after unmasking are
                                                        // dropped.
                                                        result[state.index] = (char) (int) values[state.index];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            Object method = ReflectionCache.methods.get(-1754542114);
                                                            if (method == null) {
                                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067,
                                                                        54)).getMethod("", Object.class, Object.class);
                                                                ReflectionCache.methods.put(-1754542114, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break;
                                                        }
                                                        try {
                                                            ((Object) null).hashCode();
                                                            continue;
                                                        } catch (Throwable caught) {
                                                            throw caught;
                                                        }
                                                    }
                                                    result[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-1754542114, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break;
                                                    }
                                                }
                                            default:
                                                out[0] = new String(result);
                                                return;
                                        }
                                        break;
                                    }
                                    break;
                                }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (Throwable undeclared) {
                    throw CompletableEmitter.sneakyThrow(undeclared);
                }
            }

            // Runs readRows once per tracker request. From flowState 1 the step is 108, stored in
            // flowCounter and even, so selector 95 takes the default branch.
            @Override
            public List<Completable> call() throws Exception {
                int state;
                Exception error;
                try {
                    state = flowState;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step = state + 107;
                int counter = step % 128;
                int branch;
                try {
                    flowCounter = counter;
                    branch = step % 2 != 0 ? 61 : 95;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                List<Completable> list;
                switch (branch) {
                    case 61:
                        list = readRows();
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    default:
                        list = readRows();
                        break;
                }
                int next = flowState + 19;
                flowCounter = next % 128;
                if (next % 2 != 0) {}
                return list;
            }

            // Runs the captured query, resolves the six column indices by name, then turns each
            // row into a Completable. The cursor is closed on both the return path and the failure
            // path, and the query itself stays acquired so the Callable can run again.
            public List<Completable> readRows() throws Exception {
                try {
                    // The query object is the one bound in getByName, so every run reads the same
                    // name.
                    Cursor cursor = DbQueries.query(CompletableEmitter.this.database, query, false);
                    int idColumn;
                    int optionalLongColumn;
                    int amountColumn;
                    int descriptionColumn;
                    int extraColumn;
                    int referenceColumn;
                    List<Completable> list;
                    Throwable failure;
                    try {
                        // Column indices are resolved by name once per run, before any row is
                        // read, so a missing column fails before the list is filled.
                        char[] idChars = {'\ua5f8', '\u1572'};
                        Object[] idName = new Object[1];
                        decodeString(idChars, 45191, idName);
                        idColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) idName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] optionalLongChars = {};
                        Object[] optionalLongName = new Object[1];
                        decodeString(optionalLongChars, 23321, optionalLongName);
                        optionalLongColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) optionalLongName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        char[] amountChars = {};
                        Object[] amountName = new Object[1];
                        decodeString(amountChars, 47237, amountName);
                        amountColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) amountName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        char[] descriptionChars = {};
                        Object[] descriptionName = new Object[1];
                        decodeString(descriptionChars, 53927, descriptionName);
                        descriptionColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) descriptionName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        char[] extraChars = {};
                        Object[] extraName = new Object[1];
                        decodeString(extraChars, 5227, extraName);
                        extraColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) extraName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        char[] referenceChars = {};
                        Object[] referenceName = new Object[1];
                        decodeString(referenceChars, 11113, referenceName);
                        referenceColumn = ((Integer) CursorColumns.resolveIndex(new Object[]{cursor,
                                ((String) referenceName[0]).intern()}, 1383488203, -1383488203,
                                (int) System.currentTimeMillis())).intValue();
                        // getCount gives the number of result rows, so the list starts with room
                        // for every row.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable caught) {
                        // A failure while resolving columns closes the cursor before rethrowing,
                        // since the loop's own close is never reached.
                        failure = caught;
                        cursor.close();
                        throw failure;
                    }
                    while (true) {
                        row: {
                            long id;
                            Long optionalLong;
                            readId: {
                                try {
                                    // moveToNext returns false after the last row, and that exits
                                    // the row block to the close-and-return step.
                                    switch (cursor.moveToNext() ? 17 : 24) {
                                        case 17:
                                            id = cursor.getLong(idColumn);
                                            // Android cursors leave getLong's result on a NULL
                                            // column implementation-defined, so isNull is checked
                                            // first to keep a missing optional value as null
                                            // rather than a number.
                                            switch (cursor.isNull(optionalLongColumn) ? 23 : 69) {
                                                case 23:
                                                    optionalLong = null;
                                                    break readId;
                                                default:
                                                    optionalLong = cursor.getLong(optionalLongColumn);
                                                    break;
                                            }
                                            break;
                                        default:
                                            break row;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int step = flowCounter + 75;
                                flowState = step % 128;
                                if (step % 2 == 0) {}
                            }
                            String amountText;
                            readAmount: {
                                try {
                                    // Amount text is read only when the column is not NULL; a NULL
                                    // column sets the text to null.
                                    if (!cursor.isNull(amountColumn)) {
                                        amountText = cursor.getString(amountColumn);
                                        break readAmount;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int step = flowState + 57;
                                flowCounter = step % 128;
                                if (step % 2 != 0) {
                                    amountText = null;
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                } else {
                                    amountText = null;
                                }
                                int next = flowState + 71;
                                flowCounter = next % 128;
                                switch (next % 2 != 0 ? 13 : 83) {
                                    default:
                                        break;
                                }
                            }
                            BigDecimal amount;
                            String description;
                            String extra;
                            readExtra: {
                                try {
                                    // The text goes through the same Converters object that wrote
                                    // it, and a null text is passed to toBigDecimal as is.
                                    amount = CompletableEmitter.getConverters(CompletableEmitter.this)
                                            .toBigDecimal(amountText);
                                    // Description and extra are read as text only when not NULL,
                                    // so a stored NULL comes back as a null String.
                                    description = cursor.isNull(descriptionColumn) ? null
                                            : cursor.getString(descriptionColumn);
                                    if (!cursor.isNull(extraColumn)) {
                                        extra = cursor.getString(extraColumn);
                                        break readExtra;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int step = flowCounter + 49;
                                flowState = step % 128;
                                switch (step % 2 == 0 ? 99 : 22) {
                                    case 22:
                                        try {
                                            extra = null;
                                            break;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            cursor.close();
                                            throw failure;
                                        }
                                    default:
                                        extra = null;
                                        try {
                                            ((Object) null).hashCode();
                                            break;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                }
                            }
                            String reference;
                            readReference: {
                                try {
                                    // Reference is read the same way, and a NULL column becomes
                                    // null.
                                    if (!cursor.isNull(referenceColumn)) {
                                        reference = cursor.getString(referenceColumn);
                                        break readReference;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int step = flowCounter + 61;
                                flowState = step % 128;
                                if (step % 2 == 0) {}
                                reference = null;
                            }
                            try {
                                // Constructor arguments follow the column order of the insert
                                // binding: id, optional long, amount, description, extra,
                                // reference.
                                list.add(new Completable(id, optionalLong, amount, description, extra, reference));
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int step = flowCounter + 61;
                            flowState = step % 128;
                            switch (step % 2 == 0 ? 1 : 0) {
                                default:
                                    continue;
                            }
                        }
                        // Normal exit: the cursor is closed and the list is returned, empty when
                        // the query matched no rows.
                        cursor.close();
                        return list;
                    }
                    // Any failure inside the row loop closes the cursor before the throwable is
                    // rethrown through sneakyThrow.
                    cursor.close();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Releases the SqlQuery acquired in getByName when this Callable is finalized. call
            // and readRows never release it, so the bound query stays usable for as long as the
            // LiveData keeps this Callable. From flowState 1 the step is 26, even, so
            // query.release is called directly.
            @Override
            protected void finalize() {
                try {
                    int state;
                    Exception error;
                    try {
                        state = flowState;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    int step = state + 25;
                    flowCounter = step % 128;
                    int parity = step % 2 != 0 ? 1 : 0;
                    release: {
                        SqlQuery pending;
                        try {
                            switch (parity) {
                                case 1:
                                    // Odd-step path: the query is held in a local and released
                                    // after the switch.
                                    pending = query;
                                    break;
                                default:
                                    query.release();
                                    break release;
                            }
                        } catch (Exception caught) {
                            throw caught;
                        }
                        try {
                            pending.release();
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        try {
                            int quotient = 20 / 0;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    int next = flowCounter + 41;
                    flowState = next % 128;
                    if (next % 2 == 0) {}
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Reports the converter classes this DAO needs; both branches return Collections.emptyList,
     * whose immutable result can be shared by all callers. From flowState 1 the step is 84, stored
     * in flowCounter, so branch 1 runs.
     */
    public static List<Class<?>> getRequiredConverters() {
        try {
            int branch;
            try {
                int step = CompletableEmitter.flowState + 83;
                flowCounter = step % 128;
                branch = step % 2 != 0 ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            List<Class<?>> list;
            switch (branch) {
                case 1:
                    list = Collections.emptyList();
                    break;
                default:
                    list = Collections.emptyList();
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            int state;
            Exception error;
            try {
                state = CompletableEmitter.flowState;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = state + 101;
            int counter = next % 128;
            try {
                flowCounter = counter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if (next % 2 != 0) {}
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessor for the private converters field, used by the anonymous helpers and the
     * Callable through CompletableEmitter.this. From flowState 1 the step is 66, stored in
     * flowCounter and even, so the default branch reads the field.
     */
    static Converters getConverters(CompletableEmitter emitter) {
        int step = flowState + 65;
        flowCounter = step % 128;
        Converters converters;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                converters = emitter.converters;
                try {
                    int quotient = 75 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                converters = emitter.converters;
                break;
        }
        return converters;
    }

    /**
     * Builds count*2+1 bytes. The first byte is 118 minus base, and each later byte subtracts the
     * DECODE_KEY entry at cursor, which starts at 4 minus twice start. As in the helpers'
     * versions, new String(bytes, 0) makes each byte the low half of a character.
     */
    private static void decodeBytes(byte start, byte base, int count, Object[] out) {
        int position = 4 - start * 2;
        int value = 118 - base;
        byte[] key = DECODE_KEY;
        int index = -1;
        int length = count * 2 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int cursor;
        if (key == null) {
            cursor = position;
            cursor++;
            value = position + -last;
        } else {
            cursor = position;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[cursor];
            cursor++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
