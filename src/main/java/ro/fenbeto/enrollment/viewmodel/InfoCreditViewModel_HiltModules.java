/*
 * Registers InfoCreditViewModel as a ViewModel binding and supplies a string key built at run
 * time. KeyModule.provide picks a length from shared static counters and hands packed int data to
 * decodeStrings. decodeStrings maps the key words through a static int method found by reflection,
 * then runs each pair of ints through sixteen Feistel rounds whose round step is another
 * reflective call, writing four chars per pair. Method objects found by reflection are cached in
 * ReflectionCache.methods under int keys, so later calls skip the lookup.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class InfoCreditViewModel_HiltModules {

    /**
     * Abstract with a private constructor, so it cannot be instantiated directly; it only declares
     * binds, which maps an InfoCreditViewModel to its ViewModel supertype.
     */
    public static abstract class BindsModule {
        public abstract ViewModel binds(InfoCreditViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * Only the static initializer assigns decodeCounter, so it stays 0 and the counters
         * derived from it in decodeStrings are fixed at 81 and 83.
         */
        private static int decodeCounter;
        private static int decodeState;
        /**
         * provideState and provideCounter are written only by provide and carry its branch choice
         * from call to call; they are plain statics with no locking.
         */
        private static int provideState;
        private static int provideCounter;
        /**
         * Raw key words; decodeStrings maps each one through the reflective int method into
         * subkeys, and finishing a block reads subkeys[16] and subkeys[17], so a usable key holds
         * at least 18 words.
         */
        private static int[] key;

        // Returns the decoded key string.
        public static String provide() {
            int branch = 1;
            // Starting from provideCounter = 1, the first call gives counter 56 and provideState
            // 56, then next 93 and provideCounter 93; because 128 is even, provideCounter stays
            // odd and provideState even on every later call, so the default case with length 48 is
            // taken and the second switch reaches case 0 and returns.
            int counter = provideCounter + 55;
            provideState = counter % 128;
            String result;
            switch (counter % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        int[] encoded = {};
                        Object[] out = new Object[1];
                        decodeStrings(encoded, 12, out);
                        // intern returns the pooled instance, so equal keys from repeated calls
                        // are the same String object.
                        result = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        int[] encoded = {};
                        Object[] out = new Object[1];
                        decodeStrings(encoded, 48, out);
                        result = ((String) out[0]).intern();
                        break;
                    }
            }
            int next = provideState + 37;
            provideCounter = next % 128;
            switch (next % 2 != 0 ? 0 : branch) {
                case 0:
                    break;
                default:
                    try {
                        int trap = 46 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return result;
        }

        // Decrypts packed character data block by block using the key schedule and reflectively resolved round helpers.
        private static void decodeStrings(int[] data, int length, Object[] out) {
            try {
                CipherState state = new CipherState();
                char[] block = new char[4];
                // Each int packs two chars, high 16 bits first, so chars has room for two chars
                // per input int; a block consumes two ints and yields four chars.
                char[] chars = new char[data.length * 2];
                int[] key;
                try {
                    key = KeyModule.key;
                } catch (Exception e) {
                    throw e;
                }
                // When key is set, every word is passed through the static int method and
                // collected in mapped; a null key skips this step.
                if (key != null) {
                    int size = key.length;
                    int[] mapped = new int[size];
                    for (int j = 0; j < size; j++) {
                        int value = key[j];
                        int result;
                        try {
                            Object[] args = {value};
                            // On a cache miss the class comes from ReflectionCache.loadClass and
                            // the method name from decodeBytes, and the found Method is stored
                            // under the same int key.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            // The receiver is null because the method is static; the Integer
                            // result is unboxed into the mapped word.
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so the cause, when present, is rethrown
                            // instead of the wrapper.
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception error) {
                                throw error;
                            }
                        }
                        mapped[j] = result;
                    }
                    key = mapped;
                }
                // subkeys takes its size from key, and the arraycopy below fills exactly that many
                // words from source.
                int[] subkeys = new int[key.length];
                int[] rawKey = KeyModule.key;
                Throwable failure;
                decoding: {
                    int[] source;
                    // rawKey is re-read from the field; a non-null array is mapped word by word
                    // through the same cached method into source, and a failure there is stored in
                    // failure and leaves the labelled block for the unwrap and rethrow at the end.
                    switch (rawKey != null ? 66 : 64) {
                        case 64:
                            source = rawKey;
                            break;
                        default:
                            {
                                int size = rawKey.length;
                                source = new int[size];
                                for (int j = 0; j < size; j++) {
                                    int counter = decodeCounter + 81;
                                    decodeState = counter % 128;
                                    if (counter % 2 == 0) {}
                                    int value = rawKey[j];
                                    int result;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectionCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(-1907295932, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    source[j] = result;
                                }
                                break;
                            }
                    }
                    System.arraycopy(source, 0, subkeys, 0, subkeys.length);
                    state.index = 0;
                    // state.index is the position in data; each pass reads data[index] and
                    // data[index + 1], so data needs an even length, and an empty array goes
                    // straight to building the string.
                    blocks: while (true) {
                        if (state.index < data.length) {
                            // Splitting and rejoining keeps each int unchanged: for data[i] =
                            // 0x00410042, block[0] is 0x0041, block[1] is 0x0042, and left is
                            // again 0x00410042.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.read = (block[2] << 16) + block[3];
                            // CipherState.write(subkeys) runs once before the rounds and again
                            // after the block is finished.
                            CipherState.write(subkeys);
                            int round = 0;
                            while (true) {
                                switch (round < 16 ? 62 : 89) {
                                    case 62:
                                        {
                                            // counter is 83 here, so the odd path below runs with
                                            // round++; the even path would add 73, taking round
                                            // from 0 to 73 and ending the block after one round.
                                            int counter = decodeCounter + 83;
                                            decodeState = counter % 128;
                                            if (counter % 2 == 0) {
                                                state.left ^= subkeys[round];
                                                int mixed = CipherState.write(state.left);
                                                int result;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        ReflectionCache.methods.put(-1961624268, method);
                                                    }
                                                    result = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break;
                                                }
                                                state.left = state.read;
                                                state.read = result;
                                                round += 73;
                                                continue;
                                            }
                                            // One Feistel round: left is xored with subkeys[round]
                                            // and passed through CipherState.write, the reflective
                                            // helper receives state and that value, its result
                                            // becomes the new right half, and the old right half
                                            // becomes left.
                                            state.left ^= subkeys[round];
                                            int mixed = CipherState.write(state.left);
                                            int result;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = state;
                                                args[2] = state;
                                                args[1] = mixed;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1961624268);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                            .getMethod("", Object.class, int.class, Object.class,
                                                            Object.class);
                                                    ReflectionCache.methods.put(-1961624268, method);
                                                }
                                                result = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                            state.left = state.read;
                                            state.read = result;
                                            round++;
                                            continue;
                                        }
                                    default:
                                        {
                                            // After round 16 the halves are swapped back to undo
                                            // the last round's swap, then right is xored with
                                            // subkeys[16] and left with subkeys[17].
                                            int swap = state.left;
                                            state.left = state.read;
                                            state.read = swap;
                                            state.read ^= subkeys[16];
                                            state.left ^= subkeys[17];
                                            int[] halves = {state.left, state.read};
                                            block[0] = (char) (state.left >>> 16);
                                            block[1] = (char) state.left;
                                            block[2] = (char) (state.read >>> 16);
                                            block[3] = (char) state.read;
                                            CipherState.write(subkeys);
                                            // The block read data[index] and data[index + 1], so
                                            // writing at 2 * index puts each int's two chars at
                                            // twice its position, e.g. index 2 writes chars 4 to
                                            // 7.
                                            chars[state.index * 2] = block[0];
                                            chars[state.index * 2 + 1] = block[1];
                                            chars[state.index * 2 + 2] = block[2];
                                            chars[state.index * 2 + 3] = block[3];
                                            // This reflective call receives state before continue
                                            // blocks starts the next block; nothing else in this
                                            // loop changes state.index after it is set to 0, so
                                            // the loop relies on this call to advance it.
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(1839068945);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(1839068945, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue blocks;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                        }
                                }
                                break;
                            }
                            break;
                        }
                        // Only the first length chars become the result; provide passes 48.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Reached only through break decoding; the wrapped cause of a reflective failure
                // is preferred, as in the mapping loop above.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a string from the running byte value, stepping through nameBytes.
        private static void decodeBytes(byte seed, int offset, int count, Object[] out) {
            // With the arguments used here (0, 0, 0): position is 3, size 1 and last 0, so the
            // loop stores the single starting byte and returns before it reads source.
            int position = 3 - offset * 3;
            byte[] source = nameBytes;
            int size = count * 4 + 1;
            int current = 103 - seed * 2;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                index = 0;
                current = position + -current;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                position++;
                if (index == last) {
                    // The two-argument constructor with high byte 0 turns each byte into a char
                    // from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each later byte is the previous one minus source[position], with position moving
                // one step per byte written.
                byte delta = source[position];
                index++;
                current += -delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original throwable propagates unchanged; the RuntimeException return type only lets
            // callers write throw sneakyThrow(...).
            throw (T) thrown;
        }

        static {
            // provideCounter starting at 1 sets the odd parity that provide keeps, and
            // decodeCounter at 0 fixes the counters in decodeStrings.
            nameSeed = 54;
            decodeCounter = 0;
            decodeState = 1;
            provideState = 0;
            provideCounter = 1;
            key = new int[]{};
        }

        private KeyModule() {
        }
    }

    private InfoCreditViewModel_HiltModules() {
    }
}
