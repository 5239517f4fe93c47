/*
 * Supplies Hilt binding modules for the request-card-blocking view model: an abstract binding that
 * offers RequestCardBlockingViewModel as a ViewModel, and a key module whose provide method builds
 * its string key at run time. provide hands a fixed char array, offset and length to decode.
 * decode maps the static character table and its width through a method found by reflection and
 * cached in ReflectionCache.methods. It then reverses a pair-wise substitution on a grid of that
 * width and XORs every character with 0x359a. Method names for the reflective lookups come from
 * decodeName, which adds byte deltas from NAME_BYTES, and every failure leaves decode through
 * rethrow as an unchecked throw.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class RequestCardBlockingViewModel_HiltModules {
    private RequestCardBlockingViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body, so it acts only as a binding declaration that maps
         * RequestCardBlockingViewModel to the ViewModel type.
         */
        public abstract ViewModel binds(RequestCardBlockingViewModel requestcardblockingviewmodel);
    }

    public static final class KeyModule {
        // Deltas from which reflective method names are rebuilt.
        private static final byte[] NAME_BYTES = {};
        /**
         * Feeds the name key in the same-column branch of decode: 30 & 3 is 2, and 2 - 2 gives a
         * length key of 0.
         */
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeParity;
        private static int provideCounter;
        private static int provideParity;
        // Character table of the digraph cipher.
        private static char[] table;
        // Encoded width of the character table.
        private static char encodedWidth;

        static {
            NAME_SEED = 30;
            decodeCounter = 0;
            decodeParity = 1;
            provideCounter = 0;
            provideParity = 1;
            table = new char[]{};
            encodedWidth = '\u54b1';
        }

        private KeyModule() {
        }

        /**
         * Reverses a digraph substitution over the character table, then unmasks each character.
         */
        private static void decode(byte offset, int length, char[] input, Object[] out) {
            try {
                // Shared scratch record for the pair loop: index, the two input characters, and
                // the row and column fields. This method never assigns the row and column fields;
                // it reads them after passing state to the reflective helpers.
                DecoderState state = new DecoderState();
                char[] source;
                int hasTable;
                try {
                    source = KeyModule.table;
                    // A null table gives hasTable 0, and the alphabet is then left null rather
                    // than built.
                    hasTable = source != null ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                Throwable failure;
                // Any failure in a reflective step records the Throwable and breaks out of this
                // block, so no partial result is written to out.
                decoding: {
                    char[] alphabet;
                    switch (hasTable) {
                        case 0:
                            alphabet = source;
                            break;
                        // Builds a decoded copy of the table by passing each stored char, widened
                        // to int, through the cached reflective mapper.
                        default:
                            {
                                int tableLength = source.length;
                                alphabet = new char[tableLength];
                                for (int position = 0; position < tableLength; position++) {
                                    char encoded = source[position];
                                    char decoded;
                                    try {
                                        Object[] args = {(int) encoded};
                                        // The Method is looked up once, stored under this id, and
                                        // reused on later calls; the width step below shares the
                                        // same id and mapper.
                                        Object method = ReflectionCache.methods.get(592732776);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                            byte nameKey = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 53, nameKey, (byte) nameKey, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(592732776, method);
                                        }
                                        // Invoked with a null receiver, so the target must be
                                        // static; its boxed result is unboxed to a char.
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    alphabet[position] = decoded;
                                }
                                break;
                            }
                    }
                    // The grid width is itself stored encoded and goes through the same mapper as
                    // the table entries.
                    char encodedTableWidth = encodedWidth;
                    char width;
                    try {
                        Object[] args = {(int) encodedTableWidth};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte nameKey = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 53, nameKey, (byte) nameKey, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decoding;
                    }
                    // The output length is set by the length argument, not by input.length, so
                    // input must hold at least length chars.
                    char[] result = new char[length];
                    // An odd trailing character has no partner and is only shifted down by offset.
                    // For length 5, indices 0-1 and 2-3 form pairs and result[4] = input[4] -
                    // offset.
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - offset);
                    }
                    // From here length is even, so state.index + 1 always stays inside the range
                    // being decoded.
                    if (length > 1) {
                        state.index = 0;
                        while (state.index < length) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // A pair of identical characters is not looked up in the grid; both
                            // are just shifted by offset.
                            if (state.first == state.second) {
                                int counter = decodeCounter + 85;
                                decodeParity = counter % 128;
                                if (counter % 2 == 0) {}
                                result[state.index] = (char) (state.first - offset);
                                result[state.index + 1] = (char) (state.second - offset);
                            } else {
                                // Otherwise a helper gets state and width in a fixed argument
                                // pattern, and the int it returns is compared with
                                // state.secondColumn to choose one of three rules.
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
                                        Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte nameKey = (byte) 0;
                                        byte nameLength = (byte) nameKey;
                                        Object[] name = new Object[1];
                                        decodeName(nameKey, nameLength, (byte) nameLength, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                // Same-column rule: a second helper supplies the first alphabet
                                // index, and the second is computed as row * width + column. For
                                // example, width 5, row 2, column 3 gives 13.
                                if (column == state.secondColumn) {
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
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte nameKey = (byte) (NAME_SEED & 3);
                                            byte nameLength = (byte) (nameKey - 2);
                                            Object[] name = new Object[1];
                                            decodeName(nameKey, nameLength, (byte) nameLength, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.index] = alphabet[firstIndex];
                                    result[state.index + 1] = alphabet[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    int counter = decodeParity + 67;
                                    decodeCounter = counter % 128;
                                    if (counter % 2 != 0) {}
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.index] = alphabet[firstIndex];
                                    result[state.index + 1] = alphabet[secondIndex];
                                } else {
                                    try {
                                        int firstIndex = state.firstRow * width + state.secondColumn;
                                        int secondIndex = state.secondRow * width + state.firstColumn;
                                        result[state.index] = alphabet[firstIndex];
                                        result[state.index + 1] = alphabet[secondIndex];
                                    } catch (Exception error) {
                                        throw error;
                                    }
                                }
                            }
                            // Moves to the next pair; the loop ends once index reaches the even
                            // length.
                            state.index += 2;
                            int counter = decodeParity + 123;
                            decodeCounter = counter % 128;
                            switch (counter % 2 != 0 ? 0 : 1) {
                                default:
                                    continue;
                            }
                        }
                    }
                    // The XOR mask applies to every output character, including the odd tail and
                    // identical pairs, so it runs after all substitution.
                    int position = 0;
                    while (position < result.length) {
                        result[position] ^= 0x359a;
                        position++;
                        int counter = decodeCounter + 103;
                        decodeParity = counter % 128;
                        if (counter % 2 == 0) {}
                    }
                    // The method returns void, so the decoded String goes back through the
                    // caller's one-slot array.
                    out[0] = new String(result);
                    return;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is thrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Routes checked and unchecked Throwables alike out of the method without
                // declaring them.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the interned key, so every call yields the same String instance for equal
         * contents.
         */
        public static String provide() {
            int counter = provideCounter + 31;
            provideParity = counter % 128;
            if (counter % 2 == 0) {}
            char[] encoded = {};
            Object[] out = new Object[1];
            // Asks for 55 characters; since 55 is odd, the last one goes through decode's
            // offset-only path and the first 54 through the pair rules.
            decode((byte) 91, 55, encoded, out);
            String key = ((String) out[0]).intern();
            int next = provideParity + 19;
            provideCounter = next % 128;
            if (next % 2 != 0) {}
            return key;
        }

        /**
         * Rebuilds a method name by summing byte deltas onto a base value.
         */
        private static void decodeName(byte base, short lengthKey, byte startKey, Object[] out) {
            // Both keys are scaled: the first delta is read at 3 - 4 * startKey + 1, and the name
            // is 1 - 2 * lengthKey bytes long. For example, lengthKey -2 gives 5 bytes.
            int dataIndex = 3 - startKey * 4;
            int nameLength = 1 - lengthKey * 2;
            byte[] data = NAME_BYTES;
            // The first byte is base + 65, and each later byte adds the next delta from NAME_BYTES
            // to the running value.
            int value = base + 65;
            byte[] chars = new byte[nameLength];
            int last = nameLength - 1;
            int position;
            if (data == null) {
                position = 0;
                value = last + dataIndex;
            } else {
                position = 0;
            }
            while (true) {
                // The current value is stored before the end check, so a name of n bytes reads
                // exactly n - 1 deltas.
                chars[position] = (byte) value;
                dataIndex++;
                if (position == last) {
                    // The hibyte constructor maps each byte to a char with a zero high byte, so
                    // negative bytes become chars 128 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte delta = data[dataIndex];
                position++;
                value += delta;
            }
        }

        /**
         * The cast to the type variable is erased, so any Throwable is thrown without a checked
         * declaration. The RuntimeException return type only lets callers write throw
         * rethrow(...); the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
