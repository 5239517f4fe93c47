/*
 * Stores, updates, deletes and observes Account rows in a database, with each write wrapped in an
 * explicit begin, mark-successful, end transaction. The constructor wires up several helpers
 * around the same database: an insertion adapter, two delete-or-update adapters and a shared
 * statement that clear() executes. One of the two adapters binds only the id and the other binds
 * every column. The three observe methods return Flows built by FlowQueries from the database, a
 * table-name list and a callable that runs a captured query against a Cursor. Query text, table
 * names and column names are rebuilt at run time by static routines; these call helper methods
 * through reflection and cache the resolved Method objects in ReflectionCache.methods. Nearly
 * every method also reads and rewrites a pair of static counters, and the parity of each new value
 * picks which branch runs, so the path taken depends on the calls made before.
 */
package o;

import shared.Account;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class AccountDao_Impl implements AccountDao {
    /**
     * Table of 16-bit entries that decodeString reads instead of encodedBytes when that byte table
     * is null. Each entry is XORed with the same long constant before use, and the short casts
     * around it keep only its low 16 bits.
     */
    private static short[] encodedShorts;
    /**
     * Delta bytes consumed by decodeName, which adds one entry per output byte to a running value.
     * decodeString also passes this array's length as the size argument when it resolves one of
     * its helper methods.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * cipherStateA and cipherStateB are the counters that decodeString steps. Each update adds a
     * constant to one of them, reduces the sum modulo 128 into the other, and uses the parity of
     * the sum to pick a branch.
     */
    private static int cipherStateA;
    private static int cipherStateB;
    /**
     * stateA and stateB are the counters the DAO methods read and rewrite. The anonymous classes
     * below declare their own fields with these names, and inside their bodies those fields shadow
     * these.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Three keys feed decodeString. indexKey fixes the base position in the tables, and lengthKey
     * is combined with the requested length to give the character count. builderKey goes to the
     * helper that produces the first character.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int builderKey;
    /**
     * Byte table read by decodeString. When it is non-null, it is used instead of encodedShorts as
     * the source of per-character values.
     */
    private static byte[] encodedBytes;
    /**
     * Converter between BigDecimal balances and their text form. The update adapter and the
     * filtered reader reach it through accountModuleOf rather than through this field directly.
     */
    private final AccountConverters accountModule;
    /**
     * Database handle shared by every write and read in this DAO. The anonymous reader callables
     * reach it through databaseOf.
     */
    private final Database database;
    /**
     * Adapter behind insertAccount and insertAll. The values it returns are handed back unchanged
     * as those methods' results.
     */
    private final InsertionAdapter<Account> insertion;
    /**
     * Adapter whose bind step writes only the account id, at position 1. delete() runs it over a
     * list inside one transaction.
     */
    private final DeletionOrUpdateAdapter<Account> deleteHandler;
    /**
     * Adapter that binds all seven account fields and then the id again at position 8. upsert()
     * runs it for one account and updateAll() for a list.
     */
    private final DeletionOrUpdateAdapter<Account> tagPool;
    /**
     * Shared statement executed by clear(). It is acquired for each call and handed back in a
     * finally block.
     */
    private final SharedStatement upsertHandler;

    static {
        // The seeds put each counter pair at 0 and 1. On a first call, a step taken from a B
        // counter therefore equals its added constant plus 1, and one taken from an A counter
        // equals the constant itself.
        nameSeed = 160;
        cipherStateA = 0;
        cipherStateB = 1;
        stateA = 0;
        stateB = 1;
        indexKey = 442492076;
        lengthKey = -178376868;
        builderKey = 608397723;
        encodedBytes = new byte[]{};
    }

    /**
     * Updates one account by handing it to upsert. The argument is cast to Account, so any other
     * type fails with ClassCastException before the database is touched. From the seeded stateB of
     * 1, a first call computes 1 + 121 = 122, stores 122 % 128 = 122 in stateA and, since 122 is
     * even, takes case 0.
     */
    @Override
    public void update(Object entity) {
        int step = stateB + 121;
        stateA = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                {
                    Account account;
                    try {
                        account = (Account) entity;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        upsert(account);
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            default:
                upsert((Account) entity);
                try {
                    int unused = 71 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // Advances the counter again after the work. The parity test that follows has an empty
        // body, so only the stored value carries forward.
        int nextStep = stateB + 59;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    /**
     * Inserts one account through insertAccount and returns the id it produced. The Object
     * parameter is cast to Account, and the counter steps around the call select branches without
     * changing the returned id.
     */
    @Override
    public long insert(Object entity) {
        int state;
        try {
            state = stateB;
        } catch (Exception e) {
            throw e;
        }
        // The step is read from stateB and stored into stateA. insertAccount then overwrites
        // stateA again, so the later nextStep depends on both updates.
        int step = state + 107;
        int next = step % 128;
        try {
            stateA = next;
        } catch (Exception e) {
            throw e;
        }
        if (step % 2 != 0) {}
        long id = insertAccount((Account) entity);
        int nextStep = stateA + 41;
        stateB = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : 1) {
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
        return id;
    }

    /**
     * Builds the DAO around one database: a fresh converter, then the four write helpers, each
     * given that same database. Every later write call goes through these instances. Any exception
     * during construction propagates unchanged from the catch.
     */
    public AccountDao_Impl(Database db) {
        AccountConverters converters = new AccountConverters();
        try {
            this.accountModule = converters;
            this.database = db;
            this.insertion = new ContactsViewModelBinder(this, db);
            // Delete adapter. Its bind writes only the id, and its createQuery returns text
            // produced by decodeChars with one of two parameter sets, chosen by counter parity at
            // the time of the call.
            this.deleteHandler = new DeletionOrUpdateAdapter(db) {
                private static final byte[] nameBytes = {};
                private static final int nameSeed;
                private static int cipherStateA;
                private static int cipherStateB;
                private static int stateA;
                private static int stateB;
                // charTable is the character grid that decodeChars reads pairs through. tableKey
                // is mapped by the same helper as the grid entries, and the result becomes the
                // grid width.
                private static char[] charTable;
                private static char tableKey;

                static {
                    // This class's own seeds. Its counters are independent of the DAO's stateA and
                    // stateB.
                    nameSeed = 212;
                    cipherStateA = 0;
                    cipherStateB = 1;
                    stateA = 0;
                    stateB = 1;
                    charTable = new char[]{};
                    tableKey = '\u54b2';
                }

                // Binds one entity for deletion by delegating to bindModule. Any throwable,
                // checked or not, leaves through sneakyThrow with its original type, so the
                // override needs no throws clause.
                @Override
                public void bind(SqlStatement statement, Object entity) {
                    try {
                        int state;
                        Exception e;
                        try {
                            state = stateA;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int step = state + 15;
                        int next = step % 128;
                        int branch;
                        try {
                            stateB = next;
                            branch = step % 2 == 0 ? 67 : 76;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        switch (branch) {
                            case 76:
                                bindModule(statement, (Account) entity);
                                break;
                            default:
                                bindModule(statement, (Account) entity);
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                        // Post-bind counter step. It changes only this class's stateA and has no
                        // effect on what was bound.
                        int nextStep = stateB + 27;
                        stateA = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                try {
                                    ((Object) null).hashCode();
                                    break;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Writes the account id as the only bound argument, at position 1. Both branches
                // bind the same value, so the counter step changes only the stored state.
                public void bindModule(SqlStatement statement, Account account) {
                    int step = stateB + 37;
                    stateA = step % 128;
                    switch (step % 2 != 0 ? 16 : 78) {
                        case 16:
                            statement.bindLong(1, account.getId());
                            break;
                        default:
                            statement.bindLong(1, account.getId());
                            break;
                    }
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeChars(byte shift, int length, char[] input, Object[] out) {
                    try {
                        // PairCipherState carries the pair position, the two raw characters and
                        // their grid rows and columns. No line in this method assigns the rows or
                        // columns, so the reflective helpers that receive the state must run
                        // before those fields are read.
                        PairCipherState state = new PairCipherState();
                        char[] table = charTable;
                        Throwable failure;
                        decoding: {
                            char[] decodedTable;
                            // Makes a per-call copy of charTable in which each char has been
                            // passed through a reflective char-mapping helper. When charTable is
                            // null, the null reference is carried through as decodedTable instead.
                            tableCopy: switch (table != null ? 1 : 0) {
                                case 1:
                                    {
                                        // The copy has the same length as charTable. Each loop
                                        // pass maps one entry and advances index by one.
                                        int tableLength = table.length;
                                        decodedTable = new char[tableLength];
                                        int index = 0;
                                        while (true) {
                                            switch (index < tableLength ? 91 : 33) {
                                                case 91:
                                                    {
                                                        int step = cipherStateB + 85;
                                                        cipherStateA = step % 128;
                                                        if (step % 2 != 0) {}
                                                        char raw = table[index];
                                                        char decoded;
                                                        try {
                                                            Object[] args = {(int) raw};
                                                            // Reflective helpers are cached in
                                                            // ReflectionCache.methods under an int key. On the
                                                            // first miss, the owner class is loaded, decodeText
                                                            // builds the method name, and the Method is looked
                                                            // up with the exact parameter types and stored.
                                                            // Later calls reuse the cached Method.
                                                            Object method = ReflectionCache.methods.get(592732776);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\ud32b',
                                                                        419, 37);
                                                                byte minusOne = (byte) -1;
                                                                byte zero = (byte) (minusOne + 1);
                                                                Object[] name = new Object[1];
                                                                decodeText(minusOne, zero, (byte) zero, name);
                                                                method = owner.getMethod((String) name[0], int.class);
                                                                ReflectionCache.methods.put(592732776, method);
                                                            }
                                                            // The helper is static, so invoke gets a null
                                                            // receiver, and the boxed Character result is
                                                            // unboxed into the copy. Any failure leaves the
                                                            // decoding block with the throwable saved in
                                                            // failure.
                                                            decoded = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            failure = e1;
                                                            break decoding;
                                                        }
                                                        decodedTable[index] = decoded;
                                                        index++;
                                                        int nextStep = cipherStateB + 121;
                                                        cipherStateA = nextStep % 128;
                                                        switch (nextStep % 2 != 0 ? 1 : 0) {
                                                            case 0:
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                default:
                                                    break tableCopy;
                                            }
                                        }
                                    }
                                default:
                                    // Null table: decodedTable is the same null reference. The
                                    // grid lookups further down read decodedTable by index.
                                    decodedTable = table;
                                    break;
                            }
                            // The grid width is tableKey passed through the same char-mapping
                            // helper. The pair arithmetic below uses it both as the row stride and
                            // as the column modulus.
                            char key = tableKey;
                            char width;
                            try {
                                Object[] args = {(int) key};
                                Object method = ReflectionCache.methods.get(592732776);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    decodeText(minusOne, zero, (byte) zero, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(592732776, method);
                                }
                                width = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            // The output has exactly the requested length. The input must hold at
                            // least that many chars, because each pair reads input at index and at
                            // index + 1.
                            char[] output = new char[length];
                            // An odd length leaves the last character without a partner. In the
                            // branch that decrements length, length first shrinks to its even
                            // part, and the trailing char, minus shift, is stored in the freed
                            // slot, so the pair loop sees only whole pairs. For length 7, length
                            // becomes 6 and output[6] = input[6] - shift.
                            if (length % 2 != 0) {
                                int step = cipherStateB + 21;
                                cipherStateA = step % 128;
                                if (step % 2 != 0) {
                                    length += 46;
                                    output[length] = (char) (input[length] << shift);
                                } else {
                                    length--;
                                    output[length] = (char) (input[length] - shift);
                                }
                            }
                            // Lengths below 2 skip the pair loop entirely and go straight to the
                            // final XOR pass.
                            switch (length > 1 ? 3 : 43) {
                                case 43:
                                    break;
                                default:
                                    state.index = 0;
                                    // Walks the input two characters at a time. state.index
                                    // advances by 2 at the end of each pair, so it always points
                                    // at the first char of a pair.
                                    while (state.index < length) {
                                        // Both raw chars of the pair are placed in the shared
                                        // state first, because the helpers below read them from
                                        // there rather than from parameters.
                                        state.first = input[state.index];
                                        state.second = input[state.index + 1];
                                        pair: {
                                            Exception error;
                                            // Two identical characters are not looked up in the
                                            // grid. Each is simply reduced by shift.
                                            if (state.first == state.second) {
                                                int step = cipherStateB + 121;
                                                cipherStateA = step % 128;
                                                if (step % 2 != 0) {}
                                                int position;
                                                try {
                                                    position = state.index;
                                                } catch (Exception e2) {
                                                    throw e2;
                                                }
                                                char first;
                                                try {
                                                    first = state.first;
                                                } catch (Exception e2) {
                                                    error = e2;
                                                    throw error;
                                                }
                                                // The first char of an equal pair is written at the
                                                // pair's start, and the second at the next slot.
                                                output[position] = (char) (first - shift);
                                                try {
                                                    output[state.index + 1] = (char) (state.second - shift);
                                                    break pair;
                                                } catch (Exception e2) {
                                                    error = e2;
                                                }
                                            } else {
                                                // For distinct characters, a helper receives the
                                                // state and the width in a fixed thirteen-argument
                                                // order, and the Method lookup must list the same
                                                // parameter types. Its int result is then compared
                                                // with state.secondColumn.
                                                int column;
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
                                                    Object method = ReflectionCache.methods.get(-40273166);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte minusOne = (byte) -1;
                                                        Object[] name = new Object[1];
                                                        decodeText(minusOne, (byte) (minusOne & 0x35), (byte) 0, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        ReflectionCache.methods.put(-40273166, method);
                                                    }
                                                    column = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e2) {
                                                    failure = e2;
                                                    break decoding;
                                                }
                                                // An equal result and second column select the
                                                // same-column case. The first output index comes
                                                // from another helper, while the second is computed
                                                // directly as secondRow * width + secondColumn.
                                                columns: switch (column == state.secondColumn ? 0 : 1) {
                                                    case 0:
                                                        {
                                                            int step = cipherStateB + 71;
                                                            cipherStateA = step % 128;
                                                            int parity = step % 2;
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
                                                                Object method = ReflectionCache.methods.get(2034981593);
                                                                if (method == null) {
                                                                    Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                            147, 14);
                                                                    byte minusOne = (byte) -1;
                                                                    Object[] name = new Object[1];
                                                                    decodeText(minusOne, (byte) (minusOne & 0x33), (byte) 0, name);
                                                                    method = owner.getMethod((String) name[0], Object.class,
                                                                            Object.class, int.class, int.class,
                                                                            Object.class, Object.class, int.class,
                                                                            int.class, Object.class, int.class,
                                                                            Object.class);
                                                                    ReflectionCache.methods.put(2034981593, method);
                                                                }
                                                                // Eleven arguments again mix the state and the
                                                                // width. The Integer result indexes decodedTable
                                                                // directly, so it must lie within the grid.
                                                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable e2) {
                                                                failure = e2;
                                                                break decoding;
                                                            }
                                                            // Row-major grid indexing: with width 5, row 2 and
                                                            // column 3 give index 2 * 5 + 3 = 13.
                                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                                            // Both outputs come from the mapped copy, not the
                                                            // raw charTable, so the per-entry mapping done
                                                            // earlier applies to every grid lookup.
                                                            output[state.index] = decodedTable[firstIndex];
                                                            output[state.index + 1] = decodedTable[secondIndex];
                                                            break pair;
                                                        }
                                                    default:
                                                        // Same row: both columns move one place left,
                                                        // wrapping around, before the lookup.
                                                        switch (state.firstRow == state.secondRow ? 0 : 1) {
                                                            case 0:
                                                                {
                                                                    int step = cipherStateA + 99;
                                                                    cipherStateB = step % 128;
                                                                    if (step % 2 == 0) {}
                                                                    int current;
                                                                    try {
                                                                        current = state.firstColumn;
                                                                    } catch (Exception e2) {
                                                                        error = e2;
                                                                        break columns;
                                                                    }
                                                                    // Adding width - 1 and taking the result modulo
                                                                    // width moves one column left without going
                                                                    // negative. With width 5, column 0 becomes (0 + 4) %
                                                                    // 5 = 4 and column 3 becomes (3 + 4) % 5 = 2.
                                                                    state.firstColumn = (current + width - 1) % width;
                                                                    state.secondColumn = (state.secondColumn + width
                                                                            - 1) % width;
                                                                    int firstIndex = state.firstRow * width
                                                                            + state.firstColumn;
                                                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                                                    // The shifted columns are written back into the
                                                                    // state before indexing, so the state afterwards
                                                                    // holds the moved positions.
                                                                    output[state.index] = decodedTable[firstIndex];
                                                                    output[state.index + 1] = decodedTable[secondIndex];
                                                                    break;
                                                                }
                                                            default:
                                                                {
                                                                    // Different rows and columns: each character takes
                                                                    // the other's column and keeps its own row, giving
                                                                    // the opposite corners of the rectangle the pair
                                                                    // spans. With width 5, (row 1, column 0) and (row 3,
                                                                    // column 2) give indices 1 * 5 + 2 = 7 and 3 * 5 + 0
                                                                    // = 15.
                                                                    int firstIndex = state.firstRow * width
                                                                            + state.secondColumn;
                                                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                                                    output[state.index] = decodedTable[firstIndex];
                                                                    output[state.index + 1] = decodedTable[secondIndex];
                                                                    break;
                                                                }
                                                        }
                                                        break pair;
                                                }
                                            }
                                            // Reached only when storing the second char of an
                                            // equal pair, or reading firstColumn, throws. The
                                            // saved exception is rethrown as it is.
                                            throw error;
                                        }
                                        state.index += 2;
                                    }
                                    break;
                            }
                            // Every output char, whether it came from the grid or from a plain
                            // shift, is XORed with the same 16-bit constant in a last pass. The
                            // values stored above are therefore intermediate, not final text.
                            for (int index = 0; index < output.length; index++) {
                                output[index] ^= 0x359a;
                            }
                            // The result goes into out[0] rather than being returned, the
                            // convention shared by every decoder here.
                            out[0] = new String(output);
                            return;
                        }
                        // Failures from Method.invoke usually arrive wrapped in
                        // InvocationTargetException. The cause is thrown when there is one, so
                        // callers see the helper's own exception.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable thrown) {
                        throw AccountDao_Impl.sneakyThrow(thrown);
                    }
                }

                // Returns the delete statement text. Counter parity picks one of two argument sets
                // for decodeChars, and interning makes repeated calls with equal text share one
                // String instance.
                @Override
                public String createQuery() {
                    int step = stateB + 63;
                    stateA = step % 128;
                    String query;
                    switch (step % 2 != 0 ? 53 : 31) {
                        case 53:
                            {
                                char[] input = {};
                                Object[] out = new Object[1];
                                decodeChars((byte) 114, 126, input, out);
                                query = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] input = {};
                                Object[] out = new Object[1];
                                decodeChars((byte) 39, 61, input, out);
                                query = ((String) out[0]).intern();
                                break;
                            }
                    }
                    return query;
                }

                // Decodes an obfuscated name into out[0].
                private static void decodeText(byte offset, byte base, byte size, Object[] out) {
                    // Builds a string by a running sum. It starts from 118 - base and writes the
                    // current value as a byte. It then subtracts the next nameBytes entry,
                    // starting at index offset + 5, and repeats until size * 2 + 1 bytes are
                    // written.
                    int position = offset + 4;
                    byte[] source = nameBytes;
                    int value = 118 - base;
                    // For size 3 the output holds 7 bytes, and 6 deltas are subtracted between
                    // them.
                    int length = size * 2 + 1;
                    byte[] output = new byte[length];
                    int last = length - 1;
                    int index;
                    if (source == null) {
                        index = 0;
                        value = last + -position;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        // Each byte keeps only the low 8 bits of the running value, so wrap-around
                        // in the int sum does not matter.
                        output[index] = (byte) value;
                        position++;
                        if (index == last) {
                            // String(byte[], int) is the legacy constructor that uses each byte as
                            // the low 8 bits of a char, with the given high byte, here 0, above
                            // it. No charset is involved.
                            out[0] = new String(output, 0);
                            return;
                        }
                        // Deltas are read only after the last-byte check, so the final byte uses
                        // no further entry from the source.
                        byte delta = source[position];
                        index++;
                        value += -delta;
                    }
                }

                // Generic rethrow: T is inferred as an unchecked type at the call site, so checked
                // throwables pass out of methods that do not declare them. The RuntimeException
                // return type lets callers write throw sneakyThrow(x) to end a path.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Update adapter. bindModule writes every account column in order and then the id
            // again at position 8, and createQuery rebuilds the statement text with decodeBytes.
            this.tagPool = new DeletionOrUpdateAdapter(db) {
                private static final byte[] nameBytes = {};
                private static final int nameSeed;
                private static int cipherStateA;
                private static int cipherStateB;
                private static int stateA;
                private static int stateB;
                private static char[] charTable;
                // longKey is passed, with each element, to the combining helper in decodeBytes.
                private static long longKey;

                static {
                    // This class keeps its own counters and seeds, separate from the DAO's and
                    // from the delete adapter's.
                    nameSeed = 119;
                    cipherStateA = 0;
                    cipherStateB = 1;
                    stateA = 0;
                    stateB = 1;
                    charTable = new char[]{};
                    longKey = -7770383856912740578L;
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeBytes(int length, char key, int offset, Object[] out) {
                    try {
                        // IndexCipherState holds the running index that this method shares with
                        // the reflective step helper. No line here increments state.index, so
                        // progress through both loops depends on that helper.
                        IndexCipherState state = new IndexCipherState();
                        // The first pass fills one long per output character, and the second pass
                        // narrows each one to a char.
                        long[] values = new long[length];
                        state.index = 0;
                        while (true) {
                            Throwable failure;
                            decoding: switch (state.index < length ? 55 : 90) {
                                case 90:
                                    {
                                        // Second pass: each stored long is cast to int and then to
                                        // char, keeping its low 16 bits. For example, values[i] =
                                        // 0x10041 yields the char 0x0041.
                                        char[] output = new char[values.length];
                                        state.index = 0;
                                        while (state.index < length) {
                                            int step = cipherStateA + 23;
                                            cipherStateB = step % 128;
                                            switch (step % 2 == 0 ? 1 : 0) {
                                                case 0:
                                                    output[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        // The step helper receives the same state object
                                                        // twice, in the order its looked-up signature
                                                        // expects.
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) zero;
                                                            Object[] name = new Object[1];
                                                            decodeText(zero, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                            ReflectionCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        // continue re-tests state.index < length. This
                                                        // relies on the helper call just made to have moved
                                                        // the index.
                                                        continue;
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break;
                                                    }
                                                default:
                                                    output[state.index] = (char) (int) values[state.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) zero;
                                                            Object[] name = new Object[1];
                                                            decodeText(zero, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                            ReflectionCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break;
                                                    }
                                                    try {
                                                        int unused = ((Object[]) null).length;
                                                        continue;
                                                    } catch (Throwable e1) {
                                                        throw e1;
                                                    }
                                            }
                                            break decoding;
                                        }
                                        // The string is complete only after every values entry has
                                        // been narrowed. It is placed in out[0] for the caller to
                                        // intern.
                                        String text = new String(output);
                                        int step = cipherStateA + 29;
                                        cipherStateB = step % 128;
                                        if (step % 2 == 0) {}
                                        out[0] = text;
                                        return;
                                    }
                                default:
                                    {
                                        int step = cipherStateB + 73;
                                        cipherStateA = step % 128;
                                        switch (step % 2 != 0 ? 14 : 36) {
                                            case 14:
                                                try {
                                                    int position = state.index;
                                                    char source = charTable[offset % state.index];
                                                    long mapped;
                                                    try {
                                                        Object[] args = {(int) source};
                                                        Object method = ReflectionCache.methods.get(-1906896943);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\u8dcc',
                                                                    1202, 60);
                                                            byte flag = (byte) (nameSeed & 1);
                                                            byte base = (byte) (flag - 1);
                                                            Object[] name = new Object[1];
                                                            decodeText(flag, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], int.class);
                                                            ReflectionCache.methods.put(-1906896943, method);
                                                        }
                                                        // Each grid character is first mapped to a long by a
                                                        // one-argument helper.
                                                        mapped = (Long) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                    // The combining helper receives the mapped value,
                                                    // the current position, longKey and the caller's key
                                                    // char as an int. Its long result is stored in
                                                    // values at this position.
                                                    long index = state.index;
                                                    long seed = longKey;
                                                    long decoded;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) key;
                                                        args[2] = seed;
                                                        args[1] = index;
                                                        args[0] = mapped;
                                                        Object method = ReflectionCache.methods.get(-1618389283);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                                    .getMethod("", long.class, long.class, long.class,
                                                                    int.class);
                                                            ReflectionCache.methods.put(-1618389283, method);
                                                        }
                                                        decoded = (Long) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                    // Each result is stored at the position captured
                                                    // before the step helper runs, so the later change
                                                    // to state.index does not shift where the value
                                                    // lands.
                                                    values[position] = decoded;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) zero;
                                                            Object[] name = new Object[1];
                                                            decodeText(zero, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                            ReflectionCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        break;
                                                    } catch (Throwable e1) {
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                } catch (Exception e1) {
                                                    throw e1;
                                                }
                                            default:
                                                {
                                                    int position = state.index;
                                                    // In this branch the grid entry is taken at position
                                                    // + offset, so offset shifts where the text begins
                                                    // in charTable. With offset 1, reading starts one
                                                    // entry later than with offset 0.
                                                    char source = charTable[state.index + offset];
                                                    long mapped;
                                                    try {
                                                        Object[] args = {(int) source};
                                                        Object method = ReflectionCache.methods.get(-1906896943);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\u8dcc',
                                                                    1202, 60);
                                                            byte flag = (byte) (nameSeed & 1);
                                                            byte base = (byte) (flag - 1);
                                                            Object[] name = new Object[1];
                                                            decodeText(flag, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], int.class);
                                                            ReflectionCache.methods.put(-1906896943, method);
                                                        }
                                                        mapped = (Long) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break decoding;
                                                    }
                                                    long index = state.index;
                                                    long seed = longKey;
                                                    long decoded;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) key;
                                                        args[2] = seed;
                                                        args[1] = index;
                                                        args[0] = mapped;
                                                        Object method = ReflectionCache.methods.get(-1618389283);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                                    .getMethod("", long.class, long.class, long.class,
                                                                    int.class);
                                                            ReflectionCache.methods.put(-1618389283, method);
                                                        }
                                                        decoded = (Long) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break decoding;
                                                    }
                                                    // Same store and step as the other branch. Here any
                                                    // helper failure leaves through the shared failure
                                                    // exit instead of being rethrown in place.
                                                    values[position] = decoded;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                            byte zero = (byte) 0;
                                                            byte base = (byte) zero;
                                                            Object[] name = new Object[1];
                                                            decodeText(zero, base, (byte) (base - 1), name);
                                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                            ReflectionCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        break;
                                                    } catch (Throwable e1) {
                                                        failure = e1;
                                                        break decoding;
                                                    }
                                                }
                                        }
                                        // A counter step after each element, with an empty parity
                                        // body. Only the stored value changes.
                                        int nextStep = cipherStateB + 47;
                                        cipherStateA = nextStep % 128;
                                        if (nextStep % 2 != 0) {}
                                        continue;
                                    }
                            }
                            // Shared failure exit for helper calls that broke out with failure
                            // set. The wrapped cause is thrown when there is one.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    } catch (Throwable thrown) {
                        throw AccountDao_Impl.sneakyThrow(thrown);
                    }
                }

                // Binds one entity for update through bindModule. The entity is cast to Account,
                // so another type fails before any value is bound.
                @Override
                public void bind(SqlStatement statement, Object entity) {
                    int step = stateB + 105;
                    stateA = step % 128;
                    switch (step % 2 != 0 ? 29 : 15) {
                        case 29:
                            try {
                                bindModule(statement, (Account) entity);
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
                            bindModule(statement, (Account) entity);
                            break;
                    }
                }

                // Binds in column order: 1 id, 2 name, 3 description, 4 an int from
                // Account.dispatch, 5 balance text from the converter, 6 number, 7 image, and 8
                // the id again. Each nullable field is checked first, so an absent value is
                // written as SQL NULL rather than left unbound.
                public void bindModule(SqlStatement statement, Account account) {
                    try {
                        // nullFlag is the value that makes the image switch below select its
                        // bindNull case.
                        int nullFlag = 1;
                        int step = stateB + 93;
                        stateA = step % 128;
                        nameBound: {
                            nameNull: {
                                if (step % 2 != 0) {
                                    // Both branches bind the id first. A null name jumps to
                                    // nameNull, which writes bindNull(2); a present name is bound
                                    // and then jumps past that line.
                                    statement.bindLong(1, account.getId());
                                    switch (account.getName() == null ? 1 : 0) {
                                        case 0:
                                            break;
                                        default:
                                            break nameNull;
                                    }
                                } else {
                                    statement.bindLong(1, account.getId());
                                    if (account.getName() == null) {
                                        break nameNull;
                                    }
                                }
                                statement.bindString(2, account.getName());
                                int nextStep = stateB + 95;
                                stateA = nextStep % 128;
                                switch (nextStep % 2 != 0 ? 80 : 1) {
                                    default:
                                        break nameBound;
                                }
                            }
                            statement.bindNull(2);
                        }
                        // A null description is bound as NULL at position 3, and any other value
                        // as its string.
                        if (account.getDescription() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, account.getDescription());
                        }
                        Exception e;
                        try {
                            // Position 4 holds an int that Account.dispatch returns for the
                            // account and its identity hash code. The boxed Integer is unboxed
                            // before binding.
                            statement.bindLong(4,
                                    ((Integer) Account.dispatch(new Object[]{account},
                                    362398006, -362398006, System.identityHashCode(account))).intValue());
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        AccountDao_Impl dao;
                        Exception e1;
                        try {
                            dao = AccountDao_Impl.this;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        AccountConverters converters;
                        try {
                            // The converter is fetched through the static accessor, which also
                            // steps the shared counters of the outer class.
                            converters = AccountDao_Impl.accountModuleOf(dao);
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        String balance;
                        try {
                            // The converter turns the BigDecimal balance into text, and a null
                            // text is bound as NULL at position 5.
                            balance = converters.fromBigDecimal(account.getBalance());
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        if (balance == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, balance);
                        }
                        if (account.getNumber() == null) {
                            int nextStep = stateB + 23;
                            stateA = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                statement.bindNull(34);
                            } else {
                                statement.bindNull(6);
                            }
                        } else {
                            statement.bindString(6, account.getNumber());
                        }
                        // Image: when getImage() is null the switch value is nullFlag (1), which
                        // selects bindNull(7); otherwise the string is bound.
                        switch (account.getImage() != null ? 0 : nullFlag) {
                            case 1:
                                statement.bindNull(7);
                                break;
                            default:
                                statement.bindString(7, account.getImage());
                                break;
                        }
                        // The id is bound a second time at the last position, so the statement's
                        // final parameter receives the same id as its first.
                        statement.bindLong(8, account.getId());
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Returns the update statement text from decodeBytes. Counter parity chooses one
                // of two length and offset pairs, and the result is interned.
                @Override
                public String createQuery() {
                    int step = stateA + 29;
                    stateB = step % 128;
                    String query;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 1:
                            {
                                Object[] out = new Object[1];
                                // A zero key char is passed to the combining helper for every
                                // element.
                                decodeBytes(167, '\0', 0, out);
                                query = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                Object[] out = new Object[1];
                                decodeBytes(29340, '\0', 1, out);
                                query = ((String) out[0]).intern();
                                break;
                            }
                    }
                    return query;
                }

                // Decodes an obfuscated name into out[0].
                private static void decodeText(short base, byte size, int offset, Object[] out) {
                    // A running-sum builder like the delete adapter's, but with a stride of 4. The
                    // start value is 116 - base * 4 and the output holds size * 4 + 1 bytes. Each
                    // step adds the next nameBytes entry, starting at index offset + 5.
                    int value = 116 - base * 4;
                    int index = -1;
                    byte[] source = nameBytes;
                    int position = offset + 4;
                    // For size 2 this gives 9 bytes, with 8 additions between them.
                    int length = size * 4 + 1;
                    byte[] output = new byte[length];
                    int last = length - 1;
                    if (source == null) {
                        value += last;
                    }
                    while (true) {
                        position++;
                        index++;
                        // The byte is written before the last-byte check, so the final value is
                        // kept and no extra delta is read after it.
                        output[index] = (byte) value;
                        if (index == last) {
                            out[0] = new String(output, 0);
                            return;
                        }
                        value += source[position];
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // The shared statement that clear() uses. Like the insertion adapter, it receives this
            // DAO as well as the database.
            this.upsertHandler = new ClearAccountsStatement(this, db);
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Inserts one account in its own transaction. assertNotSuspendingTransaction runs before
     * beginTransaction, and setTransactionSuccessful runs only after the adapter returns.
     * endTransaction runs on both the success path and the failure path.
     */
    public long insertAccount(Account account) {
        try {
            int state;
            Exception e;
            try {
                state = stateB;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int step = state + 101;
            int next = step % 128;
            try {
                stateA = next;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (step % 2 != 0) {}
            Exception e1;
            try {
                // The assertion comes first, so a call from a context the database rejects fails
                // before any transaction is opened.
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            long insert;
            try {
                // If the adapter or the success mark throws, the catch ends the transaction
                // without it having been marked successful and rethrows the same throwable.
                insert = this.insertion.insertAndReturnId(account);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                this.database.endTransaction();
                throw th;
            }
            try {
                this.database.endTransaction();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            // The counter step after the transaction closes does not affect the id that is
            // returned.
            int nextStep = stateB + 71;
            stateA = nextStep % 128;
            switch (nextStep % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e2) {
                        throw e2;
                    }
            }
            return insert;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts a list in one transaction and returns the ids from insertAndReturnIdsList. Both
     * branches run the same begin, insert, mark, end sequence, and a failure ends the transaction
     * at the shared exit before being rethrown.
     */
    @Override
    public java.util.List<Long> insertAll(java.util.List<? extends Account> list) {
        try {
            // From the seeded stateB of 1 the step is 8, so stateA becomes 8, and since 8 is even,
            // case 41 runs.
            int step = stateB + 7;
            stateA = step % 128;
            java.util.List<Long> insertAndReturnIdsList;
            inserted: {
                Throwable th;
                switch (step % 2 != 0 ? 90 : 41) {
                    case 41:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            insertAndReturnIdsList = this.insertion.insertAndReturnIdsList(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            th = e1;
                            break;
                        }
                        this.database.endTransaction();
                        break inserted;
                    default:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            insertAndReturnIdsList = this.insertion.insertAndReturnIdsList(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            th = e1;
                            break;
                        }
                        this.database.endTransaction();
                        try {
                            int unused = 22 / 0;
                            break inserted;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                }
                // Shared failure exit, reached by break from either catch. It ends the transaction
                // and rethrows the saved throwable.
                this.database.endTransaction();
                throw th;
            }
            int nextStep = stateA + 37;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {}
            return insertAndReturnIdsList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int seed, byte mask, int offset, short delta, int length, Object[] out) {
        // ChainCipherState carries the read position, the loop index, the current character and
        // the previous one. Each new character is built on the previous one, so the characters
        // must be produced strictly in order.
        try {
            ChainCipherState state = new ChainCipherState();
            StringBuilder builder = new StringBuilder();
            int lengthFlag;
            Exception e;
            int count;
            try {
                // The character count first comes from a helper that combines the requested length
                // with lengthKey. A result of -1 means the count must instead be read from the
                // tables.
                int key = lengthKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = length;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte minusOne = (byte) -1;
                        // The size passed to decodeName here is the length of nameBytes, cast to a
                        // byte.
                        byte size = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName(minusOne, (byte) (minusOne + 1), size, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                    lengthFlag = count == -1 ? 81 : 97;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int fromTable;
            // fromTable is 1 exactly when the helper returned -1. In that case count is replaced
            // below by a value taken from a table.
            switch (lengthFlag) {
                case 97:
                    fromTable = 0;
                    break;
                default:
                    fromTable = 1;
                    break;
            }
            Throwable failure;
            decoding: {
                if (fromTable != 0) {
                    int step = cipherStateA + 31;
                    cipherStateB = step % 128;
                    byte[] bytes;
                    copied: {
                        if (step % 2 == 0) {
                            try {
                                // When the byte table is present, it is copied through a per-byte
                                // mapping helper. The copy replaces bytes, but below only whether
                                // bytes is null is tested.
                                bytes = AccountDao_Impl.encodedBytes;
                            } catch (Exception e2) {
                                e = e2;
                                throw e;
                            }
                            int missing;
                            try {
                                int unused = ((Object[]) null).length;
                                missing = bytes != null ? 0 : 1;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                            switch (missing) {
                                case 1:
                                    break copied;
                                default:
                                    break;
                            }
                        } else {
                            bytes = AccountDao_Impl.encodedBytes;
                            switch (bytes != null ? 12 : 20) {
                                case 20:
                                    break copied;
                                default:
                                    break;
                            }
                        }
                        int size = bytes.length;
                        byte[] copy = new byte[size];
                        // One reflective call maps each byte. Any failure leaves through the
                        // shared exit with the throwable saved.
                        for (int index = 0; index < size; index++) {
                            int loopStep = cipherStateB + 5;
                            cipherStateA = loopStep % 128;
                            if (loopStep % 2 != 0) {}
                            byte raw = bytes[index];
                            byte decoded;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    decodeName(minusOne, zero, (byte) (zero + 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                            copy[index] = decoded;
                        }
                        bytes = copy;
                    }
                    // Picks the source of the count: the byte table when bytes is non-null,
                    // otherwise encodedShorts at the shifted base index.
                    switch (bytes != null ? 1 : 0) {
                        case 1:
                            {
                                int tableStep = cipherStateA + 111;
                                cipherStateB = tableStep % 128;
                                if (tableStep % 2 == 0) {}
                                // This branch reads the raw encodedBytes again, not the mapped
                                // copy, and gets its position from a helper applied to offset and
                                // indexKey.
                                byte[] table = AccountDao_Impl.encodedBytes;
                                int tableKey = AccountDao_Impl.indexKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = tableKey;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte minusOne = (byte) -1;
                                        byte size = (byte) nameBytes.length;
                                        Object[] name = new Object[1];
                                        decodeName(minusOne, (byte) (minusOne + 1), size, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decoding;
                                }
                                // The table byte and lengthKey are each XORed with the constant,
                                // and the int casts keep only its low 32 bits. The table value is
                                // narrowed to a byte, the two are added, and the sum is narrowed
                                // to a byte again, so a count taken from this table lies between
                                // -128 and 127.
                                count = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            // The same scheme for the 16-bit table. The entry index is the XORed
                            // indexKey plus offset, and the sum is narrowed to a short, so the
                            // count lies between -32768 and 32767.
                            count = (short) ((short) (int) (encodedShorts[(int) (AccountDao_Impl.indexKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (count > 0) {
                    // Reading starts at the top of the text's slice and moves downward. The start
                    // is the base index from indexKey, plus offset, plus count - 2; with count 4
                    // and offset 10 it is base + 12.
                    int start = (int) (AccountDao_Impl.indexKey
                            ^ 0x264559edf55e2f5eL) + (offset + count - 2);
                    int adjust;
                    if (fromTable != 0) {
                        int step = cipherStateB + 5;
                        cipherStateA = step % 128;
                        switch (step % 2 != 0 ? 58 : 7) {
                            case 58:
                                adjust = 0;
                                break;
                            default:
                                adjust = 1;
                                break;
                        }
                        int nextStep = cipherStateB + 27;
                        cipherStateA = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                    } else {
                        try {
                            adjust = 0;
                        } catch (Throwable e2) {
                            failure = e2;
                            break decoding;
                        }
                    }
                    // adjust is 1 only on one parity of the table path, where it moves the start
                    // up by one entry. The direct-count path always uses 0.
                    state.position = adjust + start;
                    int key = AccountDao_Impl.builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            Object[] name = new Object[1];
                            decodeName(minusOne, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        // The first character comes from a helper given the state, the seed,
                        // builderKey and the builder. The helper returns the builder, and
                        // state.current, as that helper left it, is appended.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous now holds the first character, which the loop adds to the next
                    // value taken from the table.
                    state.previous = state.current;
                    byte[] source = AccountDao_Impl.encodedBytes;
                    byte[] decodedBytes;
                    if (source != null) {
                        int current;
                        try {
                            current = cipherStateA;
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        int step = current + 77;
                        int next = step % 128;
                        try {
                            cipherStateB = next;
                        } catch (Exception e2) {
                            throw e2;
                        }
                        int index;
                        int size;
                        if (step % 2 == 0) {
                            size = source.length;
                            decodedBytes = new byte[size];
                            index = 0;
                        } else {
                            size = source.length;
                            decodedBytes = new byte[size];
                            index = 0;
                        }
                        while (true) {
                            switch (index < size ? 0 : 1) {
                                case 0:
                                    decodedBytes[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
                                    index++;
                                    continue;
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        decodedBytes = source;
                    }
                    // Only whether decodedBytes is null matters below. The loop reads encodedBytes
                    // directly and applies the XOR itself for each entry, and it falls back to
                    // encodedShorts when the byte table is null.
                    int useBytes = decodedBytes != null ? 1 : 0;
                    state.index = 1;
                    // Produces the remaining count - 1 characters, so the result has count
                    // characters in all. For a count of 1 the loop body does not run.
                    while (state.index < count) {
                        if (useBytes != 0) {
                            int step = cipherStateA + 109;
                            cipherStateB = step % 128;
                            if (step % 2 == 0) {}
                            // Each character is (table entry XOR constant, narrowed, plus delta,
                            // narrowed) XOR mask, plus the previous character, and state.position
                            // steps down by one per read. For example, a narrowed entry of 5 with
                            // delta 3, mask 0 and previous 65 gives 8 + 65 = 73.
                            state.current = (char) (((byte) ((byte) (int) (AccountDao_Impl.encodedBytes[state.position--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        } else {
                            // The 16-bit variant is identical except for the short narrowing,
                            // which allows wider values per step.
                            state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The result is stored in out[0]. Every caller interns it before use.
                out[0] = builder.toString();
                return;
            }
            // Reached only through a break with failure set. The wrapped cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes a list of accounts in one transaction through the id-only adapter. A throwable from
     * the adapter, or from the success mark, ends the transaction and is rethrown.
     */
    @Override
    public void delete(java.util.List<? extends Account> list) {
        try {
            // From the seeded stateA of 0 the step is 101, so stateB becomes 101 % 128 = 101. The
            // empty parity test changes nothing.
            int step = stateA + 101;
            stateB = step % 128;
            if (step % 2 == 0) {}
            Exception e;
            try {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                this.deleteHandler.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } catch (Throwable th) {
                this.database.endTransaction();
                throw th;
            }
            try {
                this.database.endTransaction();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int nextStep = stateB + 39;
            stateA = nextStep % 128;
            switch (nextStep % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates one account through the full-column adapter in its own transaction. Each success
     * branch ends the transaction inside itself and returns, while the failure exit after the
     * switch ends it and rethrows.
     */
    public void upsert(Account account) {
        try {
            int state;
            Exception e;
            try {
                state = stateA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The branch is chosen from the step read out of stateA. From the seed 0 the step is
            // 91, which is odd, so the default branch runs.
            int step = state + 91;
            int next = step % 128;
            int branch;
            try {
                stateB = next;
                branch = step % 2 == 0 ? 59 : 1;
            } catch (Exception e1) {
                throw e1;
            }
            Throwable th;
            switch (branch) {
                case 59:
                    try {
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    try {
                        this.tagPool.handle(account);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable e2) {
                        th = e2;
                        break;
                    }
                    try {
                        this.database.endTransaction();
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.tagPool.handle(account);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable e2) {
                        th = e2;
                        break;
                    }
                    this.database.endTransaction();
                    return;
            }
            // Shared failure exit for both branches: the transaction is ended before the saved
            // throwable is rethrown.
            this.database.endTransaction();
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Updates a list of accounts in one transaction with the full-column adapter. The structure
     * matches insertAll, including a shared failure exit that ends the transaction before
     * rethrowing.
     */
    @Override
    public void updateAll(java.util.List<? extends Account> list) {
        try {
            // From the seeded stateB of 1 the step is 14, which is even, so case 1 runs.
            int step = stateB + 13;
            stateA = step % 128;
            updated: {
                Throwable th;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 1:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            this.tagPool.handleMultiple(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            th = e1;
                            break;
                        }
                        this.database.endTransaction();
                        break updated;
                    default:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            this.tagPool.handleMultiple(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            th = e1;
                            break;
                        }
                        this.database.endTransaction();
                        try {
                            ((Object) null).hashCode();
                            break updated;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                }
                this.database.endTransaction();
                throw th;
            }
            int nextStep = stateB + 113;
            stateA = nextStep % 128;
            if (nextStep % 2 != 0) {}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared statement as an update or delete inside a transaction. The statement is
     * acquired before beginTransaction. The finally block then ends the transaction and releases
     * the statement, in that order, even when execution throws.
     */
    @Override
    public void clear() {
        try {
            int step = stateA + 95;
            stateB = step % 128;
            if (step % 2 == 0) {}
            this.database.assertNotSuspendingTransaction();
            // The statement is acquired outside the try, so a failure in acquire leaves nothing
            // for the finally block to release and opens no transaction.
            SqlStatement acquire = this.upsertHandler.acquire();
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // endTransaction comes before release, so the statement is handed back only after
                // the transaction it ran in has been closed.
                this.database.endTransaction();
                this.upsertHandler.release(acquire);
            }
            int state;
            Exception e;
            try {
                state = stateA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int nextStep = state + 17;
            int next = nextStep % 128;
            int branch;
            try {
                stateB = next;
                branch = nextStep % 2 == 0 ? 39 : 82;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            switch (branch) {
                case 82:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor that the anonymous reader callables use to reach the private database field.
     * It also steps the shared counters.
     */
    static Database databaseOf(AccountDao_Impl dao) {
        try {
            int state;
            Exception e;
            try {
                state = stateB;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The parity computed here is not used; only the stored counter values change.
            int step = state + 87;
            int next = step % 128;
            try {
                stateA = next;
                int parity = step % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Database db = dao.database;
            int nextStep = stateA + 69;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {}
            return db;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor for the converter, used by the update adapter and by the filtered reader. It
     * also steps the shared counters.
     */
    static AccountConverters accountModuleOf(AccountDao_Impl dao) {
        int step = stateA + 89;
        stateB = step % 128;
        if (step % 2 == 0) {}
        AccountConverters converters = dao.accountModule;
        int nextStep = stateB + 51;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return converters;
    }

    /**
     * Returns a Flow over the accounts the query selects. The query text is rebuilt by
     * decodeString and acquired with no bind arguments, and the watched table name is rebuilt by a
     * second call. AllAccountsCallable receives this DAO and the query.
     */
    @Override
    public Flow<java.util.List<Account>> observeAll() {
        Object[] out = new Object[1];
        decodeString(786610606, (byte) 97, 285095025, (short) -48, 44, out);
        // The second argument to SqlQuery.acquire matches the number of bindLong calls that
        // follow: none here, and one in each of the two filtered variants.
        SqlQuery query = SqlQuery.acquire(((String) out[0]).intern(), 0);
        Database db = this.database;
        String[] tableNames = new String[1];
        Object[] tableOut = new Object[1];
        // All three observe methods pass identical arguments here, so they watch the same single
        // table name.
        decodeString(786610603, (byte) -88, 285094994, (short) 48, 30, tableOut);
        tableNames[0] = ((String) tableOut[0]).intern();
        // The Flow is assembled from the database, the table list and the callable. The query
        // object stays owned by the callable.
        Flow flow = FlowQueries.createFlow(db, false, tableNames, new AllAccountsCallable(this, query));
        int step = stateB + 89;
        stateA = step % 128;
        switch (step % 2 != 0 ? 93 : 4) {
            case 4:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return flow;
    }

    /**
     * Returns a Flow of one integer, selected with value bound at position 1. The callable reads
     * the first column of the first row.
     */
    @Override
    public Flow<Integer> observeCount(int value) {
        Object[] out = new Object[1];
        decodeString(786610606, (byte) -29, 285094926, (short) -67, 67, out);
        // Declared final so the anonymous callable can capture it. The callable runs this query on
        // each call() and releases it in finalize.
        final SqlQuery query = SqlQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, value);
        Database db = this.database;
        String[] tableNames = new String[1];
        Object[] tableOut = new Object[1];
        decodeString(786610603, (byte) -88, 285094994, (short) 48, 30, tableOut);
        tableNames[0] = ((String) tableOut[0]).intern();
        Flow flow = FlowQueries.createFlow(db, false, tableNames, new Callable() {
            @Override
            public Object call() throws Exception {
                return readCount();
            }

            // Returns null when the cursor has no row or the first column is NULL, and otherwise
            // that column as an int. The cursor is closed exactly once, on the normal path and on
            // the failing path alike.
            public Integer readCount() throws Exception {
                Integer count = null;
                Cursor cursor = DbUtils.query(AccountDao_Impl.databaseOf(AccountDao_Impl.this),
                        query, false);
                read: {
                    int result;
                    try {
                        // The first-row and NULL checks come before getInt, so an empty result or
                        // a NULL count yields null rather than a read error.
                        if (!cursor.moveToFirst() || cursor.isNull(0)) {
                            break read;
                        }
                        result = cursor.getInt(0);
                    } catch (Throwable e) {
                        // If reading throws, the cursor is closed before rethrowing, and the
                        // shared close below is skipped.
                        cursor.close();
                        throw e;
                    }
                    count = result;
                }
                cursor.close();
                return count;
            }

            // Releases the captured query only when the callable is finalized, because every
            // call() reuses the same query object.
            @Override
            protected void finalize() {
                query.release();
            }
        });
        int step = stateB + 109;
        stateA = step % 128;
        if (step % 2 != 0) {}
        return flow;
    }

    /**
     * Returns a Flow of accounts, selected with value bound at position 1. The callable below maps
     * every cursor row to an Account.
     */
    @Override
    public Flow<java.util.List<Account>> observeFiltered(int value) {
        Object[] out = new Object[1];
        decodeString(786610606, (byte) 37, 285095070, (short) -15, 60, out);
        final SqlQuery query = SqlQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, value);
        Database db = this.database;
        String[] tableNames = new String[1];
        Object[] tableOut = new Object[1];
        decodeString(786610603, (byte) -88, 285094994, (short) 48, 30, tableOut);
        tableNames[0] = ((String) tableOut[0]).intern();
        Flow flow = FlowQueries.createFlow(db, false, tableNames, new Callable() {
            private static int cipherStateA = 0;
            private static int cipherStateB = 1;
            private static int stateA = 0;
            private static int stateB = 1;
            // Seed for decodePointer. It is XORed with another constant for the unpack step and
            // passed unchanged to the per-character helper.
            private static long seedLong = -7353848387497580950L;

            // Decodes an obfuscated string into out[0].
            private static void decodePointer(char[] input, int offset, Object[] out) {
                try {
                    // MRTDData holds the loop index and the offset, which is always the index
                    // minus 4, both shared with the helpers.
                    MRTDData data = new MRTDData();
                    // unpack produces the working char array. Its first four entries act as a
                    // repeating key and are not part of the result.
                    char[] chars = MRTDData.unpack(seedLong ^ 0xc2633718d77256e4L, input, offset);
                    // Decoding starts at index 4, just past the four key characters.
                    data.index = 4;
                    int step = cipherStateA + 13;
                    cipherStateB = step % 128;
                    switch (step % 2 == 0 ? 94 : 27) {
                        default:
                            break;
                    }
                    while (true) {
                        switch (data.index < chars.length ? 0 : 1) {
                            case 0:
                                {
                                    int loopStep = cipherStateB + 83;
                                    cipherStateA = loopStep % 128;
                                    int parity = loopStep % 2;
                                    try {
                                        // The offset passed on is the position relative to the end
                                        // of the key, so index 4 maps to offset 0.
                                        data.offset = data.index - 4;
                                        int position = data.index;
                                        // Each char after the key is XORed with key entry index %
                                        // 4 before the helper call. Index 4 pairs with entry 0,
                                        // index 7 with entry 3, and index 8 with entry 0 again.
                                        long mixed = chars[data.index] ^ chars[data.index % 4];
                                        long keyOffset = data.offset;
                                        long seed = seedLong;
                                        char decoded;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = seed;
                                            args[1] = keyOffset;
                                            args[0] = mixed;
                                            Object method = ReflectionCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methods.put(-1783642377, method);
                                            }
                                            decoded = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The helper's char result overwrites the entry in place.
                                        // The two-argument helper that follows receives data
                                        // twice, and no other line in the loop changes data.index.
                                        chars[position] = decoded;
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
                                    int nextStep = cipherStateB + 43;
                                    cipherStateA = nextStep % 128;
                                    if (nextStep % 2 != 0) {}
                                    continue;
                                }
                            default:
                                // The result drops the four key characters; a 10-char array gives
                                // a string of the 6 chars from index 4.
                                out[0] = new String(chars, 4, chars.length - 4);
                                return;
                        }
                    }
                } catch (Throwable thrown) {
                    throw AccountDao_Impl.sneakyThrow(thrown);
                }
            }

            // Runs loadAccounts and returns its list. The counter steps around the call do not
            // change the list.
            @Override
            public Object call() throws Exception {
                int step = stateB + 95;
                stateA = step % 128;
                if (step % 2 != 0) {}
                java.util.List<Account> list = loadAccounts();
                int nextStep = stateB + 113;
                stateA = nextStep % 128;
                switch (nextStep % 2 != 0 ? 56 : 95) {
                    case 56:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return list;
            }

            // Runs the captured query, resolves seven column indices by name, then builds one
            // Account per row. The cursor is closed on the normal exit and on each failure exit
            // before rethrowing.
            public java.util.List<Account> loadAccounts() throws Exception {
                try {
                    Cursor cursor = DbUtils.query(AccountDao_Impl.databaseOf(AccountDao_Impl.this),
                            query, false);
                    int idColumn;
                    int nameColumn;
                    int descriptionColumn;
                    int kindColumn;
                    int balanceColumn;
                    int numberColumn;
                    int imageColumn;
                    java.util.List<Account> list;
                    Throwable failure;
                    try {
                        char[] idKey = {};
                        Object[] idName = new Object[1];
                        decodePointer(idKey, 0, idName);
                        // Each column index comes from CursorUtils.dispatch, given the cursor and
                        // the decoded, interned column name. The seven lookups follow the Account
                        // constructor's argument order: id, name, description, kind, balance,
                        // number, image.
                        idColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) idName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] nameKey = {};
                        Object[] nameName = new Object[1];
                        decodePointer(nameKey, 0, nameName);
                        nameColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) nameName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] descriptionKey = {};
                        Object[] descriptionName = new Object[1];
                        decodePointer(descriptionKey, 0, descriptionName);
                        descriptionColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) descriptionName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] kindKey = {};
                        Object[] kindName = new Object[1];
                        decodePointer(kindKey, 0, kindName);
                        kindColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) kindName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] balanceKey = {};
                        Object[] balanceName = new Object[1];
                        decodePointer(balanceKey, 0, balanceName);
                        balanceColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) balanceName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] numberKey = {};
                        Object[] numberName = new Object[1];
                        decodePointer(numberKey, 0, numberName);
                        numberColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) numberName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] imageKey = {};
                        Object[] imageName = new Object[1];
                        decodePointer(imageKey, 0, imageName);
                        imageColumn = ((Integer) CursorUtils.dispatch(new Object[]{cursor,
                                ((String) imageName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        // The list is presized to the cursor's row count before any row is read.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e2) {
                        failure = e2;
                        // A failure while resolving columns closes the cursor right away, because
                        // the loop's own close paths are never reached.
                        cursor.close();
                        throw failure;
                    }
                    int step = stateB + 7;
                    stateA = step % 128;
                    int parity = step % 2;
                    while (true) {
                        row: {
                            long id;
                            String name;
                            nameRead: {
                                try {
                                    // moveToNext returning false ends the loop through break row,
                                    // which falls through to the normal close-and-return.
                                    switch (cursor.moveToNext() ? 32 : 57) {
                                        case 57:
                                            break row;
                                        default:
                                            id = cursor.getLong(idColumn);
                                            // Nullable text columns are tested with isNull before
                                            // reading and stored as Java null when NULL. id and
                                            // kind are read as primitives without a null test.
                                            switch (cursor.isNull(nameColumn) ? 39 : 47) {
                                                case 47:
                                                    name = cursor.getString(nameColumn);
                                                    break nameRead;
                                                default:
                                                    break;
                                            }
                                            break;
                                    }
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                }
                                int nullStep = stateA + 113;
                                stateB = nullStep % 128;
                                int nullParity = nullStep % 2;
                                try {
                                    name = null;
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                }
                            }
                            String description;
                            descriptionRead: {
                                descriptionNull: {
                                    try {
                                        if (cursor.isNull(descriptionColumn)) {
                                            break descriptionNull;
                                        }
                                        description = cursor.getString(descriptionColumn);
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break;
                                    }
                                    int readStep = stateA + 117;
                                    stateB = readStep % 128;
                                    int readParity = readStep % 2;
                                    break descriptionRead;
                                }
                                int nullStep = stateA + 51;
                                stateB = nullStep % 128;
                                int nullParity = nullStep % 2;
                                try {
                                    description = null;
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                }
                            }
                            int kind;
                            String balanceText;
                            balanceRead: {
                                try {
                                    kind = cursor.getInt(kindColumn);
                                    switch (cursor.isNull(balanceColumn) ? 1 : 0) {
                                        case 0:
                                            // Balance is read as text because the converter stores
                                            // it that way; it is turned back into a BigDecimal
                                            // below.
                                            balanceText = cursor.getString(balanceColumn);
                                            break balanceRead;
                                        default:
                                            break;
                                    }
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break;
                                }
                                int nullStep = stateB + 103;
                                stateA = nullStep % 128;
                                if (nullStep % 2 != 0) {
                                    balanceText = null;
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                } else {
                                    try {
                                        balanceText = null;
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break;
                                    }
                                }
                            }
                            try {
                                // The balance text, possibly null, is converted back to a
                                // BigDecimal by the DAO's converter, reached through the static
                                // accessor.
                                BigDecimal balance = AccountDao_Impl.accountModuleOf(AccountDao_Impl.this)
                                        .toBigDecimal(balanceText);
                                String number;
                                switch (cursor.isNull(numberColumn) ? 68 : 9) {
                                    case 68:
                                        number = null;
                                        break;
                                    default:
                                        number = cursor.getString(numberColumn);
                                        break;
                                }
                                String image;
                                switch (cursor.isNull(imageColumn) ? 83 : 10) {
                                    case 10:
                                        image = cursor.getString(imageColumn);
                                        break;
                                    default:
                                        image = null;
                                        break;
                                }
                                // Arguments follow the column order resolved above. continue moves
                                // on to the next row.
                                list.add(new Account(id, name, description, kind, balance, number, image));
                                continue;
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                        }
                        // Normal exit, reached when moveToNext returns false: the cursor is closed
                        // and the filled list returned.
                        cursor.close();
                        return list;
                    }
                    // Failure exit: each break with failure set lands here, closing the cursor
                    // before rethrowing.
                    cursor.close();
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Releases the captured query when the callable is finalized. The default branch
            // releases it once, then steps the counter.
            @Override
            protected void finalize() {
                int step = stateA + 57;
                stateB = step % 128;
                switch (step % 2 == 0 ? 0 : 1) {
                    case 0:
                        query.release();
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        query.release();
                        break;
                }
                int nextStep = stateB + 49;
                stateA = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Counter step after the Flow is built. It does not alter the returned Flow.
        int step = stateB + 85;
        stateA = step % 128;
        switch (step % 2 != 0 ? 95 : 93) {
            case 93:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return flow;
    }

    /**
     * Lists the converter classes this DAO requires; the result is an empty list.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        int one = 1;
        int step = stateA + 23;
        stateB = step % 128;
        java.util.List list;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                list = Collections.emptyList();
                break;
            default:
                list = Collections.emptyList();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int branch;
        try {
            int nextStep = stateB + 37;
            stateA = nextStep % 128;
            branch = nextStep % 2 == 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return list;
    }

    // Decodes an obfuscated name into out[0].
    private static void decodeName(byte offset, short size, byte base, Object[] out) {
        // Running-sum builder used by decodeString. It starts at 110 - base * 2 and writes a byte.
        // It then adds the next nameBytes entry, starting at index offset + 5, and repeats until
        // size * 4 + 1 bytes exist.
        byte[] source = nameBytes;
        int position = offset + 4;
        // For size 1 this gives 5 bytes, with 4 additions between them.
        int length = size * 4 + 1;
        int value = 110 - base * 2;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value += position;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            if (next == length) {
                // The same legacy byte-to-char String constructor with a high byte of 0, so each
                // byte maps to one char.
                out[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time under erasure, so the original
        // throwable leaves with its own type and stack trace. The decoders and write methods call
        // this from their outer catch instead of wrapping.
        throw (T) thrown;
    }
}
