/*
 * Runs a prepared query against the outer DAO's database and maps the first row of the cursor into
 * a UserExtraInfoEntity, or returns null when the cursor has no rows. call() delegates to
 * loadEntity(), which resolves four column indexes, reads a key, a string, an int-backed boolean
 * and a date column, then closes the cursor and releases the statement on both the success and
 * failure paths. One column name is built at run time by decodeString, which maps a character
 * table through cached reflected methods and subtracts a seed-derived shift. decodeName builds the
 * names of those reflected methods from keyBytes. The static counter fields are shared mutable
 * state that every call updates modulo 128.
 */
package app.pago.buffer.data.db;

import android.database.Cursor;

import app.pago.buffer.data.db.entity.UserExtraInfoEntity;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import o.CursorColumns;
import domain.DbQueries;
import o.DecodeState;
import domain.QueryStatement;
import o.ReflectionCache;

/**
 * Instances are single-use: each carries one statement, and loadEntity releases that statement
 * before it returns or throws.
 */
class UserExtraInfoDao_Impl$13 implements Callable {
    /**
     * Source bytes for decodeName, which walks forward through it subtracting each byte from a
     * running value; decodeString also uses its length as the start value for one name lookup.
     */
    private static final byte[] keyBytes = {};
    private static final int keyBase = 121;
    /**
     * rotationIndex/rotationNext and counter/lastCounter are updated in pairs by adding a constant
     * and taking the remainder by 128, so each value stays in 0..127; the parity of each sum picks
     * a switch branch.
     */
    private static int rotationIndex = 0;
    private static int rotationNext = 1;
    private static int counter = 0;
    private static int lastCounter = 1;
    /**
     * Character table source; when non-null, each entry is passed through a reflected int-to-char
     * method to build the lookup table used by decodeString.
     */
    private static char[] charData = {};
    /**
     * Passed to a reflected int-to-int method whose result is the shift subtracted from every
     * decoded character.
     */
    private static int intSeed = -1975575374;
    /**
     * With useBytes set, decodeString reads byteCodes; otherwise readFromCs selects charCodes, and
     * intCodes is used only when both flags are false.
     */
    private static boolean readFromCs = true;
    private static boolean useBytes = true;

    /**
     * Outer DAO, whose __db field is the database that loadEntity queries.
     */
    final UserExtraInfoDao_Impl this$0;
    /**
     * Query run by loadEntity; it is released after the cursor is closed, on every exit path.
     */
    final QueryStatement val$_statement;

    // Decodes an obfuscated string from one of the code arrays into out[0].
    private static void decodeString(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes, Object[] out) {
        // The outer try routes any Throwable, including a cause unwrapped from a failed reflective
        // call, through rethrowUnchecked, so callers need no checked-exception handling.
        try {
            DecodeState state = new DecodeState();
            char[] source = charData;
            Throwable failure;
            // Any failing reflective call breaks out of this block with failure set; the code
            // after the block rethrows the failure's cause when there is one, and otherwise the
            // failure itself.
            decode: {
                char[] table;
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    int index = 0;
                    // The table has the same length as charData, and each entry is the mapped
                    // value of the matching source character.
                    while (index < length) {
                        int step = rotationIndex + 51;
                        rotationNext = step % 128;
                        if (step % 2 == 0) {
                            char code = source[index];
                            char mapped;
                            try {
                                Object[] args = {(int) code};
                                // Reflected methods are cached in ReflectionCache.methods under a
                                // fixed integer key, so the class load and name decoding run only
                                // on a cache miss.
                                Object method = ReflectionCache.methods.get(678113782);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte start = (byte) keyBytes.length;
                                    byte count = (byte) (start - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, count, (byte) count, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methods.put(678113782, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            table[index] = mapped;
                            index >>= 0;
                        } else {
                            char code = source[index];
                            char mapped;
                            try {
                                Object[] args = {(int) code};
                                Object method = ReflectionCache.methods.get(678113782);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte start = (byte) keyBytes.length;
                                    byte count = (byte) (start - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, count, (byte) count, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methods.put(678113782, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            table[index] = mapped;
                            index++;
                        }
                        int next = rotationNext + 55;
                        rotationIndex = next % 128;
                        switch (next % 2 != 0 ? 87 : 10) {
                            case 10:
                                continue;
                            default:
                                continue;
                        }
                    }
                    try {
                        int step = rotationNext + 77;
                        rotationIndex = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    table = source;
                }
                // The shift is computed once per decode and applied to every output character.
                int seed = intSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte start = (byte) 3;
                        byte count = (byte) (start - 3);
                        Object[] nameOut = new Object[1];
                        decodeName(start, count, (byte) count, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                switch (useBytes ? 86 : 75) {
                    case 86:
                        {
                            // Output position i reads the code array back to front (index
                            // length-1-i). With three codes, position 0 reads byteCodes[2]; that
                            // value plus offset indexes the table, and the shift is subtracted.
                            state.length = byteCodes.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                int step = rotationIndex + 107;
                                rotationNext = step % 128;
                                if (step % 2 == 0) {}
                                decoded[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + offset]
                                        - shift);
                                // state.index is not advanced in this loop itself; it changes only
                                // through the reflected two-argument call, which receives the same
                                // state object for both arguments.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] nameOut = new Object[1];
                                        decodeName(start, count, (byte) count, nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            out[0] = new String(decoded);
                            break;
                        }
                    default:
                        {
                            // The char-code path subtracts offset rather than adding it, advances
                            // state.index through the same reflected call, and returns directly
                            // once the index reaches the length.
                            if (readFromCs) {
                                state.length = charCodes.length;
                                char[] decoded = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 6 : 84) {
                                        case 6:
                                            decoded[state.index] = (char) (table[charCodes[state.length - 1 - state.index]
                                                    - offset] - shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte start = (byte) 0;
                                                    byte count = (byte) start;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(start, count, (byte) count, nameOut);
                                                    method = owner.getMethod((String) nameOut[0], Object.class,
                                                            Object.class);
                                                    ReflectionCache.methods.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                            }
                                        default:
                                            out[0] = new String(decoded);
                                            return;
                                    }
                                }
                            }
                            // The int-code path advances state.index inline and subtracts offset,
                            // like the char-code path.
                            state.length = intCodes.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                try {
                                    decoded[state.index] = (char) (table[intCodes[state.length - 1 - state.index] - offset]
                                            - shift);
                                    state.index++;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step = rotationNext + 15;
                                rotationIndex = step % 128;
                                if (step % 2 != 0) {}
                            }
                            out[0] = new String(decoded);
                            break;
                        }
                }
                return;
            }
            // Reflective invocation wraps exceptions, so the underlying cause is rethrown when one
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable T) {
            throw rethrowUnchecked(T);
        }
    }

    /**
     * Stores the outer DAO and the statement that call() will run.
     */
    UserExtraInfoDao_Impl$13(UserExtraInfoDao_Impl userExtraInfoDao_Impl2, QueryStatement statement) {
        try {
            this.this$0 = userExtraInfoDao_Impl2;
            this.val$_statement = statement;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object call() throws Exception {
        // Both branches of the switch below call loadEntity, and its result becomes the value of
        // the Callable.
        int step = lastCounter + 105;
        counter = step % 128;
        UserExtraInfoEntity userExtraInfoEntity;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                userExtraInfoEntity = loadEntity();
                break;
            default:
                userExtraInfoEntity = loadEntity();
                try {
                    int i2 = 13 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return userExtraInfoEntity;
    }

    public UserExtraInfoEntity loadEntity() throws Exception {
        try {
            boolean flag = true;
            String missing = null;
            int step = lastCounter + 85;
            counter = step % 128;
            if (step % 2 != 0) {}
            // The cursor and the statement must both be released; each exit path below closes the
            // cursor first and then releases the statement.
            Cursor query = DbQueries.query(this.this$0.__db, this.val$_statement, false);
            UserExtraInfoEntity userExtraInfoEntity;
            // Leaving the result block means the entity is ready (null when there are no rows);
            // leaving the failed block means failure holds the error to rethrow after cleanup.
            result: {
                Throwable failure;
                failed: {
                    int booleanIndex;
                    int dateIndex;
                    String string;
                    String string2;
                    readString: {
                        try {
                            // The first column name comes from decodeString on the byte-code path
                            // with offset 127 and is interned; the other three names are literals.
                            byte[] codes = {};
                            Object[] nameOut = new Object[1];
                            decodeString(null, 127, null, codes, nameOut);
                            // CursorColumns.indexOf returns the cursor's index for the named
                            // column, boxed as an Integer.
                            int keyIndex = ((Integer) CursorColumns.indexOf(new Object[]{query,
                                    ((String) nameOut[0]).intern()}, 1383488203, -1383488203,
                                    (int) System.currentTimeMillis())).intValue();
                            int stringIndex = ((Integer) CursorColumns.indexOf(new Object[]{query,
                                    "valueString"}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                    .intValue();
                            booleanIndex = ((Integer) CursorColumns.indexOf(new Object[]{query,
                                    "valueBoolean"}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                    .intValue();
                            dateIndex = ((Integer) CursorColumns.indexOf(new Object[]{query,
                                    "valueDate"}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
                            // Only the first row is read; an empty cursor leaves the entity null
                            // and skips straight to cleanup.
                            switch (query.moveToFirst() ? 1 : 0) {
                                case 1:
                                    // Each column read is guarded by isNull, so an SQL NULL
                                    // becomes a Java null rather than a default value.
                                    string = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                                    if (query.isNull(stringIndex)) {
                                        break;
                                    }
                                    string2 = query.getString(stringIndex);
                                    break readString;
                                default:
                                    userExtraInfoEntity = null;
                                    break result;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Control reaches this point only when the string column was NULL, so
                        // string2 is set to null below.
                        int next = counter + 77;
                        lastCounter = next % 128;
                        if (next % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        try {
                            string2 = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Integer valueOf;
                    try {
                        // The boolean is stored as an integer column, so it is first read into a
                        // nullable Integer.
                        if (query.isNull(booleanIndex)) {
                            valueOf = null;
                        } else {
                            valueOf = query.getInt(booleanIndex);
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    Boolean valueBoolean;
                    readBoolean: {
                        try {
                            // Nonzero maps to true and zero to false; for example 2 gives true and
                            // 0 gives false. A NULL column falls through and yields a null
                            // Boolean.
                            if (valueOf != null) {
                                switch (valueOf.intValue() != 0 ? 0 : 1) {
                                    case 0:
                                        break;
                                    default:
                                        flag = false;
                                        break;
                                }
                                valueBoolean = flag;
                                break readBoolean;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = counter + 93;
                        lastCounter = next % 128;
                        int parity = next % 2;
                        try {
                            valueBoolean = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // The date is read as text; a NULL column gives missing, which is null.
                        String string3 = !query.isNull(dateIndex) ? query.getString(dateIndex) : missing;
                        // Constructor argument order is key, string value, boolean value, date.
                        userExtraInfoEntity = new UserExtraInfoEntity(string, string2, valueBoolean, string3);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int next = counter + 123;
                    lastCounter = next % 128;
                    switch (next % 2 == 0 ? 93 : 12) {
                        default:
                            break result;
                    }
                }
                // Failure path: resources are released before the error is rethrown, so a failed
                // read still closes the cursor and releases the statement.
                query.close();
                this.val$_statement.release();
                throw failure;
            }
            // Success path: same cleanup order, after the entity (or null) is built.
            query.close();
            this.val$_statement.release();
            return userExtraInfoEntity;
        } catch (Throwable T) {
            throw rethrowUnchecked(T);
        }
    }

    // Builds a reflected method name from keyBytes into out[0].
    private static void decodeName(short start, int offset, short count, Object[] out) {
        // The name length is 1 - count*4, so count 0 gives a single byte and count -1 gives five
        // bytes; each later byte equals the previous one minus keyBytes[position].
        int value = start + 97;
        int length = 1 - count * 4;
        byte[] key = keyBytes;
        int index = -1;
        // Reads begin at offset*3+4 and move forward one byte for each output byte after the
        // first, so keyBytes must hold length-1 bytes from that point.
        int position = offset * 3 + 4;
        byte[] buffer = new byte[length];
        int last = length - 1;
        // With no key array, the start value and read position are adjusted instead of being used
        // as given.
        if (key == null) {
            value = last + -value;
            position++;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low eight bits of a char, with a
                // high byte of 0.
                out[0] = new String(buffer, 0);
                return;
            }
            value += -key[position];
            position++;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable propagates without a throws
     * clause; the RuntimeException return type lets callers write "throw rethrowUnchecked(e)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
