/*
 * Binds a P2pTransfer into a prepared SQL statement and supplies the statement's query text, which
 * decodeString builds at runtime. bind casts the item and hands it to bindTag, which writes one
 * long into parameter 1. bind, bindTag and createQuery read and update the shared static counters,
 * and each counter's parity picks a branch, so which branch runs depends on earlier calls.
 * decodeString and its helpers resolve methods through Reflector.methodCache, so each reflective
 * lookup happens once per key. Checked failures leave through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

final class P2pMoneyAccountQueryBinder extends StatementAdapter {

    /**
     * Byte table that buildName walks with its cursor. Every call here asks buildName for a single
     * byte, so no entry is ever read.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    /**
     * Counters used only by decodeString. Each update stores a value modulo 128, so after the
     * first update they stay in 0..127.
     */
    private static int lastIndexA = 0;
    private static int lastIndexB = 1;
    private static final int DECODE_SEED = 69;
    /**
     * Counters shared by bind, bindTag and createQuery. Each method adds a constant to one counter
     * and stores the result modulo 128 in the other.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Source characters for decodeString's substitution table. Each one passes through the cached
     * reflective method, and the table has the same length as this array.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed through the same reflective method as the table characters; the result is the grid
     * width that decodeString uses for its row and column arithmetic.
     */
    private static char keyChar = '\u54b2';
    /**
     * Owning DAO passed to the constructor.
     */
    final P2pDaoImpl module;

    /**
     * Hands the database to StatementAdapter and keeps the DAO.
     */
    P2pMoneyAccountQueryBinder(P2pDaoImpl dao, LocalDatabase database) {
        super(database);
        this.module = dao;
    }

    /**
     * Expects item to be a P2pTransfer. Any other type fails the cast with ClassCastException
     * before anything is bound.
     */
    @Override
    public void bind(SqlStatement statement, Object item) {
        // With stateCounter at its initial 1, the sum is 90, so stateIndex becomes 90 and the even
        // case is taken.
        int counter = stateCounter + 89;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
        }

        P2pTransfer transfer = (P2pTransfer) item;
        bindTag(statement, transfer);
        // Second counter step after binding. With stateCounter 1 the sum is 106, which is even, so
        // case 0 ends the call.
        counter = stateCounter + 105;
        stateIndex = counter % 128;
        switch (counter % 2 != 0 ? 1 : 0) {
            case 0:
                return;
            default:
                ((Object) null).hashCode();
        }
    }

    /**
     * Writes the long from P2pTransfer.dispatch, called with the transfer and its identity hash,
     * into parameter 1. SQL parameters count from 1, so this is the first placeholder. Both switch
     * branches bind the same value; the counter parity only picks which one runs.
     */
    public void bindTag(SqlStatement statement, P2pTransfer transfer) {
        try {
            int counter = stateCounter + 81;
            stateIndex = counter % 128;
            switch (counter % 2 != 0 ? 70 : 48) {
                case 70:
                    statement.bindLong(1, (Long) P2pTransfer.dispatch(new Object[]{transfer}, 1536512905, -1536512903, System.identityHashCode(transfer)));
                    break;
                default:
                    statement.bindLong(1, (long) (Long) P2pTransfer.dispatch(new Object[]{transfer}, 1536512905, -1536512903, System.identityHashCode(transfer)));
            }

            // Steps the counters in the opposite direction to the entry step, so stateCounter
            // takes its next value from stateIndex.
            counter = stateIndex + 55;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
            }
        } catch (Throwable undeclared) {
            // Any failure, including a checked one from dispatch, reaches the caller unchanged
            // even though no throws clause is declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte shift, int length, char[] encoded, Object[] out) {
        // Builds the result in stages. First it makes a substitution table from encodedChars and a
        // width from keyChar. An odd trailing character is shifted down by shift, the remaining
        // characters are substituted in pairs through the table, and every character is XORed with
        // a fixed mask. length sets the output size, and encoded must hold at least length
        // characters.
        try {
            // Holds the current pair index and both characters. Its row and column fields are read
            // here after state is passed to the reflective helpers.
            DecodeState state = new DecodeState();
            char[] source = encodedChars;
            Throwable failure;
            // A failure leaves this block with failure set. Normal completion returns from inside
            // the block, so the code after it runs only on error.
            decode: {
                char[] table;
                // A null source is used as the table directly. Otherwise each character is mapped
                // into a new array of the same length.
                if (source != null) {
                    int count = source.length;
                    table = new char[count];
                    int position = 0;
                    unpack: while (true) {
                        switch (position < count ? 62 : 46) {
                            case 62:
                                {
                                    // Counter parity chooses between the two mapping branches.
                                    int counter = lastIndexA + 61;
                                    lastIndexB = counter % 128;
                                    if (counter % 2 == 0) {
                                        char raw = source[position];
                                        char decoded;
                                        try {
                                            Object[] arguments = {(int) raw};
                                            // The mapping method is cached under its key, so later
                                            // characters skip loadClass and getMethod.
                                            Object method = Reflector.methodCache.get(592732776);
                                            if (method == null) {
                                                Class type = (Class) Reflector.loadClass('\ud32b', 419, 37);
                                                byte low = (byte) 0;
                                                byte high = (byte) low;
                                                Object[] name = new Object[1];
                                                buildName(low, high, (byte) (high | 0x35), name);
                                                method = type.getMethod((String) name[0], int.class);
                                                Reflector.methodCache.put(592732776, method);
                                            }
                                            // Static method called with the character's code; the
                                            // Character it returns is unboxed into the table
                                            // entry.
                                            decoded = (Character) ((Method) method).invoke(null, arguments);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        table[position] = decoded;
                                        position /= 0;
                                    } else {
                                        char raw = source[position];
                                        char decoded;
                                        try {
                                            Object[] arguments = {(int) raw};
                                            Object method = Reflector.methodCache.get(592732776);
                                            if (method == null) {
                                                Class type = (Class) Reflector.loadClass('\ud32b', 419, 37);
                                                byte low = (byte) 0;
                                                byte high = (byte) low;
                                                Object[] name = new Object[1];
                                                buildName(low, high, (byte) (high | 0x35), name);
                                                method = type.getMethod((String) name[0], int.class);
                                                Reflector.methodCache.put(592732776, method);
                                            }
                                            decoded = (Character) ((Method) method).invoke(null, arguments);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        table[position] = decoded;
                                        position++;
                                    }
                                    int next = lastIndexB + 45;
                                    lastIndexA = next % 128;
                                    if (next % 2 != 0) {
                                    }
                                    continue;
                                }
                            default:
                                break unpack;
                        }
                        // Reached only when the unlabeled break after a failed reflective call
                        // leaves the switch. Otherwise the loop continues or exits by break
                        // unpack.
                        break decode;
                    }
                } else {
                    table = source;
                }

                // The key character goes through the same cached mapping, and the mapped value is
                // the column count of the table grid.
                char keyValue = keyChar;
                char width;
                try {
                    Object[] arguments = {(int) keyValue};
                    Object method = Reflector.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) Reflector.loadClass('\ud32b', 419, 37);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) (high | 0x35), name);
                        method = type.getMethod((String) name[0], int.class);
                        Reflector.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                char[] result = new char[length];
                // With an odd length the last character has no partner, so it is shifted alone and
                // length shrinks to the even part. For example, length 47 sets result[46], and the
                // pairs cover indices 0 to 45.
                switch (length % 2 != 0 ? 68 : 1) {
                    case 68:
                        length--;
                        result[length] = (char) (encoded[length] - shift);
                        break;
                    default:
                        break;
                }

                // Pairs run only when at least two characters remain. The starting index depends
                // on the counter parity.
                if (length > 1) {
                    int startCounter = lastIndexA + 25;
                    lastIndexB = startCounter % 128;
                    if (startCounter % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    pairs: while (true) {
                        // Each pass handles encoded[index] and encoded[index + 1], then advances
                        // index by 2.
                        switch (state.index < length ? 83 : 34) {
                            case 83:
                                {
                                    int pairCounter = lastIndexB + 99;
                                    lastIndexA = pairCounter % 128;
                                    if (pairCounter % 2 != 0) {
                                    }
                                    int at = state.index;
                                    char current = encoded[at];
                                    state.first = current;
                                    state.second = encoded[state.index + 1];
                                    char left = state.first;
                                    char right = state.second;
                                    // Two identical characters are not substituted; each is only
                                    // shifted down by shift.
                                    if (left == right) {
                                        int equalCounter = lastIndexB + 17;
                                        lastIndexA = equalCounter % 128;
                                        if (equalCounter % 2 != 0) {
                                        }
                                        result[state.index] = (char) (state.first - shift);
                                        result[state.index + 1] = (char) (state.second - shift);
                                        int afterCounter = lastIndexA + 15;
                                        lastIndexB = afterCounter % 128;
                                        if (afterCounter % 2 == 0) {
                                        }
                                    } else {
                                        int found;
                                        try {
                                            // State and width are placed in a fixed interleaved
                                            // order that matches the cached getMethod signature,
                                            // so the positions must not be rearranged.
                                            Object[] arguments = new Object[13];
                                            arguments[12] = state;
                                            arguments[11] = (int) width;
                                            arguments[10] = state;
                                            arguments[9] = state;
                                            arguments[8] = (int) width;
                                            arguments[7] = state;
                                            arguments[6] = state;
                                            arguments[5] = (int) width;
                                            arguments[4] = state;
                                            arguments[3] = state;
                                            arguments[2] = (int) width;
                                            arguments[1] = state;
                                            arguments[0] = state;
                                            Object method = Reflector.methodCache.get(-40273166);
                                            if (method == null) {
                                                Class type = (Class) Reflector.loadClass('\ue776', 1352, 16);
                                                byte low = (byte) 0;
                                                byte high = (byte) low;
                                                Object[] name = new Object[1];
                                                buildName(low, high, (byte) high, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class);
                                                Reflector.methodCache.put(-40273166, method);
                                            }
                                            // The returned Integer is compared with secondColumn
                                            // to pick the first substitution case.
                                            found = (Integer) ((Method) method).invoke(null, arguments);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        // In this case a second helper gives the table index for
                                        // the first character. The second character's index is
                                        // computed directly as secondRow * width + secondColumn.
                                        if (found == state.secondColumn) {
                                            int target;
                                            try {
                                                Object[] arguments = new Object[11];
                                                arguments[10] = state;
                                                arguments[9] = (int) width;
                                                arguments[8] = state;
                                                arguments[7] = (int) width;
                                                arguments[6] = (int) width;
                                                arguments[5] = state;
                                                arguments[4] = state;
                                                arguments[3] = (int) width;
                                                arguments[2] = (int) width;
                                                arguments[1] = state;
                                                arguments[0] = state;
                                                Object method = Reflector.methodCache.get(2034981593);
                                                if (method == null) {
                                                    Class type = (Class) Reflector.loadClass('\0', 147, 14);
                                                    byte low = (byte) 0;
                                                    byte high = (byte) low;
                                                    Object[] name = new Object[1];
                                                    buildName(low, high, (byte) (high + 2), name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                                            int.class, int.class, Object.class, Object.class, int.class,
                                                            int.class, Object.class, int.class, Object.class);
                                                    Reflector.methodCache.put(2034981593, method);
                                                }
                                                target = (Integer) ((Method) method).invoke(null, arguments);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            result[state.index] = table[target];
                                            result[state.index + 1] = table[secondIndex];
                                        } else if (state.firstRow == state.secondRow) {
                                            int rowCounter = lastIndexA + 51;
                                            lastIndexB = rowCounter % 128;
                                            if (rowCounter % 2 == 0) {
                                            }
                                            state.firstColumn = (state.firstColumn + width - 1) % width;
                                            state.secondColumn = (state.secondColumn + width - 1) % width;
                                            int firstIndex = state.firstRow * width + state.firstColumn;
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            result[state.index] = table[firstIndex];
                                            result[state.index + 1] = table[secondIndex];
                                        } else {
                                            int firstIndex = state.firstRow * width + state.secondColumn;
                                            int secondIndex = state.secondRow * width + state.firstColumn;
                                            result[state.index] = table[firstIndex];
                                            result[state.index + 1] = table[secondIndex];
                                        }
                                    }
                                    state.index += 2;
                                    continue;
                                }
                            default:
                                break pairs;
                        }
                        // Reached only after an unlabeled break from a failed helper call. A
                        // finished pair loop leaves through break pairs instead.
                        break decode;
                    }
                }

                // Every character, including the odd one and identical pairs, is XORed with the
                // same mask before the String is built into out[0].
                int position = 0;
                while (true) {
                    switch (position < result.length ? 95 : 38) {
                        case 95:
                            result[position] ^= 0x359a;
                            position++;
                            continue;
                        default:
                            out[0] = new String(result);
                            return;
                    }
                }
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when one is present. Lookup failures have no cause and are thrown as
            // they are.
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
     * Counter parity chooses between two decodeString calls with different shift and length. The
     * result is interned, so equal texts share one String instance.
     */
    @Override
    public String createQuery() {
        // From the initial stateIndex 0 the sum is 99, which is odd, so the default case runs with
        // shift 87 and length 47.
        int counter = stateIndex + 99;
        stateCounter = counter % 128;
        String query;
        switch (counter % 2 == 0 ? 1 : 0) {
            case 1:
                {
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decodeString((byte) 35, 10, encoded, out);
                    query = ((String) out[0]).intern();
                    break;
                }
            default:
                {
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decodeString((byte) 87, 47, encoded, out);
                    query = ((String) out[0]).intern();
                    break;
                }
        }
        return query;
    }

    // Builds a reflective method name from EMPTY_BYTES and stores it in out[0].
    private static void buildName(short count, short offset, int seed, Object[] out) {
        // Produces count * 2 + 1 bytes. The first is seed + 65, and each later byte subtracts the
        // next table byte, read from position 4 - offset * 3 onward. With count 0, which every
        // call here passes, one byte is stored and the method returns before reading the table.
        int index = -1;
        byte[] table = EMPTY_BYTES;
        int position = 4 - offset * 3;
        int size = count * 2 + 1;
        int value = seed + 65;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int cursor;
        // EMPTY_BYTES is a final non-null array, so the else branch runs.
        if (table == null) {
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
                // String(byte[], int) with hibyte 0 turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[cursor];
            cursor++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged whether it is
        // checked or not. Callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
