/*
 * Exposes the country-selection view model under the ViewModel type, and supplies a key string
 * that is rebuilt at runtime from char arrays and then interned. KeyModule.provide calls decode,
 * which walks the input one character at a time. For each character it calls helper methods found
 * by reflection and cached in ReflectionCache.methods under fixed integer keys; two of these
 * lookups build their method name with decodeName. Static counters are advanced on every decode
 * step and every provide call. Any throwable from the reflected calls is unwrapped to its cause
 * and leaves unchecked through rethrow.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class AccountSelectCountryViewModel_HiltModules {

    /**
     * The private constructor means the outer class only holds the nested modules.
     */
    private AccountSelectCountryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding with no body: it takes the concrete view model and exposes it as a
         * ViewModel.
         */
        public abstract ViewModel binds(AccountSelectCountryViewModel vm);
    }

    public static final class KeyModule {
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * The four counters change in pairs, always mod 128: decodeRound is derived from
         * decodeStep and fed back into it. Starting from decodeStep 1, one pass gives (1 + 57) %
         * 128 = 58, then (58 + 47) % 128 = 105.
         */
        private static int decodeRound;
        private static int decodeStep;
        private static int provideRound;
        private static int provideStep;
        /**
         * These three masks are each XORed with the same 64-bit constant when every output
         * character is built.
         */
        private static long maskLong;
        private static int maskInt;
        private static char maskChar;

        static {
            NAME_SEED = 201;
            decodeRound = 0;
            decodeStep = 1;
            provideRound = 0;
            provideStep = 1;
            maskLong = 3052425767522928269L;
            maskInt = 1657103114;
            maskChar = '\u630a';
        }

        private KeyModule() {
        }

        // Decodes the encoded input characters into out[0].
        private static void decode(char[] keyChars, int keyOffset, char[] input, char seedChar, char[] seedChars, Object[] out) {
            // Uses working copies of both arrays, so writes to seed and key during the loop never
            // reach the caller's arrays.
            try {
                CipherState state = new CipherState();
                char[] seed = new char[seedChars.length];
                char[] key = new char[keyChars.length];
                System.arraycopy(seedChars, 0, seed, 0, seed.length);
                System.arraycopy(keyChars, 0, key, 0, key.length);
                // seedChars needs at least one element and keyChars at least three, or these lines
                // throw ArrayIndexOutOfBoundsException, which leaves through rethrow.
                seed[0] ^= seedChar;
                key[2] += (char) keyOffset;
                int length = input.length;
                char[] result = new char[length];
                // position indexes both input and result, and the loop advances it exactly once
                // per character.
                state.position = 0;
                while (state.position < length) {
                    int step = decodeStep + 57;
                    decodeRound = step % 128;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // On a cache miss the class is loaded, the method name is built, and the
                        // Method is stored, so later characters skip the lookup.
                        Object method = ReflectionCache.methods.get(-818761910);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, nameSeed, (byte) nameSeed, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps target exceptions, so the cause is rethrown to keep
                        // the original error; reflection errors without a cause are rethrown as
                        // they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(-1356573093);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, method);
                        }
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // position % 4 cycles through seed indices 0 to 3, so seed must hold four
                    // chars; at position 5 this reads seed[1].
                    int seedProduct = seed[state.position % 4] * 32718;
                    char keyValue = key[keyIndex];
                    try {
                        Object[] args = {state, seedProduct, (int) keyValue};
                        Object method = ReflectionCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixed = seed[seedIndex] * 32718;
                    char current = key[keyIndex];
                    char next;
                    try {
                        Object[] args = {mixed, (int) current};
                        Object method = ReflectionCache.methods.get(-1139470247);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, nameSeed, (byte) (nameSeed + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, method);
                        }
                        next = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Writing back into key and seed means each later character is decoded against
                    // the state left by the ones before it; carry is read only after all reflected
                    // calls for this step.
                    key[seedIndex] = next;
                    seed[seedIndex] = state.carry;
                    // Each output char is the input char XORed with the updated seed value and the
                    // three masks; the char cast keeps only the low 16 bits.
                    result[state.position] = (char) (int) (input[state.position]
                            ^ seed[seedIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                    state.position++;
                    int round = decodeRound + 47;
                    decodeStep = round % 128;
                }
                // An empty input skips the loop and yields an empty string.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, passes through unchanged.
                throw rethrow(thrown);
            }
        }

        public static String provide() {
            int step = provideStep + 53;
            provideRound = step % 128;
            String value;
            // Both branches pass identical arguments, so the parity of step changes only the
            // counters, not the value returned.
            if (step % 2 != 0) {
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                Object[] out = new Object[1];
                decode(keyChars, 0, input, '\u9b95', seedChars, out);
                // intern makes each call return the canonical instance of the string.
                value = ((String) out[0]).intern();
            } else {
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                Object[] out = new Object[1];
                decode(keyChars, 0, input, '\u9b95', seedChars, out);
                value = ((String) out[0]).intern();
            }
            return value;
        }

        // Builds a reflected method name from NAME_DATA into out[0].
        private static void decodeName(int offset, short lengthSeed, int valueSeed, Object[] out) {
            int value = valueSeed * 7 + 114;
            byte[] data = NAME_DATA;
            // lengthSeed 0 gives length 1, so the loop stores a single byte and returns before
            // reading data; lengthSeed -1 gives length 5.
            int length = 1 - lengthSeed * 4;
            int dataIndex = 4 - offset * 3;
            byte[] result = new byte[length];
            int index;
            // When there is no data, the start value and index are shifted before the loop.
            if (data == null) {
                value += -length;
                dataIndex++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int nextIndex = index + 1;
                result[index] = (byte) value;
                if (nextIndex == length) {
                    // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every char
                    // lies in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                // Each next byte is the previous value minus the next data byte.
                value += -data[dataIndex];
                dataIndex++;
                index = nextIndex;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as it is; the
            // RuntimeException return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
