/*
 * Holds two nested types for the select-card view model. BindsModule only declares that an
 * FxSelectCardViewModel can be handed out as a ViewModel. KeyModule.provide returns an interned
 * string. It gets that string from decode, which walks the input one char at a time. For each
 * char, decode calls cached reflective methods that return indices and mixed values, updates
 * private copies of its key and seed arrays, and XORs the input char with the updated key char and
 * three masked constants. Static counter pairs are advanced on each call and in each loop step.
 */
package ro.fenbeto.fx.viewmodel.cards;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.alt1.CharCipherState;
import o.ReflectionCache;

public final class FxSelectCardViewModel_HiltModules {

    private FxSelectCardViewModel_HiltModules() {
    }

    /**
     * The abstract binds method has no body; it only states that an FxSelectCardViewModel is
     * supplied where a ViewModel is requested.
     */
    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(FxSelectCardViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Read by decodeName as a table of deltas, each one subtracted from a running value.
         */
        private static final byte[] lookupBytes = {};
        private static final int lookupBase = 105;
        /**
         * These counter pairs are shared by every call and are updated arithmetically in provide
         * and decode.
         */
        private static int decodeSeed = 0;
        private static int decodeMark = 1;
        private static int provideSeed = 0;
        private static int provideMark = 1;
        /**
         * Each of the three masks is XORed with the same 64-bit constant before being folded into
         * every output char.
         */
        private static long longMask = 9091969481185780490L;
        private static int intMask = 1657103114;
        private static char charMask = '\u43e0';

        private KeyModule() {
        }

        public static String provide() {
            // With provideSeed at 0, i is 33, so provideMark becomes 33 % 128 = 33.
            int i = provideSeed + 33;
            provideMark = i % 128;
            if (i % 2 == 0) {
            }
            // A one-slot array is used as an out parameter: decode stores its result in objArr[0],
            // and the cast below relies on that slot being filled.
            Object[] objArr = new Object[1];
            decode(new char[0], 0, new char[0], '\0', new char[0], objArr);
            // intern returns the pooled canonical instance, so repeated calls yield the same
            // String reference.
            String intern = ((String) objArr[0]).intern();
            int i2 = provideSeed + 121;
            provideMark = i2 % 128;
            if (i2 % 2 == 0) {
            }
            return intern;
        }

        // Decodes a protected string; the mixing steps are looked up reflectively and cached.
        private static void decode(char[] seed, int shift, char[] input, char mask, char[] key, Object[] out) {
            try {
                // The state object carries the loop position in state.index and a key value in
                // state.key, and it is passed to the reflective steps.
                CharCipherState state = new CharCipherState();
                // The loop writes into keyCopy and seedCopy, so working on copies leaves the
                // caller's arrays unchanged.
                char[] keyCopy = new char[key.length];
                char[] seedCopy = new char[seed.length];
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                // The mask is applied to the first key char and the shift to the third seed char,
                // so key needs at least one entry and seed at least three.
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) shift;
                int length = input.length;
                char[] result = new char[length];
                state.index = 0;
                // One output char is produced per input char, so result has the same length as
                // input.
                while (state.index < length) {
                    // With decodeSeed at 0, step is 109 and decodeMark becomes 109.
                    int step = decodeSeed + 109;
                    decodeMark = step % 128;
                    int parity = step % 2;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // Methods are cached under fixed int keys, so the class load and name
                        // lookup happen only on the first miss for each key.
                        Object method = ReflectionCache.methods.get(-818761910);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, method);
                        }
                        // invoke gets a null receiver, so the target must be static; its boxed
                        // Integer result becomes the seed index.
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // A failure inside the target arrives wrapped by reflection; rethrowing
                        // its cause surfaces the original error, and failures with no cause
                        // propagate unchanged.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(-1356573093);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Only the first four key entries feed this value, for example index 5 reads
                    // keyCopy[1].
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    try {
                        // The two ints are boxed to match the method resolved with the parameter
                        // types Object, int and int.
                        Object[] args = {state, mixed, (int) seedChar};
                        Object method = ReflectionCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int keyMixed = keyCopy[keyIndex] * 32718;
                    char nextSeedChar = seedCopy[seedIndex];
                    char next;
                    try {
                        Object[] args = {keyMixed, (int) nextSeedChar};
                        Object method = ReflectionCache.methods.get(-1139470247);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, method);
                        }
                        next = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Updating the copies here means later iterations read these new values, so
                    // each output char depends on every earlier step.
                    seedCopy[keyIndex] = next;
                    keyCopy[keyIndex] = state.key;
                    // The XOR is computed as a long and narrowed to char, which keeps only the low
                    // 16 bits.
                    result[state.index] = (char) (int) (input[state.index]
                            ^ keyCopy[keyIndex] ^ (longMask ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intMask ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charMask ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    int after = decodeSeed + 9;
                    decodeMark = after % 128;
                }
                // out[0] is set only after the whole loop finishes; if any step throws, it stays
                // untouched.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // rethrow lets any Throwable, checked or not, leave this method without being
                // wrapped.
                throw rethrow(thrown);
            }
        }

        // Builds a reflective member name from the lookup table.
        private static void decodeName(short indexSeed, int lengthSeed, short valueSeed, Object[] out) {
            byte[] table = lookupBytes;
            // With lengthSeed 0 the length is 1, so the first byte is written and the method
            // returns before the table is read.
            int length = 1 - lengthSeed * 4;
            int position = 4 - indexSeed * 2;
            int value = 121 - valueSeed * 7;
            byte[] chars = new byte[length];
            int count;
            // When the table is null, the start position moves up by one and the start value drops
            // by length before the loop begins.
            if (table == null) {
                count = 0;
                position++;
                value += -length;
            } else {
                count = 0;
            }
            while (true) {
                chars[count] = (byte) value;
                if (++count == length) {
                    // The hibyte argument of 0 makes each char equal to its byte's unsigned value.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte b = table[position];
                position++;
                value += -b;
            }
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(t); the unchecked
         * cast to T lets checked throwables pass undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
