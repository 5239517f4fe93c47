/*
 * Declares how the payments view model is exposed as a ViewModel and produces a string key for it
 * at run time. BindsModule's abstract method maps the concrete view model to the ViewModel base
 * type. KeyModule.provide calls decode with a shift of 43 and a length of 59. decode maps the
 * character table and the column count through a reflectively found int-to-char method, reverses a
 * pair substitution over a grid built from that table, and finally XORs every char with 0x359A.
 * Each reflective method is looked up once and cached in ReflectionCache.methods under an integer
 * id; decodeLookupName builds the method names.
 */
package ro.fenbeto.garnishments.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairDecodeState;
import o.ReflectionCache;

/**
 * Has no state of its own: the private constructor blocks instances, and all members live in the
 * two nested classes.
 */
public final class GarnishmentPaymentsViewModel_HiltModules {
    private GarnishmentPaymentsViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Has no body; its parameter and return types are the only thing it contributes, tying
         * GarnishmentPaymentsViewModel to the ViewModel type.
         */
        public abstract ViewModel binds(GarnishmentPaymentsViewModel composeViewModel);
    }

    public static final class KeyModule {
        /**
         * Deltas that decodeLookupName adds one by one to build the bytes of a method name.
         * Reading starts at index offset * 4 + 4.
         */
        private static final byte[] nameDeltas = {};
        private static final int xorKey;
        /**
         * Each of these four counters is reassigned as (another counter + constant) % 128, so
         * every value stays in 0..127.
         */
        private static int decodeCounter;
        private static int decodeToggle;
        private static int provideCounter;
        private static int provideToggle;
        /**
         * Grid of characters that decode reads plain chars from, laid out row by row with columns
         * entries per row. Each entry is remapped through the reflective int-to-char method before
         * it is used.
         */
        private static char[] obfuscationCharTab;
        /**
         * Encoded width of that grid. decode turns it into the real column count with the same
         * reflective method, and that count feeds every row * columns + column index.
         */
        private static char encodedColumns;

        static {
            // Both toggles start at 1 and both counters at 0. So the first provide call computes
            // (1 + 33) % 128 = 34.
            xorKey = 229;
            decodeCounter = 0;
            decodeToggle = 1;
            provideCounter = 0;
            provideToggle = 1;
            obfuscationCharTab = new char[]{};
            encodedColumns = '\u54b1';
        }

        private KeyModule() {}

        /**
         * Decodes {@code length} encoded chars of {@code input} through the character table;
         * the resulting string is stored in {@code out[0]}.
         */
        private static void decode(byte key, int length, char[] input, Object[] out) {
            try {
                // Passed by reference to the reflective helpers below. The row and column fields
                // read later are set only through those calls, while this method sets index and
                // the two chars.
                PairDecodeState state = new PairDecodeState();
                char[] table = obfuscationCharTab;
                Throwable failure;
                decoding: {
                    char[] decodedTable;
                    // Builds a remapped copy of the table so the grid lookups see mapped chars. If
                    // any reflective call fails, the labelled block is left and the failure is
                    // rethrown after it.
                    if (table != null) {
                        int tableLength = table.length;
                        decodedTable = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int counter = decodeCounter + 69;
                            decodeToggle = counter % 128;
                            if (counter % 2 == 0) {}
                            char entry = table[i];
                            char decodedEntry;
                            try {
                                Object[] args = {(int) entry};
                                // Cached under id 592732776. The column-count step below reuses
                                // the same entry, so the lookup happens at most once while the
                                // cache keeps it.
                                Object method = ReflectionCache.methods.get(592732776);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    // Offset 0 and count 0 make decodeLookupName return a one-byte
                                    // name (buffer size 0 * 2 + 1 = 1), built from the seed alone.
                                    decodeLookupName(nameOffset, nameLength, (byte) nameLength, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(592732776, method);
                                }
                                // The boxed Character result is unboxed, so a null return raises
                                // an exception that the catch below turns into the decode failure.
                                decodedEntry = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedTable[i] = decodedEntry;
                        }
                    } else {
                        decodedTable = table;
                    }
                    // The width is decoded once per call, before any pair is processed, because
                    // every pair needs it.
                    char encoded = KeyModule.encodedColumns;
                    char columns;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeLookupName(nameOffset, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        columns = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    // The output length comes from the length argument, not from input.length, so
                    // input must hold at least length chars.
                    char[] result = new char[length];
                    // An odd trailing char is only shifted by the key.
                    if (length % 2 != 0) {
                        int counter = decodeToggle + 7;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {}
                        // Dropping the odd last char leaves an even count for the pair loop. For
                        // example, with length 59, char 58 becomes input[58] - key and the pairs
                        // cover 0..57.
                        length--;
                        result[length] = (char) (input[length] - key);
                    }
                    // Pairs are read two chars at a time. Because the odd char was split off,
                    // state.index + 1 never passes the end.
                    if (length > 1) {
                        state.index = 0;
                        while (true) {
                            // 49 means pairs remain and selects the default branch; 36 ends the
                            // loop.
                            switch (state.index < length ? 49 : 36) {
                                case 36:
                                    break;
                                default:
                                    state.firstChar = input[state.index];
                                    state.secondChar = input[state.index + 1];
                                    // Equal chars in a pair skip the grid and are only shifted
                                    // back by the key. For example, with key 43, two chars of
                                    // value 100 both become 57.
                                    switch (state.firstChar == state.secondChar ? 0 : 1) {
                                        case 0:
                                            {
                                                result[state.index] = (char) (state.firstChar - key);
                                                result[state.index + 1] = (char) (state.secondChar - key);
                                                int counter = decodeToggle + 87;
                                                decodeCounter = counter % 128;
                                                if (counter % 2 != 0) {}
                                                break;
                                            }
                                        default:
                                            {
                                                int resolved;
                                                try {
                                                    // The same state object and column count fill
                                                    // several slots to match the 13-parameter signature
                                                    // looked up below. The helper's int result is then
                                                    // compared with state.secondColumn.
                                                    Object[] args = new Object[13];
                                                    args[12] = state;
                                                    args[11] = (int) columns;
                                                    args[10] = state;
                                                    args[9] = state;
                                                    args[8] = (int) columns;
                                                    args[7] = state;
                                                    args[6] = state;
                                                    args[5] = (int) columns;
                                                    args[4] = state;
                                                    args[3] = state;
                                                    args[2] = (int) columns;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    // Cached under id -40273166. On first use it is
                                                    // resolved from a loaded class and a name built with
                                                    // seed 0x35.
                                                    Object method = ReflectionCache.methods.get(-40273166);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte nameOffset = (byte) 0;
                                                        byte nameLength = (byte) nameOffset;
                                                        Object[] name = new Object[1];
                                                        decodeLookupName(nameOffset, nameLength, (byte) (nameLength | 0x35), name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        ReflectionCache.methods.put(-40273166, method);
                                                    }
                                                    resolved = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decoding;
                                                }
                                                // On a match, a second helper supplies the first
                                                // grid index. The second index is computed directly:
                                                // for example, 5 columns, row 2, column 3 gives 2 *
                                                // 5 + 3 = 13.
                                                if (resolved == state.secondColumn) {
                                                    int counter = decodeToggle + 85;
                                                    decodeCounter = counter % 128;
                                                    int parity = counter % 2;
                                                    int firstIndex;
                                                    try {
                                                        Object[] args = new Object[11];
                                                        args[10] = state;
                                                        args[9] = (int) columns;
                                                        args[8] = state;
                                                        args[7] = (int) columns;
                                                        args[6] = (int) columns;
                                                        args[5] = state;
                                                        args[4] = state;
                                                        args[3] = (int) columns;
                                                        args[2] = (int) columns;
                                                        args[1] = state;
                                                        args[0] = state;
                                                        // Cached under id 2034981593, with its name built
                                                        // from seed 0x33.
                                                        Object method = ReflectionCache.methods.get(2034981593);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 147,
                                                                    14);
                                                            byte nameOffset = (byte) 0;
                                                            byte nameLength = (byte) nameOffset;
                                                            Object[] name = new Object[1];
                                                            decodeLookupName(nameOffset, nameLength, (byte) (nameLength | 0x33), name);
                                                            method = type.getMethod((String) name[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            ReflectionCache.methods.put(2034981593,
                                                                    method);
                                                        }
                                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break decoding;
                                                    }
                                                    int secondIndex = state.secondRow * columns + state.secondColumn;
                                                    result[state.index] = decodedTable[firstIndex];
                                                    result[state.index + 1] = decodedTable[secondIndex];
                                                    break;
                                                }
                                                // Both chars in the same row: step each column back by one.
                                                if (state.firstRow == state.secondRow) {
                                                    // Adding columns before subtracting 1 keeps the
                                                    // value non-negative. For example, with 5 columns,
                                                    // column 0 wraps to (0 + 5 - 1) % 5 = 4, the end of
                                                    // its row.
                                                    state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                                    state.secondColumn = (state.secondColumn + columns - 1)
                                                            % columns;
                                                    int firstIndex = state.firstRow * columns + state.firstColumn;
                                                    int secondIndex = state.secondRow * columns + state.secondColumn;
                                                    result[state.index] = decodedTable[firstIndex];
                                                    result[state.index + 1] = decodedTable[secondIndex];
                                                    break;
                                                }
                                                // Otherwise the columns of the pair are swapped.
                                                try {
                                                    // Each char keeps its own row and takes the other
                                                    // char's column. For example, with 5 columns, (1,0)
                                                    // and (3,4) read indices 1 * 5 + 4 = 9 and 3 * 5 + 0
                                                    // = 15.
                                                    int firstIndex = state.firstRow * columns + state.secondColumn;
                                                    int secondIndex = state.secondRow * columns + state.firstColumn;
                                                    result[state.index] = decodedTable[firstIndex];
                                                    result[state.index + 1] = decodedTable[secondIndex];
                                                    break;
                                                } catch (Exception thrown) {
                                                    throw thrown;
                                                }
                                            }
                                    }
                                    // Reached after every branch leaves the inner switch, so
                                    // exactly one pair is consumed per pass.
                                    state.index += 2;
                                    continue;
                            }
                            break;
                        }
                    }
                    // Runs after both the pair loop and the odd-char step, so every output char,
                    // including the trailing one, is XORed with 0x359A before the string is built.
                    int position = 0;
                    while (true) {
                        switch (position < result.length ? 1 : 0) {
                            case 0:
                                {
                                    // The string is built only once position reaches
                                    // result.length. Storing it in out[0] is the only normal way
                                    // decode ends.
                                    String decoded = new String(result);
                                    int counter = decodeCounter + 77;
                                    decodeToggle = counter % 128;
                                    switch (counter % 2 == 0 ? 1 : 0) {
                                        case 0:
                                            out[0] = decoded;
                                            break;
                                        default:
                                            try {
                                                int trap = 16 / 0;
                                                out[0] = decoded;
                                                break;
                                            } catch (Throwable thrown) {
                                                throw thrown;
                                            }
                                    }
                                    return;
                                }
                            default:
                                result[position] ^= 0x359a;
                                position++;
                                continue;
                        }
                    }
                }
                // Reflective calls report errors wrapped in another throwable, so the underlying
                // cause is thrown when present; otherwise the throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Every throwable, checked ones included, leaves through rethrow, so decode needs
                // no throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Produces the key by decoding 59 chars with a shift of 43. The provide counters updated
         * here are not read by decode.
         */
        public static String provide() {
            int counter = provideToggle + 33;
            provideCounter = counter % 128;
            if (counter % 2 != 0) {}
            char[] encoded = {};
            Object[] out = new Object[1];
            decode((byte) 43, 59, encoded, out);
            // decode either stores a String in out[0] or throws, so the cast holds. Interning
            // makes equal keys share one String instance.
            String symbol = ((String) out[0]).intern();
            int next = provideCounter + 101;
            provideToggle = next % 128;
            if (next % 2 == 0) {}
            return symbol;
        }

        /**
         * Builds a method name for reflective lookup from the byte table; the result is
         * stored in {@code dest[0]}.
         */
        private static void decodeLookupName(short offset, int count, byte seed, Object[] dest) {
            // With offset 0, reading starts at deltas index 4.
            int position = offset * 4 + 4;
            byte[] deltas = nameDeltas;
            // The first byte is 118 - seed. Each later byte adds the next delta to the previous
            // value, wrapping as a byte.
            int value = 118 - seed;
            // The name length is always odd: count 0 gives 1 byte and count 3 gives 7.
            int size = count * 2 + 1;
            byte[] buf = new byte[size];
            int last = size - 1;
            int index;
            if (deltas == null) {
                index = 0;
                value = position + last;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                buf[index] = (byte) value;
                int next = index + 1;
                // Each byte is written before the end check, so a one-byte name returns without
                // reading any delta.
                if (index == last) {
                    // This two-argument String constructor sets each char's high byte to 0 and its
                    // low byte to the byte's unsigned value, so bytes map to chars 0..255.
                    dest[0] = new String(buf, 0);
                    return;
                }
                byte delta = deltas[position];
                index = next;
                value += delta;
                position++;
            }
        }

        /** Throws any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged. The
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
