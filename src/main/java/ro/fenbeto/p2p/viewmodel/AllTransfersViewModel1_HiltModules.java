/*
 * Holds the dependency bindings for AllTransfersViewModel1 and a string-producing key binding.
 * BindsModule declares only an abstract method that maps the view model to ViewModel.
 * KeyModule.provide picks a packed int array and a character count, and decrypt turns them into a
 * string by running each pair of ints through a 16-round Feistel network whose round keys come
 * from keySchedule. decrypt reaches helper methods through Java reflection. Each Method is fetched
 * from ReflectionCache.methodCache by a fixed int id, and decodeName or a literal name builds it
 * only on a cache miss.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import app.FeistelState;
import o.ReflectionCache;

public final class AllTransfersViewModel1_HiltModules {
    private AllTransfersViewModel1_HiltModules() {}

    /**
     * Its only constructor is private and binds has no body, so this class only declares the
     * view-model-to-ViewModel mapping and is never instantiated here.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AllTransfersViewModel1 vm);
    }

    public static final class KeyModule {
        /**
         * Table of signed deltas that decodeName walks from a computed start position, subtracting
         * each byte it reads from the running value.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_BASE;
        /**
         * Rolling values that decrypt keeps in the range 0 to 127 with its mod 128 updates; none
         * of them feeds into the decoded characters.
         */
        private static int decryptCounter;
        private static int decryptParity;
        /**
         * Only the static initializer writes provideCounter, so provide computes the same step
         * from it on every call.
         */
        private static int provideCounter;
        private static int provideParity;
        /**
         * Raw round-key words. decrypt maps each one through a reflective int-to-int call and
         * indexes keys 0 to 17 of the result: sixteen for the rounds plus two for the final
         * whitening.
         */
        private static int[] keySchedule;

        static {
            NAME_BASE = 220;
            decryptCounter = 0;
            decryptParity = 1;
            provideCounter = 0;
            provideParity = 1;
            keySchedule = new int[]{};
        }

        private KeyModule() {}

        // Decodes packed characters with a 16-round Feistel cipher; helper methods are looked up
        // reflectively and cached by id.
        private static void decrypt(int[] data, int length, Object[] result) {
            try {
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                // Each int carries two 16-bit chars, so data.length ints expand to twice as many
                // chars, and the result later keeps only the first length of them.
                char[] chars = new char[data.length * 2];
                int[] schedule = keySchedule;
                Throwable failure;
                // Any failure inside this labeled block breaks out with failure set, which skips
                // the normal return and reaches the rethrow code after the block.
                decoding:
                {
                    // The first pass maps every schedule entry through the cached int-to-int
                    // method; its result only decides how many keys are allocated below.
                    if (schedule != null) {
                        int count = schedule.length;
                        int[] mapped = new int[count];
                        for (int index = 0; index < count; index++) {
                            int entry = schedule[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                // Reflective lookups are memoized in ReflectionCache.methodCache
                                // under a fixed int id, so decodeName and getMethod run only when
                                // the entry is missing.
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte empty = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(empty, empty, empty, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = value;
                        }
                        schedule = mapped;
                    }

                    int[] keys = new int[schedule.length];
                    // The second pass repeats the same mapping from the original keySchedule, and
                    // these values are the ones copied into keys.
                    int[] source = keySchedule;
                    if (source != null) {
                        int count = source.length;
                        int[] mapped = new int[count];
                        int index = 0;
                        while (index < count) {
                            int step = decryptCounter + 103;
                            decryptParity = step % 128;
                            int entry = source[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte empty = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(empty, empty, empty, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = value;
                            index++;
                            int next = decryptCounter + 47;
                            decryptParity = next % 128;
                        }
                        int next = decryptParity + 63;
                        decryptCounter = next % 128;
                        source = mapped;
                    }
                    // Copies exactly as many values as the first pass produced, so both passes
                    // must yield the same length or arraycopy throws.
                    System.arraycopy(source, 0, keys, 0, keys.length);

                    state.index = 0;
                    // Reads data[state.index + 1], so data must hold an even number of ints. The
                    // loop body never increments state.index itself and relies on the two-argument
                    // reflective call at its end to move it forward.
                    while (state.index < data.length) {
                        int step = decryptParity + 67;
                        decryptCounter = step % 128;
                        // Example: data[state.index] = 0x00410042 gives block[0] = 0x0041 and
                        // block[1] = 0x0042, and the packing below rebuilds 0x00410042 as left.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        FeistelState.prepareSchedule(keys);
                        // In each round, left is whitened with keys[round] and passed through
                        // roundFunction. The reflective four-argument call combines that value
                        // with state to give the new right, while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = decryptParity + 85;
                            decryptCounter = roundStep % 128;
                            state.left ^= keys[round];
                            int mixed = FeistelState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap, then whitens the halves with keys[16] and
                        // keys[17] as the Feistel output step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int[] output = {state.left, state.right};
                        // Unsigned shifts split each 32-bit half back into two chars, the reverse
                        // of the packing at the top of the loop.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        FeistelState.prepareSchedule(keys);
                        // Writes four chars starting at state.index * 2. For example, index 2
                        // fills chars 4 to 7, matching the two ints just consumed.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // Keeps only the first length chars, so length must not exceed data.length * 2
                    // or the String constructor throws.
                    result[0] = new String(chars, 0, length);
                    return;
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error; a failure with no cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // sneakyThrow lets checked throwables escape this method, which declares none.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns an interned string decoded by decrypt, with the branch chosen by the parity of
         * provideCounter + 55. Since provideCounter stays 0 within this class, step is 55, which
         * is odd, so the 44-character branch runs. Interning makes repeated calls return one
         * String instance for equal contents.
         */
        public static String provide() {
            int step = provideCounter + 55;
            provideParity = step % 128;
            String key;
            if (step % 2 != 0) {
                int[] data = {};
                Object[] result = new Object[1];
                decrypt(data, 44, result);
                key = ((String) result[0]).intern();
            } else {
                int[] data = {};
                Object[] result = new Object[1];
                decrypt(data, 22, result);
                key = ((String) result[0]).intern();
            }
            // Updates only provideParity, leaving provideCounter, and so the chosen branch,
            // unchanged between calls.
            int next = provideCounter + 101;
            provideParity = next % 128;
            return key;
        }

        // Rebuilds a method name from the byte table.
        private static void decodeName(int offsetSeed, int valueSeed, byte lengthSeed, Object[] result) {
            // The output length is lengthSeed * 3 + 1, the table read starts at offsetSeed * 4 +
            // 4, and the first byte is valueSeed * 2 + 103; for example, lengthSeed 2 yields 7
            // bytes.
            int size = lengthSeed * 3 + 1;
            int position = offsetSeed * 4 + 4;
            int current = valueSeed * 2 + 103;
            byte[] source = NAME_DATA;
            byte[] bytes = new byte[size];
            int written;
            // With a null table the start value and position are adjusted instead. The loop still
            // indexes source for every byte after the first, so only a one-byte result avoids
            // reading it.
            if (source == null) {
                written = 0;
                current = position + -current;
                position++;
            } else {
                written = 0;
            }
            // Each pass stores the current value, stops once size bytes are written and otherwise
            // subtracts the next table delta, so the bytes written are one more than the table
            // entries read.
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) current;
                if (next == size) {
                    // The two-argument byte constructor with hibyte 0 maps each byte to a char
                    // with a zero high byte, with no charset decoding and no sign extension.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[position];
                written = next;
                current += -delta;
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast is erased at run time, so the original throwable is thrown
            // unchanged; the declared RuntimeException return lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
