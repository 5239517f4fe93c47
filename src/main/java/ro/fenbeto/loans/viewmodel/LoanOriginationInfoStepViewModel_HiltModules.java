/*
 * Declares the injection modules for LoanOriginationInfoStepViewModel. BindsModule maps the view
 * model to the ViewModel type, and KeyModule supplies a String key through provide(). provide()
 * passes a char array to decode(), which prepares the characters with a key derived from
 * decodeKey. It then rewrites each character from index 4 onward through reflectively looked-up
 * methods and returns the text after the first four characters. The counter and parity fields are
 * static state shared across calls.
 */
package ro.fenbeto.loans.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LoanOriginationInfoStepViewModel_HiltModules {

    /**
     * It is abstract and has a private constructor, so it cannot be instantiated from outside.
     * binds() only declares that the view model is offered as a ViewModel.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(LoanOriginationInfoStepViewModel loanOriginationInfoStepViewModel);
    }

    public static final class KeyModule {
        private static int decodeParity = 0;
        private static int decodeCounter = 1;
        private static int provideCounter = 0;
        private static int provideParity = 1;
        private static long decodeKey = -7464783341366719559L;

        private KeyModule() {
        }

        /** Decodes an obfuscated string and stores it in result[0]. */
        private static void decode(char[] encoded, int mode, Object[] result) {
            try {
                DecodeState state = new DecodeState();
                // The working array comes from DecodeState.prepare, given the input, the mode and
                // decodeKey XOR a fixed mask. Its first four slots serve as a repeating mask for
                // the rest.
                char[] chars = DecodeState.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, mode);
                // Starts at 4 because indices 0 to 3 are only read, never rewritten, and are left
                // out of the result.
                state.position = 4;
                while (state.position < chars.length) {
                    int counter = decodeCounter + 107;
                    decodeParity = counter % 128;
                    if (counter % 2 != 0) {
                    }
                    // Counts from the start of the payload, so position 6 gives offset 2.
                    state.offset = state.position - 4;
                    int index = state.position;
                    // Mixes the current char with one of the first four, cycling every four
                    // positions: position 5 uses chars[1] and position 8 uses chars[0].
                    long mixed = chars[state.position] ^ chars[state.position % 4];
                    long offset = state.offset;
                    long key = decodeKey;
                    try {
                        Object[] charArgs = new Object[3];
                        charArgs[2] = key;
                        charArgs[1] = offset;
                        charArgs[0] = mixed;
                        // Looked-up methods are cached in ReflectionCache.methods under a fixed
                        // int key, so getMethod runs only on a cache miss. Arguments go in as
                        // mixed, offset, key, and the char result replaces the current slot.
                        Object charMethod = ReflectionCache.methods.get(-1783642377);
                        if (charMethod == null) {
                            charMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1783642377, charMethod);
                        }
                        char decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                        chars[index] = decoded;

                        // advances the decoder to the next character
                        Object[] stepArgs = new Object[2];
                        // The same state object fills both slots. The loop relies on this call to
                        // move state.position forward, since nothing else in the loop changes it.
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object stepMethod = ReflectionCache.methods.get(-551961777);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-551961777, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        // Reflection wraps failures from the invoked method, so the cause is
                        // rethrown to surface the underlying exception. Anything without a cause
                        // is rethrown as it is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Only the chars from index 4 to the end form the result, so the four leading mask
                // characters are never returned.
                String decodedString = new String(chars, 4, chars.length - 4);
                int counter = decodeCounter + 13;
                decodeParity = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                result[0] = decodedString;
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, leaves decode() unchanged through sneakyThrow, so
                // callers see the original exception rather than a wrapper.
                throw sneakyThrow(thrown);
            }
        }

        public static String provide() {
            int counter = provideCounter + 103;
            provideParity = counter % 128;
            if (counter % 2 == 0) {
            }
            char[] encoded = {};
            Object[] result = new Object[1];
            decode(encoded, 1, result);
            // On a normal return decode() has stored a String in result[0]. intern() makes
            // repeated calls yield the same canonical instance.
            String key = ((String) result[0]).intern();
            int nextCounter = provideParity + 35;
            provideCounter = nextCounter % 128;
            if (nextCounter % 2 != 0) {
            }
            return key;
        }

        /**
         * The cast to the type parameter lets a checked exception be thrown without declaring it.
         * The RuntimeException return type only lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private LoanOriginationInfoStepViewModel_HiltModules() {
    }
}
