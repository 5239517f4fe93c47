/*
 * Produces a string through KeyModule.provide and declares, in BindsModule, an abstract binding
 * from CardsForeignCountryTabViewModel to ViewModel. provide picks an offset from the parity of a
 * counter and passes an encoded byte array to decode, which fills a one-element result array.
 * decode first builds a character table by passing each alphabet character through a method found
 * by reflection, and gets a key from a second reflective call on alphabetShift. It then walks the
 * chosen input array from its last element to its first, turning each element into a table entry
 * minus the key. The reflective methods are found through ReflectionCache.loadClass, named by
 * decodeName from nameBytes, and kept in ReflectionCache.methodCache under fixed integer ids. A
 * failure inside decode is unwrapped to its cause, when there is one, and thrown unchecked through
 * rethrow.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class CardsForeignCountryTabViewModel_HiltModules {
    private CardsForeignCountryTabViewModel_HiltModules() {}

    /**
     * The private constructor means no code outside the enclosing class can instantiate or extend
     * this class, and its single abstract method has no body, so it only declares the view model
     * to ViewModel binding.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(CardsForeignCountryTabViewModel vm);
    }

    public static final class KeyModule {
        /**
         * decodeName reads step bytes from this array only after it has written its first output
         * byte and still needs more; every caller passes a start of 0, which gives a one-byte
         * output, so no element is read.
         */
        private static final byte[] nameBytes = {};
        /**
         * Callers subtract 3 from this to get a start index of 0 for decodeName, and one caller
         * passes it unchanged as the seed.
         */
        private static final int nameOffset;
        private static int branchCounter;
        private static int branchSeed;
        /**
         * Never reassigned after the static block, so provide computes 0 + 93 = 93, which is odd,
         * and always takes the branch with offset 127.
         */
        private static int provideSeed;
        private static int provideCounter;
        /**
         * Each character is mapped through a reflective method to build decode's lookup table; a
         * null array makes the table itself null.
         */
        private static char[] alphabet;
        /**
         * Passed to a reflective method whose Integer result is the key subtracted from every
         * decoded character.
         */
        private static int alphabetShift;
        /**
         * useByteInput is tested before this flag, and neither flag is reassigned after the static
         * block, so decode always takes the byteInput path.
         */
        private static boolean useCharInput;
        private static boolean useByteInput;

        static {
            nameOffset = 3;
            branchCounter = 0;
            branchSeed = 1;
            provideSeed = 0;
            provideCounter = 1;
            alphabet = new char[]{};
            alphabetShift = -1975575541;
            useCharInput = true;
            useByteInput = true;
        }

        private KeyModule() {}

        // Decodes a string through a character table whose entries and key are resolved via reflection.
        private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
            // The result goes into result[0] rather than being returned, so callers must pass an
            // array with at least one element.
            try {
                // state carries the index and length shared with the reflective step method, which
                // receives it on each iteration and is what moves state.index forward on the byte
                // and char paths.
                DecodeState state = new DecodeState();
                char[] source = alphabet;
                Throwable failure;
                decoding: {
                    char[] table;
                    if (source != null) {
                        int length = source.length;
                        table = new char[length];
                        int index = 0;
                        while (true) {
                            // The 96/53 switch is the loop test: while index is below length, one
                            // character is mapped and the loop continues; otherwise it falls to
                            // default and exits.
                            switch (index < length ? 96 : 53) {
                                case 96:
                                    {
                                        char c = source[index];
                                        char mapped;
                                        try {
                                            Object[] args = {(int) c};
                                            // On a cache miss the class is loaded, the method name
                                            // is decoded and the Method is stored under this id,
                                            // so later calls skip the lookup.
                                            Object method = ReflectionCache.methodCache.get(678113782);
                                            if (method == null) {
                                                Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte start = (byte) (nameOffset - 3);
                                                byte count = (byte) nameBytes.length;
                                                Object[] name = new Object[1];
                                                decodeName(start, (byte) start, count, name);
                                                method = target.getMethod((String) name[0], int.class);
                                                ReflectionCache.methodCache.put(678113782, method);
                                            }
                                            mapped = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break decoding;
                                        }
                                        table[index] = mapped;
                                        index++;
                                        continue;
                                    }
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        table = source;
                    }
                    // The key is computed once and subtracted from every output character on each
                    // path.
                    int shift = alphabetShift;
                    int key;
                    try {
                        Object[] args = {shift};
                        Object method = ReflectionCache.methodCache.get(1899903855);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                            byte start = (byte) (nameOffset - 3);
                            byte count = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeName(start, (byte) start, count, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1899903855, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    Exception readFailure;
                    if (useByteInput) {
                        state.length = byteInput.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        int next = branchSeed + 9;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {}
                        while (true) {
                            // The loop ends only when the reflective step has moved state.index up
                            // to state.length, at which point the filled buffer becomes the
                            // result.
                            if (state.index >= state.length) {
                                result[0] = new String(output);
                                return;
                            }
                            int position;
                            try {
                                position = state.index;
                            } catch (Exception thrown) {
                                readFailure = thrown;
                                break;
                            }
                            // Input is read in reverse and shifted by offset before indexing the
                            // table: with offset 127 and a byte of -100, the index is 27, so the
                            // output character is table[27] - key. An index outside the table
                            // throws and reaches the outer catch.
                            output[position] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - key);
                            try {
                                // The same DecodeState is passed as both arguments; this call is
                                // the only thing that moves the loop forward.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                    byte start = (byte) (nameOffset - 3);
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) count, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    } else {
                        // Char path: the parity of branchCounter + 49 chooses between two formulas
                        // for each character.
                        if (useCharInput) {
                            state.length = charInput.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 0 : 1) {
                                    case 1:
                                        result[0] = new String(output);
                                        return;
                                    default:
                                        {
                                            int next = branchCounter + 49;
                                            branchSeed = next % 128;
                                            switch (next % 2 == 0 ? 1 : 0) {
                                                case 0:
                                                    // Unlike the byte path, the offset is subtracted
                                                    // from the input value before it indexes the table.
                                                    output[state.index] = (char) (table[charInput[state.length - 1
                                                            - state.index] - offset] - key);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1584789702);
                                                        if (method == null) {
                                                            Class target = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                    19);
                                                            byte start = (byte) (nameOffset - 3);
                                                            byte count = (byte) start;
                                                            Object[] name = new Object[1];
                                                            decodeName(start, count, (byte) count, name);
                                                            method = target.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-1584789702,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        // The loop continues only because the reflective
                                                        // call advanced state.index.
                                                        continue;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break;
                                                    }
                                                default:
                                                    output[state.index] = (char) (table[charInput[state.length % 0
                                                            + state.index] / offset] / key);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1584789702);
                                                        if (method == null) {
                                                            Class target = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                    19);
                                                            byte start = (byte) (nameOffset - 3);
                                                            byte count = (byte) start;
                                                            Object[] name = new Object[1];
                                                            decodeName(start, count, (byte) count, name);
                                                            method = target.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-1584789702,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break;
                                                    }
                                            }
                                            // Reached only after a reflective call has failed,
                                            // with failure already set.
                                            break decoding;
                                        }
                                }
                            }
                        }
                        // Int path, used when neither flag is set; it advances state.index itself
                        // and does not call the reflective step method.
                        state.length = intInput.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (true) {
                            int position;
                            Exception rethrown;
                            try {
                                position = state.index;
                            } catch (Exception thrown) {
                                rethrown = thrown;
                                throw rethrown;
                            }
                            int limit;
                            try {
                                limit = state.length;
                            } catch (Exception thrown) {
                                readFailure = thrown;
                                break;
                            }
                            if (position < limit) {
                                // Same reverse read as the byte path, with the offset subtracted
                                // instead of added.
                                output[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - key);
                                state.index++;
                                continue;
                            }
                            String decoded = new String(output);
                            int parity;
                            try {
                                int next = branchCounter + 7;
                                branchSeed = next % 128;
                                parity = next % 2;
                            } catch (Exception thrown) {
                                rethrown = thrown;
                                throw rethrown;
                            }
                            if (parity == 0) {
                                try {
                                    ((Object) null).hashCode();
                                    result[0] = decoded;
                                    return;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            result[0] = decoded;
                            return;
                        }
                    }
                    // Reached only when reading a state field failed on the byte or int path.
                    throw readFailure;
                }
                // When the failure wraps another throwable, as Method.invoke does with
                // InvocationTargetException, the underlying cause is thrown so callers see the
                // target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable error) {
                // rethrow never returns normally; the throw keyword only lets the compiler accept
                // a checked Throwable here with no throws clause.
                throw rethrow(error);
            }
        }

        /**
         * Returns the decoded string interned; with provideSeed at 0 the default branch runs and
         * decodes with offset 127.
         */
        public static String provide() {
            int next = provideSeed + 93;
            provideCounter = next % 128;
            String name;
            switch (next % 2 == 0 ? 0 : 1) {
                case 0:
                    {
                        byte[] encoded = {};
                        Object[] result = new Object[1];
                        decode(null, 52, null, encoded, result);
                        // intern returns the canonical instance, so equal results from repeated
                        // calls are the same String object.
                        name = ((String) result[0]).intern();
                        break;
                    }
                default:
                    {
                        byte[] encoded = {};
                        Object[] result = new Object[1];
                        decode(null, 127, null, encoded, result);
                        name = ((String) result[0]).intern();
                        break;
                    }
            }
            int after = provideSeed + 63;
            provideCounter = after % 128;
            if (after % 2 == 0) {}
            return name;
        }

        // Builds a method name from running sums over nameBytes.
        private static void decodeName(int start, short offset, byte seed, Object[] result) {
            // Every caller passes 0 for start and offset, so position is 4 and length is 1 - 0 =
            // 1, making the output a single byte.
            int position = 4 - offset * 4;
            byte[] source = nameBytes;
            int value = seed + 97;
            int length = 1 - start * 2;
            byte[] output = new byte[length];
            int written;
            int cursor;
            // A null source moves the cursor one step and adds position to the starting value; an
            // empty array is not null and takes the other branch.
            if (source == null) {
                written = 0;
                cursor = position;
                cursor++;
                value = position + value;
            } else {
                written = 0;
                cursor = position;
            }
            while (true) {
                int count = written + 1;
                // Each pass writes the running value first and then adds the next source byte, so
                // the last byte written needs no further read.
                output[written] = (byte) value;
                if (count == length) {
                    // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every
                    // byte becomes the char with the same low eight bits.
                    result[0] = new String(output, 0);
                    return;
                }
                byte step = source[cursor];
                written = count;
                cursor++;
                value += step;
            }
        }

        // Throws any Throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
            // return type lets callers write throw rethrow(e).
            throw (T) thrown;
        }
    }
}
