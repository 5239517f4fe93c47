/*
 * Builds the dependency bindings for AccountTransferMoneyViewModel: BindsModule declares it under
 * the ViewModel type, and KeyModule.provide() returns a String key. provide() gets that key from
 * decodeChars, which turns char arrays into text one character at a time using a state and table
 * that change as it goes. Most steps call static methods found by reflection. Each method object
 * is looked up once and stored in ReflectionCache.methodCache under an integer id, and some method
 * names are first built by decodeShorts. The static phase and index counters are shared by all
 * calls and change on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class AccountTransferMoneyViewModel_HiltModules {
    private AccountTransferMoneyViewModel_HiltModules() {
    }

    /**
     * Never instantiated; its one abstract binds signature declares the concrete view model as
     * available wherever a ViewModel is requested.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountTransferMoneyViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Source bytes for decodeShorts, which walks them from a start index derived from its seed
         * arguments.
         */
        private static final byte[] encodedData = {};
        private static final int seed = 150;
        /**
         * Shared counters, rewritten on each provide or decodeChars step; every stored value comes
         * from a % 128 of a non-negative sum, so it stays in 0..127.
         */
        private static int phaseA = 0;
        private static int phaseB = 1;
        private static int indexA = 0;
        private static int indexB = 1;
        /**
         * These three masks are each XORed with the same fixed long into every output character in
         * decodeChars, so changing any of them changes every decoded character.
         */
        private static long maskLong = 9091969481185780490L;
        private static int maskInt = 1363129289;
        private static char maskChar = '\u630a';

        private KeyModule() {
        }

        /**
         * Decodes the key once per call. Nothing is cached between calls, so each call repeats the
         * whole reflective decode.
         */
        public static String provide() {
            int i = indexB + 45;
            indexA = i % 128;
            if (i % 2 != 0) {
            }
            char[] key = {};
            char[] input = {};
            char[] initialState = {};
            Object[] objArr = new Object[1];
            decodeChars(key, 0, input, '\u6546', initialState, objArr);
            // decodeChars hands its result back through objArr[0]; interning means repeated calls
            // return the same String instance.
            String str = ((String) objArr[0]).intern();
            int i2 = indexB + 35;
            indexA = i2 % 128;
            if (i2 % 2 != 0) {
                // This branch always fails with a NullPointerException
                ((Object) null).hashCode();
            }
            return str;
        }

        /**
         * Returns its result in out[0] rather than as a return value. The key and initial state
         * are copied before use, so the caller's arrays stay unchanged while table and state are
         * rewritten as each character is decoded.
         */
        private static void decodeChars(char[] key, int keyShift, char[] input, char mask, char[] initialState,
                Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] state = new char[initialState.length];
                char[] table = new char[key.length];
                System.arraycopy(initialState, 0, state, 0, state.length);
                System.arraycopy(key, 0, table, 0, table.length);
                // Mask and keyShift change only the first state slot and the third table slot, so
                // initialState needs at least one element and key at least three.
                state[0] ^= mask;
                table[2] += (char) keyShift;
                int length = input.length;
                char[] result = new char[length];
                cursor.index = 0;
                // One pass per input character; cursor.index is both the loop position and the
                // value the reflective helpers read.
                while (cursor.index < length) {
                    int step = phaseA + 49;
                    phaseB = step % 128;
                    int parity = step % 2;
                    int tableIndex;
                    int stateIndex;
                    // Reflective targets are resolved once and cached by id
                    try {
                        Object[] args = {cursor};
                        // On a cache miss the owner class and method are resolved and stored under
                        // this id, so later iterations and calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-818761910);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // The method name is built by decodeShorts from the three seed bytes
                            // before getMethod can find it.
                            decodeShorts(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-818761910, method);
                        }
                        // The returned Integer selects the table slot used by the next two steps.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] stateArgs = {cursor};
                        Object stateMethod = ReflectionCache.methodCache.get(-1356573093);
                        if (stateMethod == null) {
                            stateMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1356573093, stateMethod);
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable th) {
                        // Reflection wraps a failure inside the called method; throwing its cause
                        // lets the original exception reach the caller. Without a cause, the
                        // reflection error itself is thrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The & 3 style % 4 cycles through the first four state slots, so state must
                    // have at least four elements here.
                    int stateMix = state[cursor.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = stateMix;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1813657188);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixed = state[stateIndex] * 32718;
                    char tableValue = table[tableIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1139470247);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeShorts(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1139470247, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Writing back at stateIndex makes every later character depend on the ones
                    // decoded before it.
                    table[stateIndex] = nextChar;
                    state[stateIndex] = cursor.value;
                    // Each output character is the input character XORed with the updated state
                    // slot and the three mask-derived terms; the char cast keeps only the low 16
                    // bits.
                    result[cursor.index] = (char) (int) (input[cursor.index]
                            ^ state[stateIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                    cursor.index++;
                    int nextStep = phaseA + 17;
                    phaseB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                    }
                }
                out[0] = new String(result);
            } catch (Throwable undeclared) {
                // rethrow lets the checked Throwables caught above leave a method that declares
                // none.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a String of lengthSeed * 4 + 1 bytes. The first byte is 121 - valueSeed * 7, and
         * each later byte subtracts the next encodedData entry, read from index 4 - indexSeed * 2
         * upward. For example, lengthSeed 1 gives five bytes and reads four entries.
         */
        private static void decodeShorts(short indexSeed, short valueSeed, short lengthSeed, Object[] out) {
            int value = 121 - valueSeed * 7;
            int length = lengthSeed * 4 + 1;
            byte[] data = encodedData;
            int index = 3 - indexSeed * 2;
            byte[] bytes = new byte[length];
            int position;
            if (data == null) {
                position = 0;
                value += -length;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                if (++position == length) {
                    // The hibyte 0 constructor maps each byte to the char 0..255 with the same low
                    // eight bits.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -data[index];
            }
        }

        /**
         * Because generics are erased, the cast to T is unchecked, so any Throwable is thrown
         * without being declared. The RuntimeException return type lets callers write throw
         * rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable out) throws T {
            throw (T) out;
        }
    }
}
