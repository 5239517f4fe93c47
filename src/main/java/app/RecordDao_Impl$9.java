/*
 * Loads a list of RecordEntity rows for a prepared query as a Callable: call() hands off to
 * loadRecords, which opens a cursor on the owning DAO's database. It resolves 21 column indices by
 * name, reads each row into the 21-argument RecordEntity constructor, and closes the cursor on
 * every exit. The column names are built at run time by two static routines, decodeChars and
 * decodeShorts. These read private static tables and resolve helper methods by reflection, caching
 * each Method in ReflectionCache.methods under an integer key, with decodeName building the method
 * names. The static step counters are shared by all instances and advanced modulo 128, and their
 * parity picks between branches in places.
 */
package app;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import o.DecodeState;
import o.ReflectionCache;
import o.ShortDecodeState;

/**
 * Captures the owning DAO and the query when built; each call() runs the query again and returns a
 * new list, and finalize() releases the query.
 */
final class RecordDao_Impl$9 implements Callable {
    /**
     * Has no initializer here and keeps its default until assigned. decodeShorts reads it when
     * byteTable is null, both for the string length and for each chained character.
     */
    private static short[] shortTable;
    /**
     * Holds the per-step deltas that decodeName subtracts after the first byte. A name of length 1
     * never reads it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeStep are cross-updated by the decode routines. Each update stores
     * (other + constant) % 128, and the parity of the sum chooses which index formula runs in
     * decodeChars.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * callCounter and callStep are the same kind of modulo-128 pair, updated in call(),
     * loadRecords and finalize().
     */
    private static int callCounter;
    private static int callStep;
    /**
     * Gives the source characters for decodeChars. Each entry is passed through a reflected
     * int-to-char method before the index arrays select from it.
     */
    private static char[] charTable;
    /**
     * Is passed through a reflected int method, and the result is subtracted from every character
     * decodeChars selects.
     */
    private static int charKey;
    /**
     * Is consulted only when useByteInput is false. It picks the char-index array over the
     * int-index array.
     */
    private static boolean useCharInput;
    /**
     * Set true in the static initializer, so decodeChars reads its byte-index argument. That is
     * why loadRecords passes null for the other two index arrays.
     */
    private static boolean useByteInput;
    /**
     * Is used by decodeShorts in two ways: as the second argument of the reflected two-int method
     * that yields the byte-table index, and XORed with the long constant as the base position in
     * the short table.
     */
    private static int offsetKey;
    /**
     * Is passed with lengthArg to the reflected method whose result gives the string length, with
     * -1 meaning read it from the table. It is also XORed and added to the table entry that gives
     * that length.
     */
    private static int baseKey;
    /**
     * Is passed unchanged to the reflected four-argument method that produces the first character
     * in decodeShorts.
     */
    private static int stepKey;
    /**
     * When non-null, decodeShorts reads the length and the characters from this table instead of
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Is the owning DAO, used for database access and for the column converters in loadRecords.
     */
    final RecordDao_Impl this$0;
    /**
     * Is the query run by loadRecords. finalize() calls release() on it.
     */
    final PreparedQuery val$query;

    static {
        // Sets the tables and keys before any decode routine runs. Both step counters start at 0
        // and 1, which fixes the first parity choices.
        nameSeed = 211;
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        charTable = new char[]{};
        charKey = -1975575399;
        useCharInput = true;
        useByteInput = true;
        offsetKey = -1025701708;
        baseKey = -178376869;
        stepKey = -1260250933;
        byteTable = new byte[]{};
    }

    // Builds a string from the character table, indexed by one of the three index arrays
    private static void decodeChars(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
        // Checked throwables are passed through rethrow at the end, so the method needs no throws
        // clause while still surfacing reflection failures.
        try {
            // state holds the output length and the write index. In the byte and char branches,
            // the index advances only through the reflected two-argument call that gets state as
            // both arguments. The int branch increments it directly.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                char[] chars;
                // Each table character is run through the reflected int-to-char method. A null
                // table stays null and skips the mapping.
                if (table != null) {
                    int step = decodeStep + 29;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {}
                    int length = table.length;
                    chars = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // This is the lookup pattern used throughout: get the Method by its
                            // integer key, and on a miss load the class, build its name with
                            // decodeName and store it. Later characters and later calls then skip
                            // the reflective lookup.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second | 9), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        chars[index] = charValue;
                    }
                } else {
                    chars = table;
                }
                // The mapped key is computed once per call and subtracted from every output
                // character below.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second | 0xa), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1899903855, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                Exception exception;
                // The three input modes are tried in order: byte indices when useByteInput is set,
                // else char indices when useCharInput is set, else int indices. Only the chosen
                // array is dereferenced.
                if (useByteInput) {
                    int step = decodeStep + 15;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {}
                    // The result has one character per index entry. For the call with bytes0 the
                    // length is 2, so two characters are written.
                    state.length = byteIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        // Exit condition: once the index reaches the length, the collected
                        // characters become the output string in out[0].
                        if (state.index >= state.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The parity of decodeStep + 101 picks the index formula. With decodeStep
                        // at its initial 1, 102 is even, so the else branch runs. decodeStep is
                        // changed by decodeShorts, though, so a different earlier call can flip
                        // this.
                        int parity;
                        try {
                            int next = decodeStep + 101;
                            decodeCounter = next % 128;
                            parity = next % 2;
                        } catch (Exception caught) {
                            exception = caught;
                            break;
                        }
                        if (parity != 0) {
                            result[state.index] = (char) (chars[byteIndices[(state.length + 1) * state.index] * offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second | 0xd), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            try {
                                // Reads the indices in reverse and adds offset before indexing the
                                // table. For a two-byte array, position 0 uses byteIndices[1] +
                                // offset and position 1 uses byteIndices[0] + offset, then
                                // keyValue is subtracted.
                                result[state.index] = (char) (chars[byteIndices[state.length - 1 - state.index] + offset] - keyValue);
                                // This call is what moves state.index forward. If it did not, the
                                // enclosing while loop would overwrite the same slot forever.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second | 0xd), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // On this path a reflective failure is thrown at once, with
                                    // its cause unwrapped if present, rather than going through
                                    // the shared failure variable.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception caught) {
                                throw caught;
                            }
                        }
                    }
                } else {
                    // Char-index mode. It mirrors the byte mode, but its even-parity formula
                    // subtracts offset from the reversed char index instead of adding it.
                    charMode: switch (useCharInput ? 0 : 1) {
                        case 0:
                            {
                                state.length = charIndices.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    int current;
                                    int length;
                                    try {
                                        current = state.index;
                                        length = state.length;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        break charMode;
                                    }
                                    if (current >= length) {
                                        break;
                                    }
                                    // decodeStep + 5 is even when decodeStep is odd, for example 6
                                    // from the initial 1, which selects case 89.
                                    int step = decodeStep + 5;
                                    decodeCounter = step % 128;
                                    switch (step % 2 != 0 ? 65 : 89) {
                                        case 89:
                                            // Reversed lookup: the last char index feeds the first
                                            // output character, then offset and keyValue are
                                            // subtracted.
                                            result[state.index] = (char) (chars[charIndices[state.length - 1 - state.index] - offset]
                                                    - keyValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) (second | 0xd), name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // Goes back to the loop test after the reflected
                                                // call has advanced state.index.
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        default:
                                            result[state.index] = (char) (chars[charIndices[state.length - 1 << state.index]
                                                    >>> offset] - keyValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) (second | 0xd), name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                    }
                                    // Reached only when a reflected advance failed and the inner
                                    // switch was left with break. It hands the stored failure to
                                    // the shared unwrap-and-throw code.
                                    break decode;
                                }
                                out[0] = new String(result);
                                return;
                            }
                        default:
                            {
                                // Int-index mode. It is the only branch that advances state.index
                                // itself, and it updates decodeStep from decodeCounter rather than
                                // the other way round.
                                state.length = intIndices.length;
                                char[] result = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 9 : 47) {
                                        case 47:
                                            out[0] = new String(result);
                                            return;
                                        default:
                                            {
                                                int step = decodeCounter + 91;
                                                decodeStep = step % 128;
                                                if (step % 2 == 0) {}
                                                // Same reversed read as the char mode, with offset
                                                // subtracted from each int index before the table
                                                // lookup.
                                                result[state.index] = (char) (chars[intIndices[state.length - 1 - state.index]
                                                        - offset] - keyValue);
                                                state.index++;
                                                continue;
                                            }
                                    }
                                }
                            }
                    }
                }
                // Rethrows an Exception caught while computing the parity or reading the state
                // fields in the byte or char loops.
                throw exception;
            }
            // Unwraps reflective wrappers so callers see the underlying exception type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable leaves as an unchecked throw through rethrow, keeping its original
            // type.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the short or byte table, each character chained to the previous one
    private static void decodeShorts(byte xorKey, int lengthArg, short addend, int offsetArg, int stepArg, Object[] out) {
        // Builds the string backward from a table position: the first character comes from a
        // reflected call, and each later one is combined with the one before it.
        try {
            ShortDecodeState state = new ShortDecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    // Asks the reflected two-int method for the length, using lengthArg and
                    // baseKey. A result of -1 means the length is stored in the table itself.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthArg;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second | 8), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                // fromTable records that the length came from the table. It also adds one to the
                // start position later.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                switch (fromTable != 0 ? 11 : 62) {
                    case 62:
                        break;
                    default:
                        {
                            // Table-length path. It first maps byteTable element by element
                            // through a reflected int-to-byte method, and that result only decides
                            // whether the byte table or shortTable supplies the length.
                            int step = decodeStep + 101;
                            decodeCounter = step % 128;
                            byte[] bytes;
                            copy: {
                                if (step % 2 != 0) {
                                    bytes = byteTable;
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                    if (bytes == null) {
                                        break copy;
                                    }
                                } else {
                                    bytes = byteTable;
                                    if (bytes == null) {
                                        break copy;
                                    }
                                }
                                int next = decodeCounter + 13;
                                decodeStep = next % 128;
                                if (next % 2 == 0) {}
                                // The mapped copy has the same length as byteTable. Any failing
                                // element aborts the whole decode through the shared failure path.
                                int length = bytes.length;
                                byte[] copied = new byte[length];
                                int index = 0;
                                while (index < length) {
                                    int loopStep = decodeStep + 59;
                                    decodeCounter = loopStep % 128;
                                    if (loopStep % 2 != 0) {}
                                    byte value = bytes[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Object method = ReflectionCache.methods.get(26780931);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second | 6), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26780931, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    copied[index] = byteValue;
                                    index++;
                                    int after = decodeCounter + 121;
                                    decodeStep = after % 128;
                                    if (after % 2 == 0) {}
                                }
                                bytes = copied;
                            }
                            // Byte-table length: the entry at the reflected index of (offsetArg,
                            // offsetKey) is XORed with the long constant, cut to int then byte,
                            // and added to the XORed baseKey. The sum is cut back to a byte, so
                            // the length lies between -128 and 127.
                            if (bytes != null) {
                                byte[] source = byteTable;
                                int offsetKeyValue = offsetKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offsetKeyValue;
                                    args[0] = offsetArg;
                                    Object method = ReflectionCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second | 8), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                count = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (baseKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                            // Short-table length: the entry at the XORed offsetKey plus offsetArg
                            // is decoded the same way but truncated to short. Casting the XORed
                            // long to int keeps only its low 32 bits.
                            count = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offsetArg]
                                    ^ 0x264559edf55e2f5eL) + (int) (baseKey ^ 0x264559edf55e2f5eL));
                            break;
                        }
                }
                // A zero or negative length produces an empty builder and skips all table reads.
                switch (count > 0 ? 11 : 86) {
                    case 11:
                        {
                            // The start position is the base plus offsetArg plus count - 2, plus 1
                            // when the length came from the table. For example, with count 5 and
                            // fromTable 0 it is base + offsetArg + 3.
                            int position = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offsetArg + count - 2);
                            int extra;
                            if (fromTable != 0) {
                                int step = decodeCounter + 25;
                                decodeStep = step % 128;
                                if (step % 2 == 0) {}
                                extra = 1;
                            } else {
                                extra = 0;
                            }
                            state.position = extra + position;
                            // The reflected four-argument call receives the state, stepArg,
                            // stepKey and the builder. It sets state.current to the first
                            // character, and its return value is what that character is appended
                            // to.
                            int stepKeyValue = stepKey;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = stepKeyValue;
                                args[1] = stepArg;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-225920088);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-225920088, method);
                                }
                                appended = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            ((StringBuilder) appended).append(state.current);
                            // Seeds the chain: every later character adds state.previous, so the
                            // first character influences every one after it.
                            state.previous = state.current;
                            // A non-null byteTable, XOR-mapped here, makes the loop read
                            // characters from byteTable. Otherwise they come from shortTable.
                            byte[] bytes = byteTable;
                            if (bytes != null) {
                                int length = bytes.length;
                                byte[] decoded = new byte[length];
                                int step = decodeStep + 19;
                                decodeCounter = step % 128;
                                int index;
                                switch (step % 2 != 0 ? 37 : 14) {
                                    case 37:
                                        index = 0;
                                        break;
                                    default:
                                        index = 0;
                                        break;
                                }
                                for (; index < length; index++) {
                                    decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                }
                                bytes = decoded;
                            }
                            int useBytes;
                            if (bytes != null) {
                                int step = decodeStep + 97;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {}
                                useBytes = 1;
                            } else {
                                useBytes = 0;
                            }
                            // Counting starts at 1 because the first character is already
                            // appended, so the builder ends with exactly count characters.
                            state.count = 1;
                            while (state.count < count) {
                                int step = decodeStep + 67;
                                decodeCounter = step % 128;
                                fromEither: {
                                    fromBytes: {
                                        if (step % 2 != 0) {
                                            int selector;
                                            try {
                                                int quotient = 39 / 0;
                                                selector = useBytes != 0 ? 80 : 89;
                                            } catch (Throwable thrown) {
                                                throw thrown;
                                            }
                                            switch (selector) {
                                                case 89:
                                                    break;
                                                default:
                                                    break fromBytes;
                                            }
                                        } else if (useBytes != 0) {
                                            break fromBytes;
                                        }
                                        // Short path: table entry XOR the long constant, truncated
                                        // to short, plus addend, XOR xorKey, plus the previous
                                        // character. position is decremented after each read, so
                                        // the table is walked backward from wherever the reflected
                                        // call left it.
                                        state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                                ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                        break fromEither;
                                    }
                                    // Byte path: the same chain, but the entry and the added
                                    // addend are truncated to byte before the XOR with xorKey.
                                    state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                                            ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                }
                                try {
                                    // Updating previous right after appending is required, because
                                    // the next iteration's character is computed relative to it.
                                    builder.append(state.current);
                                    state.previous = state.current;
                                    state.count++;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            }
                            // The finished string is returned through out[0], the same output
                            // convention that decodeChars uses.
                            out[0] = builder.toString();
                            return;
                        }
                    default:
                        out[0] = builder.toString();
                        return;
                }
            }
            // Unwraps the cause of a reflective failure before rethrowing, as in decodeChars.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Keeps the DAO and query for later calls. Nothing runs until call() is invoked.
     */
    RecordDao_Impl$9(RecordDao_Impl dao, PreparedQuery query) {
        this$0 = dao;
        val$query = query;
    }

    @Override
    public Object call() throws Exception {
        // The counter updates around the call do not affect the result. call() simply returns what
        // loadRecords produces and propagates its exceptions.
        int step = callStep + 27;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        java.util.List<RecordEntity> list;
        try {
            list = loadRecords();
        } catch (Exception e) {
            throw e;
        }
        int next = callCounter + 9;
        callStep = next % 128;
        if (next % 2 == 0) {}
        return list;
    }

    // Runs the query and maps every row of the cursor to a RecordEntity
    public java.util.List<RecordEntity> loadRecords() throws Exception {
        try {
            // Opens the cursor for this query on the DAO's database. From here on, every exit path
            // closes the cursor before returning or throwing.
            Cursor cursor = DbQueryUtil.query(RecordDao_Impl.accessDatabase(this$0), val$query, false);
            int columnIndex0;
            int columnIndex1;
            int columnIndex2;
            int columnIndex3;
            int columnIndex4;
            int columnIndex5;
            int columnIndex6;
            int columnIndex7;
            int columnIndex8;
            int columnIndex9;
            int columnIndex10;
            int columnIndex11;
            int columnIndex12;
            int columnIndex13;
            int columnIndex14;
            int columnIndex15;
            int columnIndex16;
            int columnIndex17;
            int columnIndex18;
            int columnIndex19;
            int columnIndex20;
            java.util.List<RecordEntity> list;
            Throwable failure;
            try {
                // Each column index is found by building the column name, interning it, and
                // passing it with the cursor to ColumnLookup.dispatch, which returns the index as
                // an Integer. The order of the 21 indices must match the order of the RecordEntity
                // constructor arguments.
                byte[] bytes0 = {-126, -127};
                Object[] name0 = new Object[1];
                // Byte-index mode with offset 127. The two bytes pick two characters from
                // charTable in reverse order.
                decodeChars(null, 127, null, bytes0, name0);
                columnIndex0 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name0[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name1 = new Object[1];
                // The shorter-table names all pass lengthArg -6 and addend 0. They differ in
                // xorKey, offsetArg and stepArg, which pick the table position and the chain.
                decodeShorts((byte) -27, -6, (short) 0, -931342314, -1102853938, name1);
                columnIndex1 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes2 = {};
                Object[] name2 = new Object[1];
                decodeChars(null, 127, null, bytes2, name2);
                columnIndex2 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes3 = {};
                Object[] name3 = new Object[1];
                decodeChars(null, 127, null, bytes3, name3);
                columnIndex3 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes4 = {};
                Object[] name4 = new Object[1];
                decodeChars(null, 127, null, bytes4, name4);
                columnIndex4 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes5 = {};
                Object[] name5 = new Object[1];
                decodeChars(null, 127, null, bytes5, name5);
                columnIndex5 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name6 = new Object[1];
                decodeShorts((byte) 46, -6, (short) 0, -931342299, -1102853938, name6);
                columnIndex6 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name6[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name7 = new Object[1];
                decodeShorts((byte) 86, -6, (short) 0, -931342290, -1102853938, name7);
                columnIndex7 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name7[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name8 = new Object[1];
                decodeShorts((byte) 122, -6, (short) 0, -931342280, -1102853938, name8);
                columnIndex8 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name8[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes9 = {};
                Object[] name9 = new Object[1];
                decodeChars(null, 127, null, bytes9, name9);
                columnIndex9 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name9[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes10 = {};
                Object[] name10 = new Object[1];
                decodeChars(null, 127, null, bytes10, name10);
                columnIndex10 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name10[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes11 = {};
                Object[] name11 = new Object[1];
                decodeChars(null, 127, null, bytes11, name11);
                columnIndex11 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name11[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes12 = {};
                Object[] name12 = new Object[1];
                decodeChars(null, 127, null, bytes12, name12);
                columnIndex12 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name12[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name13 = new Object[1];
                decodeShorts((byte) 66, -6, (short) 0, -931342272, -1102853922, name13);
                columnIndex13 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name13[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name14 = new Object[1];
                decodeShorts((byte) 107, -6, (short) 0, -931342264, -1102853920, name14);
                columnIndex14 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name14[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name15 = new Object[1];
                decodeShorts((byte) -23, -6, (short) 0, -931342260, -1102853938, name15);
                columnIndex15 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name15[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes16 = {};
                Object[] name16 = new Object[1];
                decodeChars(null, 127, null, bytes16, name16);
                columnIndex16 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name16[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes17 = {};
                Object[] name17 = new Object[1];
                decodeChars(null, 127, null, bytes17, name17);
                columnIndex17 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name17[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name18 = new Object[1];
                decodeShorts((byte) -62, -6, (short) 0, -931342248, -1102853925, name18);
                columnIndex18 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name18[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                Object[] name19 = new Object[1];
                decodeShorts((byte) -109, -6, (short) 0, -931342237, -1102853926, name19);
                columnIndex19 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name19[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                byte[] bytes20 = {};
                Object[] name20 = new Object[1];
                decodeChars(null, 127, null, bytes20, name20);
                columnIndex20 = ((Integer) ColumnLookup.dispatch(new Object[]{cursor,
                        ((String) name20[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                        .intValue();
                // Sizing the list from the cursor's row count avoids regrowth while the rows are
                // added.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable thrown) {
                failure = thrown;
                cursor.close();
                throw failure;
            }
            // Reads rows until moveToNext() returns false. A failure anywhere in a row breaks out
            // to the shared close-and-throw code.
            while (true) {
                int rowState;
                try {
                    rowState = cursor.moveToNext() ? 0 : 1;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                switch (rowState) {
                    case 0:
                        {
                            int step = callStep + 115;
                            callCounter = step % 128;
                            int parity = step % 2;
                            String value1;
                            long value0;
                            String value2;
                            RecordType value3;
                            boolean value4;
                            String value5;
                            String value6;
                            readFirst: {
                                try {
                                    if (parity != 0) {
                                        value0 = cursor.getLong(columnIndex0);
                                        boolean isNull = cursor.isNull(columnIndex1);
                                        int quotient = 35 / 0;
                                        if (isNull) {
                                            value1 = null;
                                        } else {
                                            value1 = cursor.getString(columnIndex1);
                                        }
                                    } else {
                                        // Column 0 is read as a long without a null check. Column
                                        // 1 is nullable and gives null for a SQL NULL.
                                        value0 = cursor.getLong(columnIndex0);
                                        switch (cursor.isNull(columnIndex1) ? 1 : 0) {
                                            case 1:
                                                value1 = null;
                                                break;
                                            default:
                                                value1 = cursor.getString(columnIndex1);
                                                break;
                                        }
                                    }
                                    // Nullable text columns use isNull before getString, so a SQL
                                    // NULL becomes a Java null rather than whatever getString
                                    // would return.
                                    value2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                                    // Column 3 goes through the DAO's access$3700 to become a
                                    // RecordType. It is read with getString without a null check.
                                    value3 = RecordDao_Impl.access$3700(this$0, cursor.getString(columnIndex3));
                                    // Boolean columns are stored as integers: any nonzero value is
                                    // true and 0 is false.
                                    value4 = cursor.getInt(columnIndex4) != 0;
                                    switch (cursor.isNull(columnIndex5) ? 1 : 0) {
                                        case 0:
                                            value5 = cursor.getString(columnIndex5);
                                            break;
                                        default:
                                            value5 = null;
                                            break;
                                    }
                                    // Column 6 is nullable. Its value is set inside the labelled
                                    // block when present and set to null after the block
                                    // otherwise.
                                    switch (cursor.isNull(columnIndex6) ? 60 : 13) {
                                        case 60:
                                            break;
                                        default:
                                            value6 = cursor.getString(columnIndex6);
                                            break readFirst;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                int next = callCounter + 19;
                                callStep = next % 128;
                                int remainder = next % 2;
                                try {
                                    value6 = null;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            String value7;
                            String value8;
                            java.util.List<ClaimEntry> value9;
                            java.util.List<FundEntry> value10;
                            String raw11;
                            readLists: {
                                readNullable: {
                                    try {
                                        // Columns 7 to 11 hold text. Columns 9, 10 and 11 are
                                        // JSON-like raw strings turned into lists by the DAO's
                                        // converters, and a NULL column passes null to the
                                        // converter.
                                        value7 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                                        value8 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                                        String raw9 = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                                        // The claim and fund converters are fetched from the DAO
                                        // for each row. Whatever list they return is stored in the
                                        // entity as is.
                                        value9 = RecordDao_Impl.claimConverter(this$0)
                                                .toClaimList(raw9);
                                        String raw10 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                                        value10 = RecordDao_Impl.fundConverter(this$0)
                                                .toFundList(raw10);
                                        // For a NULL column 11, raw11 is set to null after the
                                        // nested block, then converted like the others.
                                        if (cursor.isNull(columnIndex11)) {
                                            break readNullable;
                                        }
                                        raw11 = cursor.getString(columnIndex11);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    int next = callStep + 9;
                                    callCounter = next % 128;
                                    int remainder = next % 2;
                                    break readLists;
                                }
                                int next = callCounter + 11;
                                callStep = next % 128;
                                int remainder = next % 2;
                                try {
                                    raw11 = null;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            try {
                                // Column 11 becomes the document list and column 12 the dashboard
                                // list, each through its own converter from the DAO.
                                java.util.List<DocumentEntry> value11 = RecordDao_Impl.documentConverter(this$0)
                                        .toDocumentList(raw11);
                                String raw12 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                                java.util.List<DashboardEntry> value12 = RecordDao_Impl.dashboardConverter(this$0)
                                        .toDashboardList(raw12);
                                String value13 = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                                String value14 = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                                String value15 = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                                String value16;
                                switch (cursor.isNull(columnIndex16) ? 0 : 1) {
                                    case 0:
                                        value16 = null;
                                        break;
                                    default:
                                        value16 = cursor.getString(columnIndex16);
                                        break;
                                }
                                // Column 17 is converted by the DAO's access$3900 from a string
                                // read without a null check.
                                SydeVioStepBuilder value17 = RecordDao_Impl.access$3900(this$0,
                                        cursor.getString(columnIndex17));
                                String value18 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                                boolean value19 = cursor.getInt(columnIndex19) != 0;
                                boolean value20;
                                // Column 20 is a flag stored as an integer, read the same way as
                                // columns 4 and 19.
                                switch (cursor.getInt(columnIndex20) != 0 ? 1 : 0) {
                                    case 1:
                                        value20 = true;
                                        break;
                                    default:
                                        value20 = false;
                                        break;
                                }
                                // The argument order is positional and must match the RecordEntity
                                // constructor. The values follow the column order of the index
                                // lookups above.
                                list.add(new RecordEntity(value0,
                                        value1, value2, value3, value4, value5, value6, value7, value8, value9,
                                        value10, value11, value12, value13, value14, value15, value16, value17, value18,
                                        value19, value20));
                                // Moves to the next row. A row is added to the list only after
                                // every column in it has been read and converted.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    // No more rows: close the cursor and return the list. An empty result gives an
                    // empty list, not null.
                    default:
                        cursor.close();
                        return list;
                }
                break;
            }
            // Reached only after a row failure. The cursor is closed first, then the original
            // throwable is rethrown through rethrow.
            cursor.close();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Releases the captured query when the instance is finalized. The JVM gives no guarantee of
     * when, or whether, finalize runs.
     */
    @Override
    protected void finalize() {
        int step = callCounter + 73;
        callStep = step % 128;
        if (step % 2 == 0) {}
        val$query.release();
        int next = callStep + 37;
        callCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Builds a reflected method name from the name byte table
    private static void decodeName(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        // value is the first byte written, position is the index just before the first delta read,
        // and length is the number of bytes written. Every call in this class passes 0 for
        // lengthSeed, so length is 1 and position starts at 3.
        int value = 110 - valueSeed;
        int position = 3 - indexSeed * 3;
        int length = lengthSeed * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int written;
        // With a null delta table, the start value is shifted down by the position. The loop would
        // then fail on its first delta read if more than one byte were needed.
        if (source == null) {
            written = 0;
            value += -position;
        } else {
            written = 0;
        }
        // Each pass writes the current value and stops once length bytes are written. Otherwise it
        // advances position and subtracts the next delta. For length 1, a single byte is written
        // and nameBytes is never read.
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The two-argument String(byte[], int) constructor with a high byte of 0 turns
                // each byte into the character with that low eight-bit value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value += -delta;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means the compiler lets checked exceptions escape without a
        // throws clause. The declared RuntimeException return type lets callers write throw
        // rethrow(x) so their code paths end there.
        throw (T) thrown;
    }
}
