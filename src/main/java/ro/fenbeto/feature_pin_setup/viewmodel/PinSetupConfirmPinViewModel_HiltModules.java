/*
 * Declares two nested modules for PinSetupConfirmPinViewModel: BindsModule pairs the view model
 * with ViewModel, and KeyModule.provide yields a String by running decodeString over a byte index
 * table. decodeString first maps each char of encodedChars through a reflectively found static
 * method to form an alphabet. It then asks a second reflected method for a shift derived from
 * seed, and reads alphabet entries through one of three index arrays, offsetting and shifting
 * each. decodeName builds the names used for these lookups, and each resolved Method is kept in
 * ReflectionCache.methodCache under a fixed key so later calls reuse it.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Only a holder for the two nested modules; the private constructor keeps it from being
 * instantiated.
 */
public final class PinSetupConfirmPinViewModel_HiltModules {
    private PinSetupConfirmPinViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PinSetupConfirmPinViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Source of the running differences that decodeName subtracts; its length is also passed
         * as base when naming the state-advancing helper.
         */
        private static final byte[] encodedData = {};
        private static final int pad = 252;

        /**
         * Each counter and seed pair is updated as (other + constant) % 128, so the values stay in
         * 0..127; only their parity affects which formula the char and int branches use.
         */
        private static int stepCounter = 0;
        private static int stepSeed = 1;
        private static int provideCounter = 0;
        private static int provideSeed = 1;

        /**
         * Characters mapped one by one into the alphabet that decodeString indexes into; when null
         * the mapping step is skipped and the array is taken as is.
         */
        private static char[] encodedChars = {};

        /**
         * Argument to the reflected method whose int result becomes the shift applied to each
         * alphabet character.
         */
        private static int seed = -1975575344;
        /**
         * Together with useByteIndices this selects the branch: byte indices when useByteIndices
         * is true, else char indices when this is true, else int indices.
         */
        private static boolean useCharIndices = true;
        private static boolean useByteIndices = true;

        private KeyModule() {
        }

        // Builds a method name from encodedData; the result is stored in destination[0].
        private static void decodeName(int length, int offset, byte base, Object[] destination) {
            // size is length * 4 + 1 bytes; with length 0 it is 1, so last is 0 and the loop emits
            // one byte and returns before reading data.
            int size = length * 4 + 1;
            // The first byte is 101 minus base; each later byte is the previous one minus the next
            // data byte, a running difference.
            int value = 101 - base;
            byte[] data = encodedData;
            // dataIndex is incremented before each read, so the first byte used from data sits at
            // offset + 5.
            int dataIndex = offset + 4;
            byte[] chars = new byte[size];
            int last = size - 1;
            int index = 0;
            if (data == null) {
                value = dataIndex + -last;
            }
            while (true) {
                chars[index] = (byte) value;
                dataIndex++;
                if (index == last) {
                    // With hibyte 0 this constructor makes each char the unsigned byte value, 0 to
                    // 255.
                    destination[0] = new String(chars, 0);
                    return;
                }
                index++;
                value += -data[dataIndex];
            }
        }

        // Decodes a string from the encodedChars alphabet, picking characters through one of the index arrays.
        private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices,
                Object[] destination) {
            // Any reflective failure jumps out of the labelled block with failure set, and the
            // code after the block rethrows it.
            try {
                DecodeState state = new DecodeState();
                char[] source = encodedChars;
                Throwable failure;
                decode: {
                    char[] alphabet;
                    if (source != null) {
                        int length = source.length;
                        alphabet = new char[length];
                        for (int i = 0; i < length; i++) {
                            char value;
                            try {
                                Object[] args = {(int) source[i]};
                                // The Method is looked up in the cache by a fixed key and resolved
                                // only on a miss, then stored so later characters and calls reuse
                                // it.
                                Object method = ReflectionCache.methodCache.get(678113782);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameHolder = new Object[1];
                                    // b is 0, so decodeName gets length 0, offset -1 and base 0
                                    // and yields a single-character name.
                                    decodeName(b, b1, (byte) (b1 + 1), nameHolder);
                                    method = clazz.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methodCache.put(678113782, method);
                                }
                                // The resolved method is static, so invoke gets null as receiver;
                                // its Character result is unboxed into value.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            alphabet[i] = value;
                        }
                        // Only moves stepCounter within 0..127; the alphabet is unaffected.
                        int step = stepSeed + 1;
                        stepCounter = step % 128;
                    } else {
                        alphabet = source;
                    }

                    int key = seed;
                    int shift;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(1899903855);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            // base here is -b1, that is 1, so this one-character name differs from
                            // the one built for the alphabet method.
                            decodeName(b, b1, (byte) -b1, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1899903855, method);
                        }
                        // shift is fixed for the whole decode, and every branch applies it to each
                        // picked character.
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    // Byte indices win whenever useByteIndices is true, so while both flags keep
                    // their initial values the char and int branches are not reached.
                    if (!useByteIndices) {
                        if (useCharIndices) {
                            int step = stepSeed + 9;
                            stepCounter = step % 128;
                            state.length = charIndices.length;
                            char[] result = new char[state.length];
                            state.index = 0;
                            int step1 = stepCounter + 37;
                            stepSeed = step1 % 128;
                            while (state.index < state.length) {
                                int step2 = stepCounter + 23;
                                stepSeed = step2 % 128;
                                // The parity of step2 picks the formula: the odd case reads
                                // charIndices back to front and subtracts shift, the even case
                                // adds shift.
                                if (step2 % 2 == 0) {
                                    result[state.index] = (char) (alphabet[charIndices[state.length % state.index]
                                            - offset] + shift);
                                } else {
                                    result[state.index] = (char) (alphabet[charIndices[state.length - 1 - state.index]
                                            - offset] - shift);
                                }
                                // advances state.index through a reflectively resolved helper
                                try {
                                    // Cached under -1584789702 and shared with the byte branch, so
                                    // whichever branch runs first resolves it.
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) encodedData.length;
                                        Object[] nameHolder = new Object[1];
                                        // Here base is encodedData.length cast to byte, and the
                                        // two Object parameters match the state, state arguments.
                                        decodeName(b, (byte) (b - 1), b1, nameHolder);
                                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                            destination[0] = new String(result);
                            return;
                        }
                        state.length = intIndices.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int step = stepCounter + 101;
                            stepSeed = step % 128;
                            if (step % 2 == 0) {
                                result[state.index] = (char) (alphabet[intIndices[state.length / state.index] % offset]
                                        - shift);
                                state.index >>= 1;
                            } else {
                                // Reads intIndices back to front, subtracts offset and shift, and
                                // steps the index directly rather than through the helper.
                                result[state.index] = (char) (alphabet[intIndices[state.length - 1 - state.index]
                                        - offset] - shift);
                                state.index++;
                            }
                            int step1 = stepCounter + 3;
                            stepSeed = step1 % 128;
                        }
                        destination[0] = new String(result);
                        return;
                    }

                    // result[i] takes the alphabet entry at byteIndices[length - 1 - i] + offset,
                    // minus shift, so output runs in reverse of index order; for length 3,
                    // position 0 reads byteIndices[2].
                    state.length = byteIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = stepSeed + 31;
                        stepCounter = step % 128;
                        result[state.index] = (char) (alphabet[byteIndices[state.length - 1 - state.index] + offset]
                                - shift);
                        // advances state.index through a reflectively resolved helper
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) encodedData.length;
                                Object[] nameHolder = new Object[1];
                                decodeName(b, (byte) (b - 1), b1, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    destination[0] = new String(result);
                    return;
                }
                // For an InvocationTargetException the cause is what the invoked method threw, so
                // that is rethrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                // sneakyThrow throws before returning, so this throw only marks the path as ending
                // and lets checked exceptions escape undeclared.
                throw sneakyThrow(t);
            }
        }

        public static String provide() {
            // These counter updates keep provideCounter and provideSeed in 0..127 and do not
            // change the returned text.
            int step = provideSeed + 5;
            provideCounter = step % 128;
            byte[] byteIndices = {};
            Object[] destination = new Object[1];
            // Offset 127 is added to each byte index; null int and char arrays are passed because
            // only the byte branch is taken while useByteIndices stays true.
            decodeString(null, 127, null, byteIndices, destination);
            // intern returns the pooled instance, so every call hands back the same String object
            // for equal contents.
            String result = ((String) destination[0]).intern();
            int step1 = provideCounter + 21;
            provideSeed = step1 % 128;
            // never taken: provideSeed stays odd, so step1 is always odd
            if (step1 % 2 == 0) {
                int unused = 49 / 0;
            }
            return result;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked after erasure, so the original throwable leaves unchanged
            // with no wrapping.
            throw (T) thrown;
        }
    }
}
