/*
 * Supplies a binding for CommonViewModel and a String key for it. BindsModule only declares that a
 * CommonViewModel stands for a ViewModel. KeyModule.provide builds the key by running decode over
 * a char array and interning the text. decode seeds a DecoderState and makes two passes: the first
 * turns each char into a long through a method found with reflection via DecoderSupport and
 * XOR-masks it, and the second narrows each long back to a char. The result comes back in the
 * caller's one-element array.
 */
package ro.fenbeto.commons.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.DecoderSupport;

public final class CommonViewModel_HiltModules {
    /**
     * Private, so other classes cannot create the outer class; it only groups the nested modules.
     */
    private CommonViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * There is no body: the method only declares that a CommonViewModel can be supplied
         * wherever a ViewModel is requested.
         */
        public abstract ViewModel binds(CommonViewModel viewModel);
    }

    public static final class KeyModule {
        // Counters of the obfuscated control flow; their values never change a result.
        private static int decodeCounter = 0;
        private static int decodeParity = 1;
        private static int provideCounter = 0;
        private static int provideParity = 1;
        /**
         * One half of the XOR mask used in decode; the other half is a literal. Changing either
         * one alters every char this class decodes.
         */
        private static long decodeKey = 6176773285322328291L;

        private KeyModule() {
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decode(char[] chars, int seed, Object[] out) {
            try {
                // Each call gets a new state that carries the seed and the current index into the
                // reflective helpers, so calls never share an index.
                DecoderState state = new DecoderState();
                state.seed = seed;
                long[] decoded = new long[chars.length];
                state.index = 0;
                int step = decodeCounter + 33;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                }

                // Nothing in this method increments state.index, so the loop ends only because the
                // helper invoked after each char moves it forward.
                while (state.index < chars.length) {
                    int index = state.index;
                    char current = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // The Method is cached under a fixed key, so the class load and the
                        // getMethod lookup run only when the cache has no entry yet.
                        Object method = DecoderSupport.methodCache.get(1402162071);
                        if (method == null) {
                            method = ((Class<?>) DecoderSupport.loadClass('\ue275', 3643, 40))
                                    .getMethod("", Integer.TYPE, Object.class, Object.class);
                            DecoderSupport.methodCache.put(1402162071, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // A reflective call wraps the callee's exception in an
                        // InvocationTargetException. Throwing its cause passes the real failure
                        // up, and a failure with no cause, such as a lookup error, is thrown as it
                        // is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }

                    // The index was captured before the helper below moves state.index on, so each
                    // masked value lands in the slot of the char it came from.
                    decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DecoderSupport.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class<?>) DecoderSupport.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            DecoderSupport.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }

                    int nextStep = decodeParity + 67;
                    decodeCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                    }
                }

                char[] result = new char[decoded.length];
                state.index = 0;
                while (state.index < chars.length) {
                    int nextStep = decodeParity + 53;
                    decodeCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                    }

                    // The cast keeps only the low 16 bits of each masked long.
                    result[state.index] = (char) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DecoderSupport.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class<?>) DecoderSupport.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            DecoderSupport.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }

                String text = new String(result);
                int lastStep = decodeParity + 13;
                decodeCounter = lastStep % 128;
                if (lastStep % 2 != 0) {
                }

                // This write happens only after both passes finish; any failure leaves out[0]
                // untouched and is rethrown instead.
                out[0] = text;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns the key from decode, interned so that equal text always comes back as the same
         * String instance.
         */
        public static String provide() {
            int step = provideParity + 51;
            provideCounter = step % 128;
            if (step % 2 != 0) {
            }

            char[] chars = {};
            Object[] out = new Object[1];
            decode(chars, 23819, out);
            String key = ((String) out[0]).intern();
            int nextStep = provideCounter + 63;
            provideParity = nextStep % 128;
            if (nextStep % 2 == 0) {
            }

            return key;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
            // RuntimeException return type only lets callers write throw rethrow(...) so that the
            // compiler sees the path end.
            throw (T) thrown;
        }
    }

}
