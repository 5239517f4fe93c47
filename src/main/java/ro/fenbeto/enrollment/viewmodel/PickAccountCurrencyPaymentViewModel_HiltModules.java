/*
 * Supplies two pieces for view model wiring: BindsModule declares that
 * PickAccountCurrencyPaymentViewModel is offered as an androidx ViewModel, and KeyModule.provide()
 * returns a key string. provide() builds that string by calling decode on a built-in char array.
 * decode maps the static alphabet and grid width through a method found by reflection, undoes each
 * character pair with grid rules, XORs the result and writes it into out[0]. decodeName builds the
 * names of those reflected methods, and the Method objects found are kept in
 * ReflectionCache.methodCache, so each is looked up once per cache key.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.PairCipherState;
import o.ReflectionCache;

/**
 * Serves only as a namespace for the two nested modules; the private constructor keeps it from
 * being instantiated.
 */
public final class PickAccountCurrencyPaymentViewModel_HiltModules {
    private PickAccountCurrencyPaymentViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Has no body, so it only declares that the view model is offered as a ViewModel.
         */
        public abstract ViewModel binds(PickAccountCurrencyPaymentViewModel vm);
    }

    /**
     * All state is static and set in the static block; provide() is the only public entry, and
     * decode, decodeName and rethrow serve it.
     */
    public static final class KeyModule {
        private static final byte[] NAME_TABLE = {};
        private static final int NAME_SEED;
        /**
         * These four counters are read with a constant added, and the parity of the sum picks
         * branches in decode and provide; written results are stored modulo 128.
         */
        private static int branchState;
        private static int branchCounter;
        private static int provideSeed;
        private static int provideCounter;
        /**
         * Source of the cipher grid: decode maps each char through the reflected method and places
         * the result at the same index.
         */
        private static char[] alphabet;
        /**
         * Passed through the same reflected method as the alphabet to give the grid width used for
         * row and column arithmetic.
         */
        private static char encodedGridWidth;

        static {
            NAME_SEED = 65;
            branchState = 0;
            branchCounter = 1;
            provideSeed = 0;
            provideCounter = 1;
            alphabet = new char[]{};
            encodedGridWidth = '\u54b1';
        }

        private KeyModule() {}

        // Decodes an obfuscated string with a pair cipher over a grid built from the alphabet.
        private static void decode(byte shift, int length, char[] input, Object[] out) {
            // Every failure inside, including the labeled break to the end of the decoding block,
            // ends in rethrow, so checked exceptions leave the method without a throws clause.
            try {
                // One PairCipherState holds the current position, the pair of input characters and
                // their rows and columns for the whole loop, and is also handed to the reflected
                // helpers.
                PairCipherState state = new PairCipherState();
                char[] alphabet = KeyModule.alphabet;
                Throwable failure;
                decoding: {
                    char[] grid;
                    // A non-null alphabet is copied char by char into a new grid, and break copy
                    // then leaves the switch; a null alphabet takes default and is used as the
                    // grid directly.
                    copy: switch (alphabet != null ? 1 : 0) {
                        case 1:
                            {
                                int counter = branchCounter + 125;
                                branchState = counter % 128;
                                int index;
                                int size;
                                if (counter % 2 != 0) {
                                    size = alphabet.length;
                                    grid = new char[size];
                                    index = 0;
                                } else {
                                    size = alphabet.length;
                                    grid = new char[size];
                                    index = 0;
                                }
                                while (true) {
                                    switch (index < size ? 0 : 1) {
                                        case 1:
                                            break copy;
                                        default:
                                            {
                                                char encoded = alphabet[index];
                                                char decoded;
                                                try {
                                                    Object[] args = {(int) encoded};
                                                    // The mapping Method is cached under a fixed key. On
                                                    // a miss, its class is resolved, its name is built
                                                    // by decodeName and the lookup is stored, so later
                                                    // characters reuse it.
                                                    Object method = ReflectionCache.methodCache.get(592732776);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419,
                                                                37);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                                                        method = owner.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methodCache.put(592732776, method);
                                                    }
                                                    // Invoked with a null receiver, so the target is a
                                                    // static method that takes an int and returns a
                                                    // Character, which is unboxed into decoded.
                                                    decoded = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    // A reflective failure stops the whole decode: the
                                                    // labeled break skips to the code that unwraps and
                                                    // rethrows it.
                                                    failure = thrown;
                                                    break decoding;
                                                }
                                                grid[index] = decoded;
                                                index++;
                                                continue;
                                            }
                                    }
                                }
                            }
                        default:
                            grid = alphabet;
                            break;
                    }
                    // The width goes through the same cached method as the alphabet characters, so
                    // a cache miss for either one fills the cache for both.
                    char encodedWidth = encodedGridWidth;
                    char gridWidth;
                    try {
                        Object[] args = {(int) encodedWidth};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    // Output has the requested length, not the input's length; input must hold at
                    // least length characters or the reads below fail.
                    char[] output = new char[length];
                    // An odd length leaves one unpaired last character, which is undone by
                    // subtracting shift; for length 7, output[6] = input[6] - shift and the pairs
                    // cover indexes 0 to 5.
                    if (length % 2 != 0) {
                        length--;
                        output[length] = (char) (input[length] - shift);
                    }
                    // After the odd adjustment, length is even, so this skips only when nothing is
                    // left to pair.
                    if (length > 1) {
                        state.position = 0;
                        while (state.position < length) {
                            state.first = input[state.position];
                            state.second = input[state.position + 1];
                            // Equal characters in a pair bypass the grid and are undone with shift
                            // alone; distinct characters go through the reflected lookup and the
                            // column, row or rectangle rules.
                            switch (state.first == state.second ? 0 : 1) {
                                case 0:
                                    {
                                        int counter = branchCounter + 73;
                                        branchState = counter % 128;
                                        Exception error;
                                        if (counter % 2 != 0) {
                                            output[state.position] = (char) (state.first
                                                    >> shift);
                                            output[state.position - 1] = (char) (state.second >> shift);
                                        } else {
                                            try {
                                                output[state.position] = (char) (state.first
                                                        - shift);
                                                output[state.position + 1] = (char) (state.second - shift);
                                            } catch (Exception caught) {
                                                error = caught;
                                                throw error;
                                            }
                                        }
                                        try {
                                            int next = branchCounter + 17;
                                            branchState = next % 128;
                                            int parity = next % 2;
                                            break;
                                        } catch (Exception caught) {
                                            error = caught;
                                        }
                                        throw error;
                                    }
                                default:
                                    {
                                        int lookedUpColumn;
                                        try {
                                            // Thirteen arguments, with the shared state nine times
                                            // and the width four times, in the order of the
                                            // parameter types passed to getMethod; changing either
                                            // side breaks the match.
                                            Object[] args = new Object[13];
                                            args[12] = state;
                                            args[11] = (int) gridWidth;
                                            args[10] = state;
                                            args[9] = state;
                                            args[8] = (int) gridWidth;
                                            args[7] = state;
                                            args[6] = state;
                                            args[5] = (int) gridWidth;
                                            args[4] = state;
                                            args[3] = state;
                                            args[2] = (int) gridWidth;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-40273166);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(-40273166, method);
                                            }
                                            // The integer result is compared with
                                            // state.secondColumn to choose the same-column case.
                                            lookedUpColumn = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break decoding;
                                        }
                                        // Both characters share a column.
                                        if (lookedUpColumn == state.secondColumn) {
                                            int firstIndex;
                                            try {
                                                // Eleven arguments, with the state six times and the
                                                // width five times, laid out to match the parameter
                                                // types passed to getMethod; the result is the first
                                                // cell's grid index.
                                                Object[] args = new Object[11];
                                                args[10] = state;
                                                args[9] = (int) gridWidth;
                                                args[8] = state;
                                                args[7] = (int) gridWidth;
                                                args[6] = (int) gridWidth;
                                                args[5] = state;
                                                args[4] = state;
                                                args[3] = (int) gridWidth;
                                                args[2] = (int) gridWidth;
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(2034981593);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                            int.class, int.class, Object.class, Object.class, int.class,
                                                            int.class, Object.class, int.class, Object.class);
                                                    ReflectionCache.methodCache.put(2034981593, method);
                                                }
                                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break decoding;
                                            }
                                            // Row-major index: with width 5, row 2 and column 4
                                            // give 2 * 5 + 4 = 14.
                                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                            output[state.position] = grid[firstIndex];
                                            output[state.position + 1] = grid[secondIndex];
                                            break;
                                        }
                                        // Both characters share a row: shift each column back by one.
                                        if (state.firstRow == state.secondRow) {
                                            int counter = branchCounter + 23;
                                            branchState = counter % 128;
                                            if (counter % 2 != 0) {}
                                            // Adding gridWidth before subtracting 1 keeps the
                                            // value non-negative, because Java's % keeps the sign
                                            // of the left operand; with width 5, column 0 wraps to
                                            // (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                            output[state.position] = grid[firstIndex];
                                            output[state.position + 1] = grid[secondIndex];
                                            int next = branchState + 53;
                                            branchCounter = next % 128;
                                            if (next % 2 == 0) {}
                                            break;
                                        }
                                        // Rectangle case: swap the columns.
                                        int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                        // Each character keeps its row and takes the other's
                                        // column: with width 5, cells (1, 3) and (2, 0) give
                                        // grid[1 * 5 + 0] = grid[5] and grid[2 * 5 + 3] =
                                        // grid[13].
                                        int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                        output[state.position] = grid[firstIndex];
                                        output[state.position + 1] = grid[secondIndex];
                                        break;
                                    }
                            }
                            state.position += 2;
                        }
                    }
                    // The XOR pass runs after all pair decoding and covers every output slot,
                    // including an odd trailing character.
                    int index = 0;
                    while (true) {
                        switch (index < output.length ? 23 : 27) {
                            case 23:
                                output[index] ^= 0x359a;
                                index++;
                                continue;
                            default:
                                // The result is returned through out[0], not as a return value;
                                // callers pass a one-element array and cast its element to String.
                                out[0] = new String(output);
                                return;
                        }
                    }
                }
                // Reflective calls wrap exceptions from the target in InvocationTargetException,
                // so the cause is thrown when present to surface the underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The key is recomputed on each call; the parity of provideSeed + 57 selects one of two
         * decode calls, each with its own shift and length, and provideCounter stores that sum
         * modulo 128.
         */
        public static String provide() {
            int counter = provideSeed + 57;
            provideCounter = counter % 128;
            String key;
            switch (counter % 2 == 0 ? 46 : 89) {
                case 46:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode((byte) 30, 49, encoded, out);
                        // intern returns the string pool's canonical instance, so repeated calls
                        // yield the same String object for the same content.
                        key = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode((byte) 98, 64, encoded, out);
                        key = ((String) out[0]).intern();
                        break;
                    }
            }
            return key;
        }

        // Builds a reflected method name from the name table.
        private static void decodeName(byte offset, int count, byte base, Object[] out) {
            byte[] table = NAME_TABLE;
            int start = 4 - offset * 2;
            // Every call in decode passes count 0, so size is 1, and the loop writes only the seed
            // byte and returns before reading the table.
            int size = 1 - count * 3;
            int value = base + 65;
            byte[] bytes = new byte[size];
            int written;
            int cursor;
            if (table == null) {
                written = 0;
                cursor = start;
                cursor++;
                value = size + -start;
            } else {
                written = 0;
                cursor = start;
            }
            while (true) {
                // Each later byte is the previous value minus the next table byte: a seed of 100
                // with deltas 3 and -2 gives 100, 97, 99.
                bytes[written] = (byte) value;
                written++;
                if (written == size) {
                    // The String(byte[], int hibyte) constructor sets each char to the byte's low
                    // 8 bits with a zero high byte, so no charset is involved.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[cursor];
                cursor++;
                value += -delta;
            }
        }

        /**
         * The cast to the generic T makes the compiler treat any Throwable as unchecked; the
         * RuntimeException return type only lets callers write throw rethrow(...), and the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
