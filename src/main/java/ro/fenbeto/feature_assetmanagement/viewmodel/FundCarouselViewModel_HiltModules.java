/*
 * BindsModule declares, through its method signature alone, FundCarouselViewModel as a ViewModel.
 * KeyModule.provide produces an interned String by calling decode with an empty byte input and an
 * offset picked by the parity of a seed. decode first maps the alphabet into a lookup table using
 * a static method found by reflection. It computes a shift the same way, then reads one of three
 * inputs in reverse, looks each element up in the table and subtracts the shift. decodeName builds
 * the method names for those lookups from keyTable. Static counters are shared and rewritten
 * across calls.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Contains hilt modules to be installed to support injection of this ViewModel.
 */
public final class FundCarouselViewModel_HiltModules {
    /**
     * This private constructor blocks instances, so only the nested types are used.
     */
    private FundCarouselViewModel_HiltModules() {
    }

    /**
     * The class is abstract, its constructor is private and its only method is abstract, so
     * nothing here runs. It exists for the binding its signature declares.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FundCarouselViewModel vm);
    }

    /**
     * Every member is static. provide is the only public entry, and it reaches decode and, through
     * decode, decodeName.
     */
    public static final class KeyModule {
        /**
         * decodeName adds successive entries of this table to build each name. Its length also
         * serves as the third decodeName argument in the charInput and byteInput paths.
         */
        private static final byte[] keyTable = {};
        private static final int keyBase;
        /**
         * branchCounter and branchState update each other: decode sets each one to (the other + a
         * constant) % 128, which keeps both in 0..127. The parity of each intermediate sum picks a
         * branch.
         */
        private static int branchCounter;
        private static int branchState;
        /**
         * provideSeed is only assigned in the static initializer, so provide always computes seed
         * 73.
         */
        private static int provideSeed;
        private static int provideState;
        /**
         * decode maps this array into its lookup table. If it were null, the mapping would be
         * skipped and null used as the table.
         */
        private static char[] alphabet;
        /**
         * decode passes this value to a reflectively resolved static int method, and the result
         * becomes the shift subtracted from every output char.
         */
        private static int shiftSeed;
        /**
         * Together these two flags pick decode's input. If useByteInput is true, byteInput is
         * read. Otherwise useCharInput picks charInput when true and intInput when false. Both are
         * true here, so the byteInput path runs.
         */
        private static boolean useCharInput;
        private static boolean useByteInput;

        static {
            keyBase = 15;
            branchCounter = 0;
            branchState = 1;
            provideSeed = 0;
            provideState = 1;
            alphabet = new char[]{};
            shiftSeed = -1975575525;
            useCharInput = true;
            useByteInput = true;
        }

        private KeyModule() {
        }

        /**
         * Decodes an obfuscated string from one of the input arrays into out[0].
         */
        private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
            // Everything thrown inside, whether checked or not, reaches the outer catch and leaves
            // through rethrow.
            try {
                DecodeState state = new DecodeState();
                char[] alphabet = KeyModule.alphabet;
                Throwable failure;
                // A failed reflective lookup or call in the table or shift steps stores the
                // throwable and breaks out of l1 to the common exit at the bottom.
                l1: {
                    char[] table;
                    switch (alphabet != null ? 0 : 1) {
                        case 1:
                            table = alphabet;
                            break;
                        default:
                            {
                                int length = alphabet.length;
                                table = new char[length];
                                for (int index = 0; index < length; index++) {
                                    char c = alphabet[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        // Resolved Method objects are cached in
                                        // ReflectionCache.methods under fixed integer keys. Only
                                        // the first call resolves the class and name, and later
                                        // calls reuse the cached Method.
                                        Object method = ReflectionCache.methods.get(678113782);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte start = (byte) -1;
                                            byte next = (byte) (start + 1);
                                            Object[] name = new Object[1];
                                            decodeName(start, next, (byte) next, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(678113782, method);
                                        }
                                        // Passing null as the receiver means the resolved method
                                        // has to be static. Its Character result is unboxed into
                                        // the table slot.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break l1;
                                    }
                                    table[index] = charValue;
                                }
                                // On the first call branchCounter is 0, so seed is 49 and
                                // branchState becomes 49. The parity test after it has an empty
                                // body.
                                int seed = branchCounter + 49;
                                branchState = seed % 128;
                                if (seed % 2 == 0) {}
                                break;
                            }
                    }
                    // The shift is computed once per decode call and subtracted from every output
                    // char.
                    int shiftKey = shiftSeed;
                    int shift;
                    try {
                        Object[] args = {shiftKey};
                        Object method = ReflectionCache.methods.get(1899903855);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, next, (byte) (next + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1899903855, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break l1;
                    }
                    // Mapping each flag to an arbitrary switch value means 55 (useByteInput true)
                    // falls to the default byteInput branch. 13 tries charInput or intInput.
                    l3: switch (useByteInput ? 55 : 13) {
                        case 13:
                            switch (useCharInput ? 0 : 1) {
                                case 1:
                                    {
                                        // The input is read back to front. With intInput of length
                                        // 2, result[0] comes from intInput[1] and result[1] from
                                        // intInput[0]. Each element is reduced by offset before
                                        // the table lookup.
                                        state.length = intInput.length;
                                        char[] result = new char[state.length];
                                        state.index = 0;
                                        while (state.index < state.length) {
                                            result[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset]
                                                    - shift);
                                            state.index++;
                                        }
                                        out[0] = new String(result);
                                        return;
                                    }
                                default:
                                    {
                                        // An odd seed starts writing at index 1, which leaves
                                        // result[0] as the char with value 0. An even seed starts
                                        // at 0.
                                        int seed = branchState + 69;
                                        branchCounter = seed % 128;
                                        char[] result;
                                        if (seed % 2 != 0) {
                                            state.length = charInput.length;
                                            result = new char[state.length];
                                            state.index = 1;
                                        } else {
                                            state.length = charInput.length;
                                            result = new char[state.length];
                                            state.index = 0;
                                        }
                                        // The loop body never increments state.index itself. It
                                        // only ends if the reflective call that receives state
                                        // moves state.index past state.length.
                                        while (state.index < state.length) {
                                            result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                                                    - shift);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1584789702);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte start = (byte) -1;
                                                    byte keyLength = (byte) keyTable.length;
                                                    Object[] name = new Object[1];
                                                    decodeName(start, (byte) (start + 1), keyLength, name);
                                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                // Breaking l3 leaves the selector switch. That also
                                                // ends block l1, so control reaches the shared
                                                // failure exit.
                                                break l3;
                                            }
                                        }
                                        out[0] = new String(result);
                                        return;
                                    }
                            }
                        default:
                            {
                                // If this follows the first table step, branchState is 49, so seed
                                // is 166 and branchCounter becomes 38. 166 is even, so the default
                                // case runs. Both cases set the same length and starting index
                                // anyway.
                                int seed = branchState + 117;
                                branchCounter = seed % 128;
                                char[] result;
                                switch (seed % 2 != 0 ? 1 : 0) {
                                    case 1:
                                        state.length = byteInput.length;
                                        result = new char[state.length];
                                        state.index = 0;
                                        break;
                                    default:
                                        state.length = byteInput.length;
                                        result = new char[state.length];
                                        state.index = 0;
                                        break;
                                }
                                while (true) {
                                    switch (state.index < state.length ? 94 : 5) {
                                        case 94:
                                            {
                                                int position;
                                                try {
                                                    position = state.index;
                                                } catch (Exception error) {
                                                    throw error;
                                                }
                                                try {
                                                    // Unlike the int and char paths, this path adds
                                                    // offset to the input byte before the table lookup.
                                                    result[position] = (char) (table[byteInput[state.length - 1 - state.index]
                                                            + offset] - shift);
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-1584789702);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                    19);
                                                            byte start = (byte) -1;
                                                            byte keyLength = (byte) keyTable.length;
                                                            Object[] name = new Object[1];
                                                            decodeName(start, (byte) (start + 1), keyLength, name);
                                                            method = owner.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methods.put(-1584789702,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable error) {
                                                        // Method.invoke wraps an exception thrown by the
                                                        // target in InvocationTargetException. Throwing the
                                                        // cause surfaces the original exception.
                                                        Throwable cause = error.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error;
                                                    }
                                                } catch (Exception error) {
                                                    throw error;
                                                }
                                            }
                                        default:
                                            // The loop has run past the last index, so the filled
                                            // buffer becomes the result string.
                                            out[0] = new String(result);
                                            return;
                                    }
                                }
                            }
                    }
                }
                // This is the common failure exit for the table and shift steps and for the
                // charInput loop, with the same unwrapping as above.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow never returns normally. Writing its call as a throw statement tells Java
                // that this path ends here.
                throw rethrow(thrown);
            }
        }

        public static String provide() {
            // With provideSeed at 0, seed is 73 and provideState becomes 73. 73 % 2 is 1, so the
            // default case with offset 127 runs.
            int seed = provideSeed + 73;
            provideState = seed % 128;
            String key;
            switch (seed % 2 == 0 ? 0 : 1) {
                case 0:
                    {
                        byte[] input = {};
                        Object[] out = new Object[1];
                        decode(null, 41, null, input, out);
                        // intern returns the pooled instance, so equal keys from repeated calls
                        // are the same String object.
                        key = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        byte[] input = {};
                        Object[] out = new Object[1];
                        decode(null, 127, null, input, out);
                        key = ((String) out[0]).intern();
                        break;
                    }
            }
            return key;
        }

        /**
         * Builds a reflective method name from the key table into out[0].
         */
        private static void decodeName(short start, int lengthKey, int valueKey, Object[] out) {
            // The output has 1 - 2 * lengthKey bytes. The first byte is 101 - valueKey. Each later
            // byte adds keyTable[start + 5], then keyTable[start + 6] and so on, to the previous
            // byte.
            int length = 1 - lengthKey * 2;
            int value = 101 - valueKey;
            int keyIndex = start + 4;
            int position = -1;
            byte[] key = keyTable;
            byte[] result = new byte[length];
            int last = length - 1;
            // If there is no key table, the first byte becomes last + keyIndex rather than 101 -
            // valueKey.
            if (key == null) {
                value = last + keyIndex;
            }
            while (true) {
                position++;
                keyIndex++;
                result[position] = (byte) value;
                if (position == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b
                    // into the char (b & 0xff).
                    out[0] = new String(result, 0);
                    return;
                }
                value += key[keyIndex];
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the type parameter T lets a checked Throwable leave a method
            // that declares no checked exceptions.
            throw (T) thrown;
        }
    }
}
