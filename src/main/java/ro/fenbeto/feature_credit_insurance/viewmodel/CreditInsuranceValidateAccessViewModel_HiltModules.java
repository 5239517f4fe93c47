/*
 * Supplies the dependency-injection bindings for the credit-insurance validate-access view model:
 * an abstract binding that exposes it as a ViewModel, and a key module whose provide method
 * returns a string key. provide hands a packed int array and a target length of 81 to decrypt.
 * decrypt decodes a key schedule word by word through reflectively found methods, runs each pair
 * of ints through 16 Feistel-style rounds, and writes four chars per pair. Method objects found by
 * reflection are kept in ReflectionCache.methodCache under fixed int keys, so each lookup runs
 * only on a cache miss. Failures come out unchecked through sneakyThrow.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

/**
 * Holder for the two nested modules; the private constructor stops instances being made.
 */
public final class CreditInsuranceValidateAccessViewModel_HiltModules {
    private CreditInsuranceValidateAccessViewModel_HiltModules() {
    }

    /**
     * The abstract binds method maps the concrete view model to the ViewModel type; the private
     * constructor means no instance is created from outside.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CreditInsuranceValidateAccessViewModel viewModel);
    }

    /**
     * Static counters and the key schedule here are shared by decrypt and provide across every
     * call.
     */
    public static final class KeyModule {
        /**
         * Source of the byte deltas that decodeName subtracts one by one, read from index
         * offset*4+4 onward.
         */
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED;
        /**
         * decryptState and decryptCounter are each rewritten modulo 128 from the other, so both
         * stay in 0..127.
         */
        private static int decryptState;
        private static int decryptCounter;
        /**
         * Stepped by provide with +49 and +33 modulo 128, so both stay in 0..127.
         */
        private static int provideState;
        private static int provideCounter;
        /**
         * Encoded words; decrypt decodes them into local copies on each call and never writes this
         * field back.
         */
        private static int[] keySchedule;

        static {
            NAME_SEED = 113;
            decryptState = 0;
            decryptCounter = 1;
            provideState = 0;
            provideCounter = 1;
            keySchedule = new int[]{};
        }

        private KeyModule() {
        }

        // Decrypts packed 32-bit words into a string of the given length with a 16-round block cipher.
        private static void decrypt(int[] data, int length, Object[] result) {
            try {
                // Carries the current block's left and right halves and the index of the next int
                // in data.
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                // Two chars per input int; the returned string keeps only the first length chars,
                // so length must not exceed data.length*2.
                char[] output = new char[data.length * 2];
                int[] key = keySchedule;
                Throwable failure;
                // Any reflective failure leaves this labeled block with failure set, and it is
                // unwrapped after the block.
                decoding: {
                    if (key != null) {
                        // With decryptCounter at 1, step is 114 and decryptState becomes 114; this
                        // value later fixes the parity used in every round of this call.
                        int step = decryptCounter + 113;
                        decryptState = step % 128;
                        if (step % 2 != 0) {
                        }
                        // Each encoded key word is replaced by the int result of a reflected
                        // static int-to-int method, cached under key -1907295932.
                        int keyLength = key.length;
                        int[] decodedKey = new int[keyLength];
                        for (int index = 0; index < keyLength; index++) {
                            int encodedWord = key[index];
                            int decodedWord;
                            try {
                                Object[] args = {encodedWord};
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    // With offset, start and extra all zero, decodeName gets
                                    // length 1 and a first value of 103, stores that single byte
                                    // and returns before reading NAME_BYTES.
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = decoderClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                decodedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            decodedKey[index] = decodedWord;
                        }
                        key = decodedKey;
                    }
                    // roundKeys takes its size from the decoded key and its contents from the
                    // decoded schedule; rounds read indices 0..15 and whitening reads 16 and 17,
                    // so at least 18 entries are needed.
                    int[] roundKeys = new int[key.length];
                    int[] schedule = keySchedule;
                    // Decoding only runs when keySchedule is non-null; otherwise the schedule is
                    // copied as it stands.
                    switch (schedule != null ? 0 : 1) {
                        case 0:
                            {
                                int scheduleLength = schedule.length;
                                int[] decodedSchedule = new int[scheduleLength];
                                for (int index = 0; index < scheduleLength; index++) {
                                    int encodedWord = schedule[index];
                                    int decodedWord;
                                    try {
                                        Object[] args = {encodedWord};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class decoderClass = (Class) ReflectionCache.resolveClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = decoderClass.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    decodedSchedule[index] = decodedWord;
                                }
                                schedule = decodedSchedule;
                                break;
                            }
                        default:
                            break;
                    }
                    System.arraycopy(schedule, 0, roundKeys, 0, roundKeys.length);
                    // Processing starts at the first int; each block consumes two ints, so data
                    // needs an even length.
                    state.index = 0;
                    blocks: while (true) {
                        int position;
                        try {
                            position = state.index;
                        } catch (Exception error) {
                            throw error;
                        }
                        // While index is inside data a block is processed; once past the end,
                        // control goes to the default case, which builds the result.
                        switch (position < data.length ? 12 : 59) {
                            case 12:
                                {
                                    // Each int is split into its high and low 16-bit halves; left
                                    // and right then rebuild data[index] and data[index+1] as
                                    // ints.
                                    block[0] = (char) (data[state.index] >> 16);
                                    block[1] = (char) data[state.index];
                                    block[2] = (char) (data[state.index + 1] >> 16);
                                    block[3] = (char) data[state.index + 1];
                                    state.left = (block[0] << 16) + block[1];
                                    state.right = (block[2] << 16) + block[3];
                                    BlockCipherState.processKey(roundKeys);
                                    int round = 0;
                                    while (true) {
                                        // Sixteen rounds: XOR left with the round key, mix it
                                        // through roundFunction, take the new right half from a
                                        // reflected four-argument method, then shift the halves.
                                        switch (round < 16 ? 91 : 82) {
                                            case 91:
                                                {
                                                    // decryptState is not changed inside the loop, so
                                                    // every round of a call takes the same branch. With
                                                    // decryptState 114, parity is 155, which is odd, and
                                                    // the step-by-one path runs all 16 rounds. An even
                                                    // parity runs rounds 0, 5, 10 and 15, then exits at
                                                    // 20.
                                                    int parity = decryptState + 41;
                                                    decryptCounter = parity % 128;
                                                    if (parity % 2 == 0) {
                                                        try {
                                                            state.left ^= roundKeys[round];
                                                            int mixed = BlockCipherState.roundFunction(state.left);
                                                            int nextRight;
                                                            try {
                                                                Object[] args = new Object[4];
                                                                args[3] = state;
                                                                args[2] = state;
                                                                args[1] = mixed;
                                                                args[0] = state;
                                                                Object method = ReflectionCache.methodCache.get(-1961624268);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.resolveClass('\u4bbe',
                                                                            65, 17))
                                                                            .getMethod("", Object.class, int.class,
                                                                            Object.class, Object.class);
                                                                    ReflectionCache.methodCache.put(-1961624268,
                                                                            method);
                                                                }
                                                                nextRight = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable error) {
                                                                // On this branch, a failure rethrows the wrapped
                                                                // cause at once instead of going through failure.
                                                                Throwable cause = error.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw error;
                                                            }
                                                            state.left = state.right;
                                                            state.right = nextRight;
                                                            round += 5;
                                                            continue;
                                                        } catch (Exception error) {
                                                            throw error;
                                                        }
                                                    }
                                                    state.left ^= roundKeys[round];
                                                    int mixed = BlockCipherState.roundFunction(state.left);
                                                    int nextRight;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = state;
                                                        args[2] = state;
                                                        args[1] = mixed;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.resolveClass('\u4bbe', 65,
                                                                    17))
                                                                    .getMethod("", Object.class, int.class,
                                                                    Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1961624268,
                                                                    method);
                                                        }
                                                        nextRight = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable error) {
                                                        // break leaves the switch, and the break blocks
                                                        // below then exits to the unwrap after the labeled
                                                        // block with failure set.
                                                        failure = error;
                                                        break;
                                                    }
                                                    state.left = state.right;
                                                    state.right = nextRight;
                                                    round++;
                                                    continue;
                                                }
                                            default:
                                                {
                                                    // Final swap and whitening, then the block is written out.
                                                    int swap = state.left;
                                                    state.left = state.right;
                                                    state.right = swap;
                                                    // Output whitening uses the two keys after the 16
                                                    // round keys.
                                                    state.right ^= roundKeys[16];
                                                    state.left ^= roundKeys[17];
                                                    int[] outputWords = {state.left, state.right};
                                                    block[0] = (char) (state.left >>> 16);
                                                    block[1] = (char) state.left;
                                                    block[2] = (char) (state.right >>> 16);
                                                    block[3] = (char) state.right;
                                                    BlockCipherState.processKey(roundKeys);
                                                    // Two chars per input int, so the block at index i
                                                    // fills output positions 2i to 2i+3.
                                                    output[state.index * 2] = block[0];
                                                    output[state.index * 2 + 1] = block[1];
                                                    output[state.index * 2 + 2] = block[2];
                                                    output[state.index * 2 + 3] = block[3];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        // The reflected two-argument method receives the
                                                        // state; the blocks loop then re-reads state.index,
                                                        // so this call must move the index forward for the
                                                        // loop to end.
                                                        Object method = ReflectionCache.methodCache.get(1839068945);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.resolveClass('\0', 3321, 39))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(1839068945,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue blocks;
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break;
                                                    }
                                                }
                                        }
                                        // Reached only after a failed reflective call breaks out
                                        // of the round switch.
                                        break blocks;
                                    }
                                }
                            default:
                                // Trims the padded char buffer to the requested length.
                                result[0] = new String(output, 0, length);
                                return;
                        }
                    }
                }
                // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                // when one is present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves decrypt undeclared.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns the interned decrypted key, so every result with equal content is the same
         * String instance.
         */
        public static String provide() {
            // With provideCounter at 1, step is 50, so provideState becomes 50; nextStep is then
            // 83, and provideCounter becomes 83.
            int step = provideCounter + 49;
            provideState = step % 128;
            if (step % 2 != 0) {
            }
            int[] encoded = {};
            Object[] result = new Object[1];
            decrypt(encoded, 81, result);
            String key = ((String) result[0]).intern();
            int nextStep = provideState + 33;
            provideCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
            return key;
        }

        // Builds a reflective method name from the name bytes.
        private static void decodeName(int offset, int start, short extra, Object[] result) {
            // Each output byte is the previous one minus the next source delta: length is
            // 1-3*extra, the first value is 103-3*start, and reading starts at offset*4+4.
            int length = 1 - extra * 3;
            byte[] source = NAME_BYTES;
            int value = 103 - start * 3;
            int position = -1;
            int cursor = offset * 4 + 4;
            byte[] decoded = new byte[length];
            int last = length - 1;
            // With no source array, the cursor and the first value are shifted before the loop
            // runs.
            if (source == null) {
                cursor++;
                value = last + -value;
            }
            while (true) {
                position++;
                decoded[position] = (byte) value;
                if (position == last) {
                    // The two-argument String constructor uses a zero high byte, so each char is
                    // the unsigned value of one byte.
                    result[0] = new String(decoded, 0);
                    return;
                }
                byte delta = source[cursor];
                cursor++;
                value += -delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the erased type parameter is unchecked, so the throwable passes the
            // compiler's checks; the declared return type lets callers write throw.
            throw (T) thrown;
        }
    }
}
