/*
 * Binds the negotiated deposits cancellation view model to the ViewModel type and supplies a
 * String key for it. KeyModule.provide builds that key by passing a character array and a seed to
 * decode. decode maps each character through a method looked up by reflection, mixes the result
 * with decodeMask, and relies on a second reflected method to advance a shared DecodeState index.
 * It then narrows the values to chars and returns the String through a one-element array. The
 * static counters are rewritten on every call to provide or decode.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Only a holder for the nested modules; the private constructor keeps it from being instantiated.
 */
public final class NegotiatedDepositsCancellationViewModel_HiltModules {
    private NegotiatedDepositsCancellationViewModel_HiltModules() {
    }

    /**
     * binds declares that a NegotiatedDepositsCancellationViewModel is supplied wherever the
     * ViewModel type is requested; the method is abstract and has no body of its own.
     */
    public static abstract class BindsModule {
        public abstract ViewModel binds(NegotiatedDepositsCancellationViewModel negotiatedDepositsCancellationViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        // Counters and mask used by the string decoding routine.
        private static int decodeSeed = 0;
        private static int decodeParity = 1;
        private static int provideParity = 0;
        private static int provideSeed = 1;
        /**
         * decode combines this mask with each value returned by the first reflected method,
         * choosing between two formulas by parity.
         */
        private static long decodeMask = 6053311593155306931L;

        private KeyModule() {
        }

        /**
         * Decodes the key and returns the interned String, so equal keys share one instance;
         * provideSeed and provideParity feed each other and change on every call.
         */
        public static String provide() {
            int i = 1;
            int i1 = provideSeed + 79;
            provideParity = i1 % 128;
            if (i1 % 2 != 0) {
            }
            char[] chars = {};
            Object[] objArr = new Object[1];
            // decode returns its result through objArr[0] rather than as a return value, so the
            // cast below depends on decode having filled that slot.
            decode(chars, 5507, objArr);
            String str = ((String) objArr[0]).intern();
            int i2 = provideParity + 65;
            provideSeed = i2 % 128;
            switch (i2 % 2 != 0 ? 0 : i) {
                case 0:
                    break;
                default:
                    ((Object) null).hashCode();
                    break;
            }
            return str;
        }

        // Rebuilds a string from the given characters through reflectively resolved transforms.
        private static void decode(char[] chars, int seed, Object[] objArr) {
            try {
                // The state object holds the seed and the loop index, and both reflected methods
                // receive it so that they can read and update them.
                DecodeState state = new DecodeState();
                state.seed = seed;
                long[] values = new long[chars.length];
                state.index = 0;
                // The loop body never increments index itself; the second reflected call below
                // must advance it, or the loop does not end.
                while (state.index < chars.length) {
                    int i = decodeSeed + 83;
                    decodeParity = i % 128;
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        // Reflected methods are cached in ReflectionCache.methods under an integer
                        // key; on a miss the class is resolved and the method is found and stored,
                        // so later characters skip the lookup.
                        Object invoke = ReflectionCache.methods.get(1402162071);
                        if (invoke == null) {
                            invoke = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1402162071, invoke);
                        }
                        longValue = (Long) ((Method) invoke).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The parity of i, taken from decodeSeed + 83, picks either an OR with a
                    // product of the mask or an XOR with the mask.
                    if (i % 2 == 0) {
                        values[index] = longValue | decodeMask * -1288328482266998322L;
                    } else {
                        values[index] = longValue ^ (decodeMask ^ 0xee1ef0123c7519ceL);
                    }
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = state;
                        objArr3[0] = state;
                        Object invoke2 = ReflectionCache.methods.get(-1754542114);
                        if (invoke2 == null) {
                            invoke2 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1754542114, invoke2);
                        }
                        ((Method) invoke2).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The second pass resets index and casts each long to char, which keeps only its
                // low 16 bits.
                char[] cArr = new char[values.length];
                state.index = 0;
                while (state.index < chars.length) {
                    int i4 = decodeSeed + 23;
                    decodeParity = i4 % 128;
                    cArr[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = state;
                        objArr4[0] = state;
                        Object invoke3 = ReflectionCache.methods.get(-1754542114);
                        if (invoke3 == null) {
                            invoke3 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1754542114, invoke3);
                        }
                        ((Method) invoke3).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                objArr[0] = new String(cArr);
            } catch (Throwable thrown) {
                // Any failure, including checked exceptions from reflection, leaves through
                // rethrow without being wrapped.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the compiler accepts throwing any Throwable
            // here without a throws clause on decode.
            throw (T) thrown;
        }
    }
}
