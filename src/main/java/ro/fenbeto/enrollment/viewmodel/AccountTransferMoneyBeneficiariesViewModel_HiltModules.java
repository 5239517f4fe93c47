/*
 * Builds a string by decoding a character array, and declares how the beneficiaries view model is
 * bound as a ViewModel. For each character, KeyModule.decode asks a reflectively loaded static
 * method for a long and masks it with decodeMask. It then calls a second reflective method with
 * the shared DecoderState. A second pass narrows each long to a char, and the string goes back to
 * provide through out[0]. The static counters are shared by both methods and steer which branch
 * runs. BindsModule holds only an abstract method.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

public final class AccountTransferMoneyBeneficiariesViewModel_HiltModules {

    public static final class KeyModule {
        private static int decodeCounter = 0;
        /**
         * Starts odd, and decode keeps its parity from call to call, which fixes the arithmetic
         * branch chosen per character.
         */
        private static int decodeStep = 1;
        private static int provideCounter = 0;
        /**
         * Never reassigned in this class, so provide always computes 1 + 65 = 66, which is even,
         * and the division branch is skipped.
         */
        private static int provideStep = 1;
        /**
         * Combined with a fixed constant by XOR or AND in decode; it is never reassigned, so every
         * character gets the same adjustment.
         */
        private static long decodeMask = 3760200200091383562L;

        private KeyModule() {
        }

        public static String provide() {
            int i = provideStep + 39;
            provideCounter = i % 128;
            char[] encoded = {};
            Object[] out = new Object[1];
            // decode returns its result through out[0] rather than by value, so the array needs at
            // least one slot.
            decode(encoded, 52253, out);
            // intern returns the pooled canonical instance, so repeated calls yield the same
            // String object.
            String key = ((String) out[0]).intern();
            int i2 = provideStep + 65;
            provideCounter = i2 % 128;
            if (i2 % 2 != 0) {
                // Deliberately fails with an ArithmeticException on this path
                int trap = 38 / 0;
            }
            return key;
        }

        // Decodes the given characters through reflectively loaded helpers and stores the string in out[0].
        private static void decode(char[] encoded, int key, Object[] out) {
            try {
                DecoderState state = new DecoderState();
                state.key = key;
                // One long slot per input character, filled at the index read before each helper
                // call.
                long[] values = new long[encoded.length];
                state.index = 0;
                int i = decodeStep + 69;
                decodeCounter = i % 128;
                // This method never increments state.index; the loop relies on the reflective
                // helpers, which receive state, to move it forward.
                while (state.index < encoded.length) {
                    // i2 equals decodeCounter + 85 on every pass of one call. On the first call
                    // decodeCounter is 1 + 69 = 70, so i2 is 155, which is odd. Because 69, 85 and
                    // 128 carry the parity of decodeStep into i2 and back, i2 stays odd and the
                    // XOR branch is taken.
                    int i2 = decodeCounter + 85;
                    decodeStep = i2 % 128;
                    // Captured before the helpers run, so the value is stored in the slot of the
                    // character it came from even if they change state.index.
                    int index = state.index;
                    char c = encoded[state.index];
                    long value;
                    try {
                        Object[] args = {(int) c, state, state};
                        // Looked up once and cached under a fixed integer key; later passes and
                        // calls reuse the same Method.
                        Object method = ReflectionCache.methodCache.get(1402162071);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so its cause is rethrown to surface the original error; throwables
                        // without a cause are rethrown unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Odd steps mix the value with XOR, even steps subtract
                    if (i2 % 2 != 0) {
                        values[index] = value ^ (decodeMask ^ 0xee1ef0123c7519ceL);
                    } else {
                        values[index] = value - (decodeMask & 0xee1ef0123c7519ceL);
                    }
                    // Its return value is ignored; it runs once per character, after that
                    // character's value is stored.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                char[] chars = new char[values.length];
                // Reset for the second pass, which again relies on the same helper to advance the
                // index.
                state.index = 0;
                while (state.index < encoded.length) {
                    // The cast keeps only the low 16 bits of each long.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                // Every failure, checked ones from reflection included, leaves through
                // sneakyThrow, so provide needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the throwable is thrown as is; the return
            // type only lets callers write throw.
            throw (T) thrown;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps the view model to ViewModel; it has no body and nothing here calls it.
         */
        public abstract ViewModel binds(AccountTransferMoneyBeneficiariesViewModel viewModel);
    }

    private AccountTransferMoneyBeneficiariesViewModel_HiltModules() {
    }
}
