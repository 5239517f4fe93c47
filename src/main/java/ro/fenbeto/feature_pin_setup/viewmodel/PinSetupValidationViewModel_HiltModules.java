/*
 * Supplies a Hilt binding for the PIN setup validation view model and a string value built at
 * runtime. KeyModule.provide passes a packed int array and a target length to decrypt. decrypt
 * maps every word of the static key through an int-to-int method found by reflection, then runs
 * sixteen Feistel-style rounds over each pair of input words, writes four chars per pair and trims
 * the result to the requested length. Reflected methods are cached in ReflectionCache.methods
 * under fixed int keys, and decodeName rebuilds a lookup name from NAME_TABLE.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class PinSetupValidationViewModel_HiltModules {

    private PinSetupValidationViewModel_HiltModules() {
    }

    /**
     * Abstract binder whose single method exposes the PIN setup validation view model as a
     * ViewModel; the private constructor keeps it from being extended or instantiated outside the
     * enclosing class.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PinSetupValidationViewModel pinSetupValidationViewModel);
    }

    public static final class KeyModule {
        /**
         * Delta table read by decodeName from a computed offset; each byte is subtracted from a
         * running value to give the next name byte.
         */
        private static final byte[] NAME_TABLE = {};
        private static final int NAME_SEED;
        /**
         * The parity fields are rewritten as a counter plus a constant, modulo 128; the counters
         * themselves are never changed in this class.
         */
        private static int decryptCounter;
        private static int decryptParity;
        private static int provideCounter;
        private static int provideParity;
        /**
         * Raw key words; decrypt maps each one through the reflected method before use, and the
         * rounds read resolved indices 0 to 17, so at least 18 words are needed.
         */
        private static int[] key;

        static {
            NAME_SEED = 22;
            decryptCounter = 0;
            decryptParity = 1;
            provideCounter = 0;
            provideParity = 1;
            key = new int[]{};
        }

        private KeyModule() {
        }

        // Decrypts the packed input words into a string of the given length, stored in result[0].
        private static void decrypt(int[] input, int length, Object[] result) {
            // Any failure inside, including a checked exception, is rethrown unchanged through
            // sneakyThrow at the end.
            try {
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                // Each input word yields two chars, so the requested length must not exceed twice
                // the input length or the final String constructor throws.
                char[] output = new char[input.length * 2];
                int[] keySource = KeyModule.key;
                if (keySource != null) {
                    int keyLength = keySource.length;
                    int[] resolved = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int resolvedWord;
                        try {
                            Object[] arguments = {keySource[index]};
                            // The method is looked up once and cached; on a miss the class is
                            // loaded, the name is rebuilt by decodeName and the result is stored
                            // under the same key.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                // With all seeds zero, decodeName's length formula gives 0 * 4 + 1
                                // = 1 byte.
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            resolvedWord = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            // Reflection wraps the target's exception, so the cause is unwrapped
                            // and rethrown to surface the original error; a throwable with no
                            // cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolved[index] = resolvedWord;
                    }
                    keySource = resolved;
                }
                // Sized to the resolved key, then filled from a second resolution pass over the
                // same key.
                int[] roundKeys = new int[keySource.length];
                int[] keyCopy = KeyModule.key;
                if (keyCopy != null) {
                    int counter = decryptCounter + 115;
                    decryptParity = counter % 128;
                    int keyLength = keyCopy.length;
                    int[] resolved = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        int step = decryptCounter + 93;
                        decryptParity = step % 128;
                        int resolvedWord;
                        try {
                            Object[] arguments = {keyCopy[index]};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            resolvedWord = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolved[index] = resolvedWord;
                        if (step % 2 == 0) {
                            index %= 1;
                        } else {
                            index++;
                        }
                    }
                    keyCopy = resolved;
                }
                System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
                state.position = 0;
                // Each pass reads input[position] and input[position + 1], so the input must hold
                // an even number of words.
                while (state.position < input.length) {
                    // Splitting each word into high and low chars and recombining restores the
                    // same 32-bit value, e.g. 0x12345678 becomes 0x1234 and 0x5678, then
                    // 0x12345678 again.
                    block[0] = (char) (input[state.position] >> 16);
                    block[1] = (char) input[state.position];
                    block[2] = (char) (input[state.position + 1] >> 16);
                    block[3] = (char) input[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // processKey runs on the round keys before the rounds and again after the
                    // output block is formed.
                    BlockCipherState.processKey(roundKeys);
                    int counter = decryptCounter + 115;
                    decryptParity = counter % 128;
                    // Each round XORs the left half with its round key, passes it through
                    // roundFunction, combines the result with the state by a reflected call and
                    // shifts the halves.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = state;
                            arguments[2] = state;
                            arguments[1] = mixed;
                            arguments[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // Undoes the swap made by the last round, then XORs in round keys 16 and 17.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    // Unsigned shifts split each half back into two chars, which are written at
                    // twice the word position.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.processKey(roundKeys);
                    output[state.position * 2] = block[0];
                    output[state.position * 2 + 1] = block[1];
                    output[state.position * 2 + 2] = block[2];
                    output[state.position * 2 + 3] = block[3];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Keeps only the first length chars, dropping any unused tail of the last block.
                String decrypted = new String(output, 0, length);
                int counter = decryptCounter + 97;
                decryptParity = counter % 128;
                if (counter % 2 == 0) {
                    int unused = ((Object[]) null).length;
                    result[0] = decrypted;
                } else {
                    result[0] = decrypted;
                }
            } catch (Throwable thrown) {
                // sneakyThrow lets checked exceptions escape a method that declares none.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Decrypts a fixed word array into a 63-char string and interns it, so equal results share
         * one instance.
         */
        public static String provide() {
            int counter = provideCounter + 23;
            provideParity = counter % 128;
            int[] encrypted = {};
            Object[] result = new Object[1];
            // A 63-char result needs at least 64 chars of output, that is, at least 32 input
            // words.
            decrypt(encrypted, 63, result);
            String value = ((String) result[0]).intern();
            int nextCounter = provideCounter + 35;
            provideParity = nextCounter % 128;
            return value;
        }

        // Builds a method name from the byte table, stored in result[0].
        private static void decodeName(short lengthSeed, short offsetSeed, int valueSeed, Object[] result) {
            // The seeds are scaled into a byte count, a start offset and a start value; for
            // example, lengthSeed 2 gives 2 * 4 + 1 = 9 bytes and offsetSeed 2 gives offset 8.
            int length = lengthSeed * 4 + 1;
            int offset = offsetSeed * 2 + 4;
            int value = valueSeed * 2 + 103;
            byte[] table = NAME_TABLE;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int index;
            // With no table, the start value is taken from the offset minus the last index, and
            // the offset moves forward by one.
            if (table == null) {
                index = 0;
                value = offset + -last;
                offset++;
            } else {
                index = 0;
            }
            // Writes the current value and stops after the last index, so the table must hold
            // length - 1 bytes from the start offset; each later byte is the previous value minus
            // the next delta.
            while (true) {
                decoded[index] = (byte) value;
                if (index == last) {
                    // This String constructor takes the high byte argument 0, so each char is the
                    // byte's unsigned value.
                    result[0] = new String(decoded, 0);
                    return;
                }
                byte delta = table[offset];
                index++;
                value += -delta;
                offset++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generic erasure makes the cast unchecked, so the compiler accepts this throw without
            // a throws clause for checked types.
            throw (T) thrown;
        }
    }
}
